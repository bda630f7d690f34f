/*
 * Carries the fields of a request to modify a team: a UserId in field 1, a team id, a type, a
 * name, a permission, a second-level industry category, an approval flag, and a repeated list of
 * ETeamFieldType numbers. Outside code cannot change a message because its setters are private.
 * The nested Builder changes its own instance through those setters, each call preceded by
 * copyOnWrite. writeTo and getSerializedSize encode the fields in protobuf wire format and skip
 * any field left at its default. The parseFrom family goes through the base class into
 * dynamicMethod, where MERGE_FROM_STREAM decodes one tag at a time. One immutable DEFAULT_INSTANCE
 * seeds builders, parsers and default values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ModTeamInfoReq extends
    GeneratedMessageLite<ModTeamInfoReq, ModTeamInfoReq.Builder> implements
    ModTeamInfoReqOrBuilder {
  /**
   * Instances come only from the static initializer, from NEW_MUTABLE_INSTANCE in dynamicMethod,
   * or from parsing, all of which start with every field at its default.
   */
  private ModTeamInfoReq() {
  }
  /**
   * Only the VISIT branch reads or writes this, where a merge ORs in the other message's bits. No
   * setter in this class touches it.
   */
  private int bitField0_;
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * A null value means field 1 is unset. hasTId tests exactly that, and getTId substitutes the
   * default UserId.
   */
  private UserId tId_;
  public static final int LTEAMID_FIELD_NUMBER = 2;
  private long lTeamId_;
  public static final int ITYPE_FIELD_NUMBER = 3;
  private int iType_;
  public static final int SNAME_FIELD_NUMBER = 4;
  private String sName_ = "";
  public static final int PERMISSION_FIELD_NUMBER = 5;
  private int permission_;
  public static final int SECOINDUSTRYTYPE_FIELD_NUMBER = 6;
  private String secoIndustryType_ = "";
  public static final int APPROVAL_FIELD_NUMBER = 7;
  private boolean approval_;
  public static final int EFIELDS_FIELD_NUMBER = 8;
  /**
   * Holds raw enum numbers rather than enum objects, so a number ETeamFieldType does not know
   * survives a parse and is written back unchanged. It starts as the shared empty list, which
   * ensureEfieldsIsMutable replaces with a copy before the first write.
   */
  private com.google.protobuf.Internal.IntList efields_ = emptyIntList();
  /**
   * Maps a stored number to its ETeamFieldType. A number that forNumber does not recognise becomes
   * UNRECOGNIZED instead of null, so typed reads never yield null for a stored element.
   */
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, ETeamFieldType> efields_converter_ =
          new com.google.protobuf.Internal.ListAdapter.Converter<
              Integer, ETeamFieldType>() {
                public ETeamFieldType convert(Integer from) {
                  ETeamFieldType result = ETeamFieldType.forNumber(from);
                  return result == null ? ETeamFieldType.UNRECOGNIZED : result;
                }
              };

  @java.lang.Override
  public ETeamFieldType getEfields(int index) {
    // The index must lie in 0 to getEfieldsCount() - 1. A number without a constant comes back as
    // UNRECOGNIZED, while getEfieldsValue returns the raw number.
    return efields_converter_.convert(efields_.getInt(index));
  }
  @java.lang.Override
  public int getEfieldsCount() {
    return efields_.size();
  }
  @java.lang.Override
  public List<ETeamFieldType> getEfieldsList() {
    // Wraps efields_ in a new adapter on each call, and elements are converted through
    // efields_converter_ only when they are read.
    return new com.google.protobuf.Internal.ListAdapter<
        Integer, ETeamFieldType>(efields_, efields_converter_);
  }
  /**
   * <pre>
   * 待更新的球队字段
   * </pre>
   *
   * <code>repeated .ETeamFieldType efields = 8;</code>
   */
  @java.lang.Override
  public int getEfieldsValue(int index) {
    // Returns the stored number as is, including numbers that have no ETeamFieldType constant.
    return efields_.getInt(index);
  }
  /**
   * <pre>
   * 待更新的球队字段
   * </pre>
   *
   * <code>repeated .ETeamFieldType efields = 8;</code>
   */
  @java.lang.Override
  public java.util.List<Integer>
  getEfieldsValueList() {
    // Returns the backing list itself, not a copy. The Builder's version wraps it in
    // Collections.unmodifiableList.
    return efields_;
  }
  private void ensureEfieldsIsMutable() {
    // The list is not modifiable while it is the shared empty list or after MAKE_IMMUTABLE.
    // mutableCopy leaves that earlier list as it was and gives this message its own list.
    if (!efields_.isModifiable()) {
      efields_ =
          GeneratedMessageLite.mutableCopy(efields_);
     }
  }
  private void setEfields(
      int index, ETeamFieldType value) {
    // getClass() throws NullPointerException for a null value before the list is copied or
    // touched.
    value.getClass();
  ensureEfieldsIsMutable();
    efields_.setInt(index, value.getNumber());
  }
  private void addEfields(ETeamFieldType value) {
    // Same null check as in setEfields, so a null fails before any copy is made.
    value.getClass();
  ensureEfieldsIsMutable();
    efields_.addInt(value.getNumber());
  }
  private void addAllEfields(
      Iterable<? extends ETeamFieldType> values) {
    // Elements are not null-checked ahead of time. A null element throws at getNumber partway
    // through, and the elements before it stay added.
    ensureEfieldsIsMutable();
    for (ETeamFieldType value : values) {
      efields_.addInt(value.getNumber());
    }
  }
  private void clearEfields() {
    // Swaps in the shared empty list instead of clearing in place, so a list that another message
    // may still hold is not emptied.
    efields_ = emptyIntList();
  }
  /**
   * <pre>
   * 待更新的球队字段
   * </pre>
   *
   * <code>repeated .ETeamFieldType efields = 8;</code>
   */
  private void setEfieldsValue(
      int index, int value) {
      // The number is stored without being checked against ETeamFieldType. A number with no
      // constant is read back as UNRECOGNIZED through getEfields.
      ensureEfieldsIsMutable();
    efields_.setInt(index, value);
  }
  /**
   * <pre>
   * 待更新的球队字段
   * </pre>
   *
   * <code>repeated .ETeamFieldType efields = 8;</code>
   */
  private void addEfieldsValue(int value) {
    ensureEfieldsIsMutable();
    efields_.addInt(value);
  }
  /**
   * <pre>
   * 待更新的球队字段
   * </pre>
   *
   * <code>repeated .ETeamFieldType efields = 8;</code>
   */
  private void addAllEfieldsValue(
      Iterable<Integer> values) {
    ensureEfieldsIsMutable();
    // Each Integer is unboxed, so a null element throws NullPointerException after the elements
    // before it have been added.
    for (int value : values) {
      efields_.addInt(value);
    }
  }

  /**
   * <code>.UserId tId = 1;</code>
   */
  @java.lang.Override
  public boolean hasTId() {
    return tId_ != null;
  }

  /**
   * <code>.UserId tId = 1;</code>
   */
  @java.lang.Override
  public com.ai.marki.protobuf.UserId getTId() {
    // Never returns null. An unset field yields the default UserId, so only hasTId can tell an
    // unset field from one set to an empty UserId.
    return tId_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : tId_;
  }

  /**
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(com.ai.marki.protobuf.UserId value) {
    // Throws NullPointerException for null. The way to unset the field is clearTId.
    value.getClass();
  tId_ = value;
      
    }

  /**
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(
      com.ai.marki.protobuf.UserId.Builder builderForValue) {
    // The builder is built at once, so the stored value is the UserId as it stood at this call.
    tId_ = builderForValue.build();
  }

  /**
   * <code>.UserId tId = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTId(com.ai.marki.protobuf.UserId value) {
  // If a UserId is already stored and is not the default instance (compared by reference), value
  // is merged into it field by field: fields set in value overwrite, the others are kept. If the
  // field is null or the default, value simply replaces it. buildPartial skips the initialization
  // check.
  if (tId_ != null &&
        tId_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
      tId_ =
        com.ai.marki.protobuf.UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }

  /**
   * <code>.UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  /**
   * <pre>
   *球队ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  @java.lang.Override
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <pre>
   *球队ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  private void setLTeamId(long value) {
    
    // Any long is accepted. Storing 0L cannot be told apart from clearing, because writeTo omits
    // field 2 when it is 0.
    lTeamId_ = value;
  }
  /**
   * <pre>
   *球队ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  private void clearLTeamId() {

    lTeamId_ = 0L;
  }

  /**
   * <code>int32 iType = 3;</code>
   */
  @java.lang.Override
  public int getIType() {
    return iType_;
  }
  /**
   * <code>int32 iType = 3;</code>
   */
  private void setIType(int value) {
    
    // As with lTeamId, 0 is both the cleared value and a value that writeTo never writes.
    iType_ = value;
  }
  /**
   * <code>int32 iType = 3;</code>
   */
  private void clearIType() {

    iType_ = 0;
  }

  /**
   * <pre>
   *球队名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  @java.lang.Override
  public String getSName() {
    return sName_;
  }
  /**
   * <pre>
   *球队名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSNameBytes() {
    // Encodes the String to a new UTF-8 ByteString on every call, so the cost grows with the
    // name's length each time.
    return com.google.protobuf.ByteString.copyFromUtf8(sName_);
  }
  /**
   * <pre>
   *球队名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  private void setSName(
      String value) {
    value.getClass();
  
    // An empty string is accepted but is not serialized, so after a round trip it reads the same
    // as unset.
    sName_ = value;
  }
  /**
   * <pre>
   *球队名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  private void clearSName() {
    
    // Resets to the default instance's value, which matches the value a freshly made message
    // starts with.
    sName_ = getDefaultInstance().getSName();
  }
  /**
   * <pre>
   *球队名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  private void setSNameBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Throws on bytes that are not valid UTF-8, leaving sName_ unchanged. Only a decoded string is
    // stored, not the bytes.
    checkByteStringIsUtf8(value);
    sName_ = value.toStringUtf8();
    
  }

  /**
   * <pre>
   *权限
   * </pre>
   *
   * <code>int32 permission = 5;</code>
   */
  @java.lang.Override
  public int getPermission() {
    return permission_;
  }
  /**
   * <pre>
   *权限
   * </pre>
   *
   * <code>int32 permission = 5;</code>
   */
  private void setPermission(int value) {
    
    // 0 is omitted by writeTo and getSerializedSize, so it is never sent on the wire.
    permission_ = value;
  }
  /**
   * <pre>
   *权限
   * </pre>
   *
   * <code>int32 permission = 5;</code>
   */
  private void clearPermission() {

    permission_ = 0;
  }

  /**
   * <pre>
   * 二级行业分类
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  @java.lang.Override
  public String getSecoIndustryType() {
    return secoIndustryType_;
  }
  /**
   * <pre>
   * 二级行业分类
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSecoIndustryTypeBytes() {
    // Like getSNameBytes, this encodes a new ByteString on each call.
    return com.google.protobuf.ByteString.copyFromUtf8(secoIndustryType_);
  }
  /**
   * <pre>
   * 二级行业分类
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  private void setSecoIndustryType(
      String value) {
    value.getClass();
  
    // An empty value is not serialized, as with sName.
    secoIndustryType_ = value;
  }
  /**
   * <pre>
   * 二级行业分类
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  private void clearSecoIndustryType() {
    
    secoIndustryType_ = getDefaultInstance().getSecoIndustryType();
  }
  /**
   * <pre>
   * 二级行业分类
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  private void setSecoIndustryTypeBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Bytes that are not valid UTF-8 are rejected before decoding, and the field keeps its old
    // value.
    checkByteStringIsUtf8(value);
    secoIndustryType_ = value.toStringUtf8();
    
  }

  /**
   * <pre>
   *是否需要审批
   * </pre>
   *
   * <code>bool approval = 7;</code>
   */
  @java.lang.Override
  public boolean getApproval() {
    return approval_;
  }
  /**
   * <pre>
   *是否需要审批
   * </pre>
   *
   * <code>bool approval = 7;</code>
   */
  private void setApproval(boolean value) {
    
    // false is the default and is never written. On a merge a false in the other message never
    // overwrites true, because its presence flag is the value itself.
    approval_ = value;
  }
  /**
   * <pre>
   *是否需要审批
   * </pre>
   *
   * <code>bool approval = 7;</code>
   */
  private void clearApproval() {

    approval_ = false;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Computes the size before any byte is written, which fills memoizedSerializedSize. Fields are
    // then written in field-number order 1 to 8, and each is skipped when it is null, 0, empty or
    // false.
    getSerializedSize();
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (lTeamId_ != 0L) {
      output.writeInt64(2, lTeamId_);
    }
    if (iType_ != 0) {
      output.writeInt32(3, iType_);
    }
    if (!sName_.isEmpty()) {
      output.writeString(4, getSName());
    }
    if (permission_ != 0) {
      output.writeInt32(5, permission_);
    }
    if (!secoIndustryType_.isEmpty()) {
      output.writeString(6, getSecoIndustryType());
    }
    if (approval_) {
      output.writeBool(7, approval_);
    }
    // Each element gets its own tag for field 8 with varint wire type, which is the unpacked form.
    // The reader accepts this form (tag 64) and the packed form (tag 66).
    for (int i = 0; i < efields_.size(); i++) {
      output.writeEnum(8, efields_.getInt(i));
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. After the first call the cached value is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, lTeamId_ = 5 adds computeInt64Size(2, 5) = 1 tag byte + 1 varint byte = 2.
    if (tId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (lTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, lTeamId_);
    }
    if (iType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, iType_);
    }
    if (!sName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getSName());
    }
    if (permission_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, permission_);
    }
    if (!secoIndustryType_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getSecoIndustryType());
    }
    if (approval_) {
      size += CodedOutputStream
        .computeBoolSize(7, approval_);
    }
    {
      // Sums the varint payloads without tags. Three elements each below 128 give dataSize 3, and
      // the three one-byte tags (field 8, varint type, tag 64) bring the total to 6. A negative
      // number takes 10 payload bytes.
      int dataSize = 0;
      for (int i = 0; i < efields_.size(); i++) {
        dataSize += CodedOutputStream
          .computeEnumSizeNoTag(efields_.getInt(i));
      }
      size += dataSize;
      // one tag byte per unpacked element
      size += 1 * efields_.size();
    }
    // Caches the total so that later calls, including the one at the start of writeTo, return it
    // directly.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, which ends
   * up in dynamicMethod's MERGE_FROM_STREAM. Malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then decodes exactly that many bytes as one message.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ai.marki.protobuf.ModTeamInfoReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the default instance, so every field begins at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(com.ai.marki.protobuf.ModTeamInfoReq prototype) {
    // Merges the prototype into a fresh builder: its non-default fields are copied and its efields
    // are added to the empty list.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code ModTeamInfoReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.ai.marki.protobuf.ModTeamInfoReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:ModTeamInfoReq)
      com.ai.marki.protobuf.ModTeamInfoReqOrBuilder {
    // Construct using com.ai.marki.protobuf.ModTeamInfoReq.newBuilder()
    private Builder() {
      // The base builder gets DEFAULT_INSTANCE as its prototype. Reads below go to its instance
      // field, and each mutator calls copyOnWrite first so that a message already returned by
      // build() is not changed afterwards.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.UserId tId = 1;</code>
     */
    @java.lang.Override
    public boolean hasTId() {
      // Every getter delegates to instance, so it reflects all changes made on this builder so
      // far.
      return instance.hasTId();
    }

    /**
     * <code>.UserId tId = 1;</code>
     */
    @java.lang.Override
    public com.ai.marki.protobuf.UserId getTId() {
      return instance.getTId();
    }

    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(com.ai.marki.protobuf.UserId value) {
      // Each mutator follows the same order: copyOnWrite, then the message's private setter, then
      // return this for chaining. A null value throws from that setter after the copy.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }

    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(
        com.ai.marki.protobuf.UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }

    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder mergeTId(com.ai.marki.protobuf.UserId value) {
      copyOnWrite();
      // The merge rules are those of the message's mergeTId: merge into an existing non-default
      // UserId, replace otherwise.
      instance.mergeTId(value);
      return this;
    }

    /**
     * <code>.UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <pre>
     *球队ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    @java.lang.Override
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <pre>
     *球队ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    public Builder setLTeamId(long value) {
      copyOnWrite();
      instance.setLTeamId(value);
      return this;
    }
    /**
     * <pre>
     *球队ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    public Builder clearLTeamId() {
      copyOnWrite();
      instance.clearLTeamId();
      return this;
    }

    /**
     * <code>int32 iType = 3;</code>
     */
    @java.lang.Override
    public int getIType() {
      return instance.getIType();
    }
    /**
     * <code>int32 iType = 3;</code>
     */
    public Builder setIType(int value) {
      copyOnWrite();
      instance.setIType(value);
      return this;
    }
    /**
     * <code>int32 iType = 3;</code>
     */
    public Builder clearIType() {
      copyOnWrite();
      instance.clearIType();
      return this;
    }

    /**
     * <pre>
     *球队名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    @java.lang.Override
    public String getSName() {
      return instance.getSName();
    }
    /**
     * <pre>
     *球队名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSNameBytes() {
      return instance.getSNameBytes();
    }
    /**
     * <pre>
     *球队名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public Builder setSName(
        String value) {
      copyOnWrite();
      instance.setSName(value);
      return this;
    }
    /**
     * <pre>
     *球队名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public Builder clearSName() {
      copyOnWrite();
      instance.clearSName();
      return this;
    }
    /**
     * <pre>
     *球队名称
     * </pre>
     *
     * <code>string sName = 4;</code>
     */
    public Builder setSNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSNameBytes(value);
      return this;
    }

    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>int32 permission = 5;</code>
     */
    @java.lang.Override
    public int getPermission() {
      return instance.getPermission();
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>int32 permission = 5;</code>
     */
    public Builder setPermission(int value) {
      copyOnWrite();
      instance.setPermission(value);
      return this;
    }
    /**
     * <pre>
     *权限
     * </pre>
     *
     * <code>int32 permission = 5;</code>
     */
    public Builder clearPermission() {
      copyOnWrite();
      instance.clearPermission();
      return this;
    }

    /**
     * <pre>
     * 二级行业分类
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    @java.lang.Override
    public String getSecoIndustryType() {
      return instance.getSecoIndustryType();
    }
    /**
     * <pre>
     * 二级行业分类
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSecoIndustryTypeBytes() {
      return instance.getSecoIndustryTypeBytes();
    }
    /**
     * <pre>
     * 二级行业分类
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public Builder setSecoIndustryType(
        String value) {
      copyOnWrite();
      instance.setSecoIndustryType(value);
      return this;
    }
    /**
     * <pre>
     * 二级行业分类
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public Builder clearSecoIndustryType() {
      copyOnWrite();
      instance.clearSecoIndustryType();
      return this;
    }
    /**
     * <pre>
     * 二级行业分类
     * </pre>
     *
     * <code>string secoIndustryType = 6;</code>
     */
    public Builder setSecoIndustryTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSecoIndustryTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     *是否需要审批
     * </pre>
     *
     * <code>bool approval = 7;</code>
     */
    @java.lang.Override
    public boolean getApproval() {
      return instance.getApproval();
    }
    /**
     * <pre>
     *是否需要审批
     * </pre>
     *
     * <code>bool approval = 7;</code>
     */
    public Builder setApproval(boolean value) {
      copyOnWrite();
      instance.setApproval(value);
      return this;
    }
    /**
     * <pre>
     *是否需要审批
     * </pre>
     *
     * <code>bool approval = 7;</code>
     */
    public Builder clearApproval() {
      copyOnWrite();
      instance.clearApproval();
      return this;
    }

    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    @java.lang.Override
    public List<ETeamFieldType> getEfieldsList() {
      // Converts on each read, so numbers without a constant appear as UNRECOGNIZED.
      return instance.getEfieldsList();
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    @java.lang.Override
    public int getEfieldsCount() {
      return instance.getEfieldsCount();
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    @java.lang.Override
    public ETeamFieldType getEfields(int index) {
      return instance.getEfields(index);
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    public Builder setEfields(
        int index, ETeamFieldType value) {
      copyOnWrite();
      instance.setEfields(index, value);
      return this;
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    public Builder addEfields(ETeamFieldType value) {
      copyOnWrite();
      instance.addEfields(value);
      return this;
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    public Builder addAllEfields(
        Iterable<? extends ETeamFieldType> values) {
      copyOnWrite();
      instance.addAllEfields(values);
      return this;
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    public Builder clearEfields() {
      copyOnWrite();
      instance.clearEfields();
      return this;
    }

    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    @java.lang.Override
    public java.util.List<Integer>
    getEfieldsValueList() {
      // Wrapping stops callers from changing the builder's list through the returned view. The
      // message-level getter returns the list itself.
      return Collections.unmodifiableList(
          instance.getEfieldsValueList());
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    @java.lang.Override
    public int getEfieldsValue(int index) {
      return instance.getEfieldsValue(index);
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    public Builder setEfieldsValue(
        int index, int value) {
      // Stores a raw number with no enum check, so numbers unknown to ETeamFieldType can be kept
      // and sent.
      copyOnWrite();
      instance.setEfieldsValue(index, value);
      return this;
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    public Builder addEfieldsValue(int value) {
      copyOnWrite();
      instance.addEfieldsValue(value);
      return this;
    }
    /**
     * <pre>
     * 待更新的球队字段
     * </pre>
     *
     * <code>repeated .ETeamFieldType efields = 8;</code>
     */
    public Builder addAllEfieldsValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllEfieldsValue(values);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ModTeamInfoReq)
  }
  /**
   * Single entry point the base class uses to create instances and builders, freeze, merge, parse
   * and fetch the default or parser, chosen by the MethodToInvoke value.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new message with every field at its default, used as the starting point for builders
        // and parsing.
        return new com.ai.marki.protobuf.ModTeamInfoReq();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value for every instance. None of these fields is required, so there
        // is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // efields_ is the only mutable container in this message. Freezing it means any later
        // write goes through ensureEfieldsIsMutable and works on a copy.
        efields_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        com.ai.marki.protobuf.ModTeamInfoReq other = (com.ai.marki.protobuf.ModTeamInfoReq) arg1;
        // Each field is passed with a presence flag, which for scalars is "not at its default".
        // For example, merging another message whose lTeamId_ is 0 leaves this lTeamId_ as it was.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
            other.lTeamId_ != 0L, other.lTeamId_);
        iType_ = visitor.visitInt(iType_ != 0, iType_,
            other.iType_ != 0, other.iType_);
        sName_ = visitor.visitString(!sName_.isEmpty(), sName_,
            !other.sName_.isEmpty(), other.sName_);
        permission_ = visitor.visitInt(permission_ != 0, permission_,
            other.permission_ != 0, other.permission_);
        secoIndustryType_ = visitor.visitString(!secoIndustryType_.isEmpty(), secoIndustryType_,
            !other.secoIndustryType_.isEmpty(), other.secoIndustryType_);
        approval_ = visitor.visitBoolean(approval_, approval_,
            other.approval_, other.approval_);
        efields_ = visitor.visitIntList(efields_, other.efields_);
        // The bits are ORed only when the visitor is the merge visitor, and never for any other
        // visitor.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads until a tag of 0, meaning end of input, or until skipField reports a group end.
        while (!done) {
          try {
            // A tag is the field number shifted left by 3, ORed with the wire type. For example,
            // 10 is field 1 length-delimited, 16 is field 2 varint, 34 is field 4
            // length-delimited, and 64 and 66 are field 8 varint and packed.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept, so they are lost if this message is
                // written out again.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                // If field 1 appears more than once, each new value is merged into the earlier one
                // instead of replacing it, so fields set only in the first occurrence survive.
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                tId_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }
                break;
              }
              case 16: {
                lTeamId_ = input.readInt64();
                break;
              }
              case 24: {
                iType_ = input.readInt32();
                break;
              }
              case 34: {
                // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8. The
                // same holds for field 6 below.
                sName_ = input.readStringRequireUtf8();
                break;
              }
              case 40: {
                permission_ = input.readInt32();
                break;
              }
              case 50: {
                secoIndustryType_ = input.readStringRequireUtf8();
                break;
              }
              case 56: {
                approval_ = input.readBool();
                break;
              }
              case 64: {
                // A single unpacked element. The list is made mutable first, because after
                // MAKE_IMMUTABLE or at start it may be the shared frozen list.
                ensureEfieldsIsMutable();
                efields_.addInt(input.readEnum());
                break;
              }
              case 66: {
                // packed encoding of field 8
                ensureEfieldsIsMutable();
                // The varint gives the byte length of the packed run, and pushLimit stops reading
                // there. For example, a length of 3 with three one-byte enums adds three elements,
                // and popLimit then restores the outer limit.
                int oldLimit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) {
                  efields_.addInt(input.readEnum());
                }
                input.popLimit(oldLimit);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The error is wrapped in an unchecked exception with this partly decoded message
            // attached, so the fields read before the failure stay visible.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // MERGE_FROM_STREAM falls through to here once the loop ends. The decoded data lives in
        // this, not in the returned default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser at most once. Threads
        // that already see a non-null value skip the lock.
        com.google.protobuf.Parser<com.ai.marki.protobuf.ModTeamInfoReq> parser = PARSER;
        if (parser == null) {
          synchronized (com.ai.marki.protobuf.ModTeamInfoReq.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<com.ai.marki.protobuf.ModTeamInfoReq>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    }
    // Reached for any MethodToInvoke that no case above handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:ModTeamInfoReq)
  private static final com.ai.marki.protobuf.ModTeamInfoReq DEFAULT_INSTANCE;
  static {
    // The default instance is frozen before use, so the empty efields_ that builders and parsers
    // start from cannot grow.
    ModTeamInfoReq defaultInstance = new ModTeamInfoReq();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static com.ai.marki.protobuf.ModTeamInfoReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Must be volatile so that a parser published inside the synchronized block is fully visible to
   * threads that read it without locking.
   */
  private static volatile com.google.protobuf.Parser<ModTeamInfoReq> PARSER;

  public static com.google.protobuf.Parser<ModTeamInfoReq> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod and
    // creates the parser lazily on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
