/*
 * A protobuf-lite response message holding an int code, a text msg and a map from 64-bit keys to
 * TeamMemberInfo values, plus a Builder that edits its own copy of the message. Builder setters
 * call copyOnWrite and then the public static bridges (writeCode, writeMsg, resetMsg,
 * getMutableMembers), which reach the private mutators on the instance. writeTo and
 * getSerializedSize emit only non-default fields under tags 1, 2 and 3, and the size is cached.
 * Parsing, merging, builder creation and parser lookup all run through dynamicMethod, switched on
 * MethodToInvoke, starting from the frozen DEFAULT_INSTANCE built in the static block.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class GetTeamMemberInfosRsp extends
        GeneratedMessageLite<GetTeamMemberInfosRsp, GetTeamMemberInfosRsp.Builder> implements
        GetTeamMemberInfosRspOrBuilder {
    /**
     * Empty, immutable message built once in the static block; the Builder constructor, newBuilder
     * and every parseFrom start from it.
     */
    private static final GetTeamMemberInfosRsp DEFAULT_INSTANCE;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Field numbers fix the wire tags as number << 3 | wire type: field 1 varint gives 8, field 2
     * length-delimited gives 18, field 3 length-delimited gives 26, which are the values matched
     * in MERGE_FROM_STREAM.
     */
    public static final int MEMBERS_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<GetTeamMemberInfosRsp> PARSER;
    /**
     * Only touched in the VISIT case, where the other message's bits are ORed in during a merge.
     */
    private int bitField0_;
    private int code_;
    /**
     * Starts as the shared empty map field and is swapped for a mutable copy before any write;
     * MAKE_IMMUTABLE freezes it again.
     */
    private MapFieldLite<Long, TeamMemberInfo> members_;
    private String msg_;

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetTeamMemberInfosRsp, Builder> implements
            GetTeamMemberInfosRspOrBuilder {
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE, and copyOnWrite swaps in a private copy before
            // the first change, so the shared default is not altered.
            super(GetTeamMemberInfosRsp.DEFAULT_INSTANCE);
        }

        public Builder setCode(int i) {
            // copyOnWrite has to come before the static bridge, or the write would land on the
            // message the builder was started from.
            copyOnWrite();
            GetTeamMemberInfosRsp.writeCode((GetTeamMemberInfosRsp) this.instance, i);
            return this;
        }

        public int getCode() {
            return ((GetTeamMemberInfosRsp) this.instance).getCode();
        }

        public Builder clearCode() {
            copyOnWrite();
            GetTeamMemberInfosRsp.resetCode((GetTeamMemberInfosRsp) this.instance);
            return this;
        }

        public String getMsg() {
            return ((GetTeamMemberInfosRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((GetTeamMemberInfosRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String str) {
            copyOnWrite();
            GetTeamMemberInfosRsp.writeMsg((GetTeamMemberInfosRsp) this.instance, str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            GetTeamMemberInfosRsp.writeMsgBytes((GetTeamMemberInfosRsp) this.instance, byteString);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            GetTeamMemberInfosRsp.resetMsg((GetTeamMemberInfosRsp) this.instance);
            return this;
        }

        public int getMembersCount() {
            // Builder reads go straight to the current instance without copying, so they reflect
            // every edit made so far.
            return ((GetTeamMemberInfosRsp) this.instance).getMembersMap().size();
        }

        public boolean containsMembers(long j) {
            return ((GetTeamMemberInfosRsp) this.instance).getMembersMap().containsKey(Long.valueOf(j));
        }

        @Deprecated
        public Map<Long, TeamMemberInfo> getMembers() {
            return getMembersMap();
        }

        public Map<Long, TeamMemberInfo> getMembersMap() {
            // Wrapped read-only so callers cannot edit the map behind copyOnWrite; changes go
            // through putMembers, removeMembers or clearMembers.
            return Collections.unmodifiableMap(((GetTeamMemberInfosRsp) this.instance).getMembersMap());
        }

        /**
         * Gives back the caller's fallback, which may be null, when the key is absent; a present
         * key holds a non-null value, since putMembers rejects null.
         */
        public TeamMemberInfo getMembersOrDefault(long j, TeamMemberInfo teamMemberInfo) {
            Map membersMap = ((GetTeamMemberInfosRsp) this.instance).getMembersMap();
            if (membersMap.containsKey(Long.valueOf(j))) {
                return (TeamMemberInfo) membersMap.get(Long.valueOf(j));
            }
            return teamMemberInfo;
        }

        /**
         * A missing key, for example 5 on an empty map, raises IllegalArgumentException without a
         * message.
         */
        public TeamMemberInfo getMembersOrThrow(long j) {
            Map membersMap = ((GetTeamMemberInfosRsp) this.instance).getMembersMap();
            if (membersMap.containsKey(Long.valueOf(j))) {
                return (TeamMemberInfo) membersMap.get(Long.valueOf(j));
            }
            throw new IllegalArgumentException();
        }

        public Builder clearMembers() {
            copyOnWrite();
            GetTeamMemberInfosRsp.getMutableMembers((GetTeamMemberInfosRsp) this.instance).clear();
            return this;
        }

        public Builder removeMembers(long j) {
            copyOnWrite();
            GetTeamMemberInfosRsp.getMutableMembers((GetTeamMemberInfosRsp) this.instance).remove(Long.valueOf(j));
            return this;
        }

        /**
         * The null check runs before copyOnWrite, so a rejected put leaves the builder unchanged;
         * putting an existing key replaces its value.
         */
        public Builder putMembers(long j, TeamMemberInfo teamMemberInfo) {
            if (teamMemberInfo != null) {
                copyOnWrite();
                GetTeamMemberInfosRsp.getMutableMembers((GetTeamMemberInfosRsp) this.instance).put(Long.valueOf(j), teamMemberInfo);
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Entries whose keys already exist are overwritten by the ones in the given map.
         */
        public Builder putAllMembers(Map<Long, TeamMemberInfo> map) {
            copyOnWrite();
            GetTeamMemberInfosRsp.getMutableMembers((GetTeamMemberInfosRsp) this.instance).putAll(map);
            return this;
        }
    }

    /**
     * Holds the map-entry prototype (int64 key defaulting to 0, message value defaulting to the
     * TeamMemberInfo default), which writeTo, getSerializedSize and the parser use to encode each
     * pair as a nested entry under field 3; the nested class delays creating it until first use.
     */
    public static final class MembersDefaultEntryHolder {
        static final MapEntryLite<Long, TeamMemberInfo> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT64, Long.valueOf(0), WireFormat.FieldType.MESSAGE, TeamMemberInfo.getDefaultInstance());

        private MembersDefaultEntryHolder() {
        }
    }

    public static GetTeamMemberInfosRsp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetTeamMemberInfosRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * code_ is left at 0, so a new message starts at the proto3 defaults: code 0, empty msg,
     * shared empty map.
     */
    private GetTeamMemberInfosRsp() {
        this.msg_ = "";
        this.members_ = MapFieldLite.emptyMapField();
    }

    /**
     * These static bridges give the Builder access to the private mutators; they act on the
     * message passed in, so the caller must already have run copyOnWrite.
     */
    public static void resetCode(GetTeamMemberInfosRsp rsp) {
        rsp.clearCode();
    }

    public static void resetMsg(GetTeamMemberInfosRsp rsp) {
        rsp.clearMsg();
    }

    /**
     * Returns the live, writable map, making a mutable copy first when needed.
     */
    public static Map getMutableMembers(GetTeamMemberInfosRsp rsp) {
        return rsp.getMutableMembersMap();
    }

    public static void writeCode(GetTeamMemberInfosRsp rsp, int i) {
        rsp.setCode(i);
    }

    public static void writeMsg(GetTeamMemberInfosRsp rsp, String str) {
        rsp.setMsg(str);
    }

    public static void writeMsgBytes(GetTeamMemberInfosRsp rsp, ByteString byteString) {
        rsp.setMsgBytes(byteString);
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void setMsg(String str) {
        if (str != null) {
            this.msg_ = str;
            return;
        }
        // A null argument throws NullPointerException and leaves msg_ as it was.
        throw new NullPointerException();
    }

    private void setMsgBytes(ByteString byteString) {
        if (byteString != null) {
            // Bytes that are not valid UTF-8 are rejected here, before decoding into msg_.
            checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default instance's value, which is the empty string set in the
        // constructor.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private Map<Long, TeamMemberInfo> getMutableMembersMap() {
        return internalGetMutableMembers();
    }

    private MapFieldLite<Long, TeamMemberInfo> internalGetMembers() {
        return this.members_;
    }

    /**
     * When the map is the shared empty one or a frozen one, it is copied first; later calls reuse
     * that same mutable copy.
     */
    private MapFieldLite<Long, TeamMemberInfo> internalGetMutableMembers() {
        if (!this.members_.isMutable()) {
            this.members_ = this.members_.mutableCopy();
        }
        return this.members_;
    }

    public int getCode() {
        return this.code_;
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        // Encodes a new ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    public int getMembersCount() {
        return internalGetMembers().size();
    }

    public boolean containsMembers(long j) {
        return internalGetMembers().containsKey(Long.valueOf(j));
    }

    @Deprecated
    public Map<Long, TeamMemberInfo> getMembers() {
        return getMembersMap();
    }

    public Map<Long, TeamMemberInfo> getMembersMap() {
        return Collections.unmodifiableMap(internalGetMembers());
    }

    public TeamMemberInfo getMembersOrDefault(long j, TeamMemberInfo teamMemberInfo) {
        MapFieldLite internalGetMembers = internalGetMembers();
        if (internalGetMembers.containsKey(Long.valueOf(j))) {
            return (TeamMemberInfo) internalGetMembers.get(Long.valueOf(j));
        }
        return teamMemberInfo;
    }

    public TeamMemberInfo getMembersOrThrow(long j) {
        MapFieldLite internalGetMembers = internalGetMembers();
        if (internalGetMembers.containsKey(Long.valueOf(j))) {
            return (TeamMemberInfo) internalGetMembers.get(Long.valueOf(j));
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Default values are skipped: with code 0, msg "" and no members, the message writes zero
        // bytes.
        if (this.code_ != 0) {
            codedOutputStream.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        // Each pair becomes its own length-delimited entry message with tag 26, in the map's
        // iteration order.
        for (Map.Entry<Long, TeamMemberInfo> entry : internalGetMembers().entrySet()) {
            MembersDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 3, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Example: code 5 and msg "ok" give 2 bytes for field 1 (tag
        // plus one-byte varint) and 4 for field 2 (tag, length, two bytes), for 6 in total. The
        // cache relies on a built message not changing afterward.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            // Plain assignment is enough, since size is still 0 at this point.
            size = CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (Map.Entry<Long, TeamMemberInfo> entry : internalGetMembers().entrySet()) {
            size += MembersDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamMemberInfosRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetTeamMemberInfosRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetTeamMemberInfosRsp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetTeamMemberInfosRsp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetTeamMemberInfosRsp parseFrom(InputStream inputStream) throws IOException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTeamMemberInfosRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamMemberInfosRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetTeamMemberInfosRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTeamMemberInfosRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamMemberInfosRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTeamMemberInfosRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetTeamMemberInfosRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (GetTeamMemberInfosRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        // toBuilder on the default reaches NEW_BUILDER, which gives a builder over the empty
        // message.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    public static Builder newBuilder(GetTeamMemberInfosRsp getTeamMemberInfosRsp) {
        // Merges the given message into a fresh builder: code and msg are taken when non-default
        // there, and its map entries are added.
        return (Builder) ((Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(getTeamMemberInfosRsp));
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MethodToInvoke methodToInvoke2 = methodToInvoke;
        switch (methodToInvoke2) {
            // Gives a blank instance, used as a copy or parse target.
            case NEW_MUTABLE_INSTANCE:
                return new GetTeamMemberInfosRsp();
            // Returning the non-null default instance reports the message as initialized; there
            // are no required fields to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map needs freezing; the scalar fields change only through the private
                // setters.
                this.members_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                GetTeamMemberInfosRsp getTeamMemberInfosRsp = (GetTeamMemberInfosRsp) obj2;
                // The flags mark which side is set. Under a merge, the other message's value wins
                // when it is non-zero: this 3 with other 0 keeps 3, and this 3 with other 7
                // becomes 7.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, getTeamMemberInfosRsp.code_ != 0, getTeamMemberInfosRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !getTeamMemberInfosRsp.msg_.isEmpty(), getTeamMemberInfosRsp.msg_);
                // Under a merge, the other message's entries are added, and shared keys take the
                // other's value.
                this.members_ = visitor.visitMap(this.members_, getTeamMemberInfosRsp.internalGetMembers());
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= getTeamMemberInfosRsp.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.code_ = codedInputStream.readInt32();
                                continue;
                            }
                            if (readTag == 18) {
                                // Throws InvalidProtocolBufferException on invalid UTF-8, which
                                // the catch below wraps.
                                this.msg_ = codedInputStream.readStringRequireUtf8();
                                continue;
                            }
                            if (readTag == 26) {
                                // The map may still be the shared empty one, so it is copied
                                // before entries are parsed into it.
                                if (!this.members_.isMutable()) {
                                    this.members_ = this.members_.mutableCopy();
                                }
                                MembersDefaultEntryHolder.defaultEntry.parseInto(this.members_, codedInputStream, extensionRegistryLite);
                                continue;
                            }
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which stops the loop.
                            if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        // end of input or an end-group tag
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so fields read
                        // before the error remain available to the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking builds at most one parser even under concurrent first
                // calls.
                if (PARSER == null) {
                    synchronized (GetTeamMemberInfosRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other MethodToInvoke value is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class load; makeImmutable freezes the empty map so the shared default
        // cannot be changed.
        GetTeamMemberInfosRsp getTeamMemberInfosRsp = new GetTeamMemberInfosRsp();
        DEFAULT_INSTANCE = getTeamMemberInfosRsp;
        getTeamMemberInfosRsp.makeImmutable();
    }

    public static Parser<GetTeamMemberInfosRsp> parser() {
        // getParserForType goes through GET_PARSER, so the parser is created on the first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
