/*
 * A protobuf-lite message with three proto3 fields: an int32 at field 1, a UTF-8 string at field 2
 * and a bool at field 3. The message's own setters are private, so changes go through the Builder,
 * which copies the instance and then calls the static ...Of helpers on that copy. The parseFrom
 * overloads pass DEFAULT_INSTANCE to the runtime, which fills a new instance through
 * dynamicMethod. writeTo and getSerializedSize both skip any field still at its default value.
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

public final class JoinTeamRsp extends GeneratedMessageLite<JoinTeamRsp, JoinTeamRsp.Builder> implements JoinTeamRspOrBuilder {
    public static final int APPROVAL_FIELD_NUMBER = 3;
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod's GET_PARSER branch under a class lock; volatile so a thread
     * that sees it non-null also sees a fully built parser.
     */
    private static volatile Parser<JoinTeamRsp> PARSER;
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * The shared empty message that newBuilder and every parse overload start from; the static
     * block at the end of the class makes it immutable.
     */
    private static final JoinTeamRsp DEFAULT_INSTANCE = new JoinTeamRsp();
    private boolean approval_;
    private int iRet_;
    /**
     * Never null: both setters reject null, and writeTo and getSerializedSize call isEmpty on it
     * without a check.
     */
    private String sMsg_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<JoinTeamRsp, Builder> implements JoinTeamRspOrBuilder {
        /**
         * Only delegates to the private constructor; dynamicMethod's NEW_BUILDER branch passes
         * null here.
         */
        public Builder(ProtobufPlaceholder $constructor_marker) {
            this();
        }

        private Builder() {
            // The builder starts out wrapping the shared default instance; copyOnWrite in each
            // setter swaps in a private mutable copy before the first change, so the default
            // instance and any message already built stay unchanged.
            super(JoinTeamRsp.getDefault());
        }

        @Override
        public int getIRet() {
            return this.instance.getIRet();
        }

        public Builder setIRet(int value) {
            copyOnWrite();
            JoinTeamRsp.setIRetOf(this.instance, value);
            return this;
        }

        public Builder clearIRet() {
            copyOnWrite();
            JoinTeamRsp.clearIRetOf(this.instance);
            return this;
        }

        @Override
        public String getSMsg() {
            return this.instance.getSMsg();
        }

        @Override
        public ByteString getSMsgBytes() {
            return this.instance.getSMsgBytes();
        }

        public Builder setSMsg(String value) {
            copyOnWrite();
            JoinTeamRsp.setSMsgOf(this.instance, value);
            return this;
        }

        public Builder setSMsgBytes(ByteString value) {
            copyOnWrite();
            JoinTeamRsp.setSMsgBytesOf(this.instance, value);
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            JoinTeamRsp.clearSMsgOf(this.instance);
            return this;
        }

        @Override
        public boolean getApproval() {
            return this.instance.getApproval();
        }

        public Builder setApproval(boolean value) {
            copyOnWrite();
            JoinTeamRsp.setApprovalOf(this.instance, value);
            return this;
        }

        public Builder clearApproval() {
            copyOnWrite();
            JoinTeamRsp.clearApprovalOf(this.instance);
            return this;
        }
    }

    public static void clearApprovalOf(JoinTeamRsp instance) {
        instance.clearApproval();
    }

    private void clearApproval() {
        this.approval_ = false;
    }

    public static void clearIRetOf(JoinTeamRsp instance) {
        instance.clearIRet();
    }

    private void clearIRet() {
        this.iRet_ = 0;
    }

    public static void clearSMsgOf(JoinTeamRsp instance) {
        instance.clearSMsg();
    }

    private void clearSMsg() {
        // Resets to the default's value, the empty string, so writeTo then leaves field 2 out.
        this.sMsg_ = getDefaultInstance().getSMsg();
    }

    public static JoinTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static JoinTeamRsp getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setApprovalOf(JoinTeamRsp instance, boolean value) {
        instance.setApproval(value);
    }

    private void setApproval(boolean value) {
        this.approval_ = value;
    }

    public static void setIRetOf(JoinTeamRsp instance, int value) {
        instance.setIRet(value);
    }

    private void setIRet(int value) {
        this.iRet_ = value;
    }

    public static void setSMsgOf(JoinTeamRsp instance, String value) {
        instance.setSMsg(value);
    }

    /**
     * Null is refused with NullPointerException to keep sMsg_ non-null; an empty string is allowed
     * and looks like a cleared field on the wire.
     */
    private void setSMsg(String value) {
        if (value != null) {
            this.sMsg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setSMsgBytesOf(JoinTeamRsp instance, ByteString value) {
        instance.setSMsgBytes(value);
    }

    private void setSMsgBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String
            // encodes back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sMsg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private JoinTeamRsp() {
    }

    @Override
    public int getIRet() {
        return this.iRet_;
    }

    @Override
    public String getSMsg() {
        return this.sMsg_;
    }

    @Override
    public ByteString getSMsgBytes() {
        // Encodes a new ByteString from the String on each call; nothing is cached.
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    @Override
    public boolean getApproval() {
        return this.approval_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default value (0, empty, false) are left out, in field-number order; a
        // reader gets the same defaults back, so a value of 0 and an unset field look the same.
        if (this.iRet_ != 0) {
            output.writeInt32(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (this.approval_) {
            output.writeBool(3, this.approval_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the total is cached in
        // memoizedSerializedSize.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.iRet_ != 0) {
            // Example: iRet_ 5, sMsg_ "ok" and approval_ true give 2 (tag plus one varint byte) +
            // 4 (tag, length, two bytes) + 2 = 8 bytes; a negative iRet_ is sign-extended and
            // takes 11 bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.iRet_);
        }
        if (!this.sMsg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        if (this.approval_) {
            size += CodedOutputStream.computeBoolSize(3, this.approval_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static JoinTeamRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each overload passes the shared default instance to the runtime, which creates a new
        // mutable message and fills it through dynamicMethod's MERGE_FROM_STREAM branch.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinTeamRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinTeamRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinTeamRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinTeamRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<JoinTeamRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(JoinTeamRsp prototype) {
        // Starts from the empty default and merges prototype in, so any field left at its default
        // in prototype keeps the default.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinTeamRsp();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                JoinTeamRsp other = (JoinTeamRsp) arg1;
                // Merge rule: a field from other replaces this one's only when other's value is
                // not the default, so merging a message whose iRet_ is 0 keeps the current code.
                boolean z = this.iRet_ != 0;
                int i = this.iRet_;
                boolean z2 = other.iRet_ != 0;
                this.iRet_ = visitor.visitInt(z, i, z2, other.iRet_);
                this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                boolean z3 = this.approval_;
                boolean z4 = other.approval_;
                // For a bool the value is also its presence flag, so true in other sets approval_,
                // while false leaves it as it is.
                this.approval_ = visitor.visitBoolean(z3, z3, z4, z4);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits plus the wire type: 8
                        // is field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint,
                        // and 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.iRet_ = input.readInt32();
                        } else if (tag == 18) {
                            this.sMsg_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.approval_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException along with the partly
                        // filled message, so they can leave a method that declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors become an InvalidProtocolBufferException with the same
                        // message before they are wrapped.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer check skips the lock once PARSER exists, and
                // the inner check stops two racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (JoinTeamRsp.class) {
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

    static {
        // Runs once at class load, after DEFAULT_INSTANCE has been built, so the shared instance
        // is frozen before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
