/*
 * Holds one optional unsigned 32-bit integer, res, as field 1 of a protobuf lite message, and
 * converts it to and from the wire format. Bit 0 of bitField0_ records whether res is present, and
 * writeTo, getSerializedSize, hasRes and the initialization check all read that bit. The nested
 * Builder edits its own working copy through the static setResOf and clearResOf bridges, after
 * copyOnWrite. The protobuf runtime handles parsing, merging, builder creation and parser lookup
 * by calling dynamicMethod, starting from the frozen DEFAULT_INSTANCE.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AntiVerifySdkResultRsp extends GeneratedMessageLite<AntiVerifySdkResultRsp, AntiVerifySdkResultRsp.Builder> implements AntiVerifySdkResultRspOrBuilder {
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so that the double-checked
     * lock in dynamicMethod makes a fully built parser visible to other threads.
     */
    private static volatile Parser<AntiVerifySdkResultRsp> PARSER;
    public static final int RES_FIELD_NUMBER = 1;
    /**
     * Shared starting point for parsing and building; the static block freezes it.
     */
    private static final AntiVerifySdkResultRsp DEFAULT_INSTANCE = new AntiVerifySdkResultRsp();
    /**
     * Bit 0 is set when res has been given a value, so an explicit 0 can be told apart from an
     * absent field.
     */
    private int bitField0_;
    private int res_;
    /**
     * Cached initialization result: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Static bridge that lets Builder reach the private clearRes on its working instance.
     */
    public static void clearResOf(AntiVerifySdkResultRsp antiVerifySdkResultRsp) {
        antiVerifySdkResultRsp.clearRes();
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static void setResOf(AntiVerifySdkResultRsp antiVerifySdkResultRsp, int i) {
        antiVerifySdkResultRsp.setRes(i);
    }

    public static AntiVerifySdkResultRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private AntiVerifySdkResultRsp() {
    }

    /**
     * Clears both the presence bit and the value, so hasRes becomes false and writeTo leaves out
     * field 1.
     */
    private void clearRes() {
        this.bitField0_ &= ~1;
        this.res_ = 0;
    }

    /**
     * Any value, 0 included, marks res as present, so it will be serialized.
     */
    private void setRes(int value) {
        this.bitField0_ |= 1;
        this.res_ = value;
    }

    public static AntiVerifySdkResultRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and then merges the prototype's present fields into the
     * builder's copy.
     */
    public static Builder newBuilder(AntiVerifySdkResultRsp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Parser<AntiVerifySdkResultRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AntiVerifySdkResultRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiVerifySdkResultRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiVerifySdkResultRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiVerifySdkResultRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiVerifySdkResultRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiVerifySdkResultRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiVerifySdkResultRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiVerifySdkResultRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiVerifySdkResultRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiVerifySdkResultRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.yy.platform.loginlite.proto.AntiVerifySdkResultRspOrBuilder
    public boolean hasRes() {
        // Becomes true only through setRes, a merge, or parsing tag 8.
        return (this.bitField0_ & 1) == 1;
    }

    @Override // com.yy.platform.loginlite.proto.AntiVerifySdkResultRspOrBuilder
    public int getRes() {
        return this.res_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when it is present. Unknown fields kept from parsing are written
        // after it, so they survive a round trip.
        if ((this.bitField0_ & 1) == 1) {
            output.writeUInt32(1, this.res_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not computed yet. Example: with res=300 present, 1 tag
        // byte plus a 2-byte varint gives 3, which is then cached.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        return this.memoizedSerializedSize = ((this.bitField0_ & 1) == 1 ? CodedOutputStream.computeUInt32Size(1, this.res_) : 0)
                + this.unknownFields.getSerializedSize();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AntiVerifySdkResultRsp, Builder> implements AntiVerifySdkResultRspOrBuilder {
        /**
         * The argument is ignored; this constructor exists so dynamicMethod can call new
         * Builder(null).
         */
        public Builder(LoginProtoMarkerSierra loginProtoMarkerSierra) {
            this();
        }

        @Override // com.yy.platform.loginlite.proto.AntiVerifySdkResultRspOrBuilder
        public boolean hasRes() {
            return ((AntiVerifySdkResultRsp) this.instance).hasRes();
        }

        @Override // com.yy.platform.loginlite.proto.AntiVerifySdkResultRspOrBuilder
        public int getRes() {
            return ((AntiVerifySdkResultRsp) this.instance).getRes();
        }

        public Builder setRes(int value) {
            // copyOnWrite gives the builder its own instance before it changes anything, so
            // messages already built from it stay unchanged.
            copyOnWrite();
            AntiVerifySdkResultRsp.setResOf((AntiVerifySdkResultRsp) this.instance, value);
            return this;
        }

        public Builder clearRes() {
            copyOnWrite();
            AntiVerifySdkResultRsp.clearResOf((AntiVerifySdkResultRsp) this.instance);
            return this;
        }

        private Builder() {
            // The builder begins on the default instance, and its first mutation copies that
            // instance.
            super(AntiVerifySdkResultRsp.defaultInstance());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiVerifySdkResultRsp();
            case IS_INITIALIZED:
                // A non-null return (DEFAULT_INSTANCE) signals that the message is initialized,
                // and null signals that it is not. A message without res counts as uninitialized.
                byte isInitialized2 = this.memoizedIsInitialized;
                if (isInitialized2 == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized2 == 0) {
                    return null;
                }
                // arg0 tells whether the outcome may be cached in memoizedIsInitialized.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                if (hasRes()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                if (shouldMemoize) {
                    this.memoizedIsInitialized = (byte) 0;
                }
                return null;
            case MAKE_IMMUTABLE:
                // There is nothing to freeze, because the only field is a primitive.
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AntiVerifySdkResultRsp other = (AntiVerifySdkResultRsp) arg1;
                // The visitor works out the resulting res from the presence flags and values on
                // both sides.
                this.res_ = visitor.visitInt(hasRes(), this.res_, other.hasRes(), other.res_);
                // Presence bits are copied from other only when merging, so a res that is set in
                // other also ends up set here.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag/value pairs until readTag returns 0, which marks the end of input.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 stands for field number 1 with the varint wire type (1 << 3 |
                            // 0).
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.res_ = input.readUInt32();
                                continue;
                            }
                            // Unrecognized fields are kept for re-serialization. A false result,
                            // as for an end-group tag, ends the loop.
                            if (parseUnknownField(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are thrown as a RuntimeException that carries this partly
                        // filled message. Plain IO failures are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The return value only marks completion; the parsed data lives in this instance.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking makes sure only one parser is created, even when several
                // threads race here.
                if (PARSER == null) {
                    synchronized (AntiVerifySdkResultRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // The runtime gets this exception for any request this message does not handle.
                throw new UnsupportedOperationException();
        }
    }
}
