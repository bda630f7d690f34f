/*
 * Holds a reply made of an integer code, a text msg and a repeated list of Font messages, and
 * converts it to and from the protobuf wire format through the GeneratedMessageLite runtime. The
 * list starts as the shared empty ProtobufList. Every private mutator first calls
 * ensureFontListIsMutable, which swaps in a private modifiable copy, and MAKE_IMMUTABLE freezes
 * the list again once a message is finished. Builder reaches those mutators only after
 * copyOnWrite, so built replies do not change. Parsing appends one Font per field-3 entry in
 * stream order, and writeTo emits them back in list order.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The fonts found for a GetFontsReq, as GetFontsRspOrBuilder declares them.
 *
 * Protobuf type {@code GetFontsRsp}
 */
public final class GetFontsRsp extends
        GeneratedMessageLite<GetFontsRsp, GetFontsRsp.Builder> implements
        GetFontsRspOrBuilder {
    private GetFontsRsp() {
        msg_ = "";
        // emptyProtobufList returns a shared list that is not modifiable, so the first add or set
        // must copy it; writing to it directly would fail.
        fontList_ = emptyProtobufList();
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    @java.lang.Override
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {
        code_ = value;
    }

    private void clearCode() {
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private java.lang.String msg_;

    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    @java.lang.Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(java.lang.String value) {
        value.getClass();
        msg_ = value;
    }

    private void clearMsg() {
        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int FONTLIST_FIELD_NUMBER = 3;
    /**
     * Field 3 is repeated: on the wire, each Font is a separate field-3 entry rather than one
     * packed block.
     */
    private Internal.ProtobufList<Font> fontList_;

    @java.lang.Override
    public List<Font> getFontListList() {
        // Returns the backing list itself; once the message has been made immutable, attempts to
        // change the list through it throw.
        return fontList_;
    }

    /**
     * Same list as getFontListList, typed as FontOrBuilder for callers that only read.
     */
    public List<? extends FontOrBuilder> getFontListOrBuilderList() {
        return fontList_;
    }

    @java.lang.Override
    public int getFontListCount() {
        return fontList_.size();
    }

    @java.lang.Override
    public Font getFontList(int index) {
        return fontList_.get(index);
    }

    public FontOrBuilder getFontListOrBuilder(int index) {
        return fontList_.get(index);
    }

    /**
     * Copies the list only when it is frozen or still the shared empty list, so several mutations
     * in a row copy at most once.
     */
    private void ensureFontListIsMutable() {
        if (!fontList_.isModifiable()) {
            fontList_ = GeneratedMessageLite.mutableCopy(fontList_);
        }
    }

    private void setFontList(int index, Font value) {
        // A null Font throws NullPointerException before the list is copied or changed; an index
        // outside 0..size-1 throws IndexOutOfBoundsException from the list.
        value.getClass();
        ensureFontListIsMutable();
        fontList_.set(index, value);
    }

    /**
     * The builder is built at this moment, so later changes to builderForValue do not reach the
     * stored Font.
     */
    private void setFontList(int index, Font.Builder builderForValue) {
        ensureFontListIsMutable();
        fontList_.set(index, builderForValue.build());
    }

    private void addFontList(Font value) {
        value.getClass();
        ensureFontListIsMutable();
        // Appends at the end; with two fonts present, the new one gets index 2 and the count
        // becomes 3.
        fontList_.add(value);
    }

    private void addFontList(int index, Font value) {
        value.getClass();
        ensureFontListIsMutable();
        fontList_.add(index, value);
    }

    private void addFontList(Font.Builder builderForValue) {
        ensureFontListIsMutable();
        fontList_.add(builderForValue.build());
    }

    private void addFontList(int index, Font.Builder builderForValue) {
        ensureFontListIsMutable();
        fontList_.add(index, builderForValue.build());
    }

    private void addAllFontList(java.lang.Iterable<? extends Font> values) {
        ensureFontListIsMutable();
        // The runtime helper appends every element of values in iteration order after making sure
        // the list is mutable.
        com.google.protobuf.AbstractMessageLite.addAll(values, fontList_);
    }

    private void clearFontList() {
        // Replaces the list with the shared empty one instead of clearing it in place, so a frozen
        // list held elsewhere is not touched.
        fontList_ = emptyProtobufList();
    }

    private void removeFontList(int index) {
        ensureFontListIsMutable();
        fontList_.remove(index);
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero code and empty msg are omitted as defaults; the fonts follow in list order, each as
        // its own field-3 entry.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // An empty list writes nothing, so the list contributes zero bytes.
        for (int i = 0; i < fontList_.size(); i++) {
            output.writeMessage(3, fontList_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not computed; the cached sum is returned without walking the list again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < fontList_.size(); i++) {
            // Each Font costs a tag byte, a length varint and its own size: a 10-byte Font adds 1
            // + 1 + 10 = 12, so two such fonts plus code 5 (2 bytes) total 26.
            size += CodedOutputStream.computeMessageSize(3, fontList_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetFontsRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFontsRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFontsRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFontsRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFontsRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFontsRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFontsRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFontsRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFontsRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFontsRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetFontsRsp prototype) {
        // Merging into a builder started from the default copies the prototype's non-default code
        // and msg and appends all of its fonts.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetFontsRsp, Builder> implements
            GetFontsRspOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        @java.lang.Override
        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @java.lang.Override
        public List<Font> getFontListList() {
            // Wrapped as unmodifiable so callers cannot change the builder's list without going
            // through copyOnWrite and the setters.
            return Collections.unmodifiableList(instance.getFontListList());
        }

        @java.lang.Override
        public int getFontListCount() {
            return instance.getFontListCount();
        }

        @java.lang.Override
        public Font getFontList(int index) {
            return instance.getFontList(index);
        }

        public Builder setFontList(int index, Font value) {
            // Every list mutator below repeats this order: copyOnWrite, then the private mutator,
            // which in turn calls ensureFontListIsMutable.
            copyOnWrite();
            instance.setFontList(index, value);
            return this;
        }

        public Builder setFontList(int index, Font.Builder builderForValue) {
            copyOnWrite();
            instance.setFontList(index, builderForValue);
            return this;
        }

        public Builder addFontList(Font value) {
            copyOnWrite();
            instance.addFontList(value);
            return this;
        }

        public Builder addFontList(int index, Font value) {
            copyOnWrite();
            instance.addFontList(index, value);
            return this;
        }

        public Builder addFontList(Font.Builder builderForValue) {
            copyOnWrite();
            instance.addFontList(builderForValue);
            return this;
        }

        public Builder addFontList(int index, Font.Builder builderForValue) {
            copyOnWrite();
            instance.addFontList(index, builderForValue);
            return this;
        }

        public Builder addAllFontList(java.lang.Iterable<? extends Font> values) {
            copyOnWrite();
            instance.addAllFontList(values);
            return this;
        }

        public Builder clearFontList() {
            copyOnWrite();
            instance.clearFontList();
            return this;
        }

        public Builder removeFontList(int index) {
            copyOnWrite();
            instance.removeFontList(index);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetFontsRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so any later write through ensureFontListIsMutable works on a
                // copy, and a finished reply stays unchanged.
                fontList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetFontsRsp other = (GetFontsRsp) arg1;
                // A merge takes code and msg from the other message only when they are
                // non-default: merging code 0 into code 7 keeps 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The two lists are combined rather than replaced: merging a reply with two fonts
                // and one with one font leaves three, the other's font last.
                fontList_ = visitor.visitList(fontList_, other.fontList_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // readTag gives 0 at the end of input, which ends the loop; each other tag
                        // encodes field number * 8 + wire type.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint; tags 18 and 26 are fields 2 and 3 as
                            // length-delimited data.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // The list may still be the shared empty or frozen one, so it is
                                // copied before the first parsed Font is added.
                                if (!fontList_.isModifiable()) {
                                    fontList_ = GeneratedMessageLite.mutableCopy(fontList_);
                                }
                                // Each field-3 entry is parsed as a complete Font through Font's
                                // parser and appended, so the stream order becomes the list order.
                                fontList_.add(input.readMessage(Font.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unrecognized fields are skipped; a false return, on an end-group
                                // tag, ends parsing of this reply.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave dynamicMethod as unchecked exceptions, carrying the partly
                    // parsed reply, including any fonts read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily creates a single shared parser; the volatile field makes the created
                // parser visible to other threads.
                if (PARSER == null) {
                    synchronized (GetFontsRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetFontsRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    private static final GetFontsRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetFontsRsp();
        // Freezing the default instance also freezes its empty fontList_, so builders and parsers
        // that start from it copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetFontsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetFontsRsp> PARSER;

    public static Parser<GetFontsRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
