/*
 * Holds one notification as an immutable protobuf-lite message with 21 fields, and converts it to
 * and from the protobuf wire format. The private mutators change a message instance directly. The
 * nested Builder calls them on the instance it holds, always after copyOnWrite, so outside code
 * changes values only through newBuilder, the setters and a final build. writeTo and
 * getSerializedSize walk the fields in ascending number and skip scalars that are zero or empty
 * and sub-messages that are null; dynamicMethod answers the runtime's requests for new instances,
 * builders, field-wise merges, stream parsing and the shared parser. DEFAULT_INSTANCE is frozen in
 * the static block and is the template that builders and parsers start from.
 */
package com.ai.marki.protobuf;

import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.ai.marki.protobuf.Notification}
 */
public final class Notification extends
        com.google.protobuf.GeneratedMessageLite<
                Notification, Notification.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.Notification)
        NotificationOrBuilder {
  /**
   * Every string field starts as "" and the repeated field as an empty list, so getters, writeTo
   * and getSerializedSize can call isEmpty and size without null checks. Numeric and enum fields
   * keep Java's zero, and sub-message fields stay null, which the hasX methods read as absent. The
   * constructor is private; in this class it is called only by NEW_MUTABLE_INSTANCE and by the
   * static block.
   */
  private Notification() {
    username_ = "";
    userIcon_ = "";
    userPhoneNumber_ = "";
    content_ = "";
    mentionedUsers_ = emptyProtobufList();
    organizationName_ = "";
    expand_ = "";
  }
  /**
   * Read and written only in the VISIT branch of dynamicMethod, where a merge ORs the other
   * message's bits into it; no accessor here sets a bit.
   */
  private int bitField0_;
  /**
   * These constants repeat the numbers that writeTo, getSerializedSize and the MERGE_FROM_STREAM
   * tags hard-code, so changing one here alone does not change what goes on the wire.
   */
  public static final int NOTICEID_FIELD_NUMBER = 1;
  /**
   * A scalar field has no presence flag: 0 means unset, writeTo leaves it out, and a receiver
   * reads it back as 0, so a notice id of 0 cannot be told apart from no id at all.
   */
  private long noticeID_;
  /**
   * <pre>
   *通知id
   * </pre>
   *
   * <code>int64 noticeID = 1;</code>
   */
  @Override
  public long getNoticeID() {
    return noticeID_;
  }
  /**
   * <pre>
   *通知id
   * </pre>
   *
   * <code>int64 noticeID = 1;</code>
   */
  private void setNoticeID(long value) {

    // Reached from outside only through Builder.setNoticeID, which calls copyOnWrite first, so a
    // message already handed out by build() keeps its value.
    noticeID_ = value;
  }
  /**
   * <pre>
   *通知id
   * </pre>
   *
   * <code>int64 noticeID = 1;</code>
   */
  private void clearNoticeID() {

    // Once the field equals 0L again, writeTo and getSerializedSize stop counting it.
    noticeID_ = 0L;
  }

  /**
   * type_ holds the raw enum number rather than a NotificationType constant, so a number this
   * build does not know survives a parse and a later writeTo unchanged.
   */
  public static final int TYPE_FIELD_NUMBER = 2;
  private int type_;
  /**
   * <pre>
   *通知类型
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
   */
  @Override
  public int getTypeValue() {
    // Returns the number exactly as stored, e.g. 99 even when no NotificationType constant has
    // that number; use this when the raw value must be passed on.
    return type_;
  }
  /**
   * <pre>
   *通知类型
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
   */
  @Override
  public NotificationType getType() {
    // forNumber yields null for a number with no constant, and the ternary turns that into
    // UNRECOGNIZED, so this getter never returns null.
    NotificationType result = NotificationType.forNumber(type_);
    return result == null ? NotificationType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *通知类型
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
   */
  private void setTypeValue(int value) {
    // No range check: any int is stored, including one that getType will later report as
    // UNRECOGNIZED.
    type_ = value;
  }
  /**
   * <pre>
   *通知类型
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
   */
  private void setType(NotificationType value) {
    // getClass() serves as the null check; a null argument throws NullPointerException here,
    // before type_ is touched.
    value.getClass();
    type_ = value.getNumber();

  }
  /**
   * <pre>
   *通知类型
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
   */
  private void clearType() {

    // 0 is also the value that the VISIT merge treats as unset for this field.
    type_ = 0;
  }

  public static final int TEAMINFO_FIELD_NUMBER = 3;
  /**
   * Presence is tracked by null: the constructor leaves this null, and hasTeamInfo, writeTo and
   * getSerializedSize all test for null rather than for an empty message.
   */
  private TeamInfo teamInfo_;
  /**
   * <pre>
   *组信息通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
   */
  @Override
  public boolean hasTeamInfo() {
    // True for any stored message, even an empty one; after
    // setTeamInfo(TeamInfo.getDefaultInstance()) this returns true and writeTo emits field 3 with
    // a zero length, two bytes in all.
    return teamInfo_ != null;
  }
  /**
   * <pre>
   *组信息通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
   */
  @Override
  public TeamInfo getTeamInfo() {
    // Never returns null: an absent field reads as TeamInfo's default instance, so only
    // hasTeamInfo tells absent from empty.
    return teamInfo_ == null ? TeamInfo.getDefaultInstance() : teamInfo_;
  }
  /**
   * <pre>
   *组信息通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
   */
  private void setTeamInfo(TeamInfo value) {
    // Null is rejected before the assignment; the message object itself is stored, not rebuilt.
    value.getClass();
    teamInfo_ = value;

  }
  /**
   * <pre>
   *组信息通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
   */
  private void setTeamInfo(
          TeamInfo.Builder builderForValue) {
    // The builder is built at this point and the result is stored; the builder argument itself is
    // not kept.
    teamInfo_ = builderForValue.build();

  }
  /**
   * <pre>
   *组信息通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
   */
  private void mergeTeamInfo(TeamInfo value) {
    // If a TeamInfo other than the shared default is already stored, the argument's fields are
    // merged onto a builder of the stored one and buildPartial produces the result without an
    // initialization check.
    if (teamInfo_ != null &&
            teamInfo_ != TeamInfo.getDefaultInstance()) {
      teamInfo_ =
              TeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
    } else {
      // With nothing stored, or only the default instance (compared by identity), the argument
      // replaces the field outright.
      teamInfo_ = value;
    }

  }
  /**
   * <pre>
   *组信息通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
   */
  private void clearTeamInfo() {
    // Back to null, so hasTeamInfo turns false and field 3 is no longer written.
    teamInfo_ = null;

  }

  public static final int COMMENT_FIELD_NUMBER = 4;
  /**
   * Same null-for-absent scheme as teamInfo_; writeTo emits field 4 whenever this is non-null.
   */
  private CommentWrap comment_;
  /**
   * <pre>
   *评论通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
   */
  @Override
  public boolean hasComment() {
    return comment_ != null;
  }
  /**
   * <pre>
   *评论通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
   */
  @Override
  public CommentWrap getComment() {
    // Falls back to CommentWrap's default instance, so reading a missing comment gives empty
    // values instead of a NullPointerException.
    return comment_ == null ? CommentWrap.getDefaultInstance() : comment_;
  }
  /**
   * <pre>
   *评论通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
   */
  private void setComment(CommentWrap value) {
    // Throws NullPointerException for null; clearComment is the way to remove the field.
    value.getClass();
    comment_ = value;

  }
  /**
   * <pre>
   *评论通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
   */
  private void setComment(
          CommentWrap.Builder builderForValue) {
    comment_ = builderForValue.build();

  }
  /**
   * <pre>
   *评论通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
   */
  private void mergeComment(CommentWrap value) {
    // Example: with a comment already stored, merging a second one keeps the stored values for
    // fields the second leaves unset and takes the second's values for fields it sets.
    if (comment_ != null &&
            comment_ != CommentWrap.getDefaultInstance()) {
      comment_ =
              CommentWrap.newBuilder(comment_).mergeFrom(value).buildPartial();
    } else {
      comment_ = value;
    }

  }
  /**
   * <pre>
   *评论通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
   */
  private void clearComment() {
    // Clearing drops the whole sub-message; no per-field state is kept.
    comment_ = null;

  }

  public static final int UID_FIELD_NUMBER = 5;
  /**
   * Zero means unset here too; writeTo skips uid_ when it is 0L.
   */
  private long uid_;
  /**
   * <code>int64 uid = 5;</code>
   */
  @Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>int64 uid = 5;</code>
   */
  private void setUid(long value) {

    // Any long is accepted; negative values are legal but cost ten varint bytes on the wire.
    uid_ = value;
  }
  /**
   * <code>int64 uid = 5;</code>
   */
  private void clearUid() {

    uid_ = 0L;
  }

  public static final int USERNAME_FIELD_NUMBER = 6;
  /**
   * Never null: the constructor sets "", both setters reject null, and parsing assigns only the
   * result of readStringRequireUtf8.
   */
  private String username_;
  /**
   * <code>string username = 6;</code>
   */
  @Override
  public String getUsername() {
    return username_;
  }
  /**
   * <code>string username = 6;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    // Builds a new ByteString from the UTF-8 encoding on every call; for example "é" yields two
    // bytes, so callers that loop should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }
  /**
   * <code>string username = 6;</code>
   */
  private void setUsername(
      String value) {
    // Null is rejected before assignment, which keeps the never-null rule that writeTo's isEmpty
    // check depends on.
    value.getClass();

    username_ = value;
  }
  /**
   * <code>string username = 6;</code>
   */
  private void clearUsername() {

    // The default instance's username is "" because the constructor set it, so this empties the
    // field and writeTo stops emitting field 6.
    username_ = getDefaultInstance().getUsername();
  }
  /**
   * <code>string username = 6;</code>
   */
  private void setUsernameBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 make checkByteStringIsUtf8 throw before the field changes, so
    // the string and byte setters accept the same set of texts.
    checkByteStringIsUtf8(value);
    // The bytes are decoded once here; the field always holds a String, and getUsernameBytes
    // re-encodes on demand.
    username_ = value.toStringUtf8();

  }

  public static final int USERICON_FIELD_NUMBER = 7;
  /**
   * Follows the same rules as username_: never null, "" means unset, stored as a String.
   */
  private String userIcon_;
  /**
   * <code>string userIcon = 7;</code>
   */
  @Override
  public String getUserIcon() {
    return userIcon_;
  }
  /**
   * <code>string userIcon = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUserIconBytes() {
    // Like the other byte getters, this encodes afresh on each call rather than returning a stored
    // array.
    return com.google.protobuf.ByteString.copyFromUtf8(userIcon_);
  }
  /**
   * <code>string userIcon = 7;</code>
   */
  private void setUserIcon(
      String value) {
    // A null icon throws; to remove the value use clearUserIcon, which resets it to "".
    value.getClass();

    userIcon_ = value;
  }
  /**
   * <code>string userIcon = 7;</code>
   */
  private void clearUserIcon() {

    // Resets to "", the value the constructor gave the default instance.
    userIcon_ = getDefaultInstance().getUserIcon();
  }
  /**
   * <code>string userIcon = 7;</code>
   */
  private void setUserIconBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    // Invalid UTF-8 is rejected here so a later writeTo never has to encode a malformed string.
    checkByteStringIsUtf8(value);
    userIcon_ = value.toStringUtf8();

  }

  public static final int USERPHONENUMBER_FIELD_NUMBER = 8;
  /**
   * Stored as free text; nothing in this class validates its format.
   */
  private String userPhoneNumber_;
  /**
   * <code>string userPhoneNumber = 8;</code>
   */
  @Override
  public String getUserPhoneNumber() {
    return userPhoneNumber_;
  }
  /**
   * <code>string userPhoneNumber = 8;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getUserPhoneNumberBytes() {
    // Each call returns a fresh ByteString encoded from the stored String.
    return com.google.protobuf.ByteString.copyFromUtf8(userPhoneNumber_);
  }
  /**
   * <code>string userPhoneNumber = 8;</code>
   */
  private void setUserPhoneNumber(
      String value) {
    // Rejects null before storing, like every string setter in this class.
    value.getClass();

    userPhoneNumber_ = value;
  }
  /**
   * <code>string userPhoneNumber = 8;</code>
   */
  private void clearUserPhoneNumber() {

    // Empty again, so field 8 is skipped by writeTo and getSerializedSize.
    userPhoneNumber_ = getDefaultInstance().getUserPhoneNumber();
  }
  /**
   * <code>string userPhoneNumber = 8;</code>
   */
  private void setUserPhoneNumberBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    // Throws for bytes that are not valid UTF-8 and leaves the old value in place.
    checkByteStringIsUtf8(value);
    userPhoneNumber_ = value.toStringUtf8();

  }

  public static final int POSTTIME_FIELD_NUMBER = 9;
  /**
   * An int32 on the wire; a negative value is sign-extended to a ten-byte varint, so -1 costs
   * eleven bytes with its tag.
   */
  private int postTime_;
  /**
   * <pre>
   *发布时间戳
   * </pre>
   *
   * <code>int32 postTime = 9;</code>
   */
  @Override
  public int getPostTime() {
    return postTime_;
  }
  /**
   * <pre>
   *发布时间戳
   * </pre>
   *
   * <code>int32 postTime = 9;</code>
   */
  private void setPostTime(int value) {

    // No range check: any int, including negatives, is stored as given.
    postTime_ = value;
  }
  /**
   * <pre>
   *发布时间戳
   * </pre>
   *
   * <code>int32 postTime = 9;</code>
   */
  private void clearPostTime() {

    // 0 marks the field unset, so writeTo omits it.
    postTime_ = 0;
  }

  public static final int CONTENT_FIELD_NUMBER = 10;
  /**
   * Same string rules as the other text fields: never null and "" means unset.
   */
  private String content_;
  /**
   * <code>string content = 10;</code>
   */
  @Override
  public String getContent() {
    return content_;
  }
  /**
   * <code>string content = 10;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getContentBytes() {
    // Encodes the current content each time it is called.
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 10;</code>
   */
  private void setContent(
      String value) {
    // Null throws NullPointerException; an empty string is accepted and reads back as unset.
    value.getClass();

    content_ = value;
  }
  /**
   * <code>string content = 10;</code>
   */
  private void clearContent() {

    // Resets to "", read from the default instance.
    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 10;</code>
   */
  private void setContentBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    // The check runs before the assignment, so a failed call leaves content_ unchanged.
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static final int USERROLE_FIELD_NUMBER = 11;
  /**
   * Holds the raw ETeamMemberType number, like type_, so values unknown to this build survive
   * parsing and re-serialization.
   */
  private int userRole_;
  /**
   * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
   */
  @Override
  public int getUserRoleValue() {
    return userRole_;
  }
  /**
   * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
   */
  @Override
  public ETeamMemberType getUserRole() {
    // An unmapped number comes back as UNRECOGNIZED, never null; getUserRoleValue still gives the
    // exact number.
    ETeamMemberType result = ETeamMemberType.forNumber(userRole_);
    return result == null ? ETeamMemberType.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
   */
  private void setUserRoleValue(int value) {
    // Stores any int without checking it against ETeamMemberType.
    userRole_ = value;
  }
  /**
   * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
   */
  private void setUserRole(ETeamMemberType value) {
    // Null throws here; otherwise the constant's number is stored, not the constant.
    value.getClass();
    userRole_ = value.getNumber();

  }
  /**
   * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
   */
  private void clearUserRole() {

    // Resets to 0, which VISIT treats as unset.
    userRole_ = 0;
  }

  public static final int MEMBERUID_FIELD_NUMBER = 12;
  /**
   * Zero means unset; writeTo leaves it out.
   */
  private long memberUid_;
  /**
   * <code>int64 memberUid = 12;</code>
   */
  @Override
  public long getMemberUid() {
    return memberUid_;
  }
  /**
   * <code>int64 memberUid = 12;</code>
   */
  private void setMemberUid(long value) {

    // Any long is accepted as is.
    memberUid_ = value;
  }
  /**
   * <code>int64 memberUid = 12;</code>
   */
  private void clearMemberUid() {

    memberUid_ = 0L;
  }

  public static final int FAVORWRAP_FIELD_NUMBER = 13;
  /**
   * Absent while null; getFavorWrap then returns FavorWrap's default instance instead of null.
   */
  private FavorWrap favorWrap_;
  /**
   * <pre>
   *点赞通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
   */
  @Override
  public boolean hasFavorWrap() {
    // Reports presence, not content: an empty FavorWrap that was set explicitly still counts as
    // present.
    return favorWrap_ != null;
  }
  /**
   * <pre>
   *点赞通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
   */
  @Override
  public FavorWrap getFavorWrap() {
    // Returning the default instance for a missing value lets callers chain getters without null
    // checks.
    return favorWrap_ == null ? FavorWrap.getDefaultInstance() : favorWrap_;
  }
  /**
   * <pre>
   *点赞通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
   */
  private void setFavorWrap(FavorWrap value) {
    value.getClass();
    // The argument is stored by reference after the null check.
    favorWrap_ = value;

  }
  /**
   * <pre>
   *点赞通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
   */
  private void setFavorWrap(
          FavorWrap.Builder builderForValue) {
    // Stores the result of build(), taken at the time of this call.
    favorWrap_ = builderForValue.build();

  }
  /**
   * <pre>
   *点赞通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
   */
  private void mergeFavorWrap(FavorWrap value) {
    // Merges field by field only when a real, non-default FavorWrap is already stored; otherwise
    // the argument is taken as is.
    if (favorWrap_ != null &&
            favorWrap_ != FavorWrap.getDefaultInstance()) {
      favorWrap_ =
              FavorWrap.newBuilder(favorWrap_).mergeFrom(value).buildPartial();
    } else {
      favorWrap_ = value;
    }

  }
  /**
   * <pre>
   *点赞通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
   */
  private void clearFavorWrap() {
    // Setting null makes the field absent again and removes it from the output.
    favorWrap_ = null;

  }

  public static final int MENTIONEDUSERS_FIELD_NUMBER = 14;
  /**
   * The list is either frozen (after makeImmutable) or modifiable; every mutator goes through
   * ensureMentionedUsersIsMutable so a frozen list is copied instead of changed.
   */
  private com.google.protobuf.Internal.ProtobufList<UserBase> mentionedUsers_;

  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  @Override
  public List<UserBase> getMentionedUsersList() {
    // Returns the internal list itself, not a copy; for a frozen message it is immutable, and an
    // attempt to modify it throws.
    return mentionedUsers_;
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  public List<? extends UserBaseOrBuilder>
      getMentionedUsersOrBuilderList() {
    // The same list object, typed as a list of UserBaseOrBuilder for the read-only interface.
    return mentionedUsers_;
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  @Override
  public int getMentionedUsersCount() {
    // An empty list gives 0, and writeTo then emits no field-14 records.
    return mentionedUsers_.size();
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  @Override
  public UserBase getMentionedUsers(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
    return mentionedUsers_.get(index);
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  public UserBaseOrBuilder getMentionedUsersOrBuilder(
      int index) {
    // Same element as getMentionedUsers(index), seen through the read-only interface.
    return mentionedUsers_.get(index);
  }
  private void ensureMentionedUsersIsMutable() {
    // The field is read once into tmp, so the check and the copy see the same list.
    com.google.protobuf.Internal.ProtobufList<UserBase> tmp = mentionedUsers_;
    // A frozen list cannot be changed, so it is replaced by a modifiable copy with the same
    // elements; the frozen list, which may still be referenced elsewhere, stays untouched.
    if (!tmp.isModifiable()) {
      mentionedUsers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void setMentionedUsers(
      int index, UserBase value) {
    // The null check runs before the list is made mutable, so a rejected call leaves the field
    // exactly as it was.
    value.getClass();
    ensureMentionedUsersIsMutable();
    // set replaces an existing element; the index must be within the current size.
    mentionedUsers_.set(index, value);
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void setMentionedUsers(
      int index, UserBase.Builder builderForValue) {
    ensureMentionedUsersIsMutable();
    // The builder is built here and the result is stored; the builder is not kept in the list.
    mentionedUsers_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void addMentionedUsers(UserBase value) {
    value.getClass();
    ensureMentionedUsersIsMutable();
    // Appends at the end; writeTo emits the elements in this list order.
    mentionedUsers_.add(value);
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void addMentionedUsers(
      int index, UserBase value) {
    value.getClass();
    ensureMentionedUsersIsMutable();
    // The index may be 0 to size; with two elements, index 2 appends and index 0 inserts at the
    // front.
    mentionedUsers_.add(index, value);
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void addMentionedUsers(
      UserBase.Builder builderForValue) {
    ensureMentionedUsersIsMutable();
    // Appends the built message, not the builder.
    mentionedUsers_.add(builderForValue.build());
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void addMentionedUsers(
      int index, UserBase.Builder builderForValue) {
    ensureMentionedUsersIsMutable();
    // Inserts the built message at the index, shifting later elements right.
    mentionedUsers_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void addAllMentionedUsers(
      Iterable<? extends UserBase> values) {
    // Made mutable first because addAll writes into mentionedUsers_ directly.
    ensureMentionedUsersIsMutable();
    // Appends the values in iteration order after the existing elements.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, mentionedUsers_);
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void clearMentionedUsers() {
    // Swaps in a new empty list instead of clearing in place, so a frozen list that others may
    // still hold is not altered.
    mentionedUsers_ = emptyProtobufList();
  }
  /**
   * <pre>
   *文内容中的@人信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
   */
  private void removeMentionedUsers(int index) {
    ensureMentionedUsersIsMutable();
    // Later elements shift left by one; an out-of-range index throws.
    mentionedUsers_.remove(index);
  }

  public static final int TEAMANNOUNCEMENT_FIELD_NUMBER = 15;
  /**
   * Null while absent, like the other sub-message fields; field 15 is written only when this is
   * non-null.
   */
  private TeamAnnouncementInfo teamAnnouncement_;
  /**
   * <pre>
   *组公告
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
   */
  @Override
  public boolean hasTeamAnnouncement() {
    return teamAnnouncement_ != null;
  }
  /**
   * <pre>
   *组公告
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
   */
  @Override
  public TeamAnnouncementInfo getTeamAnnouncement() {
    // Missing values read as TeamAnnouncementInfo's default instance.
    return teamAnnouncement_ == null ? TeamAnnouncementInfo.getDefaultInstance() : teamAnnouncement_;
  }
  /**
   * <pre>
   *组公告
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
   */
  private void setTeamAnnouncement(TeamAnnouncementInfo value) {
    value.getClass();
    // Stored after the null check; no merge with a previous value takes place.
    teamAnnouncement_ = value;

  }
  /**
   * <pre>
   *组公告
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
   */
  private void setTeamAnnouncement(
          TeamAnnouncementInfo.Builder builderForValue) {
    // build() is called on the given builder now, and its result replaces any stored announcement.
    teamAnnouncement_ = builderForValue.build();

  }
  /**
   * <pre>
   *组公告
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
   */
  private void mergeTeamAnnouncement(TeamAnnouncementInfo value) {
    // A stored non-default announcement absorbs the argument's set fields; otherwise the argument
    // replaces it.
    if (teamAnnouncement_ != null &&
            teamAnnouncement_ != TeamAnnouncementInfo.getDefaultInstance()) {
      teamAnnouncement_ =
              TeamAnnouncementInfo.newBuilder(teamAnnouncement_).mergeFrom(value).buildPartial();
    } else {
      teamAnnouncement_ = value;
    }

  }
  /**
   * <pre>
   *组公告
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
   */
  private void clearTeamAnnouncement() {
    // The announcement becomes absent and hasTeamAnnouncement returns false.
    teamAnnouncement_ = null;

  }

  public static final int LEAVEINFO_FIELD_NUMBER = 16;
  /**
   * Same absent-means-null rule; field 16's tag needs two bytes on the wire.
   */
  private LeaveInfo leaveInfo_;
  /**
   * <pre>
   *退组
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
   */
  @Override
  public boolean hasLeaveInfo() {
    return leaveInfo_ != null;
  }
  /**
   * <pre>
   *退组
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
   */
  @Override
  public LeaveInfo getLeaveInfo() {
    // Never null; callers check hasLeaveInfo to tell a missing value from an empty one.
    return leaveInfo_ == null ? LeaveInfo.getDefaultInstance() : leaveInfo_;
  }
  /**
   * <pre>
   *退组
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
   */
  private void setLeaveInfo(LeaveInfo value) {
    value.getClass();
    // Replaces any previous value entirely, unlike mergeLeaveInfo.
    leaveInfo_ = value;

  }
  /**
   * <pre>
   *退组
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
   */
  private void setLeaveInfo(
          LeaveInfo.Builder builderForValue) {
    // Stores a built message; later edits to builderForValue do not reach this field.
    leaveInfo_ = builderForValue.build();

  }
  /**
   * <pre>
   *退组
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
   */
  private void mergeLeaveInfo(LeaveInfo value) {
    // Identity comparison with the default instance decides between a merge and a plain
    // replacement.
    if (leaveInfo_ != null &&
            leaveInfo_ != LeaveInfo.getDefaultInstance()) {
      leaveInfo_ =
              LeaveInfo.newBuilder(leaveInfo_).mergeFrom(value).buildPartial();
    } else {
      leaveInfo_ = value;
    }

  }
  /**
   * <pre>
   *退组
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
   */
  private void clearLeaveInfo() {
    // Removes field 16 from what writeTo and getSerializedSize emit.
    leaveInfo_ = null;

  }

  public static final int WORKORDERINFO_FIELD_NUMBER = 17;
  /**
   * Absent while null; getWorkOrderInfo then returns WorkOrderNotificationInfo's default instance.
   */
  private WorkOrderNotificationInfo workOrderInfo_;
  /**
   * <pre>
   *工单通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
   */
  @Override
  public boolean hasWorkOrderInfo() {
    return workOrderInfo_ != null;
  }
  /**
   * <pre>
   *工单通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
   */
  @Override
  public WorkOrderNotificationInfo getWorkOrderInfo() {
    // The fallback keeps reads null-free, so presence must be asked with hasWorkOrderInfo.
    return workOrderInfo_ == null ? WorkOrderNotificationInfo.getDefaultInstance() : workOrderInfo_;
  }
  /**
   * <pre>
   *工单通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
   */
  private void setWorkOrderInfo(WorkOrderNotificationInfo value) {
    value.getClass();
    // Null throws before the field changes.
    workOrderInfo_ = value;

  }
  /**
   * <pre>
   *工单通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
   */
  private void setWorkOrderInfo(
          WorkOrderNotificationInfo.Builder builderForValue) {
    // The built result is what is stored.
    workOrderInfo_ = builderForValue.build();

  }
  /**
   * <pre>
   *工单通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
   */
  private void mergeWorkOrderInfo(WorkOrderNotificationInfo value) {
    // Example: if the stored value sets field A and the argument sets field B, the result has
    // both; if both set A, the argument's A wins.
    if (workOrderInfo_ != null &&
            workOrderInfo_ != WorkOrderNotificationInfo.getDefaultInstance()) {
      workOrderInfo_ =
              WorkOrderNotificationInfo.newBuilder(workOrderInfo_).mergeFrom(value).buildPartial();
    } else {
      workOrderInfo_ = value;
    }

  }
  /**
   * <pre>
   *工单通知
   * </pre>
   *
   * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
   */
  private void clearWorkOrderInfo() {
    // Null again, so field 17 is no longer present.
    workOrderInfo_ = null;

  }

  public static final int ORGANIZATIONID_FIELD_NUMBER = 18;
  /**
   * Zero means unset and is not written; field 18's tag takes two bytes.
   */
  private long organizationID_;
  /**
   * <pre>
   *企业id
   * </pre>
   *
   * <code>int64 organizationID = 18;</code>
   */
  @Override
  public long getOrganizationID() {
    return organizationID_;
  }
  /**
   * <pre>
   *企业id
   * </pre>
   *
   * <code>int64 organizationID = 18;</code>
   */
  private void setOrganizationID(long value) {

    // Any long is stored without a check.
    organizationID_ = value;
  }
  /**
   * <pre>
   *企业id
   * </pre>
   *
   * <code>int64 organizationID = 18;</code>
   */
  private void clearOrganizationID() {

    // Back to the default, so field 18 disappears from the output.
    organizationID_ = 0L;
  }

  public static final int ORGANIZATIONNAME_FIELD_NUMBER = 19;
  /**
   * Follows the shared string rules: never null, "" means unset.
   */
  private String organizationName_;
  /**
   * <pre>
   *企业名字
   * </pre>
   *
   * <code>string organizationName = 19;</code>
   */
  @Override
  public String getOrganizationName() {
    return organizationName_;
  }
  /**
   * <pre>
   *企业名字
   * </pre>
   *
   * <code>string organizationName = 19;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getOrganizationNameBytes() {
    // Encodes the stored name to UTF-8 on each call.
    return com.google.protobuf.ByteString.copyFromUtf8(organizationName_);
  }
  /**
   * <pre>
   *企业名字
   * </pre>
   *
   * <code>string organizationName = 19;</code>
   */
  private void setOrganizationName(
      String value) {
    // Null throws NullPointerException before assignment.
    value.getClass();

    organizationName_ = value;
  }
  /**
   * <pre>
   *企业名字
   * </pre>
   *
   * <code>string organizationName = 19;</code>
   */
  private void clearOrganizationName() {

    // Resets to "" taken from the default instance.
    organizationName_ = getDefaultInstance().getOrganizationName();
  }
  /**
   * <pre>
   *企业名字
   * </pre>
   *
   * <code>string organizationName = 19;</code>
   */
  private void setOrganizationNameBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before decoding them.
    checkByteStringIsUtf8(value);
    organizationName_ = value.toStringUtf8();

  }

  public static final int PARENTID_FIELD_NUMBER = 20;
  /**
   * Zero means unset; the field is written only when non-zero.
   */
  private long parentId_;
  /**
   * <code>int64 parentId = 20;</code>
   */
  @Override
  public long getParentId() {
    return parentId_;
  }
  /**
   * <code>int64 parentId = 20;</code>
   */
  private void setParentId(long value) {

    // Any long is stored as given.
    parentId_ = value;
  }
  /**
   * <code>int64 parentId = 20;</code>
   */
  private void clearParentId() {

    // Resetting to 0L drops field 20 from the output.
    parentId_ = 0L;
  }

  public static final int EXPAND_FIELD_NUMBER = 21;
  /**
   * Free-form text; this class only checks that it is valid UTF-8, never its content.
   */
  private String expand_;
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string expand = 21;</code>
   */
  @Override
  public String getExpand() {
    return expand_;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string expand = 21;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getExpandBytes() {
    // A fresh UTF-8 encoding per call.
    return com.google.protobuf.ByteString.copyFromUtf8(expand_);
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string expand = 21;</code>
   */
  private void setExpand(
      String value) {
    // Null throws; an empty string is accepted and means unset.
    value.getClass();

    expand_ = value;
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string expand = 21;</code>
   */
  private void clearExpand() {

    // Empty again, so field 21 is skipped when writing.
    expand_ = getDefaultInstance().getExpand();
  }
  /**
   * <pre>
   *扩展字段
   * </pre>
   *
   * <code>string expand = 21;</code>
   */
  private void setExpandBytes(
          com.google.protobuf.ByteString value) {
    value.getClass();
    // Invalid UTF-8 throws here and leaves expand_ unchanged.
    checkByteStringIsUtf8(value);
    expand_ = value.toStringUtf8();

  }

  /**
   * Writes the fields in ascending field number. Every guard must match the one in
   * getSerializedSize, because the size computed there is used as the length prefix when this
   * message is nested inside another.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Example: noticeID 300 is written as tag byte 8 followed by the varint bytes 0xAC 0x02.
    if (noticeID_ != 0L) {
      output.writeInt64(1, noticeID_);
    }
    // The enum is left out when it equals the number of NotificationType.Add.
    if (type_ != NotificationType.Add.getNumber()) {
      output.writeEnum(2, type_);
    }
    // Any non-null sub-message is written, even an empty one, through the getter.
    if (teamInfo_ != null) {
      output.writeMessage(3, getTeamInfo());
    }
    if (comment_ != null) {
      output.writeMessage(4, getComment());
    }
    if (uid_ != 0L) {
      output.writeInt64(5, uid_);
    }
    // isEmpty is enough because string fields are never null.
    if (!username_.isEmpty()) {
      output.writeString(6, getUsername());
    }
    if (!userIcon_.isEmpty()) {
      output.writeString(7, getUserIcon());
    }
    if (!userPhoneNumber_.isEmpty()) {
      output.writeString(8, getUserPhoneNumber());
    }
    if (postTime_ != 0) {
      output.writeInt32(9, postTime_);
    }
    if (!content_.isEmpty()) {
      output.writeString(10, getContent());
    }
    // The role is left out when it equals the number of ETeamMemberType.ETM_NULLMB.
    if (userRole_ != ETeamMemberType.ETM_NULLMB.getNumber()) {
      output.writeEnum(11, userRole_);
    }
    if (memberUid_ != 0L) {
      output.writeInt64(12, memberUid_);
    }
    if (favorWrap_ != null) {
      output.writeMessage(13, getFavorWrap());
    }
    // Each element becomes its own field-14 record with tag 114, in list order; an empty list
    // writes nothing.
    for (int i = 0; i < mentionedUsers_.size(); i++) {
      output.writeMessage(14, mentionedUsers_.get(i));
    }
    if (teamAnnouncement_ != null) {
      output.writeMessage(15, getTeamAnnouncement());
    }
    if (leaveInfo_ != null) {
      output.writeMessage(16, getLeaveInfo());
    }
    if (workOrderInfo_ != null) {
      output.writeMessage(17, getWorkOrderInfo());
    }
    // From field 16 on, tags exceed 127 and take two bytes; field 18's tag 144 is written as 0x90
    // 0x01.
    if (organizationID_ != 0L) {
      output.writeInt64(18, organizationID_);
    }
    if (!organizationName_.isEmpty()) {
      output.writeString(19, getOrganizationName());
    }
    if (parentId_ != 0L) {
      output.writeInt64(20, parentId_);
    }
    // Field 21 is the last one written; a parser that meets a field it does not know can skip it.
    if (!expand_.isEmpty()) {
      output.writeString(21, getExpand());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; after that the cached total is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: noticeID 300 adds 3 bytes, one for the tag and two for the varint.
    if (noticeID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, noticeID_);
    }
    // The guard must be the same as in writeTo, or the length prefix written for an enclosing
    // message would not match the bytes.
    if (type_ != NotificationType.Add.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, type_);
    }
    // computeMessageSize counts the tag, the length prefix and the sub-message's own serialized
    // size.
    if (teamInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getTeamInfo());
    }
    if (comment_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getComment());
    }
    if (uid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(5, uid_);
    }
    if (!username_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getUsername());
    }
    if (!userIcon_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getUserIcon());
    }
    if (!userPhoneNumber_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getUserPhoneNumber());
    }
    // A postTime of -1 adds 11 bytes: one tag byte plus a ten-byte sign-extended varint.
    if (postTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, postTime_);
    }
    if (!content_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getContent());
    }
    if (userRole_ != ETeamMemberType.ETM_NULLMB.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(11, userRole_);
    }
    if (memberUid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(12, memberUid_);
    }
    if (favorWrap_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getFavorWrap());
    }
    // Each element adds its own tag and length; three users of 5 bytes each add 3 × (1 + 1 + 5) =
    // 21 bytes.
    for (int i = 0; i < mentionedUsers_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, mentionedUsers_.get(i));
    }
    if (teamAnnouncement_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(15, getTeamAnnouncement());
    }
    if (leaveInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, getLeaveInfo());
    }
    // Field 17's tag is 138, so it takes two bytes here.
    if (workOrderInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, getWorkOrderInfo());
    }
    if (organizationID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(18, organizationID_);
    }
    if (!organizationName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(19, getOrganizationName());
    }
    if (parentId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(20, parentId_);
    }
    // Field 21's tag 170 needs two bytes, so an expand of "ab" adds 2 + 1 + 2 = 5 bytes.
    if (!expand_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(21, getExpand());
    }
    // Cached so repeated calls, including those made while writing enclosing messages, cost
    // nothing.
    memoizedSerializedSize = size;
    return size;
  }

  public static Notification parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parses through the runtime with DEFAULT_INSTANCE as the template; malformed data throws
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Notification parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The registry goes to the runtime for extension lookup; this message declares no extensions
    // itself.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Notification parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Treats the whole array as one Notification.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Notification parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Same as the plain byte-array form, with an extension registry passed along.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Notification parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads the stream to its end as a single message, so the stream must not hold anything after
    // it.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Notification parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Stream form with a registry; IO failures surface as IOException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Notification parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another in one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Notification parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Length-prefixed read with an extension registry.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Notification parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Reads from a CodedInputStream that the caller already positioned.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Notification parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // CodedInputStream form with an extension registry.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the frozen default instance and copies it before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Notification prototype) {
    // Starts empty and merges the prototype in, so every field the prototype sets is carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.Notification}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Notification, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.Notification)
      NotificationOrBuilder {
    // Construct using com.ai.marki.protobuf.Notification.newBuilder()
    private Builder() {
      // Starts with DEFAULT_INSTANCE as its held instance; copyOnWrite replaces it with a private
      // copy before any change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *通知id
     * </pre>
     *
     * <code>int64 noticeID = 1;</code>
     */
    @Override
    public long getNoticeID() {
      // Reads go straight to the held instance; no copy is made.
      return instance.getNoticeID();
    }
    /**
     * <pre>
     *通知id
     * </pre>
     *
     * <code>int64 noticeID = 1;</code>
     */
    public Builder setNoticeID(long value) {
      // copyOnWrite must come before the change, so a message already returned by build() is not
      // altered by later setter calls.
      copyOnWrite();
      instance.setNoticeID(value);
      // Returns this so that calls can be chained.
      return this;
    }
    /**
     * <pre>
     *通知id
     * </pre>
     *
     * <code>int64 noticeID = 1;</code>
     */
    public Builder clearNoticeID() {
      // The same copy-then-change pattern used by every mutator of this builder.
      copyOnWrite();
      instance.clearNoticeID();
      return this;
    }

    /**
     * <pre>
     *通知类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
     */
    @Override
    public int getTypeValue() {
      // Returns the raw number, including numbers that have no NotificationType constant.
      return instance.getTypeValue();
    }
    /**
     * <pre>
     *通知类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
     */
    public Builder setTypeValue(int value) {
      // Lets a caller store a number this build has no constant for.
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *通知类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
     */
    @Override
    public NotificationType getType() {
      // Unknown numbers come back as UNRECOGNIZED.
      return instance.getType();
    }
    /**
     * <pre>
     *通知类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
     */
    public Builder setType(NotificationType value) {
      copyOnWrite();
      // The held instance rejects a null value with NullPointerException, after copyOnWrite has
      // run.
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     *通知类型
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.NotificationType type = 2;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     *组信息通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
     */
    @Override
    public boolean hasTeamInfo() {
      // Reads presence from the held instance, so it reflects every earlier set, merge and clear
      // on this builder.
      return instance.hasTeamInfo();
    }
    /**
     * <pre>
     *组信息通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
     */
    @Override
    public TeamInfo getTeamInfo() {
      // Returns TeamInfo's default instance when nothing has been set.
      return instance.getTeamInfo();
    }
    /**
     * <pre>
     *组信息通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
     */
    public Builder setTeamInfo(TeamInfo value) {
      copyOnWrite();
      instance.setTeamInfo(value);
      return this;
    }
    /**
     * <pre>
     *组信息通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
     */
    public Builder setTeamInfo(
        TeamInfo.Builder builderForValue) {
      copyOnWrite();
      // The held instance builds builderForValue and stores the result.
      instance.setTeamInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     *组信息通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
     */
    public Builder mergeTeamInfo(TeamInfo value) {
      copyOnWrite();
      // Merges into an existing value, or takes the argument as is when nothing real is stored.
      instance.mergeTeamInfo(value);
      return this;
    }
    /**
     * <pre>
     *组信息通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamInfo teamInfo = 3;</code>
     */
    public Builder clearTeamInfo() {
      copyOnWrite();
      // Makes the field absent again.
      instance.clearTeamInfo();
      return this;
    }

    /**
     * <pre>
     *评论通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
     */
    @Override
    public boolean hasComment() {
      // Presence of the comment sub-message in the held instance.
      return instance.hasComment();
    }
    /**
     * <pre>
     *评论通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
     */
    @Override
    public CommentWrap getComment() {
      return instance.getComment();
    }
    /**
     * <pre>
     *评论通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
     */
    public Builder setComment(CommentWrap value) {
      copyOnWrite();
      // Replaces any comment set earlier.
      instance.setComment(value);
      return this;
    }
    /**
     * <pre>
     *评论通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
     */
    public Builder setComment(
        CommentWrap.Builder builderForValue) {
      copyOnWrite();
      instance.setComment(builderForValue);
      return this;
    }
    /**
     * <pre>
     *评论通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
     */
    public Builder mergeComment(CommentWrap value) {
      copyOnWrite();
      // Field-wise merge with any comment already set.
      instance.mergeComment(value);
      return this;
    }
    /**
     * <pre>
     *评论通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.CommentWrap comment = 4;</code>
     */
    public Builder clearComment() {
      copyOnWrite();
      // Drops the comment entirely.
      instance.clearComment();
      return this;
    }

    /**
     * <code>int64 uid = 5;</code>
     */
    @Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 5;</code>
     */
    public Builder setUid(long value) {
      copyOnWrite();
      // Stores the value; 0 reads back as unset.
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 5;</code>
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>string username = 6;</code>
     */
    @Override
    public String getUsername() {
      return instance.getUsername();
    }
    /**
     * <code>string username = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    /**
     * <code>string username = 6;</code>
     */
    public Builder setUsername(
        String value) {
      copyOnWrite();
      // Null throws NullPointerException from the held instance.
      instance.setUsername(value);
      return this;
    }
    /**
     * <code>string username = 6;</code>
     */
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    /**
     * <code>string username = 6;</code>
     */
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws, and the builder keeps its previous username.
      instance.setUsernameBytes(value);
      return this;
    }

    /**
     * <code>string userIcon = 7;</code>
     */
    @Override
    public String getUserIcon() {
      return instance.getUserIcon();
    }
    /**
     * <code>string userIcon = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUserIconBytes() {
      return instance.getUserIconBytes();
    }
    /**
     * <code>string userIcon = 7;</code>
     */
    public Builder setUserIcon(
        String value) {
      copyOnWrite();
      // Replaces the icon text; null throws.
      instance.setUserIcon(value);
      return this;
    }
    /**
     * <code>string userIcon = 7;</code>
     */
    public Builder clearUserIcon() {
      copyOnWrite();
      instance.clearUserIcon();
      return this;
    }
    /**
     * <code>string userIcon = 7;</code>
     */
    public Builder setUserIconBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Checked for UTF-8 before storing.
      instance.setUserIconBytes(value);
      return this;
    }

    /**
     * <code>string userPhoneNumber = 8;</code>
     */
    @Override
    public String getUserPhoneNumber() {
      return instance.getUserPhoneNumber();
    }
    /**
     * <code>string userPhoneNumber = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getUserPhoneNumberBytes() {
      return instance.getUserPhoneNumberBytes();
    }
    /**
     * <code>string userPhoneNumber = 8;</code>
     */
    public Builder setUserPhoneNumber(
        String value) {
      copyOnWrite();
      // Stored as given; no format check is made.
      instance.setUserPhoneNumber(value);
      return this;
    }
    /**
     * <code>string userPhoneNumber = 8;</code>
     */
    public Builder clearUserPhoneNumber() {
      copyOnWrite();
      instance.clearUserPhoneNumber();
      return this;
    }
    /**
     * <code>string userPhoneNumber = 8;</code>
     */
    public Builder setUserPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserPhoneNumberBytes(value);
      return this;
    }

    /**
     * <pre>
     *发布时间戳
     * </pre>
     *
     * <code>int32 postTime = 9;</code>
     */
    @Override
    public int getPostTime() {
      return instance.getPostTime();
    }
    /**
     * <pre>
     *发布时间戳
     * </pre>
     *
     * <code>int32 postTime = 9;</code>
     */
    public Builder setPostTime(int value) {
      copyOnWrite();
      // Any int is accepted, negatives included.
      instance.setPostTime(value);
      return this;
    }
    /**
     * <pre>
     *发布时间戳
     * </pre>
     *
     * <code>int32 postTime = 9;</code>
     */
    public Builder clearPostTime() {
      copyOnWrite();
      instance.clearPostTime();
      return this;
    }

    /**
     * <code>string content = 10;</code>
     */
    @Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 10;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 10;</code>
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      // Null throws; "" reads back as unset.
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 10;</code>
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 10;</code>
     */
    public Builder setContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Rejects invalid UTF-8 before the change.
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
     */
    @Override
    public int getUserRoleValue() {
      return instance.getUserRoleValue();
    }
    /**
     * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
     */
    public Builder setUserRoleValue(int value) {
      copyOnWrite();
      // Stores the raw number without validation.
      instance.setUserRoleValue(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
     */
    @Override
    public ETeamMemberType getUserRole() {
      return instance.getUserRole();
    }
    /**
     * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
     */
    public Builder setUserRole(ETeamMemberType value) {
      copyOnWrite();
      // Stores the constant's number; null throws.
      instance.setUserRole(value);
      return this;
    }
    /**
     * <code>.com.ai.marki.protobuf.ETeamMemberType userRole = 11;</code>
     */
    public Builder clearUserRole() {
      copyOnWrite();
      instance.clearUserRole();
      return this;
    }

    /**
     * <code>int64 memberUid = 12;</code>
     */
    @Override
    public long getMemberUid() {
      return instance.getMemberUid();
    }
    /**
     * <code>int64 memberUid = 12;</code>
     */
    public Builder setMemberUid(long value) {
      copyOnWrite();
      // Stores the value as given.
      instance.setMemberUid(value);
      return this;
    }
    /**
     * <code>int64 memberUid = 12;</code>
     */
    public Builder clearMemberUid() {
      copyOnWrite();
      instance.clearMemberUid();
      return this;
    }

    /**
     * <pre>
     *点赞通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
     */
    @Override
    public boolean hasFavorWrap() {
      return instance.hasFavorWrap();
    }
    /**
     * <pre>
     *点赞通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
     */
    @Override
    public FavorWrap getFavorWrap() {
      return instance.getFavorWrap();
    }
    /**
     * <pre>
     *点赞通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
     */
    public Builder setFavorWrap(FavorWrap value) {
      copyOnWrite();
      // Replaces any earlier favorWrap.
      instance.setFavorWrap(value);
      return this;
    }
    /**
     * <pre>
     *点赞通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
     */
    public Builder setFavorWrap(
        FavorWrap.Builder builderForValue) {
      copyOnWrite();
      instance.setFavorWrap(builderForValue);
      return this;
    }
    /**
     * <pre>
     *点赞通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
     */
    public Builder mergeFavorWrap(FavorWrap value) {
      copyOnWrite();
      // Merges with any favorWrap set earlier.
      instance.mergeFavorWrap(value);
      return this;
    }
    /**
     * <pre>
     *点赞通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.FavorWrap favorWrap = 13;</code>
     */
    public Builder clearFavorWrap() {
      copyOnWrite();
      instance.clearFavorWrap();
      return this;
    }

    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    @Override
    public List<UserBase> getMentionedUsersList() {
      // Wrapped read-only so callers cannot change the list past copyOnWrite; changes must go
      // through this builder's methods.
      return Collections.unmodifiableList(
          instance.getMentionedUsersList());
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    @Override
    public int getMentionedUsersCount() {
      // The count of the held instance's list.
      return instance.getMentionedUsersCount();
    }/**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    @Override
    public UserBase getMentionedUsers(int index) {
      // Throws IndexOutOfBoundsException for an index outside the list.
      return instance.getMentionedUsers(index);
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder setMentionedUsers(
        int index, UserBase value) {
      copyOnWrite();
      // Replaces the element at an existing index; null throws.
      instance.setMentionedUsers(index, value);
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder setMentionedUsers(
        int index, UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setMentionedUsers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder addMentionedUsers(UserBase value) {
      copyOnWrite();
      // Appends; elements keep their insertion order on the wire.
      instance.addMentionedUsers(value);
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder addMentionedUsers(
        int index, UserBase value) {
      copyOnWrite();
      // The index may be anywhere from 0 to the current count.
      instance.addMentionedUsers(index, value);
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder addMentionedUsers(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.addMentionedUsers(builderForValue);
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder addMentionedUsers(
        int index, UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.addMentionedUsers(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder addAllMentionedUsers(
        Iterable<? extends UserBase> values) {
      copyOnWrite();
      // Appends every value in iteration order.
      instance.addAllMentionedUsers(values);
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder clearMentionedUsers() {
      copyOnWrite();
      // Leaves a fresh empty list in the held instance.
      instance.clearMentionedUsers();
      return this;
    }
    /**
     * <pre>
     *文内容中的@人信息
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.UserBase mentionedUsers = 14;</code>
     */
    public Builder removeMentionedUsers(int index) {
      copyOnWrite();
      // Removes the element at the index, shifting later ones down.
      instance.removeMentionedUsers(index);
      return this;
    }

    /**
     * <pre>
     *组公告
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
     */
    @Override
    public boolean hasTeamAnnouncement() {
      return instance.hasTeamAnnouncement();
    }
    /**
     * <pre>
     *组公告
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
     */
    @Override
    public TeamAnnouncementInfo getTeamAnnouncement() {
      return instance.getTeamAnnouncement();
    }
    /**
     * <pre>
     *组公告
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
     */
    public Builder setTeamAnnouncement(TeamAnnouncementInfo value) {
      copyOnWrite();
      // Replaces any earlier announcement.
      instance.setTeamAnnouncement(value);
      return this;
    }
    /**
     * <pre>
     *组公告
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
     */
    public Builder setTeamAnnouncement(
        TeamAnnouncementInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTeamAnnouncement(builderForValue);
      return this;
    }
    /**
     * <pre>
     *组公告
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
     */
    public Builder mergeTeamAnnouncement(TeamAnnouncementInfo value) {
      copyOnWrite();
      // Merges with any announcement already set.
      instance.mergeTeamAnnouncement(value);
      return this;
    }
    /**
     * <pre>
     *组公告
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamAnnouncementInfo teamAnnouncement = 15;</code>
     */
    public Builder clearTeamAnnouncement() {
      copyOnWrite();
      instance.clearTeamAnnouncement();
      return this;
    }

    /**
     * <pre>
     *退组
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
     */
    @Override
    public boolean hasLeaveInfo() {
      return instance.hasLeaveInfo();
    }
    /**
     * <pre>
     *退组
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
     */
    @Override
    public LeaveInfo getLeaveInfo() {
      return instance.getLeaveInfo();
    }
    /**
     * <pre>
     *退组
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
     */
    public Builder setLeaveInfo(LeaveInfo value) {
      copyOnWrite();
      // Replaces any earlier leaveInfo.
      instance.setLeaveInfo(value);
      return this;
    }
    /**
     * <pre>
     *退组
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
     */
    public Builder setLeaveInfo(
        LeaveInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setLeaveInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     *退组
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
     */
    public Builder mergeLeaveInfo(LeaveInfo value) {
      copyOnWrite();
      // Merges with any leaveInfo already set.
      instance.mergeLeaveInfo(value);
      return this;
    }
    /**
     * <pre>
     *退组
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.LeaveInfo leaveInfo = 16;</code>
     */
    public Builder clearLeaveInfo() {
      copyOnWrite();
      instance.clearLeaveInfo();
      return this;
    }

    /**
     * <pre>
     *工单通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
     */
    @Override
    public boolean hasWorkOrderInfo() {
      return instance.hasWorkOrderInfo();
    }
    /**
     * <pre>
     *工单通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
     */
    @Override
    public WorkOrderNotificationInfo getWorkOrderInfo() {
      return instance.getWorkOrderInfo();
    }
    /**
     * <pre>
     *工单通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
     */
    public Builder setWorkOrderInfo(WorkOrderNotificationInfo value) {
      copyOnWrite();
      // Replaces any earlier workOrderInfo.
      instance.setWorkOrderInfo(value);
      return this;
    }
    /**
     * <pre>
     *工单通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
     */
    public Builder setWorkOrderInfo(
        WorkOrderNotificationInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setWorkOrderInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     *工单通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
     */
    public Builder mergeWorkOrderInfo(WorkOrderNotificationInfo value) {
      copyOnWrite();
      // Merges with any workOrderInfo already set.
      instance.mergeWorkOrderInfo(value);
      return this;
    }
    /**
     * <pre>
     *工单通知
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.WorkOrderNotificationInfo workOrderInfo = 17;</code>
     */
    public Builder clearWorkOrderInfo() {
      copyOnWrite();
      instance.clearWorkOrderInfo();
      return this;
    }

    /**
     * <pre>
     *企业id
     * </pre>
     *
     * <code>int64 organizationID = 18;</code>
     */
    @Override
    public long getOrganizationID() {
      return instance.getOrganizationID();
    }
    /**
     * <pre>
     *企业id
     * </pre>
     *
     * <code>int64 organizationID = 18;</code>
     */
    public Builder setOrganizationID(long value) {
      copyOnWrite();
      // Stores the value; 0 reads back as unset.
      instance.setOrganizationID(value);
      return this;
    }
    /**
     * <pre>
     *企业id
     * </pre>
     *
     * <code>int64 organizationID = 18;</code>
     */
    public Builder clearOrganizationID() {
      copyOnWrite();
      instance.clearOrganizationID();
      return this;
    }

    /**
     * <pre>
     *企业名字
     * </pre>
     *
     * <code>string organizationName = 19;</code>
     */
    @Override
    public String getOrganizationName() {
      return instance.getOrganizationName();
    }
    /**
     * <pre>
     *企业名字
     * </pre>
     *
     * <code>string organizationName = 19;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getOrganizationNameBytes() {
      return instance.getOrganizationNameBytes();
    }
    /**
     * <pre>
     *企业名字
     * </pre>
     *
     * <code>string organizationName = 19;</code>
     */
    public Builder setOrganizationName(
        String value) {
      copyOnWrite();
      // Null throws; "" is accepted and means unset.
      instance.setOrganizationName(value);
      return this;
    }
    /**
     * <pre>
     *企业名字
     * </pre>
     *
     * <code>string organizationName = 19;</code>
     */
    public Builder clearOrganizationName() {
      copyOnWrite();
      instance.clearOrganizationName();
      return this;
    }
    /**
     * <pre>
     *企业名字
     * </pre>
     *
     * <code>string organizationName = 19;</code>
     */
    public Builder setOrganizationNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Rejects invalid UTF-8 before storing.
      instance.setOrganizationNameBytes(value);
      return this;
    }

    /**
     * <code>int64 parentId = 20;</code>
     */
    @Override
    public long getParentId() {
      return instance.getParentId();
    }
    /**
     * <code>int64 parentId = 20;</code>
     */
    public Builder setParentId(long value) {
      copyOnWrite();
      // Stores the value as given.
      instance.setParentId(value);
      return this;
    }
    /**
     * <code>int64 parentId = 20;</code>
     */
    public Builder clearParentId() {
      copyOnWrite();
      instance.clearParentId();
      return this;
    }

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string expand = 21;</code>
     */
    @Override
    public String getExpand() {
      return instance.getExpand();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string expand = 21;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getExpandBytes() {
      return instance.getExpandBytes();
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string expand = 21;</code>
     */
    public Builder setExpand(
        String value) {
      copyOnWrite();
      // Null throws NullPointerException.
      instance.setExpand(value);
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string expand = 21;</code>
     */
    public Builder clearExpand() {
      copyOnWrite();
      instance.clearExpand();
      return this;
    }
    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string expand = 21;</code>
     */
    public Builder setExpandBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Checked for UTF-8 before the change.
      instance.setExpandBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.Notification)
  }
  /**
   * The runtime calls this single dispatch method for instance creation, freezing, builders,
   * merges, parsing and the parser; each case handles one request, and any request without a case
   * reaches the throw at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance holding the constructor's defaults.
        return new Notification();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The repeated list is the only field that can change in place; once frozen, later
        // mutators copy it through ensureMentionedUsersIsMutable instead of changing it.
        mentionedUsers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // VISIT applies the visitor to each pair of fields. When merging, a non-default value from
        // other replaces this one: with this.noticeID_ 5, another value of 0 leaves 5, and another
        // value of 7 gives 7.
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Notification other = (Notification) arg1;
        noticeID_ = visitor.visitLong(noticeID_ != 0L, noticeID_,
            other.noticeID_ != 0L, other.noticeID_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        // Sub-messages go to visitMessage, which merges them when both are present; the list goes
        // to visitList, which appends other's elements when merging.
        teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
        comment_ = visitor.visitMessage(comment_, other.comment_);
        uid_ = visitor.visitLong(uid_ != 0L, uid_,
            other.uid_ != 0L, other.uid_);
        username_ = visitor.visitString(!username_.isEmpty(), username_,
            !other.username_.isEmpty(), other.username_);
        userIcon_ = visitor.visitString(!userIcon_.isEmpty(), userIcon_,
            !other.userIcon_.isEmpty(), other.userIcon_);
        userPhoneNumber_ = visitor.visitString(!userPhoneNumber_.isEmpty(), userPhoneNumber_,
            !other.userPhoneNumber_.isEmpty(), other.userPhoneNumber_);
        postTime_ = visitor.visitInt(postTime_ != 0, postTime_,
            other.postTime_ != 0, other.postTime_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        userRole_ = visitor.visitInt(userRole_ != 0, userRole_,
            other.userRole_ != 0, other.userRole_);
        memberUid_ = visitor.visitLong(memberUid_ != 0L, memberUid_,
            other.memberUid_ != 0L, other.memberUid_);
        favorWrap_ = visitor.visitMessage(favorWrap_, other.favorWrap_);
        mentionedUsers_ = visitor.visitList(mentionedUsers_, other.mentionedUsers_);
        teamAnnouncement_ = visitor.visitMessage(teamAnnouncement_, other.teamAnnouncement_);
        leaveInfo_ = visitor.visitMessage(leaveInfo_, other.leaveInfo_);
        workOrderInfo_ = visitor.visitMessage(workOrderInfo_, other.workOrderInfo_);
        organizationID_ = visitor.visitLong(organizationID_ != 0L, organizationID_,
            other.organizationID_ != 0L, other.organizationID_);
        organizationName_ = visitor.visitString(!organizationName_.isEmpty(), organizationName_,
            !other.organizationName_.isEmpty(), other.organizationName_);
        parentId_ = visitor.visitLong(parentId_ != 0L, parentId_,
            other.parentId_ != 0L, other.parentId_);
        expand_ = visitor.visitString(!expand_.isEmpty(), expand_,
            !other.expand_.isEmpty(), other.expand_);
        // Compared by identity, so only the merge visitor combines the bit fields.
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
            // readTag returns 0 at the end of input; otherwise the tag is field number times 8
            // plus wire type.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Java matches case labels regardless of their order, so default handles only tags
              // listed nowhere else. Such fields are skipped and dropped, and a false from
              // skipField, such as at an end-group tag, stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 8 = 1 × 8 + 0: field 1 as a varint.
              case 8: {
                noticeID_ = input.readInt64();
                break;
              }
              case 16: {
                type_ = input.readEnum();
                break;
              }
              // 26 = 3 × 8 + 2: field 3, length-delimited. If TeamInfo is already set, the old
              // value becomes a builder so the new one can be merged onto it.
              case 26: {
                TeamInfo.Builder subBuilder = null;
                if (teamInfo_ != null) {
                  subBuilder = teamInfo_.toBuilder();
                }
                teamInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                // A second occurrence of field 3 is merged field by field into the first rather
                // than replacing it.
                if (subBuilder != null) {
                  subBuilder.mergeFrom(teamInfo_);
                  teamInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              case 34: {
                CommentWrap.Builder subBuilder = null;
                if (comment_ != null) {
                  subBuilder = comment_.toBuilder();
                }
                comment_ = input.readMessage(CommentWrap.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(comment_);
                  comment_ = subBuilder.buildPartial();
                }
                break;
              }
              case 40: {
                uid_ = input.readInt64();
                break;
              }
              // 50 = 6 × 8 + 2; readStringRequireUtf8 throws InvalidProtocolBufferException for
              // invalid UTF-8.
              case 50: {
                username_ = input.readStringRequireUtf8();
                break;
              }
              case 58: {
                userIcon_ = input.readStringRequireUtf8();
                break;
              }
              case 66: {
                userPhoneNumber_ = input.readStringRequireUtf8();
                break;
              }
              case 72: {
                postTime_ = input.readInt32();
                break;
              }
              case 82: {
                content_ = input.readStringRequireUtf8();
                break;
              }
              case 88: {
                userRole_ = input.readEnum();
                break;
              }
              case 96: {
                memberUid_ = input.readInt64();
                break;
              }
              // 106 = 13 × 8 + 2; repeated occurrences merge, as for teamInfo.
              case 106: {
                FavorWrap.Builder subBuilder = null;
                if (favorWrap_ != null) {
                  subBuilder = favorWrap_.toBuilder();
                }
                favorWrap_ = input.readMessage(FavorWrap.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(favorWrap_);
                  favorWrap_ = subBuilder.buildPartial();
                }
                break;
              }
              // 114 = 14 × 8 + 2; each occurrence appends one UserBase, after making the list
              // modifiable if needed.
              case 114: {
                if (!mentionedUsers_.isModifiable()) {
                  mentionedUsers_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(mentionedUsers_);
                }
                mentionedUsers_.add(
                    input.readMessage(UserBase.parser(), extensionRegistry));
                break;
              }
              case 122: {
                TeamAnnouncementInfo.Builder subBuilder = null;
                if (teamAnnouncement_ != null) {
                  subBuilder = teamAnnouncement_.toBuilder();
                }
                teamAnnouncement_ = input.readMessage(TeamAnnouncementInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(teamAnnouncement_);
                  teamAnnouncement_ = subBuilder.buildPartial();
                }
                break;
              }
              // 130 = 16 × 8 + 2, the first tag here that is two bytes long on the wire.
              case 130: {
                LeaveInfo.Builder subBuilder = null;
                if (leaveInfo_ != null) {
                  subBuilder = leaveInfo_.toBuilder();
                }
                leaveInfo_ = input.readMessage(LeaveInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(leaveInfo_);
                  leaveInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              case 138: {
                WorkOrderNotificationInfo.Builder subBuilder = null;
                if (workOrderInfo_ != null) {
                  subBuilder = workOrderInfo_.toBuilder();
                }
                workOrderInfo_ = input.readMessage(WorkOrderNotificationInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(workOrderInfo_);
                  workOrderInfo_ = subBuilder.buildPartial();
                }
                break;
              }
              // 144 = 18 × 8 + 0: field 18 as a varint.
              case 144: {
                organizationID_ = input.readInt64();
                break;
              }
              case 154: {
                organizationName_ = input.readStringRequireUtf8();
                break;
              }
              case 160: {
                parentId_ = input.readInt64();
                break;
              }
              // 170 = 21 × 8 + 2: field 21, length-delimited.
              case 170: {
                expand_ = input.readStringRequireUtf8();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse failures leave as a RuntimeException wrapping the protobuf exception, with this
          // partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other IO error is turned into an InvalidProtocolBufferException carrying the same
          // message, then wrapped the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a parse completes, control falls through to here and returns DEFAULT_INSTANCE; the
        // parsed values live in this instance, not in the returned object.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without a lock, and a parser is
        // created under the class lock only if it is still null.
        com.google.protobuf.Parser<Notification> parser = PARSER;
        if (parser == null) {
          synchronized (Notification.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Notification>(
                      DEFAULT_INSTANCE);
              // Assigned only after the parser is fully built, so other threads that read the
              // volatile field see a complete object.
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached only for a method value that none of the cases handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.Notification)
  private static final Notification DEFAULT_INSTANCE;
  static {
    // The default instance is built with the constructor's defaults and frozen right away, before
    // any builder or parser can use it.
    Notification defaultInstance = new Notification();
    DEFAULT_INSTANCE = defaultInstance;
    // Freezing runs MAKE_IMMUTABLE, which locks the empty repeated list that builders copy from.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Notification getDefaultInstance() {
    // Shared, frozen, and used by the clear methods, the getters' fallbacks and newBuilder.
    return DEFAULT_INSTANCE;
  }

  /**
   * Built lazily by GET_PARSER; volatile so the double-checked locking there works.
   */
  private static volatile com.google.protobuf.Parser<Notification> PARSER;

  public static com.google.protobuf.Parser<Notification> parser() {
    // Goes through the runtime to GET_PARSER, so every caller gets the same parser instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
