/*
 * Holds one request message of seven fields (a name string, a 64-bit uid, a 32-bit ip, result
 * bytes, a token type, token bytes and a scene string) and converts it to and from the protobuf
 * binary wire format on top of GeneratedMessageLite. Each field has a presence bit in one shared
 * int. The private setters and clearers flip those bits, writeTo and getSerializedSize emit only
 * fields whose bits are set, and the stream-merge branch of dynamicMethod sets them again while
 * decoding. Callers change values only through the nested Builder, which copies the wrapped
 * message on write and reaches the private setters through public static bridge methods. All
 * parsing starts from one immutable default instance, and a message counts as initialized only
 * when every field except the scene is present.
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
 * GeneratedMessageLite reaches the behaviour specific to this message (new instances,
 * initialization checks, merging, stream parsing, parser creation) by calling dynamicMethod with a
 * MethodToInvoke value, so most of the per-type logic sits in that one switch.
 */
public final class AntiVerifySdkResultReq extends GeneratedMessageLite<AntiVerifySdkResultReq, AntiVerifySdkResultReq.Builder> implements AntiVerifySdkResultReqOrBuilder {
    /**
     * Field numbers are fixed by the wire format and do not follow declaration order here. Each
     * one reappears as the first argument to the writers in writeTo and, times eight plus the wire
     * type, as a case label in the stream parser, so changing one means changing all three places.
     */
    public static final int BIZ_NAME_FIELD_NUMBER = 1;
    /**
     * Shared frozen empty message. It is the template every parse and builder starts from, and the
     * source of the empty values that the string and bytes clear methods restore.
     */
    private static final AntiVerifySdkResultReq DEFAULT_INSTANCE;
    public static final int IP_FIELD_NUMBER = 3;
    /**
     * Created lazily under a class lock in the GET_PARSER branch; volatile so a thread that skips
     * the lock still sees a fully constructed parser.
     */
    private static volatile Parser<AntiVerifySdkResultReq> PARSER = null;
    public static final int RESULT_FIELD_NUMBER = 4;
    public static final int SCENE_FIELD_NUMBER = 7;
    public static final int TOKEN_FIELD_NUMBER = 6;
    public static final int TOKEN_TYPE_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Presence bits in field-number order: 1 bizName, 2 uid, 4 ip, 8 result, 16 tokenType, 32
     * token, 64 scene. The has methods read these bits rather than the values, so a field
     * explicitly set to 0 or to an empty string still counts as present and is written.
     */
    private int bitField0_;
    private String bizName_;
    private int ip_;
    private ByteString result_;
    private String scene_;
    private ByteString token_;
    private int tokenType_;
    private long uid_;
    /**
     * Cached answer of the IS_INITIALIZED check: -1 not yet computed, 0 missing a required field,
     * 1 all required fields present.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Primitive fields keep Java's zero defaults; the string and bytes fields start empty rather
     * than null, so getters on an unset field return empty values.
     */
    private AntiVerifySdkResultReq() {
        this.bizName_ = "";
        this.result_ = ByteString.EMPTY;
        this.token_ = ByteString.EMPTY;
        this.scene_ = "";
    }

    static {
        // Built with the private constructor so no presence bit is set, then frozen with
        // makeImmutable before any parse or builder can use it.
        AntiVerifySdkResultReq defaultInstance = new AntiVerifySdkResultReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    public boolean hasBizName() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public String getBizName() {
        return this.bizName_;
    }

    @Override
    public ByteString getBizNameBytes() {
        // Re-encodes the stored String to UTF-8 on each call rather than caching the bytes.
        return ByteString.copyFromUtf8(this.bizName_);
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves both the value and its
     * presence bit as they were; the other reference-typed setters follow the same rule.
     */
    private void setBizName(String value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.bizName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the bytes decoded as UTF-8, so the field always holds a String and getBizNameBytes
     * later re-encodes it.
     */
    private void setBizNameBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.bizName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearBizName() {
        // -2 is ~1 in two's complement, so only the bizName bit is cleared; the value goes back to
        // the default instance's empty string.
        this.bitField0_ &= -2;
        this.bizName_ = getDefaultInstance().getBizName();
    }

    @Override
    public boolean hasUid() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    /**
     * Any long is accepted, including negatives; writeTo emits it as uint64, so a negative uid
     * takes the full ten-byte varint.
     */
    private void setUid(long value) {
        this.bitField0_ |= 2;
        this.uid_ = value;
    }

    private void clearUid() {
        // -3 is ~2, clearing only the uid bit.
        this.bitField0_ &= -3;
        this.uid_ = 0;
    }

    @Override
    public boolean hasIp() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public int getIp() {
        return this.ip_;
    }

    /**
     * The int is written as uint32, so it is treated as unsigned on the wire: -1 round-trips as -1
     * but takes a five-byte varint.
     */
    private void setIp(int value) {
        this.bitField0_ |= 4;
        this.ip_ = value;
    }

    private void clearIp() {
        // -5 is ~4, clearing only the ip bit.
        this.bitField0_ &= -5;
        this.ip_ = 0;
    }

    @Override
    public boolean hasResult() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public ByteString getResult() {
        return this.result_;
    }

    /**
     * Keeps the caller's ByteString by reference; ByteString cannot be changed in place, so the
     * stored bytes stay as given.
     */
    private void setResult(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 8;
            this.result_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearResult() {
        this.bitField0_ &= -9;
        // Restores ByteString.EMPTY from the default instance and drops bit 8 (-9 is ~8).
        this.result_ = getDefaultInstance().getResult();
    }

    @Override
    public boolean hasTokenType() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public int getTokenType() {
        return this.tokenType_;
    }

    /**
     * Same unsigned uint32 encoding as ip; no range check is applied to the value.
     */
    private void setTokenType(int value) {
        this.bitField0_ |= 16;
        this.tokenType_ = value;
    }

    private void clearTokenType() {
        this.bitField0_ &= -17;
        // -17 is ~16, clearing only the tokenType bit.
        this.tokenType_ = 0;
    }

    @Override
    public boolean hasToken() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public ByteString getToken() {
        return this.token_;
    }

    private void setToken(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 32;
            this.token_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearToken() {
        // Masks out bit 32 only (-33 is ~32) and restores the empty ByteString.
        this.bitField0_ &= -33;
        this.token_ = getDefaultInstance().getToken();
    }

    @Override
    public boolean hasScene() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public String getScene() {
        return this.scene_;
    }

    @Override
    public ByteString getSceneBytes() {
        return ByteString.copyFromUtf8(this.scene_);
    }

    /**
     * Scene is the one field the IS_INITIALIZED check does not require, so leaving it unset still
     * lets a message be built or parsed.
     */
    private void setScene(String value) {
        if (value != null) {
            this.bitField0_ |= 64;
            this.scene_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSceneBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 64;
            this.scene_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearScene() {
        // -65 is ~64, the highest presence bit in use.
        this.bitField0_ &= -65;
        this.scene_ = getDefaultInstance().getScene();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field-number order, each only when its presence bit is set. A
        // message with only uid set to 5 writes just the tag byte 16 followed by the byte 5.
        if ((this.bitField0_ & 1) == 1) {
            output.writeString(1, getBizName());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeUInt64(2, this.uid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeUInt32(3, this.ip_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.result_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeUInt32(5, this.tokenType_);
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(6, this.token_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeString(7, getScene());
        }
        // Unknown fields kept by the stream parser are appended after the known ones, so fields
        // this class does not recognise survive a parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed; after that the cached total is
        // returned without re-walking the fields, which relies on the message not changing after
        // that first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Plain assignment works because size is still 0 here; later fields add to it.
            size = 0 + CodedOutputStream.computeStringSize(1, getBizName());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeUInt64Size(2, this.uid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // Each compute call counts the tag plus the encoded value. For example ip 300 adds 1
            // tag byte and 2 varint bytes, 3 in total, because 300 needs nine bits and a varint
            // carries seven per byte.
            size += CodedOutputStream.computeUInt32Size(3, this.ip_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.result_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeUInt32Size(5, this.tokenType_);
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(6, this.token_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeStringSize(7, getScene());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload starts from DEFAULT_INSTANCE and delegates to GeneratedMessageLite. It
     * merges the input through the MERGE_FROM_STREAM branch and then rejects a result that fails
     * the IS_INITIALIZED check with InvalidProtocolBufferException.
     */
    public static AntiVerifySdkResultReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiVerifySdkResultReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiVerifySdkResultReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiVerifySdkResultReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiVerifySdkResultReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiVerifySdkResultReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static AntiVerifySdkResultReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiVerifySdkResultReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiVerifySdkResultReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiVerifySdkResultReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance yields an empty builder; the cast narrows the library's
     * generic return type.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AntiVerifySdkResultReq prototype) {
        // Starts empty and merges the prototype in, so only fields present in the prototype are
        // copied, together with their presence bits.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Branches that break rather than return fall through to the final line and yield
        // DEFAULT_INSTANCE.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Fresh mutable message with no presence bits set, used when a builder needs its
                // own copy to write to.
                return new AntiVerifySdkResultReq();
            case IS_INITIALIZED:
                boolean shouldMemoize;
                byte isInitialized = this.memoizedIsInitialized;
                // The answer is signalled by nullness: DEFAULT_INSTANCE for initialized, null for
                // not. A cached 1 or 0 answers at once.
                if (isInitialized == (byte) 1) {
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == (byte) 0) {
                    return null;
                }
                // arg0 says whether to cache the answer. Required fields are checked in
                // field-number order and the first missing one ends the check; a message with
                // every field except token set passes five checks and returns null at hasToken.
                shouldMemoize = ((Boolean) arg0).booleanValue();
                if (!hasBizName()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasUid()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasIp()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasResult()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasTokenType()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else if (!hasToken()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 0;
                    }
                    return null;
                } else {
                    // Scene is never checked, so it stays optional.
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                }
            case MAKE_IMMUTABLE:
                // Nothing to freeze: every field is a primitive, a String or a ByteString, none of
                // which can be changed in place.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Each visit call picks a value from this message or from other according to the
                // visitor and both presence flags; under the merge visitor a field present in
                // other replaces the local value.
                Visitor visitor = (Visitor) arg0;
                AntiVerifySdkResultReq other = (AntiVerifySdkResultReq) arg1;
                this.bizName_ = visitor.visitString(hasBizName(), this.bizName_, other.hasBizName(), other.bizName_);
                this.uid_ = visitor.visitLong(hasUid(), this.uid_, other.hasUid(), other.uid_);
                this.ip_ = visitor.visitInt(hasIp(), this.ip_, other.hasIp(), other.ip_);
                this.result_ = visitor.visitByteString(hasResult(), this.result_, other.hasResult(), other.result_);
                this.tokenType_ = visitor.visitInt(hasTokenType(), this.tokenType_, other.hasTokenType(), other.tokenType_);
                this.token_ = visitor.visitByteString(hasToken(), this.token_, other.hasToken(), other.token_);
                this.scene_ = visitor.visitString(hasScene(), this.scene_, other.hasScene(), other.scene_);
                // Only the merge visitor copies presence bits, OR-ing them in so that fields set
                // on either side end up marked present.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The same boolean is reused here as the end-of-input flag.
                shouldMemoize = false;
                while (!shouldMemoize) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                shouldMemoize = true;
                                break;
                            // A tag is the field number times eight plus the wire type: 10 is
                            // field 1 length-delimited, 16 is field 2 varint, and so on up to 58
                            // for field 7 length-delimited. A field that appears more than once
                            // keeps the last value read.
                            case 10:
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.bizName_ = s;
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.uid_ = input.readUInt64();
                                break;
                            case 24:
                                this.bitField0_ |= 4;
                                this.ip_ = input.readUInt32();
                                break;
                            case 34:
                                this.bitField0_ |= 8;
                                this.result_ = input.readBytes();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.tokenType_ = input.readUInt32();
                                break;
                            case 50:
                                this.bitField0_ |= 32;
                                this.token_ = input.readBytes();
                                break;
                            case 58:
                                String s2 = input.readString();
                                this.bitField0_ |= 64;
                                this.scene_ = s2;
                                break;
                            default:
                                // Unrecognised tags are stored as unknown fields;
                                // parseUnknownField returns false on an end-group tag, which also
                                // stops the loop.
                                if (parseUnknownField(tag, input)) {
                                    break;
                                }
                                shouldMemoize = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave this branch as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException with the same
                        // message text, so callers find one exception type inside the wrapper.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips synchronization once PARSER
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (AntiVerifySdkResultReq.class) {
                        if (PARSER == null) {
                            // The parser builds each message from DEFAULT_INSTANCE, as the static
                            // parseFrom methods do.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any MethodToInvoke value not listed is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static AntiVerifySdkResultReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AntiVerifySdkResultReq> parser() {
        // getParserForType lands in the GET_PARSER branch, so this returns the same shared PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static bridges used by the Builder to reach the private mutators.
    public static void clearBizNameOf(AntiVerifySdkResultReq req) {
        req.clearBizName();
    }

    public static void clearIpOf(AntiVerifySdkResultReq req) {
        req.clearIp();
    }

    public static void clearResultOf(AntiVerifySdkResultReq req) {
        req.clearResult();
    }

    public static void clearSceneOf(AntiVerifySdkResultReq req) {
        req.clearScene();
    }

    public static void clearTokenOf(AntiVerifySdkResultReq req) {
        req.clearToken();
    }

    public static void clearTokenTypeOf(AntiVerifySdkResultReq req) {
        req.clearTokenType();
    }

    public static void clearUidOf(AntiVerifySdkResultReq req) {
        req.clearUid();
    }

    public static void setBizNameOf(AntiVerifySdkResultReq req, String value) {
        req.setBizName(value);
    }

    public static void setBizNameBytesOf(AntiVerifySdkResultReq req, ByteString value) {
        req.setBizNameBytes(value);
    }

    public static void setIpOf(AntiVerifySdkResultReq req, int value) {
        req.setIp(value);
    }

    public static void setResultOf(AntiVerifySdkResultReq req, ByteString value) {
        req.setResult(value);
    }

    public static void setSceneOf(AntiVerifySdkResultReq req, String value) {
        req.setScene(value);
    }

    public static void setSceneBytesOf(AntiVerifySdkResultReq req, ByteString value) {
        req.setSceneBytes(value);
    }

    public static void setTokenOf(AntiVerifySdkResultReq req, ByteString value) {
        req.setToken(value);
    }

    public static void setTokenTypeOf(AntiVerifySdkResultReq req, int value) {
        req.setTokenType(value);
    }

    public static void setUidOf(AntiVerifySdkResultReq req, long value) {
        req.setUid(value);
    }

    /**
     * Gives Builder the template it passes to its superclass constructor.
     */
    public static AntiVerifySdkResultReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Wraps a private message instance that the setters and clearers change through the static
     * bridges. copyOnWrite runs before every change so a message the builder has already handed
     * out is never modified, while getters read the current instance directly without copying.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AntiVerifySdkResultReq, Builder> implements AntiVerifySdkResultReqOrBuilder {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Builder(LoginProtoMarkerNovember marker) {
            this();
        }

        private Builder() {
            // The superclass takes the default instance as a template and works on a new mutable
            // instance, never on the shared default itself.
            super(AntiVerifySdkResultReq.defaultInstanceForBuilder());
        }

        public Builder clearBizName() {
            // copyOnWrite must run before the bridge call; otherwise the clear could reach a
            // message already returned from an earlier build.
            copyOnWrite();
            AntiVerifySdkResultReq.clearBizNameOf(instance);
            return this;
        }

        public Builder clearIp() {
            copyOnWrite();
            AntiVerifySdkResultReq.clearIpOf(instance);
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            AntiVerifySdkResultReq.clearResultOf(instance);
            return this;
        }

        public Builder clearScene() {
            copyOnWrite();
            AntiVerifySdkResultReq.clearSceneOf(instance);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            AntiVerifySdkResultReq.clearTokenOf(instance);
            return this;
        }

        public Builder clearTokenType() {
            copyOnWrite();
            AntiVerifySdkResultReq.clearTokenTypeOf(instance);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            AntiVerifySdkResultReq.clearUidOf(instance);
            return this;
        }

        /**
         * Reads through to the wrapped instance, so the result reflects every set or clear so far
         * without triggering a copy.
         */
        @Override
        public String getBizName() {
            return instance.getBizName();
        }

        @Override
        public ByteString getBizNameBytes() {
            return instance.getBizNameBytes();
        }

        @Override
        public int getIp() {
            return instance.getIp();
        }

        @Override
        public ByteString getResult() {
            return instance.getResult();
        }

        @Override
        public String getScene() {
            return instance.getScene();
        }

        @Override
        public ByteString getSceneBytes() {
            return instance.getSceneBytes();
        }

        @Override
        public ByteString getToken() {
            return instance.getToken();
        }

        @Override
        public int getTokenType() {
            return instance.getTokenType();
        }

        @Override
        public long getUid() {
            return instance.getUid();
        }

        @Override
        public boolean hasBizName() {
            return instance.hasBizName();
        }

        @Override
        public boolean hasIp() {
            return instance.hasIp();
        }

        @Override
        public boolean hasResult() {
            return instance.hasResult();
        }

        @Override
        public boolean hasScene() {
            return instance.hasScene();
        }

        @Override
        public boolean hasToken() {
            return instance.hasToken();
        }

        @Override
        public boolean hasTokenType() {
            return instance.hasTokenType();
        }

        @Override
        public boolean hasUid() {
            return instance.hasUid();
        }

        public Builder setBizName(String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the message's own setter after
            // copyOnWrite has already run, leaving the field unchanged.
            AntiVerifySdkResultReq.setBizNameOf(instance, value);
            return this;
        }

        public Builder setBizNameBytes(ByteString value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setBizNameBytesOf(instance, value);
            return this;
        }

        public Builder setIp(int value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setIpOf(instance, value);
            return this;
        }

        public Builder setResult(ByteString value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setResultOf(instance, value);
            return this;
        }

        public Builder setScene(String value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setSceneOf(instance, value);
            return this;
        }

        public Builder setSceneBytes(ByteString value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setSceneBytesOf(instance, value);
            return this;
        }

        public Builder setToken(ByteString value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setTokenOf(instance, value);
            return this;
        }

        public Builder setTokenType(int value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setTokenTypeOf(instance, value);
            return this;
        }

        /**
         * Unlike the string and bytes setters, the numeric setters cannot fail; the value is
         * stored and the uid bit is set.
         */
        public Builder setUid(long value) {
            copyOnWrite();
            AntiVerifySdkResultReq.setUidOf(instance, value);
            return this;
        }
    }
}
