/*
 * Represents a message with no fields of its own and handles its protobuf encoding: it always
 * serializes to zero bytes, and parsing skips every field it meets. Static parseFrom methods pass
 * the shared immutable DEFAULT_INSTANCE to the lite runtime, which calls dynamicMethod to create,
 * parse and freeze instances, and Builder starts from that same default.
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
 * One entry of a team-member import. No caller reads or writes a field of it.
 *
 * Protobuf type {@code ImportItem}
 */
public final class ImportItem extends
        GeneratedMessageLite<ImportItem, ImportItem.Builder> implements
        ImportItemOrBuilder {
    /**
     * Private so instances come only from the default instance, the builder or the runtime's
     * NEW_MUTABLE_INSTANCE call.
     */
    private ImportItem() {
    }

    /**
     * Writes nothing, since there are no fields; an encoded ImportItem is zero bytes long.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
        // Uses -1 as the not-yet-computed mark; the computed size is always 0.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static ImportItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload reads with DEFAULT_INSTANCE as template; any bytes present are
        // read as fields and discarded.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImportItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImportItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImportItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImportItem parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImportItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImportItem parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImportItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImportItem parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a length prefix and then that many bytes; the content is skipped, so only the
        // prefix decides how far the stream advances.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImportItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder has no setters, so a built instance has the same empty content as the
        // default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImportItem prototype) {
        // Merging a prototype brings over no field values since there are none.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ImportItem, Builder> implements
            ImportItemOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // Dispatches the lite runtime's operations; with no fields, freezing and visiting do no
        // work.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImportItem();
            }
            case IS_INITIALIZED: {
                // No required fields exist, so this returns a non-null result unconditionally.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ImportItem other = (ImportItem) arg1;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 0 marks end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Every non-zero tag is skipped and its value dropped; skipField
                                // returns false on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with the partly read instance attached;
                    // other I/O errors are first wrapped as InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished parse falls through to here.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Creates the shared parser once, under the class lock; the volatile field makes
                // it visible to other threads.
                if (PARSER == null) {
                    synchronized (ImportItem.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ImportItem>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final ImportItem DEFAULT_INSTANCE;
    static {
        // Frozen at class load and shared by every parse and builder.
        DEFAULT_INSTANCE = new ImportItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImportItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ImportItem> PARSER;

    public static Parser<ImportItem> parser() {
        // Returns the cached parser from GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
