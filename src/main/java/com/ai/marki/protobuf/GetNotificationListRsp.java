/*
 * Protocol-buffers lite message for a response holding an int status code, a text msg, a long
 * nextID and a repeated list of Notification messages. A built message is not changed again: its
 * private mutators are reached only through the nested Builder, which calls copyOnWrite before
 * each edit of its own instance. Bytes go out through writeTo and getSerializedSize, which skip
 * scalar fields left at their default value. Bytes come in through the static parseFrom overloads:
 * the library calls back into dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance tag by
 * tag. One DEFAULT_INSTANCE, frozen in the static block, is the starting point for builders and
 * parsers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class GetNotificationListRsp extends GeneratedMessageLite<GetNotificationListRsp, GetNotificationListRsp.Builder> implements GetNotificationListRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared empty message used as the prototype by every parseFrom and newBuilder call, so it
     * must not be changed once the static block has frozen it.
     */
    private static final GetNotificationListRsp DEFAULT_INSTANCE = new GetNotificationListRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int NEXTID_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_FIELD_NUMBER = 4;
    /**
     * Created lazily by the GET_PARSER branch of dynamicMethod; volatile so the double-checked
     * locking there publishes a fully built parser to other threads.
     */
    private static volatile Parser<GetNotificationListRsp> PARSER;
    /**
     * Only read or written in the VISIT branch of dynamicMethod, where a merge ORs in the other
     * message's bits.
     */
    private int bitField0_;
    private int code_;
    /**
     * Kept non-null by the setters below, because writeTo and getSerializedSize call isEmpty on it
     * without a null check.
     */
    private String msg_ = "";
    private long nextID_;
    /**
     * Starts as the library's shared empty list, which cannot be modified, so every mutator must
     * go through ensureNotificationIsMutable first.
     */
    private Internal.ProtobufList<Notification> notification_ = GeneratedMessageLite.emptyProtobufList();

    static {
        // Runs MAKE_IMMUTABLE through the library, which freezes the notification list of the
        // shared default so it cannot be modified.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetNotificationListRsp() {
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    /**
     * Rejects null with NullPointerException so msg_ keeps its non-null rule.
     */
    private void setMsg(String str) {
        if (str != null) {
            this.msg_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default instance's msg, the empty string, so writeTo then emits nothing
        // for field 2.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString byteString) {
        if (byteString != null) {
            // Invalid UTF-8 throws here, before msg_ is touched, so a failed call leaves the old
            // text in place.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setNextID(long value) {
        this.nextID_ = value;
    }

    private void clearNextID() {
        this.nextID_ = 0;
    }

    /**
     * Swaps a frozen or shared list for a private modifiable copy on the first write; without it,
     * add or set on the shared empty list would throw.
     */
    private void ensureNotificationIsMutable() {
        if (!this.notification_.isModifiable()) {
            this.notification_ = GeneratedMessageLite.mutableCopy(this.notification_);
        }
    }

    private void setNotification(int i, Notification notification) {
        if (notification != null) {
            ensureNotificationIsMutable();
            // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
            this.notification_.set(i, notification);
            return;
        }
        throw new NullPointerException();
    }

    private void setNotification(int i, Notification.Builder builder) {
        ensureNotificationIsMutable();
        this.notification_.set(i, builder.build());
    }

    private void addNotification(Notification notification) {
        if (notification != null) {
            ensureNotificationIsMutable();
            this.notification_.add(notification);
            return;
        }
        throw new NullPointerException();
    }

    private void addNotification(int i, Notification notification) {
        if (notification != null) {
            ensureNotificationIsMutable();
            this.notification_.add(i, notification);
            return;
        }
        throw new NullPointerException();
    }

    private void addNotification(Notification.Builder builder) {
        ensureNotificationIsMutable();
        this.notification_.add(builder.build());
    }

    private void addNotification(int i, Notification.Builder builder) {
        ensureNotificationIsMutable();
        this.notification_.add(i, builder.build());
    }

    private void addAllNotification(Iterable<? extends Notification> iterable) {
        ensureNotificationIsMutable();
        // Appends the elements in iteration order after any existing notifications.
        AbstractMessageLite.addAll(iterable, (Collection) this.notification_);
    }

    private void clearNotification() {
        // Replaces the list instead of clearing it in place, so a list previously handed out by
        // getNotificationList keeps its elements.
        this.notification_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeNotification(int i) {
        ensureNotificationIsMutable();
        this.notification_.remove(i);
    }

    @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes msg_ into a new ByteString on every call; no encoded form is cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
    public long getNextID() {
        return this.nextID_;
    }

    @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
    public List<Notification> getNotificationList() {
        // Returns the backing list itself rather than a copy; on a built message it is frozen, so
        // writes through it fail.
        return this.notification_;
    }

    /**
     * Same backing list seen through the OrBuilder element type.
     */
    public List<? extends NotificationOrBuilder> getNotificationOrBuilderList() {
        return this.notification_;
    }

    @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
    public int getNotificationCount() {
        return this.notification_.size();
    }

    @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
    public Notification getNotification(int i) {
        return this.notification_.get(i);
    }

    public NotificationOrBuilder getNotificationOrBuilder(int i) {
        return this.notification_.get(i);
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in ascending field-number order, and a zero code is left out entirely, as
        // are an empty msg and a zero nextID.
        int code = this.code_;
        if (code != 0) {
            // A negative code is written as a ten-byte sign-extended varint, not five bytes.
            codedOutputStream.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        long nextId = this.nextID_;
        if (nextId != 0) {
            codedOutputStream.writeInt64(3, nextId);
        }
        // Each notification becomes its own length-prefixed field-4 record, so the list is a
        // series of repeated tags; an empty list writes nothing.
        for (int i = 0; i < this.notification_.size(); i++) {
            codedOutputStream.writeMessage(4, this.notification_.get(i));
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the cached value stays valid because a built message
        // is not modified afterwards.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        int code = this.code_;
        if (code != 0) {
            // Example: code 5 costs computeInt32Size(1, 5) equal to 2, one tag byte plus one value
            // byte; adding msg "hi" costs 1 tag, 1 length and 2 text bytes for a total of 6.
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        long nextId = this.nextID_;
        if (nextId != 0) {
            size += CodedOutputStream.computeInt64Size(3, nextId);
        }
        for (int i = 0; i < this.notification_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, this.notification_.get(i));
        }
        // The sum must match what writeTo emits byte for byte, so any change to one method needs
        // the same change in the other.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetNotificationListRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetNotificationListRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetNotificationListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetNotificationListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GetNotificationListRsp parseFrom(InputStream inputStream) throws IOException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetNotificationListRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can follow each other on one stream.
     */
    public static GetNotificationListRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetNotificationListRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetNotificationListRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetNotificationListRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetNotificationListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // The builder starts out holding an empty message, since it is built from the default
        // instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetNotificationListRsp prototype) {
        // Merging copies each non-default scalar from the prototype and appends its notifications
        // to the empty list.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front end for the message: each setter calls copyOnWrite and then edits the wrapped
     * instance, and build returns that instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetNotificationListRsp, Builder> implements GetNotificationListRspOrBuilder {
        private Builder() {
            super(GetNotificationListRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
        public int getCode() {
            return ((GetNotificationListRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            // copyOnWrite gives this builder its own mutable copy of the instance before the
            // change, so messages returned earlier by build keep their values.
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearCode();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
        public String getMsg() {
            return ((GetNotificationListRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
        public ByteString getMsgBytes() {
            return ((GetNotificationListRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setMsg(str);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setMsgBytes(byteString);
            return this;
        }

        @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
        public long getNextID() {
            return ((GetNotificationListRsp) this.instance).getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearNextID();
            return this;
        }

        @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
        public List<Notification> getNotificationList() {
            // Wrapped in an unmodifiable view so callers cannot change the builder's list without
            // going through copyOnWrite.
            return Collections.unmodifiableList(((GetNotificationListRsp) this.instance).getNotificationList());
        }

        @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
        public int getNotificationCount() {
            return ((GetNotificationListRsp) this.instance).getNotificationCount();
        }

        @Override // com.ai.marki.protobuf.GetNotificationListRspOrBuilder
        public Notification getNotification(int i) {
            return ((GetNotificationListRsp) this.instance).getNotification(i);
        }

        /**
         * The index must already exist in the list; to grow it, use addNotification instead.
         */
        public Builder setNotification(int i, Notification notification) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setNotification(i, notification);
            return this;
        }

        public Builder setNotification(int i, Notification.Builder builder) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).setNotification(i, builder);
            return this;
        }

        public Builder addNotification(Notification notification) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(notification);
            return this;
        }

        public Builder addNotification(int i, Notification notification) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(i, notification);
            return this;
        }

        public Builder addNotification(Notification.Builder builder) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(builder);
            return this;
        }

        public Builder addNotification(int i, Notification.Builder builder) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addNotification(i, builder);
            return this;
        }

        public Builder addAllNotification(Iterable<? extends Notification> iterable) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).addAllNotification(iterable);
            return this;
        }

        public Builder clearNotification() {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).clearNotification();
            return this;
        }

        /**
         * Later elements move down by one position, so indexes taken before the call can point at
         * different notifications afterwards.
         */
        public Builder removeNotification(int i) {
            copyOnWrite();
            ((GetNotificationListRsp) this.instance).removeNotification(i);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Single entry point through which the lite runtime asks for new instances, builders,
        // merges, parsing and the parser.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetNotificationListRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, because the scalar fields are changed only by the
                // private setters.
                this.notification_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                GetNotificationListRsp getNotificationListRsp = (GetNotificationListRsp) obj2;
                // With the merge visitor a non-zero code in the other message replaces this one;
                // the other scalars follow the same rule, and the notification lists are
                // concatenated.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, getNotificationListRsp.code_ != 0, getNotificationListRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !getNotificationListRsp.msg_.isEmpty(), getNotificationListRsp.msg_);
                this.nextID_ = visitor.visitLong(this.nextID_ != 0, this.nextID_, getNotificationListRsp.nextID_ != 0, getNotificationListRsp.nextID_);
                this.notification_ = visitor.visitList(this.notification_, getNotificationListRsp.notification_);
                // The presence bits are combined only for a merge, not for other visitors.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= getNotificationListRsp.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits and ORed with the wire
                        // type; 0 means the input has ended.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // 8 is field 1 as a varint, 18 is field 2 length-delimited, 24 is
                            // field 3 as a varint and 34 is field 4 length-delimited.
                            if (readTag == 8) {
                                this.code_ = codedInputStream.readInt32();
                            } else if (readTag == 18) {
                                // Malformed UTF-8 in msg makes the read throw, and the parse
                                // fails.
                                this.msg_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 24) {
                                this.nextID_ = codedInputStream.readInt64();
                            } else if (readTag == 34) {
                                // Same copy-before-write step as ensureNotificationIsMutable,
                                // repeated because each field-4 record adds one more element.
                                if (!this.notification_.isModifiable()) {
                                    this.notification_ = GeneratedMessageLite.mutableCopy(this.notification_);
                                }
                                this.notification_.add((Notification) codedInputStream.readMessage(Notification.parser(), extensionRegistryLite));
                            } else if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception so a caller can
                        // look at what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException so both
                        // failure paths carry the unfinished message the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Parsing fills this instance in place and then leaves through the final return.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unsynchronized test skips the lock once the parser
                // exists, and the second test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetNotificationListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any operation not handled above is rejected instead of returning a wrong value.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static GetNotificationListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetNotificationListRsp> parser() {
        // Reaches the parser created by the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
