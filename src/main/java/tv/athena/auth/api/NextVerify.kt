package tv.athena.auth.api

/**
 * 需要处理的信息
 *
 * @param code 错误码
 * @param dynamicVerifyUrl 验证返回的URL
 * @param descption 提示信息
 */
data class NextVerify(val code: Int, val dynamicVerifyUrl: String, val descption: String)
