/*
 * Wraps one native object-count model held by Venus2 under the handle mVenusID, with -1 meaning
 * none is loaded. initModel must run before applyObjCount, which otherwise returns null; onDestroy
 * releases the handle.
 */
package com.zalsaza.aivenus.impl.recognize

import android.os.SystemClock
import com.venus.Venus2
import com.venus.Venus2.VN2_Image
import com.venus.Venus2.VN2_ObjCountDataArr
import com.zalsaza.aivenus.interf.recognize.IObjCountRecognize
import com.zalsaza.toolbox.log.YYLog

class ObjCountDefaultRecognize :
    IObjCountRecognize<VN2_ObjCountDataArr> {

    companion object {
        private const val TAG = "CountingRecognize"
        private const val INVALID_ID = -1
    }

    private var mVenusID = INVALID_ID
    /**
     * Created on the first applyObjCount and then reused, so each call overwrites and returns the
     * same object earlier callers received.
     */
    private var mData: VN2_ObjCountDataArr? = null

    override fun getModelId(): Int = mVenusID

    override fun initModel(pathArray: Array<String>) {
        mVenusID = Venus2.createObjCount(pathArray)
        YYLog.i(TAG, "initModel mVenusID = $mVenusID")
    }

    override fun onDestroy() {
        if (mVenusID != INVALID_ID) {
            Venus2.destroyObjCount(mVenusID)
        }
    }

    fun processObjCountResultRotate(resultRotate: Int) {
        // Does nothing for a zero rotation or before any result exists.
        if (resultRotate == 0 || mData == null) {
            return
        }
        if (mVenusID != INVALID_ID) {
            Venus2.processObjCountResultRotate(mVenusID, mData!!, resultRotate)
        }
    }

    override fun applyObjCount(
        pInputImage: ByteArray,
        inWidth: Int,
        intHeight: Int,
        pixFormat: Int,
        resultRotate: Int,
        oriFormat: Int
    ): VN2_ObjCountDataArr? {
        if (mVenusID == INVALID_ID) {
            YYLog.i(TAG, "applyObjCount but mVenusID ==-1,return null")
            return null
        }
        if (mData == null) {
            mData = VN2_ObjCountDataArr().apply {
                count = 0
            }
        }
        val startTime = SystemClock.elapsedRealtime()
        val vn2Image = VN2_Image().apply {
            width = inWidth
            height = intHeight
            data = pInputImage
            ori_fmt = oriFormat
            pix_fmt = 9
            mode_fmt = 0
        }
        // The native return code is only logged; callers get the shared mData whatever its value.
        val ret =
            Venus2.applyObjCountCpu(mVenusID, vn2Image, mData!!)
        // Rotation is applied in place on mData after detection, only when it is nonzero.
        if (resultRotate != 0) {
            Venus2.processObjCountResultRotate(mVenusID, mData!!, resultRotate)
        }
        YYLog.d(
            TAG,
            "recognize Venus2.applyObjCountCpu ret = $ret,time = ${SystemClock.elapsedRealtime() - startTime},data = $mData"
        )
        return mData!!
    }


}
