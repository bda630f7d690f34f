/*
 * DialogFragment base whose show and dismiss paths catch and log exceptions and commit with state
 * loss allowed. show(FragmentActivity) and show(Fragment) pick a fragment manager and the subclass
 * tag from getDialogTag. show(FragmentManager, String) then removes any fragment already under
 * that tag and calls showNow. showNow sets DialogFragment's private shown flags by reflection and
 * adds this fragment synchronously.
 */
package com.ai.marki.common.widget;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

import tv.athena.klog.api.KLog;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final String TAG = BaseDialog.class.getSimpleName();

    public void showFromContext(Context context) {
        try {
            if (context instanceof FragmentActivity) {
                show((FragmentActivity) context);
            } else {
                KLog.i(TAG, "showDialog fail");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Skipping when not added avoids dismissing a fragment the manager does not hold.
            if (isAdded()) {
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            KLog.e(TAG, "dismiss error", e);
        }
    }

    public void hide() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            Fragment prevFragment = manager.findFragmentByTag(tag);
            if (prevFragment != null) {
                // Removing the old fragment first keeps two dialogs from sharing one tag.
                ft.remove(prevFragment).commitNowAllowingStateLoss();
            }
            showNow(manager, tag);
            // Runs any other queued transactions on this manager now; the logged flag is true when
            // something ran.
            boolean executePendingTransactions = manager.executePendingTransactions();
            KLog.i(TAG, "立即执行 " + executePendingTransactions);
        } catch (Exception e) {
            KLog.e(TAG, "showDialog fail", e);
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            // These assignments mirror what DialogFragment's own show does to its private state.
            // If either field lookup fails, the catch is reached before the transaction, so
            // nothing is added.
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.setBoolean(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.setBoolean(this, true);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitNowAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentActivity act) {
        // A dialog that is already added is not shown again.
        if (isAdded()) {
            return;
        }
        try {
            show(act.getSupportFragmentManager(), getDialogTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(Fragment fragment) {
        if (isAdded()) return;
        try {
            this.show(fragment.getChildFragmentManager(), this.getDialogTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract String getDialogTag();
}
