/*
 * Holds a request that names a user and carries group and team ids, and converts it to and from
 * the protobuf wire format using the lite runtime. Reads go straight to the fields. Writes pass
 * through Builder, which calls copyOnWrite and then the public static access methods, which reach
 * the private setters. Serialization writes a user only when one is set and each id only when it
 * is nonzero, and getSerializedSize caches the size under the same tests. Parsing runs in
 * dynamicMethod's MERGE_FROM_STREAM case, which the static parseFrom overloads reach through
 * DEFAULT_INSTANCE.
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

public final class MomentDetailReq extends GeneratedMessageLite<MomentDetailReq, MomentDetailReq.Builder> implements MomentDetailReqOrBuilder {
    /**
     * Field numbers on the wire. A tag is the field number shifted left three bits plus the wire
     * type, which gives the 10, 16 and 24 that parsing matches.
     */
    public static final int GROUPID_FIELD_NUMBER = 2;
    /**
     * Empty, immutable message built in the static block; parsers, builders and getDefaultInstance
     * all start from it.
     */
    private static final MomentDetailReq DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so that the double-checked lock there publishes a
     * fully built parser.
     */
    private static volatile Parser<MomentDetailReq> PARSER = null;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Zero stands for unset for both ids, and a zero id is never written to the wire.
     */
    private long groupId_;
    private long teamId_;
    /**
     * Null means unset, as hasUser reports; in that case getUser hands back UserId's default
     * instance.
     */
    private UserId user_;

    /**
     * Mutable front for a MomentDetailReq. Getters read the wrapped instance, and each setter
     * calls copyOnWrite first so that a message already returned by build() does not change under
     * later edits.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MomentDetailReq, Builder> implements MomentDetailReqOrBuilder {
        // The marker argument only distinguishes this constructor from the private one.
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            super(MomentDetailReq.defaultInstance());
        }

        @Override
        public boolean hasUser() {
            return ((MomentDetailReq) this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((MomentDetailReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            MomentDetailReq.accessSetUser((MomentDetailReq) this.instance, value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            MomentDetailReq.accessSetUser((MomentDetailReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Merges into any user already set instead of replacing it; the rule is in the
         * instance-level mergeUser.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            MomentDetailReq.accessMergeUser((MomentDetailReq) this.instance, value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            MomentDetailReq.accessClearUser((MomentDetailReq) this.instance);
            return this;
        }

        @Override
        public long getGroupId() {
            return ((MomentDetailReq) this.instance).getGroupId();
        }

        public Builder setGroupId(long value) {
            copyOnWrite();
            MomentDetailReq.accessSetGroupId((MomentDetailReq) this.instance, value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            MomentDetailReq.accessClearGroupId((MomentDetailReq) this.instance);
            return this;
        }

        @Override
        public long getTeamId() {
            return ((MomentDetailReq) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            MomentDetailReq.accessSetTeamId((MomentDetailReq) this.instance, value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            MomentDetailReq.accessClearTeamId((MomentDetailReq) this.instance);
            return this;
        }
    }

    // Accessors through which the Builder mutates its instance.
    public static void accessClearGroupId(MomentDetailReq req) {
        req.clearGroupId();
    }

    public static void accessClearTeamId(MomentDetailReq req) {
        req.clearTeamId();
    }

    public static void accessClearUser(MomentDetailReq req) {
        req.clearUser();
    }

    public static void accessMergeUser(MomentDetailReq req, UserId value) {
        req.mergeUser(value);
    }

    public static void accessSetGroupId(MomentDetailReq req, long value) {
        req.setGroupId(value);
    }

    public static void accessSetTeamId(MomentDetailReq req, long value) {
        req.setTeamId(value);
    }

    /**
     * Builds the sub-builder at call time, so later edits to that builder do not reach this
     * request.
     */
    public static void accessSetUser(MomentDetailReq req, UserId.Builder builderForValue) {
        req.setUser(builderForValue);
    }

    public static void accessSetUser(MomentDetailReq req, UserId value) {
        req.setUser(value);
    }

    public static MomentDetailReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasUser() {
        // Only the user message tracks presence; the two long ids have no has-method, so a zero id
        // and an unset id look the same.
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        // Never returns null, so callers can read nested fields without calling hasUser first.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        // Rejects null with NullPointerException; clearUser is how the field is unset.
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // With nothing set yet, or only the shared default, the incoming value is taken as it is.
        // Otherwise the old user is copied into a builder, the new one is merged over it field by
        // field, and buildPartial returns the result without an initialization check.
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public long getGroupId() {
        return this.groupId_;
    }

    private void setGroupId(long value) {
        this.groupId_ = value;
    }

    private void clearGroupId() {
        // Zero matches the unset state, so a cleared id drops out of writeTo and
        // getSerializedSize.
        this.groupId_ = 0;
    }

    @Override
    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and only when present or nonzero. getSerializedSize
        // must test exactly the same conditions, or the cached size will not match the bytes
        // written.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.groupId_ != 0) {
            output.writeInt64(2, this.groupId_);
        }
        if (this.teamId_ != 0) {
            output.writeInt64(3, this.teamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; after that the cached sum is
        // returned, which depends on the message not changing once built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.groupId_ != 0) {
            // Worked example: a groupId_ of 5 costs one tag byte plus one varint byte, 2 in all; a
            // negative id is sign-extended to ten varint bytes, 11 in all.
            size += CodedOutputStream.computeInt64Size(2, this.groupId_);
        }
        if (this.teamId_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.teamId_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the library, which makes a new instance and
     * fills it through MERGE_FROM_STREAM; malformed input ends in InvalidProtocolBufferException.
     */
    public static MomentDetailReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentDetailReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MomentDetailReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MomentDetailReq parseFrom(InputStream input) throws IOException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentDetailReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses that many bytes as one message, which suits
     * streams holding several messages back to back; returns null if the stream is already at its
     * end.
     */
    public static MomentDetailReq parseDelimitedFrom(InputStream input) throws IOException {
        return (MomentDetailReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentDetailReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentDetailReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MomentDetailReq parseFrom(CodedInputStream input) throws IOException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MomentDetailReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MomentDetailReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder starts empty; newBuilder(prototype) then copies in the prototype's set fields
     * by merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MomentDetailReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    private MomentDetailReq() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with every field unset, used by builders and parsers.
                return new MomentDetailReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                // Merges other into this: the visitor decides for each field which value wins, and
                // a long counts as present only when it is nonzero.
                Visitor visitor = (Visitor) arg0;
                MomentDetailReq other = (MomentDetailReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.groupId_ = visitor.visitLong(this.groupId_ != 0, this.groupId_, other.groupId_ != 0, other.groupId_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input is used up.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            UserId.Builder subBuilder = null;
                            if (this.user_ != null) {
                                subBuilder = (UserId.Builder) this.user_.toBuilder();
                            }
                            this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.groupId_ = input.readInt64();
                        } else if (tag == 24) {
                            this.teamId_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors are wrapped in RuntimeException with the partly filled message
                        // attached, and a plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test skips the lock once PARSER exists, and
                // the locked test stops two threads from both creating it.
                if (PARSER == null) {
                    synchronized (MomentDetailReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished stream merge both end here and return the shared
        // default instance.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE exists before any parse or builder call;
        // makeImmutable freezes it, since every caller shares it.
        MomentDetailReq defaultInstance = new MomentDetailReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static MomentDetailReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MomentDetailReq> parser() {
        // Goes through GET_PARSER, so every call returns the same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
