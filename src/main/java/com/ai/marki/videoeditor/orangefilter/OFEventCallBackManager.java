/*
 * Receives messages through IFilterMessageCallback and reads only the id from each JSON message.
 * It then passes the set effect id, that message id and the raw JSON to one listener. Until
 * setEffectID gets a positive value, or while no listener is set, messages are only logged.
 */
package com.ai.marki.videoeditor.orangefilter;

import androidx.annotation.Keep;

import com.ai.marki.common.util.GsonUtil;
import com.dralavo.commonutil.util.StringUtil;
import com.zalsaza.api.common.IFilterMessageCallback;

import tv.athena.klog.api.KLog;

/**
 * OF 的 callback 回调消息处理 Manager。
 */
@Keep
public class OFEventCallBackManager implements IFilterMessageCallback {
    private static final String TAG = "OFEventCallBackManager";

    public interface OFEventCallBackListener {
        void onEvent(int effectId, int id, String json);
    }

    /**
     * Starts at -1, so nothing is forwarded before setEffectID stores a positive id.
     */
    int effectID=-1;

    public void setEffectID(int effectId){
        effectID=effectId;
    }

    @Override
    public void onEvent(int type, String message) {
        KLog.d(TAG, "onEvent :" + message);
        if (StringUtil.isEmpty(message)) {
            return;
        }

        // Only id is read into the object; the listener receives the untouched message string for
        // any other fields.
        OFEventCallback callbackInfo = GsonUtil.fromJsonDefault(message, OFEventCallback.class);
        if (callbackInfo != null) {
            if (mListener != null) {
                // Zero or negative ids block forwarding, even with a listener set.
                if(effectID > 0){
                    mListener.onEvent(effectID, callbackInfo.id, message);
                }

            }
        }
    }
    public OFEventCallBackListener mListener;

    public void setListener(OFEventCallBackListener listener) {
        mListener = listener;
    }

}
