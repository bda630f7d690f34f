/*
 * Holds a request carrying a UserId, a 64-bit team id and a repeated list of 64-bit uids, and
 * converts it to and from the protobuf wire format. Outside code cannot change an instance: the
 * setters are private and are reached only through Builder, which copies its instance on write
 * before calling them. getSerializedSize must run before writeTo emits bytes, because it stores
 * the packed uids payload length that writeTo uses as a prefix. Parsing enters through the static
 * parseFrom methods, which hand the shared DEFAULT_INSTANCE to the lite runtime, and that runtime
 * calls dynamicMethod to create, fill and freeze instances.
 */
package com.ai.marki.protobuf;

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
 * Asks which of the given uids are members of a team.
 *
 * Protobuf type {@code GetTeamMemberInfosReq}
 */
public final class GetTeamMemberInfosReq extends
        GeneratedMessageLite<GetTeamMemberInfosReq, GetTeamMemberInfosReq.Builder> implements
        GetTeamMemberInfosReqOrBuilder {
    /**
     * Starts uids_ at the shared empty list; the first add copies it through ensureUidsIsMutable.
     */
    private GetTeamMemberInfosReq() {
        uids_ = emptyLongList();
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; getUser hides that by returning the default UserId, so only hasUser tells
     * the two apart.
     */
    private UserId user_;

    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    @java.lang.Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Throws NullPointerException on a null value before the field is touched, so this setter
        // never leaves user_ null; clearUser is the only way back to unset.
        value.getClass();
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // Unlike the other overload there is no explicit null check; a null builder fails on the
        // build() call itself.
        user_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        value.getClass();
        // Merges field by field only when a real, non-default user is already present; otherwise
        // the incoming value replaces it, which avoids copying the empty default. Example: user_
        // null and value U gives user_ = U itself.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: writeTo skips it and VISIT treats it as absent, so a team id of 0
     * cannot be told apart from none.
     */
    private long teamid_;

    @java.lang.Override
    public long getTeamid() {
        return teamid_;
    }

    private void setTeamid(long value) {
        teamid_ = value;
    }

    private void clearTeamid() {
        teamid_ = 0L;
    }

    public static final int UIDS_FIELD_NUMBER = 3;
    /**
     * May be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every mutator goes
     * through ensureUidsIsMutable first.
     */
    private Internal.LongList uids_;

    @java.lang.Override
    public List<java.lang.Long> getUidsList() {
        // Returns the internal list itself; Builder wraps it as unmodifiable before handing it
        // out.
        return uids_;
    }

    @java.lang.Override
    public int getUidsCount() {
        return uids_.size();
    }

    @java.lang.Override
    public long getUids(int index) {
        return uids_.getLong(index);
    }

    /** Byte length of the packed payload, set by getSerializedSize and used by writeTo. */
    private int uidsMemoizedSerializedSize = -1;

    private void ensureUidsIsMutable() {
        // Copies only when the current list cannot be modified, so repeated adds to an already
        // copied list do not copy again.
        if (!uids_.isModifiable()) {
            uids_ = GeneratedMessageLite.mutableCopy(uids_);
        }
    }

    /**
     * Replaces a value at an existing position; it does not grow the list.
     */
    private void setUids(int index, long value) {
        ensureUidsIsMutable();
        uids_.setLong(index, value);
    }

    private void addUids(long value) {
        ensureUidsIsMutable();
        uids_.addLong(value);
    }

    private void addAllUids(java.lang.Iterable<? extends java.lang.Long> values) {
        ensureUidsIsMutable();
        // Appends the values in iteration order after any uids already present.
        com.google.protobuf.AbstractMessageLite.addAll(values, uids_);
    }

    private void clearUids() {
        // Swaps in the shared empty list instead of clearing in place, since the current list may
        // be frozen.
        uids_ = emptyLongList();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Run for its side effect: it fills uidsMemoizedSerializedSize, which the packed length
        // prefix below needs; without it a fresh instance would write -1 as the length.
        getSerializedSize();
        if (user_ != null) {
            // Written only when set; an unset user takes no bytes.
            output.writeMessage(1, getUser());
        }
        if (teamid_ != 0L) {
            // The default 0 is left off the wire; a reader that sees no field 2 gets 0 back.
            output.writeInt64(2, teamid_);
        }
        if (getUidsList().size() > 0) {
            // 26 is the tag for field 3 with wire type 2 (3 << 3 | 2), marking a packed run; the
            // byte length follows, then the values with no tags of their own.
            output.writeUInt32NoTag(26);
            output.writeUInt32NoTag(uidsMemoizedSerializedSize);
        }
        // When the list is empty this loop writes nothing, matching the skipped header.
        for (int i = 0; i < uids_.size(); i++) {
            output.writeInt64NoTag(uids_.getLong(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed; any other value is reused, so the size is worked out once per
        // instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested message bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamid_);
        }
        {
            // Example: uids [1, 300] take 1 and 2 varint bytes, so dataSize is 3; adding one tag
            // byte and one length byte gives 5. A negative uid takes 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < uids_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(uids_.getLong(i));
            }
            size += dataSize;
            if (!getUidsList().isEmpty()) {
                // One byte for tag 26, which fits in a single varint byte.
                size += 1;
                size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // Stored even when 0, so writeTo reads a computed value after this call.
            uidsMemoizedSerializedSize = dataSize;
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamMemberInfosReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the type template and
        // returns a new parsed instance; malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberInfosReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMemberInfosReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetTeamMemberInfosReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamMemberInfosReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberInfosReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamMemberInfosReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberInfosReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamMemberInfosReq parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message, so
        // several messages can share a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamMemberInfosReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default, so the builder begins with every field unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamMemberInfosReq prototype) {
        // Copies the prototype's fields into a fresh builder via mergeFrom.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before changing instance, so messages already returned by
     * build() keep their values; each getter reads instance directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<GetTeamMemberInfosReq, Builder> implements
            GetTeamMemberInfosReqOrBuilder {
        private Builder() {
            // Seeds the builder from the immutable default instance.
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        @java.lang.Override
        public long getTeamid() {
            return instance.getTeamid();
        }

        public Builder setTeamid(long value) {
            copyOnWrite();
            instance.setTeamid(value);
            return this;
        }

        public Builder clearTeamid() {
            copyOnWrite();
            instance.clearTeamid();
            return this;
        }

        @java.lang.Override
        public List<java.lang.Long> getUidsList() {
            // Wrapped so callers cannot edit the instance's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(instance.getUidsList());
        }

        @java.lang.Override
        public int getUidsCount() {
            return instance.getUidsCount();
        }

        @java.lang.Override
        public long getUids(int index) {
            return instance.getUids(index);
        }

        public Builder setUids(int index, long value) {
            copyOnWrite();
            instance.setUids(index, value);
            return this;
        }

        public Builder addUids(long value) {
            copyOnWrite();
            instance.addUids(value);
            return this;
        }

        public Builder addAllUids(java.lang.Iterable<? extends java.lang.Long> values) {
            copyOnWrite();
            instance.addAllUids(values);
            return this;
        }

        public Builder clearUids() {
            copyOnWrite();
            instance.clearUids();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // The lite runtime calls this with one of its MethodToInvoke values to create, check,
        // freeze, merge or parse instances; a value with no case below falls out to
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamMemberInfosReq();
            }
            case IS_INITIALIZED: {
                // There are no required fields to check, so this case returns a non-null value
                // unconditionally.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The uid list is the only mutable structure held here; freezing it makes later
                // edits copy it through ensureUidsIsMutable.
                uids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamMemberInfosReq other = (GetTeamMemberInfosReq) arg1;
                // Combines this instance with other field by field, as the given visitor decides;
                // the presence flags for teamid treat 0 as unset.
                user_ = visitor.visitMessage(user_, other.user_);
                teamid_ = visitor.visitLong(teamid_ != 0L, teamid_,
                        other.teamid_ != 0L, other.teamid_);
                uids_ = visitor.visitLongList(uids_, other.uids_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If a user was already read, the new occurrence is merged into it
                                // rather than replacing it, so repeated field-1 entries combine.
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
                            // Tag 16 is field 2 as a varint.
                            case 16: {
                                teamid_ = input.readInt64();
                                break;
                            }
                            // Tag 24 is field 3 as a single unpacked varint; accepting it
                            // alongside packed tag 26 lets either encoding be read.
                            case 24: {
                                if (!uids_.isModifiable()) {
                                    uids_ = GeneratedMessageLite.mutableCopy(uids_);
                                }
                                uids_.addLong(input.readInt64());
                                break;
                            }
                            case 26: {
                                // Example: a packed run 26, 3, 1, 172, 2 gives length 3; the limit
                                // confines reads to those 3 bytes, yielding uids 1 and 300.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // Copies the list only when the payload is non-empty, so an empty
                                // packed run leaves the shared list untouched.
                                if (!uids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    uids_ = GeneratedMessageLite.mutableCopy(uids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uids_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so later fields are parsed past the
                                // packed run.
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled instance to the error and rethrows it unchecked,
                    // since this method cannot declare IOException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become InvalidProtocolBufferException first, so callers
                    // see one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful parse falls through to here; the parsed data stays in this instance
                // and only the default instance is returned.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on a volatile field creates a single shared parser
                // lazily.
                if (PARSER == null) {
                    synchronized (GetTeamMemberInfosReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetTeamMemberInfosReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final GetTeamMemberInfosReq DEFAULT_INSTANCE;
    static {
        // Built and frozen when the class loads; every builder and parse starts from it.
        DEFAULT_INSTANCE = new GetTeamMemberInfosReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamMemberInfosReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetTeamMemberInfosReq> PARSER;

    public static Parser<GetTeamMemberInfosReq> parser() {
        // Goes through GET_PARSER in dynamicMethod, so it returns the same cached parser each
        // time.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
