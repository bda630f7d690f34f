/*
 * Hint is a protobuf-lite message with an int id (field 1) and two UTF-8 strings, title (field 2)
 * and content (field 3). The static parseFrom methods pass bytes or streams to the library with
 * DEFAULT_INSTANCE as the template, and the library then calls dynamicMethod to create a mutable
 * instance and fill it through MERGE_FROM_STREAM. Builder edits its own copy through copyOnWrite
 * and the static set/clear helpers, which reach the private mutators. getSerializedSize and
 * writeTo both skip any field that equals its zero or empty default, so the two must stay in step.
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

public final class Hint extends GeneratedMessageLite<Hint, Hint.Builder> implements HintOrBuilder {

  public static final int ID_FIELD_NUMBER = 1;

  /**
   * Zero counts as unset: it is neither written nor added to the serialized size.
   */
  private int id_;

  @Override
  public int getId() {
    return id_;
  }

  /**
   * Static entry points that let Builder reach the private mutators; each one changes the instance
   * it is given in place.
   */
  public static void clearIdOf(Hint instance) {
    instance.clearId();
  }

  public static void setIdOf(Hint instance, int value) {
    instance.setId(value);
  }

  private void clearId() {
    id_ = 0;
  }

  private void setId(int value) {
    id_ = value;
  }
  public static final int TITLE_FIELD_NUMBER = 2;

  private String title_ = "";

  public static void clearTitleOf(Hint instance) {
    instance.clearTitle();
  }

  @Override
  public String getTitle() {
    return title_;
  }

  @Override
  public ByteString getTitleBytes() {
    // Encodes title_ again on each call, so the length is the UTF-8 byte count; for example
    // "héllo" gives 6 bytes because é takes two.
    return ByteString.copyFromUtf8(title_);
  }

  public static void setTitleOf(Hint instance, String value) {
    instance.setTitle(value);
  }

  public static void setTitleBytesOf(Hint instance, ByteString value) {
    instance.setTitleBytes(value);
  }

  private void clearTitle() {
    // Resets to the default instance's value, which is the same initial value a new Hint starts
    // with.
    title_ = getDefaultInstance().getTitle();
  }

  private void setTitle(String value) {
    // getClass() is called only so that a null value throws NullPointerException before the field
    // changes.
    value.getClass();

    title_ = value;
  }

  private void setTitleBytes(ByteString value) {
    value.getClass();
    // Throws on bytes that are not valid UTF-8, so malformed input never becomes the title.
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
  }
  public static final int CONTENT_FIELD_NUMBER = 3;

  private String content_ = "";

  public static void clearContentOf(Hint instance) {
    instance.clearContent();
  }

  @Override
  public String getContent() {
    return content_;
  }

  @Override
  public ByteString getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }

  public static void setContentOf(Hint instance, String value) {
    instance.setContent(value);
  }

  public static void setContentBytesOf(Hint instance, ByteString value) {
    instance.setContentBytes(value);
  }

  private void clearContent() {
    // Same reset rule as clearTitle, applied to content_.
    content_ = getDefaultInstance().getContent();
  }

  private void setContent(String value) {
    value.getClass();

    content_ = value;
  }

  private void setContentBytes(ByteString value) {
    // Same null check and UTF-8 check as setTitleBytes.
    value.getClass();
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();
  }
  public static Hint parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype;
    // malformed input surfaces as InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Hint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Hint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Hint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Hint parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Hint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited variants first read a varint length prefix, so several messages can follow one
   * another on one stream.
   */
  public static Hint parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Hint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Hint parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Hint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the shared default; copyOnWrite in each setter keeps that default unchanged.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Hint prototype) {
    // Copies the prototype's non-default fields onto a fresh builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Getters read the builder's current instance, and each mutator calls copyOnWrite first so that
   * a message already returned by build() is not changed by later edits.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Hint, Builder>
      implements
      HintOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    @Override


    public int getId() {
      return instance.getId();
    }

    public Builder setId(int value) {
      copyOnWrite();
      Hint.setIdOf(instance, value);
      return this;
    }

    public Builder clearId() {
      copyOnWrite();
      Hint.clearIdOf(instance);
      return this;
    }

    @Override


    public String getTitle() {
      return instance.getTitle();
    }

    @Override


    public ByteString getTitleBytes() {
      return instance.getTitleBytes();
    }

    public Builder setTitle(
        String value) {
      copyOnWrite();
      Hint.setTitleOf(instance, value);
      return this;
    }

    public Builder setTitleBytes(
        ByteString value) {
      copyOnWrite();
      Hint.setTitleBytesOf(instance, value);
      return this;
    }

    public Builder clearTitle() {
      copyOnWrite();
      Hint.clearTitleOf(instance);
      return this;
    }

    @Override


    public String getContent() {
      return instance.getContent();
    }

    @Override


    public ByteString getContentBytes() {
      return instance.getContentBytes();
    }

    public Builder setContent(
        String value) {
      copyOnWrite();
      Hint.setContentOf(instance, value);
      return this;
    }

    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      Hint.setContentBytesOf(instance, value);
      return this;
    }

    public Builder clearContent() {
      copyOnWrite();
      Hint.clearContentOf(instance);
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
        return new Hint();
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
        Hint other = (Hint) arg1;
        // Each field reports whether it is set (non-zero or non-empty) on both sides, so a merge
        // can let a set id in other replace this one while an unset one leaves it alone.
        id_ = visitor.visitInt(id_ != 0, id_,
            other.id_ != 0, other.id_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        content_ = visitor.visitString(!content_.isEmpty(), content_,
            !other.content_.isEmpty(), other.content_);
        MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Reads tags until 0, which marks end of input; a tag is field number << 3 | wire
            // type, so 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as
            // length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags this class does not know are skipped rather than rejected; skipField
                // returns false on an end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If field 1 appears more than once, the last value read wins.
                id_ = input.readInt32();
                break;
              }
              case 18: {
                // readStringRequireUtf8 throws on invalid UTF-8 instead of storing damaged text.
                String s = input.readStringRequireUtf8();

                title_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                content_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The checked parse error is wrapped in RuntimeException with this partly filled message
          // attached, keeping it as the cause.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O errors become InvalidProtocolBufferException with the same message, so
          // callers see one exception type.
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
          synchronized (Hint.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Hint>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }

    }
    throw new UnsupportedOperationException();
  }

  private static final Hint DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Hint();
    // The default instance is frozen so it can be shared as the prototype for parsing and
    // building.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Hint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Hint defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Hint> PARSER;



  public static Parser<Hint> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet; the computed size is cached for later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0) {
      // For example, id 5 costs 2 bytes: one tag byte and one varint byte.
      size += CodedOutputStream.computeInt32Size(1, id_);
    }
    if (!title_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getTitle());
    }
    if (!content_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getContent());
    }

    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes fields in number order and skips defaults by the same tests as getSerializedSize, so
    // the bytes written match the computed size.
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    if (!title_.isEmpty()) {
      output.writeString(2, getTitle());
    }
    if (!content_.isEmpty()) {
      output.writeString(3, getContent());
    }
  }

}
