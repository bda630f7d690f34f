/*
 * Holds a request message with five fields (a user sub-message, team id, id, name and order) on
 * top of protobuf-lite's message model. Callers see instances as read-only; the nested Builder
 * changes a private copy after copyOnWrite, reaching the private setters through the static "Of"
 * helpers. dynamicMethod is the single hook the protobuf runtime calls to create instances,
 * builders and the parser, and to merge from a stream or from another message. writeTo and
 * getSerializedSize produce the wire form and leave out any field still at its zero, empty or
 * absent value. The shared DEFAULT_INSTANCE, built in the static block, backs every parse and
 * newBuilder call.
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
 * Getters are public, mutators are private, and every change goes through Builder, so a finished
 * message is not altered by callers.
 */
public final class UpdateCheckPointReq extends
        GeneratedMessageLite<UpdateCheckPointReq, UpdateCheckPointReq.Builder> implements
        UpdateCheckPointReqOrBuilder {
    /**
     * Field numbers as they appear on the wire; each tag in MERGE_FROM_STREAM is number << 3 |
     * wire type, so order (5, varint) reads as tag 40.
     */
    public static final int ORDER_FIELD_NUMBER = 5;
    /**
     * All-default instance, made immutable in the static block; used as the prototype for parsing,
     * builders and clearName.
     */
    private static final UpdateCheckPointReq DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    /**
     * Created lazily under double-checked locking in GET_PARSER; volatile makes a parser built by
     * one thread fully visible to the others.
     */
    private static volatile Parser<UpdateCheckPointReq> PARSER;
    private long id_;
    /**
     * Never null: the constructor sets "", setName and setNameBytes reject null, and stream reads
     * always return a string.
     */
    private String name_;
    private long order_;
    private long teamId_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * null means the user field is absent; hasUser tests this, and getUser substitutes UserId's
     * default instance.
     */
    private UserId user_;

    /**
     * Private, so new instances come only from the static block, NEW_MUTABLE_INSTANCE and the
     * Builder machinery.
     */
    private UpdateCheckPointReq() {
        name_ = "";
    }

    /**
     * Static bridges that let Builder call the private mutators on its held instance; Builder
     * always calls copyOnWrite first.
     */
    public static void clearIdOf(UpdateCheckPointReq instance) {
        instance.clearId();
    }

    public static void clearNameOf(UpdateCheckPointReq instance) {
        instance.clearName();
    }

    public static void clearOrderOf(UpdateCheckPointReq instance) {
        instance.clearOrder();
    }

    public static void clearTeamIdOf(UpdateCheckPointReq instance) {
        instance.clearTeamId();
    }

    public static void clearUserOf(UpdateCheckPointReq instance) {
        instance.clearUser();
    }

    public static void mergeUserInto(UpdateCheckPointReq instance, UserId value) {
        instance.mergeUser(value);
    }

    public static void setIdOf(UpdateCheckPointReq instance, long value) {
        instance.setId(value);
    }

    public static void setNameOf(UpdateCheckPointReq instance, String value) {
        instance.setName(value);
    }

    public static void setNameBytesOf(UpdateCheckPointReq instance, ByteString value) {
        instance.setNameBytes(value);
    }

    public static void setOrderOf(UpdateCheckPointReq instance, long value) {
        instance.setOrder(value);
    }

    public static void setTeamIdOf(UpdateCheckPointReq instance, long value) {
        instance.setTeamId(value);
    }

    public static void setUserOf(UpdateCheckPointReq instance, UserId value) {
        instance.setUser(value);
    }

    public static void setUserFromBuilder(UpdateCheckPointReq instance, UserId.Builder builderForValue) {
        instance.setUser(builderForValue);
    }

    public static UpdateCheckPointReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same object as getDefaultInstance; the parse methods and Builder use this name to reach the
     * prototype.
     */
    public static UpdateCheckPointReq sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return sharedDefaultInstance().toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static UpdateCheckPointReq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(sharedDefaultInstance(), input);
    }

    public static UpdateCheckPointReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), data);
    }

    private void clearId() {
        this.id_ = 0;
    }

    /**
     * The default's name is "", so a cleared name is neither written nor counted in the size.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearOrder() {
        this.order_ = 0;
    }

    private void clearTeamId() {
        this.teamId_ = 0;
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * An existing non-default user is merged field by field with value, so fields value leaves
     * unset survive; if the user is absent or is the default instance, value replaces it outright.
     */
    private void mergeUser(UserId value) {
        if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }
    }

    private void setId(long value) {
        this.id_ = value;
    }

    /**
     * Null is rejected with NullPointerException; a Java String needs no UTF-8 check here, unlike
     * setNameBytes.
     */
    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setNameBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 are rejected before decoding, so name_ is never built
            // from malformed input.
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setOrder(long value) {
        this.order_ = value;
    }

    private void setTeamId(long value) {
        this.teamId_ = value;
    }

    private void setUser(UserId value) {
        if (value != null) {
            this.user_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at once, so later changes to builderForValue do not reach this
        // message.
        this.user_ = builderForValue.build();
    }

    public static Builder newBuilder(UpdateCheckPointReq prototype) {
        // Starts from the default and merges in prototype, giving a builder that holds a copy of
        // prototype's fields.
        return sharedDefaultInstance().toBuilder().mergeFrom(prototype);
    }

    public static UpdateCheckPointReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(sharedDefaultInstance(), input, extensionRegistry);
    }

    public static UpdateCheckPointReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), data, extensionRegistry);
    }

    public static UpdateCheckPointReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), data);
    }

    public static UpdateCheckPointReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), data, extensionRegistry);
    }

    public static UpdateCheckPointReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), input);
    }

    public static UpdateCheckPointReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), input, extensionRegistry);
    }

    public static UpdateCheckPointReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), input);
    }

    public static UpdateCheckPointReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(sharedDefaultInstance(), input, extensionRegistry);
    }

    public static Parser<UpdateCheckPointReq> parser() {
        return sharedDefaultInstance().getParserForType();
    }

    /**
     * Dispatch point for the protobuf runtime; each MethodToInvoke case either returns a result or
     * changes this instance in place.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        long j = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateCheckPointReq();
            case IS_INITIALIZED:
                return getDefaultInstance();
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // arg0 is the visitor and arg1 the other message; each field is passed with a "has
                // value" flag (non-zero or non-empty) for both sides so the visitor can decide
                // which value wins.
                Visitor visitor = (Visitor) arg0;
                UpdateCheckPointReq other = (UpdateCheckPointReq) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                this.teamId_ = visitor.visitLong(this.teamId_ != 0, this.teamId_, other.teamId_ != 0, other.teamId_);
                if (this.id_ != 0) {
                    j = 1;
                }
                this.id_ = visitor.visitLong(j != 0, this.id_, other.id_ != 0, other.id_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.order_ = visitor.visitLong(this.order_ != 0, this.order_, other.order_ != 0, other.order_);
                return this;
            // Reads tag after tag until tag 0 (end of input), storing each known field: 10 = user
            // (field 1, length-delimited), 16/24/40 = team id/id/order (varint), 34 = name
            // (length-delimited).
            case MERGE_FROM_STREAM:
                UserId.Builder subBuilder;
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If a user is already present, the newly read one is merged into it
                            // instead of replacing it, so repeated field-1 entries combine.
                            if (this.user_ != null) {
                                subBuilder = (UserId.Builder) this.user_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.user_ = input.readMessage(UserId.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (UserId) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            this.teamId_ = input.readInt64();
                        } else if (tag == 24) {
                            this.id_ = input.readInt64();
                        } else if (tag == 34) {
                            // Strings must be valid UTF-8, otherwise an
                            // InvalidProtocolBufferException ends the parse.
                            this.name_ = input.readStringRequireUtf8();
                        } else if (tag == 40) {
                            this.order_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException carrying this partly filled
                        // message; plain IOExceptions are first turned into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Leaves the switch and reaches the trailing return of DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Second null check inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (UpdateCheckPointReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public long getId() {
        return this.id_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        // Encodes the string afresh on every call rather than caching the bytes.
        return ByteString.copyFromUtf8(this.name_);
    }

    public long getOrder() {
        return this.order_;
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the first call stores the total in
        // memoizedSerializedSize and later calls return it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2;
        int computeMessageSize;
        // Each present field costs tag plus payload; e.g. only teamId_ = 5 gives 1 tag byte + 1
        // varint byte = 2, while a negative int64 takes 10 varint bytes plus its tag, 11 in all.
        if (this.user_ != null) {
            computeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        } else {
            computeMessageSize = 0;
        }
        if (this.teamId_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(2, this.teamId_);
        }
        if (this.id_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(3, this.id_);
        }
        // An empty name adds nothing, matching writeTo, which skips it as well.
        size2 = !this.name_.isEmpty() ? computeMessageSize + CodedOutputStream.computeStringSize(4, getName()) : computeMessageSize;
        if (this.order_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(5, this.order_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public long getTeamId() {
        return this.teamId_;
    }

    public UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order under the same skip rules as getSerializedSize, so
        // the bytes written match the size reported.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (this.teamId_ != 0) {
            output.writeInt64(2, this.teamId_);
        }
        if (this.id_ != 0) {
            output.writeInt64(3, this.id_);
        }
        if (!this.name_.isEmpty()) {
            output.writeString(4, getName());
        }
        if (this.order_ != 0) {
            output.writeInt64(5, this.order_);
        }
    }

    static {
        // Builds the shared default and freezes it before any parse or builder call can use it.
        UpdateCheckPointReq updateCheckPointReq = new UpdateCheckPointReq();
        DEFAULT_INSTANCE = updateCheckPointReq;
        updateCheckPointReq.makeImmutable();
    }

    /**
     * Wraps one message instance; each mutator calls copyOnWrite first so a message already handed
     * out by build() is not changed, and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<UpdateCheckPointReq, Builder> implements UpdateCheckPointReqOrBuilder {
        private Builder() {
            super(UpdateCheckPointReq.sharedDefaultInstance());
        }

        /**
         * Reads go straight to the held instance without copying.
         */
        public boolean hasUser() {
            return ((UpdateCheckPointReq) this.instance).hasUser();
        }

        public UserId getUser() {
            return ((UpdateCheckPointReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            UpdateCheckPointReq.setUserOf((UpdateCheckPointReq) this.instance, value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            // Stores builderForValue.build(), a built copy, not the builder itself.
            copyOnWrite();
            UpdateCheckPointReq.setUserFromBuilder((UpdateCheckPointReq) this.instance, builderForValue);
            return this;
        }

        /**
         * Follows UpdateCheckPointReq.mergeUser: merges into an existing non-default user,
         * otherwise stores value.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            UpdateCheckPointReq.mergeUserInto((UpdateCheckPointReq) this.instance, value);
            return this;
        }

        /**
         * Afterwards hasUser is false and getUser returns UserId's default instance.
         */
        public Builder clearUser() {
            copyOnWrite();
            UpdateCheckPointReq.clearUserOf((UpdateCheckPointReq) this.instance);
            return this;
        }

        public long getTeamId() {
            return ((UpdateCheckPointReq) this.instance).getTeamId();
        }

        /**
         * Any long is accepted; 0 matches the default and is then omitted from the wire.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            UpdateCheckPointReq.setTeamIdOf((UpdateCheckPointReq) this.instance, value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            UpdateCheckPointReq.clearTeamIdOf((UpdateCheckPointReq) this.instance);
            return this;
        }

        public long getId() {
            return ((UpdateCheckPointReq) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            UpdateCheckPointReq.setIdOf((UpdateCheckPointReq) this.instance, value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            UpdateCheckPointReq.clearIdOf((UpdateCheckPointReq) this.instance);
            return this;
        }

        public String getName() {
            return ((UpdateCheckPointReq) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((UpdateCheckPointReq) this.instance).getNameBytes();
        }

        /**
         * A null value throws NullPointerException after copyOnWrite has already run.
         */
        public Builder setName(String value) {
            copyOnWrite();
            UpdateCheckPointReq.setNameOf((UpdateCheckPointReq) this.instance, value);
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected; valid bytes are stored decoded as a String.
         */
        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            UpdateCheckPointReq.setNameBytesOf((UpdateCheckPointReq) this.instance, value);
            return this;
        }

        /**
         * Resets to the default's empty name.
         */
        public Builder clearName() {
            copyOnWrite();
            UpdateCheckPointReq.clearNameOf((UpdateCheckPointReq) this.instance);
            return this;
        }

        public long getOrder() {
            return ((UpdateCheckPointReq) this.instance).getOrder();
        }

        public Builder setOrder(long value) {
            copyOnWrite();
            UpdateCheckPointReq.setOrderOf((UpdateCheckPointReq) this.instance, value);
            return this;
        }

        /**
         * Back to 0, so order is left out of the output.
         */
        public Builder clearOrder() {
            copyOnWrite();
            UpdateCheckPointReq.clearOrderOf((UpdateCheckPointReq) this.instance);
            return this;
        }
    }
}
