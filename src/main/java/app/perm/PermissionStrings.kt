package app.perm

import android.Manifest

/**
 * The permissions AllPermissionChecker tells apart. Each value is the permission that the probe its
 * branch runs exercises, so branches that run the same kind of probe (the camera, the microphone,
 * GPS location) name the same permission. The untested ones are granted without a probe.
 */
object PermissionStrings {
    fun contactsPermission() = Manifest.permission.READ_CONTACTS
    fun microphonePermission() = Manifest.permission.RECORD_AUDIO
    fun filePermission() = Manifest.permission.CAMERA
    fun locationPermission() = Manifest.permission.ACCESS_FINE_LOCATION
    fun contentProviderPermission() = Manifest.permission.READ_CALL_LOG
    fun untestedContentPermission() = Manifest.permission.GET_ACCOUNTS
    fun smsPermission() = Manifest.permission.ACCESS_COARSE_LOCATION
    fun callLogPermission() = Manifest.permission.ACCESS_FINE_LOCATION
    fun phonePermission() = Manifest.permission.RECORD_AUDIO
    fun untestedPhonePermission() = Manifest.permission.CALL_PHONE
    fun calendarPermission() = Manifest.permission.READ_CALENDAR
    fun bodyPermission() = Manifest.permission.WRITE_CALL_LOG
    fun voicemailPermission() = Manifest.permission.ADD_VOICEMAIL
    fun cameraPermission() = Manifest.permission.CAMERA
    fun untestedCameraPermission() = Manifest.permission.READ_PHONE_STATE
    fun sensorsPermission() = Manifest.permission.BODY_SENSORS
    fun untestedSensorsPermission() = Manifest.permission.ACTIVITY_RECOGNITION
    fun otherUntestedSensorsPermission() = Manifest.permission.BODY_SENSORS_BACKGROUND
    fun storagePermission() = Manifest.permission.WRITE_EXTERNAL_STORAGE
    fun untestedStoragePermission() = Manifest.permission.READ_MEDIA_IMAGES
    fun otherUntestedStoragePermission() = Manifest.permission.READ_MEDIA_VIDEO
    fun sensorPermission() = Manifest.permission.HIGH_SAMPLING_RATE_SENSORS
    fun networkPermission() = Manifest.permission.INTERNET
}
