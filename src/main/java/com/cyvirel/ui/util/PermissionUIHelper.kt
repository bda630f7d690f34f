/*
 * Checks and requests camera, storage or media, audio, location and notification permissions for a
 * camera fragment, and shows a location tips bar and deny dialogs. EasyPermissions callbacks are
 * bridged to coroutines: requestPermissions stores a PermissionRequest with its continuation in
 * pendingRequests under a fresh request code, and permissionCallbacks or onRationaleDenied resume
 * it once every requested permission is accounted for. onStart runs the chain in order: camera,
 * then location, then storage or media (plus audio for video), then notification. onDestroy clears
 * pendingRequests, so callers still suspended at that point are never resumed by this class.
 */
package com.cyvirel.ui.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.R
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.PermissionRequest
import com.ai.marki.common.app.PermissionResult
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.permission.AppSettingsOpener
import com.ai.marki.common.widget.ResConfirmDialog
import com.ai.marki.location.api.LocationService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.ui.MarkCamFragment
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

/**
 * Implements RationaleCallbacks so EasyPermissions can report a dismissed rationale dialog, while
 * grant and deny outcomes go through the separate permissionCallbacks object.
 */
class PermissionUIHelper(fragment: MarkCamFragment) : BaseUIHelper(fragment),
    EasyPermissions.RationaleCallbacks {

    /**
     * Wires the tips bar buttons: cancel only hides the bar, and settings opens whichever settings
     * screen openSettings picks.
     */
    override fun initData() {
        fragment.binding.locationCancelTv.setOnClickListener { onLocationTipsClose(it) }
        fragment.binding.locationSettingTv.setOnClickListener { onLocationSettingsClick(it) }
    }

    /**
     * Read from the fragment on each access, so it returns whatever helper the fragment holds at
     * that moment.
     */
    val captureHelper: CaptureUIHelper get() = fragment.captureUIHelper

    private fun onLocationTipsClose(v: View) {
        fragment.binding.locationPermissionLayout.visibility = View.GONE
    }

    private fun onLocationSettingsClick(v: View) {
        openSettings()
    }

    /**
     * Returns true if either provider is on; for example, GPS off but network on still counts as
     * enabled.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGpsEnabled || isNetworkEnabled
    }

    /**
     * Without location permission it opens the app details page where the permission can be
     * granted; with permission it opens the system location settings instead.
     */
    private fun openSettings() {
        // 跳转到应用的详细设置页面
        if (!hasLocationPermission()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${fragment.requireContext().packageName}")
            }
            fragment.requireActivity().startActivity(intent)
        } else {
            // 跳转到系统的定位设置页面
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            fragment.requireActivity().startActivity(intent)
        }
    }

    /**
     * Both fine and coarse location must be held, because hasPermissions is true only when every
     * listed permission is granted.
     */
    private fun hasLocationPermission(): Boolean {
        return hasPermissions(*LOCATION_PERMISSIONS)
    }

    // 检查权限列表中哪些权限被拒绝并显示相应的拒绝提示
    fun showDenyTips() {
        // Checks groups in a fixed order: storage or media, then camera, then audio. If camera and
        // audio are both missing, the camera text wins; if all are held, the generic tip is shown.
        val permission = if (!hasPermissions(*(if (AndroidVersion.isAndroid13OrLater()) MEDIA_PERMISSIONS else STORAGE_PERMISSIONS))) {
            R.string.common_storage_deny_tips
        } else if (!hasPermissions(*CAMERA_PERMISSIONS)) {
            R.string.common_camera_deny_tips
        } else if (!hasPermissions(*RECORD_AUDIO_PERMISSIONS)) {
            R.string.common_record_audio_deny_tips
        } else {
            R.string.common_permissions_deny_tips
        }
        ResConfirmDialog(fragment.requireActivity(),
            permission,
            confirmClick = {
                AppSettingsOpener.openAppSettings(fragment.requireActivity())
            }).show()
    }

    /**
     * 检查相机/视频所需的所有权限
     */
    fun hasCapturePermissions(isImage: Boolean): Boolean {
        // Image capture needs storage or media plus camera, and video adds record audio; Android
        // 13+ swaps legacy storage for the media set.
        val permission = if (isImage) {
            if (AndroidVersion.isAndroid13OrLater()) MEDIA_IMAGE_PERMISSIONS else LEGACY_IMAGE_PERMISSIONS
        } else {
            if (AndroidVersion.isAndroid13OrLater()) MEDIA_CAPTURE_PERMISSIONS else LEGACY_CAPTURE_PERMISSIONS
        }
        return hasPermissions(*permission)
    }

    /**
     * 检查指定的权限
     */
    fun hasPermissions(vararg permissions: String): Boolean {
        // Returns false when the fragment is detached, so requireContext is never called without a
        // context.
        return if (fragment.context != null) {
            EasyPermissions.hasPermissions(fragment.requireContext(), *permissions)
        } else {
            false
        }
    }

    /**
     * Starts at 0 and each requestPermissions call takes the next value, so concurrent requests
     * never share a map entry.
     */
    private val nextRequestCode = AtomicInteger(0)
    /**
     * Keyed by request code. An entry is removed just before its continuation resumes, so each
     * continuation resumes at most once.
     */
    private val pendingRequests = mutableMapOf<Int, PermissionRequest>()

    val permissionCallbacks = object : EasyPermissions.PermissionCallbacks {
        override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
            // Codes with no entry, for example after onDestroy, are ignored.
            pendingRequests[requestCode]?.let { request ->
                request.granted.addAll(perms)
                // A request completes when granted plus denied reaches the requested count. For
                // three permissions, a grant callback with two waits (2 < 3), and a later deny
                // callback with one completes it (3 >= 3).
                if (request.granted.size + request.denied.size >= request.permissions.size) {
                    val result = PermissionResult(
                        request.granted,
                        request.denied,
                        request.somePermanentlyDenied
                    )
                    pendingRequests.remove(requestCode)
                    request.continuation.resume(result)
                }
            }
        }

        override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
            // Computed against the fragment for this batch of denied permissions, so it reports
            // whether the user chose not to be asked again.
            val someDenied = EasyPermissions.somePermissionPermanentlyDenied(fragment, perms)
            pendingRequests[requestCode]?.let { request ->
                request.denied.addAll(perms)
                // Assigned, not combined, so a later deny callback for the same request replaces
                // the earlier value.
                request.somePermanentlyDenied = someDenied  // 记录永久拒绝状态
                if (request.granted.size + request.denied.size >= request.permissions.size) {
                    val result = PermissionResult(
                        request.granted,
                        request.denied,
                        request.somePermanentlyDenied
                    )
                    pendingRequests.remove(requestCode)
                    request.continuation.resume(result)
                }
            }
        }

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            // 我们通过权限回调处理结果，不需要实现这个方法
        }
    }

    /**
     * Nothing to do here: after acceptance EasyPermissions shows the system prompt, and the
     * outcome arrives through permissionCallbacks.
     */
    override fun onRationaleAccepted(requestCode: Int) {
    }

    /**
     * A declined rationale means no system prompt follows, so the request is completed here from
     * each permission's current state. For camera plus audio with only camera held, granted is
     * [CAMERA] and denied is [RECORD_AUDIO], and permanent denial is reported as false.
     */
    override fun onRationaleDenied(requestCode: Int) {
        // 获取该 requestCode 对应的权限请求
        pendingRequests[requestCode]?.let { request ->
            // 区分已授予和未授予的权限
            val granted = mutableListOf<String>()
            val denied = mutableListOf<String>()
            request.permissions.forEach { permission ->
                if (EasyPermissions.hasPermissions(
                        fragment.requireContext(),
                        permission
                    )
                ) {
                    granted.add(permission)
                } else {
                    denied.add(permission)
                }
            }
            // 处理权限请求结果
            val result = PermissionResult(
                granted,
                denied,
                false
            )
            // 完成请求
            pendingRequests.remove(requestCode)
            request.continuation.resume(result)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After clearing, late callbacks for old codes find no entry and do nothing.
        pendingRequests.clear()
    }

    /**
     * Runs on every start, so returning to the fragment repeats the whole chain. Permissions
     * already held resolve at once without a prompt, and the notification request waits until the
     * capture chain has finished.
     */
    override fun onStart(owner: LifecycleOwner) {
        LogHelper.debug(TAG, "onStart")
        fragment.lifecycleScope.launch {
            requestCapturePermissions(true, true)
            requestNotificationPermission()
        }
    }
    /**
     * Returns early when detached. Location is requested whatever the camera outcome, and storage
     * comes after it.
     */
    suspend fun requestCapturePermissions(isImage: Boolean,isFromOnStart:Boolean = false) {
        if (fragment.activity == null) {
            return
        }
        val res = requestPermissionsFor(CAMERA_PERMISSIONS)
        LogHelper.error(TAG,"requestCapturePermissions isImage=$isImage res=${res.isAllGranted}")
        if (res.isAllGranted) {
            // Rechecks CAMERA on its own before binding the preview.
            if (hasPermissions(Manifest.permission.CAMERA)) {
                captureHelper.bindPreview()
            }
        } else if (res.isSomePermanentlyDenied) {
            ResConfirmDialog(fragment.requireActivity(),
                R.string.common_camera_deny_tips,
                confirmClick = {
                    AppSettingsOpener.openAppSettings(fragment.requireActivity())
                }).show()
        }

        if (!res.isAllGranted && !res.isSomePermanentlyDenied) {
        }
        requestLocationPermission()

        // For example, video on Android 12 requests READ and WRITE external storage plus
        // RECORD_AUDIO, four permissions in one request.
        val storagePermissions = if (isImage) {
            if (AndroidVersion.isAndroid13OrLater()) MEDIA_PERMISSIONS else STORAGE_PERMISSIONS
        } else {
            if (AndroidVersion.isAndroid13OrLater()) {
                MEDIA_PERMISSIONS + RECORD_AUDIO_PERMISSIONS
            } else {
                STORAGE_PERMISSIONS + RECORD_AUDIO_PERMISSIONS
            }
        }
        val res2 = requestPermissionsFor(storagePermissions)
        // showDenyTips chooses its text from the first missing group, which may differ from the
        // group just denied.
        if (!res2.isAllGranted && res2.isSomePermanentlyDenied) {
            showDenyTips()
        }
    }

    /**
     * 请求定位权限，未全部允许时显示相应的Toast提示
     */
    suspend fun requestLocationPermission(): PermissionResult? {
        // awaitPermissions lives on BaseActivity. If the activity is missing or of another type,
        // this returns null without prompting or touching the tips bar.
        val baseActivity = fragment.activity as? BaseActivity ?: return null
        val locationResult = baseActivity.awaitPermissions(LOCATION_PERMISSIONS)
        LogHelper.info(TAG, "获取定位权限结果：${locationResult.isAllGranted}")
        // Refreshes the bar after the answer so it matches the new grant state.
        updateLocationTipsVisibility()
        if (!locationResult.isAllGranted) {
            ToastUtils.show(R.string.common_location_unable_to_locate)
        }

        return locationResult
    }

    suspend fun requestNotificationPermission() :PermissionResult? {
        // Skipped once the flag is set, and below Android 13, where POST_NOTIFICATIONS is not a
        // runtime permission.
        if (PrefsUtil.getBooleanById(R.string.pref_key_show_notify_tip, false)
            || !AndroidVersion.isAndroid13OrLater()
        ) return null

        // 请求通知权限
        val baseActivity = fragment.activity as? BaseActivity ?: return null
        val pr = baseActivity.awaitPermissions(NOTIFICATION_PERMISSIONS)
        if (!pr.isAllGranted) {
            ToastUtils.show(R.string.common_notification_unable)
        }
        // Set after a single attempt whatever the answer, so later calls return null without
        // asking again.
        PrefsUtil.putBooleanById(R.string.pref_key_show_notify_tip, true)
        return pr
    }

    /**
     * Uses the shared rationale text for every request routed through it.
     */
    suspend fun requestPermissionsFor(permissions: Array<String>) =
        requestPermissions(R.string.common_get_permession_tips, permissions)

    suspend fun requestPermissions(rationale: Int, permissions: Array<String>) =
        suspendCoroutine<PermissionResult> { continuation ->
            val requestCode = nextRequestCode.getAndIncrement()
            // Registered before the check, because the already-granted shortcut completes the
            // request through the map lookup in onPermissionsGranted.
            pendingRequests[requestCode] = PermissionRequest(requestCode, permissions, continuation)

            // When everything is already held, the continuation resumes synchronously inside
            // suspendCoroutine and no prompt appears.
            if (hasPermissions(*permissions)) {
                permissionCallbacks.onPermissionsGranted(requestCode, permissions.toList())
            } else {
                EasyPermissions.requestPermissions(
                    fragment,
                    fragment.getString(rationale),
                    requestCode,
                    *permissions
                )
            }
        }

    fun updateLocationTipsVisibility() {
        val isLocationServiceEnabled = isLocationEnabled(fragment.requireContext())
        val hasLocationPermission = hasLocationPermission()
        LogHelper.info(
            TAG,
            "定位服务：${isLocationServiceEnabled} 定位权限获取：${hasLocationPermission}"
        )
        val visibility: Int
        if (isLocationServiceEnabled && hasLocationPermission) {
            visibility = View.GONE
            // A locate call starts only when the bar is hidden, meaning both service and
            // permission are available; a null service lookup skips it.
            Axis.getService(LocationService::class.java)?.locate(3000) {
            }
        } else {
            visibility = View.VISIBLE
        }
        fragment.binding.locationPermissionLayout.visibility = visibility
    }

    companion object {
        private const val TAG = "PermissionUIHelper"

        /**
         * Requested and checked together; holding only coarse location still counts as missing.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        val RECORD_AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)

        // Android 13+ 媒体权限
        val MEDIA_PERMISSIONS = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )

        // 组合权限数组
        val LEGACY_IMAGE_PERMISSIONS = STORAGE_PERMISSIONS + CAMERA_PERMISSIONS
        /**
         * The combined arrays are built once by array concatenation when the companion is
         * initialized.
         */
        val LEGACY_CAPTURE_PERMISSIONS =
            STORAGE_PERMISSIONS + CAMERA_PERMISSIONS + RECORD_AUDIO_PERMISSIONS
        val MEDIA_IMAGE_PERMISSIONS =
            MEDIA_PERMISSIONS + CAMERA_PERMISSIONS
        val MEDIA_CAPTURE_PERMISSIONS =
            MEDIA_PERMISSIONS + CAMERA_PERMISSIONS + RECORD_AUDIO_PERMISSIONS

        val NOTIFICATION_PERMISSIONS = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

}
