/*
 * Holds one activity ID (an int32, field 1) and an ordered list of RankWrap messages (field 2) as
 * a protobuf-lite message. Builder calls go through copyOnWrite and then through public static
 * helpers into private mutators on the builder's instance. Before any change, ensureRankIsMutable
 * swaps the rank list for a modifiable copy. writeTo and getSerializedSize encode the two fields
 * in the same order. dynamicMethod answers the library's hooks for creating, merging, parsing and
 * freezing instances, and every path starts from the shared DEFAULT_INSTANCE built in the static
 * block.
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
import java.util.Collections;
import java.util.List;

public final class RankingListWrap extends GeneratedMessageLite<RankingListWrap, RankingListWrap.Builder> implements RankingListWrapOrBuilder {
    public static final int ACTIVITYID_FIELD_NUMBER = 1;
    /**
     * Empty, frozen message that is set once in the static block; parseFrom, newBuilder and parser
     * all start from it.
     */
    private static final RankingListWrap DEFAULT_INSTANCE;
    /**
     * Created on first use in GET_PARSER under a lock; volatile so a thread that skips the lock
     * still sees the fully built parser.
     */
    private static volatile Parser<RankingListWrap> PARSER = null;
    public static final int RANK_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the unset state; writeTo skips zero, so a zero ID and a missing
     * ID parse back the same.
     */
    private int activityID_;
    /**
     * Read and written only in the VISIT branch, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Starts as the shared empty list, which cannot be modified; ensureRankIsMutable replaces it
     * before the first edit.
     */
    private Internal.ProtobufList<RankWrap> rank_ = emptyProtobufList();

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build() is never
     * altered. The mutator then forwards to a static helper, because the matching setters on the
     * message are private.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RankingListWrap, Builder> implements RankingListWrapOrBuilder {
        /**
         * Called by dynamicMethod's NEW_BUILDER with null; the argument is ignored.
         */
        public Builder(ProtobufPlaceholder access) {
            this();
        }

        private Builder() {
            super(RankingListWrap.defaultInstance());
        }

        @Override
        public int getActivityID() {
            return this.instance.getActivityID();
        }

        public Builder setActivityID(int value) {
            copyOnWrite();
            RankingListWrap.setActivityIdOf(this.instance, value);
            return this;
        }

        public Builder clearActivityID() {
            copyOnWrite();
            RankingListWrap.clearActivityIdOf(this.instance);
            return this;
        }

        @Override
        public List<RankWrap> getRankList() {
            // Wrapped so callers cannot edit the instance's list directly and skip copyOnWrite.
            return Collections.unmodifiableList(((RankingListWrap) this.instance).getRankList());
        }

        @Override
        public int getRankCount() {
            return this.instance.getRankCount();
        }

        @Override
        public RankWrap getRank(int index) {
            return this.instance.getRank(index);
        }

        /**
         * A null value throws NullPointerException; an index outside 0..getRankCount()-1 throws
         * the list's IndexOutOfBoundsException.
         */
        public Builder setRank(int index, RankWrap value) {
            copyOnWrite();
            RankingListWrap.setRankAt(this.instance, index, value);
            return this;
        }

        public Builder setRank(int index, RankWrap.Builder builderForValue) {
            copyOnWrite();
            RankingListWrap.setRankWithBuilder(this.instance, index, builderForValue);
            return this;
        }

        public Builder addRank(RankWrap value) {
            copyOnWrite();
            RankingListWrap.addRankTo(this.instance, value);
            return this;
        }

        /**
         * The index may equal getRankCount(), which appends; later elements shift up by one.
         */
        public Builder addRank(int index, RankWrap value) {
            copyOnWrite();
            RankingListWrap.addRankAt(this.instance, index, value);
            return this;
        }

        public Builder addRank(RankWrap.Builder builderForValue) {
            copyOnWrite();
            RankingListWrap.addRankBuilder(this.instance, builderForValue);
            return this;
        }

        public Builder addRank(int index, RankWrap.Builder builderForValue) {
            copyOnWrite();
            RankingListWrap.addRankAtBuilder(this.instance, index, builderForValue);
            return this;
        }

        /**
         * Appends the values in iteration order after any existing ranks.
         */
        public Builder addAllRank(Iterable<? extends RankWrap> values) {
            copyOnWrite();
            RankingListWrap.addAllRankTo(this.instance, values);
            return this;
        }

        public Builder removeRank(int index) {
            copyOnWrite();
            RankingListWrap.removeRankAt(this.instance, index);
            return this;
        }

        public Builder clearRank() {
            copyOnWrite();
            RankingListWrap.clearRankOf(this.instance);
            return this;
        }
    }

    /**
     * Instances come only from NEW_MUTABLE_INSTANCE and the static block.
     */
    private RankingListWrap() {
    }

    @Override
    public int getActivityID() {
        return this.activityID_;
    }

    /**
     * The static helpers exist only so Builder can reach the private setters below.
     */
    public static void setActivityIdOf(RankingListWrap instance, int value) {
        instance.setActivityID(value);
    }

    private void setActivityID(int value) {
        this.activityID_ = value;
    }

    public static void clearActivityIdOf(RankingListWrap instance) {
        instance.clearActivityID();
    }

    private void clearActivityID() {
        this.activityID_ = 0;
    }

    @Override
    public List<RankWrap> getRankList() {
        // Returns the backing list itself, not a copy; the Builder hands out an unmodifiable view
        // instead.
        return this.rank_;
    }

    public List<? extends RankWrapOrBuilder> getRankOrBuilderList() {
        return this.rank_;
    }

    @Override
    public int getRankCount() {
        return this.rank_.size();
    }

    @Override
    public RankWrap getRank(int index) {
        return this.rank_.get(index);
    }

    public RankWrapOrBuilder getRankOrBuilder(int index) {
        return this.rank_.get(index);
    }

    public static void setRankAt(RankingListWrap instance, int index, RankWrap value) {
        instance.setRank(index, value);
    }

    private void setRank(int index, RankWrap value) {
        // The null check runs before ensureRankIsMutable, so a rejected call leaves the list
        // unchanged.
        if (value != null) {
            ensureRankIsMutable();
            this.rank_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static void setRankWithBuilder(RankingListWrap instance, int index, RankWrap.Builder builderForValue) {
        instance.setRank(index, builderForValue);
    }

    private void setRank(int index, RankWrap.Builder builderForValue) {
        // The builder is built at this point, so later edits to builderForValue do not reach the
        // stored element.
        ensureRankIsMutable();
        this.rank_.set(index, builderForValue.build());
    }

    public static void addRankTo(RankingListWrap instance, RankWrap value) {
        instance.addRank(value);
    }

    private void addRank(RankWrap value) {
        if (value != null) {
            ensureRankIsMutable();
            this.rank_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public static void addRankAt(RankingListWrap instance, int index, RankWrap value) {
        instance.addRank(index, value);
    }

    private void addRank(int index, RankWrap value) {
        if (value != null) {
            ensureRankIsMutable();
            this.rank_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static void addRankBuilder(RankingListWrap instance, RankWrap.Builder builderForValue) {
        instance.addRank(builderForValue);
    }

    private void addRank(RankWrap.Builder builderForValue) {
        ensureRankIsMutable();
        this.rank_.add(builderForValue.build());
    }

    public static void addRankAtBuilder(RankingListWrap instance, int index, RankWrap.Builder builderForValue) {
        instance.addRank(index, builderForValue);
    }

    private void addRank(int index, RankWrap.Builder builderForValue) {
        ensureRankIsMutable();
        this.rank_.add(index, builderForValue.build());
    }

    public static void addAllRankTo(RankingListWrap instance, Iterable<? extends RankWrap> values) {
        instance.addAllRank(values);
    }

    private void addAllRank(Iterable<? extends RankWrap> values) {
        // Makes the list mutable first, because addAll writes straight into rank_.
        ensureRankIsMutable();
        AbstractMessageLite.addAll(values, this.rank_);
    }

    public static void removeRankAt(RankingListWrap instance, int index) {
        instance.removeRank(index);
    }

    private void removeRank(int index) {
        // Removing shifts every later element down one index, so an index read earlier may then
        // point at a different rank.
        ensureRankIsMutable();
        this.rank_.remove(index);
    }

    public static void clearRankOf(RankingListWrap instance) {
        instance.clearRank();
    }

    private void clearRank() {
        // Swaps in the shared empty list rather than clearing in place, so there is no need to
        // make the list mutable first.
        this.rank_ = emptyProtobufList();
    }

    private void ensureRankIsMutable() {
        // Only the first edit after parsing or freezing pays for the copy; after that the list
        // stays modifiable until MAKE_IMMUTABLE.
        if (!this.rank_.isModifiable()) {
            this.rank_ = GeneratedMessageLite.mutableCopy(this.rank_);
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when nonzero, then each rank is written in list order as a
        // length-delimited field 2; an empty list adds nothing.
        int i = this.activityID_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        for (int i2 = 0; i2 < this.rank_.size(); i2++) {
            output.writeMessage(2, this.rank_.get(i2));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The result is cached, so the ID
        // and ranks must not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.activityID_;
        if (i != 0) {
            // Example: activityID_ = 5 costs 1 tag byte plus 1 varint byte, so 2 bytes. A negative
            // ID is sign-extended to a 10-byte varint, so 11 bytes.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        for (int i2 = 0; i2 < this.rank_.size(); i2++) {
            // Each rank adds its tag, its length prefix and its own serialized size.
            size2 += CodedOutputStream.computeMessageSize(2, this.rank_.get(i2));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload hands the work to the library with DEFAULT_INSTANCE as the
     * prototype; malformed bytes raise InvalidProtocolBufferException.
     */
    public static RankingListWrap parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RankingListWrap parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RankingListWrap parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RankingListWrap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RankingListWrap parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RankingListWrap parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RankingListWrap parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RankingListWrap parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RankingListWrap prototype) {
        // Starts empty and merges the prototype in, so its ID and all its ranks are copied.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new RankingListWrap();
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                RankingListWrap other = (RankingListWrap) arg1;
                // In a merge, a nonzero ID in other replaces this one and other's ranks are
                // appended after ours.
                this.activityID_ = visitor.visitInt(this.activityID_ != 0, this.activityID_, other.activityID_ != 0, other.activityID_);
                this.rank_ = visitor.visitList(this.rank_, other.rank_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0 (end of input) or until skipField returns false on an
                // end-group tag; unknown fields are skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.activityID_ = input.readInt32();
                        } else if (tag == 18) {
                            if (!this.rank_.isModifiable()) {
                                this.rank_ = GeneratedMessageLite.mutableCopy(this.rank_);
                            }
                            this.rank_.add(input.readMessage(RankWrap.parser(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException because dynamicMethod declares no checked
                        // exceptions; the partly filled message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException, keeping only
                        // the message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Breaks out to the shared return of DEFAULT_INSTANCE at the end of the method.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked: the outer test avoids the lock once the parser exists, and the
                // inner test stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (RankingListWrap.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing; after this, edits must go through
                // ensureRankIsMutable's copy.
                this.rank_.makeImmutable();
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static RankingListWrap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RankingListWrap> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch above.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        RankingListWrap defaultInstance = new RankingListWrap();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen so that no caller can add ranks to the shared empty default.
        defaultInstance.makeImmutable();
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static RankingListWrap parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RankingListWrap parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Same object as getDefaultInstance(); the Builder's constructor uses it as its starting
     * instance.
     */
    public static RankingListWrap defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
