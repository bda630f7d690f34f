/*
 * Holds a response made of a status int, a message string, a repeated list of TeamMoment entries,
 * a next id, an optional TeamStaticInfo and a next-day long, and converts it to and from the
 * protobuf wire format. The message's own setters are private, so outside code changes values
 * through Builder, whose setters call copyOnWrite and then the matching private setter on the
 * builder's instance. dynamicMethod is the single entry point the protobuf lite runtime uses to
 * create, freeze, merge and parse instances. Serialization writes fields in field-number order and
 * skips every field that holds its default, so an empty response encodes to zero bytes.
 */
package com.ai.marki.protobuf;

public  final class TeamMomentListRsp extends
    com.google.protobuf.GeneratedMessageLite<
        TeamMomentListRsp, TeamMomentListRsp.Builder> implements
    TeamMomentListRspOrBuilder {
  /**
   * Starts sMsg_ as "" and vMoments_ as the shared empty list so getters never return null; the
   * list is swapped for a mutable copy on the first write.
   */
  private TeamMomentListRsp() {
    sMsg_ = "";
    vMoments_ = emptyProtobufList();
  }
  /**
   * Read and written only in VISIT, where a merge ORs in the other message's bits.
   */
  private int bitField0_;
  public static final int IRET_FIELD_NUMBER = 1;
  private int iRet_;

  @Override
  public int getIRet() {
    return iRet_;
  }
  /**
   * Setting 0 has the same wire effect as clearing, because writeTo and getSerializedSize skip a
   * zero iRet_.
   */
  private void setIRet(int value) {
    
    iRet_ = value;
  }
  private void clearIRet() {
    
    iRet_ = 0;
  }

  public static final int SMSG_FIELD_NUMBER = 2;
  private String sMsg_;

  @Override
  public String getSMsg() {
    return sMsg_;
  }
  @Override
  public com.google.protobuf.ByteString
      getSMsgBytes() {
    // Encodes the string again on every call; no byte form is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
  }
  private void setSMsg(
      String value) {
    // Null is rejected here, so sMsg_ is never null and writeTo can call isEmpty on it safely.
    if (value == null) {
    throw new NullPointerException();
  }
  
    sMsg_ = value;
  }
  private void clearSMsg() {
    
    // The default instance's sMsg_ is the "" set in the constructor.
    sMsg_ = getDefaultInstance().getSMsg();
  }
  private void setSMsgBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before sMsg_ is touched, so on failure the old value
  // stays.
  checkByteStringIsUtf8(value);
    
    sMsg_ = value.toStringUtf8();
  }

  public static final int VMOMENTS_FIELD_NUMBER = 3;
  /**
   * May point to a frozen list that other instances share, so every mutator below calls
   * ensureVMomentsIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<TeamMoment> vMoments_;

  @Override
  public java.util.List<TeamMoment> getVMomentsList() {
    // Returns the internal list itself; Builder wraps it in an unmodifiable view before handing it
    // out.
    return vMoments_;
  }
  public java.util.List<? extends TeamMomentOrBuilder>
      getVMomentsOrBuilderList() {
    return vMoments_;
  }
  @Override
  public int getVMomentsCount() {
    return vMoments_.size();
  }

  @Override
  public TeamMoment getVMoments(int index) {
    return vMoments_.get(index);
  }
  public TeamMomentOrBuilder getVMomentsOrBuilder(
      int index) {
    return vMoments_.get(index);
  }
  private void ensureVMomentsIsMutable() {
    // Copies rather than editing in place so that a frozen list, possibly shared by other
    // messages, stays unchanged.
    if (!vMoments_.isModifiable()) {
      vMoments_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(vMoments_);
     }
  }

  private void setVMoments(
      int index, TeamMoment value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVMomentsIsMutable();
    vMoments_.set(index, value);
  }
  private void setVMoments(
      int index, TeamMoment.Builder builderForValue) {
    // No null check here; the element is whatever builderForValue.build() returns.
    ensureVMomentsIsMutable();
    vMoments_.set(index, builderForValue.build());
  }
  private void addVMoments(TeamMoment value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVMomentsIsMutable();
    vMoments_.add(value);
  }
  private void addVMoments(
      int index, TeamMoment value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVMomentsIsMutable();
    vMoments_.add(index, value);
  }
  private void addVMoments(
      TeamMoment.Builder builderForValue) {
    ensureVMomentsIsMutable();
    vMoments_.add(builderForValue.build());
  }
  private void addVMoments(
      int index, TeamMoment.Builder builderForValue) {
    ensureVMomentsIsMutable();
    vMoments_.add(index, builderForValue.build());
  }
  private void addAllVMoments(
      Iterable<? extends TeamMoment> values) {
    ensureVMomentsIsMutable();
    // Appends the elements of values in iteration order after the existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vMoments_);
  }
  private void clearVMoments() {
    // Points back to the shared empty list instead of clearing in place, which leaves any frozen
    // list untouched.
    vMoments_ = emptyProtobufList();
  }
  private void removeVMoments(int index) {
    ensureVMomentsIsMutable();
    vMoments_.remove(index);
  }

  public static final int LNEXTID_FIELD_NUMBER = 4;
  private long lNextId_;

  @Override
  public long getLNextId() {
    return lNextId_;
  }
  private void setLNextId(long value) {
    
    lNextId_ = value;
  }
  private void clearLNextId() {
    
    lNextId_ = 0L;
  }

  public static final int TSTATICINFO_FIELD_NUMBER = 5;
  private TeamStaticInfo tStaticInfo_;

  @Override
  public boolean hasTStaticInfo() {
    // Unlike the scalar fields, presence is tracked by null, so a set but empty TeamStaticInfo
    // still counts as present.
    return tStaticInfo_ != null;
  }

  @Override
  public TeamStaticInfo getTStaticInfo() {
    // An absent value reads as the default instance, never null; use hasTStaticInfo to tell the
    // two apart.
    return tStaticInfo_ == null ? TeamStaticInfo.getDefaultInstance() : tStaticInfo_;
  }
  private void setTStaticInfo(TeamStaticInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tStaticInfo_ = value;
    
    }
  private void setTStaticInfo(
      TeamStaticInfo.Builder builderForValue) {
    tStaticInfo_ = builderForValue.build();
    
    }
  private void mergeTStaticInfo(TeamStaticInfo value) {
    // If a non-default value is already set, value is merged onto a copy of it: fields present in
    // only one side are kept, and for a field set on both sides value's entry wins. buildPartial
    // builds the result without an initialization check.
    if (tStaticInfo_ != null &&
        tStaticInfo_ != TeamStaticInfo.getDefaultInstance()) {
      tStaticInfo_ =
        TeamStaticInfo.newBuilder(tStaticInfo_).mergeFrom(value).buildPartial();
    } else {
      // With nothing set yet, or only the default instance, value simply replaces it.
      tStaticInfo_ = value;
    }
    
  }
  private void clearTStaticInfo() {  tStaticInfo_ = null;
    
  }

  public static final int NEXTDAY_FIELD_NUMBER = 6;
  private long nextDay_;

  @Override
  public long getNextDay() {
    return nextDay_;
  }
  private void setNextDay(long value) {
    
    nextDay_ = value;
  }
  private void clearNextDay() {
    
    nextDay_ = 0L;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Checks here must match getSerializedSize exactly, or the length written for this message
    // when nested would disagree with the bytes that follow.
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      output.writeString(2, getSMsg());
    }
    for (int i = 0; i < vMoments_.size(); i++) {
      // Each element is written as its own field 3 record; an empty list writes nothing.
      output.writeMessage(3, vMoments_.get(i));
    }
    if (lNextId_ != 0L) {
      output.writeInt64(4, lNextId_);
    }
    if (tStaticInfo_ != null) {
      // tStaticInfo_ is non-null at this point, so getTStaticInfo returns it unchanged.
      output.writeMessage(5, getTStaticInfo());
    }
    if (nextDay_ != 0L) {
      output.writeInt64(6, nextDay_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call; after that the cached total is returned
    // without recomputing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (iRet_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getSMsg());
    }
    for (int i = 0; i < vMoments_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, vMoments_.get(i));
    }
    if (lNextId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, lNextId_);
    }
    if (tStaticInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getTStaticInfo());
    }
    if (nextDay_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, nextDay_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static TeamMomentListRsp parseFrom(
      com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype and throws
    // InvalidProtocolBufferException on malformed input.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMomentListRsp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMomentListRsp parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TeamMomentListRsp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TeamMomentListRsp parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMomentListRsp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, which lets several
   * messages share one stream.
   */
  public static TeamMomentListRsp parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMomentListRsp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TeamMomentListRsp parseFrom(
      com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TeamMomentListRsp parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the empty default instance; copyOnWrite gives the builder its own copy before
    // the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TeamMomentListRsp prototype) {
    // Copies prototype's non-default fields onto a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every setter calls copyOnWrite before delegating, so a message already returned by build is
   * not changed by later builder calls.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TeamMomentListRsp, Builder> implements
      TeamMomentListRspOrBuilder {
    // Construct using com.ai.marki.protobuf.TeamMomentListRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getIRet() {
      return instance.getIRet();
    }
    public Builder setIRet(int value) {
      copyOnWrite();
      instance.setIRet(value);
        return this;
    }
    public Builder clearIRet() {
      copyOnWrite();
      instance.clearIRet();
      return this;
    }

    @Override
    public String getSMsg() {
      return instance.getSMsg();
    }
    @Override
    public com.google.protobuf.ByteString
        getSMsgBytes() {
      return instance.getSMsgBytes();
    }
    public Builder setSMsg(
        String value) {
      copyOnWrite();
      instance.setSMsg(value);
        return this;
    }
    public Builder clearSMsg() {
      copyOnWrite();
      instance.clearSMsg();
      return this;
    }
    public Builder setSMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSMsgBytes(value);
        return this;
    }

    @Override
    public java.util.List<TeamMoment> getVMomentsList() {
      // Read-only view; the list can be changed only through the builder's methods.
      return java.util.Collections.unmodifiableList(
          instance.getVMomentsList());
    }
    @Override
    public int getVMomentsCount() {
      return instance.getVMomentsCount();
    }
    @Override
    public TeamMoment getVMoments(int index) {
      return instance.getVMoments(index);
    }
    public Builder setVMoments(
        int index, TeamMoment value) {
      copyOnWrite();
      instance.setVMoments(index, value);
        return this;
    }
    public Builder setVMoments(
        int index, TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.setVMoments(index, builderForValue);
        return this;
    }
    public Builder addVMoments(TeamMoment value) {
      copyOnWrite();
      instance.addVMoments(value);
        return this;
    }
    public Builder addVMoments(
        int index, TeamMoment value) {
      copyOnWrite();
      instance.addVMoments(index, value);
        return this;
    }
    public Builder addVMoments(
        TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.addVMoments(builderForValue);
        return this;
    }
    public Builder addVMoments(
        int index, TeamMoment.Builder builderForValue) {
      copyOnWrite();
      instance.addVMoments(index, builderForValue);
        return this;
    }
    public Builder addAllVMoments(
        Iterable<? extends TeamMoment> values) {
      copyOnWrite();
      instance.addAllVMoments(values);
        return this;
    }
    public Builder clearVMoments() {
      copyOnWrite();
      instance.clearVMoments();
        return this;
    }
    public Builder removeVMoments(int index) {
      copyOnWrite();
      instance.removeVMoments(index);
        return this;
    }

    @Override
    public long getLNextId() {
      return instance.getLNextId();
    }
    public Builder setLNextId(long value) {
      copyOnWrite();
      instance.setLNextId(value);
        return this;
    }
    public Builder clearLNextId() {
      copyOnWrite();
      instance.clearLNextId();
      return this;
    }

    @Override
    public boolean hasTStaticInfo() {
      return instance.hasTStaticInfo();
    }

    @Override
    public TeamStaticInfo getTStaticInfo() {
      return instance.getTStaticInfo();
    }
    public Builder setTStaticInfo(TeamStaticInfo value) {
      copyOnWrite();
      instance.setTStaticInfo(value);
        return this;
    }
    public Builder setTStaticInfo(
        TeamStaticInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTStaticInfo(builderForValue);
        return this;
    }
    public Builder mergeTStaticInfo(TeamStaticInfo value) {
      copyOnWrite();
      instance.mergeTStaticInfo(value);
        return this;
    }
    public Builder clearTStaticInfo() {  copyOnWrite();
      instance.clearTStaticInfo();
      return this;
    }

    @Override
    public long getNextDay() {
      return instance.getNextDay();
    }
    public Builder setNextDay(long value) {
      copyOnWrite();
      instance.setNextDay(value);
        return this;
    }
    public Builder clearNextDay() {
      copyOnWrite();
      instance.clearNextDay();
      return this;
    }

  }
  /**
   * One dispatch point for the runtime's operations, chosen by method; arg0 and arg1 mean
   * different things per case.
   */
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TeamMomentListRsp();
      }
      case IS_INITIALIZED: {
        // No required fields exist, so a non-null result reports the message as always
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
         // Only the list needs freezing; the other fields are immutable values or messages.
         vMoments_.makeImmutable();
       return null;
      }
      case NEW_BUILDER: {
        return new TeamMomentListRsp.Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        TeamMomentListRsp other = (TeamMomentListRsp) arg1;
        // Each visit gets "is set" flags based on non-default values; when merging, other's value
        // replaces this one's only if other's flag is true. For example, this iRet_ 5 merged with
        // other iRet_ 0 stays 5.
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        vMoments_= visitor.visitList(vMoments_, other.vMoments_);
        lNextId_ = visitor.visitLong(lNextId_ != 0L, lNextId_,
            other.lNextId_ != 0L, other.lNextId_);
        tStaticInfo_ = (TeamStaticInfo) visitor.visitMessage(tStaticInfo_, other.tStaticInfo_);
        nextDay_ = visitor.visitLong(nextDay_ != 0L, nextDay_,
            other.nextDay_ != 0L, other.nextDay_);
        // Presence bits are combined only during a merge, not for other visitors.
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is field number shifted left by three, ORed with the wire type: 26 is 3<<3 |
            // 2, a length-delimited TeamMoment.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 marks the end of the input.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                iRet_ = input.readInt32();
                break;
              }
              case 18: {
                // Invalid UTF-8 in field 2 makes the read throw rather than store a damaged
                // string.
                String s = input.readStringRequireUtf8();

                sMsg_ = s;
                break;
              }
              case 26: {
                // The list may still be the frozen shared empty list, so it is copied before the
                // first add.
                if (!vMoments_.isModifiable()) {
                  vMoments_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(vMoments_);
                 }
                vMoments_.add(
                    input.readMessage(TeamMoment.parser(), extensionRegistry));
                break;
              }
              case 32: {

                lNextId_ = input.readInt64();
                break;
              }
              case 42: {
                // A repeated occurrence is merged into the value already read
                TeamStaticInfo.Builder subBuilder = null;
                if (tStaticInfo_ != null) {
                  subBuilder = (TeamStaticInfo.Builder) tStaticInfo_.toBuilder();
                }
                tStaticInfo_ = input.readMessage(TeamStaticInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tStaticInfo_);
                  tStaticInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 48: {

                nextDay_ = input.readInt64();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Thrown as RuntimeException with the partly filled message attached to the protobuf
          // exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O failures are wrapped in an InvalidProtocolBufferException so callers see one
          // exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM falls through to here once the loop ends; the parsed values live in this
      // object's fields, and the default instance is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser at most once even with
        // concurrent callers.
        if (PARSER == null) {
          synchronized (TeamMomentListRsp.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method with no case above ends here.
    throw new UnsupportedOperationException();
  }


  private static final TeamMomentListRsp DEFAULT_INSTANCE;
  static {
    // Built and frozen once when the class loads; newBuilder and parseFrom all start from it.
    DEFAULT_INSTANCE = new TeamMomentListRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TeamMomentListRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TeamMomentListRsp> PARSER;

  public static com.google.protobuf.Parser<TeamMomentListRsp> parser() {
    // Goes through the GET_PARSER case, so the lazily created PARSER is shared.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
