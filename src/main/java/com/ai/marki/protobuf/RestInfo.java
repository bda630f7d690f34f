/*
 * Holds a three-field protocol buffer lite message of int values on, start and end, and converts
 * it to and from the wire format. Changes go through Builder, whose setters run copyOnWrite and
 * then the static apply and reset helpers on the working copy. The protobuf runtime drives
 * parsing, merging and parser lookup through dynamicMethod, and each parseFrom overload passes
 * DEFAULT_INSTANCE as the template. A value of 0 counts as unset, so zeros are neither encoded nor
 * able to replace a set value during a merge.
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

public final class RestInfo extends GeneratedMessageLite<RestInfo, RestInfo.Builder> implements RestInfoOrBuilder {
   public static final int ON_FIELD_NUMBER = 1;
   /**
    * Wire field 1, read under tag 8; 0 is the unset value and is never written.
    */
   private int on_;
   public static final int START_FIELD_NUMBER = 2;
   /**
    * Wire field 2, read under tag 16, with the same zero rule.
    */
   private int start_;
   public static final int END_FIELD_NUMBER = 3;
   /**
    * Wire field 3, read under tag 24; nothing here compares it with start_, so any order or sign
    * is kept as given.
    */
   private int end_;
   /**
    * Template for parsing and building, frozen by the static block below.
    */
   private static final RestInfo DEFAULT_INSTANCE = new RestInfo();
   /**
    * Created lazily by GET_PARSER; volatile so the double-checked locking there publishes a fully
    * built parser.
    */
   private static volatile Parser<RestInfo> PARSER;

   /**
    * Builder calls these after copyOnWrite, so its working copy changes rather than a shared
    * message.
    */
   public static void resetEnd(RestInfo obj) { obj.clearEnd(); }
   public static void resetOn(RestInfo obj) { obj.clearOn(); }
   public static void resetStart(RestInfo obj) { obj.clearStart(); }
   public static void applyEnd(RestInfo obj, int end) { obj.setEnd(end); }
   public static void applyOn(RestInfo obj, int on) { obj.setOn(on); }
   public static void applyStart(RestInfo obj, int start) { obj.setStart(start); }
   /**
    * Returns the same object as getDefaultInstance; Builder's constructor uses this one.
    */
   public static RestInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }
   public static RestInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   public static RestInfo.Builder newBuilder() {
      // A builder over the default instance, so all three fields start at 0.
      return (RestInfo.Builder)DEFAULT_INSTANCE.toBuilder();
   }
   /**
    * Reads a varint length prefix first, which lets several messages share one stream.
    */
   public static RestInfo parseDelimitedFrom(InputStream input) throws IOException {
      return (RestInfo)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }
   public static RestInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, data);
   }
   public static Parser<RestInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void clearEnd() {
      this.end_ = 0;
   }

   public int getEnd() {
      return this.end_;
   }

   private void setEnd(int end) {
      this.end_ = end;
   }

   private void clearOn() {
      this.on_ = 0;
   }

   public int getOn() {
      return this.on_;
   }

   private void setOn(int on) {
      this.on_ = on;
   }

   private void clearStart() {
      this.start_ = 0;
   }

   public int getStart() {
      return this.start_;
   }

   private void setStart(int start) {
      this.start_ = start;
   }

   public int getSerializedSize() {
      // The value -1 means not yet computed; later calls return the cached total.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      }
      size = 0;
      if(this.on_ != 0) {
         // Example: on 1, start 480 and end 1080 give field sizes 2, 3 and 3, 8 bytes in total;
         // each tag is one byte, and 480 and 1080 each need two varint bytes.
         size += CodedOutputStream.computeInt32Size(1, this.on_);
      }
      if(this.start_ != 0) {
         size += CodedOutputStream.computeInt32Size(2, this.start_);
      }
      if(this.end_ != 0) {
         size += CodedOutputStream.computeInt32Size(3, this.end_);
      }
      this.memoizedSerializedSize = size;
      return size;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes in field-number order and skips the same zeros as getSerializedSize, so the count
      // matches.
      if(this.on_ != 0) {
         output.writeInt32(1, this.on_);
      }
      if(this.start_ != 0) {
         output.writeInt32(2, this.start_);
      }
      if(this.end_ != 0) {
         output.writeInt32(3, this.end_);
      }
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
      boolean stop = true;
      boolean done = false;
      Parser parser;
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new RestInfo();
      case IS_INITIALIZED:
         // A non-null result tells the runtime the message is initialized; no field is required.
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // Nothing to freeze, since there are no repeated or map fields.
         return null;
      case NEW_BUILDER:
         // Used by the runtime to create a builder; the argument is not used.
         return new RestInfo.Builder((ProtobufPlaceholder)null);
      case VISIT:
         Visitor visitor = (Visitor)firstArg;
         RestInfo other = (RestInfo)secondArg;
         // With the merge visitor, a non-zero value in other replaces this one, and a zero in
         // other leaves this value as it is.
         this.on_ = visitor.visitInt(this.on_ != 0, this.on_, other.on_ != 0, other.on_);
         this.start_ = visitor.visitInt(this.start_ != 0, this.start_, other.start_ != 0, other.start_);
         this.end_ = visitor.visitInt(this.end_ != 0, this.end_, other.end_ != 0, other.end_);
         com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)firstArg;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)secondArg;

         while(!done) {
            try {
               // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (field number times 8, wire
               // type 0), and tag 0 is the end of input.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = (boolean)stop;
                  continue;
               case 8:
                  // A repeated occurrence overwrites the earlier value, so the last one wins.
                  this.on_ = input.readInt32();
                  continue;
               case 16:
                  this.start_ = input.readInt32();
                  continue;
               case 24:
                  this.end_ = input.readInt32();
                  continue;
               default:
                  // Unknown fields are skipped and dropped; an end-group tag makes skipField
                  // return false and stops the loop.
                  if(!input.skipField(tag)) {
                     done = (boolean)stop;
                     continue;
                  }
                  continue;
               }
            } catch (InvalidProtocolBufferException e) {
               // Wrapped because dynamicMethod declares no checked exceptions; the partly read
               // message goes with the error.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // After the read loop, stream merging also reaches this point and leaves through the final
      // return of DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking, so the parser is built at most once.
         if(PARSER == null) {
            synchronized (RestInfo.class) {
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

   private RestInfo() {
   }

   public static RestInfo parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static RestInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RestInfo parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static RestInfo parseFrom(InputStream input) throws IOException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RestInfo parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static RestInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return (RestInfo)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static RestInfo parseFrom(CodedInputStream input) throws IOException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RestInfo parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (RestInfo)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static RestInfo.Builder newBuilder(RestInfo prototype) {
      // Copies the prototype's non-zero fields onto a fresh builder; zeros stay unset.
      return (RestInfo.Builder)((RestInfo.Builder)((RestInfo.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype));
   }

   /**
    * Mutable front for a working RestInfo. Each setter and clear calls copyOnWrite first, so a
    * message already returned by build() keeps its values.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<RestInfo, RestInfo.Builder> implements RestInfoOrBuilder {
      public RestInfo.Builder clearOn() {
         this.copyOnWrite();
         RestInfo.resetOn(this.instance);
         return this;
      }

      public int getOn() {
         return ((RestInfo)this.instance).getOn();
      }

      public RestInfo.Builder setOn(int on) {
         this.copyOnWrite();
         RestInfo.applyOn(this.instance, on);
         return this;
      }

      public RestInfo.Builder clearStart() {
         this.copyOnWrite();
         RestInfo.resetStart(this.instance);
         return this;
      }

      public int getStart() {
         return ((RestInfo)this.instance).getStart();
      }

      public RestInfo.Builder setStart(int start) {
         this.copyOnWrite();
         RestInfo.applyStart(this.instance, start);
         return this;
      }

      public RestInfo.Builder clearEnd() {
         this.copyOnWrite();
         RestInfo.resetEnd(this.instance);
         return this;
      }

      public int getEnd() {
         return ((RestInfo)this.instance).getEnd();
      }

      public RestInfo.Builder setEnd(int end) {
         this.copyOnWrite();
         RestInfo.applyEnd(this.instance, end);
         return this;
      }

      private Builder() {
         // Wraps the default instance until the first change copies it.
         super(RestInfo.defaultInstance());
      }

      public Builder(ProtobufPlaceholder marker) {
         // Reached from NEW_BUILDER; the argument is ignored.
         this();
      }
   }
}
