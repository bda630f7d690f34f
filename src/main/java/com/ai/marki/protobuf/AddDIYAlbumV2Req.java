/*
 * Holds a request message in protocol-buffers-lite form: a nested UserId, a 64-bit team number,
 * two repeated string lists, two 32-bit integers and a name string. Callers change values only
 * through the nested Builder. Each public Builder setter calls copyOnWrite and then the matching
 * private mutator on the builder's current instance, so a message already returned by build is not
 * altered. writeTo and getSerializedSize encode the seven fields in ascending field-number order
 * and skip zero, empty and absent values. The parseFrom overloads feed bytes into the
 * MERGE_FROM_STREAM loop in dynamicMethod. DEFAULT_INSTANCE is the shared frozen empty message
 * that seeds builders, parsers and default reads.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 定制相册请求结构体
 * </pre>
 *
 * Protobuf type {@code AddDIYAlbumV2Req}
 */
public final class AddDIYAlbumV2Req extends
        GeneratedMessageLite<AddDIYAlbumV2Req, AddDIYAlbumV2Req.Builder>
    implements AddDIYAlbumV2ReqOrBuilder {
  /**
   * Both lists start as the library's shared empty list and the name starts empty, so a fresh
   * instance encodes to zero bytes; the ensure methods copy a list before its first change.
   */
  private AddDIYAlbumV2Req() {
    markID_ = emptyProtobufList();
    keyWord_ = emptyProtobufList();
    albumName_ = "";
  }
  private int bitField0_;
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Presence of field 1 is recorded by null here, while the scalar fields have no presence flag
   * and treat zero as absent.
   */
  private UserId user_;
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>optional .UserId User = 1;</code>
   */
  @Override
  public boolean hasUser() {
    // A user equal to UserId's default but set explicitly still counts as present, because only
    // null means absent.
    return user_ != null;
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>optional .UserId User = 1;</code>
   */
  @Override
  public UserId getUser() {
    // Never returns null: an absent user reads as the shared UserId default, so use hasUser to
    // tell absent from empty.
    return user_ == null ? UserId.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>optional .UserId User = 1;</code>
   */
  private void setUser(UserId value) {
    // Null is rejected here; clearUser is the way to remove the user.
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>optional .UserId User = 1;</code>
   */
  private void setUser(
          UserId.Builder builderForValue) {
    // The builder is built at call time, so later changes to that builder do not reach this
    // message.
    user_ = builderForValue.build();
    
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>optional .UserId User = 1;</code>
   */
  private void mergeUser(UserId value) {
    // Merges field by field only when a real user is already stored; if none is stored, or it is
    // the shared default, the argument is stored as it is. Example: a stored user with one field
    // set, merged with a value that sets another field, ends with both fields set.
    if (user_ != null &&
        user_ != UserId.getDefaultInstance()) {
      user_ =
        UserId.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   * 用户id
   * </pre>
   *
   * <code>optional .UserId User = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int TEAMID_FIELD_NUMBER = 2;
  private long teamID_;
  /**
   * <code>optional int64 TeamID = 2;</code>
   */
  @Override
  public long getTeamID() {
    return teamID_;
  }
  /**
   * <code>optional int64 TeamID = 2;</code>
   */
  private void setTeamID(long value) {
    
    // Zero is accepted, but writeTo omits it, so after a round trip a TeamID of 0 and an unset one
    // look the same.
    teamID_ = value;
  }
  /**
   * <code>optional int64 TeamID = 2;</code>
   */
  private void clearTeamID() {
    
    teamID_ = 0L;
  }

  public static final int MARKID_FIELD_NUMBER = 3;
  /**
   * Begins as an immutable shared empty list; each mutator calls ensureMarkIDIsMutable first, and
   * MAKE_IMMUTABLE freezes the list again when the message is built.
   */
  private Internal.ProtobufList<String> markID_;
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  @Override
  public java.util.List<String>
      getMarkIDList() {
    // Returns the backing list itself, not a copy; the Builder wraps it as unmodifiable, and a
    // built message's list is frozen.
    return markID_;
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  @Override
  public int getMarkIDCount() {
    return markID_.size();
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  @Override
  public String getMarkID(int index) {
    return markID_.get(index);
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getMarkIDBytes(int index) {
    // Encodes the string to UTF-8 on every call without caching, so calling it in a loop allocates
    // each time.
    return com.google.protobuf.ByteString.copyFromUtf8(markID_.get(index));
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  private void ensureMarkIDIsMutable() {
    // The list is unmodifiable while it is the shared empty list or after makeImmutable; taking a
    // copy then leaves any message that shares the old list untouched.
    if (!markID_.isModifiable()) {
      markID_ =
          GeneratedMessageLite.mutableCopy(markID_);
     }
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  private void setMarkID(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMarkIDIsMutable();
    // The index must already exist in the list; the copy above happens before the index is
    // checked.
    markID_.set(index, value);
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  private void addMarkID(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMarkIDIsMutable();
    markID_.add(value);
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  private void addAllMarkID(
      Iterable<String> values) {
    ensureMarkIDIsMutable();
    // Appends in iteration order and keeps existing entries; call clearMarkID first to replace the
    // whole list.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, markID_);
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  private void clearMarkID() {
    // Swaps in the shared empty list instead of clearing in place, because the old list may belong
    // to a built message.
    markID_ = emptyProtobufList();
  }
  /**
   * <code>repeated string MarkID = 3;</code>
   */
  private void addMarkIDBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before anything is stored, so the list only
    // holds strings that decode without loss.
    checkByteStringIsUtf8(value);
    ensureMarkIDIsMutable();
    markID_.add(value.toStringUtf8());
  }

  public static final int KEYWORD_FIELD_NUMBER = 4;
  private Internal.ProtobufList<String> keyWord_;
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  @Override
  public java.util.List<String>
      getKeyWordList() {
    return keyWord_;
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  @Override
  public int getKeyWordCount() {
    return keyWord_.size();
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  @Override
  public String getKeyWord(int index) {
    return keyWord_.get(index);
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getKeyWordBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(keyWord_.get(index));
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  private void ensureKeyWordIsMutable() {
    // Same copy-on-first-change step as for field 3; without it, adding to a frozen list would
    // throw UnsupportedOperationException.
    if (!keyWord_.isModifiable()) {
      keyWord_ =
          GeneratedMessageLite.mutableCopy(keyWord_);
     }
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  private void setKeyWord(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureKeyWordIsMutable();
    keyWord_.set(index, value);
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  private void addKeyWord(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureKeyWordIsMutable();
    keyWord_.add(value);
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  private void addAllKeyWord(
      Iterable<String> values) {
    ensureKeyWordIsMutable();
    // Elements are appended after any keywords already present.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, keyWord_);
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  private void clearKeyWord() {
    // Replaces the list instead of emptying it, since a built message may still hold the old one.
    keyWord_ = emptyProtobufList();
  }
  /**
   * <code>repeated string KeyWord = 4;</code>
   */
  private void addKeyWordBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation runs before the copy and the add, so invalid input leaves the list as it was.
    checkByteStringIsUtf8(value);
    ensureKeyWordIsMutable();
    keyWord_.add(value.toStringUtf8());
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  /**
   * Signed 32-bit value; negatives are allowed, but writeInt32 sign-extends them to a ten-byte
   * varint, while 0 is not written at all.
   */
  private int startTime_;
  /**
   * <code>optional int32 StartTime = 5;</code>
   */
  @Override
  public int getStartTime() {
    return startTime_;
  }
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>optional int32 StartTime = 5;</code>
   */
  private void setStartTime(int value) {
    
    startTime_ = value;
  }
  /**
   * <pre>
   * 开始时间
   * </pre>
   *
   * <code>optional int32 StartTime = 5;</code>
   */
  private void clearStartTime() {
    
    // Resetting to 0 makes writeTo and getSerializedSize skip field 5.
    startTime_ = 0;
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private int endTime_;
  /**
   * <code>optional int32 EndTime = 6;</code>
   */
  @Override
  public int getEndTime() {
    return endTime_;
  }
  /**
   * <pre>
   * 结束时间
   * </pre>
   *
   * <code>optional int32 EndTime = 6;</code>
   */
  private void setEndTime(int value) {
    
    endTime_ = value;
  }
  /**
   * <pre>
   * 结束时间
   * </pre>
   *
   * <code>optional int32 EndTime = 6;</code>
   */
  private void clearEndTime() {
    
    // Resetting to 0 makes writeTo and getSerializedSize skip field 6.
    endTime_ = 0;
  }

  public static final int ALBUMNAME_FIELD_NUMBER = 7;
  /**
   * Never null: the setters reject null and clearing restores the default instance's value.
   */
  private String albumName_;
  /**
   * <pre>
   * 相册名称
   * </pre>
   *
   * <code>optional string AlbumName = 7;</code>
   */
  @Override
  public String getAlbumName() {
    return albumName_;
  }
  /**
   * <pre>
   * 相册名称
   * </pre>
   *
   * <code>optional string AlbumName = 7;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getAlbumNameBytes() {
    // Builds a new ByteString from the UTF-8 bytes on each call.
    return com.google.protobuf.ByteString.copyFromUtf8(albumName_);
  }
  /**
   * <pre>
   * 相册名称
   * </pre>
   *
   * <code>optional string AlbumName = 7;</code>
   */
  private void setAlbumName(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    albumName_ = value;
  }
  /**
   * <pre>
   * 相册名称
   * </pre>
   *
   * <code>optional string AlbumName = 7;</code>
   */
  private void clearAlbumName() {
    
    // Takes the name from DEFAULT_INSTANCE, which the constructor set to empty, so field 7 is then
    // left out of the encoding.
    albumName_ = getDefaultInstance().getAlbumName();
  }
  /**
   * <pre>
   * 相册名称
   * </pre>
   *
   * <code>optional string AlbumName = 7;</code>
   */
  private void setAlbumNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    // The check above guarantees this decoding loses nothing.
    albumName_ = value.toStringUtf8();
  }

  /**
   * Each list element gets its own tag, so an empty list writes nothing. Example: with only TeamID
   * set to 5, the output is the two bytes 16 and 5.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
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
    if (!albumName_.isEmpty()) {
      output.writeString(7, getAlbumName());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed. The cache stays valid because the private mutators are
    // reached only through Builder methods that call copyOnWrite first.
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
      // Example: MarkID holding "ab" and "c" gives data sizes 3 and 2, where each is one length
      // byte plus the characters, so 5 in total; adding the two tag bytes gives 7.
      int dataSize = 0;
      for (int i = 0; i < markID_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(markID_.get(i));
      }
      // The tag bytes for this list are added after the data; field 3 with wire type 2 gives tag
      // 26, which fits in one varint byte.
      size += dataSize;
      // one tag byte per element
      size += 1 * getMarkIDList().size();
    }
    {
      // Same length-prefixed counting as for field 3; tag 34 also fits in a single byte.
      int dataSize = 0;
      for (int i = 0; i < keyWord_.size(); i++) {
        dataSize += CodedOutputStream
          .computeStringSizeNoTag(keyWord_.get(i));
      }
      size += dataSize;
      // one tag byte per element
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
    if (!albumName_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getAlbumName());
    }
    // Cached for later calls; writeTo does not read this value.
    memoizedSerializedSize = size;
    return size;
  }

  public static AddDIYAlbumV2Req parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the template, and malformed input
    // surfaces as InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddDIYAlbumV2Req parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddDIYAlbumV2Req parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AddDIYAlbumV2Req parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AddDIYAlbumV2Req parseFrom(InputStream input)
      throws IOException {
    // Reads the stream to its end; to read several messages from one stream, use
    // parseDelimitedFrom.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddDIYAlbumV2Req parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddDIYAlbumV2Req parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes, so several messages can follow
    // one another in one stream; it returns null when the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AddDIYAlbumV2Req parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AddDIYAlbumV2Req parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    // Reads from the stream's current position until tag 0 or until an end-group tag ends the
    // loop.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AddDIYAlbumV2Req parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from all-default values.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AddDIYAlbumV2Req prototype) {
    // Copies the prototype's non-default fields into a fresh builder through the VISIT merge
    // rules.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * 定制相册请求结构体
   * </pre>
   *
   * Protobuf type {@code AddDIYAlbumV2Req}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AddDIYAlbumV2Req, Builder>
      implements AddDIYAlbumV2ReqOrBuilder {
    // Construct using AddDIYAlbumV2Req.newBuilder()
    private Builder() {
      // Reads go to the builder's current instance, and each setter below copies that instance
      // first when build has already handed it out.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional .UserId User = 1;</code>
     */
    @Override
    public boolean hasUser() {
      // Presence is read from the builder's current instance, not from any message built earlier.
      return instance.hasUser();
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional .UserId User = 1;</code>
     */
    @Override
    public UserId getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional .UserId User = 1;</code>
     */
    public Builder setUser(UserId value) {
      // copyOnWrite has to run before the change so that a message already returned by build keeps
      // its old user.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional .UserId User = 1;</code>
     */
    public Builder setUser(
        UserId.Builder builderForValue) {
      copyOnWrite();
      // The builder argument is built now; later changes to it have no effect here.
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional .UserId User = 1;</code>
     */
    public Builder mergeUser(UserId value) {
      copyOnWrite();
      // Follows the instance's merge rule: it merges into a stored user, or stores the argument
      // when there is none.
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>optional .UserId User = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>optional int64 TeamID = 2;</code>
     */
    @Override
    public long getTeamID() {
      return instance.getTeamID();
    }
    /**
     * <code>optional int64 TeamID = 2;</code>
     */
    public Builder setTeamID(long value) {
      copyOnWrite();
      // Zero may be set, but it is then indistinguishable from unset once encoded.
      instance.setTeamID(value);
      return this;
    }
    /**
     * <code>optional int64 TeamID = 2;</code>
     */
    public Builder clearTeamID() {
      copyOnWrite();
      instance.clearTeamID();
      return this;
    }

    /**
     * <code>repeated string MarkID = 3;</code>
     */
    @Override
    public java.util.List<String>
        getMarkIDList() {
      // Wrapped so that callers cannot edit the instance's list directly and bypass copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getMarkIDList());
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    @Override
    public int getMarkIDCount() {
      return instance.getMarkIDCount();
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    @Override
    public String getMarkID(int index) {
      return instance.getMarkID(index);
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMarkIDBytes(int index) {
      return instance.getMarkIDBytes(index);
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    public Builder setMarkID(
        int index, String value) {
      copyOnWrite();
      // Throws NullPointerException for a null value, and the list's own bounds check throws for a
      // missing index.
      instance.setMarkID(index, value);
      return this;
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    public Builder addMarkID(
        String value) {
      copyOnWrite();
      instance.addMarkID(value);
      return this;
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    public Builder addAllMarkID(
        Iterable<String> values) {
      copyOnWrite();
      // All values are appended after the existing entries.
      instance.addAllMarkID(values);
      return this;
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    public Builder clearMarkID() {
      copyOnWrite();
      instance.clearMarkID();
      return this;
    }
    /**
     * <code>repeated string MarkID = 3;</code>
     */
    public Builder addMarkIDBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Bytes that are not valid UTF-8 are rejected by the instance method.
      instance.addMarkIDBytes(value);
      return this;
    }

    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    @Override
    public java.util.List<String>
        getKeyWordList() {
      // Wrapped as unmodifiable for the same copy-on-write reason as getMarkIDList.
      return java.util.Collections.unmodifiableList(
          instance.getKeyWordList());
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    @Override
    public int getKeyWordCount() {
      return instance.getKeyWordCount();
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    @Override
    public String getKeyWord(int index) {
      return instance.getKeyWord(index);
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getKeyWordBytes(int index) {
      return instance.getKeyWordBytes(index);
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    public Builder setKeyWord(
        int index, String value) {
      copyOnWrite();
      // Index and null checks are the same as in setMarkID.
      instance.setKeyWord(index, value);
      return this;
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    public Builder addKeyWord(
        String value) {
      copyOnWrite();
      instance.addKeyWord(value);
      return this;
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    public Builder addAllKeyWord(
        Iterable<String> values) {
      copyOnWrite();
      // Appends after the existing keywords.
      instance.addAllKeyWord(values);
      return this;
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    public Builder clearKeyWord() {
      copyOnWrite();
      instance.clearKeyWord();
      return this;
    }
    /**
     * <code>repeated string KeyWord = 4;</code>
     */
    public Builder addKeyWordBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // UTF-8 validation happens inside the instance method.
      instance.addKeyWordBytes(value);
      return this;
    }

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>optional int32 StartTime = 5;</code>
     */
    @Override
    public int getStartTime() {
      return instance.getStartTime();
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>optional int32 StartTime = 5;</code>
     */
    public Builder setStartTime(int value) {
      copyOnWrite();
      // Negative values are accepted and encode as ten-byte varints.
      instance.setStartTime(value);
      return this;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>optional int32 StartTime = 5;</code>
     */
    public Builder clearStartTime() {
      copyOnWrite();
      instance.clearStartTime();
      return this;
    }

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>optional int32 EndTime = 6;</code>
     */
    @Override
    public int getEndTime() {
      return instance.getEndTime();
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>optional int32 EndTime = 6;</code>
     */
    public Builder setEndTime(int value) {
      copyOnWrite();
      // Negative values are accepted here, and 0 is not encoded.
      instance.setEndTime(value);
      return this;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>optional int32 EndTime = 6;</code>
     */
    public Builder clearEndTime() {
      copyOnWrite();
      instance.clearEndTime();
      return this;
    }

    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>optional string AlbumName = 7;</code>
     */
    @Override
    public String getAlbumName() {
      return instance.getAlbumName();
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>optional string AlbumName = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getAlbumNameBytes() {
      return instance.getAlbumNameBytes();
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>optional string AlbumName = 7;</code>
     */
    public Builder setAlbumName(
        String value) {
      copyOnWrite();
      // Null is rejected with NullPointerException; use clearAlbumName to return the name to
      // empty.
      instance.setAlbumName(value);
      return this;
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>optional string AlbumName = 7;</code>
     */
    public Builder clearAlbumName() {
      copyOnWrite();
      instance.clearAlbumName();
      return this;
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>optional string AlbumName = 7;</code>
     */
    public Builder setAlbumNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // The instance validates UTF-8 before storing the decoded string.
      instance.setAlbumNameBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime routes its reflective work through this switch: creating instances and
    // builders, freezing, merging, parsing and supplying the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A new mutable instance with default values, used by builders and by parsing.
        return new AddDIYAlbumV2Req();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the two lists need freezing; the other fields hold values that are not changed in
        // place.
        markID_.makeImmutable();
        keyWord_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AddDIYAlbumV2Req other = (AddDIYAlbumV2Req) arg1;
        // With the merge visitor, a stored user is merged with other's user; scalars take other's
        // value only when it is non-zero, and the lists are concatenated. Example: a TeamID of 3
        // merged with 0 stays 3, and merged with 7 becomes 7.
        user_ = (UserId) visitor.visitMessage(user_, other.user_);
        teamID_ = visitor.visitLong(teamID_ != 0, teamID_,
            other.teamID_ != 0, other.teamID_);
        markID_ = visitor.visitList(markID_, other.markID_);
        keyWord_ = visitor.visitList(keyWord_, other.keyWord_);
        startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
            other.startTime_ != 0, other.startTime_);
        endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
            other.endTime_ != 0, other.endTime_);
        albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
            !other.albumName_.isEmpty(), other.albumName_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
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
        boolean done = false;
        try {
          while (!done) {
            // readTag returns 0 at end of input. Each tag is the field number times 8 plus the
            // wire type, for example 10 = 1×8+2 for a length-delimited message.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped rather than kept; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserId.Builder subBuilder = null;
                // A second occurrence of field 1 merges into the user read earlier instead of
                // replacing it, as the wire format does for embedded messages.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                // Tag 16 = 2×8+0, a varint; if the field repeats, the last value read wins.
                teamID_ = input.readInt64();
                break;
              }
              case 26: {
                // Tag 26 = 3×8+2; readStringRequireUtf8 throws InvalidProtocolBufferException on
                // invalid UTF-8.
                String s = input.readStringRequireUtf8();
                // The list may still be the shared empty list, so it is copied before the first
                // element is added.
                if (!markID_.isModifiable()) { markID_ = GeneratedMessageLite.mutableCopy(markID_); }
                markID_.add(s);
                break;
              }
              case 34: {
                // Tag 34 = 4×8+2; handled the same way as field 3.
                String s = input.readStringRequireUtf8();
                if (!keyWord_.isModifiable()) { keyWord_ = GeneratedMessageLite.mutableCopy(keyWord_); }
                keyWord_.add(s);
                break;
              }
              case 40: {

                // Tag 40 = 5×8+0, a varint read as a signed 32-bit value.
                startTime_ = input.readInt32();
                break;
              }
              case 48: {

                // Tag 48 = 6×8+0; the last value read wins.
                endTime_ = input.readInt32();
                break;
              }
              case 58: {
                // Tag 58 = 7×8+2; a later occurrence replaces an earlier name.
                String s = input.readStringRequireUtf8();

                albumName_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave this method as a RuntimeException wrapping the exception, which
          // carries this partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are first turned into InvalidProtocolBufferException with the same
          // message, so callers see a single exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // parser, and the lock ensures that only one parser is created.
        if (PARSER == null) {
            synchronized (AddDIYAlbumV2Req.class) {
              if (PARSER == null) {
                PARSER =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                   AddDIYAlbumV2Req>(
                          DEFAULT_INSTANCE);
              }
            }
        }
        return PARSER;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    }
    // Reached for any method value that the switch does not handle.
    throw new UnsupportedOperationException();
  }


  private static final AddDIYAlbumV2Req DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, and shared by newBuilder, parser and every default read.
    DEFAULT_INSTANCE = new AddDIYAlbumV2Req();
    // Freezing runs MAKE_IMMUTABLE, so the shared default's lists cannot be changed through this
    // instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AddDIYAlbumV2Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AddDIYAlbumV2Req> PARSER;

  public static Parser<AddDIYAlbumV2Req> parser() {
    // Returns the single lazily created PARSER through the GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
