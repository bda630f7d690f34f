/*
 * Holds a request made of a nested UserId in field 1 and three 64-bit integers in fields 2 to 4,
 * and converts it to and from the protobuf wire format through the lite runtime. Outside code
 * cannot change a message directly. Changes go through Builder, which copies its working instance
 * before each edit and then reaches the private setters through the static apply, reset and merge
 * helpers. Parsing, building and merging all begin from the shared default instance. The runtime
 * drives instance creation, merging and stream parsing by calling dynamicMethod.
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

public final class UserTimeLineReq extends GeneratedMessageLite<UserTimeLineReq, UserTimeLineReq.Builder>
        implements UserTimeLineReqOrBuilder {
    /**
     * Field numbers that writeTo, getSerializedSize and the stream parser put in the upper bits of
     * each wire tag.
     */
    public static final int LNEXTID_FIELD_NUMBER = 2;
    public static final int LTARGETUID_FIELD_NUMBER = 3;
    public static final int LTEAMID_FIELD_NUMBER = 4;
    private static final UserTimeLineReq DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER. It is volatile so the double-checked locking there publishes a
     * fully built parser.
     */
    private static volatile Parser<UserTimeLineReq> PARSER = null;
    public static final int TID_FIELD_NUMBER = 1;
    private long lNextId_;
    private long lTargetUid_;
    private long lTeamId_;
    /**
     * Null means field 1 is absent. In that case getTId returns UserId's default instance and
     * writeTo omits the field.
     */
    private UserId tId_;

    /**
     * Every setter first calls copyOnWrite so the instance it edits is the builder's own copy. It
     * then delegates to the message's static helpers, because the message's own mutators are
     * private.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UserTimeLineReq, UserTimeLineReq.Builder>
            implements UserTimeLineReqOrBuilder {
        /**
         * Delegates to the private constructor without reading the tag argument, and dynamicMethod
         * passes null for it.
         */
        public Builder(ProtobufPlaceholder tag) {
            this();
        }

        private Builder() {
            super(UserTimeLineReq.builderPrototype());
        }

        public boolean hasTId() {
            return ((UserTimeLineReq) this.instance).hasTId();
        }

        public UserId getTId() {
            return ((UserTimeLineReq) this.instance).getTId();
        }

        public UserTimeLineReq.Builder setTId(UserId value) {
            copyOnWrite();
            UserTimeLineReq.applyTId((UserTimeLineReq) this.instance, value);
            return this;
        }

        /**
         * Calls build() on builderForValue at this point and stores the resulting UserId.
         */
        public UserTimeLineReq.Builder setTId(UserId.Builder builderForValue) {
            copyOnWrite();
            UserTimeLineReq.applyTIdBuilder((UserTimeLineReq) this.instance, builderForValue);
            return this;
        }

        public UserTimeLineReq.Builder mergeTId(UserId value) {
            copyOnWrite();
            UserTimeLineReq.mergeTIdInto((UserTimeLineReq) this.instance, value);
            return this;
        }

        public UserTimeLineReq.Builder clearTId() {
            copyOnWrite();
            UserTimeLineReq.resetTId((UserTimeLineReq) this.instance);
            return this;
        }

        public long getLNextId() {
            return ((UserTimeLineReq) this.instance).getLNextId();
        }

        public UserTimeLineReq.Builder setLNextId(long value) {
            copyOnWrite();
            UserTimeLineReq.applyLNextId((UserTimeLineReq) this.instance, value);
            return this;
        }

        public UserTimeLineReq.Builder clearLNextId() {
            copyOnWrite();
            UserTimeLineReq.resetLNextId((UserTimeLineReq) this.instance);
            return this;
        }

        public long getLTargetUid() {
            return ((UserTimeLineReq) this.instance).getLTargetUid();
        }

        public UserTimeLineReq.Builder setLTargetUid(long value) {
            copyOnWrite();
            UserTimeLineReq.applyLTargetUid((UserTimeLineReq) this.instance, value);
            return this;
        }

        public UserTimeLineReq.Builder clearLTargetUid() {
            copyOnWrite();
            UserTimeLineReq.resetLTargetUid((UserTimeLineReq) this.instance);
            return this;
        }

        public long getLTeamId() {
            return ((UserTimeLineReq) this.instance).getLTeamId();
        }

        public UserTimeLineReq.Builder setLTeamId(long value) {
            copyOnWrite();
            UserTimeLineReq.applyLTeamId((UserTimeLineReq) this.instance, value);
            return this;
        }

        public UserTimeLineReq.Builder clearLTeamId() {
            copyOnWrite();
            UserTimeLineReq.resetLTeamId((UserTimeLineReq) this.instance);
            return this;
        }
    }

    public static UserTimeLineReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private UserTimeLineReq() {
    }

    /**
     * Static bridges that let Builder call the private mutators. Each one only forwards to the
     * matching instance method.
     */
    public static void resetLNextId(UserTimeLineReq req) {
        req.clearLNextId();
    }

    public static void resetLTargetUid(UserTimeLineReq req) {
        req.clearLTargetUid();
    }

    public static void resetLTeamId(UserTimeLineReq req) {
        req.clearLTeamId();
    }

    public static void resetTId(UserTimeLineReq req) {
        req.clearTId();
    }

    public static void mergeTIdInto(UserTimeLineReq req, UserId value) {
        req.mergeTId(value);
    }

    public static void applyLNextId(UserTimeLineReq req, long value) {
        req.setLNextId(value);
    }

    public static void applyLTargetUid(UserTimeLineReq req, long value) {
        req.setLTargetUid(value);
    }

    public static void applyLTeamId(UserTimeLineReq req, long value) {
        req.setLTeamId(value);
    }

    public static void applyTIdBuilder(UserTimeLineReq req, UserId.Builder builderForValue) {
        req.setTId(builderForValue);
    }

    public static void applyTId(UserTimeLineReq req, UserId value) {
        req.setTId(value);
    }

    /**
     * Builder starts from this instance, so a new builder begins with every field unset.
     */
    public static UserTimeLineReq builderPrototype() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasTId() {
        return this.tId_ != null;
    }

    public UserId getTId() {
        UserId userId = this.tId_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    /**
     * Rejects null with NullPointerException. Unsetting the field goes through clearTId instead.
     */
    private void setTId(UserId value) {
        if (value != null) {
            this.tId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTId(UserId.Builder builderForValue) {
        this.tId_ = (UserId) builderForValue.build();
    }

    /**
     * Combines value with the current tId. An absent or default current value is replaced
     * outright, while a populated one is copied into a UserId builder, has value merged over it,
     * and is rebuilt with buildPartial.
     */
    private void mergeTId(UserId value) {
        UserId userId = this.tId_;
        // This is a reference comparison. An unset or default tId holds nothing worth keeping, so
        // value is stored as is without a builder round trip.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.tId_ = value;
        } else {
            this.tId_ = (UserId) ((com.ai.marki.protobuf.UserId.Builder) UserId.newBuilder(this.tId_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearTId() {
        this.tId_ = null;
    }

    public long getLNextId() {
        return this.lNextId_;
    }

    private void setLNextId(long value) {
        this.lNextId_ = value;
    }

    /**
     * Zero is both the cleared value and the value writeTo skips, so a cleared field and a
     * never-set one look the same on the wire.
     */
    private void clearLNextId() {
        this.lNextId_ = 0;
    }

    public long getLTargetUid() {
        return this.lTargetUid_;
    }

    private void setLTargetUid(long value) {
        this.lTargetUid_ = value;
    }

    private void clearLTargetUid() {
        this.lTargetUid_ = 0;
    }

    public long getLTeamId() {
        return this.lTeamId_;
    }

    private void setLTeamId(long value) {
        this.lTeamId_ = value;
    }

    private void clearLTeamId() {
        this.lTeamId_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order. tId is written whenever it is non-null,
        // even if it equals the default instance, while each long is written only when non-zero.
        // For example, lNextId_ = 0 emits nothing and reads back as 0.
        if (this.tId_ != null) {
            output.writeMessage(1, getTId());
        }
        long j = this.lNextId_;
        if (j != 0) {
            // writeInt64 uses a varint, so a negative value always takes ten bytes plus the
            // one-byte tag.
            output.writeInt64(2, j);
        }
        j = this.lTargetUid_;
        if (j != 0) {
            output.writeInt64(3, j);
        }
        j = this.lTeamId_;
        if (j != 0) {
            output.writeInt64(4, j);
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached total
        // is returned without recomputing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.tId_ != null) {
            // Each term counts its tag byte as well as the value. For example, lNextId_ = 5 adds 1
            // tag byte plus 1 value byte, making 2, and lTargetUid_ = 300 adds 1 plus 2, making 3.
            size = 0 + CodedOutputStream.computeMessageSize(1, getTId());
        }
        long j = this.lNextId_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(2, j);
        }
        j = this.lTargetUid_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(3, j);
        }
        j = this.lTeamId_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(4, j);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload starts from DEFAULT_INSTANCE and throws InvalidProtocolBufferException
     * on malformed input. The stream overloads can also throw IOException.
     */
    public static UserTimeLineReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTimeLineReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTimeLineReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTimeLineReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTimeLineReq parseFrom(InputStream input) throws IOException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then reads that many bytes as one message.
     */
    public static UserTimeLineReq parseDelimitedFrom(InputStream input) throws IOException {
        return (UserTimeLineReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserTimeLineReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTimeLineReq parseFrom(CodedInputStream input) throws IOException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserTimeLineReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<UserTimeLineReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserTimeLineReq.Builder newBuilder() {
        return (UserTimeLineReq.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and merges prototype in, so the builder holds prototype's set
     * fields.
     */
    public static UserTimeLineReq.Builder newBuilder(UserTimeLineReq prototype) {
        return (UserTimeLineReq.Builder) ((UserTimeLineReq.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserTimeLineReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new UserTimeLineReq.Builder(null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                UserTimeLineReq other = (UserTimeLineReq) arg1;
                // VISIT merges other into this object one field at a time. A long counts as
                // present when it is non-zero, and the visitor uses those presence flags to decide
                // whether other's value replaces this one's.
                this.tId_ = (UserId) visitor.visitMessage(this.tId_, other.tId_);
                long j = this.lNextId_;
                boolean z = j != 0;
                long j2 = other.lNextId_;
                this.lNextId_ = visitor.visitLong(z, j, j2 != 0, j2);
                j = this.lTargetUid_;
                z = j != 0;
                j2 = other.lTargetUid_;
                this.lTargetUid_ = visitor.visitLong(z, j, j2 != 0, j2);
                j = this.lTeamId_;
                z = j != 0;
                j2 = other.lTeamId_;
                this.lTeamId_ = visitor.visitLong(z, j, j2 != 0, j2);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until it gets 0, which marks the end of input, or until skipField
                // returns false. Fields are filled in place on this mutable instance.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A tag is (number << 3) | wireType. So 10 is field 1 as a
                            // length-delimited message, and 16, 24 and 32 are fields 2, 3 and 4 as
                            // varints.
                            if (tag == 10) {
                                UserId.Builder builder;
                                // When field 1 appears more than once in the input, the later copy
                                // is merged into the earlier one rather than replacing it.
                                if (this.tId_ != null) {
                                    builder = (UserId.Builder) this.tId_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                UserId userId = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                                this.tId_ = userId;
                                if (builder != null) {
                                    builder.mergeFrom(userId);
                                    this.tId_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            } else if (tag == 16) {
                                this.lNextId_ = input.readInt64();
                                continue;
                            } else if (tag == 24) {
                                this.lTargetUid_ = input.readInt64();
                                continue;
                            } else if (tag == 32) {
                                this.lTeamId_ = input.readInt64();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave the loop as unchecked exceptions that carry the partly
                        // filled message through setUnfinishedMessage. Plain I/O errors are first
                        // wrapped as InvalidProtocolBufferException.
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
                // Double-checked locking: the unsynchronized read skips the lock once PARSER is
                // set. The second check inside the lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (UserTimeLineReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // Built once at class load and made immutable. It backs getDefaultInstance,
        // builderPrototype, every parse call and the parser.
        UserTimeLineReq defaultInstance = new UserTimeLineReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
