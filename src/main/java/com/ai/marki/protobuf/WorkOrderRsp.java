/*
 * Holds a work-order response with five fields (an int status code, a text message, a repeated
 * list of WorkOrderInfo entries, a long next id and an end flag) and converts it to and from the
 * protobuf wire format. Every setter on the message itself is private. The nested Builder reaches
 * them only after copyOnWrite, so edits land on the builder's own copy and never on a message
 * already handed out. The parseFrom methods pass DEFAULT_INSTANCE to the protobuf runtime, which
 * calls back into dynamicMethod to create a mutable instance, read its tags and then freeze its
 * list. writeTo and getSerializedSize walk the fields in the same order and skip the same default
 * values, so the computed size matches the bytes written.
 */
package com.ai.marki.protobuf;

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

/**
 * 工单请求返回结果
 */
public final class WorkOrderRsp extends
        GeneratedMessageLite<WorkOrderRsp, WorkOrderRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:WorkOrderRsp)
        WorkOrderRspOrBuilder {
    /**
     * Only dynamicMethod and the static initializer call this constructor. It puts msg_ and list_
     * into their empty defaults so that no getter or serializer ever sees null; writeTo calls
     * msg_.isEmpty() and would fail on a null.
     */
    private WorkOrderRsp() {
        msg_ = "";
        // Starts with the library's shared empty list, which cannot be modified. The first write
        // replaces it with a private mutable copy through ensureListIsMutable.
        list_ = emptyProtobufList();
    }

    /**
     * Only the VISIT merge step in dynamicMethod touches this field, where it ORs in the other
     * message's bits. None of the five fields reads or sets it.
     */
    private int bitField0_;

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the "absent" value. A code of 0 is never written to the wire,
     * and a merge never lets it overwrite a nonzero code.
     */
    private int code_;
    /**
     * <pre>
     *工单状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     *工单说明
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     *工单说明
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ again on each call, so every call builds a new ByteString rather than
        // returning a cached one.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     *工单说明
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <pre>
     *工单说明
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which the constructor set to the empty string. The
        // cleared field is therefore skipped by writeTo.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     *工单说明
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they are decoded, so msg_ never holds a
        // lossy decode. It stays consistent with the UTF-8 check used when parsing tag 18.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<WorkOrderInfo> list_;
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void ensureListIsMutable() {
        // Copies only while the list is still the shared or frozen one. Later calls find a
        // modifiable list and skip the copy, so a run of adds costs one copy in total.
        if (!list_.isModifiable()) {
            list_ =
                    mutableCopy(list_);
        }
    }

    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public java.util.List<WorkOrderInfo> getListList() {
        // Returns the live internal list without a wrapper. On a built message, MAKE_IMMUTABLE has
        // frozen that list, so callers cannot change it through this reference.
        return list_;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public java.util.List<? extends WorkOrderInfoOrBuilder>
    getListOrBuilderList() {
        // Returns the same list object as getListList, only typed as the wider read-only view.
        return list_;
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public int getListCount() {
        return list_.size();
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public WorkOrderInfo getList(int index) {
        // An index outside 0 to getListCount() - 1 throws from the list itself. This method does
        // no range check of its own.
        return list_.get(index);
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    public WorkOrderInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void setList(
            int index, WorkOrderInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void setList(
            int index, WorkOrderInfo.Builder builderForValue) {
        ensureListIsMutable();
        // Unlike the value overload, this one has no explicit null check. A null builder fails
        // with a NullPointerException when build() is called on it, and a valid builder's snapshot
        // is stored, not the builder.
        list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void addList(WorkOrderInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        // The null check comes before ensureListIsMutable, so a rejected null never triggers the
        // list copy.
        list_.add(value);
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void addList(
            int index, WorkOrderInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void addList(
            WorkOrderInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void addList(
            int index, WorkOrderInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends WorkOrderInfo> values) {
        ensureListIsMutable();
        // Appends every element of values in iteration order after the existing entries. The list
        // has already been made mutable on the line above.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void clearList() {
        // Drops the reference instead of clearing in place, because the current list may be frozen
        // or shared with another message.
        list_ = emptyProtobufList();
    }
    /**
     * <code>repeated .WorkOrderInfo list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Shifts later entries down by one. An out-of-range index throws only after the copy has
        // been made.
        list_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextId_;
    /**
     * <pre>
     *下一次请求参数
     * </pre>
     *
     * <code>int64 nextId = 4;</code>
     */
    public long getNextId() {
        return nextId_;
    }

    private void setNextId(long value) {

        // As with code_, a nextId of 0 is treated as unset. It is neither serialized nor allowed
        // to overwrite a nonzero value when merging.
        nextId_ = value;
    }

    private void clearNextId() {

        nextId_ = 0L;
    }

    public static final int ISEND_FIELD_NUMBER = 5;
    private boolean isEnd_;
    /**
     * <pre>
     *是否结束
     * </pre>
     *
     * <code>bool isEnd = 5;</code>
     */
    public boolean getIsEnd() {
        return isEnd_;
    }

    private void setIsEnd(boolean value) {

        // For a bool the value is its own presence flag, so false is never written and never wins
        // a merge against true.
        isEnd_ = value;
    }

    private void clearIsEnd() {

        isEnd_ = false;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The fields are written in field-number order, each only when it differs from its
        // default. For example, a message with code 0, an empty msg and an empty list, with nextId
        // 0 and isEnd false, writes zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Each entry is written as a length-delimited field 3 with its own tag, so an empty
            // list produces no output at all.
            output.writeMessage(3, list_.get(i));
        }
        if (nextId_ != 0L) {
            output.writeInt64(4, nextId_);
        }
        if (isEnd_) {
            output.writeBool(5, isEnd_);
        }
    }

    public int getSerializedSize() {
        // A value of -1 means the size has not yet been computed. Once stored, later calls return
        // the cached number without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Worked example: code 1 gives 1 tag byte plus 1 varint byte, so 2. A msg of "ok" gives 1
        // tag byte, 1 length byte and 2 data bytes, so 4. An isEnd of true gives 2. The total is
        // 8. A negative code costs 11 bytes, because int32 values below zero are sign-extended to
        // a 10-byte varint.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (nextId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextId_);
        }
        if (isEnd_) {
            size += CodedOutputStream
                    .computeBoolSize(5, isEnd_);
        }
        // The cache is stored on the message. Its mutating methods are private and reached only
        // through a builder's private copy, so the cached size stays in step with what writeTo
        // emits.
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes. This lets
        // several messages sit back to back on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderRsp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the immutable default instance and makes its own copy on the
        // first change, so newBuilder never alters DEFAULT_INSTANCE.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkOrderRsp prototype) {
        // The prototype's non-default fields are merged onto a copy of the defaults, which makes
        // the new builder start with the same contents as prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 工单请求返回结果
     * </pre>
     *
     * Protobuf type {@code WorkOrderRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:WorkOrderRsp)
            WorkOrderRspOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderRsp.newBuilder()
        private Builder() {
            // The builder keeps DEFAULT_INSTANCE as its starting instance until copyOnWrite
            // replaces it with a mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *工单状态码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         *工单状态码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the private setter. Without it, the change could land on
            // an instance that was already built and shared.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         *工单状态码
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
         *工单说明
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         *工单说明
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         *工单说明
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
         *工单说明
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
         *工单说明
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
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public java.util.List<WorkOrderInfo> getListList() {
            // Wrapped as unmodifiable so that callers cannot edit the list directly and bypass
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public WorkOrderInfo getList(int index) {
            return instance.getList(index);
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder setList(
                int index, WorkOrderInfo value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder setList(
                int index, WorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder addList(WorkOrderInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder addList(
                int index, WorkOrderInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder addList(
                WorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder addList(
                int index, WorkOrderInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends WorkOrderInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <code>repeated .WorkOrderInfo list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <pre>
         *下一次请求参数
         * </pre>
         *
         * <code>int64 nextId = 4;</code>
         */
        public long getNextId() {
            return instance.getNextId();
        }
        /**
         * <pre>
         *下一次请求参数
         * </pre>
         *
         * <code>int64 nextId = 4;</code>
         */
        public Builder setNextId(long value) {
            copyOnWrite();
            instance.setNextId(value);
            return this;
        }
        /**
         * <pre>
         *下一次请求参数
         * </pre>
         *
         * <code>int64 nextId = 4;</code>
         */
        public Builder clearNextId() {
            copyOnWrite();
            instance.clearNextId();
            return this;
        }

        /**
         * <pre>
         *是否结束
         * </pre>
         *
         * <code>bool isEnd = 5;</code>
         */
        public boolean getIsEnd() {
            return instance.getIsEnd();
        }
        /**
         * <pre>
         *是否结束
         * </pre>
         *
         * <code>bool isEnd = 5;</code>
         */
        public Builder setIsEnd(boolean value) {
            copyOnWrite();
            instance.setIsEnd(value);
            return this;
        }
        /**
         * <pre>
         *是否结束
         * </pre>
         *
         * <code>bool isEnd = 5;</code>
         */
        public Builder clearIsEnd() {
            copyOnWrite();
            instance.clearIsEnd();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:WorkOrderRsp)
    }
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // One switch serves every runtime hook: creating instances, merging, parsing, freezing and
        // supplying the parser. Any other MethodToInvoke reaches the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WorkOrderRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports that the message is initialized. The message has no
                // required fields, so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes only the list, because the other four fields are immutable values
                // already. After this, any attempt to add to or remove from list_ throws.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WorkOrderRsp other = (WorkOrderRsp) arg1;
                // The visitor receives (hasThis, thisValue, hasOther, otherValue), where presence
                // means "not the default". For a merge, this.code_ = 3 and other.code_ = 0 keeps
                // 3, while this.code_ = 0 and other.code_ = 5 gives 5.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The list has no presence flag and goes to the visitor whole. The visitor decides
                // how the two lists are combined.
                list_= visitor.visitList(list_, other.list_);
                nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
                        other.nextId_ != 0L, other.nextId_);
                // The bool is passed as its own presence flag, because false and absent are the
                // same value.
                isEnd_ = visitor.visitBoolean(isEnd_, isEnd_,
                        other.isEnd_, other.isEnd_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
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
                        // Each tag is (fieldNumber << 3) | wireType. For example, 8 is field 1 as
                        // a varint, 18 is field 2 length-delimited, 26 is field 3, 32 is field 4
                        // and 40 is field 5. A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are read past and dropped, not kept. skipField
                                // returns false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A repeated scalar tag overwrites the earlier value, so the last
                                // occurrence on the wire wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 in field 2 fails the whole parse here instead of
                                // yielding a partly decoded string.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Repeats ensureListIsMutable inline. Each occurrence of tag 26
                                // appends one more entry, so entries keep their wire order.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(WorkOrderInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                nextId_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                isEnd_ = input.readBool();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave as
                    // RuntimeExceptions. setUnfinishedMessage carries this partly filled message
                    // along with the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into an InvalidProtocolBufferException
                    // with the same message text, so callers see one exception type for every
                    // failed parse.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A successful MERGE_FROM_STREAM falls through to here. Its return value is the
            // default instance, while the parsed data stays in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second check inside it ensures only one parser is ever created.
                if (PARSER == null) {
                    synchronized (WorkOrderRsp.class) {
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


    // @@protoc_insertion_point(class_scope:WorkOrderRsp)
    private static final WorkOrderRsp DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen at once. Every builder, parser and clearMsg
        // call depends on this shared instance existing and never changing.
        DEFAULT_INSTANCE = new WorkOrderRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WorkOrderRsp> PARSER;

    public static Parser<WorkOrderRsp> parser() {
        // Goes through the runtime's GET_PARSER path in dynamicMethod, so it returns the same
        // lazily created PARSER every time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
