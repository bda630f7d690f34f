/*
 * Holds a protobuf-lite request message with a UserId at field 1, two int64 values at fields 2 and
 * 3, and an int32 at field 4. Callers cannot change an instance directly, because every setter is
 * private; changes go through the nested Builder, which calls copyOnWrite before each private
 * mutator. The protobuf runtime drives parsing, visiting and parser creation through
 * dynamicMethod. writeTo and getSerializedSize encode the same fields in field-number order,
 * leaving out zero numbers and an absent user. The static parse overloads all hand
 * DEFAULT_INSTANCE to the library as the prototype for the message they decode.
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

public final class AlbumMarkListReq extends GeneratedMessageLite<AlbumMarkListReq, AlbumMarkListReq.Builder> implements AlbumMarkListReqOrBuilder {
    /**
     * Shared empty prototype: every parse overload, newBuilder and getUser fallbacks start from
     * it, so it must never be mutated after the static block below.
     */
    private static final AlbumMarkListReq DEFAULT_INSTANCE = new AlbumMarkListReq();
    public static final int IGNOREEMPTY_FIELD_NUMBER = 4;
    public static final int NEXTID_FIELD_NUMBER = 3;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile so other threads see a fully
     * published parser after the null check.
     */
    private static volatile Parser<AlbumMarkListReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Stored as a plain int and treated as unset when 0, like the two long fields, so a value of 0
     * can't be told apart from never set.
     */
    private int ignoreEmpty_;
    private long nextID_;
    private long teamID_;
    /**
     * Null means the user field is absent; hasUser reports this, while getUser substitutes the
     * UserId default instance so callers never see null.
     */
    private UserId user_;

    static {
        // Freezing the shared prototype means later copies made from it are the ones that get
        // changed, not DEFAULT_INSTANCE itself.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AlbumMarkListReq() {
    }

    private void clearIgnoreEmpty() {
        this.ignoreEmpty_ = 0;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static AlbumMarkListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Replaces the field outright when nothing real is stored yet (null or the default instance);
     * otherwise copies the current UserId into a builder and merges value over it, so set fields
     * in value win and unset ones keep the old data.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static AlbumMarkListReq parseDelimitedFrom(InputStream input) throws IOException {
        return (AlbumMarkListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumMarkListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AlbumMarkListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIgnoreEmpty(int value) {
        this.ignoreEmpty_ = value;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    /**
     * Rejects null explicitly; clearing the field must go through clearUser instead.
     */
    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The library calls this single dispatcher for lifecycle steps instead of separate
        // overridden methods; any step not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AlbumMarkListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AlbumMarkListReq other = (AlbumMarkListReq) arg1;
                // Merges other into this: the user message is combined by the visitor, and each
                // number counts as present only when non-zero, so a zero in other does not
                // overwrite a value here.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                boolean thisHasTeamID = this.teamID_ != 0;
                long thisTeamID = this.teamID_;
                boolean otherHasTeamID = other.teamID_ != 0;
                long otherTeamID = other.teamID_;
                this.teamID_ = visitor.visitLong(thisHasTeamID, thisTeamID, otherHasTeamID, otherTeamID);
                boolean thisHasNextID = this.nextID_ != 0;
                long thisNextID = this.nextID_;
                boolean otherHasNextID = other.nextID_ != 0;
                long otherNextID = other.nextID_;
                this.nextID_ = visitor.visitLong(thisHasNextID, thisNextID, otherHasNextID, otherNextID);
                boolean thisHasIgnoreEmpty = this.ignoreEmpty_ != 0;
                int thisIgnoreEmpty = this.ignoreEmpty_;
                boolean otherHasIgnoreEmpty = other.ignoreEmpty_ != 0;
                int otherIgnoreEmpty = other.ignoreEmpty_;
                this.ignoreEmpty_ = visitor.visitInt(thisHasIgnoreEmpty, thisIgnoreEmpty, otherHasIgnoreEmpty, otherIgnoreEmpty);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type: 10 is field 1
                        // length-delimited, 16, 24 and 32 are fields 2, 3 and 4 as varints, and 0
                        // marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A repeated field-1 entry is merged into the user already read
                            // instead of replacing it, which is standard protobuf behaviour for
                            // embedded messages.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.teamID_ = input.readInt64();
                        } else if (tag == 24) {
                            this.nextID_ = input.readInt64();
                        } else if (tag == 32) {
                            this.ignoreEmpty_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The library's stream-merge contract lets only unchecked exceptions
                        // escape here, so parse errors are wrapped, carrying the partly filled
                        // message for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first
                        // so callers see a single parse-error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read keeps the common path lock-free,
                // and the second check stops two threads from both creating a parser.
                if (PARSER == null) {
                    synchronized (AlbumMarkListReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getIgnoreEmpty() {
        return this.ignoreEmpty_;
    }

    public long getNextID() {
        return this.nextID_;
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 is the library's marker for not computed yet; the result is cached because the
        // message cannot change after it is built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // An absent user adds nothing; a present one adds tag, length prefix and body, even when
        // that body is empty.
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        // Zero values are omitted to match writeTo; e.g. teamID 5 costs 1 tag byte plus 1 varint
        // byte = 2, while a negative int64 always takes a 10-byte varint, so 11.
        long teamID = this.teamID_;
        if (teamID != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, teamID);
        }
        long nextID = this.nextID_;
        if (nextID != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, nextID);
        }
        int ignoreEmpty = this.ignoreEmpty_;
        if (ignoreEmpty != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, ignoreEmpty);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        UserId userId = this.user_;
        if (userId != null) {
            output.writeMessage(1, getUser());
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            output.writeInt64(2, teamID);
        }
        long nextID = this.nextID_;
        if (nextID != 0) {
            output.writeInt64(3, nextID);
        }
        int ignoreEmpty = this.ignoreEmpty_;
        if (ignoreEmpty != 0) {
            output.writeInt32(4, ignoreEmpty);
        }
    }

    /**
     * Wraps a private AlbumMarkListReq instance; every mutator first calls copyOnWrite so a
     * message already returned from build is not changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AlbumMarkListReq, Builder> implements AlbumMarkListReqOrBuilder {
        private Builder() {
            super(AlbumMarkListReq.DEFAULT_INSTANCE);
        }

        public Builder clearIgnoreEmpty() {
            // Ensures the builder owns a fresh mutable copy before the private clear touches it.
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).clearIgnoreEmpty();
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).clearNextID();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).clearTeamID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.AlbumMarkListReqOrBuilder
        public int getIgnoreEmpty() {
            return ((AlbumMarkListReq) this.instance).getIgnoreEmpty();
        }

        @Override // com.ai.marki.protobuf.AlbumMarkListReqOrBuilder
        public long getNextID() {
            return ((AlbumMarkListReq) this.instance).getNextID();
        }

        @Override // com.ai.marki.protobuf.AlbumMarkListReqOrBuilder
        public long getTeamID() {
            return ((AlbumMarkListReq) this.instance).getTeamID();
        }

        @Override // com.ai.marki.protobuf.AlbumMarkListReqOrBuilder
        public UserId getUser() {
            return ((AlbumMarkListReq) this.instance).getUser();
        }

        @Override // com.ai.marki.protobuf.AlbumMarkListReqOrBuilder
        public boolean hasUser() {
            return ((AlbumMarkListReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder setIgnoreEmpty(int value) {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).setIgnoreEmpty(value);
            return this;
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).setNextID(value);
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).setTeamID(value);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).setUser(value);
            return this;
        }

        /**
         * Builds the given UserId builder right away, so later edits to that builder do not affect
         * this message.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((AlbumMarkListReq) this.instance).setUser(builderForValue);
            return this;
        }
    }

    /**
     * Uses build, so an incomplete UserId fails here rather than being stored.
     */
    private void setUser(UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    public static AlbumMarkListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Starts from an empty builder and merges prototype in, so the new builder holds a copy and
     * changing it leaves prototype alone.
     */
    public static Builder newBuilder(AlbumMarkListReq prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static AlbumMarkListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AlbumMarkListReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlbumMarkListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlbumMarkListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlbumMarkListReq parseFrom(InputStream input) throws IOException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumMarkListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlbumMarkListReq parseFrom(CodedInputStream input) throws IOException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlbumMarkListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AlbumMarkListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
