/*
 * A protobuf-lite message with five fields: bizName (1, string), uid (2, uint64), ip (3, uint32),
 * clientVer (4, string) and scene (5, string). Each value is paired with a presence bit in
 * bitField, and the has methods, writeTo and getSerializedSize use those bits to serialize only
 * set fields. The library drives creation, merging, stream parsing and the initialized check
 * through dynamicMethod, which requires bizName, uid and ip. Apart from setScene, the message
 * setters are private, so mutation goes through the builder: it calls copyOnWrite and then the
 * static apply helpers, which reach those setters.
 */
package com.platform.riskcontrol.sdk.core.anti.proto.full;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AntiGetSdkCodeReqHw
        extends GeneratedMessageLite<AntiGetSdkCodeReqHw, AntiGetSdkCodeReqHw.AntiGetSdkCodeReqHwBuilder>
        implements AntiGetSdkCodeReqHwOrBuilder {
    /**
     * Built lazily in GET_PARSER; volatile so the double-checked null test outside the lock sees
     * either null or a fully constructed parser.
     */
    public static volatile Parser<AntiGetSdkCodeReqHw> PARSER;

    /**
     * Shared prototype with every presence bit clear, used as the starting point for builders, the
     * parser and GET_DEFAULT_INSTANCE.
     */
    public static final AntiGetSdkCodeReqHw DEFAULT_INSTANCE = new AntiGetSdkCodeReqHw();

    static {
        // Made immutable once at class load, so anything that changes fields must work on a copy.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Presence mask: 0x1 bizName, 0x2 uid, 0x4 ip, 0x8 clientVer, 0x10 scene. Bits are only ever
     * ORed in by this code.
     */
    public int bitField;

    public String bizName_ = "";

    public long uid_;

    /**
     * Unsigned 32-bit wire value held in a signed int, so wire values above 2147483647 read back
     * negative.
     */
    public int ip_;

    /**
     * Optional field 5; it stays empty until set or parsed and is not part of the initialized
     * check.
     */
    public String scene_ = "";

    public String clientVer_ = "";

    /**
     * Cache for IS_INITIALIZED: -1 unknown, 0 known incomplete, 1 known complete.
     */
    public byte memoizedIsInitialized = -1;

    public static AntiGetSdkCodeReqHw getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors used by the builder.
    public static void applyBizName(AntiGetSdkCodeReqHw message, String str) {
        // The message setters (except setScene) are private, so the builder reaches them only
        // through these static helpers.
        message.setBizName(str);
    }

    public static void applyScene(AntiGetSdkCodeReqHw message, String str) {
        message.setScene(str);
    }

    public static void applyUid(AntiGetSdkCodeReqHw message, long j) {
        message.setUid(j);
    }

    public static void applyIp(AntiGetSdkCodeReqHw message, int i) {
        message.setIp(i);
    }

    public static void applyClientVer(AntiGetSdkCodeReqHw message, String str) {
        message.setClientVer(str);
    }

    public static AntiGetSdkCodeReqHwBuilder newBuilder() {
        // toBuilder on the prototype yields a builder with no fields set; the cast narrows the
        // library's return type.
        return (AntiGetSdkCodeReqHwBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    private void setBizName(String str) {
        // The null check runs before the presence bit is set, so a NullPointerException leaves the
        // message unchanged.
        if (str != null) {
            this.bitField |= 0x1;
            this.bizName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setClientVer(String str) {
        if (str != null) {
            this.bitField |= 0x8;
            this.clientVer_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setIp(int i) {
        // Stores any int with no range check; negative values go out as their unsigned 32-bit
        // varint form.
        this.bitField |= 0x4;
        this.ip_ = i;
    }

    private void setUid(long j) {
        this.bitField |= 0x2;
        this.uid_ = j;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiGetSdkCodeReqHw();
            // A non-null return (DEFAULT_INSTANCE) means initialized and null means not. The
            // Boolean in obj decides whether the answer is saved in memoizedIsInitialized.
            case IS_INITIALIZED:
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (b == 0) {
                    return null;
                }
                Boolean bool = (Boolean) obj;
                // Checks bizName, then uid, then ip. clientVer and scene are not required, so a
                // message lacking both still passes.
                if (!hasBizName()) {
                    if (bool.booleanValue()) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                } else if (!hasUid()) {
                    if (bool.booleanValue()) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                } else if (!hasIp()) {
                    if (bool.booleanValue()) {
                        this.memoizedIsInitialized = 0;
                    }
                    return null;
                } else {
                    if (bool.booleanValue()) this.memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AntiGetSdkCodeReqHwBuilder();
            // Field-wise copy or merge from obj2 via the library's visitor, which is given both
            // presence flags for each field to decide the winning value.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                AntiGetSdkCodeReqHw b2 = (AntiGetSdkCodeReqHw) obj2;
                this.bizName_ = visitor.visitString(hasBizName(), this.bizName_, b2.hasBizName(), b2.bizName_);
                this.uid_ = visitor.visitLong(hasUid(), this.uid_, b2.hasUid(), b2.uid_);
                this.ip_ = visitor.visitInt(hasIp(), this.ip_, b2.hasIp(), b2.ip_);
                this.clientVer_ = visitor.visitString(hasClientVer(), this.clientVer_, b2.hasClientVer(), b2.clientVer_);
                // Visiting scene last is harmless because each field is resolved independently of
                // the others.
                this.scene_ = visitor.visitString(hasScene(), this.scene_, b2.hasScene(), b2.scene_);
                // Presence bits from obj2 are ORed in only for a merge; other visitors leave this
                // message's bits alone.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= b2.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Loops until tag 0 (end of input) or until parseUnknownField returns false for a
                // terminating tag. Unknown fields are retained for re-serialization.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            String readString3 = codedInputStream.readString();
                            this.bitField |= 0x1;
                            this.bizName_ = readString3;
                        } else if (readTag == 16) {
                            this.bitField |= 0x2;
                            this.uid_ = codedInputStream.readUInt64();
                        } else if (readTag == 24) {
                            this.bitField |= 0x4;
                            this.ip_ = codedInputStream.readUInt32();
                        } else if (readTag == 34) {
                            String readString2 = codedInputStream.readString();
                            this.bitField |= 0x8;
                            this.clientVer_ = readString2;
                        } else if (readTag == 42) {
                            String readString = codedInputStream.readString();
                            this.bitField |= 0x10;
                            this.scene_ = readString;
                        } else if (!parseUnknownField(readTag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Parsed values live in this instance; the returned prototype only signals
                // completion.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Rechecked inside the class lock so only one parser is ever installed even when
                // threads race.
                if (PARSER == null) {
                    synchronized (AntiGetSdkCodeReqHw.class) {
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

    public String getBizName() {
        return this.bizName_;
    }

    public ByteString getBizNameBytes() {
        return ByteString.copyFromUtf8(this.bizName_);
    }

    public String getClientVer() {
        return this.clientVer_;
    }

    public ByteString getClientVerBytes() {
        return ByteString.copyFromUtf8(this.clientVer_);
    }

    public int getIp() {
        return this.ip_;
    }

    public String getScene() {
        return this.scene_;
    }

    public ByteString getSceneBytes() {
        return ByteString.copyFromUtf8(this.scene_);
    }

    public int getSerializedSize() {
        // Returns the cached size when it is not -1; otherwise computes, stores and returns it.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Sums tag, length and payload for each present field. For example, bizName "ab" is 1+1+2
        // = 4 bytes, ip 5 is 1+1 = 2, and scene "x" is 1+1+1 = 3, totalling 9 before unknown
        // fields.
        int computeStringSize = (this.bitField & 0x1) == 0x1 ? 0 + CodedOutputStream.computeStringSize(0x1, getBizName()) : 0;
        if ((this.bitField & 0x2) == 0x2) {
            computeStringSize += CodedOutputStream.computeUInt64Size(0x2, this.uid_);
        }
        if ((this.bitField & 0x4) == 0x4) {
            computeStringSize += CodedOutputStream.computeUInt32Size(0x3, this.ip_);
        }
        if ((this.bitField & 0x8) == 0x8) {
            computeStringSize += CodedOutputStream.computeStringSize(0x4, getClientVer());
        }
        if ((this.bitField & 0x10) == 0x10) {
            computeStringSize += CodedOutputStream.computeStringSize(0x5, getScene());
        }
        // Includes retained unknown fields so the result matches writeTo's output byte for byte.
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public long getUid() {
        return this.uid_;
    }

    public boolean hasBizName() {
        return (this.bitField & 0x1) == 0x1;
    }

    public boolean hasClientVer() {
        return (this.bitField & 0x8) == 0x8;
    }

    public boolean hasIp() {
        return (this.bitField & 0x4) == 0x4;
    }

    public boolean hasScene() {
        return (this.bitField & 0x10) == 0x10;
    }

    public boolean hasUid() {
        return (this.bitField & 0x2) == 0x2;
    }

    /**
     * Unlike the other setters this one is public, so code outside the builder can set scene
     * directly; null is rejected before the bit is set.
     */
    public final void setScene(String str) {
        if (str != null) {
            this.bitField |= 0x10;
            this.scene_ = str;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField & 0x1) == 0x1) {
            codedOutputStream.writeString(0x1, getBizName());
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutputStream.writeUInt64(0x2, this.uid_);
        }
        if ((this.bitField & 0x4) == 0x4) {
            codedOutputStream.writeUInt32(0x3, this.ip_);
        }
        if ((this.bitField & 0x8) == 0x8) {
            codedOutputStream.writeString(0x4, getClientVer());
        }
        if ((this.bitField & 0x10) == 0x10) {
            codedOutputStream.writeString(0x5, getScene());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Builder holding a working message in instance. Reads go straight to it, and each setter
     * copies the message first so messages already handed out stay unchanged.
     */
    public static final class AntiGetSdkCodeReqHwBuilder
            extends GeneratedMessageLite.Builder<AntiGetSdkCodeReqHw, AntiGetSdkCodeReqHwBuilder>
            implements AntiGetSdkCodeReqHwOrBuilder {
        public AntiGetSdkCodeReqHwBuilder() {
            super(AntiGetSdkCodeReqHw.DEFAULT_INSTANCE);
        }

        @Override
        public String getBizName() {
            return ((AntiGetSdkCodeReqHw) this.instance).getBizName();
        }

        @Override
        public ByteString getBizNameBytes() {
            return ((AntiGetSdkCodeReqHw) this.instance).getBizNameBytes();
        }

        @Override
        public String getClientVer() {
            return ((AntiGetSdkCodeReqHw) this.instance).getClientVer();
        }

        @Override
        public ByteString getClientVerBytes() {
            return ((AntiGetSdkCodeReqHw) this.instance).getClientVerBytes();
        }

        @Override
        public int getIp() {
            return ((AntiGetSdkCodeReqHw) this.instance).getIp();
        }

        @Override
        public String getScene() {
            return ((AntiGetSdkCodeReqHw) this.instance).getScene();
        }

        @Override
        public ByteString getSceneBytes() {
            return ((AntiGetSdkCodeReqHw) this.instance).getSceneBytes();
        }

        @Override
        public long getUid() {
            return ((AntiGetSdkCodeReqHw) this.instance).getUid();
        }

        @Override
        public boolean hasBizName() {
            return ((AntiGetSdkCodeReqHw) this.instance).hasBizName();
        }

        @Override
        public boolean hasClientVer() {
            return ((AntiGetSdkCodeReqHw) this.instance).hasClientVer();
        }

        @Override
        public boolean hasIp() {
            return ((AntiGetSdkCodeReqHw) this.instance).hasIp();
        }

        @Override
        public boolean hasScene() {
            return ((AntiGetSdkCodeReqHw) this.instance).hasScene();
        }

        @Override
        public boolean hasUid() {
            return ((AntiGetSdkCodeReqHw) this.instance).hasUid();
        }

        public AntiGetSdkCodeReqHwBuilder setUid(long j) {
            // The copy must happen before the apply call, or the change could leak into a message
            // shared with an earlier build.
            copyOnWrite();
            AntiGetSdkCodeReqHw.applyUid((AntiGetSdkCodeReqHw) this.instance, j);
            return this;
        }

        public AntiGetSdkCodeReqHwBuilder setIp(int i) {
            copyOnWrite();
            AntiGetSdkCodeReqHw.applyIp((AntiGetSdkCodeReqHw) this.instance, i);
            return this;
        }

        public AntiGetSdkCodeReqHwBuilder setClientVer(String str) {
            copyOnWrite();
            AntiGetSdkCodeReqHw.applyClientVer((AntiGetSdkCodeReqHw) this.instance, str);
            return this;
        }

        public AntiGetSdkCodeReqHwBuilder setBizName(String str) {
            copyOnWrite();
            AntiGetSdkCodeReqHw.applyBizName((AntiGetSdkCodeReqHw) this.instance, str);
            return this;
        }

        /**
         * The copy is made before the null check runs in the message setter, so a null scene still
         * throws after copying.
         */
        public AntiGetSdkCodeReqHwBuilder setScene(String str) {
            copyOnWrite();
            AntiGetSdkCodeReqHw.applyScene((AntiGetSdkCodeReqHw) this.instance, str);
            return this;
        }
    }
}
