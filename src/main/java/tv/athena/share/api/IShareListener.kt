package tv.athena.share.api

/** The outcome of one share. */
interface IShareListener {
    fun onShareFail(product: ShareProduct, fail: ShareFailResult)

    fun onShareSuccess(product: ShareProduct)
}
