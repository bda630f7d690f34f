/*
 * Holds a protobuf lite response message with three fields: an int code (field 1), a string msg
 * (field 2) and a string-to-string map layerRes (field 3), along with its Builder and static parse
 * helpers. The Builder copies its instance on write, then edits it through static helpers that
 * forward to private setters. Parsing runs through the MERGE_FROM_STREAM loop in dynamicMethod,
 * while writeTo and getSerializedSize both walk the three fields in number order. A code of 0 and
 * an empty msg count as unset and are left out of the wire form. layerRes goes out as one nested
 * entry per key. The map stays frozen and possibly shared until a writer asks for a mutable copy.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class ABTestRsp extends GeneratedMessageLite<ABTestRsp, ABTestRsp.Builder> implements ABTestRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int LAYERRES_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    private static final ABTestRsp DEFAULT_INSTANCE;
    private static volatile Parser<ABTestRsp> PARSER;
    /**
     * Only VISIT touches this field, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Zero counts as unset. It is omitted when writing, and VISIT reports it as absent to the
     * visitor.
     */
    private int code_;
    /**
     * Starts as the shared empty map field. Any write must first swap in a mutable copy, either
     * through internalGetMutableLayerRes or through the matching check in MERGE_FROM_STREAM.
     */
    private MapFieldLite<String, String> layerRes_ = MapFieldLite.emptyMapField();
    /**
     * Never null, because both setters reject null. An empty string means unset.
     */
    private String msg_ = "";

    private ABTestRsp() {
    }

    public static void clearCodeOf(ABTestRsp rsp) {
        rsp.clearCode();
    }

    public static void clearMsgOf(ABTestRsp rsp) {
        rsp.clearMsg();
    }

    /**
     * Gives Builder a writable map. If layerRes_ is still frozen, it is copied first.
     */
    public static Map getMutableLayerResMapOf(ABTestRsp rsp) {
        return rsp.getMutableLayerResMap();
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets msg to the default instance's value, the empty string, so the field reads as
        // unset.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static void setCodeOf(ABTestRsp rsp, int i) {
        rsp.setCode(i);
    }

    public static void setMsgOf(ABTestRsp rsp, String str) {
        rsp.setMsg(str);
    }

    public static void setMsgBytesOf(ABTestRsp rsp, ByteString byteString) {
        rsp.setMsgBytes(byteString);
    }

    public static ABTestRsp getDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        ABTestRsp rsp = new ABTestRsp();
        DEFAULT_INSTANCE = rsp;
        rsp.makeImmutable();
    }

    public static ABTestRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableLayerResMap() {
        return internalGetMutableLayerRes();
    }

    private MapFieldLite<String, String> internalGetLayerRes() {
        return this.layerRes_;
    }

    private MapFieldLite<String, String> internalGetMutableLayerRes() {
        // A frozen map is replaced by a mutable copy before it is returned, so the frozen source
        // is left as it was. This applies to the shared empty map and to the map of a built
        // message.
        if (!this.layerRes_.isMutable()) {
            this.layerRes_ = this.layerRes_.mutableCopy();
        }
        return this.layerRes_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static ABTestRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ABTestRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ABTestRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<ABTestRsp> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int i) {
        this.code_ = i;
    }

    private void setMsg(String str) {
        // A null string throws NullPointerException and leaves msg_ unchanged.
        str.getClass();
        this.msg_ = str;
    }

    private void setMsgBytes(ByteString byteString) {
        byteString.getClass();
        // Bytes that are not valid UTF-8 throw IllegalArgumentException before msg_ is assigned.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    @Override
    public boolean containsLayerRes(String key) {
        // A null key throws NullPointerException instead of returning false.
        key.getClass();
        return internalGetLayerRes().containsKey(key);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ABTestRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the map means any later write has to copy it first; see
                // internalGetMutableLayerRes.
                this.layerRes_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ABTestRsp other = (ABTestRsp) arg1;
                // code and msg are each passed with a flag saying whether they differ from the
                // default, so the visitor treats 0 and "" as absent and another message's unset
                // value does not override a set one. The maps are combined by visitMap.
                int code = this.code_;
                boolean hasCode = code != 0;
                int otherCode = other.code_;
                this.code_ = visitor.visitInt(hasCode, code, otherCode != 0, otherCode);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.layerRes_ = visitor.visitMap(this.layerRes_, other.internalGetLayerRes());
                // Bits are combined only during a merge; other visitors leave bitField0_ alone.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                boolean done = false;
                while (!done) {
                    try {
                        int readTag = ((CodedInputStream) arg0).readTag();
                        if (readTag != 0) {
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type. 8 is field 1 as a varint, 18 is field 2 length-delimited, and
                            // 26 is field 3 length-delimited. A repeated code or msg overwrites
                            // the earlier value.
                            if (readTag == 8) {
                                this.code_ = ((CodedInputStream) arg0).readInt32();
                                continue;
                            }
                            if (readTag == 18) {
                                // Malformed UTF-8 makes the parse fail with
                                // InvalidProtocolBufferException, which is then wrapped in the
                                // catch below.
                                this.msg_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                continue;
                            }
                            if (readTag == 26) {
                                // Each tag-26 record carries one key/value entry. parseInto adds
                                // it to the map, so a later entry with the same key replaces an
                                // earlier one.
                                if (!this.layerRes_.isMutable()) {
                                    this.layerRes_ = this.layerRes_.mutableCopy();
                                }
                                LayerResDefaultEntryHolder.defaultEntry.parseInto(this.layerRes_, (CodedInputStream) arg0, (ExtensionRegistryLite) arg1);
                                continue;
                            }
                            // Unrecognised fields are skipped. An end-group tag makes skipField
                            // return false, which ends the loop like tag 0 does.
                            if (((CodedInputStream) arg0).skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as a RuntimeException wrapping an
                        // InvalidProtocolBufferException that holds this partly filled message. An
                        // IOException is converted into the same form first.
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
                // Lazily builds one shared parser under double-checked locking on the volatile
                // PARSER field.
                if (PARSER == null) {
                    synchronized (ABTestRsp.class) {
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
    public int getCode() {
        return this.code_;
    }

    @Override
    @Deprecated
    public Map<String, String> getLayerRes() {
        // Kept as an alias that returns the same read-only view as getLayerResMap.
        return getLayerResMap();
    }

    @Override
    public int getLayerResCount() {
        return internalGetLayerRes().size();
    }

    @Override
    public Map<String, String> getLayerResMap() {
        // The view is read-only, so callers cannot change the map behind the message's back. Use
        // the Builder's put and remove methods to edit it.
        return Collections.unmodifiableMap(internalGetLayerRes());
    }

    @Override
    public String getLayerResOrDefault(String key, String defaultValue) {
        // A null key throws NullPointerException. defaultValue is returned only when the key is
        // absent, which is decided by containsKey.
        key.getClass();
        Map<String, String> map = internalGetLayerRes();
        return map.containsKey(key) ? (String) map.get(key) : defaultValue;
    }

    @Override
    public String getLayerResOrThrow(String key) {
        key.getClass();
        Map<String, String> map = internalGetLayerRes();
        if (map.containsKey(key)) {
            return (String) map.get(key);
        }
        // A missing key throws IllegalArgumentException with no message.
        throw new IllegalArgumentException();
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes msg_ to UTF-8 afresh on every call.
        return ByteString.copyFromUtf8(this.msg_);
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int code = this.code_;
        // Sizes follow the same skip rules as writeTo. Example: code 5 takes 1 tag byte + 1 varint
        // byte = 2, and msg "ok" takes 1 tag + 1 length + 2 = 4, for 6 before any map entries. A
        // negative code is sign-extended to a 10-byte varint, so it costs 11.
        int computeInt32Size = code != 0 ? 0 + CodedOutputStream.computeInt32Size(1, code) : 0;
        if (!this.msg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        // Each map entry is sized as its own nested message under field 3, which keeps this sum
        // equal to the bytes writeTo emits.
        for (Map.Entry<String, String> entry : internalGetLayerRes().entrySet()) {
            computeInt32Size += LayerResDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields 1, 2 and 3 in order, with the same zero, empty and per-entry rules used in
        // getSerializedSize.
        int i = this.code_;
        if (i != 0) {
            codedOutputStream.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            codedOutputStream.writeString(2, getMsg());
        }
        for (Map.Entry<String, String> entry : internalGetLayerRes().entrySet()) {
            LayerResDefaultEntryHolder.defaultEntry.serializeTo(codedOutputStream, 3, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Every mutator copies the instance before changing it and returns this. Map reads go through
     * the instance's read-only view.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ABTestRsp, Builder> implements ABTestRspOrBuilder {
        /**
         * NEW_BUILDER calls this with null. The argument is ignored and the builder starts from
         * the default message.
         */
        public Builder(MarkerBU markerBU) {
            this();
        }

        public Builder clearCode() {
            copyOnWrite();
            ABTestRsp.clearCodeOf((ABTestRsp) this.instance);
            return this;
        }

        public Builder clearLayerRes() {
            copyOnWrite();
            // Asking for the mutable map copies a frozen map first, so clearing never empties a
            // map that a built message still uses.
            ABTestRsp.getMutableLayerResMapOf((ABTestRsp) this.instance).clear();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ABTestRsp.clearMsgOf((ABTestRsp) this.instance);
            return this;
        }

        @Override
        public boolean containsLayerRes(String key) {
            key.getClass();
            return ((ABTestRsp) this.instance).getLayerResMap().containsKey(key);
        }

        @Override
        public int getCode() {
            return ((ABTestRsp) this.instance).getCode();
        }

        @Override
        @Deprecated
        public Map<String, String> getLayerRes() {
            return getLayerResMap();
        }

        @Override
        public int getLayerResCount() {
            return ((ABTestRsp) this.instance).getLayerResMap().size();
        }

        @Override
        public Map<String, String> getLayerResMap() {
            // This wraps the instance's read-only view a second time, so the result still cannot
            // be used to edit the map.
            return Collections.unmodifiableMap(((ABTestRsp) this.instance).getLayerResMap());
        }

        @Override
        public String getLayerResOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> layerResMap = ((ABTestRsp) this.instance).getLayerResMap();
            return layerResMap.containsKey(key) ? (String) layerResMap.get(key) : defaultValue;
        }

        @Override
        public String getLayerResOrThrow(String key) {
            key.getClass();
            Map<String, String> layerResMap = ((ABTestRsp) this.instance).getLayerResMap();
            if (layerResMap.containsKey(key)) {
                return (String) layerResMap.get(key);
            }
            throw new IllegalArgumentException();
        }

        @Override
        public String getMsg() {
            return ((ABTestRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((ABTestRsp) this.instance).getMsgBytes();
        }

        public Builder putAllLayerRes(Map<String, String> map) {
            copyOnWrite();
            // Keys already present are overwritten with the values from map.
            ABTestRsp.getMutableLayerResMapOf((ABTestRsp) this.instance).putAll(map);
            return this;
        }

        public Builder putLayerRes(String key, String value) {
            // Both key and value are null-checked before copyOnWrite, so a rejected call leaves
            // the builder as it was.
            key.getClass();
            value.getClass();
            copyOnWrite();
            ABTestRsp.getMutableLayerResMapOf((ABTestRsp) this.instance).put(key, value);
            return this;
        }

        public Builder removeLayerRes(String key) {
            // Removing a key that is not present leaves the map unchanged.
            key.getClass();
            copyOnWrite();
            ABTestRsp.getMutableLayerResMapOf((ABTestRsp) this.instance).remove(key);
            return this;
        }

        /**
         * Any int is accepted. Setting 0 makes the field read as unset and drops it from the wire
         * form.
         */
        public Builder setCode(int i) {
            copyOnWrite();
            ABTestRsp.setCodeOf((ABTestRsp) this.instance, i);
            return this;
        }

        public Builder setMsg(String str) {
            // A null str throws NullPointerException inside setMsg. By then copyOnWrite has
            // already run, but msg is unchanged.
            copyOnWrite();
            ABTestRsp.setMsgOf((ABTestRsp) this.instance, str);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            // The bytes must be valid UTF-8, or IllegalArgumentException is thrown and msg keeps
            // its old value.
            copyOnWrite();
            ABTestRsp.setMsgBytesOf((ABTestRsp) this.instance, byteString);
            return this;
        }

        private Builder() {
            super(ABTestRsp.getDefault());
        }
    }

    public static Builder newBuilder(ABTestRsp rsp) {
        // The result starts with rsp's code, msg and map entries, so editing the builder does not
        // change rsp.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(rsp);
    }

    public static ABTestRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ABTestRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ABTestRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ABTestRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ABTestRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ABTestRsp parseFrom(InputStream inputStream) throws IOException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ABTestRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ABTestRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ABTestRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ABTestRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Holds the entry prototype used to parse, size and write layerRes entries, with key and value
     * both of type STRING. Being a nested holder, it is initialized on first use.
     */
    public static final class LayerResDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }

        private LayerResDefaultEntryHolder() {
        }
    }

}
