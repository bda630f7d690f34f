package com.yy.platform.loginlite.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

public final class AntiCodeHw {

    static final com.google.protobuf.Descriptors.Descriptor internal_static_AntiGetSdkCodeReqHw_descriptor;
    static final FieldAccessorTable internal_static_AntiGetSdkCodeReqHw_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_AntiGetSdkCodeRspHw_descriptor;
    static final FieldAccessorTable internal_static_AntiGetSdkCodeRspHw_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_AntiVerifySdkResultReqHw_descriptor;
    static final FieldAccessorTable internal_static_AntiVerifySdkResultReqHw_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor internal_static_AntiVerifySdkResultRspHw_descriptor;
    static final FieldAccessorTable internal_static_AntiVerifySdkResultRspHw_fieldAccessorTable;
    private static FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u0016proto/AntiCodeHw.proto\"@\n\u0013AntiGetSdkCodeReqHw\u0012\u0010\n\bbiz_name\u0018\u0001 \u0002(\t\u0012\u000b\n\u0003uid\u0018\u0002" +
                        " \u0002(\u0004\u0012\n\n\u0002ip\u0018\u0003 \u0002(\r\"0\n\u0013AntiGetSdkCodeRspHw\u0012\u000b\n\u0003uid\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004co" +
                        "de\u0018\u0002 \u0002(\f\"x\n\u0018AntiVerifySdkResultReqHw\u0012\u0010\n\bbiz_name\u0018\u0001 \u0002(\t\u0012\u000b\n\u0003uid\u0018\u0002 \u0002(\u0004\u0012\n\n\u0002ip" +
                        "\u0018\u0003 \u0002(\r\u0012\u000e\n\u0006result\u0018\u0004 \u0002(\f\u0012\u0012\n\ntoken_type\u0018\u0005 \u0002(\r\u0012\r\n\u0005token\u0018\u0006 \u0002(\f\"\'\n\u0018AntiVerifySd" +
                        "kResultRspHw\u0012\u000b\n\u0003res\u0018\u0001 \u0002(\rB/\n\u001fcom.yy.platform.loginlite.protoB\nAntiCodeHwP\u0001",};
        InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {

            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{}, assigner);
        internal_static_AntiGetSdkCodeReqHw_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_AntiGetSdkCodeReqHw_fieldAccessorTable = new FieldAccessorTable(
                internal_static_AntiGetSdkCodeReqHw_descriptor,
                new String[]{"BizName", "Uid", "Ip",});
        internal_static_AntiGetSdkCodeRspHw_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_AntiGetSdkCodeRspHw_fieldAccessorTable = new FieldAccessorTable(
                internal_static_AntiGetSdkCodeRspHw_descriptor,
                new String[]{"Uid", "Code",});
        internal_static_AntiVerifySdkResultReqHw_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_AntiVerifySdkResultReqHw_fieldAccessorTable = new FieldAccessorTable(
                internal_static_AntiVerifySdkResultReqHw_descriptor,
                new String[]{"BizName", "Uid", "Ip", "Result", "TokenType", "Token",});
        internal_static_AntiVerifySdkResultRspHw_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_AntiVerifySdkResultRspHw_fieldAccessorTable = new FieldAccessorTable(
                internal_static_AntiVerifySdkResultRspHw_descriptor,
                new String[]{"Res",});
    }

    private AntiCodeHw() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void setDescriptor(FileDescriptor descriptor) {
        AntiCodeHw.descriptor = descriptor;
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }
}
