/*
 * Holds a protobuf-lite response message with seven scalar fields and converts it to and from the
 * protobuf wire format. Code reads values through the public getters. Code changes values through
 * Builder: each Builder setter first copy-on-writes its wrapped instance, then reaches a private
 * setter through the public static bridge methods. The static parseFrom methods hand
 * DEFAULT_INSTANCE to the library, which drives dynamicMethod to create a fresh instance, fill it
 * tag by tag in MERGE_FROM_STREAM, and obtain the shared parser. Serialization skips fields that
 * hold their default value, and getSerializedSize caches its total.
 */
package com.yy.platform.loginlite.proto;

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

public final class SmsModifyPwdRsp extends GeneratedMessageLite<SmsModifyPwdRsp, SmsModifyPwdRsp.Builder> implements SmsModifyPwdRspOrBuilder {
   public static final int CONTEXT_FIELD_NUMBER = 1;
   /**
    * String fields start as empty strings, not null; writeTo, getSerializedSize and the VISIT
    * branch all treat an empty string as "not set".
    */
   private String context_ = "";
   public static final int ERRCODE_FIELD_NUMBER = 2;
   /**
    * Keeps the raw enum number rather than a ClientRegisterErr constant, so a number with no
    * matching constant survives parsing and re-serialization unchanged.
    */
   private int errcode_;
   public static final int DESCRIPTION_FIELD_NUMBER = 3;
   private String description_ = "";
   public static final int DYN_VER_FIELD_NUMBER = 4;
   private String dynVer_ = "";
   public static final int SESSIONDATA_FIELD_NUMBER = 5;
   private String sessiondata_ = "";
   /**
    * Field numbers 6 and 7 are not used here, so while parsing, any tag for them reaches the
    * skipField branch and is discarded.
    */
   public static final int SERVER_TIME_FIELD_NUMBER = 8;
   /**
    * Stored as a Java int but encoded as uint32, so a value with the top bit set is written as its
    * unsigned 32-bit equivalent.
    */
   private int serverTime_;
   public static final int EXT_FIELD_NUMBER = 9;
   private String ext_ = "";
   /**
    * Shared prototype used by every parseFrom overload, newBuilder and the clear methods; the
    * static block makes it immutable, so it must never be mutated directly.
    */
   private static final SmsModifyPwdRsp DEFAULT_INSTANCE = new SmsModifyPwdRsp();
   /**
    * Created lazily in the GET_PARSER branch; volatile so the double-checked locking there
    * publishes a fully built parser to other threads.
    */
   private static volatile Parser<SmsModifyPwdRsp> PARSER;

   private SmsModifyPwdRsp() {
   }

   public String getContext() {
      return this.context_;
   }

   /**
    * Encodes the string to UTF-8 on every call and returns a new ByteString, so callers that need
    * the bytes repeatedly should keep the result.
    */
   public ByteString getContextBytes() {
      return ByteString.copyFromUtf8(this.context_);
   }

   private void setContext(String value) {
      // getClass() is called only to throw NullPointerException on a null argument before the
      // field is touched.
      value.getClass();
      this.context_ = value;
   }

   private void clearContext() {
      // Resets to the default instance's value, which is the empty string, so the field is then
      // omitted by writeTo.
      this.context_ = getDefaultInstance().getContext();
   }

   private void setContextBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         // Rejects byte sequences that are not valid UTF-8, keeping the same rule that
         // readStringRequireUtf8 enforces when parsing.
         checkByteStringIsUtf8(value);
         this.context_ = value.toStringUtf8();
      }
   }

   public ClientRegisterErr getErrcode() {
      // forNumber returns null for a number with no constant; that case is mapped to UNRECOGNIZED.
      // For example, after setErrcodeValue with an unknown number, getErrcode gives UNRECOGNIZED
      // while getErrcodeValue still returns that number.
      ClientRegisterErr err = ClientRegisterErr.forNumber(this.errcode_);
      return err == null ? ClientRegisterErr.UNRECOGNIZED : err;
   }

   public int getErrcodeValue() {
      return this.errcode_;
   }

   private void setErrcode(ClientRegisterErr value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.errcode_ = value.getNumber();
      }
   }

   /**
    * Accepts any int with no range check, including numbers that have no ClientRegisterErr
    * constant.
    */
   private void setErrcodeValue(int value) {
      this.errcode_ = value;
   }

   private void clearErrcode() {
      this.errcode_ = 0;
   }

   public String getDescription() {
      return this.description_;
   }

   public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
   }

   private void setDescription(String value) {
      value.getClass();
      this.description_ = value;
   }

   private void clearDescription() {
      this.description_ = getDefaultInstance().getDescription();
   }

   private void setDescriptionBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.description_ = value.toStringUtf8();
      }
   }

   public String getDynVer() {
      return this.dynVer_;
   }

   public ByteString getDynVerBytes() {
      return ByteString.copyFromUtf8(this.dynVer_);
   }

   private void setDynVer(String value) {
      value.getClass();
      this.dynVer_ = value;
   }

   private void clearDynVer() {
      this.dynVer_ = getDefaultInstance().getDynVer();
   }

   private void setDynVerBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.dynVer_ = value.toStringUtf8();
      }
   }

   public String getSessiondata() {
      return this.sessiondata_;
   }

   public ByteString getSessiondataBytes() {
      return ByteString.copyFromUtf8(this.sessiondata_);
   }

   private void setSessiondata(String value) {
      value.getClass();
      this.sessiondata_ = value;
   }

   private void clearSessiondata() {
      this.sessiondata_ = getDefaultInstance().getSessiondata();
   }

   private void setSessiondataBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.sessiondata_ = value.toStringUtf8();
      }
   }

   public int getServerTime() {
      return this.serverTime_;
   }

   private void setServerTime(int value) {
      this.serverTime_ = value;
   }

   private void clearServerTime() {
      this.serverTime_ = 0;
   }

   public String getExt() {
      return this.ext_;
   }

   public ByteString getExtBytes() {
      return ByteString.copyFromUtf8(this.ext_);
   }

   private void setExt(String value) {
      value.getClass();
      this.ext_ = value;
   }

   private void clearExt() {
      this.ext_ = getDefaultInstance().getExt();
   }

   private void setExtBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.ext_ = value.toStringUtf8();
      }
   }

   /**
    * Writes fields in ascending field-number order and only when they differ from their defaults;
    * each condition here must stay identical to the matching one in getSerializedSize, or the
    * computed size will not match the bytes written.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (!this.context_.isEmpty()) {
         output.writeString(1, this.getContext());
      }

      // The enum is omitted when it equals CSUCCESS's number, so a parsed message without field 2
      // reads back as that value.
      if (this.errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
         output.writeEnum(2, this.errcode_);
      }

      if (!this.description_.isEmpty()) {
         output.writeString(3, this.getDescription());
      }

      if (!this.dynVer_.isEmpty()) {
         output.writeString(4, this.getDynVer());
      }

      if (!this.sessiondata_.isEmpty()) {
         output.writeString(5, this.getSessiondata());
      }

      if (this.serverTime_ != 0) {
         output.writeUInt32(8, this.serverTime_);
      }

      if (!this.ext_.isEmpty()) {
         output.writeString(9, this.getExt());
      }
   }

   public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first computation, then caches the total; this
      // is only valid because a built message is not changed afterwards.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.context_.isEmpty()) {
            // Counts tag, length prefix and UTF-8 bytes: a context of "ab" costs 1 tag byte + 1
            // length byte + 2 data bytes = 4 bytes.
            size += CodedOutputStream.computeStringSize(1, this.getContext());
         }

         if (this.errcode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.errcode_);
         }

         if (!this.description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.getDescription());
         }

         if (!this.dynVer_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.getDynVer());
         }

         if (!this.sessiondata_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.getSessiondata());
         }

         if (this.serverTime_ != 0) {
            // Varint size of the unsigned value plus one tag byte: serverTime 300 needs two varint
            // bytes, so 3 bytes in total.
            size += CodedOutputStream.computeUInt32Size(8, this.serverTime_);
         }

         if (!this.ext_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, this.getExt());
         }

         // Caching the result lets writeTo callers and length-prefixed writers ask for the size
         // repeatedly without rescanning the strings.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Every parseFrom overload delegates to the library helper with DEFAULT_INSTANCE as the
    * prototype; malformed input surfaces as InvalidProtocolBufferException or IOException.
    */
   public static SmsModifyPwdRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SmsModifyPwdRsp parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static SmsModifyPwdRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SmsModifyPwdRsp parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static SmsModifyPwdRsp parseFrom(InputStream input) throws IOException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SmsModifyPwdRsp parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read one after another from one stream.
    */
   public static SmsModifyPwdRsp parseDelimitedFrom(InputStream input) throws IOException {
      return (SmsModifyPwdRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SmsModifyPwdRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (SmsModifyPwdRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static SmsModifyPwdRsp parseFrom(CodedInputStream input) throws IOException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SmsModifyPwdRsp parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (SmsModifyPwdRsp)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static SmsModifyPwdRsp.Builder newBuilder() {
      return (SmsModifyPwdRsp.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   public static SmsModifyPwdRsp.Builder newBuilder(SmsModifyPwdRsp prototype) {
      // Starts from the default instance and merges the prototype's non-default fields into the
      // builder's copy, leaving the prototype itself untouched.
      return (SmsModifyPwdRsp.Builder)DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static SmsModifyPwdRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Same object as getDefaultInstance; Builder's constructor uses it as its starting instance.
    */
   public static SmsModifyPwdRsp defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SmsModifyPwdRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Single entry point through which the protobuf-lite runtime asks this class for instances,
    * builders, merging, parsing and the parser; the enum value selects the operation.
    */
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SmsModifyPwdRsp();
      case IS_INITIALIZED:
         // A non-null return reports the message as initialized; with no required fields, every
         // instance qualifies.
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // Returns null because the message has no repeated or nested fields that would need
         // freezing.
         return null;
      case NEW_BUILDER:
         return new SmsModifyPwdRsp.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         SmsModifyPwdRsp other = (SmsModifyPwdRsp)arg1;
         // Each visit call gets, for both sides, a flag saying whether the value is non-default
         // plus the value itself; the visitor picks what to store. Strings count as set when
         // non-empty, ints when non-zero.
         this.context_ = visitor.visitString(!this.context_.isEmpty(), this.context_, !other.context_.isEmpty(), other.context_);
         this.errcode_ = visitor.visitInt(this.errcode_ != 0, this.errcode_, other.errcode_ != 0, other.errcode_);
         this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
         this.dynVer_ = visitor.visitString(!this.dynVer_.isEmpty(), this.dynVer_, !other.dynVer_.isEmpty(), other.dynVer_);
         this.sessiondata_ = visitor.visitString(!this.sessiondata_.isEmpty(), this.sessiondata_, !other.sessiondata_.isEmpty(), other.sessiondata_);
         this.serverTime_ = visitor.visitInt(this.serverTime_ != 0, this.serverTime_, other.serverTime_ != 0, other.serverTime_);
         this.ext_ = visitor.visitString(!this.ext_.isEmpty(), this.ext_, !other.ext_.isEmpty(), other.ext_);
         com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
         boolean done = false;

         while(!done) {
            try {
               // readTag returns 0 at end of input, which ends the loop. Each tag packs the field
               // number shifted left by 3 with the wire type in the low 3 bits.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // 10 = field 1 << 3 | wire type 2 (length-delimited); the other string cases follow
               // the same rule: 26, 34, 42 and 74 are fields 3, 4, 5 and 9.
               case 10:
                  this.context_ = input.readStringRequireUtf8();
                  break;
               // 16 = field 2 << 3 | wire type 0 (varint); the raw number is stored without
               // checking it against ClientRegisterErr.
               case 16:
                  this.errcode_ = input.readEnum();
                  break;
               case 26:
                  this.description_ = input.readStringRequireUtf8();
                  break;
               case 34:
                  this.dynVer_ = input.readStringRequireUtf8();
                  break;
               case 42:
                  this.sessiondata_ = input.readStringRequireUtf8();
                  break;
               // 64 = field 8 << 3 | wire type 0; read as uint32 into a signed int.
               case 64:
                  this.serverTime_ = input.readUInt32();
                  break;
               case 74:
                  this.ext_ = input.readStringRequireUtf8();
                  break;
               default:
                  // skipField discards an unknown field and returns false on an end-group tag,
                  // which also stops reading.
                  if (!input.skipField(tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Errors are wrapped in RuntimeException, carrying the partially filled message so
               // the library can unwrap the cause and report what was read before the failure.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // When the read loop ends, MERGE_FROM_STREAM falls through to here, and both paths leave the
      // switch and return DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking: the unsynchronized check avoids locking once PARSER exists, and
         // the second check inside the lock stops two threads from each creating one.
         if (PARSER == null) {
            synchronized(SmsModifyPwdRsp.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         // Any operation not handled above throws UnsupportedOperationException.
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   // Static bridges used by Builder to mutate the wrapped instance.
   public static void setContextOf(SmsModifyPwdRsp rsp, String value) {
      // These bridges change the passed message in place with no copy; Builder calls them only
      // after copyOnWrite, so its own instance is the one modified.
      rsp.setContext(value);
   }

   public static void clearContextOf(SmsModifyPwdRsp rsp) {
      rsp.clearContext();
   }

   public static void setContextBytesOf(SmsModifyPwdRsp rsp, ByteString value) {
      rsp.setContextBytes(value);
   }

   public static void setErrcodeOf(SmsModifyPwdRsp rsp, ClientRegisterErr value) {
      rsp.setErrcode(value);
   }

   public static void clearErrcodeOf(SmsModifyPwdRsp rsp) {
      rsp.clearErrcode();
   }

   public static void setErrcodeValueOf(SmsModifyPwdRsp rsp, int value) {
      rsp.setErrcodeValue(value);
   }

   public static void setDescriptionOf(SmsModifyPwdRsp rsp, String value) {
      rsp.setDescription(value);
   }

   public static void clearDescriptionOf(SmsModifyPwdRsp rsp) {
      rsp.clearDescription();
   }

   public static void setDescriptionBytesOf(SmsModifyPwdRsp rsp, ByteString value) {
      rsp.setDescriptionBytes(value);
   }

   public static void setDynVerOf(SmsModifyPwdRsp rsp, String value) {
      rsp.setDynVer(value);
   }

   public static void clearDynVerOf(SmsModifyPwdRsp rsp) {
      rsp.clearDynVer();
   }

   public static void setDynVerBytesOf(SmsModifyPwdRsp rsp, ByteString value) {
      rsp.setDynVerBytes(value);
   }

   public static void setSessiondataOf(SmsModifyPwdRsp rsp, String value) {
      rsp.setSessiondata(value);
   }

   public static void clearSessiondataOf(SmsModifyPwdRsp rsp) {
      rsp.clearSessiondata();
   }

   public static void setSessiondataBytesOf(SmsModifyPwdRsp rsp, ByteString value) {
      rsp.setSessiondataBytes(value);
   }

   public static void setServerTimeOf(SmsModifyPwdRsp rsp, int value) {
      rsp.setServerTime(value);
   }

   public static void clearServerTimeOf(SmsModifyPwdRsp rsp) {
      rsp.clearServerTime();
   }

   public static void setExtOf(SmsModifyPwdRsp rsp, String value) {
      rsp.setExt(value);
   }

   public static void clearExtOf(SmsModifyPwdRsp rsp) {
      rsp.clearExt();
   }

   public static void setExtBytesOf(SmsModifyPwdRsp rsp, ByteString value) {
      rsp.setExtBytes(value);
   }

   static {
      // Freezes the shared default instance once the class loads, so builders and parsers that
      // start from it work on copies.
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Wraps a SmsModifyPwdRsp held in the inherited instance field; getters read it directly, and
    * every mutator calls copyOnWrite first so that an instance already handed out by build or
    * shared as the default is never changed.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SmsModifyPwdRsp, SmsModifyPwdRsp.Builder> implements SmsModifyPwdRspOrBuilder {
      private Builder() {
         // Starts from the immutable default instance; the first mutation makes a private copy
         // through copyOnWrite.
         super(SmsModifyPwdRsp.defaultInstance());
      }

      public String getContext() {
         return ((SmsModifyPwdRsp)this.instance).getContext();
      }

      public ByteString getContextBytes() {
         return ((SmsModifyPwdRsp)this.instance).getContextBytes();
      }

      public SmsModifyPwdRsp.Builder setContext(String value) {
         // Must run before the bridge call; without it a setter could change a message already
         // returned to a caller, or the shared default instance.
         this.copyOnWrite();
         SmsModifyPwdRsp.setContextOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public SmsModifyPwdRsp.Builder clearContext() {
         this.copyOnWrite();
         SmsModifyPwdRsp.clearContextOf((SmsModifyPwdRsp)this.instance);
         return this;
      }

      public SmsModifyPwdRsp.Builder setContextBytes(ByteString value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setContextBytesOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public ClientRegisterErr getErrcode() {
         return ((SmsModifyPwdRsp)this.instance).getErrcode();
      }

      public SmsModifyPwdRsp.Builder setErrcode(ClientRegisterErr value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setErrcodeOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public SmsModifyPwdRsp.Builder clearErrcode() {
         this.copyOnWrite();
         SmsModifyPwdRsp.clearErrcodeOf((SmsModifyPwdRsp)this.instance);
         return this;
      }

      public int getErrcodeValue() {
         return ((SmsModifyPwdRsp)this.instance).getErrcodeValue();
      }

      /**
       * Passes any int through unchecked, so getErrcode can then return UNRECOGNIZED for it.
       */
      public SmsModifyPwdRsp.Builder setErrcodeValue(int value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setErrcodeValueOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public String getDescription() {
         return ((SmsModifyPwdRsp)this.instance).getDescription();
      }

      public ByteString getDescriptionBytes() {
         return ((SmsModifyPwdRsp)this.instance).getDescriptionBytes();
      }

      public SmsModifyPwdRsp.Builder setDescription(String value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setDescriptionOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public SmsModifyPwdRsp.Builder clearDescription() {
         this.copyOnWrite();
         SmsModifyPwdRsp.clearDescriptionOf((SmsModifyPwdRsp)this.instance);
         return this;
      }

      public SmsModifyPwdRsp.Builder setDescriptionBytes(ByteString value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setDescriptionBytesOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public String getDynVer() {
         return ((SmsModifyPwdRsp)this.instance).getDynVer();
      }

      public ByteString getDynVerBytes() {
         return ((SmsModifyPwdRsp)this.instance).getDynVerBytes();
      }

      public SmsModifyPwdRsp.Builder setDynVer(String value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setDynVerOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public SmsModifyPwdRsp.Builder clearDynVer() {
         this.copyOnWrite();
         SmsModifyPwdRsp.clearDynVerOf((SmsModifyPwdRsp)this.instance);
         return this;
      }

      public SmsModifyPwdRsp.Builder setDynVerBytes(ByteString value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setDynVerBytesOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public String getSessiondata() {
         return ((SmsModifyPwdRsp)this.instance).getSessiondata();
      }

      public ByteString getSessiondataBytes() {
         return ((SmsModifyPwdRsp)this.instance).getSessiondataBytes();
      }

      public SmsModifyPwdRsp.Builder setSessiondata(String value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setSessiondataOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public SmsModifyPwdRsp.Builder clearSessiondata() {
         this.copyOnWrite();
         SmsModifyPwdRsp.clearSessiondataOf((SmsModifyPwdRsp)this.instance);
         return this;
      }

      public SmsModifyPwdRsp.Builder setSessiondataBytes(ByteString value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setSessiondataBytesOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public int getServerTime() {
         return ((SmsModifyPwdRsp)this.instance).getServerTime();
      }

      /**
       * Any int is accepted; a negative value will be serialized as a large unsigned 32-bit
       * number.
       */
      public SmsModifyPwdRsp.Builder setServerTime(int value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setServerTimeOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public SmsModifyPwdRsp.Builder clearServerTime() {
         this.copyOnWrite();
         SmsModifyPwdRsp.clearServerTimeOf((SmsModifyPwdRsp)this.instance);
         return this;
      }

      public String getExt() {
         return ((SmsModifyPwdRsp)this.instance).getExt();
      }

      public ByteString getExtBytes() {
         return ((SmsModifyPwdRsp)this.instance).getExtBytes();
      }

      public SmsModifyPwdRsp.Builder setExt(String value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setExtOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      public SmsModifyPwdRsp.Builder clearExt() {
         this.copyOnWrite();
         SmsModifyPwdRsp.clearExtOf((SmsModifyPwdRsp)this.instance);
         return this;
      }

      public SmsModifyPwdRsp.Builder setExtBytes(ByteString value) {
         this.copyOnWrite();
         SmsModifyPwdRsp.setExtBytesOf((SmsModifyPwdRsp)this.instance, value);
         return this;
      }

      /**
       * Ignores its argument and runs the private no-argument constructor, so the builder starts
       * from the default instance.
       */
      public Builder(LoginProtoMarkerBravo marker) {
         this();
      }
   }
}
