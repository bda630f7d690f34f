/*
 * Holds one record made of a text level, three long identifiers and an int status, and handles its
 * protobuf lite encoding. The message only exposes getters. Changes go through the nested Builder,
 * which copies its instance on write and then calls public static apply methods that forward to
 * the message's private setters. writeTo and getSerializedSize emit only non-default fields, in
 * field-number order. dynamicMethod is the single dispatch point the lite runtime calls for new
 * instances, merging, stream parsing and the lazily created parser, and every static parse method
 * passes the shared default instance to the runtime as the prototype.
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

/**
 * Every setter is private, so code outside this class can only change values through the Builder.
 */
public final class TeamOgnzReletion extends GeneratedMessageLite<TeamOgnzReletion, TeamOgnzReletion.Builder> implements TeamOgnzReletionOrBuilder {
    /**
     * Field numbers used as the first argument of each write and size call below; the wire tag is
     * the number shifted left three bits plus the wire type, so status 5 as a varint (type 0)
     * gives tag 40.
     */
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static final int ORGANIZEID_FIELD_NUMBER = 1;
    public static final int PARENTID_FIELD_NUMBER = 3;
    /**
     * Created lazily under a class lock in the GET_PARSER case; volatile so the double-checked
     * read sees a fully constructed parser.
     */
    private static volatile Parser<TeamOgnzReletion> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int TEAMID_FIELD_NUMBER = 4;
    /**
     * Shared prototype: parse methods, newBuilder and each new Builder start from it, and
     * clearLevel reads its level as the reset value.
     */
    private static final TeamOgnzReletion DEFAULT_INSTANCE = new TeamOgnzReletion();
    /**
     * Unset fields hold proto3 defaults, zero for numbers and the initializer string for level;
     * zero and empty values count as absent when writing and merging.
     */
    private String level_ = "";
    private long organizeId_;
    private long parentId_;
    private int status_;
    private long teamId_;

    static {
        // Marks the shared prototype immutable at class load, before any builder can be created
        // from it, so builders copy it instead of writing into it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps one message instance; every setter and clearer calls copyOnWrite first, so neither a
     * message already returned by build nor the shared default it started from is modified.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TeamOgnzReletion, Builder> implements TeamOgnzReletionOrBuilder {
        // The marker argument is unused; this only delegates to the private constructor.
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        /**
         * Starts from the shared default; the first change replaces it with a private copy.
         */
        private Builder() {
            super(TeamOgnzReletion.getSharedDefaultInstance());
        }

        public Builder clearLevel() {
            copyOnWrite();
            TeamOgnzReletion.applyClearLevel((TeamOgnzReletion) this.instance);
            return this;
        }

        public long getOrganizeId() {
            return ((TeamOgnzReletion) this.instance).getOrganizeId();
        }

        public Builder setOrganizeId(long organizeId) {
            copyOnWrite();
            TeamOgnzReletion.applySetOrganizeId((TeamOgnzReletion) this.instance, organizeId);
            return this;
        }

        public Builder clearOrganizeId() {
            copyOnWrite();
            TeamOgnzReletion.applyClearOrganizeId((TeamOgnzReletion) this.instance);
            return this;
        }

        public String getLevel() {
            return ((TeamOgnzReletion) this.instance).getLevel();
        }

        public ByteString getLevelBytes() {
            return ((TeamOgnzReletion) this.instance).getLevelBytes();
        }

        /**
         * A null value makes the message's setLevel throw NullPointerException.
         */
        public Builder setLevel(String value) {
            copyOnWrite();
            TeamOgnzReletion.applySetLevel((TeamOgnzReletion) this.instance, value);
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8 before storing them as a string.
         */
        public Builder setLevelBytes(ByteString value) {
            copyOnWrite();
            TeamOgnzReletion.applySetLevelBytes((TeamOgnzReletion) this.instance, value);
            return this;
        }

        public long getParentId() {
            return ((TeamOgnzReletion) this.instance).getParentId();
        }

        public Builder setParentId(long value) {
            copyOnWrite();
            TeamOgnzReletion.applySetParentId((TeamOgnzReletion) this.instance, value);
            return this;
        }

        public Builder clearParentId() {
            copyOnWrite();
            TeamOgnzReletion.applyClearParentId((TeamOgnzReletion) this.instance);
            return this;
        }

        public long getTeamId() {
            return ((TeamOgnzReletion) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            TeamOgnzReletion.applySetTeamId((TeamOgnzReletion) this.instance, value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            TeamOgnzReletion.applyClearTeamId((TeamOgnzReletion) this.instance);
            return this;
        }

        public int getStatus() {
            return ((TeamOgnzReletion) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            TeamOgnzReletion.applySetStatus((TeamOgnzReletion) this.instance, value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            TeamOgnzReletion.applyClearStatus((TeamOgnzReletion) this.instance);
            return this;
        }
    }

    /**
     * Static bridges from the Builder to the message's private mutators; each takes the target
     * instance and forwards one value or one clear.
     */
    public static void applySetOrganizeId(TeamOgnzReletion i, long value) {
        i.setOrganizeId(value);
    }

    public static void applyClearOrganizeId(TeamOgnzReletion i) {
        i.clearOrganizeId();
    }

    public static void applySetLevel(TeamOgnzReletion i, String value) {
        i.setLevel(value);
    }

    public static void applyClearLevel(TeamOgnzReletion i) {
        i.clearLevel();
    }

    public static void applySetLevelBytes(TeamOgnzReletion i, ByteString value) {
        i.setLevelBytes(value);
    }

    public static void applySetParentId(TeamOgnzReletion i, long value) {
        i.setParentId(value);
    }

    public static void applyClearParentId(TeamOgnzReletion i) {
        i.clearParentId();
    }

    public static void applySetTeamId(TeamOgnzReletion i, long value) {
        i.setTeamId(value);
    }

    public static void applyClearTeamId(TeamOgnzReletion i) {
        i.clearTeamId();
    }

    public static void applySetStatus(TeamOgnzReletion i, int value) {
        i.setStatus(value);
    }

    public static void applyClearStatus(TeamOgnzReletion i) {
        i.clearStatus();
    }

    /**
     * Same object as getDefaultInstance; used as the Builder's starting instance.
     */
    public static TeamOgnzReletion getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private TeamOgnzReletion() {
    }

    public long getOrganizeId() {
        return this.organizeId_;
    }

    private void setOrganizeId(long value) {
        this.organizeId_ = value;
    }

    private void clearOrganizeId() {
        this.organizeId_ = 0;
    }

    public String getLevel() {
        return this.level_;
    }

    /**
     * Encodes the stored string to UTF-8 on every call and returns a new ByteString each time, not
     * a cached one.
     */
    public ByteString getLevelBytes() {
        return ByteString.copyFromUtf8(this.level_);
    }

    /**
     * Null is rejected here because writeTo and getSerializedSize call isEmpty on level_ and would
     * otherwise fail later.
     */
    private void setLevel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.level_ = value;
    }

    /**
     * Resets to the default instance's level, which is the value the field initializer gives.
     */
    private void clearLevel() {
        this.level_ = getDefaultInstance().getLevel();
    }

    /**
     * checkByteStringIsUtf8 throws IllegalArgumentException on malformed UTF-8, so only bytes that
     * decode exactly are stored.
     */
    private void setLevelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.level_ = value.toStringUtf8();
    }

    public long getParentId() {
        return this.parentId_;
    }

    private void setParentId(long value) {
        this.parentId_ = value;
    }

    private void clearParentId() {
        this.parentId_ = 0;
    }

    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    /**
     * Writes fields in ascending number order and skips every zero or empty value, so the default
     * instance encodes to zero bytes, and a message with only teamId 7 encodes to two bytes: tag
     * 32, then varint 7.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.organizeId_ != 0) {
            output.writeInt64(1, this.organizeId_);
        }
        if (!this.level_.isEmpty()) {
            output.writeString(2, getLevel());
        }
        if (this.parentId_ != 0) {
            output.writeInt64(3, this.parentId_);
        }
        if (this.teamId_ != 0) {
            output.writeInt64(4, this.teamId_);
        }
        // writeInt32 sign-extends negative values, so a negative status takes ten bytes on the
        // wire.
        if (this.status_ != 0) {
            output.writeInt32(5, this.status_);
        }
    }

    /**
     * Must test exactly the same conditions as writeTo, or length-prefixed output would disagree
     * with the bytes actually written.
     */
    public int getSerializedSize() {
        // The result is cached in the inherited memoizedSerializedSize, where -1 means not yet
        // computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.organizeId_ != 0) {
            // Worked case: organizeId 5 costs one tag byte plus one varint byte, 2 in all; a level
            // of "ab" then adds one tag byte, one length byte and two data bytes, 4 more.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.organizeId_);
        }
        if (!this.level_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getLevel());
        }
        if (this.parentId_ != 0) {
            size += CodedOutputStream.computeInt64Size(3, this.parentId_);
        }
        if (this.teamId_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.teamId_);
        }
        if (this.status_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.status_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands the shared default to the runtime as the prototype; malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static TeamOgnzReletion parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamOgnzReletion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamOgnzReletion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamOgnzReletion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamOgnzReletion parseFrom(InputStream input) throws IOException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamOgnzReletion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static TeamOgnzReletion parseDelimitedFrom(InputStream input) throws IOException {
        return (TeamOgnzReletion) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamOgnzReletion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamOgnzReletion) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamOgnzReletion parseFrom(CodedInputStream input) throws IOException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamOgnzReletion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TeamOgnzReletion) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder whose first change copies the default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh builder; the fields it leaves out are its zero or empty
     * defaults, so the builder ends up with the prototype's values.
     */
    public static Builder newBuilder(TeamOgnzReletion prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom((GeneratedMessageLite) prototype);
    }

    /**
     * Returns the parser created lazily in the GET_PARSER case.
     */
    public static Parser<TeamOgnzReletion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single entry point the lite runtime uses for per-type operations; each case either returns
     * its own result or breaks to the shared return of DEFAULT_INSTANCE at the end.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Visitor visitor;
        boolean done;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamOgnzReletion();
            // Any non-null result means initialized; the message has no required fields, so it
            // always reports initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze, since every field is a primitive or an immutable String.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merge step: for each field the visitor gets whether this and other hold a
            // non-default value, plus both values, and returns the value to keep. When merging,
            // other's teamId 9 replaces this teamId 3 because 9 is non-zero, while an other value
            // of 0 leaves 3 in place.
            case VISIT:
                visitor = (Visitor) arg0;
                TeamOgnzReletion other = (TeamOgnzReletion) arg1;
                boolean hasThis = this.organizeId_ != 0;
                long thisValue = this.organizeId_;
                boolean hasOther = other.organizeId_ != 0;
                this.organizeId_ = visitor.visitLong(hasThis, thisValue, hasOther, other.organizeId_);
                this.level_ = visitor.visitString(!this.level_.isEmpty(), this.level_, !other.level_.isEmpty(), other.level_);
                hasThis = this.parentId_ != 0;
                thisValue = this.parentId_;
                hasOther = other.parentId_ != 0;
                this.parentId_ = visitor.visitLong(hasThis, thisValue, hasOther, other.parentId_);
                hasThis = this.teamId_ != 0;
                thisValue = this.teamId_;
                hasOther = other.teamId_ != 0;
                this.teamId_ = visitor.visitLong(hasThis, thisValue, hasOther, other.teamId_);
                hasThis = this.status_ != 0;
                int thisStatus = this.status_;
                boolean hasOtherStatus = other.status_ != 0;
                this.status_ = visitor.visitInt(hasThis, thisStatus, hasOtherStatus, other.status_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until the input ends. Each tag packs a field number and a wire type, e.g.
            // 18 is field 2 with length-delimited type 2, and 8, 24, 32 and 40 are fields 1, 3, 4
            // and 5 as varints. A later occurrence of a field overwrites the earlier one.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input is exhausted.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.organizeId_ = input.readInt64();
                        } else if (tag == 18) {
                            // Fails parsing if the level bytes are not valid UTF-8.
                            this.level_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.parentId_ = input.readInt64();
                        } else if (tag == 32) {
                            this.teamId_ = input.readInt64();
                        } else if (tag == 40) {
                            this.status_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // Falls through to the final return of DEFAULT_INSTANCE; the parsed values live in
                // this instance, not in the returned object.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second check under the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (TeamOgnzReletion.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static TeamOgnzReletion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
