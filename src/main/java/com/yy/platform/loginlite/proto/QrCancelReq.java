/*
 * Defines an immutable protobuf-lite message with its mutable Builder. The message holds two
 * optional nested messages, ProtoHeader as field 1 and ProtoAntiCode as field 2, and four UTF-8
 * string fields numbered 3 to 6. Private mutators change an instance in place, and public static
 * bridges expose them to Builder, which calls copyOnWrite first so messages already built stay
 * unchanged. writeTo and getSerializedSize emit only set fields, in field-number order, while
 * parsing runs through dynamicMethod, whose MERGE_FROM_STREAM case decodes tags into the same
 * private fields. DEFAULT_INSTANCE is shared by the parsers, the builders and every getter that
 * needs an empty value.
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
 * Presence differs by field kind. The two message fields are unset while null and report it
 * through has-methods. The string fields have no has-method and count as unset when empty, so
 * setting one to "" cannot be told apart on the wire from never setting it.
 */
public final class QrCancelReq extends
        GeneratedMessageLite<QrCancelReq, QrCancelReq.Builder> implements
        QrCancelReqOrBuilder {
    /**
     * Strings start empty rather than null because writeTo, getSerializedSize and the visitor call
     * isEmpty on them directly; the message fields stay null to mean unset.
     */
    private QrCancelReq() {
        context_ = "";
        user_ = "";
        qrcodeId_ = "";
        ext_ = "";
    }

    /**
     * Built with the private constructor, so every string is empty and both messages are null;
     * getDefaultInstance, the parse helpers and the Builder all start from this one shared object.
     */
    private static final QrCancelReq DEFAULT_INSTANCE = new QrCancelReq();
    /**
     * Created lazily in the GET_PARSER case of dynamicMethod; volatile so that the double-checked
     * lock there publishes the finished parser to other threads.
     */
    private static volatile Parser<QrCancelReq> PARSER;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE exists, so the shared default is marked
        // immutable before any caller can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static QrCancelReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field number 1; with wire type 2 (length-delimited) it forms tag 1 << 3 | 2 = 10, the value
     * matched in MERGE_FROM_STREAM.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    private ProtoHeader prheader_;

    @Override
    public boolean hasPrheader() {
        // Null is the only unset state; an explicitly set but empty ProtoHeader still reports true
        // and is still written.
        return prheader_ != null;
    }

    @Override
    public ProtoHeader getPrheader() {
        // Never returns null: an unset field reads as the shared empty default, so callers can
        // chain getters without checking hasPrheader first.
        return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
    }

    private void setPrheader(ProtoHeader value) {
        // getClass on the argument throws NullPointerException for null, so this setter cannot
        // make the field unset; clearPrheader is the way back to null.
        value.getClass();
        prheader_ = value;
    }

    @SuppressWarnings("unused")
    private void setPrheader(ProtoHeader.Builder builderForValue) {
        // Stores the message the given builder produces through build() at this moment; a null
        // builder fails on that call.
        prheader_ = builderForValue.build();
    }

    @SuppressWarnings("unused")
    private void mergePrheader(ProtoHeader value) {
        // Merges only when a real value is already held: with nothing set, or with the shared
        // default, the incoming message is stored as is. Otherwise the current message is copied
        // into a builder, the incoming one is merged over it, and buildPartial keeps the result.
        // For example, a held message with two set fields merged with one that sets only the
        // second keeps the first and takes the second from the incoming value.
        if (prheader_ != null &&
                prheader_ != ProtoHeader.getDefaultInstance()) {
            prheader_ = ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
        } else {
            prheader_ = value;
        }
    }

    /**
     * Returns the field to null, so hasPrheader becomes false and writeTo omits field 1 entirely.
     */
    @SuppressWarnings("unused")
    private void clearPrheader() {  prheader_ = null;
    }

    /**
     * Field number 2, written as tag 2 << 3 | 2 = 18.
     */
    public static final int PRANTICODE_FIELD_NUMBER = 2;
    private ProtoAntiCode pranticode_;

    @Override
    public boolean hasPranticode() {
        return pranticode_ != null;
    }

    @Override
    public ProtoAntiCode getPranticode() {
        // Same rule as getPrheader: an unset field yields the shared default, never null.
        return pranticode_ == null ? ProtoAntiCode.getDefaultInstance() : pranticode_;
    }

    private void setPranticode(ProtoAntiCode value) {
        value.getClass();
        pranticode_ = value;
    }

    @SuppressWarnings("unused")
    private void setPranticode(ProtoAntiCode.Builder builderForValue) {
        pranticode_ = builderForValue.build();
    }

    /**
     * Same rule as mergePrheader: replace when unset or default, otherwise merge the incoming
     * message over a builder copy of the current one.
     */
    private void mergePranticode(ProtoAntiCode value) {
        if (pranticode_ != null &&
                pranticode_ != ProtoAntiCode.getDefaultInstance()) {
            pranticode_ = ProtoAntiCode.newBuilder(pranticode_).mergeFrom(value).buildPartial();
        } else {
            pranticode_ = value;
        }
    }

    @SuppressWarnings("unused")
    private void clearPranticode() {  pranticode_ = null;
    }

    /**
     * Field number 3, written as tag 3 << 3 | 2 = 26.
     */
    public static final int CONTEXT_FIELD_NUMBER = 3;
    private String context_;

    @Override
    public String getContext() {
        return context_;
    }

    @Override
    public ByteString
    getContextBytes() {
        // Encodes the stored String as UTF-8 on each call, so repeated calls each build a new
        // ByteString.
        return ByteString.copyFromUtf8(context_);
    }

    private void setContext(
            String value) {
        value.getClass();

        context_ = value;
    }

    @SuppressWarnings("unused")
    private void clearContext() {

        // Resets to the default instance's value, which the private constructor made empty, so the
        // field is then skipped on serialization.
        context_ = getDefaultInstance().getContext();
    }

    private void setContextBytes(
            ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding, so the field holds a valid
        // string whichever setter is used.
        checkByteStringIsUtf8(value);

        context_ = value.toStringUtf8();
    }

    /**
     * Field number 4, tag 34; handled exactly like context.
     */
    public static final int USER_FIELD_NUMBER = 4;
    private String user_;

    @Override
    public String getUser() {
        return user_;
    }

    @Override
    public ByteString
    getUserBytes() {
        return ByteString.copyFromUtf8(user_);
    }

    private void setUser(
            String value) {
        value.getClass();

        user_ = value;
    }

    @SuppressWarnings("unused")
    private void clearUser() {

        user_ = getDefaultInstance().getUser();
    }

    private void setUserBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        user_ = value.toStringUtf8();
    }

    /**
     * Field number 5, tag 42; handled exactly like context.
     */
    public static final int QRCODE_ID_FIELD_NUMBER = 5;
    private String qrcodeId_;

    @Override
    public String getQrcodeId() {
        return qrcodeId_;
    }

    @Override
    public ByteString
    getQrcodeIdBytes() {
        return ByteString.copyFromUtf8(qrcodeId_);
    }

    private void setQrcodeId(
            String value) {
        value.getClass();

        qrcodeId_ = value;
    }

    @SuppressWarnings("unused")
    private void clearQrcodeId() {

        qrcodeId_ = getDefaultInstance().getQrcodeId();
    }

    private void setQrcodeIdBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        qrcodeId_ = value.toStringUtf8();
    }

    /**
     * Field number 6, tag 50; handled exactly like context.
     */
    public static final int EXT_FIELD_NUMBER = 6;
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
        value.getClass();

        ext_ = value;
    }

    @SuppressWarnings("unused")
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();
    }

    // Static entry points used by the Builder to reach the private mutators.
    public static void resetContext(QrCancelReq req) {
        // The bridges do no copying of their own; the Builder calls copyOnWrite before each one so
        // that only its working instance is changed.
        req.clearContext();
    }

    public static void resetExt(QrCancelReq req) {
        req.clearExt();
    }

    public static void resetPranticode(QrCancelReq req) {
        req.clearPranticode();
    }

    public static void resetPrheader(QrCancelReq req) {
        req.clearPrheader();
    }

    public static void resetQrcodeId(QrCancelReq req) {
        req.clearQrcodeId();
    }

    public static void resetUser(QrCancelReq req) {
        req.clearUser();
    }

    /**
     * Forwards to the private merge rule, not to the setter, so an existing value is combined
     * rather than replaced.
     */
    public static void mergePranticodeTo(QrCancelReq req, ProtoAntiCode value) {
        req.mergePranticode(value);
    }

    public static void mergePrheaderTo(QrCancelReq req, ProtoHeader value) {
        req.mergePrheader(value);
    }

    public static void setContextOf(QrCancelReq req, String value) {
        req.setContext(value);
    }

    public static void setContextBytesOf(QrCancelReq req, ByteString value) {
        req.setContextBytes(value);
    }

    public static void setExtOf(QrCancelReq req, String value) {
        req.setExt(value);
    }

    public static void setExtBytesOf(QrCancelReq req, ByteString value) {
        req.setExtBytes(value);
    }

    /**
     * Hands the builder through unchanged; the private overload calls build() on it.
     */
    public static void setPranticodeFromBuilder(QrCancelReq req, ProtoAntiCode.Builder builderForValue) {
        req.setPranticode(builderForValue);
    }

    public static void setPranticodeOf(QrCancelReq req, ProtoAntiCode value) {
        req.setPranticode(value);
    }

    public static void setPrheaderFromBuilder(QrCancelReq req, ProtoHeader.Builder builderForValue) {
        req.setPrheader(builderForValue);
    }

    public static void setPrheaderOf(QrCancelReq req, ProtoHeader value) {
        req.setPrheader(value);
    }

    public static void setQrcodeIdOf(QrCancelReq req, String value) {
        req.setQrcodeId(value);
    }

    public static void setQrcodeIdBytesOf(QrCancelReq req, ByteString value) {
        req.setQrcodeIdBytes(value);
    }

    public static void setUserOf(QrCancelReq req, String value) {
        req.setUser(value);
    }

    public static void setUserBytesOf(QrCancelReq req, ByteString value) {
        req.setUserBytes(value);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field number. Messages go out whenever they are non-null
        // and strings only when non-empty, matching the checks in getSerializedSize so the
        // computed size equals the bytes written.
        if (prheader_ != null) {
            output.writeMessage(1, getPrheader());
        }
        if (pranticode_ != null) {
            output.writeMessage(2, getPranticode());
        }
        if (!context_.isEmpty()) {
            output.writeString(3, getContext());
        }
        if (!user_.isEmpty()) {
            output.writeString(4, getUser());
        }
        if (!qrcodeId_.isEmpty()) {
            output.writeString(5, getQrcodeId());
        }
        if (!ext_.isEmpty()) {
            output.writeString(6, getExt());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize comes from the base class and holds -1 until computed; after the
        // first call the cached value is returned without reading the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (prheader_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(1, getPrheader());
        }
        if (pranticode_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getPranticode());
        }
        if (!context_.isEmpty()) {
            // Worked size: a context of "ab" costs one tag byte (26), one length byte (2) and two
            // data bytes, 4 bytes in total.
            size += CodedOutputStream.computeStringSize(3, getContext());
        }
        if (!user_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getUser());
        }
        if (!qrcodeId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getQrcodeId());
        }
        if (!ext_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getExt());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static QrCancelReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every overload hands DEFAULT_INSTANCE to the base-class helper as the prototype, and the
        // bytes are decoded through the MERGE_FROM_STREAM case below.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QrCancelReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QrCancelReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static QrCancelReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static QrCancelReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QrCancelReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QrCancelReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static QrCancelReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static QrCancelReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static QrCancelReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default goes through the NEW_BUILDER case, so the cast to Builder
        // holds.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QrCancelReq prototype) {
        // Starts from an empty builder and merges the prototype in through the VISIT case, so only
        // the prototype's set fields are carried over.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Holds a working QrCancelReq in the base class's instance field. Getters read it directly,
     * and every mutator calls copyOnWrite first so a message already returned by build() is not
     * changed by later calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    QrCancelReq, Builder> implements
            QrCancelReqOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.QrCancelReq.newBuilder()
        private Builder() {
            // Passes the shared default as the prototype the base builder works from.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasPrheader() {
            // Reads the working instance without copying, so it reflects every change made so far.
            return instance.hasPrheader();
        }
        @Override
        public ProtoHeader getPrheader() {
            return instance.getPrheader();
        }
        public Builder setPrheader(ProtoHeader value) {
            // Must come before the bridge call; otherwise the write could land on an instance
            // already handed out by build().
            copyOnWrite();
            QrCancelReq.setPrheaderOf(instance, value);
            return this;
        }
        public Builder setPrheader(
                ProtoHeader.Builder builderForValue) {
            copyOnWrite();
            QrCancelReq.setPrheaderFromBuilder(instance, builderForValue);
            return this;
        }
        public Builder mergePrheader(ProtoHeader value) {
            // Uses the merge rule, so a header already set on this builder is combined with value
            // instead of being replaced.
            copyOnWrite();
            QrCancelReq.mergePrheaderTo(instance, value);
            return this;
        }
        public Builder clearPrheader() {  copyOnWrite();
            // After this, hasPrheader on the builder reports false until a header is set again.
            QrCancelReq.resetPrheader(instance);
            return this;
        }


        @Override
        public boolean hasPranticode() {
            return instance.hasPranticode();
        }
        @Override
        public ProtoAntiCode getPranticode() {
            return instance.getPranticode();
        }
        public Builder setPranticode(ProtoAntiCode value) {
            copyOnWrite();
            QrCancelReq.setPranticodeOf(instance, value);
            return this;
        }
        public Builder setPranticode(
                ProtoAntiCode.Builder builderForValue) {
            copyOnWrite();
            QrCancelReq.setPranticodeFromBuilder(instance, builderForValue);
            return this;
        }
        public Builder mergePranticode(ProtoAntiCode value) {
            copyOnWrite();
            // Same combining behaviour as mergePrheader, applied to the ProtoAntiCode field.
            QrCancelReq.mergePranticodeTo(instance, value);
            return this;
        }
        public Builder clearPranticode() {  copyOnWrite();
            QrCancelReq.resetPranticode(instance);
            return this;
        }


        @Override
        public String getContext() {
            return instance.getContext();
        }
        @Override
        public ByteString
        getContextBytes() {
            return instance.getContextBytes();
        }
        public Builder setContext(
                String value) {
            copyOnWrite();
            QrCancelReq.setContextOf(instance, value);
            return this;
        }
        public Builder clearContext() {  copyOnWrite();
            // Leaves context empty, so a message built afterwards does not write field 3.
            QrCancelReq.resetContext(instance);
            return this;
        }
        public Builder setContextBytes(
                ByteString value) {
            copyOnWrite();
            // Fails before any change if the bytes are not valid UTF-8, though copyOnWrite has
            // already run.
            QrCancelReq.setContextBytesOf(instance, value);
            return this;
        }


        @Override
        public String getUser() {
            return instance.getUser();
        }
        @Override
        public ByteString
        getUserBytes() {
            return instance.getUserBytes();
        }
        public Builder setUser(
                String value) {
            copyOnWrite();
            QrCancelReq.setUserOf(instance, value);
            return this;
        }
        public Builder clearUser() {  copyOnWrite();
            QrCancelReq.resetUser(instance);
            return this;
        }
        public Builder setUserBytes(
                ByteString value) {
            copyOnWrite();
            QrCancelReq.setUserBytesOf(instance, value);
            return this;
        }


        @Override
        public String getQrcodeId() {
            return instance.getQrcodeId();
        }
        @Override
        public ByteString
        getQrcodeIdBytes() {
            return instance.getQrcodeIdBytes();
        }
        public Builder setQrcodeId(
                String value) {
            copyOnWrite();
            QrCancelReq.setQrcodeIdOf(instance, value);
            return this;
        }
        public Builder clearQrcodeId() {  copyOnWrite();
            QrCancelReq.resetQrcodeId(instance);
            return this;
        }
        public Builder setQrcodeIdBytes(
                ByteString value) {
            copyOnWrite();
            QrCancelReq.setQrcodeIdBytesOf(instance, value);
            return this;
        }


        @Override
        public String getExt() {
            return instance.getExt();
        }
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        public Builder setExt(
                String value) {
            copyOnWrite();
            QrCancelReq.setExtOf(instance, value);
            return this;
        }
        public Builder clearExt() {  copyOnWrite();
            QrCancelReq.resetExt(instance);
            return this;
        }
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            QrCancelReq.setExtBytesOf(instance, value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch point the protobuf-lite runtime calls to create instances, merge, parse and
        // look up the parser; each case answers one MethodToInvoke value.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty strings and null messages, used as the target when
                // parsing and copying.
                return new QrCancelReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze and null is
                // returned.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 selects the kind of pass and arg1 is the message compared with or merged
                // into this one.
                Visitor visitor = (Visitor) arg0;
                QrCancelReq other = (QrCancelReq) arg1;
                // visitMessage combines the two nested messages, so under a merge a set header is
                // not simply overwritten by the other's.
                prheader_ = (ProtoHeader) visitor.visitMessage(prheader_, other.prheader_);
                pranticode_ = (ProtoAntiCode) visitor.visitMessage(pranticode_, other.pranticode_);
                // The flags give presence by non-emptiness. Under a merge, a non-empty string in
                // other replaces this one while an empty one leaves it; for example, user "a"
                // merged with user "" stays "a".
                context_ = visitor.visitString(!context_.isEmpty(), context_, !other.context_.isEmpty(), other.context_);
                user_ = visitor.visitString(!user_.isEmpty(), user_, !other.user_.isEmpty(), other.user_);
                qrcodeId_ = visitor.visitString(!qrcodeId_.isEmpty(), qrcodeId_, !other.qrcodeId_.isEmpty(), other.qrcodeId_);
                ext_ = visitor.visitString(!ext_.isEmpty(), ext_, !other.ext_.isEmpty(), other.ext_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    GeneratedMessageLite.MergeFromVisitor mv = (GeneratedMessageLite.MergeFromVisitor) visitor;
                }
                // Returns this so the caller receives the merged or compared instance itself.
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    // Reads one tag per pass until the input is exhausted or an end-group tag is
                    // met.
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number << 3 | type; readTag
                        // returns 0 once the input is exhausted, which is the case 0 below.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ProtoHeader.Builder subBuilder = null;
                                // A repeated occurrence of field 1 is merged into the value
                                // already read instead of replacing it, as protobuf requires for
                                // embedded messages.
                                if (prheader_ != null) {
                                    subBuilder = prheader_.toBuilder();
                                }
                                prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(prheader_);
                                    // buildPartial keeps the merged header without an
                                    // initialization check.
                                    prheader_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                ProtoAntiCode.Builder subBuilder = null;
                                if (pranticode_ != null) {
                                    subBuilder = pranticode_.toBuilder();
                                }
                                // Same merge-on-repeat handling as field 1, applied to field 2.
                                pranticode_ = input.readMessage(ProtoAntiCode.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(pranticode_);
                                    pranticode_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 makes this throw; for string fields the last
                                // occurrence in the stream wins.
                                String s = input.readStringRequireUtf8();

                                context_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                user_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                qrcodeId_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                ext_ = s;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // at an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in RuntimeException because dynamicMethod declares no checked
                    // exceptions; setUnfinishedMessage attaches whatever fields were read before
                    // the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException first, so callers
                    // see one exception type carrying the partial message.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to this case when its
            // loop ends, so the two cases must stay next to each other.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized read is the fast path, and the second
                // check under the class lock keeps two threads from each creating a parser.
                if (PARSER == null) {    synchronized (QrCancelReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<QrCancelReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    public static com.google.protobuf.Parser<QrCancelReq> parser() {
        // Goes through the GET_PARSER case, so every call returns the same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
