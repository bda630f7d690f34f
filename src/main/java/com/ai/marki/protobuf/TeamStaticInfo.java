/*
 * Holds seven int32 counters as an immutable protobuf-lite message, plus a Builder that edits a
 * private working copy and returns the finished message. Data comes in through the parseFrom
 * family, which passes DEFAULT_INSTANCE to GeneratedMessageLite and ends in the MERGE_FROM_STREAM
 * loop of dynamicMethod. Data goes out through getSerializedSize and writeTo, which emit only
 * non-zero fields. dynamicMethod is the one hook the runtime calls to create instances, builders
 * and the parser, and to merge. DEFAULT_INSTANCE serves the parse, builder and parser paths, so
 * the static block must create and freeze it before any of them run.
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

/**
 * Every field defaults to zero, and zero also means "not set": writeTo, getSerializedSize and the
 * VISIT case all treat a zero value as absent, so a field holding 0 is never written.
 */
public final class TeamStaticInfo extends
        GeneratedMessageLite<TeamStaticInfo, TeamStaticInfo.Builder> implements
        TeamStaticInfoOrBuilder {
    /**
     * The constructor is private, so instances come only from DEFAULT_INSTANCE, from the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod, or from parsing.
     */
    private TeamStaticInfo() {
    }

    /**
     * Field numbers 1 to 7 are the numbers passed to writeInt32 and computeInt32Size. They also
     * fix the wire tags matched in MERGE_FROM_STREAM, where the tag is the field number times 8
     * because int32 uses wire type 0.
     */
    public static final int ITAKENUSERNUM_FIELD_NUMBER = 1;
    private int iTakenUserNum_;

    @Override
    public int getITakenUserNum() {
        return iTakenUserNum_;
    }

    /**
     * The setters and clearers on the message are private and change it in place. Only the Builder
     * calls them, after copyOnWrite, so a message already returned by build() is not changed
     * through them.
     */
    private void setITakenUserNum(int value) {
        
        iTakenUserNum_ = value;
    }

    private void clearITakenUserNum() {

        // Clearing to 0 makes the field indistinguishable from one never set, so the next writeTo
        // drops it.
        iTakenUserNum_ = 0;
    }

    public static final int ITAKENPHOTONUM_FIELD_NUMBER = 2;
    private int iTakenPhotoNum_;

    @Override
    public int getITakenPhotoNum() {
        return iTakenPhotoNum_;
    }

    private void setITakenPhotoNum(int value) {

        iTakenPhotoNum_ = value;
    }

    private void clearITakenPhotoNum() {

        iTakenPhotoNum_ = 0;
    }

    public static final int IMEMBERNUM_FIELD_NUMBER = 3;
    private int iMemberNum_;

    @Override
    public int getIMemberNum() {
        return iMemberNum_;
    }

    private void setIMemberNum(int value) {
        
        iMemberNum_ = value;
    }

    private void clearIMemberNum() {

        iMemberNum_ = 0;
    }

    public static final int INOTTAKENUSERNUM_FIELD_NUMBER = 4;
    private int iNotTakenUserNum_;

    @Override
    public int getINotTakenUserNum() {
        return iNotTakenUserNum_;
    }

    private void setINotTakenUserNum(int value) {

        iNotTakenUserNum_ = value;
    }

    private void clearINotTakenUserNum() {

        iNotTakenUserNum_ = 0;
    }

    public static final int IUPDATETIME_FIELD_NUMBER = 5;
    private int iUpdateTime_;

    @Override
    public int getIUpdateTime() {
        return iUpdateTime_;
    }

    private void setIUpdateTime(int value) {
        
        iUpdateTime_ = value;
    }

    private void clearIUpdateTime() {

        iUpdateTime_ = 0;
    }

    public static final int IPHOTONUM_FIELD_NUMBER = 6;
    private int iPhotoNum_;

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

    public static final int IDURATION_FIELD_NUMBER = 7;
    private int iDuration_;

    @Override
    public int getIDuration() {
        return iDuration_;
    }

    private void setIDuration(int value) {

        iDuration_ = value;
    }

    private void clearIDuration() {

        iDuration_ = 0;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the template.
     * Malformed bytes raise InvalidProtocolBufferException.
     */
    public static TeamStaticInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamStaticInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamStaticInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TeamStaticInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * This overload reads until the stream ends, so the stream must hold only this one message.
     * Several messages in one stream need parseDelimitedFrom.
     */
    public static TeamStaticInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamStaticInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow one another in a stream. It returns null if the stream is already at its
     * end.
     */
    public static TeamStaticInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamStaticInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamStaticInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamStaticInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default goes through the NEW_BUILDER case of dynamicMethod, so the new
     * builder starts with all seven fields at zero.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the non-zero fields of prototype over the all-zero default. Zero fields of prototype
     * stay zero in either case, so the builder starts equal to prototype.
     */
    public static Builder newBuilder(TeamStaticInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Getters read the inherited working instance directly, and each setter or clearer changes it
     * and returns this, so calls can be chained.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamStaticInfo, Builder> implements
            TeamStaticInfoOrBuilder {
        private Builder() {
            // The base class receives DEFAULT_INSTANCE as the template from which it derives the
            // working instance.
            super(DEFAULT_INSTANCE);
        }

        @Override
        public int getITakenUserNum() {
            return instance.getITakenUserNum();
        }
        public Builder setITakenUserNum(int value) {
            // If build() has already returned the working instance, copyOnWrite first replaces it
            // with a fresh copy. This keeps the message handed out earlier from changing.
            copyOnWrite();
            instance.setITakenUserNum(value);
            return this;
        }
        public Builder clearITakenUserNum() {
            copyOnWrite();
            instance.clearITakenUserNum();
            return this;
        }

        @Override
        public int getITakenPhotoNum() {
            return instance.getITakenPhotoNum();
        }
        public Builder setITakenPhotoNum(int value) {
            copyOnWrite();
            instance.setITakenPhotoNum(value);
            return this;
        }
        public Builder clearITakenPhotoNum() {
            copyOnWrite();
            instance.clearITakenPhotoNum();
            return this;
        }

        @Override
        public int getIMemberNum() {
            return instance.getIMemberNum();
        }
        public Builder setIMemberNum(int value) {
            copyOnWrite();
            instance.setIMemberNum(value);
            return this;
        }
        public Builder clearIMemberNum() {
            copyOnWrite();
            instance.clearIMemberNum();
            return this;
        }

        @Override
        public int getINotTakenUserNum() {
            return instance.getINotTakenUserNum();
        }
        public Builder setINotTakenUserNum(int value) {
            copyOnWrite();
            instance.setINotTakenUserNum(value);
            return this;
        }
        public Builder clearINotTakenUserNum() {
            copyOnWrite();
            instance.clearINotTakenUserNum();
            return this;
        }

        @Override
        public int getIUpdateTime() {
            return instance.getIUpdateTime();
        }
        public Builder setIUpdateTime(int value) {
            copyOnWrite();
            instance.setIUpdateTime(value);
            return this;
        }
        public Builder clearIUpdateTime() {
            copyOnWrite();
            instance.clearIUpdateTime();
            return this;
        }

        @Override
        public int getIPhotoNum() {
            return instance.getIPhotoNum();
        }
        public Builder setIPhotoNum(int value) {
            copyOnWrite();
            instance.setIPhotoNum(value);
            return this;
        }
        public Builder clearIPhotoNum() {
            copyOnWrite();
            instance.clearIPhotoNum();
            return this;
        }

        @Override
        public int getIDuration() {
            return instance.getIDuration();
        }
        public Builder setIDuration(int value) {
            copyOnWrite();
            instance.setIDuration(value);
            return this;
        }
        public Builder clearIDuration() {
            copyOnWrite();
            instance.clearIDuration();
            return this;
        }

    }
    /**
     * The protobuf-lite runtime calls this for each lifecycle operation. arg0 and arg1 are cast
     * differently in each case, and an operation with no case throws
     * UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamStaticInfo();
            }
            case IS_INITIALIZED: {
                // No field is required, so returning a non-null value reports the message as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The message has only primitive int fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // For each field the visitor receives this value and the value of other, each flagged
            // present only when non-zero, and the result is stored back. When merging, this=5 with
            // other=0 keeps 5, while other=7 gives 7.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamStaticInfo other = (TeamStaticInfo) arg1;
                iTakenUserNum_ = visitor.visitInt(iTakenUserNum_ != 0,
                        iTakenUserNum_,
                        other.iTakenUserNum_ != 0,
                        other.iTakenUserNum_);
                iTakenPhotoNum_ = visitor.visitInt(iTakenPhotoNum_ != 0,
                        iTakenPhotoNum_,
                        other.iTakenPhotoNum_ != 0,
                        other.iTakenPhotoNum_);
                iMemberNum_ = visitor.visitInt(iMemberNum_ != 0,
                        iMemberNum_,
                        other.iMemberNum_ != 0,
                        other.iMemberNum_);
                iNotTakenUserNum_ = visitor.visitInt(iNotTakenUserNum_ != 0,
                        iNotTakenUserNum_,
                        other.iNotTakenUserNum_ != 0,
                        other.iNotTakenUserNum_);
                iUpdateTime_ = visitor.visitInt(iUpdateTime_ != 0,
                        iUpdateTime_,
                        other.iUpdateTime_ != 0,
                        other.iUpdateTime_);
                iPhotoNum_ = visitor.visitInt(iPhotoNum_ != 0,
                        iPhotoNum_,
                        other.iPhotoNum_ != 0,
                        other.iPhotoNum_);
                iDuration_ = visitor.visitInt(iDuration_ != 0,
                        iDuration_,
                        other.iDuration_ != 0,
                        other.iDuration_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop reads tag after tag until readTag returns 0 at the end of input. A tag
                // is the field number shifted left by 3, ORed with wire type 0; for example 24 =
                // 3<<3 | 0, which fills iMemberNum_. If a field number appears twice, the later
                // value overwrites the earlier one.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // readInt32 reads a varint and keeps its low 32 bits, so a
                                // negative value written sign-extended to 64 bits comes back
                                // unchanged.
                                iTakenUserNum_ = input.readInt32();
                                break;
                            }
                            case 16: {

                                iTakenPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 24: {

                                iMemberNum_ = input.readInt32();
                                break;
                            }
                            case 32: {

                                iNotTakenUserNum_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                iUpdateTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                iPhotoNum_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                iDuration_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot declare checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException that carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O error is first turned into an InvalidProtocolBufferException
                        // with the same text, so both kinds of failure reach the caller in the
                        // same form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so when its loop ends control falls through to this
            // case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking. The volatile PARSER is read without a lock, and
                // the second check inside the class lock stops two threads from each creating a
                // parser.
                if (PARSER == null) {
                    synchronized (TeamStaticInfo.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // The cached size stays -1 until first computed. After that it is returned without
        // recomputing, so the fields must not change once it is set.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each non-zero field costs one tag byte plus its varint. For example, iTakenUserNum_=300
        // adds 1 + 2 = 3 bytes. A negative value always takes 10 varint bytes, because int32 is
        // sign-extended to 64 bits on the wire.
        if (iTakenUserNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, iTakenUserNum_);
        }
        if (iTakenPhotoNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, iTakenPhotoNum_);
        }
        if (iMemberNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, iMemberNum_);
        }
        if (iNotTakenUserNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, iNotTakenUserNum_);
        }
        if (iUpdateTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, iUpdateTime_);
        }
        if (iPhotoNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, iPhotoNum_);
        }
        if (iDuration_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, iDuration_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The field order and the zero checks match getSerializedSize, so the number of bytes
        // written equals the computed size.
        if (iTakenUserNum_ != 0) {
            output.writeInt32(1, iTakenUserNum_);
        }
        if (iTakenPhotoNum_ != 0) {
            output.writeInt32(2, iTakenPhotoNum_);
        }
        if (iMemberNum_ != 0) {
            output.writeInt32(3, iMemberNum_);
        }
        if (iNotTakenUserNum_ != 0) {
            output.writeInt32(4, iNotTakenUserNum_);
        }
        if (iUpdateTime_ != 0) {
            output.writeInt32(5, iUpdateTime_);
        }
        if (iPhotoNum_ != 0) {
            output.writeInt32(6, iPhotoNum_);
        }
        if (iDuration_ != 0) {
            output.writeInt32(7, iDuration_);
        }
    }

    /**
     * This frozen template serves parsing, newBuilder and parser(). makeImmutable runs the
     * MAKE_IMMUTABLE case of dynamicMethod.
     */
    private static final TeamStaticInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TeamStaticInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamStaticInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The GET_PARSER case creates this lazily and it is read without a lock, hence volatile.
     */
    private static volatile Parser<TeamStaticInfo> PARSER;

    public static Parser<TeamStaticInfo> parser() {
        // getParserForType goes through the GET_PARSER case, so the first call creates the shared
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
