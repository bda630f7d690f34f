/*
 * Holds one optional message field, the user id tId_ (field 1), and converts it to and from the
 * protobuf wire format. Presence is tracked by null: hasTId tests for null, while getTId
 * substitutes UserId's default instance, so readers never see null. The private mutators on the
 * message do the real work, and the public Builder calls copyOnWrite before forwarding to them.
 * dynamicMethod is the single hook through which the base class creates instances and builders,
 * merges, parses and obtains the shared PARSER.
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
 * Asks for the teams of the signed-in user.
 * Field numbers follow its WUP twin MK.MyTeamListReq (JCE tag + 1).
 *
 * Protobuf type {@code MyTeamListReq}
 */
public final class MyTeamListReq extends
        GeneratedMessageLite<MyTeamListReq, MyTeamListReq.Builder> implements
        MyTeamListReqOrBuilder {
    /**
     * Private, so instances come from the static initializer, from NEW_MUTABLE_INSTANCE, or
     * through the Builder.
     */
    private MyTeamListReq() {
    }

    public static final int TID_FIELD_NUMBER = 1;
    /**
     * null means absent; writeTo and getSerializedSize include field 1 only when this reference is
     * non-null.
     */
    private UserId tId_;

    @java.lang.Override
    public boolean hasTId() {
        return tId_ != null;
    }

    @java.lang.Override
    public UserId getTId() {
        // Never returns null: an absent id reads as UserId.getDefaultInstance(), so use hasTId to
        // tell an unset field from one set to the default. An id explicitly set to the default
        // still counts as present and is written as 2 bytes, tag 10 and length 0.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    private void setTId(UserId value) {
        // getClass() throws NullPointerException for a null value before the field is touched, so
        // null cannot be stored this way.
        value.getClass();
        tId_ = value;
    }

    private void setTId(UserId.Builder builderForValue) {
        // Builds the given builder now and stores the result; a null builder fails with
        // NullPointerException on the build call.
        tId_ = builderForValue.build();
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeTId(UserId value) {
        value.getClass();
        // When an earlier non-default id exists, value is merged into it through UserId's builder,
        // and buildPartial skips the initialization check. When the field is absent or holds the
        // default, value simply replaces it.
        if (tId_ != null && tId_ != UserId.getDefaultInstance()) {
            tId_ = UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }
    }

    private void clearTId() {
        // Back to null, so hasTId turns false and the field is left out of the encoding.
        tId_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (tId_ != null) {
            // Writes tag 10 (field 1, length-delimited), then the UserId's byte length, then its
            // bytes.
            output.writeMessage(1, getTId());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; after that the cached value is returned, which relies
        // on a built message not changing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message; for an
            // empty UserId that comes to 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse overloads start from DEFAULT_INSTANCE and reach MERGE_FROM_STREAM in dynamicMethod
     * to fill a new instance.
     */
    public static MyTeamListReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MyTeamListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MyTeamListReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MyTeamListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MyTeamListReq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MyTeamListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyTeamListReq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MyTeamListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MyTeamListReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MyTeamListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(MyTeamListReq prototype) {
        // Starts from the empty default and merges the prototype in, so the builder begins with
        // the prototype's tId_.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<MyTeamListReq, Builder> implements
            MyTeamListReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasTId() {
            return instance.hasTId();
        }

        @java.lang.Override
        public UserId getTId() {
            return instance.getTId();
        }

        public Builder setTId(UserId value) {
            // copyOnWrite comes first so that a message already returned by build() keeps its old
            // tId_; each Builder mutator follows the same order.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        public Builder setTId(UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MyTeamListReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MyTeamListReq other = (MyTeamListReq) arg1;
                // The visitor decides, from the two references, whether tId_ keeps its value,
                // takes the other's, or is merged with it; the base class uses this to merge and
                // compare two requests.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If the field
                            // appears again in the stream, the earlier UserId is turned into a
                            // builder and the new one is merged into it, so repeated occurrences
                            // combine rather than the last one replacing the others.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // only on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked exceptions cannot leave dynamicMethod, so they travel wrapped in
                    // RuntimeException with the partly read message attached; I/O errors are first
                    // converted to InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // The merge case falls through to here; its parsed data stays in this instance,
                // and the returned default is not the parse result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and is tested twice, outside and inside the class lock, so
                // only one parser is created even when threads race.
                if (PARSER == null) {
                    synchronized (MyTeamListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<MyTeamListReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final MyTeamListReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new MyTeamListReq();
        // Frozen once at class load; it serves as the parse prototype, as the seed of every
        // builder and as the value of getDefaultInstance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MyTeamListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MyTeamListReq> PARSER;

    public static Parser<MyTeamListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
