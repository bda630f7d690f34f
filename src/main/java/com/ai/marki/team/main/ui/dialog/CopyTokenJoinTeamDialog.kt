/*
 * Shows a dialog that offers to join a team whose id is pulled out of clipboard text, then drives
 * the join through a view model and reacts to its result. parseTeamIdFromClipText extracts the id,
 * and showJoinDialog passes it to a new dialog through the fragment arguments, where getTeamId
 * reads it back. Once the view exists, the dialog wires the buttons, observes two LiveData streams
 * and requests the team info. Rendering that info fills the title, the member-icon grid and the
 * approval-only remark fields, and sets needApproval. Integer join results then navigate, toast,
 * or send the user to login, after which onResume retries the join using the isWaitLoginResult
 * flag.
 */
package com.ai.marki.team.main.ui.dialog

import account.UserSession
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.FragmentViewBindingProperty
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.setOnClickThrottleFirst
import com.ai.marki.common.widget.BaseDialogFragment
import com.ai.marki.protobuf.SearchTeamRsp
import com.ai.marki.team.R
import com.ai.marki.team.databinding.TeamCopyTokenJoinTeamDialogBinding
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.main.ui.CopyTokenJoinTeamViewModel
import com.ai.marki.team.main.ui.adapter.CopyTokenJoinTeamAdapter
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import java.util.regex.Pattern
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

class CopyTokenJoinTeamDialog : BaseDialogFragment() {
    companion object {
        const val TAG = "CopyTokenJoinTeamDialog"
        private const val KEY_ARGS_TEAM_ID = "key_team_id"

        /**
         * 通过检测剪切板的信息来利用正则得到teamID
         */
        fun parseTeamIdFromClipText(clipText: String): Long? {
            // The search has two stages: first it finds the first substring matching the regex
            // from the string resource, then it takes the first run of digits inside that
            // substring. For example, a matched piece containing "id 4521" yields 4521. The result
            // is null when nothing matches or the match has no digits.
            var teamId: Long? = null
            val regex = RuntimeInfo.getAppContext().getString(R.string.team_invite_text_regex)
            val regexPattern = Pattern.compile(regex)
            val matcher = regexPattern.matcher(clipText)
            if (matcher.find()) {
                val teamIdStr = matcher.group()
                val digitsPattern = Pattern.compile("\\d+")
                val digitsMatcher = digitsPattern.matcher(teamIdStr)

                if (digitsMatcher.find()) {
                    teamId = digitsMatcher.group().toLong()
                }
            }
            LogHelper.info(TAG, "checkClipTextAvailable $teamId")
            return teamId
        }

        fun showJoinDialog(fm: FragmentManager, teamId: Long) {
            // Non-positive ids are only logged, and no dialog is created.
            if (teamId <= 0) {
                LogHelper.error(
                    TAG,
                    "IllegalArgument teamId = $teamId"
                )
                return
            }
            // The id travels only in the arguments bundle, which the fragment keeps when it is
            // recreated.
            CopyTokenJoinTeamDialog().apply {
                val bundle = Bundle()
                bundle.putLong(KEY_ARGS_TEAM_ID, teamId)
                arguments = bundle
            }.show(fm, TAG)
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so both LiveData streams belong to this
     * dialog instance.
     */
    private val viewModel: CopyTokenJoinTeamViewModel by viewModels()

    /**
     * The binding comes from requireView(), so it is usable only after onCreateView has returned a
     * view; that is why setup runs in onViewCreated.
     */
    private val binding: TeamCopyTokenJoinTeamDialogBinding by FragmentViewBindingProperty { fragment: Fragment ->
        TeamCopyTokenJoinTeamDialogBinding.bind(fragment.requireView())
    }
    /**
     * This flag is set when result code 2 launches login, and onResume checks and clears it to
     * retry the join once.
     */
    private var isWaitLoginResult = false
    /**
     * renderTeamInfo sets this from the team's approval flag, and result code 1 uses it to choose
     * between the notice page and the team page.
     */
    private var needApproval = false

    override fun getDialogTag(): String {
        return TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.team_copy_token_join_team_dialog, container, false)
    }

    private fun initView() {
        configureWindow()
        // The button starts enabled, is disabled on each accepted tap and is enabled again by
        // onJoinCountChanged when any result arrives, including null.
        setJoinButtonEnabled(true)
        // With the 500 ms throttle, only the first tap in each window triggers a join.
        binding.copyTokenJoinTeamBtn.setOnClickThrottleFirst(500L) {
            setJoinButtonEnabled(false)
            //上报点击埋点事件
            viewModel.joinTeam(getTeamId(), binding.remarkInput.text.toString())
            StatisticManager.reportClick("20213", mapOf("key1" to "1"))
            // The second click event is reported only when the user is already logged in at tap
            // time.
            if (UserSession.isLoggedIn()) {
                StatisticManager.reportClick("20216", mapOf("key1" to "1", "key2" to "1"))
            }
        }
        binding.closeBtn.setOnClickListener(this::dismissOnClick)
    }

    private fun configureWindow() {
        dialog?.window?.also { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The attributes are edited and assigned back so that the window takes full width,
            // wraps its height and stays centered.
            window.attributes.apply {
                width =
                    WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                window.attributes = this
            }
            window.setDimAmount(0.6f)
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun observeViewModel() {
        // Both streams are observed with the fragment itself as the lifecycle owner.
        viewModel.teamInfoLiveData.observe(this, this::onLoadStatusChanged)
        viewModel.joinTeamResultLiveData.observe(this, this::onJoinCountChanged)
        val teamId = getTeamId()
        // getTeamInfo is called even for a zero id, but only a non-zero id reports the show event.
        viewModel.getTeamInfo(teamId)
        if (teamId != 0L) {
            StatisticManager.reportShow("20211")
        }
    }

    private fun onLoadStatusChanged(status: LoadStatus) {
        // Status 2 closes the dialog. For every other status, a tag that is not a SearchTeamRsp
        // reaches renderTeamInfo as null and also closes it.
        if (status.status == 2) {
            // 获取不到结果直接关闭
            dismiss()
            return
        }
        val teamRsp = status.tag as? SearchTeamRsp
        renderTeamInfo(teamRsp)
    }

    private fun onJoinCountChanged(joinCount: Int?) {
        // The button is re-enabled before the result is handled, so it becomes usable again even
        // when handling returns early.
        setJoinButtonEnabled(true)
        processJoinResult(joinCount)
    }

    /**
     * The dismissal is forwarded to the host activity only when that activity implements
     * OnDialogDismissCallback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity
        if (activity is OnDialogDismissCallback) {
            activity.onDismiss(dialog)
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the login check, so returning without logging in drops the
        // pending join instead of retrying later.
        if (isWaitLoginResult) {
            isWaitLoginResult = false
            if (UserSession.isLoggedIn()) {
                viewModel.joinTeam(getTeamId(), binding.remarkInput.text.toString())
                StatisticManager.reportResult("20216", mapOf("key1" to "1", "key2" to "2"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun processJoinResult(joinResult: Int?) {
        // A null result is only logged, and the dialog stays open.
        joinResult ?: run {
            LogHelper.info(TAG, "processJoinResult joinResult == null")
            return
        }
        // -1 shows a network-error toast and keeps the dialog; 1 is a success; 2 asks for login; 3
        // opens the team main page. Any other value is ignored.
        when (joinResult) {
            -1 -> {
                //加入团队失败，提示网络错误
                ToastUtils.show(R.string.common_network_error_try_again)
            }

            1 -> {
                //加入成功
                if (needApproval) {
                    //申请处理中，跳转通知页
                    if (activity?.isFinishing == true) {
                        return
                    }
                    // The `activity ?: return` inside the argument list exits the whole method
                    // when the fragment has no activity, which skips the dismiss below.
                    Axis.getService(TeamFlutterService::class.java)?.toNoticePage(
                        activity
                            ?: return
                    )
                } else {
                    //无需审批，跳转团队页面
                    Axis.getService(TeamFlutterService::class.java)
                        ?.toTeamMainTabFlutter(
                            activity
                                ?: return,
                            getTeamId().toString(),
                            "0"
                        )
                    // The success toast appears only on the no-approval path.
                    ToastUtils.show(R.string.team_join_successfully)
                }
                // Both branches of code 1 close the dialog after navigating.
                dismiss()
            }

            // If there is no activity, the method returns before the login call, so the flag is
            // not set either.
            2 -> {
                Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(activity ?: return, null, LoginFrom.CLIPBOARD)
                isWaitLoginResult = true
            }

            // This opens the same team page as an approval-free success, but without a toast.
            3 -> {
                Axis.getService(TeamFlutterService::class.java)
                    ?.toTeamMainTabFlutter(
                        activity
                            ?: return,
                        getTeamId().toString(),
                        "0"
                    )
                dismiss()
            }
        }
    }

    private fun setJoinButtonEnabled(enable: Boolean) {
        binding.copyTokenJoinTeamBtn.isEnabled = enable
    }

    private fun getTeamId(): Long {
        //处理奇怪的异常值
        val teamId = arguments?.getLong(KEY_ARGS_TEAM_ID) ?: 0L
        // For a non-positive id, the method shows a toast and dismisses, yet it still returns the
        // id, so callers continue with it.
        if (teamId <= 0) {
            ToastUtils.show(R.string.team_search_result_tips_empty)
            dismiss()
        }
        return teamId
    }

    private fun renderTeamInfo(teamRsp: SearchTeamRsp?) {
        teamRsp ?: run {
            LogHelper.info(TAG, "renderTeamInfoIntoUI teamInfo == null")
            dismiss()
            return
        }
        //团队UI展示
        //成员头像最多显示8个
        val icons: MutableList<String?> = teamRsp.vBaseList?.run {
            val temp = map { vBaseTeamInfo ->
                vBaseTeamInfo.sIcon
            }
            if (temp.size > 8) {
                temp.subList(0, 8).toMutableList()
            } else {
                temp.toMutableList()
            }
        } ?: mutableListOf()
        // If tInfo is missing, the id and name both render as empty text.
        val id = teamRsp.tInfo?.lTeamId?.toString() ?: ""
        val teamName = teamRsp.tInfo?.sName ?: ""
        binding.teamMembers.also { recyclerView ->
            CopyTokenJoinTeamAdapter(icons.filterNotNull()).also { adapter ->
                recyclerView.adapter = adapter
            }
            GridLayoutManager(recyclerView.context, 4).also { layoutManager ->
                recyclerView.layoutManager = layoutManager
            }
            // A new adapter and layout manager are set on each render, but the spacing decoration
            // is added only once; adding it on every render would stack the offsets.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(GridSpacingItemDecoration())
            }
        }
        binding.title.text = teamName
        binding.subtitle.text = getString(R.string.team_code_with_format, id)
        binding.infoText.text =
            getString(R.string.join_team_info_format, teamName, id)
        // A null or false approval flag counts as no approval. In that case, the remark fields are
        // hidden, although their text is still sent with the join.
        if (teamRsp.tInfo?.approval == true) {
            //需要审批的文案
            binding.remarkView.visibility = View.VISIBLE
            binding.remarkInput.visibility = View.VISIBLE
            binding.remarkTip.visibility = View.VISIBLE
            needApproval = true
            binding.copyTokenJoinTeamBtn.setText(R.string.team_join_ask_tip)
        } else {
            binding.remarkView.visibility = View.GONE
            binding.remarkInput.visibility = View.GONE
            binding.remarkTip.visibility = View.GONE
            needApproval = false
            binding.copyTokenJoinTeamBtn.setText(R.string.team_join_team)
        }
    }

    /**
     * The decoration gives items on the outer edges 18dp on the left and right and 12dp on the top
     * and bottom. Inner sides get 7.5dp each, so neighboring icons end up 15dp apart.
     */
    private class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 底部一行
         */
        private fun isBottomRow(position: Int, spanCount: Int, size: Int): Boolean {
            // This finds the index where the last row starts. With 8 items and 4 columns, the
            // remainder is 0, so the start is 4 and positions 4 to 7 count as bottom. With 6
            // items, the remainder is 2, so the start is 4 and positions 4 and 5 count as bottom.
            val i = size % spanCount
            val tempa = if (i == 0) {
                size - spanCount
            } else {
                (size - i)
            }
            return position in tempa until size
        }

        /**
         * 判断是否每一列的最左侧
         */
        private fun isLeftColumn(position: Int, spanCount: Int): Boolean {
            // Columns come from position modulo spanCount. With one column, every item is both the
            // leftmost and the rightmost.
            return position % spanCount == 0
        }

        /**
         * 判断是否每一列的最右侧
         */
        private fun isRightColumn(position: Int, spanCount: Int): Boolean {
            return (position + 1) % spanCount == 0
        }

        /**
         * 顶部一行
         */
        private fun isTopRow(position: Int, spanCount: Int): Boolean {
            // The top row is simply the first spanCount positions.
            return position in 0 until spanCount
        }

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            //获取配置参数
            val layoutManager = parent.layoutManager
            // Any layout manager that is not a GridLayoutManager makes the layout count as a
            // single column, so every item gets both outer side margins.
            val spanCount: Int = if (layoutManager is GridLayoutManager) {
                layoutManager.spanCount
            } else {
                1    //其他类型的layoutManager按单列处理
            }
            val itemPosition = parent.getChildLayoutPosition(view)
            // With no adapter the size is 0, so the bottom-row range is empty and only top, left
            // and right checks can apply.
            val size = parent.adapter?.itemCount ?: 0
            val isLeftColumn = isLeftColumn(itemPosition, spanCount)
            val isTopRow = isTopRow(itemPosition, spanCount)
            val isRightColumn = isRightColumn(itemPosition, spanCount)
            val isBottomRow = isBottomRow(itemPosition, spanCount, size)
            LogHelper.info(
                "CopyTokenJoinTeamDialog",
                "position = $itemPosition, spanCount = $spanCount, size = $size," +
                        " isLeftColumn = $isLeftColumn, isTopRows = $isTopRow, " +
                        "isRightColumn = $isRightColumn, isBottomRows = $isBottomRow"
            )
            val dp18 = DensityUtil.dp2px(18f)
            if (isLeftColumn) {
                outRect.left = dp18
            } else {
                outRect.left = DensityUtil.dp2px(7.5f)
            }
            if (isTopRow) {
                outRect.top = DensityUtil.dp2px(12f)
            } else {
                outRect.top = DensityUtil.dp2px(7.5f)
            }
            if (isRightColumn) {
                outRect.right = dp18
            } else {
                outRect.right = DensityUtil.dp2px(7.5f)
            }
            if (isBottomRow) {
                outRect.bottom = DensityUtil.dp2px(12f)
            } else {
                outRect.bottom = DensityUtil.dp2px(7.5f)
            }
            LogHelper.info("CopyTokenJoin1TeamDialog", "outRect = $outRect")
        }
    }
}
