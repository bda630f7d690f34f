/*
 * Holds a response with an int32 result code (field 1), a repeated list of IndustryType entries
 * (field 2) and a UTF-8 text (field 3), built on the protobuf lite runtime. A built message is not
 * changed in place. All changes go through the nested Builder, which calls copyOnWrite and then
 * the private setters on its wrapped instance. The static parseFrom and parseDelimitedFrom methods
 * pass DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create instances, read tags
 * from the stream and freeze the result. writeTo and getSerializedSize both skip a zero code and
 * an empty text and emit list elements in order, so the two must change together.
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

public final class IndustryListRsp extends GeneratedMessageLite<IndustryListRsp, IndustryListRsp.Builder> implements IndustryListRspOrBuilder {
    /**
     * The field numbers do not follow declaration order: the list is field 2 and the text is field
     * 3. They must match the tags read in dynamicMethod and the numbers passed in writeTo and
     * getSerializedSize.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    /**
     * Shared empty prototype, made immutable in the static block; builders, parsers and clearSMsg
     * all start from it, so it must never be changed.
     */
    private static final IndustryListRsp DEFAULT_INSTANCE;
    public static final int SMSG_FIELD_NUMBER = 3;
    public static final int VINDUSTRY_FIELD_NUMBER = 2;
    /**
     * Created lazily with double-checked locking in the GET_PARSER branch; volatile so another
     * thread never sees a half-built parser.
     */
    private static volatile Parser<IndustryListRsp> PARSER;
    /**
     * Read or written only by the merge visit, which ORs in the other message's bits.
     */
    private int bitField0_;
    private int iRet_;
    private String sMsg_;
    /**
     * Starts as the shared empty list, which cannot be modified; every write first goes through
     * ensureVIndustryIsMutable or the equivalent check in the stream-merge branch.
     */
    private Internal.ProtobufList<IndustryType> vIndustry_;

    /**
     * Zero, the empty list and the empty string are the defaults, and writeTo omits each of them,
     * so a fresh instance serializes to zero bytes.
     */
    private IndustryListRsp() {
        this.vIndustry_ = GeneratedMessageLite.emptyProtobufList();
        this.sMsg_ = "";
    }

    /**
     * Appends the elements in iteration order after making the list writable; a failure partway
     * may leave the earlier elements added.
     */
    private void addAllVIndustry(Iterable<? extends IndustryType> iterable) {
        ensureVIndustryIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (Collection) this.vIndustry_);
    }

    /**
     * Null is rejected with NullPointerException before the list is touched, so the list never
     * holds null; the index follows List.add rules, from 0 to size.
     */
    private void addVIndustry(int i, IndustryType industryType) {
        if (industryType != null) {
            ensureVIndustryIsMutable();
            this.vIndustry_.add(i, industryType);
            return;
        }
        throw new NullPointerException();
    }

    private void addVIndustry(IndustryType industryType) {
        if (industryType != null) {
            ensureVIndustryIsMutable();
            this.vIndustry_.add(industryType);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Stores the message built from the builder at call time; a null builder fails inside build()
     * with NullPointerException.
     */
    private void addVIndustry(int i, IndustryType.Builder builder) {
        ensureVIndustryIsMutable();
        this.vIndustry_.add(i, builder.build());
    }

    private void addVIndustry(IndustryType.Builder builder) {
        ensureVIndustryIsMutable();
        this.vIndustry_.add(builder.build());
    }

    private void clearIRet() {
        this.iRet_ = 0;
    }

    /**
     * Resets to the default instance's value, the empty string, which writeTo then leaves out.
     */
    private void clearSMsg() {
        this.sMsg_ = getDefaultInstance().getSMsg();
    }

    private void clearVIndustry() {
        this.vIndustry_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Copy-on-write for the list. The empty default and any list frozen by MAKE_IMMUTABLE cannot
     * be modified, so the first write replaces it with a mutable copy and later writes reuse that
     * copy.
     */
    private void ensureVIndustryIsMutable() {
        if (!this.vIndustry_.isModifiable()) {
            this.vIndustry_ = GeneratedMessageLite.mutableCopy(this.vIndustry_);
        }
    }

    public static IndustryListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges the argument into the builder's own copy, so the
     * argument is not modified.
     */
    public static Builder newBuilder(IndustryListRsp industryListRsp) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(industryListRsp);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static IndustryListRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IndustryListRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IndustryListRsp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static IndustryListRsp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IndustryListRsp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IndustryListRsp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static IndustryListRsp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IndustryListRsp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IndustryListRsp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static IndustryListRsp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    /**
     * Returns the same lazily created PARSER that dynamicMethod hands out for GET_PARSER.
     */
    public static Parser<IndustryListRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * An index outside 0 to size minus 1 throws IndexOutOfBoundsException after the list may
     * already have been copied.
     */
    private void removeVIndustry(int i) {
        ensureVIndustryIsMutable();
        this.vIndustry_.remove(i);
    }

    private void setIRet(int i) {
        this.iRet_ = i;
    }

    private void setSMsg(String str) {
        if (str != null) {
            this.sMsg_ = str;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Checks that the bytes are valid UTF-8 before decoding, so bad input throws instead of
     * storing replacement characters.
     */
    private void setSMsgBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sMsg_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setVIndustry(int i, IndustryType industryType) {
        if (industryType != null) {
            ensureVIndustryIsMutable();
            this.vIndustry_.set(i, industryType);
            return;
        }
        throw new NullPointerException();
    }

    private void setVIndustry(int i, IndustryType.Builder builder) {
        ensureVIndustryIsMutable();
        this.vIndustry_.set(i, builder.build());
    }

    /**
     * Single entry point that the lite runtime calls for each lifecycle step; each MethodToInvoke
     * value picks one branch, and any other value throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new IndustryListRsp();
        }
        boolean done = false;
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.IS_INITIALIZED) {
            return DEFAULT_INSTANCE;
        }
        if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.MAKE_IMMUTABLE) {
            // Freezes the list so the built message can be shared; any later write on a copy must
            // go through ensureVIndustryIsMutable.
            this.vIndustry_.makeImmutable();
            return null;
        } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new Builder();
        } else {
            if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.VISIT) {
                // During a merge visit, the code and the text count as set only when nonzero or
                // non-empty. For example, merging iRet 0 into iRet 7 keeps 7. The visitor combines
                // the two lists.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                IndustryListRsp industryListRsp = (IndustryListRsp) obj2;
                this.iRet_ = visitor.visitInt(this.iRet_ != 0, this.iRet_, industryListRsp.iRet_ != 0, industryListRsp.iRet_);
                this.vIndustry_ = visitor.visitList(this.vIndustry_, industryListRsp.vIndustry_);
                this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !industryListRsp.sMsg_.isEmpty(), industryListRsp.sMsg_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= industryListRsp.bitField0_;
                }
                return this;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.MERGE_FROM_STREAM) {
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads field by field until end of input (tag 0) or until skipField reports an
                // end-group tag; other unknown tags are skipped, so extra fields from a newer
                // sender do not break parsing.
                while (!done) {
                    try {
                        // A tag is the field number shifted left 3 bits, ORed with the wire type:
                        // 8 is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited
                        // (2<<3|2), and 26 is field 3 length-delimited (3<<3|2).
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.iRet_ = codedInputStream.readInt32();
                        } else if (readTag == 18) {
                            // Each tag-18 record appends one element, so a list of three
                            // industries arrives as three separate records, read in order.
                            if (!this.vIndustry_.isModifiable()) {
                                this.vIndustry_ = GeneratedMessageLite.mutableCopy(this.vIndustry_);
                            }
                            this.vIndustry_.add(codedInputStream.readMessage(IndustryType.parser(), extensionRegistryLite));
                        } else if (readTag == 26) {
                            // Invalid UTF-8 raises InvalidProtocolBufferException; if the field
                            // appears twice, the last value wins.
                            this.sMsg_ = codedInputStream.readStringRequireUtf8();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException with this partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return DEFAULT_INSTANCE;
            } else if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
                return DEFAULT_INSTANCE;
            } else {
                if (methodToInvoke == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
                    // Double-checked locking: the unsynchronized test avoids the lock after the
                    // parser exists, and the second test stops two threads from both creating one.
                    if (PARSER == null) {
                        synchronized (IndustryListRsp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getIRet() {
        return this.iRet_;
    }

    @Override
    public String getSMsg() {
        return this.sMsg_;
    }

    @Override
    public ByteString getSMsgBytes() {
        // Encodes the stored String again on each call instead of caching the bytes.
        return ByteString.copyFromUtf8(this.sMsg_);
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means not yet computed. For
        // example, iRet 5 with an empty list and an empty text gives 1 tag byte plus 1 value byte,
        // so 2.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int iRet = this.iRet_;
        // A negative code still costs 10 value bytes, because int32 is sign-extended to a 64-bit
        // varint.
        int computeInt32Size = iRet != 0 ? CodedOutputStream.computeInt32Size(1, iRet) + 0 : 0;
        for (int index = 0; index < this.vIndustry_.size(); index++) {
            // Each element costs a tag byte, a length varint and the element's own serialized
            // size.
            computeInt32Size += CodedOutputStream.computeMessageSize(2, this.vIndustry_.get(index));
        }
        if (!this.sMsg_.isEmpty()) {
            computeInt32Size += CodedOutputStream.computeStringSize(3, getSMsg());
        }
        this.memoizedSerializedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public IndustryType getVIndustry(int i) {
        return (IndustryType) this.vIndustry_.get(i);
    }

    @Override
    public int getVIndustryCount() {
        return this.vIndustry_.size();
    }

    /**
     * Returns the internal list itself, not a copy; once the message is built, that list has been
     * frozen by MAKE_IMMUTABLE.
     */
    @Override
    public List<IndustryType> getVIndustryList() {
        return this.vIndustry_;
    }

    /**
     * These OrBuilder accessors return the same stored elements, typed through the interface.
     */
    public IndustryTypeOrBuilder getVIndustryOrBuilder(int i) {
        return (IndustryTypeOrBuilder) this.vIndustry_.get(i);
    }

    public List<? extends IndustryTypeOrBuilder> getVIndustryOrBuilderList() {
        return this.vIndustry_;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes fields in ascending number order and skips the same defaults that
        // getSerializedSize skips, so the cached size matches the bytes written.
        int iRet = this.iRet_;
        if (iRet != 0) {
            codedOutputStream.writeInt32(1, iRet);
        }
        for (int index = 0; index < this.vIndustry_.size(); index++) {
            codedOutputStream.writeMessage(2, this.vIndustry_.get(index));
        }
        if (!this.sMsg_.isEmpty()) {
            codedOutputStream.writeString(3, getSMsg());
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before it is frozen, so the field is set by the time
        // makeImmutable runs.
        IndustryListRsp industryListRsp = new IndustryListRsp();
        DEFAULT_INSTANCE = industryListRsp;
        industryListRsp.makeImmutable();
    }

    /**
     * Wraps a private instance that starts as DEFAULT_INSTANCE. Each mutator calls copyOnWrite
     * first, so a message already returned by build() stays unchanged, then calls the matching
     * private setter and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<IndustryListRsp, Builder> implements IndustryListRspOrBuilder {
        private Builder() {
            super(IndustryListRsp.DEFAULT_INSTANCE);
        }

        public Builder addAllVIndustry(Iterable<? extends IndustryType> iterable) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).addAllVIndustry(iterable);
            return this;
        }

        public Builder addVIndustry(int i, IndustryType industryType) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).addVIndustry(i, industryType);
            return this;
        }

        public Builder addVIndustry(IndustryType industryType) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).addVIndustry(industryType);
            return this;
        }

        public Builder clearIRet() {
            copyOnWrite();
            ((IndustryListRsp) this.instance).clearIRet();
            return this;
        }

        public Builder clearSMsg() {
            copyOnWrite();
            ((IndustryListRsp) this.instance).clearSMsg();
            return this;
        }

        public Builder clearVIndustry() {
            copyOnWrite();
            ((IndustryListRsp) this.instance).clearVIndustry();
            return this;
        }

        @Override
        public int getIRet() {
            return ((IndustryListRsp) this.instance).getIRet();
        }

        @Override
        public String getSMsg() {
            return ((IndustryListRsp) this.instance).getSMsg();
        }

        @Override
        public ByteString getSMsgBytes() {
            return ((IndustryListRsp) this.instance).getSMsgBytes();
        }

        @Override
        public IndustryType getVIndustry(int i) {
            return ((IndustryListRsp) this.instance).getVIndustry(i);
        }

        @Override
        public int getVIndustryCount() {
            return ((IndustryListRsp) this.instance).getVIndustryCount();
        }

        @Override
        public List<IndustryType> getVIndustryList() {
            // Wrapped in an unmodifiable view, so callers cannot change the list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((IndustryListRsp) this.instance).getVIndustryList());
        }

        public Builder removeVIndustry(int i) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).removeVIndustry(i);
            return this;
        }

        public Builder setIRet(int i) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).setIRet(i);
            return this;
        }

        public Builder setSMsg(String str) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).setSMsg(str);
            return this;
        }

        public Builder setSMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).setSMsgBytes(byteString);
            return this;
        }

        public Builder setVIndustry(int i, IndustryType industryType) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).setVIndustry(i, industryType);
            return this;
        }

        public Builder addVIndustry(int i, IndustryType.Builder builder) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).addVIndustry(i, builder);
            return this;
        }

        public Builder setVIndustry(int i, IndustryType.Builder builder) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).setVIndustry(i, builder);
            return this;
        }

        public Builder addVIndustry(IndustryType.Builder builder) {
            copyOnWrite();
            ((IndustryListRsp) this.instance).addVIndustry(builder);
            return this;
        }
    }
}
