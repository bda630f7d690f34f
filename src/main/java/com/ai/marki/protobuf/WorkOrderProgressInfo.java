package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite message with sixteen fields. Instances returned by build() or a parse are
 * immutable, and every change goes through Builder. Scalars at their default are not serialized,
 * so only the three UserBase fields track presence, by being non-null.
 */
public  final class WorkOrderProgressInfo extends
    GeneratedMessageLite<
        WorkOrderProgressInfo, WorkOrderProgressInfo.Builder> implements
    WorkOrderProgressInfoOrBuilder {
  /**
   * content_ and images_ start non-null so writeTo, getSerializedSize and VISIT can call isEmpty()
   * and size() without null checks.
   */
  private WorkOrderProgressInfo() {
    content_ = "";
    images_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   * @param value The id to set.
   */
  private void setId(long value) {
    
    id_ = value;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }

  public static final int WORKORDERID_FIELD_NUMBER = 2;
  private long workOrderId_;
  /**
   * <code>int64 workOrderId = 2;</code>
   * @return The workOrderId.
   */
  @java.lang.Override
  public long getWorkOrderId() {
    return workOrderId_;
  }
  /**
   * <code>int64 workOrderId = 2;</code>
   * @param value The workOrderId to set.
   */
  private void setWorkOrderId(long value) {
    
    workOrderId_ = value;
  }
  /**
   * <code>int64 workOrderId = 2;</code>
   */
  private void clearWorkOrderId() {
    
    workOrderId_ = 0L;
  }

  public static final int PROGRESSTYPE_FIELD_NUMBER = 3;
  private int progressType_;
  /**
   * @return The enum numeric value on the wire for progressType.
   */
  @java.lang.Override
  public int getProgressTypeValue() {
    return progressType_;
  }
  /**
   * @return The progressType.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.EWorkOrderProgressType getProgressType() {
    // Numbers with no matching constant, for example values sent by a newer peer, come back as
    // UNRECOGNIZED rather than null. getProgressTypeValue still returns the raw number.
    com.ai.marki.protobuf.EWorkOrderProgressType result = com.ai.marki.protobuf.EWorkOrderProgressType.forNumber(progressType_);
    return result == null ? com.ai.marki.protobuf.EWorkOrderProgressType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for progressType to set.
   */
  private void setProgressTypeValue(int value) {
    // Any int is accepted without a range check. An unknown number is kept and written back
    // unchanged, so it survives a parse-and-serialize round trip.
    progressType_ = value;
  }
  /**
   * @param value The progressType to set.
   */
  private void setProgressType(com.ai.marki.protobuf.EWorkOrderProgressType value) {
    // getClass() serves as the null check: a null value throws NullPointerException before any
    // field changes. The same idiom guards every object-taking setter in this class.
    value.getClass();
    progressType_ = value.getNumber();
    
  }
  private void clearProgressType() {
    
    progressType_ = 0;
  }

  public static final int UID_FIELD_NUMBER = 4;
  private long uid_;
  /**
   * <code>int64 uid = 4;</code>
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>int64 uid = 4;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>int64 uid = 4;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int CREATOR_FIELD_NUMBER = 5;
  private com.ai.marki.protobuf.UserBase creator_;
  /**
   * <code>.UserBase creator = 5;</code>
   */
  @java.lang.Override
  public boolean hasCreator() {
    // Presence is tracked only by null: clearCreator makes this false again, while setting
    // UserBase's default instance makes it true.
    return creator_ != null;
  }
  /**
   * <code>.UserBase creator = 5;</code>
   * @return The creator.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getCreator() {
    // Never returns null; an unset creator reads as UserBase's default instance. Use hasCreator to
    // tell "unset" from "set to an empty user".
    return creator_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : creator_;
  }
  /**
   * <code>.UserBase creator = 5;</code>
   */
  private void setCreator(com.ai.marki.protobuf.UserBase value) {
    value.getClass();
    creator_ = value;
    
    }
  /**
   * <code>.UserBase creator = 5;</code>
   */
  private void setCreator(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    // The builder is built at call time, so changes made to builderForValue afterwards are not
    // reflected here.
    creator_ = builderForValue.build();
    
  }
  /**
   * <code>.UserBase creator = 5;</code>
   */
  private void mergeCreator(com.ai.marki.protobuf.UserBase value) {
    // A current value that is unset or is the shared default instance is simply replaced by value.
    // Otherwise value's non-default fields are merged over the existing ones and a new UserBase is
    // built, so the previous object is never mutated.
    if (creator_ != null &&
        creator_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      creator_ =
        com.ai.marki.protobuf.UserBase.newBuilder(creator_).mergeFrom(value).buildPartial();
    } else {
      creator_ = value;
    }
    
  }
  /**
   * <code>.UserBase creator = 5;</code>
   */
  private void clearCreator() {  creator_ = null;
    
  }

  public static final int ORIGINWORKERUID_FIELD_NUMBER = 6;
  private long originWorkerUid_;
  /**
   * <code>int64 originWorkerUid = 6;</code>
   * @return The originWorkerUid.
   */
  @java.lang.Override
  public long getOriginWorkerUid() {
    return originWorkerUid_;
  }
  /**
   * <code>int64 originWorkerUid = 6;</code>
   * @param value The originWorkerUid to set.
   */
  private void setOriginWorkerUid(long value) {
    
    originWorkerUid_ = value;
  }
  /**
   * <code>int64 originWorkerUid = 6;</code>
   */
  private void clearOriginWorkerUid() {
    
    originWorkerUid_ = 0L;
  }

  public static final int ORIGINWORKER_FIELD_NUMBER = 7;
  private com.ai.marki.protobuf.UserBase originWorker_;
  /**
   * <code>.UserBase originWorker = 7;</code>
   */
  @java.lang.Override
  public boolean hasOriginWorker() {
    return originWorker_ != null;
  }
  /**
   * <code>.UserBase originWorker = 7;</code>
   * @return The originWorker.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getOriginWorker() {
    return originWorker_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : originWorker_;
  }
  /**
   * <code>.UserBase originWorker = 7;</code>
   */
  private void setOriginWorker(com.ai.marki.protobuf.UserBase value) {
    value.getClass();
    originWorker_ = value;
    
    }
  /**
   * <code>.UserBase originWorker = 7;</code>
   */
  private void setOriginWorker(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    originWorker_ = builderForValue.build();
    
  }
  /**
   * <code>.UserBase originWorker = 7;</code>
   */
  private void mergeOriginWorker(com.ai.marki.protobuf.UserBase value) {
    if (originWorker_ != null &&
        originWorker_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      originWorker_ =
        com.ai.marki.protobuf.UserBase.newBuilder(originWorker_).mergeFrom(value).buildPartial();
    } else {
      originWorker_ = value;
    }
    
  }
  /**
   * <code>.UserBase originWorker = 7;</code>
   */
  private void clearOriginWorker() {  originWorker_ = null;
    
  }

  public static final int WORKERUID_FIELD_NUMBER = 8;
  private long workerUid_;
  /**
   * <code>int64 workerUid = 8;</code>
   * @return The workerUid.
   */
  @java.lang.Override
  public long getWorkerUid() {
    return workerUid_;
  }
  /**
   * <code>int64 workerUid = 8;</code>
   * @param value The workerUid to set.
   */
  private void setWorkerUid(long value) {
    
    workerUid_ = value;
  }
  /**
   * <code>int64 workerUid = 8;</code>
   */
  private void clearWorkerUid() {
    
    workerUid_ = 0L;
  }

  public static final int WORKER_FIELD_NUMBER = 9;
  private com.ai.marki.protobuf.UserBase worker_;
  /**
   * <code>.UserBase worker = 9;</code>
   */
  @java.lang.Override
  public boolean hasWorker() {
    return worker_ != null;
  }
  /**
   * <code>.UserBase worker = 9;</code>
   * @return The worker.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserBase getWorker() {
    return worker_ == null ? com.ai.marki.protobuf.UserBase.getDefaultInstance() : worker_;
  }
  /**
   * <code>.UserBase worker = 9;</code>
   */
  private void setWorker(com.ai.marki.protobuf.UserBase value) {
    value.getClass();
    worker_ = value;
    
    }
  /**
   * <code>.UserBase worker = 9;</code>
   */
  private void setWorker(
      com.ai.marki.protobuf.UserBase.Builder builderForValue) {
    worker_ = builderForValue.build();
    
  }
  /**
   * <code>.UserBase worker = 9;</code>
   */
  private void mergeWorker(com.ai.marki.protobuf.UserBase value) {
    if (worker_ != null &&
        worker_ != com.ai.marki.protobuf.UserBase.getDefaultInstance()) {
      worker_ =
        com.ai.marki.protobuf.UserBase.newBuilder(worker_).mergeFrom(value).buildPartial();
    } else {
      worker_ = value;
    }
    
  }
  /**
   * <code>.UserBase worker = 9;</code>
   */
  private void clearWorker() {  worker_ = null;
    
  }

  public static final int CONTENT_FIELD_NUMBER = 10;
  private java.lang.String content_;
  /**
   * <code>string content = 10;</code>
   * @return The content.
   */
  @java.lang.Override
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <code>string content = 10;</code>
   * @return The bytes for content.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    // Encodes on every call and returns a new ByteString each time; content_ itself is kept only
    // as a String.
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 10;</code>
   * @param value The content to set.
   */
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <code>string content = 10;</code>
   */
  private void clearContent() {
    
    // Resets to the default instance's content, which the constructor sets to "".
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 10;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 are rejected here, before content_ changes, so the stored
    // String always round-trips to the same bytes.
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
    
  }

  public static final int IMAGES_FIELD_NUMBER = 11;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> images_;
  /**
   * Lists that came from the default instance, or were frozen by makeImmutable, are unmodifiable.
   * Writes must first swap in a mutable copy so the shared or frozen list is never touched.
   */
  private void ensureImagesIsMutable() {
    if (!images_.isModifiable()) {
      images_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
    }
  }
  /**
   * <code>repeated string images = 11;</code>
   * @return A list containing the images.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getImagesList() {
    // Returns the internal list itself, not a copy. For built or parsed messages that list has
    // been made immutable.
    return images_;
  }
  /**
   * <code>repeated string images = 11;</code>
   * @return The count of images.
   */
  @java.lang.Override
  public int getImagesCount() {
    return images_.size();
  }
  /**
   * <code>repeated string images = 11;</code>
   * @param index The index of the element to return.
   * @return The images at the given index.
   */
  @java.lang.Override
  public java.lang.String getImages(int index) {
    return images_.get(index);
  }
  /**
   * <code>repeated string images = 11;</code>
   * @param index The index of the value to return.
   * @return The bytes of the images at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImagesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        images_.get(index));
  }
  /**
   * <code>repeated string images = 11;</code>
   * @param index The index to set the value at.
   * @param value The images to set.
   */
  private void setImages(
      int index, java.lang.String value) {
    value.getClass();
  ensureImagesIsMutable();
    // index must be in [0, getImagesCount()); otherwise the list throws IndexOutOfBoundsException.
    // setImages never grows the list; use addImages for that.
    images_.set(index, value);
  }
  /**
   * <code>repeated string images = 11;</code>
   * @param value The images to add.
   */
  private void addImages(
      java.lang.String value) {
    value.getClass();
  ensureImagesIsMutable();
    images_.add(value);
  }
  /**
   * <code>repeated string images = 11;</code>
   * @param values The images to add.
   */
  private void addAllImages(
      java.lang.Iterable<java.lang.String> values) {
    ensureImagesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, images_);
  }
  /**
   * <code>repeated string images = 11;</code>
   */
  private void clearImages() {
    // Replaces the list instead of clearing it in place, so a list possibly shared with another
    // instance stays unchanged.
    images_ = emptyProtobufList();
  }
  /**
   * <code>repeated string images = 11;</code>
   * @param value The bytes of the images to add.
   */
  private void addImagesBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    ensureImagesIsMutable();
    images_.add(value.toStringUtf8());
  }

  public static final int ADDTIME_FIELD_NUMBER = 12;
  private int addTime_;
  /**
   * <code>int32 addTime = 12;</code>
   * @return The addTime.
   */
  @java.lang.Override
  public int getAddTime() {
    return addTime_;
  }
  /**
   * <code>int32 addTime = 12;</code>
   * @param value The addTime to set.
   */
  private void setAddTime(int value) {
    
    addTime_ = value;
  }
  /**
   * <code>int32 addTime = 12;</code>
   */
  private void clearAddTime() {
    
    addTime_ = 0;
  }

  public static final int ORIGINWORKORDERSTATUS_FIELD_NUMBER = 13;
  private int originWorkOrderStatus_;
  /**
   * @return The enum numeric value on the wire for originWorkOrderStatus.
   */
  @java.lang.Override
  public int getOriginWorkOrderStatusValue() {
    return originWorkOrderStatus_;
  }
  /**
   * @return The originWorkOrderStatus.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.EWorkOrderStatus getOriginWorkOrderStatus() {
    com.ai.marki.protobuf.EWorkOrderStatus result = com.ai.marki.protobuf.EWorkOrderStatus.forNumber(originWorkOrderStatus_);
    return result == null ? com.ai.marki.protobuf.EWorkOrderStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for originWorkOrderStatus to set.
   */
  private void setOriginWorkOrderStatusValue(int value) {
    originWorkOrderStatus_ = value;
  }
  /**
   * @param value The originWorkOrderStatus to set.
   */
  private void setOriginWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
    value.getClass();
    originWorkOrderStatus_ = value.getNumber();
    
  }
  private void clearOriginWorkOrderStatus() {
    
    originWorkOrderStatus_ = 0;
  }

  public static final int WORKORDERSTATUS_FIELD_NUMBER = 14;
  private int workOrderStatus_;
  /**
   * @return The enum numeric value on the wire for workOrderStatus.
   */
  @java.lang.Override
  public int getWorkOrderStatusValue() {
    return workOrderStatus_;
  }
  /**
   * @return The workOrderStatus.
   */
  @java.lang.Override
  public com.ai.marki.protobuf.EWorkOrderStatus getWorkOrderStatus() {
    com.ai.marki.protobuf.EWorkOrderStatus result = com.ai.marki.protobuf.EWorkOrderStatus.forNumber(workOrderStatus_);
    return result == null ? com.ai.marki.protobuf.EWorkOrderStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for workOrderStatus to set.
   */
  private void setWorkOrderStatusValue(int value) {
    workOrderStatus_ = value;
  }
  /**
   * @param value The workOrderStatus to set.
   */
  private void setWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
    value.getClass();
    workOrderStatus_ = value.getNumber();
    
  }
  private void clearWorkOrderStatus() {
    
    workOrderStatus_ = 0;
  }

  public static final int ORIGINWORKERTEAMID_FIELD_NUMBER = 15;
  private long originWorkerTeamId_;
  /**
   * <code>int64 originWorkerTeamId = 15;</code>
   * @return The originWorkerTeamId.
   */
  @java.lang.Override
  public long getOriginWorkerTeamId() {
    return originWorkerTeamId_;
  }
  /**
   * <code>int64 originWorkerTeamId = 15;</code>
   * @param value The originWorkerTeamId to set.
   */
  private void setOriginWorkerTeamId(long value) {
    
    originWorkerTeamId_ = value;
  }
  /**
   * <code>int64 originWorkerTeamId = 15;</code>
   */
  private void clearOriginWorkerTeamId() {
    
    originWorkerTeamId_ = 0L;
  }

  public static final int WORKERTEAMID_FIELD_NUMBER = 16;
  private long workerTeamId_;
  /**
   * <code>int64 workerTeamId = 16;</code>
   * @return The workerTeamId.
   */
  @java.lang.Override
  public long getWorkerTeamId() {
    return workerTeamId_;
  }
  /**
   * <code>int64 workerTeamId = 16;</code>
   * @param value The workerTeamId to set.
   */
  private void setWorkerTeamId(long value) {
    
    workerTeamId_ = value;
  }
  /**
   * <code>int64 workerTeamId = 16;</code>
   */
  private void clearWorkerTeamId() {
    
    workerTeamId_ = 0L;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields equal to their default (0, empty string, default enum number, null sub-message) are
    // not written at all. A reader cannot tell an explicit 0 from an unset scalar. The conditions
    // here must stay identical to those in getSerializedSize, or the length computed for this
    // message will not match the bytes written.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (workOrderId_ != 0L) {
      output.writeInt64(2, workOrderId_);
    }
    // Unlike the integer fields, enums are compared against the default constant's number, not a
    // literal 0.
    if (progressType_ != com.ai.marki.protobuf.EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
      output.writeEnum(3, progressType_);
    }
    if (uid_ != 0L) {
      output.writeInt64(4, uid_);
    }
    // Sub-message presence is decided by null alone, so a creator set to UserBase's default
    // instance is still written, as a zero-length message.
    if (creator_ != null) {
      output.writeMessage(5, getCreator());
    }
    if (originWorkerUid_ != 0L) {
      output.writeInt64(6, originWorkerUid_);
    }
    if (originWorker_ != null) {
      output.writeMessage(7, getOriginWorker());
    }
    if (workerUid_ != 0L) {
      output.writeInt64(8, workerUid_);
    }
    if (worker_ != null) {
      output.writeMessage(9, getWorker());
    }
    if (!content_.isEmpty()) {
      output.writeString(10, getContent());
    }
    // Repeated strings are written one element at a time, each with its own tag, and empty strings
    // are still written. An empty list writes nothing.
    for (int i = 0; i < images_.size(); i++) {
      output.writeString(11, images_.get(i));
    }
    if (addTime_ != 0) {
      output.writeInt32(12, addTime_);
    }
    if (originWorkOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      output.writeEnum(13, originWorkOrderStatus_);
    }
    if (workOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      output.writeEnum(14, workOrderStatus_);
    }
    if (originWorkerTeamId_ != 0L) {
      output.writeInt64(15, originWorkerTeamId_);
    }
    if (workerTeamId_ != 0L) {
      output.writeInt64(16, workerTeamId_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. Caching is sound because a built message is not
    // changed afterwards; builder mutations go to a fresh copy through copyOnWrite.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (workOrderId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, workOrderId_);
    }
    if (progressType_ != com.ai.marki.protobuf.EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, progressType_);
    }
    if (uid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, uid_);
    }
    if (creator_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getCreator());
    }
    if (originWorkerUid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, originWorkerUid_);
    }
    if (originWorker_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getOriginWorker());
    }
    if (workerUid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(8, workerUid_);
    }
    if (worker_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getWorker());
    }
    if (!content_.isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 byte length, which can
      // exceed content_.length() for non-ASCII text.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getContent());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < images_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeStringSizeNoTag(images_.get(i));
      }
      // Field 11's tag is 90, below 128, so each element's tag fits in one varint byte. Example:
      // images ["ab", ""] gives data sizes 3 + 1 = 4 (length prefix plus UTF-8 bytes), plus 2 tag
      // bytes, for 6 bytes in total.
      size += dataSize;
      // one tag byte per element
      size += 1 * getImagesList().size();
    }
    if (addTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(12, addTime_);
    }
    if (originWorkOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(13, originWorkOrderStatus_);
    }
    if (workOrderStatus_ != com.ai.marki.protobuf.EWorkOrderStatus.DEFAULT_WORK_ORDER_STATUS.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(14, workOrderStatus_);
    }
    if (originWorkerTeamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(15, originWorkerTeamId_);
    }
    if (workerTeamId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(16, workerTeamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.WorkOrderProgressInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.WorkOrderProgressInfo prototype) {
    // Starts from defaults and merges prototype in, so only prototype's non-default scalars and
    // its present sub-messages are carried over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front end over one working instance. Each setter copies that instance first when
   * needed, then calls the matching private setter on it.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.WorkOrderProgressInfo, Builder> implements
      com.ai.marki.protobuf.WorkOrderProgressInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return instance.getId();
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      // copyOnWrite runs before every mutation so a message already handed out by build() is never
      // altered by later builder calls.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>int64 workOrderId = 2;</code>
     * @return The workOrderId.
     */
    @java.lang.Override
    public long getWorkOrderId() {
      return instance.getWorkOrderId();
    }
    /**
     * <code>int64 workOrderId = 2;</code>
     * @param value The workOrderId to set.
     * @return This builder for chaining.
     */
    public Builder setWorkOrderId(long value) {
      copyOnWrite();
      instance.setWorkOrderId(value);
      return this;
    }
    /**
     * <code>int64 workOrderId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorkOrderId() {
      copyOnWrite();
      instance.clearWorkOrderId();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for progressType.
     */
    @java.lang.Override
    public int getProgressTypeValue() {
      return instance.getProgressTypeValue();
    }
    /**
     * @param value The enum numeric value on the wire for progressType to set.
     * @return This builder for chaining.
     */
    public Builder setProgressTypeValue(int value) {
      copyOnWrite();
      instance.setProgressTypeValue(value);
      return this;
    }
    /**
     * @return The progressType.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.EWorkOrderProgressType getProgressType() {
      return instance.getProgressType();
    }
    /**
     * @param value The progressType to set.
     * @return This builder for chaining.
     */
    public Builder setProgressType(com.ai.marki.protobuf.EWorkOrderProgressType value) {
      copyOnWrite();
      instance.setProgressType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearProgressType() {
      copyOnWrite();
      instance.clearProgressType();
      return this;
    }

    /**
     * <code>int64 uid = 4;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 4;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>.UserBase creator = 5;</code>
     */
    @java.lang.Override
    public boolean hasCreator() {
      return instance.hasCreator();
    }
    /**
     * <code>.UserBase creator = 5;</code>
     * @return The creator.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getCreator() {
      return instance.getCreator();
    }
    /**
     * <code>.UserBase creator = 5;</code>
     */
    public Builder setCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.setCreator(value);
      return this;
      }
    /**
     * <code>.UserBase creator = 5;</code>
     */
    public Builder setCreator(
        com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setCreator(builderForValue);
      return this;
    }
    /**
     * <code>.UserBase creator = 5;</code>
     */
    public Builder mergeCreator(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.mergeCreator(value);
      return this;
    }
    /**
     * <code>.UserBase creator = 5;</code>
     */
    public Builder clearCreator() {  copyOnWrite();
      instance.clearCreator();
      return this;
    }

    /**
     * <code>int64 originWorkerUid = 6;</code>
     * @return The originWorkerUid.
     */
    @java.lang.Override
    public long getOriginWorkerUid() {
      return instance.getOriginWorkerUid();
    }
    /**
     * <code>int64 originWorkerUid = 6;</code>
     * @param value The originWorkerUid to set.
     * @return This builder for chaining.
     */
    public Builder setOriginWorkerUid(long value) {
      copyOnWrite();
      instance.setOriginWorkerUid(value);
      return this;
    }
    /**
     * <code>int64 originWorkerUid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOriginWorkerUid() {
      copyOnWrite();
      instance.clearOriginWorkerUid();
      return this;
    }

    /**
     * <code>.UserBase originWorker = 7;</code>
     */
    @java.lang.Override
    public boolean hasOriginWorker() {
      return instance.hasOriginWorker();
    }
    /**
     * <code>.UserBase originWorker = 7;</code>
     * @return The originWorker.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getOriginWorker() {
      return instance.getOriginWorker();
    }
    /**
     * <code>.UserBase originWorker = 7;</code>
     */
    public Builder setOriginWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.setOriginWorker(value);
      return this;
      }
    /**
     * <code>.UserBase originWorker = 7;</code>
     */
    public Builder setOriginWorker(
        com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setOriginWorker(builderForValue);
      return this;
    }
    /**
     * <code>.UserBase originWorker = 7;</code>
     */
    public Builder mergeOriginWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.mergeOriginWorker(value);
      return this;
    }
    /**
     * <code>.UserBase originWorker = 7;</code>
     */
    public Builder clearOriginWorker() {  copyOnWrite();
      instance.clearOriginWorker();
      return this;
    }

    /**
     * <code>int64 workerUid = 8;</code>
     * @return The workerUid.
     */
    @java.lang.Override
    public long getWorkerUid() {
      return instance.getWorkerUid();
    }
    /**
     * <code>int64 workerUid = 8;</code>
     * @param value The workerUid to set.
     * @return This builder for chaining.
     */
    public Builder setWorkerUid(long value) {
      copyOnWrite();
      instance.setWorkerUid(value);
      return this;
    }
    /**
     * <code>int64 workerUid = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorkerUid() {
      copyOnWrite();
      instance.clearWorkerUid();
      return this;
    }

    /**
     * <code>.UserBase worker = 9;</code>
     */
    @java.lang.Override
    public boolean hasWorker() {
      return instance.hasWorker();
    }
    /**
     * <code>.UserBase worker = 9;</code>
     * @return The worker.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserBase getWorker() {
      return instance.getWorker();
    }
    /**
     * <code>.UserBase worker = 9;</code>
     */
    public Builder setWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.setWorker(value);
      return this;
      }
    /**
     * <code>.UserBase worker = 9;</code>
     */
    public Builder setWorker(
        com.ai.marki.protobuf.UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setWorker(builderForValue);
      return this;
    }
    /**
     * <code>.UserBase worker = 9;</code>
     */
    public Builder mergeWorker(com.ai.marki.protobuf.UserBase value) {
      copyOnWrite();
      instance.mergeWorker(value);
      return this;
    }
    /**
     * <code>.UserBase worker = 9;</code>
     */
    public Builder clearWorker() {  copyOnWrite();
      instance.clearWorker();
      return this;
    }

    /**
     * <code>string content = 10;</code>
     * @return The content.
     */
    @java.lang.Override
    public java.lang.String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 10;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 10;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        java.lang.String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 10;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <code>repeated string images = 11;</code>
     * @return A list containing the images.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getImagesList() {
      // The builder's working instance holds a modifiable list. Wrapping it keeps callers from
      // editing it directly and bypassing copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getImagesList());
    }
    /**
     * <code>repeated string images = 11;</code>
     * @return The count of images.
     */
    @java.lang.Override
    public int getImagesCount() {
      return instance.getImagesCount();
    }/**
     * <code>repeated string images = 11;</code>
     * @param index The index of the element to return.
     * @return The images at the given index.
     */
    @java.lang.Override
    public java.lang.String getImages(int index) {
      return instance.getImages(index);
    }
    /**
     * <code>repeated string images = 11;</code>
     * @param index The index of the value to return.
     * @return The bytes of the images at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImagesBytes(int index) {
      return instance.getImagesBytes(index);
    }
    /**
     * <code>repeated string images = 11;</code>
     * @param index The index to set the value at.
     * @param value The images to set.
     * @return This builder for chaining.
     */
    public Builder setImages(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    /**
     * <code>repeated string images = 11;</code>
     * @param value The images to add.
     * @return This builder for chaining.
     */
    public Builder addImages(
        java.lang.String value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    /**
     * <code>repeated string images = 11;</code>
     * @param values The images to add.
     * @return This builder for chaining.
     */
    public Builder addAllImages(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    /**
     * <code>repeated string images = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    /**
     * <code>repeated string images = 11;</code>
     * @param value The bytes of the images to add.
     * @return This builder for chaining.
     */
    public Builder addImagesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addImagesBytes(value);
      return this;
    }

    /**
     * <code>int32 addTime = 12;</code>
     * @return The addTime.
     */
    @java.lang.Override
    public int getAddTime() {
      return instance.getAddTime();
    }
    /**
     * <code>int32 addTime = 12;</code>
     * @param value The addTime to set.
     * @return This builder for chaining.
     */
    public Builder setAddTime(int value) {
      copyOnWrite();
      instance.setAddTime(value);
      return this;
    }
    /**
     * <code>int32 addTime = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearAddTime() {
      copyOnWrite();
      instance.clearAddTime();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for originWorkOrderStatus.
     */
    @java.lang.Override
    public int getOriginWorkOrderStatusValue() {
      return instance.getOriginWorkOrderStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for originWorkOrderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setOriginWorkOrderStatusValue(int value) {
      copyOnWrite();
      instance.setOriginWorkOrderStatusValue(value);
      return this;
    }
    /**
     * @return The originWorkOrderStatus.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.EWorkOrderStatus getOriginWorkOrderStatus() {
      return instance.getOriginWorkOrderStatus();
    }
    /**
     * @param value The originWorkOrderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setOriginWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
      copyOnWrite();
      instance.setOriginWorkOrderStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOriginWorkOrderStatus() {
      copyOnWrite();
      instance.clearOriginWorkOrderStatus();
      return this;
    }

    /**
     * @return The enum numeric value on the wire for workOrderStatus.
     */
    @java.lang.Override
    public int getWorkOrderStatusValue() {
      return instance.getWorkOrderStatusValue();
    }
    /**
     * @param value The enum numeric value on the wire for workOrderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setWorkOrderStatusValue(int value) {
      copyOnWrite();
      instance.setWorkOrderStatusValue(value);
      return this;
    }
    /**
     * @return The workOrderStatus.
     */
    @java.lang.Override
    public com.ai.marki.protobuf.EWorkOrderStatus getWorkOrderStatus() {
      return instance.getWorkOrderStatus();
    }
    /**
     * @param value The workOrderStatus to set.
     * @return This builder for chaining.
     */
    public Builder setWorkOrderStatus(com.ai.marki.protobuf.EWorkOrderStatus value) {
      copyOnWrite();
      instance.setWorkOrderStatus(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearWorkOrderStatus() {
      copyOnWrite();
      instance.clearWorkOrderStatus();
      return this;
    }

    /**
     * <code>int64 originWorkerTeamId = 15;</code>
     * @return The originWorkerTeamId.
     */
    @java.lang.Override
    public long getOriginWorkerTeamId() {
      return instance.getOriginWorkerTeamId();
    }
    /**
     * <code>int64 originWorkerTeamId = 15;</code>
     * @param value The originWorkerTeamId to set.
     * @return This builder for chaining.
     */
    public Builder setOriginWorkerTeamId(long value) {
      copyOnWrite();
      instance.setOriginWorkerTeamId(value);
      return this;
    }
    /**
     * <code>int64 originWorkerTeamId = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearOriginWorkerTeamId() {
      copyOnWrite();
      instance.clearOriginWorkerTeamId();
      return this;
    }

    /**
     * <code>int64 workerTeamId = 16;</code>
     * @return The workerTeamId.
     */
    @java.lang.Override
    public long getWorkerTeamId() {
      return instance.getWorkerTeamId();
    }
    /**
     * <code>int64 workerTeamId = 16;</code>
     * @param value The workerTeamId to set.
     * @return This builder for chaining.
     */
    public Builder setWorkerTeamId(long value) {
      copyOnWrite();
      instance.setWorkerTeamId(value);
      return this;
    }
    /**
     * <code>int64 workerTeamId = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearWorkerTeamId() {
      copyOnWrite();
      instance.clearWorkerTeamId();
      return this;
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with constructor defaults, which builders and parsing then fill in.
        return new com.ai.marki.protobuf.WorkOrderProgressInfo();
      }
      // No field is required, so a non-null result reports every instance as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // images_ is the only field holding a mutable container; freezing it is what makes an
        // instance immutable once built or parsed.
        images_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.WorkOrderProgressInfo other =
            (com.ai.marki.protobuf.WorkOrderProgressInfo) arg1;
        // For each scalar the "present" flags are non-zero or non-empty tests, so 0 and "" count
        // as absent. When merging, a field keeps its own value unless the other side's is
        // non-zero: merging id 5 with an other id of 0 keeps 5, while merging with 7 gives 7.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
            other.workOrderId_ != 0L, other.workOrderId_);
        progressType_ = visitor.visitInt(progressType_ != 0, progressType_,
            other.progressType_ != 0, other.progressType_);
        uid_ = visitor.visitLong(uid_ != 0L, uid_,
            other.uid_ != 0L, other.uid_);
        // Sub-messages are visited as whole messages; under merge a present value on both sides is
        // combined field by field, not overwritten.
        creator_ = visitor.visitMessage(creator_, other.creator_);
        originWorkerUid_ = visitor.visitLong(originWorkerUid_ != 0L, originWorkerUid_,
            other.originWorkerUid_ != 0L, other.originWorkerUid_);
        originWorker_ = visitor.visitMessage(originWorker_, other.originWorker_);
        workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
            other.workerUid_ != 0L, other.workerUid_);
        worker_ = visitor.visitMessage(worker_, other.worker_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        // Under merge, list fields are concatenated, so merging ["a"] with ["b"] yields ["a",
        // "b"], not a replacement.
        images_ = visitor.visitList(images_, other.images_);
        addTime_ = visitor.visitInt(addTime_ != 0, addTime_,
            other.addTime_ != 0, other.addTime_);
        originWorkOrderStatus_ = visitor.visitInt(originWorkOrderStatus_ != 0, originWorkOrderStatus_,
            other.originWorkOrderStatus_ != 0, other.originWorkOrderStatus_);
        workOrderStatus_ = visitor.visitInt(workOrderStatus_ != 0, workOrderStatus_,
            other.workOrderStatus_ != 0, other.workOrderStatus_);
        originWorkerTeamId_ = visitor.visitLong(originWorkerTeamId_ != 0L, originWorkerTeamId_,
            other.originWorkerTeamId_ != 0L, other.originWorkerTeamId_);
        workerTeamId_ = visitor.visitLong(workerTeamId_ != 0L, workerTeamId_,
            other.workerTeamId_ != 0L, other.workerTeamId_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, which is what case 0 relies on to stop
            // the loop. Every other case value is field number * 8 + wire type, for example 8 for
            // field 1 and 90 for field 11.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                id_ = input.readInt64();
                break;
              }
              case 16: {
                workOrderId_ = input.readInt64();
                break;
              }
              case 24: {
                progressType_ = input.readEnum();
                break;
              }
              case 32: {
                uid_ = input.readInt64();
                break;
              }
              // Tag 42 is field 5 with wire type 2 (5 * 8 + 2). If creator_ already holds a value,
              // the newly read message is merged into it instead of replacing it. So several
              // occurrences of field 5 in one stream combine field by field, and the last
              // non-default value of each inner field wins.
              case 42: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (creator_ != null) {
                  subBuilder = creator_.toBuilder();
                }
                // readMessage enforces the length prefix and the nesting limit of the stream it
                // reads from.
                creator_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(creator_);
                  creator_ = subBuilder.buildPartial();
                }
                break;
              }
              case 48: {
                originWorkerUid_ = input.readInt64();
                break;
              }
              case 58: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (originWorker_ != null) {
                  subBuilder = originWorker_.toBuilder();
                }
                originWorker_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(originWorker_);
                  originWorker_ = subBuilder.buildPartial();
                }
                break;
              }
              case 64: {
                workerUid_ = input.readInt64();
                break;
              }
              case 74: {
                com.ai.marki.protobuf.UserBase.Builder subBuilder = null;
                if (worker_ != null) {
                  subBuilder = worker_.toBuilder();
                }
                worker_ = input.readMessage(com.ai.marki.protobuf.UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(worker_);
                  worker_ = subBuilder.buildPartial();
                }
                break;
              }
              case 82: {
                // readStringRequireUtf8 makes the parse fail on invalid UTF-8 instead of storing
                // replacement characters.
                content_ = input.readStringRequireUtf8();
                break;
              }
              case 90: {
                java.lang.String s = input.readStringRequireUtf8();
                // Same copy-before-first-add rule as ensureImagesIsMutable, applied while parsing,
                // since images_ may still be the shared empty list.
                if (!images_.isModifiable()) {
                  images_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                }
                images_.add(s);
                break;
              }
              case 96: {
                addTime_ = input.readInt32();
                break;
              }
              case 104: {
                originWorkOrderStatus_ = input.readEnum();
                break;
              }
              case 112: {
                workOrderStatus_ = input.readEnum();
                break;
              }
              case 120: {
                originWorkerTeamId_ = input.readInt64();
                break;
              }
              // Tag 128 is field 16 with wire type 0 (16 * 8 + 0). It is the first tag here that
              // needs two varint bytes on the wire (0x80 0x01), though readTag still returns it as
              // the single int 128.
              case 128: {
                workerTeamId_ = input.readInt64();
                break;
              }
              default: {
                // Tags not listed above are skipped, not stored, so data from newer field numbers
                // is dropped on reparse. skipField returns false only for an end-group tag, which
                // also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so parse errors travel out wrapped in a
          // RuntimeException. The wrapped error carries this partly filled instance via
          // setUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are converted into InvalidProtocolBufferException first, so callers
          // see one exception type for both malformed and truncated input.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed values live in the fields of this instance; the returned object is not the
        // parsed message.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation of the shared parser. PARSER is volatile, and reading it
        // once into a local avoids a second volatile read on the fast path. The lock ensures only
        // one parser is ever published.
        com.google.protobuf.Parser<com.ai.marki.protobuf.WorkOrderProgressInfo> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.WorkOrderProgressInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ai.marki.protobuf.WorkOrderProgressInfo>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Any method kind not handled above is not supported by this message.
    throw new UnsupportedOperationException();
  }


  private static final com.ai.marki.protobuf.WorkOrderProgressInfo DEFAULT_INSTANCE;
  static {
    // The default instance is shared by every builder, parser and getter fallback, so it is frozen
    // immediately and must never be mutated.
    DEFAULT_INSTANCE = new WorkOrderProgressInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static com.ai.marki.protobuf.WorkOrderProgressInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WorkOrderProgressInfo> PARSER;

  public static com.google.protobuf.Parser<WorkOrderProgressInfo> parser() {
    // Delegates to getParserForType, which ends up in the GET_PARSER case and shares the lazily
    // created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
