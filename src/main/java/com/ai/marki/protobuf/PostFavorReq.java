/*
 * Holds one request message made of an optional UserId submessage and four numeric fields, encoded
 * with the protobuf lite runtime. Callers get a Builder from newBuilder, which starts from the
 * shared immutable default instance, copies it before the first change and then edits the copy
 * through the static helper methods. Every parseFrom overload also starts from that default
 * instance, and the library fills a fresh copy through the stream loop in dynamicMethod. writeTo
 * and getSerializedSize skip any field at its zero value, so an unset field and one set to zero
 * encode to the same bytes.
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

public final class PostFavorReq extends GeneratedMessageLite<PostFavorReq, PostFavorReq.Builder> implements PostFavorReqOrBuilder {
   public static final int USER_FIELD_NUMBER = 1;
   /**
    * Stays null until set, merged or parsed; null is what marks field 1 as absent for hasUser,
    * writeTo and getSerializedSize.
    */
   private UserId user_;
   public static final int TEAMID_FIELD_NUMBER = 2;
   private long teamID_;
   public static final int GROUPID_FIELD_NUMBER = 3;
   private long groupID_;
   public static final int OPTYPE_FIELD_NUMBER = 4;
   private int opType_;
   public static final int TOUID_FIELD_NUMBER = 5;
   private long toUid_;
   /**
    * Shared prototype, made immutable in the static block; every parseFrom overload, newBuilder
    * and the Builder constructor start from this one object.
    */
   private static final PostFavorReq DEFAULT_INSTANCE;
   /**
    * Built lazily in the GET_PARSER case; volatile lets the unlocked first null check see a fully
    * constructed parser.
    */
   private static volatile Parser<PostFavorReq> PARSER;

   /**
    * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE case or a
    * Builder.
    */
   private PostFavorReq() {
   }

   // Static entry points the Builder uses to mutate its instance.
   public static void clearGroupIDOf(PostFavorReq req) {
      req.clearGroupID();
   }

   public static void clearOpTypeOf(PostFavorReq req) {
      req.clearOpType();
   }

   public static void clearTeamIDOf(PostFavorReq req) {
      req.clearTeamID();
   }

   public static void clearToUidOf(PostFavorReq req) {
      req.clearToUid();
   }

   public static void clearUserOf(PostFavorReq req) {
      req.clearUser();
   }

   public static void mergeUserOf(PostFavorReq req, UserId value) {
      req.mergeUser(value);
   }

   public static void setGroupIDOf(PostFavorReq req, long value) {
      req.setGroupID(value);
   }

   public static void setOpTypeOf(PostFavorReq req, int value) {
      req.setOpType(value);
   }

   public static void setTeamIDOf(PostFavorReq req, long value) {
      req.setTeamID(value);
   }

   public static void setToUidOf(PostFavorReq req, long value) {
      req.setToUid(value);
   }

   public static void setUserBuilderOf(PostFavorReq req, UserId.Builder builderForValue) {
      req.setUser(builderForValue);
   }

   public static void setUserOf(PostFavorReq req, UserId value) {
      req.setUser(value);
   }

   /**
    * Returns the same shared object as getDefaultInstance, so it must never be passed to the
    * mutating helpers above.
    */
   public static PostFavorReq defaultInstanceForBuilder() {
      return DEFAULT_INSTANCE;
   }

   public boolean hasUser() {
      return this.user_ != null;
   }

   /**
    * Never returns null: an unset field yields UserId's default instance, so hasUser is the only
    * way to tell unset from empty.
    */
   public UserId getUser() {
      return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
   }

   /**
    * Null is refused because a null user_ already means absent; clearUser is the way to unset the
    * field.
    */
   private void setUser(UserId value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.user_ = value;
      }
   }

   /**
    * The builder is built once, here, so changes made to it afterwards do not reach this message.
    */
   private void setUser(UserId.Builder builderForValue) {
      this.user_ = (UserId)builderForValue.build();
   }

   /**
    * With no current value, or only the default one, value is stored as is; otherwise value's
    * fields are merged over the existing UserId through a fresh builder, and buildPartial skips
    * the initialization check.
    */
   private void mergeUser(UserId value) {
      if (this.user_ != null && this.user_ != UserId.getDefaultInstance()) {
         this.user_ = (UserId)((UserId.Builder)UserId.newBuilder(this.user_).mergeFrom(value)).buildPartial();
      } else {
         this.user_ = value;
      }

   }

   private void clearUser() {
      this.user_ = null;
   }

   public long getTeamID() {
      return this.teamID_;
   }

   private void setTeamID(long value) {
      this.teamID_ = value;
   }

   private void clearTeamID() {
      this.teamID_ = 0L;
   }

   public long getGroupID() {
      return this.groupID_;
   }

   private void setGroupID(long value) {
      this.groupID_ = value;
   }

   private void clearGroupID() {
      this.groupID_ = 0L;
   }

   public int getOpType() {
      return this.opType_;
   }

   private void setOpType(int value) {
      this.opType_ = value;
   }

   private void clearOpType() {
      this.opType_ = 0;
   }

   public long getToUid() {
      return this.toUid_;
   }

   private void setToUid(long value) {
      this.toUid_ = value;
   }

   private void clearToUid() {
      this.toUid_ = 0L;
   }

   /**
    * Fields go out in number order 1 to 5 and only when non-null or non-zero; a message holding
    * only teamID 5 writes the two bytes 0x10 0x05 (tag, then varint).
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.user_ != null) {
         output.writeMessage(1, this.getUser());
      }

      if (this.teamID_ != 0L) {
         output.writeInt64(2, this.teamID_);
      }

      if (this.groupID_ != 0L) {
         output.writeInt64(3, this.groupID_);
      }

      // A negative opType is sign-extended and takes ten bytes on the wire, as int32 encoding
      // requires.
      if (this.opType_ != 0) {
         output.writeInt32(4, this.opType_);
      }

      if (this.toUid_ != 0L) {
         output.writeInt64(5, this.toUid_);
      }

   }

   /**
    * The result is cached in memoizedSerializedSize, where -1 means not yet computed; each
    * condition here has to match writeTo exactly, or the reported size and the written bytes
    * disagree.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getUser());
         }

         if (this.teamID_ != 0L) {
            // For example teamID 5 adds computeInt64Size(2, 5) = 2: one tag byte plus one varint
            // byte.
            size += CodedOutputStream.computeInt64Size(2, this.teamID_);
         }

         if (this.groupID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.groupID_);
         }

         if (this.opType_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.opType_);
         }

         if (this.toUid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, this.toUid_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * All parseFrom overloads hand DEFAULT_INSTANCE to the library as the prototype and throw
    * InvalidProtocolBufferException on malformed bytes.
    */
   public static PostFavorReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PostFavorReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PostFavorReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PostFavorReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PostFavorReq parseFrom(InputStream input) throws IOException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PostFavorReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * follow each other on one stream.
    */
   public static PostFavorReq parseDelimitedFrom(InputStream input) throws IOException {
      return (PostFavorReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PostFavorReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PostFavorReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PostFavorReq parseFrom(CodedInputStream input) throws IOException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PostFavorReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PostFavorReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PostFavorReq.Builder newBuilder() {
      return (PostFavorReq.Builder)DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Merges prototype into a fresh builder, so only its non-zero fields and a present user are
    * carried over.
    */
   public static PostFavorReq.Builder newBuilder(PostFavorReq prototype) {
      return (PostFavorReq.Builder)((PostFavorReq.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   public static PostFavorReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<PostFavorReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Single dispatch point through which the lite runtime asks for new instances, builders,
    * merging, stream parsing and the parser.
    */
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new PostFavorReq();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new PostFavorReq.Builder(null);
      // Each scalar goes to the visitor with flags saying whether it is non-zero on each side, so
      // zero is treated as unset; the user submessage is passed whole.
      case VISIT:
         Visitor visitor = (Visitor)arg0;
         PostFavorReq other = (PostFavorReq)arg1;
         this.user_ = (UserId)visitor.visitMessage(this.user_, other.user_);
         this.teamID_ = visitor.visitLong(this.teamID_ != 0L, this.teamID_, other.teamID_ != 0L, other.teamID_);
         this.groupID_ = visitor.visitLong(this.groupID_ != 0L, this.groupID_, other.groupID_ != 0L, other.groupID_);
         this.opType_ = visitor.visitInt(this.opType_ != 0, this.opType_, other.opType_ != 0, other.opType_);
         this.toUid_ = visitor.visitLong(this.toUid_ != 0L, this.toUid_, other.toUid_ != 0L, other.toUid_);
         MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;

         boolean done = false;
         UserId.Builder subBuilder;
         // Reads tag after tag until readTag returns 0 at end of input or skipField reports a tag
         // it will not skip.
         while (!done) {
            try {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // A tag is the field number shifted left by 3 plus the wire type: 10 = 1 << 3 | 2,
               // a length-delimited message for field 1.
               case 10:
                  subBuilder = null;
                  // If field 1 occurs more than once, the new UserId is merged over the earlier
                  // one instead of replacing it.
                  if (this.user_ != null) {
                     subBuilder = (UserId.Builder)this.user_.toBuilder();
                  }

                  this.user_ = (UserId)input.readMessage(UserId.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.user_);
                     this.user_ = (UserId)subBuilder.buildPartial();
                  }
                  break;
               // 16, 24, 32 and 40 are fields 2 to 5 with wire type 0 (varint); a later occurrence
               // of a field overwrites an earlier one.
               case 16:
                  this.teamID_ = input.readInt64();
                  break;
               case 24:
                  this.groupID_ = input.readInt64();
                  break;
               case 32:
                  this.opType_ = input.readInt32();
                  break;
               case 40:
                  this.toUid_ = input.readInt64();
                  break;
               // Unknown fields are read past and dropped; skipField returns false on an end-group
               // tag, which ends the loop.
               default:
                  if (!input.skipField(tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // The partially filled message is attached to the exception, and the wrapper lets
               // the error leave dynamicMethod, which declares no checked exceptions.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }
         }
      // Once the loop ends, control falls through to here and on to the final return of
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         break;
      case GET_PARSER:
         // Double-checked locking: only the first caller that finds PARSER null builds it, under
         // the class lock.
         if (PARSER == null) {
            synchronized(PostFavorReq.class) {
               if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   static {
      DEFAULT_INSTANCE = new PostFavorReq();
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Wraps one PostFavorReq in instance; getters read it directly, while each setter and clear
    * first calls copyOnWrite so the shared default instance and any message already built are left
    * unchanged.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<PostFavorReq, PostFavorReq.Builder> implements PostFavorReqOrBuilder {
      private Builder() {
         super(PostFavorReq.DEFAULT_INSTANCE);
      }

      public boolean hasUser() {
         return ((PostFavorReq)this.instance).hasUser();
      }

      public UserId getUser() {
         return ((PostFavorReq)this.instance).getUser();
      }

      public PostFavorReq.Builder setUser(UserId value) {
         this.copyOnWrite();
         PostFavorReq.setUserOf((PostFavorReq)this.instance, value);
         return this;
      }

      public PostFavorReq.Builder setUser(UserId.Builder builderForValue) {
         this.copyOnWrite();
         PostFavorReq.setUserBuilderOf((PostFavorReq)this.instance, builderForValue);
         return this;
      }

      public PostFavorReq.Builder mergeUser(UserId value) {
         this.copyOnWrite();
         PostFavorReq.mergeUserOf((PostFavorReq)this.instance, value);
         return this;
      }

      public PostFavorReq.Builder clearUser() {
         this.copyOnWrite();
         PostFavorReq.clearUserOf((PostFavorReq)this.instance);
         return this;
      }

      public long getTeamID() {
         return ((PostFavorReq)this.instance).getTeamID();
      }

      public PostFavorReq.Builder setTeamID(long value) {
         this.copyOnWrite();
         PostFavorReq.setTeamIDOf((PostFavorReq)this.instance, value);
         return this;
      }

      public PostFavorReq.Builder clearTeamID() {
         this.copyOnWrite();
         PostFavorReq.clearTeamIDOf((PostFavorReq)this.instance);
         return this;
      }

      public long getGroupID() {
         return ((PostFavorReq)this.instance).getGroupID();
      }

      public PostFavorReq.Builder setGroupID(long value) {
         this.copyOnWrite();
         PostFavorReq.setGroupIDOf((PostFavorReq)this.instance, value);
         return this;
      }

      public PostFavorReq.Builder clearGroupID() {
         this.copyOnWrite();
         PostFavorReq.clearGroupIDOf((PostFavorReq)this.instance);
         return this;
      }

      public int getOpType() {
         return ((PostFavorReq)this.instance).getOpType();
      }

      public PostFavorReq.Builder setOpType(int value) {
         this.copyOnWrite();
         PostFavorReq.setOpTypeOf((PostFavorReq)this.instance, value);
         return this;
      }

      public PostFavorReq.Builder clearOpType() {
         this.copyOnWrite();
         PostFavorReq.clearOpTypeOf((PostFavorReq)this.instance);
         return this;
      }

      public long getToUid() {
         return ((PostFavorReq)this.instance).getToUid();
      }

      public PostFavorReq.Builder setToUid(long value) {
         this.copyOnWrite();
         PostFavorReq.setToUidOf((PostFavorReq)this.instance, value);
         return this;
      }

      public PostFavorReq.Builder clearToUid() {
         this.copyOnWrite();
         PostFavorReq.clearToUidOf((PostFavorReq)this.instance);
         return this;
      }

      /**
       * Ignores its argument and delegates to the private constructor; the NEW_BUILDER case calls
       * it with null.
       */
      public Builder(ProtobufPlaceholderFour marker) {
         this();
      }
   }
}
