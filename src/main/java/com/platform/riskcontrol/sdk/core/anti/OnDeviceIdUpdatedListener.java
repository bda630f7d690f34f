package com.platform.riskcontrol.sdk.core.anti;

/** Told the new risk device id after updateRiskDeviceId; AntiFraud sees it as its pcid listener. */
public interface OnDeviceIdUpdatedListener extends AntiFraud.OnPcidChangedListener {
    void onDeviceIdUpdated(String deviceId);

    @Override
    default void onPcidChanged(String newPcid) {
        onDeviceIdUpdated(newPcid);
    }
}
