/*
 * Builds toasts through ToastFactory using the context from RuntimeInfo. makeFromText is the
 * common base: it produces a centered, long-duration toast, and resource IDs are resolved to
 * strings before they reach it. The show helpers call it and then override the duration or show
 * the toast as it is. showCustom skips makeFromText, so its toast takes the passed duration and
 * gravity instead of the centered default.
 */
package tv.athena.util.toast

import android.view.Gravity
import android.widget.Toast
import tv.athena.util.RuntimeInfo

/**
 * <p>Toast Utils</p>
 */
object ToastUtils {

    @JvmStatic
    fun showWithDuration(resId: Int, duration: Int) {
        makeFromResId(resId).apply {
            // Replaces the LENGTH_LONG that makeFromText set.
            setDuration(duration)
            show()
        }
    }

    /**
     * Show custom gravity Toast
     */
    @JvmStatic
    fun showCustom(
            msg: String,
            gravity: Int,
            xOffset: Int,
            yOffset: Int,
            duration: Int
    ) {
        ToastFactory.instance.makeToast(getContext(), msg, duration).apply {
            // Overrides whatever gravity the factory's toast had, using the given offsets.
            this.setGravity(gravity, xOffset, yOffset)
            show()
        }
    }

    /**
     * Create toast from string res id
     */
    fun makeFromResId(resId: Int): Toast {
        val msg = getContext().getString(resId)
        return makeFromText(msg)
    }

    /**
     * Create centered long toast from text
     */
    fun makeFromText(msg: String): Toast {
        // Every text or resource toast starts as LENGTH_LONG, centered with zero offsets.
        val toast = ToastFactory.instance.makeToast(getContext(), msg, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        return toast
    }


    @JvmStatic
    fun show(resId: Int) = makeFromResId(resId).show()

    /**
     * Show toast with text
     */
    @JvmStatic
    fun showText(msg: String) = makeFromText(msg).show()

    @JvmStatic
    fun showTextWithDuration(msg: String, duration: Int) {
        makeFromText(msg).apply {
            // Replaces the default LENGTH_LONG before showing.
            setDuration(duration)
            show()
        }
    }


    /**
     * Get context from host concrete app
     */
    private fun getContext() = RuntimeInfo.getContext()
}
