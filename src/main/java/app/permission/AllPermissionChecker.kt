/*
 * Tests permission strings by running a probe test for each one, rather than by asking the system
 * for its grant state. Both hasPermission overloads pass each string to isPermissionGranted. That
 * method matches the string against values from PermissionStrings and calls a private helper,
 * which builds a new test object and returns its test() result. Each call builds fresh objects, so
 * only the log tag is shared between checks.
 */
package app.permission

import android.content.Context
import app.perm.PermissionStrings
import java.io.IOException
import log.UiLogHelper
import tv.athena.util.permissions.checker.PermissionChecker
import tv.athena.util.permissions.checker.StoragePermissionTest

internal class AllPermissionChecker : PermissionChecker {
    private val tag = "permissions_AddVoicemailTest"
    private fun checkVoicemailPermission(context: Context) = VoicemailPermissionTest(context).test()

    /**
     * Declared to throw IOException; isPermissionGranted catches it with everything else and
     * answers false.
     */
    @Throws(IOException::class)
    private fun checkFilePermission(context: Context) = CameraPermissionTest(context).test()

    private fun checkSmsPermission(context: Context) = LocationNetworkPermissionTest(context).test()

    private fun checkCallLogPermission(context: Context) = LocationGpsPermissionTest(context).test()

    private fun checkContactsPermission(context: Context) = tv.athena.util.permissions.checker.ContactsPermissionTest(context).test()

    private fun checkCalendarPermission(context: Context) = tv.athena.util.permissions.checker.CalendarPermissionTest(context).test()

    private fun checkLocationPermission(context: Context) = LocationGpsPermissionTest(context).test()

    private fun checkStoragePermission(context: Context) = StoragePermissionTest(context).test()

    private fun checkSensorPermission() = SensorAvailabilityPermissionTest().test()

    private fun checkPhonePermission(context: Context) = MicrophonePermissionTest(context).test()

    private fun checkSensorsTest(context: Context) = SensorPermissionTest(context).test()

    private fun checkCameraPermission(context: Context) = CameraPermissionTest(context).test()

    private fun checkMicrophonePermission(context: Context) = MicrophonePermissionTest(context).test()

    private fun checkBodyPermission(context: Context) = CallLogPermissionTest(context).test()

    private fun checkContentProviderPermission(context: Context) = ContentProviderPermissionTest(context.contentResolver).test()

    @Throws(IOException::class)
    private fun checkNetworkPermission() = NetworkPermissionTest().test()

    /**
     * Compares in the order written and returns on the first match, so a string equal to two
     * entries takes the earlier branch. PermissionStrings is read once into perm so each branch
     * compares against its accessors.
     */
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        try {
            val perm = PermissionStrings
            if (permission == perm.contactsPermission()) {
                return checkContactsPermission(context)
            } else if (permission == perm.microphonePermission()) {
                return checkMicrophonePermission(context)
            } else if (permission == perm.filePermission()) {
                return checkFilePermission(context)
            } else if (permission == perm.locationPermission()) {
                return checkLocationPermission(context)
            } else if (permission == perm.contentProviderPermission()) {
                return checkContentProviderPermission(context)
            } else if (permission == perm.untestedContentPermission()) {
                // Permissions marked untested are reported as granted without running any probe;
                // the same holds for the other untested branches below.
                return true
            } else if (permission == perm.smsPermission()) {
                return checkSmsPermission(context)
            } else if (permission == perm.callLogPermission()) {
                return checkCallLogPermission(context)
            } else if (permission == perm.phonePermission()) {
                return checkPhonePermission(context)
            } else if (permission == perm.untestedPhonePermission()) {
                return true
            } else if (permission == perm.calendarPermission()) {
                return checkCalendarPermission(context)
            } else if (permission == perm.bodyPermission()) {
                return (checkBodyPermission(context))
            } else if (permission == perm.voicemailPermission()) {
                return checkVoicemailPermission(context)
            } else if (permission == perm.cameraPermission()) {
                return checkCameraPermission(context)
            } else if (permission == perm.untestedCameraPermission()) {
                return true
            } else if (permission == perm.sensorsPermission()) {
                return (checkSensorsTest(context))
            } else if (permission == perm.untestedSensorsPermission() || permission == perm.otherUntestedSensorsPermission()) {
                return true
            } else if (permission == perm.storagePermission()) {
                return checkStoragePermission(context)
            } else if (permission == perm.untestedStoragePermission() || permission == perm.otherUntestedStoragePermission()) {
                return true
            } else if (permission == perm.sensorPermission()) {
                return checkSensorPermission()
            } else if (permission == perm.networkPermission()) {
                return checkNetworkPermission()
            }
            // No entry matched, so the permission is not probed and counts as granted.
            return true
        } catch (throwable: Throwable) {
            UiLogHelper.logError(tag, "hasPermission ", throwable)
        }
        return false
    }

    /**
     * Stops at the first permission that is not granted; an empty argument list yields true.
     * Example: for (A, B) with A denied, it returns false without probing B.
     */
    override fun hasPermission(context: Context, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false
            }
        }
        return true
    }

    /**
     * Same short-circuit loop as the vararg form, for callers that already hold a List.
     */
    override fun hasPermission(context: Context, permissions: List<String>): Boolean {
        for (permission in permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false
            }
        }
        return true
    }
}
