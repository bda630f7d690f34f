/*
 * A lite protocol-buffer response message carrying an int32 status code (field 1), a UTF-8 text
 * message (field 2), a repeated list of Album messages (field 3) and an int64 next ID (field 4). A
 * Builder edits a working instance: each Builder mutator calls copyOnWrite, then a public static
 * bridge method that reaches the matching private setter. writeTo and getSerializedSize emit
 * fields in field-number order and skip scalars left at zero or empty. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM branch, and the immutable DEFAULT_INSTANCE serves as the
 * prototype for builders, parsers and field defaults.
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

public final class DIYAlbumListRsp extends GeneratedMessageLite<DIYAlbumListRsp, DIYAlbumListRsp.Builder> implements DIYAlbumListRspOrBuilder {
    /**
     * Each wire tag is the field number shifted left three bits plus the wire type. For example,
     * album field 3 with length-delimited type 2 gives the tag 26 that MERGE_FROM_STREAM matches.
     */
    public static final int ALBUM_FIELD_NUMBER = 3;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Created lazily in GET_PARSER under the class lock; volatile makes the double-checked read
     * see a fully constructed parser.
     */
    private static volatile Parser<DIYAlbumListRsp> PARSER;
    /**
     * Shared empty instance, frozen in the static block and used as the template for newBuilder,
     * every parseFrom overload and clearMsg.
     */
    private static final DIYAlbumListRsp DEFAULT_INSTANCE = new DIYAlbumListRsp();
    /**
     * Only the VISIT branch touches this field, OR-ing in the other message's bits during a merge;
     * no setter here changes it.
     */
    private int bitField0_;
    private int code_;
    private long nextID_;
    private String msg_ = "";
    /**
     * Starts as the shared empty list, which cannot be modified, so every write path first goes
     * through ensureAlbumIsMutable or an equivalent copy.
     */
    private Internal.ProtobufList<Album> album_ = GeneratedMessageLite.emptyProtobufList();

    private DIYAlbumListRsp() {}

    // Static accessors through which the Builder mutates its instance
    public static void addAlbumFromBuilderAt(DIYAlbumListRsp rsp, int index, Album.Builder builderForValue) {
        rsp.addAlbum(index, builderForValue);
    }

    public static void addAlbumAt(DIYAlbumListRsp rsp, int index, Album value) {
        rsp.addAlbum(index, value);
    }

    public static void addAlbumFromBuilder(DIYAlbumListRsp rsp, Album.Builder builderForValue) {
        rsp.addAlbum(builderForValue);
    }

    public static void appendAlbum(DIYAlbumListRsp rsp, Album value) {
        rsp.addAlbum(value);
    }

    /**
     * Takes a raw Iterable and passes it straight on, so elements are expected to be Album
     * instances.
     */
    public static void appendAllAlbums(DIYAlbumListRsp rsp, Iterable values) {
        rsp.addAllAlbum(values);
    }

    public static void clearAlbumList(DIYAlbumListRsp rsp) {
        rsp.clearAlbum();
    }

    public static void clearCodeField(DIYAlbumListRsp rsp) {
        rsp.clearCode();
    }

    public static void clearMsgField(DIYAlbumListRsp rsp) {
        rsp.clearMsg();
    }

    public static void clearNextIdField(DIYAlbumListRsp rsp) {
        rsp.clearNextID();
    }

    public static void removeAlbumAt(DIYAlbumListRsp rsp, int index) {
        rsp.removeAlbum(index);
    }

    public static void setAlbumFromBuilderAt(DIYAlbumListRsp rsp, int index, Album.Builder builderForValue) {
        rsp.setAlbum(index, builderForValue);
    }

    public static void setAlbumAt(DIYAlbumListRsp rsp, int index, Album value) {
        rsp.setAlbum(index, value);
    }

    public static void setCodeValue(DIYAlbumListRsp rsp, int value) {
        rsp.setCode(value);
    }

    public static void setMsgValue(DIYAlbumListRsp rsp, String value) {
        rsp.setMsg(value);
    }

    public static void setMsgBytesValue(DIYAlbumListRsp rsp, ByteString value) {
        rsp.setMsgBytes(value);
    }

    public static void setNextIdValue(DIYAlbumListRsp rsp, long value) {
        rsp.setNextID(value);
    }

    /**
     * Returns the same object as getDefaultInstance; the private Builder constructor starts from
     * it.
     */
    public static DIYAlbumListRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds a working instance in this.instance, and each mutator calls copyOnWrite before
     * touching it, so a message already built from this Builder is not changed in place.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DIYAlbumListRsp, Builder> implements DIYAlbumListRspOrBuilder {
        /**
         * The marker argument is ignored; NEW_BUILDER in dynamicMethod passes null here.
         */
        public Builder(ProtobufPlaceholder constructorMarker) {
            this();
        }

        private Builder() {
            super(DIYAlbumListRsp.defaultInstance());
        }

        @Override
        public int getCode() {
            return ((DIYAlbumListRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            DIYAlbumListRsp.setCodeValue((DIYAlbumListRsp) this.instance, value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            DIYAlbumListRsp.clearCodeField((DIYAlbumListRsp) this.instance);
            return this;
        }

        @Override
        public String getMsg() {
            return ((DIYAlbumListRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((DIYAlbumListRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            DIYAlbumListRsp.setMsgValue((DIYAlbumListRsp) this.instance, value);
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            DIYAlbumListRsp.setMsgBytesValue((DIYAlbumListRsp) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            DIYAlbumListRsp.clearMsgField((DIYAlbumListRsp) this.instance);
            return this;
        }

        @Override
        public List<Album> getAlbumList() {
            // The wrapper stops callers from editing the instance's list directly, which would
            // bypass copyOnWrite.
            return Collections.unmodifiableList(((DIYAlbumListRsp) this.instance).getAlbumList());
        }

        @Override
        public int getAlbumCount() {
            return ((DIYAlbumListRsp) this.instance).getAlbumCount();
        }

        @Override
        public Album getAlbum(int index) {
            return ((DIYAlbumListRsp) this.instance).getAlbum(index);
        }

        public Builder setAlbum(int index, Album value) {
            copyOnWrite();
            DIYAlbumListRsp.setAlbumAt((DIYAlbumListRsp) this.instance, index, value);
            return this;
        }

        public Builder setAlbum(int index, Album.Builder builderForValue) {
            copyOnWrite();
            DIYAlbumListRsp.setAlbumFromBuilderAt((DIYAlbumListRsp) this.instance, index, builderForValue);
            return this;
        }

        public Builder addAlbum(Album value) {
            copyOnWrite();
            DIYAlbumListRsp.appendAlbum((DIYAlbumListRsp) this.instance, value);
            return this;
        }

        public Builder addAlbum(int index, Album value) {
            copyOnWrite();
            DIYAlbumListRsp.addAlbumAt((DIYAlbumListRsp) this.instance, index, value);
            return this;
        }

        public Builder addAlbum(Album.Builder builderForValue) {
            copyOnWrite();
            DIYAlbumListRsp.addAlbumFromBuilder((DIYAlbumListRsp) this.instance, builderForValue);
            return this;
        }

        public Builder addAlbum(int index, Album.Builder builderForValue) {
            copyOnWrite();
            DIYAlbumListRsp.addAlbumFromBuilderAt((DIYAlbumListRsp) this.instance, index, builderForValue);
            return this;
        }

        public Builder addAllAlbum(Iterable<? extends Album> values) {
            copyOnWrite();
            DIYAlbumListRsp.appendAllAlbums((DIYAlbumListRsp) this.instance, values);
            return this;
        }

        public Builder clearAlbum() {
            copyOnWrite();
            DIYAlbumListRsp.clearAlbumList((DIYAlbumListRsp) this.instance);
            return this;
        }

        public Builder removeAlbum(int index) {
            copyOnWrite();
            DIYAlbumListRsp.removeAlbumAt((DIYAlbumListRsp) this.instance, index);
            return this;
        }

        @Override
        public long getNextID() {
            return ((DIYAlbumListRsp) this.instance).getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            DIYAlbumListRsp.setNextIdValue((DIYAlbumListRsp) this.instance, value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            DIYAlbumListRsp.clearNextIdField((DIYAlbumListRsp) this.instance);
            return this;
        }
    }

    /**
     * toBuilder on the default instance gets a fresh Builder through the NEW_BUILDER branch of
     * dynamicMethod.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    /**
     * A null value throws NullPointerException. An empty string is accepted and matches the
     * default, so writeTo leaves field 2 out.
     */
    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets msg_ to the default instance's msg, which is the initial empty string.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Invalid UTF-8 is rejected before the bytes are decoded into msg_, which matches what
            // readStringRequireUtf8 enforces when parsing.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new ByteString from msg_ on each call; no encoded form is kept.
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Replaces an unmodifiable list, such as the shared empty list or a frozen parsed list, with a
     * mutable copy before the first write. Without this step, set, add and remove would fail on an
     * immutable list.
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

    /**
     * Stores the Album returned by build(), not the builder. Unlike the Album overloads, there is
     * no explicit null check.
     */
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

    private void addAllAlbum(Iterable<? extends Album> values) {
        ensureAlbumIsMutable();
        // The raw Collection cast fits the generic addAll signature onto the ProtobufList.
        AbstractMessageLite.addAll(values, (Collection) this.album_);
    }

    private void clearAlbum() {
        // Swaps in the shared empty list instead of clearing in place, so a list still referenced
        // elsewhere is not emptied.
        this.album_ = emptyProtobufList();
    }

    private void removeAlbum(int index) {
        ensureAlbumIsMutable();
        this.album_.remove(index);
    }

    @Override
    public List<Album> getAlbumList() {
        // Returns the internal list itself; the Builder's getAlbumList adds the unmodifiable
        // wrapper.
        return this.album_;
    }

    /**
     * Returns the same list typed as AlbumOrBuilder, which compiles only because Album is a
     * subtype of it.
     */
    public List<? extends AlbumOrBuilder> getAlbumOrBuilderList() {
        return this.album_;
    }

    @Override
    public int getAlbumCount() {
        return this.album_.size();
    }

    @Override
    public Album getAlbum(int index) {
        return (Album) this.album_.get(index);
    }

    public AlbumOrBuilder getAlbumOrBuilder(int index) {
        return (AlbumOrBuilder) this.album_.get(index);
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    @Override
    public long getNextID() {
        return this.nextID_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Scalars equal to their defaults (0 or the empty string) are not written. Every album
        // element is written, even an empty one, and the order follows field numbers 1 through 4.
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

    @Override
    public int getSerializedSize() {
        int size;
        // memoizedSerializedSize is -1 until the first computation; after that, the cached total
        // is returned. For example, code 200 with msg "ok" gives 1 tag byte plus 2 varint bytes,
        // plus 1 tag byte, 1 length byte and 2 text bytes, which totals 7.
        int size2 = this.memoizedSerializedSize;
        if (size2 != -1) {
            return size2;
        }
        size2 = 0;
        if (this.code_ != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < this.album_.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(3, this.album_.get(i));
        }
        // nextID_ contributes only when it is non-zero, matching the condition in writeTo so that
        // the computed size and the written bytes agree.
        if (this.nextID_ != 0) {
            size = size2 + CodedOutputStream.computeInt64Size(4, this.nextID_);
        } else {
            size = size2;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * All the parseFrom overloads delegate to GeneratedMessageLite with DEFAULT_INSTANCE as the
     * prototype, and malformed input surfaces as InvalidProtocolBufferException.
     */
    public static DIYAlbumListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DIYAlbumListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DIYAlbumListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DIYAlbumListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DIYAlbumListRsp parseFrom(InputStream input) throws IOException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DIYAlbumListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes, so several messages written one after
     * another can be read from one stream in order.
     */
    public static DIYAlbumListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DIYAlbumListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DIYAlbumListRsp parseFrom(CodedInputStream input) throws IOException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DIYAlbumListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DIYAlbumListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the defaults and merges the prototype in, so the builder begins with the
     * prototype's field values.
     */
    public static Builder newBuilder(DIYAlbumListRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DIYAlbumListRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the album list needs freezing, because the other fields are immutable
                // values.
                this.album_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                // A merge passes a has-flag for each side: a flag is true when the scalar is
                // non-zero or non-empty, and the visitor combines the two values from those flags.
                // Albums are combined by visitList.
                Visitor visitor = (Visitor) arg0;
                DIYAlbumListRsp other = (DIYAlbumListRsp) arg1;
                boolean z = this.code_ != 0;
                int i = this.code_;
                boolean z2 = other.code_ != 0;
                this.code_ = visitor.visitInt(z, i, z2, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.album_ = visitor.visitList(this.album_, other.album_);
                z = this.nextID_ != 0;
                long j = this.nextID_;
                z2 = other.nextID_ != 0;
                this.nextID_ = visitor.visitLong(z, j, z2, other.nextID_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which stops the loop. Tag 8 is
                        // field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3 and
                        // 32 is field 4 as a varint.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                // Each tag 26 appends one parsed Album, so repeated occurrences
                                // accumulate, whereas a repeated scalar tag overwrites the earlier
                                // value.
                                if (!this.album_.isModifiable()) {
                                    this.album_ = GeneratedMessageLite.mutableCopy(this.album_);
                                }
                                this.album_.add(input.readMessage(Album.parser(), extensionRegistry));
                                break;
                            case 32:
                                this.nextID_ = input.readInt64();
                                break;
                            default:
                                // Unknown tags are skipped. When skipField returns false, parsing
                                // stops with the fields read so far.
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the method as RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message;
                        // a plain IOException is converted into that form first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // This case, like a finished MERGE_FROM_STREAM, breaks out of the switch to the final
            // return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking makes concurrent first callers share one parser.
                if (PARSER == null) {
                    synchronized (DIYAlbumListRsp.class) {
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
        // Freezes the default's album list at class load, so the copy-on-write paths never edit
        // the shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DIYAlbumListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reaches the GET_PARSER branch of dynamicMethod through getParserForType.
     */
    public static Parser<DIYAlbumListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
