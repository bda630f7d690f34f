/*
 * Holds one media entry, with a type number, an optional image or video payload, and two 64-bit
 * ids, in the protobuf lite wire format. Callers build it through the nested Builder, whose
 * setters copy the shared instance before delegating to the private mutators here. writeTo and
 * getSerializedSize encode it, skipping fields still at their zero default. Every parseFrom
 * overload starts from DEFAULT_INSTANCE and reaches the MERGE_FROM_STREAM branch of dynamicMethod,
 * which decodes tags field by field. dynamicMethod is the single hook the runtime calls for new
 * instances, builders, merging, parsing and the lazily created parser.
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

public final class MediaItem extends
        GeneratedMessageLite<MediaItem, MediaItem.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.MediaItem)
        MediaItemOrBuilder {
    private MediaItem() {
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the type. It is not checked against MediaType, so it can hold values the
     * enum does not name.
     */
    private int type_;
    /**
     * <pre>
     * 图片为1， 视频为2
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }
    /**
     * <pre>
     * 图片为1， 视频为2
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
     * @return The type.
     */
    @Override
    public com.ai.marki.protobuf.MediaType getType() {
        // forNumber gives null for any number outside 0..2. For example, a type_ of 7 reads here
        // as UNRECOGNIZED, while getTypeValue still returns 7 and writeTo still emits 7.
        com.ai.marki.protobuf.MediaType result = com.ai.marki.protobuf.MediaType.forNumber(type_);
        return result == null ? com.ai.marki.protobuf.MediaType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 图片为1， 视频为2
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        // Accepts any int without validation. This is how unknown enum numbers from newer senders
        // are kept.
        type_ = value;
    }
    /**
     * <pre>
     * 图片为1， 视频为2
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(com.ai.marki.protobuf.MediaType value) {
        // The getClass call makes a null argument throw NullPointerException before type_ is
        // touched.
        value.getClass();
        type_ = value.getNumber();
    }
    /**
     * <pre>
     * 图片为1， 视频为2
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
     */
    private void clearType() {
        // Zero is MediaType.Default, which writeTo treats as unset and leaves out of the output.
        type_ = 0;
    }

    public static final int IMAGEBASE_FIELD_NUMBER = 2;
    /**
     * A null value marks the field as absent. hasImageBase depends on that, while getImageBase
     * hides the null behind the default instance.
     */
    private ImageBase imageBase_;
    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     */
    @Override
    public boolean hasImageBase() {
        return imageBase_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     * @return The imageBase.
     */
    @Override
    public ImageBase getImageBase() {
        // Readers never see null. An absent field reads as the shared empty ImageBase, so use
        // hasImageBase to tell "unset" from "set but empty".
        return imageBase_ == null ? ImageBase.getDefaultInstance() : imageBase_;
    }
    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     */
    private void setImageBase(ImageBase value) {
        value.getClass();
        imageBase_ = value;
    }
    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     */
    @SuppressWarnings("unused")
    private void setImageBase(
            ImageBase.Builder builderForValue) {
        // The builder is built at call time. Later changes made through that builder do not reach
        // this field.
        imageBase_ = builderForValue.build();
    }
    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     */
    private void mergeImageBase(ImageBase value) {
        // Field-by-field merging only happens when a real, non-default value is already present.
        // Otherwise the incoming message simply replaces the field.
        if (imageBase_ != null &&
                imageBase_ != ImageBase.getDefaultInstance()) {
            // The existing value is copied into a builder and the incoming one merged on top. For
            // example, an existing image with some fields set, merged with one setting different
            // fields, keeps both sets, with the incoming values winning where both are set.
            imageBase_ =
                    ImageBase.newBuilder(imageBase_).mergeFrom(value).buildPartial();
        } else {
            imageBase_ = value;
        }
    }
    /**
     * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
     */
    private void clearImageBase() {  imageBase_ = null;
    }

    public static final int VIDEOBASE_FIELD_NUMBER = 3;
    private VideoBase videoBase_;
    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     */
    @Override
    public boolean hasVideoBase() {
        return videoBase_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     * @return The videoBase.
     */
    @Override
    public VideoBase getVideoBase() {
        return videoBase_ == null ? VideoBase.getDefaultInstance() : videoBase_;
    }
    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     */
    private void setVideoBase(VideoBase value) {
        value.getClass();
        videoBase_ = value;
    }
    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     */
    @SuppressWarnings("unused")
    private void setVideoBase(
            VideoBase.Builder builderForValue) {
        videoBase_ = builderForValue.build();
    }
    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     */
    private void mergeVideoBase(VideoBase value) {
        // Same rule as mergeImageBase. A null or default videoBase_ is replaced outright rather
        // than merged.
        if (videoBase_ != null &&
                videoBase_ != VideoBase.getDefaultInstance()) {
            videoBase_ =
                    VideoBase.newBuilder(videoBase_).mergeFrom(value).buildPartial();
        } else {
            videoBase_ = value;
        }
    }
    /**
     * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
     */
    private void clearVideoBase() {  videoBase_ = null;
    }

    public static final int ID_FIELD_NUMBER = 4;
    private long iD_;
    /**
     * <code>int64 ID = 4;</code>
     * @return The iD.
     */
    @Override
    public long getID() {
        return iD_;
    }
    /**
     * <code>int64 ID = 4;</code>
     * @param value The iD to set.
     */
    private void setID(long value) {

        iD_ = value;
    }
    /**
     * <code>int64 ID = 4;</code>
     */
    private void clearID() {

        iD_ = 0L;
    }

    public static final int TEAMANNOUNCEMENTID_FIELD_NUMBER = 5;
    private long teamAnnouncementID_;
    /**
     * <pre>
     * 团队发的公告的id，也就是这条公告的id
     * </pre>
     *
     * <code>int64 teamAnnouncementID = 5;</code>
     * @return The teamAnnouncementID.
     */
    @Override
    public long getTeamAnnouncementID() {
        return teamAnnouncementID_;
    }
    /**
     * <pre>
     * 团队发的公告的id，也就是这条公告的id
     * </pre>
     *
     * <code>int64 teamAnnouncementID = 5;</code>
     * @param value The teamAnnouncementID to set.
     */
    private void setTeamAnnouncementID(long value) {

        teamAnnouncementID_ = value;
    }
    /**
     * <pre>
     * 团队发的公告的id，也就是这条公告的id
     * </pre>
     *
     * <code>int64 teamAnnouncementID = 5;</code>
     */
    private void clearTeamAnnouncementID() {

        teamAnnouncementID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order. Scalars equal to zero are omitted, so a
        // message whose fields are all zero or null encodes to zero bytes.
        if (type_ != MediaType.Default.getNumber()) {
            output.writeEnum(1, type_);
        }
        // Presence for message fields is the null test, not emptiness. A set but empty ImageBase
        // is still written as a tag with a zero length.
        if (imageBase_ != null) {
            output.writeMessage(2, getImageBase());
        }
        if (videoBase_ != null) {
            output.writeMessage(3, getVideoBase());
        }
        if (iD_ != 0L) {
            output.writeInt64(4, iD_);
        }
        if (teamAnnouncementID_ != 0L) {
            output.writeInt64(5, teamAnnouncementID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1 in the lite runtime, so the first call computes the
        // size and later calls return the cached value. This stays valid because builder setters
        // call copyOnWrite before any change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: with type_ = 1 and iD_ = 5, the enum costs 1 tag byte plus 1 value byte, and
        // the int64 costs 1 plus 1, giving 4. A negative iD_ costs 1 plus 10 bytes, because int64
        // varints sign-extend.
        if (type_ != MediaType.Default.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, type_);
        }
        if (imageBase_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getImageBase());
        }
        if (videoBase_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getVideoBase());
        }
        if (iD_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, iD_);
        }
        if (teamAnnouncementID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, teamAnnouncementID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MediaItem parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload hands DEFAULT_INSTANCE to the runtime as a prototype. The decoding
        // itself runs in dynamicMethod's MERGE_FROM_STREAM branch.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MediaItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MediaItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaItem parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes. This lets several
        // messages be read back from one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MediaItem parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MediaItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the immutable default, so a fresh builder holds all-zero fields
        // and no payloads.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MediaItem prototype) {
        // prototype's set fields are merged onto an empty builder, giving an editable copy.
        // prototype itself is left unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    private static final MediaItem DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable runs. The parse and builder paths all
        // share this one frozen object.
        MediaItem defaultInstance = new MediaItem();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static MediaItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MediaItem> parser() {
        // Goes through GET_PARSER in dynamicMethod, so the parser is created lazily on first use.
        return getDefaultInstance().getParserForType();
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.MediaItem}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MediaItem, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.MediaItem)
            MediaItemOrBuilder {
        // Construct using MediaItem.newBuilder()
        private Builder() {
            // The builder's instance begins as the shared default. copyOnWrite in each mutator
            // gives it a private copy before the first write, so the default is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 图片为1， 视频为2
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            // Getters read the current instance directly without copying, because reading does not
            // change state.
            return instance.getTypeValue();
        }
        /**
         * <pre>
         * 图片为1， 视频为2
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            // copyOnWrite must come before the delegate call. Otherwise the change would land on
            // the default instance or on a message already returned by build.
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        /**
         * <pre>
         * 图片为1， 视频为2
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
         * @return The type.
         */
        @Override
        public com.ai.marki.protobuf.MediaType getType() {
            return instance.getType();
        }
        /**
         * <pre>
         * 图片为1， 视频为2
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(com.ai.marki.protobuf.MediaType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <pre>
         * 图片为1， 视频为2
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.MediaType type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
         */
        @Override
        public boolean hasImageBase() {
            return instance.hasImageBase();
        }
        /**
         * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
         * @return The imageBase.
         */
        @Override
        public ImageBase getImageBase() {
            return instance.getImageBase();
        }
        /**
         * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
         */
        public Builder setImageBase(ImageBase value) {
            copyOnWrite();
            instance.setImageBase(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
         */
        public Builder setImageBase(
                ImageBase.Builder builderForValue) {
            copyOnWrite();
            // The passed builder is built right away. Editing builderForValue afterwards does not
            // change this builder.
            instance.setImageBase(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
         */
        public Builder mergeImageBase(ImageBase value) {
            copyOnWrite();
            // Follows the instance rule: merges into a present, non-default image, and otherwise
            // just sets it.
            instance.mergeImageBase(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.ImageBase imageBase = 2;</code>
         */
        public Builder clearImageBase() {  copyOnWrite();
            instance.clearImageBase();
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
         */
        @Override
        public boolean hasVideoBase() {
            return instance.hasVideoBase();
        }
        /**
         * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
         * @return The videoBase.
         */
        @Override
        public VideoBase getVideoBase() {
            return instance.getVideoBase();
        }
        /**
         * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
         */
        public Builder setVideoBase(VideoBase value) {
            copyOnWrite();
            instance.setVideoBase(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
         */
        public Builder setVideoBase(
                VideoBase.Builder builderForValue) {
            copyOnWrite();
            instance.setVideoBase(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
         */
        public Builder mergeVideoBase(VideoBase value) {
            copyOnWrite();
            instance.mergeVideoBase(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.VideoBase videoBase = 3;</code>
         */
        public Builder clearVideoBase() {  copyOnWrite();
            instance.clearVideoBase();
            return this;
        }

        /**
         * <code>int64 ID = 4;</code>
         * @return The iD.
         */
        @Override
        public long getID() {
            return instance.getID();
        }
        /**
         * <code>int64 ID = 4;</code>
         * @param value The iD to set.
         * @return This builder for chaining.
         */
        public Builder setID(long value) {
            copyOnWrite();
            instance.setID(value);
            return this;
        }
        /**
         * <code>int64 ID = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearID() {
            copyOnWrite();
            instance.clearID();
            return this;
        }

        /**
         * <pre>
         * 团队发的公告的id，也就是这条公告的id
         * </pre>
         *
         * <code>int64 teamAnnouncementID = 5;</code>
         * @return The teamAnnouncementID.
         */
        @Override
        public long getTeamAnnouncementID() {
            return instance.getTeamAnnouncementID();
        }
        /**
         * <pre>
         * 团队发的公告的id，也就是这条公告的id
         * </pre>
         *
         * <code>int64 teamAnnouncementID = 5;</code>
         * @param value The teamAnnouncementID to set.
         * @return This builder for chaining.
         */
        public Builder setTeamAnnouncementID(long value) {
            copyOnWrite();
            instance.setTeamAnnouncementID(value);
            return this;
        }
        /**
         * <pre>
         * 团队发的公告的id，也就是这条公告的id
         * </pre>
         *
         * <code>int64 teamAnnouncementID = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamAnnouncementID() {
            copyOnWrite();
            instance.clearTeamAnnouncementID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.MediaItem)
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime dispatches every generic operation through this switch. Branches that break
        // rather than return fall through to the DEFAULT_INSTANCE return at the bottom.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh, mutable, all-zero instance, used by copyOnWrite and parsing as the
                // target to fill.
                return new MediaItem();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MediaItem other = (MediaItem) arg1;
                // Each scalar's presence flag is a nonzero test, so a zero value counts as unset
                // when combined with other's value. Message fields pass their references and leave
                // null handling to the visitor.
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                imageBase_ = visitor.visitMessage(imageBase_, other.imageBase_);
                videoBase_ = visitor.visitMessage(videoBase_, other.videoBase_);
                iD_ = visitor.visitLong(iD_ != 0L, iD_,
                        other.iD_ != 0L, other.iD_);
                teamAnnouncementID_ = visitor.visitLong(teamAnnouncementID_ != 0L, teamAnnouncementID_,
                        other.teamAnnouncementID_ != 0L, other.teamAnnouncementID_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Only singular fields, so nothing else is merged here.
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the stream ends or a group-end tag is skipped. Known fields
                // overwrite scalars, so a repeated scalar tag keeps its last value.
                while (!done) {
                    try {
                        // A tag is fieldNumber << 3 | wireType. For example, field 1 as a varint
                        // is 8, field 2 length-delimited is 18, and field 4 as a varint is 32. A
                        // tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                type_ = input.readEnum();
                                break;
                            }
                            // A second occurrence of field 2 on the wire is merged into the image
                            // already read rather than replacing it, matching what mergeImageBase
                            // does for builders.
                            case 18: {
                                ImageBase.Builder subBuilder = null;
                                if (imageBase_ != null) {
                                    subBuilder = imageBase_.toBuilder();
                                }
                                // readMessage consumes the length prefix and exactly that many
                                // bytes, parsing them with ImageBase's own parser.
                                imageBase_ = input.readMessage(ImageBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(imageBase_);
                                    imageBase_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 26: {
                                VideoBase.Builder subBuilder = null;
                                if (videoBase_ != null) {
                                    subBuilder = videoBase_.toBuilder();
                                }
                                videoBase_ = input.readMessage(VideoBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(videoBase_);
                                    videoBase_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 32: {
                                iD_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                teamAnnouncementID_ = input.readInt64();
                                break;
                            }
                            // Unknown field numbers are skipped, not stored, so they are lost on
                            // re-serialization. skipField returns false for a group-end tag, which
                            // ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds are wrapped so the partially filled instance travels
                        // with the error through the RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking. The volatile read avoids locking once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                Parser<MediaItem> parser = PARSER;
                if (parser == null) {
                    synchronized (MediaItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<MediaItem>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser published by one thread fully visible to others on their
     * unsynchronized first read.
     */
    private static volatile Parser<MediaItem> PARSER;

}
