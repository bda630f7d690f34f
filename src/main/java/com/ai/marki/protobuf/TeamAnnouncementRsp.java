/*
 * Holds one response message with an int code, a text message, a repeated list of
 * TeamAnnouncementInfo entries, a long next ID and two flags, and converts it to and from the
 * protocol buffer wire format through the lite runtime. Built and parsed instances are not changed
 * directly: every change goes through Builder, which copies its working instance on write and
 * reaches the private mutators through the static access bridges. Parsing starts from the frozen
 * DEFAULT_INSTANCE and fills a new instance in dynamicMethod's stream case. writeTo and
 * getSerializedSize emit or measure only the fields that differ from their defaults.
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
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TeamAnnouncementRsp extends GeneratedMessageLite<TeamAnnouncementRsp, TeamAnnouncementRsp.Builder> implements TeamAnnouncementRspOrBuilder {
    /**
     * Field numbers are the wire identifiers used as tags in writeTo, getSerializedSize and the
     * stream parser, so changing one breaks compatibility with data already encoded.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype, frozen in the static block; every static parse call, newBuilder and
     * the parser start from it, so it must never be mutated.
     */
    private static final TeamAnnouncementRsp DEFAULT_INSTANCE;
    public static final int ISDELETE_FIELD_NUMBER = 5;
    public static final int ISEND_FIELD_NUMBER = 6;
    public static final int LIST_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Created lazily on the first GET_PARSER request; volatile so that the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    private static volatile Parser<TeamAnnouncementRsp> PARSER;
    private int bitField0_;
    private int code_;
    private boolean isDelete_;
    private boolean isEnd_;
    /**
     * Starts as the shared immutable empty list; ensureListIsMutable swaps in a private copy
     * before the first write, so one instance never alters a list another instance holds.
     */
    private Internal.ProtobufList<TeamAnnouncementInfo> list_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Never null, because setMsg and setMsgBytes reject null; while it is empty the field is left
     * out of the encoding.
     */
    private String msg_ = "";
    private long nextID_;

    /**
     * Each mutator first calls copyOnWrite so the working instance belongs to this builder alone,
     * then forwards to the outer class's private setter through a static bridge, and returns this
     * for chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TeamAnnouncementRsp, Builder> implements TeamAnnouncementRspOrBuilder {
        /**
         * Appends each element to the end of the list in iteration order.
         */
        public Builder addAllList(Iterable<? extends TeamAnnouncementInfo> iterable) {
            copyOnWrite();
            TeamAnnouncementRsp.accessAddAllList(this.instance, iterable);
            return this;
        }

        public Builder addList(TeamAnnouncementInfo teamAnnouncementInfo) {
            copyOnWrite();
            TeamAnnouncementRsp.accessAddList(this.instance, teamAnnouncementInfo);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            TeamAnnouncementRsp.accessClearCode(this.instance);
            return this;
        }

        public Builder clearIsDelete() {
            copyOnWrite();
            TeamAnnouncementRsp.accessClearIsDelete(this.instance);
            return this;
        }

        public Builder clearIsEnd() {
            copyOnWrite();
            TeamAnnouncementRsp.accessClearIsEnd(this.instance);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            TeamAnnouncementRsp.accessClearList(this.instance);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            TeamAnnouncementRsp.accessClearMsg(this.instance);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            TeamAnnouncementRsp.accessClearNextID(this.instance);
            return this;
        }

        @Override
        public int getCode() {
            return this.instance.getCode();
        }

        @Override
        public boolean getIsDelete() {
            return this.instance.getIsDelete();
        }

        @Override
        public boolean getIsEnd() {
            return this.instance.getIsEnd();
        }

        @Override
        public TeamAnnouncementInfo getList(int i) {
            return this.instance.getList(i);
        }

        @Override
        public int getListCount() {
            return this.instance.getListCount();
        }

        @Override
        public List<TeamAnnouncementInfo> getListList() {
            // Wraps the working list read-only, so callers cannot change it without going through
            // copyOnWrite.
            return Collections.unmodifiableList(((TeamAnnouncementRsp) this.instance).getListList());
        }

        @Override
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        @Override
        public long getNextID() {
            return this.instance.getNextID();
        }

        public Builder removeList(int i) {
            copyOnWrite();
            TeamAnnouncementRsp.accessRemoveList(this.instance, i);
            return this;
        }

        public Builder setCode(int i) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetCode(this.instance, i);
            return this;
        }

        public Builder setIsDelete(boolean z) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetIsDelete(this.instance, z);
            return this;
        }

        public Builder setIsEnd(boolean z) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetIsEnd(this.instance, z);
            return this;
        }

        public Builder setList(int i, TeamAnnouncementInfo teamAnnouncementInfo) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetList(this.instance, i, teamAnnouncementInfo);
            return this;
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetMsg(this.instance, str);
            return this;
        }

        /**
         * Takes the text as raw bytes; the outer setter rejects null and rejects bytes that are
         * not valid UTF-8.
         */
        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetMsgBytes(this.instance, byteString);
            return this;
        }

        public Builder setNextID(long j) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetNextID(this.instance, j);
            return this;
        }

        /**
         * Created through dynamicMethod's NEW_BUILDER case and starts from the empty default
         * instance.
         */
        private Builder() {
            super(TeamAnnouncementRsp.accessDefaultInstance());
        }

        public Builder addList(int i, TeamAnnouncementInfo teamAnnouncementInfo) {
            copyOnWrite();
            TeamAnnouncementRsp.accessAddList(this.instance, i, teamAnnouncementInfo);
            return this;
        }

        /**
         * The given builder is built at once, so later changes to that builder do not reach this
         * list.
         */
        public Builder setList(int i, TeamAnnouncementInfo.Builder builder) {
            copyOnWrite();
            TeamAnnouncementRsp.accessSetList(this.instance, i, builder);
            return this;
        }

        public Builder addList(TeamAnnouncementInfo.Builder builder) {
            copyOnWrite();
            TeamAnnouncementRsp.accessAddList(this.instance, builder);
            return this;
        }

        public Builder addList(int i, TeamAnnouncementInfo.Builder builder) {
            copyOnWrite();
            TeamAnnouncementRsp.accessAddList(this.instance, i, builder);
            return this;
        }
    }

    /**
     * The access methods are static bridges that let Builder reach the private mutators of its
     * working instance; they add no logic of their own.
     */
    public static void accessAddAllList(TeamAnnouncementRsp teamAnnouncementRsp, Iterable iterable) {
        teamAnnouncementRsp.addAllList(iterable);
    }

    public static void accessAddList(TeamAnnouncementRsp teamAnnouncementRsp, int i, TeamAnnouncementInfo.Builder builder) {
        teamAnnouncementRsp.addList(i, builder);
    }

    public static void accessAddList(TeamAnnouncementRsp teamAnnouncementRsp, int i, TeamAnnouncementInfo teamAnnouncementInfo) {
        teamAnnouncementRsp.addList(i, teamAnnouncementInfo);
    }

    public static void accessAddList(TeamAnnouncementRsp teamAnnouncementRsp, TeamAnnouncementInfo.Builder builder) {
        teamAnnouncementRsp.addList(builder);
    }

    public static void accessAddList(TeamAnnouncementRsp teamAnnouncementRsp, TeamAnnouncementInfo teamAnnouncementInfo) {
        teamAnnouncementRsp.addList(teamAnnouncementInfo);
    }

    public static void accessClearCode(TeamAnnouncementRsp teamAnnouncementRsp) {
        teamAnnouncementRsp.clearCode();
    }

    public static void accessClearIsDelete(TeamAnnouncementRsp teamAnnouncementRsp) {
        teamAnnouncementRsp.clearIsDelete();
    }

    public static TeamAnnouncementRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessClearIsEnd(TeamAnnouncementRsp teamAnnouncementRsp) {
        teamAnnouncementRsp.clearIsEnd();
    }

    public static void accessClearList(TeamAnnouncementRsp teamAnnouncementRsp) {
        teamAnnouncementRsp.clearList();
    }

    public static void accessClearMsg(TeamAnnouncementRsp teamAnnouncementRsp) {
        teamAnnouncementRsp.clearMsg();
    }

    public static void accessClearNextID(TeamAnnouncementRsp teamAnnouncementRsp) {
        teamAnnouncementRsp.clearNextID();
    }

    public static void accessRemoveList(TeamAnnouncementRsp teamAnnouncementRsp, int i) {
        teamAnnouncementRsp.removeList(i);
    }

    public static void accessSetCode(TeamAnnouncementRsp teamAnnouncementRsp, int i) {
        teamAnnouncementRsp.setCode(i);
    }

    public static void accessSetIsDelete(TeamAnnouncementRsp teamAnnouncementRsp, boolean z) {
        teamAnnouncementRsp.setIsDelete(z);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static void accessSetIsEnd(TeamAnnouncementRsp teamAnnouncementRsp, boolean z) {
        teamAnnouncementRsp.setIsEnd(z);
    }

    public static void accessSetList(TeamAnnouncementRsp teamAnnouncementRsp, int i, TeamAnnouncementInfo.Builder builder) {
        teamAnnouncementRsp.setList(i, builder);
    }

    /**
     * Returns the same lazily created parser that the GET_PARSER case hands out.
     */
    public static Parser<TeamAnnouncementRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void accessSetList(TeamAnnouncementRsp teamAnnouncementRsp, int i, TeamAnnouncementInfo teamAnnouncementInfo) {
        teamAnnouncementRsp.setList(i, teamAnnouncementInfo);
    }

    public static void accessSetMsg(TeamAnnouncementRsp teamAnnouncementRsp, String str) {
        teamAnnouncementRsp.setMsg(str);
    }

    public static void accessSetMsgBytes(TeamAnnouncementRsp teamAnnouncementRsp, ByteString byteString) {
        teamAnnouncementRsp.setMsgBytes(byteString);
    }

    public static void accessSetNextID(TeamAnnouncementRsp teamAnnouncementRsp, long j) {
        teamAnnouncementRsp.setNextID(j);
    }

    public static TeamAnnouncementRsp accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private TeamAnnouncementRsp() {
    }

    /**
     * Makes the list writable first, then appends each element in iteration order.
     */
    private void addAllList(Iterable<? extends TeamAnnouncementInfo> iterable) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(iterable, (Collection) this.list_);
    }

    private void addList(TeamAnnouncementInfo.Builder builder) {
        ensureListIsMutable();
        this.list_.add(builder.build());
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearIsDelete() {
        this.isDelete_ = false;
    }

    private void clearIsEnd() {
        this.isEnd_ = false;
    }

    /**
     * Replaces the list with the shared empty one instead of clearing it in place, because the
     * current list may be frozen.
     */
    private void clearList() {
        this.list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMsg() {
        // Restores the prototype's value, so a cleared msg is omitted from the encoding again.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    /**
     * Copies only when the list is not modifiable, as with the shared empty list or a list frozen
     * by MAKE_IMMUTABLE; every list mutator calls this before writing.
     */
    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    public static Builder newBuilder(TeamAnnouncementRsp teamAnnouncementRsp) {
        // Merges the given message into a fresh builder made from the empty prototype, so the
        // builder starts as a copy of it, with list entries in the same order.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(teamAnnouncementRsp);
    }

    public static TeamAnnouncementRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can follow one another on a single stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamAnnouncementRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * Follows List.remove: later entries shift left, and an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    private void removeList(int i) {
        ensureListIsMutable();
        this.list_.remove(i);
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setIsDelete(boolean z) {
        this.isDelete_ = z;
    }

    private void setIsEnd(boolean z) {
        this.isEnd_ = z;
    }

    private void setList(int i, TeamAnnouncementInfo.Builder builder) {
        ensureListIsMutable();
        this.list_.set(i, builder.build());
    }

    private void setMsg(String str) {
        // Dereferences the argument so that a null string fails at once with NullPointerException,
        // not later during encoding.
        str.getClass();
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        if (byteString != null) {
            // Rejects bytes that are not valid UTF-8 before decoding, so the stored text encodes
            // back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setNextID(long j) {
        this.nextID_ = j;
    }

    public static TeamAnnouncementRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamAnnouncementRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TeamAnnouncementRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    /**
     * Inserts at index i and shifts later entries right; i equal to the current size appends.
     */
    private void addList(int i, TeamAnnouncementInfo teamAnnouncementInfo) {
        teamAnnouncementInfo.getClass();
        ensureListIsMutable();
        this.list_.add(i, teamAnnouncementInfo);
    }

    private void addList(TeamAnnouncementInfo teamAnnouncementInfo) {
        teamAnnouncementInfo.getClass();
        ensureListIsMutable();
        this.list_.add(teamAnnouncementInfo);
    }

    public static TeamAnnouncementRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void addList(int i, TeamAnnouncementInfo.Builder builder) {
        ensureListIsMutable();
        this.list_.add(i, builder.build());
    }

    public static TeamAnnouncementRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamAnnouncementRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamAnnouncementRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TeamAnnouncementRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    @Override
    public boolean getIsDelete() {
        return this.isDelete_;
    }

    @Override
    public boolean getIsEnd() {
        return this.isEnd_;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    @Override
    public TeamAnnouncementInfo getList(int i) {
        return this.list_.get(i);
    }

    @Override
    public int getListCount() {
        return this.list_.size();
    }

    @Override
    public List<TeamAnnouncementInfo> getListList() {
        return this.list_;
    }

    public TeamAnnouncementInfoOrBuilder getListOrBuilder(int i) {
        return this.list_.get(i);
    }

    public List<? extends TeamAnnouncementInfoOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes the string again on every call instead of caching the bytes.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    /**
     * The result is memoized in memoizedSerializedSize, where -1 means not yet computed, which
     * relies on the instance not changing after it is frozen.
     */
    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = this.code_;
        // A field at its default adds nothing. Example: code_ = 1 costs one tag byte (field 1,
        // varint) plus one value byte, giving 2; a negative code_ is sign-extended and takes 10
        // value bytes.
        int computeInt32Size = i != 0 ? CodedOutputStream.computeInt32Size(1, i) + 0 : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each entry adds its tag, its length prefix and its own encoded size; an empty list adds
        // 0.
        for (int i2 = 0; i2 < this.list_.size(); i2++) {
            computeInt32Size += CodedOutputStream.computeMessageSize(3, this.list_.get(i2));
        }
        long j = this.nextID_;
        if (j != 0) {
            computeInt32Size += CodedOutputStream.computeInt64Size(4, j);
        }
        boolean z = this.isDelete_;
        if (z) {
            computeInt32Size += CodedOutputStream.computeBoolSize(5, z);
        }
        boolean z2 = this.isEnd_;
        if (z2) {
            computeInt32Size += CodedOutputStream.computeBoolSize(6, z2);
        }
        // An instance whose fields are all at their defaults therefore measures 0 bytes.
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    /**
     * The lite runtime routes per-type operations through here, with methodToInvoke selecting the
     * case.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamAnnouncementRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes the repeated field, so any later write through ensureListIsMutable must copy
            // it first.
            case MAKE_IMMUTABLE:
                this.list_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges field by field with another instance: scalars pass whether each side differs
            // from its default, booleans pass their own value as that flag, and the list is handed
            // to visitList whole.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) obj;
                TeamAnnouncementRsp teamAnnouncementRsp = (TeamAnnouncementRsp) obj2;
                boolean z = this.code_ != 0;
                int i = this.code_;
                boolean z2 = teamAnnouncementRsp.code_ != 0;
                this.code_ = visitor.visitInt(z, i, z2, teamAnnouncementRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !teamAnnouncementRsp.msg_.isEmpty(), teamAnnouncementRsp.msg_);
                this.list_ = visitor.visitList(this.list_, teamAnnouncementRsp.list_);
                z = this.nextID_ != 0;
                long j = this.nextID_;
                z2 = teamAnnouncementRsp.nextID_ != 0;
                this.nextID_ = visitor.visitLong(z, j, z2, teamAnnouncementRsp.nextID_);
                z = this.isDelete_;
                boolean z3 = teamAnnouncementRsp.isDelete_;
                this.isDelete_ = visitor.visitBoolean(z, z, z3, z3);
                z = this.isEnd_;
                z3 = teamAnnouncementRsp.isEnd_;
                this.isEnd_ = visitor.visitBoolean(z, z, z3, z3);
                // Only a plain merge ORs in the other instance's presence bits; other visitors
                // leave bitField0_ as it is.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= teamAnnouncementRsp.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                // Reads tags until readTag returns 0 at end of input, or until skipField returns
                // false at an end-group tag.
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 26) {
                            // Each occurrence of field 3 appends one entry, copying the list first
                            // if it is still the frozen shared one.
                            if (!this.list_.isModifiable()) {
                                this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
                            }
                            this.list_.add(codedInputStream.readMessage(TeamAnnouncementInfo.parser(), extensionRegistryLite));
                        } else if (readTag == 32) {
                            this.nextID_ = codedInputStream.readInt64();
                        } else if (readTag == 40) {
                            this.isDelete_ = codedInputStream.readBool();
                        } else if (readTag == 48) {
                            this.isEnd_ = codedInputStream.readBool();
                        } else if (!codedInputStream.skipField(readTag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with the partly filled message
                        // attached, so the caller can still see what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are turned into the same protocol exception type
                        // before being wrapped.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked test avoids synchronizing once the parser exists, and the second
                // test inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (TeamAnnouncementRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TeamAnnouncementRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and the finished stream merge both end here.
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        int i2 = 0;
        while (i2 < this.list_.size()) {
            // Each entry goes out as tag 26, then a length prefix, then the entry's own encoding.
            codedOutputStream.writeMessage(3, this.list_.get(i2));
            i2++;
        }
        long j = this.nextID_;
        if (j != 0) {
            codedOutputStream.writeInt64(4, j);
        }
        boolean z = this.isDelete_;
        if (z) {
            codedOutputStream.writeBool(5, z);
        }
        z = this.isEnd_;
        if (z) {
            codedOutputStream.writeBool(6, z);
        }
    }

    static {
        // Built, published and frozen once at class load, so every static parse and newBuilder
        // call can share it.
        TeamAnnouncementRsp teamAnnouncementRsp = new TeamAnnouncementRsp();
        DEFAULT_INSTANCE = teamAnnouncementRsp;
        teamAnnouncementRsp.makeImmutable();
    }

    /**
     * Replaces the entry at index i; a null argument is rejected before the list is copied, so a
     * failed call leaves the list untouched.
     */
    private void setList(int i, TeamAnnouncementInfo teamAnnouncementInfo) {
        teamAnnouncementInfo.getClass();
        ensureListIsMutable();
        this.list_.set(i, teamAnnouncementInfo);
    }
}
