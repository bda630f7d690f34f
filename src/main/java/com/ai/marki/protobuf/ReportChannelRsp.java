/*
 * Holds a two-field protocol buffer lite response, an int code and a string msg, and converts it
 * to and from the wire format. Reads go through the getters. Changes go through Builder, whose
 * setters call the static apply and reset helpers, which in turn call the private mutators on the
 * builder's working copy. The protobuf runtime drives parsing, merging, building and parser lookup
 * through dynamicMethod, and every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the
 * template. A field holding 0 or an empty string counts as unset and is left out of the encoding,
 * so the default instance encodes to zero bytes.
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

public final class ReportChannelRsp extends GeneratedMessageLite<ReportChannelRsp, ReportChannelRsp.Builder> implements ReportChannelRspOrBuilder {
   public static final int CODE_FIELD_NUMBER = 1;
   /**
    * Wire field 1. The value 0 doubles as unset, so it is never written, and a parsed message
    * without the field reads 0.
    */
   private int code_;
   public static final int MSG_FIELD_NUMBER = 2;
   /**
    * Wire field 2. It starts as the empty string and is never null, because setMsg and setMsgBytes
    * reject null and the size and write code call isEmpty on it.
    */
   private String msg_ = "";
   /**
    * Shared template for parsing and building; the static block below freezes it, and
    * getDefaultInstance returns it.
    */
   private static final ReportChannelRsp DEFAULT_INSTANCE = new ReportChannelRsp();
   /**
    * Created lazily by the GET_PARSER branch; volatile so the double-checked locking there
    * publishes a fully built parser.
    */
   private static volatile Parser<ReportChannelRsp> PARSER;

   /**
    * Builder calls these helpers after copyOnWrite, so the change lands on its own working copy.
    */
   public static void resetCode(ReportChannelRsp obj) { obj.clearCode(); }
   public static void resetMsg(ReportChannelRsp obj) { obj.clearMsg(); }

   public static void applyCode(ReportChannelRsp obj, int code) { obj.setCode(code);}
   public static void applyMsg(ReportChannelRsp obj, String msg) { obj.setMsg(msg); }
   public static void applyMsgBytes(ReportChannelRsp obj, ByteString msgBytes) { obj.setMsgBytes(msgBytes); }

   private void clearCode() {
      this.code_ = 0;
   }

   public int getCode() {
      return this.code_;
   }

   private void setCode(int code) {
      this.code_ = code;
   }

   private void clearMsg() {
      // Reads the default instance's msg, which is the empty string, so a cleared message looks
      // unset and is not encoded.
      this.msg_ = getDefaultInstance().getMsg();
   }

   public String getMsg() {
      return this.msg_;
   }

   /**
    * Encodes a fresh UTF-8 ByteString on each call; nothing is cached.
    */
   public ByteString getMsgBytes() {
      return ByteString.copyFromUtf8(this.msg_);
   }

   private void setMsg(String msg) {
      if(msg == null) {
         throw new NullPointerException();
      } else {
         this.msg_ = msg;
      }
   }

   private void setMsgBytes(ByteString msgBytes) {
      if(msgBytes == null) {
         throw new NullPointerException();
      } else {
         // Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving msg_
         // unchanged.
         checkByteStringIsUtf8(msgBytes);
         this.msg_ = msgBytes.toStringUtf8();
      }
   }

   public int getSerializedSize() {
      // The value -1 means not yet computed; after the first call the cached total is returned
      // without re-measuring.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      }
      size = 0;
      if(this.code_ != 0) {
         // For code 5 this is 2 bytes, one tag byte and one varint byte; a negative code takes 11,
         // since int32 varints sign-extend to ten bytes.
         size += CodedOutputStream.computeInt32Size(1, this.code_);
      }
      if(!this.msg_.isEmpty()) {
         // For msg "ok" this adds 4 bytes (tag, length and two characters), giving 6 in all
         // together with code 5.
         size += CodedOutputStream.computeStringSize(2, getMsg());
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes in field-number order and skips the same default values that getSerializedSize
      // skips, so the byte count matches what is written.
      if(this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }
      if(!this.msg_.isEmpty()) {
         output.writeString(2, getMsg());
      }
   }

   /**
    * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the template and
    * fails with InvalidProtocolBufferException on malformed input; the delimited ones first read a
    * varint length prefix.
    */
   public static ReportChannelRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ReportChannelRsp parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ReportChannelRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ReportChannelRsp parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static ReportChannelRsp parseFrom(InputStream input) throws IOException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ReportChannelRsp parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ReportChannelRsp parseDelimitedFrom(InputStream input) throws IOException {
      return (ReportChannelRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ReportChannelRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (ReportChannelRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ReportChannelRsp parseFrom(CodedInputStream input) throws IOException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ReportChannelRsp parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (ReportChannelRsp)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ReportChannelRsp.Builder newBuilder() {
      // Starts from the default instance, so every field begins unset.
      return (ReportChannelRsp.Builder)((ReportChannelRsp.Builder)DEFAULT_INSTANCE.toBuilder());
   }

   public static ReportChannelRsp.Builder newBuilder(ReportChannelRsp prototype) {
      // Copies the prototype's set fields onto a fresh builder; fields equal to 0 or empty stay
      // unset.
      return (ReportChannelRsp.Builder)((ReportChannelRsp.Builder)((ReportChannelRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype));
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
      boolean stop = true;
      boolean done = false;
      Parser parser;
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new ReportChannelRsp();
      case IS_INITIALIZED:
         // A non-null result tells the runtime the message is initialized; no field is required.
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // Nothing to freeze, since the message has no repeated or map fields.
         return null;
      case NEW_BUILDER:
         return new ReportChannelRsp.Builder((ProtobufPlaceholder)null);
      case VISIT:
         Visitor visitor = (Visitor)firstArg;
         ReportChannelRsp other = (ReportChannelRsp)secondArg;
         // Each field passes whether it is set on this and on other; with the merge visitor a set
         // field in other replaces this value, and an unset one leaves it.
         this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
         this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
         com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)firstArg;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)secondArg;

         while(!done) {
            try {
               // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
               // varint, 18 is field 2 length-delimited, and 0 marks the end of input.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = (boolean)stop;
                  continue;
               case 8:
                  // A repeated occurrence overwrites the earlier value, so the last one in the
                  // stream wins.
                  this.code_ = input.readInt32();
                  continue;
               case 18:
                  // Rejects invalid UTF-8 with InvalidProtocolBufferException instead of replacing
                  // characters.
                  this.msg_ = input.readStringRequireUtf8();
                  continue;
               default:
                  // Unknown fields are skipped and discarded; skipField returns false on an
                  // end-group tag, which also ends the loop.
                  if(!input.skipField(tag)) {
                     done = (boolean)stop;
                     continue;
                  }
                  continue;
               }
            } catch (InvalidProtocolBufferException e) {
               // dynamicMethod declares no checked exceptions, so the failure is wrapped, and the
               // partly filled message travels with it.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // After the read loop, merging from a stream also reaches this point and leaves through the
      // final return of DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking means the parser is built at most once, even when several
         // threads arrive here together.
         if(PARSER == null) {
            synchronized (ReportChannelRsp.class) {
               if(PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         parser = PARSER;
         return parser;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   static {
      // Runs the runtime's immutability step on the template once, when the class loads.
      DEFAULT_INSTANCE.makeImmutable();
   }

   private ReportChannelRsp() {
   }

   

   public static ReportChannelRsp defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ReportChannelRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ReportChannelRsp> parser() {
      // Delegates to the runtime, which reaches the GET_PARSER branch of dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Mutable front for a working ReportChannelRsp. Getters read the working copy, and each setter
    * or clear first calls copyOnWrite, which copies the instance if build() has already handed it
    * out, so built messages do not change afterwards.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<ReportChannelRsp, ReportChannelRsp.Builder> implements ReportChannelRspOrBuilder {
      public ReportChannelRsp.Builder clearCode() {
         this.copyOnWrite();
         ReportChannelRsp.resetCode(this.instance);
         return this;
      }

      public int getCode() {
         return ((ReportChannelRsp)this.instance).getCode();
      }

      public ReportChannelRsp.Builder setCode(int code) {
         this.copyOnWrite();
         ReportChannelRsp.applyCode(this.instance, code);
         return this;
      }

      public ReportChannelRsp.Builder clearMsg() {
         this.copyOnWrite();
         ReportChannelRsp.resetMsg(this.instance);
         return this;
      }

      public String getMsg() {
         return ((ReportChannelRsp)this.instance).getMsg();
      }

      public ByteString getMsgBytes() {
         return ((ReportChannelRsp)this.instance).getMsgBytes();
      }

      public ReportChannelRsp.Builder setMsg(String msg) {
         this.copyOnWrite();
         // A null msg throws NullPointerException, after copyOnWrite has already run.
         ReportChannelRsp.applyMsg(this.instance, msg);
         return this;
      }

      public ReportChannelRsp.Builder setMsgBytes(ByteString msgBytes) {
         this.copyOnWrite();
         ReportChannelRsp.applyMsgBytes(this.instance, msgBytes);
         return this;
      }

      private Builder() {
         // Wraps the default instance; the first change copies it before writing.
         super(ReportChannelRsp.defaultInstance());
      }

      public Builder(ProtobufPlaceholder marker) {
         // Used by the NEW_BUILDER branch; the argument is not used.
         this();
      }
   }
}
