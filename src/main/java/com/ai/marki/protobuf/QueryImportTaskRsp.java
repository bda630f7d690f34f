/*
 * Holds one response record of five int fields and one string as a protobuf lite message that
 * stays fixed once built. Callers fill it through the nested Builder, which calls copyOnWrite and
 * then reaches the private setters through the static ...Of helpers, or get it from the parseFrom
 * overloads, which end in dynamicMethod's MERGE_FROM_STREAM branch. writeTo and getSerializedSize
 * walk the fields in the same field-number order, and both leave out zero ints and an empty msg,
 * so the two must change together. One frozen DEFAULT_INSTANCE is the empty value, the parsing
 * prototype and the start of every new builder.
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

/**
 * The fields have no presence bits: a value of 0 or "" cannot be told apart from unset and is
 * never written to the wire.
 */
public final class QueryImportTaskRsp extends GeneratedMessageLite<QueryImportTaskRsp, QueryImportTaskRsp.Builder> implements QueryImportTaskRspOrBuilder {
    /**
     * Wire field numbers. They are declared out of order here, but writeTo, getSerializedSize and
     * the parse loop all follow numbers 1 to 6: code, msg, succNum, failNum, unRegNum, totalNum.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int FAILNUM_FIELD_NUMBER = 4;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked lock there shows a
     * fully built parser to other threads.
     */
    private static volatile Parser<QueryImportTaskRsp> PARSER = null;
    public static final int SUCCNUM_FIELD_NUMBER = 3;
    public static final int TOTALNUM_FIELD_NUMBER = 6;
    public static final int UNREGNUM_FIELD_NUMBER = 5;
    /**
     * Shared empty instance, frozen by the static block at the end of the class and returned for
     * GET_DEFAULT_INSTANCE.
     */
    private static final QueryImportTaskRsp DEFAULT_INSTANCE = new QueryImportTaskRsp();
    private int code_;
    private int failNum_;
    /**
     * Starts as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize and VISIT
     * never see null; both setters reject null.
     */
    private String msg_ = "";
    private int succNum_;
    private int totalNum_;
    private int unRegNum_;

    /**
     * Mutable wrapper around a private message instance. Each setter calls copyOnWrite first, so a
     * message already handed out is not changed afterwards. It then forwards to a static helper
     * because the message's setters are private.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QueryImportTaskRsp, Builder> implements QueryImportTaskRspOrBuilder {
        // Accessor constructor; the argument is ignored.
        public Builder(ProtobufPlaceholder x0) {
            this();
        }

        /**
         * Seeds the builder from the default instance. It is reached only through newBuilder or
         * NEW_BUILDER.
         */
        private Builder() {
            super(QueryImportTaskRsp.defaultInstance());
        }

        public int getCode() {
            return ((QueryImportTaskRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            QueryImportTaskRsp.setCodeOf((QueryImportTaskRsp) this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            QueryImportTaskRsp.clearCodeOf((QueryImportTaskRsp) this.instance);
            return this;
        }

        public String getMsg() {
            return ((QueryImportTaskRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((QueryImportTaskRsp) this.instance).getMsgBytes();
        }

        /**
         * A null value throws NullPointerException inside the message's setMsg, after copyOnWrite
         * has already run.
         */
        public Builder setMsg(String value) {
            copyOnWrite();
            QueryImportTaskRsp.setMsgOf((QueryImportTaskRsp) this.instance, value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8. The message stores the decoded string, not the
         * ByteString.
         */
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            QueryImportTaskRsp.setMsgBytesOf((QueryImportTaskRsp) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            QueryImportTaskRsp.clearMsgOf((QueryImportTaskRsp) this.instance);
            return this;
        }

        public int getSuccNum() {
            return ((QueryImportTaskRsp) this.instance).getSuccNum();
        }

        public Builder setSuccNum(int value) {
            copyOnWrite();
            QueryImportTaskRsp.setSuccNumOf((QueryImportTaskRsp) this.instance, value);
            return this;
        }

        public Builder clearSuccNum() {
            copyOnWrite();
            QueryImportTaskRsp.clearSuccNumOf((QueryImportTaskRsp) this.instance);
            return this;
        }

        public int getFailNum() {
            return ((QueryImportTaskRsp) this.instance).getFailNum();
        }

        public Builder setFailNum(int value) {
            copyOnWrite();
            QueryImportTaskRsp.setFailNumOf((QueryImportTaskRsp) this.instance, value);
            return this;
        }

        public Builder clearFailNum() {
            copyOnWrite();
            QueryImportTaskRsp.clearFailNumOf((QueryImportTaskRsp) this.instance);
            return this;
        }

        public int getUnRegNum() {
            return ((QueryImportTaskRsp) this.instance).getUnRegNum();
        }

        public Builder setUnRegNum(int value) {
            copyOnWrite();
            QueryImportTaskRsp.setUnRegNumOf((QueryImportTaskRsp) this.instance, value);
            return this;
        }

        public Builder clearUnRegNum() {
            copyOnWrite();
            QueryImportTaskRsp.clearUnRegNumOf((QueryImportTaskRsp) this.instance);
            return this;
        }

        public int getTotalNum() {
            return ((QueryImportTaskRsp) this.instance).getTotalNum();
        }

        public Builder setTotalNum(int value) {
            copyOnWrite();
            QueryImportTaskRsp.setTotalNumOf((QueryImportTaskRsp) this.instance, value);
            return this;
        }

        public Builder clearTotalNum() {
            copyOnWrite();
            QueryImportTaskRsp.clearTotalNumOf((QueryImportTaskRsp) this.instance);
            return this;
        }
    }

    /**
     * Private, so instances come only from the default instance, NEW_MUTABLE_INSTANCE, builders
     * and parsing.
     */
    private QueryImportTaskRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes the string again on each call, so every call returns a newly built ByteString.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Null throws NullPointerException and leaves msg_ unchanged. An empty string is accepted and
     * simply drops field 2 from the encoding.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * checkByteStringIsUtf8 runs before the assignment, so invalid input leaves msg_ unchanged.
     */
    private void setMsgBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resets to the default instance's value, which is the empty string.
     */
    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    public int getSuccNum() {
        return this.succNum_;
    }

    private void setSuccNum(int value) {
        this.succNum_ = value;
    }

    private void clearSuccNum() {
        this.succNum_ = 0;
    }

    public int getFailNum() {
        return this.failNum_;
    }

    private void setFailNum(int value) {
        this.failNum_ = value;
    }

    private void clearFailNum() {
        this.failNum_ = 0;
    }

    public int getUnRegNum() {
        return this.unRegNum_;
    }

    private void setUnRegNum(int value) {
        this.unRegNum_ = value;
    }

    private void clearUnRegNum() {
        this.unRegNum_ = 0;
    }

    public int getTotalNum() {
        return this.totalNum_;
    }

    private void setTotalNum(int value) {
        this.totalNum_ = value;
    }

    private void clearTotalNum() {
        this.totalNum_ = 0;
    }

    /**
     * Writes fields in ascending field-number order and skips any int equal to 0 and an empty
     * msg_. An all-default message therefore writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            // writeInt32 writes the tag and then a varint. A negative value is sign-extended to a
            // ten-byte varint.
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        i = this.succNum_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
        i = this.failNum_;
        if (i != 0) {
            output.writeInt32(4, i);
        }
        i = this.unRegNum_;
        if (i != 0) {
            output.writeInt32(5, i);
        }
        i = this.totalNum_;
        if (i != 0) {
            output.writeInt32(6, i);
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed. For example,
     * code_=5 and msg_="ok" give 2 bytes (tag plus one-byte varint) plus 4 bytes (tag, length, two
     * characters), for 6 in all.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.code_;
        if (i != 0) {
            // This is the first contribution, so the sum starts from 0. A code_ of -1 costs 11
            // bytes: one tag byte plus a ten-byte varint.
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        i = this.succNum_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(3, i);
        }
        i = this.failNum_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, i);
        }
        i = this.unRegNum_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(5, i);
        }
        i = this.totalNum_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(6, i);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the base class as the prototype. The base
     * class then fills a new instance through MERGE_FROM_STREAM, and malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static QueryImportTaskRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryImportTaskRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryImportTaskRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryImportTaskRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryImportTaskRsp parseFrom(InputStream input) throws IOException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryImportTaskRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants first read a varint length prefix and then parse exactly that many
     * bytes, so several messages can follow one another on one stream.
     */
    public static QueryImportTaskRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (QueryImportTaskRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryImportTaskRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryImportTaskRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryImportTaskRsp parseFrom(CodedInputStream input) throws IOException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryImportTaskRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryImportTaskRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance, so the builder's first setter makes a copy before
     * writing.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Fields in prototype that are 0 or empty leave the builder's defaults, which are also 0 and
     * empty. The result therefore equals prototype.
     */
    public static Builder newBuilder(QueryImportTaskRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryImportTaskRsp();
            // A non-null result reports the message as initialized. No field here is checked, so
            // every instance counts as initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, because the message holds only ints and a String.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this message. Each field passes a presence flag for both sides,
            // set when an int is non-zero or the string is non-empty. Under a merge visitor, a
            // zero or empty field in other therefore keeps this message's value.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                QueryImportTaskRsp other = (QueryImportTaskRsp) arg1;
                int i = this.code_;
                boolean z = i != 0;
                int i2 = other.code_;
                this.code_ = visitor.visitInt(z, i, i2 != 0, i2);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                i = this.succNum_;
                z = i != 0;
                i2 = other.succNum_;
                this.succNum_ = visitor.visitInt(z, i, i2 != 0, i2);
                i = this.failNum_;
                z = i != 0;
                i2 = other.failNum_;
                this.failNum_ = visitor.visitInt(z, i, i2 != 0, i2);
                i = this.unRegNum_;
                z = i != 0;
                i2 = other.unRegNum_;
                this.unRegNum_ = visitor.visitInt(z, i, i2 != 0, i2);
                i = this.totalNum_;
                boolean z2 = i != 0;
                int i3 = other.totalNum_;
                this.totalNum_ = visitor.visitInt(z2, i, i3 != 0, i3);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // A tag packs field number and wire type as number*8+type. So 8 is field 1
                        // as a varint, 18 is field 2 length-delimited (2*8+2), and 24, 32, 40 and
                        // 48 are fields 3 to 6 as varints. Tag 0 means the input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Invalid UTF-8 raises InvalidProtocolBufferException here instead of
                            // being stored.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.succNum_ = input.readInt32();
                        } else if (tag == 32) {
                            this.failNum_ = input.readInt32();
                        } else if (tag == 40) {
                            this.unRegNum_ = input.readInt32();
                        } else if (tag == 48) {
                            this.totalNum_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped. Fields read before the failure stay set on this instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors become InvalidProtocolBufferException, so both paths
                        // carry the partial message the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized read avoids locking once the parser exists. The second check
                // inside the lock stops two threads from both creating a parser.
                if (PARSER == null) {
                    synchronized (QueryImportTaskRsp.class) {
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

    public static QueryImportTaskRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueryImportTaskRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryImportTaskRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * These static bridges let the nested Builder reach a given instance's private setters and
     * clearers.
     */
    public static void setCodeOf(QueryImportTaskRsp queryImportTaskRsp, int i) {
        queryImportTaskRsp.setCode(i);
    }

    public static void clearCodeOf(QueryImportTaskRsp queryImportTaskRsp) {
        queryImportTaskRsp.clearCode();
    }

    public static void setMsgOf(QueryImportTaskRsp queryImportTaskRsp, String str) {
        queryImportTaskRsp.setMsg(str);
    }

    public static void setMsgBytesOf(QueryImportTaskRsp queryImportTaskRsp, ByteString byteString) {
        queryImportTaskRsp.setMsgBytes(byteString);
    }

    public static void clearMsgOf(QueryImportTaskRsp queryImportTaskRsp) {
        queryImportTaskRsp.clearMsg();
    }

    public static void setSuccNumOf(QueryImportTaskRsp queryImportTaskRsp, int i) {
        queryImportTaskRsp.setSuccNum(i);
    }

    public static void clearSuccNumOf(QueryImportTaskRsp queryImportTaskRsp) {
        queryImportTaskRsp.clearSuccNum();
    }

    public static void setFailNumOf(QueryImportTaskRsp queryImportTaskRsp, int i) {
        queryImportTaskRsp.setFailNum(i);
    }

    public static void clearFailNumOf(QueryImportTaskRsp queryImportTaskRsp) {
        queryImportTaskRsp.clearFailNum();
    }

    public static void setUnRegNumOf(QueryImportTaskRsp queryImportTaskRsp, int i) {
        queryImportTaskRsp.setUnRegNum(i);
    }

    public static void clearUnRegNumOf(QueryImportTaskRsp queryImportTaskRsp) {
        queryImportTaskRsp.clearUnRegNum();
    }

    public static void setTotalNumOf(QueryImportTaskRsp queryImportTaskRsp, int i) {
        queryImportTaskRsp.setTotalNum(i);
    }

    public static void clearTotalNumOf(QueryImportTaskRsp queryImportTaskRsp) {
        queryImportTaskRsp.clearTotalNum();
    }

    static {
        // Freezes the shared default instance once, at class load, after DEFAULT_INSTANCE has been
        // assigned above.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
