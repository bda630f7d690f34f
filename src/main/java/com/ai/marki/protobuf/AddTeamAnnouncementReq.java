/*
 * Holds a request made of a user, a team ID, text content and a list of media items, and converts
 * it to and from the protobuf wire format. The nested Builder changes its own copy of an instance
 * through the public static ...Of helpers, which reach the private mutators. writeTo and
 * getSerializedSize handle fields 1 to 4 in ascending order and skip any field still at its
 * default. The MERGE_FROM_STREAM branch of dynamicMethod reads those fields back by tag. One
 * frozen DEFAULT_INSTANCE serves as the template for parsing, for builder creation and for the
 * lazily built shared parser.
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

public final class AddTeamAnnouncementReq extends GeneratedMessageLite<AddTeamAnnouncementReq, AddTeamAnnouncementReq.Builder> implements AddTeamAnnouncementReqOrBuilder {
    /**
     * Wire field numbers: user is 1, teamID 2, content 3 and mediaItems 4. The tags tested in
     * MERGE_FROM_STREAM are these numbers shifted left by three bits and combined with the wire
     * type.
     */
    public static final int CONTENT_FIELD_NUMBER = 3;
    public static final int MEDIAITEMS_FIELD_NUMBER = 4;
    /**
     * Shared instance returned by both getDefaultInstance and getDefault, and used as the template
     * for parsers and new builders. The static block below freezes it.
     */
    private static final AddTeamAnnouncementReq DEFAULT_INSTANCE = new AddTeamAnnouncementReq();
    /**
     * Built on the first GET_PARSER request under a class lock. It is volatile so that threads
     * passing the unlocked null check see a fully constructed parser.
     */
    private static volatile Parser<AddTeamAnnouncementReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    private int bitField0_;
    private String content_ = "";
    /**
     * Starts as the library's shared empty list, which cannot be modified. Every mutator therefore
     * calls ensureMediaItemsIsMutable before changing it.
     */
    private Internal.ProtobufList<MediaItem> mediaItems_ = emptyProtobufList();
    private long teamID_;
    /**
     * Null means the user field is absent. In that case getUser substitutes UserId's default
     * instance and writeTo leaves out field 1.
     */
    private UserId user_;

    static {
        // Freezes the media list of the shared default so that no caller holding it can add items
        // to it. Builders copy the instance before they write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AddTeamAnnouncementReq() {
    }

    /**
     * Static entry points like this one let Builder, which only holds a reference to an instance,
     * reach the private mutators. Each one forwards its arguments unchanged.
     */
    public static void addAllMediaItemsOf(AddTeamAnnouncementReq addTeamAnnouncementReq, Iterable x1) {
        addTeamAnnouncementReq.addAllMediaItems(x1);
    }

    /**
     * Makes the list modifiable first, then appends every element of values in iteration order.
     */
    private void addAllMediaItems(Iterable<? extends MediaItem> values) {
        ensureMediaItemsIsMutable();
        AbstractMessageLite.addAll(values, (Collection) this.mediaItems_);
    }

    public static void addMediaItemAt(AddTeamAnnouncementReq addTeamAnnouncementReq, int x1, MediaItem x2) {
        addTeamAnnouncementReq.addMediaItems(x1, x2);
    }

    public static void addMediaItemBuilderAt(AddTeamAnnouncementReq addTeamAnnouncementReq, int x1, MediaItem.Builder x2) {
        addTeamAnnouncementReq.addMediaItems(x1, x2);
    }

    public static void addMediaItemBuilderOf(AddTeamAnnouncementReq addTeamAnnouncementReq, MediaItem.Builder x1) {
        addTeamAnnouncementReq.addMediaItems(x1);
    }

    public static void addMediaItemOf(AddTeamAnnouncementReq addTeamAnnouncementReq, MediaItem x1) {
        addTeamAnnouncementReq.addMediaItems(x1);
    }

    /**
     * Rejects null with a NullPointerException before touching the list, so a failed call leaves
     * mediaItems_ as it was.
     */
    private void addMediaItems(MediaItem value) {
        if (value != null) {
            ensureMediaItemsIsMutable();
            this.mediaItems_.add(value);
            return;
        }
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }

    /**
     * Inserts at index and shifts later items one place right. Under the List contract, index must
     * lie between 0 and the current size, inclusive.
     */
    private void addMediaItems(int index, MediaItem value) {
        if (value != null) {
            ensureMediaItemsIsMutable();
            this.mediaItems_.add(index, value);
            return;
        }
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }

    /**
     * Stores the message produced by builderForValue.build(), not the builder itself.
     */
    private void addMediaItems(MediaItem.Builder builderForValue) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.add(builderForValue.build());
    }

    private void addMediaItems(int index, MediaItem.Builder builderForValue) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.add(index, builderForValue.build());
    }

    /**
     * Resets content_ to the default instance's value, which is also content_'s initial value.
     */
    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    public static void clearContentOf(AddTeamAnnouncementReq addTeamAnnouncementReq) {
        addTeamAnnouncementReq.clearContent();
    }

    /**
     * Swaps in the shared empty list rather than clearing the list in place. A later add then goes
     * through ensureMediaItemsIsMutable and makes a fresh copy.
     */
    private void clearMediaItems() {
        this.mediaItems_ = emptyProtobufList();
    }

    public static void clearMediaItemsOf(AddTeamAnnouncementReq addTeamAnnouncementReq) {
        addTeamAnnouncementReq.clearMediaItems();
    }

    public static AddTeamAnnouncementReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Zero is the default for teamID_. While teamID_ is zero, writeTo and getSerializedSize leave
     * out field 2.
     */
    private void clearTeamID() {
        this.teamID_ = 0;
    }

    public static void clearTeamIdOf(AddTeamAnnouncementReq addTeamAnnouncementReq) {
        addTeamAnnouncementReq.clearTeamID();
    }

    /**
     * Null marks the user as absent, so hasUser returns false afterwards.
     */
    private void clearUser() {
        this.user_ = null;
    }

    public static void clearUserOf(AddTeamAnnouncementReq addTeamAnnouncementReq) {
        addTeamAnnouncementReq.clearUser();
    }

    /**
     * Copies on first write. When the list is frozen, a modifiable copy replaces it. A frozen list
     * is either the shared empty list or one frozen by MAKE_IMMUTABLE, and the frozen list itself
     * is never changed.
     */
    private void ensureMediaItemsIsMutable() {
        if (!this.mediaItems_.isModifiable()) {
            this.mediaItems_ = GeneratedMessageLite.mutableCopy(this.mediaItems_);
        }
    }

    public static void mergeUserOf(AddTeamAnnouncementReq addTeamAnnouncementReq, UserId x1) {
        addTeamAnnouncementReq.mergeUser(x1);
    }

    public static void removeMediaItemAt(AddTeamAnnouncementReq addTeamAnnouncementReq, int x1) {
        addTeamAnnouncementReq.removeMediaItems(x1);
    }

    public static void setContentBytesOf(AddTeamAnnouncementReq addTeamAnnouncementReq, ByteString x1) {
        addTeamAnnouncementReq.setContentBytes(x1);
    }

    public static void setContentOf(AddTeamAnnouncementReq addTeamAnnouncementReq, String x1) {
        addTeamAnnouncementReq.setContent(x1);
    }

    public static void setMediaItemAt(AddTeamAnnouncementReq addTeamAnnouncementReq, int x1, MediaItem x2) {
        addTeamAnnouncementReq.setMediaItems(x1, x2);
    }

    public static void setMediaItemBuilderAt(AddTeamAnnouncementReq addTeamAnnouncementReq, int x1, MediaItem.Builder x2) {
        addTeamAnnouncementReq.setMediaItems(x1, x2);
    }

    public static void setTeamIdOf(AddTeamAnnouncementReq addTeamAnnouncementReq, long x1) {
        addTeamAnnouncementReq.setTeamID(x1);
    }

    public static void setUserBuilderOf(AddTeamAnnouncementReq addTeamAnnouncementReq, UserId.Builder x1) {
        addTeamAnnouncementReq.setUser(x1);
    }

    public static void setUserOf(AddTeamAnnouncementReq addTeamAnnouncementReq, UserId x1) {
        addTeamAnnouncementReq.setUser(x1);
    }

    /**
     * Starts a builder from the default instance, so all four fields begin at their defaults.
     */
    public static Builder newBuilder() {
        Builder builder = (Builder) DEFAULT_INSTANCE.toBuilder();
        return builder;
    }

    /**
     * Writes fields in ascending number order and skips those at their default: a null user, a
     * teamID of 0 and empty content. Each media item becomes its own field 4 entry, so an empty
     * list writes nothing. getSerializedSize must test the same conditions, or its length will not
     * match the bytes written here.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamID_ != 0) {
            output.writeInt64(2, this.teamID_);
        }
        if (!this.content_.isEmpty()) {
            output.writeString(3, getContent());
        }
        for (int i = 0; i < this.mediaItems_.size(); i++) {
            output.writeMessage(4, this.mediaItems_.get(i));
        }
    }

    /**
     * Reads a length prefix and then that many bytes, so several messages can follow one another
     * in one stream.
     */
    public static AddTeamAnnouncementReq parseDelimitedFrom(InputStream input) throws IOException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        return req;
    }

    /**
     * Returns the shared parser that dynamicMethod creates lazily in its GET_PARSER case.
     */
    public static Parser<AddTeamAnnouncementReq> parser() {
        Parser<AddTeamAnnouncementReq> parserForType = DEFAULT_INSTANCE.getParserForType();
        return parserForType;
    }

    /**
     * Removes the item at index and shifts later items one place left. index must refer to an
     * existing item.
     */
    private void removeMediaItems(int index) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.remove(index);
    }

    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }

    /**
     * Checks that the bytes are valid UTF-8 before decoding them, so content_ stays as it was when
     * the check fails.
     */
    private void setContentBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
            return;
        }
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }

    /**
     * Replaces an existing item, so index must lie between 0 and size minus 1.
     */
    private void setMediaItems(int index, MediaItem value) {
        if (value != null) {
            ensureMediaItemsIsMutable();
            this.mediaItems_.set(index, value);
            return;
        }
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }

    private void setMediaItems(int index, MediaItem.Builder builderForValue) {
        ensureMediaItemsIsMutable();
        this.mediaItems_.set(index, builderForValue.build());
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    /**
     * Rejects null, so the only way to mark the user absent is clearUser.
     */
    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        NullPointerException nullPointerException = new NullPointerException();
        throw nullPointerException;
    }

    /**
     * Replaces any earlier user outright with the built message. mergeUser instead combines the
     * fields of the two users.
     */
    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    @Override
    public MediaItem getMediaItems(int index) {
        MediaItem mediaItem = (MediaItem) this.mediaItems_.get(index);
        return mediaItem;
    }

    @Override
    public List<MediaItem> getMediaItemsList() {
        // Returns the internal list itself. Builder wraps it in an unmodifiable view before
        // handing it out.
        return this.mediaItems_;
    }

    /**
     * Returns the same element as getMediaItems, cast to the MediaItemOrBuilder type.
     */
    public MediaItemOrBuilder getMediaItemsOrBuilder(int index) {
        MediaItemOrBuilder mediaItemOrBuilder = (MediaItemOrBuilder) this.mediaItems_.get(index);
        return mediaItemOrBuilder;
    }

    public List<? extends MediaItemOrBuilder> getMediaItemsOrBuilderList() {
        return this.mediaItems_;
    }

    /**
     * Copies the set fields of prototype into a new builder through mergeFrom.
     */
    public static Builder newBuilder(AddTeamAnnouncementReq prototype) {
        Builder builder = (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        return builder;
    }

    public static AddTeamAnnouncementReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(InputStream input) throws IOException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(CodedInputStream input) throws IOException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        return req;
    }

    public static AddTeamAnnouncementReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AddTeamAnnouncementReq req = (AddTeamAnnouncementReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        return req;
    }

    @Override
    public int getMediaItemsCount() {
        int size = this.mediaItems_.size();
        return size;
    }

    /**
     * Single dispatch point for creating instances and builders, freezing, visiting, parsing from
     * a stream and looking up the parser. The GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM cases
     * leave the switch, so both return DEFAULT_INSTANCE from the last line.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                AddTeamAnnouncementReq addTeamAnnouncementReq = new AddTeamAnnouncementReq();
                return addTeamAnnouncementReq;
            case IS_INITIALIZED:
                // Returns the default instance without checking any of the four fields.
                AddTeamAnnouncementReq addTeamAnnouncementReq2 = DEFAULT_INSTANCE;
                return addTeamAnnouncementReq2;
            case NEW_BUILDER:
                // The null argument selects the Builder(ProtobufPlaceholder) constructor, which
                // delegates to the private no-argument one.
                Builder builder = new Builder(null);
                return builder;
            case MAKE_IMMUTABLE:
                // Only the media list is frozen here. After this, any list mutator first copies
                // the list through ensureMediaItemsIsMutable.
                this.mediaItems_.makeImmutable();
                return null;
            case VISIT:
                // Combines this message with other field by field through the visitor. Presence of
                // a scalar is judged by a non-default value: teamID_ not zero, content_ not empty.
                // The user goes to visitMessage and the media items go to visitList.
                Visitor visitor = (Visitor) arg0;
                AddTeamAnnouncementReq other = (AddTeamAnnouncementReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_, other.teamID_ != 0, other.teamID_);
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                this.mediaItems_ = visitor.visitList(this.mediaItems_, other.mediaItems_);
                // bitField0_ takes in other's bits only when the visitor is the merge visitor.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                AddTeamAnnouncementReq addTeamAnnouncementReq3 = this;
                return addTeamAnnouncementReq3;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag at a time until readTag returns 0 at end of input or skipField
                // reports the end of a group. A tag is the field number times 8 plus the wire
                // type. So 10 is field 1 length-delimited (1*8+2), 16 is field 2 as a varint
                // (2*8+0), and 26 and 34 are fields 3 and 4, both length-delimited.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If a user is already present, for example from an earlier field 1
                            // entry in the same input, the newly read user is merged into it so
                            // fields from both entries combine. Otherwise the parsed user is
                            // stored directly.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.teamID_ = input.readInt64();
                        } else if (tag == 26) {
                            // Decoding requires valid UTF-8. Bad bytes raise
                            // InvalidProtocolBufferException, which the catch below wraps.
                            this.content_ = input.readStringRequireUtf8();
                        } else if (tag != 34) {
                            // Any other tag is skipped rather than rejected, so fields this class
                            // does not define do not stop parsing.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // Field 4 repeats: each entry appends one item, after the list is
                            // copied if it is frozen.
                            if (!this.mediaItems_.isModifiable()) {
                                this.mediaItems_ = GeneratedMessageLite.mutableCopy(this.mediaItems_);
                            }
                            this.mediaItems_.add(input.readMessage(MediaItem.parser(), extensionRegistry));
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception and rethrows it
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e2) {
                        // A plain I/O failure becomes an InvalidProtocolBufferException with the
                        // same message, then receives the same wrapping.
                        RuntimeException runtimeException2 = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException2;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first caller builds the parser, and later
                // callers skip the lock once PARSER is set.
                if (PARSER == null) {
                    synchronized (AddTeamAnnouncementReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                Parser<AddTeamAnnouncementReq> parser = PARSER;
                return parser;
            default:
                UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
                throw unsupportedOperationException;
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        // Encodes content_ to UTF-8 on every call; the encoded form is not cached.
        ByteString copyFromUtf8 = ByteString.copyFromUtf8(this.content_);
        return copyFromUtf8;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    @Override
    public UserId getUser() {
        // Never returns null. An absent user yields UserId's default instance, so callers use
        // hasUser to tell an absent user from an empty one.
        if (this.user_ == null) {
            UserId defaultInstance = UserId.getDefaultInstance();
            return defaultInstance;
        }
        UserId userId = this.user_;
        return userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    private void mergeUser(UserId value) {
        // When no real user is present (null or the default instance), value is stored as it is.
        // Otherwise a builder seeded with the current user merges value over it, so fields set in
        // value win and the others are kept.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
            return;
        }
        this.user_ = (UserId) ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
    }

    public static AddTeamAnnouncementReq getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached total
        // is returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each term counts the tag plus the payload. Example: a teamID of 5 and nothing else gives
        // 2 bytes, one for tag 16 and one for the varint 5.
        int size2 = 0;
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, this.teamID_);
        }
        if (!this.content_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getContent());
        }
        for (int i = 0; i < this.mediaItems_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(4, this.mediaItems_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Changes a private copy of the message. Every setter calls copyOnWrite first, so a message
     * already returned by build is not altered, then routes the change through the static ...Of
     * helpers. Getters read straight from the current instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AddTeamAnnouncementReq, Builder> implements AddTeamAnnouncementReqOrBuilder {
        private Builder() {
            // Starts from the shared default instance, which copyOnWrite copies before the first
            // change.
            super(AddTeamAnnouncementReq.getDefault());
        }

        public Builder addAllMediaItems(Iterable<? extends MediaItem> values) {
            copyOnWrite();
            AddTeamAnnouncementReq.addAllMediaItemsOf((AddTeamAnnouncementReq) this.instance, values);
            return this;
        }

        public Builder addMediaItems(MediaItem value) {
            copyOnWrite();
            AddTeamAnnouncementReq.addMediaItemOf((AddTeamAnnouncementReq) this.instance, value);
            return this;
        }

        public Builder addMediaItems(int index, MediaItem value) {
            copyOnWrite();
            AddTeamAnnouncementReq.addMediaItemAt((AddTeamAnnouncementReq) this.instance, index, value);
            return this;
        }

        public Builder addMediaItems(MediaItem.Builder builderForValue) {
            copyOnWrite();
            AddTeamAnnouncementReq.addMediaItemBuilderOf((AddTeamAnnouncementReq) this.instance, builderForValue);
            return this;
        }

        public Builder addMediaItems(int index, MediaItem.Builder builderForValue) {
            copyOnWrite();
            AddTeamAnnouncementReq.addMediaItemBuilderAt((AddTeamAnnouncementReq) this.instance, index, builderForValue);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            AddTeamAnnouncementReq.clearContentOf((AddTeamAnnouncementReq) this.instance);
            return this;
        }

        public Builder clearMediaItems() {
            copyOnWrite();
            AddTeamAnnouncementReq.clearMediaItemsOf((AddTeamAnnouncementReq) this.instance);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            AddTeamAnnouncementReq.clearTeamIdOf((AddTeamAnnouncementReq) this.instance);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            AddTeamAnnouncementReq.clearUserOf((AddTeamAnnouncementReq) this.instance);
            return this;
        }

        public Builder removeMediaItems(int index) {
            copyOnWrite();
            AddTeamAnnouncementReq.removeMediaItemAt((AddTeamAnnouncementReq) this.instance, index);
            return this;
        }

        public Builder setContent(String value) {
            copyOnWrite();
            AddTeamAnnouncementReq.setContentOf((AddTeamAnnouncementReq) this.instance, value);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            AddTeamAnnouncementReq.setContentBytesOf((AddTeamAnnouncementReq) this.instance, value);
            return this;
        }

        public Builder setMediaItems(int index, MediaItem value) {
            copyOnWrite();
            AddTeamAnnouncementReq.setMediaItemAt((AddTeamAnnouncementReq) this.instance, index, value);
            return this;
        }

        public Builder setMediaItems(int index, MediaItem.Builder builderForValue) {
            copyOnWrite();
            AddTeamAnnouncementReq.setMediaItemBuilderAt((AddTeamAnnouncementReq) this.instance, index, builderForValue);
            return this;
        }

        @Override
        public MediaItem getMediaItems(int index) {
            MediaItem mediaItems = ((AddTeamAnnouncementReq) this.instance).getMediaItems(index);
            return mediaItems;
        }

        @Override
        public List<MediaItem> getMediaItemsList() {
            // Wraps the list so callers cannot change the builder's items by a path that skips
            // copyOnWrite.
            List<MediaItem> unmodifiableList = Collections.unmodifiableList(((AddTeamAnnouncementReq) this.instance).getMediaItemsList());
            return unmodifiableList;
        }

        @Override
        public int getMediaItemsCount() {
            int mediaItemsCount = ((AddTeamAnnouncementReq) this.instance).getMediaItemsCount();
            return mediaItemsCount;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            AddTeamAnnouncementReq.setTeamIdOf((AddTeamAnnouncementReq) this.instance, value);
            return this;
        }

        @Override
        public String getContent() {
            String content = ((AddTeamAnnouncementReq) this.instance).getContent();
            return content;
        }

        @Override
        public ByteString getContentBytes() {
            ByteString contentBytes = ((AddTeamAnnouncementReq) this.instance).getContentBytes();
            return contentBytes;
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            AddTeamAnnouncementReq.setUserOf((AddTeamAnnouncementReq) this.instance, value);
            return this;
        }

        @Override
        public long getTeamID() {
            long teamID = ((AddTeamAnnouncementReq) this.instance).getTeamID();
            return teamID;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            AddTeamAnnouncementReq.setUserBuilderOf((AddTeamAnnouncementReq) this.instance, builderForValue);
            return this;
        }

        @Override
        public UserId getUser() {
            UserId user = ((AddTeamAnnouncementReq) this.instance).getUser();
            return user;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            AddTeamAnnouncementReq.mergeUserOf((AddTeamAnnouncementReq) this.instance, value);
            return this;
        }

        /**
         * Used by the NEW_BUILDER case of dynamicMethod; the argument is ignored.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        @Override
        public boolean hasUser() {
            boolean hasUser = ((AddTeamAnnouncementReq) this.instance).hasUser();
            return hasUser;
        }
    }
}
