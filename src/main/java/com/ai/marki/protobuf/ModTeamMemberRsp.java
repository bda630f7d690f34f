/*
 * Holds a two-field message, an int32 iRet and a UTF-8 string sMsg, and converts it to and from
 * the protobuf wire format. Field values change only through the nested Builder. Each Builder
 * setter calls copyOnWrite and then a private setter, so a message already returned by build is
 * not altered by later builder calls. writeTo and getSerializedSize both leave out any field still
 * at its default of zero or the empty string. The static parseFrom methods hand DEFAULT_INSTANCE
 * to the library, which calls back into dynamicMethod to create a mutable instance, fill it in
 * MERGE_FROM_STREAM and fetch the shared parser.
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
 * Protobuf type {@code ModTeamMemberRsp}
 */
public  final class ModTeamMemberRsp extends
        GeneratedMessageLite<ModTeamMemberRsp, ModTeamMemberRsp.Builder> implements
        ModTeamMemberRspOrBuilder {
    /**
     * Starts sMsg_ at the empty string rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never see null; iRet_ keeps the int default of 0.
     */
    private ModTeamMemberRsp() {
        sMsg_ = "";
    }
    /**
     * Field number for iRet; the parser matches it as tag 8, which is (1 << 3) | 0, field 1 with
     * the varint wire type.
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
     * Resets iRet to 0, the value writeTo treats as unset and leaves out of the output.
     */
    private void clearIRet() {
        
        iRet_ = 0;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {
        
        iRet_ = value;
    }

    /**
     * Field number for sMsg; on the wire it appears as tag 18, which is (2 << 3) | 2, field 2 with
     * the length-delimited wire type.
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
        // Encodes the stored String to UTF-8 on every call and returns a new ByteString each time;
        // nothing is cached.
        return ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // Null is rejected with NullPointerException so sMsg_ keeps its non-null invariant;
        // clearSMsg is the way back to the empty default.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Takes the empty string that DEFAULT_INSTANCE got from its constructor, so a cleared sMsg
        // is omitted on write.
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
        // Throws on bytes that are not valid UTF-8 before decoding, so toStringUtf8 never gets to
        // replace malformed bytes with replacement characters.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their default are skipped, so a message with iRet 0 and an empty sMsg
        // serializes to zero bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            // Field order 1 then 2 here matches the order in which getSerializedSize adds up the
            // sizes.
            output.writeString(2, getSMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call computes the size; later calls
        // return the stored count without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For iRet 1 this adds 2 bytes, one tag byte and one varint byte; a negative int32 is
        // sign-extended to a ten-byte varint, so iRet -1 adds 11.
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            // For sMsg "ok" this adds 4 bytes: one tag byte, one length byte and two UTF-8 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload delegates to the library with DEFAULT_INSTANCE as the template,
     * which reaches dynamicMethod for a new instance and for MERGE_FROM_STREAM; malformed input
     * surfaces as InvalidProtocolBufferException or IOException.
     */
    public static ModTeamMemberRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModTeamMemberRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModTeamMemberRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModTeamMemberRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModTeamMemberRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ModTeamMemberRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can share one stream; returns null if the stream is already at its end.
     */
    public static ModTeamMemberRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ModTeamMemberRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModTeamMemberRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ModTeamMemberRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on DEFAULT_INSTANCE goes through the NEW_BUILDER case, so the Builder starts
        // with both fields at their defaults.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ModTeamMemberRsp prototype) {
        // mergeFrom runs the VISIT case with MergeFromVisitor, copying every field of prototype
        // that is not at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ModTeamMemberRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModTeamMemberRsp, Builder> implements
            ModTeamMemberRspOrBuilder {
        // Construct using ModTeamMemberRsp.newBuilder()
        private Builder() {
            // Hands DEFAULT_INSTANCE to the library builder as the template for its working
            // instance.
            super(DEFAULT_INSTANCE);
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
            // copyOnWrite runs before the private setter so that, if the working instance was
            // already handed out by build, the change goes to a fresh copy instead.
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
            copyOnWrite();
            // A null value still throws NullPointerException from the private setter, after
            // copyOnWrite has already run.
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
    /**
     * Single dispatch point the library calls for instance creation, merging, parsing and parser
     * lookup; any MethodToInvoke not listed falls to the UnsupportedOperationException below.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModTeamMemberRsp();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object whatever the field values, so every ModTeamMemberRsp
                // counts as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since the fields are a primitive and an immutable
                // String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor picks each field's result from this and other, given whether each
                // side differs from its default; under MergeFromVisitor a non-zero iRet or
                // non-empty sMsg in other replaces this one's value, so a merge never resets a
                // field to its default.
                Visitor visitor = (Visitor) arg0;
                ModTeamMemberRsp other = (ModTeamMemberRsp) arg1;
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
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop; a field that
                        // appears twice is simply overwritten, so the last occurrence wins.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not stored; skipField returns false
                                // on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 in field 2 throws InvalidProtocolBufferException
                                // here instead of being decoded with replacement characters.
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException with this partly filled message
                    // attached, for the library's parse methods to unwrap.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other IOExceptions are turned into InvalidProtocolBufferException with the
                    // same message, so both error paths carry the unfinished message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            // Also reached by fall-through after a successful MERGE_FROM_STREAM, which therefore
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again inside it, so concurrent first calls create only one parser.
                if (PARSER == null) {    synchronized (ModTeamMemberRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(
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
     * Immutable all-default message used as the parse template, the builder origin and the source
     * of clearSMsg's empty string; the static block sets it before any static method can run.
     */
    private static final ModTeamMemberRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ModTeamMemberRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModTeamMemberRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModTeamMemberRsp> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
     * PARSER.
     */
    public static Parser<ModTeamMemberRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
