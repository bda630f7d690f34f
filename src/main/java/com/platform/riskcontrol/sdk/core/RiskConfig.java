/*
 * Holds the settings for the risk control SDK, which callers assemble through the nested Builder.
 * Each setter stores one value and returns the same Builder, so calls can be chained, and build()
 * then copies every builder field into a new RiskConfig. RiskConfig itself has only getters, so
 * its fields cannot be changed through this class once it is built. Any setter that is never
 * called leaves its default: source id "0", an empty channel, enabled set to true, and null or
 * false for the rest.
 */
package com.platform.riskcontrol.sdk.core;

import android.content.Context;

import com.midato.MidaTo;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;
import com.platform.riskcontrol.sdk.core.common.IToken;
import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;

/**
 * Config data for the risk control SDK.
 */
public class RiskConfig {

    /**
     * Exposed as the source id through getSourceId. It keeps the "0" default unless the builder's
     * setSourceId supplies another value.
     */
    private String mAppId = "0";
    private String mSessionId;
    private Context mContext;
    private String mChannel = "";
    private IRLogDelegate mLogDelegate;
    private IToken mToken;
    private IRiskBaseReporter mIReport;
    /**
     * Defaults to true, so a config built without calling setEnabled reports itself as enabled.
     */
    private boolean mEnabled = true;
    private MidaTo mRpcService;
    private boolean mDebug;

    public String getSourceId() {
        return mAppId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getChannel() {
        return mChannel;
    }

    public IRLogDelegate getLogDelegate() {
        return mLogDelegate;
    }

    public IRiskBaseReporter getReporter() {
        return mIReport;
    }

    public IToken getTokenProvider() {
        return mToken;
    }

    public MidaTo getRpcService() {
        return mRpcService;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Builder for RiskConfig
     */
    public static final class Builder {
        /**
         * The builder's defaults match RiskConfig's, so build() carries them over unchanged when a
         * setter is skipped.
         */
        private String mAppId = "0";
        private String mSessionId;
        private Context mContext;
        private String mChannel = "";
        private IRLogDelegate mLogDelegate;
        private IToken mToken;
        private IRiskBaseReporter mIReport;
        private boolean mEnabled = true;
        private MidaTo mRpcService;
        private boolean mDebug;

        public Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Builds the config.
         *
         * @return a new config instance based on the builder results.
         */
        public RiskConfig build() {
            // Each call creates a separate instance, so setters called on the builder afterwards
            // do not change configs that were built earlier.
            RiskConfig riskParams = new RiskConfig();
            riskParams.mContext = this.mContext;
            riskParams.mAppId = this.mAppId;
            riskParams.mChannel = this.mChannel;
            riskParams.mLogDelegate = this.mLogDelegate;
            riskParams.mSessionId = mSessionId;
            riskParams.mDebug = this.mDebug;
            riskParams.mToken = mToken;
            riskParams.mIReport = mIReport;
            riskParams.mEnabled = mEnabled;
            riskParams.mRpcService = mRpcService;
            return riskParams;
        }

        /**
         * Writes mAppId, which getSourceId later returns. Passing null replaces the "0" default
         * with null.
         */
        public Builder setSourceId(String appId) {
            this.mAppId = appId;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.mSessionId = sessionId;
            return this;
        }

        public Builder setContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder setChannel(String channel) {
            this.mChannel = channel;
            return this;
        }

        public Builder setLogDelegate(IRLogDelegate logDelegate) {
            this.mLogDelegate = logDelegate;
            return this;
        }

        public Builder setReporter(IRiskBaseReporter report) {
            this.mIReport = report;
            return this;
        }

        public Builder setToken(IToken token) {
            this.mToken = token;
            return this;
        }

        public Builder setEnabled(boolean enable) {
            this.mEnabled = enable;
            return this;
        }

        public Builder setRpcService(MidaTo sender) {
            this.mRpcService = sender;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.mDebug = debug;
            return this;
        }
    }
}
