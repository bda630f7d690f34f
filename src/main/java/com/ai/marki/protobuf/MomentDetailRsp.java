/*
 * Holds one response as an immutable protobuf-lite message with three fields: an int code (field
 * 1), a string msg (field 2) and a nested TeamMoment (field 3). Callers change values only through
 * Builder, whose methods call copyOnWrite and then the private mutators on its working instance.
 * Wire output goes through writeTo and getSerializedSize, which skip code 0, empty msg and an
 * unset moment. Parsing enters through the static parseFrom overloads, which reach the
 * MERGE_FROM_STREAM branch of dynamicMethod and read tags until the end of input. DEFAULT_INSTANCE
 * supplies the empty value, each new builder and the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * <pre>
 *描述:圈子动态详情接口
 * </pre>
 */
public final class MomentDetailRsp extends
        GeneratedMessageLite<MomentDetailRsp,
                MomentDetailRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.MomentDetailRsp)
        MomentDetailRspOrBuilder {
    /**
     * Only msg needs a start value, because code_ already defaults to 0 and moment_ to null, while
     * writeTo and getSerializedSize call msg_.isEmpty() and would throw on a null string.
     */
    private MomentDetailRsp() {
        msg_ = "";
    }

    /**
     * Field numbers must stay equal to the numbers written in writeTo, getSerializedSize and the
     * parse tags, or old and new encodings stop matching.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset: writeTo omits it and the visitor treats it as absent when
     * merging.
     */
    private int code_;
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }
    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(
            int value) {

        code_ = value;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null once constructed, because setMsg and setMsgBytes reject null and clearMsg
     * restores the default string.
     */
    private java.lang.String msg_;
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // A new ByteString is encoded from the String on each call rather than cached, so repeated
        // calls repeat the UTF-8 encoding work.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // Calling getClass throws NullPointerException for a null argument, so a null is rejected
        // before msg_ is touched.
        value.getClass();

        msg_ = value;
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets msg_ to the default instance's msg, which the private constructor set to the
        // empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException if the bytes are not valid UTF-8, so msg_ can only hold
        // text that encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int MOMENT_FIELD_NUMBER = 3;
    /**
     * Null means the field is unset, which is different from holding an empty TeamMoment: only a
     * non-null value is written to the wire.
     */
    private TeamMoment moment_;
    /**
     * <pre>
     * 动态详情展示数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
     */
    @java.lang.Override
    public boolean hasMoment() {
        // Presence is judged only by null, so a moment set to an empty TeamMoment still reports
        // true.
        return moment_ != null;
    }
    /**
     * <pre>
     * 动态详情展示数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
     * @return The moment.
     */
    @java.lang.Override
    public TeamMoment getMoment() {
        // Never returns null: an unset field reads as the shared empty TeamMoment, so use
        // hasMoment to tell unset from empty.
        return moment_ == null ? TeamMoment.getDefaultInstance() : moment_;
    }
    /**
     * <pre>
     * 动态详情展示数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
     */
    private void setMoment(TeamMoment value) {
        // Rejects null with NullPointerException; to unset the field, use clearMoment instead.
        value.getClass();
        moment_ = value;

    }
    /**
     * <pre>
     * 动态详情展示数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
     */
    private void mergeMoment(TeamMoment value) {
        // With an existing non-default moment, fields set in value override the matching fields of
        // a copy of the old one, and fields unset in value keep their old values; otherwise value
        // is stored as given.
        if (moment_ != null &&
                moment_ != TeamMoment.getDefaultInstance()) {
            moment_ =
                    TeamMoment.newBuilder(moment_).mergeFrom(value).buildPartial();
        } else {
            moment_ = value;
        }

    }
    /**
     * <pre>
     * 动态详情展示数据
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
     */
    private void setMoment(
            TeamMoment.Builder builderForValue) {
        // build() on the passed builder fixes its current state, so later changes to that builder
        // do not reach this message.
        moment_ = builderForValue.build();

    }

    /**
     * Setting null rather than the default instance makes hasMoment false and drops field 3 from
     * the output.
     */
    private void clearMoment() {
        moment_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their default are skipped, so with code 0, msg "ok" and no moment only field 2
        // is written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Empty text is not written, so a reader cannot tell an empty msg from a missing one.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Unlike the scalars, a moment that is set is always written, even an empty one, which
        // then costs two bytes (tag and zero length).
        if (moment_ != null) {
            output.writeMessage(3, getMoment());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call and is reused afterwards. This holds
        // because builder changes go through copyOnWrite, so a message whose size is already
        // stored does not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each skip test matches writeTo, so the size equals the bytes written. Example: code 5
        // takes 1 tag byte plus 1 varint byte, and msg "ok" takes tag, length and 2 bytes, giving
        // 2 + 4 = 6. A negative code takes 11 bytes, because int32 is sign-extended to a 10-byte
        // varint.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (moment_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getMoment());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE to the base-class helper, which builds a new instance,
     * fills it from the data and throws InvalidProtocolBufferException on malformed input.
     */
    public static MomentDetailRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MomentDetailRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MomentDetailRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MomentDetailRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MomentDetailRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MomentDetailRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can be read one after another from one stream.
     */
    public static MomentDetailRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MomentDetailRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MomentDetailRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MomentDetailRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so every field of the new builder is at its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MomentDetailRsp prototype) {
        // Copies the prototype's set fields into a fresh builder; the prototype itself is not
        // changed.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The builder holds a working message in the inherited instance field. Getters read it
     * directly, and setters first call copyOnWrite.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MomentDetailRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.MomentDetailRsp)
            MomentDetailRspOrBuilder {
        // Construct using com.ai.marki.protobuf.MomentDetailRsp.newBuilder()
        private Builder() {
            // The default instance serves only as the template; the library copies it before the
            // first write, so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            // Reads through to the working instance without copying it.
            return instance.getCode();
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the change so that a message already returned by build
            // keeps its values while this builder goes on changing.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <pre>
         * 错误描述
         * </pre>
         *
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 动态详情展示数据
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
         */
        @java.lang.Override
        public boolean hasMoment() {
            return instance.hasMoment();
        }
        /**
         * <pre>
         * 动态详情展示数据
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
         * @return The moment.
         */
        @java.lang.Override
        public TeamMoment getMoment() {
            return instance.getMoment();
        }
        /**
         * <pre>
         * 动态详情展示数据
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
         */
        public Builder setMoment(TeamMoment value) {
            copyOnWrite();
            instance.setMoment(value);
            return this;
        }
        /**
         * <pre>
         * 动态详情展示数据
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
         */
        public Builder setMoment(
                TeamMoment.Builder builderForValue) {
            copyOnWrite();
            instance.setMoment(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 动态详情展示数据
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
         */
        public Builder mergeMoment(TeamMoment value) {
            copyOnWrite();
            instance.mergeMoment(value);
            return this;
        }
        /**
         * <pre>
         * 动态详情展示数据
         * </pre>
         *
         * <code>.com.ai.marki.protobuf.TeamMoment moment = 3;</code>
         */
        public Builder clearMoment() {
            copyOnWrite();
            instance.clearMoment();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.MomentDetailRsp)
    }
    /**
     * The library calls this single hook for the operations that would otherwise be separate
     * overridden methods, choosing one with the MethodToInvoke value.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the library a fresh mutable instance with msg set to the empty string,
                // which parsing and copyOnWrite then fill.
                return new MomentDetailRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this field by field: for code and msg, the booleans tell the
            // visitor which side has a non-default value, and for moment it compares the two
            // references.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MomentDetailRsp other = (MomentDetailRsp) arg1;
                // A zero or empty value in other counts as absent, so merging code 0 over code 7
                // under the merge visitor keeps 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The visitor decides how the two nested moments combine; with only one side
                // non-null, that side's message is used.
                moment_ = visitor.visitMessage(moment_, other.moment_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with the varint wire type (1 shifted left 3, plus
                            // 0); a repeated occurrence overwrites the earlier value.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with the length-delimited type (2 times 8, plus
                            // 2); readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited. If field 3 appears twice, the
                            // second copy is merged into the first rather than replacing it,
                            // following the protobuf rule for embedded messages.
                            case 26: {
                                TeamMoment.Builder subBuilder = null;
                                if (moment_ != null) {
                                    // A copy of the earlier moment is taken before readMessage
                                    // replaces moment_, so both parts can be combined afterwards.
                                    subBuilder = (TeamMoment.Builder) moment_.toBuilder();
                                }
                                // The nested message is read in full by TeamMoment's parser, and
                                // the same extension registry is passed down.
                                moment_ = input.readMessage(TeamMoment.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(moment_);
                                    moment_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown tags are skipped, so newer senders with extra fields
                                // still parse; a false result (an end-group tag) stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked exception is wrapped because this method cannot throw it;
                    // setUnfinishedMessage attaches the partly filled message for the caller to
                    // inspect.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into the same protobuf exception type, so
                    // callers handle a single kind of error.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful parse falls through to here, so the branch returns DEFAULT_INSTANCE
                // while the parsed values stay in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is tested again inside the lock, so
                // at most one parser is kept even when threads race.
                if (PARSER == null) {
                    synchronized (MomentDetailRsp.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<MomentDetailRsp>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.MomentDetailRsp)
    private static final MomentDetailRsp DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and then frozen by makeImmutable, so every
        // default-valued read and new builder shares this one object.
        DEFAULT_INSTANCE = new MomentDetailRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MomentDetailRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Kept volatile so that a thread reading it outside the lock in GET_PARSER sees a fully
     * constructed parser.
     */
    private static volatile com.google.protobuf.Parser<MomentDetailRsp> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch above and so creates the
     * parser lazily.
     */
    public static com.google.protobuf.Parser<MomentDetailRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
