/*
 * Holds a search request with two fields, an optional UserId message tId and a 64-bit lTeamId, and
 * turns it into and back out of the protobuf wire format. Messages are immutable once built: all
 * changes go through Builder, which calls the private setters on its own copy of the message.
 * dynamicMethod is the single entry point the protobuf lite runtime calls to create instances,
 * merge values, parse streams and fetch the parser. Every static parse method starts from the
 * shared immutable DEFAULT_INSTANCE.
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
 * Protobuf type {@code SearchTeamReq}
 */
public  final class SearchTeamReq extends
    GeneratedMessageLite<SearchTeamReq, SearchTeamReq.Builder> implements
    SearchTeamReqOrBuilder {
  /**
   * Private so that new instances come only from dynamicMethod, the static block or parsing.
   */
  private SearchTeamReq() {
  }
  public static final int TID_FIELD_NUMBER = 1;
  /**
   * A null value means tId is unset; hasTId and writeTo both test for null, so presence is tracked
   * even when the value equals the default.
   */
  private UserId tId_;
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public boolean hasTId() {
    return tId_ != null;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  @Override
  public UserId getTId() {
    // Never returns null: an unset field reads as the empty UserId default, so callers must use
    // hasTId to tell unset from empty.
    return tId_ == null ? UserId.getDefaultInstance() : tId_;
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(UserId value) {
    // Throws NullPointerException on a null value, so the field can only be cleared through
    // clearTId.
    value.getClass();
  tId_ = value;
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void setTId(UserId.Builder builderForValue) {
    // Stores a snapshot built now, so later changes to the passed builder do not reach this
    // message.
    tId_ = builderForValue.build();
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void mergeTId(UserId value) {
    // A set, non-default value is merged field by field with the incoming one; otherwise the
    // incoming value replaces it. For example, when tId is unset, merging any UserId simply stores
    // it.
    if (tId_ != null &&
        tId_ != UserId.getDefaultInstance()) {
      tId_ =
        UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
    } else {
      tId_ = value;
    }
    
  }
  /**
   * <code>UserId tId = 1;</code>
   */
  private void clearTId() {  tId_ = null;
    
  }

  public static final int LTEAMID_FIELD_NUMBER = 2;
  private long lTeamId_;
  /**
   * <pre>
   *搜索的团队ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  @Override
  public long getLTeamId() {
    return lTeamId_;
  }
  /**
   * <pre>
   *搜索的团队ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  private void setLTeamId(long value) {
    
    lTeamId_ = value;
  }
  /**
   * <pre>
   *搜索的团队ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  private void clearLTeamId() {
    
    // Zero is also the value that writeTo skips, so a cleared id and an id set to zero serialize
    // the same way.
    lTeamId_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A present but empty tId is still written, as a zero-length nested message, so hasTId stays
    // true after a round trip.
    if (tId_ != null) {
      output.writeMessage(1, getTId());
    }
    // A value of 0 is left out of the output, so a parsed message reads it back as the default 0.
    if (lTeamId_ != 0L) {
      output.writeInt64(2, lTeamId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached after the first call, with -1 meaning not yet computed; this is sound
    // only because the message does not change after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (tId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getTId());
    }
    if (lTeamId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, lTeamId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SearchTeamReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype for the new
    // message and throws if the input is not valid protobuf.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchTeamReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchTeamReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SearchTeamReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchTeamReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchTeamReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can be read one after another from the
   * same stream.
   */
  public static SearchTeamReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchTeamReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchTeamReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SearchTeamReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SearchTeamReq prototype) {
    // Starts from an empty builder and merges the prototype into it, so all of the prototype's set
    // fields are copied.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code SearchTeamReq}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SearchTeamReq, Builder> implements
      SearchTeamReqOrBuilder {
    // Construct using com.ai.marki.protobuf.SearchTeamReq.newBuilder()
    private Builder() {
      // The builder starts out sharing the immutable default and copies it before the first
      // change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
      return instance.hasTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
      return instance.getTId();
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(UserId value) {
      // copyOnWrite runs before every change so that a message already returned from build is
      // never altered by later builder calls.
      copyOnWrite();
      instance.setTId(value);
      return this;
      }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder setTId(
        UserId.Builder builderForValue) {
      copyOnWrite();
      instance.setTId(builderForValue);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder mergeTId(UserId value) {
      copyOnWrite();
      instance.mergeTId(value);
      return this;
    }
    /**
     * <code>UserId tId = 1;</code>
     */
    public Builder clearTId() {  copyOnWrite();
      instance.clearTId();
      return this;
    }

    /**
     * <pre>
     *搜索的团队ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    @Override
    public long getLTeamId() {
      return instance.getLTeamId();
    }
    /**
     * <pre>
     *搜索的团队ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    public Builder setLTeamId(long value) {
      copyOnWrite();
      instance.setLTeamId(value);
      return this;
    }
    /**
     * <pre>
     *搜索的团队ID
     * </pre>
     *
     * <code>int64 lTeamId = 2;</code>
     */
    public Builder clearLTeamId() {
      copyOnWrite();
      instance.clearLTeamId();
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      // Creates an empty instance that the runtime fills when parsing or building.
      case NEW_MUTABLE_INSTANCE: {
        return new SearchTeamReq();
      }
      // The runtime reads any non-null result here as initialized.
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
        SearchTeamReq other = (SearchTeamReq) arg1;
        // The visitor decides how the two tId values combine; during a merge an unset field in
        // other leaves this one unchanged.
        tId_= (UserId) visitor.visitMessage(tId_, other.tId_);
        // The flags give presence for a scalar, so a zero in other does not overwrite a nonzero
        // value here.
        lTeamId_ = visitor.visitLong(lTeamId_ != 0L, lTeamId_,
            other.lTeamId_ != 0L, other.lTeamId_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits OR'd with the wire type; 0 marks
            // the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
              // message.
              case 10: {
                UserId.Builder subBuilder = null;
                if (tId_ != null) {
                  subBuilder = tId_.toBuilder();
                }
                // When tId already holds a value, the newly read UserId is merged into it rather
                // than replacing it, so a field that appears twice in the input combines both
                // occurrences.
                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tId_);
                  tId_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint; if it appears more than
              // once, the last value wins.
              case 16: {

                lTeamId_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly parsed message to the error before wrapping it in an unchecked
          // exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After the stream loop ends, control falls through to this case, so the result of the
      // stream merge is DEFAULT_INSTANCE rather than this.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field means only one parser is created,
        // even when several threads ask at once.
        if (PARSER == null) {    synchronized (SearchTeamReq.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<SearchTeamReq>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  private static final SearchTeamReq DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SearchTeamReq();
    // Freezing the shared default lets getTId and every parse method hand it out without copying.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchTeamReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SearchTeamReq> PARSER;

  /**
   * Goes through getParserForType, which the runtime answers by calling dynamicMethod with
   * GET_PARSER.
   */
  public static Parser<SearchTeamReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
