/*
 * Shows the album's media in a four-column grid and runs a selection mode in which the chosen
 * items can be shared to external targets, synced to a team or deleted. Selection state (a map
 * from path to MediaInfo, plus the select-mode flag) lives in the activity-scoped
 * ImageHandleViewModel. Loading, sorting, deleting and team sync run in ImagePreviewViewModel.
 * Clicks and bus events only call these view models. The results come back through the LiveData
 * wired in observeViewModels to the companion handlers, which redraw the adapter, header, share
 * bar and dialogs. So UI changes follow view model updates instead of being made directly at the
 * click site.
 */
package com.ai.marki.album.ui.fragment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.PhotoClickedInfo
import unnamed.getAvailableShareTargetsForPhotoFragment
import com.ai.marki.album.bean.PhotoSelectedBean
import com.ai.marki.album.bean.PhotoSelectedInfo
import com.ai.marki.album.databinding.AlbumPhotoFragmentBinding
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import com.ai.marki.album.ui.activity.ImageHandleViewModel
import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.album.ui.activity.ImagePreviewViewModel
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.album.util.ShareUtil
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.app.isOversea
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.RectProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.log.LogHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils
import java.util.Locale

/**
 * 相册图片页
 */
class PhotoFragment : BaseFragment(), View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {

    val binding: AlbumPhotoFragmentBinding by viewBindingFragment {
        AlbumPhotoFragmentBinding.bind(it)
    }

    /**
     * Activity-scoped, so any fragment of the same activity sees the same selection. Every select,
     * deselect and mode switch goes through it, and its two LiveData drive onSelectionChanged and
     * onSelectAllChanged.
     */
    val handleViewModel: ImageHandleViewModel by activityViewModels()
    /**
     * Activity-scoped owner of the media list and of the load, delete and team-sync tasks; their
     * status LiveData are observed in observeViewModels.
     */
    private val previewViewModel: ImagePreviewViewModel by activityViewModels()

    // 适配器
    private var adapter: PhotoHandleAdapter? = null

    // 全部照片数据源
    private val photoList = ArrayList<PhotoSelectedBean>()

    // 加载框
    private val loadingDialog by lazy { CommonLoadingDialog() }
    /**
     * Lazy, so requireActivity runs only on the first delete status, once the fragment is
     * attached; the same dialog is reused for later deletes.
     */
    private val deleteAllProgressDialog by lazy { CircleProgressDialog(requireActivity()) }

    // 逻辑：是否启动了登陆
    private var loginRequested: Boolean = false

    // 进度框
    private var shareProgressDialog: RectProgressDialog? = null

    /**
     * Subscribes at construction and unsubscribes in onDestroy, so bus events reach this fragment
     * for its whole life, even while it has no view. Both bus handlers touch only view models.
     */
    init {
        Sly.subscribe(this)
    }

    override fun getLayoutId(): Int = R.layout.album_photo_fragment

    /**
     * Routes header, team and delete clicks to onClick, then binds the LiveData observers.
     */
    override fun onInitToolbar(actionBar: Toolbar?, contentView: View?) {
        binding.layoutHeader.closeIv.setOnClickListener(this)
        binding.layoutHeader.leftTitle.setOnClickListener(this)
        binding.layoutHeader.rightText.setOnClickListener(this)
        binding.shareToMyTeamIv.setOnClickListener(this)
        binding.shareToMyTeamTv.setOnClickListener(this)
        binding.deleteIv.setOnClickListener(this)
        binding.deleteTv.setOnClickListener(this)
        // Observers use the fragment, not its view, as lifecycle owner, so they stay registered
        // until the fragment is destroyed.
        observeViewModels()
    }

    /**
     * Puts the header into its non-select state, builds the adapter, then prepares the share bar.
     */
    override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        binding.layoutHeader.rightText.text = resources.getString(R.string.album_choose)
        binding.layoutHeader.leftTitle.text = resources.getString(R.string.album_all_photos)
        binding.layoutHeader.closeIv.setImageResource(R.drawable.svg_close_arrow)
        setupRecyclerView()
        // Must run before refreshShareBar: every slot starts hidden, and bindShareTargets shows
        // only the slots it fills, so unused slots stay hidden.
        hideShareButtons()
        refreshShareBar()
    }

    /**
     * Resolves share1..share4 icon and label ids by resource name at run time; getIdentifier
     * returns 0 for an unknown name, and the null-safe visibility call skips any view that
     * findContentView does not return.
     */
    private fun hideShareButtons() {
        // share1 - share4 分享按钮初始隐藏
        for (i in 1..4) {
            // tv
            val viewId = resources.getIdentifier("share${i}Tv","id",requireContext().packageName)
            val view: View? = findContentView(viewId)
            view?.visibility = View.GONE
            // iv
            val imgId = resources.getIdentifier("share${i}Iv","id",requireContext().packageName)
            val img: View? = findContentView(imgId)
            img?.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher enables it only while
        // the fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> activity?.finish()
            // Works only in select mode. It toggles between clearing the selection and adding
            // every media item of the active type.
            R.id.header_left_title -> {
                if (isSelectModeActive()) {
                    adapter?.let {
                        val selectedAll = it.isSelectedAll
                        if (selectedAll) {
                            // 取消全选
                            handleViewModel.clearSelectedPhotos()
                            binding.layoutHeader.leftTitle.text = resources.getString(R.string.album_choose_all)
                        } else {
                            // 全选
                            handleViewModel.addAllPhotos(previewViewModel.getMediaList().filter { mediaInfo ->
                                mediaInfo.isPhoto == (adapter?.isSelectedTypePhoto ?: (previewViewModel.countByType(
                                    true
                                ) != 0))
                            })
                            binding.layoutHeader.leftTitle.text = resources.getString(R.string.album_no_choose_all)
                            StatisticManager.reportResult("90309", mapOf("key1" to "2"))
                        }
                        // Flips the adapter's own flag after the view model changes, so the grid's
                        // check state matches the new selection.
                        adapter?.selectAll(!selectedAll)
                    }
                }
            }
            R.id.header_right -> {
                // Clears the selection before toggling, so entering or leaving select mode always
                // starts from an empty set; the statistic is reported only on entry.
                handleViewModel.clearSelectedPhotos()
                handleViewModel.setInSelectStatus(!isSelectModeActive())
                if (isSelectModeActive()) {
                    StatisticManager.reportResult("90309", mapOf("key1" to "1"))
                }
            }
            // Icon and label share one handler; with nothing selected it shows the tip and does
            // not start a sync.
            R.id.shareToMyTeamIv, R.id.shareToMyTeamTv -> {
                //分享到我的战队
                if (!hasSelection()) {
                    val msg = resources.getString(R.string.album_select_none_tip)
                    ToastUtils.showText(msg)
                    return
                }
                shareToTeam()
            }
            R.id.deleteIv, R.id.deleteTv -> {
                if (!hasSelection()) {
                    val msg = resources.getString(R.string.album_select_none_tip)
                    ToastUtils.showText(msg)
                    return
                }
                deleteSelected()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    /**
     * Only the select checkbox reacts, and only in select mode. Items that the type filter made
     * inactive show an error toast. Otherwise the tap toggles the item's flag and the view model
     * entry keyed by its name.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        if (view?.id == R.id.iv_item_select) {
            if (!isSelectModeActive()) {
                return
            }
            adapter?.getItem(position)?.let {
                if (it is PhotoSelectedInfo) {
                    if (!it.isActive) {
                        // 不可选择时提示
                        val msg = resources.getString(R.string.album_select_error_tip)
                        ToastUtils.showText(msg)
                        return@let
                    }
                    it.photoInfo?.name?.let { path ->
                        if (it.isSelected) {
                            it.isSelected = false
                            handleViewModel.deleteSelectPhoto(path)
                        } else {
                            it.isSelected = true
                            handleViewModel.selectPhoto(path, it.photoInfo!!)
                        }

                        // Compares the selected count with the number of media of the active type,
                        // where a null type counts as photo (`!= false`). With 3 photos all
                        // selected, 3 == 3, so the header switches to its "no choose all" text and
                        // the adapter is marked all-selected.
                        if (handleViewModel.getSelectedPhotos()?.size == previewViewModel.countByType(this.adapter?.isSelectedTypePhoto != false)) {
                            binding.layoutHeader.leftTitle.text = resources.getString(R.string.album_no_choose_all)
                            this.adapter?.isSelectedAll = true
                        } else {
                            this.adapter?.isSelectedAll = false
                            binding.layoutHeader.leftTitle.text = resources.getString(R.string.album_choose_all)
                        }
                    }
                }
            }
            // Runs after every branch, including a rejected tap, so the cell redraws from its
            // current flag.
            this.adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Opens the preview in either mode, passing the tapped item's name, the current selection map
     * and the adapter's type, so the preview starts from the same selection.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter?.getItem(position)?.let {
            if (it is PhotoSelectedInfo) {
                ImagePreviewActivity.startForResult(
                    requireActivity(), PhotoClickedInfo(it.photoInfo?.name, handleViewModel.getSelectedPhotos(), this@PhotoFragment.adapter?.isSelectedTypePhoto),
                    isInSelectedStatus = isSelectModeActive()
                )
            }
        }
    }

    /**
     * Outside select mode, a long press enters it and selects the pressed item through the view
     * model; inside it, the press is just consumed. Returning true always keeps the click from
     * firing as well.
     */
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ): Boolean {
        if (isSelectModeActive()) {
            return true
        }
        handleViewModel.setInSelectStatus(true)
        adapter?.getItem(position)?.let {
            if (it is PhotoSelectedInfo) {
                it.isSelected = true
                it.photoInfo?.let { mediaInfo ->
                    mediaInfo.name?.let { path -> handleViewModel.selectPhoto(path, mediaInfo) }
                }
            }

        }
        return true
    }

    /**
     * Mirrors a selection change made elsewhere into the view model. Entries without a name are
     * ignored. The grid redraws through the selection LiveData, not here.
     */
    @MessageBinding
    fun onPhotoSelectedChanged(photoSelectedChangedEvent: PhotoSelectedChangedEvent) {
        val photoInfo = photoSelectedChangedEvent.photoSelectedInfo.photoInfo
        val path = photoInfo?.name
        if (path.isNullOrEmpty()) {
            return
        }
        val changedInfo = photoSelectedChangedEvent.photoSelectedInfo
        if (changedInfo.isSelected) {
            handleViewModel.selectPhoto(path, changedInfo.photoInfo!!)
        } else {
            handleViewModel.deleteSelectPhoto(path)
        }
    }

    /**
     * Only a successful team share clears the selection and leaves select mode; a failure keeps
     * the selection so the user can retry.
     */
    @MessageBinding
    fun onPhotoShareTeamResultChanged(photoShareTeamEvent: PhotoShareTeamEvent) {
        if (photoShareTeamEvent.isSuccess) {
            handleViewModel.clearSelectedPhotos()
            handleViewModel.setInSelectStatus(false)
        }
    }

    /**
     * These handlers take the fragment explicitly. All except onSelectionChanged and
     * onSelectAllChanged return early when the fragment is not active.
     */
    companion object {
        /**
         * A newly sorted list replaces the adapter data and ends the loading dialog.
         */
        private fun onPhotosLoaded(fragment: PhotoFragment, photos: List<PhotoSelectedBean>?) {
            if (fragment.isActive()) {
                fragment.loadingDialog.dismiss()
                fragment.adapter?.setNewData(photos)
            }
        }

        /**
         * Status 0 asks the view model to sort with the current selection and type, and the result
         * arrives through getSortedMediaList in onPhotosLoaded. Status 2 finishes the activity
         * with RESULT_OK, and status 3 shows the loading dialog. The statistic after the when is
         * reported for every status that gets past the active check, unhandled ones included.
         */
        private fun onPreviewStatusChanged(fragment: PhotoFragment, loadStatus: LoadStatus) {
            if (!fragment.isActive()) {
                return
            }
            when (loadStatus.status) {
                0 -> {
                    // 排序媒体列表
                    fragment.previewViewModel.getSortMediaList(fragment.handleViewModel.getSelectedPhotos(), fragment.adapter?.isSelectedTypePhoto)
                }
                2 -> {
                    // 页面退出
                    fragment.loadingDialog.dismiss()
                    fragment.activity?.let {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
                3 -> {
                    fragment.loadingDialog.show(fragment)
                }
                else -> {

                }
            }
            StatisticManager.reportResult("40027", mapOf("key1" to "2"))
        }

        /**
         * Status 3 opens the delete dialog, 1 updates its progress, 0 completes and 2 reports the
         * failure message.
         */
        private fun onDeleteStatusChanged(fragment: PhotoFragment, status: LoadStatus) {
            if (!fragment.isActive()) {
                return
            }
            when (status.status) {
                // 删除成功
                0 -> {
                    fragment.deleteAllProgressDialog.setProgress(100)
                    fragment.deleteAllProgressDialog.dismiss()
                    // The count is read before clearSelectedPhotos below, so the toast shows how
                    // many items were deleted; a null map prints "0".
                    val msg = fragment.resources.getString(R.string.album_delete_success_count, fragment.handleViewModel.getSelectedPhotos()?.size ?: "0")
                    ToastUtils.showText(msg)
                    fragment.handleViewModel.clearSelectedPhotos()
                    fragment.handleViewModel.setInSelectStatus(false)

                    // An empty list after the delete ends the activity with RESULT_OK; otherwise a
                    // reload starts, which comes back through status 0 and a new sort.
                    if (fragment.previewViewModel.getMediaList().isEmpty()) {
                        fragment.activity?.apply {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } else {
                        fragment.previewViewModel.loadMediaList()
                    }
                }
                // 删除进行中
                1 -> {
                    fragment.deleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                    fragment.deleteAllProgressDialog.show()
                    // Caps the bar at 98 while the task runs, so only the success branch ever
                    // shows 100. For example, 0.995 shows 98 and 0.5 shows 50.
                    val result = status.progress.let {
                        if (it >= 0.98) {
                            0.98.toFloat()
                        } else {
                            it
                        }
                    }
                    fragment.deleteAllProgressDialog.setProgress((result * 100).toInt())
                }
                // 删除失败
                2 -> {
                    fragment.deleteAllProgressDialog.dismiss()
                    ToastUtils.showText(status.message)
                }
                // 开始删除
                3 -> {
                    fragment.deleteAllProgressDialog.setMessage(R.string.album_delete_photo)
                    fragment.deleteAllProgressDialog.show()
                }
                else -> {

                }
            }
            StatisticManager.reportResult("40025", mapOf("key1" to "2"))
        }

        /**
         * 同步到团队的进度变化
         */
        private fun onShareProgressChanged(fragment: PhotoFragment, progress: Float?) {
            if (!fragment.isActive() || progress == null) {
                return
            }
            if (progress == 0f) {
                fragment.showProgressDialog(progress)
            }
            fragment.updateShareProgress(progress)
        }

        /**
         * 同步到团队结果
         */
        private fun onTeamShareStatusChanged(fragment: PhotoFragment, status: LoadStatus?) {
            if (status == null) return
            if (!fragment.isActive()) return
            fragment.hideProgress()
            if (status.status == 0) {
                LogHelper.info(
                    "PhotoFragment",
                    "share to team success -> ${status.tag}"
                )
                (status.tag as Pair<TeamInfo, MediaInfo>).let {
                    val teamName = it.first.sName
                    if ((it.second).isPhoto) {
                        val msg = fragment.getString(
                            R.string.album_photo_share_to_xxx_team,
                            teamName
                        )
                        ToastUtils.showText(msg)
                    } else {
                        val msg = fragment.getString(
                            R.string.album_video_share_to_xxx_team,
                            teamName
                        )
                        ToastUtils.showText(msg)
                    }
                }
                fragment.handleViewModel.clearSelectedPhotos()
                fragment.handleViewModel.setInSelectStatus(false)
            } else {
                if ((status.tag as? MediaInfo)?.isPhoto == true) {
                    ToastUtils.show(R.string.album_photo_share_to_team_error)
                } else {
                    ToastUtils.show(R.string.album_vide_share_to_team_error)
                }
                LogHelper.info(
                    "PhotoFragment",
                    "share to team error -> ${Log.getStackTraceString(status.error)}"
                )
            }
        }

        /**
         * 选择情况变化
         */
        private fun onSelectionChanged(fragment: PhotoFragment, selectedPhotos: Map<String, MediaInfo>?) {
            if (isOversea()) {
                fragment.refreshShareBar()
            } else {
                fragment.refreshShareBarTags()
            }
            if (!fragment.isSelectModeActive()) {
                fragment.binding.layoutHeader.middleTitle.text = fragment.resources.getString(R.string.album_choose_photo)
            } else {
                if (selectedPhotos.isNullOrEmpty()) {
                    // An empty selection removes the type lock, so photos and videos become
                    // selectable again.
                    fragment.adapter?.clearTypeFilter()
                    fragment.binding.layoutHeader.middleTitle.text = fragment.resources.getString(R.string.album_choose_photo)
                } else {
                    // 按首个选中项的类型（照片/视频）设置可选项
                    for (p in selectedPhotos) {
                        fragment.adapter?.setActiveByType(p.value.isPhoto)
                        break
                    }
                    fragment.binding.layoutHeader.middleTitle.text = selectedPhotos.size.toString()
                }
            }
        }

        /**
         * The value is the select-mode flag from getSelectStatusLiveData; it sets the adapter's
         * edit mode and switches the header and bottom bar.
         */
        private fun onSelectAllChanged(fragment: PhotoFragment, selectAll: Boolean?) {
            fragment.adapter?.setEditMode(selectAll!!)
            fragment.updateSelectionUi()
        }
    }

    /**
     * Always enabled, so back never reaches default handling while this fragment is started. In
     * select mode it clears and leaves select mode instead of closing the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSelectModeActive()) {
                handleViewModel.clearSelectedPhotos()
                handleViewModel.setInSelectStatus(!isSelectModeActive())
            } else {
                activity?.finish()
            }
        }
    }

    fun setupRecyclerView() {
        // The adapter wraps photoList; the rows shown come from setNewData in onPhotosLoaded.
        adapter = PhotoHandleAdapter(photoList).apply {
            setOnItemClickListener(this@PhotoFragment)
            setOnItemChildClickListener(this@PhotoFragment)
            setOnItemLongClickListener(this@PhotoFragment)
        }
        binding.photosRv.apply {
            adapter = this@PhotoFragment.adapter
            // 设置网格布局，每行4个
            layoutManager = GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
            this@PhotoFragment.adapter?.onAttachedToRecyclerView(this)

        }
    }

    /**
     * Each LiveData feeds exactly one companion handler, with the fragment as lifecycle owner.
     */
    fun observeViewModels() {
        previewViewModel.getSortedMediaList().observe(this) {
                photos -> onPhotosLoaded(this, photos)
        }
        previewViewModel.getMediaLoadStatus().observe(this) {
                status -> onPreviewStatusChanged(this, status)
        }
        previewViewModel.getDeleteStatus().observe(this) {
                status -> onDeleteStatusChanged(this, status)
        }
        previewViewModel.shareToTeamProgressLiveData.observe(this) {
                progress -> onShareProgressChanged(this, progress)
        }
        previewViewModel.shareToTeamResultLiveData.observe(this) {
                status -> onTeamShareStatusChanged(this, status)
        }
        handleViewModel.getSelectionLiveData().observe(this) {
                selectedPhotos -> onSelectionChanged(this, selectedPhotos)
        }
        handleViewModel.getSelectStatusLiveData().observe(this) {
                selectAll -> onSelectAllChanged(this, selectAll)
        }
    }

    fun hasSelection(): Boolean {
        return handleViewModel.hasSelectedPhotos()
    }

    fun isSelectModeActive(): Boolean {
        return handleViewModel.isInSelectStatus()
    }

    /**
     * Slot i+1 shows shareList[i], so shareList must hold at most four ids, matching the four
     * slots. A missing ShareService or target info leaves that slot hidden.
     */
    fun bindShareTargets(
        shareList: List<ShareTargetId>?,
        imgList: MutableList<ImageView>,
        nameList: MutableList<TextView>
    ) {
        if (shareList == null) return

        shareList.forEachIndexed { index, id ->
            val service = Axis.getService(ShareService::class.java)
            if (service != null) {
                val targetInfo = service.getTargetInfo(id)
                if (targetInfo != null) {
                    imgList[index].apply {
                        // The Other target has fixed drawables, and WeChat always gets its
                        // disabled drawable here, which only refreshShareBarTags swaps. The rest
                        // use the target's own icons, enabled only in select mode with a non-empty
                        // selection.
                        val imgRes = if (id == ShareTargetId.Other) {
                            if (isSelectModeActive() && hasSelection()) {
                                R.drawable.svg_share_other
                            } else {
                                R.drawable.svg_share_other_disable
                            }
                        } else if (id == ShareTargetId.WeChat) {
                            R.drawable.svg_share_wechat_disable
                        } else {
                            if (isSelectModeActive() && hasSelection()) {
                                targetInfo.iconResId
                            } else {
                                targetInfo.disableIconResId
                            }
                        }
                        setImageResource(imgRes)
                    }
                    nameList[index].apply {
                        setText(targetInfo.shortNameResId)
                    }
                    // The tag carries the ShareTargetInfo, which shareTo and refreshShareBarTags
                    // read back.
                    imgList[index].tag = targetInfo
                    nameList[index].tag = targetInfo
                    nameList[index].setTextColor(
                        resources.getColor(
                            if (isSelectModeActive() && hasSelection()) R.color.album_main_color else R.color.album_tab_title_normal))

                    // Listeners are set even when the slot looks disabled; shareTo itself rejects
                    // an empty selection.
                    imgList[index].setOnClickListener { v -> shareTo(v) }
                    nameList[index].setOnClickListener { v -> shareTo(v) }
                    imgList[index].visibility = View.VISIBLE
                    nameList[index].visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The target comes from the tapped view's tag. An empty selection stops with a tip, and a
     * WeChat share of more than 200 items is refused: 201 items shows the limit toast.
     */
    private fun shareTo(view: View?) {
        val shareInfo = view?.tag
        if (shareInfo !is ShareTargetInfo) {
            ToastUtils.showText(resources.getString(R.string.album_share_failed))
            return
        }
        if (!hasSelection()) {
            ToastUtils.showText(resources.getString(R.string.album_select_none_tip))
            return
        }
        handleViewModel.getSelectedPhotos()?.let {
            if (it.size > 200 && shareInfo.id == ShareTargetId.WeChat) {
                ToastUtils.showText(resources.getString(R.string.album_share_upon_limit))
                return
            }
            val photoList = ArrayList<MediaInfo>()
            photoList.addAll(it.values)
            // The adapter's type must be non-null here. Only a true result clears the selection,
            // leaves select mode and reports the statistic for that target.
            if (ShareUtil.shareMedia(requireActivity(), shareInfo, photoList, adapter?.isSelectedTypePhoto!!) == true) {
                handleViewModel.clearSelectedPhotos()
                handleViewModel.setInSelectStatus(false)
                if (shareInfo.id == ShareTargetId.WeChat) {
                    StatisticManager.reportResult("90311", mapOf("key1" to "2"))
                } else {
                    StatisticManager.reportResult("40024", mapOf("key1" to "2"))
                }
            }
        }
    }

    /**
     * A user who is not logged in is sent to login and loginRequested is set; nothing is shared.
     * The team count then decides the path: 0 shows a toast, 1 syncs directly through the view
     * model, and more opens a team picker.
     */
    fun shareToTeam() {
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        if (isLogin.not()) {
            Axis.getService(UserService::class.java)?.let {
                // 不是登录
                it.toLoginOrFillUserInfo(requireActivity(), null, LoginFrom.PREVIEW_TEAM)
            }
            // 记录已发起登录
            loginRequested = true
            return
        }
        val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: emptyList()
        when(teamList.size) {
            0 -> {
                ToastUtils.show(R.string.album_no_team)
            }
            1 -> {
                val selectedPhotos = handleViewModel.getSelectedPhotos()?.values
                if (selectedPhotos.isNullOrEmpty()) {
                    ToastUtils.show(R.string.album_no_choose_all)
                    LogHelper.error("PhotoFragment", "get selected media files error, empty")
                    return
                }
                if (adapter?.isSelectedTypePhoto == null) {
                    ToastUtils.show(R.string.album_no_choose_all)
                    LogHelper.error("PhotoFragment", "get selected media type error, null")
                    return
                }
                handleViewModel.getSelectedPhotos()?.let {
                    val photoList = ArrayList<MediaInfo>()
                    photoList.addAll(it.values)
                    // With one team, the view model uploads directly; progress and result return
                    // through shareToTeamProgressLiveData and shareToTeamResultLiveData.
                    previewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(teamList.first(), photoList, adapter?.isSelectedTypePhoto!!)
                }
            }
            else -> {
                val selectedPhotos = handleViewModel.getSelectedPhotos()?.values
                if (selectedPhotos.isNullOrEmpty()) {
                    ToastUtils.show(R.string.album_no_choose_all)
                    LogHelper.error("PhotoFragment", "get selected media files error, empty")
                    return
                }
                if (adapter?.isSelectedTypePhoto == null) {
                    ToastUtils.show(R.string.album_no_choose_all)
                    LogHelper.error("PhotoFragment", "get selected media type error, null")
                    return
                }
                val mediaList = mutableListOf<MomentMediaBean>()
                handleViewModel.getSelectedPhotos()?.let {
                    for (mediaInfo in it.values) {
                        // Items without a content uri fall back to parsing their path string.
                        val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
                        mediaList.add(
                            MomentMediaBean(
                                uri,
                                -100,
                                mediaInfo.isPhoto,
                                PostFrom.EDIT_PIC_SYNC
                            )
                        )
                    }

                    // 1003 为请求码
                    ShareTeamActivity.startActivityForResultFromActivity(
                        requireActivity(),
                        ArrayList(mediaList),
                        1003
                    )
                }
            }
        }
    }

    /**
     * Copies the selection into a new list, so the confirmed delete uses the items chosen at tap
     * time; a null map does nothing.
     */
    fun deleteSelected() {
        handleViewModel.getSelectedPhotos()?.let {
            val deleteList = mutableListOf<MediaInfo>()
            deleteList.addAll(it.values)
            showDeleteConfirm(deleteList)
        }
    }

    /**
     * Only result code 1 starts the delete task, whose status then flows through getDeleteStatus
     * into onDeleteStatusChanged.
     */
    fun showDeleteConfirm(deleteList: MutableList<MediaInfo>) {
        val dialog = CommonAlertDialog(requireActivity(), false, 0.8f)
        dialog.setContentText(String.format(Locale.ENGLISH, getString(R.string.album_delete_photo_tip)))
        dialog.setLeftButtonTextRes(R.string.common_cancel)
        dialog.setRightButtonTextRes(R.string.album_delete_right_now)
        dialog.setResultListener { _, resultCode ->
            // 1 为确认删除
            if (resultCode == 1) {
                previewViewModel.startDeleteTask(deleteList)
            }
        }
        dialog.show()
    }

    /**
     * Dismisses any earlier dialog so only one is shown. Its cancel callback disposes the share
     * task in the view model. Without an activity nothing is shown.
     */
    fun showProgressDialog(progress: Float) {
        activity?.let {
            LogHelper.info(
                "PhotoFragment",
                "syncVideo.... showProgress $progress"
            )
            shareProgressDialog?.apply {
                dismiss()
                shareProgressDialog = null
            }
            shareProgressDialog = RectProgressDialog(it).apply {
                setCancelCallback {
                    previewViewModel.disposeShareTask()
                    ToastUtils.show(R.string.album_photo_share_cancel)
                }
            }
            shareProgressDialog?.show()
        }
    }

    /**
     * Clearing the field makes later progress updates no-ops until a new 0 progress opens a
     * dialog.
     */
    private fun hideProgress() {
        LogHelper.info(
            "PhotoFragment",
            "syncVideo.... hideProgress "
        )
        shareProgressDialog?.dismiss()
        shareProgressDialog = null
    }

    /**
     * Progress runs from 0 to 1 and toInt truncates, so 0.456 gives 45%.
     */
    private fun updateShareProgress(progress: Float) {
        val result = (progress * 100).toInt()
        shareProgressDialog?.setMessage(getString(R.string.album_photo_share_progress, result))
        shareProgressDialog?.setProgress(result)
    }

    /**
     * Switches the header and bottom share bar between select and normal mode, then recolors the
     * share buttons for the current selection.
     */
    fun updateSelectionUi() {
        if (isSelectModeActive()) {
            binding.shareLayout.visibility = View.VISIBLE
            binding.layoutHeader.closeIv.visibility = View.GONE
            binding.layoutHeader.leftTitle.textSize = 16f
            binding.layoutHeader.leftTitle.text = resources.getString(R.string.album_choose_all)
            binding.layoutHeader.middleTitle.visibility = View.VISIBLE
            binding.layoutHeader.rightText.text = resources.getString(R.string.album_cancel)
            binding.layoutHeader.rightText.setTextColor(resources.getColor(R.color.album_main_color))
        } else {
            binding.shareLayout.visibility = View.GONE
            binding.layoutHeader.closeIv.visibility = View.VISIBLE
            binding.layoutHeader.leftTitle.textSize = 22f
            binding.layoutHeader.leftTitle.text = resources.getString(R.string.album_all_photos)
            binding.layoutHeader.middleTitle.visibility = View.GONE
            binding.layoutHeader.rightText.text = resources.getString(R.string.album_choose)
            binding.layoutHeader.rightText.setTextColor(resources.getColor(R.color.album_tab_title_selected))
        }
        if (isOversea()) {
            refreshShareBar()
        } else {
            refreshShareBarTags()
        }
    }

    /**
     * Team and delete buttons look enabled only in select mode with a non-empty selection. The
     * share slots are rebound from getAvailableShareTargetsForPhotoFragment each time.
     */
    fun refreshShareBar() {
        if (isSelectModeActive() && hasSelection()) {
            binding.shareToMyTeamIv.setImageResource(R.drawable.svg_group_open)
            binding.shareToMyTeamTv.setTextColor(resources.getColor(R.color.album_main_color))
            binding.deleteIv.setImageResource(R.drawable.svg_album_delete)
            binding.deleteTv.setTextColor(resources.getColor(R.color.album_main_color))
        } else{
            binding.shareToMyTeamIv.setImageResource(R.drawable.svg_group_open_disable)
            binding.shareToMyTeamTv.setTextColor(resources.getColor(R.color.album_tab_title_normal))
            binding.deleteIv.setImageResource(R.drawable.svg_album_delete_disable)
            binding.deleteTv.setTextColor(resources.getColor(R.color.album_tab_title_normal))
        }
        // 动态获取分享按钮
        val imgList = arrayListOf(
            binding.share1Iv,
            binding.share2Iv,
            binding.share3Iv,
            binding.share4Iv
        )
        val nameList = arrayListOf(
            binding.share1Tv,
            binding.share2Tv,
            binding.share3Tv,
            binding.share4Tv
        )
        bindShareTargets(getAvailableShareTargetsForPhotoFragment(), imgList, nameList)
    }

    /**
     * Does not rebind; it recolors the team and delete buttons and the first two slots. Slot 1's
     * icon depends on the target tagged earlier by bindShareTargets, and an untagged slot 1 keeps
     * its icon. Slot 2 always uses the Other drawables.
     */
    fun refreshShareBarTags() {
        if (isSelectModeActive() && hasSelection()) {
            binding.shareToMyTeamIv.setImageResource(R.drawable.svg_group_open)
            binding.shareToMyTeamTv.setTextColor(resources.getColor(R.color.album_main_color))
            (binding.share1Iv.tag as? ShareTargetInfo)?.let {
                if (it.id == ShareTargetId.WeChat) {
                    binding.share1Iv.setImageResource(R.drawable.svg_share_wechat)
                } else {
                    binding.share1Iv.setImageResource(R.drawable.svg_share_other)
                }
            }
            binding.share1Tv.setTextColor(resources.getColor(R.color.album_main_color))
            binding.share2Iv.setImageResource(R.drawable.svg_share_other)
            binding.share2Tv.setTextColor(resources.getColor(R.color.album_main_color))
            binding.deleteIv.setImageResource(R.drawable.svg_album_delete)
            binding.deleteTv.setTextColor(resources.getColor(R.color.album_main_color))
        } else {
            binding.shareToMyTeamIv.setImageResource(R.drawable.svg_group_open_disable)
            binding.shareToMyTeamTv.setTextColor(resources.getColor(R.color.album_tab_title_normal))
            (binding.share1Iv.tag as? ShareTargetInfo)?.let {
                if (it.id == ShareTargetId.WeChat) {
                    binding.share1Iv.setImageResource(R.drawable.svg_share_wechat_disable)
                } else {
                    binding.share1Iv.setImageResource(R.drawable.svg_share_other_disable)
                }
            }
            binding.share1Tv.setTextColor(resources.getColor(R.color.album_tab_title_normal))
            binding.share2Iv.setImageResource(R.drawable.svg_share_other_disable)
            binding.share2Tv.setTextColor(resources.getColor(R.color.album_tab_title_normal))
            binding.deleteIv.setImageResource(R.drawable.svg_album_delete_disable)
            binding.deleteTv.setTextColor(resources.getColor(R.color.album_tab_title_normal))
        }
    }
}
