/*
 * Holds a response made of an integer code, a text msg and a repeated list of CommentTime entries,
 * and converts it to and from the protocol buffer wire format. Callers change values only through
 * the nested Builder, which copies its instance on write and then forwards each change to a static
 * helper that calls a private mutator on that instance. Parsing starts from the shared immutable
 * default instance; the library then calls dynamicMethod with MERGE_FROM_STREAM, which reads
 * tagged fields one at a time. Serialization writes fields 1, 2 and 3 in that order and skips a
 * zero code and an empty msg, so size counting and writing must apply the same rules.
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

public final class GetLatestCommentTimeRsp extends
        GeneratedMessageLite<GetLatestCommentTimeRsp, GetLatestCommentTimeRsp.Builder> implements
        GetLatestCommentTimeRspOrBuilder {

    /**
     * These are the wire field numbers. Each tag checked in MERGE_FROM_STREAM is (field number <<
     * 3) | wire type, for example 3 << 3 | 2 = 26 for a length-delimited CommentTime.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int COMMENTTIMES_FIELD_NUMBER = 3;
    /**
     * One instance is shared by getDefaultInstance, newBuilder, every parse call and
     * GET_DEFAULT_INSTANCE, so it is frozen in the static block and must never be changed in
     * place.
     */
    private static final GetLatestCommentTimeRsp DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread seeing a non-null value from the lazy, double-checked creation in
     * GET_PARSER also sees a fully built parser.
     */
    private static volatile Parser<GetLatestCommentTimeRsp> PARSER;

    static {
        DEFAULT_INSTANCE = new GetLatestCommentTimeRsp();
        // This routes through MAKE_IMMUTABLE and freezes the default's list, so any later edit
        // that starts from it must copy the list first.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private int bitField0_;
    private int code_;
    /**
     * The constructor sets this to "" and both setters reject null, so it is never null; the
     * isEmpty checks in VISIT, getSerializedSize and writeTo depend on that.
     */
    private String msg_;
    /**
     * This may be the shared unmodifiable empty list or a frozen list, so every mutator calls
     * ensureCommentTimesIsMutable before changing it.
     */
    private Internal.ProtobufList<CommentTime> commentTimes_;

    /**
     * Private: new instances come only from the static block, NEW_MUTABLE_INSTANCE or the parser.
     */
    private GetLatestCommentTimeRsp() {
        msg_ = "";
        commentTimes_ = emptyProtobufList();
    }

    /**
     * These static helpers let the separate Builder class reach the private mutators below. Each
     * one forwards its arguments unchanged and adds no checks of its own.
     */
    public static void addAllCommentTimesTo(GetLatestCommentTimeRsp instance,
            Iterable values) {
        instance.addAllCommentTimes(values);
    }

    public static void addCommentTimesAt(GetLatestCommentTimeRsp instance, int index,
            CommentTime value) {
        instance.addCommentTimes(index, value);
    }

    public static void addCommentTimesBuilderAt(GetLatestCommentTimeRsp instance,
            int index, CommentTime.Builder builderForValue) {
        instance.addCommentTimes(index, builderForValue);
    }

    public static void addCommentTimesBuilderTo(GetLatestCommentTimeRsp instance,
            CommentTime.Builder builderForValue) {
        instance.addCommentTimes(builderForValue);
    }

    public static void addCommentTimesTo(GetLatestCommentTimeRsp instance, CommentTime value) {
        instance.addCommentTimes(value);
    }

    public static void clearCodeOf(GetLatestCommentTimeRsp instance) {
        instance.clearCode();
    }

    public static void clearCommentTimesOf(GetLatestCommentTimeRsp instance) {
        instance.clearCommentTimes();
    }

    public static void clearMsgOf(GetLatestCommentTimeRsp instance) {
        instance.clearMsg();
    }

    public static GetLatestCommentTimeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void removeCommentTimesAt(GetLatestCommentTimeRsp instance, int index) {
        instance.removeCommentTimes(index);
    }

    public static void setCodeOf(GetLatestCommentTimeRsp instance, int value) {
        instance.setCode(value);
    }

    public static void setCommentTimesAt(GetLatestCommentTimeRsp instance, int index,
            CommentTime value) {
        instance.setCommentTimes(index, value);
    }

    public static void setCommentTimesBuilderAt(GetLatestCommentTimeRsp instance,
            int index, CommentTime.Builder builderForValue) {
        instance.setCommentTimes(index, builderForValue);
    }

    public static void setMsgBytesOf(GetLatestCommentTimeRsp instance, ByteString value) {
        instance.setMsgBytes(value);
    }

    public static void setMsgOf(GetLatestCommentTimeRsp instance, String value) {
        instance.setMsg(value);
    }

    public static GetLatestCommentTimeRsp.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetLatestCommentTimeRsp.Builder newBuilder(GetLatestCommentTimeRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GetLatestCommentTimeRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestCommentTimeRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetLatestCommentTimeRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The list is made mutable first and then the library adds every element of values to it.
     */
    private void addAllCommentTimes(Iterable<? extends CommentTime> values) {
        ensureCommentTimesIsMutable();
        Internal.ProtobufList<CommentTime> protobufList = this.commentTimes_;
        AbstractMessageLite.addAll(values, protobufList);
    }

    /**
     * A null value throws NullPointerException before the list is copied or changed, so a failed
     * call leaves the message as it was.
     */
    private void addCommentTimes(CommentTime value) {
        if (value != null) {
            ensureCommentTimesIsMutable();
            Internal.ProtobufList<CommentTime> protobufList = this.commentTimes_;
            protobufList.add(value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at call time. The index must be between 0 and the current size
     * inclusive, otherwise the list add throws IndexOutOfBoundsException.
     */
    private void addCommentTimes(int index, CommentTime.Builder builderForValue) {
        ensureCommentTimesIsMutable();
        Internal.ProtobufList<CommentTime> protobufList = this.commentTimes_;
        CommentTime protobufList2 = builderForValue.build();
        protobufList.add(index, protobufList2);
    }

    private void addCommentTimes(int index, CommentTime value) {
        if (value != null) {
            ensureCommentTimesIsMutable();
            Internal.ProtobufList<CommentTime> protobufList = this.commentTimes_;
            protobufList.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCommentTimes(CommentTime.Builder builderForValue) {
        ensureCommentTimesIsMutable();
        Internal.ProtobufList<CommentTime> protobufList = this.commentTimes_;
        CommentTime protobufList2 = builderForValue.build();
        protobufList.add(protobufList2);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    /**
     * This swaps in the empty list rather than clearing the current one, so a list still shared
     * with another message is left untouched.
     */
    private void clearCommentTimes() {
        this.commentTimes_ = emptyProtobufList();
    }

    private void clearMsg() {
        // The default's msg is the "" set by the constructor, so clearing leaves an empty string
        // and never null.
        this.msg_ = getDefaultInstance().getMsg();
    }

    /**
     * Lists taken from an immutable message, including the empty default, are unmodifiable. This
     * replaces such a list with a mutable copy, and it does so only once, because the copy reports
     * itself as modifiable.
     */
    private void ensureCommentTimesIsMutable() {
        if (!this.commentTimes_.isModifiable()) {
            this.commentTimes_ = mutableCopy(this.commentTimes_);
        }
    }

    /**
     * The index must be in the range 0 to size-1. Later elements shift down by one.
     */
    private void removeCommentTimes(int index) {
        ensureCommentTimesIsMutable();
        this.commentTimes_.remove(index);
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    /**
     * Unlike add, set needs an existing position in the range 0 to size-1. A null value throws
     * before anything is copied.
     */
    private void setCommentTimes(int index, CommentTime value) {
        if (value != null) {
            ensureCommentTimesIsMutable();
            Internal.ProtobufList<CommentTime> protobufList = this.commentTimes_;
            protobufList.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setCommentTimes(int index, CommentTime.Builder builderForValue) {
        ensureCommentTimesIsMutable();
        Internal.ProtobufList<CommentTime> protobufList = this.commentTimes_;
        CommentTime protobufList2 = builderForValue.build();
        protobufList.set(index, protobufList2);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // This rejects bytes that are not valid UTF-8 before decoding, so msg_ only ever holds
            // text that encodes back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The protobuf-lite runtime calls this single dispatcher for default lookup, builder creation,
     * freezing, stream merging, field visiting and parser access. arg0 and arg1 mean different
     * things in each case.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, because the int and String fields cannot be
                // changed from outside.
                this.commentTimes_.makeImmutable();
                return null;
            // Reads tags until the end of input. Each known tag overwrites a scalar or appends to
            // the list, so parsing into a message that already has values merges into it.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite)arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input has no more fields.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            String s = input.readStringRequireUtf8();
                            this.msg_ = s;
                        } else if (tag == 26) {
                            if (!this.commentTimes_.isModifiable()) {
                                this.commentTimes_ = GeneratedMessageLite.mutableCopy(this.commentTimes_);
                            }
                            Internal.ProtobufList<CommentTime> protobufList2 = this.commentTimes_;
                            CommentTime commentTime = input.readMessage(CommentTime.parser(), extensionRegistryLite);
                            protobufList2.add(commentTime);
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = e.setUnfinishedMessage(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(e2.getMessage());
                        InvalidProtocolBufferException invalidProtocolBufferException3 = invalidProtocolBufferException2.setUnfinishedMessage(this);
                        RuntimeException runtimeExc = new RuntimeException(invalidProtocolBufferException3);
                        throw runtimeExc;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            // Presence for code and msg is judged as non-zero and non-empty, so the visitor cannot
            // tell an explicit 0 or "" from an unset field. The lists are handed to visitList as a
            // whole.
            case VISIT:
                Visitor visitor = (Visitor)arg0;
                GetLatestCommentTimeRsp other = (GetLatestCommentTimeRsp)arg1;
                boolean hasCode = this.code_ != 0;
                boolean otherHasCode = other.code_ != 0;
                this.code_ = visitor.visitInt(hasCode, this.code_, otherHasCode, other.code_);
                boolean hasMsg = !this.msg_.isEmpty();
                boolean otherHasMsg = !other.msg_.isEmpty();
                this.msg_ = visitor.visitString(hasMsg, this.msg_, otherHasMsg, other.msg_);
                this.commentTimes_ = visitor.visitList(this.commentTimes_, other.commentTimes_);
                // The bit field is combined only when the visitor is the merge visitor; other
                // visitors leave it alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case NEW_MUTABLE_INSTANCE:
                return new GetLatestCommentTimeRsp();
            case GET_PARSER:
                // Double-checked creation: the unsynchronized test avoids locking once PARSER
                // exists, and the second test stops two threads that both saw null from each
                // building a parser.
                if (PARSER == null) {
                    Class<GetLatestCommentTimeRsp> cls = GetLatestCommentTimeRsp.class;
                    synchronized (cls) {
                        if(PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getCode() {
        return this.code_;
    }

    public CommentTime getCommentTimes(int index) {
        return this.commentTimes_.get(index);
    }

    public int getCommentTimesCount() {
        return this.commentTimes_.size();
    }

    public List<CommentTime> getCommentTimesList() {
        return this.commentTimes_;
    }

    public CommentTimeOrBuilder getCommentTimesOrBuilder(int index) {
        return this.commentTimes_.get(index);
    }

    public List<? extends CommentTimeOrBuilder> getCommentTimesOrBuilderList() {
        return this.commentTimes_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes msg_ afresh on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.msg_);
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The result is cached because the message is
        // not changed once built.
        int value = this.memoizedSerializedSize;
        if (value != -1) {
            return value;
        }
        // The variable first holds the raw code and becomes its encoded size only when the code is
        // non-zero. With code = 5, one tag byte plus one varint byte gives 2. A negative code
        // takes a 10-byte varint.
        int computeInt32Size = this.code_;
        int i = 0;
        if (computeInt32Size != 0) {
            computeInt32Size = CodedOutputStream.computeInt32Size(1, this.code_);
        }
        int computeStringSize = computeInt32Size;
        if (!this.msg_.isEmpty()) {
            computeStringSize += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each entry adds a one-byte tag, a length prefix and the entry's own serialized size.
        while (true) {
            if (i >= this.commentTimes_.size()) {
                this.memoizedSerializedSize = computeStringSize;
                return computeStringSize;
            }
            computeStringSize += CodedOutputStream.computeMessageSize(3, this.commentTimes_.get(i));
            i++;
        }
    }

    /**
     * Fields are written in number order under the same omission rules as getSerializedSize. If
     * the two ever disagree, length-prefixed output from this message becomes wrong.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int code = this.code_;
        if (code != 0) {
            output.writeInt32(1, this.code_);
        }

        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        int i = 0;
        while (true) {
            if (i >= this.commentTimes_.size()) {
                return;
            }
            output.writeMessage(3, this.commentTimes_.get(i));
            i++;
        }
    }

    public static GetLatestCommentTimeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLatestCommentTimeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * These overloads all pass DEFAULT_INSTANCE as the prototype, so every parsed message starts
     * from empty values before stream fields are merged in.
     */
    public static GetLatestCommentTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLatestCommentTimeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLatestCommentTimeRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestCommentTimeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLatestCommentTimeRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestCommentTimeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The Builder edits a private instance. Each mutator first calls copyOnWrite so that a message
     * already returned by build, or the shared default, is never changed. Getters read the current
     * instance without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetLatestCommentTimeRsp, GetLatestCommentTimeRsp.Builder> implements GetLatestCommentTimeRspOrBuilder {

        private Builder() {
            super(GetLatestCommentTimeRsp.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before the helper, so the list copy inside ensureCommentTimesIsMutable
         * is made on the builder's own instance.
         */
        public Builder addAllCommentTimes(Iterable<? extends CommentTime> values) {
            copyOnWrite();
            GetLatestCommentTimeRsp.addAllCommentTimesTo((GetLatestCommentTimeRsp)this.instance, values);
            return this;
        }

        public Builder addCommentTimes(CommentTime value) {
            copyOnWrite();
            GetLatestCommentTimeRsp.addCommentTimesTo((GetLatestCommentTimeRsp)this.instance, value);
            return this;
        }

        public Builder addCommentTimes(int index, CommentTime value) {
            copyOnWrite();
            GetLatestCommentTimeRsp.addCommentTimesAt((GetLatestCommentTimeRsp)this.instance, index, value);
            return this;
        }

        public Builder addCommentTimes(int index, CommentTime.Builder builderForValue) {
            copyOnWrite();
            GetLatestCommentTimeRsp.addCommentTimesBuilderAt((GetLatestCommentTimeRsp)this.instance, index, builderForValue);
            return this;
        }

        public Builder addCommentTimes(CommentTime.Builder builderForValue) {
            copyOnWrite();
            GetLatestCommentTimeRsp.addCommentTimesBuilderTo((GetLatestCommentTimeRsp)this.instance, builderForValue);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            GetLatestCommentTimeRsp.clearCodeOf((GetLatestCommentTimeRsp)this.instance);
            return this;
        }

        public Builder clearCommentTimes() {
            copyOnWrite();
            GetLatestCommentTimeRsp.clearCommentTimesOf((GetLatestCommentTimeRsp)this.instance);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            GetLatestCommentTimeRsp.clearMsgOf((GetLatestCommentTimeRsp)this.instance);
            return this;
        }

        public int getCode() {
            return ((GetLatestCommentTimeRsp)this.instance).getCode();
        }

        public CommentTime getCommentTimes(int index) {
            return ((GetLatestCommentTimeRsp)this.instance).getCommentTimes(index);
        }

        public int getCommentTimesCount() {
            return ((GetLatestCommentTimeRsp)this.instance).getCommentTimesCount();
        }

        public List<CommentTime> getCommentTimesList() {
            // Wrapped as unmodifiable so callers cannot change the builder's list behind
            // copyOnWrite; the instance itself hands out its list directly.
            return Collections.unmodifiableList(((GetLatestCommentTimeRsp)this.instance).getCommentTimesList());
        }

        public String getMsg() {
            return ((GetLatestCommentTimeRsp)this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetLatestCommentTimeRsp)this.instance).getMsgBytes();
        }

        public Builder removeCommentTimes(int index) {
            copyOnWrite();
            GetLatestCommentTimeRsp.removeCommentTimesAt((GetLatestCommentTimeRsp)this.instance, index);
            return this;
        }

        public Builder setCode(int value) {
            copyOnWrite();
            GetLatestCommentTimeRsp.setCodeOf((GetLatestCommentTimeRsp)this.instance, value);
            return this;
        }

        public Builder setCommentTimes(int index, CommentTime value) {
            copyOnWrite();
            GetLatestCommentTimeRsp.setCommentTimesAt((GetLatestCommentTimeRsp)this.instance, index, value);
            return this;
        }

        public Builder setCommentTimes(int index, CommentTime.Builder builderForValue) {
            copyOnWrite();
            GetLatestCommentTimeRsp.setCommentTimesBuilderAt((GetLatestCommentTimeRsp)this.instance, index, builderForValue);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            GetLatestCommentTimeRsp.setMsgOf((GetLatestCommentTimeRsp)this.instance, value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            // Same UTF-8 check and null rule as the instance's setMsgBytes. The copy is made
            // before the check, so a rejected value still leaves a fresh instance with its old
            // msg.
            copyOnWrite();
            GetLatestCommentTimeRsp.setMsgBytesOf((GetLatestCommentTimeRsp)this.instance, value);
            return this;
        }

    }

    /**
     * Returns the same shared default as getDefaultInstance.
     */
    public static GetLatestCommentTimeRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
