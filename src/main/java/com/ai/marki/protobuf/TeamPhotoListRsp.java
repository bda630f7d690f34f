/*
 * Holds a lite protobuf response message for a team album page with five fields: an int32 code, a
 * string msg, an optional Album, an int64 nextID and a repeated list of Media. Its mutators are
 * private, so outside code changes a message only through the nested Builder, which calls
 * copyOnWrite before each change and then forwards to those private setters. writeTo and
 * getSerializedSize emit fields in number order and skip fields that hold their default. The
 * parseFrom overloads hand the shared DEFAULT_INSTANCE to the library, which reaches dynamicMethod
 * to create, fill and freeze new instances.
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
 * <pre>
 ****************** 团队相册 ****************
 * </pre>
 *
 * Protobuf type {@code TeamPhotoListRsp}
 */
public final class TeamPhotoListRsp extends
        GeneratedMessageLite<TeamPhotoListRsp, TeamPhotoListRsp.Builder> implements
        TeamPhotoListRspOrBuilder {
    /**
     * Starts msg_ as an empty string and media_ as the shared empty list, so writeTo,
     * getSerializedSize and VISIT can call msg_.isEmpty() and media_.size() without null checks;
     * album_ stays null, which hasAlbum reads as absent.
     */
    private TeamPhotoListRsp() {
        msg_ = "";
        media_ = emptyProtobufList();
    }

    /**
     * No setter shown here changes these bits; only a VISIT merge ORs in the other message's bits.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default for this field and is never written to the wire.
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

        code_ = value;
    }

    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ again on every call, so each call returns a new ByteString rather than a
        // cached one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is refused because writeTo and VISIT call msg_.isEmpty() with no null guard.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which is the empty string its constructor set, so
        // a cleared msg is skipped on write.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding; stream parsing
        // (readStringRequireUtf8) applies the same rule.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int ALBUM_FIELD_NUMBER = 3;
    private Album album_;

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    @Override
    public boolean hasAlbum() {
        // Unlike the scalar fields, presence is tracked by null, so an Album whose fields all hold
        // defaults still counts as present and is still written.
        return album_ != null;
    }

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    @Override
    public Album getAlbum() {
        // Never returns null; an absent album reads as the shared empty Album.
        return album_ == null ? Album.getDefaultInstance() : album_;
    }

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    private void setAlbum(Album value) {
        if (value == null) {
            throw new NullPointerException();
        }
        album_ = value;

    }

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    private void setAlbum(
            Album.Builder builderForValue) {
        // Takes the builder's state at the moment of the call; later edits to that builder do not
        // reach this field.
        album_ = builderForValue.build();

    }

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    private void mergeAlbum(Album value) {
        // Merges only into an album that is set and is not the shared default; otherwise value
        // simply replaces album_. For example, if the existing album has only its first field set
        // and value has only its second, the result has both, and wherever both set a scalar,
        // value's setting wins.
        if (album_ != null &&
                album_ != Album.getDefaultInstance()) {
            album_ = Album.newBuilder(album_).mergeFrom(value).buildPartial();
        } else {
            album_ = value;
        }

    }

    /**
     * 相册信息
     *
     * <code>Album album = 3;</code>
     */
    private void clearAlbum() {
        // Null makes hasAlbum false and removes field 3 from the output.
        album_ = null;

    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;

    /**
     * <pre>
     **  下一页的id
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    /**
     * <pre>
     **  下一页的id
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        // Stored as given; zero means the field is left out of the output.
        nextID_ = value;
    }

    /**
     * <pre>
     **  下一页的id
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int MEDIA_FIELD_NUMBER = 5;
    /**
     * Can hold an immutable list (the shared empty list, or a list frozen by MAKE_IMMUTABLE), so
     * every writer goes through ensureMediaIsMutable first.
     */
    private Internal.ProtobufList<Media> media_;

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    @Override
    public List<Media> getMediaList() {
        // Returns the backing list itself, not a copy; the Builder wraps it as unmodifiable before
        // handing it out.
        return media_;
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    public List<? extends MediaOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    @Override
    public Media getMedia(int index) {
        return media_.get(index);
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    public MediaOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * Copies the list on the first write when it is frozen, so a frozen list shared with another
     * instance is never changed in place.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    GeneratedMessageLite.mutableCopy(media_);
        }
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void setMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // index must be between 0 and size minus 1, or the list throws.
        media_.set(index, value);
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void setMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        // The builder is built at this point, so later edits to it do not change the stored
        // element.
        media_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void addMedia(Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void addMedia(
            int index, Media value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        // index may be anywhere from 0 to size; later elements shift up by one.
        media_.add(index, value);
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void addMedia(
            Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void addMedia(
            int index, Media.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void addAllMedia(
            Iterable<? extends Media> values) {
        ensureMediaIsMutable();
        // Appends the elements of values to the end, in iteration order.
        AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void clearMedia() {
        // Swaps in the shared empty list rather than clearing in place, so a list obtained earlier
        // from getMediaList keeps its elements.
        media_ = emptyProtobufList();
    }

    /**
     * <pre>
     **  图片信息
     * </pre>
     *
     * <code>repeated Media media = 5;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // Later elements shift down by one; an index outside 0 to size minus 1 makes the list
        // throw.
        media_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number, and a field holding its default (0, empty
        // string, null album, empty list) is skipped, so a message with every field at its default
        // serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (album_ != null) {
            output.writeMessage(3, getAlbum());
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
        // Each element becomes its own length-delimited field 5 entry, so three Media produce
        // three separate entries.
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(5, media_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once stored, the value is returned without
        // recounting, so it is only valid while the message stays unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each branch mirrors a branch of writeTo; if the two disagree, the length prefix written
        // for this message inside an enclosing message would not match the bytes that writeTo
        // emits.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (album_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getAlbum());
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, media_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library, which
     * builds a fresh instance and fills it through dynamicMethod; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static TeamPhotoListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamPhotoListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamPhotoListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamPhotoListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamPhotoListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes as one message.
     */
    public static TeamPhotoListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamPhotoListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance and copies it before its first
        // change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamPhotoListRsp prototype) {
        // Starts from the defaults and then merges prototype in, so all of prototype's non-default
        // fields are carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     ****************** 团队相册 ****************
     * </pre>
     * <p>
     * Protobuf type {@code TeamPhotoListRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamPhotoListRsp, Builder> implements
            TeamPhotoListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamPhotoListRsp.newBuilder()
        private Builder() {
            // The builder's working instance starts as DEFAULT_INSTANCE; copyOnWrite swaps in a
            // private copy before the first mutation, so the shared default is never altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads pass straight through without copying, so calling a getter never triggers a
            // copy.
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the mutation; the other way round would write into an
            // instance that a previously built message may still share.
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
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * 相册信息
         *
         * <code>Album album = 3;</code>
         */
        @Override
        public boolean hasAlbum() {
            return instance.hasAlbum();
        }

        /**
         * 相册信息
         *
         * <code>Album album = 3;</code>
         */
        @Override
        public Album getAlbum() {
            return instance.getAlbum();
        }

        /**
         * 相册信息
         *
         * <code>Album album = 3;</code>
         */
        public Builder setAlbum(Album value) {
            copyOnWrite();
            instance.setAlbum(value);
            return this;
        }

        /**
         * 相册信息
         *
         * <code>Album album = 3;</code>
         */
        public Builder setAlbum(
                Album.Builder builderForValue) {
            copyOnWrite();
            instance.setAlbum(builderForValue);
            return this;
        }

        /**
         * 相册信息
         *
         * <code>Album album = 3;</code>
         */
        public Builder mergeAlbum(Album value) {
            copyOnWrite();
            instance.mergeAlbum(value);
            return this;
        }

        /**
         * 相册信息
         *
         * <code>Album album = 3;</code>
         */
        public Builder clearAlbum() {
            copyOnWrite();
            instance.clearAlbum();
            return this;
        }

        /**
         * <pre>
         **  下一页的id
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <pre>
         **  下一页的id
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <pre>
         **  下一页的id
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        @Override
        public List<Media> getMediaList() {
            // Wrapped as unmodifiable so callers cannot change the list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        @Override
        public Media getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder setMedia(
                int index, Media value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder setMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder addMedia(Media value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder addMedia(
                int index, Media value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder addMedia(
                Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder addMedia(
                int index, Media.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends Media> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        /**
         * <pre>
         **  图片信息
         * </pre>
         *
         * <code>repeated Media media = 5;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }
    }

    /**
     * Single entry point through which the library asks this class for new instances, builders,
     * merges, parsing, the default instance and the parser; the fallthrough warning is suppressed
     * because the stream-merge case runs on into GET_DEFAULT_INSTANCE.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with all defaults, used as the target for parsing and
                // copying.
                return new TeamPhotoListRsp();
            }
            case IS_INITIALIZED: {
                // Returning a non-null value reports the message as initialized; nothing is
                // checked because no field here is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the other fields are replaced rather than changed
                // in place.
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides per field how to combine this message with other; for
                // scalars and strings the boolean arguments tell it whether each side holds a
                // non-default value.
                Visitor visitor = (Visitor) arg0;
                TeamPhotoListRsp other = (TeamPhotoListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                album_ = (Album) visitor.visitMessage(album_, other.album_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                media_ = visitor.visitList(media_, other.media_);
                // Presence bits are combined only when the visitor is merging, not for any other
                // kind of visit.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by 3, ORed with the wire type,
                        // and 0 means end of input. For example, 8 is field 1 as a varint, 18 is
                        // field 2 length-delimited, 26 is field 3, 32 is field 4 as a varint and
                        // 42 is field 5.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; a false result (an
                                // end-group tag) stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A repeated occurrence of a scalar field overwrites the earlier
                                // value, so the last one in the stream wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Throws on invalid UTF-8, which ends parsing through the catch
                                // below.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // When field 3 appears more than once, the new Album is merged into
                            // the one already read instead of replacing it. For example, a first
                            // occurrence that sets one Album field and a second that sets another
                            // leave both set.
                            case 26: {
                                Album.Builder subBuilder = null;
                                if (album_ != null) {
                                    subBuilder = album_.toBuilder();
                                }
                                album_ = input.readMessage(Album.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(album_);
                                    album_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                // A freshly created instance starts with the frozen empty list, so
                                // the first element read forces a mutable copy.
                                if (!media_.isModifiable()) {
                                    media_ =
                                            GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(
                                        input.readMessage(Media.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error travels
                    // inside a RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first turned into an InvalidProtocolBufferException
                    // so callers see a single error type carrying the partial message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by falling through after a successful stream merge, so that case
            // returns DEFAULT_INSTANCE as well.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on a volatile field: the parser is created at most once
                // even if several threads ask at the same time, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (TeamPhotoListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above is refused.
        throw new UnsupportedOperationException();
    }


    private static final TeamPhotoListRsp DEFAULT_INSTANCE;

    static {
        // Built and frozen in the static initializer, before any parse, builder or
        // getDefaultInstance call can use it.
        DEFAULT_INSTANCE = new TeamPhotoListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamPhotoListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TeamPhotoListRsp> PARSER;

    public static Parser<TeamPhotoListRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
