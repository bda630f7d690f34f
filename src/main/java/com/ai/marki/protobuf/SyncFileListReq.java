/*
 * Holds a protobuf-lite request message with two fields: a nested UserId message (field 1) and a
 * 64-bit team ID (field 2). The nested Builder changes its own copy of the message by calling
 * copyOnWrite and then the static helpers, which forward to the private mutators. The static parse
 * methods pass DEFAULT_INSTANCE to GeneratedMessageLite, and the tag reading itself happens in the
 * MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize both skip a null user and
 * a zero team ID, so an empty message serializes to zero bytes. The shared DEFAULT_INSTANCE is
 * made immutable when the class loads and is the prototype for new builders and for the lazily
 * created parser.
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
import java.util.Objects;

public final class SyncFileListReq extends GeneratedMessageLite<SyncFileListReq, SyncFileListReq.Builder> implements SyncFileListReqOrBuilder {

    /**
     * Shared empty message, frozen in the static block below; returned by both getDefaultInstance
     * and defaultInstance.
     */
    private static final SyncFileListReq DEFAULT_INSTANCE = new SyncFileListReq();
    /**
     * Wire tag is (field number << 3) | wire type, so team ID (varint, type 0) is read as tag
     * 2<<3|0 = 16 in MERGE_FROM_STREAM.
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * User is a length-delimited message (type 2), giving tag 1<<3|2 = 10 in MERGE_FROM_STREAM.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Built on first GET_PARSER request with double-checked locking; volatile makes the finished
     * parser visible to other threads.
     */
    private static volatile Parser<SyncFileListReq> PARSER;
    /**
     * Zero counts as unset: it is neither written nor counted in the size, and the VISIT case
     * treats it as absent.
     */
    private long teamID_;
    /**
     * Null means the user field is absent; hasUser reports this, while getUser substitutes
     * UserId's default instance.
     */
    private UserId user_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private SyncFileListReq() {
    }

    /**
     * These static helpers are how Builder reaches the private mutators on its instance; Builder
     * calls copyOnWrite before each one.
     */
    public static void clearTeamID(SyncFileListReq syncFileListReq) {
        syncFileListReq.clearTeamID();
    }

    public static void clearUser(SyncFileListReq syncFileListReq) {
        syncFileListReq.clearUser();
    }

    public static void mergeUser(SyncFileListReq syncFileListReq, UserId userId) {
        syncFileListReq.mergeUser(userId);
    }

    private void clearTeamID() {
        this.teamID_ = 0L;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static void setTeamID(SyncFileListReq syncFileListReq, long j2) {
        syncFileListReq.setTeamID(j2);
    }

    public static void setUser(SyncFileListReq syncFileListReq, UserId.Builder builder) {
        syncFileListReq.setUser(builder);
    }

    public static void setUser(SyncFileListReq syncFileListReq, UserId userId) {
        syncFileListReq.setUser(userId);
    }

    public static SyncFileListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * If no user is present, or the present one is UserId's default instance, the argument
     * replaces it outright. Otherwise the argument's set fields are merged over the existing ones
     * through a UserId builder, and buildPartial returns the result.
     */
    private void mergeUser(UserId userId) {
        UserId userId2 = this.user_;
        if (userId2 != null && userId2 != UserId.getDefaultInstance()) {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        } else {
            this.user_ = userId;
        }
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder goes through the NEW_BUILDER case, so each call yields
        // a fresh, independent Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static SyncFileListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SyncFileListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncFileListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SyncFileListReq> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setTeamID(long j2) {
        this.teamID_ = j2;
    }

    private void setUser(UserId userId) {
        // A null argument throws NullPointerException; clearUser is the way to remove the user.
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    public static SyncFileListReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z2 = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncFileListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                SyncFileListReq syncFileListReq = (SyncFileListReq) obj2;
                // visitMessage combines this message's user with the other message's user.
                this.user_ = (UserId) visitor.visitMessage(this.user_, syncFileListReq.user_);
                long j2 = this.teamID_;
                // Proto3 scalars have no presence bit, so a non-zero value stands in for "set" on
                // each side before the visitor chooses a result.
                if (j2 != 0) {
                    z2 = true;
                }
                long j3 = syncFileListReq.teamID_;
                this.teamID_ = visitor.visitLong(z2, j2, true ^ (j3 == 0), j3);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads tags until the stream ends (tag 0) or skipField returns false; unknown
                // field numbers are skipped and the loop continues.
                while (!z2) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                // When a user is already present, the newly read UserId is merged
                                // into it, so several field-1 entries in the input combine instead
                                // of the last one replacing the rest.
                                UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                UserId userId = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                                this.user_ = userId;
                                if (builder != null) {
                                    builder.mergeFrom(userId);
                                    this.user_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            } else if (readTag == 16) {
                                // Each field-2 entry overwrites the one before it, so the last
                                // team ID in the input wins.
                                this.teamID_ = codedInputStream.readInt64();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        z2 = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception before it is
                        // wrapped in a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SyncFileListReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; any other value is returned from the cache.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        if (this.user_ != null) {
            // computeMessageSize counts the tag, a length prefix and the nested bytes.
            i3 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j2 = this.teamID_;
        if (j2 != 0) {
            // For example, teamID 5 adds one byte for tag 16 and one byte for the varint 5, giving
            // 2.
            i3 += CodedOutputStream.computeInt64Size(2, j2);
        }
        this.memoizedSerializedSize = i3;
        return i3;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so callers that need to tell absence apart must use hasUser.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order and under the same conditions as
        // getSerializedSize, so the cached size matches the bytes written.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        long j2 = this.teamID_;
        if (j2 != 0) {
            codedOutputStream.writeInt64(2, j2);
        }
    }

    /**
     * Mutable front end for the message: every setter and clearer calls copyOnWrite before
     * changing the wrapped instance and returns this so that calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SyncFileListReq, Builder> implements SyncFileListReqOrBuilder {
        private Builder() {
            super(SyncFileListReq.defaultInstance());
        }

        public Builder clearTeamID() {
            copyOnWrite();
            SyncFileListReq.clearTeamID((SyncFileListReq) this.instance);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            SyncFileListReq.clearUser((SyncFileListReq) this.instance);
            return this;
        }

        @Override
        public long getTeamID() {
            return ((SyncFileListReq) this.instance).getTeamID();
        }

        @Override
        public UserId getUser() {
            return ((SyncFileListReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((SyncFileListReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            SyncFileListReq.mergeUser((SyncFileListReq) this.instance, userId);
            return this;
        }

        public Builder setTeamID(long j2) {
            copyOnWrite();
            SyncFileListReq.setTeamID((SyncFileListReq) this.instance, j2);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            SyncFileListReq.setUser((SyncFileListReq) this.instance, builder);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            SyncFileListReq.setUser((SyncFileListReq) this.instance, userId);
            return this;
        }
    }

    public static Builder newBuilder(SyncFileListReq syncFileListReq) {
        // Starts from an empty builder and copies the given message's fields into it with
        // mergeFrom.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(syncFileListReq);
    }

    public static SyncFileListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SyncFileListReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SyncFileListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SyncFileListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    private void setUser(UserId.Builder builder) {
        // Stores the UserId produced by build() on the given builder at the time of this call.
        this.user_ = (UserId) builder.build();
    }

    public static SyncFileListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static SyncFileListReq parseFrom(InputStream inputStream) throws IOException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncFileListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SyncFileListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SyncFileListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SyncFileListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
