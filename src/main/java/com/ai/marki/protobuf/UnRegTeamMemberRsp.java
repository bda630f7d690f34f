/*
 * Holds a protobuf-lite response message and converts it to and from the wire format. Its four
 * fields are an int32 code, a string msg, a repeated list of ImportItem messages and an int64
 * nextID. The private setters change the message instance directly. The nested Builder exposes
 * those setters publicly and calls copyOnWrite before each change, so a message already built
 * keeps its values. writeTo and getSerializedSize leave out any scalar field that holds zero or
 * the empty string. The protobuf runtime calls dynamicMethod with a MethodToInvoke value to parse,
 * merge, freeze or get a parser, and each static parseFrom overload starts from the shared
 * immutable DEFAULT_INSTANCE.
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

/**
 * Protobuf type {@code UnRegTeamMemberRsp}
 */
public final class UnRegTeamMemberRsp extends
    GeneratedMessageLite<UnRegTeamMemberRsp, UnRegTeamMemberRsp.Builder> implements
    UnRegTeamMemberRspOrBuilder {
  /**
   * Sets msg to the empty string and items to the shared empty list instead of null, so getters,
   * the isEmpty checks and writeTo never meet null; code and nextID rely on Java's zero defaults.
   */
  private UnRegTeamMemberRsp() {
    msg_ = "";
    items_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * Field number 1 with wire type 0 (varint) gives the tag (1 << 3) | 0 = 8, which the
   * MERGE_FROM_STREAM switch matches.
   */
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

  /**
   * Field 2 with wire type 2 (length-delimited) gives the tag (2 << 3) | 2 = 18.
   */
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
    // Encodes msg_ to UTF-8 on every call instead of caching the bytes, so each call makes a new
    // ByteString.
    return ByteString.copyFromUtf8(msg_);
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsg(
      String value) {
    // A proto3 string has no null state, because absence is the empty string, so null is rejected
    // here instead of failing later at isEmpty in writeTo.
    if (value == null) {
      throw new NullPointerException();
    }
    msg_ = value;
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void clearMsg() {
    // Resets to the default instance's msg, which the constructor set to the empty string.
    msg_ = getDefaultInstance().getMsg();
  }
  /**
   * <code>string msg = 2;</code>
   */
  private void setMsgBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws IllegalArgumentException on bytes that are not valid UTF-8, so msg_ always holds
    // decodable text, the same rule the parser applies for tag 18.
    checkByteStringIsUtf8(value);
    msg_ = value.toStringUtf8();
  }

  /**
   * Field 3, length-delimited, gives the tag (3 << 3) | 2 = 26.
   */
  public static final int ITEMS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<ImportItem> items_;
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  public List<ImportItem> getItemsList() {
    // Returns the backing list itself; once MAKE_IMMUTABLE has run it rejects changes, so callers
    // cannot alter a built message through it.
    return items_;
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  public List<? extends ImportItemOrBuilder>
      getItemsOrBuilderList() {
    return items_;
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  public ImportItem getItems(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
    return items_.get(index);
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  public ImportItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  /**
   * The list may be the shared empty list or one frozen by makeImmutable. Each mutator calls this
   * first to swap in a modifiable copy, otherwise its add, set or remove would throw.
   */
  private void ensureItemsIsMutable() {
    if (!items_.isModifiable()) {
      items_ = GeneratedMessageLite.mutableCopy(items_);
     }
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void setItems(
      int index, ImportItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.set(index, value);
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void setItems(
      int index, ImportItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void addItems(ImportItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(value);
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void addItems(
      int index, ImportItem value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureItemsIsMutable();
    items_.add(index, value);
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void addItems(
      ImportItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.add(builderForValue.build());
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void addItems(
      int index, ImportItem.Builder builderForValue) {
    ensureItemsIsMutable();
    items_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void addAllItems(
      Iterable<? extends ImportItem> values) {
    ensureItemsIsMutable();
    // Appends each element of values in iteration order, after the list has been made modifiable.
    AbstractMessageLite.addAll(
        values, items_);
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void clearItems() {
    // Swaps in the shared empty list instead of clearing in place, so no copy is needed when the
    // current list is frozen.
    items_ = emptyProtobufList();
  }
  /**
   * <code>repeated ImportItem items = 3;</code>
   */
  private void removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);
  }

  /**
   * Field 4 as a varint gives the tag (4 << 3) | 0 = 32.
   */
  public static final int NEXTID_FIELD_NUMBER = 4;
  private long nextID_;
  /**
   * <code>int64 nextID = 4;</code>
   */
  public long getNextID() {
    return nextID_;
  }
  /**
   * <code>int64 nextID = 4;</code>
   */
  private void setNextID(long value) {
    nextID_ = value;
  }
  /**
   * <code>int64 nextID = 4;</code>
   */
  private void clearNextID() {
    nextID_ = 0L;
  }

  /**
   * Writes the fields in ascending number order, and each item becomes its own field-3 entry, so
   * an empty list writes nothing. The skip conditions here must match getSerializedSize exactly,
   * or the computed size will disagree with the bytes written.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Example: with code = 5 and every other field at its default, the output is the two bytes
    // 0x08 0x05, and getSerializedSize returns 2.
    if (code_ != 0) {
      output.writeInt32(1, code_);
    }
    if (!msg_.isEmpty()) {
      output.writeString(2, getMsg());
    }
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(3, items_.get(i));
    }
    if (nextID_ != 0L) {
      output.writeInt64(4, nextID_);
    }
  }

  /**
   * A value of -1 in memoizedSerializedSize means the size has not been computed yet; later calls
   * return the cached number without walking the fields again.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (!msg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getMsg());
    }
    // Each item costs one tag byte, plus a varint length, plus the item's own serialized size.
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, items_.get(i));
    }
    if (nextID_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, nextID_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UnRegTeamMemberRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Parses into a new message using DEFAULT_INSTANCE as the type prototype; malformed input
    // raises InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnRegTeamMemberRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnRegTeamMemberRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UnRegTeamMemberRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnRegTeamMemberRsp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnRegTeamMemberRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can follow one another on a single stream.
   */
  public static UnRegTeamMemberRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnRegTeamMemberRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnRegTeamMemberRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UnRegTeamMemberRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts out wrapping the immutable default instance, and its first setter call
    // makes a mutable copy through copyOnWrite.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UnRegTeamMemberRsp prototype) {
    // Starts from the defaults and merges prototype in, so only prototype's non-default scalars
    // are copied, and its items are appended.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code UnRegTeamMemberRsp}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UnRegTeamMemberRsp, Builder> implements
      UnRegTeamMemberRspOrBuilder {
    private Builder() {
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
      // Must come before the instance setter. It replaces the wrapped instance with a private
      // mutable copy when the current one may be shared, so messages already returned by build
      // keep their values.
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
     * <code>repeated ImportItem items = 3;</code>
     */
    public List<ImportItem> getItemsList() {
      // Wrapped in an unmodifiable view so that builder callers must change items through the add,
      // set and remove methods, which go through copyOnWrite.
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public int getItemsCount() {
      return instance.getItemsCount();
    }/**
     * <code>repeated ImportItem items = 3;</code>
     */
    public ImportItem getItems(int index) {
      return instance.getItems(index);
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder setItems(
        int index, ImportItem value) {
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder setItems(
        int index, ImportItem.Builder builderForValue) {
      copyOnWrite();
      instance.setItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder addItems(ImportItem value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder addItems(
        int index, ImportItem value) {
      copyOnWrite();
      instance.addItems(index, value);
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder addItems(
        ImportItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(builderForValue);
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder addItems(
        int index, ImportItem.Builder builderForValue) {
      copyOnWrite();
      instance.addItems(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder addAllItems(
        Iterable<? extends ImportItem> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }
    /**
     * <code>repeated ImportItem items = 3;</code>
     */
    public Builder removeItems(int index) {
      copyOnWrite();
      instance.removeItems(index);
      return this;
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    public long getNextID() {
      return instance.getNextID();
    }
    /**
     * <code>int64 nextID = 4;</code>
     */
    public Builder setNextID(long value) {
      copyOnWrite();
      instance.setNextID(value);
      return this;
    }
    /**
     * <code>int64 nextID = 4;</code>
     */
    public Builder clearNextID() {
      copyOnWrite();
      instance.clearNextID();
      return this;
    }
  }
  /**
   * The single entry point the protobuf runtime uses for work specific to this type, selected by
   * method; arg0 and arg1 carry different objects in each case.
   */
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnRegTeamMemberRsp();
      }
      case IS_INITIALIZED: {
        // Any non-null return tells the runtime the message is initialized, and this message has
        // no required fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing, because the scalar and string fields have no mutable state
        // of their own.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        UnRegTeamMemberRsp other = (UnRegTeamMemberRsp) arg1;
        // During a merge the visitor keeps this side's value unless other holds a non-default one.
        // Merging code 0 into code 7 keeps 7, while merging 3 into 7 gives 3.
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
            !other.msg_.isEmpty(), other.msg_);
        // Under MergeFromVisitor, other's items are appended after this message's own items.
        items_= visitor.visitList(items_, other.items_);
        nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
            other.nextID_ != 0L, other.nextID_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until tag 0 marks the end of input or skipField reports an end-group tag.
        // Each matched scalar case overwrites the field, so a field repeated on the wire keeps its
        // last value.
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else {
              switch (tag) {
                case 8: {
                  code_ = input.readInt32();
                  break;
                }
                case 18: {
                  // Rejects invalid UTF-8 with InvalidProtocolBufferException, the same rule
                  // setMsgBytes enforces.
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                case 26: {
                  // The same copy step as ensureItemsIsMutable, needed because the list may still
                  // be the shared empty one.
                  if (!items_.isModifiable()) {
                    items_ =
                        GeneratedMessageLite.mutableCopy(items_);
                  }
                  items_.add(
                      input.readMessage(ImportItem.parser(), extensionRegistry));
                  break;
                }
                case 32: {

                  nextID_ = input.readInt64();
                  break;
                }
                default: {
                  // Unknown field numbers are skipped and not stored; a false return from
                  // skipField means an end-group tag, which ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked exceptions are wrapped in RuntimeException because dynamicMethod cannot
            // throw them, and the partly filled message is attached to the exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // after parsing, falls through to return the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class creates a single parser lazily; because PARSER is
        // volatile, a thread that skips the lock still sees a fully built parser.
        if (PARSER == null) {
         synchronized (UnRegTeamMemberRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value that has no case in the switch.
    throw new UnsupportedOperationException();
  }


  private static final UnRegTeamMemberRsp DEFAULT_INSTANCE;
  static {
    // Built and frozen once when the class loads. Each parseFrom and newBuilder starts from this
    // instance, so it must never be mutated.
    DEFAULT_INSTANCE = new UnRegTeamMemberRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UnRegTeamMemberRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UnRegTeamMemberRsp> PARSER;

  public static Parser<UnRegTeamMemberRsp> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case and so creates PARSER on
    // first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
