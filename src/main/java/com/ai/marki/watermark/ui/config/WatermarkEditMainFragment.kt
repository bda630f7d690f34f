/*
 * Runs the watermark editing screen: a list of watermark items shown by
 * WatermarkConfigListAdapter, a live preview of the rendered watermark, and the dialogs that edit
 * each item. A tap on a list row reaches mItemOperationCallback, which picks a dialog or activity
 * by ItemType. Each confirmed choice writes an ItemConfig or a setting to the activity-scoped
 * WatermarkEditViewModel and then calls renderWatermark; the rendered view arrives through
 * viewLiveData and replaces the preview. Team add, modify and delete results come back through
 * teamResultLiveData and lead to a toast, a result dialog or finishing the activity. onInitView
 * must build the adapter before it wires observers, the header and the footer, because they all
 * reach it through a nullable field.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerDialog
import app.date.picker.DatePickerHelper
import account.UserSession
import com.ai.marki.common.FragmentBindingProperty
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.widget.BottomListDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.DialogInterface
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.pickerview.OnDateSelectListener
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.event.BatchApplyConfigEvent
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.core.bean.WatermarkItem
import com.ai.marki.watermark.core.datasource.WeatherSource
import com.ai.marki.watermark.core.util.CoordinateFormat
import com.ai.marki.watermark.core.util.WeatherFormat
import com.ai.marki.watermark.databinding.WmEditMainFragmentBinding
import com.ai.marki.watermark.ui.widget.WaterConfigTextColorDialog
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WatermarkConverter
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.SizeUtils
import tv.athena.util.toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatermarkEditMainFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so edits made here are seen by any other fragment of that
     * activity that uses the same view model.
     */
    private val viewModel: WatermarkEditViewModel by activityViewModels()

    /**
     * Null until initWaterMarkList runs, and it stays null if no activity is attached then; every
     * use goes through ?. so those calls are skipped rather than failing.
     */
    private var configListAdapter: WatermarkConfigListAdapter? = null
    /**
     * Set in addHeader; showNameEditDialog reads its text back as the dialog's starting content.
     */
    private var nameTextView: TextView? = null
    /**
     * Read from the IS_ADMIN_PAGE argument in onInitView; it selects the name header, the delete
     * footer and the full item edit activity over the local configuration list.
     */
    private var isAdminRemote = false

    private val binding: WmEditMainFragmentBinding by FragmentBindingProperty {
        WmEditMainFragmentBinding.bind(it.requireView())
    }

    override fun onBecomeVisible() {
    }

    private fun showTextColorEditDialog() {
        val dialog = WaterConfigTextColorDialog(requireActivity(), viewModel.color)
        // A color from the custom picker also closes this palette dialog, while a preset choice
        // below leaves it open for further tries.
        dialog.jumpCustomColorDialogAction = {
            showColorPicker(it) { color ->
                dialog.updateColor(color)
                viewModel.updateTextColor(color)
                viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
                configListAdapter?.updateContentByType(ItemType.TEXT_COLOR, color)
                dialog.dismiss()
            }
        }
        dialog.textColorChangeAction = {
            val result = if (it == "-1") {
                null
            } else {
                it
            }
            viewModel.updateTextColor(result)
            configListAdapter?.updateContentByType(ItemType.TEXT_COLOR, result)
            viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
        }
        dialog.show()
    }

    private fun showColorPicker(initialColor: String, confirmAction: (String) -> Unit) {
        val view = ColorPickerDialog(requireActivity(), initialColor, confirmAction)
        view.show()
    }

    private fun showSizeDialog() {
        // Size and transparency both use setScaleAndAlpha: size passes only scaleLevel and
        // transparency only the named alpha, so each call leaves the other parameter at its
        // default.
        val dialog = WaterConfigSizeDialog(requireActivity(), viewModel.scaleLevel)
        dialog.waterSizeListener = (object : IWaterSizeListener {
            override fun onSize(scaleLevel: Int) {
                viewModel.setScaleAndAlpha(scaleLevel)
                viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
                // The row shows the level as its decimal text, so level 3 is shown as "3".
                configListAdapter?.updateContentByType(ItemType.SIZE, scaleLevel.toString())
                StatisticManager.reportClick("50203", mapOf("key1" to viewModel.getWatermarkIdString()))
            }
        })
        dialog.show()
    }

    private fun showTransparencyDialog() {
        val dialog = WaterConfigTransparencyDialog(requireActivity(), viewModel.alpha)
        dialog.waterAlphaSeekListener = (object : IWaterAlphaSeekListener {
            override fun onSeeking(alpha: Float) {
                viewModel.setScaleAndAlpha(alpha = alpha)
                viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
                // The row shows Float.toString of the alpha, so 0.5f is shown as "0.5".
                configListAdapter?.updateContentByType(ItemType.TRANSPARENCY, alpha.toString())
                StatisticManager.reportClick("50202", mapOf("key1" to viewModel.getWatermarkIdString()))
            }
        })
        dialog.show()
    }

    private fun showWeatherDialog(item: WatermarkItemEx) {
        // Falls back to a default weather when none has been published yet, so the format choices
        // can still be previewed.
        val weather = WeatherSource.sharedLiveData.value ?: WeatherSource.createDefaultWeather()
        // Each content option is a format pattern rendered against the current weather; list
        // position equals the index in contentOptions, so a tap maps straight back to its pattern.
        val options = item.contentOptions.map { WeatherFormat(it).format(weather) }
        val dialog = BottomListDialog(requireActivity(), item.config?.title, options)
        dialog.setItemClickListener { position, _ ->
            onWeatherOptionSelected(item, position)
        }
        dialog.show()
    }

    /**
     * Saves the pattern itself, not the rendered label the user saw; the fresh ItemConfig carries
     * only content and visibility, and how it merges into the item is up to the view model.
     */
    private fun onWeatherOptionSelected(item: WatermarkItemEx, index: Int) {
        val config = ItemConfig()
        config.content = item.contentOptions[index]
        config.visibility = Visibility.VISIBLE
        viewModel.updateItemConfig(item.id, config)
        viewModel.renderWatermark(requireContext(), this)
    }

    private fun showCoordinateSelector(item: WatermarkItemEx) {
        // With no location service or no recent fix, a fixed coordinate pair is used, only to
        // preview the format choices.
        val location = Axis.getService(LocationService::class.java)?.recent()
                ?: Location(22.38131, 114.168639)
        val options = item.contentOptions.map {
            CoordinateFormat(it, Locale.getDefault()).formatCoordinates(location.latitude, location.longitude)
        }
        val dialog = BottomListDialog(requireActivity(), item.config?.title, options)
        dialog.setItemClickListener { position, _ ->
            onCoordinateOptionSelected(item, position)
        }
        dialog.show()
    }

    /**
     * Like the weather case, the stored content is the chosen pattern, not the formatted
     * coordinates.
     */
    private fun onCoordinateOptionSelected(item: WatermarkItemEx, index: Int) {
        val config = ItemConfig()
        config.content = item.contentOptions[index]
        config.visibility = Visibility.VISIBLE
        viewModel.updateItemConfig(item.id, config)
        viewModel.renderWatermark(requireContext(), this)
    }

    private fun showDateTimeOptions(item: WatermarkItemEx) {
        // Samples are built from NtpClient time rather than the device clock.
        val date = Date(NtpClient.currentTime())
        // Each option is a SimpleDateFormat pattern; for example "yyyy-MM-dd" shows today's date
        // in that form.
        val options = item.contentOptions.map { SimpleDateFormat(it, Locale.getDefault()).format(date) }
        val dialog = BottomListDialog(requireActivity(), item.config?.title, options)
        dialog.setItemClickListener { position, _ ->
            onDateFormatOptionSelected(item, position)
        }
        dialog.show()
    }

    private fun onDateFormatOptionSelected(item: WatermarkItemEx, index: Int) {
        val config = ItemConfig()
        config.content = item.contentOptions[index]
        config.visibility = Visibility.VISIBLE
        viewModel.updateItemConfig(item.id, config)
        viewModel.renderWatermark(requireContext(), this)
    }

    private fun showLocationSelector(item: WatermarkItemEx) {
        // Scene falls back to 1 when the view model has no external data; the external location,
        // if any, is passed on to the selector.
        val scene = viewModel.externalData?.scene ?: 1
        val wcsLocation = viewModel.externalData?.location
        // Items whose content can be edited get coarse accuracy, all others fine.
        val accurate = if (item.rawConfig?.contentEditable == true) LocationAccurate.Coarse else LocationAccurate.Fine
        Axis.getService(LocationService::class.java)?.showLocationSelector(childFragmentManager, scene, accurate, wcsLocation, 2)
        StatisticManager.reportClick("50211")
    }

    private fun showDatePicker(item: WatermarkItem) {
        val datePicker = DatePickerHelper(requireContext())
        val selectedDate = Calendar.getInstance().apply {
            // Content holds epoch milliseconds as text. Empty text means now; otherwise it is
            // parsed, and a null config or content, or text such as "abc", throws inside the try
            // and also falls back to now.
            timeInMillis = if (item.config != null && item.config?.content != null && item.config?.content?.toString()?.length == 0)
                System.currentTimeMillis()
            else try {
                item.config!!.content!!.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                System.currentTimeMillis()
            }
        }
        datePicker.setCurrentDate(selectedDate)
        datePicker.setOnDateSelectListener(object : OnDateSelectListener {
            override fun onDateSelect(date: Calendar) {
                // Changes the item's own config object in place and then hands that same object to
                // the view model.
                item.config?.content = date.timeInMillis.toString()
                LogHelper.error("OnDateSelectListener", "onDateSelect ${SimpleDateFormat("yyyy-MM-dd").format(Date(date.timeInMillis))}, item.config ${item.config}")
                item.config?.let { viewModel.updateItemConfig(item.id, it) }
                viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
            }
        }
        )

        datePicker.show()
    }

    /**
     * Receives the adapter's row actions: an edit tap is routed by item type, and a direct config
     * change is saved and rendered.
     */
    private val mItemOperationCallback = object : WatermarkItemOperationCallback {
        override fun dispatchEditOperation(item: WatermarkItemEx) {
            LogHelper.error(TAG, "dispatchEditOperation ${item.itemType}")
            when (item.itemType) {
                ItemType.LOCATION -> showLocationSelector(item)
                ItemType.WEATHER -> showWeatherDialog(item)
                ItemType.COORDINATE -> showCoordinateSelector(item)
                ItemType.DATE_TIME -> showDateTimeOptions(item)
                ItemType.TRANSPARENCY -> showTransparencyDialog()
                ItemType.SIZE -> showSizeDialog()
                ItemType.DATE_PICK -> showDatePicker(item)
                ItemType.TEXT_COLOR -> showTextColorEditDialog()
                ItemType.IMAGE -> showImageConfig(item)
                ItemType.TEXT, ItemType.PERSONNEL_NICKNAME -> {
                    // The full edit activity opens only when the view model reports admin and this
                    // page is in admin mode; 10088 is the request code the activity result arrives
                    // under.
                    if (viewModel.mIsAdmin && isAdminRemote) {
                        WatermarkItemEditActivity.start(requireActivity(), item, 10088)
                    } else {
                        showTextEditDialog(item)
                    }
                }
                ItemType.QR_CODE -> {
                    // Runs on Main so the page opens on the UI thread while the preference read
                    // switches to IO; activity is checked again because the fragment can detach
                    // while it waits.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val qrGuideUrl = getQRGuideUrl()
                        if (activity != null && !qrGuideUrl.isNullOrEmpty()) {
                            Axis.getService(WebViewService::class.java)?.openInternalPage(activity!!, qrGuideUrl)
                        }
                    }
                }
                else -> {
                }
            }
        }

        override fun setItemConfig(item: WatermarkItemEx, config: ItemConfig) {
            // Hiding the logo also drops the theme URL and blanks content and contentExtra on the
            // passed config before it is saved.
            if (item.itemType == ItemType.LOGO && config.visibility == Visibility.GONE) {
                viewModel.updateThemeUrl(null)
                config.content = ""
                config.contentExtra = ""
            }
            viewModel.updateItemConfig(item.id, config)
            viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
        }
    }

    private fun showTextEditDialog(item: WatermarkItem) {
        // Items without a config have nothing to edit, so the tap does nothing.
        val config = item.config ?: return
        // The dialog is skipped only when both flags compare equal to false.
        if (config.titleEditable == false && config.contentEditable == false) {
            LogHelper.error(TAG, "不可编辑")
            return
        }
        val dialog = WatermarkItemTextEditDialog(requireActivity(), viewModel.watermarkCell?.key?.key
                ?: "", item.id, config)
        dialog.setOnContentConfirmListener(object : OnContentConfirmListener {
            override fun onContentConfirm(itemId: Int, title: String, content: String) {
                // Only non-empty fields are set on a fresh config; if both come back empty, a
                // config with neither field and unchanged visibility is still sent.
                val config = ItemConfig()
                if (title.isNotEmpty()) {
                    config.title = title
                    config.visibility = Visibility.VISIBLE
                }
                if (content.isNotEmpty()) {
                    config.content = content
                    config.visibility = Visibility.VISIBLE
                }
                viewModel.updateItemConfig(itemId, config)
                viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
            }
        })
        dialog.show()
    }

    override fun getLayoutId() = R.layout.wm_edit_main_fragment

    override fun onInitView(toolbar: Toolbar?, root: View?, savedInstanceState: Bundle?) {
        // A missing argument counts as not admin.
        isAdminRemote = arguments?.getBoolean(IS_ADMIN_PAGE, false) ?: false

        // Must come first: it creates the adapter that the observers, header and footer below use.
        initWaterMarkList()

        // Paired with Sly.unSubscribe in onDestroyView, so each new view subscribes once.
        Sly.subscribe(this)

        // Observed with the fragment as owner, while the preview uses viewLifecycleOwner; each new
        // list replaces the adapter data and re-renders the preview.
        viewModel.itemsLiveData.observe(this, Observer {
            configListAdapter?.setNewData(it)
            viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
        })
        viewModel.itemChangedLiveData.observe(this, Observer {
            // A single changed item refreshes only its own row.
            configListAdapter?.refreshItemById(it.id)
        })
        viewModel.teamResultLiveData.observe(this, Observer {
            handleResult(it!!)
        })
        configListAdapter?.setOperationCallback(mItemOperationCallback)
        // Show the empty view only while the list has no items
        configListAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.c.visibility = if ((configListAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
        })
        LogHelper.info(TAG, "mTeamId : ${viewModel.mTeamId} mCell ${viewModel.watermarkCell}")
        // && binds tighter than ||, so the header is added when mIsAdmin is true, or when there is
        // no team id and this is the admin page; e.g. mIsAdmin false, mTeamId 0, isAdminRemote
        // true adds it.
        if (viewModel.mIsAdmin || viewModel.mTeamId <= 0L && isAdminRemote) {
            addHeader()
        }
        // The delete footer appears only on the admin page and only when the view model is not
        // editing.
        if (isAdminRemote && !viewModel.isEditing) {
            addFooter()
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
    }

    private fun initWaterMarkList() {
        binding.b.layoutManager = LinearLayoutManager(activity)
        // With no activity this returns early, leaving the adapter null and skipping
        // observeViewModel; fromLocalConfig is the inverse of admin mode.
        configListAdapter = WatermarkConfigListAdapter(activity ?: return, fromLocalConfig = !isAdminRemote, viewModel.externalData)
        configListAdapter?.setEnableLoadMore(false)
        binding.b.adapter = configListAdapter
        binding.b.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Rows are recognised by a WatermarkItemEx in the view's tag, which must be set when
            // rows are bound; transparency rows get an 8dp top gap.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val watermarkItemEx = view.tag
                if (watermarkItemEx is WatermarkItemEx && watermarkItemEx.itemType == ItemType.TRANSPARENCY) {
                    outRect.top = SizeUtils.dp2px(8f)
                }
            }
        })
        observeViewModel()
    }

    private fun observeViewModel() {
        // Renders once right away so a preview exists before any item list arrives.
        viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
        viewModel.viewLiveData.observe(viewLifecycleOwner, Observer {
            showWatermarkView(it)
        })
    }

    private fun showWatermarkView(view: View) {
        // The preview is centred with a 23dp margin above and below.
        val layoutParam = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParam.topMargin = DensityUtil.dp2px(23f)
        layoutParam.bottomMargin = DensityUtil.dp2px(23f)
        layoutParam.gravity = Gravity.CENTER

        view.isClickable = false
        binding.d?.removeAllViews()
        (view.parent as? ViewGroup)?.removeAllViews()
        binding.d?.addView(view, layoutParam)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the subscription made in onInitView for this view.
        Sly.unSubscribe(this)
        LogHelper.info(TAG, "destroy official fragment success")
    }

    /**
     * A negative code is a failure: op 1, 2 and 3 map to add, modify and delete failure toasts. On
     * success, team ids end the screen; add or modify shows a blocking result dialog; any other
     * op, such as a delete, sets RESULT_OK and marks pendingLiveData.
     */
    private fun handleResult(result: OpResult) {
        if (result.code < 0) {
            hideLoading()
            @StringRes val msgResId = when (result.op) {
                1 -> {
                    R.string.wm_team_add_wartermark_fail
                }
                2 -> {
                    R.string.wm_team_modify_wartermark_fail
                }
                3 -> {
                    R.string.wm_team_delete_wartermark_fail
                }
                else -> {
                    0
                }
            }
            if (msgResId != 0) {
                // The code is the format argument, so a code of -2 appears inside the failure
                // message.
                ToastUtils.showText(getString(msgResId, result.code))
            }
        } else {
            if (!result.teamIds.isNullOrEmpty()) {
                hideLoading()
                requireActivity().setResult(Activity.RESULT_OK)
                // The batch event is posted before the activity finishes.
                Sly.postMessage(BatchApplyConfigEvent(result.teamIds))
                requireActivity().finish()
                return
            }
            @StringRes val msgResId = when (result.op) {
                1 -> {
                    R.string.wm_team_add_wartermark_success
                }
                2 -> {
                    R.string.wm_team_modify_wartermark_success
                }
                else -> {
                    0
                }
            }
            if (msgResId != 0) {
                hideLoading()
                // Cannot be dismissed by back or outside touch, so the dialog's own buttons decide
                // what happens next.
                OperationResultDialog(requireActivity(), msgResId, viewModel).apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }.show()
            } else {
                hideLoadingImmediately()
                requireActivity().setResult(Activity.RESULT_OK)
                viewModel.pendingLiveData.value = true
            }
        }
    }

    /**
     * True only when the user is owner or manager of some team other than mTeamId; takeIf yields
     * the list only if such a team exists, else null. A missing service or list gives false, as
     * does managing only the current team.
     */
    private fun isAdminOfAnyTeam(): Boolean {
        val adminTeam = Axis.getService(TeamMainService::class.java)?.getTeamList()?.takeIf {
            it.any {
                it.lTeamId != viewModel.mTeamId && (it.lAdmin == UserSession.getUserId()
                        || it.vManagersList.any {
                    it == UserSession.getUserId()
                })
            }
        }
        return !adminTeam.isNullOrEmpty() || false
    }

    fun addFooter() {
        // Inflated without a parent, so layout parameters from the XML root are not applied.
        val footer = View.inflate(context, R.layout.wm_edit_management_footer, null)
        footer.setOnClickListener { onFooterClicked(it) }
        configListAdapter?.addFooterView(footer)
    }


    /**
     * On the admin page the header is an editable name row with a star and the management block
     * hidden; otherwise it is a management entry marked admin-only, with that block shown.
     */
    fun addHeader() {
        val headerView = layoutInflater.inflate(R.layout.wm_config_header_layout, null)
        val icon: Int
        val hintText: CharSequence?
        if (isAdminRemote) {
            icon = R.drawable.wm_name_edit_icon
            hintText = getText(R.string.wm_name_str)
            headerView.findViewById<TextView>(R.id.notAllowModifyFlagTv)!!.visibility =
                View.GONE
            headerView.findViewById<TextView>(R.id.nameStarTv)!!.visibility = View.VISIBLE
            headerView.findViewById<ConstraintLayout>(R.id.cl_wm_config_root)!!.visibility =
                View.GONE
        } else {
            icon = R.drawable.wm_management_icon
            hintText = getText(R.string.wm_management)
            headerView.findViewById<TextView>(R.id.notAllowModifyFlagTv)!!
                .text = getText(R.string.wm_only_for_admin_use)
            headerView.findViewById<TextView>(R.id.nameStarTv)!!.visibility = View.GONE
            headerView.findViewById<ConstraintLayout>(R.id.cl_wm_config_root)!!.visibility =
                View.VISIBLE
        }
        headerView.findViewById<CheckBox>(R.id.hiddenSwitch)!!.setBackgroundResource(icon)
        headerView.findViewById<TextView>(R.id.titleTv)!!.text = hintText

        (headerView.findViewById<FrameLayout>(R.id.contentLayout)!!).apply {
            removeAllViews()
            val nameText: CharSequence?
            if (isAdminRemote) {
                nameText = viewModel.watermarkCell?.name ?: ""
            } else {
                nameText = getText(R.string.wm_change_delete)
            }
            // The adapter styles the text view to match list rows; with no adapter the name view
            // stays null.
            nameTextView = configListAdapter?.let {
                it.styleTextView(TextView(activity).apply {
                    setText(nameText)
                })
            }
            addView(nameTextView?.apply { layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) })
        }
        // The row opens the name dialog on the admin page and the editor activity otherwise.
        headerView.findViewById<View?>(R.id.cl_wm_config_list_item)
                ?.setOnClickListener { onConfigItemClicked(it) }
        headerView.findViewById<View?>(R.id.cl_wm_config_root)
                ?.setOnClickListener { onRootClicked(headerView, it) }
        configListAdapter?.addHeaderView(headerView)
    }

    private fun onRootClicked(headerView: View, it: View) {
        if (isAdminOfAnyTeam()) {
            // Tells the host through eventLiveData instead of navigating here.
            viewModel.eventLiveData.value = true
        } else {
            ToastUtils.showText(headerView.resources.getString(R.string.wm_no_admin_access))
        }
    }

    private fun onConfigItemClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        if (isAdminRemote) {
            showNameEditDialog()
            return
        }
        // A null cell is passed on as null to the editor.
        val wmCell = viewModel.watermarkCell?.let { WatermarkConverter.toWmCell(it) }
        WmEditorActivity.startForResult(requireActivity(), wmCell, viewModel.isEditing, viewModel.externalData)

        StatisticManager.reportClick("30833")
    }

    private fun showImageConfig(item: WatermarkItem) {
        // Remembers which item is being edited, because the image comes back later under
        // REQUEST_CODE_CONFIG_IMAGE, outside this method.
        viewModel.selectedIndex = item.id
        val value = item.config?.content ?: ""
        ConfigImageActivity.launch(requireActivity(), value,REQUEST_CODE_CONFIG_IMAGE)
    }

    private fun showNameEditDialog() {
        val configItem = ItemConfig()
        configItem.title = getString(R.string.wm_name_str)
        configItem.titleEditable = false
        configItem.content = nameTextView?.text?.toString() ?: ""
        configItem.contentEditable = true
        // Only the content is editable here, capped at 12 characters, and the title stays fixed.
        configItem.contentMaxLength = 12
        WatermarkItemTextEditDialog(requireActivity(), viewModel.watermarkCell?.key?.key
                ?: "", 0, configItem).apply {
            setOnContentConfirmListener(object : OnContentConfirmListener {
                override fun onContentConfirm(itemId: Int, title: String, content: String) {
                    // Empty input is ignored, so the name cannot be blanked from this dialog.
                    if (content.isEmpty().not()) {
                        nameTextView?.text = content
                        viewModel.name = content
                        viewModel.renderWatermark(requireContext(), this@WatermarkEditMainFragment)
                    }
                }
            })
        }.run {
            show()
        }
    }

    private fun onFooterClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showDeleteConfirmDialog()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showDeleteConfirmDialog() {
        CommonAlertDialog(requireActivity(), true).apply {
            setContentTextRes(R.string.wm_delete_template_confirm)
            setResultListener { dialogInterface: DialogInterface, which: Int ->
                if (which == 1) {
                    showLoading()
                    // A missing cell or key sends 0 for the team id or the watermark id.
                    viewModel.deleteTeamWatermark(viewModel.watermarkCell?.teamId
                            ?: 0L, viewModel.watermarkCell?.key?.watermarkId ?: 0L)
                }
            }
        }.show()
    }

    /**
     * Reads the stored guide URL off the main thread, using the built-in default when the key has
     * never been set.
     */
    suspend fun getQRGuideUrl(): String? {
        return withContext(Dispatchers.IO) {
            PrefsUtil.getStringByKey(KEY_QR_CODE_GUIDE_WEB_URL, "https://www.watermark-camera.example/et/topic?pageId=606eb56d9a3e40229c59d616")
        }
    }

    companion object {
        private const val TAG = "WatermarkEditMainFragment"
        private const val IS_ADMIN_PAGE = "is_admin_remote"
        private const val KEY_QR_CODE_GUIDE_WEB_URL = "key_qr_code_guide_web_url"
        /**
         * Request code for ConfigImageActivity, whose result fills the item saved in
         * selectedIndex.
         */
        private const val REQUEST_CODE_CONFIG_IMAGE = 10087

        /**
         * Keeps the admin flag in arguments so it survives the fragment being recreated.
         */
        fun newInstance(isAdminPage: Boolean): WatermarkEditMainFragment {
            val args = Bundle().apply {
                putBoolean(IS_ADMIN_PAGE, isAdminPage)
            }

            return WatermarkEditMainFragment().apply {
                arguments = args
            }
        }
    }
}
