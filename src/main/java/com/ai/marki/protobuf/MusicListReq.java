/*
 * Holds a request message with three fields: a nested UserId user, an int type and a long nextID.
 * It runs on the protobuf-lite runtime, which reads and writes the message through dynamicMethod,
 * getSerializedSize and writeTo. The nested Builder changes its working instance by calling
 * copyOnWrite and then a public static ...Of helper, which forwards to a private mutator. One
 * immutable DEFAULT_INSTANCE, created in the static block, seeds every builder, the parser and
 * every parse overload. Scalar fields equal to zero and an unset user are left off the wire.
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

public final class MusicListReq extends GeneratedMessageLite<MusicListReq, MusicListReq.Builder> implements MusicListReqOrBuilder {
    /**
     * These field numbers are the ones encoded into the tags read in MERGE_FROM_STREAM and written
     * in writeTo.
     */
    public static final int NEXTID_FIELD_NUMBER = 3;
    private static final MusicListReq DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER with double-checked locking; volatile makes the reference
     * published there visible to other threads.
     */
    private static volatile Parser<MusicListReq> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Zero for a scalar and null for user_ mean unset. Only user_ can tell unset apart from an
     * explicit default value, which hasUser reports.
     */
    private long nextID_;
    private int type_;
    private UserId user_;

    /**
     * Each mutator calls copyOnWrite before touching the instance, so a message already returned
     * by build is not changed by later builder calls.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MusicListReq, Builder> implements MusicListReqOrBuilder {
        /**
         * The marker argument is ignored; this only exposes the private no-argument constructor.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        public Builder clearNextID() {
            copyOnWrite();
            MusicListReq.clearNextIDOf(this.instance);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            MusicListReq.clearTypeOf(this.instance);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            MusicListReq.clearUserOf(this.instance);
            return this;
        }

        /**
         * Getters read the working instance directly and need no copyOnWrite because they do not
         * mutate it.
         */
        @Override
        public long getNextID() {
            return this.instance.getNextID();
        }

        @Override
        public int getType() {
            return this.instance.getType();
        }

        @Override
        public UserId getUser() {
            return this.instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        /**
         * Combines userId into any existing user field by field rather than replacing it; see the
         * private mergeUser.
         */
        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            MusicListReq.mergeUserOf(this.instance, userId);
            return this;
        }

        public Builder setNextID(long j) {
            copyOnWrite();
            MusicListReq.setNextIDOf(this.instance, j);
            return this;
        }

        public Builder setType(int i) {
            copyOnWrite();
            MusicListReq.setTypeOf(this.instance, i);
            return this;
        }

        /**
         * Passing null throws NullPointerException from the private setUser.
         */
        public Builder setUser(UserId userId) {
            copyOnWrite();
            MusicListReq.setUserOf(this.instance, userId);
            return this;
        }

        /**
         * Starts from the shared default instance; the first mutation makes copyOnWrite replace it
         * with a private copy.
         */
        private Builder() {
            super(MusicListReq.getDefaultInstanceForBuilder());
        }

        /**
         * builder.build() runs at this call, so the stored user reflects the builder's state at
         * this moment.
         */
        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            MusicListReq.setUserFromBuilderOf(this.instance, builder);
            return this;
        }
    }

    static {
        // makeImmutable freezes the shared default so the builders and parsers that start from it
        // cannot alter it.
        MusicListReq musicListReq = new MusicListReq();
        DEFAULT_INSTANCE = musicListReq;
        musicListReq.makeImmutable();
    }

    /**
     * Fields start at 0 and null, which is exactly the default, all-unset state.
     */
    private MusicListReq() {
    }

    /**
     * These public static helpers forward to private mutators; the Builder calls them on its
     * working instance after copyOnWrite.
     */
    public static void clearNextIDOf(MusicListReq musicListReq) {
        musicListReq.clearNextID();
    }

    public static void clearTypeOf(MusicListReq musicListReq) {
        musicListReq.clearType();
    }

    public static void clearUserOf(MusicListReq musicListReq) {
        musicListReq.clearUser();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static MusicListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (MusicListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static void setNextIDOf(MusicListReq musicListReq, long j) {
        musicListReq.setNextID(j);
    }

    public static void setTypeOf(MusicListReq musicListReq, int i) {
        musicListReq.setType(i);
    }

    public static void mergeUserOf(MusicListReq musicListReq, UserId userId) {
        musicListReq.mergeUser(userId);
    }

    public static void setUserFromBuilderOf(MusicListReq musicListReq, UserId.Builder builder) {
        musicListReq.setUser(builder);
    }

    /**
     * Copies every field the prototype has set into a fresh builder through the runtime's
     * mergeFrom.
     */
    public static Builder newBuilder(MusicListReq musicListReq) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(musicListReq);
    }

    public static MusicListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MusicListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNextID(long j) {
        this.nextID_ = j;
    }

    private void setType(int i) {
        this.type_ = i;
    }

    public static void setUserOf(MusicListReq musicListReq, UserId userId) {
        musicListReq.setUser(userId);
    }

    /**
     * Rejects null so that user_ becomes null only through clearUser.
     */
    private void setUser(UserId userId) {
        if (userId == null) {
            throw new NullPointerException();
        }
        this.user_ = userId;
    }

    /**
     * Resetting to zero also makes writeTo and getSerializedSize skip the field.
     */
    private void clearNextID() {
        this.nextID_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    /**
     * After this, hasUser is false and getUser returns UserId's default instance instead of null.
     */
    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the prototype, and the runtime fills a new
     * instance through MERGE_FROM_STREAM.
     */
    public static MusicListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MusicListReq getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If no user is set, or it is UserId's default instance, the argument is stored as is.
     * Otherwise the argument's fields are merged onto a copy of the current user, and buildPartial
     * returns the result without an initialization check.
     */
    private void mergeUser(UserId userId) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = (UserId) ((com.google.protobuf.GeneratedMessageLite.Builder) UserId.newBuilder(this.user_).mergeFrom(userId)).buildPartial();
        }
    }

    /**
     * Single entry point through which the protobuf-lite runtime asks this type for new instances,
     * builders, merging, parsing and the parser.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each scalar goes to the visitor with a "has" flag of value != 0, so a zero on either
            // side counts as absent. The user field is combined by visitMessage.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                MusicListReq musicListReq = (MusicListReq) obj2;
                this.user_ = (UserId) visitor.visitMessage(this.user_, musicListReq.user_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, musicListReq.type_ != 0, musicListReq.type_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, musicListReq.nextID_ != 0, musicListReq.nextID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // A tag is field number << 3 | wire type. So 10 is field 1 length-delimited (1<<3|2),
            // 16 is field 2 varint, and 24 is field 3 varint. Tag 0 marks the end of input.
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // When user_ is already set, for example when field 1 appears twice in
                            // the stream, the newly read message is merged into the old one
                            // instead of replacing it.
                            UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            this.type_ = codedInputStream.readInt32();
                        } else if (readTag == 24) {
                            this.nextID_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            // GET_DEFAULT_INSTANCE and a finished stream merge both break out and return
            // DEFAULT_INSTANCE below.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (MusicListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    @Override
    public int getSerializedSize() {
        int computeMessageSize;
        // -1 means the size has not been computed yet; any other value is the cached result.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: with only nextID_ = 300 set, the tag 24 takes one byte and the varint 300 takes
        // two, so the result is 3.
        if (this.user_ != null) {
            computeMessageSize = CodedOutputStream.computeMessageSize(1, getUser()) + 0;
        } else {
            computeMessageSize = 0;
        }
        if (this.type_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt32Size(2, this.type_);
        }
        if (this.nextID_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(3, this.nextID_);
        }
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    @Override
    public UserId getUser() {
        // Never returns null, so callers must use hasUser to know whether a user was set.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Writes in field-number order under the same non-zero and non-null conditions as
     * getSerializedSize, so the two always agree on which fields appear.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (this.type_ != 0) {
            codedOutputStream.writeInt32(2, this.type_);
        }
        if (this.nextID_ != 0) {
            codedOutputStream.writeInt64(3, this.nextID_);
        }
    }

    /**
     * Reads a varint length prefix, then parses exactly that many following bytes as one message.
     */
    public static MusicListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MusicListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    /**
     * Builds the given builder and stores the result as the user field.
     */
    private void setUser(UserId.Builder builder) {
        this.user_ = (UserId) builder.build();
    }

    public static MusicListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MusicListReq parseFrom(InputStream inputStream) throws IOException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MusicListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MusicListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MusicListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MusicListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
