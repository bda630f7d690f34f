/*
 * Holds a request message whose one optional field, tId, is an embedded UserId message, and
 * converts it to and from the protobuf wire format with the lite runtime. Callers get instances
 * from newBuilder or the static parse methods. The Builder calls copyOnWrite and then forwards to
 * the private setters on its own copy, so a message already returned by build() is not changed
 * afterwards. Parsing starts from the shared DEFAULT_INSTANCE and runs through dynamicMethod,
 * whose MERGE_FROM_STREAM case reads tags until end of input. writeTo and getSerializedSize emit
 * field 1 only when tId_ is non-null.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code com.ai.marki.protobuf.MobileSMSReq}
 */
public  final class MobileSMSReq extends
        GeneratedMessageLite<
                MobileSMSReq, MobileSMSReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.MobileSMSReq)
        MobileSMSReqOrBuilder {
    private MobileSMSReq() {
    }
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset, and that null alone decides hasTId, writeTo and the computed
     * size, whatever the UserId holds.
     */
    private com.ai.marki.protobuf.UserId tId_;
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public boolean hasTId() {
        return tId_ != null;
    }
    /**
     * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    public com.ai.marki.protobuf.UserId getTId() {
        // Does not return null: an unset field reads as the empty UserId default instance, so
        // hasTId is the only way to tell unset from set-but-empty.
        return tId_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : tId_;
    }
    private void setTId(com.ai.marki.protobuf.UserId value) {
        // Null is rejected here, and clearTId is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }
    private void setTId(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        tId_ = builderForValue.build();
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeTId(com.ai.marki.protobuf.UserId value) {
        // Compared by reference: when the current value is absent or is the shared default
        // instance, value simply replaces it. Otherwise the fields set in value are laid over a
        // copy of the current one, and buildPartial skips the initialization check.
        if (tId_ != null &&
                tId_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            tId_ =
                    com.ai.marki.protobuf.UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }
    private void clearTId() {  tId_ = null;

    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes field 1 as a length-delimited embedded message, so a message with tId unset
        // encodes to zero bytes.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        // The cached size can be reused because fields change only through the Builder, which
        // copies the message before each change.
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            // Adds the tag byte, the length varint and the UserId's own encoded size. For example,
            // a UserId that encodes to 5 bytes gives 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MobileSMSReq parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload passes the shared default instance to the runtime, which makes a
        // fresh mutable instance and fills it through MERGE_FROM_STREAM. Malformed bytes are
        // reported as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MobileSMSReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileSMSReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MobileSMSReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MobileSMSReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MobileSMSReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MobileSMSReq parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MobileSMSReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MobileSMSReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can be read
        // one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MobileSMSReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MobileSMSReq prototype) {
        // Starts from the empty default and merges in every set field of prototype, giving a
        // builder that can be changed without touching prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.MobileSMSReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MobileSMSReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.MobileSMSReq)
            MobileSMSReqOrBuilder {
        // Construct using com.ai.marki.protobuf.MobileSMSReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public boolean hasTId() {
            return instance.hasTId();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public com.ai.marki.protobuf.UserId getTId() {
            return instance.getTId();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder setTId(com.ai.marki.protobuf.UserId value) {
            // copyOnWrite must come before the change so that a message already handed out by
            // build() is not mutated. The same order holds in each Builder setter below.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder setTId(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder mergeTId(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder clearTId() {  copyOnWrite();
            instance.clearTId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.MobileSMSReq)
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this one method for each per-type operation instead of using
        // reflection. A case not listed here reaches the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MobileSMSReq();
            }
            case IS_INITIALIZED: {
                // The runtime treats any non-null result as initialized, and this case returns one
                // unconditionally, so build() does not reject the message for missing fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze: the only field is a single reference, with no list
                // or map to lock.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MobileSMSReq other = (MobileSMSReq) arg1;
                // visitMessage combines the two tId_ values as the visitor requires, for example
                // merging other's value into this one during a merge or comparing the two for
                // equality.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and wire type as (number << 3) | type, and
                        // 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped, so input carrying extra fields still
                                // parses. skipField returns false on an end-group tag, which also
                                // ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited embedded UserId.
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                // When field 1 occurs more than once in the input, the later copy
                                // is merged into the earlier one rather than replacing it, as the
                                // protobuf format requires for embedded messages.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod cannot throw checked exceptions.
                    // setUnfinishedMessage attaches the partly parsed message, and the runtime's
                    // parse methods unwrap the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException, so the caller sees
                    // the same exception type as for malformed data.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one parser lazily, even
                // when several threads ask for it at once.
                if (PARSER == null) {
                    synchronized (MobileSMSReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.MobileSMSReq)
    private static final MobileSMSReq DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen by makeImmutable, because every builder, parser and
        // parseFrom call starts from this shared empty instance.
        DEFAULT_INSTANCE = new MobileSMSReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MobileSMSReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MobileSMSReq> PARSER;

    public static com.google.protobuf.Parser<MobileSMSReq> parser() {
        // Goes through GET_PARSER, so every caller shares the same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
