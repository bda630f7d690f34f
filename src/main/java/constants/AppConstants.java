package constants;

/**
 * Keys and values shared by RiskImpl and H5Activity. RiskImpl starts the page with BundleKeys and
 * reads its result with them; H5Activity reads and answers with Extras: where both name the same
 * value the key is the same string.
 */
public final class AppConstants {
    private AppConstants() {
    }

    public static final class PageType {
        public static final String H5 = "h5";
        public static final String NATIVE = "native";
    }

    public static final class Extras {
        public static final String receiver = "receiver";
        public static final String defaultUrl = "url";
        public static final String sessionTag = "riskKey";
        public static final String viewHeight = "viewHeight";
        public static final String ticket = "verifycode";
        public static final String errorCode = "errorCode";
        public static final String errorMsg = "errorMsg";
        public static final String failCount = "failCount";
        public static final String updateCount = "updateCount";
        public static final String challengeTime = "challengeTime";
        public static final String webLoadTime = "webLoadTime";
        public static final String webStatus = "webStatus";
        public static final String runtimeError = "runtimeError";
        public static final String syntaxError = "syntaxError";
        public static final String crashError = "crashError";
    }

    public static final class BundleKeys {
        public static final String KEY_RESULT_RECEIVER = Extras.receiver;
        public static final String KEY_TITLE = "title";
        public static final String KEY_URL = Extras.defaultUrl;
        public static final String KEY_RISK_KEY = Extras.sessionTag;
        public static final String KEY_CHALLENGE_TYPE = "challengeType";
        public static final String KEY_VERIFY_CODE = Extras.ticket;
        public static final String KEY_RESPONSE_CODE = Extras.errorCode;
        public static final String KEY_ERROR_INFO = Extras.errorMsg;
        // RiskReportBuilder.report takes failCount, updateCount and the challenge time in the
        // places where RiskImpl passes these three.
        public static final String KEY_RESULT_CHALLENGE_TYPE = Extras.failCount;
        public static final String KEY_FALLBACK_COUNT = Extras.updateCount;
        public static final String KEY_BEGIN_TIME = Extras.challengeTime;
        public static final String KEY_VMAC = Extras.webLoadTime;
        public static final String KEY_NET_TYPE = Extras.webStatus;
        public static final String KEY_OPEN_ID = Extras.runtimeError;
        public static final String KEY_PASS_KEY = Extras.syntaxError;
        public static final String KEY_SDK_VERSION = Extras.crashError;
    }
}
