/*
 * Probes GPS location access by checking which providers the app may use.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import tv.athena.util.permissions.checker.PermissionTest

class LocationGpsPermissionTest(mContext: Context) : PermissionTest {
    val context: Context = mContext

    override fun test(): Boolean {
        // 判断是否有GPS功能
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers this app may access, so GPS missing
        // while it is enabled suggests access was denied.
        val locationProviders = locationManager.getProviders(true)

        val providesGpsProvider = locationProviders.contains(LocationManager.GPS_PROVIDER)
        val providesPassiveProvider = locationProviders.contains(LocationManager.PASSIVE_PROVIDER)

        // gps provider 或 passive provider 存在则通过
        val providesPossibleGps = (providesGpsProvider || providesPassiveProvider)

        return if (providesPossibleGps) {
            true
        } else if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
            // 如果系统本身就不支持gps功能，认为该机型默认通过测试
            true
        } else {
            // The device has GPS, but neither GPS nor passive is listed. The test passes only if
            // GPS is switched off, since then its absence says nothing about permission.
            !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }
}
