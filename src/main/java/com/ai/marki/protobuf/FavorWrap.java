/*
 * Defines one protocol buffer message with six fields: three 64-bit integers (numbers 1, 2, 5),
 * two UTF-8 strings (3, 4) and one 32-bit integer (6). It is built on the protobuf lite runtime.
 * Parsing enters through the static parse methods or the parser, which fill a fresh instance in
 * dynamicMethod's MERGE_FROM_STREAM loop. Writing goes through getSerializedSize and writeTo,
 * which both skip zero and empty fields. Instances are changed only through Builder, which copies
 * its held instance before each change, so an instance a caller already holds keeps its values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class FavorWrap
        extends GeneratedMessageLite<FavorWrap, FavorWrap.Builder> implements FavorWrapOrBuilder
{
    /**
     * Shared empty message used to make builders and parsers; the static block makes it immutable
     * before any other use.
     */
    private static final FavorWrap DEFAULT_INSTANCE = new FavorWrap();
    /**
     * These field numbers must agree with the tags decoded in MERGE_FROM_STREAM and the numbers
     * passed in writeTo and getSerializedSize.
     */
    public static final int GROUPID_FIELD_NUMBER = 5;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MEMBERTYPE_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Built lazily in the GET_PARSER case under a class lock; volatile lets a thread that skips
     * the lock see a fully constructed parser.
     */
    private static volatile Parser<FavorWrap> PARSER;
    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Zero and the empty string count as unset, so fields holding them are never written and add
     * nothing to the serialized size.
     */
    private long groupID_;
    private long iD_;
    private String icon_ = "";
    private int memberType_;
    private String name_ = "";
    private long uid_;

    static
    {
        // Freezes the shared default so code holding it cannot change the empty message every
        // builder starts from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private FavorWrap()
    {
    }

    /**
     * The private mutators are reached only through Builder, which calls copyOnWrite first.
     */
    private void clearGroupID()
    {
        this.groupID_ = 0L;
    }

    private void clearID()
    {
        this.iD_ = 0L;
    }

    private void clearIcon()
    {
        // Resets to the default instance's value, which is the field's initial value, so the
        // string is never null.
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearMemberType()
    {
        this.memberType_ = 0;
    }

    private void clearName()
    {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearUid()
    {
        this.uid_ = 0L;
    }

    public static FavorWrap getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FavorWrap prototype)
    {
        // Merges the prototype into a fresh builder, so the builder starts with the prototype's
        // set fields.
        return (Builder)DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then only that many bytes, so several messages can share
     * one stream.
     */
    public static FavorWrap parseDelimitedFrom(InputStream inputStream)
            throws IOException
    {
        return (FavorWrap)parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FavorWrap parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (FavorWrap)parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Each parseFrom overload hands its input to the runtime with DEFAULT_INSTANCE as the
     * template, and the runtime fills a new instance through MERGE_FROM_STREAM.
     */
    public static FavorWrap parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FavorWrap parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FavorWrap parseFrom(CodedInputStream codedInputStream)
            throws IOException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FavorWrap parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static FavorWrap parseFrom(InputStream inputStream)
            throws IOException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FavorWrap parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FavorWrap parseFrom(byte[] data)
            throws InvalidProtocolBufferException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FavorWrap parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (FavorWrap)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<FavorWrap> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupID(long groupID)
    {
        this.groupID_ = groupID;
    }

    private void setID(long iD)
    {
        this.iD_ = iD;
    }

    private void setIcon(String icon)
    {
        // getClass throws NullPointerException on null before the assignment, so name_ and icon_
        // never hold null and the isEmpty checks in getSerializedSize and writeTo are always
        // valid.
        icon.getClass();
        this.icon_ = icon;
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding them; a null argument throws
     * NullPointerException and leaves the field unchanged.
     */
    private void setIconBytes(ByteString byteString)
    {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.icon_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void setMemberType(int memberType)
    {
        this.memberType_ = memberType;
    }

    private void setName(String name)
    {
        name.getClass();
        this.name_ = name;
    }

    private void setNameBytes(ByteString byteString)
    {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
            return;
        }
        throw null;
    }

    private void setUid(long uid)
    {
        this.uid_ = uid;
    }

    /**
     * Single entry point the lite runtime calls for merging, parsing, parser lookup, default
     * instance lookup and builder creation.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object input, Object extra)
    {
        boolean done = false;
        switch (methodToInvoke)
        {
            default:
                throw new UnsupportedOperationException();
            // Each field takes whatever the visitor returns for the pair of values. With a merge
            // visitor, the other message's value wins only when it is set: iD_ 5 merged with an
            // other iD_ of 0 stays 5, but an other iD_ of 7 gives 7.
            case VISIT:
            {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)input;
                FavorWrap other = (FavorWrap)extra;
                this.iD_ = visitor.visitLong(this.iD_ != 0L, this.iD_, other.iD_ != 0L, other.iD_);
                this.uid_ = visitor.visitLong(this.uid_ != 0L, this.uid_, other.uid_ != 0L, other.uid_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.icon_ = visitor.visitString(!this.icon_.isEmpty(), this.icon_, !other.icon_.isEmpty(), other.icon_);
                this.groupID_ = visitor.visitLong(this.groupID_ != 0L, this.groupID_, other.groupID_ != 0L, other.groupID_);
                this.memberType_ = visitor.visitInt(this.memberType_ != 0, this.memberType_, other.memberType_ != 0, other.memberType_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Loops over wire tags until readTag returns 0 at end of input, or until skipField
            // returns false at an end-group tag; each tag is field number shifted left 3 bits,
            // or'ed with the wire type.
            case MERGE_FROM_STREAM:
            {
                CodedInputStream codedInputStream = (CodedInputStream)input;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)extra;
                while (!done)
                {
                    try
                    {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with wire type 0 (varint), that is 1<<3|0; tags 16,
                            // 40 and 48 are fields 2, 5 and 6 the same way.
                            if (tag != 8)
                            {
                                if (tag != 16)
                                {
                                    // Tag 26 is field 3 with wire type 2 (length-delimited), that
                                    // is 3<<3|2; tag 34 is field 4 likewise.
                                    if (tag != 26)
                                    {
                                        if (tag != 34)
                                        {
                                            if (tag != 40)
                                            {
                                                if (tag != 48)
                                                {
                                                    // Unknown fields are skipped without being kept, so
                                                    // writeTo will not write them back out.
                                                    if (!codedInputStream.skipField(tag)) {
                                                        done = true;
                                                    }
                                                }
                                                else
                                                {
                                                    // A repeated field number overwrites the earlier
                                                    // value, so the last occurrence in the input wins.
                                                    this.memberType_ = codedInputStream.readInt32();
                                                }
                                            }
                                            else {
                                                this.groupID_ = codedInputStream.readInt64();
                                            }
                                        }
                                        else {
                                            this.icon_ = codedInputStream.readStringRequireUtf8();
                                        }
                                    }
                                    else {
                                        this.name_ = codedInputStream.readStringRequireUtf8();
                                    }
                                }
                                else {
                                    this.uid_ = codedInputStream.readInt64();
                                }
                            }
                            else {
                                this.iD_ = codedInputStream.readInt64();
                            }
                        }
                        else
                        {
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException exception)
                    {
                        // Parse errors leave this method as unchecked exceptions, and the attached
                        // message holds every field read before the failure.
                        throw new RuntimeException(exception.setUnfinishedMessage(this));
                    }
                    catch (IOException exception)
                    {
                        throw new RuntimeException(new InvalidProtocolBufferException(exception.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case NEW_MUTABLE_INSTANCE:
                return new FavorWrap();
            case GET_PARSER:
                // Double-checked locking creates at most one parser, even when several threads ask
                // for it at once.
                if (PARSER == null) {
                    synchronized (FavorWrap.class)
                    {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<FavorWrap>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getGroupID()
    {
        return this.groupID_;
    }

    @Override
    public long getID()
    {
        return this.iD_;
    }

    @Override
    public String getIcon()
    {
        return this.icon_;
    }

    @Override
    public ByteString getIconBytes()
    {
        // Encodes the string anew on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(this.icon_);
    }

    @Override
    public int getMemberType()
    {
        return this.memberType_;
    }

    @Override
    public String getName()
    {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes()
    {
        return ByteString.copyFromUtf8(this.name_);
    }

    /**
     * The total is cached in memoizedSerializedSize, where -1 means not yet computed. For example,
     * with only iD_ = 1 set the size is 2: one tag byte and one varint byte.
     */
    @Override
    public int getSerializedSize()
    {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        long l = this.iD_;
        // A negative int64 always takes a 10-byte varint, so iD_ = -1 alone gives 11 bytes.
        if (l != 0L) {
            i = 0 + CodedOutputStream.computeInt64Size(1, this.iD_);
        } else {
            i = 0;
        }
        l = this.uid_;
        if (l != 0L) {
            i += CodedOutputStream.computeInt64Size(2, this.uid_);
        }
        if (!this.name_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(3, getName());
        }
        if (!this.icon_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(4, getIcon());
        }
        l = this.groupID_;
        if (l != 0L) {
            i += CodedOutputStream.computeInt64Size(5, this.groupID_);
        }
        // A negative int32 is sign-extended to a 10-byte varint as well, so memberType_ = -1 alone
        // also gives 11 bytes.
        int j = this.memberType_;
        if (j != 0) {
            i += CodedOutputStream.computeInt32Size(6, j);
        }
        // Caching is sound because a built message is not changed afterward; builders copy before
        // they change anything.
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public long getUid()
    {
        return this.uid_;
    }

    /**
     * Writes fields in ascending field-number order and skips exactly the same zero or empty
     * fields as getSerializedSize; otherwise a length prefix computed from that size would not
     * match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream)
            throws IOException
    {
        long l = this.iD_;
        if (l != 0L) {
            codedOutputStream.writeInt64(1, this.iD_);
        }
        l = this.uid_;
        if (l != 0L) {
            codedOutputStream.writeInt64(2, this.uid_);
        }
        if (!this.name_.isEmpty()) {
            codedOutputStream.writeString(3, getName());
        }
        if (!this.icon_.isEmpty()) {
            codedOutputStream.writeString(4, getIcon());
        }
        l = this.groupID_;
        if (l != 0L) {
            codedOutputStream.writeInt64(5, this.groupID_);
        }
        int i = this.memberType_;
        if (i != 0) {
            codedOutputStream.writeInt32(6, i);
        }
    }

    /**
     * Holds a message in the inherited instance field; the setters and clear methods change it,
     * and the runtime's build returns it.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<FavorWrap, Builder>
            implements FavorWrapOrBuilder
    {
        private Builder()
        {
            // Starts from the shared immutable default; copyOnWrite must therefore run before the
            // first change so the default is never changed.
            super(DEFAULT_INSTANCE);
        }

        public Builder clearGroupID()
        {
            copyOnWrite();
            ((FavorWrap)this.instance).clearGroupID();
            return this;
        }

        public Builder clearID()
        {
            copyOnWrite();
            ((FavorWrap)this.instance).clearID();
            return this;
        }

        public Builder clearIcon()
        {
            copyOnWrite();
            ((FavorWrap)this.instance).clearIcon();
            return this;
        }

        public Builder clearMemberType()
        {
            copyOnWrite();
            ((FavorWrap)this.instance).clearMemberType();
            return this;
        }

        public Builder clearName()
        {
            copyOnWrite();
            ((FavorWrap)this.instance).clearName();
            return this;
        }

        public Builder clearUid()
        {
            copyOnWrite();
            ((FavorWrap)this.instance).clearUid();
            return this;
        }

        /**
         * Getters read the held instance directly and make no copy.
         */
        @Override
        public long getGroupID()
        {
            return ((FavorWrap)this.instance).getGroupID();
        }

        @Override
        public long getID()
        {
            return ((FavorWrap)this.instance).getID();
        }

        @Override
        public String getIcon()
        {
            return ((FavorWrap)this.instance).getIcon();
        }

        @Override
        public ByteString getIconBytes()
        {
            return ((FavorWrap)this.instance).getIconBytes();
        }

        @Override
        public int getMemberType()
        {
            return ((FavorWrap)this.instance).getMemberType();
        }

        @Override
        public String getName()
        {
            return ((FavorWrap)this.instance).getName();
        }

        @Override
        public ByteString getNameBytes()
        {
            return ((FavorWrap)this.instance).getNameBytes();
        }

        @Override
        public long getUid()
        {
            return ((FavorWrap)this.instance).getUid();
        }

        public Builder setGroupID(long value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setGroupID(value);
            return this;
        }

        public Builder setID(long value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setID(value);
            return this;
        }

        /**
         * Passing null throws NullPointerException from the message's setter, after copyOnWrite
         * has already run.
         */
        public Builder setIcon(String value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setIcon(value);
            return this;
        }

        public Builder setIconBytes(ByteString value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setIconBytes(value);
            return this;
        }

        public Builder setMemberType(int value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setMemberType(value);
            return this;
        }

        public Builder setName(String value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setName(value);
            return this;
        }

        /**
         * Invalid UTF-8 is rejected by the message's setter, and the field keeps its previous
         * value.
         */
        public Builder setNameBytes(ByteString value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setNameBytes(value);
            return this;
        }

        public Builder setUid(long value)
        {
            copyOnWrite();
            ((FavorWrap)this.instance).setUid(value);
            return this;
        }
    }
}
