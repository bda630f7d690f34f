/*
 * Runs one whole object-count pass on a single image: decode the file if given a path, load a
 * fresh recogniser from the model paths, copy the bitmap's raw pixels into a heap byte buffer,
 * detect, destroy the model, then turn the result into JSON with the image size. A file that
 * cannot be decoded throws at the !! check.
 */
package com.zalsaza.aivenus.impl.recognize

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import com.zalsaza.toolbox.log.YYLog
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * 物体计数识别输出类
 */
object ObjCountDataProvider {
    private const val TAG = "ObjCountDataProvider"

    /**
     * 识别物体计数数据
     * @param modelPaths 模型路径
     * @param bitmapPath 图片路径
     */
    fun recognizeObjCount(modelPaths: Array<String>, bitmapPath: String): JSONObject {
        val bitmap = BitmapFactory.decodeFile(bitmapPath)!!
        return recognizeObjCount(modelPaths, bitmap)
    }

    /**
     * 识别物体计数数据
     * @param modelPaths 模型路径
     * @param bitmap 图片
     */
    fun recognizeObjCount(
        modelPaths: Array<String>,
        bitmap: Bitmap
    ): JSONObject {
        YYLog.i(TAG, "recognizeObjCount start modelPaths= $modelPaths")
        val startTime = SystemClock.elapsedRealtime()
        val objCountRecognize = ObjCountDefaultRecognize()
        objCountRecognize.initModel(modelPaths)
        val btye = ByteBuffer.allocate(bitmap.byteCount).apply {
            bitmap.copyPixelsToBuffer(this)
        }
        // Rotation 0 skips rotation post-processing and orientation takes its default of 0; if the
        // model failed to load, data is null and the JSON carries an empty box list.
        val data =
            objCountRecognize.applyObjCount(
                btye.array(),
                bitmap.width,
                bitmap.height,
                6,
                0
            )
        objCountRecognize.onDestroy()
        val objData =
            ObjCountDefaultData.buildNewData(bitmap.width, bitmap.height, data)
        val totalTime = SystemClock.elapsedRealtime() - startTime
        YYLog.i(TAG, "recognizeObjCount data = $objData,time = $totalTime")
        return objData
    }
}
