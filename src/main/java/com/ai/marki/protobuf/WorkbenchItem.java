/*
 * Holds one protobuf-lite record made of an int64 id and four UTF-8 strings (title, subTitle,
 * image, jumpLink) under field numbers 1 to 5. The message's own setters are private, so callers
 * change values only through the nested Builder, which calls copyOnWrite and then forwards to the
 * private setter on its instance. writeTo and getSerializedSize both leave out any field that
 * holds its default (0 or the empty string), and the computed size is cached. The static parseFrom
 * overloads hand off to GeneratedMessageLite, which calls back into dynamicMethod to decode tags.
 * One frozen DEFAULT_INSTANCE serves as the empty value, as the starting point of every Builder
 * and as the prototype for the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public  final class WorkbenchItem extends
        GeneratedMessageLite<WorkbenchItem, WorkbenchItem.Builder> implements
        WorkbenchItemOrBuilder {
    /**
     * Every string starts as "" rather than null, because writeTo, getSerializedSize and the VISIT
     * merge call isEmpty on these fields without a null check; id_ keeps Java's default of 0L.
     */
    private WorkbenchItem() {
        title_ = "";
        subTitle_ = "";
        image_ = "";
        jumpLink_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset: writeTo skips field 1 and a merge does not copy it over a
     * nonzero value.
     */
    private long id_;
    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public long getId() {
        return id_;
    }
    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        // Any long is accepted, negatives included; a negative int64 is written as a 10-byte
        // varint.
        id_ = value;
    }
    /**
     * <pre>
     * 标识
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        // Resetting to 0L makes writeTo and getSerializedSize drop field 1 altogether.
        id_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public String getTitle() {
        return title_;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        // The string is encoded to UTF-8 again on each call; nothing is cached between calls.
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitle(
            String value) {
        // Null is refused here so that title_ never becomes null and the isEmpty checks in writeTo
        // and getSerializedSize stay valid.
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

        // The default instance's title is the "" set by the constructor, so this clears the field
        // to empty.
        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 cause an IllegalArgumentException before any decoding, so
        // title_ only ever takes text that round-trips through UTF-8.
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private String subTitle_;
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     */
    public String getSubTitle() {
        return subTitle_;
    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     */
    public com.google.protobuf.ByteString
    getSubTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     */
    private void setSubTitle(
            String value) {
        // The same null rule as title applies: subTitle_ must stay non-null for the isEmpty checks
        // on write.
        if (value == null) {
            throw new NullPointerException();
        }

        subTitle_ = value;
    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     */
    private void clearSubTitle() {

        subTitle_ = getDefaultInstance().getSubTitle();
    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 3;</code>
     */
    private void setSubTitleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The UTF-8 check comes before decoding, as it does for title, so invalid input leaves
        // subTitle_ unchanged.
        checkByteStringIsUtf8(value);
        subTitle_ = value.toStringUtf8();

    }

    public static final int IMAGE_FIELD_NUMBER = 4;
    private String image_;
    /**
     * <pre>
     * 图片url
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    public String getImage() {
        return image_;
    }
    /**
     * <pre>
     * 图片url
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    public com.google.protobuf.ByteString
    getImageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(image_);
    }
    /**
     * <pre>
     * 图片url
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    private void setImage(
            String value) {
        // The same null rule applies: image_ must stay non-null for the serializer's isEmpty
        // checks.
        if (value == null) {
            throw new NullPointerException();
        }

        image_ = value;
    }
    /**
     * <pre>
     * 图片url
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    private void clearImage() {

        image_ = getDefaultInstance().getImage();
    }
    /**
     * <pre>
     * 图片url
     * </pre>
     *
     * <code>string image = 4;</code>
     */
    private void setImageBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before decoding, and image_ keeps its previous value.
        checkByteStringIsUtf8(value);
        image_ = value.toStringUtf8();

    }

    public static final int JUMPLINK_FIELD_NUMBER = 5;
    private String jumpLink_;
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     */
    public String getJumpLink() {
        return jumpLink_;
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     */
    public com.google.protobuf.ByteString
    getJumpLinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(jumpLink_);
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     */
    private void setJumpLink(
            String value) {
        // The same null rule applies: jumpLink_ must stay non-null for the serializer's isEmpty
        // checks.
        if (value == null) {
            throw new NullPointerException();
        }

        jumpLink_ = value;
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     */
    private void clearJumpLink() {

        jumpLink_ = getDefaultInstance().getJumpLink();
    }
    /**
     * <pre>
     * 跳转链接
     * </pre>
     *
     * <code>string jumpLink = 5;</code>
     */
    private void setJumpLinkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before decoding, and jumpLink_ keeps its previous value.
        checkByteStringIsUtf8(value);
        jumpLink_ = value.toStringUtf8();

    }

    /**
     * Fields go out in ascending field-number order, and default values are left out. For example,
     * with id 5, title "ab" and the other strings empty, the output is 0x08 0x05 0x12 0x02 'a'
     * 'b', six bytes in all. The skip conditions here must match those in getSerializedSize, or
     * the cached size will disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!title_.isEmpty()) {
            output.writeString(2, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            output.writeString(3, getSubTitle());
        }
        if (!image_.isEmpty()) {
            output.writeString(4, getImage());
        }
        if (!jumpLink_.isEmpty()) {
            output.writeString(5, getJumpLink());
        }
    }

    /**
     * memoizedSerializedSize is -1 until the first call. After that, the stored total is returned
     * without recomputing. For the six-byte example in writeTo, id adds 2 and title adds 1 for the
     * tag, 1 for the length and 2 for the text, giving 6.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (id_ != 0L) {
            // The result is the tag size plus the varint size of id_. An id of 5 adds 2 bytes, and
            // a negative id adds 11.
            size += CodedOutputStream.computeInt64Size(1, id_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSubTitle());
        }
        if (!image_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getImage());
        }
        if (!jumpLink_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getJumpLink());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WorkbenchItem parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype, so the library builds
        // a new mutable copy and fills it through dynamicMethod's MERGE_FROM_STREAM case.
        // Malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkbenchItem parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkbenchItem parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkbenchItem parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkbenchItem parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkbenchItem parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkbenchItem parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The delimited form first reads a varint length prefix and then parses exactly that many
        // bytes, so several messages can be read one after another from the same stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkbenchItem parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkbenchItem parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkbenchItem parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default, so every field reads 0 or "" until it is set.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WorkbenchItem prototype) {
        // Merge rules apply here: fields of prototype that hold non-default values replace the
        // builder's values, and default-valued fields leave them as they are.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The builder wraps a WorkbenchItem held in the library field instance. Each mutator calls
     * copyOnWrite first, so that a message already returned by build() is not changed by later
     * calls on the builder. Getters read straight from instance without copying.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WorkbenchItem, Builder> implements
            WorkbenchItemOrBuilder {
        // Construct using com.ai.marki.protobuf.WorkbenchItem.newBuilder()
        private Builder() {
            // The builder is seeded with DEFAULT_INSTANCE, which is frozen; the first copyOnWrite
            // swaps in a mutable copy before anything is written.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 标识
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public long getId() {
            return instance.getId();
        }
        /**
         * <pre>
         * 标识
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite must come before the setter. Without it, the write would land on a
            // shared or frozen instance.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         * 标识
         * </pre>
         *
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 3;</code>
         */
        public String getSubTitle() {
            return instance.getSubTitle();
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 3;</code>
         */
        public com.google.protobuf.ByteString
        getSubTitleBytes() {
            return instance.getSubTitleBytes();
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 3;</code>
         */
        public Builder setSubTitle(
                String value) {
            copyOnWrite();
            instance.setSubTitle(value);
            return this;
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 3;</code>
         */
        public Builder clearSubTitle() {
            copyOnWrite();
            instance.clearSubTitle();
            return this;
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 3;</code>
         */
        public Builder setSubTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         * 图片url
         * </pre>
         *
         * <code>string image = 4;</code>
         */
        public String getImage() {
            return instance.getImage();
        }
        /**
         * <pre>
         * 图片url
         * </pre>
         *
         * <code>string image = 4;</code>
         */
        public com.google.protobuf.ByteString
        getImageBytes() {
            return instance.getImageBytes();
        }
        /**
         * <pre>
         * 图片url
         * </pre>
         *
         * <code>string image = 4;</code>
         */
        public Builder setImage(
                String value) {
            copyOnWrite();
            instance.setImage(value);
            return this;
        }
        /**
         * <pre>
         * 图片url
         * </pre>
         *
         * <code>string image = 4;</code>
         */
        public Builder clearImage() {
            copyOnWrite();
            instance.clearImage();
            return this;
        }
        /**
         * <pre>
         * 图片url
         * </pre>
         *
         * <code>string image = 4;</code>
         */
        public Builder setImageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageBytes(value);
            return this;
        }

        /**
         * <pre>
         * 跳转链接
         * </pre>
         *
         * <code>string jumpLink = 5;</code>
         */
        public String getJumpLink() {
            return instance.getJumpLink();
        }
        /**
         * <pre>
         * 跳转链接
         * </pre>
         *
         * <code>string jumpLink = 5;</code>
         */
        public com.google.protobuf.ByteString
        getJumpLinkBytes() {
            return instance.getJumpLinkBytes();
        }
        /**
         * <pre>
         * 跳转链接
         * </pre>
         *
         * <code>string jumpLink = 5;</code>
         */
        public Builder setJumpLink(
                String value) {
            copyOnWrite();
            instance.setJumpLink(value);
            return this;
        }
        /**
         * <pre>
         * 跳转链接
         * </pre>
         *
         * <code>string jumpLink = 5;</code>
         */
        public Builder clearJumpLink() {
            copyOnWrite();
            instance.clearJumpLink();
            return this;
        }
        /**
         * <pre>
         * 跳转链接
         * </pre>
         *
         * <code>string jumpLink = 5;</code>
         */
        public Builder setJumpLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setJumpLinkBytes(value);
            return this;
        }

    }
    /**
     * The library calls this single dispatch point for creation, merging, parsing and parser
     * lookup. Each case handles one MethodToInvoke value, and any value without a case ends in the
     * exception at the end of the method.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Creates a fresh mutable message whose strings are "" and whose id is 0.
                return new WorkbenchItem();
            }
            case IS_INITIALIZED: {
                // Returning a non-null value reports the message as initialized; there are no
                // required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated, map or nested message fields to freeze, so making the
                // message immutable needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each field is passed to the visitor together with a flag that says whether it
                // holds a non-default value on this side and on the other side. Under a merge, a
                // non-default value from the other message wins: with this title "a" and the
                // other's "", the title stays "a"; with the other's "b", it becomes "b". An id of
                // 0 on the other side never overwrites a nonzero id.
                Visitor visitor = (Visitor) arg0;
                WorkbenchItem other = (WorkbenchItem) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_,
                        !other.subTitle_.isEmpty(), other.subTitle_);
                image_ = visitor.visitString(!image_.isEmpty(), image_,
                        !other.image_.isEmpty(), other.image_);
                jumpLink_ = visitor.visitString(!jumpLink_.isEmpty(), jumpLink_,
                        !other.jumpLink_.isEmpty(), other.jumpLink_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by 3, combined with the wire
                        // type. A tag of 0 means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, which lets newer senders add fields.
                                // skipField returns false on an end-group tag, and that also stops
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 with varint wire type (1<<3|0). If field 1 appears more
                            // than once, the last value read wins.
                            case 8: {

                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // 18 is field 2 with length-delimited wire type (2<<3|2). The read
                                // rejects invalid UTF-8, matching the check in the bytes setters;
                                // as with the other fields, a repeated title keeps its last value.
                                String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            }
                            // 26 is field 3 (3<<3|2), handled like the title.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                subTitle_ = s;
                                break;
                            }
                            // 34 is field 4 (4<<3|2), handled like the title.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                image_ = s;
                                break;
                            }
                            // 42 is field 5 (5<<3|2), handled like the title.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                jumpLink_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The parse failure carries the partly filled message, so the fields decoded
                    // before the error can still be reached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are wrapped into an InvalidProtocolBufferException with the
                    // same message, so both failure kinds reach the caller in the same shape.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The MERGE_FROM_STREAM case has no return of its own, so after a successful parse,
            // control falls into this case and the call returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and built lazily with double-checked locking, so concurrent
                // callers end up sharing one parser instance.
                if (PARSER == null) {
                    synchronized (WorkbenchItem.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<WorkbenchItem>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final WorkbenchItem DEFAULT_INSTANCE;
    static {
        // The default instance is created and frozen once, when the class is initialized. The
        // clear methods read their reset values from it, and builders and the parser start from
        // it.
        DEFAULT_INSTANCE = new WorkbenchItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WorkbenchItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WorkbenchItem> PARSER;

    public static com.google.protobuf.Parser<WorkbenchItem> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER case, so this returns the same
        // lazily created PARSER every time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
