/*
 * Holds a lite protobuf message with two UTF-8 string fields: a name in field 1 and a URL in field
 * 2. An empty string means a field is unset. Every static parse helper starts from
 * DEFAULT_INSTANCE and goes through dynamicMethod, where MERGE_FROM_STREAM reads tags into the two
 * fields. writeTo and getSerializedSize emit only the non-empty fields. The mutators are private,
 * so the nested Builder copies its instance before each change and reaches them through the static
 * ...Of bridge methods. The shared default instance is frozen at class load and also backs the
 * parser, which is created lazily.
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

public final class Font extends GeneratedMessageLite<Font, Font.Builder> implements FontOrBuilder
{
   /**
    * This is the one shared empty message, created and frozen in the static block. It is the
    * prototype for parsing and builders, and clearName/clearURL reset each field to its value.
    */
   private static final Font DEFAULT_INSTANCE;
   public static final int NAME_FIELD_NUMBER = 1;
   /**
    * The parser is created on the first GET_PARSER call under double-checked locking. The field is
    * volatile so other threads see a fully constructed parser.
    */
   private static volatile Parser<Font> PARSER = null;
   public static final int URL_FIELD_NUMBER = 2;
   /**
    * Empty means unset, so an empty field is neither written nor counted in the size. The field
    * never holds null because every setter rejects null.
    */
   private String name_ = "";
   private String uRL_ = "";

   private Font()
   {
   }

   /**
    * Static bridges like this one let the nested Builder call the private mutators on its own
    * working instance.
    */
   public static void clearNameOf(Font font)
   {
      font.clearName();
   }

   public static void clearURLOf(Font font)
   {
      font.clearURL();
   }

   public static void setNameOf(Font font, String value)
   {
      font.setName(value);
   }

   private void clearName()
   {
      // Resets the field to the default instance's empty string, so it drops out of serialization.
      this.name_ = getDefaultInstance().getName();
   }

   private void clearURL()
   {
      this.uRL_ = getDefaultInstance().getURL();
   }

   public static Font getDefaultInstance()
   {
      return DEFAULT_INSTANCE;
   }

   public static Font.Builder newBuilder()
   {
      // Calling toBuilder on the frozen default gives a builder that starts from an empty message.
      return (Font.Builder) DEFAULT_INSTANCE.toBuilder();
   }

   public static Font parseDelimitedFrom(InputStream input) throws IOException
   {
      return (Font) parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Font parseFrom(ByteString data) throws InvalidProtocolBufferException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Font> parser()
   {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setName(String value)
   {
      // A null value throws NullPointerException, so clearName is the only way to unset the field.
      if(value != null) {
         this.name_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setNameBytes(ByteString value)
   {
      if(value != null) {
         // Throws if the bytes are not valid UTF-8. The name therefore holds the same kind of text
         // that readStringRequireUtf8 accepts when parsing.
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.name_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   public static void setNameBytesOf(Font font, ByteString value)
   {
      font.setNameBytes(value);
   }

   private void setURL(String value)
   {
      if(value != null) {
         this.uRL_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   private void setURLBytes(ByteString value)
   {
      if(value != null) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.uRL_ = value.toStringUtf8();
      } else {
         throw new NullPointerException();
      }
   }

   public static void setURLOf(Font font, String value)
   {
      font.setURL(value);
   }

   public static void setURLBytesOf(Font font, ByteString value)
   {
      font.setURLBytes(value);
   }

   public static Font defaultInstanceForBuilder()
   {
      return DEFAULT_INSTANCE;
   }

   /**
    * The protobuf runtime calls this single dispatcher for lifecycle operations. What arg0 and
    * arg1 mean depends on which method is requested.
    */
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
   {
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Font();
         case IS_INITIALIZED:
            return DEFAULT_INSTANCE;
         case MAKE_IMMUTABLE:
            return null;
         case NEW_BUILDER:
            return new Font.Builder((ProtobufPlaceholder)null);
         case VISIT:
            Visitor visitor = (Visitor)arg0;
            Font other = (Font)arg1;
            // The visitor gets each side's presence flag (non-empty) together with its value. When
            // merging, a non-empty value in other replaces the value held here, and an empty one
            // keeps it.
            this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, other.name_.isEmpty() ^ true, other.name_);
            this.uRL_ = visitor.visitString(this.uRL_.isEmpty() ^ true, this.uRL_, other.uRL_.isEmpty() ^ true, other.uRL_);
            MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
            return this;
         case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            boolean done = false;

            // Reads tag by tag until the input ends (tag 0) or skipField reports an end-group tag.
            while(!done) {
               try {
                  int tag = input.readTag();
                  if(tag != 0) {
                     // Tag 10 is field 1 shifted left by 3 and ORed with wire type 2
                     // (length-delimited), which is the name. Tag 18 (2 << 3 | 2) is the URL. A
                     // repeated occurrence overwrites the earlier one, so the last value wins.
                     if(tag == 10) {
                        this.name_ = input.readStringRequireUtf8();
                        continue;
                     }

                     if(tag == 18) {
                        this.uRL_ = input.readStringRequireUtf8();
                        continue;
                     }

                     // Unknown fields are skipped and not kept. skipField returns false on an
                     // end-group tag, which falls through to stop the loop.
                     if(input.skipField(tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // Parse errors are rethrown unchecked, with the partly filled message attached
                  // to show what was read before the failure.
                  throw new RuntimeException(e.setUnfinishedMessage(this));
               } catch (IOException e) {
                  throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
               } finally {
                  ;
               }
            }

            break;
         case GET_DEFAULT_INSTANCE:
            break;
         case GET_PARSER:
            // Double-checked locking: the check inside the lock keeps two threads racing here from
            // each creating a parser.
            if(PARSER == null) {
               synchronized(Font.class) {
                  if(PARSER == null) {
                     PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
      }

      // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out of the switch to this return.
      return DEFAULT_INSTANCE;
   }

   @Override
   public String getName()
   {
      return this.name_;
   }

   @Override
   public ByteString getNameBytes()
   {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public int getSerializedSize()
   {
      // A value of -1 marks the size as not computed yet. After the first computation the stored
      // total is returned directly.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         // Example: the name "Arial" costs 1 tag byte plus 1 length byte plus 5 data bytes, which
         // is 7. An empty URL adds 0, so the total is 7.
         if(this.name_.isEmpty() ^ true) {
            size = CodedOutputStream.computeStringSize(1, this.getName()) + 0;
         } else {
            size = 0;
         }

         int total = size;
         if(this.uRL_.isEmpty() ^ true) {
            total = size + CodedOutputStream.computeStringSize(2, this.getURL());
         }

         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   public String getURL()
   {
      return this.uRL_;
   }

   @Override
   public ByteString getURLBytes()
   {
      return ByteString.copyFromUtf8(this.uRL_);
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException
   {
      // Fields are written in number order, and empty ones are skipped, so the default message
      // serializes to zero bytes.
      if(this.name_.isEmpty() ^ true) {
         output.writeString(1, this.getName());
      }

      if(this.uRL_.isEmpty() ^ true) {
         output.writeString(2, this.getURL());
      }

   }

   public static Font.Builder newBuilder(Font prototype)
   {
      return ((Font.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   public static Font parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
   {
      return (Font) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Font parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Font parseFrom(byte[] data) throws InvalidProtocolBufferException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Font parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Font parseFrom(InputStream input) throws IOException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Font parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Font parseFrom(CodedInputStream input) throws IOException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Font parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
   {
      return (Font) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      // The default is built and frozen during class initialization, before any parser or builder
      // can refer to it.
      Font instance = new Font();
      DEFAULT_INSTANCE = instance;
      instance.makeImmutable();
   }



   /**
    * Builds Font messages: the getters read the working instance directly, and every mutator calls
    * copyOnWrite first.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<Font, Font.Builder> implements FontOrBuilder {
      private Builder() {
         super(DEFAULT_INSTANCE);
      }

      public Font.Builder clearName() {
         // copyOnWrite makes sure the change lands on the builder's private copy, never on the
         // default instance or a message already built.
         this.copyOnWrite();
         Font.clearNameOf(this.instance);
         return this;
      }

      public Font.Builder clearURL() {
         this.copyOnWrite();
         Font.clearURLOf(this.instance);
         return this;
      }

      @Override
      public String getName() {
         return ((Font)this.instance).getName();
      }

      @Override
      public ByteString getNameBytes() {
         return ((Font)this.instance).getNameBytes();
      }

      @Override
      public String getURL() {
         return ((Font)this.instance).getURL();
      }

      @Override
      public ByteString getURLBytes() {
         return ((Font)this.instance).getURLBytes();
      }

      public Font.Builder setName(String value) {
         this.copyOnWrite();
         Font.setNameOf(this.instance, value);
         return this;
      }

      public Font.Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         Font.setNameBytesOf(this.instance, value);
         return this;
      }

      public Font.Builder setURL(String value) {
         this.copyOnWrite();
         Font.setURLOf(this.instance, value);
         return this;
      }

      public Font.Builder setURLBytes(ByteString value) {
         this.copyOnWrite();
         Font.setURLBytesOf(this.instance, value);
         return this;
      }

      /**
       * This constructor ignores the token and delegates to the private one. NEW_BUILDER passes
       * null for it.
       */
      public Builder(ProtobufPlaceholder token) {
         this();
      }
   }


}
