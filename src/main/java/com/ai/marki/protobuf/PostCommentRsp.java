/*
 * Holds a response made of an int code, a string msg and an optional nested CommentBase, stored
 * and read in the protobuf lite wire format. Instances are immutable once built. Builder edits a
 * private copy of the message through copyOnWrite, then calls the private setters below. The
 * protobuf runtime calls dynamicMethod to create instances and builders, merge two messages, parse
 * from a stream and supply the parser. A shared DEFAULT_INSTANCE, frozen in the static block,
 * serves as the parsing prototype and as the empty value that getComment returns.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
 * <pre>
 * 发布评论
 * </pre>
 */
public final class PostCommentRsp extends
        GeneratedMessageLite<PostCommentRsp, PostCommentRsp.Builder> implements
        com.ai.marki.protobuf.PostCommentRspOrBuilder {
    /**
     * Starting msg_ at "" keeps it non-null, which writeTo, getSerializedSize and the VISIT branch
     * rely on when they call msg_.isEmpty() with no null check.
     */
    private PostCommentRsp() {
        msg_ = "";
    }

    /**
     * Field 1 with varint wire type 0 gives the tag 1<<3|0 = 8 that MERGE_FROM_STREAM matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the unset value, so a code_ of 0 is never written to the wire and reads back as 0.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * This and the other private mutators are reached only through Builder after copyOnWrite, so a
     * message handed out by build() is not changed by them.
     */
    private void clearCode() {

        code_ = 0;
    }

    /**
     * <code>int32 code = 1;</code>
     *
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }

    /**
     * Field 2 is length-delimited (wire type 2), so its tag is 2<<3|2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // A new UTF-8 ByteString is encoded on every call, because the bytes are not cached.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // A null msg is rejected. The empty string stands for "unset" and is what clearMsg
        // restores.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    private void clearMsg() {

        // The default instance's msg is "", so after this call writeTo skips field 2.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 throws here before msg_ is touched, so msg_ only ever holds text that
        // encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    /**
     * Field 3 is length-delimited, so its tag is 3<<3|2 = 26.
     */
    public static final int COMMENT_FIELD_NUMBER = 3;
    /**
     * Unlike code_ and msg_, this field tracks presence: null means absent, and a non-null empty
     * CommentBase still counts as set.
     */
    private CommentBase comment_;
    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     *
     * @return Whether the comment field is set.
     */
    @Override
    public boolean hasComment() {
        return comment_ != null;
    }

    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     *
     * @return The comment.
     */
    @Override
    public CommentBase getComment() {
        // Never returns null. Callers that must tell "absent" from "empty" need hasComment.
        return comment_ == null ? CommentBase.getDefaultInstance() : comment_;
    }

    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     */
    private void setComment(CommentBase value) {
        if (value == null) {
            throw new NullPointerException();
        }
        comment_ = value;

    }

    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     */
    private void setComment(
            CommentBase.Builder builderForValue) {
        // No explicit null check: a null builder fails with NullPointerException at the build
        // call.
        comment_ = builderForValue.build();

    }

    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     */
    private void mergeComment(CommentBase value) {
        // When a real comment is already held, the fields of value are merged into a copy of it,
        // and buildPartial skips the initialization check. Otherwise value simply replaces it.
        if (comment_ != null &&
                comment_ != CommentBase.getDefaultInstance()) {
            comment_ =
                    CommentBase.newBuilder(comment_).mergeFrom(value).buildPartial();
        } else {
            comment_ = value;
        }

    }

    /**
     * <pre>
     * 评论
     * </pre>
     *
     * <code>CommentBase comment = 3;</code>
     */
    private void clearComment() {
        // Setting null makes hasComment false and makes writeTo omit field 3.
        comment_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default. A message with code 0, msg
        // "" and no comment therefore serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (comment_ != null) {
            // A comment is written whenever it is non-null, even if it is empty, so presence
            // survives a round trip.
            output.writeMessage(3, getComment());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Example: code 5 costs 1 tag byte plus 1
        // varint byte = 2, and msg "ok" costs 1 tag byte, 1 length byte and 2 data bytes = 4, for
        // a cached total of 6.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (comment_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getComment());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static PostCommentRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The
        // runtime fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod and
        // throws InvalidProtocolBufferException on malformed input.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostCommentRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostCommentRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PostCommentRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostCommentRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostCommentRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream. It returns null if the stream is already at its end.
     */
    public static PostCommentRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostCommentRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostCommentRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PostCommentRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out sharing the frozen default and copies it on the first write.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PostCommentRsp prototype) {
        // Only the fields of prototype that are not at their defaults overwrite the starting
        // defaults, following the same rules as the VISIT merge.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 发布评论
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostCommentRsp, Builder> implements
            com.ai.marki.protobuf.PostCommentRspOrBuilder {
        // Construct using com.ai.marki.protobuf.PostCommentRsp.newBuilder()
        private Builder() {
            // instance points at DEFAULT_INSTANCE until the first setter makes copyOnWrite swap in
            // a mutable copy.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite has to run before the mutation, or a message already returned by build()
            // would change underneath its holder.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            // The null check inside setMsg throws only after the copy is made, so the builder's
            // visible fields stay as they were.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         *
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 throw, and msg keeps its previous value.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>CommentBase comment = 3;</code>
         *
         * @return Whether the comment field is set.
         */
        @Override
        public boolean hasComment() {
            return instance.hasComment();
        }

        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>CommentBase comment = 3;</code>
         *
         * @return The comment.
         */
        @Override
        public CommentBase getComment() {
            return instance.getComment();
        }

        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>CommentBase comment = 3;</code>
         */
        public Builder setComment(CommentBase value) {
            copyOnWrite();
            // A null value throws NullPointerException from the instance setter.
            instance.setComment(value);
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>CommentBase comment = 3;</code>
         */
        public Builder setComment(
                CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.setComment(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>CommentBase comment = 3;</code>
         */
        public Builder mergeComment(CommentBase value) {
            // Merges into the existing comment rather than replacing it, as described on the
            // instance method.
            copyOnWrite();
            instance.mergeComment(value);
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         *
         * <code>CommentBase comment = 3;</code>
         */
        public Builder clearComment() {
            copyOnWrite();
            instance.clearComment();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf lite runtime routes its instance creation, merge, parse and parser lookup
        // through this switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with msg "" is the mutable target that copyOnWrite and parsing
                // write into.
                return new PostCommentRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result signals that the message is initialized. With no required
                // fields, this branch never returns null.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing needs doing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PostCommentRsp other = (PostCommentRsp) arg1;
                // Under the merge visitor, a non-zero other.code_ or a non-empty other.msg_
                // replaces the current value, while a default value leaves it alone. The comment
                // is merged by visitMessage instead of being overwritten.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                comment_ = visitor.visitMessage(comment_, other.comment_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // no repeated or oneof fields to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The loop ends on tag 0, which marks the end of input, or when skipField reports
                // an end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs the field number and wire type as number<<3|type, so 8, 18
                        // and 26 select fields 1, 2 and 3.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so writeTo does not
                                // emit them again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 in field 2 raises InvalidProtocolBufferException,
                                // which the catch below wraps.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // If field 3 occurs more than once, each later occurrence is
                                // merged into the earlier one rather than replacing it, following
                                // the protobuf wire rule for embedded messages.
                                CommentBase.Builder subBuilder = null;
                                if (comment_ != null) {
                                    subBuilder = comment_.toBuilder();
                                }
                                comment_ = input.readMessage(CommentBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(comment_);
                                    comment_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException and carries the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first,
                        // so callers see a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After parsing, the stream branch falls through to here. The parsed fields have
                // already been written into this instance; the returned value is just the default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds exactly one parser even
                // when several threads race on the first call.
                Parser<PostCommentRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (PostCommentRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PostCommentRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // The runtime gets UnsupportedOperationException for any method this message does
                // not handle.
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Shared, frozen and all-default, it is the prototype for parsing and builders and the
     * fallback that getComment returns.
     */
    private static final PostCommentRsp DEFAULT_INSTANCE;
    static {
        PostCommentRsp defaultInstance = new PostCommentRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // The instance is frozen only after it is assigned, because makeImmutable dispatches back
        // into dynamicMethod.
        defaultInstance.makeImmutable();
    }

    public static PostCommentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request.
     */
    private static volatile Parser<PostCommentRsp> PARSER;

    public static Parser<PostCommentRsp> parser() {
        // Goes through GET_PARSER, so the parser is created lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
