/*
 * Base fragment for the video editor that shares one main-thread handler and one reusable loading
 * dialog with its subclasses. cancelPendingTask removes a posted pendingTask and hides that
 * dialog, and showLoadingDialog reuses the dialog and attaches the caller's cancel listener. On
 * destroy the fragment unsubscribes from Sly.
 */
package com.ai.marki.videoeditor.edit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ai.marki.common.app.BaseFragment;
import com.ai.marki.videoeditor.widget.VideoEditorLoadingDialog;

import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;

/**
 * VideoEditor的基类Fragment，封装了loading
 */
public class VideoEditorBaseFragment extends BaseFragment {
    public Handler handler;
    public VideoEditorLoadingDialog loadingDialog;

    public Runnable pendingTask;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sly.Companion.unSubscribe(this);
    }


    public void dismissLoadingDialog(VideoEditorLoadingDialog dialog) {
        //防止多次销毁dialog
        if (dialog != null && !dialog.isHidden()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public Handler getHandler() {
        if (handler == null) {
            // Created on first use and bound to the main looper, so every posted callback runs on
            // the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * 取消等待任务
     */
    public void cancelPendingTask() {
        if (pendingTask != null) {
            getHandler().removeCallbacks(pendingTask);
            pendingTask = null;
        }
        dismissLoadingDialog(loadingDialog);
    }

    /**
     * 显示等待任务提示对话框
     */
    public void showLoadingDialog(VideoEditorLoadingDialog.IVeLoadingCancelListener cancelListener) {
        Activity activity = getActivity();
        // The dialog is created only while the activity is alive and then reused; each show
        // replaces its cancel listener.
        if (loadingDialog == null) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            loadingDialog = new VideoEditorLoadingDialog();
        }
        try {
            loadingDialog.show(this);
            loadingDialog.setCancelListener(cancelListener);
        } catch (Exception e) {
            KLog.d("VEBaseFragment", e.toString());
        }
    }
}
