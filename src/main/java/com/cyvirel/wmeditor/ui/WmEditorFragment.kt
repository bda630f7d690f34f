/*
 * Drives the watermark editor screen: it shows the watermark's configurable items in a list,
 * renders a live preview into the watermark view, and sends each row's edit action to a dialog,
 * picker or activity. Edits flow one way: a dialog builds a field map and passes it to
 * viewModel.updateInputConfig, and the view model reports changes through LiveData that this
 * fragment observes to refresh single rows. Team add, modify and delete outcomes arrive through
 * resultLiveData in handleTeamResult, which shows feedback and may finish the activity. The
 * observers and the list setup use viewLifecycleOwner or the view binding, so both need the
 * fragment's view to exist.
 */
package com.cyvirel.wmeditor.ui

import account.UserSession
import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BottomListDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.api.event.BatchApplyConfigEvent
import com.ai.marki.webview.api.WebViewService
import com.google.gson.Gson
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.galvolia.ink.bean.FormatConfig
import com.galvolia.ink.bean.ImageConfig
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.LogoConfig
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.template.LatLng
import com.galvolia.ink.utils.FormatUtils
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.ntp.NtpManager
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.bean.WmConfigItemEx
import com.cyvirel.wmeditor.bean.WmConfigType
import com.cyvirel.wmeditor.databinding.FragmentWmEditorBinding
import com.cyvirel.wmeditor.databinding.WmEditorHeaderLayoutBinding
import com.cyvirel.wmeditor.databinding.WmEditorManagementFooterBinding
import com.cyvirel.wmeditor.viewmodel.WmEditorViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import helper.TeamWmResult as TeamResult
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.SizeUtils
import tv.athena.util.toast.ToastUtils

/**
 * Holds only nameView and lazily built helpers itself; watermark data lives in the activity-scoped
 * view model.
 */
class WmEditorFragment : BaseFragment() {

    companion object {

        fun newInstance(): WmEditorFragment {
            return WmEditorFragment()
        }
    }

    /**
     * Bound lazily from requireView(), so the first access must come after the view is created, or
     * it throws.
     */
    private val binding: FragmentWmEditorBinding by lazy {
        FragmentWmEditorBinding.bind(requireView())
    }

    /**
     * Scoped to the hosting activity, so the same instance outlives this fragment's view and is
     * shared with anything else in that activity that asks for it.
     */
    private val viewModel: WmEditorViewModel by activityViewModels()

    /**
     * Built with requireContext(), so it must not be touched before the fragment is attached.
     */
    private val editorAdapter: WmEditorAdapter by lazy {
        WmEditorAdapter(requireContext())
    }

    /**
     * Receives row actions from the adapter once onInitView assigns it as operationListener.
     */
    private val itemOperationListener = object : WmItemOperationListener {

        override fun onWmItemVisible(item: WmConfigItemEx, visible: Boolean) {
            // A row without an InputConfig has nothing to toggle, so the tap is ignored.
            val configType = item.config ?: return

            val newConfig = mutableMapOf<String, Any>()
            val itemInputConfig = item.config!!
            // Copies the item's current fields into the map first, then overrides visibility, so
            // updateInputConfig gets the other values unchanged.
            itemInputConfig.toMap(newConfig)

            // The map is keyed by field name, so overriding the "visibility" entry replaces the
            // copied value rather than adding a second one.
            newConfig["visibility"] = visible
            viewModel.updateInputConfig(configType.id, newConfig)
        }

        override fun onUpdateItemConfig(itemId: Int, newConfig: Map<String, Any>) {
            viewModel.updateInputConfig(itemId, newConfig)
        }

        // NORMAL rows are edited according to their input type; SCALE, TRANSPARENCY and COLOR rows
        // open dialogs for watermark-wide settings, and any other type does nothing.
        override fun onWmItemEdit(item: WmConfigItemEx) {
            when (item.configType) {
                WmConfigType.NORMAL -> {
                    editInputConfigItem(item)
                }
                WmConfigType.SCALE -> {
                    showWaterSizeDialog()
                }
                WmConfigType.TRANSPARENCY -> {
                    showTransparencyDialog()
                }
                WmConfigType.COLOR -> {
                    showTextColorEditDialog()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Used only to serialize a row for WmItemEditActivity.
     */
    private val gson: Gson by lazy { Gson() }

    override fun getLayoutId() = R.layout.fragment_wm_editor

    override fun onInitData(savedInstanceState: Bundle?) {
        // Starts loading; the results reach the UI through the LiveData observers registered in
        // onInitToolbar.
        viewModel.initWatermark()
    }

    override fun onInitToolbar(toolbar: Toolbar?, contentView: View?) {
        // Each emission replaces the whole adapter list.
        viewModel.configItemsLiveData.observe(viewLifecycleOwner) { itemList ->
            editorAdapter.setNewData(itemList)
        }

        // For each new package, the data source is built inside a coroutine and given to the
        // adapter before setupWatermark, so the rows and the preview read the same source;
        // updateNickname runs only after setup.
        viewModel.packageLiveData.observe(viewLifecycleOwner) { wmPackage ->
            lifecycleScope.launch {
                val dataSource = viewModel.buildDataSource(wmPackage)
                editorAdapter.dataSource = dataSource
                viewModel.wmService.setupWatermark(
                    binding.watermarkView,
                    wmPackage,
                    dataSource,
                    oftenUsedLocationProvider = ::getOftenUsedLocMap
                )
                viewModel.updateNickname()
            }
        }

        // NORMAL rows are located by their config id, since there can be many; the other rows are
        // located by their type.
        viewModel.itemChangedLiveData.observe(viewLifecycleOwner) {
            if (it.configType == WmConfigType.NORMAL) {
                editorAdapter.refreshItemById(it.config!!.id)
            } else {
                editorAdapter.refreshItemByType(it.configType)
            }
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            handleTeamResult(it!!)
        }
    }

    override fun onInitView(toolbar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = editorAdapter
            // Reads the row item from the view's tag, so it depends on the adapter setting that
            // tag; views whose tag is not a WmConfigItemEx, such as the header and footer, get no
            // top offset.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Extra top spacing only above the transparency row
                    val item = view.tag as? WmConfigItemEx
                    if (item?.configType == WmConfigType.TRANSPARENCY) {
                        // 8 dp is converted to pixels for the current screen density.
                        outRect.top = SizeUtils.dp2px(8f)
                    } else {
                        outRect.top = 0
                    }
                }
            })
        }

        binding.watermarkView.setRenderScene(RenderScene.Simple)
        editorAdapter.operationListener = itemOperationListener

        LogHelper.info(
            "WmEditorFragment",
            "mTeamId : " + viewModel.teamId + " mCell " + viewModel.cell
        )
        // The header is shown to administrators, or in remote mode when there is no positive team
        // id.
        if (viewModel.isAdministrator || (viewModel.teamId <= 0 && viewModel.isRemoteMode)) {
            addHeader()
        }
        // The comparison with false also excludes a null isNewWatermark, so the delete footer
        // needs remote mode and a flag explicitly set to false.
        if (viewModel.isRemoteMode && viewModel.isNewWatermark == false) {
            addManagementFooter()
        }
    }

    /**
     * Adds a footer row whose tap asks for confirmation before deleting the team watermark.
     */
    private fun addManagementFooter() {
        val footerBinding =
            WmEditorManagementFooterBinding.inflate(layoutInflater).apply {
                managerLayout.setOnClickListener {
                    showDeleteTemplateDialog()
                }
            }
        editorAdapter.addFooterView(footerBinding.root)
    }

    /**
     * Builds the header in one of two modes: in remote mode it shows the watermark name, edited in
     * place and with copying hidden; otherwise it shows a management entry that relaunches the
     * editor, plus a visible copy row.
     */
    private fun addHeader() {
        val headerLayoutBinding = WmEditorHeaderLayoutBinding.inflate(layoutInflater)
        val configItemBinding = headerLayoutBinding.configItemBinding
        val copyItemBinding = headerLayoutBinding.copyItemBinding
        val iconResId: Int
        val title: CharSequence
        if (viewModel.isRemoteMode) {
            iconResId = R.drawable.wm_editor_name_edit_icon
            title = getText(R.string.wm_editor_name_str)
            configItemBinding.adminOnlyText.visibility = View.GONE
            configItemBinding.nameRow.visibility = View.VISIBLE
            copyItemBinding.copyLayout.visibility = View.GONE
        } else {
            iconResId = R.drawable.wm_editor_management_icon
            title = getText(R.string.wm_editor_management)
            configItemBinding.adminOnlyText.text =
                getText(R.string.wm_editor_only_for_admin_use)
            configItemBinding.nameRow.visibility = View.GONE
            copyItemBinding.copyLayout.visibility = View.VISIBLE
        }
        configItemBinding.editIcon.setBackgroundResource(
            iconResId
        )

        configItemBinding.titleText.text = title
        val contentContainer = configItemBinding.contentContainer
        contentContainer.removeAllViews()
        // Styled by the adapter to match the other rows and kept in nameView, so
        // showTextEditDialog can read the current name and write the new one back.
        val textView = TextView(activity)
        if (viewModel.isRemoteMode) {
            textView.text = viewModel.cell?.name ?: ""
        } else {
            textView.text = getText(R.string.wm_editor_change_delete)
        }
        nameView =
            editorAdapter.styleContentView(textView).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

        contentContainer.addView(nameView)

        configItemBinding.editButton.setOnClickListener {
            if (viewModel.isRemoteMode) {
                showTextEditDialog()
            } else {
                // Opens another editor for the same cell, flag and external data, with true as the
                // last argument.
                WmEditorActivity.startForResult(
                    requireActivity(),
                    viewModel.cell,
                    viewModel.isNewWatermark,
                    viewModel.externalData,
                    true
                )
                StatisticManager.reportClick("30833")
            }
        }

        // Copying is allowed only when the user administers some team other than the current one;
        // setting teamResultLiveData to true passes the request to whatever observes it.
        copyItemBinding.copyLayout.setOnClickListener {
            if (hasAdminTeam()) {
                viewModel.teamResultLiveData.value = true
            } else {
                ToastUtils.showText(resources.getString(R.string.wm_editor_no_admin_access))
            }
        }

        editorAdapter.addHeaderView(headerLayoutBinding.root)
    }

    /**
     * Shows loading before the delete call; the outcome comes back through resultLiveData into
     * handleTeamResult.
     */
    private fun showDeleteTemplateDialog() {
        CommonAlertDialog(requireActivity(), true).run {
            setContentTextRes(R.string.wm_editor_delete_template_confirm)
            setResultListener { dialog, which ->
                // 1 is the confirm button
                if (which == 1) {
                    showLoading()
                    // A missing cell or key falls back to id 0L.
                    val teamId = viewModel.cell?.teamId ?: 0L
                    val wmId = viewModel.cell?.key?.watermarkId ?: 0L
                    viewModel.deleteTeamWatermark(teamId, wmId)
                }
            }
            show()
        }
    }

    /**
     * Remains null unless addHeader has run; showTextEditDialog is reached only from that header.
     */
    private var nameView: TextView? = null

    // type: 1 add, 2 modify, 3 delete
    fun handleTeamResult(result: TeamResult) {
        // A code of zero or more means success. Non-empty collection data triggers a batch apply:
        // the result is set to OK, a BatchApplyConfigEvent is posted and the activity finishes.
        // Other successes show a dialog for add or modify, or else close with OK and signal
        // extraLiveData.
        if (result.code >= 0) {
            if (result.data is Collection<*> && result.data!!.isNotEmpty()) {
                hideLoading()
                requireActivity().setResult(Activity.RESULT_OK)
                Sly.postMessage(BatchApplyConfigEvent(result.data!!))
                requireActivity().finish()
            } else {
                // Only add and modify get a success dialog; any other type, such as a delete,
                // leaves resId at 0 and takes the immediate close path.
                val resId = when (result.type) {
                    1 -> {
                        R.string.wm_editor_team_add_wartermark_success
                    }
                    2 -> {
                        R.string.wm_editor_team_modify_wartermark_success
                    }
                    else -> 0
                }

                if (resId != 0) {
                    hideLoading()
                    // Made non-cancelable, so the user has to act on the dialog itself to leave
                    // it.
                    OpResultDialog(requireActivity(), resId, viewModel).apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                    }.show()
                } else {
                    hideLoadingImmediately()
                    requireActivity().setResult(Activity.RESULT_OK)
                    viewModel.extraLiveData.value = true
                }
            }
        } else {
            hideLoading()
            // On failure, the error code is formatted into the message. For example, a code of -5
            // with type 3 shows the delete failure string with -5 filled in; an unknown type shows
            // nothing.
            val resId = when (result.type) {
                1 -> {
                    R.string.wm_editor_team_add_wartermark_fail
                }
                2 -> {
                    R.string.wm_editor_team_modify_wartermark_fail
                }
                3 -> {
                    R.string.wm_editor_team_delete_wartermark_fail
                }
                else -> 0
            }

            if (resId != 0) {
                val failDesc = getString(resId, result.code)
                ToastUtils.showText(failDesc)
            }
        }
    }

    /**
     * Opens the editor that matches the config's input type. The casts assume each type value
     * comes with the matching config class, for example DateTime with FormatConfig.
     */
    fun editInputConfigItem(item: WmConfigItemEx) {
        val itemConfig = item.config ?: return
        when (itemConfig.type) {
            InputConfigType.Nickname, InputConfigType.Text -> {
                // Administrators in remote mode edit text in a separate activity that receives the
                // whole row as JSON; everyone else uses the in-place dialog.
                if (viewModel.isAdministrator && viewModel.isRemoteMode) {
                    WmItemEditActivity.start(
                        requireActivity(),
                        gson.toJson(item),
                        10088
                    )
                } else {
                    showTextEditor(itemConfig as TextConfig)
                }
            }
            InputConfigType.Image, InputConfigType.Logo -> {
                showImagePicker(itemConfig)
            }
            InputConfigType.Address -> {
                showLocationSelector(itemConfig)
            }
            InputConfigType.DateTime -> {
                showDatePicker(itemConfig as FormatConfig)
            }
            InputConfigType.Weather -> {
                showWeatherPicker(itemConfig as FormatConfig)
            }
            InputConfigType.LatLng -> {
                showLatLngPicker(itemConfig as FormatConfig)
            }
            InputConfigType.ScanQRCode -> {
                // The URL is read off the main thread, and the page opens only if the fragment is
                // still attached and the URL is not empty.
                lifecycleScope.launch(Dispatchers.Main) {
                    val webUrl = getQRGuideUrl()
                    if (activity != null && webUrl?.isNotEmpty() == true) {
                        val webViewService =
                            Axis.getService(WebViewService::class.java)
                        webViewService?.openInternalPage(requireActivity(), webUrl!!)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reads a stored preference on the IO dispatcher, falling back to a built-in default when the
     * key is absent.
     */
    private suspend fun getQRGuideUrl(): String? {
        return withContext(Dispatchers.IO) {
            PrefsUtil.getStringByKey(
                "key_qr_code_guide_web_url",
                "https://www.camera-app.example/et/topic?pageId=606eb56d9a3e40229c59d616"
            )
        }
    }

    /**
     * Copies the location service's often-used locations into a new map with the same keys and
     * LocInfo values; when the service is unavailable the map is empty.
     */
    private fun getOftenUsedLocMap(): ConcurrentHashMap<String, LocInfo> {
        val oftenUsedLocationMap =
            Axis.getService(LocationService::class.java)?.oftenLocationMap
        val oftenUsedLocMap = ConcurrentHashMap<String, LocInfo>()
        oftenUsedLocationMap?.forEach { (key, value) ->
            oftenUsedLocMap[key] = toLocInfo(value)
        }
        return oftenUsedLocMap
    }

    /**
     * Copies fields one by one, so the argument order must match the LocInfo constructor.
     */
    fun toLocInfo(location: Location): LocInfo {
        return LocInfo(
            location.latitude,
            location.longitude,
            location.altitude,
            location.address,
            location.country,
            location.province,
            location.city,
            location.district,
            location.town,
            location.street,
            location.streetNum,
            location.poiName,
            location.poiId,
            location.distance,
            location.isOftenUsed
        )
    }


    /**
     * Copies the current fields, then sets the chosen format and forces visibility on, so picking
     * a format also shows a hidden item.
     */
    private fun applyFormat(item: FormatConfig, format: String) {
        val newConfig = mutableMapOf<String, Any>()
        item.toMap(newConfig)
        newConfig["format"] = format
        newConfig["visibility"] = true
        viewModel.updateInputConfig(item.id, newConfig)
    }

    /**
     * Returns true only if the user is the admin, or in the managers list, of at least one team
     * whose id differs from viewModel.teamId. For example, if the user manages only the current
     * team, the result is false.
     */
    private fun hasAdminTeam(): Boolean {
        // Teams other than the current one where the user is owner or manager
        val hasAdministratorTeamList =
            Axis.getService(TeamMainService::class.java)?.getTeamList()?.filter {
                if (it.lTeamId != viewModel.teamId) {
                    if (it.lAdmin == UserSession.uid) {
                        true
                    } else if (it.vManagersList.isNotEmpty()) {
                        it.vManagersList.contains(UserSession.uid)
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        // If the service or its list is null, the elvis gives true and the method returns false.
        return !(hasAdministratorTeamList?.isEmpty() ?: true)
    }

    private fun showColorPicker(color: String, confirmAction: (String) -> Unit) {
        ColorPickerDialog(requireActivity(), color, confirmAction).show()
    }

    /**
     * Each option previews the current coordinates in that format; the method returns silently if
     * there is no data source, no options or no format.
     */
    private fun showLatLngPicker(item: FormatConfig) {
        val latLng = viewModel.wmService.getDataSource()?.latLng ?: return
        val formatOptions = item.formatOptions ?: return
        val format = item.format ?: return
        val value = latLng.value
        // Fall back to a sample position when no location is known yet
        val valueLatLng =
            if (value.lat == 0.0 && value.lng == 0.0) LatLng(22.38131, 114.168639)
            else value
        val options = formatOptions.map { FormatUtils.formatLatLng(valueLatLng, it) }
        val dialog = BottomListDialog(requireActivity(), item.title, options)
        // Options were mapped in the same order as formatOptions, so the clicked position picks
        // the matching format string.
        dialog.setItemClickListener { position, _ ->
            applyFormat(item, item.formatOptions!![position])
        }
        dialog.show()
    }

    private fun showDatePicker(item: FormatConfig) {
        val formatOptions = item.formatOptions ?: return
        // Uses NTP-corrected time, so each option previews today's date in that pattern and in the
        // default locale.
        val date = Date(NtpManager.now().time)
        val options = formatOptions.map { SimpleDateFormat(it, Locale.getDefault()).format(date) }
        val dialog = BottomListDialog(requireActivity(), item.title, options)
        dialog.setItemClickListener { position, _ ->
            applyFormat(item, item.formatOptions!![position])
        }
        dialog.show()
    }

    private fun showLocationSelector(rawConfig: InputConfig?) {
        // Scene defaults to 1 when no external data was given.
        val scene = viewModel.externalData?.scene ?: 1
        val location = viewModel.externalData?.location
        // Items whose visibility can be edited open the selector in coarse mode; all others use
        // fine mode.
        val privacyMode =
            if (rawConfig?.visibilityEditable == true)
                LocationAccurate.Coarse
            else LocationAccurate.Fine
        val locationService = Axis.getService(LocationService::class.java)
        locationService?.showLocationSelector(
            childFragmentManager, scene, privacyMode, location, 2
        )
    }

    /**
     * Opens at the current scale level; each size the dialog reports is applied at once.
     */
    private fun showWaterSizeDialog() {
        val dialog = WaterConfigSizeDialog(requireActivity(), viewModel.scaleLevel)
        dialog.waterSizeListener = object : IWaterSizeListener {
            override fun onSize(size: Int) {
                viewModel.setScaleLevel(size)
            }
        }
        dialog.show()
    }

    private fun showTextColorEditDialog() {
        // An empty color string is treated the same as no color.
        val color =
            if (viewModel.getColorValue()?.isEmpty() == true) null
            else viewModel.getColorValue()
        val dialog = WaterEditorTextColorDialog(requireActivity(), color)
        // Confirming a custom color updates the dialog and the view model, then dismisses the
        // dialog.
        dialog.jumpCustomColorDialogAction = {
            showColorPicker(it) { newColor ->
                dialog.updateColor(newColor)
                viewModel.updateColor(newColor)
                dialog.dismiss()
            }
        }
        // "-1" means no custom color
        dialog.textColorChangeAction = {
            viewModel.updateColor(if (it == "-1") null else it)
        }
        dialog.show()
    }

    /**
     * Opens at the current opacity; each seek value is widened to Double and applied while the
     * user drags.
     */
    private fun showTransparencyDialog() {
        val dialog = WaterConfigTransparencyDialog(
            requireActivity(),
            viewModel.opacity
        )
        dialog.waterAlphaSeekListener = object : IWaterAlphaSeekListener {
            override fun onSeeking(alpha: Float) {
                viewModel.setOpacity(alpha.toDouble())
            }
        }
        dialog.show()
    }

    /**
     * Builds a throwaway TextConfig with id 0: a fixed title, content capped at 12 characters and
     * prefilled from nameView.
     */
    private fun showTextEditDialog() {
        val config = TextConfig(InputConfigType.Text, 0)
        config.apply {
            title = getString(R.string.wm_editor_name_str)
            titleMaxLength = 12
            titleEditable = false
            content =
                nameView?.text?.toString() ?: ""
            contentEditable = true
            contentMaxLength = 12
        }
        WmItemTextEditDialog(
            requireActivity(),
            viewModel.cell?.key?.getKey() ?: "",
            0,
            config
        ).run {
            setOnContentConfirmListener(object : OnContentConfirmListener {
                override fun onContentConfirm(itemId: Int, title: String, content: String) {
                    // Empty content is ignored, so the name can't be cleared; a new name updates
                    // both the header view and viewModel.watermarkName, bypassing
                    // updateInputConfig.
                    if (content.isNotEmpty()) {
                        nameView?.text = content
                        viewModel.watermarkName = content
                    }
                }
            })
            show()
        }
    }

    private fun showWeatherPicker(item: FormatConfig) {
        val formatOptions = item.formatOptions ?: return
        // Only checks that a format is set; the weather value itself may still be null when it is
        // passed to formatWeather.
        item.format ?: return
        val weatherLiveData = viewModel.wmService.getDataSource()?.weather ?: return
        val options = formatOptions.map {
            FormatUtils.formatWeather(
                weatherLiveData.value,
                it
            )
        }
        val dialog = BottomListDialog(requireActivity(), item.title, options)
        dialog.setItemClickListener { position, _ ->
            applyFormat(item, item.formatOptions!![position])
        }
        dialog.show()
    }

    private fun showImagePicker(inputConfig: InputConfig) {
        // Stored before launching, so the result handler elsewhere knows which config the chosen
        // image belongs to; it is set even for config types that launch nothing.
        viewModel.selectedInput = inputConfig
        when (inputConfig) {
            is ImageConfig -> {
                // Image and logo both use 10087; a null ImageConfig uri is sent as an empty
                // string.
                WmConfigImageActivity.start(
                    requireActivity(),
                    inputConfig.uri ?: "",
                    10087
                )
            }
            is LogoConfig -> {
                WmConfigImageActivity.start(
                    requireActivity(),
                    inputConfig.uri,
                    10087
                )
            }
        }
    }

    private fun showTextEditor(itemConfig: TextConfig) {
        // Returns only when both flags are exactly false; a null flag still opens the dialog.
        if (itemConfig.titleEditable == false && itemConfig.contentEditable == false) {
            LogHelper.error("WmEditorFragment", "不可编辑")
            return
        }

        WmItemTextEditDialog(
            requireActivity(),
            viewModel.wmService.getWmCell()?.key?.getKey() ?: "",
            itemConfig.id,
            itemConfig
        ).run {
            setOnContentConfirmListener(object : OnContentConfirmListener {

                override fun onContentConfirm(itemId: Int, title: String, content: String) {
                    val newConfig = mutableMapOf<String, Any>()
                    itemConfig.toMap(newConfig)
                    // A non-empty title or content overrides the copied value and forces the item
                    // visible; if both are empty, the update is still sent with the fields
                    // unchanged.
                    if (title.isNotEmpty()) {
                        newConfig["title"] = title
                        newConfig["visibility"] = true
                    }
                    if (content.isNotEmpty()) {
                        newConfig["content"] = content
                        newConfig["visibility"] = true
                    }
                    viewModel.updateInputConfig(itemId, newConfig)
                }
            })
            show()
        }
    }
}
