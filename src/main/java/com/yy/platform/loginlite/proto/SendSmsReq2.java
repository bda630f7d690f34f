/*
 * Holds one request message with eleven fields: a nested ProtoHeader, several UTF-8 strings, two
 * uint32 counters, a BusiType enum number and a string-to-string map. It converts that message to
 * and from the protobuf wire format using the lite runtime. Values change through the nested
 * Builder, which calls copyOnWrite() and then the private setters on its own message, or through
 * the public static assign/reset helpers, which call the same setters on a given instance in
 * place. Parsing runs in the MERGE_FROM_STREAM branch of dynamicMethod, which reads tags until the
 * input ends, while writeTo and getSerializedSize walk the fields in field-number order. A single
 * frozen DEFAULT_INSTANCE, built in the static initializer, seeds builders, parsers, the string
 * clear methods and the static parse calls.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Protobuf type {@code SendSmsReq2}
 */
public final class SendSmsReq2 extends
        com.google.protobuf.GeneratedMessageLite<
                SendSmsReq2, SendSmsReq2.Builder> implements
        SendSmsReq2OrBuilder {
  /**
   * Every string starts as "" and the map starts as the shared empty map field, so the string and
   * map getters never return null. prheader_ is left null, which hasPrheader reports as an absent
   * header.
   */
  private SendSmsReq2() {
    context_ = "";
    sessiondata_ = "";
    dynCode_ = "";
    mobile_ = "";
    otp_ = "";
    ext_ = "";
    extmap_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  /**
   * Calls the private setter on the given message directly, with no builder and no copy. Every
   * holder of that instance sees the new value, and a null value throws NullPointerException from
   * the setter.
   */
  public static void assignOtp(
      SendSmsReq2 instance,
      java.lang.String value) {
    instance.setOtp(value);
  }
  /**
   * Protobuf type {@code SendSmsReq2}
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  SendSmsReq2, Builder> implements
          SendSmsReq2OrBuilder {
    // Construct using com.yy.platform.loginlite.proto.SendSmsReq2.newBuilder()
    private Builder() {
      // The builder starts from DEFAULT_INSTANCE. Each getter below reads the builder's current
      // message, and each mutator calls copyOnWrite() first so that a message already returned by
      // build() is not changed by later builder calls.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    @Override
    public boolean hasPrheader() {
      // Presence is read from the null-ness of the message's header field, not from its contents.
      // A header that was set to an empty ProtoHeader still counts as present.
      return instance.hasPrheader();
    }

    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    @Override
    public com.yy.platform.loginlite.proto.ProtoHeader getPrheader() {
      return instance.getPrheader();
    }

    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    public Builder setPrheader(com.yy.platform.loginlite.proto.ProtoHeader value) {
      copyOnWrite();
      instance.setPrheader(value);
      return this;
    }

    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    public Builder setPrheader(
            com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
      copyOnWrite();
      // The passed builder is built at this moment, so later changes made through builderForValue
      // do not reach this message.
      instance.setPrheader(builderForValue);
      return this;
    }

    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    public Builder mergePrheader(com.yy.platform.loginlite.proto.ProtoHeader value) {
      copyOnWrite();
      // Combines value with any header already held instead of replacing it. The message-side
      // mergePrheader decides between a field-by-field merge and a plain replacement.
      instance.mergePrheader(value);
      return this;
    }

    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    public Builder clearPrheader() {
      copyOnWrite();
      // Sets the header back to null, so hasPrheader() turns false and writeTo leaves field 1 out.
      instance.clearPrheader();
      return this;
    }

    /**
     * <code>string context = 2;</code>
     */
    @Override
    public java.lang.String getContext() {
      return instance.getContext();
    }

    /**
     * <code>string context = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getContextBytes() {
      // Encodes the current string to UTF-8 again on each call instead of caching the bytes.
      return instance.getContextBytes();
    }

    /**
     * <code>string context = 2;</code>
     */
    public Builder setContext(
            java.lang.String value) {
      copyOnWrite();
      // A null value throws NullPointerException inside the message setter, after copyOnWrite()
      // has already run.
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
      // Bytes that are not valid UTF-8 are rejected before the field is assigned, so the string
      // stored in the message is unchanged on failure.
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    @Override
    public java.lang.String getSessiondata() {
      return instance.getSessiondata();
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSessiondataBytes() {
      return instance.getSessiondataBytes();
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    public Builder setSessiondata(
            java.lang.String value) {
      copyOnWrite();
      // As with context, a null string throws, and an empty string has the same effect as
      // clearing, because writeTo omits empty strings.
      instance.setSessiondata(value);
      return this;
    }

    /**
     * <code>string sessiondata = 3;</code>
     */
    public Builder clearSessiondata() {
      copyOnWrite();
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
     * <code>string dyn_code = 4;</code>
     */
    @Override
    public java.lang.String getDynCode() {
      return instance.getDynCode();
    }

    /**
     * <code>string dyn_code = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getDynCodeBytes() {
      return instance.getDynCodeBytes();
    }

    /**
     * <code>string dyn_code = 4;</code>
     */
    public Builder setDynCode(
            java.lang.String value) {
      copyOnWrite();
      // Stored as given with no length or format check.
      instance.setDynCode(value);
      return this;
    }

    /**
     * <code>string dyn_code = 4;</code>
     */
    public Builder clearDynCode() {
      copyOnWrite();
      instance.clearDynCode();
      return this;
    }

    /**
     * <code>string dyn_code = 4;</code>
     */
    public Builder setDynCodeBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDynCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     *手机号码
     * </pre>
     *
     * <code>string mobile = 5;</code>
     */
    @Override
    public java.lang.String getMobile() {
      return instance.getMobile();
    }

    /**
     * <pre>
     *手机号码
     * </pre>
     *
     * <code>string mobile = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getMobileBytes() {
      return instance.getMobileBytes();
    }

    /**
     * <pre>
     *手机号码
     * </pre>
     *
     * <code>string mobile = 5;</code>
     */
    public Builder setMobile(
            java.lang.String value) {
      copyOnWrite();
      // Any non-null string is accepted; nothing here checks its characters or length.
      instance.setMobile(value);
      return this;
    }

    /**
     * <pre>
     *手机号码
     * </pre>
     *
     * <code>string mobile = 5;</code>
     */
    public Builder clearMobile() {
      copyOnWrite();
      instance.clearMobile();
      return this;
    }

    /**
     * <pre>
     *手机号码
     * </pre>
     *
     * <code>string mobile = 5;</code>
     */
    public Builder setMobileBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMobileBytes(value);
      return this;
    }

    /**
     * <pre>
     *验證碼的位數
     * </pre>
     *
     * <code>uint32 codelen = 6;</code>
     */
    @Override
    public int getCodelen() {
      // The uint32 is held in a Java int, so values above 2147483647 read back negative. For
      // example, a wire value of 4294967295 is returned as -1.
      return instance.getCodelen();
    }

    /**
     * <pre>
     *验證碼的位數
     * </pre>
     *
     * <code>uint32 codelen = 6;</code>
     */
    public Builder setCodelen(int value) {
      copyOnWrite();
      // Any int is stored. Negative ints are written as their unsigned 32-bit value, and 0 leaves
      // field 6 out of the output.
      instance.setCodelen(value);
      return this;
    }

    /**
     * <pre>
     *验證碼的位數
     * </pre>
     *
     * <code>uint32 codelen = 6;</code>
     */
    public Builder clearCodelen() {
      copyOnWrite();
      instance.clearCodelen();
      return this;
    }

    /**
     * <code>uint32 smstype = 7;</code>
     */
    @Override
    public int getSmstype() {
      return instance.getSmstype();
    }

    /**
     * <code>uint32 smstype = 7;</code>
     */
    public Builder setSmstype(int value) {
      copyOnWrite();
      // Setting 0 makes the field indistinguishable from unset, since zero is never written.
      instance.setSmstype(value);
      return this;
    }

    /**
     * <code>uint32 smstype = 7;</code>
     */
    public Builder clearSmstype() {
      copyOnWrite();
      instance.clearSmstype();
      return this;
    }

    /**
     * <code>BusiType type = 8;</code>
     */
    @Override
    public int getTypeValue() {
      // Returns the raw stored number, including numbers that BusiType does not name, which
      // parsing and setTypeValue can both store.
      return instance.getTypeValue();
    }

    /**
     * <code>BusiType type = 8;</code>
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      // No check is made against BusiType, so any int is stored and kept through serialization.
      instance.setTypeValue(value);
      return this;
    }

    /**
     * <code>BusiType type = 8;</code>
     */
    @Override
    public com.yy.platform.loginlite.proto.BusiType getType() {
      // Numbers that BusiType does not define come back as BusiType.UNRECOGNIZED, while
      // getTypeValue still returns the stored number.
      return instance.getType();
    }

    /**
     * <code>BusiType type = 8;</code>
     */
    public Builder setType(com.yy.platform.loginlite.proto.BusiType value) {
      copyOnWrite();
      // Stores value.getNumber(); a null enum throws NullPointerException.
      instance.setType(value);
      return this;
    }

    /**
     * <code>BusiType type = 8;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>string otp = 9;</code>
     */
    @Override
    public java.lang.String getOtp() {
      return instance.getOtp();
    }

    /**
     * <code>string otp = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getOtpBytes() {
      return instance.getOtpBytes();
    }

    /**
     * <code>string otp = 9;</code>
     */
    public Builder setOtp(
            java.lang.String value) {
      copyOnWrite();
      // Replaces any earlier one-time value. An empty string clears it for serialization purposes.
      instance.setOtp(value);
      return this;
    }

    /**
     * <code>string otp = 9;</code>
     */
    public Builder clearOtp() {
      copyOnWrite();
      instance.clearOtp();
      return this;
    }

    /**
     * <code>string otp = 9;</code>
     */
    public Builder setOtpBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOtpBytes(value);
      return this;
    }

    /**
     * <pre>
     *透传扩展数据
     * </pre>
     *
     * <code>string ext = 10;</code>
     */
    @Override
    public java.lang.String getExt() {
      return instance.getExt();
    }

    /**
     * <pre>
     *透传扩展数据
     * </pre>
     *
     * <code>string ext = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getExtBytes() {
      return instance.getExtBytes();
    }

    /**
     * <pre>
     *透传扩展数据
     * </pre>
     *
     * <code>string ext = 10;</code>
     */
    public Builder setExt(
            java.lang.String value) {
      copyOnWrite();
      // Passed through as an opaque string; nothing here parses its contents.
      instance.setExt(value);
      return this;
    }

    /**
     * <pre>
     *透传扩展数据
     * </pre>
     *
     * <code>string ext = 10;</code>
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }

    /**
     * <pre>
     *透传扩展数据
     * </pre>
     *
     * <code>string ext = 10;</code>
     */
    public Builder setExtBytes(
            com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

    @Override
    public int getExtmapCount() {
      // Counts entries in the builder's current message map.
      return instance.getExtmapMap().size();
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    @Override

    public boolean containsExtmap(
            java.lang.String key) {
      // Null keys are rejected up front, because the map never holds a null key.
      if (key == null) { throw new java.lang.NullPointerException(); }
      return instance.getExtmapMap().containsKey(key);
    }
    @Override

    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExtmap() {
      // Kept only as an alias that returns the same read-only view as getExtmapMap().
      return getExtmapMap();
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    @Override

    public java.util.Map<java.lang.String, java.lang.String> getExtmapMap() {
      // The view cannot be changed; all edits go through putExtmap, removeExtmap, putAllExtmap or
      // clearExtmap.
      return java.util.Collections.unmodifiableMap(
              instance.getExtmapMap());
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    @Override

    public java.lang.String getExtmapOrDefault(
            java.lang.String key,
            java.lang.String defaultValue) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
              instance.getExtmapMap();
      // containsKey is tested first so the default is used only for absent keys. With {"a":"1"},
      // ("a","x") gives "1" and ("b","x") gives "x".
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    @Override

    public java.lang.String getExtmapOrThrow(
            java.lang.String key) {
      if (key == null) { throw new java.lang.NullPointerException(); }
      java.util.Map<java.lang.String, java.lang.String> map =
              instance.getExtmapMap();
      // An absent key raises IllegalArgumentException rather than returning null.
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearExtmap() {
      copyOnWrite();
      // getMutableExtmapMap() swaps a frozen map for a mutable copy before clearing, so the shared
      // empty map is never emptied in place.
      instance.getMutableExtmapMap().clear();
      return this;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */

    public Builder removeExtmap(
            java.lang.String key) {
      // The null check comes before copyOnWrite(), so a rejected call leaves the builder's message
      // untouched. Removing a key that is not present does nothing.
      if (key == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      instance.getMutableExtmapMap().remove(key);
      return this;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    public Builder putExtmap(
            java.lang.String key,
            java.lang.String value) {
      // Both checks run before copyOnWrite(), so a null key or value throws without touching the
      // builder. Putting an existing key replaces its value.
      if (key == null) { throw new java.lang.NullPointerException(); }
      if (value == null) { throw new java.lang.NullPointerException(); }
      copyOnWrite();
      instance.getMutableExtmapMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     *扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    public Builder putAllExtmap(
            java.util.Map<java.lang.String, java.lang.String> values) {
      // Every entry of values is added, and values for keys already present are overwritten.
      copyOnWrite();
      instance.getMutableExtmapMap().putAll(values);
      return this;
    }
  }

  /**
   * The lite runtime calls this single entry point for instance creation, initialization checks,
   * freezing, builder creation, merging, stream parsing and parser lookup. The meaning of arg0 and
   * arg1 depends on method.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SendSmsReq2();
      }
      case IS_INITIALIZED: {
        // Returning a non-null object unconditionally reports every instance as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the map needs freezing: strings are immutable and the ints are plain values.
        extmap_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For each string and number, the flags say whether the value differs from its default.
        // When merging, a non-default value from other replaces this one and a default one leaves
        // it. For example, context "a" merged with other context "" stays "a", and "a" merged with
        // "b" becomes "b".
        Visitor visitor = (Visitor) arg0;
        SendSmsReq2 other = (SendSmsReq2) arg1;
        // The header is visited as a nested message, so merging combines the two headers rather
        // than picking one.
        prheader_ = (ProtoHeader) visitor.visitMessage(prheader_, other.prheader_);
        context_ = visitor.visitString(!context_.isEmpty(), context_,
                !other.context_.isEmpty(), other.context_);
        sessiondata_ = visitor.visitString(!sessiondata_.isEmpty(), sessiondata_,
                !other.sessiondata_.isEmpty(), other.sessiondata_);
        dynCode_ = visitor.visitString(!dynCode_.isEmpty(), dynCode_,
                !other.dynCode_.isEmpty(), other.dynCode_);
        mobile_ = visitor.visitString(!mobile_.isEmpty(), mobile_,
                !other.mobile_.isEmpty(), other.mobile_);
        codelen_ = visitor.visitInt(codelen_ != 0, codelen_,
                other.codelen_ != 0, other.codelen_);
        smstype_ = visitor.visitInt(smstype_ != 0, smstype_,
                other.smstype_ != 0, other.smstype_);
        type_ = visitor.visitInt(type_ != 0, type_,
                other.type_ != 0, other.type_);
        otp_ = visitor.visitString(!otp_.isEmpty(), otp_,
                !other.otp_.isEmpty(), other.otp_);
        ext_ = visitor.visitString(!ext_.isEmpty(), ext_,
                !other.ext_.isEmpty(), other.ext_);
        // Merging adds other's entries to this map, and other's value wins for a key found in
        // both.
        extmap_= visitor.visitMap(
                extmap_, other.internalGetExtmap());
        // The bit field is combined only during a merge, not for the other visitors.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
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
            // Each tag is field_number << 3 | wire_type. For example, 10 = 1<<3|2 is the
            // length-delimited header, 48 = 6<<3|0 is the varint codelen, 64 = 8<<3|0 is the enum
            // and 90 = 11<<3|2 is one map entry.
            int tag = input.readTag();
            switch (tag) {
              // readTag() returns 0 at the end of input, which ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Tags for unknown fields are skipped and parsing continues. skipField returns
                // false on an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                com.yy.platform.loginlite.proto.ProtoHeader.Builder subBuilder = null;
                // When the header field appears more than once, each new occurrence is merged into
                // the header already read instead of replacing it.
                if (prheader_ != null) {
                  subBuilder = prheader_.toBuilder();
                }
                prheader_ = input.readMessage(com.yy.platform.loginlite.proto.ProtoHeader.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(prheader_);
                  prheader_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException for bytes that are
                // not valid UTF-8. Repeated occurrences of the field leave the last value.
                java.lang.String s = input.readStringRequireUtf8();

                context_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                sessiondata_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                dynCode_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();

                mobile_ = s;
                break;
              }
              case 48: {

                // The varint is truncated to 32 bits, so large values keep only their low 32 bits.
                codelen_ = input.readUInt32();
                break;
              }
              case 56: {

                smstype_ = input.readUInt32();
                break;
              }
              case 64: {
                // The raw number is stored without checking it against BusiType, so unknown values
                // survive a parse and re-serialize.
                int rawValue = input.readEnum();

                type_ = rawValue;
                break;
              }
              case 74: {
                java.lang.String s = input.readStringRequireUtf8();

                otp_ = s;
                break;
              }
              case 82: {
                java.lang.String s = input.readStringRequireUtf8();

                ext_ = s;
                break;
              }
              case 90: {
                // extmap_ may still be the frozen shared empty map, so it is copied before the
                // first entry is inserted.
                if (!extmap_.isMutable()) {
                  extmap_ =
                          extmap_.mutableCopy();
                }
                // Reads one length-delimited key/value entry and puts it into the map. A key that
                // appears again keeps its last value.
                ExtmapDefaultEntryHolder.defaultEntry.parseInto(extmap_,
                        input, extensionRegistry);
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error is wrapped in a
          // RuntimeException. This message is attached as the unfinished message to show what was
          // read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException with the same
          // unfinished message, so callers see one exception type.
          throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                          e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached both for a direct request and after a stream merge finishes, since
        // MERGE_FROM_STREAM has no return of its own and falls into this case.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class. PARSER is volatile, so a thread that sees it
        // non-null also sees a fully built parser, and at most one parser is created.
        if (PARSER == null) {    synchronized (SendSmsReq2.class) {
          if (PARSER == null) {
            PARSER =
                    new DefaultInstanceBasedParser<SendSmsReq2>(
                            DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value that no case above handles.
    throw new UnsupportedOperationException();
  }
  /**
   * Within this class, only the VISIT merge branch writes this field.
   */
  private int bitField0_;
  public static final int PRHEADER_FIELD_NUMBER = 1;
  /**
   * Null means the header is absent. This is the only field whose presence is tracked apart from
   * its value.
   */
  private ProtoHeader prheader_;
  /**
   * <code>ProtoHeader prheader = 1;</code>
   */
  @java.lang.Override
  public boolean hasPrheader() {
    return prheader_ != null;
  }
  /**
   * <code>ProtoHeader prheader = 1;</code>
   */
  @java.lang.Override
  public ProtoHeader getPrheader() {
    // Never returns null: an absent header reads as the default ProtoHeader, so check
    // hasPrheader() to tell absent from empty.
    return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
  }
  /**
   * <code>ProtoHeader prheader = 1;</code>
   */
  private void setPrheader(ProtoHeader value) {
    // getClass() throws NullPointerException for a null value before the field is assigned.
    value.getClass();
    prheader_ = value;

  }
  /**
   * <code>ProtoHeader prheader = 1;</code>
   */
  private void setPrheader(ProtoHeader.Builder builderForValue) {
    // The header is built immediately from the builder given.
    prheader_ = builderForValue.build();
  }

  /**
   * <code>ProtoHeader prheader = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergePrheader(ProtoHeader value) {
    // Merges field by field only when a real, non-default header is held. Otherwise value simply
    // replaces it, so merging into an absent header stores value itself.
    if (prheader_ != null &&
            prheader_ != ProtoHeader.getDefaultInstance()) {
      prheader_ =
              ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
    } else {
      prheader_ = value;
    }

  }

  /**
   * <code>ProtoHeader prheader = 1;</code>
   */
  private void clearPrheader() {  prheader_ = null;

  }

  public static final int CONTEXT_FIELD_NUMBER = 2;
  /**
   * Never null: it starts as "", and both setters reject null.
   */
  private java.lang.String context_;
  /**
   * <code>string context = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getContext() {
    return context_;
  }
  /**
   * <code>string context = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getContextBytes() {
    // Each call allocates a new ByteString from the current string.
    return com.google.protobuf.ByteString.copyFromUtf8(context_);
  }
  /**
   * <code>string context = 2;</code>
   */
  private void setContext(
          java.lang.String value) {
    value.getClass();

    context_ = value;
  }
  /**
   * <code>string context = 2;</code>
   */
  private void clearContext() {

    // Resets to the default instance's value, which the constructor set to "".
    context_ = getDefaultInstance().getContext();
  }
  /**
   * <code>string context = 2;</code>
   */
  private void setContextBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    // Invalid UTF-8 throws before assignment, so the old value stays on failure.
    checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();

  }

  public static final int SESSIONDATA_FIELD_NUMBER = 3;
  private java.lang.String sessiondata_;
  /**
   * <code>string sessiondata = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getSessiondata() {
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
          java.lang.String value) {
    value.getClass();

    sessiondata_ = value;
  }
  /**
   * <code>string sessiondata = 3;</code>
   */
  private void clearSessiondata() {

    sessiondata_ = getDefaultInstance().getSessiondata();
  }
  /**
   * <code>string sessiondata = 3;</code>
   */
  private void setSessiondataBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Decoded only after the UTF-8 check passes.
    sessiondata_ = value.toStringUtf8();

  }

  public static final int DYN_CODE_FIELD_NUMBER = 4;
  private java.lang.String dynCode_;
  /**
   * <code>string dyn_code = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getDynCode() {
    return dynCode_;
  }
  /**
   * <code>string dyn_code = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getDynCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dynCode_);
  }
  /**
   * <code>string dyn_code = 4;</code>
   */
  private void setDynCode(
          java.lang.String value) {
    value.getClass();

    dynCode_ = value;
  }
  /**
   * <code>string dyn_code = 4;</code>
   */
  private void clearDynCode() {

    dynCode_ = getDefaultInstance().getDynCode();
  }
  /**
   * <code>string dyn_code = 4;</code>
   */
  private void setDynCodeBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // Same validation order as the other byte setters: null check, UTF-8 check, then assignment.
    dynCode_ = value.toStringUtf8();

  }

  public static final int MOBILE_FIELD_NUMBER = 5;
  private java.lang.String mobile_;
  /**
   * <pre>
   *手机号码
   * </pre>
   *
   * <code>string mobile = 5;</code>
   */
  @java.lang.Override
  public java.lang.String getMobile() {
    return mobile_;
  }
  /**
   * <pre>
   *手机号码
   * </pre>
   *
   * <code>string mobile = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getMobileBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mobile_);
  }
  /**
   * <pre>
   *手机号码
   * </pre>
   *
   * <code>string mobile = 5;</code>
   */
  private void setMobile(
          java.lang.String value) {
    value.getClass();

    mobile_ = value;
  }
  /**
   * <pre>
   *手机号码
   * </pre>
   *
   * <code>string mobile = 5;</code>
   */
  private void clearMobile() {

    mobile_ = getDefaultInstance().getMobile();
  }
  /**
   * <pre>
   *手机号码
   * </pre>
   *
   * <code>string mobile = 5;</code>
   */
  private void setMobileBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    mobile_ = value.toStringUtf8();

  }

  public static final int CODELEN_FIELD_NUMBER = 6;
  /**
   * Holds uint32 bits in a signed int. Zero means unset and is not written.
   */
  private int codelen_;
  /**
   * <pre>
   *验證碼的位數
   * </pre>
   *
   * <code>uint32 codelen = 6;</code>
   */
  @java.lang.Override
  public int getCodelen() {
    return codelen_;
  }
  /**
   * <pre>
   *验證碼的位數
   * </pre>
   *
   * <code>uint32 codelen = 6;</code>
   */
  private void setCodelen(int value) {

    codelen_ = value;
  }
  /**
   * <pre>
   *验證碼的位數
   * </pre>
   *
   * <code>uint32 codelen = 6;</code>
   */
  private void clearCodelen() {

    // Zero is also the value that writeTo treats as absent.
    codelen_ = 0;
  }

  public static final int SMSTYPE_FIELD_NUMBER = 7;
  private int smstype_;
  /**
   * <code>uint32 smstype = 7;</code>
   */
  @java.lang.Override
  public int getSmstype() {
    return smstype_;
  }
  /**
   * <code>uint32 smstype = 7;</code>
   */
  private void setSmstype(int value) {

    smstype_ = value;
  }
  /**
   * <code>uint32 smstype = 7;</code>
   */
  private void clearSmstype() {

    smstype_ = 0;
  }

  public static final int TYPE_FIELD_NUMBER = 8;
  /**
   * Stores the enum as its raw number so values BusiType does not define are kept.
   */
  private int type_;
  /**
   * <code>BusiType type = 8;</code>
   */
  @java.lang.Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>BusiType type = 8;</code>
   */
  @java.lang.Override
  public BusiType getType() {
    // forNumber returns null for a number BusiType does not define, and that case maps to
    // UNRECOGNIZED instead of null.
    BusiType result = BusiType.forNumber(type_);
    return result == null ? BusiType.UNRECOGNIZED : result;
  }
  /**
   * <code>BusiType type = 8;</code>
   */
  private void setTypeValue(int value) {
    type_ = value;
  }
  /**
   * <code>BusiType type = 8;</code>
   */
  private void setType(BusiType value) {
    value.getClass();
    type_ = value.getNumber();
  }
  /**
   * <code>BusiType type = 8;</code>
   */
  private void clearType() {

    // VISIT and clearType both treat 0 as the unset value.
    type_ = 0;
  }
  public static final int OTP_FIELD_NUMBER = 9;
  private java.lang.String otp_;
  /**
   * <code>string otp = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getOtp() {
    return otp_;
  }
  /**
   * <code>string otp = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getOtpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(otp_);
  }
  /**
   * <code>string otp = 9;</code>
   */
  private void setOtp(
          java.lang.String value) {
    value.getClass();

    otp_ = value;
  }
  /**
   * <code>string otp = 9;</code>
   */
  private void clearOtp() {

    otp_ = getDefaultInstance().getOtp();
  }
  /**
   * <code>string otp = 9;</code>
   */
  private void setOtpBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    // As with the other byte setters, the string is decoded only once the bytes are known to be
    // valid UTF-8.
    otp_ = value.toStringUtf8();

  }

  public static final int EXT_FIELD_NUMBER = 10;
  private java.lang.String ext_;
  /**
   * <pre>
   *透传扩展数据
   * </pre>
   *
   * <code>string ext = 10;</code>
   */
  @java.lang.Override
  public java.lang.String getExt() {
    return ext_;
  }
  /**
   * <pre>
   *透传扩展数据
   * </pre>
   *
   * <code>string ext = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   *透传扩展数据
   * </pre>
   *
   * <code>string ext = 10;</code>
   */
  private void setExt(
          java.lang.String value) {
    value.getClass();

    ext_ = value;
  }
  /**
   * <pre>
   *透传扩展数据
   * </pre>
   *
   * <code>string ext = 10;</code>
   */
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   *透传扩展数据
   * </pre>
   *
   * <code>string ext = 10;</code>
   */
  private void setExtBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  public static final int EXTMAP_FIELD_NUMBER = 11;
  /**
   * The nested class holds the entry descriptor, so it is created only when a map entry is first
   * parsed or written.
   */
  public static final class ExtmapDefaultEntryHolder {
    /**
     * Describes each map entry as a string key and string value. Parsing and serialization both
     * use it to read and write one entry as a nested record under field 11.
     */
    static final com.google.protobuf.MapEntryLite<
            java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
                    .<java.lang.String, java.lang.String>newDefaultInstance(
                            com.google.protobuf.WireFormat.FieldType.STRING,
                            "",
                            com.google.protobuf.WireFormat.FieldType.STRING,
                            "");

    private ExtmapDefaultEntryHolder() {}
  }
  private com.google.protobuf.MapFieldLite<
          java.lang.String, java.lang.String> extmap_;
  /**
   * Returns the current map field as is, which may be frozen, for read-only use.
   */
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetExtmap() {
    return extmap_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableExtmap() {
    // Copy on first write: a frozen map, such as the shared empty one or the map of a message that
    // makeImmutable has frozen, is replaced by a mutable copy before any change.
    if (!extmap_.isMutable()) {
      extmap_ = extmap_.mutableCopy();
    }
    return extmap_;
  }
  private java.util.Map<java.lang.String, java.lang.String>
  getMutableExtmapMap() {
    // Returns the live map of this instance, so edits to it change this message directly.
    return internalGetMutableExtmap();
  }

  /**
   * <pre>
   *扩展信息
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 11;</code>
   */
  @java.lang.Override
  public int getExtmapCount() {
    return internalGetExtmap().size();
  }
  /**
   * <pre>
   *扩展信息
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 11;</code>
   */
  @java.lang.Override
  public  boolean containsExtmap(
          java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    return internalGetExtmap().containsKey(key);
  }
  /**
   * Use {@link #getExtmapMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getExtmap() {
    return getExtmapMap();
  }
  /**
   * <pre>
   *扩展信息
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 11;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.String> getExtmapMap() {
    // A read-only view over the current map field.
    return java.util.Collections.unmodifiableMap(
            internalGetExtmap());
  }
  /**
   * <pre>
   *扩展信息
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 11;</code>
   */
  @java.lang.Override

  public java.lang.String getExtmapOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.String> map =
            internalGetExtmap();
    // Same lookup as the builder version: the default is returned only when the key is absent.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   *扩展信息
   * </pre>
   *
   * <code>map&lt;string, string&gt; extmap = 11;</code>
   */
  @java.lang.Override

  public java.lang.String getExtmapOrThrow(
          java.lang.String key) {
    if (key == null) { throw new java.lang.NullPointerException(); }
    java.util.Map<java.lang.String, java.lang.String> map =
            internalGetExtmap();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  /**
   * Writes fields in field-number order. The header is skipped when null, strings when empty, and
   * the uint32 fields when zero.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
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
    if (!mobile_.isEmpty()) {
      output.writeString(5, getMobile());
    }
    if (codelen_ != 0) {
      output.writeUInt32(6, codelen_);
    }
    if (smstype_ != 0) {
      output.writeUInt32(7, smstype_);
    }
    // The enum is skipped when it equals the number of BusiType.CBUSITYPE_NOUSE.
    if (type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
      output.writeEnum(8, type_);
    }
    if (!otp_.isEmpty()) {
      output.writeString(9, getOtp());
    }
    if (!ext_.isEmpty()) {
      output.writeString(10, getExt());
    }
    // Each map entry becomes a separate field-11 record in the map's iteration order. An empty map
    // writes nothing.
    for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
      ExtmapDefaultEntryHolder.defaultEntry.serializeTo(output, 11, entry.getKey(), entry.getValue());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value other than -1 is a size already computed, which is reused without walking the fields
    // again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (prheader_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getPrheader());
    }
    if (!context_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getContext());
    }
    if (!sessiondata_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getSessiondata());
    }
    if (!dynCode_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getDynCode());
    }
    if (!mobile_.isEmpty()) {
      // For example, mobile "123" adds 1 tag byte, 1 length byte and 3 data bytes, which is 5.
      size += CodedOutputStream.computeStringSize(5, getMobile());
    }
    if (codelen_ != 0) {
      // For example, codelen 6 adds 1 tag byte and 1 varint byte, which is 2.
      size += CodedOutputStream.computeUInt32Size(6, codelen_);
    }
    if (smstype_ != 0) {
      size += CodedOutputStream.computeUInt32Size(7, smstype_);
    }
    if (type_ != BusiType.CBUSITYPE_NOUSE.getNumber()) {
      size += CodedOutputStream.computeEnumSize(8, type_);
    }
    if (!otp_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getOtp());
    }
    if (!ext_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(10, getExt());
    }
    for (Map.Entry<String, String> entry : internalGetExtmap().entrySet()) {
      // Each entry counts as a nested message under field 11: its tag, its length prefix, and the
      // key and value records inside it.
      size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(11, entry.getKey(), entry.getValue());
    }
    // The total is cached so that writeTo callers and later size calls do not recompute it.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload parses one complete message, starting from the default instance,
   * through the MERGE_FROM_STREAM branch. Bad input raises InvalidProtocolBufferException.
   */
  public static SendSmsReq2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SendSmsReq2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SendSmsReq2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SendSmsReq2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SendSmsReq2 parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SendSmsReq2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The delimited variants first read a varint length and then parse exactly that many bytes, so
   * several messages can share one stream.
   */
  public static SendSmsReq2 parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static SendSmsReq2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SendSmsReq2 parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SendSmsReq2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Created lazily by the GET_PARSER branch. It is volatile for the double-checked locking there.
   */
  private static volatile com.google.protobuf.Parser<SendSmsReq2> PARSER;

  public static com.google.protobuf.Parser<SendSmsReq2> parser() {
    // The parser comes from the GET_PARSER branch of dynamicMethod, reached through the default
    // instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Assigned once in the static initializer and frozen there. It is shared by every builder,
   * parser and string clear method.
   */
  private static final SendSmsReq2 DEFAULT_INSTANCE;

  /**
   * The static assign and reset helpers below change the given instance in place through its
   * private setters. They use no builder and no copy, and they throw the same exceptions as those
   * setters.
   */
  public static void assignSessiondataBytes(SendSmsReq2 instance,
                                            ByteString value) {
    instance.setSessiondataBytes(value);
  }

  public static void assignExt(SendSmsReq2 instance,
                               String value) {
    instance.setExt(value);
  }

  public static void resetPrheader(SendSmsReq2 instance) {
    instance.clearPrheader();
  }
  public static void assignMobileBytes(SendSmsReq2 instance,
                                       ByteString value) {
    instance.setMobileBytes(value);
  }
  public static void resetDynCode(SendSmsReq2 instance) {
    instance.clearDynCode();
  }

  public static void assignPrheaderBuilder(SendSmsReq2 instance,
                                           ProtoHeader.Builder value) {
    // The builder is built now, so later builder changes are not reflected in the message.
    instance.setPrheader(value);
  }
  public static void resetType(SendSmsReq2 instance) {
    instance.clearType();
  }
  public static void mergePrheaderOf(SendSmsReq2 instance,
                                     ProtoHeader value) {
    // Follows the message-side merge rule: field-by-field into a real header, otherwise a plain
    // replacement.
    instance.mergePrheader(value);
  }

  public static void assignSmstype(SendSmsReq2 instance,
                                   int value) {
    instance.setSmstype(value);
  }
  public static void assignTypeValue(SendSmsReq2 instance,
                                     int value) {
    instance.setTypeValue(value);
  }
  public static void assignContextBytes(SendSmsReq2 instance,
                                        ByteString value) {
    instance.setContextBytes(value);
  }
  static {
    // Runs after the static fields above are declared, so DEFAULT_INSTANCE exists before any
    // builder or parser uses it.
    DEFAULT_INSTANCE = new SendSmsReq2();
    // makeImmutable reaches the MAKE_IMMUTABLE branch and freezes the default instance's map.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static void assignType(SendSmsReq2 instance,
                                BusiType value) {
    instance.setType(value);
  }
  public static void assignContext(SendSmsReq2 instance,
                                   String value) {
    instance.setContext(value);
  }

  public static void resetMobile(SendSmsReq2 instance) {
    instance.clearMobile();
  }
  public static void assignDynCodeBytes(SendSmsReq2 instance,
                                        ByteString value) {
    instance.setDynCodeBytes(value);
  }
  public static void resetContext(SendSmsReq2 instance) {
    instance.clearContext();
  }
  public static void resetExt(SendSmsReq2 instance) {
    instance.clearExt();
  }

  public static void assignPrheader(SendSmsReq2 instance,
                                    ProtoHeader value) {
    instance.setPrheader(value);
  }
  public static void resetOtp(SendSmsReq2 instance) {
    instance.clearOtp();
  }
  public static void assignSessiondata(SendSmsReq2 instance,
                                       String value) {
    instance.setSessiondata(value);
  }
  public static void assignExtBytes(SendSmsReq2 instance,
                                    ByteString value) {
    instance.setExtBytes(value);
  }
  public static void resetCodelen(SendSmsReq2 instance) {
    instance.clearCodelen();
  }

  public static void assignMobile(SendSmsReq2 instance,
                                  String value) {
    instance.setMobile(value);
  }
  public static void resetSmstype(SendSmsReq2 instance) {
    instance.clearSmstype();
  }
  /**
   * Returns the live map as a raw Map. Writes to it change the instance directly, after a frozen
   * map has been swapped for a copy.
   */
  public static Map getMutableExtmap(SendSmsReq2 instance) {
    return instance.getMutableExtmapMap();
  }
  public static void resetSessiondata(SendSmsReq2 instance) {
    instance.clearSessiondata();
  }
  public static void assignOtpBytes(SendSmsReq2 instance,
                                    ByteString value) {
    instance.setOtpBytes(value);
  }
  public static void assignDynCode(SendSmsReq2 instance,
                                   String value) {
    instance.setDynCode(value);
  }
  public static void assignCodelen(SendSmsReq2 instance,
                                   int value) {
    instance.setCodelen(value);
  }

  /**
   * Returns the same object as getDefaultInstance().
   */
  public static SendSmsReq2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SendSmsReq2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SendSmsReq2.Builder newBuilder() {
    // Starts a builder from the frozen default instance, so all fields begin at their defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static SendSmsReq2.Builder newBuilder(SendSmsReq2 prototype) {
    // Copies the prototype through a merge. Since the builder starts at defaults, every
    // non-default field of the prototype, its header and all its map entries end up in the
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
}
