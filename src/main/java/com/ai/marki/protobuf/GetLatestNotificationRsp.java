/*
 * Holds a response with an integer code, a text message and an optional nested LatestNotification,
 * and converts it to and from the protobuf binary wire format. The message has no public setters:
 * its private mutators are reached only through Builder, which calls copyOnWrite before each
 * change and hands the result out on build. Every static parseFrom overload passes
 * DEFAULT_INSTANCE to the protobuf runtime, which calls dynamicMethod with MERGE_FROM_STREAM to
 * read tags into the fields. writeTo and getSerializedSize skip any field at its default (code 0,
 * empty msg, absent notification), so an all-default message encodes as zero bytes. A shared
 * DEFAULT_INSTANCE, set up in the static block, is the starting point for builders and parsers.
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

public final class GetLatestNotificationRsp extends GeneratedMessageLite<GetLatestNotificationRsp, GetLatestNotificationRsp.Builder> implements GetLatestNotificationRspOrBuilder {
    /**
     * Field numbers 1, 2 and 3 form part of each wire tag, so changing them breaks reading of data
     * that is already encoded.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private static final GetLatestNotificationRsp DEFAULT_INSTANCE = new GetLatestNotificationRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NOTIFICATION_FIELD_NUMBER = 3;
    /**
     * Created lazily on the first GET_PARSER request; volatile so other threads see the fully
     * built parser.
     */
    private static volatile Parser<GetLatestNotificationRsp> PARSER = null;
    private int code_;
    /**
     * Never null: it starts empty and both setters reject null, which writeTo relies on when it
     * calls isEmpty.
     */
    private String msg_ = "";
    /**
     * Null means unset; hasNotification tests this, while getNotification hides it by returning
     * the default instance.
     */
    private LatestNotification notification_;

    private GetLatestNotificationRsp() {
    }

    /**
     * Private mutators are called only from Builder after copyOnWrite, so DEFAULT_INSTANCE and
     * built messages are not changed through them.
     */
    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets msg to the default instance's empty string, so writeTo omits the field.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes msg as UTF-8 on each call, returning a new ByteString every time.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        // Null is rejected rather than stored, keeping msg_ non-null.
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Throws for bytes that are not valid UTF-8, so msg_ always holds text that encodes
            // back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasNotification() {
        return this.notification_ != null;
    }

    public LatestNotification getNotification() {
        LatestNotification latestNotification = this.notification_;
        // Returns the empty LatestNotification when unset, so callers need hasNotification to tell
        // unset from empty.
        return latestNotification == null ? LatestNotification.getDefaultInstance() : latestNotification;
    }

    private void setNotification(LatestNotification value) {
        if (value != null) {
            this.notification_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setNotification(LatestNotification.Builder builderForValue) {
        // Builds the builder immediately; later changes to that builder do not reach this field.
        this.notification_ = (LatestNotification) builderForValue.build();
    }

    private void mergeNotification(LatestNotification value) {
        LatestNotification latestNotification = this.notification_;
        // An unset or default notification is replaced outright, skipping a needless merge.
        if (latestNotification == null || latestNotification == LatestNotification.getDefaultInstance()) {
            this.notification_ = value;
        } else {
            // Otherwise the set fields of value are merged over a copy of the current
            // notification; buildPartial skips the initialization check.
            this.notification_ = (LatestNotification) ((com.google.protobuf.GeneratedMessageLite.Builder) LatestNotification.newBuilder(this.notification_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearNotification() {
        this.notification_ = null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        // Code 0 writes nothing; other values go out as field 1 varints, and a negative value
        // takes ten bytes.
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.notification_ != null) {
            // Writes a length prefix and then the nested message; the null check above means
            // getNotification returns the stored value here.
            output.writeMessage(3, getNotification());
        }
    }

    public int getSerializedSize() {
        // Must count the same fields under the same conditions as writeTo, or length prefixes will
        // disagree with the bytes written. -1 means not yet computed. Example: code 5 and msg "ok"
        // with no notification gives 1 tag + 1 value = 2, plus 1 tag + 1 length + 2 bytes = 4,
        // total 6.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.notification_ != null) {
            size2 += CodedOutputStream.computeMessageSize(3, getNotification());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the runtime, which fills a fresh instance
     * through dynamicMethod; malformed input raises InvalidProtocolBufferException.
     */
    public static GetLatestNotificationRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLatestNotificationRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLatestNotificationRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLatestNotificationRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLatestNotificationRsp parseFrom(InputStream input) throws IOException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestNotificationRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length and then that many bytes, so several messages can follow one another
     * in one stream.
     */
    public static GetLatestNotificationRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestNotificationRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLatestNotificationRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLatestNotificationRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetLatestNotificationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetLatestNotificationRsp prototype) {
        // Starts from an empty builder and merges prototype in, copying each field that prototype
        // has set.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the protobuf runtime uses for creation, merging, parsing and parser
     * lookup; cases that break out of the switch return DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetLatestNotificationRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetLatestNotificationRsp other = (GetLatestNotificationRsp) arg1;
                // VISIT combines other into this: for each scalar the visitor is told whether each
                // side is non-default, and the nested message goes to visitMessage.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.notification_ = (LatestNotification) visitor.visitMessage(this.notification_, other.notification_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads one tag per pass until end of input (tag 0) or until skipField returns
                // false for an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // If the field appears again in the input, the earlier value is kept
                            // in subBuilder and the new one merged over it rather than replacing
                            // it.
                            LatestNotification.Builder subBuilder = this.notification_ != null ? (LatestNotification.Builder) this.notification_.toBuilder() : null;
                            this.notification_ = (LatestNotification) input.readMessage(LatestNotification.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.notification_);
                                this.notification_ = (LatestNotification) subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The wrapped exception carries this partly filled message.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e2) {
                        // A plain IOException becomes an InvalidProtocolBufferException with the
                        // same text, so callers see one exception type.
                        RuntimeException runtimeException2 = new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException2;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetLatestNotificationRsp.class) {
                        // The second check inside the lock stops two threads each creating a
                        // parser.
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetLatestNotificationRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs MAKE_IMMUTABLE on the shared default once, when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetLatestNotificationRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetLatestNotificationRsp> parser() {
        // Goes through GET_PARSER in dynamicMethod, so all callers share the one lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front for the message: getters read the current instance directly, and each setter
     * calls copyOnWrite first so it never edits an instance already returned by build.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetLatestNotificationRsp, Builder> implements GetLatestNotificationRspOrBuilder {
        private Builder() {
            // Starts on DEFAULT_INSTANCE; copyOnWrite copies it before the first change, so the
            // shared default stays untouched.
            super(GetLatestNotificationRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((GetLatestNotificationRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((GetLatestNotificationRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetLatestNotificationRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).clearMsg();
            return this;
        }

        public boolean hasNotification() {
            return ((GetLatestNotificationRsp) this.instance).hasNotification();
        }

        public LatestNotification getNotification() {
            return ((GetLatestNotificationRsp) this.instance).getNotification();
        }

        public Builder setNotification(LatestNotification value) {
            // A null value throws NullPointerException from the message setter after copyOnWrite
            // has already run.
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).setNotification(value);
            return this;
        }

        public Builder setNotification(com.ai.marki.protobuf.LatestNotification.Builder builderForValue) {
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).setNotification(builderForValue);
            return this;
        }

        public Builder mergeNotification(LatestNotification value) {
            // Merges into any existing notification rather than replacing it.
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).mergeNotification(value);
            return this;
        }

        public Builder clearNotification() {
            copyOnWrite();
            ((GetLatestNotificationRsp) this.instance).clearNotification();
            return this;
        }
    }
}
