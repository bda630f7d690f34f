/*
 * Holds a protobuf lite message with three fields, an int iRet, a UTF-8 string sMsg and an
 * optional nested TeamInfo tInfo, and converts it to and from the wire format. Instances are read
 * through the getters, and all changes go through the nested Builder, which calls the message's
 * private setters. Parsing enters through the static parseFrom methods, which hand
 * DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to create a mutable
 * instance and fill it from the stream. writeTo and getSerializedSize both skip fields at their
 * default, so the two must stay in step.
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

public final class CreateTeamRsp extends GeneratedMessageLite<CreateTeamRsp, CreateTeamRsp.Builder> implements CreateTeamRspOrBuilder {
    /**
     * Shared empty message built in the static block; parsers, builders and getDefaultInstance all
     * start from it, and clearSMsg reads its sMsg back as the reset value.
     */
    private static final CreateTeamRsp DEFAULT_INSTANCE;
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Created lazily under a lock in the GET_PARSER case; volatile so that a thread skipping the
     * lock sees a fully built parser.
     */
    private static volatile Parser<CreateTeamRsp> PARSER = null;
    public static final int SMSG_FIELD_NUMBER = 2;
    public static final int TINFO_FIELD_NUMBER = 3;
    private int iRet_;
    private String sMsg_ = "";
    private TeamInfo tInfo_;

    /**
     * Each mutator calls copyOnWrite first so the wrapped instance is a private copy before it
     * changes, leaving messages already built from this builder and the shared default untouched;
     * getters read the wrapped instance without copying.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CreateTeamRsp, Builder> implements CreateTeamRspOrBuilder {
        private Builder() {
            super(CreateTeamRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getIRet() {
            return ((CreateTeamRsp) this.instance).getIRet();
        }

        public Builder clearIRet() {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).clearIRet();
            return this;
        }

        public Builder setIRet(int value) {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).iRet_ = value;
            return this;
        }

        @Override
        public String getSMsg() {
            return ((CreateTeamRsp) this.instance).getSMsg();
        }

        @Override
        public ByteString getSMsgBytes() {
            return ((CreateTeamRsp) this.instance).getSMsgBytes();
        }

        public Builder clearSMsg() {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).clearSMsg();
            return this;
        }

        public Builder setSMsg(String value) {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).setSMsg(value);
            return this;
        }

        public Builder setSMsgBytes(ByteString value) {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).setSMsgBytes(value);
            return this;
        }

        @Override
        public boolean hasTInfo() {
            return ((CreateTeamRsp) this.instance).hasTInfo();
        }

        @Override
        public TeamInfo getTInfo() {
            return ((CreateTeamRsp) this.instance).getTInfo();
        }

        public Builder setTInfo(TeamInfo value) {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).setTInfo(value);
            return this;
        }

        public Builder setTInfo(com.ai.marki.protobuf.TeamInfo.Builder builderForValue) {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).setTInfo(builderForValue);
            return this;
        }

        public Builder mergeTInfo(TeamInfo value) {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).mergeTInfo(value);
            return this;
        }

        public Builder clearTInfo() {
            copyOnWrite();
            ((CreateTeamRsp) this.instance).clearTInfo();
            return this;
        }
    }

    private CreateTeamRsp() {
    }

    private void clearIRet() {
        this.iRet_ = 0;
    }

    @Override
    public int getIRet() {
        return this.iRet_;
    }

    @Override
    public String getSMsg() {
        return this.sMsg_;
    }

    @Override
    public ByteString getSMsgBytes() {
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    private void setSMsg(String value) {
        if (value != null) {
            this.sMsg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSMsg() {
        // Resets to the default instance's value, the empty string the field starts with, so
        // writeTo then omits field 2.
        this.sMsg_ = getDefaultInstance().getSMsg();
    }

    private void setSMsgBytes(ByteString value) {
        if (value != null) {
            // Invalid UTF-8 is rejected before decoding, matching the check readStringRequireUtf8
            // makes when parsing field 2.
            checkByteStringIsUtf8(value);
            this.sMsg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public boolean hasTInfo() {
        return this.tInfo_ != null;
    }

    @Override
    public TeamInfo getTInfo() {
        // Never returns null: an unset field reads as the empty TeamInfo default, so hasTInfo is
        // the way to tell unset from set-but-empty.
        return this.tInfo_ == null ? TeamInfo.getDefaultInstance() : this.tInfo_;
    }

    private void setTInfo(TeamInfo value) {
        if (value != null) {
            this.tInfo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTInfo(com.ai.marki.protobuf.TeamInfo.Builder builderForValue) {
        this.tInfo_ = (TeamInfo) builderForValue.build();
    }

    private void mergeTInfo(TeamInfo value) {
        // When nothing or only the shared empty default is held, the value is stored as is;
        // otherwise the value's set fields are merged over a copy of the current TeamInfo, so
        // fields set only in the current one survive.
        if (this.tInfo_ == null || this.tInfo_ == TeamInfo.getDefaultInstance()) {
            this.tInfo_ = value;
        } else {
            this.tInfo_ = (TeamInfo) ((com.ai.marki.protobuf.TeamInfo.Builder) TeamInfo.newBuilder(this.tInfo_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearTInfo() {
        this.tInfo_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to its default (0, empty string, unset message) is not written, and fields
        // go out in number order 1, 2, 3.
        if (this.iRet_ != 0) {
            output.writeInt32(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        // Presence, not content, decides here: a set but empty TeamInfo is still written as tag 3
        // with length 0.
        if (this.tInfo_ != null) {
            output.writeMessage(3, getTInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the size is cached, which relies on the
        // message no longer changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.iRet_ != 0) {
            // For example iRet_ = 5 costs one tag byte plus one varint byte, 2 in all, while any
            // negative value is sign-extended to a 10-byte varint, 11 in all.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        if (this.tInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getTInfo());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE so the library can create a fresh instance
     * through dynamicMethod and fill it; malformed input raises InvalidProtocolBufferException.
     */
    public static CreateTeamRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateTeamRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateTeamRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateTeamRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateTeamRsp parseFrom(InputStream input) throws IOException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTeamRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static CreateTeamRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateTeamRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTeamRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateTeamRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateTeamRsp parseFrom(CodedInputStream input) throws IOException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateTeamRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateTeamRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreateTeamRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateTeamRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CreateTeamRsp other = (CreateTeamRsp) arg1;
                // Each visit call gets whether the field is set on this and on other, along with
                // both values, and the visitor picks the resulting value from them.
                this.iRet_ = visitor.visitInt(this.iRet_ != 0, this.iRet_, other.iRet_ != 0, other.iRet_);
                this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                this.tInfo_ = (TeamInfo) visitor.visitMessage(this.tInfo_, other.tInfo_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Set once the end of the input or an unskippable tag is reached
                boolean _notDone = false;
                while (!_notDone) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type, so
                        // 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as
                        // length-delimited, and 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                _notDone = true;
                                break;
                            case 8:
                                this.iRet_ = input.readInt32();
                                break;
                            case 18:
                                this.sMsg_ = input.readStringRequireUtf8();
                                break;
                            // A repeated occurrence of field 3 is merged onto the TeamInfo already
                            // read instead of replacing it, as the wire format requires for
                            // embedded messages.
                            case 26: {
                                com.ai.marki.protobuf.TeamInfo.Builder subBuilder = null;
                                if (this.tInfo_ != null) {
                                    subBuilder = (com.ai.marki.protobuf.TeamInfo.Builder) this.tInfo_.toBuilder();
                                }
                                this.tInfo_ = (TeamInfo) input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.tInfo_);
                                this.tInfo_ = (TeamInfo) subBuilder.buildPartial();
                                break;
                            }
                            default:
                                // Unknown fields are skipped so input carrying extra field numbers
                                // still parses; skipField returns false on an end-group tag, which
                                // also ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                _notDone = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Exceptions are rethrown unchecked with the partly filled message
                        // attached, so the fields read before the failure stay reachable.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException so
                        // both failure kinds reach the caller in the same form.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked check avoids synchronizing once the parser exists; the locked check
                // keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (CreateTeamRsp.class) {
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

    public static CreateTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateTeamRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Frozen at class load so no holder of the shared instance can change it.
        DEFAULT_INSTANCE = new CreateTeamRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
