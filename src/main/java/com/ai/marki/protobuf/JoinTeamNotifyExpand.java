package com.ai.marki.protobuf;

/**
 * Protobuf type {@code JoinTeamNotifyExpand}
 */
public  final class JoinTeamNotifyExpand extends
        com.google.protobuf.GeneratedMessageLite<
            JoinTeamNotifyExpand, JoinTeamNotifyExpand.Builder> implements
        JoinTeamNotifyExpandOrBuilder {
  /**
   * Repeated field starts as the shared immutable empty list, so the first add must copy it;
   * strings start empty, which is also their "unset" value.
   */
  private JoinTeamNotifyExpand() {
    remarks_ = emptyProtobufList();
    rejection_ = "";
    msgState_ = "";
  }
  /**
   * Holds no field bits here, but the merge below still ORs it in.
   */
  private int bitField0_;
  public static final int REMARKS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<String> remarks_;
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @return A list containing the remarks.
   */
  public java.util.List<String>
      getRemarksList() {
    // Returns the backing list. It is frozen once the message is made immutable.
    return remarks_;
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @return The count of remarks.
   */
  public int getRemarksCount() {
    return remarks_.size();
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param index The index of the element to return.
   * @return The remarks at the given index.
   */
  public String getRemarks(int index) {
    // Throws IndexOutOfBoundsException when index is outside 0..count-1.
    return remarks_.get(index);
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param index The index of the value to return.
   * @return The bytes of the remarks at the given index.
   */
  public com.google.protobuf.ByteString
      getRemarksBytes(int index) {
    // Encodes the stored String as UTF-8 on each call rather than caching bytes.
    return com.google.protobuf.ByteString.copyFromUtf8(
        remarks_.get(index));
  }
  /**
   * Lists that are shared or frozen by makeImmutable are unmodifiable, so copy before the first
   * write. Later writes then reuse the copy.
   */
  private void ensureRemarksIsMutable() {
    if (!remarks_.isModifiable()) {
      remarks_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(remarks_);
     }
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param index The index to set the value at.
   * @param value The remarks to set.
   */
  private void setRemarks(
      int index, String value) {
    // Rejects null with NullPointerException before the list is touched.
    value.getClass();
  ensureRemarksIsMutable();
    remarks_.set(index, value);
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param value The remarks to add.
   */
  private void addRemarks(
      String value) {
    value.getClass();
  ensureRemarksIsMutable();
    remarks_.add(value);
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param value The bytes of the remarks to add.
   */
  private void addRemarksBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Invalid UTF-8 throws here, so the list is left unchanged on bad input.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
  ensureRemarksIsMutable();
    remarks_.add(value.toStringUtf8());
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   * @param values The remarks to add.
   */
  private void addAllRemarks(
      Iterable<String> values) {
    ensureRemarksIsMutable();
    // Nulls inside values are rejected by the library helper; elements added before the null may
    // remain.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, remarks_);
  }
  /**
   * <pre>
   *邀请备注
   * </pre>
   *
   * <code>repeated .string remarks = 1;</code>
   */
  private void clearRemarks() {
    // Swaps in the shared empty list instead of clearing in place, so a list still referenced
    // elsewhere is not emptied.
    remarks_ = emptyProtobufList();
  }

  public static final int REJECTION_FIELD_NUMBER = 2;
  private String rejection_;
  /**
   * <pre>
   *拒绝原因
   * </pre>
   *
   * <code>string rejection = 2;</code>
   * @return The rejection.
   */
  public String getRejection() {
    return rejection_;
  }
  /**
   * <pre>
   *拒绝原因
   * </pre>
   *
   * <code>string rejection = 2;</code>
   * @return The bytes for rejection.
   */
  public com.google.protobuf.ByteString
      getRejectionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rejection_);
  }
  /**
   * <pre>
   *拒绝原因
   * </pre>
   *
   * <code>string rejection = 2;</code>
   * @param value The rejection to set.
   */
  private void setRejection(
      String value) {
    // Null throws here; the empty string is allowed and means "not set".
    value.getClass();
  
    rejection_ = value;
  }
  /**
   * <pre>
   *拒绝原因
   * </pre>
   *
   * <code>string rejection = 2;</code>
   */
  private void clearRejection() {
    
    // The default instance's value is the empty string, so this is the same as setting "".
    rejection_ = getDefaultInstance().getRejection();
  }
  /**
   * <pre>
   *拒绝原因
   * </pre>
   *
   * <code>string rejection = 2;</code>
   * @param value The bytes for rejection to set.
   */
  private void setRejectionBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    // Validate before assigning so a failed call leaves the old value.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    rejection_ = value.toStringUtf8();
    
  }

  public static final int MSGSTATE_FIELD_NUMBER = 3;
  private String msgState_;
  /**
   * <pre>
   *消息状态
   * </pre>
   *
   * <code>string msgState = 3;</code>
   * @return The msgState.
   */
  public String getMsgState() {
    return msgState_;
  }
  /**
   * <pre>
   *消息状态
   * </pre>
   *
   * <code>string msgState = 3;</code>
   * @return The bytes for msgState.
   */
  public com.google.protobuf.ByteString
      getMsgStateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(msgState_);
  }
  /**
   * <pre>
   *消息状态
   * </pre>
   *
   * <code>string msgState = 3;</code>
   * @param value The msgState to set.
   */
  private void setMsgState(
      String value) {
    value.getClass();
  
    msgState_ = value;
  }
  /**
   * <pre>
   *消息状态
   * </pre>
   *
   * <code>string msgState = 3;</code>
   */
  private void clearMsgState() {
    
    msgState_ = getDefaultInstance().getMsgState();
  }
  /**
   * <pre>
   *消息状态
   * </pre>
   *
   * <code>string msgState = 3;</code>
   * @param value The bytes for msgState to set.
   */
  private void setMsgStateBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    msgState_ = value.toStringUtf8();
    
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Field order 1, 2, 3 must match getSerializedSize, because the memoized size is trusted by
    // callers sizing buffers.
    for (int i = 0; i < remarks_.size(); i++) {
      output.writeString(1, remarks_.get(i));
    }
    // Empty strings are omitted; a reader sees them as "" either way.
    if (!rejection_.isEmpty()) {
      output.writeString(2, getRejection());
    }
    if (!msgState_.isEmpty()) {
      output.writeString(3, getMsgState());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks "not yet computed"; afterwards the cached value is returned without rechecking
    // fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      // Each element costs a length prefix plus its UTF-8 bytes: "abc" gives 1 + 3 = 4, plus one
      // tag byte, so 5 in all.
      for (int i = 0; i < remarks_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeStringSizeNoTag(remarks_.get(i));
      }
      size += dataSize;
      // one tag byte per remarks element
      size += getRemarksList().size();
    }
    if (!rejection_.isEmpty()) {
      // Tag, length and bytes: "no" gives 1 + 1 + 2 = 4.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getRejection());
    }
    if (!msgState_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getMsgState());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static JoinTeamNotifyExpand parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static JoinTeamNotifyExpand parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JoinTeamNotifyExpand parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static JoinTeamNotifyExpand parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static JoinTeamNotifyExpand parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static JoinTeamNotifyExpand parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JoinTeamNotifyExpand parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static JoinTeamNotifyExpand parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static JoinTeamNotifyExpand parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static JoinTeamNotifyExpand parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each builder starts from the immutable default and copies it before its first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(JoinTeamNotifyExpand prototype) {
    // Merge rules apply: prototype remarks are appended to the empty list and its non-empty
    // strings are taken.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code JoinTeamNotifyExpand}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        JoinTeamNotifyExpand, Builder> implements
      JoinTeamNotifyExpandOrBuilder {
    // Construct using JoinTeamNotifyExpand.newBuilder()
    private Builder() {
      // The builder edits a private instance; copyOnWrite detaches it before any change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @return A list containing the remarks.
     */
    public java.util.List<String>
        getRemarksList() {
      // Read-only view so callers cannot change the list without going through copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getRemarksList());
    }
    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @return The count of remarks.
     */
    public int getRemarksCount() {
      return instance.getRemarksCount();
    }/**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @param index The index of the element to return.
     * @return The remarks at the given index.
     */
    public String getRemarks(int index) {
      return instance.getRemarks(index);
    }
    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the remarks at the given index.
     */
    public com.google.protobuf.ByteString
        getRemarksBytes(int index) {
      return instance.getRemarksBytes(index);
    }
    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @param index The index to set the value at.
     * @param value The remarks to set.
     * @return This builder for chaining.
     */
    public Builder setRemarks(
        int index, String value) {
      // Copy first so a message already built from this builder keeps its old contents.
      copyOnWrite();
      instance.setRemarks(index, value);
      return this;
    }
    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @param value The remarks to add.
     * @return This builder for chaining.
     */
    public Builder addRemarks(
        String value) {
      copyOnWrite();
      instance.addRemarks(value);
      return this;
    }
    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @param values The remarks to add.
     * @return This builder for chaining.
     */
    public Builder addAllRemarks(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllRemarks(values);
      return this;
    }
    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemarks() {
      copyOnWrite();
      instance.clearRemarks();
      return this;
    }
    /**
     * <pre>
     *邀请备注
     * </pre>
     *
     * <code>repeated .string remarks = 1;</code>
     * @param value The bytes of the remarks to add.
     * @return This builder for chaining.
     */
    public Builder addRemarksBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addRemarksBytes(value);
      return this;
    }

    /**
     * <pre>
     *拒绝原因
     * </pre>
     *
     * <code>string rejection = 2;</code>
     * @return The rejection.
     */
    public String getRejection() {
      return instance.getRejection();
    }
    /**
     * <pre>
     *拒绝原因
     * </pre>
     *
     * <code>string rejection = 2;</code>
     * @return The bytes for rejection.
     */
    public com.google.protobuf.ByteString
        getRejectionBytes() {
      return instance.getRejectionBytes();
    }
    /**
     * <pre>
     *拒绝原因
     * </pre>
     *
     * <code>string rejection = 2;</code>
     * @param value The rejection to set.
     * @return This builder for chaining.
     */
    public Builder setRejection(
        String value) {
      copyOnWrite();
      instance.setRejection(value);
      return this;
    }
    /**
     * <pre>
     *拒绝原因
     * </pre>
     *
     * <code>string rejection = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRejection() {
      copyOnWrite();
      instance.clearRejection();
      return this;
    }
    /**
     * <pre>
     *拒绝原因
     * </pre>
     *
     * <code>string rejection = 2;</code>
     * @param value The bytes for rejection to set.
     * @return This builder for chaining.
     */
    public Builder setRejectionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRejectionBytes(value);
      return this;
    }

    /**
     * <pre>
     *消息状态
     * </pre>
     *
     * <code>string msgState = 3;</code>
     * @return The msgState.
     */
    public String getMsgState() {
      return instance.getMsgState();
    }
    /**
     * <pre>
     *消息状态
     * </pre>
     *
     * <code>string msgState = 3;</code>
     * @return The bytes for msgState.
     */
    public com.google.protobuf.ByteString
        getMsgStateBytes() {
      return instance.getMsgStateBytes();
    }
    /**
     * <pre>
     *消息状态
     * </pre>
     *
     * <code>string msgState = 3;</code>
     * @param value The msgState to set.
     * @return This builder for chaining.
     */
    public Builder setMsgState(
        String value) {
      copyOnWrite();
      instance.setMsgState(value);
      return this;
    }
    /**
     * <pre>
     *消息状态
     * </pre>
     *
     * <code>string msgState = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMsgState() {
      copyOnWrite();
      instance.clearMsgState();
      return this;
    }
    /**
     * <pre>
     *消息状态
     * </pre>
     *
     * <code>string msgState = 3;</code>
     * @param value The bytes for msgState to set.
     * @return This builder for chaining.
     */
    public Builder setMsgStateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgStateBytes(value);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Blank instance used as the target of parsing and building.
        return new JoinTeamNotifyExpand();
      }
      case IS_INITIALIZED: {
        // A non-null result means initialized; no field here is required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; Strings cannot change.
        remarks_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        JoinTeamNotifyExpand other = (JoinTeamNotifyExpand) arg1;
        // On merge, other's remarks are appended after these, and a non-empty string from other
        // replaces this one.
        remarks_ = visitor.visitList(remarks_, other.remarks_);
        rejection_ = visitor.visitString(!rejection_.isEmpty(), rejection_,
            !other.rejection_.isEmpty(), other.rejection_);
        msgState_ = visitor.visitString(!msgState_.isEmpty(), msgState_,
            !other.msgState_.isEmpty(), other.msgState_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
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
            // Tag = field number << 3 | wire type 2 (length-delimited): 10, 18 and 26 are fields
            // 1, 2 and 3; 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.readStringRequireUtf8();
                ensureRemarksIsMutable();
                // Repeated occurrences accumulate in wire order.
                remarks_.add(s);
                break;
              }
              case 18: {
                // A later occurrence of the same field overwrites an earlier one.
                rejection_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                msgState_ = input.readStringRequireUtf8();
                break;
              }
              default: {
                // Unknown fields are dropped without being kept; false (an end-group tag) stops
                // the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled message rides along with the error so callers can inspect what was
          // read.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are wrapped the same way as format errors.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached by fall-through after parsing; the parsed data is in this instance, not in the
        // returned value.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<JoinTeamNotifyExpand> parser = PARSER;
        // Double-checked locking on the volatile field creates one shared parser lazily.
        if (parser == null) {
          synchronized (JoinTeamNotifyExpand.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<JoinTeamNotifyExpand>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final JoinTeamNotifyExpand DEFAULT_INSTANCE;
  static {
    // Assign before freezing so dynamicMethod calls made during makeImmutable can already see the
    // instance.
    JoinTeamNotifyExpand defaultInstance = new JoinTeamNotifyExpand();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  public static JoinTeamNotifyExpand getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so the lock-free first read sees a fully built parser.
   */
  private static volatile com.google.protobuf.Parser<JoinTeamNotifyExpand> PARSER;

  public static com.google.protobuf.Parser<JoinTeamNotifyExpand> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
