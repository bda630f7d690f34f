/*
 * Holds a protobuf-lite response with an int code (field 1), a text msg (field 2) and an optional
 * nested WorkOrderProgressInfo (field 3). Callers cannot change a built message directly. The
 * Builder copies its instance on write, then reaches the private mutators through the static
 * access methods. Parsing runs through dynamicMethod's MERGE_FROM_STREAM case, which reads tags
 * until the input ends. writeTo and getSerializedSize both leave out fields at their defaults:
 * code 0, empty msg and null info. The shared default instance is frozen when the class loads and
 * is the starting point for every builder and parser.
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

public final class AddWorkOrderProgressRsp extends GeneratedMessageLite<AddWorkOrderProgressRsp, AddWorkOrderProgressRsp.Builder> implements AddWorkOrderProgressRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Single shared empty message that newBuilder, the parse methods and parser() all start from,
     * so it must never be changed after class load.
     */
    private static final AddWorkOrderProgressRsp DEFAULT_INSTANCE = new AddWorkOrderProgressRsp();
    public static final int INFO_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case; volatile so another thread never sees a half-built
     * parser.
     */
    private static volatile Parser<AddWorkOrderProgressRsp> PARSER = null;
    private int code_;
    /**
     * Null means field 3 is absent: hasInfo reports false, getInfo substitutes the empty default
     * and serialization leaves the field out.
     */
    private WorkOrderProgressInfo info_;
    /**
     * Starts as the empty string rather than null, so writeTo and getSerializedSize can call
     * isEmpty with no null check.
     */
    private String msg_ = "";

    static {
        // Freezes the shared default, so any builder started from it must copy before it can
        // change a field.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AddWorkOrderProgressRsp() {
    }

    // Static accessors used by the Builder to reach the private mutators.
    public static void accessClearCode(AddWorkOrderProgressRsp addWorkOrderProgressRsp) {
        addWorkOrderProgressRsp.clearCode();
    }

    public static void accessClearInfo(AddWorkOrderProgressRsp addWorkOrderProgressRsp) {
        addWorkOrderProgressRsp.clearInfo();
    }

    public static void accessClearMsg(AddWorkOrderProgressRsp addWorkOrderProgressRsp) {
        addWorkOrderProgressRsp.clearMsg();
    }

    public static void accessMergeInfo(AddWorkOrderProgressRsp addWorkOrderProgressRsp, WorkOrderProgressInfo workOrderProgressInfo) {
        addWorkOrderProgressRsp.mergeInfo(workOrderProgressInfo);
    }

    public static void accessSetCode(AddWorkOrderProgressRsp addWorkOrderProgressRsp, int i) {
        addWorkOrderProgressRsp.setCode(i);
    }

    public static void accessSetInfo(AddWorkOrderProgressRsp addWorkOrderProgressRsp, WorkOrderProgressInfo workOrderProgressInfo) {
        addWorkOrderProgressRsp.setInfo(workOrderProgressInfo);
    }

    public static void accessSetMsg(AddWorkOrderProgressRsp addWorkOrderProgressRsp, String str) {
        addWorkOrderProgressRsp.setMsg(str);
    }

    public static void accessSetMsgBytes(AddWorkOrderProgressRsp addWorkOrderProgressRsp, ByteString byteString) {
        addWorkOrderProgressRsp.setMsgBytes(byteString);
    }

    public static void accessSetInfoBuilder(AddWorkOrderProgressRsp addWorkOrderProgressRsp, WorkOrderProgressInfo.Builder builder) {
        addWorkOrderProgressRsp.setInfo(builder);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearInfo() {
        this.info_ = null;
    }

    private void clearMsg() {
        // Resets to the default instance's msg rather than null, keeping msg_ non-null for the
        // isEmpty checks.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static AddWorkOrderProgressRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AddWorkOrderProgressRsp builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If no info is set yet, or it is the shared default, the incoming value is stored as is;
     * otherwise the incoming fields are merged over the current ones through a builder.
     * buildPartial skips the initialization check, so a partly filled info is still kept.
     */
    private void mergeInfo(WorkOrderProgressInfo workOrderProgressInfo) {
        WorkOrderProgressInfo workOrderProgressInfo2 = this.info_;
        if (workOrderProgressInfo2 == null || workOrderProgressInfo2 == WorkOrderProgressInfo.getDefaultInstance()) {
            this.info_ = workOrderProgressInfo;
        } else {
            this.info_ = WorkOrderProgressInfo.newBuilder(this.info_).mergeFrom(workOrderProgressInfo).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddWorkOrderProgressRsp addWorkOrderProgressRsp) {
        // Merges every set field of the given message into a fresh builder, so the caller can edit
        // the result without touching the original.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(addWorkOrderProgressRsp);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static AddWorkOrderProgressRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AddWorkOrderProgressRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddWorkOrderProgressRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AddWorkOrderProgressRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddWorkOrderProgressRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AddWorkOrderProgressRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AddWorkOrderProgressRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddWorkOrderProgressRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AddWorkOrderProgressRsp parseFrom(InputStream inputStream) throws IOException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddWorkOrderProgressRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddWorkOrderProgressRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AddWorkOrderProgressRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressRsp) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    /**
     * Returns the same cached parser that dynamicMethod's GET_PARSER case creates.
     */
    public static Parser<AddWorkOrderProgressRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    /**
     * A null argument throws NullPointerException and leaves the current info unchanged.
     */
    private void setInfo(WorkOrderProgressInfo workOrderProgressInfo) {
        if (workOrderProgressInfo != null) {
            this.info_ = workOrderProgressInfo;
            return;
        }
        throw null;
    }

    /**
     * Builds the given builder at once, so later changes to that builder do not reach this
     * message.
     */
    private void setInfo(WorkOrderProgressInfo.Builder builder) {
        this.info_ = builder.build();
    }

    private void setMsg(String str) {
        if (str != null) {
            this.msg_ = str;
            return;
        }
        throw null;
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so msg_ only ever holds text that
     * encodes back to the same bytes.
     */
    private void setMsgBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = false;
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Merges obj2 into this message field by field. For code and msg, the visitor also
            // gets whether each side holds a non-default value, and picks the result from those
            // flags.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                AddWorkOrderProgressRsp addWorkOrderProgressRsp = (AddWorkOrderProgressRsp) obj2;
                int i = this.code_;
                boolean z2 = i != 0;
                int i2 = addWorkOrderProgressRsp.code_;
                // z is still false at this point, so z3 is simply whether the other message's code
                // is non-zero.
                boolean z3 = i2 != 0 ? true : z;
                this.code_ = visitor.visitInt(z2, i, z3, i2);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !addWorkOrderProgressRsp.msg_.isEmpty(), addWorkOrderProgressRsp.msg_);
                this.info_ = visitor.visitMessage(this.info_, addWorkOrderProgressRsp.info_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Loops until readTag returns 0 at end of input, or until skipField returns false
                // for an end-group tag.
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A tag is the field number shifted left by three plus the wire type. 8 =
                        // (1 << 3) | 0 is the varint code, 18 = (2 << 3) | 2 is msg and 26 = (3 <<
                        // 3) | 2 is the length-delimited info.
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            // When info is already set, the newly read message is merged onto it
                            // rather than replacing it, so repeated occurrences of field 3 add up.
                            WorkOrderProgressInfo workOrderProgressInfo = this.info_;
                            WorkOrderProgressInfo.Builder infoBuilder = null;
                            if (workOrderProgressInfo != null) {
                                infoBuilder = workOrderProgressInfo.toBuilder();
                            }
                            WorkOrderProgressInfo workOrderProgressInfo2 = (WorkOrderProgressInfo) codedInputStream.readMessage(WorkOrderProgressInfo.parser(), extensionRegistryLite);
                            this.info_ = workOrderProgressInfo2;
                            if (infoBuilder != null) {
                                infoBuilder.mergeFrom(workOrderProgressInfo2);
                                this.info_ = infoBuilder.buildPartial();
                            }
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error in an unchecked exception that carries this partly
                        // filled message as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same text, so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed data has been written into this instance's fields; the return value
                // is just the shared default.
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new AddWorkOrderProgressRsp();
            case NEW_BUILDER:
                return new Builder(null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only on first use, and the second null
                // test stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (AddWorkOrderProgressRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * Never returns null; an unset info reads as the empty default, so use hasInfo to tell unset
     * from empty.
     */
    public WorkOrderProgressInfo getInfo() {
        WorkOrderProgressInfo workOrderProgressInfo = this.info_;
        return workOrderProgressInfo == null ? WorkOrderProgressInfo.getDefaultInstance() : workOrderProgressInfo;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes msg_ into a new ByteString on each call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the cached value is
        // returned.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.code_;
        // Fields at their defaults add nothing, matching writeTo. For example, code 5 with empty
        // msg and no info gives 1 tag byte plus 1 varint byte, a total of 2.
        int computeInt32Size = i2 != 0 ? CodedOutputStream.computeInt32Size(1, i2) + 0 : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.info_ != null) {
            computeInt32Size += CodedOutputStream.computeMessageSize(3, getInfo());
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    public boolean hasInfo() {
        return this.info_ != null;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        if (this.info_ != null) {
            codedOutputStream.writeMessage(3, getInfo());
        }
    }

    /**
     * Every mutator calls copyOnWrite first, so a builder started from the frozen default or from
     * a built message changes only its own copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AddWorkOrderProgressRsp, Builder> implements AddWorkOrderProgressRspOrBuilder {
        private Builder() {
            super(AddWorkOrderProgressRsp.builderDefaultInstance());
        }

        /**
         * Used by the NEW_BUILDER case with a null argument; the argument is ignored.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        public Builder clearCode() {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessClearCode((AddWorkOrderProgressRsp) this.instance);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessClearInfo((AddWorkOrderProgressRsp) this.instance);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessClearMsg((AddWorkOrderProgressRsp) this.instance);
            return this;
        }

        /**
         * Getters read the builder's current instance directly, without copying it.
         */
        public int getCode() {
            return ((AddWorkOrderProgressRsp) this.instance).getCode();
        }

        public WorkOrderProgressInfo getInfo() {
            return ((AddWorkOrderProgressRsp) this.instance).getInfo();
        }

        public String getMsg() {
            return ((AddWorkOrderProgressRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((AddWorkOrderProgressRsp) this.instance).getMsgBytes();
        }

        public boolean hasInfo() {
            return ((AddWorkOrderProgressRsp) this.instance).hasInfo();
        }

        public Builder mergeInfo(WorkOrderProgressInfo workOrderProgressInfo) {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessMergeInfo((AddWorkOrderProgressRsp) this.instance, workOrderProgressInfo);
            return this;
        }

        public Builder setCode(int i) {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessSetCode((AddWorkOrderProgressRsp) this.instance, i);
            return this;
        }

        public Builder setInfo(WorkOrderProgressInfo.Builder builder) {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessSetInfoBuilder((AddWorkOrderProgressRsp) this.instance, builder);
            return this;
        }

        public Builder setInfo(WorkOrderProgressInfo workOrderProgressInfo) {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessSetInfo((AddWorkOrderProgressRsp) this.instance, workOrderProgressInfo);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessSetMsg((AddWorkOrderProgressRsp) this.instance, str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            AddWorkOrderProgressRsp.accessSetMsgBytes((AddWorkOrderProgressRsp) this.instance, byteString);
            return this;
        }
    }
}
