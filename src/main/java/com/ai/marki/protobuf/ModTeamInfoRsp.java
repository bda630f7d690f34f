/*
 * Holds a protobuf-lite response made of an int32 result code (field 1) and a string message
 * (field 2), and converts it to and from the wire format. Callers build instances through the
 * nested Builder. Before each private setter runs, the Builder calls copyOnWrite, which copies the
 * instance when it may be shared. Serialization writes only fields that differ from their defaults
 * (0 and the empty string), and getSerializedSize caches the same computation. The static
 * parseFrom overloads pass DEFAULT_INSTANCE to GeneratedMessageLite, which drives the
 * MERGE_FROM_STREAM branch of dynamicMethod to decode tags into the fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class ModTeamInfoRsp extends GeneratedMessageLite<ModTeamInfoRsp, ModTeamInfoRsp.Builder> implements ModTeamInfoRspOrBuilder {
    private ModTeamInfoRsp() {
    }

    public static final int IRET_FIELD_NUMBER = 1;

    /**
     * Defaults to 0, which writeTo and getSerializedSize treat as unset and leave out of the
     * output.
     */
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
     *
     * @param value The iRet to set.
     */
    private void setIRet(int value) {

        this.iRet_ = value;
    }

    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;

    /**
     * Starts as "" rather than null and both setters reject null, so the isEmpty checks below can
     * call it without a null check.
     */
    private String sMsg_ = "";

    /**
     * <code>string sMsg = 2;</code>
     */
    @Override
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <code>string sMsg = 2;</code>
     *
     * @return The bytes for sMsg.
     */
    @Override
    public ByteString
    getSMsgBytes() {
        // Encodes the stored String as UTF-8 on every call, so each call builds a new ByteString.
        return ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <code>string sMsg = 2;</code>
     *
     * @param value The sMsg to set.
     */
    private void setSMsg(
            String value) {
        // Rejecting null here keeps sMsg_ non-null, which writeTo, getSerializedSize and VISIT all
        // rely on.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // DEFAULT_INSTANCE is never given a message, so this resets the field to "".
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <code>string sMsg = 2;</code>
     *
     * @param value The bytes for sMsg to set.
     */
    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8, so only decodable text is stored and it
        // re-encodes to the same bytes.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A message with iRet 0 and an empty sMsg serializes to zero bytes; the parser then leaves
        // both fields at their defaults.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // The protobuf runtime starts this cache at -1, meaning not yet computed; once set, it is
        // returned without looking at the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (iRet_ != 0) {
            // For iRet = 1 this adds 2 bytes (one tag byte and one varint byte). A negative value
            // such as -1 takes a 10-byte varint, so it adds 11.
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            // For sMsg "ok" this adds 4 bytes: one tag byte, one length byte and two data bytes.
            // Together with iRet = 1 the total is 6.
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ModTeamInfoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Getters read straight from the wrapped instance. Each mutator first calls copyOnWrite and
     * then delegates to the message's private setter of the same name.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModTeamInfoRsp, ModTeamInfoRsp.Builder> implements
            ModTeamInfoRspOrBuilder {
        private Builder() {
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
         *
         * @param value The iRet to set.
         * @return This builder for chaining.
         */
        public ModTeamInfoRsp.Builder setIRet(int value) {
            // copyOnWrite must come first so the builder never writes into DEFAULT_INSTANCE or
            // into a message it has already built and handed out.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }

        /**
         * <code>int32 iRet = 1;</code>
         *
         * @return This builder for chaining.
         */
        public ModTeamInfoRsp.Builder clearIRet() {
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
         *
         * @return The bytes for sMsg.
         */
        @Override
        public ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <code>string sMsg = 2;</code>
         *
         * @param value The sMsg to set.
         * @return This builder for chaining.
         */
        public ModTeamInfoRsp.Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public ModTeamInfoRsp.Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         *
         * @param value The bytes for sMsg to set.
         * @return This builder for chaining.
         */
        public ModTeamInfoRsp.Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            // A null or non-UTF-8 value throws from the message's setter, after copyOnWrite has
            // already run.
            instance.setSMsgBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a fresh message with both fields at their defaults, for the runtime to
                // fill in.
                return new ModTeamInfoRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; it has no required fields
                // to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because both fields are scalars.
                return null;
            }
            case NEW_BUILDER: {
                return new ModTeamInfoRsp.Builder();
            }
            case VISIT: {
                // Merges field by field. With MergeFromVisitor, the other message's value replaces
                // this one only when it is non-default. Example: this iRet 5 merged with other
                // iRet 0 keeps 5, while other iRet 7 gives 7.
                Visitor visitor = (Visitor) arg0;
                ModTeamInfoRsp other = (ModTeamInfoRsp) arg1;
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until readTag returns 0 at end of input, or until skipField
                    // reports an end-group tag.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type, (1 << 3) | 0.
                            case 8: {
                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with length-delimited wire type, (2 << 3) | 2.
                            // Invalid UTF-8 raises InvalidProtocolBufferException.
                            case 18: {
                                sMsg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped, so re-serializing the
                                // message does not keep them.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                    // unchecked with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException with the
                    // same text, so the caller sees one kind of parse error.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful parse falls through to here. The parsed data lives in this
                // instance, not in the DEFAULT_INSTANCE that is returned.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the read without the lock is cheap, and the read
                // repeated under the class lock makes sure only one parser is created.
                com.google.protobuf.Parser<ModTeamInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ModTeamInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    private static final ModTeamInfoRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ModTeamInfoRsp();
        // Made immutable when the class loads, before any builder or parser uses it as a template.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModTeamInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile lets a thread that sees a non-null PARSER also see it fully constructed.
     */
    private static volatile com.google.protobuf.Parser<ModTeamInfoRsp> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModTeamInfoRsp prototype) {
        // mergeFrom copies only the prototype's non-default fields onto the empty builder, which
        // here amounts to copying all of its values.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ModTeamInfoRsp parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModTeamInfoRsp parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModTeamInfoRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModTeamInfoRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModTeamInfoRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModTeamInfoRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes. It returns null if the stream is
        // already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModTeamInfoRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModTeamInfoRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModTeamInfoRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<ModTeamInfoRsp> parser() {
        // Returns the parser built lazily by the GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
