/*
 * Holds a protobuf lite message with four fields: a nested UserId tId (field 1), a long lTeamId
 * (field 2), a repeated long vUids (field 3) and an int iOp (field 4). Private mutators are
 * reached through the public static ...On helpers, which the nested Builder calls only after
 * copyOnWrite, so DEFAULT_INSTANCE and messages already built are not changed in place. Parsing
 * runs through the MERGE_FROM_STREAM case of dynamicMethod, which reads tags from a
 * CodedInputStream into a fresh mutable instance. Serializing runs getSerializedSize and then
 * writeTo, and the two must agree byte for byte. A scalar equal to zero counts as unset, so it is
 * neither sized nor written.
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

public final class ModTeamMemberReq extends
        GeneratedMessageLite<ModTeamMemberReq, ModTeamMemberReq.Builder> implements
        ModTeamMemberReqOrBuilder {
    /**
     * The empty instance, made immutable in the static block; every parseFrom, parser and builder
     * starts from it.
     */
    private static final ModTeamMemberReq DEFAULT_INSTANCE;
    /**
     * Each field number matches the tags read in MERGE_FROM_STREAM, where tag = number << 3 | wire
     * type, so field 4 read as a varint arrives as tag 32.
     */
    public static final int IOP_FIELD_NUMBER = 4;
    public static final int LTEAMID_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser.
     */
    private static volatile Parser<ModTeamMemberReq> PARSER = null;
    public static final int TID_FIELD_NUMBER = 1;
    public static final int VUIDS_FIELD_NUMBER = 3;
    /**
     * Only the VISIT merge touches this, ORing in the other message's bits; no field getter here
     * reads it.
     */
    private int bitField0_;
    private int iOp_;
    private long lTeamId_;
    /**
     * Null means unset: hasTId tests for null, and getTId substitutes UserId's default instance.
     */
    private UserId tId_;
    /**
     * Starts as the immutable empty list, so the first write must copy it, either through
     * ensureVUidsIsMutable or in the parse loop.
     */
    private Internal.LongList vUids_ = emptyLongList();

    private ModTeamMemberReq() {
    }

    /**
     * The static ...On helpers are the Builder's route to the private mutators; the caller must
     * already have run copyOnWrite on the target.
     */
    public static void addAllVUidsOn(ModTeamMemberReq modTeamMemberReq, Iterable iterable) {
        modTeamMemberReq.addAllVUids(iterable);
    }

    private void addAllVUids(Iterable<? extends Long> iterable) {
        ensureVUidsIsMutable();
        // The raw Collection cast lets the library helper append every element of the iterable to
        // the LongList.
        AbstractMessageLite.addAll(iterable, (Collection) this.vUids_);
    }

    private void addVUids(long j) {
        ensureVUidsIsMutable();
        this.vUids_.addLong(j);
    }

    public static void addVUidsOn(ModTeamMemberReq modTeamMemberReq, long j) {
        modTeamMemberReq.addVUids(j);
    }

    public static void clearIOpOn(ModTeamMemberReq modTeamMemberReq) {
        modTeamMemberReq.clearIOp();
    }

    private void clearIOp() {
        this.iOp_ = 0;
    }

    private void clearLTeamId() {
        this.lTeamId_ = 0;
    }

    private void clearTId() {
        this.tId_ = null;
    }

    private void clearVUids() {
        this.vUids_ = emptyLongList();
    }

    public static void clearLTeamIdOn(ModTeamMemberReq modTeamMemberReq) {
        modTeamMemberReq.clearLTeamId();
    }

    public static void clearTIdOn(ModTeamMemberReq modTeamMemberReq) {
        modTeamMemberReq.clearTId();
    }

    private void ensureVUidsIsMutable() {
        // Lists frozen by makeImmutable, including the empty default, report false here;
        // mutableCopy puts a writable list with the same values in their place, and the frozen
        // original is not modified.
        if (!this.vUids_.isModifiable()) {
            this.vUids_ = GeneratedMessageLite.mutableCopy(this.vUids_);
        }
    }

    public static void clearVUidsOn(ModTeamMemberReq modTeamMemberReq) {
        modTeamMemberReq.clearVUids();
    }

    public static void mergeTIdOn(ModTeamMemberReq modTeamMemberReq, UserId userId) {
        modTeamMemberReq.mergeTId(userId);
    }

    public static ModTeamMemberReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIOpOn(ModTeamMemberReq modTeamMemberReq, int i) {
        modTeamMemberReq.setIOp(i);
    }

    public static void setLTeamIdOn(ModTeamMemberReq modTeamMemberReq, long j) {
        modTeamMemberReq.setLTeamId(j);
    }

    public static void setTIdOn(ModTeamMemberReq modTeamMemberReq, UserId.Builder builder) {
        modTeamMemberReq.setTId(builder);
    }

    public static void setTIdOn(ModTeamMemberReq modTeamMemberReq, UserId userId) {
        modTeamMemberReq.setTId(userId);
    }

    public static void setVUidsOn(ModTeamMemberReq modTeamMemberReq, int i, long j) {
        modTeamMemberReq.setVUids(i, j);
    }

    public static ModTeamMemberReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTId(UserId userId) {
        // With nothing set, or only the default instance, the argument is stored as is; otherwise
        // userId's fields are merged over the current value, and buildPartial skips the
        // initialization check.
        if (this.tId_ == null || this.tId_ == UserId.getDefaultInstance()) {
            this.tId_ = userId;
        } else {
            this.tId_ = UserId.newBuilder(this.tId_).mergeFrom(userId).buildPartial();
        }
    }

    public static Builder newBuilder() {
        // Produces a Builder whose working copy starts empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ModTeamMemberReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModTeamMemberReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ModTeamMemberReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIOp(int i) {
        this.iOp_ = i;
    }

    private void setLTeamId(long j) {
        this.lTeamId_ = j;
    }

    private void setTId(UserId userId) {
        // Null is rejected; clearTId is the way to unset the field.
        if (userId == null) {
            throw new NullPointerException();
        }
        this.tId_ = userId;
    }

    private void setVUids(int i, long j) {
        // i must be a valid index into the current list.
        ensureVUidsIsMutable();
        this.vUids_.setLong(i, j);
    }

    /**
     * The one entry point the GeneratedMessageLite base uses for creation, freezing, merging,
     * parsing and parser lookup; obj and obj2 mean something different in each case.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModTeamMemberReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // vUids_ is the only container field here that can be frozen; the other fields
                // hold primitives or a message reference.
                this.vUids_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // obj is the visitor and obj2 the other message; each scalar's presence is passed
                // as value != 0, because these scalars carry no has-bit.
                Visitor visitor = (Visitor) obj;
                ModTeamMemberReq modTeamMemberReq = (ModTeamMemberReq) obj2;
                this.tId_ = (UserId) visitor.visitMessage(this.tId_, modTeamMemberReq.tId_);
                this.lTeamId_ = visitor.visitLong(this.lTeamId_ != 0, this.lTeamId_, modTeamMemberReq.lTeamId_ != 0, modTeamMemberReq.lTeamId_);
                this.vUids_ = visitor.visitLongList(this.vUids_, modTeamMemberReq.vUids_);
                this.iOp_ = visitor.visitInt(this.iOp_ != 0, this.iOp_, modTeamMemberReq.iOp_ != 0, modTeamMemberReq.iOp_);
                // The other message's bits are ORed in only when merging, not for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= modTeamMemberReq.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                // obj is the input stream and obj2 the extension registry; the loop runs until tag
                // 0 (end of input) or until skipField returns false.
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // 10 is field 1 length-delimited, 16 is field 2 varint, 24 is field 3
                            // unpacked (3 << 3 | 0), 26 is field 3 packed (3 << 3 | 2), and 32 is
                            // field 4 varint.
                            if (readTag != 10) {
                                if (readTag != 16) {
                                    if (readTag == 24) {
                                        if (!this.vUids_.isModifiable()) {
                                            this.vUids_ = GeneratedMessageLite.mutableCopy(this.vUids_);
                                        }
                                        this.vUids_.addLong(codedInputStream.readInt64());
                                    } else if (readTag == 26) {
                                        // A packed run starts with its byte length; pushLimit
                                        // confines reads to it, and popLimit restores the outer
                                        // limit. For example, length 3 holding 1 and 300 yields
                                        // two longs of 1 and 2 bytes.
                                        int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                                        // The copy is made only when the run is non-empty, so an
                                        // empty packed run leaves the frozen list in place.
                                        if (!this.vUids_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                            this.vUids_ = GeneratedMessageLite.mutableCopy(this.vUids_);
                                        }
                                        while (codedInputStream.getBytesUntilLimit() > 0) {
                                            this.vUids_.addLong(codedInputStream.readInt64());
                                        }
                                        codedInputStream.popLimit(pushLimit);
                                    } else if (readTag == 32) {
                                        this.iOp_ = codedInputStream.readInt32();
                                    } else if (!codedInputStream.skipField(readTag)) {
                                        z = true;
                                    }
                                } else {
                                    this.lTeamId_ = codedInputStream.readInt64();
                                }
                            } else {
                                UserId.Builder builder;
                                // A second occurrence of field 1 is merged onto the tId_ read
                                // earlier instead of replacing it, as protobuf requires for
                                // message fields.
                                if (this.tId_ != null) {
                                    builder = (UserId.Builder) this.tId_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.tId_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.tId_);
                                    this.tId_ = (UserId) builder.buildPartial();
                                }
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException, with the partly filled message attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = e;
                        throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        IOException iOException = e2;
                        throw new RuntimeException(new InvalidProtocolBufferException(iOException.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking builds the parser at most once, even when several threads
                // race here.
                if (PARSER == null) {
                    synchronized (ModTeamMemberReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after a stream merge; the parsed values live on this instance, not in the
        // returned default.
        return DEFAULT_INSTANCE;
    }

    public int getIOp() {
        return this.iOp_;
    }

    public long getLTeamId() {
        return this.lTeamId_;
    }

    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the cached total is
        // returned.
        int serializedSize = this.memoizedSerializedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int i = 0;
        // Field 1 is counted whenever tId_ is non-null, even when it equals the default instance,
        // matching writeTo.
        int computeMessageSize = this.tId_ != null ? CodedOutputStream.computeMessageSize(1, getTId()) + 0 : 0;
        if (this.lTeamId_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(2, this.lTeamId_);
        }
        int i2 = 0;
        // Sums varint sizes without tags; a negative long takes 10 bytes.
        while (i < this.vUids_.size()) {
            i2 += CodedOutputStream.computeInt64SizeNoTag(this.vUids_.getLong(i));
            i++;
        }
        // Adds one tag byte per element, because writeTo emits each element unpacked with its own
        // tag 24. For example, vUids [1, 300] costs 1 + 2 value bytes plus 2 tag bytes, 5 in all.
        int size = (computeMessageSize + i2) + getVUidsList().size();
        if (this.iOp_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.iOp_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public UserId getTId() {
        // Never returns null.
        return this.tId_ == null ? UserId.getDefaultInstance() : this.tId_;
    }

    public long getVUids(int i) {
        return this.vUids_.getLong(i);
    }

    public int getVUidsCount() {
        return this.vUids_.size();
    }

    public List<Long> getVUidsList() {
        // Returns the internal list itself, not a copy; the Builder wraps it before handing it
        // out.
        return this.vUids_;
    }

    public boolean hasTId() {
        return this.tId_ != null;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first so the cached size is filled before any bytes are written.
        getSerializedSize();
        if (this.tId_ != null) {
            codedOutputStream.writeMessage(1, getTId());
        }
        if (this.lTeamId_ != 0) {
            codedOutputStream.writeInt64(2, this.lTeamId_);
        }
        // Elements are written unpacked, one tag each, which is what getSerializedSize counted;
        // the parser accepts this form and the packed one.
        for (int i = 0; i < this.vUids_.size(); i++) {
            codedOutputStream.writeInt64(3, this.vUids_.getLong(i));
        }
        if (this.iOp_ != 0) {
            codedOutputStream.writeInt32(4, this.iOp_);
        }
    }

    static {
        // Built once, then frozen, so builders derived from it must copy vUids_ before their first
        // write.
        ModTeamMemberReq modTeamMemberReq = new ModTeamMemberReq();
        DEFAULT_INSTANCE = modTeamMemberReq;
        modTeamMemberReq.makeImmutable();
    }

    public static Builder newBuilder(ModTeamMemberReq modTeamMemberReq) {
        // Merges every set field of the argument into a builder that starts empty.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(modTeamMemberReq);
    }

    public static ModTeamMemberReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModTeamMemberReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ModTeamMemberReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    private void setTId(UserId.Builder builder) {
        // Uses build, so an uninitialized UserId throws here instead of being stored.
        this.tId_ = (UserId) builder.build();
    }

    public static ModTeamMemberReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ModTeamMemberReq parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModTeamMemberReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModTeamMemberReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ModTeamMemberReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Each mutator runs copyOnWrite before touching instance, so a message returned by an earlier
     * build is not changed; getters read instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ModTeamMemberReq, Builder> implements ModTeamMemberReqOrBuilder {
        public Builder addAllVUids(Iterable<? extends Long> iterable) {
            copyOnWrite();
            ModTeamMemberReq.addAllVUidsOn((ModTeamMemberReq) this.instance, iterable);
            return this;
        }

        public Builder addVUids(long j) {
            copyOnWrite();
            ModTeamMemberReq.addVUidsOn((ModTeamMemberReq) this.instance, j);
            return this;
        }

        public Builder clearIOp() {
            copyOnWrite();
            ModTeamMemberReq.clearIOpOn((ModTeamMemberReq) this.instance);
            return this;
        }

        public Builder clearLTeamId() {
            copyOnWrite();
            ModTeamMemberReq.clearLTeamIdOn((ModTeamMemberReq) this.instance);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            ModTeamMemberReq.clearTIdOn((ModTeamMemberReq) this.instance);
            return this;
        }

        public Builder clearVUids() {
            copyOnWrite();
            ModTeamMemberReq.clearVUidsOn((ModTeamMemberReq) this.instance);
            return this;
        }

        public int getIOp() {
            return ((ModTeamMemberReq) this.instance).getIOp();
        }

        public long getLTeamId() {
            return ((ModTeamMemberReq) this.instance).getLTeamId();
        }

        public UserId getTId() {
            return ((ModTeamMemberReq) this.instance).getTId();
        }

        public long getVUids(int i) {
            return ((ModTeamMemberReq) this.instance).getVUids(i);
        }

        public int getVUidsCount() {
            return ((ModTeamMemberReq) this.instance).getVUidsCount();
        }

        public List<Long> getVUidsList() {
            // Wrapped so callers cannot write to the working list behind copyOnWrite.
            return Collections.unmodifiableList(((ModTeamMemberReq) this.instance).getVUidsList());
        }

        public boolean hasTId() {
            return ((ModTeamMemberReq) this.instance).hasTId();
        }

        public Builder mergeTId(UserId userId) {
            copyOnWrite();
            ModTeamMemberReq.mergeTIdOn((ModTeamMemberReq) this.instance, userId);
            return this;
        }

        public Builder setIOp(int i) {
            copyOnWrite();
            ModTeamMemberReq.setIOpOn((ModTeamMemberReq) this.instance, i);
            return this;
        }

        public Builder setLTeamId(long j) {
            copyOnWrite();
            ModTeamMemberReq.setLTeamIdOn((ModTeamMemberReq) this.instance, j);
            return this;
        }

        public Builder setTId(UserId userId) {
            copyOnWrite();
            ModTeamMemberReq.setTIdOn((ModTeamMemberReq) this.instance, userId);
            return this;
        }

        public Builder setVUids(int i, long j) {
            copyOnWrite();
            ModTeamMemberReq.setVUidsOn((ModTeamMemberReq) this.instance, i, j);
            return this;
        }

        private Builder() {
            // The working copy starts from the shared default, and the first mutator call copies
            // it.
            super(ModTeamMemberReq.defaultInstanceForBuilder());
        }

        public Builder setTId(UserId.Builder builder) {
            copyOnWrite();
            ModTeamMemberReq.setTIdOn((ModTeamMemberReq) this.instance, builder);
            return this;
        }
    }
}
