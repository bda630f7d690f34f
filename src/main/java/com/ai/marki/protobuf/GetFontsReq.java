/*
 * Holds a request that carries a single text field, fontsName, and converts it to and from the
 * protobuf wire format through the GeneratedMessageLite runtime. The field can be changed only
 * through Builder, whose setters copy the instance on first write and then call the private
 * setters here. Parsing goes through the static helpers into dynamicMethod's MERGE_FROM_STREAM
 * branch. writeTo and getSerializedSize both skip the field when it is empty, so an empty request
 * is zero bytes long.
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
 * Asks for the fonts named in fontsName (VideoEditorRepository.fetchFontsByName).
 *
 * Protobuf type {@code GetFontsReq}
 */
public final class GetFontsReq extends
        GeneratedMessageLite<GetFontsReq, GetFontsReq.Builder> implements
        GetFontsReqOrBuilder {
    private GetFontsReq() {
        // Starting at "" keeps every isEmpty check null-free and makes an unset name the same as
        // an empty one on the wire.
        fontsName_ = "";
    }

    /**
     * Field number 1 with wire type 2 (length-delimited) gives the tag 10 matched in
     * MERGE_FROM_STREAM: 1 * 8 + 2.
     */
    public static final int FONTSNAME_FIELD_NUMBER = 1;
    private java.lang.String fontsName_;

    @java.lang.Override
    public java.lang.String getFontsName() {
        return fontsName_;
    }

    @java.lang.Override
    public ByteString getFontsNameBytes() {
        // Encodes fontsName_ into a new ByteString on each call; the stored value stays a String.
        return ByteString.copyFromUtf8(fontsName_);
    }

    private void setFontsName(java.lang.String value) {
        // A null name throws NullPointerException here, so fontsName_ is never null.
        value.getClass();
        fontsName_ = value;
    }

    private void clearFontsName() {
        // Resets to the default instance's value, the "" from the constructor, which writeTo then
        // omits.
        fontsName_ = getDefaultInstance().getFontsName();
    }

    private void setFontsNameBytes(ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected before conversion, the same rule
        // readStringRequireUtf8 applies when parsing.
        checkByteStringIsUtf8(value);
        fontsName_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty name is not written at all, so a reader cannot tell an empty name from one that
        // was never set.
        if (!fontsName_.isEmpty()) {
            output.writeString(1, getFontsName());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed; a cached value is reused without checking the field again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!fontsName_.isEmpty()) {
            // Tag byte, length varint, then the UTF-8 bytes: "Arial" costs 1 + 1 + 5 = 7 bytes,
            // and a 200-byte name needs a 2-byte length, so 1 + 2 + 200 = 203.
            size += CodedOutputStream.computeStringSize(1, getFontsName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetFontsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFontsReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFontsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFontsReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFontsReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFontsReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFontsReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFontsReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFontsReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so consecutive
        // requests on one stream can be separated.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFontsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetFontsReq prototype) {
        // Copies only the prototype's non-empty name into a builder started from the default, so
        // an empty prototype gives an empty request.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetFontsReq, Builder> implements
            GetFontsReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public java.lang.String getFontsName() {
            return instance.getFontsName();
        }

        @java.lang.Override
        public ByteString getFontsNameBytes() {
            return instance.getFontsNameBytes();
        }

        public Builder setFontsName(java.lang.String value) {
            // copyOnWrite ensures that a request already built from this Builder keeps its old
            // name when the Builder is reused.
            copyOnWrite();
            instance.setFontsName(value);
            return this;
        }

        public Builder clearFontsName() {
            copyOnWrite();
            instance.clearFontsName();
            return this;
        }

        public Builder setFontsNameBytes(ByteString value) {
            copyOnWrite();
            instance.setFontsNameBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // Entry point the GeneratedMessageLite runtime uses for creating instances, builders and
        // parsers, merging, and parsing.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFontsReq();
            }
            case IS_INITIALIZED: {
                // Any non-null result means initialized; the message has no required fields.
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
                GetFontsReq other = (GetFontsReq) arg1;
                // Merge keeps the current name unless the other message's name is non-empty:
                // merging "A" with "" keeps "A"; merging "A" with "B" gives "B".
                fontsName_ = visitor.visitString(!fontsName_.isEmpty(), fontsName_,
                        !other.fontsName_.isEmpty(), other.fontsName_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Tag 0 means the input is exhausted and ends parsing; a repeated tag 10
                        // overwrites the name, so the last occurrence wins.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Requires valid UTF-8 and fails the parse otherwise, rather than
                            // storing malformed text.
                            case 10: {
                                fontsName_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Fields this type does not know are skipped instead of failing; a
                                // false return, on an end-group tag, stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped as unchecked so it can leave dynamicMethod, with the partly parsed
                    // request attached as the unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field plus the second null check inside the lock make sure only one
                // parser is ever created.
                if (PARSER == null) {
                    synchronized (GetFontsReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetFontsReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetFontsReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetFontsReq();
        // Frozen at class load, because builders and parsers start from this shared instance and
        // must not change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetFontsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetFontsReq> PARSER;

    public static Parser<GetFontsReq> parser() {
        // Goes through GET_PARSER, so the first call creates PARSER and later calls return the
        // same object.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
