/*
 * Base screen that builds its layout, wires a toolbar and a loading view, and offers two ways to
 * ask for runtime permissions. onCreate runs the init tasks and builds the content, optionally
 * wrapped under a fixed-height toolbar. It pads the result by the system-bar insets, then calls
 * the toolbar and content hooks in order. System permission results pass through EasyPermissions
 * into one shared callback object. That object feeds the overridable onPermissionsGranted2 and
 * onPermissionsDenied2 hooks and also resumes any suspended awaitPermissions call it finds in
 * pendingRequests by request code.
 */
package com.ai.marki.common.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ai.marki.common.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.common.widget.Toolbar
import com.dralavo.commonutil.util.ActivityUtil
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pub.devrel.easypermissions.EasyPermissions

/**
 *@Description 通用Activity
 *
 */
abstract class BaseActivity : AppCompatActivity(),
    LoadingViewOwner,
    EasyPermissions.RationaleCallbacks {

    /**
     * Null when createToolbar returns null; in that case no wrapper layout is built around the
     * content.
     */
    private var toolbar: Toolbar? = null

    /**
     * The screen's own content, never the toolbar wrapper; this is the view handed to the loading
     * delegate.
     */
    private var contentView: View? = null

    /**
     * Created at the end of setupContentView; until then every loading call does nothing.
     */
    private var loadingOperation: LoadingViewOperation? = null
    
    // 权限请求计数器，确保每个请求有唯一的requestCode
    private val requestCodeCounter = AtomicInteger(0)
    
    // 待处理的权限请求，key是requestCode
    private val pendingRequests = mutableMapOf<Int, PermissionRequest>()
    
    /**
     * A view from createContentView is used first, and getLayoutId is only a fallback. With a
     * toolbar, both go into a vertical LinearLayout: the toolbar at common_action_bar_height and
     * the content filling the rest. Without a toolbar, the content becomes the root directly.
     */
    private fun setupContentView() {
        val inflater = LayoutInflater.from(this)
        // 创建toolbar
        toolbar = createToolbar(inflater)

        // 创建内容
        contentView = createContentView(inflater)
        if (contentView == null) {
            val layoutId = getLayoutId()
            // A layout id of 0 or less means the screen has no content view.
            if (layoutId > 0) {
                contentView = inflater.inflate(layoutId, null)
            }
        }

        val contentActionBar = toolbar

        if (contentActionBar != null) {
            val innerContentView = contentView
            val wrapperView = LinearLayout(this)
            wrapperView.orientation = LinearLayout.VERTICAL
            val toolBarSize = resources.getDimensionPixelSize(
                    R.dimen.common_action_bar_height
            )
            val viewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, toolBarSize
            )
            wrapperView.addView(contentActionBar, viewParams)
            if (innerContentView != null) {
                val contentParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                wrapperView.addView(innerContentView, contentParams)
            }
            setContentView(wrapperView)
            // Insets are applied to the wrapper, so the toolbar is padded away from the system
            // bars together with the content.
            setupWindowInsets(wrapperView)
        } else {
            // With neither a toolbar nor content, setContentView is never called.
            contentView?.let {
                setContentView(it)
                setupWindowInsets(it)
            }
        }

        // The delegate gets contentView rather than the wrapper, so it receives null when no
        // content was built.
        loadingOperation = LoadingViewOperationDelegate(
            this,
            contentView,
            this
        )
    }
    fun requestPermissions(requestCode: Int, permissions: Array<String>) {
        // When all permissions are already held, onPermissionsGranted2 runs at once with the full
        // array. Otherwise the results return later through permissionCallback under the same
        // requestCode.
        if (hasPermissions(*permissions)) {
            onPermissionsGranted2(requestCode, permissions)
        } else {
            val rationale = getString(R.string.common_get_permession_tips)
            EasyPermissions.requestPermissions(this, rationale, requestCode, *permissions)
        }
    }

    /**
     * 协程方式请求权限，返回已授予和被拒绝的权限
     * 
     * @param permissions 需要请求的权限列表
     * @return 权限请求结果
     */
    suspend fun awaitPermissions(permissions: Array<String>): PermissionResult {
        // Suspends until every requested permission has a granted or denied outcome, or until the
        // rationale dialog is declined.
        return requestPermissionsAndWait(R.string.common_get_permession_tips, permissions)
    }
    
    /**
     * 协程方式请求权限的实现
     */
    private suspend fun requestPermissionsAndWait(
        @androidx.annotation.StringRes rationale: Int,
        permissions: Array<String>
    ): PermissionResult {
        // Each call takes the next code from requestCodeCounter, starting at 0, so concurrent
        // coroutine requests never share a pendingRequests entry. The entry must be stored first
        // because the already-granted branch resumes synchronously through permissionCallback,
        // which also fires onPermissionsGranted2.
        return suspendCoroutine { continuation ->
            val requestCode = requestCodeCounter.getAndIncrement()
            // 保存请求信息
            pendingRequests[requestCode] = PermissionRequest(requestCode, permissions, continuation)
            
            // 检查是否已经有权限
            if (hasPermissions(*permissions)) {
                // 已经有权限，直接按授予处理
                permissionCallback.onPermissionsGranted(requestCode, permissions.toList())
            } else {
                // 需要请求权限
                val rationaleText = getString(rationale)
                EasyPermissions.requestPermissions(this, rationaleText, requestCode, *permissions)
            }
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 是否允许自动处理状态栏和导航栏在操作系统上的Insets信息
     * 这里默认处理了
     */
    open fun isWindowInsetsEnabled(): Boolean {
        // Returning false makes setupWindowInsets return early, so no system-bar padding is added.
        return true
    }

    /**
     * 是否启动时初始化
     */
    open fun isStartupInitEnabled(): Boolean {
        // When true, onCreate runs AppInitializer.runInitTasks before any view is built.
        return true
    }


    final override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }


    protected fun setupWindowInsets(contentView: View) {
        if (!this.isWindowInsetsEnabled()) {
            return
        }
        // The padding is read once and captured here. Each inset dispatch then sets original
        // padding plus insets instead of adding to the last result: top padding 8 with a 24-pixel
        // status bar gives 32 every time.
        val paddingLeft = contentView.paddingLeft
        val paddingTop = contentView.paddingTop
        val paddingRight = contentView.paddingRight
        val paddingBottom = contentView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(contentView, OnApplyWindowInsetsListener { view, insets ->
            val innerInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(paddingLeft + innerInsets.left, paddingTop + innerInsets.top, paddingRight + innerInsets.right, paddingBottom + innerInsets.bottom)
            // Returning CONSUMED keeps these insets from reaching child views.
            WindowInsetsCompat.CONSUMED
        })
    }

    fun getToolbar(): Toolbar? = toolbar

    open fun hasToolbar(): Boolean {
        // When false, onCreate builds the content, then finishes the activity and skips every
        // toolbar and content hook.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在此处确保App初始化工作完成。
        if (this.isStartupInitEnabled()) {
            // Init tasks must finish before setupContentView creates any view.
            AppInitializer.runInitTasks()
        }
        this.setupContentView()
        if (this.hasToolbar()) {
            // setupContentView has already created the toolbar at this point. onPreToolbarSetup
            // sees it before setSupportActionBar, and onContentReady runs last.
            this.onPreToolbarSetup(this.toolbar, savedInstanceState)
            setSupportActionBar(this.toolbar)
            // The navigation button goes through onToolbarNavigationClick, which ends in
            // onNavigateBack and so finishes by default.
            toolbar?.setNavigationOnClickListener { v -> onToolbarNavigationClick(this, v) }
            this.onToolbarReady(this.toolbar)
            this.onContentReady(savedInstanceState)
        } else {
            finish()
        }
    }

    override fun onCreateLoadingView(): LoadingView {
        return DefaultLoadingView(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 把结果交给EasyPermissions处理回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallback)
    }

    override fun onPause() {
        // Statistics are told of the pause before the superclass runs and of the resume after it.
        StatisticManager.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatisticManager.onResume(this)
    }

    /**
     * 权限回调处理器
     */
    private val permissionCallback = object : EasyPermissions.PermissionCallbacks {
        // 所有权限都有了结果后才恢复协程
        fun checkComplete(request: PermissionRequest) {
            // One system result can arrive as separate granted and denied calls, so the coroutine
            // resumes only once both lists together cover every requested permission. For camera
            // plus microphone: a granted camera makes 1 of 2 and waits, then a denied microphone
            // makes 2 of 2 and resumes.
            if (request.granted.size + request.denied.size >= request.permissions.size) {
                val result = PermissionResult(request.granted, request.denied, request.somePermanentlyDenied)
                // The entry is removed before resuming, so a later callback with the same code
                // finds nothing and cannot resume the continuation a second time.
                pendingRequests.remove(request.requestCode)
                request.continuation.resume(result)
            }
        }

        override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
            // 处理协程方式的权限请求
            pendingRequests[requestCode]?.let { request ->
                request.granted.addAll(perms)
                checkComplete(request)
            }
            
            // The hook fires for coroutine requests as well, not only for callback-style ones.
            onPermissionsGranted2(requestCode, perms.toTypedArray())
        }

        override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
            // Computed once for the whole denied list and stored on the request, replacing any
            // earlier value.
            val somePermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this@BaseActivity, perms)
            
            // 处理协程方式的权限请求
            pendingRequests[requestCode]?.let { request ->
                request.denied.addAll(perms)
                request.somePermanentlyDenied = somePermanentlyDenied
                checkComplete(request)
            }
            
            onPermissionsDenied2(requestCode, perms.toTypedArray(), somePermanentlyDenied)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            // 由于使用 EasyPermissions.requestPermissions() 发起请求，权限结果通过 onPermissionsGranted 和 onPermissionsDenied 回调
            // 这里不需要额外处理
        }
    }

    protected open fun onToolbarReady(actionBar: Toolbar?) {

    }

    final override fun showLoading(@StringRes textId: Int, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(textId, parent, reset)
    }

    final override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    /**
     * 返回一个自定义的toolbar
     */
    protected open fun createToolbar(inflater: LayoutInflater): Toolbar? {
        val view = inflater.inflate(R.layout.common_toolbar, null)
        // If the inflated root is not a Toolbar, the result is null and the content is used
        // without a wrapper.
        return view as? Toolbar
    }

    /**
     * 返回一个自定义的content布局
     */
    protected open fun createContentView(inflater: LayoutInflater): View? {
        // Returning a view here means getLayoutId is never consulted.
        return null
    }

    protected open fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {}

    protected open fun onContentReady(savedInstanceState: Bundle?) {}


    protected fun hasPermissions(vararg permissions: String): Boolean {
        return EasyPermissions.hasPermissions(this, *permissions)
    }

    /**
     * EasyPermissions的rationale拒绝回调
     * 当用户拒绝权限说明对话框时触发
     */
    final override fun onRationaleDenied(requestCode: Int) {
        // 处理协程方式的权限请求
        pendingRequests[requestCode]?.let { request ->
            // 按当前授权状态区分已授予和被拒绝的权限
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()
            // Declining the rationale produces no system result, so each permission is checked
            // again now. somePermanentlyDenied is always false on this path.
            for (permission in request.permissions) {
                if (EasyPermissions.hasPermissions(this@BaseActivity, permission)) {
                    granted.add(permission)
                } else {
                    denied.add(permission)
                }
            }
            val result = PermissionResult(granted, denied, false)
            // Only coroutine requests are resolved here; callback-style requests get no hook call
            // when the rationale is declined.
            pendingRequests.remove(requestCode)
            request.continuation.resume(result)
        }
    }

    /**
     * EasyPermissions的rationale接受回调
     */
    final override fun onRationaleAccepted(requestCode: Int) {
        // 用户在 rationale 对话框中点击"确定"
        // 后续的权限结果会通过 onPermissionsGranted 或 onPermissionsDenied 回调
    }

    /**
     * Called for every grant that passes through permissionCallback, and directly by
     * requestPermissions when all were already held; perms holds only the granted ones.
     */
    protected open fun onPermissionsGranted2(requestCode: Int, perms: Array<String>) {

    }


    /**
     * Called with the denied permissions only; somePermanentlyDenied is computed by
     * EasyPermissions for that list.
     */
    protected open fun onPermissionsDenied2(requestCode: Int, perms: Array<String>, somePermanentlyDenied: Boolean) {

    }

    /**
     * 当点击onNavigationButton回调此方法
     * 默认行为是finish
     */
    open fun onNavigateBack() {
        finish()
    }

    companion object {

        /**
         * 当点击顶部左侧的返回按钮时回调
         */
        internal fun onToolbarNavigationClick(activity: BaseActivity, v: View) {
            ActivityUtil.beforeNavigateBack(activity)
            activity.onNavigateBack()
        }
    }
}
