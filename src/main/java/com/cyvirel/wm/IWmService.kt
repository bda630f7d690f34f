/*
 * Describes the watermark service that a caller drives through a WatermarkView. The parameter
 * types link the calls: buildWmPackage returns a WatermarkPackage from either a URL or a local
 * directory. That package is what buildWmDataSource and setupWatermark accept, and the DataSource
 * that buildWmDataSource returns fits both setupWatermark and updateWatermark. Once a watermark is
 * set up, the update methods change colors, text and list values, input configs, opacity, scale
 * and line width, while updateWatermark replaces the data source, data center map and offsets
 * together. Package building, setup, updating and export are suspending, and export returns an
 * ExportResult for a requested Size.
 */
package com.cyvirel.wm

import android.util.Size
import com.galvolia.ink.ExportResult
import com.galvolia.ink.WatermarkRecordInfo
import com.galvolia.ink.WatermarkView
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.parse.WatermarkPackage
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmExternalData
import com.cyvirel.wm.bean.WmMeta
import java.io.File

/**
 * 水印业务接口
 */
interface IWmService {

    /**
     * The return type allows null, so callers must handle the case where no DataSource is
     * available, as with getWmCell, getWmMeta and getWatermarkPkg.
     */
    fun getDataSource(): DataSource?

    fun getWmCell(): WmCell?

    fun getWmMeta(): WmMeta?

    /**
     * 获取水印配置文件
     */
    fun getWatermarkPkg(): WatermarkPackage?

    /**
     * 获取水印偏移信息
     */
    fun getWmOffsets(): String?

    /**
     * 输入项目是否可见
     */
    fun isInputItemVisible(type: InputConfigType): Boolean

    /**
     * 移除录制回调信息
     */
    fun removeRecordListener()

    /**
     * 修改水印横竖版
     */
    fun setOrientation(orientation: Orientation)

    /**
     * 设置录制信息
     */
    fun setRecordListener(recordInfo: WatermarkRecordInfo)

    /**
     * 设置渲染场景
     */
    fun setRenderScene(scene: RenderScene): Unit

    /**
     * 设置水印Cell
     */
    fun setWmCell(wmCell: WmCell)

    /**
     * 设置水印
     */
    suspend fun setupWatermark(watermarkView: WatermarkView, wmPackage: WatermarkPackage?, dataSource: DataSource? = null, dataCenter: Map<String, Any>? = null, offsets:String? = "", oftenUsedLocationProvider:(() -> Map<String, LocInfo>)? = null)

    /**
     * 更新水印颜色
     */
    fun updateColor(key: String, color: String)

    /**
     * 更新标志位数据
     */
    fun updateData(key: String, value: Any)

    /**
     * 更新水印数据
     */
    fun updateInputConfig(inputId: Int, config: Map<String, Any>)

    /**
     * 更新水印透明度
     */
    fun updateOpacity(opacity: Double)

    /**
     * 更新水印缩放比例
     */
    fun updateScale(scale: Double)

    /**
     * 更新文本类型水印数据
     */
    fun updateString(key: String, value: String)

    /**
     * 更新表单类型水印数据
     */
    fun updateString(key : String, value: List<String>)

    /**
     * 更新水印信息
     */
    suspend fun updateWatermark(dataSource: DataSource?, dataCenter: Map<String, Any>?, offsets:String?)

    /**
     * 更新水印线框宽度
     */
    fun updateWidth(width: Double)

    /**
     * 水印导出，根据给定尺寸导出实际的水印bitmap
     */
    suspend fun export(size: Size): ExportResult

    /**
     * 水印配置
     */
    suspend fun buildWmPackage(url: String, externalConfig: Map<String, Any>?): WatermarkPackage?

    suspend fun buildWmPackage(wmFileDir: File, externalConfig: Map<String, Any>?): WatermarkPackage?

    fun buildWmDataSource(
        pkg: WatermarkPackage?,
        externalData: WmExternalData?,
        oftenUsedLocationProvider:(() -> Map<String, LocInfo>)? = null
    ) : DataSource

}
