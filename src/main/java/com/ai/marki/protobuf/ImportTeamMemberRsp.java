/*
 * Holds a response with a status code, a message text, three counts and a task ID, encoded as a
 * protobuf-lite message. Instances are not changed after being built: the nested Builder copies
 * its wrapped instance before each change and then calls the private setters. The static parse
 * methods pass DEFAULT_INSTANCE to GeneratedMessageLite, which calls dynamicMethod to make a new
 * instance and fill it from the stream. Serialization writes only fields that differ from zero or
 * the empty string, and caches the computed size.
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
import java.util.Objects;

/**
 * Fields keep their protobuf defaults (0, 0L, "") until set, and an unset field cannot be told
 * apart from one explicitly set to its default.
 */
public final class ImportTeamMemberRsp extends GeneratedMessageLite<ImportTeamMemberRsp, ImportTeamMemberRsp.Builder> implements ImportTeamMemberRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final ImportTeamMemberRsp DEFAULT_INSTANCE;
    public static final int FAILNUM_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Built lazily in the GET_PARSER branch; volatile lets other threads see a fully constructed
     * parser without taking the lock.
     */
    private static volatile Parser<ImportTeamMemberRsp> PARSER = null;
    public static final int SUCCNUM_FIELD_NUMBER = 3;
    public static final int TASKID_FIELD_NUMBER = 6;
    public static final int UNREGNUM_FIELD_NUMBER = 5;
    private int code_;
    private int failNum_;
    /**
     * Starts as "" and not null, because writeTo, getSerializedSize and the VISIT branch call
     * isEmpty on it directly.
     */
    private String msg_ = "";
    private int succNum_;
    private long taskID_;
    private int unRegNum_;

    static {
        // The shared default instance is frozen here; it is the prototype for every builder and
        // parser, so it must not be changed afterwards.
        ImportTeamMemberRsp import_team_member_rsp = new ImportTeamMemberRsp();
        DEFAULT_INSTANCE = import_team_member_rsp;
        import_team_member_rsp.makeImmutable();
    }

    private ImportTeamMemberRsp() {
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearFailNum() {
        this.failNum_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's message, which is the empty string, so the field is
        // omitted when serialized.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearSuccNum() {
        this.succNum_ = 0;
    }

    private void clearTaskID() {
        this.taskID_ = 0;
    }

    private void clearUnRegNum() {
        this.unRegNum_ = 0;
    }

    public static ImportTeamMemberRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImportTeamMemberRsp import_team_member_rsp) {
        // Starts from defaults, then copies in every field that is non-zero or non-empty in the
        // given message.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(import_team_member_rsp);
    }

    public static ImportTeamMemberRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can sit back to back in one stream.
        return (ImportTeamMemberRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImportTeamMemberRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ImportTeamMemberRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImportTeamMemberRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ImportTeamMemberRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ImportTeamMemberRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ImportTeamMemberRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ImportTeamMemberRsp parseFrom(InputStream inputStream) throws IOException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImportTeamMemberRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImportTeamMemberRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ImportTeamMemberRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ImportTeamMemberRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<ImportTeamMemberRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setFailNum(int i) {
        this.failNum_ = i;
    }

    private void setMsg(String str) {
        // A null argument throws NullPointerException before the field changes, so msg_ never
        // becomes null.
        Objects.requireNonNull(str);
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        Objects.requireNonNull(byteString);
        // Rejects bytes that are not valid UTF-8 with an exception before assigning, matching the
        // check readStringRequireUtf8 makes when parsing.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    private void setSuccNum(int i) {
        this.succNum_ = i;
    }

    private void setTaskID(long j) {
        this.taskID_ = j;
    }

    private void setUnRegNum(int i) {
        this.unRegNum_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // GeneratedMessageLite routes its generic operations through this single switch instead of
        // through separate overridden methods.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImportTeamMemberRsp();
            case IS_INITIALIZED:
                // There are no required fields, so a non-null result reports the message as
                // initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ImportTeamMemberRsp other = (ImportTeamMemberRsp) obj2;
                // The visitor gets whether each side is non-default along with both values. With
                // the merge visitor, other's value wins only when it is set; for example
                // this.code_=3 and other.code_=0 leaves 3.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.succNum_ = visitor.visitInt(this.succNum_ != 0, this.succNum_, other.succNum_ != 0, other.succNum_);
                this.failNum_ = visitor.visitInt(this.failNum_ != 0, this.failNum_, other.failNum_ != 0, other.failNum_);
                this.unRegNum_ = visitor.visitInt(this.unRegNum_ != 0, this.unRegNum_, other.unRegNum_ != 0, other.unRegNum_);
                this.taskID_ = visitor.visitLong(this.taskID_ != 0L, this.taskID_, other.taskID_ != 0L, other.taskID_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) obj;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means the end of input has been reached.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is the field number shifted left three bits, ORed with the
                            // wire type: 8 is field 1 as a varint, 18 is field 2 length-delimited
                            // (2<<3|2), and 48 is field 6 as a varint.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Fails on invalid UTF-8 instead of storing a corrupted string.
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                this.succNum_ = input.readInt32();
                                break;
                            case 32:
                                this.failNum_ = input.readInt32();
                                break;
                            case 40:
                                this.unRegNum_ = input.readInt32();
                                break;
                            case 48:
                                this.taskID_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped, not stored. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the parse error is
                    // wrapped; setUnfinishedMessage attaches the partly filled message to it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException so
                    // both failure paths carry the same exception type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // Falls out of the switch to return DEFAULT_INSTANCE; the parsed data lives in
                // this instance, not in the return value.
                break;
            }
            // Leaves the switch and also returns DEFAULT_INSTANCE through the final return.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read covers the common case, and the
                // second read inside the lock stops two threads from each creating a parser.
                Parser<ImportTeamMemberRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ImportTeamMemberRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other operation is not supported by this message type.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public int getFailNum() {
        return this.failNum_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the string on each call, so every call returns a fresh ByteString.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public int getSuccNum() {
        return this.succNum_;
    }

    @Override
    public long getTaskID() {
        return this.taskID_;
    }

    @Override
    public int getUnRegNum() {
        return this.unRegNum_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields equal to their default are skipped, and the rest are written in field-number
        // order, matching the parse loop.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.succNum_ != 0) {
            output.writeInt32(3, this.succNum_);
        }
        if (this.failNum_ != 0) {
            output.writeInt32(4, this.failNum_);
        }
        if (this.unRegNum_ != 0) {
            output.writeInt32(5, this.unRegNum_);
        }
        if (this.taskID_ != 0L) {
            output.writeInt64(6, this.taskID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; because the message is not changed after
        // building, the first result can be cached.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: with only code_=1 set, computeInt32Size(1, 1) gives one tag byte plus one
        // varint byte, so 2 bytes in total; a negative int32 is sign-extended and takes 10 value
        // bytes.
        if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.succNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.succNum_);
        }
        if (this.failNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.failNum_);
        }
        if (this.unRegNum_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.unRegNum_);
        }
        if (this.taskID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, this.taskID_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Mutates a private instance through the outer class's private setters; each change first
     * calls copyOnWrite so that a message already built is not altered.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ImportTeamMemberRsp, Builder> implements ImportTeamMemberRspOrBuilder {
        private Builder() {
            super(ImportTeamMemberRsp.DEFAULT_INSTANCE);
        }

        public Builder clearCode() {
            // Copies the instance if it has already been handed out, so the clear below does not
            // change a built message.
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).clearCode();
            return this;
        }

        public Builder clearFailNum() {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).clearFailNum();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).clearMsg();
            return this;
        }

        public Builder clearSuccNum() {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).clearSuccNum();
            return this;
        }

        public Builder clearTaskID() {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).clearTaskID();
            return this;
        }

        public Builder clearUnRegNum() {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).clearUnRegNum();
            return this;
        }

        @Override // com.ai.marki.protobuf.ImportTeamMemberRspOrBuilder
        public int getCode() {
            // Getters read the builder's current instance, so they reflect every set or clear made
            // so far.
            return ((ImportTeamMemberRsp) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.ImportTeamMemberRspOrBuilder
        public int getFailNum() {
            return ((ImportTeamMemberRsp) this.instance).getFailNum();
        }

        @Override // com.ai.marki.protobuf.ImportTeamMemberRspOrBuilder
        public String getMsg() {
            return ((ImportTeamMemberRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.ImportTeamMemberRspOrBuilder
        public ByteString getMsgBytes() {
            return ((ImportTeamMemberRsp) this.instance).getMsgBytes();
        }

        @Override // com.ai.marki.protobuf.ImportTeamMemberRspOrBuilder
        public int getSuccNum() {
            return ((ImportTeamMemberRsp) this.instance).getSuccNum();
        }

        @Override // com.ai.marki.protobuf.ImportTeamMemberRspOrBuilder
        public long getTaskID() {
            return ((ImportTeamMemberRsp) this.instance).getTaskID();
        }

        @Override // com.ai.marki.protobuf.ImportTeamMemberRspOrBuilder
        public int getUnRegNum() {
            return ((ImportTeamMemberRsp) this.instance).getUnRegNum();
        }

        public Builder setCode(int i) {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).setCode(i);
            return this;
        }

        public Builder setFailNum(int i) {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).setFailNum(i);
            return this;
        }

        /**
         * A null argument throws NullPointerException from the private setter after the copy has
         * been made.
         */
        public Builder setMsg(String str) {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).setMsg(str);
            return this;
        }

        /**
         * Invalid UTF-8 bytes cause an exception from the private setter, and msg_ keeps its
         * previous value.
         */
        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        public Builder setSuccNum(int i) {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).setSuccNum(i);
            return this;
        }

        public Builder setTaskID(long j) {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).setTaskID(j);
            return this;
        }

        public Builder setUnRegNum(int i) {
            copyOnWrite();
            ((ImportTeamMemberRsp) this.instance).setUnRegNum(i);
            return this;
        }
    }
}
