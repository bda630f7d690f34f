/*
 * Holds a protobuf-lite response message with two int32 fields and two string fields, numbered 1
 * to 4, and converts it to and from the protobuf wire format. Reads go through the getters.
 * Changes go either through the nested Builder, which copies its instance before each write, or
 * through the public static helpers, which change the given instance in place. Writing and size
 * counting skip every field still at its default, and parsing fills fields by tag in
 * dynamicMethod's stream branch. The immutable DEFAULT_INSTANCE built in the static block is the
 * prototype that every parseFrom overload, builder and parser starts from.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * <pre>
 * 获取课表数据
 * </pre>
 */
public  final class GetTimeSheetRsp extends
        GeneratedMessageLite<GetTimeSheetRsp, GetTimeSheetRsp.Builder> implements GetTimeSheetRspOrBuilder {
    /**
     * Both strings start as empty strings, not null. writeTo, getSerializedSize and the VISIT
     * branch depend on this because they call isEmpty without a null check. The int fields keep
     * Java's default of zero.
     */
    private GetTimeSheetRsp() {
        sMsg_ = "";
        sExcelUrl_ = "";
    }
    /**
     * Each field number is also used by writeTo and in the parse loop's wire tags. A tag is the
     * number shifted left three bits, plus the wire type, so field 1 as a varint gives tag 8.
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
    private void clearIRet() {

        iRet_ = 0;
    }
    /**
     * Changes the given instance directly with no copy, so every holder of that same reference
     * sees iRet become zero. The other public static set and reset helpers below follow the same
     * in-place rule.
     */
    public static void resetIRet(GetTimeSheetRsp rsp) {

        rsp.clearIRet();
    }
    private void setIRet(int value) {

        iRet_ = value;
    }
    public static void setIRetFor(GetTimeSheetRsp instance, int value) {
        instance.setIRet(value);
    }
    public static final int SMSG_FIELD_NUMBER = 2;
    private java.lang.String sMsg_;
    /**
     * <code>string sMsg = 2;</code>
     */
    @Override
    public java.lang.String getSMsg() {
        return sMsg_;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    @Override
    public ByteString getSMsgBytes() {
        // Encodes the stored String again on each call, so two calls return equal but separate
        // ByteString objects.
        return ByteString.copyFromUtf8(sMsg_);
    }
    private void clearSMsg() {

        // Takes the default instance's value, which the private constructor set to empty, so a
        // cleared field is left out of writeTo and getSerializedSize.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    public static void resetSMsg(GetTimeSheetRsp rsp) {

        rsp.clearSMsg();
    }
    private void setSMsg(
            java.lang.String value) {
        // getClass() is called only so that a null argument throws NullPointerException before the
        // field changes. This keeps the non-null rule that the isEmpty checks rely on.
        value.getClass();

        sMsg_ = value;
    }
    public static void setSMsgFor(
            GetTimeSheetRsp instance, java.lang.String value) {
        instance.setSMsg(value);
    }
    private void setSMsgBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Throws on bytes that are not valid UTF-8 before the field is assigned, so a bad argument
        // leaves the old value in place.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }
    public static void setSMsgBytesFor(
            GetTimeSheetRsp instance,
            com.google.protobuf.ByteString value) {
        instance.setSMsgBytes(value);
    }
    public static final int IOK_FIELD_NUMBER = 3;
    private int iOK_;
    /**
     * <code>int32 iOK = 3;</code>
     */
    @Override
    public int getIOK() {
        return iOK_;
    }
    private void clearIOK() {

        iOK_ = 0;
    }
    public static void resetIOK(GetTimeSheetRsp rsp) {

        rsp.clearIOK();
    }
    private void setIOK(int value) {

        iOK_ = value;
    }
    public static void setIOKFor(GetTimeSheetRsp instance, int value) {
        instance.setIOK(value);
    }
    public static final int SEXCELURL_FIELD_NUMBER = 4;
    private java.lang.String sExcelUrl_;
    /**
     * <code>string sExcelUrl = 4;</code>
     */
    @Override
    public java.lang.String getSExcelUrl() {
        return sExcelUrl_;
    }
    /**
     * <code>string sExcelUrl = 4;</code>
     */
    @Override
    public ByteString getSExcelUrlBytes() {
        return ByteString.copyFromUtf8(sExcelUrl_);
    }
    private void clearSExcelUrl() {

        sExcelUrl_ = getDefaultInstance().getSExcelUrl();
    }
    public static void resetSExcelUrl(GetTimeSheetRsp rsp) {

        rsp.clearSExcelUrl();
    }
    private void setSExcelUrl(
            java.lang.String value) {
        // Applies the same null check as setSMsg, and setSExcelUrlBytes below applies the same
        // UTF-8 check as setSMsgBytes.
        value.getClass();

        sExcelUrl_ = value;
    }
    public static void setSExcelUrlFor(
            GetTimeSheetRsp instance, java.lang.String value) {
        instance.setSExcelUrl(value);
    }
    private void setSExcelUrlBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        sExcelUrl_ = value.toStringUtf8();

    }
    public static void setSExcelUrlBytesFor(
            GetTimeSheetRsp instance,
            com.google.protobuf.ByteString value) {
        instance.setSExcelUrlBytes(value);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A zero int or an empty string is not written at all, so a reader gets the same default
        // back. Fields go out in number order from 1 to 4.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (iOK_ != 0) {
            output.writeInt32(3, iOK_);
        }
        if (!sExcelUrl_.isEmpty()) {
            output.writeString(4, getSExcelUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call. After that, the cached sum is
        // returned without being recomputed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (iRet_ != 0) {
            // Example: iRet_ = 5 costs one tag byte plus one varint byte, 2 in all. A negative
            // value such as -1 is sign-extended to ten varint bytes, 11 in all.
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            // A string costs one tag byte, plus a varint length, plus its UTF-8 bytes. For
            // example, "ok" costs 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        if (iOK_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, iOK_);
        }
        if (!sExcelUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getSExcelUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload gives the shared DEFAULT_INSTANCE to the inherited static parser.
     * That parser asks dynamicMethod for a new mutable instance and merges the input into it,
     * leaving the default untouched.
     */
    public static GetTimeSheetRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTimeSheetRsp parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTimeSheetRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetTimeSheetRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTimeSheetRsp parseFrom(java.io.InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTimeSheetRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can be read one after another from one stream.
     */
    public static GetTimeSheetRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTimeSheetRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTimeSheetRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTimeSheetRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance gives a Builder from the NEW_BUILDER branch. Its first
        // write copies the default before changing anything.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetTimeSheetRsp prototype) {
        // mergeFrom copies only the prototype's non-default fields onto the fresh copy, by way of
        // the VISIT branch.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Each setter and clear method calls copyOnWrite first, so a message already returned by
     * build() is not changed by later calls. It then forwards to the outer class's private method
     * of the same name.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                   GetTimeSheetRsp, Builder> implements GetTimeSheetRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         */
        @Override
        public int getIRet() {
            // Getters read the current instance directly and never trigger a copy.
            return instance.getIRet();
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public java.lang.String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }
        /**
         * <code>int32 iOK = 3;</code>
         */
        @Override
        public int getIOK() {
            return instance.getIOK();
        }
        /**
         * <code>int32 iOK = 3;</code>
         */
        public Builder setIOK(int value) {
            copyOnWrite();
            instance.setIOK(value);
            return this;
        }
        /**
         * <code>int32 iOK = 3;</code>
         */
        public Builder clearIOK() {
            copyOnWrite();
            instance.clearIOK();
            return this;
        }
        /**
         * <code>string sExcelUrl = 4;</code>
         */
        @Override
        public java.lang.String getSExcelUrl() {
            return instance.getSExcelUrl();
        }
        /**
         * <code>string sExcelUrl = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSExcelUrlBytes() {
            return instance.getSExcelUrlBytes();
        }
        /**
         * <code>string sExcelUrl = 4;</code>
         */
        public Builder setSExcelUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setSExcelUrl(value);
            return this;
        }
        /**
         * <code>string sExcelUrl = 4;</code>
         */
        public Builder clearSExcelUrl() {
            copyOnWrite();
            instance.clearSExcelUrl();
            return this;
        }
        /**
         * <code>string sExcelUrl = 4;</code>
         */
        public Builder setSExcelUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSExcelUrlBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this hook to create, merge, parse and describe messages. Any
        // MethodToInvoke value without a branch here ends in the UnsupportedOperationException at
        // the bottom.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTimeSheetRsp();
            }
            case IS_INITIALIZED: {
                // The runtime treats any non-null result as initialized. No field here is
                // required, so there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or nested message fields, so making the message immutable
                // needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTimeSheetRsp other = (GetTimeSheetRsp) arg1;
                // Each visit call gets both values and whether each is non-default. For a merge,
                // this iRet_ = 3 with other.iRet_ = 0 stays 3, while other.iRet_ = 7 replaces it
                // with 7.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                iOK_ = visitor.visitInt(iOK_ != 0, iOK_,
                        other.iOK_ != 0, other.iOK_);
                sExcelUrl_ = visitor.visitString(!sExcelUrl_.isEmpty(), sExcelUrl_,
                        !other.sExcelUrl_.isEmpty(), other.sExcelUrl_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, and that ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0, a varint. If the tag appears more
                            // than once, each later value overwrites the earlier one, so the last
                            // one wins.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2, a length-delimited value.
                            // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                            // bytes are not valid UTF-8.
                            case 18: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            // Tags 24 and 34 follow the same pattern for fields 3 and 4: a varint
                            // int and a length-delimited string.
                            case 24: {

                                iOK_ = input.readInt32();
                                break;
                            }
                            case 34: {
                                java.lang.String s = input.readStringRequireUtf8();

                                sExcelUrl_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Exceptions leave dynamicMethod wrapped in an unchecked RuntimeException. The
                    // partly filled message is attached, so the fields read before the failure can
                    // still be inspected.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // A plain IOException is first turned into an InvalidProtocolBufferException
                    // with the same message, so both failure paths give the same exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream branch above has no return. After its loop ends, control falls through to
            // this branch, which returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and checked again under the class lock, so the parser is
                // built at most once and later calls skip the lock.
                if (PARSER == null) {    synchronized (GetTimeSheetRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<GetTimeSheetRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetTimeSheetRsp DEFAULT_INSTANCE;
    static {
        GetTimeSheetRsp defaultInstance = new GetTimeSheetRsp();
        // Freezes the shared default before it is published, because it backs every builder,
        // parser and cleared string field.
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;

    }

    public static GetTimeSheetRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetTimeSheetRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTimeSheetRsp> PARSER;

    public static com.google.protobuf.Parser<GetTimeSheetRsp> parser() {
        // Goes through dynamicMethod's GET_PARSER branch, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
