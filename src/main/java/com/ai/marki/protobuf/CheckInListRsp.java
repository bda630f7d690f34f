/*
 * Holds a response made of a result code (iRet), a text message (sMsg), a 64-bit id (lNextId), two
 * repeated lists of CheckInInfo and ShiftInfo entries and an optional TeamStaticInfo, and converts
 * it to and from the protobuf wire format. The private mutators are reached through the public
 * static *On methods, which the nested Builder calls right after copyOnWrite on its own working
 * instance. Parsing enters through the static parseFrom overloads, which hand DEFAULT_INSTANCE to
 * the library; the library then drives dynamicMethod to create a blank instance, fill it in
 * MERGE_FROM_STREAM and freeze its lists in MAKE_IMMUTABLE. Serialization goes through
 * getSerializedSize and writeTo, which must skip exactly the same default-valued fields.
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

/**
 * Protobuf type {@code CheckInListRsp}
 */
public  final class CheckInListRsp extends
        GeneratedMessageLite<CheckInListRsp,
        CheckInListRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:CheckInListRsp)
        CheckInListRspOrBuilder {
    /**
     * Starts every field at its proto3 default: an empty string and the shared empty lists, which
     * stay unmodifiable until an ensure...IsMutable step or the parser swaps in a mutable copy;
     * tStaticInfo_ is left null, which hasTStaticInfo reports as absent.
     */
    private CheckInListRsp() {
        sMsg_ = "";
        tList_ = emptyProtobufList();
        shiftInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: getSerializedSize and writeTo leave it out, and VISIT treats zero as
     * holding no value.
     */
    private int iRet_;
    /**
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {
        iRet_ = value;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {
        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to empty and both setters reject null, so the isEmpty
     * tests in VISIT, getSerializedSize and writeTo can run without a null check.
     */
    private String sMsg_;
    /**
     * <code>string sMsg = 2;</code>
     */
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <code>string sMsg = 2;</code>
     */
    public ByteString
    getSMsgBytes() {
        // Encodes the string again on every call, so each call returns a new ByteString holding
        // its UTF-8 bytes.
        return ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        sMsg_ = value;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {
        // Takes the default instance's value, the empty string set by its constructor, so the
        // field drops out of serialization.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte strings that are not valid UTF-8 before decoding, the same requirement
        // readStringRequireUtf8 applies when field 2 is parsed.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();
    }

    public static final int LNEXTID_FIELD_NUMBER = 3;
    private long lNextId_;
    /**
     * <code>int64 lNextId = 3;</code>
     */
    public long getLNextId() {
        return lNextId_;
    }
    /**
     * <code>int64 lNextId = 3;</code>
     */
    private void setLNextId(long value) {
        lNextId_ = value;
    }
    /**
     * <code>int64 lNextId = 3;</code>
     */
    private void clearLNextId() {
        lNextId_ = 0L;
    }

    public static final int TLIST_FIELD_NUMBER = 4;
    /**
     * Entries of field 4 in wire order; parsing appends each occurrence, and because the list may
     * be the shared immutable empty list, every mutator first goes through ensureTListIsMutable.
     */
    private Internal.ProtobufList<CheckInInfo> tList_;
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    public List<CheckInInfo> getTListList() {
        // Returns the backing list itself; after MAKE_IMMUTABLE it refuses changes, so a parsed or
        // built message can't be edited through it.
        return tList_;
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    public List<? extends CheckInInfoOrBuilder>
    getTListOrBuilderList() {
        return tList_;
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    public int getTListCount() {
        return tList_.size();
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    public CheckInInfo getTList(int index) {
        // Index must lie in 0 to getTListCount() - 1, otherwise the list's get throws.
        return tList_.get(index);
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    public CheckInInfoOrBuilder getTListOrBuilder(
            int index) {
        return tList_.get(index);
    }
    /**
     * Replaces the list with a modifiable copy when it is the frozen empty list or was made
     * immutable; without this, set, add and remove would throw on those lists.
     */
    private void ensureTListIsMutable() {
        if (!tList_.isModifiable()) {
            tList_ =
                    GeneratedMessageLite.mutableCopy(tList_);
        }
    }

    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void setTList(
            int index, CheckInInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTListIsMutable();
        tList_.set(index, value);
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void setTList(
            int index, CheckInInfo.Builder builderForValue) {
        ensureTListIsMutable();
        // The builder is built at this point, so later changes to that builder don't reach the
        // stored entry.
        tList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void addTList(CheckInInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTListIsMutable();
        tList_.add(value);
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void addTList(
            int index, CheckInInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTListIsMutable();
        // Inserting at index shifts the entry there and all later ones one place right; index may
        // equal the size to append.
        tList_.add(index, value);
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void addTList(
            CheckInInfo.Builder builderForValue) {
        ensureTListIsMutable();
        tList_.add(builderForValue.build());
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void addTList(
            int index, CheckInInfo.Builder builderForValue) {
        ensureTListIsMutable();
        tList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void addAllTList(
            Iterable<? extends CheckInInfo> values) {
        ensureTListIsMutable();
        // Appends every element of values in iteration order to the now-mutable list.
        AbstractMessageLite.addAll(
                values, tList_);
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void clearTList() {
        // Swaps in the shared empty list instead of clearing in place, which would fail on an
        // immutable list; the next mutation copies it again.
        tList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .CheckInInfo tList = 4;</code>
     */
    private void removeTList(int index) {
        ensureTListIsMutable();
        // Later entries shift one place left, so indexes held for them drop by one.
        tList_.remove(index);
    }

    public static final int TSTATICINFO_FIELD_NUMBER = 5;
    /**
     * Null means absent; the getter substitutes TeamStaticInfo's default instance, so readers
     * never receive null.
     */
    private TeamStaticInfo tStaticInfo_;
    /**
     * <code>.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public boolean hasTStaticInfo() {
        // Presence is by reference, so a stored entry whose fields are all default still counts as
        // set.
        return tStaticInfo_ != null;
    }
    /**
     * <code>.TeamStaticInfo tStaticInfo = 5;</code>
     */
    public TeamStaticInfo getTStaticInfo() {
        return tStaticInfo_ == null ? TeamStaticInfo.getDefaultInstance() : tStaticInfo_;
    }
    /**
     * <code>.TeamStaticInfo tStaticInfo = 5;</code>
     */
    private void setTStaticInfo(TeamStaticInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tStaticInfo_ = value;

    }
    /**
     * <code>.TeamStaticInfo tStaticInfo = 5;</code>
     */
    private void setTStaticInfo(TeamStaticInfo.Builder builderForValue) {
        tStaticInfo_ = builderForValue.build();

    }
    /**
     * <code>.TeamStaticInfo tStaticInfo = 5;</code>
     */
    private void mergeTStaticInfo(TeamStaticInfo value) {
        // When a non-default value is already stored, value is merged into it, so under proto3
        // rules a non-default scalar in value overwrites the stored one, a default scalar leaves
        // it, and repeated fields append; otherwise value simply replaces what is stored.
        // buildPartial produces the result without an initialization check.
        if (tStaticInfo_ != null &&
                tStaticInfo_ != TeamStaticInfo.getDefaultInstance()) {
            tStaticInfo_ =
                    TeamStaticInfo.newBuilder(tStaticInfo_).mergeFrom(value).buildPartial();
        } else {
            tStaticInfo_ = value;
        }

    }
    /**
     * <code>.TeamStaticInfo tStaticInfo = 5;</code>
     */
    private void clearTStaticInfo() {
        // Back to null, so hasTStaticInfo turns false and field 5 is no longer written.
        tStaticInfo_ = null;

    }

    public static final int SHIFTINFO_FIELD_NUMBER = 6;
    /**
     * Entries of field 6 in wire order, kept under the same copy-before-mutate rule as tList_.
     */
    private Internal.ProtobufList<ShiftInfo> shiftInfo_;
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    public List<ShiftInfo> getShiftInfoList() {
        return shiftInfo_;
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    public List<? extends ShiftInfoOrBuilder>
    getShiftInfoOrBuilderList() {
        return shiftInfo_;
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    public int getShiftInfoCount() {
        return shiftInfo_.size();
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    public ShiftInfo getShiftInfo(int index) {
        return shiftInfo_.get(index);
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    public ShiftInfoOrBuilder getShiftInfoOrBuilder(
            int index) {
        return shiftInfo_.get(index);
    }
    /**
     * Same copy-before-change step as ensureTListIsMutable, for the ShiftInfo list.
     */
    private void ensureShiftInfoIsMutable() {
        if (!shiftInfo_.isModifiable()) {
            shiftInfo_ =
                    GeneratedMessageLite.mutableCopy(shiftInfo_);
        }
    }

    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void setShiftInfo(
            int index, ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureShiftInfoIsMutable();
        shiftInfo_.set(index, value);
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void setShiftInfo(
            int index, ShiftInfo.Builder builderForValue) {
        ensureShiftInfoIsMutable();
        shiftInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void addShiftInfo(ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureShiftInfoIsMutable();
        shiftInfo_.add(value);
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void addShiftInfo(
            int index, ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureShiftInfoIsMutable();
        shiftInfo_.add(index, value);
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void addShiftInfo(
            ShiftInfo.Builder builderForValue) {
        ensureShiftInfoIsMutable();
        shiftInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void addShiftInfo(
            int index, ShiftInfo.Builder builderForValue) {
        ensureShiftInfoIsMutable();
        shiftInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void addAllShiftInfo(
            Iterable<? extends ShiftInfo> values) {
        ensureShiftInfoIsMutable();
        AbstractMessageLite.addAll(
                values, shiftInfo_);
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void clearShiftInfo() {
        shiftInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .ShiftInfo shiftInfo = 6;</code>
     */
    private void removeShiftInfo(int index) {
        ensureShiftInfoIsMutable();
        shiftInfo_.remove(index);
    }

    // Static entry points through which the Builder mutates its instance.
    public static void setTListAtOn(CheckInListRsp rsp, int index, CheckInInfo value) {
        // Each of these methods forwards to the matching private mutator on rsp with its null and
        // index checks; the Builder calls them only directly after copyOnWrite, so rsp is its own
        // working copy.
        rsp.setTList(index, value);
    }

    public static void setTStaticInfoFromBuilderOn(CheckInListRsp rsp, TeamStaticInfo.Builder builderForValue) {
        rsp.setTStaticInfo(builderForValue);
    }

    public static void setTStaticInfoValueOn(CheckInListRsp rsp, TeamStaticInfo value) {
        rsp.setTStaticInfo(value);
    }

    public static void addAllShiftInfoOn(CheckInListRsp rsp, Iterable values) {
        rsp.addAllShiftInfo(values);
    }

    public static void addAllTListOn(CheckInListRsp rsp, Iterable values) {
        rsp.addAllTList(values);
    }

    public static void addShiftInfoBuilderAtOn(CheckInListRsp rsp, int index, ShiftInfo.Builder builderForValue) {
        rsp.addShiftInfo(index, builderForValue);
    }

    public static void addShiftInfoAtOn(CheckInListRsp rsp, int index, ShiftInfo value) {
        rsp.addShiftInfo(index, value);
    }

    public static void addShiftInfoBuilderOn(CheckInListRsp rsp, ShiftInfo.Builder builderForValue) {
        rsp.addShiftInfo(builderForValue);
    }

    public static void addShiftInfoItemOn(CheckInListRsp rsp, ShiftInfo value) {
        rsp.addShiftInfo(value);
    }

    public static void addTListBuilderAtOn(CheckInListRsp rsp, int index, CheckInInfo.Builder builderForValue) {
        rsp.addTList(index, builderForValue);
    }

    public static void addTListAtOn(CheckInListRsp rsp, int index, CheckInInfo value) {
        rsp.addTList(index, value);
    }

    public static void addTListBuilderOn(CheckInListRsp rsp, CheckInInfo.Builder builderForValue) {
        rsp.addTList(builderForValue);
    }

    public static void addTListItemOn(CheckInListRsp rsp, CheckInInfo value) {
        rsp.addTList(value);
    }

    public static void clearIRetOn(CheckInListRsp rsp) {
        rsp.clearIRet();
    }

    public static void clearLNextIdOn(CheckInListRsp rsp) {
        rsp.clearLNextId();
    }

    public static void clearSMsgOn(CheckInListRsp rsp) {
        rsp.clearSMsg();
    }

    public static void clearShiftInfoOn(CheckInListRsp rsp) {
        rsp.clearShiftInfo();
    }

    public static void clearTListOn(CheckInListRsp rsp) {
        rsp.clearTList();
    }

    public static void clearTStaticInfoOn(CheckInListRsp rsp) {
        rsp.clearTStaticInfo();
    }

    /**
     * Forwards to the merge rule of mergeTStaticInfo, which combines with a stored value instead
     * of replacing it.
     */
    public static void mergeTStaticInfoOn(CheckInListRsp rsp, TeamStaticInfo value) {
        rsp.mergeTStaticInfo(value);
    }

    public static void removeShiftInfoAtOn(CheckInListRsp rsp, int index) {
        rsp.removeShiftInfo(index);
    }

    public static void removeTListAtOn(CheckInListRsp rsp, int index) {
        rsp.removeTList(index);
    }

    public static void setIRetOn(CheckInListRsp rsp, int value) {
        rsp.setIRet(value);
    }

    public static void setLNextIdOn(CheckInListRsp rsp, long value) {
        rsp.setLNextId(value);
    }

    public static void setSMsgOn(CheckInListRsp rsp, String value) {
        rsp.setSMsg(value);
    }

    public static void setSMsgBytesOn(CheckInListRsp rsp, ByteString value) {
        rsp.setSMsgBytes(value);
    }

    public static void setShiftInfoBuilderAtOn(CheckInListRsp rsp, int index, ShiftInfo.Builder builderForValue) {
        rsp.setShiftInfo(index, builderForValue);
    }

    public static void setShiftInfoAtOn(CheckInListRsp rsp, int index, ShiftInfo value) {
        rsp.setShiftInfo(index, value);
    }

    public static void setTListBuilderAtOn(CheckInListRsp rsp, int index, CheckInInfo.Builder builderForValue) {
        rsp.setTList(index, builderForValue);
    }

    public static CheckInListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Parses one complete message from data, with DEFAULT_INSTANCE as the template from which
        // the library makes a fresh instance; malformed input raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CheckInListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CheckInListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CheckInListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold only this message; parseDelimitedFrom
     * handles several messages sharing one stream.
     */
    public static CheckInListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckInListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckInListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the body, as writeDelimitedTo writes it, reads
        // only that many bytes, and returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CheckInListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CheckInListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CheckInListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder comes from DEFAULT_INSTANCE, so it begins with every field at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CheckInListRsp prototype) {
        // Copies the prototype into a fresh builder by merging: its non-default scalars are taken,
        // its lists appended and its tStaticInfo merged, following the VISIT rules.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code CheckInListRsp}
     */
    public   static final class Builder extends
            GeneratedMessageLite.Builder<
                    CheckInListRsp, Builder>
            implements
            // @@protoc_insertion_point(builder_implements:CheckInListRsp)
            CheckInListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.CheckInListRsp.newBuilder()
        private Builder() {
            // The library builder keeps a working instance of this type in its instance field,
            // which every getter below reads and every setter changes.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite comes first so that, if build() has already handed out the current
            // instance, the change lands on a copy and the built message keeps its values.
            copyOnWrite();
            CheckInListRsp.setIRetOn(instance, value);
            return this;
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            CheckInListRsp.clearIRetOn(instance);
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            CheckInListRsp.setSMsgOn(instance, value);
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            CheckInListRsp.setSMsgBytesOn(instance, value);
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            CheckInListRsp.clearSMsgOn(instance);
            return this;
        }

        /**
         * <code>int64 lNextId = 3;</code>
         */
        public long getLNextId() {
            return instance.getLNextId();
        }
        /**
         * <code>int64 lNextId = 3;</code>
         */
        public Builder setLNextId(long value) {
            copyOnWrite();
            CheckInListRsp.setLNextIdOn(instance, value);
            return this;
        }
        /**
         * <code>int64 lNextId = 3;</code>
         */
        public Builder clearLNextId() {
            copyOnWrite();
            CheckInListRsp.clearLNextIdOn(instance);
            return this;
        }

        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public List<CheckInInfo> getTListList() {
            // Wrapped so callers cannot skip copyOnWrite by editing the working instance's list
            // directly.
            return Collections.unmodifiableList(
                    instance.getTListList());
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public int getTListCount() {
            return instance.getTListCount();
        }/**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public CheckInInfo getTList(int index) {
            return instance.getTList(index);
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder setTList(
                int index, CheckInInfo value) {
            copyOnWrite();
            CheckInListRsp.setTListAtOn(instance, index, value);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder setTList(
                int index, CheckInInfo.Builder builderForValue) {
            copyOnWrite();
            CheckInListRsp.setTListBuilderAtOn(instance, index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder addTList(CheckInInfo value) {
            copyOnWrite();
            CheckInListRsp.addTListItemOn(instance, value);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder addTList(
                int index, CheckInInfo value) {
            copyOnWrite();
            CheckInListRsp.addTListAtOn(instance, index, value);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder addTList(
                CheckInInfo.Builder builderForValue) {
            copyOnWrite();
            CheckInListRsp.addTListBuilderOn(instance, builderForValue);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder addTList(
                int index, CheckInInfo.Builder builderForValue) {
            copyOnWrite();
            CheckInListRsp.addTListBuilderAtOn(instance, index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder addAllTList(
                Iterable<? extends CheckInInfo> values) {
            copyOnWrite();
            CheckInListRsp.addAllTListOn(instance, values);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder clearTList() {
            copyOnWrite();
            CheckInListRsp.clearTListOn(instance);
            return this;
        }
        /**
         * <code>repeated .CheckInInfo tList = 4;</code>
         */
        public Builder removeTList(int index) {
            copyOnWrite();
            CheckInListRsp.removeTListAtOn(instance, index);
            return this;
        }

        /**
         * <code>.TeamStaticInfo tStaticInfo = 5;</code>
         */
        public boolean hasTStaticInfo() {
            return instance.hasTStaticInfo();
        }
        /**
         * <code>.TeamStaticInfo tStaticInfo = 5;</code>
         */
        public TeamStaticInfo getTStaticInfo() {
            // Returns TeamStaticInfo's default instance, not null, when the field is absent;
            // hasTStaticInfo tells the two cases apart.
            return instance.getTStaticInfo();
        }
        /**
         * <code>.TeamStaticInfo tStaticInfo = 5;</code>
         */
        public Builder setTStaticInfo(TeamStaticInfo value) {
            copyOnWrite();
            CheckInListRsp.setTStaticInfoValueOn(instance, value);
            return this;
        }
        /**
         * <code>.TeamStaticInfo tStaticInfo = 5;</code>
         */
        public Builder setTStaticInfo(
                TeamStaticInfo.Builder builderForValue) {
            copyOnWrite();
            CheckInListRsp.setTStaticInfoFromBuilderOn(instance, builderForValue);
            return this;
        }
        /**
         * <code>.TeamStaticInfo tStaticInfo = 5;</code>
         */
        public Builder mergeTStaticInfo(TeamStaticInfo value) {
            // Combines with whatever is stored instead of replacing it; the message's
            // mergeTStaticInfo holds the rule.
            copyOnWrite();
            CheckInListRsp.mergeTStaticInfoOn(instance, value);
            return this;
        }
        /**
         * <code>.TeamStaticInfo tStaticInfo = 5;</code>
         */
        public Builder clearTStaticInfo() {
            copyOnWrite();
            CheckInListRsp.clearTStaticInfoOn(instance);
            return this;
        }

        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public List<ShiftInfo> getShiftInfoList() {
            // Read-only view for the same reason as getTListList.
            return Collections.unmodifiableList(
                    instance.getShiftInfoList());
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public int getShiftInfoCount() {
            return instance.getShiftInfoCount();
        }/**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public ShiftInfo getShiftInfo(int index) {
            return instance.getShiftInfo(index);
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder setShiftInfo(
                int index, ShiftInfo value) {
            copyOnWrite();
            CheckInListRsp.setShiftInfoAtOn(instance, index, value);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder setShiftInfo(
                int index, ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            CheckInListRsp.setShiftInfoBuilderAtOn(instance, index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder addShiftInfo(ShiftInfo value) {
            copyOnWrite();
            CheckInListRsp.addShiftInfoItemOn(instance, value);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder addShiftInfo(
                int index, ShiftInfo value) {
            copyOnWrite();
            CheckInListRsp.addShiftInfoAtOn(instance, index, value);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder addShiftInfo(
                ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            CheckInListRsp.addShiftInfoBuilderOn(instance, builderForValue);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder addShiftInfo(
                int index, ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            CheckInListRsp.addShiftInfoBuilderAtOn(instance, index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder addAllShiftInfo(
                Iterable<? extends ShiftInfo> values) {
            copyOnWrite();
            CheckInListRsp.addAllShiftInfoOn(instance, values);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder clearShiftInfo() {
            copyOnWrite();
            CheckInListRsp.clearShiftInfoOn(instance);
            return this;
        }
        /**
         * <code>repeated .ShiftInfo shiftInfo = 6;</code>
         */
        public Builder removeShiftInfo(int index) {
            copyOnWrite();
            CheckInListRsp.removeShiftInfoAtOn(instance, index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:CheckInListRsp)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library routes each lifecycle step through this switch; any step not listed reaches
        // the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank instance for the parser or a builder to fill.
                return new CheckInListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists so later set, add and remove calls on them throw;
                // tStaticInfo_ and the scalars have no list to freeze.
                tList_.makeImmutable();
                shiftInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Each scalar line passes whether this side and other hold a non-default value;
                // under a merge other's value wins only when non-default, e.g. this.iRet_ = 3 with
                // other.iRet_ = 0 stays 3, while other.iRet_ = 7 gives 7.
                Visitor visitor = (Visitor) arg0;
                CheckInListRsp other = (CheckInListRsp) arg1;
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
                        other.lNextId_ != 0L, other.lNextId_);
                // Under a merge, the visitor appends other's entries after this side's.
                tList_= visitor.visitList(tList_, other.tList_);
                // Under a merge, a null side takes the other side's message, and two present
                // messages are merged field by field.
                tStaticInfo_ = (TeamStaticInfo) visitor.visitMessage(tStaticInfo_, other.tStaticInfo_);
                shiftInfo_= visitor.visitList(shiftInfo_, other.shiftInfo_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop; any other
                        // tag is the field number shifted left 3 bits plus the wire type, so 8 is
                        // field 1 varint, 18 field 2 length-delimited, 24 field 3 varint, and 34,
                        // 42, 50 fields 4, 5, 6 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are read past and dropped; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // A repeated occurrence of a scalar tag overwrites the earlier
                                // one, so the last value on the wire wins.
                                iRet_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            case 24: {

                                lNextId_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // Each tag 34 record appends one CheckInInfo, so three such
                                // records yield three entries in wire order; the list is copied
                                // first because it may still be the shared empty list.
                                if (!tList_.isModifiable()) {
                                    tList_ =
                                            GeneratedMessageLite.mutableCopy(tList_);
                                }
                                tList_.add(
                                        input.readMessage(CheckInInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 42: {
                                // If field 5 appears more than once, the earlier value is turned
                                // into a builder and the new one merged into it, so fields from
                                // both occurrences survive instead of the last replacing the
                                // first.
                                TeamStaticInfo.Builder subBuilder = null;
                                if (tStaticInfo_ != null) {
                                    subBuilder = tStaticInfo_.toBuilder();
                                }
                                tStaticInfo_ = input.readMessage(TeamStaticInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tStaticInfo_);
                                    tStaticInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 50: {
                                // Same append rule as field 4, for ShiftInfo records.
                                if (!shiftInfo_.isModifiable()) {
                                    shiftInfo_ =
                                            GeneratedMessageLite.mutableCopy(shiftInfo_);
                                }
                                shiftInfo_.add(
                                        input.readMessage(ShiftInfo.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors leave wrapped
                    // in RuntimeException, with this partly filled instance attached as the
                    // unfinished message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException
                    // carrying the same text, so both kinds of failure leave in the same wrapped
                    // form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to this case when its
            // loop ends, so it returns DEFAULT_INSTANCE while the parsed data stays in this
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without a lock, and the lock
                // is taken only while it is still null, so a single parser gets stored even when
                // threads race here.
                if (PARSER == null) {
                    synchronized (CheckInListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call and the byte count afterwards, so
        // the sum below runs once per instance; this assumes the message does not change after it
        // is first measured.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each field adds tag bytes plus payload and is skipped exactly where writeTo skips it.
        // Example: iRet_ = 5 costs 1 tag byte + 1 varint byte = 2, a negative iRet_ is
        // sign-extended to 10 varint bytes giving 11, and sMsg_ = "ok" costs 1 tag + 1 length + 2
        // = 4.
        if (iRet_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        if (lNextId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, lNextId_);
        }
        // Each list entry costs its own tag, length prefix and body, because writeTo emits every
        // entry as a separate field 4 record.
        for (int i = 0; i < tList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(4, tList_.get(i));
        }
        if (tStaticInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getTStaticInfo());
        }
        for (int i = 0; i < shiftInfo_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, shiftInfo_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order and only when non-default, so an all-default message
        // writes zero bytes; the skip tests must match getSerializedSize, since that size becomes
        // the length prefix when this message is nested or written delimited.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        if (lNextId_ != 0L) {
            output.writeInt64(3, lNextId_);
        }
        for (int i = 0; i < tList_.size(); i++) {
            output.writeMessage(4, tList_.get(i));
        }
        if (tStaticInfo_ != null) {
            // Presence, not content, decides: a stored TeamStaticInfo is written as field 5 even
            // when all its fields are default.
            output.writeMessage(5, getTStaticInfo());
        }
        for (int i = 0; i < shiftInfo_.size(); i++) {
            output.writeMessage(6, shiftInfo_.get(i));
        }
    }

    private static final CheckInListRsp DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen, so its lists reject changes; it serves as the parse
        // template, the builder seed and the source of clearSMsg's empty string.
        DEFAULT_INSTANCE = new CheckInListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CheckInListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by GET_PARSER; volatile so a thread that sees it non-null also sees the fully
     * built parser.
     */
    private static volatile Parser<CheckInListRsp> PARSER;

    public static Parser<CheckInListRsp> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so this method and that case share
        // the one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
