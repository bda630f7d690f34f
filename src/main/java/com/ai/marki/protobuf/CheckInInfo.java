/*
 * Holds a check-in record of up to three nested protobuf-lite messages and converts it to and from
 * the protobuf wire format: a MomUserInfo as field 1, a WorkTimeInfo as field 2 and a LeaveInfo as
 * field 3. The message keeps three references, where null means unset, and its getters put each
 * type's default instance in place of null. The nested Builder wraps an instance and forwards each
 * set, clear and merge to that instance's private mutators after calling copyOnWrite. The static
 * parseFrom overloads pass DEFAULT_INSTANCE to the library, which reaches the parsing code through
 * dynamicMethod with MERGE_FROM_STREAM. DEFAULT_INSTANCE is built and frozen in the static block
 * and is the template for builders, parsers and empty results.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * All three fields are optional, and the mutators that change them are private and are called from
 * Builder; parsing in dynamicMethod assigns the fields directly.
 */
public final class CheckInInfo extends
        GeneratedMessageLite<CheckInInfo, CheckInInfo.Builder> implements
        CheckInInfoOrBuilder {
    /**
     * Instances are created only in the static block and by NEW_MUTABLE_INSTANCE and Builder paths
     * inside dynamicMethod.
     */
    private CheckInInfo() {
    }

    public final static class Builder extends
            GeneratedMessageLite.Builder<CheckInInfo, Builder> implements
            CheckInInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.CheckInInfo.newBuilder()
        private Builder() {
            // Starting from DEFAULT_INSTANCE means a new builder holds an empty message, with all
            // three fields unset.
            super(DEFAULT_INSTANCE);
        }

        public Builder clearLeave() {
            // copyOnWrite gives the builder its own mutable copy before the change, so a message
            // already returned by build() keeps its values.
            copyOnWrite();
            // Clearing stores null, so hasLeave then reports false and getLeave returns
            // LeaveInfo's default instance.
            instance.clearLeave();
            return this;
        }

        public Builder clearTTimeInfo() {
            copyOnWrite();
            instance.clearTTimeInfo();
            return this;
        }

        public Builder clearTUserInfo() {
            copyOnWrite();
            instance.clearTUserInfo();
            return this;
        }

        @Override
        public LeaveInfo getLeave() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.getLeave();
        }

        @Override
        public WorkTimeInfo getTTimeInfo() {
            return instance.getTTimeInfo();
        }

        @Override
        public MomUserInfo getTUserInfo() {
            return instance.getTUserInfo();
        }

        @Override
        public boolean hasLeave() {
            return instance.hasLeave();
        }

        @Override
        public boolean hasTTimeInfo() {
            return instance.hasTTimeInfo();
        }

        @Override
        public boolean hasTUserInfo() {
            return instance.hasTUserInfo();
        }

        public Builder mergeLeave(LeaveInfo value) {
            copyOnWrite();
            // The merge rule lives in CheckInInfo.mergeLeave: it replaces an unset value and
            // merges field by field into a set one.
            instance.mergeLeave(value);
            return this;
        }

        public Builder mergeTTimeInfo(WorkTimeInfo value) {
            copyOnWrite();
            instance.mergeTTimeInfo(value);
            return this;
        }

        public Builder mergeTUserInfo(MomUserInfo value) {
            copyOnWrite();
            instance.mergeTUserInfo(value);
            return this;
        }

        public Builder setLeave(LeaveInfo value) {
            copyOnWrite();
            instance.setLeave(value);
            return this;
        }

        /**
         * The stored value is whatever builderForValue.build() returns at this call.
         */
        public Builder setLeave(LeaveInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setLeave(builderForValue);
            return this;
        }

        public Builder setTTimeInfo(WorkTimeInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTTimeInfo(builderForValue);
            return this;
        }

        public Builder setTTimeInfo(WorkTimeInfo value) {
            copyOnWrite();
            instance.setTTimeInfo(value);
            return this;
        }

        public Builder setTUserInfo(MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTUserInfo(builderForValue);
            return this;
        }

        public Builder setTUserInfo(MomUserInfo value) {
            copyOnWrite();
            instance.setTUserInfo(value);
            return this;
        }
    }

    /**
     * Field numbers fix the wire tags, number << 3 | 2 for a length-delimited message, so field 3
     * is written and read with tag 26.
     */
    public static final int LEAVE_FIELD_NUMBER = 3;
    private static final CheckInInfo DEFAULT_INSTANCE;
    public static final int TTIMEINFO_FIELD_NUMBER = 2;
    public static final int TUSERINFO_FIELD_NUMBER = 1;
    /**
     * Created lazily under a lock in the GET_PARSER case; volatile makes the published parser
     * visible to other threads.
     */
    private static volatile com.google.protobuf.Parser<CheckInInfo> PARSER;
    /**
     * Null means unset; the getter and has-method below rely on this instead of a bit field.
     */
    private LeaveInfo leave_;
    private WorkTimeInfo tTimeInfo_;
    private MomUserInfo tUserInfo_;

    public static CheckInInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<com.ai.marki.protobuf.CheckInInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearLeave() {
        leave_ = null;
    }

    @java.lang.Override
    public LeaveInfo getLeave() {
        // Callers never receive null; hasLeave is the way to tell an unset field from one set to
        // an empty LeaveInfo.
        return leave_ == null ? LeaveInfo.getDefaultInstance() : leave_;
    }

    @java.lang.Override
    public boolean hasLeave() {
        return leave_ != null;
    }

    private void clearTTimeInfo() {
        tTimeInfo_ = null;
    }

    @java.lang.Override
    public WorkTimeInfo getTTimeInfo() {
        return tTimeInfo_ == null ? WorkTimeInfo.getDefaultInstance() : tTimeInfo_;
    }

    @java.lang.Override
    public boolean hasTTimeInfo() {
        return tTimeInfo_ != null;
    }

    private void clearTUserInfo() {
        tUserInfo_ = null;
    }

    @java.lang.Override
    public MomUserInfo getTUserInfo() {
        return tUserInfo_ == null ? MomUserInfo.getDefaultInstance() : tUserInfo_;
    }

    @java.lang.Override
    public boolean hasTUserInfo() {
        return tUserInfo_ != null;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending number order, 1, 2, 3, and unset fields emit nothing, so
        // a message with no fields set serializes to zero bytes.
        if (tUserInfo_ != null) {
            output.writeMessage(1, getTUserInfo());
        }
        if (tTimeInfo_ != null) {
            output.writeMessage(2, getTTimeInfo());
        }
        if (leave_ != null) {
            output.writeMessage(3, getLeave());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; after the first call the cached
        // sum is returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (tUserInfo_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(1, getTUserInfo());
        }
        if (tTimeInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getTTimeInfo());
        }
        if (leave_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getLeave());
        }
        memoizedSerializedSize = size;
        return size;
    }

    private void mergeLeave(LeaveInfo value) {
        // When the current value is set and is not the shared default instance, value's set fields
        // are merged onto a copy of it. Otherwise value simply replaces the reference; for
        // example, with leave_ null, mergeLeave(v) stores v itself.
        if (leave_ != null &&
                leave_ != LeaveInfo.getDefaultInstance()) {
            leave_ =
                    LeaveInfo.newBuilder(leave_).mergeFrom(value).buildPartial();
        } else {
            leave_ = value;
        }
    }

    private void mergeTTimeInfo(WorkTimeInfo value) {
        if (tTimeInfo_ != null &&
                tTimeInfo_ != WorkTimeInfo.getDefaultInstance()) {
            tTimeInfo_ =
                    WorkTimeInfo.newBuilder(tTimeInfo_).mergeFrom(value).buildPartial();
        } else {
            tTimeInfo_ = value;
        }
    }

    private void mergeTUserInfo(MomUserInfo value) {
        if (tUserInfo_ != null &&
                tUserInfo_ != MomUserInfo.getDefaultInstance()) {
            tUserInfo_ =
                    MomUserInfo.newBuilder(tUserInfo_).mergeFrom(value).buildPartial();
        } else {
            tUserInfo_ = value;
        }
    }

    public static Builder newBuilder() {
        // toBuilder on the empty default yields a builder whose instance has no fields set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckInInfo prototype) {
        // Merging the prototype onto an empty builder copies exactly the fields that prototype has
        // set.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static CheckInInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The delimited form reads a varint length first and then exactly that many bytes as the
        // message, so several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckInInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckInInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to the library helper as the template for the
        // type it returns.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckInInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckInInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckInInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckInInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckInInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckInInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckInInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setLeave(LeaveInfo value) {
        // getClass throws NullPointerException on a null value before the assignment, so this path
        // cannot store null.
        value.getClass();
        leave_ = value;
    }

    private void setLeave(LeaveInfo.Builder builderForValue) {
        // The builder is built at this point; null builderForValue throws on the call to build().
        leave_ = builderForValue.build();
    }

    private void setTTimeInfo(WorkTimeInfo value) {
        value.getClass();
        tTimeInfo_ = value;
    }

    private void setTTimeInfo(WorkTimeInfo.Builder builderForValue) {
        tTimeInfo_ = builderForValue.build();
    }

    private void setTUserInfo(MomUserInfo value) {
        value.getClass();
        tUserInfo_ = value;
    }

    private void setTUserInfo(MomUserInfo.Builder builderForValue) {
        tUserInfo_ = builderForValue.build();
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime routes its per-type operations through this switch instead of
        // reflection.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives a fresh empty instance, with every field null, for the library to fill or
                // copy into.
                return new CheckInInfo();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; none of its fields is
                // required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because the fields only hold references to other
                // messages.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CheckInInfo other = (CheckInInfo) arg1;
                // The visitor receives each field pair from this message and other and decides the
                // resulting value, so one case serves each visitor-based operation the library
                // runs.
                tUserInfo_ = visitor.visitMessage(tUserInfo_, other.tUserInfo_);
                tTimeInfo_ = visitor.visitMessage(tTimeInfo_, other.tTimeInfo_);
                leave_ = visitor.visitMessage(leave_, other.leave_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop ends when readTag returns 0 at end of input, or when skipField reports
                // an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // field 1 (tUserInfo), length-delimited; merged into any existing value
                            case 10: {
                                // Tag 10 is 1 << 3 | 2. If field 1 occurs more than once in the
                                // input, the later value is merged onto the earlier one instead of
                                // replacing it.
                                MomUserInfo.Builder subBuilder = null;
                                if (tUserInfo_ != null) {
                                    subBuilder = tUserInfo_.toBuilder();
                                }
                                // readMessage reads the length prefix and then parses that many
                                // bytes as a MomUserInfo.
                                tUserInfo_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tUserInfo_);
                                    tUserInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // field 2 (tTimeInfo)
                            case 18: {
                                // Tag 18 is 2 << 3 | 2; the builder keeps an earlier tTimeInfo_ so
                                // that it can be merged with the new one.
                                WorkTimeInfo.Builder subBuilder = null;
                                if (tTimeInfo_ != null) {
                                    subBuilder = tTimeInfo_.toBuilder();
                                }
                                tTimeInfo_ = input.readMessage(WorkTimeInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tTimeInfo_);
                                    tTimeInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // field 3 (leave)
                            case 26: {
                                // Tag 26 is 3 << 3 | 2, handled in the same way as the two fields
                                // above.
                                LeaveInfo.Builder subBuilder = null;
                                if (leave_ != null) {
                                    subBuilder = leave_.toBuilder();
                                }
                                leave_ = input.readMessage(LeaveInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(leave_);
                                    leave_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Tags for unknown field numbers are skipped and their data is
                                // dropped; skipField returns false for an end-group tag, which
                                // ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The parse error is rethrown unchecked, carrying this partially filled
                        // message as its unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message text and partial message, so callers see one exception
                        // type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished MERGE_FROM_STREAM falls through to this line; the parsed data stays
                // in this, and the return value is DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: reading PARSER a second time inside the lock stops two
                // threads from each creating a parser, so one parser serves every caller.
                com.google.protobuf.Parser<CheckInInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CheckInInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
    }

    static {
        // Runs once when the class is initialized, before getDefaultInstance, newBuilder or parser
        // can return the instance; makeImmutable then marks it as built.
        DEFAULT_INSTANCE = new CheckInInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
