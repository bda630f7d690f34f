/*
 * A protobuf-lite message holding one popup record: four 64-bit identifiers, an optional nested
 * TeamInfo, content and title strings, a 32-bit addTime and an enum popup type. Callers read
 * fields through the getters and change them only through the nested Builder, which calls
 * copyOnWrite and then mutates its instance through the static ...Of helpers. writeTo and
 * getSerializedSize emit only fields that differ from their defaults, and the size is cached after
 * the first computation. Every parse overload hands DEFAULT_INSTANCE to the library, which calls
 * dynamicMethod to get a fresh instance and then fills it tag by tag in MERGE_FROM_STREAM.
 * DEFAULT_INSTANCE and the lazily built PARSER are shared by all instances.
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

public final class WorkOrderPopupInfo extends GeneratedMessageLite<WorkOrderPopupInfo, WorkOrderPopupInfo.Builder> implements WorkOrderPopupInfoOrBuilder {
    /**
     * Shared empty prototype. Parsing and newBuilder start from it, the static block at the end
     * freezes it, and clearContent and clearTitle read their "" defaults from it.
     */
    private static final WorkOrderPopupInfo DEFAULT_INSTANCE = new WorkOrderPopupInfo();
    /**
     * Each field number also forms its wire tag as number << 3 | wire type, so field 1 as a varint
     * is read as tag 8 in MERGE_FROM_STREAM.
     */
    public static final int WORKORDERID_FIELD_NUMBER = 1;
    private long workOrderId_;
    public static final int PROGRESSID_FIELD_NUMBER = 2;
    private long progressId_;
    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamID_;
    public static final int TEAMINFO_FIELD_NUMBER = 4;
    /**
     * A null value means the field is absent: hasTeamInfo, writeTo and getSerializedSize test for
     * null, while getTeamInfo substitutes the default instance.
     */
    private TeamInfo teamInfo_;
    public static final int CONTENT_FIELD_NUMBER = 5;
    private String content_ = "";
    public static final int ADDTIME_FIELD_NUMBER = 6;
    private int addTime_;
    public static final int POPUPTYPE_FIELD_NUMBER = 7;
    private int popupType_;
    public static final int ID_FIELD_NUMBER = 8;
    private long id_;
    public static final int TITLE_FIELD_NUMBER = 9;
    private String title_ = "";
    /**
     * Created lazily in GET_PARSER under the class lock; volatile so that the unlocked first check
     * sees a fully constructed parser.
     */
    private static volatile Parser<WorkOrderPopupInfo> PARSER;

    private WorkOrderPopupInfo() {
    }

    public long getWorkOrderId() {
        return this.workOrderId_;
    }

    private void setWorkOrderId(long value) {
        this.workOrderId_ = value;
    }

    private void clearWorkOrderId() {
        this.workOrderId_ = 0L;
    }

    public long getProgressId() {
        return this.progressId_;
    }

    private void setProgressId(long value) {
        this.progressId_ = value;
    }

    private void clearProgressId() {
        this.progressId_ = 0L;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void clearTeamID() {
        this.teamID_ = 0L;
    }

    public TeamInfo getTeamInfo() {
        // Never returns null, so callers can chain reads on an absent team without checking
        // hasTeamInfo first; use hasTeamInfo to tell absent from empty.
        return this.teamInfo_ == null ? TeamInfo.getDefaultInstance() : this.teamInfo_;
    }

    private void setTeamInfo(TeamInfo value) {
        // getClass() throws NullPointerException on a null argument before the assignment, so only
        // clearTeamInfo can make the field absent again.
        value.getClass();
        this.teamInfo_ = value;
    }

    private void setTeamInfo(TeamInfo.Builder builderForValue) {
        // Takes a snapshot through build(); later changes to builderForValue do not reach this
        // message.
        this.teamInfo_ = (TeamInfo)builderForValue.build();
    }

    private void mergeTeamInfo(TeamInfo value) {
        // Field-wise merge only when a real, non-default message is already stored; otherwise
        // value replaces the field. For example, with no team set, merging a TeamInfo just stores
        // it, while with one set, the non-default fields of value overwrite those fields of the
        // stored message. buildPartial skips the initialization check.
        if (this.teamInfo_ != null && this.teamInfo_ != TeamInfo.getDefaultInstance()) {
            this.teamInfo_ = TeamInfo.newBuilder(this.teamInfo_).mergeFrom(value).buildPartial();
        } else {
            this.teamInfo_ = value;
        }

    }

    private void clearTeamInfo() {
        this.teamInfo_ = null;
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        // Encodes the string on every call, so each call returns a newly built ByteString.
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        value.getClass();
        // Throws on bytes that are not valid UTF-8 before anything is stored, so content_ keeps
        // its old value on failure.
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    public int getAddTime() {
        return this.addTime_;
    }

    private void setAddTime(int value) {
        this.addTime_ = value;
    }

    private void clearAddTime() {
        this.addTime_ = 0;
    }

    public int getPopupTypeValue() {
        return this.popupType_;
    }

    public WorkOrderPopupType getPopupType() {
        // forNumber returns null for numbers the enum does not know, which can arrive through
        // setPopupTypeValue or from a stream. Such values read as UNRECOGNIZED here, while
        // getPopupTypeValue still returns the raw number.
        WorkOrderPopupType result = WorkOrderPopupType.forNumber(this.popupType_);
        return result == null ? WorkOrderPopupType.UNRECOGNIZED : result;
    }

    private void setPopupTypeValue(int value) {
        this.popupType_ = value;
    }

    private void setPopupType(WorkOrderPopupType value) {
        value.getClass();
        // Only the number is stored, so getPopupTypeValue and the wire form see exactly this
        // enum's number.
        this.popupType_ = value.getNumber();
    }

    private void clearPopupType() {
        this.popupType_ = 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0L;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    /**
     * Still true after setTeamInfo with an empty TeamInfo; writeTo then emits field 4 as a
     * zero-length message.
     */
    public boolean hasTeamInfo() {
        return this.teamInfo_ != null;
    }

    /**
     * Each scalar and string is written only when it differs from its default. A field set to 0 or
     * "" therefore reads back as unset after a round trip. Fields go out in ascending field-number
     * order, 1 through 9.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.workOrderId_ != 0L) {
            output.writeInt64(1, this.workOrderId_);
        }

        if (this.progressId_ != 0L) {
            output.writeInt64(2, this.progressId_);
        }

        if (this.teamID_ != 0L) {
            output.writeInt64(3, this.teamID_);
        }

        if (this.teamInfo_ != null) {
            // Nested messages are length-prefixed, and the prefix comes from TeamInfo's own
            // serialized size.
            output.writeMessage(4, this.getTeamInfo());
        }

        if (!this.content_.isEmpty()) {
            output.writeString(5, this.getContent());
        }

        if (this.addTime_ != 0) {
            output.writeInt32(6, this.addTime_);
        }

        // The enum default is compared by the number of DEFAULT_WO_POPUP_TYPE rather than by a
        // literal; getSerializedSize uses the same test and must stay in step with it.
        if (this.popupType_ != WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
            output.writeEnum(7, this.popupType_);
        }

        if (this.id_ != 0L) {
            output.writeInt64(8, this.id_);
        }

        if (!this.title_.isEmpty()) {
            output.writeString(9, this.getTitle());
        }

    }

    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed. Each condition below mirrors one in
        // writeTo; if they diverge, an enclosing message's length prefix will disagree with the
        // bytes actually written.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.workOrderId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.workOrderId_);
            }

            if (this.progressId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.progressId_);
            }

            if (this.teamID_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.teamID_);
            }

            if (this.teamInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(4, this.getTeamInfo());
            }

            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getContent());
            }

            if (this.addTime_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.addTime_);
            }

            if (this.popupType_ != WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, this.popupType_);
            }

            if (this.id_ != 0L) {
                size += CodedOutputStream.computeInt64Size(8, this.id_);
            }

            if (!this.title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.getTitle());
            }

            // Cached for later calls; the cache is never reset in this class, so a mutation after
            // this point would leave a stale size.
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static WorkOrderPopupInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE as the prototype, and the library builds the
        // result through dynamicMethod. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderPopupInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderPopupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderPopupInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderPopupInfo parseFrom(InputStream input) throws IOException {
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderPopupInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderPopupInfo parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another on one stream.
        return (WorkOrderPopupInfo)parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderPopupInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WorkOrderPopupInfo)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderPopupInfo parseFrom(CodedInputStream input) throws IOException {
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderPopupInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WorkOrderPopupInfo)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance reaches NEW_BUILDER in dynamicMethod, so every builder
        // starts with all fields at their defaults.
        return (Builder)DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkOrderPopupInfo prototype) {
        // Starts from an empty builder and merges the prototype into it, copying its non-default
        // fields.
        return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static WorkOrderPopupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WorkOrderPopupInfo> parser() {
        // Returns the single shared parser, creating it on first use through GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points through which the Builder mutates its instance.
    public static void clearAddTimeOf(WorkOrderPopupInfo info) {
        info.clearAddTime();
    }

    public static void clearContentOf(WorkOrderPopupInfo info) {
        info.clearContent();
    }

    public static void clearIdOf(WorkOrderPopupInfo info) {
        info.clearId();
    }

    public static void clearPopupTypeOf(WorkOrderPopupInfo info) {
        info.clearPopupType();
    }

    public static void clearProgressIdOf(WorkOrderPopupInfo info) {
        info.clearProgressId();
    }

    public static void clearTeamIDOf(WorkOrderPopupInfo info) {
        info.clearTeamID();
    }

    public static void clearTeamInfoOf(WorkOrderPopupInfo info) {
        info.clearTeamInfo();
    }

    public static void clearTitleOf(WorkOrderPopupInfo info) {
        info.clearTitle();
    }

    public static void clearWorkOrderIdOf(WorkOrderPopupInfo info) {
        info.clearWorkOrderId();
    }

    public static void mergeTeamInfoOf(WorkOrderPopupInfo info, TeamInfo value) {
        info.mergeTeamInfo(value);
    }

    public static void setAddTimeOf(WorkOrderPopupInfo info, int value) {
        info.setAddTime(value);
    }

    public static void setContentOf(WorkOrderPopupInfo info, String value) {
        info.setContent(value);
    }

    public static void setContentBytesOf(WorkOrderPopupInfo info, ByteString value) {
        info.setContentBytes(value);
    }

    public static void setIdOf(WorkOrderPopupInfo info, long value) {
        info.setId(value);
    }

    public static void setPopupTypeOf(WorkOrderPopupInfo info, WorkOrderPopupType value) {
        info.setPopupType(value);
    }

    public static void setPopupTypeValueOf(WorkOrderPopupInfo info, int value) {
        info.setPopupTypeValue(value);
    }

    public static void setProgressIdOf(WorkOrderPopupInfo info, long value) {
        info.setProgressId(value);
    }

    public static void setTeamIDOf(WorkOrderPopupInfo info, long value) {
        info.setTeamID(value);
    }

    public static void setTeamInfoOf(WorkOrderPopupInfo info, TeamInfo.Builder builderForValue) {
        info.setTeamInfo(builderForValue);
    }

    public static void setTeamInfoOf(WorkOrderPopupInfo info, TeamInfo value) {
        info.setTeamInfo(value);
    }

    public static void setTitleOf(WorkOrderPopupInfo info, String value) {
        info.setTitle(value);
    }

    public static void setTitleBytesOf(WorkOrderPopupInfo info, ByteString value) {
        info.setTitleBytes(value);
    }

    public static void setWorkOrderIdOf(WorkOrderPopupInfo info, long value) {
        info.setWorkOrderId(value);
    }

    /**
     * Passed by the Builder constructor to its base class as the starting prototype.
     */
    public static WorkOrderPopupInfo defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorkOrderPopupInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Each field is passed with a presence flag for both sides, and the visitor picks
                // the result. Under the merge visitor, the other side wins only when its flag is
                // true: with this id_ = 5, another id_ of 0 keeps 5, while another id_ of 7 gives
                // 7.
                Visitor visitor = (Visitor)arg0;
                WorkOrderPopupInfo other = (WorkOrderPopupInfo)arg1;
                this.workOrderId_ = visitor.visitLong(this.workOrderId_ != 0L, this.workOrderId_, other.workOrderId_ != 0L, other.workOrderId_);
                this.progressId_ = visitor.visitLong(this.progressId_ != 0L, this.progressId_, other.progressId_ != 0L, other.progressId_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0L, this.teamID_, other.teamID_ != 0L, other.teamID_);
                // Nested messages are handed to the visitor as a pair, and null stands for absent
                // on either side.
                this.teamInfo_ = (TeamInfo)visitor.visitMessage(this.teamInfo_, other.teamInfo_);
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                this.addTime_ = visitor.visitInt(this.addTime_ != 0, this.addTime_, other.addTime_ != 0, other.addTime_);
                // Here popup-type presence is judged by a nonzero number.
                this.popupType_ = visitor.visitInt(this.popupType_ != 0, this.popupType_, other.popupType_ != 0, other.popupType_);
                this.id_ = visitor.visitLong(this.id_ != 0L, this.id_, other.id_ != 0L, other.id_);
                this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }

                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until tag 0 (end of input) or until skipField reports an end-group
                // tag. Fields present in the stream overwrite those already in this instance.
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // The tag encodes field << 3 | wire type: 8, 16, 24, 48, 56 and 64 are
                        // varints for fields 1, 2, 3, 6, 7 and 8, and 34, 42 and 74 are
                        // length-delimited fields 4, 5 and 9 (4 << 3 | 2 = 34).
                        int tag = input.readTag();
                        TeamInfo.Builder subBuilder;
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.workOrderId_ = input.readInt64();
                                break;
                            case 16:
                                this.progressId_ = input.readInt64();
                                break;
                            case 24:
                                this.teamID_ = input.readInt64();
                                break;
                            case 34:
                                subBuilder = null;
                                // If field 4 has already been read, for example when it appears
                                // twice in a stream, the new occurrence is merged into the
                                // existing one rather than replacing it.
                                if (this.teamInfo_ != null) {
                                    subBuilder = (TeamInfo.Builder)this.teamInfo_.toBuilder();
                                }

                                this.teamInfo_ = (TeamInfo)input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.teamInfo_);
                                    this.teamInfo_ = (TeamInfo)subBuilder.buildPartial();
                                }
                                break;
                            case 42:
                                // Invalid UTF-8 raises InvalidProtocolBufferException, which the
                                // catch below turns into a RuntimeException.
                                this.content_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                this.addTime_ = input.readInt32();
                                break;
                            case 56:
                                // The raw number is stored without validation, so unknown enum
                                // values survive and later read as UNRECOGNIZED through
                                // getPopupType.
                                this.popupType_ = input.readEnum();
                                break;
                            case 64:
                                this.id_ = input.readInt64();
                                break;
                            case 74:
                                this.title_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are consumed and discarded, because this class
                                // has no storage for them; re-serializing drops them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors are wrapped in a
                        // RuntimeException. setUnfinishedMessage attaches the partly filled
                        // instance so a caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so that callers meet a single exception type carrying the partial
                        // message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test avoids the lock once the parser
                // exists, and the second test inside the lock stops two threads from both creating
                // one.
                if (PARSER == null) {
                    synchronized(WorkOrderPopupInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and end here,
        // returning the shared prototype.
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, freezing the shared prototype before any
        // builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front end for WorkOrderPopupInfo. Reads forward to the wrapped instance, and each
     * mutator calls copyOnWrite first, so a message already returned by build() is not changed by
     * later builder calls; every mutator returns this so calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<WorkOrderPopupInfo, Builder> implements WorkOrderPopupInfoOrBuilder {
        private Builder() {
            // Begins from the shared empty prototype, so a new builder has every field at its
            // default.
            super(WorkOrderPopupInfo.defaultInstanceForBuilder());
        }

        public long getWorkOrderId() {
            return ((WorkOrderPopupInfo)this.instance).getWorkOrderId();
        }

        public Builder setWorkOrderId(long value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setWorkOrderIdOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearWorkOrderId() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearWorkOrderIdOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public long getProgressId() {
            return ((WorkOrderPopupInfo)this.instance).getProgressId();
        }

        public Builder setProgressId(long value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setProgressIdOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearProgressId() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearProgressIdOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public long getTeamID() {
            return ((WorkOrderPopupInfo)this.instance).getTeamID();
        }

        public Builder setTeamID(long value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setTeamIDOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearTeamID() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearTeamIDOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public TeamInfo getTeamInfo() {
            return ((WorkOrderPopupInfo)this.instance).getTeamInfo();
        }

        /**
         * A null value throws NullPointerException through the getClass check in the message's
         * setter.
         */
        public Builder setTeamInfo(TeamInfo value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setTeamInfoOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder setTeamInfo(TeamInfo.Builder builderForValue) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setTeamInfoOf((WorkOrderPopupInfo)this.instance, builderForValue);
            return this;
        }

        /**
         * Uses the same rule as the message's mergeTeamInfo: a field-wise merge into an existing
         * non-default team, otherwise plain replacement.
         */
        public Builder mergeTeamInfo(TeamInfo value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.mergeTeamInfoOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearTeamInfo() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearTeamInfoOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public String getContent() {
            return ((WorkOrderPopupInfo)this.instance).getContent();
        }

        public ByteString getContentBytes() {
            return ((WorkOrderPopupInfo)this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setContentOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearContent() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearContentOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 by throwing, so the builder's content stays as it
         * was.
         */
        public Builder setContentBytes(ByteString value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setContentBytesOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public int getAddTime() {
            return ((WorkOrderPopupInfo)this.instance).getAddTime();
        }

        public Builder setAddTime(int value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setAddTimeOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearAddTime() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearAddTimeOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public int getPopupTypeValue() {
            return ((WorkOrderPopupInfo)this.instance).getPopupTypeValue();
        }

        /**
         * Accepts any int, including numbers the enum does not define; getPopupType then returns
         * UNRECOGNIZED while this raw value is still serialized.
         */
        public Builder setPopupTypeValue(int value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setPopupTypeValueOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public WorkOrderPopupType getPopupType() {
            return ((WorkOrderPopupInfo)this.instance).getPopupType();
        }

        public Builder setPopupType(WorkOrderPopupType value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setPopupTypeOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearPopupType() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearPopupTypeOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public long getId() {
            return ((WorkOrderPopupInfo)this.instance).getId();
        }

        public Builder setId(long value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setIdOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearId() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearIdOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public String getTitle() {
            return ((WorkOrderPopupInfo)this.instance).getTitle();
        }

        public ByteString getTitleBytes() {
            return ((WorkOrderPopupInfo)this.instance).getTitleBytes();
        }

        public Builder setTitle(String value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setTitleOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        public Builder clearTitle() {
            this.copyOnWrite();
            WorkOrderPopupInfo.clearTitleOf((WorkOrderPopupInfo)this.instance);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            this.copyOnWrite();
            WorkOrderPopupInfo.setTitleBytesOf((WorkOrderPopupInfo)this.instance, value);
            return this;
        }

        /**
         * True once setTeamInfo or mergeTeamInfo has stored a message, even an empty one, until
         * clearTeamInfo is called.
         */
        public boolean hasTeamInfo() {
            return ((WorkOrderPopupInfo)this.instance).hasTeamInfo();
        }
    }
}
