/*
 * Defines an immutable protobuf-lite message with three fields: a nested UserId (field 1), a
 * 64-bit team ID (field 2) and an ordered list of ImportItem messages (field 3). The Builder never
 * holds its own field values. Each Builder mutator calls copyOnWrite and then one of the message's
 * private setters on its internal instance, so built messages are not changed afterwards.
 * Serialization goes through writeTo and getSerializedSize, which skip unset or default values.
 * Parsing, merging, freezing and parser creation go through dynamicMethod, which the protobuf
 * runtime calls with a MethodToInvoke selector, using the frozen DEFAULT_INSTANCE as the
 * prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code ImportTeamMemberReq}
 */
public final class ImportTeamMemberReq extends
        GeneratedMessageLite<ImportTeamMemberReq, ImportTeamMemberReq.Builder> implements
        ImportTeamMemberReqOrBuilder {
    /**
     * Starts the list as the shared empty immutable protobuf list, so every mutation path must
     * copy it first through ensureItemsIsMutable. The constructor is private, so new instances
     * come only from the static initializer and the NEW_MUTABLE_INSTANCE branch of dynamicMethod.
     */
    private ImportTeamMemberReq() {
        items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null value means field 1 is absent. hasUser tests for null, getUser substitutes the
     * default instance, and writeTo omits the field entirely.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null. An unset field reads as UserId's default instance, so callers that
        // need to tell "unset" from "empty" must check hasUser first.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here because null is reserved for the unset state; clearUser is the
        // only way to return to it.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // A set, non-default user is merged field by field with value, with value's set fields
        // overriding. An unset or default user is simply replaced by value. For example, if user_
        // is unset, mergeUser(u) leaves user_ == u.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Uses proto3 scalar rules with no presence bit: 0 is both the default and the "not set"
     * value, and writeTo does not emit it.
     */
    private long teamID_;

    /**
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        // Any long is accepted, including negatives. Setting 0 cannot be told apart from
        // clearTeamID once the message is serialized.
        teamID_ = value;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * The list may be the shared empty list, a mutable copy, or a list frozen when the message is
     * made immutable. Mutators therefore always go through ensureItemsIsMutable rather than
     * writing to it directly.
     */
    private Internal.ProtobufList<ImportItem> items_;

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public java.util.List<ImportItem> getItemsList() {
        // Returns the backing list itself, not a copy. On a built message that list is frozen, so
        // any attempt to mutate it through this reference fails.
        return items_;
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public java.util.List<? extends ImportItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public int getItemsCount() {
        return items_.size();
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public ImportItem getItems(int index) {
        // Uses normal List indexing, so an index outside 0 to getItemsCount() - 1 throws
        // IndexOutOfBoundsException.
        return items_.get(index);
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public ImportItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }

    /**
     * Copies the list whenever it is the shared empty list or a frozen one. This keeps the shared
     * empty list and lists owned by built messages from ever being changed in place.
     */
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ =
                    GeneratedMessageLite.mutableCopy(items_);
        }
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void setItems(
            int index, ImportItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.set(index, value);
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void setItems(
            int index, ImportItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void addItems(ImportItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void addItems(
            int index, ImportItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        // Inserts at index and shifts later items up by one. An index equal to the current size
        // appends.
        items_.add(index, value);
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void addItems(
            ImportItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void addItems(
            int index, ImportItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void addAllItems(
            Iterable<? extends ImportItem> values) {
        ensureItemsIsMutable();
        // Runs after ensureItemsIsMutable because addAll writes straight into items_. Values are
        // appended in iteration order after any existing items.
        AbstractMessageLite.addAll(
                values, items_);
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void clearItems() {
        // Swaps in the shared empty list instead of clearing in place, so a list that may be
        // frozen or shared is left untouched.
        items_ = emptyProtobufList();
    }

    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        // Later items shift down by one, so removing index 0 from three items leaves the former
        // items 1 and 2 at indices 0 and 1.
        items_.remove(index);
    }

    /**
     * Writes fields in ascending field number order. The user is written whenever it is non-null,
     * even if it equals the default instance. teamID is written only when nonzero. Each list
     * element is written as its own field-3 record, in list order.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
    }

    /**
     * memoizedSerializedSize starts at -1, which means "not yet computed". The first call stores
     * the sum and later calls return it. This is only sound because built messages are immutable.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // A sample size: teamID 5 costs 1 tag byte plus 1 varint byte, which is 2. A negative
        // teamID is encoded as a 10-byte varint, so it costs 11.
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ImportTeamMemberReq parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
        // which drives the MERGE_FROM_STREAM branch of dynamicMethod. The registry variants pass
        // extensionRegistry along to nested message reads.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ImportTeamMemberReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImportTeamMemberReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ImportTeamMemberReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImportTeamMemberReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ImportTeamMemberReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImportTeamMemberReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint byte-length prefix first and then exactly that many bytes as one message.
        // This allows several messages to be read back-to-back from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImportTeamMemberReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImportTeamMemberReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ImportTeamMemberReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The result is a Builder whose instance is DEFAULT_INSTANCE until its first mutator call,
        // which copies it.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImportTeamMemberReq prototype) {
        // Copies every set field of prototype into a fresh builder through the VISIT merge in
        // dynamicMethod. Repeated items are appended, and a set user is merged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ImportTeamMemberReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ImportTeamMemberReq, Builder> implements
            ImportTeamMemberReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ImportTeamMemberReq.newBuilder()
        private Builder() {
            // The builder wraps the frozen default instance. copyOnWrite replaces it with a
            // private mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every private setter call so that changes land on the
            // builder's own copy, never on DEFAULT_INSTANCE or a message already returned by
            // build.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public java.util.List<ImportItem> getItemsList() {
            // Wraps the list as read-only so callers cannot bypass copyOnWrite by editing the
            // instance's list directly. Changes must go through the add, set and remove methods.
            return java.util.Collections.unmodifiableList(
                    instance.getItemsList());
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public int getItemsCount() {
            return instance.getItemsCount();
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public ImportItem getItems(int index) {
            return instance.getItems(index);
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder setItems(
                int index, ImportItem value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder setItems(
                int index, ImportItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder addItems(ImportItem value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder addItems(
                int index, ImportItem value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder addItems(
                ImportItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue);
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder addItems(
                int index, ImportItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder addAllItems(
                Iterable<? extends ImportItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }

        /**
         * <code>repeated ImportItem items = 3;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this single dispatcher in place of per-message
        // reflection. Any selector not listed falls to the UnsupportedOperationException at the
        // end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImportTeamMemberReq();
            }
            case IS_INITIALIZED: {
                // Returning a non-null value tells the runtime the message is initialized. This
                // type declares no required fields, so any instance qualifies.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing: user_ refers to an already immutable message and
                // teamID_ is a primitive.
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the message to combine with. The merge visitor, for
                // example, keeps a set field from other, appends list elements and merges nested
                // messages.
                Visitor visitor = (Visitor) arg0;
                ImportTeamMemberReq other = (ImportTeamMemberReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // Presence for a scalar is "nonzero", so merging a message whose teamID is 0
                // leaves this message's teamID as it is.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                items_= visitor.visitList(items_, other.items_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as (field << 3) | type. A
                        // tag of 0 marks the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than rejected. skipField
                                // returns false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with the length-delimited wire type, computed as 1
                            // << 3 | 2. When the field appears more than once, each later copy is
                            // merged into the earlier one instead of replacing it.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = (UserId) subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint, computed as 2 << 3 | 0. A repeated
                            // occurrence simply overwrites the earlier value.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3, computed as 3 << 3 | 2. Each occurrence appends
                            // one ImportItem, copying the list first if it is the shared or frozen
                            // one.
                            case 26: {
                                if (!items_.isModifiable()) {
                                    items_ =
                                            GeneratedMessageLite.mutableCopy(items_);
                                }
                                items_.add(
                                        input.readMessage(ImportItem.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partially read message before rethrowing, so the runtime can
                    // expose what was parsed so far. Plain IOExceptions are converted to
                    // InvalidProtocolBufferException for the same purpose.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream-merge branch has no return, so when its loop ends control falls through
            // to here and returns the shared default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking on the volatile PARSER field, so concurrent first
                // calls create only one parser and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (ImportTeamMemberReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ImportTeamMemberReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * The shared prototype behind parsing, newBuilder and getDefaultInstance. It is frozen in the
     * static block below before any code can reach it.
     */
    private static final ImportTeamMemberReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ImportTeamMemberReq();
        // Freezes the default instance, including its empty list, so it can be handed out freely
        // and builders must copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImportTeamMemberReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ImportTeamMemberReq> PARSER;

    public static com.google.protobuf.Parser<ImportTeamMemberReq> parser() {
        // Delegates to the runtime, which reaches the GET_PARSER branch of dynamicMethod and its
        // lazily created shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
