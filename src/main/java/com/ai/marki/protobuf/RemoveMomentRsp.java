/*
 * Holds a response made of an int32 code and a UTF-8 text field, and converts it to and from the
 * protobuf wire format. The nested Builder changes fields only after copyOnWrite, through private
 * setters, so messages it has built stay fixed. Encoding, size calculation and merging all treat a
 * zero code or empty text as unset, and such a field is left out of the output. dynamicMethod is
 * the single entry point the protobuf lite runtime uses for new instances, merges, stream parsing
 * and the lazily built parser. DEFAULT_INSTANCE is the empty template that every parseFrom and
 * newBuilder begins from.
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
 * Protobuf type {@code RemoveMomentRsp}
 */
public final  class RemoveMomentRsp extends
        GeneratedMessageLite<RemoveMomentRsp, RemoveMomentRsp.Builder> implements
        RemoveMomentRspOrBuilder {
    private RemoveMomentRsp() {
        // sMsg_ starts as empty text and the setters reject null, so the isEmpty calls in writeTo,
        // getSerializedSize and the merge never meet null.
        sMsg_ = "";
    }

    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero is also the unset state; this int32 has no separate presence flag.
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
    public ByteString
    getSMsgBytes() {
        // Encodes the stored String on each call, so every call returns a new ByteString.
        return ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Calling getClass on a null value throws NullPointerException before sMsg_ changes.
        value.getClass();

        sMsg_ = value;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the default instance's text, which the constructor left empty, so the field is
        // again left out on output.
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
        // Bytes that are not valid UTF-8 are rejected here, before decoding, so sMsg_ holds only
        // text decoded from valid UTF-8.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each check must mirror getSerializedSize. With code 0 and empty text, nothing is
        // written.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the cached size as not yet computed. The value stays valid because built
        // messages do not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: iRet_ = 1 costs 2 bytes, one tag and one varint. A negative code such as -1 is
        // sign-extended to a 10-byte varint, 11 bytes in all.
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        // Example: a two-letter sMsg_ such as ok costs one tag byte, one length byte and two text
        // bytes, 4 bytes in all.
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RemoveMomentRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse starts from DEFAULT_INSTANCE as the type template; the cast narrows the
        // runtime's generic result to this type.
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoveMomentRsp parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoveMomentRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoveMomentRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoveMomentRsp parseFrom(InputStream input)
            throws IOException {
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoveMomentRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoveMomentRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited forms read a varint byte length first and parse only that many bytes, so
        // messages can be read one after another from a stream.
        return (RemoveMomentRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoveMomentRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RemoveMomentRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoveMomentRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoveMomentRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RemoveMomentRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder wraps the immutable default, and its first write copies it, so the shared
        // default is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RemoveMomentRsp prototype) {
        // Starts empty and merges prototype, so the builder holds a copy of every field the
        // prototype has set.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RemoveMomentRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RemoveMomentRsp, Builder> implements
            RemoveMomentRspOrBuilder {
        // Construct using com.ai.marki.protobuf.RemoveMomentRsp.newBuilder()
        private Builder() {
            // Starts pointing at DEFAULT_INSTANCE; copyOnWrite swaps in a private mutable copy
            // before the first change.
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
            // copyOnWrite must come before the private setter so that a message already returned
            // by build is not altered.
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
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public ByteString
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
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh empty object for parsing and builders to fill in.
                return new RemoveMomentRsp();
            }
            case IS_INITIALIZED: {
                // No field is required, so this check answers with the same non-null value
                // whatever the fields hold.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // With no list or map fields, there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RemoveMomentRsp other = (RemoveMomentRsp) arg1;
                // Presence is judged as non-zero for iRet_ and non-empty for sMsg_. Under a merge,
                // other's value replaces this one only when other's is set, so iRet_ 3 merged with
                // other.iRet_ 0 stays 3.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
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
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input. Each tag is the field number
                        // shifted left three bits, plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept. skipField returns false on
                                // an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 8 is field 1 as a varint: (1 << 3) | 0. If the field repeats, the
                            // last value read wins.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2, length-delimited: (2 << 3) | 2.
                            case 18: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // which the handler below wraps.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The thrown RuntimeException carries this partly filled message, so fields
                    // read before the failure can still be reached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become an InvalidProtocolBufferException with the same
                    // text, so every failure leaves in one form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // Falls through: returns the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when threads race. Later calls skip the lock.
                if (PARSER == null) {    synchronized (RemoveMomentRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<RemoveMomentRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method code not handled above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final RemoveMomentRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RemoveMomentRsp();
        // Once immutable, the default instance can be shared by all parses, builders and
        // getDefaultInstance callers.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RemoveMomentRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RemoveMomentRsp> PARSER;

    public static Parser<RemoveMomentRsp> parser() {
        // getParserForType reaches the GET_PARSER branch, so this returns the lazily created
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
