/*
 * Base dialog fragment for full-screen, transparent dialogs whose layout a subclass supplies
 * through getLayoutId. In onViewCreated it hides the platform title divider, stretches the window
 * to match its parent with no padding or background, and makes the dialog non-cancelable, with
 * BackKeyListener consuming the back key. onStart removes the dim behind the window. The Config
 * sets the status-bar colour and full-screen mode on immersionBar, which is released in onDestroy.
 */
package com.ai.marki.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt

import com.gyf.barlibrary.ImmersionBar

abstract class TranslucentDialog(val config: Config) : BaseDialogFragment() {

    companion object {
    }

    /**
     * Applied only if a subclass assigns it before onViewCreated; while it is null, the status-bar
     * steps are skipped.
     */
    var immersionBar: ImmersionBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        immersionBar?.destroy()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes?.let { attributes ->
                attributes.dimAmount = 0f
                // A dim amount of 0 leaves the content behind the dialog undarkened; the
                // attributes are reassigned so that the window applies the change.
                window.attributes = attributes
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any failure here is printed and ignored, so the window setup below still runs.
        try {
            if (dialog?.context != null) {
                context?.resources?.let {
                    // Looks up the framework divider by name; getIdentifier gives 0 when no such
                    // id exists, and the null check then skips the recolouring.
                    val id = it.getIdentifier("android:id/titleDivider", null, null)
                    // set Divider (title和content之间的线条)
                    if (dialog?.findViewById<View>(id) != null) {
                        dialog?.findViewById<View>(id)?.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Together with setCancelable(false) and the key listener, this keeps the dialog open
        // until code dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.let {
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setCancelable(false)
            it.setOnKeyListener(BackKeyListener())
        }

        // 沉浸式状态栏
        immersionBar?.statusBarColorInt(config.statusBarColor)
        immersionBar?.fullScreen(config.fullScreen)
        immersionBar?.fitsSystemWindows(true)
        immersionBar?.init()
    }

    /**
     * The defaults give a full-screen dialog with a translucent dark status bar.
     */
    data class Config(
        val fullScreen: Boolean = true,
        val statusBarColor: Int = Color.parseColor("#cf000000"),//状态栏颜色，半透明
        @ColorInt val contentColor: Int = Color.BLACK
    )
}
