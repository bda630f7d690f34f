/*
 * Wraps one OrangeFilter context and effect as a pipeline filter. onInit creates the context,
 * onUpdateData loads a FilterParameter from the bundle, and onRelease destroys the effect and then
 * the context. effectId is set from outside; registerMessageCallback and applyPrivateConfig check
 * the ids first and return or skip otherwise, while setFilterUIConf checks the context id and the
 * effect id it is given. setFilterUIConf writes "index:name" keyed values into filter params.
 * applyPrivateConfig collects private-config messages in the shared messages list and sends them
 * to the effect. handleOriginalBitmap reads a still image's texture back as a Bitmap, rotated by
 * the device orientation when needed.
 */
package com.cyvirel.filter

import android.graphics.Bitmap
import android.os.Bundle
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GlErrorRecorder
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.cyvirel.sdk.MarkLogger
import com.orangefilter.OrangeFilter

open class BaseFilter(name: String?) : ImageFilter(name) {
    /**
     * -1 means no effect; it is set from outside this class, and registerMessageCallback,
     * applyPrivateConfig and onRelease check it before use.
     */
    var effectId = -1
    /**
     * Id from OrangeContextManager; -1 before onInit and after onRelease.
     */
    var contextId = -1
        private set

    /**
     * The object is created once and kept; onUpdateData only changes its fields.
     */
    var filterParameter = FilterParameter()
        private set

    /**
     * Filled by handlePrivateConfigEntry and sent by applyPrivateConfig; cleared on init, on
     * release and by each init-count entry.
     */
    val messages: MutableList<String> = mutableListOf()

    override fun onInit(context: PipelineContext) {
        messages.clear()

        contextId = OrangeContextManager.createContext()
        MarkLogger.i("BaseFilter", "onInit mOFContext=$contextId")
    }

    override fun drawImage(context: PipelineContext, image: Image) {

    }

    /**
     * The installed listener forwards each code and message to the callback in filterParameter, if
     * that reference has not been cleared, and returns the message unchanged.
     */
    fun registerMessageCallback() {
        if (effectId <= -1) {
            return
        }

        // Freeing first means a repeated call does not leave the earlier listener in place.
        OrangeFilter.freeMessageCallbackListener(contextId, effectId)
        OrangeFilter.setMessageCallbackListener(
            contextId,
            effectId
        ) { code, msg ->
            filterParameter.messageCallback.get()?.onEvent(code, msg)
            msg
        }
    }

    /**
     * Writes UI config values into the filter params of the effect filterConfId. Each key is
     * "index:paramName": for "1:intensity" the filter id is effectInfo.filterList[1] and the param
     * is "intensity". The param is read from the effect, given the map value converted to its
     * type, then written back. Any exception is logged and ends the whole loop, so later entries
     * are skipped. Examples are a key without a colon or with a non-numeric index.
     */
    fun setFilterUIConf(uiConf: Map<*, *>?, filterConfId: Int) {
        try {
            if (contextId <= -1) {
                MarkLogger.e("BaseFilter", "setFilterUIConf mOFContext <= -1")
                return
            }

            if (filterConfId <= -1) {
                MarkLogger.e(
                    "BaseFilter", "setFilterUIConf " +
                            "OrangeFilter.getEffectInfo error:filterConfigId = " + filterConfId + " return"
                )
                return
            }

            val effectInfo = OrangeFilter.OF_EffectInfo()
            val ofr = OrangeFilter.getEffectInfo(contextId, filterConfId, effectInfo)
            // A non-zero result means the info could not be read, so nothing is applied.
            if (ofr != 0) {
                MarkLogger.e(
                    "BaseFilter", "setFilterUIConf " +
                            "OrangeFilter.getEffectInfo error:" + ofr + ",filterConfigId = " + filterConfId
                )
                return
            }

            if (uiConf == null) {
                MarkLogger.e("BaseFilter", "setFilterUIConf uiConf==null")
                return
            }

            for (item in uiConf.entries) {
                val uiConfKey = (item.key as CharSequence).split(":").toTypedArray()
                val filterId = effectInfo.filterList[uiConfKey[0].toInt()]
                // An id of zero or below skips only this entry; the others still apply.
                if (filterId <= 0) {
                    MarkLogger.e(
                        "BaseFilter",
                        "setFilterUIConf error, filterId must > 0, but filterId=" + filterId
                    )
                    continue
                }

                val filterParam = OrangeFilter.getFilterParamData(
                    contextId, filterId,
                    uiConfKey[1]
                )
                // A null param is skipped without logging.
                if (filterParam != null) {
                    val value = item.value

                    // Numbers are converted to the param's type: a Double 2.7 becomes 2.7f for
                    // type 0 and 2 for type 1, since toInt truncates. A value that matches no
                    // branch leaves val as it was read, and the param is still written back.
                    when (filterParam.type) {
                        0 -> {
                            if (value is Double) {
                                (filterParam as OrangeFilter.OF_Paramf).`val` =
                                    value.toFloat()
                            } else if (value is Int) {
                                (filterParam as OrangeFilter.OF_Paramf).`val` =
                                    value.toFloat()
                            } else if (value is Float) {
                                (filterParam as OrangeFilter.OF_Paramf).`val` =
                                    value
                            }
                        }

                        1 -> {
                            if (value is Double) {
                                (filterParam as OrangeFilter.OF_Parami).`val` =
                                    value.toInt()
                            } else if (value is Float) {
                                (filterParam as OrangeFilter.OF_Parami).`val` =
                                    value.toInt()
                            } else if (value is Int) {
                                (filterParam as OrangeFilter.OF_Parami).`val` =
                                    value
                            }
                        }

                        2 -> {
                            if (value is Boolean) {
                                (filterParam as OrangeFilter.OF_ParamBool).`val` =
                                    value
                            }
                        }

                        3 -> {
                            if (value is Int) {
                                (filterParam as OrangeFilter.OF_ParamEnum).`val` =
                                    value
                            }
                        }

                        7 -> {
                            if (value is String) {
                                (filterParam as OrangeFilter.OF_ParamString).`val` =
                                    value
                            }
                        }

                        else -> {}
                    }
                    MarkLogger.i(
                        "BaseFilter", "setFilterUIConf setFilterParamData " +
                                "mOFContext=" + contextId + ",filterId=" + filterId + ",uiConfKey[1]=" + uiConfKey[1]
                    )
                    OrangeFilter.setFilterParamData(
                        contextId, filterId, uiConfKey[1],
                        filterParam
                    )
                }
            }
        } catch (e: Exception) {
            MarkLogger.e("BaseFilter", "setFilterUIConf Exception:" + e.message)
        }
    }


    /**
     * Fields absent from the bundle keep their earlier values.
     */
    override fun onUpdateData(data: Bundle) {
        filterParameter.loadFromBundle(data)
    }

    /**
     * The effect goes before its context because destroyEffect needs the context id; both ids
     * return to -1, so a second call does nothing.
     */
    override fun onRelease() {
        if (effectId != -1) {
            OrangeFilter.destroyEffect(contextId, effectId)
            effectId = -1
        }

        if (contextId != -1) {
            OrangeContextManager.destroyContext(contextId)
            contextId = -1
        }

        messages.clear()
    }

    /**
     * Runs only when both ids are above 0, so an id of 0 also skips. After each entry is handled,
     * the whole messages list is sent in order. A message kept from an earlier entry is therefore
     * sent again with later ones, unless an init-count entry clears the list first.
     */
    fun applyPrivateConfig() {
        filterParameter.privateConfig?.forEach {
            if (contextId > 0 && effectId > 0) {
                handlePrivateConfigEntry(it)

                messages.forEach { msg ->
                    MarkLogger.i(
                        "BaseFilter", "applyPrivateConfig apply " +
                                "mOFContext=" + contextId + ",mFilterId=" + effectId + ",message=" + msg
                    )
                    OrangeFilter.sendMessage(contextId, effectId, msg)
                }
            }
        }
    }

    /**
     * Unlisted keys and non-String values add nothing; a key that is not a String throws, and
     * applyPrivateConfig does not catch it.
     */
    private fun handlePrivateConfigEntry(entry: Map.Entry<*, *>) {
        when (entry.key as String) {
            FilterConfigKey.KEY_FILTER_INIT_COUNT -> {
                messages.clear()
                val initFilterCount = entry.value
                if (initFilterCount is String) {
                    messages.add(initFilterCount)
                }
            }
            FilterConfigKey.KEY_FILTER_CLICK_POINT,
            FilterConfigKey.KEY_FILTER_ADD_COUNT,
            FilterConfigKey.KEY_FILTER_REMOVE_COUNT -> {
                val message = entry.value
                if (message is String) {
                    messages.add(message)
                }
            }
        }
    }

    /**
     * Returns null outside the StillImage scene. Orientations 90, 180 and 270 go through
     * handleOriginalRotate; any other value reads the texture unrotated. A new Texture2dProgram is
     * created and reloaded on each still-image call.
     */
    fun handleOriginalBitmap(context: PipelineContext, image: Image): Bitmap? {
        if (context.scene == PipelineScene.StillImage) {
            val program = Texture2dProgram(TextureTarget.Normal)
            program.reload()
            MarkLogger.i(
                "BaseFilter", "handleOriginBitmap"
            )
            if (context.deviceOrientation == 90
                || context.deviceOrientation == 180
                || context.deviceOrientation == 270
            ) {
                return handleOriginalRotate(context, image, program)
            }
            // Clearing errors first makes the merge report only what textureToBitmap raised.
            GlErrorRecorder.clearErrors()
            return context.textureToBitmap(
                image.texture,
                image.width,
                image.height
            ).also {
                GlErrorRecorder
                    .mergeErrors("HandleOriginal")
            }
        }
        return null
    }

    /**
     * Draws the image through a rotation matrix into a frame buffer, reads that buffer back as a
     * Bitmap, then recycles the buffer.
     */
    private fun handleOriginalRotate(
        context: PipelineContext,
        image: Image,
        program: Texture2dProgram
    ): Bitmap? {
        val matrix = TransformMatrix().also {
            it.rotation =
                context.deviceOrientation.toFloat()
        }
        val width: Int
        val height: Int
        // Quarter turns swap the sides: a 1920x1080 image at 90 needs a 1080x1920 buffer, while
        // 180 keeps 1920x1080.
        if (context.deviceOrientation == 90 || context.deviceOrientation == 270) {
            width = image.height
            height = image.width
        } else {
            width = image.width
            height = image.height
        }
        GlErrorRecorder.clearErrors()
        val frameBuffer = context.acquireFrameBuffer(width, height)
        frameBuffer.bind {
            program.textureId = image.texture
            program.mvpMatrix = matrix.matrix
            program.draw()
        }
        // The readback must come before recycleFrameBuffer below, since it reads the buffer's
        // texture.
        val originalBitmap = context.textureToBitmap(
            frameBuffer.texId,
            frameBuffer.width,
            frameBuffer.height
        )
        GlErrorRecorder.mergeErrors("HandleOriginalRotate")
        context.recycleFrameBuffer(frameBuffer.texId)
        return originalBitmap
    }

    companion object
}
