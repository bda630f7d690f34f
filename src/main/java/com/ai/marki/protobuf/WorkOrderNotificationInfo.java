/*
 * Holds one record of two 64-bit ids, a TeamInfo sub-message, a text field, a notice type kept as
 * its raw enum number, four UserBase sub-messages and an int time, and converts it to and from the
 * protobuf wire format with protobuf-lite. Reading enters through the static parse methods, which
 * pass DEFAULT_INSTANCE to the base class; the base class then drives dynamicMethod, whose
 * MERGE_FROM_STREAM case fills a fresh instance tag by tag. Writing goes through getSerializedSize
 * and writeTo, which both skip any field still at its zero, empty or null value. Every change runs
 * through private mutators. The nested Builder copies its instance before each change, while the
 * public static *For and reset* helpers change the passed object directly. Sub-message fields use
 * null for unset, and their getters hand back the sub-type's default instance instead.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Immutable once built or parsed; the Builder and the static helpers are the only paths that reach
 * the private mutators below.
 */
public final class WorkOrderNotificationInfo extends
    com.google.protobuf.GeneratedMessageLite<
        WorkOrderNotificationInfo, WorkOrderNotificationInfo.Builder> implements
        WorkOrderNotificationInfoOrBuilder {
    /**
     * content_ starts as "" so the isEmpty() tests in VISIT, getSerializedSize and writeTo never
     * meet null; numeric fields start at zero and sub-messages at null, which all count as unset.
     */
    private WorkOrderNotificationInfo() {
        content_ = "";
    }

    /**
     * Each number is the field number used in the wire tag, where tag = number * 8 + wire type;
     * for example ADDTIME 10 with varint type 0 gives tag 80, and TEAMINFO 3 with length-delimited
     * type 2 gives tag 26, matching the cases in MERGE_FROM_STREAM.
     */
    public static final int ADDTIME_FIELD_NUMBER = 10;
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int NOTICETYPE_FIELD_NUMBER = 5;
    public static final int ORDERCREATOR_FIELD_NUMBER = 6;
    public static final int ORIGINWORKER_FIELD_NUMBER = 8;
    public static final int PROGRESSCREATOR_FIELD_NUMBER = 7;
    public static final int PROGRESSID_FIELD_NUMBER = 2;
    public static final int TEAMINFO_FIELD_NUMBER = 3;
    public static final int WORKER_FIELD_NUMBER = 9;
    public static final int WORKORDERID_FIELD_NUMBER = 1;
    /**
     * Scalars have no separate presence flag: zero means unset, so a value set to 0 is neither
     * written nor counted in the size.
     */
    private int addTime_;
    /**
     * Kept as the raw int rather than the enum constant, so a number with no matching constant
     * survives a read and write round trip unchanged.
     */
    private int noticeType_;
    private long progressId_;
    private long workOrderId_;
    /**
     * Null means the sub-message is absent; the has* methods test exactly this, and writeTo emits
     * the field only when it is non-null.
     */
    private com.ai.marki.protobuf.UserBase orderCreator_;
    private com.ai.marki.protobuf.UserBase originWorker_;
    private com.ai.marki.protobuf.UserBase progressCreator_;
    private com.ai.marki.protobuf.TeamInfo teamInfo_;
    private com.ai.marki.protobuf.UserBase worker_;
    /**
     * Never null: the constructor sets "", setContent and setContentBytes reject null, and
     * clearContent copies the default instance's value.
     */
    private String content_;

    // Static accessors that forward to the private mutators of the given instance.
    public static void setProgressIdFor(WorkOrderNotificationInfo instance, long value) {
        // Writes straight into the passed object with no copy taken first, unlike
        // Builder.setProgressId, so every holder of that object sees the new value.
        instance.setProgressId(value);
    }

    /**
     * The builder is turned into a message with build() at call time; the message stored does not
     * follow later edits made on that builder.
     */
    public static void setTeamInfoFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.TeamInfo.Builder builderForValue) {
        instance.setTeamInfo(builderForValue);
    }

    public static void setTeamInfoFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.TeamInfo value) {
        instance.setTeamInfo(value);
    }

    public static void setWorkOrderIdFor(WorkOrderNotificationInfo instance, long value) {
        instance.setWorkOrderId(value);
    }

    public static void setWorkerFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        instance.setWorker(builderForValue);
    }

    public static void setWorkerFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.setWorker(value);
    }

    /**
     * Returns the same shared, immutable object as getDefaultInstance.
     */
    public static WorkOrderNotificationInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    /**
     * Each reset* helper clears one field on the passed object itself, putting it back to the
     * value a fresh instance would hold.
     */
    public static void resetAddTime(WorkOrderNotificationInfo instance) {
        instance.clearAddTime();
    }


    public static void resetContent(WorkOrderNotificationInfo instance) {
        instance.clearContent();
    }


    public static void resetNoticeType(WorkOrderNotificationInfo instance) {
        instance.clearNoticeType();
    }


    private void clearAddTime() {

        addTime_ = 0;
    }

    /**
     * The default instance's content is "" from the constructor, so this puts content_ back to
     * empty and writeTo will omit field 4.
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    private void clearNoticeType() {

        noticeType_ = 0;
    }

    /**
     * Setting null, rather than a default UserBase, makes hasOrderCreator false and drops field 6
     * from the output; getOrderCreator still returns a non-null default.
     */
    private void clearOrderCreator() {
        orderCreator_ = null;

    }

    private void clearOriginWorker() {
        originWorker_ = null;

    }

    private void clearProgressCreator() {
        progressCreator_ = null;
    }

    private void clearProgressId() {
        progressId_ = 0L;
    }

    private void clearTeamInfo() {
        teamInfo_ = null;

    }

    private void clearWorkOrderId() {
        workOrderId_ = 0L;
    }

    private void clearWorker() {
        worker_ = null;
    }


    public static void resetOrderCreator(WorkOrderNotificationInfo instance) {
        instance.clearOrderCreator();
    }


    public static void resetOriginWorker(WorkOrderNotificationInfo instance) {
        instance.clearOriginWorker();
    }


    public static void resetProgressCreator(WorkOrderNotificationInfo instance) {
        instance.clearProgressCreator();
    }


    public static void resetProgressId(WorkOrderNotificationInfo instance) {
        instance.clearProgressId();
    }


    public static com.ai.marki.protobuf.WorkOrderNotificationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static void resetTeamInfo(WorkOrderNotificationInfo instance) {
        instance.clearTeamInfo();
    }


    public static void resetWorkOrderId(WorkOrderNotificationInfo instance) {
        instance.clearWorkOrderId();
    }


    public static void resetWorker(WorkOrderNotificationInfo instance) {
        instance.clearWorker();
    }


    public static void mergeOrderCreatorFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.mergeOrderCreator(value);
    }

    public static void mergeOriginWorkerFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.mergeOriginWorker(value);
    }

    public static void mergeProgressCreatorFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.mergeProgressCreator(value);
    }

    /**
     * Merges field by field only when a real value is already held; if the field is null or is
     * UserBase's default instance, the given value is stored as is, so with an unset field passing
     * null leaves it null. Example: held creator has one field set and value has another; the
     * builder copy of the held value takes value's set fields on top, and buildPartial returns the
     * combined message without an initialization check.
     */
    private void mergeOrderCreator(com.ai.marki.protobuf.UserBase value) {
        if (orderCreator_ != null &&
                orderCreator_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
            orderCreator_ =
                    com.ai.marki.protobuf.UserBase.newBuilder(orderCreator_).mergeFrom(value)
                            .buildPartial();
        } else {
            orderCreator_ = value;
        }

    }

    /**
     * Same rule as mergeOrderCreator, applied to originWorker_: replace when unset or default,
     * otherwise combine through a builder.
     */
    private void mergeOriginWorker(com.ai.marki.protobuf.UserBase value) {
        if (originWorker_ != null &&
                originWorker_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
            originWorker_ =
                    com.ai.marki.protobuf.UserBase.newBuilder(originWorker_).mergeFrom(value)
                            .buildPartial();
        } else {
            originWorker_ = value;
        }

    }

    /**
     * Same rule as mergeOrderCreator, applied to progressCreator_.
     */
    private void mergeProgressCreator(com.ai.marki.protobuf.UserBase value) {
        if (progressCreator_ != null &&
                progressCreator_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
            progressCreator_ =
                    com.ai.marki.protobuf.UserBase.newBuilder(progressCreator_).mergeFrom(value)
                            .buildPartial();
        } else {
            progressCreator_ = value;
        }
    }

    /**
     * Same merge rule for the TeamInfo field: the incoming message replaces an unset or default
     * value, and is merged into a builder copy otherwise.
     */
    private void mergeTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
        if (teamInfo_ != null &&
                teamInfo_ != com.ai.marki.protobuf.TeamInfo.getDefaultInstance()) {
            teamInfo_ =
                    com.ai.marki.protobuf.TeamInfo.newBuilder(teamInfo_).mergeFrom(value)
                            .buildPartial();
        } else {
            teamInfo_ = value;
        }

    }

    /**
     * Same merge rule for worker_.
     */
    private void mergeWorker(com.ai.marki.protobuf.UserBase value) {
        if (worker_ != null &&
                worker_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
            worker_ =
                    com.ai.marki.protobuf.UserBase.newBuilder(worker_).mergeFrom(value)
                            .buildPartial();
        } else {
            worker_ = value;
        }

    }

    public static void mergeTeamInfoFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.TeamInfo value) {
        instance.mergeTeamInfo(value);
    }

    /**
     * toBuilder on the default instance goes through NEW_BUILDER in dynamicMethod; the builder
     * starts on the shared default and copies it only on the first change.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static void mergeWorkerFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.mergeWorker(value);
    }

    public static void setAddTimeFor(WorkOrderNotificationInfo instance, int value) {
        instance.setAddTime(value);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can sit back to back on one stream.
     */
    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseDelimitedFrom(
            java.io.InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
            com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Returns the single lazily created PARSER from the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<com.ai.marki.protobuf.WorkOrderNotificationInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setContentFor(WorkOrderNotificationInfo instance, java.lang.String value) {
        instance.setContent(value);
    }

    public static void setContentBytesFor(WorkOrderNotificationInfo instance,
            com.google.protobuf.ByteString value) {
        instance.setContentBytes(value);
    }

    public static void setNoticeTypeFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.WorkOrderPopupType value) {
        instance.setNoticeType(value);
    }

    private void setAddTime(int value) {

        addTime_ = value;
    }

    /**
     * Null is refused so content_ keeps its never-null rule that the isEmpty() checks rely on.
     */
    private void setContent(java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }

    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, so content_ always holds
        // text that writeString can encode back.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    /**
     * Only the enum's number is kept, so getNoticeType later rebuilds the constant with forNumber.
     */
    private void setNoticeType(com.ai.marki.protobuf.WorkOrderPopupType value) {

        if (value == null) {
            throw new NullPointerException();
        }

        noticeType_ = value.getNumber();

    }

    /**
     * Stores any int without checking it against the enum; for example 99 is kept, written as
     * field 5 and returned by getNoticeTypeValue, while getNoticeType gives UNRECOGNIZED if
     * forNumber has no constant for 99.
     */
    private void setNoticeTypeValue(int value) {
        noticeType_ = value;
    }

    /**
     * The given message is stored by reference after the null check.
     */
    private void setOrderCreator(com.ai.marki.protobuf.UserBase value) {
        if (value == null) {
            throw new NullPointerException();
        }

        orderCreator_ = value;

    }

    private void setOriginWorker(com.ai.marki.protobuf.UserBase value) {
        if (value == null) {
            throw new NullPointerException();
        }

        originWorker_ = value;

    }

    private void setProgressCreator(com.ai.marki.protobuf.UserBase value) {
        if (value == null) {
            throw new NullPointerException();
        }

        progressCreator_ = value;

    }

    private void setProgressId(long value) {

        progressId_ = value;
    }

    private void setTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }

        teamInfo_ = value;

    }

    private void setWorkOrderId(long value) {
        workOrderId_ = value;
    }

    private void setWorker(com.ai.marki.protobuf.UserBase value) {
        if (value == null) {
            throw new NullPointerException();
        }

        worker_ = value;
    }

    public static void setNoticeTypeValueFor(WorkOrderNotificationInfo instance, int value) {
        instance.setNoticeTypeValue(value);
    }

    public static void setOrderCreatorFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        instance.setOrderCreator(builderForValue);
    }

    public static void setOrderCreatorFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.setOrderCreator(value);
    }

    public static void setOriginWorkerFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        instance.setOriginWorker(builderForValue);
    }

    public static void setOriginWorkerFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.setOriginWorker(value);
    }

    public static void setProgressCreatorFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        instance.setProgressCreator(builderForValue);
    }

    public static void setProgressCreatorFor(WorkOrderNotificationInfo instance,
            com.ai.marki.protobuf.UserBase value) {
        instance.setProgressCreator(value);
    }

    /**
     * Single entry point the protobuf-lite base class calls for instance creation, builders,
     * merging, parsing and the parser; each MethodToInvoke case below handles one of these.
     */
    @Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            // A fresh object with every field unset, which parsing and builders fill in.
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.WorkOrderNotificationInfo();
            }
            // Returns a non-null value for this check; no field of this message carries a required
            // rule to test.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing: the fields are scalars, a String and sub-messages, none of
            // them lists or maps.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Combines this object with other one field at a time through the visitor; arg0 is the
            // visitor and arg1 the other message.
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                com.ai.marki.protobuf.WorkOrderNotificationInfo other =
                        (com.ai.marki.protobuf.WorkOrderNotificationInfo) arg1;
                // For scalars, presence is judged by the value being non-zero on each side; for
                // example merging other.workOrderId_ 7 into 0 passes (false, 0, true, 7).
                workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
                        other.workOrderId_ != 0L, other.workOrderId_);
                progressId_ = visitor.visitLong(progressId_ != 0L, progressId_,
                        other.progressId_ != 0L, other.progressId_);
                // Sub-messages pass both references as they are, nulls included, and the visitor
                // decides how to combine them.
                teamInfo_ = (com.ai.marki.protobuf.TeamInfo) visitor
                        .visitMessage(teamInfo_, other.teamInfo_);
                // The string counts as present when non-empty, the same rule writeTo uses for
                // field 4.
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                noticeType_ = visitor.visitInt(noticeType_ != 0, noticeType_,
                        other.noticeType_ != 0, other.noticeType_);
                orderCreator_ = (com.ai.marki.protobuf.UserBase) visitor
                        .visitMessage(orderCreator_, other.orderCreator_);
                progressCreator_ = (com.ai.marki.protobuf.UserBase) visitor
                        .visitMessage(progressCreator_, other.progressCreator_);
                originWorker_ = (com.ai.marki.protobuf.UserBase) visitor
                        .visitMessage(originWorker_, other.originWorker_);
                worker_ = (com.ai.marki.protobuf.UserBase) visitor
                        .visitMessage(worker_, other.worker_);
                addTime_ = visitor.visitInt(addTime_ != 0, addTime_,
                        other.addTime_ != 0, other.addTime_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            // Fills this instance from a CodedInputStream (arg0) with an extension registry
            // (arg1), reading one tag per pass until the input ends.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means end of input or of the enclosing length-limited
                            // message, so reading stops.
                            case 0:
                                done = true;
                                break;
                            // Tags for field numbers this message does not know are skipped and
                            // not kept; skipField returns false on an end-group tag, which also
                            // ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with varint type 0; a repeated occurrence simply
                            // overwrites, so the last value read wins.
                            case 8: {

                                workOrderId_ = input.readInt64();
                                break;
                            }
                            // Tag 16 is field 2, varint.
                            case 16: {

                                progressId_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited; if a TeamInfo was already read,
                            // its builder is kept so the new occurrence is merged into it instead
                            // of replacing it.
                            case 26: {
                                com.ai.marki.protobuf.TeamInfo.Builder subBuilder = null;
                                if (teamInfo_ != null) {
                                    subBuilder = teamInfo_.toBuilder();
                                }
                                teamInfo_ = input.readMessage(com.ai.marki.protobuf.TeamInfo.parser(),
                                        extensionRegistry);
                                // Only when an earlier value existed: combine old and new, with
                                // the new occurrence's set fields taking precedence.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamInfo_);
                                    teamInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 34 is field 4; text that is not valid UTF-8 raises
                            // InvalidProtocolBufferException here.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            // Tag 40 is field 5; the raw number is stored even if no enum constant
                            // matches it.
                            case 40: {
                                int rawValue = input.readEnum();

                                noticeType_ = rawValue;
                                break;
                            }
                            // Tag 50 is field 6; like field 3, repeated occurrences are merged
                            // into the earlier UserBase.
                            case 50: {
                                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                                if (orderCreator_ != null) {
                                    subBuilder = orderCreator_.toBuilder();
                                }
                                orderCreator_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(orderCreator_);
                                    orderCreator_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 58 is field 7, merged the same way.
                            case 58: {
                                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                                if (progressCreator_ != null) {
                                    subBuilder = progressCreator_.toBuilder();
                                }
                                progressCreator_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(progressCreator_);
                                    progressCreator_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 66 is field 8, merged the same way.
                            case 66: {
                                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                                if (originWorker_ != null) {
                                    subBuilder = originWorker_.toBuilder();
                                }
                                originWorker_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(originWorker_);
                                    originWorker_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 74 is field 9, merged the same way.
                            case 74: {
                                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                                if (worker_ != null) {
                                    subBuilder = worker_.toBuilder();
                                }
                                worker_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(worker_);
                                    worker_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 80 is field 10, varint read as a 32-bit int.
                            case 80: {

                                addTime_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors travel
                        // wrapped in RuntimeException, carrying this partly filled object as the
                        // unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message so that both error paths carry one exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Also reached when the MERGE_FROM_STREAM loop finishes, since that case has no return
            // or break and control falls through to this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked creation: PARSER is volatile, so the second null check under the
            // class lock makes sure only one parser is ever built.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (WorkOrderNotificationInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not listed above is refused.
        throw new UnsupportedOperationException();
    }


    public int getAddTime() {
        return addTime_;
    }

    public java.lang.String getContent() {
        return content_;
    }

    /**
     * Encodes content_ afresh on every call; the returned bytes are not cached.
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * forNumber gives null for a number with no constant, and that case is reported as
     * UNRECOGNIZED instead of null.
     */
    public com.ai.marki.protobuf.WorkOrderPopupType getNoticeType() {
        com.ai.marki.protobuf.WorkOrderPopupType result = com.ai.marki.protobuf.WorkOrderPopupType
                .forNumber(noticeType_);
        return result == null ? com.ai.marki.protobuf.WorkOrderPopupType.UNRECOGNIZED : result;
    }

    public int getNoticeTypeValue() {
        return noticeType_;
    }

    /**
     * Never returns null; use hasOrderCreator to tell an unset field apart from one explicitly set
     * to an empty UserBase.
     */
    public com.ai.marki.protobuf.UserBase getOrderCreator() {
        return orderCreator_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance()
                : orderCreator_;
    }

    public com.ai.marki.protobuf.UserBase getOriginWorker() {
        return originWorker_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance()
                : originWorker_;
    }

    public com.ai.marki.protobuf.UserBase getProgressCreator() {
        return progressCreator_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance()
                : progressCreator_;
    }

    public long getProgressId() {
        return progressId_;
    }

    /**
     * memoizedSerializedSize holds -1 until the first call, after which the stored total is
     * returned without recounting.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each term counts tag plus payload; for example workOrderId_ 5 costs 1 tag byte and 1
        // varint byte, 2 in all, while any negative value costs 1 + 10 = 11.
        if (workOrderId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, workOrderId_);
        }
        if (progressId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, progressId_);
        }
        // Message fields cost tag, length prefix and the sub-message's own size.
        if (teamInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getTeamInfo());
        }
        if (!content_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getContent());
        }
        // Unlike VISIT, which tests against 0, this compares with the number of
        // DEFAULT_WO_POPUP_TYPE to decide whether field 5 is sent.
        if (noticeType_ != com.ai.marki.protobuf.WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE
                .getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(5, noticeType_);
        }
        if (orderCreator_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, getOrderCreator());
        }
        if (progressCreator_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, getProgressCreator());
        }
        if (originWorker_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getOriginWorker());
        }
        if (worker_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getWorker());
        }
        // int32 is sign-extended on the wire, so a negative addTime_ takes 10 varint bytes plus 1
        // tag byte.
        if (addTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, addTime_);
        }
        // Cached because the object is not expected to change after build; the next call returns
        // this value directly.
        memoizedSerializedSize = size;
        return size;
    }

    public com.ai.marki.protobuf.TeamInfo getTeamInfo() {
        return teamInfo_ == null ? com.ai.marki.protobuf.TeamInfo
                .getDefaultInstance() : teamInfo_;
    }

    public long getWorkOrderId() {
        return workOrderId_;
    }

    public com.ai.marki.protobuf.UserBase getWorker() {
        return worker_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : worker_;
    }

    public boolean hasOrderCreator() {
        return orderCreator_ != null;
    }

    public boolean hasOriginWorker() {
        return originWorker_ != null;
    }

    public boolean hasProgressCreator() {
        return progressCreator_ != null;
    }

    public boolean hasTeamInfo() {
        return teamInfo_ != null;
    }

    public boolean hasWorker() {
        return worker_ != null;
    }

    /**
     * Writes fields in ascending field-number order under the same conditions as
     * getSerializedSize; the two must stay in step, or the size written before a nested or
     * delimited message will not match the bytes that follow.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (workOrderId_ != 0L) {
            output.writeInt64(1, workOrderId_);
        }
        if (progressId_ != 0L) {
            output.writeInt64(2, progressId_);
        }
        if (teamInfo_ != null) {
            output.writeMessage(3, getTeamInfo());
        }
        if (!content_.isEmpty()) {
            output.writeString(4, getContent());
        }
        if (noticeType_ != com.ai.marki.protobuf.WorkOrderPopupType.DEFAULT_WO_POPUP_TYPE
                .getNumber()) {
            output.writeEnum(5, noticeType_);
        }
        if (orderCreator_ != null) {
            output.writeMessage(6, getOrderCreator());
        }
        if (progressCreator_ != null) {
            output.writeMessage(7, getProgressCreator());
        }
        if (originWorker_ != null) {
            output.writeMessage(8, getOriginWorker());
        }
        if (worker_ != null) {
            output.writeMessage(9, getWorker());
        }
        if (addTime_ != 0) {
            output.writeInt32(10, addTime_);
        }
    }

    /**
     * Shared template used by every parse, builder and unset-field clear; it is frozen in the
     * static block right after construction.
     */
    private static final com.ai.marki.protobuf.WorkOrderNotificationInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.WorkOrderNotificationInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Starts a builder on the default instance and merges every set field of prototype into it.
     */
    public static Builder newBuilder(com.ai.marki.protobuf.WorkOrderNotificationInfo prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * As parseDelimitedFrom(InputStream), with the given registry used for extensions.
     */
    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Calls build() at once and stores the result; there is no null check, so a null builder fails
     * on the call itself.
     */
    private void setOrderCreator(com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        orderCreator_ = builderForValue.build();

    }

    private void setOriginWorker(com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        originWorker_ = builderForValue.build();

    }

    private void setProgressCreator(com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        progressCreator_ = builderForValue.build();
    }

    /**
     * Same as the UserBase builder overloads: the built TeamInfo is stored, not the builder.
     */
    private void setTeamInfo(com.ai.marki.protobuf.TeamInfo.Builder builderForValue) {
        teamInfo_ = builderForValue.build();

    }

    private void setWorker(com.ai.marki.protobuf.UserBase.Builder builderForValue) {
        worker_ = builderForValue.build();
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.WorkOrderNotificationInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Written only inside the synchronized block of GET_PARSER; volatile makes the finished parser
     * visible to other threads.
     */
    private static volatile com.google.protobuf.Parser<com.ai.marki.protobuf.WorkOrderNotificationInfo> PARSER;


    /**
     * Mutable front end: every setter, clearer and merger copies the current instance before
     * changing it, so messages already returned by build() stay unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.WorkOrderNotificationInfo, Builder> implements com.ai.marki.protobuf.WorkOrderNotificationInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderNotificationInfo.newBuilder()
        private Builder() {
            // Begins on the shared default instance; the first copyOnWrite replaces it with a
            // private copy before any field is touched.
            super(DEFAULT_INSTANCE);
        }


        public Builder clearAddTime() {
            // Must run before the change, otherwise the clear would hit the shared default
            // instance or a message already handed out.
            copyOnWrite();
            instance.clearAddTime();
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        public Builder clearNoticeType() {
            copyOnWrite();
            instance.clearNoticeType();
            return this;
        }

        public Builder clearOrderCreator() {
            copyOnWrite();
            instance.clearOrderCreator();
            return this;
        }

        public Builder clearOriginWorker() {
            copyOnWrite();
            instance.clearOriginWorker();
            return this;
        }

        public Builder clearProgressCreator() {
            copyOnWrite();
            instance.clearProgressCreator();
            return this;
        }

        public Builder clearProgressId() {
            copyOnWrite();
            instance.clearProgressId();
            return this;
        }

        public Builder clearTeamInfo() {
            copyOnWrite();
            instance.clearTeamInfo();
            return this;
        }

        public Builder clearWorkOrderId() {
            copyOnWrite();
            instance.clearWorkOrderId();
            return this;
        }

        public Builder clearWorker() {
            copyOnWrite();
            instance.clearWorker();
            return this;
        }


        /**
         * Getters read the current instance directly and make no copy.
         */
        public int getAddTime() {
            return instance.getAddTime();
        }

        public java.lang.String getContent() {
            return instance.getContent();
        }

        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        public com.ai.marki.protobuf.WorkOrderPopupType getNoticeType() {
            return instance.getNoticeType();
        }

        public int getNoticeTypeValue() {
            return instance.getNoticeTypeValue();
        }

        public com.ai.marki.protobuf.UserBase getOrderCreator() {
            return instance.getOrderCreator();
        }

        public com.ai.marki.protobuf.UserBase getOriginWorker() {
            return instance.getOriginWorker();
        }

        public com.ai.marki.protobuf.UserBase getProgressCreator() {
            return instance.getProgressCreator();
        }

        public long getProgressId() {
            return instance.getProgressId();
        }

        public com.ai.marki.protobuf.TeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }

        public long getWorkOrderId() {
            return instance.getWorkOrderId();
        }

        public com.ai.marki.protobuf.UserBase getWorker() {
            return instance.getWorker();
        }

        public boolean hasOrderCreator() {
            return instance.hasOrderCreator();
        }

        public boolean hasOriginWorker() {
            return instance.hasOriginWorker();
        }

        public boolean hasProgressCreator() {
            return instance.hasProgressCreator();
        }

        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }

        public boolean hasWorker() {
            return instance.hasWorker();
        }

        public Builder setAddTime(int value) {
            copyOnWrite();
            instance.setAddTime(value);
            return this;
        }

        /**
         * Null is refused by the instance setter and surfaces here as NullPointerException.
         */
        public Builder setContent(
                java.lang.String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * Rejects null and bytes that are not valid UTF-8 before storing the decoded text.
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        public Builder setNoticeType(com.ai.marki.protobuf.WorkOrderPopupType value) {
            copyOnWrite();
            instance.setNoticeType(value);
            return this;
        }

        /**
         * Keeps an arbitrary int, including numbers with no WorkOrderPopupType constant, which
         * getNoticeType then reports as UNRECOGNIZED.
         */
        public Builder setNoticeTypeValue(int value) {
            copyOnWrite();
            instance.setNoticeTypeValue(value);
            return this;
        }

        /**
         * Replaces the whole sub-message; use mergeOrderCreator to keep fields the new value
         * leaves unset.
         */
        public Builder setOrderCreator(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.setOrderCreator(value);
            return this;
        }

        public Builder setOrderCreator(
                com.ai.marki.protobuf.UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setOrderCreator(builderForValue);
            return this;
        }

        public Builder setOriginWorker(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.setOriginWorker(value);
            return this;
        }

        public Builder setOriginWorker(
                com.ai.marki.protobuf.UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setOriginWorker(builderForValue);
            return this;
        }

        public Builder setProgressCreator(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.setProgressCreator(value);
            return this;
        }

        public Builder setProgressCreator(
                com.ai.marki.protobuf.UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setProgressCreator(builderForValue);
            return this;
        }

        public Builder setProgressId(long value) {
            copyOnWrite();
            instance.setProgressId(value);
            return this;
        }

        public Builder setTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
            copyOnWrite();
            instance.setTeamInfo(value);
            return this;
        }

        public Builder setTeamInfo(
                com.ai.marki.protobuf.TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamInfo(builderForValue);
            return this;
        }

        public Builder setWorkOrderId(long value) {
            copyOnWrite();
            instance.setWorkOrderId(value);
            return this;
        }

        public Builder setWorker(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.setWorker(value);
            return this;
        }

        public Builder setWorker(
                com.ai.marki.protobuf.UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setWorker(builderForValue);
            return this;
        }

        /**
         * Combines with any value already set, or stores value as is when the field is unset or
         * holds the default UserBase.
         */
        public Builder mergeOrderCreator(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.mergeOrderCreator(value);
            return this;
        }

        public Builder mergeOriginWorker(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.mergeOriginWorker(value);
            return this;
        }

        public Builder mergeProgressCreator(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.mergeProgressCreator(value);
            return this;
        }

        /**
         * Same merge rule for the TeamInfo field.
         */
        public Builder mergeTeamInfo(com.ai.marki.protobuf.TeamInfo value) {
            copyOnWrite();
            instance.mergeTeamInfo(value);
            return this;
        }

        /**
         * Same merge rule for the worker field.
         */
        public Builder mergeWorker(com.ai.marki.protobuf.UserBase value) {
            copyOnWrite();
            instance.mergeWorker(value);
            return this;
        }
    }

}
