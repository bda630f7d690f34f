/*
 * Holds a response with an int32 result code (field 1, iRet) and a UTF-8 text (field 2, sMsg), and
 * converts it to and from the protobuf wire format. Messages have no public setters: changes go
 * through Builder, which copies its instance on write and reaches the private setters through the
 * static *Of helpers. Parsing flows from the parseFrom overloads into the MERGE_FROM_STREAM branch
 * of dynamicMethod. Serializing runs through getSerializedSize and writeTo, which both skip fields
 * holding 0 or "". DEFAULT_INSTANCE, made immutable in the static block, seeds builders, the
 * parser and the clear methods.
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

public final class PostMomentRsp extends
        GeneratedMessageLite<PostMomentRsp, PostMomentRsp.Builder> implements
        PostMomentRspOrBuilder {
    /**
     * Starts sMsg_ at "" rather than null, because getSerializedSize, writeTo and VISIT call
     * isEmpty on it without a null check.
     */
    private PostMomentRsp() {
        sMsg_ = "";
    }

    /**
     * With wire type 2 (length-delimited), field 2 becomes tag 18 in the parse loop (2 << 3 | 2).
     */
    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;

    /**
     * <code>string sMsg = 2;</code>
     */
    @Override
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    @Override
    public ByteString
            getSMsgBytes() {
        // Encodes the string to UTF-8 on every call, so each call builds a new ByteString.
        return ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Rejecting null keeps the rule that sMsg_ is never null.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // The default instance's constructor set this to "", so clearing is the same as storing an
        // empty string.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before decoding, so the stored String encodes back to the same
        // bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    /**
     * With wire type 0 (varint), field 1 becomes tag 8 in the parse loop (1 << 3 | 0).
     */
    public static final int IRET_FIELD_NUMBER = 1;
    private int iRet_;

    /**
     * <code>int32 iRet = 1;</code>
     */
    @Override
    public int getIRet() {
        return iRet_;
    }

    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        iRet_ = value;
    }

    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which parses
     * through this class's dynamicMethod. A field absent from the input keeps its default, 0 or
     * "".
     */
    public static
    PostMomentRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static
    PostMomentRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static
    PostMomentRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static
    PostMomentRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static
    PostMomentRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static
    PostMomentRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message, so several messages can be read one after
     * another from one stream.
     */
    public static PostMomentRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(PostMomentRsp.DEFAULT_INSTANCE, input);
    }

    public static PostMomentRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                PostMomentRsp.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static
    PostMomentRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static
    PostMomentRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PostMomentRsp prototype) {
        // Starts from the defaults and merges the prototype, so the prototype's fields holding 0
        // or "" leave the builder's defaults in place.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PostMomentRsp, Builder> implements
            PostMomentRspOrBuilder {
        private Builder() {
            // The builder starts on the shared default instance; the first mutation copies it.
            super(PostMomentRsp.defaultInstance());
        }


        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public ByteString
                getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            // copyOnWrite must run before the write, because instance may still be the immutable
            // default or a message already built, and writing into it would change that message.
            copyOnWrite();
            PostMomentRsp.setSMsgOf(instance, value);
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            PostMomentRsp.clearSMsgOf(instance);
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            PostMomentRsp.setSMsgBytesOf(instance, value);
            return this;
        }

        /**
         * <code>int32 iRet = 1;</code>
         */
        @Override
        public int getIRet() {
            return instance.getIRet();
        }

        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            copyOnWrite();
            PostMomentRsp.setIRetOf(instance, value);
            return this;
        }

        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            PostMomentRsp.clearIRetOf(instance);
            return this;
        }
    }

    /**
     * Gives GeneratedMessageLite this type's behavior for each requested operation; a case not
     * handled here throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PostMomentRsp();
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
                PostMomentRsp other = (PostMomentRsp) arg1;
                // A field counts as present only when it is not 0 or "". So when merging, an other
                // whose iRet_ is 0 leaves this iRet_ unchanged, while an other with iRet_ 7
                // replaces it.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_, other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads until tag 0, which marks end of input, or until skipField returns false on
                // an end-group tag. Tags 8 and 18 are read as fields 1 and 2; any other tag is
                // skipped and its data dropped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If field 1 occurs more than once in the input, the last value
                                // read wins.
                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, which the handler below catches.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // RuntimeException with the partly filled message attached. A plain
                        // IOException is first turned into an InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After the parse loop ends, MERGE_FROM_STREAM falls through to this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates one parser per class. Because PARSER is volatile,
                // other threads see the parser only once it is fully built.
                if (PARSER == null) {
                    synchronized (PostMomentRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PostMomentRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final PostMomentRsp
            DEFAULT_INSTANCE;

    static {
        PostMomentRsp defaultInstance = new PostMomentRsp();


        DEFAULT_INSTANCE = defaultInstance;
        // The instance is assigned first and then made immutable. Builders and clearSMsg read it
        // later as the source of defaults.
        defaultInstance.makeImmutable();
    }

    public static PostMomentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PostMomentRsp> PARSER;

    public static Parser<PostMomentRsp> parser() {
        // getParserForType reaches the GET_PARSER branch of dynamicMethod, so this returns the
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * These helpers call the private mutators on the given message directly, without a copy;
     * Builder calls them only after copyOnWrite.
     */
    public static void clearIRetOf(PostMomentRsp x) {
        x.clearIRet();
    }

    public static void clearSMsgOf(PostMomentRsp x) {
        x.clearSMsg();
    }

    public static void setIRetOf(
            PostMomentRsp x,
            int y) {
        x.setIRet(y);
    }

    public static void setSMsgOf(
            PostMomentRsp x,
            String y) {
        x.setSMsg(y);
    }

    public static void setSMsgBytesOf(
            PostMomentRsp x,
            ByteString y) {
        x.setSMsgBytes(y);
    }

    public static PostMomentRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public

    int getSerializedSize() {
        // A memoized value of -1 means not yet computed. Once computed, the size is cached and
        // returned on later calls without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Only non-default fields count. Example: iRet_ 5 takes 1 tag byte plus 1 varint byte, 2
        // in all; sMsg_ "ok" takes 1 tag byte, 1 length byte and 2 data bytes, 4 in all; the total
        // is 6. Both fields at their defaults give 0.
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(
                    2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        PostMomentRsp thiz = this;
        // Writes fields in field-number order and skips the same defaults as getSerializedSize, so
        // the bytes written match the computed size. Example: iRet_ 5 with an empty sMsg_ writes
        // 0x08 0x05.
        if (thiz.iRet_ != 0) {
            output.writeInt32(1, thiz.iRet_);
        }
        if (!thiz.sMsg_.isEmpty()) {
            output.writeString(2, thiz.getSMsg());
        }
    }
}
