/*
 * Holds one team record as a protobuf-lite message with twenty fields: two int64 ids, three
 * strings, int32 counters and times, two boolean flags and one repeated int64 list. Outside code
 * changes values only through the nested Builder, whose setters call copyOnWrite and then this
 * class's private setters on the builder's own instance. writeTo and getSerializedSize emit only
 * fields holding non-default values, in field-number order, and MERGE_FROM_STREAM reads them back
 * by tag, accepting both the packed and unpacked forms of the list. Parsing, builders and the
 * parser all start from the frozen DEFAULT_INSTANCE.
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
 * Protobuf type {@code TeamInfo}
 */
public  final class TeamInfo extends
        GeneratedMessageLite<TeamInfo,
                TeamInfo.Builder> implements
        TeamInfoOrBuilder {
  /**
   * Strings start empty and the list starts as the shared immutable empty list, so no reference
   * field is ever null; the serializers call isEmpty and size on them without null checks. Numeric
   * and boolean fields keep Java's zero and false, which are also the proto3 defaults.
   */
  private TeamInfo() {
    sName_ = "";
    sIconColor_ = "";
    sSecoIndustryType_ = "";
    vManagers_ = emptyLongList();
    echoName_ = "";
  }
  private int bitField0_;
  /**
   * A wire tag is the field number shifted left by three bits, ORed with the wire type; for field
   * 1 with varint type 0 that gives 1<<3 = 8, the case MERGE_FROM_STREAM matches for this field.
   */
  public static final int LTEAMID_FIELD_NUMBER = 1;
  private long lTeamId_;
  /**
   * <code>int64 lTeamId = 1;</code>
   */
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <code>int64 lTeamId = 1;</code>
   */
  private void setLTeamId(long value) {
    
    lTeamId_ = value;
  }
  /**
   * <code>int64 lTeamId = 1;</code>
   */
  private void clearLTeamId() {
    
    // Zero is the proto3 default, so after clearing, writeTo omits the field entirely and a reader
    // sees the same value as if it had never been set.
    lTeamId_ = 0L;
  }

  public static final int LADMIN_FIELD_NUMBER = 2;
  private long lAdmin_;
  /**
   * <code>int64 lAdmin = 2;</code>
   */
  public long getLAdmin() {
    return lAdmin_;
  }
  /**
   * <code>int64 lAdmin = 2;</code>
   */
  private void setLAdmin(long value) {
    
    lAdmin_ = value;
  }
  /**
   * <code>int64 lAdmin = 2;</code>
   */
  private void clearLAdmin() {
    
    lAdmin_ = 0L;
  }

  public static final int SNAME_FIELD_NUMBER = 3;
  private String sName_;
  /**
   * <code>string sName = 3;</code>
   */
  public String getSName() {
    return sName_;
  }
  /**
   * <code>string sName = 3;</code>
   */
  public ByteString
      getSNameBytes() {
    // Encodes the string to UTF-8 on every call and builds a new ByteString each time; nothing is
    // cached between calls.
    return ByteString.copyFromUtf8(sName_);
  }
  /**
   * <code>string sName = 3;</code>
   */
  private void setSName(
      String value) {
    // Refusing null keeps the no-null rule that writeTo and getSerializedSize rely on when they
    // call isEmpty on this field.
    if (value == null) { throw new NullPointerException(); }
    
    sName_ = value;
  }
  /**
   * <code>string sName = 3;</code>
   */
  private void setSNameBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Bytes that are not valid UTF-8 make this check throw before the assignment, so the field
    // keeps its previous value on failure.
    checkByteStringIsUtf8(value);
    sName_ = value.toStringUtf8();
    
  }
  /**
   * <code>string sName = 3;</code>
   */
  @SuppressWarnings("unused")
  private void clearSName() {
    
    // Resets to the default instance's value, which the private constructor set to the empty
    // string, so the field is again left out of the output.
    sName_ = getDefaultInstance().getSName();
  }

  public static final int SICONCOLOR_FIELD_NUMBER = 4;
  private String sIconColor_;
  /**
   * <code>string sIconColor = 4;</code>
   */
  public String getSIconColor() {
    return sIconColor_;
  }
  /**
   * <code>string sIconColor = 4;</code>
   */
  public ByteString
      getSIconColorBytes() {
    return ByteString.copyFromUtf8(sIconColor_);
  }
  /**
   * <code>string sIconColor = 4;</code>
   */
  private void setSIconColor(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    sIconColor_ = value;
  }
  /**
   * <code>string sIconColor = 4;</code>
   */
  private void setSIconColorBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    sIconColor_ = value.toStringUtf8();
    
  }
  /**
   * <code>string sIconColor = 4;</code>
   */
  @SuppressWarnings("unused")
  private void clearSIconColor() {
    
    sIconColor_ = getDefaultInstance().getSIconColor();
  }

  public static final int SSECOINDUSTRYTYPE_FIELD_NUMBER = 5;
  private String sSecoIndustryType_;
  /**
   * <code>string sSecoIndustryType = 5;</code>
   */
  public String getSSecoIndustryType() {
    return sSecoIndustryType_;
  }
  /**
   * <code>string sSecoIndustryType = 5;</code>
   */
  public ByteString
      getSSecoIndustryTypeBytes() {
    return ByteString.copyFromUtf8(sSecoIndustryType_);
  }
  /**
   * <code>string sSecoIndustryType = 5;</code>
   */
  private void setSSecoIndustryType(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    sSecoIndustryType_ = value;
  }
  /**
   * <code>string sSecoIndustryType = 5;</code>
   */
  private void setSSecoIndustryTypeBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    sSecoIndustryType_ = value.toStringUtf8();
    
  }
  /**
   * <code>string sSecoIndustryType = 5;</code>
   */
  @SuppressWarnings("unused")
  private void clearSSecoIndustryType() {
    
    sSecoIndustryType_ = getDefaultInstance().getSSecoIndustryType();
  }

  public static final int ICRTTIME_FIELD_NUMBER = 6;
  private int iCrtTime_;
  /**
   * <code>int32 iCrtTime = 6;</code>
   */
  public int getICrtTime() {
    return iCrtTime_;
  }
  /**
   * <code>int32 iCrtTime = 6;</code>
   */
  private void setICrtTime(int value) {
    
    iCrtTime_ = value;
  }
  /**
   * <code>int32 iCrtTime = 6;</code>
   */
  private void clearICrtTime() {
    
    iCrtTime_ = 0;
  }

  public static final int VMANAGERS_FIELD_NUMBER = 7;
  /**
   * Starts as the shared immutable empty list; every mutator copies it into a modifiable list
   * before the first write, so neither the shared empty list nor a list frozen in a built message
   * is changed in place.
   */
  private Internal.LongList vManagers_;
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  public List<Long>
  getVManagersList() {
    // Returns the internal list itself rather than a copy; the Builder wraps it as unmodifiable
    // before handing it to callers.
    return vManagers_;
  }
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  public int getVManagersCount() {
    return vManagers_.size();
  }
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  public long getVManagers(int index) {
    // The index must lie in [0, getVManagersCount()); any other index is left to the list's own
    // bounds check.
    return vManagers_.getLong(index);
  }
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  private void ensureVManagersIsMutable() {
    // isModifiable is false both for the shared empty list and for a list frozen by
    // MAKE_IMMUTABLE; mutableCopy then gives a fresh list holding the same elements.
    if (!vManagers_.isModifiable()) {
      vManagers_ =
          GeneratedMessageLite.mutableCopy(vManagers_);
    }
  }
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  private void setVManagers(
      int index, long value) {
    ensureVManagersIsMutable();
    // Replaces the element at an existing index; it does not grow the list, so the index must
    // already be in range.
    vManagers_.setLong(index, value);
  }
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  private void addVManagers(long value) {
    ensureVManagersIsMutable();
    vManagers_.addLong(value);
  }
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  private void addAllVManagers(
      Iterable<? extends Long> values) {
    ensureVManagersIsMutable();
    // Appends every value after the current elements, keeping their iteration order; existing
    // elements are not removed.
    AbstractMessageLite.addAll(
        values, vManagers_);
  }
  /**
   * <pre>
   * 管理者
   * </pre>
   *
   * <code>repeated int64 vManagers = 7;</code>
   */
  private void clearVManagers() {
    // Swaps in the shared empty list instead of clearing the current one, so a list still
    // referenced by a built message is not emptied underneath it.
    vManagers_ = emptyLongList();
  }

  public static final int IMEMBERNUM_FIELD_NUMBER = 8;
  private int iMemberNum_;
  /**
   * <pre>
   * 成员总数
   * </pre>
   *
   * <code>int32 iMemberNum = 8;</code>
   */
  public int getIMemberNum() {
    return iMemberNum_;
  }
  /**
   * <pre>
   * 成员总数
   * </pre>
   *
   * <code>int32 iMemberNum = 8;</code>
   */
  private void setIMemberNum(int value) {
    
    iMemberNum_ = value;
  }
  /**
   * <pre>
   * 成员总数
   * </pre>
   *
   * <code>int32 iMemberNum = 8;</code>
   */
  private void clearIMemberNum() {
    
    iMemberNum_ = 0;
  }

  public static final int IPHOTOUSER_FIELD_NUMBER = 9;
  private int iPhotoUser_;
  /**
   * <pre>
   * 上传相片的用户总数
   * </pre>
   *
   * <code>int32 iPhotoUser = 9;</code>
   */
  public int getIPhotoUser() {
    return iPhotoUser_;
  }
  /**
   * <pre>
   * 上传相片的用户总数
   * </pre>
   *
   * <code>int32 iPhotoUser = 9;</code>
   */
  private void setIPhotoUser(int value) {
    
    iPhotoUser_ = value;
  }
  /**
   * <pre>
   * 上传相片的用户总数
   * </pre>
   *
   * <code>int32 iPhotoUser = 9;</code>
   */
  private void clearIPhotoUser() {
    
    iPhotoUser_ = 0;
  }

  public static final int IPHOTONUM_FIELD_NUMBER = 10;
  private int iPhotoNum_;
  /**
   * <pre>
   * 相片总数
   * </pre>
   *
   * <code>int32 iPhotoNum = 10;</code>
   */
  public int getIPhotoNum() {
    return iPhotoNum_;
  }
  /**
   * <pre>
   * 相片总数
   * </pre>
   *
   * <code>int32 iPhotoNum = 10;</code>
   */
  private void setIPhotoNum(int value) {
    
    iPhotoNum_ = value;
  }
  /**
   * <pre>
   * 相片总数
   * </pre>
   *
   * <code>int32 iPhotoNum = 10;</code>
   */
  private void clearIPhotoNum() {
    
    iPhotoNum_ = 0;
  }

  public static final int IUPDATETIME_FIELD_NUMBER = 11;
  private int iUpdateTime_;
  /**
   * <code>int32 iUpdateTime = 11;</code>
   */
  public int getIUpdateTime() {
    return iUpdateTime_;
  }
  /**
   * <code>int32 iUpdateTime = 11;</code>
   */
  private void setIUpdateTime(int value) {
    
    iUpdateTime_ = value;
  }
  /**
   * <code>int32 iUpdateTime = 11;</code>
   */
  private void clearIUpdateTime() {
    
    iUpdateTime_ = 0;
  }

  public static final int JOINTIME_FIELD_NUMBER = 12;
  private int joinTime_;
  /**
   * <code>int32 joinTime = 12;</code>
   */
  public int getJoinTime() {
    return joinTime_;
  }
  /**
   * <code>int32 joinTime = 12;</code>
   */
  private void setJoinTime(int value) {
    
    joinTime_ = value;
  }
  /**
   * <code>int32 joinTime = 12;</code>
   */
  private void clearJoinTime() {
    
    joinTime_ = 0;
  }

  public static final int SYNCMOMENT_FIELD_NUMBER = 13;
  private boolean syncMoment_;
  /**
   * <code>bool syncMoment = 13;</code>
   */
  public boolean getSyncMoment() {
    return syncMoment_;
  }
  /**
   * <code>bool syncMoment = 13;</code>
   */
  private void setSyncMoment(boolean value) {
    
    syncMoment_ = value;
  }
  /**
   * <code>bool syncMoment = 13;</code>
   */
  private void clearSyncMoment() {
    
    syncMoment_ = false;
  }

  public static final int MOMPERMISSION_FIELD_NUMBER = 14;
  private int momPermission_;
  /**
   * <code>int32 momPermission = 14;</code>
   */
  public int getMomPermission() {
    return momPermission_;
  }
  /**
   * <code>int32 momPermission = 14;</code>
   */
  private void setMomPermission(int value) {
    
    momPermission_ = value;
  }
  /**
   * <code>int32 momPermission = 14;</code>
   */
  private void clearMomPermission() {
    
    momPermission_ = 0;
  }

  public static final int FILEPERMISSION_FIELD_NUMBER = 15;
  private int filePermission_;
  /**
   * <code>int32 filePermission = 15;</code>
   */
  public int getFilePermission() {
    return filePermission_;
  }
  /**
   * <code>int32 filePermission = 15;</code>
   */
  private void setFilePermission(int value) {
    
    filePermission_ = value;
  }
  /**
   * <code>int32 filePermission = 15;</code>
   */
  private void clearFilePermission() {
    
    filePermission_ = 0;
  }

  public static final int TOPTIME_FIELD_NUMBER = 16;
  private int topTime_;
  /**
   * <code>int32 topTime = 16;</code>
   */
  public int getTopTime() {
    return topTime_;
  }
  /**
   * <code>int32 topTime = 16;</code>
   */
  private void setTopTime(int value) {
    
    topTime_ = value;
  }
  /**
   * <code>int32 topTime = 16;</code>
   */
  private void clearTopTime() {
    
    topTime_ = 0;
  }

  public static final int APPROVAL_FIELD_NUMBER = 17;
  private boolean approval_;
  /**
   * <code>bool approval = 17;</code>
   */
  public boolean getApproval() {
    return approval_;
  }
  /**
   * <code>bool approval = 17;</code>
   */
  private void setApproval(boolean value) {
    
    approval_ = value;
  }
  /**
   * <code>bool approval = 17;</code>
   */
  private void clearApproval() {
    
    approval_ = false;
  }

  public static final int NEEDPREFECT_FIELD_NUMBER = 18;
  private int needPrefect_;
  /**
   * <code>int32 needPrefect = 18;</code>
   */
  public int getNeedPrefect() {
    return needPrefect_;
  }
  /**
   * <code>int32 needPrefect = 18;</code>
   */
  private void setNeedPrefect(int value) {
    
    needPrefect_ = value;
  }
  /**
   * <code>int32 needPrefect = 18;</code>
   */
  private void clearNeedPrefect() {
    
    needPrefect_ = 0;
  }

  public static final int ECHONAME_FIELD_NUMBER = 19;
  private String echoName_;
  /**
   * <code>string echoName = 19;</code>
   */
  public String getEchoName() {
    return echoName_;
  }
  /**
   * <code>string echoName = 19;</code>
   */
  public ByteString
      getEchoNameBytes() {
    return ByteString.copyFromUtf8(echoName_);
  }
  /**
   * <code>string echoName = 19;</code>
   */
  private void setEchoName(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    echoName_ = value;
  }
  /**
   * <code>string echoName = 19;</code>
   */
  private void setEchoNameBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    echoName_ = value.toStringUtf8();
    
  }
  /**
   * <code>string echoName = 19;</code>
   */
  @SuppressWarnings("unused")
  private void clearEchoName() {
    
    echoName_ = getDefaultInstance().getEchoName();
  }

  public static final int TIMEZONE_FIELD_NUMBER = 20;
  private int timezone_;
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int32 timezone = 20;</code>
   */
  public int getTimezone() {
    return timezone_;
  }
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int32 timezone = 20;</code>
   */
  private void setTimezone(int value) {
    
    timezone_ = value;
  }
  /**
   * <pre>
   * 时区
   * </pre>
   *
   * <code>int32 timezone = 20;</code>
   */
  private void clearTimezone() {
    
    timezone_ = 0;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the cached size before any bytes are written, so later size requests return the stored
    // total without recounting.
    getSerializedSize();
    // Each scalar is written only when it differs from its default (0, false or empty), and
    // getSerializedSize applies the same tests field by field; the two methods must stay in step
    // or the reported size will not match the bytes written.
    if (lTeamId_ != 0L) {
      output.writeInt64(1, lTeamId_);
    }
    if (lAdmin_ != 0L) {
      output.writeInt64(2, lAdmin_);
    }
    if (!sName_.isEmpty()) {
      output.writeString(3, getSName());
    }
    if (!sIconColor_.isEmpty()) {
      output.writeString(4, getSIconColor());
    }
    if (!sSecoIndustryType_.isEmpty()) {
      output.writeString(5, getSSecoIndustryType());
    }
    if (iCrtTime_ != 0) {
      output.writeInt32(6, iCrtTime_);
    }
    // Writes each element under its own tag 56, the unpacked form, although MERGE_FROM_STREAM also
    // accepts the packed tag 58; an empty list writes nothing at all.
    for (int i = 0; i < vManagers_.size(); i++) {
      output.writeInt64(7, vManagers_.getLong(i));
    }
    if (iMemberNum_ != 0) {
      output.writeInt32(8, iMemberNum_);
    }
    if (iPhotoUser_ != 0) {
      output.writeInt32(9, iPhotoUser_);
    }
    if (iPhotoNum_ != 0) {
      output.writeInt32(10, iPhotoNum_);
    }
    if (iUpdateTime_ != 0) {
      output.writeInt32(11, iUpdateTime_);
    }
    if (joinTime_ != 0) {
      output.writeInt32(12, joinTime_);
    }
    if (syncMoment_) {
      output.writeBool(13, syncMoment_);
    }
    if (momPermission_ != 0) {
      output.writeInt32(14, momPermission_);
    }
    if (filePermission_ != 0) {
      output.writeInt32(15, filePermission_);
    }
    // Field 16 gives tag 16<<3 = 128, which no longer fits in one varint byte, so from this field
    // on every tag costs two bytes.
    if (topTime_ != 0) {
      output.writeInt32(16, topTime_);
    }
    if (approval_) {
      output.writeBool(17, approval_);
    }
    if (needPrefect_ != 0) {
      output.writeInt32(18, needPrefect_);
    }
    if (!echoName_.isEmpty()) {
      output.writeString(19, getEchoName());
    }
    if (timezone_ != 0) {
      output.writeInt32(20, timezone_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call finishes; any other value is the stored
    // total and is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: lTeamId_ = 150 costs one tag byte plus a two-byte varint, 3 bytes in total.
    if (lTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, lTeamId_);
    }
    if (lAdmin_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, lAdmin_);
    }
    if (!sName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getSName());
    }
    if (!sIconColor_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getSIconColor());
    }
    if (!sSecoIndustryType_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getSSecoIndustryType());
    }
    // A negative int32 is sign-extended to 64 bits before varint encoding, so iCrtTime_ = -1 costs
    // one tag byte plus ten value bytes, 11 in total.
    if (iCrtTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, iCrtTime_);
    }
    {
      // Sums only the value bytes; for vManagers_ = [1, 300] that is 1 + 2 = 3, and the
      // per-element tag bytes added next bring the field to 5 bytes.
      int dataSize = 0;
      for (int i = 0; i < vManagers_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(vManagers_.getLong(i));
      }
      size += dataSize;
      // unpacked: one tag byte per element
      size += getVManagersList().size();
    }
    if (iMemberNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, iMemberNum_);
    }
    if (iPhotoUser_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, iPhotoUser_);
    }
    if (iPhotoNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, iPhotoNum_);
    }
    if (iUpdateTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, iUpdateTime_);
    }
    if (joinTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, joinTime_);
    }
    if (syncMoment_) {
      size += CodedOutputStream
        .computeBoolSize(13, syncMoment_);
    }
    if (momPermission_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, momPermission_);
    }
    if (filePermission_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(15, filePermission_);
    }
    // Example: topTime_ = 1 costs a two-byte tag plus a one-byte value, 3 bytes in total.
    if (topTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(16, topTime_);
    }
    if (approval_) {
      size += CodedOutputStream
        .computeBoolSize(17, approval_);
    }
    if (needPrefect_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(18, needPrefect_);
    }
    if (!echoName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(19, getEchoName());
    }
    // Field 20's tag is 160, two bytes long, so timezone_ = -8 costs 2 + 10 = 12 bytes because of
    // sign extension.
    if (timezone_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(20, timezone_);
    }
    // The total is stored only after every field has been counted, so a partial sum is never kept.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library's shared parse routine, which
   * builds the new message through this class's dynamicMethod cases.
   */
  public static TeamInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamInfo parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamInfo parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then parses exactly that many bytes as one message, so
   * several messages can be read one after another from the same stream.
   */
  public static TeamInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static TeamInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default, so the builder's first setter call gets its own mutable
    // copy through copyOnWrite.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamInfo prototype) {
    // The merge copies only the prototype's non-default fields and appends its vManagers to the
    // empty list, so the new builder matches the prototype field by field.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a TeamInfo held in the inherited instance field; reads go straight to that instance, and
   * every write first calls copyOnWrite so a message already returned by build is never modified.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  TeamInfo, Builder>
          implements
          TeamInfoOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 lTeamId = 1;</code>
     */
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <code>int64 lTeamId = 1;</code>
     */
    public Builder setLTeamId(long value) {
      // copyOnWrite must come before the write: once build has handed out the builder's instance,
      // writing first would change that message.
      copyOnWrite();
      instance.setLTeamId(value);
      return this;
    }
    /**
     * <code>int64 lTeamId = 1;</code>
     */
    public Builder clearLTeamId() {
      copyOnWrite();
      instance.clearLTeamId();
      return this;
    }

    /**
     * <code>int64 lAdmin = 2;</code>
     */
    public long getLAdmin() {
      return instance.getLAdmin();
    }
    /**
     * <code>int64 lAdmin = 2;</code>
     */
    public Builder setLAdmin(long value) {
      copyOnWrite();
      instance.setLAdmin(value);
      return this;
    }
    /**
     * <code>int64 lAdmin = 2;</code>
     */
    public Builder clearLAdmin() {
      copyOnWrite();
      instance.clearLAdmin();
      return this;
    }

    /**
     * <code>string sName = 3;</code>
     */
    public String getSName() {
      return instance.getSName();
    }
    /**
     * <code>string sName = 3;</code>
     */
    public ByteString
        getSNameBytes() {
      return instance.getSNameBytes();
    }
    /**
     * <code>string sName = 3;</code>
     */
    public Builder setSName(
            String value) {
      copyOnWrite();
      // copyOnWrite runs before the null check inside setSName, so a null value throws after the
      // copy but with every field unchanged.
      instance.setSName(value);
      return this;
    }
    /**
     * <code>string sName = 3;</code>
     */
    public Builder setSNameBytes(
            ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 throws from inside the instance setter, leaving the builder's current sName
      // value in place.
      instance.setSNameBytes(value);
      return this;
    }
    /**
     * <code>string sName = 3;</code>
     */
    public Builder clearSName() {
      copyOnWrite();
      instance.clearSName();
      return this;
    }

    /**
     * <code>string sIconColor = 4;</code>
     */
    public String getSIconColor() {
      return instance.getSIconColor();
    }
    /**
     * <code>string sIconColor = 4;</code>
     */
    public ByteString
        getSIconColorBytes() {
      return instance.getSIconColorBytes();
    }
    /**
     * <code>string sIconColor = 4;</code>
     */
    public Builder setSIconColor(
            String value) {
      copyOnWrite();
      instance.setSIconColor(value);
      return this;
    }
    /**
     * <code>string sIconColor = 4;</code>
     */
    public Builder setSIconColorBytes(
            ByteString value) {
      copyOnWrite();
      instance.setSIconColorBytes(value);
      return this;
    }
    /**
     * <code>string sIconColor = 4;</code>
     */
    public Builder clearSIconColor() {
      copyOnWrite();
      instance.clearSIconColor();
      return this;
    }

    /**
     * <code>string sSecoIndustryType = 5;</code>
     */
    public String getSSecoIndustryType() {
      return instance.getSSecoIndustryType();
    }
    /**
     * <code>string sSecoIndustryType = 5;</code>
     */
    public ByteString
        getSSecoIndustryTypeBytes() {
      return instance.getSSecoIndustryTypeBytes();
    }
    /**
     * <code>string sSecoIndustryType = 5;</code>
     */
    public Builder setSSecoIndustryType(
            String value) {
      copyOnWrite();
      instance.setSSecoIndustryType(value);
      return this;
    }
    /**
     * <code>string sSecoIndustryType = 5;</code>
     */
    public Builder setSSecoIndustryTypeBytes(
            ByteString value) {
      copyOnWrite();
      instance.setSSecoIndustryTypeBytes(value);
      return this;
    }
    /**
     * <code>string sSecoIndustryType = 5;</code>
     */
    public Builder clearSSecoIndustryType() {
      copyOnWrite();
      instance.clearSSecoIndustryType();
      return this;
    }

    /**
     * <code>int32 iCrtTime = 6;</code>
     */
    public int getICrtTime() {
      return instance.getICrtTime();
    }
    /**
     * <code>int32 iCrtTime = 6;</code>
     */
    public Builder setICrtTime(int value) {
      copyOnWrite();
      instance.setICrtTime(value);
      return this;
    }
    /**
     * <code>int32 iCrtTime = 6;</code>
     */
    public Builder clearICrtTime() {
      copyOnWrite();
      instance.clearICrtTime();
      return this;
    }

    /**
     * <pre>
     * 管理者
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public List<Long>
    getVManagersList() {
      // The unmodifiable wrapper stops callers from adding to the list directly and bypassing
      // copyOnWrite, which would change a built message.
      return Collections.unmodifiableList(
              instance.getVManagersList());
    }
    /**
     * <pre>
     * 管理者
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public int getVManagersCount() {
      return instance.getVManagersCount();
    }
    /**
     * <pre>
     * 管理者
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public long getVManagers(int index) {
      return instance.getVManagers(index);
    }
    /**
     * <pre>
     * 管理者
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public Builder setVManagers(
            int index, long value) {
      // An out-of-range index throws after copyOnWrite has run, leaving the list's contents
      // unchanged.
      copyOnWrite();
      instance.setVManagers(index, value);
      return this;
    }
    /**
     * <pre>
     * 管理者
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public Builder addVManagers(long value) {
      copyOnWrite();
      instance.addVManagers(value);
      return this;
    }
    /**
     * <pre>
     * 管理者
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public Builder addAllVManagers(
            Iterable<? extends Long> values) {
      copyOnWrite();
      // Appends to any elements already present; call clearVManagers first to replace the list
      // instead.
      instance.addAllVManagers(values);
      return this;
    }
    /**
     * <pre>
     * 管理者
     * </pre>
     *
     * <code>repeated int64 vManagers = 7;</code>
     */
    public Builder clearVManagers() {
      // Leaves the builder holding the shared empty list again, so a later add copies it before
      // writing.
      copyOnWrite();
      instance.clearVManagers();
      return this;
    }

    /**
     * <pre>
     * 成员总数
     * </pre>
     *
     * <code>int32 iMemberNum = 8;</code>
     */
    public int getIMemberNum() {
      return instance.getIMemberNum();
    }
    /**
     * <pre>
     * 成员总数
     * </pre>
     *
     * <code>int32 iMemberNum = 8;</code>
     */
    public Builder setIMemberNum(int value) {
      copyOnWrite();
      instance.setIMemberNum(value);
      return this;
    }
    /**
     * <pre>
     * 成员总数
     * </pre>
     *
     * <code>int32 iMemberNum = 8;</code>
     */
    public Builder clearIMemberNum() {
      copyOnWrite();
      instance.clearIMemberNum();
      return this;
    }

    /**
     * <pre>
     * 上传相片的用户总数
     * </pre>
     *
     * <code>int32 iPhotoUser = 9;</code>
     */
    public int getIPhotoUser() {
      return instance.getIPhotoUser();
    }
    /**
     * <pre>
     * 上传相片的用户总数
     * </pre>
     *
     * <code>int32 iPhotoUser = 9;</code>
     */
    public Builder setIPhotoUser(int value) {
      copyOnWrite();
      instance.setIPhotoUser(value);
      return this;
    }
    /**
     * <pre>
     * 上传相片的用户总数
     * </pre>
     *
     * <code>int32 iPhotoUser = 9;</code>
     */
    public Builder clearIPhotoUser() {
      copyOnWrite();
      instance.clearIPhotoUser();
      return this;
    }

    /**
     * <pre>
     * 相片总数
     * </pre>
     *
     * <code>int32 iPhotoNum = 10;</code>
     */
    public int getIPhotoNum() {
      return instance.getIPhotoNum();
    }
    /**
     * <pre>
     * 相片总数
     * </pre>
     *
     * <code>int32 iPhotoNum = 10;</code>
     */
    public Builder setIPhotoNum(int value) {
      copyOnWrite();
      instance.setIPhotoNum(value);
      return this;
    }
    /**
     * <pre>
     * 相片总数
     * </pre>
     *
     * <code>int32 iPhotoNum = 10;</code>
     */
    public Builder clearIPhotoNum() {
      copyOnWrite();
      instance.clearIPhotoNum();
      return this;
    }

    /**
     * <code>int32 iUpdateTime = 11;</code>
     */
    public int getIUpdateTime() {
      return instance.getIUpdateTime();
    }
    /**
     * <code>int32 iUpdateTime = 11;</code>
     */
    public Builder setIUpdateTime(int value) {
      copyOnWrite();
      instance.setIUpdateTime(value);
      return this;
    }
    /**
     * <code>int32 iUpdateTime = 11;</code>
     */
    public Builder clearIUpdateTime() {
      copyOnWrite();
      instance.clearIUpdateTime();
      return this;
    }

    /**
     * <code>int32 joinTime = 12;</code>
     */
    public int getJoinTime() {
      return instance.getJoinTime();
    }
    /**
     * <code>int32 joinTime = 12;</code>
     */
    public Builder setJoinTime(int value) {
      copyOnWrite();
      instance.setJoinTime(value);
      return this;
    }
    /**
     * <code>int32 joinTime = 12;</code>
     */
    public Builder clearJoinTime() {
      copyOnWrite();
      instance.clearJoinTime();
      return this;
    }

    /**
     * <code>bool syncMoment = 13;</code>
     */
    public boolean getSyncMoment() {
      return instance.getSyncMoment();
    }
    /**
     * <code>bool syncMoment = 13;</code>
     */
    public Builder setSyncMoment(boolean value) {
      copyOnWrite();
      instance.setSyncMoment(value);
      return this;
    }
    /**
     * <code>bool syncMoment = 13;</code>
     */
    public Builder clearSyncMoment() {
      copyOnWrite();
      instance.clearSyncMoment();
      return this;
    }

    /**
     * <code>int32 momPermission = 14;</code>
     */
    public int getMomPermission() {
      return instance.getMomPermission();
    }
    /**
     * <code>int32 momPermission = 14;</code>
     */
    public Builder setMomPermission(int value) {
      copyOnWrite();
      instance.setMomPermission(value);
      return this;
    }
    /**
     * <code>int32 momPermission = 14;</code>
     */
    public Builder clearMomPermission() {
      copyOnWrite();
      instance.clearMomPermission();
      return this;
    }

    /**
     * <code>int32 filePermission = 15;</code>
     */
    public int getFilePermission() {
      return instance.getFilePermission();
    }
    /**
     * <code>int32 filePermission = 15;</code>
     */
    public Builder setFilePermission(int value) {
      copyOnWrite();
      instance.setFilePermission(value);
      return this;
    }
    /**
     * <code>int32 filePermission = 15;</code>
     */
    public Builder clearFilePermission() {
      copyOnWrite();
      instance.clearFilePermission();
      return this;
    }

    /**
     * <code>int32 topTime = 16;</code>
     */
    public int getTopTime() {
      return instance.getTopTime();
    }
    /**
     * <code>int32 topTime = 16;</code>
     */
    public Builder setTopTime(int value) {
      copyOnWrite();
      instance.setTopTime(value);
      return this;
    }
    /**
     * <code>int32 topTime = 16;</code>
     */
    public Builder clearTopTime() {
      copyOnWrite();
      instance.clearTopTime();
      return this;
    }

    /**
     * <code>bool approval = 17;</code>
     */
    public boolean getApproval() {
      return instance.getApproval();
    }
    /**
     * <code>bool approval = 17;</code>
     */
    public Builder setApproval(boolean value) {
      copyOnWrite();
      instance.setApproval(value);
      return this;
    }
    /**
     * <code>bool approval = 17;</code>
     */
    public Builder clearApproval() {
      copyOnWrite();
      instance.clearApproval();
      return this;
    }

    /**
     * <code>int32 needPrefect = 18;</code>
     */
    public int getNeedPrefect() {
      return instance.getNeedPrefect();
    }
    /**
     * <code>int32 needPrefect = 18;</code>
     */
    public Builder setNeedPrefect(int value) {
      copyOnWrite();
      instance.setNeedPrefect(value);
      return this;
    }
    /**
     * <code>int32 needPrefect = 18;</code>
     */
    public Builder clearNeedPrefect() {
      copyOnWrite();
      instance.clearNeedPrefect();
      return this;
    }

    /**
     * <code>string echoName = 19;</code>
     */
    public String getEchoName() {
      return instance.getEchoName();
    }
    /**
     * <code>string echoName = 19;</code>
     */
    public ByteString
        getEchoNameBytes() {
      return instance.getEchoNameBytes();
    }
    /**
     * <code>string echoName = 19;</code>
     */
    public Builder setEchoName(
            String value) {
      copyOnWrite();
      instance.setEchoName(value);
      return this;
    }
    /**
     * <code>string echoName = 19;</code>
     */
    public Builder setEchoNameBytes(
            ByteString value) {
      copyOnWrite();
      instance.setEchoNameBytes(value);
      return this;
    }
    /**
     * <code>string echoName = 19;</code>
     */
    public Builder clearEchoName() {
      copyOnWrite();
      instance.clearEchoName();
      return this;
    }

    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>int32 timezone = 20;</code>
     */
    public int getTimezone() {
      return instance.getTimezone();
    }
    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>int32 timezone = 20;</code>
     */
    public Builder setTimezone(int value) {
      copyOnWrite();
      instance.setTimezone(value);
      return this;
    }
    /**
     * <pre>
     * 时区
     * </pre>
     *
     * <code>int32 timezone = 20;</code>
     */
    public Builder clearTimezone() {
      copyOnWrite();
      instance.clearTimezone();
      return this;
    }
  }
  /**
   * Single entry point the protobuf-lite base class calls for creating, freezing, merging, parsing
   * and parser lookup; arg0 and arg1 mean different things in each case, and any method without a
   * case falls through to UnsupportedOperationException.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance built by the private constructor, so every field starts at its default.
        return new TeamInfo();
      }
      case IS_INITIALIZED: {
        // No field here is required, so every instance counts as initialized, and a non-null reply
        // is the signal for that.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; the other fields are changed only through private setters,
        // and builders copy before writing.
        vManagers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The same walk serves whichever visitor the library passes in, such as merging or
        // comparing; each call passes a presence flag and value for this message and for the other
        // one.
        Visitor visitor = (Visitor) arg0;
        TeamInfo other = (TeamInfo) arg1;
        // A value counts as present when it is non-zero; under merging, the other's value replaces
        // this one only when present, so lTeamId_ = 5 merged with other.lTeamId_ = 0 stays 5.
        lTeamId_ = visitor.visitLong(lTeamId_ != 0, lTeamId_,
                other.lTeamId_ != 0, other.lTeamId_);
        lAdmin_ = visitor.visitLong(lAdmin_ != 0, lAdmin_,
                other.lAdmin_ != 0, other.lAdmin_);
        sName_ = visitor.visitString(!sName_.isEmpty(), sName_,
                !other.sName_.isEmpty(), other.sName_);
        sIconColor_ = visitor.visitString(!sIconColor_.isEmpty(), sIconColor_,
                !other.sIconColor_.isEmpty(), other.sIconColor_);
        sSecoIndustryType_ = visitor.visitString(!sSecoIndustryType_.isEmpty(), sSecoIndustryType_,
                !other.sSecoIndustryType_.isEmpty(), other.sSecoIndustryType_);
        iCrtTime_ = visitor.visitInt(iCrtTime_ != 0, iCrtTime_,
                other.iCrtTime_ != 0, other.iCrtTime_);
        // Lists take no presence flags; when merging, the other's elements end up after this
        // message's elements.
        vManagers_= visitor.visitLongList(vManagers_, other.vManagers_);
        iMemberNum_ = visitor.visitInt(iMemberNum_ != 0, iMemberNum_,
                other.iMemberNum_ != 0, other.iMemberNum_);
        iPhotoUser_ = visitor.visitInt(iPhotoUser_ != 0, iPhotoUser_,
                other.iPhotoUser_ != 0, other.iPhotoUser_);
        iPhotoNum_ = visitor.visitInt(iPhotoNum_ != 0, iPhotoNum_,
                other.iPhotoNum_ != 0, other.iPhotoNum_);
        iUpdateTime_ = visitor.visitInt(iUpdateTime_ != 0, iUpdateTime_,
                other.iUpdateTime_ != 0, other.iUpdateTime_);
        joinTime_ = visitor.visitInt(joinTime_ != 0, joinTime_,
                other.joinTime_ != 0, other.joinTime_);
        // Booleans use their own value as the presence flag because false is the default, so
        // merging in a false never turns a true off.
        syncMoment_ = visitor.visitBoolean(syncMoment_, syncMoment_,
                other.syncMoment_, other.syncMoment_);
        momPermission_ = visitor.visitInt(momPermission_ != 0, momPermission_,
                other.momPermission_ != 0, other.momPermission_);
        filePermission_ = visitor.visitInt(filePermission_ != 0, filePermission_,
                other.filePermission_ != 0, other.filePermission_);
        topTime_ = visitor.visitInt(topTime_ != 0, topTime_,
                other.topTime_ != 0, other.topTime_);
        approval_ = visitor.visitBoolean(approval_, approval_,
                other.approval_, other.approval_);
        needPrefect_ = visitor.visitInt(needPrefect_ != 0, needPrefect_,
                other.needPrefect_ != 0, other.needPrefect_);
        echoName_ = visitor.visitString(!echoName_.isEmpty(), echoName_,
                !other.echoName_.isEmpty(), other.echoName_);
        timezone_ = visitor.visitInt(timezone_ != 0, timezone_,
                other.timezone_ != 0, other.timezone_);
        if (visitor == MergeFromVisitor
                .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // readTag returns 0 at the end of the input, which the case below turns into the end
            // of the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Java matches case labels by value, so the default branch only takes tags not
                // listed below, even though it appears first; unknown fields are skipped and
                // dropped, and skipField returns false on an end-group tag, which also ends
                // reading.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // A field that appears more than once in the input keeps only its last value,
                // because each occurrence simply overwrites the field.
                lTeamId_ = input.readInt64();
                break;
              }
              case 16: {

                lAdmin_ = input.readInt64();
                break;
              }
              case 26: {
                // Input that is not valid UTF-8 throws InvalidProtocolBufferException here, which
                // the catch below wraps with this partly filled message attached.
                String s = input.readStringRequireUtf8();

                sName_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                sIconColor_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                sSecoIndustryType_ = s;
                break;
              }
              case 48: {

                iCrtTime_ = input.readInt32();
                break;
              }
              case 56: {
                // Tag 56 is field 7 with varint type 0, one element per tag, the form writeTo
                // produces.
                if (!vManagers_.isModifiable()) {
                  vManagers_ =
                          GeneratedMessageLite.mutableCopy(vManagers_);
                }
                vManagers_.addLong(input.readInt64());
                break;
              }
              case 58: {
                // Tag 58 is field 7 with length-delimited type 2, the packed form: for example, a
                // length of 3 can hold the values 1 and 300, encoded in one byte and two bytes.
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                // Copies the list only when the block has content, so an empty packed block leaves
                // a shared immutable list untouched.
                if(!vManagers_.isModifiable() &&
                        input.getBytesUntilLimit() > 0) {
                  vManagers_ =
                          GeneratedMessageLite.mutableCopy(vManagers_);
                }
                while (input.getBytesUntilLimit() > 0) {
                  vManagers_.addLong(input.readInt64());
                }
                // Restores the outer limit so that reading continues with the bytes after the
                // packed block.
                input.popLimit(limit);
                break;
              }
              case 64: {

                iMemberNum_ = input.readInt32();
                break;
              }
              case 72: {

                iPhotoUser_ = input.readInt32();
                break;
              }
              case 80: {

                iPhotoNum_ = input.readInt32();
                break;
              }
              case 88: {

                iUpdateTime_ = input.readInt32();
                break;
              }
              case 96: {

                joinTime_ = input.readInt32();
                break;
              }
              case 104: {

                syncMoment_ = input.readBool();
                break;
              }
              case 112: {

                momPermission_ = input.readInt32();
                break;
              }
              case 120: {

                filePermission_ = input.readInt32();
                break;
              }
              case 128: {

                // Tag 128 is field 16 shifted by three bits with varint type 0.
                topTime_ = input.readInt32();
                break;
              }
              case 136: {

                approval_ = input.readBool();
                break;
              }
              case 144: {

                needPrefect_ = input.readInt32();
                break;
              }
              // Tag 154 is 19<<3 = 152 plus wire type 2 for length-delimited strings.
              case 154: {
                String s = input.readStringRequireUtf8();

                echoName_ = s;
                break;
              }
              case 160: {

                timezone_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The failure is wrapped unchecked because dynamicMethod declares no checked exceptions;
          // setUnfinishedMessage attaches whatever fields were read before the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException so that
          // callers see one exception type carrying the partial message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed values now live in this instance's fields; the returned object only marks
        // that this case completed.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, and the second check under the class lock
        // makes sure racing threads create at most one parser.
        if (PARSER == null) {    synchronized (TeamInfo.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final TeamInfo DEFAULT_INSTANCE;
  static {
    // Built once when the class is loaded and frozen at once, so the default shared by builders,
    // parsers and clear methods never changes.
    DEFAULT_INSTANCE = new TeamInfo();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily in GET_PARSER; volatile makes a parser written by one thread fully visible to
   * the others.
   */
  private static volatile Parser<TeamInfo> PARSER;

  public static Parser<TeamInfo> parser() {
    // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the single
    // lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
