package tv.athena.share.api

/** The share layer's settings; apply puts them in force. */
interface IShareConfig {
    fun apply(): Boolean
}
