package com.yy.platform.loginlite;

/** Which risk services the pcid flow calls (the "hw" set is the one the SDK uses). */
public final class RiskPcidSettings {
    public final String serviceNameAnti;
    public final String funNameAnti;
    public final String serviceNamePcid;
    public final String funNamePcid;
    /** Whether the local pcid code is the second (hw) version. */
    public final boolean antiVer2;

    private RiskPcidSettings(String serviceNameAnti, String funNameAnti, String serviceNamePcid,
            String funNamePcid, boolean antiVer2) {
        this.serviceNameAnti = serviceNameAnti;
        this.funNameAnti = funNameAnti;
        this.serviceNamePcid = serviceNamePcid;
        this.funNamePcid = funNamePcid;
        this.antiVer2 = antiVer2;
    }

    public static RiskPcidSettings getHwSettings() {
        return new RiskPcidSettings("svc_anti_codegetverify_service_hw", "AntiGetSdkCodeReqHw",
                "svc_anti_pcid_service_hw", "AntiGetPcidProxyHwReq", true);
    }
}
