/*
 * Pages a fixed list of fragments with FragmentStatePagerAdapter in the mode where only the
 * visible page is resumed. getFragment and refreshFragment give callers index-checked access: both
 * act only on an ImageEditorWatermarkFragment whose isActive() is true, and otherwise log and do
 * nothing, so callers must handle a null page.
 */
package com.ai.marki.imageeditor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ai.marki.imageeditor.ImageEditorWatermarkFragment
import com.dralavo.log.LogHelper

internal class ImageEditorFragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun getFragment(index: Int): ImageEditorWatermarkFragment? {
        if (index in 0 until fragments.size) {
            val fragment = fragments[index]
            // A non-watermark or inactive fragment yields null; every in-range index returns from
            // this when, so the log below is reached only for an out-of-range index.
            return when (fragment) {
                is ImageEditorWatermarkFragment -> {
                    if (!fragment.isActive()) {
                        LogHelper.info(TAG, "getFragment fragment[$index] isFragmentAttached == false")
                        null
                    } else {
                        fragment
                    }
                }
                else -> null
            }
        }
        LogHelper.info(TAG, "getFragment outOfIndex index = $index, size = ${fragments.size} ")
        return null
    }

    fun refreshFragment(index: Int) {
        if (index in 0 until fragments.size) {
            val fragment = fragments[index] as? ImageEditorWatermarkFragment
            // loadPageImage reloads the page's picture; an inactive page is skipped and only
            // logged.
            if (fragment != null && fragment.isActive()) {
                (fragments[index] as? ImageEditorWatermarkFragment)?.loadPageImage()
            } else {
                LogHelper.info(TAG, "updateImageUri fragment[$index] = $fragment isFragmentAttached == ${fragment?.isActive()}")
            }
        } else {
            LogHelper.info(TAG, "updateImageUri outOfIndex index = $index, size = ${fragments.size} ")
        }
    }

    override fun getCount() = fragments.count()

    override fun getItem(position: Int) = fragments[position]

    companion object {
        private const val TAG = "ImageEditorFragmentAdapter"
    }
}
