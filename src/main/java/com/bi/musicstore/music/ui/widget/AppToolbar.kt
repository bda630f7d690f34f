/*
 * Replaces the stock Toolbar title and subtitle with TextViews from an inflated title layout, so
 * the title, subtitle, color and text-appearance overrides all write to those views through a
 * lazily created binding. The title and subtitle setters store their value in titleText or
 * subTitleText first, and touch the views only once titleLayoutReady is set, which init does right
 * after inflating. Resource-id setters resolve the text and pass it to the CharSequence setters,
 * and the getters read back from the views.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.ai.marki.common.LazyViewBindingProperty
import com.bi.musicstore.R
import com.bi.musicstore.databinding.AppToolbarTitleBinding

class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    // Binds the inflated title layout to this toolbar on first access
    private val binding: AppToolbarTitleBinding by LazyViewBindingProperty { _: ViewGroup ->
        AppToolbarTitleBinding.bind(findViewById(R.id.titleLayout))
    }

    var subTitleText: CharSequence? = null
    var titleText: CharSequence? = null

    // False while the base Toolbar constructor runs, before the binding delegate exists
    private var titleLayoutReady = false

    init {
        inflate(context, R.layout.app_toolbar_title, this)
        titleLayoutReady = true
        overflowIcon = resources.getDrawable(R.drawable.ms_ic_app_menu)
        // Clears the base Toolbar's own title so only the inflated layout shows text; this calls
        // the super implementation because the override would write to the custom view instead.
        super.setTitle("")
        // Reapplies the stored values through the overridden setters, now that the layout exists.
        title = titleText
        setSubtitle(subTitleText)
    }

    override fun getSubtitle(): CharSequence {
        // A null view text yields an empty string rather than null.
        return binding?.toolbarSubTitleTv?.text ?: ""
    }

    override fun getTitle(): CharSequence? {
        return binding?.toolbarTitleTv?.text
    }

    override fun setSubtitle(resId: Int) {
        subtitle = resources.getText(resId)
    }

    override fun setSubtitleTextAppearance(context: Context?, resId: Int) {
        binding?.toolbarSubTitleTv?.setTextAppearance(context, resId)
    }

    override fun setSubtitleTextColor(color: Int) {
        binding?.toolbarSubTitleTv?.setTextColor(color)
    }

    override fun setTitle(resId: Int) {
        title = resources.getText(resId)
    }

    override fun setTitleTextAppearance(context: Context?, resId: Int) {
        binding?.toolbarTitleTv?.setTextAppearance(context, resId)
    }

    override fun setTitleTextColor(color: Int) {
        binding?.toolbarTitleTv?.setTextColor(color)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        subTitleText = subtitle
        if (!titleLayoutReady) return
        // A null subtitle hides the view with GONE, while an empty one stays VISIBLE.
        binding?.toolbarSubTitleTv?.visibility = if (subtitle == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding?.toolbarSubTitleTv?.text = subtitle
    }

    override fun setSubtitleTextColor(color: ColorStateList) {
        binding?.toolbarSubTitleTv?.setTextColor(color)
    }

    override fun setTitle(title: CharSequence?) {
        titleText = title
        if (!titleLayoutReady) return
        binding?.toolbarTitleTv?.text = title
    }

    override fun setTitleTextColor(color: ColorStateList) {
        binding?.toolbarTitleTv?.setTextColor(color)
    }
}
