/*
 * Implements a protobuf-lite message with a UTF-8 string in field 1 and a boolean in field 2, plus
 * static parse entry points, a copy-on-write Builder, and the dynamicMethod dispatcher through
 * which the lite runtime creates instances, merges, parses and supplies the parser. Messages are
 * changed only by private setters, which the Builder calls after copyOnWrite. Fields holding their
 * defaults ("" or false) are left out when writing, so a default message encodes to zero bytes. On
 * parsing, absent fields stay at their defaults. One static DEFAULT_INSTANCE, made immutable when
 * the class loads, seeds builders, parsing and the parser.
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
 * Answer to BindMobileReq: whether the account has a bound phone.
 * Field numbers follow its WUP twin MK.BindMobileRsp (JCE tag + 1).
 *
 * Protobuf type {@code BindMobileRsp}
 */
public final class BindMobileRsp extends
        GeneratedMessageLite<BindMobileRsp, BindMobileRsp.Builder> implements
        BindMobileRspOrBuilder {
    /**
     * Starting sMsg_ at "" rather than null lets writeTo, getSerializedSize and the merge visitor
     * call isEmpty() without a null check.
     */
    private BindMobileRsp() {
        sMsg_ = "";
    }

    public static final int SMSG_FIELD_NUMBER = 1;
    private java.lang.String sMsg_;

    @java.lang.Override
    public java.lang.String getSMsg() {
        return sMsg_;
    }

    @java.lang.Override
    public ByteString getSMsgBytes() {
        // Each call encodes a fresh UTF-8 ByteString from the stored String; nothing is cached.
        return ByteString.copyFromUtf8(sMsg_);
    }

    private void setSMsg(java.lang.String value) {
        // getClass() throws NullPointerException on a null argument before assignment, so sMsg_
        // never becomes null.
        value.getClass();
        sMsg_ = value;
    }

    private void clearSMsg() {
        // The default instance holds "", so clearing restores the empty string and the field is
        // omitted on the next write.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    private void setSMsgBytes(ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected here, which matches the UTF-8 check applied
        // when field 1 is parsed.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();
    }

    public static final int BEXIST_FIELD_NUMBER = 2;
    private boolean bExist_;

    @java.lang.Override
    public boolean getBExist() {
        return bExist_;
    }

    private void setBExist(boolean value) {
        bExist_ = value;
    }

    private void clearBExist() {
        bExist_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty string is not written at all; a reader will see the field as absent and fall
        // back to "".
        if (!sMsg_.isEmpty()) {
            output.writeString(1, getSMsg());
        }
        if (bExist_ != false) {
            output.writeBool(2, bExist_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation; later calls return the cached
        // total.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!sMsg_.isEmpty()) {
            // Example: sMsg "ab" costs 1 tag byte, 1 length byte and 2 data bytes, which is 4. A
            // true bExist adds 2 more, for 6 in total.
            size += CodedOutputStream.computeStringSize(1, getSMsg());
        }
        if (bExist_ != false) {
            size += CodedOutputStream.computeBoolSize(2, bExist_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static BindMobileRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindMobileRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BindMobileRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BindMobileRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // sit back to back in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BindMobileRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BindMobileRsp prototype) {
        // Starts from the defaults and merges the prototype in, so only the prototype's
        // non-default fields are carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<BindMobileRsp, Builder> implements
            BindMobileRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public java.lang.String getSMsg() {
            return instance.getSMsg();
        }

        @java.lang.Override
        public ByteString getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        public Builder setSMsg(java.lang.String value) {
            // copyOnWrite clones the underlying message if it may already be shared, so messages
            // returned by earlier build() calls stay unchanged.
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        public Builder setSMsgBytes(ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        @java.lang.Override
        public boolean getBExist() {
            return instance.getBExist();
        }

        public Builder setBExist(boolean value) {
            copyOnWrite();
            instance.setBExist(value);
            return this;
        }

        public Builder clearBExist() {
            copyOnWrite();
            instance.clearBExist();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BindMobileRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result signals "initialized"; with no required fields there is
                // nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so no work is needed.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BindMobileRsp other = (BindMobileRsp) arg1;
                // In a merge the visitor takes other's value only where other holds a non-default
                // value. Merging therefore never resets a set string to "" or a true bExist to
                // false.
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                bExist_ = visitor.visitBoolean(bExist_ != false, bExist_,
                        other.bExist_ != false, other.bExist_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left 3, OR'd with the wire type: 10 =
                        // field 1 length-delimited (1<<3|2) and 16 = field 2 varint (2<<3|0). A
                        // tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                sMsg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 16: {
                                bExist_ = input.readBool();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped
                    // in RuntimeException, with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful parse, control falls through to here. The parsed values are
                // already in this object, so the return value is not the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds a single parser lazily,
                // even under concurrent first calls.
                if (PARSER == null) {
                    synchronized (BindMobileRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<BindMobileRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke constant that has no case above.
        throw new UnsupportedOperationException();
    }

    private static final BindMobileRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BindMobileRsp();
        // Freezing the shared default means builders and parsing must work on copies rather than
        // write into it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BindMobileRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BindMobileRsp> PARSER;

    public static Parser<BindMobileRsp> parser() {
        // Goes through GET_PARSER, so it returns the same lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
