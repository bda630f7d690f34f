/*
 * Holds a request made of a user, a team id, a type and two flags, and converts it to and from the
 * protocol buffer wire format using the lite runtime. Instances are built through the nested
 * Builder, which copies its wrapped message before each write and then calls the static ...Of
 * helpers to reach the private setters. Serialization writes only fields that differ from their
 * defaults, and getSerializedSize caches its result. Parsing starts from the shared immutable
 * default instance and runs through dynamicMethod, whose stream case decodes the input one tag at
 * a time.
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

/**
 * Uses proto3-style presence: the scalar fields have no has-method, so zero and false cannot be
 * told apart from unset, while user is present exactly when user_ is non-null.
 */
public final class SetUserTeamReq extends
        GeneratedMessageLite<SetUserTeamReq,
                SetUserTeamReq.Builder> implements
        SetUserTeamReqOrBuilder {
    /**
     * Shared prototype, made immutable in the static block; every parseFrom and newBuilder call
     * starts from it, so it must never be mutated directly.
     */
    private static final SetUserTeamReq DEFAULT_INSTANCE;
    /**
     * Created lazily under double-checked locking in the GET_PARSER case; volatile lets other
     * threads see the fully constructed parser once it is assigned.
     */
    private static volatile Parser<SetUserTeamReq> PARSER;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; getUser hides this by substituting UserId's default
     * instance.
     */
    private UserId user_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * A zero value is treated as unset and is left out of the encoded output.
     */
    private long teamId_;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    public static final int SYNCMOMENT_FIELD_NUMBER = 4;
    private boolean syncMoment_;
    public static final int SETTING_FIELD_NUMBER = 5;
    private boolean setting_;

    private SetUserTeamReq() {
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public UserId getUser() {
        // Never returns null, so callers who must tell absent from empty have to check hasUser
        // first.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    private void setUser(UserId value) {
        // Calling getClass forces an immediate NullPointerException on a null argument, before any
        // field is touched.
        value.getClass();
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    /**
     * When a non-default user is already present, the incoming fields are merged onto a copy of it
     * instead of replacing it; otherwise the value is stored as given. buildPartial skips the
     * initialization check on the merged result.
     */
    private void mergeUser(UserId value) {
        if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }

    }

    /**
     * Resetting to null rather than to the default instance makes hasUser false again and drops
     * the field from the output.
     */
    private void clearUser() {
        this.user_ = null;
    }

    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0L;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public boolean getSyncMoment() {
        return this.syncMoment_;
    }

    private void setSyncMoment(boolean value) {
        this.syncMoment_ = value;
    }

    private void clearSyncMoment() {
        this.syncMoment_ = false;
    }

    public boolean getSetting() {
        return this.setting_;
    }

    private void setSetting(boolean value) {
        this.setting_ = value;
    }

    private void clearSetting() {
        this.setting_ = false;
    }

    // Static entry points through which the Builder mutates its wrapped instance.
    public static void clearSettingOf(SetUserTeamReq req) {
        req.clearSetting();
    }

    public static void clearSyncMomentOf(SetUserTeamReq req) {
        req.clearSyncMoment();
    }

    public static void clearTeamIdOf(SetUserTeamReq req) {
        req.clearTeamId();
    }

    public static void clearTypeOf(SetUserTeamReq req) {
        req.clearType();
    }

    public static void clearUserOf(SetUserTeamReq req) {
        req.clearUser();
    }

    public static void mergeUserOf(SetUserTeamReq req, UserId value) {
        req.mergeUser(value);
    }

    public static void setSettingOf(SetUserTeamReq req, boolean value) {
        req.setSetting(value);
    }

    public static void setSyncMomentOf(SetUserTeamReq req, boolean value) {
        req.setSyncMoment(value);
    }

    public static void setTeamIdOf(SetUserTeamReq req, long value) {
        req.setTeamId(value);
    }

    public static void setTypeOf(SetUserTeamReq req, int value) {
        req.setType(value);
    }

    public static void setUserFromBuilderOf(SetUserTeamReq req, UserId.Builder builderForValue) {
        req.setUser(builderForValue);
    }

    public static void setUserOf(SetUserTeamReq req, UserId value) {
        req.setUser(value);
    }

    /**
     * Fields are written in ascending field-number order, and default values are skipped; the skip
     * conditions here must stay identical to those in getSerializedSize, or the sizes computed for
     * length prefixes will not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }

        // For example, with teamId_ = 5 and every other field at its default, only tag byte 16 and
        // varint 5 are written, two bytes in total.
        if (this.teamId_ != 0L) {
            output.writeInt64(2, this.teamId_);
        }

        if (this.type_ != 0) {
            output.writeInt32(3, this.type_);
        }

        if (this.syncMoment_) {
            output.writeBool(4, this.syncMoment_);
        }

        if (this.setting_) {
            output.writeBool(5, this.setting_);
        }

    }

    public int getSerializedSize() {
        // A value of -1 means the size has not been computed; any other value is returned as is,
        // so the cached size is only correct while the fields stay unchanged.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.user_ != null) {
                // computeMessageSize counts the tag, the length prefix and the nested user's own
                // encoded size.
                size += CodedOutputStream.computeMessageSize(1, this.getUser());
            }

            if (this.teamId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.teamId_);
            }

            if (this.type_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.type_);
            }

            if (this.syncMoment_) {
                size += CodedOutputStream.computeBoolSize(4, this.syncMoment_);
            }

            // Worked example: teamId_ = 5 and setting_ = true give 2 + 2 = 4 bytes, one tag byte
            // and one value byte each.
            if (this.setting_) {
                size += CodedOutputStream.computeBoolSize(5, this.setting_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the base class helper as its prototype and
     * throws InvalidProtocolBufferException on malformed input.
     */
    public static SetUserTeamReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetUserTeamReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetUserTeamReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetUserTeamReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetUserTeamReq parseFrom(InputStream input) throws IOException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetUserTeamReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, which lets
     * several messages share one stream.
     */
    public static SetUserTeamReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SetUserTeamReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetUserTeamReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetUserTeamReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetUserTeamReq parseFrom(CodedInputStream input) throws IOException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetUserTeamReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetUserTeamReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from a default builder and merges the prototype, so every set field is copied and a
     * present user is merged.
     */
    public static Builder newBuilder(SetUserTeamReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single dispatch point through which the lite base class performs its type-specific
     * operations; arg0 and arg1 mean different things for each case.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetUserTeamReq();
            // A non-null result tells the base class the message is initialized, and with no
            // required fields that always holds.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this field by field; presence is judged by non-zero for the
            // numbers and by the value itself for the booleans, so with a merging visitor a set
            // field in other overwrites this one, while a zero or false in other leaves this value
            // as it was.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                SetUserTeamReq other = (SetUserTeamReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0L, this.teamId_, other.teamId_ != 0L, other.teamId_);
                this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                this.syncMoment_ = visitor.visitBoolean(this.syncMoment_, this.syncMoment_, other.syncMoment_, other.syncMoment_);
                this.setting_ = visitor.visitBoolean(this.setting_, this.setting_, other.setting_, other.setting_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until the end of input; each tag is the field number shifted left by
            // three bits, OR'ed with the wire type, so field 1 as a length-delimited message is 10
            // and fields 2 to 5 as varints are 16, 24, 32 and 40.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A zero tag marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                UserId.Builder subBuilder = null;
                                // If a user was already read earlier, the new occurrence is merged
                                // into it, so repeated copies of field 1 in one stream combine
                                // instead of replacing each other.
                                if (this.user_ != null) {
                                    subBuilder = (UserId.Builder) this.user_.toBuilder();
                                }

                                this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = (UserId) subBuilder.buildPartial();
                                }
                                break;
                            case 16:
                                this.teamId_ = input.readInt64();
                                break;
                            case 24:
                                this.type_ = input.readInt32();
                                break;
                            case 32:
                                this.syncMoment_ = input.readBool();
                                break;
                            case 40:
                                this.setting_ = input.readBool();
                                break;
                            default:
                                // Unknown fields are skipped so that input from newer schemas
                                // still parses; a false result from skipField ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // This method declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException that carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // After the stream loop ends, control falls through to this case, so merging from a
            // stream also ends up returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SetUserTeamReq.class) {
                        if (PARSER == null) {
                            // The inner null check keeps two threads that passed the outer check
                            // from each creating a parser.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                // Any operation the cases above do not handle is rejected.
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new SetUserTeamReq();
        // Freezing the prototype makes builders created from it copy it before they write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetUserTeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetUserTeamReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Keeps the message being edited in instance; every mutator calls copyOnWrite first so that a
     * message already returned from build is not changed, and then goes through the static ...Of
     * helpers, since the message's setters are private.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SetUserTeamReq, Builder> implements SetUserTeamReqOrBuilder {
        private Builder() {
            super(SetUserTeamReq.DEFAULT_INSTANCE);
        }

        public boolean hasUser() {
            return ((SetUserTeamReq) this.instance).hasUser();
        }

        public UserId getUser() {
            return ((SetUserTeamReq) this.instance).getUser();
        }

        /**
         * Passing null fails in the message's setUser, after the copy has already been made.
         */
        public Builder setUser(UserId value) {
            this.copyOnWrite();
            SetUserTeamReq.setUserOf((SetUserTeamReq) this.instance, value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            this.copyOnWrite();
            SetUserTeamReq.setUserFromBuilderOf((SetUserTeamReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Delegates to the message's merge rule, which replaces the user outright when none or
         * only the default is present.
         */
        public Builder mergeUser(UserId value) {
            this.copyOnWrite();
            SetUserTeamReq.mergeUserOf((SetUserTeamReq) this.instance, value);
            return this;
        }

        /**
         * Getters read straight from instance without copying, so they reflect every earlier
         * mutation on this builder.
         */
        public Builder clearUser() {
            this.copyOnWrite();
            SetUserTeamReq.clearUserOf((SetUserTeamReq) this.instance);
            return this;
        }

        public long getTeamId() {
            return ((SetUserTeamReq) this.instance).getTeamId();
        }

        public Builder setTeamId(long value) {
            this.copyOnWrite();
            SetUserTeamReq.setTeamIdOf((SetUserTeamReq) this.instance, value);
            return this;
        }

        public Builder clearTeamId() {
            this.copyOnWrite();
            SetUserTeamReq.clearTeamIdOf((SetUserTeamReq) this.instance);
            return this;
        }

        public int getType() {
            return ((SetUserTeamReq) this.instance).getType();
        }

        public Builder setType(int value) {
            this.copyOnWrite();
            SetUserTeamReq.setTypeOf((SetUserTeamReq) this.instance, value);
            return this;
        }

        public Builder clearType() {
            this.copyOnWrite();
            SetUserTeamReq.clearTypeOf((SetUserTeamReq) this.instance);
            return this;
        }

        public boolean getSyncMoment() {
            return ((SetUserTeamReq) this.instance).getSyncMoment();
        }

        public Builder setSyncMoment(boolean value) {
            this.copyOnWrite();
            SetUserTeamReq.setSyncMomentOf((SetUserTeamReq) this.instance, value);
            return this;
        }

        public Builder clearSyncMoment() {
            this.copyOnWrite();
            SetUserTeamReq.clearSyncMomentOf((SetUserTeamReq) this.instance);
            return this;
        }

        public boolean getSetting() {
            return ((SetUserTeamReq) this.instance).getSetting();
        }

        public Builder setSetting(boolean value) {
            this.copyOnWrite();
            SetUserTeamReq.setSettingOf((SetUserTeamReq) this.instance, value);
            return this;
        }

        public Builder clearSetting() {
            this.copyOnWrite();
            SetUserTeamReq.clearSettingOf((SetUserTeamReq) this.instance);
            return this;
        }
    }
}
