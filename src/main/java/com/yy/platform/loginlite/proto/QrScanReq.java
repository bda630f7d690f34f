/*
 * Holds one protobuf-lite message with two nested message fields (numbers 1 and 2, of types
 * ProtoHeader and ProtoAntiCode) and six UTF-8 string fields (numbers 3 to 8), and converts it to
 * and from the protobuf wire format. Callers change values through the nested Builder. Each
 * Builder mutator calls copyOnWrite, then a public static *Of helper that runs the matching
 * private setter on the builder's instance. Reading goes through the parseFrom family into the
 * MERGE_FROM_STREAM branch of dynamicMethod, and writing goes through writeTo, with
 * getSerializedSize giving the byte count. Unset means null for the message fields and the empty
 * string for the strings, and the serializer and the visitor both treat those values as absent.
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
 * Extends the lite base class, which drives parsing, merging, copying and builder creation by
 * calling dynamicMethod below with a MethodToInvoke value.
 */
public final class QrScanReq extends GeneratedMessageLite<QrScanReq, QrScanReq.Builder> implements QrScanReqOrBuilder {
    /**
     * Field numbers used by writeTo and getSerializedSize; each wire tag read in MERGE_FROM_STREAM
     * is the number times 8 plus 2 (length-delimited), so CONTEXT (3) arrives as tag 26.
     */
    public static final int CONTEXT_FIELD_NUMBER = 3;
    /**
     * Shared immutable prototype created in the static block; parsers, builders, the clear methods
     * and getDefaultInstance all start from it.
     */
    private static final QrScanReq DEFAULT_INSTANCE;
    public static final int DYN_CODE_FIELD_NUMBER = 5;
    public static final int EXT_FIELD_NUMBER = 8;
    /**
     * Created lazily under a lock in the GET_PARSER branch; volatile so the unlocked first check
     * sees a fully constructed parser.
     */
    private static volatile Parser<QrScanReq> PARSER = null;
    public static final int PRANTICODE_FIELD_NUMBER = 2;
    public static final int PRHEADER_FIELD_NUMBER = 1;
    public static final int QRCODE_ID_FIELD_NUMBER = 7;
    public static final int SESSIONDATA_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 6;
    /**
     * String fields start empty, which means unset: writeTo and getSerializedSize skip them, and
     * the VISIT branch reports them as absent.
     */
    private String context_ = "";
    private String dynCode_ = "";
    private String ext_ = "";
    /**
     * Message fields stay null until set; the getters substitute the type's default instance, so
     * reads return that default instead of null.
     */
    private ProtoAntiCode pranticode_;
    private ProtoHeader prheader_;
    private String qrcodeId_ = "";
    private String sessiondata_ = "";
    private String user_ = "";

    /**
     * Reads delegate straight to the builder's current instance; every mutator first calls
     * copyOnWrite so the change lands in the builder's own instance, then forwards to a static *Of
     * helper of the outer class and returns this for chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QrScanReq, Builder> implements QrScanReqOrBuilder {
        /**
         * The argument is ignored; this public form lets the NEW_BUILDER branch of dynamicMethod
         * construct a builder by passing null.
         */
        public Builder(ProtoStubZ x0) {
            this();
        }

        private Builder() {
            // Hands the shared default instance to the base builder as the prototype for the
            // instance it edits.
            super(QrScanReq.defaultInstance());
        }

        public boolean hasPrheader() {
            return this.instance.hasPrheader();
        }

        public ProtoHeader getPrheader() {
            return this.instance.getPrheader();
        }

        /**
         * Null is rejected with NullPointerException by the outer setter; clearPrheader is the way
         * to unset the field.
         */
        public Builder setPrheader(ProtoHeader value) {
            copyOnWrite();
            QrScanReq.setPrheaderOf(this.instance, value);
            return this;
        }

        public Builder setPrheader(ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            QrScanReq.setPrheaderBuilderOf(this.instance, builderForValue);
            return this;
        }

        /**
         * Combines value with any header already present instead of replacing it; the rules are in
         * the outer mergePrheader.
         */
        public Builder mergePrheader(ProtoHeader value) {
            copyOnWrite();
            QrScanReq.mergePrheaderOf(this.instance, value);
            return this;
        }

        /**
         * Sets the field back to null, so hasPrheader becomes false, getPrheader yields the
         * ProtoHeader default and field 1 is no longer written.
         */
        public Builder clearPrheader() {
            copyOnWrite();
            QrScanReq.clearPrheaderOf(this.instance);
            return this;
        }

        public boolean hasPranticode() {
            return this.instance.hasPranticode();
        }

        public ProtoAntiCode getPranticode() {
            return this.instance.getPranticode();
        }

        public Builder setPranticode(ProtoAntiCode value) {
            copyOnWrite();
            QrScanReq.setPranticodeOf(this.instance, value);
            return this;
        }

        public Builder setPranticode(ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            QrScanReq.setPranticodeBuilderOf(this.instance, builderForValue);
            return this;
        }

        public Builder mergePranticode(ProtoAntiCode value) {
            copyOnWrite();
            QrScanReq.mergePranticodeOf(this.instance, value);
            return this;
        }

        public Builder clearPranticode() {
            copyOnWrite();
            QrScanReq.clearPranticodeOf(this.instance);
            return this;
        }

        public String getContext() {
            return this.instance.getContext();
        }

        public ByteString getContextBytes() {
            return this.instance.getContextBytes();
        }

        /**
         * Same null rule as the message setters: null throws, while clearContext resets the field
         * to empty.
         */
        public Builder setContext(String value) {
            copyOnWrite();
            QrScanReq.setContextOf(this.instance, value);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            QrScanReq.clearContextOf(this.instance);
            return this;
        }

        /**
         * Throws for null and for bytes that are not valid UTF-8; what gets stored is the decoded
         * String.
         */
        public Builder setContextBytes(ByteString value) {
            copyOnWrite();
            QrScanReq.setContextBytesOf(this.instance, value);
            return this;
        }

        public String getSessiondata() {
            return this.instance.getSessiondata();
        }

        public ByteString getSessiondataBytes() {
            return this.instance.getSessiondataBytes();
        }

        public Builder setSessiondata(String value) {
            copyOnWrite();
            QrScanReq.setSessiondataOf(this.instance, value);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            QrScanReq.clearSessiondataOf(this.instance);
            return this;
        }

        public Builder setSessiondataBytes(ByteString value) {
            copyOnWrite();
            QrScanReq.setSessiondataBytesOf(this.instance, value);
            return this;
        }

        public String getDynCode() {
            return this.instance.getDynCode();
        }

        public ByteString getDynCodeBytes() {
            return this.instance.getDynCodeBytes();
        }

        public Builder setDynCode(String value) {
            copyOnWrite();
            QrScanReq.setDynCodeOf(this.instance, value);
            return this;
        }

        public Builder clearDynCode() {
            copyOnWrite();
            QrScanReq.clearDynCodeOf(this.instance);
            return this;
        }

        public Builder setDynCodeBytes(ByteString value) {
            copyOnWrite();
            QrScanReq.setDynCodeBytesOf(this.instance, value);
            return this;
        }

        public String getUser() {
            return this.instance.getUser();
        }

        public ByteString getUserBytes() {
            return this.instance.getUserBytes();
        }

        public Builder setUser(String value) {
            copyOnWrite();
            QrScanReq.setUserOf(this.instance, value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            QrScanReq.clearUserOf(this.instance);
            return this;
        }

        public Builder setUserBytes(ByteString value) {
            copyOnWrite();
            QrScanReq.setUserBytesOf(this.instance, value);
            return this;
        }

        public String getQrcodeId() {
            return this.instance.getQrcodeId();
        }

        public ByteString getQrcodeIdBytes() {
            return this.instance.getQrcodeIdBytes();
        }

        public Builder setQrcodeId(String value) {
            copyOnWrite();
            QrScanReq.setQrcodeIdOf(this.instance, value);
            return this;
        }

        public Builder clearQrcodeId() {
            copyOnWrite();
            QrScanReq.clearQrcodeIdOf(this.instance);
            return this;
        }

        public Builder setQrcodeIdBytes(ByteString value) {
            copyOnWrite();
            QrScanReq.setQrcodeIdBytesOf(this.instance, value);
            return this;
        }

        /**
         * ext follows the same get, set, clear and bytes pattern as the other five string fields;
         * its wire number is 8, the last one writeTo emits.
         */
        public String getExt() {
            return this.instance.getExt();
        }

        public ByteString getExtBytes() {
            return this.instance.getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            QrScanReq.setExtOf(this.instance, value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            QrScanReq.clearExtOf(this.instance);
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            QrScanReq.setExtBytesOf(this.instance, value);
            return this;
        }
    }

    /**
     * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE branch,
     * builders and parsing.
     */
    private QrScanReq() {
    }

    static {
        // makeImmutable lets this single instance be handed out by getDefaultInstance and used as
        // the prototype by parsers and builders.
        DEFAULT_INSTANCE = new QrScanReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor calls it by this
     * name.
     */
    public static QrScanReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasPrheader() {
        // Presence is tracked by null, unlike the string fields, so a header set to a ProtoHeader
        // default still counts as present and is still written as field 1.
        return this.prheader_ != null;
    }

    public ProtoHeader getPrheader() {
        return this.prheader_ == null ? ProtoHeader.getDefaultInstance() : this.prheader_;
    }

    /**
     * The null check runs before the assignment, so a failed call leaves the previous header in
     * place.
     */
    private void setPrheader(ProtoHeader value) {
        if (value != null) {
            this.prheader_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Public static bridge that lets the Builder reach the private setter; it writes directly into
     * the instance it is given.
     */
    public static void setPrheaderOf(QrScanReq instance, ProtoHeader value) {
        instance.setPrheader(value);
    }

    /**
     * Stores builderForValue.build(); a null builder throws NullPointerException on that call,
     * before prheader_ changes.
     */
    private void setPrheader(ProtoHeader.Builder builderForValue) {
        this.prheader_ = builderForValue.build();
    }

    public static void setPrheaderBuilderOf(QrScanReq instance, ProtoHeader.Builder builderForValue) {
        instance.setPrheader(builderForValue);
    }

    /**
     * An unset header, or one that is the identical default object, is replaced outright, because
     * merging into it would add nothing. Otherwise the current fields are copied into a builder,
     * value's set fields are laid over them, and buildPartial produces the result. When the field
     * is unset, value is stored as given, without the null check that setPrheader makes.
     */
    private void mergePrheader(ProtoHeader value) {
        if (this.prheader_ == null || this.prheader_ == ProtoHeader.getDefaultInstance()) {
            this.prheader_ = value;
        } else {
            this.prheader_ = ProtoHeader.newBuilder(this.prheader_).mergeFrom(value).buildPartial();
        }
    }

    public static void mergePrheaderOf(QrScanReq instance, ProtoHeader value) {
        instance.mergePrheader(value);
    }

    /**
     * Setting null rather than the default instance is what makes hasPrheader false and keeps
     * field 1 out of the output.
     */
    private void clearPrheader() {
        this.prheader_ = null;
    }

    public static void clearPrheaderOf(QrScanReq instance) {
        instance.clearPrheader();
    }

    /**
     * Same presence rule as prheader: null means unset, and field 2 is written whenever this
     * reference is non-null.
     */
    public boolean hasPranticode() {
        return this.pranticode_ != null;
    }

    public ProtoAntiCode getPranticode() {
        return this.pranticode_ == null ? ProtoAntiCode.getDefaultInstance() : this.pranticode_;
    }

    private void setPranticode(ProtoAntiCode value) {
        if (value != null) {
            this.pranticode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setPranticodeOf(QrScanReq instance, ProtoAntiCode value) {
        instance.setPranticode(value);
    }

    /**
     * Stores the built result of the given builder; a null builder throws on the build() call.
     */
    private void setPranticode(ProtoAntiCode.Builder builderForValue) {
        this.pranticode_ = builderForValue.build();
    }

    public static void setPranticodeBuilderOf(QrScanReq instance, ProtoAntiCode.Builder builderForValue) {
        instance.setPranticode(builderForValue);
    }

    /**
     * Same merge rule as mergePrheader, applied to field 2: replace when unset or identical to the
     * default, otherwise merge through a builder.
     */
    private void mergePranticode(ProtoAntiCode value) {
        if (this.pranticode_ == null || this.pranticode_ == ProtoAntiCode.getDefaultInstance()) {
            this.pranticode_ = value;
        } else {
            this.pranticode_ = ProtoAntiCode.newBuilder(this.pranticode_).mergeFrom(value).buildPartial();
        }
    }

    public static void mergePranticodeOf(QrScanReq instance, ProtoAntiCode value) {
        instance.mergePranticode(value);
    }

    private void clearPranticode() {
        this.pranticode_ = null;
    }

    public static void clearPranticodeOf(QrScanReq instance) {
        instance.clearPranticode();
    }

    /**
     * Returns the stored String; the initializer and every setter keep it non-null.
     */
    public String getContext() {
        return this.context_;
    }

    /**
     * Encodes to UTF-8 on every call with nothing cached, so a three-character ASCII value yields
     * a new three-byte ByteString each time.
     */
    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(this.context_);
    }

    private void setContext(String value) {
        if (value != null) {
            this.context_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setContextOf(QrScanReq instance, String value) {
        instance.setContext(value);
    }

    /**
     * Copies the default instance's value, the empty string from the field initializer, so after
     * clearing, writeTo omits field 3.
     */
    private void clearContext() {
        this.context_ = getDefaultInstance().getContext();
    }

    public static void clearContextOf(QrScanReq instance) {
        instance.clearContext();
    }

    /**
     * checkByteStringIsUtf8 runs before decoding, so malformed bytes raise an error instead of
     * being replaced with substitute characters by toStringUtf8.
     */
    private void setContextBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.context_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setContextBytesOf(QrScanReq instance, ByteString value) {
        instance.setContextBytes(value);
    }

    /**
     * Field 4; same storage, clear and UTF-8 rules as context.
     */
    public String getSessiondata() {
        return this.sessiondata_;
    }

    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    private void setSessiondata(String value) {
        if (value != null) {
            this.sessiondata_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setSessiondataOf(QrScanReq instance, String value) {
        instance.setSessiondata(value);
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    public static void clearSessiondataOf(QrScanReq instance) {
        instance.clearSessiondata();
    }

    private void setSessiondataBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sessiondata_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setSessiondataBytesOf(QrScanReq instance, ByteString value) {
        instance.setSessiondataBytes(value);
    }

    /**
     * Field 5, read from tag 42 (5 times 8 plus 2); same rules as context.
     */
    public String getDynCode() {
        return this.dynCode_;
    }

    public ByteString getDynCodeBytes() {
        return ByteString.copyFromUtf8(this.dynCode_);
    }

    private void setDynCode(String value) {
        if (value != null) {
            this.dynCode_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setDynCodeOf(QrScanReq instance, String value) {
        instance.setDynCode(value);
    }

    private void clearDynCode() {
        this.dynCode_ = getDefaultInstance().getDynCode();
    }

    public static void clearDynCodeOf(QrScanReq instance) {
        instance.clearDynCode();
    }

    private void setDynCodeBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.dynCode_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setDynCodeBytesOf(QrScanReq instance, ByteString value) {
        instance.setDynCodeBytes(value);
    }

    /**
     * Field 6, tag 50; written and sized only when non-empty.
     */
    public String getUser() {
        return this.user_;
    }

    public ByteString getUserBytes() {
        return ByteString.copyFromUtf8(this.user_);
    }

    private void setUser(String value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setUserOf(QrScanReq instance, String value) {
        instance.setUser(value);
    }

    private void clearUser() {
        this.user_ = getDefaultInstance().getUser();
    }

    public static void clearUserOf(QrScanReq instance) {
        instance.clearUser();
    }

    private void setUserBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.user_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setUserBytesOf(QrScanReq instance, ByteString value) {
        instance.setUserBytes(value);
    }

    /**
     * Field 7, tag 58; the bytes setter validates UTF-8 like the others.
     */
    public String getQrcodeId() {
        return this.qrcodeId_;
    }

    public ByteString getQrcodeIdBytes() {
        return ByteString.copyFromUtf8(this.qrcodeId_);
    }

    private void setQrcodeId(String value) {
        if (value != null) {
            this.qrcodeId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setQrcodeIdOf(QrScanReq instance, String value) {
        instance.setQrcodeId(value);
    }

    private void clearQrcodeId() {
        this.qrcodeId_ = getDefaultInstance().getQrcodeId();
    }

    public static void clearQrcodeIdOf(QrScanReq instance) {
        instance.clearQrcodeId();
    }

    private void setQrcodeIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.qrcodeId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setQrcodeIdBytesOf(QrScanReq instance, ByteString value) {
        instance.setQrcodeIdBytes(value);
    }

    /**
     * Field 8, tag 66, the last field written and sized.
     */
    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        if (value != null) {
            this.ext_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setExtOf(QrScanReq instance, String value) {
        instance.setExt(value);
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    public static void clearExtOf(QrScanReq instance) {
        instance.clearExt();
    }

    private void setExtBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.ext_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setExtBytesOf(QrScanReq instance, ByteString value) {
        instance.setExtBytes(value);
    }

    /**
     * Same object as defaultInstance(); the clear methods read each string's default value from
     * it.
     */
    public static QrScanReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser comes from the GET_PARSER branch of dynamicMethod, reached through the base
     * class's getParserForType.
     */
    public static Parser<QrScanReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the lite base class calls for its work; what arg0 and arg1 carry
     * depends on the branch.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Answers without looking at any field, and gives the same answer for every instance.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Merges other into this one field at a time. The boolean arguments say whether each
            // side's string is non-empty, which is how presence is expressed for the string
            // fields; the message fields pass their nullable references.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                QrScanReq other = (QrScanReq) arg1;
                this.prheader_ = visitor.visitMessage(this.prheader_, other.prheader_);
                this.pranticode_ = visitor.visitMessage(this.pranticode_, other.pranticode_);
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(), other.context_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
                this.dynCode_ = visitor.visitString(!this.dynCode_.isEmpty(), this.dynCode_, !other.dynCode_.isEmpty(), other.dynCode_);
                this.user_ = visitor.visitString(!this.user_.isEmpty(), this.user_, !other.user_.isEmpty(), other.user_);
                this.qrcodeId_ = visitor.visitString(!this.qrcodeId_.isEmpty(), this.qrcodeId_, !other.qrcodeId_.isEmpty(), other.qrcodeId_);
                this.ext_ = visitor.visitString(!this.ext_.isEmpty(), this.ext_, !other.ext_.isEmpty(), other.ext_);
                return this;
            // Reads tag and value pairs until end of input (tag 0) or a tag that skipField reports
            // as ending the message.
            case MERGE_FROM_STREAM:
                ProtoHeader.Builder builder;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number times 8 plus the wire type; all eight known
                        // fields are length-delimited (type 2), so field 1 arrives as 10 and field
                        // 8 as 66.
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                case 10:
                                    // If a header is already set, the newly read one is merged
                                    // into it rather than replacing it, so two occurrences of
                                    // field 1 in one input combine their fields.
                                    builder = this.prheader_ != null ? this.prheader_.toBuilder() : null;
                                    this.prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.prheader_);
                                        this.prheader_ = builder.buildPartial();
                                    }
                                    continue;
                                case 18:
                                    // Same merge-on-repeat handling as the header, for field 2.
                                    ProtoAntiCode.Builder antiCodeBuilder = this.pranticode_ != null ? this.pranticode_.toBuilder() : null;
                                    this.pranticode_ = input.readMessage(ProtoAntiCode.parser(), extensionRegistryLite);
                                    if (antiCodeBuilder != null) {
                                        antiCodeBuilder.mergeFrom(this.pranticode_);
                                        this.pranticode_ = antiCodeBuilder.buildPartial();
                                    }
                                    continue;
                                case 26:
                                    // Strings simply overwrite, so when field 3 appears twice the
                                    // last value wins; invalid UTF-8 throws here.
                                    this.context_ = input.readStringRequireUtf8();
                                    continue;
                                case 34:
                                    this.sessiondata_ = input.readStringRequireUtf8();
                                    continue;
                                case 42:
                                    this.dynCode_ = input.readStringRequireUtf8();
                                    continue;
                                case 50:
                                    this.user_ = input.readStringRequireUtf8();
                                    continue;
                                case 58:
                                    this.qrcodeId_ = input.readStringRequireUtf8();
                                    continue;
                                case 66:
                                    this.ext_ = input.readStringRequireUtf8();
                                    continue;
                                default:
                                    // Unknown fields are skipped and discarded; when skipField
                                    // returns false, the break leaves the switch and reaches done
                                    // = true.
                                    if (!input.skipField(tag)) {
                                        break;
                                    }
                                    continue;
                            }
                        }
                        // Reached on tag 0 or on the false skipField case; every handled tag ends
                        // with continue and never gets here.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry this partly filled
                        // message through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException first,
                        // keeping only the message text, so both paths wrap the same exception
                        // type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second check inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (QrScanReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Does nothing here: the fields are Strings and message references, with no lists to
            // freeze.
            case MAKE_IMMUTABLE:
                return null;
            // Fresh instance with every field unset, used as the target when parsing or building.
            case NEW_MUTABLE_INSTANCE:
                return new QrScanReq();
            // Passes null to the public Builder constructor, which ignores its argument.
            case NEW_BUILDER:
                return new Builder(null);
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM; the parsed values stay in this, and the method
        // returns the default instance.
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype, so each
     * result starts with all fields unset before input is applied.
     */
    public static QrScanReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QrScanReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QrScanReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QrScanReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QrScanReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QrScanReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length prefix and then parse that many bytes, which
     * lets several messages share one stream.
     */
    public static QrScanReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QrScanReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QrScanReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QrScanReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts with every field unset; its build() produces a new QrScanReq.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype's set fields into a fresh builder through mergeFrom; prototype is only
     * read.
     */
    public static Builder newBuilder(QrScanReq prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Writes fields in ascending number order; null messages and empty strings are skipped, so a
     * message with nothing set serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.prheader_ != null) {
            // getPrheader returns prheader_ itself here, because the null check above has passed.
            output.writeMessage(1, getPrheader());
        }
        if (this.pranticode_ != null) {
            output.writeMessage(2, getPranticode());
        }
        if (!this.context_.isEmpty()) {
            output.writeString(3, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            output.writeString(4, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            output.writeString(5, getDynCode());
        }
        if (!this.user_.isEmpty()) {
            output.writeString(6, getUser());
        }
        if (!this.qrcodeId_.isEmpty()) {
            output.writeString(7, getQrcodeId());
        }
        if (!this.ext_.isEmpty()) {
            output.writeString(8, getExt());
        }
    }

    /**
     * The result is memoized in memoizedSerializedSize, where -1 means not yet computed. For
     * example, context "ab" alone costs 1 tag byte, 1 length byte and 2 data bytes, for a total of
     * 4.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.prheader_ != null) {
            // Plain assignment rather than +=, because this is the first term and size is still 0.
            size = 0 + CodedOutputStream.computeMessageSize(1, getPrheader());
        }
        if (this.pranticode_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPranticode());
        }
        if (!this.context_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getContext());
        }
        if (!this.sessiondata_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getSessiondata());
        }
        if (!this.dynCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getDynCode());
        }
        if (!this.user_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getUser());
        }
        if (!this.qrcodeId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getQrcodeId());
        }
        if (!this.ext_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getExt());
        }
        // Stored so that later calls return at the early check above without recomputing.
        this.memoizedSerializedSize = size;
        return size;
    }
}
