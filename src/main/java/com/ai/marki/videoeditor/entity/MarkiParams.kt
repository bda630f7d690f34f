/*
 * Serializable holder for a key and a date format, mapped by Gson from snake_case JSON names.
 */
package com.ai.marki.videoeditor.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MarkiParams : Serializable {
    @SerializedName("key")
    var key: String = ""

    @SerializedName("date_format")
    var dateFormat: String = ""
}
