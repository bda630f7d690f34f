/*
 * Holds a response made of an int32 code (field 1), a UTF-8 string message (field 2) and a
 * repeated list of TeamInfo messages (field 3), built on the protobuf lite runtime. Reading starts
 * at the static parseFrom methods, which hand the bytes to the parser created in dynamicMethod's
 * GET_PARSER case; MERGE_FROM_STREAM then fills a fresh instance tag by tag. Writing goes through
 * writeTo and getSerializedSize, which skip the same default values so that the cached size
 * matches the written bytes. The message's own setters are private, so callers change values only
 * through Builder, which copies its instance before each write.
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

public final class MyTeamListRsp extends
        GeneratedMessageLite<MyTeamListRsp, MyTeamListRsp.Builder> implements
        MyTeamListRspOrBuilder {
    /**
     * Starts sMsg_ as an empty string rather than null, so writeTo, getSerializedSize and VISIT
     * can call isEmpty on it without a null check.
     */
    private MyTeamListRsp() {
        sMsg_ = "";
        vInfo_ = emptyProtobufList();
    }

    private int bitField0_;

    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default, so a zero code is never written to the wire and reads back as
     * zero when the field is absent.
     */
    private int iRet_;

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    @Override
    public int getIRet() {
        return iRet_;
    }

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        iRet_ = value;
    }

    /**
     * <pre>
     *错误码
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
     *错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    @Override
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    @Override
    public ByteString
    getSMsgBytes() {
        // Encodes the string to UTF-8 again on every call and returns a new ByteString. For
        // example, three CJK characters give 9 bytes.
        return ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Fails with NullPointerException on a null value before sMsg_ is touched, so a rejected
        // call leaves the old text in place.
        value.getClass();

        sMsg_ = value;
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's value, the empty string, which writeTo then omits.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <pre>
     *错误信息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            ByteString value) {
        value.getClass();
        // Throws on bytes that are not valid UTF-8, so sMsg_ only ever holds text that can be
        // written back out as a string field.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }

    public static final int VINFO_FIELD_NUMBER = 3;
    /**
     * Starts out as the runtime's unmodifiable empty list. Every mutator must call
     * ensureVInfoIsMutable first, or it would try to change a frozen or shared list.
     */
    private Internal.ProtobufList<TeamInfo> vInfo_;

    @Override
    public List<TeamInfo> getVInfoList() {
        // Returns the internal list itself rather than a copy. Once MAKE_IMMUTABLE has run, any
        // attempt to change it through this reference throws.
        return vInfo_;
    }

    public List<? extends TeamInfoOrBuilder>
    getVInfoOrBuilderList() {
        return vInfo_;
    }

    @Override
    public int getVInfoCount() {
        return vInfo_.size();
    }

    @Override
    public TeamInfo getVInfo(int index) {
        return vInfo_.get(index);
    }

    public TeamInfoOrBuilder getVInfoOrBuilder(
            int index) {
        return vInfo_.get(index);
    }

    private void ensureVInfoIsMutable() {
        Internal.ProtobufList<TeamInfo> tmp = vInfo_;
        // Copies only when the current list is frozen. A list that is already modifiable belongs
        // to this instance and is changed in place.
        if (!tmp.isModifiable()) {
            vInfo_ =
                    mutableCopy(tmp);
        }
    }

    private void setVInfo(
            int index, TeamInfo value) {
        value.getClass();
        ensureVInfoIsMutable();
        vInfo_.set(index, value);
    }

    private void addVInfo(TeamInfo value) {
        value.getClass();
        ensureVInfoIsMutable();
        vInfo_.add(value);
    }

    private void addVInfo(
            int index, TeamInfo value) {
        value.getClass();
        ensureVInfoIsMutable();
        vInfo_.add(index, value);
    }

    private void addAllVInfo(
            Iterable<? extends TeamInfo> values) {
        ensureVInfoIsMutable();
        // Appends the values in iteration order after the list has been made mutable, so a frozen
        // list is never changed directly.
        AbstractMessageLite.addAll(
                values, vInfo_);
    }

    private void clearVInfo() {
        // Swaps in the empty list instead of clearing in place, so a list that another message
        // still references is left intact.
        vInfo_ = emptyProtobufList();
    }

    private void removeVInfo(int index) {
        ensureVInfoIsMutable();
        vInfo_.remove(index);
    }

    private void setVInfo(
            int index, TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        // Builds the element now, so later changes to builderForValue do not reach the stored
        // element.
        vInfo_.set(index, builderForValue.build());
    }

    private void addVInfo(TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        vInfo_.add(builderForValue.build());
    }

    private void addVInfo(
            int index, TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        vInfo_.add(index, builderForValue.build());
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the fields in number order and skips a zero code and an empty message. These are
        // the same conditions getSerializedSize uses, so the computed size matches the output.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        for (int i = 0; i < vInfo_.size(); i++) {
            output.writeMessage(3, vInfo_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 means the size has not been computed yet. Any other value is returned as
        // is, which is sound only because a built message does not change.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (iRet_ != 0) {
            // Counts the tag plus a varint. For example, iRet_ = 5 costs 2 bytes, while a negative
            // code costs 11 bytes, since negative int32 values are sign-extended to 10 varint
            // bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        for (int i = 0; i < vInfo_.size(); i++) {
            // Each element costs its tag, a varint length prefix and the element's own serialized
            // size.
            size += CodedOutputStream
                    .computeMessageSize(3, vInfo_.get(i));
        }
        // Stores the result so that later calls, including those made while writing, skip the
        // recount.
        memoizedSerializedSize = size;
        return size;
    }

    public static MyTeamListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Delegates to the runtime, which parses through DEFAULT_INSTANCE's parser and throws
        // InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MyTeamListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MyTeamListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MyTeamListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MyTeamListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MyTeamListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyTeamListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can be read one after another from the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MyTeamListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyTeamListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MyTeamListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance. The builder copies it on its first write, so the
        // shared default is never changed.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MyTeamListRsp prototype) {
        // Merges the prototype into a fresh builder. Its nonzero code and non-empty text replace
        // the defaults, and its list elements are appended.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.MyTeamListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MyTeamListRsp, Builder> implements
            MyTeamListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.MyTeamListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        @Override
        public int getIRet() {
            return instance.getIRet();
        }

        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // Copies the instance before changing it, so a message already returned by build()
            // keeps its old values.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }

        /**
         * <pre>
         *错误码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        @Override
        public ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        /**
         * <pre>
         *错误信息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        @Override
        public List<TeamInfo> getVInfoList() {
            // Wraps the list so that callers cannot bypass copyOnWrite by changing it directly.
            return Collections.unmodifiableList(
                    instance.getVInfoList());
        }

        @Override
        public int getVInfoCount() {
            return instance.getVInfoCount();
        }

        @Override
        public TeamInfo getVInfo(int index) {
            return instance.getVInfo(index);
        }

        public Builder setVInfo(
                int index, TeamInfo value) {
            copyOnWrite();
            instance.setVInfo(index, value);
            return this;
        }

        public Builder setVInfo(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setVInfo(index, builderForValue);
            return this;
        }

        public Builder addVInfo(TeamInfo value) {
            copyOnWrite();
            instance.addVInfo(value);
            return this;
        }

        public Builder addVInfo(
                int index, TeamInfo value) {
            copyOnWrite();
            instance.addVInfo(index, value);
            return this;
        }

        public Builder addVInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addVInfo(builderForValue);
            return this;
        }

        public Builder addVInfo(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addVInfo(index, builderForValue);
            return this;
        }

        public Builder addAllVInfo(
                Iterable<? extends TeamInfo> values) {
            copyOnWrite();
            instance.addAllVInfo(values);
            return this;
        }

        public Builder clearVInfo() {
            copyOnWrite();
            instance.clearVInfo();
            return this;
        }

        public Builder removeVInfo(int index) {
            copyOnWrite();
            instance.removeVInfo(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Answers the lite runtime's requests for this type. Any request without a case here ends
        // in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MyTeamListRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object, which the lite runtime takes to mean the message is
                // initialized. No field of this message is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the list. The int and String fields cannot be changed from outside
                // anyway.
                vInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MyTeamListRsp other = (MyTeamListRsp) arg1;
                // Takes the other message's code when it is nonzero and keeps the current code
                // otherwise. The message text is handled the same way, with emptiness in place of
                // zero.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_, other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                // Under a merge the other list is joined to this one, which may replace vInfo_
                // with a new list. That is why the result is assigned back to the field.
                vInfo_ = visitor.visitList(vInfo_, other.vInfo_);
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
                        // A tag of 0 means the input has ended, which stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is (1 << 3) | 0: field 1 as a varint. A repeated field 1 simply
                            // overwrites the earlier value.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects invalid UTF-8 here, matching the check in setSMsgBytes.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            // 26 is (3 << 3) | 2: field 3 as a length-delimited message. Each
                            // occurrence appends one TeamInfo, copying the list first if it is
                            // frozen.
                            case 26: {
                                if (!vInfo_.isModifiable()) {
                                    vInfo_ =
                                            mutableCopy(vInfo_);
                                }
                                vInfo_.add(
                                        input.readMessage(TeamInfo.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it unchecked,
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return statement and falls into this case, so after parsing
            // it returns DEFAULT_INSTANCE. The parsed values are in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking makes concurrent first calls build only one parser. The
                // volatile field makes that parser visible to other threads.
                if (PARSER == null) {
                    synchronized (MyTeamListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MyTeamListRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final MyTeamListRsp DEFAULT_INSTANCE;

    static {
        MyTeamListRsp defaultInstance = new MyTeamListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen right after it is created, so its empty list cannot be changed, even though every
        // builder starts from this instance.
        defaultInstance.makeImmutable();
    }

    public static MyTeamListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MyTeamListRsp> PARSER;

    public static Parser<MyTeamListRsp> parser() {
        // Reaches the GET_PARSER case through the runtime, so it creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
