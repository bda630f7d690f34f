/*
 * Shows a guide prompt inside a FloatView only while a stored preference flag is true and
 * AlwaysEnabled.isEnabled() returns true; otherwise the view is hidden. Tapping the prompt clears
 * the flag for good, calls userGuideListener.gotoGuide() and hides. The close button only hides,
 * leaving the flag set so the prompt appears again the next time initView runs.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ai.marki.common.R
import com.ai.marki.common.util.AlwaysEnabled
import com.dralavo.commonutil.util.PrefsUtil

class UserGuideView : FloatView {
    var userGuideListener: IUserGuideListener? = null
    private var rootLayout: View? = null
    private var ivClose: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    public override fun initView(layoutInflater: LayoutInflater) {
        // Defaulting to true means the guide shows when the flag was never stored.
        val needShowGuide = PrefsUtil.getBooleanByKey(KEY_NEED_SHOW_GUIDE, true)
        if (needShowGuide && AlwaysEnabled.isEnabled()) {
            visibility = View.VISIBLE
            layoutInflater.inflate(R.layout.common_user_guide_layout, this)
            rootLayout = findViewById(R.id.root_layout)
            rootLayout?.setOnClickListener {
                PrefsUtil.putBooleanByKey(KEY_NEED_SHOW_GUIDE, false)
                userGuideListener?.gotoGuide()
                visibility = View.GONE
            }

            ivClose = findViewById(R.id.iv_close)
            ivClose?.setOnClickListener {
                visibility = View.GONE
            }
        } else {
            visibility = View.GONE
        }
    }

    override fun onFloatLeft() {
        //左边
    }

    override fun onFloatRight() {
        //右边
    }

    companion object {
        const val TAG = "UserGuideView"

        const val KEY_NEED_SHOW_GUIDE = "key_need_show_guide"
    }
}
