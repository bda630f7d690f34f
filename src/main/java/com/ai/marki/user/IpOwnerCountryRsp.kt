/*
 * Response for the IP owner country request, where data carries the country code string.
 */
package com.ai.marki.user

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
data class IpOwnerCountryRsp(
        var data: String? = null
) : BasicRestResponse()
