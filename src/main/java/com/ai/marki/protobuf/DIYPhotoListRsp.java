/*
 * Holds one response message with a status code and text, several string and integer fields, a
 * repeated list of Media entries and a 64-bit next-ID value, and encodes and decodes it in the
 * protocol buffer lite binary format. Instances are read through public getters, while the nested
 * Builder changes them only through the private setters after calling copyOnWrite, so edits land
 * on the builder's own mutable copy. writeTo and getSerializedSize walk the fields in ascending
 * number order and skip every field still at its default, and the computed size is cached.
 * Decoding runs through the MERGE_FROM_STREAM case of dynamicMethod, which reads tags until the
 * input ends and fills a fresh instance. The static parseFrom methods, newBuilder and parser() all
 * start from the shared, frozen DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

public final class DIYPhotoListRsp extends com.google.protobuf.GeneratedMessageLite<
    DIYPhotoListRsp, DIYPhotoListRsp.Builder> implements
    DIYPhotoListRspOrBuilder {
  private int bitField0_;
  /**
   * Strings start as "" and the list as the shared empty protobuf list, so no getter ever returns
   * null; these are also exactly the values writeTo treats as absent and leaves out.
   */
  private DIYPhotoListRsp() {
    msg_ = "";
    albumName_ = "";
    albumID_ = "";
    mark_ = "";
    keyWord_ = "";
    media_ = emptyProtobufList();
  }
  /**
   * Wire field number; writeTo, getSerializedSize and the stream parser each hard-code the same
   * value 1 rather than reading this constant.
   */
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * Zero counts as unset: writeTo omits it and the merge visitor never copies a zero over a
   * non-zero value.
   */
  private int code_;
  @java.lang.Override
  public int getCode() {
    return code_;
  }
  /**
   * Private, so only the Builder (after copyOnWrite) and dynamicMethod can change a message's
   * state.
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  @java.lang.Override
  public String getMsg() {
    return msg_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMsgBytes() {
    // Encodes the string to UTF-8 on every call instead of caching bytes, so each call returns a
    // new ByteString with equal contents.
    return com.google.protobuf.ByteString.copyFromUtf8(msg_);
  }
  private void setMsg(
      String value) {
    // Throws NullPointerException for a null value before anything is stored, which keeps msg_
    // non-null for writeTo and getSerializedSize.
    value.getClass();
  
    msg_ = value;
  }
  private void clearMsg() {
    
    // The default instance's msg is "", so the field becomes empty and is left out of the next
    // serialization.
    msg_ = getDefaultInstance().getMsg();
  }
  private void setMsgBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before storing, so msg_
    // keeps its previous value on failure.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int ALBUMNAME_FIELD_NUMBER = 3;
  private String albumName_;
  @java.lang.Override
  public String getAlbumName() {
    return albumName_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAlbumNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(albumName_);
  }
  private void setAlbumName(
      String value) {
    value.getClass();
  
    albumName_ = value;
  }
  private void clearAlbumName() {
    
    // Restores "" from the default instance, the same empty value the constructor sets.
    albumName_ = getDefaultInstance().getAlbumName();
  }
  private void setAlbumNameBytes(
      com.google.protobuf.ByteString value) {
    // Same null and UTF-8 checks as setMsgBytes; a failing check leaves albumName_ unchanged.
    value.getClass();
    checkByteStringIsUtf8(value);
    albumName_ = value.toStringUtf8();
    
  }

  public static final int ALBUMID_FIELD_NUMBER = 4;
  private String albumID_;
  @java.lang.Override
  public String getAlbumID() {
    return albumID_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAlbumIDBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(albumID_);
  }
  private void setAlbumID(
      String value) {
    value.getClass();
  
    albumID_ = value;
  }
  private void clearAlbumID() {
    
    albumID_ = getDefaultInstance().getAlbumID();
  }
  private void setAlbumIDBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    albumID_ = value.toStringUtf8();
    
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  /**
   * Written as a varint int32, so a negative value is sign-extended and costs ten value bytes on
   * the wire, while small positive values cost one or two.
   */
  private int startTime_;
  @java.lang.Override
  public int getStartTime() {
    return startTime_;
  }
  private void setStartTime(int value) {
    
    startTime_ = value;
  }
  private void clearStartTime() {
    
    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private int endTime_;
  @java.lang.Override
  public int getEndTime() {
    return endTime_;
  }
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  private void clearEndTime() {
    
    endTime_ = 0;
  }

  public static final int MARK_FIELD_NUMBER = 7;
  private String mark_;
  @java.lang.Override
  public String getMark() {
    return mark_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mark_);
  }
  private void setMark(
      String value) {
    value.getClass();
  
    mark_ = value;
  }
  private void clearMark() {
    
    mark_ = getDefaultInstance().getMark();
  }
  private void setMarkBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    mark_ = value.toStringUtf8();
    
  }

  public static final int KEYWORD_FIELD_NUMBER = 8;
  private String keyWord_;
  @java.lang.Override
  public String getKeyWord() {
    return keyWord_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getKeyWordBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
  }
  private void setKeyWord(
      String value) {
    value.getClass();
  
    keyWord_ = value;
  }
  private void clearKeyWord() {
    
    keyWord_ = getDefaultInstance().getKeyWord();
  }
  private void setKeyWordBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    keyWord_ = value.toStringUtf8();
    
  }

  public static final int MEDIA_FIELD_NUMBER = 9;
  /**
   * Becomes unmodifiable once MAKE_IMMUTABLE runs, and the initial shared empty list is
   * unmodifiable too, so every mutation must go through ensureMediaIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<Media> media_;
  @java.lang.Override
  public java.util.List<Media> getMediaList() {
    return media_;
  }
  /**
   * Returns the same list object as getMediaList, typed through the wider MediaOrBuilder
   * interface.
   */
  public java.util.List<? extends MediaOrBuilder>
      getMediaOrBuilderList() {
    return media_;
  }
  @java.lang.Override
  public int getMediaCount() {
    return media_.size();
  }
  @java.lang.Override
  public Media getMedia(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getMediaCount() - 1.
    return media_.get(index);
  }
  public MediaOrBuilder getMediaOrBuilder(
      int index) {
    return media_.get(index);
  }
  /**
   * Swaps a frozen list for a mutable copy with the same elements; e.g. on a fresh builder the
   * shared empty list is unmodifiable, so the first addMedia installs a new list of size 0 and
   * then appends to it.
   */
  private void ensureMediaIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Media> tmp = media_;
    if (!tmp.isModifiable()) {
      media_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setMedia(
      int index, Media value) {
    value.getClass();
    ensureMediaIsMutable();
    media_.set(index, value);
  }
  private void setMedia(
      int index, Media.Builder builderForValue) {
    ensureMediaIsMutable();
    // build() snapshots the builder's message, so later changes to builderForValue do not reach
    // the stored entry.
    media_.set(index, builderForValue.build());
  }
  private void addMedia(Media value) {
    value.getClass();
    ensureMediaIsMutable();
    media_.add(value);
  }
  private void addMedia(
      int index, Media value) {
    value.getClass();
    ensureMediaIsMutable();
    // index may equal the current size to append at the end; anything larger, or negative, throws
    // IndexOutOfBoundsException.
    media_.add(index, value);
  }
  private void addMedia(
      Media.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(builderForValue.build());
  }
  private void addMedia(
      int index, Media.Builder builderForValue) {
    ensureMediaIsMutable();
    media_.add(index, builderForValue.build());
  }
  private void addAllMedia(
      Iterable<? extends Media> values) {
    ensureMediaIsMutable();
    // AbstractMessageLite.addAll copies the values in order and throws NullPointerException for a
    // null iterable or a null element.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, media_);
  }
  private void clearMedia() {
    // Replaces the reference with the shared empty list instead of clearing in place, so no copy
    // is made and a list another message still holds is not emptied.
    media_ = emptyProtobufList();
  }
  private void removeMedia(int index) {
    ensureMediaIsMutable();
    // Later entries shift down by one, so indices obtained before the removal refer to different
    // elements afterwards.
    media_.remove(index);
  }

  public static final int TOTAL_FIELD_NUMBER = 10;
  private int total_;
  @java.lang.Override
  public int getTotal() {
    return total_;
  }
  private void setTotal(int value) {
    
    total_ = value;
  }
  private void clearTotal() {
    
    total_ = 0;
  }

  public static final int SHOWDEL_FIELD_NUMBER = 11;
  private int showDel_;
  @java.lang.Override
  public int getShowDel() {
    return showDel_;
  }
  private void setShowDel(int value) {
    
    showDel_ = value;
  }
  private void clearShowDel() {
    
    showDel_ = 0;
  }

  public static final int NEXTID_FIELD_NUMBER = 12;
  /**
   * 64-bit counterpart of the int fields: encoded with writeInt64, and 0L counts as unset.
   */
  private long nextID_;
  @java.lang.Override
  public long getNextID() {
    return nextID_;
  }
  private void setNextID(long value) {
    
    nextID_ = value;
  }
  private void clearNextID() {
    
    nextID_ = 0L;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each condition here must match the one in getSerializedSize, because when this message is
    // nested the length prefix written before it comes from that size.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    if (!albumName_.isEmpty()) {
      output.writeString(3, getAlbumName());
    }
    if (!albumID_.isEmpty()) {
      output.writeString(4, getAlbumID());
    }
    if (startTime_ != 0) {
      output.writeInt32(5, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(6, endTime_);
    }
    if (!mark_.isEmpty()) {
      output.writeString(7, getMark());
    }
    if (!keyWord_.isEmpty()) {
      output.writeString(8, getKeyWord());
    }
    // Each Media entry is written as its own length-prefixed field-9 record in list order; an
    // empty list writes nothing, so a message with all defaults encodes to zero bytes.
    for (int i = 0; i < media_.size(); i++) {
      output.writeMessage(9, media_.get(i));
    }
    if (total_ != 0) {
      output.writeInt32(10, total_);
    }
    if (showDel_ != 0) {
      output.writeInt32(11, showDel_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(12, nextID_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; reuse of the stored value relies on the fields not
    // changing after the message is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      // computeInt32Size counts tag and value together; e.g. code_ = 1 adds 2 bytes (one tag byte,
      // one varint byte), while code_ = -1 adds 11.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    if (!albumName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getAlbumName());
    }
    if (!albumID_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getAlbumID());
    }
    if (startTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, startTime_);
    }
    if (endTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, endTime_);
    }
    if (!mark_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getMark());
    }
    if (!keyWord_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getKeyWord());
    }
    for (int i = 0; i < media_.size(); i++) {
      // Adds the tag byte, the varint length prefix and the entry's own serialized size for each
      // Media entry.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, media_.get(i));
    }
    if (total_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, total_);
    }
    if (showDel_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, showDel_);
    }
    if (nextID_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(12, nextID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DIYPhotoListRsp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The base class creates a new mutable instance from DEFAULT_INSTANCE and fills it through
    // MERGE_FROM_STREAM; malformed bytes or invalid UTF-8 end in InvalidProtocolBufferException.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DIYPhotoListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DIYPhotoListRsp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DIYPhotoListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DIYPhotoListRsp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DIYPhotoListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DIYPhotoListRsp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then only that many bytes, so several messages can follow
    // one another in one stream; returns null if the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DIYPhotoListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DIYPhotoListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DIYPhotoListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts from the empty default instance and copies it before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DIYPhotoListRsp prototype) {
    // Merges the prototype's non-default fields onto a fresh builder, and appends its Media
    // entries to the builder's empty list.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Every mutating method below calls copyOnWrite before touching instance, so a message already
   * returned from build() is not altered by later builder calls; getters read instance directly
   * without copying.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DIYPhotoListRsp, Builder> implements
      DIYPhotoListRspOrBuilder {
    private Builder() {
      // The base class takes the default instance as the template for the mutable instance this
      // builder edits.
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public int getCode() {
      return instance.getCode();
    }
    public Builder setCode(int value) {
      // copyOnWrite must come before the change; without it, a set after build() would modify the
      // message already handed out.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    @java.lang.Override
    public String getMsg() {
      return instance.getMsg();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    @java.lang.Override
    public String getAlbumName() {
      return instance.getAlbumName();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAlbumNameBytes() {
      return instance.getAlbumNameBytes();
    }
    public Builder setAlbumName(
        String value) {
      copyOnWrite();
      instance.setAlbumName(value);
      return this;
    }
    public Builder clearAlbumName() {
      copyOnWrite();
      instance.clearAlbumName();
      return this;
    }
    public Builder setAlbumNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAlbumNameBytes(value);
      return this;
    }

    @java.lang.Override
    public String getAlbumID() {
      return instance.getAlbumID();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAlbumIDBytes() {
      return instance.getAlbumIDBytes();
    }
    public Builder setAlbumID(
        String value) {
      copyOnWrite();
      instance.setAlbumID(value);
      return this;
    }
    public Builder clearAlbumID() {
      copyOnWrite();
      instance.clearAlbumID();
      return this;
    }
    public Builder setAlbumIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAlbumIDBytes(value);
      return this;
    }

    @java.lang.Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    @java.lang.Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    @java.lang.Override
    public String getMark() {
      return instance.getMark();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMarkBytes() {
      return instance.getMarkBytes();
    }
    public Builder setMark(
        String value) {
      copyOnWrite();
      instance.setMark(value);
      return this;
    }
    public Builder clearMark() {
      copyOnWrite();
      instance.clearMark();
      return this;
    }
    public Builder setMarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMarkBytes(value);
      return this;
    }

    @java.lang.Override
    public String getKeyWord() {
      return instance.getKeyWord();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyWordBytes() {
      return instance.getKeyWordBytes();
    }
    public Builder setKeyWord(
        String value) {
      copyOnWrite();
      instance.setKeyWord(value);
      return this;
    }
    public Builder clearKeyWord() {
      copyOnWrite();
      instance.clearKeyWord();
      return this;
    }
    public Builder setKeyWordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyWordBytes(value);
      return this;
    }

    @java.lang.Override
    public java.util.List<Media> getMediaList() {
      // Wrapped as unmodifiable so callers cannot change the list except through the builder
      // methods, which copy first.
      return java.util.Collections.unmodifiableList(
          instance.getMediaList());
    }
    @java.lang.Override
    public int getMediaCount() {
      return instance.getMediaCount();
    }
    @java.lang.Override
    public Media getMedia(int index) {
      return instance.getMedia(index);
    }
    public Builder setMedia(
        int index, Media value) {
      copyOnWrite();
      instance.setMedia(index, value);
      return this;
    }
    public Builder setMedia(
        int index, Media.Builder builderForValue) {
      copyOnWrite();
      instance.setMedia(index, builderForValue);
      return this;
    }
    public Builder addMedia(Media value) {
      copyOnWrite();
      instance.addMedia(value);
      return this;
    }
    public Builder addMedia(
        int index, Media value) {
      copyOnWrite();
      instance.addMedia(index, value);
      return this;
    }
    public Builder addMedia(
        Media.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(builderForValue);
      return this;
    }
    public Builder addMedia(
        int index, Media.Builder builderForValue) {
      copyOnWrite();
      instance.addMedia(index, builderForValue);
      return this;
    }
    public Builder addAllMedia(
        Iterable<? extends Media> values) {
      copyOnWrite();
      instance.addAllMedia(values);
      return this;
    }
    public Builder clearMedia() {
      copyOnWrite();
      instance.clearMedia();
      return this;
    }
    /**
     * Throws IndexOutOfBoundsException for an out-of-range index; the copy has already been made
     * by then.
     */
    public Builder removeMedia(int index) {
      copyOnWrite();
      instance.removeMedia(index);
      return this;
    }

    @java.lang.Override
    public int getTotal() {
      return instance.getTotal();
    }
    public Builder setTotal(int value) {
      copyOnWrite();
      instance.setTotal(value);
      return this;
    }
    public Builder clearTotal() {
      copyOnWrite();
      instance.clearTotal();
      return this;
    }

    @java.lang.Override
    public int getShowDel() {
      return instance.getShowDel();
    }
    public Builder setShowDel(int value) {
      copyOnWrite();
      instance.setShowDel(value);
      return this;
    }
    public Builder clearShowDel() {
      copyOnWrite();
      instance.clearShowDel();
      return this;
    }

    @java.lang.Override
    public long getNextID() {
      return instance.getNextID();
    }
    public Builder setNextID(long value) {
      // Zero is a legal argument but makes the field unset, so it is omitted on the next
      // serialization.
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // A blank instance with all defaults, used as the target for parsing and for new builders.
      case NEW_MUTABLE_INSTANCE: {
        return new DIYPhotoListRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null answer counts as initialized; no field of this message is checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the Media list so later edits through it throw; the string and int fields need
        // no freezing since only private setters change them.
        media_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // With the merge visitor, each scalar and string takes other's value when other's is
        // non-default and keeps its own otherwise, and lists are concatenated; e.g. total_ = 5
        // with other.total_ = 0 stays 5, with other.total_ = 7 becomes 7.
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        DIYPhotoListRsp other = (DIYPhotoListRsp) arg1;
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
            !other.albumName_.isEmpty(), other.albumName_);
        albumID_ = visitor.visitString(!albumID_.isEmpty(), albumID_,
            !other.albumID_.isEmpty(), other.albumID_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        mark_ = visitor.visitString(!mark_.isEmpty(), mark_,
            !other.mark_.isEmpty(), other.mark_);
        keyWord_ = visitor.visitString(!keyWord_.isEmpty(), keyWord_,
            !other.keyWord_.isEmpty(), other.keyWord_);
        media_ = visitor.visitList(media_, other.media_);
        total_ = visitor.visitInt(total_ != 0, total_,
            other.total_ != 0, other.total_);
        showDel_ = visitor.visitInt(showDel_ != 0, showDel_,
            other.showDel_ != 0, other.showDel_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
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
            // Each tag is field number times 8 plus the wire type, e.g. 74 = 9 * 8 + 2
            // (length-delimited) and 96 = 12 * 8 + 0 (varint); readTag returns 0 at the end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // A repeated scalar tag simply overwrites, so the last value on the wire wins.
                code_ = input.readInt32();
                break;
              }
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException for invalid UTF-8,
                // which the catch below wraps.
                msg_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                albumName_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                albumID_ = input.readStringRequireUtf8();
                break;
              }
              case 40: {
                startTime_ = input.readInt32();
                break;
              }
              case 48: {
                endTime_ = input.readInt32();
                break;
              }
              case 58: {
                mark_ = input.readStringRequireUtf8();
                break;
              }
              case 66: {
                keyWord_ = input.readStringRequireUtf8();
                break;
              }
              case 74: {
                // Same copy step as ensureMediaIsMutable; each field-9 record appends one Media,
                // so the list keeps wire order.
                if (!media_.isModifiable()) {
                  media_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                }
                media_.add(
                    input.readMessage(Media.parser(), extensionRegistry));
                break;
              }
              case 80: {
                total_ = input.readInt32();
                break;
              }
              case 88: {
                showDel_ = input.readInt32();
                break;
              }
              case 96: {
                nextID_ = input.readInt64();
                break;
              }
              default: {
                // Unknown field numbers are skipped and not kept; skipField returns false on an
                // end-group tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wrapped in RuntimeException because dynamicMethod cannot throw checked exceptions; the
          // partly filled message travels with the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other I/O failure becomes an InvalidProtocolBufferException with the same message,
          // so callers meet one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished parse falls through to here, so the value returned is DEFAULT_INSTANCE while
        // the parsed data stays in this instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: at most one parser is created, and a
        // thread that reads it non-null sees it fully built.
        com.google.protobuf.Parser<DIYPhotoListRsp> parser = PARSER;
        if (parser == null) {
          synchronized (DIYPhotoListRsp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DIYPhotoListRsp>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Any MethodToInvoke not handled above is rejected.
        throw new UnsupportedOperationException();
      }
    }
  }


  /**
   * Shared template used by parseFrom, newBuilder and the clear methods; it is constructed before
   * the static block freezes it.
   */
  private static final DIYPhotoListRsp DEFAULT_INSTANCE = new DIYPhotoListRsp();
  static {
    // Freezes the default's empty Media list so no caller can add entries to the shared instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DIYPhotoListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DIYPhotoListRsp> PARSER;

  public static com.google.protobuf.Parser<DIYPhotoListRsp> parser() {
    // Reaches dynamicMethod with GET_PARSER, which creates the parser on first use and returns the
    // cached one afterwards.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
