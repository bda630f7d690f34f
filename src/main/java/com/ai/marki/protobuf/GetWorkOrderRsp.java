/*
 * Holds a protobuf-lite response with three fields: an int code (field 1), a string msg (field 2)
 * and a nested WorkOrderInfo info (field 3). The Builder reads through to its current instance
 * and, before each change, calls copyOnWrite, then routes the change through the public static
 * assign/reset helpers into private mutators. writeTo and getSerializedSize leave out a zero code,
 * an empty msg and an absent info. dynamicMethod answers the runtime's requests for new instances,
 * builders, visiting, stream parsing and the lazily built parser. A shared default instance,
 * frozen at class load, backs every parseFrom overload and both newBuilder methods.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetWorkOrderRsp extends GeneratedMessageLite<GetWorkOrderRsp, com.ai.marki.protobuf.GetWorkOrderRsp.Builder> implements GetWorkOrderRspOrBuilder {
    /**
     * Field numbers 1, 2 and 3 are the ones writeTo emits and that the tags 8, 18 and 26 in
     * MERGE_FROM_STREAM encode.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message that parsing, builders and getDefaultInstance start from; the static
     * block makes it immutable before any use.
     */
    private static final GetWorkOrderRsp DEFAULT_INSTANCE = new GetWorkOrderRsp();
    public static final int INFO_FIELD_NUMBER = 3;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetWorkOrderRsp> PARSER = null;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Zero stands for unset: writeTo and getSerializedSize skip it.
     */
    private int code_;
    /**
     * Null means absent: hasInfo tests this, and getInfo substitutes WorkOrderInfo's default
     * instance.
     */
    private WorkOrderInfo info_;
    /**
     * Starts as "" and both setters reject null, so writeTo can call isEmpty without a null check.
     */
    private String msg_ = "";


    public static final class Builder extends  GeneratedMessageLite.Builder<GetWorkOrderRsp, com.ai.marki.protobuf.GetWorkOrderRsp.Builder> implements GetWorkOrderRspOrBuilder {
        public int getCode() {
            return ((GetWorkOrderRsp) this.instance).getCode();
        }
    
        public Builder setCode(int value) {
            // copyOnWrite runs first so a message that was already built from this builder is not
            // changed by later setters.
            copyOnWrite();
            GetWorkOrderRsp.assignCode((GetWorkOrderRsp)this.instance, value);
            return this;
        }
    
        public Builder clearCode() {
            copyOnWrite();
            GetWorkOrderRsp.resetCode((GetWorkOrderRsp)this.instance);
            return this;
        }
    
        public String getMsg() {
            return ((GetWorkOrderRsp) this.instance).getMsg();
        }
    
        public ByteString getMsgBytes() {
            return ((GetWorkOrderRsp) this.instance).getMsgBytes();
        }
    
        public Builder setMsg(String value) {
            copyOnWrite();
            GetWorkOrderRsp.assignMsg((GetWorkOrderRsp)this.instance, value);
            return this;
        }
    
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            GetWorkOrderRsp.assignMsgBytes((GetWorkOrderRsp)this.instance, value);
            return this;
        }
    
        public Builder clearMsg() {
            copyOnWrite();
            GetWorkOrderRsp.resetMsg((GetWorkOrderRsp)this.instance);
            return this;
        }
    
        public boolean hasInfo() {
            return ((GetWorkOrderRsp) this.instance).hasInfo();
        }
    
        public WorkOrderInfo getInfo() {
            return ((GetWorkOrderRsp) this.instance).getInfo();
        }
    
        public Builder setInfo(WorkOrderInfo value) {
            copyOnWrite();
            GetWorkOrderRsp.assignInfo((GetWorkOrderRsp)this.instance, value);
            return this;
        }
    
        /**
         * The nested builder is built at call time, so later changes to that builder do not reach
         * this message.
         */
        public Builder setInfo(com.ai.marki.protobuf.WorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            GetWorkOrderRsp.assignInfoBuilder((GetWorkOrderRsp)this.instance, builderForValue);
            return this;
        }
    
        public Builder mergeInfo(WorkOrderInfo value) {
            copyOnWrite();
            GetWorkOrderRsp.mergeInfoInto((GetWorkOrderRsp)this.instance, value);
            return this;
        }
    
        public Builder clearInfo() {
            copyOnWrite();
            GetWorkOrderRsp.resetInfo((GetWorkOrderRsp)this.instance);
            return this;
        }
    
        private Builder() {
            super(GetWorkOrderRsp.defaultInstance());
        }
    
        /**
         * The marker is ignored; dynamicMethod's NEW_BUILDER passes null here.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }
    }
    static {
        // Freezing the default instance lets it be shared by every parse and builder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetWorkOrderRsp() {
    }

    // Static accessors used by the Builder to modify the private state.
    public static void resetCode(GetWorkOrderRsp rsp) {
        rsp.clearCode();
    }

    public static void resetInfo(GetWorkOrderRsp rsp) {
        rsp.clearInfo();
    }

    public static void resetMsg(GetWorkOrderRsp rsp) {
        rsp.clearMsg();
    }

    public static void mergeInfoInto(GetWorkOrderRsp rsp, WorkOrderInfo value) {
        rsp.mergeInfo(value);
    }

    public static void assignCode(GetWorkOrderRsp rsp, int value) {
        rsp.setCode(value);
    }

    public static void assignInfoBuilder(GetWorkOrderRsp rsp, com.ai.marki.protobuf.WorkOrderInfo.Builder builderForValue) {
        rsp.setInfo(builderForValue);
    }

    public static void assignInfo(GetWorkOrderRsp rsp, WorkOrderInfo value) {
        rsp.setInfo(value);
    }

    public static void assignMsg(GetWorkOrderRsp rsp, String value) {
        rsp.setMsg(value);
    }

    public static void assignMsgBytes(GetWorkOrderRsp rsp, ByteString value) {
        rsp.setMsgBytes(value);
    }

    public static GetWorkOrderRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getCode() {
        return this.code_;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes msg_ to UTF-8 anew on each call instead of caching bytes.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    public boolean hasInfo() {
        return this.info_ != null;
    }

    /**
     * Never returns null: an absent info reads as WorkOrderInfo's empty default.
     */
    public WorkOrderInfo getInfo() {
        WorkOrderInfo workOrderInfo = this.info_;
        return workOrderInfo == null ? WorkOrderInfo.getDefaultInstance() : workOrderInfo;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        // Throwing null raises a NullPointerException, so a null msg is rejected instead of
        // stored.
        throw null;
    }

    private void clearMsg() {
        // Restores "" from the default instance, which is never modified after the static block.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected here, before msg_ is touched.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    private void setInfo(WorkOrderInfo value) {
        if (value != null) {
            this.info_ = value;
            return;
        }
        throw null;
    }

    private void setInfo(com.ai.marki.protobuf.WorkOrderInfo.Builder builderForValue) {
        this.info_ = (WorkOrderInfo) builderForValue.build();
    }

    /**
     * An absent or default info is replaced outright; otherwise the fields of value are merged
     * over the current ones, so set fields in value win and unset ones keep their old values.
     */
    private void mergeInfo(WorkOrderInfo value) {
        WorkOrderInfo workOrderInfo = this.info_;
        if (workOrderInfo == null || workOrderInfo == WorkOrderInfo.getDefaultInstance()) {
            this.info_ = value;
        } else {
            // buildPartial returns the merged message without checking required fields.
            this.info_ = (WorkOrderInfo) ((com.ai.marki.protobuf.WorkOrderInfo.Builder) WorkOrderInfo.newBuilder(this.info_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearInfo() {
        this.info_ = null;
    }

    /**
     * Fields go out in number order 1, 2, 3; for example code 0, msg "ok" and no info write only
     * field 2.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.info_ != null) {
            output.writeMessage(3, getInfo());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until computed; any other value is returned at once, so the
        // fields must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = this.code_;
        size = 0;
        if (i != 0) {
            // For example code 5 takes 2 bytes (tag and one-byte varint), and msg "ok" adds 4
            // (tag, length, 2 bytes), for a total of 6.
            size = CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.info_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getInfo());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetWorkOrderRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetWorkOrderRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetWorkOrderRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetWorkOrderRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetWorkOrderRsp parseFrom(InputStream input) throws IOException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWorkOrderRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another on the same
     * stream.
     */
    public static GetWorkOrderRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetWorkOrderRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWorkOrderRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetWorkOrderRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetWorkOrderRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetWorkOrderRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetWorkOrderRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.GetWorkOrderRsp.Builder newBuilder() {
        return (com.ai.marki.protobuf.GetWorkOrderRsp.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static com.ai.marki.protobuf.GetWorkOrderRsp.Builder newBuilder(GetWorkOrderRsp prototype) {
        // Starts from an empty builder and copies in each field the prototype has set.
        return (com.ai.marki.protobuf.GetWorkOrderRsp.Builder) ((com.ai.marki.protobuf.GetWorkOrderRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the protobuf-lite runtime calls for instance creation, merging, parsing
     * and parser lookup; kinds not listed throw UnsupportedOperationException.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetWorkOrderRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new com.ai.marki.protobuf.GetWorkOrderRsp.Builder(null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetWorkOrderRsp other = (GetWorkOrderRsp) arg1;
                // For each field the visitor gets whether this and other hold a non-default value
                // along with both values, and its result becomes the new value.
                boolean z2 = this.code_ != 0;
                int i = this.code_;
                if (other.code_ != 0) {
                    z = true;
                }
                this.code_ = visitor.visitInt(z2, i, z, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.info_ = (WorkOrderInfo) visitor.visitMessage(this.info_, other.info_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3 bits, ORed with the wire type:
                        // 8 is field 1 varint, 18 is field 2 length-delimited, 26 is field 3
                        // length-delimited; 0 marks end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.code_ = input.readInt32();
                            } else if (tag == 18) {
                                this.msg_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                // If field 3 appears more than once, the new message is merged
                                // into the earlier one instead of replacing it.
                                com.ai.marki.protobuf.WorkOrderInfo.Builder subBuilder = null;
                                if (this.info_ != null) {
                                    subBuilder = (com.ai.marki.protobuf.WorkOrderInfo.Builder) this.info_.toBuilder();
                                }
                                this.info_ = (WorkOrderInfo) input.readMessage(WorkOrderInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.info_);
                                    this.info_ = (WorkOrderInfo) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as RuntimeException, with the partly filled message
                        // attached to the wrapped InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are first turned into an
                        // InvalidProtocolBufferException carrying the same message text and the
                        // partly filled message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // First check skips the lock once the parser exists; the second check inside the
                // lock keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetWorkOrderRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static GetWorkOrderRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetWorkOrderRsp> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER branch, so this returns the
        // shared lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
