/*
 * Defines a protobuf-lite message for one page of a user timeline: an int return code, a text
 * message, a next-page id, an optional nested MomUserInfo and a repeated list of DayPhoto entries.
 * Parsing enters through the static parseFrom and parseDelimitedFrom methods, which hand
 * DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to create a fresh
 * instance, fill it from the stream tag by tag, and freeze it. Encoding runs through
 * getSerializedSize and writeTo, which must skip and order fields the same way. Changes go through
 * Builder, which copies its instance on write before calling the private mutators. The public
 * static assign and reset helpers call those same mutators directly on the object they are given.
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

public final class UserTimeLineRsp extends
        GeneratedMessageLite<UserTimeLineRsp, UserTimeLineRsp.Builder> implements
        UserTimeLineRspOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    public static final int SMSG_FIELD_NUMBER = 2;
    /**
     * <pre>
     *下一页开始id
     * </pre>
     *
     * <code>int64 lNextId = 3;</code>
     */
    public static final int LNEXTID_FIELD_NUMBER = 3;
    /**
     * Shared immutable prototype. Every parse, newBuilder call, Builder constructor and parser
     * creation starts from it, and clearSMsg reads its sMsg.
     */
    private static final UserTimeLineRsp DEFAULT_INSTANCE;
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    public static final int TUSERINFO_FIELD_NUMBER = 4;
    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    public static final int VDAYPHOTO_FIELD_NUMBER = 5;
    /**
     * Created lazily under GET_PARSER. The field is volatile so that a thread reading it outside
     * the lock sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<UserTimeLineRsp> PARSER;

    static {
        // The prototype is built and frozen once, when the class loads. It is frozen so that its
        // repeated list cannot be changed through mutators and so that copy-on-write treats it as
        // read-only.
        DEFAULT_INSTANCE = new UserTimeLineRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Only read and written in the VISIT branch, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    private int iRet_;
    private java.lang.String sMsg_;
    private long lNextId_;
    /**
     * Null means the field is absent. The getter hides this by returning the default MomUserInfo,
     * so hasTUserInfo is the only way to tell absent from empty.
     */
    private MomUserInfo tUserInfo_;
    /**
     * Starts as the shared immutable empty list. Each mutator first swaps in a modifiable copy
     * through ensureVDayPhotoIsMutable.
     */
    private Internal.ProtobufList<DayPhoto> vDayPhoto_;

    /**
     * Private, so new instances come only from the static block, NEW_MUTABLE_INSTANCE or builders.
     * It sets sMsg to an empty string and the list to an empty list, so later isEmpty and size
     * calls never meet null.
     */
    private UserTimeLineRsp() {
        sMsg_ = "";
        vDayPhoto_ = emptyProtobufList();
    }

    public static UserTimeLineRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser created under GET_PARSER, so every call after the first returns the same
     * object.
     */
    public static Parser<UserTimeLineRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so only the prototype's
     * non-default fields and list entries are carried over.
     */
    public static Builder newBuilder(UserTimeLineRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static UserTimeLineRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineRsp parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the type prototype to the
     * GeneratedMessageLite helpers. Those helpers drive the MERGE_FROM_STREAM branch below.
     */
    public static UserTimeLineRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTimeLineRsp parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTimeLineRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserTimeLineRsp parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserTimeLineRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineRsp parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTimeLineRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserTimeLineRsp parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     *
     * @param value The iRet to set.
     */
    private void setIRet(int value) {

        iRet_ = value;
    }

    /**
     * <pre>
     *返回码
     * </pre>
     *
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        iRet_ = 0;
    }

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     *
     * @return The sMsg.
     */
    public String getSMsg() {
        return sMsg_;
    }

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     *
     * @return The bytes for sMsg.
     */
    public ByteString getSMsgBytes() {
        // Encodes the stored String again on every call and returns a new ByteString each time; no
        // byte form is cached.
        return ByteString.copyFromUtf8(sMsg_);
    }

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     *
     * @param value The sMsg to set.
     */
    private void setSMsg(String value) {
        // A null value is rejected before the assignment, so the field keeps its old value.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Resets to the prototype's value, which the constructor set to an empty string. An empty
        // sMsg is then skipped by writeTo.
        sMsg_ = getDefaultInstance().getSMsg();
    }

    /**
     * <pre>
     *消息
     * </pre>
     *
     * <code>string sMsg = 2;</code>
     *
     * @param value The bytes for sMsg to set.
     */
    private void setSMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here, before sMsg_ changes, which matches
        // the readStringRequireUtf8 check used when parsing.
        checkByteStringIsUtf8(value);
        sMsg_ = value.toStringUtf8();

    }

    /**
     * <pre>
     *下一页开始id
     * </pre>
     *
     * <code>int64 lNextId = 3;</code>
     */
    public long getLNextId() {
        return lNextId_;
    }

    /**
     * <pre>
     *下一页开始id
     * </pre>
     *
     * <code>int64 lNextId = 3;</code>
     *
     * @param value The lNextId to set.
     */
    private void setLNextId(long value) {

        lNextId_ = value;
    }

    /**
     * <pre>
     *下一页开始id
     * </pre>
     *
     * <code>int64 lNextId = 3;</code>
     */
    private void clearLNextId() {

        lNextId_ = 0L;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    public MomUserInfo getTUserInfo() {
        // Never returns null. An absent field reads as MomUserInfo's default instance, whose
        // fields all hold default values.
        return tUserInfo_ == null ? MomUserInfo.getDefaultInstance() : tUserInfo_;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    private void setTUserInfo(MomUserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tUserInfo_ = value;

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    private void setTUserInfo(MomUserInfo.Builder builderForValue) {
        // Stores the builder's built result, so later changes to that builder do not reach this
        // message. This overload has no explicit null check.
        tUserInfo_ = builderForValue.build();

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    private void mergeTUserInfo(MomUserInfo value) {
        // If a non-default sub-message is already present, the fields of value are merged over it
        // into a new instance; otherwise value simply replaces it. For example, merging into an
        // absent field just stores value.
        if (tUserInfo_ != null && tUserInfo_ != MomUserInfo.getDefaultInstance()) {
            tUserInfo_ = MomUserInfo.newBuilder(tUserInfo_).mergeFrom(value).buildPartial();
        } else {
            tUserInfo_ = value;
        }

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    public boolean hasTUserInfo() {
        // Presence depends on the reference, not the contents. A field set to MomUserInfo's
        // default instance still counts as present and is still serialized.
        return tUserInfo_ != null;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo tUserInfo = 4;</code>
     */
    private void clearTUserInfo() {
        tUserInfo_ = null;

    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    public List<DayPhoto> getVDayPhotoList() {
        // Returns the backing list itself without wrapping it. The Builder's version wraps it in
        // an unmodifiable view.
        return vDayPhoto_;
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    public List<? extends DayPhotoOrBuilder> getVDayPhotoOrBuilderList() {
        return vDayPhoto_;
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    public int getVDayPhotoCount() {
        return vDayPhoto_.size();
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    public DayPhoto getVDayPhoto(int index) {
        return vDayPhoto_.get(index);
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    public DayPhotoOrBuilder getVDayPhotoOrBuilder(int index) {
        return vDayPhoto_.get(index);
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void ensureVDayPhotoIsMutable() {
        // The default list, a cleared list and a list frozen by MAKE_IMMUTABLE are all
        // unmodifiable. The first change after any of these swaps in a modifiable copy, leaving
        // the shared list untouched.
        if (!vDayPhoto_.isModifiable()) {
            vDayPhoto_ =
                    mutableCopy(vDayPhoto_);
        }
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void setVDayPhoto(
            int index, DayPhoto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVDayPhotoIsMutable();
        // The index must already exist. An out-of-range index fails in the list's set call, after
        // the mutable copy has been made.
        vDayPhoto_.set(index, value);
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void setVDayPhoto(
            int index, DayPhoto.Builder builderForValue) {
        ensureVDayPhotoIsMutable();
        vDayPhoto_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void addVDayPhoto(DayPhoto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVDayPhotoIsMutable();
        vDayPhoto_.add(value);
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void addVDayPhoto(
            int index, DayPhoto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVDayPhotoIsMutable();
        // Inserting shifts later entries right. An index equal to the current size appends.
        vDayPhoto_.add(index, value);
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void addVDayPhoto(
            DayPhoto.Builder builderForValue) {
        ensureVDayPhotoIsMutable();
        vDayPhoto_.add(builderForValue.build());
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void addVDayPhoto(
            int index, DayPhoto.Builder builderForValue) {
        ensureVDayPhotoIsMutable();
        vDayPhoto_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void addAllVDayPhoto(
            Iterable<? extends DayPhoto> values) {
        ensureVDayPhotoIsMutable();
        // The library helper appends every element of values to the now-modifiable list.
        AbstractMessageLite.addAll(
                values, vDayPhoto_);
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void clearVDayPhoto() {
        // Replaces the list with the shared empty list instead of clearing it in place, so any
        // list previously returned by the getter keeps its entries.
        vDayPhoto_ = emptyProtobufList();
    }

    /**
     * <code>repeated .DayPhoto vDayPhoto = 5;</code>
     */
    private void removeVDayPhoto(int index) {
        ensureVDayPhotoIsMutable();
        vDayPhoto_.remove(index);
    }

    public static UserTimeLineRsp getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These public static helpers call the private mutators directly. They change the message
     * passed in, in place, without the Builder's copy-on-write step.
     */
    public static void resetIRet(UserTimeLineRsp userTimeLineRsp) {
        userTimeLineRsp.clearIRet();
    }

    public static void assignIRet(UserTimeLineRsp userTimeLineRsp, int i) {
        userTimeLineRsp.setIRet(i);
    }

    public static void resetSMsg(UserTimeLineRsp userTimeLineRsp) {
        userTimeLineRsp.clearSMsg();
    }

    public static void assignSMsg(UserTimeLineRsp userTimeLineRsp, String s) {
        userTimeLineRsp.setSMsg(s);
    }

    public static void assignSMsgBytes(UserTimeLineRsp userTimeLineRsp, ByteString byteString) {
        userTimeLineRsp.setSMsgBytes(byteString);
    }

    public static void resetLNextId(UserTimeLineRsp userTimeLineRsp) {
        userTimeLineRsp.clearLNextId();
    }

    public static void assignLNextId(UserTimeLineRsp userTimeLineRsp, long l) {
        userTimeLineRsp.setLNextId(l);
    }

    public static void resetTUserInfo(UserTimeLineRsp userTimeLineRsp) {
        userTimeLineRsp.clearTUserInfo();
    }

    public static void assignTUserInfo(UserTimeLineRsp userTimeLineRsp, MomUserInfo momUserInfo) {
        userTimeLineRsp.setTUserInfo(momUserInfo);
    }

    public static void assignTUserInfoBuilder(UserTimeLineRsp userTimeLineRsp, MomUserInfo.Builder builder) {
        userTimeLineRsp.setTUserInfo(builder);
    }

    public static void mergeUserInfo(UserTimeLineRsp userTimeLineRsp, MomUserInfo momUserInfo) {
        userTimeLineRsp.mergeTUserInfo(momUserInfo);
    }

    public static void resetVDayPhoto(UserTimeLineRsp userTimeLineRsp) {
        userTimeLineRsp.clearVDayPhoto();
    }

    public static void assignDayPhotoAt(UserTimeLineRsp userTimeLineRsp, int i, DayPhoto dayPhoto) {
        userTimeLineRsp.setVDayPhoto(i, dayPhoto);
    }

    public static void assignDayPhotoBuilderAt(UserTimeLineRsp userTimeLineRsp, int i, DayPhoto.Builder builder) {
        userTimeLineRsp.setVDayPhoto(i, builder);
    }

    public static void appendDayPhoto(UserTimeLineRsp userTimeLineRsp, DayPhoto dayPhoto) {
        userTimeLineRsp.addVDayPhoto(dayPhoto);
    }

    public static void appendDayPhotoBuilder(UserTimeLineRsp userTimeLineRsp, DayPhoto.Builder builder) {
        userTimeLineRsp.addVDayPhoto(builder);
    }

    public static void insertDayPhoto(UserTimeLineRsp userTimeLineRsp, int i, DayPhoto dayPhoto) {
        userTimeLineRsp.addVDayPhoto(i, dayPhoto);
    }

    public static void insertDayPhotoBuilder(UserTimeLineRsp userTimeLineRsp, int i, DayPhoto.Builder builder) {
        userTimeLineRsp.addVDayPhoto(i, builder);
    }

    public static void addAllDayPhotos(UserTimeLineRsp userTimeLineRsp, Iterable<? extends DayPhoto> iterable) {
        userTimeLineRsp.addAllVDayPhoto(iterable);
    }

    public static void removeDayPhotoAt(UserTimeLineRsp userTimeLineRsp, int i) {
        userTimeLineRsp.removeVDayPhoto(i);
    }

    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. After the first call the cached
        // total is returned without walking the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.iRet_;
        if (i != 0) {
            // The first field uses plain assignment because size2 is still zero. For example, iRet
            // 5 costs 2 bytes: one tag byte plus one varint byte.
            size2 = CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.sMsg_.isEmpty()) {
            // A string costs its tag, a length varint and its UTF-8 bytes, so "ok" adds 1 + 1 + 2
            // = 4 bytes. Empty strings add nothing, which matches writeTo.
            size2 += CodedOutputStream.computeStringSize(2, getSMsg());
        }
        long j = this.lNextId_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt64Size(3, j);
        }
        if (this.tUserInfo_ != null) {
            // The check is on null, not on content, so a present but empty MomUserInfo still adds
            // 2 bytes: the tag plus a zero length.
            size2 += CodedOutputStream.computeMessageSize(4, getTUserInfo());
        }
        // Each list entry is encoded as its own field-5 record, so a page of three photos adds
        // three tag-and-length headers plus the three bodies.
        for (int i2 = 0; i2 < this.vDayPhoto_.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(5, this.vDayPhoto_.get(i2));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Writes fields in field-number order and skips exactly the default values that
     * getSerializedSize skips. If the two methods disagree, the cached size no longer matches the
     * bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.iRet_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        long j = this.lNextId_;
        if (j != 0) {
            output.writeInt64(3, j);
        }
        if (this.tUserInfo_ != null) {
            output.writeMessage(4, getTUserInfo());
        }
        for (int i2 = 0; i2 < this.vDayPhoto_.size(); i2++) {
            output.writeMessage(5, this.vDayPhoto_.get(i2));
        }
    }

    /**
     * The single entry point the GeneratedMessageLite base uses for instance creation, freezing,
     * merging, stream parsing and parser lookup. Cases that break out of the switch return
     * DEFAULT_INSTANCE at the end.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserTimeLineRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the repeated list needs freezing; the other fields are changed only through
                // copy-on-write builders or the static helpers.
                this.vDayPhoto_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merges or compares this message with other through the visitor. For each scalar,
                // the visitor receives whether each side is non-default together with its value,
                // and returns the value to keep.
                Visitor visitor = (Visitor) arg0;
                UserTimeLineRsp other = (UserTimeLineRsp) arg1;
                int i = this.iRet_;
                boolean z = i != 0;
                int i2 = other.iRet_;
                this.iRet_ = visitor.visitInt(z, i, i2 != 0, i2);
                this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
                long j = this.lNextId_;
                boolean z2 = j != 0;
                long j2 = other.lNextId_;
                this.lNextId_ = visitor.visitLong(z2, j, j2 != 0, j2);
                this.tUserInfo_ = (MomUserInfo) visitor.visitMessage(this.tUserInfo_, other.tUserInfo_);
                this.vDayPhoto_ = visitor.visitList(this.vDayPhoto_, other.vDayPhoto_);
                // The bit flags are combined only when merging; other visitors leave them
                // unchanged.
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
                        // Each tag is the field number shifted left by three, ORed with the wire
                        // type. So 8 is field 1 varint, 18 is field 2 length-delimited, 24 is
                        // field 3 varint, 34 is field 4 message and 42 is field 5 message. A tag
                        // of 0 means end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.iRet_ = input.readInt32();
                        } else if (tag == 18) {
                            this.sMsg_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.lNextId_ = input.readInt64();
                        } else if (tag == 34) {
                            // If field 4 occurs more than once in the input, the newly read
                            // message is merged over the earlier one instead of replacing it, so
                            // fields from both occurrences survive.
                            MomUserInfo.Builder subBuilder = this.tUserInfo_ != null ? (MomUserInfo.Builder) this.tUserInfo_.toBuilder() : null;
                            this.tUserInfo_ = (MomUserInfo) input.readMessage(MomUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.tUserInfo_);
                                this.tUserInfo_ = (MomUserInfo) subBuilder.buildPartial();
                            }
                        } else if (tag == 42) {
                            // A freshly created instance holds the immutable empty list, so the
                            // first field-5 record triggers a copy. Each later record is then
                            // appended, in input order.
                            if (!this.vDayPhoto_.isModifiable()) {
                                this.vDayPhoto_ = GeneratedMessageLite.mutableCopy(this.vDayPhoto_);
                            }
                            this.vDayPhoto_.add(input.readMessage(DayPhoto.parser(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends parsing of
                            // this message. Unknown fields are otherwise read past and not kept.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        // Any other throwable is passed on unchanged.
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the first check avoids taking the lock once the parser
                // exists, and the second stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (UserTimeLineRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by the GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM cases, which both break out of
        // the switch.
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code UserTimeLineRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserTimeLineRsp, Builder> implements
            UserTimeLineRspOrBuilder {
        // Construct using UserTimeLineRsp.newBuilder()
        private Builder() {
            // The builder starts out pointing at the shared prototype, and the first mutation
            // copies it through copyOnWrite.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         */
        public int getIRet() {
            return instance.getIRet();
        }

        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         *
         * @param value The iRet to set.
         * @return This builder for chaining.
         */
        public Builder setIRet(int value) {
            // Each mutator calls copyOnWrite before touching instance, so a message already
            // returned by build, or the shared prototype, is never changed by later builder calls.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }

        /**
         * <pre>
         *返回码
         * </pre>
         *
         * <code>int32 iRet = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         *
         * @return The sMsg.
         */
        public String getSMsg() {
            return instance.getSMsg();
        }

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         *
         * @return The bytes for sMsg.
         */
        public ByteString getSMsgBytes() {
            return instance.getSMsgBytes();
        }

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         *
         * @param value The sMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            instance.setSMsg(value);
            return this;
        }

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }

        /**
         * <pre>
         *消息
         * </pre>
         *
         * <code>string sMsg = 2;</code>
         *
         * @param value The bytes for sMsg to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         *下一页开始id
         * </pre>
         *
         * <code>int64 lNextId = 3;</code>
         */
        public long getLNextId() {
            return instance.getLNextId();
        }

        /**
         * <pre>
         *下一页开始id
         * </pre>
         *
         * <code>int64 lNextId = 3;</code>
         *
         * @param value The lNextId to set.
         * @return This builder for chaining.
         */
        public Builder setLNextId(long value) {
            copyOnWrite();
            instance.setLNextId(value);
            return this;
        }

        /**
         * <pre>
         *下一页开始id
         * </pre>
         *
         * <code>int64 lNextId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLNextId() {
            copyOnWrite();
            instance.clearLNextId();
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo tUserInfo = 4;</code>
         */
        public MomUserInfo getTUserInfo() {
            return instance.getTUserInfo();
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo tUserInfo = 4;</code>
         */
        public Builder setTUserInfo(MomUserInfo value) {
            copyOnWrite();
            instance.setTUserInfo(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo tUserInfo = 4;</code>
         */
        public Builder setTUserInfo(
                MomUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTUserInfo(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo tUserInfo = 4;</code>
         */
        public Builder mergeTUserInfo(MomUserInfo value) {
            copyOnWrite();
            instance.mergeTUserInfo(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo tUserInfo = 4;</code>
         */
        public Builder clearTUserInfo() {
            copyOnWrite();
            instance.clearTUserInfo();
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>.MomUserInfo tUserInfo = 4;</code>
         */
        public boolean hasTUserInfo() {
            return instance.hasTUserInfo();
        }

        public List<DayPhoto> getVDayPhotoList() {
            // Wrapped as unmodifiable so callers cannot edit the list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    ((UserTimeLineRsp) this.instance).getVDayPhotoList());
        }

        public int getVDayPhotoCount() {
            return ((UserTimeLineRsp) this.instance).getVDayPhotoCount();
        }

        public DayPhoto getVDayPhoto(int index) {
            return ((UserTimeLineRsp) this.instance).getVDayPhoto(index);
        }

        public Builder setVDayPhoto(
                int index, DayPhoto value) {
            copyOnWrite();
            instance.setVDayPhoto(index, value);
            return this;
        }

        public Builder setVDayPhoto(
                int index, DayPhoto.Builder builderForValue) {
            copyOnWrite();
            instance.setVDayPhoto(index, builderForValue);
            return this;
        }

        public Builder addVDayPhoto(DayPhoto value) {
            copyOnWrite();
            instance.addVDayPhoto(value);
            return this;
        }

        public Builder addVDayPhoto(
                int index, DayPhoto value) {
            copyOnWrite();
            instance.addVDayPhoto(index, value);
            return this;
        }

        public Builder addVDayPhoto(
                DayPhoto.Builder builderForValue) {
            copyOnWrite();
            instance.addVDayPhoto(builderForValue);
            return this;
        }

        public Builder addVDayPhoto(
                int index, DayPhoto.Builder builderForValue) {
            copyOnWrite();
            instance.addVDayPhoto(index, builderForValue);
            return this;
        }

        public Builder addAllVDayPhoto(
                Iterable<? extends DayPhoto> values) {
            copyOnWrite();
            instance.addAllVDayPhoto(values);
            return this;
        }

        public Builder clearVDayPhoto() {
            copyOnWrite();
            instance.clearVDayPhoto();
            return this;
        }

        public Builder removeVDayPhoto(int index) {
            copyOnWrite();
            instance.removeVDayPhoto(index);
            return this;
        }
    }
}
