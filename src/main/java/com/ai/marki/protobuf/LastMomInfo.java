/*
 * Holds five numeric values as a protobuf-lite message: two 32-bit ints with field numbers 1 and
 * 2, and three 64-bit longs with field numbers 3, 4 and 5. Values change only through the nested
 * Builder. Each Builder write first calls copyOnWrite and then forwards to the public static
 * helpers, which call the private setters. dynamicMethod is the single entry point the protobuf
 * runtime uses to create instances, builders and the parser, and to read fields from a stream.
 * writeTo and getSerializedSize produce the wire form and skip any field equal to zero. Every
 * static parse method starts from the shared default instance built in the static block.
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

public final class LastMomInfo extends GeneratedMessageLite<LastMomInfo, LastMomInfo.Builder> implements LastMomInfoOrBuilder {
    /**
     * Wire field numbers. They must match the tags read in MERGE_FROM_STREAM and the numbers
     * passed in writeTo and getSerializedSize.
     */
    public static final int ILASTMILE_FIELD_NUMBER = 2;
    public static final int ILASTSECOND_FIELD_NUMBER = 1;
    public static final int LLASTGROUPID_FIELD_NUMBER = 5;
    public static final int LLASTMOMID_FIELD_NUMBER = 3;
    public static final int LMOMID_FIELD_NUMBER = 4;
    /**
     * Shared empty message created in the static block. It is returned by getDefaultInstance and
     * used as the prototype for every parse and newBuilder call.
     */
    private static final LastMomInfo DEFAULT_INSTANCE;
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so that the double-checked
     * lock publishes a fully built parser to other threads.
     */
    private static volatile Parser<LastMomInfo> PARSER;
    /**
     * Zero is treated as unset: writeTo skips zero-valued fields, so they read back as zero.
     */
    private int iLastMile_;
    private int iLastSecond_;
    private long lLastGroupID_;
    private long lLastMomId_;
    private long lMomId_;

    private LastMomInfo() {}

    /**
     * Mutable front for building a message. Each setter or clear first calls copyOnWrite, which
     * lets the library copy the backing instance before changing it, so a message already built is
     * not changed by later writes. Getters read straight from the backing instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LastMomInfo, Builder> implements LastMomInfoOrBuilder {
        // Reached through dynamicMethod's NEW_BUILDER with a null marker
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        /**
         * Starts from the default instance; copyOnWrite on the first write swaps in a copy so the
         * shared default is not modified.
         */
        private Builder() {
            super(LastMomInfo.defaultInstance());
        }

        @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
        public int getILastSecond() {
            return this.instance.getILastSecond();
        }

        public Builder setILastSecond(int value) {
            // Must run before the write so that the value lands on the builder's own copy.
            copyOnWrite();
            LastMomInfo.setILastSecond2(this.instance, value);
            return this;
        }

        public Builder clearILastSecond() {
            copyOnWrite();
            LastMomInfo.clearILastSecond2(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
        public int getILastMile() {
            return this.instance.getILastMile();
        }

        public Builder setILastMile(int value) {
            copyOnWrite();
            LastMomInfo.setILastMile2(this.instance, value);
            return this;
        }

        public Builder clearILastMile() {
            copyOnWrite();
            LastMomInfo.clearILastMile2(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
        public long getLLastMomId() {
            return this.instance.getLLastMomId();
        }

        public Builder setLLastMomId(long value) {
            copyOnWrite();
            LastMomInfo.setLLastMomId2(this.instance, value);
            return this;
        }

        public Builder clearLLastMomId() {
            copyOnWrite();
            LastMomInfo.clearLLastMomId2(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
        public long getLMomId() {
            return this.instance.getLMomId();
        }

        public Builder setLMomId(long value) {
            copyOnWrite();
            LastMomInfo.setLMomId2(this.instance, value);
            return this;
        }

        public Builder clearLMomId() {
            copyOnWrite();
            LastMomInfo.clearLMomId2(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
        public long getLLastGroupID() {
            return this.instance.getLLastGroupID();
        }

        public Builder setLLastGroupID(long value) {
            copyOnWrite();
            LastMomInfo.setLLastGroupID2(this.instance, value);
            return this;
        }

        public Builder clearLLastGroupID() {
            copyOnWrite();
            LastMomInfo.clearLLastGroupID2(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LastMomInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                // For each field, the visitor receives both presence flags (value non-zero) and
                // both values, and its return value replaces this message's field.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LastMomInfo other = (LastMomInfo) arg1;
                this.iLastSecond_ = visitor.visitInt(this.iLastSecond_ != 0, this.iLastSecond_, other.iLastSecond_ != 0, other.iLastSecond_);
                this.iLastMile_ = visitor.visitInt(this.iLastMile_ != 0, this.iLastMile_, other.iLastMile_ != 0, other.iLastMile_);
                this.lLastMomId_ = visitor.visitLong(this.lLastMomId_ != 0, this.lLastMomId_, other.lLastMomId_ != 0, other.lLastMomId_);
                this.lMomId_ = visitor.visitLong(this.lMomId_ != 0, this.lMomId_, other.lMomId_ != 0, other.lMomId_);
                this.lLastGroupID_ = visitor.visitLong(this.lLastGroupID_ != 0, this.lLastGroupID_, other.lLastGroupID_ != 0, other.lLastGroupID_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag packs the field number and wire type as (number << 3) | type.
                        // All five fields are varints (type 0), so field 1 is 8, field 2 is 16,
                        // and so on up to field 5 at 40. Tag 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // in the stream wins.
                            this.iLastSecond_ = input.readInt32();
                        } else if (tag == 16) {
                            this.iLastMile_ = input.readInt32();
                        } else if (tag == 24) {
                            this.lLastMomId_ = input.readInt64();
                        } else if (tag == 32) {
                            this.lMomId_ = input.readInt64();
                        } else if (tag == 40) {
                            this.lLastGroupID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException that carries the partly
                        // filled message. Plain IOExceptions are first turned into
                        // InvalidProtocolBufferException, so the wrapped cause always has that
                        // type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized check keeps the common path free of locking; the second check
                // inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (LastMomInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Made immutable right after creation so the shared default cannot change; builders start
        // from it and copy before writing.
        LastMomInfo defaultInstance = new LastMomInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Static bridges through which Builder reaches the private mutators of its backing instance.
     */
    public static void clearILastMile2(LastMomInfo info) {
        info.clearILastMile();
    }

    public static void clearILastSecond2(LastMomInfo info) {
        info.clearILastSecond();
    }

    public static void clearLLastGroupID2(LastMomInfo info) {
        info.clearLLastGroupID();
    }

    public static void clearLLastMomId2(LastMomInfo info) {
        info.clearLLastMomId();
    }

    public static void clearLMomId2(LastMomInfo info) {
        info.clearLMomId();
    }

    public static void setILastMile2(LastMomInfo info, int value) {
        info.setILastMile(value);
    }

    public static void setILastSecond2(LastMomInfo info, int value) {
        info.setILastSecond(value);
    }

    public static void setLLastGroupID2(LastMomInfo info, long value) {
        info.setLLastGroupID(value);
    }

    public static void setLLastMomId2(LastMomInfo info, long value) {
        info.setLLastMomId(value);
    }

    public static void setLMomId2(LastMomInfo info, long value) {
        info.setLMomId(value);
    }

    public static LastMomInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
    public int getILastSecond() {
        return this.iLastSecond_;
    }

    private void setILastSecond(int value) {
        this.iLastSecond_ = value;
    }

    private void clearILastSecond() {
        this.iLastSecond_ = 0;
    }

    @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
    public int getILastMile() {
        return this.iLastMile_;
    }

    private void setILastMile(int value) {
        this.iLastMile_ = value;
    }

    private void clearILastMile() {
        this.iLastMile_ = 0;
    }

    @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
    public long getLLastMomId() {
        return this.lLastMomId_;
    }

    private void setLLastMomId(long value) {
        this.lLastMomId_ = value;
    }

    private void clearLLastMomId() {
        this.lLastMomId_ = 0;
    }

    @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
    public long getLMomId() {
        return this.lMomId_;
    }

    private void setLMomId(long value) {
        this.lMomId_ = value;
    }

    private void clearLMomId() {
        this.lMomId_ = 0;
    }

    @Override // com.ai.marki.protobuf.LastMomInfoOrBuilder
    public long getLLastGroupID() {
        return this.lLastGroupID_;
    }

    private void setLLastGroupID(long value) {
        this.lLastGroupID_ = value;
    }

    private void clearLLastGroupID() {
        this.lLastGroupID_ = 0;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and zero values are omitted, so an all-zero
        // message serializes to zero bytes.
        int i = this.iLastSecond_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        int i2 = this.iLastMile_;
        if (i2 != 0) {
            output.writeInt32(2, i2);
        }
        long j = this.lLastMomId_;
        if (j != 0) {
            output.writeInt64(3, j);
        }
        long j2 = this.lMomId_;
        if (j2 != 0) {
            output.writeInt64(4, j2);
        }
        long j3 = this.lLastGroupID_;
        if (j3 != 0) {
            output.writeInt64(5, j3);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value is reused on later calls,
        // so it assumes the fields do not change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.iLastSecond_;
        if (i != 0) {
            // Example: iLastSecond_ = 1 costs 1 tag byte plus 1 varint byte, 2 in all. A negative
            // int32 is sign-extended to a 10-byte varint, so it costs 11.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        int i2 = this.iLastMile_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, i2);
        }
        long j = this.lLastMomId_;
        if (j != 0) {
            // Example: lLastMomId_ = 300 takes a 1-byte tag and a 2-byte varint, 3 bytes in all.
            size2 += CodedOutputStream.computeInt64Size(3, j);
        }
        long j2 = this.lMomId_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, j2);
        }
        long j3 = this.lLastGroupID_;
        if (j3 != 0) {
            size2 += CodedOutputStream.computeInt64Size(5, j3);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parse overload delegates to the library with DEFAULT_INSTANCE as the prototype, and
     * the library fills a new instance through MERGE_FROM_STREAM.
     */
    public static LastMomInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LastMomInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LastMomInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LastMomInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LastMomInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LastMomInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static LastMomInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LastMomInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LastMomInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LastMomInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder comes from the default instance, so every field starts at zero.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LastMomInfo prototype) {
        // Copies the prototype's values into the fresh builder through the merge path, where the
        // prototype's non-zero values replace the zeros.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static LastMomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LastMomInfo> parser() {
        // Returns the same lazily created parser that GET_PARSER hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
