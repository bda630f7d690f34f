/*
 * Holds a push's skip link and id, filled by Gson and read through getters.
 */
package com.ai.marki.push.bean;

import com.google.gson.annotations.SerializedName;

public class PushSkipLinkBean {
    /**
     * Gson fills this field from the annotated JSON key, not from the field name.
     */
    @SerializedName("yypushskiplink")
    String skipLink;
    public Long pushId;

    public Long getPushId() {
        return pushId;
    }

    public String getSkipLink() {
        return skipLink;
    }
}
