/*
 * Holds a protobuf lite message with two fields: an int32 status code (field 1) and a UTF-8 text
 * (field 2). Values get in through Builder, whose setters reach the private mutators through the
 * static apply/reset bridges, or through the parseFrom family, which feeds bytes to
 * dynamicMethod's MERGE_FROM_STREAM loop. writeTo and getSerializedSize both leave out a zero code
 * and an empty text, so an unset message encodes to no bytes.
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

public final class RemoveMomentsRsp extends GeneratedMessageLite<RemoveMomentsRsp, RemoveMomentsRsp.Builder> implements RemoveMomentsRspOrBuilder {
    /**
     * Wire field numbers, which fix the tags matched in MERGE_FROM_STREAM. Field 1 as a varint
     * gives (1 << 3) | 0 = 8, and field 2 as length-delimited gives (2 << 3) | 2 = 18.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Shared prototype: the clear methods copy its empty values, every Builder starts from it, and
     * the static parse helpers pass it to the runtime to name the message type.
     */
    private static final RemoveMomentsRsp DEFAULT_INSTANCE = new RemoveMomentsRsp();
    /**
     * Created lazily in GET_PARSER. It is volatile so that a thread which sees it non-null also
     * sees it fully built.
     */
    private static volatile Parser<RemoveMomentsRsp> PARSER;
    /**
     * Zero counts as unset, so it is neither written nor counted in the size.
     */
    private int iRet_;
    /**
     * Starts empty, and the setters reject null, so isEmpty checks on it do not meet null.
     */
    private String sMsg_ = "";

    static {
        // Marks the shared instance immutable once, at class load, before any builder or parser
        // uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private RemoveMomentsRsp() {
    }

    /**
     * Public static bridges to the private mutators below. Builder routes each setter and clear
     * through these after copyOnWrite has given it its own instance.
     */
    public static void resetIRet(RemoveMomentsRsp removeMomentsRsp) {
        removeMomentsRsp.clearIRet();
    }

    public static void resetSMsg(RemoveMomentsRsp removeMomentsRsp) {
        removeMomentsRsp.clearSMsg();
    }

    public static void applyIRet(RemoveMomentsRsp removeMomentsRsp, int i) {
        removeMomentsRsp.setIRet(i);
    }

    /**
     * Resets to 0, the same value writeTo skips, so a cleared code disappears from the encoding.
     */
    private void clearIRet() {
        this.iRet_ = 0;
    }

    /**
     * Takes the empty value from the default instance, so a cleared text equals the default and is
     * left out of the encoding.
     */
    private void clearSMsg() {
        this.sMsg_ = getDefaultInstance().getSMsg();
    }

    public static void applySMsg(RemoveMomentsRsp removeMomentsRsp, String str) {
        removeMomentsRsp.setSMsg(str);
    }

    public static void applySMsgBytes(RemoveMomentsRsp removeMomentsRsp, ByteString byteString) {
        removeMomentsRsp.setSMsgBytes(byteString);
    }

    /**
     * Same object as getDefaultInstance. Builder's constructor calls this name.
     */
    public static RemoveMomentsRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoveMomentsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts a builder over the empty default, so fields stay zero or empty until set.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static RemoveMomentsRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RemoveMomentsRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoveMomentsRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * Hands back the parser created in GET_PARSER, so repeated calls get the same object.
     */
    public static Parser<RemoveMomentsRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIRet(int i) {
        this.iRet_ = i;
    }

    private void setSMsg(String str) {
        // getClass() dereferences str, so a null argument throws NullPointerException before the
        // field is touched.
        str.getClass();
        this.sMsg_ = str;
    }

    private void setSMsgBytes(ByteString byteString) {
        byteString.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding. Parsing applies the same rule
        // through readStringRequireUtf8.
        checkByteStringIsUtf8(byteString);
        this.sMsg_ = byteString.toStringUtf8();
    }

    /**
     * Single hook the protobuf lite runtime calls to create instances and builders, visit fields,
     * merge from a stream and fetch the parser. The meaning of obj and obj2 depends on the case,
     * and any other request throws UnsupportedOperationException.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z;
        boolean z2 = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoveMomentsRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Flags each field as present when it is non-zero or non-empty. Under the runtime's
            // merge visitor a present value in obj2 replaces this one, so merging in a message
            // whose iRet is 0 keeps the current iRet.
            case VISIT:
                GeneratedMessageLite.Visitor visitor2 = (GeneratedMessageLite.Visitor) obj;
                RemoveMomentsRsp removeMomentsRsp2 = (RemoveMomentsRsp) obj2;
                int i = this.iRet_;
                if (i != 0) {
                    z = true;
                } else {
                    z = false;
                }
                int i2 = removeMomentsRsp2.iRet_;
                if (i2 != 0) {
                    z2 = true;
                }
                this.iRet_ = visitor2.visitInt(z, i, z2, i2);
                this.sMsg_ = visitor2.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !removeMomentsRsp2.sMsg_.isEmpty(), removeMomentsRsp2.sMsg_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until readTag returns 0 at end of input or skipField declines a tag.
                // A repeated field number overwrites the earlier value, so the last occurrence
                // wins.
                while (!z2) {
                    try {
                        int readTag = ((CodedInputStream) obj).readTag();
                        if (readTag != 0) {
                            // Tag 8 is field 1 with the varint wire type.
                            if (readTag == 8) {
                                this.iRet_ = ((CodedInputStream) obj).readInt32();
                                continue;
                            } else if (readTag == 18) {
                                this.sMsg_ = ((CodedInputStream) obj).readStringRequireUtf8();
                                continue;
                            } else if (((CodedInputStream) obj).skipField(readTag)) {
                                continue;
                            }
                        }
                        z2 = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions that carry the partly filled
                        // message. A plain IOException is first wrapped as
                        // InvalidProtocolBufferException, keeping its message text.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read is the fast path, and the second check
                // inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (RemoveMomentsRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.ai.marki.protobuf.RemoveMomentsRspOrBuilder
    public int getIRet() {
        return this.iRet_;
    }

    @Override // com.ai.marki.protobuf.RemoveMomentsRspOrBuilder
    public String getSMsg() {
        return this.sMsg_;
    }

    /**
     * Encodes the String to UTF-8 on every call rather than caching the bytes.
     */
    @Override // com.ai.marki.protobuf.RemoveMomentsRspOrBuilder
    public ByteString getSMsgBytes() {
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value is never reset here, so
        // the fields must not change after the first call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.iRet_;
        // Example: iRet 5 costs 1 tag byte + 1 varint byte = 2, and sMsg "ok" costs 1 tag + 1
        // length + 2 = 4, for a total of 6. A negative iRet is sign-extended to a 10-byte varint,
        // 11 bytes with its tag.
        int computeInt32Size = i2 != 0 ? CodedOutputStream.computeInt32Size(1, i2) + 0 : 0;
        if (!this.sMsg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in field-number order and skips exactly the cases getSerializedSize skips;
        // otherwise the reported size would not match the bytes written.
        int i = this.iRet_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.sMsg_.isEmpty()) {
            codedOutputStream.writeString(2, getSMsg());
        }
    }

    /**
     * Mutable front end for the message. Reads go straight to the wrapped instance, and each
     * setter or clear calls copyOnWrite first, so the change lands on the builder's own copy and
     * not on the default instance. Each setter or clear returns the builder for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RemoveMomentsRsp, Builder> implements RemoveMomentsRspOrBuilder {
        private Builder() {
            super(RemoveMomentsRsp.defaultInstance());
        }

        @Override // com.ai.marki.protobuf.RemoveMomentsRspOrBuilder
        public int getIRet() {
            return ((RemoveMomentsRsp) this.instance).getIRet();
        }

        public Builder setIRet(int i) {
            copyOnWrite();
            RemoveMomentsRsp.applyIRet(this.instance, i);
            return this;
        }

        public Builder clearIRet() {
            copyOnWrite();
            RemoveMomentsRsp.resetIRet(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.RemoveMomentsRspOrBuilder
        public String getSMsg() {
            return ((RemoveMomentsRsp) this.instance).getSMsg();
        }

        @Override // com.ai.marki.protobuf.RemoveMomentsRspOrBuilder
        public ByteString getSMsgBytes() {
            return ((RemoveMomentsRsp) this.instance).getSMsgBytes();
        }

        public Builder setSMsg(String str) {
            copyOnWrite();
            RemoveMomentsRsp.applySMsg(this.instance, str);
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            RemoveMomentsRsp.resetSMsg(this.instance);
            return this;
        }

        public Builder setSMsgBytes(ByteString byteString) {
            copyOnWrite();
            RemoveMomentsRsp.applySMsgBytes(this.instance, byteString);
            return this;
        }
    }

    /**
     * Merges the prototype into a fresh builder. Its non-zero and non-empty fields are copied, and
     * its zero or empty fields stay at the defaults.
     */
    public static Builder newBuilder(RemoveMomentsRsp removeMomentsRsp) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(removeMomentsRsp);
    }

    public static RemoveMomentsRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RemoveMomentsRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RemoveMomentsRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    /**
     * Each parseFrom overload passes the input and DEFAULT_INSTANCE to the runtime. The runtime
     * builds a new message, fills it through MERGE_FROM_STREAM and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static RemoveMomentsRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RemoveMomentsRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RemoveMomentsRsp parseFrom(InputStream inputStream) throws IOException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RemoveMomentsRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RemoveMomentsRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RemoveMomentsRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RemoveMomentsRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
