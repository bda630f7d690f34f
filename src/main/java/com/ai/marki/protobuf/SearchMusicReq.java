/*
 * Holds a protobuf-lite request message with two fields: an optional nested UserId (field 1) and a
 * string keyword (field 2). The field setters are private, so callers change values through the
 * nested Builder, which copies its instance on write before calling them. Parsing uses the static
 * parseFrom overloads, which pass DEFAULT_INSTANCE to GeneratedMessageLite; that base class calls
 * back into dynamicMethod to create instances, merge stream data and get the parser. Serialization
 * emits only fields that are set, and getSerializedSize caches its result in
 * memoizedSerializedSize.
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

public final class SearchMusicReq extends
        GeneratedMessageLite<SearchMusicReq, SearchMusicReq.Builder> implements
        SearchMusicReqOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null value means field 1 is absent, which is how hasUser tells "not set" apart from "set
     * to an empty UserId".
     */
    private UserId user_;

    public static final int KEYWORD_FIELD_NUMBER = 2;
    /**
     * This is kept non-null: the constructor starts it at "", both setters reject null, and stream
     * parsing assigns only strings it has read.
     */
    private String keyword_;
    private SearchMusicReq() {
        keyword_ = "";
    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Returns the shared default UserId instead of null, so callers can read nested fields
        // without null checks; use hasUser to detect absence.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here, so clearing the field has to go through clearUser.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at once, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If a real user is already stored, the fields of value are merged onto a copy of it, and
        // buildPartial skips initialization checks. If nothing is stored, or only the shared
        // default, value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    /**
     * <code>string keyword = 2;</code>
     */
    @Override
    public String getKeyword() {
        return keyword_;
    }

    /**
     * <code>string keyword = 2;</code>
     */
    @Override
    public ByteString
    getKeywordBytes() {
        // Encodes the keyword as UTF-8 into a new ByteString on each call; the result is not
        // cached.
        return ByteString.copyFromUtf8(keyword_);
    }

    /**
     * <code>string keyword = 2;</code>
     */
    private void setKeyword(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        keyword_ = value;
    }

    /**
     * <code>string keyword = 2;</code>
     */
    private void clearKeyword() {

        // Resets to the default instance's keyword, which is the "" set by the constructor.
        keyword_ = getDefaultInstance().getKeyword();
    }

    /**
     * <code>string keyword = 2;</code>
     */
    private void setKeywordBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 makes this throw before keyword_ is touched, so the field keeps its old
        // value.
        checkByteStringIsUtf8(value);
        keyword_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and proto3 defaults are skipped. A message with
        // no user and an empty keyword serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!keyword_.isEmpty()) {
            output.writeString(2, getKeyword());
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 marks "not yet computed". For example, a keyword "abc" with no user gives a
        // 1-byte tag, a 1-byte length and 3 bytes of text, so 5 is stored and returned on every
        // later call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!keyword_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getKeyword());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload delegates with DEFAULT_INSTANCE as the prototype, and malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static SearchMusicReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchMusicReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchMusicReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SearchMusicReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SearchMusicReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SearchMusicReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static SearchMusicReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SearchMusicReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SearchMusicReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SearchMusicReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both builders start from the empty default instance; the prototype overload then merges in
     * the fields that prototype has set.
     */
    public static SearchMusicReq.Builder newBuilder() {
        return (SearchMusicReq.Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static SearchMusicReq.Builder newBuilder(SearchMusicReq prototype) {
        return (SearchMusicReq.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SearchMusicReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchMusicReq, SearchMusicReq.Builder> implements
            SearchMusicReqOrBuilder {
        // Construct using com.ai.marki.protobuf.SearchMusicReq.newBuilder()
        private Builder() {
            // The builder wraps its own SearchMusicReq in instance. Every mutator below calls
            // copyOnWrite first, so a message already returned from build is not altered by later
            // builder calls.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public SearchMusicReq.Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public SearchMusicReq.Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public SearchMusicReq.Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public SearchMusicReq.Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string keyword = 2;</code>
         */
        @Override
        public String getKeyword() {
            return instance.getKeyword();
        }
        /**
         * <code>string keyword = 2;</code>
         */
        @Override
        public ByteString
        getKeywordBytes() {
            return instance.getKeywordBytes();
        }
        /**
         * <code>string keyword = 2;</code>
         */
        public SearchMusicReq.Builder setKeyword(
                String value) {
            copyOnWrite();
            instance.setKeyword(value);
            return this;
        }
        /**
         * <code>string keyword = 2;</code>
         */
        public SearchMusicReq.Builder clearKeyword() {
            copyOnWrite();
            instance.clearKeyword();
            return this;
        }
        /**
         * <code>string keyword = 2;</code>
         */
        public SearchMusicReq.Builder setKeywordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeywordBytes(value);
            return this;
        }
    }
    /**
     * Dispatch hub that GeneratedMessageLite calls for lifecycle operations on this type: creating
     * instances and builders, merging, stream parsing, and returning the default instance or
     * parser.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchMusicReq();
            }
            // Returns the default instance for every call without checking any field.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing here, because neither field is a repeated or map field.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this message. visitMessage combines the two user values, and
            // visitString is given each side's "non-empty" flag, so an empty keyword on one side
            // is treated as unset.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchMusicReq other = (SearchMusicReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                keyword_ = visitor.visitString(
                        !keyword_.isEmpty(), keyword_,
                        !other.keyword_.isEmpty(), other.keyword_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            // Reads tags until tag 0 (end of input). A tag is the field number times 8 plus the
            // wire type, so 10 is field 1 and 18 is field 2, both length-delimited. Unknown fields
            // are skipped, and a false from skipField also ends the loop.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // When a user is already present, the newly read UserId is merged
                                // into it, so repeated occurrences of field 1 combine rather than
                                // the last one winning.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = (UserId)input.readMessage(
                                        UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = (UserId) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws here. If field 2 appears more than once,
                                // the last value overwrites earlier ones.
                                String s = input.readStringRequireUtf8();

                                keyword_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partially filled message to the exception before wrapping it,
                    // so the fields parsed so far stay reachable.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A finished stream merge has no return of its own, so control falls through to here
            // and the default instance is returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates one shared parser lazily,
                // even when several threads ask at once.
                if (PARSER == null) {
                    synchronized (SearchMusicReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above is rejected.
        throw new UnsupportedOperationException();
    }


    private static final SearchMusicReq DEFAULT_INSTANCE;
    static {
        // Built once during class initialization and made immutable, this instance serves as the
        // shared prototype for builders, parsing and getDefaultInstance.
        DEFAULT_INSTANCE = new SearchMusicReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchMusicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SearchMusicReq> PARSER;

    public static Parser<SearchMusicReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod and
        // so returns the single lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
