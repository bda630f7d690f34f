/*
 * Pages Material items as MaterialPreviewFragment instances, resuming only the current page, and
 * tracks the primary fragment so callers can reach its player.
 */
package com.ai.marki.videoeditor.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ai.marki.protobuf.Material

class MaterialPreviewPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(
  fm,
  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
  private val items = mutableListOf<Material>()
  private var itemIdBase = 0L
  private var currentFragment: Fragment? = null
  val currentPreviewFragment: MaterialPreviewFragment?
    get() {
      return currentFragment as? MaterialPreviewFragment
    }

  fun setItems(newItems: List<Material>) {
    // The old count is added to the base so new ids never match cached ones. E.g. with 3 old items
    // the base becomes 3 and position 0 gets id 3, so the pager builds a new fragment instead of
    // reusing the one tagged 0.
    itemIdBase += items.size
    items.clear()
    items.addAll(newItems)
    notifyDataSetChanged()
  }

  override fun getCount(): Int {
    return items.size
  }

  override fun getItemId(position: Int): Long {
    return itemIdBase + position
  }

  override fun getItemPosition(`object`: Any): Int {
    // Reporting every page as gone makes the pager drop old fragments after setItems.
    return POSITION_NONE
  }

  override fun getItem(position: Int): Fragment {
    val item = items[position]
    return MaterialPreviewFragment.newInstance(item.previewImg, item.previewVideo)
  }

  override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
    super.setPrimaryItem(container, position, `object`)
    currentFragment = `object` as Fragment?
  }
}
