/*
 * Protobuf-lite request message with five fields: a nested UserId (field 1), three int64 values
 * (fields 2, 3, 5) and one int32 (field 4). Callers build it through the nested Builder, whose
 * mutators copy the instance and then call the private setters, and send it with writeTo. Parsing
 * goes through the static parseFrom overloads, which pass DEFAULT_INSTANCE to the library; the
 * library then calls dynamicMethod, whose MERGE_FROM_STREAM case fills a fresh instance tag by
 * tag. Scalar fields equal to zero are never written. Only tId_ tracks presence, through null.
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

public final class UserMomentListReq
  extends GeneratedMessageLite<UserMomentListReq, UserMomentListReq.Builder>
  implements UserMomentListReqOrBuilder
{
  /**
   * Shared immutable prototype: parsers, builders and getDefaultInstance all start from it, so it
   * must never be changed after the static block.
   */
  private static final UserMomentListReq DEFAULT_INSTANCE = new UserMomentListReq();
  public static final int IDAY_FIELD_NUMBER = 4;
  public static final int LNEXTID_FIELD_NUMBER = 2;
  public static final int LTARGETUID_FIELD_NUMBER = 3;
  public static final int LTEAMID_FIELD_NUMBER = 5;
  /**
   * Built lazily in the GET_PARSER case; volatile so the double-checked locking there publishes a
   * fully built parser.
   */
  private static volatile Parser<UserMomentListReq> PARSER;
  public static final int TID_FIELD_NUMBER = 1;
  private int iDay_;
  private long lNextId_;
  private long lTargetUid_;
  private long lTeamId_;
  private UserId tId_;
  
  static
  {
    // Freezes the prototype before any other code can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  private UserMomentListReq() {}
  
  /**
   * Resetting a scalar to zero is the same as clearing it, since writeTo and getSerializedSize
   * skip zero values.
   */
  private void clearIDay()
  {
    this.iDay_ = 0;
  }
  
  private void clearLNextId()
  {
    this.lNextId_ = 0L;
  }
  
  private void clearLTargetUid()
  {
    this.lTargetUid_ = 0L;
  }
  
  private void clearLTeamId()
  {
    this.lTeamId_ = 0L;
  }
  
  /**
   * After this, hasTId is false and getTId returns UserId's default instance, not null.
   */
  private void clearTId()
  {
    this.tId_ = null;
  }
  
  public static UserMomentListReq getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Merges field by field only when a non-default tId_ is already present; otherwise the incoming
   * value replaces it outright.
   */
  private void mergeTId(UserId value)
  {
    if ((this.tId_ != null) && (this.tId_ != UserId.getDefaultInstance())) {
      this.tId_ = ((UserId)UserId.newBuilder(this.tId_).mergeFrom(value).buildPartial());
      return;
    }
    this.tId_ = value;
  }
  
  public static Builder newBuilder()
  {
    // Starts from the frozen prototype, so the builder begins with every field empty.
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(UserMomentListReq prototype)
  {
    // Copies the set fields of prototype into a new builder; the prototype itself is left
    // unchanged.
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream.
   */
  public static UserMomentListReq parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (UserMomentListReq)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static UserMomentListReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (UserMomentListReq)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which ends up in
   * dynamicMethod's MERGE_FROM_STREAM case.
   */
  public static UserMomentListReq parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static UserMomentListReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static UserMomentListReq parseFrom(CodedInputStream input)
    throws IOException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static UserMomentListReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static UserMomentListReq parseFrom(InputStream input)
    throws IOException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static UserMomentListReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static UserMomentListReq parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static UserMomentListReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (UserMomentListReq)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static Parser<UserMomentListReq> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Setters are private and reached only through Builder, after copyOnWrite has taken a private
   * copy.
   */
  private void setIDay(int value)
  {
    this.iDay_ = value;
  }
  
  private void setLNextId(long value)
  {
    this.lNextId_ = value;
  }
  
  private void setLTargetUid(long value)
  {
    this.lTargetUid_ = value;
  }
  
  private void setLTeamId(long value)
  {
    this.lTeamId_ = value;
  }
  
  private void setTId(UserId.Builder builderForValue)
  {
    // Stores the built UserId, so later changes to builderForValue do not reach this message.
    this.tId_ = ((UserId)builderForValue.build());
  }
  
  private void setTId(UserId value)
  {
    // Null is rejected; use clearTId to remove the field.
    if (value == null) {
      throw new NullPointerException();
    }
    this.tId_ = value;
  }
  
  /**
   * Single entry point the protobuf-lite runtime uses for construction, merging, parsing and
   * parser lookup, selected by method.
   */
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    boolean done = false;
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE:
      return new UserMomentListReq();
    case IS_INITIALIZED:
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE:
      return null;
    case NEW_BUILDER:
      return new Builder();
    // Merges other into this: the visitor chooses for each field between this value and other's
    // value.
    case VISIT:
    {
      GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
      UserMomentListReq other = (UserMomentListReq)arg1;
      this.tId_ = ((UserId)visitor.visitMessage(this.tId_, other.tId_));
      // The boolean arguments tell the visitor whether each side counts as set, which for scalars
      // means non-zero.
      this.lNextId_ = visitor.visitLong(this.lNextId_ != 0L, this.lNextId_, other.lNextId_ != 0L, other.lNextId_);
      this.lTargetUid_ = visitor.visitLong(this.lTargetUid_ != 0L, this.lTargetUid_, other.lTargetUid_ != 0L, other.lTargetUid_);
      this.iDay_ = visitor.visitInt(this.iDay_ != 0, this.iDay_, other.iDay_ != 0, other.iDay_);
      this.lTeamId_ = visitor.visitLong(this.lTeamId_ != 0L, this.lTeamId_, other.lTeamId_ != 0L, other.lTeamId_);
      GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
      return this;
    }
    // Reads tagged fields until the input ends, merging each into this mutable instance.
    case MERGE_FROM_STREAM:
    {
      CodedInputStream input = (CodedInputStream)arg0;
      ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
      while (!done)
      {
        try
        {
          // A tag is the field number shifted left by 3, plus the wire type; readTag returns 0 at
          // end of input.
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          // Tag 10 = (1 << 3) | 2, field 1 as a length-delimited message.
          case 10:
          {
            UserId.Builder subBuilder = null;
            // If tId_ is already set, the new message is merged into it rather than replacing it,
            // so repeated field-1 entries combine.
            if (this.tId_ != null) {
              subBuilder = (UserId.Builder)this.tId_.toBuilder();
            }
            this.tId_ = ((UserId)input.readMessage(UserId.parser(), extensionRegistry));
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.tId_);
              this.tId_ = ((UserId)subBuilder.buildPartial());
            }
            break;
          }
          // Tags 16, 24, 32, 40 are fields 2 to 5 with varint wire type 0, for example 24 = (3 <<
          // 3) | 0.
          case 16:
            this.lNextId_ = input.readInt64();
            break;
          case 24:
            this.lTargetUid_ = input.readInt64();
            break;
          case 32:
            this.iDay_ = input.readInt32();
            break;
          case 40:
            this.lTeamId_ = input.readInt64();
            break;
          default:
            // Unknown fields are skipped for forward compatibility; skipField returns false on an
            // end-group tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (InvalidProtocolBufferException e)
        {
          // Runtime exceptions carry the partly filled message so the library can unwrap them for
          // the caller.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      break;
    }
    case GET_DEFAULT_INSTANCE:
      break;
    case GET_PARSER:
      // Double-checked locking: the unsynchronized check avoids the lock once the parser exists.
      if (PARSER == null) {
        synchronized (UserMomentListReq.class)
        {
          if (PARSER == null) {
            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<UserMomentListReq>(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    default:
      throw new UnsupportedOperationException();
    }
    // Reached by GET_DEFAULT_INSTANCE and after a stream merge; the merge result stays in this.
    return DEFAULT_INSTANCE;
  }
  
  public int getIDay()
  {
    return this.iDay_;
  }
  
  public long getLNextId()
  {
    return this.lNextId_;
  }
  
  public long getLTargetUid()
  {
    return this.lTargetUid_;
  }
  
  public long getLTeamId()
  {
    return this.lTeamId_;
  }
  
  public int getSerializedSize()
  {
    // A value of -1 means not yet computed; the size is cached because the message cannot change
    // after being built.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (this.tId_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getTId());
    }
    // Example: lNextId_ = 5 adds 2 bytes, one for tag 16 and one for the varint; a negative int64
    // or int32 takes 10 varint bytes.
    if (this.lNextId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, this.lNextId_);
    }
    if (this.lTargetUid_ != 0L) {
      size += CodedOutputStream.computeInt64Size(3, this.lTargetUid_);
    }
    if (this.iDay_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, this.iDay_);
    }
    if (this.lTeamId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(5, this.lTeamId_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public UserId getTId()
  {
    // Never returns null, so check hasTId to tell an unset field from an empty one.
    return this.tId_ == null ? UserId.getDefaultInstance() : this.tId_;
  }
  
  public boolean hasTId()
  {
    return this.tId_ != null;
  }
  
  /**
   * Writes fields in field-number order and with the same skip rules as getSerializedSize, so the
   * written length matches the cached size.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    if (this.tId_ != null) {
      output.writeMessage(1, getTId());
    }
    if (this.lNextId_ != 0L)
    {
      long value = this.lNextId_;
      output.writeInt64(2, value);
    }
    if (this.lTargetUid_ != 0L)
    {
      long value = this.lTargetUid_;
      output.writeInt64(3, value);
    }
    if (this.iDay_ != 0) {
      output.writeInt32(4, this.iDay_);
    }
    if (this.lTeamId_ != 0L)
    {
      long value = this.lTeamId_;
      output.writeInt64(5, value);
    }
  }
  
  /**
   * Mutable front end: each mutator calls copyOnWrite first, so a message already returned by
   * build is not changed afterwards.
   */
  public static final class Builder
    extends GeneratedMessageLite.Builder<UserMomentListReq, Builder>
    implements UserMomentListReqOrBuilder
  {
    private Builder()
    {
      super(DEFAULT_INSTANCE);
    }
    
    /**
     * Clearing works like the private clear methods; a cleared scalar reads back as zero.
     */
    public Builder clearIDay()
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).clearIDay();
      return this;
    }
    
    public Builder clearLNextId()
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).clearLNextId();
      return this;
    }
    
    public Builder clearLTargetUid()
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).clearLTargetUid();
      return this;
    }
    
    public Builder clearLTeamId()
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).clearLTeamId();
      return this;
    }
    
    public Builder clearTId()
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).clearTId();
      return this;
    }
    
    /**
     * Getters read the current instance directly and do not copy.
     */
    public int getIDay()
    {
      return ((UserMomentListReq)this.instance).getIDay();
    }
    
    public long getLNextId()
    {
      return ((UserMomentListReq)this.instance).getLNextId();
    }
    
    public long getLTargetUid()
    {
      return ((UserMomentListReq)this.instance).getLTargetUid();
    }
    
    public long getLTeamId()
    {
      return ((UserMomentListReq)this.instance).getLTeamId();
    }
    
    public UserId getTId()
    {
      return ((UserMomentListReq)this.instance).getTId();
    }
    
    public boolean hasTId()
    {
      return ((UserMomentListReq)this.instance).hasTId();
    }
    
    /**
     * Same merge rule as the private mergeTId: field-wise merge onto a non-default value,
     * otherwise replacement.
     */
    public Builder mergeTId(UserId value)
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).mergeTId(value);
      return this;
    }
    
    public Builder setIDay(int value)
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).setIDay(value);
      return this;
    }
    
    public Builder setLNextId(long value)
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).setLNextId(value);
      return this;
    }
    
    public Builder setLTargetUid(long value)
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).setLTargetUid(value);
      return this;
    }
    
    public Builder setLTeamId(long value)
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).setLTeamId(value);
      return this;
    }
    
    public Builder setTId(UserId.Builder builderForValue)
    {
      copyOnWrite();
      ((UserMomentListReq)this.instance).setTId(builderForValue);
      return this;
    }
    
    public Builder setTId(UserId value)
    {
      // Passing null throws NullPointerException from the private setter.
      copyOnWrite();
      ((UserMomentListReq)this.instance).setTId(value);
      return this;
    }
  }
}
