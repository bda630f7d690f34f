/*
 * Estimates scene brightness from camera texture frames and tells a mode listener when the light
 * moves into a brighter or darker gear. analyzeFrameLuminosity works on every fourth frame.
 * calcFrameLuminosity shrinks the texture into an offscreen framebuffer, reads it back and
 * averages the pixel luma. A sliding window of recent values is averaged and bucketed into gears,
 * and a change only counts once the average passes the gear edge by a margin. The window, sum and
 * current gear are shared singleton state that the enable flags and updateCurMode reset, and the
 * GL objects live until destroy.
 */
package com.zalsaza.toolbox.camera.utils

import android.opengl.GLES20
import android.os.SystemClock
import com.zalsaza.api.common.IPreviewView
import com.zalsaza.toolbox.gles.render.GLClipRenderer
import com.zalsaza.toolbox.gles.utils.GLDataUtils
import com.zalsaza.toolbox.gles.utils.GLErrorUtils
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer
import com.zalsaza.toolbox.log.YYLog
import com.zalsaza.toolbox.video.VideoModeUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.Queue

object LuminosityAnalyzer {
    /**
     * Window length; once it fills, the oldest value is dropped before averaging, so each average
     * covers nine samples.
     */
    private const val LUMINOSITY_COUNT = 10
    private val lastLuminosities: Queue<Int> = LinkedList()
    /**
     * Each side of the texture is divided by this before readback, e.g. 1280x720 becomes 80x45,
     * which is 3600 pixels.
     */
    private const val SAMPLE_SCALE_RATIO: Int = 16
    private var mPixelBuffer: ByteBuffer? = null

    /**
     * Margins in luma units that the average must pass beyond a gear edge before the gear changes,
     * so light near a boundary does not flip back and forth.
     */
    var LUMINOSITY_THRESHOLD_UP = 10
    var LUMINOSITY_THRESHOLD_DOWN = 20

    private var mCurSumLuminiosity = 0
    private var frameCount = 0
    var mEnableLuminosityAnalyzer = false

    interface FrameLuminiosityListener {
        fun onDetectLuminiosity(y: Int)
    }

    /**
     * Gets onDetect(0) when the gear rises above 1 and onDetect(5) when it drops to gear 1.
     */
    var detectListener: IPreviewView.OnCaptureModeListener? = null

    /**
     * Starts the gear at 1 when the current mode is 5, the same value sent on entering gear 1, and
     * at 2 otherwise. It empties the window so the next decision needs a fresh set of samples.
     */
    private fun resetCurLuminiosityInfo() {
        if(mCurMode==5){
            mCurLuminiosityIndex = 1
        }else{
            mCurLuminiosityIndex = 2
        }
        lastLuminosities.clear()
        mCurSumLuminiosity = 0
        YYLog.i("LuminosityAnalyzer", "globalEnableDetectedMode " + globalEnableDetectedMode + "  " + mEnableLuminosityAnalyzer + " " + tempDisableAnalyzer + " " + mCurLuminiosityIndex)
    }

    private var mFrameBuffer: GLFrameBuffer? = null

    /**
     * Changing either flag restarts the window and gear through resetCurLuminiosityInfo.
     */
    var globalEnableDetectedMode: Boolean = false
        set(value) {
            field = value
            resetCurLuminiosityInfo()
        }
    var tempDisableAnalyzer: Boolean = false
        set(value) {
            field = value
            resetCurLuminiosityInfo()
        }

    private var renderer: GLClipRenderer? = null

    // luminosity 0-255 0~2^8
    // gears 0~80 80~170 170~256
    private val LUMINOSITY_GEAR = arrayOf(0, 80, 170, 256)
    /**
     * Index into LUMINOSITY_GEAR: an average of 50 lands in gear 1, 100 in gear 2, 200 in gear 3,
     * and 0 stays in gear 0.
     */
    private var mCurLuminiosityIndex = 1
    private var mCurMode = 0

    private var luminiosityListeners: ArrayList<FrameLuminiosityListener> = ArrayList()

    /**
     * Must be called with the GL context current, since it renders and reads back pixels.
     */
    fun analyzeFrameLuminosity(textureId: Int, textureWidth: Int, textureHeight: Int) {
        // The prefix increment runs before the flags are checked, so the counter advances on every
        // call and only one call in four does work.
        if (++frameCount % 4 != 0 || !globalEnableDetectedMode || !mEnableLuminosityAnalyzer || tempDisableAnalyzer) {
            return
        }//抽帧
        val startTm = SystemClock.elapsedRealtime()
        val frameLuminiosity = calcFrameLuminosity(textureId, textureWidth, textureHeight)
        lastLuminosities.offer(frameLuminiosity)
        mCurSumLuminiosity += frameLuminiosity
        // No decision is made until ten samples have been offered.
        if (lastLuminosities.size >= LUMINOSITY_COUNT) {
            var oldLuminosity = lastLuminosities.poll()
            mCurSumLuminiosity -= oldLuminosity
            // Integer average of the nine remaining samples.
            val curlumin = mCurSumLuminiosity / lastLuminosities.size
            var newLuminParamIndex = 0
            // Counts the gear edges the average is strictly above.
            while (newLuminParamIndex < LUMINOSITY_GEAR.size) {
                if (curlumin > LUMINOSITY_GEAR[newLuminParamIndex]) {
                    newLuminParamIndex++
                } else {
                    break
                }
            }
            // Listeners get the latest single frame value, not the average, and only while the
            // window is full.
            luminiosityListeners.forEach {
                it.onDetectLuminiosity(frameLuminiosity)
            }
            // Rising: e.g. from gear 1, an average of 95 gives gear 2 and passes 80 + 10, so the
            // gear switches and onDetect(0) fires; an average of 85 is ignored.
            if (newLuminParamIndex > mCurLuminiosityIndex) {
                //luminosity up
                if (mCurLuminiosityIndex < lastLuminosities.size && curlumin > LUMINOSITY_GEAR[mCurLuminiosityIndex] + LUMINOSITY_THRESHOLD_UP) {
                    // Clearing the window after a switch means ten new samples are needed before
                    // the next one.
                    lastLuminosities.clear()
                    mCurSumLuminiosity = 0
                    if (newLuminParamIndex > 1) {
                        detectListener?.onDetect(0)
                    }
                    mCurLuminiosityIndex = newLuminParamIndex
                    YYLog.i("LuminosityAnalyzer", "Hight Luminosity, exit Night Mode $frameLuminiosity ${newLuminParamIndex} Time:${SystemClock.elapsedRealtime() - startTm}")
                }
            } else if (newLuminParamIndex < mCurLuminiosityIndex && mCurLuminiosityIndex >= 1) {
                //luminosity down
                if (curlumin < LUMINOSITY_GEAR[mCurLuminiosityIndex - 1] - LUMINOSITY_THRESHOLD_DOWN) {
                    lastLuminosities.clear()
                    mCurSumLuminiosity = 0
                    if (newLuminParamIndex == 1) {
                        detectListener?.onDetect(5)
                    }
                    mCurLuminiosityIndex = newLuminParamIndex
                    YYLog.i("LuminosityAnalyzer", "Low Luminosity, enter Night Mode $frameLuminiosity  ${newLuminParamIndex} Time:${SystemClock.elapsedRealtime() - startTm}")
                }
            }
        }
    }

    private fun calcFrameLuminosity(textureId: Int, w: Int, h: Int): Int {
        val width = w / SAMPLE_SCALE_RATIO
        val height = h / SAMPLE_SCALE_RATIO
        var frameBuffer = mFrameBuffer
        // The framebuffer, pixel buffer and renderer are rebuilt together whenever the scaled size
        // changes.
        if (frameBuffer == null || frameBuffer.width != width || frameBuffer.height != height) {
            mFrameBuffer?.deInit()
            frameBuffer = GLFrameBuffer(width, height)
            mFrameBuffer = frameBuffer
            mPixelBuffer = ByteBuffer.allocateDirect(width * height * 4)
            mPixelBuffer!!.order(ByteOrder.LITTLE_ENDIAN)
            renderer?.deInit()
            renderer = null
        }
        mFrameBuffer!!.bind()
        try {
            if (renderer == null) {
                val clipRenderer = GLClipRenderer()
                clipRenderer.setTextureTarget(GLES20.GL_TEXTURE_2D)
                clipRenderer.setVideoMode(VideoModeUtils.VideoMode.ScacleToFill)
                renderer = clipRenderer
            }
            mPixelBuffer?.clear()
            mPixelBuffer!!.order(ByteOrder.LITTLE_ENDIAN)
            renderer?.updateClipRect(0.0f, 1.0f, 0.0f, 1.0f)
            // Draws the full texture scaled into the small framebuffer, which does the
            // downsampling on the GPU.
            renderer?.render(textureId, GLDataUtils.MATRIX_4X4_IDENTITY, w, h, width, height)
            // Reads RGBA bytes, four per pixel, into the buffer; errors are only logged, and the
            // sum below still runs over whatever the buffer holds.
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mPixelBuffer)
            GLErrorUtils.checkGlError("render scale Texture ")
        } catch (e: Throwable) {
            YYLog.error("scaleTexture", e)
        } finally {
            mFrameBuffer!!.unbind()
        }
        val texSize = width * height
        var sumLumi = 0.0f
        val colorsData = mPixelBuffer!!.array()
        // Alpha is skipped; each byte is masked to 0-255 and weighted with the BT.601 luma
        // coefficients.
        for (i in 0 until texSize) {
            var r = colorsData[i * 4].toInt()
            var g = colorsData[i * 4 + 1].toInt()
            var b = colorsData[i * 4 + 2].toInt()
            r = (r) and 0xff
            g = (g) and 0xff
            b = (b) and 0xff
            sumLumi += 0.299f * r + 0.587f * g + 0.114f * b
        }

        // The mean is truncated; a side under 16 gives zero pixels, and 0f / 0 is NaN, which toInt
        // turns into 0.
        return (sumLumi / texSize).toInt()
    }

    fun addLuminiosityListener(listener: FrameLuminiosityListener) {
        luminiosityListeners.add(listener)
    }

    /**
     * Frees the GL objects, so it belongs on the GL thread; a later analysis call rebuilds them,
     * but listeners must be added again.
     */
    fun destroy() {
        lastLuminosities.clear()
        mFrameBuffer?.deInit()
        mFrameBuffer = null
        mPixelBuffer = null
        renderer?.deInit()
        renderer = null
        luminiosityListeners.clear()
        detectListener = null
        YYLog.i("LuminosityAnalyzer", "destroy!!")
    }

    fun enableModeAnalyzer(enable: Boolean) {
        mEnableLuminosityAnalyzer = enable
        if (!enable && enable) {
            resetCurLuminiosityInfo()
        }
    }

    /**
     * Records the mode that decides the starting gear and restarts the window.
     */
    fun updateCurMode(curMode: Int) {
        mCurMode = curMode
        resetCurLuminiosityInfo()
    }
}
