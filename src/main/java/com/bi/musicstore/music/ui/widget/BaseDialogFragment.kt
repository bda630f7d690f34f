/*
 * Guards DialogFragment show and dismiss against repeated or ill-timed calls and tracks whether
 * the dialog is on screen. show refuses while an earlier show is still waiting for its view, or
 * when the manager has saved state or is destroyed. An already added fragment that still has a
 * dialog is shown again, and one without a dialog is removed before a fresh show. The flags are
 * set by show and cleared by dismiss and by the destroy-view and detach callbacks, and the Sly
 * subscription opened in onViewCreated is closed in onDestroyView.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * <p> DialogFragment base-class to handle some repeat case:
 *
 * <p> Such as:
 *      isShowing, Show-exporter, show/dismiss check-handler, listen dialogView create State etc.
 *
 * @see show()
 * @see dismissAllowingStateLoss()
 * @see onViewCreated()
 * @see onDestroyView()
 * @see show()
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * True from a successful super.show until onViewCreated, so a second show in that window is
     * ignored.
     */
    private var isCreatingView = false

    var isShowing: Boolean = false
        private set

    /**
     * Routes to the state-loss variant of the superclass; any error thrown there is logged and
     * swallowed.
     */
    override fun dismiss() {
        try {
            isShowing = false
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            KLog.i(TAG, "Dismiss Error! Dismiss now Hash: %d TAG:%s", hashCode(), tag)
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            isShowing = false
            super.dismissAllowingStateLoss()
        } catch (e: Throwable) {
            KLog.i(TAG, "DismissAllowingStateLoss Error! Dismiss now Hash: %d TAG:%s", hashCode(), tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        KLog.d(TAG, "onAttach! ")
    }

    override fun onDestroyView() {
        Sly.unSubscribe(this)
        super.onDestroyView()
        isCreatingView = false
        isShowing = false
        KLog.i(TAG, "Dialog had destroyed! Hash: %d TAG:%s", hashCode(), tag)
    }

    override fun onDetach() {
        super.onDetach()
        isCreatingView = false
        isShowing = false
        KLog.d(TAG, "onDetach! ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCreatingView = false
        Sly.subscribe(this)
        KLog.i(TAG, "onViewCreated created!!")
    }

    fun show(fragment: Fragment, tag: String) {
        try {
            // Uses the given fragment's child manager, so the dialog is hosted by that fragment;
            // any exception is logged instead of thrown.
            val fragmentManager: FragmentManager = fragment.childFragmentManager
            show(fragmentManager, tag)
        } catch (e: Exception) {
            KLog.e(
                TAG, "Dialog show failed:" + e.toString()
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {

        if (isCreatingView) {
            KLog.w(
                TAG, "Maybe Something Error! Fragment is Creating!!!! Trace: %s",
                Log.getStackTraceString(Exception())
            )
            return
        }

        // Committing a transaction after state is saved throws IllegalStateException, so the call
        // is dropped instead.
        if (manager.isStateSaved || manager.isDestroyed) {
            KLog.w(
                TAG, "Fragment Manager State Invalid!show now Hash: %d TAG:%s",
                hashCode(), tag
            )
            return
        }

        // Example: calling show twice on a visible dialog takes the inner branch and commits a
        // show transaction instead of adding the fragment again.
        if (isAdded || manager.fragments.contains(this)) {
            if (dialog != null) {
                manager.beginTransaction().show(this).commit()
                KLog.i(
                    TAG, "Fragment had Added! show now Hash: %d TAG:%s", hashCode(),
                    tag
                )
                return
            }

            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            KLog.i(
                TAG, "Remove pre destoryed dialog! show now Hash: %d TAG:%s",
                hashCode(), tag
            )
        }

        try {
            KLog.i(TAG, "Start create View! Hash:%d TAG:%s", hashCode(), tag)
            super.show(manager, tag)
            // The flags are set only after super.show returns, so a throwing call leaves them
            // false.
            isCreatingView = true
            isShowing = true
        } catch (e: Throwable) {
            KLog.i(
                TAG, "Remove pre destoryed dialog! show now Hash: %d TAG:%s", hashCode(),
                tag
            )
        }
    }

    companion object {
        const val TAG = "BaseDialogFragment"
    }
}
