/*
 * Defines a protobuf-lite message type, BrocastRsp, with two int32 business type fields and one
 * UTF-8 string payload, plus a builder that reads through to the message it wraps. Parsing goes
 * from parseFrom into the lite runtime, which asks dynamicMethod for a fresh instance and then
 * fills it through the MERGE_FROM_STREAM branch. Writing goes through writeTo and
 * getSerializedSize, and both leave out fields that hold their default value. One immutable
 * DEFAULT_INSTANCE, set up in the static block, serves as the parse template, the builder's
 * starting message and the source of the lazily made parser.
 */
package com.ai.marki.common.service.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class BroadcastPb {

  /**
   * Read-side view shared by the message and its builder, so code can read the three fields from
   * either one.
   */
  public interface BrocastRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 一级业务类型
     * </pre>
     *
     * <code>int32 businessType = 1;</code>
     * @return The businessType.
     */
    int getBusinessType();

    /**
     * <pre>
     * 二级业务类型
     * </pre>
     *
     * <code>int32 subBusinessType = 2;</code>
     * @return The subBusinessType.
     */
    int getSubBusinessType();

    /**
     * <pre>
     * 推送消息内容
     * </pre>
     *
     * <code>string data = 3;</code>
     * @return The data.
     */
    String getData();
    /**
     * <pre>
     * 推送消息内容
     * </pre>
     *
     * <code>string data = 3;</code>
     * @return The bytes for data.
     */
    com.google.protobuf.ByteString
        getDataBytes();
  }

  /**
   * The fields are public and plain, so they can be read or assigned directly as well as through
   * the getters.
   */
  public  static final class BrocastRsp extends
      com.google.protobuf.GeneratedMessageLite<
          BrocastRsp, BrocastRsp.Builder> implements
      BrocastRspOrBuilder {
    /**
     * data_ starts as the empty string rather than null, because writeTo, getSerializedSize and
     * VISIT all call isEmpty on it.
     */
    public BrocastRsp() {
      data_ = "";
    }
    public int businessType_;
    /**
     * <pre>
     * 一级业务类型
     * </pre>
     *
     * <code>int32 businessType = 1;</code>
     * @return The businessType.
     */
    @Override
    public int getBusinessType() {
      return businessType_;
    }

    public int subBusinessType_;
    /**
     * <pre>
     * 二级业务类型
     * </pre>
     *
     * <code>int32 subBusinessType = 2;</code>
     * @return The subBusinessType.
     */
    @Override
    public int getSubBusinessType() {
      return subBusinessType_;
    }

    public String data_;
    /**
     * <pre>
     * 推送消息内容
     * </pre>
     *
     * <code>string data = 3;</code>
     * @return The data.
     */
    @Override
    public String getData() {
      return data_;
    }
    /**
     * <pre>
     * 推送消息内容
     * </pre>
     *
     * <code>string data = 3;</code>
     * @return The bytes for data.
     */
    @Override
    public com.google.protobuf.ByteString
        getDataBytes() {
      // Encodes data_ as UTF-8 on each call, so repeated calls build new ByteString values.
      return com.google.protobuf.ByteString.copyFromUtf8(data_);
    }

    /**
     * Writes the fields in field-number order and skips any that hold the default 0 or empty
     * string, so an all-default message writes no bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (businessType_ != 0) {
        output.writeInt32(1, businessType_);
      }
      if (subBusinessType_ != 0) {
        output.writeInt32(2, subBusinessType_);
      }
      if (!data_.isEmpty()) {
        output.writeString(3, getData());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // cached size from an earlier call
      if (size != -1) {
        return size;
      }
      // Sums only the fields that writeTo would write. For example, businessType 5 alone gives 2
      // bytes: one for the tag and one for the varint value. The sum is then stored in
      // memoizedSerializedSize for later calls.
      size = 0;
      if (businessType_ != 0) {
        size += CodedOutputStream.computeInt32Size(1, businessType_);
      }
      if (subBusinessType_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, subBusinessType_);
      }
      if (!data_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getData());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a complete byte array using DEFAULT_INSTANCE as the template; malformed input
     * surfaces as InvalidProtocolBufferException.
     */
    public static BrocastRsp parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BrocastRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The builder getters read through to instance, the message that the lite builder wraps, which
     * starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          BrocastRsp, Builder> implements
        BrocastRspOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder(BrocastRspAccessor accessor) {
        this();
      }


      /**
       * <pre>
       * 一级业务类型
       * </pre>
       *
       * <code>int32 businessType = 1;</code>
       * @return The businessType.
       */
      @Override
      public int getBusinessType() {
        return instance.getBusinessType();
      }

      /**
       * <pre>
       * 二级业务类型
       * </pre>
       *
       * <code>int32 subBusinessType = 2;</code>
       * @return The subBusinessType.
       */
      @Override
      public int getSubBusinessType() {
        return instance.getSubBusinessType();
      }

      /**
       * <pre>
       * 推送消息内容
       * </pre>
       *
       * <code>string data = 3;</code>
       * @return The data.
       */
      @Override
      public String getData() {
        return instance.getData();
      }
      /**
       * <pre>
       * 推送消息内容
       * </pre>
       *
       * <code>string data = 3;</code>
       * @return The bytes for data.
       */
      @Override
      public com.google.protobuf.ByteString
          getDataBytes() {
        return instance.getDataBytes();
      }
    }
    /**
     * Single dispatch point that the lite runtime calls for instance creation, merging, parsing
     * and parser lookup; an operation with no case here throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BrocastRsp();
        }
        // A non-null return reports the message as initialized; with no required fields there is
        // nothing to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing, since the fields are two ints and an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges other into this message one field at a time. Each visitInt or visitString call
        // gets both values plus whether each is set (non-zero or non-empty), and the visitor picks
        // the result.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
           BrocastRsp other = (BrocastRsp) arg1;
          businessType_ = visitor.visitInt(businessType_ != 0, businessType_,
              other.businessType_ != 0, other.businessType_);
          subBusinessType_ = visitor.visitInt(subBusinessType_ != 0, subBusinessType_,
              other.subBusinessType_ != 0, other.subBusinessType_);
          data_ = visitor.visitString(!data_.isEmpty(), data_,
              !other.data_.isEmpty(), other.data_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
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
              // A tag packs the field number and wire type as number times eight plus type. So 8
              // is field 1 as a varint, 16 is field 2 as a varint, 26 is field 3 as
              // length-delimited, and 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped; skipField returns false on an
                  // end-group tag, which also ends this loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  businessType_ = input.readInt32();
                  break;
                }
                case 16: {

                  subBusinessType_ = input.readInt32();
                  break;
                }
                case 26: {
                  // Rejects string bytes that are not valid UTF-8 instead of storing a damaged
                  // string.
                  String s = input.readStringRequireUtf8();

                  data_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Read errors are wrapped in RuntimeException because dynamicMethod declares no
            // checked exceptions; setUnfinishedMessage attaches the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER builds at most one parser, even when
          // several threads ask at once.
          if (PARSER == null) {    synchronized (BrocastRsp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      throw new UnsupportedOperationException();
    }


    public static volatile Parser<BrocastRsp> PARSER;
    public static final BrocastRsp DEFAULT_INSTANCE = new BrocastRsp();
    static {
      // Freezes the shared default instance that the parser and the builder start from.
      DEFAULT_INSTANCE.makeImmutable();
    }
  }
}
