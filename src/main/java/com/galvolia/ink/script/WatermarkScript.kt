/*
 * Contract for one watermark script. start creates its context, the lifecycle calls and getData
 * act on that context, and release disposes of it. Every operation reports completion through its
 * callback.
 */
package com.galvolia.ink.script

interface WatermarkScript {
    val id: Long

    /**
     * 启动脚本
     */
    fun start(completeCallback: () -> Unit)
    fun setWatermarkConfig(config: String)

    fun onLoad(completeCallback: (() -> Unit)?)
    fun onShow(completeCallback: (() -> Unit)?)
    fun onHide(completeCallback: (() -> Unit)?)
    fun onUnload(completeCallback: (() -> Unit)?)
    fun onConfigChange(completeCallback: (() -> Unit)?)
    fun getData(completeCallback: (String?) -> Unit)
    fun release(completeCallback: () -> Unit)

    fun addListener(listener: WatermarkScriptListener)
    fun removeListener(listener: WatermarkScriptListener)

}
