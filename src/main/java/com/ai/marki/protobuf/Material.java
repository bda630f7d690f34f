/*
 * Defines an immutable protobuf-lite message that holds one 64-bit id and eleven UTF-8 string
 * fields, along with a Builder that edits a private copy of it. Each Builder setter calls
 * copyOnWrite and then a public static bridge method, which reaches the private instance mutator.
 * Every string setter rejects null, and the ByteString variants also check that the bytes are
 * valid UTF-8. writeTo and getSerializedSize handle the fields in ascending number order and skip
 * any field that holds 0 or the empty string. dynamicMethod supplies the library with new
 * instances, builders, the merge visitor, the stream parser and a lazily created shared Parser,
 * while one frozen default instance built at class load seeds every Builder and every parse.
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
 * Fields start at proto3 defaults, 0 for the id and the empty string for the rest. Because of
 * that, a field that was never set and one set to its default look the same on the wire and
 * through the getters.
 */
public final class Material extends
        GeneratedMessageLite<Material, Material.Builder> implements
        MaterialOrBuilder {
    /**
     * These are the wire field numbers. writeTo, getSerializedSize and the tag switch in
     * dynamicMethod repeat them as literals rather than reading these constants, so renumbering a
     * field means changing all four places together.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMG_FIELD_NUMBER = 4;
    public static final int INPUTLIST_FIELD_NUMBER = 7;
    /**
     * Shared frozen instance. The clearX methods copy their reset values from it and every parse
     * starts from it, so it must never be changed; the Builder's copyOnWrite is what keeps edits
     * away from it.
     */
    private static final Material DEFAULT_INSTANCE;
    public static final int MATERIALID_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Created on first request inside dynamicMethod GET_PARSER. volatile makes the double-checked
     * locking there publish a fully built parser to other threads.
     */
    private static volatile Parser<Material> PARSER;
    public static final int PREVIEWIMG_FIELD_NUMBER = 5;
    public static final int PREVIEWVIDEO_FIELD_NUMBER = 6;
    public static final int SERVER_FIELD_NUMBER = 12;
    public static final int TYPE_FIELD_NUMBER = 11;
    public static final int VIDEOINPUT_FIELD_NUMBER = 8;
    public static final int VIDEOOUTPUT_FIELD_NUMBER = 9;
    public static final int VIDEOSOURCE_FIELD_NUMBER = 10;
    /**
     * Zero means unset: writeTo leaves it out, and a parse leaves it at 0 whenever tag 8 never
     * appears.
     */
    private long id_;
    /**
     * The string fields are never null, because the constructor sets them to "" and every setter
     * rejects null. writeTo, getSerializedSize and the VISIT case call isEmpty on them directly
     * and rely on that.
     */
    private String img_;
    private String inputList_;
    private String materialID_;
    private String name_;
    private String previewImg_;
    private String previewVideo_;
    private String server_;
    private String type_;
    private String videoInput_;
    private String videoOutput_;
    private String videoSource_;

    /**
     * Holds a Material in this.instance. Reads go straight to that instance, and every write first
     * calls copyOnWrite so the object being changed is a private copy rather than the shared
     * default or a message already handed out.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<Material, Builder> implements
            MaterialOrBuilder {
        /**
         * Starts from the shared default without copying it; the first write triggers the copy.
         */
        private Builder() {
            super(Material.getSharedDefault());
        }

        /**
         * The marker argument is ignored. dynamicMethod NEW_BUILDER calls this constructor with
         * null.
         */
        public Builder(ProtobufPlaceholder marker) {
            this();
        }

        /**
         * Resets the id to 0, which writeTo then leaves out. The other clear methods follow the
         * same copy-then-forward pattern.
         */
        public Builder clearId() {
            // copyOnWrite must run before the bridge call, because the bridge mutates whatever
            // instance it is given. Without the copy, a fresh builder would alter DEFAULT_INSTANCE
            // for the whole process.
            copyOnWrite();
            Material.clearId3((Material) this.instance);
            return this;
        }

        /**
         * Resets img to the default instance's value, the empty string.
         */
        public Builder clearImg() {
            copyOnWrite();
            Material.clearImg2((Material) this.instance);
            return this;
        }

        public Builder clearInputList() {
            copyOnWrite();
            Material.clearInputList2((Material) this.instance);
            return this;
        }

        public Builder clearMaterialID() {
            copyOnWrite();
            Material.clearMaterialID2((Material) this.instance);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            Material.clearName3((Material) this.instance);
            return this;
        }

        public Builder clearPreviewImg() {
            copyOnWrite();
            Material.clearPreviewImg2((Material) this.instance);
            return this;
        }

        public Builder clearPreviewVideo() {
            copyOnWrite();
            Material.clearPreviewVideo2((Material) this.instance);
            return this;
        }

        public Builder clearServer() {
            copyOnWrite();
            Material.clearServer2((Material) this.instance);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            Material.clearType2((Material) this.instance);
            return this;
        }

        public Builder clearVideoInput() {
            copyOnWrite();
            Material.clearVideoInput2((Material) this.instance);
            return this;
        }

        public Builder clearVideoOutput() {
            copyOnWrite();
            Material.clearVideoOutput2((Material) this.instance);
            return this;
        }

        public Builder clearVideoSource() {
            copyOnWrite();
            Material.clearVideoSource2((Material) this.instance);
            return this;
        }

        /**
         * Reads the current instance, so the result reflects every edit made on this builder so
         * far.
         */
        public long getId() {
            return ((Material) this.instance).getId();
        }

        public String getImg() {
            return ((Material) this.instance).getImg();
        }

        /**
         * Re-encodes the string as UTF-8 on every call, so each call returns a new ByteString.
         */
        public ByteString getImgBytes() {
            return ((Material) this.instance).getImgBytes();
        }

        public String getInputList() {
            return ((Material) this.instance).getInputList();
        }

        public ByteString getInputListBytes() {
            return ((Material) this.instance).getInputListBytes();
        }

        public String getMaterialID() {
            return ((Material) this.instance).getMaterialID();
        }

        public ByteString getMaterialIDBytes() {
            return ((Material) this.instance).getMaterialIDBytes();
        }

        public String getName() {
            return ((Material) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((Material) this.instance).getNameBytes();
        }

        public String getPreviewImg() {
            return ((Material) this.instance).getPreviewImg();
        }

        public ByteString getPreviewImgBytes() {
            return ((Material) this.instance).getPreviewImgBytes();
        }

        public String getPreviewVideo() {
            return ((Material) this.instance).getPreviewVideo();
        }

        public ByteString getPreviewVideoBytes() {
            return ((Material) this.instance).getPreviewVideoBytes();
        }

        public String getServer() {
            return ((Material) this.instance).getServer();
        }

        public ByteString getServerBytes() {
            return ((Material) this.instance).getServerBytes();
        }

        public String getType() {
            return ((Material) this.instance).getType();
        }

        public ByteString getTypeBytes() {
            return ((Material) this.instance).getTypeBytes();
        }

        public String getVideoInput() {
            return ((Material) this.instance).getVideoInput();
        }

        public ByteString getVideoInputBytes() {
            return ((Material) this.instance).getVideoInputBytes();
        }

        public String getVideoOutput() {
            return ((Material) this.instance).getVideoOutput();
        }

        public ByteString getVideoOutputBytes() {
            return ((Material) this.instance).getVideoOutputBytes();
        }

        public String getVideoSource() {
            return ((Material) this.instance).getVideoSource();
        }

        public ByteString getVideoSourceBytes() {
            return ((Material) this.instance).getVideoSourceBytes();
        }

        /**
         * Accepts any long. A negative value is written as a ten-byte varint, while for example 5
         * takes one byte.
         */
        public Builder setId(long value) {
            copyOnWrite();
            Material.setId3((Material) this.instance, value);
            return this;
        }

        /**
         * A null value throws NullPointerException from the instance setter after copyOnWrite has
         * already run, so the builder keeps its copy but no field changes.
         */
        public Builder setImg(String value) {
            copyOnWrite();
            Material.setImg2((Material) this.instance, value);
            return this;
        }

        /**
         * Invalid UTF-8 is rejected before any assignment happens. A valid value is stored as a
         * String, so getImg afterwards returns the decoded text.
         */
        public Builder setImgBytes(ByteString value) {
            copyOnWrite();
            Material.setImgBytes2((Material) this.instance, value);
            return this;
        }

        public Builder setInputList(String value) {
            copyOnWrite();
            Material.setInputList2((Material) this.instance, value);
            return this;
        }

        public Builder setInputListBytes(ByteString value) {
            copyOnWrite();
            Material.setInputListBytes2((Material) this.instance, value);
            return this;
        }

        /**
         * Setting "" is allowed and has the same effect as clearMaterialID: the field is then
         * omitted when written.
         */
        public Builder setMaterialID(String value) {
            copyOnWrite();
            Material.setMaterialID2((Material) this.instance, value);
            return this;
        }

        public Builder setMaterialIDBytes(ByteString value) {
            copyOnWrite();
            Material.setMaterialIDBytes2((Material) this.instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            Material.setName3((Material) this.instance, value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            Material.setNameBytes3((Material) this.instance, value);
            return this;
        }

        public Builder setPreviewImg(String value) {
            copyOnWrite();
            Material.setPreviewImg2((Material) this.instance, value);
            return this;
        }

        public Builder setPreviewImgBytes(ByteString value) {
            copyOnWrite();
            Material.setPreviewImgBytes2((Material) this.instance, value);
            return this;
        }

        public Builder setPreviewVideo(String value) {
            copyOnWrite();
            Material.setPreviewVideo2((Material) this.instance, value);
            return this;
        }

        public Builder setPreviewVideoBytes(ByteString value) {
            copyOnWrite();
            Material.setPreviewVideoBytes2((Material) this.instance, value);
            return this;
        }

        public Builder setServer(String value) {
            copyOnWrite();
            Material.setServer2((Material) this.instance, value);
            return this;
        }

        public Builder setServerBytes(ByteString value) {
            copyOnWrite();
            Material.setServerBytes2((Material) this.instance, value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            Material.setType2((Material) this.instance, value);
            return this;
        }

        public Builder setTypeBytes(ByteString value) {
            copyOnWrite();
            Material.setTypeBytes2((Material) this.instance, value);
            return this;
        }

        public Builder setVideoInput(String value) {
            copyOnWrite();
            Material.setVideoInput2((Material) this.instance, value);
            return this;
        }

        public Builder setVideoInputBytes(ByteString value) {
            copyOnWrite();
            Material.setVideoInputBytes2((Material) this.instance, value);
            return this;
        }

        public Builder setVideoOutput(String value) {
            copyOnWrite();
            Material.setVideoOutput2((Material) this.instance, value);
            return this;
        }

        public Builder setVideoOutputBytes(ByteString value) {
            copyOnWrite();
            Material.setVideoOutputBytes2((Material) this.instance, value);
            return this;
        }

        /**
         * This is the last field setter. Like the rest, it returns this so calls can be chained.
         */
        public Builder setVideoSource(String value) {
            copyOnWrite();
            Material.setVideoSource2((Material) this.instance, value);
            return this;
        }

        public Builder setVideoSourceBytes(ByteString value) {
            copyOnWrite();
            Material.setVideoSourceBytes2((Material) this.instance, value);
            return this;
        }
    }

    static {
        // Runs once at class load. Every field keeps its constructor default, and makeImmutable
        // marks the object as finished so builders copy it before any change.
        Material defaultInstance = new Material();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Private, so instances come only from the static initializer and dynamicMethod
     * NEW_MUTABLE_INSTANCE. The strings are set to "" here because the non-null rule above depends
     * on it.
     */
    private Material() {
        this.materialID_ = "";
        this.name_ = "";
        this.img_ = "";
        this.previewImg_ = "";
        this.previewVideo_ = "";
        this.inputList_ = "";
        this.videoInput_ = "";
        this.videoOutput_ = "";
        this.videoSource_ = "";
        this.type_ = "";
        this.server_ = "";
    }

    /**
     * These public static bridges let Builder reach the private mutators. Each forwards its
     * argument unchanged and changes the given instance in place without copying it.
     */
    public static void clearId3(Material instance) {
        instance.clearId();
    }

    public static void clearImg2(Material instance) {
        instance.clearImg();
    }

    public static void clearInputList2(Material instance) {
        instance.clearInputList();
    }

    public static void clearMaterialID2(Material instance) {
        instance.clearMaterialID();
    }

    public static void clearName3(Material instance) {
        instance.clearName();
    }

    public static void clearPreviewImg2(Material instance) {
        instance.clearPreviewImg();
    }

    public static void clearPreviewVideo2(Material instance) {
        instance.clearPreviewVideo();
    }

    public static void clearServer2(Material instance) {
        instance.clearServer();
    }

    public static void clearType2(Material instance) {
        instance.clearType();
    }

    public static void clearVideoInput2(Material instance) {
        instance.clearVideoInput();
    }

    public static void clearVideoOutput2(Material instance) {
        instance.clearVideoOutput();
    }

    public static void clearVideoSource2(Material instance) {
        instance.clearVideoSource();
    }

    /**
     * Forwards to the private setId; any long is accepted.
     */
    public static void setId3(Material instance, long value) {
        instance.setId(value);
    }

    public static void setImg2(Material instance, String value) {
        instance.setImg(value);
    }

    /**
     * Forwards to setImgBytes, which performs the null and UTF-8 checks.
     */
    public static void setImgBytes2(Material instance, ByteString value) {
        instance.setImgBytes(value);
    }

    public static void setInputList2(Material instance, String value) {
        instance.setInputList(value);
    }

    public static void setInputListBytes2(Material instance, ByteString value) {
        instance.setInputListBytes(value);
    }

    public static void setMaterialID2(Material instance, String value) {
        instance.setMaterialID(value);
    }

    public static void setMaterialIDBytes2(Material instance, ByteString value) {
        instance.setMaterialIDBytes(value);
    }

    public static void setName3(Material instance, String value) {
        instance.setName(value);
    }

    public static void setNameBytes3(Material instance, ByteString value) {
        instance.setNameBytes(value);
    }

    public static void setPreviewImg2(Material instance, String value) {
        instance.setPreviewImg(value);
    }

    public static void setPreviewImgBytes2(Material instance, ByteString value) {
        instance.setPreviewImgBytes(value);
    }

    public static void setPreviewVideo2(Material instance, String value) {
        instance.setPreviewVideo(value);
    }

    public static void setPreviewVideoBytes2(Material instance, ByteString value) {
        instance.setPreviewVideoBytes(value);
    }

    public static void setServer2(Material instance, String value) {
        instance.setServer(value);
    }

    public static void setServerBytes2(Material instance, ByteString value) {
        instance.setServerBytes(value);
    }

    public static void setType2(Material instance, String value) {
        instance.setType(value);
    }

    public static void setTypeBytes2(Material instance, ByteString value) {
        instance.setTypeBytes(value);
    }

    public static void setVideoInput2(Material instance, String value) {
        instance.setVideoInput(value);
    }

    public static void setVideoInputBytes2(Material instance, ByteString value) {
        instance.setVideoInputBytes(value);
    }

    public static void setVideoOutput2(Material instance, String value) {
        instance.setVideoOutput(value);
    }

    public static void setVideoOutputBytes2(Material instance, ByteString value) {
        instance.setVideoOutputBytes(value);
    }

    public static void setVideoSource2(Material instance, String value) {
        instance.setVideoSource(value);
    }

    public static void setVideoSourceBytes2(Material instance, ByteString value) {
        instance.setVideoSourceBytes(value);
    }

    /**
     * Returns the same object as getSharedDefault; neither method creates anything.
     */
    public static Material getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Material getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through getParserForType, which ends in dynamicMethod GET_PARSER, so the first call
     * creates the shared parser.
     */
    public static Parser<Material> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public long getId() {
        return this.id_;
    }

    /**
     * Zero is the proto3 default, so a cleared id disappears from the serialized form.
     */
    private void clearId() {
        this.id_ = 0;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    public String getMaterialID() {
        return this.materialID_;
    }

    /**
     * The result counts bytes, not characters. For example, "é" gives a ByteString of length 2
     * although the String has length 1.
     */
    public ByteString getMaterialIDBytes() {
        return ByteString.copyFromUtf8(this.materialID_);
    }

    /**
     * Takes its value from the default instance rather than a literal, so the reset always matches
     * what a freshly parsed message holds.
     */
    private void clearMaterialID() {
        this.materialID_ = getDefaultInstance().getMaterialID();
    }

    /**
     * Rejects null with NullPointerException. Any other string, including "", is stored as is.
     */
    private void setMaterialID(String value) {
        if (value != null) {
            this.materialID_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * checkByteStringIsUtf8 runs before toStringUtf8, so malformed bytes are refused instead of
     * being decoded with replacement characters.
     */
    private void setMaterialIDBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.materialID_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    /**
     * Same null rule as the other string setters. The stored string is not trimmed or validated
     * beyond that.
     */
    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getImg() {
        return this.img_;
    }

    public ByteString getImgBytes() {
        return ByteString.copyFromUtf8(this.img_);
    }

    private void clearImg() {
        this.img_ = getDefaultInstance().getImg();
    }

    private void setImg(String value) {
        if (value != null) {
            this.img_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setImgBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.img_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getPreviewImg() {
        return this.previewImg_;
    }

    public ByteString getPreviewImgBytes() {
        return ByteString.copyFromUtf8(this.previewImg_);
    }

    private void clearPreviewImg() {
        this.previewImg_ = getDefaultInstance().getPreviewImg();
    }

    /**
     * A non-null value replaces the previous one outright; nothing is appended.
     */
    private void setPreviewImg(String value) {
        if (value != null) {
            this.previewImg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPreviewImgBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.previewImg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getPreviewVideo() {
        return this.previewVideo_;
    }

    public ByteString getPreviewVideoBytes() {
        return ByteString.copyFromUtf8(this.previewVideo_);
    }

    private void clearPreviewVideo() {
        this.previewVideo_ = getDefaultInstance().getPreviewVideo();
    }

    private void setPreviewVideo(String value) {
        if (value != null) {
            this.previewVideo_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setPreviewVideoBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.previewVideo_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getInputList() {
        return this.inputList_;
    }

    public ByteString getInputListBytes() {
        return ByteString.copyFromUtf8(this.inputList_);
    }

    private void clearInputList() {
        this.inputList_ = getDefaultInstance().getInputList();
    }

    /**
     * The whole value is kept as one string. Nothing in this class splits or parses its content.
     */
    private void setInputList(String value) {
        if (value != null) {
            this.inputList_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setInputListBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.inputList_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getVideoInput() {
        return this.videoInput_;
    }

    public ByteString getVideoInputBytes() {
        return ByteString.copyFromUtf8(this.videoInput_);
    }

    private void clearVideoInput() {
        this.videoInput_ = getDefaultInstance().getVideoInput();
    }

    /**
     * Stores the reference directly. This is safe to share because Java strings cannot change.
     */
    private void setVideoInput(String value) {
        if (value != null) {
            this.videoInput_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setVideoInputBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.videoInput_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getVideoOutput() {
        return this.videoOutput_;
    }

    public ByteString getVideoOutputBytes() {
        return ByteString.copyFromUtf8(this.videoOutput_);
    }

    private void clearVideoOutput() {
        this.videoOutput_ = getDefaultInstance().getVideoOutput();
    }

    private void setVideoOutput(String value) {
        if (value != null) {
            this.videoOutput_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setVideoOutputBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.videoOutput_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getVideoSource() {
        return this.videoSource_;
    }

    public ByteString getVideoSourceBytes() {
        return ByteString.copyFromUtf8(this.videoSource_);
    }

    private void clearVideoSource() {
        this.videoSource_ = getDefaultInstance().getVideoSource();
    }

    private void setVideoSource(String value) {
        if (value != null) {
            this.videoSource_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setVideoSourceBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.videoSource_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * A plain string; this class maps it to no enum or fixed set of values.
     */
    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void setType(String value) {
        if (value != null) {
            this.type_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTypeBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.type_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getServer() {
        return this.server_;
    }

    public ByteString getServerBytes() {
        return ByteString.copyFromUtf8(this.server_);
    }

    private void clearServer() {
        this.server_ = getDefaultInstance().getServer();
    }

    /**
     * The same contract as every other string setter: null throws, "" means the field will be
     * omitted.
     */
    private void setServer(String value) {
        if (value != null) {
            this.server_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setServerBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.server_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Fields are written in ascending number order, and any field at its default is skipped. Any
     * change here must be mirrored in getSerializedSize, or the size the library allocates will
     * not match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Tag 1 with varint encoding. For example, id 5 writes the bytes 0x08 and 0x05.
        if (this.id_ != 0) {
            output.writeInt64(1, this.id_);
        }
        // Each string is written as a tag, a varint length and its UTF-8 bytes. For example, name
        // "abc" writes tag 0x1A, length 3 and then three bytes.
        if (!this.materialID_.isEmpty()) {
            output.writeString(2, getMaterialID());
        }
        if (!this.name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (!this.img_.isEmpty()) {
            output.writeString(4, getImg());
        }
        if (!this.previewImg_.isEmpty()) {
            output.writeString(5, getPreviewImg());
        }
        if (!this.previewVideo_.isEmpty()) {
            output.writeString(6, getPreviewVideo());
        }
        if (!this.inputList_.isEmpty()) {
            output.writeString(7, getInputList());
        }
        if (!this.videoInput_.isEmpty()) {
            output.writeString(8, getVideoInput());
        }
        if (!this.videoOutput_.isEmpty()) {
            output.writeString(9, getVideoOutput());
        }
        if (!this.videoSource_.isEmpty()) {
            output.writeString(10, getVideoSource());
        }
        if (!this.type_.isEmpty()) {
            output.writeString(11, getType());
        }
        if (!this.server_.isEmpty()) {
            output.writeString(12, getServer());
        }
    }

    /**
     * Sums the same fields under the same conditions as writeTo. For example, id 1 and name "abc"
     * give 2 + 5 = 7 bytes.
     */
    public int getSerializedSize() {
        // The value -1 means the size has not been computed yet; any other value is the cached
        // result from an earlier call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.id_ != 0) {
            // This is the first term of the sum, so it assigns instead of adding to the zero set
            // just above.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.id_);
        }
        if (!this.materialID_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMaterialID());
        }
        if (!this.name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getName());
        }
        if (!this.img_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getImg());
        }
        if (!this.previewImg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getPreviewImg());
        }
        if (!this.previewVideo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getPreviewVideo());
        }
        if (!this.inputList_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getInputList());
        }
        if (!this.videoInput_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getVideoInput());
        }
        if (!this.videoOutput_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getVideoOutput());
        }
        if (!this.videoSource_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, getVideoSource());
        }
        if (!this.type_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, getType());
        }
        if (!this.server_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, getServer());
        }
        // Caches the total so that the library's repeated size queries during serialization do not
        // redo the computation.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom variant starts from DEFAULT_INSTANCE, so fields missing from the input keep
     * their defaults. Malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Material parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Material parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Material parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Material parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Material parseFrom(InputStream input) throws IOException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Material parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. This lets several
     * messages sit back to back in one stream.
     */
    public static Material parseDelimitedFrom(InputStream input) throws IOException {
        return (Material) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Material parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Material) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Material parseFrom(CodedInputStream input) throws IOException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Material parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Material) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default; copyOnWrite copies it on the first setter call.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype into a fresh default. Since every field starts at its default, each
     * non-default field of the prototype is copied, and the result matches the prototype field for
     * field.
     */
    public static Builder newBuilder(Material prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * This is the single dispatch point that GeneratedMessageLite calls for creation, merging,
     * parsing and parser lookup. Cases that break out of the switch fall through to the final
     * return.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            // Returns a fresh mutable instance, which copyOnWrite and parsing fill in.
            case NEW_MUTABLE_INSTANCE:
                return new Material();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is nothing to freeze, because every field is a long or an immutable String.
            case MAKE_IMMUTABLE:
                return null;
            // Passes null to the Builder constructor that takes a marker, which ignores it.
            case NEW_BUILDER:
                return new Builder(null);
            // Merge step. For each field, the visitor receives flags saying whether this message
            // and the other one hold a non-default value, judged by non-zero or non-empty. The
            // visitor returns the value to keep.
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                Material other = (Material) arg1;
                // The id counts as present only when it is non-zero, so an id of 0 in the other
                // message cannot override this one during a merge.
                this.id_ = visitor.visitLong(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.materialID_ = visitor.visitString(!this.materialID_.isEmpty(), this.materialID_, !other.materialID_.isEmpty(), other.materialID_);
                this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.img_ = visitor.visitString(!this.img_.isEmpty(), this.img_, !other.img_.isEmpty(), other.img_);
                this.previewImg_ = visitor.visitString(!this.previewImg_.isEmpty(), this.previewImg_, !other.previewImg_.isEmpty(), other.previewImg_);
                this.previewVideo_ = visitor.visitString(!this.previewVideo_.isEmpty(), this.previewVideo_, !other.previewVideo_.isEmpty(), other.previewVideo_);
                this.inputList_ = visitor.visitString(!this.inputList_.isEmpty(), this.inputList_, !other.inputList_.isEmpty(), other.inputList_);
                this.videoInput_ = visitor.visitString(!this.videoInput_.isEmpty(), this.videoInput_, !other.videoInput_.isEmpty(), other.videoInput_);
                this.videoOutput_ = visitor.visitString(!this.videoOutput_.isEmpty(), this.videoOutput_, !other.videoOutput_.isEmpty(), other.videoOutput_);
                this.videoSource_ = visitor.visitString(!this.videoSource_.isEmpty(), this.videoSource_, !other.videoSource_.isEmpty(), other.videoSource_);
                this.type_ = visitor.visitString(!this.type_.isEmpty(), this.type_, !other.type_.isEmpty(), other.type_);
                this.server_ = visitor.visitString(!this.server_.isEmpty(), this.server_, !other.server_.isEmpty(), other.server_);
                return this;
            // Fills this instance from the stream until the input ends or an end-group tag
            // appears. If a field number repeats, its later value overwrites the earlier one.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input. Otherwise the tag is the
                        // field number shifted left three bits, combined with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is (1 << 3) | 0, meaning field 1 as a varint.
                            case 8:
                                this.id_ = input.readInt64();
                                break;
                            // 18 is (2 << 3) | 2, meaning field 2 as a length-delimited value.
                            // Each later string case adds 8 for the next field number.
                            case 18:
                                this.materialID_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.name_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.img_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.previewImg_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.previewVideo_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.inputList_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.videoInput_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.videoOutput_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                this.videoSource_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                this.type_ = input.readStringRequireUtf8();
                                break;
                            // 98 is (12 << 3) | 2, the server field. readStringRequireUtf8 throws
                            // on invalid UTF-8 instead of decoding loosely.
                            case 98:
                                this.server_ = input.readStringRequireUtf8();
                                break;
                            // Unknown fields are skipped and their content is dropped. skipField
                            // returns false only for an end-group tag, which ends the loop.
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped.
                        // setUnfinishedMessage attaches the partly filled instance for callers
                        // that want it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures are converted to InvalidProtocolBufferException
                        // keeping only their message, then wrapped the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Breaks out of the switch so the final return supplies DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking: the outer test avoids taking the lock once PARSER exists,
            // and the inner test stops two threads from both creating one.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Material.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Any MethodToInvoke value not handled above is refused.
            default:
                throw new UnsupportedOperationException();
        }
        // This is reached after GET_DEFAULT_INSTANCE and after MERGE_FROM_STREAM; in the stream
        // case, the parsed fields already sit in this.
        return DEFAULT_INSTANCE;
    }
}
