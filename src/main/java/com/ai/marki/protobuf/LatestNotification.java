/*
 * Wraps a protobuf-lite message with no fields. Parsing reads tags and discards every field it
 * finds, and serializing produces zero bytes. All parse entry points and newBuilder start from the
 * single immutable DEFAULT_INSTANCE. The base class reaches this type's behaviour only through
 * dynamicMethod, which creates instances and builders, hands out the default, runs the stream
 * merge and lazily creates the shared PARSER. The Builder adds nothing to the base builder, so
 * building always yields another empty message.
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
 * The notification of GetLatestNotificationRsp. No caller reads or writes a field of it.
 *
 * Protobuf type {@code LatestNotification}
 */
public final class LatestNotification extends
        GeneratedMessageLite<LatestNotification, LatestNotification.Builder> implements
        LatestNotificationOrBuilder {
    /**
     * Private, so instances come only from the static initializer, from NEW_MUTABLE_INSTANCE in
     * dynamicMethod, or from parsing.
     */
    private LatestNotification() {
    }

    /**
     * With no fields there is nothing to write, so an encoded LatestNotification is empty; this
     * must agree with getSerializedSize returning 0.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
        // value is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype. Fields
     * present in valid input are skipped and dropped, so the result always has the default
     * content.
     */
    public static LatestNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LatestNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LatestNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LatestNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LatestNotification parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LatestNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LatestNotification parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LatestNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another in one stream.
     */
    public static LatestNotification parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LatestNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and merges the prototype in; since the type has no fields, the
     * builder ends up empty either way.
     */
    public static Builder newBuilder(LatestNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<LatestNotification, Builder> implements
            LatestNotificationOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            // Gives the base class a fresh instance to fill, for example as the target of a parse.
            case NEW_MUTABLE_INSTANCE: {
                return new LatestNotification();
            }
            // No field is required, so there is nothing to check and the default instance is
            // returned.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // There is no list or other mutable member to freeze, so there is no work to do.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // There are no fields for the visitor to compare or merge, so the instance is returned
            // unchanged.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LatestNotification other = (LatestNotification) arg1;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag yields 0 at end of input, which ends the loop; every other tag
                        // belongs to a field this type does not have.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // skipField discards the field's bytes and returns false only for
                                // an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot declare checked exceptions, so parse errors leave
                    // wrapped in RuntimeException with the partly read message attached; plain I/O
                    // failures are first turned into InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly or by falling through from MERGE_FROM_STREAM; in the merge case
                // the parsed state lives in this instance, and the returned default is not the
                // result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile PARSER is tested again inside
                // the lock so that racing threads create only one parser.
                if (PARSER == null) {
                    synchronized (LatestNotification.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<LatestNotification>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final LatestNotification DEFAULT_INSTANCE;
    static {
        // Frozen right after construction because every parse and every newBuilder call starts
        // from this one shared object.
        DEFAULT_INSTANCE = new LatestNotification();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LatestNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LatestNotification> PARSER;

    public static Parser<LatestNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
