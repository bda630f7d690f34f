/*
 * Defines a protocol-buffer lite message for an album with a string ID, a string name, a repeated
 * list of icon URL strings, a 64-bit count and a 32-bit integer type, together with its builder. A
 * Builder builds instances: each of its mutators copies the wrapped message on write, then calls a
 * static helper that reaches the private mutators on that copy. Encoding goes through writeTo and
 * the memoized getSerializedSize. Decoding goes through the static parseFrom overloads, which hand
 * the default instance to the library so it calls dynamicMethod to create a fresh message and
 * merge stream fields into it. Empty strings and zero numbers are neither written nor counted in
 * the size.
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

public final class Album extends
        GeneratedMessageLite<Album, Album.Builder>
        implements AlbumOrBuilder {
    /**
     * Field numbers from the schema; each is shifted left three bits and combined with the wire
     * type to form the tags matched in dynamicMethod, e.g. field 3 with length-delimited type 2
     * gives 3*8+2 = 26.
     */
    public static final int COUNT_FIELD_NUMBER = 4;
    public static final int ICONURL_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily under a lock on Album.class in the GET_PARSER branch; volatile so the
     * double-checked read sees a fully built parser.
     */
    private static volatile Parser<Album> PARSER;
    public static final int TYPE_FIELD_NUMBER = 5;
    /**
     * Shared prototype with every field at its default; all parseFrom overloads, newBuilder and
     * the builder's starting point use it.
     */
    private static final Album DEFAULT_INSTANCE = new Album();

    static {
        // Freezes the prototype, which through MAKE_IMMUTABLE makes its icon URL list
        // unmodifiable, so any list taken from it must be copied before edits.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Combined by OR with the other message's bits when merging in the VISIT branch.
     */
    private int bitField0_;
    private long count_;
    /**
     * Begins as the library's empty list; ensureIconURLIsMutable swaps in a modifiable copy before
     * the first add or set.
     */
    private Internal.ProtobufList<String> iconURL_ =
            emptyProtobufList();
    private String id_ = "";
    private String name_ = "";
    private int type_;

    private Album() {
    }

    /**
     * Appends every element of values after making the list modifiable; element checks are left to
     * the library's addAll.
     */
    private void addAllIconURL(Iterable<String> values) {
        ensureIconURLIsMutable();
        addAll(values, this.iconURL_);
    }

    private void addIconURL(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIconURLIsMutable();
        this.iconURL_.add(value);
    }

    /**
     * Rejects bytes that are not valid UTF-8 before converting, so the list holds only strings
     * decoded from well-formed UTF-8.
     */
    private void addIconURLBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureIconURLIsMutable();
        this.iconURL_.add(value.toStringUtf8());
    }

    private void clearCount() {
        this.count_ = 0L;
    }

    /**
     * Restores the value held by the default instance, so a cleared field matches one that was
     * never set.
     */
    private void clearID() {
        this.id_ = getDefaultInstance().getID();
    }

    private void clearIconURL() {
        this.iconURL_ = emptyProtobufList();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = 0;
    }

    /**
     * Replaces an unmodifiable list with a mutable copy and leaves the old list untouched, so a
     * list shared with the default instance or frozen by makeImmutable is never edited in place.
     */
    private void ensureIconURLIsMutable() {
        Internal.ProtobufList<String> tmp = this.iconURL_;
        if (!tmp.isModifiable()) {
            this.iconURL_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * The static append, reset and assign helpers forward to the private mutators on the given
     * message; the Builder calls them on its own instance after copyOnWrite.
     */
    public static void appendAllIconURL(Album unused, Iterable iterable) {
        unused.addAllIconURL(iterable);
    }

    public static void appendIconURL(Album unused, String value) {
        unused.addIconURL(value);
    }

    public static void appendIconURLBytes(Album unused, ByteString value) {
        unused.addIconURLBytes(value);
    }

    public static void resetCount(Album unused) {
        unused.clearCount();
    }

    public static void resetID(Album unused) {
        unused.clearID();
    }

    public static void resetIconURL(Album unused) {
        unused.clearIconURL();
    }

    public static void resetName(Album unused) {
        unused.clearName();
    }

    public static void resetType(Album unused) {
        unused.clearType();
    }

    public static Album getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignCount(Album unused, long value) {
        unused.setCount(value);
    }

    public static void assignID(Album unused, String arg) {
        unused.setID(arg);
    }

    public static void assignIDBytes(Album unused, ByteString arg) {
        unused.setIDBytes(arg);
    }

    /**
     * Replaces the element at index; an index outside 0 to count-1 fails in the list's set call.
     */
    public static void assignIconURL(Album unused, int index, String value) {
        unused.setIconURL(index, value);
    }

    public static void assignName(Album unused, String arg) {
        unused.setName(arg);
    }

    public static void assignNameBytes(Album unused, ByteString arg) {
        unused.setNameBytes(arg);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static void assignType(Album unused, int value) {
        unused.setType(value);
    }

    /**
     * Returns the same prototype as getDefaultInstance; the Builder constructor uses this name.
     */
    public static Album getDefaultAlbum() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Reads a varint length prefix followed by that many message bytes, letting several messages
     * share one stream.
     */
    public static Album parseDelimitedFrom(InputStream input) throws IOException {
        return (Album) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Album parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Album> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(long value) {
        this.count_ = value;
    }

    private void setID(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.id_ = value;
    }

    private void setIDBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setIconURL(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureIconURLIsMutable();
        this.iconURL_.set(index, value);
    }

    private void setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setType(int value) {
        this.type_ = value;
    }

    /**
     * Single entry point the protobuf lite runtime calls for creation, freezing, merging, stream
     * parsing and parser lookup; the method argument picks the branch, and arg0 and arg1 carry
     * that branch's inputs.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // z starts true and ends as whether the other message's type is non-zero, the flag telling
        // visitInt that other holds a value.
        boolean z = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Album();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                this.iconURL_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this message field by field; a string, count or type counts as
            // present only when non-empty or non-zero. Under the merge visitor this keeps this
            // message's value wherever other holds the default: merging name "B" and type 0 into
            // name "A" and type 7 yields name "B" and type 7.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Album other = (Album) arg1;
                this.id_ = visitor.visitString(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                // How the two URL lists combine is left to the visitor.
                this.iconURL_ = visitor.visitList(this.iconURL_, other.iconURL_);
                this.count_ = visitor.visitLong(this.count_ != 0, this.count_, 
                    other.count_ != 0, other.count_);
                boolean z2 = this.type_ != 0;
                int i = this.type_;
                if (other.type_ == 0) {
                    z = false;
                }
                this.type_ = visitor.visitInt(z2, i, z, other.type_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            // Reads tag and value pairs until the end tag 0; tags 10, 18 and 26 are fields 1 to 3
            // as length-delimited strings, and 32 and 40 are fields 4 and 5 as varints.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.id_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.name_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                // Each occurrence of tag 26 appends one URL, so repeated
                                // occurrences accumulate in stream order; the list is first copied
                                // to a mutable one if it is frozen.
                                String s = input.readStringRequireUtf8();
                                if (!this.iconURL_.isModifiable()) {
                                    this.iconURL_ = GeneratedMessageLite.mutableCopy(this.iconURL_);
                                }
                                this.iconURL_.add(s);
                            } else if (tag == 32) {
                                this.count_ = input.readInt64();
                            } else if (tag == 40) {
                                this.type_ = input.readInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Once the stream is consumed, control falls to the final return of the default
                // instance; the fields read live on this, not in the returned value.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked creation: the unlocked check avoids locking once the parser exists,
            // and the locked recheck stops two threads from each creating one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Album.class) {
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

    @Override
    public long getCount() {
        return this.count_;
    }

    @Override
    public String getID() {
        return this.id_;
    }

    @Override
    public ByteString getIDBytes() {
        // Encodes the string to UTF-8 on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public String getIconURL(int index) {
        return (String) this.iconURL_.get(index);
    }

    @Override
    public ByteString getIconURLBytes(int index) {
        return ByteString.copyFromUtf8((String) this.iconURL_.get(index));
    }

    @Override
    public int getIconURLCount() {
        return this.iconURL_.size();
    }

    @Override
    public java.util.List<String> getIconURLList() {
        // Returns the backing list itself; once the message is frozen the list rejects changes,
        // while the Builder's version wraps it read-only.
        return this.iconURL_;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed. Each present
     * field adds its tag, length and bytes; e.g. ID "ab" costs 1 tag byte + 1 length byte + 2 data
     * bytes = 4.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int space;
        space = 0;
        if (!this.id_.isEmpty()) {
            space = 0 + CodedOutputStream.computeStringSize(1, getID());
        }
        if (!this.name_.isEmpty()) {
            space += CodedOutputStream.computeStringSize(2, getName());
        }
        // Repeated strings are sized without tags, then one byte per element is added for tag 26,
        // which fits in one varint byte; URLs "x" and "yz" give (1+1)+(1+2)+2 = 7.
        int dataSize = 0;
        for (int i = 0; i < this.iconURL_.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag((String) this.iconURL_.get(i));
        }
        int space2 = (space + dataSize) + getIconURLList().size();
        long j = this.count_;
        if (j != 0) {
            space2 += CodedOutputStream.computeInt64Size(4, j);
        }
        int i2 = this.type_;
        if (i2 != 0) {
            space2 += CodedOutputStream.computeInt32Size(5, i2);
        }
        this.memoizedSerializedSize = space2;
        return space2;
    }

    @Override
    public int getType() {
        return this.type_;
    }

    /**
     * Writes fields in ascending field-number order and skips empty strings and zero numbers
     * exactly as getSerializedSize leaves them out, so the bytes written match the size it
     * reports.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.id_.isEmpty()) {
            output.writeString(1, getID());
        }
        if (!this.name_.isEmpty()) {
            output.writeString(2, getName());
        }
        for (int i = 0; i < this.iconURL_.size(); i++) {
            output.writeString(3, (String) this.iconURL_.get(i));
        }
        long j = this.count_;
        if (j != 0) {
            output.writeInt64(4, j);
        }
        int i2 = this.type_;
        if (i2 != 0) {
            output.writeInt32(5, i2);
        }
    }

    /**
     * Starts from a builder over the default instance and merges prototype in, so the builder
     * begins with prototype's non-default values.
     */
    public static Builder newBuilder(Album prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static Album parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Album) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Album parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Album parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Album parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Album parseFrom(InputStream input) throws IOException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Album parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Album parseFrom(CodedInputStream input) throws IOException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Album parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Album) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Mutable front for constructing an Album: every setter, adder and clearer first calls
     * copyOnWrite so a message already returned by build is not changed afterwards. It then edits
     * the wrapped instance through Album's static helpers and returns this for chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Album, Builder> implements AlbumOrBuilder {

        public Builder addAllIconURL(Iterable<String> values) {
            copyOnWrite();
            Album.appendAllIconURL(this.instance, values);
            return this;
        }

        public Builder addIconURL(String value) {
            copyOnWrite();
            Album.appendIconURL(this.instance, value);
            return this;
        }

        public Builder addIconURLBytes(ByteString value) {
            copyOnWrite();
            Album.appendIconURLBytes(this.instance, value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            Album.resetCount(this.instance);
            return this;
        }

        public Builder clearID() {
            copyOnWrite();
            Album.resetID(this.instance);
            return this;
        }

        public Builder clearIconURL() {
            copyOnWrite();
            Album.resetIconURL(this.instance);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            Album.resetName(this.instance);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            Album.resetType(this.instance);
            return this;
        }

        @Override
        public long getCount() {
            return this.instance.getCount();
        }

        @Override
        public String getID() {
            return this.instance.getID();
        }

        @Override
        public ByteString getIDBytes() {
            return this.instance.getIDBytes();
        }

        @Override
        public String getIconURL(int index) {
            return this.instance.getIconURL(index);
        }

        @Override
        public ByteString getIconURLBytes(int index) {
            return this.instance.getIconURLBytes(index);
        }

        @Override
        public int getIconURLCount() {
            return this.instance.getIconURLCount();
        }

        /**
         * Wraps the list read-only, so edits must go through addIconURL, setIconURL or
         * clearIconURL, where copyOnWrite runs.
         */
        @Override
        public List<String> getIconURLList() {
            return Collections.unmodifiableList(this.instance.getIconURLList());
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override
        public int getType() {
            return this.instance.getType();
        }

        public Builder setCount(long value) {
            copyOnWrite();
            Album.assignCount(this.instance, value);
            return this;
        }

        public Builder setID(String value) {
            copyOnWrite();
            Album.assignID(this.instance, value);
            return this;
        }

        public Builder setIDBytes(ByteString value) {
            copyOnWrite();
            Album.assignIDBytes(this.instance, value);
            return this;
        }

        public Builder setIconURL(int index, String value) {
            copyOnWrite();
            Album.assignIconURL(this.instance, index, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            Album.assignName(this.instance, value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            Album.assignNameBytes(this.instance, value);
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            Album.assignType(this.instance, value);
            return this;
        }

        /**
         * Private, so builders come only from newBuilder or toBuilder; the wrapped instance starts
         * from the default prototype.
         */
        private Builder() {
            super(Album.getDefaultAlbum());
        }
    }
}
