/*
 * Holds the fields of a request message (a nested UserId, team id, timezone, date, keyword, return
 * count, page size and an extend string) and reads and writes them in the protobuf-lite wire
 * format. Callers change values only through the nested Builder. Its setters call copyOnWrite,
 * then reach the private mutators through the public static forwarders. writeTo and
 * getSerializedSize emit fields 1 to 8 in number order and skip zero and empty values. Parsing
 * runs through dynamicMethod's MERGE_FROM_STREAM loop, starting from the shared DEFAULT_INSTANCE
 * and the lazily created PARSER.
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
 * Fields are plain Java values with proto3 presence. Only user_ tells set from unset, through
 * null. A number at zero or an empty string counts as absent and is never written.
 */
public final class GetTeamMemberCheckPointListReq extends GeneratedMessageLite<GetTeamMemberCheckPointListReq, GetTeamMemberCheckPointListReq.Builder> implements GetTeamMemberCheckPointListReqOrBuilder {
    /**
     * These numbers are the ones passed to writeTo. Shifted left three bits with the wire type
     * added, they give the tags matched in MERGE_FROM_STREAM: field 4, length-delimited type 2,
     * gives 4*8+2 = 34.
     */
    public static final int DATE_FIELD_NUMBER = 4;
    public static final int EXTEND_FIELD_NUMBER = 8;
    public static final int KEYWORD_FIELD_NUMBER = 5;
    public static final int PAGESIZE_FIELD_NUMBER = 7;
    /**
     * Created on first use under a lock in GET_PARSER. It is volatile so a thread reading outside
     * the lock sees a fully built parser.
     */
    private static volatile Parser<GetTeamMemberCheckPointListReq> PARSER = null;
    public static final int RETURNCNT_FIELD_NUMBER = 6;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int TIMEZONE_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype. parseFrom, newBuilder and the Builder all start from it, and the
     * clear methods take their reset values from it.
     */
    private static final GetTeamMemberCheckPointListReq DEFAULT_INSTANCE = new GetTeamMemberCheckPointListReq();
    private long pageSize_;
    private int returnCnt_;
    private long teamId_;
    private long timezone_;
    /**
     * Null means the user field is absent. hasUser, writeTo and getSerializedSize all test for
     * this.
     */
    private UserId user_;
    /**
     * String fields start empty rather than null, so serialization can call isEmpty with no null
     * check. The setters keep it that way by throwing NullPointerException on null.
     */
    private String date_ = "";
    private String keyword_ = "";
    private String extend_ = "";

    static {
        // Marks the shared default immutable once, at class load, before any builder or parser can
        // use it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetTeamMemberCheckPointListReq() {
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Never returns null: an absent user reads as UserId's default instance, so only hasUser
        // can tell unset from an empty user.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    /**
     * If no user is set, or the current one is UserId's shared default, value replaces it
     * outright. Otherwise the two are merged through a UserId builder: fields set in value
     * overwrite, and the rest of the current user is kept.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    /**
     * Back to null, so hasUser turns false and field 1 is left out of the output.
     */
    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public long getTeamId() {
        return this.teamId_;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void clearTeamId() {
        this.teamId_ = 0L;
    }

    @Override
    public long getTimezone() {
        return this.timezone_;
    }

    private void setTimezone(long value) {
        this.timezone_ = value;
    }

    private void clearTimezone() {
        this.timezone_ = 0L;
    }

    @Override
    public String getDate() {
        return this.date_;
    }

    @Override
    public ByteString getDateBytes() {
        // Encodes a new UTF-8 ByteString on every call; the String is the only stored form.
        return ByteString.copyFromUtf8(this.date_);
    }

    private void setDate(String value) {
        if (value != null) {
            this.date_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDateBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so date_ only
            // ever holds text that round-trips through the wire format.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.date_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearDate() {
        // Resets to the default instance's value, after which writeTo skips field 4 again.
        this.date_ = getDefaultInstance().getDate();
    }

    @Override
    public String getKeyword() {
        return this.keyword_;
    }

    @Override
    public ByteString getKeywordBytes() {
        return ByteString.copyFromUtf8(this.keyword_);
    }

    private void setKeyword(String value) {
        if (value != null) {
            this.keyword_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setKeywordBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.keyword_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearKeyword() {
        this.keyword_ = getDefaultInstance().getKeyword();
    }

    @Override
    public int getReturnCnt() {
        return this.returnCnt_;
    }

    private void setReturnCnt(int value) {
        this.returnCnt_ = value;
    }

    private void clearReturnCnt() {
        this.returnCnt_ = 0;
    }

    @Override
    public long getPageSize() {
        return this.pageSize_;
    }

    private void setPageSize(long value) {
        this.pageSize_ = value;
    }

    private void clearPageSize() {
        this.pageSize_ = 0L;
    }

    @Override
    public String getExtend() {
        return this.extend_;
    }

    @Override
    public ByteString getExtendBytes() {
        return ByteString.copyFromUtf8(this.extend_);
    }

    private void setExtend(String value) {
        if (value != null) {
            this.extend_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setExtendBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.extend_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearExtend() {
        this.extend_ = getDefaultInstance().getExtend();
    }

    // Static accessors through which the Builder mutates its instance.
    public static void clearDate(GetTeamMemberCheckPointListReq req) {
        req.clearDate();
    }

    public static void clearExtend(GetTeamMemberCheckPointListReq req) {
        req.clearExtend();
    }

    public static void clearKeyword(GetTeamMemberCheckPointListReq req) {
        req.clearKeyword();
    }

    public static void clearPageSize(GetTeamMemberCheckPointListReq req) {
        req.clearPageSize();
    }

    public static void clearReturnCnt(GetTeamMemberCheckPointListReq req) {
        req.clearReturnCnt();
    }

    public static void clearTeamId(GetTeamMemberCheckPointListReq req) {
        req.clearTeamId();
    }

    public static void clearTimezone(GetTeamMemberCheckPointListReq req) {
        req.clearTimezone();
    }

    public static void clearUser(GetTeamMemberCheckPointListReq req) {
        req.clearUser();
    }

    /**
     * Like the other forwarders, it only passes the call on to the private mutator of req, which
     * the Builder cannot reach directly.
     */
    public static void mergeUser(GetTeamMemberCheckPointListReq req, UserId value) {
        req.mergeUser(value);
    }

    public static void setDate(GetTeamMemberCheckPointListReq req, String value) {
        req.setDate(value);
    }

    public static void setDateBytes(GetTeamMemberCheckPointListReq req, ByteString value) {
        req.setDateBytes(value);
    }

    public static void setExtend(GetTeamMemberCheckPointListReq req, String value) {
        req.setExtend(value);
    }

    public static void setExtendBytes(GetTeamMemberCheckPointListReq req, ByteString value) {
        req.setExtendBytes(value);
    }

    public static void setKeyword(GetTeamMemberCheckPointListReq req, String value) {
        req.setKeyword(value);
    }

    public static void setKeywordBytes(GetTeamMemberCheckPointListReq req, ByteString value) {
        req.setKeywordBytes(value);
    }

    public static void setPageSize(GetTeamMemberCheckPointListReq req, long value) {
        req.setPageSize(value);
    }

    public static void setReturnCnt(GetTeamMemberCheckPointListReq req, int value) {
        req.setReturnCnt(value);
    }

    public static void setTeamId(GetTeamMemberCheckPointListReq req, long value) {
        req.setTeamId(value);
    }

    public static void setTimezone(GetTeamMemberCheckPointListReq req, long value) {
        req.setTimezone(value);
    }

    public static void setUser(GetTeamMemberCheckPointListReq req, UserId.Builder builderForValue) {
        req.setUser(builderForValue);
    }

    public static void setUser(GetTeamMemberCheckPointListReq req, UserId value) {
        req.setUser(value);
    }

    /**
     * Hands the Builder constructor the same shared prototype that getDefaultInstance returns.
     */
    public static GetTeamMemberCheckPointListReq builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order. Each presence check here matches the one in
        // getSerializedSize, so the cached size equals the bytes actually written.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamId_ != 0L) {
            // int64 is written as a plain varint with no zigzag step. So 300 takes a one-byte tag
            // plus two bytes (three in all), while -1 takes the tag plus ten bytes.
            output.writeInt64(2, this.teamId_);
        }
        if (this.timezone_ != 0L) {
            output.writeInt64(3, this.timezone_);
        }
        if (!this.date_.isEmpty()) {
            output.writeString(4, getDate());
        }
        if (!this.keyword_.isEmpty()) {
            output.writeString(5, getKeyword());
        }
        if (this.returnCnt_ != 0) {
            output.writeInt32(6, this.returnCnt_);
        }
        if (this.pageSize_ != 0L) {
            output.writeInt64(7, this.pageSize_);
        }
        if (!this.extend_.isEmpty()) {
            output.writeString(8, getExtend());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Once counted, the size is kept in
        // memoizedSerializedSize and returned on later calls without recounting.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.user_ != null) {
            // Plain assignment is enough here because size was just reset to 0 and this is the
            // first term added.
            size = CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.teamId_);
        }
        if (this.timezone_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.timezone_);
        }
        if (!this.date_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDate());
        }
        if (!this.keyword_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getKeyword());
        }
        if (this.returnCnt_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.returnCnt_);
        }
        if (this.pageSize_ != 0L) {
            size += CodedOutputStream.computeInt64Size(7, this.pageSize_);
        }
        if (!this.extend_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getExtend());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom variant hands DEFAULT_INSTANCE to the library as the prototype, and the bytes
     * end up in dynamicMethod's MERGE_FROM_STREAM case. Malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static GetTeamMemberCheckPointListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberCheckPointListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMemberCheckPointListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberCheckPointListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMemberCheckPointListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberCheckPointListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static GetTeamMemberCheckPointListReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberCheckPointListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamMemberCheckPointListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberCheckPointListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the shared default, then merges in every field of prototype that is set
     * (nonzero, nonempty or non-null).
     */
    public static Builder newBuilder(GetTeamMemberCheckPointListReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps no field state of its own: each getter reads this.instance. Each setter calls
     * copyOnWrite first, so a message already returned by build is not changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamMemberCheckPointListReq, Builder> implements GetTeamMemberCheckPointListReqOrBuilder {
        /**
         * dynamicMethod's NEW_BUILDER case calls this with null; the argument is not used.
         */
        public Builder(ProtobufPlaceholder tag) {
            this();
        }

        private Builder() {
            super(GetTeamMemberCheckPointListReq.builderDefaultInstance());
        }

        @Override
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        @Override
        public UserId getUser() {
            return this.instance.getUser();
        }

        /**
         * A null value throws NullPointerException from the private setUser.
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setUser(this.instance, value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setUser(this.instance, builderForValue);
            return this;
        }

        /**
         * Merges into any user already set, where setUser would replace it.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.mergeUser(this.instance, value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearUser(this.instance);
            return this;
        }

        @Override
        public long getTeamId() {
            return this.instance.getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setTeamId(this.instance, value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearTeamId(this.instance);
            return this;
        }

        @Override
        public long getTimezone() {
            return this.instance.getTimezone();
        }

        public Builder setTimezone(long value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setTimezone(this.instance, value);
            return this;
        }

        public Builder clearTimezone() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearTimezone(this.instance);
            return this;
        }

        @Override
        public String getDate() {
            return this.instance.getDate();
        }

        @Override
        public ByteString getDateBytes() {
            return this.instance.getDateBytes();
        }

        /**
         * Null throws NullPointerException. An empty string is accepted but then counts as unset
         * and is not serialized.
         */
        public Builder setDate(String value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setDate(this.instance, value);
            return this;
        }

        public Builder setDateBytes(ByteString value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setDateBytes(this.instance, value);
            return this;
        }

        public Builder clearDate() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearDate(this.instance);
            return this;
        }

        @Override
        public String getKeyword() {
            return this.instance.getKeyword();
        }

        @Override
        public ByteString getKeywordBytes() {
            return this.instance.getKeywordBytes();
        }

        public Builder setKeyword(String value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setKeyword(this.instance, value);
            return this;
        }

        public Builder setKeywordBytes(ByteString value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setKeywordBytes(this.instance, value);
            return this;
        }

        public Builder clearKeyword() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearKeyword(this.instance);
            return this;
        }

        @Override
        public int getReturnCnt() {
            return this.instance.getReturnCnt();
        }

        /**
         * No range check. A negative count is stored and, because int32 is sign-extended on the
         * wire, written as a ten-byte varint.
         */
        public Builder setReturnCnt(int value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setReturnCnt(this.instance, value);
            return this;
        }

        public Builder clearReturnCnt() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearReturnCnt(this.instance);
            return this;
        }

        @Override
        public long getPageSize() {
            return this.instance.getPageSize();
        }

        /**
         * No range check; setting 0 leaves field 7 out of the output.
         */
        public Builder setPageSize(long value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setPageSize(this.instance, value);
            return this;
        }

        public Builder clearPageSize() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearPageSize(this.instance);
            return this;
        }

        @Override
        public String getExtend() {
            return this.instance.getExtend();
        }

        @Override
        public ByteString getExtendBytes() {
            return this.instance.getExtendBytes();
        }

        public Builder setExtend(String value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setExtend(this.instance, value);
            return this;
        }

        public Builder setExtendBytes(ByteString value) {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.setExtendBytes(this.instance, value);
            return this;
        }

        public Builder clearExtend() {
            copyOnWrite();
            GetTeamMemberCheckPointListReq.clearExtend(this.instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf-lite runtime calls this with a MethodToInvoke to create instances and
        // builders, visit fields, parse input and get the parser. Cases that break out of the
        // switch return DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamMemberCheckPointListReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There are no repeated or map fields to freeze, so this step does no work.
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            // Passes each field pair to the visitor with presence flags (nonzero or nonempty) for
            // both sides. A merging visitor, for instance, takes other's teamId when it is nonzero
            // and keeps this one when other's is 0.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamMemberCheckPointListReq other = (GetTeamMemberCheckPointListReq) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0L, this.teamId_, other.teamId_ != 0L, other.teamId_);
                this.timezone_ = visitor.visitLong(this.timezone_ != 0L, this.timezone_, other.timezone_ != 0L, other.timezone_);
                this.date_ = visitor.visitString(!this.date_.isEmpty(), this.date_, !other.date_.isEmpty(), other.date_);
                this.keyword_ = visitor.visitString(!this.keyword_.isEmpty(), this.keyword_, !other.keyword_.isEmpty(), other.keyword_);
                this.returnCnt_ = visitor.visitInt(this.returnCnt_ != 0, this.returnCnt_, other.returnCnt_ != 0, other.returnCnt_);
                this.pageSize_ = visitor.visitLong(this.pageSize_ != 0L, this.pageSize_, other.pageSize_ != 0L, other.pageSize_);
                this.extend_ = visitor.visitString(!this.extend_.isEmpty(), this.extend_, !other.extend_.isEmpty(), other.extend_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag after tag until readTag returns 0, which marks the end of input.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited (1*8+2). A repeated user field
                            // does not replace the earlier value: the old one is copied into a
                            // builder, the new one parsed, and the new one merged on top.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (this.user_ != null) {
                                    subBuilder = this.user_.toBuilder();
                                }
                                this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.user_);
                                    this.user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tags 16, 24, 48 and 56 are the varint fields 2, 3, 6 and 7 (2*8+0 =
                            // 16). Tags 34, 42 and 66 are the string fields 4, 5 and 8, which must
                            // be valid UTF-8 or parsing fails.
                            case 16:
                                this.teamId_ = input.readInt64();
                                break;
                            case 24:
                                this.timezone_ = input.readInt64();
                                break;
                            case 34:
                                this.date_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.keyword_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                this.returnCnt_ = input.readInt32();
                                break;
                            case 56:
                                this.pageSize_ = input.readInt64();
                                break;
                            case 66:
                                this.extend_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped, not stored. skipField returning
                                // false, as on an end-group tag, also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // RuntimeException, with the fields read so far attached as the unfinished
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException first, keeping
                        // the message text, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the first read skips the lock once PARSER is set. The
                // second read inside the lock stops two threads from each creating a parser.
                Parser<GetTeamMemberCheckPointListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTeamMemberCheckPointListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other method kind is rejected.
                throw new UnsupportedOperationException();
        }
        // Reached only from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    public static GetTeamMemberCheckPointListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTeamMemberCheckPointListReq> parser() {
        // Resolves through GET_PARSER, so it returns the one shared parser, creating it on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
