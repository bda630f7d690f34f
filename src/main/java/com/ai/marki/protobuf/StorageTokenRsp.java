/*
 * Defines a protocol buffer message with two int32 fields and seven string fields, and converts it
 * to and from the wire format through the protobuf lite runtime. Callers change values only
 * through the nested Builder. Its setters call copyOnWrite, then reach the message's private
 * setters through the static assign and reset helpers. The runtime drives the rest through
 * dynamicMethod: new instances, builders, merging, stream decoding and the shared parser. writeTo
 * and getSerializedSize walk the fields in the same field-number order and skip any field that is
 * still zero or empty, so such a field costs no bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Field values live in plain private fields, and public code has no setter that writes them
 * directly, so an instance is changed only through a Builder, the static helpers or parsing.
 */
public final class StorageTokenRsp extends GeneratedMessageLite<StorageTokenRsp,StorageTokenRsp.Builder>implements StorageTokenRspOrBuilder{
    /**
     * Shared prototype whose fields keep their initial values; the static block freezes it, and
     * builders, parsers and the clear methods all start from it.
     */
    private static final com.ai.marki.protobuf.StorageTokenRsp DEFAULT_INSTANCE = new com.ai.marki.protobuf.StorageTokenRsp();
    /**
     * Each constant pairs a field with its wire field number; writeTo and the tag switch in
     * dynamicMethod hard-code the same numbers, so a renumbering must change all three places.
     */
    public static final int IEXPIRATION_FIELD_NUMBER=5;private int iExpiration_;
    public static final int SACCESSTOKEN_FIELD_NUMBER=3;private String sAccessToken_="";
    public static final int SBUCKETNAME_FIELD_NUMBER=11;private String sBucketName_="";
    public static final int SCACHECONTROL_FIELD_NUMBER=10;private String sCacheControl_="";
    /**
     * int32 field 1; zero counts as unset and is neither written nor merged over another value.
     */
    public static final int SCODE_FIELD_NUMBER=1;private int sCode_;
    public static final int SDOMAIN_FIELD_NUMBER=6;private String sDomain_="";
    public static final int SFILENAME_FIELD_NUMBER=9;private String sFilename_="";
    public static final int SMSG_FIELD_NUMBER=2;private String sMsg_="";
    public static final int STOKENTYPE_FIELD_NUMBER=4;private String sTokenType_="";
    /**
     * Created lazily in dynamicMethod under a lock; volatile lets the unlocked first null check
     * see a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<com.ai.marki.protobuf.StorageTokenRsp> PARSER;

    /**
     * Private so instances come only from the default instance, the builder path or dynamicMethod.
     */
    private StorageTokenRsp() {}

    /**
     * The super constructor receives the frozen default instance; copyOnWrite replaces it with a
     * private mutable copy before the first change, so the shared default is never written.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<com.ai.marki.protobuf.StorageTokenRsp,com.ai.marki.protobuf.StorageTokenRsp.Builder>implements com.ai.marki.protobuf.StorageTokenRspOrBuilder{private Builder(){super(StorageTokenRsp.defaultInstanceForBuilder());
    } 
    @Override
    public int getIExpiration(){return instance.getIExpiration();}
    
    /**
     * copyOnWrite must come before the write, or the change would land in an instance that other
     * code may share; the setter returns this so calls can chain.
     */
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setIExpiration(int value){copyOnWrite();StorageTokenRsp.assignIExpiration(instance, value);return this;}

    /**
     * Puts the field back to 0, which writeTo then leaves out of the output.
     */
    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearIExpiration(){copyOnWrite();StorageTokenRsp.resetIExpiration(instance);return this;}
    @Override
    public String getSAccessToken(){return instance.getSAccessToken();}
    
    @Override
    public com.google.protobuf.ByteString
        getSAccessTokenBytes(){return instance.getSAccessTokenBytes();}
    
        /**
         * Passing null fails in the message setter's getClass() check with a NullPointerException;
         * copyOnWrite has already run, so the builder keeps its unchanged copy.
         */
        public com.ai.marki.protobuf.StorageTokenRsp.Builder setSAccessToken(
        String value){copyOnWrite();StorageTokenRsp.assignSAccessToken(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSAccessToken(){copyOnWrite();StorageTokenRsp.resetSAccessToken(instance);return this;}

    
    /**
     * The bytes must be valid UTF-8; the message setter checks them before decoding, so an invalid
     * value fails and the stored string stays as it was.
     */
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSAccessTokenBytes(
        com.google.protobuf.ByteString value){copyOnWrite();StorageTokenRsp.assignSAccessTokenBytes(instance, value);return this;}

    @Override
    public String getSBucketName(){return instance.getSBucketName();}
    
    @Override
    public com.google.protobuf.ByteString
        getSBucketNameBytes(){return instance.getSBucketNameBytes();}
    
        public com.ai.marki.protobuf.StorageTokenRsp.Builder setSBucketName(
        String value){copyOnWrite();StorageTokenRsp.assignSBucketName(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSBucketName(){copyOnWrite();StorageTokenRsp.resetSBucketName(instance);return this;}

    
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSBucketNameBytes(
        com.google.protobuf.ByteString value){copyOnWrite();StorageTokenRsp.assignSBucketNameBytes(instance, value);return this;}

    @Override
    public String getSCacheControl(){return instance.getSCacheControl();}
    
    @Override
    public com.google.protobuf.ByteString
        getSCacheControlBytes(){return instance.getSCacheControlBytes();}
    
        public com.ai.marki.protobuf.StorageTokenRsp.Builder setSCacheControl(
        String value){copyOnWrite();StorageTokenRsp.assignSCacheControl(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSCacheControl(){copyOnWrite();StorageTokenRsp.resetSCacheControl(instance);return this;}

    
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSCacheControlBytes(
        com.google.protobuf.ByteString value){copyOnWrite();StorageTokenRsp.assignSCacheControlBytes(instance, value);return this;}

    @Override
    public int getSCode(){return instance.getSCode();}
    
    /**
     * Negative codes are accepted; on the wire an int32 below zero takes ten varint bytes, see
     * getSerializedSize.
     */
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSCode(int value){copyOnWrite();StorageTokenRsp.assignSCode(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSCode(){copyOnWrite();StorageTokenRsp.resetSCode(instance);return this;}
    @Override
    public String getSDomain(){return instance.getSDomain();}
    
    @Override
    public com.google.protobuf.ByteString
        getSDomainBytes(){return instance.getSDomainBytes();}
    
        public com.ai.marki.protobuf.StorageTokenRsp.Builder setSDomain(
        String value){copyOnWrite();StorageTokenRsp.assignSDomain(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSDomain(){copyOnWrite();StorageTokenRsp.resetSDomain(instance);return this;}

    
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSDomainBytes(
        com.google.protobuf.ByteString value){copyOnWrite();StorageTokenRsp.assignSDomainBytes(instance, value);return this;}

    @Override
    public String getSFilename(){return instance.getSFilename();}
    
    @Override
    public com.google.protobuf.ByteString
        getSFilenameBytes(){return instance.getSFilenameBytes();}
    
        public com.ai.marki.protobuf.StorageTokenRsp.Builder setSFilename(
        String value){copyOnWrite();StorageTokenRsp.assignSFilename(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSFilename(){copyOnWrite();StorageTokenRsp.resetSFilename(instance);return this;}

    
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSFilenameBytes(
        com.google.protobuf.ByteString value){copyOnWrite();StorageTokenRsp.assignSFilenameBytes(instance, value);return this;}

    @Override
    public String getSMsg(){return instance.getSMsg();}
    
    @Override
    public com.google.protobuf.ByteString
        getSMsgBytes(){return instance.getSMsgBytes();}
    
        public com.ai.marki.protobuf.StorageTokenRsp.Builder setSMsg(
        String value){copyOnWrite();StorageTokenRsp.assignSMsg(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSMsg(){copyOnWrite();StorageTokenRsp.resetSMsg(instance);return this;}

    
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSMsgBytes(
        com.google.protobuf.ByteString value){copyOnWrite();StorageTokenRsp.assignSMsgBytes(instance, value);return this;}

    @Override
    public String getSTokenType(){return instance.getSTokenType();}
    
    @Override
    public com.google.protobuf.ByteString
        getSTokenTypeBytes(){return instance.getSTokenTypeBytes();}
    
        public com.ai.marki.protobuf.StorageTokenRsp.Builder setSTokenType(
        String value){copyOnWrite();StorageTokenRsp.assignSTokenType(instance, value);return this;}

    public com.ai.marki.protobuf.StorageTokenRsp.Builder clearSTokenType(){copyOnWrite();StorageTokenRsp.resetSTokenType(instance);return this;}

    
    public com.ai.marki.protobuf.StorageTokenRsp.Builder setSTokenTypeBytes(
        com.google.protobuf.ByteString value){copyOnWrite();StorageTokenRsp.assignSTokenTypeBytes(instance, value);return this;}
    
    
    }@Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the lite runtime uses for object creation, merging, parsing and
        // parser lookup; unknown operations fall to the default branch.
        switch (method) {
          // Returns a fresh instance with every field at its initializer value, which the runtime
          // fills in by merging or parsing.
          case NEW_MUTABLE_INSTANCE: {
            return new com.ai.marki.protobuf.StorageTokenRsp();
          }
          // Returns a non-null object for the initialization query; with no required fields there
          // is nothing to check.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // There are no repeated or nested fields to freeze, so no per-field work is done here.
          case MAKE_IMMUTABLE: {
            return null;
          }
          // Builder starts from DEFAULT_INSTANCE, as its constructor shows.
          case NEW_BUILDER: {
            return new Builder();
          }
          // arg0 is the visitor and arg1 the other message; every field is passed with a flag
          // saying whether this message and the other hold a non-default value, and the visitor
          // returns the value to keep.
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            com.ai.marki.protobuf.StorageTokenRsp other = (com.ai.marki.protobuf.StorageTokenRsp) arg1;
            // For ints the has-flag is value != 0, so merging a message whose sCode_ is 0 leaves
            // this message's code unchanged; with this 5 and other 7 the merge keeps 7.
            sCode_ = visitor.visitInt(sCode_ != 0, sCode_,
                other.sCode_ != 0, other.sCode_);
            // For strings the has-flag is non-empty, so an empty string in the other message never
            // clears a set value here.
            sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                !other.sMsg_.isEmpty(), other.sMsg_);
            sAccessToken_ = visitor.visitString(!sAccessToken_.isEmpty(), sAccessToken_,
                !other.sAccessToken_.isEmpty(), other.sAccessToken_);
            sTokenType_ = visitor.visitString(!sTokenType_.isEmpty(), sTokenType_,
                !other.sTokenType_.isEmpty(), other.sTokenType_);
            iExpiration_ = visitor.visitInt(iExpiration_ != 0, iExpiration_,
                other.iExpiration_ != 0, other.iExpiration_);
            sDomain_ = visitor.visitString(!sDomain_.isEmpty(), sDomain_,
                !other.sDomain_.isEmpty(), other.sDomain_);
            sFilename_ = visitor.visitString(!sFilename_.isEmpty(), sFilename_,
                !other.sFilename_.isEmpty(), other.sFilename_);
            sCacheControl_ = visitor.visitString(!sCacheControl_.isEmpty(), sCacheControl_,
                !other.sCacheControl_.isEmpty(), other.sCacheControl_);
            sBucketName_ = visitor.visitString(!sBucketName_.isEmpty(), sBucketName_,
                !other.sBucketName_.isEmpty(), other.sBucketName_);
            // Runs no extra merge-only step, because there are no repeated or message-typed fields
            // to combine.
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
            }
            // Returns this, so the visited instance itself carries the merged result.
            return this;
          }
          // arg0 is the input stream and arg1 the extension registry; the registry is not used,
          // since the loop skips every tag it does not know.
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              // Reads tag after tag until the stream ends or a field cannot be skipped; a field
              // that appears twice is overwritten, so its last occurrence wins.
              boolean done = false;
              while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type; 0
                // marks the end of input.
                int tag = input.readTag();
                switch (tag) {
                  // readTag returns 0 at end of input, which ends the loop normally.
                  case 0:
                    done = true;
                    break;
                  // 8 is field 1 with wire type 0 (1<<3 | 0), a varint read as int32 into sCode_.
                  case 8: {
                    sCode_ = input.readInt32();
                    break;
                  }
                  // 18 is field 2 with wire type 2 (2<<3 | 2), a length-delimited string;
                  // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                  case 18: {
                    String s = input.readStringRequireUtf8();
                    sMsg_ = s;
                    break;
                  }
                  case 26: {
                    String s = input.readStringRequireUtf8();
                    sAccessToken_ = s;
                    break;
                  }
                  case 34: {
                    String s = input.readStringRequireUtf8();
                    sTokenType_ = s;
                    break;
                  }
                  // 40 is field 5 as a varint (5<<3 | 0); the string cases follow the same
                  // pattern, such as 26 for field 3 and 50 for field 6.
                  case 40: {
                    iExpiration_ = input.readInt32();
                    break;
                  }
                  case 50: {
                    String s = input.readStringRequireUtf8();
                    sDomain_ = s;
                    break;
                  }
                  // 74 is field 9 (9<<3 | 2); field numbers 7 and 8 have no case, so their tags
                  // fall to default and are skipped.
                  case 74: {
                    String s = input.readStringRequireUtf8();
                    sFilename_ = s;
                    break;
                  }
                  case 82: {
                    String s = input.readStringRequireUtf8();
                    sCacheControl_ = s;
                    break;
                  }
                  case 90: {
                    String s = input.readStringRequireUtf8();
                    sBucketName_ = s;
                    break;
                  }
                  // Skips fields this class does not know; skipField returns false for an
                  // end-group tag, which also ends the loop.
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Records this partly filled instance on the exception before wrapping it in an
              // unchecked one, so callers further up can unwrap it and see the fields read before
              // the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O errors are turned into InvalidProtocolBufferException with the same
              // message, so both failure kinds reach the caller in the same shape.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // Also reached after a successful stream merge, because the block above has no return of
          // its own.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          // Double-checked locking: the outer check avoids the lock once PARSER exists, and the
          // inner check keeps two racing threads from each storing their own parser.
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (
                  com.ai.marki.protobuf.StorageTokenRsp.class) {
                if (PARSER == null) {
                  // The parser uses the default instance as the prototype for every message it
                  // creates.
                  PARSER = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
          // Any operation not listed above is rejected with UnsupportedOperationException.
          default: {
            throw new UnsupportedOperationException();
          }
        }
    }    static {
      // Freezes the shared default once at class load, before any builder or parser can use it.
      DEFAULT_INSTANCE.makeImmutable();
    }
    
    
    /**
     * Static bridges from the Builder to the message's private clear methods; each resets one
     * field on the message it is given.
     */
    public static void resetIExpiration(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearIExpiration();}
    public static void resetSAccessToken(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSAccessToken();}
    public static void resetSBucketName(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSBucketName();}
    public static void resetSCacheControl(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSCacheControl();}
    public static void resetSCode(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSCode();}
    public static void resetSDomain(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSDomain();}
    public static void resetSFilename(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSFilename();}
    public static void resetSMsg(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSMsg();}
    
    public static void resetSTokenType(com.ai.marki.protobuf.StorageTokenRsp msg){msg.clearSTokenType();}
    /**
     * Static bridges to the private setters; the string and bytes versions inherit those setters'
     * null and UTF-8 checks.
     */
    public static void assignIExpiration(com.ai.marki.protobuf.StorageTokenRsp msg,int value){msg.setIExpiration(value);}
    public static void assignSAccessToken(com.ai.marki.protobuf.StorageTokenRsp msg, String value){msg.setSAccessToken(value);}
    public static void assignSAccessTokenBytes(com.ai.marki.protobuf.StorageTokenRsp msg, com.google.protobuf.ByteString bytes){msg.setSAccessTokenBytes(bytes);}
    public static void assignSBucketName(com.ai.marki.protobuf.StorageTokenRsp msg, String value){msg.setSBucketName(value);}
    public static void assignSBucketNameBytes(com.ai.marki.protobuf.StorageTokenRsp msg, com.google.protobuf.ByteString bytes){msg.setSBucketNameBytes(bytes);}
    public static void assignSCacheControl(com.ai.marki.protobuf.StorageTokenRsp msg, String value){msg.setSCacheControl(value);}
    public static void assignSCacheControlBytes(com.ai.marki.protobuf.StorageTokenRsp msg, com.google.protobuf.ByteString bytes){msg.setSCacheControlBytes(bytes);}
    public static void assignSCode(com.ai.marki.protobuf.StorageTokenRsp msg,int value){msg.setSCode(value);}
    public static void assignSDomain(com.ai.marki.protobuf.StorageTokenRsp msg, String value){msg.setSDomain(value);}
    public static void assignSDomainBytes(com.ai.marki.protobuf.StorageTokenRsp msg, com.google.protobuf.ByteString bytes){msg.setSDomainBytes(bytes);}
    public static void assignSFilename(com.ai.marki.protobuf.StorageTokenRsp msg, String value){msg.setSFilename(value);}
    public static void assignSFilenameBytes(com.ai.marki.protobuf.StorageTokenRsp msg, com.google.protobuf.ByteString bytes){msg.setSFilenameBytes(bytes);}
    public static void assignSMsg(com.ai.marki.protobuf.StorageTokenRsp msg, String value){msg.setSMsg(value);}
    public static void assignSMsgBytes(com.ai.marki.protobuf.StorageTokenRsp msg, com.google.protobuf.ByteString bytes){msg.setSMsgBytes(bytes);}
    
    public static void assignSTokenType(com.ai.marki.protobuf.StorageTokenRsp msg, String value){msg.setSTokenType(value);}
    public static void assignSTokenTypeBytes(com.ai.marki.protobuf.StorageTokenRsp msg, com.google.protobuf.ByteString bytes){msg.setSTokenTypeBytes(bytes);}
    /**
     * Seeds each new Builder; it returns the same frozen instance as getDefaultInstance.
     */
    public static com.ai.marki.protobuf.StorageTokenRsp defaultInstanceForBuilder(){return DEFAULT_INSTANCE;}
    public static com.ai.marki.protobuf.StorageTokenRsp getDefaultInstance(){return DEFAULT_INSTANCE;}
    /**
     * Goes through dynamicMethod's GET_PARSER case, so every caller gets the same lazily created
     * parser.
     */
    public static com.google.protobuf.Parser<com.ai.marki.protobuf.StorageTokenRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    
    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype and returns
     * a new message; bad input ends in InvalidProtocolBufferException.
     */
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(com.google.protobuf.ByteString data)throws com.google.protobuf.InvalidProtocolBufferException {return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);}
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(com.google.protobuf.ByteString data,com.google.protobuf.ExtensionRegistryLite extensionRegistry)throws com.google.protobuf.InvalidProtocolBufferException {return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);}
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(byte[] data)throws com.google.protobuf.InvalidProtocolBufferException{return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);}
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(byte[] data,com.google.protobuf.ExtensionRegistryLite extensionRegistry)throws com.google.protobuf.InvalidProtocolBufferException {return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);}
    /**
     * Reads the stream to its end as a single message, so the stream must not contain anything
     * after it.
     */
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(java.io.InputStream input)throws java.io.IOException {     return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(java.io.InputStream input,com.google.protobuf.ExtensionRegistryLite extensionRegistry)throws java.io.IOException {     return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, which allows several messages to
     * be stored one after another in one stream.
     */
    public static com.ai.marki.protobuf.StorageTokenRsp parseDelimitedFrom(java.io.InputStream input)throws java.io.IOException { return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);}
    
    
    
    public static com.ai.marki.protobuf.StorageTokenRsp parseDelimitedFrom(
        java.io.InputStream input,com.google.protobuf.ExtensionRegistryLite extensionRegistry)throws java.io.IOException {return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);}
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);}
    public static com.ai.marki.protobuf.StorageTokenRsp parseFrom(
        com.google.protobuf.CodedInputStream input,com.google.protobuf.ExtensionRegistryLite extensionRegistry)throws java.io.IOException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);}

    
    
    /**
     * Starts from the empty default and merges the prototype in, so zero or empty fields of the
     * prototype stay at their defaults, with the same result as a copy.
     */
    public static  com.ai.marki.protobuf.StorageTokenRsp.Builder newBuilder(com.ai.marki.protobuf.StorageTokenRsp prototype) {return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);}
    /**
     * Each call returns a new Builder whose first change copies the default instance.
     */
    public static com.ai.marki.protobuf.StorageTokenRsp.Builder newBuilder() {return DEFAULT_INSTANCE.toBuilder();}

    @Override
    public int getIExpiration() {
      return iExpiration_;
    }
    
    /**
     * Private; outside code reaches it only through assignIExpiration, which the Builder calls
     * after copyOnWrite.
     */
    private void setIExpiration(int iExpiration) {
      iExpiration_ = iExpiration;
    }
    private void clearIExpiration() {
      
      iExpiration_ = 0;
    }
    @Override
    public String getSAccessToken() {
      return sAccessToken_;
    }
    @Override
    public com.google.protobuf.ByteString getSAccessTokenBytes() {
      // Encodes the string again as UTF-8 on every call; nothing is cached, so repeated calls
      // allocate each time.
      return com.google.protobuf.ByteString.copyFromUtf8(sAccessToken_);
    }
    
    /**
     * getClass() throws NullPointerException on null before the field is touched, so a stored
     * string is never null.
     */
    private void setSAccessToken(String sAccessToken){sAccessToken.getClass();  
      sAccessToken_ = sAccessToken;
    }
    private void clearSAccessToken() {
      
      // The value comes from the frozen default, which still has its empty initializer, so
      // clearing equals setting an empty string and the field is dropped from output.
      sAccessToken_ = getDefaultInstance().getSAccessToken();
    }

    
    /**
     * Null check first, then a UTF-8 check that throws on invalid bytes, and only then is the
     * decoded string stored.
     */
    private void setSAccessTokenBytes(
        com.google.protobuf.ByteString value) {value.getClass();AbstractMessageLite.checkByteStringIsUtf8(value);sAccessToken_=value.toStringUtf8();
    }
    @Override
    public String getSBucketName() {
      return sBucketName_;
    }
    @Override
    public com.google.protobuf.ByteString getSBucketNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sBucketName_);
    }
    
    private void setSBucketName(String sBucketName){sBucketName.getClass();  
      sBucketName_ = sBucketName;
    }
    private void clearSBucketName() {
      
      sBucketName_ = getDefaultInstance().getSBucketName();
    }

    
    private void setSBucketNameBytes(
        com.google.protobuf.ByteString value) {value.getClass();AbstractMessageLite.checkByteStringIsUtf8(value);sBucketName_=value.toStringUtf8();
    }
    @Override
    public String getSCacheControl() {
      return sCacheControl_;
    }
    @Override
    public com.google.protobuf.ByteString getSCacheControlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sCacheControl_);
    }
    
    private void setSCacheControl(String sCacheControl){sCacheControl.getClass();  
      sCacheControl_ = sCacheControl;
    }
    private void clearSCacheControl() {
      
      sCacheControl_ = getDefaultInstance().getSCacheControl();
    }

    
    private void setSCacheControlBytes(
        com.google.protobuf.ByteString value) {value.getClass();AbstractMessageLite.checkByteStringIsUtf8(value);sCacheControl_=value.toStringUtf8();
    }
    @Override
    public int getSCode() {
      return sCode_;
    }
    
    /**
     * Stores any int; zero makes the field count as unset for writing and merging.
     */
    private void setSCode(
        int sCode){
      
      sCode_ = sCode;
    }
    /**
     * Resets to 0, the same as the field's initial value.
     */
    private void clearSCode() {
      
      sCode_ = 0;
    }
    @Override
    public String getSDomain() {
      return sDomain_;
    }
    @Override
    public com.google.protobuf.ByteString getSDomainBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sDomain_);
    }
    
    private void setSDomain(String sDomain){sDomain.getClass();  
      sDomain_ = sDomain;
    }
    private void clearSDomain() {
      
      sDomain_ = getDefaultInstance().getSDomain();
    }

    
    private void setSDomainBytes(
        com.google.protobuf.ByteString value) {value.getClass();AbstractMessageLite.checkByteStringIsUtf8(value);sDomain_=value.toStringUtf8();
    }
    @Override
    public String getSFilename() {
      return sFilename_;
    }
    @Override
    public com.google.protobuf.ByteString getSFilenameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sFilename_);
    }
    
    private void setSFilename(String sFilename){sFilename.getClass();  
      sFilename_ = sFilename;
    }
    private void clearSFilename() {
      
      sFilename_ = getDefaultInstance().getSFilename();
    }

    
    private void setSFilenameBytes(
        com.google.protobuf.ByteString value) {value.getClass();AbstractMessageLite.checkByteStringIsUtf8(value);sFilename_=value.toStringUtf8();
    }
    @Override
    public String getSMsg() {
      return sMsg_;
    }
    @Override
    public com.google.protobuf.ByteString getSMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
    }
    
    private void setSMsg(String sMsg){sMsg.getClass();  
      sMsg_ = sMsg;
    }
    private void clearSMsg() {
      
      sMsg_ = getDefaultInstance().getSMsg();
    }

    
    private void setSMsgBytes(
        com.google.protobuf.ByteString value) {value.getClass();AbstractMessageLite.checkByteStringIsUtf8(value);sMsg_=value.toStringUtf8();
    } @Override
    public String getSTokenType() {
      return sTokenType_;
    }
    @Override
    public com.google.protobuf.ByteString getSTokenTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sTokenType_);
    }
    
    private void setSTokenType(String sTokenType){sTokenType.getClass();  
      sTokenType_ = sTokenType;
    }
    private void clearSTokenType() {
      
      sTokenType_ = getDefaultInstance().getSTokenType();
    }

    
    private void setSTokenTypeBytes(
        com.google.protobuf.ByteString value) {value.getClass();AbstractMessageLite.checkByteStringIsUtf8(value);sTokenType_=value.toStringUtf8();
    }
    
    /**
     * Writes the fields in ascending field-number order, using the same non-default tests as
     * getSerializedSize so that the two agree byte for byte.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
        // Zero is skipped: with sCode_ 0 and sMsg_ "ok" the output is only tag 18, length 2 and
        // the two characters, four bytes in total.
        if (sCode_ != 0) {
          output.writeInt32(1, sCode_);
        }
        // Writes through the getter, which returns the same field value tested here.
        if (!sMsg_.isEmpty()) {
          output.writeString(2, getSMsg());
        }
        if (!sAccessToken_.isEmpty()) {
          output.writeString(3, getSAccessToken());
        }
        if (!sTokenType_.isEmpty()) {
          output.writeString(4, getSTokenType());
        }
        if (iExpiration_ != 0) {
          output.writeInt32(5, iExpiration_);
        }
        if (!sDomain_.isEmpty()) {
          output.writeString(6, getSDomain());
        }
        // Field numbers jump from 6 to 9; numbers 7 and 8 are never written.
        if (!sFilename_.isEmpty()) {
          output.writeString(9, getSFilename());
        }
        if (!sCacheControl_.isEmpty()) {
          output.writeString(10, getSCacheControl());
        }
        if (!sBucketName_.isEmpty()) {
          output.writeString(11, getSBucketName());
        }
    }
    
    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize holds -1 until the size is first computed; after that the stored
      // value is returned without another walk over the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
    // Each int field adds a one-byte tag plus its varint: sCode_ 200 adds 1 + 2 = 3 bytes, while
    // -1 adds 1 + 10 = 11 because a negative int32 is sign-extended to ten bytes.
    if (sCode_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, sCode_);
    }
  
    // A string adds its tag, a varint length and its UTF-8 bytes: "ok" as field 2 adds 1 + 1 + 2 =
    // 4, which matches the bytes writeTo produces.
    if (!sMsg_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getSMsg());
    }
  
    if (!sAccessToken_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getSAccessToken());
    }
  
    if (!sTokenType_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getSTokenType());
    }
  
    if (iExpiration_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, iExpiration_);
    }
  
    if (!sDomain_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getSDomain());
    }
  
    if (!sFilename_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getSFilename());
    }
  
    if (!sCacheControl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, getSCacheControl());
    }
  
    if (!sBucketName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, getSBucketName());
    }
  
    // Stores the total so later calls take the early return above.
    memoizedSerializedSize = size;
    return size;
    }
  }
