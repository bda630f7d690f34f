/*
 * Holds one response message with a status code iRet, a text sMsg, a repeated list of TeamMoment
 * entries vMomList and a 64-bit lNextId, and converts it to and from the protobuf wire format
 * through the lite runtime. Every setter on the message is private, so callers change values only
 * through the nested Builder, which calls copyOnWrite and then edits its own working instance.
 * Parsing enters through the static parseFrom overloads or parser() and ends up in the
 * MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize walk the same four fields
 * in the same order. A single frozen DEFAULT_INSTANCE, built in the static block, seeds builders,
 * parsers and field defaults.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.UserMomentListRsp}
 */
public  final class UserMomentListRsp extends
        GeneratedMessageLite<
                UserMomentListRsp, UserMomentListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.UserMomentListRsp)
        UserMomentListRspOrBuilder {
    /**
     * Starts sMsg_ at the empty string and vMomList_ at the shared immutable empty list, so
     * getters, writeTo and getSerializedSize never meet null. The first write to the list swaps in
     * a modifiable copy, either through ensureVMomListIsMutable or in the parse loop.
     */
    private UserMomentListRsp() {
        sMsg_ = "";
        vMomList_ = emptyProtobufList();
    }
    private int bitField0_;
    /**
     * A field number fixes its wire tag as number << 3 | wire type. So iRet (varint, type 0) is
     * read under tag 8, sMsg and vMomList (length-delimited, type 2) under 18 and 26, and lNextId
     * under 32.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default, so a zero iRet_ is left out of both writeTo and
     * getSerializedSize.
     */
    private int iRet_;
    /**
     * <pre>
     *状态码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     * @return The iRet.
     */
    @java.lang.Override
    public int getIRet() {
        return iRet_;
    }
    /**
     * <pre>
     *状态码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     * @param value The iRet to set.
     */
    private void setIRet(int value) {

        // Any int is accepted; a negative value still serializes, but as a ten-byte varint,
        // because int32 is sign-extended to 64 bits on the wire.
        iRet_ = value;
    }
    /**
     * <pre>
     *状态码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }
    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;
    /**
     * <pre>
     *状态描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The sMsg.
     */
    @java.lang.Override
    public String getSMsg() {
        return sMsg_;
    }
    /**
     * <pre>
     *状态描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @return The bytes for sMsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getSMsgBytes() {
        // Encodes a fresh ByteString from the stored String on every call, so each call pays for
        // the UTF-8 conversion again.
        return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <pre>
     *状态描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @param value The sMsg to set.
     */
    private void setSMsg(
            String value) {
        // Calling getClass() on null throws NullPointerException before the field changes, so
        // sMsg_ never holds null.
        value.getClass();

        sMsg_ = value;
    }
    /**
     * <pre>
     *状态描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's value, which the constructor set to the empty string,
        // so a cleared sMsg is skipped when writing.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    /**
     * <pre>
     *状态描述
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     * @param value The bytes for sMsg to set.
     */
    private void setSMsgBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException on bytes that are not valid UTF-8, leaving sMsg_
        // unchanged. Valid bytes are decoded because the field always stores a String.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }
    public static final int VMOMLIST_FIELD_NUMBER = 3;
    /**
     * Holds the shared immutable empty list, a list frozen by MAKE_IMMUTABLE, or a modifiable copy
     * made before a write. Readers receive this list object directly.
     */
    private com.google.protobuf.Internal.ProtobufList<TeamMoment> vMomList_;
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    @java.lang.Override
    public java.util.List<TeamMoment> getVMomListList() {
        // Returns the backing list itself, not a copy. On a built or parsed message the list has
        // been frozen, so a caller's add or set throws instead of changing the message.
        return vMomList_;
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    public java.util.List<? extends TeamMomentOrBuilder>
    getVMomListOrBuilderList() {
        // Same object as getVMomListList, typed with a wildcard so it can be read as a list of
        // TeamMomentOrBuilder.
        return vMomList_;
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    @java.lang.Override
    public int getVMomListCount() {
        return vMomList_.size();
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    @java.lang.Override
    public TeamMoment getVMomList(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException; there is no
        // default element.
        return vMomList_.get(index);
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    public TeamMomentOrBuilder getVMomListOrBuilder(
            int index) {
        return vMomList_.get(index);
    }
    /**
     * Runs before every list mutation except clear. A frozen list, such as the shared empty list
     * or one taken from another instance, is replaced by a modifiable copy, and the original stays
     * untouched for its other holders. Without this step, add or set on a frozen list would throw.
     */
    private void ensureVMomListIsMutable() {
        if (!vMomList_.isModifiable()) {
            vMomList_ =
                    GeneratedMessageLite.mutableCopy(vMomList_);
        }
    }

    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void setVMomList(
            int index, TeamMoment value) {
        value.getClass();
        ensureVMomListIsMutable();
        // Replaces in place; the index must already exist, so set cannot grow the list.
        vMomList_.set(index, value);
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void setVMomList(
            int index, TeamMoment.Builder builderForValue) {
        ensureVMomListIsMutable();
        // Builds the given builder at this moment, so later edits to that builder do not reach the
        // stored element.
        vMomList_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void addVMomList(TeamMoment value) {
        value.getClass();
        ensureVMomListIsMutable();
        vMomList_.add(value);
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void addVMomList(
            int index, TeamMoment value) {
        value.getClass();
        ensureVMomListIsMutable();
        // Inserts before index and shifts later elements up. The index may equal the count, which
        // appends; anything larger throws.
        vMomList_.add(index, value);
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void addVMomList(
            TeamMoment.Builder builderForValue) {
        ensureVMomListIsMutable();
        vMomList_.add(builderForValue.build());
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void addVMomList(
            int index, TeamMoment.Builder builderForValue) {
        ensureVMomListIsMutable();
        vMomList_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void addAllVMomList(
            Iterable<? extends TeamMoment> values) {
        ensureVMomListIsMutable();
        // Appends the values after the existing elements, in the iterable's order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, vMomList_);
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void clearVMomList() {
        // Points back at the shared immutable empty list instead of clearing in place, so a list
        // that may be shared is never emptied under its other holders.
        vMomList_ = emptyProtobufList();
    }
    /**
     * <pre>
     *活动列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
     */
    private void removeVMomList(int index) {
        ensureVMomListIsMutable();
        // Removes by position and shifts later elements down; the removed element is not returned.
        vMomList_.remove(index);
    }
    public static final int LNEXTID_FIELD_NUMBER = 4;
    /**
     * A zero lNextId_ counts as unset and is omitted on the wire, so after a round trip zero and
     * absence cannot be told apart.
     */
    private long lNextId_;
    /**
     * <code>int64 lNextId = 4;</code>
     * @return The lNextId.
     */
    @java.lang.Override
    public long getLNextId() {
        return lNextId_;
    }
    /**
     * <code>int64 lNextId = 4;</code>
     * @param value The lNextId to set.
     */
    private void setLNextId(long value) {

        lNextId_ = value;
    }
    /**
     * <code>int64 lNextId = 4;</code>
     */
    private void clearLNextId() {

        lNextId_ = 0L;
    }

    /**
     * Writes fields in ascending number order and skips any scalar at its default, zero or the
     * empty string. Each list element becomes its own tag-26 length-delimited record, in list
     * order, so an empty list writes nothing. The order and the skip conditions must match
     * getSerializedSize, because the runtime sizes its buffers from that method before writing.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        for (int i = 0; i < vMomList_.size(); i++) {
            output.writeMessage(3, vMomList_.get(i));
        }
        if (lNextId_ != 0L) {
            output.writeInt64(4, lNextId_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call. The cached value stays valid
        // because a built message no longer changes; the Builder edits a separate copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Worked example: iRet_ 5, sMsg_ "ok", no moments and lNextId_ 300 add up to 9 bytes. iRet
        // takes 2 (tag plus a one-byte varint), sMsg takes 4 (tag, length byte and two text
        // bytes), and lNextId takes 3 (tag plus a two-byte varint).
        if (iRet_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        // Each element adds its tag, a varint length prefix and its own serialized size, which the
        // element caches the same way.
        for (int i = 0; i < vMomList_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, vMomList_.get(i));
        }
        if (lNextId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, lNextId_);
        }
        memoizedSerializedSize = size;
        return size;
    }
    public static UserMomentListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE and the input to the runtime. The runtime
        // creates a blank instance through NEW_MUTABLE_INSTANCE, fills it through
        // MERGE_FROM_STREAM, and throws InvalidProtocolBufferException on malformed data.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserMomentListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed on to the TeamMoment parser used for vMomList; this message reads
        // no extension fields itself.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserMomentListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserMomentListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads to the end of the stream, so the stream must hold exactly one message;
     * parseDelimitedFrom handles several messages in a row.
     */
    public static UserMomentListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserMomentListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint byte count before the message and reads only that many bytes, leaving the
     * stream at the start of the next record.
     */
    public static UserMomentListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserMomentListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserMomentListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserMomentListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the frozen default instance, and copyOnWrite replaces it with a fresh
     * copy on the first change, so the default itself is never edited.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserMomentListRsp prototype) {
        // Merging into a default builder copies the prototype's non-default scalars and appends
        // its moments, so the result matches the prototype field for field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.UserMomentListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserMomentListRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.UserMomentListRsp)
            UserMomentListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.UserMomentListRsp.newBuilder()
        private Builder() {
            // The working instance begins as DEFAULT_INSTANCE, and every setter below calls
            // copyOnWrite before delegating to the message's private setter.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *状态码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         * @return The iRet.
         */
        @java.lang.Override
        public int getIRet() {
            // Getters read the working instance directly, without copying, so they see every
            // change made so far.
            return instance.getIRet();
        }
        /**
         * <pre>
         *状态码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         * @param value The iRet to set.
         * @return This builder for chaining.
         */
        public Builder setIRet(int value) {
            // copyOnWrite must come first: it gives the builder its own instance when the current
            // one is shared with the default or with an earlier build() result, so those stay
            // unchanged.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        /**
         * <pre>
         *状态码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <pre>
         *状态描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @return The sMsg.
         */
        @java.lang.Override
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <pre>
         *状态描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @return The bytes for sMsg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <pre>
         *状态描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @param value The sMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            // A null value passes copyOnWrite and then throws NullPointerException inside the
            // message setter, leaving sMsg as it was.
            instance.setSMsg(value);
            return this;
        }
        /**
         * <pre>
         *状态描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
        /**
         * <pre>
         *状态描述
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         * @param value The bytes for sMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws IllegalArgumentException from the message setter after the copy
            // is taken; the field keeps its old value.
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        @java.lang.Override
        public java.util.List<TeamMoment> getVMomListList() {
            // Wrapped as unmodifiable because the working list may already be modifiable. Edits
            // must go through the builder methods so that copyOnWrite runs first.
            return java.util.Collections.unmodifiableList(
                    instance.getVMomListList());
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        @java.lang.Override
        public int getVMomListCount() {
            return instance.getVMomListCount();
        }/**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        @java.lang.Override
        public TeamMoment getVMomList(int index) {
            return instance.getVMomList(index);
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder setVMomList(
                int index, TeamMoment value) {
            copyOnWrite();
            // The index must lie inside the current list; an out-of-range index throws after
            // copyOnWrite has already run.
            instance.setVMomList(index, value);
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder setVMomList(
                int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.setVMomList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder addVMomList(TeamMoment value) {
            copyOnWrite();
            instance.addVMomList(value);
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder addVMomList(
                int index, TeamMoment value) {
            copyOnWrite();
            instance.addVMomList(index, value);
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder addVMomList(
                TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMomList(builderForValue);
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder addVMomList(
                int index, TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMomList(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder addAllVMomList(
                Iterable<? extends TeamMoment> values) {
            copyOnWrite();
            instance.addAllVMomList(values);
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder clearVMomList() {
            copyOnWrite();
            instance.clearVMomList();
            return this;
        }
        /**
         * <pre>
         *活动列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.TeamMoment vMomList = 3;</code>
         */
        public Builder removeVMomList(int index) {
            copyOnWrite();
            instance.removeVMomList(index);
            return this;
        }

        /**
         * <code>int64 lNextId = 4;</code>
         * @return The lNextId.
         */
        @java.lang.Override
        public long getLNextId() {
            return instance.getLNextId();
        }
        /**
         * <code>int64 lNextId = 4;</code>
         * @param value The lNextId to set.
         * @return This builder for chaining.
         */
        public Builder setLNextId(long value) {
            copyOnWrite();
            instance.setLNextId(value);
            return this;
        }
        /**
         * <code>int64 lNextId = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearLNextId() {
            copyOnWrite();
            instance.clearLNextId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.UserMomentListRsp)
    }
    /**
     * The lite runtime calls this one entry point to create, freeze, merge and parse instances and
     * to look up the parser. arg0 and arg1 mean different things in each case, and any other
     * method value ends at the UnsupportedOperationException below.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a blank instance with an empty string and an empty list, which parsing
                // or copyOnWrite then fills.
                return new UserMomentListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the list. The scalar fields have private setters, reached only
                // through the Builder after copyOnWrite.
                vMomList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message. Proto3 scalars have no separate
                // presence bit, so each scalar is passed with a non-default flag for both sides,
                // and a merge takes the other's value only where that value is non-default.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserMomentListRsp other = (UserMomentListRsp) arg1;
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                // The visitor combines the two lists; in a merge, the other message's elements
                // follow this message's.
                vMomList_ = visitor.visitList(vMomList_, other.vMomList_);
                lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
                        other.lNextId_ != 0L, other.lNextId_);
                // Presence bits are ORed in only when merging; for any other visitor this
                // instance's bits stay as they were.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag at a time until the input ends, so fields can arrive in any order
                // and repeated moments can be interleaved with other fields.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); a later occurrence
                            // overwrites an earlier one.
                            case 8: {
                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2, length-delimited. readStringRequireUtf8
                                // throws InvalidProtocolBufferException on bad UTF-8 rather than
                                // storing replacement characters.
                                sMsg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3. A frozen list is swapped for a modifiable
                                // copy before the first append, and each record appends one
                                // TeamMoment, so separate records accumulate rather than replace.
                                if (!vMomList_.isModifiable()) {
                                    vMomList_ =
                                            GeneratedMessageLite.mutableCopy(vMomList_);
                                }
                                vMomList_.add(
                                        input.readMessage(TeamMoment.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {
                                // Tag 32 is field 4 as a varint (4 << 3 | 0 = 32); the last
                                // occurrence wins.
                                lNextId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped, not kept, so they are lost if this
                                // message is written again. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so a parse error travels
                        // wrapped in a RuntimeException, with the partly filled message attached
                        // through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is turned into an InvalidProtocolBufferException
                        // carrying the same text, so both kinds of failure reach the wrapper as
                        // the same exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly, or by falling through once parsing finishes. The parsed data
                // lives in this instance; the default instance returned here is not the parse
                // result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking: the volatile PARSER is read once
                // outside the lock and again inside it, so at most one parser is created even when
                // threads race. The volatile write also makes the new parser fully visible to
                // other threads.
                com.google.protobuf.Parser<UserMomentListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserMomentListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserMomentListRsp>(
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


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.UserMomentListRsp)
    private static final UserMomentListRsp DEFAULT_INSTANCE;
    static {
        // The default instance is frozen before any use, so its list rejects direct adds, and
        // writers must get a copy first through ensureVMomListIsMutable.
        UserMomentListRsp defaultInstance = new UserMomentListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }
    public static UserMomentListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserMomentListRsp> PARSER;

    public static com.google.protobuf.Parser<UserMomentListRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case, so every call returns
        // the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
