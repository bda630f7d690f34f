/*
 * Holds a response message with an int32 iRet, an optional TeamMemberInfo tAdmin, two repeated
 * TeamMemberInfo lists vManagers and vMembers, an int64 lNextId and a string sMsg, and converts it
 * to and from the protobuf wire format through the lite runtime. The message's own setters are
 * private and are reached only through the nested Builder, which copies its held instance before
 * each change. The shared DEFAULT_INSTANCE is the starting point for builders and parsers and
 * supplies the defaults that getters return. The runtime drives creation, freezing, merging and
 * parsing through the single dynamicMethod switch.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code TeamMemberListRsp}
 */
public  final class TeamMemberListRsp extends
        com.google.protobuf.GeneratedMessageLite<
            TeamMemberListRsp, TeamMemberListRsp.Builder> implements
        TeamMemberListRspOrBuilder {
  private int bitField0_;
  /**
   * Starts every field at its proto3 default. Both lists share the immutable empty list and sMsg
   * is empty, so their getters never return null. tAdmin stays null, which means absent.
   */
  private TeamMemberListRsp() {
    vManagers_ = emptyProtobufList();
    vMembers_ = emptyProtobufList();
    sMsg_ = "";
  }
  /**
   * The wire tag is fieldNumber << 3 | wireType, so iRet's tag is 1 << 3 | 0 = 8, the value
   * matched in MERGE_FROM_STREAM.
   */
  public static final int IRET_FIELD_NUMBER = 1;
  /**
   * Zero is the default and is never written to the wire, so an explicit 0 and an unset value read
   * back the same.
   */
  private int iRet_;
  /**
   * <code>int32 iRet = 1;</code>
   * @return The iRet.
   */
  @java.lang.Override
  public int getIRet() {
    return iRet_;
  }
  /**
   * <code>int32 iRet = 1;</code>
   * @param value The iRet to set.
   */
  private void setIRet(int value) {
    
    // Callers change the value only through Builder.setIRet, which copies the instance first.
    iRet_ = value;
  }
  /**
   * <code>int32 iRet = 1;</code>
   */
  private void clearIRet() {
    
    iRet_ = 0;
  }

  public static final int TADMIN_FIELD_NUMBER = 2;
  /**
   * Null means absent. A default instance that has been set still counts as present for hasTAdmin
   * and is written as an empty submessage.
   */
  private TeamMemberInfo tAdmin_;
  /**
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  @java.lang.Override
  public boolean hasTAdmin() {
    return tAdmin_ != null;
  }
  /**
   * <code>TeamMemberInfo tAdmin = 2;</code>
   * @return The tAdmin.
   */
  @java.lang.Override
  public TeamMemberInfo getTAdmin() {
    // Never returns null: an absent tAdmin reads as the shared default instance, so only hasTAdmin
    // tells absent from empty.
    return tAdmin_ == null ? TeamMemberInfo.getDefaultInstance() : tAdmin_;
  }
  /**
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  private void setTAdmin(TeamMemberInfo value) {
    // getClass() acts as a null check: a null value throws NullPointerException before the field
    // is touched.
    value.getClass();
  tAdmin_ = value;
    
    }
  /**
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  private void setTAdmin(
      TeamMemberInfo.Builder builderForValue) {
    // A null builder fails in build() with NullPointerException. The message that was built is
    // stored, not the builder.
    tAdmin_ = builderForValue.build();
    
  }
  /**
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTAdmin(TeamMemberInfo value) {
    // Merges only into a real existing value. When tAdmin is null or is the shared default
    // instance (compared by reference), value simply replaces it. Otherwise, fields set in value
    // overwrite or extend the current ones, and buildPartial skips the initialization check.
    if (tAdmin_ != null &&
        tAdmin_ != TeamMemberInfo.getDefaultInstance()) {
      tAdmin_ =
        TeamMemberInfo.newBuilder(tAdmin_).mergeFrom(value).buildPartial();
    } else {
      tAdmin_ = value;
    }
    
  }
  /**
   * <code>TeamMemberInfo tAdmin = 2;</code>
   */
  private void clearTAdmin() {  tAdmin_ = null;
    
  }

  public static final int VMANAGERS_FIELD_NUMBER = 3;
  /**
   * Starts as the shared immutable empty list. ensureVManagersIsMutable swaps in a mutable copy
   * before the first change, and MAKE_IMMUTABLE freezes it again.
   */
  private com.google.protobuf.Internal.ProtobufList<TeamMemberInfo> vManagers_;
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  @java.lang.Override
  public java.util.List<TeamMemberInfo> getVManagersList() {
    // Returns the backing list itself, not a copy. Once MAKE_IMMUTABLE has run, the list rejects
    // changes.
    return vManagers_;
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  public java.util.List<? extends TeamMemberInfoOrBuilder>
      getVManagersOrBuilderList() {
    // Same list object as getVManagersList, typed with a wildcard for the OrBuilder interface.
    return vManagers_;
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  @java.lang.Override
  public int getVManagersCount() {
    return vManagers_.size();
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  @java.lang.Override
  public TeamMemberInfo getVManagers(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
    return vManagers_.get(index);
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  public TeamMemberInfoOrBuilder getVManagersOrBuilder(
      int index) {
    return vManagers_.get(index);
  }
  /**
   * Runs before every in-place change, because a frozen or shared list throws
   * UnsupportedOperationException on set, add or remove. The copy is made once and reused by later
   * changes.
   */
  private void ensureVManagersIsMutable() {
    @SuppressWarnings("ReferenceEquality")
    boolean alreadyModifiable = vManagers_.isModifiable();
    if (!alreadyModifiable) {
      // mutableCopy keeps the existing elements in order, so only modifiability changes.
      vManagers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(vManagers_);
     }
  }

  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void setVManagers(
      int index, TeamMemberInfo value) {
    // Null is rejected before the list is copied or changed, so a failed call leaves the field as
    // it was.
    value.getClass();
  ensureVManagersIsMutable();
    vManagers_.set(index, value);
    
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void setVManagers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVManagersIsMutable();
    vManagers_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(TeamMemberInfo value) {
    value.getClass();
  ensureVManagersIsMutable();
    vManagers_.add(value);
    
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(
      int index, TeamMemberInfo value) {
    value.getClass();
  ensureVManagersIsMutable();
    // Inserts before index and shifts later entries. An index equal to the count appends, as
    // java.util.List.add allows.
    vManagers_.add(index, value);
    
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(
      TeamMemberInfo.Builder builderForValue) {
    ensureVManagersIsMutable();
    vManagers_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addVManagers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVManagersIsMutable();
    vManagers_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void addAllVManagers(
      java.lang.Iterable<? extends TeamMemberInfo> values) {
    ensureVManagersIsMutable();
    // The runtime's addAll rejects null elements with NullPointerException.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vManagers_);
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void clearVManagers() {
    // Swaps in the shared empty list instead of emptying the current one, which may be frozen.
    vManagers_ = emptyProtobufList();
  }
  /**
   * <code>repeated TeamMemberInfo vManagers = 3;</code>
   */
  private void removeVManagers(int index) {
    ensureVManagersIsMutable();
    vManagers_.remove(index);
  }

  /**
   * Mirrors vManagers under field number 4, whose length-delimited tag is 4 << 3 | 2 = 34.
   */
  public static final int VMEMBERS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<TeamMemberInfo> vMembers_;
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  @java.lang.Override
  public java.util.List<TeamMemberInfo> getVMembersList() {
    return vMembers_;
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  public java.util.List<? extends TeamMemberInfoOrBuilder>
      getVMembersOrBuilderList() {
    return vMembers_;
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  @java.lang.Override
  public int getVMembersCount() {
    return vMembers_.size();
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  @java.lang.Override
  public TeamMemberInfo getVMembers(int index) {
    return vMembers_.get(index);
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  public TeamMemberInfoOrBuilder getVMembersOrBuilder(
      int index) {
    return vMembers_.get(index);
  }
  /**
   * Same copy-before-change rule as ensureVManagersIsMutable, applied to vMembers_.
   */
  private void ensureVMembersIsMutable() {
    @SuppressWarnings("ReferenceEquality")
    boolean alreadyModifiable = vMembers_.isModifiable();
    if (!alreadyModifiable) {
      vMembers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(vMembers_);
     }
  }

  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void setVMembers(
      int index, TeamMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.set(index, value);
    
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void setVMembers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.set(index, builderForValue.build());
    
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(TeamMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.add(value);
    
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(
      int index, TeamMemberInfo value) {
    value.getClass();
  ensureVMembersIsMutable();
    vMembers_.add(index, value);
    
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(
      TeamMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.add(builderForValue.build());
    
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addVMembers(
      int index, TeamMemberInfo.Builder builderForValue) {
    ensureVMembersIsMutable();
    vMembers_.add(index, builderForValue.build());
    
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void addAllVMembers(
      java.lang.Iterable<? extends TeamMemberInfo> values) {
    ensureVMembersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vMembers_);
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void clearVMembers() {
    // Resets to the shared empty list, so no frozen list is ever cleared in place.
    vMembers_ = emptyProtobufList();
  }
  /**
   * <code>repeated TeamMemberInfo vMembers = 4;</code>
   */
  private void removeVMembers(int index) {
    ensureVMembersIsMutable();
    vMembers_.remove(index);
  }

  public static final int LNEXTID_FIELD_NUMBER = 5;
  /**
   * As with iRet, 0 is the default and is left off the wire.
   */
  private long lNextId_;
  /**
   * <code>int64 lNextId = 5;</code>
   * @return The lNextId.
   */
  @java.lang.Override
  public long getLNextId() {
    return lNextId_;
  }
  /**
   * <code>int64 lNextId = 5;</code>
   * @param value The lNextId to set.
   */
  private void setLNextId(long value) {
    
    lNextId_ = value;
  }
  /**
   * <code>int64 lNextId = 5;</code>
   */
  private void clearLNextId() {
    
    lNextId_ = 0L;
  }

  public static final int SMSG_FIELD_NUMBER = 6;
  /**
   * Never null: every setter rejects null, and clearing resets the field to the default's empty
   * string.
   */
  private String sMsg_;
  /**
   * <code>string sMsg = 6;</code>
   * @return The sMsg.
   */
  @java.lang.Override
  public String getSMsg() {
    return sMsg_;
  }
  /**
   * <code>string sMsg = 6;</code>
   * @return The bytes for sMsg.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSMsgBytes() {
    // Encodes to UTF-8 on each call, producing a new ByteString every time.
    return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
  }
  /**
   * <code>string sMsg = 6;</code>
   * @param value The sMsg to set.
   */
  private void setSMsg(
      String value) {
    value.getClass();
  
    sMsg_ = value;
  }
  /**
   * <code>string sMsg = 6;</code>
   */
  private void clearSMsg() {
    
    // Reads the default instance's value, which the constructor set to the empty string.
    sMsg_ = getDefaultInstance().getSMsg();
  }
  /**
   * <code>string sMsg = 6;</code>
   * @param value The bytes for sMsg to set.
   */
  private void setSMsgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Throws IllegalArgumentException for bytes that are not valid UTF-8, so only decodable text
    // reaches sMsg_.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    sMsg_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in field-number order and defaults are skipped, so a message with every
    // field at its default writes zero bytes. Each branch must match the matching branch in
    // getSerializedSize byte for byte.
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    if (tAdmin_ != null) {
      // tAdmin_ was just checked, so getTAdmin returns the stored value here, never the default.
      output.writeMessage(2, getTAdmin());
    }
    // Each element becomes its own length-delimited record with tag 26, and an empty list writes
    // nothing.
    for (int i = 0; i < vManagers_.size(); i++) {
      output.writeMessage(3, vManagers_.get(i));
    }
    for (int i = 0; i < vMembers_.size(); i++) {
      output.writeMessage(4, vMembers_.get(i));
    }
    if (lNextId_ != 0L) {
      // A negative lNextId takes the full 10-byte varint.
      output.writeInt64(5, lNextId_);
    }
    if (!sMsg_.isEmpty()) {
      // Skipped when empty, so an empty sMsg and an unset one look the same to a reader.
      output.writeString(6, getSMsg());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. The first call stores the total so later calls skip
    // the walk over the fields.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (iRet_ != 0) {
      // For example, iRet = 1 costs one tag byte plus one varint byte, 2 bytes in all. A negative
      // iRet is sign-extended and takes 1 + 10 = 11 bytes.
      size += CodedOutputStream.computeInt32Size(1, iRet_);
    }
    if (tAdmin_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getTAdmin());
    }
    for (int i = 0; i < vManagers_.size(); i++) {
      // Each element costs its tag, a varint length and its own size. For example, an element
      // whose serialized size is 0 adds 2 bytes: tag 26 and length 0.
      size += CodedOutputStream.computeMessageSize(3, vManagers_.get(i));
    }
    for (int i = 0; i < vMembers_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(4, vMembers_.get(i));
    }
    if (lNextId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, lNextId_);
    }
    if (!sMsg_.isEmpty()) {
      // For example, sMsg "abc" costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 bytes in
      // total.
      size += CodedOutputStream.computeStringSize(6, getSMsg());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamMemberListRsp parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Parses one complete message with DEFAULT_INSTANCE as the prototype. Malformed input throws
    // InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMemberListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMemberListRsp parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMemberListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Treats everything up to the end of the stream as a single message.
   */
  public static TeamMemberListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMemberListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMemberListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another in a stream. Returns null when the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMemberListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMemberListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMemberListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance gives a builder holding an all-default message.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamMemberListRsp prototype) {
    // Merging the prototype copies its non-default scalars and its present tAdmin, and appends its
    // list elements.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code TeamMemberListRsp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamMemberListRsp, Builder> implements
      TeamMemberListRspOrBuilder {
    private Builder() {
      // The builder starts from the shared default and copies it before the first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 iRet = 1;</code>
     * @return The iRet.
     */
    @java.lang.Override
    public int getIRet() {
      return instance.getIRet();
    }
    /**
     * <code>int32 iRet = 1;</code>
     * @param value The iRet to set.
     * @return This builder for chaining.
     */
    public Builder setIRet(int value) {
      // copyOnWrite must precede every change: it gives the builder its own instance, so messages
      // already built and the shared default are never altered.
      copyOnWrite();
      instance.setIRet(value);
      return this;
    }
    /**
     * <code>int32 iRet = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIRet() {
      copyOnWrite();
      instance.clearIRet();
      return this;
    }

    /**
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    @java.lang.Override
    public boolean hasTAdmin() {
      return instance.hasTAdmin();
    }
    /**
     * <code>TeamMemberInfo tAdmin = 2;</code>
     * @return The tAdmin.
     */
    @java.lang.Override
    public TeamMemberInfo getTAdmin() {
      return instance.getTAdmin();
    }
    /**
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder setTAdmin(TeamMemberInfo value) {
      copyOnWrite();
      instance.setTAdmin(value);
      return this;
      }
    /**
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder setTAdmin(
        TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTAdmin(builderForValue);
      return this;
    }
    /**
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder mergeTAdmin(TeamMemberInfo value) {
      copyOnWrite();
      instance.mergeTAdmin(value);
      return this;
    }
    /**
     * <code>TeamMemberInfo tAdmin = 2;</code>
     */
    public Builder clearTAdmin() {  copyOnWrite();
      instance.clearTAdmin();
      return this;
    }

    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    @java.lang.Override
    public java.util.List<TeamMemberInfo> getVManagersList() {
      // Wrapped read-only because the builder's list may be mutable. Changes must go through the
      // builder's methods so copyOnWrite runs.
      return java.util.Collections.unmodifiableList(
          instance.getVManagersList());
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    @java.lang.Override
    public int getVManagersCount() {
      return instance.getVManagersCount();
    }/**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    @java.lang.Override
    public TeamMemberInfo getVManagers(int index) {
      return instance.getVManagers(index);
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder setVManagers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.setVManagers(index, value);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder setVManagers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVManagers(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(TeamMemberInfo value) {
      copyOnWrite();
      instance.addVManagers(value);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.addVManagers(index, value);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(
        TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVManagers(builderForValue);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addVManagers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVManagers(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder addAllVManagers(
        java.lang.Iterable<? extends TeamMemberInfo> values) {
      copyOnWrite();
      instance.addAllVManagers(values);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder clearVManagers() {
      copyOnWrite();
      instance.clearVManagers();
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vManagers = 3;</code>
     */
    public Builder removeVManagers(int index) {
      copyOnWrite();
      instance.removeVManagers(index);
      return this;
    }

    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    @java.lang.Override
    public java.util.List<TeamMemberInfo> getVMembersList() {
      // Read-only for the same reason as getVManagersList.
      return java.util.Collections.unmodifiableList(
          instance.getVMembersList());
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    @java.lang.Override
    public int getVMembersCount() {
      return instance.getVMembersCount();
    }/**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    @java.lang.Override
    public TeamMemberInfo getVMembers(int index) {
      return instance.getVMembers(index);
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder setVMembers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.setVMembers(index, value);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder setVMembers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setVMembers(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(TeamMemberInfo value) {
      copyOnWrite();
      instance.addVMembers(value);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(
        int index, TeamMemberInfo value) {
      copyOnWrite();
      instance.addVMembers(index, value);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(
        TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVMembers(builderForValue);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addVMembers(
        int index, TeamMemberInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addVMembers(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder addAllVMembers(
        java.lang.Iterable<? extends TeamMemberInfo> values) {
      copyOnWrite();
      instance.addAllVMembers(values);
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder clearVMembers() {
      copyOnWrite();
      instance.clearVMembers();
      return this;
    }
    /**
     * <code>repeated TeamMemberInfo vMembers = 4;</code>
     */
    public Builder removeVMembers(int index) {
      copyOnWrite();
      instance.removeVMembers(index);
      return this;
    }

    /**
     * <code>int64 lNextId = 5;</code>
     * @return The lNextId.
     */
    @java.lang.Override
    public long getLNextId() {
      return instance.getLNextId();
    }
    /**
     * <code>int64 lNextId = 5;</code>
     * @param value The lNextId to set.
     * @return This builder for chaining.
     */
    public Builder setLNextId(long value) {
      copyOnWrite();
      instance.setLNextId(value);
      return this;
    }
    /**
     * <code>int64 lNextId = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLNextId() {
      copyOnWrite();
      instance.clearLNextId();
      return this;
    }

    /**
     * <code>string sMsg = 6;</code>
     * @return The sMsg.
     */
    @java.lang.Override
    public String getSMsg() {
      return instance.getSMsg();
    }
    /**
     * <code>string sMsg = 6;</code>
     * @return The bytes for sMsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSMsgBytes() {
      return instance.getSMsgBytes();
    }
    /**
     * <code>string sMsg = 6;</code>
     * @param value The sMsg to set.
     * @return This builder for chaining.
     */
    public Builder setSMsg(
        String value) {
      copyOnWrite();
      instance.setSMsg(value);
      return this;
    }
    /**
     * <code>string sMsg = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSMsg() {
      copyOnWrite();
      instance.clearSMsg();
      return this;
    }
    /**
     * <code>string sMsg = 6;</code>
     * @param value The bytes for sMsg to set.
     * @return This builder for chaining.
     */
    public Builder setSMsgBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 makes the message's setter throw IllegalArgumentException before sMsg_
      // changes.
      copyOnWrite();
      instance.setSMsgBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The runtime passes a MethodToInvoke here. A value not matched by any case leaves the switch
    // and throws UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh all-default instance that builders and parsers fill in.
        return new TeamMemberListRsp();
      }
      case IS_INITIALIZED: {
        // Returning a non-null value reports the message as initialized. No field here is
        // required, so there is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing both lists makes a built message read-only. The scalar fields already have only
        // private setters.
        vManagers_.makeImmutable();
        vMembers_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamMemberListRsp other = (TeamMemberListRsp) arg1;
        // Each visit call is told whether each side holds a non-default value. When merging, a
        // non-default value in other replaces this one, tAdmin is merged, and lists are appended.
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        tAdmin_ = visitor.visitMessage(tAdmin_, other.tAdmin_);
        vManagers_ = visitor.visitList(vManagers_, other.vManagers_);
        vMembers_ = visitor.visitList(vMembers_, other.vMembers_);
        lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
            other.lNextId_ != 0L, other.lNextId_);
        sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag by tag until readTag returns 0 at the end of input.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint). A later occurrence overwrites an
              // earlier one.
              case 8: {
                iRet_ = input.readInt32();
                break;
              }
              case 18: {
                TeamMemberInfo.Builder subBuilder = null;
                // A second occurrence of field 2 is merged into the tAdmin read so far rather than
                // replacing it. Tag 18 is 2 << 3 | 2.
                if (tAdmin_ != null) {
                  subBuilder = tAdmin_.toBuilder();
                }
                tAdmin_ = input.readMessage(TeamMemberInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tAdmin_);
                  tAdmin_ = subBuilder.buildPartial();
                }
                break;
              }
              case 26: {
                // Each tag-26 record adds one element. The list is copied first because it may
                // still be the shared empty list.
                if (!vManagers_.isModifiable()) {
                  vManagers_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(vManagers_);
                }
                vManagers_.add(
                    input.readMessage(TeamMemberInfo.parser(), extensionRegistry));
                break;
              }
              case 34: {
                if (!vMembers_.isModifiable()) {
                  vMembers_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(vMembers_);
                }
                vMembers_.add(
                    input.readMessage(TeamMemberInfo.parser(), extensionRegistry));
                break;
              }
              case 40: {
                lNextId_ = input.readInt64();
                break;
              }
              case 50: {
                // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException.
                sMsg_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the error is wrapped in a
            // RuntimeException. setUnfinishedMessage attaches the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures become InvalidProtocolBufferException carrying the same partial
            // message.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed parse falls through to here. The parsed data lives in this instance, not in
        // the returned default.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, and only a null
        // result takes the lock and checks again, so at most one parser is created.
        com.google.protobuf.Parser<TeamMemberListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (TeamMemberListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TeamMemberListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final TeamMemberListRsp DEFAULT_INSTANCE;
  static {
    TeamMemberListRsp defaultInstance = new TeamMemberListRsp();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen once at class load, so the shared default, whose empty lists other instances start
    // from, cannot be modified.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamMemberListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser created under the lock is seen fully built by threads that read it
   * without the lock.
   */
  private static volatile com.google.protobuf.Parser<TeamMemberListRsp> PARSER;

  public static com.google.protobuf.Parser<TeamMemberListRsp> parser() {
    // Goes through GET_PARSER in dynamicMethod, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
