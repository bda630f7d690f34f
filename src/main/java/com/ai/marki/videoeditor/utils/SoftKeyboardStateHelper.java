/*
 * Detects the soft keyboard from layout changes. The constructor registers the helper on the
 * view's ViewTreeObserver. On each global layout it compares the root view height with the visible
 * window frame. It calls listeners once per open or close transition. keyboardOpen holds the last
 * known state, so repeated layouts in the same state repeat no callbacks.
 */
package com.ai.marki.videoeditor.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/***
 * 监控 软键盘 打开 关闭 相关操作的回调
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Raw list of SoftKeyboardStateListener entries; the notify methods cast it back and skip null
     * entries.
     */
    public final List listeners;
    public final View rootView;
    /**
     * Flipped on each transition before listeners run; keyboardHeight keeps the height from the
     * last opening.
     */
    public boolean keyboardOpen;
    public int keyboardHeight;


    public SoftKeyboardStateHelper(View view) {
        this(view, false);
    }

    /**
     * isKeyboardOpen sets the starting state, so a helper created while the keyboard is showing
     * reports the next close.
     */
    public SoftKeyboardStateHelper(View view, boolean isKeyboardOpen) {
        listeners = new LinkedList();
        rootView = view;
        keyboardOpen = isKeyboardOpen;
        // Registration happens here, so the first global layout is compared against the starting
        // state passed in.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public final void notifyClosed() {
        for (SoftKeyboardStateListener listener : (List<SoftKeyboardStateListener>) listeners) {
            if (listener != null) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public final void notifyOpened(int height) {
        keyboardHeight = height;
        for (SoftKeyboardStateListener listener : (List<SoftKeyboardStateListener>) listeners) {
            if (listener != null) {
                listener.onSoftKeyboardOpened(height);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // Root view height minus the visible frame height. A 2000 root with a 1200-high frame
        // gives 800, which is above 300, so an opening is reported with height 800.
        int heightDiff = rootView.getRootView().getHeight() - (rect.bottom - rect.top);
        if (!keyboardOpen && heightDiff > 300) {
            keyboardOpen = true;
            notifyOpened(heightDiff);
            return;
        }
        // A difference of exactly 300 changes nothing either way; the state holds until the
        // difference crosses that value.
        if (keyboardOpen && heightDiff < 300) {
            keyboardOpen = false;
            notifyClosed();
        }
    }

    public void removeListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
    }


    public interface SoftKeyboardStateListener {

        void onSoftKeyboardClosed();

        void onSoftKeyboardOpened(int keyboardHeight);
    }
}
