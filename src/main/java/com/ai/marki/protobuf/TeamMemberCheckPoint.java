/*
 * A protobuf-lite message with four fields: a nested UserBase message (1), an int32 (2), a UTF-8
 * string (3) and an int64 (4). The instance's own setters are private; the nested Builder exposes
 * them publicly and calls copyOnWrite before each one, so changes land on the builder's working
 * copy. writeTo and getSerializedSize skip fields that hold default values. Parsing runs through
 * the MERGE_FROM_STREAM branch of dynamicMethod, reached from the static parseFrom overloads with
 * DEFAULT_INSTANCE as the prototype. The single immutable DEFAULT_INSTANCE also seeds every
 * builder and stands in for an unset user.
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

public final class TeamMemberCheckPoint extends
    GeneratedMessageLite<
        TeamMemberCheckPoint, TeamMemberCheckPoint.Builder> implements
    TeamMemberCheckPointOrBuilder {
  private TeamMemberCheckPoint() {
    // empNo_ starts as an empty string, not null, so the isEmpty checks in writeTo,
    // getSerializedSize and VISIT never hit a null.
    empNo_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is unset, which is what lets hasUser tell an absent user from a
   * default-valued one.
   */
  private UserBase user_;
  /**
   * <code>UserBase user = 1;</code>
   */
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>UserBase user = 1;</code>
   */
  public UserBase getUser() {
    // Callers never receive null; an unset user reads as the shared default UserBase.
    return user_ == null ? UserBase.getDefaultInstance() : user_;
  }
  /**
   * <code>UserBase user = 1;</code>
   */
  private void setUser(UserBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    user_ = value;
    
    }
  /**
   * <code>UserBase user = 1;</code>
   */
  private void setUser(
      UserBase.Builder builderForValue) {
    // The builder is built at the moment of the call, so later edits to builderForValue do not
    // reach this message.
    user_ = builderForValue.build();
    
  }
  /**
   * <code>UserBase user = 1;</code>
   */
  private void mergeUser(UserBase value) {
    // An existing non-default user is merged field by field with value; for example, if only
    // value's field 2 is set, it overwrites that field and keeps the rest. Otherwise value simply
    // replaces user_.
    if (user_ != null &&
        user_ != UserBase.getDefaultInstance()) {
      user_ =
        UserBase.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <code>UserBase user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int ITYPE_FIELD_NUMBER = 2;
  private int iType_;
  /**
   * <code>int32 iType = 2;</code>
   */
  public int getIType() {
    return iType_;
  }
  /**
   * <code>int32 iType = 2;</code>
   */
  private void setIType(int value) {
    
    iType_ = value;
  }
  /**
   * <code>int32 iType = 2;</code>
   */
  private void clearIType() {
    
    iType_ = 0;
  }

  public static final int EMPNO_FIELD_NUMBER = 3;
  private String empNo_;
  /**
   * <code>string empNo = 3;</code>
   */
  public String getEmpNo() {
    return empNo_;
  }
  /**
   * <code>string empNo = 3;</code>
   */
  public ByteString
      getEmpNoBytes() {
    // A new UTF-8 ByteString is encoded on every call rather than cached.
    return ByteString.copyFromUtf8(empNo_);
  }
  /**
   * <code>string empNo = 3;</code>
   */
  private void setEmpNo(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    
    empNo_ = value;
  }
  /**
   * <code>string empNo = 3;</code>
   */
  private void clearEmpNo() {
    
    // This resets to the default instance's value, which is the empty string set in the
    // constructor.
    empNo_ = getDefaultInstance().getEmpNo();
  }
  /**
   * <code>string empNo = 3;</code>
   */
  private void setEmpNoBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Bytes that are not valid UTF-8 make this throw before empNo_ changes.
    AbstractMessageLite.checkByteStringIsUtf8(value);
    empNo_ = value.toStringUtf8();
    
  }

  public static final int MOMENTCNT_FIELD_NUMBER = 4;
  private long momentCnt_;
  /**
   * <code>int64 momentCnt = 4;</code>
   */
  public long getMomentCnt() {
    return momentCnt_;
  }
  /**
   * <code>int64 momentCnt = 4;</code>
   */
  private void setMomentCnt(long value) {
    
    momentCnt_ = value;
  }
  /**
   * <code>int64 momentCnt = 4;</code>
   */
  private void clearMomentCnt() {
    
    momentCnt_ = 0L;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Scalars equal to 0 or "" are not written, so after a round trip they cannot be told apart
    // from fields that were never set.
    if (user_ != null) {
      output.writeMessage(1, getUser());
    }
    if (iType_ != 0) {
      output.writeInt32(2, iType_);
    }
    if (!empNo_.isEmpty()) {
      output.writeString(3, getEmpNo());
    }
    if (momentCnt_ != 0L) {
      output.writeInt64(4, momentCnt_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached after the first computation, and -1 marks it as not yet computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (user_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message body.
      size += CodedOutputStream.computeMessageSize(1, getUser());
    }
    if (iType_ != 0) {
      size += CodedOutputStream.computeInt32Size(2, iType_);
    }
    if (!empNo_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getEmpNo());
    }
    if (momentCnt_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, momentCnt_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamMemberCheckPoint parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands off to the GeneratedMessageLite helper, which copies
    // DEFAULT_INSTANCE and fills it through MERGE_FROM_STREAM.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamMemberCheckPoint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMemberCheckPoint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TeamMemberCheckPoint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMemberCheckPoint parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMemberCheckPoint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMemberCheckPoint parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then parses only that many bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMemberCheckPoint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMemberCheckPoint parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TeamMemberCheckPoint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A builder starts as a copy of the empty default message.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamMemberCheckPoint prototype) {
    // The prototype's non-default fields are merged into a fresh builder; a set user is merged
    // through mergeUser.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code TeamMemberCheckPoint}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamMemberCheckPoint, Builder> implements
      TeamMemberCheckPointOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamMemberCheckPoint.newBuilder()
    private Builder() {
      // The builder keeps its working copy in the inherited instance field and starts from
      // DEFAULT_INSTANCE.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>UserBase user = 1;</code>
     */
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>UserBase user = 1;</code>
     */
    public UserBase getUser() {
      return instance.getUser();
    }
    /**
     * <code>UserBase user = 1;</code>
     */
    public Builder setUser(UserBase value) {
      // copyOnWrite makes sure the builder owns a private copy before mutating, so a message
      // already returned by build is not changed.
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <code>UserBase user = 1;</code>
     */
    public Builder setUser(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue);
      return this;
    }
    /**
     * <code>UserBase user = 1;</code>
     */
    public Builder mergeUser(UserBase value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>UserBase user = 1;</code>
     */
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>int32 iType = 2;</code>
     */
    public int getIType() {
      return instance.getIType();
    }
    /**
     * <code>int32 iType = 2;</code>
     */
    public Builder setIType(int value) {
      copyOnWrite();
      instance.setIType(value);
      return this;
    }
    /**
     * <code>int32 iType = 2;</code>
     */
    public Builder clearIType() {  copyOnWrite();
      instance.clearIType();
      return this;
    }

    /**
     * <code>string empNo = 3;</code>
     */
    public String getEmpNo() {
      return instance.getEmpNo();
    }
    /**
     * <code>string empNo = 3;</code>
     */
    public ByteString
        getEmpNoBytes() {
      return instance.getEmpNoBytes();
    }
    /**
     * <code>string empNo = 3;</code>
     */
    public Builder setEmpNo(
        String value) {
      copyOnWrite();
      instance.setEmpNo(value);
      return this;
    }
    /**
     * <code>string empNo = 3;</code>
     */
    public Builder clearEmpNo() {  copyOnWrite();
      instance.clearEmpNo();
      return this;
    }
    /**
     * <code>string empNo = 3;</code>
     */
    public Builder setEmpNoBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEmpNoBytes(value);
      return this;
    }

    /**
     * <code>int64 momentCnt = 4;</code>
     */
    public long getMomentCnt() {
      return instance.getMomentCnt();
    }
    /**
     * <code>int64 momentCnt = 4;</code>
     */
    public Builder setMomentCnt(long value) {
      copyOnWrite();
      instance.setMomentCnt(value);
      return this;
    }
    /**
     * <code>int64 momentCnt = 4;</code>
     */
    public Builder clearMomentCnt() {  copyOnWrite();
      instance.clearMomentCnt();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The protobuf-lite base class routes construction, merging, parsing and parser lookup through
    // this one switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamMemberCheckPoint();
      }
      case IS_INITIALIZED: {
        // A non-null result signals that the message is initialized; none of the fields is
        // required.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With no repeated or map fields, there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamMemberCheckPoint other = (TeamMemberCheckPoint) arg1;
        // For a merge, each of other's fields that is set or non-default overrides this one's, and
        // the user field merges recursively.
        user_ = visitor.visitMessage(user_, other.user_);
        iType_ = visitor.visitInt(iType_ != 0, iType_, other.iType_ != 0, other.iType_);
        empNo_ = visitor.visitString(!empNo_.isEmpty(), empNo_, !other.empNo_.isEmpty(), other.empNo_);
        momentCnt_ = visitor.visitLong(momentCnt_ != 0L, momentCnt_, other.momentCnt_ != 0L, other.momentCnt_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left by 3, ORed with the wire type: field 1
            // length-delimited gives 1<<3|2 = 10, field 2 varint gives 16, field 3 gives 26 and
            // field 4 gives 32.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept; skipField returns false on an end-group
                // tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                UserBase.Builder subBuilder = null;
                // If field 1 appears more than once, each occurrence is merged into the user
                // already read instead of replacing it.
                if (user_ != null) {
                  subBuilder = user_.toBuilder();
                }
                user_ = input.readMessage(UserBase.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(user_);
                  user_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {

                iType_ = input.readInt32();
                break;
              }
              case 26: {
                // Strings with invalid UTF-8 fail here with InvalidProtocolBufferException.
                String s = input.readStringRequireUtf8();

                empNo_ = s;
                break;
              }
              case 32: {

                momentCnt_ = input.readInt64();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped, carrying
          // the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException, so callers see
          // one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // When the read loop ends, control falls through into this case, so MERGE_FROM_STREAM
      // returns DEFAULT_INSTANCE; the parsed values live in this instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on the volatile PARSER, so concurrent first callers share
        // a single parser.
        if (PARSER == null) {    synchronized (TeamMemberCheckPoint.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind not handled above ends here.
    throw new UnsupportedOperationException();
  }


  private static final TeamMemberCheckPoint DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TeamMemberCheckPoint();
    // The shared default is frozen at class load, before any caller can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamMemberCheckPoint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TeamMemberCheckPoint> PARSER;

  public static Parser<TeamMemberCheckPoint> parser() {
    // getParserForType goes back through dynamicMethod's GET_PARSER case, which creates the parser
    // lazily.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
