/*
 * Supplies one TeamMarkRecommendFragment page per category label, each built with the same team
 * id. Call setTeamId before pages are created, because a page keeps the id it was built with.
 * replaceItems swaps the labels and notifies the pager.
 */
package com.ai.marki.watermark.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 水印样式列表适配器
 */
class TeamMarkRecommendPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val items = ArrayList<String>()

    private var teamId: Long = 0

    fun setTeamId(teamId: Long) {
        this.teamId = teamId
    }

    fun replaceItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        return TeamMarkRecommendFragment.newInstance(items[position], teamId)
    }

    override fun getItemCount(): Int = items.size
}
