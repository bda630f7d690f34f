/*
 * Defines a protocol buffers lite message with seven UTF-8 string fields and two nested message
 * fields (ProtoHeader at number 1, ProtoAntiCode at number 7), together with a Builder for
 * assembling it. Every Builder mutator calls copyOnWrite and then a public static apply* helper,
 * which forwards to a private mutator on the builder's working instance. Reading goes through the
 * static parse* overloads, which hand DEFAULT_INSTANCE to the runtime; the runtime then calls
 * dynamicMethod with MERGE_FROM_STREAM to decode tags into the fields. Writing uses
 * getSerializedSize and writeTo, which both skip empty strings and null sub-messages, so unset
 * fields cost no bytes.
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
 * Holds the field values and answers the runtime's dynamicMethod calls; fields change only through
 * the private mutators reached from the apply* helpers, through VISIT, or while decoding a stream.
 */
public final class SmsRegisterReq extends
        GeneratedMessageLite<SmsRegisterReq, SmsRegisterReq.Builder> implements
        SmsRegisterReqOrBuilder {
    /**
     * Wire field numbers. Each must match the literal used in the tag switch of dynamicMethod and
     * in getSerializedSize and writeTo; for example, field 2 appears there as tag 18 and as the
     * first argument of computeStringSize(2, ...).
     */
    public static final int CONTEXT_FIELD_NUMBER = 2;
    public static final int DYN_CODE_FIELD_NUMBER = 4;
    public static final int EXT_FIELD_NUMBER = 9;
    public static final int PRANTICODE_FIELD_NUMBER = 7;
    public static final int PRHEADER_FIELD_NUMBER = 1;
    public static final int SESSIONDATA_FIELD_NUMBER = 3;
    public static final int SHA1PWD_FIELD_NUMBER = 8;
    public static final int SMSCODE_FIELD_NUMBER = 6;
    public static final int USER_FIELD_NUMBER = 5;
    /**
     * Shared prototype with every string empty and both sub-messages null; it is set once in the
     * static initializer and serves as the template for builders and parsers and as the source of
     * clear* values.
     */
    private static final SmsRegisterReq DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch under a class lock; volatile, so the unlocked null
     * test in double-checked locking sees a fully constructed parser.
     */
    private static volatile Parser<SmsRegisterReq> PARSER;
    /**
     * The string fields start empty in the constructor, and every setter rejects null, so the
     * isEmpty checks in VISIT, getSerializedSize and writeTo run without null tests.
     */
    private String context_;
    private String dynCode_;
    private String ext_;
    /**
     * The sub-message fields use null to mean unset; the getters substitute the type's default
     * instance, and hasPranticode and hasPrheader test for null.
     */
    private ProtoAntiCode pranticode_;
    private ProtoHeader prheader_;
    private String sessiondata_;
    private String sha1Pwd_;
    private String smscode_;
    private String user_;

    /**
     * Keeps a working SmsRegisterReq in instance. Reads delegate to it directly, and every write
     * first calls copyOnWrite, so a message already handed out by this builder is not changed by
     * later calls.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SmsRegisterReq, Builder> implements
            SmsRegisterReqOrBuilder {
        private Builder() {
            // Starts from the shared DEFAULT_INSTANCE; the first mutating call copies it through
            // copyOnWrite, so the default itself stays empty.
            super(SmsRegisterReq.instanceForBuilder());
        }

        public Builder clearContext() {
            // copyOnWrite has to run before the apply call; otherwise the clear would write into
            // whatever instance the builder currently shares.
            copyOnWrite();
            SmsRegisterReq.applyClearContext((SmsRegisterReq) this.instance);
            return this;
        }

        public Builder clearDynCode() {
            copyOnWrite();
            SmsRegisterReq.applyClearDynCode((SmsRegisterReq) this.instance);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            SmsRegisterReq.applyClearExt((SmsRegisterReq) this.instance);
            return this;
        }

        /**
         * Sets the sub-message back to null, so hasPranticode on this builder returns false
         * afterwards and field 7 is no longer written.
         */
        public Builder clearPranticode() {
            copyOnWrite();
            SmsRegisterReq.applyClearPranticode((SmsRegisterReq) this.instance);
            return this;
        }

        public Builder clearPrheader() {
            copyOnWrite();
            SmsRegisterReq.applyClearPrheader((SmsRegisterReq) this.instance);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            SmsRegisterReq.applyClearSessiondata((SmsRegisterReq) this.instance);
            return this;
        }

        public Builder clearSha1Pwd() {
            copyOnWrite();
            SmsRegisterReq.applyClearSha1Pwd((SmsRegisterReq) this.instance);
            return this;
        }

        public Builder clearSmscode() {
            copyOnWrite();
            SmsRegisterReq.applyClearSmscode((SmsRegisterReq) this.instance);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            SmsRegisterReq.applyClearUser((SmsRegisterReq) this.instance);
            return this;
        }

        /**
         * Getters skip copyOnWrite because they do not change the working instance.
         */
        public String getContext() {
            return ((SmsRegisterReq) this.instance).getContext();
        }

        /**
         * Returns a newly encoded ByteString on each call; the instance keeps only the decoded
         * String.
         */
        public ByteString getContextBytes() {
            return ((SmsRegisterReq) this.instance).getContextBytes();
        }

        public String getDynCode() {
            return ((SmsRegisterReq) this.instance).getDynCode();
        }

        public ByteString getDynCodeBytes() {
            return ((SmsRegisterReq) this.instance).getDynCodeBytes();
        }

        public String getExt() {
            return ((SmsRegisterReq) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((SmsRegisterReq) this.instance).getExtBytes();
        }

        /**
         * Returns ProtoAntiCode's default instance rather than null when the field is unset; use
         * hasPranticode to tell the two cases apart.
         */
        public ProtoAntiCode getPranticode() {
            return ((SmsRegisterReq) this.instance).getPranticode();
        }

        public ProtoHeader getPrheader() {
            return ((SmsRegisterReq) this.instance).getPrheader();
        }

        public String getSessiondata() {
            return ((SmsRegisterReq) this.instance).getSessiondata();
        }

        public ByteString getSessiondataBytes() {
            return ((SmsRegisterReq) this.instance).getSessiondataBytes();
        }

        public String getSha1Pwd() {
            return ((SmsRegisterReq) this.instance).getSha1Pwd();
        }

        public ByteString getSha1PwdBytes() {
            return ((SmsRegisterReq) this.instance).getSha1PwdBytes();
        }

        public String getSmscode() {
            return ((SmsRegisterReq) this.instance).getSmscode();
        }

        public ByteString getSmscodeBytes() {
            return ((SmsRegisterReq) this.instance).getSmscodeBytes();
        }

        public String getUser() {
            return ((SmsRegisterReq) this.instance).getUser();
        }

        public ByteString getUserBytes() {
            return ((SmsRegisterReq) this.instance).getUserBytes();
        }

        /**
         * Presence is tracked only for the two sub-messages; string fields have no has-method
         * because an empty string and an unset one look the same.
         */
        public boolean hasPranticode() {
            return ((SmsRegisterReq) this.instance).hasPranticode();
        }

        public boolean hasPrheader() {
            return ((SmsRegisterReq) this.instance).hasPrheader();
        }

        /**
         * Merges field by field into the current value; see the private mergePranticode for when
         * the argument simply replaces it.
         */
        public Builder mergePranticode(ProtoAntiCode value) {
            copyOnWrite();
            SmsRegisterReq.applyMergePranticode((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            SmsRegisterReq.applyMergePrheader((SmsRegisterReq) this.instance, value);
            return this;
        }

        /**
         * Throws NullPointerException for null; an empty string is accepted and has the same
         * effect as clearContext, since empty strings are not written.
         */
        public Builder setContext(String value) {
            copyOnWrite();
            SmsRegisterReq.applySetContext((SmsRegisterReq) this.instance, value);
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them decoded as a String.
         */
        public Builder setContextBytes(ByteString value) {
            copyOnWrite();
            SmsRegisterReq.applySetContextBytes((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setDynCode(String value) {
            copyOnWrite();
            SmsRegisterReq.applySetDynCode((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setDynCodeBytes(ByteString value) {
            copyOnWrite();
            SmsRegisterReq.applySetDynCodeBytes((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setExt(String value) {
            copyOnWrite();
            SmsRegisterReq.applySetExt((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            SmsRegisterReq.applySetExtBytes((SmsRegisterReq) this.instance, value);
            return this;
        }

        /**
         * Calls build() on the given builder right away, so the stored value is fixed at the time
         * of this call.
         */
        public Builder setPranticode(com.yy.platform.loginlite.proto.ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            SmsRegisterReq.applySetPranticodeBuilder((SmsRegisterReq) this.instance, builderForValue);
            return this;
        }

        public Builder setPranticode(ProtoAntiCode value) {
            copyOnWrite();
            SmsRegisterReq.applySetPranticode((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setPrheader(com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            SmsRegisterReq.applySetPrheaderBuilder((SmsRegisterReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Replaces any earlier header outright; use mergePrheader to combine it with the existing
         * header instead.
         */
        public Builder setPrheader(ProtoHeader value) {
            copyOnWrite();
            SmsRegisterReq.applySetPrheader((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setSessiondata(String value) {
            copyOnWrite();
            SmsRegisterReq.applySetSessiondata((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setSessiondataBytes(ByteString value) {
            copyOnWrite();
            SmsRegisterReq.applySetSessiondataBytes((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setSha1Pwd(String value) {
            copyOnWrite();
            SmsRegisterReq.applySetSha1Pwd((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setSha1PwdBytes(ByteString value) {
            copyOnWrite();
            SmsRegisterReq.applySetSha1PwdBytes((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setSmscode(String value) {
            copyOnWrite();
            SmsRegisterReq.applySetSmscode((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setSmscodeBytes(ByteString value) {
            copyOnWrite();
            SmsRegisterReq.applySetSmscodeBytes((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setUser(String value) {
            copyOnWrite();
            SmsRegisterReq.applySetUser((SmsRegisterReq) this.instance, value);
            return this;
        }

        public Builder setUserBytes(ByteString value) {
            copyOnWrite();
            SmsRegisterReq.applySetUserBytes((SmsRegisterReq) this.instance, value);
            return this;
        }
    }

    /**
     * Strings start empty rather than null, and the sub-messages stay null to mean absent; the
     * static initializer uses this constructor to create DEFAULT_INSTANCE.
     */
    private SmsRegisterReq() {
        this.context_ = "";
        this.sessiondata_ = "";
        this.dynCode_ = "";
        this.user_ = "";
        this.smscode_ = "";
        this.sha1Pwd_ = "";
        this.ext_ = "";
    }

    /**
     * Public static entry used by Builder; it changes the passed instance directly, so it performs
     * no copy-on-write of its own.
     */
    public static void applyClearContext(SmsRegisterReq instance) {
        instance.clearContext();
    }

    private void clearContext() {
        // Resets to the default instance's value, the empty string from the constructor, so
        // writeTo then omits field 2.
        this.context_ = getDefaultInstance().getContext();
    }

    public static void applyClearDynCode(SmsRegisterReq instance) {
        instance.clearDynCode();
    }

    private void clearDynCode() {
        this.dynCode_ = getDefaultInstance().getDynCode();
    }

    public static void applyClearExt(SmsRegisterReq instance) {
        instance.clearExt();
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    public static void applyClearPranticode(SmsRegisterReq instance) {
        instance.clearPranticode();
    }

    private void clearPranticode() {
        // Uses null rather than the default instance, so hasPranticode returns false and both
        // getSerializedSize and writeTo skip field 7.
        this.pranticode_ = null;
    }

    public static void applyClearPrheader(SmsRegisterReq instance) {
        instance.clearPrheader();
    }

    private void clearPrheader() {
        this.prheader_ = null;
    }

    public static void applyClearSessiondata(SmsRegisterReq instance) {
        instance.clearSessiondata();
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    public static void applyClearSha1Pwd(SmsRegisterReq instance) {
        instance.clearSha1Pwd();
    }

    private void clearSha1Pwd() {
        this.sha1Pwd_ = getDefaultInstance().getSha1Pwd();
    }

    public static void applyClearSmscode(SmsRegisterReq instance) {
        instance.clearSmscode();
    }

    private void clearSmscode() {
        this.smscode_ = getDefaultInstance().getSmscode();
    }

    public static void applyClearUser(SmsRegisterReq instance) {
        instance.clearUser();
    }

    private void clearUser() {
        this.user_ = getDefaultInstance().getUser();
    }

    public static void applyMergePranticode(SmsRegisterReq instance,
            ProtoAntiCode value) {
        instance.mergePranticode(value);
    }

    private void mergePranticode(ProtoAntiCode value) {
        // When nothing meaningful is held yet (null or the shared default), the argument is stored
        // as it is; otherwise a builder seeded with the current value merges the argument in, and
        // buildPartial skips the required-field check. Passing null in the first branch stores
        // null, which reads back as unset.
        if (this.pranticode_ == null || this.pranticode_ == ProtoAntiCode.getDefaultInstance()) {
            this.pranticode_ = value;
        } else {
            this.pranticode_ = (ProtoAntiCode) ((com.yy.platform.loginlite.proto.ProtoAntiCode.Builder) ProtoAntiCode.newBuilder(this.pranticode_).mergeFrom(value)).buildPartial();
        }
    }

    public static void applyMergePrheader(SmsRegisterReq instance, ProtoHeader value) {
        instance.mergePrheader(value);
    }

    /**
     * Follows the same rule as mergePranticode, applied to the header at field 1.
     */
    private void mergePrheader(ProtoHeader value) {
        if (this.prheader_ == null || this.prheader_ == ProtoHeader.getDefaultInstance()) {
            this.prheader_ = value;
        } else {
            this.prheader_ = (ProtoHeader) ((com.yy.platform.loginlite.proto.ProtoHeader.Builder) ProtoHeader.newBuilder(this.prheader_).mergeFrom(value)).buildPartial();
        }
    }

    public static void applySetContext(SmsRegisterReq instance, String value) {
        instance.setContext(value);
    }

    private void setContext(String value) {
        // Null is rejected explicitly here, because a null string would break the isEmpty checks
        // used during serialization.
        if (value == null) {
            throw new NullPointerException();
        }
        this.context_ = value;
    }

    public static void applySetContextBytes(SmsRegisterReq instance, ByteString value) {
        instance.setContextBytes(value);
    }

    private void setContextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // checkByteStringIsUtf8 throws on malformed input before the assignment, so a failed call
        // leaves the old value in place.
        checkByteStringIsUtf8(value);
        this.context_ = value.toStringUtf8();
    }

    public static void applySetDynCode(SmsRegisterReq instance, String value) {
        instance.setDynCode(value);
    }

    private void setDynCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dynCode_ = value;
    }

    public static void applySetDynCodeBytes(SmsRegisterReq instance, ByteString value) {
        instance.setDynCodeBytes(value);
    }

    private void setDynCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.dynCode_ = value.toStringUtf8();
    }

    public static void applySetExt(SmsRegisterReq instance, String value) {
        instance.setExt(value);
    }

    private void setExt(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ext_ = value;
    }

    public static void applySetExtBytes(SmsRegisterReq instance, ByteString value) {
        instance.setExtBytes(value);
    }

    private void setExtBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    public static void applySetPranticodeBuilder(SmsRegisterReq instance,
            com.yy.platform.loginlite.proto.ProtoAntiCode.Builder builderForValue) {
        instance.setPranticode(builderForValue);
    }

    public static void applySetPranticode(SmsRegisterReq instance, ProtoAntiCode value) {
        instance.setPranticode(value);
    }

    private void setPranticode(ProtoAntiCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.pranticode_ = value;
    }

    private void setPranticode(com.yy.platform.loginlite.proto.ProtoAntiCode.Builder builderForValue) {
        // There is no explicit null check in this overload; a null builderForValue fails with
        // NullPointerException at the build() call.
        this.pranticode_ = builderForValue.build();
    }

    public static void applySetPrheaderBuilder(SmsRegisterReq instance,
            com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
        instance.setPrheader(builderForValue);
    }

    public static void applySetPrheader(SmsRegisterReq instance, ProtoHeader value) {
        instance.setPrheader(value);
    }

    private void setPrheader(ProtoHeader value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.prheader_ = value;
    }

    private void setPrheader(com.yy.platform.loginlite.proto.ProtoHeader.Builder builderForValue) {
        // Builds immediately, so later changes to builderForValue do not reach this message's
        // header.
        this.prheader_ = builderForValue.build();
    }

    public static void applySetSessiondata(SmsRegisterReq instance, String value) {
        instance.setSessiondata(value);
    }

    private void setSessiondata(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sessiondata_ = value;
    }

    public static void applySetSessiondataBytes(SmsRegisterReq instance, ByteString value) {
        instance.setSessiondataBytes(value);
    }

    private void setSessiondataBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.sessiondata_ = value.toStringUtf8();
    }

    public static void applySetSha1Pwd(SmsRegisterReq instance, String value) {
        instance.setSha1Pwd(value);
    }

    private void setSha1Pwd(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sha1Pwd_ = value;
    }

    public static void applySetSha1PwdBytes(SmsRegisterReq instance, ByteString value) {
        instance.setSha1PwdBytes(value);
    }

    private void setSha1PwdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.sha1Pwd_ = value.toStringUtf8();
    }

    public static void applySetSmscode(SmsRegisterReq instance, String value) {
        instance.setSmscode(value);
    }

    private void setSmscode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.smscode_ = value;
    }

    public static void applySetSmscodeBytes(SmsRegisterReq instance, ByteString value) {
        instance.setSmscodeBytes(value);
    }

    private void setSmscodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.smscode_ = value.toStringUtf8();
    }

    public static void applySetUser(SmsRegisterReq instance, String value) {
        instance.setUser(value);
    }

    private void setUser(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    public static void applySetUserBytes(SmsRegisterReq instance, ByteString value) {
        instance.setUserBytes(value);
    }

    private void setUserBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.user_ = value.toStringUtf8();
    }

    /**
     * Supplies the starting instance for Builder's constructor; Builder depends on copyOnWrite to
     * avoid modifying this shared object.
     */
    public static SmsRegisterReq instanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // toBuilder on the empty default reaches the NEW_BUILDER branch of dynamicMethod, so the
        // result starts with every field unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SmsRegisterReq prototype) {
        // Starts from an empty builder and merges prototype into it: the set fields of prototype
        // are copied, and the unset ones stay at their defaults.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static SmsRegisterReq parseDelimitedFrom(InputStream input) throws IOException {
        return (SmsRegisterReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsRegisterReq parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SmsRegisterReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the type template; the runtime creates a
     * new instance and fills it through dynamicMethod's MERGE_FROM_STREAM branch.
     */
    public static SmsRegisterReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsRegisterReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsRegisterReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SmsRegisterReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SmsRegisterReq parseFrom(InputStream input) throws IOException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsRegisterReq parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsRegisterReq parseFrom(CodedInputStream input) throws IOException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SmsRegisterReq parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SmsRegisterReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SmsRegisterReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reaches the GET_PARSER branch through getParserForType, so every caller shares one lazily
     * created parser.
     */
    public static Parser<SmsRegisterReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Starts true and is cleared only when ext_ is empty, which gives ext the same presence
        // flag that the other string fields compute inline below.
        boolean hasExt = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmsRegisterReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There is nothing to freeze, because the class holds no repeated or map fields
                // whose collections would need to be made read-only.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Combines this with other field by field. Each string passes a presence flag
                // equal to being non-empty, so the visitor treats an empty string on either side
                // as unset.
                Visitor visitor = (Visitor) arg0;
                SmsRegisterReq other = (SmsRegisterReq) arg1;
                // Sub-messages are passed whole, and the visitor decides how null on either side
                // is handled.
                this.prheader_ = (ProtoHeader) visitor.visitMessage(this.prheader_, other.prheader_);
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(), other.context_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
                this.dynCode_ = visitor.visitString(!this.dynCode_.isEmpty(), this.dynCode_, !other.dynCode_.isEmpty(), other.dynCode_);
                this.user_ = visitor.visitString(!this.user_.isEmpty(), this.user_, !other.user_.isEmpty(), other.user_);
                this.smscode_ = visitor.visitString(!this.smscode_.isEmpty(), this.smscode_, !other.smscode_.isEmpty(), other.smscode_);
                this.pranticode_ = (ProtoAntiCode) visitor.visitMessage(this.pranticode_, other.pranticode_);
                this.sha1Pwd_ = visitor.visitString(!this.sha1Pwd_.isEmpty(), this.sha1Pwd_, !other.sha1Pwd_.isEmpty(), other.sha1Pwd_);
                if (this.ext_.isEmpty()) {
                    hasExt = false;
                }
                this.ext_ = visitor.visitString(hasExt, this.ext_, !other.ext_.isEmpty(), other.ext_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done;
                done = false;
                // Reads one tag per pass. A tag is the field number shifted left by 3, OR'd with
                // the wire type, and every field here is length-delimited (type 2), so field 1
                // gives 1*8+2 = 10 and field 9 gives 9*8+2 = 74.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 once the input is exhausted, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // If a header was already read earlier in this input, keep a
                                // builder of it, so that a repeated field 1 merges into the
                                // earlier value instead of replacing it.
                                com.yy.platform.loginlite.proto.ProtoHeader.Builder subBuilder = null;
                                if (this.prheader_ != null) {
                                    subBuilder = (com.yy.platform.loginlite.proto.ProtoHeader.Builder) this.prheader_.toBuilder();
                                }
                                this.prheader_ = (ProtoHeader) input.readMessage(ProtoHeader.parser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                }
                                // Overlays the newly read header onto the saved copy; buildPartial
                                // does not check required fields.
                                subBuilder.mergeFrom(this.prheader_);
                                this.prheader_ = (ProtoHeader) subBuilder.buildPartial();
                                break;
                            case 18:
                                // readStringRequireUtf8 rejects malformed UTF-8 with
                                // InvalidProtocolBufferException, which the catch below handles;
                                // if a string field repeats, only the last occurrence is kept.
                                this.context_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.sessiondata_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.dynCode_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.user_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.smscode_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                // Same merge-on-repeat handling as field 1, here for ProtoAntiCode
                                // at field 7 (tag 7*8+2 = 58).
                                com.yy.platform.loginlite.proto.ProtoAntiCode.Builder subBuilder2 = null;
                                if (this.pranticode_ != null) {
                                    subBuilder2 = (com.yy.platform.loginlite.proto.ProtoAntiCode.Builder) this.pranticode_.toBuilder();
                                }
                                this.pranticode_ = (ProtoAntiCode) input.readMessage(ProtoAntiCode.parser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                }
                                subBuilder2.mergeFrom(this.pranticode_);
                                this.pranticode_ = (ProtoAntiCode) subBuilder2.buildPartial();
                                break;
                            case 66:
                                this.sha1Pwd_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.ext_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped, so input that has extra fields still
                                // parses; skipField returns false on an end-group tag, and that
                                // also ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the exception in a RuntimeException because dynamicMethod declares
                        // no checked exceptions; setUnfinishedMessage attaches the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Turns plain I/O errors into InvalidProtocolBufferException with the same
                        // message before wrapping, so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // from each installing their own parser.
                if (PARSER == null) {
                    synchronized (SmsRegisterReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getContext() {
        return this.context_;
    }

    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(this.context_);
    }

    public String getDynCode() {
        return this.dynCode_;
    }

    public ByteString getDynCodeBytes() {
        return ByteString.copyFromUtf8(this.dynCode_);
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    public ProtoAntiCode getPranticode() {
        // Never returns null: an unset sub-message reads as ProtoAntiCode's default instance.
        return this.pranticode_ == null ? ProtoAntiCode.getDefaultInstance() : this.pranticode_;
    }

    public ProtoHeader getPrheader() {
        return this.prheader_ == null ? ProtoHeader.getDefaultInstance() : this.prheader_;
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that, the cached sum
        // is returned without walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each term is tag bytes plus a length prefix plus the payload. For example, context "ab"
        // at field 2 costs 1 tag byte + 1 length byte + 2 bytes = 4.
        if (this.prheader_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getPrheader());
        }
        if (!this.context_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getDynCode());
        }
        if (!this.user_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getUser());
        }
        if (!this.smscode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getSmscode());
        }
        // Presence of a sub-message is a non-null test, so a set but empty ProtoAntiCode still
        // costs a tag byte and a zero length byte, 2 bytes in all.
        if (this.pranticode_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getPranticode());
        }
        if (!this.sha1Pwd_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getSha1Pwd());
        }
        if (!this.ext_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getExt());
        }
        // The size is cached so that repeated calls, such as an enclosing message sizing this one
        // before writeMessage, do not recompute it.
        this.memoizedSerializedSize = size;
        return size;
    }

    public String getSessiondata() {
        return this.sessiondata_;
    }

    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    public String getSha1Pwd() {
        return this.sha1Pwd_;
    }

    public ByteString getSha1PwdBytes() {
        return ByteString.copyFromUtf8(this.sha1Pwd_);
    }

    public String getSmscode() {
        return this.smscode_;
    }

    public ByteString getSmscodeBytes() {
        return ByteString.copyFromUtf8(this.smscode_);
    }

    public String getUser() {
        return this.user_;
    }

    public ByteString getUserBytes() {
        return ByteString.copyFromUtf8(this.user_);
    }

    public boolean hasPranticode() {
        return this.pranticode_ != null;
    }

    public boolean hasPrheader() {
        return this.prheader_ != null;
    }

    /**
     * Writes the fields in ascending number order using the same skip rules as getSerializedSize.
     * The two methods must stay in step, or a length prefix computed from one will not match the
     * bytes written by the other.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.prheader_ != null) {
            output.writeMessage(1, getPrheader());
        }
        if (!this.context_.isEmpty()) {
            output.writeString(2, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            output.writeString(3, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            output.writeString(4, getDynCode());
        }
        if (!this.user_.isEmpty()) {
            output.writeString(5, getUser());
        }
        if (!this.smscode_.isEmpty()) {
            output.writeString(6, getSmscode());
        }
        if (this.pranticode_ != null) {
            output.writeMessage(7, getPranticode());
        }
        if (!this.sha1Pwd_.isEmpty()) {
            output.writeString(8, getSha1Pwd());
        }
        if (!this.ext_.isEmpty()) {
            output.writeString(9, getExt());
        }
    }

    static {
        // Built once when the class loads; makeImmutable marks the shared default, so builders
        // copy it before making any change.
        SmsRegisterReq defaultInstance = new SmsRegisterReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
