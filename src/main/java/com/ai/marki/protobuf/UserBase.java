/*
 * Holds six fields (a 64-bit id, three UTF-8 strings, an enum kept as its number, and a 32-bit
 * integer) and converts them to and from the protobuf binary wire format using the lite runtime.
 * Reads go through the getters. Changes go either through the nested Builder, which copies its
 * wrapped instance before each write, or through the public static ...Of helpers, which change a
 * given instance in place. Serialization writes only fields that differ from their default, in
 * field-number order, and getSerializedSize caches its total. Parsing, merging, builder creation
 * and parser lookup all run through dynamicMethod, which the base class calls with a
 * MethodToInvoke selector.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ai.marki.protobuf.UserBase}
 */
public final class UserBase extends
        GeneratedMessageLite<UserBase, UserBase.Builder> implements
        UserBaseOrBuilder {

    /**
     * Private, so instances come only from the static initializer, the NEW_MUTABLE_INSTANCE case
     * or the builder.
     */
    private UserBase() {
    }

    /**
     * Gender is held as its raw number, not as an EGender, so a number with no matching constant
     * survives parsing and is written back out unchanged.
     */
    private int eGender_;
    public static final int EGENDER_FIELD_NUMBER = 4;

    /**
     * Like the other static ...Of helpers, this changes the given instance in place without the
     * Builder's copy step, so every holder of that instance sees the change.
     */
    public static void clearEGenderOf(UserBase instance) {
        instance.clearEGender();
    }

    private void clearEGender() {
        eGender_ = 0;
    }

    private int iLogintype_;
    public static final int ILOGINTYPE_FIELD_NUMBER = 5;

    public static void clearILogintypeOf(UserBase instance) {
        instance.clearILogintype();
    }

    private void clearILogintype() {
        iLogintype_ = 0;
    }

    private long lUid_;
    public static final int LUID_FIELD_NUMBER = 1;

    public static void clearLUidOf(UserBase instance) {
        instance.clearLUid();
    }

    private void clearLUid() {
        lUid_ = 0L;
    }

    /**
     * Starts as the empty string, and every setter refuses null, so the isEmpty tests in
     * serialization and merging always have a string to check.
     */
    private java.lang.String sIcon_ = "";
    public static final int SICON_FIELD_NUMBER = 3;

    public static void clearSIconOf(UserBase instance) {
        instance.clearSIcon();
    }

    private void clearSIcon() {
        // Resets to whatever the default instance holds for this field; for an untouched default
        // that is the empty string, which getSerializedSize and writeTo then skip.
        sIcon_ = getDefaultInstance().getSIcon();
    }

    private java.lang.String sNickname_ = "";
    public static final int SNICKNAME_FIELD_NUMBER = 2;

    public static void clearSNicknameOf(UserBase instance) {
        instance.clearSNickname();
    }

    private void clearSNickname() {
        sNickname_ = getDefaultInstance().getSNickname();
    }

    private java.lang.String sPhone_ = "";
    public static final int SPHONE_FIELD_NUMBER = 6;

    public static void clearSPhoneOf(UserBase instance) {
        instance.clearSPhone();
    }

    private void clearSPhone() {
        sPhone_ = getDefaultInstance().getSPhone();
    }

    public static void setEGenderOf(
            UserBase instance, EGender value) {
        instance.setEGender(value);
    }

    /**
     * Stores only the enum's number. A null enum throws NullPointerException before the field is
     * touched, so the old value stays.
     */
    private void setEGender(EGender value) {
        if (value == null) {
            throw new NullPointerException();
        }
        eGender_ = value.getNumber();

    }

    public static void setEGenderValueOf(
            UserBase instance, int value) {
        instance.setEGenderValue(value);
    }

    /**
     * Accepts any int without checking it against EGender, which is how an unknown number gets in;
     * getEGender then reports UNRECOGNIZED while getEGenderValue returns the number as stored.
     */
    private void setEGenderValue(int value) {
        eGender_ = value;
    }

    public static void setILogintypeOf(
            UserBase instance, int value) {
        instance.setILogintype(value);
    }

    private void setILogintype(int value) {

        iLogintype_ = value;
    }

    public static void setLUidOf(
            UserBase instance, long value) {
        instance.setLUid(value);
    }

    private void setLUid(long value) {

        lUid_ = value;
    }

    public static void setSIconOf(
            UserBase instance, String value) {
        instance.setSIcon(value);
    }

    private void setSIcon(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sIcon_ = value;
    }

    public static void setSIconBytesOf(
            UserBase instance,
            com.google.protobuf.ByteString value) {
        instance.setSIconBytes(value);
    }

    private void setSIconBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws when the bytes are not valid UTF-8 before the field is assigned, so bad input
        // leaves the old value in place.
        checkByteStringIsUtf8(value);

        sIcon_ = value.toStringUtf8();
    }

    public static void setSNicknameOf(
            UserBase instance, String value) {
        instance.setSNickname(value);
    }

    private void setSNickname(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sNickname_ = value;
    }

    public static void setSNicknameBytesOf(
            UserBase instance,
            com.google.protobuf.ByteString value) {
        instance.setSNicknameBytes(value);
    }

    private void setSNicknameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sNickname_ = value.toStringUtf8();
    }

    public static void setSPhoneOf(
            UserBase instance, String value) {
        instance.setSPhone(value);
    }

    private void setSPhone(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sPhone_ = value;
    }

    public static void setSPhoneBytesOf(
            UserBase instance,
            com.google.protobuf.ByteString value) {
        instance.setSPhoneBytes(value);
    }

    private void setSPhoneBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sPhone_ = value.toStringUtf8();
    }

    /**
     * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
     */
    @Override
    public EGender getEGender() {
        // forNumber returns null for a number with no constant. For example, a stored 99 with no
        // matching EGender gives UNRECOGNIZED here, while getEGenderValue still gives 99.
        EGender result = EGender.forNumber(eGender_);
        return result == null ? EGender.UNRECOGNIZED : result;
    }

    /**
     * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
     */
    @Override
    public int getEGenderValue() {
        return eGender_;
    }

    /**
     * <code>int32 iLogintype = 5;</code>
     */
    @Override
    public int getILogintype() {
        return iLogintype_;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     * <p>
     * <code>int64 lUid = 1;</code>
     */
    @Override
    public long getLUid() {
        return lUid_;
    }

    /**
     * <pre>
     *昵称
     * </pre>
     * <p>
     * <code>string sNickname = 2;</code>
     */
    @Override
    public java.lang.String getSNickname() {
        return sNickname_;
    }

    /**
     * <pre>
     *昵称
     * </pre>
     * <p>
     * <code>string sNickname = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSNicknameBytes() {
        // Encodes a new ByteString from the stored String on every call, so repeated calls repeat
        // the encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(sNickname_);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until a size has been computed; after the first call the
        // cached total is returned without reading the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each field adds bytes only when it differs from its default, under the same tests
        // writeTo uses, so the count matches what is written. Example: lUid_ 5 and sNickname_ "ab"
        // with all else default gives 2 bytes (tag plus one-byte varint) plus 4 bytes (tag, length
        // 2, two characters), a total of 6.
        if (lUid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, lUid_);
        }
        if (!sNickname_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getSIcon());
        }
        // Gender is left out when it equals EG_MALE's number, so that constant is the one gender
        // value that costs no bytes.
        if (eGender_ != EGender.EG_MALE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, eGender_);
        }
        // A negative login type still counts as set, and int32 varints are sign-extended, so for
        // example -1 costs 10 bytes plus the tag.
        if (iLogintype_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, iLogintype_);
        }
        if (!sPhone_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getSPhone());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * <code>string sIcon = 3;</code>
     */
    @Override
    public java.lang.String getSIcon() {
        return sIcon_;
    }

    /**
     * <code>string sIcon = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSIconBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sIcon_);
    }

    /**
     * <pre>
     *手机号码
     * </pre>
     * <p>
     * <code>string sPhone = 6;</code>
     */
    @Override
    public java.lang.String getSPhone() {
        return sPhone_;
    }

    /**
     * <pre>
     *手机号码
     * </pre>
     * <p>
     * <code>string sPhone = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getSPhoneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sPhone_);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Writes the fields in ascending field-number order, 1 to 6, under the same
        // skip-if-default tests as getSerializedSize; an all-default message writes nothing.
        if (lUid_ != 0L) {
            output.writeInt64(1, lUid_);
        }
        if (!sNickname_.isEmpty()) {
            output.writeString(2, getSNickname());
        }
        if (!sIcon_.isEmpty()) {
            output.writeString(3, getSIcon());
        }
        if (eGender_ != EGender.EG_MALE.getNumber()) {
            output.writeEnum(4, eGender_);
        }
        if (iLogintype_ != 0) {
            output.writeInt32(5, iLogintype_);
        }
        if (!sPhone_.isEmpty()) {
            output.writeString(6, getSPhone());
        }
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so a new builder holds all-default fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserBase prototype) {
        // Copies the prototype's non-default fields onto a default-based builder through the VISIT
        // merge in dynamicMethod; the prototype itself is left as it was.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static UserBase parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Each parse overload hands DEFAULT_INSTANCE to the base class as the prototype, and the
        // base class fills a new instance through MERGE_FROM_STREAM. The delimited forms expect a
        // varint length before the message bytes.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserBase parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserBase parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserBase parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserBase parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserBase parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserBase parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserBase parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserBase parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserBase parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.UserBase}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserBase, Builder> implements
            UserBaseOrBuilder {
        // Construct using com.ai.marki.protobuf.UserBase.newBuilder()
        private Builder() {
            // The builder wraps a working instance taken from the default; its getters read that
            // instance directly, and each setter below copies it first.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
         */
        @Override
        public EGender getEGender() {
            return instance.getEGender();
        }

        /**
         * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
         */
        @Override
        public int getEGenderValue() {
            return instance.getEGenderValue();
        }

        /**
         * <code>int32 iLogintype = 5;</code>
         */
        @Override
        public int getILogintype() {
            return instance.getILogintype();
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>int64 lUid = 1;</code>
         */
        @Override
        public long getLUid() {
            return instance.getLUid();
        }

        /**
         * <pre>
         *昵称
         * </pre>
         * <p>
         * <code>string sNickname = 2;</code>
         */
        @Override
        public java.lang.String getSNickname() {
            return instance.getSNickname();
        }

        /**
         * <pre>
         *昵称
         * </pre>
         * <p>
         * <code>string sNickname = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSNicknameBytes() {
            return instance.getSNicknameBytes();
        }

        /**
         * <code>string sIcon = 3;</code>
         */
        @Override
        public java.lang.String getSIcon() {
            return instance.getSIcon();
        }

        /**
         * <code>string sIcon = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSIconBytes() {
            return instance.getSIconBytes();
        }

        /**
         * <pre>
         *手机号码
         * </pre>
         * <p>
         * <code>string sPhone = 6;</code>
         */
        @Override
        public java.lang.String getSPhone() {
            return instance.getSPhone();
        }

        /**
         * <pre>
         *手机号码
         * </pre>
         * <p>
         * <code>string sPhone = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSPhoneBytes() {
            return instance.getSPhoneBytes();
        }

        /**
         * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
         */
        public Builder setEGender(EGender value) {
            // copyOnWrite makes the builder work on its own copy when the current instance has
            // already been handed out by build, so later setters do not change a message built
            // earlier. A null value still throws, from setEGender, after the copy.
            copyOnWrite();
            instance.setEGender(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
         */
        public Builder clearEGender() {
            copyOnWrite();
            instance.clearEGender();
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.EGender eGender = 4;</code>
         */
        public Builder setEGenderValue(int value) {
            // Unlike setEGender, this accepts any number, including one with no EGender constant.
            copyOnWrite();
            instance.setEGenderValue(value);
            return this;
        }

        /**
         * <code>int32 iLogintype = 5;</code>
         */
        public Builder setILogintype(int value) {
            copyOnWrite();
            instance.setILogintype(value);
            return this;
        }

        /**
         * <code>int32 iLogintype = 5;</code>
         */
        public Builder clearILogintype() {
            copyOnWrite();
            instance.clearILogintype();
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>int64 lUid = 1;</code>
         */
        public Builder setLUid(long value) {
            copyOnWrite();
            instance.setLUid(value);
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         * <p>
         * <code>int64 lUid = 1;</code>
         */
        public Builder clearLUid() {
            copyOnWrite();
            instance.clearLUid();
            return this;
        }

        /**
         * <code>string sIcon = 3;</code>
         */
        public Builder setSIcon(
                java.lang.String value) {
            copyOnWrite();
            instance.setSIcon(value);
            return this;
        }

        /**
         * <code>string sIcon = 3;</code>
         */
        public Builder clearSIcon() {
            copyOnWrite();
            instance.clearSIcon();
            return this;
        }

        /**
         * <code>string sIcon = 3;</code>
         */
        public Builder setSIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSIconBytes(value);
            return this;
        }

        /**
         * <pre>
         *昵称
         * </pre>
         * <p>
         * <code>string sNickname = 2;</code>
         */
        public Builder setSNickname(
                java.lang.String value) {
            copyOnWrite();
            instance.setSNickname(value);
            return this;
        }

        /**
         * <pre>
         *昵称
         * </pre>
         * <p>
         * <code>string sNickname = 2;</code>
         */
        public Builder clearSNickname() {
            copyOnWrite();
            instance.clearSNickname();
            return this;
        }

        /**
         * <pre>
         *昵称
         * </pre>
         * <p>
         * <code>string sNickname = 2;</code>
         */
        public Builder setSNicknameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSNicknameBytes(value);
            return this;
        }

        /**
         * <pre>
         *手机号码
         * </pre>
         * <p>
         * <code>string sPhone = 6;</code>
         */
        public Builder setSPhone(
                java.lang.String value) {
            copyOnWrite();
            instance.setSPhone(value);
            return this;
        }

        /**
         * <pre>
         *手机号码
         * </pre>
         * <p>
         * <code>string sPhone = 6;</code>
         */
        public Builder clearSPhone() {
            copyOnWrite();
            instance.clearSPhone();
            return this;
        }

        /**
         * <pre>
         *手机号码
         * </pre>
         * <p>
         * <code>string sPhone = 6;</code>
         */
        public Builder setSPhoneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSPhoneBytes(value);
            return this;
        }
    }

    /**
     * The lite base class uses this single entry point for creation, merging, parsing and parser
     * lookup. The selector picks the case, and a selector not listed here throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserBase();
            }
            // A non-null result marks the message as initialized; no field is checked here, so
            // every instance passes.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because every field is a primitive or an immutable
                // String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor gets both "is set" flags (value differs from default)
                // and both values, and returns the value to keep. In a merge, other's value
                // replaces this one only when other's is set; for example, this lUid_ 7 and other
                // lUid_ 0 keeps 7.
                Visitor visitor = (Visitor) arg0;
                UserBase other = (UserBase) arg1;
                lUid_ = visitor.visitLong(lUid_ != 0L, lUid_,
                        other.lUid_ != 0L, other.lUid_);
                sNickname_ = visitor.visitString(
                        !sNickname_.isEmpty(), sNickname_,
                        !other.sNickname_.isEmpty(), other.sNickname_);
                sIcon_ = visitor.visitString(
                        !sIcon_.isEmpty(), sIcon_,
                        !other.sIcon_.isEmpty(), other.sIcon_);
                eGender_ = visitor.visitInt(eGender_ != 0, eGender_,
                        other.eGender_ != 0, other.eGender_);
                iLogintype_ = visitor.visitInt(iLogintype_ != 0, iLogintype_,
                        other.iLogintype_ != 0, other.iLogintype_);
                sPhone_ = visitor.visitString(
                        !sPhone_.isEmpty(), sPhone_,
                        !other.sPhone_.isEmpty(), other.sPhone_);
                if (visitor == MergeFromVisitor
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
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number times 8 plus the wire type. So 8 is field 1
                        // as a varint, 18 is field 2 length-delimited, 26 is field 3, 32 is field
                        // 4 as a varint, 40 is field 5 as a varint and 50 is field 6
                        // length-delimited. A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, not kept. skipField
                                // returns false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If a field appears more than once, each occurrence overwrites
                                // the earlier one, so the last value read wins.
                                lUid_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // String bytes that are not valid UTF-8 throw here, and the
                                // handlers below wrap that exception.
                                java.lang.String s = input.readStringRequireUtf8();

                                sNickname_ = s;
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sIcon_ = s;
                                break;
                            }
                            case 32: {
                                int rawValue = input.readEnum();

                                // The enum number is stored without a check, so a number with no
                                // EGender constant is kept as is.
                                eGender_ = rawValue;
                                break;
                            }
                            case 40: {

                                iLogintype_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sPhone_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Both kinds of failure reach the caller as a RuntimeException that wraps an
                    // InvalidProtocolBufferException carrying this partly filled message; an
                    // IOException is converted first and keeps only its message text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // After input ends normally, MERGE_FROM_STREAM has no return of its own, so control
            // falls into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The volatile PARSER lets later calls skip the lock, and
                // the second null check inside the lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (UserBase.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<UserBase>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final UserBase DEFAULT_INSTANCE;

    static {
        // Created once when the class loads and marked immutable. Builders, the parse overloads
        // and the string clear methods all start from it.
        DEFAULT_INSTANCE = new UserBase();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserBase> PARSER;

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static UserBase defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserBase> parser() {
        // Goes through the base class's getParserForType, which ends in the GET_PARSER case, so
        // every caller shares the one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
