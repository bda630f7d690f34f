/*
 * Holds a response with an int32 code (field 1), a string msg (field 2) and a repeated list of
 * MusicMenu entries (field 3), on the protobuf lite runtime. Callers read values through the
 * getters and make new values through Builder. Each Builder setter calls copyOnWrite and then
 * reaches a private mutator through the public static ...Of/...To helpers at the end of the class.
 * The parseFrom overloads hand DEFAULT_INSTANCE to the runtime, which calls dynamicMethod; its
 * MERGE_FROM_STREAM branch reads the fields tag by tag. writeTo and getSerializedSize both skip
 * fields that hold their default value, so the two must be changed together.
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

public final class MusicMenuRsp extends GeneratedMessageLite<MusicMenuRsp, MusicMenuRsp.Builder> implements MusicMenuRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message that serves as the parser prototype and the starting point of every
     * builder; the static block freezes it once this initializer has run.
     */
    private static final MusicMenuRsp DEFAULT_INSTANCE = new MusicMenuRsp();
    public static final int MENU_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER branch; volatile lets the double-checked lock there publish
     * the parser to other threads.
     */
    private static volatile Parser<MusicMenuRsp> PARSER = null;
    private int bitField0_;
    private int code_;
    /**
     * Starts as the shared empty list, which cannot be modified, so every write path first goes
     * through ensureMenuIsMutable or the same check in MERGE_FROM_STREAM.
     */
    private Internal.ProtobufList<MusicMenu> menu_ = emptyProtobufList();
    /**
     * Never null, because both setters reject null; the empty string counts as "not set" when
     * serializing and merging.
     */
    private String msg_ = "";

    private MusicMenuRsp() {
    }

    /**
     * Each change first calls copyOnWrite, so the builder edits its own instance rather than
     * DEFAULT_INSTANCE or a message it has already returned from build.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<MusicMenuRsp, Builder> implements MusicMenuRspOrBuilder {
        // Entry point used by dynamicMethod(NEW_BUILDER), which passes null.
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
        public String getMsg() {
            return ((MusicMenuRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
        public ByteString getMsgBytes() {
            return ((MusicMenuRsp) this.instance).getMsgBytes();
        }

        @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
        public int getMenuCount() {
            return ((MusicMenuRsp) this.instance).getMenuCount();
        }

        @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
        public MusicMenu getMenu(int index) {
            return ((MusicMenuRsp) this.instance).getMenu(index);
        }

        private Builder() {
            // The builder starts on the frozen default, so the first setter call must copy it
            // before writing.
            super(MusicMenuRsp.builderDefaultInstance());
        }

        @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
        public int getCode() {
            return ((MusicMenuRsp) this.instance).getCode();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            MusicMenuRsp.setMsgOf((MusicMenuRsp) this.instance, value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            MusicMenuRsp.setMsgBytesOf((MusicMenuRsp) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            MusicMenuRsp.clearMsgOf((MusicMenuRsp) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
        public List<MusicMenu> getMenuList() {
            // The wrapper stops callers from editing the builder's list directly, which would
            // bypass copyOnWrite.
            return Collections.unmodifiableList(((MusicMenuRsp) this.instance).getMenuList());
        }

        public Builder addAllMenu(Iterable<? extends MusicMenu> values) {
            copyOnWrite();
            MusicMenuRsp.addAllMenuTo((MusicMenuRsp) this.instance, values);
            return this;
        }

        public Builder addMenu(int index, MusicMenu value) {
            copyOnWrite();
            MusicMenuRsp.addMenuAtTo((MusicMenuRsp) this.instance, index, value);
            return this;
        }

        public Builder setMenu(int index, MusicMenu value) {
            copyOnWrite();
            MusicMenuRsp.setMenuOf((MusicMenuRsp) this.instance, index, value);
            return this;
        }

        public Builder setMenu(int index, MusicMenu.Builder builderForValue) {
            copyOnWrite();
            MusicMenuRsp.setMenuBuilderOf((MusicMenuRsp) this.instance, index, builderForValue);
            return this;
        }

        public Builder addMenu(MusicMenu value) {
            copyOnWrite();
            MusicMenuRsp.addMenuTo((MusicMenuRsp) this.instance, value);
            return this;
        }

        public Builder addMenu(MusicMenu.Builder builderForValue) {
            copyOnWrite();
            MusicMenuRsp.addMenuBuilderTo((MusicMenuRsp) this.instance, builderForValue);
            return this;
        }

        public Builder addMenu(int index, MusicMenu.Builder builderForValue) {
            copyOnWrite();
            MusicMenuRsp.addMenuBuilderAtTo((MusicMenuRsp) this.instance, index, builderForValue);
            return this;
        }

        public Builder clearMenu() {
            copyOnWrite();
            MusicMenuRsp.clearMenuOf((MusicMenuRsp) this.instance);
            return this;
        }

        public Builder removeMenu(int index) {
            copyOnWrite();
            MusicMenuRsp.removeMenuOf((MusicMenuRsp) this.instance, index);
            return this;
        }

        public Builder setCode(int value) {
            copyOnWrite();
            MusicMenuRsp.setCodeOf((MusicMenuRsp) this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            MusicMenuRsp.clearCodeOf((MusicMenuRsp) this.instance);
            return this;
        }
    }

    @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes msg_ again on every call rather than caching the bytes.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // Calling getClass on null throws NullPointerException before the assignment, so msg_
        // stays non-null.
        value.getClass();
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ can always be written
        // back with writeString.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    private void clearMsg() {
        // The default instance's msg is the empty string, so clearing makes the field count as
        // absent.
        this.msg_ = getDefaultInstance().getMsg();
    }

    @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
    public List<MusicMenu> getMenuList() {
        // Returns the internal list itself; once MAKE_IMMUTABLE has run, any write through it
        // throws.
        return this.menu_;
    }

    public List<? extends MusicMenuOrBuilder> getMenuOrBuilderList() {
        return this.menu_;
    }

    @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
    public int getMenuCount() {
        return this.menu_.size();
    }

    @Override // com.ai.marki.protobuf.MusicMenuRspOrBuilder
    public MusicMenu getMenu(int index) {
        return this.menu_.get(index);
    }

    public MusicMenuOrBuilder getMenuOrBuilder(int index) {
        return this.menu_.get(index);
    }

    private void ensureMenuIsMutable() {
        // The list is unmodifiable when it is the shared empty list or after makeImmutable; in
        // either case writes go to a fresh copy that holds the same elements.
        if (!this.menu_.isModifiable()) {
            this.menu_ = GeneratedMessageLite.mutableCopy(this.menu_);
        }
    }

    private void setMenu(int index, MusicMenu value) {
        value.getClass();
        ensureMenuIsMutable();
        this.menu_.set(index, value);
    }

    private void setMenu(int index, MusicMenu.Builder builderForValue) {
        ensureMenuIsMutable();
        // The builder is built at call time, so later changes to builderForValue do not show in
        // this list.
        this.menu_.set(index, builderForValue.build());
    }

    private void addMenu(MusicMenu value) {
        value.getClass();
        ensureMenuIsMutable();
        this.menu_.add(value);
    }

    private void addMenu(int index, MusicMenu value) {
        value.getClass();
        ensureMenuIsMutable();
        this.menu_.add(index, value);
    }

    private void addMenu(MusicMenu.Builder builderForValue) {
        ensureMenuIsMutable();
        this.menu_.add(builderForValue.build());
    }

    private void addMenu(int index, MusicMenu.Builder builderForValue) {
        ensureMenuIsMutable();
        this.menu_.add(index, builderForValue.build());
    }

    private void addAllMenu(Iterable<? extends MusicMenu> values) {
        ensureMenuIsMutable();
        AbstractMessageLite.addAll(values, this.menu_);
    }

    private void clearMenu() {
        // Swaps in the shared empty list instead of clearing in place; the next add therefore
        // copies again through ensureMenuIsMutable.
        this.menu_ = emptyProtobufList();
    }

    private void removeMenu(int index) {
        ensureMenuIsMutable();
        this.menu_.remove(index);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Example: code=200, msg="ok", no
        // menus gives 3 bytes for field 1 (tag plus a 2-byte varint) and 4 for field 2 (tag,
        // length, 2 chars), so the result is 7.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int code = this.code_;
        // A code of 0 is omitted entirely; a negative int32 is sign-extended and takes a 10-byte
        // varint.
        size = code != 0 ? CodedOutputStream.computeInt32Size(1, code) : 0;
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < this.menu_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.menu_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in the order 1, 2, 3 and skips the same defaults as getSerializedSize, so
        // the byte count computed there matches.
        int code = this.code_;
        if (code != 0) {
            output.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < this.menu_.size(); i++) {
            output.writeMessage(3, this.menu_.get(i));
        }
    }

    public static MusicMenuRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The runtime uses DEFAULT_INSTANCE only as a prototype: it makes a new instance and fills
        // it through dynamicMethod. Malformed input throws InvalidProtocolBufferException.
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicMenuRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicMenuRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MusicMenuRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MusicMenuRsp parseFrom(InputStream input) throws IOException {
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicMenuRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicMenuRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes; it returns null if the stream is
        // already at its end.
        return (MusicMenuRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicMenuRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicMenuRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MusicMenuRsp parseFrom(CodedInputStream input) throws IOException {
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MusicMenuRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (MusicMenuRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MusicMenuRsp prototype) {
        // Merging copies the prototype's non-default code and msg and appends its menus to the
        // builder's empty list.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime uses this single dispatch for construction, freezing, merging, parsing and
        // parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MusicMenuRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list makes later writes through the message throw, which is why the
                // mutators copy the list first.
                this.menu_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                MusicMenuRsp other = (MusicMenuRsp) arg1;
                int thisCode = this.code_;
                // Presence is taken to mean non-zero. With MergeFromVisitor, a non-zero other code
                // replaces this one; for example, this=5 and other=0 keeps 5.
                boolean otherHasCode = true;
                boolean thisHasCode = thisCode != 0;
                int otherCode = other.code_;
                if (otherCode == 0) {
                    otherHasCode = false;
                }
                this.code_ = visitor.visitInt(thisHasCode, thisCode, otherHasCode, otherCode);
                // An empty string counts as absent, so merging in an empty msg never overwrites a
                // set one.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                // With the merge visitor, the other message's menus are appended after this
                // message's own.
                this.menu_ = visitor.visitList(this.menu_, other.menu_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field << 3) | wire type: 8 is field 1 as a varint, 18 is field
                        // 2 and 26 is field 3, both length-delimited (for example 3 << 3 | 2 =
                        // 26).
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Throws InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // A repeated field can appear any number of times; each occurrence is
                            // appended in the order read.
                            if (!this.menu_.isModifiable()) {
                                this.menu_ = GeneratedMessageLite.mutableCopy(this.menu_);
                            }
                            this.menu_.add(input.readMessage(MusicMenu.parser(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception through
                        // setUnfinishedMessage before it is wrapped; plain IOExceptions are first
                        // converted to the same exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After a merge the result is this instance, which the caller already holds; the
                // returned DEFAULT_INSTANCE is not the merged message.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking ensures at most one parser is created, even when several
                // threads ask for it at once.
                if (PARSER == null) {
                    synchronized (MusicMenuRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static MusicMenuRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MusicMenuRsp> parser() {
        // getParserForType goes through dynamicMethod's GET_PARSER branch, so it returns the same
        // lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, and freezes its menu list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    // Static helpers through which the Builder mutates its wrapped instance.
    public static MusicMenuRsp builderDefaultInstance() {
        // Used only by Builder's private constructor as its starting instance.
        return DEFAULT_INSTANCE;
    }

    public static void setMsgOf(MusicMenuRsp instance, String value) {
        instance.setMsg(value);
    }

    public static void setMsgBytesOf(MusicMenuRsp instance, ByteString value) {
        instance.setMsgBytes(value);
    }

    public static void clearMsgOf(MusicMenuRsp instance) {
        instance.clearMsg();
    }

    public static void addAllMenuTo(MusicMenuRsp instance, Iterable values) {
        instance.addAllMenu(values);
    }

    public static void addMenuAtTo(MusicMenuRsp instance, int index, MusicMenu value) {
        instance.addMenu(index, value);
    }

    public static void setMenuOf(MusicMenuRsp instance, int index, MusicMenu value) {
        instance.setMenu(index, value);
    }

    public static void setMenuBuilderOf(MusicMenuRsp instance, int index, MusicMenu.Builder builderForValue) {
        instance.setMenu(index, builderForValue);
    }

    public static void addMenuTo(MusicMenuRsp instance, MusicMenu value) {
        instance.addMenu(value);
    }

    public static void addMenuBuilderTo(MusicMenuRsp instance, MusicMenu.Builder builderForValue) {
        instance.addMenu(builderForValue);
    }

    public static void addMenuBuilderAtTo(MusicMenuRsp instance, int index, MusicMenu.Builder builderForValue) {
        instance.addMenu(index, builderForValue);
    }

    public static void clearMenuOf(MusicMenuRsp instance) {
        instance.clearMenu();
    }

    public static void removeMenuOf(MusicMenuRsp instance, int index) {
        instance.removeMenu(index);
    }

    /**
     * Storing 0 has the same effect on the wire as clearCode, since a zero code is never written.
     */
    public static void setCodeOf(MusicMenuRsp instance, int value) {
        instance.setCode(value);
    }

    public static void clearCodeOf(MusicMenuRsp instance) {
        instance.clearCode();
    }
}
