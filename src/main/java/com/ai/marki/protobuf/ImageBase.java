/*
 * ImageBase is a protobuf-lite message with one UTF-8 string field, sCoverUrl (field 1). The
 * static parseFrom methods pass input to the library with DEFAULT_INSTANCE as the template, and
 * the library then calls dynamicMethod to create a mutable instance and fill it through
 * MERGE_FROM_STREAM. Builder edits its own copy through copyOnWrite and the static set/clear
 * helpers. An empty URL counts as unset: getSerializedSize and writeTo both omit it, so the
 * message then serializes to zero bytes.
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

public final class ImageBase extends GeneratedMessageLite<ImageBase, ImageBase.Builder> implements ImageBaseOrBuilder {





  public static final int SCOVERURL_FIELD_NUMBER = 1;

  /**
   * Empty means unset and is never written.
   */
  private String sCoverUrl_ = "";

  /**
   * Static entry points that let Builder reach the private mutators; each one changes the instance
   * it is given in place.
   */
  public static void clearSCoverUrlOf(ImageBase instance) {
    instance.clearSCoverUrl();
  }

  @Override



  public String getSCoverUrl() {
    return sCoverUrl_;
  }

  @Override


  public ByteString getSCoverUrlBytes() {
    // Encodes the URL again on each call; ASCII URLs give one byte per character.
    return ByteString.copyFromUtf8(sCoverUrl_);
  }

  public static void setSCoverUrlOf(ImageBase instance, String value) {
    instance.setSCoverUrl(value);
  }

  public static void setSCoverUrlBytesOf(ImageBase instance, ByteString value) {
    instance.setSCoverUrlBytes(value);
  }

  private void clearSCoverUrl() {

    // Resets to the default instance's value, which is the same initial value a new ImageBase
    // starts with.
    sCoverUrl_ = getDefaultInstance().getSCoverUrl();
  }

  private void setSCoverUrl(
      String value) {
    // getClass() is called only so that a null value throws NullPointerException before the field
    // changes.
    value.getClass();

    sCoverUrl_ = value;
  }

  private void setSCoverUrlBytes(
      ByteString value) {
    value.getClass();
    // Throws on bytes that are not valid UTF-8, so malformed input never becomes the URL.
    checkByteStringIsUtf8(value);
    sCoverUrl_ = value.toStringUtf8();
  }


  public static ImageBase parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype;
    // malformed input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageBase parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImageBase parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ImageBase parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ImageBase parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageBase parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The delimited variants first read a varint length prefix, so several messages can follow one
   * another on one stream.
   */
  public static ImageBase parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageBase parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImageBase parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ImageBase parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static Builder newBuilder() {
    // Starts from the shared default; copyOnWrite in each setter keeps that default unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ImageBase prototype) {
    // Copies the prototype's URL onto a fresh builder only if it is non-empty.
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }


  /**
   * Getters read the builder's current instance, and each mutator calls copyOnWrite first so that
   * a message already built is not changed by later edits.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ImageBase, Builder>
      implements
      ImageBaseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override


    public String getSCoverUrl() {
      return instance.getSCoverUrl();
    }

    @Override


    public ByteString getSCoverUrlBytes() {
      return instance.getSCoverUrlBytes();
    }

    public Builder setSCoverUrl(
        String value) {
      copyOnWrite();
      ImageBase.setSCoverUrlOf(instance, value);
      return this;
    }

    public Builder setSCoverUrlBytes(
        ByteString value) {
      copyOnWrite();
      ImageBase.setSCoverUrlBytesOf(instance, value);
      return this;
    }

    public Builder clearSCoverUrl() {
      copyOnWrite();
      ImageBase.clearSCoverUrlOf(instance);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})


  public final Object dynamicMethod(



      MethodToInvoke method,



      Object arg0, Object arg1



      ) {
    // The library drives instance creation, merging and parsing through this switch; any operation
    // not handled here reaches the UnsupportedOperationException at the end.
    switch (method) {


      case NEW_MUTABLE_INSTANCE: {
        return new ImageBase();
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
        ImageBase other = (ImageBase) arg1;
        // Passes whether the URL is set (non-empty) on each side, so a merge takes other's URL
        // only when it has one.
        sCoverUrl_ = visitor.visitString(!sCoverUrl_.isEmpty(), sCoverUrl_,
            !other.sCoverUrl_.isEmpty(), other.sCoverUrl_);
        MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Reads tags until 0, which marks end of input; tag 10 is field 1 (1 << 3) with wire
            // type 2, length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags this class does not know are skipped; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 throws on invalid UTF-8; if the field repeats, the last
                // value wins.
                String s = input.readStringRequireUtf8();

                sCoverUrl_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The checked parse error is wrapped in RuntimeException with this partly filled message
          // attached, keeping it as the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors become InvalidProtocolBufferException with the same message.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // fall through
      }
      // MERGE_FROM_STREAM falls through to here once its loop ends.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }


      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser only once, even when the
        // first calls arrive concurrently.
        if (PARSER == null) {
          synchronized (ImageBase.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ImageBase>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }

    }
    throw new UnsupportedOperationException();
  }

  private static final ImageBase DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImageBase();
    // The default instance is frozen so it can be shared as the prototype for parsing and
    // building.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ImageBase getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ImageBase defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ImageBase> PARSER;


  public static Parser<ImageBase> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size that has not been computed yet; the computed size is cached for later calls.
    if (size != -1) return size;

    size = 0;
    if (!sCoverUrl_.isEmpty()) {
      // For example, a 20-byte URL costs 22 bytes: one tag byte, one length byte and the text.
      size += CodedOutputStream.computeStringSize(1, getSCoverUrl());
    }

    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Uses the same emptiness test as getSerializedSize, so the bytes written match the computed
    // size.
    if (!sCoverUrl_.isEmpty()) {
      output.writeString(1, getSCoverUrl());
    }
  }

}
