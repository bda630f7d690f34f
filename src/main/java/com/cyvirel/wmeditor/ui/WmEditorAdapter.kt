/*
 * Binds watermark configuration items into editor list rows, each showing a title, the current
 * value, a visibility switch, an optional image and, for text rows, tappable option chips. Rows
 * for time, coordinates, weather, address, azimuth, altitude and device id observe live values
 * from dataSource. The id of each observer is written into the content view's tag, so the next
 * bind of that row can remove it through applyContentTag before a new content view replaces the
 * old one. Taps go to operationListener: a row tap asks for editing, the switch asks for a
 * visibility change or opens editing first, and an option chip sends an updated config map. Set
 * dataSource before rows are bound, or live rows show empty text and register nothing.
 */
package com.cyvirel.wmeditor.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.common.app.getStringRes
import com.ai.marki.imageloader.ImageLoaderFactory
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.log.LogHelper
import com.galvolia.ink.bean.FormatConfig
import com.galvolia.ink.bean.ImageConfig
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.LatLngConfig
import com.galvolia.ink.bean.LogoConfig
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.template.Altitude
import com.galvolia.ink.template.Azimuth
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.utils.FormatUtils
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.bean.WmConfigItem
import com.cyvirel.wmeditor.bean.WmConfigItemEx
import com.cyvirel.wmeditor.bean.WmConfigType
import java.util.Locale
import kotlin.math.roundToInt
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

/**
 * The context is used to create views, read strings, get the sensor service and load images, and
 * the click listeners are installed once in init.
 */
@Suppress("ALL")
class WmEditorAdapter(private val context: Context) :
    BaseQuickAdapter<WmConfigItemEx, BaseViewHolder>(R.layout.item_wm_editor_config) {

    /**
     * Supplies the values that live rows observe; while it is null those rows show empty text and
     * store no tag.
     */
    var dataSource: DataSource? = null
    /**
     * When true, LatLng rows count as editable whatever their format options are, and the
     * not-modifiable flag is never shown.
     */
    var locationMode: Boolean = false
    /**
     * Receives every edit, visibility and config-update request; while it is null, taps change
     * nothing in the data.
     */
    var operationListener: WmItemOperationListener? = null

    /**
     * Resolved only when the pressure sensor is first asked for.
     */
    private val sensorManagerLazy = lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }
    /**
     * Kotlin's lazy caches a null result too, so a missing barometer is looked up and logged once,
     * not on every Altitude bind.
     */
    private val pressureSensorLazy = lazy {
        val sensor = sensorManagerLazy.value?.getDefaultSensor(Sensor.TYPE_PRESSURE)
        if (sensor == null) {
            LogHelper.error("AltitudeDataSource", "没有气压传感器")
        }
        sensor
    }
    /**
     * Null means there is no barometer, and Altitude titles then get a grey note appended.
     */
    private val pressureSensor: Sensor? get() = pressureSensorLazy.value

    /**
     * A row tap only asks for editing when isEditable accepts the item, and an item missing at
     * that position is ignored.
     */
    private val itemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        getItem(position)?.let { item ->
            if (isEditable(item)) {
                operationListener?.onWmItemEdit(item)
            }
        }
    }

    /**
     * Only the visibility switch is handled here, and the CheckBox has already flipped its own
     * checked state when this runs.
     */
    private val itemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        if (view.id == R.id.hiddenSwitch) {
            val switch = view as? CheckBox ?: return@OnItemChildClickListener
            val item = getItem(position) ?: return@OnItemChildClickListener
            val config = item.config ?: return@OnItemChildClickListener
            // The stored config visibility decides, not the switch, and a null visibility counts
            // as off, so the tap means turning the item on.
            val isVisible = config.visibility == true
            val newVisible = !isVisible
            // 开启属性
            if (!isVisible) {
                // 可编辑并且是内容为空
                // 非地址类型
                if (isEditable(item) && isContentEmpty(item) && config.type != InputConfigType.Address) {
                    // 先进入编辑
                    switch.isChecked = false
                    // The switch is put back to unchecked so the row doesn't show the item as
                    // visible before the editor supplies content.
                    operationListener?.onWmItemEdit(item)
                    return@OnItemChildClickListener
                }
            }
            // The adapter doesn't write visibility itself; the listener gets the requested value,
            // and the row only changes once it is rebound.
            operationListener?.onWmItemVisible(item, newVisible)
        }
    }

    /**
     * Both listeners stay for the adapter's whole lifetime; per-row click handling is decided
     * inside them.
     */
    init {
        setOnItemClickListener(itemClickListener)
        setOnItemChildClickListener(itemChildClickListener)
    }

    /**
     * Each bind fully resets the recycled row, because holders are shared between style rows and
     * NORMAL rows of every input type.
     */
    override fun convert(helper: BaseViewHolder, item: WmConfigItemEx) {
        val visibilityAdjustable = isVisibilityAdjustable(item)
        // Rows that can't be shown are collapsed, not removed, so adapter positions still match
        // the data list.
        if (!visibilityAdjustable) {
            helper.itemView.visibility = View.GONE
            return
        }

        helper.itemView.visibility = View.VISIBLE
        // The row view carries its bound item in its tag.
        helper.itemView.tag = item
        val config = item.config
        // Style rows always show their value; other rows show it only when config visibility is
        // true, with null counting as hidden.
        val valueOfVisibility = if (item.configType == WmConfigType.TRANSPARENCY || item.configType == WmConfigType.SCALE || item.configType == WmConfigType.COLOR) {
            true
        } else {
            config?.visibility == true
        }
        // Style rows use the switch as an icon, so its background is set again on every bind to
        // undo whatever a recycled holder had.
        val hiddenSwitch = helper.getView<CheckBox>(R.id.hiddenSwitch).apply {
            when (item.configType) {
                WmConfigType.TRANSPARENCY -> setBackgroundResource(R.drawable.wm_editor_transparency_icon)
                WmConfigType.SCALE -> setBackgroundResource(R.drawable.wm_editor_size_icon)
                WmConfigType.COLOR -> setBackgroundResource(R.drawable.wm_editor_text_color_icon)
                else -> setBackgroundResource(R.drawable.common_checkbox_selector)
            }
            // A null visibilityEditable disables the switch, but isVisibilityAdjustable still lets
            // such a row be shown, so it appears and can't be toggled.
            isEnabled = config?.visibilityEditable == true
            isChecked = config?.visibility == true
        }
        // Routes the switch's clicks to itemChildClickListener.
        helper.addOnClickListener(R.id.hiddenSwitch)

        val contentLayout = helper.getView<ViewGroup>(R.id.contentLayout)
        // A new TextView is built on every bind. The old view's tag is read by applyContentTag
        // before that view is dropped, so the observer registered for it is removed and stops
        // writing into a detached view.
        val contentTv: TextView = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            styleContentView(this)
            if (contentLayout.childCount != 0) {
                val oldView = contentLayout.getChildAt(0)
                applyContentTag(oldView)
            }
        }
        // Content is filled and any new observer registered before the swap, so the new view's tag
        // already holds its own observer id.
        setupTitleAndContent(helper, valueOfVisibility, contentTv, item)
        contentLayout.removeAllViews()
        contentLayout.addView(contentTv)

        // ScanQRCode rows show a question icon, other editable rows show an arrow, and all
        // remaining rows hide the icon.
        val configView = if (config?.type == InputConfigType.ScanQRCode) R.drawable.wm_editor_qr_question else R.drawable.common_right_arrow
        helper.getView<ImageView>(R.id.moreOperationTv).setImageResource(configView)
        helper.setGone(R.id.moreOperationTv, config?.type == InputConfigType.ScanQRCode || isEditable(item))

        // Image and Logo keep their uri in different config classes, so each is cast to its own
        // class before loading, with the default logo drawable passed to the loader.
        val isImageTypeConfig = config?.type == InputConfigType.Image || config?.type == InputConfigType.Logo
        helper.setGone(R.id.imageIv, isImageTypeConfig)
        if (isImageTypeConfig) {
            if (config?.type == InputConfigType.Image) {
                val imageConfig = config as ImageConfig
                val logoIv = helper.getView<ImageView>(R.id.imageIv)
                ImageLoaderFactory.forContext(context)
                        .load(logoIv, imageConfig.uri, R.drawable.wm_editor_default_logo, CenterInside())
            } else {
                val imageConfig = config as LogoConfig
                val logoIv = helper.getView<ImageView>(R.id.imageIv)
                ImageLoaderFactory.forContext(context)
                        .load(logoIv, imageConfig.uri, R.drawable.wm_editor_default_logo, CenterInside())
            }
        }

        // 内容选项
        val contentOptionsLayout = helper.getView<ViewGroup>(R.id.contentOptionsLayout)
        // Option chips are cleared and rebuilt on every bind.
        setupContentOptions(item, contentOptionsLayout)

        // 内容不允许修改
        val notAllowModify = !locationMode && config?.type == InputConfigType.Text
                && (((item.rawConfigItem?.config as? TextConfig)?.contentEditable) ?: false)
                && (((item.config as? TextConfig)?.contentEditable) ?: true) == false
        // The flag shows for Text rows outside location mode whose raw config allowed content
        // editing and whose current config has it explicitly false. For example, raw true with
        // current false shows it; raw true with current null does not, since null is read as true.
        helper.setGone(R.id.notAllowModifyFlagTv, notAllowModify)
    }
    
    /**
     * Maps whole degrees to a compass name, with narrow bands around 0, 90, 180 and 270 and wide
     * diagonal bands between them. For example, 45 falls in 4 until 88 and gives northeast; 357 up
     * to 359, negatives and values of 360 or more fall to else and give north.
     */
    private fun getOrientationName(azimuth: Int): String {
        val res: Int = when (azimuth) {
            in 0 until 4 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_north
            in 4 until 88 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_northeast
            in 88 until 93 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_east
            in 93 until 178 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_southeast
            in 178 until 184 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_south
            in 184 until 268 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_southwest
            in 268 until 274 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_west
            in 274 until 357 -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_northwest
            else -> com.cyvirel.wmeditor.R.string.wm_editor_orientation_north
        }
        return RuntimeInfo.getStringRes(res)
    }

    /**
     * Sets every styling property because the view is new on each bind, and returns the same view
     * so calls can be chained.
     */
    fun styleContentView(tv: TextView): TextView {
        tv.includeFontPadding = true
        tv.typeface = null
        tv.isSingleLine = true
        tv.gravity = Gravity.END
        tv.ellipsize = TextUtils.TruncateAt.valueOf("END")
        tv.setTextColor(-5394249)
        tv.setShadowLayer(0.0f, 0.0f, 0.0f, 0)
        tv.textSize = 12.0f
        return tv
    }

    /**
     * Only NORMAL items can be empty. Image and Logo are empty when their uri is null or empty,
     * Text and Nickname when their content is. The live-value types always count as empty because
     * their value comes from dataSource, not from config. A NORMAL item without a config throws
     * here.
     */
    private fun isContentEmpty(item: WmConfigItemEx): Boolean {
        if (item.configType == WmConfigType.NORMAL) {
            val config = item.config!!
            return when (config.type) {
                InputConfigType.Image -> (config as ImageConfig).uri?.isEmpty() != false

                InputConfigType.Logo -> (config as LogoConfig).uri?.isEmpty() != false

                InputConfigType.DateTime,
                InputConfigType.LatLng,
                InputConfigType.Weather,
                InputConfigType.Address -> true

                InputConfigType.Text, InputConfigType.Nickname -> {
                    (config as TextConfig).content?.isEmpty() != false
                }
                else -> false
            }
        }
        return false
    }

    /**
     * The rules apply in order: location mode accepts LatLng first; then a Text config with
     * neither content nor visibility editable is rejected; then NORMAL items go through the type
     * table; non-NORMAL style rows are always editable. For example, a DateTime row with an empty
     * formatOptions list gives false, so its arrow is hidden and taps do nothing.
     */
    private fun isEditable(
        item: WmConfigItemEx
    ): Boolean {
        val configType = item.configType
        val locationMode = locationMode
        if (locationMode &&
            item.config?.type == InputConfigType.LatLng) {
            return true
        }
        if (item.config?.type == InputConfigType.Text) {
            val itemConfig = item.config as TextConfig
            // 内容和显示状态都不可编辑时不可编辑
            if (itemConfig.contentEditable != true && itemConfig.visibilityEditable != true) {
                return false
            }
        }
        if (configType == WmConfigType.NORMAL) {
            // A NORMAL item must carry a config; a null one throws here.
            val config = item.config!!
            return when (config.type) {
                InputConfigType.Text,
                InputConfigType.Image,
                InputConfigType.Logo,
                InputConfigType.Address -> true

                // Weather, DateTime and LatLng are editable only when there is at least one format
                // option to choose from.
                InputConfigType.Weather -> {
                    val formatOptions = (config as FormatConfig).formatOptions
                    return !formatOptions.isNullOrEmpty()
                }

                InputConfigType.DateTime -> {
                    val formatOptions = (config as FormatConfig).formatOptions
                    return !formatOptions.isNullOrEmpty()
                }

                InputConfigType.LatLng -> {
                    val formatOptions = (config as LatLngConfig).formatOptions
                    return !formatOptions.isNullOrEmpty()
                }

                InputConfigType.Azimuth,
                InputConfigType.Altitude,
                InputConfigType.DeviceId -> false

                InputConfigType.Nickname,
                InputConfigType.ScanQRCode,
                InputConfigType.TimePoint -> true

                else -> false
            }
        }

        return true
    }

    /**
     * Style rows are always shown. Other rows need a config and are collapsed only when
     * visibilityEditable and visibility are both false, with null counting as not false. For
     * example, visibilityEditable false with visibility true stays shown as a locked, visible row.
     */
    private fun isVisibilityAdjustable(item: WmConfigItemEx): Boolean {
        if (item.configType == WmConfigType.TRANSPARENCY || item.configType == WmConfigType.SCALE
            || item.configType == WmConfigType.COLOR) {
            return true
        }
        val config = item.config ?: return false
        return config.visibilityEditable != false || config.visibility != false
    }

    /**
     * Rebinds only the first row whose config id matches; an unknown id does nothing.
     */
    fun refreshItemById(itemId: Int) {
        val index = data.indexOfFirst { it.config?.id == itemId }
        if (index >= 0) {
            refreshNotifyItemChanged(index)
        }
    }

    /**
     * Rebinds the first row of the given style type, for example after a SCALE or COLOR value
     * changes; an absent type does nothing.
     */
    fun refreshItemByType(itemType: WmConfigType) {
        val index = data.indexOfFirst { it.configType == itemType }
        if (index >= 0) {
            refreshNotifyItemChanged(index)
        }
    }

    /**
     * 解除的是监听
     */
    fun applyContentTag(contentView: View) {
        // Tags are written as type#id_title#observerId by setupTitleAndContent; views without a
        // String tag, such as text or image rows, are left alone.
        val contentTag = contentView.tag as? String ?: return
        val contentTagArray = contentTag.split("#")
        // A tag without a third part carries no observer id to remove.
        if (contentTagArray.size < 3) {
            return
        }
        val inputType = InputConfigType.find(contentTagArray[0])
        // For example, a tag ending in #12 removes observer 12; a non-numeric third part stops
        // here.
        val callbackIndex = contentTagArray[2].toIntOrNull() ?: return

        // The type taken from the tag picks which dataSource value the observer id is removed
        // from.
        when (inputType) {
            InputConfigType.DateTime -> {
                dataSource?.timestamp?.removeObserver(callbackIndex)
            }
            InputConfigType.LatLng -> {
                dataSource?.latLng?.removeObserver(callbackIndex)
            }
            InputConfigType.Weather -> {
                dataSource?.weather?.removeObserver(callbackIndex)
            }
            InputConfigType.Address -> {
                dataSource?.address?.removeObserver(callbackIndex)
            }
            InputConfigType.Azimuth -> {
                dataSource?.azimuth?.removeObserver(callbackIndex)
            }
            InputConfigType.Altitude -> {
                dataSource?.altitude?.removeObserver(callbackIndex)
            }
            InputConfigType.DeviceId -> {
                dataSource?.deviceId?.removeObserver(callbackIndex)
            }
            else -> {

            }
        }
    }

    /**
     * 更新标题和内容
     * @param contentView 内容 TextView
     */
    private fun setupTitleAndContent(
        helper: BaseViewHolder,
        visibility: Boolean,
        contentView: TextView,
        item: WmConfigItemEx
    ) {
        // The visibility flag chooses between showing the value and showing a hidden label; shown
        // live rows also register an observer and record it in the content view's tag.
        val config = item.config
        val titleTv = helper.getView<TextView>(R.id.titleTv)
        if (visibility) {
            when (item.configType) {
                WmConfigType.TRANSPARENCY -> {
                    titleTv.setText(R.string.wm_editor_water_alpha)
                    // Transparency is the value times 100, rounded, with a missing value read as
                    // 1.0; for example, 0.756 gives 76%.
                    contentView.text = "${((item.value?.value ?: 1.0) * 100).roundToInt()}" + "%"
                }
                WmConfigType.SCALE -> {
                    titleTv.setText(R.string.wm_editor_size)
                    val min = item.value?.min ?: 0.5
                    val max = item.value?.max ?: 1.5
                    // Scale shows where the value lies between min and max, truncated. With the
                    // default bounds 0.5 and 1.5, a value of 0.5 gives 0%, 1.0 gives 50% and 1.5
                    // gives 100%.
                    contentView.text = "${(((item.value?.value ?: 1.0) - min) / (max - min) * 100).toInt()}" + "%"
                }
                WmConfigType.COLOR -> {
                    // 把主色和默认值进行对比，不相同，则为定制化
                    titleTv.setText(R.string.wm_editor_text_color)
                    // Compares the primary entry of the raw and current colors. If both lack one,
                    // the two nulls match and the default label is shown.
                    val defaultColor = item.rawConfigItem?.colors?.firstOrNull { it.key == "primary" }
                    val currentColor = item.colors.firstOrNull { it.key == "primary" }
                    if (defaultColor?.value != currentColor?.value) {
                        contentView.setText(R.string.wm_editor_custom_color)
                    } else {
                        contentView.setText(R.string.wm_editor_default_config)
                    }
                }
                WmConfigType.NORMAL -> {
                    // Without a barometer, the Altitude title gets a small grey note through HTML,
                    // so titleTv receives styled text instead of a plain string.
                    val title = if ((config?.type == InputConfigType.Altitude && pressureSensor == null)) {
                        val noPressureSensor = context.getString(R.string.wm_editor_no_pressure_sensor)
                        Html.fromHtml("${config.title} <font color='#ADB0B7'><small>($noPressureSensor)</small></font>")
                    } else {
                        config?.title ?: ""
                    }
                    titleTv.text = title
                    // A shown NORMAL row must have a config here, or this throws.
                    when (config!!.type) {
                        InputConfigType.Text -> {
                            // 文本
                            val textConfig = config as TextConfig
                            contentView.text = textConfig.content?: ""
                        }
                        InputConfigType.Image,
                        InputConfigType.Logo -> {
                            contentView.setText(R.string.wm_editor_project_change_image)
                        }
                        InputConfigType.Nickname -> {
                            val nicknameConfig = config as TextConfig
                            val nickname = nicknameConfig.content.orEmpty()
                            val hint = nicknameConfig.contentHint.orEmpty()
                            // An empty nickname falls back to the hint text, so the row is never
                            // blank when a hint exists.
                            if (nickname.isEmpty()) {
                                contentView.text = hint
                            } else {
                                contentView.text = nickname
                            }
                        }
                        InputConfigType.Address -> {
                            // The tag starts as type#id_title# and gets the observer id appended,
                            // giving the three parts that applyContentTag splits on.
                            var contentTag = "${config.type}#${config.id}_${config.title}#"
                            val addressLD = dataSource?.address
                            if (addressLD != null) {
                                // The current address is shown at once, and the observer then
                                // keeps the text updated while this view stays bound.
                                contentView.text = addressLD.value?.value.orEmpty()
                                contentTag += addressLD.addObserver { address ->
                                    contentView.text = address.value.orEmpty()
                                }.observerId
                                contentView.tag = contentTag
                            } else {
                                contentView.text = ""
                            }
                        }
                        InputConfigType.DateTime -> {
                            // Tag 记录类型、id 和监听标识，复用时用来解除监听
                            var contentTag = "${config.type}#${config.id}_${config.title}#"
                            val dateTimeLD = dataSource?.timestamp
                            // An empty or null format falls back to a fixed date pattern, so
                            // format!! below can't throw.
                            val format = (config as FormatConfig).format.let {
                                if (it.isNullOrEmpty()) {
                                    "yyyy/MM/dd EEEE HH:mm"
                                } else {
                                    it
                                }
                            }
                            if (dateTimeLD != null) {
                                // Shows the current timestamp at once; the observer formats later
                                // timestamps with the same pattern.
                                contentView.text = FormatUtils.formatTime(dateTimeLD.value.value, format!!)
                                contentTag += dateTimeLD.addObserver {
                                    contentView.text = FormatUtils.formatTime(it.value, format)
                                }.observerId
                                contentView.tag = contentTag
                            } else {
                                contentView.text = ""
                            }
                        }
                        InputConfigType.LatLng -> {
                            var contentTag = "${config.type}#${config.id}_${config.title}#"
                            val latLngLD = dataSource?.latLng
                            val config = config as LatLngConfig
                            // When the config has no format, a built-in coordinate pattern is
                            // used, so formatType is never null in the calls below.
                            val formatType = config.format.let {
                                if (it.isNullOrEmpty()) {
                                    "D2°N,d2°E"
                                } else {
                                    it
                                }
                            }
                            if (latLngLD != null) {
                                contentView.text = FormatUtils.formatLatLng(latLngLD.value, formatType!!)
                                contentTag += latLngLD.addObserver {
                                    contentView.text = FormatUtils.formatLatLng(it, formatType!!)
                                }.observerId
                                contentView.tag = contentTag
                            } else {
                                contentView.text = ""
                            }
                        }
                        InputConfigType.Weather -> {
                            var contentTag = "${config.type}#${config.id}_${config.title}#"
                            val weatherLD = dataSource?.weather
                            val config = config as FormatConfig
                            // Weather follows the same rule, using a built-in pattern when the
                            // config has none.
                            val formatType = config.format.let {
                                if (it.isNullOrEmpty()) {
                                    "D T'°C'"
                                } else {
                                    it
                                }
                            }
                            if (weatherLD != null) {
                                contentView.text = FormatUtils.formatWeather(weatherLD.value, formatType!!)
                                contentTag += weatherLD.addObserver {
                                    contentView.text = FormatUtils.formatWeather(it, formatType)
                                }.observerId
                                contentView.tag = contentTag
                            } else {
                                contentView.text = ""
                            }
                        }
                        InputConfigType.Azimuth -> {
                            var contentTag = "${config.type}#${config.id}_${config.title}#"
                            val azimuthLD = dataSource?.azimuth
                            if (azimuthLD == null) {
                                contentView.text = ""
                            } else {
                                // Truncates the azimuth to whole degrees and passes both the
                                // number and the compass name to the string resource. For example,
                                // 92.8 becomes 92, which falls in the east band.
                                fun getAzimuthString(azimuth: Azimuth): String {
                                    val azimuthString = azimuth.value.toInt()
                                    val orientation = getOrientationName(azimuthString)

                                    return RuntimeInfo.getAppContext().getString(R.string.wm_editor_azimuth, azimuthString, orientation)
                                }

                                contentView.text = getAzimuthString(azimuthLD.value!!)
                                contentTag += azimuthLD.addObserver {
                                    contentView.text = getAzimuthString(it)
                                }.observerId
                                contentView.tag = contentTag
                            }
                        }
                        InputConfigType.Altitude -> {
                            var contentTag = "${config.type}#${config.id}_${config.title}#"
                            val altitudeLD = dataSource?.altitude
                            if (altitudeLD == null) {
                                contentView.text = ""
                            } else {
                                fun getAltitudeString(altitude: Altitude): String {
                                    // Altitude is shown with one decimal place; for example, 12.34
                                    // becomes 12.3.
                                    val altitudeValue = String.format("%.1f", altitude.value)

                                    return RuntimeInfo.getAppContext().getString(R.string.wm_editor_altitude, altitudeValue)
                                }

                                contentView.text = getAltitudeString(altitudeLD.value!!)
                                contentTag += altitudeLD.addObserver {
                                    contentView.text = getAltitudeString(it)
                                }.observerId
                                contentView.tag = contentTag
                            }
                        }
                        InputConfigType.DeviceId -> {
                            var contentTag = "${config.type}#${config.id}_${config.title}#"
                            val deviceIdLD = dataSource?.deviceId
                            if (deviceIdLD == null) {
                                contentView.text = ""
                            } else {
                                // Lowercased with Locale.US so the text doesn't change with the
                                // device language.
                                contentView.text = deviceIdLD.value!!.value.lowercase(Locale.US)
                                contentTag += deviceIdLD.addObserver {
                                    contentView.text = it.value.lowercase(Locale.US)
                                }.observerId
                                contentView.tag = contentTag
                            }
                        }
                        else -> {
                            // Input types without their own case show a fixed mask.
                            contentView.text = "***"
                        }
                    }
                }
                else -> {
                }
            }
        } else {
            when (item.configType) {
                WmConfigType.TRANSPARENCY -> {
                    titleTv.text = context.resources.getString(R.string.wm_editor_water_alpha)
                    contentView.text = "${((item.value?.value ?: 1.0) * 100).roundToInt()}" + "%"
                }
                WmConfigType.SCALE -> {
                    titleTv.text = context.resources.getString(R.string.wm_editor_size)
                    contentView.text = "${((item.value?.value ?: 1.0) * 100).toInt()}" + "%"
                }
                WmConfigType.NORMAL -> {
                    val title = if ((config?.type == InputConfigType.Altitude && pressureSensor == null)) {
                        val noPressureSensor = context.getString(R.string.wm_editor_no_pressure_sensor)
                        Html.fromHtml("${config.title} <font color='#ADB0B7'><small>($noPressureSensor)</small></font>")
                    } else {
                        config?.title ?: ""
                    }

                    titleTv.text = title
                    // Hidden NORMAL rows keep their title but show the hidden label and register
                    // no observer, so the next applyContentTag finds no tag to act on.
                    contentView.setText(R.string.wm_editor_config_hide)
                }
                WmConfigType.COLOR -> {
                    titleTv.text = context.resources.getString(R.string.wm_editor_text_color)
                    contentView.setText(R.string.wm_editor_default_config)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Chips appear only for Text rows whose raw config allows content editing and whose current
     * config lists options; every other case clears and hides the container. The raw config grants
     * permission, and the current config supplies the list.
     */
    private fun setupContentOptions(item: WmConfigItemEx, contentOptionsLayout: ViewGroup) {
        contentOptionsLayout.removeAllViews()
        if (item.config?.type != InputConfigType.Text) {
            contentOptionsLayout.visibility = View.GONE
            return
        }
        // 对「选项内容」进行处理
        val textConfig = item.config as? TextConfig
        val useTextConfig = item.rawConfigItem?.config as? TextConfig
        if (textConfig == null || useTextConfig == null) {
            contentOptionsLayout.visibility = View.GONE
            return
        }
        val contentEditable = useTextConfig.contentEditable ?: false
        if (!contentEditable) {
            contentOptionsLayout.visibility = View.GONE
            return
        }
        val contentOptions = textConfig.contentOptions
        if (contentOptions.isNullOrEmpty()) {
            contentOptionsLayout.visibility = View.GONE
            return
        }

        contentOptionsLayout.visibility = View.VISIBLE

        // Each chip carries the raw item in its tag, which is where the click handler reads the
        // config id from.
        contentOptions.forEach { content ->
            val contentOptionTv = TextView(context).apply {
                setBackgroundResource(R.drawable.wm_editor_item_content_options_bg)
                val padding = SizeUtils.dp2px(4.0f)
                // Horizontal padding is twice the bottom padding; the top keeps whatever padding
                // the view already has after its background is set.
                setPadding(padding*2, paddingTop, padding*2, padding)
                textSize = 12f
                setTextColor(0xFF50607A.toInt())
                text = content
                tag = item.rawConfigItem

                setOnClickListener { onContentOptionClick(item, this@WmEditorAdapter, it) }
            }
            contentOptionsLayout.addView(contentOptionTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private companion object {

        /**
         * Builds the full config map from the current config, then overrides content with the
         * tapped option's text and forces visibility on, so choosing an option also shows the
         * item. The id comes from the raw item in the chip's tag, and a null id drops the click.
         */
        private fun onContentOptionClick(item: WmConfigItemEx, adapter: WmEditorAdapter, view: View) {
            val optionItem = (view.tag) as WmConfigItem
            val id = optionItem.config?.id ?: return
            val content = ((view as TextView).text).toString()

            val payload = mutableMapOf<String, Any>()
            val config = item.config
            config?.toMap(payload)
            payload["content"] = content
            payload["visibility"] = true
            adapter.operationListener?.onUpdateItemConfig(id, payload)
        }
    }
}
