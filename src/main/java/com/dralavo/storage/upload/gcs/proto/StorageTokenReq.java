package com.dralavo.storage.upload.gcs.proto;

public  final class StorageTokenReq extends
    com.google.protobuf.GeneratedMessageLite<
        StorageTokenReq, StorageTokenReq.Builder> implements
    // @@protoc_insertion_point(message_implements:StorageTokenReq)
    StorageTokenReqOrBuilder {
  /**
   * Both strings start empty and never hold null, because writeTo and getSerializedSize call
   * isEmpty on them without a null check.
   */
  private StorageTokenReq() {
    mimeType_ = "";
    ext_ = "";
  }
  /**
   * On the wire each field's tag is (field number << 3) | wire type; this field is a
   * length-delimited message, so its tag is 1 << 3 | 2 = 10.
   */
  public static final int TID_FIELD_NUMBER = 1;
  private UserId tId_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  public boolean hasTId() {
    // Presence is tracked only for the message field; an unset tId is null, not the default
    // instance.
    return tId_ != null;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  public UserId getTId() {
    // Readers get the shared default instance instead of null when tId is unset, so callers can
    // chain getters.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // Null is rejected so that null keeps meaning "unset" and is only reached through clearTId.
    if (value == null) {
      throw new NullPointerException();
    }
    tId_ = value;

  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  @SuppressWarnings("unused")
  private void setTId(
      UserId.Builder builderForValue) {
    tId_ = builderForValue.build();

  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  @SuppressWarnings("unused")
  private void mergeTId(UserId value) {
    // An existing non-default value is merged field by field with the incoming one; otherwise the
    // incoming value replaces it as is.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
          UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }

  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  @SuppressWarnings("unused")
  private void clearTId() {
    tId_ = null;

  }

  public static final int MIMETYPE_FIELD_NUMBER = 2;
  private String mimeType_;
  /**
   * <pre>
   *Mime类型
   *
   * image/jpeg Joint Photographic Experts Group image (JPEG)
   * image/png Portable Network Graphics
   * audio/mpeg MPEG audio
   *
   * multipart/mixed
   * multipart/alternative
   * </pre>
   *
   * <code>string mimeType = 2;</code>
   */
  public String getMimeType() {
    return mimeType_;
  }
  /**
   * <pre>
   *Mime类型
   *
   * image/jpeg Joint Photographic Experts Group image (JPEG)
   * image/png Portable Network Graphics
   * audio/mpeg MPEG audio
   *
   * multipart/mixed
   * multipart/alternative
   * </pre>
   *
   * <code>string mimeType = 2;</code>
   */
  public com.google.protobuf.ByteString
      getMimeTypeBytes() {
    // A new ByteString is encoded from the String on every call, so repeated calls allocate each
    // time.
    return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
  }
  /**
   * <pre>
   *Mime类型
   *
   * image/jpeg Joint Photographic Experts Group image (JPEG)
   * image/png Portable Network Graphics
   * audio/mpeg MPEG audio
   *
   * multipart/mixed
   * multipart/alternative
   * </pre>
   *
   * <code>string mimeType = 2;</code>
   */
  private void setMimeType(
      String value) {
    // The setters keep the never-null rule that writeTo and isEmpty depend on.
    if (value == null) {
      throw new NullPointerException();
    }

    mimeType_ = value;
  }
  /**
   * <pre>
   *Mime类型
   *
   * image/jpeg Joint Photographic Experts Group image (JPEG)
   * image/png Portable Network Graphics
   * audio/mpeg MPEG audio
   *
   * multipart/mixed
   * multipart/alternative
   * </pre>
   *
   * <code>string mimeType = 2;</code>
   */
  @SuppressWarnings("unused")
  private void clearMimeType() {

    // Clearing restores the default instance's value, which the constructor sets to the empty
    // string.
    mimeType_ = getDefaultInstance().getMimeType();
  }
  /**
   * <pre>
   *Mime类型
   *
   * image/jpeg Joint Photographic Experts Group image (JPEG)
   * image/png Portable Network Graphics
   * audio/mpeg MPEG audio
   *
   * multipart/mixed
   * multipart/alternative
   * </pre>
   *
   * <code>string mimeType = 2;</code>
   */
  private void setMimeTypeBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected before they are decoded, so the field always
    // holds valid text.
    checkByteStringIsUtf8(value);
    mimeType_ = value.toStringUtf8();

  }

  public static final int EXT_FIELD_NUMBER = 3;
  private String ext_;
  /**
   * <pre>
   *文件后缀类型
   *
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  public String getExt() {
    return ext_;
  }
  /**
   * <pre>
   *文件后缀类型
   *
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  public com.google.protobuf.ByteString
      getExtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ext_);
  }
  /**
   * <pre>
   *文件后缀类型
   *
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  private void setExt(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    ext_ = value;
  }
  /**
   * <pre>
   *文件后缀类型
   *
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  @SuppressWarnings("unused")
  private void clearExt() {

    ext_ = getDefaultInstance().getExt();
  }
  /**
   * <pre>
   *文件后缀类型
   *
   * </pre>
   *
   * <code>string ext = 3;</code>
   */
  private void setExtBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    ext_ = value.toStringUtf8();

  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
    // Strings are written only when non-empty, so an empty string and an unset string encode the
    // same way and cannot be told apart after parsing.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (!mimeType_.isEmpty()) {
      output.writeString(2, getMimeType());
    }
    if (!ext_.isEmpty()) {
      output.writeString(3, getExt());
    }
  }

  public int getSerializedSize() {
    // -1 marks a size not yet computed. The cached value stays valid because builders copy before
    // they write, so a built instance never changes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTId());
    }
    if (!mimeType_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getMimeType());
    }
    if (!ext_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getExt());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static StorageTokenReq parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StorageTokenReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageTokenReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StorageTokenReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StorageTokenReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageTokenReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageTokenReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageTokenReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StorageTokenReq parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StorageTokenReq parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the immutable default instance; copyOnWrite in the setters gives
    // it its own copy before the first change.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(StorageTokenReq prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code StorageTokenReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          StorageTokenReq, Builder> implements
      // @@protoc_insertion_point(builder_implements:StorageTokenReq)
      StorageTokenReqOrBuilder {
    // Construct using StorageTokenReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite comes first so that messages already returned by build() are not changed by
      // later setter calls.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    @SuppressWarnings("unused")
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    @SuppressWarnings("unused")
    public Builder clearTId() { copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <pre>
     *Mime类型
     *
     * image/jpeg Joint Photographic Experts Group image (JPEG)
     * image/png Portable Network Graphics
     * audio/mpeg MPEG audio
     *
     * multipart/mixed
     * multipart/alternative
     * </pre>
     *
     * <code>string mimeType = 2;</code>
     */
    @Override
    public String getMimeType() {
      return instance.getMimeType();
    }
    /**
     * <pre>
     *Mime类型
     *
     * image/jpeg Joint Photographic Experts Group image (JPEG)
     * image/png Portable Network Graphics
     * audio/mpeg MPEG audio
     *
     * multipart/mixed
     * multipart/alternative
     * </pre>
     *
     * <code>string mimeType = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getMimeTypeBytes() {
      return instance.getMimeTypeBytes();
    }
    /**
     * <pre>
     *Mime类型
     *
     * image/jpeg Joint Photographic Experts Group image (JPEG)
     * image/png Portable Network Graphics
     * audio/mpeg MPEG audio
     *
     * multipart/mixed
     * multipart/alternative
     * </pre>
     *
     * <code>string mimeType = 2;</code>
     */
    public Builder setMimeType(
        String value) {
      copyOnWrite();
      instance.setMimeType(value);
      return this;
    }
    /**
     * <pre>
     *Mime类型
     *
     * image/jpeg Joint Photographic Experts Group image (JPEG)
     * image/png Portable Network Graphics
     * audio/mpeg MPEG audio
     *
     * multipart/mixed
     * multipart/alternative
     * </pre>
     *
     * <code>string mimeType = 2;</code>
     */
    @SuppressWarnings("unused")
    public Builder clearMimeType() {
      copyOnWrite();
      instance.clearMimeType();
      return this;
    }
    /**
     * <pre>
     *Mime类型
     *
     * image/jpeg Joint Photographic Experts Group image (JPEG)
     * image/png Portable Network Graphics
     * audio/mpeg MPEG audio
     *
     * multipart/mixed
     * multipart/alternative
     * </pre>
     *
     * <code>string mimeType = 2;</code>
     */
    public Builder setMimeTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMimeTypeBytes(value);
      return this;
    }

    /**
     * <pre>
     *文件后缀类型
     *
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    @Override
    public String getExt() {
      return instance.getExt();
    }
    /**
     * <pre>
     *文件后缀类型
     *
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getExtBytes() {
      return instance.getExtBytes();
    }
    /**
     * <pre>
     *文件后缀类型
     *
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    public Builder setExt(
        String value) {
      copyOnWrite();
      instance.setExt(value);
      return this;
    }
    /**
     * <pre>
     *文件后缀类型
     *
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    public Builder clearExt() {
      copyOnWrite();
      instance.clearExt();
      return this;
    }
    /**
     * <pre>
     *文件后缀类型
     *
     * </pre>
     *
     * <code>string ext = 3;</code>
     */
    public Builder setExtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:StorageTokenReq)
  }
  @SuppressWarnings("unused")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new StorageTokenReq();
      }
      // This message has no required fields, so there is nothing to check and a non-null value is
      // returned.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // No repeated or map fields exist, so nothing needs freezing.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        StorageTokenReq other = (StorageTokenReq) arg1;
        // A string counts as present only when it is non-empty; the visitor uses these flags to
        // decide which side's value to keep.
        tId_ = visitor.visitMessage(tId_, other.tId_);
        mimeType_ = visitor.visitString(!mimeType_.isEmpty(), mimeType_,
            !other.mimeType_.isEmpty(), other.mimeType_);
        ext_ = visitor.visitString(!ext_.isEmpty(), ext_,
            !other.ext_.isEmpty(), other.ext_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and their data is dropped. A false return, such as at
                // an end-group tag, also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
                // Java matches case labels by value, not position, so putting these after default
                // does not affect dispatch. 10, 18 and 26 are fields 1, 2 and 3 with wire type 2.
                case 10: {
                  UserId.Builder subBuilder = null;
                  // If tId appears more than once in the stream, later occurrences are merged into
                  // the earlier one rather than replacing it.
                  if (tId_ != null) {
                    subBuilder = tId_.toBuilder();
                  }
                  tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tId_);
                    tId_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // A repeated string field in the stream overwrites the earlier one, so the last
                // value wins.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  mimeType_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();

                  ext_ = s;
                  break;
                }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped in an
          // unchecked exception with the partly parsed message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are converted into the protobuf parse exception type so that
          // callers see a single error shape.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A successful stream merge has no return of its own and falls through to this case,
      // returning the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser lazily, exactly once,
        // even with concurrent first calls.
        if (PARSER == null) {
          synchronized (StorageTokenReq.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:StorageTokenReq)
  private static final StorageTokenReq DEFAULT_INSTANCE;
  static {
    // The shared default instance is frozen right after construction, since every builder and
    // every unset tId reader relies on it staying unchanged.
    DEFAULT_INSTANCE = new StorageTokenReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static StorageTokenReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<StorageTokenReq> PARSER;

  public static com.google.protobuf.Parser<StorageTokenReq> parser() {
    // Goes through getParserForType, which reaches the lazily created parser in the GET_PARSER
    // case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
