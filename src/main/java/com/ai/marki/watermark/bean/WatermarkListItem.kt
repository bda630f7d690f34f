/*
 * Describes one entry of a watermark list for a multi-type adapter: getItemType returns typeItem,
 * so data rows and an add row can be laid out differently. Fields marked with SerializedName are
 * filled by Gson from snake_case keys, while the rest keep their defaults unless set in code.
 * getWatermarkCell packs the id, name, resource URL, config strings, team and modifier data into a
 * WatermarkCell, keyed by a WatermarkKey of the requested kind.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 水印列表item
 */
@Keep
class WatermarkListItem : MultiItemEntity {
    /**
     * Defaults to TYPE_DATA; set it to TYPE_ADD for the add row, since getItemType returns it
     * unchanged.
     */
    var typeItem = TYPE_DATA // item类型
    var id: Long = 0
    var name = ""
    var coverResId = 0 // 封面图资源id
    var cover = "" // 封面图
    var type = ""
    var category = ""//水印分类
    var isSelected = false // 是否已选中

    @SerializedName("resource_url")
    var resourceUrl = ""

    @SerializedName("modifier_name")
    var modifierName = ""

    @SerializedName("modifier_id")
    var modifierId: Long = 0

    @SerializedName("create_time")//水印创建时间
    var createTime: Long = 0


    @SerializedName("last_modify_time")//水印更新时间
    var lastModifyTime: Long = 0

    @SerializedName("team_id")//水印属于团队id
    var teamId: Long = 0

    @SerializedName("language_conf")
    var languageConfig = ""

    @SerializedName("item_conf")
    var itemConfig = ""

    @SerializedName("extended_conf")
    var extendedConfig = ""

    @SerializedName("creator_uid")
    var creatorUid: Long = 0

    @SerializedName("base_id")
    var baseId: Long = 0 //base水印id

    //水印描述
    var note = ""

    // 水印是否可用
    var isAvailable = true
    override fun getItemType(): Int {
        return typeItem
    }

    var is_strict = 0  //是否是团队样水
    //是否显示选择框
    var isShowSelectStatus = true

    fun getWatermarkKey(keyKind: KeyKind):WatermarkKey{
        return WatermarkKey(kind = keyKind, watermarkId = id)
    }
    fun getWatermarkCell(keyKind: KeyKind):WatermarkCell{
        // Arguments are positional, so their order must match WatermarkCell's constructor;
        // swapping two String or Long values here would compile yet mislabel fields.
        val watermarkCell = WatermarkCell(
            getWatermarkKey(keyKind),
            name,
            resourceUrl, languageConfig, itemConfig, teamId, type,modifierId,modifierName,
            extendedConfig,baseId
        )
        return watermarkCell
    }

    companion object {
        const val TYPE_DATA = 0 //item类型-数据
        const val TYPE_ADD = 1 //item类型-添加
        const val TYPE_TEAM = "1008611" //是否是团队水印
    }
}
