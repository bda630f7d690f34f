/*
 * Serializable play info record whose JSON text fields are parsed lazily. getExt takes ext out of
 * meta; getOfMessage and getRes take of_message and extension_res out of shareList. Each getter
 * parses once and caches the result in a private field. It falls back to an empty JSON object or
 * list when the text is missing, lacks the key or fails to parse. setRes replaces the cached
 * resource list directly.
 */
package com.ai.marki.videoeditor.orangefilter;

import androidx.annotation.Keep;

import com.ai.marki.common.util.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.dralavo.commonutil.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import tv.athena.klog.api.KLog;

/**
 * PlayInfo 接口字段
 */
@Keep
public class PlayInfoView implements Serializable {
    public String playId;
    public long uid;
    public String meta;
    public Map<Long, String> nameList;
    public String shareList;
    private String mExt;
    private String mOfMessage;
    private List<ExtensionResInfo> mRes;

    public String getExt() {
        // The cache test is emptiness, so an empty stored value makes the next call parse again;
        // "{}" is set before parsing so a failure still returns it.
        if (StringUtil.isEmpty(mExt)) {
            mExt = "{}";

            try {
                // Parse failures of meta are caught below, leaving "{}" as the result.
                JSONObject jsonObj = new JSONObject(meta);
                if (jsonObj.has("ext")) {
                    mExt = jsonObj.optString("ext");
                }
            } catch (Exception e) {
                KLog.e("PlayInfoView", "getExt fail : ", e);
                e.printStackTrace();
            }
        }
        return mExt;
    }

    public String getOfMessage() {
        if (StringUtil.isEmpty(mOfMessage)) {
            mOfMessage = "{}";

            // An empty shareList skips parsing and keeps "{}".
            if (!StringUtil.isEmpty(shareList)) {
                try {
                    JSONObject jsonObj = new JSONObject(shareList);
                    if (jsonObj.has("of_message")) {
                        mOfMessage = jsonObj.optString("of_message");
                    }
                } catch (Exception e) {
                    KLog.e("PlayInfoView", "getOfMessage fail : ", e);
                    e.printStackTrace();
                }
            }
        }

        return mOfMessage;
    }

    public List<ExtensionResInfo> getRes() {
        // Cached by a null check only, so an empty list, once built, is kept and not reparsed.
        if (mRes == null) {
            mRes = new ArrayList<>();
            if (!StringUtil.isEmpty(shareList)) {
                try {
                    JSONObject jsonObj = new JSONObject(shareList);
                    if (jsonObj.has("extension_res")) {
                        // extension_res is taken as text and turned into ExtensionResInfo objects;
                        // the TypeToken subclass keeps the List element type, which erasure would
                        // otherwise lose.
                        mRes = GsonUtil.fromJsonType(jsonObj.optString("extension_res"), new TypeToken<List<ExtensionResInfo>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                    KLog.e("PlayInfoView", "getRes fail : ", e);
                    e.printStackTrace();
                }
            }
        }
        return mRes;
    }

    public void setRes(List<ExtensionResInfo> res) {
        mRes = res;
    }

    @Override
    public String toString() {
        // mExt, mOfMessage and mRes are left out, and nameList gets no trailing space before the
        // closing brace.
        StringBuilder sbr = new StringBuilder();
        sbr.append("{");

        sbr.append("playid=");
        sbr.append(playId).append(" ");

        sbr.append("uid=");
        sbr.append(uid).append(" ");

        sbr.append("meta=");
        sbr.append(meta).append(" ");

        sbr.append("shareList=");
        sbr.append(shareList).append(" ");

        sbr.append("nameList=");
        sbr.append(nameList);

        sbr.append(" }");

        return sbr.toString();
    }
}
