/*
 * Address parts nested in GetReversCodingRsp data; each field defaults to empty, and street_number
 * maps to streetNumber.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

class AddressComponent {
    var country: String = ""
    var province = ""
    var city = ""
    var district = ""
    var town = ""
    var street = ""
    @SerializedName("street_number")
    var streetNumber = ""
}
