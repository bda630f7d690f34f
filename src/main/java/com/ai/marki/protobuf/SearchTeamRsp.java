/*
 * Holds a protobuf-lite message with four fields: an int32 iRet (field 1), a string sMsg (field
 * 2), an optional TeamInfo tInfo (field 3) and a repeated list of UserBase vBase (field 4). The
 * message's own setters are private, so callers change values only through Builder, which copies
 * the wrapped instance before each change. writeTo and getSerializedSize encode the fields in
 * number order and skip zero, empty and unset values. dynamicMethod is the hook the lite runtime
 * calls to create instances, merge two messages and parse bytes into one. Every parseFrom variant
 * starts from the frozen DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class SearchTeamRsp extends
        GeneratedMessageLite<SearchTeamRsp, SearchTeamRsp.Builder> implements
        SearchTeamRspOrBuilder {
  /**
   * Sets sMsg_ to "" and vBase_ to an empty list so getters, writeTo and the isEmpty/size checks
   * never see null for these two fields; tInfo_ is left null to mean unset.
   */
  private SearchTeamRsp() {
    sMsg_ = "";
    vBase_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int IRET_FIELD_NUMBER = 1;
  /**
   * Holds 0 when unset; zero is never written to the wire, so an explicit 0 and an absent field
   * read back the same.
   */
  private int iRet_;
  public int getIRet() {
    return iRet_;
  }
  private void setIRet(int value) {
    
    iRet_ = value;
  }
  private void clearIRet() {
    
    iRet_ = 0;
  }

  public static final int SMSG_FIELD_NUMBER = 2;
  private String sMsg_;
  public String getSMsg() {
    return sMsg_;
  }
  public ByteString
      getSMsgBytes() {
    // Encodes the string as UTF-8 on every call, so each call builds a new ByteString.
    return ByteString.copyFromUtf8(sMsg_);
  }
  private void setSMsg(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    sMsg_ = value;
  }
  private void clearSMsg() {
    
    // Resets to the default instance's value, which the constructor set to "", so cleared and
    // never-set strings are both skipped by writeTo.
    sMsg_ = getDefaultInstance().getSMsg();
  }
  private void setSMsgBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    // Throws on bytes that are not valid UTF-8 before sMsg_ changes, so the stored string can
    // always be encoded back to the same bytes.
    checkByteStringIsUtf8(value);
    sMsg_ = value.toStringUtf8();
  }

  public static final int TINFO_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is absent; hasTInfo, writeTo and getSerializedSize all test this null, not
   * the nested message's contents.
   */
  private TeamInfo tInfo_;
  public boolean hasTInfo() {
    return tInfo_ != null;
  }
  public TeamInfo getTInfo() {
    // When unset, returns the shared default TeamInfo instead of null, so callers can read its
    // fields without a null check but must use hasTInfo to tell an absent message from an empty
    // one.
    return tInfo_ == null ? TeamInfo.getDefaultInstance() : tInfo_;
  }
  private void setTInfo(TeamInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    tInfo_ = value;
    
    }
  private void setTInfo(
      TeamInfo.Builder builderForValue) {
    // Has no null check of its own: a null builder fails on the build call with a
    // NullPointerException.
    tInfo_ = builderForValue.build();
    
  }
  private void mergeTInfo(TeamInfo value) {
    // With an existing non-default TeamInfo, value's set fields are merged onto a builder copy of
    // the old one; if tInfo_ is null or the default instance there is nothing to keep, so value
    // simply replaces it.
    if (tInfo_ != null &&
        tInfo_ != TeamInfo.getDefaultInstance()) {
      tInfo_ =
        TeamInfo.newBuilder(tInfo_).mergeFrom(value).buildPartial();
    } else {
      tInfo_ = value;
    }
    
  }
  private void clearTInfo() {  tInfo_ = null;
    
  }

  public static final int VBASE_FIELD_NUMBER = 4;
  /**
   * Starts as the shared empty list and is frozen by MAKE_IMMUTABLE, which is why every mutator
   * below calls ensureVBaseIsMutable first.
   */
  private Internal.ProtobufList<UserBase> vBase_;
  public List<UserBase> getVBaseList() {
    // Returns the internal list itself; the Builder wraps it in an unmodifiable view before
    // handing it out.
    return vBase_;
  }
  public List<? extends UserBaseOrBuilder>
      getVBaseOrBuilderList() {
    return vBase_;
  }
  public int getVBaseCount() {
    return vBase_.size();
  }
  public UserBase getVBase(int index) {
    return vBase_.get(index);
  }
  public UserBaseOrBuilder getVBaseOrBuilder(
      int index) {
    return vBase_.get(index);
  }
  private void ensureVBaseIsMutable() {
    // Swaps in a modifiable copy only when the current list is frozen, so the shared empty list or
    // a list owned by a built message is never changed in place.
    if (!vBase_.isModifiable()) {
      vBase_ =
          GeneratedMessageLite.mutableCopy(vBase_);
     }
  }

  private void setVBase(
      int index, UserBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVBaseIsMutable();
    vBase_.set(index, value);
    
  }
  private void setVBase(
      int index, UserBase.Builder builderForValue) {
    ensureVBaseIsMutable();
    vBase_.set(index, builderForValue.build());
    
  }
  private void addVBase(UserBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVBaseIsMutable();
    vBase_.add(value);
    
  }
  private void addVBase(
      int index, UserBase value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVBaseIsMutable();
    vBase_.add(index, value);
    
  }
  private void addVBase(
      UserBase.Builder builderForValue) {
    ensureVBaseIsMutable();
    vBase_.add(builderForValue.build());
    
  }
  private void addVBase(
      int index, UserBase.Builder builderForValue) {
    ensureVBaseIsMutable();
    vBase_.add(index, builderForValue.build());
    
  }
  private void addAllVBase(
      Iterable<? extends UserBase> values) {
    ensureVBaseIsMutable();
    AbstractMessageLite.addAll(
        values, vBase_);
  }
  private void clearVBase() {
    // Replaces the list rather than clearing it, since the current list may be frozen.
    vBase_ = emptyProtobufList();
  }
  private void removeVBase(int index) {
    ensureVBaseIsMutable();
    vBase_.remove(index);
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes fields in ascending number order; each condition here must match the one in
    // getSerializedSize, or the computed size would disagree with the bytes written.
    if (iRet_ != 0) {
      output.writeInt32(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      output.writeString(2, getSMsg());
    }
    if (tInfo_ != null) {
      output.writeMessage(3, getTInfo());
    }
    for (int i = 0; i < vBase_.size(); i++) {
      // Writes each element as its own length-delimited field-4 record; an empty list writes
      // nothing.
      output.writeMessage(4, vBase_.get(i));
    }
  }

  public int getSerializedSize() {
    // A value of -1 marks the size as not yet computed; once stored, later calls return it without
    // rescanning, which relies on the message not changing after the size is stored.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (iRet_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, iRet_);
    }
    if (!sMsg_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getSMsg());
    }
    if (tInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getTInfo());
    }
    for (int i = 0; i < vBase_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, vBase_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SearchTeamRsp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse variant delegates to the library with DEFAULT_INSTANCE, which supplies the type
    // to create; malformed input raises InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchTeamRsp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchTeamRsp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SearchTeamRsp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SearchTeamRsp parseFrom(
      InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchTeamRsp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchTeamRsp parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchTeamRsp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SearchTeamRsp parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SearchTeamRsp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each builder starts by wrapping the default instance, and its first setter copies that
    // instance instead of changing the shared default.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SearchTeamRsp prototype) {
    // For example, newBuilder(p), where p has iRet 5 and two vBase entries, yields a builder whose
    // getIRet is 5 and whose list holds both entries.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before delegating to the wrapped instance's private setter, so
   * a message already returned by build keeps its values; getters read the wrapped instance
   * directly.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SearchTeamRsp, Builder> implements
      SearchTeamRspOrBuilder {
    // Construct using com.ai.marki.protobuf.SearchTeamRsp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getIRet() {
      return instance.getIRet();
    }
    public Builder setIRet(int value) {
      // copyOnWrite must come before the instance call; otherwise a message already returned by
      // build would be changed.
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
    public ByteString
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
        ByteString value) {
      copyOnWrite();
      instance.setSMsgBytes(value);
      return this;
    }

    @Override
    public boolean hasTInfo() {
      return instance.hasTInfo();
    }
    @Override
    public TeamInfo getTInfo() {
      return instance.getTInfo();
    }
    public Builder setTInfo(TeamInfo value) {
      copyOnWrite();
      instance.setTInfo(value);
      return this;
      }
    public Builder setTInfo(
        TeamInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setTInfo(builderForValue);
      return this;
    }
    public Builder mergeTInfo(TeamInfo value) {
      copyOnWrite();
      instance.mergeTInfo(value);
      return this;
    }
    public Builder clearTInfo() {  copyOnWrite();
      instance.clearTInfo();
      return this;
    }

    @Override
    public List<UserBase> getVBaseList() {
      // Wraps the list so callers cannot add or remove entries without going through copyOnWrite.
      return Collections.unmodifiableList(
          instance.getVBaseList());
    }
    @Override
    public int getVBaseCount() {
      return instance.getVBaseCount();
    }
    @Override
    public UserBase getVBase(int index) {
      return instance.getVBase(index);
    }
    public Builder setVBase(
        int index, UserBase value) {
      copyOnWrite();
      instance.setVBase(index, value);
      return this;
    }
    public Builder setVBase(
        int index, UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.setVBase(index, builderForValue);
      return this;
    }
    public Builder addVBase(UserBase value) {
      copyOnWrite();
      instance.addVBase(value);
      return this;
    }
    public Builder addVBase(
        int index, UserBase value) {
      copyOnWrite();
      instance.addVBase(index, value);
      return this;
    }
    public Builder addVBase(
        UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.addVBase(builderForValue);
      return this;
    }
    public Builder addVBase(
        int index, UserBase.Builder builderForValue) {
      copyOnWrite();
      instance.addVBase(index, builderForValue);
      return this;
    }
    public Builder addAllVBase(
        Iterable<? extends UserBase> values) {
      copyOnWrite();
      instance.addAllVBase(values);
      return this;
    }
    public Builder clearVBase() {
      copyOnWrite();
      instance.clearVBase();
      return this;
    }
    public Builder removeVBase(int index) {
      copyOnWrite();
      instance.removeVBase(index);
      return this;
    }

  }
  
  // Lite runtime dispatch for instantiation, merging and stream parsing.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // Handles each MethodToInvoke the runtime passes in its own case; any other value reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SearchTeamRsp();
      }
      case IS_INITIALIZED: {
        // There are no required fields, so a non-null value is always returned to report the
        // message as initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only vBase_ needs freezing; the other fields hold immutable values or messages that are
        // replaced rather than changed in place.
        vBase_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        SearchTeamRsp other = (SearchTeamRsp) arg1;
        // Judges presence of the scalar fields by value: a nonzero iRet or a nonempty sMsg counts
        // as set. When merging, merging iRet 0 into iRet 7 keeps 7, while merging iRet 3 gives 3.
        iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
            other.iRet_ != 0, other.iRet_);
        sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
            !other.sMsg_.isEmpty(), other.sMsg_);
        // When merging, the nested TeamInfo is merged field by field and the other message's vBase
        // entries are appended after this one's.
        tInfo_ = (TeamInfo) visitor.visitMessage(tInfo_, other.tInfo_);
        vBase_= visitor.visitList(vBase_, other.vBase_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type. 8 is field 1
            // as a varint (1<<3|0); 18, 26 and 34 are fields 2, 3 and 4 as length-delimited
            // (2<<3|2 and so on). A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Skips and drops unknown fields; skipField returns false on an end-group tag,
                // which also ends this message.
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
                // Invalid UTF-8 here raises InvalidProtocolBufferException, which is caught below.
                String s = input.readStringRequireUtf8();

                sMsg_ = s;
                break;
              }
              case 26: {
                // If field 3 appears more than once, the later copy is merged into the earlier one
                // instead of replacing it, so a record setting one TeamInfo field and a later
                // record setting another yield both.
                TeamInfo.Builder subBuilder = null;
                if (tInfo_ != null) {
                  subBuilder = tInfo_.toBuilder();
                }
                tInfo_ = input.readMessage(TeamInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(tInfo_);
                  tInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // The list may still be the shared frozen empty list, so it is copied before the
                // first add; each field-4 record appends one UserBase in wire order.
                if (!vBase_.isModifiable()) {
                  vBase_ =
                      GeneratedMessageLite.mutableCopy(vBase_);
                }
                vBase_.add(
                    input.readMessage(UserBase.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the parse error in an unchecked exception that carries this partly filled
          // message as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Converts other I/O failures to InvalidProtocolBufferException with the same text, so
          // callers see one exception type.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return and falls through to this case once parsing ends,
      // returning the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds one shared parser lazily; the
        // volatile field makes other threads see the fully built object.
        if (PARSER == null) {    synchronized (SearchTeamRsp.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final SearchTeamRsp DEFAULT_INSTANCE;
  static {
    // Creates and freezes the default instance once at class load; clearSMsg, every parse call and
    // newBuilder depend on it staying unchanged.
    DEFAULT_INSTANCE = new SearchTeamRsp();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SearchTeamRsp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SearchTeamRsp> PARSER;

  public static Parser<SearchTeamRsp> parser() {
    // Reaches the GET_PARSER case, so every call returns the same lazily built parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
