/*
 * Carries six numbers as a lite protocol buffer message: four 32-bit and two 64-bit, under field
 * numbers 1 to 6. A zero value counts as absent, so it is neither written nor sized. Parsing goes
 * through the static parseFrom overloads, which pass DEFAULT_INSTANCE to GeneratedMessageLite; the
 * library then calls dynamicMethod to get a new mutable instance and to run MERGE_FROM_STREAM on
 * it. Changes go through Builder, which copies its instance on write and then calls the static
 * setXOf and clearXOf mutators on that copy. getSerializedSize caches its total, so it relies on
 * fields staying fixed once a message is handed out.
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

public final class WorkTimeInfo extends GeneratedMessageLite<WorkTimeInfo, WorkTimeInfo.Builder> implements WorkTimeInfoOrBuilder {
    /**
     * These numbers must match the literals in writeTo, getSerializedSize and the tag checks in
     * MERGE_FROM_STREAM, where a tag is the number shifted left by 3 with wire type 0; for
     * example, field 3 gives tag 24.
     */
    public static final int IDURATION_FIELD_NUMBER = 3;
    public static final int IENDTIME_FIELD_NUMBER = 2;
    public static final int IPHOTONUM_FIELD_NUMBER = 4;
    public static final int ISTARTTIME_FIELD_NUMBER = 1;
    public static final int LENDMOMID_FIELD_NUMBER = 6;
    public static final int LSTARTMOMID_FIELD_NUMBER = 5;
    /**
     * Shared prototype for parsing and building, frozen in the static block below; every Builder
     * starts from it, so it must never be written to directly.
     */
    private static final WorkTimeInfo DEFAULT_INSTANCE = new WorkTimeInfo();
    /**
     * Built lazily in the GET_PARSER case; volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<WorkTimeInfo> PARSER;
    /**
     * Each field defaults to 0, which is also how an unset field looks on the wire.
     */
    private int iDuration_;
    private int iEndTime_;
    private int iPhotoNum_;
    private int iStartTime_;
    private long lEndMomId_;
    private long lStartMomId_;

    static {
        // Freezes the shared default, so a Builder that starts from it copies before its first
        // change instead of writing into it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * New instances come from dynamicMethod's NEW_MUTABLE_INSTANCE case and the DEFAULT_INSTANCE
     * initializer, with every field at 0.
     */
    private WorkTimeInfo() {
    }

    // Static mutators used by the Builder on its copy-on-write instance.
    public static void clearIStartTimeOf(WorkTimeInfo workTimeInfo) {
        workTimeInfo.iStartTime_ = 0;
    }

    private void clearIStartTime() {
        this.iStartTime_ = 0;
    }

    public static void clearIEndTimeOf(WorkTimeInfo workTimeInfo) {
        workTimeInfo.iEndTime_ = 0;
    }

    private void clearIEndTime() {
        this.iEndTime_ = 0;
    }

    public static void clearIDurationOf(WorkTimeInfo workTimeInfo) {
        workTimeInfo.iDuration_ = 0;
    }

    private void clearIDuration() {
        this.iDuration_ = 0;
    }

    public static void clearIPhotoNumOf(WorkTimeInfo workTimeInfo) {
        workTimeInfo.iPhotoNum_ = 0;
    }

    private void clearIPhotoNum() {
        this.iPhotoNum_ = 0;
    }

    public static void clearLStartMomIdOf(WorkTimeInfo workTimeInfo) {
        workTimeInfo.lStartMomId_ = 0;
    }

    private void clearLStartMomId() {
        this.lStartMomId_ = 0;
    }

    public static void clearLEndMomIdOf(WorkTimeInfo workTimeInfo) {
        workTimeInfo.lEndMomId_ = 0;
    }

    private void clearLEndMomId() {
        this.lEndMomId_ = 0;
    }

    /**
     * These instance setters mirror the static setXOf methods at the end of the class; the Builder
     * calls the static forms.
     */
    private void setIStartTime(int value) {
        this.iStartTime_ = value;
    }

    private void setIEndTime(int value) {
        this.iEndTime_ = value;
    }

    private void setIDuration(int value) {
        this.iDuration_ = value;
    }

    private void setIPhotoNum(int value) {
        this.iPhotoNum_ = value;
    }

    private void setLStartMomId(long value) {
        this.lStartMomId_ = value;
    }

    private void setLEndMomId(long value) {
        this.lEndMomId_ = value;
    }

    @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
    public int getIStartTime() {
        return this.iStartTime_;
    }

    @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
    public int getIEndTime() {
        return this.iEndTime_;
    }

    @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
    public int getIDuration() {
        return this.iDuration_;
    }

    @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
    public int getIPhotoNum() {
        return this.iPhotoNum_;
    }

    @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
    public long getLStartMomId() {
        return this.lStartMomId_;
    }

    @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
    public long getLEndMomId() {
        return this.lEndMomId_;
    }

    /**
     * Fields are written in ascending field-number order and each zero is skipped, so the default
     * message writes no bytes at all. getSerializedSize must skip exactly the same fields, or the
     * stated length will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.iStartTime_;
        if (i != 0) {
            // For example, iStartTime_ = 5 writes tag byte 8 and then varint 5, two bytes in all;
            // a negative int32 is sign-extended and takes ten varint bytes.
            output.writeInt32(1, i);
        }
        int j = this.iEndTime_;
        if (j != 0) {
            output.writeInt32(2, j);
        }
        int k = this.iDuration_;
        if (k != 0) {
            output.writeInt32(3, k);
        }
        int l = this.iPhotoNum_;
        if (l != 0) {
            output.writeInt32(4, l);
        }
        long j2 = this.lStartMomId_;
        if (j2 != 0) {
            output.writeInt64(5, j2);
        }
        long j3 = this.lEndMomId_;
        if (j3 != 0) {
            output.writeInt64(6, j3);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is returned as is, so the total is computed
        // at most once per instance.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int i = this.iStartTime_;
        if (i != 0) {
            // Starts from 0 because this is the first field. For example, iStartTime_ = 5 adds 2
            // (one tag byte plus one varint byte), and lStartMomId_ = 300 further down adds 3 (a
            // tag byte plus two varint bytes).
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        int j = this.iEndTime_;
        if (j != 0) {
            size2 += CodedOutputStream.computeInt32Size(2, j);
        }
        int k = this.iDuration_;
        if (k != 0) {
            size2 += CodedOutputStream.computeInt32Size(3, k);
        }
        int l = this.iPhotoNum_;
        if (l != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, l);
        }
        long j2 = this.lStartMomId_;
        if (j2 != 0) {
            size2 += CodedOutputStream.computeInt64Size(5, j2);
        }
        long j3 = this.lEndMomId_;
        if (j3 != 0) {
            size2 += CodedOutputStream.computeInt64Size(6, j3);
        }
        // Stored so later calls, including those made while writing, skip the recount.
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the type template;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static WorkTimeInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkTimeInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkTimeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkTimeInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkTimeInfo parseFrom(InputStream input) throws IOException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkTimeInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static WorkTimeInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (WorkTimeInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkTimeInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WorkTimeInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkTimeInfo parseFrom(CodedInputStream input) throws IOException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkTimeInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WorkTimeInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder wraps the shared default, and its first set or clear copies before writing.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkTimeInfo prototype) {
        // mergeFrom takes over the prototype's non-zero fields; its zero fields leave the
        // builder's value at 0.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Getters read the current instance directly, while every set and clear calls copyOnWrite
     * first. As a result, a message already returned by build() is not changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WorkTimeInfo, Builder> implements WorkTimeInfoOrBuilder {
        /**
         * dynamicMethod's NEW_BUILDER case calls this with null; the argument is never read, and
         * the call just defers to the private constructor.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        private Builder() {
            super(WorkTimeInfo.DEFAULT_INSTANCE);
        }

        public Builder clearIStartTime() {
            // Copies the instance if it is still shared, so clearing never touches
            // DEFAULT_INSTANCE or an already built message.
            copyOnWrite();
            WorkTimeInfo.clearIStartTimeOf((WorkTimeInfo) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
        public int getIStartTime() {
            return ((WorkTimeInfo) this.instance).getIStartTime();
        }

        /**
         * Setting 0 has the same wire effect as clearIStartTime, because zero is not serialized.
         */
        public Builder setIStartTime(int value) {
            copyOnWrite();
            WorkTimeInfo.setIStartTimeOf((WorkTimeInfo) this.instance, value);
            return this;
        }

        public Builder clearIEndTime() {
            copyOnWrite();
            WorkTimeInfo.clearIEndTimeOf((WorkTimeInfo) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
        public int getIEndTime() {
            return ((WorkTimeInfo) this.instance).getIEndTime();
        }

        public Builder setIEndTime(int value) {
            copyOnWrite();
            WorkTimeInfo.setIEndTimeOf((WorkTimeInfo) this.instance, value);
            return this;
        }

        public Builder clearIDuration() {
            copyOnWrite();
            WorkTimeInfo.clearIDurationOf((WorkTimeInfo) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
        public int getIDuration() {
            return ((WorkTimeInfo) this.instance).getIDuration();
        }

        public Builder setIDuration(int value) {
            copyOnWrite();
            WorkTimeInfo.setIDurationOf((WorkTimeInfo) this.instance, value);
            return this;
        }

        public Builder clearIPhotoNum() {
            copyOnWrite();
            WorkTimeInfo.clearIPhotoNumOf((WorkTimeInfo) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
        public int getIPhotoNum() {
            return ((WorkTimeInfo) this.instance).getIPhotoNum();
        }

        public Builder setIPhotoNum(int value) {
            copyOnWrite();
            WorkTimeInfo.setIPhotoNumOf((WorkTimeInfo) this.instance, value);
            return this;
        }

        public Builder clearLStartMomId() {
            copyOnWrite();
            WorkTimeInfo.clearLStartMomIdOf((WorkTimeInfo) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
        public long getLStartMomId() {
            return ((WorkTimeInfo) this.instance).getLStartMomId();
        }

        public Builder setLStartMomId(long value) {
            copyOnWrite();
            WorkTimeInfo.setLStartMomIdOf((WorkTimeInfo) this.instance, value);
            return this;
        }

        public Builder clearLEndMomId() {
            copyOnWrite();
            WorkTimeInfo.clearLEndMomIdOf((WorkTimeInfo) this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.WorkTimeInfoOrBuilder
        public long getLEndMomId() {
            return ((WorkTimeInfo) this.instance).getLEndMomId();
        }

        public Builder setLEndMomId(long value) {
            copyOnWrite();
            WorkTimeInfo.setLEndMomIdOf((WorkTimeInfo) this.instance, value);
            return this;
        }
    }

    /**
     * Dispatch point that GeneratedMessageLite calls for construction, merging, stream parsing and
     * parser access; any other operation throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorkTimeInfo();
            case NEW_BUILDER:
                return new Builder(null);
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                // Each field is visited with a non-zero flag for both sides. Under the merge
                // visitor, a non-zero value in other replaces this one and a zero leaves this one
                // as is; for example, this 7 and other 0 keeps 7.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                WorkTimeInfo other = (WorkTimeInfo) arg1;
                this.iStartTime_ = visitor.visitInt(this.iStartTime_ != 0, this.iStartTime_, other.iStartTime_ != 0, other.iStartTime_);
                this.iEndTime_ = visitor.visitInt(this.iEndTime_ != 0, this.iEndTime_, other.iEndTime_ != 0, other.iEndTime_);
                this.iDuration_ = visitor.visitInt(this.iDuration_ != 0, this.iDuration_, other.iDuration_ != 0, other.iDuration_);
                this.iPhotoNum_ = visitor.visitInt(this.iPhotoNum_ != 0, this.iPhotoNum_, other.iPhotoNum_ != 0, other.iPhotoNum_);
                this.lStartMomId_ = visitor.visitLong(this.lStartMomId_ != 0, this.lStartMomId_, other.lStartMomId_ != 0, other.lStartMomId_);
                this.lEndMomId_ = visitor.visitLong(this.lEndMomId_ != 0, this.lEndMomId_, other.lEndMomId_ != 0, other.lEndMomId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // The loop reads tags until tag 0 (end of input) or until skipField reports an
                // end-group tag. Since wire type 0 is the varint type, tag 8 is field 1 and tag 48
                // is field 6.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // If a field appears more than once in the input, the later value
                            // overwrites the earlier one.
                            this.iStartTime_ = input.readInt32();
                        } else if (tag == 16) {
                            this.iEndTime_ = input.readInt32();
                        } else if (tag == 24) {
                            this.iDuration_ = input.readInt32();
                        } else if (tag == 32) {
                            this.iPhotoNum_ = input.readInt32();
                        } else if (tag == 40) {
                            this.lStartMomId_ = input.readInt64();
                        } else if (tag == 48) {
                            this.lEndMomId_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled instance to the exception, so callers can
                        // see what was read before the failure. It is wrapped in RuntimeException
                        // because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures become InvalidProtocolBufferException with the same
                        // message, so callers see a single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The outer test skips the lock once PARSER is set; the inner test stops two
                // threads that both saw null from each building a parser.
                if (PARSER == null) {
                    synchronized (WorkTimeInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Static setters that the Builder calls after copyOnWrite; they write the field directly and
     * accept any int or long value.
     */
    public static void setLStartMomIdOf(WorkTimeInfo workTimeInfo, long value) {
        workTimeInfo.lStartMomId_ = value;
    }

    public static void setIDurationOf(WorkTimeInfo workTimeInfo, int value) {
        workTimeInfo.iDuration_ = value;
    }

    public static void setLEndMomIdOf(WorkTimeInfo workTimeInfo, long value) {
        workTimeInfo.lEndMomId_ = value;
    }

    public static void setIStartTimeOf(WorkTimeInfo workTimeInfo, int value) {
        workTimeInfo.iStartTime_ = value;
    }

    public static void setIEndTimeOf(WorkTimeInfo workTimeInfo, int value) {
        workTimeInfo.iEndTime_ = value;
    }

    public static void setIPhotoNumOf(WorkTimeInfo workTimeInfo, int value) {
        workTimeInfo.iPhotoNum_ = value;
    }

    /**
     * Returns the same shared, frozen instance as getDefaultInstance.
     */
    public static WorkTimeInfo defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static WorkTimeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the parser that dynamicMethod's GET_PARSER case builds lazily and caches.
     */
    public static Parser<WorkTimeInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
