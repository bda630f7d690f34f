package tv.athena.util.permissions.setting

/**
 * A settings screen; start returns whether a screen was launched for the request code.
 */
interface ISettingPage {
    fun start(requestCode: Int): Boolean
}
