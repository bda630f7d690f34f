/*
 * Turns the SDK's own negative error codes into readable text; three codes have fixed wording and
 * all others get a generic line.
 */
package com.yy.platform.loginlite;

/** Descriptions of the SDK's own (client-side) error codes. */
public final class ResCodeDef {
    private ResCodeDef() {
    }

    public static final class AuthSdkErrorCode {
        private AuthSdkErrorCode() {
        }

        public static String desc(int code) {
            // Any unlisted code falls to the default, so desc(-5) yields "error -5" rather than
            // null.
            switch (code) {
                case -1:
                    return "request rejected before sending";
                case -10:
                    return "empty input or unreadable reply";
                case -11:
                    return "no stored credit for this uid";
                default:
                    return "error " + code;
            }
        }
    }
}
