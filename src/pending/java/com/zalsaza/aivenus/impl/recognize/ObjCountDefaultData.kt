/*
 * Converts an object-count result into JSON shaped as id 1 plus a result object holding a box
 * array of [x0, y0, x1, y1] entries, image_width and image_height. buildNewData fills a new
 * object, while updateData writes the same keys into the caller's object, replacing any existing
 * id and result.
 */
package com.zalsaza.aivenus.impl.recognize

import com.venus.Venus2.VN2_ObjCountDataArr
import com.zalsaza.aivenus.interf.recognize.IVenusOfData
import com.zalsaza.toolbox.log.YYLog
import org.json.JSONArray
import org.json.JSONObject

object ObjCountDefaultData : IVenusOfData<VN2_ObjCountDataArr> {

    private const val TAG = "ObjCountDefaultData"

    private const val KEY_RESULT = "result"
    private const val KEY_ID = "id"
    private const val KEY_BOX = "box"
    private const val KEY_IMG_WIDTH = "image_width"
    private const val KEY_IMG_HEIGHT = "image_height"

    /**
     * Written under the id key for every result.
     */
    private const val ID_COUNTING_FILTER_INIT = 1

    override fun updateData(
        inWidth: Int,
        inHeight: Int,
        data: VN2_ObjCountDataArr?,
        jsonObject: JSONObject
    ) {
        assembleData(inWidth, inHeight, data, jsonObject)
    }

    /**
     * 构造一份新的json
     */
    override fun buildNewData(inWidth: Int, inHeight: Int, data: VN2_ObjCountDataArr?): JSONObject {
        val jsonObject = JSONObject()
        assembleData(inWidth, inHeight, data, jsonObject)
        YYLog.i(TAG, "buildData data = $jsonObject")
        return jsonObject
    }

    private fun assembleData(
        inWidth: Int,
        inHeight: Int,
        data: VN2_ObjCountDataArr?,
        jsonObject: JSONObject
    ) {
        val jsonArray = JSONArray()
        // A null result still yields the full structure, just with an empty box array.
        data?.apply {
            //开始拼接数组json数据
            for (objCount in objRectArr) {
                val item = JSONArray().apply {
                    // Each corner is scaled by the image size, e.g. x0 of 0.25 with width 640
                    // becomes 160.0.
                    put(objCount.x0.toFloat() * inWidth)
                    put(objCount.y0.toFloat() * inHeight)
                    put(objCount.x1.toFloat() * inWidth)
                    put(objCount.y1.toFloat() * inHeight)
                }
                jsonArray.put(item)
            }
        }
        val resultJsonObject = JSONObject().apply {
            put(KEY_BOX, jsonArray)
            put(KEY_IMG_WIDTH, inWidth)
            put(KEY_IMG_HEIGHT, inHeight)
        }
        jsonObject.apply {
            put(KEY_ID, ID_COUNTING_FILTER_INIT)
            put(KEY_RESULT, resultJsonObject)
        }
    }
}
