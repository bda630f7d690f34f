/*
 * Holds a reply made of an int32 code, a string msg and a repeated list of WorkbenchItem, and
 * moves it to and from the protobuf wire format through the lite runtime. Instances are changed
 * only through the nested Builder, whose setters call copyOnWrite and then the private mutators on
 * the wrapped instance. Reading goes through the static parseFrom methods, which hand
 * DEFAULT_INSTANCE to GeneratedMessageLite. The library then dispatches to dynamicMethod, whose
 * MERGE_FROM_STREAM case decodes tags into the fields. writeTo and getSerializedSize walk the same
 * three fields in field-number order and skip any field left at its default.
 */
package com.ai.marki.protobuf;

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
 * Protobuf type {@code GetWorkbenchItemsRsp}
 */
public  final class GetWorkbenchItemsRsp extends
        GeneratedMessageLite<GetWorkbenchItemsRsp, GetWorkbenchItemsRsp.Builder> implements GetWorkbenchItemsRspOrBuilder {
    /**
     * Starts msg_ empty and items_ as the shared unmodifiable empty list, so every field reads as
     * its default until it is set or parsed; the first item write copies the list through
     * ensureItemsIsMutable.
     */
    private GetWorkbenchItemsRsp() {
        msg_ = "";
        items_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the value treated as unset: writeTo omits it, and the VISIT
     * merge treats it as absent.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to an empty string and both setters reject null, which
     * lets writeTo and getSerializedSize call isEmpty without a null check.
     */
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Builds a fresh UTF-8 ByteString from msg_ on every call, so repeated calls encode the
        // string again each time.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the value the constructor sets, so this resets msg_ to
        // what a new instance starts with.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, which matches the
        // readStringRequireUtf8 check used when parsing tag 18.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int ITEMS_FIELD_NUMBER = 3;
    /**
     * May be unmodifiable, either as the shared empty list or after MAKE_IMMUTABLE, so every
     * mutator goes through ensureItemsIsMutable first; clearItems instead swaps back to the shared
     * empty list.
     */
    private Internal.ProtobufList<WorkbenchItem> items_;
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    public List<WorkbenchItem> getItemsList() {
        // Returns the backing list itself, not a copy; the Builder's getItemsList wraps it as
        // unmodifiable before handing it out.
        return items_;
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    public List<? extends WorkbenchItemOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    public WorkbenchItem getItems(int index) {
        // The index is not range-checked here; an out-of-range value fails inside the list's get.
        return items_.get(index);
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    public WorkbenchItemOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }
    /**
     * Replaces an unmodifiable list with a modifiable copy that holds the same elements, so
     * neither the shared empty list nor a list frozen by MAKE_IMMUTABLE is ever written to; once
     * the list is modifiable it is reused.
     */
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
        }
    }

    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void setItems(
            int index, WorkbenchItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.set(index, value);
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void setItems(
            int index, WorkbenchItem.Builder builderForValue) {
        ensureItemsIsMutable();
        // The builder is built at the moment of the call, so later edits to builderForValue do not
        // reach this list.
        items_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void addItems(WorkbenchItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void addItems(
            int index, WorkbenchItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(index, value);
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void addItems(
            WorkbenchItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void addItems(
            int index, WorkbenchItem.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void addAllItems(
            Iterable<? extends WorkbenchItem> values) {
        ensureItemsIsMutable();
        // Appends each element of values in iteration order after making sure the list can be
        // written.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, items_);
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void clearItems() {
        // Drops the list rather than emptying it, so no copy is made; the next add copies the
        // shared empty list again.
        items_ = emptyProtobufList();
    }
    /**
     * <code>repeated WorkbenchItem items = 3;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their default (zero, empty string, no items) are not written at all; for code
        // 7 the output is tag byte 8 followed by varint 7, two bytes in total.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(3, items_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // The cached size counts as not yet computed while it holds -1, and after the first call
        // it holds the total; reusing it relies on the message not changing, since Builder
        // mutations go to a copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Example: code 300 costs one tag byte plus a two-byte varint, which adds 3 to the
            // size.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < items_.size(); i++) {
            // Each item adds its tag, a length prefix and its own serialized size, which are the
            // same bytes writeTo emits through writeMessage.
            size += CodedOutputStream
                    .computeMessageSize(3, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetWorkbenchItemsRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE so that the library can create a new mutable
        // instance and fill it through dynamicMethod's MERGE_FROM_STREAM case.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWorkbenchItemsRsp parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetWorkbenchItemsRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetWorkbenchItemsRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetWorkbenchItemsRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetWorkbenchItemsRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetWorkbenchItemsRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes as one message, so
        // several messages can follow each other on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetWorkbenchItemsRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetWorkbenchItemsRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetWorkbenchItemsRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The default instance serves as the template; the returned Builder copies it before the
        // first change because of copyOnWrite.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetWorkbenchItemsRsp prototype) {
        // Merges the non-default fields of prototype into a fresh builder, and its items are
        // appended to the builder's empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetWorkbenchItemsRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetWorkbenchItemsRsp, Builder> implements
            GetWorkbenchItemsRspOrBuilder {
        // Construct using GetWorkbenchItemsRsp.newBuilder()
        private Builder() {
            // The builder starts out wrapping the immutable default instance; the first setter's
            // copyOnWrite swaps in a mutable copy.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come before the mutation; otherwise a message already returned by
            // build(), or the default instance, would be changed in place.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }


        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        @Override
        public List<WorkbenchItem> getItemsList() {
            // Wrapped so that callers cannot modify the instance's list directly and bypass
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getItemsList());
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }/**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        @Override
        public WorkbenchItem getItems(int index) {
            return instance.getItems(index);
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder setItems(
                int index, WorkbenchItem value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder setItems(
                int index, WorkbenchItem.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder addItems(WorkbenchItem value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder addItems(
                int index, WorkbenchItem value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder addItems(
                WorkbenchItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue);
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder addItems(
                int index, WorkbenchItem.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder addAllItems(
                Iterable<? extends WorkbenchItem> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }
        /**
         * <code>repeated WorkbenchItem items = 3;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }
    }
    /**
     * Single entry point that the lite runtime calls to create instances and builders, freeze a
     * message, merge, parse and get the parser, chosen by the method argument; arg0 and arg1 mean
     * different things in each case.
     */
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetWorkbenchItemsRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the item list; any later write must first copy it, either through
                // ensureItemsIsMutable or through the isModifiable check during parsing.
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetWorkbenchItemsRsp other = (GetWorkbenchItemsRsp) arg1;
                // For each scalar the visitor gets both values and whether each differs from its
                // default, which lets it pick the result; merging a message whose code is 0 into
                // one whose code is 5 keeps 5, because 0 counts as unset.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                items_= visitor.visitList(items_, other.items_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag is the field number shifted left three bits, OR'd with the wire
                        // type: 8 is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited
                        // (2<<3|2), and 26 is field 3 length-delimited (3<<3|2); tag 0 marks the
                        // end of input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped, not kept; skipField
                                // returns false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If field 1 appears more than once, each read overwrites the
                                // last, so the final value wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Each item occurrence appends to the list, so items accumulate
                                // across the stream; the list is copied first if it is still the
                                // shared unmodifiable one.
                                if (!items_.isModifiable()) {
                                    items_ =
                                            GeneratedMessageLite.mutableCopy(items_);
                                }
                                items_.add(
                                        input.readMessage(WorkbenchItem.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException carrying the partly filled
                        // message through setUnfinishedMessage; plain IO errors are first turned
                        // into InvalidProtocolBufferException so that both paths look the same.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so once its loop ends control falls into this case
            // and the call returns DEFAULT_INSTANCE; the parsed data lives in this instance, not
            // in the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on a volatile field: several first callers may race into
                // the lock, but only one parser is created and every caller sees it fully built.
                if (PARSER == null) {
                    synchronized (GetWorkbenchItemsRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetWorkbenchItemsRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetWorkbenchItemsRsp();
        // Freezing the default instance makes its item list unmodifiable, so builders and mutators
        // that start from it must copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetWorkbenchItemsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetWorkbenchItemsRsp> PARSER;

    public static Parser<GetWorkbenchItemsRsp> parser() {
        // Goes through the GET_PARSER case, so the parser is created lazily on first use and
        // shared after that.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
