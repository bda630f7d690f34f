/*
 * Holds one music track record as a protocol buffer lite message of eleven fields: an int64 id,
 * int32 duration and size, and eight strings. Callers fill it through the nested Builder, whose
 * setters copy the shared instance on first write and then call the private mutators here; both
 * types expose the same getters via MusicOrBuilder. writeTo and getSerializedSize emit only fields
 * that differ from their default, in field-number order, and the size is cached. The static
 * parseFrom overloads pass DEFAULT_INSTANCE to the base class, which calls dynamicMethod to make a
 * fresh instance and fill it tag by tag.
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
 * Implementing MusicOrBuilder lets code read fields from either a finished Music or a Builder in
 * progress through one interface; the class is final and its constructor private, so new instances
 * come from dynamicMethod or the static initializer.
 */
public final class Music extends
        GeneratedMessageLite<Music, Music.Builder> implements
        MusicOrBuilder {

    /**
     * Each constant is the field number written into the wire tag, where tag = number << 3 | wire
     * type; for example NAME_FIELD_NUMBER 2 with the length-delimited type 2 gives 2 << 3 | 2 =
     * 18, the case matched in MERGE_FROM_STREAM, while ID_FIELD_NUMBER 1 with varint type 0 gives
     * 8.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SINGER_FIELD_NUMBER = 3;
    public static final int PICURL_FIELD_NUMBER = 4;
    public static final int MUSICURL_FIELD_NUMBER = 5;
    public static final int DURATION_FIELD_NUMBER = 6;
    public static final int SIZE_FIELD_NUMBER = 7;
    public static final int MD5_FIELD_NUMBER = 8;
    public static final int SPECTRUM_FIELD_NUMBER = 9;
    public static final int SPECTRUMMD5_FIELD_NUMBER = 10;
    public static final int LYRICURL_FIELD_NUMBER = 11;

    /**
     * All fields keep their declared defaults, 0 for numbers and the empty string for text, so a
     * new instance matches the default one until a setter runs.
     */
    private Music() {
    }

    /**
     * Zero doubles as "not set": writeTo and getSerializedSize skip id_ when it is 0, so an id of
     * 0 produces no bytes and parses back as 0 anyway.
     */
    private long id_;

    /**
     * <pre>
     *音乐ID
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * The private mutators change this instance in place; outside code reaches them only through
     * Builder, which calls copyOnWrite first so the shared default and any message already built
     * keep their values.
     */
    private void setId(long value) {

        id_ = value;
    }

    private void clearId() {

        // Resetting to 0 matters because 0 is the value writeTo treats as absent, so a cleared id
        // disappears from the encoded output.
        id_ = 0L;
    }

    /**
     * <pre>
     *音乐名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public String getName() {
        // Returns the stored String directly; it is never null because the field starts as the
        // empty string and every setter rejects null.
        return name_;
    }

    /**
     * <pre>
     *音乐名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    @Override
    public ByteString getNameBytes() {
        // The bytes are encoded from name_ on every call and nothing is cached, so repeated calls
        // each re-encode the string; an empty name gives an empty ByteString.
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(
            String value) {
        // Null is refused here because writeTo, getSerializedSize and VISIT call name_.isEmpty()
        // and would otherwise fail later; clearName is the way to return the field to empty.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    /**
     * <pre>
     *音乐名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before decoding; without this check toStringUtf8 would replace
        // bad sequences with U+FFFD and the stored name would no longer match the given bytes.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *音乐名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private void clearName() {

        // The default instance is built by the private constructor and never set, so this yields
        // the empty string, the same value writeTo treats as absent.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     *音乐名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    private String name_ = "";

    /**
     * <pre>
     *歌手
     * </pre>
     *
     * <code>string singer = 3;</code>
     */
    @Override
    public String getSinger() {
        // Same contract as getName: the stored singer is non-null and empty when unset.
        return singer_;
    }

    /**
     * <pre>
     *歌手
     * </pre>
     *
     * <code>string singer = 3;</code>
     */
    @Override
    public ByteString getSingerBytes() {
        // Encoded fresh per call like getNameBytes; a two-character Chinese singer name gives six
        // bytes, since each such character takes three bytes in UTF-8.
        return ByteString.copyFromUtf8(singer_);
    }

    private void setSinger(
            String value) {
        // Rejecting null keeps singer_ a String at all times, which the isEmpty checks in writeTo,
        // getSerializedSize and VISIT depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        singer_ = value;
    }

    /**
     * <pre>
     *歌手
     * </pre>
     *
     * <code>string singer = 3;</code>
     */
    private void setSingerBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes must be valid UTF-8, matching the readStringRequireUtf8 check applied when the
        // same field arrives from a stream.
        checkByteStringIsUtf8(value);
        singer_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *歌手
     * </pre>
     *
     * <code>string singer = 3;</code>
     */
    private void clearSinger() {

        // Resets to the default instance's empty singer, so the field is omitted from the next
        // encoding.
        singer_ = getDefaultInstance().getSinger();
    }

    /**
     * <pre>
     *歌手
     * </pre>
     *
     * <code>string singer = 3;</code>
     */
    private String singer_ = "";

    /**
     * <pre>
     *专辑图片
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    @Override
    public String getPicUrl() {
        // Returns the picture URL text as stored; nothing here checks that it is a well-formed
        // URL, so any UTF-8 string is accepted.
        return picUrl_;
    }

    /**
     * <pre>
     *专辑图片
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    @Override
    public ByteString getPicUrlBytes() {
        return ByteString.copyFromUtf8(picUrl_);
    }

    private void setPicUrl(
            String value) {
        // An empty string is allowed and, once encoded, behaves exactly like clearPicUrl, since
        // writeTo skips empty strings.
        if (value == null) {
            throw new NullPointerException();
        }

        picUrl_ = value;
    }

    /**
     * <pre>
     *专辑图片
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    private void setPicUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        picUrl_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *专辑图片
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    private void clearPicUrl() {

        picUrl_ = getDefaultInstance().getPicUrl();
    }

    /**
     * <pre>
     *专辑图片
     * </pre>
     *
     * <code>string picUrl = 4;</code>
     */
    private String picUrl_ = "";

    /**
     * <pre>
     *音乐url
     * </pre>
     *
     * <code>string musicUrl = 5;</code>
     */
    @Override
    public String getMusicUrl() {
        // Like picUrl_, musicUrl_ is free text; an empty value is never written by writeTo, so a
        // receiver cannot tell an empty URL from an unset one.
        return musicUrl_;
    }

    /**
     * <pre>
     *音乐url
     * </pre>
     *
     * <code>string musicUrl = 5;</code>
     */
    @Override
    public ByteString getMusicUrlBytes() {
        return ByteString.copyFromUtf8(musicUrl_);
    }

    private void setMusicUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        musicUrl_ = value;
    }

    /**
     * <pre>
     *音乐url
     * </pre>
     *
     * <code>string musicUrl = 5;</code>
     */
    private void setMusicUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        musicUrl_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *音乐url
     * </pre>
     *
     * <code>string musicUrl = 5;</code>
     */
    private void clearMusicUrl() {

        musicUrl_ = getDefaultInstance().getMusicUrl();
    }

    /**
     * <pre>
     *音乐url
     * </pre>
     *
     * <code>string musicUrl = 5;</code>
     */
    private String musicUrl_ = "";

    /**
     * <pre>
     *音乐时长
     * </pre>
     *
     * <code>int32 duration = 6;</code>
     */
    @Override
    public int getDuration() {
        // Returns 0 when unset; 0 is also skipped on output, so a real duration of 0 and a missing
        // one look the same after a round trip. The unit is not fixed by this code.
        return duration_;
    }

    /**
     * Any int is accepted, including negatives; writeInt32 sign-extends a negative value to a
     * 10-byte varint, so duration -1 costs 11 bytes on the wire with its one-byte tag.
     */
    private void setDuration(int value) {

        duration_ = value;
    }

    private void clearDuration() {

        // Clearing to 0 drops the field from writeTo output.
        duration_ = 0;
    }

    /**
     * <pre>
     *音乐时长
     * </pre>
     *
     * <code>int32 duration = 6;</code>
     */
    private int duration_;

    /**
     * <pre>
     *文件大小 
     * </pre>
     *
     * <code>int32 size = 7;</code>
     */
    @Override
    public int getSize() {
        // File size is an int32, so values above 2147483647 cannot be stored; a caller converting
        // from a long must check the range itself.
        return size_;
    }

    /**
     * A negative size is accepted as is and, like a negative duration, takes ten bytes plus the
     * tag when encoded.
     */
    private void setSize(int value) {

        size_ = value;
    }

    private void clearSize() {

        size_ = 0;
    }

    /**
     * <pre>
     *文件大小 
     * </pre>
     *
     * <code>int32 size = 7;</code>
     */
    private int size_;

    /**
     * <pre>
     *md5
     * </pre>
     *
     * <code>string md5 = 8;</code>
     */
    @Override
    public String getMd5() {
        // The checksum is kept as text exactly as given; no length or hex format is checked here.
        return md5_;
    }

    /**
     * <pre>
     *md5
     * </pre>
     *
     * <code>string md5 = 8;</code>
     */
    @Override
    public ByteString getMd5Bytes() {
        return ByteString.copyFromUtf8(md5_);
    }

    private void setMd5(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        md5_ = value;
    }

    /**
     * <pre>
     *md5
     * </pre>
     *
     * <code>string md5 = 8;</code>
     */
    private void setMd5Bytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        md5_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *md5
     * </pre>
     *
     * <code>string md5 = 8;</code>
     */
    private void clearMd5() {

        md5_ = getDefaultInstance().getMd5();
    }

    /**
     * <pre>
     *md5
     * </pre>
     *
     * <code>string md5 = 8;</code>
     */
    private String md5_ = "";

    /**
     * <pre>
     *频谱数据 Base64 编码
     * </pre>
     *
     * <code>string spectrum = 9;</code>
     */
    @Override
    public String getSpectrum() {
        // The spectrum is held as text, so callers decode it themselves; a long spectrum string is
        // re-encoded to UTF-8 by getSpectrumBytes on every call.
        return spectrum_;
    }

    /**
     * <pre>
     *频谱数据 Base64 编码
     * </pre>
     *
     * <code>string spectrum = 9;</code>
     */
    @Override
    public ByteString getSpectrumBytes() {
        return ByteString.copyFromUtf8(spectrum_);
    }

    private void setSpectrum(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        spectrum_ = value;
    }

    /**
     * <pre>
     *频谱数据 Base64 编码
     * </pre>
     *
     * <code>string spectrum = 9;</code>
     */
    private void setSpectrumBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Base64 text is plain ASCII and so always passes this UTF-8 check; any other valid UTF-8
        // passes too, since the Base64 form itself is not checked.
        checkByteStringIsUtf8(value);
        spectrum_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *频谱数据 Base64 编码
     * </pre>
     *
     * <code>string spectrum = 9;</code>
     */
    private void clearSpectrum() {

        spectrum_ = getDefaultInstance().getSpectrum();
    }

    /**
     * <pre>
     *频谱数据 Base64 编码
     * </pre>
     *
     * <code>string spectrum = 9;</code>
     */
    private String spectrum_ = "";

    /**
     * <pre>
     *频谱 md5
     * </pre>
     *
     * <code>string spectrumMD5 = 10;</code>
     */
    @Override
    public String getSpectrumMD5() {
        // Stored independently of spectrum_; nothing here computes it or compares it with
        // spectrum_, so callers keep the two in step.
        return spectrumMD5_;
    }

    /**
     * <pre>
     *频谱 md5
     * </pre>
     *
     * <code>string spectrumMD5 = 10;</code>
     */
    @Override
    public ByteString getSpectrumMD5Bytes() {
        return ByteString.copyFromUtf8(spectrumMD5_);
    }

    private void setSpectrumMD5(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        spectrumMD5_ = value;
    }

    /**
     * <pre>
     *频谱 md5
     * </pre>
     *
     * <code>string spectrumMD5 = 10;</code>
     */
    private void setSpectrumMD5Bytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        spectrumMD5_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *频谱 md5
     * </pre>
     *
     * <code>string spectrumMD5 = 10;</code>
     */
    private void clearSpectrumMD5() {

        spectrumMD5_ = getDefaultInstance().getSpectrumMD5();
    }

    /**
     * <pre>
     *频谱 md5
     * </pre>
     *
     * <code>string spectrumMD5 = 10;</code>
     */
    private String spectrumMD5_ = "";

    /**
     * <pre>
     *歌词url
     * </pre>
     *
     * <code>string lyricUrl = 11;</code>
     */
    @Override
    public String getLyricUrl() {
        // Field 11 is the last one, so writeTo writes it after every other field, and its tag is
        // 11 << 3 | 2 = 90.
        return lyricUrl_;
    }

    /**
     * <pre>
     *歌词url
     * </pre>
     *
     * <code>string lyricUrl = 11;</code>
     */
    @Override
    public ByteString getLyricUrlBytes() {
        return ByteString.copyFromUtf8(lyricUrl_);
    }

    private void setLyricUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        lyricUrl_ = value;
    }

    /**
     * <pre>
     *歌词url
     * </pre>
     *
     * <code>string lyricUrl = 11;</code>
     */
    private void setLyricUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        lyricUrl_ = value.toStringUtf8();
    }

    /**
     * <pre>
     *歌词url
     * </pre>
     *
     * <code>string lyricUrl = 11;</code>
     */
    private void clearLyricUrl() {

        lyricUrl_ = getDefaultInstance().getLyricUrl();
    }

    /**
     * <pre>
     *歌词url
     * </pre>
     *
     * <code>string lyricUrl = 11;</code>
     */
    private String lyricUrl_ = "";

    /**
     * Writes fields in ascending field number, each guarded by the same default test that
     * getSerializedSize uses; the two methods must stay in step, because a caller that writes a
     * length prefix from getSerializedSize and then calls writeTo would otherwise emit a prefix
     * that does not match the bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Example: id 5 writes tag byte 8 and then varint 5, two bytes in total.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        // The test reads name_ while the value comes from getName; both see the same String.
        // Example: name "abc" writes tag 18, length 3, then the three bytes, five in total.
        if (!name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!singer_.isEmpty()) {
            output.writeString(3, getSinger());
        }
        if (!picUrl_.isEmpty()) {
            output.writeString(4, getPicUrl());
        }
        if (!musicUrl_.isEmpty()) {
            output.writeString(5, getMusicUrl());
        }
        // int32 fields use the same zero test as id; duration 180 writes tag 48 and a two-byte
        // varint, since 180 is above 127.
        if (duration_ != 0) {
            output.writeInt32(6, duration_);
        }
        if (size_ != 0) {
            output.writeInt32(7, size_);
        }
        if (!md5_.isEmpty()) {
            output.writeString(8, getMd5());
        }
        if (!spectrum_.isEmpty()) {
            output.writeString(9, getSpectrum());
        }
        if (!spectrumMD5_.isEmpty()) {
            output.writeString(10, getSpectrumMD5());
        }
        if (!lyricUrl_.isEmpty()) {
            output.writeString(11, getLyricUrl());
        }
    }

    /**
     * memoizedSerializedSize comes from the base class; -1 means no size has been computed yet,
     * and any other value is returned without recounting.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Worked example: id 5 (2 bytes), name "abc" (5 bytes) and duration 180 (3 bytes) with all
        // else default add up to 10, the exact count writeTo emits for that message.
        size = 0;
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!singer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSinger());
        }
        if (!picUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getPicUrl());
        }
        if (!musicUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getMusicUrl());
        }
        if (duration_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, duration_);
        }
        if (size_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, size_);
        }
        if (!md5_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getMd5());
        }
        if (!spectrum_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getSpectrum());
        }
        if (!spectrumMD5_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getSpectrumMD5());
        }
        if (!lyricUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getLyricUrl());
        }
        // The cached size is reused on later calls, so it stays correct only while the fields keep
        // the values they had when it was computed.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each static parse overload passes DEFAULT_INSTANCE as the type prototype; the base class
     * creates a new mutable Music through dynamicMethod, fills it via MERGE_FROM_STREAM and throws
     * InvalidProtocolBufferException when the bytes are malformed.
     */
    public static Music parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Music parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Reads the stream until its end, so all remaining input is taken as one message;
     * parseDelimitedFrom is the choice when several messages share a stream.
     */
    public static Music parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Music parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Expects a varint length before the message and reads exactly that many bytes, leaving the
     * stream at the next message; it returns null when the stream is already at its end.
     */
    public static Music parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Music parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Overloads that take an ExtensionRegistryLite follow the same path, with the registry handed
     * to MERGE_FROM_STREAM as arg1.
     */
    public static Music parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music parseFrom(byte[] data,
                                  ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Music parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Music parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default instance; its first setter copies it, so
     * DEFAULT_INSTANCE is not modified.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Music prototype) {
        // mergeFrom copies every field of prototype that is non-zero or non-empty through the
        // VISIT merge; since the builder starts from defaults, the result carries the same values
        // as prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder owns one Music in the base-class field instance; getters read it directly, and each
     * mutator calls copyOnWrite before changing it so a message already returned from build keeps
     * its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Music, Builder> implements
            MusicOrBuilder {
        // Construct using com.ai.marki.protobuf.Music.newBuilder()
        private Builder() {
            // Starting from DEFAULT_INSTANCE is why copyOnWrite must run before every mutation:
            // without it the first setter would change the default seen by every caller.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *音乐ID
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            // Reads go straight to the current instance and never copy.
            return instance.getId();
        }

        /**
         * <pre>
         *音乐ID
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite must come before the write; it swaps the shared instance for a private
            // mutable copy when needed, and setId then changes that copy.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         *音乐ID
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            // Returns the field to 0, removing it from the encoded form of the built message.
            copyOnWrite();
            instance.clearId();
            return this;
        }


        /**
         * <pre>
         *音乐名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         *音乐名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         *音乐名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setName(
                String value) {
            // copyOnWrite runs before the null check in setName, so passing null still leaves the
            // builder with a fresh copy whose values are unchanged, and the NullPointerException
            // reaches the caller.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         *音乐名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            // Invalid UTF-8 is rejected inside setNameBytes after the copy, leaving the name as it
            // was.
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *音乐名
         * </pre>
         *
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }


        /**
         * <pre>
         *歌手
         * </pre>
         *
         * <code>string singer = 3;</code>
         */
        @Override
        public String getSinger() {
            return instance.getSinger();
        }

        /**
         * <pre>
         *歌手
         * </pre>
         *
         * <code>string singer = 3;</code>
         */
        @Override
        public ByteString getSingerBytes() {
            return instance.getSingerBytes();
        }

        /**
         * <pre>
         *歌手
         * </pre>
         *
         * <code>string singer = 3;</code>
         */
        public Builder setSinger(
                String value) {
            // Each mutator returns this, which allows chains such as
            // newBuilder().setName(a).setSinger(b).
            copyOnWrite();
            instance.setSinger(value);
            return this;
        }

        /**
         * <pre>
         *歌手
         * </pre>
         *
         * <code>string singer = 3;</code>
         */
        public Builder setSingerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSingerBytes(value);
            return this;
        }

        /**
         * <pre>
         *歌手
         * </pre>
         *
         * <code>string singer = 3;</code>
         */
        public Builder clearSinger() {
            copyOnWrite();
            instance.clearSinger();
            return this;
        }

        /**
         * Returns the builder's current picture URL, the empty string until setPicUrl runs.
         */
        @Override
        public String getPicUrl() {
            return instance.getPicUrl();
        }

        /**
         * <pre>
         *专辑图片
         * </pre>
         *
         * <code>string picUrl = 4;</code>
         */
        @Override
        public ByteString getPicUrlBytes() {
            return instance.getPicUrlBytes();
        }

        /**
         * <pre>
         *专辑图片
         * </pre>
         *
         * <code>string picUrl = 4;</code>
         */
        public Builder setPicUrl(
                String value) {
            copyOnWrite();
            instance.setPicUrl(value);
            return this;
        }

        /**
         * <pre>
         *专辑图片
         * </pre>
         *
         * <code>string picUrl = 4;</code>
         */
        public Builder setPicUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPicUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *专辑图片
         * </pre>
         *
         * <code>string picUrl = 4;</code>
         */
        public Builder clearPicUrl() {
            copyOnWrite();
            instance.clearPicUrl();
            return this;
        }


        /**
         * <pre>
         *音乐url
         * </pre>
         *
         * <code>string musicUrl = 5;</code>
         */
        @Override
        public String getMusicUrl() {
            return instance.getMusicUrl();
        }

        /**
         * <pre>
         *音乐url
         * </pre>
         *
         * <code>string musicUrl = 5;</code>
         */
        @Override
        public ByteString getMusicUrlBytes() {
            return instance.getMusicUrlBytes();
        }

        /**
         * <pre>
         *音乐url
         * </pre>
         *
         * <code>string musicUrl = 5;</code>
         */
        public Builder setMusicUrl(
                String value) {
            // Same copy-then-set order as the other setters; an empty string here is equivalent to
            // clearMusicUrl once encoded.
            copyOnWrite();
            instance.setMusicUrl(value);
            return this;
        }

        /**
         * <pre>
         *音乐url
         * </pre>
         *
         * <code>string musicUrl = 5;</code>
         */
        public Builder setMusicUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMusicUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *音乐url
         * </pre>
         *
         * <code>string musicUrl = 5;</code>
         */
        public Builder clearMusicUrl() {
            copyOnWrite();
            instance.clearMusicUrl();
            return this;
        }


        /**
         * <pre>
         *音乐时长
         * </pre>
         *
         * <code>int32 duration = 6;</code>
         */
        @Override
        public int getDuration() {
            return instance.getDuration();
        }

        /**
         * <pre>
         *音乐时长
         * </pre>
         *
         * <code>int32 duration = 6;</code>
         */
        public Builder setDuration(int value) {
            // Accepts any int without range checks; negative values encode to ten-byte varints
            // like in the instance setter.
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }

        /**
         * <pre>
         *音乐时长
         * </pre>
         *
         * <code>int32 duration = 6;</code>
         */
        public Builder clearDuration() {
            copyOnWrite();
            instance.clearDuration();
            return this;
        }


        /**
         * <pre>
         *文件大小 
         * </pre>
         *
         * <code>int32 size = 7;</code>
         */
        @Override
        public int getSize() {
            return instance.getSize();
        }

        /**
         * <pre>
         *文件大小 
         * </pre>
         *
         * <code>int32 size = 7;</code>
         */
        public Builder setSize(int value) {
            copyOnWrite();
            instance.setSize(value);
            return this;
        }

        /**
         * <pre>
         *文件大小 
         * </pre>
         *
         * <code>int32 size = 7;</code>
         */
        public Builder clearSize() {
            copyOnWrite();
            instance.clearSize();
            return this;
        }


        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 8;</code>
         */
        @Override
        public String getMd5() {
            return instance.getMd5();
        }

        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 8;</code>
         */
        @Override
        public ByteString getMd5Bytes() {
            return instance.getMd5Bytes();
        }

        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 8;</code>
         */
        public Builder setMd5(
                String value) {
            copyOnWrite();
            instance.setMd5(value);
            return this;
        }

        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 8;</code>
         */
        public Builder setMd5Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setMd5Bytes(value);
            return this;
        }

        /**
         * <pre>
         *md5
         * </pre>
         *
         * <code>string md5 = 8;</code>
         */
        public Builder clearMd5() {
            copyOnWrite();
            instance.clearMd5();
            return this;
        }


        /**
         * <pre>
         *频谱数据 Base64 编码
         * </pre>
         *
         * <code>string spectrum = 9;</code>
         */
        @Override
        public String getSpectrum() {
            return instance.getSpectrum();
        }

        /**
         * <pre>
         *频谱数据 Base64 编码
         * </pre>
         *
         * <code>string spectrum = 9;</code>
         */
        @Override
        public ByteString getSpectrumBytes() {
            return instance.getSpectrumBytes();
        }

        /**
         * <pre>
         *频谱数据 Base64 编码
         * </pre>
         *
         * <code>string spectrum = 9;</code>
         */
        public Builder setSpectrum(
                String value) {
            // The string is stored unchanged; no Base64 validation happens here or in the instance
            // setter.
            copyOnWrite();
            instance.setSpectrum(value);
            return this;
        }

        /**
         * <pre>
         *频谱数据 Base64 编码
         * </pre>
         *
         * <code>string spectrum = 9;</code>
         */
        public Builder setSpectrumBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSpectrumBytes(value);
            return this;
        }

        /**
         * <pre>
         *频谱数据 Base64 编码
         * </pre>
         *
         * <code>string spectrum = 9;</code>
         */
        public Builder clearSpectrum() {
            copyOnWrite();
            instance.clearSpectrum();
            return this;
        }


        /**
         * <pre>
         *频谱 md5
         * </pre>
         *
         * <code>string spectrumMD5 = 10;</code>
         */
        @Override
        public String getSpectrumMD5() {
            return instance.getSpectrumMD5();
        }

        /**
         * <pre>
         *频谱 md5
         * </pre>
         *
         * <code>string spectrumMD5 = 10;</code>
         */
        @Override
        public ByteString getSpectrumMD5Bytes() {
            return instance.getSpectrumMD5Bytes();
        }

        /**
         * <pre>
         *频谱 md5
         * </pre>
         *
         * <code>string spectrumMD5 = 10;</code>
         */
        public Builder setSpectrumMD5(
                String value) {
            copyOnWrite();
            instance.setSpectrumMD5(value);
            return this;
        }

        /**
         * <pre>
         *频谱 md5
         * </pre>
         *
         * <code>string spectrumMD5 = 10;</code>
         */
        public Builder setSpectrumMD5Bytes(
                ByteString value) {
            copyOnWrite();
            instance.setSpectrumMD5Bytes(value);
            return this;
        }

        /**
         * <pre>
         *频谱 md5
         * </pre>
         *
         * <code>string spectrumMD5 = 10;</code>
         */
        public Builder clearSpectrumMD5() {
            copyOnWrite();
            instance.clearSpectrumMD5();
            return this;
        }


        /**
         * <pre>
         *歌词url
         * </pre>
         *
         * <code>string lyricUrl = 11;</code>
         */
        @Override
        public String getLyricUrl() {
            return instance.getLyricUrl();
        }

        /**
         * <pre>
         *歌词url
         * </pre>
         *
         * <code>string lyricUrl = 11;</code>
         */
        @Override
        public ByteString getLyricUrlBytes() {
            return instance.getLyricUrlBytes();
        }

        /**
         * <pre>
         *歌词url
         * </pre>
         *
         * <code>string lyricUrl = 11;</code>
         */
        public Builder setLyricUrl(
                String value) {
            copyOnWrite();
            instance.setLyricUrl(value);
            return this;
        }

        /**
         * <pre>
         *歌词url
         * </pre>
         *
         * <code>string lyricUrl = 11;</code>
         */
        public Builder setLyricUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLyricUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *歌词url
         * </pre>
         *
         * <code>string lyricUrl = 11;</code>
         */
        public Builder clearLyricUrl() {
            // After the first copy the builder holds its own instance, so later mutators in the
            // same chain do not copy again.
            copyOnWrite();
            instance.clearLyricUrl();
            return this;
        }
    }

    /**
     * The base class calls this single dispatcher for type-specific work, chosen by the
     * MethodToInvoke constant; arg0 and arg1 mean different things per case, and each case returns
     * a result except MERGE_FROM_STREAM.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh all-default instance, used as the target of parsing and as the private
                // copy made by copyOnWrite.
                return new Music();
            }
            case IS_INITIALIZED: {
                // A non-null answer reports the message as initialized; Music has no required
                // fields, so any instance is initialized regardless of content.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing: every field is a primitive or a String, and no list or
                // map field exists to be made read-only.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // VISIT pairs each field of this message with the same field of other, passing
                // whether each side holds a non-default value; with the merge visitor, other's
                // value replaces this one only when other's flag is true. Example: this name "a"
                // with other name "" keeps "a"; other name "b" gives "b".
                Visitor visitor = (Visitor) arg0;
                Music other = (Music) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                singer_ = visitor.visitString(!singer_.isEmpty(), singer_,
                        !other.singer_.isEmpty(), other.singer_);
                picUrl_ = visitor.visitString(!picUrl_.isEmpty(), picUrl_,
                        !other.picUrl_.isEmpty(), other.picUrl_);
                musicUrl_ = visitor.visitString(!musicUrl_.isEmpty(), musicUrl_,
                        !other.musicUrl_.isEmpty(), other.musicUrl_);
                duration_ = visitor.visitInt(duration_ != 0, duration_,
                        other.duration_ != 0, other.duration_);
                size_ = visitor.visitInt(size_ != 0, size_,
                        other.size_ != 0, other.size_);
                md5_ = visitor.visitString(!md5_.isEmpty(), md5_,
                        !other.md5_.isEmpty(), other.md5_);
                spectrum_ = visitor.visitString(!spectrum_.isEmpty(), spectrum_,
                        !other.spectrum_.isEmpty(), other.spectrum_);
                spectrumMD5_ = visitor.visitString(!spectrumMD5_.isEmpty(), spectrumMD5_,
                        !other.spectrumMD5_.isEmpty(), other.spectrumMD5_);
                lyricUrl_ = visitor.visitString(!lyricUrl_.isEmpty(), lyricUrl_,
                        !other.lyricUrl_.isEmpty(), other.lyricUrl_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this so the caller gets the visited message.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads until readTag returns 0 at end of input; fields are overwritten as they
                // arrive, so if a field number appears twice the later value wins.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped and not kept, so re-encoding a
                                // parsed message drops them; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (varint); string fields use type
                            // 2, so field 2 is 18, field 3 is 26 and so on in steps of 8.
                            case 8: {

                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 fails with InvalidProtocolBufferException
                                // on bad UTF-8, the stream-side counterpart of
                                // checkByteStringIsUtf8 in the setters.
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                singer_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                picUrl_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                musicUrl_ = s;
                                break;
                            }
                            // Tag 48 is field 6 with varint type, 6 << 3 = 48; an int32 sent as a
                            // ten-byte negative varint is read back to the same negative int.
                            case 48: {

                                duration_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                size_ = input.readInt32();
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                md5_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                spectrum_ = s;
                                break;
                            }
                            case 82: {
                                String s = input.readStringRequireUtf8();

                                spectrumMD5_ = s;
                                break;
                            }
                            case 90: {
                                String s = input.readStringRequireUtf8();

                                lyricUrl_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse failures leave as
                    // RuntimeException; setUnfinishedMessage attaches the partly filled instance
                    // to the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException with the
                    // same message, so the wrapped cause has one exception type either way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {

                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after the loop ends normally control
            // falls into this case and returns DEFAULT_INSTANCE; the fallthrough warning is
            // suppressed for that reason.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: PARSER is volatile so a thread that sees it non-null
                // also sees the built parser, and the lock on Music.class keeps two threads from
                // each making one.
                if (PARSER == null) {
                    synchronized (Music.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke constant not handled above ends here.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared instance with every field at its default; the clear methods, newBuilder and the parse
     * overloads all start from it.
     */
    private static final Music DEFAULT_INSTANCE;

    static {
        // makeImmutable runs once at class load, before any builder or parser can use the
        // instance, which is why builders must copy before writing.
        DEFAULT_INSTANCE = new Music();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Music getDefaultInstance() {
        // Returns the same object on every call, so it is never a fresh copy to change.
        return DEFAULT_INSTANCE;
    }

    /**
     * Left null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<Music> PARSER;

    public static Parser<Music> parser() {
        // getParserForType dispatches to dynamicMethod with GET_PARSER, so the first call here
        // builds the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
