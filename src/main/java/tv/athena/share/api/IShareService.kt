package tv.athena.share.api

/** The share layer's Axis service. */
interface IShareService {
    fun config(): IShareConfig
}
