/*
 * Lists the user's other teams where they are the admin or a manager, and passes the chosen team
 * ids to the activity-scoped WatermarkEditViewModel. Team data comes from TeamMainService through
 * Axis. It is filtered against viewModel.mTeamId and the session user id, then loaded into a
 * ChooseTeamAdapter, and the adapter's selection count enables or disables the share button.
 * Closing the screen, or finding no eligible team, sets eventLiveData to false. Confirming shows
 * loading and calls addTeamWatermarkFromCell.
 */
package com.ai.marki.watermark.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.widget.ChooseTeamAdapter
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.databinding.FragmentConfigApplyTeamBinding
import account.UserSession
import com.ai.marki.watermark.ui.config.WatermarkEditViewModel
import tv.athena.core.axis.Axis

class AppConfigTeamFragment : BaseFragment() {

    private val binding: FragmentConfigApplyTeamBinding by viewBindingFragment(FragmentConfigApplyTeamBinding::bind)
    var teamAdapter: ChooseTeamAdapter? = null

    /**
     * Obtained from the activity's ViewModelProvider, so any component that requests it from the
     * same activity gets this instance. It is lazy because requireActivity needs the fragment to
     * be attached.
     */
    private val viewModel: WatermarkEditViewModel by lazy {
        ViewModelProvider(requireActivity()).get(WatermarkEditViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_config_apply_team
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)

        val teamService = Axis.getService(TeamMainService::class.java)
        // If the service or the team list is missing, teamList is null, temp stays empty, and the
        // no-team path below runs.
        val teamList = teamService?.getTeamList() ?: kotlin.run {
            null
        }
        val temp = ArrayList<TeamInfo>()
        teamList?.forEach {
            // Keeps a team only if it is not the view model's current team and the user is its
            // lAdmin or appears in vManagersList. For example, a team whose lAdmin equals the user
            // id passes even with no managers.
            if (it.lTeamId != viewModel.mTeamId
                && ((it.lAdmin == UserSession.userId()) || (!it.vManagersList.isNullOrEmpty() && it.vManagersList.contains(
                    UserSession.userId()
                )))
            ) {
                temp.add(it)
            }

        }
        // With no eligible team, this sends the same false value the close button sends and skips
        // adapter setup.
        if (temp.isNullOrEmpty()) {
            viewModel.eventLiveData.value = false
            return
        }
        teamAdapter = ChooseTeamAdapter(temp)
        teamAdapter!!.listener = (object : ChooseTeamAdapter.OnListener {
            override fun onItemClick(position: Int, selectDataSize: Int) {

                // selectDataSize is the number of selected items. Zero disables share and sets the
                // default color; any other count enables it with the share drawable.
                when (selectDataSize) {
                    0 -> {
                        binding.share.apply {
                            this.isEnabled = false
                            setBackgroundResource(R.color.album_btn_default)
                        }
                    }
                    else -> {
                        binding.share.apply {
                            this.isEnabled = true
                            setBackgroundResource(R.drawable.album_btn_share)
                        }
                    }
                }

            }

        })



        binding.list.setAdapter(teamAdapter)

    }

    override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.onInitView(actionBar, contentView, savedInstanceState)

        actionBar?.setTitle(com.ai.marki.watermark.R.string.copy_to_other_team)
        actionBar?.setNavigationIcon(com.ai.marki.watermark.R.drawable.common_actionbar_close_icon)

        actionBar?.setNavigationOnClickListener {
            onCloseClick(it)
        }

        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.album_left12_5_line_divider, null)!!)
        binding.list.addItemDecoration(dividerItemDecoration)
        binding.share.apply {
            // Share starts disabled until the adapter reports a selection.
            this.isEnabled = false
            setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        // Inflated without a parent; the as? cast returns null if the layout root is not a
        // Toolbar.
        return inflater.inflate(com.ai.marki.common.R.layout.common_toolbar, null, false) as? Toolbar
    }

    private fun onCloseClick(v: View) {
        viewModel.eventLiveData.value = false
    }

    private fun onConfirmClick(v: View) {
        // Maps the selected teams to their ids. If the adapter or its selection is null, the
        // method returns without showing loading.
        teamAdapter?.getSelectedItems()?.map {
            it.lTeamId
        }?.let {
            showLoading()
            viewModel.addTeamWatermarkFromCell(it)
        } ?: return


    }


    companion object {
        fun newInstance(): AppConfigTeamFragment {
            return AppConfigTeamFragment()
        }
    }

}
