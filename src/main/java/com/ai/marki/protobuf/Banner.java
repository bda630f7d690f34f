/*
 * Holds a banner record with a 64-bit id and three strings (name, image, jumpLink) and converts it
 * to and from the protobuf wire format. Every parseFrom overload hands the shared DEFAULT_INSTANCE
 * to the library, and the library fills a fresh instance through the MERGE_FROM_STREAM branch of
 * dynamicMethod, reading tag by tag. Writing goes through writeTo and getSerializedSize, and both
 * leave out any field that still holds its default of zero or the empty string. The message's own
 * setters are private, so changes go through Builder, which calls copyOnWrite and then forwards to
 * those setters.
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
 * Protobuf type {@code com.ai.marki.protobuf.Banner}
 */
public  final class Banner extends
    GeneratedMessageLite<Banner, Banner.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.Banner)
    BannerOrBuilder {
  /**
   * Starting the strings at "" keeps them non-null, which writeTo and getSerializedSize need
   * because they call isEmpty without a null check. The clear methods also read their reset values
   * from the default instance that this constructor builds.
   */
  private Banner() {
    name_ = "";
    image_ = "";
    jumpLink_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero counts as unset: writeTo and getSerializedSize skip it, and a merge treats it as absent.
   */
  private long id_;
  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0L;
  }
  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>int64 id = 1;</code>
   */
  private void setId(long value) {
    
    id_ = value;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <pre>
   *命名
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   *命名
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  public ByteString
      getNameBytes() {
    // Each call encodes the string into a new ByteString, and nothing is cached, so repeated calls
    // repeat the encoding work.
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   *命名
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setName(
      String value) {
    // Rejecting null here keeps name_ non-null, which the isEmpty checks in writeTo depend on.
    if (value == null) {
    throw new NullPointerException();
  }
  
    name_ = value;
  }
  /**
   * <pre>
   *命名
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    // The default instance's name is "", so clearing leaves the field empty, and it is then
    // omitted when the message is written.
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   *命名
   * </pre>
   *
   * <code>string name = 2;</code>
   */
  private void setNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so a string field never holds
  // text that the wire format could not carry.
  checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }

  public static final int IMAGE_FIELD_NUMBER = 3;
  private String image_;
  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * <code>string image = 3;</code>
   */
  public String getImage() {
    return image_;
  }
  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * <code>string image = 3;</code>
   */
  public ByteString
      getImageBytes() {
    return ByteString.copyFromUtf8(image_);
  }
  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * <code>string image = 3;</code>
   */
  private void setImage(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    image_ = value;
  }
  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * <code>string image = 3;</code>
   */
  private void clearImage() {
    
    image_ = getDefaultInstance().getImage();
  }
  /**
   * <pre>
   * 图片地址
   * </pre>
   *
   * <code>string image = 3;</code>
   */
  private void setImageBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    image_ = value.toStringUtf8();
  }

  public static final int JUMPLINK_FIELD_NUMBER = 4;
  private String jumpLink_;
  /**
   * <pre>
   * 跳转地址
   * </pre>
   *
   * <code>string jumpLink = 4;</code>
   */
  public String getJumpLink() {
    return jumpLink_;
  }
  /**
   * <pre>
   * 跳转地址
   * </pre>
   *
   * <code>string jumpLink = 4;</code>
   */
  public ByteString
      getJumpLinkBytes() {
    return ByteString.copyFromUtf8(jumpLink_);
  }
  /**
   * <pre>
   * 跳转地址
   * </pre>
   *
   * <code>string jumpLink = 4;</code>
   */
  private void setJumpLink(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    jumpLink_ = value;
  }
  /**
   * <pre>
   * 跳转地址
   * </pre>
   *
   * <code>string jumpLink = 4;</code>
   */
  private void clearJumpLink() {
    
    jumpLink_ = getDefaultInstance().getJumpLink();
  }
  /**
   * <pre>
   * 跳转地址
   * </pre>
   *
   * <code>string jumpLink = 4;</code>
   */
  private void setJumpLinkBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    jumpLink_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Defaults are not written. A message with id 0 and all three strings empty serializes to zero
    // bytes, and it parses back to the same values.
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (!name_.isEmpty()) {
      output.writeString(2, getName());
    }
    if (!image_.isEmpty()) {
      output.writeString(3, getImage());
    }
    if (!jumpLink_.isEmpty()) {
      output.writeString(4, getJumpLink());
    }
  }

  public int getSerializedSize() {
    // The value -1 means the size has not been computed yet; any other value is returned from the
    // cache without being recomputed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0L) {
      // With id 5 this adds 2 bytes: 1 tag byte plus 1 varint byte. A name of "ab" would then add
      // 4 more: 1 tag byte, 1 length byte and 2 data bytes, for a total of 6.
      size += CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (!name_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getName());
    }
    if (!image_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getImage());
    }
    if (!jumpLink_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getJumpLink());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Banner parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // DEFAULT_INSTANCE acts only as a template here, and the parsed values land in a new instance.
    // A malformed input raises InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Banner parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Banner parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Banner parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Banner parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Banner parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Banner parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length prefix, so several messages written one after
    // another on the same stream can be read back one at a time.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Banner parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Banner parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Banner parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A builder made from the default instance starts with every field at its default value.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Banner prototype) {
    // Only the fields that hold non-default values in the prototype are copied, through the VISIT
    // branch, so an id of 0 in the prototype carries nothing over.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code com.ai.marki.protobuf.Banner}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Banner, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.Banner)
      BannerOrBuilder {
    // Construct using com.ai.marki.protobuf.Banner.newBuilder()
    private Builder() {
      // The builder starts out wrapping the shared, frozen default instance, which is why each
      // mutator calls copyOnWrite before it edits anything.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public long getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder setId(long value) {
      // copyOnWrite gives the builder its own instance before the private setter runs, so a
      // message that was already handed out, or the default instance, is not changed in place.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     *命名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     *命名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     *命名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     *命名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     *命名
     * </pre>
     *
     * <code>string name = 2;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string image = 3;</code>
     */
    public String getImage() {
      return instance.getImage();
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string image = 3;</code>
     */
    public ByteString
        getImageBytes() {
      return instance.getImageBytes();
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string image = 3;</code>
     */
    public Builder setImage(
        String value) {
      copyOnWrite();
      instance.setImage(value);
      return this;
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string image = 3;</code>
     */
    public Builder clearImage() {
      copyOnWrite();
      instance.clearImage();
      return this;
    }
    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string image = 3;</code>
     */
    public Builder setImageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImageBytes(value);
      return this;
    }

    /**
     * <pre>
     * 跳转地址
     * </pre>
     *
     * <code>string jumpLink = 4;</code>
     */
    public String getJumpLink() {
      return instance.getJumpLink();
    }
    /**
     * <pre>
     * 跳转地址
     * </pre>
     *
     * <code>string jumpLink = 4;</code>
     */
    public ByteString
        getJumpLinkBytes() {
      return instance.getJumpLinkBytes();
    }
    /**
     * <pre>
     * 跳转地址
     * </pre>
     *
     * <code>string jumpLink = 4;</code>
     */
    public Builder setJumpLink(
        String value) {
      copyOnWrite();
      instance.setJumpLink(value);
      return this;
    }
    /**
     * <pre>
     * 跳转地址
     * </pre>
     *
     * <code>string jumpLink = 4;</code>
     */
    public Builder clearJumpLink() {
      copyOnWrite();
      instance.clearJumpLink();
      return this;
    }
    /**
     * <pre>
     * 跳转地址
     * </pre>
     *
     * <code>string jumpLink = 4;</code>
     */
    public Builder setJumpLinkBytes(
        ByteString value) {
      copyOnWrite();
      instance.setJumpLinkBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.Banner)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The base class calls this method for every operation that needs a field-level or type-level
    // answer. Any case that is not listed falls to the exception at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Banner();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // All four fields are scalars or strings, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Banner other = (Banner) arg1;
        // The visitor receives a presence flag for each side, namely whether the value differs
        // from its default. When merging, a non-default value in other replaces this one. For
        // example, this id 3 and other id 0 keeps 3, while other id 7 gives 7.
        id_ = visitor.visitLong(id_ != 0L, id_,
            other.id_ != 0L, other.id_);
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        image_ = visitor.visitString(!image_.isEmpty(), image_,
            !other.image_.isEmpty(), other.image_);
        jumpLink_ = visitor.visitString(!jumpLink_.isEmpty(), jumpLink_,
            !other.jumpLink_.isEmpty(), other.jumpLink_);
        MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is (field number << 3) | wire type. That gives 8 = 1<<3|0 (varint id), 18 =
            // 2<<3|2 (length-delimited name), 26 for image and 34 for jumpLink. A tag of 0 marks
            // the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped. skipField returns false on an end-group tag, and that
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // If a field number appears more than once in the input, the last value read wins.
                id_ = input.readInt64();
                break;
              }
              case 18: {
                // A string that is not valid UTF-8 makes this throw
                // InvalidProtocolBufferException, which the catch below wraps.
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                image_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                jumpLink_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The exception carries this partly filled message, so a caller can see which fields
          // were read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are converted into the same wrapped InvalidProtocolBufferException
          // form, so callers deal with only one kind of failure.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // When the stream loop finishes, MERGE_FROM_STREAM falls through to this case and returns
      // DEFAULT_INSTANCE. The parsed values stay in this object.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds at most one parser. The volatile PARSER makes sure a
        // thread outside the lock sees the parser fully constructed.
        if (PARSER == null) {    synchronized (Banner.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.Banner)
  private static final Banner DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Banner();
    // Freezing the default instance lets every builder, parser and clear method share it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Banner getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Banner> PARSER;

  public static Parser<Banner> parser() {
    // The parser is returned through the GET_PARSER branch, so it is created only the first time
    // it is asked for.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
