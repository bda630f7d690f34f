/*
 * Holds a protobuf-lite request with five fields: a biz name string, a 64-bit uid, a 32-bit ip, a
 * client version string and a scene string. Each field's set/unset state lives in one bit of
 * bitField0_. The nested Builder copies its wrapped instance on write, then reaches the private
 * mutators through public static apply/reset helpers. writeTo emits only fields whose bit is set,
 * in field-number order, then unknown fields. Parsing runs through dynamicMethod's
 * MERGE_FROM_STREAM branch, which fills the same fields and bits tag by tag.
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

public final class AntiGetSdkCodeReq extends GeneratedMessageLite<AntiGetSdkCodeReq, AntiGetSdkCodeReq.Builder> implements AntiGetSdkCodeReqOrBuilder {
    public static final int BIZ_NAME_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype: parsers and builders start from it, and the clear methods copy their
     * string defaults from it.
     */
    private static final AntiGetSdkCodeReq DEFAULT_INSTANCE = new AntiGetSdkCodeReq();
    public static final int CLIENT_VER_FIELD_NUMBER = 4;
    public static final int IP_FIELD_NUMBER = 3;
    /**
     * Created lazily in the GET_PARSER branch under a class lock; volatile lets other threads see
     * the published reference once it is assigned.
     */
    private static volatile Parser<AntiGetSdkCodeReq> PARSER = null;
    public static final int SCENE_FIELD_NUMBER = 5;
    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Bit layout: 1 bizName, 2 uid, 4 ip, 8 clientVer, 16 scene. A field whose bit is set is
     * serialized even when it holds its default, so setUid(0) still writes field 2.
     */
    private int bitField0_;
    private String bizName_ = "";
    private String clientVer_ = "";
    private int ip_;
    /**
     * -1 means not yet checked, 0 means a required field was missing, 1 means bizName, uid and ip
     * were all set; only IS_INITIALIZED writes it, and only when asked to memoize.
     */
    private byte memoizedIsInitialized = -1;
    private String scene_ = "";
    private long uid_;

    static {
        // Puts the shared default instance into its immutable state once at class load, before any
        // builder or parser can use it as a prototype.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Reads go straight to the wrapped instance; every setter and clearer calls copyOnWrite first,
     * so the default instance the builder started from is not modified.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AntiGetSdkCodeReq, Builder> implements AntiGetSdkCodeReqOrBuilder {
        private Builder() {
            // Starts out wrapping the shared default instance; the first copyOnWrite swaps in a
            // private mutable copy.
            super(AntiGetSdkCodeReq.DEFAULT_INSTANCE);
        }

        /**
         * The argument is ignored and only separates this constructor from the private one;
         * NEW_BUILDER passes null.
         */
        public Builder(LoginProtoMarkerGolf x0) {
            this();
        }

        public boolean hasBizName() {
            return ((AntiGetSdkCodeReq) this.instance).hasBizName();
        }

        public String getBizName() {
            return ((AntiGetSdkCodeReq) this.instance).getBizName();
        }

        public ByteString getBizNameBytes() {
            return ((AntiGetSdkCodeReq) this.instance).getBizNameBytes();
        }

        public Builder setBizName(String value) {
            copyOnWrite();
            // A null value makes setBizName throw NullPointerException after copyOnWrite has run,
            // leaving the copy's bizName and bit unchanged.
            AntiGetSdkCodeReq.applyBizName((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder setBizNameBytes(ByteString value) {
            copyOnWrite();
            // The bytes are decoded as UTF-8 and stored as a String, so a later getBizNameBytes
            // re-encodes them.
            AntiGetSdkCodeReq.applyBizNameBytes((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder clearBizName() {
            copyOnWrite();
            AntiGetSdkCodeReq.resetBizName((AntiGetSdkCodeReq) this.instance);
            return this;
        }

        public boolean hasUid() {
            return ((AntiGetSdkCodeReq) this.instance).hasUid();
        }

        public long getUid() {
            return ((AntiGetSdkCodeReq) this.instance).getUid();
        }

        public Builder setUid(long value) {
            // Any long is accepted; it is written as an unsigned 64-bit varint, so a negative uid
            // takes ten bytes on the wire.
            copyOnWrite();
            AntiGetSdkCodeReq.applyUid((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            AntiGetSdkCodeReq.resetUid((AntiGetSdkCodeReq) this.instance);
            return this;
        }

        public boolean hasIp() {
            return ((AntiGetSdkCodeReq) this.instance).hasIp();
        }

        public int getIp() {
            return ((AntiGetSdkCodeReq) this.instance).getIp();
        }

        public Builder setIp(int value) {
            // Any int is accepted; it is written as an unsigned 32-bit varint, so -1 encodes as
            // five bytes and 300 as two.
            copyOnWrite();
            AntiGetSdkCodeReq.applyIp((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder clearIp() {
            copyOnWrite();
            AntiGetSdkCodeReq.resetIp((AntiGetSdkCodeReq) this.instance);
            return this;
        }

        public boolean hasClientVer() {
            return ((AntiGetSdkCodeReq) this.instance).hasClientVer();
        }

        public String getClientVer() {
            return ((AntiGetSdkCodeReq) this.instance).getClientVer();
        }

        public ByteString getClientVerBytes() {
            return ((AntiGetSdkCodeReq) this.instance).getClientVerBytes();
        }

        public Builder setClientVer(String value) {
            copyOnWrite();
            AntiGetSdkCodeReq.applyClientVer((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder setClientVerBytes(ByteString value) {
            copyOnWrite();
            AntiGetSdkCodeReq.applyClientVerBytes((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder clearClientVer() {
            copyOnWrite();
            AntiGetSdkCodeReq.resetClientVer((AntiGetSdkCodeReq) this.instance);
            return this;
        }

        public boolean hasScene() {
            return ((AntiGetSdkCodeReq) this.instance).hasScene();
        }

        public String getScene() {
            return ((AntiGetSdkCodeReq) this.instance).getScene();
        }

        public ByteString getSceneBytes() {
            return ((AntiGetSdkCodeReq) this.instance).getSceneBytes();
        }

        public Builder setScene(String value) {
            copyOnWrite();
            AntiGetSdkCodeReq.applyScene((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder setSceneBytes(ByteString value) {
            copyOnWrite();
            AntiGetSdkCodeReq.applySceneBytes((AntiGetSdkCodeReq) this.instance, value);
            return this;
        }

        public Builder clearScene() {
            copyOnWrite();
            AntiGetSdkCodeReq.resetScene((AntiGetSdkCodeReq) this.instance);
            return this;
        }
    }

    private AntiGetSdkCodeReq() {
    }

    // Static accessors through which the Builder reaches the private mutators.
    public static void resetBizName(AntiGetSdkCodeReq req) {
        // Plain delegation: each helper forwards to the private method of the same field, with no
        // checks of its own.
        req.clearBizName();
    }

    public static void resetClientVer(AntiGetSdkCodeReq req) {
        req.clearClientVer();
    }

    public static void resetIp(AntiGetSdkCodeReq req) {
        req.clearIp();
    }

    public static void resetScene(AntiGetSdkCodeReq req) {
        req.clearScene();
    }

    public static void resetUid(AntiGetSdkCodeReq req) {
        req.clearUid();
    }

    public static void applyBizName(AntiGetSdkCodeReq req, String value) {
        req.setBizName(value);
    }

    public static void applyBizNameBytes(AntiGetSdkCodeReq req, ByteString value) {
        req.setBizNameBytes(value);
    }

    public static void applyClientVer(AntiGetSdkCodeReq req, String value) {
        req.setClientVer(value);
    }

    public static void applyClientVerBytes(AntiGetSdkCodeReq req, ByteString value) {
        req.setClientVerBytes(value);
    }

    public static void applyIp(AntiGetSdkCodeReq req, int value) {
        req.setIp(value);
    }

    public static void applyScene(AntiGetSdkCodeReq req, String value) {
        req.setScene(value);
    }

    public static void applySceneBytes(AntiGetSdkCodeReq req, ByteString value) {
        req.setSceneBytes(value);
    }

    public static void applyUid(AntiGetSdkCodeReq req, long value) {
        req.setUid(value);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static AntiGetSdkCodeReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasBizName() {
        // Tests bit 1 alone, so other set bits do not affect the answer.
        return (this.bitField0_ & 1) == 1;
    }

    private void clearBizName() {
        // -2 is ~1 in two's complement, so only bit 0 is cleared; the string is reset to the
        // default instance's bizName.
        this.bitField0_ &= -2;
        this.bizName_ = getDefaultInstance().getBizName();
    }

    private void setBizName(String value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.bizName_ = value;
            return;
        }
        // Null is rejected before anything changes, so a failed call leaves the field and its bit
        // as they were.
        throw new NullPointerException();
    }

    private void setBizNameBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.bizName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getBizName() {
        return this.bizName_;
    }

    public ByteString getBizNameBytes() {
        // Builds a new ByteString by UTF-8 encoding the current string on each call; nothing is
        // cached.
        return ByteString.copyFromUtf8(this.bizName_);
    }

    public boolean hasUid() {
        return (this.bitField0_ & 2) == 2;
    }

    private void clearUid() {
        // -3 is ~2, clearing only the uid bit.
        this.bitField0_ &= -3;
        this.uid_ = 0;
    }

    private void setUid(long value) {
        this.bitField0_ |= 2;
        this.uid_ = value;
    }

    public long getUid() {
        return this.uid_;
    }

    public boolean hasIp() {
        return (this.bitField0_ & 4) == 4;
    }

    private void clearIp() {
        // -5 is ~4, clearing only the ip bit.
        this.bitField0_ &= -5;
        this.ip_ = 0;
    }

    private void setIp(int value) {
        this.bitField0_ |= 4;
        this.ip_ = value;
    }

    public int getIp() {
        return this.ip_;
    }

    public boolean hasClientVer() {
        return (this.bitField0_ & 8) == 8;
    }

    private void clearClientVer() {
        // -9 is ~8, clearing only the clientVer bit.
        this.bitField0_ &= -9;
        this.clientVer_ = getDefaultInstance().getClientVer();
    }

    private void setClientVer(String value) {
        if (value != null) {
            this.bitField0_ |= 8;
            this.clientVer_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setClientVerBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 8;
            this.clientVer_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getClientVer() {
        return this.clientVer_;
    }

    public ByteString getClientVerBytes() {
        return ByteString.copyFromUtf8(this.clientVer_);
    }

    public boolean hasScene() {
        return (this.bitField0_ & 16) == 16;
    }

    private void clearScene() {
        // -17 is ~16, clearing only the scene bit.
        this.bitField0_ &= -17;
        this.scene_ = getDefaultInstance().getScene();
    }

    private void setScene(String value) {
        if (value != null) {
            this.bitField0_ |= 16;
            this.scene_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSceneBytes(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 16;
            this.scene_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getScene() {
        return this.scene_;
    }

    public ByteString getSceneBytes() {
        return ByteString.copyFromUtf8(this.scene_);
    }

    /**
     * Field order 1 to 5 here matches the tag order that MERGE_FROM_STREAM decodes; unset fields
     * are skipped entirely rather than written as defaults.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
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
            output.writeString(4, getClientVer());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeString(5, getScene());
        }
        // Unknown fields collected while parsing are re-emitted after the known ones, so they
        // survive a parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once it is computed, the value is cached and
        // returned on later calls.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: bizName "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4; a uid
            // of 300 adds 1 tag byte plus a 2-byte varint, giving 7 before unknown fields.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getBizName());
        }
        if ((this.bitField0_ & 2) == 2) {
            size2 += CodedOutputStream.computeUInt64Size(2, this.uid_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size2 += CodedOutputStream.computeUInt32Size(3, this.ip_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size2 += CodedOutputStream.computeStringSize(4, getClientVer());
        }
        if ((this.bitField0_ & 16) == 16) {
            size2 += CodedOutputStream.computeStringSize(5, getScene());
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    /**
     * All parseFrom overloads hand the shared default instance to the library as the prototype;
     * the library builds a fresh instance and fills it through dynamicMethod.
     */
    public static AntiGetSdkCodeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetSdkCodeReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetSdkCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AntiGetSdkCodeReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AntiGetSdkCodeReq parseFrom(InputStream input) throws IOException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetSdkCodeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message.
     */
    public static AntiGetSdkCodeReq parseDelimitedFrom(InputStream input) throws IOException {
        return (AntiGetSdkCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetSdkCodeReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AntiGetSdkCodeReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AntiGetSdkCodeReq parseFrom(CodedInputStream input) throws IOException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AntiGetSdkCodeReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AntiGetSdkCodeReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through the NEW_BUILDER branch, so the builder
        // starts empty.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AntiGetSdkCodeReq prototype) {
        // mergeFrom copies only the prototype's set fields, through the VISIT branch with the
        // merge visitor.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The library's single dispatch point; each MethodToInvoke constant selects one operation on
     * this message type.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiGetSdkCodeReq();
            case IS_INITIALIZED:
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    // A non-null result signals the message is initialized and null signals it is
                    // not; DEFAULT_INSTANCE serves only as the non-null marker.
                    return DEFAULT_INSTANCE;
                }
                if (isInitialized == 0) {
                    return null;
                }
                // arg0 is a Boolean telling whether this check's answer may be cached in
                // memoizedIsInitialized.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // Required fields are checked in the order bizName, uid, ip, and the first missing
                // one decides; clientVer and scene never affect the result.
                if (!hasBizName()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                } else if (!hasUid()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                } else if (!hasIp()) {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                } else {
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((LoginProtoMarkerGolf) null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AntiGetSdkCodeReq other = (AntiGetSdkCodeReq) arg1;
                // For each field, the visitor receives both presence flags and both values and
                // returns the value to keep; with the merge visitor, a field set in other replaces
                // this one.
                this.bizName_ = visitor.visitString(hasBizName(), this.bizName_, other.hasBizName(), other.bizName_);
                this.uid_ = visitor.visitLong(hasUid(), this.uid_, other.hasUid(), other.uid_);
                this.ip_ = visitor.visitInt(hasIp(), this.ip_, other.hasIp(), other.ip_);
                this.clientVer_ = visitor.visitString(hasClientVer(), this.clientVer_, other.hasClientVer(), other.clientVer_);
                this.scene_ = visitor.visitString(hasScene(), this.scene_, other.hasScene(), other.scene_);
                // Bits are combined only for the merge visitor, so each field that other had set
                // is also marked set here; other visitors leave bitField0_ alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // A tag is field number shifted left three bits, OR wire type: 10 is field
                        // 1 length-delimited, 16 field 2 varint, 24 field 3 varint, 34 field 4 and
                        // 42 field 5, both length-delimited. Tag 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 16) {
                                    if (tag != 24) {
                                        if (tag != 34) {
                                            if (tag == 42) {
                                                String s = input.readString();
                                                this.bitField0_ |= 16;
                                                this.scene_ = s;
                                                continue;
                                            } else if (parseUnknownField(tag, input)) {
                                                continue;
                                            }
                                        } else {
                                            String s2 = input.readString();
                                            this.bitField0_ |= 8;
                                            this.clientVer_ = s2;
                                            continue;
                                        }
                                    } else {
                                        this.bitField0_ |= 4;
                                        // The unsigned 32-bit value comes back as a raw int, so
                                        // values above 2147483647 appear negative here.
                                        this.ip_ = input.readUInt32();
                                        continue;
                                    }
                                } else {
                                    this.bitField0_ |= 2;
                                    this.uid_ = input.readUInt64();
                                    continue;
                                }
                            } else {
                                String s3 = input.readString();
                                this.bitField0_ = 1 | this.bitField0_;
                                this.bizName_ = s3;
                                continue;
                            }
                        }
                        // Reached on tag 0 or when parseUnknownField returns false; fields read so
                        // far stay on this instance.
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, so a caller that
                        // unwraps the exception can still see the fields read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same message and the partial
                        // message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids locking once PARSER exists, and
                // the second check inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (AntiGetSdkCodeReq.class) {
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

    public static AntiGetSdkCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AntiGetSdkCodeReq> parser() {
        // Goes through GET_PARSER, so it returns the same lazily created PARSER instance.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
