package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Immutable message with two string fields (1, 2) and one repeated string field (3). All changes
 * go through Builder, which works on its own copy, so an instance that has been handed out keeps
 * its values.
 */
public  final class IndustryType extends
    com.google.protobuf.GeneratedMessageLite<
        IndustryType, IndustryType.Builder> implements
    IndustryTypeOrBuilder {
  /**
   * Fields start as empty strings and an empty list, so they are never null. writeTo,
   * getSerializedSize and VISIT call isEmpty and size on them without null checks.
   */
  private IndustryType() {
    sIcon_ = "";
    sName_ = "";
    vSecoIndustryType_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int SICON_FIELD_NUMBER = 1;
  private String sIcon_;
  /**
   * <code>string sIcon = 1;</code>
   * @return The sIcon.
   */
  @Override
  public String getSIcon() {
    return sIcon_;
  }
  /**
   * <code>string sIcon = 1;</code>
   * @return The bytes for sIcon.
   */
  @Override
  public com.google.protobuf.ByteString
      getSIconBytes() {
    // Encodes a new ByteString on every call; its length is in UTF-8 bytes, so "é" gives 2 bytes
    // for 1 char.
    return com.google.protobuf.ByteString.copyFromUtf8(sIcon_);
  }
  /**
   * <code>string sIcon = 1;</code>
   * @param value The sIcon to set.
   */
  private void setSIcon(
      String value) {
    // Throws NullPointerException for null, so a null can never reach the field and break isEmpty
    // later.
    value.getClass();
  
    sIcon_ = value;
  }
  /**
   * <code>string sIcon = 1;</code>
   */
  private void clearSIcon() {
    
    // Resets to the default instance's value, which is the same value the constructor assigns.
    sIcon_ = getDefaultInstance().getSIcon();
  }
  /**
   * <code>string sIcon = 1;</code>
   * @param value The bytes for sIcon to set.
   */
  private void setSIconBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before they are stored, so every stored string
    // re-encodes to the same bytes.
    checkByteStringIsUtf8(value);
    sIcon_ = value.toStringUtf8();
    
  }

  public static final int SNAME_FIELD_NUMBER = 2;
  private String sName_;
  /**
   * <code>string sName = 2;</code>
   * @return The sName.
   */
  @Override
  public String getSName() {
    return sName_;
  }
  /**
   * <code>string sName = 2;</code>
   * @return The bytes for sName.
   */
  @Override
  public com.google.protobuf.ByteString
      getSNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sName_);
  }
  /**
   * <code>string sName = 2;</code>
   * @param value The sName to set.
   */
  private void setSName(
      String value) {
    value.getClass();
  
    sName_ = value;
  }
  /**
   * <code>string sName = 2;</code>
   */
  private void clearSName() {
    
    sName_ = getDefaultInstance().getSName();
  }
  /**
   * <code>string sName = 2;</code>
   * @param value The bytes for sName to set.
   */
  private void setSNameBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    sName_ = value.toStringUtf8();
    
  }

  public static final int VSECOINDUSTRYTYPE_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<String> vSecoIndustryType_;
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @return A list containing the vSecoIndustryType.
   */
  @Override
  public java.util.List<String>
      getVSecoIndustryTypeList() {
    return vSecoIndustryType_;
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @return The count of vSecoIndustryType.
   */
  @Override
  public int getVSecoIndustryTypeCount() {
    return vSecoIndustryType_.size();
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param index The index of the element to return.
   * @return The vSecoIndustryType at the given index.
   */
  @Override
  public String getVSecoIndustryType(int index) {
    return vSecoIndustryType_.get(index);
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the vSecoIndustryType at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getVSecoIndustryTypeBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        vSecoIndustryType_.get(index));
  }
  /**
   * The list may be the immutable empty list or one frozen by MAKE_IMMUTABLE. Any write must copy
   * it first, or it throws.
   */
  private void ensureVSecoIndustryTypeIsMutable() {
    if (!vSecoIndustryType_.isModifiable()) {
      vSecoIndustryType_ =
          GeneratedMessageLite.mutableCopy(vSecoIndustryType_);
     }
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param index The index to set the value at.
   * @param value The vSecoIndustryType to set.
   */
  private void setVSecoIndustryType(
      int index, String value) {
    value.getClass();
  ensureVSecoIndustryTypeIsMutable();
    vSecoIndustryType_.set(index, value);
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param value The vSecoIndustryType to add.
   */
  private void addVSecoIndustryType(
      String value) {
    value.getClass();
  ensureVSecoIndustryTypeIsMutable();
    vSecoIndustryType_.add(value);
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param values The vSecoIndustryType to add.
   */
  private void addAllVSecoIndustryType(
      Iterable<String> values) {
    ensureVSecoIndustryTypeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vSecoIndustryType_);
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   */
  private void clearVSecoIndustryType() {
    // Swaps in a fresh empty list instead of clearing in place, so a list already returned by the
    // getter is left as it was.
    vSecoIndustryType_ = emptyProtobufList();
  }
  /**
   * <code>repeated string vSecoIndustryType = 3;</code>
   * @param value The bytes of the vSecoIndustryType to add.
   */
  private void addVSecoIndustryTypeBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    ensureVSecoIndustryTypeIsMutable();
    vSecoIndustryType_.add(value.toStringUtf8());
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Empty strings are the default and are not written; a reader sees the same "" either way.
    // Repeated elements are always written, even empty ones.
    if (!sIcon_.isEmpty()) {
      output.writeString(1, getSIcon());
    }
    if (!sName_.isEmpty()) {
      output.writeString(2, getSName());
    }
    for (int i = 0; i < vSecoIndustryType_.size(); i++) {
      output.writeString(3, vSecoIndustryType_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size is kept for the rest of the object's life, so the
    // message must not change after this call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!sIcon_.isEmpty()) {
      // Tag, length and bytes: "ab" in field 1 is 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream
        .computeStringSize(1, getSIcon());
    }
    if (!sName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSName());
    }
    {
      // Payload sizes without tags. For ["a", "bc"], dataSize is (1+1) + (1+2) = 5, and 2 tag
      // bytes make the total 7.
      int dataSize = 0;
      for (int i = 0; i < vSecoIndustryType_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(vSecoIndustryType_.get(i));
      }
      size += dataSize;
      // one tag byte per repeated element
      size += 1 * getVSecoIndustryTypeList().size();
    }
    // Must match exactly what writeTo emits, or length-prefixed output will be corrupt.
    memoizedSerializedSize = size;
    return size;
  }

  public static IndustryType parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IndustryType parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IndustryType parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IndustryType parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IndustryType parseFrom(java.io.InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IndustryType parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IndustryType parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix, then that many bytes. A stream already at its end gives null
    // instead of a message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IndustryType parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IndustryType parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IndustryType parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(IndustryType prototype) {
    // Copies the prototype's fields into the new builder. Non-empty strings overwrite and list
    // elements are appended.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.IndustryType}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IndustryType, Builder> implements
      IndustryTypeOrBuilder {
    // Construct using com.ai.marki.protobuf.IndustryType.newBuilder()
    private Builder() {
      // The builder wraps the shared default until its first write; copyOnWrite then gives it a
      // private instance.
      super(IndustryType.defaultInstance());
    }


    /**
     * <code>string sIcon = 1;</code>
     * @return The sIcon.
     */
    @Override
    public String getSIcon() {
      return instance.getSIcon();
    }
    /**
     * <code>string sIcon = 1;</code>
     * @return The bytes for sIcon.
     */
    @Override
    public com.google.protobuf.ByteString
        getSIconBytes() {
      return instance.getSIconBytes();
    }
    /**
     * <code>string sIcon = 1;</code>
     * @param value The sIcon to set.
     * @return This builder for chaining.
     */
    public Builder setSIcon(
        String value) {
      // Must run before the static setter so the change never reaches a message that was already
      // built or the shared default.
      copyOnWrite();
      IndustryType.assignSIcon(instance, value);
      return this;
    }
    /**
     * <code>string sIcon = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSIcon() {
      copyOnWrite();
      IndustryType.resetSIcon(instance);
      return this;
    }
    /**
     * <code>string sIcon = 1;</code>
     * @param value The bytes for sIcon to set.
     * @return This builder for chaining.
     */
    public Builder setSIconBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      IndustryType.assignSIconBytes(instance, value);
      return this;
    }

    /**
     * <code>string sName = 2;</code>
     * @return The sName.
     */
    @Override
    public String getSName() {
      return instance.getSName();
    }
    /**
     * <code>string sName = 2;</code>
     * @return The bytes for sName.
     */
    @Override
    public com.google.protobuf.ByteString
        getSNameBytes() {
      return instance.getSNameBytes();
    }
    /**
     * <code>string sName = 2;</code>
     * @param value The sName to set.
     * @return This builder for chaining.
     */
    public Builder setSName(
        String value) {
      copyOnWrite();
      IndustryType.assignSName(instance, value);
      return this;
    }
    /**
     * <code>string sName = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSName() {
      copyOnWrite();
      IndustryType.resetSName(instance);
      return this;
    }
    /**
     * <code>string sName = 2;</code>
     * @param value The bytes for sName to set.
     * @return This builder for chaining.
     */
    public Builder setSNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      IndustryType.assignSNameBytes(instance, value);
      return this;
    }

    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @return A list containing the vSecoIndustryType.
     */
    @Override
    public java.util.List<String>
        getVSecoIndustryTypeList() {
      // Read-only view, so callers cannot add to the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getVSecoIndustryTypeList());
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @return The count of vSecoIndustryType.
     */
    @Override
    public int getVSecoIndustryTypeCount() {
      return instance.getVSecoIndustryTypeCount();
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @param index The index of the element to return.
     * @return The vSecoIndustryType at the given index.
     */
    @Override
    public String getVSecoIndustryType(int index) {
      return instance.getVSecoIndustryType(index);
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the vSecoIndustryType at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getVSecoIndustryTypeBytes(int index) {
      return instance.getVSecoIndustryTypeBytes(index);
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @param index The index to set the value at.
     * @param value The vSecoIndustryType to set.
     * @return This builder for chaining.
     */
    public Builder setVSecoIndustryType(
        int index, String value) {
      copyOnWrite();
      IndustryType.assignVSecoIndustryType(instance, index, value);
      return this;
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @param value The vSecoIndustryType to add.
     * @return This builder for chaining.
     */
    public Builder addVSecoIndustryType(
        String value) {
      copyOnWrite();
      IndustryType.addIndustryType(instance, value);
      return this;
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @param values The vSecoIndustryType to add.
     * @return This builder for chaining.
     */
    public Builder addAllVSecoIndustryType(
        Iterable<String> values) {
      copyOnWrite();
      IndustryType.addAllIndustryType(instance, values);
      return this;
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVSecoIndustryType() {
      copyOnWrite();
      IndustryType.resetVSecoIndustryType(instance);
      return this;
    }
    /**
     * <code>repeated string vSecoIndustryType = 3;</code>
     * @param value The bytes of the vSecoIndustryType to add.
     * @return This builder for chaining.
     */
    public Builder addVSecoIndustryTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      IndustryType.addIndustryTypeBytes(instance, value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Lite runtime entry point: each MethodToInvoke asks for one operation the runtime needs from
    // this type.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IndustryType();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; no field here is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the repeated list. The String fields are immutable already.
        vSecoIndustryType_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        IndustryType other = (IndustryType) arg1;
        // Merge rule: a non-empty value in other replaces this one, and an empty one leaves this
        // one unchanged.
        sIcon_ = visitor.visitString(!sIcon_.isEmpty(), sIcon_,
            !other.sIcon_.isEmpty(), other.sIcon_);
        sName_ = visitor.visitString(!sName_.isEmpty(), sName_,
            !other.sName_.isEmpty(), other.sName_);
        vSecoIndustryType_ = visitor.visitList(vSecoIndustryType_, other.vSecoIndustryType_);
        // Only a merge combines presence bits; other visitors leave bitField0_ unchanged.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is (field number << 3) | wire type. All three fields are length-delimited
            // (type 2).
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means end of input.
              case 0:
                done = true;
                break;
              // 1 << 3 | 2 = 10; likewise 18 for field 2 and 26 for field 3.
              case 10: {
                sIcon_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                sName_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();
                // The list may be frozen from the default, so it is copied before the first add.
                // Repeated tags append in stream order.
                if (!vSecoIndustryType_.isModifiable()) {
                  vSecoIndustryType_ =
                      GeneratedMessageLite.mutableCopy(vSecoIndustryType_);
                }
                vSecoIndustryType_.add(s);
                break;
              }
              default: {
                // Unknown fields are skipped and dropped. A false result, such as at an end-group
                // tag, stops reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped unchecked so it passes through dynamicMethod. The partly filled message
            // stays attached to the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors are turned into InvalidProtocolBufferException so callers see one
            // exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Parsing falls through to here. The data was read into this instance, and the return
        // value is not the parse result.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, and the local copy avoids a second volatile
        // read on the fast path.
        com.google.protobuf.Parser<IndustryType> parser = PARSER;
        if (parser == null) {
          synchronized (IndustryType.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IndustryType>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      throw new UnsupportedOperationException();
    }
  }


  private static final IndustryType DEFAULT_INSTANCE;
  static {
    IndustryType defaultInstance = new IndustryType();

    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the shared default so no caller can grow its list; setters copy before writing.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static IndustryType getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IndustryType> PARSER;

  public static com.google.protobuf.Parser<IndustryType> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  // Static accessors through which the Builder modifies its wrapped instance.

  public static IndustryType defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * These change the given instance in place with no copy. The Builder calls them only after
   * copyOnWrite, and any other caller must pass an instance nobody else holds.
   */
  public static void resetSIcon(IndustryType instance) {
    instance.clearSIcon();
  }

  public static void assignSIcon(IndustryType instance, String value) {
    instance.setSIcon(value);
  }

  public static void assignSIconBytes(
      IndustryType instance, com.google.protobuf.ByteString value) {
    instance.setSIconBytes(value);
  }

  public static void resetSName(IndustryType instance) {
    instance.clearSName();
  }

  public static void assignSName(IndustryType instance, String value) {
    instance.setSName(value);
  }

  public static void assignSNameBytes(
      IndustryType instance, com.google.protobuf.ByteString value) {
    instance.setSNameBytes(value);
  }

  public static void resetVSecoIndustryType(IndustryType instance) {
    instance.clearVSecoIndustryType();
  }

  public static void assignVSecoIndustryType(
      IndustryType instance, int index, String value) {
    instance.setVSecoIndustryType(index, value);
  }

  public static void addIndustryType(IndustryType instance, String value) {
    instance.addVSecoIndustryType(value);
  }

  public static void addAllIndustryType(
      IndustryType instance, Iterable<String> values) {
    instance.addAllVSecoIndustryType(values);
  }

  public static void addIndustryTypeBytes(
      IndustryType instance, com.google.protobuf.ByteString value) {
    instance.addVSecoIndustryTypeBytes(value);
  }
}
