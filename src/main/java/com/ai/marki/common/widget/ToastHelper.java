/*
 * Keeps one shared, centered Toast and limits how often it is shown. showToast reuses that toast
 * by changing its text, but shows it only while showEnabled is true. After showing, it clears the
 * flag and posts hideToastTask on the main handler to run after duration milliseconds; that task
 * cancels the toast and sets the flag again. cancelToast drops the toast and the pending task and
 * re-enables showing.
 */
package com.ai.marki.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dralavo.commonutil.thread.TaskExecutor;

/**
 * toast帮助类
 * <p/>
 * 将toast提示统一在此处管理
 */
public class ToastHelper {

    //为 false 时不再调用 show，直到定时任务将其重置
    public static boolean showEnabled = true;

    public static Toast toast;

    public static Toast getToast() {
        return toast;
    }

    public static void setShowEnabled(boolean showEnabled) {
        ToastHelper.showEnabled = showEnabled;
    }

    //隐藏toast提示框
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        //取消定时执行的任务
        TaskExecutor.getMainHandler().removeCallbacks(hideToastTask);
        showEnabled = true;
    }


    /**
     * toast提示框
     *
     * @param duration 时长(单位毫秒)
     */
    public static void showToastRes(Context context, int strId, int duration) {
        showToast(context, context.getResources().getString(strId), duration);
    }

    /**
     * toast提示框
     *
     * @param duration 时长(单位毫秒)
     */
    public static void showToast(Context context, String str, int duration) {
        try {
            if (toast != null) {
                toast.setText(str);
            } else {
                // The toast is built with LENGTH_LONG and cut short by hideToastTask, so duration
                // 1500 hides it after 1.5 s. Calls made during that window only change the text.
                toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
                //居中显示
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            if (showEnabled) {
                TaskExecutor.getMainHandler().removeCallbacks(hideToastTask);
                TaskExecutor.getMainHandler().postDelayed(hideToastTask, duration);
                toast.show();
                showEnabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //定时执行任务，隐藏Toast提示框
    public static Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            if (getToast() != null) {
                getToast().cancel();
                // The toast is cancelled but not nulled, so the next showToast reuses it.
                setShowEnabled(true);
            }
        }
    };
}
