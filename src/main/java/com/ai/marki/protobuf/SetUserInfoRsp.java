/*
 * Holds a lite protobuf response with three fields: an int result code, a UTF-8 text message and a
 * nested UserBase. The message's own setters are private, so values change only through Builder,
 * which calls copyOnWrite before each write and then calls those setters. writeTo and
 * getSerializedSize skip zero, empty and null fields, and the size is cached after its first
 * computation. The static parseFrom overloads hand input to the lite runtime, which calls
 * dynamicMethod's MERGE_FROM_STREAM branch to decode tags into the fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class SetUserInfoRsp extends GeneratedMessageLite<SetUserInfoRsp, SetUserInfoRsp.Builder> implements SetUserInfoRspOrBuilder {
  public static final int IRET_FIELD_NUMBER = 1;
  
  /**
   * Zero counts as unset on the wire, so writeTo and getSerializedSize leave it out.
   */
  private int iRet_;
  
  public static final int SMSG_FIELD_NUMBER = 2;
  
  /**
   * Starts empty and never becomes null, since both setters reject null, so the isEmpty checks
   * never see null.
   */
  private String sMsg_ = "";
  
  public static final int TBASE_FIELD_NUMBER = 3;
  
  /**
   * Null means absent; getTBase substitutes UserBase's default instance, and hasTBase is the only
   * way to tell the two apart.
   */
  private UserBase tBase_;
  
  public int getIRet() {
    return this.iRet_;
  }
  
  private void setIRet(int value) {
    this.iRet_ = value;
  }
  
  private void clearIRet() {
    this.iRet_ = 0;
  }
  
  public String getSMsg() {
    return this.sMsg_;
  }
  
  public ByteString getSMsgBytes() {
    // Encodes a new ByteString from the string on every call; nothing is cached.
    return ByteString.copyFromUtf8(this.sMsg_);
  }
  
  private void setSMsg(String value) {
    if (value != null) {
      this.sMsg_ = value;
    } else {
      throw new NullPointerException();
    } 
  }
  
  private void clearSMsg() {
    // Resets to the default instance's value, which is the empty string it was created with.
    this.sMsg_ = getDefaultInstance().getSMsg();
  }
  
  private void setSMsgBytes(ByteString value) {
    if (value != null) {
      // Rejects bytes that are not valid UTF-8 before decoding, so sMsg_ only ever holds
      // well-formed text.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.sMsg_ = value.toStringUtf8();
    } else {
      throw new NullPointerException();
    } 
  }
  
  public boolean hasTBase() {
    return this.tBase_ != null;
  }
  
  public UserBase getTBase() {
    return (this.tBase_ == null) ? UserBase.getDefaultInstance() : this.tBase_;
  }
  
  private void setTBase(UserBase value) {
    if (value != null) {
      this.tBase_ = value;
    } else {
      throw new NullPointerException();
    } 
  }
  
  private void setTBase(UserBase.Builder builderForValue) {
    // Takes the message the builder produces at this moment; a null builder fails on the build
    // call.
    this.tBase_ = (UserBase)builderForValue.build();
  }
  
  private void mergeTBase(UserBase value) {
    // An unset tBase_ or the shared default instance is simply replaced by value; otherwise
    // value's set fields are laid over a copy of the old message, so if the old message set fields
    // A and B and value sets B', the result has A and B'.
    if (this.tBase_ != null && this.tBase_ != UserBase.getDefaultInstance()) {
      this.tBase_ = (UserBase)((UserBase.Builder)UserBase.newBuilder(this.tBase_).mergeFrom(value)).buildPartial();
    } else {
      this.tBase_ = value;
    } 
  }
  
  private void clearTBase() {
    this.tBase_ = null;
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending number order and only when non-default, so a response with
    // iRet_ 0, an empty sMsg_ and no tBase_ writes zero bytes.
    if (this.iRet_ != 0)
      output.writeInt32(1, this.iRet_); 
    if (!this.sMsg_.isEmpty())
      output.writeString(2, getSMsg()); 
    if (this.tBase_ != null)
      output.writeMessage(3, getTBase()); 
  }
  
  public int getSerializedSize() {
    // A memoized size of -1 means it has not been computed yet. For example, iRet_ 5 alone costs 1
    // tag byte plus 1 varint byte, which is 2, while a negative iRet_ such as -1 is sign-extended
    // to 10 varint bytes, which gives 11.
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size; 
    size = 0;
    if (this.iRet_ != 0)
      size += CodedOutputStream.computeInt32Size(1, this.iRet_); 
    if (!this.sMsg_.isEmpty())
      size += CodedOutputStream.computeStringSize(2, getSMsg()); 
    if (this.tBase_ != null)
      size += CodedOutputStream.computeMessageSize(3, getTBase()); 
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public static SetUserInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
    // Each parseFrom overload passes the input to the shared lite parsing path with
    // DEFAULT_INSTANCE as the prototype, and malformed data surfaces as
    // InvalidProtocolBufferException.
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static SetUserInfoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static SetUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static SetUserInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static SetUserInfoRsp parseFrom(InputStream input) throws IOException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static SetUserInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static SetUserInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix first, then exactly that many bytes as one message, so several
    // messages can follow each other on one stream.
    return (SetUserInfoRsp)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static SetUserInfoRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static SetUserInfoRsp parseFrom(CodedInputStream input) throws IOException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static SetUserInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (SetUserInfoRsp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() {
    // Starts from the immutable default instance; the builder replaces it with its own copy before
    // the first write.
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder());
  }
  
  public static Builder newBuilder(SetUserInfoRsp prototype) {
    // Copies every set field of prototype into a fresh builder, using the same merge rules as
    // VISIT.
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  public static SetUserInfoRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<SetUserInfoRsp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Private, so instances come only from DEFAULT_INSTANCE, dynamicMethod's NEW_MUTABLE_INSTANCE or
   * builders.
   */
  private SetUserInfoRsp() {}
  
  /**
   * The lite runtime dispatches here to create instances and builders, merge, parse and fetch the
   * parser; any operation not handled below throws UnsupportedOperationException.
   */
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    boolean done = false;
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SetUserInfoRsp();
      case IS_INITIALIZED:
        // Any non-null result reports the message as initialized, and with no required fields
        // every instance qualifies.
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // There are no list or map fields to freeze, so nothing needs doing.
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
        SetUserInfoRsp other = (SetUserInfoRsp)arg1;
        // Each visit call gets both sides' presence flags and values, so the visitor decides field
        // by field whether other's non-default value replaces this one.
        this.iRet_ = visitor.visitInt((this.iRet_ != 0), this.iRet_, (other.iRet_ != 0), other.iRet_);
        this.sMsg_ = visitor.visitString(!this.sMsg_.isEmpty(), this.sMsg_, !other.sMsg_.isEmpty(), other.sMsg_);
        this.tBase_ = (UserBase)visitor.visitMessage(this.tBase_, other.tBase_);
        GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream)arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
        try {
          // Loops until tag 0, the end of input, or until skipField reports a tag it cannot skip.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                continue;
              // Tag 8 is field 1 with wire type 0 (1<<3 | 0); tags 18 and 26 are fields 2 and 3
              // with length-delimited wire type 2 (2<<3 | 2 and 3<<3 | 2).
              case 8:
                this.iRet_ = input.readInt32();
                continue;
              case 18:
                // Invalid UTF-8 makes readStringRequireUtf8 throw, and the catch below wraps that
                // exception.
                String s = input.readStringRequireUtf8();
                this.sMsg_ = s;
                continue;
              case 26:
                UserBase.Builder subBuilder = null;
                // If tBase_ is already set, for example because field 3 appears twice, the newly
                // read message is merged into the earlier one instead of replacing it.
                if (this.tBase_ != null)
                  subBuilder = this.tBase_.toBuilder(); 
                this.tBase_ = (UserBase)input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.tBase_);
                  this.tBase_ = (UserBase)subBuilder.buildPartial();
                } 
                continue;
            } 
            // Unknown fields are read past and dropped, because no unknown-field store is kept; a
            // false result, as on an end-group tag, stops the loop.
            if (!input.skipField(tag))
              done = true; 
          } 
        } catch (InvalidProtocolBufferException e) {
          // Wraps the parse error in a RuntimeException, recording this partly filled message as
          // the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O failures are first turned into InvalidProtocolBufferException, so the
          // wrapper always carries that one exception type.
          throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
        }
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER:
        // Double-checked lazy creation: the volatile PARSER and the class lock ensure only one
        // parser is built, even when the first calls run concurrently.
        if (PARSER == null)
          synchronized (SetUserInfoRsp.class) {
            if (PARSER == null)
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE); 
          }  
        return PARSER;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
    } 
    throw new UnsupportedOperationException();
  }
  
  /**
   * Shared empty prototype behind parsing, builders and getDefaultInstance; it must never change
   * after the static block freezes it.
   */
  private static final SetUserInfoRsp DEFAULT_INSTANCE = new SetUserInfoRsp();
  
  private static volatile Parser<SetUserInfoRsp> PARSER;
  
  static {
    // Freezes the default before any caller can reach it, so copyOnWrite always copies away from
    // it.
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  /**
   * Returns the same object as getDefaultInstance; the Builder constructor uses it.
   */
  public static SetUserInfoRsp defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Mutable front for SetUserInfoRsp: reads go straight to the wrapped instance, and each write
   * first calls copyOnWrite so the shared default is never altered, then calls the message's
   * private setter.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<SetUserInfoRsp, Builder> implements SetUserInfoRspOrBuilder {
    private Builder() {
      super(SetUserInfoRsp.defaultInstance());
    }
    
    public int getIRet() {
      return ((SetUserInfoRsp)this.instance).getIRet();
    }
    
    public Builder setIRet(int value) {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).setIRet(value);
      return this;
    }
    
    public Builder clearIRet() {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).clearIRet();
      return this;
    }
    
    public String getSMsg() {
      return ((SetUserInfoRsp)this.instance).getSMsg();
    }
    
    public ByteString getSMsgBytes() {
      return ((SetUserInfoRsp)this.instance).getSMsgBytes();
    }
    
    public Builder setSMsg(String value) {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).setSMsg(value);
      return this;
    }
    
    public Builder clearSMsg() {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).clearSMsg();
      return this;
    }
    
    public Builder setSMsgBytes(ByteString value) {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).setSMsgBytes(value);
      return this;
    }
    
    public boolean hasTBase() {
      return ((SetUserInfoRsp)this.instance).hasTBase();
    }
    
    public UserBase getTBase() {
      return ((SetUserInfoRsp)this.instance).getTBase();
    }
    
    public Builder setTBase(UserBase value) {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).setTBase(value);
      return this;
    }
    
    public Builder setTBase(UserBase.Builder builderForValue) {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).setTBase(builderForValue);
      return this;
    }
    
    /**
     * Follows the message's merge rule: an unset or default tBase is replaced, and otherwise
     * value's set fields are merged over the existing message.
     */
    public Builder mergeTBase(UserBase value) {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).mergeTBase(value);
      return this;
    }
    
    public Builder clearTBase() {
      copyOnWrite();
      ((SetUserInfoRsp)this.instance).clearTBase();
      return this;
    }
  }
}
