/*
 * Defines a protobuf-lite message with two int32 values (fields 1 and 2) and an ordered list of
 * Moment messages (field 3), plus its Builder and static parse entry points. Builder setters call
 * copyOnWrite and then the matching private mutator on the wrapped instance, so a message already
 * returned by build() is not altered later. writeTo and getSerializedSize both skip zero ints and
 * emit each Moment in list order, and the size is cached after the first computation. Parsing and
 * building go through dynamicMethod, seeded from a shared frozen DEFAULT_INSTANCE, with PARSER
 * created lazily on first request.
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
 * Protobuf type {@code DayPhoto}
 */
public final class DayPhoto extends
        GeneratedMessageLite<DayPhoto, DayPhoto.Builder> implements
        DayPhotoOrBuilder {
    /**
     * The list starts as the shared frozen empty list; ensureVMomentIsMutable swaps in a private
     * copy before the first in-place change.
     */
    private DayPhoto() {
        vMoment_ = emptyProtobufList();
    }
    /**
     * Only the VISIT merge branch touches this, OR-ing in the other message's bits; no field
     * setter here sets or reads it.
     */
    private int bitField0_;
    /**
     * The wire tag is (field number << 3) | wire type, so field 1 as a varint gives tag 8, which
     * MERGE_FROM_STREAM matches.
     */
    public static final int ITIMESTAMP_FIELD_NUMBER = 1;
    /**
     * A value of 0 is treated as unset and is never written, so a field explicitly set to 0 cannot
     * be told apart from an absent one after a round trip.
     */
    private int iTimeStamp_;
    /**
     * <pre>
     ** 日照片开始时间戳
     * </pre>
     *
     * <code>optional int32 iTimeStamp = 1;</code>
     */
    @Override
    public int getITimeStamp() {
        return iTimeStamp_;
    }
    /**
     * There is no range check, so any int, including a negative one, is stored as given; only the
     * Builder and the parser reach this mutator.
     */
    private void setITimeStamp(int value) {

        iTimeStamp_ = value;
    }
    private void clearITimeStamp() {

        iTimeStamp_ = 0;
    }

    public static final int IPHOTONUM_FIELD_NUMBER = 2;
    private int iPhotoNum_;
    /**
     * <pre>
     ** 照片数量
     * </pre>
     *
     * <code>optional int32 iPhotoNum = 2;</code>
     */
    @Override
    public int getIPhotoNum() {
        return iPhotoNum_;
    }
    private void setIPhotoNum(int value) {

        iPhotoNum_ = value;
    }
    private void clearIPhotoNum() {

        iPhotoNum_ = 0;
    }

    public static final int VMOMENT_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Moment> vMoment_;
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    @Override
    public List<Moment> getVMomentList() {
        // The list is returned directly rather than copied; once MAKE_IMMUTABLE has run it is
        // frozen, so callers of a built message cannot modify it.
        return vMoment_;
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    public List<? extends MomentOrBuilder>
    getVMomentOrBuilderList() {
        return vMoment_;
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    @Override
    public int getVMomentCount() {
        return vMoment_.size();
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    @Override
    public Moment getVMoment(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list itself.
        return vMoment_.get(index);
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    public MomentOrBuilder getVMomentOrBuilder(
            int index) {
        return vMoment_.get(index);
    }
    /**
     * Call this before every in-place list change. If the list is frozen (the shared empty list,
     * or one frozen by makeImmutable), it is replaced with a mutable copy, and the frozen one
     * stays untouched for anyone else holding it.
     */
    private void ensureVMomentIsMutable() {
        if (!vMoment_.isModifiable()) {
            vMoment_ =
                    GeneratedMessageLite.mutableCopy(vMoment_);
        }
    }

    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void setVMoment(
            int index, Moment value) {
        // Null is rejected before the list is copied or changed, so a failed call leaves the list
        // as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVMomentIsMutable();
        vMoment_.set(index, value);
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void setVMoment(
            int index, Moment.Builder builderForValue) {
        // The sub-builder is built now, so later edits to that builder do not reach the stored
        // element.
        ensureVMomentIsMutable();
        vMoment_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void addVMoment(Moment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVMomentIsMutable();
        // The element is appended at the end, and writeTo serializes elements in this same order.
        vMoment_.add(value);
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void addVMoment(
            int index, Moment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVMomentIsMutable();
        // Later elements shift up by one; an index equal to the current size appends.
        vMoment_.add(index, value);
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void addVMoment(
            Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        vMoment_.add(builderForValue.build());
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void addVMoment(
            int index, Moment.Builder builderForValue) {
        ensureVMomentIsMutable();
        vMoment_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void addAllVMoment(
            Iterable<? extends Moment> values) {
        ensureVMomentIsMutable();
        // Each element of values is appended in iteration order after the existing ones.
        AbstractMessageLite.addAll(
                values, vMoment_);
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void clearVMoment() {
        // The field is reset to the shared empty list instead of being cleared in place, so no
        // copy is made and a previously shared list is left intact.
        vMoment_ = emptyProtobufList();
    }
    /**
     * <pre>
     ** 片段数组
     * </pre>
     *
     * <code>repeated .Moment vMoment = 3;</code>
     */
    private void removeVMoment(int index) {
        ensureVMomentIsMutable();
        // Later elements shift down by one; an out-of-range index throws from the list.
        vMoment_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field order. For example, iTimeStamp_ = 5 is written as
        // tag byte 8 followed by varint 5, which is two bytes.
        if (iTimeStamp_ != 0) {
            output.writeInt32(1, iTimeStamp_);
        }
        if (iPhotoNum_ != 0) {
            output.writeInt32(2, iPhotoNum_);
        }
        // Each Moment is written length-delimited under tag 26, with its own size prefix; an empty
        // list writes nothing.
        for (int i = 0; i < vMoment_.size(); i++) {
            output.writeMessage(3, vMoment_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; after the first call the cached total is returned
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (iTimeStamp_ != 0) {
            // The size counts both the tag and the value. Field 1 with value 5 takes 1 + 1 = 2
            // bytes, while a negative int32 takes 1 + 10 = 11 bytes, because it is sign-extended
            // to a 64-bit varint.
            size += CodedOutputStream
                    .computeInt32Size(1, iTimeStamp_);
        }
        if (iPhotoNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, iPhotoNum_);
        }
        for (int i = 0; i < vMoment_.size(); i++) {
            // The size counts the tag byte, the varint length prefix and the Moment's own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, vMoment_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DayPhoto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands the default instance to GeneratedMessageLite as the
        // prototype, and the bytes are decoded by the MERGE_FROM_STREAM branch of dynamicMethod.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DayPhoto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DayPhoto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DayPhoto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DayPhoto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DayPhoto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * A varint length is read first, then exactly that many bytes are parsed as one message; this
     * matches writeDelimitedTo.
     */
    public static DayPhoto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DayPhoto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DayPhoto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DayPhoto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder wraps the frozen default instance until the first setter triggers copyOnWrite.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DayPhoto prototype) {
        // mergeFrom copies the prototype: nonzero ints overwrite the defaults and the prototype's
        // Moment elements are appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DayPhoto}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DayPhoto, Builder> implements
            DayPhotoOrBuilder {
        // Construct using com.ai.marki.protobuf.DayPhoto.newBuilder()
        private Builder() {
            // The builder holds the shared default instance; copyOnWrite replaces it with a
            // mutable copy before the first change, so the default itself is never modified.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         ** 日照片开始时间戳
         * </pre>
         *
         * <code>optional int32 iTimeStamp = 1;</code>
         */
        @Override
        public int getITimeStamp() {
            return instance.getITimeStamp();
        }
        /**
         * <pre>
         ** 日照片开始时间戳
         * </pre>
         *
         * <code>optional int32 iTimeStamp = 1;</code>
         */
        public Builder setITimeStamp(int value) {
            // Every Builder mutator follows the same pattern: copyOnWrite, then the private
            // instance mutator, then return this for chaining.
            copyOnWrite();
            instance.setITimeStamp(value);
            return this;
        }
        /**
         * <pre>
         ** 日照片开始时间戳
         * </pre>
         *
         * <code>optional int32 iTimeStamp = 1;</code>
         */
        public Builder clearITimeStamp() {
            copyOnWrite();
            instance.clearITimeStamp();
            return this;
        }


        /**
         * <pre>
         ** 照片数量
         * </pre>
         *
         * <code>optional int32 iPhotoNum = 2;</code>
         */
        @Override
        public int getIPhotoNum() {
            return instance.getIPhotoNum();
        }
        /**
         * <pre>
         ** 照片数量
         * </pre>
         *
         * <code>optional int32 iPhotoNum = 2;</code>
         */
        public Builder setIPhotoNum(int value) {
            copyOnWrite();
            instance.setIPhotoNum(value);
            return this;
        }
        /**
         * <pre>
         ** 照片数量
         * </pre>
         *
         * <code>optional int32 iPhotoNum = 2;</code>
         */
        public Builder clearIPhotoNum() {
            copyOnWrite();
            instance.clearIPhotoNum();
            return this;
        }


        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        @Override
        public List<Moment> getVMomentList() {
            // The list is wrapped in a read-only view so callers cannot edit it directly and skip
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getVMomentList());
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        @Override
        public int getVMomentCount() {
            return instance.getVMomentCount();
        }/**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        @Override
        public Moment getVMoment(int index) {
            return instance.getVMoment(index);
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder setVMoment(
                int index, Moment value) {
            // The index must already exist in the list; set does not grow it.
            copyOnWrite();
            instance.setVMoment(index, value);
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder setVMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.setVMoment(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder addVMoment(Moment value) {
            // A null value reaches the instance mutator and throws NullPointerException there.
            copyOnWrite();
            instance.addVMoment(value);
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder addVMoment(
                int index, Moment value) {
            copyOnWrite();
            instance.addVMoment(index, value);
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder addVMoment(
                Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoment(builderForValue);
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder addVMoment(
                int index, Moment.Builder builderForValue) {
            copyOnWrite();
            instance.addVMoment(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder addAllVMoment(
                Iterable<? extends Moment> values) {
            // All values are appended after any existing elements, in iteration order.
            copyOnWrite();
            instance.addAllVMoment(values);
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder clearVMoment() {
            // The list is reset to the shared empty list on the builder's own copy, so messages
            // already built keep their elements.
            copyOnWrite();
            instance.clearVMoment();
            return this;
        }
        /**
         * <pre>
         ** 片段数组
         * </pre>
         *
         * <code>repeated .Moment vMoment = 3;</code>
         */
        public Builder removeVMoment(int index) {
            copyOnWrite();
            instance.removeVMoment(index);
            return this;
        }
    }

    /**
     * The library calls this single entry point for every lifecycle step, selecting the operation
     * by the MethodToInvoke value.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance, with zero ints and the shared empty list, serves as a target
                // for parsing or copying.
                return new DayPhoto();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; the message has no required fields, so
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, because the other fields are primitive ints.
                vMoment_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Under MergeFromVisitor, a nonzero int from other replaces this one and other's
            // Moments are appended. For example, this 5 with other 0 stays 5, while this 5 with
            // other 7 becomes 7.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DayPhoto other = (DayPhoto) arg1;
                iTimeStamp_ = visitor.visitInt(iTimeStamp_ != 0, iTimeStamp_,
                        other.iTimeStamp_ != 0, other.iTimeStamp_);
                iPhotoNum_ = visitor.visitInt(iPhotoNum_ != 0, iPhotoNum_,
                        other.iPhotoNum_ != 0, other.iPhotoNum_);
                vMoment_= visitor.visitList(vMoment_, other.vMoment_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which stops the loop. Tags 8, 16
                        // and 26 are fields 1 and 2 as varints and field 3 length-delimited; other
                        // tags are skipped, and skipField returning false also ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If field 1 appears more than once, the last occurrence wins.
                                iTimeStamp_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                iPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 26: {
                                // The target may still hold the frozen shared empty list, so it is
                                // copied before the first add.
                                if (!vMoment_.isModifiable()) {
                                    vMoment_ =
                                            GeneratedMessageLite.mutableCopy(vMoment_);
                                }
                                vMoment_.add(
                                        input.readMessage(Moment.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse error is wrapped in an unchecked exception because dynamicMethod
                    // declares no checked exceptions, and the partly filled message is attached to
                    // it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After a parse, control falls through into this case, so the return value is the
            // default instance while the parsed data sits in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates the parser at most
                // once, even when several threads ask at the same time.
                if (PARSER == null) {    synchronized (DayPhoto.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<DayPhoto>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not handled above ends here and throws.
        throw new UnsupportedOperationException();
    }


    /**
     * The static block creates and freezes this shared instance, which every builder, parse and
     * default lookup starts from.
     */
    private static final DayPhoto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DayPhoto();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DayPhoto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DayPhoto> PARSER;

    public static Parser<DayPhoto> parser() {
        // getParserForType reaches the GET_PARSER branch, which builds the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
