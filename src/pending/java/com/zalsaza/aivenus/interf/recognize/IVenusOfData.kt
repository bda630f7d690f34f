/*
 * Converts a nullable result and image size into JSON, new or existing.
 */
package com.zalsaza.aivenus.interf.recognize

import org.json.JSONObject

interface IVenusOfData<T> {
    fun updateData(inWidth: Int, inHeight: Int, data: T?, jsonObject: JSONObject)

    fun buildNewData(inWidth: Int, inHeight: Int, data: T?): JSONObject
}
