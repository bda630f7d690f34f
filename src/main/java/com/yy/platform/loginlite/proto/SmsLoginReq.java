/*
 * Holds an SMS-login request as a protobuf-lite message with nine fields: two nested messages
 * (ProtoHeader, ProtoAntiCode), six strings and one string-to-string map. Callers read fields
 * through the public getters, and they change a message only through Builder. Each Builder write
 * first calls copyOnWrite and then one of the message's private setters, so a message that was
 * already built stays unchanged. writeTo and getSerializedSize both skip fields that hold their
 * default value, and they must use the same conditions. The protobuf library calls dynamicMethod
 * to create instances, merge two messages, parse a stream and freeze the map. The static block
 * creates DEFAULT_INSTANCE, and every parse and every new builder starts from it.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;

/**
 * Callers cannot construct instances directly. They get one from newBuilder, a parseFrom overload
 * or getDefaultInstance, and each of these is backed by DEFAULT_INSTANCE.
 */
public final class SmsLoginReq extends
        GeneratedMessageLite<SmsLoginReq, SmsLoginReq.Builder> implements
        SmsLoginReqOrBuilder {
    /**
     * Reached only through NEW_MUTABLE_INSTANCE and the static block. A new instance has empty
     * strings, null nested messages and the shared empty map, which is exactly the default state.
     */
    private SmsLoginReq() {
    }
    /**
     * Written only in the VISIT branch, where a merge ORs in the other message's bits. None of the
     * field accessors shown here read it.
     */
    private int bitField0_;
    /**
     * The wire tag for this field is 1*8+2 = 10, because field 1 is length-delimited. That value
     * is the case label used in MERGE_FROM_STREAM.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header is absent. hasPrheader, writeTo and getSerializedSize all test this
     * reference for null, not for a default value.
     */
    private ProtoHeader prheader_;
/**
 * <pre>
 *包头
 * </pre>
 *
 * <code>.ProtoHeader prheader = 1;</code>
 */
@java.lang.Override
public boolean hasPrheader() {
    // Presence is decided by the reference. A header that was set but holds only defaults still
    // counts as present and is still serialized.
    return prheader_ != null;
}
/**
 * <pre>
 *包头
 * </pre>
 *
 * <code>.ProtoHeader prheader = 1;</code>
 */
@java.lang.Override
public ProtoHeader getPrheader() {
    // Never returns null, because an absent header reads as the shared default instance. Use
    // hasPrheader to tell "absent" apart from "set to default".
    return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
}
/**
 * <pre>
 *包头
 * </pre>
 *
 * <code>.ProtoHeader prheader = 1;</code>
 */
private void setPrheader(ProtoHeader value) {
    // getClass() throws NullPointerException for a null argument before any assignment happens.
    // This setter therefore never stores null; only clearPrheader does.
    value.getClass();
  prheader_ = value;
}
/**
 * <pre>
 *包头
 * </pre>
 *
 * <code>.ProtoHeader prheader = 1;</code>
 */
@java.lang.SuppressWarnings({"ReferenceEquality"})
private void mergePrheader(ProtoHeader value) {
  // An existing header that is neither null nor the default instance is merged field by field. For
  // example, if the existing header has field A and the new value has field B, the result has both
  // A and B. The test compares references, so a separate header object that happens to be empty
  // still takes the merge path.
  if (prheader_ != null &&
      prheader_ != ProtoHeader.getDefaultInstance()) {
    // buildPartial returns the merged header without the initialization check that build would
    // perform.
    prheader_ =
      ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
  } else {
    // When the header is absent or is the default instance, there is nothing to keep, so the
    // incoming value is stored as it is.
    prheader_ = value;
  }
}
/**
 * <pre>
 *包头
 * </pre>
 *
 * <code>.ProtoHeader prheader = 1;</code>
 */
private void clearPrheader() {  prheader_ = null;
}

  /**
   * Wire tag 2*8+2 = 18.
   */
  public static final int CONTEXT_FIELD_NUMBER = 2;
  /**
   * An empty string is this field's default. writeTo omits the field while it is empty.
   */
  private String context_ = "";
/**
 * <code>string context = 2;</code>
 */
@java.lang.Override
public String getContext() {
  // Cannot be null, because the setters reject null and parsing always stores a decoded string.
  return context_;
}
/**
 * <code>string context = 2;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getContextBytes() {
  // Builds a new ByteString on every call by encoding the string as UTF-8, so the cost grows with
  // the string's length.
  return com.google.protobuf.ByteString.copyFromUtf8(context_);
}
/**
 * <code>string context = 2;</code>
 */
private void setContext(
    String value) {
  // Throws NullPointerException before the assignment, so context_ stays non-null.
  value.getClass();
  context_ = value;
}
/**
 * <code>string context = 2;</code>
 */
private void clearContext() {

  // Resets the field to the default instance's value, which is the empty string from the
  // initializer.
  context_ = getDefaultInstance().getContext();
}
/**
 * <code>string context = 2;</code>
 */
private void setContextBytes(
    com.google.protobuf.ByteString value) {
  value.getClass();
  // Throws if the bytes are not valid UTF-8. Because the check runs before the assignment, the
  // field keeps its old value when the input is rejected.
  checkByteStringIsUtf8(value);
  context_ = value.toStringUtf8();
}

  /**
   * Wire tag 3*8+2 = 26.
   */
  public static final int SESSIONDATA_FIELD_NUMBER = 3;
  private String sessiondata_ = "";
/**
 * <code>string sessiondata = 3;</code>
 */
@java.lang.Override
public String getSessiondata() {
  return sessiondata_;
}
/**
 * <code>string sessiondata = 3;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getSessiondataBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
}
/**
 * <code>string sessiondata = 3;</code>
 */
private void setSessiondata(
    String value) {
  // Throws NullPointerException on null, which keeps the field non-null.
  value.getClass();
  sessiondata_ = value;
}
/**
 * <code>string sessiondata = 3;</code>
 */
private void clearSessiondata() {

  // Restores the empty default, so writeTo will omit the field again.
  sessiondata_ = getDefaultInstance().getSessiondata();
}
/**
 * <code>string sessiondata = 3;</code>
 */
private void setSessiondataBytes(
    com.google.protobuf.ByteString value) {
  value.getClass();
  // Rejects invalid UTF-8 before decoding the bytes, leaving the old value in place.
  checkByteStringIsUtf8(value);
  sessiondata_ = value.toStringUtf8();
}

  /**
   * Wire tag 4*8+2 = 34.
   */
  public static final int DYN_CODE_FIELD_NUMBER = 4;
  private String dynCode_ = "";
/**
 * <pre>
 * 动态码
 * </pre>
 *
 * <code>string dyn_code = 4;</code>
 */
@java.lang.Override
public String getDynCode() {
  return dynCode_;
}
/**
 * <pre>
 * 动态码
 * </pre>
 *
 * <code>string dyn_code = 4;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getDynCodeBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(dynCode_);
}
/**
 * <pre>
 * 动态码
 * </pre>
 *
 * <code>string dyn_code = 4;</code>
 */
private void setDynCode(
    String value) {
  // Throws NullPointerException on null, like the other string setters.
  value.getClass();
  dynCode_ = value;
}
/**
 * <pre>
 * 动态码
 * </pre>
 *
 * <code>string dyn_code = 4;</code>
 */
private void clearDynCode() {

  dynCode_ = getDefaultInstance().getDynCode();
}
/**
 * <pre>
 * 动态码
 * </pre>
 *
 * <code>string dyn_code = 4;</code>
 */
private void setDynCodeBytes(
    com.google.protobuf.ByteString value) {
  value.getClass();
  // The UTF-8 check runs before the assignment, so a rejected input leaves dynCode_ unchanged.
  checkByteStringIsUtf8(value);
  dynCode_ = value.toStringUtf8();
}

  /**
   * Wire tag 5*8+2 = 42.
   */
  public static final int USER_FIELD_NUMBER = 5;
  private String user_ = "";
/**
 * <code>string user = 5;</code>
 */
@java.lang.Override
public String getUser() {
  return user_;
}
/**
 * <code>string user = 5;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getUserBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(user_);
}
/**
 * <code>string user = 5;</code>
 */
private void setUser(
    String value) {
  // Throws NullPointerException on null, so the field stays non-null.
  value.getClass();
  user_ = value;
}
/**
 * <code>string user = 5;</code>
 */
private void clearUser() {

  user_ = getDefaultInstance().getUser();
}
/**
 * <code>string user = 5;</code>
 */
private void setUserBytes(
    com.google.protobuf.ByteString value) {
  value.getClass();
  // The bytes must be valid UTF-8, otherwise the method throws and the field keeps its value.
  checkByteStringIsUtf8(value);
  user_ = value.toStringUtf8();
}

  /**
   * Wire tag 6*8+2 = 50.
   */
  public static final int SMSCODE_FIELD_NUMBER = 6;
  private String smscode_ = "";
/**
 * <pre>
 * 短信验证码
 * </pre>
 *
 * <code>string smscode = 6;</code>
 */
@java.lang.Override
public String getSmscode() {
  return smscode_;
}
/**
 * <pre>
 * 短信验证码
 * </pre>
 *
 * <code>string smscode = 6;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getSmscodeBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(smscode_);
}
/**
 * <pre>
 * 短信验证码
 * </pre>
 *
 * <code>string smscode = 6;</code>
 */
private void setSmscode(
    String value) {
  // Throws NullPointerException on null, so the field stays non-null.
  value.getClass();
  smscode_ = value;
}
/**
 * <pre>
 * 短信验证码
 * </pre>
 *
 * <code>string smscode = 6;</code>
 */
private void clearSmscode() {

  smscode_ = getDefaultInstance().getSmscode();
}
/**
 * <pre>
 * 短信验证码
 * </pre>
 *
 * <code>string smscode = 6;</code>
 */
private void setSmscodeBytes(
    com.google.protobuf.ByteString value) {
  value.getClass();
  // The bytes must be valid UTF-8 before they are decoded into the field.
  checkByteStringIsUtf8(value);
  smscode_ = value.toStringUtf8();
}

  /**
   * Wire tag 7*8+2 = 58. Like prheader_, null means absent.
   */
  public static final int PRANTICODE_FIELD_NUMBER = 7;
  private ProtoAntiCode pranticode_;
/**
 * <pre>
 *防刷信息
 * </pre>
 *
 * <code>.ProtoAntiCode pranticode = 7;</code>
 */
@java.lang.Override
public boolean hasPranticode() {
    // Presence is decided by the reference, so a set but empty ProtoAntiCode still counts as
    // present.
    return pranticode_ != null;
}
/**
 * <pre>
 *防刷信息
 * </pre>
 *
 * <code>.ProtoAntiCode pranticode = 7;</code>
 */
@java.lang.Override
public ProtoAntiCode getPranticode() {
  // Returns the shared default when the field is absent, never null.
  return pranticode_ == null ? ProtoAntiCode.getDefaultInstance() : pranticode_;
}
/**
 * <pre>
 *防刷信息
 * </pre>
 *
 * <code>.ProtoAntiCode pranticode = 7;</code>
 */
private void setPranticode(ProtoAntiCode value) {
  // Throws NullPointerException on null. Only clearPranticode makes the field absent.
  value.getClass();
  pranticode_ = value;
}
/**
 * <pre>
 *防刷信息
 * </pre>
 *
 * <code>.ProtoAntiCode pranticode = 7;</code>
 */
@java.lang.SuppressWarnings({"ReferenceEquality"})
private void mergePranticode(ProtoAntiCode value) {
  // Uses the same rule as mergePrheader: an existing, non-default value is merged field by field;
  // otherwise it is replaced.
  if (pranticode_ != null &&
      pranticode_ != ProtoAntiCode.getDefaultInstance()) {
    pranticode_ =
      ProtoAntiCode.newBuilder(pranticode_).mergeFrom(value).buildPartial();
  } else {
    pranticode_ = value;
  }
}
/**
 * <pre>
 *防刷信息
 * </pre>
 *
 * <code>.ProtoAntiCode pranticode = 7;</code>
 */
private void clearPranticode() {  pranticode_ = null;
}

  /**
   * Wire tag 8*8+2 = 66.
   */
  public static final int EXTSTR_FIELD_NUMBER = 8;
  private String extstr_ = "";
/**
 * <pre>
 *扩展字段
 * </pre>
 *
 * <code>string extstr = 8;</code>
 */
@java.lang.Override
public String getExtstr() {
  return extstr_;
}
/**
 * <pre>
 *扩展字段
 * </pre>
 *
 * <code>string extstr = 8;</code>
 */
@java.lang.Override
public com.google.protobuf.ByteString
    getExtstrBytes() {
  return com.google.protobuf.ByteString.copyFromUtf8(extstr_);
}
/**
 * <pre>
 *扩展字段
 * </pre>
 *
 * <code>string extstr = 8;</code>
 */
private void setExtstr(
    String value) {
  // Throws NullPointerException on null, so the field stays non-null.
  value.getClass();
  extstr_ = value;
}
/**
 * <pre>
 *扩展字段
 * </pre>
 *
 * <code>string extstr = 8;</code>
 */
private void clearExtstr() {

  extstr_ = getDefaultInstance().getExtstr();
}
/**
 * <pre>
 *扩展字段
 * </pre>
 *
 * <code>string extstr = 8;</code>
 */
private void setExtstrBytes(
    com.google.protobuf.ByteString value) {
  value.getClass();
  // Validates the bytes as UTF-8 before decoding; invalid input throws and the field is unchanged.
  checkByteStringIsUtf8(value);
  extstr_ = value.toStringUtf8();
}

  /**
   * Wire tag 9*8+2 = 74. Each map entry travels as its own field-9 record.
   */
  public static final int EXTMAP_FIELD_NUMBER = 9;
  /**
   * The nested holder class is initialized only on its first use (standard Java class loading).
   * defaultEntry describes one entry with a string key and a string value, both defaulting to "".
   * writeTo, getSerializedSize and the stream parser all use it to encode, size and decode each
   * entry.
   */
  public static final class ExtmapDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    private ExtmapDefaultEntryHolder() {
    }
  }
  /**
   * Starts as the library's shared empty map field, which is not mutable. Writes must go through
   * internalGetMutableExtmap.
   */
  private com.google.protobuf.MapFieldLite<
      String, String> extmap_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private
      com.google.protobuf.MapFieldLite<String, String>
      internalGetExtmap() {
    return extmap_;
  }
  private
      com.google.protobuf.MapFieldLite<String, String>
      internalGetMutableExtmap() {
    // Copy on write: writing into the shared empty map, or into a map frozen by MAKE_IMMUTABLE, is
    // avoided by replacing extmap_ with a mutable copy first.
    if (!extmap_.isMutable()) {
      extmap_ = extmap_.mutableCopy();
    }
    return extmap_;
  }
/**
 * <pre>
 *扩展map
 * </pre>
 *
 * <code>map&lt;string, string&gt; extmap = 9;</code>
 */
@java.lang.Override
public int getExtmapCount() {
  // Counts the entries currently in the map. Keys are unique, so an overwritten key is counted
  // once.
  return internalGetExtmap().size();
}
/**
 * <pre>
 *扩展map
 * </pre>
 *
 * <code>map&lt;string, string&gt; extmap = 9;</code>
 */
@java.lang.Override
public boolean containsExtmap(
    String key) {
  // Throws NullPointerException for a null key, instead of returning false.
  key.getClass();
  return internalGetExtmap()
      .containsKey(key);
}
/**
 * Use {@link #getExtmapMap()} instead.
 */
@java.lang.Override
@java.lang.Deprecated
public java.util.Map<String, String> getExtmap() {
  // Kept only as an alias; it returns the same read-only view as getExtmapMap.
  return getExtmapMap();
}
/**
 * <pre>
 *扩展map
 * </pre>
 *
 * <code>map&lt;string, string&gt; extmap = 9;</code>
 */
@java.lang.Override
public java.util.Map<String, String> getExtmapMap() {
  // Returns a read-only view. Any attempt to modify it throws UnsupportedOperationException, so
  // changes must go through the Builder.
  return java.util.Collections.unmodifiableMap(
      internalGetExtmap());
}
/**
 * <pre>
 *扩展map
 * </pre>
 *
 * <code>map&lt;string, string&gt; extmap = 9;</code>
 */
@java.lang.Override
public String getExtmapOrDefault(
    String key,
    String defaultValue) {
  key.getClass();
  java.util.Map<String, String> map =
      internalGetExtmap();
  // Returns defaultValue only when the key is absent; a key that is present returns its stored
  // value. For example, with {"a":"1"}, a lookup of "b" with default "x" gives "x".
  return map.containsKey(key) ? map.get(key) : defaultValue;
}
/**
 * <pre>
 *扩展map
 * </pre>
 *
 * <code>map&lt;string, string&gt; extmap = 9;</code>
 */
@java.lang.Override
public String getExtmapOrThrow(
    String key) {
  key.getClass();
  java.util.Map<String, String> map =
      internalGetExtmap();
  // A missing key throws IllegalArgumentException with no message.
  if (!map.containsKey(key)) {
    throw new IllegalArgumentException();
  }
  return map.get(key);
}
/**
 * <pre>
 *扩展map
 * </pre>
 *
 * <code>map&lt;string, string&gt; extmap = 9;</code>
 */

private java.util.Map<String, String>
    getMutableExtmapMap() {
  // Gives the mutable map, copying it first if needed. The Builder calls this only after
  // copyOnWrite, so the writes land on the builder's own instance.
  return internalGetMutableExtmap();
}

  /**
   * Writes fields in ascending field-number order and skips null messages and empty strings. For
   * example, a message with only user "ab" writes tag 42, length 2 and the two bytes, 4 bytes in
   * all.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Tests for null, not for default, so a present but empty header is still written as tag 10
    // followed by length 0.
    if (prheader_ != null) {
      output.writeMessage(1, getPrheader());
    }
    if (!context_.isEmpty()) {
      output.writeString(2, getContext());
    }
    if (!sessiondata_.isEmpty()) {
      output.writeString(3, getSessiondata());
    }
    if (!dynCode_.isEmpty()) {
      output.writeString(4, getDynCode());
    }
    if (!user_.isEmpty()) {
      output.writeString(5, getUser());
    }
    if (!smscode_.isEmpty()) {
      output.writeString(6, getSmscode());
    }
    if (pranticode_ != null) {
      output.writeMessage(7, getPranticode());
    }
    if (!extstr_.isEmpty()) {
      output.writeString(8, getExtstr());
    }
    // Each entry becomes a separate length-delimited field-9 record, in the map's iteration order.
    // An empty map writes nothing.
    for (Map.Entry<String, String> entry
         : internalGetExtmap().entrySet()) {
      ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
          output, 9, entry.getKey(), entry.getValue());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // The library initializes memoizedSerializedSize to -1, meaning "not yet computed". Any other
    // value is returned directly. This is valid because a built message is never changed in place:
    // the Builder copies before writing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // The conditions below must match writeTo exactly. The library uses this size as the length
    // prefix when the message is nested or written delimited, so a mismatch would corrupt the
    // stream. For user "ab", the size is 1 (tag) + 1 (length) + 2 = 4.
    size = 0;
    if (prheader_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getPrheader());
    }
    if (!context_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getContext());
    }
    if (!sessiondata_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getSessiondata());
    }
    if (!dynCode_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getDynCode());
    }
    if (!user_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getUser());
    }
    if (!smscode_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getSmscode());
    }
    if (pranticode_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getPranticode());
    }
    if (!extstr_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, getExtstr());
    }
    for (Map.Entry<String, String> entry
         : internalGetExtmap().entrySet()) {
      // The per-entry size already includes the field-9 tag and the entry's length prefix.
      size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
          9, entry.getKey(), entry.getValue());
    }
    // Caches the result so later calls skip the loop.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, and the
   * library parses through MERGE_FROM_STREAM. Malformed bytes or invalid UTF-8 in a string field
   * surface as InvalidProtocolBufferException.
   */
  public static SmsLoginReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * The extension registry is passed through to nested-message parsing.
   */
  public static SmsLoginReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsLoginReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SmsLoginReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the input stream until it ends, so the stream must contain exactly one message.
   */
  public static SmsLoginReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SmsLoginReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in a single stream.
   */
  public static SmsLoginReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsLoginReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Parses from a CodedInputStream the caller already has; it stops at end of input or at an
   * end-group tag.
   */
  public static SmsLoginReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SmsLoginReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts out wrapping the shared default. Its first write copies that default, so
    // DEFAULT_INSTANCE is never changed.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SmsLoginReq prototype) {
    // Merges the prototype into an empty builder. Non-empty strings and present messages are
    // copied, and all of the prototype's map entries are added.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *短信登录
   * </pre>
   *
   * Protobuf type {@code SmsLoginReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SmsLoginReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:SmsLoginReq)
      SmsLoginReqOrBuilder {
    // Construct using com.yy.platform.loginlite.proto.SmsLoginReq.newBuilder()
    private Builder() {
      // The builder begins with the default as its instance; copyOnWrite replaces it with a
      // mutable copy before the first write.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *包头
     * </pre>
     *
     * <code>.ProtoHeader prheader = 1;</code>
     */
    @java.lang.Override
    public boolean hasPrheader() {
      // Read methods delegate to the current instance and do not copy it.
      return instance.hasPrheader();
    }
    /**
     * <pre>
     *包头
     * </pre>
     *
     * <code>.ProtoHeader prheader = 1;</code>
     */
    @java.lang.Override
    public ProtoHeader getPrheader() {
      return instance.getPrheader();
    }
    /**
     * <pre>
     *包头
     * </pre>
     *
     * <code>.ProtoHeader prheader = 1;</code>
     */
    public Builder setPrheader(ProtoHeader value) {
      // copyOnWrite runs before every mutation, so a message returned by an earlier build() keeps
      // its values.
      copyOnWrite();
      instance.setPrheader(value);
      return this;
      }
    /**
     * <pre>
     *包头
     * </pre>
     *
     * <code>.ProtoHeader prheader = 1;</code>
     */
    public Builder setPrheader(
        ProtoHeader.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built at call time; later changes to builderForValue do not reach
      // this field.
      instance.setPrheader(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *包头
     * </pre>
     *
     * <code>.ProtoHeader prheader = 1;</code>
     */
    public Builder mergePrheader(ProtoHeader value) {
      copyOnWrite();
      // Follows the instance's merge rule: an existing, non-default header is merged, otherwise it
      // is replaced.
      instance.mergePrheader(value);
      return this;
    }
    /**
     * <pre>
     *包头
     * </pre>
     *
     * <code>.ProtoHeader prheader = 1;</code>
     */
    public Builder clearPrheader() {  copyOnWrite();
      // Sets the field to null, so hasPrheader returns false and writeTo omits field 1.
      instance.clearPrheader();
      return this;
    }

    /**
     * <code>string context = 2;</code>
     */
    @java.lang.Override
    public String getContext() {
      return instance.getContext();
    }
    /**
     * <code>string context = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <code>string context = 2;</code>
     */
    public Builder setContext(
        String value) {
      copyOnWrite();
      // A null value throws inside the instance setter after copyOnWrite, which leaves the copied
      // instance unchanged.
      instance.setContext(value);
      return this;
    }
    /**
     * <code>string context = 2;</code>
     */
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }
    /**
     * <code>string context = 2;</code>
     */
    public Builder setContextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws before the field is assigned, which leaves the builder's value as it
      // was.
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    @java.lang.Override
    public String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <code>string sessiondata = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessiondataBytes() {
      return instance.getSessiondataBytes();
    }
    /**
     * <code>string sessiondata = 3;</code>
     */
    public Builder setSessiondata(
        String value) {
      copyOnWrite();
      // Throws NullPointerException on null, and the builder's value is unchanged.
      instance.setSessiondata(value);
      return this;
    }
    /**
     * <code>string sessiondata = 3;</code>
     */
    public Builder clearSessiondata() {
      copyOnWrite();
      // Resets the field to "", which makes writeTo skip field 3.
      instance.clearSessiondata();
      return this;
    }
    /**
     * <code>string sessiondata = 3;</code>
     */
    public Builder setSessiondataBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessiondataBytes(value);
      return this;
    }

    /**
     * <pre>
     * 动态码
     * </pre>
     *
     * <code>string dyn_code = 4;</code>
     */
    @java.lang.Override
    public String getDynCode() {
      return instance.getDynCode();
    }
    /**
     * <pre>
     * 动态码
     * </pre>
     *
     * <code>string dyn_code = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDynCodeBytes() {
      return instance.getDynCodeBytes();
    }
    /**
     * <pre>
     * 动态码
     * </pre>
     *
     * <code>string dyn_code = 4;</code>
     */
    public Builder setDynCode(
        String value) {
      copyOnWrite();
      // Rejects null in the same way as the other string setters.
      instance.setDynCode(value);
      return this;
    }
    /**
     * <pre>
     * 动态码
     * </pre>
     *
     * <code>string dyn_code = 4;</code>
     */
    public Builder clearDynCode() {
      copyOnWrite();
      instance.clearDynCode();
      return this;
    }
    /**
     * <pre>
     * 动态码
     * </pre>
     *
     * <code>string dyn_code = 4;</code>
     */
    public Builder setDynCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDynCodeBytes(value);
      return this;
    }

    /**
     * <code>string user = 5;</code>
     */
    @java.lang.Override
    public String getUser() {
      return instance.getUser();
    }
    /**
     * <code>string user = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserBytes() {
      return instance.getUserBytes();
    }
    /**
     * <code>string user = 5;</code>
     */
    public Builder setUser(
        String value) {
      copyOnWrite();
      // A null value throws and leaves the builder's value unchanged.
      instance.setUser(value);
      return this;
    }
    /**
     * <code>string user = 5;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }
    /**
     * <code>string user = 5;</code>
     */
    public Builder setUserBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserBytes(value);
      return this;
    }

    /**
     * <pre>
     * 短信验证码
     * </pre>
     *
     * <code>string smscode = 6;</code>
     */
    @java.lang.Override
    public String getSmscode() {
      return instance.getSmscode();
    }
    /**
     * <pre>
     * 短信验证码
     * </pre>
     *
     * <code>string smscode = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSmscodeBytes() {
      return instance.getSmscodeBytes();
    }
    /**
     * <pre>
     * 短信验证码
     * </pre>
     *
     * <code>string smscode = 6;</code>
     */
    public Builder setSmscode(
        String value) {
      copyOnWrite();
      // A null value throws and leaves the builder's value unchanged.
      instance.setSmscode(value);
      return this;
    }
    /**
     * <pre>
     * 短信验证码
     * </pre>
     *
     * <code>string smscode = 6;</code>
     */
    public Builder clearSmscode() {
      copyOnWrite();
      instance.clearSmscode();
      return this;
    }
    /**
     * <pre>
     * 短信验证码
     * </pre>
     *
     * <code>string smscode = 6;</code>
     */
    public Builder setSmscodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSmscodeBytes(value);
      return this;
    }

    /**
     * <pre>
     *防刷信息
     * </pre>
     *
     * <code>.ProtoAntiCode pranticode = 7;</code>
     */
    @java.lang.Override
    public boolean hasPranticode() {
      return instance.hasPranticode();
    }
    /**
     * <pre>
     *防刷信息
     * </pre>
     *
     * <code>.ProtoAntiCode pranticode = 7;</code>
     */
    @java.lang.Override
    public ProtoAntiCode getPranticode() {
      return instance.getPranticode();
    }
    /**
     * <pre>
     *防刷信息
     * </pre>
     *
     * <code>.ProtoAntiCode pranticode = 7;</code>
     */
    public Builder setPranticode(ProtoAntiCode value) {
      copyOnWrite();
      // Throws on null; use clearPranticode to remove the field.
      instance.setPranticode(value);
      return this;
      }
    /**
     * <pre>
     *防刷信息
     * </pre>
     *
     * <code>.ProtoAntiCode pranticode = 7;</code>
     */
    public Builder setPranticode(
        ProtoAntiCode.Builder builderForValue) {
      copyOnWrite();
      // Captures builderForValue's current state; later edits to that builder are not seen here.
      instance.setPranticode(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *防刷信息
     * </pre>
     *
     * <code>.ProtoAntiCode pranticode = 7;</code>
     */
    public Builder mergePranticode(ProtoAntiCode value) {
      copyOnWrite();
      // Merges into an existing non-default value, otherwise replaces it.
      instance.mergePranticode(value);
      return this;
    }
    /**
     * <pre>
     *防刷信息
     * </pre>
     *
     * <code>.ProtoAntiCode pranticode = 7;</code>
     */
    public Builder clearPranticode() {  copyOnWrite();
      // Sets the field to null, so hasPranticode returns false and field 7 is not written.
      instance.clearPranticode();
      return this;
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extstr = 8;</code>
     */
    @java.lang.Override
    public String getExtstr() {
      return instance.getExtstr();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extstr = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtstrBytes() {
      return instance.getExtstrBytes();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extstr = 8;</code>
     */
    public Builder setExtstr(
        String value) {
      copyOnWrite();
      // A null value throws NullPointerException before any change is made.
      instance.setExtstr(value);
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extstr = 8;</code>
     */
    public Builder clearExtstr() {
      copyOnWrite();
      instance.clearExtstr();
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string extstr = 8;</code>
     */
    public Builder setExtstrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtstrBytes(value);
      return this;
    }


    @java.lang.Override
    public int getExtmapCount() {
      // Counts through the instance's read-only map view and does not copy anything.
      return instance.getExtmapMap().size();
    }
    /**
     * <pre>
     *扩展map
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */
    @java.lang.Override
    public boolean containsExtmap(
        String key) {
      // A null key throws before the lookup.
      key.getClass();
      return instance.getExtmapMap().containsKey(key);
    }
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, String> getExtmap() {
      return getExtmapMap();
    }
    /**
     * <pre>
     *扩展map
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */
    @java.lang.Override
    public java.util.Map<String, String> getExtmapMap() {
      // Wraps the instance's read-only view again, so callers cannot modify the map through the
      // builder's getter.
      return java.util.Collections.unmodifiableMap(
          instance.getExtmapMap());
    }
    /**
     * <pre>
     *扩展map
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */
    @java.lang.Override
    public String getExtmapOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getExtmapMap();
      // Returns defaultValue only when the key is absent.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     *扩展map
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */
    @java.lang.Override
    public String getExtmapOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getExtmapMap();
      // A missing key throws IllegalArgumentException.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearExtmap() {
      // Copies the instance, and makes the map mutable, before clearing it. Clearing an already
      // empty map still performs both steps.
      copyOnWrite();
      instance.getMutableExtmapMap().clear();
      return this;
    }
    /**
     * <pre>
     *扩展map
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */

    public Builder removeExtmap(
        String key) {
      // The null check comes before copyOnWrite, so a null key fails without copying the instance.
      key.getClass();
      copyOnWrite();
      instance.getMutableExtmapMap().remove(key);
      return this;
    }
    /**
     * <pre>
     *扩展map
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */
    public Builder putExtmap(
        String key,
        String value) {
      // Both null checks run before copyOnWrite, so the map never receives a null key or value
      // through this method.
      key.getClass();
      value.getClass();
      copyOnWrite();
      // Standard Map put semantics: a repeated key replaces its value. For example, put("a","1")
      // followed by put("a","2") leaves one entry, "a"→"2", and a count of 1.
      instance.getMutableExtmapMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     *扩展map
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 9;</code>
     */

    public Builder putAllExtmap(
        java.util.Map<String, String> values) {
      copyOnWrite();
      // Copies every entry; a key that already exists takes the incoming value.
      instance.getMutableExtmapMap().putAll(values);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:SmsLoginReq)
  }
  /**
   * The protobuf library calls this single entry point with a MethodToInvoke value, and the switch
   * performs the matching operation on this message.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Supplies the fresh mutable instance that copyOnWrite and parsing fill in.
        return new SmsLoginReq();
      }
      case IS_INITIALIZED: {
        // Returns the same non-null object whatever the fields hold, so the result never depends
        // on which fields are set.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes only the map. The strings are already immutable, and the nested messages are not
        // touched here.
        extmap_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines other into this, one field at a time. For strings, presence means non-empty:
      // under a merge, a non-empty value in other replaces this one, and an empty value in other
      // keeps this one. For example, this.user "a" with other.user "" stays "a"; with other.user
      // "b" it becomes "b".
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SmsLoginReq other = (SmsLoginReq) arg1;
        // visitMessage handles the nested header; under a merge, an existing header is combined
        // with other's rather than simply replaced.
        prheader_ = visitor.visitMessage(prheader_, other.prheader_);
        context_ = visitor.visitString(!context_.isEmpty(), context_,
            !other.context_.isEmpty(), other.context_);
        sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_,
            !other.sessiondata_.isEmpty(), other.sessiondata_);
        dynCode_ = visitor.visitString(!dynCode_.isEmpty(), dynCode_,
            !other.dynCode_.isEmpty(), other.dynCode_);
        user_ = visitor.visitString(!user_.isEmpty(), user_,
            !other.user_.isEmpty(), other.user_);
        smscode_ = visitor.visitString(!smscode_.isEmpty(), smscode_,
            !other.smscode_.isEmpty(), other.smscode_);
        pranticode_ = visitor.visitMessage(pranticode_, other.pranticode_);
        extstr_ = visitor.visitString(!extstr_.isEmpty(), extstr_,
            !other.extstr_.isEmpty(), other.extstr_);
        // visitMap combines the two maps; under a merge, keys from other overwrite matching keys
        // in this map.
        extmap_ = visitor.visitMap(
            extmap_, other.internalGetExtmap());
        // The bits are ORed only when the visitor is the merge visitor; other visitors leave
        // bitField0_ as it is.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 means the input has ended, and it stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below are skipped and not stored. skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1, length-delimited. If a header was already read, the new one is
              // merged into it, so two occurrences of field 1 combine instead of the last one
              // winning.
              case 10: {
                ProtoHeader.Builder subBuilder = null;
                if (prheader_ != null) {
                  subBuilder = prheader_.toBuilder();
                }
                prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(prheader_);
                  prheader_ = subBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                // Fails with InvalidProtocolBufferException on invalid UTF-8. If the field appears
                // more than once, the last occurrence wins.
                context_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                sessiondata_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                dynCode_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                user_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                smscode_ = input.readStringRequireUtf8();
                break;
              }
              // Tag 58 is field 7. It uses the same merge-on-repeat rule as the header at tag 10.
              case 58: {
                ProtoAntiCode.Builder subBuilder = null;
                if (pranticode_ != null) {
                  subBuilder = pranticode_.toBuilder();
                }
                pranticode_ = input.readMessage(ProtoAntiCode.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(pranticode_);
                  pranticode_ = subBuilder.buildPartial();
                }
                break;
              }
              case 66: {
                extstr_ = input.readStringRequireUtf8();
                break;
              }
              case 74: {
                // The map must be mutable before parseInto adds to it. Each field-9 record adds
                // one entry, and a later record with the same key replaces the earlier value.
                if (!extmap_.isMutable()) {
                  extmap_ = extmap_.mutableCopy();
                }
                ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                    extmap_, input, extensionRegistry);
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the failure in an unchecked exception so it can leave dynamicMethod. The message
          // parsed so far is attached through setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Turns a plain IOException into an InvalidProtocolBufferException carrying the same
          // message, so both failure kinds reach the caller in the same shape.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge falls through into this case and returns DEFAULT_INSTANCE. The
        // parsed values are held in this instance itself, not in the returned object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the parser is created at most once. PARSER is volatile, so other
        // threads see a fully constructed parser.
        com.google.protobuf.Parser<SmsLoginReq> parser = PARSER;
        if (parser == null) {
          synchronized (SmsLoginReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SmsLoginReq>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Any MethodToInvoke value not handled above ends up here and throws.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:SmsLoginReq)
  private static final SmsLoginReq DEFAULT_INSTANCE;
  static {
    // The default is assigned to DEFAULT_INSTANCE before it is frozen, and the default's own
    // fields are all empty.
    SmsLoginReq defaultInstance = new SmsLoginReq();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezes the default's map through MAKE_IMMUTABLE, so the shared default cannot gain map
    // entries.
    defaultInstance.makeImmutable();
  }

  public static SmsLoginReq getDefaultInstance() {
    // Shared by every caller. Builders copy it before writing, so it keeps its empty values.
    return DEFAULT_INSTANCE;
  }

  /**
   * Left null until the first GET_PARSER request creates it.
   */
  private static volatile com.google.protobuf.Parser<SmsLoginReq> PARSER;

  public static com.google.protobuf.Parser<SmsLoginReq> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and creates the parser
    // there on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
