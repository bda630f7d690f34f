/*
 * Holds a response with an int code, a text message, a repeated list of Album messages and a long
 * nextID, encoded in the protobuf wire format as fields 1 to 4. Messages are not changed once in
 * use. The nested Builder copies its instance on the first write, then changes that copy through
 * the public static helpers, which call the private setters. writeTo and getSerializedSize skip
 * fields that hold their default value. dynamicMethod is the one entry the protobuf lite runtime
 * calls to create, merge, parse and fetch the shared parser. A single frozen DEFAULT_INSTANCE
 * serves as the parse template and as the base of every new builder.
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

public final class TeamAlbumListRsp extends GeneratedMessageLite<TeamAlbumListRsp, TeamAlbumListRsp.Builder> implements TeamAlbumListRspOrBuilder {
    public static final int ALBUM_FIELD_NUMBER = 3;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Shared empty message, frozen in the static block; parsing uses it as a template and every
     * builder starts from it.
     */
    private static final TeamAlbumListRsp DEFAULT_INSTANCE = new TeamAlbumListRsp();
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked locking there hands a
     * fully built parser to other threads.
     */
    private static volatile Parser<TeamAlbumListRsp> PARSER;
    /**
     * Starts as the shared immutable empty list; ensureAlbumIsMutable swaps in a private copy
     * before the first change.
     */
    private Internal.ProtobufList<Album> album_ = emptyProtobufList();
    private int bitField0_;
    private int code_;
    private String msg_ = "";
    private long nextID_;

    /**
     * Mutable front for building a message. Each setter first calls copyOnWrite, which gives the
     * builder its own copy of the instance, so the default instance and already built messages are
     * not changed.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TeamAlbumListRsp, Builder> implements TeamAlbumListRspOrBuilder {

        /**
         * Used by the NEW_BUILDER case of dynamicMethod, which passes null; the marker is ignored
         * and the private constructor does the work.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            super(TeamAlbumListRsp.defaultInstanceForBuilder());
        }

        public Builder setCode(int c) {
            copyOnWrite();
            TeamAlbumListRsp.setCodeValue(this.instance, c);
            return this;
        }

        @Override
        public int getCode() {
            return this.instance.getCode();
        }

        public Builder clearCode() {
            copyOnWrite();
            TeamAlbumListRsp.resetCode(this.instance);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            TeamAlbumListRsp.setMsgText(this.instance, value);
            return this;
        }

        @Override
        public String getMsg() {
            return this.instance.getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            TeamAlbumListRsp.setMsgFromBytes(this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            TeamAlbumListRsp.resetMsg(this.instance);
            return this;
        }

        @Override
        public List<Album> getAlbumList() {
            // Wrapped read-only so callers cannot change the builder's list without going through
            // copyOnWrite; use the add, set and remove methods instead.
            return Collections.unmodifiableList(((TeamAlbumListRsp) this.instance).getAlbumList());
        }

        @Override
        public int getAlbumCount() {
            return this.instance.getAlbumCount();
        }

        @Override
        public Album getAlbum(int index) {
            return this.instance.getAlbum(index);
        }

        /**
         * Replaces the element at index; an index outside 0 to count minus 1 throws from the list,
         * and a null value throws NullPointerException.
         */
        public Builder setAlbum(int index, Album value) {
            copyOnWrite();
            TeamAlbumListRsp.setAlbumItem(this.instance, index, value);
            return this;
        }

        /**
         * Stores the result of builderForValue.build(), so later changes to that builder do not
         * reach this list.
         */
        public Builder setAlbum(int index, Album.Builder builderForValue) {
            copyOnWrite();
            TeamAlbumListRsp.setAlbumFromBuilder(this.instance, index, builderForValue);
            return this;
        }

        public Builder addAlbum(Album value) {
            copyOnWrite();
            TeamAlbumListRsp.appendAlbum(this.instance, value);
            return this;
        }

        /**
         * Inserts at index and shifts later albums up; an index equal to the count appends.
         */
        public Builder addAlbum(int index, Album value) {
            copyOnWrite();
            TeamAlbumListRsp.addAlbumAtItem(this.instance, index, value);
            return this;
        }

        public Builder addAlbum(Album.Builder builderForValue) {
            copyOnWrite();
            TeamAlbumListRsp.addAlbumBuilder(this.instance, builderForValue);
            return this;
        }

        public Builder addAlbum(int index, Album.Builder builderForValue) {
            copyOnWrite();
            TeamAlbumListRsp.addAlbumAtBuilder(this.instance, index, builderForValue);
            return this;
        }

        public Builder addAllAlbum(Iterable<? extends Album> values) {
            copyOnWrite();
            TeamAlbumListRsp.addAllAlbums(this.instance, values);
            return this;
        }

        public Builder clearAlbum() {
            copyOnWrite();
            TeamAlbumListRsp.resetAlbum(this.instance);
            return this;
        }

        /**
         * Removes the element at index and shifts later albums down by one.
         */
        public Builder removeAlbum(int index) {
            copyOnWrite();
            TeamAlbumListRsp.removeAlbumAt(this.instance, index);
            return this;
        }

        @Override
        public long getNextID() {
            return this.instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            TeamAlbumListRsp.setNextIdValue(this.instance, value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            TeamAlbumListRsp.resetNextID(this.instance);
            return this;
        }
    }

    /**
     * Private, so new messages come only from the default instance, from builders or from the
     * NEW_MUTABLE_INSTANCE case.
     */
    private TeamAlbumListRsp() {
    }

    // Static accessors through which the Builder mutates its instance.
    public static void addAlbumAtBuilder(TeamAlbumListRsp rsp, int index, Album.Builder builderForValue) {
        rsp.addAlbum(index, builderForValue);
    }

    public static void addAlbumAtItem(TeamAlbumListRsp rsp, int index, Album value) {
        rsp.addAlbum(index, value);
    }

    public static void addAlbumBuilder(TeamAlbumListRsp rsp, Album.Builder builderForValue) {
        rsp.addAlbum(builderForValue);
    }

    public static void appendAlbum(TeamAlbumListRsp rsp, Album value) {
        rsp.addAlbum(value);
    }

    public static void addAllAlbums(TeamAlbumListRsp rsp, Iterable values) {
        rsp.addAllAlbum(values);
    }

    public static void resetAlbum(TeamAlbumListRsp rsp) {
        rsp.clearAlbum();
    }

    public static void resetCode(TeamAlbumListRsp rsp) {
        rsp.clearCode();
    }

    public static void resetMsg(TeamAlbumListRsp rsp) {
        rsp.clearMsg();
    }

    public static void resetNextID(TeamAlbumListRsp rsp) {
        rsp.clearNextID();
    }

    public static void removeAlbumAt(TeamAlbumListRsp rsp, int index) {
        rsp.removeAlbum(index);
    }

    public static void setAlbumFromBuilder(TeamAlbumListRsp rsp, int index, Album.Builder builderForValue) {
        rsp.setAlbum(index, builderForValue);
    }

    public static void setAlbumItem(TeamAlbumListRsp rsp, int index, Album value) {
        rsp.setAlbum(index, value);
    }

    public static void setCodeValue(TeamAlbumListRsp rsp, int value) {
        rsp.setCode(value);
    }

    public static void setMsgText(TeamAlbumListRsp rsp, String value) {
        rsp.setMsg(value);
    }

    public static void setMsgFromBytes(TeamAlbumListRsp rsp, ByteString value) {
        rsp.setMsgBytes(value);
    }

    public static void setNextIdValue(TeamAlbumListRsp rsp, long value) {
        rsp.setNextID(value);
    }

    /**
     * Gives the Builder its starting instance; copyOnWrite copies it before any change.
     */
    public static TeamAlbumListRsp defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes the string to UTF-8 on each call and returns a new ByteString rather than a cached
     * one.
     */
    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Null is rejected with NullPointerException so msg_ is never null, which writeTo and
     * getSerializedSize rely on when they call isEmpty.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding, so msg_ only holds text that
     * writeString can encode again.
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
     * Restores the default instance's value instead of a literal, so a cleared field equals that
     * of a fresh message.
     */
    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    @Override
    public List<Album> getAlbumList() {
        return this.album_;
    }

    public List<? extends AlbumOrBuilder> getAlbumOrBuilderList() {
        return this.album_;
    }

    @Override
    public int getAlbumCount() {
        return this.album_.size();
    }

    @Override
    public Album getAlbum(int index) {
        return this.album_.get(index);
    }

    public AlbumOrBuilder getAlbumOrBuilder(int index) {
        return this.album_.get(index);
    }

    /**
     * A frozen list, such as the shared empty one or one frozen by MAKE_IMMUTABLE, is replaced by
     * a mutable copy before the first change; later calls find it modifiable and do nothing.
     */
    private void ensureAlbumIsMutable() {
        if (!this.album_.isModifiable()) {
            this.album_ = GeneratedMessageLite.mutableCopy(this.album_);
        }
    }

    private void setAlbum(int index, Album value) {
        if (value != null) {
            ensureAlbumIsMutable();
            this.album_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setAlbum(int index, Album.Builder builderForValue) {
        ensureAlbumIsMutable();
        this.album_.set(index, builderForValue.build());
    }

    private void addAlbum(Album value) {
        if (value != null) {
            ensureAlbumIsMutable();
            this.album_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAlbum(int index, Album value) {
        if (value != null) {
            ensureAlbumIsMutable();
            this.album_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAlbum(Album.Builder builderForValue) {
        ensureAlbumIsMutable();
        this.album_.add(builderForValue.build());
    }

    private void addAlbum(int index, Album.Builder builderForValue) {
        ensureAlbumIsMutable();
        this.album_.add(index, builderForValue.build());
    }

    /**
     * Appends each element of values in order after the current albums.
     */
    private void addAllAlbum(Iterable<? extends Album> values) {
        ensureAlbumIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.album_);
    }

    private void removeAlbum(int index) {
        ensureAlbumIsMutable();
        this.album_.remove(index);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so nothing is copied and a
     * frozen list is never touched.
     */
    private void clearAlbum() {
        this.album_ = emptyProtobufList();
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    /**
     * Writes fields in number order and skips a zero scalar or an empty msg_, so an all-default
     * message writes no bytes. Each album goes out as its own length-prefixed field 3 entry, in
     * list order. A negative code_ still takes a ten-byte varint, because writeInt32 sign-extends
     * it.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < this.album_.size(); i++) {
            output.writeMessage(3, this.album_.get(i));
        }
        if (this.nextID_ != 0) {
            output.writeInt64(4, this.nextID_);
        }
    }

    /**
     * Sums the same fields writeTo emits and caches the total in memoizedSerializedSize, where -1
     * means not yet computed. For example, code_ 5 and msg_ "ok" give 2 bytes for field 1 (tag and
     * one varint byte) and 4 for field 2 (tag, length, two characters), 6 in all.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.code_ != 0) {
            size2 = CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < this.album_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.album_.get(i));
        }
        if (this.nextID_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, this.nextID_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the lite runtime, which fills a new
     * message from that template and throws InvalidProtocolBufferException on malformed input.
     */
    public static TeamAlbumListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamAlbumListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamAlbumListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamAlbumListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamAlbumListRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamAlbumListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another in a single stream.
     */
    public static TeamAlbumListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamAlbumListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamAlbumListRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamAlbumListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges prototype into a fresh builder: its non-default scalars are taken and its albums are
     * appended to the empty list, so the result matches prototype.
     */
    public static Builder newBuilder(TeamAlbumListRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamAlbumListRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the album list so later writes must go through the copy in
                // ensureAlbumIsMutable; the scalar and string fields need no freezing.
                this.album_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                // Each visit call gets a has-flag for each side from the default check. During a
                // merge, a non-default value in other replaces this one, and visitList joins the
                // album lists.
                Visitor visitor = (Visitor) arg0;
                TeamAlbumListRsp other = (TeamAlbumListRsp) arg1;
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.album_ = visitor.visitList(this.album_, other.album_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, other.nextID_ != 0, other.nextID_);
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
                        // A tag packs field number and wire type as number times 8 plus type: 8 is
                        // field 1 varint, 18 is field 2 length-delimited, 26 is field 3
                        // length-delimited and 32 is field 4 varint. Zero marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Invalid UTF-8 throws InvalidProtocolBufferException here instead of
                            // yielding garbled text.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Each field 3 entry appends one album, so repeated entries build the
                            // list in wire order, while a repeated scalar tag just overwrites the
                            // earlier value.
                            if (!this.album_.isModifiable()) {
                                this.album_ = GeneratedMessageLite.mutableCopy(this.album_);
                            }
                            this.album_.add(input.readMessage(Album.parser(), extensionRegistry));
                        } else if (tag == 32) {
                            this.nextID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped so they can leave this Object-returning method,
                        // and setUnfinishedMessage attaches the partly filled message to them.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException with the same
                        // message text, so callers see one error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked read is the fast path; the second check under the class lock stops
                // two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (TeamAlbumListRsp.class) {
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
        // Freezes the default instance once at class load, so sharing it as a template and as a
        // builder base cannot let its album list change.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamAlbumListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and so shares the single
     * lazily built parser.
     */
    public static Parser<TeamAlbumListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
