/*
 * Gson model pairing a status string with the "results" list of decoded locations.
 */
package com.cyvirel.loc.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RspData {

    var status: String? = null

    @SerializedName("results")
    var locations: MutableList<DecodeLocEntity>? = null

}
