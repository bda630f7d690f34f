/*
 * Carries a status code in field 1, a UTF-8 msg in field 2 and a repeated list of Popup messages
 * in field 3, and moves them to and from the protobuf wire format through the lite runtime. The
 * list starts as the shared empty immutable list and is copied into a mutable one the first time
 * anything changes it. MAKE_IMMUTABLE freezes it again when a message is built. The Builder
 * changes its own copy of the instance. writeTo and getSerializedSize emit each popup in list
 * order, and parsing appends one popup per field-3 record.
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
 * The launch popups. Fields are those its callers read and write; code and msg head every response of this API.
 *
 * Protobuf type {@code GetPopupRsp}
 */
public final class GetPopupRsp extends
        GeneratedMessageLite<GetPopupRsp, GetPopupRsp.Builder> implements
        GetPopupRspOrBuilder {
    /**
     * Both fields must start non-null: writeTo and the visitor call isEmpty on msg_, and every
     * list method reads popups_ directly.
     */
    private GetPopupRsp() {
        msg_ = "";
        popups_ = emptyProtobufList();
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * 0 is the unset value and is never written.
     */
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
        // Returns a new UTF-8 copy of msg_ on each call.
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
        // Throws IllegalArgumentException on malformed UTF-8, leaving msg_ as it was.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int POPUPS_FIELD_NUMBER = 3;
    /**
     * Holds either the shared empty list, a frozen list or a private mutable copy. Only
     * ensurePopupsIsMutable and the parser turn the first two into the third.
     */
    private Internal.ProtobufList<Popup> popups_;

    @java.lang.Override
    public List<Popup> getPopupsList() {
        // Hands out the field's own list. On a built message that list is frozen, so attempts to
        // change it throw UnsupportedOperationException.
        return popups_;
    }

    public List<? extends PopupOrBuilder> getPopupsOrBuilderList() {
        // The same list, typed as PopupOrBuilder, with no copy made.
        return popups_;
    }

    @java.lang.Override
    public int getPopupsCount() {
        return popups_.size();
    }

    @java.lang.Override
    public Popup getPopups(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
        return popups_.get(index);
    }

    public PopupOrBuilder getPopupsOrBuilder(int index) {
        return popups_.get(index);
    }

    private void ensurePopupsIsMutable() {
        // Copies a frozen or shared empty list before the first change. A list the parser or an
        // earlier call already made mutable is changed in place.
        if (!popups_.isModifiable()) {
            popups_ = GeneratedMessageLite.mutableCopy(popups_);
        }
    }

    private void setPopups(int index, Popup value) {
        // A null value is refused with NullPointerException. An index past the end throws
        // IndexOutOfBoundsException.
        value.getClass();
        ensurePopupsIsMutable();
        popups_.set(index, value);
    }

    private void setPopups(int index, Popup.Builder builderForValue) {
        ensurePopupsIsMutable();
        // The builder is built here, so later changes to it don't reach the stored popup.
        popups_.set(index, builderForValue.build());
    }

    private void addPopups(Popup value) {
        value.getClass();
        ensurePopupsIsMutable();
        popups_.add(value);
    }

    private void addPopups(int index, Popup value) {
        value.getClass();
        ensurePopupsIsMutable();
        // Inserts before index and shifts later popups up by one. index may equal the count, which
        // appends.
        popups_.add(index, value);
    }

    private void addPopups(Popup.Builder builderForValue) {
        ensurePopupsIsMutable();
        popups_.add(builderForValue.build());
    }

    private void addPopups(int index, Popup.Builder builderForValue) {
        ensurePopupsIsMutable();
        popups_.add(index, builderForValue.build());
    }

    private void addAllPopups(java.lang.Iterable<? extends Popup> values) {
        ensurePopupsIsMutable();
        // Appends the elements of values in iteration order after the current popups.
        com.google.protobuf.AbstractMessageLite.addAll(values, popups_);
    }

    private void clearPopups() {
        // Swaps in the shared empty list instead of emptying the old one in place, so a list
        // obtained before the clear keeps its popups.
        popups_ = emptyProtobufList();
    }

    private void removePopups(int index) {
        ensurePopupsIsMutable();
        // Shifts later popups down by one. A bad index throws IndexOutOfBoundsException.
        popups_.remove(index);
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each popup becomes its own field-3 record, in list order. An empty list writes nothing
        // for field 3.
        for (int i = 0; i < popups_.size(); i++) {
            output.writeMessage(3, popups_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < popups_.size(); i++) {
            // Example: two popups whose bodies are 5 and 0 bytes cost (1 + 1 + 5) + (1 + 1 + 0) =
            // 9 bytes, one key byte (26) and one length byte each.
            size += CodedOutputStream.computeMessageSize(3, popups_.get(i));
        }
        // Cached for later calls. The count is only right while the fields and the list stay
        // unchanged.
        memoizedSerializedSize = size;
        return size;
    }

    public static GetPopupRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPopupRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPopupRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPopupRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPopupRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPopupRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPopupRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPopupRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPopupRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then one message of that length, so several messages
        // can follow one another in a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPopupRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetPopupRsp prototype) {
        // Seeds the builder from the empty default and merges prototype in. For field 3,
        // prototype's popups are added to the builder's own list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetPopupRsp, Builder> implements
            GetPopupRspOrBuilder {
        /**
         * Reads and writes go to the wrapped instance, which starts as DEFAULT_INSTANCE and is
         * copied on the first change.
         */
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
        public List<Popup> getPopupsList() {
            // Wrapped read-only because the wrapped instance's list may still be mutable and must
            // change only through the builder's methods.
            return Collections.unmodifiableList(instance.getPopupsList());
        }

        @java.lang.Override
        public int getPopupsCount() {
            return instance.getPopupsCount();
        }

        @java.lang.Override
        public Popup getPopups(int index) {
            return instance.getPopups(index);
        }

        public Builder setPopups(int index, Popup value) {
            copyOnWrite();
            // copyOnWrite comes first, so a message already built from this builder keeps its
            // list.
            instance.setPopups(index, value);
            return this;
        }

        public Builder setPopups(int index, Popup.Builder builderForValue) {
            copyOnWrite();
            instance.setPopups(index, builderForValue);
            return this;
        }

        public Builder addPopups(Popup value) {
            copyOnWrite();
            instance.addPopups(value);
            return this;
        }

        public Builder addPopups(int index, Popup value) {
            copyOnWrite();
            instance.addPopups(index, value);
            return this;
        }

        public Builder addPopups(Popup.Builder builderForValue) {
            copyOnWrite();
            instance.addPopups(builderForValue);
            return this;
        }

        public Builder addPopups(int index, Popup.Builder builderForValue) {
            copyOnWrite();
            instance.addPopups(index, builderForValue);
            return this;
        }

        public Builder addAllPopups(java.lang.Iterable<? extends Popup> values) {
            copyOnWrite();
            instance.addAllPopups(values);
            return this;
        }

        public Builder clearPopups() {
            copyOnWrite();
            instance.clearPopups();
            return this;
        }

        public Builder removePopups(int index) {
            copyOnWrite();
            instance.removePopups(index);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // The library sends its internal operations for this type through this switch. A constant
        // with no case falls to the throw at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPopupRsp();
            }
            case IS_INITIALIZED: {
                // No field is required, so a non-null answer means every instance counts as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the popup list so a built message can't be changed through the list
                // getters. Later private setters copy the list first.
                popups_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetPopupRsp other = (GetPopupRsp) arg1;
                // Scalars count as present when nonzero or non-empty, so merging in a message
                // whose code is 0 keeps this message's code.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // The two popup lists are passed whole to visitList rather than handled element by
                // element here.
                popups_ = visitor.visitList(popups_, other.popups_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // 8 is field 1 as a varint, while 18 is field 2 and 26 is field 3, both
                        // length-delimited. Tag 0 is the end of input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // The first popup record replaces a frozen or shared empty list
                                // with a mutable copy before adding.
                                if (!popups_.isModifiable()) {
                                    popups_ = GeneratedMessageLite.mutableCopy(popups_);
                                }
                                // Each record adds one popup at the end, so the order on the wire
                                // is kept and repeated popups stay separate entries.
                                popups_.add(input.readMessage(Popup.parser(), extensionRegistry));
                                break;
                            }
                            default: {
                                // Unknown keys are skipped without being kept. An end-group key
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the failure with this partly filled instance attached, including any
                    // popups read before the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached by falling out of a completed stream merge.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked with a volatile field, so at most one parser is made even when
                // first calls run at the same time.
                if (PARSER == null) {
                    synchronized (GetPopupRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetPopupRsp>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetPopupRsp DEFAULT_INSTANCE;
    static {
        // The class's single empty message, created and frozen at load. Its popups_ is the shared
        // empty list.
        DEFAULT_INSTANCE = new GetPopupRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPopupRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPopupRsp> PARSER;

    public static Parser<GetPopupRsp> parser() {
        // Delegates to GET_PARSER, so the first call builds and caches the parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
