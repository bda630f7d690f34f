/*
 * Holds two UTF-8 string fields, a business name as field 1 and a code as field 2, in an immutable
 * protobuf-lite message with a copy-on-write Builder. The static parseFrom and parseDelimitedFrom
 * overloads pass the shared default instance to the protobuf runtime. The runtime then calls
 * dynamicMethod with MERGE_FROM_STREAM, which fills a new instance one tag at a time.
 * Serialization runs through getSerializedSize and writeTo, and both leave out empty strings so
 * the computed size matches the bytes written. The Builder changes its private instance only
 * through the static assign and reset helpers, and only after copyOnWrite.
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

public final class ProtoAntiCode extends GeneratedMessageLite<ProtoAntiCode, ProtoAntiCode.Builder> implements ProtoAntiCodeOrBuilder {
    public static final int BIZ_NAME_FIELD_NUMBER = 1;
    public static final int ANTI_CODE_FIELD_NUMBER = 2;
    /**
     * Shared empty prototype that every parse and newBuilder call starts from; it is created in
     * the first static block and frozen by makeImmutable in the last one.
     */
    private static final ProtoAntiCode DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER case; it is volatile so that a thread reading it outside
     * the lock sees a fully built parser.
     */
    private static volatile Parser<ProtoAntiCode> PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoAntiCode();
    }

    private String bizName_;

    private String antiCode_;

    /**
     * Both fields start as empty strings, the proto3 default, which means "not set", so the
     * getters never return null.
     */
    private ProtoAntiCode() {
        this.bizName_ = "";
        this.antiCode_ = "";
    }

    public static ProtoAntiCode defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoAntiCode.Builder newBuilder() {
        // toBuilder reaches dynamicMethod's NEW_BUILDER case, so the builder starts from the
        // frozen default and copies it before its first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ProtoAntiCode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ProtoAntiCode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The static assign and reset helpers are the Builder's only way to reach the private setters
     * and clearers; each acts on the instance passed in.
     */
    public static void resetAntiCode(ProtoAntiCode instance) {
        instance.clearAntiCode();
    }

    public static void resetBizName(ProtoAntiCode instance) {
        instance.clearBizName();
    }

    private void clearBizName() {
        // Resets the field to the default instance's empty string, so writeTo omits it again.
        this.bizName_ = getDefaultInstance().getBizName();
    }

    public static void assignAntiCode(ProtoAntiCode instance, String value) {
        instance.setAntiCode(value);
    }

    private void setBizNameBytes(ByteString bizName) {
        if (bizName == null) {
            throw new NullPointerException();
        } else {
            // Bytes that are not valid UTF-8 throw here, before decoding, instead of being stored
            // as replacement characters.
            AbstractMessageLite.checkByteStringIsUtf8(bizName);
            this.bizName_ = bizName.toStringUtf8();
        }
    }

    private void clearAntiCode() {
        this.antiCode_ = getDefaultInstance().getAntiCode();
    }

    /**
     * Null throws NullPointerException; to unset the field, callers go through clearAntiCode,
     * which resets it to the empty string.
     */
    private void setAntiCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.antiCode_ = value;
        }
    }

    public static void assignAntiCodeBytes(ProtoAntiCode instance, ByteString value) {
        instance.setAntiCodeBytes(value);
    }

    public static void assignBizName(ProtoAntiCode instance, String value) {
        instance.setBizName(value);
    }

    public static void assignBizNameBytes(ProtoAntiCode instance, ByteString value) {
        instance.setBizNameBytes(value);
    }

    private void setAntiCodeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.antiCode_ = value.toStringUtf8();
        }
    }

    private void setBizName(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.bizName_ = value;
        }
    }

    public static ProtoAntiCode parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtoAntiCode parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getBizName() {
        return this.bizName_;
    }

    /**
     * Encodes a new ByteString on every call, and nothing is cached.
     */
    public ByteString getBizNameBytes() {
        return ByteString.copyFromUtf8(this.bizName_);
    }

    public String getAntiCode() {
        return this.antiCode_;
    }

    public ByteString getAntiCodeBytes() {
        return ByteString.copyFromUtf8(this.antiCode_);
    }

    /**
     * This is the single entry point through which the lite runtime asks for new instances,
     * builders, merges, stream parsing and the parser.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoAntiCode();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                // Uses the Builder constructor that takes the stub argument, which leads to the
                // same private constructor.
                return new ProtoAntiCode.Builder((ProtoStubQ) null);
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ProtoAntiCode other = (ProtoAntiCode) arg1;
                // The has-flags are computed as "non-empty". With the merge visitor, a non-empty
                // field in other replaces this one, and an empty field in other keeps this value.
                this.bizName_ = visitor.visitString(!this.bizName_.isEmpty(), this.bizName_,
                        !other.bizName_.isEmpty(), other.bizName_);
                this.antiCode_ = visitor.visitString(!this.antiCode_.isEmpty(), this.antiCode_,
                        !other.antiCode_.isEmpty(), other.antiCode_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Nothing beyond the field merges above.
                }
                return this;
            }
            // Reads fields into this mutable instance until the input ends.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of the input or at the current limit.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), and tag 18 is field
                            // 2 with wire type 2 (2 << 3 | 2). A repeated tag overwrites the
                            // value, so the last occurrence wins.
                            this.bizName_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.antiCode_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // Unknown tags are skipped and not kept. skipField returns false on an
                            // end-group tag, which ends this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped in
                        // a RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException,
                        // so both catch paths wrap the same exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Breaks to the final return of DEFAULT_INSTANCE, as MERGE_FROM_STREAM also does
                // after its loop.
                break;
            case GET_PARSER:
                // Uses double-checked locking: the unlocked read covers the usual case, and the
                // re-check inside the lock stops two threads from each installing a parser.
                Parser<ProtoAntiCode> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoAntiCode.class) {
                        parser = PARSER;
                        if (PARSER == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                // Any other MethodToInvoke value is rejected.
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. After the first call the size is
        // cached, which relies on the message not changing once it is built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.bizName_.isEmpty()) {
                // For example, bizName "ab" costs 1 tag byte, 1 length byte and 2 data bytes,
                // which is 4 in total.
                size += CodedOutputStream.computeStringSize(1, this.getBizName());
            }

            if (!this.antiCode_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getAntiCode());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // These are the same empty checks as in getSerializedSize. If one set changes and the
        // other does not, the cached size will no longer match the bytes written.
        if (!this.bizName_.isEmpty()) {
            output.writeString(1, this.getBizName());
        }

        if (!this.antiCode_.isEmpty()) {
            output.writeString(2, this.getAntiCode());
        }

    }

    public static ProtoAntiCode.Builder newBuilder(ProtoAntiCode prototype) {
        // Copies the prototype's non-empty fields over the defaults through the VISIT merge.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ProtoAntiCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoAntiCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoAntiCode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoAntiCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoAntiCode parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtoAntiCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoAntiCode parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtoAntiCode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        // Java runs static initializers in textual order, so this runs after DEFAULT_INSTANCE
        // exists. Freezing it makes builders copy before they write, so the shared default is
        // never changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps one ProtoAntiCode in the inherited instance field. Getters read it directly, while
     * setters and clearers go through copyOnWrite and then the outer class's static helpers.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ProtoAntiCode, ProtoAntiCode.Builder> implements ProtoAntiCodeOrBuilder {
        private Builder() {
            super(ProtoAntiCode.defaultInstance());
        }

        public ProtoAntiCode.Builder clearBizName() {
            // copyOnWrite swaps a shared or frozen instance for a private copy before the change,
            // so messages already built from this builder stay unchanged.
            this.copyOnWrite();
            ProtoAntiCode.resetBizName((ProtoAntiCode) this.instance);
            return this;
        }

        public String getBizName() {
            return ((ProtoAntiCode) this.instance).getBizName();
        }

        public ProtoAntiCode.Builder setBizName(String value) {
            this.copyOnWrite();
            ProtoAntiCode.assignBizName((ProtoAntiCode) this.instance, value);
            return this;
        }

        public ByteString getBizNameBytes() {
            return ((ProtoAntiCode) this.instance).getBizNameBytes();
        }

        public ProtoAntiCode.Builder setBizNameBytes(ByteString value) {
            this.copyOnWrite();
            ProtoAntiCode.assignBizNameBytes((ProtoAntiCode) this.instance, value);
            return this;
        }

        public ProtoAntiCode.Builder clearAntiCode() {
            this.copyOnWrite();
            ProtoAntiCode.resetAntiCode((ProtoAntiCode) this.instance);
            return this;
        }

        public String getAntiCode() {
            return ((ProtoAntiCode) this.instance).getAntiCode();
        }

        public ProtoAntiCode.Builder setAntiCode(String value) {
            this.copyOnWrite();
            ProtoAntiCode.assignAntiCode((ProtoAntiCode) this.instance, value);
            return this;
        }

        public ByteString getAntiCodeBytes() {
            return ((ProtoAntiCode) this.instance).getAntiCodeBytes();
        }

        public ProtoAntiCode.Builder setAntiCodeBytes(ByteString value) {
            this.copyOnWrite();
            ProtoAntiCode.assignAntiCodeBytes((ProtoAntiCode) this.instance, value);
            return this;
        }

        /**
         * Takes the same path as the private no-argument constructor and starts from the default
         * instance; dynamicMethod's NEW_BUILDER case calls it with null.
         */
        public Builder(ProtoStubQ stub) {
            this();
        }
    }
}
