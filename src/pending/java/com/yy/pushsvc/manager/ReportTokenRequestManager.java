/*
 * Keeps third-party push tokens keyed by type in memory and mirrors them as a JSON array in the
 * third_token SharedPreferences file. init loads the stored tokens once a context exists.
 * addToken, setTokenState, updateAllTokenState and checkTokenExpired change entries and write the
 * whole map back through save. Each TokenInfo carries an upload flag and a timestamp; a changed
 * token, or an elapsed report interval, clears the flag. Before init succeeds, changes stay in
 * memory only, because save returns early while sharedPreferences is null.
 */
package com.yy.pushsvc.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.yy.pushsvc.YYPushManager;
import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.services.report.token.TokenInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportTokenRequestManager {

    private final static String TAG = "ReportTokenRequestManager";

    /**
     * Set only after a load completes without throwing; while it is false, each init call tries
     * again.
     */
    AtomicBoolean hasInitTokens = new AtomicBoolean(false);

    private static ReportTokenRequestManager INSTANCE = null;
    private SharedPreferences sharedPreferences;
    /**
     * Concurrent map, so entries can be read and changed from different threads. getTokens hands
     * out this live map, not a copy.
     */
    private Map<String, TokenInfo> tokens = new ConcurrentHashMap<>();

    public static ReportTokenRequestManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ReportTokenRequestManager();
        }
        return INSTANCE;
    }

    public Map<String, TokenInfo> getTokens() {
        return tokens;
    }

    public void init() {
        try {
            // Does nothing until YYPushManager has a context. checkEnv runs before read, so a
            // switch between test and normal mode wipes the stored data before it is loaded.
            if (YYPushManager.getInstance().getContext() != null && !hasInitTokens.get()) {
                sharedPreferences = YYPushManager.getInstance().getContext().getSharedPreferences("third_token",
                        Context.MODE_PRIVATE);
                checkEnv();
                tokens.putAll(read());
                PushLog.inst().log(TAG, "read tokens:" + tokens.size());
                hasInitTokens.set(true);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the stored testenv flag with the current test-mode option. On a mismatch the whole
     * file is cleared, tokens included, and the new flag is written, so tokens saved under the
     * other mode are dropped.
     */
    private void checkEnv() {
        if (sharedPreferences != null) {
            boolean testenv = sharedPreferences.getBoolean("testenv", false);
            if (AppInfo.instance().getOptConfig().optTestModle != testenv) {
                sharedPreferences.edit().clear().commit();
                sharedPreferences.edit().putBoolean("testenv", AppInfo.instance().getOptConfig().optTestModle).commit();
            }
        }
    }

    public void addToken(@NonNull String type, @NonNull String token) {
        try {
            // An unchanged token returns early without touching the timestamp, the upload flag or
            // the stored file.
            if (tokens.containsKey(type)) {
                TokenInfo tokenInfo = tokens.get(type);
                String oldToken = tokenInfo.getToken();
                if (token.equals(oldToken)) {
                    return;
                }
                tokenInfo.setToken(token);
                tokenInfo.setTimeMills(System.currentTimeMillis());
                // update the newToken and reset uploadState
                tokenInfo.setHasUploaded(false);
                tokens.put(type, tokenInfo);
                PushLog.inst().log(TAG, "change token:" + type + "," + token + "," + oldToken);
            } else {
                // The first token for a type starts as not uploaded, stamped with the current
                // time.
                TokenInfo tokenInfo = new TokenInfo();
                tokenInfo.setToken(token);
                tokenInfo.setType(type);
                tokenInfo.setTimeMills(System.currentTimeMillis());
                tokenInfo.setHasUploaded(false);
                tokens.put(type, tokenInfo);
                PushLog.inst().log(TAG, "new token:" + type + "," + token);
            }
            PushLog.inst().log(TAG, "save tokens:" + tokens.size());
            // The whole map is rewritten on every change, not just this entry.
            save(tokens);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unknown types are ignored and nothing is saved.
     */
    public void setTokenState(String type, Boolean hasUploaded) {
        try {
            TokenInfo tokenInfo = tokens.get(type);
            if (null != tokenInfo) {
                tokenInfo.setHasUploaded(hasUploaded);
                save(tokens);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty map still triggers a save, which writes an empty JSON array.
     */
    public void updateAllTokenState(Boolean hasUploaded) {
        try {
            for (Map.Entry<String, TokenInfo> entry : tokens.entrySet()) {
                entry.getValue().setHasUploaded(hasUploaded);
            }
            save(tokens);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If any one token is older than the interval, all tokens are reset together. Every flag is
     * cleared and every timestamp is set to now, which restarts the interval for each entry.
     */
    public void checkTokenExpired() {
        try {
            if (hasTokenExpired()) {
                PushLog.inst().log(TAG, "checkTokenExpired,true");
                for (Map.Entry<String, TokenInfo> entry : tokens.entrySet()) {
                    entry.getValue().setHasUploaded(false);
                    entry.getValue().setTimeMills(System.currentTimeMillis());
                }
                save(tokens);
            } else {
                PushLog.inst().log(TAG, "checkTokenExpired,false");

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Example: with an interval of 86400000 ms, a token stamped at T expires once the current time
     * exceeds T + 86400000. An empty map never reports expiry.
     */
    private boolean hasTokenExpired() {
        long reportInterval = AppInfo.instance().getOptConfig().reportThirdTokenOption.getReportInterval();
        for (Map.Entry<String, TokenInfo> entry : tokens.entrySet()) {
            if (System.currentTimeMillis() > entry.getValue().getTimeMills() + reportInterval) {
                return true;
            }
        }
        return false;
    }

    /**
     * Commits synchronously and logs whether the write succeeded. A failed write leaves memory and
     * disk out of step.
     */
    private void save(Map<String, TokenInfo> tokens) {
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", toJson(tokens));
        boolean b = editor.commit();
        PushLog.inst().log(TAG, "[save] hasWrote:" + b);
    }

    /**
     * Returns an empty map when preferences are missing or hold no token data: the default ""
     * fails to parse, and fromJson returns its empty map.
     */
    private Map<String, TokenInfo> read() {
        Map<String, TokenInfo> result = new HashMap<>();
        try {
            if (sharedPreferences != null) {
                String tokenJson = sharedPreferences.getString("token", "");
                result.putAll(fromJson(tokenJson));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Writes one object per token with type, token, hasUploaded and timeMills; the + ""
     * concatenation stores a null type or token as the text null. On failure it returns "", which
     * read later treats as no tokens.
     */
    private String toJson(Map<String, TokenInfo> tokens) {
        try {
            JSONArray jsonArray = new JSONArray();
            Collection<TokenInfo> values = tokens.values();
            for (TokenInfo tokenInfo : values) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("type", tokenInfo.getType() + "");
                jsonObject.put("token", tokenInfo.getToken() + "");
                jsonObject.put("hasUploaded", tokenInfo.isHasUploaded());
                jsonObject.put("timeMills", tokenInfo.getTimeMills());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parsing stops at the first malformed element but keeps the entries built before it. Records
     * without a type all share the "" key, so later ones overwrite earlier ones.
     */
    private static Map<String, TokenInfo> fromJson(String str) {
      Map<String, TokenInfo> tokens =   new ConcurrentHashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject tokenInfoJSONObject = (JSONObject) jsonArray.get(i);
                TokenInfo info = new TokenInfo();
                info.setType(tokenInfoJSONObject.optString("type", ""));
                info.setToken(tokenInfoJSONObject.optString("token", ""));
                info.setHasUploaded(tokenInfoJSONObject.optBoolean("hasUploaded", false));
                info.setTimeMills(tokenInfoJSONObject.optLong("timeMills", 0L));
                tokens.put(tokenInfoJSONObject.optString("type", ""), info);
            }
        } catch (Exception e) {
        }
        return tokens;
    }

    /**
     * Reads the optimisation switch from the config. Any failure, such as a missing
     * reportThirdTokenOption, reads as disabled.
     */
    public boolean isEnableOptimize() {
        try {
            return AppInfo.instance().getOptConfig().reportThirdTokenOption.isEnableOptimize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
