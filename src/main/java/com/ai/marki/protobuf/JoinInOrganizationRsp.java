/*
 * Holds a two-field protobuf lite response, an int code (field 1) and a UTF-8 string msg (field
 * 2), and converts it to and from the wire format. The Builder edits its own copy of the message:
 * it calls copyOnWrite, then goes through the static ...Of helpers to the private setters.
 * Serialization writes only fields that differ from their defaults, and getSerializedSize caches
 * its total in memoizedSerializedSize. The GeneratedMessageLite runtime calls dynamicMethod to
 * create instances, merge messages, read from a stream and get the shared parser built on
 * DEFAULT_INSTANCE.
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

public final class JoinInOrganizationRsp extends
        GeneratedMessageLite<JoinInOrganizationRsp, JoinInOrganizationRsp.Builder> implements
        JoinInOrganizationRspOrBuilder {
    /**
     * Shared immutable empty message, built in the static block; every parseFrom, parser and
     * newBuilder call starts from it.
     */
    private static final JoinInOrganizationRsp DEFAULT_INSTANCE;
    /**
     * Field numbers give the wire tags read back in MERGE_FROM_STREAM: tag = number << 3 | wire
     * type, so code is 1 << 3 | 0 = 8 and msg is 2 << 3 | 2 = 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Created lazily in GET_PARSER with double-checked locking; volatile so other threads see the
     * fully built parser.
     */
    private static volatile Parser<JoinInOrganizationRsp> PARSER = null;
    public static final int MSG_FIELD_NUMBER = 2;
    private int code_;
    /**
     * Never null: the constructor sets it to "", and both setters reject null before assigning.
     */
    private String msg_;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<JoinInOrganizationRsp, Builder> implements
            JoinInOrganizationRspOrBuilder {
        /**
         * The argument is ignored; NEW_BUILDER in dynamicMethod passes null here.
         */
        public Builder(ProtobufPlaceholder x0) {
            this();
        }

        private Builder() {
            // Starts from the immutable default, so the first copyOnWrite must make a mutable copy
            // before any change.
            super(JoinInOrganizationRsp.defaultInstance());
        }

        public int getCode() {
            return ((JoinInOrganizationRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite gives the builder its own instance before the change, so a message
            // already built from this builder keeps its old values.
            copyOnWrite();
            JoinInOrganizationRsp.setCodeOf((JoinInOrganizationRsp) this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            JoinInOrganizationRsp.clearCodeOf((JoinInOrganizationRsp) this.instance);
            return this;
        }

        public String getMsg() {
            return ((JoinInOrganizationRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((JoinInOrganizationRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            JoinInOrganizationRsp.setMsgOf((JoinInOrganizationRsp) this.instance, value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            JoinInOrganizationRsp.setMsgBytesOf((JoinInOrganizationRsp) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            JoinInOrganizationRsp.clearMsgOf((JoinInOrganizationRsp) this.instance);
            return this;
        }
    }

    /**
     * Called by Builder after copyOnWrite; each forwards to the matching private mutator on the
     * given instance.
     */
    public static void clearCodeOf(JoinInOrganizationRsp rsp) {
        rsp.clearCode();
    }

    public static void clearMsgOf(JoinInOrganizationRsp rsp) {
        rsp.clearMsg();
    }

    public static void setCodeOf(JoinInOrganizationRsp rsp, int value) {
        rsp.setCode(value);
    }

    public static void setMsgOf(JoinInOrganizationRsp rsp, String value) {
        rsp.setMsg(value);
    }

    public static void setMsgBytesOf(JoinInOrganizationRsp rsp, ByteString value) {
        rsp.setMsgBytes(value);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearMsg() {
        // Resets to the default instance's msg, which is the empty string set by the constructor.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsg(String value) {
        // getClass() throws NullPointerException on a null argument, so null is rejected before
        // msg_ is touched.
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        value.getClass();
        // Throws if the bytes are not valid UTF-8, so msg_ only ever holds a decoded string.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    public static JoinInOrganizationRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JoinInOrganizationRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        JoinInOrganizationRsp defaultInstance = new JoinInOrganizationRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen after construction so it can be shared by all builders and parsers.
        defaultInstance.makeImmutable();
    }

    private JoinInOrganizationRsp() {
        this.msg_ = "";
    }

    public int getCode() {
        return this.code_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes a new ByteString from msg_ on each call rather than keeping one.
        return ByteString.copyFromUtf8(this.msg_);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        // A zero code is left off the wire, and a reader that finds no field 1 gets 0 back as the
        // default.
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet for this instance.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        int i2 = this.code_;
        if (i2 != 0) {
            // Example: code 5 costs 1 tag byte + 1 varint byte = 2; msg "ok" adds 1 tag + 1 length
            // + 2 bytes = 4, total 6. A negative code is sign-extended to 10 varint bytes, so it
            // costs 11.
            i = 0 + CodedOutputStream.computeInt32Size(1, i2);
        }
        if (!this.msg_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(JoinInOrganizationRsp prototype) {
        // Copies the prototype's non-default fields onto a fresh builder through mergeFrom.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static JoinInOrganizationRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinInOrganizationRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinInOrganizationRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinInOrganizationRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinInOrganizationRsp parseFrom(InputStream input) throws IOException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinInOrganizationRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many message bytes.
     */
    public static JoinInOrganizationRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinInOrganizationRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinInOrganizationRsp parseFrom(CodedInputStream input) throws IOException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinInOrganizationRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (JoinInOrganizationRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinInOrganizationRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinInOrganizationRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                JoinInOrganizationRsp other = (JoinInOrganizationRsp) arg1;
                // Each pair of flags tells the visitor which side holds a non-default value, so it
                // can choose between this message's field and other's.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Runs until readTag returns 0 at end of input or an unknown field stops it.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            // Tag 8 is code as a varint and tag 18 is msg as length-delimited
                            // UTF-8. Any other tag is skipped, and when skipField returns false
                            // the loop also ends.
                            if (tag != 18) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // A repeated field overwrites the earlier one, so the last value
                                // in the stream wins.
                                this.msg_ = input.readStringRequireUtf8();
                            }
                        } else {
                            this.code_ = input.readInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the parse error and rethrows it
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException with
                        // the same message, so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                // Falls through to the final return, as MERGE_FROM_STREAM does after its loop.
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (JoinInOrganizationRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }
}
