/*
 * Holds a protocol buffer lite message with four fields: an int32 result code (field 1), a string
 * message (field 2) and two int64 space counts (fields 3 and 4). Outside code reads the fields
 * through getters and changes them only through the nested Builder. Each Builder setter calls
 * copyOnWrite and then one of the static assign or reset helpers, which reach the private setters.
 * Serialization writes only fields that differ from their defaults and caches the computed size.
 * Parsing goes through dynamicMethod, which reads wire tags one by one into the fields, and a
 * shared immutable DEFAULT_INSTANCE backs the builders, the parsers and the defaults.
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

public final class PostFileRsp extends
        GeneratedMessageLite<PostFileRsp, PostFileRsp.Builder> implements
        PostFileRspOrBuilder {
    private PostFileRsp() {
        // Starts msg_ at the empty string so it is never null; writeTo, getSerializedSize and
        // VISIT call msg_.isEmpty() without a null check.
        msg_ = "";
    }

    /**
     * A wire tag is the field number shifted left three bits plus the wire type, so code with
     * varint type 0 gets tag 1<<3|0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and counts as unset, so a code of 0 is neither written nor counted in
     * the size.
     */
    private int code_;

    @Override
    public int getCode() {
        return code_;
    }

    /**
     *
     *            返回码
     *
     */
    @SuppressWarnings("unused")
    public static void resetCode(PostFileRsp instance) {
        // Lets Builder clear the field on its current instance, which it does only after
        // copyOnWrite.
        instance.clearCode();
    }

    /**
     * <pre>
     *            返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {
        code_ = 0;
    }

    /**
     * <pre>
     *            返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public static void assignCode(PostFileRsp instance, int value) {
        // Used by Builder.setCode after copyOnWrite, so a message already built keeps its old
        // code.
        instance.setCode(value);
    }

    /**
     * <pre>
     *            返回码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     *
     *            返回结果描述
     *
     */
    @Override
    public ByteString getMsgBytes() {
        // Encodes msg_ as UTF-8 on each call, so each call returns a new ByteString; for "ok" that
        // is two bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     *
     *            返回结果描述
     *
     */
    @SuppressWarnings("unused")
    public static void resetMsg(PostFileRsp instance) {
        instance.clearMsg();
    }

    /**
     * <pre>
     *            返回结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which is the empty string set by the constructor,
        // so the field drops out of the serialized output.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     *            返回结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public static void assignMsg(PostFileRsp instance,
                                 java.lang.String value) {
        instance.setMsg(value);
    }

    /**
     * <pre>
     *            返回结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(java.lang.String value) {
        // Rejects null so msg_ keeps the non-null rule the serializer relies on; clearing goes
        // through clearMsg instead.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <pre>
     *            返回结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public static void assignMsgBytes(PostFileRsp instance,
                                      ByteString value) {
        instance.setMsgBytes(value);
    }

    /**
     * <pre>
     *            返回结果描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws for bytes that are not valid UTF-8; the check runs before the assignment, so a
        // failure leaves the old value in place.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int TOTALSPACE_FIELD_NUMBER = 3;
    /**
     * Written as an int64 varint under tag 3<<3|0 = 24; a value of 0 counts as unset.
     */
    private long totalSpace_;

    @Override
    public long getTotalSpace() {
        return totalSpace_;
    }

    /**
     *
     *            用户总的空间
     *
     */
    @SuppressWarnings("unused")
    public static void resetTotalSpace(PostFileRsp instance) {
        instance.clearTotalSpace();
    }

    /**
     * <pre>
     *            用户总的空间
     * </pre>
     *
     * <code>int64 totalSpace = 3;</code>
     */
    private void clearTotalSpace() {

        totalSpace_ = 0L;
    }

    /**
     * <pre>
     *            用户总的空间
     * </pre>
     *
     * <code>int64 totalSpace = 3;</code>
     */
    public static void assignTotalSpace(PostFileRsp instance, long value) {
        instance.setTotalSpace(value);
    }

    /**
     * <pre>
     *            用户总的空间
     * </pre>
     *
     * <code>int64 totalSpace = 3;</code>
     */
    private void setTotalSpace(long value) {

        totalSpace_ = value;
    }

    public static final int USEDSPACE_FIELD_NUMBER = 4;
    /**
     * Written as an int64 varint under tag 4<<3|0 = 32; a value of 0 counts as unset.
     */
    private long usedSpace_;

    @Override
    public long getUsedSpace() {
        return usedSpace_;
    }

    /**
     *
     *            用户已使用的空间
     *
     */
    @SuppressWarnings("unused")
    public static void resetUsedSpace(PostFileRsp instance) {
        instance.clearUsedSpace();
    }

    /**
     * <pre>
     *            用户已使用的空间
     * </pre>
     *
     * <code>int64 usedSpace = 4;</code>
     */
    private void clearUsedSpace() {

        usedSpace_ = 0L;
    }

    /**
     * <pre>
     *            用户已使用的空间
     * </pre>
     *
     * <code>int64 usedSpace = 4;</code>
     */
    public static void assignUsedSpace(PostFileRsp instance, long value) {
        instance.setUsedSpace(value);
    }

    /**
     * <pre>
     *            用户已使用的空间
     * </pre>
     *
     * <code>int64 usedSpace = 4;</code>
     */
    private void setUsedSpace(long value) {

        usedSpace_ = value;
    }

    public static PostFileRsp parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to the GeneratedMessageLite helper as the
        // prototype, and that prototype supplies the parser that runs the stream merge in
        // dynamicMethod.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostFileRsp parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PostFileRsp parseFrom(
            InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostFileRsp parseDelimitedFrom(
            InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow each other in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PostFileRsp parseFrom(
            CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PostFileRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor calls this one.
     */
    public static PostFileRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PostFileRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final PostFileRsp DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and marked immutable before any builder or parser uses
        // it as a prototype.
        DEFAULT_INSTANCE = new PostFileRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<PostFileRsp, PostFileRsp.Builder> implements
            PostFileRspOrBuilder {
        // Used by dynamicMethod to create a new builder
        public Builder(ProtobufPlaceholder marker) {
            // Forwards to the private constructor and ignores the argument; NEW_BUILDER in
            // dynamicMethod passes null here.
            this();
        }

        // Construct using com.ai.marki.protobuf.PostFileRsp.newBuilder()

        private Builder() {
            // Starts from the default instance as its prototype, so every field begins at 0, the
            // empty string or 0L.
            super(PostFileRsp.defaultInstance());

        }

        /**
         *
         *            返回码
         *
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         *
         *            返回码
         *
         */
        public Builder setCode(int value) {
            // copyOnWrite runs first so a message already returned by build() is not altered by
            // later setter calls.
            copyOnWrite();
            assignCode(instance, value);
            return this;
        }

        /**
         *
         *            返回码
         *
         */
        public Builder clearCode() {
            copyOnWrite();
            resetCode(instance);
            return this;
        }

        /**
         *
         *            返回结果描述
         *
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         *
         *            返回结果描述
         *
         */
        @Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         *
         *            返回结果描述
         *
         */
        public Builder setMsg(
                String value) {
            // A null value throws NullPointerException from setMsg, after copyOnWrite has already
            // run.
            copyOnWrite();
            assignMsg(instance, value);
            return this;
        }

        /**
         *
         *            返回结果描述
         *
         */
        public Builder setMsgBytes(
                ByteString value) {
            // Bytes that are not valid UTF-8 make assignMsgBytes throw, and msg keeps its previous
            // value.
            copyOnWrite();
            assignMsgBytes(instance, value);
            return this;
        }

        /**
         *
         *            返回结果描述
         *
         */
        public Builder clearMsg() {
            copyOnWrite();
            resetMsg(instance);
            return this;
        }

        /**
         *
         *            用户总的空间
         *
         */
        @Override
        public long getTotalSpace() {
            return instance.getTotalSpace();
        }

        /**
         *
         *            用户总的空间
         *
         */
        public Builder setTotalSpace(long value) {
            copyOnWrite();
            assignTotalSpace(instance, value);
            return this;
        }

        /**
         *
         *            用户总的空间
         *
         */
        public Builder clearTotalSpace() {
            copyOnWrite();
            resetTotalSpace(instance);
            return this;
        }

        /**
         *
         *            用户已使用的空间
         *
         */
        @Override
        public long getUsedSpace() {
            return instance.getUsedSpace();
        }

        /**
         *
         *            用户已使用的空间
         *
         */
        public Builder setUsedSpace(long value) {
            copyOnWrite();
            assignUsedSpace(instance, value);
            return this;
        }

        /**
         *
         *            用户已使用的空间
         *
         */
        public Builder clearUsedSpace() {
            copyOnWrite();
            resetUsedSpace(instance);
            return this;
        }
    }

    public static Builder newBuilder() {
        // toBuilder on the default gives a builder whose fields all start at their defaults: 0,
        // the empty string, 0L and 0L.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            PostFileRsp prototype) {
        // Starts from defaults and merges the prototype in, which copies each non-default field;
        // since every starting field is at its default, the builder ends up holding the
        // prototype's values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static PostFileRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostFileRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PostFileRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostFileRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PostFileRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and skipped while at their defaults, so a
        // message with every field at its default serializes to zero bytes.
        if (code_ != 0) {
            output.writeInt32(1, (int) code_);
        }
        // msg goes out as tag 18, then its UTF-8 byte length as a varint, then the bytes.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (totalSpace_ != 0) {
            output.writeInt64(3, (long) totalSpace_);
        }
        if (usedSpace_ != 0) {
            output.writeInt64(4, (long) usedSpace_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation, and later calls return the
        // cached value without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Example: code 5 costs one tag byte plus one varint byte, 2 in all; a negative code
            // is sign-extended to a 10-byte varint, 11 in all.
            size += CodedOutputStream
                    .computeInt32Size(1, (int) code_);
        }
        if (!msg_.isEmpty()) {
            // A string costs a tag byte, a length varint and its UTF-8 bytes, so msg "ok" gives 1
            // + 1 + 2 = 4.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (totalSpace_ != 0) {
            // A space count of 1000 needs a two-byte varint, so with its tag byte it adds 3.
            size += CodedOutputStream
                    .computeInt64Size(3, (long) totalSpace_);
        }
        if (usedSpace_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(4, (long) usedSpace_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(MethodToInvoke method,
                                      Object arg0, Object arg1) {
        // Single entry point that GeneratedMessageLite calls to create instances and builders,
        // merge, parse and obtain the parser; an operation not listed falls out of the switch and
        // throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PostFileRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized, and with no required
                // fields this case returns one on every call.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PostFileRsp other = (PostFileRsp) arg1;
                // Each value travels with a presence flag from its default check, so a merge
                // visitor can tell an unset field from a set one; merging in a message whose code
                // is 0 keeps this message's code.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                totalSpace_ = visitor.visitLong(totalSpace_ != 0, totalSpace_,
                        other.totalSpace_ != 0, other.totalSpace_);
                usedSpace_ = visitor.visitLong(usedSpace_ != 0, usedSpace_,
                        other.usedSpace_ != 0, other.usedSpace_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the end of input (tag 0) or an end-group tag that skipField
                // reports, writing each known field straight into this instance; a field that
                // appears twice keeps its last value.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so they are gone if
                                // the message is written out again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0, a varint.
                            case 8: {

                                code_ = (int) input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2, length-delimited;
                            // readStringRequireUtf8 throws on invalid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 24 is field 3 with wire type 0, read as an int64 varint.
                            case 24: {

                                totalSpace_ = (long) input.readInt64();
                                break;
                            }
                            // Tag 32 is field 4 with wire type 0, read as an int64 varint.
                            case 32: {

                                usedSpace_ = (long) input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // A parse error leaves the loop as a RuntimeException wrapping the
                        // exception, which carries this partly filled instance as its unfinished
                        // message.
                        throw new RuntimeException(e
                                .setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message text first, so the wrapper always holds that one exception
                        // type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    // Double-checked locking on the class: the second null check keeps two threads
                    // from each building a parser, and the volatile field makes the one that was
                    // built visible to other threads.
                    synchronized (PostFileRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PostFileRsp>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Created lazily by GET_PARSER and shared by every caller of parser(); volatile because of the
     * double-checked locking there.
     */
    private static volatile Parser<PostFileRsp> PARSER;
}
