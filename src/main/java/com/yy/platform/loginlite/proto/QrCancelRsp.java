/*
 * A protocol-buffer-lite message that carries five scalar fields: a context string, an error code
 * enum, a description string, a server time and an ext string. Every parseFrom overload passes
 * DEFAULT_INSTANCE to the inherited runtime helpers, and these call back into dynamicMethod. That
 * callback creates a fresh instance (NEW_MUTABLE_INSTANCE) and fills it from the wire
 * (MERGE_FROM_STREAM). writeTo and getSerializedSize go the other way and skip any field that
 * holds its default value. The message's own setters are private, so the nested Builder reaches
 * them through the public static "Of" helpers, after copyOnWrite. Shared static state is the
 * frozen DEFAULT_INSTANCE and a PARSER built lazily on first request.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class QrCancelRsp extends GeneratedMessageLite<QrCancelRsp, QrCancelRsp.Builder> implements QrCancelRspOrBuilder {
   /**
    * Each field number is paired with a wire type to form the tags matched in MERGE_FROM_STREAM,
    * as (number << 3) | wireType: context is 1 << 3 | 2 = 10 and errcode is 2 << 3 | 0 = 16.
    */
   public static final int CONTEXT_FIELD_NUMBER = 1;
   private String context_ = "";
   public static final int ERRCODE_FIELD_NUMBER = 2;
   /**
    * Holds the raw wire number instead of an Errcode, so a number the enum does not know is kept
    * and written back unchanged.
    */
   private int errcode_;
   public static final int DESCRIPTION_FIELD_NUMBER = 3;
   private String description_ = "";
   public static final int SERVER_TIME_FIELD_NUMBER = 4;
   /**
    * Read with readUInt32 into a Java int, so a wire value above 2147483647 shows up here as a
    * negative number.
    */
   private int serverTime_;
   public static final int EXT_FIELD_NUMBER = 5;
   private String ext_ = "";
   private static final QrCancelRsp DEFAULT_INSTANCE;
   /**
    * Volatile because GET_PARSER publishes it with double-checked locking; without it another
    * thread could see a half-built parser.
    */
   private static volatile Parser<QrCancelRsp> PARSER;

   private QrCancelRsp() {
   }

   public String getContext() {
      return this.context_;
   }

   public ByteString getContextBytes() {
      // Encodes the string afresh on every call, returning a new ByteString each time.
      return ByteString.copyFromUtf8(this.context_);
   }

   private void setContext(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.context_ = value;
      }
   }

   /**
    * Public static bridge that lets the Builder, a separate class, reach the private setter; a
    * null value throws NullPointerException before any assignment.
    */
   public static void setContextOf(QrCancelRsp message, String value) {
      message.setContext(value);
   }

   private void clearContext() {
      // Resets to the default instance's value, which is the initial empty string, so writeTo and
      // getSerializedSize then skip field 1.
      this.context_ = getDefaultInstance().getContext();
   }

   public static void clearContextOf(QrCancelRsp message) {
      message.clearContext();
   }

   private void setContextBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         // Throws on bytes that are not valid UTF-8 before the assignment, so a rejected value
         // leaves the field unchanged.
         checkByteStringIsUtf8(value);
         this.context_ = value.toStringUtf8();
      }
   }

   public static void setContextBytesOf(QrCancelRsp message, ByteString value) {
      message.setContextBytes(value);
   }

   public Errcode getErrcode() {
      // For a number that forNumber does not map, e.g. errcode_ = 999, result is null and
      // UNRECOGNIZED is returned, while getErrcodeValue still returns 999.
      Errcode result = Errcode.forNumber(this.errcode_);
      return result == null ? Errcode.UNRECOGNIZED : result;
   }

   public int getErrcodeValue() {
      return this.errcode_;
   }

   private void setErrcode(Errcode value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.errcode_ = value.getNumber();
      }
   }

   public static void setErrcodeOf(QrCancelRsp message, Errcode value) {
      message.setErrcode(value);
   }

   /**
    * Stores any int unchecked, which is how numbers outside the enum get into errcode_.
    */
   private void setErrcodeValue(int value) {
      this.errcode_ = value;
   }

   public static void setErrcodeValueOf(QrCancelRsp message, int value) {
      message.setErrcodeValue(value);
   }

   private void clearErrcode() {
      // Clears to 0 directly instead of going through the default instance.
      this.errcode_ = 0;
   }

   public static void clearErrcodeOf(QrCancelRsp message) {
      message.clearErrcode();
   }

   public String getDescription() {
      return this.description_;
   }

   public ByteString getDescriptionBytes() {
      return ByteString.copyFromUtf8(this.description_);
   }

   private void setDescription(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.description_ = value;
      }
   }

   public static void setDescriptionOf(QrCancelRsp message, String value) {
      message.setDescription(value);
   }

   private void clearDescription() {
      this.description_ = getDefaultInstance().getDescription();
   }

   public static void clearDescriptionOf(QrCancelRsp message) {
      message.clearDescription();
   }

   private void setDescriptionBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.description_ = value.toStringUtf8();
      }
   }

   public static void setDescriptionBytesOf(QrCancelRsp message, ByteString value) {
      message.setDescriptionBytes(value);
   }

   public int getServerTime() {
      return this.serverTime_;
   }

   /**
    * No range check; 0 counts as unset and is not serialized.
    */
   private void setServerTime(int value) {
      this.serverTime_ = value;
   }

   public static void setServerTimeOf(QrCancelRsp message, int value) {
      message.setServerTime(value);
   }

   private void clearServerTime() {
      this.serverTime_ = 0;
   }

   public static void clearServerTimeOf(QrCancelRsp message) {
      message.clearServerTime();
   }

   public String getExt() {
      return this.ext_;
   }

   public ByteString getExtBytes() {
      return ByteString.copyFromUtf8(this.ext_);
   }

   private void setExt(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.ext_ = value;
      }
   }

   public static void setExtOf(QrCancelRsp message, String value) {
      message.setExt(value);
   }

   private void clearExt() {
      this.ext_ = getDefaultInstance().getExt();
   }

   public static void clearExtOf(QrCancelRsp message) {
      message.clearExt();
   }

   private void setExtBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.ext_ = value.toStringUtf8();
      }
   }

   public static void setExtBytesOf(QrCancelRsp message, ByteString value) {
      message.setExtBytes(value);
   }

   /**
    * Each parse overload delegates to GeneratedMessageLite's static helper with DEFAULT_INSTANCE
    * as the prototype and casts the generic result; malformed input surfaces as
    * InvalidProtocolBufferException or IOException.
    */
   public static QrCancelRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QrCancelRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static QrCancelRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static QrCancelRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static QrCancelRsp parseFrom(InputStream input) throws IOException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static QrCancelRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then parses exactly that many bytes, so several
    * messages can be read one after another from a single stream.
    */
   public static QrCancelRsp parseDelimitedFrom(InputStream input) throws IOException {
      return (QrCancelRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static QrCancelRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (QrCancelRsp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QrCancelRsp parseFrom(CodedInputStream input) throws IOException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static QrCancelRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (QrCancelRsp)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static QrCancelRsp.Builder newBuilder() {
      // Starts from the empty default, so every field of the new builder begins at its default
      // value.
      return (QrCancelRsp.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   public static QrCancelRsp.Builder newBuilder(QrCancelRsp prototype) {
      // Copies the prototype by merging it into an empty builder; only the prototype's non-default
      // fields are carried over.
      return (QrCancelRsp.Builder)((QrCancelRsp.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   /**
    * Single dispatch point the lite runtime calls for instance creation, merging, parsing,
    * freezing and parser lookup; an unknown operation throws UnsupportedOperationException.
    */
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      boolean done;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new QrCancelRsp();
      case IS_INITIALIZED:
         // Any non-null result is taken as initialized; with no required fields there is nothing
         // to check.
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // Nothing to freeze, since the message has no repeated or nested fields.
         return null;
      case NEW_BUILDER:
         return new QrCancelRsp.Builder();
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         QrCancelRsp other = (QrCancelRsp)arg1;
         // The temporary holds isEmpty, so it is negated to give "this has a value"; for the int
         // fields below it already means "non-zero", so it is passed as is.
         done = this.context_.isEmpty();
         // With a merging visitor, a non-empty value in other replaces this one, and an empty one
         // keeps it: this "a" merged with other "" stays "a", while other "b" gives "b".
         this.context_ = visitor.visitString(!done, this.context_, !other.context_.isEmpty(), other.context_);
         done = this.errcode_ != 0;
         int thisValue = this.errcode_;
         boolean otherHasValue = other.errcode_ != 0;
         int otherValue = other.errcode_;
         this.errcode_ = visitor.visitInt(done, thisValue, otherHasValue, otherValue);
         done = this.description_.isEmpty();
         this.description_ = visitor.visitString(!done, this.description_, !other.description_.isEmpty(), other.description_);
         done = this.serverTime_ != 0;
         thisValue = this.serverTime_;
         otherHasValue = other.serverTime_ != 0;
         otherValue = other.serverTime_;
         this.serverTime_ = visitor.visitInt(done, thisValue, otherHasValue, otherValue);
         done = this.ext_.isEmpty();
         this.ext_ = visitor.visitString(!done, this.ext_, !other.ext_.isEmpty(), other.ext_);
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
         done = false;

         // Reads tag by tag until readTag returns 0 at end of input; a repeated field overwrites
         // the earlier value, so the last occurrence wins.
         while(!done) {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 10) {
                     this.context_ = input.readStringRequireUtf8();
                  } else if (tag == 16) {
                     this.errcode_ = input.readEnum();
                  } else if (tag == 26) {
                     this.description_ = input.readStringRequireUtf8();
                  } else if (tag == 32) {
                     // Tag 32 is field 4 with varint wire type 0.
                     this.serverTime_ = input.readUInt32();
                  } else if (tag == 42) {
                     this.ext_ = input.readStringRequireUtf8();
                  } else if (!input.skipField(tag)) {
                     done = true;
                  }
                  continue;
               }

               done = true;
               break;
            } catch (InvalidProtocolBufferException e) {
               // The exception carries the partly filled message via setUnfinishedMessage and is
               // wrapped unchecked because dynamicMethod declares no checked exceptions.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               // A plain IOException is first turned into InvalidProtocolBufferException, so both
               // failure paths wrap the same exception type.
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // MERGE_FROM_STREAM has no return and falls through to here, so both it and
      // GET_DEFAULT_INSTANCE end by returning DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         if (PARSER == null) {
            // Locking on the class makes sure only one parser is created even when several threads
            // ask at once.
            synchronized(QrCancelRsp.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // Writes fields in ascending field-number order, omitting empty strings and zero values, so
      // an all-default message writes zero bytes.
      boolean isEmpty = this.context_.isEmpty();
      if (!isEmpty) {
         output.writeString(1, this.getContext());
      }

      // The error code is skipped only when it equals Errcode.SUCCESS's number, and any other
      // stored number is written.
      if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
         output.writeEnum(2, this.errcode_);
      }

      isEmpty = this.description_.isEmpty();
      if (!isEmpty) {
         output.writeString(3, this.getDescription());
      }

      int serverTime = this.serverTime_;
      if (serverTime != 0) {
         output.writeUInt32(4, this.serverTime_);
      }

      isEmpty = this.ext_.isEmpty();
      if (!isEmpty) {
         output.writeString(5, this.getExt());
      }

   }

   public int getSerializedSize() {
      // -1 marks "not yet computed"; any other value is reused without recounting.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         boolean isEmpty = this.context_.isEmpty();
         size = 0;
         if (!isEmpty) {
            // Each term is tag bytes plus payload: context "ab" costs 1 tag byte, 1 length byte
            // and 2 data bytes, 4 in all.
            size = 0 + CodedOutputStream.computeStringSize(1, this.getContext());
         }

         if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.errcode_);
         }

         isEmpty = this.description_.isEmpty();
         if (!isEmpty) {
            size += CodedOutputStream.computeStringSize(3, this.getDescription());
         }

         int serverTime = this.serverTime_;
         if (serverTime != 0) {
            // computeUInt32Size counts varint bytes of the unsigned value, e.g. 300 needs 2 bytes,
            // plus 1 tag byte.
            size += CodedOutputStream.computeUInt32Size(4, this.serverTime_);
         }

         isEmpty = this.ext_.isEmpty();
         if (!isEmpty) {
            size += CodedOutputStream.computeStringSize(5, this.getExt());
         }

         // Caches the total for later calls and for writers that need the length up front, as with
         // delimited output.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static QrCancelRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static QrCancelRsp defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<QrCancelRsp> parser() {
      // Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so builds
      // PARSER on first use.
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new QrCancelRsp();
      // Frozen right after construction so the shared prototype that all parses and builders start
      // from has a fixed state.
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Wraps a working message instance: getters read it directly, and every mutator first calls
    * copyOnWrite and then applies the change through a static "Of" helper, returning this for
    * chaining.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<QrCancelRsp, QrCancelRsp.Builder> implements QrCancelRspOrBuilder {
      private Builder() {
         // Starts from the shared default; copyOnWrite swaps in a private copy before the first
         // change, so that default is never modified here.
         super(QrCancelRsp.defaultInstance());
      }

      public String getContext() {
         return ((QrCancelRsp)this.instance).getContext();
      }

      public ByteString getContextBytes() {
         return ((QrCancelRsp)this.instance).getContextBytes();
      }

      public QrCancelRsp.Builder setContext(String value) {
         // Must come before the change so that an instance already returned by build(), or the
         // shared default, is not altered afterwards.
         this.copyOnWrite();
         QrCancelRsp.setContextOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public QrCancelRsp.Builder clearContext() {
         this.copyOnWrite();
         QrCancelRsp.clearContextOf((QrCancelRsp)this.instance);
         return this;
      }

      public QrCancelRsp.Builder setContextBytes(ByteString value) {
         this.copyOnWrite();
         QrCancelRsp.setContextBytesOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public Errcode getErrcode() {
         return ((QrCancelRsp)this.instance).getErrcode();
      }

      public int getErrcodeValue() {
         return ((QrCancelRsp)this.instance).getErrcodeValue();
      }

      public QrCancelRsp.Builder setErrcode(Errcode value) {
         this.copyOnWrite();
         QrCancelRsp.setErrcodeOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public QrCancelRsp.Builder setErrcodeValue(int value) {
         // Passes the raw number through unchecked, unlike setErrcode, which throws on null.
         this.copyOnWrite();
         QrCancelRsp.setErrcodeValueOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public QrCancelRsp.Builder clearErrcode() {
         this.copyOnWrite();
         QrCancelRsp.clearErrcodeOf((QrCancelRsp)this.instance);
         return this;
      }

      public String getDescription() {
         return ((QrCancelRsp)this.instance).getDescription();
      }

      public ByteString getDescriptionBytes() {
         return ((QrCancelRsp)this.instance).getDescriptionBytes();
      }

      public QrCancelRsp.Builder setDescription(String value) {
         this.copyOnWrite();
         QrCancelRsp.setDescriptionOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public QrCancelRsp.Builder clearDescription() {
         this.copyOnWrite();
         QrCancelRsp.clearDescriptionOf((QrCancelRsp)this.instance);
         return this;
      }

      public QrCancelRsp.Builder setDescriptionBytes(ByteString value) {
         this.copyOnWrite();
         QrCancelRsp.setDescriptionBytesOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public int getServerTime() {
         return ((QrCancelRsp)this.instance).getServerTime();
      }

      public QrCancelRsp.Builder setServerTime(int value) {
         this.copyOnWrite();
         QrCancelRsp.setServerTimeOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public QrCancelRsp.Builder clearServerTime() {
         this.copyOnWrite();
         QrCancelRsp.clearServerTimeOf((QrCancelRsp)this.instance);
         return this;
      }

      public String getExt() {
         return ((QrCancelRsp)this.instance).getExt();
      }

      public ByteString getExtBytes() {
         return ((QrCancelRsp)this.instance).getExtBytes();
      }

      public QrCancelRsp.Builder setExt(String value) {
         this.copyOnWrite();
         QrCancelRsp.setExtOf((QrCancelRsp)this.instance, value);
         return this;
      }

      public QrCancelRsp.Builder clearExt() {
         this.copyOnWrite();
         QrCancelRsp.clearExtOf((QrCancelRsp)this.instance);
         return this;
      }

      public QrCancelRsp.Builder setExtBytes(ByteString value) {
         // Invalid UTF-8 throws inside setExtBytesOf after copyOnWrite has run, so the builder
         // holds a copy but the ext value is unchanged.
         this.copyOnWrite();
         QrCancelRsp.setExtBytesOf((QrCancelRsp)this.instance, value);
         return this;
      }
   }
}
