/*
 * Holds a six-field request message (a nested UserId plus five numeric values) and converts it to
 * and from the protobuf lite wire format. Callers see it as immutable: Builder copies its wrapped
 * instance on the first write and changes it only through the public static ...Of helpers, which
 * call the private setters. writeTo and getSerializedSize skip unset and zero fields alike.
 * dynamicMethod is the one entry the lite runtime calls to create, merge, parse and fetch the
 * shared default instance and parser.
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

public final class CheckInListReq extends
        GeneratedMessageLite<CheckInListReq, CheckInListReq.Builder> implements
        CheckInListReqOrBuilder {
    private CheckInListReq() {
    }

    /**
     * Each number is the field's wire identifier; the parse loop's tags are this number shifted
     * left three bits with the wire type in the low bits.
     */
    public static final int TID_FIELD_NUMBER = 1;
    public static final int LNEXTID_FIELD_NUMBER = 2;
    public static final int IDAY_FIELD_NUMBER = 3;
    public static final int ITYPE_FIELD_NUMBER = 4;
    public static final int LTEAMID_FIELD_NUMBER = 5;
    public static final int SHIFTID_FIELD_NUMBER = 6;
    /**
     * Null means field 1 is unset: hasTId reports it and getTId substitutes the UserId default,
     * while the five numeric fields have no unset state apart from zero.
     */
    private UserId tId_;
    private long lNextId_;
    private int iDay_;
    private int iType_;
    private long lTeamId_;
    private long shiftID_;

    /**
     * Shared all-default instance that every parse, builder and parser starts from, so it must
     * never be mutated after the static block.
     */
    private static final CheckInListReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CheckInListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public boolean hasTId() {
        return tId_ != null;
    }

    public UserId getTId() {
        // Never returns null, so callers needing to tell unset from an all-default UserId must ask
        // hasTId.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    /**
     * Null is rejected here; clearTId is the only way to unset the field.
     */
    private void setTId(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }

    private void setTId(UserId.Builder builderForValue) {
        tId_ = builderForValue.build();

    }

    private void mergeTId(UserId value) {
        // An existing non-default value is merged field by field with the incoming one, so fields
        // set only in the old UserId survive; a null or default current value is simply replaced.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }

    private void clearTId() {
        // After this, hasTId is false and writeTo leaves field 1 out of the output.
        tId_ = null;

    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    public long getLNextId() {
        return lNextId_;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    private void setLNextId(long value) {

        // Setting 0 has the same effect as clearLNextId, because zero is neither written nor
        // distinguishable after parsing.
        lNextId_ = value;
    }

    /**
     * <code>int64 lNextId = 2;</code>
     */
    private void clearLNextId() {

        lNextId_ = 0L;
    }

    /**
     * <code>int32 iDay = 3;</code>
     */
    public int getIDay() {
        return iDay_;
    }

    /**
     * <code>int32 iDay = 3;</code>
     */
    private void setIDay(int value) {

        iDay_ = value;
    }

    /**
     * <code>int32 iDay = 3;</code>
     */
    private void clearIDay() {

        iDay_ = 0;
    }

    /**
     * <code>int32 iType = 4;</code>
     */
    public int getIType() {
        return iType_;
    }

    /**
     * <code>int32 iType = 4;</code>
     */
    private void setIType(int value) {

        iType_ = value;
    }

    /**
     * <code>int32 iType = 4;</code>
     */
    private void clearIType() {

        iType_ = 0;
    }

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    public long getLTeamId() {
        return lTeamId_;
    }

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    private void setLTeamId(long value) {

        lTeamId_ = value;
    }

    /**
     * <code>int64 lTeamId = 5;</code>
     */
    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    /**
     * <code>int64 shiftID = 6;</code>
     */
    public long getShiftID() {
        return shiftID_;
    }

    /**
     * <code>int64 shiftID = 6;</code>
     */
    private void setShiftID(long value) {

        shiftID_ = value;
    }

    /**
     * <code>int64 shiftID = 6;</code>
     */
    private void clearShiftID() {

        shiftID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only non-zero or set fields are emitted, so an all-default message serializes to zero
        // bytes; for example iDay_ = 5 alone writes the two bytes 0x18 0x05.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lNextId_ != 0L) {
            output.writeInt64(2, lNextId_);
        }
        if (iDay_ != 0) {
            output.writeInt32(3, iDay_);
        }
        if (iType_ != 0) {
            output.writeInt32(4, iType_);
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(5, lTeamId_);
        }
        if (shiftID_ != 0L) {
            output.writeInt64(6, shiftID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first computation (-1 means not yet computed) and reused
        // afterward, so it is only right while the fields stay as they were when first measured.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            // Counts the tag, the length prefix and the nested UserId's own serialized bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        if (lNextId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, lNextId_);
        }
        if (iDay_ != 0) {
            // A negative int32 is sign-extended to a 64-bit varint under the protobuf encoding, so
            // it costs 10 bytes plus the tag.
            size += CodedOutputStream
                    .computeInt32Size(3, iDay_);
        }
        if (iType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, iType_);
        }
        if (lTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, lTeamId_);
        }
        if (shiftID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, shiftID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the base-class helper as the prototype, and
     * that helper fills a fresh instance through dynamicMethod.
     */
    public static CheckInListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckInListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckInListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckInListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckInListReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckInListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes, so several messages can be read back one
     * after another from a single stream.
     */
    public static CheckInListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckInListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckInListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckInListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from all defaults and only copies that state on its first mutation.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckInListReq prototype) {
        // Merging sets each non-zero numeric field from the prototype and merges its tId into the
        // builder's copy.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CheckInListReq, Builder> implements
            CheckInListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.CheckInListReq.newBuilder()
        private Builder() {
            // Wraps the shared default until the first copyOnWrite swaps in a private mutable
            // copy.
            super(CheckInListReq.defaultInstance());
        }


        @Override
        public boolean hasTId() {
            // Reads go straight to the wrapped instance without copying it.
            return instance.hasTId();
        }

        @Override
        public UserId getTId() {
            return instance.getTId();
        }

        public Builder setTId(UserId value) {
            // copyOnWrite has to run before the change so that an instance already returned by
            // build is never altered.
            copyOnWrite();
            CheckInListReq.setTIdOf(instance, value);
            return this;
        }

        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            CheckInListReq.setTIdFromBuilderOf(instance, builderForValue);
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            // Follows the same field-by-field rule as the private mergeTId.
            CheckInListReq.mergeTIdOf(instance, value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            CheckInListReq.clearTIdOf(instance);
            return this;
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        @Override
        public long getLNextId() {
            return instance.getLNextId();
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        public Builder setLNextId(long value) {
            copyOnWrite();
            CheckInListReq.setLNextIdOf(instance, value);
            return this;
        }

        /**
         * <code>int64 lNextId = 2;</code>
         */
        public Builder clearLNextId() {
            copyOnWrite();
            CheckInListReq.clearLNextIdOf(instance);
            return this;
        }

        /**
         * <code>int32 iDay = 3;</code>
         */
        @Override
        public int getIDay() {
            return instance.getIDay();
        }

        /**
         * <code>int32 iDay = 3;</code>
         */
        public Builder setIDay(int value) {
            copyOnWrite();
            CheckInListReq.setIDayOf(instance, value);
            return this;
        }

        /**
         * <code>int32 iDay = 3;</code>
         */
        public Builder clearIDay() {
            copyOnWrite();
            CheckInListReq.clearIDayOf(instance);
            return this;
        }

        /**
         * <code>int32 iType = 4;</code>
         */
        @Override
        public int getIType() {
            return instance.getIType();
        }

        /**
         * <code>int32 iType = 4;</code>
         */
        public Builder setIType(int value) {
            copyOnWrite();
            CheckInListReq.setITypeOf(instance, value);
            return this;
        }

        /**
         * <code>int32 iType = 4;</code>
         */
        public Builder clearIType() {
            copyOnWrite();
            CheckInListReq.clearITypeOf(instance);
            return this;
        }

        /**
         * <code>int64 lTeamId = 5;</code>
         */
        @Override
        public long getLTeamId() {
            return instance.getLTeamId();
        }

        /**
         * <code>int64 lTeamId = 5;</code>
         */
        public Builder setLTeamId(long value) {
            copyOnWrite();
            CheckInListReq.setLTeamIdOf(instance, value);
            return this;
        }

        /**
         * <code>int64 lTeamId = 5;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            CheckInListReq.clearLTeamIdOf(instance);
            return this;
        }

        /**
         * <code>int64 shiftID = 6;</code>
         */
        @Override
        public long getShiftID() {
            return instance.getShiftID();
        }

        /**
         * <code>int64 shiftID = 6;</code>
         */
        public Builder setShiftID(long value) {
            copyOnWrite();
            CheckInListReq.setShiftIDOf(instance, value);
            return this;
        }

        /**
         * <code>int64 shiftID = 6;</code>
         */
        public Builder clearShiftID() {
            copyOnWrite();
            CheckInListReq.clearShiftIDOf(instance);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime dispatches every generic operation through this switch rather than
        // through reflection.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new instance with every field at its default, which parsing and copyOnWrite
                // then fill.
                return new CheckInListReq();
            }
            case IS_INITIALIZED: {
                // Returning any non-null value signals the message is initialized; with no
                // required fields it always is.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing is done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CheckInListReq other = (CheckInListReq) arg1;
                // For each scalar the visitor also receives whether each side is non-zero; under a
                // merge, the other side's value replaces this one only when it is non-zero.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                lNextId_ = visitor.visitLong(lNextId_ != 0, lNextId_,
                        other.lNextId_ != 0, other.lNextId_);
                iDay_ = visitor.visitInt(iDay_ != 0, iDay_,
                        other.iDay_ != 0, other.iDay_);
                iType_ = visitor.visitInt(iType_ != 0, iType_,
                        other.iType_ != 0, other.iType_);
                lTeamId_ = visitor.visitLong(lTeamId_ != 0, lTeamId_,
                        other.lTeamId_ != 0, other.lTeamId_);
                shiftID_ = visitor.visitLong(shiftID_ != 0, shiftID_,
                        other.shiftID_ != 0, other.shiftID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input; otherwise the tag is the field
                        // number shifted left three bits with the wire type in the low bits, e.g.
                        // 10 = 1<<3|2 for the length-delimited UserId and 16 = 2<<3|0 for the
                        // varint lNextId.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Fields this message does not know are skipped so newer senders
                                // still parse; skipField returning false, as on an end-group tag,
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When field 1 appears twice, the second UserId is merged into the
                                // first rather than replacing it, matching mergeTId.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // A repeated scalar tag simply overwrites, so the last occurrence
                                // in the stream wins.
                                lNextId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                iDay_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                iType_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                lTeamId_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                shiftID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped,
                    // with the partly filled instance attached for inspection.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException with
                    // the same message, so callers see one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A completed stream merge also reaches this case by falling through and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking builds the parser once; PARSER being volatile lets other
                // threads see a fully built parser without taking the lock.
                if (PARSER == null) {
                    synchronized (CheckInListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static volatile Parser<CheckInListReq> PARSER;

    public static Parser<CheckInListReq> parser() {
        // getParserForType goes through the GET_PARSER case, so the parser is created lazily on
        // first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static accessors through which Builder modifies its wrapped instance.
    public static void clearTIdOf(CheckInListReq instance) {
        // Builder calls each of these helpers right after copyOnWrite, so they always act on the
        // builder's private copy.
        instance.clearTId();
    }

    public static void clearLNextIdOf(CheckInListReq instance) {
        instance.clearLNextId();
    }

    public static void clearIDayOf(CheckInListReq instance) {
        instance.clearIDay();
    }

    public static void clearITypeOf(CheckInListReq instance) {
        instance.clearIType();
    }

    public static void clearLTeamIdOf(CheckInListReq instance) {
        instance.clearLTeamId();
    }

    public static void clearShiftIDOf(CheckInListReq instance) {
        instance.clearShiftID();
    }

    /**
     * A null value throws NullPointerException from the private setter before any field changes.
     */
    public static void setTIdOf(CheckInListReq instance, UserId value) {
        instance.setTId(value);
    }

    /**
     * The builder is built at once, so the value stored is its state at this call.
     */
    public static void setTIdFromBuilderOf(CheckInListReq instance, UserId.Builder builderForValue) {
        instance.setTId(builderForValue);
    }

    public static void mergeTIdOf(CheckInListReq instance, UserId value) {
        instance.mergeTId(value);
    }

    /**
     * Passing 0 is the same as clearing, because zero is never serialized.
     */
    public static void setLNextIdOf(CheckInListReq instance, long value) {
        instance.setLNextId(value);
    }

    public static void setIDayOf(CheckInListReq instance, int value) {
        instance.setIDay(value);
    }

    public static void setITypeOf(CheckInListReq instance, int value) {
        instance.setIType(value);
    }

    public static void setLTeamIdOf(CheckInListReq instance, long value) {
        instance.setLTeamId(value);
    }

    public static void setShiftIDOf(CheckInListReq instance, long value) {
        instance.setShiftID(value);
    }

    public static CheckInListReq defaultInstance() {
        // The same instance the Builder constructor wraps and the parse overloads use as their
        // prototype.
        return DEFAULT_INSTANCE;
    }
}
