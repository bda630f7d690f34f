/*
 * Holds a request message with two fields: an optional UserId sub-message (field 1) and a UTF-8
 * text string (field 2), using the protobuf lite runtime. Instances are meant to be read-only; the
 * nested Builder calls copyOnWrite and then the private setters on its own instance. The static
 * parseFrom and parseDelimitedFrom overloads hand DEFAULT_INSTANCE to the superclass, which
 * reaches dynamicMethod to create a mutable instance and fill it from the stream. writeTo and
 * getSerializedSize emit only a non-null user and a non-empty text, in field-number order.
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

public final class DecodeCheckPointReq extends
        GeneratedMessageLite<DecodeCheckPointReq, DecodeCheckPointReq.Builder>
        implements DecodeCheckPointReqOrBuilder {
    /**
     * Starts the text as the empty string, so it is never null; the user stays null until set.
     */
    private DecodeCheckPointReq() {
        qrCodeScanText_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; hasUser tests only this reference.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // An absent user reads as the shared default instance rather than null, so callers can
        // chain getters without a null check.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Throws NullPointerException on a null argument, so user_ stays null only through
        // clearUser.
        value.getClass();
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only onto a real existing value; if user_ is null or the default instance, the
        // incoming value replaces it. For example, merging a UserId into an unset field stores
        // that UserId as is.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;

    }

    public static final int QRCODESCANTEXT_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor, every setter and clearQrCodeScanText assign a non-null string.
     */
    private String qrCodeScanText_;

    /**
     * <code>string qrCodeScanText = 2;</code>
     */
    public String getQrCodeScanText() {
        return qrCodeScanText_;
    }

    /**
     * <code>string qrCodeScanText = 2;</code>
     */
    public ByteString
    getQrCodeScanTextBytes() {
        // Encodes the string to a new ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(qrCodeScanText_);
    }

    /**
     * <code>string qrCodeScanText = 2;</code>
     */
    private void setQrCodeScanText(
            String value) {
        value.getClass();
        qrCodeScanText_ = value;

    }

    /**
     * <code>string qrCodeScanText = 2;</code>
     */
    private void setQrCodeScanTextBytes(
            ByteString value) {
        value.getClass();
        // Rejects byte strings that are not valid UTF-8 before they are decoded and stored.
        checkByteStringIsUtf8(value);
        qrCodeScanText_ = value.toStringUtf8();

    }

    /**
     * <code>string qrCodeScanText = 2;</code>
     */
    private void clearQrCodeScanText() {

        // The default instance is built by the private constructor, so this resets the text to the
        // empty string.
        qrCodeScanText_ = getDefaultInstance().getQrCodeScanText();
    }

    public static DecodeCheckPointReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE so the superclass can ask it, through
        // dynamicMethod, for a new mutable instance and the parser.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DecodeCheckPointReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DecodeCheckPointReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DecodeCheckPointReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DecodeCheckPointReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DecodeCheckPointReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DecodeCheckPointReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DecodeCheckPointReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DecodeCheckPointReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DecodeCheckPointReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DecodeCheckPointReq prototype) {
        // Starts from the default instance and copies in the prototype's fields, so the prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DecodeCheckPointReq, Builder>
            implements
            DecodeCheckPointReqOrBuilder {
        // Construct using com.ai.marki.protobuf.DecodeCheckPointReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite gives the builder its own instance before each change, so messages
            // already built from it keep their values.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string qrCodeScanText = 2;</code>
         */
        public String getQrCodeScanText() {
            return instance.getQrCodeScanText();
        }

        /**
         * <code>string qrCodeScanText = 2;</code>
         */
        public ByteString
        getQrCodeScanTextBytes() {
            return instance.getQrCodeScanTextBytes();
        }

        /**
         * <code>string qrCodeScanText = 2;</code>
         */
        public Builder setQrCodeScanText(
                String value) {
            copyOnWrite();
            instance.setQrCodeScanText(value);
            return this;
        }

        /**
         * <code>string qrCodeScanText = 2;</code>
         */
        public Builder setQrCodeScanTextBytes(
                ByteString value) {
            copyOnWrite();
            instance.setQrCodeScanTextBytes(value);
            return this;
        }

        /**
         * <code>string qrCodeScanText = 2;</code>
         */
        public Builder clearQrCodeScanText() {
            copyOnWrite();
            instance.clearQrCodeScanText();
            return this;
        }
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Unset fields are skipped; a user set to the default instance is still written, since
        // only null is tested.
        if (user_ != null) {
            output.writeMessage(1, user_);
        }
        // An empty text is not written, so on the wire an empty string and an unset one look the
        // same.
        if (!qrCodeScanText_.isEmpty()) {
            output.writeString(2, qrCodeScanText_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; after that the cached total is
        // returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, user_);
        }
        if (!qrCodeScanText_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, qrCodeScanText_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DecodeCheckPointReq();
            }
            case IS_INITIALIZED: {
                // Returns the same non-null default instance every time, whatever the field
                // values.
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
                DecodeCheckPointReq other = (DecodeCheckPointReq) arg1;
                // Field 1 is merged or replaced by the visitor; field 2 counts as present only
                // when non-empty, for both this message and the other.
                user_ = visitor.visitMessage(user_, other.user_);
                qrCodeScanText_ = visitor.visitString(
                        !qrCodeScanText_.isEmpty(), qrCodeScanText_,
                        !other.qrCodeScanText_.isEmpty(), other.qrCodeScanText_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of zero marks the end of the input and stops the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // Tag 10 is field 1 with wire type 2 (1 shifted left 3, plus 2).
                                case 10: {
                                    UserId.Builder subBuilder = null;
                                    // If a user was already read, the new one is merged onto a
                                    // builder of the old one, so repeated field-1 entries combine
                                    // rather than replace.
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        user_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (2 shifted left 3, plus 2).
                                // Decoding rejects invalid UTF-8, and a later occurrence
                                // overwrites an earlier one.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    qrCodeScanText_ = s;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; skipField returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception and the whole
                        // thing is wrapped in an unchecked exception for the caller of
                        // dynamicMethod.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException so
                        // both failure kinds carry the unfinished message the same way.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Once the merge loop ends without an exception, control falls through from the case
            // above and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field builds the parser once, even when
                // several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (DecodeCheckPointReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind not handled by the cases above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final DecodeCheckPointReq DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<DecodeCheckPointReq> PARSER;

    static {
        DecodeCheckPointReq defaultInstance = new DecodeCheckPointReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Marks the shared default instance read-only before any caller can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DecodeCheckPointReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DecodeCheckPointReq> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so the lazily built shared parser is
        // returned.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
