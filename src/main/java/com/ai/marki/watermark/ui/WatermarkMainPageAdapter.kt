/*
 * Provides the main watermark pager pages from a list of type beans. The team type gets a
 * TeamWatermarkFragment and every other type gets an OfficialWatermarkFragment for that type.
 * removeFragments drops created pages from a given fragment manager by tag.
 */
package com.ai.marki.watermark.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ai.marki.watermark.bean.WatermarkTypeBean
import com.ai.marki.watermark.core.bean.WatermarkType

/**
 * 水印主页适配器
 */
class WatermarkMainPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    val items = ArrayList<WatermarkTypeBean>()

    /**
     * A null or empty list clears all pages.
     */
    fun replaceItems(list: List<WatermarkTypeBean>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val type = items[position].type
        if (type == WatermarkType.TEAM.value) {
            return TeamWatermarkFragment.newInstance()
        } else {
            return OfficialWatermarkFragment.create(type)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up each position's fragment by the tag "f" plus getItemId. It removes the fragment
     * with commitAllowingStateLoss, so the removal is not rejected after state has been saved.
     */
    fun removeFragments(supportFragmentManager: FragmentManager) {
        (0..items.size).forEach {
            val fragment = supportFragmentManager.findFragmentByTag("f${getItemId(it)}")
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
