/*
 * Holds a four-field protocol buffer request on the protobuf-lite runtime: a nested UserId (field
 * 1), a long ID (field 2), an int operType (field 3) and a rename string (field 4). Callers change
 * it only through the Builder. The Builder copies its working instance before each edit, then
 * calls the public static …Of helpers that reach the private mutators. The static parseFrom
 * overloads pass DEFAULT_INSTANCE to the library, which calls dynamicMethod back to create
 * instances, merge stream bytes and get the shared parser. user_ is the one field with explicit
 * presence (null means absent). The scalars count as absent when zero or empty and are then left
 * off the wire.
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

public final class OperFileReq extends GeneratedMessageLite<OperFileReq, OperFileReq.Builder> implements OperFileReqOrBuilder {
    /**
     * Assigned and frozen in the static block. Parsing, both newBuilder overloads, the Builder
     * constructor and clearRename start from it.
     */
    private static final OperFileReq DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int OPERTYPE_FIELD_NUMBER = 3;
    /**
     * Created lazily in GET_PARSER. It is volatile so that a non-null value is seen fully built by
     * other threads.
     */
    private static volatile Parser<OperFileReq> PARSER;
    public static final int RENAME_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Zero means unset: writeTo skips it and VISIT gives it no presence.
     */
    private long iD_;
    /**
     * Sent as int32. Zero is left off the wire.
     */
    private int operType_;
    /**
     * Kept non-null by setRename, setRenameBytes and clearRename, so the isEmpty checks elsewhere
     * cannot fail.
     */
    private String rename_ = "";
    /**
     * Null means field 1 is absent. hasUser tests for this, and getUser substitutes UserId's
     * default instance.
     */
    private UserId user_;

    private OperFileReq() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OperFileReq, Builder> implements OperFileReqOrBuilder {
        /**
         * The argument is ignored. NEW_BUILDER in dynamicMethod passes null here.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            // Starts from the shared default. copyOnWrite in each mutator replaces it with a
            // private mutable copy before the first change.
            super(OperFileReq.defaultInstance());
        }

        @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
        public UserId getUser() {
            return ((OperFileReq) this.instance).getUser();
        }

        @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
        public boolean hasUser() {
            return ((OperFileReq) this.instance).hasUser();
        }

        public Builder setUser(UserId value) {
            // Copy first, so a message already returned by build() is not changed by this setter.
            copyOnWrite();
            OperFileReq.setUserOf((OperFileReq) this.instance, value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            // Stores the result of building builderForValue at the moment of this call.
            copyOnWrite();
            OperFileReq.setUserOfBuilder((OperFileReq) this.instance, builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            // Combines with any user already present instead of replacing it (see mergeUser for
            // the rules).
            copyOnWrite();
            OperFileReq.mergeUserOf((OperFileReq) this.instance, value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            OperFileReq.clearUserOf((OperFileReq) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
        public long getID() {
            return ((OperFileReq) this.instance).getID();
        }

        public Builder setID(long value) {
            copyOnWrite();
            OperFileReq.setIdOf((OperFileReq) this.instance, value);
            return this;
        }

        public Builder clearID() {
            copyOnWrite();
            OperFileReq.clearIdOf((OperFileReq) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
        public int getOperType() {
            return ((OperFileReq) this.instance).getOperType();
        }

        public Builder setOperType(int value) {
            copyOnWrite();
            OperFileReq.setOperTypeOf((OperFileReq) this.instance, value);
            return this;
        }

        public Builder clearOperType() {
            copyOnWrite();
            OperFileReq.clearOperTypeOf((OperFileReq) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
        public String getRename() {
            return ((OperFileReq) this.instance).getRename();
        }

        @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
        public ByteString getRenameBytes() {
            return ((OperFileReq) this.instance).getRenameBytes();
        }

        public Builder setRename(String value) {
            copyOnWrite();
            OperFileReq.setRenameOf((OperFileReq) this.instance, value);
            return this;
        }

        public Builder setRenameBytes(ByteString value) {
            copyOnWrite();
            OperFileReq.setRenameBytesOf((OperFileReq) this.instance, value);
            return this;
        }

        public Builder clearRename() {
            copyOnWrite();
            OperFileReq.clearRenameOf((OperFileReq) this.instance);
            return this;
        }
    }

    /**
     * These static bridges let Builder reach the private mutators. They change the given instance
     * in place, with no copy.
     */
    public static void clearIdOf(OperFileReq msg) {
        msg.clearID();
    }

    public static void mergeUserOf(OperFileReq msg, UserId value) {
        msg.mergeUser(value);
    }

    public static void setUserOfBuilder(OperFileReq msg, UserId.Builder builderForValue) {
        msg.setUser(builderForValue);
    }

    public static void setUserOf(OperFileReq msg, UserId value) {
        msg.setUser(value);
    }

    @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
    public boolean hasUser() {
        // Distinguishes an absent user from a present but empty one, which getUser alone cannot
        // do.
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null, so callers can read nested fields without checking hasUser first.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId value) {
        // Null is refused. Use clearUser to remove the field.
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
        UserId userId = this.user_;
        // With no current user, or only the shared default, value is stored as is. Otherwise the
        // two are merged through a UserId builder, value's set fields overriding. buildPartial
        // skips any initialization check on the result.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        // Null rather than the default instance, so hasUser turns false and writeTo omits field 1.
        this.user_ = null;
    }

    public static void clearUserOf(OperFileReq msg) {
        msg.clearUser();
    }

    @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
    public long getID() {
        return this.iD_;
    }

    private void setID(long value) {
        this.iD_ = value;
    }

    private void clearID() {
        this.iD_ = 0;
    }

    @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
    public int getOperType() {
        return this.operType_;
    }

    private void setOperType(int value) {
        this.operType_ = value;
    }

    private void clearOperType() {
        this.operType_ = 0;
    }

    @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
    public String getRename() {
        return this.rename_;
    }

    @Override // com.ai.marki.protobuf.OperFileReqOrBuilder
    public ByteString getRenameBytes() {
        // Encodes rename_ afresh on each call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.rename_);
    }

    private void setRename(String value) {
        // Null is refused with NullPointerException, which keeps rename_ non-null.
        if (value != null) {
            this.rename_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRenameBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException on invalid UTF-8, the same rule
            // readStringRequireUtf8 applies when parsing.
            checkByteStringIsUtf8(value);
            this.rename_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearRename() {
        // Restores the default instance's value rather than null, so rename_ stays non-null.
        this.rename_ = getDefaultInstance().getRename();
    }

    public static void clearOperTypeOf(OperFileReq msg) {
        msg.clearOperType();
    }

    public static void setRenameBytesOf(OperFileReq msg, ByteString value) {
        msg.setRenameBytes(value);
    }

    public static void setRenameOf(OperFileReq msg, String value) {
        msg.setRename(value);
    }

    public static void clearRenameOf(OperFileReq msg) {
        msg.clearRename();
    }

    public static void setOperTypeOf(OperFileReq msg, int value) {
        msg.setOperType(value);
    }

    public static void setIdOf(OperFileReq msg, long value) {
        msg.setID(value);
    }

    public static OperFileReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OperFileReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OperFileReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                OperFileReq other = (OperFileReq) arg1;
                // The visitor decides how the nested user combines, with null standing for absent
                // on either side.
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                long thisId = this.iD_;
                // Scalars count as present only when non-default. With a merging visitor, this ID
                // 5 and other ID 0 keep 5; other ID 9 gives 9. operType and rename follow the same
                // rule.
                boolean thisHasId = thisId != 0;
                long otherId = other.iD_;
                this.iD_ = visitor.visitLong(thisHasId, thisId, otherId != 0, otherId);
                int thisOperType = this.operType_;
                boolean thisHasOperType = thisOperType != 0;
                int otherOperType = other.operType_;
                this.operType_ = visitor.visitInt(thisHasOperType, thisOperType, otherOperType != 0, otherOperType);
                this.rename_ = visitor.visitString(!this.rename_.isEmpty(), this.rename_, !other.rename_.isEmpty(), other.rename_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 (end of input) or until skipField returns false (an end-group
                // tag).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If a user is already present, from an earlier field 1 or a prior
                            // merge, the newly read one is merged into it rather than replacing
                            // it.
                            UserId.Builder subBuilder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                            UserId userId = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            this.user_ = userId;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userId);
                                this.user_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.iD_ = input.readInt64();
                        } else if (tag == 24) {
                            this.operType_ = input.readInt32();
                        } else if (tag != 34) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // Fails with InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8.
                            this.rename_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked so it can leave dynamicMethod, carrying the partly
                        // filled request.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioe) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. The inner null test stops two threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (OperFileReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after MERGE_FROM_STREAM and for GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        // The final field is assigned here rather than at its declaration. It is then frozen, so
        // builders must copy before writing.
        OperFileReq defaultInstance = new OperFileReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static OperFileReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OperFileReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OperFileReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OperFileReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OperFileReq parseFrom(InputStream input) throws IOException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OperFileReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one request.
     */
    public static OperFileReq parseDelimitedFrom(InputStream input) throws IOException {
        return (OperFileReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OperFileReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OperFileReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OperFileReq parseFrom(CodedInputStream input) throws IOException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OperFileReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OperFileReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The returned builder starts from the empty default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(OperFileReq prototype) {
        // Merges the prototype's present fields into a fresh builder. A user in the prototype is
        // merged into the builder's, not shared by reference.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Parser<OperFileReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only a present user is written. A set but empty UserId still produces field 1 with a
        // zero-length body, 2 bytes in all.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        // ID and operType are written only when non-zero, in field-number order after the user.
        long id = this.iD_;
        if (id != 0) {
            output.writeInt64(2, id);
        }
        int operType = this.operType_;
        if (operType != 0) {
            output.writeInt32(3, operType);
        }
        if (!this.rename_.isEmpty()) {
            output.writeString(4, getRename());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached value
        // is returned without re-reading the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // computeMessageSize counts the tag, the length prefix and the nested body, so an empty
        // UserId still costs 2 bytes.
        int computedSize = this.user_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getUser()) : 0;
        long id = this.iD_;
        // Example: ID 300 costs 3 bytes (1 tag byte, 2 varint bytes). A negative ID costs 11,
        // because its varint fills 10 bytes.
        if (id != 0) {
            computedSize += CodedOutputStream.computeInt64Size(2, id);
        }
        int operType = this.operType_;
        // operType 1 costs 2 bytes. A negative operType is sign-extended to a 10-byte varint, so
        // 11 in all.
        if (operType != 0) {
            computedSize += CodedOutputStream.computeInt32Size(3, operType);
        }
        if (!this.rename_.isEmpty()) {
            // rename "ab" costs 1 tag + 1 length + 2 = 4 bytes.
            computedSize += CodedOutputStream.computeStringSize(4, getRename());
        }
        this.memoizedSerializedSize = computedSize;
        return computedSize;
    }
}
