/*
 * Stores a per-device id and a list of IP strings in a SharedPreferences file whose name is the
 * app id followed by "servicesdk". initPrefs must run before the other methods, because prefs
 * starts null. initPrefs also sets the in-memory id to null so that getHdid reloads it from the
 * new file. getCachedHdid copies the first non-empty id into a second field.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public enum DeviceIdentity {
    INSTANCE;
    private static SharedPreferences prefs = null;
    private static String hdid = "";
    private static String cachedHdid = "";

    private void saveHdid() {
        if (hdid != null && !hdid.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("hdid", hdid);
            // commit blocks until the write finishes; getHdid runs it on the caller's thread and
            // setHdid runs it on a new thread.
            editor.commit();
        }
    }

    public String[] getIps() {
        String ipStr = prefs.getString("ipskey", "");
        if (ipStr == null || ipStr.isEmpty()) {
            return new String[0];
        }
        // saveIps ends every entry with "|", and split drops trailing empty strings, so {"a","b"}
        // stored as "a|b|" reads back as {"a","b"}.
        return ipStr.split("\\|");
    }

    // Loads the stored id, generating and persisting a random one when none exists yet.
    public String getHdid() {
        if (hdid == null) {
            hdid = prefs.getString("hdid", "");
            try {
                if (hdid.isEmpty()) {
                    // A UUID with its four hyphens removed leaves 32 hex characters.
                    hdid = UUID.randomUUID().toString().replace("-", "");
                    saveHdid();
                }
            } catch (Throwable e) {
                // IGNORED
            }
        }
        return hdid;
    }

    public String getCachedHdid() {
        // Once filled, this value is kept, so later setHdid or initPrefs calls do not change what
        // this method returns.
        if (cachedHdid.isEmpty()) {
            cachedHdid = getHdid();
        }
        return cachedHdid;
    }

    public void initPrefs(Context context, long appId) {
        prefs = context.getSharedPreferences(String.valueOf(appId) + "servicesdk", Context.MODE_PRIVATE);
        // Setting null rather than an empty string is what makes the next getHdid call read the
        // stored id.
        hdid = null;
    }

    public void setHdid(String hdid) {
        // A null or empty id is ignored, and the current id stays.
        if (hdid != null && !hdid.isEmpty()) {
            this.hdid = hdid;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    saveHdid();
                }
            }).start();
        }
    }

    public int saveIps(String[] ips) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < ips.length; ++i) {
            sb.append(ips[i]);
            sb.append("|");
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ipskey", sb.toString());
        // Returns 0 on success and -1 when commit reports failure; an empty array stores an empty
        // string, which getIps reads back as no IPs.
        if (!editor.commit()) {
            return -1;
        }
        return 0;
    }
}
