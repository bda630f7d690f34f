/*
 * Requests Android runtime permissions through a helper Activity that opens and closes with no
 * transition, and reports the permissions still denied through a LiveData. requestPermissions2
 * drops the permissions that are already granted. If none remain, or the device is below Android
 * M, it posts an empty list at once; otherwise it starts this Activity for a result. onCreate asks
 * the system for the permissions, and onRequestPermissionsResult rechecks each one, posts the
 * denied list and may show a PermissionDialog that leads to app settings.
 */
package com.ai.marki.common.util.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.R

/**
 * 功能：Activity模式
 */
class PermissionDelegate : AppCompatActivity() {

    private var requestedPermissions: Array<String>? = null
    companion object{

        /**
         * The caller and the Activity instance share this LiveData, and every requestPermissions2
         * call replaces it, so only the latest caller's object receives results. An empty list
         * means everything is granted; otherwise the list holds the permissions still denied.
         */
        private var resultLiveData: MutableLiveData<ArrayList<String>>? = null

        /**
         * 弹出系统权限窗，并返回授权结果
         */
        fun requestPermissions2(
            activity: FragmentActivity, permissions: Array<String>
        ):MutableLiveData<ArrayList<String>>{
            resultLiveData = MutableLiveData();

            if (isBelowMarshmallow()) {
                resultLiveData!!.postValue(ArrayList());
            } else {
                // Only denied permissions are passed on. For example, asking for CAMERA and
                // RECORD_AUDIO when CAMERA is already granted launches the Activity for
                // RECORD_AUDIO alone.
                val needRequestPermissions = ArrayList<String>()
                for (permission in permissions) {
                    if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                        needRequestPermissions.add(permission)
                    }
                }
                if (needRequestPermissions.isEmpty()) {
                    resultLiveData!!.postValue(ArrayList());
                } else {
                    startForPermissions(activity, needRequestPermissions.toTypedArray())
                }
            }
            // postValue delivers on the main thread later, and LiveData keeps its latest value, so
            // a caller that starts observing after this returns still gets the result of the
            // immediate paths above.
            return resultLiveData!!;
        }

        private fun startForPermissions(activity: FragmentActivity, permissions: Array<String>) {
            val intent = Intent(activity, PermissionDelegate::class.java)
            intent.putExtra("ext_permissions", permissions)
            activity.startActivityForResult(intent, 404)
            activity.overridePendingTransition(0, 0)
        }

        private fun isBelowMarshmallow() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    }
    /**
     * Only success sets RESULT_OK; otherwise the caller gets the default RESULT_CANCELED. The zero
     * transitions make the close match the launch.
     */
    fun finishWithResult(success: Boolean) {
        if (success) {
            setResult(Activity.RESULT_OK)
        }
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ?. chain is not false when the extra is missing or empty, so both cases finish at
        // once with an empty result instead of requesting nothing.
        if (isBelowMarshmallow() || intent?.getStringArrayExtra("ext_permissions")?.isEmpty() != false) {
            resultLiveData?.postValue(ArrayList());
            finishWithResult(true)
        } else {
            requestedPermissions = intent.getStringArrayExtra("ext_permissions")
            requestPermissions(requestedPermissions!!, 0)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val requestedPerms = requestedPermissions
        // Without a stored request there is nothing to check, so it reports everything as granted.
        if (requestedPerms == null || requestedPerms.isEmpty() || isBelowMarshmallow()) {
            resultLiveData?.postValue(ArrayList());
            finishWithResult(true)
            return
        }

        val notGrantedPermissions = ArrayList<String>()
        // Grants are rechecked with checkSelfPermission over the stored list; grantResults and the
        // callback's array are not read.
        for (permission in requestedPerms) {
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                notGrantedPermissions.add(permission)
            }
        }
        // The result is posted before any dialog appears, so the caller learns the outcome even if
        // the user then goes to settings or presses back.
        resultLiveData?.postValue(notGrantedPermissions);
        val notGrantedPermissionsSize = notGrantedPermissions.size
        if (notGrantedPermissionsSize > 0) {
            val titleRes: Int
            // More than two denials get the general tip. Otherwise the first match wins, in the
            // order camera, storage, audio, location; for example, CAMERA and RECORD_AUDIO both
            // denied picks the camera tip. A location denial sets titleRes to -1, which skips the
            // dialog and finishes with RESULT_OK.
            val contentRes: Int = when {
                notGrantedPermissionsSize > 2 -> {
                    titleRes = R.string.common_camera_deny
                    R.string.common_permissions_deny_tips
                }
                notGrantedPermissions.contains(Manifest.permission.CAMERA) -> {
                    titleRes = R.string.common_camera_deny
                    R.string.common_camera_deny_tips
                }
                notGrantedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                    titleRes = R.string.common_camera_deny
                    R.string.common_storage_deny_tips
                }
                notGrantedPermissions.contains(Manifest.permission.RECORD_AUDIO) -> {
                    titleRes = R.string.common_camera_deny
                    R.string.common_record_audio_deny_tips
                }
                notGrantedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        notGrantedPermissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                    titleRes = -1
                    R.string.common_location_deny_tips
                }
                else -> {
                    titleRes = R.string.common_camera_deny
                    -1
                }
            }
            if (titleRes != -1) {
                // Confirming opens app settings and then finishes without RESULT_OK.
                PermissionDialog(this, titleRes, contentRes) {
                    AppSettingsOpener.openAppSettings(this)
                    finishWithResult(false)
                }.show()
                return
            }
        }
        finishWithResult(true)
    }

}
