/*
 * Holds one request to change a user's settings as a protocol-buffers lite message: two nested
 * records (a UserId and a UserBase), an ESetUserInfo category number and four UTF-8 strings,
 * numbered 1 to 7 on the wire. Callers cannot change the outer object directly, because its
 * setters are private; they make changes through the nested Builder, which calls copyOnWrite
 * before passing each change to its own copy of the message. Parsing starts from the shared
 * DEFAULT_INSTANCE and fills fields in the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and
 * getSerializedSize handle only fields that differ from their defaults, in field-number order, and
 * must apply the same skip rules.
 */
package com.ai.marki.protobuf;

public  final class SetUserInfoReq extends
        com.google.protobuf.GeneratedMessageLite<
                SetUserInfoReq, SetUserInfoReq.Builder> implements
        SetUserInfoReqOrBuilder {
        /**
         * Sets every string field to the empty string so that getters, writeTo and the size count
         * can call isEmpty without null checks; the two message fields stay null, which means
         * absent.
         */
        private SetUserInfoReq() {
    sInvitedCode_ = "";
        sAccessToken_ = "";
        sOpenID_ = "";
        sRegFrom_ = "";
                }
        public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent: hasTId tests exactly this, and writeTo and getSerializedSize
     * skip the field while it is null.
     */
    private com.ai.marki.protobuf.UserId tId_;
        public boolean hasTId() {
                return tId_ != null;
        }
        /**
         * Does not hand back null: an absent field reads as UserId's default instance, so use
         * hasTId to tell an absent field from one set to default values.
         */
        public com.ai.marki.protobuf.UserId getTId() {
        return tId_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : tId_;

        }
                            private void setTId(com.ai.marki.protobuf.UserId value) {
            // Calling getClass on the argument throws NullPointerException for null before the
            // field is touched, so the field can be emptied only through clearTId.
            value.getClass();

    tId_ = value;
                                }
        private void setTId(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // Builds the nested message at call time, so later changes to builderForValue do not reach
        // this field.
        tId_ = builderForValue.build();

                                }
        /**
         * Combines the value with what is already stored. When an earlier, non-default UserId
         * exists, value is merged into a copy of it, so fields set in value win and the rest are
         * kept. Otherwise value simply replaces the field. buildPartial returns the merged result
         * without an initialization check.
         */
        private void mergeTId(com.ai.marki.protobuf.UserId value) {
    if (tId_ != null &&
        tId_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      tId_ = com.ai.marki.protobuf.UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }

                                }
        /**
         * Setting null makes field 1 absent again, so it drops out of the output and getTId falls
         * back to the default instance.
         */
        private void clearTId() {  tId_ = null;
                                            }
        public static final int TBASE_FIELD_NUMBER = 2;
    /**
     * Follows the same null-means-absent rule as tId_, for field 2.
     */
    private com.ai.marki.protobuf.UserBase tBase_;
        public boolean hasTBase() {
                return tBase_ != null;
        }
        public com.ai.marki.protobuf.UserBase getTBase() {
        return tBase_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : tBase_;

        }
                            private void setTBase(com.ai.marki.protobuf.UserBase value) {
            value.getClass();

    tBase_ = value;
                                }
        private void setTBase(
        com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        tBase_ = builderForValue.build();

                                }
        /**
         * Uses the same rule as mergeTId: a stored non-default UserBase absorbs value, and in any
         * other case value replaces the field.
         */
        private void mergeTBase(com.ai.marki.protobuf.UserBase value) {
    if (tBase_ != null &&
        tBase_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      tBase_ = com.ai.marki.protobuf.UserBase.newBuilder(tBase_).mergeFrom(value).buildPartial();
    } else {
      tBase_ = value;
    }

                                }
        private void clearTBase() {  tBase_ = null;
                                            }
        public static final int EMOD_FIELD_NUMBER = 3;
    /**
     * Holds the raw enum number rather than an ESetUserInfo, so numbers the enum does not define
     * survive a parse and a reserialize; clearEMod resets it to zero.
     */
    private int eMod_;
    /**
     * <pre>
     *设置类别，用于区分用户的哪项设置
     * </pre>
     */
    @java.lang.Override
    public int getEModValue() {
      return eMod_;
    }
    /**
     * <pre>
     *设置类别，用于区分用户的哪项设置
     * </pre>
     */
    @java.lang.Override
    public ESetUserInfo getEMod() {
      // forNumber gives null for a number with no matching constant; that case is reported as
      // UNRECOGNIZED, while getEModValue still returns the raw number.
      @SuppressWarnings("deprecation")
      ESetUserInfo result = ESetUserInfo.forNumber(eMod_);
      return result == null ? ESetUserInfo.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *设置类别，用于区分用户的哪项设置
     * </pre>
     */
    private void setEModValue(int value) {
        // Stores the number unchecked, so values outside ESetUserInfo are accepted and read back
        // as UNRECOGNIZED by getEMod.
        eMod_ = value;
    }
    /**
     * <pre>
     *设置类别，用于区分用户的哪项设置
     * </pre>
     */
        private void setEMod(ESetUserInfo value) {
            value.getClass();
            // Only the number is kept, so getEMod rebuilds the constant from it on each call.
            eMod_ = value.getNumber();
                            }                /**
     * <pre>
     *设置类别，用于区分用户的哪项设置
     * </pre>
     */
        private void clearEMod() {

    eMod_ = 0;
                                            }
        public static final int SINVITEDCODE_FIELD_NUMBER = 4;
    /**
     * Never null: the constructor sets it to the empty string, the setters reject null, and
     * parsing stores only decoded strings. An empty value counts as unset when the message is
     * serialized.
     */
    private java.lang.String sInvitedCode_;
    /**
     * <pre>
     *邀请码
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getSInvitedCode() {
      return sInvitedCode_;
    }
    /**
     * <pre>
     *邀请码
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSInvitedCodeBytes() {
      // Encodes the string to UTF-8 again on each call instead of caching the bytes.
      return com.google.protobuf.ByteString.copyFromUtf8(sInvitedCode_);
    }
    /**
     * <pre>
     *邀请码
     * </pre>
     */
        private void setSInvitedCode(
        java.lang.String value) {
        value.getClass();

    sInvitedCode_ = value;
                                }                /**
     * <pre>
     *邀请码
     * </pre>
     */
        private void setSInvitedCodeBytes(
        com.google.protobuf.ByteString value) {
        value.getClass();
    // Rejects byte strings that are not valid UTF-8 before decoding them, so bad sequences are not
    // silently replaced when the String is built.
    checkByteStringIsUtf8(value);
    sInvitedCode_ = value.toStringUtf8();

                                }                /**
     * <pre>
     *邀请码
     * </pre>
     */
        private void clearSInvitedCode() {

    // Restores the value held by the immutable default instance, which its constructor set to the
    // empty string, so writeTo drops the field again.
    sInvitedCode_ = getDefaultInstance().getSInvitedCode();
                                            }
        public static final int SACCESSTOKEN_FIELD_NUMBER = 5;
    /**
     * Follows the same storage and null rules as sInvitedCode_, for field 5.
     */
    private java.lang.String sAccessToken_;
    /**
     * <pre>
     *access-token
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getSAccessToken() {
      return sAccessToken_;
    }
    /**
     * <pre>
     *access-token
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSAccessTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sAccessToken_);
    }
    /**
     * <pre>
     *access-token
     * </pre>
     */
        private void setSAccessToken(
        java.lang.String value) {
        value.getClass();

    sAccessToken_ = value;
                                }                /**
     * <pre>
     *access-token
     * </pre>
     */
        private void setSAccessTokenBytes(
        com.google.protobuf.ByteString value) {
        value.getClass();
    checkByteStringIsUtf8(value);
    sAccessToken_ = value.toStringUtf8();

                                }                /**
     * <pre>
     *access-token
     * </pre>
     */
        private void clearSAccessToken() {

    sAccessToken_ = getDefaultInstance().getSAccessToken();
                                            }
        public static final int SOPENID_FIELD_NUMBER = 6;
    /**
     * Follows the same storage rules as the other strings, for field 6; the empty string means
     * unset.
     */
    private java.lang.String sOpenID_;
    @java.lang.Override
    public java.lang.String getSOpenID() {
      return sOpenID_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSOpenIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sOpenID_);
    }
        private void setSOpenID(
        java.lang.String value) {
        value.getClass();

    sOpenID_ = value;
                                }
        private void setSOpenIDBytes(
        com.google.protobuf.ByteString value) {
        value.getClass();
    checkByteStringIsUtf8(value);
    sOpenID_ = value.toStringUtf8();

                                }
        private void clearSOpenID() {

    sOpenID_ = getDefaultInstance().getSOpenID();
                                            }
        public static final int SREGFROM_FIELD_NUMBER = 7;
    /**
     * Follows the same storage rules as the other strings, for field 7.
     */
    private java.lang.String sRegFrom_;
    @java.lang.Override
    public java.lang.String getSRegFrom() {
      return sRegFrom_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSRegFromBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sRegFrom_);
    }
        private void setSRegFrom(
        java.lang.String value) {
        value.getClass();

    sRegFrom_ = value;
                                }
        private void setSRegFromBytes(
        com.google.protobuf.ByteString value) {
        value.getClass();
    checkByteStringIsUtf8(value);
    sRegFrom_ = value.toStringUtf8();

                                }
        private void clearSRegFrom() {

    sRegFrom_ = getDefaultInstance().getSRegFrom();
                                            }
        /**
         * Writes fields in ascending number order and leaves out each one that holds its default:
         * a null message, E_USER_NULL's number for the category, or an empty string. A message
         * with nothing set therefore writes no bytes.
         */
        @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
                if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
                if (tBase_ != null) {
            output.writeMessage(2, getTBase());
        }
                // Omits the category while it equals E_USER_NULL's number, so that constant stands
                // for no category on the wire.
                if (eMod_ != ESetUserInfo.E_USER_NULL.getNumber()) {
      output.writeEnum(3, eMod_);
    }
                if (!sInvitedCode_.isEmpty()) {
      output.writeString(4, getSInvitedCode());
    }
                if (!sAccessToken_.isEmpty()) {
      output.writeString(5, getSAccessToken());
    }
                if (!sOpenID_.isEmpty()) {
      output.writeString(6, getSOpenID());
    }
                if (!sRegFrom_.isEmpty()) {
      output.writeString(7, getSRegFrom());
    }
                        }

    @java.lang.Override
    public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first full count; after that the cached sum is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
        if (tId_ != null) {
    // A present nested record costs its tag, a length varint and its own bytes. For example, a
    // UserId that encodes to 5 bytes adds 1 tag byte + 1 length byte + 5 = 7.
    size += com.google.protobuf.CodedOutputStream
      .computeMessageSize(1, getTId());
    }
        if (tBase_ != null) {
    size += com.google.protobuf.CodedOutputStream
      .computeMessageSize(2, getTBase());
    }
        if (eMod_ != ESetUserInfo.E_USER_NULL.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, eMod_);
    }
                if (!sInvitedCode_.isEmpty()) {
    // A string costs one tag byte plus a length varint plus its UTF-8 bytes, so an invite code
    // "AB12" adds 1 + 1 + 4 = 6.
    size += com.google.protobuf.CodedOutputStream
      .computeStringSize(4, getSInvitedCode());
    }
                if (!sAccessToken_.isEmpty()) {
    size += com.google.protobuf.CodedOutputStream
      .computeStringSize(5, getSAccessToken());
    }
                if (!sOpenID_.isEmpty()) {
    size += com.google.protobuf.CodedOutputStream
      .computeStringSize(6, getSOpenID());
    }
                if (!sRegFrom_.isEmpty()) {
    size += com.google.protobuf.CodedOutputStream
      .computeStringSize(7, getSRegFrom());
    }
                                            memoizedSerializedSize = size;
        return size;
        }

                /**
                 * Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite as the
                 * prototype for a fresh message, which is then filled by the MERGE_FROM_STREAM
                 * branch below. Malformed input surfaces as InvalidProtocolBufferException.
                 */
                public static SetUserInfoReq parseFrom(
                    com.google.protobuf.ByteString data)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
                                }
                        /**
                         * The registry is used here only when it is handed to readMessage for the
                         * two nested records.
                         */
                        public static SetUserInfoReq parseFrom(com.google.protobuf.ByteString data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
                                }
                        public static SetUserInfoReq parseFrom(byte[] data)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
                                }
                        public static SetUserInfoReq parseFrom(
                        byte[] data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
                                }
                        public static SetUserInfoReq parseFrom(java.io.InputStream input)
                        throws java.io.IOException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
                                }
                        public static SetUserInfoReq parseFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
                                }
                        /**
                         * Reads a varint length prefix and then exactly that many bytes, so
                         * several messages can share one stream. If the stream ends before the
                         * first byte, it returns null instead of throwing.
                         */
                        public static SetUserInfoReq parseDelimitedFrom(java.io.InputStream input)
                        throws java.io.IOException {
                                                        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                                }
                        public static SetUserInfoReq parseDelimitedFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                                                        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                                }
                        public static SetUserInfoReq parseFrom(
                        com.google.protobuf.CodedInputStream input)
                        throws java.io.IOException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
                                }
                        public static SetUserInfoReq parseFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                                                        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
                                }

                        /**
                         * Starts a builder from the default instance, so every field begins unset.
                         */
                        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
                        /**
                         * Copies each set field of prototype into the new builder using the merge
                         * rules above; nested records that are already present are merged, not
                         * replaced.
                         */
                        public static Builder newBuilder(SetUserInfoReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
    /**
     * Wraps one SetUserInfoReq in instance. Getters read it directly, and every mutator calls
     * copyOnWrite first, so a message already returned by build is not altered by later calls on
     * the same builder. Each mutator returns this, so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SetUserInfoReq, Builder> implements
        SetUserInfoReqOrBuilder {
      // Construct using com.ai.marki.protobuf.SetUserInfoReq.newBuilder()
      private Builder() {
        // Begins from DEFAULT_INSTANCE; copyOnWrite makes a private copy before the first change,
        // so the shared default is not written.
        super(DEFAULT_INSTANCE);
      }

      public boolean hasTId() {
        return instance.hasTId();
      }
@java.lang.Override
      public com.ai.marki.protobuf.UserId getTId() {
        return instance.getTId();
      }
public Builder setTId(com.ai.marki.protobuf.UserId value) {
    copyOnWrite();
    instance.setTId(value);
    return this;
  }
public Builder setTId(
       com.ai.marki.protobuf.UserId.Builder builderForValue) {
    copyOnWrite();
    instance.setTId(builderForValue);
    return this;
  }
/**
 * Merges instead of replacing; the private mergeTId on the message describes the rule.
 */
public Builder mergeTId(com.ai.marki.protobuf.UserId value) {
    copyOnWrite();
    instance.mergeTId(value);
    return this;
  }
public Builder clearTId() { copyOnWrite();
        instance.clearTId();
                    return this;
    }

@java.lang.Override
      public boolean hasTBase() {
        return instance.hasTBase();
      }
@java.lang.Override
      public com.ai.marki.protobuf.UserBase getTBase() {
        return instance.getTBase();
      }
public Builder setTBase(com.ai.marki.protobuf.UserBase value) {
    copyOnWrite();
    instance.setTBase(value);
    return this;
  }
public Builder setTBase(
       com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    copyOnWrite();
    instance.setTBase(builderForValue);
    return this;
  }
public Builder mergeTBase(com.ai.marki.protobuf.UserBase value) {
    copyOnWrite();
    instance.mergeTBase(value);
    return this;
  }
public Builder clearTBase() { copyOnWrite();
        instance.clearTBase();
                    return this;
    }

            /**
       * <pre>
       *设置类别，用于区分用户的哪项设置
       * </pre>
       */
@java.lang.Override
      public int getEModValue() {
        return instance.getEModValue();
      }
                        /**
       * <pre>
       *设置类别，用于区分用户的哪项设置
       * </pre>
       */
public Builder setEModValue(int value) {
        copyOnWrite();
        instance.setEModValue(value);
        return this;
    }
                                           /**
       * <pre>
       *设置类别，用于区分用户的哪项设置
       * </pre>
       */
@java.lang.Override
      public ESetUserInfo getEMod() {
        return instance.getEMod();
      }
                                         /**
       * <pre>
       *设置类别，用于区分用户的哪项设置
       * </pre>
       */
public Builder setEMod(ESetUserInfo value) {
    copyOnWrite();
    instance.setEMod(value);
    return this;
  }          /**
       * <pre>
       *设置类别，用于区分用户的哪项设置
       * </pre>
       */
public Builder clearEMod() { copyOnWrite();
        instance.clearEMod();
                    return this;
    }

            /**
       * <pre>
       *邀请码
       * </pre>
       */
@java.lang.Override
      public java.lang.String getSInvitedCode() {
        return instance.getSInvitedCode();
      }
                        /**
       * <pre>
       *邀请码
       * </pre>
       */
@java.lang.Override
      public com.google.protobuf.ByteString
          getSInvitedCodeBytes() {
        return instance.getSInvitedCodeBytes();
      }
                                            /**
       * <pre>
       *邀请码
       * </pre>
       */
public Builder setSInvitedCode(
          java.lang.String value) {
    copyOnWrite();
    instance.setSInvitedCode(value);
    return this;
  }          /**
       * <pre>
       *邀请码
       * </pre>
       */
public Builder clearSInvitedCode() { copyOnWrite();
        instance.clearSInvitedCode();
                    return this;
    }          /**
       * <pre>
       *邀请码
       * </pre>
       */
public Builder setSInvitedCodeBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setSInvitedCodeBytes(value);
    return this;
  }

            /**
       * <pre>
       *access-token
       * </pre>
       */
@java.lang.Override
      public java.lang.String getSAccessToken() {
        return instance.getSAccessToken();
      }
                        /**
       * <pre>
       *access-token
       * </pre>
       */
@java.lang.Override
      public com.google.protobuf.ByteString
          getSAccessTokenBytes() {
        return instance.getSAccessTokenBytes();
      }
                                            /**
       * <pre>
       *access-token
       * </pre>
       */
public Builder setSAccessToken(
          java.lang.String value) {
    copyOnWrite();
    instance.setSAccessToken(value);
    return this;
  }          /**
       * <pre>
       *access-token
       * </pre>
       */
public Builder clearSAccessToken() { copyOnWrite();
        instance.clearSAccessToken();
                    return this;
    }          /**
       * <pre>
       *access-token
       * </pre>
       */
public Builder setSAccessTokenBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setSAccessTokenBytes(value);
    return this;
  }

@java.lang.Override
      public java.lang.String getSOpenID() {
        return instance.getSOpenID();
      }
@java.lang.Override
      public com.google.protobuf.ByteString
          getSOpenIDBytes() {
        return instance.getSOpenIDBytes();
      }
public Builder setSOpenID(
          java.lang.String value) {
    copyOnWrite();
    instance.setSOpenID(value);
    return this;
  }
public Builder clearSOpenID() { copyOnWrite();
        instance.clearSOpenID();
                    return this;
    }
public Builder setSOpenIDBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setSOpenIDBytes(value);
    return this;
  }

@java.lang.Override
      public java.lang.String getSRegFrom() {
        return instance.getSRegFrom();
      }
@java.lang.Override
      public com.google.protobuf.ByteString
          getSRegFromBytes() {
        return instance.getSRegFromBytes();
      }
public Builder setSRegFrom(
          java.lang.String value) {
    copyOnWrite();
    instance.setSRegFrom(value);
    return this;
  }
public Builder clearSRegFrom() { copyOnWrite();
        instance.clearSRegFrom();
                    return this;
    }
public Builder setSRegFromBytes(
          com.google.protobuf.ByteString value) {
    copyOnWrite();
    instance.setSRegFromBytes(value);
    return this;
  }
    }
    /**
     * Serves as the single entry point GeneratedMessageLite uses for work specific to this type:
     * creating instances and builders, merging, stream parsing, and handing out the default
     * instance and the parser, chosen by method. A method with no case here ends at
     * UnsupportedOperationException.
     */
    @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh instance with empty strings and absent nested records, which
                    // parsing and a builder's copy start from.
                    return new SetUserInfoReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
        // Runs the visitor over each pair of fields from this and other and stores what it
        // returns. Presence flags (non-null, non-zero, non-empty) let a merge visitor take other's
        // value only where other has one set.
        Visitor visitor = (Visitor) arg0;
        SetUserInfoReq other = (SetUserInfoReq) arg1;
        // visitMessage on two nested records lets the visitor merge them instead of replacing one
        // with the other.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        tBase_ = visitor.visitMessage(tBase_, other.tBase_);
        eMod_ = visitor.visitInt(eMod_ != 0, eMod_, other.eMod_ != 0, other.eMod_);
                                                        sInvitedCode_ = visitor.visitString(
        !sInvitedCode_.isEmpty(), sInvitedCode_,
        !other.sInvitedCode_.isEmpty(), other.sInvitedCode_);
        sAccessToken_ = visitor.visitString(
        !sAccessToken_.isEmpty(), sAccessToken_,
        !other.sAccessToken_.isEmpty(), other.sAccessToken_);
        sOpenID_ = visitor.visitString(
        !sOpenID_.isEmpty(), sOpenID_,
        !other.sOpenID_.isEmpty(), other.sOpenID_);
        sRegFrom_ = visitor.visitString(
        !sRegFrom_.isEmpty(), sRegFrom_,
        !other.sRegFrom_.isEmpty(), other.sRegFrom_);
                                            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          // Reads tag after tag until a zero tag marks the end of input; each tag packs the field
          // number and wire type as number * 8 + type.
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Skips unknown fields; skipField returns false on an end-group tag, which also
              // stops the loop. Java matches case labels by value, so putting default first does
              // not hide the numbered cases below.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
                                            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2). If
                                            // tId_ was already read, the new occurrence is merged
                                            // into the earlier one instead of replacing it,
                                            // following protobuf's rule for a singular message
                                            // field that repeats.
                                            case 10: {
                  com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                  if (tId_ != null) {
                    subBuilder = tId_.toBuilder();
                  }
                  tId_ = input.readMessage(
                      com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tId_);
                    tId_ = subBuilder.buildPartial();
                  }

                  break;
                }
                                            // Tag 18 is field 2, length-delimited (2 * 8 + 2), and
                                            // is merged on repeat in the same way as tId_.
                                            case 18: {
                  com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                  if (tBase_ != null) {
                    subBuilder = tBase_.toBuilder();
                  }
                  tBase_ = input.readMessage(
                      com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tBase_);
                    tBase_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tag 24 is field 3 as a varint (3 * 8 + 0); the raw number is stored without
                // checking it against ESetUserInfo, so unknown categories are kept.
                case 24: {
                int rawValue = input.readEnum();

                  eMod_ = rawValue;
                  break;
                }
                // Tags 34, 42, 50 and 58 are fields 4 to 7, length-delimited (for example 4 * 8 +
                // 2 = 34). readStringRequireUtf8 rejects invalid UTF-8, and a later occurrence of
                // the same field overwrites an earlier one.
                case 34: {
                String s = input.readStringRequireUtf8();

                  sInvitedCode_ = s;
                  break;
                }
                case 42: {
                String s = input.readStringRequireUtf8();

                  sAccessToken_ = s;
                  break;
                }
                case 50: {
                String s = input.readStringRequireUtf8();

                  sOpenID_ = s;
                  break;
                }
                case 58: {
                String s = input.readStringRequireUtf8();

                  sRegFrom_ = s;
                  break;
                }
                                        }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly filled message to the exception and wraps it in an unchecked
          // exception, because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Turns plain I/O errors into InvalidProtocolBufferException first, so both failure
          // paths carry the same exception type and the partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
                
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Uses double-checked locking: the volatile PARSER is read once without a
                    // lock, and only if it is still null is the class lock taken and the field
                    // checked again. At most one parser is created, and threads see it fully
                    // built.
                    com.google.protobuf.Parser<SetUserInfoReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (SetUserInfoReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SetUserInfoReq>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                }
        throw new UnsupportedOperationException();
        }


    private static final com.ai.marki.protobuf.SetUserInfoReq DEFAULT_INSTANCE;
    static {
        // Creates the shared default once at class load and freezes it with makeImmutable; it
        // serves as the parse prototype, the starting point for builders and the source of the
        // string values the clear methods restore.
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.SetUserInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.SetUserInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

        /**
         * Filled lazily by the GET_PARSER branch; volatile is what makes its unlocked first read
         * there valid.
         */
        private static volatile com.google.protobuf.Parser<SetUserInfoReq> PARSER;

                /**
                 * Goes through getParserForType, which reaches the GET_PARSER branch of
                 * dynamicMethod and so returns the same lazily created parser each time.
                 */
                public static com.google.protobuf.Parser<SetUserInfoReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    }
