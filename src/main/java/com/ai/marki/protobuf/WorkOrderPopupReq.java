/*
 * A lite protobuf request message that carries one optional UserId as field 1, with a frozen
 * default instance, a copy-on-write Builder, static parse entry points and its own wire encoding.
 * Builder setters call copyOnWrite and then reach the private mutators through the static
 * accessors, so only the builder's private copy is changed. The parseFrom and parseDelimitedFrom
 * overloads hand the default instance to the GeneratedMessageLite helpers, which drive
 * dynamicMethod to create a mutable instance and fill it through MERGE_FROM_STREAM. An unset user
 * is stored as null, and getUser reports it as UserId's default instance.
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

public final class WorkOrderPopupReq extends GeneratedMessageLite<WorkOrderPopupReq, WorkOrderPopupReq.Builder>
    implements WorkOrderPopupReqOrBuilder {
    /**
     * Every mutating method calls copyOnWrite before touching the wrapped instance, so a message
     * already built from this builder keeps its values; the getters read the wrapped instance
     * directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WorkOrderPopupReq, Builder>
            implements WorkOrderPopupReqOrBuilder {
        // The tag argument only selects this constructor; it is always null.
        public Builder(ProtobufPlaceholder tag) {
            this();
        }

        private Builder() {
            // Starts out wrapping the shared default instance; the first copyOnWrite swaps in a
            // mutable copy, so the default itself is not changed.
            super(WorkOrderPopupReq.defaultInstance());
        }

        public Builder clearUser() {
            this.copyOnWrite();
            WorkOrderPopupReq.clearUserOf(this.instance);
            return this;
        }

        @Override
        public UserId getUser() {
            return this.instance.getUser();
        }

        @Override
        public boolean hasUser() {
            return this.instance.hasUser();
        }

        /**
         * Follows the instance mergeUser rules: a present non-default user is merged field by
         * field, otherwise the argument replaces it.
         */
        public Builder mergeUser(UserId user) {
            this.copyOnWrite();
            WorkOrderPopupReq.mergeUserOf(this.instance, user);
            return this;
        }

        public Builder setUser(UserId userId) {
            this.copyOnWrite();
            WorkOrderPopupReq.assignUserOf(this.instance, userId);
            return this;
        }

        /**
         * The builder is built at the time of this call, so later changes to it do not reach this
         * message.
         */
        public Builder setUser(UserId.Builder builder) {
            this.copyOnWrite();
            WorkOrderPopupReq.assignUserFromBuilder(this.instance, builder);
            return this;
        }
    }


    /**
     * Created lazily in GET_PARSER; volatile so the double-checked read outside the lock sees a
     * fully built parser.
     */
    private static volatile Parser<WorkOrderPopupReq> PARSER;
    /**
     * With wire type 2 (length-delimited) this field number gives the tag 10 matched while
     * parsing: (1 << 3) | 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    private static final WorkOrderPopupReq DEFAULT_INSTANCE;
    /**
     * Null means the field is unset; hasUser tests for null and getUser hides it.
     */
    private UserId user_;

    static {
        WorkOrderPopupReq defaultInstance = new WorkOrderPopupReq();
        DEFAULT_INSTANCE = defaultInstance;
        // Frozen right after construction, because builders and parsers all start from this shared
        // instance.
        defaultInstance.makeImmutable();
    }

    private WorkOrderPopupReq() {
    }

    // Static accessors through which the Builder changes its wrapped instance.
    public static void clearUserOf(WorkOrderPopupReq req) {
        req.clearUser();
    }

    public static void mergeUserOf(WorkOrderPopupReq req, UserId user) {
        req.mergeUser(user);
    }

    public static void assignUserFromBuilder(WorkOrderPopupReq req, UserId.Builder builder) {
        req.setUser(builder);
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static void assignUserOf(WorkOrderPopupReq req, UserId user) {
        req.setUser(user);
    }

    public static WorkOrderPopupReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WorkOrderPopupReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * When a user other than the default is already present, the incoming fields are laid over it
     * through a UserId builder, using buildPartial so required-field checks are skipped; otherwise
     * the argument simply replaces the field.
     */
    private void mergeUser(UserId user) {
        UserId current = this.user_;
        if (current != null && current != UserId.getDefaultInstance()) {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(user).buildPartial();
            return;
        }
        this.user_ = user;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WorkOrderPopupReq prototype) {
        // Starts from the default and merges the prototype in, so the builder begins with the
        // prototype's user if it has one.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static WorkOrderPopupReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderPopupReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderPopupReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderPopupReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkOrderPopupReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderPopupReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderPopupReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkOrderPopupReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkOrderPopupReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkOrderPopupReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<WorkOrderPopupReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUser(UserId user) {
        // Null is rejected here; unsetting the field goes through clearUser instead.
        if (user != null) {
            this.user_ = user;
        } else {
            throw new NullPointerException();
        }
    }

    private void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorkOrderPopupReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder((ProtobufPlaceholder) null);
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                WorkOrderPopupReq other = (WorkOrderPopupReq) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which falls through to done =
                        // true and ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                UserId.Builder userBuilder = null;
                                // A second occurrence of field 1 is merged into the user already
                                // read instead of replacing it: if the first copy sets one UserId
                                // field and the second sets another, the result has both.
                                if (this.user_ != null) {
                                    userBuilder = this.user_.toBuilder();
                                }
                                this.user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (userBuilder != null) {
                                    userBuilder.mergeFrom(this.user_);
                                    this.user_ = userBuilder.buildPartial();
                                }
                                continue;
                            }
                            // skipField returns false for an end-group tag, which also stops the
                            // loop; any other unknown field is skipped and its data dropped.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures surface as RuntimeException, with the partly filled
                        // message attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(
                                e.getMessage())).setUnfinishedMessage(this));
                    }
                }

                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (WorkOrderPopupReq.class) {
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating a parser.
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after the first call the cached value is returned,
        // which depends on the message no longer changing. Example: a user whose encoding is 5
        // bytes gives 1 tag byte + 1 length byte + 5 = 7.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            int size = 0;
            if (this.user_ != null) {
                size = CodedOutputStream.computeMessageSize(1, this.getUser());
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public UserId getUser() {
        UserId user = this.user_;
        // Never returns null, so callers must use hasUser to tell an unset user from an empty one.
        return user == null ? UserId.getDefaultInstance() : user;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes nothing when the user is unset, so such a request encodes to zero bytes, in line
        // with getSerializedSize returning 0.
        if (this.user_ != null) {
            output.writeMessage(1, this.getUser());
        }

    }
}
