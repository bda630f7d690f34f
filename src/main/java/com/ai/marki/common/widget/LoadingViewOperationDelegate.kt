/*
 * Shows and hides a loading indicator on behalf of an activity or fragment. showLoading gets a new
 * LoadingView from the factory and attaches it to the first container that accepts it: the given
 * parent, then contentView, then the window's content frame. hideLoading delays removal until the
 * indicator has been up for at least 1200 ms since the last reset show, while
 * hideLoadingImmediately detaches it at once. startTime, loadingView and the pending hideRunnable
 * are shared across these calls, and a lifecycle observer hides everything on destroy.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dralavo.commonutil.thread.TaskExecutor

/**
 * Loading处理代理
 */
class LoadingViewOperationDelegate : LoadingViewOperation {
    private var activity: Activity? = null
    private var fragment: Fragment? = null

    // 当前使用的 Loading View
    private var loadingView: LoadingView? = null

    // contentView
    private var contentView: View? = null

    // 开始加载的系统时间
    private var startTime = 0L

    // 创建
    private val factory: LoadingViewFactory

    constructor(activity: Activity, contentView: View?, factory: LoadingViewFactory) {
        // lifecycleObserver is already set here because property initializers run before secondary
        // constructor bodies. A plain Activity gets no destroy hook, so hiding is left to its
        // caller.
        if (activity is AppCompatActivity) {
            activity.lifecycle.addObserver(lifecycleObserver)
        }
        this.activity = activity
        this.contentView = contentView
        this.factory = factory
    }

    constructor(fragment: Fragment, contentView: View?, factory: LoadingViewFactory) {
        fragment.lifecycle.addObserver(lifecycleObserver)
        this.fragment = fragment
        this.contentView = contentView
        this.factory = factory
    }

    /**
     * Throws IllegalStateException when there is no activity and the fragment is detached; it is
     * read only for a non-zero textId.
     */
    private val context: Context
        get() = activity ?: fragment?.context ?: throw IllegalStateException("获取上下文失败")

    // 窗口的 content 根布局
    val contentFrame: FrameLayout?
        get() {
            val window = activity?.window ?: (fragment?.activity)?.window
            return window?.findViewById<FrameLayout>(android.R.id.content)
        }

    // 绑定 Loading View
    fun attachLoadingView(loadingView: LoadingView?, parent: View?): Boolean {
        val view = loadingView?.getView()
        // A false result makes showLoading try the next container in its fallback order.
        if (parent == null || view == null) {
            return false
        } else {
            // 获取到父布局
            val lp = when (parent) {
                is ScrollView -> {
                    // 滚动布局不动啦
                    null
                }
                is ConstraintLayout -> {
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                }
                is RelativeLayout -> {
                    // RelativeLayout 适合居中显示
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_IN_PARENT, -1)
                    }
                }
                is FrameLayout -> {
                    // FrameLayout 一般会作为根布局，直接添加，不用在做什么修改了
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                    )
                }
                else -> {
                    // Other types, such as LinearLayout, are refused. ScrollView is checked first
                    // because it is itself a FrameLayout and would otherwise match the FrameLayout
                    // branch.
                    null
                }
            }

            // Every type that produces params is a ViewGroup, so this check serves the smart cast
            // that addView needs.
            return if (lp != null && parent is ViewGroup) {
                parent.addView(view, lp)
                true
            } else {
                false
            }
        }
    }

    override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        val text = if (textId != 0) {
            context.resources.getText(textId)
        } else {
            ""
        }
        // Passes reset on, so an existing view only gets its text updated when reset is false.
        showLoading(text, parent, reset)
    }

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Detaches the view and cancels any delayed hide when the owner is destroyed.
            hideLoadingImmediately()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {

        }
    }

    override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        // A non-reset call on an existing indicator only changes its text and keeps startTime, so
        // the minimum display time still counts from the original show.
        if (!reset && loadingView != null) {
            loadingView?.setText(text)
            return
        }

        startTime = System.currentTimeMillis()
        // Detaches the previous view and clears loadingView, so the factory is asked for a fresh
        // view on every reset show.
        hideLoadingImmediately()

        if (loadingView == null) {
            loadingView = factory.onCreateLoadingView()
        }

        // 展示加载中
        // 将 loadingView 绑定给父Layout, 有传入父布局的适合使用父布局，否则使用 contentView，都没有就使用根布局
        var isAttach = attachLoadingView(loadingView, parent)
        if (!isAttach) {
            isAttach = attachLoadingView(loadingView, contentView)
        }
        if (!isAttach) {
            isAttach = attachLoadingView(loadingView, contentFrame)
        }

        // 绑定成功
        if (isAttach) {
            // If the factory returned null or every container refused the view, nothing is shown,
            // although startTime was still updated.
            loadingView?.let {
                it.setText(text)
                it.onHiddenChanged(false)
            }
        }
    }

    override fun hideLoading() {
        // Cancels an earlier pending hide, so repeated calls leave only one delayed removal.
        TaskExecutor.getMainHandler().removeCallbacks(hideRunnable)
        // 1200ms为最小展示时间
        val minTime = 1200L
        // Clamping to 0 stops a clock set backwards from pushing the delay beyond 1200 ms.
        val duration =
            (System.currentTimeMillis() - startTime).coerceAtLeast(0L)
        // A view shown 500 ms ago gets a 700 ms delay. One shown 2000 ms ago, or with startTime
        // still 0, gets 0 and is hidden on the next main-loop pass.
        val time = (minTime - duration).coerceAtLeast(0L)
        TaskExecutor.getMainHandler().postDelayed(hideRunnable, time)
    }

    private val hideRunnable = Runnable {
        hideLoadingImmediately()
    }

    override fun hideLoadingImmediately() {
        // Without this cancel, a delayed hide could remove a view shown after this call.
        TaskExecutor.getMainHandler().removeCallbacks(hideRunnable)

        loadingView?.onHiddenChanged(true)
        loadingView?.getView()?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        // With loadingView cleared, a later non-reset showLoading falls through to a full show
        // with a new view.
        loadingView = null
    }
}
