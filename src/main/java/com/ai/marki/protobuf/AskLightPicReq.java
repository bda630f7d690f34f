/*
 * Holds a protobuf-lite request made of a nested UserId message, tId, and a string, sPicUrl, and
 * converts it to and from the wire format. Builder's setters copy the message on write and reach
 * its private mutators through the static ...Of helpers. dynamicMethod serves the runtime with
 * instances, merging and stream decoding. Presence differs by field: tId is absent only when null,
 * so a set but empty UserId is still written, whereas sPicUrl is absent whenever it is empty. When
 * tId is merged or read again while a non-default one is held, the new UserId is combined with the
 * existing one field by field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AskLightPicReq extends
        GeneratedMessageLite<AskLightPicReq, AskLightPicReq.Builder> implements
        AskLightPicReqOrBuilder {
    /**
     * Shared empty message, with tId null and sPicUrl "", frozen in the static block.
     */
    private static final AskLightPicReq DEFAULT_INSTANCE;
    private static volatile Parser<AskLightPicReq> PARSER;
    /**
     * Field 1 is length-delimited, giving tag (1 << 3) | 2 = 10, and field 2 gives (2 << 3) | 2 =
     * 18.
     */
    public static final int SPICURL_FIELD_NUMBER = 2;
    public static final int TID_FIELD_NUMBER = 1;
    private String sPicUrl_;
    /**
     * Null means tId was never set. getTId hides this by returning UserId's default instance, so
     * hasTId is the only presence test.
     */
    private UserId tId_;

    /**
     * sPicUrl_ starts empty, not null, because isEmpty is called on it unguarded. tId_ starts
     * null, which means absent.
     */
    private AskLightPicReq() {
        this.sPicUrl_ = "";
    }

    public static void clearSPicUrlOf(AskLightPicReq obj) {
        obj.clearSPicUrl();
    }

    public static void clearTIdOf(AskLightPicReq obj) {
        obj.clearTId();
    }

    /**
     * Static bridges that Builder uses to call the private mutators on its working copy.
     */
    public static void mergeTIdOf(AskLightPicReq obj, UserId userId) {
        obj.mergeTId(userId);
    }

    private void clearSPicUrl() {
        this.sPicUrl_ = getDefaultInstance().getSPicUrl();
    }

    private void clearTId() {
        // Goes back to null rather than to a default UserId, so hasTId turns false and field 1 is
        // no longer written.
        this.tId_ = null;
    }

    public static void setSPicUrlOf(AskLightPicReq obj, String str) {
        obj.setSPicUrl(str);
    }

    public static void setSPicUrlBytesOf(AskLightPicReq obj, ByteString byteString) {
        obj.setSPicUrlBytes(byteString);
    }

    public static void setTIdFromBuilderOf(AskLightPicReq obj, UserId.Builder builder) {
        obj.setTId(builder);
    }

    public static void setTIdOf(AskLightPicReq obj, UserId userId) {
        obj.setTId(userId);
    }

    public static AskLightPicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AskLightPicReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTId(UserId userId) {
        // An absent or default tId is simply replaced by the argument. Otherwise the argument's
        // fields are laid over a copy of the current one, and buildPartial makes the result
        // without a required-field check.
        if (this.tId_ == null || this.tId_ == UserId.getDefaultInstance()) {
            this.tId_ = userId;
        } else {
            this.tId_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.tId_).mergeFrom(userId)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static AskLightPicReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AskLightPicReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AskLightPicReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<AskLightPicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null is rejected. An empty string is allowed and leaves field 2 unwritten.
     */
    private void setSPicUrl(String str) {
        if (str != null) {
            this.sPicUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setSPicUrlBytes(ByteString byteString) {
        if (byteString != null) {
            // Bytes that are not valid UTF-8 are rejected before being stored.
            checkByteStringIsUtf8(byteString);
            this.sPicUrl_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Null is rejected; clearTId is the way to remove the field.
     */
    private void setTId(UserId userId) {
        if (userId != null) {
            this.tId_ = userId;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AskLightPicReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AskLightPicReq askLightPicReq = (AskLightPicReq) arg1;
                // visitMessage merges the other message's tId into this one's. sPicUrl counts as
                // present only when non-empty.
                this.tId_ = (UserId) visitor.visitMessage(this.tId_, askLightPicReq.tId_);
                this.sPicUrl_ = visitor.visitString(!this.sPicUrl_.isEmpty(), this.sPicUrl_, !askLightPicReq.sPicUrl_.isEmpty(), askLightPicReq.sPicUrl_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input or skipField returns false on an
                // end-group tag. Unknown fields are skipped and not kept.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                UserId.Builder builder;
                                // The tId read so far is kept in a builder so that a second
                                // field-1 occurrence is merged into it. Example: if the first
                                // occurrence carries one UserId field and the second another, the
                                // result holds both.
                                if (this.tId_ != null) {
                                    builder = (UserId.Builder) this.tId_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                this.tId_ = (UserId) codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                                if (builder != null) {
                                    builder.mergeFrom(this.tId_);
                                    this.tId_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            } else if (readTag == 18) {
                                // A repeated field 2 keeps the last value read, and invalid UTF-8
                                // makes the read throw.
                                this.sPicUrl_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e) {
                        RuntimeException runtimeException = new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lock on the class, with a volatile PARSER, so the parser is
                // created only once.
                if (PARSER == null) {
                    synchronized (AskLightPicReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getSPicUrl() {
        return this.sPicUrl_;
    }

    @Override
    public ByteString getSPicUrlBytes() {
        // Encodes new UTF-8 bytes on each call.
        return ByteString.copyFromUtf8(this.sPicUrl_);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not computed yet. The computed size is stored for later calls.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeMessageSize;
        // Example: tId set to UserId's default instance costs 2 bytes, the tag 10 and a length of
        // 0. sPicUrl "ab" adds tag, length and two bytes for 4 more, 6 in all.
        if (this.tId_ != null) {
            computeMessageSize = CodedOutputStream.computeMessageSize(1, getTId());
        } else {
            computeMessageSize = 0;
        }
        if (!this.sPicUrl_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(2, getSPicUrl());
        }
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public UserId getTId() {
        return this.tId_ == null ? UserId.getDefaultInstance() : this.tId_;
    }

    @Override
    public boolean hasTId() {
        return this.tId_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Uses the same presence tests as getSerializedSize, so a change to one must be mirrored
        // in the other.
        if (this.tId_ != null) {
            codedOutputStream.writeMessage(1, getTId());
        }
        if (!this.sPicUrl_.isEmpty()) {
            codedOutputStream.writeString(2, getSPicUrl());
        }
    }

    static {
        AskLightPicReq askLightPicReq = new AskLightPicReq();
        DEFAULT_INSTANCE = askLightPicReq;
        // Freezes the shared default so that holders cannot alter the prototype.
        askLightPicReq.makeImmutable();
    }

    public static Builder newBuilder(AskLightPicReq askLightPicReq) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(askLightPicReq);
    }

    public static AskLightPicReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AskLightPicReq) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AskLightPicReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AskLightPicReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, bytes);
    }

    private void setTId(UserId.Builder builder) {
        // build() checks initialization before the value is stored, unlike the buildPartial used
        // by mergeTId.
        this.tId_ = builder.build();
    }

    public static AskLightPicReq parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static AskLightPicReq parseFrom(InputStream inputStream) throws IOException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AskLightPicReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AskLightPicReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AskLightPicReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (AskLightPicReq) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Edits a working AskLightPicReq held in instance. The getters read that copy directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AskLightPicReq, Builder> implements
            AskLightPicReqOrBuilder {
        private Builder() {
            super(AskLightPicReq.defaultInstance());
        }

        public Builder clearSPicUrl() {
            // copyOnWrite first gives the builder a private instance, so messages returned earlier
            // by build stay unchanged.
            copyOnWrite();
            AskLightPicReq.clearSPicUrlOf((AskLightPicReq) this.instance);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            AskLightPicReq.clearTIdOf((AskLightPicReq) this.instance);
            return this;
        }

        @Override
        public String getSPicUrl() {
            return ((AskLightPicReq) this.instance).getSPicUrl();
        }

        @Override
        public ByteString getSPicUrlBytes() {
            return ((AskLightPicReq) this.instance).getSPicUrlBytes();
        }

        @Override
        public UserId getTId() {
            return ((AskLightPicReq) this.instance).getTId();
        }

        @Override
        public boolean hasTId() {
            return ((AskLightPicReq) this.instance).hasTId();
        }

        public Builder mergeTId(UserId userId) {
            // Merges into the current tId, following the replace-or-merge rule of the private
            // mergeTId.
            copyOnWrite();
            AskLightPicReq.mergeTIdOf((AskLightPicReq) this.instance, userId);
            return this;
        }

        public Builder setSPicUrl(String str) {
            copyOnWrite();
            AskLightPicReq.setSPicUrlOf((AskLightPicReq) this.instance, str);
            return this;
        }

        public Builder setSPicUrlBytes(ByteString byteString) {
            copyOnWrite();
            AskLightPicReq.setSPicUrlBytesOf((AskLightPicReq) this.instance, byteString);
            return this;
        }

        public Builder setTId(UserId userId) {
            copyOnWrite();
            AskLightPicReq.setTIdOf((AskLightPicReq) this.instance, userId);
            return this;
        }

        public Builder setTId(UserId.Builder builder) {
            copyOnWrite();
            AskLightPicReq.setTIdFromBuilderOf((AskLightPicReq) this.instance, builder);
            return this;
        }
    }
}
