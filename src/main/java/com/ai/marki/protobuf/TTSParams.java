/*
 * Holds four text-to-speech settings (a voice name, the text, a speed and a volume) as a
 * protobuf-lite message with a copy-on-write Builder. Changes go through the public static apply
 * and reset helpers, which call private setters; Builder calls them on its own copy after
 * copyOnWrite. writeTo and getSerializedSize emit only non-default fields, in field-number order.
 * dynamicMethod is the hook through which the protobuf-lite runtime creates instances and
 * builders, visits fields, reads streams and gets the shared parser. Every parse and builder entry
 * point starts from the frozen DEFAULT_INSTANCE built in the static block.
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

public final class TTSParams extends GeneratedMessageLite<TTSParams, TTSParams.Builder> implements TTSParamsOrBuilder {
    /**
     * Field numbers on the wire; the tags in MERGE_FROM_STREAM come from (number << 3) | wire
     * type.
     */
    public static final int SPEED_FIELD_NUMBER = 3;
    public static final int TEXT_FIELD_NUMBER = 2;
    public static final int VOICENAME_FIELD_NUMBER = 1;
    public static final int VOLUME_FIELD_NUMBER = 4;
    private static final TTSParams DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER request under a lock; volatile makes the double-checked null
     * test see a fully built parser.
     */
    private static volatile Parser<TTSParams> PARSER;
    private int speed_;
    /**
     * Strings start as "" rather than null, and an empty value counts as unset and is left out of
     * the encoding.
     */
    private String text_ = "";
    private String voiceName_ = "";
    private int volume_;

    private TTSParams() {
    }

    /**
     * Changes ins in place without copying it; Builder calls these only after copyOnWrite, so the
     * instance it started from stays untouched.
     */
    public static void applySpeed(TTSParams ins, int value) {
        ins.setSpeed(value);
    }

    public static void applyText(TTSParams ins, String value) {
        ins.setText(value);
    }

    public static void applyTextBytes(TTSParams ins, ByteString value) {
        ins.setTextBytes(value);
    }

    public static void applyVoiceName(TTSParams ins, String value) {
        ins.setVoiceName(value);
    }

    public static void applyVoiceNameBytes(TTSParams ins, ByteString value) {
        ins.setVoiceNameBytes(value);
    }

    public static void applyVolume(TTSParams ins, int value) {
        ins.setVolume(value);
    }

    public static void resetSpeed(TTSParams ins) {
        ins.clearSpeed();
    }

    public static void resetText(TTSParams ins) {
        ins.clearText();
    }

    public static void resetVoiceName(TTSParams ins) {
        ins.clearVoiceName();
    }

    public static void resetVolume(TTSParams ins) {
        ins.clearVolume();
    }

    private void setSpeed(int value) {
        this.speed_ = value;
    }

    private void clearSpeed() {
        this.speed_ = 0;
    }

    private void setText(String value) {
        // getClass() throws NullPointerException on null, so the field never holds null.
        value.getClass();
        this.text_ = value;
    }

    private void clearText() {
        // Resets to the default instance's value, which is "".
        this.text_ = getDefaultInstance().getText();
    }

    private void setTextBytes(ByteString value) {
        value.getClass();
        // Throws on bytes that are not valid UTF-8, so the field always holds decodable text.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.text_ = value.toStringUtf8();
    }

    private void setVoiceName(String value) {
        value.getClass();
        this.voiceName_ = value;
    }

    private void clearVoiceName() {
        this.voiceName_ = getDefaultInstance().getVoiceName();
    }

    private void setVoiceNameBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.voiceName_ = value.toStringUtf8();
    }

    private void setVolume(int value) {
        this.volume_ = value;
    }

    private void clearVolume() {
        this.volume_ = 0;
    }

    public static TTSParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each mutator calls copyOnWrite first, so a message it built earlier and the shared default
     * are never changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TTSParams, Builder> implements TTSParamsOrBuilder {
        private Builder() {
            // The builder starts from the frozen default, with all four fields unset.
            super(TTSParams.defaultInstance());
        }

        // Marker-typed constructor used by dynamicMethod's NEW_BUILDER branch.
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        public String getVoiceName() {
            return this.instance.getVoiceName();
        }

        public ByteString getVoiceNameBytes() {
            return this.instance.getVoiceNameBytes();
        }

        public Builder setVoiceName(String value) {
            copyOnWrite();
            TTSParams.applyVoiceName(this.instance, value);
            return this;
        }

        public Builder clearVoiceName() {
            copyOnWrite();
            TTSParams.resetVoiceName(this.instance);
            return this;
        }

        public Builder setVoiceNameBytes(ByteString value) {
            copyOnWrite();
            TTSParams.applyVoiceNameBytes(this.instance, value);
            return this;
        }

        public String getText() {
            return this.instance.getText();
        }

        public ByteString getTextBytes() {
            return this.instance.getTextBytes();
        }

        public Builder setText(String value) {
            copyOnWrite();
            TTSParams.applyText(this.instance, value);
            return this;
        }

        public Builder clearText() {
            copyOnWrite();
            TTSParams.resetText(this.instance);
            return this;
        }

        public Builder setTextBytes(ByteString value) {
            copyOnWrite();
            TTSParams.applyTextBytes(this.instance, value);
            return this;
        }

        public int getSpeed() {
            return this.instance.getSpeed();
        }

        public Builder setSpeed(int value) {
            copyOnWrite();
            TTSParams.applySpeed(this.instance, value);
            return this;
        }

        public Builder clearSpeed() {
            copyOnWrite();
            TTSParams.resetSpeed(this.instance);
            return this;
        }

        public int getVolume() {
            return this.instance.getVolume();
        }

        public Builder setVolume(int value) {
            copyOnWrite();
            TTSParams.applyVolume(this.instance, value);
            return this;
        }

        public Builder clearVolume() {
            copyOnWrite();
            TTSParams.resetVolume(this.instance);
            return this;
        }
    }

    public String getVoiceName() {
        return this.voiceName_;
    }

    public ByteString getVoiceNameBytes() {
        // Encodes the string again on each call and returns a new ByteString.
        return ByteString.copyFromUtf8(this.voiceName_);
    }

    public String getText() {
        return this.text_;
    }

    public ByteString getTextBytes() {
        return ByteString.copyFromUtf8(this.text_);
    }

    public int getSpeed() {
        return this.speed_;
    }

    public int getVolume() {
        return this.volume_;
    }

    /**
     * A field is written only when non-empty or non-zero, so a message with all defaults writes
     * zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.voiceName_.isEmpty()) {
            output.writeString(1, getVoiceName());
        }
        if (!this.text_.isEmpty()) {
            output.writeString(2, getText());
        }
        int i = this.speed_;
        if (i != 0) {
            output.writeInt32(3, i);
        }
        int i2 = this.volume_;
        if (i2 != 0) {
            output.writeInt32(4, i2);
        }
    }

    public int getSerializedSize() {
        // -1 means not computed yet; the cached size is reused, so fields must not change after
        // the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.voiceName_.isEmpty()) {
            // Example: voiceName "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4; speed
            // 300 adds 1 tag byte + 2 varint bytes = 3, for a total of 7.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getVoiceName());
        }
        if (!this.text_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getText());
        }
        int i = this.speed_;
        if (i != 0) {
            // A negative int32 is sign-extended and takes 10 varint bytes.
            size2 += CodedOutputStream.computeInt32Size(3, i);
        }
        int i2 = this.volume_;
        if (i2 != 0) {
            size2 += CodedOutputStream.computeInt32Size(4, i2);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static TTSParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TTSParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TTSParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TTSParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TTSParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TTSParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TTSParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TTSParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TTSParams input) {
        // Copies each non-default field of input into a fresh builder through mergeFrom.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(input);
    }

    public static TTSParams parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static TTSParams parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    /**
     * Runtime dispatch point; branches that break instead of returning fall through to the final
     * return of DEFAULT_INSTANCE.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TTSParams();
            case NEW_BUILDER:
                return new Builder((ProtobufPlaceholder) null);
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TTSParams other = (TTSParams) arg1;
                Visitor visitor2 = visitor;
                // The has-flags come from non-emptiness or non-zero values, and the visitor
                // decides which side's value is kept.
                this.voiceName_ = visitor2.visitString(!this.voiceName_.isEmpty(), this.voiceName_, !other.voiceName_.isEmpty(), other.voiceName_);
                this.text_ = visitor2.visitString(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
                int i = this.speed_;
                boolean z = i != 0;
                int i2 = i;
                int i3 = other.speed_;
                this.speed_ = visitor2.visitInt(z, i2, i3 != 0, i3);
                int i4 = this.volume_;
                boolean z2 = i4 != 0;
                int i5 = i4;
                int i6 = other.volume_;
                this.volume_ = visitor2.visitInt(z2, i5, i6 != 0, i6);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which stops the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (wire
                            // type 2); 24 and 32 are fields 3 and 4 as varints (wire type 0).
                            if (tag == 10) {
                                this.voiceName_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 18) {
                                this.text_ = input.readStringRequireUtf8();
                                continue;
                            } else if (tag == 24) {
                                this.speed_ = input.readInt32();
                                continue;
                            } else if (tag == 32) {
                                this.volume_ = input.readInt32();
                                continue;
                            } else if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked and carry this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are wrapped as protocol errors so callers see a
                        // single exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // Falls to the final return of DEFAULT_INSTANCE, as GET_DEFAULT_INSTANCE does.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked: the unlocked test skips the lock once the parser exists, and the
                // locked test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (TTSParams.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Builds the shared default with every field unset and freezes it before any parse or
        // builder can use it.
        TTSParams defaultInstance = new TTSParams();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static TTSParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TTSParams> parser() {
        // Goes through GET_PARSER, so the first call creates the shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
