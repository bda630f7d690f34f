/*
 * AddWorkOrderProgressReq is an immutable protobuf-lite message holding a user, a work order id, a
 * progress type enum, a worker uid, a content string, a list of image strings and a worker team
 * id. Its nested Builder holds a message instance and, for each change, calls copyOnWrite and then
 * goes through the public static helpers at the end of the class into the private setters. writeTo
 * and getSerializedSize emit fields 1 to 7 in number order and skip scalar fields that hold their
 * default value. Parsing, merging, parser creation and freezing are all dispatched through
 * dynamicMethod, using DEFAULT_INSTANCE as the prototype.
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

public final class AddWorkOrderProgressReq extends
        GeneratedMessageLite<AddWorkOrderProgressReq, AddWorkOrderProgressReq.Builder> implements
        AddWorkOrderProgressReqOrBuilder {
    /**
     * Wire tags combine these numbers with a wire type as (number << 3) | type, so content (5,
     * length-delimited type 2) becomes tag 42 and workerUid (4, varint type 0) becomes tag 32,
     * which are the values matched in MERGE_FROM_STREAM.
     */
    public static final int CONTENT_FIELD_NUMBER = 5;
    /**
     * A shared empty message, frozen in the static block, which serves as the starting point for
     * every Builder and parser.
     */
    private static final AddWorkOrderProgressReq DEFAULT_INSTANCE;
    public static final int IMAGES_FIELD_NUMBER = 6;
    /**
     * Created lazily under GET_PARSER; volatile lets the double-checked lock publish the parser
     * safely to other threads.
     */
    private static volatile Parser<AddWorkOrderProgressReq> PARSER = null;
    public static final int PROGRESSTYPE_FIELD_NUMBER = 3;
    public static final int USER_FIELD_NUMBER = 1;
    public static final int WORKERTEAMID_FIELD_NUMBER = 7;
    public static final int WORKERUID_FIELD_NUMBER = 4;
    public static final int WORKORDERID_FIELD_NUMBER = 2;
    /**
     * Touched only in the VISIT merge, where it is ORed with the other message's bits.
     */
    private int bitField0_;
    /**
     * Starts empty and cannot become null, because every setter throws NullPointerException on
     * null.
     */
    private String content_ = "";
    /**
     * Starts as the shared empty immutable list; ensureImagesIsMutable swaps in a modifiable copy
     * before the first write.
     */
    private Internal.ProtobufList<String> images_ = emptyProtobufList();
    /**
     * Holds the raw enum number rather than a constant, so numbers with no matching constant
     * survive a parse and re-serialize.
     */
    private int progressType_;
    /**
     * Null means unset: hasUser returns false, and getUser returns the UserId default instance
     * instead of null.
     */
    private UserId user_;
    private long workOrderId_;
    private long workerTeamId_;
    private long workerUid_;

    private AddWorkOrderProgressReq() {
    }

    /**
     * Mutators call copyOnWrite before changing anything, so the held instance can be changed
     * without affecting a message that an earlier build returned.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AddWorkOrderProgressReq, Builder> implements AddWorkOrderProgressReqOrBuilder {
        @Override
        public boolean hasUser() {
            return ((AddWorkOrderProgressReq) this.instance).hasUser();
        }

        @Override
        public UserId getUser() {
            return ((AddWorkOrderProgressReq) this.instance).getUser();
        }

        /**
         * A null value reaches the private setter and throws NullPointerException.
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setUser((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        /**
         * The sub-builder is built at call time, so later changes to builderForValue do not reach
         * this message.
         */
        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            AddWorkOrderProgressReq.setUser((AddWorkOrderProgressReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Unlike setUser, this combines value with any user already present instead of replacing
         * it.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            AddWorkOrderProgressReq.mergeUser2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            AddWorkOrderProgressReq.resetUser((AddWorkOrderProgressReq) this.instance);
            return this;
        }

        /**
         * Begins from DEFAULT_INSTANCE, so every field starts at its default until set.
         */
        private Builder() {
            super(AddWorkOrderProgressReq.defaultInstanceForBuilder());
        }

        @Override
        public long getWorkOrderId() {
            return ((AddWorkOrderProgressReq) this.instance).getWorkOrderId();
        }

        public Builder setWorkOrderId(long value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setWorkOrderId2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        public Builder clearWorkOrderId() {
            copyOnWrite();
            AddWorkOrderProgressReq.resetWorkOrderId((AddWorkOrderProgressReq) this.instance);
            return this;
        }

        @Override
        public int getProgressTypeValue() {
            return ((AddWorkOrderProgressReq) this.instance).getProgressTypeValue();
        }

        /**
         * Any int is accepted, including a number with no enum constant; getProgressType then
         * reports UNRECOGNIZED while getProgressTypeValue returns the stored number.
         */
        public Builder setProgressTypeValue(int value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setProgressTypeValue2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        @Override
        public EWorkOrderProgressType getProgressType() {
            return ((AddWorkOrderProgressReq) this.instance).getProgressType();
        }

        public Builder setProgressType(EWorkOrderProgressType value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setProgressType2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        public Builder clearProgressType() {
            copyOnWrite();
            AddWorkOrderProgressReq.resetProgressType((AddWorkOrderProgressReq) this.instance);
            return this;
        }

        @Override
        public long getWorkerUid() {
            return ((AddWorkOrderProgressReq) this.instance).getWorkerUid();
        }

        public Builder setWorkerUid(long value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setWorkerUid2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        public Builder clearWorkerUid() {
            copyOnWrite();
            AddWorkOrderProgressReq.resetWorkerUid((AddWorkOrderProgressReq) this.instance);
            return this;
        }

        @Override
        public String getContent() {
            return ((AddWorkOrderProgressReq) this.instance).getContent();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setContent2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            AddWorkOrderProgressReq.resetContent((AddWorkOrderProgressReq) this.instance);
            return this;
        }

        @Override
        public ByteString getContentBytes() {
            return ((AddWorkOrderProgressReq) this.instance).getContentBytes();
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before they are stored as a String.
         */
        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setContentBytes2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        @Override
        public List<String> getImagesList() {
            // The unmodifiable view stops callers from editing the held list directly and thereby
            // bypassing copyOnWrite.
            return Collections.unmodifiableList(((AddWorkOrderProgressReq) this.instance).getImagesList());
        }

        @Override
        public int getImagesCount() {
            return ((AddWorkOrderProgressReq) this.instance).getImagesCount();
        }

        @Override
        public String getImages(int index) {
            return ((AddWorkOrderProgressReq) this.instance).getImages(index);
        }

        @Override
        public ByteString getImagesBytes(int index) {
            return ((AddWorkOrderProgressReq) this.instance).getImagesBytes(index);
        }

        /**
         * index must lie in 0 to getImagesCount() - 1; otherwise the list's own bounds check
         * throws.
         */
        public Builder setImages(int index, String value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setImages2((AddWorkOrderProgressReq) this.instance, index, value);
            return this;
        }

        public Builder addImages(String value) {
            copyOnWrite();
            AddWorkOrderProgressReq.appendImage((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        public Builder addAllImages(Iterable<String> values) {
            copyOnWrite();
            AddWorkOrderProgressReq.appendAllImages((AddWorkOrderProgressReq) this.instance, values);
            return this;
        }

        public Builder clearImages() {
            copyOnWrite();
            AddWorkOrderProgressReq.resetImages((AddWorkOrderProgressReq) this.instance);
            return this;
        }

        /**
         * Like addImages, but the bytes are first checked as UTF-8 and decoded.
         */
        public Builder addImagesBytes(ByteString value) {
            copyOnWrite();
            AddWorkOrderProgressReq.appendImageBytes((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        @Override
        public long getWorkerTeamId() {
            return ((AddWorkOrderProgressReq) this.instance).getWorkerTeamId();
        }

        public Builder setWorkerTeamId(long value) {
            copyOnWrite();
            AddWorkOrderProgressReq.setWorkerTeamId2((AddWorkOrderProgressReq) this.instance, value);
            return this;
        }

        public Builder clearWorkerTeamId() {
            copyOnWrite();
            AddWorkOrderProgressReq.resetWorkerTeamId((AddWorkOrderProgressReq) this.instance);
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies into a new builder every field of prototype that is not at its default value.
     */
    public static Builder newBuilder(AddWorkOrderProgressReq prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        // Falls back to the UserId default instance, so callers need hasUser to tell an unset user
        // from an empty one.
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        this.user_ = (UserId) builderForValue.build();
    }

    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        // When user_ is null or the default instance, value is taken as is; otherwise the two are
        // merged field by field with buildPartial, so fields set in value override and fields left
        // at default keep the existing ones.
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override
    public long getWorkOrderId() {
        return this.workOrderId_;
    }

    private void setWorkOrderId(long value) {
        this.workOrderId_ = value;
    }

    private void clearWorkOrderId() {
        this.workOrderId_ = 0L;
    }

    @Override
    public int getProgressTypeValue() {
        return this.progressType_;
    }

    private void setProgressTypeValue(int value) {
        this.progressType_ = value;
    }

    @Override
    public EWorkOrderProgressType getProgressType() {
        // forNumber returns null when the stored number has no constant, and the getter maps that
        // case to UNRECOGNIZED instead of returning null.
        EWorkOrderProgressType result = EWorkOrderProgressType.forNumber(this.progressType_);
        return result == null ? EWorkOrderProgressType.UNRECOGNIZED : result;
    }

    private void setProgressType(EWorkOrderProgressType value) {
        if (value != null) {
            this.progressType_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearProgressType() {
        this.progressType_ = 0;
    }

    @Override
    public long getWorkerUid() {
        return this.workerUid_;
    }

    private void setWorkerUid(long value) {
        this.workerUid_ = value;
    }

    private void clearWorkerUid() {
        this.workerUid_ = 0L;
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        // Encodes content_ again on every call, so the returned ByteString is not cached.
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        if (value != null) {
            this.content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearContent() {
        // The default instance's content is the empty string, so this matches the field's initial
        // value.
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        if (value != null) {
            // Invalid UTF-8 is rejected here, before toStringUtf8 could replace bad bytes during
            // the conversion.
            checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public List<String> getImagesList() {
        return this.images_;
    }

    @Override
    public int getImagesCount() {
        return this.images_.size();
    }

    @Override
    public String getImages(int index) {
        return this.images_.get(index);
    }

    @Override
    public ByteString getImagesBytes(int index) {
        return ByteString.copyFromUtf8(this.images_.get(index));
    }

    /**
     * The list is unmodifiable when it is the shared empty list or after MAKE_IMMUTABLE, so writes
     * must first take a mutable copy.
     */
    private void ensureImagesIsMutable() {
        if (!this.images_.isModifiable()) {
            this.images_ = GeneratedMessageLite.mutableCopy(this.images_);
        }
    }

    private void setImages(int index, String value) {
        if (value != null) {
            ensureImagesIsMutable();
            this.images_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addImages(String value) {
        if (value != null) {
            ensureImagesIsMutable();
            this.images_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Elements are appended in the iteration order of values, after any existing images.
     */
    private void addAllImages(Iterable<String> values) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll(values, this.images_);
    }

    private void clearImages() {
        // Replaces the reference rather than clearing in place, so a list previously returned by
        // getImagesList keeps its contents.
        this.images_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addImagesBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            ensureImagesIsMutable();
            this.images_.add(value.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public long getWorkerTeamId() {
        return this.workerTeamId_;
    }

    private void setWorkerTeamId(long value) {
        this.workerTeamId_ = value;
    }

    private void clearWorkerTeamId() {
        this.workerTeamId_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // user_ is written whenever it is non-null, even if every field inside it is empty;
        // scalars and content are written only when they differ from their defaults.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        long j = this.workOrderId_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
        // A progress type equal to DEFAULT_WO_PROGRESS_TYPE's number is omitted, and a reader then
        // sees that default again.
        if (this.progressType_ != EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
            output.writeEnum(3, this.progressType_);
        }
        long j2 = this.workerUid_;
        if (j2 != 0) {
            output.writeInt64(4, j2);
        }
        if (!this.content_.isEmpty()) {
            output.writeString(5, getContent());
        }
        // Each element becomes its own field-6 entry, empty strings included, so order and empty
        // entries survive a round trip.
        for (int i = 0; i < this.images_.size(); i++) {
            output.writeString(6, this.images_.get(i));
        }
        long j3 = this.workerTeamId_;
        if (j3 != 0) {
            output.writeInt64(7, j3);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once computed, the value is returned without
        // walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        long j = this.workOrderId_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(2, j);
        }
        if (this.progressType_ != EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(3, this.progressType_);
        }
        long j2 = this.workerUid_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, j2);
        }
        if (!this.content_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(5, getContent());
        }
        int dataSize = 0;
        for (int i = 0; i < this.images_.size(); i++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag(this.images_.get(i));
        }
        // Tag 50 (field 6, type 2) fits in one varint byte, hence one byte per element; for images
        // "ab" and "", dataSize is (1+2)+(1+0)=4, and adding the 2 tag bytes gives 6.
        int size3 = size2 + dataSize + (getImagesList().size() * 1);
        long j3 = this.workerTeamId_;
        if (j3 != 0) {
            size3 += CodedOutputStream.computeInt64Size(7, j3);
        }
        // The cached size is not recomputed afterwards, so it matches the fields as they stood
        // when this method first ran.
        this.memoizedSerializedSize = size3;
        return size3;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, which ends
     * in MERGE_FROM_STREAM below; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static AddWorkOrderProgressReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderProgressReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderProgressReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderProgressReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderProgressReq parseFrom(InputStream input) throws IOException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderProgressReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static AddWorkOrderProgressReq parseDelimitedFrom(InputStream input) throws IOException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderProgressReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddWorkOrderProgressReq parseFrom(CodedInputStream input) throws IOException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderProgressReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AddWorkOrderProgressReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddWorkOrderProgressReq();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                // Each scalar is merged by passing whether each side is non-default, so the
                // visitor can decide which value wins.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AddWorkOrderProgressReq other = (AddWorkOrderProgressReq) arg1;
                UserId userId = this.user_;
                this.user_ = (UserId) visitor.visitMessage(userId, other.user_);
                long j = this.workOrderId_;
                boolean z = j != 0;
                long j2 = other.workOrderId_;
                this.workOrderId_ = visitor.visitLong(z, j, j2 != 0, j2);
                int i = this.progressType_;
                boolean z2 = i != 0;
                int i2 = other.progressType_;
                this.progressType_ = visitor.visitInt(z2, i, i2 != 0, i2);
                long j3 = this.workerUid_;
                boolean z3 = j3 != 0;
                long j4 = other.workerUid_;
                this.workerUid_ = visitor.visitLong(z3, j3, j4 != 0, j4);
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                this.images_ = visitor.visitList(this.images_, other.images_);
                long j5 = this.workerTeamId_;
                boolean z4 = j5 != 0;
                long j6 = other.workerTeamId_;
                this.workerTeamId_ = visitor.visitLong(z4, j5, j6 != 0, j6);
                // Only the merge visitor ORs in the other message's bits; other visitors leave
                // bitField0_ as it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0 marks the end of input or skipField reports an end-group
                // tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            UserId userId2 = this.user_;
                            // When field 1 appears more than once, or a user is already present,
                            // the new value is merged into the existing one rather than replacing
                            // it.
                            UserId.Builder subBuilder = userId2 != null ? (UserId.Builder) userId2.toBuilder() : null;
                            UserId userId3 = (UserId) input.readMessage(UserId.parser(), extensionRegistryLite);
                            this.user_ = userId3;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userId3);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.workOrderId_ = input.readInt64();
                        } else if (tag == 24) {
                            // The raw number is stored even if it has no constant, matching
                            // setProgressTypeValue.
                            this.progressType_ = input.readEnum();
                        } else if (tag == 32) {
                            this.workerUid_ = input.readInt64();
                        } else if (tag == 42) {
                            this.content_ = input.readStringRequireUtf8();
                        } else if (tag == 50) {
                            String s = input.readStringRequireUtf8();
                            // Same check as ensureImagesIsMutable, done inline before each
                            // appended element.
                            if (!this.images_.isModifiable()) {
                                this.images_ = GeneratedMessageLite.mutableCopy(this.images_);
                            }
                            this.images_.add(s);
                        } else if (tag == 56) {
                            this.workerTeamId_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partially filled
                        // message attached through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to the return after the switch, which yields DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                // Also reaches the return after the switch, which yields DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked locking: the second null check inside the lock stops two threads
                // from each creating a parser.
                if (PARSER == null) {
                    synchronized (AddWorkOrderProgressReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                // Freezes the images list; any later write goes through a mutable copy instead of
                // changing the frozen list.
                this.images_.makeImmutable();
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is frozen before it is published, because builders and parsers
        // start from it.
        AddWorkOrderProgressReq defaultInstance = new AddWorkOrderProgressReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static AddWorkOrderProgressReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddWorkOrderProgressReq> parser() {
        // getParserForType reaches the GET_PARSER case above, so every caller shares the same
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which the Builder mutates its wrapped message.
    public static AddWorkOrderProgressReq defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Like each helper below, this forwards to a private instance method, which the nested Builder
     * calls after copyOnWrite.
     */
    public static void resetUser(AddWorkOrderProgressReq req) {
        req.clearUser();
    }

    /**
     * Carries the merge rule of mergeUser: the value replaces an unset or default user and is
     * otherwise merged into it.
     */
    public static void mergeUser2(AddWorkOrderProgressReq req, UserId value) {
        req.mergeUser(value);
    }

    public static void setUser(AddWorkOrderProgressReq req, UserId.Builder value) {
        req.setUser(value);
    }

    public static void setUser(AddWorkOrderProgressReq req, UserId value) {
        req.setUser(value);
    }

    public static void resetWorkOrderId(AddWorkOrderProgressReq req) {
        req.clearWorkOrderId();
    }

    public static void setWorkOrderId2(AddWorkOrderProgressReq req, long value) {
        req.setWorkOrderId(value);
    }

    public static void setProgressTypeValue2(AddWorkOrderProgressReq req, int value) {
        req.setProgressTypeValue(value);
    }

    public static void resetProgressType(AddWorkOrderProgressReq req) {
        req.clearProgressType();
    }

    public static void setProgressType2(AddWorkOrderProgressReq req, EWorkOrderProgressType value) {
        req.setProgressType(value);
    }

    public static void resetWorkerUid(AddWorkOrderProgressReq req) {
        req.clearWorkerUid();
    }

    public static void setWorkerUid2(AddWorkOrderProgressReq req, long value) {
        req.setWorkerUid(value);
    }

    public static void resetContent(AddWorkOrderProgressReq req) {
        req.clearContent();
    }

    public static void setContent2(AddWorkOrderProgressReq req, String value) {
        req.setContent(value);
    }

    public static void setContentBytes2(AddWorkOrderProgressReq req, ByteString value) {
        req.setContentBytes(value);
    }

    /**
     * Index bounds and the null check are enforced by the private setImages.
     */
    public static void setImages2(AddWorkOrderProgressReq req, int index, String value) {
        req.setImages(index, value);
    }

    public static void appendImage(AddWorkOrderProgressReq req, String value) {
        req.addImages(value);
    }

    public static void appendAllImages(AddWorkOrderProgressReq req, Iterable values) {
        req.addAllImages(values);
    }

    public static void resetImages(AddWorkOrderProgressReq req) {
        req.clearImages();
    }

    /**
     * Rejects non-UTF-8 bytes before appending them as a String.
     */
    public static void appendImageBytes(AddWorkOrderProgressReq req, ByteString value) {
        req.addImagesBytes(value);
    }

    public static void resetWorkerTeamId(AddWorkOrderProgressReq req) {
        req.clearWorkerTeamId();
    }

    public static void setWorkerTeamId2(AddWorkOrderProgressReq req, long value) {
        req.setWorkerTeamId(value);
    }
}
