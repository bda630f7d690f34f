/*
 * Holds a response of five fields (an int code, a string msg, a hasPopup flag, a nested
 * WorkOrderPopupInfo and an int num) and moves it to and from the protobuf lite wire format. Reads
 * go straight to the private fields. Outside code changes them through the nested Builder, which
 * copies its backing instance before each change and then calls the private setters. The protobuf
 * runtime drives creation, merging and stream parsing through dynamicMethod, and every static
 * parse method hands it the shared immutable DEFAULT_INSTANCE as the template. Fields at their
 * default value (0, empty, false, null) are skipped when writing.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code WorkOrderPopupRsp}
 */
public  final class WorkOrderPopupRsp extends
        GeneratedMessageLite<WorkOrderPopupRsp,
                WorkOrderPopupRsp.Builder> implements
        WorkOrderPopupRspOrBuilder {
    private WorkOrderPopupRsp() {
        // Starting msg_ at the empty string keeps it non-null, which writeTo, getSerializedSize
        // and the VISIT case rely on when they call isEmpty on it.
        msg_ = "";
    }
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Builds a new UTF-8 ByteString from the stored String on each call rather than caching
        // one.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Calling getClass throws NullPointerException for a null argument, so msg_ never becomes
        // null.
        value.getClass();

        msg_ = value;
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance was built by the private constructor, so this resets msg_ to the
        // empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected here, before they are decoded and stored.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int HASPOPUP_FIELD_NUMBER = 3;
    private boolean hasPopup_;
    /**
     * <pre>
     *是否有弹框
     * </pre>
     *
     * <code>bool hasPopup = 3;</code>
     */
    @Override
    public boolean getHasPopup() {
        return hasPopup_;
    }
    /**
     * <pre>
     *是否有弹框
     * </pre>
     *
     * <code>bool hasPopup = 3;</code>
     */
    private void setHasPopup(boolean value) {

        hasPopup_ = value;
    }
    /**
     * <pre>
     *是否有弹框
     * </pre>
     *
     * <code>bool hasPopup = 3;</code>
     */
    private void clearHasPopup() {

        hasPopup_ = false;
    }

    public static final int INFO_FIELD_NUMBER = 4;
    private WorkOrderPopupInfo info_;
    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    @Override
    public boolean hasInfo() {
        // Presence of the nested message is tracked by null alone, unlike the scalar fields, whose
        // presence is judged by comparing against their default.
        return info_ != null;
    }
    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    @Override
    public WorkOrderPopupInfo getInfo() {
        // Never returns null: when the field is unset, callers get the shared empty
        // WorkOrderPopupInfo instead.
        return info_ == null ? WorkOrderPopupInfo.getDefaultInstance() : info_;
    }
    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    private void setInfo(WorkOrderPopupInfo value) {
        value.getClass();
        info_ = value;

    }
    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    private void setInfo(
            WorkOrderPopupInfo.Builder builderForValue) {
        // The builder is built on the spot, so later changes to it do not reach this message.
        info_ = builderForValue.build();

    }
    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    private void mergeInfo(WorkOrderPopupInfo value) {
        // When nothing, or only the shared empty instance, is stored, the incoming value simply
        // replaces it. Otherwise the two are merged field by field, with set fields of value
        // overriding those in info_, and buildPartial is used so the merge result is not checked
        // again.
        if (info_ != null &&
                info_ != WorkOrderPopupInfo.getDefaultInstance()) {
            info_ =
                    WorkOrderPopupInfo.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
            info_ = value;
        }

    }
    /**
     * <pre>
     *工单
     * </pre>
     *
     * <code>.WorkOrderPopupInfo info = 4;</code>
     */
    private void clearInfo() { info_ = null;

    }

    public static final int NUM_FIELD_NUMBER = 5;
    private int num_;
    /**
     * <code>int32 num = 5;</code>
     */
    @Override
    public int getNum() {
        return num_;
    }
    /**
     * <code>int32 num = 5;</code>
     */
    private void setNum(int value) {

        num_ = value;
    }
    /**
     * <code>int32 num = 5;</code>
     */
    private void clearNum() {

        num_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, in ascending field-number
        // order. The conditions here must match those in getSerializedSize or the computed length
        // will disagree with the bytes written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (hasPopup_ != false) {
            output.writeBool(3, hasPopup_);
        }
        if (info_ != null) {
            // The nested message is written length-prefixed, so its size is computed before its
            // bytes are written.
            output.writeMessage(4, getInfo());
        }
        if (num_ != 0) {
            output.writeInt32(5, num_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A value of -1 marks the size as not yet computed. Any other value is reused as it
        // stands.
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Example: code_ = 200 costs 1 tag byte plus 2 varint bytes (200 exceeds 127), so 3
            // bytes. A negative int32 is sign-extended and always costs 10 varint bytes plus the
            // tag.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (hasPopup_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, hasPopup_);
        }
        if (info_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getInfo());
        }
        if (num_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, num_);
        }
        // The total is cached on the instance so repeated calls, such as those made while writing
        // enclosing messages, skip the field walk.
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderPopupRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderPopupRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderPopupRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderPopupRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderPopupRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderPopupRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderPopupRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderPopupRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderPopupRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderPopupRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from a copy of the empty default instance, so all fields begin at
        // their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkOrderPopupRsp prototype) {
        // Merging copies the prototype's set fields over the defaults. A null or default nested
        // info in the prototype leaves info unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WorkOrderPopupRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderPopupRsp, Builder> implements
            WorkOrderPopupRspOrBuilder {
        // Construct using WorkOrderPopupRsp.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE at first. copyOnWrite in each mutator swaps in a
            // private mutable copy before any change, so the shared default and messages already
            // built stay untouched.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Must come before the setter call so the change lands on the builder's own copy and
            // not on an instance already handed out by build.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         *返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         *返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         *返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否有弹框
         * </pre>
         *
         * <code>bool hasPopup = 3;</code>
         */
        @Override
        public boolean getHasPopup() {
            return instance.getHasPopup();
        }
        /**
         * <pre>
         *是否有弹框
         * </pre>
         *
         * <code>bool hasPopup = 3;</code>
         */
        public Builder setHasPopup(boolean value) {
            copyOnWrite();
            instance.setHasPopup(value);
            return this;
        }
        /**
         * <pre>
         *是否有弹框
         * </pre>
         *
         * <code>bool hasPopup = 3;</code>
         */
        public Builder clearHasPopup() {
            copyOnWrite();
            instance.clearHasPopup();
            return this;
        }

        /**
         * <pre>
         *工单
         * </pre>
         *
         * <code>.WorkOrderPopupInfo info = 4;</code>
         */
        @Override
        public boolean hasInfo() {
            return instance.hasInfo();
        }
        /**
         * <pre>
         *工单
         * </pre>
         *
         * <code>.WorkOrderPopupInfo info = 4;</code>
         */
        @Override
        public WorkOrderPopupInfo getInfo() {
            return instance.getInfo();
        }
        /**
         * <pre>
         *工单
         * </pre>
         *
         * <code>.WorkOrderPopupInfo info = 4;</code>
         */
        public Builder setInfo(WorkOrderPopupInfo value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }
        /**
         * <pre>
         *工单
         * </pre>
         *
         * <code>.WorkOrderPopupInfo info = 4;</code>
         */
        public Builder setInfo(
                WorkOrderPopupInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *工单
         * </pre>
         *
         * <code>.WorkOrderPopupInfo info = 4;</code>
         */
        public Builder mergeInfo(WorkOrderPopupInfo value) {
            copyOnWrite();
            // Uses the same replace-or-merge rule as the message's own mergeInfo, applied to the
            // builder's copy.
            instance.mergeInfo(value);
            return this;
        }
        /**
         * <pre>
         *工单
         * </pre>
         *
         * <code>.WorkOrderPopupInfo info = 4;</code>
         */
        public Builder clearInfo() {  copyOnWrite();
            instance.clearInfo();
            return this;
        }

        /**
         * <code>int32 num = 5;</code>
         */
        @Override
        public int getNum() {
            return instance.getNum();
        }
        /**
         * <code>int32 num = 5;</code>
         */
        public Builder setNum(int value) {
            copyOnWrite();
            instance.setNum(value);
            return this;
        }
        /**
         * <code>int32 num = 5;</code>
         */
        public Builder clearNum() {
            copyOnWrite();
            instance.clearNum();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime selects the operation by enum value. Any value not handled here ends at the
        // UnsupportedOperationException below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkOrderPopupRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object to report the message as initialized, since none of
                // its fields is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No fields need freezing here: the message holds no repeated or map fields, and
                // the nested info is replaced rather than changed in place.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkOrderPopupRsp other = (WorkOrderPopupRsp) arg1;
                // Each scalar is judged set when it differs from its default. The visitor decides
                // which side wins, for example keeping other.code_ when it is non-zero during a
                // merge.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The boolean serves as its own presence flag, so false on either side counts as
                // unset.
                hasPopup_ = visitor.visitBoolean(hasPopup_, hasPopup_,
                        other.hasPopup_, other.hasPopup_);
                info_ = (WorkOrderPopupInfo)
                        visitor.visitMessage(info_, other.info_);
                num_ = visitor.visitInt(num_ != 0, num_,
                        other.num_ != 0, other.num_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs (fieldNumber << 3) | wireType, and a tag of 0 means the
                        // input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField returns false on an end-group tag, which also ends
                                // this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2.
                            // Invalid UTF-8 throws instead of being stored.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 24 is field 3 as a varint: 3 << 3 | 0.
                            case 24: {

                                hasPopup_ = input.readBool();
                                break;
                            }
                            // Tag 34 is field 4, length-delimited: 4 << 3 | 2. If info already
                            // arrived earlier in the same stream, the new occurrence is merged
                            // into it rather than replacing it. For example, a first copy that
                            // sets one field and a second that sets another yield a message with
                            // both set.
                            case 34: {
                                WorkOrderPopupInfo.Builder subBuilder = null;
                                if (info_ != null) {
                                    subBuilder = info_.toBuilder();
                                }
                                info_ = input.readMessage(WorkOrderPopupInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(info_);
                                    info_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 40 is field 5 as a varint: 5 << 3 | 0. A repeated scalar tag
                            // simply overwrites the earlier value.
                            case 40: {

                                num_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the error and the whole is rethrown
                    // unchecked, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException with the
                    // same partial message attached, so callers see one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Once parsing finishes, control falls through from the stream case into this one and
            // returns the default instance. The parsed data stays in this object's fields.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates at most one parser. The volatile PARSER field
                // makes the published instance visible to other threads.
                if (PARSER == null) {    synchronized (WorkOrderPopupRsp.class) {
                    if (PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final WorkOrderPopupRsp DEFAULT_INSTANCE;
    static {
        WorkOrderPopupRsp defaultInstance = new WorkOrderPopupRsp();
        // The shared default is frozen before publication because every builder and parse call
        // starts from it.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static WorkOrderPopupRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<WorkOrderPopupRsp> PARSER;

    public static Parser<WorkOrderPopupRsp> parser() {
        // Goes through the runtime, which reaches the GET_PARSER case above and so shares the
        // single lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
