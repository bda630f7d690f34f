/*
 * Defines an immutable protobuf-lite message holding a 32-bit integer (field 1) and a nested
 * UserProfile (field 2), where the integer counts as present only when non-zero and the nested
 * message is present when non-null. Values are built through the nested Builder, which forwards
 * each call to a private instance and copies that instance before any write. The protobuf runtime
 * drives creation, merging, parsing and parser lookup through dynamicMethod. Serialization writes
 * the integer before the nested message, and the computed size is cached because built messages do
 * not change.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class UserInfoRsp extends
        GeneratedMessageLite<UserInfoRsp, UserInfoRsp.Builder> implements
        UserInfoRspOrBuilder {
    /**
     * Private so that new instances come only from the default instance, the runtime or parsing.
     */
    private UserInfoRsp() {
    }

    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and "unset": writeTo omits it and a reader gets 0 back.
     */
    private int iRet_;

    @Override
    public int getIRet() {
        return iRet_;
    }

    private void setIRet(int value) {

        iRet_ = value;
    }

    private void clearIRet() {

        iRet_ = 0;
    }

    public static final int TPROFILE_FIELD_NUMBER = 2;
    /**
     * Null means no profile; getTProfile hides that behind the empty default instance.
     */
    private UserProfile tProfile_;

    @Override
    public boolean hasTProfile() {
        return tProfile_ != null;
    }

    @Override
    public UserProfile getTProfile() {
        // Returns the shared empty UserProfile when unset, so callers must use hasTProfile to tell
        // absent from empty.
        return tProfile_ == null ? UserProfile.getDefaultInstance() : tProfile_;
    }

    private void setTProfile(UserProfile value) {
        // Dereferencing the argument throws NullPointerException at once for a null value.
        value.getClass();
        tProfile_ = value;

    }

    private void setTProfile(UserProfile.Builder builderForValue) {
        // Builds the builder now, so later edits to that builder do not reach this message.
        tProfile_ = builderForValue.build();

    }

    private void mergeTProfile(UserProfile value) {
        // Merges field by field only when a real, non-default profile is already stored; otherwise
        // the new profile takes the field as is.
        if (tProfile_ != null &&
                tProfile_ != UserProfile.getDefaultInstance()) {
            tProfile_ =
                    UserProfile.newBuilder(tProfile_).mergeFrom(value).buildPartial();
        } else {
            tProfile_ = value;
        }

    }

    private void clearTProfile() {
        // Clearing to null removes field 2 from the output and makes hasTProfile false.
        tProfile_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Written first because field numbers go out in ascending order; iRet_ = 0 writes nothing.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (tProfile_ != null) {
            // A non-null but empty profile is still written as a zero-length field 2.
            output.writeMessage(2, getTProfile());
        }
    }

    @Override
    public int getSerializedSize() {
        // The cache starts at -1; it is valid only because the fields are fixed once the message
        // is built.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (iRet_ != 0) {
            // For example iRet_ = 300 needs one tag byte and two varint bytes, 3 in total; any
            // negative value takes a ten-byte varint, 11 bytes.
            size += CodedOutputStream.computeInt32Size(1, iRet_);
        }
        if (tProfile_ != null) {
            // Covers the tag, the length prefix and the profile's own serialized size.
            size += CodedOutputStream.computeMessageSize(2, getTProfile());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static UserInfoRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to the runtime as the template, and decoding
        // ends in MERGE_FROM_STREAM below.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserInfoRsp parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserInfoRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserInfoRsp parseFrom(java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoRsp parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Expects a varint byte count before the message and reads no further, so consecutive
        // messages can be read from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserInfoRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserInfoRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A fresh builder wraps the frozen default, so nothing is copied until the first setter.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserInfoRsp prototype) {
        // Only the fields the prototype has set are merged onto the empty default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserInfoRsp, Builder> implements
            UserInfoRspOrBuilder {
        // Construct using com.ai.marki.protobuf.UserInfoRsp.newBuilder()
        private Builder() {
            // Starts on the shared default instance; copyOnWrite gives it its own copy when it
            // first writes.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getIRet() {
            return instance.getIRet();
        }

        public Builder setIRet(int value) {
            // Each mutator calls copyOnWrite first so that no earlier built message is changed
            // through this builder.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }

        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        @Override
        public boolean hasTProfile() {
            return instance.hasTProfile();
        }

        @Override
        public UserProfile getTProfile() {
            return instance.getTProfile();
        }

        public Builder setTProfile(UserProfile value) {
            copyOnWrite();
            instance.setTProfile(value);
            return this;
        }

        public Builder setTProfile(
                UserProfile.Builder builderForValue) {
            copyOnWrite();
            instance.setTProfile(builderForValue);
            return this;
        }

        public Builder mergeTProfile(UserProfile value) {
            copyOnWrite();
            instance.mergeTProfile(value);
            return this;
        }

        public Builder clearTProfile() {
            copyOnWrite();
            instance.clearTProfile();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime dispatches its internal operations here; any unknown request throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserInfoRsp();
            }
            case IS_INITIALIZED: {
                // With no required fields there is nothing to check, so a non-null result
                // reporting "initialized" is always returned.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields exist, so freezing needs no work.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserInfoRsp other = (UserInfoRsp) arg1;
                // The non-zero tests act as presence flags for the visitor, which merges or
                // compares this instance with another.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                tProfile_ = visitor.visitMessage(tProfile_, other.tProfile_);
                if (visitor ==
                        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                                .INSTANCE) {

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
                        // Each tag is (field number << 3) | wire type; readTag returns 0 at the
                        // end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, letting a reader accept data with
                                // extra fields; a false result from skipField stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Tag 8 is (1 << 3) | 0, a varint; a repeated field 1 overwrites,
                                // so the last value wins.
                                iRet_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is (2 << 3) | 2, length-delimited. A second occurrence of
                            // field 2 is merged into the profile read earlier instead of replacing
                            // it.
                            case 18: {
                                UserProfile.Builder subBuilder = null;
                                if (tProfile_ != null) {
                                    subBuilder = tProfile_.toBuilder();
                                }
                                tProfile_ = input.readMessage(UserProfile.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tProfile_);
                                    tProfile_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows unchecked with the partly parsed message attached, since
                    // dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException so
                    // callers see a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge falls through into this case, so it too returns the
                // default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking on the volatile PARSER, so every
                // thread sees the same single parser.
                com.google.protobuf.Parser<UserInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfoRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserInfoRsp>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }



    private static final UserInfoRsp DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserInfoRsp();
        // Frozen when the class loads; it is shared by new builders, the parsers and reads of an
        // unset profile.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserInfoRsp> PARSER;

    public static com.google.protobuf.Parser<UserInfoRsp> parser() {
        // Asks the runtime for the parser, which ends in the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
