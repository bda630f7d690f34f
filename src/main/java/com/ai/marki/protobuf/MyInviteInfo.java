/*
 * Holds one invite record of eight scalar and string fields and converts it to and from the
 * protocol buffer wire format using the lite runtime. Callers change a record only through the
 * nested Builder, which copies its working instance before each write and forwards to the private
 * setters. A single immutable default instance acts as the prototype for parsing, building and
 * clearing. dynamicMethod is the hub the runtime calls to create instances, merge one record into
 * another, read fields from a stream and hand out a lazily created parser. Serialization skips
 * every field still at its default (zero or empty), and the size of the encoded message is cached
 * after the first computation.
 */
package com.ai.marki.protobuf;

public final class MyInviteInfo extends
        com.google.protobuf.GeneratedMessageLite<
                MyInviteInfo, MyInviteInfo.Builder> implements
        MyInviteInfoOrBuilder {
    /**
     * String fields start as the empty string so that writeTo, getSerializedSize and VISIT can
     * call isEmpty without null checks; the numeric fields rely on Java's zero default.
     */
    private MyInviteInfo() {
        inviterName_ = "";
        inviterAvatar_ = "";
        myInviteUrl_ = "";
        myInviteCode_ = "";
    }

    /**
     * On the wire this varint field becomes tag (1 << 3) | 0 = 8, the value matched in
     * MERGE_FROM_STREAM.
     */
    public static final int INVITERUID_FIELD_NUMBER = 1;
    /**
     * A value of 0 is the default and writeTo never writes it, so after parsing, an explicit 0 and
     * an absent field read back the same.
     */
    private long inviterUid_;

    /**
     * <code>int64 inviterUid = 1;</code>
     */
    public long getInviterUid() {
        return inviterUid_;
    }

    /**
     * <code>int64 inviterUid = 1;</code>
     */
    private void setInviterUid(long value) {

        // Private, so the only caller is the Builder, which calls copyOnWrite first; any long is
        // accepted, including negatives.
        inviterUid_ = value;
    }

    /**
     * <code>int64 inviterUid = 1;</code>
     */
    private void clearInviterUid() {

        // Resetting to 0 makes writeTo and getSerializedSize leave field 1 out entirely.
        inviterUid_ = 0L;
    }

    /**
     * A length-delimited field (wire type 2) with number 2 gives tag (2 << 3) | 2 = 18.
     */
    public static final int INVITERNAME_FIELD_NUMBER = 2;
    private java.lang.String inviterName_;

    /**
     * <code>string inviterName = 2;</code>
     */
    public java.lang.String getInviterName() {
        return inviterName_;
    }

    /**
     * <code>string inviterName = 2;</code>
     */
    public com.google.protobuf.ByteString
    getInviterNameBytes() {
        // Encodes the String to UTF-8 on every call and returns a new ByteString, so repeated
        // calls repeat the encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(inviterName_);
    }

    /**
     * <code>string inviterName = 2;</code>
     */
    private void setInviterName(
            java.lang.String value) {
        // Null is refused here because writeTo, getSerializedSize and VISIT call isEmpty on this
        // field and would fail later on a null.
        if (value == null) {
            throw new NullPointerException();
        }

        inviterName_ = value;
    }

    /**
     * <code>string inviterName = 2;</code>
     */
    private void setInviterNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 cause an exception before assignment, so the field keeps
        // its previous value; parsing applies the same rule through readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        inviterName_ = value.toStringUtf8();

    }

    /**
     * <code>string inviterName = 2;</code>
     */
    private void clearInviterName() {

        // The default instance's value is the empty string set in the constructor, so after
        // clearing, the field is skipped when serializing.
        inviterName_ = getDefaultInstance().getInviterName();
    }

    public static final int INVITERAVATAR_FIELD_NUMBER = 3;
    private java.lang.String inviterAvatar_;

    /**
     * <code>string inviterAvatar = 3;</code>
     */
    public java.lang.String getInviterAvatar() {
        return inviterAvatar_;
    }

    /**
     * <code>string inviterAvatar = 3;</code>
     */
    public com.google.protobuf.ByteString
    getInviterAvatarBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(inviterAvatar_);
    }

    /**
     * <code>string inviterAvatar = 3;</code>
     */
    private void setInviterAvatar(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        inviterAvatar_ = value;
    }

    /**
     * <code>string inviterAvatar = 3;</code>
     */
    private void setInviterAvatarBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        inviterAvatar_ = value.toStringUtf8();

    }

    /**
     * <code>string inviterAvatar = 3;</code>
     */
    private void clearInviterAvatar() {

        inviterAvatar_ = getDefaultInstance().getInviterAvatar();
    }

    /**
     * Varint field number 4 gives tag (4 << 3) | 0 = 32.
     */
    public static final int MYUID_FIELD_NUMBER = 4;
    private long myUid_;

    /**
     * <code>int64 myUid = 4;</code>
     */
    public long getMyUid() {
        return myUid_;
    }

    /**
     * <code>int64 myUid = 4;</code>
     */
    private void setMyUid(long value) {

        myUid_ = value;
    }

    /**
     * <code>int64 myUid = 4;</code>
     */
    private void clearMyUid() {

        myUid_ = 0L;
    }

    /**
     * Field 5 is length-delimited, giving tag (5 << 3) | 2 = 42.
     */
    public static final int MYINVITEURL_FIELD_NUMBER = 5;
    private java.lang.String myInviteUrl_;

    /**
     * <code>string myInviteUrl = 5;</code>
     */
    public java.lang.String getMyInviteUrl() {
        return myInviteUrl_;
    }

    /**
     * <code>string myInviteUrl = 5;</code>
     */
    public com.google.protobuf.ByteString
    getMyInviteUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(myInviteUrl_);
    }

    /**
     * <code>string myInviteUrl = 5;</code>
     */
    private void setMyInviteUrl(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        myInviteUrl_ = value;
    }

    /**
     * <code>string myInviteUrl = 5;</code>
     */
    private void setMyInviteUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        myInviteUrl_ = value.toStringUtf8();

    }

    /**
     * <code>string myInviteUrl = 5;</code>
     */
    private void clearMyInviteUrl() {

        myInviteUrl_ = getDefaultInstance().getMyInviteUrl();
    }

    /**
     * Field 6 is length-delimited, giving tag (6 << 3) | 2 = 50.
     */
    public static final int MYINVITECODE_FIELD_NUMBER = 6;
    private java.lang.String myInviteCode_;

    /**
     * <code>string myInviteCode = 6;</code>
     */
    public java.lang.String getMyInviteCode() {
        return myInviteCode_;
    }

    /**
     * <code>string myInviteCode = 6;</code>
     */
    public com.google.protobuf.ByteString
    getMyInviteCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(myInviteCode_);
    }

    /**
     * <code>string myInviteCode = 6;</code>
     */
    private void setMyInviteCode(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        myInviteCode_ = value;
    }

    /**
     * <code>string myInviteCode = 6;</code>
     */
    private void setMyInviteCodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        myInviteCode_ = value.toStringUtf8();

    }

    /**
     * <code>string myInviteCode = 6;</code>
     */
    private void clearMyInviteCode() {

        myInviteCode_ = getDefaultInstance().getMyInviteCode();
    }

    /**
     * Varint field 7 gives tag 56; nothing here limits the int to a range such as 0 or 1.
     */
    public static final int CANSHAREMYINVITEURL_FIELD_NUMBER = 7;
    private int canShareMyInviteUrl_;

    /**
     * <code>int32 canShareMyInviteUrl = 7;</code>
     */
    public int getCanShareMyInviteUrl() {
        return canShareMyInviteUrl_;
    }

    /**
     * <code>int32 canShareMyInviteUrl = 7;</code>
     */
    private void setCanShareMyInviteUrl(int value) {

        // Negative values are stored as given; an int32 below zero is sign-extended to a 10-byte
        // varint on the wire, so -1 costs 11 bytes with its tag.
        canShareMyInviteUrl_ = value;
    }

    /**
     * <code>int32 canShareMyInviteUrl = 7;</code>
     */
    private void clearCanShareMyInviteUrl() {

        canShareMyInviteUrl_ = 0;
    }

    /**
     * Varint field 8 gives tag (8 << 3) | 0 = 64; as with field 7, any int is accepted.
     */
    public static final int PARTNERTYPE_FIELD_NUMBER = 8;
    private int partnerType_;

    /**
     * <code>int32 partnerType = 8;</code>
     */
    public int getPartnerType() {
        return partnerType_;
    }

    /**
     * <code>int32 partnerType = 8;</code>
     */
    private void setPartnerType(int value) {

        partnerType_ = value;
    }

    /**
     * <code>int32 partnerType = 8;</code>
     */
    private void clearPartnerType() {

        partnerType_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending field number, each only when it differs from its
        // default, so an all-default record writes zero bytes. Each condition here must match the
        // one in getSerializedSize, because callers size their output buffers from that method.
        if (inviterUid_ != 0L) {
            output.writeInt64(1, inviterUid_);
        }
        if (!inviterName_.isEmpty()) {
            // writeString emits the tag, a varint byte length and the UTF-8 bytes of the String.
            output.writeString(2, getInviterName());
        }
        if (!inviterAvatar_.isEmpty()) {
            output.writeString(3, getInviterAvatar());
        }
        if (myUid_ != 0L) {
            output.writeInt64(4, myUid_);
        }
        if (!myInviteUrl_.isEmpty()) {
            output.writeString(5, getMyInviteUrl());
        }
        if (!myInviteCode_.isEmpty()) {
            output.writeString(6, getMyInviteCode());
        }
        if (canShareMyInviteUrl_ != 0) {
            output.writeInt32(7, canShareMyInviteUrl_);
        }
        if (partnerType_ != 0) {
            output.writeInt32(8, partnerType_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; later calls return the cached
        // total, which stays correct only while the fields are not changed after that first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Example: inviterUid_ = 150 and inviterName_ = "abc", all else default: field 1 costs 1
        // tag byte plus 2 varint bytes = 3, field 2 costs 1 tag + 1 length + 3 data = 5, total 8.
        size = 0;
        if (inviterUid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, inviterUid_);
        }
        if (!inviterName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getInviterName());
        }
        if (!inviterAvatar_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getInviterAvatar());
        }
        if (myUid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, myUid_);
        }
        if (!myInviteUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getMyInviteUrl());
        }
        if (!myInviteCode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(6, getMyInviteCode());
        }
        if (canShareMyInviteUrl_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, canShareMyInviteUrl_);
        }
        if (partnerType_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, partnerType_);
        }
        // Caching the sum means a later call returns 8 from the example without walking the fields
        // again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the input to the runtime with DEFAULT_INSTANCE as the
     * prototype; the runtime builds a new instance through NEW_MUTABLE_INSTANCE and fills it
     * through MERGE_FROM_STREAM, and malformed input ends in InvalidProtocolBufferException.
     */
    public static MyInviteInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MyInviteInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MyInviteInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MyInviteInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads until the stream ends, so the stream should hold exactly one record; for several
     * records on one stream use parseDelimitedFrom.
     */
    public static MyInviteInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MyInviteInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so records written one after
     * another with a length prefix can be read back in turn.
     */
    public static MyInviteInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MyInviteInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyInviteInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MyInviteInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance reaches dynamicMethod NEW_BUILDER, so the new builder
     * starts with every field at its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MyInviteInfo prototype) {
        // mergeFrom runs VISIT with the merge visitor; since the starting record is all defaults,
        // every non-default field of prototype is copied and the builder ends up equal to it.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder keeps a working instance in the inherited field instance; each setter and clearer
     * first calls copyOnWrite so that a record already returned by build() is not altered, and
     * each getter reads instance directly.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MyInviteInfo, Builder> implements
            MyInviteInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.MyInviteInfo.newBuilder()
        private Builder() {
            // The default instance is the prototype the builder's working instance is based on, so
            // a fresh builder reports zeros and empty strings.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 inviterUid = 1;</code>
         */
        public long getInviterUid() {
            return instance.getInviterUid();
        }

        /**
         * <code>int64 inviterUid = 1;</code>
         */
        public Builder setInviterUid(long value) {
            // copyOnWrite must run before the write; without it, a record already handed out by
            // build() could see this change.
            copyOnWrite();
            instance.setInviterUid(value);
            return this;
        }

        /**
         * <code>int64 inviterUid = 1;</code>
         */
        public Builder clearInviterUid() {
            copyOnWrite();
            instance.clearInviterUid();
            return this;
        }

        /**
         * <code>string inviterName = 2;</code>
         */
        public java.lang.String getInviterName() {
            return instance.getInviterName();
        }

        /**
         * <code>string inviterName = 2;</code>
         */
        public com.google.protobuf.ByteString
        getInviterNameBytes() {
            return instance.getInviterNameBytes();
        }

        /**
         * <code>string inviterName = 2;</code>
         */
        public Builder setInviterName(
                java.lang.String value) {
            // The null check runs inside the instance setter after copyOnWrite, so a null throws
            // NullPointerException and leaves the builder's other fields as they were.
            copyOnWrite();
            instance.setInviterName(value);
            return this;
        }

        /**
         * <code>string inviterName = 2;</code>
         */
        public Builder setInviterNameBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws from the instance setter after copyOnWrite; the field keeps its
            // earlier value.
            copyOnWrite();
            instance.setInviterNameBytes(value);
            return this;
        }

        /**
         * <code>string inviterName = 2;</code>
         */
        public Builder clearInviterName() {
            copyOnWrite();
            instance.clearInviterName();
            return this;
        }

        /**
         * <code>string inviterAvatar = 3;</code>
         */
        public java.lang.String getInviterAvatar() {
            return instance.getInviterAvatar();
        }

        /**
         * <code>string inviterAvatar = 3;</code>
         */
        public com.google.protobuf.ByteString
        getInviterAvatarBytes() {
            // Like the message getter, this encodes the String anew on each call.
            return instance.getInviterAvatarBytes();
        }

        /**
         * <code>string inviterAvatar = 3;</code>
         */
        public Builder setInviterAvatar(
                java.lang.String value) {
            copyOnWrite();
            instance.setInviterAvatar(value);
            return this;
        }

        /**
         * <code>string inviterAvatar = 3;</code>
         */
        public Builder setInviterAvatarBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInviterAvatarBytes(value);
            return this;
        }

        /**
         * <code>string inviterAvatar = 3;</code>
         */
        public Builder clearInviterAvatar() {
            copyOnWrite();
            instance.clearInviterAvatar();
            return this;
        }

        /**
         * <code>int64 myUid = 4;</code>
         */
        public long getMyUid() {
            return instance.getMyUid();
        }

        /**
         * <code>int64 myUid = 4;</code>
         */
        public Builder setMyUid(long value) {
            // Returns this so calls can be chained, for example
            // newBuilder().setMyUid(5).setMyInviteCode(...).
            copyOnWrite();
            instance.setMyUid(value);
            return this;
        }

        /**
         * <code>int64 myUid = 4;</code>
         */
        public Builder clearMyUid() {
            copyOnWrite();
            instance.clearMyUid();
            return this;
        }

        /**
         * <code>string myInviteUrl = 5;</code>
         */
        public java.lang.String getMyInviteUrl() {
            return instance.getMyInviteUrl();
        }

        /**
         * <code>string myInviteUrl = 5;</code>
         */
        public com.google.protobuf.ByteString
        getMyInviteUrlBytes() {
            return instance.getMyInviteUrlBytes();
        }

        /**
         * <code>string myInviteUrl = 5;</code>
         */
        public Builder setMyInviteUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setMyInviteUrl(value);
            return this;
        }

        /**
         * <code>string myInviteUrl = 5;</code>
         */
        public Builder setMyInviteUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMyInviteUrlBytes(value);
            return this;
        }

        /**
         * <code>string myInviteUrl = 5;</code>
         */
        public Builder clearMyInviteUrl() {
            copyOnWrite();
            instance.clearMyInviteUrl();
            return this;
        }

        /**
         * <code>string myInviteCode = 6;</code>
         */
        public java.lang.String getMyInviteCode() {
            return instance.getMyInviteCode();
        }

        /**
         * <code>string myInviteCode = 6;</code>
         */
        public com.google.protobuf.ByteString
        getMyInviteCodeBytes() {
            return instance.getMyInviteCodeBytes();
        }

        /**
         * <code>string myInviteCode = 6;</code>
         */
        public Builder setMyInviteCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setMyInviteCode(value);
            return this;
        }

        /**
         * <code>string myInviteCode = 6;</code>
         */
        public Builder setMyInviteCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMyInviteCodeBytes(value);
            return this;
        }

        /**
         * <code>string myInviteCode = 6;</code>
         */
        public Builder clearMyInviteCode() {
            copyOnWrite();
            instance.clearMyInviteCode();
            return this;
        }

        /**
         * <code>int32 canShareMyInviteUrl = 7;</code>
         */
        public int getCanShareMyInviteUrl() {
            return instance.getCanShareMyInviteUrl();
        }

        /**
         * <code>int32 canShareMyInviteUrl = 7;</code>
         */
        public Builder setCanShareMyInviteUrl(int value) {
            copyOnWrite();
            // Any int passes through unchecked, including negatives, which serialize as 10-byte
            // varints.
            instance.setCanShareMyInviteUrl(value);
            return this;
        }

        /**
         * <code>int32 canShareMyInviteUrl = 7;</code>
         */
        public Builder clearCanShareMyInviteUrl() {
            copyOnWrite();
            instance.clearCanShareMyInviteUrl();
            return this;
        }

        /**
         * <code>int32 partnerType = 8;</code>
         */
        public int getPartnerType() {
            return instance.getPartnerType();
        }

        /**
         * <code>int32 partnerType = 8;</code>
         */
        public Builder setPartnerType(int value) {
            copyOnWrite();
            instance.setPartnerType(value);
            return this;
        }

        /**
         * <code>int32 partnerType = 8;</code>
         */
        public Builder clearPartnerType() {
            copyOnWrite();
            instance.clearPartnerType();
            return this;
        }
    }

    /**
     * The runtime calls this method with a MethodToInvoke value instead of using reflection; arg0
     * and arg1 mean different things per case, as the casts in VISIT and MERGE_FROM_STREAM show.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh all-default record, used as the target when parsing and as a builder's
                // working copy.
                return new MyInviteInfo();
            }
            case IS_INITIALIZED: {
                // The record declares no required fields, so the non-null default instance is
                // returned without looking at this record's contents.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Every field is a scalar or a String, with no collection to freeze, so there is
                // nothing to do.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor gets whether this and other hold a non-default value.
                // With the merge visitor, other's value wins when it is non-default: if
                // this.myUid_ = 5 and other.myUid_ = 0, 5 is kept; if other.myUid_ = 7, the result
                // is 7.
                Visitor visitor = (Visitor) arg0;
                MyInviteInfo other = (MyInviteInfo) arg1;
                inviterUid_ = visitor.visitLong(inviterUid_ != 0L, inviterUid_, other.inviterUid_ != 0L, other.inviterUid_);
                inviterName_ = visitor.visitString(!inviterName_.isEmpty(), inviterName_,
                        !other.inviterName_.isEmpty(), other.inviterName_);
                inviterAvatar_ = visitor.visitString(!inviterAvatar_.isEmpty(), inviterAvatar_,
                        !other.inviterAvatar_.isEmpty(), other.inviterAvatar_);
                myUid_ = visitor.visitLong(myUid_ != 0L, myUid_, other.myUid_ != 0L, other.myUid_);
                myInviteUrl_ = visitor.visitString(!myInviteUrl_.isEmpty(), myInviteUrl_,
                        !other.myInviteUrl_.isEmpty(), other.myInviteUrl_);
                myInviteCode_ = visitor.visitString(!myInviteCode_.isEmpty(), myInviteCode_,
                        !other.myInviteCode_.isEmpty(), other.myInviteCode_);
                canShareMyInviteUrl_ = visitor.visitInt(canShareMyInviteUrl_ != 0, canShareMyInviteUrl_, other.canShareMyInviteUrl_ != 0, other.canShareMyInviteUrl_);
                partnerType_ = visitor.visitInt(partnerType_ != 0, partnerType_, other.partnerType_ != 0, other.partnerType_);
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
                    // Fields are read in the order they appear on the wire, not by field number,
                    // so any order of input is accepted.
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data is dropped, not kept on
                                // this record; skipField returns false on an end-group tag, which
                                // also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If field 1 appears more than once, each read overwrites the
                                // last, so the final occurrence wins.
                                inviterUid_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, handled by the first catch
                                // below.
                                java.lang.String s = input.readStringRequireUtf8();

                                inviterName_ = s;
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.readStringRequireUtf8();

                                inviterAvatar_ = s;
                                break;
                            }
                            case 32: {

                                myUid_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                java.lang.String s = input.readStringRequireUtf8();

                                myInviteUrl_ = s;
                                break;
                            }
                            case 50: {
                                java.lang.String s = input.readStringRequireUtf8();

                                myInviteCode_ = s;
                                break;
                            }
                            case 56: {

                                // readInt32 reads a varint and keeps its low 32 bits, which
                                // matches the 10-byte form used for negative values.
                                canShareMyInviteUrl_ = input.readInt32();
                                break;
                            }
                            case 64: {

                                partnerType_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped
                    // in a RuntimeException with the partly filled record attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // A plain IOException is first turned into an InvalidProtocolBufferException
                    // carrying the same message, so both catch paths give callers the same
                    // exception type with the partial record.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After the loop ends normally, MERGE_FROM_STREAM has no return and falls through into
            // this case (hence the fallthrough suppression), so it returns DEFAULT_INSTANCE; the
            // parsed values are in this, not in the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized check avoids the lock once PARSER
                // exists, and the second check inside the lock stops two threads from both
                // creating one.
                if (PARSER == null) {
                    synchronized (MyInviteInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MyInviteInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not handled above is unsupported.
        throw new UnsupportedOperationException();
    }


    /**
     * A shared record holding all defaults, used as the parsing prototype, the builder base and
     * the source of default string values for the clear methods.
     */
    private static final MyInviteInfo DEFAULT_INSTANCE = new MyInviteInfo();

    static {
        // Runs once at class load, before any parse or builder method can use the instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MyInviteInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile is required for the double-checked locking in GET_PARSER, so that a thread which
     * sees a non-null PARSER also sees it fully built.
     */
    private static volatile com.google.protobuf.Parser<MyInviteInfo> PARSER;

    public static com.google.protobuf.Parser<MyInviteInfo> parser() {
        // getParserForType reaches dynamicMethod GET_PARSER, so the first call creates the shared
        // parser and later calls reuse it.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
