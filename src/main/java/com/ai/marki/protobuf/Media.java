/*
 * Holds one media record as an immutable Protocol Buffers lite message with eleven fields. Four
 * are numbers (ID, type, cTime, state), four are strings and three are nested messages (video,
 * location, user). Callers change values only through the nested Builder, whose setters first give
 * it its own copy of the instance and then call this class's private setters. writeTo and
 * getSerializedSize walk the fields in number order, skip zero numbers, empty strings and null
 * messages, and cache the byte count. Parsing runs through the stream case of dynamicMethod, which
 * the static parseFrom helpers reach through the library with the immutable default instance as
 * prototype.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.ai.marki.protobuf.Media}
 */
public  final class Media extends
        GeneratedMessageLite<Media,
        Media.Builder> implements
      // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.Media)
      MediaOrBuilder {
  /**
   * Strings start as "" and never become null, because every string setter rejects null. This lets
   * writeTo, getSerializedSize and the VISIT case call isEmpty() without null checks. Message
   * fields stay null, which is how absence is recorded for them.
   */
  private Media() {
    iconURL_ = "";
    markID_ = "";
    markName_ = "";
    markContent_ = "";
  }
  /**
   * Field number 1 with varint wire type 0 gives the stream tag (1 << 3) | 0 = 8, which the parse
   * switch matches.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero means unset: writeTo and getSerializedSize skip it, so a record with ID 0 and one never
   * given an ID serialize to the same bytes.
   */
  private long id_;
  /**
   * <pre>
   * media_id
   * </pre>
   *
   * <code>int64 ID = 1;</code>
   */
  public  long getID() {
    return id_;
  }
  /**
   * Private setters like this one are reached only through Builder, after copyOnWrite, so a
   * message already handed out is never changed in place.
   */
  private void setID(long value) {
    
    id_ = value;
  }
  private void clearID() {
    
    id_ = 0L;
  }

  /**
   * Varint field 2, so its stream tag is (2 << 3) | 0 = 16.
   */
  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  /**
   * <pre>
   * 媒体类型，视频、图片等
   * </pre>
   *
   * <code>int32 type = 2;</code>
   */
  public  int getType() {
    return type_;
  }
  private void setType(int value) {
    
    type_ = value;
  }
  private void clearType() {
    
    type_ = 0;
  }

  /**
   * Length-delimited field 3 (wire type 2), so its stream tag is (3 << 3) | 2 = 26.
   */
  public static final int ICONURL_FIELD_NUMBER = 3;
  /**
   * Never null: the constructor sets "", and both setters throw on null before assigning.
   */
  private String iconURL_;
  /**
   * <pre>
   * 基础信息
   * 图片信息
   * 缩略图
   * </pre>
   *
   * <code>string iconURL = 3;</code>
   */
  public  String getIconURL() {
    return iconURL_;
  }
  /**
   * <pre>
   * 基础信息
   * 图片信息
   * 缩略图
   * </pre>
   *
   * <code>string iconURL = 3;</code>
   */
  public  com.google.protobuf.ByteString
      getIconURLBytes() {
    // Encodes a new ByteString on each call rather than caching one; for example "é" yields 2
    // bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(iconURL_);
  }
  /**
   * <pre>
   * 基础信息
   * 图片信息
   * 缩略图
   * </pre>
   *
   * <code>string iconURL = 3;</code>
   */
  private void setIconURL(
      String value) {
    // Rejects null so the isEmpty() calls in serialization and merging can rely on a non-null
    // value.
    if (value == null) {
    throw new NullPointerException();
  }
  
    iconURL_ = value;
  }
  /**
   * <pre>
   * 基础信息
   * 图片信息
   * 缩略图
   * </pre>
   *
   * <code>string iconURL = 3;</code>
   */
  private void clearIconURL() {
    
    // Resets to the default instance's value, which the constructor set to "", so writeTo then
    // omits the field.
    iconURL_ = getDefaultInstance().getIconURL();
  }
  /**
   * <pre>
   * 基础信息
   * 图片信息
   * 缩略图
   * </pre>
   *
   * <code>string iconURL = 3;</code>
   */
  private void setIconURLBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws on malformed UTF-8 before the assignment, so a bad value leaves the previous string in
  // place.
  checkByteStringIsUtf8(value);
    
    iconURL_ = value.toStringUtf8();
  }

  public static final int VIDEO_FIELD_NUMBER = 4;
  /**
   * Null means the video field is absent. hasVideo is the only way to tell absence apart from a
   * video that was set to its default.
   */
  private VideoBase video_;
  /**
   * <pre>
   * 视频信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
   */
  public boolean hasVideo() {
    return video_ != null;
  }
  /**
   * <pre>
   * 视频信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
   */
  public  VideoBase getVideo() {
    // Never returns null: an absent video reads as the shared default instance, so callers must
    // use hasVideo to detect absence.
    return video_ == null ? VideoBase.getDefaultInstance() : video_;
  }
  /**
   * <pre>
   * 视频信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
   */
  private void setVideo(VideoBase value) {
    // getClass() on a null argument throws NullPointerException, so a null video is rejected here
    // instead of silently clearing the field.
    value.getClass();
  video_ = value;
    
    }
  /**
   * <pre>
   * 视频信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
   */
  @SuppressWarnings("unused")
  private void setVideo(
      VideoBase.Builder builderForValue) {
    // Stores a snapshot built from the builder; later changes to that builder do not reach this
    // field.
    video_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 视频信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
   */
  @SuppressWarnings("unused")
  private void mergeVideo(VideoBase value) {
  // When a non-default video is already present, the incoming one is merged into a copy field by
  // field. Otherwise, with null or the default instance, the incoming value simply replaces it.
  if (video_ != null &&
        video_ != VideoBase.getDefaultInstance()) {
      video_ =
        VideoBase.newBuilder(video_).mergeFrom(value).buildPartial();
    } else {
      video_ = value;
    }
    
  }
  /**
   * <pre>
   * 视频信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
   */
  private void clearVideo() {  video_ = null;
    
  }

  public static final int LOCATION_FIELD_NUMBER = 5;
  /**
   * Null means absent, as with video_. The getter, setters, merge and clear below follow the same
   * null and default-instance rules as video.
   */
  private LocationInf location_;
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
   */
  public boolean hasLocation() {
    return location_ != null;
  }
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
   */
  public  LocationInf getLocation() {
    return location_ == null ? LocationInf.getDefaultInstance() : location_;
  }
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
   */
  private void setLocation(LocationInf value) {
    // A null argument throws NullPointerException here through getClass().
    value.getClass();
  location_ = value;
    
    }
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
   */
  @SuppressWarnings("unused")
  private void setLocation(
      LocationInf.Builder builderForValue) {
    location_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
   */
  @SuppressWarnings("unused")
  private void mergeLocation(LocationInf value) {
  // Merges only into an existing non-default location; otherwise the argument is stored as is.
  if (location_ != null &&
        location_ != LocationInf.getDefaultInstance()) {
      location_ =
        LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    
  }
  /**
   * <pre>
   * 地址信息
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
   */
  private void clearLocation() {  location_ = null;
    
  }

  /**
   * Varint field 6, so its stream tag is (6 << 3) | 0 = 48.
   */
  public static final int CTIME_FIELD_NUMBER = 6;
  /**
   * Stored as int32 and omitted from output when 0.
   */
  private int cTime_;
  /**
   * <pre>
   * 创建时间
   * </pre>
   *
   * <code>int32 cTime = 6;</code>
   */
  public  int getCTime() {
    return cTime_;
  }
  private void setCTime(int value) {
    
    cTime_ = value;
  }
  private void clearCTime() {
    
    cTime_ = 0;
  }

  public static final int USER_FIELD_NUMBER = 7;
  /**
   * Null means absent. Access, set, merge and clear follow the same pattern as video_.
   */
  private MomUserInfo user_;
  /**
   * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
   */
  public  MomUserInfo getUser() {
    return user_ == null ? MomUserInfo.getDefaultInstance() : user_;
  }
  /**
   * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
   */
  private void setUser(MomUserInfo value) {
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
   */
  @SuppressWarnings("unused")
  private void setUser(
      MomUserInfo.Builder builderForValue) {
    user_ = builderForValue.build();
    
  }
  /**
   * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
   */
  @SuppressWarnings("unused")
  private void mergeUser(MomUserInfo value) {
  // Merges field by field only when a non-default user already exists; otherwise it replaces.
  if (user_ != null &&
        user_ != MomUserInfo.getDefaultInstance()) {
      user_ =
        MomUserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  /**
   * Varint field 8, so its stream tag is (8 << 3) | 0 = 64.
   */
  public static final int STATE_FIELD_NUMBER = 8;
  private int state_;
  /**
   * <pre>
   * 状态信息
   * </pre>
   *
   * <code>int32 state = 8;</code>
   */
  public  int getState() {
    return state_;
  }
  private void setState(int value) {
    
    state_ = value;
  }
  private void clearState() {
    
    state_ = 0;
  }

  public static final int MARKID_FIELD_NUMBER = 9;
  /**
   * Never null; it starts as "" and the setters reject null, like iconURL_.
   */
  private String markID_;
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>string markID = 9;</code>
   */
  public  String getMarkID() {
    return markID_;
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>string markID = 9;</code>
   */
  public  com.google.protobuf.ByteString
      getMarkIDBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markID_);
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>string markID = 9;</code>
   */
  private void setMarkID(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    markID_ = value;
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>string markID = 9;</code>
   */
  private void clearMarkID() {
    
    markID_ = getDefaultInstance().getMarkID();
  }
  /**
   * <pre>
   * 标签ID
   * </pre>
   *
   * <code>string markID = 9;</code>
   */
  private void setMarkIDBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // A UTF-8 check failure throws before markID_ is touched.
  checkByteStringIsUtf8(value);
    
    markID_ = value.toStringUtf8();
  }

  public static final int MARKNAME_FIELD_NUMBER = 10;
  /**
   * String field 10 (tag 82); same null and UTF-8 rules as the other strings.
   */
  private String markName_;
  /**
   * <pre>
   * 标签名字
   * </pre>
   *
   * <code>string markName = 10;</code>
   */
  public  String getMarkName() {
    return markName_;
  }
  /**
   * <pre>
   * 标签名字
   * </pre>
   *
   * <code>string markName = 10;</code>
   */
  public  com.google.protobuf.ByteString
      getMarkNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markName_);
  }
  /**
   * <pre>
   * 标签名字
   * </pre>
   *
   * <code>string markName = 10;</code>
   */
  private void setMarkName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    markName_ = value;
  }
  /**
   * <pre>
   * 标签名字
   * </pre>
   *
   * <code>string markName = 10;</code>
   */
  private void clearMarkName() {
    
    markName_ = getDefaultInstance().getMarkName();
  }
  /**
   * <pre>
   * 标签名字
   * </pre>
   *
   * <code>string markName = 10;</code>
   */
  private void setMarkNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    markName_ = value.toStringUtf8();
  }

  public static final int MARKCONTENT_FIELD_NUMBER = 11;
  /**
   * String field 11, tag (11 << 3) | 2 = 90; same rules as the other strings.
   */
  private String markContent_;
  /**
   * <pre>
   * 标签内容
   * </pre>
   *
   * <code>string markContent = 11;</code>
   */
  public  String getMarkContent() {
    return markContent_;
  }
  /**
   * <pre>
   * 标签内容
   * </pre>
   *
   * <code>string markContent = 11;</code>
   */
  public  com.google.protobuf.ByteString
      getMarkContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markContent_);
  }
  /**
   * <pre>
   * 标签内容
   * </pre>
   *
   * <code>string markContent = 11;</code>
   */
  private void setMarkContent(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    markContent_ = value;
  }
  /**
   * <pre>
   * 标签内容
   * </pre>
   *
   * <code>string markContent = 11;</code>
   */
  private void clearMarkContent() {
    
    markContent_ = getDefaultInstance().getMarkContent();
  }
  /**
   * <pre>
   * 标签内容
   * </pre>
   *
   * <code>string markContent = 11;</code>
   */
  private void setMarkContentBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    markContent_ = value.toStringUtf8();
  }

  /**
   * Writes each field in ascending number order with the same skip conditions getSerializedSize
   * uses. The two methods must stay in step, or a caller that sizes a buffer from
   * getSerializedSize would get a length that does not match the bytes written.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Numbers at zero are left out, so a value of 0 cannot be told apart from an unset one after a
    // round trip.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (type_ != 0) {
      output.writeInt32(2, type_);
    }
    // Empty strings are left out for the same reason: "" and never set look identical on the wire.
    if (!iconURL_.isEmpty()) {
      output.writeString(3, getIconURL());
    }
    // Message fields are written whenever they are non-null, even if they equal their default. An
    // empty video still costs 2 bytes (tag 34 plus a zero length) and still reads back as present.
    if (video_ != null) {
      output.writeMessage(4, getVideo());
    }
    if (location_ != null) {
      output.writeMessage(5, getLocation());
    }
    if (cTime_ != 0) {
      output.writeInt32(6, cTime_);
    }
    if (user_ != null) {
      output.writeMessage(7, getUser());
    }
    if (state_ != 0) {
      output.writeInt32(8, state_);
    }
    if (!markID_.isEmpty()) {
      output.writeString(9, getMarkID());
    }
    if (!markName_.isEmpty()) {
      output.writeString(10, getMarkName());
    }
    if (!markContent_.isEmpty()) {
      output.writeString(11, getMarkContent());
    }
  }

  /**
   * Computes the exact encoded length with the same conditions as writeTo and caches it. The cache
   * works because a built message is not mutated afterwards; builder edits go to a copy.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks "not yet computed"; any other cached value is returned at once.
    if (size != -1) return size;

    size = 0;
    // Example: id_ = 1 adds 1 tag byte plus 1 varint byte, which is 2.
    if (id_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    // A negative int32 is sign-extended to a 10-byte varint, so type_ = -1 adds 1 + 10 = 11 bytes.
    if (type_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, type_);
    }
    // Adds the tag, a length varint and the UTF-8 bytes: "abc" adds 1 + 1 + 3 = 5.
    if (!iconURL_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getIconURL());
    }
    // The nested message's own size plus its length prefix and tag; this calls getSerializedSize
    // on the nested message.
    if (video_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getVideo());
    }
    if (location_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getLocation());
    }
    if (cTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, cTime_);
    }
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getUser());
    }
    if (state_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, state_);
    }
    if (!markID_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getMarkID());
    }
    if (!markName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(10, getMarkName());
    }
    if (!markContent_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(11, getMarkContent());
    }
    // Stored only after every field is summed, so a later call returns the same total without
    // walking the fields again.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands the input and DEFAULT_INSTANCE to the library, which builds a
   * fresh message and fills it through dynamicMethod's MERGE_FROM_STREAM case. Malformed input
   * surfaces as InvalidProtocolBufferException.
   */
  public static Media parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Media parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Media parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Media parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Media parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Media parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then exactly that many bytes as one Media, so several
   * messages can be read one after another from a single stream.
   */
  public static Media parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Media parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position until a zero tag ends the message.
   */
  public static Media parseFrom(
      CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Media parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the empty default instance; the builder copies it before the first change.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies every non-zero, non-empty or present field of prototype into a new builder by way of
   * the VISIT merge. A null prototype field therefore leaves the builder's default in place.
   */
  public static Builder newBuilder(Media prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.Media}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Media, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.Media)
      MediaOrBuilder {
    // Construct using com.ai.marki.protobuf.Media.newBuilder()
    private Builder() {
      // The builder begins pointing at the shared immutable default. The first setter's
      // copyOnWrite swaps in a mutable copy, so the default instance itself is never written.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * media_id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     */
    public  long getID() {
      // Getters read the current instance directly and never copy it.
      return instance.getID();
    }
    /**
     * <pre>
     * media_id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     */
    public Builder setID(long value) {
      // copyOnWrite must run before the change so that a message already returned by build() keeps
      // its values while this builder goes on editing.
      copyOnWrite();
      instance.setID(value);
      return this;
    }
    /**
     * <pre>
     * media_id
     * </pre>
     *
     * <code>int64 ID = 1;</code>
     */
    public Builder clearID() {
      // Clearing also copies first, for the same reason as the setters.
      copyOnWrite();
      instance.clearID();
      return this;
    }

    /**
     * <pre>
     * 媒体类型，视频、图片等
     * </pre>
     *
     * <code>int32 type = 2;</code>
     */
    public  int getType() {
      return instance.getType();
    }
    /**
     * <pre>
     * 媒体类型，视频、图片等
     * </pre>
     *
     * <code>int32 type = 2;</code>
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     * 媒体类型，视频、图片等
     * </pre>
     *
     * <code>int32 type = 2;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     * 基础信息
     * 图片信息
     * 缩略图
     * </pre>
     *
     * <code>string iconURL = 3;</code>
     */
    public  String getIconURL() {
      return instance.getIconURL();
    }
    /**
     * <pre>
     * 基础信息
     * 图片信息
     * 缩略图
     * </pre>
     *
     * <code>string iconURL = 3;</code>
     */
    public  com.google.protobuf.ByteString
        getIconURLBytes() {
      return instance.getIconURLBytes();
    }
    /**
     * <pre>
     * 基础信息
     * 图片信息
     * 缩略图
     * </pre>
     *
     * <code>string iconURL = 3;</code>
     */
    public Builder setIconURL(
        String value) {
      // A null value makes the instance setter throw after the copy has been made; the builder's
      // field values stay as they were.
      copyOnWrite();
      instance.setIconURL(value);
      return this;
    }
    /**
     * <pre>
     * 基础信息
     * 图片信息
     * 缩略图
     * </pre>
     *
     * <code>string iconURL = 3;</code>
     */
    public Builder clearIconURL() {
      copyOnWrite();
      instance.clearIconURL();
      return this;
    }
    /**
     * <pre>
     * 基础信息
     * 图片信息
     * 缩略图
     * </pre>
     *
     * <code>string iconURL = 3;</code>
     */
    public Builder setIconURLBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIconURLBytes(value);
      return this;
    }

    /**
     * <pre>
     * 视频信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
     */
    public boolean hasVideo() {
      return instance.hasVideo();
    }
    /**
     * <pre>
     * 视频信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
     */
    public  VideoBase getVideo() {
      return instance.getVideo();
    }
    /**
     * <pre>
     * 视频信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
     */
    public Builder setVideo(VideoBase value) {
      // Null throws NullPointerException from the instance setter, because getClass() is called on
      // the argument.
      copyOnWrite();
      instance.setVideo(value);
      return this;
      }
    /**
     * <pre>
     * 视频信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
     */
    public Builder setVideo(
        VideoBase.Builder builderForValue) {
      copyOnWrite();
      // Builds the given builder at this moment; later edits to builderForValue do not show up
      // here.
      instance.setVideo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 视频信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
     */
    public Builder mergeVideo(VideoBase value) {
      // Merges into an existing non-default video rather than replacing it (see the private
      // mergeVideo).
      copyOnWrite();
      instance.mergeVideo(value);
      return this;
    }
    /**
     * <pre>
     * 视频信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.VideoBase video = 4;</code>
     */
    public Builder clearVideo() {  copyOnWrite();
      // Sets the field back to null, so hasVideo becomes false and writeTo skips field 4.
      instance.clearVideo();
      return this;
    }

    /**
     * <pre>
     * 地址信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
     */
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <pre>
     * 地址信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
     */
    public  LocationInf getLocation() {
      return instance.getLocation();
    }
    /**
     * <pre>
     * 地址信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
     */
    public Builder setLocation(LocationInf value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    /**
     * <pre>
     * 地址信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
     */
    public Builder setLocation(
        LocationInf.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 地址信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
     */
    public Builder mergeLocation(LocationInf value) {
      // Same merge rule as mergeVideo, applied to location.
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <pre>
     * 地址信息
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LocationInf location = 5;</code>
     */
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 cTime = 6;</code>
     */
    public  int getCTime() {
      return instance.getCTime();
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 cTime = 6;</code>
     */
    public Builder setCTime(int value) {
      copyOnWrite();
      instance.setCTime(value);
      return this;
    }
    /**
     * <pre>
     * 创建时间
     * </pre>
     *
     * <code>int32 cTime = 6;</code>
     */
    public Builder clearCTime() {
      copyOnWrite();
      instance.clearCTime();
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
     */
    public  MomUserInfo getUser() {
      return instance.getUser();
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
     */
    public Builder setUser(MomUserInfo value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
     */
    public Builder setUser(
        MomUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
     */
    public Builder mergeUser(MomUserInfo value) {
      // Same merge rule as mergeVideo, applied to user.
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.MomUserInfo user = 7;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     * 状态信息
     * </pre>
     *
     * <code>int32 state = 8;</code>
     */
    public  int getState() {
      return instance.getState();
    }
    /**
     * <pre>
     * 状态信息
     * </pre>
     *
     * <code>int32 state = 8;</code>
     */
    public Builder setState(int value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
    /**
     * <pre>
     * 状态信息
     * </pre>
     *
     * <code>int32 state = 8;</code>
     */
    public Builder clearState() {
      copyOnWrite();
      instance.clearState();
      return this;
    }

    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>string markID = 9;</code>
     */
    public  String getMarkID() {
      return instance.getMarkID();
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>string markID = 9;</code>
     */
    public  com.google.protobuf.ByteString
        getMarkIDBytes() {
      return instance.getMarkIDBytes();
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>string markID = 9;</code>
     */
    public Builder setMarkID(
        String value) {
      copyOnWrite();
      instance.setMarkID(value);
      return this;
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>string markID = 9;</code>
     */
    public Builder clearMarkID() {
      copyOnWrite();
      instance.clearMarkID();
      return this;
    }
    /**
     * <pre>
     * 标签ID
     * </pre>
     *
     * <code>string markID = 9;</code>
     */
    public Builder setMarkIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkIDBytes(value);
      return this;
    }

    /**
     * <pre>
     * 标签名字
     * </pre>
     *
     * <code>string markName = 10;</code>
     */
    public  String getMarkName() {
      return instance.getMarkName();
    }
    /**
     * <pre>
     * 标签名字
     * </pre>
     *
     * <code>string markName = 10;</code>
     */
    public  com.google.protobuf.ByteString
        getMarkNameBytes() {
      return instance.getMarkNameBytes();
    }
    /**
     * <pre>
     * 标签名字
     * </pre>
     *
     * <code>string markName = 10;</code>
     */
    public Builder setMarkName(
        String value) {
      copyOnWrite();
      instance.setMarkName(value);
      return this;
    }
    /**
     * <pre>
     * 标签名字
     * </pre>
     *
     * <code>string markName = 10;</code>
     */
    public Builder clearMarkName() {
      copyOnWrite();
      instance.clearMarkName();
      return this;
    }
    /**
     * <pre>
     * 标签名字
     * </pre>
     *
     * <code>string markName = 10;</code>
     */
    public Builder setMarkNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 标签内容
     * </pre>
     *
     * <code>string markContent = 11;</code>
     */
    public  String getMarkContent() {
      return instance.getMarkContent();
    }
    /**
     * <pre>
     * 标签内容
     * </pre>
     *
     * <code>string markContent = 11;</code>
     */
    public  com.google.protobuf.ByteString
        getMarkContentBytes() {
      return instance.getMarkContentBytes();
    }
    /**
     * <pre>
     * 标签内容
     * </pre>
     *
     * <code>string markContent = 11;</code>
     */
    public Builder setMarkContent(
        String value) {
      copyOnWrite();
      instance.setMarkContent(value);
      return this;
    }
    /**
     * <pre>
     * 标签内容
     * </pre>
     *
     * <code>string markContent = 11;</code>
     */
    public Builder clearMarkContent() {
      copyOnWrite();
      instance.clearMarkContent();
      return this;
    }
    /**
     * <pre>
     * 标签内容
     * </pre>
     *
     * <code>string markContent = 11;</code>
     */
    public Builder setMarkContentBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 throws from the instance setter and the field keeps its old value.
      copyOnWrite();
      instance.setMarkContentBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.Media)
  }
  /**
   * A single dispatch point through which the library asks for new instances, builders, merges,
   * stream parsing, the default instance and the parser. Any operation not listed falls to the
   * UnsupportedOperationException at the end.
   */
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A blank mutable instance; the stream and visitor cases then fill it.
        return new Media();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized. No field here is required, so it
        // is returned unconditionally.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The message has no list or map fields to freeze, so there is nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the message whose values are folded into this one.
        Visitor visitor = (Visitor) arg0;
        Media other = (Media) arg1;
        // Each scalar call passes "has a value" flags (non-zero or non-empty) with the values. A
        // merge then takes other's value only when its flag is set; for example other.id_ = 0
        // leaves id_ unchanged.
        id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
        type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
        iconURL_ = visitor.visitString(!iconURL_.isEmpty(), iconURL_, !other.iconURL_.isEmpty(), other.iconURL_);
        // Message fields are passed without flags; the visitor decides from null versus non-null
        // whether to keep, copy or merge them.
        video_ = visitor.visitMessage(video_, other.video_);
        location_ = visitor.visitMessage(location_, other.location_);
        cTime_ = visitor.visitInt(cTime_ != 0, cTime_, other.cTime_ != 0, other.cTime_);
        user_ = visitor.visitMessage(user_, other.user_);
        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
        markID_ = visitor.visitString(!markID_.isEmpty(), markID_, !other.markID_.isEmpty(), other.markID_);
        markName_ = visitor.visitString(!markName_.isEmpty(), markName_, !other.markName_.isEmpty(), other.markName_);
        markContent_ = visitor.visitString(!markContent_.isEmpty(), markContent_, !other.markContent_.isEmpty(), other.markContent_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          
        }
        // Returns this instance, which now holds the combined values.
        return this;
      }
      case MERGE_FROM_STREAM: {
        // arg0 is the input stream and arg1 the extension registry passed to nested message reads.
        com.google.protobuf.CodedInputStream input = 
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry = 
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop in case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with unknown tags are skipped and dropped. skipField returns false on an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint. The position of default among the cases does not
              // matter, since Java matches case labels by value.
              case 8: {

                id_ = input.readInt64();
                break;
              }
              case 16: {

                type_ = input.readInt32();
                break;
              }
              case 26: {
                // Throws InvalidProtocolBufferException on bad UTF-8, which the catch below wraps.
                // A repeated tag 26 overwrites the earlier string, so the last one wins.
                String s = input.readStringRequireUtf8();

                iconURL_ = s;
                break;
              }
              // Tag 34 is field 4, length-delimited.
              case 34: {
                VideoBase.Builder subBuilder = null;
                if (video_ != null) {
                  // The existing video is saved as a builder before reading, so that a second
                  // occurrence of field 4 merges into the first rather than replacing it.
                  subBuilder = video_.toBuilder();
                }
                video_ = input.readMessage(VideoBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  // Combines the earlier value with the one just read. For example, two video
                  // entries that each set different subfields end up with both sets of subfields.
                  subBuilder.mergeFrom(video_);
                  video_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 42 is field 5 and uses the same merge-on-repeat handling as video.
              case 42: {
                LocationInf.Builder subBuilder = null;
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }

                break;
              }
              case 48: {

                cTime_ = input.readInt32();
                break;
              }
              // Tag 58 is field 7 and uses the same merge-on-repeat handling.
              case 58: {
                MomUserInfo.Builder subBuilder = null;
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(MomUserInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 64: {

                // An int32 read from a varint; a later occurrence of tag 64 replaces this value.
                state_ = input.readInt32();
                break;
              }
              // Tags 74, 82 and 90 are fields 9, 10 and 11, each read as UTF-8 checked strings.
              case 74: {
                String s = input.readStringRequireUtf8();

                markID_ = s;
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                markName_ = s;
                break;
              }
              case 90: {
                String s = input.readStringRequireUtf8();

                markContent_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the error in an unchecked exception with the partly filled message attached, so
          // the caller can see the fields read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Converts plain I/O errors into InvalidProtocolBufferException first, so callers see
          // one exception type carrying the unfinished message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // Parsing finished; fall through to return the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        // Also the return value after a successful stream parse, which falls through to this case;
        // the parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is checked again inside the lock, so
        // concurrent first callers create only one parser.
        if (PARSER == null) {    synchronized (Media.class) {
            if (PARSER == null) {
              // The parser uses DEFAULT_INSTANCE as its prototype, producing new instances through
              // NEW_MUTABLE_INSTANCE.
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke this switch does not handle.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.Media)
  private static final Media DEFAULT_INSTANCE;
  static {
    // Built once at class load, through the private constructor, so its strings are "" and its
    // message fields are null.
    Media defaultInstance = new Media();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezing the default matters because getters return it for absent messages and builders
    // start from it; it must never be edited.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Every absent-field getter and clear call refers back to this same shared instance.
   */
  public static Media getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so that the parser created under the lock in GET_PARSER is fully visible to threads
   * that read it without locking.
   */
  private static volatile com.google.protobuf.Parser<Media> PARSER;

  public static com.google.protobuf.Parser<Media> parser() {
    // Reaches GET_PARSER through the library, so the lazily created shared parser is returned.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
