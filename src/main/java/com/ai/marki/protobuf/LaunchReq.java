/*
 * Holds a message with two fields, a nested UserId at field 1 and a UTF-8 string at field 2, on
 * the protobuf-lite runtime. The Builder changes the message only through static ...Of bridges to
 * its private mutators, and each Builder setter calls copyOnWrite first so edits land in the
 * builder's own instance. Parsing runs from the static parseFrom family into the MERGE_FROM_STREAM
 * case of dynamicMethod. Writing runs through getSerializedSize and writeTo, which both emit the
 * UserId only when non-null and the string only when non-empty. One frozen DEFAULT_INSTANCE seeds
 * parsing, builders and the lazily made parser.
 */
package com.ai.marki.protobuf;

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

public final class LaunchReq extends GeneratedMessageLite<LaunchReq, LaunchReq.Builder> implements LaunchReqOrBuilder {
    /**
     * Shared empty message that the static parse methods, newBuilder and the parser all start
     * from; the static block below freezes it.
     */
    private static final LaunchReq DEFAULT_INSTANCE = new LaunchReq();
    public static final int SIMSI_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request; volatile makes the published parser visible to
     * threads that skip the lock.
     */
    private static volatile Parser<LaunchReq> PARSER;
    /**
     * An empty string means unset and is then left out of the wire form.
     */
    private String sIMSI_ = "";
    /**
     * Null means field 1 is absent, which hasTId reports; getTId substitutes UserId's default
     * instance.
     */
    private UserId tId_;

    static {
        // Frozen before any builder or parser can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private LaunchReq() {
    }

    /**
     * The static ...Of bridges let the nested Builder reach the private mutators of the instance
     * it owns.
     */
    public static void clearSIMSIOf(LaunchReq launchReq) {
        launchReq.clearSIMSI();
    }

    public static void clearTIdOf(LaunchReq launchReq) {
        launchReq.clearTId();
    }

    private void clearSIMSI() {
        // Resets to the default's value, which getSerializedSize and writeTo then skip as unset.
        this.sIMSI_ = getDefaultInstance().getSIMSI();
    }

    private void clearTId() {
        this.tId_ = null;
    }

    public static LaunchReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSIMSIOf(LaunchReq launchReq, String str) {
        launchReq.setSIMSI(str);
    }

    public static void setSIMSIBytesOf(LaunchReq launchReq, ByteString byteString) {
        launchReq.setSIMSIBytes(byteString);
    }

    public static void setTIdBuilderOf(LaunchReq launchReq, UserId.Builder builder) {
        launchReq.setTId(builder);
    }

    public static void setTIdOf(LaunchReq launchReq, UserId userId) {
        launchReq.setTId(userId);
    }

    /**
     * An absent or default current value is simply replaced; otherwise the fields set in userId
     * are merged over the existing ones, so a field set only in the current value survives.
     */
    private void mergeTId(UserId userId) {
        UserId currentTId = this.tId_;
        if (currentTId == null || currentTId == UserId.getDefaultInstance()) {
            this.tId_ = userId;
        } else {
            this.tId_ = UserId.newBuilder(this.tId_).mergeFrom(userId).buildPartial();
        }
    }

    public static void mergeTIdOf(LaunchReq launchReq, UserId userId) {
        launchReq.mergeTId(userId);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static LaunchReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LaunchReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<LaunchReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null is rejected so the field stays non-null, which getSerializedSize and writeTo rely on
     * when they call isEmpty.
     */
    private void setSIMSI(String str) {
        if (str != null) {
            this.sIMSI_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSIMSIBytes(ByteString byteString) {
        if (byteString != null) {
            // Throws on bytes that are not valid UTF-8 instead of decoding them, so a malformed
            // value never becomes the field.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sIMSI_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setTId(UserId userId) {
        if (userId != null) {
            this.tId_ = userId;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Takes the builder's state at this moment; a null builder fails here with
     * NullPointerException.
     */
    private void setTId(UserId.Builder builder) {
        this.tId_ = builder.build();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LaunchReq();
            // No field is required, so this case returns a non-null value, which reports the
            // message as initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            // Copies or merges each field from obj2 as the visitor decides; the string counts as
            // present only when non-empty.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                LaunchReq launchReq = (LaunchReq) obj2;
                this.tId_ = visitor.visitMessage(this.tId_, launchReq.tId_);
                this.sIMSI_ = visitor.visitString(!this.sIMSI_.isEmpty(), this.sIMSI_, !launchReq.sIMSI_.isEmpty(), launchReq.sIMSI_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                // Reads one tag per pass until end of input or an end-group tag.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A tag of 0 means the input is used up.
                        if (readTag != 0) {
                            // A tag is field number shifted left by 3 with the wire type in the
                            // low bits: 10 is 1 << 3 | 2, field 1 sent length-delimited.
                            if (readTag == 10) {
                                // When field 1 is already set, even by an earlier occurrence in
                                // the same input, the newly read value is merged onto it rather
                                // than replacing it.
                                UserId.Builder builder = this.tId_ != null ? (UserId.Builder) this.tId_.toBuilder() : null;
                                this.tId_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.tId_);
                                    this.tId_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            } else if (readTag == 18) {
                                this.sIMSI_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as RuntimeException carrying this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException first, so both
                        // paths carry the same exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The outer check skips the lock once the parser exists; the inner one keeps two
                // racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (LaunchReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both reach this return.
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getSIMSI() {
        return this.sIMSI_;
    }

    @Override
    public ByteString getSIMSIBytes() {
        // Encodes a fresh ByteString on each call.
        return ByteString.copyFromUtf8(this.sIMSI_);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; for example no UserId and a 3-character ASCII string
        // give 1 tag byte, 1 length byte and 3 data bytes, so 5, cached for later calls.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.tId_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (!this.sIMSI_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSIMSI());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public UserId getTId() {
        UserId userId = this.tId_;
        // Never returns null, so use hasTId to tell an unset field from an empty UserId.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasTId() {
        return this.tId_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in number order and skips unset ones exactly as getSerializedSize counts
        // them, so the two stay consistent.
        if (this.tId_ != null) {
            codedOutputStream.writeMessage(1, getTId());
        }
        if (!this.sIMSI_.isEmpty()) {
            codedOutputStream.writeString(2, getSIMSI());
        }
    }

    /**
     * Starts from the empty default and merges launchReq in, so later setters change the builder's
     * own instance.
     */
    public static Builder newBuilder(LaunchReq launchReq) {
        Builder builder = (Builder) DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(launchReq);
        return builder;
    }

    public static LaunchReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LaunchReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LaunchReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LaunchReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static LaunchReq parseFrom(InputStream inputStream) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LaunchReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LaunchReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LaunchReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LaunchReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Same object as getDefaultInstance; the Builder constructor starts from it.
     */
    public static LaunchReq sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each mutator calls copyOnWrite before touching instance and then goes through a static
     * bridge; getters read instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LaunchReq, Builder> implements LaunchReqOrBuilder {
        /**
         * The argument is ignored; the NEW_BUILDER case of dynamicMethod reaches the private
         * constructor through it with null.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            super(LaunchReq.sharedDefaultInstance());
        }

        public Builder clearSIMSI() {
            copyOnWrite();
            LaunchReq.clearSIMSIOf(this.instance);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            LaunchReq.clearTIdOf(this.instance);
            return this;
        }

        @Override
        public String getSIMSI() {
            return this.instance.getSIMSI();
        }

        @Override
        public ByteString getSIMSIBytes() {
            return this.instance.getSIMSIBytes();
        }

        @Override
        public UserId getTId() {
            return this.instance.getTId();
        }

        @Override
        public boolean hasTId() {
            return this.instance.hasTId();
        }

        /**
         * Merges rather than replaces; see mergeTId of LaunchReq for the rule.
         */
        public Builder mergeTId(UserId userId) {
            copyOnWrite();
            LaunchReq.mergeTIdOf(this.instance, userId);
            return this;
        }

        public Builder setSIMSI(String str) {
            copyOnWrite();
            LaunchReq.setSIMSIOf(this.instance, str);
            return this;
        }

        public Builder setSIMSIBytes(ByteString byteString) {
            copyOnWrite();
            LaunchReq.setSIMSIBytesOf(this.instance, byteString);
            return this;
        }

        public Builder setTId(UserId userId) {
            copyOnWrite();
            LaunchReq.setTIdOf(this.instance, userId);
            return this;
        }

        public Builder setTId(UserId.Builder builder) {
            copyOnWrite();
            LaunchReq.setTIdBuilderOf(this.instance, builder);
            return this;
        }
    }
}
