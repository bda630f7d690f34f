package com.ai.marki.common.net

import com.ai.marki.common.api.bean.BasicRestResponse

/**
 * @名称 : InvalidResponseException
 */
class InvalidResponseException(val response: BasicRestResponse) : Exception()
