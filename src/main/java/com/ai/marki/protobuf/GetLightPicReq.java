/*
 * Defines a protobuf-lite message with two fields: a nested UserId at field 1 and a UTF-8 string
 * at field 2. The public API only reads fields; the private setters are reached only through
 * Builder, which calls copyOnWrite first so that a shared or already built instance is not
 * changed. writeTo and getSerializedSize emit only fields that are set, and the size is cached in
 * memoizedSerializedSize. The static parseFrom overloads hand off to the library, which drives
 * dynamicMethod with MERGE_FROM_STREAM to read tags into a new mutable instance. DEFAULT_INSTANCE
 * is built once in the static block and seeds builders, parsers and unset values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final  class GetLightPicReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetLightPicReq, GetLightPicReq.Builder> implements
        GetLightPicReqOrBuilder {
    /**
     * sCode_ starts as the empty string so that writeTo, getSerializedSize and VISIT can call
     * isEmpty without a null check; tId_ stays null, meaning unset.
     */
    private GetLightPicReq() {
        sCode_ = "";
    }
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null marks field 1 as absent: hasTId tests for it, and getTId returns UserId's default
     * instance in its place so that readers never get null.
     */
    private UserId tId_;
    public boolean hasTId() {
        return tId_ != null;
    }
    public UserId getTId() {
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }
    private void setTId(UserId value) {
        // getClass() throws NullPointerException on a null argument, so null is rejected before
        // the field is assigned.
        value.getClass();
        tId_ = value;

    }
    private void setTId(UserId.Builder builderForValue) {
        tId_ = builderForValue.build();
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeTId(UserId value) {
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }
    /**
     * Setting the field back to null makes hasTId false and drops field 1 from the output.
     */
    private void clearTId() {  tId_ = null;

    }

    public static final int SCODE_FIELD_NUMBER = 2;
    private String sCode_;
    public String getSCode() {
        return sCode_;
    }
    public com.google.protobuf.ByteString
    getSCodeBytes() {
        // A new ByteString is encoded from the string on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(sCode_);
    }
    private void setSCode(
            String value) {
        value.getClass();

        sCode_ = value;
    }
    private void clearSCode() {

        // The default instance's sCode_ is "", so this resets the field to empty and field 2 stops
        // being written.
        sCode_ = getDefaultInstance().getSCode();
    }
    private void setSCodeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Bytes that are not valid UTF-8 are rejected before decoding, so the stored string
        // round-trips to the same bytes.
        checkByteStringIsUtf8(value);
        sCode_ = value.toStringUtf8();

    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when set, so a message with both
        // fields unset serializes to zero bytes.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (!sCode_.isEmpty()) {
            output.writeString(2, getSCode());
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // The value -1 means not yet computed; any other cached value is returned without
        // recomputing.
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (!sCode_.isEmpty()) {
            // For example, "ab" costs 4 bytes: 1 tag byte, 1 length byte and 2 bytes of data.
            size += CodedOutputStream.computeStringSize(2, getSCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetLightPicReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to
        // GeneratedMessageLite's static helpers, which throw InvalidProtocolBufferException on
        // malformed input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetLightPicReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetLightPicReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetLightPicReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetLightPicReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetLightPicReq parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetLightPicReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form first reads a varint length prefix and then parses exactly that many
        // bytes as one message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetLightPicReq parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetLightPicReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetLightPicReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Calling toBuilder on the default instance yields a Builder that starts from all-unset
        // fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetLightPicReq prototype) {
        // The builder starts from defaults and then copies in the fields that are set in the
        // prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetLightPicReq, Builder> implements
            GetLightPicReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetLightPicReq.newBuilder()
        private Builder() {
            // The builder initially shares DEFAULT_INSTANCE; the first copyOnWrite swaps in a
            // private mutable copy before any setter runs.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasTId() {
            return instance.hasTId();
        }
        @Override
        public UserId getTId() {
            return instance.getTId();
        }
        public Builder setTId(UserId value) {
            // copyOnWrite has to come before the private setter; otherwise the shared default or
            // an already built message would be changed.
            copyOnWrite();
            instance.setTId(value);
            return this;
            }
        public Builder setTId(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
          }
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            // This combines with any value already present instead of replacing it, as described
            // at the message's mergeTId.
            instance.mergeTId(value);
            return this;
          }
        public Builder clearTId() {  copyOnWrite();
            instance.clearTId();
            return this;
        }

        @Override
        public String getSCode() {
            return instance.getSCode();
        }
        @Override
        public com.google.protobuf.ByteString
        getSCodeBytes() {
            return instance.getSCodeBytes();
        }
        public Builder setSCode(
                String value) {
            copyOnWrite();
            instance.setSCode(value);
            return this;
        }
        public Builder clearSCode() {  copyOnWrite();
            instance.clearSCode();
            return this;
        }
        public Builder setSCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSCodeBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The GeneratedMessageLite runtime routes instance creation, builders, merging, parsing
        // and parser lookup through this single switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetLightPicReq();
            }
            case IS_INITIALIZED: {
                // The non-null return signals "initialized"; this message has no required fields
                // to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing needs to be done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetLightPicReq other = (GetLightPicReq) arg1;
                // The visitor picks the result per field; for the string, non-emptiness stands in
                // for presence on each side.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                sCode_ = visitor.visitString(!sCode_.isEmpty(), sCode_,
                        !other.sCode_.isEmpty(), other.sCode_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left by 3, ORed with the wire type: 10
                        // is field 1 length-delimited, 18 is field 2 length-delimited, and 0 is
                        // the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped; skipField returns false on an
                                // end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A repeated field 1 in the stream is merged into the earlier
                                // value rather than replacing it.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // A later occurrence of field 2 overwrites an earlier one; invalid
                                // UTF-8 throws InvalidProtocolBufferException.
                                sCode_ = input.readStringRequireUtf8();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped;
                    // setUnfinishedMessage attaches the partly parsed message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful stream merge, control falls through to here; the merge's
                // result lives in this instance, not in the return value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking: the volatile PARSER is read into a local, then
                // re-checked under the class lock so that only one parser is ever published.
                com.google.protobuf.Parser<GetLightPicReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetLightPicReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<GetLightPicReq>(DEFAULT_INSTANCE);
                        PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetLightPicReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetLightPicReq();
        // Freezing the default instance makes every builder copy it before the first write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetLightPicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * PARSER is created lazily in GET_PARSER; volatile makes the assignment visible to other
     * threads.
     */
    private static volatile com.google.protobuf.Parser<GetLightPicReq> PARSER;

    public static com.google.protobuf.Parser<GetLightPicReq> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
