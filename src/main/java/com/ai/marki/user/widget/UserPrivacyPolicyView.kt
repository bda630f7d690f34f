/*
 * Renders a combined agreement-and-policy sentence in which the agreement and policy phrases
 * become clickable, colored links. Each constructor calls initText, which builds the spannable and
 * attaches spans through setLinkSpan. Taps reach a LinkClickSpan that reads the view's listener at
 * click time, so setOnClickListener may be called after construction.
 */
package com.ai.marki.user.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ai.marki.user.R

class UserPrivacyPolicyView : AppCompatTextView {

    /**
     * Null until setOnClickListener runs, so link taps before then do nothing.
     */
    private var mListener: com.ai.marki.user.widget.OnClickListener? = null

    constructor(context: Context): super(context){
        initText(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initText(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defInt: Int) : super(
        context,
        attributeSet,
        defInt
    ) {
        initText(context)
    }


    private fun initText(context: Context) {
        val userAgreement = context.getString(R.string.user_agreement)
        val privacyPolicy = context.getString(R.string.user_privacy_policy)
        val spannable = SpannableString(context.getString(R.string.user_agreement_and_user_privacy_policy))

        //设置用户协议点击事件
        setLinkSpan(spannable, userAgreement, true)
        //设置隐私政策点击事件
        setLinkSpan(spannable, privacyPolicy, false)

        //开始响应点击事件
        movementMethod = LinkMovementMethod.getInstance()

        // A transparent highlight keeps a colored background from flashing over a tapped link.
        highlightColor = Color.TRANSPARENT
        //设置文本
        text = spannable
    }

    /**
     * Marks only the first occurrence of clickText; if the phrase is absent, indexOf gives -1 and
     * no link is added for it. For example, a 10-character phrase at index 4 gets spans over 4 to
     * 14, exclusive at both ends, so text inserted at either edge does not join the link.
     */
    fun setLinkSpan(content: SpannableString, clickText: String, isUserAgreement: Boolean) {
        val abStart = content.indexOf(clickText)
        val abEnd = abStart + clickText.length
        if (abStart >= 0 && abEnd <= content.length) {
            val abColors = linkTextColors
            //定义点击事件
            val clickableSpan = LinkClickSpan(isUserAgreement, abColors, this)
            //添加点击事件
            content.setSpan(clickableSpan, abStart, abEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val foregroundSpan = ForegroundColorSpan(abColors.defaultColor)
            //添加文字颜色
            content.setSpan(foregroundSpan, abStart, abEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }



    /**
     * Overloads View.setOnClickListener by parameter type, so it stores the link listener without
     * replacing the view's ordinary click handler.
     */
    fun setOnClickListener(listener: com.ai.marki.user.widget.OnClickListener) {
        mListener = listener
    }


    internal class LinkClickSpan(
        private val isUserAgreement: Boolean,
        private val linkColors: ColorStateList, private val view: UserPrivacyPolicyView
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            if (isUserAgreement) {
                if (view.mListener != null) {
                    view.mListener!!.onUserAgreementClick()
                }
            } else {
                if (view.mListener != null) {
                    view.mListener!!.onPrivacyPolicyClick()
                }
            }
        }

        /**
         * Draws links in the default link color, with no underline or shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = linkColors.defaultColor
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }

    }



}
