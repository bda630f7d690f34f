/*
 * Holds a two-field protobuf-lite response, an integer iRet and a string sMsg, and converts it to
 * and from the protobuf wire format. Callers get instances from the static parseFrom and
 * parseDelimitedFrom methods or through Builder. Builder's setters change a private copy of the
 * message through the static ...Of helpers. The protobuf-lite runtime drives the rest through
 * dynamicMethod, which supplies new instances, the builder, field-by-field merging and the stream
 * decoder, while getSerializedSize and writeTo do the encoding. Zero and empty values count as
 * unset and are never written, and one frozen default instance, made in the static block, is the
 * prototype for every builder and parser.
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

public final class ApproveJoinTeamRsp extends
        GeneratedMessageLite<ApproveJoinTeamRsp, ApproveJoinTeamRsp.Builder> implements
        ApproveJoinTeamRspOrBuilder {
    /**
     * Shared empty message with iRet 0 and sMsg "". It is frozen in the static block and returned
     * by both getDefaultInstance and defaultInstance.
     */
    private static final ApproveJoinTeamRsp DEFAULT_INSTANCE;
    /**
     * These field numbers also fix the tags 8 and 18 that the stream decoder matches, because a
     * tag is the field number shifted left by three plus the wire type.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Built lazily under a class lock in the GET_PARSER case. It is volatile so that a thread that
     * sees it non-null also sees a fully built parser.
     */
    private static volatile Parser<ApproveJoinTeamRsp> PARSER;
    private int iRet_;
    private String sMsg_;

    /**
     * sMsg_ starts as the empty string, not null, because the visit, size and write paths call
     * isEmpty on it without a null check.
     */
    private ApproveJoinTeamRsp() {
        this.sMsg_ = "";
    }

    /**
     * Static bridges that the nested Builder calls to reach the private mutators on its working
     * copy.
     */
    public static void clearIRetOf(ApproveJoinTeamRsp obj) {
        obj.clearIRet();
    }

    public static void clearSMsgOf(ApproveJoinTeamRsp obj) {
        obj.clearSMsg();
    }

    public static void setIRetOf(ApproveJoinTeamRsp obj, int i) {
        obj.setIRet(i);
    }

    private void clearIRet() {
        this.iRet_ = 0;
    }

    private void clearSMsg() {
        // Resets to the default instance's value, which is the empty string set by the
        // constructor.
        this.sMsg_ = getDefaultInstance().getSMsg();
    }

    public static void setSMsgOf(ApproveJoinTeamRsp obj, String str) {
        obj.setSMsg(str);
    }

    public static void setSMsgBytesOf(ApproveJoinTeamRsp obj, ByteString byteString) {
        obj.setSMsgBytes(byteString);
    }

    public static ApproveJoinTeamRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ApproveJoinTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static ApproveJoinTeamRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ApproveJoinTeamRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ApproveJoinTeamRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ApproveJoinTeamRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIRet(int i) {
        this.iRet_ = i;
    }

    /**
     * Null throws NullPointerException. An empty string is accepted and means field 2 is left out
     * when encoding.
     */
    private void setSMsg(String str) {
        if (str != null) {
            this.sMsg_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSMsgBytes(ByteString byteString) {
        if (byteString != null) {
            // Bytes that are not valid UTF-8 are rejected before they are decoded into the stored
            // string.
            checkByteStringIsUtf8(byteString);
            this.sMsg_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ApproveJoinTeamRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ApproveJoinTeamRsp approveJoinTeamRsp = (ApproveJoinTeamRsp) arg1;
                // Merges another message into this one through the visitor. Presence for each
                // field is taken as non-zero or non-empty, so a zero iRet or empty sMsg on either
                // side counts as absent.
                boolean hasIRet = this.iRet_ != 0;
                int i = this.iRet_;
                boolean otherHasIRet;
                if (approveJoinTeamRsp.iRet_ != 0) {
                    otherHasIRet = true;
                } else {
                    otherHasIRet = false;
                }
                this.iRet_ = visitor.visitInt(hasIRet, i, otherHasIRet, approveJoinTeamRsp.iRet_);
                this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !approveJoinTeamRsp.sMsg_.isEmpty(), approveJoinTeamRsp.sMsg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input or skipField returns false on
                // an end-group tag. Unknown fields are skipped and dropped, and a field seen twice
                // keeps the last value read.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 8 is field 1 with varint wire type 0, that is (1 << 3) | 0.
                            if (readTag == 8) {
                                this.iRet_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 18) {
                                this.sMsg_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e) {
                        RuntimeException runtimeException = new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (ApproveJoinTeamRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getIRet() {
        return this.iRet_;
    }

    @Override
    public String getSMsg() {
        return this.sMsg_;
    }

    @Override
    public ByteString getSMsgBytes() {
        // Encodes the string to new UTF-8 bytes on every call instead of caching them.
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Once computed, the value is stored and returned by
        // later calls.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeInt32Size;
        // Example: iRet 5 and sMsg "ok" give 2 bytes for field 1 (tag plus one varint byte) and 4
        // for field 2 (tag, length 2, two bytes), 6 in all. A negative iRet is sign-extended to a
        // 10-byte varint, 11 bytes with its tag.
        if (this.iRet_ != 0) {
            computeInt32Size = CodedOutputStream.computeInt32Size(1, this.iRet_);
        } else {
            computeInt32Size = 0;
        }
        if (!this.sMsg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes the fields in number order and skips defaults with the same tests as
        // getSerializedSize, so the two must be kept in step.
        if (this.iRet_ != 0) {
            codedOutputStream.writeInt32(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            codedOutputStream.writeString(2, getSMsg());
        }
    }

    static {
        // Freezing the default instance keeps the shared prototype from being changed by anyone
        // holding it.
        ApproveJoinTeamRsp approveJoinTeamRsp = new ApproveJoinTeamRsp();
        DEFAULT_INSTANCE = approveJoinTeamRsp;
        approveJoinTeamRsp.makeImmutable();
    }

    public static Builder newBuilder(ApproveJoinTeamRsp approveJoinTeamRsp) {
        // Starts from an empty builder and copies in each field of the given message that is
        // non-zero or non-empty.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(approveJoinTeamRsp);
    }

    public static ApproveJoinTeamRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ApproveJoinTeamRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ApproveJoinTeamRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ApproveJoinTeamRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ApproveJoinTeamRsp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ApproveJoinTeamRsp parseFrom(InputStream inputStream) throws IOException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ApproveJoinTeamRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ApproveJoinTeamRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ApproveJoinTeamRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ApproveJoinTeamRsp) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Edits a working ApproveJoinTeamRsp held in instance. The getters read that copy directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ApproveJoinTeamRsp, Builder> implements
            ApproveJoinTeamRspOrBuilder {
        private Builder() {
            super(ApproveJoinTeamRsp.defaultInstance());
        }

        public Builder clearIRet() {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already returned by build keep their values.
            copyOnWrite();
            ApproveJoinTeamRsp.clearIRetOf((ApproveJoinTeamRsp) this.instance);
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            ApproveJoinTeamRsp.clearSMsgOf((ApproveJoinTeamRsp) this.instance);
            return this;
        }

        @Override
        public int getIRet() {
            return ((ApproveJoinTeamRsp) this.instance).getIRet();
        }

        @Override
        public String getSMsg() {
            return ((ApproveJoinTeamRsp) this.instance).getSMsg();
        }

        @Override
        public ByteString getSMsgBytes() {
            return ((ApproveJoinTeamRsp) this.instance).getSMsgBytes();
        }

        public Builder setIRet(int i) {
            copyOnWrite();
            ApproveJoinTeamRsp.setIRetOf((ApproveJoinTeamRsp) this.instance, i);
            return this;
        }

        public Builder setSMsg(String str) {
            copyOnWrite();
            ApproveJoinTeamRsp.setSMsgOf((ApproveJoinTeamRsp) this.instance, str);
            return this;
        }

        public Builder setSMsgBytes(ByteString byteString) {
            copyOnWrite();
            ApproveJoinTeamRsp.setSMsgBytesOf((ApproveJoinTeamRsp) this.instance, byteString);
            return this;
        }
    }
}
