package com.zalsaza.api.common;

import android.content.Context;
import android.view.View;

import com.zalsaza.api.config.ResolutionType;
import com.zalsaza.api.videorecord.NewVideoRecord;
import com.zalsaza.mediarecord.R;
import com.zalsaza.toolbox.log.YYLog;

/**
 * Readies the camera screen ahead of it: the recorder and the preview layout are made early (on
 * the screen's start, through CameraSDK.openCamera) and the preview fragment takes each of them
 * once. A recorder asked for while the preload is under way is handed over by the listener.
 */
public class CameraPreLoad {
    private static final String TAG = "CameraPreLoad";
    private static final CameraPreLoad sIns = new CameraPreLoad();

    /** Hears when the preloaded recorder is ready. */
    public interface IPreViewNewVideoRecordListener {
        void onPreViewNewVideoRecord();
    }

    private volatile NewVideoRecord newVideoRecord;
    private volatile View layout;
    private volatile boolean initing;
    private IPreViewNewVideoRecordListener preViewNewVideoRecordListener;

    public static CameraPreLoad getIns() {
        return sIns;
    }

    public boolean hasInit() {
        return newVideoRecord != null;
    }

    public boolean isIniting() {
        return initing;
    }

    public IPreViewNewVideoRecordListener getPreViewNewVideoRecordListener() {
        return preViewNewVideoRecordListener;
    }

    public void setPreViewNewVideoRecordListener(IPreViewNewVideoRecordListener listener) {
        preViewNewVideoRecordListener = listener;
    }

    /** Starts the preload: the preview layout is inflated off the main thread, the recorder made. */
    public void preload(Context context) {
        if (layout == null) {
            AsyncInflater.INSTANCE.inflate(context, R.layout.fragment_preview_view, view -> {
                layout = view;
                return kotlin.Unit.INSTANCE;
            });
        }
        initPreViewNewRecord(context);
    }

    /** Makes the recorder (once until it is taken) and tells a waiting preview. */
    public synchronized void initPreViewNewRecord(Context context) {
        if (newVideoRecord != null) {
            return;
        }
        initing = true;
        YYLog.i(TAG, "initPreViewNewRecord");
        newVideoRecord = new NewVideoRecord(context, null, null, ResolutionType.R720P);
        initing = false;
        IPreViewNewVideoRecordListener listener = preViewNewVideoRecordListener;
        preViewNewVideoRecordListener = null;
        if (listener != null) {
            listener.onPreViewNewVideoRecord();
        }
    }

    public NewVideoRecord getNewVideoRecord() {
        return newVideoRecord;
    }

    public void resetNewVideoRecord() {
        newVideoRecord = null;
    }

    public View getLayout() {
        return layout;
    }

    public void resetLayout() {
        layout = null;
    }
}
