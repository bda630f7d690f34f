/*
 * Holds one protocol-buffer message with eleven fields: an int code, string msg, albumName,
 * albumID, mark and keyWord, int startTime and endTime, a repeated Media list, an int total and a
 * long nextID. Callers change values only through the nested Builder. Each public Builder setter
 * calls copyOnWrite and then the matching private setter on its working instance, so a message
 * already returned by build keeps its values. writeTo and getSerializedSize walk the fields in the
 * same order and skip any field that holds its default, and the size is cached after the first
 * computation. Parsing enters through the static parseFrom overloads, which reach dynamicMethod;
 * its stream case decodes wire tags into the fields one record at a time.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code AddDIYAlbumRsp}
 */
public  final class AddDIYAlbumRsp extends
        com.google.protobuf.GeneratedMessageLite<
                AddDIYAlbumRsp, AddDIYAlbumRsp.Builder> implements
        AddDIYAlbumRspOrBuilder {
    /**
     * Starts every string field at the empty string and the media list at the shared empty list,
     * so no field is ever null. writeTo, getSerializedSize and the VISIT case call isEmpty and
     * size on these fields with no null check, so this setup is what keeps those calls from
     * failing.
     */
    private AddDIYAlbumRsp() {
        msg_ = "";
        albumName_ = "";
        albumID_ = "";
        mark_ = "";
        keyWord_ = "";
        media_ =  emptyProtobufList();
    }
    /**
     * Only touched in the VISIT case, where the other message's bits are ORed in during a merge;
     * no getter in this class reads it.
     */
    private int bitField0_;
    /**
     * Field number 1 with varint wire type 0 gives the wire tag 1 shifted left three bits, plus 0,
     * which is 8. That is the value MERGE_FROM_STREAM matches for this field.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default value, and at zero the field is left out of writeTo and
     * getSerializedSize entirely.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Any int is accepted, including negatives. A negative int32 is sign-extended on the wire
        // and always costs ten varint bytes plus the tag byte.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * Field 2 is length-delimited (wire type 2), so its tag is 2 times 8 plus 2, which is 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes the string to UTF-8 again on every call, so each call builds a new ByteString.
        // Keep the result if the bytes are needed more than once.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is rejected because the serializing code calls isEmpty on this field. To reset the
        // field, use clearMsg instead of passing null.
        if (value == null) { throw new NullPointerException(); }

        msg_ = value;
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, the empty string the constructor sets. A cleared
        // field is therefore skipped on output exactly like one that was never set.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * 返回信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Rejects bytes that are not valid UTF-8 before decoding, so the conversion below never
        // has to substitute replacement characters. A rejected call leaves msg_ unchanged.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    /**
     * Field 3 is length-delimited, tag 26. Its accessors follow the same null and UTF-8 rules as
     * msg.
     */
    public static final int ALBUMNAME_FIELD_NUMBER = 3;
    private String albumName_;
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    public String getAlbumName() {
        return albumName_;
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    public com.google.protobuf.ByteString
    getAlbumNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(albumName_);
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    private void setAlbumName(
            String value) {
        // Same null rule as setMsg. The empty string is allowed, and it means the field is not
        // written.
        if (value == null) { throw new NullPointerException(); }

        albumName_ = value;
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    private void clearAlbumName() {

        albumName_ = getDefaultInstance().getAlbumName();
    }
    /**
     * <pre>
     * 相册名称
     * </pre>
     *
     * <code>string albumName = 3;</code>
     */
    private void setAlbumNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        // Decoded only after the UTF-8 check above has passed.
        albumName_ = value.toStringUtf8();
    }

    /**
     * Field 4 is length-delimited, tag 34.
     */
    public static final int ALBUMID_FIELD_NUMBER = 4;
    private String albumID_;
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    public String getAlbumID() {
        return albumID_;
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    public com.google.protobuf.ByteString
    getAlbumIDBytes() {
        // A fresh ByteString on every call, as with getMsgBytes.
        return com.google.protobuf.ByteString.copyFromUtf8(albumID_);
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    private void setAlbumID(
            String value) {
        if (value == null) { throw new NullPointerException(); }

        albumID_ = value;
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    private void clearAlbumID() {

        albumID_ = getDefaultInstance().getAlbumID();
    }
    /**
     * <pre>
     * 相册ID
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    private void setAlbumIDBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        albumID_ = value.toStringUtf8();
    }

    /**
     * Field 5 is a varint, tag 40. Zero means absent on the wire.
     */
    public static final int STARTTIME_FIELD_NUMBER = 5;
    private int startTime_;
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    /**
     * Field 6 is a varint, tag 48. Nothing here compares it with startTime; any pair of values is
     * stored as given.
     */
    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    /**
     * Field 7 is length-delimited, tag 58.
     */
    public static final int MARK_FIELD_NUMBER = 7;
    private String mark_;
    /**
     * <pre>
     * 相册描述
     * </pre>
     *
     * <code>string mark = 7;</code>
     */
    public String getMark() {
        return mark_;
    }
    /**
     * <pre>
     * 相册描述
     * </pre>
     *
     * <code>string mark = 7;</code>
     */
    public com.google.protobuf.ByteString
    getMarkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mark_);
    }
    /**
     * <pre>
     * 相册描述
     * </pre>
     *
     * <code>string mark = 7;</code>
     */
    private void setMark(
            String value) {
        if (value == null) { throw new NullPointerException(); }

        mark_ = value;
    }
    /**
     * <pre>
     * 相册描述
     * </pre>
     *
     * <code>string mark = 7;</code>
     */
    private void clearMark() {

        mark_ = getDefaultInstance().getMark();
    }
    /**
     * <pre>
     * 相册描述
     * </pre>
     *
     * <code>string mark = 7;</code>
     */
    private void setMarkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        mark_ = value.toStringUtf8();
    }

    /**
     * Field 8 is length-delimited, tag 66.
     */
    public static final int KEYWORD_FIELD_NUMBER = 8;
    private String keyWord_;
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    public String getKeyWord() {
        return keyWord_;
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    public com.google.protobuf.ByteString
    getKeyWordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(keyWord_);
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    private void setKeyWord(
            String value) {
        if (value == null) { throw new NullPointerException(); }

        keyWord_ = value;
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    private void clearKeyWord() {

        keyWord_ = getDefaultInstance().getKeyWord();
    }
    /**
     * <pre>
     * 关键字
     * </pre>
     *
     * <code>string keyWord = 8;</code>
     */
    private void setKeyWordBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        keyWord_ = value.toStringUtf8();
    }

    /**
     * Field 9 is a repeated message with tag 74. Each element becomes its own record, so the order
     * on the wire matches the list order here.
     */
    public static final int MEDIA_FIELD_NUMBER = 9;
    /**
     * Starts as the shared, unmodifiable empty list. It is replaced by a private mutable copy
     * before the first change, and MAKE_IMMUTABLE freezes it once the message is finished.
     */
    private com.google.protobuf.Internal.ProtobufList<Media> media_;
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    public java.util.List<Media> getMediaList() {
        // Returns the internal list itself, not a copy. Once the message is frozen, any attempt to
        // modify the list through this reference throws.
        return media_;
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    public java.util.List<? extends MediaOrBuilder>
    getMediaOrBuilderList() {
        // The same list object viewed as MediaOrBuilder elements; nothing is copied.
        return media_;
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    public int getMediaCount() {
        return media_.size();
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    public Media getMedia(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        return media_.get(index);
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    public MediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }
    /**
     * Copies only when the current list cannot be modified, meaning it is frozen or is the shared
     * empty list. A run of several mutations therefore pays for one copy, and a list that is
     * already mutable is changed in place.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void setMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The null check comes first, so a rejected value leaves the list exactly as it was,
        // without even a copy.
        ensureMediaIsMutable();
        media_.set(index, value);
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void setMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        // build is called immediately, so later changes to that builder do not reach this list. A
        // null builder fails with NullPointerException at the build call.
        media_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Appends at the end. Duplicates are allowed, and the same Media may appear more than
        // once.
        media_.add(value);
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // Inserts and shifts later entries one place to the right. An index equal to the current
        // count appends.
        media_.add(index, value);
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        // Inserts the built value at index; the same bounds apply as for the Media overload.
        media_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void addAllMedia(
            Iterable<? extends Media> values) {
        ensureMediaIsMutable();
        // Adds every element of values to the end of media_, in iteration order, through the
        // library helper.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void clearMedia() {
        // Swaps in the shared empty list instead of clearing in place, so a list that may already
        // be frozen is never mutated. The next add then makes a fresh copy.
        media_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 用户媒体
     * </pre>
     *
     * <code>repeated Media media = 9;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // Removes the entry and shifts later entries left by one. A bad index throws from the list
        // after the copy has been made.
        media_.remove(index);
    }

    /**
     * Field 10, tag 80. The tag still fits in one byte because it is below 128.
     */
    public static final int TOTAL_FIELD_NUMBER = 10;
    /**
     * Stored independently of media_. getMediaCount reports the list size, while this is whatever
     * value was set or parsed, and nothing here keeps the two equal.
     */
    private int total_;
    /**
     * <pre>
     * 用户媒体总数
     * </pre>
     *
     * <code>int32 total = 10;</code>
     */
    public int getTotal() {
        return total_;
    }
    /**
     * <pre>
     * 用户媒体总数
     * </pre>
     *
     * <code>int32 total = 10;</code>
     */
    private void setTotal(int value) {

        total_ = value;
    }
    /**
     * <pre>
     * 用户媒体总数
     * </pre>
     *
     * <code>int32 total = 10;</code>
     */
    private void clearTotal() {

        total_ = 0;
    }

    /**
     * Field 11 is an int64 varint, tag 88.
     */
    public static final int NEXTID_FIELD_NUMBER = 11;
    private long nextID_;
    /**
     * <pre>
     * 下次游标
     * </pre>
     *
     * <code>int64 nextID = 11;</code>
     */
    public long getNextID() {
        return nextID_;
    }
    /**
     * <pre>
     * 下次游标
     * </pre>
     *
     * <code>int64 nextID = 11;</code>
     */
    private void setNextID(long value) {

        // Any long is accepted. Zero counts as the default and is not written.
        nextID_ = value;
    }
    /**
     * <pre>
     * 下次游标
     * </pre>
     *
     * <code>int64 nextID = 11;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * Writes the fields in ascending field-number order and omits each one that holds its default,
     * so an all-default message writes zero bytes. For example, code_ 5 with every other field
     * default writes tag byte 8 and then varint 5: two bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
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
        // One record per element, each prefixed by its own length. Three media entries produce
        // three separate tag-74 records.
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(9, media_.get(i));
        }
        if (total_ != 0) {
            output.writeInt32(10, total_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(11, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached value
        // is returned, which assumes the fields do not change afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Must mirror writeTo condition for condition. If one included a field the other skipped,
        // the length prefix written for this message when nested would not match its bytes.
        size = 0;
        if (code_ != 0) {
            // For code_ 5 this adds 1 tag byte plus 1 varint byte, 2 in all.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // For msg "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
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
            // Each element costs its tag, a length varint and the element's own serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, media_.get(i));
        }
        if (total_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, total_);
        }
        if (nextID_ != 0L) {
            // For nextID_ 300 this adds 1 tag byte plus 2 varint bytes, since 300 needs more than
            // seven bits: 3 bytes in all.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(11, nextID_);
        }
        // Stored only after every field has been counted, so a partial sum is never cached.
        memoizedSerializedSize = size;
        return size;
    }

    public static AddDIYAlbumRsp parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the template for the
        // new message. Malformed input raises InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddDIYAlbumRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed through, so nested Media records are parsed with it too.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The whole array must hold exactly one message; trailing bytes are read as more fields.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddDIYAlbumRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end as one message, so the stream must contain nothing after it.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read in turn from one stream. It returns null when the stream is already at its
        // end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddDIYAlbumRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the all-default message. Its first setter call goes through
        // copyOnWrite before anything is changed.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AddDIYAlbumRsp prototype) {
        // Merges the prototype with the rules of the VISIT case: non-default scalars and strings
        // are taken from the prototype, and its media entries are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AddDIYAlbumRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AddDIYAlbumRsp, Builder> implements
            AddDIYAlbumRspOrBuilder {
        private Builder() {
            // Hands the default instance to the library base class, which uses it as the template
            // for this builder's working instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            // Getters read the working instance directly, with no copy.
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs before every change. If build has already handed this instance out,
            // the builder first switches to a copy, so the built message never sees later edits.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            // The null check sits in the private setter, after copyOnWrite. A null therefore
            // throws NullPointerException and leaves the field unchanged.
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         * 返回信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 is rejected by the private setter, and the field keeps its previous
            // value.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 相册名称
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        public String getAlbumName() {
            return instance.getAlbumName();
        }
        /**
         * <pre>
         * 相册名称
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        public com.google.protobuf.ByteString
        getAlbumNameBytes() {
            return instance.getAlbumNameBytes();
        }
        /**
         * <pre>
         * 相册名称
         * </pre>
         *
         * <code>string albumName = 3;</code>
         */
        public Builder setAlbumName(
                String value) {
            copyOnWrite();
            instance.setAlbumName(value);
            return this;
        }
        /**
         * <pre>
         * 相册名称
         * </pre>
         *
         * <code>string albumName = 3;</code>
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
         * <code>string albumName = 3;</code>
         */
        public Builder setAlbumNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAlbumNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public String getAlbumID() {
            return instance.getAlbumID();
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public com.google.protobuf.ByteString
        getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public Builder setAlbumID(
                String value) {
            copyOnWrite();
            // Like setMsg: null throws, and the empty string clears the field in effect.
            instance.setAlbumID(value);
            return this;
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public Builder clearAlbumID() {
            copyOnWrite();
            instance.clearAlbumID();
            return this;
        }
        /**
         * <pre>
         * 相册ID
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public Builder setAlbumIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAlbumIDBytes(value);
            return this;
        }

        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            // The value is stored as given, with no range or order check against endTime.
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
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
         * <code>int32 endTime = 6;</code>
         */
        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         * 相册描述
         * </pre>
         *
         * <code>string mark = 7;</code>
         */
        public String getMark() {
            return instance.getMark();
        }
        /**
         * <pre>
         * 相册描述
         * </pre>
         *
         * <code>string mark = 7;</code>
         */
        public com.google.protobuf.ByteString
        getMarkBytes() {
            return instance.getMarkBytes();
        }
        /**
         * <pre>
         * 相册描述
         * </pre>
         *
         * <code>string mark = 7;</code>
         */
        public Builder setMark(
                String value) {
            copyOnWrite();
            instance.setMark(value);
            return this;
        }
        /**
         * <pre>
         * 相册描述
         * </pre>
         *
         * <code>string mark = 7;</code>
         */
        public Builder clearMark() {
            copyOnWrite();
            instance.clearMark();
            return this;
        }
        /**
         * <pre>
         * 相册描述
         * </pre>
         *
         * <code>string mark = 7;</code>
         */
        public Builder setMarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMarkBytes(value);
            return this;
        }

        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public String getKeyWord() {
            return instance.getKeyWord();
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public com.google.protobuf.ByteString
        getKeyWordBytes() {
            return instance.getKeyWordBytes();
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public Builder setKeyWord(
                String value) {
            copyOnWrite();
            instance.setKeyWord(value);
            return this;
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }
        /**
         * <pre>
         * 关键字
         * </pre>
         *
         * <code>string keyWord = 8;</code>
         */
        public Builder setKeyWordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setKeyWordBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public java.util.List<Media> getMediaList() {
            // Wrapped read-only so callers cannot change the working list without going through
            // copyOnWrite. The wrapper is bound to the list held at call time, and a later
            // mutation may swap in a new list that this view will not show.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public int getMediaCount() {
            // Counts the entries actually in the list, independent of the total field.
            return instance.getMediaCount();
        }/**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Media getMedia(int index) {
            return instance.getMedia(index);
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder setMedia(
                int index, Media value) {
            copyOnWrite();
            // Null and index checks happen in the private method after the copy, so a failing call
            // still leaves the list contents unchanged.
            instance.setMedia(index, value);
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder setMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(Media value) {
            copyOnWrite();
            // Each call appends one entry. Chaining three calls yields three entries in call
            // order.
            instance.addMedia(value);
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                int index, Media value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends Media> values) {
            copyOnWrite();
            // Appends after any existing entries; it does not replace them.
            instance.addAllMedia(values);
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            // Leaves the shared empty list in place, so a later add triggers a fresh copy.
            instance.clearMedia();
            return this;
        }
        /**
         * <pre>
         * 用户媒体
         * </pre>
         *
         * <code>repeated Media media = 9;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            // Removal shifts later entries, so removing inside an ascending index loop skips the
            // entry that moves into the freed slot.
            instance.removeMedia(index);
            return this;
        }

        /**
         * <pre>
         * 用户媒体总数
         * </pre>
         *
         * <code>int32 total = 10;</code>
         */
        public int getTotal() {
            return instance.getTotal();
        }
        /**
         * <pre>
         * 用户媒体总数
         * </pre>
         *
         * <code>int32 total = 10;</code>
         */
        public Builder setTotal(int value) {
            copyOnWrite();
            // Not derived from the media list; the caller must keep it consistent if that matters.
            instance.setTotal(value);
            return this;
        }
        /**
         * <pre>
         * 用户媒体总数
         * </pre>
         *
         * <code>int32 total = 10;</code>
         */
        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        /**
         * <pre>
         * 下次游标
         * </pre>
         *
         * <code>int64 nextID = 11;</code>
         */
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <pre>
         * 下次游标
         * </pre>
         *
         * <code>int64 nextID = 11;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            // Stored as given; zero is the value that is left out when writing.
            instance.setNextID(value);
            return this;
        }
        /**
         * <pre>
         * 下次游标
         * </pre>
         *
         * <code>int64 nextID = 11;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }
    }
    /**
     * The single entry point through which the library asks for new instances, freezing, builders,
     * merging, stream parsing, the default instance and the parser. Each listed case returns its
     * own result, and any other method kind throws.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh all-default instance. The constructor is private, so this case is how
                // the library obtains mutable instances.
                return new AddDIYAlbumRsp();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized. No field is checked
                // here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the media list needs freezing, because the other fields are ints, longs and
                // immutable Strings.
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 is the message being compared or merged into this
                // one.
                Visitor visitor = (Visitor) arg0;
                AddDIYAlbumRsp other = (AddDIYAlbumRsp) arg1;
                // Each field passes whether this side and the other side are non-default. With the
                // merge visitor, a non-default other value replaces this one: this 3 with other 0
                // stays 3, and this 3 with other 7 becomes 7.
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
                // With the merge visitor, the other message's media entries are appended after
                // this message's own.
                media_= visitor.visitList(media_, other.media_);
                total_ = visitor.visitInt(total_ != 0, total_,
                        other.total_ != 0, other.total_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                // Compares by identity with the merge visitor, so the bits are combined only when
                // merging and not during other visitor passes.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;

                }
                // Returns this so the result of a merge is the receiving message itself.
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
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Listed first, but Java matches switch cases by value, so this branch
                            // runs only for tags not listed below. Unknown fields are skipped and
                            // not kept. skipField returns false on an end-group tag, which also
                            // ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Tag 8 is field 1 as a varint. If the field appears more than
                                // once, the last value read wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2, length-delimited. Bytes that are not valid
                                // UTF-8 make the parse fail with InvalidProtocolBufferException.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                albumName_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                albumID_ = s;
                                break;
                            }
                            case 40: {

                                // Tag 40 is field 5. As with code, a repeated occurrence
                                // overwrites the earlier one.
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                mark_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                keyWord_ = s;
                                break;
                            }
                            case 74: {
                                // The list may still be the frozen shared empty list, so it is
                                // copied once before the first element is added.
                                if (!media_.isModifiable()) {
                                    media_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                                }
                                // Each tag-74 record parses one Media with the same registry and
                                // appends it. Repeated records accumulate in the order they arrive
                                // rather than replacing each other.
                                media_.add(
                                        input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            }
                            case 80: {

                                total_ = input.readInt32();
                                break;
                            }
                            case 88: {

                                // Tag 88 is field 11, read as a 64-bit varint.
                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Rethrown unchecked because dynamicMethod declares no checked exceptions. The
                    // partly filled message is attached to the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are converted into an InvalidProtocolBufferException
                    // carrying the same message text and the partial message, then wrapped the
                    // same way.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // When the loop ends normally, MERGE_FROM_STREAM falls through to this case, as the
            // fallthrough suppression above allows, and returns the default instance. The parsed
            // values themselves are left in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class. The volatile field and the second null
                // check inside the lock ensure only one parser is created, even when threads race
                // on the first call.
                if (PARSER == null) {    synchronized (AddDIYAlbumRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any method kind the switch does not list.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared all-default message. Parsers and builders use it as their template, and the clear
     * methods read their string defaults from it.
     */
    private static final AddDIYAlbumRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AddDIYAlbumRsp();
        // Frozen at class load, so its empty media list cannot be changed through it. Builders
        // always work on their own instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddDIYAlbumRsp getDefaultInstance() {
        // Always returns the same object; it never carries any values that were set.
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case. It is volatile so other threads see a fully built
     * parser.
     */
    private static volatile com.google.protobuf.Parser<AddDIYAlbumRsp> PARSER;

    public static com.google.protobuf.Parser<AddDIYAlbumRsp> parser() {
        // getParserForType goes through the GET_PARSER case, so the first call here creates the
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
