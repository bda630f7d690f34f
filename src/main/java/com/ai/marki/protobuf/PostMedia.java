/*
 * Holds one media post record as an immutable protocol buffer message of thirteen fields: four
 * int32 values (src, type, delay, markTime), optional VideoBase, ImageBase and LocationInf
 * sub-messages, four strings, and two int64 checkpoint ids. Outside code changes values only
 * through the nested Builder, whose setters first call copyOnWrite and then the private mutators
 * of this class, so a message already built does not change afterwards. writeTo and
 * getSerializedSize walk the fields in field-number order and skip each zero, empty or null one,
 * using identical conditions. The static parseFrom family feeds bytes into dynamicMethod, whose
 * MERGE_FROM_STREAM case decodes tags into fields. One immutable DEFAULT_INSTANCE, made in the
 * static block, backs getDefaultInstance, every new Builder and the lazily created parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.ai.marki.protobuf.PostMedia}
 */
public  final class PostMedia extends
        GeneratedMessageLite<PostMedia, PostMedia.Builder> implements
        PostMediaOrBuilder {
    /**
     * Starts every string field at the empty string rather than null, so the getters, the isEmpty
     * checks in writeTo and getSerializedSize, and the visitor never meet null; numeric fields
     * start at Java's zero and sub-message fields at null, which means absent.
     */
    private PostMedia() {
        markContent_ = "";
        markID_ = "";
        markName_ = "";
        checkPointName_ = "";
    }
    public static final int SRC_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the unset value: writeTo omits it, so on the wire an explicit 0
     * and no value look the same.
     */
    private int src_;
    /**
     * <code>int32 src = 1;</code>
     */
    public int getSrc() {
        return src_;
    }
    /**
     * <code>int32 src = 1;</code>
     */
    private void setSrc(int value) {

        // No range check is made; any int, negative ones included, is stored as is and later
        // written as a varint.
        src_ = value;
    }
    /**
     * <code>int32 src = 1;</code>
     */
    private void clearSrc() {

        // Resetting to 0 makes writeTo and getSerializedSize skip field 1 entirely, exactly as if
        // it had never been set.
        src_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>int32 type = 2;</code>
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>int32 type = 2;</code>
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <code>int32 type = 2;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int VIDEO_FIELD_NUMBER = 3;
    /**
     * Null means absent; hasVideo reports that, and writeTo emits field 3 whenever this is
     * non-null, even when the held value equals VideoBase's default (an empty sub-message still
     * costs 2 bytes: tag 26 and length 0).
     */
    private VideoBase video_;
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>.marki.VideoBase video = 3;</code>
     */
    public boolean hasVideo() {
        // Presence is tracked by the reference alone, so this is the only way to tell an absent
        // video from an empty one, since getVideo returns a non-null value in both cases.
        return video_ != null;
    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>.marki.VideoBase video = 3;</code>
     */
    public VideoBase getVideo() {
        // Falls back to the shared VideoBase default instead of returning null, so callers can
        // read sub-fields without a null check.
        return video_ == null ? VideoBase.getDefaultInstance() : video_;
    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>.marki.VideoBase video = 3;</code>
     */
    private void setVideo(VideoBase value) {
        if (value == null) {
            // Null is rejected because a null field already means absent; clearVideo is the way to
            // remove the value.
            throw new NullPointerException();
        }
        video_ = value;

    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>.marki.VideoBase video = 3;</code>
     */
    private void setVideo(
            VideoBase.Builder builderForValue) {
        // The builder is built at call time, so changes made to it afterwards do not reach this
        // message.
        video_ = builderForValue.build();

    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>.marki.VideoBase video = 3;</code>
     */
    private void mergeVideo(VideoBase value) {
        // When a real, non-default value is already held, the argument is merged into a copy of it
        // field by field: set fields of value win and unset ones keep the old content;
        // buildPartial skips the initialization check.
        if (video_ != null &&
                video_ != VideoBase.getDefaultInstance()) {
            video_ =
                    VideoBase.newBuilder(video_).mergeFrom(value).buildPartial();
        } else {
            // With nothing held, or only the shared default, there is nothing to merge with, so
            // the argument simply becomes the field value.
            video_ = value;
        }

    }
    /**
     * <pre>
     *视频
     * </pre>
     *
     * <code>.marki.VideoBase video = 3;</code>
     */
    private void clearVideo() {  video_ = null;

    }

    public static final int IMAGE_FIELD_NUMBER = 4;
    /**
     * Same presence rules as video_: null is absent and writeTo emits field 4 whenever this is
     * non-null.
     */
    private ImageBase image_;
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>.marki.ImageBase image = 4;</code>
     */
    public boolean hasImage() {
        // Tests only the reference; getImage hides the difference between absent and empty.
        return image_ != null;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>.marki.ImageBase image = 4;</code>
     */
    public ImageBase getImage() {
        // Returns the shared ImageBase default when absent, never null.
        return image_ == null ? ImageBase.getDefaultInstance() : image_;
    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>.marki.ImageBase image = 4;</code>
     */
    private void setImage(ImageBase value) {
        if (value == null) {
            // Null is reserved to mean absent; clearImage removes the value instead.
            throw new NullPointerException();
        }
        image_ = value;

    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>.marki.ImageBase image = 4;</code>
     */
    private void setImage(
            ImageBase.Builder builderForValue) {
        // Copies the builder's current state by building it now.
        image_ = builderForValue.build();

    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>.marki.ImageBase image = 4;</code>
     */
    private void mergeImage(ImageBase value) {
        // Merges into a copy of a real held value; otherwise the argument replaces the null or
        // default field.
        if (image_ != null &&
                image_ != ImageBase.getDefaultInstance()) {
            image_ =
                    ImageBase.newBuilder(image_).mergeFrom(value).buildPartial();
        } else {
            image_ = value;
        }

    }
    /**
     * <pre>
     *图片
     * </pre>
     *
     * <code>.marki.ImageBase image = 4;</code>
     */
    private void clearImage() {  image_ = null;

    }

    public static final int LOCATION_FIELD_NUMBER = 5;
    /**
     * Same presence rules as video_ and image_: null is absent, and writeTo emits field 5 whenever
     * non-null.
     */
    private LocationInf location_;
    /**
     * <pre>
     *位置信息
     * </pre>
     *
     * <code>.marki.LocationInf location = 5;</code>
     */
    public boolean hasLocation() {
        return location_ != null;
    }
    /**
     * <pre>
     *位置信息
     * </pre>
     *
     * <code>.marki.LocationInf location = 5;</code>
     */
    public LocationInf getLocation() {
        // Falls back to LocationInf's shared default rather than null.
        return location_ == null ? LocationInf.getDefaultInstance() : location_;
    }
    /**
     * <pre>
     *位置信息
     * </pre>
     *
     * <code>.marki.LocationInf location = 5;</code>
     */
    private void setLocation(LocationInf value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Replaces any previous location outright, unlike mergeLocation, which combines field by
        // field.
        location_ = value;

    }
    /**
     * <pre>
     *位置信息
     * </pre>
     *
     * <code>.marki.LocationInf location = 5;</code>
     */
    private void setLocation(
            LocationInf.Builder builderForValue) {
        location_ = builderForValue.build();

    }
    /**
     * <pre>
     *位置信息
     * </pre>
     *
     * <code>.marki.LocationInf location = 5;</code>
     */
    private void mergeLocation(LocationInf value) {
        if (location_ != null &&
                location_ != LocationInf.getDefaultInstance()) {
            location_ =
                    LocationInf.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            // Nothing real is held, so the incoming location is taken as is.
            location_ = value;
        }

    }
    /**
     * <pre>
     *位置信息
     * </pre>
     *
     * <code>.marki.LocationInf location = 5;</code>
     */
    private void clearLocation() {  location_ = null;

    }

    public static final int DELAY_FIELD_NUMBER = 6;
    /**
     * Written as int32; zero counts as unset in writeTo, getSerializedSize and the visitor.
     */
    private int delay_;
    /**
     * <pre>
     *有延时
     * </pre>
     *
     * <code>int32 delay = 6;</code>
     */
    public int getDelay() {
        return delay_;
    }
    /**
     * <pre>
     *有延时
     * </pre>
     *
     * <code>int32 delay = 6;</code>
     */
    private void setDelay(int value) {

        delay_ = value;
    }
    /**
     * <pre>
     *有延时
     * </pre>
     *
     * <code>int32 delay = 6;</code>
     */
    private void clearDelay() {

        delay_ = 0;
    }

    public static final int MARKCONTENT_FIELD_NUMBER = 7;
    /**
     * Never null: the constructor sets it to "", each setter rejects null, and parsing stores only
     * decoded strings.
     */
    private String markContent_;
    /**
     * <pre>
     *mark内容
     * </pre>
     *
     * <code>string markContent = 7;</code>
     */
    public String getMarkContent() {
        // Returns the stored String directly; no decoding happens on read.
        return markContent_;
    }
    /**
     * <pre>
     *mark内容
     * </pre>
     *
     * <code>string markContent = 7;</code>
     */
    public ByteString
    getMarkContentBytes() {
        // Encodes the stored text to UTF-8 on each call, producing a new ByteString; the String is
        // what the field keeps.
        return ByteString.copyFromUtf8(markContent_);
    }
    /**
     * <pre>
     *mark内容
     * </pre>
     *
     * <code>string markContent = 7;</code>
     */
    private void setMarkContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // An empty string is accepted and behaves like clearMarkContent, because writeTo omits
        // empty strings.
        markContent_ = value;
    }
    /**
     * <pre>
     *mark内容
     * </pre>
     *
     * <code>string markContent = 7;</code>
     */
    private void clearMarkContent() {

        // The default instance's value is the "" set by its constructor, so this makes writeTo
        // omit field 7.
        markContent_ = getDefaultInstance().getMarkContent();
    }
    /**
     * <pre>
     *mark内容
     * </pre>
     *
     * <code>string markContent = 7;</code>
     */
    private void setMarkContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, matching the UTF-8 requirement
        // the parser applies to field 7 through readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        // Stores the decoded text, not the bytes; getMarkContentBytes re-encodes it on demand.
        markContent_ = value.toStringUtf8();

    }

    public static final int MARKID_FIELD_NUMBER = 8;
    /**
     * Same rules as markContent_: never null, and empty means unset.
     */
    private String markID_;
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>string markID = 8;</code>
     */
    public String getMarkID() {
        return markID_;
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>string markID = 8;</code>
     */
    public ByteString
    getMarkIDBytes() {
        // Re-encodes markID_ to UTF-8 each time it is called.
        return ByteString.copyFromUtf8(markID_);
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>string markID = 8;</code>
     */
    private void setMarkID(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Empty input is stored and then omitted on the wire.
        markID_ = value;
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>string markID = 8;</code>
     */
    private void clearMarkID() {

        // Resets to the default instance's empty string, so field 8 is no longer written.
        markID_ = getDefaultInstance().getMarkID();
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>string markID = 8;</code>
     */
    private void setMarkIDBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused here, before anything is stored.
        checkByteStringIsUtf8(value);

        markID_ = value.toStringUtf8();

    }

    public static final int MARKNAME_FIELD_NUMBER = 9;
    /**
     * Same rules as the other string fields: never null, empty means unset.
     */
    private String markName_;
    /**
     * <pre>
     *markName
     * </pre>
     *
     * <code>string markName = 9;</code>
     */
    public String getMarkName() {
        return markName_;
    }
    /**
     * <pre>
     *markName
     * </pre>
     *
     * <code>string markName = 9;</code>
     */
    public ByteString
    getMarkNameBytes() {
        // Builds a new UTF-8 ByteString from markName_ on each call.
        return ByteString.copyFromUtf8(markName_);
    }
    /**
     * <pre>
     *markName
     * </pre>
     *
     * <code>string markName = 9;</code>
     */
    private void setMarkName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        markName_ = value;
    }
    /**
     * <pre>
     *markName
     * </pre>
     *
     * <code>string markName = 9;</code>
     */
    private void clearMarkName() {

        // Resets to "", taken from the default instance, which drops field 9 from the output.
        markName_ = getDefaultInstance().getMarkName();
    }
    /**
     * <pre>
     *markName
     * </pre>
     *
     * <code>string markName = 9;</code>
     */
    private void setMarkNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as the parser applies when reading field 9.
        checkByteStringIsUtf8(value);

        markName_ = value.toStringUtf8();

    }

    public static final int MARKTIME_FIELD_NUMBER = 10;
    /**
     * Stored as int32; zero counts as unset in writeTo, getSerializedSize and the visitor.
     */
    private int markTime_;
    /**
     * <pre>
     *marktime
     * </pre>
     *
     * <code>int32 markTime = 10;</code>
     */
    public int getMarkTime() {
        return markTime_;
    }
    /**
     * <pre>
     *marktime
     * </pre>
     *
     * <code>int32 markTime = 10;</code>
     */
    private void setMarkTime(int value) {

        markTime_ = value;
    }
    /**
     * <pre>
     *marktime
     * </pre>
     *
     * <code>int32 markTime = 10;</code>
     */
    private void clearMarkTime() {

        markTime_ = 0;
    }

    public static final int CHECKPOINTID_FIELD_NUMBER = 11;
    /**
     * 64-bit value written with writeInt64; zero counts as unset. Example: 1 encodes as tag byte
     * 88 plus one varint byte, 2 bytes in all.
     */
    private long checkPointId_;
    /**
     * <pre>
     *检查点id
     * </pre>
     *
     * <code>int64 checkPointId = 11;</code>
     */
    public long getCheckPointId() {
        return checkPointId_;
    }
    /**
     * <pre>
     *检查点id
     * </pre>
     *
     * <code>int64 checkPointId = 11;</code>
     */
    private void setCheckPointId(long value) {

        // Any long is accepted; large values take up to 10 varint bytes on the wire.
        checkPointId_ = value;
    }
    /**
     * <pre>
     *检查点id
     * </pre>
     *
     * <code>int64 checkPointId = 11;</code>
     */
    private void clearCheckPointId() {

        // 0L drops field 11 from the output.
        checkPointId_ = 0L;
    }

    public static final int CHECKPOINTTEAMID_FIELD_NUMBER = 12;
    /**
     * 64-bit like checkPointId_, written as field 12 with tag byte 96; zero counts as unset.
     */
    private long checkPointTeamId_;
    /**
     * <pre>
     *检查点团队编号
     * </pre>
     *
     * <code>int64 checkPointTeamId = 12;</code>
     */
    public long getCheckPointTeamId() {
        return checkPointTeamId_;
    }
    /**
     * <pre>
     *检查点团队编号
     * </pre>
     *
     * <code>int64 checkPointTeamId = 12;</code>
     */
    private void setCheckPointTeamId(long value) {

        checkPointTeamId_ = value;
    }
    /**
     * <pre>
     *检查点团队编号
     * </pre>
     *
     * <code>int64 checkPointTeamId = 12;</code>
     */
    private void clearCheckPointTeamId() {

        checkPointTeamId_ = 0L;
    }

    public static final int CHECKPOINTNAME_FIELD_NUMBER = 13;
    /**
     * Field 13: its tag byte 106 still fits in one byte, since field numbers up to 15 need only
     * one tag byte.
     */
    private String checkPointName_;
    /**
     * <pre>
     *检查点名称
     * </pre>
     *
     * <code>string checkPointName = 13;</code>
     */
    public String getCheckPointName() {
        return checkPointName_;
    }
    /**
     * <pre>
     *检查点名称
     * </pre>
     *
     * <code>string checkPointName = 13;</code>
     */
    public ByteString
    getCheckPointNameBytes() {
        return ByteString.copyFromUtf8(checkPointName_);
    }
    /**
     * <pre>
     *检查点名称
     * </pre>
     *
     * <code>string checkPointName = 13;</code>
     */
    private void setCheckPointName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        checkPointName_ = value;
    }
    /**
     * <pre>
     *检查点名称
     * </pre>
     *
     * <code>string checkPointName = 13;</code>
     */
    private void clearCheckPointName() {

        // Resets to "", so field 13 is no longer serialized.
        checkPointName_ = getDefaultInstance().getCheckPointName();
    }
    /**
     * <pre>
     *检查点名称
     * </pre>
     *
     * <code>string checkPointName = 13;</code>
     */
    private void setCheckPointNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Keeps the decoded text; the check above guarantees the decoding loses nothing.
        checkPointName_ = value.toStringUtf8();

    }

    /**
     * Writes the fields in ascending field number and omits zeros, empty strings and null
     * sub-messages; each condition here must match getSerializedSize exactly, or a buffer sized
     * from that method would not fit what is written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Numeric fields are written only when non-zero, so 0 is never sent.
        if (src_ != 0) {
            output.writeInt32(1, src_);
        }
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        // getVideo cannot fall back to the default here, since video_ is already known to be
        // non-null.
        if (video_ != null) {
            output.writeMessage(3, getVideo());
        }
        if (image_ != null) {
            output.writeMessage(4, getImage());
        }
        if (location_ != null) {
            output.writeMessage(5, getLocation());
        }
        if (delay_ != 0) {
            output.writeInt32(6, delay_);
        }
        // Strings are written only when non-empty; writeString emits the tag, the UTF-8 byte
        // length, then the bytes.
        if (!markContent_.isEmpty()) {
            output.writeString(7, getMarkContent());
        }
        if (!markID_.isEmpty()) {
            output.writeString(8, getMarkID());
        }
        if (!markName_.isEmpty()) {
            output.writeString(9, getMarkName());
        }
        if (markTime_ != 0) {
            output.writeInt32(10, markTime_);
        }
        // Longs use writeInt64; the 0L test mirrors the int tests above.
        if (checkPointId_ != 0L) {
            output.writeInt64(11, checkPointId_);
        }
        if (checkPointTeamId_ != 0L) {
            output.writeInt64(12, checkPointTeamId_);
        }
        // The last field written; emission order follows field numbers, not declaration order
        // elsewhere.
        if (!checkPointName_.isEmpty()) {
            output.writeString(13, getCheckPointName());
        }
    }

    /**
     * Returns the exact byte count writeTo will produce, computed with the same skip conditions.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds the last computed size; -1 means it has not been computed
        // yet.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: with only src = 150 and markContent = "ab" set, this adds computeInt32Size(1,
        // 150) = 1 tag + 2 varint bytes = 3, and computeStringSize(7, "ab") = 1 tag + 1 length + 2
        // bytes = 4, giving 7.
        size = 0;
        if (src_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, src_);
        }
        if (type_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, type_);
        }
        // Sub-message size includes the tag, the length prefix and the embedded message's own
        // serialized size.
        if (video_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getVideo());
        }
        if (image_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getImage());
        }
        if (location_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getLocation());
        }
        // Negative int32 values are sign-extended to 64 bits, so delay = -1 costs 1 tag + 10
        // varint bytes = 11.
        if (delay_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, delay_);
        }
        if (!markContent_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getMarkContent());
        }
        if (!markID_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getMarkID());
        }
        if (!markName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getMarkName());
        }
        if (markTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, markTime_);
        }
        if (checkPointId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(11, checkPointId_);
        }
        if (checkPointTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(12, checkPointTeamId_);
        }
        if (!checkPointName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(13, getCheckPointName());
        }
        // Cached so later calls return at once without walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh
     * instance and fills it through dynamicMethod's MERGE_FROM_STREAM case; malformed input ends
     * in InvalidProtocolBufferException.
     */
    public static PostMedia parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostMedia parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry travels down to readMessage for the video, image and location sub-messages.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Parses the whole array as one message; trailing bytes are read as more fields.
     */
    public static PostMedia parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostMedia parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the end of the stream, so the stream must contain exactly this one message.
     */
    public static PostMedia parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMedia parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can sit
     * one after another in one stream.
     */
    public static PostMedia parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMedia parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Same length-prefixed read, with the registry passed on for sub-messages.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostMedia parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the stream's current position until its end or an end tag.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMedia parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the shared default; the first setter's copyOnWrite copies it, so the default
     * itself never changes.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PostMedia prototype) {
        // Merging the prototype into an all-empty instance copies each of its non-default fields,
        // which gives a builder that starts as a copy of it.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.PostMedia}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostMedia, Builder> implements
            PostMediaOrBuilder {
        /**
         * Only newBuilder and dynamicMethod's NEW_BUILDER case can create a Builder, since this
         * constructor is private.
         */
        private Builder() {
            // The library builder keeps DEFAULT_INSTANCE in instance, which every getter below
            // reads and every setter replaces with a private copy before changing.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 src = 1;</code>
         */
        public int getSrc() {
            // Reads go straight to instance without copying anything.
            return instance.getSrc();
        }
        /**
         * <code>int32 src = 1;</code>
         */
        public Builder setSrc(int value) {
            // copyOnWrite must come before each change: it swaps in a private copy while instance
            // is still shared, so built messages and the default are not altered.
            copyOnWrite();
            // Calls the outer class's private mutator; nested access is what lets the Builder
            // reach it.
            instance.setSrc(value);
            // Returns this so calls can be chained.
            return this;
        }
        /**
         * <code>int32 src = 1;</code>
         */
        public Builder clearSrc() {
            copyOnWrite();
            instance.clearSrc();
            return this;
        }

        /**
         * <code>int32 type = 2;</code>
         */
        public int getType() {
            return instance.getType();
        }
        /**
         * <code>int32 type = 2;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>int32 type = 2;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>.marki.VideoBase video = 3;</code>
         */
        public boolean hasVideo() {
            // Reflects the reference held by the current instance, after any earlier copy.
            return instance.hasVideo();
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>.marki.VideoBase video = 3;</code>
         */
        public VideoBase getVideo() {
            return instance.getVideo();
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>.marki.VideoBase video = 3;</code>
         */
        public Builder setVideo(VideoBase value) {
            // A null value passes copyOnWrite and then fails in the private setter with
            // NullPointerException, so the copied instance keeps its old video.
            copyOnWrite();
            instance.setVideo(value);
            return this;
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>.marki.VideoBase video = 3;</code>
         */
        public Builder setVideo(
                VideoBase.Builder builderForValue) {
            copyOnWrite();
            // The builder argument is built immediately, inside the private setter.
            instance.setVideo(builderForValue);
            return this;
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>.marki.VideoBase video = 3;</code>
         */
        public Builder mergeVideo(VideoBase value) {
            // Merges into a copy, field by field, when a real video is already held; otherwise
            // replaces it.
            copyOnWrite();
            instance.mergeVideo(value);
            return this;
        }
        /**
         * <pre>
         *视频
         * </pre>
         *
         * <code>.marki.VideoBase video = 3;</code>
         */
        public Builder clearVideo() {
            // Sets the field back to null, so hasVideo turns false and field 3 is no longer
            // written.
            copyOnWrite();
            instance.clearVideo();
            return this;
        }

        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>.marki.ImageBase image = 4;</code>
         */
        public boolean hasImage() {
            return instance.hasImage();
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>.marki.ImageBase image = 4;</code>
         */
        public ImageBase getImage() {
            return instance.getImage();
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>.marki.ImageBase image = 4;</code>
         */
        public Builder setImage(ImageBase value) {
            // Null is refused by the private setter after the copy has been made.
            copyOnWrite();
            instance.setImage(value);
            return this;
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>.marki.ImageBase image = 4;</code>
         */
        public Builder setImage(
                ImageBase.Builder builderForValue) {
            copyOnWrite();
            instance.setImage(builderForValue);
            return this;
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>.marki.ImageBase image = 4;</code>
         */
        public Builder mergeImage(ImageBase value) {
            copyOnWrite();
            // Merge rules match mergeVideo: combine with a real held value, otherwise replace.
            instance.mergeImage(value);
            return this;
        }
        /**
         * <pre>
         *图片
         * </pre>
         *
         * <code>.marki.ImageBase image = 4;</code>
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }

        /**
         * <pre>
         *位置信息
         * </pre>
         *
         * <code>.marki.LocationInf location = 5;</code>
         */
        public boolean hasLocation() {
            return instance.hasLocation();
        }
        /**
         * <pre>
         *位置信息
         * </pre>
         *
         * <code>.marki.LocationInf location = 5;</code>
         */
        public LocationInf getLocation() {
            return instance.getLocation();
        }
        /**
         * <pre>
         *位置信息
         * </pre>
         *
         * <code>.marki.LocationInf location = 5;</code>
         */
        public Builder setLocation(LocationInf value) {
            copyOnWrite();
            // Replaces the location outright; use mergeLocation to combine field by field.
            instance.setLocation(value);
            return this;
        }
        /**
         * <pre>
         *位置信息
         * </pre>
         *
         * <code>.marki.LocationInf location = 5;</code>
         */
        public Builder setLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }
        /**
         * <pre>
         *位置信息
         * </pre>
         *
         * <code>.marki.LocationInf location = 5;</code>
         */
        public Builder mergeLocation(LocationInf value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }
        /**
         * <pre>
         *位置信息
         * </pre>
         *
         * <code>.marki.LocationInf location = 5;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <pre>
         *有延时
         * </pre>
         *
         * <code>int32 delay = 6;</code>
         */
        public int getDelay() {
            return instance.getDelay();
        }
        /**
         * <pre>
         *有延时
         * </pre>
         *
         * <code>int32 delay = 6;</code>
         */
        public Builder setDelay(int value) {
            copyOnWrite();
            // Any int is accepted, with no range check.
            instance.setDelay(value);
            return this;
        }
        /**
         * <pre>
         *有延时
         * </pre>
         *
         * <code>int32 delay = 6;</code>
         */
        public Builder clearDelay() {
            copyOnWrite();
            instance.clearDelay();
            return this;
        }

        /**
         * <pre>
         *mark内容
         * </pre>
         *
         * <code>string markContent = 7;</code>
         */
        public String getMarkContent() {
            return instance.getMarkContent();
        }
        /**
         * <pre>
         *mark内容
         * </pre>
         *
         * <code>string markContent = 7;</code>
         */
        public ByteString
        getMarkContentBytes() {
            return instance.getMarkContentBytes();
        }
        /**
         * <pre>
         *mark内容
         * </pre>
         *
         * <code>string markContent = 7;</code>
         */
        public Builder setMarkContent(
                String value) {
            copyOnWrite();
            // Null input throws NullPointerException from the private setter.
            instance.setMarkContent(value);
            return this;
        }
        /**
         * <pre>
         *mark内容
         * </pre>
         *
         * <code>string markContent = 7;</code>
         */
        public Builder clearMarkContent() {
            copyOnWrite();
            // Restores the empty string, dropping field 7 from the output.
            instance.clearMarkContent();
            return this;
        }
        /**
         * <pre>
         *mark内容
         * </pre>
         *
         * <code>string markContent = 7;</code>
         */
        public Builder setMarkContentBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are rejected before the field changes.
            instance.setMarkContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>string markID = 8;</code>
         */
        public String getMarkID() {
            return instance.getMarkID();
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>string markID = 8;</code>
         */
        public ByteString
        getMarkIDBytes() {
            return instance.getMarkIDBytes();
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>string markID = 8;</code>
         */
        public Builder setMarkID(
                String value) {
            copyOnWrite();
            instance.setMarkID(value);
            return this;
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>string markID = 8;</code>
         */
        public Builder clearMarkID() {
            copyOnWrite();
            instance.clearMarkID();
            return this;
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>string markID = 8;</code>
         */
        public Builder setMarkIDBytes(
                ByteString value) {
            copyOnWrite();
            // Same UTF-8 check as setMarkContentBytes, applied to field 8.
            instance.setMarkIDBytes(value);
            return this;
        }

        /**
         * <pre>
         *markName
         * </pre>
         *
         * <code>string markName = 9;</code>
         */
        public String getMarkName() {
            return instance.getMarkName();
        }
        /**
         * <pre>
         *markName
         * </pre>
         *
         * <code>string markName = 9;</code>
         */
        public ByteString
        getMarkNameBytes() {
            return instance.getMarkNameBytes();
        }
        /**
         * <pre>
         *markName
         * </pre>
         *
         * <code>string markName = 9;</code>
         */
        public Builder setMarkName(
                String value) {
            copyOnWrite();
            instance.setMarkName(value);
            return this;
        }
        /**
         * <pre>
         *markName
         * </pre>
         *
         * <code>string markName = 9;</code>
         */
        public Builder clearMarkName() {
            copyOnWrite();
            instance.clearMarkName();
            return this;
        }
        /**
         * <pre>
         *markName
         * </pre>
         *
         * <code>string markName = 9;</code>
         */
        public Builder setMarkNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMarkNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *marktime
         * </pre>
         *
         * <code>int32 markTime = 10;</code>
         */
        public int getMarkTime() {
            return instance.getMarkTime();
        }
        /**
         * <pre>
         *marktime
         * </pre>
         *
         * <code>int32 markTime = 10;</code>
         */
        public Builder setMarkTime(int value) {
            copyOnWrite();
            // Stored as int32; zero means unset on the wire.
            instance.setMarkTime(value);
            return this;
        }
        /**
         * <pre>
         *marktime
         * </pre>
         *
         * <code>int32 markTime = 10;</code>
         */
        public Builder clearMarkTime() {
            copyOnWrite();
            instance.clearMarkTime();
            return this;
        }

        /**
         * <pre>
         *检查点id
         * </pre>
         *
         * <code>int64 checkPointId = 11;</code>
         */
        public long getCheckPointId() {
            return instance.getCheckPointId();
        }
        /**
         * <pre>
         *检查点id
         * </pre>
         *
         * <code>int64 checkPointId = 11;</code>
         */
        public Builder setCheckPointId(long value) {
            copyOnWrite();
            // Accepts any long, negative values included.
            instance.setCheckPointId(value);
            return this;
        }
        /**
         * <pre>
         *检查点id
         * </pre>
         *
         * <code>int64 checkPointId = 11;</code>
         */
        public Builder clearCheckPointId() {
            copyOnWrite();
            instance.clearCheckPointId();
            return this;
        }

        /**
         * <pre>
         *检查点团队编号
         * </pre>
         *
         * <code>int64 checkPointTeamId = 12;</code>
         */
        public long getCheckPointTeamId() {
            return instance.getCheckPointTeamId();
        }
        /**
         * <pre>
         *检查点团队编号
         * </pre>
         *
         * <code>int64 checkPointTeamId = 12;</code>
         */
        public Builder setCheckPointTeamId(long value) {
            copyOnWrite();
            instance.setCheckPointTeamId(value);
            return this;
        }
        /**
         * <pre>
         *检查点团队编号
         * </pre>
         *
         * <code>int64 checkPointTeamId = 12;</code>
         */
        public Builder clearCheckPointTeamId() {
            copyOnWrite();
            instance.clearCheckPointTeamId();
            return this;
        }

        /**
         * <pre>
         *检查点名称
         * </pre>
         *
         * <code>string checkPointName = 13;</code>
         */
        public String getCheckPointName() {
            return instance.getCheckPointName();
        }
        /**
         * <pre>
         *检查点名称
         * </pre>
         *
         * <code>string checkPointName = 13;</code>
         */
        public ByteString
        getCheckPointNameBytes() {
            return instance.getCheckPointNameBytes();
        }
        /**
         * <pre>
         *检查点名称
         * </pre>
         *
         * <code>string checkPointName = 13;</code>
         */
        public Builder setCheckPointName(
                String value) {
            copyOnWrite();
            instance.setCheckPointName(value);
            return this;
        }
        /**
         * <pre>
         *检查点名称
         * </pre>
         *
         * <code>string checkPointName = 13;</code>
         */
        public Builder clearCheckPointName() {
            copyOnWrite();
            instance.clearCheckPointName();
            return this;
        }
        /**
         * <pre>
         *检查点名称
         * </pre>
         *
         * <code>string checkPointName = 13;</code>
         */
        public Builder setCheckPointNameBytes(
                ByteString value) {
            copyOnWrite();
            // Rejects invalid UTF-8, matching what the parser requires for field 13.
            instance.setCheckPointNameBytes(value);
            return this;
        }
    }
    /**
     * Single entry point the protobuf-lite runtime uses for everything specific to this type: new
     * instances and builders, merging, stream parsing, the default instance and the parser, chosen
     * by method.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases that do not return fall through; the fallthrough warning is suppressed above for
        // that reason.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh all-default instance, the target that parsing and copyOnWrite fill.
                return new PostMedia();
            }
            case IS_INITIALIZED: {
                // No field is checked, so this case always answers with a non-null object, which
                // the runtime reads as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No field holds a list or map, so there is nothing to freeze and null is
                // returned.
                return null;
            }
            case NEW_BUILDER: {
                // Serves builder requests from the runtime, for example toBuilder on an instance.
                return new Builder();
            }
            case VISIT: {
                // Pairs each field of this with the same field of other; presence is non-zero for
                // numbers, non-empty for strings and non-null for sub-messages, and the visitor
                // decides what is kept.
                Visitor visitor = (Visitor) arg0;
                PostMedia other = (PostMedia) arg1;
                // For a merge, a present value on the other side replaces this one; when other has
                // 0, src_ stays as it was.
                src_ = visitor.visitInt(src_ != 0, src_,
                        other.src_ != 0, other.src_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                // Sub-messages go to visitMessage, which for a merge combines both sides rather
                // than picking one.
                video_ = visitor.visitMessage(video_, other.video_);
                image_ = visitor.visitMessage(image_, other.image_);
                location_ = visitor.visitMessage(location_, other.location_);
                delay_ = visitor.visitInt(delay_ != 0, delay_,
                        other.delay_ != 0, other.delay_);
                // Strings use non-emptiness as presence, so an empty string in other never
                // overwrites a value here.
                markContent_ = visitor.visitString(!markContent_.isEmpty(), markContent_,
                        !other.markContent_.isEmpty(), other.markContent_);
                markID_ = visitor.visitString(!markID_.isEmpty(), markID_,
                        !other.markID_.isEmpty(), other.markID_);
                markName_ = visitor.visitString(!markName_.isEmpty(), markName_,
                        !other.markName_.isEmpty(), other.markName_);
                markTime_ = visitor.visitInt(markTime_ != 0, markTime_,
                        other.markTime_ != 0, other.markTime_);
                // Longs follow the same presence rule with 0L as unset.
                checkPointId_ = visitor.visitLong(checkPointId_ != 0L, checkPointId_,
                        other.checkPointId_ != 0L, other.checkPointId_);
                checkPointTeamId_ = visitor.visitLong(checkPointTeamId_ != 0L, checkPointTeamId_,
                        other.checkPointTeamId_ != 0L, other.checkPointTeamId_);
                checkPointName_ = visitor.visitString(!checkPointName_.isEmpty(), checkPointName_,
                        !other.checkPointName_.isEmpty(), other.checkPointName_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                // Returns this, the instance that now holds the combined values.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // arg0 and arg1 carry the input stream and the extension registry for this case.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until the input ends and stores each known field; a later scalar
                // overwrites an earlier one, and a repeated sub-message merges in, so joined
                // encodings combine.
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by 3 bits, combined with the wire
                        // type; readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // Zero marks the end of the input and ends the loop.
                                done = true;
                                break;
                            // Unknown tags are skipped rather than rejected, so input with extra
                            // field numbers still parses; skipField returns false on an end-group
                            // tag, which also stops the loop. Its place before the numbered cases
                            // has no effect, since a switch matches by value.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 = (1 << 3) | 0: field 1 with varint wire type.
                            case 8: {

                                src_ = input.readInt32();
                                break;
                            }
                            // 16 = (2 << 3) | 0: field 2, varint.
                            case 16: {

                                type_ = input.readInt32();
                                break;
                            }
                            // 26 = (3 << 3) | 2: field 3, length-delimited.
                            case 26: {
                                // Keeps a builder of any video already held, so a second
                                // occurrence of field 3 merges into it rather than replacing it.
                                VideoBase.Builder subBuilder = null;
                                if (video_ != null) {
                                    subBuilder = video_.toBuilder();
                                }
                                // Parses the embedded bytes with VideoBase's own parser and the
                                // same registry.
                                video_ = input.readMessage(VideoBase.parser(), extensionRegistry);
                                // Merges the newly read message over the earlier one; buildPartial
                                // skips the initialization check.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(video_);
                                    video_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 34 = (4 << 3) | 2: field 4, length-delimited, merged like field 3.
                            case 34: {
                                ImageBase.Builder subBuilder = null;
                                if (image_ != null) {
                                    subBuilder = image_.toBuilder();
                                }
                                image_ = input.readMessage(ImageBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(image_);
                                    image_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 42 = (5 << 3) | 2: field 5, length-delimited, merged like field 3.
                            case 42: {
                                LocationInf.Builder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(LocationInf.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 48 = (6 << 3) | 0: field 6, varint.
                            case 48: {

                                delay_ = input.readInt32();
                                break;
                            }
                            // 58 = (7 << 3) | 2: field 7, length-delimited string.
                            case 58: {
                                // Throws InvalidProtocolBufferException on bytes that are not
                                // valid UTF-8, caught below.
                                String s = input.readStringRequireUtf8();

                                markContent_ = s;
                                break;
                            }
                            // 66 = (8 << 3) | 2: field 8, string.
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                markID_ = s;
                                break;
                            }
                            // 74 = (9 << 3) | 2: field 9, string.
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                markName_ = s;
                                break;
                            }
                            // 80 = (10 << 3) | 0: field 10, varint.
                            case 80: {

                                markTime_ = input.readInt32();
                                break;
                            }
                            // 88 = (11 << 3) | 0: field 11, 64-bit varint.
                            case 88: {

                                checkPointId_ = input.readInt64();
                                break;
                            }
                            // 96 = (12 << 3) | 0: field 12, 64-bit varint.
                            case 96: {

                                checkPointTeamId_ = input.readInt64();
                                break;
                            }
                            // 106 = (13 << 3) | 2: field 13, string.
                            case 106: {
                                String s = input.readStringRequireUtf8();

                                checkPointName_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it in
                    // RuntimeException, since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become an InvalidProtocolBufferException with the same
                    // message, so both paths carry one exception type inside the RuntimeException.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to here after its loop, so a parse
            // returns DEFAULT_INSTANCE; the parsed data lives in this instance, not in that return
            // value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the lock makes sure at most one is created.
                if (PARSER == null) {    synchronized (PostMedia.class) {
                    if (PARSER == null) {
                        // The parser creates new instances from DEFAULT_INSTANCE and fills them
                        // through MERGE_FROM_STREAM.
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not handled above is rejected.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared by getDefaultInstance, both newBuilder methods, every parse and the parser, and the
     * clear methods for string fields.
     */
    private static final PostMedia DEFAULT_INSTANCE;
    static {
        // Created once at class load, so its constructor has already set every string to "".
        DEFAULT_INSTANCE = new PostMedia();
        // Marks the instance as the shared immutable default; builders starting from it copy it
        // before any change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PostMedia getDefaultInstance() {
        // The same object on every call, with all fields zero, empty or absent.
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile for the double-checked lock there.
     */
    private static volatile Parser<PostMedia> PARSER;

    public static Parser<PostMedia> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER case, so every call returns the
        // same lazily made parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
