/*
 * Holds one work-order record as a protobuf-lite message of 21 numbered fields (five int64 ids,
 * six int32 times and codes, two enum codes kept as raw ints, two strings, a repeated string list
 * and five nested messages) and converts it to and from the protobuf wire format. Field values are
 * changed through private setters, which the nested Builder reaches only after copyOnWrite, and
 * through the VISIT and MERGE_FROM_STREAM cases of dynamicMethod. writeTo and getSerializedSize
 * walk the fields in ascending number with the same skip rules, leaving out zero, empty and null
 * values. Parsing starts from the static parseFrom methods, which hand the shared DEFAULT_INSTANCE
 * to the protobuf base and end in MERGE_FROM_STREAM. The images list is the one collection:
 * MAKE_IMMUTABLE freezes it, and ensureImagesIsMutable copies it back before any write.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code WorkOrderInfo}
 */
public  final class WorkOrderInfo extends
        GeneratedMessageLite<WorkOrderInfo, WorkOrderInfo.Builder> implements
        WorkOrderInfoOrBuilder {
    /**
     * Starts both strings at "" and images at the shared empty list, so no getter returns null for
     * them. Numbers rely on Java's zero default and message fields on null, which their getters
     * turn into default instances. The static block builds DEFAULT_INSTANCE with this constructor,
     * so clearContent and clearPreviewImg later reset to the "" set here.
     */
    private WorkOrderInfo() {
        content_ = "";
        previewImg_ = "";
        // emptyProtobufList gives a shared list that cannot be modified; the first write goes
        // through ensureImagesIsMutable or the parse loop, which swap in a private copy, so an
        // instance never writes into a list held by another.
        images_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Plain long with no presence bit: 0 stands both for unset and for the value writeTo leaves
     * out, so a reader cannot tell an explicit 0 from a missing id.
     */
    private long id_;
    /**
     * <pre>
     *工单id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    @Override
    public long getId() {
        return id_;
    }
    /**
     * <pre>
     *工单id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        // Private so that outside code goes through Builder.setId, which calls copyOnWrite first;
        // changing a message that has already been built would alter an object others may hold and
        // whose memoized serialized size is already cached.
        id_ = value;
    }
    /**
     * <pre>
     *工单id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        // Back to 0, which writeTo omits, so a cleared id adds no bytes to the output.
        id_ = 0L;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Kept apart from teamInfo_ in field 3; no code here keeps the number and the nested TeamInfo
     * in step, and setting one leaves the other as it was.
     */
    private long teamID_;
    /**
     * <pre>
     *TeamInfo.id，工单创建方，工单发起团队
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     *TeamInfo.id，工单创建方，工单发起团队
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <pre>
     *TeamInfo.id，工单创建方，工单发起团队
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int TEAMINFO_FIELD_NUMBER = 3;
    /**
     * Null means absent. hasTeamInfo reports that directly, while getTeamInfo substitutes
     * TeamInfo's default instance so chained reads never meet null.
     */
    private TeamInfo teamInfo_;
    /**
     * <pre>
     * 工单创建放队伍信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    @Override
    public boolean hasTeamInfo() {
        // Only the message fields track presence, by null versus non-null; a TeamInfo set to its
        // default instance still counts as present and is written as an empty sub-message.
        return teamInfo_ != null;
    }
    /**
     * <pre>
     * 工单创建放队伍信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    @Override
    public TeamInfo getTeamInfo() {
        // Never returns null: a missing teamInfo reads as TeamInfo.getDefaultInstance(), so use
        // hasTeamInfo to tell an empty value from a missing one.
        return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
    }
    /**
     * <pre>
     * 工单创建放队伍信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void setTeamInfo(TeamInfo value) {
        // getClass() is called only to throw NullPointerException on a null argument before the
        // assignment, so a rejected call leaves the old value in place.
        value.getClass();
        teamInfo_ = value;
    }
    /**
     * <pre>
     * 工单创建放队伍信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void setTeamInfo(
            TeamInfo.Builder builderForValue) {
        // build() is called here, so the field holds the builder's state at this moment; later
        // changes to that builder reach teamInfo_ only if it is set again.
        teamInfo_ = builderForValue.build();
    }
    /**
     * <pre>
     * 工单创建放队伍信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void mergeTeamInfo(TeamInfo value) {
        // When a non-default TeamInfo is already held, value is merged into a builder made from
        // it: scalar fields set in value replace the old ones, repeated fields are appended, and
        // buildPartial skips any initialization check. If nothing is held, or only the shared
        // default, value replaces the field outright, so nothing is built on top of the shared
        // default.
        if (teamInfo_ != null &&
                teamInfo_ != TeamInfo.getDefaultInstance()) {
            teamInfo_ =
                    TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
        } else {
            teamInfo_ = value;
        }
    }
    /**
     * <pre>
     * 工单创建放队伍信息
     * </pre>
     *
     * <code>TeamInfo teamInfo = 3;</code>
     */
    private void clearTeamInfo() {  teamInfo_ = null;
    }

    public static final int UID_FIELD_NUMBER = 4;
    /**
     * Stored separately from creator_ in field 5; the id and the nested UserBase are not kept in
     * step here.
     */
    private long uid_;
    /**
     * <pre>
     *工单创建放用户id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    @Override
    public long getUid() {
        return uid_;
    }
    /**
     * <pre>
     *工单创建放用户id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <pre>
     *工单创建放用户id
     * </pre>
     *
     * <code>int64 uid = 4;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int CREATOR_FIELD_NUMBER = 5;
    /**
     * Null until set or parsed; hasCreator tests that, and getCreator falls back to UserBase's
     * default instance.
     */
    private UserBase creator_;
    /**
     * <code>UserBase creator = 5;</code>
     */
    @Override
    public boolean hasCreator() {
        return creator_ != null;
    }
    /**
     * <code>UserBase creator = 5;</code>
     */
    @Override
    public UserBase getCreator() {
        return creator_ == null ? UserBase.getDefaultInstance() : creator_;
    }
    /**
     * <code>UserBase creator = 5;</code>
     */
    private void setCreator(UserBase value) {
        // Throws NullPointerException on a null value before assigning; to drop the field use
        // clearCreator, which sets null.
        value.getClass();
        creator_ = value;
    }
    /**
     * <code>UserBase creator = 5;</code>
     */
    private void setCreator(
            UserBase.Builder builderForValue) {
        creator_ = builderForValue.build();
    }
    /**
     * <code>UserBase creator = 5;</code>
     */
    private void mergeCreator(UserBase value) {
        // Same merge rule as mergeTeamInfo: values set in value override those in an existing
        // non-default creator, and an absent or default creator is simply replaced.
        if (creator_ != null &&
                creator_ != UserBase.getDefaultInstance()) {
            creator_ =
                    UserBase.newBuilder(creator_).mergeFrom(value).buildPartial();
        } else {
            creator_ = value;
        }
    }
    /**
     * <code>UserBase creator = 5;</code>
     */
    private void clearCreator() {  creator_ = null;
    }

    public static final int WORKERUID_FIELD_NUMBER = 6;
    /**
     * int64 with 0 meaning unset; a negative id such as -1 still works but costs a ten-byte varint
     * plus the one-byte tag on the wire.
     */
    private long workerUid_;
    /**
     * <pre>
     *工作接受人userid
     * </pre>
     *
     * <code>int64 workerUid = 6;</code>
     */
    @Override
    public long getWorkerUid() {
        return workerUid_;
    }
    /**
     * <pre>
     *工作接受人userid
     * </pre>
     *
     * <code>int64 workerUid = 6;</code>
     */
    private void setWorkerUid(long value) {

        workerUid_ = value;
    }
    /**
     * <pre>
     *工作接受人userid
     * </pre>
     *
     * <code>int64 workerUid = 6;</code>
     */
    private void clearWorkerUid() {

        workerUid_ = 0L;
    }

    public static final int WORKER_FIELD_NUMBER = 7;
    /**
     * Second UserBase field, held apart from creator_; field numbers 5 and 7 keep them distinct on
     * the wire although the type is the same.
     */
    private UserBase worker_;
    /**
     * <code>UserBase worker = 7;</code>
     */
    @Override
    public boolean hasWorker() {
        return worker_ != null;
    }
    /**
     * <code>UserBase worker = 7;</code>
     */
    @Override
    public UserBase getWorker() {
        return worker_ == null ? UserBase.getDefaultInstance() : worker_;
    }
    /**
     * <code>UserBase worker = 7;</code>
     */
    private void setWorker(UserBase value) {
        value.getClass();
        worker_ = value;
    }
    /**
     * <code>UserBase worker = 7;</code>
     */
    private void setWorker(
            UserBase.Builder builderForValue) {
        worker_ = builderForValue.build();
    }
    /**
     * <code>UserBase worker = 7;</code>
     */
    private void mergeWorker(UserBase value) {
        // An absent or default worker is replaced by value; otherwise value's set fields are
        // layered over the current worker through a builder.
        if (worker_ != null &&
                worker_ != UserBase.getDefaultInstance()) {
            worker_ =
                    UserBase.newBuilder(worker_).mergeFrom(value).buildPartial();
        } else {
            worker_ = value;
        }
    }
    /**
     * <code>UserBase worker = 7;</code>
     */
    private void clearWorker() {  worker_ = null;
    }

    public static final int CONTENT_FIELD_NUMBER = 8;
    /**
     * Never null: the constructor starts it at "" and both setters reject null, so writeTo can
     * call isEmpty without a null check.
     */
    private String content_;
    /**
     * <pre>
     *工单描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    @Override
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     *工单描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    @Override
    public ByteString
    getContentBytes() {
        // Encodes anew on every call; the bytes are the UTF-8 form, so "abc" gives 3 bytes while
        // "工单" gives 6.
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *工单描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    private void setContent(
            String value) {
        // Rejects null with NullPointerException; an empty string is accepted and makes writeTo
        // skip field 8.
        value.getClass();

        content_ = value;
    }
    /**
     * <pre>
     *工单描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    private void clearContent() {

        // Reads the default instance's content, which the constructor set to "", so the field
        // drops out of writeTo after this.
        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *工单描述
     * </pre>
     *
     * <code>string content = 8;</code>
     */
    private void setContentBytes(
            ByteString value) {
        value.getClass();
        // Validation runs before decoding and before the assignment, so bytes that are not valid
        // UTF-8 throw and content_ keeps its old text; whatever is stored can be written back with
        // writeString.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int STARTTIME_FIELD_NUMBER = 9;
    /**
     * Time kept as int32 with 0 meaning unset and skipped by writeTo; a negative value costs ten
     * bytes because int32 varints are sign-extended to 64 bits.
     */
    private int startTime_;
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 9;</code>
     */
    @Override
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 9;</code>
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 9;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 10;
    /**
     * No order between startTime_ and endTime_ is enforced; any pair of ints, including an end
     * before the start, is stored as given.
     */
    private int endTime_;
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 10;</code>
     */
    @Override
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 10;</code>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 10;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 11;
    /**
     * Holds the raw wire number rather than the enum constant, so numbers unknown to
     * EWorkOrderStatus survive parsing and are written back unchanged.
     */
    private int status_;
    /**
     * <pre>
     *工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus Status = 11;</code>
     */
    @Override
    public int getStatusValue() {
        return status_;
    }
    /**
     * <pre>
     *工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus Status = 11;</code>
     */
    @Override
    public EWorkOrderStatus getStatus() {
        // forNumber yields null for a number with no constant, and that case becomes UNRECOGNIZED.
        // If 99 matches no constant, status_ = 99 gives UNRECOGNIZED here, 99 from getStatusValue,
        // and writeTo still emits 99.
        EWorkOrderStatus result = EWorkOrderStatus.forNumber(status_);
        return result == null ? EWorkOrderStatus.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus Status = 11;</code>
     */
    private void setStatusValue(int value) {
        // Accepts any int with no range check, which is how an unrecognized number can be stored
        // on purpose.
        status_ = value;
    }
    /**
     * <pre>
     *工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus Status = 11;</code>
     */
    private void setStatus(EWorkOrderStatus value) {
        value.getClass();
        // Stores only the number, so getStatus rebuilds the constant through forNumber on each
        // call.
        status_ = value.getNumber();

    }
    /**
     * <pre>
     *工单状态
     * </pre>
     *
     * <code>EWorkOrderStatus Status = 11;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int ADDTIME_FIELD_NUMBER = 12;
    /**
     * Same encoding as the other times: int32, 0 omitted, negatives ten bytes long.
     */
    private int addTime_;
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    @Override
    public int getAddTime() {
        return addTime_;
    }
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    private void setAddTime(int value) {

        addTime_ = value;
    }
    /**
     * <pre>
     *添加时间
     * </pre>
     *
     * <code>int32 addTime = 12;</code>
     */
    private void clearAddTime() {

        addTime_ = 0;
    }

    public static final int PREVIEWIMG_FIELD_NUMBER = 13;
    /**
     * Same rules as content_: never null, "" means unset, and it is written as UTF-8 under field
     * 13.
     */
    private String previewImg_;
    /**
     * <pre>
     *预览图
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    @Override
    public String getPreviewImg() {
        return previewImg_;
    }
    /**
     * <pre>
     *预览图
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    @Override
    public ByteString
    getPreviewImgBytes() {
        // Fresh UTF-8 encoding on each call; callers that need the bytes repeatedly can keep the
        // result.
        return ByteString.copyFromUtf8(previewImg_);
    }
    /**
     * <pre>
     *预览图
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    private void setPreviewImg(
            String value) {
        value.getClass();

        previewImg_ = value;
    }
    /**
     * <pre>
     *预览图
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    private void clearPreviewImg() {

        // Resets to the default's value, "" from the constructor, so field 13 is no longer
        // written.
        previewImg_ = getDefaultInstance().getPreviewImg();
    }
    /**
     * <pre>
     *预览图
     * </pre>
     *
     * <code>string previewImg = 13;</code>
     */
    private void setPreviewImgBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        // The UTF-8 check runs before the assignment, so invalid bytes throw and leave previewImg_
        // unchanged.
        previewImg_ = value.toStringUtf8();

    }

    public static final int IMAGES_FIELD_NUMBER = 14;
    /**
     * Element order is insertion order, which is also the order writeTo emits and the parse loop
     * appends, so a round trip keeps it.
     */
    private Internal.ProtobufList<String> images_;
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public List<String>
    getImagesList() {
        // Returns the internal list itself; once MAKE_IMMUTABLE has run it rejects changes, so
        // callers cannot add to a built message through this reference.
        return images_;
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public int getImagesCount() {
        return images_.size();
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public String getImages(int index) {
        // Valid indexes run from 0 to getImagesCount() - 1; any other index throws from the list's
        // get.
        return images_.get(index);
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    @Override
    public ByteString
    getImagesBytes(int index) {
        // Encodes the chosen element on each call and shares the index rules of getImages.
        return ByteString.copyFromUtf8(
                images_.get(index));
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void ensureImagesIsMutable() {
        // isModifiable is false for the shared empty list and after makeImmutable; mutableCopy
        // then gives a modifiable list with the same elements, so writes never reach a list held
        // by the default instance or a built message.
        if (!images_.isModifiable()) {
            images_ =
                    GeneratedMessageLite.mutableCopy(images_);
        }
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void setImages(
            int index, String value) {
        // Order is null check, copy if needed, then set; an index at or beyond the size throws and
        // adds nothing.
        value.getClass();
        ensureImagesIsMutable();
        images_.set(index, value);
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void addImages(
            String value) {
        value.getClass();
        ensureImagesIsMutable();
        // Appends at the end, so repeated calls keep call order, and duplicates are kept as
        // separate entries.
        images_.add(value);
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void addAllImages(
            Iterable<String> values) {
        ensureImagesIsMutable();
        // Appends every element of values after those already held; it never replaces them, so
        // call clearImages first to overwrite.
        AbstractMessageLite.addAll(
                values, images_);
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void clearImages() {
        // Swaps in the shared empty list instead of clearing in place, so a list reference handed
        // out earlier keeps its elements.
        images_ = emptyProtobufList();
    }
    /**
     * <pre>
     *效果图
     * </pre>
     *
     * <code>repeated string images = 14;</code>
     */
    private void addImagesBytes(
            ByteString value) {
        value.getClass();
        // UTF-8 is checked before ensureImagesIsMutable, so invalid bytes throw with the list
        // neither copied nor changed.
        checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        images_.add(value.toStringUtf8());
    }

    public static final int SUBMITTIME_FIELD_NUMBER = 15;
    /**
     * Time as int32 with 0 omitted from output; field 15 is the last whose tag fits one byte, 15
     * << 3 = 120.
     */
    private int submitTime_;
    /**
     * <pre>
     *提交时间
     * </pre>
     *
     * <code>int32 submitTime = 15;</code>
     */
    @Override
    public int getSubmitTime() {
        return submitTime_;
    }
    /**
     * <pre>
     *提交时间
     * </pre>
     *
     * <code>int32 submitTime = 15;</code>
     */
    private void setSubmitTime(int value) {

        submitTime_ = value;
    }
    /**
     * <pre>
     *提交时间
     * </pre>
     *
     * <code>int32 submitTime = 15;</code>
     */
    private void clearSubmitTime() {

        submitTime_ = 0;
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 16;
    /**
     * Field 16 is the first whose tag needs two bytes: 16 << 3 | 0 = 128 lies past the one-byte
     * varint limit of 127.
     */
    private int expireTime_;
    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>int32 expireTime = 16;</code>
     */
    @Override
    public int getExpireTime() {
        return expireTime_;
    }
    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>int32 expireTime = 16;</code>
     */
    private void setExpireTime(int value) {

        expireTime_ = value;
    }
    /**
     * <pre>
     *过期时间
     * </pre>
     *
     * <code>int32 expireTime = 16;</code>
     */
    private void clearExpireTime() {

        expireTime_ = 0;
    }

    public static final int FROMTYPE_FIELD_NUMBER = 17;
    /**
     * Plain int32 rather than an enum, so any number is kept and no UNRECOGNIZED mapping applies;
     * 0 is omitted from output.
     */
    private int fromType_;
    /**
     * <pre>
     *工单来源
     * </pre>
     *
     * <code>int32 fromType = 17;</code>
     */
    @Override
    public int getFromType() {
        return fromType_;
    }
    /**
     * <pre>
     *工单来源
     * </pre>
     *
     * <code>int32 fromType = 17;</code>
     */
    private void setFromType(int value) {

        fromType_ = value;
    }
    /**
     * <pre>
     *工单来源
     * </pre>
     *
     * <code>int32 fromType = 17;</code>
     */
    private void clearFromType() {

        fromType_ = 0;
    }

    public static final int WORKORDERTYPE_FIELD_NUMBER = 18;
    /**
     * Raw number like status_, so values unknown to EWorkOrderType are kept and written back
     * unchanged.
     */
    private int workOrderType_;
    /**
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    @Override
    public int getWorkOrderTypeValue() {
        return workOrderType_;
    }
    /**
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    @Override
    public EWorkOrderType getWorkOrderType() {
        // A number with no matching constant reads as UNRECOGNIZED here, while
        // getWorkOrderTypeValue still returns it as stored.
        EWorkOrderType result = EWorkOrderType.forNumber(workOrderType_);
        return result == null ? EWorkOrderType.UNRECOGNIZED : result;
    }
    /**
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    private void setWorkOrderTypeValue(int value) {
        workOrderType_ = value;
    }
    /**
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    private void setWorkOrderType(EWorkOrderType value) {
        value.getClass();
        workOrderType_ = value.getNumber();

    }
    /**
     * <code>EWorkOrderType workOrderType = 18;</code>
     */
    private void clearWorkOrderType() {

        workOrderType_ = 0;
    }

    public static final int WORKERTEAMID_FIELD_NUMBER = 19;
    /**
     * Held apart from workerTeamInfo_ in field 20; the two are not kept in step.
     */
    private long workerTeamId_;
    /**
     * <pre>
     *任务接收人第三方团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 19;</code>
     */
    @Override
    public long getWorkerTeamId() {
        return workerTeamId_;
    }
    /**
     * <pre>
     *任务接收人第三方团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 19;</code>
     */
    private void setWorkerTeamId(long value) {

        workerTeamId_ = value;
    }
    /**
     * <pre>
     *任务接收人第三方团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 19;</code>
     */
    private void clearWorkerTeamId() {

        workerTeamId_ = 0L;
    }

    public static final int WORKERTEAMINFO_FIELD_NUMBER = 20;
    /**
     * Same TeamInfo type as teamInfo_ but a separate field, so setting or merging one leaves the
     * other untouched.
     */
    private TeamInfo workerTeamInfo_;
    /**
     * <pre>
     *第三方团队id详细信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    @Override
    public boolean hasWorkerTeamInfo() {
        return workerTeamInfo_ != null;
    }
    /**
     * <pre>
     *第三方团队id详细信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    @Override
    public TeamInfo getWorkerTeamInfo() {
        return workerTeamInfo_ == null ? TeamInfo.getDefaultInstance() : workerTeamInfo_;
    }
    /**
     * <pre>
     *第三方团队id详细信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void setWorkerTeamInfo(TeamInfo value) {
        value.getClass();
        workerTeamInfo_ = value;
    }
    /**
     * <pre>
     *第三方团队id详细信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void setWorkerTeamInfo(
            TeamInfo.Builder builderForValue) {
        workerTeamInfo_ = builderForValue.build();
    }
    /**
     * <pre>
     *第三方团队id详细信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void mergeWorkerTeamInfo(TeamInfo value) {
        // Merges into an existing non-default value and otherwise replaces, the same rule as the
        // other nested fields.
        if (workerTeamInfo_ != null &&
                workerTeamInfo_ != TeamInfo.getDefaultInstance()) {
            workerTeamInfo_ =
                    TeamInfo.newBuilder(workerTeamInfo_).mergeFrom(value).buildPartial();
        } else {
            workerTeamInfo_ = value;
        }
    }
    /**
     * <pre>
     *第三方团队id详细信息
     * </pre>
     *
     * <code>TeamInfo workerTeamInfo = 20;</code>
     */
    private void clearWorkerTeamInfo() {  workerTeamInfo_ = null;
    }

    public static final int EXTERNALUSER_FIELD_NUMBER = 21;
    /**
     * Null means absent, and getExternalUser returns WorkOrderExternalUser's default instance in
     * that case.
     */
    private WorkOrderExternalUser externalUser_;
    /**
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    @Override
    public boolean hasExternalUser() {
        return externalUser_ != null;
    }
    /**
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    @Override
    public WorkOrderExternalUser getExternalUser() {
        return externalUser_ == null ? WorkOrderExternalUser.getDefaultInstance() : externalUser_;
    }
    /**
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void setExternalUser(WorkOrderExternalUser value) {
        value.getClass();
        externalUser_ = value;
    }
    /**
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void setExternalUser(
            WorkOrderExternalUser.Builder builderForValue) {
        externalUser_ = builderForValue.build();
    }
    /**
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void mergeExternalUser(WorkOrderExternalUser value) {
        // Values set in value override those in an existing non-default externalUser_; an absent
        // or default one is replaced.
        if (externalUser_ != null &&
                externalUser_ != WorkOrderExternalUser.getDefaultInstance()) {
            externalUser_ =
                    WorkOrderExternalUser.newBuilder(externalUser_).mergeFrom(value).buildPartial();
        } else {
            externalUser_ = value;
        }
    }
    /**
     * <code>WorkOrderExternalUser externalUser = 21;</code>
     */
    private void clearExternalUser() {  externalUser_ = null;
    }

    /**
     * Emits fields in ascending number, each only when it differs from its zero, empty or null
     * default, and mirrors getSerializedSize check for check; if one condition changes here and
     * not there, the declared size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Example: id_ = 300 writes tag byte 8 (field 1, varint type 0) then varint 0xAC 0x02,
        // three bytes in all.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (teamInfo_ != null) {
            // writeMessage writes tag 26 (3 << 3 | 2), the nested message's length and then its
            // bytes; an empty TeamInfo still costs two bytes, the tag and a length of 0.
            output.writeMessage(3, getTeamInfo());
        }
        if (uid_ != 0L) {
            output.writeInt64(4, uid_);
        }
        if (creator_ != null) {
            output.writeMessage(5, getCreator());
        }
        if (workerUid_ != 0L) {
            output.writeInt64(6, workerUid_);
        }
        if (worker_ != null) {
            output.writeMessage(7, getWorker());
        }
        if (!content_.isEmpty()) {
            // Writes the UTF-8 bytes with a length prefix under tag 66 (8 << 3 | 2).
            output.writeString(8, getContent());
        }
        if (startTime_ != 0) {
            output.writeInt32(9, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(10, endTime_);
        }
        // The status is left out when it equals the number of DEFAULT_WORK_ORDER_STATUS, and any
        // other number, known or not, is written.
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            output.writeEnum(11, status_);
        }
        if (addTime_ != 0) {
            output.writeInt32(12, addTime_);
        }
        if (!previewImg_.isEmpty()) {
            output.writeString(13, getPreviewImg());
        }
        // Each image goes out as its own field-14 record, tag 114 then length and UTF-8 bytes; an
        // empty list writes nothing, and empty strings inside the list are still written.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(14, images_.get(i));
        }
        if (submitTime_ != 0) {
            output.writeInt32(15, submitTime_);
        }
        if (expireTime_ != 0) {
            // Tags from field 16 on take two bytes; here it is 0x80 0x01.
            output.writeInt32(16, expireTime_);
        }
        if (fromType_ != 0) {
            output.writeInt32(17, fromType_);
        }
        if (workOrderType_ != EWorkOrderType.DEFAULT_WO_TYPE.getNumber()) {
            output.writeEnum(18, workOrderType_);
        }
        if (workerTeamId_ != 0L) {
            output.writeInt64(19, workerTeamId_);
        }
        if (workerTeamInfo_ != null) {
            output.writeMessage(20, getWorkerTeamInfo());
        }
        if (externalUser_ != null) {
            // Field 21's tag is 21 << 3 | 2 = 170, written as the two-byte varint 0xAA 0x01.
            output.writeMessage(21, getExternalUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call, then the cached total is returned
        // without looking at the fields again; this relies on the instance not changing
        // afterwards, which the builder's copyOnWrite upholds.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0L) {
            // computeInt64Size counts the one-byte tag plus a varint of 1 to 10 bytes: id_ = 1
            // gives 2, id_ = -1 gives 11.
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (teamInfo_ != null) {
            // computeMessageSize adds the tag, a length varint and the nested message's own
            // getSerializedSize.
            size += CodedOutputStream
                    .computeMessageSize(3, getTeamInfo());
        }
        if (uid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, uid_);
        }
        if (creator_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getCreator());
        }
        if (workerUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, workerUid_);
        }
        if (worker_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getWorker());
        }
        if (!content_.isEmpty()) {
            // The size counts UTF-8 bytes, not chars: "工单" is 2 chars but 6 bytes, so 1 tag + 1
            // length + 6 = 8.
            size += CodedOutputStream
                    .computeStringSize(8, getContent());
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, endTime_);
        }
        if (status_ != EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
            // computeEnumSize sizes the raw number as an int32 varint, so an unrecognized value is
            // counted just like a known one.
            size += CodedOutputStream
                    .computeEnumSize(11, status_);
        }
        if (addTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, addTime_);
        }
        if (!previewImg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(13, getPreviewImg());
        }
        {
            // Strings are sized without tags first, each as length varint plus UTF-8 bytes, then
            // one tag byte per element is added. Example: ["ab", "cde"] gives (1+2) + (1+3) = 7,
            // plus 2 tag bytes = 9.
            int dataSize = 0;
            for (int i = 0; i < images_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(images_.get(i));
            }
            size += dataSize;
            // one tag byte per element
            size += getImagesList().size();
        }
        if (submitTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, submitTime_);
        }
        if (expireTime_ != 0) {
            // computeInt32Size with field 16 counts the two-byte tag, so expireTime_ = 1 takes 3
            // bytes.
            size += CodedOutputStream
                    .computeInt32Size(16, expireTime_);
        }
        if (fromType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(17, fromType_);
        }
        if (workOrderType_ != EWorkOrderType.DEFAULT_WO_TYPE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(18, workOrderType_);
        }
        if (workerTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(19, workerTeamId_);
        }
        if (workerTeamInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(20, getWorkerTeamInfo());
        }
        if (externalUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(21, getExternalUser());
        }
        // Cached before return so later calls, including the size pass of any message that embeds
        // this one, reuse it.
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkOrderInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype, which
        // makes a new instance and fills it through MERGE_FROM_STREAM; malformed bytes raise
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry travels to MERGE_FROM_STREAM as arg1 and on into each nested readMessage
        // call.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WorkOrderInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkOrderInfo parseFrom(InputStream input)
            throws IOException {
        // Reads the stream to its end as a single message; with no length prefix, the caller must
        // not append other data after it.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // sit back to back in one stream; it returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkOrderInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the given CodedInputStream, whose limits and position stay with the caller.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WorkOrderInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default gives a builder whose working instance starts with every field
        // at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkOrderInfo prototype) {
        // Merging onto a default copies the prototype's non-zero and non-empty scalars, merges its
        // present nested messages and appends its images, which reproduces it field for field.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WorkOrderInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkOrderInfo, Builder> implements
            WorkOrderInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkOrderInfo.newBuilder()
        private Builder() {
            // The base builder takes DEFAULT_INSTANCE as the template for its working instance;
            // each setter below calls copyOnWrite first so that a message already returned by
            // build() is copied before being changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *工单id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            // Builder getters read the current working instance, so they show every setter call
            // made so far.
            return instance.getId();
        }
        /**
         * <pre>
         *工单id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite must come before the private setter; without it a message returned by an
            // earlier build() would change under its holders.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         *工单id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         *TeamInfo.id，工单创建方，工单发起团队
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         *TeamInfo.id，工单创建方，工单发起团队
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            // Returns this so calls chain, as every Builder setter here does.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *TeamInfo.id，工单创建方，工单发起团队
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            // Clearing puts 0 back, and the field drops out of the built message's output.
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         * 工单创建放队伍信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        @Override
        public boolean hasTeamInfo() {
            // Reports presence of the working instance's field, not of any message built earlier.
            return instance.hasTeamInfo();
        }
        /**
         * <pre>
         * 工单创建放队伍信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        @Override
        public TeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }
        /**
         * <pre>
         * 工单创建放队伍信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder setTeamInfo(TeamInfo value) {
            // A null value throws from instance.setTeamInfo after copyOnWrite has already run; the
            // field keeps its old value.
            copyOnWrite();
            instance.setTeamInfo(value);
            return this;
        }
        /**
         * <pre>
         * 工单创建放队伍信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder setTeamInfo(
                TeamInfo.Builder builderForValue) {
            // The given builder is built now, so the held TeamInfo does not follow later edits to
            // it.
            copyOnWrite();
            instance.setTeamInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 工单创建放队伍信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder mergeTeamInfo(TeamInfo value) {
            // Delegates to the instance's merge rule: replaces an absent or default value and
            // otherwise layers value over the current one.
            copyOnWrite();
            instance.mergeTeamInfo(value);
            return this;
        }
        /**
         * <pre>
         * 工单创建放队伍信息
         * </pre>
         *
         * <code>TeamInfo teamInfo = 3;</code>
         */
        public Builder clearTeamInfo() {  copyOnWrite();
            // Sets null, so hasTeamInfo turns false and field 3 is no longer written.
            instance.clearTeamInfo();
            return this;
        }

        /**
         * <pre>
         *工单创建放用户id
         * </pre>
         *
         * <code>int64 uid = 4;</code>
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *工单创建放用户id
         * </pre>
         *
         * <code>int64 uid = 4;</code>
         */
        public Builder setUid(long value) {
            // Any long is accepted, including 0, which then reads the same as unset.
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         *工单创建放用户id
         * </pre>
         *
         * <code>int64 uid = 4;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>UserBase creator = 5;</code>
         */
        @Override
        public boolean hasCreator() {
            return instance.hasCreator();
        }
        /**
         * <code>UserBase creator = 5;</code>
         */
        @Override
        public UserBase getCreator() {
            return instance.getCreator();
        }
        /**
         * <code>UserBase creator = 5;</code>
         */
        public Builder setCreator(UserBase value) {
            // Rejects null, as all the nested-message setters do; clearCreator is the way to
            // remove the value.
            copyOnWrite();
            instance.setCreator(value);
            return this;
        }
        /**
         * <code>UserBase creator = 5;</code>
         */
        public Builder setCreator(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setCreator(builderForValue);
            return this;
        }
        /**
         * <code>UserBase creator = 5;</code>
         */
        public Builder mergeCreator(UserBase value) {
            // Merging rather than setting keeps fields of the current creator that value leaves
            // unset.
            copyOnWrite();
            instance.mergeCreator(value);
            return this;
        }
        /**
         * <code>UserBase creator = 5;</code>
         */
        public Builder clearCreator() {  copyOnWrite();
            instance.clearCreator();
            return this;
        }

        /**
         * <pre>
         *工作接受人userid
         * </pre>
         *
         * <code>int64 workerUid = 6;</code>
         */
        @Override
        public long getWorkerUid() {
            return instance.getWorkerUid();
        }
        /**
         * <pre>
         *工作接受人userid
         * </pre>
         *
         * <code>int64 workerUid = 6;</code>
         */
        public Builder setWorkerUid(long value) {
            // Stores the id with no check against worker_, which stays as it was.
            copyOnWrite();
            instance.setWorkerUid(value);
            return this;
        }
        /**
         * <pre>
         *工作接受人userid
         * </pre>
         *
         * <code>int64 workerUid = 6;</code>
         */
        public Builder clearWorkerUid() {
            copyOnWrite();
            instance.clearWorkerUid();
            return this;
        }

        /**
         * <code>UserBase worker = 7;</code>
         */
        @Override
        public boolean hasWorker() {
            return instance.hasWorker();
        }
        /**
         * <code>UserBase worker = 7;</code>
         */
        @Override
        public UserBase getWorker() {
            return instance.getWorker();
        }
        /**
         * <code>UserBase worker = 7;</code>
         */
        public Builder setWorker(UserBase value) {
            // Replaces worker_ whole; use mergeWorker to keep fields the new value does not set.
            copyOnWrite();
            instance.setWorker(value);
            return this;
        }
        /**
         * <code>UserBase worker = 7;</code>
         */
        public Builder setWorker(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setWorker(builderForValue);
            return this;
        }
        /**
         * <code>UserBase worker = 7;</code>
         */
        public Builder mergeWorker(UserBase value) {
            // Layers value over a non-default current worker; with none held, value is stored as
            // given.
            copyOnWrite();
            instance.mergeWorker(value);
            return this;
        }
        /**
         * <code>UserBase worker = 7;</code>
         */
        public Builder clearWorker() {  copyOnWrite();
            instance.clearWorker();
            return this;
        }

        /**
         * <pre>
         *工单描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         *工单描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         *工单描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        public Builder setContent(
                String value) {
            // Throws NullPointerException on null; pass "" to clear, or use clearContent.
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         *工单描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         *工单描述
         * </pre>
         *
         * <code>string content = 8;</code>
         */
        public Builder setContentBytes(
                ByteString value) {
            // Bytes that are not valid UTF-8 throw from the instance's check and leave the content
            // unchanged.
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 9;</code>
         */
        @Override
        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 9;</code>
         */
        public Builder setStartTime(int value) {
            // Any int is accepted; no check relates it to the end time.
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 9;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 10;</code>
         */
        @Override
        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 10;</code>
         */
        public Builder setEndTime(int value) {
            // Stored as given, even when it is earlier than the start time.
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 10;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         *工单状态
         * </pre>
         *
         * <code>EWorkOrderStatus Status = 11;</code>
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }
        /**
         * <pre>
         *工单状态
         * </pre>
         *
         * <code>EWorkOrderStatus Status = 11;</code>
         */
        public Builder setStatusValue(int value) {
            // Lets callers store a number that EWorkOrderStatus does not define; getStatus then
            // returns UNRECOGNIZED for it.
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }
        /**
         * <pre>
         *工单状态
         * </pre>
         *
         * <code>EWorkOrderStatus Status = 11;</code>
         */
        @Override
        public EWorkOrderStatus getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         *工单状态
         * </pre>
         *
         * <code>EWorkOrderStatus Status = 11;</code>
         */
        public Builder setStatus(EWorkOrderStatus value) {
            // Stores the constant's number; it rejects null before copyOnWrite's change reaches
            // the field.
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         *工单状态
         * </pre>
         *
         * <code>EWorkOrderStatus Status = 11;</code>
         */
        public Builder clearStatus() {
            // Sets 0 directly rather than going through an enum constant.
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         *添加时间
         * </pre>
         *
         * <code>int32 addTime = 12;</code>
         */
        @Override
        public int getAddTime() {
            return instance.getAddTime();
        }
        /**
         * <pre>
         *添加时间
         * </pre>
         *
         * <code>int32 addTime = 12;</code>
         */
        public Builder setAddTime(int value) {
            copyOnWrite();
            instance.setAddTime(value);
            return this;
        }
        /**
         * <pre>
         *添加时间
         * </pre>
         *
         * <code>int32 addTime = 12;</code>
         */
        public Builder clearAddTime() {
            copyOnWrite();
            instance.clearAddTime();
            return this;
        }

        /**
         * <pre>
         *预览图
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        @Override
        public String getPreviewImg() {
            return instance.getPreviewImg();
        }
        /**
         * <pre>
         *预览图
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        @Override
        public ByteString
        getPreviewImgBytes() {
            return instance.getPreviewImgBytes();
        }
        /**
         * <pre>
         *预览图
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        public Builder setPreviewImg(
                String value) {
            // Null is rejected; "" clears the field in effect, since writeTo skips empty strings.
            copyOnWrite();
            instance.setPreviewImg(value);
            return this;
        }
        /**
         * <pre>
         *预览图
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        public Builder clearPreviewImg() {
            copyOnWrite();
            instance.clearPreviewImg();
            return this;
        }
        /**
         * <pre>
         *预览图
         * </pre>
         *
         * <code>string previewImg = 13;</code>
         */
        public Builder setPreviewImgBytes(
                ByteString value) {
            // Validated as UTF-8 before being stored, like setContentBytes.
            copyOnWrite();
            instance.setPreviewImgBytes(value);
            return this;
        }

        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public List<String>
        getImagesList() {
            // Wraps the working list in a read-only view so callers cannot change images without
            // passing through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getImagesList());
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public String getImages(int index) {
            // Same index range as the instance getter: 0 up to getImagesCount() - 1.
            return instance.getImages(index);
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        @Override
        public ByteString
        getImagesBytes(int index) {
            return instance.getImagesBytes(index);
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder setImages(
                int index, String value) {
            // Replaces an existing element only; to grow the list use addImages.
            copyOnWrite();
            instance.setImages(index, value);
            return this;
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder addImages(
                String value) {
            // Appends one string; null throws before the list is copied or changed.
            copyOnWrite();
            instance.addImages(value);
            return this;
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder addAllImages(
                Iterable<String> values) {
            // Appends all given strings after the current ones, keeping their iteration order.
            copyOnWrite();
            instance.addAllImages(values);
            return this;
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder clearImages() {
            // Leaves an empty list in the working instance, so field 14 is no longer written.
            copyOnWrite();
            instance.clearImages();
            return this;
        }
        /**
         * <pre>
         *效果图
         * </pre>
         *
         * <code>repeated string images = 14;</code>
         */
        public Builder addImagesBytes(
                ByteString value) {
            // Checks UTF-8 and then appends the decoded string.
            copyOnWrite();
            instance.addImagesBytes(value);
            return this;
        }

        /**
         * <pre>
         *提交时间
         * </pre>
         *
         * <code>int32 submitTime = 15;</code>
         */
        @Override
        public int getSubmitTime() {
            return instance.getSubmitTime();
        }
        /**
         * <pre>
         *提交时间
         * </pre>
         *
         * <code>int32 submitTime = 15;</code>
         */
        public Builder setSubmitTime(int value) {
            // Any int, including negatives, is stored; 0 makes it read as unset.
            copyOnWrite();
            instance.setSubmitTime(value);
            return this;
        }
        /**
         * <pre>
         *提交时间
         * </pre>
         *
         * <code>int32 submitTime = 15;</code>
         */
        public Builder clearSubmitTime() {
            copyOnWrite();
            instance.clearSubmitTime();
            return this;
        }

        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>int32 expireTime = 16;</code>
         */
        @Override
        public int getExpireTime() {
            return instance.getExpireTime();
        }
        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>int32 expireTime = 16;</code>
         */
        public Builder setExpireTime(int value) {
            // Field 16, so a non-zero value costs two tag bytes when written.
            copyOnWrite();
            instance.setExpireTime(value);
            return this;
        }
        /**
         * <pre>
         *过期时间
         * </pre>
         *
         * <code>int32 expireTime = 16;</code>
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }

        /**
         * <pre>
         *工单来源
         * </pre>
         *
         * <code>int32 fromType = 17;</code>
         */
        @Override
        public int getFromType() {
            return instance.getFromType();
        }
        /**
         * <pre>
         *工单来源
         * </pre>
         *
         * <code>int32 fromType = 17;</code>
         */
        public Builder setFromType(int value) {
            // No range check; any number is kept as the source code.
            copyOnWrite();
            instance.setFromType(value);
            return this;
        }
        /**
         * <pre>
         *工单来源
         * </pre>
         *
         * <code>int32 fromType = 17;</code>
         */
        public Builder clearFromType() {
            copyOnWrite();
            instance.clearFromType();
            return this;
        }

        /**
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        @Override
        public int getWorkOrderTypeValue() {
            return instance.getWorkOrderTypeValue();
        }
        /**
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        public Builder setWorkOrderTypeValue(int value) {
            // Accepts numbers that EWorkOrderType may not define; getWorkOrderType then maps them
            // to UNRECOGNIZED.
            copyOnWrite();
            instance.setWorkOrderTypeValue(value);
            return this;
        }
        /**
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        @Override
        public EWorkOrderType getWorkOrderType() {
            return instance.getWorkOrderType();
        }
        /**
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        public Builder setWorkOrderType(EWorkOrderType value) {
            // Stores the constant's number after a null check.
            copyOnWrite();
            instance.setWorkOrderType(value);
            return this;
        }
        /**
         * <code>EWorkOrderType workOrderType = 18;</code>
         */
        public Builder clearWorkOrderType() {
            copyOnWrite();
            instance.clearWorkOrderType();
            return this;
        }

        /**
         * <pre>
         *任务接收人第三方团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 19;</code>
         */
        @Override
        public long getWorkerTeamId() {
            return instance.getWorkerTeamId();
        }
        /**
         * <pre>
         *任务接收人第三方团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 19;</code>
         */
        public Builder setWorkerTeamId(long value) {
            // Stored independently of workerTeamInfo_, which is not touched.
            copyOnWrite();
            instance.setWorkerTeamId(value);
            return this;
        }
        /**
         * <pre>
         *任务接收人第三方团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 19;</code>
         */
        public Builder clearWorkerTeamId() {
            copyOnWrite();
            instance.clearWorkerTeamId();
            return this;
        }

        /**
         * <pre>
         *第三方团队id详细信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        @Override
        public boolean hasWorkerTeamInfo() {
            return instance.hasWorkerTeamInfo();
        }
        /**
         * <pre>
         *第三方团队id详细信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        @Override
        public TeamInfo getWorkerTeamInfo() {
            return instance.getWorkerTeamInfo();
        }
        /**
         * <pre>
         *第三方团队id详细信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder setWorkerTeamInfo(TeamInfo value) {
            // Replaces the nested team whole; mergeWorkerTeamInfo keeps fields the new value
            // leaves unset.
            copyOnWrite();
            instance.setWorkerTeamInfo(value);
            return this;
        }
        /**
         * <pre>
         *第三方团队id详细信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder setWorkerTeamInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setWorkerTeamInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *第三方团队id详细信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder mergeWorkerTeamInfo(TeamInfo value) {
            // Delegates to the instance merge: replace when absent or default, otherwise layer
            // over.
            copyOnWrite();
            instance.mergeWorkerTeamInfo(value);
            return this;
        }
        /**
         * <pre>
         *第三方团队id详细信息
         * </pre>
         *
         * <code>TeamInfo workerTeamInfo = 20;</code>
         */
        public Builder clearWorkerTeamInfo() {  copyOnWrite();
            instance.clearWorkerTeamInfo();
            return this;
        }

        /**
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        @Override
        public boolean hasExternalUser() {
            return instance.hasExternalUser();
        }
        /**
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        @Override
        public WorkOrderExternalUser getExternalUser() {
            return instance.getExternalUser();
        }
        /**
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder setExternalUser(WorkOrderExternalUser value) {
            // Null throws; clearExternalUser removes the value instead.
            copyOnWrite();
            instance.setExternalUser(value);
            return this;
        }
        /**
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder setExternalUser(
                WorkOrderExternalUser.Builder builderForValue) {
            copyOnWrite();
            instance.setExternalUser(builderForValue);
            return this;
        }
        /**
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder mergeExternalUser(WorkOrderExternalUser value) {
            // Merges into the current external user when one is held and is not the default.
            copyOnWrite();
            instance.mergeExternalUser(value);
            return this;
        }
        /**
         * <code>WorkOrderExternalUser externalUser = 21;</code>
         */
        public Builder clearExternalUser() {  copyOnWrite();
            instance.clearExternalUser();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single point through which the protobuf base asks for new instances, freezing, merging,
        // stream parsing, the default instance and the parser; any request not handled below falls
        // to the throw at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all defaults, used as the working object for builders and
                // parsing.
                return new WorkOrderInfo();
            }
            case IS_INITIALIZED: {
                // The check does not depend on field values and always answers with a non-null
                // object.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only images_ needs freezing; strings and numbers are already immutable.
                images_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; every field is passed to the
                // visitor with this one's value first and the other's second.
                Visitor visitor = (Visitor) arg0;
                WorkOrderInfo other = (WorkOrderInfo) arg1;
                // Scalars pass presence flags computed as non-zero; when merging, the other's
                // value is taken only when its flag is true. Example: id_ = 5 with other.id_ = 0
                // stays 5, while other.id_ = 7 gives 7.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                // visitMessage combines the two nested values, merging when both are present, so a
                // merge keeps fields this side has that the other lacks.
                teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                creator_ = visitor.visitMessage(creator_, other.creator_);
                workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
                        other.workerUid_ != 0L, other.workerUid_);
                worker_ = visitor.visitMessage(worker_, other.worker_);
                // For strings, presence means non-empty, so an empty string in other never
                // overwrites this one's text.
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                // Enum fields use raw numbers with presence meaning non-zero, the same test as the
                // other ints.
                status_ = visitor.visitInt(status_ != 0, status_,
                        other.status_ != 0, other.status_);
                addTime_ = visitor.visitInt(addTime_ != 0, addTime_,
                        other.addTime_ != 0, other.addTime_);
                previewImg_ = visitor.visitString(!previewImg_.isEmpty(), previewImg_,
                        !other.previewImg_.isEmpty(), other.previewImg_);
                // When merging, visitList appends other's images after this one's rather than
                // replacing them.
                images_ = visitor.visitList(images_, other.images_);
                submitTime_ = visitor.visitInt(submitTime_ != 0, submitTime_,
                        other.submitTime_ != 0, other.submitTime_);
                expireTime_ = visitor.visitInt(expireTime_ != 0, expireTime_,
                        other.expireTime_ != 0, other.expireTime_);
                fromType_ = visitor.visitInt(fromType_ != 0, fromType_,
                        other.fromType_ != 0, other.fromType_);
                workOrderType_ = visitor.visitInt(workOrderType_ != 0, workOrderType_,
                        other.workOrderType_ != 0, other.workOrderType_);
                workerTeamId_ = visitor.visitLong(workerTeamId_ != 0L, workerTeamId_,
                        other.workerTeamId_ != 0L, other.workerTeamId_);
                workerTeamInfo_ = visitor.visitMessage(workerTeamInfo_, other.workerTeamInfo_);
                externalUser_ = visitor.visitMessage(externalUser_, other.externalUser_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                // Returns this so the caller receives the updated instance.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tag after tag until the end of input or an end-group tag, writing each
                    // known field straight into this instance.
                    while (!done) {
                        // A tag packs field number and wire type as field << 3 | type: 8 is field
                        // 1 as a varint, 26 is field 3 length-delimited, and readTag gives 0 at
                        // the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // A repeated scalar field overwrites the earlier value, so the
                                // last occurrence in the input wins.
                                id_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                TeamInfo.Builder subBuilder = null;
                                // If field 3 was already read, its value is kept in a builder so
                                // that a second occurrence merges into it rather than replacing
                                // it.
                                if (teamInfo_ != null) {
                                    subBuilder = teamInfo_.toBuilder();
                                }
                                // readMessage reads a length, then parses exactly that many bytes
                                // with TeamInfo's parser and the same registry.
                                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamInfo_);
                                    teamInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 32: {
                                uid_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                UserBase.Builder subBuilder = null;
                                if (creator_ != null) {
                                    subBuilder = creator_.toBuilder();
                                }
                                // Same merge-on-repeat handling as teamInfo, for tag 42 (5 << 3 |
                                // 2).
                                creator_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(creator_);
                                    creator_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 48: {
                                workerUid_ = input.readInt64();
                                break;
                            }
                            case 58: {
                                UserBase.Builder subBuilder = null;
                                if (worker_ != null) {
                                    subBuilder = worker_.toBuilder();
                                }
                                // Tag 58 (7 << 3 | 2) fills worker_, merging into any worker read
                                // earlier.
                                worker_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(worker_);
                                    worker_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 66: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, which the catch below wraps.
                                content_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 72: {
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 80: {
                                endTime_ = input.readInt32();
                                break;
                            }
                            case 88: {
                                // readEnum returns the raw number without mapping, so unknown
                                // statuses are kept as read.
                                status_ = input.readEnum();
                                break;
                            }
                            case 96: {
                                addTime_ = input.readInt32();
                                break;
                            }
                            case 106: {
                                previewImg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 114: {
                                // Tag 114 is 14 << 3 | 2; each occurrence adds one element, and
                                // the list is copied once before the first add if it is still the
                                // shared empty one.
                                String s = input.readStringRequireUtf8();
                                if (!images_.isModifiable()) {
                                    images_ =
                                            GeneratedMessageLite.mutableCopy(images_);
                                }
                                images_.add(s);
                                break;
                            }
                            case 120: {
                                submitTime_ = input.readInt32();
                                break;
                            }
                            case 128: {
                                // readTag decodes the two-byte tag, so field 16 compares as the
                                // single value 128.
                                expireTime_ = input.readInt32();
                                break;
                            }
                            case 136: {
                                fromType_ = input.readInt32();
                                break;
                            }
                            case 144: {
                                workOrderType_ = input.readEnum();
                                break;
                            }
                            case 152: {
                                workerTeamId_ = input.readInt64();
                                break;
                            }
                            case 162: {
                                // Tag 162 is 20 << 3 | 2; repeated occurrences merge as with the
                                // other nested fields.
                                TeamInfo.Builder subBuilder = null;
                                if (workerTeamInfo_ != null) {
                                    subBuilder = workerTeamInfo_.toBuilder();
                                }
                                workerTeamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(workerTeamInfo_);
                                    workerTeamInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 170: {
                                // Tag 170 is 21 << 3 | 2, reading a WorkOrderExternalUser and
                                // merging into any earlier one.
                                WorkOrderExternalUser.Builder subBuilder = null;
                                if (externalUser_ != null) {
                                    subBuilder = externalUser_.toBuilder();
                                }
                                externalUser_ = input.readMessage(WorkOrderExternalUser.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(externalUser_);
                                    externalUser_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // skipField reads past a field whose number is not listed here
                                // without keeping it, so writeTo will not reproduce it; it returns
                                // false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception cannot leave dynamicMethod, so it travels inside a
                    // RuntimeException with the partly filled message attached through
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other IOException is first turned into an InvalidProtocolBufferException
                    // with the same message, so callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a parse, control falls through into this case and returns
                // DEFAULT_INSTANCE; the parsed data sits in this, not in the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once into a local, and only
                // when it is null is the class lock taken and the field read again, so threads
                // racing here store a single parser.
                com.google.protobuf.Parser<WorkOrderInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WorkOrderInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WorkOrderInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke with no case above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared, frozen instance that serves as the parse prototype, the builder template and the
     * value returned for absent fields elsewhere.
     */
    private static final WorkOrderInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new WorkOrderInfo();
        // makeImmutable freezes its images list, so no caller can add to the shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkOrderInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the parser built under the lock in GET_PARSER is fully visible to threads that
     * read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<WorkOrderInfo> PARSER;

    public static com.google.protobuf.Parser<WorkOrderInfo> parser() {
        // Goes through the default instance's getParserForType, so the same lazily built parser is
        // returned on every call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
