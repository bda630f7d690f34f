/*
 * Holds one announcement record as a protobuf-lite message with twelve numbered fields: three
 * int64 values, four int32 values, three strings, one nested TeamInfo and a repeated list of
 * MediaItem. The setters are private, so code outside the class changes values only through the
 * nested Builder, which copies its instance before each change so a message already built stays
 * fixed. Encoding goes through writeTo and getSerializedSize, which skip zero, empty and absent
 * values under the same conditions and in the same field order. Parsing, merging, freezing and
 * builder creation run through dynamicMethod, which the GeneratedMessageLite base class calls. A
 * frozen DEFAULT_INSTANCE, set up in the static block, is the starting point for builders and
 * parsers.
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
import java.util.List;

/**
 * Protobuf type {@code com.ai.marki.protobuf.TeamAnnouncementInfo}
 */
public  final class TeamAnnouncementInfo extends
    GeneratedMessageLite<TeamAnnouncementInfo,
        TeamAnnouncementInfo.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.TeamAnnouncementInfo)
    TeamAnnouncementInfoOrBuilder {
  /**
   * Strings start as "" and the list as the shared empty protobuf list, so no getter ever sees
   * null and writeTo can call isEmpty without a null check; the numeric fields rely on Java's zero
   * defaults.
   */
  private TeamAnnouncementInfo() {
    nickname_ = "";
    content_ = "";
    mediaItems_ = emptyProtobufList();
    avatarURL_ = "";
  }
  /**
   * Only touched in the VISIT merge branch, where the other message's bits are OR'd in; no setter
   * here reads or sets a bit, because presence for these fields is judged by value (non-zero,
   * non-empty, non-null).
   */
  private int bitField0_;
  /**
   * These public constants repeat the field numbers that writeTo, getSerializedSize and the tag
   * switch in MERGE_FROM_STREAM hard-code, so a renumbered field has to change in all four places.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero doubles as "not set": writeTo omits it, so a message with id 0 and one with no id encode
   * to the same bytes.
   */
  private long id_;
  /**
   * <pre>
   *	公告id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   *	公告id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    // Reachable only from Builder.setId, which calls copyOnWrite first; calling it on a built
    // message directly would change an object other code may share.
    id_ = value;
  }
  /**
   * <pre>
   *	公告id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private  void clearId() {
    
    // Resetting to 0 makes the field vanish from the encoded form, since writeTo writes field 1
    // only when id_ is non-zero.
    id_ = 0L;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <pre>
   *统战组织ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <pre>
   *统战组织ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    teamID_ = value;
  }
  /**
   * <pre>
   *统战组织ID
   * </pre>
   *
   * <code>int64 teamID = 2;</code>
   */
  private  void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int UID_FIELD_NUMBER = 3;
  private long uid_;
  /**
   * <pre>
   *	用户id
   * </pre>
   *
   * <code>int64 uid = 3;</code>
   */
  public long getUid() {
    return uid_;
  }
  /**
   * <pre>
   *	用户id
   * </pre>
   *
   * <code>int64 uid = 3;</code>
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <pre>
   *	用户id
   * </pre>
   *
   * <code>int64 uid = 3;</code>
   */
  private  void clearUid() {
    
    uid_ = 0L;
  }

  public static final int NICKNAME_FIELD_NUMBER = 4;
  /**
   * Never null: the constructor sets "", setNickname rejects null, and both the bytes setter and
   * parsing store decoded strings.
   */
  private String nickname_;
  /**
   * <pre>
   *	用户名
   * </pre>
   *
   * <code>string Nickname = 4;</code>
   */
  public String getNickname() {
    return nickname_;
  }
  /**
   * <pre>
   *	用户名
   * </pre>
   *
   * <code>string Nickname = 4;</code>
   */
  public ByteString
      getNicknameBytes() {
    // Encodes the stored String to UTF-8 on every call and returns a new ByteString, so repeated
    // calls each allocate.
    return ByteString.copyFromUtf8(nickname_);
  }
  /**
   * <pre>
   *	用户名
   * </pre>
   *
   * <code>string Nickname = 4;</code>
   */
  private void setNickname(
      String value) {
    // Calling getClass on the argument throws NullPointerException for null before anything is
    // stored, which keeps nickname_ non-null.
    value.getClass();
  
    nickname_ = value;
  }
  /**
   * <pre>
   *	用户名
   * </pre>
   *
   * <code>string Nickname = 4;</code>
   */
  private void setNicknameBytes(
      ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before decoding, so the string field cannot hold text
    // that would fail the UTF-8 check when parsed back.
    checkByteStringIsUtf8(value);
    nickname_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *	用户名
   * </pre>
   *
   * <code>string Nickname = 4;</code>
   */
  private  void clearNickname() {
    
    // The default instance was built by the private constructor, so this resets to "", which
    // writeTo then skips.
    nickname_ = getDefaultInstance().getNickname();
  }

  public static final int CONTENT_FIELD_NUMBER = 5;
  private String content_;
  /**
   * <pre>
   *	内容
   * </pre>
   *
   * <code>string Content = 5;</code>
   */
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   *	内容
   * </pre>
   *
   * <code>string Content = 5;</code>
   */
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   *	内容
   * </pre>
   *
   * <code>string Content = 5;</code>
   */
  private void setContent(
      String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <pre>
   *	内容
   * </pre>
   *
   * <code>string Content = 5;</code>
   */
  private void setContentBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *	内容
   * </pre>
   *
   * <code>string Content = 5;</code>
   */
  private  void clearContent() {
    
    content_ = getDefaultInstance().getContent();
  }

  public static final int CREATETIME_FIELD_NUMBER = 6;
  /**
   * Stored as int32; a negative value still encodes, and as a varint it is sign-extended to 10
   * bytes plus the tag.
   */
  private int createTime_;
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int32 createTime = 6;</code>
   */
  public int getCreateTime() {
    return createTime_;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int32 createTime = 6;</code>
   */
  private void setCreateTime(int value) {
    
    createTime_ = value;
  }
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>int32 createTime = 6;</code>
   */
  private  void clearCreateTime() {
    
    createTime_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 7;
  private int status_;
  /**
   * <pre>
   *	发布状态
   * </pre>
   *
   * <code>int32 status = 7;</code>
   */
  public int getStatus() {
    return status_;
  }
  /**
   * <pre>
   *	发布状态
   * </pre>
   *
   * <code>int32 status = 7;</code>
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <pre>
   *	发布状态
   * </pre>
   *
   * <code>int32 status = 7;</code>
   */
  private  void clearStatus() {
    
    status_ = 0;
  }

  public static final int TEAMINFO_FIELD_NUMBER = 8;
  /**
   * Null means the field is absent; this is the only field with true presence, because a message
   * value cannot be judged empty by a zero test.
   */
  private TeamInfo teamInfo_;
  /**
   * <code>.markiproto.TeamInfo teamInfo = 8;</code>
   */
  public boolean hasTeamInfo() {
    // Reports presence by the null test alone, so a teamInfo explicitly set to the default
    // TeamInfo still counts as present and is written as an empty nested message.
    return teamInfo_ != null;
  }
  /**
   * <code>.markiproto.TeamInfo teamInfo = 8;</code>
   */
  public TeamInfo getTeamInfo() {
    // Falls back to the shared default TeamInfo so callers never receive null; use hasTeamInfo to
    // tell an unset field from an empty one.
    return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
  }
  /**
   * <code>.markiproto.TeamInfo teamInfo = 8;</code>
   */
  private void setTeamInfo(TeamInfo value) {
    // The getClass call throws on null, so clearing must go through clearTeamInfo rather than
    // setting null.
    value.getClass();
  teamInfo_ = value;
    
    }
  /**
   * <code>.markiproto.TeamInfo teamInfo = 8;</code>
   */
  private void setTeamInfo(
      TeamInfo.Builder builderForValue) {
    // Builds the given builder at this moment, so later changes to that builder do not reach this
    // message.
    teamInfo_ = builderForValue.build();
    
  }
  /**
   * <code>.markiproto.TeamInfo teamInfo = 8;</code>
   */
  private void mergeTeamInfo(TeamInfo value) {
    // When a real value is already held, the two are combined field by field with the incoming
    // value winning where it is set; for example, held teamInfo with one field set, merged with a
    // value setting only another field, keeps both. An absent or default value is simply replaced.
    if (teamInfo_ != null &&
        teamInfo_ != TeamInfo.getDefaultInstance()) {
      teamInfo_ =
        TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
    } else {
      teamInfo_ = value;
    }
    
  }
  /**
   * <code>.markiproto.TeamInfo teamInfo = 8;</code>
   */
  private  void clearTeamInfo() {  teamInfo_ = null;
    
  }

  public static final int MEDIAITEMS_FIELD_NUMBER = 9;
  /**
   * Starts as the shared immutable empty list; it must be copied by ensureMediaItemsIsMutable
   * before the first change, and MAKE_IMMUTABLE freezes it again when a message is built.
   */
  private Internal.ProtobufList<MediaItem> mediaItems_;
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  public List<MediaItem> getMediaItemsList() {
    // Returns the internal list itself, not a copy; on a built message it has been made immutable,
    // and the Builder wraps it in an unmodifiable view.
    return mediaItems_;
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  public List<? extends MediaItemOrBuilder> 
      getMediaItemsOrBuilderList() {
    return mediaItems_;
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  public int getMediaItemsCount() {
    return mediaItems_.size();
  }/**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  public MediaItem getMediaItems(int index) {
    // Index follows List rules: outside 0 to count minus 1 it throws IndexOutOfBoundsException.
    return mediaItems_.get(index);
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  public MediaItemOrBuilder getMediaItemsOrBuilder(
      int index) {
    return mediaItems_.get(index);
  }
  /**
   * Replaces a frozen list with a modifiable copy once; later calls see isModifiable true and
   * reuse the copy, so a run of adds costs one copy rather than one per add.
   */
  private void ensureMediaItemsIsMutable() {
    if (!mediaItems_.isModifiable()) {
      mediaItems_ =
          GeneratedMessageLite.mutableCopy(mediaItems_);
     }
  }

  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void setMediaItems(
      int index, MediaItem value) {
    value.getClass();
  ensureMediaItemsIsMutable();
    // Replaces the element in place; the list length does not change, and an index equal to the
    // size is out of range here, unlike addMediaItems with an index.
    mediaItems_.set(index, value);
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void setMediaItems(
      int index, MediaItem.Builder builderForValue) {
    ensureMediaItemsIsMutable();
    mediaItems_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void addMediaItems(MediaItem value) {
    value.getClass();
  ensureMediaItemsIsMutable();
    // Appends at the end, so encoding order follows insertion order and the list is written back
    // in that order.
    mediaItems_.add(value);
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void addMediaItems(
      int index, MediaItem value) {
    value.getClass();
  ensureMediaItemsIsMutable();
    // Inserts before the element at index and shifts later ones right; an index equal to the
    // current size appends.
    mediaItems_.add(index, value);
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void addMediaItems(
      MediaItem.Builder builderForValue) {
    ensureMediaItemsIsMutable();
    mediaItems_.add(builderForValue.build());
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void addMediaItems(
      int index, MediaItem.Builder builderForValue) {
    ensureMediaItemsIsMutable();
    mediaItems_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void addAllMediaItems(
      Iterable<? extends MediaItem> values) {
    ensureMediaItemsIsMutable();
    // Copies every element of values onto the end of the now-mutable list in iteration order.
    AbstractMessageLite.addAll(
        values, mediaItems_);
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private  void clearMediaItems() {
    // Swaps in the shared empty list rather than clearing in place, so the next add will make a
    // fresh mutable copy.
    mediaItems_ = emptyProtobufList();
  }
  /**
   * <pre>
   *	资源列表
   * </pre>
   *
   * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
   */
  private void removeMediaItems(int index) {
    ensureMediaItemsIsMutable();
    // Later elements shift left by one, so their indexes drop by one after the removal.
    mediaItems_.remove(index);
  }

  public static final int READCOUNT_FIELD_NUMBER = 10;
  /**
   * Like the other int32 fields, zero is not written and cannot be told apart from unset after a
   * round trip.
   */
  private int readCount_;
  /**
   * <pre>
   *	总阅读数
   * </pre>
   *
   * <code>int32 readCount = 10;</code>
   */
  public int getReadCount() {
    return readCount_;
  }
  /**
   * <pre>
   *	总阅读数
   * </pre>
   *
   * <code>int32 readCount = 10;</code>
   */
  private void setReadCount(int value) {
    
    readCount_ = value;
  }
  /**
   * <pre>
   *	总阅读数
   * </pre>
   *
   * <code>int32 readCount = 10;</code>
   */
  private  void clearReadCount() {
    
    readCount_ = 0;
  }

  public static final int UNREADCOUNT_FIELD_NUMBER = 11;
  private int unreadCount_;
  /**
   * <code>int32 unreadCount = 11;</code>
   */
  public int getUnreadCount() {
    return unreadCount_;
  }
  /**
   * <code>int32 unreadCount = 11;</code>
   */
  private void setUnreadCount(int value) {
    
    unreadCount_ = value;
  }
  /**
   * <code>int32 unreadCount = 11;</code>
   */
  private  void clearUnreadCount() {
    
    unreadCount_ = 0;
  }

  public static final int AVATARURL_FIELD_NUMBER = 12;
  /**
   * Same storage rules as nickname_: never null, stored as a String, encoded as UTF-8 on write.
   */
  private String avatarURL_;
  /**
   * <pre>
   *	用户头像
   * </pre>
   *
   * <code>string avatarURL = 12;</code>
   */
  public String getAvatarURL() {
    return avatarURL_;
  }
  /**
   * <pre>
   *	用户头像
   * </pre>
   *
   * <code>string avatarURL = 12;</code>
   */
  public ByteString
      getAvatarURLBytes() {
    return ByteString.copyFromUtf8(avatarURL_);
  }
  /**
   * <pre>
   *	用户头像
   * </pre>
   *
   * <code>string avatarURL = 12;</code>
   */
  private void setAvatarURL(
      String value) {
    value.getClass();
  
    avatarURL_ = value;
  }
  /**
   * <pre>
   *	用户头像
   * </pre>
   *
   * <code>string avatarURL = 12;</code>
   */
  private void setAvatarURLBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    avatarURL_ = value.toStringUtf8();
  }
  /**
   * <pre>
   *	用户头像
   * </pre>
   *
   * <code>string avatarURL = 12;</code>
   */
  private  void clearAvatarURL() {
    
    avatarURL_ = getDefaultInstance().getAvatarURL();
  }

  /**
   * Writes fields in ascending field-number order and skips default values, which is the proto3
   * rule for fields without presence; getSerializedSize must test the same conditions or the
   * precomputed size will not match the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    if (uid_ != 0L) {
      output.writeInt64(3, uid_);
    }
    // The emptiness test uses the raw field while the write uses the getter; both read the same
    // String, so the test and the write agree.
    if (!nickname_.isEmpty()) {
      output.writeString(4, getNickname());
    }
    if (!content_.isEmpty()) {
      output.writeString(5, getContent());
    }
    if (createTime_ != 0) {
      output.writeInt32(6, createTime_);
    }
    if (status_ != 0) {
      output.writeInt32(7, status_);
    }
    // A present teamInfo is written even if it is empty, giving a tag and a zero length.
    if (teamInfo_ != null) {
      output.writeMessage(8, getTeamInfo());
    }
    // Each element gets its own field-9 record with its own tag and length prefix, so an empty
    // list writes nothing and a list of three writes three records.
    for (int i = 0; i < mediaItems_.size(); i++) {
      output.writeMessage(9, mediaItems_.get(i));
    }
    if (readCount_ != 0) {
      output.writeInt32(10, readCount_);
    }
    if (unreadCount_ != 0) {
      output.writeInt32(11, unreadCount_);
    }
    if (!avatarURL_.isEmpty()) {
      output.writeString(12, getAvatarURL());
    }
  }

  @Override
  public int getSerializedSize() {
    // A cached value other than -1 is reused; this is sound because a built message no longer
    // changes, its Builder copying before any change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      // Size is one tag byte plus the varint of the value: id 1 costs 1+1 = 2 bytes, id 300 costs
      // 1+2 = 3, and a negative id costs 1+10 = 11.
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    if (uid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, uid_);
    }
    if (!nickname_.isEmpty()) {
      // Size is tag, length varint and UTF-8 bytes: nickname "abc" costs 1+1+3 = 5 bytes.
      size += CodedOutputStream
        .computeStringSize(4, getNickname());
    }
    if (!content_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getContent());
    }
    if (createTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, createTime_);
    }
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, status_);
    }
    if (teamInfo_ != null) {
      // Computes the nested message's own size and adds tag and length prefix; an empty TeamInfo
      // costs 2 bytes.
      size += CodedOutputStream
        .computeMessageSize(8, getTeamInfo());
    }
    for (int i = 0; i < mediaItems_.size(); i++) {
      // Adds one tag, one length prefix and one body per element, matching the per-element records
      // writeTo emits.
      size += CodedOutputStream
        .computeMessageSize(9, mediaItems_.get(i));
    }
    if (readCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, readCount_);
    }
    if (unreadCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, unreadCount_);
    }
    if (!avatarURL_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, getAvatarURL());
    }
    // Stores the total so later calls, including the one serialization makes before writing,
    // return at once.
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamAnnouncementInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse overload hands DEFAULT_INSTANCE to the base class as the template; the base
    // class makes a new mutable instance and fills it through MERGE_FROM_STREAM.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamAnnouncementInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAnnouncementInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamAnnouncementInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamAnnouncementInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamAnnouncementInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, which lets several
    // messages sit one after another in a stream; at end of stream it returns null rather than
    // throwing.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamAnnouncementInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamAnnouncementInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the frozen default, so all fields begin at zero, empty or absent.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamAnnouncementInfo prototype) {
    // Merges the prototype into a fresh builder, copying its set fields through the VISIT merge
    // path; zero and empty values in the prototype are left at the builder's defaults, which are
    // the same anyway.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.TeamAnnouncementInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TeamAnnouncementInfo, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.TeamAnnouncementInfo)
      TeamAnnouncementInfoOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamAnnouncementInfo.newBuilder()
    private Builder() {
      // Hands the default to the base builder, which keeps it as instance until the first change
      // triggers copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *	公告id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      // Getters read instance without copying, so reading never costs a copy.
      return instance.getId();
    }
    /**
     * <pre>
     *	公告id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite must run before the private setter: if build() has already handed out
      // instance, this swaps in a copy so the built message keeps its old value.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     *	公告id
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
     *统战组织ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <pre>
     *统战组织ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <pre>
     *统战组织ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <pre>
     *	用户id
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     */
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <pre>
     *	用户id
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <pre>
     *	用户id
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <pre>
     *	用户名
     * </pre>
     *
     * <code>string Nickname = 4;</code>
     */
    public String getNickname() {
      return instance.getNickname();
    }
    /**
     * <pre>
     *	用户名
     * </pre>
     *
     * <code>string Nickname = 4;</code>
     */
    public ByteString
        getNicknameBytes() {
      return instance.getNicknameBytes();
    }
    /**
     * <pre>
     *	用户名
     * </pre>
     *
     * <code>string Nickname = 4;</code>
     */
    public Builder setNickname(
        String value) {
      copyOnWrite();
      instance.setNickname(value);
      return this;
    }
    /**
     * <pre>
     *	用户名
     * </pre>
     *
     * <code>string Nickname = 4;</code>
     */
    public Builder setNicknameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNicknameBytes(value);
      return this;
    }
    /**
     * <pre>
     *	用户名
     * </pre>
     *
     * <code>string Nickname = 4;</code>
     */
    public Builder clearNickname() {
      copyOnWrite();
      instance.clearNickname();
      return this;
    }

    /**
     * <pre>
     *	内容
     * </pre>
     *
     * <code>string Content = 5;</code>
     */
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <pre>
     *	内容
     * </pre>
     *
     * <code>string Content = 5;</code>
     */
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <pre>
     *	内容
     * </pre>
     *
     * <code>string Content = 5;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <pre>
     *	内容
     * </pre>
     *
     * <code>string Content = 5;</code>
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }
    /**
     * <pre>
     *	内容
     * </pre>
     *
     * <code>string Content = 5;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }

    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int32 createTime = 6;</code>
     */
    public int getCreateTime() {
      return instance.getCreateTime();
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int32 createTime = 6;</code>
     */
    public Builder setCreateTime(int value) {
      copyOnWrite();
      instance.setCreateTime(value);
      return this;
    }
    /**
     * <pre>
     *创建时间
     * </pre>
     *
     * <code>int32 createTime = 6;</code>
     */
    public Builder clearCreateTime() {
      copyOnWrite();
      instance.clearCreateTime();
      return this;
    }

    /**
     * <pre>
     *	发布状态
     * </pre>
     *
     * <code>int32 status = 7;</code>
     */
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     *	发布状态
     * </pre>
     *
     * <code>int32 status = 7;</code>
     */
    public Builder setStatus(int value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     *	发布状态
     * </pre>
     *
     * <code>int32 status = 7;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>.markiproto.TeamInfo teamInfo = 8;</code>
     */
    public boolean hasTeamInfo() {
      return instance.hasTeamInfo();
    }
    /**
     * <code>.markiproto.TeamInfo teamInfo = 8;</code>
     */
    public TeamInfo getTeamInfo() {
      return instance.getTeamInfo();
    }
    /**
     * <code>.markiproto.TeamInfo teamInfo = 8;</code>
     */
    public Builder setTeamInfo(TeamInfo value) {
      copyOnWrite();
      // Null is rejected by the private setter after copyOnWrite has run, so a failed call can
      // still leave the builder holding a fresh copy.
      instance.setTeamInfo(value);
      return this;
      }
    /**
     * <code>.markiproto.TeamInfo teamInfo = 8;</code>
     */
    public Builder setTeamInfo(
        TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTeamInfo(builderForValue);
      return this;
    }
    /**
     * <code>.markiproto.TeamInfo teamInfo = 8;</code>
     */
    public Builder mergeTeamInfo(TeamInfo value) {
      copyOnWrite();
      // Delegates to the instance's merge, which combines with a real held value or else replaces
      // it.
      instance.mergeTeamInfo(value);
      return this;
    }
    /**
     * <code>.markiproto.TeamInfo teamInfo = 8;</code>
     */
    public Builder clearTeamInfo() {  copyOnWrite();
      instance.clearTeamInfo();
      return this;
    }

    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public List<MediaItem> getMediaItemsList() {
      // Wraps the instance list so callers cannot add to it directly and bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMediaItemsList());
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public int getMediaItemsCount() {
      return instance.getMediaItemsCount();
    }/**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public MediaItem getMediaItems(int index) {
      return instance.getMediaItems(index);
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder setMediaItems(
        int index, MediaItem value) {
      copyOnWrite();
      instance.setMediaItems(index, value);
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder setMediaItems(
        int index, MediaItem.Builder builderForValue) {
      copyOnWrite();
      instance.setMediaItems(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder addMediaItems(MediaItem value) {
      copyOnWrite();
      instance.addMediaItems(value);
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder addMediaItems(
        int index, MediaItem value) {
      copyOnWrite();
      instance.addMediaItems(index, value);
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder addMediaItems(
        MediaItem.Builder builderForValue) {
      copyOnWrite();
      instance.addMediaItems(builderForValue);
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder addMediaItems(
        int index, MediaItem.Builder builderForValue) {
      copyOnWrite();
      instance.addMediaItems(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder addAllMediaItems(
        Iterable<? extends MediaItem> values) {
      copyOnWrite();
      instance.addAllMediaItems(values);
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder clearMediaItems() {
      copyOnWrite();
      instance.clearMediaItems();
      return this;
    }
    /**
     * <pre>
     *	资源列表
     * </pre>
     *
     * <code>repeated .markiproto.MediaItem mediaItems = 9;</code>
     */
    public Builder removeMediaItems(int index) {
      copyOnWrite();
      instance.removeMediaItems(index);
      return this;
    }

    /**
     * <pre>
     *	总阅读数
     * </pre>
     *
     * <code>int32 readCount = 10;</code>
     */
    public int getReadCount() {
      return instance.getReadCount();
    }
    /**
     * <pre>
     *	总阅读数
     * </pre>
     *
     * <code>int32 readCount = 10;</code>
     */
    public Builder setReadCount(int value) {
      copyOnWrite();
      instance.setReadCount(value);
      return this;
    }
    /**
     * <pre>
     *	总阅读数
     * </pre>
     *
     * <code>int32 readCount = 10;</code>
     */
    public Builder clearReadCount() {
      copyOnWrite();
      instance.clearReadCount();
      return this;
    }

    /**
     * <code>int32 unreadCount = 11;</code>
     */
    public int getUnreadCount() {
      return instance.getUnreadCount();
    }
    /**
     * <code>int32 unreadCount = 11;</code>
     */
    public Builder setUnreadCount(int value) {
      copyOnWrite();
      instance.setUnreadCount(value);
      return this;
    }
    /**
     * <code>int32 unreadCount = 11;</code>
     */
    public Builder clearUnreadCount() {
      copyOnWrite();
      instance.clearUnreadCount();
      return this;
    }

    /**
     * <pre>
     *	用户头像
     * </pre>
     *
     * <code>string avatarURL = 12;</code>
     */
    public String getAvatarURL() {
      return instance.getAvatarURL();
    }
    /**
     * <pre>
     *	用户头像
     * </pre>
     *
     * <code>string avatarURL = 12;</code>
     */
    public ByteString
        getAvatarURLBytes() {
      return instance.getAvatarURLBytes();
    }
    /**
     * <pre>
     *	用户头像
     * </pre>
     *
     * <code>string avatarURL = 12;</code>
     */
    public Builder setAvatarURL(
        String value) {
      copyOnWrite();
      instance.setAvatarURL(value);
      return this;
    }
    /**
     * <pre>
     *	用户头像
     * </pre>
     *
     * <code>string avatarURL = 12;</code>
     */
    public Builder setAvatarURLBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAvatarURLBytes(value);
      return this;
    }
    /**
     * <pre>
     *	用户头像
     * </pre>
     *
     * <code>string avatarURL = 12;</code>
     */
    public Builder clearAvatarURL() {
      copyOnWrite();
      instance.clearAvatarURL();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.TeamAnnouncementInfo)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a fresh instance with empty defaults; the builder's copyOnWrite starts from one
        // of these and merges the old values in.
        return new TeamAnnouncementInfo();
      }
      case IS_INITIALIZED: {
        // Any non-null result means the message is initialized; no field here is required, so the
        // answer never depends on content.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, as the other fields are primitives, Strings or
        // already-built messages.
        mediaItems_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides per field which value to keep, each call receiving a set flag and a
        // value for both sides; the flags mirror writeTo's tests so "set" means non-zero or
        // non-empty.
        Visitor visitor = (Visitor) arg0;
        TeamAnnouncementInfo other = (TeamAnnouncementInfo) arg1;
        // Under merge, a set value in other wins: this id 5 with other id 0 stays 5, with other id
        // 7 becomes 7.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        uid_ = visitor.visitLong(uid_ != 0L, uid_,
            other.uid_ != 0L, other.uid_);
        nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
            !other.nickname_.isEmpty(), other.nickname_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        createTime_ = visitor.visitInt(createTime_ != 0, createTime_,
            other.createTime_ != 0, other.createTime_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        // Messages are combined rather than replaced, so nested fields set on either side survive.
        teamInfo_ = (TeamInfo) visitor.visitMessage(teamInfo_, other.teamInfo_);
        // For merge, repeated fields join: this list of two plus other's list of three gives five,
        // this list's items first.
        mediaItems_= visitor.visitList(mediaItems_, other.mediaItems_);
        readCount_ = visitor.visitInt(readCount_ != 0, readCount_,
            other.readCount_ != 0, other.readCount_);
        unreadCount_ = visitor.visitInt(unreadCount_ != 0, unreadCount_,
            other.unreadCount_ != 0, other.unreadCount_);
        avatarURL_ = visitor.visitString(!avatarURL_.isEmpty(), avatarURL_,
            !other.avatarURL_.isEmpty(), other.avatarURL_);
        // The bit OR happens only on a real merge; other visitors leave bitField0_ unchanged.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads one tag per pass until end of input or a tag that ends a group; fields may come in
        // any order and any number of times.
        while (!done) {
          try {
            // A tag is the field number shifted left three bits, OR'd with the wire type; readTag
            // returns 0 at the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 8 is field 1 with wire type 0 (varint): 1 shifted by 3 gives 8. Scalars read again
              // later overwrite, so the last value in the input wins.
              case 8: {

                id_ = input.readInt64();
                break;
              }
              case 16: {

                teamID_ = input.readInt64();
                break;
              }
              case 24: {

                uid_ = input.readInt64();
                break;
              }
              // 34 is field 4 with wire type 2 (length-delimited): 32 plus 2. The read rejects
              // invalid UTF-8, matching the check in setNicknameBytes.
              case 34: {
                String s = input.readStringRequireUtf8();

                nickname_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                content_ = s;
                break;
              }
              case 48: {

                createTime_ = input.readInt32();
                break;
              }
              case 56: {

                status_ = input.readInt32();
                break;
              }
              // 66 is field 8 as a length-delimited record; a second occurrence in the same input
              // merges into the first rather than replacing it.
              case 66: {
                TeamInfo.Builder subBuilder = null;
                if (teamInfo_ != null) {
                  subBuilder = teamInfo_.toBuilder();
                }
                // Parses the nested bytes into a new TeamInfo; if one was already held, the saved
                // builder merges the new one over it just below.
                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(teamInfo_);
                  teamInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 74: {
                // Copies a frozen list before the first add, the same step
                // ensureMediaItemsIsMutable takes; each field-9 record appends one item.
                if (!mediaItems_.isModifiable()) {
                  mediaItems_ =
                      GeneratedMessageLite.mutableCopy(mediaItems_);
                }
                mediaItems_.add(
                    input.readMessage(MediaItem.parser(), extensionRegistry));
                break;
              }
              case 80: {

                readCount_ = input.readInt32();
                break;
              }
              case 88: {

                unreadCount_ = input.readInt32();
                break;
              }
              case 98: {
                String s = input.readStringRequireUtf8();

                avatarURL_ = s;
                break;
              }
              default: {
                // Unknown tags are read past and dropped, so fields this type does not know do not
                // survive a parse and re-encode; false means an end-group tag, which stops the
                // loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors travel wrapped in
            // RuntimeException, the cause carrying this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException first so callers always see
            // the protobuf exception type as the cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // The stream case has no break, so after the loop ends it falls into this case and returns
      // DEFAULT_INSTANCE; the parsed data is in this instance, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the volatile read skips locking once the parser exists, and the
        // second check inside the lock stops two threads from each storing their own.
        if (PARSER == null) {    synchronized (TeamAnnouncementInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<TeamAnnouncementInfo>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any operation none of the cases handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.TeamAnnouncementInfo)
  private static final TeamAnnouncementInfo DEFAULT_INSTANCE;
  static {
    // Built with the private constructor, so every field holds its zero, empty or absent default.
    DEFAULT_INSTANCE = new TeamAnnouncementInfo();
    // Freezing runs MAKE_IMMUTABLE on the shared list, so code that starts from the default must
    // copy before adding.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamAnnouncementInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so a parser stored by one thread is seen whole by others in the unlocked read in
   * GET_PARSER.
   */
  private static volatile Parser<TeamAnnouncementInfo> PARSER;

  public static Parser<TeamAnnouncementInfo> parser() {
    // Goes through the base class, which ends in the GET_PARSER case and so shares the single
    // lazily made parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
