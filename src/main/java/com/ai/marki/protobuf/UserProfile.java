/*
 * Holds a message with two fields, an embedded UserBase at field 1 and a string at field 2, in the
 * protobuf lite style where the message object stores the state and its Builder edits that state
 * in place. Field setters on the message are private and reached only through the Builder, which
 * calls copyOnWrite before each change so a message already handed out is not altered.
 * Serialization goes through writeTo and a cached getSerializedSize. Parsing and the runtime hooks
 * all pass through dynamicMethod, which creates instances and builders, merges from a
 * CodedInputStream and lazily builds the shared parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class UserProfile extends
        com.google.protobuf.GeneratedMessageLite<
                UserProfile, UserProfile.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.UserProfile)
        UserProfileOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, builders and parsing; the inviter
     * code starts as an empty string so writeTo and getSerializedSize can call isEmpty on it
     * without a null check, while tBase_ stays null to mean unset.
     */
    private UserProfile() {
        sInviterCode_ = "";
    }

    public static final int TBASE_FIELD_NUMBER = 1;
    /**
     * Null marks field 1 as unset; hasTBase tests exactly that, and writeTo and getSerializedSize
     * skip the field then.
     */
    private UserBase tBase_;

    /**
     * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
     */
    @Override
    public boolean hasTBase() {
        return tBase_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
     */
    @Override
    public UserBase getTBase() {
        // Returns the shared default UserBase rather than null when unset, so hasTBase, not a null
        // check, tells an unset field from one set to an empty message.
        return tBase_ == null ? UserBase.getDefaultInstance() : tBase_;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
     */
    private void setTBase(UserBase value) {
        // Calling getClass on the argument throws NullPointerException for null, so null is never
        // stored here and confused with the unset state.
        value.getClass();
        tBase_ = value;

    }

    /**
     * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
     */
    private void setTBase(
            UserBase.Builder builderForValue) {
        // Builds the nested builder right away, so the field holds a built message, not the
        // builder.
        tBase_ = builderForValue.build();
    }

    /**
     * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTBase(UserBase value) {
        // When a real value is already present, the two are combined field by field through a
        // UserBase builder, with fields set in value overriding those in tBase_; when unset or
        // holding the default instance, the argument is stored as is. The default is compared by
        // reference, hence the suppressed ReferenceEquality warning.
        if (tBase_ != null &&
                tBase_ != UserBase.getDefaultInstance()) {
            tBase_ =
                    UserBase.newBuilder(tBase_)
                            .mergeFrom(value).buildPartial();
        } else {
            tBase_ = value;
        }

    }

    /**
     * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
     */
    private void clearTBase() {
        // Back to null, so hasTBase returns false and the field is left out of output.
        tBase_ = null;
    }

    public static final int SINVITERCODE_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets it to the empty string and both setters reject null.
     */
    private String sInviterCode_;
    /**
     * <code>string sInviterCode = 2;</code>
     * @return The sInviterCode.
     */
    @Override
    public String getSInviterCode() {
        return sInviterCode_;
    }
    /**
     * <code>string sInviterCode = 2;</code>
     * @return The bytes for sInviterCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getSInviterCodeBytes() {
        // Encodes the string to UTF-8 on every call, producing a new ByteString each time rather
        // than caching the bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(sInviterCode_);
    }
    /**
     * <code>string sInviterCode = 2;</code>
     * @param value The sInviterCode to set.
     */
    private void setSInviterCode(
            String value) {
        value.getClass();

        sInviterCode_ = value;
    }
    /**
     * <code>string sInviterCode = 2;</code>
     */
    private void clearSInviterCode() {

        // Resets to the value the default instance holds, the one its constructor assigned, which
        // writeTo then treats as absent.
        sInviterCode_ = getDefaultInstance().getSInviterCode();
    }
    /**
     * <code>string sInviterCode = 2;</code>
     * @param value The bytes for sInviterCode to set.
     */
    private void setSInviterCodeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding; parsing enforces the same rule
        // through readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        sInviterCode_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their proto3 default are not written: a null tBase_ and an empty inviter code
        // produce no bytes, so a fresh message serializes to zero bytes.
        if (tBase_ != null) {
            output.writeMessage(1, getTBase());
        }
        if (!sInviterCode_.isEmpty()) {
            output.writeString(2, getSInviterCode());
        }
    }

    @Override
    public int getSerializedSize() {
        // The cached total is returned on later calls; -1 marks it as not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These conditions must match writeTo exactly; if one side changes without the other, the
        // computed size and the bytes written disagree.
        if (tBase_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getTBase());
        }
        if (!sInviterCode_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getSInviterCode());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserProfile parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserProfile parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserProfile parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserProfile parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes and reads only that many bytes from the
     * stream.
     */
    public static UserProfile parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserProfile parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance; the builder copies before its first change, so
        // DEFAULT_INSTANCE itself stays unchanged.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserProfile prototype) {
        // Begins from an empty builder and merges prototype into it, so each field set on the
        // prototype is carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.UserProfile}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserProfile, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.UserProfile)
            UserProfileOrBuilder {
        // Construct using com.ai.marki.protobuf.UserProfile.newBuilder()
        private Builder() {
            // The builder keeps its working message in instance, seeded from DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
         */
        @Override
        public boolean hasTBase() {
            // Reads straight from the working instance, so it reflects any setter already called
            // on this builder.
            return instance.hasTBase();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
         */
        @Override
        public UserBase getTBase() {
            return instance.getTBase();
        }
        /**
         * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
         */
        public Builder setTBase(UserBase value) {
            // copyOnWrite must run before each mutation; it gives the builder its own copy if the
            // current instance was already returned by build, so earlier built messages keep their
            // values.
            copyOnWrite();
            instance.setTBase(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
         */
        public Builder setTBase(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTBase(builderForValue);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
         */
        public Builder mergeTBase(UserBase value) {
            copyOnWrite();
            // Delegates to the message's mergeTBase, so its combine-or-replace rule applies here
            // too.
            instance.mergeTBase(value);
            return this;
        }
        /**
         * <code>.com.ai.marki.protobuf.UserBase tBase = 1;</code>
         */
        public Builder clearTBase() {  copyOnWrite();
            instance.clearTBase();
            return this;
        }

        /**
         * <code>string sInviterCode = 2;</code>
         * @return The sInviterCode.
         */
        @Override
        public String getSInviterCode() {
            return instance.getSInviterCode();
        }
        /**
         * <code>string sInviterCode = 2;</code>
         * @return The bytes for sInviterCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getSInviterCodeBytes() {
            return instance.getSInviterCodeBytes();
        }
        /**
         * <code>string sInviterCode = 2;</code>
         * @param value The sInviterCode to set.
         * @return This builder for chaining.
         */
        public Builder setSInviterCode(
                String value) {
            copyOnWrite();
            instance.setSInviterCode(value);
            return this;
        }
        /**
         * <code>string sInviterCode = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearSInviterCode() {
            copyOnWrite();
            instance.clearSInviterCode();
            return this;
        }
        /**
         * <code>string sInviterCode = 2;</code>
         * @param value The bytes for sInviterCode to set.
         * @return This builder for chaining.
         */
        public Builder setSInviterCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Bytes that are not valid UTF-8 make the message-side setter throw before it assigns,
            // so the stored string stays as it was.
            instance.setSInviterCodeBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.UserProfile)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches the hooks the lite runtime invokes; a method value not handled here reaches
        // the UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserProfile();
            }
            case IS_INITIALIZED: {
                // Returning the default instance reports the message as initialized; no field here
                // is required, so no field value is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing needs doing.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserProfile other = (UserProfile) arg1;
                // Each field is handed to the visitor with the other message's value; for the
                // string, the isEmpty flags tell the visitor which side actually holds a value.
                tBase_ = visitor.visitMessage(tBase_, other.tBase_);
                sInviterCode_ = visitor.visitString(!sInviterCode_.isEmpty(), sInviterCode_,
                        !other.sInviterCode_.isEmpty(), other.sInviterCode_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag after tag until a 0 tag or a field that skipField reports as ending
                // the message stops the loop.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3 plus the wire type: field 1
                        // length-delimited gives 1*8+2=10, and field 2 gives 2*8+2=18.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Merge into an already present tBase instead of replacing it
                                UserBase.Builder subBuilder = null;
                                // The earlier value is copied into a builder before being
                                // overwritten, then the newly read one is merged on top: if field
                                // 1 arrives twice, first with sub-field A set and then with B, the
                                // result has both, the second winning where both are set.
                                if (tBase_ != null) {
                                    subBuilder = tBase_.toBuilder();
                                }
                                tBase_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tBase_);
                                    tBase_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // A repeated field 2 simply replaces the earlier string; invalid
                                // UTF-8 makes this read throw, handled below.
                                sInviterCode_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unrecognized fields are skipped and not kept; skipField returns
                                // false for an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message is attached to the exception, which leaves
                        // dynamicMethod wrapped in a RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException with the
                        // same message, so the wrapper always holds that one type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After the merge loop, control falls through to here; the parsed values live in
                // this instance's fields, and the default instance returned is not the parsed
                // result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserProfile> parser = PARSER;
                // Double-checked locking: a first read without the lock, then a re-read under the
                // class lock, so concurrent first callers create only one parser; PARSER is
                // volatile so a parser written by one thread is seen fully by others.
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserProfile>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.UserProfile)
    private static final UserProfile DEFAULT_INSTANCE;
    static {
        // Created and made immutable in static initialization, before any builder or parse can use
        // it as a template.
        DEFAULT_INSTANCE = new UserProfile();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request fills it.
     */
    private static volatile com.google.protobuf.Parser<UserProfile> PARSER;

    public static com.google.protobuf.Parser<UserProfile> parser() {
        // Goes through getParserForType, which reaches GET_PARSER in dynamicMethod, so all callers
        // share the one lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
