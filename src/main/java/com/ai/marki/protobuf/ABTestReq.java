/*
 * Holds a protobuf lite request message whose only field is a UserId at field number 1, along with
 * its Builder and static parse helpers. Each Builder mutator calls copyOnWrite and then a static
 * helper such as setUserOf, which forwards to the private setter on the copied instance. Parsing
 * starts in the static parseFrom helpers. They hand DEFAULT_INSTANCE to the GeneratedMessageLite
 * base, which then calls back into dynamicMethod, ending in the MERGE_FROM_STREAM loop. Output
 * goes through getSerializedSize and writeTo, which both leave the field out when user_ is null.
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

public final class ABTestReq extends GeneratedMessageLite<ABTestReq, ABTestReq.Builder> implements ABTestReqOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    private static final ABTestReq DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod GET_PARSER. It is volatile so that the
     * double-checked lock there publishes a fully built parser to other threads.
     */
    private static volatile Parser<ABTestReq> PARSER;
    /**
     * Null means unset. In that case hasUser is false, getUser substitutes UserId's default
     * instance, and field 1 is left out of the wire form.
     */
    private UserId user_;

    private ABTestReq() {
    }

    /**
     * These static bridges let the nested Builder change private state on its instance. Each one
     * only forwards to the private method for the same field.
     */
    public static void clearUserOf(ABTestReq req) {
        req.clearUser();
    }

    public static void mergeUserInto(ABTestReq req, UserId userId) {
        req.mergeUser(userId);
    }

    public static void setUserFromBuilder(ABTestReq req, UserId.Builder builder) {
        req.setUser(builder);
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static void setUserOf(ABTestReq req, UserId userId) {
        req.setUser(userId);
    }

    public static ABTestReq getDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE must be assigned before makeImmutable freezes it, because builders and
        // parsers all start from this prototype.
        ABTestReq req = new ABTestReq();
        DEFAULT_INSTANCE = req;
        req.makeImmutable();
    }

    public static ABTestReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUser(UserId userId) {
        UserId currentUser = this.user_;
        // An unset or default user is replaced outright. Otherwise the fields set in userId are
        // merged over the current user, and fields it leaves unset keep their present values.
        if (currentUser == null || currentUser == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            // buildPartial returns the merged UserId without running an initialization check.
            this.user_ = (UserId) ((UserId.Builder) UserId.newBuilder(this.user_).mergeFrom(userId)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        // The builder starts from the frozen default, and copyOnWrite copies it before the first
        // change, so DEFAULT_INSTANCE itself is never edited here.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static ABTestReq parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ABTestReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ABTestReq parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ABTestReq> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setUser(UserId userId) {
        // getClass() serves as a null check: a null userId throws NullPointerException before
        // user_ is touched. Use clearUser to unset the field.
        userId.getClass();
        this.user_ = userId;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // This is the single entry point the base class uses for instance creation, freezing,
        // builders, field visiting, stream parsing and the parser singleton. Any other request
        // throws UnsupportedOperationException.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ABTestReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            // The visitor combines this message's user_ with the other message's user_ and stores
            // the result. With the merge visitor, this is how mergeFrom copies the field.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                this.user_ = visitor.visitMessage(this.user_, ((ABTestReq) arg1).user_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop. Tag 10 means
                        // field 1 (10 >> 3) with wire type 2 (10 & 7), a length-delimited message.
                        int readTag = ((CodedInputStream) arg0).readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                // If a user is already present, the newly read one is merged into
                                // it. So when field 1 appears twice in a stream, the result is the
                                // merge of both occurrences, not just the last.
                                UserId.Builder builder = this.user_ != null ? (UserId.Builder) this.user_.toBuilder() : null;
                                this.user_ = (UserId) ((CodedInputStream) arg0).readMessage(UserId.parser(), (ExtensionRegistryLite) arg1);
                                if (builder != null) {
                                    builder.mergeFrom(this.user_);
                                    this.user_ = (UserId) builder.buildPartial();
                                }
                                continue;
                            }
                            // Unrecognised tags are skipped. skipField returns false on an
                            // end-group tag, which also stops the loop.
                            if (((CodedInputStream) arg0).skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries the partly filled message. A
                        // plain IOException is first converted into the same form.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking ensures only one parser is built even if several threads
                // ask at once.
                if (PARSER == null) {
                    synchronized (ABTestReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once computed, it is kept in
        // memoizedSerializedSize and later calls return it directly. Example: a user that
        // serializes to 5 bytes costs 1 tag byte + 1 length byte + 5 = 7.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int computeMessageSize = this.user_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getUser()) : 0;
        this.memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The field is written under the same null condition that getSerializedSize uses, so the
        // computed size matches the bytes emitted.
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
    }

    public static Builder newBuilder(ABTestReq req) {
        // The result starts as a copy of req's fields, so editing the builder does not change req.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(req);
    }

    public static ABTestReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ABTestReq) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ABTestReq parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ABTestReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setUser(UserId.Builder builder) {
        this.user_ = (UserId) builder.build();
    }

    public static ABTestReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ABTestReq parseFrom(InputStream inputStream) throws IOException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ABTestReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ABTestReq parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ABTestReq parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ABTestReq) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Each mutator copies the instance before changing it and returns this for chaining. Getters
     * read the current instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ABTestReq, Builder> implements ABTestReqOrBuilder {
        /**
         * NEW_BUILDER calls this constructor with null. The argument is ignored and the private
         * constructor seeds the builder from the default message.
         */
        public Builder(MarkerAU markerAU) {
            this();
        }

        public Builder clearUser() {
            copyOnWrite();
            ABTestReq.clearUserOf((ABTestReq) this.instance);
            return this;
        }

        @Override
        public UserId getUser() {
            return ((ABTestReq) this.instance).getUser();
        }

        @Override
        public boolean hasUser() {
            return ((ABTestReq) this.instance).hasUser();
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            ABTestReq.mergeUserInto((ABTestReq) this.instance, userId);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            ABTestReq.setUserOf((ABTestReq) this.instance, userId);
            return this;
        }

        private Builder() {
            super(ABTestReq.getDefault());
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ABTestReq.setUserFromBuilder((ABTestReq) this.instance, builder);
            return this;
        }
    }

}
