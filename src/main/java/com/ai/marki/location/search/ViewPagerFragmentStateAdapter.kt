/*
 * Supplies a FragmentPagerAdapter with fixed fragment and title lists. The page count follows the
 * fragment list, and each position indexes both lists, so titleList needs at least as many entries
 * as fragmentList.
 */
package com.ai.marki.location.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerFragmentStateAdapter (frgManager: FragmentManager, frgList: ArrayList<Fragment>, tagList: ArrayList<String>)
    :FragmentPagerAdapter(frgManager){

    val fragmentList = frgList
    val titleList = tagList

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleList[position]
    }

}
