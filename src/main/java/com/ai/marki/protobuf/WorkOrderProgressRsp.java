/*
 * Holds a response message with a numeric code, a text message, a list of WorkOrderProgressInfo
 * entries, a next-id number and an end flag, built on the protobuf lite runtime. Callers cannot
 * change an instance: the private setters are called only from the nested Builder, which calls
 * copyOnWrite before each change so an already built message is not altered. The static parseFrom
 * overloads hand DEFAULT_INSTANCE to the runtime, which then calls dynamicMethod with
 * MERGE_FROM_STREAM to fill a fresh instance tag by tag. writeTo and getSerializedSize walk the
 * fields in the same order and skip the same default values, so the size they report matches the
 * bytes written.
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
import java.util.Collections;
import java.util.List;

public  final class WorkOrderProgressRsp extends
        GeneratedMessageLite<WorkOrderProgressRsp,
                WorkOrderProgressRsp.Builder> implements
        WorkOrderProgressRspOrBuilder {
  /**
   * Strings and lists start at their empty defaults rather than null, which lets writeTo and the
   * merge code call isEmpty and size without null checks; emptyProtobufList gives a list that
   * cannot be modified, so the first write goes through ensureListIsMutable.
   */
  private WorkOrderProgressRsp() {
    msg_ = "";
    list_ = emptyProtobufList();
  }
  /**
   * Only touched by the merge branch of dynamicMethod, which ORs in the other message's bits.
   */
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   * <code>int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <code>int32 code = 1;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int MSG_FIELD_NUMBER = 2;
  private String msg_;
  /**
   * <code>string msg = 2;</code>
   */
  public String getMsg() {
    return msg_;
  }
  /**
   * <code>string msg = 2;</code>
   */
  public ByteString
  getMsgBytes() {
    // Encodes the string to UTF-8 on every call, so each call builds a new ByteString rather than
    // returning a cached one.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // getClass() on a null value throws NullPointerException, so a null string is rejected before
    // it can replace the empty default.
    value.getClass();
  
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    
    // Resets to the default instance's value, which the constructor sets to the empty string, so
    // writeTo and getSerializedSize again leave field 2 out.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    value.getClass();
    // Rejects bytes that are not valid UTF-8 before they are decoded, so msg_ always holds a
    // string that writeString can encode back.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
    
  }

  public static final int LIST_FIELD_NUMBER = 3;
  private Internal.ProtobufList<WorkOrderProgressInfo> list_;
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  public List<WorkOrderProgressInfo> getListList() {
    // Returns the backing list itself, not a copy; once MAKE_IMMUTABLE has run on this instance
    // the list refuses changes made through this view.
    return
        list_;
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  public List<? extends WorkOrderProgressInfoOrBuilder>
      getListOrBuilderList() {
    return list_;
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  public int getListCount() {
    return list_.size();
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  public WorkOrderProgressInfo getList(int index) {
    return list_.get(index);
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  public WorkOrderProgressInfoOrBuilder getListOrBuilder(
      int index) {
    return list_.get(index);
  }
  /**
   * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE; mutableCopy gives this
   * instance its own editable list, so the change does not reach the default instance or another
   * message holding the old list.
   */
  private void ensureListIsMutable() {
    if (!list_.isModifiable()) {
      list_ =
          GeneratedMessageLite.mutableCopy(list_);
     }
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void setList(
      int index, WorkOrderProgressInfo value) {
    value.getClass();
    ensureListIsMutable();
    list_.set(index, value);
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void setList(
      int index, WorkOrderProgressInfo.Builder builderForValue) {
    ensureListIsMutable();
    // The builder is built at the time of the call, so later changes to builderForValue do not
    // affect the stored element.
    list_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void addList(WorkOrderProgressInfo value) {
    value.getClass();
    ensureListIsMutable();
    list_.add(value);
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void addList(
      int index, WorkOrderProgressInfo value) {
    value.getClass();
    ensureListIsMutable();
    list_.add(index, value);
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void addList(
      WorkOrderProgressInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(builderForValue.build());
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void addList(
      int index, WorkOrderProgressInfo.Builder builderForValue) {
    ensureListIsMutable();
    list_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void addAllList(
      Iterable<? extends WorkOrderProgressInfo> values) {
    ensureListIsMutable();
    // Appends every element of values in iteration order; the library rejects null elements with a
    // NullPointerException.
    AbstractMessageLite.addAll(
        values, list_);
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void clearList() {
    // Swaps in the shared empty list instead of clearing in place, so the old list, which may be
    // frozen or shared, is left untouched.
    list_ = emptyProtobufList();
  }
  /**
   * <code>repeated .workOrderProgressInfo list = 3;</code>
   */
  private void removeList(int index) {
    ensureListIsMutable();
    list_.remove(index);
  }

  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextId_;
  /**
   * <code>int64 nextId = 4;</code>
   */
  public long getNextId() {
    return nextId_;
  }
  /**
   * <code>int64 nextId = 4;</code>
   */
  private void setNextId(long value) {
    
    nextId_ = value;
  }
  /**
   * <code>int64 nextId = 4;</code>
   */
  private void clearNextId() {
    
    nextId_ = 0L;
  }

  public static final int ISEND_FIELD_NUMBER = 5;
  private boolean isEnd_;
  /**
   * <code>bool isEnd = 5;</code>
   */
  public boolean getIsEnd() {
    return isEnd_;
  }
  /**
   * <code>bool isEnd = 5;</code>
   */
  private void setIsEnd(boolean value) {
    
    isEnd_ = value;
  }
  /**
   * <code>bool isEnd = 5;</code>
   */
  private void clearIsEnd() {
    
    isEnd_ = false;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields at their default value (0, empty string, false) are not written at all; a reader that
    // finds a field missing gets the same default back.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    // Each element is written as its own length-delimited record under field 3, in list order, so
    // parsing appends them back in the same order.
    for (int i = 0; i < list_.size(); i++) {
      output.writeMessage(3, list_.get(i));
    }
    if (nextId_ != 0L) {
      output.writeInt64(4, nextId_);
    }
    if (isEnd_) {
      output.writeBool(5, isEnd_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The runtime starts memoizedSerializedSize at -1, meaning not yet computed; once set, later
    // calls return the cached value.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example code_ = 5 costs 2 bytes, one for the tag and one for the varint, while a
    // negative code such as -1 costs 11, because a negative int32 is sign-extended to a 10-byte
    // varint.
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      // A msg of "ok" costs 4 bytes: the tag, a one-byte length and the two UTF-8 bytes.
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    for (int i = 0; i < list_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, list_.get(i));
    }
    if (nextId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, nextId_);
    }
    if (isEnd_) {
      size += CodedOutputStream
        .computeBoolSize(5, isEnd_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static WorkOrderProgressRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the type to create, and the
    // runtime fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WorkOrderProgressRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorkOrderProgressRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderProgressRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow one another on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorkOrderProgressRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WorkOrderProgressRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(WorkOrderProgressRsp prototype) {
    // Starts from an empty copy and merges prototype into it, which copies each non-default scalar
    // field and appends the prototype's list entries.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WorkOrderProgressRsp, Builder> implements
      com.ai.marki.protobuf.WorkOrderProgressRspOrBuilder {
    // Construct using WorkOrderProgressRsp.newBuilder()
    private Builder() {
      // The builder's instance starts as DEFAULT_INSTANCE; copyOnWrite in each setter replaces it
      // with a private copy before the first change, so the shared default is not written.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder setCode(int value) {
      // copyOnWrite must come before the instance setter; without it a message already returned by
      // build() would change under its holders.
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public Builder setMsgBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public List<WorkOrderProgressInfo> getListList() {
      // Wrapped so callers of the builder cannot bypass copyOnWrite by editing the list directly.
      return Collections.unmodifiableList(
          instance.getListList());
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public int getListCount() {
      return instance.getListCount();
    }/**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public WorkOrderProgressInfo getList(int index) {
      return instance.getList(index);
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder setList(
        int index, WorkOrderProgressInfo value) {
      copyOnWrite();
      instance.setList(index, value);
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder setList(
        int index, WorkOrderProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder addList(WorkOrderProgressInfo value) {
      copyOnWrite();
      instance.addList(value);
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder addList(
        int index, WorkOrderProgressInfo value) {
      copyOnWrite();
      instance.addList(index, value);
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder addList(
        WorkOrderProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(builderForValue);
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder addList(
        int index, WorkOrderProgressInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addList(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder addAllList(
        Iterable<? extends WorkOrderProgressInfo> values) {
      copyOnWrite();
      instance.addAllList(values);
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder clearList() {
      copyOnWrite();
      instance.clearList();
      return this;
    }
    /**
     * <code>repeated .workOrderProgressInfo list = 3;</code>
     */
    public Builder removeList(int index) {
      copyOnWrite();
      instance.removeList(index);
      return this;
    }

    /**
     * <code>int64 nextId = 4;</code>
     */
    public long getNextId() {
      return instance.getNextId();
    }
    /**
     * <code>int64 nextId = 4;</code>
     */
    public Builder setNextId(long value) {
      copyOnWrite();
      instance.setNextId(value);
      return this;
    }
    /**
     * <code>int64 nextId = 4;</code>
     */
    public Builder clearNextId() {
      copyOnWrite();
      instance.clearNextId();
      return this;
    }

    /**
     * <code>bool isEnd = 5;</code>
     */
    public boolean getIsEnd() {
      return instance.getIsEnd();
    }
    /**
     * <code>bool isEnd = 5;</code>
     */
    public Builder setIsEnd(boolean value) {
      copyOnWrite();
      instance.setIsEnd(value);
      return this;
    }
    /**
     * <code>bool isEnd = 5;</code>
     */
    public Builder clearIsEnd() {
      copyOnWrite();
      instance.clearIsEnd();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorkOrderProgressRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null result means initialized; the message has no required fields, so nothing is
        // checked.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list so it refuses changes; the scalar fields need nothing here because
        // their setters are private.
        list_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        WorkOrderProgressRsp other = (WorkOrderProgressRsp) arg1;
        // Under the merge visitor a value from other wins only when it is not the default: this
        // code_ 3 merged with other code_ 0 stays 3, and with other code_ 7 becomes 7.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // For lists the merge appends other's elements after this list's elements.
        list_= visitor.visitList(list_, other.list_);
        nextId_ = visitor.visitLong(nextId_ != 0L, nextId_,
            other.nextId_ != 0L, other.nextId_);
        // isEnd_ is passed as its own presence flag, so a merge can turn false into true but
        // cannot turn true into false.
        isEnd_ = visitor.visitBoolean(isEnd_, isEnd_,
            other.isEnd_, other.isEnd_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Each tag is the field number shifted left three bits plus the wire type, so field 1
            // as varint is 8, field 2 length-delimited is 18, field 3 is 26, field 4 is 32 and
            // field 5 is 40.
            switch (tag) {
              // readTag returns 0 at the end of input, which ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped, not kept; skipField returns false on an
                // end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                code_ = input.readInt32();
                break;
              }
              case 18: {
                // Fails the parse with InvalidProtocolBufferException if the bytes are not valid
                // UTF-8.
                String s = input.readStringRequireUtf8();

                msg_ = s;
                break;
              }
              case 26: {
                // A repeated field may appear many times in the stream, and each occurrence
                // appends one element after making the list editable.
                if (!list_.isModifiable()) {
                  list_ =
                      GeneratedMessageLite.mutableCopy(list_);
                }
                list_.add(
                    input.readMessage(WorkOrderProgressInfo.parser(), extensionRegistry));
                break;
              }
              case 32: {

                // A later occurrence of the same scalar field overwrites the earlier one, so the
                // last value in the stream wins.
                nextId_ = input.readInt64();
                break;
              }
              case 40: {

                isEnd_ = input.readBool();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped as unchecked because dynamicMethod cannot throw checked exceptions;
          // setUnfinishedMessage attaches the partly filled instance for the caller to inspect.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are turned into InvalidProtocolBufferException first, so callers see
          // one kind of parse error.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return after its loop and falls through into this case, so it
      // returns DEFAULT_INSTANCE while the parsed data stays in the instance the runtime called.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the first caller builds it under the
        // class lock and later callers read it without locking.
        if (PARSER == null) {    synchronized (WorkOrderProgressRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any method value not handled above.
    throw new UnsupportedOperationException();
  }


  private static final WorkOrderProgressRsp DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen, so each parse and each new builder starts
    // from the same empty message.
    DEFAULT_INSTANCE = new WorkOrderProgressRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static WorkOrderProgressRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorkOrderProgressRsp> PARSER;

  public static Parser<WorkOrderProgressRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
