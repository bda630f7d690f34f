/*
 * Holds the sign-in SDK's run settings, which can be filled only through AuthConfigBuilder because
 * the fields have no public setters. Unset fields keep their defaults: request type SERVICE,
 * useDefaultUrl true, empty address lists, every switch false and no rpc service. The builder
 * writes into one AuthConfig from the start, and build hands that same object out.
 */
package com.yy.platform.loginlite;

import com.midato.MidaTo;

import java.util.ArrayList;
import java.util.List;

/** How the sign-in SDK runs: transport, gateway addresses, risk and pcid switches. */
public class AuthConfig {
    private boolean enableRisk;
    private boolean verifyViewEnable;
    private boolean sdkAccomplish;
    private boolean overseas;
    private LoginRequestType requestType = LoginRequestType.SERVICE;
    /**
     * This list is never null, because the setter swaps a null list for a new empty one. A list
     * passed in is stored as given, not copied.
     */
    private List<String> bizRequestUrls = new ArrayList<>();
    private boolean useDefaultUrl = true;
    private List<String> bizRequestIps = new ArrayList<>();
    private MidaTo rpcService;
    private boolean enablePcid;

    public boolean isEnableRisk() {
        return enableRisk;
    }

    public boolean isVerifyViewEnable() {
        return verifyViewEnable;
    }

    public boolean isSdkAccomplish() {
        return sdkAccomplish;
    }

    public boolean isOverseas() {
        return overseas;
    }

    public LoginRequestType getRequestType() {
        return requestType;
    }

    public List<String> getBizRequestUrls() {
        return bizRequestUrls;
    }

    public boolean isUseDefaultUrl() {
        return useDefaultUrl;
    }

    public List<String> getBizRequestIps() {
        return bizRequestIps;
    }

    public MidaTo getRpcService() {
        return rpcService;
    }

    public boolean isEnablePcid() {
        return enablePcid;
    }

    public static class AuthConfigBuilder {
        /**
         * The config is created with the builder, so each setter changes this one instance.
         * Setters called after build still change the config already returned, and a second build
         * returns the same object.
         */
        private final AuthConfig config = new AuthConfig();

        public AuthConfigBuilder setEnableRisk(boolean enableRisk) {
            config.enableRisk = enableRisk;
            return this;
        }

        public AuthConfigBuilder setVerifyViewEnable(boolean verifyViewEnable) {
            config.verifyViewEnable = verifyViewEnable;
            return this;
        }

        public AuthConfigBuilder setSdkAccomplish(boolean sdkAccomplish) {
            config.sdkAccomplish = sdkAccomplish;
            return this;
        }

        public AuthConfigBuilder setOverseas(boolean overseas) {
            config.overseas = overseas;
            return this;
        }

        public AuthConfigBuilder setRequestType(LoginRequestType requestType) {
            config.requestType = requestType;
            return this;
        }

        /** The gateway addresses; useDefaultUrl makes the SDK ignore them. */
        public AuthConfigBuilder setBizRequestUrls(List<String> urls, boolean useDefaultUrl) {
            // A null list becomes a new empty list. useDefaultUrl is set on every call, so each
            // call also overwrites its default of true.
            config.bizRequestUrls = urls == null ? new ArrayList<String>() : urls;
            config.useDefaultUrl = useDefaultUrl;
            return this;
        }

        public AuthConfigBuilder setBizRequestIps(List<String> ips) {
            config.bizRequestIps = ips == null ? new ArrayList<String>() : ips;
            return this;
        }

        public AuthConfigBuilder setRpcService(MidaTo rpcService) {
            config.rpcService = rpcService;
            return this;
        }

        public AuthConfigBuilder setEnablePcid(boolean enablePcid) {
            config.enablePcid = enablePcid;
            return this;
        }

        public AuthConfig build() {
            return config;
        }
    }
}
