/*
 * Base fragment that builds its view from an optional toolbar plus a content view, tracks whether
 * it is visible to the user, forwards loading indicators, and completes suspended permission
 * requests. onCreateView assembles the hierarchy, then onViewCreated creates the loading delegate
 * and calls onInitView, onInitToolbar and onInitData in that order. onResume, onPause,
 * onHiddenChanged and setUserVisibleHint all feed onVisibilityChanged, which fires onBecomeVisible
 * or onBecomeInvisible. Permission results reach pendingRequests by request code, and each
 * request's continuation is resumed once every requested permission has been accounted for.
 */
package com.ai.marki.common.app

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.ai.marki.common.R
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.common.widget.Toolbar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import pub.devrel.easypermissions.EasyPermissions.RationaleCallbacks

abstract class BaseFragment : Fragment(), LoadingViewOwner, RationaleCallbacks {

    @LayoutRes
    abstract fun getLayoutId(): Int

    private var toolbar: Toolbar? = null

    private var contentView: View? = null

    private var rootView: View? = null

    /**
     * Null until onViewCreated, so the loading calls do nothing before the view exists.
     */
    private var loadingOperation: LoadingViewOperation? = null

    /**
     * 是否可见
     */
    private var visible: Boolean = false

    /**
     * Returning null makes onCreateView inflate getLayoutId() instead, if it is positive.
     */
    open fun createContentView(inflater: LayoutInflater): View? = null

    open fun onInitToolbar(toolbar: Toolbar?, contentView: View?) {}

    open fun onInitView(toolbar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {}

    open fun onInitData(savedInstanceState: Bundle?) {}

    open fun onBecomeVisible() {}

    open fun onBecomeInvisible() {}

    /**
     * Manual visibility flag that is ORed into getUserVisibleHint; onPause clears it when the
     * fragment is not visible.
     */
    private var userVisibleFlag: Boolean = false


    // 运行时权限组件
    private val permissionCallbacks: PermissionCallbacks = object : PermissionCallbacks {
        override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
            // Unknown request codes are ignored.
            pendingRequests[requestCode]?.let {
                it.granted.addAll(perms)
                completeIfAllHandled(it)
            }
        }

        override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
            // The permanent-denial check covers only the permissions in this callback and
            // overwrites any earlier value for the request.
            val somePermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this@BaseFragment, perms)
            pendingRequests[requestCode]?.let {
                it.denied.addAll(perms)
                it.somePermanentlyDenied = somePermanentlyDenied
                completeIfAllHandled(it)
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}

        private fun completeIfAllHandled(request: PermissionRequest) {
            // Granted and denied permissions can arrive in separate callbacks. Example: for 3
            // permissions, a grant of 2 waits, and a later denial of 1 reaches 3 ≥ 3 and resumes.
            // The entry is removed before resuming, so a later callback with the same code cannot
            // resume it again.
            if (request.granted.size + request.denied.size >= request.permissions.size) {
                val result = PermissionResult(request.granted, request.denied, request.somePermanentlyDenied)
                pendingRequests.remove(request.requestCode)
                request.continuation.resume(result)
            }
        }
    }

    private val requestCounter = AtomicInteger()

    /**
     * Keyed by request code; it is cleared in onDestroy, so requests still pending then are never
     * resumed here.
     */
    private val pendingRequests = mutableMapOf<Int, PermissionRequest>()

    /**
     * 设置fragment visible，可用于父级getUserVisibleHint()和isVisible()是false，
     * 希望子级的可见性单独计算,可以手动调用setVisibleFlag来设置
     *
     * @param visible fragment是否可见
     */
    open fun setVisibleFlag(visible: Boolean) {
        this.visible = visible
    }

    open fun setUserVisibleFlag(userVisibleFlag: Boolean) {
        this.userVisibleFlag = userVisibleFlag
    }

    fun onVisibilityChanged(visible: Boolean) {
        setVisibleFlag(visible)
        // Logs the new visibility at error level on every change.
        Log.e("BaseFragment", isFragmentVisible().toString() + "")
        if (visible) {
            onBecomeVisible()
        } else {
            onBecomeInvisible()
        }
    }

    fun findContentView(@IdRes viewId: Int): View? {
        return rootView?.findViewById(viewId)
    }

    open fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    fun getToolbarOrNull(): Toolbar? = toolbar

    open fun isFragmentVisible(): Boolean {
        return visible
    }

    override fun getUserVisibleHint(): Boolean {
        // True if either the framework hint or the manual flag is set.
        return super.getUserVisibleHint() || isUserVisible()
    }

    open fun isUserVisible(): Boolean {
        return userVisibleFlag
    }

    open fun isVisibleCompat(): Boolean {
        return isFragmentVisible()
    }

    /**
     * 检查是否已经获得指定权限
     *
     */
    fun hasPermissions(vararg perms: String): Boolean =
            context?.let { EasyPermissions.hasPermissions(it, *perms) } ?: false

    override fun onCreateLoadingView(): LoadingView? {
        return context?.let { DefaultLoadingView(it) }
    }

    /**
     * 当前Activity是否存活着
     *
     * @return true：存活着，false：Activity销毁或者即将销毁
     */
    fun isActive(): Boolean = when {
        activity == null -> false
        // A missing activity counts as destroyed.
        activity?.isDestroyed ?: true -> false
        !isAdded -> false
        isDetached -> false
        else -> true
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbar = createToolbar(inflater)
        contentView = createContentView(inflater)
        // With neither a created view nor a positive layout id, the content view stays null.
        if (contentView == null && getLayoutId() > 0) {
            contentView = inflater.inflate(getLayoutId(), null)
        }
        val currentToolbar = toolbar
        // With a toolbar, a vertical LinearLayout holds the toolbar at common_action_bar_height
        // and the content filling the rest, and tapping navigation finishes the host activity.
        if (currentToolbar != null) {
            val rootLinearLayout = LinearLayout(inflater.context)
            rootLinearLayout.orientation = LinearLayout.VERTICAL

            val linearLayout = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.common_action_bar_height)
            )

            rootLinearLayout.addView(currentToolbar, linearLayout)

            currentToolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }

            contentView?.let {
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                rootLinearLayout.addView(it, params)
            }
            rootView = rootLinearLayout
            return rootLinearLayout
        }
        // Without a toolbar the content view is the root, which findContentView then searches.
        rootView = contentView
        return contentView
    }

    override fun onDestroy() {
        pendingRequests.clear()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Changes are applied only while resumed; otherwise onResume evaluates visibility later.
        if (isResumed) onVisibilityChanged(!hidden)
    }

    override fun onPause() {
        super.onPause()
        // The manual flag is reset only while the fragment is not visible; a visible, shown
        // fragment with the hint set is then marked invisible.
        if (!isFragmentVisible()) {
            setUserVisibleFlag(false)
        }
        if (isFragmentVisible()
                && !isHidden
                && userVisibleHint) {
            onVisibilityChanged(false)
        }
    }

    /**
     * 权限说明被拒绝
     */
    final override fun onRationaleDenied(requestCode: Int) {
        // The current grant state of every requested permission is checked directly, and the
        // result never reports a permanent denial.
        pendingRequests[requestCode]?.let {
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()

            it.permissions.forEach {perm ->
                if (EasyPermissions.hasPermissions(requireContext(), perm)) {
                    granted.add(perm)
                } else {
                    denied.add(perm)
                }
            }

            val result = PermissionResult(granted, denied, false)
            pendingRequests.remove(requestCode)
            it.continuation.resume(result)
        }
    }

    /**
     * 权限说明被接受
     */
    final override fun onRationaleAccepted(requestCode: Int) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reports grants and denials through permissionCallbacks, which update
        // pendingRequests.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallbacks)
    }

    override fun onResume() {
        super.onResume()
        // Fires only on the change from invisible to visible, and only when the fragment is shown
        // and the hint is set.
        if (!isFragmentVisible()
                && !isHidden
                && userVisibleHint) {
            onVisibilityChanged(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The delegate needs the created view, so the loading calls stay no-ops until this point.
        loadingOperation = LoadingViewOperationDelegate(this, view, this)
        onInitView(toolbar, contentView, savedInstanceState)
        onInitToolbar(toolbar, contentView)
        onInitData(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The getter ORs in the flag, so a flag that is already true stays true here even when
        // isVisibleToUser is false.
        setUserVisibleFlag(userVisibleHint)
        // Before onResume nothing fires, and onResume applies the hint later.
        if (isResumed) { // fragment has been created at this callback
            if (!isFragmentVisible() && isVisibleToUser) {
                onVisibilityChanged(true)
            } else if (isFragmentVisible() && !isVisibleToUser) {
                onVisibilityChanged(false)
            }
        }
    }

    final override fun showLoading(@StringRes textId: Int, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(textId, parent, reset)
    }

    final override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    final override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    final override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }
}
