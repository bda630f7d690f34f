/*
 * Defines a protobuf lite request message with five fields: a nested UserId (field 1), a long team
 * ID (2), an album ID string (3), a long next ID (4) and a language string (5). The message's own
 * setters are private, so callers change fields only through Builder, which calls copyOnWrite
 * before each change and then delegates to those setters. writeTo and getSerializedSize go over
 * the fields in the same order and skip any field that holds its default value. dynamicMethod is
 * the single dispatch point through which the lite runtime creates instances and builders, merges
 * messages, parses from a stream and obtains the shared parser.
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

public final class TeamPhotoListReq extends GeneratedMessageLite<TeamPhotoListReq, TeamPhotoListReq.Builder> implements TeamPhotoListReqOrBuilder {
    public static final int ALBUMID_FIELD_NUMBER = 3;
    /**
     * Shared empty message, frozen in the static block below; it is the prototype for every
     * builder and parseFrom call and the value getDefaultInstance returns.
     */
    private static final TeamPhotoListReq DEFAULT_INSTANCE = new TeamPhotoListReq();
    public static final int LANGUAGE_FIELD_NUMBER = 5;
    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Created lazily in dynamicMethod's GET_PARSER branch; volatile so that a thread passing the
     * unlocked null check sees a fully constructed parser.
     */
    private static volatile Parser<TeamPhotoListReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * The string fields start empty and the setters reject null, so writeTo and getSerializedSize
     * can call isEmpty without a null check.
     */
    private String albumID_ = "";
    private String language_ = "";
    private long nextID_;
    private long teamID_;
    /**
     * Null means field 1 is unset; that is how hasUser tells an absent user from one equal to the
     * default.
     */
    private UserId user_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private TeamPhotoListReq() {
    }

    @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        UserId userId = this.user_;
        // Returns the empty UserId instead of null, so callers can chain getters on an unset user.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId userId) {
        // getClass() throws NullPointerException on a null argument before the field is touched;
        // the string setters use the same check.
        userId.getClass();
        this.user_ = userId;
    }

    private void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    private void mergeUser(UserId userId) {
        UserId userId2 = this.user_;
        // When no user is set, or only the default one, the argument replaces the field outright;
        // otherwise the argument's set fields are merged into a copy of the current user, and
        // buildPartial skips the initialization check.
        if (userId2 == null || userId2 == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long j) {
        this.teamID_ = j;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
    public String getAlbumID() {
        return this.albumID_;
    }

    @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
    public ByteString getAlbumIDBytes() {
        // Encodes the string into a new ByteString on each call.
        return ByteString.copyFromUtf8(this.albumID_);
    }

    private void setAlbumID(String str) {
        str.getClass();
        this.albumID_ = str;
    }

    private void setAlbumIDBytes(ByteString byteString) {
        if (byteString != null) {
            // Bytes that are not valid UTF-8 are rejected before the field changes, so albumID_ is
            // left as it was.
            checkByteStringIsUtf8(byteString);
            this.albumID_ = byteString.toStringUtf8();
            return;
        }
        // throw null raises NullPointerException, so a null ByteString fails the same way as a
        // null String does in setAlbumID.
        throw null;
    }

    private void clearAlbumID() {
        // The default instance's album ID is the empty string, so clearing means writeTo omits
        // field 3.
        this.albumID_ = getDefaultInstance().getAlbumID();
    }

    @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long j) {
        this.nextID_ = j;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
    public String getLanguage() {
        return this.language_;
    }

    @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    private void setLanguage(String str) {
        str.getClass();
        this.language_ = str;
    }

    private void setLanguageBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.language_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending number order and only when they differ from their
        // default (null, 0 or empty). A message with every field at its default therefore
        // serializes to zero bytes.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            codedOutputStream.writeInt64(2, j);
        }
        if (!this.albumID_.isEmpty()) {
            codedOutputStream.writeString(3, getAlbumID());
        }
        long j2 = this.nextID_;
        if (j2 != 0) {
            codedOutputStream.writeInt64(4, j2);
        }
        if (!this.language_.isEmpty()) {
            codedOutputStream.writeString(5, getLanguage());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. After the first call the cached size is
        // returned, so it stays correct only while this instance's fields are left unchanged.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (this.user_ != null) {
            i2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.teamID_;
        if (j != 0) {
            // Example: teamID_ = 300 costs 1 tag byte plus 2 varint bytes, 3 in all. A negative
            // value is written as a 10-byte varint, so it costs 11.
            i2 += CodedOutputStream.computeInt64Size(2, j);
        }
        if (!this.albumID_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(3, getAlbumID());
        }
        long j2 = this.nextID_;
        if (j2 != 0) {
            i2 += CodedOutputStream.computeInt64Size(4, j2);
        }
        if (!this.language_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(5, getLanguage());
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the lite runtime as the prototype and
     * throws InvalidProtocolBufferException on malformed input.
     */
    public static TeamPhotoListReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TeamPhotoListReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TeamPhotoListReq parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TeamPhotoListReq parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static TeamPhotoListReq parseFrom(InputStream inputStream) throws IOException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamPhotoListReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static TeamPhotoListReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (TeamPhotoListReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamPhotoListReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamPhotoListReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamPhotoListReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TeamPhotoListReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamPhotoListReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamPhotoListReq teamPhotoListReq) {
        // Starts from an empty builder and copies in only the argument's non-default fields, so
        // the result equals the argument.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(teamPhotoListReq);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamPhotoListReq();
            case IS_INITIALIZED:
                // Any non-null reply means initialized; the message has no required fields, so
                // every instance qualifies.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields to freeze, so nothing needs doing.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                TeamPhotoListReq teamPhotoListReq = (TeamPhotoListReq) obj2;
                // Each field passes through the visitor with a presence flag for each side; for
                // the scalars presence means non-zero or non-empty, so when merging, a 0 or "" in
                // the other message never overwrites a value here.
                this.user_ = (UserId) visitor.visitMessage(this.user_, teamPhotoListReq.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, teamPhotoListReq.teamID_ != 0, teamPhotoListReq.teamID_);
                this.albumID_ = visitor.visitString(!this.albumID_.isEmpty(), this.albumID_, !teamPhotoListReq.albumID_.isEmpty(), teamPhotoListReq.albumID_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, teamPhotoListReq.nextID_ != 0, teamPhotoListReq.nextID_);
                this.language_ = visitor.visitString(!this.language_.isEmpty(), this.language_, !teamPhotoListReq.language_.isEmpty(), teamPhotoListReq.language_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean z = false;
                while (!z) {
                    try {
                        // readTag returns 0 at the end of input, which sets z and ends the loop.
                        int readTag = ((CodedInputStream) obj).readTag();
                        if (readTag != 0) {
                            // A tag is the field number shifted left 3 bits, OR the wire type: 10
                            // = field 1 length-delimited, 16 = field 2 varint, 26 = field 3
                            // length-delimited, 32 = field 4 varint, 42 = field 5
                            // length-delimited.
                            if (readTag == 10) {
                                UserId.Builder builder = null;
                                // If field 1 appears more than once, later occurrences are merged
                                // into the earlier user instead of replacing it, as protobuf
                                // requires for message fields.
                                if (this.user_ != null) {
                                    builder = (UserId.Builder) this.user_.toBuilder();
                                }
                                this.user_ = (UserId) ((CodedInputStream) obj).readMessage(UserId.parser(), (ExtensionRegistryLite) obj2);
                                if (builder != null) {
                                    builder.mergeFrom((UserId) this.user_);
                                    this.user_ = (UserId) builder.buildPartial();
                                }
                            } else if (readTag == 16) {
                                this.teamID_ = ((CodedInputStream) obj).readInt64();
                            } else if (readTag == 26) {
                                // Invalid UTF-8 in field 3 or 5 fails the parse with
                                // InvalidProtocolBufferException.
                                this.albumID_ = ((CodedInputStream) obj).readStringRequireUtf8();
                            } else if (readTag == 32) {
                                this.nextID_ = ((CodedInputStream) obj).readInt64();
                            } else if (readTag != 42) {
                                // Unknown fields are skipped; skipField returns false only on an
                                // end-group tag, which also stops the loop.
                                if (!((CodedInputStream) obj).skipField(readTag)) {
                                    z = true;
                                }
                            } else {
                                this.language_ = ((CodedInputStream) obj).readStringRequireUtf8();
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped, so fields read before the error remain reachable from it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (TeamPhotoListReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Operations not listed above are not supported by this message.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static TeamPhotoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TeamPhotoListReq> parser() {
        // getParserForType reaches the GET_PARSER branch, so this returns the same lazily created
        // parser each time.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wraps a message in the runtime's instance field. Every mutator calls copyOnWrite before
     * delegating to the message's private setter, so a message already built from this builder is
     * not changed by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamPhotoListReq, Builder> implements TeamPhotoListReqOrBuilder {
        private Builder() {
            super(TeamPhotoListReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public boolean hasUser() {
            // Getters read the wrapped instance directly and never copy it.
            return ((TeamPhotoListReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public UserId getUser() {
            return ((TeamPhotoListReq) this.instance).getUser();
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setUser(userId);
            return this;
        }

        /**
         * Builds the nested builder at this point, so later changes to that builder do not reach
         * this message.
         */
        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setUser(builder);
            return this;
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).mergeUser(userId);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public long getTeamID() {
            return ((TeamPhotoListReq) this.instance).getTeamID();
        }

        public Builder setTeamID(long j) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setTeamID(j);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).clearTeamID();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public String getAlbumID() {
            return ((TeamPhotoListReq) this.instance).getAlbumID();
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public ByteString getAlbumIDBytes() {
            return ((TeamPhotoListReq) this.instance).getAlbumIDBytes();
        }

        public Builder setAlbumID(String str) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setAlbumID(str);
            return this;
        }

        public Builder setAlbumIDBytes(ByteString byteString) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setAlbumIDBytes(byteString);
            return this;
        }

        public Builder clearAlbumID() {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).clearAlbumID();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public long getNextID() {
            return ((TeamPhotoListReq) this.instance).getNextID();
        }

        public Builder setNextID(long j) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setNextID(j);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).clearNextID();
            return this;
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public String getLanguage() {
            return ((TeamPhotoListReq) this.instance).getLanguage();
        }

        @Override // com.ai.marki.protobuf.TeamPhotoListReqOrBuilder
        public ByteString getLanguageBytes() {
            return ((TeamPhotoListReq) this.instance).getLanguageBytes();
        }

        public Builder setLanguage(String str) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setLanguage(str);
            return this;
        }

        public Builder setLanguageBytes(ByteString byteString) {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).setLanguageBytes(byteString);
            return this;
        }

        /**
         * Resets language to the empty string, so field 5 is left out when the message is
         * serialized.
         */
        public Builder clearLanguage() {
            copyOnWrite();
            ((TeamPhotoListReq) this.instance).clearLanguage();
            return this;
        }
    }
}
