/*
 * Carries three signed 64-bit photo compression settings as a protobuf-lite message and converts
 * them to and from the wire format. Code reads the settings through the getters and changes them
 * through Builder, whose setters copy the held instance before writing. Parsing goes through the
 * static parseFrom and parser methods, which fill a new instance via dynamicMethod's
 * MERGE_FROM_STREAM, starting from the immutable DEFAULT_INSTANCE. A field equal to 0 is left off
 * the wire, so 0 and an unset field read back alike, while -1 is written in full.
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
 * Photo compression settings: JPEG quality and the target short and long side (-1: keep).
 * Numbered in the order the presets' comment lists them (quality, short side, long side).
 * The Java field names (quality_, shortSize_, longSide_) are the keys of the JSON form
 * that PhotoCompression reads with Gson.
 *
 * Protobuf type {@code CompressConfig}
 */
public final class CompressConfig extends
        GeneratedMessageLite<CompressConfig, CompressConfig.Builder> implements
        CompressConfigOrBuilder {
    /**
     * All three fields start at 0, so empty input parses to quality 0, short side 0 and long side
     * 0.
     */
    private CompressConfig() {
    }

    /**
     * Field 1 as a varint gives the tag 8 matched in MERGE_FROM_STREAM.
     */
    public static final int QUALITY_FIELD_NUMBER = 1;
    private long quality_;

    @java.lang.Override
    public long getQuality() {
        return quality_;
    }

    private void setQuality(long value) {
        quality_ = value;
    }

    private void clearQuality() {
        quality_ = 0L;
    }

    /**
     * Field 2 as a varint gives tag 16 (2 shifted left by 3).
     */
    public static final int SHORTSIZE_FIELD_NUMBER = 2;
    private long shortSize_;

    @java.lang.Override
    public long getShortSize() {
        return shortSize_;
    }

    private void setShortSize(long value) {
        shortSize_ = value;
    }

    private void clearShortSize() {
        shortSize_ = 0L;
    }

    /**
     * Field 3 as a varint gives tag 24 (3 shifted left by 3).
     */
    public static final int LONGSIDE_FIELD_NUMBER = 3;
    private long longSide_;

    @java.lang.Override
    public long getLongSide() {
        return longSide_;
    }

    private void setLongSide(long value) {
        longSide_ = value;
    }

    private void clearLongSide() {
        longSide_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only nonzero values are written. A -1 size is nonzero, so it is sent and read back as
        // -1.
        if (quality_ != 0L) {
            output.writeInt64(1, quality_);
        }
        if (shortSize_ != 0L) {
            output.writeInt64(2, shortSize_);
        }
        if (longSide_ != 0L) {
            output.writeInt64(3, longSide_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Stays -1 until first computed. The cached size is then returned as is, so a field
        // changed afterwards would not show up in it.
        if (size != -1) return size;

        size = 0;
        if (quality_ != 0L) {
            // Quality 80 costs tag 1 + varint 1 = 2 bytes. Short side 1080 (at least 128) costs
            // tag 1 + varint 2 = 3. Long side -1 is sign-extended to a 10-byte varint, so it costs
            // 11, for a total of 16.
            size += CodedOutputStream.computeInt64Size(1, quality_);
        }
        if (shortSize_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, shortSize_);
        }
        if (longSide_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, longSide_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library, which fills a fresh instance
     * through MERGE_FROM_STREAM.
     */
    public static CompressConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompressConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompressConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CompressConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CompressConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompressConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CompressConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CompressConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A varint length comes first and only that many bytes are read, so consecutive configs can
     * share one stream.
     */
    public static CompressConfig parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CompressConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the all-zero default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CompressConfig prototype) {
        // Only the prototype's nonzero fields are copied, through the VISIT case.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<CompressConfig, Builder> implements
            CompressConfigOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public long getQuality() {
            return instance.getQuality();
        }

        public Builder setQuality(long value) {
            // copyOnWrite gives the builder its own instance first, so the shared default and
            // configs already built are not altered.
            copyOnWrite();
            instance.setQuality(value);
            return this;
        }

        public Builder clearQuality() {
            copyOnWrite();
            instance.clearQuality();
            return this;
        }

        @java.lang.Override
        public long getShortSize() {
            return instance.getShortSize();
        }

        public Builder setShortSize(long value) {
            copyOnWrite();
            instance.setShortSize(value);
            return this;
        }

        public Builder clearShortSize() {
            copyOnWrite();
            instance.clearShortSize();
            return this;
        }

        @java.lang.Override
        public long getLongSide() {
            return instance.getLongSide();
        }

        public Builder setLongSide(long value) {
            copyOnWrite();
            instance.setLongSide(value);
            return this;
        }

        public Builder clearLongSide() {
            copyOnWrite();
            instance.clearLongSide();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CompressConfig();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; nothing here is required, so the check
                // always passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or nested fields exist, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CompressConfig other = (CompressConfig) arg1;
                // Presence is taken as value != 0L. When merging, other's value replaces this one
                // only if it is nonzero, so merging {quality 0, longSide 720} into {quality 80,
                // longSide -1} gives quality 80 and longSide 720.
                quality_ = visitor.visitLong(quality_ != 0L, quality_,
                        other.quality_ != 0L, other.quality_);
                shortSize_ = visitor.visitLong(shortSize_ != 0L, shortSize_,
                        other.shortSize_ != 0L, other.shortSize_);
                longSide_ = visitor.visitLong(longSide_ != 0L, longSide_,
                        other.longSide_ != 0L, other.longSide_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Tags are the field number shifted left by 3 plus wire type 0: 8, 16 and
                        // 24 for fields 1, 2 and 3, with 0 marking the end of the input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // readInt64 takes the 10-byte form of negative numbers, so -1
                                // comes back intact; a field that appears twice keeps its last
                                // value.
                                quality_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                shortSize_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                longSide_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. An end-group tag makes
                                // skipField return false, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot declare checked exceptions, so a parse error is wrapped
                    // in a RuntimeException along with the partly read config.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful stream merge, control falls into this case, which returns
                // DEFAULT_INSTANCE while the values read stay in this.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER keeps racing threads to a single
                // shared parser.
                if (PARSER == null) {
                    synchronized (CompressConfig.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<CompressConfig>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Thrown only for a MethodToInvoke value none of the cases cover.
        throw new UnsupportedOperationException();
    }

    private static final CompressConfig DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load, before any parse or builder copies from it.
        DEFAULT_INSTANCE = new CompressConfig();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CompressConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CompressConfig> PARSER;

    public static Parser<CompressConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
