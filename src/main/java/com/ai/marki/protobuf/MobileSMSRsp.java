/*
 * Holds a response message with an int32 result code, iRet (field 1), and a UTF-8 text, sMsg
 * (field 2), and converts it to and from the protobuf wire format with the lite runtime. Both
 * fields follow proto3 default rules: 0 and the empty string count as unset, are not written, and
 * read back as the same defaults. Builders call copyOnWrite and then the private setters on their
 * own copy. Parsing fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM case, which
 * reads tags until end of input.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.MobileSMSRsp}
 */
public  final class MobileSMSRsp extends
        GeneratedMessageLite<
                MobileSMSRsp, MobileSMSRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.MobileSMSRsp)
        MobileSMSRspOrBuilder {
    private MobileSMSRsp() {
        // Starts sMsg_ as the empty string so that it is non-null, because writeTo,
        // getSerializedSize and VISIT call isEmpty on it without checking for null.
        sMsg_ = "";
    }
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * 0 is both the default and the unset marker, so a result code explicitly set to 0 cannot be
     * told apart from no value once serialized.
     */
    private int iRet_;
    /**
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        // Any int32 is accepted, negatives included.
        iRet_ = value;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;
    /**
     * <code>string sMsg = 2;</code>
     */
    public String getSMsg() {
        return sMsg_;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSMsgBytes() {
        // Encodes the string again on each call, so each call costs a fresh byte copy.
        return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Null is rejected here, and clearSMsg is the way to reset the field to the empty string.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Takes the default instance's value, which its constructor set to the empty string.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before the field changes, so sMsg_ only ever
        // holds text decoded from valid UTF-8.
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero result code writes nothing. A negative int32 still takes a full 10-byte varint,
        // because it is sign-extended to 64 bits.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        // An empty text is likewise left out of the output.
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iRet_ != 0) {
            // For iRet = 5 this adds 2 bytes (tag 8 plus one varint byte). For iRet = -1 it adds
            // 11 bytes (the tag plus 10 varint bytes).
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            // Adds the tag, the length varint and the UTF-8 byte length. For example, sMsg "ok"
            // adds 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MobileSMSRsp parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands the shared default instance to the runtime, which fills a
        // new instance through MERGE_FROM_STREAM. Malformed or non-UTF-8 input is reported as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MobileSMSRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileSMSRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MobileSMSRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileSMSRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MobileSMSRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobileSMSRsp parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MobileSMSRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MobileSMSRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so messages written back
        // to back on one stream can be read in turn.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobileSMSRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MobileSMSRsp prototype) {
        // Merges every non-default field of prototype into a builder that starts from the empty
        // default, so later changes do not touch prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.MobileSMSRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MobileSMSRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.MobileSMSRsp)
            MobileSMSRspOrBuilder {
        // Construct using com.ai.marki.protobuf.MobileSMSRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite must run before each change so that a message already returned by
            // build() stays unchanged. Every setter and clear method in this Builder keeps that
            // order.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {  copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public com.google.protobuf.ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {  copyOnWrite();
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

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.MobileSMSRsp)
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this method for each per-type operation in place of reflection.
        // Operations not listed here end in the exception below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MobileSMSRsp();
            }
            case IS_INITIALIZED: {
                // The runtime reads any non-null result as initialized, and this case returns one
                // unconditionally, so build() never fails on missing fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because neither field is a list or a map.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MobileSMSRsp other = (MobileSMSRsp) arg1;
                // visitInt and visitString receive a flag telling whether each side is
                // non-default. During a merge, other's non-zero iRet and non-empty sMsg therefore
                // overwrite this message's values, while defaults leave them unchanged.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is (field number << 3) | wire type, and 0 marks end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped so that input with extra fields still
                                // parses. An end-group tag makes skipField return false and ends
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint. A later
                            // occurrence of the field overwrites an earlier one.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
                                // readStringRequireUtf8 fails the parse on invalid UTF-8 rather
                                // than substituting characters.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped with
                    // the partly filled message attached, and the runtime's parse methods unwrap
                    // it again.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and checked twice around the lock, so concurrent first calls
                // still create exactly one parser.
                if (PARSER == null) {
                    synchronized (MobileSMSRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.MobileSMSRsp)
    private static final MobileSMSRsp DEFAULT_INSTANCE;
    static {
        // Created once at class load and made immutable, because builders, parsers and clearSMsg
        // all rely on this shared empty instance.
        DEFAULT_INSTANCE = new MobileSMSRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobileSMSRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobileSMSRsp> PARSER;

    public static com.google.protobuf.Parser<MobileSMSRsp> parser() {
        // Resolves through GET_PARSER, so all callers share one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
