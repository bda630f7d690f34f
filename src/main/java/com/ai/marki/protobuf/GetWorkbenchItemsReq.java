/*
 * Holds a protobuf-lite request message with three fields: a nested UserId (field 1), a 64-bit
 * team id (field 2) and a UTF-8 language string (field 3). Outside code changes an instance only
 * through the public static access helpers, which the nested Builder calls after copying its
 * wrapped instance on write. Parsing runs through dynamicMethod's MERGE_FROM_STREAM branch, which
 * reads tagged fields into a mutable instance. writeTo and getSerializedSize emit only fields that
 * differ from their defaults, so a zero team id or an empty language is never written. A shared
 * DEFAULT_INSTANCE backs the builder factories, the parsers and the getter for an absent user.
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

public final class GetWorkbenchItemsReq extends GeneratedMessageLite<GetWorkbenchItemsReq, GetWorkbenchItemsReq.Builder> implements GetWorkbenchItemsReqOrBuilder {
   /**
    * Shared empty message, created and marked immutable in the static block. newBuilder and every
    * parse overload start from it, and clearLanguage reads its language back.
    */
   private static final GetWorkbenchItemsReq DEFAULT_INSTANCE;
   public static final int LANGUAGE_FIELD_NUMBER = 3;
   /**
    * Created lazily in the GET_PARSER branch. The volatile reference lets a parser published by
    * one thread be seen fully by others.
    */
   private static volatile Parser<GetWorkbenchItemsReq> PARSER;
   public static final int TEAMID_FIELD_NUMBER = 2;
   /**
    * An empty string counts as unset: the write and size paths skip it, so an explicitly set ""
    * cannot be told apart from a missing language.
    */
   private String language_ = "";
   /**
    * Zero counts as unset in the same way, so setTeamID(0) and clearTeamID produce identical
    * bytes.
    */
   private long teamID_;
   public static final int USER_FIELD_NUMBER = 1;
   /**
    * Null means the user is absent. hasUser tests this, while getUser substitutes UserId's default
    * instance.
    */
   private UserId user_;

   static {
      GetWorkbenchItemsReq defaultInstance = new GetWorkbenchItemsReq();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
   }

   private GetWorkbenchItemsReq() {
   }

   // Static accessors for the private mutators.
   public static void accessClearLanguage(GetWorkbenchItemsReq req) {
      req.clearLanguage();
   }

   public static void accessClearTeamID(GetWorkbenchItemsReq req) {
      req.clearTeamID();
   }

   public static void accessClearUser(GetWorkbenchItemsReq req) {
      req.clearUser();
   }

   public static void accessMergeUser(GetWorkbenchItemsReq req, UserId user) {
      req.mergeUser(user);
   }

   public static void accessSetLanguage(GetWorkbenchItemsReq req, String language) {
      req.setLanguage(language);
   }

   public static void accessSetLanguageBytes(GetWorkbenchItemsReq req, ByteString language) {
      req.setLanguageBytes(language);
   }

   public static void accessSetTeamID(GetWorkbenchItemsReq req, long teamID) {
      req.setTeamID(teamID);
   }

   public static void accessSetUserFromBuilder(GetWorkbenchItemsReq req, UserId.Builder builder) {
      req.setUser(builder);
   }

   public static void accessSetUser(GetWorkbenchItemsReq req, UserId user) {
      req.setUser(user);
   }

   public static GetWorkbenchItemsReq accessDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearLanguage() {
      // Restores the field to the default instance's value, which is the field initializer's
      // value.
      this.language_ = getDefaultInstance().getLanguage();
   }

   private void clearTeamID() {
      this.teamID_ = 0L;
   }

   private void clearUser() {
      this.user_ = null;
   }

   public static GetWorkbenchItemsReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeUser(UserId user) {
      UserId current = this.user_;
      // An existing, non-default user is merged field by field with the argument. Otherwise the
      // argument replaces the field outright.
      if (current != null && current != UserId.getDefaultInstance()) {
         this.user_ = UserId.newBuilder(this.user_).mergeFrom(user).buildPartial();
      } else {
         this.user_ = user;
      }
   }

   public static GetWorkbenchItemsReq.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static GetWorkbenchItemsReq.Builder newBuilder(GetWorkbenchItemsReq prototype) {
      // The builder starts empty and then merges the prototype, so it holds the prototype's set
      // fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static GetWorkbenchItemsReq parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetWorkbenchItemsReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GetWorkbenchItemsReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetWorkbenchItemsReq parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static GetWorkbenchItemsReq parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetWorkbenchItemsReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GetWorkbenchItemsReq parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetWorkbenchItemsReq parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GetWorkbenchItemsReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetWorkbenchItemsReq parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<GetWorkbenchItemsReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setLanguage(String language) {
      // The getClass call throws NullPointerException on null before the field is touched.
      language.getClass();
      this.language_ = language;
   }

   private void setLanguageBytes(ByteString language) {
      language.getClass();
      // Invalid UTF-8 is rejected before storing, and the bytes are decoded once here rather than
      // on each read.
      AbstractMessageLite.checkByteStringIsUtf8(language);
      this.language_ = language.toStringUtf8();
   }

   private void setTeamID(long teamID) {
      this.teamID_ = teamID;
   }

   private void setUser(UserId user) {
      user.getClass();
      this.user_ = user;
   }

   private void setUser(UserId.Builder builder) {
      // The builder is built at once, so later changes to that builder do not reach this message.
      this.user_ = builder.build();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      boolean otherHasLanguage = false;
      GeneratedMessageLite.Visitor visitor;
      GetWorkbenchItemsReq other;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GetWorkbenchItemsReq();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new GetWorkbenchItemsReq.Builder((ProtobufPlaceholder)null);
      case VISIT:
         visitor = (GeneratedMessageLite.Visitor)arg0;
         other = (GetWorkbenchItemsReq)arg1;
         // Merges other into this field by field. For the scalar fields below, presence means
         // holding a non-default value, and these flags let the visitor choose.
         this.user_ = visitor.visitMessage(this.user_, other.user_);
         long thisTeamID = this.teamID_;
         boolean thisHasTeamID;
         if (thisTeamID != 0L) {
            thisHasTeamID = true;
         } else {
            thisHasTeamID = false;
         }

         long otherTeamID = other.teamID_;
         boolean otherHasTeamID;
         if (otherTeamID != 0L) {
            otherHasTeamID = true;
         } else {
            otherHasTeamID = false;
         }

         // For example, this holding 0 and other holding 42 gives the visitor the flags false and
         // true.
         this.teamID_ = visitor.visitLong(thisHasTeamID, thisTeamID, otherHasTeamID, otherTeamID);
         String thisLanguage = this.language_;
         boolean thisHasLanguage;
         if (!thisLanguage.isEmpty()) {
            thisHasLanguage = true;
         } else {
            thisHasLanguage = false;
         }

         String otherLanguage = other.language_;
         if (!otherLanguage.isEmpty()) {
            otherHasLanguage = true;
         }

         this.language_ = visitor.visitString(thisHasLanguage, thisLanguage, otherHasLanguage, otherLanguage);
         GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
         return this;
      case MERGE_FROM_STREAM:
      {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;

         readLoop:
         while(true) {
            if (done) {
               break readLoop;
            }

            try {
               // A tag is the field number shifted left three bits, ORed with the wire type. Zero
               // marks the end of input.
               int tag = input.readTag();
               if (tag == 0) {
                  break readLoop;
               }

               // 10 is field 1 with wire type 2, meaning length-delimited.
               if (tag == 10) {
                  GeneratedMessageLite.Builder userBuilder;
                  // If a user is already present, a repeated field-1 entry is merged into it
                  // instead of replacing it, as protobuf requires for embedded messages.
                  if (this.user_ != null) {
                     userBuilder = (UserId.Builder)this.user_.toBuilder();
                  } else {
                     userBuilder = null;
                  }

                  UserId user = input.readMessage(UserId.parser(), registry);
                  this.user_ = user;
                  if (userBuilder != null) {
                     userBuilder.mergeFrom(user);
                     this.user_ = (UserId)userBuilder.buildPartial();
                  }
                  continue;
               }

               // 16 is field 2 with wire type 0, a varint.
               if (tag == 16) {
                  this.teamID_ = input.readInt64();
                  continue;
               }

               // 26 is field 3 with wire type 2. The read throws on invalid UTF-8.
               if (tag == 26) {
                  this.language_ = input.readStringRequireUtf8();
                  continue;
               }

               // Unknown fields are skipped. A false result from skipField falls through to done =
               // true, which ends the loop.
               if (input.skipField(tag)) {
                  continue;
               }
            } catch (InvalidProtocolBufferException e) {
               // Parse errors are wrapped unchecked and carry the partly filled message through
               // setUnfinishedMessage.
               throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
               // Other I/O failures are turned into InvalidProtocolBufferException with the same
               // message before wrapping.
               throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
            }

            done = true;
         }
      }
         // fall through
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked locking: the unsynchronized test keeps later calls lock-free, and the
            // inner test stops two threads from each creating a parser.
            if (PARSER == null) {
               synchronized(GetWorkbenchItemsReq.class) {
                  if (PARSER == null) {
                     PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  }
               }
            }

            return PARSER;
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public String getLanguage() {
      return this.language_;
   }

   @Override
   public ByteString getLanguageBytes() {
      // Encodes a new ByteString on every call; nothing is cached.
      return ByteString.copyFromUtf8(this.language_);
   }

   @Override
   public int getSerializedSize() {
      // A value of -1 means not yet computed. For example, with no user, teamID 5 and language
      // "en", the size is 2 (tag plus one varint byte) plus 4 (tag, length and two bytes), so 6.
      int memoized = this.memoizedSerializedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int size;
         if (this.user_ != null) {
            // The computed size covers the tag, the length prefix and the nested body.
            size = CodedOutputStream.computeMessageSize(1, this.getUser()) + 0;
         } else {
            size = 0;
         }

         long teamID = this.teamID_;
         int sizeWithTeamID = size;
         if (teamID != 0L) {
            sizeWithTeamID = size + CodedOutputStream.computeInt64Size(2, teamID);
         }

         size = sizeWithTeamID;
         if (!this.language_.isEmpty()) {
            size = sizeWithTeamID + CodedOutputStream.computeStringSize(3, this.getLanguage());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public long getTeamID() {
      return this.teamID_;
   }

   @Override
   public UserId getUser() {
      UserId user = this.user_;
      if (user == null) {
         user = UserId.getDefaultInstance();
      }

      return user;
   }

   @Override
   public boolean hasUser() {
      boolean present;
      if (this.user_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending number under the same conditions getSerializedSize uses,
      // so the memoized size matches the bytes written.
      if (this.user_ != null) {
         output.writeMessage(1, this.getUser());
      }

      long teamID = this.teamID_;
      if (teamID != 0L) {
         output.writeInt64(2, teamID);
      }

      if (!this.language_.isEmpty()) {
         output.writeString(3, this.getLanguage());
      }

   }

   /**
    * Wraps a private instance of the message. Each mutator calls copyOnWrite before delegating, so
    * a message already built, or the shared default, is not changed in place. Getters read the
    * current instance.
    */
   public static final class Builder extends GeneratedMessageLite.Builder<GetWorkbenchItemsReq, GetWorkbenchItemsReq.Builder> implements GetWorkbenchItemsReqOrBuilder {
      private Builder() {
         super(GetWorkbenchItemsReq.DEFAULT_INSTANCE);
      }

      /**
       * Delegates to the private constructor, and the NEW_BUILDER branch passes null here.
       */
      public Builder(ProtobufPlaceholder marker) {
         this();
      }

      public GetWorkbenchItemsReq.Builder clearLanguage() {
         // The copy must come first; without it, clearing would alter an instance that may already
         // be shared.
         this.copyOnWrite();
         GetWorkbenchItemsReq.accessClearLanguage(this.instance);
         return this;
      }

      public GetWorkbenchItemsReq.Builder clearTeamID() {
         this.copyOnWrite();
         GetWorkbenchItemsReq.accessClearTeamID(this.instance);
         return this;
      }

      public GetWorkbenchItemsReq.Builder clearUser() {
         this.copyOnWrite();
         GetWorkbenchItemsReq.accessClearUser(this.instance);
         return this;
      }

      @Override
      public String getLanguage() {
         return this.instance.getLanguage();
      }

      @Override
      public ByteString getLanguageBytes() {
         return this.instance.getLanguageBytes();
      }

      @Override
      public long getTeamID() {
         return this.instance.getTeamID();
      }

      @Override
      public UserId getUser() {
         return this.instance.getUser();
      }

      @Override
      public boolean hasUser() {
         return this.instance.hasUser();
      }

      /**
       * Follows the message's mergeUser rules: a non-default existing user is merged, otherwise it
       * is replaced.
       */
      public GetWorkbenchItemsReq.Builder mergeUser(UserId user) {
         this.copyOnWrite();
         this.instance.mergeUser(user);
         return this;
      }

      /**
       * A null language throws in the message's setter, after the copy has been made.
       */
      public GetWorkbenchItemsReq.Builder setLanguage(String language) {
         this.copyOnWrite();
         this.instance.setLanguage(language);
         return this;
      }

      public GetWorkbenchItemsReq.Builder setLanguageBytes(ByteString language) {
         this.copyOnWrite();
         this.instance.setLanguageBytes(language);
         return this;
      }

      public GetWorkbenchItemsReq.Builder setTeamID(long teamID) {
         this.copyOnWrite();
         this.instance.setTeamID(teamID);
         return this;
      }

      /**
       * The builder argument is built at once, so its later edits are not seen here.
       */
      public GetWorkbenchItemsReq.Builder setUser(UserId.Builder builder) {
         this.copyOnWrite();
         this.instance.setUser(builder);
         return this;
      }

      public GetWorkbenchItemsReq.Builder setUser(UserId user) {
         this.copyOnWrite();
         this.instance.setUser(user);
         return this;
      }
   }
}
