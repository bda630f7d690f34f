/*
 * A protobuf-lite request message holding a user sub-message, three integer fields and two UTF-8
 * strings, with a Builder as the only public way to set them. Builder calls run copyOnWrite and
 * then the private setter of the same name on its own instance. writeTo and getSerializedSize
 * apply the same skip-if-default tests, so the computed size always matches the bytes written.
 * Every parseFrom variant hands DEFAULT_INSTANCE to GeneratedMessageLite, which reaches
 * dynamicMethod to create an empty instance and fill it from the tag loop in MERGE_FROM_STREAM.
 * DEFAULT_INSTANCE and the lazily built PARSER are static state shared by all threads.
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

public final class TeamAlbumListReq extends
        GeneratedMessageLite<TeamAlbumListReq, TeamAlbumListReq.Builder> implements
        TeamAlbumListReqOrBuilder {
    /**
     * Both strings start empty rather than null, which writeTo, getSerializedSize and the VISIT
     * case rely on when they call isEmpty() on them without a null check.
     */
    private TeamAlbumListReq() {
        albumID_ = "";
        language_ = "";
    }

    /**
     * Each field number is the high part of its wire tag: tag = number << 3 | wire type, which
     * produces the case labels 10, 16, 24, 34, 40 and 50 in MERGE_FROM_STREAM.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null reference means the user is unset; hasUser, writeTo and getSerializedSize all test
     * this reference.
     */
    private UserId user_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamID_;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    public static final int ALBUMID_FIELD_NUMBER = 4;
    private String albumID_;
    public static final int NEXTID_FIELD_NUMBER = 5;
    private long nextID_;
    public static final int LANGUAGE_FIELD_NUMBER = 6;
    private String language_;

    @Override
    public boolean hasUser() {
        // Only the message field tracks presence; the scalar and string fields have no has-method
        // and count as absent when zero or empty.
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        // Never returns null: an unset user reads as the shared UserId default instance.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Calling getClass() on a null value throws NullPointerException before the field is
        // touched.
        value.getClass();
        user_ = value;
    }

    private void setUser(
            UserId.Builder builderForValue) {
        // The UserId is built at once, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // Only an existing, non-default user is merged field by field with the incoming value;
        // when user_ is null or the default instance, the incoming value is stored as it is.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        // Back to null, so hasUser turns false and field 1 is left out of the encoding.
        user_ = null;
    }

    @Override
    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {
        teamID_ = value;
    }

    private void clearTeamID() {
        teamID_ = 0L;
    }

    @Override
    public int getType() {
        return type_;
    }

    private void setType(int value) {
        type_ = value;
    }

    private void clearType() {
        type_ = 0;
    }

    @Override
    public String getAlbumID() {
        return albumID_;
    }

    @Override
    public ByteString
    getAlbumIDBytes() {
        // Encodes the current string to UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(albumID_);
    }

    private void setAlbumID(
            String value) {
        value.getClass();
        albumID_ = value;
    }

    private void clearAlbumID() {
        // Resets to the default instance's value, the empty string set in the constructor.
        albumID_ = getDefaultInstance().getAlbumID();
    }

    private void setAlbumIDBytes(
            ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 make this check throw before albumID_ is assigned.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        albumID_ = value.toStringUtf8();
    }

    @Override
    public long getNextID() {
        return nextID_;
    }

    private void setNextID(long value) {
        nextID_ = value;
    }

    private void clearNextID() {
        nextID_ = 0L;
    }

    @Override
    public String getLanguage() {
        return language_;
    }

    @Override
    public ByteString
    getLanguageBytes() {
        return ByteString.copyFromUtf8(language_);
    }

    private void setLanguage(
            String value) {
        value.getClass();
        language_ = value;
    }

    private void clearLanguage() {
        // Same reset as clearAlbumID: the default instance holds an empty language.
        language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        // Decoding happens only after the UTF-8 check above has passed.
        language_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and any field at its default (null,
        // 0 or empty) is skipped, so a fresh request encodes to zero bytes. Example: only teamID_
        // = 5 set gives tag byte 16 then varint 5, two bytes in all.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (type_ != 0) {
            output.writeInt32(3, type_);
        }
        if (!albumID_.isEmpty()) {
            output.writeString(4, getAlbumID());
        }
        if (nextID_ != 0L) {
            output.writeInt64(5, nextID_);
        }
        if (!language_.isEmpty()) {
            output.writeString(6, getLanguage());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached value other than -1 is a size already computed and is returned without
        // recounting.
        if (size != -1)
            return size;

        // Each test below mirrors one in writeTo; if the two drift apart the size no longer
        // matches the bytes written. Example: with teamID_ = 5 alone, computeInt64Size(2, 5) is 1
        // tag byte plus 1 value byte, so size is 2.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        if (!albumID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getAlbumID());
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, nextID_);
        }
        if (!language_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getLanguage());
        }
        // Stored so later calls take the early return above.
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamAlbumListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The default instance serves as the prototype: the runtime builds a new message from it
        // and fills it through MERGE_FROM_STREAM, and malformed input surfaces as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamAlbumListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamAlbumListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamAlbumListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamAlbumListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamAlbumListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamAlbumListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form first reads a varint length and then parses exactly that many bytes,
        // so several messages can follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamAlbumListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamAlbumListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamAlbumListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamAlbumListReq prototype) {
        // Merges the prototype into a fresh builder, copying its non-default fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every setter, clear and merge method runs copyOnWrite before forwarding to the instance, so
     * a message already returned by build() is not changed by later builder calls. The getters
     * read the current instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamAlbumListReq, Builder> implements
            TeamAlbumListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamAlbumListReq.newBuilder()
        private Builder() {
            // The builder starts out sharing DEFAULT_INSTANCE; copyOnWrite swaps in a mutable copy
            // before the first write.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite must precede the mutation, or the change could land on a shared or
            // already-built instance.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Uses the same rule as the private mergeUser: merge into a non-default user, else
            // replace.
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * team id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */

        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         * team id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         * team id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>int32 type = 3;</code>
         */

        @Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 3;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>int32 type = 3;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string albumID = 4;</code>
         */

        @Override
        public String getAlbumID() {
            return instance.getAlbumID();
        }

        /**
         * <code>string albumID = 4;</code>
         */

        @Override
        public ByteString
        getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }

        /**
         * <code>string albumID = 4;</code>
         */
        public Builder setAlbumID(
                String value) {
            copyOnWrite();
            instance.setAlbumID(value);
            return this;
        }

        /**
         * <code>string albumID = 4;</code>
         */
        public Builder clearAlbumID() {
            copyOnWrite();
            instance.clearAlbumID();
            return this;
        }

        /**
         * <code>string albumID = 4;</code>
         */
        public Builder setAlbumIDBytes(
                ByteString value) {
            copyOnWrite();
            // The UTF-8 check runs inside the instance setter, so invalid bytes throw after
            // copyOnWrite but leave albumID_ unchanged.
            instance.setAlbumIDBytes(value);
            return this;
        }

        /**
         * <code>int64 nextID = 5;</code>
         */

        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <code>int64 nextID = 5;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <code>int64 nextID = 5;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string language = 6;</code>
         */

        @Override
        public String getLanguage() {
            return instance.getLanguage();
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string language = 6;</code>
         */

        @Override
        public ByteString
        getLanguageBytes() {
            return instance.getLanguageBytes();
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string language = 6;</code>
         */
        public Builder setLanguage(
                String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string language = 6;</code>
         */
        public Builder clearLanguage() {
            copyOnWrite();
            instance.clearLanguage();
            return this;
        }

        /**
         * <pre>
         * 语言
         * </pre>
         *
         * <code>string language = 6;</code>
         */
        public Builder setLanguageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLanguageBytes(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0, Object arg1) {
        // The lite runtime routes construction, merging, parsing and parser lookup through this
        // switch; any value it does not handle reaches the UnsupportedOperationException at the
        // end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamAlbumListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No field holds a mutable list or map, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // VISIT merges other into this message field by field. For the scalars and strings
                // the boolean arguments tell the visitor whether each side is non-default; with a
                // merge visitor a zero or empty value in other keeps this side. Example:
                // this.teamID_ = 7 and other.teamID_ = 0 leaves 7.
                Visitor visitor = (Visitor) arg0;
                TeamAlbumListReq other = (TeamAlbumListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                albumID_ = visitor.visitString(!albumID_.isEmpty(),
                        albumID_, !other.albumID_.isEmpty(), other.albumID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                language_ = visitor.visitString(!language_.isEmpty(),
                        language_, !other.language_.isEmpty(), other.language_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped so input carrying fields this message
                                // does not define still parses; skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2, a length-delimited sub-message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears twice, the second copy is merged into the
                                // first rather than replacing it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint; a repeated occurrence simply
                            // overwrites the value, so the last one wins.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                // Tag 24 is field 3 as a varint, read into a 32-bit int.
                                type_ = input.readInt32();
                                break;
                            }
                            case 34: {
                                // Tag 34 is field 4, length-delimited; readStringRequireUtf8
                                // throws InvalidProtocolBufferException on invalid UTF-8.
                                String s = input.readStringRequireUtf8();

                                albumID_ = s;
                                break;
                            }
                            case 40: {

                                // Tag 40 is field 5 as a varint.
                                nextID_ = input.readInt64();
                                break;
                            }
                            case 50: {
                                // Tag 50 is field 6, length-delimited, under the same UTF-8 rule
                                // as field 4.
                                String s = input.readStringRequireUtf8();

                                language_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors are wrapped in RuntimeException, because dynamicMethod declares no
                    // checked exceptions, and the partially filled message is attached to the
                    // error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException so callers
                    // see a single error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own: when the loop ends it falls through to
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds a single parser on first use; PARSER is volatile
                // so the published reference is visible to other threads.
                if (PARSER == null) {
                    synchronized (TeamAlbumListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final TeamAlbumListReq DEFAULT_INSTANCE;

    static {
        // The shared default is built and frozen once at class load; every builder starts from it
        // and every parse uses it as the prototype.
        DEFAULT_INSTANCE = new TeamAlbumListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamAlbumListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamAlbumListReq> PARSER;

    public static Parser<TeamAlbumListReq> parser() {
        // getParserForType reaches GET_PARSER in dynamicMethod, so this returns the lazily created
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
