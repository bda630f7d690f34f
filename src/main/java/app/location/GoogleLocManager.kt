/*
 * Singleton manager whose service is a GoogleLocService built on the stored application context.
 * initWithConfig runs base initialisation and then replaces the default LocConfig.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import app.locconfig.LocConfig
import com.cyvirel.loc.google.GoogleLocService

/**
 * Google 定位管理器
 */
@SuppressLint("StaticFieldLeak")
object GoogleLocManager : BaseLocManager() {
    var config: LocConfig = LocConfig()
    override fun createService(): LocServiceAdapter {
        return GoogleLocService(context)
    }

    //初始化
    fun initWithConfig(context: Context, config: LocConfig) {
        super.init(context)
        this.config = config
    }
}
