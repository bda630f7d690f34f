/*
 * Provides a search field with a search icon at the start and a clear icon at the end. The clear
 * icon is shown only while the field is focused and holds text. Each text change updates that icon
 * and is forwarded to an optional listener. Releasing a touch over the end icon's area empties the
 * text, which goes through the same change path and hides the icon.
 */
package com.ai.marki.location.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.ai.marki.location.R
import tv.athena.util.common.SizeUtils

class LocationSearchEditText : AppCompatEditText {
    private var searchDrawable: Drawable? = null
    private var deleteDrawable: Drawable? = null
    private var onTextChangedListener: OnTextChangedListener? = null


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        hideDeleteDrawable()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun hideDeleteDrawable() {
        deleteDrawable?.setVisible(false, false)
    }

    private fun init() {
        initDrawables()
        // initDrawables attaches both icons, so the end one is removed at once and the field
        // starts with only the search icon.
        setDeleteDrawableVisible(false)
        setPaddingRelative(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
    }

    private fun setDeleteDrawableVisible(visible: Boolean) {
        setCompoundDrawablesRelative(
            searchDrawable,
            null,
            if (visible) deleteDrawable else null,
            null
        )
    }

    fun initDrawables() {
        searchDrawable = context.getDrawable(R.drawable.location_search_icon)
        // Bounds are set by hand because setCompoundDrawablesRelative draws each drawable at its
        // existing bounds.
        searchDrawable?.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
        deleteDrawable = context.getDrawable(R.drawable.location_delete_icon)
        deleteDrawable?.setBounds(0, 0, SizeUtils.dp2px(24f), SizeUtils.dp2px(24f))
        setCompoundDrawablesRelative(
            searchDrawable,
            null,
            deleteDrawable,
            null
        )
        compoundDrawablePadding = SizeUtils.dp2px(8f)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Without focus the end icon is left as it is.
        if (hasFocus()) {
            setDeleteDrawableVisible(!text.isNullOrEmpty())
        }
        onTextChangedListener?.onTextChanged(text)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Clear the text when the touch is released over the end drawable
        if (event?.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            // With width 300px, paddingEnd 24px, a 72px icon and 24px drawable padding,
            // totalPaddingEnd is 120, so a release with x between 180 and 276 clears the text.
            val isInnerWidth = event.x > width - totalPaddingEnd && event.x < width - paddingEnd
            if (isInnerWidth) {
                setText("")
            }
        }
        // The event still reaches the base class, so cursor and focus handling run on every touch,
        // including one that clears the text.
        return super.onTouchEvent(event)
    }

    fun setOnTextChangedListener(listener: OnTextChangedListener) {
        this.onTextChangedListener = listener
    }

    interface OnTextChangedListener {
        fun onTextChanged(text: CharSequence?)
    }
}
