package tracking;

import com.yy.platform.loginlite.LoginLog;

/** Notes which sign-in step used a phone number; the number is logged masked. */
public final class PhoneTracker {
    private PhoneTracker() {
    }

    public static void track(String step, String phone) {
        LoginLog.i(step + " phone=" + mask(phone));
    }

    static String mask(String phone) {
        if (phone == null || phone.length() <= 4) {
            return "****";
        }
        return "****" + phone.substring(phone.length() - 4);
    }
}
