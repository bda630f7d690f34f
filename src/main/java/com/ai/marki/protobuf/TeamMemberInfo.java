/*
 * Holds a protobuf-lite message with two fields and converts it to and from the wire format: a
 * nested UserBase at field 1 and an int32 at field 2. The built message only exposes getters. All
 * changes go through Builder, which copies its instance before each write and forwards to the
 * private setters. Parsing starts in the static parseFrom methods, which hand DEFAULT_INSTANCE to
 * GeneratedMessageLite; that in turn calls dynamicMethod with MERGE_FROM_STREAM to fill a new
 * instance tag by tag. writeTo and getSerializedSize both leave out fields at their defaults,
 * which are a null message and a zero int.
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
 * A team member: the member's user record and role type (ETeamMemberType number).
 * Field numbers follow its WUP twin MK.TeamMemberInfo (JCE tag + 1).
 *
 * Protobuf type {@code TeamMemberInfo}
 */
public final class TeamMemberInfo extends
        GeneratedMessageLite<TeamMemberInfo, TeamMemberInfo.Builder> implements
        TeamMemberInfoOrBuilder {
    /**
     * Instances are created only by dynamicMethod (NEW_MUTABLE_INSTANCE) and the static
     * initializer, so outside code gets one from a builder or a parse.
     */
    private TeamMemberInfo() {
    }

    /**
     * Field 1 goes on the wire under tag 10, which is (1 << 3) | 2, the length-delimited wire
     * type.
     */
    public static final int TBASE_FIELD_NUMBER = 1;
    /**
     * Null means unset, which is not the same as holding an empty UserBase.
     */
    private UserBase tBase_;

    @java.lang.Override
    public boolean hasTBase() {
        // This is true even when the field was set to an empty UserBase, which writeTo then sends
        // as tag 10 with length 0.
        return tBase_ != null;
    }

    @java.lang.Override
    public UserBase getTBase() {
        // Never returns null: an unset field reads as the shared empty UserBase, so callers need
        // hasTBase to tell unset from empty.
        return tBase_ == null ? UserBase.getDefaultInstance() : tBase_;
    }

    private void setTBase(UserBase value) {
        // Throws NullPointerException on null, so a null can never be stored here; clearing goes
        // through clearTBase.
        value.getClass();
        tBase_ = value;
    }

    private void setTBase(UserBase.Builder builderForValue) {
        // Stores a message built at this moment; later changes to builderForValue do not reach
        // this field.
        tBase_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeTBase(UserBase value) {
        value.getClass();
        // Merges field by field only when a non-empty value is already held. An unset field, or
        // one holding the shared default instance (compared by reference), is simply replaced by
        // value.
        if (tBase_ != null && tBase_ != UserBase.getDefaultInstance()) {
            tBase_ = UserBase.newBuilder(tBase_).mergeFrom(value).buildPartial();
        } else {
            tBase_ = value;
        }
    }

    private void clearTBase() {
        tBase_ = null;
    }

    /**
     * Field 2 is a varint under tag 16, which is (2 << 3) | 0.
     */
    public static final int ITYPE_FIELD_NUMBER = 2;
    /**
     * Zero is both the default value and the value that is never sent.
     */
    private int iType_;

    @java.lang.Override
    public int getIType() {
        return iType_;
    }

    private void setIType(int value) {
        iType_ = value;
    }

    private void clearIType() {
        iType_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and skipped at their defaults, so an empty
        // message serializes to zero bytes.
        if (tBase_ != null) {
            output.writeMessage(1, getTBase());
        }
        if (iType_ != 0) {
            // Example: iType_ = 3 is written as the bytes 0x10 0x03, while a negative value is
            // sign-extended to a 10-byte varint.
            output.writeInt32(2, iType_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; the first call stores the sum, and
        // later calls return it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tBase_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTBase());
        }
        if (iType_ != 0) {
            // With iType_ = 3 this adds 2: one tag byte and one value byte.
            size += CodedOutputStream.computeInt32Size(2, iType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom variant parses into a new instance, using DEFAULT_INSTANCE as the prototype,
     * and rejects malformed bytes with InvalidProtocolBufferException.
     */
    public static TeamMemberInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMemberInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamMemberInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamMemberInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMemberInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamMemberInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMemberInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes as one message, so several
     * messages can follow each other on a single stream.
     */
    public static TeamMemberInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamMemberInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamMemberInfo prototype) {
        // Starts from an empty builder and merges prototype in, so set fields are copied and unset
        // ones stay at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<TeamMemberInfo, Builder> implements
            TeamMemberInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasTBase() {
            return instance.hasTBase();
        }

        @java.lang.Override
        public UserBase getTBase() {
            return instance.getTBase();
        }

        public Builder setTBase(UserBase value) {
            // copyOnWrite copies instance if build() has already handed it out, so messages built
            // earlier keep their values.
            copyOnWrite();
            instance.setTBase(value);
            return this;
        }

        public Builder setTBase(UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTBase(builderForValue);
            return this;
        }

        public Builder mergeTBase(UserBase value) {
            copyOnWrite();
            instance.mergeTBase(value);
            return this;
        }

        public Builder clearTBase() {
            copyOnWrite();
            instance.clearTBase();
            return this;
        }

        @java.lang.Override
        public int getIType() {
            return instance.getIType();
        }

        public Builder setIType(int value) {
            copyOnWrite();
            instance.setIType(value);
            return this;
        }

        public Builder clearIType() {
            copyOnWrite();
            instance.clearIType();
            return this;
        }
    }

    /**
     * GeneratedMessageLite uses this switch as its single entry for creating, checking, merging,
     * parsing and getting the parser. Any case not handled ends in UnsupportedOperationException.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamMemberInfo();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamMemberInfo other = (TeamMemberInfo) arg1;
                // Merges or compares the two messages field by field. The int counts as present
                // only when it is nonzero, so a 0 in other never overwrites a set value.
                tBase_ = visitor.visitMessage(tBase_, other.tBase_);
                iType_ = visitor.visitInt(iType_ != 0, iType_,
                        other.iType_ != 0, other.iType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // If tag 10 appears more than once, each later UserBase is merged into
                            // the one already read instead of replacing it.
                            case 10: {
                                UserBase.Builder subBuilder = null;
                                if (tBase_ != null) {
                                    subBuilder = tBase_.toBuilder();
                                }
                                tBase_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tBase_);
                                    tBase_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // A later occurrence of tag 16 overwrites an earlier one.
                            case 16: {
                                iType_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors leave wrapped
                    // in a RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O error is first turned into an InvalidProtocolBufferException
                    // that keeps the original message text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream parse falls through to here as well; the parsed data stays in
                // this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking, together with the volatile PARSER, creates the parser
                // once, on the first request.
                if (PARSER == null) {
                    synchronized (TeamMemberInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TeamMemberInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final TeamMemberInfo DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and then made immutable; it serves as the prototype for
        // parsing and for builders.
        DEFAULT_INSTANCE = new TeamMemberInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamMemberInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamMemberInfo> PARSER;

    public static Parser<TeamMemberInfo> parser() {
        // Goes through GET_PARSER, so it always returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
