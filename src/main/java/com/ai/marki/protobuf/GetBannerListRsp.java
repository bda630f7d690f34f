/*
 * Holds a response message with an integer code, a text message and an ordered list of Banner
 * entries, and converts it to and from the protocol buffer wire format. Instances are immutable
 * once built; changes go through the nested Builder, which calls copyOnWrite() and then the
 * private setters on its own copy. Fields equal to their defaults (0, empty string, empty list)
 * are left out of the output, so a parsed message that lacks them reads back as those defaults.
 * dynamicMethod is the single entry point the protobuf lite runtime calls for creating, merging,
 * parsing and freezing instances, and DEFAULT_INSTANCE is the frozen template all of them start
 * from.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *应答 banner 列表
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.GetBannerListRsp}
 */
public final class GetBannerListRsp extends
        GeneratedMessageLite<GetBannerListRsp, GetBannerListRsp.Builder> implements
        GetBannerListRspOrBuilder {

    /**
     * Every instance starts with msg_ as an empty string, never null, because writeTo and
     * getSerializedSize call msg_.isEmpty(). bannerList_ starts as the shared empty list, which
     * cannot be modified and is copied before its first change.
     */
    private GetBannerListRsp() {
        msg_ = "";
        bannerList_ = emptyProtobufList();
    }

    /**
     * Read and written only in the VISIT merge, where the other message's bits are OR-ed in.
     */
    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes msg_ to UTF-8 on each call, so every call returns a new ByteString.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Throws NullPointerException on null before assigning, which keeps msg_ non-null.
        value.getClass();

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance holds "", so this amounts to setting an empty string, which writeTo
        // then omits.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        value.getClass();
        // Rejects a ByteString that is not valid UTF-8 before decoding, so msg_ only ever holds
        // text that round-trips.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int BANNERLIST_FIELD_NUMBER = 3;
    /**
     * May point to the shared empty list or to a list frozen by MAKE_IMMUTABLE; every mutator
     * below goes through ensureBannerListIsMutable first.
     */
    private Internal.ProtobufList<com.ai.marki.protobuf.Banner> bannerList_;
    @Override
    public List<com.ai.marki.protobuf.Banner> getBannerListList() {
        // Returns the backing list itself, not a copy; on a built message it has been made
        // immutable.
        return bannerList_;
    }
    public List<? extends com.ai.marki.protobuf.BannerOrBuilder>
    getBannerListOrBuilderList() {
        return bannerList_;
    }
    @Override
    public int getBannerListCount() {
        return bannerList_.size();
    }
    @Override
    public com.ai.marki.protobuf.Banner getBannerList(int index) {
        // An index outside 0..count-1 throws from the list's get.
        return bannerList_.get(index);
    }
    public com.ai.marki.protobuf.BannerOrBuilder getBannerListOrBuilder(
            int index) {
        return bannerList_.get(index);
    }
    /**
     * Swaps in a modifiable copy only when the current list is frozen, so repeated adds on the
     * same instance copy at most once.
     */
    private void ensureBannerListIsMutable() {
        Internal.ProtobufList<com.ai.marki.protobuf.Banner> tmp = bannerList_;
        if (!tmp.isModifiable()) {
            bannerList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void setBannerList(
            int index, com.ai.marki.protobuf.Banner value) {
        value.getClass();
        ensureBannerListIsMutable();
        bannerList_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void setBannerList(
            int index, com.ai.marki.protobuf.Banner.Builder builderForValue) {
        ensureBannerListIsMutable();
        // Stores the message built from the builder at this moment.
        bannerList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void addBannerList(com.ai.marki.protobuf.Banner value) {
        value.getClass();
        ensureBannerListIsMutable();
        bannerList_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void addBannerList(
            int index, com.ai.marki.protobuf.Banner value) {
        value.getClass();
        ensureBannerListIsMutable();
        bannerList_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void addBannerList(
            com.ai.marki.protobuf.Banner.Builder builderForValue) {
        ensureBannerListIsMutable();
        bannerList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void addBannerList(
            int index, com.ai.marki.protobuf.Banner.Builder builderForValue) {
        ensureBannerListIsMutable();
        bannerList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void addAllBannerList(
            Iterable<? extends com.ai.marki.protobuf.Banner> values) {
        ensureBannerListIsMutable();
        // Appends the values in iteration order after any existing entries.
        AbstractMessageLite.addAll(
                values, bannerList_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void clearBannerList() {
        // Replaces the list with the shared empty one instead of clearing it in place, so no copy
        // is made.
        bannerList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
     */
    private void removeBannerList(int index) {
        ensureBannerListIsMutable();
        bannerList_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is the default and is not written; a reader that finds no field 1 gets 0 back.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each banner is written as its own length-delimited field 3 entry in list order; an empty
        // list writes nothing.
        for (int i = 0; i < bannerList_.size(); i++) {
            output.writeMessage(3, bannerList_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached total is returned without
        // walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For code 5 this adds 2 bytes, one for the tag and one for the varint; a negative
            // code takes 11, because int32 negatives are encoded as 10-byte varints.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For msg "ok" this adds 4 bytes: tag, length byte and two bytes of text.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < bannerList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, bannerList_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parseFrom overloads hand the input to the runtime with DEFAULT_INSTANCE as the
        // template, which ends in dynamicMethod's MERGE_FROM_STREAM case.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetBannerListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder begins as a copy of the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.GetBannerListRsp prototype) {
        // Fields set in the prototype overwrite the defaults; its banners are appended to the
        // empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *应答 banner 列表
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.GetBannerListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.GetBannerListRsp, Builder> implements
            com.ai.marki.protobuf.GetBannerListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetBannerListRsp.newBuilder()
        private Builder() {
            // The builder wraps a copy of DEFAULT_INSTANCE in its instance field.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite() runs before each change, so a message already returned by build() is
            // not altered by later builder calls.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        @Override
        public List<com.ai.marki.protobuf.Banner> getBannerListList() {
            // Wrapped so callers cannot change the builder's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getBannerListList());
        }
        @Override
        public int getBannerListCount() {
            return instance.getBannerListCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        @Override
        public com.ai.marki.protobuf.Banner getBannerList(int index) {
            return instance.getBannerList(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder setBannerList(
                int index, com.ai.marki.protobuf.Banner value) {
            copyOnWrite();
            instance.setBannerList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder setBannerList(
                int index, com.ai.marki.protobuf.Banner.Builder builderForValue) {
            copyOnWrite();
            instance.setBannerList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder addBannerList(com.ai.marki.protobuf.Banner value) {
            copyOnWrite();
            instance.addBannerList(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder addBannerList(
                int index, com.ai.marki.protobuf.Banner value) {
            copyOnWrite();
            instance.addBannerList(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder addBannerList(
                com.ai.marki.protobuf.Banner.Builder builderForValue) {
            copyOnWrite();
            instance.addBannerList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder addBannerList(
                int index, com.ai.marki.protobuf.Banner.Builder builderForValue) {
            copyOnWrite();
            instance.addBannerList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder addAllBannerList(
                Iterable<? extends com.ai.marki.protobuf.Banner> values) {
            copyOnWrite();
            instance.addAllBannerList(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder clearBannerList() {
            copyOnWrite();
            instance.clearBannerList();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.Banner bannerList = 3;</code>
         */
        public Builder removeBannerList(int index) {
            copyOnWrite();
            instance.removeBannerList(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime calls this with the operation it needs; operations not handled here throw
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.GetBannerListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; the message has no required fields, so this
                // case always returns non-null.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so the built message and any list reference handed out cannot
                // be changed afterwards.
                bannerList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.GetBannerListRsp other = (com.ai.marki.protobuf.GetBannerListRsp) arg1;
                // In a merge, the other message's code replaces this one only when it is non-zero;
                // for example, merging code 3 into code 7 gives 3, but merging 0 into 7 keeps 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // For a merge the lists are concatenated: this message's banners first, then the
                // other's.
                bannerList_= visitor.visitList(bannerList_, other.bannerList_);
                // Only a merge combines the field bits.
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2, length-delimited (2 << 3 | 2); invalid UTF-8
                                // makes the read fail.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Tag 26 is field 3, length-delimited (3 << 3 | 2); each
                                // occurrence appends one banner, so repeated entries accumulate in
                                // stream order.
                                if (!bannerList_.isModifiable()) {
                                    bannerList_ =
                                            GeneratedMessageLite.mutableCopy(bannerList_);
                                }
                                bannerList_.add(
                                        input.readMessage(com.ai.marki.protobuf.Banner.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave the loop wrapped in a RuntimeException, with the partly
                    // filled message attached to the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // fall through: merging returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // at most one parser.
                if (PARSER == null) {    synchronized (com.ai.marki.protobuf.GetBannerListRsp.class) {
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


    private static final com.ai.marki.protobuf.GetBannerListRsp DEFAULT_INSTANCE;
    static {
        // Created and frozen once when the class loads; every new instance and builder starts from
        // it.
        DEFAULT_INSTANCE = new GetBannerListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.GetBannerListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<com.ai.marki.protobuf.GetBannerListRsp> PARSER;

    public static Parser<com.ai.marki.protobuf.GetBannerListRsp> parser() {
        // Goes through GET_PARSER in dynamicMethod, which creates the parser lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
