/*
 * Holds a post request as a protocol-buffer lite message. Its contents are a user id, a type,
 * optional video, image and location submessages, a repeated list of 64-bit team ids, and several
 * strings and integers. Outside code reads values through the getters on the message or its
 * Builder and changes them only through the Builder, which forwards to the private setters here.
 * writeTo and getSerializedSize walk fields 1 to 17 in number order and skip zeros, empty strings
 * and null submessages; the size is cached after the first computation. Parsing and merging run
 * through dynamicMethod, whose MERGE_FROM_STREAM case decodes tags into a mutable instance.
 * DEFAULT_INSTANCE, frozen in the static block, seeds builders, parsers and every parseFrom call.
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
 * Built messages are treated as read-only: every mutator is private and reached only through
 * Builder or dynamicMethod, and the one mutable field type, the team-id list, is frozen by
 * MAKE_IMMUTABLE.
 */
public final class PostMomentReq extends
        GeneratedMessageLite<PostMomentReq, PostMomentReq.Builder> implements
        PostMomentReqOrBuilder {
    /**
     * Empty message with every field at its default, created and frozen in the static block; it is
     * the template for newBuilder, for each parseFrom call and for the parser.
     */
    private static final PostMomentReq DEFAULT_INSTANCE;
    /**
     * Field numbers used on the wire; each must agree with the number passed in writeTo,
     * getSerializedSize and the tag values in MERGE_FROM_STREAM, or data written and read by other
     * code will not line up.
     */
    public static final int IDELAY_FIELD_NUMBER = 8;
    public static final int SCONTENT_FIELD_NUMBER = 9;
    public static final int SMARKID_FIELD_NUMBER = 10;
    public static final int IMARKTIME_FIELD_NUMBER = 11;
    public static final int SMARKNAME_FIELD_NUMBER = 12;
    public static final int ISRC_FIELD_NUMBER = 13;
    public static final int CHECKPOINTID_FIELD_NUMBER = 14;
    public static final int CHECKPOINTTEAMID_FIELD_NUMBER = 15;
    public static final int CHECKPOINTNAME_FIELD_NUMBER = 16;
    public static final int MD5_FIELD_NUMBER = 17;
    /**
     * Volatile so that the double-checked locking in GET_PARSER never hands another thread a
     * partly built parser.
     */
    private static volatile Parser<PostMomentReq> PARSER;
    /**
     * Read and written only in the VISIT case, where a merge ORs in the other message's bits; no
     * setter here changes it.
     */
    private int bitField0_;
    /**
     * Null means absent; hasTId tests this and getTId substitutes UserId's default instance, so
     * callers never see the null.
     */
    private UserId tId_;
    /**
     * Plain scalars have no presence flag: 0 is both the default and the value that writeTo leaves
     * out.
     */
    private int iType_;
    private VideoBase tVideo_;
    private ImageBase tImage_;
    private LocationInf tLocation_;
    private int iDelay_;
    /**
     * String fields start as "" and every setter rejects null, so the isEmpty checks in writeTo
     * and VISIT never meet a null.
     */
    private String sUploadIP_ = "";
    private String sContent_ = "";
    private String sMarkId_ = "";
    private int iMarkTime_;
    private String sMarkName_ = "";
    private int iSrc_;
    private long checkPointId_;
    private long checkPointTeamId_;
    private String checkPointName_ = "";
    private String md5_ = "";
    public static final int TID_FIELD_NUMBER = 1;
    public static final int ITYPE_FIELD_NUMBER = 2;
    public static final int TVIDEO_FIELD_NUMBER = 3;
    public static final int TIMAGE_FIELD_NUMBER = 4;
    public static final int VTEAMID_FIELD_NUMBER = 5;
    public static final int TLOCATION_FIELD_NUMBER = 6;
    public static final int SUPLOADIP_FIELD_NUMBER = 7;
    /**
     * Begins as the shared empty list, is swapped for a private mutable copy before the first
     * change, and is frozen again by MAKE_IMMUTABLE.
     */
    private Internal.LongList vTeamId_;

    /**
     * Private: instances come only from the static block and the NEW_MUTABLE_INSTANCE case, which
     * builders and parsers use.
     */
    private PostMomentReq() {
        vTeamId_ = GeneratedMessageLite.emptyLongList();
    }

    @Override
    public boolean hasTId() {
        // Presence depends on the reference alone, so an empty UserId that was explicitly set
        // still reports true and is still written as field 1.
        return tId_ != null;
    }

    @Override
    public UserId getTId() {
        // Never returns null; with nothing set the caller gets the shared default UserId.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    /**
     * Rejects null with NullPointerException; clearTId is the way to unset the field.
     */
    private void setTId(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;
        
    }

    private void setTId(UserId.Builder builderForValue) {
        // Builds the value at call time, so later edits to builderForValue do not reach this
        // message.
        tId_ = builderForValue.build();
        
    }

    /**
     * Replaces the field when it is null or the default instance; otherwise merges, so fields set
     * in value override the stored ones and the rest are kept, and buildPartial skips any check on
     * the result.
     */
    private void mergeTId(UserId value) {
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }
        
    }

    /**
     * Setting null rather than an empty UserId makes hasTId false and drops field 1 from the
     * output.
     */
    private void clearTId() {  tId_ = null;
        
    }

    @Override
    public int getIType() {
        return iType_;
    }

    private void setIType(int value) {
        
        // Accepts any int; a negative value is still valid but encodes as a ten-byte varint on the
        // wire.
        iType_ = value;
    }

    private void clearIType() {
        
        // Zero is the default, so after clearing the field is no longer written.
        iType_ = 0;
    }

    @Override
    public boolean hasTVideo() {
        // True for any non-null reference, even an empty VideoBase, which is then still written as
        // field 3.
        return tVideo_ != null;
    }

    @Override
    public VideoBase getTVideo() {
        // Falls back to VideoBase's default instance so the getter never yields null.
        return tVideo_ == null ? VideoBase.getDefaultInstance() : tVideo_;
    }

    private void setTVideo(VideoBase value) {
        // Null is refused here; clearTVideo unsets the field instead.
        if (value == null) {
            throw new NullPointerException();
        }
        tVideo_ = value;
        
    }

    private void setTVideo(VideoBase.Builder builderForValue) {
        // The builder's current state is snapshotted by build; editing it afterwards does not
        // change this field.
        tVideo_ = builderForValue.build();
        
    }

    /**
     * With no existing video, or only the default, value is stored as is; otherwise its set fields
     * are merged over the existing ones.
     */
    private void mergeTVideo(VideoBase value) {
        if (tVideo_ != null &&
                tVideo_ != VideoBase.getDefaultInstance()) {
            tVideo_ =
                VideoBase.newBuilder(tVideo_).mergeFrom(value).buildPartial();
        } else {
            tVideo_ = value;
        }
        
    }

    /**
     * After this hasTVideo is false and writeTo skips field 3.
     */
    private void clearTVideo() {  tVideo_ = null;
        
    }

    @Override
    public boolean hasTImage() {
        // Reference test only: an empty ImageBase still counts as present and is still serialized.
        return tImage_ != null;
    }

    @Override
    public ImageBase getTImage() {
        // Returns ImageBase's default instance when unset, never null.
        return tImage_ == null ? ImageBase.getDefaultInstance() : tImage_;
    }

    private void setTImage(ImageBase value) {
        // Throws on null so that hasTImage keeps meaning a value was given.
        if (value == null) {
            throw new NullPointerException();
        }
        tImage_ = value;
        
    }

    private void setTImage(ImageBase.Builder builderForValue) {
        // Captures builderForValue's state once; the field keeps that snapshot.
        tImage_ = builderForValue.build();
        
    }

    /**
     * Same rule as the other merges: store value when nothing real is held, otherwise overlay its
     * set fields on the stored image.
     */
    private void mergeTImage(ImageBase value) {
        if (tImage_ != null &&
                tImage_ != ImageBase.getDefaultInstance()) {
            tImage_ =
                ImageBase.newBuilder(tImage_).mergeFrom(value).buildPartial();
        } else {
            tImage_ = value;
        }
        
    }

    /**
     * Null rather than an empty image, so the field disappears from the encoding.
     */
    private void clearTImage() {  tImage_ = null;
        
    }

    @Override
    public List<Long> getVTeamIdList() {
        // Returns the backing list itself; on a built message it has been frozen by
        // MAKE_IMMUTABLE, so attempts to change it fail.
        return vTeamId_;
    }

    @Override
    public int getVTeamIdCount() {
        // Zero when nothing was added or the list was cleared.
        return vTeamId_.size();
    }
    @Override
    public long getVTeamId(int index) {
        // Index must be in 0 to count minus 1; out-of-range indexes throw rather than return a
        // default.
        return vTeamId_.getLong(index);
    }
    private void ensureVTeamIdIsMutable() {
        // The shared empty list and any frozen list are not modifiable; copying first keeps those
        // untouched while this instance gets its own list.
        if (!vTeamId_.isModifiable()) {
            vTeamId_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(vTeamId_);
         }
    }

    private void setVTeamId(
        int index, long value) {
        ensureVTeamIdIsMutable();
        // Replaces an existing element only; index must already be below the count, so this cannot
        // append.
        vTeamId_.setLong(index, value);
        
    }
    private void addVTeamId(long value) {
        ensureVTeamIdIsMutable();
        // Appends at the end, so elements keep the order in which they were added and are written
        // in that order.
        vTeamId_.addLong(value);
        
    }
    private void addAllVTeamId(
            Iterable<? extends Long> values) {
        ensureVTeamIdIsMutable();
        // Appends each value in iteration order after those already present; it does not replace
        // the list.
        AbstractMessageLite.addAll(
            values, vTeamId_);
        
    }
    private void clearVTeamId() {
        // Points back at the shared empty list instead of clearing in place, so a list handed out
        // earlier keeps its elements.
        vTeamId_ = emptyLongList();
        
    }

    @Override
    public boolean hasTLocation() {
        // Same null test as the other submessages: set-but-empty still counts as present.
        return tLocation_ != null;
    }

    @Override
    public LocationInf getTLocation() {
        // Unset location reads as LocationInf's default instance.
        return tLocation_ == null ? LocationInf.getDefaultInstance() : tLocation_;
    }

    private void setTLocation(LocationInf value) {
        // Null is refused; clearTLocation is the way to remove the location.
        if (value == null) {
            throw new NullPointerException();
        }
        tLocation_ = value;
        
    }

    private void setTLocation(LocationInf.Builder builderForValue) {
        // Builds once now; later builder changes are not seen here.
        tLocation_ = builderForValue.build();
        
    }

    /**
     * Stores value directly when no real location is held; otherwise merges its set fields over
     * the stored location.
     */
    private void mergeTLocation(LocationInf value) {
        if (tLocation_ != null &&
                tLocation_ != LocationInf.getDefaultInstance()) {
            tLocation_ =
                LocationInf.newBuilder(tLocation_).mergeFrom(value).buildPartial();
        } else {
            tLocation_ = value;
        }
        
    }

    /**
     * Null makes hasTLocation false and keeps field 6 out of the output.
     */
    private void clearTLocation() {  tLocation_ = null;
        
    }

    @Override
    public String getSUploadIP() {
        return sUploadIP_;
    }
    @Override
    public ByteString
            getSUploadIPBytes() {
        // Encodes the string to UTF-8 afresh on each call, so every call allocates a new
        // ByteString.
        return ByteString.copyFromUtf8(sUploadIP_);
    }
    private void setSUploadIP(
            String value) {
        if (value == null) {
        // Null is not allowed; use clearSUploadIP to return to the empty string.
        throw new NullPointerException();
        }
        sUploadIP_ = value;
        
    }
    private void setSUploadIPBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, so the field only
        // ever holds text that round-trips.
        checkByteStringIsUtf8(value);
        sUploadIP_ = value.toStringUtf8();
        
    }
    private void clearSUploadIP() {
        
        // The default instance always holds "", so this resets to the empty string and the field
        // stops being written.
        sUploadIP_ = getDefaultInstance().getSUploadIP();
    }

    @Override
    public int getIDelay() {
        return iDelay_;
    }

    private void setIDelay(int value) {
        
        // Any int is stored; only 0 is left out by writeTo.
        iDelay_ = value;
    }

    private void clearIDelay() {
        
        // Back to 0, the unwritten default.
        iDelay_ = 0;
    }

    @Override
    public String getSContent() {
        return sContent_;
    }
    @Override
    public ByteString
            getSContentBytes() {
        // A fresh UTF-8 encoding each call; nothing is cached.
        return ByteString.copyFromUtf8(sContent_);
    }
    private void setSContent(
            String value) {
        if (value == null) {
        // Rejects null so the isEmpty checks elsewhere are always safe to call.
        throw new NullPointerException();
        }
        sContent_ = value;
        
    }
    private void setSContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 raises IllegalArgumentException before the field changes.
        checkByteStringIsUtf8(value);
        sContent_ = value.toStringUtf8();
        
    }
    private void clearSContent() {
        
        // Resets to "", taken from the default instance.
        sContent_ = getDefaultInstance().getSContent();
    }

    @Override
    public String getSMarkId() {
        return sMarkId_;
    }
    @Override
    public ByteString
            getSMarkIdBytes() {
        // Encodes on demand, one new ByteString per call.
        return ByteString.copyFromUtf8(sMarkId_);
    }
    private void setSMarkId(
            String value) {
        if (value == null) {
        // Null throws; clearSMarkId is the way to empty it.
        throw new NullPointerException();
        }
        sMarkId_ = value;
        
    }
    private void setSMarkIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The bytes must be valid UTF-8 or an IllegalArgumentException is thrown and the old value
        // kept.
        checkByteStringIsUtf8(value);
        sMarkId_ = value.toStringUtf8();
        
    }
    private void clearSMarkId() {
        
        // Restores "", which writeTo then omits.
        sMarkId_ = getDefaultInstance().getSMarkId();
    }

    @Override
    public int getIMarkTime() {
        return iMarkTime_;
    }

    private void setIMarkTime(int value) {
        
        // Stored as given; negative values cost ten bytes on the wire.
        iMarkTime_ = value;
    }

    private void clearIMarkTime() {
        
        // Zero is the unwritten default.
        iMarkTime_ = 0;
    }

    @Override
    public String getSMarkName() {
        return sMarkName_;
    }
    @Override
    public ByteString
            getSMarkNameBytes() {
        // Recomputed each call from the stored string.
        return ByteString.copyFromUtf8(sMarkName_);
    }
    private void setSMarkName(
            String value) {
        if (value == null) {
        // Null is refused here as in every string setter.
        throw new NullPointerException();
        }
        sMarkName_ = value;
        
    }
    private void setSMarkNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Checks UTF-8 first so the stored string decodes back to the same bytes.
        checkByteStringIsUtf8(value);
        sMarkName_ = value.toStringUtf8();
        
    }
    private void clearSMarkName() {
        
        // Resets to "", so field 12 is no longer written.
        sMarkName_ = getDefaultInstance().getSMarkName();
    }

    @Override
    public int getISrc() {
        return iSrc_;
    }

    private void setISrc(int value) {
        
        // No range check; every int is accepted.
        iSrc_ = value;
    }

    private void clearISrc() {
        
        // Zero, the value writeTo leaves out.
        iSrc_ = 0;
    }

    @Override
    public long getCheckPointId() {
        return checkPointId_;
    }

    private void setCheckPointId(long value) {
        
        // Any long is accepted; zero is treated as absent on the wire.
        checkPointId_ = value;
    }

    private void clearCheckPointId() {
        
        // 0L, so field 14 is dropped.
        checkPointId_ = 0L;
    }

    @Override
    public long getCheckPointTeamId() {
        return checkPointTeamId_;
    }

    private void setCheckPointTeamId(long value) {
        
        // Stored as is; only 0 is skipped by writeTo.
        checkPointTeamId_ = value;
    }

    private void clearCheckPointTeamId() {
        
        // 0L makes field 15 disappear from the encoding.
        checkPointTeamId_ = 0L;
    }

    @Override
    public String getCheckPointName() {
        return checkPointName_;
    }
    @Override
    public ByteString
            getCheckPointNameBytes() {
        // A new UTF-8 ByteString per call.
        return ByteString.copyFromUtf8(checkPointName_);
    }
    private void setCheckPointName(
            String value) {
        if (value == null) {
        // Null throws; use clearCheckPointName instead.
        throw new NullPointerException();
        }
        checkPointName_ = value;
        
    }
    private void setCheckPointNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 raises IllegalArgumentException and leaves the field unchanged.
        checkByteStringIsUtf8(value);
        checkPointName_ = value.toStringUtf8();
        
    }
    private void clearCheckPointName() {
        
        // Back to "", taken from the default instance.
        checkPointName_ = getDefaultInstance().getCheckPointName();
    }

    @Override
    public String getMd5() {
        return md5_;
    }
    @Override
    public ByteString
            getMd5Bytes() {
        // Encoded each time from md5_.
        return ByteString.copyFromUtf8(md5_);
    }
    private void setMd5(
            String value) {
        if (value == null) {
        // Null is refused; the field holds "" when unset.
        throw new NullPointerException();
        }
        md5_ = value;
        
    }
    private void setMd5Bytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Accepts only valid UTF-8, converting it to a Java string.
        checkByteStringIsUtf8(value);
        md5_ = value.toStringUtf8();
        
    }
    private void clearMd5() {
        
        // Resets to "", so field 17 is not written.
        md5_ = getDefaultInstance().getMd5();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the sizes of this message and its submessages before any byte is
        // written; writeMessage writes each submessage's length prefix from those sizes.
        getSerializedSize();
        if (tId_ != null) {
            // Written whenever the reference is non-null, even if the UserId has no fields set.
            output.writeMessage(1, getTId());
        }
        if (iType_ != 0) {
            // Field 2 is skipped at 0, so a reader cannot tell an explicit 0 from an unset type.
            output.writeInt32(2, iType_);
        }
        if (tVideo_ != null) {
            output.writeMessage(3, getTVideo());
        }
        if (tImage_ != null) {
            output.writeMessage(4, getTImage());
        }
        // Each element gets its own tag 40, which is field 5 with varint wire type, so values 7
        // and 9 become the four bytes 40, 7, 40, 9.
        for (int i = 0; i < vTeamId_.size(); i++) {
            output.writeInt64(5, vTeamId_.getLong(i));
        }
        if (tLocation_ != null) {
            output.writeMessage(6, getTLocation());
        }
        // Empty strings are skipped; a reader gets "" either way.
        if (!sUploadIP_.isEmpty()) {
            output.writeString(7, getSUploadIP());
        }
        if (iDelay_ != 0) {
            output.writeInt32(8, iDelay_);
        }
        if (!sContent_.isEmpty()) {
            output.writeString(9, getSContent());
        }
        if (!sMarkId_.isEmpty()) {
            output.writeString(10, getSMarkId());
        }
        if (iMarkTime_ != 0) {
            output.writeInt32(11, iMarkTime_);
        }
        if (!sMarkName_.isEmpty()) {
            output.writeString(12, getSMarkName());
        }
        if (iSrc_ != 0) {
            output.writeInt32(13, iSrc_);
        }
        if (checkPointId_ != 0L) {
            output.writeInt64(14, checkPointId_);
        }
        if (checkPointTeamId_ != 0L) {
            output.writeInt64(15, checkPointTeamId_);
        }
        if (!checkPointName_.isEmpty()) {
            // Fields 16 and 17 have numbers above 15, so their tags take two bytes each.
            output.writeString(16, getCheckPointName());
        }
        if (!md5_.isEmpty()) {
            output.writeString(17, getMd5());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; since a built message does
        // not change, the cached size stays valid.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream
                .computeMessageSize(1, getTId());
        }
        if (iType_ != 0) {
            size += CodedOutputStream
                .computeInt32Size(2, iType_);
        }
        if (tVideo_ != null) {
            size += CodedOutputStream
                .computeMessageSize(3, getTVideo());
        }
        if (tImage_ != null) {
            size += CodedOutputStream
                .computeMessageSize(4, getTImage());
        }
        {
            // Adds only the varint bytes of the values; the tag bytes come next. For values 1 and
            // 300 this gives 1 plus 2, so 3 bytes.
            int dataSize = 0;
            for (int i = 0; i < vTeamId_.size(); i++) {
                dataSize += CodedOutputStream
                    .computeInt64SizeNoTag(vTeamId_.getLong(i));
            }
            // Continuing the example, 3 data bytes plus 2 one-byte tags add 5 to the total, which
            // matches the 40, 1, 40, 172, 2 written by writeTo.
            size += dataSize;
            // one tag byte per element
            size += getVTeamIdList().size();
        }
        if (tLocation_ != null) {
            size += CodedOutputStream
                .computeMessageSize(6, getTLocation());
        }
        if (!sUploadIP_.isEmpty()) {
            size += CodedOutputStream
                .computeStringSize(7, getSUploadIP());
        }
        if (iDelay_ != 0) {
            size += CodedOutputStream
                .computeInt32Size(8, iDelay_);
        }
        if (!sContent_.isEmpty()) {
            size += CodedOutputStream
                .computeStringSize(9, getSContent());
        }
        if (!sMarkId_.isEmpty()) {
            size += CodedOutputStream
                .computeStringSize(10, getSMarkId());
        }
        if (iMarkTime_ != 0) {
            size += CodedOutputStream
                .computeInt32Size(11, iMarkTime_);
        }
        if (!sMarkName_.isEmpty()) {
            size += CodedOutputStream
                .computeStringSize(12, getSMarkName());
        }
        if (iSrc_ != 0) {
            size += CodedOutputStream
                .computeInt32Size(13, iSrc_);
        }
        if (checkPointId_ != 0L) {
            size += CodedOutputStream
                .computeInt64Size(14, checkPointId_);
        }
        if (checkPointTeamId_ != 0L) {
            size += CodedOutputStream
                .computeInt64Size(15, checkPointTeamId_);
        }
        if (!checkPointName_.isEmpty()) {
            size += CodedOutputStream
                .computeStringSize(16, getCheckPointName());
        }
        if (!md5_.isEmpty()) {
            size += CodedOutputStream
                .computeStringSize(17, getMd5());
        }
        // Cached so later calls, including the one at the top of writeTo, return at once.
        memoizedSerializedSize = size;
        return size;
    }

    public static PostMomentReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parseFrom variants delegate with DEFAULT_INSTANCE as the prototype; malformed input
        // ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostMomentReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostMomentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostMomentReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostMomentReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMomentReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostMomentReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // follow one another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMomentReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostMomentReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostMomentReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new Builder starts from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PostMomentReq prototype) {
        // Copies every field set in prototype into a fresh builder; prototype itself is not
        // changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Holds a mutable working instance and forwards each call to the matching private method
     * above; each setter returns this so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                PostMomentReq, Builder> implements
            PostMomentReqOrBuilder {
        // Construct using com.ai.marki.protobuf.PostMomentReq.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE; the library creates the working instance through the
            // NEW_MUTABLE_INSTANCE case.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasTId() {
            // Reads go straight to the working instance without copying.
            return instance.hasTId();
        }
        @Override
        public UserId getTId() {
            return instance.getTId();
        }
        public Builder setTId(UserId value) {
            // copyOnWrite gives the builder its own instance before any change, so a message
            // returned earlier by build stays as it was.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        @Override
        public int getIType() {
            return instance.getIType();
        }
        public Builder setIType(int value) {
            copyOnWrite();
            instance.setIType(value);
            return this;
        }
        public Builder clearIType() {
            copyOnWrite();
            instance.clearIType();
            return this;
        }

        @Override
        public boolean hasTVideo() {
            return instance.hasTVideo();
        }
        @Override
        public VideoBase getTVideo() {
            return instance.getTVideo();
        }
        public Builder setTVideo(VideoBase value) {
            copyOnWrite();
            instance.setTVideo(value);
            return this;
        }
        public Builder setTVideo(
                VideoBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTVideo(builderForValue);
            return this;
        }
        public Builder mergeTVideo(VideoBase value) {
            copyOnWrite();
            instance.mergeTVideo(value);
            return this;
        }
        public Builder clearTVideo() {
            copyOnWrite();
            instance.clearTVideo();
            return this;
        }

        @Override
        public boolean hasTImage() {
            return instance.hasTImage();
        }
        @Override
        public ImageBase getTImage() {
            return instance.getTImage();
        }
        public Builder setTImage(ImageBase value) {
            copyOnWrite();
            instance.setTImage(value);
            return this;
        }
        public Builder setTImage(
                ImageBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTImage(builderForValue);
            return this;
        }
        public Builder mergeTImage(ImageBase value) {
            copyOnWrite();
            instance.mergeTImage(value);
            return this;
        }
        public Builder clearTImage() {
            copyOnWrite();
            instance.clearTImage();
            return this;
        }

        @Override
        public List<Long>
        getVTeamIdList() {
            // Wrapped read-only so callers cannot change the builder's list except through the
            // setters here.
            return Collections.unmodifiableList(
                    instance.getVTeamIdList());
        }
        @Override
        public int getVTeamIdCount() {
            return instance.getVTeamIdCount();
        }
        @Override
        public long getVTeamId(int index) {
            return instance.getVTeamId(index);
        }
        public Builder setVTeamId(
                int index, long value) {
            copyOnWrite();
            instance.setVTeamId(index, value);
            return this;
        }
        public Builder addVTeamId(long value) {
            copyOnWrite();
            instance.addVTeamId(value);
            return this;
        }
        public Builder addAllVTeamId(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllVTeamId(values);
            return this;
        }
        public Builder clearVTeamId() {
            copyOnWrite();
            instance.clearVTeamId();
            return this;
        }

        @Override
        public boolean hasTLocation() {
            return instance.hasTLocation();
        }
        @Override
        public LocationInf getTLocation() {
            return instance.getTLocation();
        }
        public Builder setTLocation(LocationInf value) {
            copyOnWrite();
            instance.setTLocation(value);
            return this;
        }
        public Builder setTLocation(
                LocationInf.Builder builderForValue) {
            copyOnWrite();
            instance.setTLocation(builderForValue);
            return this;
        }
        public Builder mergeTLocation(LocationInf value) {
            copyOnWrite();
            instance.mergeTLocation(value);
            return this;
        }
        public Builder clearTLocation() {
            copyOnWrite();
            instance.clearTLocation();
            return this;
        }

        @Override
        public String getSUploadIP() {
            return instance.getSUploadIP();
        }
        @Override
        public ByteString
        getSUploadIPBytes() {
            return instance.getSUploadIPBytes();
        }
        public Builder setSUploadIP(
                String value) {
            copyOnWrite();
            instance.setSUploadIP(value);
            return this;
        }
        public Builder setSUploadIPBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSUploadIPBytes(value);
            return this;
        }
        public Builder clearSUploadIP() {
            copyOnWrite();
            instance.clearSUploadIP();
            return this;
        }

        @Override
        public int getIDelay() {
            return instance.getIDelay();
        }
        public Builder setIDelay(int value) {
            copyOnWrite();
            instance.setIDelay(value);
            return this;
        }
        public Builder clearIDelay() {
            copyOnWrite();
            instance.clearIDelay();
            return this;
        }

        @Override
        public String getSContent() {
            return instance.getSContent();
        }
        @Override
        public ByteString
        getSContentBytes() {
            return instance.getSContentBytes();
        }
        public Builder setSContent(
                String value) {
            copyOnWrite();
            instance.setSContent(value);
            return this;
        }
        public Builder setSContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSContentBytes(value);
            return this;
        }
        public Builder clearSContent() {
            copyOnWrite();
            instance.clearSContent();
            return this;
        }

        @Override
        public String getSMarkId() {
            return instance.getSMarkId();
        }
        @Override
        public ByteString
        getSMarkIdBytes() {
            return instance.getSMarkIdBytes();
        }
        public Builder setSMarkId(
                String value) {
            copyOnWrite();
            instance.setSMarkId(value);
            return this;
        }
        public Builder setSMarkIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMarkIdBytes(value);
            return this;
        }
        public Builder clearSMarkId() {
            copyOnWrite();
            instance.clearSMarkId();
            return this;
        }

        @Override
        public int getIMarkTime() {
            return instance.getIMarkTime();
        }
        public Builder setIMarkTime(int value) {
            copyOnWrite();
            instance.setIMarkTime(value);
            return this;
        }
        public Builder clearIMarkTime() {
            copyOnWrite();
            instance.clearIMarkTime();
            return this;
        }

        @Override
        public String getSMarkName() {
            return instance.getSMarkName();
        }
        @Override
        public ByteString
        getSMarkNameBytes() {
            return instance.getSMarkNameBytes();
        }
        public Builder setSMarkName(
                String value) {
            copyOnWrite();
            instance.setSMarkName(value);
            return this;
        }
        public Builder setSMarkNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMarkNameBytes(value);
            return this;
        }
        public Builder clearSMarkName() {
            copyOnWrite();
            instance.clearSMarkName();
            return this;
        }

        @Override
        public int getISrc() {
            return instance.getISrc();
        }
        public Builder setISrc(int value) {
            copyOnWrite();
            instance.setISrc(value);
            return this;
        }
        public Builder clearISrc() {
            copyOnWrite();
            instance.clearISrc();
            return this;
        }

        @Override
        public long getCheckPointId() {
            return instance.getCheckPointId();
        }
        public Builder setCheckPointId(long value) {
            copyOnWrite();
            instance.setCheckPointId(value);
            return this;
        }
        public Builder clearCheckPointId() {
            copyOnWrite();
            instance.clearCheckPointId();
            return this;
        }

        @Override
        public long getCheckPointTeamId() {
            return instance.getCheckPointTeamId();
        }
        public Builder setCheckPointTeamId(long value) {
            copyOnWrite();
            instance.setCheckPointTeamId(value);
            return this;
        }
        public Builder clearCheckPointTeamId() {
            copyOnWrite();
            instance.clearCheckPointTeamId();
            return this;
        }

        @Override
        public String getCheckPointName() {
            return instance.getCheckPointName();
        }
        @Override
        public ByteString
        getCheckPointNameBytes() {
            return instance.getCheckPointNameBytes();
        }
        public Builder setCheckPointName(
                String value) {
            copyOnWrite();
            instance.setCheckPointName(value);
            return this;
        }
        public Builder setCheckPointNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCheckPointNameBytes(value);
            return this;
        }
        public Builder clearCheckPointName() {
            copyOnWrite();
            instance.clearCheckPointName();
            return this;
        }

        @Override
        public String getMd5() {
            return instance.getMd5();
        }
        @Override
        public ByteString
        getMd5Bytes() {
            return instance.getMd5Bytes();
        }
        public Builder setMd5(
                String value) {
            copyOnWrite();
            instance.setMd5(value);
            return this;
        }
        public Builder setMd5Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setMd5Bytes(value);
            return this;
        }
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library drives parsing, merging, freezing and builder creation through this one
        // switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with every field at its default, used by builders and parsers
                // as their working copy.
                return new PostMomentReq();
            }
            case IS_INITIALIZED: {
                // No field is inspected; the default instance is returned for every call.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the team-id list needs freezing; strings are immutable already and the
                // submessages are built messages.
                vTeamId_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PostMomentReq other = (PostMomentReq) arg1;
                // With the merge visitor, a value set in other, meaning non-null, non-zero or
                // non-empty, replaces or merges into this one, and the team-id lists are
                // concatenated.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                iType_ = visitor.visitInt(iType_ != 0, iType_,
                        other.iType_ != 0, other.iType_);
                tVideo_ = visitor.visitMessage(tVideo_, other.tVideo_);
                tImage_ = visitor.visitMessage(tImage_, other.tImage_);
                vTeamId_= visitor.visitLongList(vTeamId_, other.vTeamId_);
                tLocation_ = visitor.visitMessage(tLocation_, other.tLocation_);
                sUploadIP_ = visitor.visitString(!sUploadIP_.isEmpty(), sUploadIP_,
                        !other.sUploadIP_.isEmpty(), other.sUploadIP_);
                iDelay_ = visitor.visitInt(iDelay_ != 0, iDelay_,
                        other.iDelay_ != 0, other.iDelay_);
                sContent_ = visitor.visitString(!sContent_.isEmpty(), sContent_,
                        !other.sContent_.isEmpty(), other.sContent_);
                sMarkId_ = visitor.visitString(!sMarkId_.isEmpty(), sMarkId_,
                        !other.sMarkId_.isEmpty(), other.sMarkId_);
                iMarkTime_ = visitor.visitInt(iMarkTime_ != 0, iMarkTime_,
                        other.iMarkTime_ != 0, other.iMarkTime_);
                sMarkName_ = visitor.visitString(!sMarkName_.isEmpty(), sMarkName_,
                        !other.sMarkName_.isEmpty(), other.sMarkName_);
                iSrc_ = visitor.visitInt(iSrc_ != 0, iSrc_,
                        other.iSrc_ != 0, other.iSrc_);
                checkPointId_ = visitor.visitLong(checkPointId_ != 0, checkPointId_,
                        other.checkPointId_ != 0, other.checkPointId_);
                checkPointTeamId_ = visitor.visitLong(checkPointTeamId_ != 0, checkPointTeamId_,
                        other.checkPointTeamId_ != 0, other.checkPointTeamId_);
                checkPointName_ = visitor.visitString(!checkPointName_.isEmpty(), checkPointName_,
                        !other.checkPointName_.isEmpty(), other.checkPointName_);
                md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
                        !other.md5_.isEmpty(), other.md5_);
                // Only a merge ORs in the other message's bits; other visitors leave bitField0_
                // alone.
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
                // Loops tag by tag until the input ends or an end-group tag is met.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, OR the wire type;
                        // readTag returns 0 at end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with length-delimited wire type; if tId_ is
                            // already set, the new value is merged into it rather than replacing
                            // it.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint; if the field repeats, the last value
                            // wins.
                            case 16: {
                                iType_ = input.readInt32();
                                break;
                            }
                            case 26: {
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
                            case 34: {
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
                            // Tag 40 carries a single team id in unpacked form, matching what
                            // writeTo emits.
                            case 40: {
                                if (!vTeamId_.isModifiable()) {
                                    vTeamId_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(vTeamId_);
                                }
                                vTeamId_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 42 is the packed form: a byte length, then varints. A length of
                            // 3 with bytes 1, 172, 2 adds the ids 1 and 300.
                            case 42: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // Copies only when bytes follow, so an empty packed run leaves a
                                // shared list untouched.
                                if (!vTeamId_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    vTeamId_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(vTeamId_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    vTeamId_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so reading goes on after the packed
                                // run.
                                input.popLimit(limit);
                                break;
                            }
                            case 50: {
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
                            case 58: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, matching the check in the byte setters.
                                String s = input.readStringRequireUtf8();

                                sUploadIP_ = s;
                                break;
                            }
                            case 64: {

                                iDelay_ = input.readInt32();
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                sContent_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                sMarkId_ = s;
                                break;
                            }
                            case 88: {

                                iMarkTime_ = input.readInt32();
                                break;
                            }
                            case 98: {
                                String s = input.readStringRequireUtf8();

                                sMarkName_ = s;
                                break;
                            }
                            case 104: {

                                iSrc_ = input.readInt32();
                                break;
                            }
                            case 112: {

                                checkPointId_ = input.readInt64();
                                break;
                            }
                            case 120: {

                                checkPointTeamId_ = input.readInt64();
                                break;
                            }
                            // Tag 130 is field 16 with length-delimited wire type; it is the first
                            // tag needing two bytes on the wire.
                            case 130: {
                                String s = input.readStringRequireUtf8();

                                checkPointName_ = s;
                                break;
                            }
                            case 138: {
                                String s = input.readStringRequireUtf8();

                                md5_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked with the partly filled message attached, so the caller
                        // can see what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other IO errors are turned into InvalidProtocolBufferException first, so
                        // callers meet one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After the loop ends, MERGE_FROM_STREAM falls through to here and returns
            // DEFAULT_INSTANCE; the parsed data stays in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops a second parser from being made.
                if (PARSER == null) {    synchronized (PostMomentReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<PostMomentReq>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    static {
        // Runs once at class load, before any builder or parser can use DEFAULT_INSTANCE.
        PostMomentReq defaultInstance = new PostMomentReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the shared empty list so no caller can add team ids to the default instance.
        defaultInstance.makeImmutable();
    }

    public static PostMomentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PostMomentReq> parser() {
        // Returns the same parser that GET_PARSER lazily creates.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
