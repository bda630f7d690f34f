/*
 * Builds the protobuf file descriptor once, at class load, from serialized descriptor data. It
 * then caches a descriptor and a reflection accessor table for two top-level message types and for
 * the nested entry type of each. The static initializer must run in order: the callback stores the
 * built descriptor before any lookup reads it through getDescriptor. No extensions are registered.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

public final class Thirdlogin {
  private Thirdlogin() {
  }

  /**
   * Does nothing, because no extensions are declared here, so there is nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // The cast picks the lite overload, so both overloads share one empty registration path.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Descriptor of the top-level message type at index 0. The paired accessor table below is built
   * from it.
   */
  static final Descriptor internal_static_QuickBindMobileReq_descriptor;

  static final FieldAccessorTable internal_static_QuickBindMobileReq_fieldAccessorTable;

  /**
   * Nested type at index 0 of that first message. Each entry holds a Key and a Value.
   */
  static final Descriptor internal_static_QuickBindMobileReq_ExtEntry_descriptor;

  static final FieldAccessorTable internal_static_QuickBindMobileReq_ExtEntry_fieldAccessorTable;

  static final Descriptor internal_static_QuickBindMobileRes_descriptor;

  static final FieldAccessorTable internal_static_QuickBindMobileRes_fieldAccessorTable;

  static final Descriptor internal_static_QuickBindMobileRes_ExtEntry_descriptor;

  static final FieldAccessorTable internal_static_QuickBindMobileRes_ExtEntry_fieldAccessorTable;

  /**
   * Assigned inside the static initializer's callback, before any of the per-type lookups below
   * read it.
   */
  private static FileDescriptor descriptor;

  static {
    // The descriptor data is split into chunks that internalBuildGeneratedFileFrom joins before
    // parsing, so the split points carry no meaning.
    String[] descriptorData = {
      "\n\020thirdlogin.proto\"\371\001\n\022QuickBindMobileRe" +
      "q\022\017\n\007context\030\001 \001(\t\022\r\n\005appid\030\002 \001(\t\022\013\n\003ui" +
      "d\030\003 \001(\003\022\013\n\003otp\030\004 \001(\t\022\017\n\007channel\030\005 \001(\t\022\r" +
      "\n\005token\030\006 \001(\t\022\022\n\nthirdAppid\030\007 \001(\t\022\016\n\006use" +
      "rip\030\010 \001(\t\022\016\n\006region\030\t \001(\t\022)\n\003ext\030\n \003(\0132" +
      "\034.QuickBindMobileReq.ExtEntry\032*\n\010ExtEntr" +
      "y\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\235\001\n\022Qu" +
      "ickBindMobileRes\022\017\n\007context\030\001 \001(\t\022\017\n\007res" +
      "code\030\002 \001(\t\022\016\n\006resmsg\030\003 \001(\t\022)\n\003ext\030\004 \003(\0132" +
      "\034.QuickBindMobileRes.ExtEntry\032*\n\010ExtEntr",
      "y\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\0012L\n\rThi" +
      "rdloginObj\022;\n\017QuickBindMobile\022\023.QuickBi" +
      "ndMobileReq\032\023.QuickBindMobileResB/\n\037com." +
      "yy.platform.loginlite.protoB\nThirdloginP" +
      "\001b\006proto3"
    };
    // Receives the built root descriptor and stores it. Returning null tells the builder there are
    // no extensions to register.
    InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // The empty array means the descriptor depends on no other files. This call must run before
    // the getDescriptor calls below, which would otherwise return null.
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
    internal_static_QuickBindMobileReq_descriptor = getDescriptor().getMessageTypes().get(0);
    // Names must follow the descriptor's field order. FieldAccessorTable uses them to find the
    // matching getX and setX methods by reflection.
    String[] quickBindMobileReqFields = new String[] { "Context", "Appid", "Uid", "Otp", "Channel", "Token", "ThirdAppid", "Userip", "Region", "Ext", };
    internal_static_QuickBindMobileReq_fieldAccessorTable = new FieldAccessorTable(
        internal_static_QuickBindMobileReq_descriptor,
        quickBindMobileReqFields);
    internal_static_QuickBindMobileReq_ExtEntry_descriptor = internal_static_QuickBindMobileReq_descriptor.getNestedTypes().get(0);
    String[] extEntryReqFields = new String[] { "Key", "Value", };
    internal_static_QuickBindMobileReq_ExtEntry_fieldAccessorTable = new FieldAccessorTable(
        internal_static_QuickBindMobileReq_ExtEntry_descriptor,
        extEntryReqFields);
    // Index 1 is the second top-level type, so the indices must match the declaration order in the
    // descriptor data.
    internal_static_QuickBindMobileRes_descriptor = getDescriptor().getMessageTypes().get(1);
    String[] quickBindMobileResFields = new String[] { "Context", "Rescode", "Resmsg", "Ext", };
    internal_static_QuickBindMobileRes_fieldAccessorTable = new FieldAccessorTable(
        internal_static_QuickBindMobileRes_descriptor,
        quickBindMobileResFields);
    internal_static_QuickBindMobileRes_ExtEntry_descriptor = internal_static_QuickBindMobileRes_descriptor.getNestedTypes().get(0);
    String[] extEntryResFields = new String[] { "Key", "Value", };
    internal_static_QuickBindMobileRes_ExtEntry_fieldAccessorTable = new FieldAccessorTable(
        internal_static_QuickBindMobileRes_ExtEntry_descriptor,
        extEntryResFields);
  }

  /**
   * Replaces the cached descriptor that getDescriptor returns.
   */
  public static void setDescriptor(FileDescriptor descriptor) {
    Thirdlogin.descriptor = descriptor;
  }

  public static FileDescriptor getDescriptor() {
    return descriptor;
  }
}
