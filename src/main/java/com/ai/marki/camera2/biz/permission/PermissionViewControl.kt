/*
 * Runs the runtime-permission flow for the camera fragment and shows a location tips banner. On
 * start, a coroutine asks for camera permission, then location, then storage or media access (plus
 * audio for video), then notification permission. Each request suspends on the activity's
 * awaitPermissions, so the system prompts appear one after another. Whether the location service
 * is on and the permission is held decides if the banner is shown, and when both are present a
 * location fix is started. A permanently denied result leads to a confirm dialog that opens the
 * app settings.
 */
package com.ai.marki.camera2.biz.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.ViewControl
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.PermissionResult
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.permission.AppSettingsOpener
import com.ai.marki.common.widget.ResConfirmDialog
import com.ai.marki.location.api.LocationService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

class PermissionViewControl(owner: CameraFragment) : ViewControl(owner) {

    /**
     * Permission groups; on Android 13 and later the media read permissions take the place of the
     * storage ones, so combined arrays exist for both cases.
     */
    companion object {
        // 定位权限
        val LOCATION_PERMISSIONS = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )

        val AUDIO_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )

        /**
         * Array concatenation keeps the order storage, then camera, so this holds three entries.
         */
        val STORAGE_CAMERA_PERMISSIONS = STORAGE_PERMISSIONS + CAMERA_PERMISSIONS

        val STORAGE_CAMERA_AUDIO_PERMISSIONS =
            STORAGE_PERMISSIONS + CAMERA_PERMISSIONS + AUDIO_PERMISSIONS

        val MEDIA_PERMISSIONS = arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_AUDIO
        )
        val MEDIA_CAMERA_PERMISSIONS = MEDIA_PERMISSIONS + CAMERA_PERMISSIONS
        val MEDIA_CAMERA_AUDIO_PERMISSIONS =
            MEDIA_PERMISSIONS + CAMERA_PERMISSIONS + AUDIO_PERMISSIONS
        val NOTIFICATION_PERMISSIONS = arrayOf(
            android.Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Reads service and permission state fresh on each call, so calling it again after the user
     * returns from settings picks up changes.
     */
    fun updateLocationTipsVisibility() {
        val serviceEnable = isLocationEnabled(owner.requireContext())
        val authEnable = hasLocationPermission()
        LogHelper.i("PermissionViewControl", "定位服务：$serviceEnable 定位权限获取：$authEnable")
        if (serviceEnable && authEnable) {
            // Only when both are available is a location request started, with 3000L and an empty
            // callback, so its result is not used here.
            Axis.getService(LocationService::class.java)
                ?.locate(3000L) { }
        }
        // The banner shows if either part is missing; for example, service on but permission
        // denied gives VISIBLE.
        val visible = !serviceEnable || !authEnable
        owner.binding.locationPermissionLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onViewCreated() {
        // Cancel only hides the banner until the next updateLocationTipsVisibility call recomputes
        // it.
        owner.binding.locationCancelTv.setOnClickListener {
            owner.binding.locationPermissionLayout?.visibility = View.GONE
        }
        owner.binding.locationSettingTv.setOnClickListener {
            openAppSettings()
        }
    }

    override fun onStart() {
        LogHelper.i("PermissionViewControl", "onStart")
        // Runs in the fragment's lifecycleScope; the notification request waits until the whole
        // capture chain has finished, and the chain repeats on every onStart.
        owner.lifecycleScope.launch {
            requestCapturePermissions(true, true)
            requestNotificationPermission()
        }
    }

    // 跳转到应用权限设置界面
    fun openAppSettings() {
        // Without location permission, opens this app's details page; otherwise the missing part
        // is the service switch, so it opens the system location-source settings.
        if (!hasLocationPermission()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:${owner.requireContext().packageName}")
            intent.data = uri
            owner.requireActivity().startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            owner.requireActivity().startActivity(intent)
        }
    }

    suspend fun requestCapturePermissions(
        isImage: Boolean,
        isFromOnStart: Boolean = false
    ) {

        // Returns without asking anything if the fragment's activity is null or not a
        // BaseActivity.
        val activity = owner.activity as? BaseActivity ?: return

        /**
         * Camera permission
         */
        run {

            val res = activity.awaitPermissions(CAMERA_PERMISSIONS)
            LogHelper.e(
                "PermissionViewControl",
                "requestCapturePermissions isImage=$isImage res=${res.isAllGranted}"
            )
            when {
                res.isAllGranted -> {
                    // The grant is checked again through the owner before the preview is told it
                    // may open the camera.
                    if (owner.hasPermissions(Manifest.permission.CAMERA)) {
                        owner.preview?.onCameraPermissionGrant()
                    }
                }
                res.isSomePermanentlyDenied -> {
                    // The system will not prompt again after a permanent denial, so this dialog
                    // offers a route to the app settings instead.
                    ResConfirmDialog(
                        owner.requireActivity(), R.string.common_camera_deny_tips,
                        confirmClick = {
                            AppSettingsOpener.openAppSettings(owner.requireActivity())
                        }
                    ).show()
                }
            }
            when {
                res.isAllGranted -> {
                }
                res.isSomePermanentlyDenied -> {
                }
            }
        }

        // 定位权限
        requestLocationPermission()
        /**
         * Storage permission
         */
        run {
            // Chooses the storage set; for example, video on Android 12 requests both storage
            // permissions plus RECORD_AUDIO, and video on Android 13 requests the three media
            // permissions plus RECORD_AUDIO.
            val permissions = if (isImage) {
                if (AndroidVersion.isAndroid13OrLater()) MEDIA_PERMISSIONS else STORAGE_PERMISSIONS
            } else {
                if (AndroidVersion.isAndroid13OrLater()) {
                    MEDIA_PERMISSIONS + AUDIO_PERMISSIONS
                } else {
                    STORAGE_PERMISSIONS + AUDIO_PERMISSIONS
                }
            }
            val res = activity.awaitPermissions(permissions)

            when {
                res.isAllGranted -> {
                }
                res.isSomePermanentlyDenied -> {
                    dealOnSomePermanentlyDenied()
                }
            }
        }
    }

    /**
     * Picks the message from the first missing group, checked in the order storage or media,
     * camera, audio; if all are held, the general tips text stays. For example, storage and camera
     * granted but audio missing gives the record-audio text.
     */
    fun dealOnSomePermanentlyDenied() {
        var tipsId = R.string.common_permissions_deny_tips
        val storagePermissions =
            if (AndroidVersion.isAndroid13OrLater()) MEDIA_PERMISSIONS else STORAGE_PERMISSIONS
        if (!owner.hasPermissions(*storagePermissions)) {
            tipsId = R.string.common_storage_deny_tips
        } else if (!owner.hasPermissions(*CAMERA_PERMISSIONS)) {
            tipsId = R.string.common_camera_deny_tips
        } else if (!owner.hasPermissions(*AUDIO_PERMISSIONS)) {
            tipsId = R.string.common_record_audio_deny_tips
        }
        ResConfirmDialog(
            owner.requireActivity(), tipsId,
            confirmClick = {
                AppSettingsOpener.openAppSettings(owner.requireActivity())
            }
        ).show()
    }

    /**
     * Returns null without asking when there is no BaseActivity; otherwise refreshes the banner
     * from the new state and shows a toast if any location permission is missing.
     */
    suspend fun requestLocationPermission(): PermissionResult? {
        val activity = owner.activity as? BaseActivity ?: return null
        val locationPermission = activity.awaitPermissions(LOCATION_PERMISSIONS)
        LogHelper.i("PermissionViewControl", "获取定位权限结果：${locationPermission.isAllGranted}")
        updateLocationTipsVisibility()
        if (!locationPermission.isAllGranted) {
            ToastUtils.show(R.string.common_location_unable_to_locate)
        }
        return locationPermission
    }

    suspend fun requestNotificationPermission(): PermissionResult? {
        // Skips the request when the preference flag is already set, or below Android 13, where
        // POST_NOTIFICATIONS is not a runtime permission.
        if (PrefsUtil.getBooleanById(
                R.string.pref_key_show_notify_tip,
                false
            ) || !AndroidVersion.isAndroid13OrLater()
        ) {
            // 不显示通知权限了
            return null
        }
        val activity = owner.activity as? BaseActivity ?: return null
        // 调用系统对话框申请
        val notificationPermission =
            activity.awaitPermissions(NOTIFICATION_PERMISSIONS)
        if (!notificationPermission.isAllGranted) {
            ToastUtils.show(R.string.common_notification_unable)
        }
        // The flag is set whatever the result, so this method shows the system prompt at most
        // once.
        PrefsUtil.putBooleanById(R.string.pref_key_show_notify_tip, true)
        return notificationPermission
    }

    /**
     * Checks camera together with storage or media access, adding audio when not capturing an
     * image.
     */
    fun hasCapturePermissions(isImage: Boolean): Boolean {
        if (isImage) {
            val permissions = if (AndroidVersion.isAndroid13OrLater()) {
                MEDIA_CAMERA_PERMISSIONS
            } else {
                STORAGE_CAMERA_PERMISSIONS
            }
            return owner.hasPermissions(*permissions)
        } else {
            val permissions = if (AndroidVersion.isAndroid13OrLater()) {
                MEDIA_CAMERA_AUDIO_PERMISSIONS
            } else {
                STORAGE_CAMERA_AUDIO_PERMISSIONS
            }
            return owner.hasPermissions(*permissions)
        }
    }

    fun hasLocationPermission(): Boolean {
        return owner.hasPermissions(*LOCATION_PERMISSIONS)
    }

    /**
     * 是否启动了定位服务
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Counts location as enabled if either the GPS or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
