/*
 * Supplies the API base host and product name, and registers typed config keys on
 * AppConfigInitializer. apiHost is recomputed on every read, so a change to ServerSetting.baseUrl
 * takes effect on the next access.
 */
package com.ai.marki.common.app

import com.ai.marki.common.net.ServerSetting
import com.ai.marki.common.util.AppConfigInitializer

object AppConfig2 {
    /**
     * A non-null baseUrl always wins and loses one trailing slash, so a URL ending in "/" comes
     * back without it; only a null baseUrl falls back to the test host in a debug runtime or the
     * production host otherwise.
     */
    val apiHost: String
        get() = ServerSetting.baseUrl?.removeSuffix("/") ?: if (AppConfigInitializer.isDebugRuntime()) {
            "https://iapipublesstest.service.example"
        } else {
            "https://iapipubless.service.example"
        }

    /**
     * Fixed value, not taken from the server setting or the runtime.
     */
    val productName: String
        get() = "marki"

    /**
     * An extension on AppConfigInitializer, so a caller needs an initializer receiver; each key is
     * registered as String, Int, Boolean or Long by the call used, and no values are set here.
     */
    fun AppConfigInitializer.initDefaultConfig() {
        //注册配置键
        registerStringKey("key_location_filter_pattern")
        registerIntKey("key_same_location_range")
        registerBooleanKey("is_loop_locate")
        registerBooleanKey("key_location_auto_feedback")
        registerLongKey("key_location_auto_feedback_interval")
        registerBooleanKey("key_toggle_upload_person_moment")
        registerStringKey("key_user_guide")
        registerStringKey("key_share_app_for_country")
        registerStringKey("country_time_format")
        registerStringKey("country_default_watermark_format")
        registerIntKey("key_is_app_flexible_update")
        registerBooleanKey("key_is_notification_manager_only")
        registerStringKey("key_unlogin_user_moment_compress_config")
        registerBooleanKey("key_is_open_web_location")
        registerStringKey("key_web_location_js")
        registerIntKey("key_web_location_limit_distance")
        registerStringKey("key_qr_code_guide_web_url")
        registerLongKey("key_refresh_decode_fail_interval")
        registerLongKey("key_google_call_back_cache_time")
        registerLongKey("key_os_locate_ani_timeout_time")
        registerBooleanKey("key_is_open_fetch_location_list")
        registerStringKey("key_fetch_address_list_js")
        registerBooleanKey("show_rotating_shift_work")
        registerStringKey("key_web_location_url")
        registerStringKey("key_push_host_url")
        registerBooleanKey("key_privacy_check_state")
        registerIntKey("key_tencent_location_range")
        registerBooleanKey("key_enable_location_report")
        registerBooleanKey("key_enable_network_report")
        registerStringKey("key_ad_configs")
        registerBooleanKey("key_is_enable_fb_login")
        registerBooleanKey("key_is_enable_google_login")
        registerIntKey("key_upload_type")
    }
}
