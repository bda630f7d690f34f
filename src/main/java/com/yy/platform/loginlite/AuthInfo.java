/*
 * Keeps process-wide login state for the SDK. init builds a shared ProtoHeader from the app id,
 * device id, app version and region, and loads saved per-uid credentials from a private
 * SharedPreferences file into an in-memory map. saveAuth and logout keep that map and the
 * preferences in step, and sAuthed marks the current user that getUid and getOtp read. getCredit
 * can fall back to a second preferences file that holds a last uid and credit. All static state is
 * set by the first init, so init must run before any header, version, credential or OTP call.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.yy.platform.loginlite.proto.ProtoHeader;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.utils.CodeUtils;
import com.yy.secure.deviceidentifiertest.VirtualDevice;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AuthInfo {
    private static final Random sRandom = new Random();
    /**
     * Per-user preference keys are the decimal uid plus a suffix, e.g. uid 123 stores its credit
     * under 123_CREDIT and its timestamp under 123_TS; UIDS holds the set of saved uid strings.
     */
    private static String CREDIT_KEY_SUFFIX = "_CREDIT";
    private static String TS_KEY_SUFFIX = "_TS";
    private static String UIDS_KEY = "UIDS";
    protected static Context sContext;
    private static String sAppId;
    private static AuthInfo sInstance;
    private static SharedPreferences sAuthPref;
    private static String sAntiBizName = "";
    private static boolean sIsOverseas = true;
    /**
     * -1 means unset; setABTest only accepts a value while it is still -1.
     */
    private static int sABTest = -1;
    private static String sRegionSet;
    private static ProtoHeader sHeader;
    /**
     * Shared builder kept from init; setEnableRisk and setExtMap change it and rebuild sHeader,
     * and getHeaderBuilder hands out clones so callers cannot alter it.
     */
    private static ProtoHeader.Builder builder;


    public static final String Key_DEVICEID = "deviceid";
    public static final String Key_PCID = "pcid";
    public static final String Key_HDID = "hdid";

    private AuthInfo() {
    }

    /**
     * Saved credentials keyed by uid; loadAuth creates the map during init, so methods that read
     * it expect init to have run.
     */
    private static Map<Long, LoginAuth> sAuthInfo;

    public static class LoginAuth {
        protected long mUid = 0;
        protected String mCredit = "";
        protected long mTS = 0;
    }

    /**
     * Current user entry, or null when there is none; logout clears it, and getCredit clears it
     * when asked for a different uid.
     */
    private static LoginAuth sAuthed;

    public static synchronized AuthInfo init(Context context, String appId, String region, String antiBizName, boolean isOverseas,
                                             boolean capsuportData, Map<String,String> extMap) {
        // Only the first call sets up state; later calls ignore their arguments and return the
        // same instance.
        if (sInstance == null) {
            sInstance = new AuthInfo();
            sContext = context;
            // The file name is the app id followed by loginlite, so different app ids keep
            // separate credentials.
            sAuthPref = context.getSharedPreferences(appId + "loginlite", Context.MODE_PRIVATE);
            sAppId = appId;
            sAntiBizName = antiBizName == null ? "" : antiBizName;
            sIsOverseas = isOverseas;
            // Loads saved users before the header is built; afterwards sAuthed is the last user
            // read, if there is one.
            loadAuth();

            String deviceId = getDeviceId();
            String appVer = getAppVer();
            LoginLog.i("app version: " + appVer + ", sdk version: " + getSdkVersion());

            // The device id fills both the deviceId and imei fields, and capsupport holds the flag
            // as text, e.g. true becomes "true".
            builder = ProtoHeader.newBuilder()
                    .setInfVer("1")
                    .setAppId(sAppId).setAppVer(appVer)
                    .setSys("android").setSysVer("android" + Build.VERSION.RELEASE)
                    .setDeviceId(deviceId).setRegion(region)
                    .setImei(deviceId).setCapsupport(String.valueOf(capsuportData))
                    .setMac("")
                    .putExtmap("proto_ver", "1")
                    .setSimNum("");
            // Added after proto_ver, so an extMap key named proto_ver replaces the default value.
            if(extMap != null && extMap.size() > 0)
            {
                for (String key : extMap.keySet()) {
                    builder.putExtmap(key,extMap.get(key));
                }
            }
            sHeader = builder.build();
            LoginLog.i("preHeader,appId:" + sHeader.getAppId() + ",region:" + sHeader.getRegion());
        }
        return sInstance;
    }

    public static synchronized void setEnableRisk(boolean enableRiskDate)
    {
        if(builder != null)
        {
            // Has no effect before init, because builder is still null.
            builder.setCapsupport(String.valueOf(enableRiskDate));
            sHeader= builder.build();
        }

    }

    public static synchronized void setExtMap(Map<String,String> extMap)
    {
        // Entries merge into the existing ones: a repeated key is overwritten, and no key is ever
        // removed.
        if (builder != null &&extMap != null && extMap.size() >0)
        {
            for (String key : extMap.keySet()) {
                builder.putExtmap(key,extMap.get(key));
            }
            sHeader= builder.build();
        }

    }

    public static synchronized String getRegionSet() {
        return sRegionSet;
    }

    public static synchronized void setRegionSet(String regionSet) {
        if (regionSet == null) sRegionSet = null;
        sRegionSet = regionSet;
    }

    public static synchronized String getRegionSetKey() {
        return "setselector";
    }

    /**
     * builder is null until init runs, so this needs init first.
     */
    public static ProtoHeader.Builder getHeaderBuilder() {
        return builder.clone();
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static ProtoHeader getHeader() {
        return sHeader;
    }

    public static synchronized int getABTest() {
        return sABTest;
    }

    public static synchronized void setABTest(int abTest) {
        // Example: setABTest(2) and then setABTest(5) leaves 2; passing -1 leaves it open for a
        // later value.
        if (sABTest == -1)
            sABTest = abTest;
    }

    public static String getAntiBizName() {
        return sAntiBizName;
    }

    public static void setAntiBizName(String antiBizName) {
        AuthInfo.sAntiBizName = antiBizName;
    }

    public static boolean isOverseas() {
        return sIsOverseas;
    }

    public static String getAppId() {
        return sAppId;
    }

    public static String getDeviceId() {
        return getDeviceId(sContext);
    }

    public static String getDeviceId(Context ctx)
    {
        // Any Exception or Error from the lookup, including a failed native link, is logged and
        // becomes an empty string, which init then puts in the header.
        try {
            String deviceId = new VirtualDevice(ctx).getDeviceID(ctx);
            LoginLog.i("---DeviceId: " + deviceId);
            return deviceId;
        } catch (Exception e) {
			LoginLog.i(e.getMessage());
			return "";
		} catch (UnsatisfiedLinkError e) {
			LoginLog.i(e.getMessage());
			return "";
		} catch (Error e) {
            LoginLog.i(e.getMessage());
            return "";
		}
    }

    public static String getSdkVersion() {
        return "3.6.5.13-16k-SNAPSHOT";
    }

    public static String getAppVer() {

        String ver;
        // Needs sContext from init; any Throwable here, a null context included, gives an empty
        // version string.
        try {
            ver = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            LoginLog.i("getAppVer ex: " + e.getMessage());
            return "";
        }

        if (ver == null) {
            ver = "";
        }
        return ver;
    }

    private static synchronized void loadAuth() {
        // 初始化认证结构
        sAuthInfo = new HashMap<Long, LoginAuth>();

        // Each stored uid string is parsed back to a long; credit and timestamp default to empty
        // and 0 when their keys are missing.
        Set<String> uidSet = sAuthPref.getStringSet(UIDS_KEY, null);
        if (uidSet != null) {
            for (String uid : uidSet) {
                LoginLog.i("one user:" + uid);
                sAuthed = new LoginAuth();
                sAuthed.mUid = CodeUtils.parseLongCode(uid, -1);
                sAuthed.mTS = sAuthPref.getLong(uid + TS_KEY_SUFFIX, 0);// 失败返回0
                sAuthed.mCredit = sAuthPref.getString(uid + CREDIT_KEY_SUFFIX, "");// 失败返回“”
                sAuthInfo.put(sAuthed.mUid, sAuthed);
            }
        } else {
            LoginLog.i("no any user");
        }
    }

    public static synchronized void saveAuth(long yyuid, String credit, long ts) {
        LoginLog.i("saveAuth() uid: " + yyuid);
        // The new entry becomes the current user and replaces any map entry for the same uid. The
        // map keeps the credit as passed; only the persisted value is changed from null to empty.
        sAuthed = new LoginAuth();
        sAuthed.mUid = yyuid;
        sAuthed.mCredit = credit;
        sAuthed.mTS = ts;
        sAuthInfo.put(yyuid, sAuthed);

        if (credit == null || credit.isEmpty()) {
            LoginLog.i("saveAuth() warning for uid:" + yyuid + ",credit is empty");
            credit = "";
        }
        SharedPreferences.Editor editor = sAuthPref.edit();
        // Adds this uid to the saved uid set, so saving the same uid twice still leaves one entry.
        Set<String> uids = sAuthPref.getStringSet(UIDS_KEY, null);
        if (uids == null) {
            uids = new HashSet<>();
        }
        uids.add(String.valueOf(yyuid));
        editor.putStringSet(UIDS_KEY, uids);
        editor.putString(yyuid + CREDIT_KEY_SUFFIX, credit);
        editor.putLong(yyuid + TS_KEY_SUFFIX, ts);
        // commit writes synchronously, but its result is only logged; the in-memory entry stays
        // even when the write fails.
        if (!editor.commit()) {
            LoginLog.i("saveAuth() fail to save for uid:" + yyuid + ",credit len:" + credit.length());
        } else {
            LoginLog.i("saveAuth() success to save for uid:" + yyuid + ",credit len:" + credit.length());
        }
    }

    public static synchronized void logout(boolean keepUid) {
        if (sAuthed == null) {
            LoginLog.i("no authed info");
            return;
        }

        // With keepUid the saved credit and the map entry stay, so the user can be restored later;
        // in both cases the current user is cleared.
        if (!keepUid) {
            LoginLog.i("disable auto login next time for uid:" + sAuthed.mUid);
            SharedPreferences.Editor editor = sAuthPref.edit();
            Set<String> uid = sAuthPref.getStringSet(UIDS_KEY, null);
            if (uid == null) {
                uid = new HashSet<>();
            }
            uid.remove(String.valueOf(sAuthed.mUid));
            editor.putStringSet(UIDS_KEY, uid);
            editor.remove(sAuthed.mUid + CREDIT_KEY_SUFFIX);
            editor.remove(sAuthed.mUid + TS_KEY_SUFFIX);
            if (!editor.commit()) {
                LoginLog.i("fail to clear for uid:" + sAuthed.mUid);
            } else {
                LoginLog.i("success to clear for uid:" + sAuthed.mUid);
            }

            sAuthInfo.remove(sAuthed.mUid);
        }
        sAuthed = null;
    }

    public static long getUid() {
        synchronized (AuthInfo.class) {
            if (sAuthed == null) {
                return 0;
            }
            return sAuthed.mUid;
        }
    }

    public static synchronized String getCredit(long yyuid) {
        // Asking for a uid other than the current one drops the current user, so getUid returns 0
        // until a new entry is set.
        if (sAuthed != null && sAuthed.mUid != yyuid) {
            sAuthed = null; // clear
            LoginLog.i("getCredit() lead sAuthed is null");
        }
        LoginAuth auth = sAuthInfo.get(yyuid);
        if (auth != null) {
            return auth.mCredit;
        } else {
            // Fallback to a separate file, the app id plus pbmars, holding LAST_YYUID, LAST_CREDIT
            // and LAST_CREATETS as strings. A matching uid is copied into the map and made
            // current, so later calls find it directly.
            final SharedPreferences config = sContext.getSharedPreferences(sAppId + "pbmars",
                    Context.MODE_PRIVATE);
            long lastUid;
            try {
                lastUid = CodeUtils.parseLongCode(config.getString("LAST_YYUID", ""), -1);
                if (yyuid == lastUid) {
                    String credit = config.getString("LAST_CREDIT", "");
                    String tsStr = config.getString("LAST_CREATETS", "");
                    long ts = CodeUtils.parseLongCode(tsStr, -1);
                    sAuthed = new LoginAuth();
                    sAuthed.mUid = yyuid;
                    sAuthed.mTS = ts;
                    sAuthed.mCredit = credit;
                    sAuthInfo.put(yyuid, sAuthed);
                    LoginLog.i("getCredit() last auth info for uid/credit len/ts" + yyuid + ","
                            + credit.length() + "," + tsStr);
                    return credit;
                }
            } catch (NumberFormatException e) {
                // Keeps lastUid assigned so the log line below can print it.
                lastUid = 0;
            }
            LoginLog.i("getCredit() no auth info for get uid/last uid:" + yyuid + "," + lastUid);
            return "";
        }
    }

    public static String getRandomString(int length) {
        char[] base36 = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is 97 plus 0 to 8, so from 'a' to 'i'; a length of 0 gives an empty
            // string.
            base36[i] = (char) (97 + sRandom.nextInt(9));
        }
        return new String(base36);
    }

    /**
     * Uses the current user with the fixed destination app id signap.
     */
    public static synchronized byte[] getServiceOtp() {
        return getOtp("signap");
    }

    public static synchronized byte[] getServiceOtp(long uid) {
        return getOtp(uid, "signap");
    }

    public static synchronized byte[] getOtp(String destAppId) {
        // Both early returns give an empty byte array rather than null.
        if (sAuthed == null) {
            LoginLog.i("getOtp() no authed info for dest app:" + destAppId);
            return "".getBytes();
        }

        if (sAuthed.mCredit == null || sAuthed.mCredit.isEmpty()) {
            LoginLog.i("getOtp() no credit for dest app:" + destAppId);
            return "".getBytes();
        }

        // appId
        if (destAppId == null || destAppId.isEmpty()) {
            // A null or empty destination means the caller's own app id.
            destAppId = sAppId;
        }

        // ts
        long now =
                (System.currentTimeMillis() + RpcClient.INSTANCE.getServerTimeStampDiff()) / 1000;

        // now is local milliseconds plus RpcClient's server time diff, divided by 1000 into
        // seconds. The random length is the credit length / 20 in integer division, e.g. a 45-char
        // credit gives 2 chars and one under 20 chars gives none.
        String random = getRandomString(sAuthed.mCredit.length() / 20);
        // All inputs are passed as default-charset bytes, and the device id is looked up again on
        // every call.
        byte[] ret = AuthCore.getOtp(sAuthed.mUid, now, sAuthed.mCredit.getBytes(),
                sAppId.getBytes(), destAppId.getBytes(), getDeviceId().getBytes(), random.getBytes());

        LoginLog.i("getOtp() for dest app:" + destAppId +" otp size:"+ (ret == null ? 0 : ret.length) + ", uid: " + sAuthed.mUid);
        return ret;
    }

    /**
     * Unlike getOtp(String), this looks up the given uid in the map and never reads or changes the
     * current user, so it works for any saved uid.
     */
    public static synchronized byte[] getOtp(long uid, String destAppId) {
        LoginAuth auth = null;
        if (sAuthInfo != null) {
            auth = sAuthInfo.get(uid);
        }

        if (auth == null) {
            LoginLog.i("getOtp(uid) no authed info for dest app: "+ destAppId + ",uid: " + uid);
            return "".getBytes();
        }

        if (auth.mCredit == null || auth.mCredit.isEmpty()) {
            LoginLog.i("getOtp(uid) no credit for dest app:" + destAppId);
            return "".getBytes();
        }

        // appId
        if (destAppId == null || destAppId.isEmpty()) {
            destAppId = sAppId;
        }

        // ts
        long now = (System.currentTimeMillis() + RpcClient.INSTANCE.getServerTimeStampDiff()) / 1000;
        // Uses the same time and random-length rules as the current-user variant.
        String random = getRandomString(auth.mCredit.length() / 20);
        byte[] ret = AuthCore.getOtp(auth.mUid, now, auth.mCredit.getBytes(),
                sAppId.getBytes(), destAppId.getBytes(), getDeviceId().getBytes(), random.getBytes());
        LoginLog.i("getOtp(uid) for dest app:" + destAppId + " otp size:" + (ret == null ? 0 : ret.length) + ",uid:" + auth.mUid);

        return ret;
    }
}
