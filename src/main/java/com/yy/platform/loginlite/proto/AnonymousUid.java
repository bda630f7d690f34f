/*
 * Defines protocol buffer lite messages for asking for an anonymous uid: a request, its response,
 * a shared header of client and device strings, and an enum of result codes. GetAnonymousUidReq
 * embeds one ProtoHeader as field 1, and each of the three messages also carries a
 * string-to-string extmap. Each message keeps its values in private fields. Its nested Builder
 * changes them only after copyOnWrite, so built messages and the shared DEFAULT_INSTANCE keep
 * their values. writeTo and getSerializedSize walk the fields in field-number order and skip
 * default values. dynamicMethod answers the protobuf library's requests to create, merge, parse
 * and freeze instances, and the static parseFrom overloads reach it by handing DEFAULT_INSTANCE to
 * the library.
 */
package com.yy.platform.loginlite.proto;

/**
 * Holds the enum, the three message types and their read interfaces as nested members; the class
 * itself keeps no state of its own.
 */
public final class AnonymousUid {
  /**
   * The private constructor blocks instances, since every member used from outside is static or
   * nested.
   */
  private AnonymousUid() {}

  /**
   * The body is empty because none of the messages below declares extensions, so any registry
   * passed in is returned to the caller unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Maps wire numbers to named constants through forNumber and back through getNumber; rescode in
   * GetAnonymousUidRes is a plain int, so relating it to these constants goes through those two
   * methods or the *_VALUE ints.
   */
  public enum errcode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SUCCESS = 0;</code>
     */
    SUCCESS(0),
    /**
     * <code>FAIL = 1;</code>
     */
    FAIL(1),
    /**
     * <code>CNTLIMIT = 2;</code>
     */
    CNTLIMIT(2),
    /**
     * <code>SYSTEM_ERR = 99;</code>
     *
     * <pre>
     * 系统错误
     * </pre>
     */
    SYSTEM_ERR(99),
    /**
     * UNRECOGNIZED carries -1, a number forNumber never maps, so it appears only where code names
     * the constant directly.
     */
    UNRECOGNIZED(-1),
    /**
     * The lone semicolon ends the constant list so the fields and methods below can follow.
     */
    ;

    /**
     * <code>SUCCESS = 0;</code>
     */
    public static final int SUCCESS_VALUE = 0;
    /**
     * <code>FAIL = 1;</code>
     */
    public static final int FAIL_VALUE = 1;
    /**
     * <code>CNTLIMIT = 2;</code>
     */
    public static final int CNTLIMIT_VALUE = 2;
    /**
     * <code>SYSTEM_ERR = 99;</code>
     *
     * <pre>
     * 系统错误
     * </pre>
     */
    public static final int SYSTEM_ERR_VALUE = 99;


    /**
     * Returns the number stored by the constructor, so UNRECOGNIZED yields -1 rather than an
     * error.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static errcode valueOf(int value) {
      // Delegates to forNumber, so both lookups give the same result, including null for numbers
      // outside the switch.
      return forNumber(value);
    }

    /**
     * Looks up a constant by its wire number; for example 2 gives CNTLIMIT, 99 gives SYSTEM_ERR,
     * while 3 or -1 fall to the default branch.
     */
    public static errcode forNumber(int value) {
      switch (value) {
        case 0: return SUCCESS;
        case 1: return FAIL;
        case 2: return CNTLIMIT;
        case 99: return SYSTEM_ERR;
        // Unknown numbers give null rather than UNRECOGNIZED, so a caller mapping a received code
        // such as 5 must check for null before using the result.
        default: return null;
      }
    }

    /**
     * Exposes the shared lookup object that the protobuf runtime uses to turn numbers into
     * constants of this enum.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<errcode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The anonymous map forwards each lookup to forNumber, so the runtime and direct callers see
     * the same null result for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        errcode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<errcode>() {
            public errcode findValueByNumber(int number) {
              return errcode.forNumber(number);
            }
          };

    /**
     * Set once by the constructor; each constant keeps the number written beside it in the list
     * above.
     */
    private final int value;

    private errcode(int value) {
      this.value = value;
    }
  }

  /**
   * Request message with a nested header, three strings, a uint64 held in a long, and a string
   * map, built through its Builder and encoded by writeTo.
   */
  public  static final class GetAnonymousUidReq extends
      com.google.protobuf.GeneratedMessageLite<
          GetAnonymousUidReq, GetAnonymousUidReq.Builder> implements
      GetAnonymousUidReqOrBuilder {
    /**
     * Starts every string field at "" so none is ever null; writeTo, getSerializedSize and VISIT
     * all call isEmpty on them without a null check.
     */
    private GetAnonymousUidReq() {
      context_ = "";
      dynVer_ = "";
      sessiondata_ = "";
    }
    private int bitField0_;
    /**
     * Field number 1 combined with wire type 2 (length-delimited) gives the tag 10 that writeTo
     * emits and MERGE_FROM_STREAM matches.
     */
    public static final int PRHEADER_FIELD_NUMBER = 1;
    /**
     * Null means the header is absent; this is the only field in the request whose presence is
     * tracked, since strings and numbers only compare against their defaults.
     */
    private ProtoHeader prheader_;
    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    public boolean hasPrheader() {
      // Presence is tested by nullity, so a header set to an empty ProtoHeader still counts as
      // present and is still written, as a zero-length field 1.
      return prheader_ != null;
    }
    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    public ProtoHeader getPrheader() {
      // Never returns null: an absent header reads as the shared empty default, and hasPrheader is
      // the way to tell the two apart.
      return prheader_ == null ? ProtoHeader.getDefaultInstance() : prheader_;
    }
    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void setPrheader(ProtoHeader value) {
      // Calling getClass on the argument throws NullPointerException for null before the
      // assignment, so this setter can never clear the field; clearPrheader does that.
      value.getClass();
    prheader_ = value;
      
      }
    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void setPrheader(ProtoHeader.Builder builderForValue) {
      // The builder is built at this moment, so later changes to that builder do not reach this
      // message.
      prheader_ = builderForValue.build();
      
    }
    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void mergePrheader(ProtoHeader value) {
      // Merges only when a real header is already stored; for example a stored header with app_id
      // "a" merged with one holding sys "b" ends with both values set.
      if (prheader_ != null &&
          prheader_ != ProtoHeader.getDefaultInstance()) {
        // Copies the stored header into a builder, layers the new header on top, and uses
        // buildPartial so no initialization check runs.
        prheader_ =
          ProtoHeader.newBuilder(prheader_).mergeFrom(value).buildPartial();
      } else {
        // With nothing stored, or only the shared default, the incoming header is taken as it is
        // rather than merged.
        prheader_ = value;
      }
      
    }
    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    private void clearPrheader() {  prheader_ = null;
      
    }

    /**
     * Field number 2, wire type 2, giving tag 18 on the wire.
     */
    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Holds the decoded text; the empty string is the default and is never written out.
     */
    private String context_;
    /**
     * <code>string context = 2;</code>
     */
    public String getContext() {
      // Returns the stored string itself; strings are immutable, so no copy is needed.
      return context_;
    }
    /**
     * <code>string context = 2;</code>
     */
    public com.google.protobuf.ByteString
        getContextBytes() {
      // Encodes the string to UTF-8 afresh on each call, so the cost grows with the length of the
      // text every time it is asked for.
      return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>string context = 2;</code>
     */
    private void setContext(
        String value) {
      // Rejects null with a NullPointerException, keeping the non-null rule the isEmpty checks
      // depend on.
      value.getClass();
  
      context_ = value;
    }
    /**
     * <code>string context = 2;</code>
     */
    private void clearContext() {
      
      // Resets to the default instance's value, which its constructor set to "", so a cleared
      // field is omitted from the output.
      context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>string context = 2;</code>
     */
    private void setContextBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Throws for bytes that are not valid UTF-8, so a bad value leaves the field unchanged
      // instead of storing replacement characters.
      checkByteStringIsUtf8(value);
      // Decoding happens once here, so later reads return the stored String without converting
      // again.
      context_ = value.toStringUtf8();
      
    }

    /**
     * Field number 3 with wire type 0 (varint) gives tag 24.
     */
    public static final int TERMINALTYPE_FIELD_NUMBER = 3;
    /**
     * Holds a uint64 in a signed long, so values above Long.MAX_VALUE read back negative; the
     * maximum uint64 value, for example, reads as -1.
     */
    private long terminalType_;
    /**
     * <code>uint64 terminalType = 3;</code>
     *
     * <pre>
     * 终端类型
     * </pre>
     */
    public long getTerminalType() {
      // Returns the raw long; callers who need the unsigned value must convert it, for instance
      // with Long.toUnsignedString.
      return terminalType_;
    }
    /**
     * <code>uint64 terminalType = 3;</code>
     *
     * <pre>
     * 终端类型
     * </pre>
     */
    private void setTerminalType(long value) {
      
      // Any long is accepted, including negative ones, which encode as large unsigned numbers
      // taking ten varint bytes.
      terminalType_ = value;
    }
    /**
     * <code>uint64 terminalType = 3;</code>
     *
     * <pre>
     * 终端类型
     * </pre>
     */
    private void clearTerminalType() {
      
      // Zero is the default, so after clearing, writeTo leaves field 3 out entirely.
      terminalType_ = 0L;
    }

    /**
     * Field number 4 with wire type 2 gives tag 34.
     */
    public static final int DYN_VER_FIELD_NUMBER = 4;
    /**
     * Starts as "" from the constructor and is only replaced by a non-null string.
     */
    private String dynVer_;
    /**
     * <code>string dyn_ver = 4;</code>
     */
    public String getDynVer() {
      return dynVer_;
    }
    /**
     * <code>string dyn_ver = 4;</code>
     */
    public com.google.protobuf.ByteString
        getDynVerBytes() {
      // Builds a new ByteString from the stored text on every call.
      return com.google.protobuf.ByteString.copyFromUtf8(dynVer_);
    }
    /**
     * <code>string dyn_ver = 4;</code>
     */
    private void setDynVer(
        String value) {
      value.getClass();
  
      // Stores the caller's string after the null check above.
      dynVer_ = value;
    }
    /**
     * <code>string dyn_ver = 4;</code>
     */
    private void clearDynVer() {
      
      // Copies the default instance's empty string, so writeTo skips field 4 afterwards.
      dynVer_ = getDefaultInstance().getDynVer();
    }
    /**
     * <code>string dyn_ver = 4;</code>
     */
    private void setDynVerBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Rejects bytes that are not valid UTF-8 before any assignment happens.
      checkByteStringIsUtf8(value);
      dynVer_ = value.toStringUtf8();
      
    }

    /**
     * Field number 5 with wire type 2 gives tag 42.
     */
    public static final int SESSIONDATA_FIELD_NUMBER = 5;
    /**
     * Like the other strings, an empty value here means the field is left off the wire.
     */
    private String sessiondata_;
    /**
     * <code>string sessiondata = 5;</code>
     */
    public String getSessiondata() {
      return sessiondata_;
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    public com.google.protobuf.ByteString
        getSessiondataBytes() {
      // Re-encodes the string as UTF-8 on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    private void setSessiondata(
        String value) {
      value.getClass();
  
      sessiondata_ = value;
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    private void clearSessiondata() {
      
      // Resets to "", the value the default instance's constructor stored.
      sessiondata_ = getDefaultInstance().getSessiondata();
    }
    /**
     * <code>string sessiondata = 5;</code>
     */
    private void setSessiondataBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Validation comes before conversion, so invalid input throws and leaves the old value in
      // place.
      checkByteStringIsUtf8(value);
      sessiondata_ = value.toStringUtf8();
      
    }

    /**
     * Field number 6 with wire type 2 gives tag 50; each map entry is sent as its own occurrence
     * of this field.
     */
    public static final int EXTMAP_FIELD_NUMBER = 6;
    /**
     * Holds one entry prototype describing a string key and a string value, each defaulting to "",
     * which writeTo, getSerializedSize and MERGE_FROM_STREAM use to encode, size and decode single
     * entries.
     */
    public static final class ExtmapDefaultEntryHolder {
      /**
       * Built once when the holder class first loads, so every request instance shares the same
       * entry description.
       */
      static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

      private ExtmapDefaultEntryHolder() {}
    }
    /**
     * Starts as the library's shared empty map field, which is frozen; the first write goes
     * through internalGetMutableExtmap, which replaces it with a private copy.
     */
    private com.google.protobuf.MapFieldLite<
        String, String> extmap_ = com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetExtmap() {
      // Returns the field as stored, possibly frozen; only read paths use this.
      return extmap_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableExtmap() {
      // A frozen map, whether the shared empty one or one locked by MAKE_IMMUTABLE, is copied
      // before any change, so a message already handed out never changes under its readers.
      if (!extmap_.isMutable()) {
        extmap_ = extmap_.mutableCopy();
      }
      // Returns the now-mutable map, which from here on belongs to this instance alone.
      return extmap_;
    }


    /**
     * Wraps the map in a read-only view, so code holding the result cannot add or remove entries
     * through it.
     */
    public java.util.Map<String, String> getExtmapMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetExtmap());
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */
    public String getExtmapOrDefault(
        String key,
        String defaultValue) {
      // A null key throws NullPointerException here, before the map is consulted.
      key.getClass();
      java.util.Map<String, String> map =
          internalGetExtmap();
      // Gives the stored value when the key exists and the fallback otherwise; with {"a": "1"},
      // asking for "a" with fallback "x" gives "1", and asking for "b" gives "x".
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */
    public String getExtmapOrThrow(String key) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetExtmap();
      if (!map.containsKey(key)) {
        // An absent key throws IllegalArgumentException with no message, so callers who cannot be
        // sure of the key should use containsExtmap or getExtmapOrDefault.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public int getExtmapCount() {
      // Counts entries directly on the stored map; an untouched message reports 0.
      return internalGetExtmap().size();
    }
    public boolean containsExtmap(
        String key) {
      key.getClass();
      // Checks the key after the null test; it never adds an entry.
      return internalGetExtmap().containsKey(key);
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */
    @java.lang.Deprecated
    public java.util.Map<String, String> getExtmap() {
      // Kept only as an alias; it returns the same read-only view as getExtmapMap.
      return getExtmapMap();
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */
    private java.util.Map<String, String>
    getMutableExtmapMap() {
      // Hands back a writable map, copying a frozen one first; the Builder calls this only after
      // copyOnWrite, so the copy belongs to the builder's own instance.
      return internalGetMutableExtmap();
    }

    /**
     * Writes the set fields in ascending field-number order, leaving out defaults: a null header,
     * empty strings and a zero terminalType; the map entries come last.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (prheader_ != null) {
        // Emits tag 10, then the header's length, then its bytes; the length comes from the
        // header's own getSerializedSize.
        output.writeMessage(1, getPrheader());
      }
      // An empty context is left out, and a reader then sees the default "", so an empty string
      // and an unset field cannot be told apart on the wire.
      if (!context_.isEmpty()) {
        output.writeString(2, getContext());
      }
      if (terminalType_ != 0L) {
        // Writes tag 24 and a varint; a terminalType of 300, for instance, takes two bytes after
        // the one-byte tag.
        output.writeUInt64(3, terminalType_);
      }
      if (!dynVer_.isEmpty()) {
        output.writeString(4, getDynVer());
      }
      if (!sessiondata_.isEmpty()) {
        output.writeString(5, getSessiondata());
      }
      // Each entry becomes one field-6 record whose body holds the key as field 1 and the value as
      // field 2, in the map's own iteration order.
      for (java.util.Map.Entry<String, String> entry
           : internalGetExtmap().entrySet()) {
        ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
            output, 6, entry.getKey(), entry.getValue());
      }
    }

    /**
     * Must test exactly the same conditions as writeTo; if the two disagree, the length prefixes
     * written for this message would not match its bytes.
     */
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the first computation, and later calls return the
      // stored figure.
      int size = memoizedSerializedSize;
      // Reusing the cached size relies on the message no longer changing after it is built, which
      // copyOnWrite in the Builder ensures.
      if (size != -1) return size;

      size = 0;
      if (prheader_ != null) {
        // Counts the tag, the length prefix and the header body; a header holding only app_id "a"
        // has a 3-byte body, so this adds 1 + 1 + 3 = 5.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getPrheader());
      }
      if (!context_.isEmpty()) {
        // For a context of "ab" this adds 4: one byte for tag 18, one for the length 2, and two
        // for the text.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getContext());
      }
      if (terminalType_ != 0L) {
        // A terminalType of 300 adds 3: one byte of tag and two varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(3, terminalType_);
      }
      if (!dynVer_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getDynVer());
      }
      if (!sessiondata_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getSessiondata());
      }
      for (java.util.Map.Entry<String, String> entry
           : internalGetExtmap().entrySet()) {
        // An entry with key "k" and value "v" has a 6-byte body (two fields of tag, length and one
        // character each), so with tag 50 and a length byte it adds 8.
        size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
            6, entry.getKey(), entry.getValue());
      }
      // Caches the total so later calls, including those made while writing an enclosing message,
      // return at once.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a whole ByteString; the library creates a fresh instance through NEW_MUTABLE_INSTANCE
     * and fills it through MERGE_FROM_STREAM, with DEFAULT_INSTANCE supplying the type.
     */
    public static GetAnonymousUidReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the overload above, with an extension registry passed on to MERGE_FROM_STREAM, where
     * only the header field forwards it.
     */
    public static GetAnonymousUidReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Parses a byte array that must contain exactly one request and nothing else.
     */
    public static GetAnonymousUidReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetAnonymousUidReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so it cannot split a stream holding several
     * requests in a row.
     */
    public static GetAnonymousUidReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetAnonymousUidReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so requests written back
     * to back can be read one by one.
     */
    public static GetAnonymousUidReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAnonymousUidReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds, leaving its position after the
     * message.
     */
    public static GetAnonymousUidReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetAnonymousUidReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts out pointing at the shared default instance; the first setter call copies
     * it before anything changes.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetAnonymousUidReq prototype) {
      // Applies every non-default field of the prototype over an empty builder, so the result
      // starts as an editable copy of the prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads are passed straight through to the wrapped instance; each write first calls
     * copyOnWrite, then a private setter, and returns this so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetAnonymousUidReq, Builder> implements
        GetAnonymousUidReqOrBuilder {
      private Builder() {
        // Begins on DEFAULT_INSTANCE, which is frozen, so the builder must copy it before its
        // first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>ProtoHeader prheader = 1;</code>
       */
      public boolean hasPrheader() {
        // Reports on the builder's current instance, so it reflects changes made through this
        // builder so far.
        return instance.hasPrheader();
      }
      /**
       * <code>ProtoHeader prheader = 1;</code>
       */
      public ProtoHeader getPrheader() {
        return instance.getPrheader();
      }
      /**
       * <code>ProtoHeader prheader = 1;</code>
       */
      public Builder setPrheader(ProtoHeader value) {
        // copyOnWrite swaps in a private copy when the instance is still shared with the default
        // or with a message already returned by build, keeping those unchanged.
        copyOnWrite();
        // The private setter rejects null, so a null header throws after the copy but before any
        // field changes.
        instance.setPrheader(value);
        return this;
      }
      /**
       * <code>ProtoHeader prheader = 1;</code>
       */
      public Builder setPrheader(
          ProtoHeader.Builder builderForValue) {
        // Builds the given builder now; later changes to it are not seen here.
        copyOnWrite();
        instance.setPrheader(builderForValue);
        return this;
      }
      /**
       * <code>ProtoHeader prheader = 1;</code>
       */
      public Builder mergePrheader(ProtoHeader value) {
        copyOnWrite();
        // Merges into any header already set, following the rules of the message's mergePrheader.
        instance.mergePrheader(value);
        return this;
      }
      /**
       * <code>ProtoHeader prheader = 1;</code>
       */
      public Builder clearPrheader() {  copyOnWrite();
        // Sets the header back to null, so hasPrheader turns false and writeTo leaves field 1 out.
        instance.clearPrheader();
        return this;
      }

      /**
       * <code>string context = 2;</code>
       */
      public String getContext() {
        return instance.getContext();
      }
      /**
       * <code>string context = 2;</code>
       */
      public com.google.protobuf.ByteString
          getContextBytes() {
        // Encodes the builder's current context as UTF-8 on each call.
        return instance.getContextBytes();
      }
      /**
       * <code>string context = 2;</code>
       */
      public Builder setContext(
          String value) {
        copyOnWrite();
        // A null value throws NullPointerException after copyOnWrite has run, leaving the copied
        // instance unchanged.
        instance.setContext(value);
        return this;
      }
      /**
       * <code>string context = 2;</code>
       */
      public Builder clearContext() {
        copyOnWrite();
        // Resets context to "", so it is dropped when the message is written.
        instance.clearContext();
        return this;
      }
      /**
       * <code>string context = 2;</code>
       */
      public Builder setContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Bytes that are not valid UTF-8 throw here and leave the field as it was.
        instance.setContextBytes(value);
        return this;
      }

      /**
       * <code>uint64 terminalType = 3;</code>
       *
       * <pre>
       * 终端类型
       * </pre>
       */
      public long getTerminalType() {
        // Returns the signed long, so a uint64 above Long.MAX_VALUE comes back negative.
        return instance.getTerminalType();
      }
      /**
       * <code>uint64 terminalType = 3;</code>
       *
       * <pre>
       * 终端类型
       * </pre>
       */
      public Builder setTerminalType(long value) {
        copyOnWrite();
        // Any long is stored as is; zero makes the field disappear from the output.
        instance.setTerminalType(value);
        return this;
      }
      /**
       * <code>uint64 terminalType = 3;</code>
       *
       * <pre>
       * 终端类型
       * </pre>
       */
      public Builder clearTerminalType() {
        copyOnWrite();
        // Sets terminalType back to 0, its default.
        instance.clearTerminalType();
        return this;
      }

      /**
       * <code>string dyn_ver = 4;</code>
       */
      public String getDynVer() {
        return instance.getDynVer();
      }
      /**
       * <code>string dyn_ver = 4;</code>
       */
      public com.google.protobuf.ByteString
          getDynVerBytes() {
        return instance.getDynVerBytes();
      }
      /**
       * <code>string dyn_ver = 4;</code>
       */
      public Builder setDynVer(
          String value) {
        copyOnWrite();
        // The private setter's null check runs after the copy, so a null only throws and changes
        // nothing.
        instance.setDynVer(value);
        return this;
      }
      /**
       * <code>string dyn_ver = 4;</code>
       */
      public Builder clearDynVer() {
        copyOnWrite();
        // Resets dynVer to "", leaving field 4 off the wire.
        instance.clearDynVer();
        return this;
      }
      /**
       * <code>string dyn_ver = 4;</code>
       */
      public Builder setDynVerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 in the bytes throws before anything is stored.
        instance.setDynVerBytes(value);
        return this;
      }

      /**
       * <code>string sessiondata = 5;</code>
       */
      public String getSessiondata() {
        return instance.getSessiondata();
      }
      /**
       * <code>string sessiondata = 5;</code>
       */
      public com.google.protobuf.ByteString
          getSessiondataBytes() {
        return instance.getSessiondataBytes();
      }
      /**
       * <code>string sessiondata = 5;</code>
       */
      public Builder setSessiondata(
          String value) {
        copyOnWrite();
        // Stores sessiondata in the builder's own copy of the instance.
        instance.setSessiondata(value);
        return this;
      }
      /**
       * <code>string sessiondata = 5;</code>
       */
      public Builder clearSessiondata() {
        copyOnWrite();
        // Returns sessiondata to "", so it is omitted from the output.
        instance.clearSessiondata();
        return this;
      }
      /**
       * <code>string sessiondata = 5;</code>
       */
      public Builder setSessiondataBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Decodes the bytes once after validating them as UTF-8.
        instance.setSessiondataBytes(value);
        return this;
      }


      /**
       * Wraps the instance's already read-only view; reads made through a builder see entries
       * added by it so far.
       */
      public java.util.Map<String, String> getExtmapMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getExtmapMap());
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 6;</code>
       */
      public String getExtmapOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getExtmapMap();
        // Returns the fallback only when the key is absent; values are never null, since putExtmap
        // rejects null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 6;</code>
       */
      public String getExtmapOrThrow(String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getExtmapMap();
        if (!map.containsKey(key)) {
          // An absent key throws IllegalArgumentException, as it does on the built message.
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      public int getExtmapCount() {
        // Counts the entries currently in the builder's instance.
        return instance.getExtmapMap().size();
      }
      public boolean containsExtmap(
          String key) {
        key.getClass();
        // A null key throws; otherwise this only reads the map.
        return instance.getExtmapMap().containsKey(key);
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 6;</code>
       */
      @java.lang.Deprecated
      public java.util.Map<String, String> getExtmap() {
        return getExtmapMap();
      }
      public Builder clearExtmap() {
        copyOnWrite();
        // copyOnWrite makes the instance private, and getMutableExtmapMap then copies a frozen map
        // before it is emptied, so the shared default map stays empty.
        instance.getMutableExtmapMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 6;</code>
       */

      public Builder removeExtmap(
          String key) {
        // The key is checked before copyOnWrite, so a null key throws without copying anything.
        key.getClass();
        copyOnWrite();
        // Removing a key that is not there changes nothing.
        instance.getMutableExtmapMap().remove(key);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 6;</code>
       */
      public Builder putExtmap(
          String key,
          String value) {
        // Both key and value are checked before the copy, so a null in either throws and leaves
        // the builder as it was.
        key.getClass();
        value.getClass();
        copyOnWrite();
        // A key that is already present has its value replaced; for a repeated key the last put
        // wins.
        instance.getMutableExtmapMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 6;</code>
       */

      public Builder putAllExtmap(
          java.util.Map<String, String> values) {
        copyOnWrite();
        // Adds every entry of the given map, replacing values for keys already present.
        instance.getMutableExtmapMap().putAll(values);
        return this;
      }
    }
    /**
     * The single entry point the protobuf runtime uses to work with this type; each MethodToInvoke
     * value picks one case, and any value not listed ends in the throw at the bottom.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh instance with "" strings, a null header and the shared empty map,
          // ready for parsing or for copyOnWrite to copy into.
          return new GetAnonymousUidReq();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value without inspecting any field, since this message has no
          // required fields to check.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes only the map; the other fields hold Strings, numbers or an already built
          // header, and later map writes must go through internalGetMutableExtmap, which copies
          // first.
          extmap_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          // Creates a Builder around DEFAULT_INSTANCE, as newBuilder does.
          return new Builder();
        }
        case VISIT: {
          // Combines this instance with another field by field; each visit call is told whether
          // each side holds a non-default value, and a merge visitor takes the other side's value
          // only when it is set.
          Visitor visitor = (Visitor) arg0;
          GetAnonymousUidReq other = (GetAnonymousUidReq) arg1;
          // For the header the visitor handles null on either side and merges nested fields when
          // both are present.
          prheader_ = visitor.visitMessage(prheader_, other.prheader_);
          // With a merge, this context of "a" and the other's "" keeps "a", while the other's "b"
          // replaces it.
          context_ = visitor.visitString(
              !context_.isEmpty(), context_,
              !other.context_.isEmpty(), other.context_);
          // Zero counts as unset here, so merging in a terminalType of 0 never clears a value
          // already stored.
          terminalType_ = visitor.visitLong(
              terminalType_ != 0L, terminalType_,
              other.terminalType_ != 0L, other.terminalType_);
          dynVer_ = visitor.visitString(
              !dynVer_.isEmpty(), dynVer_,
              !other.dynVer_.isEmpty(), other.dynVer_);
          sessiondata_ = visitor.visitString(
              !sessiondata_.isEmpty(), sessiondata_,
              !other.sessiondata_.isEmpty(), other.sessiondata_);
          // Entries from the other map are added, and for keys present on both sides the other's
          // value wins.
          extmap_= visitor.visitMap(
              extmap_, other.internalGetExtmap());
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          // Returns this instance, now holding the combined values.
          return this;
        }
        // Reads tags until the input ends; each tag packs the field number in its upper bits and
        // the wire type in its low three bits, so tag 18 means field 2, type 2.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of the input, which ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2, the embedded header.
                case 10: {
                  ProtoHeader.Builder subBuilder = null;
                  if (prheader_ != null) {
                    // A header already read is kept as a builder, so when field 1 occurs more than
                    // once the occurrences merge rather than the last one replacing the rest.
                    subBuilder = prheader_.toBuilder();
                  }
                  // Reads the new header with the ProtoHeader parser, passing the registry along.
                  prheader_ = input.readMessage(ProtoHeader.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // With a header of app_id "a" followed by one of sys "b", the merged header
                    // carries both values.
                    subBuilder.mergeFrom(prheader_);
                    prheader_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 18: {
                  // Tag 18 is context; readStringRequireUtf8 throws InvalidProtocolBufferException
                  // for invalid UTF-8, and a later occurrence overwrites an earlier one.
                  String s = input.readStringRequireUtf8();

                  context_ = s;
                  break;
                }
                case 24: {

                  // Tag 24 is field 3 as a varint, read as an unsigned 64-bit value into the
                  // signed long.
                  terminalType_ = input.readUInt64();
                  break;
                }
                case 34: {
                  // Tag 34 is dyn_ver, field 4; the last occurrence wins.
                  String s = input.readStringRequireUtf8();

                  dynVer_ = s;
                  break;
                }
                case 42: {
                  // Tag 42 is sessiondata, field 5.
                  String s = input.readStringRequireUtf8();

                  sessiondata_ = s;
                  break;
                }
                case 50: {
                  // Tag 50 is an extmap entry; a frozen map is copied first so the entry is not
                  // written into shared state.
                  if (!extmap_.isMutable()) {
                    extmap_ =
                        extmap_.mutableCopy();
                  }
                  // Reads one key and value pair and puts it into the map, so a key seen twice
                  // keeps its later value.
                  ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                      extmap_, input, extensionRegistry);
                  break;
                }
                default: {
                  // Tags for fields this message does not define are skipped; skipField returns
                  // false on an end-group tag, which also ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
            // RuntimeException, with the partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other IOException is turned into an InvalidProtocolBufferException carrying its
            // message and the partial instance, then wrapped the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return of its own; when its loop ends, control falls through to
        // this case and returns DEFAULT_INSTANCE, which is why the method suppresses fallthrough
        // warnings.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: the first test avoids the lock once the parser exists, and
          // the second stops two threads from each making one.
          if (PARSER == null) {
            synchronized (GetAnonymousUidReq.class) {
              if (PARSER == null) {
                // The parser keeps DEFAULT_INSTANCE to find this type's dynamicMethod whenever it
                // parses.
                PARSER = new DefaultInstanceBasedParser<GetAnonymousUidReq>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          // Every caller after the first gets the same parser object.
          return PARSER;
        }
      }
      // Reached only for a MethodToInvoke value that none of the cases above handles.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty instance used as the type token for parsing, as the starting point of builders
     * and as the value of an absent header.
     */
    private static final GetAnonymousUidReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetAnonymousUidReq();
      // Freezing the map before anything else can see this instance keeps the shared default empty
      // for good.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the frozen empty request; every field reads as its default.
     */
    public static GetAnonymousUidReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes sure a thread reading PARSER outside the lock sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<GetAnonymousUidReq> PARSER;

    public static com.google.protobuf.Parser<GetAnonymousUidReq> parser() {
      // Asks the default instance for its parser, which goes through the GET_PARSER case of
      // dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Both the message and its Builder implement these getters, so code that only reads a request
   * can accept either one.
   */
  public interface GetAnonymousUidReqOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    boolean hasPrheader();
    /**
     * <code>ProtoHeader prheader = 1;</code>
     */
    ProtoHeader getPrheader();

    /**
     * <code>string context = 2;</code>
     */
    String getContext();
    /**
     * <code>string context = 2;</code>
     */
    com.google.protobuf.ByteString
        getContextBytes();

    /**
     * <code>uint64 terminalType = 3;</code>
     *
     * <pre>
     * 终端类型
     * </pre>
     */
    long getTerminalType();

    /**
     * <code>string dyn_ver = 4;</code>
     */
    String getDynVer();
    /**
     * <code>string dyn_ver = 4;</code>
     */
    com.google.protobuf.ByteString
        getDynVerBytes();

    /**
     * <code>string sessiondata = 5;</code>
     */
    String getSessiondata();
    /**
     * <code>string sessiondata = 5;</code>
     */
    com.google.protobuf.ByteString
        getSessiondataBytes();

    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */
    int getExtmapCount();
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */
    boolean containsExtmap(
        String key);
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<String, String>
    getExtmap();
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */
    java.util.Map<String, String>
    getExtmapMap();
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */

    String getExtmapOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; extmap = 6;</code>
     */

    String getExtmapOrThrow(
        String key);
  }
  /**
   * Header message of twelve strings and a string map; GetAnonymousUidReq embeds it as field 1,
   * and the same builder, encoding and parsing pattern applies.
   */
  public  static final class ProtoHeader extends
      com.google.protobuf.GeneratedMessageLite<
          ProtoHeader, ProtoHeader.Builder> implements
      ProtoHeaderOrBuilder {
    /**
     * Starts all twelve strings as "", so every isEmpty check in writeTo, getSerializedSize and
     * VISIT works on a non-null value.
     */
    private ProtoHeader() {
      infVer_ = "";
      appId_ = "";
      sys_ = "";
      sysVer_ = "";
      appVer_ = "";
      deviceId_ = "";
      mac_ = "";
      imei_ = "";
      simNum_ = "";
      region_ = "";
      capsupport_ = "";
      clientip_ = "";
    }
    private int bitField0_;
    public static final int INF_VER_FIELD_NUMBER = 1;
    /**
     * Field 1 with wire type 2 gives tag 10; an empty value is never written.
     */
    private String infVer_;
    /**
     * <code>string inf_ver = 1;</code>
     *
     * <pre>
     * 接口版本号
     * </pre>
     */
    public String getInfVer() {
      return infVer_;
    }
    /**
     * <code>string inf_ver = 1;</code>
     *
     * <pre>
     * 接口版本号
     * </pre>
     */
    public com.google.protobuf.ByteString
        getInfVerBytes() {
      // Encodes the stored string to UTF-8 anew on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(infVer_);
    }
    /**
     * <code>string inf_ver = 1;</code>
     *
     * <pre>
     * 接口版本号
     * </pre>
     */
    private void setInfVer(
        String value) {
      // A null value throws NullPointerException here, before the assignment.
      value.getClass();
  
      infVer_ = value;
    }
    /**
     * <code>string inf_ver = 1;</code>
     *
     * <pre>
     * 接口版本号
     * </pre>
     */
    private void clearInfVer() {
      
      // Resets to the default instance's "", which drops the field from the output.
      infVer_ = getDefaultInstance().getInfVer();
    }
    /**
     * <code>string inf_ver = 1;</code>
     *
     * <pre>
     * 接口版本号
     * </pre>
     */
    private void setInfVerBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Invalid UTF-8 throws before the field changes.
      checkByteStringIsUtf8(value);
      infVer_ = value.toStringUtf8();
      
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    /**
     * Field 2 gives tag 18; the empty string is its default.
     */
    private String appId_;
    /**
     * <code>string app_id = 2;</code>
     */
    public String getAppId() {
      return appId_;
    }
    /**
     * <code>string app_id = 2;</code>
     */
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>string app_id = 2;</code>
     */
    private void setAppId(
        String value) {
      value.getClass();
  
      // Keeps the caller's string after the null check.
      appId_ = value;
    }
    /**
     * <code>string app_id = 2;</code>
     */
    private void clearAppId() {
      
      // Resets app_id to "".
      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>string app_id = 2;</code>
     */
    private void setAppIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Checks the bytes for valid UTF-8 before decoding them.
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();
      
    }

    public static final int SYS_FIELD_NUMBER = 3;
    /**
     * Field 3 gives tag 26 on the wire.
     */
    private String sys_;
    /**
     * <code>string sys = 3;</code>
     *
     * <pre>
     * 操作系统
     * </pre>
     */
    public String getSys() {
      return sys_;
    }
    /**
     * <code>string sys = 3;</code>
     *
     * <pre>
     * 操作系统
     * </pre>
     */
    public com.google.protobuf.ByteString
        getSysBytes() {
      // Builds a new UTF-8 ByteString from sys on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(sys_);
    }
    /**
     * <code>string sys = 3;</code>
     *
     * <pre>
     * 操作系统
     * </pre>
     */
    private void setSys(
        String value) {
      value.getClass();
  
      sys_ = value;
    }
    /**
     * <code>string sys = 3;</code>
     *
     * <pre>
     * 操作系统
     * </pre>
     */
    private void clearSys() {
      
      // Resets sys to the default "".
      sys_ = getDefaultInstance().getSys();
    }
    /**
     * <code>string sys = 3;</code>
     *
     * <pre>
     * 操作系统
     * </pre>
     */
    private void setSysBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      sys_ = value.toStringUtf8();
      
    }

    public static final int SYS_VER_FIELD_NUMBER = 4;
    /**
     * Field 4 gives tag 34.
     */
    private String sysVer_;
    /**
     * <code>string sys_ver = 4;</code>
     *
     * <pre>
     * 操作系统版本
     * </pre>
     */
    public String getSysVer() {
      return sysVer_;
    }
    /**
     * <code>string sys_ver = 4;</code>
     *
     * <pre>
     * 操作系统版本
     * </pre>
     */
    public com.google.protobuf.ByteString
        getSysVerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sysVer_);
    }
    /**
     * <code>string sys_ver = 4;</code>
     *
     * <pre>
     * 操作系统版本
     * </pre>
     */
    private void setSysVer(
        String value) {
      value.getClass();
  
      sysVer_ = value;
    }
    /**
     * <code>string sys_ver = 4;</code>
     *
     * <pre>
     * 操作系统版本
     * </pre>
     */
    private void clearSysVer() {
      
      // Resets sys_ver to "", so it is left out when the header is written.
      sysVer_ = getDefaultInstance().getSysVer();
    }
    /**
     * <code>string sys_ver = 4;</code>
     *
     * <pre>
     * 操作系统版本
     * </pre>
     */
    private void setSysVerBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      sysVer_ = value.toStringUtf8();
      
    }

    public static final int APP_VER_FIELD_NUMBER = 5;
    /**
     * Field 5 gives tag 42.
     */
    private String appVer_;
    /**
     * <code>string app_ver = 5;</code>
     *
     * <pre>
     * app 版本号
     * </pre>
     */
    public String getAppVer() {
      return appVer_;
    }
    /**
     * <code>string app_ver = 5;</code>
     *
     * <pre>
     * app 版本号
     * </pre>
     */
    public com.google.protobuf.ByteString
        getAppVerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVer_);
    }
    /**
     * <code>string app_ver = 5;</code>
     *
     * <pre>
     * app 版本号
     * </pre>
     */
    private void setAppVer(
        String value) {
      value.getClass();
  
      appVer_ = value;
    }
    /**
     * <code>string app_ver = 5;</code>
     *
     * <pre>
     * app 版本号
     * </pre>
     */
    private void clearAppVer() {
      
      // Clearing leaves "", which writeTo skips.
      appVer_ = getDefaultInstance().getAppVer();
    }
    /**
     * <code>string app_ver = 5;</code>
     *
     * <pre>
     * app 版本号
     * </pre>
     */
    private void setAppVerBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      appVer_ = value.toStringUtf8();
      
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 6;
    /**
     * Field 6 gives tag 50.
     */
    private String deviceId_;
    /**
     * <code>string device_id = 6;</code>
     *
     * <pre>
     * 设备
     * </pre>
     */
    public String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string device_id = 6;</code>
     *
     * <pre>
     * 设备
     * </pre>
     */
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 6;</code>
     *
     * <pre>
     * 设备
     * </pre>
     */
    private void setDeviceId(
        String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string device_id = 6;</code>
     *
     * <pre>
     * 设备
     * </pre>
     */
    private void clearDeviceId() {
      
      // Resets device_id to the default "".
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 6;</code>
     *
     * <pre>
     * 设备
     * </pre>
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();
      
    }

    public static final int MAC_FIELD_NUMBER = 7;
    /**
     * Field 7 gives tag 58.
     */
    private String mac_;
    /**
     * <code>string mac = 7;</code>
     *
     * <pre>
     * mac地址
     * </pre>
     */
    public String getMac() {
      return mac_;
    }
    /**
     * <code>string mac = 7;</code>
     *
     * <pre>
     * mac地址
     * </pre>
     */
    public com.google.protobuf.ByteString
        getMacBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(mac_);
    }
    /**
     * <code>string mac = 7;</code>
     *
     * <pre>
     * mac地址
     * </pre>
     */
    private void setMac(
        String value) {
      value.getClass();
  
      mac_ = value;
    }
    /**
     * <code>string mac = 7;</code>
     *
     * <pre>
     * mac地址
     * </pre>
     */
    private void clearMac() {
      
      // Resets mac to "", removing it from the output.
      mac_ = getDefaultInstance().getMac();
    }
    /**
     * <code>string mac = 7;</code>
     *
     * <pre>
     * mac地址
     * </pre>
     */
    private void setMacBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      mac_ = value.toStringUtf8();
      
    }

    public static final int IMEI_FIELD_NUMBER = 8;
    /**
     * Field 8 gives tag 66.
     */
    private String imei_;
    /**
     * <code>string imei = 8;</code>
     */
    public String getImei() {
      return imei_;
    }
    /**
     * <code>string imei = 8;</code>
     */
    public com.google.protobuf.ByteString
        getImeiBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(imei_);
    }
    /**
     * <code>string imei = 8;</code>
     */
    private void setImei(
        String value) {
      value.getClass();
  
      imei_ = value;
    }
    /**
     * <code>string imei = 8;</code>
     */
    private void clearImei() {
      
      // Resets imei to "".
      imei_ = getDefaultInstance().getImei();
    }
    /**
     * <code>string imei = 8;</code>
     */
    private void setImeiBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      imei_ = value.toStringUtf8();
      
    }

    public static final int SIM_NUM_FIELD_NUMBER = 9;
    /**
     * Field 9 gives tag 74.
     */
    private String simNum_;
    /**
     * <code>string sim_num = 9;</code>
     */
    public String getSimNum() {
      return simNum_;
    }
    /**
     * <code>string sim_num = 9;</code>
     */
    public com.google.protobuf.ByteString
        getSimNumBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(simNum_);
    }
    /**
     * <code>string sim_num = 9;</code>
     */
    private void setSimNum(
        String value) {
      value.getClass();
  
      simNum_ = value;
    }
    /**
     * <code>string sim_num = 9;</code>
     */
    private void clearSimNum() {
      
      // Resets sim_num to "".
      simNum_ = getDefaultInstance().getSimNum();
    }
    /**
     * <code>string sim_num = 9;</code>
     */
    private void setSimNumBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      simNum_ = value.toStringUtf8();
      
    }

    public static final int REGION_FIELD_NUMBER = 10;
    /**
     * Field 10 gives tag 82.
     */
    private String region_;
    /**
     * <code>string region = 10;</code>
     *
     * <pre>
     * 地区
     * </pre>
     */
    public String getRegion() {
      return region_;
    }
    /**
     * <code>string region = 10;</code>
     *
     * <pre>
     * 地区
     * </pre>
     */
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * <code>string region = 10;</code>
     *
     * <pre>
     * 地区
     * </pre>
     */
    private void setRegion(
        String value) {
      value.getClass();
  
      region_ = value;
    }
    /**
     * <code>string region = 10;</code>
     *
     * <pre>
     * 地区
     * </pre>
     */
    private void clearRegion() {
      
      // Resets region to the default "".
      region_ = getDefaultInstance().getRegion();
    }
    /**
     * <code>string region = 10;</code>
     *
     * <pre>
     * 地区
     * </pre>
     */
    private void setRegionBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();
      
    }

    public static final int CAPSUPPORT_FIELD_NUMBER = 11;
    /**
     * Field 11 gives tag 90.
     */
    private String capsupport_;
    /**
     * <code>string capsupport = 11;</code>
     */
    public String getCapsupport() {
      return capsupport_;
    }
    /**
     * <code>string capsupport = 11;</code>
     */
    public com.google.protobuf.ByteString
        getCapsupportBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(capsupport_);
    }
    /**
     * <code>string capsupport = 11;</code>
     */
    private void setCapsupport(
        String value) {
      value.getClass();
  
      capsupport_ = value;
    }
    /**
     * <code>string capsupport = 11;</code>
     */
    private void clearCapsupport() {
      
      // Resets capsupport to "".
      capsupport_ = getDefaultInstance().getCapsupport();
    }
    /**
     * <code>string capsupport = 11;</code>
     */
    private void setCapsupportBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      capsupport_ = value.toStringUtf8();
      
    }

    public static final int CLIENTIP_FIELD_NUMBER = 12;
    /**
     * Field 12 gives tag 98, the last of the plain string fields.
     */
    private String clientip_;
    /**
     * <code>string clientip = 12;</code>
     */
    public String getClientip() {
      return clientip_;
    }
    /**
     * <code>string clientip = 12;</code>
     */
    public com.google.protobuf.ByteString
        getClientipBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientip_);
    }
    /**
     * <code>string clientip = 12;</code>
     */
    private void setClientip(
        String value) {
      value.getClass();
  
      clientip_ = value;
    }
    /**
     * <code>string clientip = 12;</code>
     */
    private void clearClientip() {
      
      // Resets clientip to "".
      clientip_ = getDefaultInstance().getClientip();
    }
    /**
     * <code>string clientip = 12;</code>
     */
    private void setClientipBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      clientip_ = value.toStringUtf8();
      
    }

    /**
     * Field 13 with wire type 2 gives tag 106, a two-byte varint, so each map entry in this header
     * costs two tag bytes rather than one.
     */
    public static final int EXTMAP_FIELD_NUMBER = 13;
    /**
     * Entry prototype with a string key and a string value, each defaulting to "", used to encode,
     * size and parse each header map entry.
     */
    public static final class ExtmapDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

      private ExtmapDefaultEntryHolder() {}
    }
    /**
     * Begins as the shared frozen empty map field and is only replaced by a private copy on the
     * first write.
     */
    private com.google.protobuf.MapFieldLite<
        String, String> extmap_ = com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetExtmap() {
      return extmap_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableExtmap() {
      // A frozen map is copied before change, so a header already embedded in a built request
      // keeps its entries.
      if (!extmap_.isMutable()) {
        extmap_ = extmap_.mutableCopy();
      }
      return extmap_;
    }


    public java.util.Map<String, String> getExtmapMap() {
      // Read-only view; changes must go through the Builder.
      return java.util.Collections.unmodifiableMap(
          internalGetExtmap());
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    public String getExtmapOrDefault(
        String key,
        String defaultValue) {
      // A null key throws NullPointerException.
      key.getClass();
      java.util.Map<String, String> map =
          internalGetExtmap();
      // Returns the stored value when present and the fallback only when the key is missing.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    public String getExtmapOrThrow(String key) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetExtmap();
      if (!map.containsKey(key)) {
        // A missing key throws IllegalArgumentException with no message.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public int getExtmapCount() {
      return internalGetExtmap().size();
    }
    public boolean containsExtmap(
        String key) {
      key.getClass();
      return internalGetExtmap().containsKey(key);
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    @java.lang.Deprecated
    public java.util.Map<String, String> getExtmap() {
      return getExtmapMap();
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    private java.util.Map<String, String>
    getMutableExtmapMap() {
      // Gives a writable map, copying a frozen one first; only the Builder calls it, after
      // copyOnWrite.
      return internalGetMutableExtmap();
    }

    /**
     * Writes the twelve strings in field order and skips empty ones, then writes one field-13
     * record per map entry.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!infVer_.isEmpty()) {
        // Tag 10, the length, then the UTF-8 bytes of inf_ver.
        output.writeString(1, getInfVer());
      }
      if (!appId_.isEmpty()) {
        output.writeString(2, getAppId());
      }
      if (!sys_.isEmpty()) {
        output.writeString(3, getSys());
      }
      if (!sysVer_.isEmpty()) {
        output.writeString(4, getSysVer());
      }
      if (!appVer_.isEmpty()) {
        output.writeString(5, getAppVer());
      }
      if (!deviceId_.isEmpty()) {
        output.writeString(6, getDeviceId());
      }
      if (!mac_.isEmpty()) {
        // mac goes out as tag 58 only when it is not empty.
        output.writeString(7, getMac());
      }
      if (!imei_.isEmpty()) {
        output.writeString(8, getImei());
      }
      if (!simNum_.isEmpty()) {
        output.writeString(9, getSimNum());
      }
      if (!region_.isEmpty()) {
        output.writeString(10, getRegion());
      }
      if (!capsupport_.isEmpty()) {
        output.writeString(11, getCapsupport());
      }
      if (!clientip_.isEmpty()) {
        output.writeString(12, getClientip());
      }
      for (java.util.Map.Entry<String, String> entry
           : internalGetExtmap().entrySet()) {
        // Each entry is written as a nested record whose key is field 1 and value field 2, under
        // tag 106.
        ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
            output, 13, entry.getKey(), entry.getValue());
      }
    }

    /**
     * Must skip exactly what writeTo skips, or the length prefix that GetAnonymousUidReq writes
     * for field 1 would not match the header's bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached size other than -1 is returned at once.
      if (size != -1) return size;

      size = 0;
      if (!infVer_.isEmpty()) {
        // For an inf_ver of "1.0" this adds 5: one byte for the tag, one for the length 3, and
        // three for the text.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getInfVer());
      }
      if (!appId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getAppId());
      }
      if (!sys_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getSys());
      }
      if (!sysVer_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getSysVer());
      }
      if (!appVer_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getAppVer());
      }
      if (!deviceId_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getDeviceId());
      }
      if (!mac_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getMac());
      }
      if (!imei_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getImei());
      }
      if (!simNum_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getSimNum());
      }
      if (!region_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getRegion());
      }
      if (!capsupport_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getCapsupport());
      }
      if (!clientip_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getClientip());
      }
      for (java.util.Map.Entry<String, String> entry
           : internalGetExtmap().entrySet()) {
        // With tag 106 taking two bytes, an entry with key "k" and value "v" adds 2 + 1 + 6 = 9.
        size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
            13, entry.getKey(), entry.getValue());
      }
      // Stores the total for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a ByteString into a new header through the library, using DEFAULT_INSTANCE to reach
     * this type's dynamicMethod.
     */
    public static ProtoHeader parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoHeader parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The array must hold exactly one header.
     */
    public static ProtoHeader parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoHeader parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoHeader parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoHeader parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so headers written back to back can be read one at a
     * time.
     */
    public static ProtoHeader parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoHeader parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoHeader parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoHeader parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the frozen default and copies it before the first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoHeader prototype) {
      // Copies every non-default field of the prototype into a fresh builder.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads are passed through to the wrapped header; each write calls copyOnWrite first so built
     * headers are never changed, then returns this.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ProtoHeader, Builder> implements
        ProtoHeaderOrBuilder {
      private Builder() {
        // Starts from DEFAULT_INSTANCE, as the request's Builder does.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string inf_ver = 1;</code>
       *
       * <pre>
       * 接口版本号
       * </pre>
       */
      public String getInfVer() {
        return instance.getInfVer();
      }
      /**
       * <code>string inf_ver = 1;</code>
       *
       * <pre>
       * 接口版本号
       * </pre>
       */
      public com.google.protobuf.ByteString
          getInfVerBytes() {
        return instance.getInfVerBytes();
      }
      /**
       * <code>string inf_ver = 1;</code>
       *
       * <pre>
       * 接口版本号
       * </pre>
       */
      public Builder setInfVer(
          String value) {
        // Copying first means a header already passed to GetAnonymousUidReq.Builder.setPrheader
        // keeps its old value.
        copyOnWrite();
        // A null value throws after the copy, and no field changes.
        instance.setInfVer(value);
        return this;
      }
      /**
       * <code>string inf_ver = 1;</code>
       *
       * <pre>
       * 接口版本号
       * </pre>
       */
      public Builder clearInfVer() {
        copyOnWrite();
        // Resets inf_ver to "".
        instance.clearInfVer();
        return this;
      }
      /**
       * <code>string inf_ver = 1;</code>
       *
       * <pre>
       * 接口版本号
       * </pre>
       */
      public Builder setInfVerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Stores the bytes only if they are valid UTF-8.
        instance.setInfVerBytes(value);
        return this;
      }

      /**
       * <code>string app_id = 2;</code>
       */
      public String getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>string app_id = 2;</code>
       */
      public com.google.protobuf.ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <code>string app_id = 2;</code>
       */
      public Builder setAppId(
          String value) {
        copyOnWrite();
        // Sets app_id in the builder's private instance.
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>string app_id = 2;</code>
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <code>string app_id = 2;</code>
       */
      public Builder setAppIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <code>string sys = 3;</code>
       *
       * <pre>
       * 操作系统
       * </pre>
       */
      public String getSys() {
        return instance.getSys();
      }
      /**
       * <code>string sys = 3;</code>
       *
       * <pre>
       * 操作系统
       * </pre>
       */
      public com.google.protobuf.ByteString
          getSysBytes() {
        return instance.getSysBytes();
      }
      /**
       * <code>string sys = 3;</code>
       *
       * <pre>
       * 操作系统
       * </pre>
       */
      public Builder setSys(
          String value) {
        copyOnWrite();
        // Sets sys after the copy-on-write step.
        instance.setSys(value);
        return this;
      }
      /**
       * <code>string sys = 3;</code>
       *
       * <pre>
       * 操作系统
       * </pre>
       */
      public Builder clearSys() {
        copyOnWrite();
        instance.clearSys();
        return this;
      }
      /**
       * <code>string sys = 3;</code>
       *
       * <pre>
       * 操作系统
       * </pre>
       */
      public Builder setSysBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSysBytes(value);
        return this;
      }

      /**
       * <code>string sys_ver = 4;</code>
       *
       * <pre>
       * 操作系统版本
       * </pre>
       */
      public String getSysVer() {
        return instance.getSysVer();
      }
      /**
       * <code>string sys_ver = 4;</code>
       *
       * <pre>
       * 操作系统版本
       * </pre>
       */
      public com.google.protobuf.ByteString
          getSysVerBytes() {
        return instance.getSysVerBytes();
      }
      /**
       * <code>string sys_ver = 4;</code>
       *
       * <pre>
       * 操作系统版本
       * </pre>
       */
      public Builder setSysVer(
          String value) {
        copyOnWrite();
        // Sets sys_ver; a null throws without changing it.
        instance.setSysVer(value);
        return this;
      }
      /**
       * <code>string sys_ver = 4;</code>
       *
       * <pre>
       * 操作系统版本
       * </pre>
       */
      public Builder clearSysVer() {
        copyOnWrite();
        instance.clearSysVer();
        return this;
      }
      /**
       * <code>string sys_ver = 4;</code>
       *
       * <pre>
       * 操作系统版本
       * </pre>
       */
      public Builder setSysVerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSysVerBytes(value);
        return this;
      }

      /**
       * <code>string app_ver = 5;</code>
       *
       * <pre>
       * app 版本号
       * </pre>
       */
      public String getAppVer() {
        return instance.getAppVer();
      }
      /**
       * <code>string app_ver = 5;</code>
       *
       * <pre>
       * app 版本号
       * </pre>
       */
      public com.google.protobuf.ByteString
          getAppVerBytes() {
        return instance.getAppVerBytes();
      }
      /**
       * <code>string app_ver = 5;</code>
       *
       * <pre>
       * app 版本号
       * </pre>
       */
      public Builder setAppVer(
          String value) {
        copyOnWrite();
        // Sets app_ver in the builder's own copy.
        instance.setAppVer(value);
        return this;
      }
      /**
       * <code>string app_ver = 5;</code>
       *
       * <pre>
       * app 版本号
       * </pre>
       */
      public Builder clearAppVer() {
        copyOnWrite();
        instance.clearAppVer();
        return this;
      }
      /**
       * <code>string app_ver = 5;</code>
       *
       * <pre>
       * app 版本号
       * </pre>
       */
      public Builder setAppVerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVerBytes(value);
        return this;
      }

      /**
       * <code>string device_id = 6;</code>
       *
       * <pre>
       * 设备
       * </pre>
       */
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string device_id = 6;</code>
       *
       * <pre>
       * 设备
       * </pre>
       */
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string device_id = 6;</code>
       *
       * <pre>
       * 设备
       * </pre>
       */
      public Builder setDeviceId(
          String value) {
        copyOnWrite();
        // Sets device_id after copyOnWrite.
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string device_id = 6;</code>
       *
       * <pre>
       * 设备
       * </pre>
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string device_id = 6;</code>
       *
       * <pre>
       * 设备
       * </pre>
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string mac = 7;</code>
       *
       * <pre>
       * mac地址
       * </pre>
       */
      public String getMac() {
        return instance.getMac();
      }
      /**
       * <code>string mac = 7;</code>
       *
       * <pre>
       * mac地址
       * </pre>
       */
      public com.google.protobuf.ByteString
          getMacBytes() {
        return instance.getMacBytes();
      }
      /**
       * <code>string mac = 7;</code>
       *
       * <pre>
       * mac地址
       * </pre>
       */
      public Builder setMac(
          String value) {
        copyOnWrite();
        // Sets mac in the private instance.
        instance.setMac(value);
        return this;
      }
      /**
       * <code>string mac = 7;</code>
       *
       * <pre>
       * mac地址
       * </pre>
       */
      public Builder clearMac() {
        copyOnWrite();
        instance.clearMac();
        return this;
      }
      /**
       * <code>string mac = 7;</code>
       *
       * <pre>
       * mac地址
       * </pre>
       */
      public Builder setMacBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMacBytes(value);
        return this;
      }

      /**
       * <code>string imei = 8;</code>
       */
      public String getImei() {
        return instance.getImei();
      }
      /**
       * <code>string imei = 8;</code>
       */
      public com.google.protobuf.ByteString
          getImeiBytes() {
        return instance.getImeiBytes();
      }
      /**
       * <code>string imei = 8;</code>
       */
      public Builder setImei(
          String value) {
        copyOnWrite();
        // Sets imei; null is rejected.
        instance.setImei(value);
        return this;
      }
      /**
       * <code>string imei = 8;</code>
       */
      public Builder clearImei() {
        copyOnWrite();
        instance.clearImei();
        return this;
      }
      /**
       * <code>string imei = 8;</code>
       */
      public Builder setImeiBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setImeiBytes(value);
        return this;
      }

      /**
       * <code>string sim_num = 9;</code>
       */
      public String getSimNum() {
        return instance.getSimNum();
      }
      /**
       * <code>string sim_num = 9;</code>
       */
      public com.google.protobuf.ByteString
          getSimNumBytes() {
        return instance.getSimNumBytes();
      }
      /**
       * <code>string sim_num = 9;</code>
       */
      public Builder setSimNum(
          String value) {
        copyOnWrite();
        // Sets sim_num after copying.
        instance.setSimNum(value);
        return this;
      }
      /**
       * <code>string sim_num = 9;</code>
       */
      public Builder clearSimNum() {
        copyOnWrite();
        instance.clearSimNum();
        return this;
      }
      /**
       * <code>string sim_num = 9;</code>
       */
      public Builder setSimNumBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSimNumBytes(value);
        return this;
      }

      /**
       * <code>string region = 10;</code>
       *
       * <pre>
       * 地区
       * </pre>
       */
      public String getRegion() {
        return instance.getRegion();
      }
      /**
       * <code>string region = 10;</code>
       *
       * <pre>
       * 地区
       * </pre>
       */
      public com.google.protobuf.ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      /**
       * <code>string region = 10;</code>
       *
       * <pre>
       * 地区
       * </pre>
       */
      public Builder setRegion(
          String value) {
        copyOnWrite();
        // Sets region in the builder's instance.
        instance.setRegion(value);
        return this;
      }
      /**
       * <code>string region = 10;</code>
       *
       * <pre>
       * 地区
       * </pre>
       */
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }
      /**
       * <code>string region = 10;</code>
       *
       * <pre>
       * 地区
       * </pre>
       */
      public Builder setRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionBytes(value);
        return this;
      }

      /**
       * <code>string capsupport = 11;</code>
       */
      public String getCapsupport() {
        return instance.getCapsupport();
      }
      /**
       * <code>string capsupport = 11;</code>
       */
      public com.google.protobuf.ByteString
          getCapsupportBytes() {
        return instance.getCapsupportBytes();
      }
      /**
       * <code>string capsupport = 11;</code>
       */
      public Builder setCapsupport(
          String value) {
        copyOnWrite();
        // Sets capsupport after copyOnWrite.
        instance.setCapsupport(value);
        return this;
      }
      /**
       * <code>string capsupport = 11;</code>
       */
      public Builder clearCapsupport() {
        copyOnWrite();
        instance.clearCapsupport();
        return this;
      }
      /**
       * <code>string capsupport = 11;</code>
       */
      public Builder setCapsupportBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCapsupportBytes(value);
        return this;
      }

      /**
       * <code>string clientip = 12;</code>
       */
      public String getClientip() {
        return instance.getClientip();
      }
      /**
       * <code>string clientip = 12;</code>
       */
      public com.google.protobuf.ByteString
          getClientipBytes() {
        return instance.getClientipBytes();
      }
      /**
       * <code>string clientip = 12;</code>
       */
      public Builder setClientip(
          String value) {
        copyOnWrite();
        // Sets clientip; like all setters here it returns this so calls can be chained.
        instance.setClientip(value);
        return this;
      }
      /**
       * <code>string clientip = 12;</code>
       */
      public Builder clearClientip() {
        copyOnWrite();
        instance.clearClientip();
        return this;
      }
      /**
       * <code>string clientip = 12;</code>
       */
      public Builder setClientipBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientipBytes(value);
        return this;
      }


      public java.util.Map<String, String> getExtmapMap() {
        // A read-only view of the builder's current header map.
        return java.util.Collections.unmodifiableMap(
            instance.getExtmapMap());
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 13;</code>
       */
      public String getExtmapOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getExtmapMap();
        // Returns the fallback only when the key is absent from the builder's map.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 13;</code>
       */
      public String getExtmapOrThrow(String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getExtmapMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      public int getExtmapCount() {
        return instance.getExtmapMap().size();
      }
      public boolean containsExtmap(
          String key) {
        key.getClass();
        return instance.getExtmapMap().containsKey(key);
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 13;</code>
       */
      @java.lang.Deprecated
      public java.util.Map<String, String> getExtmap() {
        return getExtmapMap();
      }
      public Builder clearExtmap() {
        copyOnWrite();
        // Copies a frozen map before clearing it, so the shared default keeps its empty map.
        instance.getMutableExtmapMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 13;</code>
       */

      public Builder removeExtmap(
          String key) {
        // The null check comes before copyOnWrite, so a null key leaves the builder untouched.
        key.getClass();
        copyOnWrite();
        instance.getMutableExtmapMap().remove(key);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 13;</code>
       */
      public Builder putExtmap(
          String key,
          String value) {
        // Key and value are both checked before copying; putting a key again replaces its value.
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableExtmapMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 13;</code>
       */

      public Builder putAllExtmap(
          java.util.Map<String, String> values) {
        copyOnWrite();
        // Adds every entry from the given map, replacing existing keys.
        instance.getMutableExtmapMap().putAll(values);
        return this;
      }
    }
    /**
     * Dispatch point for the runtime's requests on ProtoHeader, with the same cases as the
     * request's dynamicMethod.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh header with twelve empty strings and the shared empty map.
          return new ProtoHeader();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value without checking fields, as no header field is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the map; the strings cannot change anyway.
          extmap_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ProtoHeader other = (ProtoHeader) arg1;
          // A merge keeps this inf_ver unless the other's is non-empty; "1.0" merged with "" stays
          // "1.0".
          infVer_ = visitor.visitString(
              !infVer_.isEmpty(), infVer_,
              !other.infVer_.isEmpty(), other.infVer_);
          appId_ = visitor.visitString(
              !appId_.isEmpty(), appId_,
              !other.appId_.isEmpty(), other.appId_);
          sys_ = visitor.visitString(
              !sys_.isEmpty(), sys_,
              !other.sys_.isEmpty(), other.sys_);
          sysVer_ = visitor.visitString(
              !sysVer_.isEmpty(), sysVer_,
              !other.sysVer_.isEmpty(), other.sysVer_);
          appVer_ = visitor.visitString(
              !appVer_.isEmpty(), appVer_,
              !other.appVer_.isEmpty(), other.appVer_);
          deviceId_ = visitor.visitString(
              !deviceId_.isEmpty(), deviceId_,
              !other.deviceId_.isEmpty(), other.deviceId_);
          mac_ = visitor.visitString(
              !mac_.isEmpty(), mac_,
              !other.mac_.isEmpty(), other.mac_);
          imei_ = visitor.visitString(
              !imei_.isEmpty(), imei_,
              !other.imei_.isEmpty(), other.imei_);
          simNum_ = visitor.visitString(
              !simNum_.isEmpty(), simNum_,
              !other.simNum_.isEmpty(), other.simNum_);
          region_ = visitor.visitString(
              !region_.isEmpty(), region_,
              !other.region_.isEmpty(), other.region_);
          capsupport_ = visitor.visitString(
              !capsupport_.isEmpty(), capsupport_,
              !other.capsupport_.isEmpty(), other.capsupport_);
          clientip_ = visitor.visitString(
              !clientip_.isEmpty(), clientip_,
              !other.clientip_.isEmpty(), other.clientip_);
          // Entries from the other header are added, and on shared keys its values replace this
          // header's.
          extmap_= visitor.visitMap(
              extmap_, other.internalGetExtmap());
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until 0; each known tag below is its field number shifted left by three with
        // wire type 2.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is inf_ver, field 1; the last occurrence wins.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  infVer_ = s;
                  break;
                }
                // Tag 18 is app_id, field 2.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  appId_ = s;
                  break;
                }
                // Tag 26 is sys, field 3.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  sys_ = s;
                  break;
                }
                // Tag 34 is sys_ver, field 4.
                case 34: {
                  String s = input.readStringRequireUtf8();

                  sysVer_ = s;
                  break;
                }
                // Tag 42 is app_ver, field 5.
                case 42: {
                  String s = input.readStringRequireUtf8();

                  appVer_ = s;
                  break;
                }
                // Tag 50 is device_id, field 6.
                case 50: {
                  String s = input.readStringRequireUtf8();

                  deviceId_ = s;
                  break;
                }
                // Tag 58 is mac, field 7.
                case 58: {
                  String s = input.readStringRequireUtf8();

                  mac_ = s;
                  break;
                }
                // Tag 66 is imei, field 8.
                case 66: {
                  String s = input.readStringRequireUtf8();

                  imei_ = s;
                  break;
                }
                // Tag 74 is sim_num, field 9.
                case 74: {
                  String s = input.readStringRequireUtf8();

                  simNum_ = s;
                  break;
                }
                // Tag 82 is region, field 10.
                case 82: {
                  String s = input.readStringRequireUtf8();

                  region_ = s;
                  break;
                }
                // Tag 90 is capsupport, field 11.
                case 90: {
                  String s = input.readStringRequireUtf8();

                  capsupport_ = s;
                  break;
                }
                // Tag 98 is clientip, field 12.
                case 98: {
                  String s = input.readStringRequireUtf8();

                  clientip_ = s;
                  break;
                }
                // Tag 106 is a map entry for field 13; a frozen map is copied before the entry is
                // added.
                case 106: {
                  if (!extmap_.isMutable()) {
                    extmap_ =
                        extmap_.mutableCopy();
                  }
                  // Parses one key and value pair into the map, so a key seen twice keeps its
                  // later value.
                  ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                      extmap_, input, extensionRegistry);
                  break;
                }
                default: {
                  // Unknown tags are skipped, and an end-group tag stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The error is wrapped because dynamicMethod declares no checked exceptions; the
            // partial header is attached to it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through from MERGE_FROM_STREAM once parsing ends, so that case
        // returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the shared parser under the class lock.
          if (PARSER == null) {
            synchronized (ProtoHeader.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ProtoHeader>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Thrown for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty header, returned by GetAnonymousUidReq.getPrheader when no header is set.
     */
    private static final ProtoHeader DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProtoHeader();
      // Freezes the map before the instance can be shared.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoHeader getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so the parser made under the lock is seen fully built by other threads.
     */
    private static volatile com.google.protobuf.Parser<ProtoHeader> PARSER;

    public static com.google.protobuf.Parser<ProtoHeader> parser() {
      // Goes through GET_PARSER to create the parser or reuse it.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only contract shared by ProtoHeader and its Builder.
   */
  public interface ProtoHeaderOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string inf_ver = 1;</code>
     *
     * <pre>
     * 接口版本号
     * </pre>
     */
    String getInfVer();
    /**
     * <code>string inf_ver = 1;</code>
     *
     * <pre>
     * 接口版本号
     * </pre>
     */
    com.google.protobuf.ByteString
        getInfVerBytes();

    /**
     * <code>string app_id = 2;</code>
     */
    String getAppId();
    /**
     * <code>string app_id = 2;</code>
     */
    com.google.protobuf.ByteString
        getAppIdBytes();

    /**
     * <code>string sys = 3;</code>
     *
     * <pre>
     * 操作系统
     * </pre>
     */
    String getSys();
    /**
     * <code>string sys = 3;</code>
     *
     * <pre>
     * 操作系统
     * </pre>
     */
    com.google.protobuf.ByteString
        getSysBytes();

    /**
     * <code>string sys_ver = 4;</code>
     *
     * <pre>
     * 操作系统版本
     * </pre>
     */
    String getSysVer();
    /**
     * <code>string sys_ver = 4;</code>
     *
     * <pre>
     * 操作系统版本
     * </pre>
     */
    com.google.protobuf.ByteString
        getSysVerBytes();

    /**
     * <code>string app_ver = 5;</code>
     *
     * <pre>
     * app 版本号
     * </pre>
     */
    String getAppVer();
    /**
     * <code>string app_ver = 5;</code>
     *
     * <pre>
     * app 版本号
     * </pre>
     */
    com.google.protobuf.ByteString
        getAppVerBytes();

    /**
     * <code>string device_id = 6;</code>
     *
     * <pre>
     * 设备
     * </pre>
     */
    String getDeviceId();
    /**
     * <code>string device_id = 6;</code>
     *
     * <pre>
     * 设备
     * </pre>
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>string mac = 7;</code>
     *
     * <pre>
     * mac地址
     * </pre>
     */
    String getMac();
    /**
     * <code>string mac = 7;</code>
     *
     * <pre>
     * mac地址
     * </pre>
     */
    com.google.protobuf.ByteString
        getMacBytes();

    /**
     * <code>string imei = 8;</code>
     */
    String getImei();
    /**
     * <code>string imei = 8;</code>
     */
    com.google.protobuf.ByteString
        getImeiBytes();

    /**
     * <code>string sim_num = 9;</code>
     */
    String getSimNum();
    /**
     * <code>string sim_num = 9;</code>
     */
    com.google.protobuf.ByteString
        getSimNumBytes();

    /**
     * <code>string region = 10;</code>
     *
     * <pre>
     * 地区
     * </pre>
     */
    String getRegion();
    /**
     * <code>string region = 10;</code>
     *
     * <pre>
     * 地区
     * </pre>
     */
    com.google.protobuf.ByteString
        getRegionBytes();

    /**
     * <code>string capsupport = 11;</code>
     */
    String getCapsupport();
    /**
     * <code>string capsupport = 11;</code>
     */
    com.google.protobuf.ByteString
        getCapsupportBytes();

    /**
     * <code>string clientip = 12;</code>
     */
    String getClientip();
    /**
     * <code>string clientip = 12;</code>
     */
    com.google.protobuf.ByteString
        getClientipBytes();

    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    int getExtmapCount();
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    boolean containsExtmap(
        String key);
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<String, String>
    getExtmap();
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */
    java.util.Map<String, String>
    getExtmapMap();
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */

    String getExtmapOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; extmap = 13;</code>
     */

    String getExtmapOrThrow(
        String key);
  }
  /**
   * Response message holding a result code, descriptive and account strings, two uint32 numbers
   * and a string map, encoded and built in the same way as the request.
   */
  public  static final class GetAnonymousUidRes extends
      com.google.protobuf.GeneratedMessageLite<
          GetAnonymousUidRes, GetAnonymousUidRes.Builder> implements
      GetAnonymousUidResOrBuilder {
    /**
     * Starts all seven strings as "", so the isEmpty checks never meet null.
     */
    private GetAnonymousUidRes() {
      context_ = "";
      description_ = "";
      username_ = "";
      password_ = "";
      sessiondata_ = "";
      dynCode_ = "";
      cookie_ = "";
    }
    private int bitField0_;
    /**
     * Field 1 with wire type 2 gives tag 10.
     */
    public static final int CONTEXT_FIELD_NUMBER = 1;
    private String context_;
    /**
     * <code>string context = 1;</code>
     */
    public String getContext() {
      return context_;
    }
    /**
     * <code>string context = 1;</code>
     */
    public com.google.protobuf.ByteString
        getContextBytes() {
      // Encodes context to UTF-8 on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(context_);
    }
    /**
     * <code>string context = 1;</code>
     */
    private void setContext(
        String value) {
      value.getClass();
  
      context_ = value;
    }
    /**
     * <code>string context = 1;</code>
     */
    private void clearContext() {
      
      // Resets context to "".
      context_ = getDefaultInstance().getContext();
    }
    /**
     * <code>string context = 1;</code>
     */
    private void setContextBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Invalid UTF-8 throws before the assignment.
      checkByteStringIsUtf8(value);
      context_ = value.toStringUtf8();
      
    }

    /**
     * Field 2 with wire type 0 gives tag 16.
     */
    public static final int RESCODE_FIELD_NUMBER = 2;
    /**
     * Holds a uint32 in a signed int, so values above Integer.MAX_VALUE read back negative;
     * 4294967295 on the wire reads as -1.
     */
    private int rescode_;
    /**
     * <code>uint32 rescode = 2;</code>
     *
     * <pre>
     * 错误码
     * </pre>
     */
    public int getRescode() {
      // Returns the raw int; errcode.forNumber maps the four listed numbers to constants and
      // returns null for any other.
      return rescode_;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     *
     * <pre>
     * 错误码
     * </pre>
     */
    private void setRescode(int value) {
      
      // Any int is accepted; zero means the code is not written at all.
      rescode_ = value;
    }
    /**
     * <code>uint32 rescode = 2;</code>
     *
     * <pre>
     * 错误码
     * </pre>
     */
    private void clearRescode() {
      
      // Zero is the default, so a cleared code is absent on the wire and reads back as 0.
      rescode_ = 0;
    }

    /**
     * Field 3 gives tag 26.
     */
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;
    /**
     * <code>string description = 3;</code>
     */
    public String getDescription() {
      return description_;
    }
    /**
     * <code>string description = 3;</code>
     */
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 3;</code>
     */
    private void setDescription(
        String value) {
      value.getClass();
  
      description_ = value;
    }
    /**
     * <code>string description = 3;</code>
     */
    private void clearDescription() {
      
      // Resets description to "".
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 3;</code>
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      description_ = value.toStringUtf8();
      
    }

    /**
     * Field 4 with wire type 0 gives tag 32.
     */
    public static final int UID_FIELD_NUMBER = 4;
    /**
     * Holds a uint32 in a signed int, with the same sign rule as rescode.
     */
    private int uid_;
    /**
     * <code>uint32 uid = 4;</code>
     */
    public int getUid() {
      return uid_;
    }
    /**
     * <code>uint32 uid = 4;</code>
     */
    private void setUid(int value) {
      
      // Stores any int; a negative one encodes as a five-byte varint.
      uid_ = value;
    }
    /**
     * <code>uint32 uid = 4;</code>
     */
    private void clearUid() {
      
      uid_ = 0;
    }

    /**
     * Field 5 with wire type 0 gives tag 40.
     */
    public static final int UNO_FIELD_NUMBER = 5;
    /**
     * Another uint32 held in an int; zero is left off the wire.
     */
    private int uno_;
    /**
     * <code>uint32 uno = 5;</code>
     */
    public int getUno() {
      return uno_;
    }
    /**
     * <code>uint32 uno = 5;</code>
     */
    private void setUno(int value) {
      
      uno_ = value;
    }
    /**
     * <code>uint32 uno = 5;</code>
     */
    private void clearUno() {
      
      uno_ = 0;
    }

    /**
     * Field 6 gives tag 50.
     */
    public static final int USERNAME_FIELD_NUMBER = 6;
    private String username_;
    /**
     * <code>string username = 6;</code>
     */
    public String getUsername() {
      return username_;
    }
    /**
     * <code>string username = 6;</code>
     */
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>string username = 6;</code>
     */
    private void setUsername(
        String value) {
      value.getClass();
  
      username_ = value;
    }
    /**
     * <code>string username = 6;</code>
     */
    private void clearUsername() {
      
      // Resets username to "".
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>string username = 6;</code>
     */
    private void setUsernameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      username_ = value.toStringUtf8();
      
    }

    /**
     * Field 7 gives tag 58.
     */
    public static final int PASSWORD_FIELD_NUMBER = 7;
    private String password_;
    /**
     * <code>string password = 7;</code>
     */
    public String getPassword() {
      return password_;
    }
    /**
     * <code>string password = 7;</code>
     */
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }
    /**
     * <code>string password = 7;</code>
     */
    private void setPassword(
        String value) {
      value.getClass();
  
      password_ = value;
    }
    /**
     * <code>string password = 7;</code>
     */
    private void clearPassword() {
      
      // Resets password to "".
      password_ = getDefaultInstance().getPassword();
    }
    /**
     * <code>string password = 7;</code>
     */
    private void setPasswordBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      password_ = value.toStringUtf8();
      
    }

    /**
     * Field 8 gives tag 66; the request carries its own sessiondata as field 5.
     */
    public static final int SESSIONDATA_FIELD_NUMBER = 8;
    private String sessiondata_;
    /**
     * <code>string sessiondata = 8;</code>
     */
    public String getSessiondata() {
      return sessiondata_;
    }
    /**
     * <code>string sessiondata = 8;</code>
     */
    public com.google.protobuf.ByteString
        getSessiondataBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sessiondata_);
    }
    /**
     * <code>string sessiondata = 8;</code>
     */
    private void setSessiondata(
        String value) {
      value.getClass();
  
      sessiondata_ = value;
    }
    /**
     * <code>string sessiondata = 8;</code>
     */
    private void clearSessiondata() {
      
      // Resets sessiondata to "".
      sessiondata_ = getDefaultInstance().getSessiondata();
    }
    /**
     * <code>string sessiondata = 8;</code>
     */
    private void setSessiondataBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      sessiondata_ = value.toStringUtf8();
      
    }

    /**
     * Field 9 gives tag 74.
     */
    public static final int DYN_CODE_FIELD_NUMBER = 9;
    private String dynCode_;
    /**
     * <code>string dyn_code = 9;</code>
     */
    public String getDynCode() {
      return dynCode_;
    }
    /**
     * <code>string dyn_code = 9;</code>
     */
    public com.google.protobuf.ByteString
        getDynCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dynCode_);
    }
    /**
     * <code>string dyn_code = 9;</code>
     */
    private void setDynCode(
        String value) {
      value.getClass();
  
      dynCode_ = value;
    }
    /**
     * <code>string dyn_code = 9;</code>
     */
    private void clearDynCode() {
      
      // Resets dyn_code to "".
      dynCode_ = getDefaultInstance().getDynCode();
    }
    /**
     * <code>string dyn_code = 9;</code>
     */
    private void setDynCodeBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      dynCode_ = value.toStringUtf8();
      
    }

    /**
     * Field 10 gives tag 82.
     */
    public static final int COOKIE_FIELD_NUMBER = 10;
    private String cookie_;
    /**
     * <code>string cookie = 10;</code>
     */
    public String getCookie() {
      return cookie_;
    }
    /**
     * <code>string cookie = 10;</code>
     */
    public com.google.protobuf.ByteString
        getCookieBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cookie_);
    }
    /**
     * <code>string cookie = 10;</code>
     */
    private void setCookie(
        String value) {
      value.getClass();
  
      cookie_ = value;
    }
    /**
     * <code>string cookie = 10;</code>
     */
    private void clearCookie() {
      
      // Resets cookie to "".
      cookie_ = getDefaultInstance().getCookie();
    }
    /**
     * <code>string cookie = 10;</code>
     */
    private void setCookieBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      checkByteStringIsUtf8(value);
      cookie_ = value.toStringUtf8();
      
    }

    /**
     * Field 11 with wire type 2 gives tag 90 for each map entry.
     */
    public static final int EXTMAP_FIELD_NUMBER = 11;
    /**
     * Entry prototype for the response map: string key and value, each defaulting to "".
     */
    public static final class ExtmapDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

      private ExtmapDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared frozen empty map field; writes first go through
     * internalGetMutableExtmap.
     */
    private com.google.protobuf.MapFieldLite<
        String, String> extmap_ = com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetExtmap() {
      return extmap_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableExtmap() {
      // Copies a frozen map so a response already handed out keeps its entries.
      if (!extmap_.isMutable()) {
        extmap_ = extmap_.mutableCopy();
      }
      return extmap_;
    }


    public java.util.Map<String, String> getExtmapMap() {
      // Read-only view of the response map.
      return java.util.Collections.unmodifiableMap(
          internalGetExtmap());
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    public String getExtmapOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetExtmap();
      // Returns the fallback only when the key is absent.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    public String getExtmapOrThrow(String key) {
      key.getClass();
      java.util.Map<String, String> map =
          internalGetExtmap();
      if (!map.containsKey(key)) {
        // A missing key throws IllegalArgumentException.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public int getExtmapCount() {
      return internalGetExtmap().size();
    }
    public boolean containsExtmap(
        String key) {
      key.getClass();
      return internalGetExtmap().containsKey(key);
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    @java.lang.Deprecated
    public java.util.Map<String, String> getExtmap() {
      return getExtmapMap();
    }
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    private java.util.Map<String, String>
    getMutableExtmapMap() {
      // Writable map for the Builder, copied from a frozen one if needed.
      return internalGetMutableExtmap();
    }

    /**
     * Writes the non-default fields in order from 1 to 10, then one field-11 record per map entry.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!context_.isEmpty()) {
        output.writeString(1, getContext());
      }
      if (rescode_ != 0) {
        // Tag 16 and a varint; a rescode of 99 needs one byte, and one above 127 needs two.
        output.writeUInt32(2, rescode_);
      }
      if (!description_.isEmpty()) {
        output.writeString(3, getDescription());
      }
      if (uid_ != 0) {
        // A uid stored as a negative int, meaning one at or above 2^31 unsigned, takes five varint
        // bytes.
        output.writeUInt32(4, uid_);
      }
      if (uno_ != 0) {
        output.writeUInt32(5, uno_);
      }
      if (!username_.isEmpty()) {
        output.writeString(6, getUsername());
      }
      if (!password_.isEmpty()) {
        output.writeString(7, getPassword());
      }
      if (!sessiondata_.isEmpty()) {
        output.writeString(8, getSessiondata());
      }
      if (!dynCode_.isEmpty()) {
        output.writeString(9, getDynCode());
      }
      if (!cookie_.isEmpty()) {
        output.writeString(10, getCookie());
      }
      for (java.util.Map.Entry<String, String> entry
           : internalGetExtmap().entrySet()) {
        // Each entry becomes a nested record with the key as field 1 and the value as field 2.
        ExtmapDefaultEntryHolder.defaultEntry.serializeTo(
            output, 11, entry.getKey(), entry.getValue());
      }
    }

    /**
     * Must apply the same skip rules as writeTo so the size agrees with the bytes written.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size unless it is still -1.
      if (size != -1) return size;

      size = 0;
      if (!context_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getContext());
      }
      if (rescode_ != 0) {
        // A rescode of 99 adds 2: one tag byte and one varint byte.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, rescode_);
      }
      if (!description_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getDescription());
      }
      if (uid_ != 0) {
        // A uid of 300 adds 3: one tag byte and two varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, uid_);
      }
      if (uno_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, uno_);
      }
      if (!username_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getUsername());
      }
      if (!password_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getPassword());
      }
      if (!sessiondata_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getSessiondata());
      }
      if (!dynCode_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getDynCode());
      }
      if (!cookie_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(10, getCookie());
      }
      for (java.util.Map.Entry<String, String> entry
           : internalGetExtmap().entrySet()) {
        // An entry with key "k" and value "v" adds 8: tag, length and a 6-byte body.
        size += ExtmapDefaultEntryHolder.defaultEntry.computeMessageSize(
            11, entry.getKey(), entry.getValue());
      }
      // Caches the total for later calls.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a ByteString into a new response through the library, using DEFAULT_INSTANCE.
     */
    public static GetAnonymousUidRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetAnonymousUidRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The array must hold exactly one response.
     */
    public static GetAnonymousUidRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GetAnonymousUidRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetAnonymousUidRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetAnonymousUidRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first, for responses written one after another.
     */
    public static GetAnonymousUidRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetAnonymousUidRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetAnonymousUidRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GetAnonymousUidRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the frozen default and copies it on its first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetAnonymousUidRes prototype) {
      // Copies every non-default field of the prototype into a fresh builder.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Pass-through reads, copy-then-write setters returning this; the dyn_code setter comes after
     * the map methods, but it behaves like the others.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetAnonymousUidRes, Builder> implements
        GetAnonymousUidResOrBuilder {
      private Builder() {
        // Starts from DEFAULT_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string context = 1;</code>
       */
      public String getContext() {
        return instance.getContext();
      }
      /**
       * <code>string context = 1;</code>
       */
      public com.google.protobuf.ByteString
          getContextBytes() {
        return instance.getContextBytes();
      }
      /**
       * <code>string context = 1;</code>
       */
      public Builder setContext(
          String value) {
        copyOnWrite();
        // Sets context in the builder's private instance; null throws.
        instance.setContext(value);
        return this;
      }
      /**
       * <code>string context = 1;</code>
       */
      public Builder clearContext() {
        copyOnWrite();
        instance.clearContext();
        return this;
      }
      /**
       * <code>string context = 1;</code>
       */
      public Builder setContextBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContextBytes(value);
        return this;
      }

      /**
       * <code>uint32 rescode = 2;</code>
       *
       * <pre>
       * 错误码
       * </pre>
       */
      public int getRescode() {
        return instance.getRescode();
      }
      /**
       * <code>uint32 rescode = 2;</code>
       *
       * <pre>
       * 错误码
       * </pre>
       */
      public Builder setRescode(int value) {
        copyOnWrite();
        // Stores the code as a raw int; passing errcode.SYSTEM_ERR_VALUE, for instance, stores 99.
        instance.setRescode(value);
        return this;
      }
      /**
       * <code>uint32 rescode = 2;</code>
       *
       * <pre>
       * 错误码
       * </pre>
       */
      public Builder clearRescode() {
        copyOnWrite();
        // Resets rescode to 0, so it is left out of the output.
        instance.clearRescode();
        return this;
      }

      /**
       * <code>string description = 3;</code>
       */
      public String getDescription() {
        return instance.getDescription();
      }
      /**
       * <code>string description = 3;</code>
       */
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * <code>string description = 3;</code>
       */
      public Builder setDescription(
          String value) {
        copyOnWrite();
        // Sets description after copyOnWrite.
        instance.setDescription(value);
        return this;
      }
      /**
       * <code>string description = 3;</code>
       */
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      /**
       * <code>string description = 3;</code>
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      /**
       * <code>uint32 uid = 4;</code>
       */
      public int getUid() {
        return instance.getUid();
      }
      /**
       * <code>uint32 uid = 4;</code>
       */
      public Builder setUid(int value) {
        copyOnWrite();
        // Stores the uid as given, with no range check.
        instance.setUid(value);
        return this;
      }
      /**
       * <code>uint32 uid = 4;</code>
       */
      public Builder clearUid() {
        copyOnWrite();
        instance.clearUid();
        return this;
      }

      /**
       * <code>uint32 uno = 5;</code>
       */
      public int getUno() {
        return instance.getUno();
      }
      /**
       * <code>uint32 uno = 5;</code>
       */
      public Builder setUno(int value) {
        copyOnWrite();
        // Stores uno as given.
        instance.setUno(value);
        return this;
      }
      /**
       * <code>uint32 uno = 5;</code>
       */
      public Builder clearUno() {
        copyOnWrite();
        instance.clearUno();
        return this;
      }

      /**
       * <code>string username = 6;</code>
       */
      public String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>string username = 6;</code>
       */
      public com.google.protobuf.ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>string username = 6;</code>
       */
      public Builder setUsername(
          String value) {
        copyOnWrite();
        // Sets username; null is rejected.
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>string username = 6;</code>
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>string username = 6;</code>
       */
      public Builder setUsernameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }

      /**
       * <code>string password = 7;</code>
       */
      public String getPassword() {
        return instance.getPassword();
      }
      /**
       * <code>string password = 7;</code>
       */
      public com.google.protobuf.ByteString
          getPasswordBytes() {
        return instance.getPasswordBytes();
      }
      /**
       * <code>string password = 7;</code>
       */
      public Builder setPassword(
          String value) {
        copyOnWrite();
        // Sets password in the private copy.
        instance.setPassword(value);
        return this;
      }
      /**
       * <code>string password = 7;</code>
       */
      public Builder clearPassword() {
        copyOnWrite();
        instance.clearPassword();
        return this;
      }
      /**
       * <code>string password = 7;</code>
       */
      public Builder setPasswordBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPasswordBytes(value);
        return this;
      }

      /**
       * <code>string sessiondata = 8;</code>
       */
      public String getSessiondata() {
        return instance.getSessiondata();
      }
      /**
       * <code>string sessiondata = 8;</code>
       */
      public com.google.protobuf.ByteString
          getSessiondataBytes() {
        return instance.getSessiondataBytes();
      }
      /**
       * <code>string sessiondata = 8;</code>
       */
      public Builder setSessiondata(
          String value) {
        copyOnWrite();
        // Sets sessiondata after copying.
        instance.setSessiondata(value);
        return this;
      }
      /**
       * <code>string sessiondata = 8;</code>
       */
      public Builder clearSessiondata() {
        copyOnWrite();
        instance.clearSessiondata();
        return this;
      }
      /**
       * <code>string sessiondata = 8;</code>
       */
      public Builder setSessiondataBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSessiondataBytes(value);
        return this;
      }


      public java.util.Map<String, String> getExtmapMap() {
        // Read-only view of the builder's current map.
        return java.util.Collections.unmodifiableMap(
            instance.getExtmapMap());
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 11;</code>
       */
      public String getExtmapOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getExtmapMap();
        // Returns the fallback only when the key is missing.
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 11;</code>
       */
      public String getExtmapOrThrow(String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getExtmapMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      public int getExtmapCount() {
        return instance.getExtmapMap().size();
      }
      public boolean containsExtmap(
          String key) {
        key.getClass();
        return instance.getExtmapMap().containsKey(key);
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 11;</code>
       */
      @java.lang.Deprecated
      public java.util.Map<String, String> getExtmap() {
        return getExtmapMap();
      }
      public Builder clearExtmap() {
        copyOnWrite();
        // Copies the map if it is frozen, then empties it.
        instance.getMutableExtmapMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 11;</code>
       */

      public Builder removeExtmap(
          String key) {
        // A null key throws before any copy is made.
        key.getClass();
        copyOnWrite();
        instance.getMutableExtmapMap().remove(key);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 11;</code>
       */
      public Builder putExtmap(
          String key,
          String value) {
        // Key and value are checked before copying, and an existing key has its value replaced.
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableExtmapMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extmap = 11;</code>
       */

      public Builder putAllExtmap(
          java.util.Map<String, String> values) {
        copyOnWrite();
        // Adds every entry, replacing values for existing keys.
        instance.getMutableExtmapMap().putAll(values);
        return this;
      }


      /**
       * <code>string dyn_code = 9;</code>
       */
      public Builder setDynCode(
          String value) {
        // Sets dyn_code through copyOnWrite like every other setter; null throws.
        copyOnWrite();
        instance.setDynCode(value);
        return this;
      }

      /**
       * <code>string cookie = 10;</code>
       */
      public String getCookie() {
        return instance.getCookie();
      }
      /**
       * <code>string cookie = 10;</code>
       */
      public com.google.protobuf.ByteString
          getCookieBytes() {
        return instance.getCookieBytes();
      }
      /**
       * <code>string cookie = 10;</code>
       */
      public Builder setCookie(
          String value) {
        copyOnWrite();
        // Sets cookie after the copy-on-write step.
        instance.setCookie(value);
        return this;
      }
      /**
       * <code>string cookie = 10;</code>
       */
      public Builder clearCookie() {
        copyOnWrite();
        // Resets cookie to "".
        instance.clearCookie();
        return this;
      }
      /**
       * <code>string cookie = 10;</code>
       */
      public Builder setCookieBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Stores the bytes only if they are valid UTF-8.
        instance.setCookieBytes(value);
        return this;
      }

      /**
       * <code>string dyn_code = 9;</code>
       */
      public String getDynCode() {
        // Reads dyn_code from the builder's current instance.
        return instance.getDynCode();
      }
      /**
       * <code>string dyn_code = 9;</code>
       */
      public com.google.protobuf.ByteString
          getDynCodeBytes() {
        return instance.getDynCodeBytes();
      }
      /**
       * <code>string dyn_code = 9;</code>
       */
      public Builder clearDynCode() {
        copyOnWrite();
        // Resets dyn_code to "".
        instance.clearDynCode();
        return this;
      }
      /**
       * <code>string dyn_code = 9;</code>
       */
      public Builder setDynCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Invalid UTF-8 throws before dyn_code changes.
        instance.setDynCodeBytes(value);
        return this;
      }
    }
    /**
     * Dispatch point for the runtime's requests on the response, with the same cases as the other
     * two messages.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh response with empty strings, zero numbers and the shared empty map.
          return new GetAnonymousUidRes();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value without checks, as no response field is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the map; the other fields cannot change anyway.
          extmap_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          GetAnonymousUidRes other = (GetAnonymousUidRes) arg1;
          context_ = visitor.visitString(
              !context_.isEmpty(), context_,
              !other.context_.isEmpty(), other.context_);
          // A merge keeps this rescode unless the other's is non-zero, so merging in 0 never
          // clears a code already stored.
          rescode_ = visitor.visitInt(
              rescode_ != 0, rescode_,
              other.rescode_ != 0, other.rescode_);
          description_ = visitor.visitString(
              !description_.isEmpty(), description_,
              !other.description_.isEmpty(), other.description_);
          // uid merges the same way: only a non-zero uid from the other side replaces this one.
          uid_ = visitor.visitInt(
              uid_ != 0, uid_,
              other.uid_ != 0, other.uid_);
          uno_ = visitor.visitInt(
              uno_ != 0, uno_,
              other.uno_ != 0, other.uno_);
          username_ = visitor.visitString(
              !username_.isEmpty(), username_,
              !other.username_.isEmpty(), other.username_);
          password_ = visitor.visitString(
              !password_.isEmpty(), password_,
              !other.password_.isEmpty(), other.password_);
          sessiondata_ = visitor.visitString(
              !sessiondata_.isEmpty(), sessiondata_,
              !other.sessiondata_.isEmpty(), other.sessiondata_);
          dynCode_ = visitor.visitString(
              !dynCode_.isEmpty(), dynCode_,
              !other.dynCode_.isEmpty(), other.dynCode_);
          cookie_ = visitor.visitString(
              !cookie_.isEmpty(), cookie_,
              !other.cookie_.isEmpty(), other.cookie_);
          // The other response's entries are added, and its values win on shared keys.
          extmap_= visitor.visitMap(
              extmap_, other.internalGetExtmap());
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until 0; length-delimited fields use wire type 2, and the three numeric
        // fields use wire type 0.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is context, field 1.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  context_ = s;
                  break;
                }
                // Tag 16 is rescode, field 2, read as an unsigned 32-bit varint into the int.
                case 16: {

                  rescode_ = input.readUInt32();
                  break;
                }
                // Tag 26 is description, field 3.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  description_ = s;
                  break;
                }
                // Tag 32 is uid, field 4.
                case 32: {

                  uid_ = input.readUInt32();
                  break;
                }
                // Tag 40 is uno, field 5.
                case 40: {

                  uno_ = input.readUInt32();
                  break;
                }
                // Tag 50 is username, field 6.
                case 50: {
                  String s = input.readStringRequireUtf8();

                  username_ = s;
                  break;
                }
                // Tag 58 is password, field 7.
                case 58: {
                  String s = input.readStringRequireUtf8();

                  password_ = s;
                  break;
                }
                // Tag 66 is sessiondata, field 8.
                case 66: {
                  String s = input.readStringRequireUtf8();

                  sessiondata_ = s;
                  break;
                }
                // Tag 74 is dyn_code, field 9.
                case 74: {
                  String s = input.readStringRequireUtf8();

                  dynCode_ = s;
                  break;
                }
                // Tag 82 is cookie, field 10.
                case 82: {
                  String s = input.readStringRequireUtf8();

                  cookie_ = s;
                  break;
                }
                // Tag 90 is a map entry for field 11; a frozen map is copied first.
                case 90: {
                  if (!extmap_.isMutable()) {
                    extmap_ =
                        extmap_.mutableCopy();
                  }
                  // Parses one pair into the map; a repeated key keeps its later value.
                  ExtmapDefaultEntryHolder.defaultEntry.parseInto(
                      extmap_, input, extensionRegistry);
                  break;
                }
                default: {
                  // Unknown tags are skipped, and an end-group tag ends the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped with the partial response attached, because dynamicMethod declares no
            // checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Also reached by fall-through when MERGE_FROM_STREAM finishes, so parsing returns the
        // default instance from here.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation of the shared response parser.
          if (PARSER == null) {
            synchronized (GetAnonymousUidRes.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<GetAnonymousUidRes>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Thrown for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    /**
     * Frozen empty response that serves parsing and starts every builder.
     */
    private static final GetAnonymousUidRes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetAnonymousUidRes();
      // Freezes the map before the instance is shared.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetAnonymousUidRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser created under the lock is seen fully built.
     */
    private static volatile com.google.protobuf.Parser<GetAnonymousUidRes> PARSER;

    public static com.google.protobuf.Parser<GetAnonymousUidRes> parser() {
      // Goes through GET_PARSER in dynamicMethod.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only contract shared by GetAnonymousUidRes and its Builder, so code that only reads a
   * response can accept either.
   */
  public interface GetAnonymousUidResOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string context = 1;</code>
     */
    String getContext();
    /**
     * <code>string context = 1;</code>
     */
    com.google.protobuf.ByteString
        getContextBytes();

    /**
     * <code>uint32 rescode = 2;</code>
     *
     * <pre>
     * 错误码
     * </pre>
     */
    int getRescode();

    /**
     * <code>string description = 3;</code>
     */
    String getDescription();
    /**
     * <code>string description = 3;</code>
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();

    /**
     * <code>uint32 uid = 4;</code>
     */
    int getUid();

    /**
     * <code>uint32 uno = 5;</code>
     */
    int getUno();

    /**
     * <code>string username = 6;</code>
     */
    String getUsername();
    /**
     * <code>string username = 6;</code>
     */
    com.google.protobuf.ByteString
        getUsernameBytes();

    /**
     * <code>string password = 7;</code>
     */
    String getPassword();
    /**
     * <code>string password = 7;</code>
     */
    com.google.protobuf.ByteString
        getPasswordBytes();

    /**
     * <code>string sessiondata = 8;</code>
     */
    String getSessiondata();
    /**
     * <code>string sessiondata = 8;</code>
     */
    com.google.protobuf.ByteString
        getSessiondataBytes();

    /**
     * <code>string dyn_code = 9;</code>
     */
    String getDynCode();
    /**
     * <code>string dyn_code = 9;</code>
     */
    com.google.protobuf.ByteString
        getDynCodeBytes();

    /**
     * <code>string cookie = 10;</code>
     */
    String getCookie();
    /**
     * <code>string cookie = 10;</code>
     */
    com.google.protobuf.ByteString
        getCookieBytes();

    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    int getExtmapCount();
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    boolean containsExtmap(
        String key);
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<String, String>
    getExtmap();
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */
    java.util.Map<String, String>
    getExtmapMap();
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */

    String getExtmapOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; extmap = 11;</code>
     */

    String getExtmapOrThrow(
        String key);
  }
}
