/*
 * Defines a protobuf lite message that carries a user sub-message, a team id, text content, a list
 * of image strings, start and end times, and a worker's user and team ids. Callers read fields
 * through the public getters and change them only through the nested Builder, which copies on
 * write and then calls the private setters. writeTo and getSerializedSize apply the same
 * skip-if-default rules, and the computed size is cached after the first call. Parsing goes from
 * the static parseFrom overloads into the runtime, which calls dynamicMethod to create, fill,
 * merge and freeze instances. DEFAULT_INSTANCE is created and frozen in a static block and serves
 * as the empty value, the builder seed and the parser seed.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 *工单信息
 * </pre>
 *
 * Protobuf type {@code com.ai.marki.protobuf.AddWorkOrderReq}
 */
public final class AddWorkOrderReq extends
        com.google.protobuf.GeneratedMessageLite<
                AddWorkOrderReq, AddWorkOrderReq.Builder> implements
        AddWorkOrderReqOrBuilder {
    /**
     * String and list fields start at empty values rather than null, so writeTo, getSerializedSize
     * and the parse loop can call isEmpty and size without null checks; user_ is left null to mean
     * "no user set".
     */
    private AddWorkOrderReq() {
        content_ = "";
        images_ = emptyProtobufList();
    }

    /**
     * Only the VISIT case touches these flags, OR-ing in the other message's flags during a
     * MergeFromVisitor merge; no setter here assigns them.
     */
    private int bitField0_;

    /**
     * Field numbers appear in wire tags as number shifted left three bits plus the wire type, so
     * field 1 (length-delimited, type 2) reads as tag 10 in the parse loop.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Presence is tracked by null alone: hasUser tests it, and getUser substitutes UserId's
     * default instance so readers never receive null.
     */
    private UserId user_;

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
        // Returns true even when the stored user is UserId's default instance; writeTo then still
        // emits it as a tag byte plus a zero length, 2 bytes in all.
        return user_ != null;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // getClass() throws NullPointerException for a null argument, so null stays reserved for
        // clearUser and never arrives through this setter.
        value.getClass();
        user_ = value;
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the message produced by build(), not the builder, so the field holds a finished
        // UserId.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // The != tests compare identity, which is what the ReferenceEquality suppression covers;
        // an absent user or the shared default is simply replaced by value, while any other
        // existing user has value layered on top field by field.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial yields the merged result without an initialization check.
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the "absent" value: writeTo skips it, and clearTeamID resets to
     * it.
     */
    private long teamID_;

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public String getContent() {
        // Never null, since the constructor sets "" and both setters reject null before assigning.
        return content_;
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        // Encodes to UTF-8 on each call and returns a new ByteString; "héllo" gives 6 bytes
        // because é takes two.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void setContent(
            String value) {
        // Rejects null with NullPointerException before the field changes.
        value.getClass();

        content_ = value;
    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Invalid UTF-8 is rejected before decoding, so malformed bytes never reach content_.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 3;</code>
     */
    private void clearContent() {

        // The default instance's content is "" from the constructor, so this resets to the empty
        // string, which writeTo then omits.
        content_ = getDefaultInstance().getContent();
    }

    public static final int IMAGES_FIELD_NUMBER = 4;
    /**
     * The list can be frozen (the default instance's list after MAKE_IMMUTABLE), so every mutator
     * below calls ensureImagesIsMutable before writing to it.
     */
    private com.google.protobuf.Internal.ProtobufList<String> images_;

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public java.util.List<String>
    getImagesList() {
        // Returns the backing list itself; the Builder's getImagesList wraps it in an unmodifiable
        // view instead.
        return images_;
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public int getImagesCount() {
        return images_.size();
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public String getImages(int index) {
        // An index outside 0 to getImagesCount() - 1 throws from the list's get.
        return images_.get(index);
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    public com.google.protobuf.ByteString
    getImagesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                images_.get(index));
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    private void ensureImagesIsMutable() {
        // Copies only when the current list cannot be modified, leaving the frozen list as it was
        // and giving this instance its own modifiable one.
        if (!images_.isModifiable()) {
            images_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
        }
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    private void setImages(
            int index, String value) {
        // The null check runs before ensureImagesIsMutable, so a null argument fails without
        // triggering a copy; an index out of range throws from set.
        value.getClass();
        ensureImagesIsMutable();
        images_.set(index, value);
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    private void addImages(
            String value) {
        // Appends at the end; duplicates are kept, and each is written as its own entry.
        value.getClass();
        ensureImagesIsMutable();
        images_.add(value);
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    private void addAllImages(
            Iterable<String> values) {
        // No per-element check happens here; the elements go straight to the library's addAll into
        // the now-modifiable list.
        ensureImagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, images_);
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    private void clearImages() {
        // Swaps in an empty list reference instead of calling clear(), so a frozen list is never
        // written to.
        images_ = emptyProtobufList();
    }

    /**
     * <pre>
     *图片地址列表
     * </pre>
     *
     * <code>repeated string images = 4;</code>
     */
    private void addImagesBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // The UTF-8 check comes before the list is made mutable, so bad bytes leave the list and
        // its reference unchanged.
        checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        images_.add(value.toStringUtf8());
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * Stored as a plain int with 0 as default; negative values are legal and cost 10 bytes on the
     * wire.
     */
    private int startTime_;

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    public int getStartTime() {
        return startTime_;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }

    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    public int getEndTime() {
        return endTime_;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }

    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int WORKERUID_FIELD_NUMBER = 7;
    /**
     * Like the other int64 fields, zero means unset and is not written.
     */
    private long workerUid_;

    /**
     * <pre>
     *工作者id
     * </pre>
     *
     * <code>int64 workerUid = 7;</code>
     */
    public long getWorkerUid() {
        return workerUid_;
    }

    /**
     * <pre>
     *工作者id
     * </pre>
     *
     * <code>int64 workerUid = 7;</code>
     */
    private void setWorkerUid(long value) {

        workerUid_ = value;
    }

    /**
     * <pre>
     *工作者id
     * </pre>
     *
     * <code>int64 workerUid = 7;</code>
     */
    private void clearWorkerUid() {

        workerUid_ = 0L;
    }

    public static final int WORKERTEAMID_FIELD_NUMBER = 8;
    private long workerTeamId_;

    /**
     * <pre>
     *工作者团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 8;</code>
     */
    public long getWorkerTeamId() {
        return workerTeamId_;
    }

    /**
     * <pre>
     *工作者团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 8;</code>
     */
    private void setWorkerTeamId(long value) {

        workerTeamId_ = value;
    }

    /**
     * <pre>
     *工作者团队id
     * </pre>
     *
     * <code>int64 workerTeamId = 8;</code>
     */
    private void clearWorkerTeamId() {

        workerTeamId_ = 0L;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields go out in field-number order, and each scalar or string only when it differs from
        // zero or empty; getSerializedSize must test the same conditions or the cached size will
        // not match the bytes written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // For example, teamID 300 is written as tag byte 16 followed by the two-byte varint 0xAC
        // 0x02, 3 bytes in all.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (!content_.isEmpty()) {
            output.writeString(3, getContent());
        }
        // Each entry is written under tag 34, empty strings included, so an images list of ["",
        // "x"] still produces two entries.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(4, images_.get(i));
        }
        // Negative int32 values are sign-extended to 64 bits, so startTime -1 takes 1 tag byte
        // plus 10 varint bytes, 11 in all.
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        if (workerUid_ != 0L) {
            output.writeInt64(7, workerUid_);
        }
        if (workerTeamId_ != 0L) {
            output.writeInt64(8, workerTeamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means "not yet computed"; any other value is returned as is, which assumes no field
        // changes after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (!content_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getContent());
        }
        {
            // computeStringSizeNoTag counts the length varint plus the UTF-8 bytes; for ["ab",
            // "c"] that is 3 + 2 = 5, and the two tag bytes added below bring it to 7.
            int dataSize = 0;
            for (int i = 0; i < images_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(images_.get(i));
            }
            // Tag 34 is below 128, so it fits in one varint byte, which is why a single byte per
            // entry is added below.
            size += dataSize;
            // one tag byte per image entry
            size += getImagesList().size();
        }
        if (startTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (workerUid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, workerUid_);
        }
        if (workerTeamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, workerTeamId_);
        }
        // Caches the total so repeated calls, for example from writeTo's callers, skip the
        // recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every overload passes DEFAULT_INSTANCE to the runtime, which creates a fresh instance and
     * fills it through the MERGE_FROM_STREAM case of dynamicMethod; the registry overloads forward
     * the registry to readMessage for the user field.
     */
    public static AddWorkOrderReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddWorkOrderReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddWorkOrderReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then a message of that many bytes, so several messages can
     * share one stream.
     */
    public static AddWorkOrderReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddWorkOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddWorkOrderReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder reaches the NEW_BUILDER case, which returns a Builder wrapping the default
        // instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddWorkOrderReq prototype) {
        // Merging the prototype into a fresh builder copies its non-default fields, appends its
        // images and merges its user.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this single dispatcher for every generic operation instead of
        // using reflection; any operation not listed falls to the exception at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance has the constructor's values: empty content, empty images, null
                // user and all numbers zero.
                return new AddWorkOrderReq();
            }
            case IS_INITIALIZED: {
                // No field is inspected here; every instance gets the same non-null answer.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the images list carries its own frozen state; the other fields are plain
                // values or immutable objects.
                images_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddWorkOrderReq other = (AddWorkOrderReq) arg1;
                // Each scalar passes whether it differs from zero or empty, so the visitor can
                // tell real values from defaults; for example, a merge leaves teamID 5 in place
                // when other.teamID_ is 0.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(
                        teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                content_ = visitor.visitString(
                        !content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                images_ = visitor.visitList(images_, other.images_);
                startTime_ = visitor.visitInt(
                        startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(
                        endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                workerUid_ = visitor.visitLong(
                        workerUid_ != 0L, workerUid_,
                        other.workerUid_ != 0L, other.workerUid_);
                workerTeamId_ = visitor.visitLong(
                        workerTeamId_ != 0L, workerTeamId_,
                        other.workerTeamId_ != 0L, other.workerTeamId_);
                // The identity test against the merge visitor's singleton means the flag bits are
                // combined only during merges, not for other visitors.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop; every
                        // other tag is field number times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A second user entry in the same stream is merged into the first
                            // rather than replacing it, so two entries that set different UserId
                            // fields leave both set.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // Scalar fields take the last occurrence in the stream; an earlier
                                // value is overwritten.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // readStringRequireUtf8 raises InvalidProtocolBufferException for
                                // invalid UTF-8, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            // Each occurrence of tag 34 appends one entry, so the order on the
                            // wire becomes the list order.
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                ensureImagesIsMutable();
                                images_.add(s);
                                break;
                            }
                            case 40: {

                                // Tags 40 and 48 are varints for fields 5 and 6; tags 56 and 64
                                // carry fields 7 and 8.
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                workerUid_ = input.readInt64();
                                break;
                            }
                            case 64: {

                                workerTeamId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept by this class; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Checked parse errors become unchecked here, carrying this partly filled
                    // message so callers can inspect what was read.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are turned into InvalidProtocolBufferException first, so
                    // both catch paths throw the same wrapped type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop ends control falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // checked again inside the class lock so only one parser is stored.
                com.google.protobuf.Parser<AddWorkOrderReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AddWorkOrderReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<AddWorkOrderReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    private static final AddWorkOrderReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AddWorkOrderReq();
        // Freezing goes through MAKE_IMMUTABLE, making the shared images list unmodifiable so no
        // one can add to the default instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddWorkOrderReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case and shared by every caller after that.
     */
    private static volatile com.google.protobuf.Parser<AddWorkOrderReq> PARSER;

    public static com.google.protobuf.Parser<AddWorkOrderReq> parser() {
        // getParserForType reaches the GET_PARSER case, which creates the shared parser on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <pre>
     *工单信息
     * </pre>
     * <p>
     * Protobuf type {@code com.ai.marki.protobuf.AddWorkOrderReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AddWorkOrderReq, Builder> implements
            AddWorkOrderReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddWorkOrderReq.newBuilder()
        private Builder() {
            // The builder starts out wrapping the shared default instance; copyOnWrite gives it a
            // private copy before the first change.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.protobuf.UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Read methods delegate to the wrapped instance and copy nothing.
            return instance.hasUser();
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.protobuf.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change so a message already returned by build() is not
            // altered by later calls on this builder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // A null builder fails when build() is called on it inside the instance setter.
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // The merge rules of the instance's mergeUser apply: an absent or default user is
            // replaced by value, any other is merged with it.
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            // Afterwards hasUser returns false and getUser returns UserId's default instance.
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public String getContent() {
            return instance.getContent();
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the instance setter, after copyOnWrite
            // has already run.
            instance.setContent(value);
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws before the content changes, leaving the builder's content as it
            // was.
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 3;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public java.util.List<String>
        getImagesList() {
            // The view stops callers from editing the list behind the builder's back; changes must
            // go through the add, set and clear methods.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesList());
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public int getImagesCount() {
            return instance.getImagesCount();
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public String getImages(int index) {
            return instance.getImages(index);
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public com.google.protobuf.ByteString
        getImagesBytes(int index) {
            return instance.getImagesBytes(index);
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public Builder setImages(
                int index, String value) {
            copyOnWrite();
            // An index outside the current list range throws from the list's set method.
            instance.setImages(index, value);
            return this;
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public Builder addImages(
                String value) {
            copyOnWrite();
            instance.addImages(value);
            return this;
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public Builder addAllImages(
                Iterable<String> values) {
            copyOnWrite();
            // The elements are appended after any existing entries, in iteration order.
            instance.addAllImages(values);
            return this;
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public Builder clearImages() {
            copyOnWrite();
            // After clearing, getImagesCount returns 0 and writeTo emits no tag-34 entries.
            instance.clearImages();
            return this;
        }

        /**
         * <pre>
         *图片地址列表
         * </pre>
         *
         * <code>repeated string images = 4;</code>
         */
        public Builder addImagesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Bytes are checked for UTF-8 and decoded before they are appended.
            instance.addImagesBytes(value);
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public int getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            // Values are stored as given; no check ties startTime to endTime.
            instance.setStartTime(value);
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public int getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         *工作者id
         * </pre>
         *
         * <code>int64 workerUid = 7;</code>
         */
        public long getWorkerUid() {
            return instance.getWorkerUid();
        }

        /**
         * <pre>
         *工作者id
         * </pre>
         *
         * <code>int64 workerUid = 7;</code>
         */
        public Builder setWorkerUid(long value) {
            copyOnWrite();
            // Setting 0 is the same as clearing, since zero is never written.
            instance.setWorkerUid(value);
            return this;
        }

        /**
         * <pre>
         *工作者id
         * </pre>
         *
         * <code>int64 workerUid = 7;</code>
         */
        public Builder clearWorkerUid() {
            copyOnWrite();
            instance.clearWorkerUid();
            return this;
        }

        /**
         * <pre>
         *工作者团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 8;</code>
         */
        public long getWorkerTeamId() {
            return instance.getWorkerTeamId();
        }

        /**
         * <pre>
         *工作者团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 8;</code>
         */
        public Builder setWorkerTeamId(long value) {
            copyOnWrite();
            instance.setWorkerTeamId(value);
            return this;
        }

        /**
         * <pre>
         *工作者团队id
         * </pre>
         *
         * <code>int64 workerTeamId = 8;</code>
         */
        public Builder clearWorkerTeamId() {
            copyOnWrite();
            // Resets to 0L, which writeTo and getSerializedSize then treat as absent.
            instance.clearWorkerTeamId();
            return this;
        }
    }

}
