/*
 * Holds one immutable record of nine scalar fields (six int64 values, two UTF-8 strings and one
 * int32) and converts it to and from the protobuf binary wire format using the lite runtime.
 * Public getters read the values, but outside code can change them only through the nested
 * Builder, which calls copyOnWrite and then the message's private setters on its own working copy.
 * Encoding follows proto3 rules: a field equal to its default (0 or the empty string) is neither
 * counted by getSerializedSize nor written by writeTo. Decoding, merging, builder creation and
 * parser lookup are dispatched by the runtime through dynamicMethod, with the shared frozen
 * DEFAULT_INSTANCE as the template for each.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code CheckPoint}
 */
public  final class CheckPoint extends
        com.google.protobuf.GeneratedMessageLite<
                CheckPoint, CheckPoint.Builder> implements
        CheckPointOrBuilder {
    /**
     * Starts both strings as the empty string rather than null, so writeTo, getSerializedSize and
     * the VISIT merge can call isEmpty() without a null check; the numeric fields already start at
     * 0.
     */
    private CheckPoint() {
        name_ = "";
        qrcode_ = "";
    }
    /**
     * Field number written into each wire tag; the tag is (number << 3) | wire type, so id with
     * varint type 0 becomes tag 8, the value matched in MERGE_FROM_STREAM.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Zero means unset: it is skipped on output, and a zero in another message does not overwrite
     * it during a merge.
     */
    private long id_;
    /**
     * <pre>
     * 打卡点ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public long getId() {
        return id_;
    }
    /**
     * <pre>
     * 打卡点ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        // Setters are private, so only the Builder (after copyOnWrite) and parsing in this class
        // can change a value; any long is accepted, including 0 and negatives, and 0 is treated as
        // absent when serialized.
        id_ = value;
    }
    /**
     * <pre>
     * 打卡点ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    /**
     * Tag for this field is 2 << 3 | 0 = 16.
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamId_;
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    public long getTeamId() {
        return teamId_;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }
    /**
     * <pre>
     * 团队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor, setName, setNameBytes and parsing each store a non-null String.
     */
    private String name_;
    /**
     * <pre>
     * 打卡点名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * 打卡点名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes the current String to UTF-8 on each call, so every call builds a new ByteString;
        // for example "ab" gives two bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 打卡点名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void setName(
            String value) {
        // Rejects null up front so name_ keeps its non-null invariant; the Builder's setName does
        // no check of its own and relies on this one.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <pre>
     * 打卡点名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void clearName() {

        // Resets to the default instance's value, the empty string set by the constructor, which
        // then counts as absent on output.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 打卡点名称
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8 before anything is
        // stored, so bad input leaves name_ unchanged.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    /**
     * Tag for this field is 4 << 3 | 0 = 32.
     */
    public static final int ADMIN_FIELD_NUMBER = 4;
    private long admin_;
    /**
     * <pre>
     * 块卡点管理员
     * </pre>
     *
     * <code>int64 admin = 4;</code>
     */
    public long getAdmin() {
        return admin_;
    }
    /**
     * <pre>
     * 块卡点管理员
     * </pre>
     *
     * <code>int64 admin = 4;</code>
     */
    private void setAdmin(long value) {

        admin_ = value;
    }
    /**
     * <pre>
     * 块卡点管理员
     * </pre>
     *
     * <code>int64 admin = 4;</code>
     */
    private void clearAdmin() {

        admin_ = 0L;
    }

    public static final int QRCODE_FIELD_NUMBER = 5;
    /**
     * Same non-null invariant as name_, kept by the constructor, setQrcode, setQrcodeBytes and
     * parsing.
     */
    private String qrcode_;
    /**
     * <pre>
     * 打卡点二维码
     * </pre>
     *
     * <code>string qrcode = 5;</code>
     */
    public String getQrcode() {
        return qrcode_;
    }
    /**
     * <pre>
     * 打卡点二维码
     * </pre>
     *
     * <code>string qrcode = 5;</code>
     */
    public com.google.protobuf.ByteString
    getQrcodeBytes() {
        // Like getNameBytes, converts on each call and returns a fresh UTF-8 ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(qrcode_);
    }
    /**
     * <pre>
     * 打卡点二维码
     * </pre>
     *
     * <code>string qrcode = 5;</code>
     */
    private void setQrcode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        qrcode_ = value;
    }
    /**
     * <pre>
     * 打卡点二维码
     * </pre>
     *
     * <code>string qrcode = 5;</code>
     */
    private void clearQrcode() {

        // Clears to the empty string, which writeTo then omits.
        qrcode_ = getDefaultInstance().getQrcode();
    }
    /**
     * <pre>
     * 打卡点二维码
     * </pre>
     *
     * <code>string qrcode = 5;</code>
     */
    private void setQrcodeBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before decoding; invalid bytes throw and qrcode_ keeps its old value.
        checkByteStringIsUtf8(value);
        qrcode_ = value.toStringUtf8();

    }

    public static final int MOMENTCNT_FIELD_NUMBER = 6;
    /**
     * Tag for this field is 6 << 3 | 0 = 48.
     */
    private long momentCnt_;
    /**
     * <pre>
     * 动态数量
     * </pre>
     *
     * <code>int64 momentCnt = 6;</code>
     */
    public long getMomentCnt() {
        return momentCnt_;
    }
    /**
     * <pre>
     * 动态数量
     * </pre>
     *
     * <code>int64 momentCnt = 6;</code>
     */
    private void setMomentCnt(long value) {

        momentCnt_ = value;
    }
    /**
     * <pre>
     * 动态数量
     * </pre>
     *
     * <code>int64 momentCnt = 6;</code>
     */
    private void clearMomentCnt() {

        momentCnt_ = 0L;
    }

    public static final int CTIME_FIELD_NUMBER = 7;
    /**
     * Tag for this field is 7 << 3 | 0 = 56.
     */
    private long ctime_;
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int64 ctime = 7;</code>
     */
    public long getCtime() {
        return ctime_;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int64 ctime = 7;</code>
     */
    private void setCtime(long value) {

        ctime_ = value;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int64 ctime = 7;</code>
     */
    private void clearCtime() {

        ctime_ = 0L;
    }

    public static final int UTIME_FIELD_NUMBER = 8;
    /**
     * Tag for this field is 8 << 3 | 0 = 64.
     */
    private long utime_;
    /**
     * <pre>
     * 更新时间
     * </pre>
     *
     * <code>int64 utime = 8;</code>
     */
    public long getUtime() {
        return utime_;
    }
    /**
     * <pre>
     * 更新时间
     * </pre>
     *
     * <code>int64 utime = 8;</code>
     */
    private void setUtime(long value) {

        utime_ = value;
    }
    /**
     * <pre>
     * 更新时间
     * </pre>
     *
     * <code>int64 utime = 8;</code>
     */
    private void clearUtime() {

        utime_ = 0L;
    }

    public static final int STATE_FIELD_NUMBER = 9;
    /**
     * Stored as int32 with tag 9 << 3 | 0 = 72; a negative value is sign-extended to a 10-byte
     * varint on the wire.
     */
    private int state_;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 state = 9;</code>
     */
    public int getState() {
        return state_;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 state = 9;</code>
     */
    private void setState(int value) {

        state_ = value;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>int32 state = 9;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    /**
     * Writes the fields in ascending field-number order, each behind a default check, so a message
     * with every field at its default produces zero bytes; the bytes written match
     * getSerializedSize because both apply the same conditions.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (id_ != 0L) {
            // int64 is written as a plain varint, so a negative id takes 10 bytes, while id 1
            // takes one tag byte plus one value byte.
            output.writeInt64(1, id_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        // Emptiness is tested on the field while the value comes from the getter; both read name_.
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (admin_ != 0L) {
            output.writeInt64(4, admin_);
        }
        if (!qrcode_.isEmpty()) {
            output.writeString(5, getQrcode());
        }
        if (momentCnt_ != 0L) {
            output.writeInt64(6, momentCnt_);
        }
        if (ctime_ != 0L) {
            output.writeInt64(7, ctime_);
        }
        if (utime_ != 0L) {
            output.writeInt64(8, utime_);
        }
        if (state_ != 0) {
            output.writeInt32(9, state_);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached total
        // is returned without reexamining the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: id_ = 1 and name_ = "abc" with everything else default gives 2 bytes for the id
        // (tag plus value) and 5 for the name (tag, length 3, three bytes), so size ends at 7.
        size = 0;
        if (id_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        // A string costs a tag byte, a varint length and its UTF-8 bytes, so even an empty one
        // would take 2 bytes; the isEmpty guard leaves it out entirely.
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getName());
        }
        if (admin_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, admin_);
        }
        if (!qrcode_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getQrcode());
        }
        if (momentCnt_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, momentCnt_);
        }
        if (ctime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, ctime_);
        }
        if (utime_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, utime_);
        }
        if (state_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, state_);
        }
        // Stored so later calls, such as the length prefix for a delimited write followed by
        // writeTo, return the total without recomputing.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands the input and the default instance to the runtime, which
     * builds a new instance through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM;
     * malformed data surfaces as InvalidProtocolBufferException.
     */
    public static CheckPoint parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CheckPoint parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckPoint parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CheckPoint parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckPoint parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckPoint parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read back to back from one stream; returns null if the stream is already at
     * its end.
     */
    public static CheckPoint parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CheckPoint parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckPoint parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckPoint parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance; toBuilder reaches NEW_BUILDER in dynamicMethod.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder by merging; because every
     * starting value is a default, the result matches the prototype field for field.
     */
    public static Builder newBuilder(CheckPoint prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for CheckPoint: each setter or clear calls copyOnWrite before delegating
     * to the private method of the same name on the wrapped instance, and returns this so calls
     * can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CheckPoint, Builder> implements
            CheckPointOrBuilder {
        // Construct using com.ai.marki.protobuf.CheckPoint.newBuilder()
        private Builder() {
            // Begins with the shared default instance; copyOnWrite makes a private copy before the
            // first change so the frozen default is never modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 打卡点ID
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public long getId() {
            return instance.getId();
        }
        /**
         * <pre>
         * 打卡点ID
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // Must precede the mutation: if the builder's instance was already handed out by
            // build(), a copy is made first so that built message stays unchanged.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         * 打卡点ID
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * <pre>
         * 团队ID
         * </pre>
         *
         * <code>int64 teamId = 2;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         * 打卡点名称
         * </pre>
         *
         * <code>string name = 3;</code>
         */
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * 打卡点名称
         * </pre>
         *
         * <code>string name = 3;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * 打卡点名称
         * </pre>
         *
         * <code>string name = 3;</code>
         */
        public Builder setName(
                String value) {
            // A null value reaches the instance setter, which throws NullPointerException after
            // copyOnWrite has already run.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * 打卡点名称
         * </pre>
         *
         * <code>string name = 3;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * 打卡点名称
         * </pre>
         *
         * <code>string name = 3;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws from the instance setter, leaving the field as it was.
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 块卡点管理员
         * </pre>
         *
         * <code>int64 admin = 4;</code>
         */
        public long getAdmin() {
            return instance.getAdmin();
        }
        /**
         * <pre>
         * 块卡点管理员
         * </pre>
         *
         * <code>int64 admin = 4;</code>
         */
        public Builder setAdmin(long value) {
            copyOnWrite();
            instance.setAdmin(value);
            return this;
        }
        /**
         * <pre>
         * 块卡点管理员
         * </pre>
         *
         * <code>int64 admin = 4;</code>
         */
        public Builder clearAdmin() {
            copyOnWrite();
            instance.clearAdmin();
            return this;
        }

        /**
         * <pre>
         * 打卡点二维码
         * </pre>
         *
         * <code>string qrcode = 5;</code>
         */
        public String getQrcode() {
            return instance.getQrcode();
        }
        /**
         * <pre>
         * 打卡点二维码
         * </pre>
         *
         * <code>string qrcode = 5;</code>
         */
        public com.google.protobuf.ByteString
        getQrcodeBytes() {
            return instance.getQrcodeBytes();
        }
        /**
         * <pre>
         * 打卡点二维码
         * </pre>
         *
         * <code>string qrcode = 5;</code>
         */
        public Builder setQrcode(
                String value) {
            copyOnWrite();
            instance.setQrcode(value);
            return this;
        }
        /**
         * <pre>
         * 打卡点二维码
         * </pre>
         *
         * <code>string qrcode = 5;</code>
         */
        public Builder clearQrcode() {
            copyOnWrite();
            instance.clearQrcode();
            return this;
        }
        /**
         * <pre>
         * 打卡点二维码
         * </pre>
         *
         * <code>string qrcode = 5;</code>
         */
        public Builder setQrcodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setQrcodeBytes(value);
            return this;
        }

        /**
         * <pre>
         * 动态数量
         * </pre>
         *
         * <code>int64 momentCnt = 6;</code>
         */
        public long getMomentCnt() {
            return instance.getMomentCnt();
        }
        /**
         * <pre>
         * 动态数量
         * </pre>
         *
         * <code>int64 momentCnt = 6;</code>
         */
        public Builder setMomentCnt(long value) {
            copyOnWrite();
            instance.setMomentCnt(value);
            return this;
        }
        /**
         * <pre>
         * 动态数量
         * </pre>
         *
         * <code>int64 momentCnt = 6;</code>
         */
        public Builder clearMomentCnt() {
            copyOnWrite();
            instance.clearMomentCnt();
            return this;
        }

        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>int64 ctime = 7;</code>
         */
        public long getCtime() {
            return instance.getCtime();
        }
        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>int64 ctime = 7;</code>
         */
        public Builder setCtime(long value) {
            copyOnWrite();
            instance.setCtime(value);
            return this;
        }
        /**
         * <pre>
         * 创建时间
         * </pre>
         *
         * <code>int64 ctime = 7;</code>
         */
        public Builder clearCtime() {
            copyOnWrite();
            instance.clearCtime();
            return this;
        }

        /**
         * <pre>
         * 更新时间
         * </pre>
         *
         * <code>int64 utime = 8;</code>
         */
        public long getUtime() {
            return instance.getUtime();
        }
        /**
         * <pre>
         * 更新时间
         * </pre>
         *
         * <code>int64 utime = 8;</code>
         */
        public Builder setUtime(long value) {
            copyOnWrite();
            instance.setUtime(value);
            return this;
        }
        /**
         * <pre>
         * 更新时间
         * </pre>
         *
         * <code>int64 utime = 8;</code>
         */
        public Builder clearUtime() {
            copyOnWrite();
            instance.clearUtime();
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 state = 9;</code>
         */
        public int getState() {
            return instance.getState();
        }
        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 state = 9;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>int32 state = 9;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

    }
    /**
     * Single entry point through which the lite runtime asks for per-type behaviour; the switch
     * selects creation, initialization check, freezing, builder creation, visiting, stream
     * merging, default lookup or parser lookup, and any other request throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            // Fresh mutable instance with empty strings and zeros, used by the runtime as the
            // target of parsing and when copyOnWrite needs a copy.
            case NEW_MUTABLE_INSTANCE: {
                return new CheckPoint();
            }
            // A non-null result tells the runtime the message is initialized; with no required
            // fields this holds for every instance.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing to freeze: all fields are primitives or Strings, none of them a list or map.
            case MAKE_IMMUTABLE: {
                return null;
            }
            // The Builder constructor is private, so toBuilder and newBuilder get builders only
            // through this case.
            case NEW_BUILDER: {
                return new Builder();
            }
            // Applies the visitor field by field with a has-value flag for each side; with the
            // merge visitor a non-default value from other replaces this one, so merging a message
            // whose id is 0 leaves id_ as it was.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CheckPoint other = (CheckPoint) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                admin_ = visitor.visitLong(admin_ != 0L, admin_,
                        other.admin_ != 0L, other.admin_);
                qrcode_ = visitor.visitString(!qrcode_.isEmpty(), qrcode_,
                        !other.qrcode_.isEmpty(), other.qrcode_);
                momentCnt_ = visitor.visitLong(momentCnt_ != 0L, momentCnt_,
                        other.momentCnt_ != 0L, other.momentCnt_);
                ctime_ = visitor.visitLong(ctime_ != 0L, ctime_,
                        other.ctime_ != 0L, other.ctime_);
                utime_ = visitor.visitLong(utime_ != 0L, utime_,
                        other.utime_ != 0L, other.utime_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                // Hands the visited instance back to the runtime.
                return this;
            }
            // Reads tag after tag until end of input (tag 0) and assigns each known field; a field
            // seen twice keeps its last value, so id 5 followed by id 9 leaves id_ = 9.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown tags are skipped and not kept; skipField returns false on an
                            // end-group tag, which also ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Case order inside the switch does not matter; each varint field's
                            // tag is field number << 3 | 0, e.g. 8 for id.
                            case 8: {

                                id_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is 3 << 3 | 2, a length-delimited string.
                            case 26: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here instead
                                // of being stored with replacement characters.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 32: {

                                admin_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                qrcode_ = s;
                                break;
                            }
                            case 48: {

                                momentCnt_ = input.readInt64();
                                break;
                            }
                            case 56: {

                                ctime_ = input.readInt64();
                                break;
                            }
                            case 64: {

                                utime_ = input.readInt64();
                                break;
                            }
                            // Tag 72 is 9 << 3 | 0; the varint is read and narrowed to int.
                            case 72: {

                                state_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException because dynamicMethod declares
                    // no checked exceptions; the runtime unwraps them, and setUnfinishedMessage
                    // attaches whatever fields were read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors become InvalidProtocolBufferException with the same
                    // message, so callers see one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Reached both directly and by fall-through from MERGE_FROM_STREAM, which has no
            // return of its own; that fall-through is why the method suppresses fallthrough
            // warnings.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second check inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (CheckPoint.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared template for parsing, builders and clearing strings; created and frozen once when the
     * class loads.
     */
    private static final CheckPoint DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new CheckPoint();
        // Frozen so any builder starting from it must copy before its first write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CheckPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request; volatile so a thread that sees it non-null also
     * sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<CheckPoint> PARSER;

    /**
     * Goes through getParserForType, which reaches GET_PARSER in dynamicMethod, so this method and
     * the runtime share one parser instance.
     */
    public static com.google.protobuf.Parser<CheckPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
