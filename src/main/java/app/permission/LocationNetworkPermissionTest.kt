/*
 * Probes network location access the same way. It passes when the network provider is listed, when
 * the device lacks network location, or when that provider is switched off.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import tv.athena.util.permissions.checker.PermissionTest

class LocationNetworkPermissionTest(mContext: Context) : PermissionTest {
    val context: Context = mContext

    override fun test(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationProviders = locationManager.getProviders(true)

        return if (locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            true
        } else if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK)) {
            // 如果系统本身就不支持网络定位功能，认为该机型默认通过测试
            true
        } else {
            // Fails only when the provider is enabled yet not listed, which means access was
            // withheld.
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }
}
