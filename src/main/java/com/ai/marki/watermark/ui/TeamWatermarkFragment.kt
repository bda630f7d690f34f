/*
 * A fragment that shows the user's teams in a list and, for the selected team, a two-column grid
 * of that team's watermark templates. It copies LiveData from a WatermarkMainViewModel into two
 * local lists that back the team adapter and the template adapter, then updates visibility and
 * selection flags. A selection change runs through updateTeamList, updateSelectedTeamStatus,
 * selectTeam, updateTeamDetail, updateWatermarkList and updateSelectedWatermark, in that order.
 * Tapping a template either downloads its package or applies it and opens the editor, and the
 * pending cell is kept in the companion object until the download result arrives. Bus events
 * received through Sly trigger reloads of the team data from the cache or the network.
 */
package com.ai.marki.watermark.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.isAdminOrManager
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.share.api.InviteJoinGroupData
import account.UserSession
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.SelectedTeamInfo
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.databinding.WmTeamWatermarksFragmentBinding
import com.ai.marki.watermark.event.DeleteTeamWatermarkEvent
import com.ai.marki.watermark.event.WatermarkListChangeEvent
import com.ai.marki.watermark.ui.config.shareInviteGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WatermarkConverter
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils

/**
 * Handles item clicks on the team list and view clicks on the detail buttons. Template grid clicks
 * go through a lambda to onWatermarkItemClick.
 */
class TeamWatermarkFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    companion object{
        private const val TAG = "TeamWatermarkFragment"

        /**
         * Lives in the companion object, so it is shared by every instance and outlives the view.
         * onWatermarkClick sets it, and the download observer applies it and clears it.
         */
        var currentWatermarkCell : WatermarkCell?=null

        fun newInstance(): TeamWatermarkFragment {
            return TeamWatermarkFragment()
        }
    }

    val binding: WmTeamWatermarksFragmentBinding by viewBindingFragment(WmTeamWatermarksFragmentBinding::bind)

    private var teamAdapter: TeamListAdapter? = null
    private var watermarkAdapter: WatermarkListAdapter? = null
    /**
     * Cleared and refilled in place, so the adapter built in initTeamList keeps reading the same
     * list object.
     */
    private val teamList = ArrayList<WatermarkTeamInfo>()
    /**
     * Backs the template grid. When the user is an admin outside the special scene, it holds one
     * extra add-template item at index 0.
     */
    private var watermarkList = ArrayList<WatermarkListItem>()
    /**
     * Scoped to the parent fragment when there is one, so fragments under the same parent share
     * one view model instance. Without a parent it falls back to this fragment's own scope.
     */
    private val mViewModel: WatermarkMainViewModel by lazy {
        LogHelper.d(TAG, "WatermarkMainViewModel parentFragment $parentFragment")
        ViewModelProvider(parentFragment ?: this).get(WatermarkMainViewModel::class.java)
    }

    private fun observeViewModel() {
        mViewModel.selectedTeamInfoLiveData.observe(this) {
            onSelectedTeamChanged(it)
        }
        mViewModel.teamMarksWithTeamIdLiveData.observe(this) {
            // The emitted value is ignored. The list is rebuilt from the selected team id, and
            // nothing happens when no team is selected or the id is -111.
            mViewModel.getSelectedTeamIdOrNull()?.takeIf { id -> id != -111L }?.let(::updateWatermarkList)
        }
        mViewModel.currentWatermarkLiveData.observe(this) {
            // Passing the current watermark's team id makes updateSelectedWatermark also select
            // that team in the view model.
            updateSelectedWatermark(it?.teamId)
        }

        mViewModel.watermarkDownloadLiveData.observe(this){
            // Message code 3 applies the pending cell. Any other message only redraws the template
            // grid.
            if(it.message.what == 3){
                if(currentWatermarkCell!=null){
                    LogHelper.d(TAG, "watermarkDownloadLiveData, it.key.key ${mViewModel.getCurrentWatermark().key.key}, mWatermarkCell?.key?.key ${currentWatermarkCell?.key?.key}")
                    // The cell is applied only when its key differs from the current one, so
                    // repeated messages for the same key do not switch templates or open the
                    // editor again.
                    if(mViewModel.getCurrentWatermark().key.key != currentWatermarkCell?.key?.key) {
                        mViewModel.setCurrentWatermark(currentWatermarkCell)
                        // The editor opens on its own only while the preference key_is_first_use
                        // is still true (its default). The flag is set to false first, so this
                        // happens at most once until the preference is reset.
                        if(PrefsUtil.getBooleanByKey("key_is_first_use", true)){
                            PrefsUtil.putBooleanByKey("key_is_first_use",false)
                            // With no context, the observer returns before clearing
                            // currentWatermarkCell, so the cell stays pending.
                            val ctx = context ?: return@observe
                            WmEditorActivity.start(
                                ctx,
                                WatermarkConverter.toWmCell(currentWatermarkCell!!),
                                false,
                                mViewModel.externalData
                            )
                        }

                        // Cleared so that later download messages do not apply this cell again.
                        currentWatermarkCell = null
                    }
                }
            }else{
                watermarkAdapter?.notifyDataSetChanged()
            }
        }

        mViewModel.inviteCodeLiveData.observe(this){
            if (it == null) return@observe
            // Status 0 shares the invite and expects the tag to be InviteJoinGroupData. Any other
            // status shows a share error.
            when (it.status) {
                0 -> {
                    shareInviteGroup(it.tag as InviteJoinGroupData)
                }
                else -> {
                    ToastUtils.show(R.string.common_share_error)
                }
            }
        }

        mViewModel.teamRedPointsLiveData.observe(this) {
            onTeamListChanged(it)
        }
    }

    private fun onTeamListChanged(teamList:List<WatermarkTeamInfo>?) {
        updateTeamList(teamList)
    }

    private fun onSelectedTeamChanged(teamInfo: SelectedTeamInfo?) {
        updateTeamList(teamInfo?.teamList)
        // The list is replaced before the selection is applied, so that selectTeam searches the
        // new list for the selected id.
        teamInfo?.let { updateSelectedTeamStatus(it.selectedTeamId) }
    }

    /**
     * The team must exist in the view model and also in the local teamList. Its index is found by
     * a linear scan and used to scroll. For example, ids [5, 8, 9] and teamId 8 give p = 1. If the
     * id is missing from teamList, nothing changes. isDefaultTeam also pushes the selection into
     * the view model.
     */
    fun selectTeam(teamId: Long, isDefaultTeam: Boolean = false){
        LogHelper.i(TAG, "select team id=$teamId")
        val teamInfo = mViewModel.getTeamInfo(teamId)
        if(teamInfo == null) {
            LogHelper.w(TAG, "team not exist")
            return
        }
        var p = 0
        for (team in teamList) {
            if (team.teamInfo.lTeamId == teamInfo.teamInfo.lTeamId) {
                binding.teamList.scrollToPosition(p)
                if (isDefaultTeam) {
                    mViewModel.selectTeam(teamId)
                }
                updateTeamDetail(teamId)
                return
            }
            p++
        }
    }

    /**
     * The label is chosen from the login state at the moment it is called. updateTeamDetail calls
     * it again to refresh the label.
     */
    fun getTeamTabButtonText(): String {
        return if (!UserSession.isLogin()) resources.getString(R.string.wm_team_tab_btn_login) else resources.getString(
            R.string.wm_team_tab_btn_open_team)
    }
    /**
     * 选中模板时回调
     * @param watermark
     */
    fun onWatermarkClick(watermark: WatermarkListItem?, position: Int) {
        if (watermark == null) {
            LogHelper.i(TAG, "click team watermark failed, watermark == null")
            return
        }

        // "1" is reported only when isTeamAdmin is true. Both null (unknown) and false report "2".
        val buttonName = if (isTeamAdmin() == true) "1" else "2"
        StatisticManager.reportClick("30831", mapOf(
            "key1" to watermark.getWatermarkKey(KeyKind.TEAM).key,
            "key2" to buttonName,
        ))
        // An itemType of 1 means creating a template instead of applying one. The user must be
        // confirmed as an admin, and a team must be selected.
        if (watermark.itemType == 1) {
            val isAdmin = isTeamAdmin()
            if(isAdmin == null) {
                // The toast is skipped once the fragment is detached, because resources would not
                // be reachable.
                if(!isDetached) {
                    ToastUtils.showText(resources.getString(R.string.wm_get_teaminfo_failed))
                }
                LogHelper.i(TAG, "get team info failed when click add team button" )
                return
            }
            if (!isAdmin) {
                ToastUtils.show(R.string.wm_only_admin_can_create_temp)
                return
            }

            mViewModel.getSelectedTeamIdOrNull()?.let {
                TeamMarkRecommendActivity.launch(requireActivity(), it, isAdmin)
                StatisticManager.reportClick("30825")
            }

            return
        }

        // isAvailable is set by updateSelectedWatermark, which greys out strict templates in the
        // special scene.
        if (!watermark.isAvailable) {
            ToastUtils.showText(
                resources.getString(
                    R.string.wm_unavailable,
                    watermark.name
                )
            )
            return
        }
        // Stored before the download starts, so the download observer can apply this cell when
        // message code 3 arrives.
        currentWatermarkCell = watermark.getWatermarkCell(KeyKind.TEAM)
        // 0: 资源包需要下载，2: 资源包已下载
        when (WatermarkManager.downloadPackage(watermark.resourceUrl).status) {
            0 -> {
                // Only status 0 needs the network. preparePackage reports its progress and result
                // through watermarkDownloadLiveData, not through a return value.
                if(!NetworkUtils.isNetworkAvailable(context)){
                    ToastUtils.showText(resources.getString(R.string.common_network_error))
                    return
                }
                WatermarkManager.preparePackage(KeyKind.TEAM, watermark)
            }

            2 -> {
                // With the package already present, the first tap makes the template current and a
                // second tap on the same template opens the editor.
                if(isCurrentWatermark(watermark) ){
                    WmEditorActivity.start(requireActivity(), WatermarkConverter.toWmCell(currentWatermarkCell!!), false, mViewModel.externalData)
                }else{
                    mViewModel.setCurrentWatermark(currentWatermarkCell)
                }

            }

            else -> {
                // Any status other than 0 or 2 is reported as a weak network.
                ToastUtils.showText(resources.getString(R.string.wm_network_low))
            }
        }
    }


    /**
     * 初始化水印模板视图
     */
    fun initWatermarkView() {
        /*模板列表*/
        watermarkAdapter = WatermarkListAdapter(watermarkList).also{ adapter ->
            adapter.setOnItemClickListener { adapter, view, position -> onWatermarkItemClick(
                adapter,
                view,
                position
            ) }
        }
        binding.teamDetailBinding.templateList.adapter = watermarkAdapter
        // Two spans give a two-column grid of templates.
        binding.teamDetailBinding.templateList.layoutManager = GridLayoutManager(context, 2)
        // The spacing values are given in dp and converted to pixels for the current screen
        // density.
        binding.teamDetailBinding.templateList.addItemDecoration(
            GridItemDecoration(
                DensityUtil.dp2px(8F),
                DensityUtil.dp2px(16F),
                DensityUtil.dp2px(0F),
                DensityUtil.dp2px(12F)
            ))

        // Only the top padding is set, 20dp converted to pixels.
        binding.teamDetailBinding.newTeamGroup.setPadding(0,DensityUtil.dp2px(20F),0,0)
        binding.teamDetailBinding.newTeamTitle.text=resources.getString(R.string.wm_team_tab_title)
        binding.teamDetailBinding.newTeamHint.text=resources.getString(R.string.wm_team_tab_tip)
        binding.teamDetailBinding.newTeamButton.text=getTeamTabButtonText()
        // All three buttons share onClick, which dispatches on the view id.
        binding.teamDetailBinding.newTeamButton.setOnClickListener(this)
        binding.teamDetailBinding.addTeammateButton.setOnClickListener(this)
        binding.teamDetailBinding.newMarkButton.setOnClickListener(this)
    }

    private fun onWatermarkItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // The safe cast turns any item that is not a WatermarkListItem into null, which
        // onWatermarkClick logs and ignores.
        val watermark = adapter?.getItem(position) as? WatermarkListItem
        onWatermarkClick(watermark, position)
    }

    /**
     * 初始化Team列表
     */
    fun initTeamList() {
        // The fragment itself is the listener, so team taps arrive in onItemClick.
        teamAdapter = TeamListAdapter(teamList).also { adapter ->
            adapter.setOnItemClickListener(this)
        }
        // A grid with one span lays the teams out as a single column.
        binding.teamList.layoutManager = GridLayoutManager(context, 1)
        binding.teamList.adapter = teamAdapter
    }

    /**
     * 确认当前用户是否管理员或者超管
     */
    fun isTeamAdmin(): Boolean? {
        // Returns false when no team is selected, null when the selected team's info cannot be
        // found, and otherwise the result of isAdminOrManager. Callers treat null as a failure to
        // load team info.
        val selectedTeamId = mViewModel.getSelectedTeamIdOrNull() ?: return false
        return mViewModel.getTeamInfo(selectedTeamId)?.teamInfo?.run { isAdminOrManager() }
    }

    fun isTeamWatermarkSelected(): Boolean {
        // True when the current watermark's type is the team type, whatever team it belongs to.
        return mViewModel.getCurrentWatermark().type == WatermarkType.TEAM.value
    }
    private fun isCurrentWatermark(watermark: WatermarkListItem): Boolean {
        // Matching is done only by the key string of the team key kind.
        return mViewModel.getCurrentWatermark().key.key == watermark.getWatermarkKey(KeyKind.TEAM).key
    }
    /**
     * 刷新选中的团队
     */
    fun updateSelectedTeamStatus(teamId: Long) {
        var teamId = teamId
        val watermarkCommon = mViewModel.getWatermarkCommon()
        if (watermarkCommon.isJumpForApplyConfig) {
            selectTeam(teamId)
            teamId = watermarkCommon.teamId
        } else if (watermarkCommon.teamId != 0L) {
            val itemId = mViewModel.getWatermarkCommon().teamWatermarkId
            if (itemId != 0L) {
                // The template can only be found if the templates of the stored team have already
                // been loaded. If not, the current watermark stays the same.
                val wms = mViewModel.teamMarksWithTeamIdLiveData.value
                if (wms != null) {
                    val list = wms[watermarkCommon.teamId]
                    if (list != null) {
                        for (item in list) {
                            if (item.id == itemId) {
                                LogHelper.d(TAG, "updateSelectedTeamStatus, itemId ${item.id}, mWatermarkCell?.key?.key ${currentWatermarkCell?.key?.key}")
                                mViewModel.setCurrentWatermark(item.getWatermarkCell(KeyKind.TEAM))
                            }
                        }
                    }
                }
            }
            teamId = watermarkCommon.teamId
            mViewModel.getWatermarkCommon().teamId = 0L
            mViewModel.getWatermarkCommon().teamWatermarkId = 0L
            selectTeam(teamId, true)
        } else {
            selectTeam(teamId)
        }
        // Red dots are loaded only when selectedIndex is 0. The id used may be the stored teamId
        // rather than the argument.
        mViewModel.selectedIndex.takeIf { it == 0 }?.run {
            mViewModel.loadRedDotForTeam(teamId)
        }
    }
    fun updateTeamDetail(teamId:Long?){
        // A null id is ignored silently. A team that cannot be found shows a toast unless the
        // fragment is detached.
        if(teamId == null)return
        val teamInfo = mViewModel.getTeamInfo(teamId)
        if (teamInfo == null) {
            if(!isDetached) {
                ToastUtils.showText(resources.getString(R.string.wm_get_teaminfo_failed))
            }
            LogHelper.i(TAG, "get team info failed in updateTeamDetail" )
            return
        }

        // The id -111 shows the new-team prompt instead of team details and refreshes the button
        // label.
        if (teamInfo.teamInfo.lTeamId == -111L) {
            binding.teamDetailBinding.newTeamGroup.visibility = View.VISIBLE
            binding.teamDetailBinding.newMarkGroup.visibility = View.GONE
            binding.teamDetailBinding.templateList.visibility = View.GONE

            binding.teamDetailBinding.teamNameText.visibility = View.GONE
            binding.teamDetailBinding.memberCountText.visibility = View.GONE
            binding.teamDetailBinding.addTeammateButton.visibility = View.GONE
            binding.teamDetailBinding.newTeamButton.text=getTeamTabButtonText()
        }else{
            binding.teamDetailBinding.teamNameText.visibility = View.VISIBLE
            binding.teamDetailBinding.memberCountText.visibility = View.VISIBLE
            binding.teamDetailBinding.addTeammateButton.visibility = View.VISIBLE
            binding.teamDetailBinding.teamNameText.text = teamInfo.teamInfo.sName
            binding.teamDetailBinding.newTeamGroup.visibility = View.GONE
            // The grid is hidden here. updateWatermarkList shows it again when the team has
            // templates.
            binding.teamDetailBinding.templateList.visibility = View.GONE
            binding.teamDetailBinding.newMarkGroup.visibility = View.VISIBLE
            updateWatermarkList(teamId)
            StatisticManager.reportShow("40054")
        }

        // Set for both branches, even though it is hidden in the -111 layout.
        binding.teamDetailBinding.memberCountText.text = getString(R.string.wm_team_template_count, teamInfo.teamInfo.iMemberNum)
    }

    /**
     * 刷新团队列表
     */
    fun updateTeamList(data: List<WatermarkTeamInfo>?) {
        // A null list leaves the current teams unchanged. The adapter is told about the removal
        // before the refill, and then about the full data change.
        data?.let {
            val oSize = teamList.size
            teamList.clear()
            teamAdapter?.notifyItemRangeRemoved(0,oSize)
            teamList.addAll(it)
            if (mViewModel.isSpecialScene()) {
                // In the special scene the first incoming entry is not shown.
                teamList.removeAt(0)
            }
            teamAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * When the template map is null or empty, the method returns at once and the old grid stays as
     * it was. Otherwise the list is rebuilt from the templates of teamId. For example, an admin
     * outside the special scene whose team has 3 templates gets 4 items, with the add item at
     * index 0.
     */
    fun updateWatermarkList(teamId: Long) {
        val wms = mViewModel.teamMarksWithTeamIdLiveData.value
        if(wms.isNullOrEmpty())return

        val data = wms[teamId]
        val oSize = watermarkList.size
        watermarkList.clear()
        watermarkAdapter?.notifyItemRangeRemoved(0,oSize)
        // No templates hides the grid. The new-template group and the invite button are shown only
        // outside the special scene.
        if (data.isNullOrEmpty()) {
            binding.teamDetailBinding.templateList.visibility = View.GONE
            if (mViewModel.isSpecialScene()) {
                binding.teamDetailBinding.newMarkGroup.visibility = View.GONE
                binding.teamDetailBinding.addTeammateButton.visibility = View.GONE
            } else {
                binding.teamDetailBinding.newMarkGroup.visibility = View.VISIBLE
                binding.teamDetailBinding.addTeammateButton.visibility = View.VISIBLE
            }
            LogHelper.i(TAG, "empty water mark list for team = $teamId" )
            return
        }
        binding.teamDetailBinding.templateList.visibility = View.VISIBLE
        binding.teamDetailBinding.newMarkGroup.visibility = View.GONE

        if (mViewModel.isSpecialScene()) {
            binding.teamDetailBinding.addTeammateButton.visibility = View.GONE
        } else {
            // Only a confirmed admin gets the invite button and the add item. For a non-admin, the
            // button keeps whatever visibility it had before.
            if (isTeamAdmin() == true) {
                binding.teamDetailBinding.addTeammateButton.visibility = View.VISIBLE
                val item = WatermarkListItem()
                item.typeItem = 1
                watermarkList.add(0, item)
            }
        }
        watermarkList.addAll(data)
        // Only the first data.size positions are reported as changed. The full redraw comes from
        // updateSelectedWatermark.
        watermarkAdapter?.notifyItemRangeChanged(0, data.size)

        // Called without a team id, so it refreshes the selection and availability flags without
        // selecting a team again.
        updateSelectedWatermark()

        //grid 定位到选中的item
        if (isTeamWatermarkSelected()) {
            // The position counts the add item, so it matches the adapter's position.
            var p = 0
            for (wm in watermarkList) {
                if (wm.getWatermarkKey(KeyKind.TEAM).key == mViewModel.getCurrentWatermark().key.key) {
                    binding.teamDetailBinding.templateList.scrollToPosition(p)
                    break
                } else {
                    p++
                }
            }
        }

    }

    /**
     * Every item's flags are reset, then only items whose team key matches the current watermark
     * are marked selected. In the special scene a template with is_strict 1 becomes unavailable.
     * Outside it, every template is available. A team id that is null or 0 skips selecting a team
     * in the view model.
     */
    fun updateSelectedWatermark(teamId: Long? = null) {
        var p = 0
        for (item in watermarkList) {
            watermarkList[p].isSelected = false

            // 特殊场景下，is_strict 不为 0 的模板置灰
            val isAvailable = item.is_strict == 0 || !mViewModel.isSpecialScene()
            watermarkList[p].isAvailable = isAvailable

            if(mViewModel.getCurrentWatermark().key.key == item.getWatermarkKey(KeyKind.TEAM).key){
                watermarkList[p].isSelected = true
            }
            p++
        }
        watermarkAdapter?.notifyDataSetChanged()
        if (teamId == null || teamId == 0L) {
            return
        }
        mViewModel.selectTeam(teamId)
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_team_watermarks_fragment
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // Observers are registered before loading, so the cached result and the network result
        // both reach them. CACHE_NET is used as the fetch policy.
        observeViewModel()
        mViewModel.loadAllTeamList(FetchPolicy.CACHE_NET)
    }

    override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        initTeamList()
        initWatermarkView()
        // Registers the @MessageBinding handlers below. The matching unSubscribe is in
        // onDestroyView.
        Sly.subscribe(this)
        LogHelper.i(TAG, "create team main fragment success")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_new_team -> {
                // A missing UserService counts as false. When the call returns true,
                // markDataLoaded runs and the team flow is not opened.
                val toLogin = Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                    requireActivity(),
                    null,
                    LoginFrom.TEAM_WATERMARK_LOGIN
                ) ?: false
                if (toLogin) {
                    mViewModel.markDataLoaded()
                    return
                }
                Axis.getService(TeamFlutterService::class.java)?.toTeamFlutter(requireActivity())
                StatisticManager.reportClick("40053")
            }
            R.id.btn_add_teammate -> {
                StatisticManager.reportClick("40056")
                // The result arrives through inviteCodeLiveData, which shares the invite or shows
                // an error.
                mViewModel.getInviteContent()
            }
            R.id.btn_new_mark -> {
                StatisticManager.reportClick("40055")
                // Nothing happens without a selected team. The return exits onClick when the admin
                // state cannot be determined.
                mViewModel.getSelectedTeamIdOrNull()?.let {
                    val isAdmin = isTeamAdmin()
                    if(isAdmin == null){
                        LogHelper.i(TAG, "get team info failed when click new mark button" )
                        ToastUtils.showText(resources.getString(R.string.wm_get_teaminfo_failed))
                        return
                    }
                    if(isAdmin) {
                        TeamMarkRecommendActivity.launch(requireActivity(), it, isAdmin)
                        StatisticManager.reportClick("30825")
                    }else{
                        ToastUtils.show(R.string.wm_only_admin_can_create_temp)
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
        LogHelper.i(TAG, "destroy team main fragment success")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        if (item is WatermarkTeamInfo) {
            // Ordinary items select their team with isDefaultTeam set. An item with typeItem 1
            // goes through the login check and then opens the team flow.
            if (item.typeItem != 1) {
                mViewModel.selectTeam(item.teamInfo.lTeamId, true)
            } else {

                this.activity?.let {
                    // Only an explicit true stops here. Both false and a missing service continue
                    // on to the team flow.
                    if(Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                            it,
                            null,
                            LoginFrom.TEAM_WATERMARK_ADD
                        ) == true){
                        mViewModel.markDataLoaded()
                        return
                    }
                    val teamFlutterService =
                        Axis.getService(TeamFlutterService::class.java)
                    teamFlutterService?.toTeamFlutter(
                        it
                    )
                    StatisticManager.reportClick("30824")
                }

            }
        }
    }

    /**
     * The scene's watermark cell from WatermarkService becomes current before the reload from the
     * cache only, so that the rebuilt grid marks it as selected.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkListChangeEvent) {
        LogHelper.i(TAG, "team watermark list changed" )
        Axis.getService(WatermarkService::class.java)?.getScene(mViewModel.scene)?.watermarkCell?.let { cell ->
            mViewModel.setCurrentWatermark(cell)
        }

        mViewModel.loadAllTeamList(FetchPolicy.ONLY_CACHE)
    }
    @MessageBinding(scheduler = 0)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        // Any change to the team list triggers refreshTeamData.
        mViewModel.refreshTeamData()
        LogHelper.i(TAG, "start get all team watermarks in listen TeamListChangeEvent")
    }
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: DeleteTeamWatermarkEvent) {
        LogHelper.i(TAG, "delete team watermark" )
        // After a template is deleted, the data is reloaded from the cache only.
        mViewModel.loadAllTeamList(FetchPolicy.ONLY_CACHE)
    }
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginStatusChangeEvent) {
        LogHelper.i(TAG, "login status ${event.isLogin}" )
        // Only a login triggers a network-only reload. A logout is only logged.
        if (event.isLogin){
            mViewModel.loadAllTeamList(FetchPolicy.ONLY_NET)
        }
    }
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginResultEvent) {
        // Failed logins are ignored. A successful one refreshes the team data.
        if (!event.result.isSuccess()) return
        LogHelper.i(TAG, "start getting all teams in listen LoginResultEvent")
        mViewModel.refreshTeamData()
    }
}
