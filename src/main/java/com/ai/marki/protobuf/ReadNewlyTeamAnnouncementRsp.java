/*
 * Carries a reply with a status code, a msg text, a hasNewly flag and an optional nested
 * TeamAnnouncementInfo, and converts it to and from protobuf wire bytes. Builder edits a private
 * copy of the message through copyOnWrite and then the private setters, and the frozen
 * DEFAULT_INSTANCE seeds builders and parsers. The three scalar fields count as absent at their
 * defaults and are then not written, while the nested announcement is absent only when its
 * reference is null. dynamicMethod serves the runtime's requests to create, merge and parse
 * instances and to supply the shared parser.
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
 * The newest team announcement and whether it is new to the user. Fields are those its callers read and write; code and msg head every response of this API.
 *
 * Protobuf type {@code ReadNewlyTeamAnnouncementRsp}
 */
public final class ReadNewlyTeamAnnouncementRsp extends
        GeneratedMessageLite<ReadNewlyTeamAnnouncementRsp, ReadNewlyTeamAnnouncementRsp.Builder> implements
        ReadNewlyTeamAnnouncementRspOrBuilder {
    /**
     * msg_ must be non-null because isEmpty() is called on it unchecked; teamAnnouncement_ is left
     * null, which means no announcement.
     */
    private ReadNewlyTeamAnnouncementRsp() {
        msg_ = "";
    }

    /**
     * Varint field 1, wire tag (1 << 3) | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @java.lang.Override
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {
        code_ = value;
    }

    private void clearCode() {
        code_ = 0;
    }

    /**
     * Length-delimited field 2, wire tag (2 << 3) | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;

    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    @java.lang.Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(java.lang.String value) {
        // A null value throws NullPointerException here, leaving msg_ unchanged.
        value.getClass();
        msg_ = value;
    }

    private void clearMsg() {
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are refused before decoding.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    /**
     * Varint field 3, wire tag (3 << 3) | 0 = 24; false counts as unset and is never written.
     */
    public static final int HASNEWLY_FIELD_NUMBER = 3;
    private boolean hasNewly_;

    @java.lang.Override
    public boolean getHasNewly() {
        return hasNewly_;
    }

    private void setHasNewly(boolean value) {
        hasNewly_ = value;
    }

    private void clearHasNewly() {
        hasNewly_ = false;
    }

    /**
     * Length-delimited field 4, wire tag (4 << 3) | 2 = 34.
     */
    public static final int TEAMANNOUNCEMENT_FIELD_NUMBER = 4;
    private TeamAnnouncementInfo teamAnnouncement_;

    @java.lang.Override
    public boolean hasTeamAnnouncement() {
        // Presence depends only on the reference, so an announcement set to an empty value still
        // counts as present and is written.
        return teamAnnouncement_ != null;
    }

    @java.lang.Override
    public TeamAnnouncementInfo getTeamAnnouncement() {
        // Never returns null; to tell absence from an empty announcement, check
        // hasTeamAnnouncement first.
        return teamAnnouncement_ == null ? TeamAnnouncementInfo.getDefaultInstance() : teamAnnouncement_;
    }

    private void setTeamAnnouncement(TeamAnnouncementInfo value) {
        // Rejects null; clearTeamAnnouncement is the way to remove the field.
        value.getClass();
        teamAnnouncement_ = value;
    }

    private void setTeamAnnouncement(TeamAnnouncementInfo.Builder builderForValue) {
        // Calls build() on the given builder, so later edits to that builder do not reach this
        // field.
        teamAnnouncement_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeTeamAnnouncement(TeamAnnouncementInfo value) {
        value.getClass();
        // Merges field by field only when a non-default announcement is already held; otherwise
        // the incoming value simply replaces the field, since merging into nothing gives the same
        // result.
        if (teamAnnouncement_ != null && teamAnnouncement_ != TeamAnnouncementInfo.getDefaultInstance()) {
            // buildPartial skips the initialization check on the merged result.
            teamAnnouncement_ = TeamAnnouncementInfo.newBuilder(teamAnnouncement_).mergeFrom(value).buildPartial();
        } else {
            teamAnnouncement_ = value;
        }
    }

    private void clearTeamAnnouncement() {
        // null marks the field as absent for hasTeamAnnouncement, writeTo and getSerializedSize.
        teamAnnouncement_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Only true is written, as tag 24 followed by one value byte.
        if (hasNewly_ != false) {
            output.writeBool(3, hasNewly_);
        }
        if (teamAnnouncement_ != null) {
            // Writes tag 34, the nested size as a varint, then the nested bytes.
            output.writeMessage(4, getTeamAnnouncement());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means the size has not been computed yet; any other value is the cached total.
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (hasNewly_ != false) {
            // A true flag costs 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(3, hasNewly_);
        }
        if (teamAnnouncement_ != null) {
            // Tag plus length prefix plus nested size: an empty announcement still costs 1 + 1 + 0
            // = 2 bytes.
            size += CodedOutputStream.computeMessageSize(4, getTeamAnnouncement());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse hands DEFAULT_INSTANCE to the runtime as prototype; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static ReadNewlyTeamAnnouncementRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReadNewlyTeamAnnouncementRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReadNewlyTeamAnnouncementRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReadNewlyTeamAnnouncementRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReadNewlyTeamAnnouncementRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadNewlyTeamAnnouncementRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReadNewlyTeamAnnouncementRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadNewlyTeamAnnouncementRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Length-prefixed read; returns null when the stream is already at its end.
     */
    public static ReadNewlyTeamAnnouncementRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ReadNewlyTeamAnnouncementRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ReadNewlyTeamAnnouncementRsp prototype) {
        // Starts from the default instance and merges in the prototype's non-default fields and
        // any announcement it holds.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite first so that messages already built from this builder keep
     * their values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ReadNewlyTeamAnnouncementRsp, Builder> implements
            ReadNewlyTeamAnnouncementRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        @java.lang.Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean getHasNewly() {
            return instance.getHasNewly();
        }

        public Builder setHasNewly(boolean value) {
            copyOnWrite();
            instance.setHasNewly(value);
            return this;
        }

        public Builder clearHasNewly() {
            copyOnWrite();
            instance.clearHasNewly();
            return this;
        }

        @java.lang.Override
        public boolean hasTeamAnnouncement() {
            return instance.hasTeamAnnouncement();
        }

        @java.lang.Override
        public TeamAnnouncementInfo getTeamAnnouncement() {
            return instance.getTeamAnnouncement();
        }

        public Builder setTeamAnnouncement(TeamAnnouncementInfo value) {
            copyOnWrite();
            instance.setTeamAnnouncement(value);
            return this;
        }

        /**
         * The nested builder is built at once; later edits to it do not reach this message.
         */
        public Builder setTeamAnnouncement(TeamAnnouncementInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamAnnouncement(builderForValue);
            return this;
        }

        /**
         * Combines field by field with a held announcement, or just sets it when none is held.
         */
        public Builder mergeTeamAnnouncement(TeamAnnouncementInfo value) {
            copyOnWrite();
            instance.mergeTeamAnnouncement(value);
            return this;
        }

        public Builder clearTeamAnnouncement() {
            copyOnWrite();
            instance.clearTeamAnnouncement();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReadNewlyTeamAnnouncementRsp();
            }
            // A non-null result reports the message as initialized; no field here is required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Scalar fields use their non-default flags to pick a side: merging other's false
            // hasNewly into this true one keeps true, since false means unset.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReadNewlyTeamAnnouncementRsp other = (ReadNewlyTeamAnnouncementRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                hasNewly_ = visitor.visitBoolean(hasNewly_ != false, hasNewly_,
                        other.hasNewly_ != false, other.hasNewly_);
                // The nested announcement has no non-default flag; the visitor gets the two
                // references, either of which may be null.
                teamAnnouncement_ = visitor.visitMessage(teamAnnouncement_, other.teamAnnouncement_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 means end of input and ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 24 reads the flag; any non-zero varint reads as true.
                            case 24: {
                                hasNewly_ = input.readBool();
                                break;
                            }
                            // Repeated occurrences of an embedded message merge: an announcement
                            // already held is turned into a builder, the newly read one is merged
                            // into it, and the combined result replaces both.
                            case 34: {
                                TeamAnnouncementInfo.Builder subBuilder = null;
                                if (teamAnnouncement_ != null) {
                                    subBuilder = teamAnnouncement_.toBuilder();
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes as a TeamAnnouncementInfo.
                                teamAnnouncement_ = input.readMessage(TeamAnnouncementInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamAnnouncement_);
                                    teamAnnouncement_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown tags are skipped; false from skipField means an
                                // end-group tag and ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse errors leave dynamicMethod wrapped in RuntimeException;
                    // setUnfinishedMessage attaches what was read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException so
                    // callers unwrap a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by fall-through after a stream merge, whose parsed values remain in
                // this.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one parser even when first
                // calls race.
                if (PARSER == null) {
                    synchronized (ReadNewlyTeamAnnouncementRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReadNewlyTeamAnnouncementRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method value without a case ends here.
        throw new UnsupportedOperationException();
    }

    private static final ReadNewlyTeamAnnouncementRsp DEFAULT_INSTANCE;
    static {
        // Created and frozen during class initialization, before any static method can hand it
        // out.
        DEFAULT_INSTANCE = new ReadNewlyTeamAnnouncementRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReadNewlyTeamAnnouncementRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ReadNewlyTeamAnnouncementRsp> PARSER;

    public static Parser<ReadNewlyTeamAnnouncementRsp> parser() {
        // Reaches dynamicMethod's GET_PARSER case through getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
