/*
 * Holds a request message of seven string fields and two nested messages (ProtoHeader and
 * ProtoAntiCode) and converts it to and from the protocol buffers wire format. The message's own
 * setters are private, so outside code reads through the public getters and changes values only
 * through the nested Builder, which calls copyOnWrite before each write and then delegates to
 * those private setters. writeTo and getSerializedSize both skip empty strings and null nested
 * messages, and the size is cached after its first computation. The static parseFrom overloads
 * hand DEFAULT_INSTANCE to the lite base class, which drives dynamicMethod to make a mutable
 * instance and fill it from the stream.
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

/**
 * Implements SmsModifyPwdReqOrBuilder so the same read methods work on a finished message and on a
 * Builder.
 */
public final class SmsModifyPwdReq extends
        GeneratedMessageLite<SmsModifyPwdReq, SmsModifyPwdReq.Builder> implements
        SmsModifyPwdReqOrBuilder {
    /**
     * Starts every string field at the empty string, so getters never return null and writeTo can
     * call isEmpty without a null check. The two message fields stay null, which hasPrheader and
     * hasPranticode report as absent.
     */
    private SmsModifyPwdReq() {
        context_ = "";
        sessiondata_ = "";
        dynCode_ = "";
        user_ = "";
        smscode_ = "";
        sha1Pwd_ = "";
        ext_ = "";
    }

    /**
     * Field numbers feed the wire tags: a tag is the number shifted left three bits plus wire type
     * 2 (length-delimited), so field 1 becomes tag 10 in the parser's switch.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header was never set; getPrheader then substitutes ProtoHeader's default
     * instance instead of returning null.
     */
    private ProtoHeader prheader_;

    /**
     * Presence is tracked only for the two message fields. The string fields have no has-method,
     * so an unset string and an empty one cannot be told apart.
     */
    public boolean hasPrheader() {
        return prheader_ != null;
    }

    public ProtoHeader getPrheader() {
        return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
    }

    /**
     * Reachable only through Builder.setPrheader, which calls copyOnWrite first. Null is rejected
     * here, so clearPrheader is the only way to unset the field.
     */
    private void setPrheader(ProtoHeader value) {
        if (value == null) {
            throw new NullPointerException();
        }
        prheader_ = value;
    }

    /**
     * Stores a snapshot built from the builder at call time, so later changes to that builder are
     * not seen. A null builder fails with NullPointerException on the build call.
     */
    private void setPrheader(
            ProtoHeader.Builder builderForValue) {
        prheader_ = builderForValue.build();
    }

    /**
     * When a non-default header is already stored, the incoming one is merged field by field into
     * a builder copy of it, and buildPartial skips the initialization check. When nothing or only
     * the default instance is stored, the value is taken as is.
     */
    private void mergePrheader(ProtoHeader value) {
        if (prheader_ != null &&
                prheader_ != ProtoHeader.getDefaultInstance()) {
            prheader_ =
                    ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
        } else {
            prheader_ = value;
        }
    }

    /**
     * Back to null, so hasPrheader turns false and writeTo omits field 1.
     */
    private void clearPrheader() {
        prheader_ = null;
    }

    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor starts it at the empty string and every setter rejects null.
     */
    private String context_;

    public String getContext() {
        return context_;
    }

    public ByteString
    getContextBytes() {
        // Encodes the string to UTF-8 on each call, so each call does the encoding work again.
        return ByteString.copyFromUtf8(context_);
    }

    private void setContext(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        context_ = value;
    }

    private void clearContext() {

        // Reads the value from the default instance, which the constructor set to the empty
        // string. Clearing is therefore the same as setting an empty string, and writeTo will skip
        // field 2.
        context_ = getDefaultInstance().getContext();
    }

    private void setContextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException on bytes that are not valid UTF-8, before the
        // assignment, so a bad value leaves the old one in place.
        checkByteStringIsUtf8(value);

        context_ = value.toStringUtf8();

    }

    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    /**
     * Same handling as context_: never null and left off the wire when empty. On the wire it is
     * tag 26 (3 × 8 + 2).
     */
    private String sessiondata_;

    public String getSessiondata() {
        return sessiondata_;
    }

    public ByteString
    getSessiondataBytes() {
        return ByteString.copyFromUtf8(sessiondata_);
    }

    private void setSessiondata(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sessiondata_ = value;
    }

    private void clearSessiondata() {

        sessiondata_ = getDefaultInstance().getSessiondata();
    }

    private void setSessiondataBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sessiondata_ = value.toStringUtf8();

    }

    public static final int DYN_CODE_FIELD_NUMBER = 4;
    /**
     * Same handling as context_, with wire tag 34 (4 × 8 + 2).
     */
    private String dynCode_;

    public String getDynCode() {
        return dynCode_;
    }

    public ByteString
    getDynCodeBytes() {
        return ByteString.copyFromUtf8(dynCode_);
    }

    private void setDynCode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        dynCode_ = value;
    }

    private void clearDynCode() {

        dynCode_ = getDefaultInstance().getDynCode();
    }

    private void setDynCodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dynCode_ = value.toStringUtf8();

    }

    public static final int USER_FIELD_NUMBER = 5;
    /**
     * Same handling as context_, with wire tag 42 (5 × 8 + 2).
     */
    private String user_;

    public String getUser() {
        return user_;
    }

    public ByteString
    getUserBytes() {
        return ByteString.copyFromUtf8(user_);
    }

    private void setUser(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        user_ = value;
    }

    private void clearUser() {

        user_ = getDefaultInstance().getUser();
    }

    private void setUserBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        user_ = value.toStringUtf8();

    }

    public static final int SMSCODE_FIELD_NUMBER = 6;
    /**
     * Same handling as context_, with wire tag 50 (6 × 8 + 2).
     */
    private String smscode_;

    public String getSmscode() {
        return smscode_;
    }

    public ByteString
    getSmscodeBytes() {
        return ByteString.copyFromUtf8(smscode_);
    }

    private void setSmscode(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        smscode_ = value;
    }

    private void clearSmscode() {

        smscode_ = getDefaultInstance().getSmscode();
    }

    private void setSmscodeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        smscode_ = value.toStringUtf8();

    }

    public static final int PRANTICODE_FIELD_NUMBER = 7;
    /**
     * Tracks presence by null, like prheader_; it is parsed from tag 58 (7 × 8 + 2).
     */
    private ProtoAntiCode pranticode_;

    public boolean hasPranticode() {
        return pranticode_ != null;
    }

    public ProtoAntiCode getPranticode() {
        return pranticode_ == null ? ProtoAntiCode.getDefaultInstance() : pranticode_;
    }

    private void setPranticode(ProtoAntiCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        pranticode_ = value;
    }

    private void setPranticode(
            ProtoAntiCode.Builder builderForValue) {
        pranticode_ = builderForValue.build();
    }

    /**
     * Same rule as mergePrheader: merge into a stored non-default value, otherwise replace it.
     */
    private void mergePranticode(ProtoAntiCode value) {
        if (pranticode_ != null &&
                pranticode_ != ProtoAntiCode.getDefaultInstance()) {
            pranticode_ =
                    ProtoAntiCode.newBuilder(pranticode_).mergeFrom(value).buildPartial();
        } else {
            pranticode_ = value;
        }
    }

    private void clearPranticode() {
        pranticode_ = null;
    }

    public static final int SHA1PWD_FIELD_NUMBER = 8;
    /**
     * Stored and sent exactly as given; nothing in this class hashes the value or checks its
     * format. On the wire it is tag 66.
     */
    private String sha1Pwd_;

    public String getSha1Pwd() {
        return sha1Pwd_;
    }

    public ByteString
    getSha1PwdBytes() {
        return ByteString.copyFromUtf8(sha1Pwd_);
    }

    private void setSha1Pwd(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        sha1Pwd_ = value;
    }

    private void clearSha1Pwd() {

        sha1Pwd_ = getDefaultInstance().getSha1Pwd();
    }

    private void setSha1PwdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        sha1Pwd_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 9;
    /**
     * Same handling as context_, with wire tag 74 (9 × 8 + 2).
     */
    private String ext_;

    public String getExt() {
        return ext_;
    }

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

        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();

    }

    /**
     * Writes fields in ascending field-number order, and the conditions match getSerializedSize
     * one for one. A fresh message writes zero bytes. A message field set even to a default
     * instance is still written, as a tag plus a zero length.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (prheader_ != null) {
            output.writeMessage(1, getPrheader());
        }
        // Empty strings count as unset, so setting a field to the empty string removes it from the
        // output.
        if (!context_.isEmpty()) {
            output.writeString(2, getContext());
        }
        if (!sessiondata_.isEmpty()) {
            output.writeString(3, getSessiondata());
        }
        if (!dynCode_.isEmpty()) {
            output.writeString(4, getDynCode());
        }
        if (!user_.isEmpty()) {
            output.writeString(5, getUser());
        }
        if (!smscode_.isEmpty()) {
            output.writeString(6, getSmscode());
        }
        if (pranticode_ != null) {
            output.writeMessage(7, getPranticode());
        }
        if (!sha1Pwd_.isEmpty()) {
            output.writeString(8, getSha1Pwd());
        }
        if (!ext_.isEmpty()) {
            output.writeString(9, getExt());
        }
    }

    /**
     * Caches the result in the inherited memoizedSerializedSize, where -1 means not yet computed.
     * Example: with only context_ set to "ab", computeStringSize gives 1 tag byte + 1 length byte
     * + 2 data bytes = 4. These conditions must stay in step with writeTo, or a length prefix
     * computed from this size would not match the bytes written.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (prheader_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPrheader());
        }
        if (!context_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getContext());
        }
        if (!sessiondata_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getSessiondata());
        }
        if (!dynCode_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getDynCode());
        }
        if (!user_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getUser());
        }
        if (!smscode_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getSmscode());
        }
        if (pranticode_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getPranticode());
        }
        if (!sha1Pwd_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getSha1Pwd());
        }
        if (!ext_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getExt());
        }
        // Stored only after every field has been summed, so later calls return this value without
        // recomputing.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE as the prototype to the base class's parse helper.
     * That helper fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod and
     * reports malformed input as InvalidProtocolBufferException.
     */
    public static SmsModifyPwdReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is passed down to the nested ProtoHeader and ProtoAntiCode reads; this message
     * declares no extensions of its own.
     */
    public static SmsModifyPwdReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsModifyPwdReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsModifyPwdReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsModifyPwdReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsModifyPwdReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream. It returns null if the stream is already at its end.
     */
    public static SmsModifyPwdReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsModifyPwdReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses from the stream's current position up to its end or limit.
     */
    public static SmsModifyPwdReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsModifyPwdReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder goes through the NEW_BUILDER branch and merges in the default's values, so the new
     * builder starts with every field unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into an empty builder: non-empty strings and set messages are taken
     * from it, which on an empty start amounts to a copy.
     */
    public static Builder newBuilder(SmsModifyPwdReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Keeps a working message in the inherited instance field. Each setter calls copyOnWrite
     * before delegating to the message's private setter, so a message already returned by build
     * keeps its values when the builder is used again.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SmsModifyPwdReq, Builder> implements
            SmsModifyPwdReqOrBuilder {
        /**
         * Private, so it is reached only through NEW_BUILDER in dynamicMethod. Passing
         * DEFAULT_INSTANCE lets the base class make a fresh mutable instance from it.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Builder getters read the working instance directly and make no copy.
         */
        public boolean hasPrheader() {
            return instance.hasPrheader();
        }

        public ProtoHeader getPrheader() {
            return instance.getPrheader();
        }

        public Builder setPrheader(ProtoHeader value) {
            // Must come before the write: without it, changing the builder after build() would
            // also change the message build() returned.
            copyOnWrite();
            instance.setPrheader(value);
            return this;
        }

        public Builder setPrheader(
                ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            instance.setPrheader(builderForValue);
            return this;
        }

        /**
         * Follows the private mergePrheader rules against whatever header the builder holds at
         * this moment.
         */
        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            instance.mergePrheader(value);
            return this;
        }

        public Builder clearPrheader() {
            copyOnWrite();
            instance.clearPrheader();
            return this;
        }

        public String getContext() {
            return instance.getContext();
        }

        public ByteString
        getContextBytes() {
            return instance.getContextBytes();
        }

        public Builder setContext(
                String value) {
            copyOnWrite();
            instance.setContext(value);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            instance.clearContext();
            return this;
        }

        /**
         * Invalid UTF-8 throws after copyOnWrite has run, so the builder may now hold a fresh
         * copy, but context keeps its previous value.
         */
        public Builder setContextBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContextBytes(value);
            return this;
        }

        public String getSessiondata() {
            return instance.getSessiondata();
        }

        public ByteString
        getSessiondataBytes() {
            return instance.getSessiondataBytes();
        }

        public Builder setSessiondata(
                String value) {
            copyOnWrite();
            instance.setSessiondata(value);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            instance.clearSessiondata();
            return this;
        }

        public Builder setSessiondataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSessiondataBytes(value);
            return this;
        }

        public String getDynCode() {
            return instance.getDynCode();
        }

        public ByteString
        getDynCodeBytes() {
            return instance.getDynCodeBytes();
        }

        /**
         * Rejects null with NullPointerException, like the other string setters.
         */
        public Builder setDynCode(
                String value) {
            copyOnWrite();
            instance.setDynCode(value);
            return this;
        }

        public Builder clearDynCode() {
            copyOnWrite();
            instance.clearDynCode();
            return this;
        }

        public Builder setDynCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDynCodeBytes(value);
            return this;
        }

        public String getUser() {
            return instance.getUser();
        }

        public ByteString
        getUserBytes() {
            return instance.getUserBytes();
        }

        public Builder setUser(
                String value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public Builder setUserBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserBytes(value);
            return this;
        }

        public String getSmscode() {
            return instance.getSmscode();
        }

        public ByteString
        getSmscodeBytes() {
            return instance.getSmscodeBytes();
        }

        public Builder setSmscode(
                String value) {
            copyOnWrite();
            instance.setSmscode(value);
            return this;
        }

        public Builder clearSmscode() {
            copyOnWrite();
            instance.clearSmscode();
            return this;
        }

        public Builder setSmscodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSmscodeBytes(value);
            return this;
        }

        public boolean hasPranticode() {
            return instance.hasPranticode();
        }

        public ProtoAntiCode getPranticode() {
            return instance.getPranticode();
        }

        /**
         * The value is stored as given; use mergePranticode to combine it with one already held
         * instead.
         */
        public Builder setPranticode(ProtoAntiCode value) {
            copyOnWrite();
            instance.setPranticode(value);
            return this;
        }

        public Builder setPranticode(
                ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            instance.setPranticode(builderForValue);
            return this;
        }

        public Builder mergePranticode(ProtoAntiCode value) {
            copyOnWrite();
            instance.mergePranticode(value);
            return this;
        }

        public Builder clearPranticode() {
            copyOnWrite();
            instance.clearPranticode();
            return this;
        }

        public String getSha1Pwd() {
            return instance.getSha1Pwd();
        }

        public ByteString
        getSha1PwdBytes() {
            return instance.getSha1PwdBytes();
        }

        /**
         * Null is rejected; an empty string is accepted and simply leaves field 8 out of the
         * output.
         */
        public Builder setSha1Pwd(
                String value) {
            copyOnWrite();
            instance.setSha1Pwd(value);
            return this;
        }

        public Builder clearSha1Pwd() {
            copyOnWrite();
            instance.clearSha1Pwd();
            return this;
        }

        public Builder setSha1PwdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSha1PwdBytes(value);
            return this;
        }

        public String getExt() {
            return instance.getExt();
        }

        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * Null is rejected; an empty string is accepted and simply leaves field 9 out of the
         * output.
         */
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

    /**
     * Single entry point the lite base class calls for its generic operations. Each MethodToInvoke
     * value selects one branch, and any value with no branch reaches the
     * UnsupportedOperationException at the end.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with all fields unset; the Builder and the parsers fill this
                // object.
                return new SmsModifyPwdReq();
            }
            case IS_INITIALIZED: {
                // No field is required, so no check is made and the non-null default instance is
                // returned every time.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Does nothing and returns null: with no repeated or map fields, there is nothing
                // to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides each field's result. The isEmpty flags act as presence for
                // strings, so in a merge a string takes other's value only when it is non-empty.
                // visitMessage is given both nested messages to combine or compare.
                Visitor visitor = (Visitor) arg0;
                SmsModifyPwdReq other = (SmsModifyPwdReq) arg1;
                prheader_ = visitor.visitMessage(prheader_, other.prheader_);
                context_ = visitor.visitString(
                        !context_.isEmpty(), context_,
                        !other.context_.isEmpty(), other.context_);
                sessiondata_ = visitor.visitString(
                        !sessiondata_.isEmpty(), sessiondata_,
                        !other.sessiondata_.isEmpty(), other.sessiondata_);
                dynCode_ = visitor.visitString(
                        !dynCode_.isEmpty(), dynCode_,
                        !other.dynCode_.isEmpty(), other.dynCode_);
                user_ = visitor.visitString(
                        !user_.isEmpty(), user_,
                        !other.user_.isEmpty(), other.user_);
                smscode_ = visitor.visitString(
                        !smscode_.isEmpty(), smscode_,
                        !other.smscode_.isEmpty(), other.smscode_);
                pranticode_ = visitor.visitMessage(pranticode_, other.pranticode_);
                sha1Pwd_ = visitor.visitString(
                        !sha1Pwd_.isEmpty(), sha1Pwd_,
                        !other.sha1Pwd_.isEmpty(), other.sha1Pwd_);
                ext_ = visitor.visitString(
                        !ext_.isEmpty(), ext_,
                        !other.ext_.isEmpty(), other.ext_);
                if (visitor == MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            // Reads tags until the input ends (tag 0) or skipField reports an end-group tag. Any
            // other tag is skipped and its data dropped, including a known field number with a
            // different wire type, such as field 2 sent as a varint (tag 16).
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A header that arrives when one is already held is merged into it
                            // rather than replacing it, so split occurrences of field 1 combine.
                            // buildPartial avoids an initialization check.
                            case 10: {
                                ProtoHeader.Builder subBuilder = null;
                                if (prheader_ != null) {
                                    subBuilder = prheader_.toBuilder();
                                }
                                prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(prheader_);
                                    prheader_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bad UTF-8. A second occurrence of the same string field
                                // overwrites the first, so the last one wins.
                                String s = input.readStringRequireUtf8();

                                context_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                sessiondata_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                dynCode_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                user_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                smscode_ = s;
                                break;
                            }
                            // Merges a repeated field 7 into the one already held, the same way as
                            // case 10.
                            case 58: {
                                ProtoAntiCode.Builder subBuilder = null;
                                if (pranticode_ != null) {
                                    subBuilder = pranticode_.toBuilder();
                                }
                                pranticode_ = input.readMessage(ProtoAntiCode.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(pranticode_);
                                    pranticode_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                sha1Pwd_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException with this partly filled message
                    // attached, since dynamicMethod declares no checked exceptions. A plain
                    // IOException is first turned into an InvalidProtocolBufferException the same
                    // way.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after a clean parse control falls
            // through to this case and returns DEFAULT_INSTANCE. The parsed data is in this
            // object, not in the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field lets the unsynchronized first read
                // see a fully built parser, and the lock ensures only one parser is created.
                if (PARSER == null) {
                    synchronized (SmsModifyPwdReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared prototype used by every static parse and builder method. It is made immutable in the
     * static block and must never be written to.
     */
    private static final SmsModifyPwdReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SmsModifyPwdReq();
        // Marks the shared default immutable before any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared instance with all fields unset; getters on it return empty strings and
     * the nested default instances.
     */
    public static SmsModifyPwdReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<SmsModifyPwdReq> PARSER;

    /**
     * getParserForType goes through the GET_PARSER branch of dynamicMethod, so the first call here
     * creates PARSER.
     */
    public static Parser<SmsModifyPwdReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
