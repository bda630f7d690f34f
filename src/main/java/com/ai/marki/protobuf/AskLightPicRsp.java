/*
 * Defines a protobuf-lite message with three proto3 fields, plus its builder: an int result as
 * field 1, and two strings as fields 2 and 3. The static parseFrom overloads pass DEFAULT_INSTANCE
 * to the runtime as a template. The runtime then calls dynamicMethod to create a mutable instance
 * and fill it in MERGE_FROM_STREAM. Output goes through getSerializedSize and writeTo, which both
 * skip any field still at its default of zero or the empty string. The Builder changes the message
 * it wraps only through the static helper methods, because the field setters are private.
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

public final class AskLightPicRsp extends GeneratedMessageLite<AskLightPicRsp, AskLightPicRsp.Builder> implements AskLightPicRspOrBuilder{
    /**
     * Both strings start empty rather than null, and every isEmpty check in the size, write and
     * visit code relies on that.
     */
    private AskLightPicRsp() {
        sMsg_ = "";
        sCode_ = "";
    }
    public static final int IRET_FIELD_NUMBER = 1;
    private int iRet_;
    /**
     * These static helpers let the nested Builder reach the private mutators of the message it
     * wraps; each one just forwards its call.
     */
    public static void resetIRet(AskLightPicRsp msg) { msg.clearIRet(); }
    public static void setIRetFor(AskLightPicRsp msg, int value) { msg.setIRet(value); }
    private void clearIRet() {
        iRet_ = 0;
    }
    private void setIRet(int value) {
        iRet_ = value;
    }

    @Override
    public int getIRet() {
        return iRet_;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;
    public static void resetSMsg(AskLightPicRsp msg) { msg.clearSMsg(); }
    public static void setSMsgFor(AskLightPicRsp msg, String value) { msg.setSMsg(value); }
    public static void setSMsgBytesFor(AskLightPicRsp msg, ByteString value) { msg.setSMsgBytes(value); }
    private void clearSMsg() {
        // Resets the field to the default instance's value, the empty string from the constructor,
        // so the field is no longer written.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    private void setSMsg(String value) {
        // A null is refused here, since later isEmpty calls on a null field would throw; to remove
        // the value, use the clear method instead.
        if (value == null) { throw new NullPointerException(); } else {
            sMsg_ = value;
        }
    }
    private void setSMsgBytes(ByteString value) {
        if (value == null) { throw new NullPointerException(); } else {
            // Throws if the bytes are not valid UTF-8, so text stored this way matches what
            // readStringRequireUtf8 accepts when parsing.
            checkByteStringIsUtf8(value);
            sMsg_ = value.toStringUtf8();
        }
    }
    @Override
    public String getSMsg() {
        return sMsg_;
    }
    @Override
    public ByteString getSMsgBytes() {
        // The string is encoded afresh on each call and nothing is cached, so repeated calls
        // repeat the UTF-8 encoding.
        return ByteString.copyFromUtf8(sMsg_);
    }

    public static final int SCODE_FIELD_NUMBER = 3;
    private String sCode_;
    public static void resetSCode(AskLightPicRsp msg) { msg.clearSCode(); }
    public static void setSCodeFor(AskLightPicRsp msg, String value) { msg.setSCode(value); }
    public static void setSCodeBytesFor(AskLightPicRsp msg, ByteString value) { msg.setSCodeBytes(value); }
    private void clearSCode() {
        sCode_ = getDefaultInstance().getSCode();
    }
    private void setSCode(String value) {
        if (value == null) { throw new NullPointerException(); } else {
            sCode_ = value;
        }
    }
    private void setSCodeBytes(ByteString value) {
        if (value == null) { throw new NullPointerException(); } else {
            checkByteStringIsUtf8(value);
            sCode_ = value.toStringUtf8();
        }
    }
    @Override
    public String getSCode() {
        return sCode_;
    }
    @Override
    public ByteString getSCodeBytes() {
        return ByteString.copyFromUtf8(sCode_);
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the type template; the
     * delimited forms first read a varint length prefix.
     */
    public static AskLightPicRsp parseFrom(ByteString msg) throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, msg); }
    public static AskLightPicRsp parseFrom(ByteString msg, ExtensionRegistryLite registry) throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE,msg,registry); }
    public static AskLightPicRsp parseFrom(byte[] msg) throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE, msg); }
    public static AskLightPicRsp parseFrom(byte[] msg, ExtensionRegistryLite registry) throws InvalidProtocolBufferException { return parseFrom(DEFAULT_INSTANCE,msg,registry); }
    public static AskLightPicRsp parseFrom(InputStream in) throws IOException { return parseFrom(DEFAULT_INSTANCE, in); }
    public static AskLightPicRsp parseFrom(InputStream in, ExtensionRegistryLite registry) throws IOException { return parseFrom(DEFAULT_INSTANCE, in, registry); }
    public static AskLightPicRsp parseDelimitedFrom(InputStream in) throws IOException { return parseDelimitedFrom(DEFAULT_INSTANCE, in); }
    public static AskLightPicRsp parseDelimitedFrom(InputStream in, ExtensionRegistryLite registry) throws IOException { return parseDelimitedFrom(DEFAULT_INSTANCE, in, registry); }
    public static AskLightPicRsp parseFrom(CodedInputStream input) throws IOException { return parseFrom(DEFAULT_INSTANCE, input); }
    public static AskLightPicRsp parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException { return parseFrom(DEFAULT_INSTANCE, input, registry); }
    public static AskLightPicRsp.Builder newBuilder() { return (AskLightPicRsp.Builder) DEFAULT_INSTANCE.toBuilder(); }
    /**
     * Starts from the default instance and merges the prototype into it, so only the prototype's
     * non-default values are carried over.
     */
    public static AskLightPicRsp.Builder newBuilder(AskLightPicRsp prototype) { return (AskLightPicRsp.Builder) ((AskLightPicRsp.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype); }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not computed yet; once computed it is cached in the
        // inherited field and returned unchanged on later calls.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // Example: iRet_ 5 with sMsg_ "ok" gives 2 bytes (tag and value) plus 4 bytes (tag,
        // length, two chars), 6 in total; a negative iRet_ takes 11 bytes because its varint is
        // sign-extended to 10 bytes.
        if (iRet_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        if (!sCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSCode());
        }
        memoizedSerializedSize = size;
        return size;
    }
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The skip conditions here must match getSerializedSize, or the cached size would not
        // agree with the bytes actually written.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (!sCode_.isEmpty()) {
            output.writeString(3, getSCode());
        }
    }

    /**
     * GET_PARSER creates this lazily under double-checked locking, and volatile makes the
     * published parser visible to other threads.
     */
    private static volatile Parser<AskLightPicRsp> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AskLightPicRsp();
            }
            case IS_INITIALIZED: {
                // No field is required, so a non-null result reports the message as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because the fields are one int and two immutable
                // strings.
                return null;
            }
            case NEW_BUILDER: {
                return new AskLightPicRsp.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AskLightPicRsp other = (AskLightPicRsp) arg1;
                // A field counts as present when it is not at its default, and the visitor picks
                // the result from that; when merging, an other iRet_ of 7 replaces this one, while
                // an other value of 0 leaves it unchanged.
                iRet_ = visitor.visitInt(iRet_ != 0,iRet_,other.iRet_!=0,other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                sCode_ = visitor.visitString(!sCode_.isEmpty(), sCode_, !other.sCode_.isEmpty(), other.sCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and
                        // 18 and 26 are fields 2 and 3 as length-delimited values. A tag of 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 makes this read throw, and the exception is
                                // handled by the catch below.
                                sMsg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                sCode_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, and that also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors leave as unchecked exceptions that carry this
                        // partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into the protobuf exception type, so
                        // they also carry the partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Once the read loop ends, control falls through to this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (AskLightPicRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // The message supports no other runtime request.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AskLightPicRsp, AskLightPicRsp.Builder> implements AskLightPicRspOrBuilder {
        private Builder() {
            // The builder starts out wrapping the shared default instance, and each mutator calls
            // copyOnWrite before changing anything, so the default itself is never altered.
            super(AskLightPicRsp.getDefaultInstanceForBuilder());
        }

        public AskLightPicRsp.Builder clearIRet() {
            // Needed before every change, so that a message already returned by build is not
            // altered by later builder calls.
            copyOnWrite();
            resetIRet(instance);
            return this;
        }
        @Override
        public int getIRet() {
            return instance.getIRet();
        }

        public AskLightPicRsp.Builder setIRet(int value) {
            copyOnWrite();
            setIRetFor(instance, value);
            return this;
        }

        public AskLightPicRsp.Builder clearSMsg() {
            copyOnWrite();
            resetSMsg(instance);
            return this;
        }
        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }

        public AskLightPicRsp.Builder setSMsg(String value) {
            copyOnWrite();
            setSMsgFor(instance, value);
            return this;
        }
        @Override
        public ByteString getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        public AskLightPicRsp.Builder setSMsgBytes(ByteString value) {
            copyOnWrite();
            setSMsgBytesFor(instance, value);
            return this;
        }

        public AskLightPicRsp.Builder clearSCode() {
            copyOnWrite();
            resetSCode(instance);
            return this;
        }
        @Override
        public String getSCode() {
            return instance.getSCode();
        }

        public AskLightPicRsp.Builder setSCode(String value) {
            copyOnWrite();
            setSCodeFor(instance, value);
            return this;
        }
        @Override
        public ByteString getSCodeBytes() {
            return instance.getSCodeBytes();
        }

        public AskLightPicRsp.Builder setSCodeBytes(ByteString value) {
            copyOnWrite();
            setSCodeBytesFor(instance, value);
            return this;
        }
    }

    private static final AskLightPicRsp DEFAULT_INSTANCE;

    static {
        // The constructor sets the default values and makeImmutable marks the result frozen; class
        // initialization runs this before any parse or builder call can use it.
        DEFAULT_INSTANCE = new AskLightPicRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AskLightPicRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AskLightPicRsp getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AskLightPicRsp> parser() {
        // Returns the same lazily created parser that the GET_PARSER case hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
