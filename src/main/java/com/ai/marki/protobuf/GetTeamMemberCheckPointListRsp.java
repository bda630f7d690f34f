/*
 * Holds a response made of an int code, a msg string, a repeated list of TeamMemberCheckPoint
 * entries, a long timezone and an extend string, and converts it to and from the protobuf wire
 * format. The outer class keeps these values in private fields, and only public static wrappers
 * reach their mutators. The nested Builder calls copyOnWrite and then one of those wrappers on its
 * working instance. writeTo and getSerializedSize skip any field that holds zero or an empty
 * value. Parsing, merging, builder creation and parser lookup all run through dynamicMethod, which
 * the protobuf lite runtime calls with a MethodToInvoke selector.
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
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class GetTeamMemberCheckPointListRsp extends GeneratedMessageLite<GetTeamMemberCheckPointListRsp, GetTeamMemberCheckPointListRsp.Builder> implements GetTeamMemberCheckPointListRspOrBuilder {
    /**
     * Field numbers make up the wire tags as (number << 3) | wire type, so code (1, varint) is
     * read under tag 8 in MERGE_FROM_STREAM.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message that serves as the prototype for parsing and for new builders; clearMsg
     * and clearExtend copy their reset values from it.
     */
    private static final GetTeamMemberCheckPointListRsp DEFAULT_INSTANCE = new GetTeamMemberCheckPointListRsp();
    public static final int EXTEND_FIELD_NUMBER = 5;
    public static final int LIST_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily under GET_PARSER. It is volatile so that a thread passing the unlocked null
     * check sees a fully built parser.
     */
    private static volatile Parser<GetTeamMemberCheckPointListRsp> PARSER = null;
    public static final int TIMEZONE_FIELD_NUMBER = 4;
    /**
     * The VISIT merge is the only code that touches these bits, by ORing in the other message's
     * bits.
     */
    private int bitField0_;
    private int code_;
    private String extend_ = "";
    /**
     * Starts as the shared empty list, which cannot be changed in place; ensureListIsMutable swaps
     * in a private copy before the first write.
     */
    private Internal.ProtobufList<TeamMemberCheckPoint> list_ = emptyProtobufList();
    private String msg_ = "";
    /**
     * Zero is both the default and a valid value, so a zero timezone and an unset one serialize
     * identically (both are omitted).
     */
    private long timezone_;

    static {
        // Freezes the default's list through MAKE_IMMUTABLE, so an instance that still shares it
        // must copy before adding to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or the Builder.
     */
    private GetTeamMemberCheckPointListRsp() {
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes the string on every call, for example "é" becomes 2 bytes.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding them, so msg_ always holds text that
     * encodes back to the same bytes.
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
     * Resets to the default instance's msg, which is the empty string, and empty is what writeTo
     * omits.
     */
    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    // Static accessors let the Builder reach the private mutators.
    public static void setMsgOf(GetTeamMemberCheckPointListRsp instance, String value) {
        instance.setMsg(value);
    }

    public static void resetMsg(GetTeamMemberCheckPointListRsp instance) {
        instance.clearMsg();
    }

    public static void setMsgBytesOf(GetTeamMemberCheckPointListRsp instance, ByteString value) {
        instance.setMsgBytes(value);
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

    public static void setCodeOf(GetTeamMemberCheckPointListRsp instance, int value) {
        instance.setCode(value);
    }

    public static void resetCode(GetTeamMemberCheckPointListRsp instance) {
        instance.clearCode();
    }

    /**
     * Returns the backing list itself; once the message has been made immutable, writes through it
     * fail. Builder.getListList wraps it instead.
     */
    public List<TeamMemberCheckPoint> getListList() {
        return this.list_;
    }

    public List<? extends TeamMemberCheckPointOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    public int getListCount() {
        return this.list_.size();
    }

    public TeamMemberCheckPoint getList(int index) {
        return this.list_.get(index);
    }

    public TeamMemberCheckPointOrBuilder getListOrBuilder(int index) {
        return this.list_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and set, add or
     * remove on such a list would throw. Copying first keeps other holders unaffected.
     */
    private void ensureListIsMutable() {
        if (!this.list_.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
        }
    }

    private void setList(int index, TeamMemberCheckPoint value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static void setListPointAt(GetTeamMemberCheckPointListRsp instance, int index, TeamMemberCheckPoint value) {
        instance.setList(index, value);
    }

    /**
     * Stores the result of build() at the time of the call, not the builder.
     */
    private void setList(int index, TeamMemberCheckPoint.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.set(index, (TeamMemberCheckPoint) builderForValue.build());
    }

    public static void setListBuilderAt(GetTeamMemberCheckPointListRsp instance, int index, TeamMemberCheckPoint.Builder builderForValue) {
        instance.setList(index, builderForValue);
    }

    private void addList(TeamMemberCheckPoint value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    public static void appendListPoint(GetTeamMemberCheckPointListRsp instance, TeamMemberCheckPoint value) {
        instance.addList(value);
    }

    /**
     * Inserts and shifts later entries right; the index must lie in 0..size, so for a 2-element
     * list an index of 2 appends and 3 throws IndexOutOfBoundsException.
     */
    private void addList(int index, TeamMemberCheckPoint value) {
        if (value != null) {
            ensureListIsMutable();
            this.list_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    public static void insertListPointAt(GetTeamMemberCheckPointListRsp instance, int index, TeamMemberCheckPoint value) {
        instance.addList(index, value);
    }

    private void addList(TeamMemberCheckPoint.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.add((TeamMemberCheckPoint) builderForValue.build());
    }

    public static void appendListBuilder(GetTeamMemberCheckPointListRsp instance, TeamMemberCheckPoint.Builder builderForValue) {
        instance.addList(builderForValue);
    }

    private void addList(int index, TeamMemberCheckPoint.Builder builderForValue) {
        ensureListIsMutable();
        this.list_.add(index, (TeamMemberCheckPoint) builderForValue.build());
    }

    public static void insertListBuilderAt(GetTeamMemberCheckPointListRsp instance, int index, TeamMemberCheckPoint.Builder builderForValue) {
        instance.addList(index, builderForValue);
    }

    /**
     * The raw casts only adapt the generic types to AbstractMessageLite.addAll, which appends the
     * values to the now-mutable list.
     */
    private void addAllList(Iterable<? extends TeamMemberCheckPoint> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (Collection) this.list_);
    }

    public static void appendAllList(GetTeamMemberCheckPointListRsp instance, Iterable<? extends TeamMemberCheckPoint> values) {
        instance.addAllList(values);
    }

    /**
     * Replaces the list rather than clearing it in place, so a frozen or shared list is never
     * modified.
     */
    private void clearList() {
        this.list_ = emptyProtobufList();
    }

    public static void resetList(GetTeamMemberCheckPointListRsp instance) {
        instance.clearList();
    }

    /**
     * Removes one entry and shifts the later ones left; an index outside 0..size-1 throws.
     */
    private void removeList(int index) {
        ensureListIsMutable();
        this.list_.remove(index);
    }

    public static void removeListAt(GetTeamMemberCheckPointListRsp instance, int index) {
        instance.removeList(index);
    }

    public long getTimezone() {
        return this.timezone_;
    }

    /**
     * Accepts any long with no range check.
     */
    private void setTimezone(long value) {
        this.timezone_ = value;
    }

    private void clearTimezone() {
        this.timezone_ = 0;
    }

    public static void setTimezoneOf(GetTeamMemberCheckPointListRsp instance, long value) {
        instance.setTimezone(value);
    }

    public static void resetTimezone(GetTeamMemberCheckPointListRsp instance) {
        instance.clearTimezone();
    }

    public String getExtend() {
        return this.extend_;
    }

    public ByteString getExtendBytes() {
        return ByteString.copyFromUtf8(this.extend_);
    }

    private void setExtend(String value) {
        if (value != null) {
            this.extend_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Same UTF-8 check as setMsgBytes: invalid bytes throw before extend_ changes.
     */
    private void setExtendBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.extend_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearExtend() {
        this.extend_ = getDefaultInstance().getExtend();
    }

    public static void setExtendOf(GetTeamMemberCheckPointListRsp instance, String value) {
        instance.setExtend(value);
    }

    public static void resetExtend(GetTeamMemberCheckPointListRsp instance) {
        instance.clearExtend();
    }

    public static void setExtendBytesOf(GetTeamMemberCheckPointListRsp instance, ByteString value) {
        instance.setExtendBytes(value);
    }

    /**
     * Writes fields in number order from 1 to 5 and leaves out zero or empty scalars. Each list
     * entry becomes its own length-delimited record under field 3. For example, code=5 with
     * everything else unset writes just the bytes 08 05.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i2 = 0; i2 < this.list_.size(); i2++) {
            output.writeMessage(3, this.list_.get(i2));
        }
        long j = this.timezone_;
        if (j != 0) {
            output.writeInt64(4, j);
        }
        if (!this.extend_.isEmpty()) {
            output.writeString(5, getExtend());
        }
    }

    /**
     * Caches the size in memoizedSerializedSize, where -1 means not yet computed. The skip rules
     * must match writeTo so that the count equals the bytes actually written. Example: code=5 and
     * msg="ok" gives 2 + (1 tag + 1 length + 2) = 6.
     */
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = this.code_;
        int size = 0;
        if (i2 != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, i2);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i3 = 0; i3 < this.list_.size(); i3++) {
            size += CodedOutputStream.computeMessageSize(3, this.list_.get(i3));
        }
        long j = this.timezone_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(4, j);
        }
        if (!this.extend_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getExtend());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype; the
     * runtime creates a new instance through NEW_MUTABLE_INSTANCE and fills it through
     * MERGE_FROM_STREAM.
     */
    public static GetTeamMemberCheckPointListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberCheckPointListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMemberCheckPointListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberCheckPointListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, (ExtensionRegistryLite) extensionRegistry);
    }

    public static GetTeamMemberCheckPointListRsp parseFrom(InputStream input) throws IOException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberCheckPointListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow each
     * other in one stream.
     */
    public static GetTeamMemberCheckPointListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (GetTeamMemberCheckPointListRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberCheckPointListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamMemberCheckPointListRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamMemberCheckPointListRsp parseFrom(CodedInputStream input) throws IOException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberCheckPointListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetTeamMemberCheckPointListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Dispatch point through which the lite runtime performs every per-type operation this message
     * needs.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamMemberCheckPointListRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only list_ needs freezing, because the other fields hold strings and primitives that
            // are replaced rather than changed in place.
            case MAKE_IMMUTABLE:
                this.list_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            // Merges other into this one field at a time, passing the visitor a presence flag
            // (non-zero or non-empty) for each side. With MergeFromVisitor, a set value in other
            // wins. For example, this.code_=3 with other.code_=0 keeps 3, while other.code_=7
            // gives 7.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                GetTeamMemberCheckPointListRsp other = (GetTeamMemberCheckPointListRsp) arg1;
                int i = this.code_;
                boolean z = i != 0;
                int i2 = other.code_;
                this.code_ = visitor.visitInt(z, i, i2 != 0, i2);
                z = !this.msg_.isEmpty();
                String str = this.msg_;
                boolean z2 = !other.msg_.isEmpty();
                String str2 = other.msg_;
                this.msg_ = visitor.visitString(z, str, z2, str2);
                // Combines the two lists; under MergeFromVisitor, other's entries are appended
                // after this one's.
                this.list_ = visitor.visitList(this.list_, other.list_);
                long j = this.timezone_;
                boolean z3 = j != 0;
                long j2 = other.timezone_;
                this.timezone_ = visitor.visitLong(z3, j, j2 != 0, j2);
                z3 = !this.extend_.isEmpty();
                String str3 = this.extend_;
                boolean z4 = !other.extend_.isEmpty();
                String str4 = other.extend_;
                this.extend_ = visitor.visitString(z3, str3, z4, str4);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Reads tag after tag until tag 0 (end of input) or until skipField returns false. The
            // tags are 8 = code, 18 = msg, 26 = list entry, 32 = timezone and 42 = extend, each
            // being (number << 3) | wire type. Scalars keep the last occurrence, and every list
            // record is appended.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Fails with InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // A parse may begin on the shared empty list, so the list is copied
                            // before the first entry is added.
                            if (!this.list_.isModifiable()) {
                                this.list_ = GeneratedMessageLite.mutableCopy(this.list_);
                            }
                            this.list_.add((TeamMemberCheckPoint) input.readMessage(TeamMemberCheckPoint.parser(), extensionRegistry));
                        } else if (tag == 32) {
                            this.timezone_ = input.readInt64();
                        } else if (tag == 42) {
                            this.extend_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception and wraps it,
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain IO failures are turned into InvalidProtocolBufferException with
                        // the same message, so both failure kinds reach callers in one form.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the synchronized block runs only until PARSER has been set
            // once.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (GetTeamMemberCheckPointListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and the end of MERGE_FROM_STREAM both arrive here.
        return DEFAULT_INSTANCE;
    }

    public static GetTeamMemberCheckPointListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType goes through GET_PARSER, so every call returns the same cached parser.
     */
    public static Parser<GetTeamMemberCheckPointListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * toBuilder on the default instance reaches NEW_BUILDER, so the builder starts out empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder through mergeFrom; list entries are
     * appended.
     */
    public static Builder newBuilder(GetTeamMemberCheckPointListRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetTeamMemberCheckPointListRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Wraps a working instance. Each mutator calls copyOnWrite before touching it, so a message
     * already returned by build() is not changed. The getters read the instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetTeamMemberCheckPointListRsp, Builder> implements GetTeamMemberCheckPointListRspOrBuilder {
        /**
         * NEW_BUILDER passes null here, and the argument is ignored.
         */
        public Builder(ProtobufPlaceholder unused) {
            this();
        }

        private Builder() {
            super(GetTeamMemberCheckPointListRsp.defaultInstance());
        }

        public Builder addAllList(Iterable<? extends TeamMemberCheckPoint> values) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.appendAllList(instance, values);
            return this;
        }

        /**
         * A null value reaches the outer addList and throws NullPointerException.
         */
        public Builder addList(TeamMemberCheckPoint value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.appendListPoint(instance, value);
            return this;
        }

        public Builder addList(int index, TeamMemberCheckPoint value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.insertListPointAt(instance, index, value);
            return this;
        }

        public Builder addList(TeamMemberCheckPoint.Builder builderForValue) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.appendListBuilder(instance, builderForValue);
            return this;
        }

        public Builder addList(int index, TeamMemberCheckPoint.Builder builderForValue) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.insertListBuilderAt(instance, index, builderForValue);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.resetCode(instance);
            return this;
        }

        public Builder clearExtend() {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.resetExtend(instance);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.resetList(instance);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.resetMsg(instance);
            return this;
        }

        public Builder clearTimezone() {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.resetTimezone(instance);
            return this;
        }

        /**
         * The getters do not call copyOnWrite because they never modify the instance.
         */
        public int getCode() {
            return instance.getCode();
        }

        public String getExtend() {
            return instance.getExtend();
        }

        public ByteString getExtendBytes() {
            return instance.getExtendBytes();
        }

        public TeamMemberCheckPoint getList(int index) {
            return instance.getList(index);
        }

        public int getListCount() {
            return instance.getListCount();
        }

        /**
         * Wrapped so that callers cannot change the list without going through copyOnWrite.
         */
        public List<TeamMemberCheckPoint> getListList() {
            return Collections.unmodifiableList(instance.getListList());
        }

        public String getMsg() {
            return instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return instance.getMsgBytes();
        }

        public long getTimezone() {
            return instance.getTimezone();
        }

        /**
         * An index outside 0..size-1 throws.
         */
        public Builder removeList(int index) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.removeListAt(instance, index);
            return this;
        }

        /**
         * Any int is accepted; setting 0 makes writeTo omit the field.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setCodeOf(instance, value);
            return this;
        }

        /**
         * A null value throws NullPointerException, and the field keeps its old value.
         */
        public Builder setExtend(String value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setExtendOf(instance, value);
            return this;
        }

        public Builder setExtendBytes(ByteString value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setExtendBytesOf(instance, value);
            return this;
        }

        /**
         * Replaces an existing entry, so the index must be in 0..size-1.
         */
        public Builder setList(int index, TeamMemberCheckPoint value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setListPointAt(instance, index, value);
            return this;
        }

        public Builder setList(int index, TeamMemberCheckPoint.Builder builderForValue) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setListBuilderAt(instance, index, builderForValue);
            return this;
        }

        /**
         * A null value throws NullPointerException; use clearMsg to reset the field to empty.
         */
        public Builder setMsg(String value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setMsgOf(instance, value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8 or the call throws before msg changes.
         */
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setMsgBytesOf(instance, value);
            return this;
        }

        /**
         * Any long is accepted; 0 is omitted when the message is serialized.
         */
        public Builder setTimezone(long value) {
            copyOnWrite();
            GetTeamMemberCheckPointListRsp.setTimezoneOf(instance, value);
            return this;
        }
    }
}
