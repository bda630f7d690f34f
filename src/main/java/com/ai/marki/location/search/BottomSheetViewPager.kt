package com.ai.marki.location.search

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The selector sheet's pager (nearby and favourite tabs) inside the bottom sheet: a ViewPager.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
