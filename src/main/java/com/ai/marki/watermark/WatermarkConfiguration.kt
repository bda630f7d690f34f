/*
 * Turns watermark layouts and packages into flat lists of editable items, and stores the user's
 * saved item configurations. Each WatermarkKey has one database record holding a JSON
 * LocalConfigList: a selected id plus a list of WatermarkConfig entries. Save, switch and delete
 * each reread that whole list through getLocalConfigList, change it, write the whole record back
 * and post a WatermarkConfigChangeEvent through Sly. mergeItemConfig only lets a second config
 * override the fields that the origin config marks as editable. For official templates, the
 * watermark package is parsed and its inputs are converted to the older ItemConfig form, which is
 * then used for multi-config titles and for buildWatermarkConfigInfo.
 */
package com.ai.marki.watermark

import com.ai.marki.common.util.JsonUtils
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.MultiConfigTitle
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.bean.LocalConfigList
import com.ai.marki.watermark.bean.PackageInfo
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.WatermarkConfigInfo
import com.ai.marki.watermark.core.bean.WatermarkItem
import com.ai.marki.watermark.core.db.ConfigEntity
import com.ai.marki.watermark.core.spec.ContainerLayoutSpec
import com.ai.marki.watermark.core.spec.FlowLayoutSpec
import com.ai.marki.watermark.core.spec.ItemSpec
import com.ai.marki.watermark.core.spec.NodeStyle
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dralavo.log.LogHelper
import com.galvolia.ink.adapter.WatermarkAdapter
import com.galvolia.ink.bean.FormatConfig
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.template.parse.WatermarkPackageParser
import com.cyvirel.wmeditor.util.WmConfigManager
import tv.athena.core.sly.Sly

internal object WatermarkConfiguration {

    /**
     * Resolved on first use, so WatermarkManager.database must be ready before any method here
     * touches the DAO.
     */
    val configDao by lazy { WatermarkManager.database.configDao() }
    val gson by lazy { WatermarkManager.gson }

    /**
     * Depth-first walk that appends items in tree order. An ItemSpec yields one item. A
     * FlowLayoutSpec adds only its direct ItemSpec children, so layouts nested inside a flow are
     * skipped. A ContainerLayoutSpec recurses into every child, and any other node kind adds
     * nothing.
     */
    fun collectItems(viewSpec: NodeStyle, items: MutableList<WatermarkItem>) {
        when (viewSpec) {
            is ItemSpec -> {
                items.add(WatermarkItem().apply {
                    id = viewSpec.itemId
                    itemType = viewSpec.type
                    // The type is overridden when this node, or any child it holds as a container,
                    // carries the personnel tag.
                    if (containsPersonnelNickname(viewSpec)) {
                        itemType = ItemType.PERSONNEL_NICKNAME
                    }
                    contentOptions = viewSpec.options
                    config = viewSpec.toItemConfig()
                    // A null shortcutEdit flag counts as not shortcut-editable.
                    shortcutEdit = viewSpec.shortcutEdit ?: false
                })
            }
            is FlowLayoutSpec -> {
                // When the child count is 0 the range is 0..-1, which is empty, so nothing is
                // added.
                for (i in 0..viewSpec.getChildCount() - 1) {
                    val child = viewSpec.getChild(i)
                    if (child is ItemSpec) {
                        collectItems(child, items)
                    }
                }
            }
            is ContainerLayoutSpec -> {
                for (i in 0..viewSpec.getChildCount() - 1) {
                    collectItems(viewSpec.getChild(i), items)
                }
            }
        }
    }

    /**
     * Only leaves are checked: a container's own tag is ignored, and it returns true as soon as
     * any descendant leaf matches.
     */
    fun containsPersonnelNickname(viewSpec: NodeStyle): Boolean {
        return if (viewSpec is ContainerLayoutSpec) {
            for (i in 0..viewSpec.getChildCount() - 1) {
                if (containsPersonnelNickname(viewSpec.getChild(i))) {
                    return true
                }
            }
            false
        } else {
            viewSpec.tag == "personnelContentView"
        }
    }

    /**
     * For example, if the origin's titleEditable is true and the other title is "A", the result is
     * "A". If the other title is empty or null, the origin title is used instead, and "" is
     * returned when that is null too.
     */
    fun resolveTitle(configOne: ItemConfig, configTwo: ItemConfig?): String {
        return if (configOne.titleEditable == true && configTwo != null && (configTwo.title?.isNotEmpty() == true)) {
            configTwo.title ?: ""
        } else {
            configOne.title ?: ""
        }
    }

    /**
     * Works the same way as resolveTitle, but is gated by contentEditable and reads the content
     * fields.
     */
    fun resolveContent(configOne: ItemConfig, configTwo: ItemConfig?): String {
        return if (configOne.contentEditable == true && configTwo != null && (configTwo.content?.isNotEmpty() == true)) {
            configTwo.content ?: ""
        } else {
            configOne.content ?: ""
        }
    }

    /**
     * Null or empty input, or JSON that fails to parse, gives an empty map; parse failures are
     * also logged.
     */
    fun parseConfigMap(configsJson: String?): Map<Int, ItemConfig> {
        if (configsJson.isNullOrEmpty()) {
            return emptyMap()
        }

        return try {
            gson.fromJson(configsJson, object : TypeToken<HashMap<Int, ItemConfig>>() {}.type)
        } catch (e: Throwable) {
            LogHelper.error("WatermarkConfiguration", e, "解析远程配置异常")
            emptyMap()
        }
    }

    /**
     * Returns "" when Gson throws.
     */
    fun serializeConfigs(configs: Map<Int, ItemConfig>): String {
        return try {
            gson.toJson(configs)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 合并 item 配置，仅更新用户可编辑内容，以 origin 配置为准
     */
    fun mergeItemConfig(origin: ItemConfig, other: ItemConfig?): ItemConfig {
        // Works on a copy of the origin, so the origin map entries are not modified here. The
        // editable checks read the copy's flags before any override. For example, if the origin
        // has titleEditable=true and the other has titleEditable=false and title "X", the result
        // has titleEditable=false and title "X".
        return ItemConfig.copy(origin).apply {
            if (other != null) {
                if (visibilityEditable == true) {
                    // The flag is replaced before the value, but the enclosing if has already been
                    // evaluated, so the value is still copied.
                    other.visibilityEditable?.apply { visibilityEditable = this }
                    other.visibility?.apply { visibility = this }
                }
                if (titleEditable == true) {
                    other.titleEditable?.apply { titleEditable = this }
                    // Empty strings from the other config never overwrite the origin's text; only
                    // non-empty ones do.
                    other.title?.takeIf { it.isNotEmpty() }?.apply { title = this }
                    other.titleHint?.takeIf { it.isNotEmpty() }?.apply { titleHint = this }
                }
                if (contentEditable == true) {
                    other.contentEditable?.apply { contentEditable = this }
                    other.content?.takeIf { it.isNotEmpty() }?.apply { content = this }
                    other.contentExtra?.takeIf { it.isNotEmpty() }?.apply { contentExtra = this }
                    other.contentHint?.takeIf { it.isNotEmpty() }?.apply { contentHint = this }
                }
            }
        }
    }

    /**
     * 合并两份配置，仅更新用户可编辑内容，以 origin 配置为准
     */
    fun mergeConfigMaps(
        origin: Map<Int, ItemConfig>,
        other: Map<Int, ItemConfig>
    ): Map<Int, ItemConfig> {
        // Keys come only from the origin. Ids found only in the other map are dropped, and origin
        // ids missing from the other map become plain copies.
        return mutableMapOf<Int, ItemConfig>().apply {
            origin.forEach { (id, config) ->
                put(id, mergeItemConfig(config, other[id]))
            }
        }
    }

    /**
     * 获取水印本地配置
     */
    fun getLocalConfigList(watermarkKey: WatermarkKey): LocalConfigList {
        // When no record exists, an empty LocalConfigList is returned below.
        val record = configDao.get(watermarkKey.key)
        if (record != null) {
            try {
                // Old data is a map keyed only by numeric item ids; it goes to the fallback below.
                val keys = gson.fromJson(record.config, JsonObject::class.java)?.entrySet()?.map { it.key }.orEmpty()
                // For example, {"1":{…},"2":{…}} counts as the old format. An empty object {}
                // falls through to the new-format parse.
                if (keys.isNotEmpty() && keys.all { it.toIntOrNull() != null }) {
                    throw IllegalStateException("旧版配置数据")
                }
                // The new format is an object with the selected id and a list of configs.
                return gson.fromJson(record.config, LocalConfigList::class.java)
            } catch (e: Exception) {
                LogHelper.error("WatermarkConfiguration", e, "getLocalConfigList fail")
                // Wraps the old id-to-config map in a single WatermarkConfig with its default id
                // and marks that entry as selected. If this parse also fails, an empty list is
                // returned.
                return try {
                    // 兼容旧版数据
                    val oldConfig = gson.fromJson<HashMap<Int, ItemConfig>>(
                        record.config,
                        object : TypeToken<HashMap<Int, ItemConfig>>() {}.type
                    )
                    val config = WatermarkConfig(config = oldConfig)
                    LocalConfigList(config.id, listOf(config))
                } catch (e: Throwable) {
                    LogHelper.error("WatermarkConfiguration", e, "获取本地配置异常")
                    LocalConfigList()
                }
            }
        }
        return LocalConfigList()
    }

    /**
     * 获取当前配置
     */
    fun getCurrentConfig(watermarkKey: WatermarkKey): WatermarkConfig {
        val configList = getLocalConfigList(watermarkKey)
        // Order of preference: the selected entry, then the first stored entry, then a fresh
        // default WatermarkConfig.
        return configList.current()
            ?: configList.data.firstOrNull() ?: WatermarkConfig()
    }

    /**
     * 保存或更新模板的配置（本地）
     */
    fun saveLocalConfig(watermarkKey: WatermarkKey, localConfig: WatermarkConfig) {
        // 当前模板的配置列表项
        val configList = getLocalConfigList(watermarkKey)

        // 已有保存的配置数据，覆盖旧的
        var list = mutableListOf<WatermarkConfig>()
        list.addAll(configList.data)
        // This is an upsert by id. An existing entry is replaced in place and keeps its position;
        // a new id is appended to the end.
        val oldIndex = list.indexOfFirst { item -> item.id == localConfig.id }
        if (oldIndex == -1) {
            list.add(localConfig)
        } else {
            list[oldIndex] = localConfig
        }
        // The config just saved always becomes the selected one.
        val newConfigList = LocalConfigList(localConfig.id, list)

        val entity = ConfigEntity().apply {
            key = watermarkKey.key
            config = gson.toJson(newConfigList)
        }
        // Overwrites the whole record for this key with the rebuilt list.
        configDao.set(entity)
        Sly.postMessage(WatermarkConfigChangeEvent(watermarkKey, localConfig.id))
    }

    /**
     * 切换模板配置
     */
    fun switchLocalConfig(watermarkKey: WatermarkKey, configId: String): Boolean {
        // 当前模板的配置列表项
        val configList = getLocalConfigList(watermarkKey)
        val target = configList.data.find { it.id == configId }
        // An unknown id writes nothing, posts no event and returns false.
        if (target == null) {
            LogHelper.error("WatermarkConfiguration", "找不到配置为configId=$configId 的本地配置，无法切换")
            return false
        }
        // The list is kept as it is; only the selected id changes.
        val newConfigList = LocalConfigList(configId, configList.data)

        val entity = ConfigEntity().apply {
            key = watermarkKey.key
            config = gson.toJson(newConfigList)
        }
        configDao.set(entity)
        Sly.postMessage(WatermarkConfigChangeEvent(watermarkKey, target.id))
        return true
    }

    /**
     * 删除模板配置
     */
    fun deleteLocalConfig(watermarkKey: WatermarkKey, configId: String): Boolean {
        // 当前模板的配置列表项
        val configList = getLocalConfigList(watermarkKey)

        // Refusing to delete the selected entry keeps selectedId pointing at an existing config.
        if (configList.selectedId == configId) {
            LogHelper.error("WatermarkConfiguration", "当前选择的配置，不能删除")
            return false
        }

        var list = mutableListOf<WatermarkConfig>()
        list.addAll(configList.data)
        val oldIndex = list.indexOfFirst { item -> item.id == configId }
        // If the id is not in the list, nothing is written, but the event below is still posted
        // and true is returned.
        if (oldIndex != -1) {
            list.removeAt(oldIndex)
            val newConfigList = LocalConfigList(configList.selectedId, list)

            val entity = ConfigEntity().apply {
                key = watermarkKey.key
                config = gson.toJson(newConfigList)
            }
            configDao.set(entity)
        }
        Sly.postMessage(WatermarkConfigChangeEvent(watermarkKey, configId))
        return true
    }

    /**
     * 获取水印模板配置
     */
    fun toWatermarkConfig(cell: WatermarkCell): WatermarkConfig {
        // Builds the config from the cell's own data. Item configs come from cell.config. If
        // cell.extendedConfig fails to parse, the error is swallowed and scale, alpha, theme and
        // color stay null. The id is always "".
        val configs = parseConfigMap(cell.config)
        var extendConfig: WatermarkExtendConfig? = null
        try {
            extendConfig = gson.fromJson(cell.extendedConfig, WatermarkExtendConfig::class.java)
        } catch (e: Exception) {

        }
        return WatermarkConfig(
            id = "",
            config = configs,
            scaleLevel = extendConfig?.scaleLevel,
            alpha = extendConfig?.alpha,
            theme = extendConfig?.theme,
            primaryColor = extendConfig?.primaryColor
        )
    }

    /**
     * 获取多配置数据
     */
    fun getMultiConfigInfo(watermarkKey: WatermarkKey, packageInfo: PackageInfo): MultiConfigInfo {
        // 非系统模板不支持这个功能
        if (watermarkKey.kind != KeyKind.OFFICIAL) {
            // Only KeyKind.OFFICIAL keys can have multiple configs; every other kind reports
            // multiConfig=false.
            return MultiConfigInfo(watermarkKey = watermarkKey, multiConfig = false)
        }

        // 获取多配置（水印包 config.json 的 multiConfig，与相机主页读的相同）
        val packageDir = packageInfo.packageDir ?: return MultiConfigInfo(watermarkKey = watermarkKey, multiConfig = false)
        // The package is parsed with the language-specific external config. When parsing returns
        // null, this falls to the final multiConfig=false.
        val pkg = WatermarkPackageParser(packageDir, WmConfigManager.buildExternalConfig(packageInfo.language)).parse()
        val multiConfig = pkg?.config?.multiConfig
        if (multiConfig != null) {
            // The package's inputs in the older ItemConfig form, by input id
            val oldConfigJson = WatermarkAdapter.toOldConfigJson(JsonUtils.gson.toJson(pkg.config.toMutable()))
            // These are the package defaults keyed by input id; resolveMultiConfigTitles looks up
            // the title item among them.
            val defaultConfigs = JsonUtils.gson.fromJson(oldConfigJson, WatermarkConfig::class.java).config
            val pair = resolveMultiConfigTitles(watermarkKey, multiConfig.title, defaultConfigs)
            // multiConfig is true only when at least one title was produced.
            return MultiConfigInfo(
                watermarkKey = watermarkKey,
                multiConfig = pair.second.isNotEmpty(),
                selectedConfigId = pair.first,
                configTitles = pair.second,
                createConfigText = multiConfig.createConfigText,
                switchConfigText = multiConfig.switchConfigText
            )
        }
        return MultiConfigInfo(watermarkKey = watermarkKey, multiConfig = false)
    }

    fun resolveMultiConfigTitles(watermarkKey: WatermarkKey, configTitle: String, defaultConfigs: Map<Int, ItemConfig>): Pair<String, List<MultiConfigTitle>> {
        var (titleType, titleId) = parseResourceSpec(configTitle)
        if ((titleType == "@title" || titleType == "@content") && titleId >= 0) {
            // 获取水印默认配置
            val configData: ItemConfig? = defaultConfigs[titleId]
            if (configData != null) {
                // 获取本地多配置
                // 通过ID反查多配置
                // 如果没有配置，使用表配置 + 空值代替
                val configList = mutableListOf<WatermarkItemConfig>()
                val configs = getLocalConfigList(watermarkKey)
                for (item in configs.data) {
                    // A saved config that lacks this item gets a new ItemConfig(). resolveTitle
                    // and resolveContent fall back to the default's text whenever that config's
                    // title or content is null or empty.
                    var itemConfig = item.config[titleId]
                    if (itemConfig == null) {
                        itemConfig = ItemConfig()
                    }
                    configList.add(WatermarkItemConfig(item.id, itemConfig))
                }
                if (configList.isEmpty()) {
                    // With no saved configs, one entry with id "" is built from the default
                    // itself. Passing the default as both arguments returns the default's own text
                    // either way.
                    configList.add(WatermarkItemConfig("", configData))
                }
                // item生成标题
                val titles = mutableListOf<MultiConfigTitle>()
                for (config in configList) {
                    titles.add(
                        MultiConfigTitle(
                            config.id,
                            if (titleType == "@title") {
                                resolveTitle(configData!!, config.config)
                            } else {
                                resolveContent(configData!!, config.config)
                            }
                        )
                    )
                }
                // The selected id is paired with the titles in the order the configs are stored.
                return configs.selectedId to titles
            }
        }
        return  "" to emptyList()
    }

    fun parseResourceSpec(resName: String): Pair<String, Int> {
        val strings = resName.split("/")
        try {
            return strings[0] to strings[1].toInt()
        } catch (e: Throwable) {
            LogHelper.error("WatermarkConfiguration", "getResourceSpec fail $resName")
        }
        return "" to -1
    }

    /**
     * Returns null when the package has no directory or fails to parse. The package is parsed with
     * the cell's language. Each package input becomes one WatermarkItem, in input order, with its
     * ItemConfig taken from the converted old-form config.
     */
    fun buildWatermarkConfigInfo(
        cell: WatermarkCell,
        packageInfo: PackageInfo,
        localConfig: WatermarkConfig? = null
    ): WatermarkConfigInfo? {
        val packageDir = packageInfo.packageDir ?: return null
        val lang = cell.language
        val externalConfig = WmConfigManager.buildExternalConfig(lang)
        val tmp = WatermarkPackageParser(packageDir, externalConfig).parse() ?: return null
        val configJson = JsonUtils.gson.toJson(tmp.config.toMutable())
        val oldConfigJson = WatermarkAdapter.toOldConfigJson(configJson)
        val oldConfig = JsonUtils.gson.fromJson(oldConfigJson, WatermarkConfig::class.java)
        val inputItems = mutableListOf<WatermarkItem>()
        for (item in tmp.config.inputs) {
            var itemConfig = oldConfig.config[item.id]
            if (itemConfig == null) {
                // An input with no converted config gets an empty ItemConfig rather than being
                // dropped.
                itemConfig = ItemConfig()
            }
            inputItems.add(
                WatermarkItem()
                    .apply {
                        id = item.id
                        config = itemConfig
                        shortcutEdit = false
                        // Only FormatConfig inputs carry content options; a null formatOptions
                        // becomes an empty list.
                        if (item is FormatConfig) {
                            contentOptions = item.formatOptions ?: emptyList()
                        } else {
                            contentOptions = emptyList()
                        }
                        // Input types not listed here keep WatermarkItem's default itemType.
                        when(item.type) {
                            InputConfigType.Text -> itemType = ItemType.TEXT
                            InputConfigType.Image -> itemType = ItemType.IMAGE
                            InputConfigType.Logo -> itemType = ItemType.LOGO
                            InputConfigType.DateTime -> itemType = ItemType.DATE_TIME
                            InputConfigType.Address -> itemType = ItemType.LOCATION
                            InputConfigType.LatLng -> itemType = ItemType.COORDINATE
                            InputConfigType.Altitude -> itemType = ItemType.ALTITUDE
                            InputConfigType.Azimuth -> itemType = ItemType.AZIMUTH
                            InputConfigType.Weather -> itemType = ItemType.WEATHER
                            InputConfigType.Nickname -> itemType = ItemType.PERSONNEL_NICKNAME
                            InputConfigType.ScanQRCode -> itemType = ItemType.QR_CODE
                            InputConfigType.DeviceId -> itemType = ItemType.IMEI
                            InputConfigType.TimePoint -> itemType = ItemType.DATE_PICK
                            else -> {}
                        }
                    }
            )
        }

        // An explicitly passed localConfig takes priority over the stored current one. Primary
        // color is supported only when the package defines at least one color.
        return WatermarkConfigInfo(
            key = cell.key,
            items = inputItems,
            localConfig = localConfig ?: getCurrentConfig(cell.key),
            remoteConfig = toWatermarkConfig(cell),
            supportPrimaryColor = tmp.config.colors.isNotEmpty()
        )
    }
}
