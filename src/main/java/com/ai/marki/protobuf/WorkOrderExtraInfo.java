/*
 * Holds a team's work-order counts as a protobuf lite message: an int64 teamID, a nested TeamInfo
 * message, and five int32 counts numbered 3 to 7. Values enter in three ways: through Builder,
 * which copies on write and forwards to the private mutators; through the static helpers at the
 * end, which call those mutators on a given instance; and through dynamicMethod's
 * MERGE_FROM_STREAM, which the parseFrom overloads reach via the library. writeTo and
 * getSerializedSize walk the same fields in field-number order and omit zero scalars and an unset
 * teamInfo, so they must change together. DEFAULT_INSTANCE, built in the static block, is the
 * starting point for parsing, for builders and for the lazily created PARSER.
 */
package com.ai.marki.protobuf;

/**
 * Every mutator is private, so outside code changes values only through Builder or the static
 * helpers below; the getters never return null.
 */
public  final class WorkOrderExtraInfo extends
        com.google.protobuf.GeneratedMessageLite<
                WorkOrderExtraInfo, WorkOrderExtraInfo.Builder> implements
        WorkOrderExtraInfoOrBuilder {
    /**
     * Private, so instances come from NEW_MUTABLE_INSTANCE, parsing or the static block; fields
     * start at the Java defaults 0 and null, which match the proto3 defaults.
     */
    private WorkOrderExtraInfo() {
    }
    /**
     * On the wire, field 1 with varint wire type 0 forms tag 1<<3|0 = 8, the value matched in
     * MERGE_FROM_STREAM.
     */
    public static final int TEAMID_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: writeTo and getSerializedSize skip the field when it is 0.
     */
    private long teamID_;
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 1;</code>
     */
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 1;</code>
     */
    private void setTeamID(long value) {

        // Setting 0 has the same effect on output as clearing, because zero is never written.
        teamID_ = value;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 1;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    /**
     * Field 2 is length-delimited, wire type 2, so its tag is 2<<3|2 = 18.
     */
    public static final int TEAMINFO_FIELD_NUMBER = 2;
    /**
     * Null means unset; unlike the numeric fields, presence is tracked, so a TeamInfo set to the
     * default instance is still written.
     */
    private TeamInfo teamInfo_;
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    public boolean hasTeamInfo() {
        // Checks only for null, so this is true even after setting TeamInfo.getDefaultInstance().
        return teamInfo_ != null;
    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    public TeamInfo getTeamInfo() {
        // An unset field reads as the shared default TeamInfo, so callers use hasTeamInfo to tell
        // unset from empty.
        return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    private void setTeamInfo(TeamInfo value) {
        // Calling getClass() on a null argument throws NullPointerException before the field
        // changes, so clearing must go through clearTeamInfo.
        value.getClass();
        teamInfo_ = value;

    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    private void setTeamInfo(
            TeamInfo.Builder builderForValue) {
        // Takes a snapshot with build(); later edits to builderForValue do not reach this field.
        teamInfo_ = builderForValue.build();
    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTeamInfo(TeamInfo value) {
        // Merging happens only into a real value; the comparison with the shared default is by
        // reference, which the warning suppression covers.
        if (teamInfo_ != null &&
                teamInfo_ != TeamInfo.getDefaultInstance()) {
            // Starts from the current value and merges value into it: fields set in value
            // overwrite, and fields it leaves at their defaults keep their current content.
            teamInfo_ =
                    TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
        } else {
            // With nothing to merge into, value is stored as is; there is no null check on this
            // path, so a null value leaves the field unset.
            teamInfo_ = value;
        }

    }
    /**
     * <pre>
     *团队信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 2;</code>
     */
    private void clearTeamInfo() {  teamInfo_ = null;

    }

    /**
     * Fields 3 to 7 are all int32 varints, so their tags step by 8: 24, 32, 40, 48 and 56.
     */
    public static final int NOTSTARTNUM_FIELD_NUMBER = 3;
    private int notStartNum_;
    /**
     * <pre>
     *未开始
     * </pre>
     *
     * <code>int32 notStartNum = 3;</code>
     */
    public int getNotStartNum() {
        return notStartNum_;
    }
    /**
     * <pre>
     *未开始
     * </pre>
     *
     * <code>int32 notStartNum = 3;</code>
     */
    private void setNotStartNum(int value) {

        notStartNum_ = value;
    }
    /**
     * <pre>
     *未开始
     * </pre>
     *
     * <code>int32 notStartNum = 3;</code>
     */
    private void clearNotStartNum() {

        // Back to 0, so field 3 disappears from the serialized output.
        notStartNum_ = 0;
    }

    public static final int INPROCESSNUM_FIELD_NUMBER = 4;
    private int inProcessNum_;
    /**
     * <pre>
     *进行中
     * </pre>
     *
     * <code>int32 inProcessNum = 4;</code>
     */
    public int getInProcessNum() {
        return inProcessNum_;
    }
    /**
     * <pre>
     *进行中
     * </pre>
     *
     * <code>int32 inProcessNum = 4;</code>
     */
    private void setInProcessNum(int value) {

        inProcessNum_ = value;
    }
    /**
     * <pre>
     *进行中
     * </pre>
     *
     * <code>int32 inProcessNum = 4;</code>
     */
    private void clearInProcessNum() {

        inProcessNum_ = 0;
    }

    public static final int NOTACCEPTNUM_FIELD_NUMBER = 5;
    private int notAcceptNum_;
    /**
     * <pre>
     *未接受
     * </pre>
     *
     * <code>int32 notAcceptNum = 5;</code>
     */
    public int getNotAcceptNum() {
        return notAcceptNum_;
    }
    /**
     * <pre>
     *未接受
     * </pre>
     *
     * <code>int32 notAcceptNum = 5;</code>
     */
    private void setNotAcceptNum(int value) {

        notAcceptNum_ = value;
    }
    /**
     * <pre>
     *未接受
     * </pre>
     *
     * <code>int32 notAcceptNum = 5;</code>
     */
    private void clearNotAcceptNum() {

        notAcceptNum_ = 0;
    }

    public static final int FINISHEDNUM_FIELD_NUMBER = 6;
    private int finishedNum_;
    /**
     * <pre>
     *完成
     * </pre>
     *
     * <code>int32 finishedNum = 6;</code>
     */
    public int getFinishedNum() {
        return finishedNum_;
    }
    /**
     * <pre>
     *完成
     * </pre>
     *
     * <code>int32 finishedNum = 6;</code>
     */
    private void setFinishedNum(int value) {

        finishedNum_ = value;
    }
    /**
     * <pre>
     *完成
     * </pre>
     *
     * <code>int32 finishedNum = 6;</code>
     */
    private void clearFinishedNum() {

        finishedNum_ = 0;
    }

    /**
     * Nothing in this class checks totalNum against the other counts; each value is stored
     * independently.
     */
    public static final int TOTALNUM_FIELD_NUMBER = 7;
    private int totalNum_;
    /**
     * <pre>
     *工单总数
     * </pre>
     *
     * <code>int32 totalNum = 7;</code>
     */
    public int getTotalNum() {
        return totalNum_;
    }
    /**
     * <pre>
     *工单总数
     * </pre>
     *
     * <code>int32 totalNum = 7;</code>
     */
    private void setTotalNum(int value) {

        totalNum_ = value;
    }
    /**
     * <pre>
     *工单总数
     * </pre>
     *
     * <code>int32 totalNum = 7;</code>
     */
    private void clearTotalNum() {

        totalNum_ = 0;
    }

    /**
     * Writes fields in ascending number order and skips zero scalars and a null teamInfo, so a
     * message with all defaults writes no bytes; the library sizes its output from
     * getSerializedSize, which must match this method.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (teamID_ != 0L) {
            output.writeInt64(1, teamID_);
        }
        if (teamInfo_ != null) {
            // writeMessage prefixes the nested message's bytes with their length.
            output.writeMessage(2, getTeamInfo());
        }
        if (notStartNum_ != 0) {
            output.writeInt32(3, notStartNum_);
        }
        if (inProcessNum_ != 0) {
            output.writeInt32(4, inProcessNum_);
        }
        if (notAcceptNum_ != 0) {
            output.writeInt32(5, notAcceptNum_);
        }
        if (finishedNum_ != 0) {
            output.writeInt32(6, finishedNum_);
        }
        if (totalNum_ != 0) {
            output.writeInt32(7, totalNum_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; after that the cached sum is
        // returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (teamID_ != 0L) {
            // For example, teamID 300 costs 1 tag byte plus a 2-byte varint, 3 bytes; a negative
            // teamID takes a 10-byte varint, 11 bytes in total.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, teamID_);
        }
        if (teamInfo_ != null) {
            // Tag byte, then length varint, then the nested size; an explicitly set empty TeamInfo
            // still costs 2 bytes, tag 18 and length 0.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getTeamInfo());
        }
        if (notStartNum_ != 0) {
            // computeInt32Size sign-extends negatives, so notStartNum -1 costs 1 + 10 = 11 bytes,
            // the same as an int64.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, notStartNum_);
        }
        if (inProcessNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, inProcessNum_);
        }
        if (notAcceptNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, notAcceptNum_);
        }
        if (finishedNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, finishedNum_);
        }
        if (totalNum_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, totalNum_);
        }
        // Stores the sum so later calls reuse it.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which creates a fresh
     * instance and fills it through dynamicMethod's MERGE_FROM_STREAM case.
     */
    public static WorkOrderExtraInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderExtraInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderExtraInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderExtraInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderExtraInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderExtraInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static WorkOrderExtraInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderExtraInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads until tag 0 or the end of the input, so the whole remaining input is taken as this
     * message.
     */
    public static WorkOrderExtraInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderExtraInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from a copy of the default, so every field begins at 0 or null.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkOrderExtraInfo prototype) {
        // Merges prototype into a default copy; fields that are zero in prototype are zero in the
        // default too, so the builder ends up holding prototype's values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message instance and forwards every setter to that instance's private mutator;
     * copyOnWrite runs first, so a message already returned by build keeps its values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WorkOrderExtraInfo, Builder> implements
            WorkOrderExtraInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderExtraInfo.newBuilder()
        private Builder() {
            // Starts on DEFAULT_INSTANCE; the first change copies it, so the shared default is not
            // modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 1;</code>
         */
        @Override
        public long getTeamID() {
            // Getters read the wrapped instance directly and see this builder's changes at once.
            return instance.getTeamID();
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 1;</code>
         */
        public Builder setTeamID(long value) {
            // Without copyOnWrite, the change would land in a message that build already handed
            // out.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 1;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         *团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 2;</code>
         */
        @Override
        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }
        /**
         * <pre>
         *团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 2;</code>
         */
        @Override
        public TeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }
        /**
         * <pre>
         *团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 2;</code>
         */
        public Builder setTeamInfo(TeamInfo value) {
            copyOnWrite();
            // A null value throws from the message's getClass() check after copyOnWrite has run,
            // and the field keeps its old value.
            instance.setTeamInfo(value);
            return this;
        }
        /**
         * <pre>
         *团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 2;</code>
         */
        public Builder setTeamInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            // Delegates to the message overload, which calls build() on builderForValue at this
            // moment.
            instance.setTeamInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 2;</code>
         */
        public Builder mergeTeamInfo(TeamInfo value) {
            copyOnWrite();
            // Merging into an unset field stores value as is; otherwise the two TeamInfo messages
            // are combined.
            instance.mergeTeamInfo(value);
            return this;
        }
        /**
         * <pre>
         *团队信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 2;</code>
         */
        public Builder clearTeamInfo() {  copyOnWrite();
            // Sets the field back to null, so hasTeamInfo becomes false and writeTo omits field 2.
            instance.clearTeamInfo();
            return this;
        }

        /**
         * <pre>
         *未开始
         * </pre>
         *
         * <code>int32 notStartNum = 3;</code>
         */
        @Override
        public int getNotStartNum() {
            return instance.getNotStartNum();
        }
        /**
         * <pre>
         *未开始
         * </pre>
         *
         * <code>int32 notStartNum = 3;</code>
         */
        public Builder setNotStartNum(int value) {
            copyOnWrite();
            instance.setNotStartNum(value);
            return this;
        }
        /**
         * <pre>
         *未开始
         * </pre>
         *
         * <code>int32 notStartNum = 3;</code>
         */
        public Builder clearNotStartNum() {
            copyOnWrite();
            instance.clearNotStartNum();
            return this;
        }

        /**
         * <pre>
         *进行中
         * </pre>
         *
         * <code>int32 inProcessNum = 4;</code>
         */
        @Override
        public int getInProcessNum() {
            return instance.getInProcessNum();
        }
        /**
         * <pre>
         *进行中
         * </pre>
         *
         * <code>int32 inProcessNum = 4;</code>
         */
        public Builder setInProcessNum(int value) {
            copyOnWrite();
            // The same copy-then-delegate pattern applies to all the int32 setters and clearers.
            instance.setInProcessNum(value);
            return this;
        }
        /**
         * <pre>
         *进行中
         * </pre>
         *
         * <code>int32 inProcessNum = 4;</code>
         */
        public Builder clearInProcessNum() {
            copyOnWrite();
            instance.clearInProcessNum();
            return this;
        }

        /**
         * <pre>
         *未接受
         * </pre>
         *
         * <code>int32 notAcceptNum = 5;</code>
         */
        @Override
        public int getNotAcceptNum() {
            return instance.getNotAcceptNum();
        }
        /**
         * <pre>
         *未接受
         * </pre>
         *
         * <code>int32 notAcceptNum = 5;</code>
         */
        public Builder setNotAcceptNum(int value) {
            copyOnWrite();
            instance.setNotAcceptNum(value);
            return this;
        }
        /**
         * <pre>
         *未接受
         * </pre>
         *
         * <code>int32 notAcceptNum = 5;</code>
         */
        public Builder clearNotAcceptNum() {
            copyOnWrite();
            instance.clearNotAcceptNum();
            return this;
        }

        /**
         * <pre>
         *完成
         * </pre>
         *
         * <code>int32 finishedNum = 6;</code>
         */
        @Override
        public int getFinishedNum() {
            return instance.getFinishedNum();
        }
        /**
         * <pre>
         *完成
         * </pre>
         *
         * <code>int32 finishedNum = 6;</code>
         */
        public Builder setFinishedNum(int value) {
            copyOnWrite();
            instance.setFinishedNum(value);
            return this;
        }
        /**
         * <pre>
         *完成
         * </pre>
         *
         * <code>int32 finishedNum = 6;</code>
         */
        public Builder clearFinishedNum() {
            copyOnWrite();
            instance.clearFinishedNum();
            return this;
        }

        /**
         * <pre>
         *工单总数
         * </pre>
         *
         * <code>int32 totalNum = 7;</code>
         */
        @Override
        public int getTotalNum() {
            return instance.getTotalNum();
        }
        /**
         * <pre>
         *工单总数
         * </pre>
         *
         * <code>int32 totalNum = 7;</code>
         */
        public Builder setTotalNum(int value) {
            copyOnWrite();
            instance.setTotalNum(value);
            return this;
        }
        /**
         * <pre>
         *工单总数
         * </pre>
         *
         * <code>int32 totalNum = 7;</code>
         */
        public Builder clearTotalNum() {
            copyOnWrite();
            // Clearing sets totalNum to 0, which drops field 7 from the output.
            instance.clearTotalNum();
            return this;
        }
    }
    /**
     * Entry point the protobuf lite runtime uses for construction, builders, merging, parsing and
     * parser lookup; the requested operation picks the case, and any operation not handled throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the runtime a blank instance to fill when parsing or copying.
                return new WorkOrderExtraInfo();
            }
            case IS_INITIALIZED: {
                // Has no per-field checks: the default instance is returned whatever the field
                // values are.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing is done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each scalar passes both values
                // and their non-zero flags, so under merging other.totalNum_ 5 over 3 gives 5,
                // while other 0 keeps 3.
                Visitor visitor = (Visitor) arg0;
                WorkOrderExtraInfo other = (WorkOrderExtraInfo) arg1;
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                // visitMessage handles the nested field; when merging, it combines both sides
                // rather than picking one.
                teamInfo_ = (TeamInfo) visitor.visitMessage(teamInfo_, other.teamInfo_);
                notStartNum_ = visitor.visitInt(notStartNum_ != 0, notStartNum_,
                        other.notStartNum_ != 0, other.notStartNum_);
                inProcessNum_ = visitor.visitInt(inProcessNum_ != 0, inProcessNum_,
                        other.inProcessNum_ != 0, other.inProcessNum_);
                notAcceptNum_ = visitor.visitInt(notAcceptNum_ != 0, notAcceptNum_,
                        other.notAcceptNum_ != 0, other.notAcceptNum_);
                finishedNum_ = visitor.visitInt(finishedNum_ != 0, finishedNum_,
                        other.finishedNum_ != 0, other.finishedNum_);
                totalNum_ = visitor.visitInt(totalNum_ != 0, totalNum_,
                        other.totalNum_ != 0, other.totalNum_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 is the input stream and arg1 the extension registry; the loop reads one tag
                // at a time and dispatches on it.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Unknown tags are skipped; skipField returns false on an end-group
                            // tag, which also stops the loop. The position of the default label
                            // before the numbered cases has no effect on matching.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If field 1 appears more than once, the last value read wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // If teamInfo was already read earlier in the stream, the new
                                // occurrence is merged into it instead of replacing it.
                                TeamInfo.Builder subBuilder = null;
                                if (teamInfo_ != null) {
                                    subBuilder = teamInfo_.toBuilder();
                                }
                                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamInfo_);
                                    teamInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 24: {

                                // Like the other int32 cases, a later occurrence of field 3
                                // replaces an earlier one.
                                notStartNum_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                inProcessNum_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                notAcceptNum_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                finishedNum_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                totalNum_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message and wraps the error in RuntimeException,
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures become an InvalidProtocolBufferException with the same
                    // message text before they are wrapped.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM once the loop ends, which the
            // fallthrough suppression covers.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER makes the parser built inside the
                // lock visible to threads that skip the lock, and the second null check stops two
                // threads from each building one.
                if (PARSER == null) {
                    synchronized (WorkOrderExtraInfo.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<WorkOrderExtraInfo>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * A shared, frozen empty message from which parsing, builders and getDefaultInstance all
     * start.
     */
    private static final WorkOrderExtraInfo DEFAULT_INSTANCE;
    static {
        // Created as a plain instance, then frozen by makeImmutable so the runtime treats it as
        // already built.
        WorkOrderExtraInfo defaultInstance = new WorkOrderExtraInfo();


        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderExtraInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static WorkOrderExtraInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until GET_PARSER is first requested.
     */
    private static volatile com.google.protobuf.Parser<WorkOrderExtraInfo> PARSER;

    public static com.google.protobuf.Parser<WorkOrderExtraInfo> parser() {
        // Goes through dynamicMethod's GET_PARSER case, creating PARSER on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each static helper calls a private mutator on the given message itself, with no copyOnWrite,
     * so every holder of that instance sees the change; a null message throws
     * NullPointerException.
     */
    public static void clearFinishedNum2(  WorkOrderExtraInfo workOrderExtraInfo){
        workOrderExtraInfo.clearFinishedNum();
    }

    public static void clearInProcessNum2(  WorkOrderExtraInfo workOrderExtraInfo){
        workOrderExtraInfo.clearInProcessNum();
    }

    public static void clearNotAcceptNum2(  WorkOrderExtraInfo workOrderExtraInfo){
        workOrderExtraInfo.clearNotAcceptNum();
    }

    public static void clearNotStartNum2(  WorkOrderExtraInfo workOrderExtraInfo){
        workOrderExtraInfo.clearNotStartNum();
    }

    /**
     * Resets teamID to 0 in place.
     */
    public static void clearTeamID9(  WorkOrderExtraInfo workOrderExtraInfo){
        workOrderExtraInfo.clearTeamID();
    }

    public static void clearTeamInfo4(  WorkOrderExtraInfo workOrderExtraInfo){
        // Sets teamInfo back to null in place, so hasTeamInfo becomes false.
        workOrderExtraInfo.clearTeamInfo();
    }

    public static void clearTotalNum2(  WorkOrderExtraInfo workOrderExtraInfo){
        workOrderExtraInfo.clearTotalNum();
    }
    /**
     * Uses the same rules as mergeTeamInfo: the instance's teamInfo is combined with the argument,
     * or replaced by it when unset or default.
     */
    public static void mergeTeamInfo4(  WorkOrderExtraInfo workOrderExtraInfo,TeamInfo teamInfo){
        workOrderExtraInfo.mergeTeamInfo(teamInfo);
    }

    public static void setFinishedNum2(  WorkOrderExtraInfo workOrderExtraInfo,int i){
        workOrderExtraInfo.setFinishedNum(i);
    }
    public static void setInProcessNum2(  WorkOrderExtraInfo workOrderExtraInfo,int i){
        workOrderExtraInfo.setInProcessNum(i);
    }
    public static void setNotAcceptNum2(  WorkOrderExtraInfo workOrderExtraInfo,int i){
        workOrderExtraInfo.setNotAcceptNum(i);
    }
    public static void setNotStartNum2(  WorkOrderExtraInfo workOrderExtraInfo,int i){
        workOrderExtraInfo.setNotStartNum(i);
    }
    public static void setTeamID9(  WorkOrderExtraInfo workOrderExtraInfo,long l){
        workOrderExtraInfo.setTeamID(l);
    }
    public static void setTeamInfo6(  WorkOrderExtraInfo workOrderExtraInfo,TeamInfo teamInfo){
        // A null teamInfo throws NullPointerException through the getClass() check.
        workOrderExtraInfo.setTeamInfo(teamInfo);
    }
    public static void setTeamInfo7(  WorkOrderExtraInfo workOrderExtraInfo,TeamInfo.Builder teamInfo){
        // Calls build() on the given builder now; later edits to that builder do not reach the
        // message.
        workOrderExtraInfo.setTeamInfo(teamInfo);
    }
    public static void setTotalNum2(  WorkOrderExtraInfo workOrderExtraInfo,int i){
        // Sets totalNum in place, with no check against the other counts.
        workOrderExtraInfo.setTotalNum(i);
    }
}
