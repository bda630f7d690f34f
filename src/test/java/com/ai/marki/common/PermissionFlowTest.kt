/*
 * Follows PermissionDelegate.requestPermissions2 from the calling activity, through the
 * PermissionDelegate screen it starts, and back to the LiveData of denied permissions. The
 * Robolectric shadow application sets each permission's grant state. The test builds the started
 * screen from the recorded intent, reads the request that screen made and feeds a result back
 * through onRequestPermissionsResult. A denied camera ends in a dialog whose confirm button opens
 * the app's settings page. A denied location posts the list without a dialog, and a granted camera
 * posts an empty list without starting any screen.
 */
package com.ai.marki.common

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.ai.marki.common.util.permission.PermissionDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {

    @Test
    fun deniedCameraShowsTheDialogThatOpensAppSettings() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val app = shadowOf(host.application)
        app.denyPermissions(Manifest.permission.CAMERA)
        var denied: List<String>? = null
        // observeForever needs no lifecycle owner, so the list still arrives after the delegate
        // screen finishes.
        PermissionDelegate.requestPermissions2(host, arrayOf(Manifest.permission.CAMERA))
            .observeForever { denied = it }

        // A permission that is not granted makes requestPermissions2 start the PermissionDelegate
        // activity instead of asking from the host.
        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(PermissionDelegate::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(PermissionDelegate::class.java, started).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        @Suppress("DEPRECATION")
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Manifest.permission.CAMERA), denied)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.confirm)!!.performClick()
        // Confirming starts the application details settings screen and finishes the delegate.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun grantedPermissionPostsNothingDeniedAndStartsNoScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        var denied: List<String>? = null
        PermissionDelegate.requestPermissions2(host, arrayOf(Manifest.permission.CAMERA))
            .observeForever { denied = it }
        ShadowLooper.idleMainLooper()
        // With every permission granted, the LiveData receives an empty list rather than null.
        assertEquals(emptyList<String>(), denied)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun deniedLocationIsReportedWithoutADialogAndTheScreenFinishesOk() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(host.application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var denied: List<String>? = null
        PermissionDelegate.requestPermissions2(host, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            .observeForever { denied = it }
        val screen = Robolectric.buildActivity(PermissionDelegate::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val asked = shadowOf(screen).lastRequestedPermission
        // Counting the shown dialogs beforehand proves that this denial adds none, whatever
        // earlier tests left behind.
        val dialogsBefore = ShadowDialog.getShownDialogs().size

        @Suppress("DEPRECATION")
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), denied)
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size)
        assertTrue(screen.isFinishing)
        // The screen finishes with RESULT_OK even though the permission was denied.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
