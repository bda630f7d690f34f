/*
 * Gson model of the filter list response, where data is a list of classifies, each holding
 * filters, and data stays null when its key is absent.
 */
package com.ai.marki.camera.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class GetOVOFiltersListRsp {

    @SerializedName("message")
    val message: String = ""

    @SerializedName("data")
    var data: List<Classify>? = null
        private set

    class Classify {
        /**
         * Read from the icons key. This nested Filter carries url and has no isCheck, unlike bean
         * Filter.
         */
        @SerializedName("icons")
        var list: List<Filter>? = null
            private set

        @SerializedName("name")
        val name: String = ""

        @SerializedName("thumb")
        val thumb: String = ""
    }

    class Filter {

        @SerializedName("name")
        val name: String = ""

        @SerializedName("thumb")
        val thumb: String = ""

        @SerializedName("url")
        val url: String = ""

        @SerializedName("md5")
        val md5: String = ""
    }
}
