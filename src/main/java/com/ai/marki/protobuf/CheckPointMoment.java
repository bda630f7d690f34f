/*
 * Holds one check-point record in protobuf lite form: three 64-bit ids, two 32-bit ints and a
 * repeated list of Moment messages, with binary serialization and parsing. Field values live in
 * private fields whose mutators are private, so a built message cannot be changed through its
 * public API; the public static helpers at the bottom forward to those mutators. Builder edits a
 * private copy of the message: each setter first calls copyOnWrite and then goes through a helper.
 * Serialization, merging, parser creation and freezing all run through dynamicMethod, which the
 * protobuf lite runtime calls with an operation code.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Protobuf type {@code CheckPointMoment}
 */
public final class CheckPointMoment extends
        GeneratedMessageLite<CheckPointMoment, CheckPointMoment.Builder> implements
        // @@protoc_insertion_point(message_implements:CheckPointMoment)
        CheckPointMomentOrBuilder {
    /**
     * Starts every field at its zero value and the list at the shared empty protobuf list, so a
     * new instance reports nothing set and serializes to zero bytes.
     */
    private CheckPointMoment() {
        moments_ = emptyProtobufList();
    }

    /**
     * Only the VISIT branch reads or writes this field, where a merge ORs the other message's bits
     * into it.
     */
    private int bitField0_;

    /**
     * These numbers must match the .proto definition, and they are the values placed in the wire
     * tags below (tag = number << 3 | wire type).
     */
    public static final int GROUPID_FIELD_NUMBER = 1;
    private long groupId_;
    /**
     * <code>int64 groupId = 1;</code>
     */
    public long getGroupId() {
        return groupId_;
    }
    /**
     * <code>int64 groupId = 1;</code>
     */
    private void setGroupId(long value) {

        groupId_ = value;
    }
    /**
     * <code>int64 groupId = 1;</code>
     */
    private void clearGroupId() {

        // Clearing to 0L makes the field indistinguishable from never set, because writeTo and
        // getSerializedSize skip zero values.
        groupId_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 2;
    private long uid_;
    /**
     * <code>int64 uid = 2;</code>
     */
    public long getUid() {
        return uid_;
    }
    /**
     * <code>int64 uid = 2;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <code>int64 uid = 2;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int CHECKPOINTID_FIELD_NUMBER = 3;
    private long checkPointId_;
    /**
     * <code>int64 checkPointId = 3;</code>
     */
    public long getCheckPointId() {
        return checkPointId_;
    }
    /**
     * <code>int64 checkPointId = 3;</code>
     */
    private void setCheckPointId(long value) {

        checkPointId_ = value;
    }
    /**
     * <code>int64 checkPointId = 3;</code>
     */
    private void clearCheckPointId() {

        checkPointId_ = 0L;
    }

    public static final int STATE_FIELD_NUMBER = 4;
    /**
     * A negative value here is written as a 10-byte sign-extended varint, so -1 costs 11 bytes
     * with its tag, against 2 bytes for 1.
     */
    private int state_;
    /**
     * <code>int32 state = 4;</code>
     */
    public int getState() {
        return state_;
    }
    /**
     * <code>int32 state = 4;</code>
     */
    private void setState(int value) {

        state_ = value;
    }
    /**
     * <code>int32 state = 4;</code>
     */
    private void clearState() {

        state_ = 0;
    }

    public static final int POSTTIME_FIELD_NUMBER = 5;
    /**
     * The same int32 encoding applies as for state: a value is written only when non-zero, and
     * negative values take 10 varint bytes.
     */
    private int postTime_;
    /**
     * <code>int32 postTime = 5;</code>
     */
    public int getPostTime() {
        return postTime_;
    }
    /**
     * <code>int32 postTime = 5;</code>
     */
    private void setPostTime(int value) {

        postTime_ = value;
    }
    /**
     * <code>int32 postTime = 5;</code>
     */
    private void clearPostTime() {

        postTime_ = 0;
    }

    public static final int MOMENTS_FIELD_NUMBER = 6;
    /**
     * Points at the shared empty list or at a list frozen by MAKE_IMMUTABLE until
     * ensureMomentsIsMutable swaps in a modifiable copy.
     */
    private Internal.ProtobufList<Moment> moments_;
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    public List<Moment> getMomentsList() {
        // Returns the internal list itself, not a copy, so on a built message it is the frozen
        // list and any change through it is rejected.
        return moments_;
    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    public List<? extends MomentOrBuilder>
    getMomentsOrBuilderList() {
        return moments_;
    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    public int getMomentsCount() {
        return moments_.size();
    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    public Moment getMoments(int index) {
        return moments_.get(index);
    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    public MomentOrBuilder getMomentsOrBuilder(
            int index) {
        return moments_.get(index);
    }
    /**
     * Copies the list only when it is not modifiable (the shared empty list or a frozen one), so
     * every mutator below must call this before touching moments_.
     */
    private void ensureMomentsIsMutable() {
        if (!moments_.isModifiable()) {
            moments_ =
                    GeneratedMessageLite.mutableCopy(moments_);
        }
    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void setMoments(
            int index, Moment value) {
        // Nulls are rejected here before the copy, so a failed call leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMomentsIsMutable();
        moments_.set(index, value);

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void setMoments(
            int index, Moment.Builder builderForValue) {
        ensureMomentsIsMutable();
        // The builder is built at call time; later changes to that builder do not reach the stored
        // element.
        moments_.set(index, builderForValue.build());

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void addMoments(Moment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMomentsIsMutable();
        moments_.add(value);

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void addMoments(
            int index, Moment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMomentsIsMutable();
        moments_.add(index, value);

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void addMoments(
            Moment.Builder builderForValue) {
        ensureMomentsIsMutable();
        moments_.add(builderForValue.build());

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void addMoments(
            int index, Moment.Builder builderForValue) {
        ensureMomentsIsMutable();
        moments_.add(index, builderForValue.build());

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void addAllMoments(
            Iterable<? extends Moment> values) {
        ensureMomentsIsMutable();
        // Appends the elements in iteration order after the existing ones, on the mutable copy
        // made just above.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, moments_);

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void clearMoments() {
        // Swaps in the shared empty list rather than clearing the current one, so no copy is made
        // and a frozen list elsewhere is left alone.
        moments_ = emptyProtobufList();

    }
    /**
     * <code>repeated .Moment moments = 6;</code>
     */
    private void removeMoments(int index) {
        ensureMomentsIsMutable();
        // Elements after the index shift down by one, and an index outside 0..size-1 throws from
        // the list.
        moments_.remove(index);

    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order, and zero scalars are skipped. A message
        // holding only groupId=5 writes the bytes 08 05 and nothing else.
        if (groupId_ != 0L) {
            output.writeInt64(1, groupId_);
        }
        if (uid_ != 0L) {
            output.writeInt64(2, uid_);
        }
        if (checkPointId_ != 0L) {
            output.writeInt64(3, checkPointId_);
        }
        if (state_ != 0) {
            output.writeInt32(4, state_);
        }
        if (postTime_ != 0) {
            output.writeInt32(5, postTime_);
        }
        // Each Moment goes out as a separate length-delimited entry under tag 50 (6 << 3 | 2), so
        // a reader rebuilds the list in the same order.
        for (int i = 0; i < moments_.size(); i++) {
            output.writeMessage(6, moments_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. The cached size is reused on later calls, so it
        // holds only while the fields stay unchanged after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors writeTo exactly: the same zero checks and the same field order. For groupId=300
        // that is 1 tag byte plus 2 varint bytes, 3 in total.
        if (groupId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, groupId_);
        }
        if (uid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, uid_);
        }
        if (checkPointId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, checkPointId_);
        }
        if (state_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, state_);
        }
        if (postTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, postTime_);
        }
        for (int i = 0; i < moments_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, moments_.get(i));
        }
        // Cached so that serializing nested messages does not recompute sizes on every pass.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the prototype,
     * and the runtime then runs the MERGE_FROM_STREAM branch on a new mutable instance.
     */
    public static CheckPointMoment parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CheckPointMoment parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckPointMoment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CheckPointMoment parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckPointMoment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckPointMoment parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can sit back to back on one stream.
     */
    public static CheckPointMoment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CheckPointMoment parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckPointMoment parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckPointMoment parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance. The builder copies it on its first write, so the
     * default itself is never changed.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CheckPointMoment prototype) {
        // Merges the prototype into a fresh builder: its non-zero scalars replace the zeros, and
        // its moments are appended to the empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CheckPointMoment}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CheckPointMoment, Builder> implements
            // @@protoc_insertion_point(builder_implements:CheckPointMoment)
            CheckPointMomentOrBuilder {
        // Construct using CheckPointMoment.newBuilder()
        private Builder() {
            // The builder keeps DEFAULT_INSTANCE as its starting instance until copyOnWrite
            // replaces it with a private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 groupId = 1;</code>
         */
        public long getGroupId() {
            return instance.getGroupId();
        }
        /**
         * <code>int64 groupId = 1;</code>
         */
        public Builder setGroupId(long value) {
            // Must run before every mutation, so that a message the builder has already handed out
            // from build() is not changed afterwards.
            copyOnWrite();
            CheckPointMoment.setGroupIdOn(instance, value);

            return this;
        }
        /**
         * <code>int64 groupId = 1;</code>
         */
        public Builder clearGroupId() {
            copyOnWrite();
            CheckPointMoment.clearGroupIdOn(instance);

            return this;
        }

        /**
         * <code>int64 uid = 2;</code>
         */
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <code>int64 uid = 2;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            CheckPointMoment.setUidOn(instance, value);

            return this;
        }
        /**
         * <code>int64 uid = 2;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            CheckPointMoment.clearUidOn(instance);

            return this;
        }

        /**
         * <code>int64 checkPointId = 3;</code>
         */
        public long getCheckPointId() {
            return instance.getCheckPointId();
        }
        /**
         * <code>int64 checkPointId = 3;</code>
         */
        public Builder setCheckPointId(long value) {
            copyOnWrite();
            CheckPointMoment.setCheckPointIdOn(instance, value);

            return this;
        }
        /**
         * <code>int64 checkPointId = 3;</code>
         */
        public Builder clearCheckPointId() {
            copyOnWrite();
            CheckPointMoment.clearCheckPointIdOn(instance);

            return this;
        }

        /**
         * <code>int32 state = 4;</code>
         */
        public int getState() {
            return instance.getState();
        }
        /**
         * <code>int32 state = 4;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            CheckPointMoment.setStateOn(instance, value);

            return this;
        }
        /**
         * <code>int32 state = 4;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            CheckPointMoment.clearStateOn(instance);

            return this;
        }

        /**
         * <code>int32 postTime = 5;</code>
         */
        public int getPostTime() {
            return instance.getPostTime();
        }
        /**
         * <code>int32 postTime = 5;</code>
         */
        public Builder setPostTime(int value) {
            copyOnWrite();
            CheckPointMoment.setPostTimeOn(instance, value);

            return this;
        }
        /**
         * <code>int32 postTime = 5;</code>
         */
        public Builder clearPostTime() {
            copyOnWrite();
            CheckPointMoment.clearPostTimeOn(instance);

            return this;
        }

        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public List<Moment> getMomentsList() {
            // Wrapped so that callers cannot bypass copyOnWrite by editing the builder's list
            // directly.
            return java.util.Collections.unmodifiableList(
                    instance.getMomentsList());
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public int getMomentsCount() {
            return instance.getMomentsCount();
        }/**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Moment getMoments(int index) {
            return instance.getMoments(index);
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder setMoments(
                int index, Moment value) {
            copyOnWrite();
            // Index bounds and null checks happen inside the private setMoments, after the copy
            // has already been made.
            CheckPointMoment.setMomentOn(instance, index, value);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder setMoments(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            CheckPointMoment.setBuilderMomentOn(instance,
                    index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder addMoments(Moment value) {
            copyOnWrite();
            CheckPointMoment.addMomentOn(instance, value);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder addMoments(
                int index, Moment value) {
            copyOnWrite();
            CheckPointMoment.addMomentAtOn(instance, index, value);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder addMoments(
                Moment.Builder builderForValue) {
            copyOnWrite();
            CheckPointMoment.addBuilderMomentOn(instance, builderForValue);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder addMoments(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            CheckPointMoment.addBuilderMomentAtOn(instance,
                    index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder addAllMoments(
                Iterable<? extends Moment> values) {
            copyOnWrite();
            CheckPointMoment.addAllMomentsOn(instance, values);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder clearMoments() {
            copyOnWrite();
            CheckPointMoment.clearMomentsOn(instance);
            return this;
        }
        /**
         * <code>repeated .Moment moments = 6;</code>
         */
        public Builder removeMoments(int index) {
            copyOnWrite();
            CheckPointMoment.removeMomentsOn(instance, index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:CheckPointMoment)
    }
    @SuppressWarnings("unchecked")
    @java.lang.Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime dispatches on the operation code; any code not listed falls to the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheckPointMoment();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so it always reports itself initialized by
                // returning a non-null object.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalar fields already have no public way to
                // change them.
                moments_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CheckPointMoment other = (CheckPointMoment) arg1;
                // For a merge, the runtime's visitor takes the other value when that value is
                // non-zero and keeps this one otherwise. So groupId 7 merged with other 0 stays 7,
                // and merged with other 9 becomes 9.
                groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
                        other.groupId_ != 0L, other.groupId_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                checkPointId_ = visitor.visitLong(checkPointId_ != 0L, checkPointId_,
                        other.checkPointId_ != 0L, other.checkPointId_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                postTime_ = visitor.visitInt(postTime_ != 0, postTime_,
                        other.postTime_ != 0, other.postTime_);
                // Under a merge the other message's moments are appended after this one's, not
                // substituted for them.
                moments_= visitor.visitList(moments_, other.moments_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type. For example, 24 is 3 << 3 | 0,
                        // which is checkPointId as a varint, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped so that data from a newer schema still
                                // parses. skipField returns false on an end-group tag, which also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A repeated scalar tag overwrites the earlier value, so the last
                                // occurrence in the input wins.
                                groupId_ = input.readInt64();
                                break;
                            }
                            case 16: {

                                uid_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                checkPointId_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                state_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                postTime_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                // Each tag-50 entry appends one Moment, copying the list first if
                                // it is still the shared empty or frozen one.
                                if (!moments_.isModifiable()) {
                                    moments_ =
                                            GeneratedMessageLite.mutableCopy(moments_);
                                }
                                moments_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors leave through the RuntimeException with the partly filled
                    // message attached. Plain IOExceptions are first turned into
                    // InvalidProtocolBufferException so that both paths look alike.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class. PARSER is volatile, so a thread that sees
                // it non-null also sees a fully built parser, and only one parser is created.
                if (PARSER == null) {    synchronized (CheckPointMoment.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:CheckPointMoment)
    private static final CheckPointMoment DEFAULT_INSTANCE;
    static {
        // The default is frozen at class load, so moments_ is already unmodifiable before any
        // builder or parser uses it.
        DEFAULT_INSTANCE = new CheckPointMoment();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * These helpers are the path the Builder takes to reach the private mutators. Each one mutates
     * the given instance in place, so callers must pass a copy they own.
     */
    public static void addAllMomentsOn(CheckPointMoment instance, Iterable values) {
        instance.addAllMoments(values);
    }

    public static void addMomentAtOn(CheckPointMoment instance, int index, Moment value) {
        instance.addMoments(index, value);
    }

    public static void addMomentOn(CheckPointMoment instance, Moment value) {
        instance.addMoments(value);
    }

    public static void setGroupIdOn(CheckPointMoment instance, long value) {
        instance.setGroupId(value);
    }

    public static void setUidOn(CheckPointMoment instance, long value) {
        instance.setUid(value);
    }

    public static void setCheckPointIdOn(CheckPointMoment instance, long value) {
        instance.setCheckPointId(value);
    }

    public static void setStateOn(CheckPointMoment instance, int value) {
        instance.setState(value);
    }

    public static void setPostTimeOn(CheckPointMoment instance, int value) {
        instance.setPostTime(value);
    }

    public static void clearGroupIdOn(CheckPointMoment instance) {
        instance.clearGroupId();
    }

    public static void clearUidOn(CheckPointMoment instance) {
        instance.clearUid();
    }

    public static void clearCheckPointIdOn(CheckPointMoment instance) {
        instance.clearCheckPointId();
    }

    public static void clearStateOn(CheckPointMoment instance) {
        instance.clearState();
    }

    public static void clearPostTimeOn(CheckPointMoment instance) {
        instance.clearPostTime();
    }

    public static void setMomentOn(CheckPointMoment instance, int index, Moment value) {
        instance.setMoments(index, value);
    }

    public static void addBuilderMomentOn(CheckPointMoment instance, Moment.Builder builderForValue) {
        instance.addMoments(builderForValue);
    }

    public static void clearMomentsOn(CheckPointMoment instance) {
        instance.clearMoments();
    }

    public static void addBuilderMomentAtOn(CheckPointMoment instance, int index, Moment.Builder builderForValue) {
        instance.addMoments(index, builderForValue);
    }

    public static void removeMomentsOn(CheckPointMoment instance, int index) {
        instance.removeMoments(index);
    }

    public static void setBuilderMomentOn(CheckPointMoment instance, int index, Moment.Builder builderForValue) {
        instance.setMoments(index, builderForValue);
    }

    // Default instance handed to new builders
    public static CheckPointMoment defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same frozen object as defaultInstance().
     */
    public static CheckPointMoment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CheckPointMoment> PARSER;

    public static Parser<CheckPointMoment> parser() {
        // Goes through the runtime, which reaches GET_PARSER in dynamicMethod and so creates the
        // shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
