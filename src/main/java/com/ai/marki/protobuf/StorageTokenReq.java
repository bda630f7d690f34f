/*
 * Holds a protobuf lite request with three fields: a UserId message under field number 1, a mime
 * type string under 2 and an ext string under 3. Callers build one through Builder, whose setters
 * call copyOnWrite and then the private setters on the wrapped instance. They can also parse one
 * with the static parseFrom overloads, which give DEFAULT_INSTANCE to the library so that the
 * MERGE_FROM_STREAM case of dynamicMethod fills a new instance. getSerializedSize and writeTo skip
 * a null TId and empty strings, so default values take no bytes on the wire. The static helpers at
 * the end call the private mutators on a given message directly.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StorageTokenReq extends
        GeneratedMessageLite<StorageTokenReq,
                StorageTokenReq.Builder> implements
        StorageTokenReqOrBuilder {
    /**
     * Both strings start as "" and no setter stores null, so the isEmpty calls in VISIT,
     * getSerializedSize and writeTo never meet null; tId_ stays null to mean the field is unset.
     */
    private StorageTokenReq() {
        mimeType_ = "";
        ext_ = "";
    }

    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent, which is what hasTId tests.
     */
    private UserId tId_;

    public boolean hasTId() {
        return tId_ != null;
    }

    public UserId getTId() {
        // Never returns null: an absent field reads as the UserId default instance, so only hasTId
        // tells absent apart from an empty UserId.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    private void setTId(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }

    private void setTId(
            UserId.Builder builderForValue) {
        // Stores the message built from the builder at this moment; a null builder fails with a
        // NullPointerException on the build call.
        tId_ = builderForValue.build();

    }

    private void mergeTId(UserId value) {
        // Merges only when a real value is already present; for example an existing TId with some
        // fields set gets value's set fields merged over it, while a null or default TId is simply
        // replaced by value.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value)
                            .buildPartial();
        } else {
            tId_ = value;
        }


    }

    private void clearTId() {
        tId_ = null;

    }

    public static final int MIMETYPE_FIELD_NUMBER = 2;
    private String mimeType_;

    /**
     * 资源类型
     */
    @Override
    public String getMimeType() {
        return mimeType_;
    }

    /**
     * 资源类型
     */
    @Override
    public ByteString
    getMimeTypeBytes() {
        // Encodes the string again on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(mimeType_);
    }

    /**
     * 资源类型
     */
    private void setMimeType(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        mimeType_ = value;
    }

    /**
     * 资源类型
     */
    private void clearMimeType() {

        // Resets to "" because the default instance's constructor set it so, and an empty string
        // is then left out of serialization.
        mimeType_ = getDefaultInstance().getMimeType();
    }

    /**
     * 资源类型
     */
    private void setMimeTypeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding them, so the stored string turns
        // back into the same bytes.
        checkByteStringIsUtf8(value);

        mimeType_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;

    @Override
    public String getExt() {
        return ext_;
    }

    @Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    private void setExt(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        ext_ = value;
    }

    private void clearExt() {

        // Resets to "", the default instance's value, which writeTo then skips.
        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        // Reached only with bytes that passed the UTF-8 check above.
        ext_ = value.toStringUtf8();

    }

    public static StorageTokenReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype; the library creates a
        // fresh mutable instance through dynamicMethod and reads the input into it.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageTokenReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageTokenReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StorageTokenReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StorageTokenReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageTokenReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes as the message, so several
     * messages can share one stream.
     */
    public static StorageTokenReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageTokenReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StorageTokenReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StorageTokenReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the cast is needed because toBuilder returns the
        // library's generic builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(StorageTokenReq prototype) {
        // Merges the prototype's set fields onto an empty builder, so the prototype itself is left
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps one instance: every mutator calls copyOnWrite first so that a message already returned
     * by build is not changed, while getters read the instance directly. Mutators return this for
     * chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    StorageTokenReq, Builder> implements
            StorageTokenReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean hasTId() {
            return instance.hasTId();
        }

        public UserId getTId() {
            return instance.getTId();
        }

        public Builder setTId(UserId value) {
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }


        /**
         * 资源类型
         */
        public String getMimeType() {
            return instance.getMimeType();
        }

        /**
         * 资源类型
         */
        public ByteString
        getMimeTypeBytes() {
            return instance.getMimeTypeBytes();
        }

        /**
         * 资源类型
         */
        public Builder setMimeType(
                String value) {
            copyOnWrite();
            instance.setMimeType(value);
            return this;
        }

        /**
         * 资源类型
         */
        public Builder clearMimeType() {
            copyOnWrite();
            instance.clearMimeType();
            return this;
        }

        /**
         * 资源类型
         */
        public Builder setMimeTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMimeTypeBytes(value);
            return this;
        }


        public String getExt() {
            return instance.getExt();
        }

        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this to create instances and builders, to merge and parse, and to get
        // the default instance and parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StorageTokenReq();
            }
            case IS_INITIALIZED: {
                // A non-null result tells the library the message is initialized; this message has
                // no required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to do here, so it returns null.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Merges other into this: visitMessage combines the two TIds, and visitString uses
                // the non-empty flags to decide which string is kept.
                Visitor visitor = (Visitor) arg0;
                StorageTokenReq other = (StorageTokenReq) arg1;
                tId_ = visitor.visitMessage(tId_, other.tId_);
                mimeType_ = visitor.visitString(
                        !mimeType_.isEmpty(), mimeType_,
                        !other.mimeType_.isEmpty(), other.mimeType_);
                ext_ = visitor.visitString(
                        !ext_.isEmpty(), ext_,
                        !other.ext_.isEmpty(), other.ext_);
                MergeFromVisitor
                        mergeVisitor = MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Loops until tag 0 marks the end of input or skipField returns false on an
                // end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 shifted left by 3, OR wire type 2 (length-delimited).
                            // If a TId was already read, the new one is merged into it, so
                            // repeated occurrences combine rather than replace.
                            case 10: {
                                UserId.Builder subBuilder = null;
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
                            // 18 is (2 << 3) | 2; the last occurrence wins, and invalid UTF-8
                            // throws.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                mimeType_ = s;
                                break;
                            }
                            // 26 is (3 << 3) | 2, read the same way as the mime type.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod declares no
                        // checked exceptions; the partly filled message is attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Turns any other I/O failure into an InvalidProtocolBufferException, so
                        // callers see a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream case above has no return or break, so after its loop ends control also
            // arrives here; the parsed values stay in this instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily with double-checked locking, and the volatile
                // PARSER field lets other threads see it once it is set.
                if (PARSER == null) {
                    synchronized (StorageTokenReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke not handled above ends here.
        throw new UnsupportedOperationException();
    }


    private static final StorageTokenReq DEFAULT_INSTANCE;

    static {
        // The shared default has empty strings and a null TId, and it is made immutable before
        // anyone can get it.
        DEFAULT_INSTANCE = new StorageTokenReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    static public StorageTokenReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StorageTokenReq> PARSER;

    public static com.google.protobuf.Parser<StorageTokenReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the cached value is
        // returned. For example, mime type "image/png" alone costs 1 tag byte, 1 length byte and 9
        // data bytes, which is 11.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        if (!mimeType_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMimeType());
        }
        if (!ext_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getExt());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Uses the same fields, order and skip conditions as getSerializedSize, so the bytes
        // written match the computed size.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (!mimeType_.isEmpty()) {
            output.writeString(2, getMimeType());
        }
        if (!ext_.isEmpty()) {
            output.writeString(3, getExt());
        }
    }

    /**
     * These static helpers change msg in place through its private mutators, with no copyOnWrite
     * step.
     */
    public static void setTIdOf(StorageTokenReq msg, com.ai.marki.protobuf.UserId value) {
        msg.setTId(value);
    }

    public static void mergeTIdInto(StorageTokenReq msg, com.ai.marki.protobuf.UserId value) {
        msg.mergeTId(value);
    }

    public static void clearTIdOf(StorageTokenReq msg) {
        msg.clearTId();
    }

    public static void setMimeTypeOf(StorageTokenReq msg, String value) {
        msg.setMimeType(value);
    }

    public static void clearMimeTypeOf(StorageTokenReq msg) {
        msg.clearMimeType();
    }

    public static void setMimeTypeBytesOf(StorageTokenReq msg, ByteString value) {
        msg.setMimeTypeBytes(value);
    }

    public static void setExtOf(StorageTokenReq msg, String value) {
        msg.setExt(value);
    }

    public static void clearExtOf(StorageTokenReq msg) {
        msg.clearExt();
    }

    public static void setExtBytesOf(StorageTokenReq msg, ByteString value) {
        msg.setExtBytes(value);
    }

    public static void setTIdBuilderOf(StorageTokenReq msg, com.ai.marki.protobuf.UserId.Builder builderForValue) {
        msg.setTId(builderForValue);
    }
}
