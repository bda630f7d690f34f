/*
 * Holds a protobuf-lite request carrying two nested messages, a UserId (field 1) and a Music
 * (field 2), and converts it to and from the wire format. Each field is null until set, so the
 * has-methods report presence while the getters substitute the nested type's default instance.
 * Parsing runs from the parseFrom overloads into dynamicMethod's MERGE_FROM_STREAM loop, which
 * merges repeated occurrences of a field. getSerializedSize and writeTo emit only non-null fields,
 * and public edits go through Builder, which copies its wrapped request before each change and
 * calls the private mutators through the static ...Of methods.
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

public final class PostMusicReq extends GeneratedMessageLite<PostMusicReq, PostMusicReq.Builder> implements PostMusicReqOrBuilder {
    /**
     * Empty request with both fields null; newBuilder, parser() and every parseFrom overload start
     * from it.
     */
    private static final PostMusicReq DEFAULT_INSTANCE = new PostMusicReq();
    public static final int MUSIC_FIELD_NUMBER = 2;
    /**
     * Built lazily under the lock in GET_PARSER; volatile makes the finished parser visible to
     * other threads.
     */
    private static volatile Parser<PostMusicReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means absent; an explicitly set empty Music still counts as present and is written as a
     * zero-length field costing 2 bytes.
     */
    private Music music_;
    private UserId user_;

    private PostMusicReq() {
    }

    private void clearUser() {
        // Setting null rather than the default instance is what makes hasUser return false
        // afterwards.
        this.user_ = null;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        // throw null raises NullPointerException; clearUser is the way to remove the field.
        throw null;
    }

    private void setUser(UserId.Builder builderForValue) {
        // build() snapshots the nested builder, so later edits to builderForValue do not reach
        // this request.
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // With nothing real to merge into, value is taken as is; otherwise its set fields are laid
        // over the current ones through a builder, and buildPartial skips the required-field
        // check.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (UserId) UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so callers can read nested fields without checking first; hasUser
        // tells an absent user from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    private void clearMusic() {
        this.music_ = null;
    }

    private void setMusic(Music value) {
        if (value != null) {
            this.music_ = value;
            return;
        }
        throw null;
    }

    private void setMusic(Music.Builder builderForValue) {
        this.music_ = (Music) builderForValue.build();
    }

    private void mergeMusic(Music value) {
        Music music = this.music_;
        // Same rule as mergeUser: replace when absent or the shared default, otherwise merge field
        // by field.
        if (music == null || music == Music.getDefaultInstance()) {
            this.music_ = value;
        } else {
            this.music_ = (Music) Music.newBuilder(this.music_).mergeFrom(value).buildPartial();
        }
    }

    @Override
    public Music getMusic() {
        Music music = this.music_;
        // Falls back to Music's default instance when unset.
        return music == null ? Music.getDefaultInstance() : music;
    }

    @Override
    public boolean hasMusic() {
        return this.music_ != null;
    }

    public static PostMusicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PostMusicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Dispatch point the protobuf-lite base class calls; cases that break out of the switch return
     * DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PostMusicReq();
            case IS_INITIALIZED:
                // A non-null answer reports the request as initialized; the nested messages are
                // not checked here.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((ProtobufPlaceholder) null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                PostMusicReq other = (PostMusicReq) arg1;
                // With the merge visitor, a null side yields the other value, and two present
                // values are merged field by field.
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.music_ = (Music) visitor.visitMessage(this.music_, other.music_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean z = false;
                while (!z) {
                    try {
                        // Tag 10 is field 1 and tag 18 is field 2, both wire type 2 (number << 3 |
                        // 2, length-delimited); other tags are skipped and not kept.
                        int tag = input.readTag();
                        if (tag == 0) {
                            z = true;
                        } else if (tag == 10) {
                            UserId.Builder subBuilder = null;
                            // If user_ already appeared earlier in the stream, its builder is kept
                            // so the new occurrence merges into it instead of replacing it, as the
                            // wire format requires for message fields.
                            if (this.user_ != null) {
                                subBuilder = (UserId.Builder) this.user_.toBuilder();
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with UserId's parser.
                            UserId userId = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            this.user_ = userId;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userId);
                                // For example, a first occurrence that sets one field and a second
                                // that sets another end up as one UserId with both fields.
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            Music.Builder subBuilder2 = null;
                            if (this.music_ != null) {
                                // Same merge-on-repeat handling as field 1.
                                subBuilder2 = (Music.Builder) this.music_.toBuilder();
                            }
                            Music music = (Music) input.readMessage(Music.parser(), extensionRegistryLite);
                            this.music_ = music;
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(music);
                                this.music_ = (Music) subBuilder2.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions;
                        // setUnfinishedMessage attaches what was parsed so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // I/O failures become InvalidProtocolBufferException first, so the wrapper
                        // always holds that type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Locks only until the parser exists; the second check inside the lock ensures
                // only one parser is created.
                if (PARSER == null) {
                    synchronized (PostMusicReq.class) {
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

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostMusicReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PostMusicReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostMusicReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostMusicReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostMusicReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostMusicReq parseFrom(InputStream input) throws IOException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostMusicReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostMusicReq parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint length before the message bytes.
        return (PostMusicReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostMusicReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostMusicReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostMusicReq parseFrom(CodedInputStream input) throws IOException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostMusicReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PostMusicReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PostMusicReq prototype) {
        // Starts from an empty request and merges the prototype in, so its present fields are
        // copied into the builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PostMusicReq, Builder> implements PostMusicReqOrBuilder {
        /**
         * The argument is not used; NEW_BUILDER passes null.
         */
        public Builder(ProtobufPlaceholder x0) {
            this();
        }

        private Builder() {
            super(PostMusicReq.defaultInstance());
        }

        public Builder clearUser() {
            // copyOnWrite detaches the builder from any request already returned by build(), so
            // that request keeps its fields.
            copyOnWrite();
            PostMusicReq.clearUserOf((PostMusicReq) this.instance);
            return this;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            PostMusicReq.setUserOf((PostMusicReq) this.instance, value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built at this call; changes made to it afterwards need another
            // setUser.
            PostMusicReq.setUserFromBuilderOf((PostMusicReq) this.instance, builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Merges into the current user by the rule in the private mergeUser.
            PostMusicReq.mergeUserOf((PostMusicReq) this.instance, value);
            return this;
        }

        @Override
        public UserId getUser() {
            // Reads the builder's current instance, including edits not yet built.
            return ((PostMusicReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((PostMusicReq) this.instance).hasUser();
        }

        public Builder clearMusic() {
            copyOnWrite();
            PostMusicReq.clearMusicOf((PostMusicReq) this.instance);
            return this;
        }

        public Builder setMusic(Music.Builder builderForValue) {
            copyOnWrite();
            PostMusicReq.setMusicFromBuilderOf((PostMusicReq) this.instance, builderForValue);
            return this;
        }

        public Builder setMusic(Music value) {
            copyOnWrite();
            PostMusicReq.setMusicOf((PostMusicReq) this.instance, value);
            return this;
        }

        public Builder mergeMusic(Music value) {
            copyOnWrite();
            PostMusicReq.mergeMusicOf((PostMusicReq) this.instance, value);
            return this;
        }

        @Override
        public Music getMusic() {
            return ((PostMusicReq) this.instance).getMusic();
        }

        @Override
        public boolean hasMusic() {
            return ((PostMusicReq) this.instance).hasMusic();
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            // Adds tag, length varint and nested size: a UserId that serializes to 5 bytes costs 1
            // + 1 + 5 = 7.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.music_ != null) {
            size2 += CodedOutputStream.computeMessageSize(2, getMusic());
        }
        // Stored so later calls skip the nested size computations; -1 above means not yet
        // computed.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            // Presence is tested on the raw field, so an explicitly set empty message is still
            // written and an unset one is not.
            output.writeMessage(1, getUser());
        }
        if (this.music_ != null) {
            output.writeMessage(2, getMusic());
        }
    }

    // Static entry points the Builder uses to reach the private mutators.
    public static void clearUserOf(PostMusicReq instance) {
        // Edits the instance directly; Builder runs copyOnWrite before calling here.
        instance.clearUser();
    }

    public static void setUserOf(PostMusicReq instance, UserId value) {
        instance.setUser(value);
    }

    public static void setUserFromBuilderOf(PostMusicReq instance, UserId.Builder builderForValue) {
        // Passes the builder on; the private setUser builds it.
        instance.setUser(builderForValue);
    }

    public static void mergeUserOf(PostMusicReq instance, UserId value) {
        instance.mergeUser(value);
    }

    public static void clearMusicOf(PostMusicReq instance) {
        instance.clearMusic();
    }

    public static void setMusicOf(PostMusicReq instance, Music value) {
        instance.setMusic(value);
    }

    public static void setMusicFromBuilderOf(PostMusicReq instance, Music.Builder builderForValue) {
        instance.setMusic(builderForValue);
    }

    public static void mergeMusicOf(PostMusicReq instance, Music value) {
        instance.mergeMusic(value);
    }
}
