/*
 * Holds notification template settings: small and large icon resources, badge and heads-up flags,
 * an image-failure callback, a badge-count listener and the efox app id. Every setter except
 * setEfoxAppid returns this, so calls can be chained. The instance initializer gives each new
 * config default icons and the default badge listener, which reads the badge count from the push
 * JSON.
 */
package com.yy.pushsvc.template;

import android.util.Log;

import com.yy.pushsvc.bridge.IBadgeCount;
import com.yy.pushsvc.core.R;

import org.json.JSONObject;

public class TemplateConfig {

    private static final String TAG = "TemplateConfig";
    private int smallIconResourceId;
    private int largeIconResourceId;
    private boolean isEnableBadge;
    private boolean isEnableCustomHeadsUpContentView;
    private IImgFailCallback imgFailCallback;
    private IBadgeCount badgeCountListener;
    private String efoxAppid = "";
    private boolean largeImgPriority = false;
    /**
     * Reads pushsdk.redpoint from the push JSON. A missing pushsdk or redpoint object makes
     * optJSONObject return null, the next call throws, and the catch returns 0. Type 102 clears
     * the stored badge through TemplateManager but still returns count. Types 1 and 2 return 0.
     * Any other type returns count, for example count 5 with type 3 gives 5.
     */
    private static IBadgeCount DEFAULT_BADGE_COUNT_LISTENER = new IBadgeCount() {
        @Override
        public int getBadgeCount(JSONObject jsonObject) {
            try {
                JSONObject pushsdk = jsonObject.optJSONObject("pushsdk");
                JSONObject redpoint = pushsdk.optJSONObject("redpoint");
                int count = redpoint.optInt("count");
                redpoint.optInt("max");
                int type = redpoint.optInt("type");
                if (type == 102) {
                    TemplateManager.getInstance().clearBadgeCount();
                } else if (type == 1 || type == 2) {
                    count = 0;
                }
                return count;
            } catch (Throwable e) {
                Log.e("TAG", "getBadgeCount: ", e);
            }
            return 0;
        }
    };

    {
        smallIconResourceId = R.drawable.yy_bear_logo;
        largeIconResourceId = R.drawable.yy_bear_logo;
        badgeCountListener = DEFAULT_BADGE_COUNT_LISTENER;
    }


    public IBadgeCount getBadgeCountListener() {
        // A null passed to setBadgeCountListener is replaced here by the default, so this getter
        // never returns null.
        if(badgeCountListener == null){
            badgeCountListener = DEFAULT_BADGE_COUNT_LISTENER;
        }
        return badgeCountListener;
    }

    public String getEfoxAppid() {
        return efoxAppid;
    }


    public IImgFailCallback getImgFailCallback() {
        return imgFailCallback;
    }


    public int getLargeIconResourceId() {
        return largeIconResourceId;
    }


    public int getSmallIconResourceId() {
        return smallIconResourceId;
    }


    public boolean isEnableBadge() {
        return isEnableBadge;
    }


    public boolean isEnableCustomHeadsUpContentView() {
        return isEnableCustomHeadsUpContentView;
    }


    public TemplateConfig setBadgeCountListener(IBadgeCount badgeCountListener) {
        this.badgeCountListener =badgeCountListener;
        return this;
    }

    public void setEfoxAppid(String efoxAppid) {
        this.efoxAppid = efoxAppid;
    }

    public TemplateConfig setEnableBadge(boolean enableBadge) {
        isEnableBadge = enableBadge;
        return this;
    }


    public TemplateConfig setEnableCustomHeadsUpContentView(boolean enableCustomHeadsUpContentView) {
        isEnableCustomHeadsUpContentView = enableCustomHeadsUpContentView;
        return this;
    }


    public TemplateConfig setImgFailCallback(IImgFailCallback imgFailCallback) {
        this.imgFailCallback = imgFailCallback;
        return this;
    }

    public TemplateConfig setNofiticationIcon(int smallIcon, int largeIcon) {
        // Zero keeps the current icon, so setNofiticationIcon(0, id) changes only the large icon.
        if (smallIcon != 0) {
            this.smallIconResourceId = smallIcon;
        }
        if (largeIcon != 0) {
            this.largeIconResourceId = largeIcon;
        }
        return this;
    }


}
