/*
 * Holds a response made of a code, a msg string, a repeated list of CheckPointMoment, two
 * int64-keyed maps (users to MomUserInfo, checkPoints to CheckPoint), a timezone, a nextDate and
 * an extend string, and converts it to and from protobuf wire bytes with the lite runtime. Callers
 * read through the public getters, and every change goes through Builder, which runs copyOnWrite
 * and then a private setter. writeTo and getSerializedSize walk fields 1 to 8 in order and skip
 * zero and empty values. Parsing enters the MERGE_FROM_STREAM case of dynamicMethod, and
 * MAKE_IMMUTABLE freezes the list and maps so a later write copies them first.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class GetCheckPointMomentListRsp extends
        GeneratedMessageLite<GetCheckPointMomentListRsp, GetCheckPointMomentListRsp.Builder> implements
        GetCheckPointMomentListRspOrBuilder {
    /**
     * Sets every string field to the empty string and the list to the shared empty list, so the
     * isEmpty and size checks in writeTo, getSerializedSize and the visitor never meet null. code_
     * and timezone_ keep Java's default of 0. The constructor is private, so instances are made
     * only inside this class: by NEW_MUTABLE_INSTANCE and by the static block that creates the
     * default.
     */
    private GetCheckPointMomentListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
        nextDate_ = "";
        extend_ = "";
    }
    /**
     * Presence bits. In the shown code they are touched only when a merge ORs in the other
     * message's bits.
     */
    private int bitField0_;
    /**
     * Field numbers appear on the wire inside the tag as (number << 3) | wire type. code is a
     * varint, wire type 0, so its tag is 1 << 3 | 0 = 8, which is the case MERGE_FROM_STREAM
     * matches.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the proto3 default and counts as absent, so writeTo and getSerializedSize emit
     * nothing for it.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        // Returns 0 when the field was never set or was absent from the parsed bytes; the two
        // cases cannot be told apart.
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        // No validation is done, so any int is stored. A negative code costs 11 bytes on the wire,
        // because negative int32 values are sign-extended to a 10-byte varint and then the 1-byte
        // tag is added.
        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to 0 drops the field from serialization entirely.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets the empty string and the setters reject null, so writeTo
     * can call isEmpty directly.
     */
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @Override
    public String getMsg() {
        // Returns the stored String as is; an unset msg reads as the empty string.
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes a new UTF-8 ByteString on every call rather than caching one.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Calling getClass() on null throws NullPointerException, which rejects a null value
        // before msg_ changes.
        value.getClass();

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is the empty string set in the constructor, so this has the
        // same effect as assigning the empty string.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before they are converted, so msg_ always holds
        // text that encodes back to UTF-8 when written out.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Holds one of three things: the shared immutable empty list, a list frozen by MAKE_IMMUTABLE,
     * or a modifiable copy. Each writer except clearList calls ensureListIsMutable before changing
     * it.
     */
    private Internal.ProtobufList<CheckPointMoment> list_;
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    @Override
    public List<CheckPointMoment> getListList() {
        // Returns the internal list itself, not a copy. On a built message that list is frozen;
        // Builder wraps it in an unmodifiable view.
        return list_;
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    public List<? extends CheckPointMomentOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    @Override
    public int getListCount() {
        // An empty or cleared list gives 0; this is also the number of field-3 records writeTo
        // emits.
        return list_.size();
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    @Override
    public CheckPointMoment getList(int index) {
        // There is no bounds check here, so an index outside 0 to size-1 throws from the
        // underlying list.
        return list_.get(index);
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    public CheckPointMomentOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * Copy-on-write for the repeated field. The list from emptyProtobufList and any list frozen by
     * makeImmutable refuse changes, so the first write replaces list_ with a modifiable copy and
     * later writes reuse that copy. A frozen list may be shared with a built message, and copying
     * keeps that message unchanged.
     */
    private void ensureListIsMutable() {
        Internal.ProtobufList<CheckPointMoment> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void setList(
            int index, CheckPointMoment value) {
        // The null check runs before ensureListIsMutable, so a rejected value leaves list_ exactly
        // as it was.
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void setList(
            int index, CheckPointMoment.Builder builderForValue) {
        ensureListIsMutable();
        // The builder is turned into a message at call time, so the value stored is whatever
        // builderForValue held at this moment.
        list_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void addList(CheckPointMoment value) {
        value.getClass();
        ensureListIsMutable();
        // Appends at the end, giving the value index size-1 of the new list.
        list_.add(value);
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void addList(
            int index, CheckPointMoment value) {
        value.getClass();
        ensureListIsMutable();
        // Inserts the value and shifts later items one place right. An index equal to the size
        // appends; a larger one throws.
        list_.add(index, value);
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void addList(
            CheckPointMoment.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void addList(
            int index, CheckPointMoment.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends CheckPointMoment> values) {
        ensureListIsMutable();
        // The runtime helper appends every element of values to list_ in iteration order, after
        // the list has been made modifiable.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void clearList() {
        // Swaps in the shared empty list instead of clearing in place, so a frozen list that a
        // built message still uses is never emptied.
        list_ = emptyProtobufList();
    }
    /**
     * <code>repeated .CheckPointMoment list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Removes one item and shifts later items one place left; an index out of range throws
        // after the copy has been made.
        list_.remove(index);
    }

    public static final int USERS_FIELD_NUMBER = 4;
    /**
     * Describes one users map entry for the wire codec: an int64 key defaulting to 0 and a
     * MomUserInfo message value defaulting to its default instance. Java sets up the nested class
     * on first use, which happens in writeTo, getSerializedSize or parsing.
     */
    public static final class UsersDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                Long, MomUserInfo> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Long, MomUserInfo>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                MomUserInfo.getDefaultInstance());

        private UsersDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared empty map field; internalGetMutableUsers swaps in a modifiable copy on
     * the first write.
     */
    private com.google.protobuf.MapFieldLite<
            Long, MomUserInfo> users_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Long, MomUserInfo>
    internalGetUsers() {
        return users_;
    }
    /**
     * Same copy-on-write rule as ensureListIsMutable, applied to the users map. The parser
     * performs the same check inline before it adds entries.
     */
    private com.google.protobuf.MapFieldLite<Long, MomUserInfo>
    internalGetMutableUsers() {
        if (!users_.isMutable()) {
            users_ = users_.mutableCopy();
        }
        return users_;
    }
    /**
     * <code>map<int64, .MomUserInfo> users = 4;</code>
     */
    @Override
    public int getUsersCount() {
        // Counts entries in the current map field, frozen or not.
        return internalGetUsers().size();
    }
    /**
     * <code>map<int64, .MomUserInfo> users = 4;</code>
     */
    @Override

    public boolean containsUsers(
            long key) {


        return internalGetUsers().containsKey(key);
    }
    /**
     * Use {@link #getUsersMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, MomUserInfo> getUsers() {
        // Kept only as an alias that forwards to getUsersMap.
        return getUsersMap();
    }
    /**
     * <code>map<int64, .MomUserInfo> users = 4;</code>
     */
    @Override

    public Map<Long, MomUserInfo> getUsersMap() {
        // An unmodifiable view over the live map, not a snapshot taken at call time.
        return java.util.Collections.unmodifiableMap(
                internalGetUsers());
    }
    /**
     * <code>map<int64, .MomUserInfo> users = 4;</code>
     */
    @Override

    public MomUserInfo getUsersOrDefault(
            long key,

            MomUserInfo defaultValue) {


        java.util.Map<Long, MomUserInfo> map =
                internalGetUsers();
        // The key check picks between the stored entry and defaultValue, and defaultValue is
        // returned as given, even when it is null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map<int64, .MomUserInfo> users = 4;</code>
     */
    @Override

    public MomUserInfo getUsersOrThrow(
            long key) {


        java.util.Map<Long, MomUserInfo> map =
                internalGetUsers();
        if (!map.containsKey(key)) {
            // A missing key raises IllegalArgumentException with no message, unlike
            // getUsersOrDefault, which returns its fallback instead.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Used by Builder's put, remove and clear methods. It returns the modifiable map, so those
     * writes land on this instance after any needed copy.
     */
    private Map<Long, MomUserInfo>
    getMutableUsersMap() {
        return internalGetMutableUsers();
    }

    public static final int CHECKPOINTS_FIELD_NUMBER = 5;
    /**
     * Describes one checkPoints map entry: an int64 key defaulting to 0 and a CheckPoint message
     * value defaulting to its default instance. Like the users holder, it is set up on first use
     * by serialization or parsing.
     */
    public static final class CheckPointsDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                Long, CheckPoint> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Long, CheckPoint>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.INT64,
                                0L,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                CheckPoint.getDefaultInstance());

        private CheckPointsDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared empty map field and is replaced by a modifiable copy on the first
     * write.
     */
    private com.google.protobuf.MapFieldLite<
            Long, CheckPoint> checkPoints_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Long, CheckPoint>
    internalGetCheckPoints() {
        return checkPoints_;
    }
    /**
     * Copies a frozen checkPoints map before any write so a built message keeps its entries.
     */
    private com.google.protobuf.MapFieldLite<Long, CheckPoint>
    internalGetMutableCheckPoints() {
        if (!checkPoints_.isMutable()) {
            checkPoints_ = checkPoints_.mutableCopy();
        }
        return checkPoints_;
    }
    /**
     * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
     */
    @Override
    public int getCheckPointsCount() {
        return internalGetCheckPoints().size();
    }
    /**
     * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
     */
    @Override

    public boolean containsCheckPoints(
            long key) {


        return internalGetCheckPoints().containsKey(key);
    }
    /**
     * Use {@link #getCheckPointsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<Long, CheckPoint> getCheckPoints() {
        return getCheckPointsMap();
    }
    /**
     * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
     */
    @Override

    public Map<Long, CheckPoint> getCheckPointsMap() {
        // A read-only view over the current map; it reflects whatever map field checkPoints_ held
        // at the time of the call.
        return java.util.Collections.unmodifiableMap(
                internalGetCheckPoints());
    }
    /**
     * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
     */
    @Override

    public CheckPoint getCheckPointsOrDefault(
            long key,

            CheckPoint defaultValue) {


        java.util.Map<Long, CheckPoint> map =
                internalGetCheckPoints();
        // Returns defaultValue unchanged when the key is absent, including a null defaultValue.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
     */
    @Override

    public CheckPoint getCheckPointsOrThrow(
            long key) {


        java.util.Map<Long, CheckPoint> map =
                internalGetCheckPoints();
        if (!map.containsKey(key)) {
            // A missing key raises IllegalArgumentException without a message.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Gives Builder write access to this instance's checkPoints after copying a frozen map.
     */
    private Map<Long, CheckPoint>
    getMutableCheckPointsMap() {
        return internalGetMutableCheckPoints();
    }

    public static final int TIMEZONE_FIELD_NUMBER = 6;
    /**
     * Zero counts as unset and is not written. A value of 3600 is written as tag 48 followed by a
     * 2-byte varint, because 3600 lies between 128 and 16383, for 3 bytes in total.
     */
    private long timezone_;
    /**
     * <code>int64 timezone = 6;</code>
     * @return The timezone.
     */
    @Override
    public long getTimezone() {
        return timezone_;
    }
    /**
     * <code>int64 timezone = 6;</code>
     * @param value The timezone to set.
     */
    private void setTimezone(long value) {

        // Any long is accepted; a negative value encodes as a 10-byte varint.
        timezone_ = value;
    }
    /**
     * <code>int64 timezone = 6;</code>
     */
    private void clearTimezone() {

        timezone_ = 0L;
    }

    public static final int NEXTDATE_FIELD_NUMBER = 7;
    /**
     * Never null, for the same reason as msg_; the empty string is skipped on the wire.
     */
    private String nextDate_;
    /**
     * <code>string nextDate = 7;</code>
     * @return The nextDate.
     */
    @Override
    public String getNextDate() {
        return nextDate_;
    }
    /**
     * <code>string nextDate = 7;</code>
     * @return The bytes for nextDate.
     */
    @Override
    public ByteString
    getNextDateBytes() {
        return ByteString.copyFromUtf8(nextDate_);
    }
    /**
     * <code>string nextDate = 7;</code>
     * @param value The nextDate to set.
     */
    private void setNextDate(
            String value) {
        value.getClass();

        nextDate_ = value;
    }
    /**
     * <code>string nextDate = 7;</code>
     */
    private void clearNextDate() {

        // Restores the empty string taken from the default instance.
        nextDate_ = getDefaultInstance().getNextDate();
    }
    /**
     * <code>string nextDate = 7;</code>
     * @param value The bytes for nextDate to set.
     */
    private void setNextDateBytes(
            ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before converting them.
        checkByteStringIsUtf8(value);

        nextDate_ = value.toStringUtf8();
    }

    public static final int EXTEND_FIELD_NUMBER = 8;
    /**
     * Never null; the empty string means the field is absent and is not serialized.
     */
    private String extend_;
    /**
     * <code>string extend = 8;</code>
     * @return The extend.
     */
    @Override
    public String getExtend() {
        return extend_;
    }
    /**
     * <code>string extend = 8;</code>
     * @return The bytes for extend.
     */
    @Override
    public ByteString
    getExtendBytes() {
        return ByteString.copyFromUtf8(extend_);
    }
    /**
     * <code>string extend = 8;</code>
     * @param value The extend to set.
     */
    private void setExtend(
            String value) {
        value.getClass();

        extend_ = value;
    }
    /**
     * <code>string extend = 8;</code>
     */
    private void clearExtend() {

        // Restores the empty string taken from the default instance.
        extend_ = getDefaultInstance().getExtend();
    }
    /**
     * <code>string extend = 8;</code>
     * @param value The bytes for extend to set.
     */
    private void setExtendBytes(
            ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8, as the other byte setters do.
        checkByteStringIsUtf8(value);

        extend_ = value.toStringUtf8();
    }

    /**
     * Writes fields in ascending number order and leaves out each scalar or string still at its
     * default. It must count the same fields that getSerializedSize counts, or a length prefix
     * computed from that size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each list item becomes its own length-prefixed field-3 record; an empty list writes
        // nothing.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        // Each users entry is written as its own field-4 record holding the key and the value, in
        // the map's iteration order.
        for (Map.Entry<Long, MomUserInfo> entry
                : internalGetUsers().entrySet()) {
            UsersDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
        // Each checkPoints entry becomes a separate field-5 record, so an empty map writes
        // nothing.
        for (Map.Entry<Long, CheckPoint> entry
                : internalGetCheckPoints().entrySet()) {
            CheckPointsDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 5, entry.getKey(), entry.getValue());
        }
        if (timezone_ != 0L) {
            output.writeInt64(6, timezone_);
        }
        if (!nextDate_.isEmpty()) {
            output.writeString(7, getNextDate());
        }
        if (!extend_.isEmpty()) {
            output.writeString(8, getExtend());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call, which walks the fields and stores
        // the total; later calls return the stored value.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For code_ = 5 this adds 2 bytes, one for tag 8 and one for the varint. A negative
            // code adds 11.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // A msg of "ok" adds 4 bytes: tag 18, length 2, then the two UTF-8 bytes.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Includes the tag, the length prefix and the nested message's own size for each item.
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        for (Map.Entry<Long, MomUserInfo> entry
                : internalGetUsers().entrySet()) {
            // Counts the whole length-prefixed entry record, tag included, the same way
            // serializeTo writes it.
            size += UsersDefaultEntryHolder.defaultEntry.computeMessageSize(
                    4, entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Long, CheckPoint> entry
                : internalGetCheckPoints().entrySet()) {
            size += CheckPointsDefaultEntryHolder.defaultEntry.computeMessageSize(
                    5, entry.getKey(), entry.getValue());
        }
        if (timezone_ != 0L) {
            // A value of 3600 adds 3 bytes here: 1 for tag 48 and 2 for the varint.
            size += CodedOutputStream
                    .computeInt64Size(6, timezone_);
        }
        if (!nextDate_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getNextDate());
        }
        if (!extend_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getExtend());
        }
        // Caching is valid for a message that is no longer changed, which holds for built messages
        // whose fields only Builder can reach.
        memoizedSerializedSize = size;
        return size;
    }

    public static GetCheckPointMomentListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parses a whole ByteString into a new message through the runtime, which fills it by
        // calling the MERGE_FROM_STREAM case. Malformed input raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetCheckPointMomentListRsp parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is handed down to the readMessage and map-entry parsing calls in
        // MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCheckPointMomentListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Treats the whole array as one message with no length prefix.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetCheckPointMomentListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetCheckPointMomentListRsp parseFrom(InputStream input)
            throws IOException {
        // Reads the stream to its end as a single message.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetCheckPointMomentListRsp parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCheckPointMomentListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // follow each other in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetCheckPointMomentListRsp parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetCheckPointMomentListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the stream's current position until a zero tag or an end-group tag stops the
        // loop.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetCheckPointMomentListRsp parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts a builder over the default instance; copyOnWrite makes the first change work on a
        // new copy, so the shared default is never altered.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetCheckPointMomentListRsp prototype) {
        // Merges prototype into an empty start: non-zero scalars and non-empty strings are taken,
        // list items are appended and map entries are put.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Wraps one message instance. Getters read it directly, while each mutator calls copyOnWrite
     * first, then the message's private setter, and returns this for chaining.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetCheckPointMomentListRsp, Builder> implements
            GetCheckPointMomentListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetCheckPointMomentListRsp.newBuilder()
        private Builder() {
            // Begins over DEFAULT_INSTANCE; copyOnWrite replaces it with a private copy before the
            // first write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            // Reads through to the wrapped instance without copying it.
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // copyOnWrite must run before the private setter. Without it, the write could land on
            // a message already returned by build() or on the shared default.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                String value) {
            // A null value throws NullPointerException inside the message setter after copyOnWrite
            // has already run.
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are rejected by the message setter.
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        @Override
        public List<CheckPointMoment> getListList() {
            // Wrapped because the instance's list may be the modifiable copy made by
            // ensureListIsMutable, and edits from outside would bypass copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        @Override
        public CheckPointMoment getList(int index) {
            return instance.getList(index);
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder setList(
                int index, CheckPointMoment value) {
            copyOnWrite();
            // The index must already exist; set never grows the list.
            instance.setList(index, value);
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder setList(
                int index, CheckPointMoment.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder addList(CheckPointMoment value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder addList(
                int index, CheckPointMoment value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder addList(
                CheckPointMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder addList(
                int index, CheckPointMoment.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends CheckPointMoment> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <code>repeated .CheckPointMoment list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        /**
         * <code>map<int64, .MomUserInfo> users = 4;</code>
         */
        @Override
        public int getUsersCount() {
            // Counts through the unmodifiable view and gives the same result as the message's
            // getUsersCount.
            return instance.getUsersMap().size();
        }
        /**
         * <code>map<int64, .MomUserInfo> users = 4;</code>
         */
        @Override

        public boolean containsUsers(
                long key) {

            return instance.getUsersMap().containsKey(key);
        }

        public Builder clearUsers() {
            copyOnWrite();
            // getMutableUsersMap copies a frozen map before clear, so a message already built
            // keeps its entries.
            instance.getMutableUsersMap().clear();
            return this;
        }
        /**
         * <code>map<int64, .MomUserInfo> users = 4;</code>
         */

        public Builder removeUsers(
                long key) {

            copyOnWrite();
            // Removing a key that is not present changes nothing, although copyOnWrite has still
            // run.
            instance.getMutableUsersMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getUsersMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, MomUserInfo> getUsers() {
            return getUsersMap();
        }
        /**
         * <code>map<int64, .MomUserInfo> users = 4;</code>
         */
        @Override

        public Map<Long, MomUserInfo> getUsersMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getUsersMap());
        }
        /**
         * <code>map<int64, .MomUserInfo> users = 4;</code>
         */
        @Override

        public MomUserInfo getUsersOrDefault(
                long key,

                MomUserInfo defaultValue) {



            Map<Long, MomUserInfo> map = instance.getUsersMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map<int64, .MomUserInfo> users = 4;</code>
         */
        @Override

        public MomUserInfo getUsersOrThrow(
                long key) {

            Map<Long, MomUserInfo> map = instance.getUsersMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putUsers(
                long key,
                MomUserInfo value) {
            // A null value is rejected before copyOnWrite, so the failed call leaves the builder
            // as it was. Putting an existing key replaces its value.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableUsersMap().put(key, value);
            return this;
        }


        public Builder putAllUsers(
                Map<Long, MomUserInfo> values) {
            copyOnWrite();
            // Each entry of values is put in turn, so keys already present take the new values.
            instance.getMutableUsersMap().putAll(values);
            return this;
        }

        /**
         * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
         */
        @Override
        public int getCheckPointsCount() {
            return instance.getCheckPointsMap().size();
        }
        /**
         * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
         */
        @Override

        public boolean containsCheckPoints(
                long key) {

            return instance.getCheckPointsMap().containsKey(key);
        }

        public Builder clearCheckPoints() {
            copyOnWrite();
            // Empties this builder's checkPoints after copying a frozen map, leaving any built
            // message untouched.
            instance.getMutableCheckPointsMap().clear();
            return this;
        }
        /**
         * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
         */

        public Builder removeCheckPoints(
                long key) {

            copyOnWrite();
            instance.getMutableCheckPointsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getCheckPointsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, CheckPoint> getCheckPoints() {
            return getCheckPointsMap();
        }
        /**
         * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
         */
        @Override

        public Map<Long, CheckPoint> getCheckPointsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getCheckPointsMap());
        }
        /**
         * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
         */
        @Override

        public CheckPoint getCheckPointsOrDefault(
                long key,

                CheckPoint defaultValue) {



            Map<Long, CheckPoint> map = instance.getCheckPointsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map<int64, .CheckPoint> checkPoints = 5;</code>
         */
        @Override

        public CheckPoint getCheckPointsOrThrow(
                long key) {

            Map<Long, CheckPoint> map = instance.getCheckPointsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putCheckPoints(
                long key,
                CheckPoint value) {
            // Rejects a null value before copying, and replaces the value of an existing key.
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableCheckPointsMap().put(key, value);
            return this;
        }


        public Builder putAllCheckPoints(
                Map<Long, CheckPoint> values) {
            copyOnWrite();
            // Entries in values overwrite current values for the same keys.
            instance.getMutableCheckPointsMap().putAll(values);
            return this;
        }

        /**
         * <code>int64 timezone = 6;</code>
         * @return The timezone.
         */
        @Override
        public long getTimezone() {
            return instance.getTimezone();
        }
        /**
         * <code>int64 timezone = 6;</code>
         * @param value The timezone to set.
         * @return This builder for chaining.
         */
        public Builder setTimezone(long value) {
            copyOnWrite();
            // Setting 0 removes the field from the output, the same as clearTimezone.
            instance.setTimezone(value);
            return this;
        }
        /**
         * <code>int64 timezone = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }

        /**
         * <code>string nextDate = 7;</code>
         * @return The nextDate.
         */
        @Override
        public String getNextDate() {
            return instance.getNextDate();
        }
        /**
         * <code>string nextDate = 7;</code>
         * @return The bytes for nextDate.
         */
        @Override
        public ByteString
        getNextDateBytes() {
            return instance.getNextDateBytes();
        }
        /**
         * <code>string nextDate = 7;</code>
         * @param value The nextDate to set.
         * @return This builder for chaining.
         */
        public Builder setNextDate(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException in the message setter after copyOnWrite has
            // run.
            instance.setNextDate(value);
            return this;
        }
        /**
         * <code>string nextDate = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearNextDate() {
            copyOnWrite();
            instance.clearNextDate();
            return this;
        }
        /**
         * <code>string nextDate = 7;</code>
         * @param value The bytes for nextDate to set.
         * @return This builder for chaining.
         */
        public Builder setNextDateBytes(
                ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 are rejected by the message setter.
            instance.setNextDateBytes(value);
            return this;
        }

        /**
         * <code>string extend = 8;</code>
         * @return The extend.
         */
        @Override
        public String getExtend() {
            return instance.getExtend();
        }
        /**
         * <code>string extend = 8;</code>
         * @return The bytes for extend.
         */
        @Override
        public ByteString
        getExtendBytes() {
            return instance.getExtendBytes();
        }
        /**
         * <code>string extend = 8;</code>
         * @param value The extend to set.
         * @return This builder for chaining.
         */
        public Builder setExtend(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException in the message setter after copyOnWrite has
            // run.
            instance.setExtend(value);
            return this;
        }
        /**
         * <code>string extend = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearExtend() {
            copyOnWrite();
            instance.clearExtend();
            return this;
        }
        /**
         * <code>string extend = 8;</code>
         * @param value The bytes for extend to set.
         * @return This builder for chaining.
         */
        public Builder setExtendBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtendBytes(value);
            return this;
        }
    }
    /**
     * The single entry point the lite runtime calls for generic work: making instances and
     * builders, freezing, merging or comparing through a visitor, parsing, and fetching the
     * default instance or parser. Any other operation ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetCheckPointMomentListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field is inspected.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list and both maps in place, so any later write must copy them.
                // Strings and scalars need no freezing because only the private setters change
                // them, and those are reached through Builder after copyOnWrite.
                list_.makeImmutable();
                users_.makeImmutable();
                checkPoints_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetCheckPointMomentListRsp other = (GetCheckPointMomentListRsp) arg1;
                // A scalar counts as present when it is non-zero. Under the merge visitor a
                // present value in other replaces this one, so merging a message with code 0 keeps
                // the current code.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                // A string counts as present when it is non-empty, so merging an empty msg leaves
                // the current msg.
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under the merge visitor other's items are appended after this list's items, and
                // other's map entries below are put over this message's entries.
                list_ = visitor.visitList(list_, other.list_);
                users_ = visitor.visitMap(
                        users_, other.internalGetUsers());
                checkPoints_ = visitor.visitMap(
                        checkPoints_, other.internalGetCheckPoints());
                timezone_ = visitor.visitLong(timezone_ != 0L, timezone_,
                        other.timezone_ != 0L, other.timezone_);
                nextDate_ = visitor.visitString(!nextDate_.isEmpty(), nextDate_,
                        !other.nextDate_.isEmpty(), other.nextDate_);
                extend_ = visitor.visitString(!extend_.isEmpty(), extend_,
                        !other.extend_.isEmpty(), other.extend_);
                // Only a merge takes over other's presence bits; other visitors leave bitField0_
                // as it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag at a time. Each tag is (field number << 3) | wire type, so the
                // cases below correspond to fields 1 to 8.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2 with wire type 2 (length-delimited). Invalid UTF-8
                            // makes readStringRequireUtf8 throw.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // 26 is field 3. Each occurrence appends one CheckPointMoment,
                                // after a frozen list has been copied.
                                if (!list_.isModifiable()) {
                                    list_ = GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(input.readMessage(CheckPointMoment.parser(), extensionRegistry));
                                break;
                            }
                            case 34: {
                                // 34 is field 4. Each record holds one key-value entry, and a
                                // repeated key overwrites the earlier entry.
                                if (!users_.isMutable()) {
                                    users_ = users_.mutableCopy();
                                }
                                UsersDefaultEntryHolder.defaultEntry.parseInto(
                                        users_, input, extensionRegistry);
                                break;
                            }
                            case 42: {
                                // 42 is field 5, parsed like users but into checkPoints_.
                                if (!checkPoints_.isMutable()) {
                                    checkPoints_ = checkPoints_.mutableCopy();
                                }
                                CheckPointsDefaultEntryHolder.defaultEntry.parseInto(
                                        checkPoints_, input, extensionRegistry);
                                break;
                            }
                            case 48: {
                                // 48 is field 6 with wire type 0 (varint).
                                timezone_ = input.readInt64();
                                break;
                            }
                            case 58: {
                                // 58 and 66 are fields 7 and 8, both length-delimited strings
                                // checked for UTF-8.
                                nextDate_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 66: {
                                extend_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Tags not listed above are skipped, so extra fields in the input
                                // do not stop parsing. skipField returns false on an end-group
                                // tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so a parse error is
                        // wrapped in RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers have one exception type to unwrap.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached by fall-through after parsing, so a parse returns the default instance;
                // the parsed data lives in this, not in the return value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: PARSER is volatile and is read once outside the
                // lock and again inside it, so only one parser object is ever stored.
                com.google.protobuf.Parser<GetCheckPointMomentListRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCheckPointMomentListRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<GetCheckPointMomentListRsp>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * The shared empty message, used as the parse prototype, the starting point for builders and
     * the source of the clear defaults.
     */
    private static final GetCheckPointMomentListRsp DEFAULT_INSTANCE;
    static {
        GetCheckPointMomentListRsp defaultInstance = new GetCheckPointMomentListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen right after assignment, so its empty list and maps are never written; each
        // builder copies before changing it.
        defaultInstance.makeImmutable();
    }

    public static GetCheckPointMomentListRsp getDefaultInstance() {
        // The same object on every call; its fields all read as 0, empty or absent.
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published by one thread inside the lock is seen fully built by others.
     */
    private static volatile com.google.protobuf.Parser<GetCheckPointMomentListRsp> PARSER;

    public static com.google.protobuf.Parser<GetCheckPointMomentListRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and the lazily created
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }


}
