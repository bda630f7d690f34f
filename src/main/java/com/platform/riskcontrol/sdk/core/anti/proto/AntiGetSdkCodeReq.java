/*
 * A protobuf-lite message with four fields: bizName (field 1, string), uid (field 2, uint64), ip
 * (field 3, uint32) and clientVer (field 4, string). Every setter and every parsed field sets a
 * bit in bitField. The has methods, writeTo and getSerializedSize read those bits, so only fields
 * that were set or parsed reach the wire. The library calls dynamicMethod to create, merge, parse
 * and check the message, and that check treats bizName, uid and ip as required and clientVer as
 * optional. Callers get a builder from newBuilder, and each builder setter copies the message on
 * write before routing through the static apply methods to the message's own setters.
 */
package com.platform.riskcontrol.sdk.core.anti.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AntiGetSdkCodeReq extends GeneratedMessageLite<AntiGetSdkCodeReq, AntiGetSdkCodeReq.AntiGetSdkCodeReqBuilder> implements AntiGetSdkCodeReqOrBuilder {
    /**
     * Shared frozen prototype with no presence bits set; newBuilder, the builder constructor,
     * GET_DEFAULT_INSTANCE and the parser all start from it.
     */
    public static final AntiGetSdkCodeReq DEFAULT_INSTANCE = new AntiGetSdkCodeReq();
    /**
     * Created lazily in GET_PARSER under a class lock; volatile so the unlocked null test in the
     * double-checked pattern never sees a half-built parser.
     */
    public static volatile Parser<AntiGetSdkCodeReq> PARSER = null;
    /**
     * Presence mask: 1 bizName, 2 uid, 4 ip, 8 clientVer. The code here only ORs bits in and never
     * clears them.
     */
    public int bitField;
    /**
     * Holds an unsigned 32-bit wire value in a signed int, so wire values above 2147483647 read
     * back negative; wire value 4294967295 appears here as -1.
     */
    public int ip_;
    public long uid_;

    /**
     * Cache for the IS_INITIALIZED check: -1 not yet computed, 0 known to lack a required field, 1
     * known to be complete.
     */
    public byte memoizedIsInitialized = -1;

    static {
        // Freezes the prototype once at class load, so builders must copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Empty-string defaults mean the string getters never return null, even when the presence bit
     * is clear, since setters reject null.
     */
    public String clientVer_ = "";
    public String bizName_ = "";

    public static AntiGetSdkCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors used by the builder.
    public static void applyBizName(AntiGetSdkCodeReq message, String str) {
        message.setBizName(str);
    }

    public static void applyUid(AntiGetSdkCodeReq message, long j2) {
        message.setUid(j2);
    }

    public static void applyIp(AntiGetSdkCodeReq message, int i2) {
        message.setIp(i2);
    }

    public static void applyClientVer(AntiGetSdkCodeReq message, String str) {
        message.setClientVer(str);
    }

    /**
     * Throws NullPointerException before touching bitField, so a rejected call leaves both the
     * value and the presence bit unchanged.
     */
    public final void setBizName(String str) {
        if (str != null) {
            this.bitField |= 1;
            this.bizName_ = str;
            return;
        }
        throw new NullPointerException();
    }

    public final void setClientVer(String str) {
        if (str != null) {
            this.bitField |= 8;
            this.clientVer_ = str;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * No range check: any int is stored, and a negative value serializes as its unsigned 32-bit
     * form in a 5-byte varint.
     */
    public final void setIp(int i2) {
        this.bitField |= 4;
        this.ip_ = i2;
    }

    public final void setUid(long j2) {
        this.bitField |= 2;
        this.uid_ = j2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Loop flag used only by MERGE_FROM_STREAM.
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AntiGetSdkCodeReq();
            // Answers through the return value: non-null (DEFAULT_INSTANCE) means initialized and
            // null means not. obj is a Boolean that says whether to cache the answer in
            // memoizedIsInitialized.
            case IS_INITIALIZED:
                byte b2 = this.memoizedIsInitialized;
                if (b2 == 1) {
                    return DEFAULT_INSTANCE;
                }
                if (b2 == 0) {
                    return null;
                }
                Boolean bool = (Boolean) obj;
                // Required fields are checked in the order bizName, uid, ip. clientVer is never
                // checked, so a message with only the first three set counts as initialized.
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
                    if (bool.booleanValue()) {
                        this.memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AntiGetSdkCodeReqBuilder();
            // Copies or merges field by field from obj2 through the library's visitor. Each visit
            // gets both sides' presence flags so the visitor can pick which value wins.
            case VISIT:
                Visitor visitor = (Visitor) obj;
                AntiGetSdkCodeReq antiGetSdkCodeReq2 = (AntiGetSdkCodeReq) obj2;
                this.bizName_ = visitor.visitString(hasBizName(), this.bizName_, antiGetSdkCodeReq2.hasBizName(), antiGetSdkCodeReq2.bizName_);
                this.uid_ = visitor.visitLong(hasUid(), this.uid_, antiGetSdkCodeReq2.hasUid(), antiGetSdkCodeReq2.uid_);
                this.ip_ = visitor.visitInt(hasIp(), this.ip_, antiGetSdkCodeReq2.hasIp(), antiGetSdkCodeReq2.ip_);
                this.clientVer_ = visitor.visitString(hasClientVer(), this.clientVer_, antiGetSdkCodeReq2.hasClientVer(), antiGetSdkCodeReq2.clientVer_);
                // Only a merge adds obj2's presence bits; for any other visitor this message's
                // bits are left as they were.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField |= antiGetSdkCodeReq2.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads tags until end of input (tag 0) or until parseUnknownField reports a
                // terminating tag. Unrecognised fields are kept in unknownFields, so writeTo emits
                // them again.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            String readString2 = codedInputStream.readString();
                            this.bitField |= 1;
                            this.bizName_ = readString2;
                        } else if (readTag == 16) {
                            this.bitField |= 2;
                            this.uid_ = codedInputStream.readUInt64();
                        } else if (readTag == 24) {
                            this.bitField |= 4;
                            this.ip_ = codedInputStream.readUInt32();
                        } else if (readTag == 34) {
                            String readString = codedInputStream.readString();
                            this.bitField |= 8;
                            this.clientVer_ = readString;
                        } else if (!parseUnknownField(readTag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        throw new RuntimeException(e2.setUnfinishedMessage(this));
                    } catch (IOException e3) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e4) {
                        throw e4;
                    }
                }
                // The parsed values are stored in this instance; the returned prototype is not the
                // result.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second null test inside the lock stops two racing threads from each
                // installing a parser.
                if (PARSER == null) {
                    synchronized (AntiGetSdkCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getBizName() {
        return this.bizName_;
    }

    @Override
    public ByteString getBizNameBytes() {
        return ByteString.copyFromUtf8(this.bizName_);
    }

    @Override
    public String getClientVer() {
        return this.clientVer_;
    }

    @Override
    public ByteString getClientVerBytes() {
        return ByteString.copyFromUtf8(this.clientVer_);
    }

    @Override
    public int getIp() {
        return this.ip_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until first computed; later calls return the cached sum
        // without reading the fields again.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Adds tag plus payload bytes for each present field. For example, bizName "ab" costs 1
        // tag + 1 length + 2 = 4 bytes, and uid 300 costs 1 tag + 2 varint bytes = 3, giving 7
        // before unknown fields.
        int computeStringSize = (this.bitField & 1) == 1 ? 0 + CodedOutputStream.computeStringSize(1, getBizName()) : 0;
        if ((this.bitField & 2) == 2) {
            computeStringSize += CodedOutputStream.computeUInt64Size(2, this.uid_);
        }
        if ((this.bitField & 4) == 4) {
            computeStringSize += CodedOutputStream.computeUInt32Size(3, this.ip_);
        }
        if ((this.bitField & 8) == 8) {
            computeStringSize += CodedOutputStream.computeStringSize(4, getClientVer());
        }
        // Counts the bytes of unknown fields kept from parsing, so the total matches what writeTo
        // emits.
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public long getUid() {
        return this.uid_;
    }

    @Override
    public boolean hasBizName() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public boolean hasClientVer() {
        return (this.bitField & 8) == 8;
    }

    @Override
    public boolean hasIp() {
        return (this.bitField & 4) == 4;
    }

    @Override
    public boolean hasUid() {
        return (this.bitField & 2) == 2;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if ((this.bitField & 1) == 1) {
            codedOutputStream.writeString(1, getBizName());
        }
        if ((this.bitField & 2) == 2) {
            codedOutputStream.writeUInt64(2, this.uid_);
        }
        if ((this.bitField & 4) == 4) {
            codedOutputStream.writeUInt32(3, this.ip_);
        }
        if ((this.bitField & 8) == 8) {
            codedOutputStream.writeString(4, getClientVer());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Starts from the prototype, so the new builder holds a message with no presence bits set.
     */
    public static AntiGetSdkCodeReqBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Mutable wrapper around the message held in instance. Getters read that message directly,
     * while setters call copyOnWrite first so a message already returned from the builder is not
     * changed by later set calls.
     */
    public static final class AntiGetSdkCodeReqBuilder extends GeneratedMessageLite.Builder<AntiGetSdkCodeReq, AntiGetSdkCodeReqBuilder> implements AntiGetSdkCodeReqOrBuilder {
        public AntiGetSdkCodeReqBuilder() {
            super(AntiGetSdkCodeReq.DEFAULT_INSTANCE);
        }

        @Override
        public String getBizName() {
            return ((AntiGetSdkCodeReq) this.instance).getBizName();
        }

        @Override
        public ByteString getBizNameBytes() {
            return ((AntiGetSdkCodeReq) this.instance).getBizNameBytes();
        }

        @Override
        public String getClientVer() {
            return ((AntiGetSdkCodeReq) this.instance).getClientVer();
        }

        @Override
        public ByteString getClientVerBytes() {
            return ((AntiGetSdkCodeReq) this.instance).getClientVerBytes();
        }

        @Override
        public int getIp() {
            return ((AntiGetSdkCodeReq) this.instance).getIp();
        }

        @Override
        public long getUid() {
            return ((AntiGetSdkCodeReq) this.instance).getUid();
        }

        @Override
        public boolean hasBizName() {
            return ((AntiGetSdkCodeReq) this.instance).hasBizName();
        }

        @Override
        public boolean hasClientVer() {
            return ((AntiGetSdkCodeReq) this.instance).hasClientVer();
        }

        @Override
        public boolean hasIp() {
            return ((AntiGetSdkCodeReq) this.instance).hasIp();
        }

        @Override
        public boolean hasUid() {
            return ((AntiGetSdkCodeReq) this.instance).hasUid();
        }

        public AntiGetSdkCodeReqBuilder setUid(long j2) {
            // Must come before the apply call; writing to instance without the copy could change a
            // message shared with an earlier build.
            copyOnWrite();
            AntiGetSdkCodeReq.applyUid((AntiGetSdkCodeReq) this.instance, j2);
            return this;
        }

        public AntiGetSdkCodeReqBuilder setIp(int i2) {
            copyOnWrite();
            AntiGetSdkCodeReq.applyIp((AntiGetSdkCodeReq) this.instance, i2);
            return this;
        }

        /**
         * A null version string still throws NullPointerException from the message setter, after
         * the copy has been made.
         */
        public AntiGetSdkCodeReqBuilder setClientVer(String str) {
            copyOnWrite();
            AntiGetSdkCodeReq.applyClientVer((AntiGetSdkCodeReq) this.instance, str);
            return this;
        }

        public AntiGetSdkCodeReqBuilder setBizName(String str) {
            copyOnWrite();
            AntiGetSdkCodeReq.applyBizName((AntiGetSdkCodeReq) this.instance, str);
            return this;
        }
    }
}
