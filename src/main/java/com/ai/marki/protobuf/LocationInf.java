/*
 * Holds a location record (longitude, latitude, name and an integer state) as protobuf-lite fields
 * encoded in the protobuf wire format. Callers change it through Builder, which copies its
 * instance before each change and then calls the static ...Of helpers to set or clear a private
 * field. writeTo and getSerializedSize encode only fields that differ from zero or empty. The
 * MERGE_FROM_STREAM branch of dynamicMethod decodes them back by tag. One immutable default
 * instance backs the parser, newBuilder and every parseFrom overload.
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

public final class LocationInf extends GeneratedMessageLite<LocationInf, LocationInf.Builder> implements LocationInfOrBuilder {
    /**
     * Field numbers used in the tags: longitude is field 1 and latitude is field 2, so longitude
     * is encoded first even though latitude is declared first here.
     */
    public static final int DLAT_FIELD_NUMBER = 2;
    public static final int DLNG_FIELD_NUMBER = 1;
    public static final int ISTATE_FIELD_NUMBER = 4;
    public static final int SLOCATIONNAME_FIELD_NUMBER = 3;
    /**
     * Shared message with every field at zero or empty; the static block freezes it, and builders
     * and parsers start from it.
     */
    private static final LocationInf DEFAULT_INSTANCE = new LocationInf();
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked locking there hands other
     * threads a fully built parser.
     */
    private static volatile Parser<LocationInf> PARSER;
    private double dLat_;
    private double dLng_;
    private int iState_;
    /**
     * Starts empty rather than null, so writeTo, getSerializedSize and the VISIT branch can call
     * isEmpty on it without a null check.
     */
    private String sLocationName_ = "";

    private LocationInf() {
    }

    public static LocationInf getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocationInf> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearDLat() {
        this.dLat_ = 0.0d;
    }

    // Static helpers through which the Builder mutates its instance.
    public static void clearDLatOf(LocationInf locationInf) {
        locationInf.clearDLat();
    }

    private void clearDLng() {
        this.dLng_ = 0.0d;
    }

    public static void clearDLngOf(LocationInf locationInf) {
        locationInf.clearDLng();
    }

    private void clearIState() {
        this.iState_ = 0;
    }

    public static void clearIStateOf(LocationInf locationInf) {
        locationInf.clearIState();
    }

    private void clearSLocationName() {
        // Takes the default instance's name, which keeps the field non-null like its initializer.
        this.sLocationName_ = getDefaultInstance().getSLocationName();
    }

    public static void clearSLocationNameOf(LocationInf locationInf) {
        locationInf.clearSLocationName();
    }

    private void setDLat(double value) {
        this.dLat_ = value;
    }

    public static void setDLatOf(LocationInf locationInf, double value) {
        locationInf.setDLat(value);
    }

    private void setDLng(double value) {
        this.dLng_ = value;
    }

    public static void setDLngOf(LocationInf locationInf, double value) {
        locationInf.setDLng(value);
    }

    private void setIState(int value) {
        this.iState_ = value;
    }

    public static void setIStateOf(LocationInf locationInf, int value) {
        locationInf.setIState(value);
    }

    /**
     * Null is rejected so the field never becomes null; use clearSLocationName to reset it.
     */
    private void setSLocationName(String value) {
        if (value != null) {
            this.sLocationName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static void setSLocationNameOf(LocationInf locationInf, String value) {
        locationInf.setSLocationName(value);
    }

    private void setSLocationNameBytes(ByteString value) {
        if (value != null) {
            // Throws on bytes that are not valid UTF-8 before decoding, so such bytes never reach
            // the field through this path.
            checkByteStringIsUtf8(value);
            this.sLocationName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public static void setSLocationNameBytesOf(LocationInf locationInf, ByteString value) {
        locationInf.setSLocationNameBytes(value);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Single entry point the protobuf-lite base class calls to create, merge, parse and find the
     * parser; each MethodToInvoke value picks one branch, and unhandled values throw
     * UnsupportedOperationException.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationInf();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Combines another message into this one field by field; each visit call is told
                // whether each side holds a non-default value, so a merge lets a non-zero or
                // non-empty field of arg1 replace this one and leaves it unchanged otherwise.
                Visitor visitor = (Visitor) arg0;
                LocationInf locationInf = (LocationInf) arg1;
                this.dLng_ = visitor.visitDouble(this.dLng_ != 0.0d, this.dLng_, locationInf.dLng_ != 0.0d, locationInf.dLng_);
                this.dLat_ = visitor.visitDouble(this.dLat_ != 0.0d, this.dLat_, locationInf.dLat_ != 0.0d, locationInf.dLat_);
                this.sLocationName_ = visitor.visitString(!this.sLocationName_.isEmpty(), this.sLocationName_, !locationInf.sLocationName_.isEmpty(), locationInf.sLocationName_);
                this.iState_ = visitor.visitInt(this.iState_ != 0, this.iState_, locationInf.iState_ != 0, locationInf.iState_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0 marks the end; a tag is the field number times eight plus
                // the wire type, so 9 and 17 are fields 1 and 2 as 64-bit values, 26 is field 3
                // length-delimited and 32 is field 4 as a varint.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 9) {
                            // A field that appears twice in the input is overwritten, so the last
                            // occurrence wins.
                            this.dLng_ = input.readDouble();
                        } else if (tag == 17) {
                            this.dLat_ = input.readDouble();
                        } else if (tag == 26) {
                            this.sLocationName_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.iState_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as RuntimeException carrying the partly filled message;
                        // plain I/O errors are first wrapped in InvalidProtocolBufferException so
                        // callers see one type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked test avoids the lock once the parser exists; the second test inside
                // the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (LocationInf.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override // com.ai.marki.protobuf.LocationInfOrBuilder
    public double getDLng() {
        return this.dLng_;
    }

    @Override // com.ai.marki.protobuf.LocationInfOrBuilder
    public double getDLat() {
        return this.dLat_;
    }

    @Override // com.ai.marki.protobuf.LocationInfOrBuilder
    public String getSLocationName() {
        return this.sLocationName_;
    }

    @Override // com.ai.marki.protobuf.LocationInfOrBuilder
    public ByteString getSLocationNameBytes() {
        // Encodes the name again on each call, so each call allocates a new ByteString.
        return ByteString.copyFromUtf8(this.sLocationName_);
    }

    @Override // com.ai.marki.protobuf.LocationInfOrBuilder
    public int getIState() {
        return this.iState_;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to zero or empty is omitted and reads back as its default. Java's !=
        // treats -0.0 as equal to 0.0, so a coordinate of -0.0 is not written and decodes as 0.0.
        if (this.dLng_ != 0.0d) {
            output.writeDouble(1, this.dLng_);
        }
        if (this.dLat_ != 0.0d) {
            output.writeDouble(2, this.dLat_);
        }
        if (!this.sLocationName_.isEmpty()) {
            output.writeString(3, getSLocationName());
        }
        if (this.iState_ != 0) {
            output.writeInt32(4, this.iState_);
        }
    }

    @Override
    public int getSerializedSize() {
        int i;
        // A cached value other than -1 is returned at once; otherwise the sum below is computed
        // and stored.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        // Each double costs a tag byte plus eight bytes: dLng 120.1 and dLat 30.2 give 9 + 9 = 18,
        // a name "abc" adds 1 tag + 1 length + 3 = 5, and iState 5 adds 1 + 1 = 2, for 25 bytes.
        int size = 0;
        if (this.dLng_ != 0.0d) {
            size = 0 + CodedOutputStream.computeDoubleSize(1, this.dLng_);
        }
        if (this.dLat_ != 0.0d) {
            size += CodedOutputStream.computeDoubleSize(2, this.dLat_);
        }
        if (!this.sLocationName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getSLocationName());
        }
        if (this.iState_ != 0) {
            // A negative iState is sign-extended to a ten-byte varint, so with its tag it costs 11
            // bytes.
            i = size + CodedOutputStream.computeInt32Size(4, this.iState_);
        } else {
            i = size;
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    /**
     * Each setter or clearer first calls copyOnWrite, so a message already returned by build keeps
     * its values, and then changes the builder's private instance through the static helpers;
     * getters read that instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LocationInf, Builder> implements LocationInfOrBuilder {
        private Builder() {
            // Starts from the shared default; copyOnWrite swaps in a private copy before the first
            // change.
            super(LocationInf.defaultInstance());
        }

        @Override // com.ai.marki.protobuf.LocationInfOrBuilder
        public double getDLng() {
            return this.instance.getDLng();
        }

        public Builder setDLng(double value) {
            copyOnWrite();
            LocationInf.setDLngOf(this.instance, value);
            return this;
        }

        public Builder clearDLng() {
            copyOnWrite();
            LocationInf.clearDLngOf(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LocationInfOrBuilder
        public double getDLat() {
            return this.instance.getDLat();
        }

        public Builder setDLat(double value) {
            copyOnWrite();
            LocationInf.setDLatOf(this.instance, value);
            return this;
        }

        public Builder clearDLat() {
            copyOnWrite();
            LocationInf.clearDLatOf(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LocationInfOrBuilder
        public String getSLocationName() {
            return this.instance.getSLocationName();
        }

        @Override // com.ai.marki.protobuf.LocationInfOrBuilder
        public ByteString getSLocationNameBytes() {
            return this.instance.getSLocationNameBytes();
        }

        public Builder setSLocationName(String value) {
            copyOnWrite();
            LocationInf.setSLocationNameOf(this.instance, value);
            return this;
        }

        public Builder setSLocationNameBytes(ByteString value) {
            copyOnWrite();
            LocationInf.setSLocationNameBytesOf(this.instance, value);
            return this;
        }

        public Builder clearSLocationName() {
            copyOnWrite();
            LocationInf.clearSLocationNameOf(this.instance);
            return this;
        }

        @Override // com.ai.marki.protobuf.LocationInfOrBuilder
        public int getIState() {
            return this.instance.getIState();
        }

        public Builder setIState(int value) {
            copyOnWrite();
            LocationInf.setIStateOf(this.instance, value);
            return this;
        }

        public Builder clearIState() {
            copyOnWrite();
            LocationInf.clearIStateOf(this.instance);
            return this;
        }
    }

    public static LocationInf defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parseFrom overload starts from an empty message and fills it through the
     * MERGE_FROM_STREAM branch above.
     */
    public static LocationInf parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInf parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInf parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInf parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInf parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInf parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can follow
     * one another on one stream.
     */
    public static LocationInf parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInf parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInf parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInf parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Copies the prototype's non-default fields into a builder that starts from the empty default.
     */
    public static Builder newBuilder(LocationInf prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
}
