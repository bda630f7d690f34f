/*
 * Shows a team's recommended watermark templates in category tabs, with a toolbar action that lets
 * admins create a new one. Once content is ready and the network is up, it observes the view
 * model's category list and asks it to load recommended marks. The results feed a ViewPager2
 * adapter whose tabs are the localized all-category label followed by the loaded categories.
 * Selecting a page reports a show event with that page's label. The new-project action opens
 * TeamMarkChooseActivity for result, and a successful result from it closes this screen too.
 */
package com.ai.marki.watermark.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.databinding.WmTeamMarkRecommendBinding
import com.google.android.material.tabs.TabLayoutMediator
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils

class TeamMarkRecommendActivity : BaseActivity() {
    private val binding: WmTeamMarkRecommendBinding by viewBindingActivity(WmTeamMarkRecommendBinding::bind)

    /**
     * Defaults to false when absent, which sends the new-project tap down the non-admin path.
     */
    private val isAdminOrManager: Boolean by lazy { intent.getBooleanExtra("admin_flag", false) }

    private val mTeamId: Long by lazy { intent.getLongExtra("team_id", 0) }

    private val mViewModel: WatermarkMainViewModel by lazy {
        ViewModelProvider(this).get(WatermarkMainViewModel::class.java)
    }
    /**
     * Mirrors the tab titles by position. Index 0 is always allCategoryLabel once a load succeeds.
     */
    private val categories: ArrayList<String> = ArrayList<String>()

    /**
     * Created in setupToolbar. showCategories relies on that having run, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPageAdapter: TeamMarkRecommendPageAdapter

    override fun getLayoutId(): Int {
        return R.layout.wm_team_mark_recommend
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Replaces the companion default with the localized string before any category list is
        // built from it.
        allCategoryLabel = getString(R.string.category_all)
        setupToolbar(actionBar)
        Sly.subscribe(this)
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull returns null for a position beyond the list, so an empty label is
                // reported instead of throwing.
                fun reportShowClick(position: Int) {
                    //统计页面展示
                    val label = categories.getOrNull(position)
                    StatisticManager.reportShow("30826", "key1", label ?: "")
                }
                reportShowClick(position)
            }

        })
    }

    private fun setupToolbar(actionBar: Toolbar?) {
        actionBar?.title = getString(R.string.wm_choose_mark_template)

        // 右上角新建项目
        actionBar?.addRightTextView(R.string.wm_new_project)
        actionBar?.getRightTextView()?.setOnClickListener {
            if (isAdminOrManager) {
                // The chooser is started for result on this activity, so its RESULT_OK arrives in
                // onActivityResult below.
                TeamMarkChooseActivity.launch(this, mTeamId)

                StatisticManager.reportClick("30835")
            } else {
                ToastUtils.show(R.string.wm_only_admin_can_create_temp)
            }
        }

        mPageAdapter = TeamMarkRecommendPageAdapter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    private fun onLoadCategories(categories: List<String>?) {
        hideLoading()
        showCategories(categories)
    }

    private fun showCategories(categories: List<String>?) {
        // A null list means the load failed. Tabs that are already shown are kept, and the failure
        // toast only appears when there is nothing to show.
        if (categories == null) {
            if (this.categories.isNotEmpty()) {
                // Show old data
                return
            }

            ToastUtils.showText(this.resources.getString(R.string.wm_load_watermark_failed))
            return
        } else if (categories.isEmpty()) {
            ToastUtils.showText(this.resources.getString(R.string.wm_load_watermark_empty))
            return
        }
        // For example, a loaded list ["A", "B"] becomes [all, "A", "B"], giving three tabs with
        // the all-category tab first.
        this.categories.clear()
        this.categories.add(allCategoryLabel)
        this.categories.addAll(categories)

        mPageAdapter.replaceItems(this.categories)
        mPageAdapter.setTeamId(mTeamId)
        // Each successful load sets the adapter again and attaches a new mediator that reads tab
        // titles from this.categories by position.
        binding.viewPager.adapter = mPageAdapter
        binding.viewPager.offscreenPageLimit = 2

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = this.categories[position]
        }.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)

        // When offline, this returns before the observer is registered, so no categories reach
        // this instance.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showText(this.resources.getString(R.string.common_network_error))
            return
        }

        mViewModel.teamCategoryLiveData.observe(this) {
            onLoadCategories(it)
        }

        mViewModel.loadRecommendMarks()
        showLoading()
    }

    companion object {

        internal var allCategoryLabel = "全部"

        /**
         * Uses a plain startActivity, so this screen returns no result to its caller.
         */
        fun launch(context: Activity, teamId: Long, isAdministrator: Boolean) {
            val intent = Intent()
            intent.setClass(context, TeamMarkRecommendActivity::class.java)
            intent.putExtra("admin_flag", isAdministrator)
            intent.putExtra("team_id", teamId)
            context.startActivity(intent)
        }

    }
}
