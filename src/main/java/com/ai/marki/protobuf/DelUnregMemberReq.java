/*
 * Holds a request message with three fields: a nested UserId, a 64-bit team ID and a repeated list
 * of phone strings, built on the protobuf-lite runtime. Instances are read-only to callers. All
 * changes go through the nested Builder, which calls copyOnWrite and then the private setters on
 * its own working instance. writeTo and getSerializedSize emit only fields that differ from their
 * defaults, in field-number order. dynamicMethod is the single hook the runtime calls for creating
 * instances, freezing, merging, parsing from a stream and supplying the shared parser.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code DelUnregMemberReq}
 */
public  final class DelUnregMemberReq extends
        com.google.protobuf.GeneratedMessageLite<
                DelUnregMemberReq, DelUnregMemberReq.Builder> implements
        DelUnregMemberReqOrBuilder {
    /**
     * Starts phones_ as the shared empty list. Every new instance, including those made for
     * NEW_MUTABLE_INSTANCE, therefore begins with no phones and copies the list on its first
     * write.
     */
    private DelUnregMemberReq() {
        phones_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. hasUser tests for null, while getUser substitutes UserId's
     * default instance so readers never receive null.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null explicitly; clearing the field is done with clearUser instead.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the sub-builder at call time, so later changes to builderForValue do not reach
        // this message.
        user_ = builderForValue.build();

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If a non-default user is already present, the fields of value are merged into a copy of
        // it. Otherwise value replaces it outright, so merging into an empty field just stores
        // value.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "not set": writeTo and getSerializedSize skip it, so an explicit 0 is never
     * put on the wire and reads back as 0.
     */
    private long teamID_;
    /**
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int PHONES_FIELD_NUMBER = 3;
    /**
     * May point at an immutable list, either the shared empty one or one frozen by MAKE_IMMUTABLE.
     * Each mutator must call ensurePhonesIsMutable before writing.
     */
    private com.google.protobuf.Internal.ProtobufList<String> phones_;
    /**
     * <code>repeated string phones = 3;</code>
     */
    public java.util.List<String>
    getPhonesList() {
        return phones_;
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    public int getPhonesCount() {
        return phones_.size();
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    public String getPhones(int index) {
        return phones_.get(index);
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    public com.google.protobuf.ByteString
    getPhonesBytes(int index) {
        // Encodes the stored String to UTF-8 into a new ByteString on every call; nothing is
        // cached.
        return com.google.protobuf.ByteString.copyFromUtf8(
                phones_.get(index));
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    private void ensurePhonesIsMutable() {
        // A frozen list is replaced by a modifiable copy, so a frozen list still referenced
        // elsewhere keeps its contents.
        if (!phones_.isModifiable()) {
            phones_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(phones_);
        }
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    private void setPhones(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePhonesIsMutable();
        phones_.set(index, value);
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    private void addPhones(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePhonesIsMutable();
        phones_.add(value);
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    private void addAllPhones(
            Iterable<String> values) {
        ensurePhonesIsMutable();
        // Appends the values in iteration order after any existing phones.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, phones_);
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    private void clearPhones() {
        // Swaps in the shared empty list instead of clearing in place, so the previous list object
        // is left unchanged.
        phones_ = emptyProtobufList();
    }
    /**
     * <code>repeated string phones = 3;</code>
     */
    private void addPhonesBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before they are decoded and stored.
        checkByteStringIsUtf8(value);
        ensurePhonesIsMutable();
        phones_.add(value.toStringUtf8());
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in field-number order: user, then a non-zero teamID, then phones.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // Each phone is written as its own tag, length and bytes, so an empty list writes nothing.
        for (int i = 0; i < phones_.size(); i++) {
            output.writeString(3, phones_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Any other value is returned as
        // is, so the size is worked out once per instance.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Example: teamID 300 costs one tag byte plus a two-byte varint, 3 bytes in all. A
            // negative value always takes a 10-byte varint.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < phones_.size(); i++) {
                // Example: the phone "abc" adds a 1-byte length plus 3 data bytes, 4 here. The tag
                // byte is counted below, giving 5.
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(phones_.get(i));
            }
            size += dataSize;
            // one tag byte per phones entry
            size += 1 * getPhonesList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DelUnregMemberReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype. The
        // runtime then creates a fresh instance and fills it through MERGE_FROM_STREAM.
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DelUnregMemberReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DelUnregMemberReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DelUnregMemberReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DelUnregMemberReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DelUnregMemberReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DelUnregMemberReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can share one stream.
        return (DelUnregMemberReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DelUnregMemberReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return (DelUnregMemberReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DelUnregMemberReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DelUnregMemberReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return (DelUnregMemberReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts a builder from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DelUnregMemberReq prototype) {
        // Merges prototype into a fresh builder using the same field rules as the VISIT case,
        // leaving prototype itself unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DelUnregMemberReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DelUnregMemberReq, Builder> implements
            DelUnregMemberReqOrBuilder {
        /**
         * Begins with DEFAULT_INSTANCE as its instance, and copyOnWrite swaps in a private mutable
         * copy before the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // Every mutating Builder method calls copyOnWrite first, so a message already returned
            // by build is not altered by later builder calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>repeated string phones = 3;</code>
         */
        @Override
        public java.util.List<String>
        getPhonesList() {
            // Wrapped as unmodifiable so callers cannot edit the instance's list directly and skip
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getPhonesList());
        }
        /**
         * <code>repeated string phones = 3;</code>
         */
        @Override
        public int getPhonesCount() {
            return instance.getPhonesCount();
        }    /**
         * <code>repeated string phones = 3;</code>
         */
        @Override
        public String getPhones(int index) {
            return instance.getPhones(index);
        }
        /**
         * <code>repeated string phones = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPhonesBytes(int index) {
            return instance.getPhonesBytes(index);
        }
        /**
         * <code>repeated string phones = 3;</code>
         */
        public Builder setPhones(
                int index, String value) {
            copyOnWrite();
            instance.setPhones(index, value);
            return this;
        }
        /**
         * <code>repeated string phones = 3;</code>
         */
        public Builder addPhones(
                String value) {
            copyOnWrite();
            instance.addPhones(value);
            return this;
        }
        /**
         * <code>repeated string phones = 3;</code>
         */
        public Builder addAllPhones(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllPhones(values);
            return this;
        }
        /**
         * <code>repeated string phones = 3;</code>
         */
        public Builder clearPhones() {
            copyOnWrite();
            instance.clearPhones();
            return this;
        }
        /**
         * <code>repeated string phones = 3;</code>
         */
        public Builder addPhonesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addPhonesBytes(value);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches the runtime's requests. Any MethodToInvoke not handled below ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DelUnregMemberReq();
            }
            case IS_INITIALIZED: {
                // The message declares no required fields, so this answers without inspecting any
                // field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only phones_ needs freezing. The other fields are replaced rather than changed
                // in place, so ensurePhonesIsMutable copies the list on any later write.
                phones_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DelUnregMemberReq other = (DelUnregMemberReq) arg1;
                // With the merge visitor, a non-null other.user_ is combined with this user_, and
                // an absent one leaves this user_ as it is.
                user_= visitor.visitMessage(user_, other.user_);
                // Presence is judged by non-zero, so merging an other whose teamID is 0 keeps this
                // value.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                phones_= visitor.visitList(phones_, other.phones_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Combines presence bits only when merging; other visitors leave bitField0_
                    // unchanged.
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop in case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. A false result,
                                // returned for an end-group tag, stops the parse.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user appeared earlier in the input, the new occurrence is
                                // merged into it instead of replacing it.
                                if (user_ != null) {
                                    subBuilder = (UserId.Builder) user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0). A repeated occurrence
                            // overwrites the earlier value.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 26 is field 3, length-delimited. Each occurrence appends one
                            // phone, and invalid UTF-8 raises an InvalidProtocolBufferException.
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                if (!phones_.isModifiable()) {
                                    phones_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(phones_);
                                }
                                phones_.add(s);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and wraps it in
                    // RuntimeException so it can leave dynamicMethod, which declares no checked
                    // exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A completed MERGE_FROM_STREAM has no return and falls through to here. The parsed
            // data stays in this instance, and the call returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class together with the volatile field: at most
                // one parser is created, and later calls skip the lock.
                if (PARSER == null) {    synchronized (DelUnregMemberReq.class) {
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


    private static final DelUnregMemberReq DEFAULT_INSTANCE = new DelUnregMemberReq();
    static {
        // Freezes the shared default instance at class load, so the empty phones list it shares is
        // never changed in place.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DelUnregMemberReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DelUnregMemberReq> PARSER;

    public static com.google.protobuf.Parser<DelUnregMemberReq> parser() {
        // Routes through the runtime to the GET_PARSER case, which creates the parser lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
