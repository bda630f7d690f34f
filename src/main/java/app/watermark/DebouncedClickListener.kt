package app.watermark

import android.view.View

/**
 * 防抖点击监听器。
 * 在指定时间间隔内，连续点击只响应第一次点击，避免重复响应。
 *
 * @param clickIntervalMillis 防抖间隔，单位：毫秒 (ms)。
 * 点击后，在 clickIntervalMillis 时间内的其他点击将被忽略。
 */
abstract class DebouncedClickListener(private val clickIntervalMillis: Long) : View.OnClickListener {

    /**
     * Starts at 0, so the first click always passes the check below.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        // Wall-clock time. The check is strictly greater: with interval 500 and last 1000, a click
        // at 1500 is ignored and one at 1501 is handled.
        val currentTime = System.currentTimeMillis()
        // 判断当前点击时间与上次点击时间的间隔是否大于设定间隔
        if (currentTime - lastClickTime > clickIntervalMillis) {
            // Only accepted clicks move the window, so ignored clicks never extend it.
            lastClickTime = currentTime // 更新上次点击时间
            onDebouncedClick() // 调用实际的点击处理逻辑
        }
    }

    /**
     * 实际的点击处理方法。
     */
    abstract fun onDebouncedClick()
}
