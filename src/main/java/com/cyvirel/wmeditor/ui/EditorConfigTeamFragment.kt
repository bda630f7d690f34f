/*
 * Lets the user choose other teams to receive the current team's watermark settings. onInitView
 * binds the layout, sets up the list with dividers and starts the share button disabled.
 * onInitData builds the list of candidate teams and attaches an adapter whose selection count
 * turns that button on or off. Tapping share sends the selected team ids to
 * addCurrentTeamWatermark on the activity-scoped WmEditorViewModel. Closing the screen, or having
 * no candidate team, posts false to teamResultLiveData.
 */
package com.cyvirel.wmeditor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import account.UserSession
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.ChooseTeamAdapter
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.databinding.FragmentEditorConfigApplyTeamBinding
import com.cyvirel.wmeditor.viewmodel.WmEditorViewModel
import tv.athena.core.axis.Axis

class EditorConfigTeamFragment : BaseFragment() {
    /**
     * Null until onInitView binds the content view, so every use goes through a null-safe call.
     */
    private var binding: FragmentEditorConfigApplyTeamBinding? = null
    /**
     * Scoped to the host activity, so observers of teamResultLiveData outside this fragment see
     * the result.
     */
    private val viewModel: WmEditorViewModel by activityViewModels()
    /**
     * Created in onInitData only when at least one candidate team exists; if it stays null,
     * onApplyClick does nothing.
     */
    private var adapter: ChooseTeamAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_editor_config_apply_team

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        // The view is inflated with a null parent, so the toolbar layout's root is returned, and a
        // root that is not a Toolbar gives no toolbar.
        val toolbar = inflater.inflate(com.ai.marki.common.R.layout.common_toolbar, null)
        return if (toolbar is Toolbar) {
            toolbar
        } else {
            null
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        // Keeps a team only if its id differs from viewModel.teamId and the user is either its
        // lAdmin or listed in a non-empty vManagersList. For example, a team whose admin is
        // someone else but whose managers include the user is kept. A missing service or list
        // gives null.
        val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList()?.filter {
            //排除当前团队，只保留自己是管理员或管理者的团队
            it.lTeamId != viewModel.teamId && (it.lAdmin == UserSession.getUserId() || it.vManagersList?.takeIf { v -> v.isNotEmpty() }
                ?.contains(
                    UserSession.getUserId()
                ) == true)
        } as ArrayList<TeamInfo>?
        if (teamList == null || teamList.isEmpty()) {
            // With no candidate team, false is reported at once and neither the adapter nor the
            // share button is set up.
            viewModel.teamResultLiveData.value = false
            return
        }
        adapter = ChooseTeamAdapter(teamList)
        adapter?.listener = object : ChooseTeamAdapter.OnListener {
            override fun onItemClick(position: Int, selectSize: Int) {
                // selectSize is the number of teams currently selected: zero disables share and
                // restores the default background, and any other count enables it.
                if (selectSize == 0) {
                    binding?.share?.isEnabled = false
                    binding?.share?.setBackgroundResource(R.color.album_btn_default)
                } else {
                    binding?.share?.isEnabled = true
                    binding?.share?.setBackgroundResource(R.drawable.album_btn_share)
                }
            }

        }
        binding?.list?.adapter = adapter
    }

    override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.onInitView(actionBar, contentView, savedInstanceState)
        contentView?.let { binding = FragmentEditorConfigApplyTeamBinding.bind(it) }
        getToolbarOrNull()?.setTitle(R.string.wm_editor_copy_to_other_team)
        getToolbarOrNull()?.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        getToolbarOrNull()?.setNavigationOnClickListener {
            onCloseClick(it)
        }
        binding?.list?.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        val itemDecoration =
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        // The !! throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.wm_editor_line_divider,
                null
            )!!
        )
        binding?.list?.addItemDecoration(itemDecoration)
        // Share stays disabled until the adapter reports at least one selected team.
        binding?.share?.isEnabled = false
        binding?.share?.setOnClickListener {
            onApplyClick(it)
        }
    }

    private fun onApplyClick(view: View) {
        // A null adapter gives a null list, which skips both the loading state and the view model
        // call.
        val list = adapter?.getSelectedItems()
        val teamList = list?.map {
            it.lTeamId
        }
        teamList?.let {
            // Loading is shown before the request starts, and this fragment does not hide it
            // itself.
            showLoading()
            viewModel.addCurrentTeamWatermark(it)
        }
    }

    private fun onCloseClick(view: View) {
        // Closing posts the same false result as the case with no candidate team.
        viewModel.teamResultLiveData.value = false
    }

    companion object EditorConfigTeamFragmentFactory {

        fun newInstance() = EditorConfigTeamFragment()
    }
}
