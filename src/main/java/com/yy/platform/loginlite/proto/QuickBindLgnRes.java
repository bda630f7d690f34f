/*
 * Holds an immutable four-string message (context, rescode, resmsg, data) plus a string-to-string
 * map called ext, and moves it to and from the protobuf binary wire format. Callers read values
 * through the getters and build or alter values only through the nested Builder. The Builder edits
 * its own private copy and routes each edit to the private setters. writeTo and getSerializedSize
 * walk the same fields in the same order, so the computed size matches the bytes written.
 * dynamicMethod is the one entry point the protobuf lite runtime calls for creating, merging,
 * parsing and freezing instances.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Map;

/**
 * Instances handed out by parsing or by Builder.build are meant to be read only, since every
 * setter here is private and the ext map is frozen by makeImmutable.
 */
public  final class QuickBindLgnRes extends
    GeneratedMessageLite<
        QuickBindLgnRes, QuickBindLgnRes.Builder> implements
    QuickBindLgnResOrBuilder {
  /**
   * Each string field starts as "", never null, because writeTo, getSerializedSize and VISIT call
   * isEmpty on these fields without a null check.
   */
  private QuickBindLgnRes() {
    context_ = "";
    rescode_ = "";
    resmsg_ = "";
    data_ = "";
  }
  /**
   * Never set in this class except in VISIT, where a merge ORs the other message's bits into it.
   */
  private int bitField0_;
  public static final int CONTEXT_FIELD_NUMBER = 1;
  private String context_;
  /**
   * <code>string context = 1;</code>
   */
  public String getContext() {
    return context_;
  }
  /**
   * <code>string context = 1;</code>
   */
  public com.google.protobuf.ByteString
      getContextBytes() {
    // Encodes the current string to a new UTF-8 ByteString on each call, so two calls return equal
    // but separate objects.
    return com.google.protobuf.ByteString.copyFromUtf8(context_);
  }
  private void setContext(
      String value) {
    // Null is rejected up front, which keeps the rule that these fields are never null.
    if (value == null) { throw new NullPointerException(); }

    context_ = value;
  }
  private void clearContext() {

    // Resets the field to the default instance's value, which is "" from the private constructor,
    // so a cleared field is not written by writeTo.
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <code>string context = 1;</code>
   */
  private void setContextBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Input that is not valid UTF-8 makes this throw, so the string field only ever holds
    // well-formed text.
    checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();

  }

  public static final int RESCODE_FIELD_NUMBER = 2;
  private String rescode_;
  /**
   * <code>string rescode = 2;</code>
   */
  public String getRescode() {
    return rescode_;
  }
  /**
   * <code>string rescode = 2;</code>
   */
  public com.google.protobuf.ByteString
      getRescodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rescode_);
  }
  private void setRescode(
      String value) {
    if (value == null) { throw new NullPointerException(); }

    rescode_ = value;
  }
  private void clearRescode() {

    rescode_ = getDefaultInstance().getRescode();
  }
  /**
   * <code>string rescode = 2;</code>
   */
  private void setRescodeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    rescode_ = value.toStringUtf8();

  }

  public static final int RESMSG_FIELD_NUMBER = 3;
  private String resmsg_;
  /**
   * <code>string resmsg = 3;</code>
   */
  public String getResmsg() {
    return resmsg_;
  }
  /**
   * <code>string resmsg = 3;</code>
   */
  public com.google.protobuf.ByteString
      getResmsgBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(resmsg_);
  }
  private void setResmsg(
      String value) {
    if (value == null) { throw new NullPointerException(); }

    resmsg_ = value;
  }
  private void clearResmsg() {

    resmsg_ = getDefaultInstance().getResmsg();
  }
  /**
   * <code>string resmsg = 3;</code>
   */
  private void setResmsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    resmsg_ = value.toStringUtf8();

  }

  public static final int DATA_FIELD_NUMBER = 4;
  private String data_;
  /**
   * <code>string data = 4;</code>
   */
  public String getData() {
    return data_;
  }
  /**
   * <code>string data = 4;</code>
   */
  public com.google.protobuf.ByteString
      getDataBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(data_);
  }
  private void setData(
      String value) {
    if (value == null) { throw new NullPointerException(); }

    data_ = value;
  }
  private void clearData() {

    data_ = getDefaultInstance().getData();
  }
  /**
   * <code>string data = 4;</code>
   */
  private void setDataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    data_ = value.toStringUtf8();

  }

  public static final int EXT_FIELD_NUMBER = 5;
  public static final class ExtDefaultEntryHolder {
    /**
     * A template entry whose key and value are both strings with "" as default. writeTo,
     * getSerializedSize and stream parsing all use it to encode, size or decode each ext map
     * entry.
     */
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    private ExtDefaultEntryHolder() {}
  }
  /**
   * Starts as the shared empty map, which is immutable, so the first write must go through
   * internalGetMutableExt to get a private copy.
   */
  private com.google.protobuf.MapFieldLite<
      String, String> ext_ =
          com.google.protobuf.MapFieldLite.emptyMapField();;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetExt() {
    return ext_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableExt() {
    // Copy-on-write: a frozen map, such as the shared empty one or the map of an immutable
    // instance, is copied before any change, so the frozen map itself is never modified.
    if (!ext_.isMutable()) {
      ext_ = ext_.mutableCopy();
    }
    return ext_;
  }
  /**
   * <code>map&lt;string, string&gt; ext = 5;</code>
   */

  public int getExtCount() {
    return internalGetExt().size();
  }
  /**
   * <code>map&lt;string, string&gt; ext = 5;</code>
   */

  public boolean containsExt(
      String key) {
    // Null keys are rejected before the lookup, so a null key gives a NullPointerException and
    // never a false result.
    if (key == null) { throw new NullPointerException(); }
    return internalGetExt().containsKey(key);
  }
  /**
   * Use {@link #getExtMap()} instead.
   */
  @Deprecated
  public java.util.Map<String, String> getExt() {
    return getExtMap();
  }
  /**
   * <code>map&lt;string, string&gt; ext = 5;</code>
   */

  public java.util.Map<String, String> getExtMap() {
    // A read-only view: any put or remove on it throws, so changes to ext must go through the
    // Builder.
    return java.util.Collections.unmodifiableMap(
        internalGetExt());
  }
  /**
   * <code>map&lt;string, string&gt; ext = 5;</code>
   */

  public String getExtOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, String> map =
        internalGetExt();
    // Uses containsKey rather than a null check on get, so a present key always returns its stored
    // value. putExt rejects null values, so that stored value is never null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; ext = 5;</code>
   */

  public String getExtOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<String, String> map =
        internalGetExt();
    if (!map.containsKey(key)) {
      // A missing key throws with no message. For example, on an empty map getExtOrThrow("k")
      // throws, while getExtOrDefault("k", "x") returns "x".
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  /**
   * Reached only through the Builder after copyOnWrite, so the map it returns belongs to that
   * Builder's private instance.
   */
  private java.util.Map<String, String> getMutableExtMap() {
    return internalGetMutableExt();
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Empty strings are skipped, so a message whose four strings are all "" and whose map is empty
    // writes zero bytes.
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    if (!rescode_.isEmpty()) {
      output.writeString(2, getRescode());
    }
    if (!resmsg_.isEmpty()) {
      output.writeString(3, getResmsg());
    }
    if (!data_.isEmpty()) {
      output.writeString(4, getData());
    }
    // Each map entry goes out as its own length-delimited record under field number 5. The order
    // follows the map's iteration order.
    for (Map.Entry<String, String> entry
         : internalGetExt().entrySet()) {
      ExtDefaultEntryHolder.defaultEntry.serializeTo(
          output, 5, entry.getKey(), entry.getValue());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed. Once stored, the size is reused, so it is only right while the
    // fields stay unchanged after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, context "ab" adds 4 bytes: one tag byte, one length byte and two UTF-8 bytes.
    if (!context_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getContext());
    }
    if (!rescode_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getRescode());
    }
    if (!resmsg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getResmsg());
    }
    if (!data_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getData());
    }
    for (Map.Entry<String, String> entry
         : internalGetExt().entrySet()) {
      // Counts the tag, the length prefix and the encoded key/value pair of each entry, matching
      // what serializeTo emits in writeTo.
      size += ExtDefaultEntryHolder.defaultEntry.computeMessageSize(
          5, entry.getKey(), entry.getValue());
    }
    // Caches the result so later calls, for instance from writeTo of an outer message, skip the
    // recount.
    memoizedSerializedSize = size;
    return size;
  }

  public static QuickBindLgnRes parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom and parseDelimitedFrom variant passes the frozen default instance to the
    // base class helper, which ends up in dynamicMethod's MERGE_FROM_STREAM on a fresh mutable
    // instance.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuickBindLgnRes parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuickBindLgnRes parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuickBindLgnRes parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuickBindLgnRes parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuickBindLgnRes parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from a single stream.
   */
  public static QuickBindLgnRes parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QuickBindLgnRes parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QuickBindLgnRes parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuickBindLgnRes parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default, so a new Builder holds empty strings and an empty ext map.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(QuickBindLgnRes prototype) {
    // Fields that are non-empty in prototype replace the defaults, and its ext entries are added,
    // as the VISIT merge rules below describe.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite before touching instance, so a message already returned by
   * build is never changed by later Builder calls.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        QuickBindLgnRes, Builder> implements
      QuickBindLgnResOrBuilder {
    // Construct using com.yy.platform.loginlite.proto.QuickBindLgnRes.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string context = 1;</code>
     */
    public String getContext() {
      return instance.getContext();
    }
    /**
     * <code>string context = 1;</code>
     */
    public com.google.protobuf.ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder setContext(
        String value) {
      // Copying happens before the null check in setContext, so a null value still throws but
      // leaves the Builder's copy unchanged.
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }
    /**
     * <code>string context = 1;</code>
     */
    public Builder setContextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <code>string rescode = 2;</code>
     */
    public String getRescode() {
      return instance.getRescode();
    }
    /**
     * <code>string rescode = 2;</code>
     */
    public com.google.protobuf.ByteString
        getRescodeBytes() {
      return instance.getRescodeBytes();
    }
    /**
     * <code>string rescode = 2;</code>
     */
    public Builder setRescode(
        String value) {
      copyOnWrite();
      instance.setRescode(value);
      return this;
    }
    /**
     * <code>string rescode = 2;</code>
     */
    public Builder clearRescode() {
      copyOnWrite();
      instance.clearRescode();
      return this;
    }
    /**
     * <code>string rescode = 2;</code>
     */
    public Builder setRescodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRescodeBytes(value);
      return this;
    }

    /**
     * <code>string resmsg = 3;</code>
     */
    public String getResmsg() {
      return instance.getResmsg();
    }
    /**
     * <code>string resmsg = 3;</code>
     */
    public com.google.protobuf.ByteString
        getResmsgBytes() {
      return instance.getResmsgBytes();
    }
    /**
     * <code>string resmsg = 3;</code>
     */
    public Builder setResmsg(
        String value) {
      copyOnWrite();
      instance.setResmsg(value);
      return this;
    }
    /**
     * <code>string resmsg = 3;</code>
     */
    public Builder clearResmsg() {
      copyOnWrite();
      instance.clearResmsg();
      return this;
    }
    /**
     * <code>string resmsg = 3;</code>
     */
    public Builder setResmsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setResmsgBytes(value);
      return this;
    }

    /**
     * <code>string data = 4;</code>
     */
    public String getData() {
      return instance.getData();
    }
    /**
     * <code>string data = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDataBytes() {
      return instance.getDataBytes();
    }
    /**
     * <code>string data = 4;</code>
     */
    public Builder setData(
        String value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }
    /**
     * <code>string data = 4;</code>
     */
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }
    /**
     * <code>string data = 4;</code>
     */
    public Builder setDataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDataBytes(value);
      return this;
    }


    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */
    public int getExtCount() {
      // Counts through the read-only view of the current instance, so the result reflects every
      // put and remove made so far.
      return instance.getExtMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */

    public boolean containsExt(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getExtMap().containsKey(key);
    }
    /**
     * Use {@link #getExtMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getExt() {
      return getExtMap();
    }
    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */

    public java.util.Map<String, String> getExtMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getExtMap());
    }
    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */

    public String getExtOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          instance.getExtMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */

    public String getExtOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<String, String> map =
          instance.getExtMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    /**
     * Uses the instance's mutable map, which copies a frozen map first, then empties it.
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.getMutableExtMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */

    public Builder removeExt(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      // Removing a key that is absent leaves the map as it was and does not throw.
      copyOnWrite();
      instance.getMutableExtMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */
    public Builder putExt(
        String key,
        String value) {
      if (key == null) { throw new NullPointerException(); }
      // Both checks run before copyOnWrite, so a null key or value fails without changing
      // anything. Putting an existing key replaces its value.
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableExtMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; ext = 5;</code>
     */

    public Builder putAllExt(
        java.util.Map<String, String> values) {
      copyOnWrite();
      // Entries in values replace existing entries that have the same key.
      instance.getMutableExtMap().putAll(values);
      return this;
    }
  }
  /**
   * Selects by the requested operation. Most cases return a value, and MERGE_FROM_STREAM changes
   * this instance and then falls into GET_DEFAULT_INSTANCE.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QuickBindLgnRes();
      }
      case IS_INITIALIZED: {
        // A non-null return is read as initialized; this message has no required fields, so the
        // check always passes.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the ext map so later writes must copy it first. The string fields need nothing,
        // as Java strings cannot change.
        ext_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        QuickBindLgnRes other = (QuickBindLgnRes) arg1;
        // A string counts as present when non-empty. Under a merge, a present value in other wins.
        // For example, this "a" merged with other "" stays "a", and this "a" merged with other "b"
        // becomes "b".
        context_ = visitor.visitString(
            !context_.isEmpty(), context_,
            !other.context_.isEmpty(), other.context_);
        rescode_ = visitor.visitString(
            !rescode_.isEmpty(), rescode_,
            !other.rescode_.isEmpty(), other.rescode_);
        resmsg_ = visitor.visitString(
            !resmsg_.isEmpty(), resmsg_,
            !other.resmsg_.isEmpty(), other.resmsg_);
        data_ = visitor.visitString(
            !data_.isEmpty(), data_,
            !other.data_.isEmpty(), other.data_);
        // Under a merge, entries from other are added to this map, and for a key in both maps the
        // value from other replaces this one.
        ext_= visitor.visitMap(
            ext_, other.internalGetExt());
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs the field number and wire type as number*8+type. Strings use type 2, so
            // field 1 gives 10, field 2 gives 18, and so on up to 42 for field 5.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. skipField returns false on an end-group
                // tag, which also ends this loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 fails the parse here. If the field shows up more than once, the
                // last value read is kept.
                String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                rescode_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                resmsg_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                data_ = s;
                break;
              }
              case 42: {
                // The map may still be the frozen empty map, so it is copied before the first
                // entry goes in.
                if (!ext_.isMutable()) {
                  ext_ = ext_.mutableCopy();
                }
                // Each entry record adds one key/value pair; a repeated key keeps the value read
                // last.
                ExtDefaultEntryHolder.defaultEntry.parseInto(ext_, input, extensionRegistry);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message is attached to the exception before it is wrapped, so
          // callers can inspect what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors become an InvalidProtocolBufferException carrying the original
          // message, so callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // after merging, falls through to return the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field, so only one parser is ever stored, even when
        // threads race on the first call.
        if (PARSER == null) {    synchronized (QuickBindLgnRes.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  /**
   * Shared by every newBuilder, parse call and clear method as the source of default values.
   */
  private static final QuickBindLgnRes DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new QuickBindLgnRes();
    // Frozen once during class setup, so sharing the one instance can never expose a change to its
    // ext map.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static QuickBindLgnRes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<QuickBindLgnRes> PARSER;

  public static com.google.protobuf.Parser<QuickBindLgnRes> parser() {
    // Goes through getParserForType, which reaches GET_PARSER above and so returns the same lazily
    // created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
