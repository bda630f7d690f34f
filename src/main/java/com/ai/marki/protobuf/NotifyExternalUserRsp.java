/*
 * Holds a two-field protocol buffer message on the protobuf-lite runtime: an int code (field 1)
 * and a string msg (field 2). Callers cannot edit fields directly. The Builder copies its working
 * instance before each change, then calls the public static …Of helpers, which reach the private
 * setters. The static parseFrom overloads pass DEFAULT_INSTANCE to the library. The library then
 * calls back into dynamicMethod to create instances, merge bytes from a stream and get the shared
 * parser. writeTo and getSerializedSize leave out a zero code and an empty msg, so such values
 * never appear on the wire.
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

public final class NotifyExternalUserRsp extends GeneratedMessageLite<NotifyExternalUserRsp, NotifyExternalUserRsp.Builder> implements NotifyExternalUserRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared frozen empty message. Parsing, both newBuilder overloads, the Builder constructor and
     * clearMsg all start from it. The static block further down makes it immutable.
     */
    private static final NotifyExternalUserRsp DEFAULT_INSTANCE = new NotifyExternalUserRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so that a thread which sees it
     * non-null also sees a fully built parser.
     */
    private static volatile Parser<NotifyExternalUserRsp> PARSER;
    /**
     * Zero means unset: writeTo skips it and VISIT gives it no presence.
     */
    private int code_;
    /**
     * Never null, because setMsg and setMsgBytes throw on null. An empty value means the field is
     * absent on the wire.
     */
    private String msg_ = "";

    private NotifyExternalUserRsp() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NotifyExternalUserRsp, Builder> implements NotifyExternalUserRspOrBuilder {
        /**
         * The argument is ignored. dynamicMethod's NEW_BUILDER case calls this overload with null.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            // Starts from the shared default instance. copyOnWrite in each mutator swaps in a
            // private mutable copy before the first change.
            super(NotifyExternalUserRsp.defaultInstance());
        }

        @Override // com.ai.marki.protobuf.NotifyExternalUserRspOrBuilder
        public int getCode() {
            return ((NotifyExternalUserRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            // Copy first, so a message already returned by build() is not changed by this setter.
            copyOnWrite();
            // The message's own setter is private, so the change goes through the static helper.
            NotifyExternalUserRsp.setCodeOf((NotifyExternalUserRsp) this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            NotifyExternalUserRsp.clearCodeOf((NotifyExternalUserRsp) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.NotifyExternalUserRspOrBuilder
        public String getMsg() {
            return ((NotifyExternalUserRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.NotifyExternalUserRspOrBuilder
        public ByteString getMsgBytes() {
            return ((NotifyExternalUserRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            NotifyExternalUserRsp.setMsgOf((NotifyExternalUserRsp) this.instance, value);
            return this;
        }

        /**
         * Null is refused, and bytes that are not valid UTF-8 are refused too (see setMsgBytes
         * below).
         */
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            NotifyExternalUserRsp.setMsgBytesOf((NotifyExternalUserRsp) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            NotifyExternalUserRsp.clearMsgOf((NotifyExternalUserRsp) this.instance);
            return this;
        }
    }

    /**
     * These static bridges let Builder reach the private mutators. They act on the given instance
     * in place, with no copy.
     */
    public static void clearCodeOf(NotifyExternalUserRsp msg) {
        msg.clearCode();
    }

    public static void clearMsgOf(NotifyExternalUserRsp msg) {
        msg.clearMsg();
    }

    public static void setCodeOf(NotifyExternalUserRsp msg, int value) {
        msg.setCode(value);
    }

    @Override // com.ai.marki.protobuf.NotifyExternalUserRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.ai.marki.protobuf.NotifyExternalUserRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.NotifyExternalUserRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes msg_ afresh on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // Null is refused with NullPointerException. This keeps msg_ non-null for the isEmpty
        // checks in writeTo, getSerializedSize and VISIT.
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException on invalid UTF-8, the same rule the stream parser
            // enforces with readStringRequireUtf8.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Restores the default instance's value rather than null, so msg_ stays non-null.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static void setMsgBytesOf(NotifyExternalUserRsp msg, ByteString value) {
        msg.setMsgBytes(value);
    }

    public static void setMsgOf(NotifyExternalUserRsp msg, String value) {
        msg.setMsg(value);
    }

    public static NotifyExternalUserRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance(). The Builder constructor uses this name.
     */
    public static NotifyExternalUserRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotifyExternalUserRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                NotifyExternalUserRsp other = (NotifyExternalUserRsp) arg1;
                int thisCode = this.code_;
                // A scalar counts as present only when it is non-default. With a merging visitor,
                // this code 3 and other code 0 keep 3; other code 7 gives 7. msg follows the same
                // rule with emptiness.
                boolean thisHasCode = thisCode != 0;
                int otherCode = other.code_;
                this.code_ = visitor.visitInt(thisHasCode, thisCode, otherCode != 0, otherCode);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until tag 0 (end of input) or until skipField returns false (an
                // end-group tag).
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag != 18) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // Fails with InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8.
                            this.msg_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception so it can leave dynamicMethod, with
                        // the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException ioe) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. The second null test inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (NotifyExternalUserRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after MERGE_FROM_STREAM and for GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the shared default, so builders must copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static NotifyExternalUserRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotifyExternalUserRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotifyExternalUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NotifyExternalUserRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NotifyExternalUserRsp parseFrom(InputStream input) throws IOException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyExternalUserRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotifyExternalUserRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes as one message.
        return (NotifyExternalUserRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyExternalUserRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotifyExternalUserRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NotifyExternalUserRsp parseFrom(CodedInputStream input) throws IOException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotifyExternalUserRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NotifyExternalUserRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NotifyExternalUserRsp prototype) {
        // Starts from the empty default, then merges in the prototype's fields that are present.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Parser<NotifyExternalUserRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when non-default. An all-default
        // message writes zero bytes.
        int code = this.code_;
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that the cached value
        // is returned without re-reading the fields.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int code = this.code_;
        // Example: code 5 costs 2 bytes (1 tag byte, 1 varint byte). A negative code costs 11,
        // since an int32 negative is sign-extended to a 10-byte varint. Adding msg "ok" costs 1
        // tag + 1 length + 2 = 4, so the total for code 5 is 6.
        int computedSize = code != 0 ? 0 + CodedOutputStream.computeInt32Size(1, code) : 0;
        if (!this.msg_.isEmpty()) {
            computedSize += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = computedSize;
        return computedSize;
    }
}
