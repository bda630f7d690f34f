/*
 * Holds a protocol-buffers lite message with three fields: a nested UserId (field 1), a content
 * string (field 2) and a direct-page string (field 3). The static parseFrom and parseDelimitedFrom
 * overloads pass input to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype. The library
 * then calls back into dynamicMethod to get a mutable instance and read its tags. The Builder
 * wraps one instance and calls copyOnWrite before each change, then reaches the private mutators
 * through the public static helper methods. writeTo and getSerializedSize both skip fields at
 * their default value and visit fields in number order, so the computed size matches the written
 * bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
 * <pre>
 * 微信二维码
 * </pre>
 */
public final class WeChatQRCodeReq extends
        GeneratedMessageLite<WeChatQRCodeReq, WeChatQRCodeReq.Builder> implements
        WeChatQRCodeReqOrBuilder {
    /**
     * Shared empty message, created and frozen in the static block. It is the prototype for every
     * parse call and every new Builder, so it must never be changed after makeImmutable.
     */
    private static final WeChatQRCodeReq DEFAULT_INSTANCE;
    /**
     * Wire tags combine the field number with wire type 2 (length-delimited): 1<<3|2 = 10, the
     * value that dynamicMethod tests for this field.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null value means the field is absent. hasUser tests for null, and getUser substitutes
     * UserId's default instance so callers never see null.
     */
    private UserId user_;

    /**
     * Tag for this field is 2<<3|2 = 18.
     */
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to "" and the setters reject null, so the isEmpty checks
     * in writeTo, getSerializedSize and VISIT cannot fail. An empty value is treated as unset and
     * is not written.
     */
    private String content_;
    /**
     * <pre>
     * 跳转的页面
     * </pre>
     * <p>
     * <code>string direct_page = 3;</code>
     */
    public static final int DIRECT_PAGE_FIELD_NUMBER = 3;
    /**
     * Same non-null rule as content_. Tag is 3<<3|2 = 26.
     */
    private String directPage_;
    /**
     * Created lazily in GET_PARSER with double-checked locking; volatile ensures other threads see
     * the fully constructed parser once the field is non-null.
     */
    private static volatile Parser<WeChatQRCodeReq> PARSER;

    /**
     * Both strings start empty and user_ starts null, so a new instance has every field at its
     * default value.
     */
    private WeChatQRCodeReq() {
        content_ = "";
        directPage_ = "";
    }

    /**
     * If a non-default user is already stored, the incoming UserId is merged over it, so fields
     * set in the argument override and the rest are kept. Otherwise the argument simply replaces
     * the current value.
     */
    private void mergeUser(UserId user) {
        if (user_ != null && user_ != UserId.getDefaultInstance())
            user = UserId.newBuilder(user_).mergeFrom(user).buildPartial();
        user_ = user;
    }

    public static WeChatQRCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Rejecting null keeps the invariant that content_ is never null.
     */
    private void setContent(String value) {
        if (value != null) {
            content_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns the same object as getDefaultInstance. The private Builder constructor uses it as
     * its starting instance.
     */
    public static WeChatQRCodeReq getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the message built from the builder at the time of this call.
     */
    private void setUser(UserId.Builder builder) {
        user_ = builder.build();
    }

    /**
     * Starts from a builder of the empty default, then merges the prototype's fields into it.
     */
    public static Builder newBuilder(WeChatQRCodeReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype);
    }

    /**
     * Delimited form: reads a varint length prefix, then parses exactly that many bytes. This
     * allows several messages to follow one another in a single stream.
     */
    public static WeChatQRCodeReq parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    /**
     * Checks that the bytes are valid UTF-8 before decoding, so malformed input is refused instead
     * of stored.
     */
    private void setContentBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            content_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setDirectPage(String value) {
        if (value != null) {
            directPage_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static WeChatQRCodeReq parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<WeChatQRCodeReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WeChatQRCodeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Resets the field to the default's value (""), so writeTo omits it.
     */
    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }

    private void clearDirectPage() {
        directPage_ = getDefaultInstance().getDirectPage();
    }

    /**
     * After this call hasUser returns false and getUser returns UserId's default instance.
     */
    private void clearUser() {
        user_ = null;
    }

    /**
     * Same UTF-8 check as setContentBytes, applied to the direct-page field.
     */
    private void setDirectPageBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            directPage_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setUser(UserId user) {
        if (user != null) {
            user_ = user;
            return;
        }
        throw new NullPointerException();
    }

    public static WeChatQRCodeReq parseFrom(ByteString byteString,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WeChatQRCodeReq parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static WeChatQRCodeReq parseFrom(byte[] bytes,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static WeChatQRCodeReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Single entry point the library uses to ask for parsing, merging, default instance, builder,
     * fresh instance or parser. The requested operation is selected by the method argument.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 (end of input) or skipField returns false (an
                // end-group tag). Unknown fields are skipped so that newer senders remain
                // readable.
                while (!done) {
                    try {
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            // If field 1 appears more than once, each new occurrence is merged
                            // into the earlier one rather than replacing it. For example, a first
                            // occurrence that sets one UserId field and a second that sets another
                            // yield a user with both set.
                            if (readTag == 10) {
                                UserId.Builder builder;
                                if (user_ != null) {
                                    builder = (UserId.Builder) user_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                user_ = (UserId) input.readMessage(
                                        UserId.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(user_);
                                    user_ = (UserId) builder
                                            .buildPartial();
                                }
                            } else if (readTag == 18) {
                                // For string fields a repeated tag simply overwrites the value, so
                                // the last occurrence wins.
                                content_ = input.readStringRequireUtf8();
                            } else if (readTag == 26) {
                                directPage_ = input.readStringRequireUtf8();
                            } else if (!input
                                    .skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in an unchecked exception that carries this
                        // partly filled message as the unfinished result.
                        throw new RuntimeException(e
                                .setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are converted to InvalidProtocolBufferException so
                        // that callers see one exception type, again carrying the partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            // Combines this message with other through the visitor. Strings count as set only when
            // non-empty, matching how writeTo decides what to emit.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                WeChatQRCodeReq other = (WeChatQRCodeReq) arg1;
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                content_ = visitor.visitString(!content_.isEmpty(),
                        content_, !other.content_.isEmpty(), other.content_);
                directPage_ = visitor.visitString(
                        !directPage_.isEmpty(), directPage_, !other.directPage_.isEmpty(), other.directPage_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case NEW_MUTABLE_INSTANCE:
                // Supplies an empty, mutable message that the library fills during parsing or
                // copying.
                return new WeChatQRCodeReq();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized check avoids taking the lock once the
                // parser exists, and the second check prevents two threads from each creating one.
                if (PARSER == null) {
                    synchronized (WeChatQRCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance is assigned before makeImmutable is called, so DEFAULT_INSTANCE is set
        // before any use of it further on in class initialization.
        WeChatQRCodeReq defaultInstance = new WeChatQRCodeReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * These static helpers give the nested Builder access to the private mutators of the instance
     * it wraps. Each one forwards to exactly one mutator.
     */
    public static void clearContentOf(WeChatQRCodeReq message) {
        message.clearContent();
    }

    public static void clearDirectPageOf(WeChatQRCodeReq message) {
        message.clearDirectPage();
    }

    public static void clearUserOf(WeChatQRCodeReq message) {
        message.clearUser();
    }

    public static void mergeUserInto(WeChatQRCodeReq message, UserId user) {
        message.mergeUser(user);
    }

    public static void setContentBytesOf(WeChatQRCodeReq message, ByteString byteString) {
        message.setContentBytes(byteString);
    }

    public static void setContentOf(WeChatQRCodeReq message, String value) {
        message.setContent(value);
    }

    public static void setDirectPageBytesOf(WeChatQRCodeReq message, ByteString byteString) {
        message.setDirectPageBytes(byteString);
    }

    public static void setDirectPageOf(WeChatQRCodeReq message, String value) {
        message.setDirectPage(value);
    }

    public static void setUserFromBuilderOf(WeChatQRCodeReq message, UserId.Builder builder) {
        message.setUser(builder);
    }

    public static void setUserOf(WeChatQRCodeReq message, UserId user) {
        message.setUser(user);
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null, even when the field was never set.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 内容
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    @Override
    public String getContent() {
        return content_;
    }

    /**
     * <pre>
     * 内容
     * </pre>
     * <p>
     * <code>string content = 2;</code>
     */
    @Override
    public ByteString getContentBytes() {
        // Encodes the current string on each call, returning a new ByteString every time.
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * <pre>
     * 跳转的页面
     * </pre>
     * <p>
     * <code>string direct_page = 3;</code>
     */
    @Override
    public String getDirectPage() {
        return directPage_;
    }

    /**
     * <pre>
     * 跳转的页面
     * </pre>
     * <p>
     * <code>string direct_page = 3;</code>
     */
    @Override
    public ByteString getDirectPageBytes() {
        return ByteString.copyFromUtf8(directPage_);
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked only for the message field. The string fields have no has-method, so
        // an empty string and an unset string cannot be told apart.
        return user_ != null;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means it has not yet been
        // computed. The cached value is correct only if the message does not change after the
        // first call.
        int i = memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: with no user, content "ab" and an empty direct page, the content adds 1 tag
        // byte + 1 length byte + 2 data bytes = 4. The direct page adds nothing, so the result is
        // 4.
        int computeMessageSize = user_ != null ? CodedOutputStream
                .computeMessageSize(1, getUser()) : 0;
        if (!content_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(2,
                    getContent());
        }
        if (!directPage_.isEmpty()) {
            computeMessageSize += CodedOutputStream.computeStringSize(3,
                    getDirectPage());
        }
        memoizedSerializedSize = computeMessageSize;
        return computeMessageSize;
    }

    /**
     * <pre>
     * 微信二维码
     * </pre>
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WeChatQRCodeReq, Builder> implements
            WeChatQRCodeReqOrBuilder {
        /**
         * Ignores its argument and delegates to the private constructor. NEW_BUILDER calls it with
         * null.
         */
        public Builder(ProtobufPlaceholder access) {
            this();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return ((WeChatQRCodeReq) instance).hasUser();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return ((WeChatQRCodeReq) instance).getUser();
        }

        /**
         * <pre>
         * 跳转的页面
         * </pre>
         * <p>
         * <code>string direct_page = 3;</code>
         */
        @Override
        public String getDirectPage() {
            return ((WeChatQRCodeReq) instance).getDirectPage();
        }

        /**
         * <pre>
         * 跳转的页面
         * </pre>
         * <p>
         * <code>string direct_page = 3;</code>
         */
        @Override
        public ByteString getDirectPageBytes() {
            return ((WeChatQRCodeReq) instance).getDirectPageBytes();
        }

        /**
         * <pre>
         * 内容
         * </pre>
         * <p>
         * <code>string content = 2;</code>
         */
        @Override
        public String getContent() {
            return ((WeChatQRCodeReq) instance).getContent();
        }

        /**
         * <pre>
         * 内容
         * </pre>
         * <p>
         * <code>string content = 2;</code>
         */
        @Override
        public ByteString getContentBytes() {
            return ((WeChatQRCodeReq) instance).getContentBytes();
        }

        /**
         * Starts by wrapping the shared default. copyOnWrite in each setter replaces it with a
         * private copy before the first change, so the default itself is never modified.
         */
        private Builder() {
            super(WeChatQRCodeReq.getSharedDefaultInstance());
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId.Builder builder) {
            // copyOnWrite must run before the helper call. Otherwise the change could reach the
            // shared default or a message already returned from build.
            copyOnWrite();
            setUserFromBuilderOf((WeChatQRCodeReq) instance, builder);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId user) {
            copyOnWrite();
            setUserOf((WeChatQRCodeReq) instance, user);
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         * <p>
         * <code>string content = 2;</code>
         */
        public Builder setContent(String value) {
            copyOnWrite();
            setContentOf((WeChatQRCodeReq) instance, value);
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         * <p>
         * <code>string content = 2;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            clearContentOf((WeChatQRCodeReq) instance);
            return this;
        }

        /**
         * <pre>
         * 跳转的页面
         * </pre>
         * <p>
         * <code>string direct_page = 3;</code>
         */
        public Builder setDirectPage(String value) {
            copyOnWrite();
            setDirectPageOf((WeChatQRCodeReq) instance, value);
            return this;
        }

        /**
         * <pre>
         * 跳转的页面
         * </pre>
         * <p>
         * <code>string direct_page = 3;</code>
         */
        public Builder clearDirectPage() {
            copyOnWrite();
            clearDirectPageOf((WeChatQRCodeReq) instance);
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         * <p>
         * <code>string content = 2;</code>
         */
        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            setContentBytesOf((WeChatQRCodeReq) instance, byteString);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId user) {
            // Merges over the wrapped instance's current user using the same rules as the
            // message-level mergeUser.
            copyOnWrite();
            mergeUserInto((WeChatQRCodeReq) instance, user);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            clearUserOf((WeChatQRCodeReq) instance);
            return this;
        }

        /**
         * <pre>
         * 跳转的页面
         * </pre>
         * <p>
         * <code>string direct_page = 3;</code>
         */
        public Builder setDirectPageBytes(ByteString byteString) {
            copyOnWrite();
            setDirectPageBytesOf((WeChatQRCodeReq) instance, byteString);
            return this;
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in the order 1, 2, 3 under the same skip conditions as
        // getSerializedSize. Keeping the two in step makes the computed size equal the number of
        // bytes written.
        if (user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (!content_.isEmpty()) {
            codedOutputStream.writeString(2, getContent());
        }
        if (!directPage_.isEmpty()) {
            codedOutputStream.writeString(3, getDirectPage());
        }
    }

    /**
     * Parses the whole remaining stream as one message, with an extension registry.
     */
    public static WeChatQRCodeReq parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Parses from an already-wrapped CodedInputStream, so the caller controls the stream's
     * position and limits.
     */
    public static WeChatQRCodeReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WeChatQRCodeReq parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
