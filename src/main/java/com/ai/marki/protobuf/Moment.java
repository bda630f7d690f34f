package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code com.ai.marki.protobuf.Moment}
 */
public  final class Moment extends
    GeneratedMessageLite<Moment, Moment.Builder> implements
    MomentOrBuilder {
  /**
   * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call isEmpty
   * on them without a null check. DEFAULT_INSTANCE is built by this constructor, so its strings
   * are the "" that the clear methods restore.
   */
  private Moment() {
    sUploadIP_ = "";
    sCountry_ = "";
    sTitle_ = "";
    sContent_ = "";
    markID_ = "";
    markName_ = "";
  }
  /**
   * Field numbers are part of the wire format. Changing one makes data written earlier read into
   * the wrong field or be dropped.
   */
  public static final int LMOMID_FIELD_NUMBER = 1;
  private long lMomId_;
  /**
   * <pre>
   Moment ID 
   * </pre>
   *
   * <code>optional int64 lMomId = 1;</code>
   */
  public long getLMomId() {
    return lMomId_;
  }
  /**
   * <pre>
   Moment ID 
   * </pre>
   *
   * <code>optional int64 lMomId = 1;</code>
   */
  private void setLMomId(long value) {
    
    lMomId_ = value;
  }
  /**
   * <pre>
   Moment ID 
   * </pre>
   *
   * <code>optional int64 lMomId = 1;</code>
   */
  private void clearLMomId() {
    
    lMomId_ = 0L;
  }

  public static final int LUID_FIELD_NUMBER = 2;
  private long lUid_;
  /**
   * <code>optional int64 lUid = 2;</code>
   */
  public long getLUid() {
    return lUid_;
  }
  /**
   * <code>optional int64 lUid = 2;</code>
   */
  private void setLUid(long value) {
    
    lUid_ = value;
  }
  /**
   * <code>optional int64 lUid = 2;</code>
   */
  private void clearLUid() {
    
    lUid_ = 0L;
  }

  public static final int ITYPE_FIELD_NUMBER = 3;
  private int iType_;
  /**
   * <pre>
   Moment Type
   * </pre>
   *
   * <code>optional int32 iType = 3;</code>
   */
  public int getIType() {
    return iType_;
  }
  /**
   * <pre>
   Moment Type
   * </pre>
   *
   * <code>optional int32 iType = 3;</code>
   */
  private void setIType(int value) {
    
    iType_ = value;
  }
  /**
   * <pre>
   Moment Type
   * </pre>
   *
   * <code>optional int32 iType = 3;</code>
   */
  private void clearIType() {
    
    iType_ = 0;
  }

  public static final int ISTATE_FIELD_NUMBER = 4;
  private int iState_;
  /**
   * <pre>
   Moment State
   * </pre>
   *
   * <code>optional int32 iState = 4;</code>
   */
  public int getIState() {
    return iState_;
  }
  /**
   * <pre>
   Moment State
   * </pre>
   *
   * <code>optional int32 iState = 4;</code>
   */
  private void setIState(int value) {
    
    iState_ = value;
  }
  /**
   * <pre>
   Moment State
   * </pre>
   *
   * <code>optional int32 iState = 4;</code>
   */
  private void clearIState() {
    
    iState_ = 0;
  }

  public static final int IAUDITSTATE_FIELD_NUMBER = 5;
  private int iAuditState_;
  /**
   * <pre>
    Moment Audit State
   * </pre>
   *
   * <code>optional int32 iAuditState = 5;</code>
   */
  public int getIAuditState() {
    return iAuditState_;
  }
  /**
   * <pre>
    Moment Audit State
   * </pre>
   *
   * <code>optional int32 iAuditState = 5;</code>
   */
  private void setIAuditState(int value) {
    
    iAuditState_ = value;
  }
  /**
   * <pre>
    Moment Audit State
   * </pre>
   *
   * <code>optional int32 iAuditState = 5;</code>
   */
  private void clearIAuditState() {
    
    iAuditState_ = 0;
  }

  public static final int IPOSTTIME_FIELD_NUMBER = 6;
  private int iPostTime_;
  /**
   * <pre>
    发布时间
   * </pre>
   *
   * <code>optional int32 iPostTime = 6;</code>
   */
  public int getIPostTime() {
    return iPostTime_;
  }
  /**
   * <pre>
    发布时间
   * </pre>
   *
   * <code>optional int32 iPostTime = 6;</code>
   */
  private void setIPostTime(int value) {
    
    iPostTime_ = value;
  }
  /**
   * <pre>
    发布时间
   * </pre>
   *
   * <code>optional int32 iPostTime = 6;</code>
   */
  private void clearIPostTime() {
    
    iPostTime_ = 0;
  }

  public static final int IUPLOADSRC_FIELD_NUMBER = 7;
  private int iUploadSrc_;
  /**
   * <pre>
    上传终端
   * </pre>
   *
   * <code>optional int32 iUploadSrc = 7;</code>
   */
  public int getIUploadSrc() {
    return iUploadSrc_;
  }
  /**
   * <pre>
    上传终端
   * </pre>
   *
   * <code>optional int32 iUploadSrc = 7;</code>
   */
  private void setIUploadSrc(int value) {
    
    iUploadSrc_ = value;
  }
  /**
   * <pre>
    上传终端
   * </pre>
   *
   * <code>optional int32 iUploadSrc = 7;</code>
   */
  private void clearIUploadSrc() {
    
    iUploadSrc_ = 0;
  }

  public static final int SUPLOADIP_FIELD_NUMBER = 8;
  private String sUploadIP_;
  /**
   * <pre>
    上传IP地址
   * </pre>
   *
   * <code>optional string sUploadIP = 8;</code>
   */
  public String getSUploadIP() {
    return sUploadIP_;
  }
  /**
   * <pre>
    上传IP地址
   * </pre>
   *
   * <code>optional string sUploadIP = 8;</code>
   */
  public com.google.protobuf.ByteString
      getSUploadIPBytes() {
    // This encodes a new ByteString on every call. Keep the result if you need it more than once.
    return com.google.protobuf.ByteString.copyFromUtf8(sUploadIP_);
  }
  /**
   * <pre>
    上传IP地址
   * </pre>
   *
   * <code>optional string sUploadIP = 8;</code>
   */
  private void setSUploadIP(
      String value) {
    // getClass() on a null value throws NullPointerException before the assignment, so null never
    // reaches the field. To unset the field, use clearSUploadIP or pass "".
    value.getClass();
  
    sUploadIP_ = value;
  }
  /**
   * <pre>
    上传IP地址
   * </pre>
   *
   * <code>optional string sUploadIP = 8;</code>
   */
  private void clearSUploadIP() {
    
    // The default instance holds "" here, so this empties the field, and writeTo then omits it.
    sUploadIP_ = getDefaultInstance().getSUploadIP();
  }
  /**
   * <pre>
    上传IP地址
   * </pre>
   *
   * <code>optional string sUploadIP = 8;</code>
   */
  private void setSUploadIPBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Malformed UTF-8 is rejected before the conversion, so on failure the field keeps its old
    // value.
    checkByteStringIsUtf8(value);
    sUploadIP_ = value.toStringUtf8();
    
  }

  public static final int SCOUNTRY_FIELD_NUMBER = 9;
  private String sCountry_;
  /**
   * <pre>
    IP国家短码
   * </pre>
   *
   * <code>optional string sCountry = 9;</code>
   */
  public String getSCountry() {
    return sCountry_;
  }
  /**
   * <pre>
    IP国家短码
   * </pre>
   *
   * <code>optional string sCountry = 9;</code>
   */
  public com.google.protobuf.ByteString
      getSCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sCountry_);
  }
  /**
   * <pre>
    IP国家短码
   * </pre>
   *
   * <code>optional string sCountry = 9;</code>
   */
  private void setSCountry(
      String value) {
    value.getClass();
  
    sCountry_ = value;
  }
  /**
   * <pre>
    IP国家短码
   * </pre>
   *
   * <code>optional string sCountry = 9;</code>
   */
  private void clearSCountry() {
    
    sCountry_ = getDefaultInstance().getSCountry();
  }
  /**
   * <pre>
    IP国家短码
   * </pre>
   *
   * <code>optional string sCountry = 9;</code>
   */
  private void setSCountryBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    sCountry_ = value.toStringUtf8();
    
  }

  public static final int TVIDEO_FIELD_NUMBER = 10;
  private VideoBase tVideo_;
  /**
   * <pre>
   * 视频结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
   */
  public boolean hasTVideo() {
    // Presence for message fields is tracked only by null. A field set to an all-default VideoBase
    // still counts as present.
    return tVideo_ != null;
  }
  /**
   * <pre>
   * 视频结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
   */
  public VideoBase getTVideo() {
    // This never returns null. Use hasTVideo to tell an unset field from an empty one.
    return tVideo_ == null ? VideoBase.getDefaultInstance() : tVideo_;
  }
  /**
   * <pre>
   * 视频结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
   */
  private void setTVideo(VideoBase value) {
    // getClass() on a null value throws NullPointerException. To unset the field, use clearTVideo
    // instead.
    value.getClass();
  tVideo_ = value;
    
  }
  /**
   * <pre>
   * 视频结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
   */
  private void setTVideo(
      VideoBase.Builder builderForValue) {
    tVideo_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 视频结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
   */
  private void mergeTVideo(VideoBase value) {
    // When the field is unset or holds the shared default, value is stored directly instead of
    // merged. Otherwise, fields set in value override those already held. buildPartial means the
    // merged result is not checked for initialization.
    if (tVideo_ != null &&
        tVideo_ != VideoBase.getDefaultInstance()) {
      tVideo_ =
        VideoBase.newBuilder(tVideo_).mergeFrom(value).buildPartial();
    } else {
      tVideo_ = value;
    }
    
  }
  /**
   * <pre>
   * 视频结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
   */
  private void clearTVideo() {  tVideo_ = null;
    
  }

  public static final int TIMAGE_FIELD_NUMBER = 11;
  private ImageBase tImage_;
  /**
   * <pre>
   * 图片结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
   */
  public boolean hasTImage() {
    return tImage_ != null;
  }
  /**
   * <pre>
   * 图片结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
   */
  public ImageBase getTImage() {
    return tImage_ == null ? ImageBase.getDefaultInstance() : tImage_;
  }
  /**
   * <pre>
   * 图片结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
   */
  private void setTImage(ImageBase value) {
    value.getClass();
  tImage_ = value;
    
  }
  /**
   * <pre>
   * 图片结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
   */
  private void setTImage(
      ImageBase.Builder builderForValue) {
    tImage_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 图片结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
   */
  private void mergeTImage(ImageBase value) {
    // Same rule as mergeTVideo: an unset or default field takes value directly; otherwise the two
    // are merged with buildPartial.
    if (tImage_ != null &&
        tImage_ != ImageBase.getDefaultInstance()) {
      tImage_ =
        ImageBase.newBuilder(tImage_).mergeFrom(value).buildPartial();
    } else {
      tImage_ = value;
    }
    
  }
  /**
   * <pre>
   * 图片结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
   */
  private void clearTImage() {  tImage_ = null;
    
  }

  public static final int TLOCATION_FIELD_NUMBER = 12;
  private LocationInf tLocation_;
  /**
   * <pre>
    地点信息结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
   */
  public boolean hasTLocation() {
    return tLocation_ != null;
  }
  /**
   * <pre>
    地点信息结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
   */
  public LocationInf getTLocation() {
    return tLocation_ == null ? LocationInf.getDefaultInstance() : tLocation_;
  }
  /**
   * <pre>
    地点信息结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
   */
  private void setTLocation(LocationInf value) {
    value.getClass();
  tLocation_ = value;
    
  }
  /**
   * <pre>
    地点信息结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
   */
  private void setTLocation(
      LocationInf.Builder builderForValue) {
    tLocation_ = builderForValue.build();
    
  }
  /**
   * <pre>
    地点信息结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
   */
  private void mergeTLocation(LocationInf value) {
    // Same rule as mergeTVideo: an unset or default field takes value directly; otherwise the two
    // are merged with buildPartial.
    if (tLocation_ != null &&
        tLocation_ != LocationInf.getDefaultInstance()) {
      tLocation_ =
        LocationInf.newBuilder(tLocation_).mergeFrom(value).buildPartial();
    } else {
      tLocation_ = value;
    }
    
  }
  /**
   * <pre>
    地点信息结构
   * </pre>
   *
   * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
   */
  private void clearTLocation() {  tLocation_ = null;
    
  }

  public static final int STITLE_FIELD_NUMBER = 13;
  private String sTitle_;
  /**
   * <pre>
   * Moment TBD功能标题
   * </pre>
   *
   * <code>optional string sTitle = 13;</code>
   */
  public String getSTitle() {
    return sTitle_;
  }
  /**
   * <pre>
   * Moment TBD功能标题
   * </pre>
   *
   * <code>optional string sTitle = 13;</code>
   */
  public com.google.protobuf.ByteString
      getSTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sTitle_);
  }
  /**
   * <pre>
   * Moment TBD功能标题
   * </pre>
   *
   * <code>optional string sTitle = 13;</code>
   */
  private void setSTitle(
      String value) {
    value.getClass();
  
    sTitle_ = value;
  }
  /**
   * <pre>
   * Moment TBD功能标题
   * </pre>
   *
   * <code>optional string sTitle = 13;</code>
   */
  private void clearSTitle() {
    
    sTitle_ = getDefaultInstance().getSTitle();
  }
  /**
   * <pre>
   * Moment TBD功能标题
   * </pre>
   *
   * <code>optional string sTitle = 13;</code>
   */
  private void setSTitleBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    sTitle_ = value.toStringUtf8();
    
  }

  public static final int SCONTENT_FIELD_NUMBER = 14;
  private String sContent_;
  /**
   * <pre>
    Moment  TBD功能内容
   * </pre>
   *
   * <code>optional string sContent = 14;</code>
   */
  public String getSContent() {
    return sContent_;
  }
  /**
   * <pre>
    Moment  TBD功能内容
   * </pre>
   *
   * <code>optional string sContent = 14;</code>
   */
  public com.google.protobuf.ByteString
      getSContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sContent_);
  }
  /**
   * <pre>
    Moment  TBD功能内容
   * </pre>
   *
   * <code>optional string sContent = 14;</code>
   */
  private void setSContent(
      String value) {
    value.getClass();
  
    sContent_ = value;
  }
  /**
   * <pre>
    Moment  TBD功能内容
   * </pre>
   *
   * <code>optional string sContent = 14;</code>
   */
  private void clearSContent() {
    
    sContent_ = getDefaultInstance().getSContent();
  }
  /**
   * <pre>
    Moment  TBD功能内容
   * </pre>
   *
   * <code>optional string sContent = 14;</code>
   */
  private void setSContentBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    sContent_ = value.toStringUtf8();
    
  }

  public static final int MARKID_FIELD_NUMBER = 15;
  private String markID_;
  /**
   * <pre>
    小秘标签的id
   * </pre>
   *
   * <code>optional string markID = 15;</code>
   */
  public String getMarkID() {
    return markID_;
  }
  /**
   * <pre>
    小秘标签的id
   * </pre>
   *
   * <code>optional string markID = 15;</code>
   */
  public com.google.protobuf.ByteString
      getMarkIDBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markID_);
  }
  /**
   * <pre>
    小秘标签的id
   * </pre>
   *
   * <code>optional string markID = 15;</code>
   */
  private void setMarkID(
      String value) {
    value.getClass();
  
    markID_ = value;
  }
  /**
   * <pre>
    小秘标签的id
   * </pre>
   *
   * <code>optional string markID = 15;</code>
   */
  private void clearMarkID() {
    
    markID_ = getDefaultInstance().getMarkID();
  }
  /**
   * <pre>
    小秘标签的id
   * </pre>
   *
   * <code>optional string markID = 15;</code>
   */
  private void setMarkIDBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    markID_ = value.toStringUtf8();
    
  }

  public static final int MARKNAME_FIELD_NUMBER = 16;
  private String markName_;
  /**
   * <pre>
    小秘标签的名字
   * </pre>
   *
   * <code>optional string markName = 16;</code>
   */
  public String getMarkName() {
    return markName_;
  }
  /**
   * <pre>
    小秘标签的名字
   * </pre>
   *
   * <code>optional string markName = 16;</code>
   */
  public com.google.protobuf.ByteString
      getMarkNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(markName_);
  }
  /**
   * <pre>
    小秘标签的名字
   * </pre>
   *
   * <code>optional string markName = 16;</code>
   */
  private void setMarkName(
      String value) {
    value.getClass();
  
    markName_ = value;
  }
  /**
   * <pre>
    小秘标签的名字
   * </pre>
   *
   * <code>optional string markName = 16;</code>
   */
  private void clearMarkName() {
    
    markName_ = getDefaultInstance().getMarkName();
  }
  /**
   * <pre>
    小秘标签的名字
   * </pre>
   *
   * <code>optional string markName = 16;</code>
   */
  private void setMarkNameBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    markName_ = value.toStringUtf8();
    
  }

  public static final int MARKTIME_FIELD_NUMBER = 17;
  private int markTime_;
  /**
   * <pre>
    小秘标签使用时期
   * </pre>
   *
   * <code>optional int32 markTime = 17;</code>
   */
  public int getMarkTime() {
    return markTime_;
  }
  /**
   * <pre>
    小秘标签使用时期
   * </pre>
   *
   * <code>optional int32 markTime = 17;</code>
   */
  private void setMarkTime(int value) {
    
    markTime_ = value;
  }
  /**
   * <pre>
    小秘标签使用时期
   * </pre>
   *
   * <code>optional int32 markTime = 17;</code>
   */
  private void clearMarkTime() {
    
    markTime_ = 0;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // A scalar or string at its default (0 or "") is never written. After a round trip, a field
    // set to 0 or "" therefore looks the same as one never set. Only the message fields 10 to 12
    // keep presence, through null.
    if (lMomId_ != 0L) {
      output.writeInt64(1, lMomId_);
    }
    if (lUid_ != 0L) {
      output.writeInt64(2, lUid_);
    }
    if (iType_ != 0) {
      output.writeInt32(3, iType_);
    }
    if (iState_ != 0) {
      output.writeInt32(4, iState_);
    }
    if (iAuditState_ != 0) {
      output.writeInt32(5, iAuditState_);
    }
    if (iPostTime_ != 0) {
      output.writeInt32(6, iPostTime_);
    }
    if (iUploadSrc_ != 0) {
      output.writeInt32(7, iUploadSrc_);
    }
    // String fields are never null: the constructor starts them at "" and every setter refuses
    // null. So isEmpty here cannot throw.
    if (!sUploadIP_.isEmpty()) {
      output.writeString(8, getSUploadIP());
    }
    if (!sCountry_.isEmpty()) {
      output.writeString(9, getSCountry());
    }
    // A message field is written whenever it is non-null, even if every field inside it is at its
    // default. An empty VideoBase still costs 2 bytes: tag 82 plus a zero length.
    if (tVideo_ != null) {
      output.writeMessage(10, getTVideo());
    }
    if (tImage_ != null) {
      output.writeMessage(11, getTImage());
    }
    if (tLocation_ != null) {
      output.writeMessage(12, getTLocation());
    }
    if (!sTitle_.isEmpty()) {
      output.writeString(13, getSTitle());
    }
    if (!sContent_.isEmpty()) {
      output.writeString(14, getSContent());
    }
    if (!markID_.isEmpty()) {
      output.writeString(15, getMarkID());
    }
    if (!markName_.isEmpty()) {
      output.writeString(16, getMarkName());
    }
    if (markTime_ != 0) {
      output.writeInt32(17, markTime_);
    }
  }

  /**
   * This must test exactly the same conditions as writeTo, field by field. If they differ, the
   * length prefix written for an enclosing message will not match the bytes that follow it.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means "not yet computed". Any other value is returned as is.
    if (size != -1) return size;

    size = 0;
    if (lMomId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, lMomId_);
    }
    if (lUid_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, lUid_);
    }
    if (iType_ != 0) {
      // A negative int32 is sign-extended to ten bytes on the wire. iType = -1 costs 1 tag byte +
      // 10 = 11 bytes, while iType = 1 costs 2.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, iType_);
    }
    if (iState_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, iState_);
    }
    if (iAuditState_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, iAuditState_);
    }
    if (iPostTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, iPostTime_);
    }
    if (iUploadSrc_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, iUploadSrc_);
    }
    if (!sUploadIP_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getSUploadIP());
    }
    if (!sCountry_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getSCountry());
    }
    if (tVideo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getTVideo());
    }
    if (tImage_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, getTImage());
    }
    if (tLocation_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getTLocation());
    }
    if (!sTitle_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(13, getSTitle());
    }
    if (!sContent_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(14, getSContent());
    }
    if (!markID_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(15, getMarkID());
    }
    if (!markName_.isEmpty()) {
      // Tags from field 16 up are at least 128, so they take two varint bytes. markName = "ab"
      // costs 2 tag bytes + 1 length byte + 2 data bytes = 5.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(16, getMarkName());
    }
    if (markTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(17, markTime_);
    }
    // The cached size is never reset, so it is only correct while the fields stay as they were.
    // Outside this class, fields change only through Builder, which copies the instance before
    // each change.
    memoizedSerializedSize = size;
    return size;
  }

  public static Moment parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // DEFAULT_INSTANCE serves only as the template for parsing. Each call returns a new Moment.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Moment parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Moment parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Moment parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Moment parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Moment parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form reads a varint length before the message. This lets one stream hold several
   * Moments one after another.
   */
  public static Moment parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Moment parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Moment parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Moment parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the shared immutable default instance. copyOnWrite gives the
    // builder its own instance before the first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Moment prototype) {
    // The prototype is merged, not copied. Its 0, "" and null fields are not applied, which has no
    // effect here because the starting instance already holds those defaults.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.Moment}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Moment, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.Moment)
      MomentOrBuilder {
    // Construct using com.ai.marki.protobuf.Moment.newBuilder()
    private Builder() {
      // Builder reads through to its current instance. Every mutator calls copyOnWrite first, so a
      // Moment already returned by build() is not changed by later calls on this builder.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     Moment ID 
     * </pre>
     *
     * <code>optional int64 lMomId = 1;</code>
     */
    public long getLMomId() {
      return instance.getLMomId();
    }
    /**
     * <pre>
     Moment ID 
     * </pre>
     *
     * <code>optional int64 lMomId = 1;</code>
     */
    public Builder setLMomId(long value) {
      // copyOnWrite must come before the change to instance. Without it, the change would reach
      // the default instance or a Moment already handed out.
      copyOnWrite();
      instance.setLMomId(value);
      return this;
    }
    /**
     * <pre>
     Moment ID 
     * </pre>
     *
     * <code>optional int64 lMomId = 1;</code>
     */
    public Builder clearLMomId() {
      copyOnWrite();
      instance.clearLMomId();
      return this;
    }

    /**
     * <code>optional int64 lUid = 2;</code>
     */
    public long getLUid() {
      return instance.getLUid();
    }
    /**
     * <code>optional int64 lUid = 2;</code>
     */
    public Builder setLUid(long value) {
      copyOnWrite();
      instance.setLUid(value);
      return this;
    }
    /**
     * <code>optional int64 lUid = 2;</code>
     */
    public Builder clearLUid() {
      copyOnWrite();
      instance.clearLUid();
      return this;
    }

    /**
     * <pre>
     Moment Type
     * </pre>
     *
     * <code>optional int32 iType = 3;</code>
     */
    public int getIType() {
      return instance.getIType();
    }
    /**
     * <pre>
     Moment Type
     * </pre>
     *
     * <code>optional int32 iType = 3;</code>
     */
    public Builder setIType(int value) {
      copyOnWrite();
      instance.setIType(value);
      return this;
    }
    /**
     * <pre>
     Moment Type
     * </pre>
     *
     * <code>optional int32 iType = 3;</code>
     */
    public Builder clearIType() {
      copyOnWrite();
      instance.clearIType();
      return this;
    }

    /**
     * <pre>
     Moment State
     * </pre>
     *
     * <code>optional int32 iState = 4;</code>
     */
    public int getIState() {
      return instance.getIState();
    }
    /**
     * <pre>
     Moment State
     * </pre>
     *
     * <code>optional int32 iState = 4;</code>
     */
    public Builder setIState(int value) {
      copyOnWrite();
      instance.setIState(value);
      return this;
    }
    /**
     * <pre>
     Moment State
     * </pre>
     *
     * <code>optional int32 iState = 4;</code>
     */
    public Builder clearIState() {
      copyOnWrite();
      instance.clearIState();
      return this;
    }

    /**
     * <pre>
      Moment Audit State
     * </pre>
     *
     * <code>optional int32 iAuditState = 5;</code>
     */
    public int getIAuditState() {
      return instance.getIAuditState();
    }
    /**
     * <pre>
      Moment Audit State
     * </pre>
     *
     * <code>optional int32 iAuditState = 5;</code>
     */
    public Builder setIAuditState(int value) {
      copyOnWrite();
      instance.setIAuditState(value);
      return this;
    }
    /**
     * <pre>
      Moment Audit State
     * </pre>
     *
     * <code>optional int32 iAuditState = 5;</code>
     */
    public Builder clearIAuditState() {
      copyOnWrite();
      instance.clearIAuditState();
      return this;
    }

    /**
     * <pre>
      发布时间
     * </pre>
     *
     * <code>optional int32 iPostTime = 6;</code>
     */
    public int getIPostTime() {
      return instance.getIPostTime();
    }
    /**
     * <pre>
      发布时间
     * </pre>
     *
     * <code>optional int32 iPostTime = 6;</code>
     */
    public Builder setIPostTime(int value) {
      copyOnWrite();
      instance.setIPostTime(value);
      return this;
    }
    /**
     * <pre>
      发布时间
     * </pre>
     *
     * <code>optional int32 iPostTime = 6;</code>
     */
    public Builder clearIPostTime() {
      copyOnWrite();
      instance.clearIPostTime();
      return this;
    }

    /**
     * <pre>
      上传终端
     * </pre>
     *
     * <code>optional int32 iUploadSrc = 7;</code>
     */
    public int getIUploadSrc() {
      return instance.getIUploadSrc();
    }
    /**
     * <pre>
      上传终端
     * </pre>
     *
     * <code>optional int32 iUploadSrc = 7;</code>
     */
    public Builder setIUploadSrc(int value) {
      copyOnWrite();
      instance.setIUploadSrc(value);
      return this;
    }
    /**
     * <pre>
      上传终端
     * </pre>
     *
     * <code>optional int32 iUploadSrc = 7;</code>
     */
    public Builder clearIUploadSrc() {
      copyOnWrite();
      instance.clearIUploadSrc();
      return this;
    }

    /**
     * <pre>
      上传IP地址
     * </pre>
     *
     * <code>optional string sUploadIP = 8;</code>
     */
    public String getSUploadIP() {
      return instance.getSUploadIP();
    }
    /**
     * <pre>
      上传IP地址
     * </pre>
     *
     * <code>optional string sUploadIP = 8;</code>
     */
    public com.google.protobuf.ByteString
        getSUploadIPBytes() {
      return instance.getSUploadIPBytes();
    }
    /**
     * <pre>
      上传IP地址
     * </pre>
     *
     * <code>optional string sUploadIP = 8;</code>
     */
    public Builder setSUploadIP(
        String value) {
      // A null value throws NullPointerException after copyOnWrite has run, so the builder then
      // holds a fresh copy with no fields changed.
      copyOnWrite();
      instance.setSUploadIP(value);
      return this;
    }
    /**
     * <pre>
      上传IP地址
     * </pre>
     *
     * <code>optional string sUploadIP = 8;</code>
     */
    public Builder clearSUploadIP() {
      copyOnWrite();
      instance.clearSUploadIP();
      return this;
    }
    /**
     * <pre>
      上传IP地址
     * </pre>
     *
     * <code>optional string sUploadIP = 8;</code>
     */
    public Builder setSUploadIPBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSUploadIPBytes(value);
      return this;
    }

    /**
     * <pre>
      IP国家短码
     * </pre>
     *
     * <code>optional string sCountry = 9;</code>
     */
    public String getSCountry() {
      return instance.getSCountry();
    }
    /**
     * <pre>
      IP国家短码
     * </pre>
     *
     * <code>optional string sCountry = 9;</code>
     */
    public com.google.protobuf.ByteString
        getSCountryBytes() {
      return instance.getSCountryBytes();
    }
    /**
     * <pre>
      IP国家短码
     * </pre>
     *
     * <code>optional string sCountry = 9;</code>
     */
    public Builder setSCountry(
        String value) {
      copyOnWrite();
      instance.setSCountry(value);
      return this;
    }
    /**
     * <pre>
      IP国家短码
     * </pre>
     *
     * <code>optional string sCountry = 9;</code>
     */
    public Builder clearSCountry() {
      copyOnWrite();
      instance.clearSCountry();
      return this;
    }
    /**
     * <pre>
      IP国家短码
     * </pre>
     *
     * <code>optional string sCountry = 9;</code>
     */
    public Builder setSCountryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSCountryBytes(value);
      return this;
    }

    /**
     * <pre>
     * 视频结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
     */
    public boolean hasTVideo() {
      return instance.hasTVideo();
    }
    /**
     * <pre>
     * 视频结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
     */
    public VideoBase getTVideo() {
      return instance.getTVideo();
    }
    /**
     * <pre>
     * 视频结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
     */
    public Builder setTVideo(VideoBase value) {
      copyOnWrite();
      instance.setTVideo(value);
      return this;
      }
    /**
     * <pre>
     * 视频结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
     */
    public Builder setTVideo(
        VideoBase.Builder builderForValue) {
      copyOnWrite();
      instance.setTVideo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 视频结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
     */
    public Builder mergeTVideo(VideoBase value) {
      copyOnWrite();
      instance.mergeTVideo(value);
      return this;
    }
    /**
     * <pre>
     * 视频结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.VideoBase tVideo = 10;</code>
     */
    public Builder clearTVideo() {  copyOnWrite();
      instance.clearTVideo();
      return this;
    }

    /**
     * <pre>
     * 图片结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
     */
    public boolean hasTImage() {
      return instance.hasTImage();
    }
    /**
     * <pre>
     * 图片结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
     */
    public ImageBase getTImage() {
      return instance.getTImage();
    }
    /**
     * <pre>
     * 图片结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
     */
    public Builder setTImage(ImageBase value) {
      copyOnWrite();
      instance.setTImage(value);
      return this;
      }
    /**
     * <pre>
     * 图片结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
     */
    public Builder setTImage(
        ImageBase.Builder builderForValue) {
      copyOnWrite();
      instance.setTImage(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 图片结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
     */
    public Builder mergeTImage(ImageBase value) {
      copyOnWrite();
      instance.mergeTImage(value);
      return this;
    }
    /**
     * <pre>
     * 图片结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.ImageBase tImage = 11;</code>
     */
    public Builder clearTImage() {  copyOnWrite();
      instance.clearTImage();
      return this;
    }

    /**
     * <pre>
      地点信息结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
     */
    public boolean hasTLocation() {
      return instance.hasTLocation();
    }
    /**
     * <pre>
      地点信息结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
     */
    public LocationInf getTLocation() {
      return instance.getTLocation();
    }
    /**
     * <pre>
      地点信息结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
     */
    public Builder setTLocation(LocationInf value) {
      copyOnWrite();
      instance.setTLocation(value);
      return this;
      }
    /**
     * <pre>
      地点信息结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
     */
    public Builder setTLocation(
        LocationInf.Builder builderForValue) {
      copyOnWrite();
      instance.setTLocation(builderForValue);
      return this;
    }
    /**
     * <pre>
      地点信息结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
     */
    public Builder mergeTLocation(LocationInf value) {
      copyOnWrite();
      instance.mergeTLocation(value);
      return this;
    }
    /**
     * <pre>
      地点信息结构
     * </pre>
     *
     * <code>optional .com.ai.marki.protobuf.LocationInf tLocation = 12;</code>
     */
    public Builder clearTLocation() {  copyOnWrite();
      instance.clearTLocation();
      return this;
    }

    /**
     * <pre>
     * Moment TBD功能标题
     * </pre>
     *
     * <code>optional string sTitle = 13;</code>
     */
    public String getSTitle() {
      return instance.getSTitle();
    }
    /**
     * <pre>
     * Moment TBD功能标题
     * </pre>
     *
     * <code>optional string sTitle = 13;</code>
     */
    public com.google.protobuf.ByteString
        getSTitleBytes() {
      return instance.getSTitleBytes();
    }
    /**
     * <pre>
     * Moment TBD功能标题
     * </pre>
     *
     * <code>optional string sTitle = 13;</code>
     */
    public Builder setSTitle(
        String value) {
      copyOnWrite();
      instance.setSTitle(value);
      return this;
    }
    /**
     * <pre>
     * Moment TBD功能标题
     * </pre>
     *
     * <code>optional string sTitle = 13;</code>
     */
    public Builder clearSTitle() {
      copyOnWrite();
      instance.clearSTitle();
      return this;
    }
    /**
     * <pre>
     * Moment TBD功能标题
     * </pre>
     *
     * <code>optional string sTitle = 13;</code>
     */
    public Builder setSTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSTitleBytes(value);
      return this;
    }

    /**
     * <pre>
      Moment  TBD功能内容
     * </pre>
     *
     * <code>optional string sContent = 14;</code>
     */
    public String getSContent() {
      return instance.getSContent();
    }
    /**
     * <pre>
      Moment  TBD功能内容
     * </pre>
     *
     * <code>optional string sContent = 14;</code>
     */
    public com.google.protobuf.ByteString
        getSContentBytes() {
      return instance.getSContentBytes();
    }
    /**
     * <pre>
      Moment  TBD功能内容
     * </pre>
     *
     * <code>optional string sContent = 14;</code>
     */
    public Builder setSContent(
        String value) {
      copyOnWrite();
      instance.setSContent(value);
      return this;
    }
    /**
     * <pre>
      Moment  TBD功能内容
     * </pre>
     *
     * <code>optional string sContent = 14;</code>
     */
    public Builder clearSContent() {
      copyOnWrite();
      instance.clearSContent();
      return this;
    }
    /**
     * <pre>
      Moment  TBD功能内容
     * </pre>
     *
     * <code>optional string sContent = 14;</code>
     */
    public Builder setSContentBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSContentBytes(value);
      return this;
    }

    /**
     * <pre>
      小秘标签的id
     * </pre>
     *
     * <code>optional string markID = 15;</code>
     */
    public String getMarkID() {
      return instance.getMarkID();
    }
    /**
     * <pre>
      小秘标签的id
     * </pre>
     *
     * <code>optional string markID = 15;</code>
     */
    public com.google.protobuf.ByteString
        getMarkIDBytes() {
      return instance.getMarkIDBytes();
    }
    /**
     * <pre>
      小秘标签的id
     * </pre>
     *
     * <code>optional string markID = 15;</code>
     */
    public Builder setMarkID(
        String value) {
      copyOnWrite();
      instance.setMarkID(value);
      return this;
    }
    /**
     * <pre>
      小秘标签的id
     * </pre>
     *
     * <code>optional string markID = 15;</code>
     */
    public Builder clearMarkID() {
      copyOnWrite();
      instance.clearMarkID();
      return this;
    }
    /**
     * <pre>
      小秘标签的id
     * </pre>
     *
     * <code>optional string markID = 15;</code>
     */
    public Builder setMarkIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkIDBytes(value);
      return this;
    }

    /**
     * <pre>
      小秘标签的名字
     * </pre>
     *
     * <code>optional string markName = 16;</code>
     */
    public String getMarkName() {
      return instance.getMarkName();
    }
    /**
     * <pre>
      小秘标签的名字
     * </pre>
     *
     * <code>optional string markName = 16;</code>
     */
    public com.google.protobuf.ByteString
        getMarkNameBytes() {
      return instance.getMarkNameBytes();
    }
    /**
     * <pre>
      小秘标签的名字
     * </pre>
     *
     * <code>optional string markName = 16;</code>
     */
    public Builder setMarkName(
        String value) {
      copyOnWrite();
      instance.setMarkName(value);
      return this;
    }
    /**
     * <pre>
      小秘标签的名字
     * </pre>
     *
     * <code>optional string markName = 16;</code>
     */
    public Builder clearMarkName() {
      copyOnWrite();
      instance.clearMarkName();
      return this;
    }
    /**
     * <pre>
      小秘标签的名字
     * </pre>
     *
     * <code>optional string markName = 16;</code>
     */
    public Builder setMarkNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkNameBytes(value);
      return this;
    }

    /**
     * <pre>
      小秘标签使用时期
     * </pre>
     *
     * <code>optional int32 markTime = 17;</code>
     */
    public int getMarkTime() {
      return instance.getMarkTime();
    }
    /**
     * <pre>
      小秘标签使用时期
     * </pre>
     *
     * <code>optional int32 markTime = 17;</code>
     */
    public Builder setMarkTime(int value) {
      copyOnWrite();
      instance.setMarkTime(value);
      return this;
    }
    /**
     * <pre>
      小秘标签使用时期
     * </pre>
     *
     * <code>optional int32 markTime = 17;</code>
     */
    public Builder clearMarkTime() {
      copyOnWrite();
      instance.clearMarkTime();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.Moment)
  }
  /**
   * This is the single entry point the library uses for creating, merging, parsing and freezing
   * Moment. Each case must keep the return shape the library expects for that operation.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Moment();
      }
      // Moment has no required fields, so it is always initialized, and a non-null result reports
      // that.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no list or map fields to freeze, so making the instance immutable needs no
        // work here.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Moment other = (Moment) arg1;
        // For each field, the visitor is told whether this instance and the other one hold a
        // non-default value. When merging, the other instance's value wins only if it is
        // non-default, so 0 or "" in other never overwrites a set field.
        lMomId_ = visitor.visitLong(lMomId_ != 0L, lMomId_,
            other.lMomId_ != 0L, other.lMomId_);
        lUid_ = visitor.visitLong(lUid_ != 0L, lUid_,
            other.lUid_ != 0L, other.lUid_);
        iType_ = visitor.visitInt(iType_ != 0, iType_,
            other.iType_ != 0, other.iType_);
        iState_ = visitor.visitInt(iState_ != 0, iState_,
            other.iState_ != 0, other.iState_);
        iAuditState_ = visitor.visitInt(iAuditState_ != 0, iAuditState_,
            other.iAuditState_ != 0, other.iAuditState_);
        iPostTime_ = visitor.visitInt(iPostTime_ != 0, iPostTime_,
            other.iPostTime_ != 0, other.iPostTime_);
        iUploadSrc_ = visitor.visitInt(iUploadSrc_ != 0, iUploadSrc_,
            other.iUploadSrc_ != 0, other.iUploadSrc_);
        sUploadIP_ = visitor.visitString(!sUploadIP_.isEmpty(), sUploadIP_,
            !other.sUploadIP_.isEmpty(), other.sUploadIP_);
        sCountry_ = visitor.visitString(!sCountry_.isEmpty(), sCountry_,
            !other.sCountry_.isEmpty(), other.sCountry_);
        // Message fields are passed whole, and the visitor decides, for example to merge them when
        // both are non-null.
        tVideo_ = visitor.visitMessage(tVideo_, other.tVideo_);
        tImage_ = visitor.visitMessage(tImage_, other.tImage_);
        tLocation_ = visitor.visitMessage(tLocation_, other.tLocation_);
        sTitle_ = visitor.visitString(!sTitle_.isEmpty(), sTitle_,
            !other.sTitle_.isEmpty(), other.sTitle_);
        sContent_ = visitor.visitString(!sContent_.isEmpty(), sContent_,
            !other.sContent_.isEmpty(), other.sContent_);
        markID_ = visitor.visitString(!markID_.isEmpty(), markID_,
            !other.markID_.isEmpty(), other.markID_);
        markName_ = visitor.visitString(!markName_.isEmpty(), markName_,
            !other.markName_.isEmpty(), other.markName_);
        markTime_ = visitor.visitInt(markTime_ != 0, markTime_,
            other.markTime_ != 0, other.markTime_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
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
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits with the wire type in the low
            // bits. Field 1 as a varint is 1<<3|0 = 8, field 8 as a length-delimited string is
            // 8<<3|2 = 66, and field 17 as a varint is 17<<3|0 = 136. A new field needs its own
            // case here and matching branches in writeTo, getSerializedSize and VISIT; without the
            // case here, it is skipped when read. Case order does not matter because every branch
            // breaks, so the default branch above case 8 still catches only unlisted tags.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // An unknown tag is skipped and its bytes are dropped, so a Moment that is parsed
                // and written out again loses any fields this class does not list. skipField
                // returns false on an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // int64 is read as a plain varint, so a negative lMomId arrives as a ten-byte
                // value and is stored unchanged.
                lMomId_ = input.readInt64();
                break;
              }
              case 16: {

                lUid_ = input.readInt64();
                break;
              }
              case 24: {

                iType_ = input.readInt32();
                break;
              }
              case 32: {

                iState_ = input.readInt32();
                break;
              }
              case 40: {

                iAuditState_ = input.readInt32();
                break;
              }
              case 48: {

                iPostTime_ = input.readInt32();
                break;
              }
              case 56: {

                iUploadSrc_ = input.readInt32();
                break;
              }
              case 66: {
                // readStringRequireUtf8 rejects malformed UTF-8 here, which matches the check the
                // Bytes setters make before storing a string.
                String s = input.readStringRequireUtf8();

                sUploadIP_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                sCountry_ = s;
                break;
              }
              case 82: {
                // If field 10 appears more than once in the input, the later copy is merged into
                // the one already read rather than replacing it. Scalars and strings keep only the
                // last value read.
                VideoBase.Builder subBuilder = null;
                if (tVideo_ != null) {
                  subBuilder = tVideo_.toBuilder();
                }
                tVideo_ = input.readMessage(VideoBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tVideo_);
                  tVideo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 90: {
                ImageBase.Builder subBuilder = null;
                if (tImage_ != null) {
                  subBuilder = tImage_.toBuilder();
                }
                tImage_ = input.readMessage(ImageBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tImage_);
                  tImage_ = subBuilder.buildPartial();
                }

                break;
              }
              case 98: {
                LocationInf.Builder subBuilder = null;
                if (tLocation_ != null) {
                  subBuilder = tLocation_.toBuilder();
                }
                tLocation_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tLocation_);
                  tLocation_ = subBuilder.buildPartial();
                }

                break;
              }
              case 106: {
                String s = input.readStringRequireUtf8();

                sTitle_ = s;
                break;
              }
              case 114: {
                String s = input.readStringRequireUtf8();

                sContent_ = s;
                break;
              }
              case 122: {
                String s = input.readStringRequireUtf8();

                markID_ = s;
                break;
              }
              case 130: {
                String s = input.readStringRequireUtf8();

                markName_ = s;
                break;
              }
              case 136: {

                // Tag 136 = 17<<3|0 takes two bytes on the wire, but readTag returns the combined
                // value, so a single case matches it.
                markTime_ = input.readInt32();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A parse failure leaves this method wrapped in a RuntimeException, with the partly
          // filled message attached, so fields read before the error are still reachable through
          // the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException that keeps the original
          // text, so both failure paths carry the same exception type inside the wrapper.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is built lazily with double-checked locking. PARSER is volatile, so a thread
        // that sees it non-null also sees a fully built parser.
        if (PARSER == null) {    synchronized (Moment.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Moment>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.Moment)
  private static final Moment DEFAULT_INSTANCE;
  static {
    // The default instance is frozen immediately because it is shared. Builders start from it,
    // parse uses it as a template, and the clear methods read their defaults from it, so it must
    // never be changed.
    DEFAULT_INSTANCE = new Moment();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Moment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Moment> PARSER;

  public static com.google.protobuf.Parser<Moment> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
