package com.yy.platform.loginlite.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Proto3 lite message for a credit login response. Instances are made only through the builder,
 * the parser or dynamicMethod, and unset fields read as "", 0 or the default nested message.
 */
public final class CreditLoginRsp extends GeneratedMessageLite<CreditLoginRsp, CreditLoginRsp.Builder> implements CreditLoginRspOrBuilder {
  private static final CreditLoginRsp DEFAULT_INSTANCE = new CreditLoginRsp();
  private static volatile Parser<CreditLoginRsp> PARSER;

  static {
    // The shared default instance is frozen at class load. Its map therefore cannot change, and
    // any writer must copy it first, as internalGetMutableExtmap does.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private int bitField0_;

  private CreditLoginRsp() {}

  public static final int CONTEXT_FIELD_NUMBER = 1;
  private String context_ = "";
  /**
   * <code>string context = 1;</code>
   * @return The context.
   */
  @Override
  public String getContext() {
    return context_;
  }
  /**
   * <code>string context = 1;</code>
   * @return The bytes for context.
   */
  @Override
  public ByteString
  getContextBytes() {
    // Each call encodes the string again and returns a new ByteString.
    return ByteString.copyFromUtf8(context_);
  }

  public static CreditLoginRsp defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static CreditLoginRsp.Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static CreditLoginRsp.Builder newBuilder(CreditLoginRsp prototype) {
    // Starts from the empty default and merges prototype into it, so the prototype itself is never
    // changed.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  
  public static void clearContextOf(final CreditLoginRsp instance) {
    instance.clearContext();
  }

  private void clearContext() {

    // Resets the field to the default instance's value, which is the empty string, so the field is
    // not written.
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <code>string context = 1;</code>
   * @param value The context to set.
   */
  public static void setContextOf(final CreditLoginRsp instance, final String value) {
    instance.setContext(value);
  }

  /**
   * <code>string context = 1;</code>
   * @param value The bytes for context to set.
   */
  public static void setContextBytesOf(final CreditLoginRsp instance, final ByteString value) {
    instance.setContextBytes(value);
  }

  private void setContext(
      String value) {
    // getClass() serves as a null check: a null value throws NullPointerException before the field
    // is touched.
    value.getClass();
  
    context_ = value;
  }
  /**
   * <code>string context = 1;</code>
   * @param value The bytes for context to set.
   */
  private void setContextBytes(
      ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before the
    // assignment, so the field keeps its old value.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();

  }

  public static final int ERRCODE_FIELD_NUMBER = 2;
  private int errcode_;
  /**
   * <code>Errcode errcode = 2;</code>
   * @return The enum numeric value on the wire for errcode.
   */
  @Override
  public int getErrcodeValue() {
    return errcode_;
  }
  /**
   * <code>Errcode errcode = 2;</code>
   * @return The errcode.
   */
  @Override
  public Errcode getErrcode() {
    // forNumber returns null for a number with no matching constant. That case is reported as
    // UNRECOGNIZED, while getErrcodeValue still returns the raw number.
    @SuppressWarnings("deprecation")
    Errcode result = Errcode.forNumber(errcode_);
    return result == null ? Errcode.UNRECOGNIZED : result;
  }
  /**
   * <code>Errcode errcode = 2;</code>
   * @param value The enum numeric value on the wire for errcode to set.
   */
  public static void setErrcodeValueOf(final CreditLoginRsp instance, final int value) {
    instance.setErrcodeValue(value);
  }

  /**
   * <code>Errcode errcode = 2;</code>
   * @param value The errcode to set.
   */
  public static void setErrcodeOf(final CreditLoginRsp instance, final Errcode value) {
    instance.setErrcode(value);
  }

  /**
   * Any int is accepted here, including numbers with no Errcode constant. getErrcode then returns
   * UNRECOGNIZED for them.
   */
  private void setErrcodeValue(int value) {
    errcode_ = value;
  }
  /**
   * <code>Errcode errcode = 2;</code>
   * @param value The errcode to set.
   */
  private void setErrcode(Errcode value) {
    value.getClass();
    errcode_ = value.getNumber();

  }
  public static void clearErrcodeOf(final CreditLoginRsp instance) {
    instance.clearErrcode();
  }

  /**
   * <code>Errcode errcode = 2;</code>
   */
  private void clearErrcode() {

    errcode_ = 0;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_ = "";
  /**
   * <code>string description = 3;</code>
   * @return The description.
   */
  @Override
  public String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 3;</code>
   * @return The bytes for description.
   */
  @Override
  public ByteString
  getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }

  public static void clearDescriptionOf(final CreditLoginRsp instance) {
    instance.clearDescription();
  }

  private void clearDescription() {

    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 3;</code>
   * @param value The description to set.
   */
  public static void setDescriptionOf(final CreditLoginRsp instance, final String value) {
    instance.setDescription(value);
  }

  /**
   * <code>string description = 3;</code>
   * @param value The bytes for description to set.
   */
  public static void setDescriptionBytesOf(final CreditLoginRsp instance, final ByteString value) {
    instance.setDescriptionBytes(value);
  }

  private void setDescription(
      String value) {
    value.getClass();
  
    description_ = value;
  }
  /**
   * <code>string description = 3;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      ByteString value) {
    value.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();

  }

  public static final int DYN_VER_FIELD_NUMBER = 4;
  private String dynVer_ = "";
  /**
   * <code>string dyn_ver = 4;</code>
   * @return The dynVer.
   */
  @Override
  public String getDynVer() {
    return dynVer_;
  }
  /**
   * <code>string dyn_ver = 4;</code>
   * @return The bytes for dynVer.
   */
  @Override
  public ByteString
  getDynVerBytes() {
    return ByteString.copyFromUtf8(dynVer_);
  }

  public static void clearDynVerOf(final CreditLoginRsp instance) {
    instance.clearDynVer();
  }

  private void clearDynVer() {

    dynVer_ = getDefaultInstance().getDynVer();
  }
  /**
   * <code>string dyn_ver = 4;</code>
   * @param value The dynVer to set.
   */
  public static void setDynVerOf(final CreditLoginRsp instance, final String value) {
    instance.setDynVer(value);
  }

  /**
   * <code>string dyn_ver = 4;</code>
   * @param value The bytes for dynVer to set.
   */
  public static void setDynVerBytesOf(final CreditLoginRsp instance, final ByteString value) {
    instance.setDynVerBytes(value);
  }

  private void setDynVer(
      String value) {
    value.getClass();
  
    dynVer_ = value;
  }
  /**
   * <code>string dyn_ver = 4;</code>
   * @param value The bytes for dynVer to set.
   */
  private void setDynVerBytes(
      ByteString value) {
    value.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    dynVer_ = value.toStringUtf8();

  }

  public static final int SESSIONDATA_FIELD_NUMBER = 5;
  private String sessiondata_ = "";
  /**
   * <code>string sessiondata = 5;</code>
   * @return The sessiondata.
   */
  @Override
  public String getSessiondata() {
    return sessiondata_;
  }
  /**
   * <code>string sessiondata = 5;</code>
   * @return The bytes for sessiondata.
   */
  @Override
  public ByteString
  getSessiondataBytes() {
    return ByteString.copyFromUtf8(sessiondata_);
  }

  public static void clearSessiondataOf(final CreditLoginRsp instance) {
    instance.clearSessiondata();
  }

  private void clearSessiondata() {

    sessiondata_ = getDefaultInstance().getSessiondata();
  }
  /**
   * <code>string sessiondata = 5;</code>
   * @param value The sessiondata to set.
   */
  public static void setSessiondataOf(final CreditLoginRsp instance, final String value) {
    instance.setSessiondata(value);
  }

  /**
   * <code>string sessiondata = 5;</code>
   * @param value The bytes for sessiondata to set.
   */
  public static void setSessiondataBytesOf(final CreditLoginRsp instance, final ByteString value) {
    instance.setSessiondataBytes(value);
  }

  private void setSessiondata(
      String value) {
    value.getClass();
  
    sessiondata_ = value;
  }
  /**
   * <code>string sessiondata = 5;</code>
   * @param value The bytes for sessiondata to set.
   */
  private void setSessiondataBytes(
      ByteString value) {
    value.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    sessiondata_ = value.toStringUtf8();

  }

  public static final int URL_FIELD_NUMBER = 6;
  private String url_ = "";
  /**
   * <code>string url = 6;</code>
   * @return The url.
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 6;</code>
   * @return The bytes for url.
   */
  @Override
  public ByteString
  getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }

  public static void clearUrlOf(final CreditLoginRsp instance) {
    instance.clearUrl();
  }

  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 6;</code>
   * @param value The url to set.
   */
  public static void setUrlOf(final CreditLoginRsp instance, final String value) {
    instance.setUrl(value);
  }

  /**
   * <code>string url = 6;</code>
   * @param value The bytes for url to set.
   */
  public static void setUrlBytesOf(final CreditLoginRsp instance, final ByteString value) {
    instance.setUrlBytes(value);
  }

  private void setUrl(
      String value) {
    value.getClass();
  
    url_ = value;
  }
  /**
   * <code>string url = 6;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    value.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();

  }

  public static final int USERDATA_FIELD_NUMBER = 7;
  private ProtoUserData userData_;
  /**
   * <code>ProtoUserData userData = 7;</code>
   * @return Whether the userData field is set.
   */
  @Override
  public boolean hasUserData() {
    // Presence is tracked by null alone. bitField0_ plays no part for this field.
    return userData_ != null;
  }
  /**
   * <code>ProtoUserData userData = 7;</code>
   * @return The userData.
   */
  @Override
  public ProtoUserData getUserData() {
    // Never returns null. Use hasUserData to tell an unset field from one that is set to the
    // default message.
    return userData_ == null ? ProtoUserData.getDefaultInstance() : userData_;
  }
  /**
   * <code>ProtoUserData userData = 7;</code>
   * @param value The userData to set.
   */
  public static void setUserDataOf(final CreditLoginRsp instance, final ProtoUserData value) {
    instance.setUserData(value);
  }

  private void setUserData(ProtoUserData value) {
    value.getClass();
  userData_ = value;
  }
  /**
   * <code>ProtoUserData userData = 7;</code>
   */
  public static void setUserDataFromBuilder(final CreditLoginRsp instance, final ProtoUserData.Builder builder) {
    instance.setUserData(builder);
  }

  private void setUserData(ProtoUserData.Builder builderForValue) {
    // The builder is built at once. Later changes to builderForValue do not reach this field.
    userData_ = builderForValue.build();
  }
  /**
   * <code>ProtoUserData userData = 7;</code>
   */
  public static void mergeUserDataOf(final CreditLoginRsp instance, final ProtoUserData value) {
    instance.mergeUserData(value);
  }

  /**
   * When the field is unset or holds the default instance, value is stored as is instead of being
   * merged. Otherwise the fields of value are merged over the current message.
   */
  private void mergeUserData(ProtoUserData value) {
  if (userData_ != null &&
        userData_ != ProtoUserData.getDefaultInstance()) {
      userData_ =
        ProtoUserData.newBuilder(userData_).mergeFrom(value).buildPartial();
    } else {
      userData_ = value;
    }

  }
  public static void clearUserDataOf(final CreditLoginRsp instance) {
    instance.clearUserData();
  }

  /**
   * <code>ProtoUserData userData = 7;</code>
   */
  private void clearUserData() {  userData_ = null;

  }

  public static final int SERVER_TIME_FIELD_NUMBER = 8;
  /**
   * A uint32 is stored in a signed int. Values above 2147483647 read as negative here; for
   * example, 4294967295 on the wire reads as -1. Use Integer.toUnsignedLong to get the unsigned
   * value.
   */
  private int serverTime_;
  /**
   * <code>uint32 server_time = 8;</code>
   * @return The serverTime.
   */
  @Override
  public int getServerTime() {
    return serverTime_;
  }
  /**
   * <code>uint32 server_time = 8;</code>
   * @param value The serverTime to set.
   */
  public static void setServerTimeOf(final CreditLoginRsp instance, final int value) {
    instance.setServerTime(value);
  }

  private void setServerTime(int value) {
    
    serverTime_ = value;
  }
  public static void clearServerTimeOf(final CreditLoginRsp instance) {
    instance.clearServerTime();
  }

  /**
   * <code>uint32 server_time = 8;</code>
   */
  private void clearServerTime() {

    serverTime_ = 0;
  }

  public static final int EXTSTR_FIELD_NUMBER = 9;
  private String extstr_ = "";
  /**
   * <code>string extstr = 9;</code>
   * @return The extstr.
   */
  @Override
  public String getExtstr() {
    return extstr_;
  }
  /**
   * <code>string extstr = 9;</code>
   * @return The bytes for extstr.
   */
  @Override
  public ByteString
  getExtstrBytes() {
    return ByteString.copyFromUtf8(extstr_);
  }

  public static void clearExtstrOf(final CreditLoginRsp instance) {
    instance.clearExtstr();
  }

  private void clearExtstr() {

    extstr_ = getDefaultInstance().getExtstr();
  }
  /**
   * <code>string extstr = 9;</code>
   * @param value The extstr to set.
   */
  public static void setExtstrOf(final CreditLoginRsp instance, final String value) {
    instance.setExtstr(value);
  }

  /**
   * <code>string extstr = 9;</code>
   * @param value The bytes for extstr to set.
   */
  public static void setExtstrBytesOf(final CreditLoginRsp instance, final ByteString value) {
    instance.setExtstrBytes(value);
  }

  private void setExtstr(
      String value) {
    value.getClass();
  
    extstr_ = value;
  }
  /**
   * <code>string extstr = 9;</code>
   * @param value The bytes for extstr to set.
   */
  private void setExtstrBytes(
      ByteString value) {
    value.getClass();
    AbstractMessageLite.checkByteStringIsUtf8(value);
    extstr_ = value.toStringUtf8();

  }

  public static final int EXTMAP_FIELD_NUMBER = 10;
  /**
   * The map starts as a shared empty immutable instance and is copied only when first written to.
   */
  private MapFieldLite<
      String, String> extmap_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetExtmap() {
    return extmap_;
  }
  /**
   * Copies the map the first time it is written while frozen or shared. After that, writes go
   * straight to this instance's own map.
   */
  private MapFieldLite<String, String>
  internalGetMutableExtmap() {
    if (!extmap_.isMutable()) {
      extmap_ = extmap_.mutableCopy();
    }
    return extmap_;
  }

  @SuppressWarnings("NonAtomicVolatileUpdate")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CreditLoginRsp();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the map needs freezing: strings and ints cannot change, and the nested message is
      // frozen on its own terms.
      case MAKE_IMMUTABLE: {
        extmap_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor decides each field from the two values and their presence flags. A string
      // counts as present only when non-empty, and a number only when non-zero. For the message
      // field, null means absent.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CreditLoginRsp other = (CreditLoginRsp) arg1;
        context_ = visitor.visitString(
            !context_.isEmpty(), context_,
            !other.context_.isEmpty(), other.context_);
        errcode_ = visitor.visitInt(errcode_ != 0, errcode_,
        		other.errcode_ != 0, other.errcode_);
        description_ = visitor.visitString(
            !description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        dynVer_ = visitor.visitString(
            !dynVer_.isEmpty(), dynVer_,
            !other.dynVer_.isEmpty(), other.dynVer_);
        sessiondata_ = visitor.visitString(
            !sessiondata_.isEmpty(), sessiondata_,
            !other.sessiondata_.isEmpty(), other.sessiondata_);
        url_ = visitor.visitString(
            !url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        userData_ = visitor.visitMessage(userData_, other.userData_);
        serverTime_ = visitor.visitInt(serverTime_ != 0, serverTime_,
        		other.serverTime_ != 0, other.serverTime_);
        extstr_ = visitor.visitString(
            !extstr_.isEmpty(), extstr_,
            !other.extstr_.isEmpty(), other.extstr_);
        extmap_ = visitor.visitMap(
            extmap_, other.internalGetExtmap());
        // The presence bits are combined only during a merge. Other visitors leave bitField0_ as
        // it is.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // Parsing reads tags until the input ends. When a field occurs more than once, a scalar or
        // string field keeps its last value, the message field 7 is merged into the value already
        // held, and each field-10 record adds one map entry.
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag packs the field number and the wire type as (number << 3) | type. For example,
            // field 1 with the length-delimited type 2 gives 10, field 2 as a varint gives 16,
            // field 7 gives 58, field 8 gives 64 and field 10 gives 82. Tag 0 means the input has
            // ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Strings that are not valid UTF-8 make the parse fail with
                // InvalidProtocolBufferException instead of being decoded loosely.
                String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              case 16: {
                int rawValue = input.readEnum();

                errcode_ = rawValue;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                description_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                dynVer_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                sessiondata_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                url_ = s;
                break;
              }
              case 58: {
                ProtoUserData.Builder subBuilder = null;
                // A message field repeated on the wire is merged, not replaced. The value already
                // held is copied into a builder, and the newly read value is merged over it.
                if (userData_ != null) {
                  subBuilder = (ProtoUserData.Builder) userData_.toBuilder();
                }
                userData_ = input.readMessage(ProtoUserData.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userData_);
                  // buildPartial skips the required-field check, so a nested message that is only
                  // partly set is still accepted.
                  userData_ = (ProtoUserData) subBuilder.buildPartial();
                }
                break;
              }
              case 64: {
                serverTime_ = input.readUInt32();
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                extstr_ = s;
                break;
              }
              case 82: {
                // extmap_ may still be the shared immutable empty map or a frozen map. It is
                // copied before the first insert so that no shared instance is ever written to.
                if (!extmap_.isMutable()) {
                  extmap_ =
                      extmap_.mutableCopy();
                }
                // Each field-10 record carries one key/value entry. A later entry with the same
                // key replaces the earlier one.
                ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                    extmap_, input, extensionRegistry);
                break;
              }
              default: {
                // Unknown tags are skipped and their contents are not kept. skipField returns
                // false on an end-group tag, which ends the loop just as tag 0 does.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The half-filled message is attached to the exception, so callers can see what was read
          // before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are converted to InvalidProtocolBufferException so that every parse
          // failure reaches the caller in one form.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. The field is volatile, so a thread that sees PARSER as non-null
        // also sees a fully built parser, and the lock is taken only while PARSER is still null.
        if (PARSER == null) {         synchronized (CreditLoginRsp.class) {
              if (PARSER == null) {          PARSER = new DefaultInstanceBasedParser<CreditLoginRsp>(DEFAULT_INSTANCE);
                    
            
              }
            }
          }
          return PARSER;
      }
    }
    // Reached for any method value that has no case above.
    throw new UnsupportedOperationException();
  }
  


  @Override
  public boolean containsExtmap(
      String key) {
    key.getClass();
    return internalGetExtmap().containsKey(key);
  }

  /**
   * Use {@link #getExtmapMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getExtmap() {
    return getExtmapMap();
  }

  /**
   * <code>map&lt;string, string&gt; extmap = 10;</code>
   */
  @Override
  public Map<String, String> getExtmapMap() {
    // Returns a read-only view. Writes have to go through the builder's put, remove and clear
    // methods.
    return Collections.unmodifiableMap(
        internalGetExtmap());
  }

  /**
   * <code>map&lt;string, string&gt; extmap = 10;</code>
   */
  @Override
  public String getExtmapOrDefault(
      String key,
      String defaultValue) {
    // The key must be non-null, or NullPointerException is thrown. The containsKey check lets a
    // stored value take precedence, and defaultValue is returned only when the key is absent.
    key.getClass();
    Map<String, String> map =
        internalGetExtmap();
    return map.containsKey(key)
        ? map.get(key)
        : defaultValue;
  }

  /**
   * <code>map&lt;string, string&gt; extmap = 10;</code>
   */
  @Override
  public String getExtmapOrThrow(
      String key) {
    key.getClass();
    Map<String, String> map =
        internalGetExtmap();
    // A missing key throws IllegalArgumentException with no message.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  @Override
  public int getExtmapCount() {
    return internalGetExtmap().size();
  }

  private Map<String, String> getMutableExtmapMap() {
    return internalGetMutableExtmap();
  }

  /**
   * Returns the instance's live map, copied first if it was frozen. Changes made through it apply
   * directly to the message.
   */
  public static Map mutableExtmapOf(final CreditLoginRsp instance) {
    return instance.getMutableExtmapMap();
  }

  public static CreditLoginRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // In proto3, default values are never written: an empty string, a zero number or a null
    // message field produces no bytes, and a reader sees the default instead. Fields are written
    // in ascending number order.
    if (!context_.isEmpty()) {
      output.writeString(1, getContext());
    }
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
      output.writeEnum(2, errcode_);
    }
    if (!description_.isEmpty()) {
      output.writeString(3, getDescription());
    }
    if (!dynVer_.isEmpty()) {
      output.writeString(4, getDynVer());
    }
    if (!sessiondata_.isEmpty()) {
      output.writeString(5, getSessiondata());
    }
    if (!url_.isEmpty()) {
      output.writeString(6, getUrl());
    }
    if (userData_ != null) {
      output.writeMessage(7, getUserData());
    }
    if (serverTime_ != 0) {
      output.writeUInt32(8, serverTime_);
    }
    if (!extstr_.isEmpty()) {
      output.writeString(9, getExtstr());
    }
    // Each map entry is written as its own field-10 record holding a key/value pair. The records
    // follow the map's iteration order.
    for (Map.Entry<String, String> entry
         : internalGetExtmap().entrySet()) {
      ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
          output, 10, entry.getKey(), entry.getValue());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, where -1 means not yet computed. Once the size
    // is cached, later calls return it as it was at the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // The checks that skip default values must match the ones in writeTo, or the computed size
    // will not match the bytes written.
    if (!context_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getContext());
    }
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, errcode_);
    }
    if (!description_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getDescription());
    }
    if (!dynVer_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getDynVer());
    }
    if (!sessiondata_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getSessiondata());
    }
    if (!url_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getUrl());
    }
    if (userData_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getUserData());
    }
    if (serverTime_ != 0) {
      size += CodedOutputStream.computeUInt32Size(8, serverTime_);
    }
    if (!extstr_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getExtstr());
    }
    for (Map.Entry<String, String> entry
         : internalGetExtmap().entrySet()) {
      size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
          10, entry.getKey(), entry.getValue());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static CreditLoginRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreditLoginRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreditLoginRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreditLoginRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreditLoginRsp parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreditLoginRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can follow one another in the same
   * stream.
   */
  public static CreditLoginRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreditLoginRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreditLoginRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreditLoginRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Returns the single parser created lazily under GET_PARSER.
   */
  public static Parser<CreditLoginRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CreditLoginRsp, Builder> implements

      CreditLoginRspOrBuilder {
    /**
     * The builder starts from the shared default instance, and copyOnWrite replaces it with a
     * private copy before the first write.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string context = 1;</code>
     * @return The context.
     */
    @Override
    public String getContext() {
      return instance.getContext();
    }
    /**
     * <code>string context = 1;</code>
     * @return The bytes for context.
     */
    @Override
    public ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <code>string context = 1;</code>
     * @param value The context to set.
     * @return This builder for chaining.
     */
    public Builder setContext(
        String value) {
      // copyOnWrite runs before every change, so messages already built from this builder are not
      // altered by later edits.
      copyOnWrite();
      setContextOf(instance, value);
      return this;
    }
    /**
     * <code>string context = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearContext() {
      copyOnWrite();
      clearContextOf(instance);
      return this;
    }
    /**
     * <code>string context = 1;</code>
     * @param value The bytes for context to set.
     * @return This builder for chaining.
     */
    public Builder setContextBytes(
        ByteString value) {
      copyOnWrite();
      setContextBytesOf(instance, value);
      return this;
    }

    /**
     * <code>Errcode errcode = 2;</code>
     * @return The enum numeric value on the wire for errcode.
     */
    @Override
    public int getErrcodeValue() {
      return instance.getErrcodeValue();
    }
    /**
     * <code>Errcode errcode = 2;</code>
     * @param value The enum numeric value on the wire for errcode to set.
     * @return This builder for chaining.
     */
    public Builder setErrcodeValue(int value) {
      copyOnWrite();
      setErrcodeValueOf(instance, value);
      return this;
    }
    /**
     * <code>Errcode errcode = 2;</code>
     * @return The errcode.
     */
    @Override
    public Errcode getErrcode() {
      return instance.getErrcode();
    }
    /**
     * <code>Errcode errcode = 2;</code>
     * @param value The errcode to set.
     * @return This builder for chaining.
     */
    public Builder setErrcode(Errcode value) {
      copyOnWrite();
      setErrcodeOf(instance, value);
      return this;
    }

    /**
     * <code>Errcode errcode = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearErrcode() {
      copyOnWrite();
      clearErrcodeOf(instance);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     * @return The description.
     */
    @Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 3;</code>
     * @return The bytes for description.
     */
    @Override
    public ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 3;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      setDescriptionOf(instance, value);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      clearDescriptionOf(instance);
      return this;
    }
    /**
     * <code>string description = 3;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        ByteString value) {
      copyOnWrite();
      setDescriptionBytesOf(instance, value);
      return this;
    }

    /**
     * <code>string dyn_ver = 4;</code>
     * @return The dynVer.
     */
    @Override
    public String getDynVer() {
      return instance.getDynVer();
    }
    /**
     * <code>string dyn_ver = 4;</code>
     * @return The bytes for dynVer.
     */
    @Override
    public ByteString
        getDynVerBytes() {
      return instance.getDynVerBytes();
    }
    /**
     * <code>string dyn_ver = 4;</code>
     * @param value The dynVer to set.
     * @return This builder for chaining.
     */
    public Builder setDynVer(
        String value) {
      copyOnWrite();
      setDynVerOf(instance, value);
      return this;
    }
    /**
     * <code>string dyn_ver = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDynVer() {
      copyOnWrite();
      clearDynVerOf(instance);
      return this;
    }
    /**
     * <code>string dyn_ver = 4;</code>
     * @param value The bytes for dynVer to set.
     * @return This builder for chaining.
     */
    public Builder setDynVerBytes(
        ByteString value) {
      copyOnWrite();
      setDynVerBytesOf(instance, value);
      return this;
    }

    /**
     * <code>string sessiondata = 5;</code>
     * @return The sessiondata.
     */
    @Override
    public String getSessiondata() {
      return instance.getSessiondata();
    }
    /**
     * <code>string sessiondata = 5;</code>
     * @return The bytes for sessiondata.
     */
    @Override
    public ByteString
        getSessiondataBytes() {
      return instance.getSessiondataBytes();
    }
    /**
     * <code>string sessiondata = 5;</code>
     * @param value The sessiondata to set.
     * @return This builder for chaining.
     */
    public Builder setSessiondata(
        String value) {
      copyOnWrite();
      setSessiondataOf(instance, value);
      return this;
    }
    /**
     * <code>string sessiondata = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessiondata() {
      copyOnWrite();
      clearSessiondataOf(instance);
      return this;
    }
    /**
     * <code>string sessiondata = 5;</code>
     * @param value The bytes for sessiondata to set.
     * @return This builder for chaining.
     */
    public Builder setSessiondataBytes(
        ByteString value) {
      copyOnWrite();
      setSessiondataBytesOf(instance, value);
      return this;
    }

    /**
     * <code>string url = 6;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 6;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 6;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      setUrlOf(instance, value);
      return this;
    }
    /**
     * <code>string url = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      copyOnWrite();
      clearUrlOf(instance);
      return this;
    }
    /**
     * <code>string url = 6;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      setUrlBytesOf(instance, value);
      return this;
    }

    /**
     * <code>ProtoUserData userData = 7;</code>
     * @return Whether the userData field is set.
     */
    @Override
    public boolean hasUserData() {
      return instance.hasUserData();
    }
    /**
     * <code>ProtoUserData userData = 7;</code>
     * @return The userData.
     */
    @Override
    public ProtoUserData getUserData() {
      return instance.getUserData();
    }
    /**
     * <code>ProtoUserData userData = 7;</code>
     * @param value The userData to set.
     * @return This builder for chaining.
     */
    public Builder setUserData(ProtoUserData value) {
      copyOnWrite();
      setUserDataOf(instance, value);
      return this;
      }
    /**
     * <code>ProtoUserData userData = 7;</code>
     */
    public Builder setUserData(
        ProtoUserData.Builder builderForValue) {
      copyOnWrite();
      setUserDataFromBuilder(instance, builderForValue);
      return this;
    }
    /**
     * <code>ProtoUserData userData = 7;</code>
     */
    public Builder mergeUserData(ProtoUserData value) {
      copyOnWrite();
      mergeUserDataOf(instance, value);
      return this;
    }
    /**
     * <code>ProtoUserData userData = 7;</code>
     */
    public Builder clearUserData() {  copyOnWrite();
      clearUserDataOf(instance);
      return this;
    }

    /**
     * <code>uint32 server_time = 8;</code>
     * @return The serverTime.
     */
    @Override
    public int getServerTime() {
      return instance.getServerTime();
    }
    /**
     * <code>uint32 server_time = 8;</code>
     * @param value The serverTime to set.
     * @return This builder for chaining.
     */
    public Builder setServerTime(int value) {
      copyOnWrite();
      setServerTimeOf(instance, value);
      return this;
      }
    /**
     * <code>uint32 server_time = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerTime() {
      copyOnWrite();
      clearServerTimeOf(instance);
      return this;
    }

    /**
     * <code>string extstr = 9;</code>
     * @return The extstr.
     */
    @Override
    public String getExtstr() {
      return instance.getExtstr();
    }
    /**
     * <code>string extstr = 9;</code>
     * @return The bytes for extstr.
     */
    @Override
    public ByteString
        getExtstrBytes() {
      return instance.getExtstrBytes();
    }
    /**
     * <code>string extstr = 9;</code>
     * @param value The extstr to set.
     * @return This builder for chaining.
     */
    public Builder setExtstr(
        String value) {
      copyOnWrite();
      setExtstrOf(instance, value);
      return this;
    }
    /**
     * <code>string extstr = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearExtstr() {
      copyOnWrite();
      clearExtstrOf(instance);
      return this;
    }
    /**
     * <code>string extstr = 9;</code>
     * @param value The bytes for extstr to set.
     * @return This builder for chaining.
     */
    public Builder setExtstrBytes(
        ByteString value) {
      copyOnWrite();
      setExtstrBytesOf(instance, value);
      return this;
    }

    @Override
    public boolean containsExtmap(
        String key) {
      key.getClass();
      return instance.getExtmapMap().containsKey(key);
    }

    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getExtmap() {
      return getExtmapMap();
    }

    /**
     * <code>map&lt;string, string&gt; extmap = 10;</code>
     */
    @Override
    public Map<String, String> getExtmapMap() {
      // Wraps the instance's already read-only view again, so the map cannot be changed through
      // the result.
      return Collections.unmodifiableMap(
          instance.getExtmapMap());
    }

    /**
     * <code>map&lt;string, string&gt; extmap = 10;</code>
     */
    @Override
    public String getExtmapOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map =
          instance.getExtmapMap();
      return map.containsKey(key)
          ? map.get(key)
          : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; extmap = 10;</code>
     */
    @Override
    public String getExtmapOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map =
          instance.getExtmapMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    @Override
    public int getExtmapCount() {
      return instance.getExtmapMap().size();
    }
    /**
     * copyOnWrite runs before the map is taken, so the clear affects only this builder's copy.
     */
    public Builder clearExtmap() {
      copyOnWrite();
      mutableExtmapOf(instance).clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 10;</code>
     */

    public Builder removeExtmap(
        String key) {
      // Removing a key that is absent leaves the map unchanged.
      key.getClass();
      copyOnWrite();
      mutableExtmapOf(instance).remove(key);
      return this;
    }

    public Builder putExtmap(
        String key,
        String value) {
      // Keys and values must be non-null; either one being null throws NullPointerException before
      // any copy is made.
      key.getClass();
      value.getClass();
      copyOnWrite();
      mutableExtmapOf(instance).put(key, value);
      return this;
    }

    public Builder putAllExtmap(
        Map<String, String> map) {
      copyOnWrite();
      mutableExtmapOf(instance).putAll(map);
      return this;
    }

  }
  /**
   * Key and value are both strings with "" as their defaults. This one entry serves parsing,
   * writing and sizing of every field-10 record. The nested holder is initialised only on first
   * use.
   */
  public static final class ExtmapDefaultEntryHolder {
      static final MapEntryLite<
          String, String> defaultEntry =
        MapEntryLite.newDefaultInstance(
             WireFormat.FieldType.STRING,
               "",
                 WireFormat.FieldType.STRING,
                "");

      private ExtmapDefaultEntryHolder() {}
    }

}
