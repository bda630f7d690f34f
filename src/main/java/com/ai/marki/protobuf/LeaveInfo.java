/*
 * Holds one leave record as a protobuf-lite message with six scalar fields: three 64-bit values
 * (uID_, iD_, teamID_) and three 32-bit values (start_, end_, duration_). Callers build instances
 * through the nested Builder, which copies on write and reaches the private setters and clearers
 * through the static bridge methods with numeric suffixes. The protobuf runtime drives merging,
 * stream parsing and default lookup through dynamicMethod, while writeTo and getSerializedSize
 * produce and size the wire form. Both skip any field equal to zero, so zero and unset look the
 * same on the wire. Every static parse method hands the shared immutable DEFAULT_INSTANCE to
 * GeneratedMessageLite as its prototype.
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

public final class LeaveInfo extends GeneratedMessageLite<LeaveInfo, LeaveInfo.Builder> implements LeaveInfoOrBuilder {
    /**
     * Wire field numbers; each tag read in MERGE_FROM_STREAM is the field number shifted left
     * three bits, plus wire type 0 for varints, so field 4 arrives as tag 32.
     */
    public static final int DURATION_FIELD_NUMBER = 4;
    public static final int END_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 5;
    public static final int START_FIELD_NUMBER = 2;
    public static final int TEAMID_FIELD_NUMBER = 6;
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype, created and frozen in the static initializer and returned by
     * getDefaultInstance, defaultInstance and the GET_DEFAULT_INSTANCE case.
     */
    private static final LeaveInfo DEFAULT_INSTANCE;
    /**
     * Built lazily under the class lock in GET_PARSER; volatile so the unlocked null test sees a
     * fully built parser.
     */
    private static volatile Parser<LeaveInfo> PARSER = null;
    private int duration_;
    private int end_;
    /**
     * The three long fields are read and written as int64 varints, so a negative value costs ten
     * bytes on the wire.
     */
    private long iD_;
    private int start_;
    private long teamID_;
    private long uID_;

    /**
     * Private, so instances come only from the static initializer, NEW_MUTABLE_INSTANCE and the
     * parsing and builder paths.
     */
    private LeaveInfo() {
    }

    /**
     * Static bridge used by Builder.clearDuration, which calls it only after copyOnWrite so the
     * frozen default is not edited.
     */
    public static void clearDuration2(LeaveInfo leaveInfo) {
        leaveInfo.clearDuration();
    }

    public static void clearEnd2(LeaveInfo leaveInfo) {
        leaveInfo.clearEnd();
    }

    public static void clearID3(LeaveInfo leaveInfo) {
        leaveInfo.clearID();
    }

    /**
     * Resetting to zero is the same as removing the field, because zero fields are neither written
     * nor counted in the size.
     */
    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearEnd() {
        this.end_ = 0;
    }

    private void clearID() {
        this.iD_ = 0;
    }

    private void clearStart() {
        this.start_ = 0;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearUID() {
        this.uID_ = 0;
    }

    public static void clearStart2(LeaveInfo leaveInfo) {
        leaveInfo.clearStart();
    }

    public static void clearTeamID4(LeaveInfo leaveInfo) {
        leaveInfo.clearTeamID();
    }

    public static void clearUID2(LeaveInfo leaveInfo) {
        leaveInfo.clearUID();
    }

    /**
     * No range check: any int is stored, and a negative value later takes ten bytes because
     * protobuf sign-extends int32 varints.
     */
    public static void setDuration2(LeaveInfo leaveInfo, int value) {
        leaveInfo.setDuration(value);
    }

    public static LeaveInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnd2(LeaveInfo leaveInfo, int value) {
        leaveInfo.setEnd(value);
    }

    public static void setID3(LeaveInfo leaveInfo, long value) {
        leaveInfo.setID(value);
    }

    public static void setStart2(LeaveInfo leaveInfo, int value) {
        leaveInfo.setStart(value);
    }

    public static void setTeamID4(LeaveInfo leaveInfo, long value) {
        leaveInfo.setTeamID(value);
    }

    public static void setUID2(LeaveInfo leaveInfo, long value) {
        leaveInfo.setUID(value);
    }

    static {
        // Freezing the instance right after creation lets every parser and builder share it as the
        // starting prototype.
        LeaveInfo leaveInfo = new LeaveInfo();
        DEFAULT_INSTANCE = leaveInfo;
        leaveInfo.makeImmutable();
    }

    private void setDuration(int value) {
        this.duration_ = value;
    }

    private void setEnd(int value) {
        this.end_ = value;
    }

    private void setID(long value) {
        this.iD_ = value;
    }

    private void setStart(int value) {
        this.start_ = value;
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void setUID(long value) {
        this.uID_ = value;
    }

    /**
     * Single entry point through which the protobuf runtime asks for builders, merges, stream
     * parsing, the default instance and the parser; arg0 and arg1 mean different things in each
     * case and are cast to match.
     */
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Merge step: arg0 is the visitor and arg1 the other message. Each field counts as
                // present when it is nonzero, and the visitor returns the value to keep. With a
                // merging visitor, uID_ 0 merged with another uID_ of 7 becomes 7, while another
                // uID_ of 0 leaves this value unchanged.
                Visitor visitor = (Visitor) arg0;
                LeaveInfo other = (LeaveInfo) arg1;
                long uid = this.uID_;
                boolean hasUid = uid != 0;
                long otherUid = other.uID_;
                this.uID_ = visitor.visitLong(hasUid, uid, otherUid != 0, otherUid);
                int start = this.start_;
                boolean hasStart = start != 0;
                int otherStart = other.start_;
                this.start_ = visitor.visitInt(hasStart, start, otherStart != 0, otherStart);
                int end = this.end_;
                boolean hasEnd = end != 0;
                int otherEnd = other.end_;
                this.end_ = visitor.visitInt(hasEnd, end, otherEnd != 0, otherEnd);
                int duration = this.duration_;
                boolean hasDuration = duration != 0;
                int otherDuration = other.duration_;
                this.duration_ = visitor.visitInt(hasDuration, duration, otherDuration != 0, otherDuration);
                long id = this.iD_;
                boolean hasId = id != 0;
                long otherId = other.iD_;
                this.iD_ = visitor.visitLong(hasId, id, otherId != 0, otherId);
                long teamId = this.teamID_;
                boolean hasTeamId = teamId != 0;
                long otherTeamId = other.teamID_;
                this.teamID_ = visitor.visitLong(hasTeamId, teamId, otherTeamId != 0, otherTeamId);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads tags until tag 0, which marks the end of input, or until skipField returns
                // false for an end-group tag. Unknown tags are skipped, and a repeated tag
                // overwrites the earlier value, so the last occurrence wins.
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 8 is field 1 (uID_) as a varint; the chain below handles 16, 24
                            // and 32 for the int32 fields 2 to 4, and 40 and 48 for the int64
                            // fields 5 and 6.
                            if (readTag == 8) {
                                this.uID_ = codedInputStream.readInt64();
                            } else if (readTag != 16) {
                                if (readTag != 24) {
                                    if (readTag != 32) {
                                        if (readTag != 40) {
                                            if (readTag != 48) {
                                                if (!codedInputStream.skipField(readTag)) {
                                                    done = true;
                                                }
                                            } else {
                                                this.teamID_ = codedInputStream.readInt64();
                                            }
                                        } else {
                                            this.iD_ = codedInputStream.readInt64();
                                        }
                                    } else {
                                        this.duration_ = codedInputStream.readInt32();
                                    }
                                } else {
                                    this.end_ = codedInputStream.readInt32();
                                }
                            } else {
                                this.start_ = codedInputStream.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Fields read before the error stay set on this message, which is attached
                        // as the unfinished message and wrapped unchecked because dynamicMethod
                        // declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // There are no mutable sub-objects here, so nothing needs freezing.
            case MAKE_IMMUTABLE:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer test skips the lock once the parser exists,
                // and the inner test stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (LeaveInfo.class) {
                        if (PARSER == null) {
                            // The parser makes new messages from DEFAULT_INSTANCE and fills them
                            // through MERGE_FROM_STREAM.
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new LeaveInfo();
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only when MERGE_FROM_STREAM breaks out of the switch.
        return DEFAULT_INSTANCE;
    }

    public int getDuration() {
        return this.duration_;
    }

    public int getEnd() {
        return this.end_;
    }

    public long getID() {
        return this.iD_;
    }

    /**
     * Computes the encoded length once and caches it in memoizedSerializedSize, where -1 means not
     * yet computed. Each nonzero field adds a one-byte tag plus its varint, so uID_ 1 and start_
     * 300 give 2 + 3 = 5 bytes.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        long uid = this.uID_;
        if (uid != 0) {
            // size is still 0 at this point, so this is in effect a plain assignment.
            size = 0 + CodedOutputStream.computeInt64Size(1, uid);
        }
        int start = this.start_;
        if (start != 0) {
            size += CodedOutputStream.computeInt32Size(2, start);
        }
        int end = this.end_;
        if (end != 0) {
            size += CodedOutputStream.computeInt32Size(3, end);
        }
        int duration = this.duration_;
        if (duration != 0) {
            size += CodedOutputStream.computeInt32Size(4, duration);
        }
        long id = this.iD_;
        if (id != 0) {
            size += CodedOutputStream.computeInt64Size(5, id);
        }
        long teamId = this.teamID_;
        if (teamId != 0) {
            size += CodedOutputStream.computeInt64Size(6, teamId);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public int getStart() {
        return this.start_;
    }

    public long getTeamID() {
        return this.teamID_;
    }

    public long getUID() {
        return this.uID_;
    }

    /**
     * Writes fields in field-number order and skips zeros, matching getSerializedSize field for
     * field. A change to either method must be mirrored in the other, or the cached size will not
     * match the bytes written.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long uid = this.uID_;
        if (uid != 0) {
            codedOutputStream.writeInt64(1, uid);
        }
        int start = this.start_;
        if (start != 0) {
            codedOutputStream.writeInt32(2, start);
        }
        int end = this.end_;
        if (end != 0) {
            codedOutputStream.writeInt32(3, end);
        }
        int duration = this.duration_;
        if (duration != 0) {
            codedOutputStream.writeInt32(4, duration);
        }
        long id = this.iD_;
        if (id != 0) {
            codedOutputStream.writeInt64(5, id);
        }
        long teamId = this.teamID_;
        if (teamId != 0) {
            codedOutputStream.writeInt64(6, teamId);
        }
    }

    public static LeaveInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the type prototype; the ExtensionRegistryLite
     * variants forward the registry, although no field here is an extension.
     */
    public static LeaveInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Parser<LeaveInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static LeaveInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can sit
     * back to back on one stream.
     */
    public static LeaveInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LeaveInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Starts from the empty default and merges leaveInfo in, so its nonzero fields are copied and
     * its zero fields leave zeros in place.
     */
    public static Builder newBuilder(LeaveInfo leaveInfo) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(leaveInfo);
    }

    public static LeaveInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LeaveInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LeaveInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LeaveInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LeaveInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LeaveInfo parseFrom(InputStream inputStream) throws IOException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LeaveInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static LeaveInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (LeaveInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Mutable front for building messages. Each setter or clearer calls copyOnWrite first so a
     * message already returned by build stays unchanged, then edits this.instance through the
     * static bridges.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LeaveInfo, Builder> implements LeaveInfoOrBuilder {
        private Builder() {
            // Seeds the builder with the frozen default; copyOnWrite replaces it with a private
            // mutable copy before the first edit.
            super(LeaveInfo.defaultInstance());
        }

        public Builder clearDuration() {
            copyOnWrite();
            LeaveInfo.clearDuration2(this.instance);
            return this;
        }

        public Builder clearEnd() {
            copyOnWrite();
            LeaveInfo.clearEnd2(this.instance);
            return this;
        }

        public Builder clearID() {
            copyOnWrite();
            LeaveInfo.clearID3(this.instance);
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            LeaveInfo.clearStart2(this.instance);
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            LeaveInfo.clearTeamID4(this.instance);
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            LeaveInfo.clearUID2(this.instance);
            return this;
        }

        /**
         * Getters read the current instance directly and need no copy.
         */
        public int getDuration() {
            return ((LeaveInfo) this.instance).getDuration();
        }

        public int getEnd() {
            return ((LeaveInfo) this.instance).getEnd();
        }

        public long getID() {
            return ((LeaveInfo) this.instance).getID();
        }

        public int getStart() {
            return ((LeaveInfo) this.instance).getStart();
        }

        public long getTeamID() {
            return ((LeaveInfo) this.instance).getTeamID();
        }

        public long getUID() {
            return ((LeaveInfo) this.instance).getUID();
        }

        /**
         * Returns this so calls can be chained, for example
         * newBuilder().setUID(1).setDuration(3).build().
         */
        public Builder setDuration(int value) {
            copyOnWrite();
            LeaveInfo.setDuration2(this.instance, value);
            return this;
        }

        public Builder setEnd(int value) {
            copyOnWrite();
            LeaveInfo.setEnd2(this.instance, value);
            return this;
        }

        public Builder setID(long value) {
            copyOnWrite();
            LeaveInfo.setID3(this.instance, value);
            return this;
        }

        public Builder setStart(int value) {
            copyOnWrite();
            LeaveInfo.setStart2(this.instance, value);
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            LeaveInfo.setTeamID4(this.instance, value);
            return this;
        }

        public Builder setUID(long value) {
            copyOnWrite();
            LeaveInfo.setUID2(this.instance, value);
            return this;
        }
    }
}
