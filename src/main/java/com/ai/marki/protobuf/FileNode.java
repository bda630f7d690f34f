/*
 * Holds one file record (a numeric id, five text fields, a size, an upload time and an optional
 * nested UserBase sender) and converts it to and from the protobuf binary format. Outside code
 * changes it only through Builder, which calls copyOnWrite before each edit and then applies the
 * private mutators through the static forwarders with names ending in 2 or 3. writeTo and
 * getSerializedSize skip any field that holds zero or an empty string, so such a field reads back
 * as its default after a round trip. The parseFrom overloads and parser() hand parsing to the
 * library, which gets a blank instance from dynamicMethod's NEW_MUTABLE_INSTANCE case and fills it
 * in MERGE_FROM_STREAM.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class FileNode extends GeneratedMessageLite<FileNode, FileNode.Builder> implements FileNodeOrBuilder {
    /**
     * Shared all-default message, frozen in the static block; builders start from it, parsing is
     * keyed on it, and the string clear methods copy their empty values from it.
     */
    private static final FileNode DEFAULT_INSTANCE = new FileNode();
    /**
     * Field numbers match the numbers passed to the CodedOutputStream calls in writeTo and the
     * wire tags decoded in MERGE_FROM_STREAM (tag = number * 8 + wire type).
     */
    public static final int FROMUSER_FIELD_NUMBER = 9;
    public static final int ICON_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MD5_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a fully
     * built parser.
     */
    private static volatile Parser<FileNode> PARSER;
    public static final int SIZE_FIELD_NUMBER = 7;
    public static final int UPLOADTIME_FIELD_NUMBER = 8;
    public static final int URL_FIELD_NUMBER = 5;
    public static final int COVER_FIELD_NUMBER = 4;
    /**
     * Null means the field is unset; hasFromUser and writeTo test for null rather than for an
     * empty message.
     */
    private UserBase fromUser_;
    private long iD_;
    /**
     * Text fields start as "" and the setters reject null, so they are never null and isEmpty()
     * checks need no guard.
     */
    private String name_ = "";
    private String icon_ = "";
    private String cover_ = "";
    private String url_ = "";
    private String md5_ = "";
    /**
     * Zero in size_ or uploadTime_ counts as unset and is left out of the output.
     */
    private long size_;
    private int uploadTime_;


    /**
     * Private and the class is final, so instances come only from DEFAULT_INSTANCE and
     * NEW_MUTABLE_INSTANCE.
     */
    private FileNode() {
    }

    /**
     * Copies the default instance's value, an empty string, so field 4 is then omitted by writeTo.
     */
    private void clearCover() {
        this.cover_ = getDefaultInstance().getCover();
    }

    /**
     * Builder calls this forwarder after copyOnWrite; it applies the private mutator to the node
     * it is given.
     */
    public static void clearCover2(FileNode node) {
        node.clearCover();
    }

    /**
     * Null, not the UserBase default instance, so hasFromUser turns false and field 9 is not
     * written.
     */
    private void clearFromUser() {
        this.fromUser_ = null;
    }

    public static void clearFromUser2(FileNode node) {
        node.clearFromUser();
    }

    /**
     * Zero equals the unset state, so field 1 disappears from serialized output.
     */
    private void clearID() {
        this.iD_ = 0;
    }

    public static void clearID2(FileNode node) {
        node.clearID();
    }

    private void clearIcon() {
        this.icon_ = getDefaultInstance().getIcon();
    }

    public static void clearIcon2(FileNode node) {
        node.clearIcon();
    }

    private void clearMd5() {
        this.md5_ = getDefaultInstance().getMd5();
    }

    public static void clearMd52(FileNode node) {
        node.clearMd5();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    public static void clearName2(FileNode node) {
        node.clearName();
    }

    private void clearSize() {
        this.size_ = 0;
    }

    public static void clearSize2(FileNode node) {
        node.clearSize();
    }

    private void clearUploadTime() {
        this.uploadTime_ = 0;
    }

    public static void clearUploadTime2(FileNode node) {
        node.clearUploadTime();
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    public static void clearUrl2(FileNode node) {
        node.clearUrl();
    }

    public static FileNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same object as getDefaultInstance; Builder's constructor hands it to the superclass as its
     * starting template.
     */
    public static FileNode defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Both stored and incoming fields are kept, with set fields in value taking precedence; for
     * example a stored user with only field A set merged with a value having only field B gives a
     * user with both. When nothing is stored, or the stored one is the UserBase default instance,
     * value is stored as is.
     */
    private void mergeFromUser(UserBase value) {
        UserBase userBase = this.fromUser_;
        if (userBase == null || userBase == UserBase.getDefaultInstance()) {
            this.fromUser_ = value;
        } else {
            // buildPartial builds the merged result without an initialization check.
            this.fromUser_ = UserBase.newBuilder(this.fromUser_).mergeFrom(value).buildPartial();
        }
    }

    public static void mergeFromUser2(FileNode node, UserBase userBase) {
        node.mergeFromUser(userBase);
    }

    public static FileNode.Builder newBuilder() {
        return (FileNode.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Null throws NullPointerException and leaves the field unchanged; an empty string is accepted
     * and has the same effect as clearCover.
     */
    private void setCover(String value) {
        if (value != null) {
            this.cover_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setCover2(FileNode node, String str) {
        node.setCover(str);
    }

    /**
     * Checks that the bytes are valid UTF-8 before decoding; invalid input makes
     * checkByteStringIsUtf8 throw IllegalArgumentException before the field is assigned.
     */
    private void setCoverBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cover_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setCoverBytes2(FileNode node, ByteString byteString) {
        node.setCoverBytes(byteString);
    }

    /**
     * Stores whatever builderForValue.build() returns; unlike the UserBase overload there is no
     * explicit null check, so a null builder fails on the build() call.
     */
    private void setFromUser(UserBase.Builder builderForValue) {
        this.fromUser_ = (UserBase) builderForValue.build();
    }

    public static void setFromUser2(FileNode node, UserBase.Builder builder) {
        node.setFromUser(builder);
    }

    /**
     * Null is rejected; use clearFromUser to unset the field.
     */
    private void setFromUser(UserBase value) {
        if (value != null) {
            this.fromUser_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setFromUser3(FileNode node, UserBase userBase) {
        node.setFromUser(userBase);
    }

    /**
     * Any long is stored; 0 acts as unset, and a negative value takes ten bytes on the wire
     * because int64 varints sign-extend.
     */
    private void setID(long value) {
        this.iD_ = value;
    }

    public static void setID2(FileNode node, long j) {
        node.setID(j);
    }

    private void setIcon(String value) {
        if (value != null) {
            this.icon_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setIcon2(FileNode node, String str) {
        node.setIcon(str);
    }

    private void setIconBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.icon_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setIconBytes2(FileNode node, ByteString byteString) {
        node.setIconBytes(byteString);
    }

    private void setMd5(String value) {
        if (value != null) {
            this.md5_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setMd52(FileNode node, String str) {
        node.setMd5(str);
    }

    private void setMd5Bytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.md5_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setMd5Bytes2(FileNode node, ByteString byteString) {
        node.setMd5Bytes(byteString);
    }

    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setName2(FileNode node, String str) {
        node.setName(str);
    }

    private void setNameBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setNameBytes2(FileNode node, ByteString byteString) {
        node.setNameBytes(byteString);
    }

    /**
     * Zero means unset and is not written; negative values are stored as given.
     */
    private void setSize(long value) {
        this.size_ = value;
    }

    public static void setSize2(FileNode node, long j) {
        node.setSize(j);
    }

    /**
     * Written as int32 under field 8 unless it is 0.
     */
    private void setUploadTime(int value) {
        this.uploadTime_ = value;
    }

    public static void setUploadTime2(FileNode node, int i) {
        node.setUploadTime(i);
    }

    private void setUrl(String value) {
        if (value != null) {
            this.url_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setUrl2(FileNode node, String str) {
        node.setUrl(str);
    }

    private void setUrlBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setUrlBytes2(FileNode node, ByteString byteString) {
        node.setUrlBytes(byteString);
    }

    /**
     * Wraps a FileNode in this.instance; getters read it directly, while each mutator first calls
     * copyOnWrite so a message already returned by build() stays unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FileNode, Builder> implements FileNodeOrBuilder {
        /**
         * NEW_BUILDER passes null here; the constructor delegates to the private one, which starts
         * from the default instance.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            super(FileNode.defaultInstanceForBuilder());
        }

        public long getID() {
            return ((FileNode) this.instance).getID();
        }

        /**
         * copyOnWrite must run before the forwarder, otherwise the edit would land in a message
         * that may already have been handed out.
         */
        public Builder setID(long value) {
            copyOnWrite();
            FileNode.setID2((FileNode) this.instance, value);
            return this;
        }

        public Builder clearID() {
            copyOnWrite();
            FileNode.clearID2((FileNode) this.instance);
            return this;
        }

        public String getName() {
            return ((FileNode) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((FileNode) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            FileNode.setName2((FileNode) this.instance, value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            FileNode.clearName2((FileNode) this.instance);
            return this;
        }

        /**
         * Fails with IllegalArgumentException on invalid UTF-8, after copyOnWrite has already run.
         */
        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            FileNode.setNameBytes2((FileNode) this.instance, value);
            return this;
        }

        public String getIcon() {
            return ((FileNode) this.instance).getIcon();
        }

        public ByteString getIconBytes() {
            return ((FileNode) this.instance).getIconBytes();
        }

        public Builder setIcon(String value) {
            copyOnWrite();
            FileNode.setIcon2((FileNode) this.instance, value);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            FileNode.clearIcon2((FileNode) this.instance);
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            copyOnWrite();
            FileNode.setIconBytes2((FileNode) this.instance, value);
            return this;
        }

        public String getCover() {
            return ((FileNode) this.instance).getCover();
        }

        public ByteString getCoverBytes() {
            return ((FileNode) this.instance).getCoverBytes();
        }

        public Builder setCover(String value) {
            copyOnWrite();
            FileNode.setCover2((FileNode) this.instance, value);
            return this;
        }

        public Builder clearCover() {
            copyOnWrite();
            FileNode.clearCover2((FileNode) this.instance);
            return this;
        }

        public Builder setCoverBytes(ByteString value) {
            copyOnWrite();
            FileNode.setCoverBytes2((FileNode) this.instance, value);
            return this;
        }

        public String getUrl() {
            return ((FileNode) this.instance).getUrl();
        }

        public ByteString getUrlBytes() {
            return ((FileNode) this.instance).getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            FileNode.setUrl2((FileNode) this.instance, value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            FileNode.clearUrl2((FileNode) this.instance);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            FileNode.setUrlBytes2((FileNode) this.instance, value);
            return this;
        }

        public String getMd5() {
            return ((FileNode) this.instance).getMd5();
        }

        public ByteString getMd5Bytes() {
            return ((FileNode) this.instance).getMd5Bytes();
        }

        public Builder setMd5(String value) {
            copyOnWrite();
            FileNode.setMd52((FileNode) this.instance, value);
            return this;
        }

        public Builder clearMd5() {
            copyOnWrite();
            FileNode.clearMd52((FileNode) this.instance);
            return this;
        }

        public Builder setMd5Bytes(ByteString value) {
            copyOnWrite();
            FileNode.setMd5Bytes2((FileNode) this.instance, value);
            return this;
        }

        public long getSize() {
            return ((FileNode) this.instance).getSize();
        }

        public Builder setSize(long value) {
            copyOnWrite();
            FileNode.setSize2((FileNode) this.instance, value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            FileNode.clearSize2((FileNode) this.instance);
            return this;
        }

        public int getUploadTime() {
            return ((FileNode) this.instance).getUploadTime();
        }

        public Builder setUploadTime(int value) {
            copyOnWrite();
            FileNode.setUploadTime2((FileNode) this.instance, value);
            return this;
        }

        public Builder clearUploadTime() {
            copyOnWrite();
            FileNode.clearUploadTime2((FileNode) this.instance);
            return this;
        }

        /**
         * True after either setFromUser overload or a merge into an unset field, even when the
         * stored UserBase has no fields set.
         */
        public boolean hasFromUser() {
            return ((FileNode) this.instance).hasFromUser();
        }

        public UserBase getFromUser() {
            return ((FileNode) this.instance).getFromUser();
        }

        public Builder setFromUser(UserBase value) {
            copyOnWrite();
            FileNode.setFromUser3((FileNode) this.instance, value);
            return this;
        }

        /**
         * Stores the UserBase built from the builder at this moment.
         */
        public Builder setFromUser(UserBase.Builder builderForValue) {
            copyOnWrite();
            FileNode.setFromUser2((FileNode) this.instance, builderForValue);
            return this;
        }

        /**
         * Combines value into any stored user; see FileNode.mergeFromUser for the rules.
         */
        public Builder mergeFromUser(UserBase value) {
            copyOnWrite();
            FileNode.mergeFromUser2((FileNode) this.instance, value);
            return this;
        }

        /**
         * Makes hasFromUser false and drops field 9 from output.
         */
        public Builder clearFromUser() {
            copyOnWrite();
            FileNode.clearFromUser2((FileNode) this.instance);
            return this;
        }
    }

    public long getID() {
        return this.iD_;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Encodes name_ as UTF-8 into a new ByteString on each call.
     */
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    public String getCover() {
        return this.cover_;
    }

    public ByteString getCoverBytes() {
        return ByteString.copyFromUtf8(this.cover_);
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public String getMd5() {
        return this.md5_;
    }

    public ByteString getMd5Bytes() {
        return ByteString.copyFromUtf8(this.md5_);
    }

    public long getSize() {
        return this.size_;
    }

    public int getUploadTime() {
        return this.uploadTime_;
    }

    /**
     * Presence comes from the null check only, so storing UserBase.getDefaultInstance() still
     * reports true.
     */
    public boolean hasFromUser() {
        return this.fromUser_ != null;
    }

    /**
     * Never returns null; an unset field yields the UserBase default instance, so use hasFromUser
     * to tell the two apart.
     */
    public UserBase getFromUser() {
        UserBase userBase = this.fromUser_;
        return userBase == null ? UserBase.getDefaultInstance() : userBase;
    }

    /**
     * Writes fields in ascending number order and skips zero and empty values; for example iD_=5
     * and name_="a" with all else unset gives the five bytes 08 05 12 01 61. The skip conditions
     * must match getSerializedSize exactly, or length prefixes computed from the size would
     * disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.iD_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(2, getName());
        }
        if (!this.icon_.isEmpty()) {
            output.writeString(3, getIcon());
        }
        if (!this.cover_.isEmpty()) {
            output.writeString(4, getCover());
        }
        if (!this.url_.isEmpty()) {
            output.writeString(5, getUrl());
        }
        if (!this.md5_.isEmpty()) {
            output.writeString(6, getMd5());
        }
        long j2 = this.size_;
        if (j2 != 0) {
            output.writeInt64(7, j2);
        }
        int i = this.uploadTime_;
        if (i != 0) {
            output.writeInt32(8, i);
        }
        // Written whenever non-null, even if the nested message is empty, so presence survives a
        // round trip.
        if (this.fromUser_ != null) {
            output.writeMessage(9, getFromUser());
        }
    }

    /**
     * Returns the cached size when memoizedSerializedSize is not -1; otherwise sums each present
     * field's tag, length and payload bytes. For iD_=5 and name_="a" that is 2 bytes for field 1
     * plus 3 for field 2, giving 5.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long j = this.iD_;
        if (j != 0) {
            size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        if (!this.name_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getName());
        }
        if (!this.icon_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getIcon());
        }
        if (!this.cover_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(4, getCover());
        }
        if (!this.url_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getUrl());
        }
        if (!this.md5_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(6, getMd5());
        }
        long j2 = this.size_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(7, j2);
        }
        int i = this.uploadTime_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(8, i);
        }
        if (this.fromUser_ != null) {
            // computeMessageSize includes the tag, the length prefix and the nested message's own
            // size.
            size2 += CodedOutputStream.computeMessageSize(9, getFromUser());
        }
        // Cached so later calls, including the library's length-prefix writes, skip recomputation.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Malformed input throws InvalidProtocolBufferException; fields absent from data keep their
     * defaults.
     */
    public static FileNode parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileNode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileNode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNode parseFrom(InputStream input) throws IOException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream.
     */
    public static FileNode parseDelimitedFrom(InputStream input) throws IOException {
        return (FileNode) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileNode) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileNode parseFrom(CodedInputStream input) throws IOException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileNode) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance and merges prototype into it; the result can be edited
     * without touching prototype.
     */
    public static FileNode.Builder newBuilder(FileNode prototype) {
        return (FileNode.Builder) ((FileNode.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    static {
        // Freezes the shared default so no caller can change the template that every builder and
        // parser starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean z = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Blank instance that the library fills during parsing or when a builder copies on
                // write.
                return new FileNode();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze, because the class has only scalar, string and single message
                // fields.
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            // For each field the visitor receives whether this and other hold a non-default value
            // along with both values, and its return value replaces this field; for example a
            // merging visitor keeps other.name_ whenever it is non-empty.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                FileNode other = (FileNode) arg1;
                long j = this.iD_;
                boolean z2 = j != 0;
                long j2 = other.iD_;
                this.iD_ = visitor.visitLong(z2, j, j2 != 0, j2);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.icon_ = visitor.visitString(!this.icon_.isEmpty(), this.icon_, !other.icon_.isEmpty(), other.icon_);
                this.cover_ = visitor.visitString(!this.cover_.isEmpty(), this.cover_, !other.cover_.isEmpty(), other.cover_);
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                this.md5_ = visitor.visitString(!this.md5_.isEmpty(), this.md5_, !other.md5_.isEmpty(), other.md5_);
                long j3 = this.size_;
                boolean z3 = j3 != 0;
                long j4 = other.size_;
                this.size_ = visitor.visitLong(z3, j3, j4 != 0, j4);
                int i2 = this.uploadTime_;
                if (i2 != 0) {
                    z = true;
                }
                int i3 = other.uploadTime_;
                this.uploadTime_ = visitor.visitInt(z, i2, i3 != 0, i3);
                // The message field passes both references directly, with null standing for
                // absent.
                this.fromUser_ = (UserBase) visitor.visitMessage(this.fromUser_, other.fromUser_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until the input ends, assigning each known field as it appears; a
            // repeated scalar field keeps its last value.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!z) {
                    try {
                        // A tag is field number * 8 + wire type: 8 is field 1 as a varint, 18 is
                        // field 2 length-delimited, 56 is field 7 as a varint, 74 is field 9
                        // length-delimited.
                        int tag = input.readTag();
                        // Tag 0 is returned at end of input and ends the loop.
                        if (tag == 0) {
                            z = true;
                        } else if (tag == 8) {
                            this.iD_ = input.readInt64();
                        } else if (tag == 18) {
                            // Rejects invalid UTF-8 with InvalidProtocolBufferException instead of
                            // storing replacement characters.
                            this.name_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.icon_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.cover_ = input.readStringRequireUtf8();
                        } else if (tag == 42) {
                            this.url_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            this.md5_ = input.readStringRequireUtf8();
                        } else if (tag == 56) {
                            this.size_ = input.readInt64();
                        } else if (tag == 64) {
                            this.uploadTime_ = input.readInt32();
                        } else if (tag == 74) {
                            // The current value is turned into a builder before it is overwritten,
                            // so a second occurrence of field 9 merges into the first instead of
                            // replacing it.
                            UserBase userBase = this.fromUser_;
                            UserBase.Builder builder;
                            if (userBase != null) {
                                builder = (UserBase.Builder) userBase.toBuilder();
                            } else {
                                builder = null;
                            }
                            this.fromUser_ = (UserBase) input.readMessage(UserBase.parser(), extensionRegistry);
                            if (builder != null) {
                                // merge the newly read value into the previously stored one
                                builder.mergeFrom(this.fromUser_);
                                this.fromUser_ = (UserBase) builder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with this partly filled message
                        // attached to the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are turned into InvalidProtocolBufferException
                        // carrying the same message, with the partial result attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized read avoids locking after the first
                // call, and the second check inside the lock stops two threads from each creating
                // a parser.
                if (PARSER == null) {
                    synchronized (FileNode.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<FileNode> parser() {
        // Returns the same lazily created parser that GET_PARSER builds.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
