/*
 * Holds one record of eight fields, four strings and four numbers, as an immutable protobuf-lite
 * message, with a nested Builder used to assemble values. The Builder keeps a working instance,
 * calls copyOnWrite before every change and reaches the private setters through the static
 * forwarding methods. The parseFrom overloads go through GeneratedMessageLite, which calls back
 * into dynamicMethod to create an empty instance and fill it tag by tag. writeTo skips every field
 * still at its default (empty string or zero), and getSerializedSize applies the same skip rules
 * so its length matches the bytes written.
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

public final class VideoBase extends GeneratedMessageLite<VideoBase, VideoBase.Builder> implements VideoBaseOrBuilder {
    /**
     * Shared empty instance created in the static block; parsing, builders and the clear methods
     * all take their starting or default values from it.
     */
    private static final VideoBase DEFAULT_INSTANCE;
    /**
     * Wire field numbers: strings use 1, 2, 3 and 7, 32-bit integers use 4, 5 and 6, and the
     * 64-bit integer uses 8. They must match the literal numbers in writeTo and getSerializedSize
     * and the tag checks in dynamicMethod.
     */
    public static final int IDURATION_FIELD_NUMBER = 4;
    public static final int IHEIGHT_FIELD_NUMBER = 6;
    public static final int IWIDTH_FIELD_NUMBER = 5;
    public static final int LSIZE_FIELD_NUMBER = 8;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<VideoBase> PARSER = null;
    public static final int SCOVERURL_FIELD_NUMBER = 1;
    public static final int SMD5_FIELD_NUMBER = 7;
    public static final int SORIGPICURL_FIELD_NUMBER = 2;
    public static final int SVIDEOURL_FIELD_NUMBER = 3;
    /**
     * Numeric fields default to zero, which is also treated as absent: zero values are never
     * written.
     */
    private int iDuration_;
    private int iHeight_;
    private int iWidth_;
    private long lSize_;
    /**
     * String fields start as "" and the setters refuse null, so the isEmpty checks in writeTo and
     * getSerializedSize never meet a null.
     */
    private String sCoverUrl_ = "";
    private String sOrigPicUrl_ = "";
    private String sVideoUrl_ = "";
    private String sMD5_ = "";

    /**
     * Private, so instances come only from the static block, dynamicMethod or parsing.
     */
    private VideoBase() {
    }

    public String getSCoverUrl() {
        return this.sCoverUrl_;
    }

    public ByteString getSCoverUrlBytes() {
        // Encodes the current String into a new UTF-8 ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(this.sCoverUrl_);
    }

    private void setSCoverUrl(String value) {
        // value.getClass() throws NullPointerException for null, so a null never replaces the
        // empty default.
        value.getClass();
        this.sCoverUrl_ = value;
    }

    private void setSCoverUrlBytes(ByteString value) {
        value.getClass();
        // Rejects byte sequences that are not valid UTF-8 before they are decoded into the field.
        checkByteStringIsUtf8(value);
        this.sCoverUrl_ = value.toStringUtf8();
    }

    private void clearSCoverUrl() {
        // The default instance is never modified, so this resets the field to "", which writeTo
        // then omits.
        this.sCoverUrl_ = getDefaultInstance().getSCoverUrl();
    }

    public String getSOrigPicUrl() {
        return this.sOrigPicUrl_;
    }

    public ByteString getSOrigPicUrlBytes() {
        return ByteString.copyFromUtf8(this.sOrigPicUrl_);
    }

    private void setSOrigPicUrl(String value) {
        value.getClass();
        this.sOrigPicUrl_ = value;
    }

    private void setSOrigPicUrlBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.sOrigPicUrl_ = value.toStringUtf8();
    }

    private void clearSOrigPicUrl() {
        this.sOrigPicUrl_ = getDefaultInstance().getSOrigPicUrl();
    }

    public String getSVideoUrl() {
        return this.sVideoUrl_;
    }

    public ByteString getSVideoUrlBytes() {
        return ByteString.copyFromUtf8(this.sVideoUrl_);
    }

    private void setSVideoUrl(String value) {
        value.getClass();
        this.sVideoUrl_ = value;
    }

    private void setSVideoUrlBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.sVideoUrl_ = value.toStringUtf8();
    }

    private void clearSVideoUrl() {
        this.sVideoUrl_ = getDefaultInstance().getSVideoUrl();
    }

    public int getIDuration() {
        return this.iDuration_;
    }

    private void setIDuration(int value) {
        this.iDuration_ = value;
    }

    private void clearIDuration() {
        // Zero is the default, so a cleared value drops out of the serialized form.
        this.iDuration_ = 0;
    }

    public int getIWidth() {
        return this.iWidth_;
    }

    private void setIWidth(int value) {
        this.iWidth_ = value;
    }

    private void clearIWidth() {
        this.iWidth_ = 0;
    }

    public int getIHeight() {
        return this.iHeight_;
    }

    private void setIHeight(int value) {
        this.iHeight_ = value;
    }

    private void clearIHeight() {
        this.iHeight_ = 0;
    }

    public String getSMD5() {
        return this.sMD5_;
    }

    public ByteString getSMD5Bytes() {
        return ByteString.copyFromUtf8(this.sMD5_);
    }

    private void setSMD5(String value) {
        value.getClass();
        this.sMD5_ = value;
    }

    private void setSMD5Bytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.sMD5_ = value.toStringUtf8();
    }

    private void clearSMD5() {
        this.sMD5_ = getDefaultInstance().getSMD5();
    }

    public long getLSize() {
        return this.lSize_;
    }

    private void setLSize(long value) {
        this.lSize_ = value;
    }

    private void clearLSize() {
        this.lSize_ = 0;
    }

    // Static accessors through which the Builder mutates the private fields.
    public static void resetIDuration(VideoBase base) {
        base.clearIDuration();
    }

    public static void resetIHeight(VideoBase base) {
        base.clearIHeight();
    }

    public static void resetIWidth(VideoBase base) {
        base.clearIWidth();
    }

    public static void resetLSize(VideoBase base) {
        base.clearLSize();
    }

    public static void resetSCoverUrl(VideoBase base) {
        base.clearSCoverUrl();
    }

    public static void resetSMD5(VideoBase base) {
        base.clearSMD5();
    }

    public static void resetSOrigPicUrl(VideoBase base) {
        base.clearSOrigPicUrl();
    }

    public static void resetSVideoUrl(VideoBase base) {
        base.clearSVideoUrl();
    }

    /**
     * Each of these forwards to the private setter of the same name, so it keeps that setter's
     * null check and, for the ByteString forms, its UTF-8 check.
     */
    public static void setIDuration2(VideoBase base, int value) {
        base.setIDuration(value);
    }

    public static void setIHeight2(VideoBase base, int value) {
        base.setIHeight(value);
    }

    public static void setIWidth2(VideoBase base, int value) {
        base.setIWidth(value);
    }

    public static void setLSize2(VideoBase base, long value) {
        base.setLSize(value);
    }

    public static void setSCoverUrl2(VideoBase base, String value) {
        base.setSCoverUrl(value);
    }

    public static void setSCoverUrlBytes2(VideoBase base, ByteString value) {
        base.setSCoverUrlBytes(value);
    }

    public static void setSMD52(VideoBase base, String value) {
        base.setSMD5(value);
    }

    public static void setSMD5Bytes2(VideoBase base, ByteString value) {
        base.setSMD5Bytes(value);
    }

    public static void setSOrigPicUrl2(VideoBase base, String value) {
        base.setSOrigPicUrl(value);
    }

    public static void setSOrigPicUrlBytes2(VideoBase base, ByteString value) {
        base.setSOrigPicUrlBytes(value);
    }

    public static void setSVideoUrl2(VideoBase base, String value) {
        base.setSVideoUrl(value);
    }

    public static void setSVideoUrlBytes2(VideoBase base, ByteString value) {
        base.setSVideoUrlBytes(value);
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor passes it to the base
     * builder as its starting point.
     */
    public static VideoBase defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
     * which drives MERGE_FROM_STREAM in dynamicMethod; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static VideoBase parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoBase parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoBase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoBase parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoBase parseFrom(InputStream input) throws IOException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoBase parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can follow one another in one stream.
     */
    public static VideoBase parseDelimitedFrom(InputStream input) throws IOException {
        return (VideoBase) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoBase parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VideoBase) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoBase parseFrom(CodedInputStream input) throws IOException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VideoBase parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VideoBase) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from a builder over the default instance, so every field begins at "" or zero.
     */
    public static Builder newBuilder() {
        return (Builder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.toBuilder());
    }

    /**
     * Merges the prototype's non-default fields into a fresh builder; fields left at "" or zero in
     * the prototype stay at their defaults.
     */
    public static Builder newBuilder(VideoBase prototype) {
        return (Builder) ((GeneratedMessageLite.Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype));
    }

    /**
     * Wraps a working VideoBase held in instance. Getters read it directly, while each setter and
     * clear method first calls copyOnWrite, so a message already returned by build() is not
     * changed afterwards, and then returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<VideoBase, Builder> implements VideoBaseOrBuilder {
        private Builder() {
            super(VideoBase.defaultInstance());
        }

        public String getSCoverUrl() {
            return ((VideoBase) this.instance).getSCoverUrl();
        }

        public ByteString getSCoverUrlBytes() {
            return ((VideoBase) this.instance).getSCoverUrlBytes();
        }

        public Builder setSCoverUrl(String value) {
            // Must come before the static setter; without it the write could land in an instance
            // that has already been handed out.
            copyOnWrite();
            VideoBase.setSCoverUrl2(this.instance, value);
            return this;
        }

        public Builder setSCoverUrlBytes(ByteString value) {
            copyOnWrite();
            VideoBase.setSCoverUrlBytes2(this.instance, value);
            return this;
        }

        public Builder clearSCoverUrl() {
            copyOnWrite();
            VideoBase.resetSCoverUrl(this.instance);
            return this;
        }

        public String getSOrigPicUrl() {
            return ((VideoBase) this.instance).getSOrigPicUrl();
        }

        public ByteString getSOrigPicUrlBytes() {
            return ((VideoBase) this.instance).getSOrigPicUrlBytes();
        }

        public Builder setSOrigPicUrl(String value) {
            copyOnWrite();
            VideoBase.setSOrigPicUrl2(this.instance, value);
            return this;
        }

        public Builder setSOrigPicUrlBytes(ByteString value) {
            copyOnWrite();
            VideoBase.setSOrigPicUrlBytes2(this.instance, value);
            return this;
        }

        public Builder clearSOrigPicUrl() {
            copyOnWrite();
            VideoBase.resetSOrigPicUrl(this.instance);
            return this;
        }

        public String getSVideoUrl() {
            return ((VideoBase) this.instance).getSVideoUrl();
        }

        public ByteString getSVideoUrlBytes() {
            return ((VideoBase) this.instance).getSVideoUrlBytes();
        }

        public Builder setSVideoUrl(String value) {
            copyOnWrite();
            VideoBase.setSVideoUrl2(this.instance, value);
            return this;
        }

        public Builder setSVideoUrlBytes(ByteString value) {
            copyOnWrite();
            VideoBase.setSVideoUrlBytes2(this.instance, value);
            return this;
        }

        public Builder clearSVideoUrl() {
            copyOnWrite();
            VideoBase.resetSVideoUrl(this.instance);
            return this;
        }

        public int getIDuration() {
            return ((VideoBase) this.instance).getIDuration();
        }

        public Builder setIDuration(int value) {
            copyOnWrite();
            VideoBase.setIDuration2(this.instance, value);
            return this;
        }

        public Builder clearIDuration() {
            copyOnWrite();
            VideoBase.resetIDuration(this.instance);
            return this;
        }

        public int getIWidth() {
            return ((VideoBase) this.instance).getIWidth();
        }

        public Builder setIWidth(int value) {
            copyOnWrite();
            VideoBase.setIWidth2(this.instance, value);
            return this;
        }

        public Builder clearIWidth() {
            copyOnWrite();
            VideoBase.resetIWidth(this.instance);
            return this;
        }

        public int getIHeight() {
            return ((VideoBase) this.instance).getIHeight();
        }

        public Builder setIHeight(int value) {
            copyOnWrite();
            VideoBase.setIHeight2(this.instance, value);
            return this;
        }

        public Builder clearIHeight() {
            copyOnWrite();
            VideoBase.resetIHeight(this.instance);
            return this;
        }

        public String getSMD5() {
            return ((VideoBase) this.instance).getSMD5();
        }

        public ByteString getSMD5Bytes() {
            return ((VideoBase) this.instance).getSMD5Bytes();
        }

        public Builder setSMD5(String value) {
            copyOnWrite();
            VideoBase.setSMD52(this.instance, value);
            return this;
        }

        public Builder setSMD5Bytes(ByteString value) {
            copyOnWrite();
            VideoBase.setSMD5Bytes2(this.instance, value);
            return this;
        }

        public Builder clearSMD5() {
            copyOnWrite();
            VideoBase.resetSMD5(this.instance);
            return this;
        }

        public long getLSize() {
            return ((VideoBase) this.instance).getLSize();
        }

        public Builder setLSize(long value) {
            copyOnWrite();
            VideoBase.setLSize2(this.instance, value);
            return this;
        }

        public Builder clearLSize() {
            copyOnWrite();
            VideoBase.resetLSize(this.instance);
            return this;
        }
    }

    /**
     * Fields are written in ascending field-number order, and any field still at "" or zero is
     * skipped, so a message with every field at its default serializes to zero bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (!sCoverUrl_.isEmpty()) {
            output.writeString(1, sCoverUrl_);
        }
        if (!sOrigPicUrl_.isEmpty()) {
            output.writeString(2, sOrigPicUrl_);
        }
        if (!sVideoUrl_.isEmpty()) {
            output.writeString(3, sVideoUrl_);
        }
        if (iDuration_ != 0) {
            // int32 is written as a plain varint: 300 takes two bytes after the one-byte tag,
            // while any negative value takes ten.
            output.writeInt32(4, iDuration_);
        }
        if (iWidth_ != 0) {
            output.writeInt32(5, iWidth_);
        }
        if (iHeight_ != 0) {
            output.writeInt32(6, iHeight_);
        }
        if (!sMD5_.isEmpty()) {
            output.writeString(7, sMD5_);
        }
        if (lSize_ != 0L) {
            output.writeInt64(8, lSize_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the size is cached in
        // memoizedSerializedSize and returned directly.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!sCoverUrl_.isEmpty()) {
            // A string costs its tag, a varint length and the UTF-8 bytes: "abc" in field 1 adds 1
            // + 1 + 3 = 5.
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, sCoverUrl_);
        }
        if (!sOrigPicUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, sOrigPicUrl_);
        }
        if (!sVideoUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, sVideoUrl_);
        }
        if (iDuration_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, iDuration_);
        }
        if (iWidth_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, iWidth_);
        }
        if (iHeight_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, iHeight_);
        }
        if (!sMD5_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(7, sMD5_);
        }
        // Must use the same skip conditions as writeTo, or the reported size would not match the
        // bytes written.
        if (lSize_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(8, lSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Fresh instance with every field at its default; parsing and copyOnWrite fill or
                // copy into such an instance.
                return new VideoBase();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                // For each field, the visitor gets a presence flag and a value for this and for
                // other, where presence means non-empty or non-zero. The value it returns is
                // stored back into this.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                VideoBase other = (VideoBase) arg1;
                this.sCoverUrl_ = visitor.visitString(!this.sCoverUrl_.isEmpty(), this.sCoverUrl_, !other.sCoverUrl_.isEmpty(), other.sCoverUrl_);
                this.sOrigPicUrl_ = visitor.visitString(!this.sOrigPicUrl_.isEmpty(), this.sOrigPicUrl_, !other.sOrigPicUrl_.isEmpty(), other.sOrigPicUrl_);
                this.sVideoUrl_ = visitor.visitString(!this.sVideoUrl_.isEmpty(), this.sVideoUrl_, !other.sVideoUrl_.isEmpty(), other.sVideoUrl_);
                this.iDuration_ = visitor.visitInt(this.iDuration_ != 0, this.iDuration_, other.iDuration_ != 0, other.iDuration_);
                this.iWidth_ = visitor.visitInt(this.iWidth_ != 0, this.iWidth_, other.iWidth_ != 0, other.iWidth_);
                this.iHeight_ = visitor.visitInt(this.iHeight_ != 0, this.iHeight_, other.iHeight_ != 0, other.iHeight_);
                this.sMD5_ = visitor.visitString(!this.sMD5_.isEmpty(), this.sMD5_, !other.sMD5_.isEmpty(), other.sMD5_);
                this.lSize_ = visitor.visitLong(this.lSize_ != 0, this.lSize_, other.lSize_ != 0, other.lSize_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the input ends. A tag is the field number shifted left three
                // bits ORed with the wire type, so tag 10 is field 1 with length-delimited type 2
                // and tag 64 is field 8 with varint type 0.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A field that occurs more than once is simply overwritten, so the
                            // last occurrence wins; readStringRequireUtf8 rejects invalid UTF-8.
                            this.sCoverUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.sOrigPicUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.sVideoUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.iDuration_ = input.readInt32();
                        } else if (tag == 40) {
                            this.iWidth_ = input.readInt32();
                        } else if (tag == 48) {
                            this.iHeight_ = input.readInt32();
                        } else if (tag == 58) {
                            this.sMD5_ = input.readStringRequireUtf8();
                        } else if (tag == 64) {
                            this.lSize_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped, and plain I/O errors below are first converted to
                        // InvalidProtocolBufferException in the same way.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids locking after the first
                // call, and the second check inside the lock stops two threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (VideoBase.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                return null;
            default:
                // Any method kind not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once at class load; the instance is made immutable before any parser or builder can
        // use it as a prototype.
        VideoBase defaultInstance = new VideoBase();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static VideoBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VideoBase> parser() {
        // getParserForType goes through GET_PARSER in dynamicMethod, so this returns the same
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
