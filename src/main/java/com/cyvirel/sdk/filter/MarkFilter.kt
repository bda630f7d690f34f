/*
 * Runs an OrangeFilter effect as a pipeline filter. An effect file is loaded into contextId and
 * effectId by onUpdateData or onRestoreState, and drawImage then renders each frame through it.
 * Per frame, the input is copied into a frame buffer, face data from the pipeline's shared data is
 * attached to frameData, the effect renders into a second buffer, and that result is drawn back
 * into the image. When the export flag in bizContext is true, copies of the original and effect
 * frames are left there. Effect path, UI config, face data and messages are carried through a
 * Bundle by onSaveState and onRestoreState.
 */
package com.cyvirel.sdk.filter

import android.os.Bundle
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.cyvirel.filter.BaseFilter
import com.cyvirel.filter.FilterConfigData
import com.cyvirel.sdk.MarkLogger
import com.orangefilter.OrangeFilter
import texture.OFTextureFactory

open class MarkFilter(name:String?) :BaseFilter(name) {
    /**
     * Created in onInit and null before it, so face data from analyzeFaceResult or restore is only
     * attached after init.
     */
    var frameData: OrangeFilter.OF_FrameData? = null

    /**
     * Set only after a create or update call succeeds, so a failed load keeps the previously saved
     * path.
     */
    var effectPath:String? = null

    var uiConfig: Map<*, *>? = null

    var faceFrameData: Array<OrangeFilter.OF_FaceFrameData>? = null

    var glDrawer = Texture2dProgram(TextureTarget.Normal)
    /**
     * onInit sets scaleY to -1, so every draw through glDrawer flips the texture vertically.
     */
    var glState = TransformMatrix()

    companion object{
        private const val TAG = "MarkFilter"

        // Bundle key for the FilterConfigData map, and the integer map keys below, must match
        // between onSaveState and onRestoreState.
        private const val S_KEY = "OF_CONFIG_KEY"

        private const val OF_FILTER_EFFECT = 10001
        private const val OF_FILTER_UICONFIG = 10002
        private const val OF_FILTER_FACE = 10009
        private const val OF_FILTER_MESSAGES = 10012
    }

    /**
     * 导出时，将原始帧保存到bizContext
     */
    private fun exportOriginalFrame(context:PipelineContext,image:Image){
        // The flag must be exactly Boolean true. The copied buffer is stored in bizContext and not
        // recycled here.
        if(context.bizContext["gl_imageview_op_export"] == true){
            context.acquireFrameBuffer(image.width,image.height).also {
                it.bind {
                    glDrawer.setTextureId(image.texture)
                    glDrawer.setTexMatrix(glState.matrix)
                    glDrawer.draw()
                }
                context.bizContext["gl_imageview_op_original_frame"] = it
            }
        }
    }

    private fun applyEffectFile(effectFilePath:String?){
        if(effectFilePath!=null){
            try {
                // The path must contain a slash, and dir is everything before the last one:
                // "/a/b/fx.of" gives "/a/b", while "fx.of" is rejected.
                val index = effectFilePath.lastIndexOf("/")
                if (index < 0) {
                    MarkLogger.error(TAG,"updateParams param is invalid:${effectFilePath},just return!!!")
                    return
                }
                val dir = effectFilePath.substring(0, index)
                // -1 means no effect exists yet: the first call creates one, and later calls
                // update that same effectId in place.
                if (-1 == effectId) {
                    effectId = OrangeFilter.createEffectFromFile(contextId, effectFilePath, dir)
                    MarkLogger.info(TAG,"updateParams createEffectFromFile mOFContext=${contextId},mFilterId=${effectId},effectFilePath=${effectFilePath},dir=${dir}")
                } else {
                    OrangeFilter.updateEffectFromFile(contextId, effectId, effectFilePath, dir)
                    MarkLogger.info(TAG,"updateParams updateEffectFromFile mOFContext=${contextId},mFilterId=${effectId},effectFilePath=${effectFilePath},dir=${dir}")
                }
                effectPath = effectFilePath
            }catch (e:Exception){
                MarkLogger.error(TAG,"updateParams Exception:${e.message}")
            }
        }
    }
    /**
     * 人脸跟踪相关，安装人脸信息
     */
    fun analyzeFaceResult(context: PipelineContext){
        // The array is accepted only if it is non-empty and its first element is an
        // OF_FaceFrameData.
        context.shareData.get(filterParameter.cacheKey)?.let {
            if(it is Array<*> && it.isNotEmpty() && it[0] is OrangeFilter.OF_FaceFrameData){
                MarkLogger.error(TAG,"analysisResult ${it}")
                frameData?.faceFrameDataArr = it as Array<OrangeFilter.OF_FaceFrameData>
                faceFrameData = frameData?.faceFrameDataArr
            }
        }
    }

    /**
     * 导出时，将OF特效渲染的结果保存到bizContext
     */
    fun exportEffectFrame(context:PipelineContext,image:Image){
        // Renders the effect a second time from the raw image texture, then copies the result into
        // another buffer. The intermediate fxFrame is recycled, and only that copy is kept in
        // bizContext.
        if(context.bizContext["gl_imageview_op_export"] == true && contextId > 0 && effectId> 0){
            context.acquireFrameBuffer(image.width,image.height).also { fxFrame->
                fxFrame.bind {
                    OrangeFilter.prepareFrameData(contextId,image.width,image.height,frameData)
                    OrangeFilter.applyFrame(contextId,effectId,OFTextureFactory.createInput(image.texture,image.width,image.height),OFTextureFactory.createOutput(it.texId,it.width,it.height))
                }
                context.acquireFrameBuffer(fxFrame.width,fxFrame.height).also {zoomFrame->
                    zoomFrame.bind {
                        glDrawer.setTextureId(fxFrame.texId)
                        glDrawer.setTexMatrix(glState.matrix)
                        glDrawer.draw()
                    }
                    context.recycleFrameBuffer(fxFrame.texId)
                    context.bizContext["gl_imageview_op_of_effect_frame"] = zoomFrame
                }
            }
        }
    }

    /**
     * The order matters: face data is refreshed before prepareFrameData so the effect sees the
     * current faces, and fxFrame is drawn back into image before it is recycled.
     */
    override fun drawImage(context: PipelineContext,image: Image) {
        // Covers both -1 (nothing loaded) and any failed creation, so the image passes through
        // unchanged.
        if(effectId<=0){
            return
        }
        val frame = context.acquireFrameBuffer(image.width,image.height)
        frame.bind {
            glDrawer.setTextureId(image.texture)
            glDrawer.setTexMatrix(glState.matrix)
            glDrawer.draw()
        }
        exportOriginalFrame(context,image)
        analyzeFaceResult(context)

        // 在新的帧缓冲上渲染OF特效
        val fxFrame = context.acquireFrameBuffer(image.width,image.height)
        fxFrame.bind {
            OrangeFilter.prepareFrameData(contextId,image.width,image.height,frameData)
            OrangeFilter.applyFrame(contextId,effectId,OFTextureFactory.createInput(frame.texId,image.width,image.height),OFTextureFactory.createOutput(it.texId,it.width,it.height))
        }
        exportEffectFrame(context,image)

        // 将特效结果绘制回输出图像
        frame.bind(image) {
            glDrawer.setTextureId(fxFrame.texId)
            glDrawer.setTexMatrix(glState.matrix)
            glDrawer.draw()
        }
        context.recycleFrameBuffer(fxFrame.texId)
    }


    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        frameData = OrangeFilter.OF_FrameData()
        glDrawer.reload()
        glState.scaleY = -1.0f
        MarkLogger.info(TAG,"onInit mOFContext=${contextId}")
    }

    override fun onRelease() {
        MarkLogger.info(TAG,"GLImageViewProcessor onRelease mOFContext=${contextId},mFilterId=${effectId}")
        // super.onRelease runs before the drawer's GL resources are freed.
        super.onRelease()
        glDrawer.release()
    }

    override fun onRestoreState(savedState: Bundle) {
        MarkLogger.error(TAG,"onRestoreState")
            // An empty or missing map returns from onRestoreState itself, not just from the also
            // block.
            val config = (savedState.getSerializable(S_KEY) as? FilterConfigData).also {
                if(it?.map.isNullOrEmpty()){
                    MarkLogger.error(TAG,"error config?.map.isNullOrEmpty()")
                    return
                }
            }

        //Effect
        val effectFilePath = config?.map?.get(OF_FILTER_EFFECT) as? String
        // Without an effect path, restoring stops here, so UI config, faces and messages are
        // skipped as well.
        if(effectFilePath.isNullOrEmpty()){
            MarkLogger.error(TAG, "error effectFilePath=$effectFilePath")
            return
        }
        applyEffectFile(effectFilePath)

        //UIConfig
        val uiConf = config?.map?.get(OF_FILTER_UICONFIG) as? Map<*, *>
        if(!uiConf.isNullOrEmpty()){
            uiConfig = uiConf
            setFilterUIConf(uiConf,effectId)
        }else{
            MarkLogger.error(TAG,"error uiConf.isNullOrEmpty()")
        }

        //Face
        val faceFrameDataArr = config?.map?.get(OF_FILTER_FACE) as? Array<OrangeFilter.OF_FaceFrameData>
        if(!faceFrameDataArr.isNullOrEmpty()){
            frameData?.faceFrameDataArr = faceFrameDataArr
            faceFrameData = faceFrameDataArr
        }

        //Message
        (config?.map?.get(OF_FILTER_MESSAGES) as? List<String>)?.forEach { message->
            messages.add(message)
            if(contextId>0 && effectId>0){
                MarkLogger.info(TAG, "onRestoreState applyPrivateConfig apply mOFContext=${contextId},mFilterId=${effectId},message=$message")
                OrangeFilter.sendMessage(contextId,effectId,message)
            }
        }
    }

    override fun onSaveState(outState: Bundle) {
        MarkLogger.error(TAG,"onSaveState")
        // Entries may be null, for example effectPath before any successful load. Restore then
        // rejects them through its null checks.
        outState.putSerializable(S_KEY, FilterConfigData(mapOf(
            Pair(OF_FILTER_EFFECT,effectPath),
            Pair(OF_FILTER_UICONFIG,uiConfig),
            Pair(OF_FILTER_FACE,faceFrameData),
            Pair(OF_FILTER_MESSAGES,messages)
        )))
    }

    /**
     * The effect file is applied before setFilterUIConf, so that call receives the effectId just
     * created or updated. Any exception logs a message and skips the remaining steps.
     */
    override fun onUpdateData(data:Bundle) {
        try {
            MarkLogger.info(TAG,"updateState start")
            super.onUpdateData(data)
            applyEffectFile(filterParameter.effectPath)
            uiConfig = filterParameter.uiConfig
            setFilterUIConf(filterParameter.uiConfig,effectId)
            registerMessageCallback()
            applyPrivateConfig()
        }catch (e:Exception){
            MarkLogger.error(TAG,"updateState Exception=${e.message}")
        }
    }
}
