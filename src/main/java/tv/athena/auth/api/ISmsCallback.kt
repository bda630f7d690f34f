package tv.athena.auth.api

interface ISmsCallback {
    /**
     * success will callback this method
     *
     * @param requestId
     */
    fun onSuccess(requestId: Int)

    /**
     * Called instead of onSuccess when the request needs a further verification step, which
     * dynVerifyAuth describes.
     */
    fun onNext(
      requestId: Int,
      authCode: Int,
      authDesc: String,
      dynVerifyAuth: NextVerify
    )

    /**
     * when fail will callback this method
     *
     * @param requestId
     * @param codeType request type
     */
    fun onFail(
      requestId: Int,
      codeType: Int,
      resCode: Int,
      resDesc: String
    )
}
