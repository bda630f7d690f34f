/*
 * Protobuf-lite message with seven scalar fields: five UTF-8 strings, an error code kept as a raw
 * enum number, and a server time kept as uint32. Callers cannot change an instance directly,
 * because the setters are private and reached only through the nested Builder, which calls
 * copyOnWrite before each change. Parsing goes through the static parseFrom overloads into
 * GeneratedMessageLite, which calls back into dynamicMethod; its MERGE_FROM_STREAM case fills the
 * fields tag by tag. writeTo and getSerializedSize apply the same default-skipping rules, so the
 * computed size matches the bytes written.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ModifyPwdByCodeRsp extends
        GeneratedMessageLite<ModifyPwdByCodeRsp, ModifyPwdByCodeRsp.Builder> implements
        ModifyPwdByCodeRspOrBuilder {
    /**
     * Shared empty message used as the parse prototype, the builder seed and the source of field
     * defaults. The static block at the end makes it immutable; that block runs after this
     * initializer because static initializers run in textual order.
     */
    private static final ModifyPwdByCodeRsp DEFAULT_INSTANCE = new ModifyPwdByCodeRsp();
    /**
     * Built lazily in dynamicMethod's GET_PARSER case. It is volatile so the double-checked lock
     * there publishes the fully built parser to other threads.
     */
    private static volatile Parser<ModifyPwdByCodeRsp> PARSER;

    /**
     * With wire type 2 (length-delimited) this gives tag 10, that is 1 << 3 | 2, the value
     * MERGE_FROM_STREAM matches.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    /**
     * Never null, because the setters reject null. Empty means unset, so writeTo omits an empty
     * value.
     */
    private String context_ = "";

    public String getContext() {
        return this.context_;
    }

    /**
     * Encodes the current string to UTF-8 again on every call; nothing is cached.
     */
    public ByteString getContextBytes() {
        return ByteString.copyFromUtf8(this.context_);
    }

    /**
     * Reached only through Builder.setContext. A null argument falls through to throw null, which
     * raises a NullPointerException and leaves the old value in place.
     */
    private void setContext(String str) {
        if (str != null) {
            this.context_ = str;
            return;
        }
        throw null;
    }

    /**
     * The UTF-8 check runs before the assignment, so invalid bytes throw and the field keeps its
     * previous value.
     */
    private void setContextBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.context_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    /**
     * Resets to the default instance's value, the empty string, which writeTo then omits.
     */
    private void clearContext() {
        this.context_ = getDefaultInstance().getContext();
    }

    /**
     * Tag 16 on the wire: field 2 shifted left by 3 with varint wire type 0.
     */
    public static final int ERRCODE_FIELD_NUMBER = 2;
    /**
     * Raw enum number kept as an int, so numbers that ClientRegisterErr has no constant for still
     * survive a parse and a re-serialize.
     */
    private int errcode_;

    /**
     * A number with no matching constant yields UNRECOGNIZED instead of null, while
     * getErrcodeValue still returns the stored int.
     */
    public ClientRegisterErr getErrcode() {
        ClientRegisterErr forNumber = ClientRegisterErr.forNumber(this.errcode_);
        return forNumber == null ? ClientRegisterErr.UNRECOGNIZED : forNumber;
    }

    public int getErrcodeValue() {
        return this.errcode_;
    }

    /**
     * Stores only the constant's number. A null argument throws NullPointerException at getNumber.
     */
    private void setErrcode(ClientRegisterErr clientRegisterErr) {
        this.errcode_ = clientRegisterErr.getNumber();
    }

    /**
     * Accepts any int, including numbers with no ClientRegisterErr constant.
     */
    private void setErrcodeValue(int i) {
        this.errcode_ = i;
    }

    /**
     * Zero is the value the VISIT merge treats as unset.
     */
    private void clearErrcode() {
        this.errcode_ = 0;
    }

    /**
     * Tag 26, that is 3 << 3 | 2.
     */
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_ = "";

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    /**
     * A null argument throws a NullPointerException and the old value stays.
     */
    private void setDescription(String str) {
        if (str != null) {
            this.description_ = str;
            return;
        }
        throw null;
    }

    /**
     * Invalid UTF-8 throws before the assignment, so the field is unchanged on failure.
     */
    private void setDescriptionBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.description_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    /**
     * Tag 34, that is 4 << 3 | 2.
     */
    public static final int DYN_VER_FIELD_NUMBER = 4;
    private String dynVer_ = "";

    public String getDynVer() {
        return this.dynVer_;
    }

    public ByteString getDynVerBytes() {
        return ByteString.copyFromUtf8(this.dynVer_);
    }

    private void setDynVer(String str) {
        if (str != null) {
            this.dynVer_ = str;
            return;
        }
        throw null;
    }

    private void setDynVerBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.dynVer_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearDynVer() {
        this.dynVer_ = getDefaultInstance().getDynVer();
    }

    /**
     * Tag 42, that is 5 << 3 | 2.
     */
    public static final int SESSIONDATA_FIELD_NUMBER = 5;
    private String sessiondata_ = "";

    public String getSessiondata() {
        return this.sessiondata_;
    }

    public ByteString getSessiondataBytes() {
        return ByteString.copyFromUtf8(this.sessiondata_);
    }

    private void setSessiondata(String str) {
        if (str != null) {
            this.sessiondata_ = str;
            return;
        }
        throw null;
    }

    private void setSessiondataBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sessiondata_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearSessiondata() {
        this.sessiondata_ = getDefaultInstance().getSessiondata();
    }

    /**
     * Tag 64, that is 8 << 3 with varint wire type 0.
     */
    public static final int SERVER_TIME_FIELD_NUMBER = 8;
    /**
     * Encoded as uint32. A negative int is written as its unsigned 32-bit value, and readUInt32
     * returns values above 2147483647 as negative ints, so the bit pattern round-trips.
     */
    private int serverTime_;

    public int getServerTime() {
        return this.serverTime_;
    }

    private void setServerTime(int i) {
        this.serverTime_ = i;
    }

    private void clearServerTime() {
        this.serverTime_ = 0;
    }

    /**
     * Tag 74, that is 9 << 3 | 2.
     */
    public static final int EXT_FIELD_NUMBER = 9;
    private String ext_ = "";

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    /**
     * A null argument throws a NullPointerException and the old value stays.
     */
    private void setExt(String str) {
        if (str != null) {
            this.ext_ = str;
            return;
        }
        throw null;
    }

    private void setExtBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.ext_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case or
     * parsing.
     */
    private ModifyPwdByCodeRsp() {
    }

    /**
     * Writes the fields in ascending field number. Each field is skipped while it still holds its
     * default: an empty string, zero, or CSUCCESS's number for errcode. A message holding only
     * defaults therefore writes no bytes. Any change here must be mirrored in getSerializedSize.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.context_.isEmpty()) {
            codedOutputStream.writeString(1, getContext());
        }
        if (this.errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
            codedOutputStream.writeEnum(2, this.errcode_);
        }
        if (!this.description_.isEmpty()) {
            codedOutputStream.writeString(3, getDescription());
        }
        if (!this.dynVer_.isEmpty()) {
            codedOutputStream.writeString(4, getDynVer());
        }
        if (!this.sessiondata_.isEmpty()) {
            codedOutputStream.writeString(5, getSessiondata());
        }
        // For example, a serverTime of 300 costs one tag byte plus a two-byte varint, three bytes
        // in all.
        int i = this.serverTime_;
        if (i != 0) {
            codedOutputStream.writeUInt32(8, i);
        }
        if (!this.ext_.isEmpty()) {
            codedOutputStream.writeString(9, getExt());
        }
    }

    /**
     * Returns the cached value when memoizedSerializedSize is not -1. Otherwise it sums the same
     * fields, under the same skip rules, that writeTo emits, then caches the total.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (!this.context_.isEmpty()) {
            // For example, a context of "abc" adds 1 tag byte, 1 length byte and 3 data bytes, so
            // 5.
            i2 = 0 + CodedOutputStream.computeStringSize(1, getContext());
        }
        if (this.errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
            i2 += CodedOutputStream.computeEnumSize(2, this.errcode_);
        }
        if (!this.description_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(3, getDescription());
        }
        if (!this.dynVer_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(4, getDynVer());
        }
        if (!this.sessiondata_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(5, getSessiondata());
        }
        int i3 = this.serverTime_;
        if (i3 != 0) {
            i2 += CodedOutputStream.computeUInt32Size(8, i3);
        }
        if (!this.ext_.isEmpty()) {
            i2 += CodedOutputStream.computeStringSize(9, getExt());
        }
        // Caching the total lets later callers reuse it without walking the fields again, for
        // example the length prefix written before a delimited message.
        this.memoizedSerializedSize = i2;
        return i2;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype.
     * Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static ModifyPwdByCodeRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ModifyPwdByCodeRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ModifyPwdByCodeRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ModifyPwdByCodeRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ModifyPwdByCodeRsp parseFrom(InputStream inputStream) throws IOException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModifyPwdByCodeRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix, then that many bytes as one message. The library returns null
     * when the stream is already at its end.
     */
    public static ModifyPwdByCodeRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ModifyPwdByCodeRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ModifyPwdByCodeRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModifyPwdByCodeRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ModifyPwdByCodeRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ModifyPwdByCodeRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ModifyPwdByCodeRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Starts a builder whose values are all the defaults.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the defaults and merges in the given message. Under the VISIT rules only its
     * non-empty strings and non-zero ints replace the defaults.
     */
    public static Builder newBuilder(ModifyPwdByCodeRsp modifyPwdByCodeRsp) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(modifyPwdByCodeRsp);
    }

    /**
     * Each setter and clear method calls copyOnWrite first. That copies the wrapped message before
     * the first change after a build, so messages already returned stay unchanged. The getters
     * read the wrapped instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ModifyPwdByCodeRsp, Builder> implements
            ModifyPwdByCodeRspOrBuilder {
        private Builder() {
            super(ModifyPwdByCodeRsp.DEFAULT_INSTANCE);
        }

        public String getContext() {
            return ((ModifyPwdByCodeRsp) this.instance).getContext();
        }

        public ByteString getContextBytes() {
            return ((ModifyPwdByCodeRsp) this.instance).getContextBytes();
        }

        /**
         * Null or non-UTF-8 input throws from the message's own setter, after the copy, leaving
         * the builder's values as they were.
         */
        public Builder setContext(String str) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setContext(str);
            return this;
        }

        public Builder setContextBytes(ByteString byteString) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setContextBytes(byteString);
            return this;
        }

        public Builder clearContext() {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).clearContext();
            return this;
        }

        public ClientRegisterErr getErrcode() {
            return ((ModifyPwdByCodeRsp) this.instance).getErrcode();
        }

        public int getErrcodeValue() {
            return ((ModifyPwdByCodeRsp) this.instance).getErrcodeValue();
        }

        public Builder setErrcode(ClientRegisterErr clientRegisterErr) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setErrcode(clientRegisterErr);
            return this;
        }

        /**
         * Lets callers store numbers that ClientRegisterErr does not name; getErrcode then reports
         * UNRECOGNIZED for them.
         */
        public Builder setErrcodeValue(int i) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setErrcodeValue(i);
            return this;
        }

        public Builder clearErrcode() {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).clearErrcode();
            return this;
        }

        public String getDescription() {
            return ((ModifyPwdByCodeRsp) this.instance).getDescription();
        }

        public ByteString getDescriptionBytes() {
            return ((ModifyPwdByCodeRsp) this.instance).getDescriptionBytes();
        }

        public Builder setDescription(String str) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setDescription(str);
            return this;
        }

        public Builder setDescriptionBytes(ByteString byteString) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setDescriptionBytes(byteString);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).clearDescription();
            return this;
        }

        public String getDynVer() {
            return ((ModifyPwdByCodeRsp) this.instance).getDynVer();
        }

        public ByteString getDynVerBytes() {
            return ((ModifyPwdByCodeRsp) this.instance).getDynVerBytes();
        }

        public Builder setDynVer(String str) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setDynVer(str);
            return this;
        }

        public Builder setDynVerBytes(ByteString byteString) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setDynVerBytes(byteString);
            return this;
        }

        public Builder clearDynVer() {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).clearDynVer();
            return this;
        }

        public String getSessiondata() {
            return ((ModifyPwdByCodeRsp) this.instance).getSessiondata();
        }

        public ByteString getSessiondataBytes() {
            return ((ModifyPwdByCodeRsp) this.instance).getSessiondataBytes();
        }

        public Builder setSessiondata(String str) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setSessiondata(str);
            return this;
        }

        public Builder setSessiondataBytes(ByteString byteString) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setSessiondataBytes(byteString);
            return this;
        }

        public Builder clearSessiondata() {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).clearSessiondata();
            return this;
        }

        public int getServerTime() {
            return ((ModifyPwdByCodeRsp) this.instance).getServerTime();
        }

        /**
         * Accepts any int. Negatives serialize as their unsigned 32-bit value and take five varint
         * bytes.
         */
        public Builder setServerTime(int i) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setServerTime(i);
            return this;
        }

        public Builder clearServerTime() {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).clearServerTime();
            return this;
        }

        public String getExt() {
            return ((ModifyPwdByCodeRsp) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((ModifyPwdByCodeRsp) this.instance).getExtBytes();
        }

        public Builder setExt(String str) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setExt(str);
            return this;
        }

        public Builder setExtBytes(ByteString byteString) {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).setExtBytes(byteString);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((ModifyPwdByCodeRsp) this.instance).clearExt();
            return this;
        }
    }

    /**
     * Single entry point that the GeneratedMessageLite base calls for construction, merging,
     * parsing and parser lookup. The meaning of the two Object arguments depends on the case.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ModifyPwdByCodeRsp();
            // A non-null result reports the message as initialized. No field is required, so every
            // state passes.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No repeated or nested fields need freezing, so nothing is done.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges obj2 into this instance field by field. Each visit call receives whether this
            // value and the other value are set, meaning non-empty or non-zero, and returns the
            // value to keep. In a merge, a set value in obj2 replaces this one, while an unset one
            // leaves it alone.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                ModifyPwdByCodeRsp modifyPwdByCodeRsp = (ModifyPwdByCodeRsp) obj2;
                this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !modifyPwdByCodeRsp.context_.isEmpty(), modifyPwdByCodeRsp.context_);
                int i = this.errcode_;
                boolean z = i != 0;
                int i3 = modifyPwdByCodeRsp.errcode_;
                boolean z2 = i3 != 0;
                this.errcode_ = visitor.visitInt(z, i, z2, i3);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !modifyPwdByCodeRsp.description_.isEmpty(), modifyPwdByCodeRsp.description_);
                this.dynVer_ = visitor.visitString(!this.dynVer_.isEmpty(), this.dynVer_, !modifyPwdByCodeRsp.dynVer_.isEmpty(), modifyPwdByCodeRsp.dynVer_);
                this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, !modifyPwdByCodeRsp.sessiondata_.isEmpty(), modifyPwdByCodeRsp.sessiondata_);
                int i4 = this.serverTime_;
                boolean z3 = i4 != 0;
                int i6 = modifyPwdByCodeRsp.serverTime_;
                this.serverTime_ = visitor.visitInt(z3, i4, i6 != 0, i6);
                this.ext_ = visitor.visitString(!this.ext_.isEmpty(), this.ext_, !modifyPwdByCodeRsp.ext_.isEmpty(), modifyPwdByCodeRsp.ext_);
                return this;
            // Reads tags until readTag returns 0 at the end of input. Each known tag overwrites
            // its field, so when a field appears more than once in the stream the last value wins.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z4 = false;
                while (!z4) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z4 = true;
                        } else if (readTag == 10) {
                            this.context_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 16) {
                            this.errcode_ = codedInputStream.readEnum();
                        } else if (readTag == 26) {
                            this.description_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 34) {
                            this.dynVer_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 42) {
                            this.sessiondata_ = codedInputStream.readStringRequireUtf8();
                        } else if (readTag == 64) {
                            this.serverTime_ = codedInputStream.readUInt32();
                        } else if (readTag == 74) {
                            this.ext_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            z4 = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // An IOException is first turned into an InvalidProtocolBufferException
                        // that carries its message, so every read failure leaves in the same
                        // wrapped form.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // After a complete read, control reaches the return of DEFAULT_INSTANCE below; the
                // parsed fields live on this instance.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the outer check avoids taking the lock once PARSER exists,
            // and the inner check stops two threads from each building a parser.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ModifyPwdByCodeRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method kind not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds all defaults: empty strings and zero ints.
     */
    public static ModifyPwdByCodeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same parser object that the GET_PARSER case creates and caches.
     */
    public static Parser<ModifyPwdByCodeRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs makeImmutable on the shared default after the initializer above has created it,
        // before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
