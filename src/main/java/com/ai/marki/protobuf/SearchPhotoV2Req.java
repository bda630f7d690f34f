package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;

public final class SearchPhotoV2Req extends
    GeneratedMessageLite<
        SearchPhotoV2Req, SearchPhotoV2Req.Builder> implements
    SearchPhotoV2ReqOrBuilder {
  /**
   * All repeated fields start as shared empty lists and are copied only on first write.
   */
  private SearchPhotoV2Req() {
    markID_ =
    emptyProtobufList();
    keyWord_ =
    emptyProtobufList();
    uID_ = emptyLongList();
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  private UserId user_;
  /**
   * <code>UserId user = 1;</code>
   * @return whether the user field is set.
   */
  @Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserId user = 1;</code>
   * @return the user.
   */
  @Override
  public UserId getUser() {
    // Never returns null. When unset, this returns the shared default, so use hasUser to tell
    // absent from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(UserId value) {
    // Throws NullPointerException on null before any field changes.
    value.getClass();
    user_ = value;
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void setUser(
          UserId.Builder builderForValue) {
    // The builder is built at the time of this call, so later changes to builderForValue are not
    // seen here.
    user_ = builderForValue.build();
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void mergeUser(UserId value) {
    // An existing non-default user has the set fields of value merged over it. An absent or
    // default user is simply replaced by value.
    if (user_ != null &&
            user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  /**
   * <code>UserId user = 1;</code>
   */
  private void clearUser() {  user_ = null;
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>int64 teamID = 2;</code>
   * @return The teamID.
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>int64 teamID = 2;</code>
   * @param value The teamID to set.
   */
  private void setTeamID(long value) {

    teamID_ = value;
  }
  /**
   * <code>int64 teamID = 2;</code>
   */
  private void clearTeamID() {

    teamID_ = 0L;
  }

  public static final int MARKID_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<String> markID_;
  /**
   * <code>repeated string markID = 3;</code>
   * @return A list containing the markID.
   */
  @Override
  public List<String>
      getMarkIDList() {
    // Returns the backing list itself. It is unmodifiable once the message has been made
    // immutable.
    return markID_;
  }
  /**
   * <code>repeated string markID = 3;</code>
   * @return The count of markID.
   */
  @Override
  public int getMarkIDCount() {
    return markID_.size();
  }
  /**
   * <code>repeated string markID = 3;</code>
   * @param index The index of the element to return.
   * @return The markID at the given index.
   */
  @Override
  public String getMarkID(int index) {
    return markID_.get(index);
  }
  /**
   * <code>repeated string markID = 3;</code>
   * @param index The index of the value to return.
   * @return The bytes of the markID at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getMarkIDBytes(int index) {
    // Encodes on every call, so each call builds a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(
            markID_.get(index));
  }
  /**
   * <code>repeated string markID = 3;</code>
   * @param index The index to set the value at.
   * @param value The markID to set.
   */
  private void setMarkID(
      int index, String value) {
      value.getClass();
    ensureMarkIDIsMutable();
    markID_.set(index, value);
  }
  /**
   * <code>repeated string markID = 3;</code>
   * @param value The markID to add.
   */
  private void addMarkID(
      String value) {
    // Null elements are rejected. The list holds only non-null strings.
    value.getClass();
    ensureMarkIDIsMutable();
    markID_.add(value);
  }
  /**
   * <code>repeated string markID = 3;</code>
   * @param values The markID to add.
   */
  private void addAllMarkID(
      Iterable<String> values) {
    // addAll rejects null elements. Elements added before a null is found may remain.
    ensureMarkIDIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, markID_);
  }
  /**
   * <code>repeated string markID = 3;</code>
   */
  private void clearMarkID() {
    // Swaps in the shared empty list instead of clearing in place, because the current list may be
    // immutable.
    markID_ = emptyProtobufList();
  }
  /**
   * <code>repeated string markID = 3;</code>
   * @param value The bytes of the markID to add.
   */
  private void addMarkIDBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Invalid UTF-8 is rejected here, before the list is copied or changed.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureMarkIDIsMutable();
    markID_.add(value.toStringUtf8());
  }
  /**
   * Lists start as shared empty lists or are frozen by makeImmutable. Each list is copied once
   * before the first write, so those shared instances are never changed.
   */
  private void ensureMarkIDIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = markID_;
    if (!tmp.isModifiable()) {
      markID_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int KEYWORD_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<String> keyWord_;
  /**
   * <code>repeated string keyWord = 4;</code>
   * @return A list containing the keyWord.
   */
  @Override
  public List<String>
      getKeyWordList() {
    return keyWord_;
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   * @return The count of keyWord.
   */
  @Override
  public int getKeyWordCount() {
    return keyWord_.size();
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   * @param index The index of the element to return.
   * @return The keyWord at the given index.
   */
  @Override
  public String getKeyWord(int index) {
    return keyWord_.get(index);
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   * @param index The index of the value to return.
   * @return The bytes of the keyWord at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getKeyWordBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
            keyWord_.get(index));
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   * @param index The index to set the value at.
   * @param value The keyWord to set.
   */
  private void setKeyWord(
      int index, String value) {
      value.getClass();
    ensureKeyWordIsMutable();
    keyWord_.set(index, value);
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   * @param value The keyWord to add.
   */
  private void addKeyWord(
      String value) {
    value.getClass();
    ensureKeyWordIsMutable();
    keyWord_.add(value);
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   * @param values The keyWord to add.
   */
  private void addAllKeyWord(
      Iterable<String> values) {
    ensureKeyWordIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, keyWord_);
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   */
  private void clearKeyWord() {
    keyWord_ = emptyProtobufList();
  }
  /**
   * <code>repeated string keyWord = 4;</code>
   * @param value The bytes of the keyWord to add.
   */
  private void addKeyWordBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureKeyWordIsMutable();
    keyWord_.add(value.toStringUtf8());
  }
  /**
   * The same copy-before-first-write rule applies to keyWord_.
   */
  private void ensureKeyWordIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = keyWord_;
    if (!tmp.isModifiable()) {
      keyWord_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  /**
   * A negative startTime or endTime is written as a 10-byte varint.
   */
  private int startTime_;
  /**
   * <code>int32 startTime = 5;</code>
   * @return The startTime.
   */
  @Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <code>int32 startTime = 5;</code>
   * @param value The startTime to set.
   */
  private void setStartTime(int value) {

    startTime_ = value;
  }
  /**
   * <code>int32 startTime = 5;</code>
   */
  private void clearStartTime() {

    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private int endTime_;
  /**
   * <code>int32 endTime = 6;</code>
   * @return The endTime.
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <code>int32 endTime = 6;</code>
   * @param value The endTime to set.
   */
  private void setEndTime(int value) {

    endTime_ = value;
  }
  /**
   * <code>int32 endTime = 6;</code>
   */
  private void clearEndTime() {

    endTime_ = 0;
  }

  public static final int NEXTID_FIELD_NUMBER = 7;
  private long nextID_;
  /**
   * <code>int64 nextID = 7;</code>
   * @return The nextID.
   */
  @Override
  public long getNextID() {
    return nextID_;
  }
  /**
   * <code>int64 nextID = 7;</code>
   * @param value The nextID to set.
   */
  private void setNextID(long value) {

    nextID_ = value;
  }
  /**
   * <code>int64 nextID = 7;</code>
   */
  private void clearNextID() {

    nextID_ = 0L;
  }

  /**
   * Elements are written unpacked, but both encodings are accepted on read.
   */
  public static final int UID_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.LongList uID_;
  /**
   * <code>repeated int64 uID = 8;</code>
   * @return A list containing the uID.
   */
  @Override
  public List<Long>
      getUIDList() {
    return uID_;
  }
  /**
   * <code>repeated int64 uID = 8;</code>
   * @return The count of uID.
   */
  @Override
  public int getUIDCount() {
    return uID_.size();
  }
  /**
   * <code>repeated int64 uID = 8;</code>
   * @param index The index of the element to return.
   * @return The uID at the given index.
   */
  @Override
  public long getUID(int index) {
    return uID_.getLong(index);
  }
  /**
   * <code>repeated int64 uID = 8;</code>
   * @param index The index to set the value at.
   * @param value The uID to set.
   */
  private void setUID(
      int index, long value) {
    ensureUIDIsMutable();
    uID_.setLong(index, value);
  }
  /**
   * <code>repeated int64 uID = 8;</code>
   * @param value The uID to add.
   */
  private void addUID(long value) {
    ensureUIDIsMutable();
    uID_.addLong(value);
  }
  /**
   * <code>repeated int64 uID = 8;</code>
   * @param values The uID to add.
   */
  private void addAllUID(
      Iterable<? extends Long> values) {
    ensureUIDIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, uID_);
  }
  /**
   * <code>repeated int64 uID = 8;</code>
   */
  private void clearUID() {
    uID_ = emptyLongList();
  }
  /**
   * The same copy-before-first-write rule applies to uID_.
   */
  private void ensureUIDIsMutable() {
    com.google.protobuf.Internal.LongList tmp = uID_;
    if (!tmp.isModifiable()) {
      uID_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches this message's size, and through computeMessageSize the size of user,
    // before any bytes are written.
    getSerializedSize();
    // A null user_ means the field is absent. An explicitly set default UserId is still written,
    // as an empty nested message.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    // Fields holding 0 are not written, so after a round trip a zero value cannot be told apart
    // from a cleared field.
    if (teamID_ != 0L) {
      output.writeInt64(2, teamID_);
    }
    for (int i = 0; i < markID_.size(); i++) {
      output.writeString(3, markID_.get(i));
    }
    for (int i = 0; i < keyWord_.size(); i++) {
      output.writeString(4, keyWord_.get(i));
    }
    if (startTime_ != 0) {
      output.writeInt32(5, startTime_);
    }
    if (endTime_ != 0) {
      output.writeInt32(6, endTime_);
    }
    if (nextID_ != 0L) {
      output.writeInt64(7, nextID_);
    }
    // uID is written unpacked, one tag per element
    for (int i = 0; i < uID_.size(); i++) {
      output.writeInt64(8, uID_.getLong(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Any other value is returned without
    // recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getUser());
    }
    if (teamID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, teamID_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < markID_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(markID_.get(i));
      }
      size += dataSize;
      // Field numbers 3, 4 and 8 are below 16, so each tag fits in one byte. For example, markID
      // ["ab"] costs 1 tag + 1 length + 2 = 4 bytes.
      size += 1 * getMarkIDList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < keyWord_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(keyWord_.get(i));
      }
      size += dataSize;
      // The same counting as for markID applies, one tag byte per keyWord element plus its
      // length-prefixed UTF-8 bytes.
      size += 1 * getKeyWordList().size();
    }
    if (startTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, startTime_);
    }
    if (endTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, endTime_);
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, nextID_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < uID_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(uID_.getLong(i));
      }
      size += dataSize;
      // uID is counted unpacked, with a one-byte tag per element. For example, [5, 300] costs 2
      // tags + 1 + 2 = 5 bytes. A negative element takes 10 bytes of varint.
      size += 1 * getUIDList().size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SearchPhotoV2Req parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static SearchPhotoV2Req parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchPhotoV2Req parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static SearchPhotoV2Req parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchPhotoV2Req parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoV2Req parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchPhotoV2Req parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoV2Req parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchPhotoV2Req parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static SearchPhotoV2Req parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SearchPhotoV2Req prototype) {
    // The prototype's fields are merged into a fresh builder. The prototype itself is left
    // unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for {@code SearchPhotoV2Req}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SearchPhotoV2Req, Builder> implements
      SearchPhotoV2ReqOrBuilder {
    // Construct using com.ai.marki.protobuf.SearchPhotoV2Req.newBuilder()
    private Builder() {
      // The builder starts on the shared default instance. Each setter calls copyOnWrite first, so
      // that instance is never mutated.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId user = 1;</code>
     * @return whether the user field is set.
     */
    @Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserId user = 1;</code>
     * @return the user.
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite must come before the call into instance. Otherwise a message already built
      // from this builder, or the default instance, would change.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int64 teamID = 2;</code>
     * @return The teamID.
     */
    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>int64 teamID = 2;</code>
     * @param value The teamID to set.
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    public Builder clearTeamID() {  copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>repeated string markID = 3;</code>
     * @return A list containing the markID.
     */
    @Override
    public List<String>
        getMarkIDList() {
      // Wrapped so that callers cannot change the builder's list without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMarkIDList());
    }
    /**
     * <code>repeated string markID = 3;</code>
     * @return The count of markID.
     */
    @Override
    public int getMarkIDCount() {
      return instance.getMarkIDCount();
    }/**
     * <code>repeated string markID = 3;</code>
     * @param index The index of the element to return.
     * @return The markID at the given index.
     */
    @Override
    public String getMarkID(int index) {
      return instance.getMarkID(index);
    }
    /**
     * <code>repeated string markID = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the markID at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getMarkIDBytes(int index) {
      return instance.getMarkIDBytes(index);
    }
    /**
     * <code>repeated string markID = 3;</code>
     * @param index The index to set the value at.
     * @param value The markID to set.
     */
    public Builder setMarkID(
        int index, String value) {
      copyOnWrite();
      instance.setMarkID(index, value);
      return this;
    }
    /**
     * <code>repeated string markID = 3;</code>
     * @param value The markID to add.
     */
    public Builder addMarkID(
        String value) {
      copyOnWrite();
      instance.addMarkID(value);
      return this;
    }
    /**
     * <code>repeated string markID = 3;</code>
     * @param values The markID to add.
     */
    public Builder addAllMarkID(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllMarkID(values);
      return this;
    }
    /**
     * <code>repeated string markID = 3;</code>
     */
    public Builder clearMarkID() {
      copyOnWrite();
      instance.clearMarkID();
      return this;
    }
    /**
     * <code>repeated string markID = 3;</code>
     * @param value The bytes of the markID to add.
     */
    public Builder addMarkIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addMarkIDBytes(value);
      return this;
    }

    /**
     * <code>repeated string keyWord = 4;</code>
     * @return A list containing the keyWord.
     */
    @Override
    public List<String>
        getKeyWordList() {
      return java.util.Collections.unmodifiableList(
          instance.getKeyWordList());
    }
    /**
     * <code>repeated string keyWord = 4;</code>
     * @return The count of keyWord.
     */
    @Override
    public int getKeyWordCount() {
      return instance.getKeyWordCount();
    }/**
     * <code>repeated string keyWord = 4;</code>
     * @param index The index of the element to return.
     * @return The keyWord at the given index.
     */
    @Override
    public String getKeyWord(int index) {
      return instance.getKeyWord(index);
    }
    /**
     * <code>repeated string keyWord = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the keyWord at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getKeyWordBytes(int index) {
      return instance.getKeyWordBytes(index);
    }
    /**
     * <code>repeated string keyWord = 4;</code>
     * @param index The index to set the value at.
     * @param value The keyWord to set.
     */
    public Builder setKeyWord(
        int index, String value) {
      copyOnWrite();
      instance.setKeyWord(index, value);
      return this;
    }
    /**
     * <code>repeated string keyWord = 4;</code>
     * @param value The keyWord to add.
     */
    public Builder addKeyWord(
        String value) {
      copyOnWrite();
      instance.addKeyWord(value);
      return this;
    }
    /**
     * <code>repeated string keyWord = 4;</code>
     * @param values The keyWord to add.
     */
    public Builder addAllKeyWord(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllKeyWord(values);
      return this;
    }
    /**
     * <code>repeated string keyWord = 4;</code>
     */
    public Builder clearKeyWord() {
      copyOnWrite();
      instance.clearKeyWord();
      return this;
    }
    /**
     * <code>repeated string keyWord = 4;</code>
     * @param value The bytes of the keyWord to add.
     */
    public Builder addKeyWordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addKeyWordBytes(value);
      return this;
    }

    /**
     * <code>int32 startTime = 5;</code>
     * @return The startTime.
     */
    @Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <code>int32 startTime = 5;</code>
     * @param value The startTime to set.
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      instance.setStartTime(value);
      return this;
    }
    /**
     * <code>int32 startTime = 5;</code>
     */
    public Builder clearStartTime() {  copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <code>int32 endTime = 6;</code>
     * @return The endTime.
     */
    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <code>int32 endTime = 6;</code>
     * @param value The endTime to set.
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      instance.setEndTime(value);
      return this;
    }
    /**
     * <code>int32 endTime = 6;</code>
     */
    public Builder clearEndTime() {  copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <code>int64 nextID = 7;</code>
     * @return The nextID.
     */
    @Override
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <code>int64 nextID = 7;</code>
     * @param value The nextID to set.
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <code>int64 nextID = 7;</code>
     */
    public Builder clearNextID() {  copyOnWrite();
      instance.clearNextID();
      return this;
    }

    /**
     * <code>repeated int64 uID = 8;</code>
     * @return A list containing the uID.
     */
    @Override
    public List<Long>
        getUIDList() {
      return java.util.Collections.unmodifiableList(
          instance.getUIDList());
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     * @return The count of uID.
     */
    @Override
    public int getUIDCount() {
      return instance.getUIDCount();
    }/**
     * <code>repeated int64 uID = 8;</code>
     * @param index The index of the element to return.
     * @return The uID at the given index.
     */
    @Override
    public long getUID(int index) {
      return instance.getUID(index);
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     * @param index The index to set the value at.
     * @param value The uID to set.
     */
    public Builder setUID(
        int index, long value) {
      copyOnWrite();
      instance.setUID(index, value);
      return this;
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     * @param value The uID to add.
     */
    public Builder addUID(long value) {
      copyOnWrite();
      instance.addUID(value);
      return this;
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     * @param values The uID to add.
     */
    public Builder addAllUID(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllUID(values);
      return this;
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    public Builder clearUID() {
      copyOnWrite();
      instance.clearUID();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchPhotoV2Req();
      }
      case IS_INITIALIZED: {
        // No field is required, so a non-null result is returned for every message.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the repeated fields need freezing. The scalar fields and the user reference have no
        // mutable state of their own.
        markID_.makeImmutable();
        keyWord_.makeImmutable();
        uID_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        // Each request returns a fresh builder that starts on the default instance.
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        SearchPhotoV2Req other = (SearchPhotoV2Req) arg1;
        // Merges or compares field by field. A scalar counts as present only when it is non-zero,
        // and a list merge appends the other message's elements.
        user_ = visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
            other.teamID_ != 0L, other.teamID_);
        markID_ = visitor.visitList(markID_, other.markID_);
        keyWord_ = visitor.visitList(keyWord_, other.keyWord_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        uID_ = visitor.visitLongList(uID_, other.uID_);
        // Presence bits are combined only for a merge, not for other visitors.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the end of input has been reached.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 (1 << 3) with wire type 2. When user appears more than once in
              // the input, the new value is merged into the earlier one rather than replacing it.
              case 10: {
                UserId.Builder subBuilder = null;
                if (user_ != null) {
                  // The builder must be taken from the old value before user_ is overwritten by
                  // the read on the next line.
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }
                break;
              }
              // Tag 16 is field 2 as a varint. For every scalar field, the last occurrence in the
              // input wins.
              case 16: {
                teamID_ = input.readInt64();
                break;
              }
              // Tag 26 is field 3 with wire type 2. readStringRequireUtf8 throws
              // InvalidProtocolBufferException on bytes that are not valid UTF-8.
              case 26: {
                String s = input.readStringRequireUtf8();
                ensureMarkIDIsMutable();
                markID_.add(s);
                break;
              }
              // Tag 34 is field 4 with wire type 2. Each occurrence appends one element.
              case 34: {
                String s = input.readStringRequireUtf8();
                ensureKeyWordIsMutable();
                keyWord_.add(s);
                break;
              }
              // Tags 40, 48 and 56 are fields 5, 6 and 7 as varints.
              case 40: {
                startTime_ = input.readInt32();
                break;
              }
              case 48: {
                endTime_ = input.readInt32();
                break;
              }
              case 56: {
                nextID_ = input.readInt64();
                break;
              }
              // Tag 64 is field 8 in unpacked form, with one element per tag.
              case 64: {
                ensureUIDIsMutable();
                uID_.addLong(input.readInt64());
                break;
              }
              // packed encoding of uID
              case 66: {
                // Tag 66 is field 8 with wire type 2, the packed form of uID: one varint length,
                // then that many bytes of back-to-back varints. The writer only emits the unpacked
                // form, but the reader accepts both. pushLimit bounds reading to this payload and
                // returns the outer limit, which popLimit must restore after the loop.
                int limit = input.pushLimit(input.readRawVarint32());
                // The list is copied only when the payload is non-empty, so a zero-length packed
                // field leaves a shared empty list untouched.
                if (!uID_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  uID_ = GeneratedMessageLite.mutableCopy(uID_);
                }
                // Reads elements until exactly the declared length is used up. For example,
                // payload bytes 05 AC 02 give two elements, 5 and 300.
                while (input.getBytesUntilLimit() > 0) {
                  uID_.addLong(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              default: {
                // Unknown fields are skipped and not kept. skipField returns false on an end-group
                // tag, which ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse failures leave this method as RuntimeException, wrapping an
            // InvalidProtocolBufferException that carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Any other IOException is converted the same way, so callers see a single exception
            // type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once and
        // publishes it to all threads.
        com.google.protobuf.Parser<SearchPhotoV2Req> parser = PARSER;
        if (parser == null) {
          synchronized (SearchPhotoV2Req.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SearchPhotoV2Req>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      throw new UnsupportedOperationException();
    }
    // Reached only after MERGE_FROM_STREAM breaks out of its loop.
    return DEFAULT_INSTANCE;
  }


  private static final SearchPhotoV2Req DEFAULT_INSTANCE;
  static {
    // The default instance is frozen at class load. Builders start from it and copy it before
    // their first change.
    SearchPhotoV2Req defaultInstance = new SearchPhotoV2Req();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchPhotoV2Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SearchPhotoV2Req> PARSER;

  public static com.google.protobuf.Parser<SearchPhotoV2Req> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
