/*
 * Declares the SDK's public contract for the risk-control implementation. init must run before
 * anything else. After that, callers can run risk checks, read or update the risk device id, and
 * raise verification challenges whose outcome arrives through an IVerifyResult callback.
 * getDefaultExt hands the caller a small extension map to attach to its own data.
 */
package com.platform.riskcontrol.sdk.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.riskcontrol.sdk.core.anti.OnDeviceIdUpdatedListener;

import java.util.Map;

public interface IRisk {
    /*发送验证视图*/
    void showVerifyViewWithInfoString(String challengeInfoStr, IVerifyResult<String> iVerifyResult);
    /*报风险场景, 行为标记*/
    void doRiskCheck(@NonNull String pageName, @NonNull String methodName, long sessionId,
                     byte[] riskPayload, int channelType);

    /***
     * 初始化，不管如何这里一定要初始化
     */
    void init(RiskConfig riskConfig);

    /**
     * 获取风控设备id
     */
    @Nullable
    String getRiskDeviceId();

    /**
     * 异步获取风控设备id
     */
    void getRiskDeviceIdAsync(@NonNull RiskImpl.IGetRiskDeviceId getDeviceIdCallback);

    /**
     * 设置渠道类型，1 表示通过RPC服务通道
     */
    void setChannelType(int type);


    /**
     * <p>
     *     测试环境使用
     * </p>
     * @param isTest 是不是测试环境
     */
    void setTestEnv(boolean isTest);

    /**
     * 默认ext 给业务方
     */
    Map<String,String> getDefaultExt();

    /**
     * In the implementation this returns the config last passed to init, or null before init has
     * run.
     */
    RiskConfig getRiskConfig();

    /**
     * 更新风控设备Id
     */
    void updateRiskDeviceId(@NonNull String deviceId, long expires, @Nullable OnDeviceIdUpdatedListener listener);
}
