/*
 * Renders each watermark element as a row in a settings list. Each row gets a title, a visibility
 * checkbox, a preview built by createContentView and, for editable text elements, tappable
 * content-option chips. Preview views for location, time, coordinate, weather, date, azimuth,
 * altitude and IMEI are WmTextViews fed by providers, then restyled as small grey single-line
 * text. Clicks on the row, the checkbox or a chip are not applied here; they go to
 * operationCallback, either as dispatchEditOperation or as setItemConfig with a partial
 * ItemConfig. Nothing happens on click until setOperationCallback has been called.
 * updateContentByType is the only method that writes config content itself, and it then refreshes
 * the changed rows.
 */
package com.ai.marki.watermark.ui.config

import android.content.Context
import android.graphics.Color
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

import androidx.fragment.app.FragmentActivity

import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.DateThresholdUnit
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.core.provider.AltitudeProvider
import com.ai.marki.watermark.core.provider.AzimuthProvider
import com.ai.marki.watermark.core.provider.CoordinateProvider
import com.ai.marki.watermark.core.provider.DatePickProvider
import com.ai.marki.watermark.core.provider.DateTimeProvider
import com.ai.marki.watermark.core.provider.ImeiProvider
import com.ai.marki.watermark.core.provider.LocationProvider
import com.ai.marki.watermark.core.provider.WeatherProvider
import com.ai.marki.watermark.core.spec.CoordinateSpec
import com.ai.marki.watermark.core.spec.DateSpec
import com.ai.marki.watermark.core.spec.DateTimeSpec
import com.ai.marki.watermark.core.spec.HintTextSpec
import com.ai.marki.watermark.core.spec.LabelTextSpec
import com.ai.marki.watermark.core.spec.LocationSpec
import com.ai.marki.watermark.core.spec.PlainTextSpec
import com.ai.marki.watermark.core.spec.TextSpec
import com.ai.marki.watermark.core.spec.WeatherTextFormat
import com.ai.marki.watermark.core.widget.WmTextView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.log.LogHelper

import account.UserSession

import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

/**
 * 水印元素设置列表的适配器
 *
 */
class WatermarkConfigListAdapter(
    private var activity: FragmentActivity,
    private var fromLocalConfig: Boolean,
    private var externalData: WatermarkExternalData?
) : BaseQuickAdapter<WatermarkItemEx, BaseViewHolder>(R.layout.wm_config_list_item) {

    companion object {
        private const val TAG = "WatermarkConfigListAdapter"
    }

    /**
     * Resolved from the application context on first access. The result is null when the system
     * service is missing or is not a SensorManager, so later lookups must handle null.
     */
    private val sensorManagerLazy = lazy {
        when (val sensorManager = RuntimeInfo.sAppContext.getSystemService(Context.SENSOR_SERVICE)) {
            is SensorManager -> return@lazy sensorManager
            else -> return@lazy null
        }
    }
    private val sensorManager by sensorManagerLazy

    /**
     * Only evaluated when convert renders an ALTITUDE row, because the itemType check comes first
     * in that condition. The lazy also caches a null result, so a missing sensor is looked up and
     * logged only once per adapter.
     */
    private val pressureSensorLazy = lazy {
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)
        if (sensor == null) {
            LogHelper.error("AltitudeDataSource", "没有气压传感器")
        }
        return@lazy sensor
    }
    private val pressureSensor by pressureSensorLazy

    /**
     * A row tap opens the editor only when isEditable allows it; taps on other rows are ignored.
     * getItem returns null for a stale position, and then nothing happens.
     */
    private val itemClickListener = OnItemClickListener { _, _, position ->
        getItem(position)?.also {
            if (isEditable(it)) {
                operationCallback?.dispatchEditOperation(it)
            }
        }
    }

    /**
     * Reacts only to the visibility checkbox, and only when that view really is a CheckBox; any
     * other child view id is ignored.
     */
    private val itemChildClickListener = OnItemChildClickListener { _, view, position ->
        if (view.id == R.id.hiddenSwitch) {
            if (view !is CheckBox) {
                return@OnItemChildClickListener
            }
            getItem(position)?.also { itemModel ->
                // 切换元素的可见性
                itemModel.config?.also { config ->
                    val newVisibility =
                        if (config.visibility == Visibility.VISIBLE) Visibility.GONE else Visibility.VISIBLE
                    // Turning an editable element on while its content is empty does not make it
                    // visible. Instead the checkbox is reverted and the editor opens. Example: a
                    // TEXT item with null content is checked, it is unchecked again, and
                    // dispatchEditOperation fires. LOCATION items are exempt from this and are
                    // switched on directly.
                    if (newVisibility == Visibility.VISIBLE && isEditable(itemModel)) {
                        if (config.content.isNullOrEmpty() && itemModel.itemType != ItemType.LOCATION) {
                            view.isChecked = false
                            operationCallback?.dispatchEditOperation(itemModel)
                            return@OnItemChildClickListener
                        }
                    }
                    // Only visibility is set on this ItemConfig; every other field keeps the
                    // ItemConfig defaults. How those defaults are treated is up to the callback's
                    // setItemConfig.
                    val fakeConfig = ItemConfig().apply {
                        visibility = newVisibility
                    }
                    operationCallback?.setItemConfig(itemModel, fakeConfig)
                }
            }
        }
    }

    /**
     * Both listeners are registered once, so every row shares the same click handling.
     */
    init {
        setOnItemClickListener(itemClickListener)
        setOnItemChildClickListener(itemChildClickListener)
    }

    /**
     * Rows are recycled, so every visual property set in one branch is set again in the other
     * branches. Otherwise a reused row could keep the state of a different element.
     */
    override fun convert(helper: BaseViewHolder, item: WatermarkItemEx) {
        // 不需要展示的元素直接隐藏
        if (!checkNeedShowItem(item)) {
            // A hidden element still holds its adapter position; only its row view is collapsed.
            helper.itemView.visibility = View.GONE
            return
        }
        helper.itemView.visibility = View.VISIBLE
        helper.itemView.tag = item
        // Any row that passes checkNeedShowItem must carry a non-null config, because
        // checkNeedShowItem only checks rawConfig.
        val config = item.config!!
        val isConfigured = config.visibility == Visibility.VISIBLE
        val hiddenSwitch = helper.getView<CheckBox>(R.id.hiddenSwitch)
        // For transparency, size and text colour, the checkbox drawable is replaced by an icon;
        // every other type uses the normal checkbox selector.
        when (item.itemType) {
            ItemType.TRANSPARENCY -> {
                hiddenSwitch.setBackgroundResource(R.drawable.wm_transparency_icon)
            }
            ItemType.SIZE -> {
                hiddenSwitch.setBackgroundResource(R.drawable.wm_size_icon)
            }
            ItemType.TEXT_COLOR -> {
                hiddenSwitch.setBackgroundResource(R.drawable.wm_text_color_icon)
            }
            else -> {
                hiddenSwitch.setBackgroundResource(R.drawable.common_checkbox_selector)
            }
        }
        // The switch is enabled only when visibilityEditable is exactly true; a null value
        // disables it.
        hiddenSwitch.isEnabled = config.visibilityEditable == true // 是否允许编辑
        hiddenSwitch.isChecked = config.visibility == Visibility.VISIBLE
        helper.addOnClickListener(R.id.hiddenSwitch)

        // When there is no pressure sensor, an altitude title gets a small grey note appended as
        // HTML. QR code rows replace the configured title with a fixed hint string.
        val title: CharSequence =
            if (item.itemType == ItemType.ALTITUDE && pressureSensor == null) {
                // 根据有无气压传感器进行展示
                val noPressureStr = RuntimeInfo.sAppContext.getString(R.string.wm_no_pressure_sensor)
                Html.fromHtml("${config.title ?: ""} <font color='#ADB0B7'><small>($noPressureStr)</small></font>")
            } else {
                if (item.itemType == ItemType.QR_CODE) {
                    // 二维码特殊处理下，提示文案是需要区分一下
                    RuntimeInfo.sAppContext.getString(R.string.qr_check_point)
                } else {
                    config.title ?: ""
                }
            }

        helper.setText(R.id.titleTv, title)
        val contentLayout = helper.getView<ViewGroup>(R.id.contentLayout)
        // The preview is rebuilt on every bind, so the old child must be removed first, or views
        // would pile up in the reused container.
        contentLayout.removeAllViews()
        val contentView = createContentView(isConfigured, item.itemType, config)
        contentView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentLayout.addView(contentView)
        // With setGone, the view is shown when the flag is true. QR rows therefore always show the
        // question icon, while other rows show the arrow only when isEditable is true.
        if (item.itemType == ItemType.QR_CODE) {
            // 二维码特殊处理下，icon区分一下
            helper.getView<ImageView>(R.id.moreOperationTv)
                .setImageResource(R.drawable.wm_qr_question)
            helper.setGone(R.id.moreOperationTv, true)
        } else {
            helper.getView<ImageView>(R.id.moreOperationTv)
                .setImageResource(R.drawable.common_right_arrow)
            helper.setGone(R.id.moreOperationTv, isEditable(item))
        }

        // The image preview is shown only for IMAGE and LOGO rows. Their config content is used as
        // the image source, and a default logo is used as the placeholder.
        val isImageType =
            item.itemType == ItemType.IMAGE || item.itemType == ItemType.LOGO
        helper.setGone(R.id.imageIv, isImageType)
        // 加载配置中的图片
        if (isImageType) {
            val imageIv = helper.getView<ImageView>(R.id.imageIv)
            LogHelper.info("jdoe", "uploadImage load in list")
            ImageLoaderFactory.forActivity(activity).load(
                imageIv, config.content, R.drawable.wm_default_logo,
                CenterInside()
            )
        }

        val contentOptionsLayout = helper.getView<View>(R.id.contentOptionsLayout)
        bindContentOptions(item, contentOptionsLayout as ViewGroup)
        // The "not allowed to modify" flag appears only for a TEXT item from a non-local config
        // whose raw config allowed content edits but whose current config forbids them.
        val show = !fromLocalConfig
                && item.itemType == ItemType.TEXT
                && item.rawConfig?.contentEditable == true
                && item.config?.contentEditable == false
        helper.setGone(R.id.notAllowModifyFlagTv, show)
    }

    /**
     * Overrides whatever styling the preview view came with, including a WmTextView's font and
     * shadow. Every preview becomes the same single-line, right-aligned, end-ellipsized grey 12sp
     * text.
     */
    fun styleTextView(tv: TextView): TextView {
        tv.includeFontPadding = true
        tv.typeface = null
        tv.isSingleLine = true
        tv.gravity = Gravity.END
        tv.ellipsize = TextUtils.TruncateAt.valueOf("END")
        tv.setTextColor(0xFFADB0B7.toInt())
        tv.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
        tv.textSize = 12f
        return tv
    }

    /**
     * When visibility is false, every type gets the same "hidden" text and no provider is created.
     * Otherwise the view is chosen by itemType.
     */
    fun createContentView(
        visibility: Boolean,
        itemType: ItemType,
        itemConfig: ItemConfig
    ): TextView {
        val textView = if (visibility) {
            when (itemType) {
                ItemType.TRANSPARENCY -> {
                    // Content is read as a fraction. For example, "0.8" shows as 80%, and null or
                    // unparsable content shows as 0%.
                    var transparency = 0f
                    try {
                        transparency = itemConfig.content?.toFloat() ?: 0f
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    TextView(activity).apply {
                        text = "${(transparency * 100).toInt()}%"
                    }
                }
                ItemType.SIZE -> {
                    // Each size step counts as 25%. For example, content "2" shows 50% and "4"
                    // shows 100%; unparsable content shows 0%.
                    var size = 0
                    try {
                        size = itemConfig.content?.toInt() ?: 0
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    TextView(activity).apply {
                        text = "${25 * size}%"
                    }
                }
                ItemType.TEXT_COLOR -> {
                    TextView(activity).apply {
                        // Null content means the default colour; any other value shows the custom
                        // label.
                        text = mContext.resources.getString(
                            if (itemConfig.content == null) R.string.default_config
                            else R.string.custom_config
                        )
                    }
                }
                ItemType.TEXT -> {
                    WmTextView(activity, TextSpec().apply {
                        itemConfig.content?.also { textContent = it }
                    })
                }
                ItemType.IMAGE -> {
                    TextView(activity).apply {
                        setText(R.string.wm_project_change_image)
                    }
                }
                ItemType.LOCATION -> {
                    // A location whose content is editable shows only the region; otherwise the
                    // full location is shown.
                    val locationSpec = LocationSpec().apply {
                        // 居住省市区
                        showType =
                            if (itemConfig.contentEditable == true) LocationShowType.REGION
                            else LocationShowType.FULL
                    }
                    // Scene defaults to 1 when no external data was passed in.
                    val scene = externalData?.scene ?: 1
                    WmTextView(activity, locationSpec, null).also {
                        it.setProvider(LocationProvider(
                            activity,
                            locationSpec,
                            null,
                            scene
                        ))
                    }
                }
                ItemType.DATE_TIME -> {
                    val dateTimeSpec = DateTimeSpec().apply {
                        itemConfig.content?.also { format = it }
                    }
                    WmTextView(activity, dateTimeSpec, null).also {
                        it.setProvider(
                            DateTimeProvider(
                                activity,
                                dateTimeSpec,
                                null,
                                externalData?.time
                            ))
                    }
                }
                ItemType.COORDINATE -> {
                    val coordinateSpec = CoordinateSpec().apply {
                        itemConfig.content?.also { format = it }
                    }
                    val scene = externalData?.scene ?: 1
                    // Searches the whole data list for the first LOCATION item. The provider is
                    // told whether that item's raw config allows content edits; when there is no
                    // such item, false is passed.
                    val locationItem =
                        data.find { item -> item.itemType == ItemType.LOCATION }
                    val locationEditable =
                        locationItem?.rawConfig?.contentEditable == true
                    WmTextView(activity, coordinateSpec, null).also {
                        it.setProvider(CoordinateProvider(
                            activity,
                            coordinateSpec,
                            null,
                            scene,
                            locationEditable
                        ))
                    }
                }
                ItemType.WEATHER -> {
                    val weatherFormat = WeatherTextFormat().apply {
                        itemConfig.content?.also { format = it }
                    }
                    WmTextView(activity, weatherFormat, null).also {
                        it.setProvider(
                            WeatherProvider(
                                activity,
                                weatherFormat,
                                null
                            )
                        )
                    }
                }
                ItemType.DATE_PICK -> {
                    val dateSpec = DateSpec().apply {
                        itemConfig.content?.also { textContent = it }
                        // The date spec is given DateThresholdUnit.MM regardless of the configured
                        // content.
                        thresholdUnit = DateThresholdUnit.MM
                    }
                    WmTextView(activity, dateSpec, null).also {
                        it.setProvider(
                            DatePickProvider(
                                activity,
                                dateSpec,
                                null,
                                false
                            )
                        )
                    }
                }
                ItemType.QR_CODE -> {
                    TextView(activity).apply {
                        text = ""
                    }
                }
                ItemType.PERSONNEL_NICKNAME -> {
                    TextView(activity).apply {
                        val session = UserSession
                        // The session nickname is shown only when it is non-empty and the content
                        // still equals originContent. Any edited content, including null, is shown
                        // as it stands.
                        text = when {
                            session.user.nickname.isNotEmpty() && itemConfig.content == itemConfig.originContent -> session.user.nickname
                            else -> itemConfig.content
                        }
                    }
                }
                ItemType.AZIMUTH -> {
                    val azimuthSpec = LabelTextSpec()
                    WmTextView(activity, azimuthSpec, null).also {
                        it.setProvider(AzimuthProvider(activity, azimuthSpec))
                    }
                }
                ItemType.ALTITUDE -> {
                    val altitudeSpec = PlainTextSpec()
                    WmTextView(activity, altitudeSpec, null).also {
                        it.setProvider(AltitudeProvider(activity, altitudeSpec))
                    }
                }
                ItemType.IMEI -> {
                    val imeiSpec = HintTextSpec()
                    WmTextView(activity, imeiSpec, null).also {
                        it.setProvider(
                            ImeiProvider(
                                activity,
                                imeiSpec
                            )
                        )
                    }
                }
                else -> {
                    // Types not handled above are logged and shown as a placeholder instead of
                    // throwing.
                    LogHelper.error(TAG, "不支持的水印元素类型 $itemType")
                    TextView(activity).apply {
                        text = "***"
                    }
                }
            }
        } else {
            TextView(activity).apply { setText(R.string.wm_config_hide) }
        }
        // Styling is applied last so that it wins over anything the branches or providers set up.
        return textView.also { styleTextView(it) }
    }

    /**
     * Returns false when there is no rawConfig. Apart from local LOCATION items, the raw config
     * must allow editing of content or title, and the type must appear in the list below. AZIMUTH,
     * ALTITUDE and IMEI fall to the else branch and are never editable this way.
     */
    fun isEditable(item: WatermarkItemEx): Boolean {
        val itemType = item.itemType
        val rawConfig = item.rawConfig ?: return false

        // 本地的参数，经纬度可以编辑
        if (fromLocalConfig && itemType == ItemType.LOCATION) {
            return true
        }

        val prefer =
            (rawConfig.contentEditable == true) || (rawConfig.titleEditable == true)
        return prefer && when (item.itemType) {
            ItemType.TRANSPARENCY -> true
            ItemType.SIZE -> true
            ItemType.TEXT_COLOR -> true
            ItemType.TEXT -> true
            // 时间 内容选项不为空 否则不能编辑
            ItemType.DATE_TIME -> item.contentOptions.isNotEmpty()
            // 坐标 内容选项不为空 否则不能编辑
            ItemType.COORDINATE -> item.contentOptions.isNotEmpty()
            // 天气 内容选项不为空 否则不能编辑
            ItemType.WEATHER -> item.contentOptions.isNotEmpty()
            ItemType.IMAGE -> true
            ItemType.LOGO -> true
            ItemType.LOCATION -> true
            ItemType.DATE_PICK -> true
            ItemType.QR_CODE -> true
            ItemType.PERSONNEL_NICKNAME -> true
            else -> false
        }
    }

    /**
     * 检测该元素是否需要展示
     * @param item 元素信息
     * @return 展示 true ，不展示 false
     *
     */
    fun checkNeedShowItem(item: WatermarkItemEx): Boolean {
        // Items without a rawConfig are never shown. An item is hidden only when
        // visibilityEditable is exactly false and visibility is GONE; a null visibilityEditable
        // keeps it shown.
        val rawConfig = item.rawConfig ?: return false
        return if (rawConfig.visibilityEditable == false && rawConfig.visibility == Visibility.GONE) {
            // 禁止编辑 并且不展示
            false
        } else {
            true
        }
    }

    /**
     * Updates every item of the given type, not just the first. Items with a null config keep no
     * content, but their rows are still refreshed.
     */
    fun updateContentByType(itemType: ItemType, content: String?) {
        for ((packagedPosition, item) in data.withIndex()) {
            if (item.itemType == itemType) {
                // update data, and inform adapter that the item changed
                item.config?.content = content
                refreshNotifyItemChanged(packagedPosition)
            }
        }
    }

    /**
     * Refreshes only the first item with this id; an unknown id does nothing.
     */
    fun refreshItemById(itemId: Int) {
        val pos = data.indexOfFirst { it.id == itemId }
        if (pos >= 0) {
            refreshNotifyItemChanged(pos)
        }
    }

    private var operationCallback: WatermarkItemOperationCallback? = null

    fun setOperationCallback(itemOperationCallback: WatermarkItemOperationCallback?) {
        operationCallback = itemOperationCallback
    }

    /**
     * The chips are cleared on every bind because the container is recycled. Chips are shown only
     * for TEXT items whose raw config allows content edits and that have at least one option.
     */
    fun bindContentOptions(item: WatermarkItemEx, contentOptionsLayout: ViewGroup) {
        contentOptionsLayout.removeAllViews()

        val itemType = item.itemType
        val rawConfig = item.rawConfig ?: return
        if (itemType != ItemType.TEXT
            || rawConfig.contentEditable != true
            || item.contentOptions.isEmpty()
        ) {
            contentOptionsLayout.visibility = View.GONE
            return
        }
        contentOptionsLayout.visibility = View.VISIBLE

        for (option in item.contentOptions) {
            val optionView = TextView(activity)
            optionView.setBackgroundResource(R.drawable.wm_item_content_options_bg)
            // Uses 4dp as the unit: 8dp on the left and right and 4dp at the bottom, while the top
            // keeps whatever the background set.
            val horizontalPadding = SizeUtils.dp2px(4f)
            optionView.setPadding(
                horizontalPadding * 2,
                optionView.paddingTop,
                horizontalPadding * 2,
                horizontalPadding
            )
            optionView.textSize = 12f
            optionView.setTextColor(0xFF50607A.toInt())
            optionView.text = option
            // The click handler reads the item back from the view's tag rather than from the loop
            // variable.
            optionView.tag = item
            optionView.setOnClickListener { v ->
                (v.tag as WatermarkItemEx).id
                // Tapping a chip asks the callback to set the content to the chip's text and to
                // make the element visible at the same time.
                val fakeConfig = ItemConfig().apply {
                    content = (v as TextView).text.toString()
                    visibility = Visibility.VISIBLE
                }
                operationCallback?.setItemConfig(v.tag as WatermarkItemEx, fakeConfig)
            }
            contentOptionsLayout.addView(optionView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}
