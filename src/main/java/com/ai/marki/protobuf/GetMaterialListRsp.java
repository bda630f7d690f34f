/*
 * Holds one protobuf-lite response: an int code, a text message, a long id for the next query and
 * a repeated list of Material entries. Published instances are treated as read-only. Every change
 * goes through the nested Builder, which calls copyOnWrite before delegating to the matching
 * private mutator on its own working instance. writeTo and getSerializedSize emit fields 1 to 4 in
 * order and skip scalars that hold their default value, and the size is cached after the first
 * computation. The protobuf runtime parses input by calling dynamicMethod, which also supplies
 * fresh instances, freezing, merging and the lazily built parser around the shared
 * DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class GetMaterialListRsp extends
        GeneratedMessageLite<
                        GetMaterialListRsp,
                        GetMaterialListRsp.Builder>
                implements
                GetMaterialListRspOrBuilder {
        /**
         * msg_ starts as an empty string rather than null, so the isEmpty checks in writeTo,
         * getSerializedSize and VISIT never see null. The list starts as the library's shared
         * empty list, which cannot be modified, so the first write to it must go through a mutable
         * copy.
         */
        private GetMaterialListRsp() {
                msg_ = "";
                materialList_ = emptyProtobufList();
        }
        /**
         * Only the VISIT branch touches this field, where a merge ORs in the other message's bits.
         * No shown code sets a bit itself.
         */
        private int bitField0_;
        /**
         * Field 1 is a varint, so its wire tag is (1 << 3) | 0 = 8, which is the case parsed in
         * MERGE_FROM_STREAM.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;
        /**
         * 返回码
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
                return code_;
        }
        /**
         * 返回码
         * @param value The code to set.
         */
        private void setCode(int value) {
                
                // No range check is made. Zero is the default and is left off the wire, so a code
                // of 0 cannot be told apart from an unset code after a round trip.
                code_ = value;
        }
        /**
         * 返回码
         */
        private void clearCode() {
                
                // Resetting to 0 makes writeTo and getSerializedSize omit field 1 entirely.
                code_ = 0;
        }

        /**
         * Field 2 is length-delimited, so its wire tag is (2 << 3) | 2 = 18.
         */
        public static final int MSG_FIELD_NUMBER = 2;
        private String msg_;
        /**
         * 消息
         * @return The msg.
         */
        @java.lang.Override
        public String getMsg() {
                return msg_;
        }
        /**
         * 消息
         * @return The bytes for msg.
         */
        @java.lang.Override
        public ByteString
            getMsgBytes() {
                // A new UTF-8 ByteString is encoded from the stored String on every call, so
                // nothing is cached here.
                return ByteString.copyFromUtf8(msg_);
        }
        /**
         * 消息
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
                // getClass() throws NullPointerException for null before the assignment, so msg_
                // can never become null.
                value.getClass();
        
                msg_ = value;
        }
        /**
         * 消息
         */
        private void clearMsg() {
                
                // The default instance's msg is the empty string set in the constructor, so
                // clearing restores "" and the field is no longer serialized.
                msg_ = getDefaultInstance().getMsg();
        }
        /**
         * 消息
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                ByteString value) {
                value.getClass();
                // Bytes that are not valid UTF-8 are rejected here, before anything is stored, so
                // msg_ keeps its old value on failure.
                checkByteStringIsUtf8(value);
                
                msg_ = value.toStringUtf8();
                
        }

        /**
         * Field 3 is a varint, so its wire tag is (3 << 3) | 0 = 24.
         */
        public static final int NEXTID_FIELD_NUMBER = 3;
        private long nextID_;
        /**
         * 下次查询的id
         * @return The nextID.
         */
        @java.lang.Override
        public long getNextID() {
                return nextID_;
        }
        /**
         * 下次查询的id
         * @param value The nextID to set.
         */
        private void setNextID(long value) {
                
                nextID_ = value;
        }
        /**
         * 下次查询的id
         */
        private void clearNextID() {
                
                // 0L is the default, and writeTo skips nextID_ when it equals 0L.
                nextID_ = 0L;
        }

        /**
         * Field 4 is length-delimited, so its wire tag is (4 << 3) | 2 = 34. Each list element
         * gets its own tag-34 entry.
         */
        public static final int MATERIALLIST_FIELD_NUMBER = 4;
        private Internal.ProtobufList<Material> materialList_;
        @java.lang.Override
        public List<Material> getMaterialListList() {
                // Returns the internal list itself, not a copy. On a frozen message that list is
                // immutable. The Builder wraps it in an unmodifiable view because its working
                // instance's list may still be mutable.
                return materialList_;
        }
        public List<? extends MaterialOrBuilder>
                getMaterialListOrBuilderList() {
                return materialList_;
        }
        @java.lang.Override
        public int getMaterialListCount() {
                return materialList_.size();
        }
        @java.lang.Override
        public Material getMaterialList(int index) {
                return materialList_.get(index);
        }
        public MaterialOrBuilder getMaterialListOrBuilder(
                        int index) {
                return materialList_.get(index);
        }
        /**
         * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and mutating
         * either in place would fail. The copy replaces the field, so later calls on the same
         * instance skip copying.
         */
        private void ensureMaterialListIsMutable() {
                Internal.ProtobufList<Material> tmp = materialList_;
                if (!tmp.isModifiable()) {
                        materialList_ =
                                GeneratedMessageLite.mutableCopy(tmp);
                }
        }

        private void setMaterialList(
            int index, Material value) {
            // The null check runs before the list is copied, so a null element is rejected without
            // any change to materialList_.
            value.getClass();
    ensureMaterialListIsMutable();
                // The index must lie within the current size, or the list throws and the element
                // is not stored.
                materialList_.set(index, value);
        }
        private void addMaterialList(Material value) {
                value.getClass();
    ensureMaterialListIsMutable();
                materialList_.add(value);
        }
        private void addMaterialList(
            int index, Material value) {
                value.getClass();
    ensureMaterialListIsMutable();
                materialList_.add(index, value);
        }
        private void setMaterialList(
            int index, Material.Builder builderForValue) {
                ensureMaterialListIsMutable();
                // build() takes a snapshot of the builder, so later changes to builderForValue do
                // not reach the stored element.
                materialList_.set(index, builderForValue.build());
        }
        private void addMaterialList(Material.Builder builderForValue) {
                ensureMaterialListIsMutable();
                materialList_.add(builderForValue.build());
        }
        private void addMaterialList(
            int index, Material.Builder builderForValue) {
                ensureMaterialListIsMutable();
                materialList_.add(index, builderForValue.build());
        }
        private void addAllMaterialList(
            Iterable<? extends Material> values) {
                ensureMaterialListIsMutable();
                // Every element of values is appended after the existing entries, keeping their
                // iteration order.
                AbstractMessageLite.addAll(values, materialList_);
        }
        private void clearMaterialList() {
                // The field is swapped back to the shared empty list instead of being cleared in
                // place, so a list object seen by another message is not altered.
                materialList_ = emptyProtobufList();
        }
        private void removeMaterialList(int index) {
                ensureMaterialListIsMutable();
                materialList_.remove(index);
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
                // Fields are written in ascending field-number order. Scalars equal to their
                // default (0, "" or 0L) are skipped, as proto3 encoding expects.
                if (code_ != 0) {
                        output.writeInt32(1, code_);
                }
                if (!msg_.isEmpty()) {
                        output.writeString(2, getMsg());
                }
                if (nextID_ != 0L) {
                        output.writeInt64(3, nextID_);
                }
                // An empty list writes nothing. Otherwise each element becomes a separate field-4
                // entry, in list order.
                for (int i = 0; i < materialList_.size(); i++) {
                        output.writeMessage(4, materialList_.get(i));
                }
        }

        @java.lang.Override
        public int getSerializedSize() {
                // -1 means the size has not been computed yet. The cached value stays valid
                // because a published instance is not mutated, and a Builder's fresh working copy
                // starts uncached.
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (code_ != 0) {
                        // Example: code_ = 5 costs 1 tag byte plus 1 varint byte, so 2 bytes. A
                        // negative code is sign-extended to a 10-byte varint, giving 11 bytes.
                        size += CodedOutputStream
                                .computeInt32Size(1, code_);
                }
                if (!msg_.isEmpty()) {
                        size += CodedOutputStream
                                .computeStringSize(2, getMsg());
                }
                if (nextID_ != 0L) {
                        size += CodedOutputStream
                                .computeInt64Size(3, nextID_);
                }
                for (int i = 0; i < materialList_.size(); i++) {
                        size += CodedOutputStream
                                .computeMessageSize(4, materialList_.get(i));
                }
                // The value is cached so that repeated calls and length-prefixed writes do not
                // walk the list again.
                memoizedSerializedSize = size;
                return size;
        }

        public static GetMaterialListRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
                // Every parseFrom overload hands the input and DEFAULT_INSTANCE to the runtime,
                // which ends up in the MERGE_FROM_STREAM branch below. Malformed input surfaces as
                // InvalidProtocolBufferException.
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GetMaterialListRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetMaterialListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static GetMaterialListRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetMaterialListRsp parseFrom(InputStream input)
                throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GetMaterialListRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetMaterialListRsp parseDelimitedFrom(InputStream input)
                throws IOException {
                // Reads a varint length prefix first, then parses exactly that many bytes as one
                // message.
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GetMaterialListRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                return parseDelimitedFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetMaterialListRsp parseFrom(CodedInputStream input)
                throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static GetMaterialListRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                return GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
                // Starts from the default instance, so every field begins at 0, "" or an empty
                // list.
                return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GetMaterialListRsp prototype) {
                // Merging the prototype copies its non-default scalars and appends its list
                // elements, as described for VISIT.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a working instance. Each mutator calls copyOnWrite first, so a message already
         * returned by build() is never changed by later edits.
         */
        public static final class Builder extends
                        GeneratedMessageLite.Builder<
                                GetMaterialListRsp, Builder>
                        implements
                        GetMaterialListRspOrBuilder {
                private Builder() {
                        // The builder starts out pointing at the shared default instance, and its
                        // first copyOnWrite swaps in a private mutable copy.
                        super(DEFAULT_INSTANCE);
                }


                /**
                 * 返回码
                 * @return The code.
                 */
                @java.lang.Override
                public int getCode() {
                        return instance.getCode();
                }
                /**
                 * 返回码
                 * @param value The code to set.
                 * @return This builder for chaining.
                 */
                public Builder setCode(int value) {
                        // Without copyOnWrite, the private setter would write into whatever
                        // instance the builder currently shares, which could be a built message or
                        // the default.
                        copyOnWrite();
                        instance.setCode(value);
                        return this;
                }
                /**
                 * 返回码
                 * @return This builder for chaining.
                 */
                public Builder clearCode() {
                        copyOnWrite();
                        instance.clearCode();
                        return this;
                }

                /**
                 * 消息
                 * @return The msg.
                 */
                @java.lang.Override
                public String getMsg() {
                    return instance.getMsg();
                }
                /**
                 * 消息
                 * @return The bytes for msg.
                 */
                @java.lang.Override
                public ByteString
                    getMsgBytes() {
                    return instance.getMsgBytes();
                }
                /**
                 * 消息
                 * @param value The msg to set.
                 * @return This builder for chaining.
                 */
                public Builder setMsg(
                        String value) {
                    copyOnWrite();
                    instance.setMsg(value);
                    return this;
                }
                /**
                 * 消息
                 * @return This builder for chaining.
                 */
                public Builder clearMsg() {
                    copyOnWrite();
                    instance.clearMsg();
                    return this;
                }
                /**
                 * 消息
                 * @param value The bytes for msg to set.
                 * @return This builder for chaining.
                 */
                public Builder setMsgBytes(
                    ByteString value) {
                    copyOnWrite();
                    instance.setMsgBytes(value);
                    return this;
                }


                /**
                 * 下次查询的id
                 * @return The nextID.
                 */
                @java.lang.Override
                public long getNextID() {
                        return instance.getNextID();
                }
                /**
                 * 下次查询的id
                 * @param value The nextID to set.
                 * @return This builder for chaining.
                 */
                public Builder setNextID(long value) {
                        copyOnWrite();
                        instance.setNextID(value);
                        return this;
                }
                /**
                 * 下次查询的id
                 * @return This builder for chaining.
                 */
                public Builder clearNextID() {
                        copyOnWrite();
                        instance.clearNextID();
                        return this;
                }


                @java.lang.Override
                public List<Material> getMaterialListList() {
                        // The view stops callers from editing the live list directly, which would
                        // bypass copyOnWrite.
                        return Collections.unmodifiableList(
                            ((GetMaterialListRsp) instance).getMaterialListList());
                }
                @java.lang.Override
                public int getMaterialListCount() {
                        return instance.getMaterialListCount();
                }
                @java.lang.Override
                public Material getMaterialList(int index) {
                        return instance.getMaterialList(index);
                }
                public Builder setMaterialList(
                        int index, Material value) {
                        copyOnWrite();
                        instance.setMaterialList(index, value);
                        return this;
                }
                public Builder setMaterialList(
                        int index, Material.Builder builderForValue) {
                        copyOnWrite();
                        instance.setMaterialList(index, builderForValue);
                    return this;
                }
                public Builder addMaterialList(Material value) {
                        copyOnWrite();
                        instance.addMaterialList(value);
                        return this;
                }
                public Builder addMaterialList(
                        int index, Material value) {
                        copyOnWrite();
                        instance.addMaterialList(index, value);
                        return this;
                }
                public Builder addMaterialList(
                        Material.Builder builderForValue) {
                        copyOnWrite();
                        instance.addMaterialList(builderForValue);
                        return this;
                }
                public Builder addMaterialList(
                        int index, Material.Builder builderForValue) {
                        copyOnWrite();
                        instance.addMaterialList(index, builderForValue);
                        return this;
                }
                public Builder addAllMaterialList(
                        Iterable<? extends Material> values) {
                        copyOnWrite();
                        instance.addAllMaterialList(values);
                        return this;
                }
                public Builder clearMaterialList() {
                        copyOnWrite();
                        instance.clearMaterialList();
                        return this;
                }
                public Builder removeMaterialList(int index) {
                        copyOnWrite();
                        instance.removeMaterialList(index);
                    return this;
                }
        }
        @SuppressWarnings("unchecked")
        @java.lang.Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
                // Dispatches the lifecycle operations that the protobuf-lite runtime asks of this
                // message type.
                switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                        // Creates a fresh instance with default values. It serves as the target
                        // for parsing and for copying.
                        return new GetMaterialListRsp();
                }
                case IS_INITIALIZED: {
                        // A non-null result reports the message as initialized. The message has no
                        // required fields, so there is nothing to check.
                        return DEFAULT_INSTANCE;
                }
                case NEW_BUILDER: {
                        return new Builder();
                }
                case MAKE_IMMUTABLE: {
                        // Only the list needs freezing, since the scalar fields and the String are
                        // already immutable values.
                        materialList_.makeImmutable();
                        return null;
                }
                case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        GetMaterialListRsp other = (GetMaterialListRsp) arg1;
                        // Under a merge, the other message's value wins only when it is
                        // non-default. With code_ = 3, other.code_ = 0 keeps 3, while other.code_
                        // = 7 gives 7. The same rule applies to msg_ and nextID_.
                        code_ = visitor.visitInt(code_ != 0, code_,
                                other.code_ != 0, other.code_);
                        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                                !other.msg_.isEmpty(), other.msg_);
                        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                                other.nextID_ != 0L, other.nextID_);
                        // Under a merge, the other message's elements are appended after this
                        // list's elements.
                        materialList_= visitor.visitList(materialList_, other.materialList_);
                        // Presence bits are combined only when merging, not for other visitors.
                        if (visitor == MergeFromVisitor.INSTANCE) {
                                bitField0_ |= other.bitField0_;
                        }
                        return this;
                }
                case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        try {
                                // Reads one field at a time until end of input or until a tag that
                                // ends the message.
                                while (!done) {
                                        int tag = input.readTag();
                                        switch (tag) {
                                                // readTag returns 0 at end of input, which ends the
                                                // loop normally.
                                                case 0:
                                                        done = true;
                                                        break;
                                                case 8: {

                                                        // When field 1 appears more than once, the last
                                                        // value read wins. The same holds for fields 2 and
                                                        // 3.
                                                        code_ = input.readInt32();
                                                        break;
                                                }
                                                case 18: {
                                                        // A field-2 payload that is not valid UTF-8 fails
                                                        // the parse instead of being stored.
                                                        String s = input.readStringRequireUtf8();

                                                        msg_ = s;
                                                        break;
                                                }
                                                case 24: {

                                                        nextID_ = input.readInt64();
                                                        break;
                                                }
                                                case 34: {
                                                        // Follows the same copy-on-first-write rule as
                                                        // ensureMaterialListIsMutable, because a fresh
                                                        // instance still holds the shared empty list.
                                                        if (!materialList_.isModifiable()) {
                                                                materialList_ =
                                                                    GeneratedMessageLite.mutableCopy(materialList_);
                                                        }
                                                        // Each tag-34 entry is parsed with Material's parser
                                                        // and the same extension registry, then appended, so
                                                        // the list keeps wire order.
                                                        materialList_.add((Material) input.readMessage(
                                                            Material.parser(), extensionRegistry));
                                                        break;
                                                }
                                                default: {
                                                        // Unknown fields are skipped and not kept here, so
                                                        // they are absent when this message is written
                                                        // again. A false result means an end-group tag,
                                                        // which stops the loop.
                                                        if (!input.skipField(tag)) {
                                                                done = true;
                                                        }
                                                        break;
                                                }
                                        }
                                }
                        } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod declares no checked exceptions, so the error is
                                // wrapped in an unchecked one. The inner exception carries this
                                // partly filled message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                                // Other I/O failures are turned into
                                // InvalidProtocolBufferException with the same text, so callers
                                // see a single parse error type.
                                throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                        }
                        return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                        // Double-checked locking on the volatile PARSER creates the parser at most
                        // once, even when several threads ask for it together.
                        if (PARSER == null) {
                                synchronized (GetMaterialListRsp.class) {
                                        if (PARSER == null) {
                                                PARSER = new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                                        }
                                }
                        }
                        return PARSER;
                }
                }
                // Any operation kind not handled above is refused.
                throw new UnsupportedOperationException();
        }


        /**
         * The instance is built and then frozen in the static block before any method can hand it
         * out, so its list can never be changed.
         */
        private static final GetMaterialListRsp DEFAULT_INSTANCE = new GetMaterialListRsp();
        static {
                DEFAULT_INSTANCE.makeImmutable();
        }

        public static GetMaterialListRsp getDefaultInstance() {
                return DEFAULT_INSTANCE;
        }

        /**
         * volatile makes a PARSER assigned inside the lock visible to threads that read it outside
         * the lock.
         */
        private static volatile Parser<GetMaterialListRsp> PARSER;

        public static Parser<GetMaterialListRsp> parser() {
                // getParserForType reaches the GET_PARSER branch above, which builds the parser on
                // first use.
                return DEFAULT_INSTANCE.getParserForType();
        }
}
