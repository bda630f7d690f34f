/*
 * Holds a request made of an optional UserId message and two int64 numbers, and converts it to and
 * from the protobuf wire format. Fields change only through private setters. The nested Builder
 * calls those setters after copyOnWrite, so a message it has already built stays fixed. Parsing,
 * merging, parser creation and default-instance lookup all pass through dynamicMethod, which the
 * protobuf lite runtime calls with a MethodToInvoke code. DEFAULT_INSTANCE is created once in the
 * static block and is the empty template that every parseFrom and newBuilder starts from. A field
 * holding zero, or no message, counts as unset and is left out of the encoded bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code RemoveMomentReq}
 */
public final  class RemoveMomentReq extends
        GeneratedMessageLite<RemoveMomentReq, RemoveMomentReq.Builder> implements
        RemoveMomentReqOrBuilder {
    private RemoveMomentReq() {
    }

    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is unset. hasTId, writeTo, getSerializedSize and the merge code all test
     * this reference instead of a separate flag.
     */
    private UserId tId_;
    /**
     * <code>UserId tId = 1;</code>
     */
    public boolean hasTId() {
        return tId_ != null;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public UserId getTId() {
        // Callers never get null here: an unset field reads as the shared empty UserId, so hasTId
        // is the only way to tell unset from set-to-empty.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // Calling getClass on a null value throws NullPointerException before the field changes.
        value.getClass();
        tId_ = value;

    }
    /**
     * <code>UserId tId = 1;</code>
     */
    private void setTId(
            UserId.Builder builderForValue) {
        // Only the built UserId is stored, so later changes to the builder do not reach this
        // message.
        tId_ = builderForValue.build();

    }
    /**
     * <code>UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // When tId_ already holds a non-default message, the fields set in value are laid over it.
        // For example, an existing UserId with two set fields, merged with one that sets only the
        // second, keeps the first and takes the new second. Otherwise value simply replaces the
        // reference.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }
    /**
     * <code>UserId tId = 1;</code>
     */
    private void clearTId() {  tId_ = null; }

    public static final int LMOMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: this int64 has no presence flag, so setting 0 and clearing give the
     * same encoded result.
     */
    private long lMomId_;
    /**
     * <code>int64 lMomId = 2;</code>
     */
    public long getLMomId() {
        return lMomId_;
    }
    /**
     * <code>int64 lMomId = 2;</code>
     */
    private void setLMomId(long value) {

        lMomId_ = value;
    }
    /**
     * <code>int64 lMomId = 2;</code>
     */
    private void clearLMomId() {

        lMomId_ = 0L;
    }

    public static final int LTEAMID_FIELD_NUMBER = 3;
    private long lTeamId_;
    /**
     * <code>int64 lTeamId = 3;</code>
     */
    public long getLTeamId() {
        return lTeamId_;
    }
    /**
     * <code>int64 lTeamId = 3;</code>
     */
    private void setLTeamId(long value) {

        lTeamId_ = value;
    }
    /**
     * <code>int64 lTeamId = 3;</code>
     */
    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in field-number order. Each check must mirror getSerializedSize, and a
        // message with every field unset writes no bytes.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lMomId_ != 0L) {
            output.writeInt64(2, lMomId_);
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(3, lTeamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed. The cached size stays valid because a built
        // message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        // Example: lMomId_ = 1 takes one tag byte plus one varint byte, 2 bytes in all. A negative
        // value is sign-extended to a 10-byte varint, 11 bytes in all.
        if (lMomId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, lMomId_);
        }
        if (lTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, lTeamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RemoveMomentReq parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse starts from DEFAULT_INSTANCE as the type template; the cast narrows the
        // runtime's generic result to this type.
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoveMomentReq parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoveMomentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RemoveMomentReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RemoveMomentReq parseFrom(InputStream input)
            throws IOException {
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoveMomentReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoveMomentReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited forms first read a varint byte length, then parse only that many bytes, so
        // several messages can follow one another on one stream.
        return (RemoveMomentReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RemoveMomentReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RemoveMomentReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RemoveMomentReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RemoveMomentReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (RemoveMomentReq) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the immutable default gives a builder whose first write copies it, so the
        // shared default is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RemoveMomentReq prototype) {
        // Starts empty and merges prototype, so the builder holds a copy of every field the
        // prototype has set.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RemoveMomentReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RemoveMomentReq, Builder> implements
            RemoveMomentReqOrBuilder {
        // Construct using com.ai.marki.protobuf.RemoveMomentReq.newBuilder()
        private Builder() {
            // The builder starts out pointing at DEFAULT_INSTANCE; copyOnWrite swaps in a private
            // mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId tId = 1;</code>
         */
        public boolean hasTId() {
            return instance.hasTId();
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public UserId getTId() {
            return instance.getTId();
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // copyOnWrite must come before the private setter so that a message already handed out
            // by build is not altered.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        /**
         * <code>UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <code>int64 lMomId = 2;</code>
         */
        public long getLMomId() {
            return instance.getLMomId();
        }
        /**
         * <code>int64 lMomId = 2;</code>
         */
        public Builder setLMomId(long value) {
            copyOnWrite();
            instance.setLMomId(value);
            return this;
        }
        /**
         * <code>int64 lMomId = 2;</code>
         */
        public Builder clearLMomId() {
            copyOnWrite();
            instance.clearLMomId();
            return this;
        }

        /**
         * <code>int64 lTeamId = 3;</code>
         */
        public long getLTeamId() {
            return instance.getLTeamId();
        }
        /**
         * <code>int64 lTeamId = 3;</code>
         */
        public Builder setLTeamId(long value) {
            copyOnWrite();
            instance.setLTeamId(value);
            return this;
        }
        /**
         * <code>int64 lTeamId = 3;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh empty object for parsing and builders to fill in.
                return new RemoveMomentReq();
            }
            case IS_INITIALIZED: {
                // No field is required, so this check answers with the same non-null value
                // whatever the fields hold.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields, so there is nothing to freeze when the message
                // is made immutable.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RemoveMomentReq other = (RemoveMomentReq) arg1;
                // Each visit call gets presence flags and values from both sides, and the visitor
                // picks the result. Under a merge, a set field of other wins and an unset one
                // leaves this value alone, so lMomId_ 5 merged with other.lMomId_ 0 stays 5.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                lMomId_ = visitor.visitLong(lMomId_ != 0L, lMomId_,
                        other.lMomId_ != 0L, other.lMomId_);
                lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
                        other.lTeamId_ != 0L, other.lTeamId_);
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
                        // readTag returns 0 at the end of input. Each tag is the field number
                        // shifted left three bits, plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not kept. skipField returns false on
                                // an end-group tag, which also ends this loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, the new UserId is merged over
                                // the earlier one instead of replacing it, as protobuf requires
                                // for embedded messages.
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
                            // 16 is field 2 as a varint: (2 << 3) | 0. The case for 24 below
                            // decodes field 3 the same way. A repeated scalar simply overwrites,
                            // so the last value read wins.
                            case 16: {

                                lMomId_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                lTeamId_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The thrown RuntimeException carries this partly filled message, so fields
                    // read before the failure can still be reached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become an InvalidProtocolBufferException with the same
                    // text, so every failure leaves this method in one form.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // Falls through: returns the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser at most once,
                // even when threads race. The outer test skips the lock once the parser exists.
                if (PARSER == null) {    synchronized (RemoveMomentReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<RemoveMomentReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method code not handled above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final RemoveMomentReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RemoveMomentReq();
        // Once immutable, the default instance can be shared by all parses, builders and
        // getDefaultInstance callers.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RemoveMomentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RemoveMomentReq> PARSER;

    public static Parser<RemoveMomentReq> parser() {
        // getParserForType reaches the GET_PARSER branch, so this returns the lazily created
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
