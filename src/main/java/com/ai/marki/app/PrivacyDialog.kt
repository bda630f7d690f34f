/*
 * Shows a consent dialog that cannot be cancelled and whose body text turns the user-agreement and
 * privacy-policy titles into tappable links. The companion show builds the dialog from string
 * resources. Each call to setContentText runs applyLinkStyle once per title, which attaches a
 * PrivacyLinkSpan and a color span. Tapping a span asks the SettingService found through Axis to
 * open the matching page, and the tap does nothing if that service is not found.
 */
package com.ai.marki.app

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.ai.marki.R
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.DialogInterface
import com.ai.marki.setting.api.SettingService
import tv.athena.core.axis.Axis

class PrivacyDialog(activity: Activity) :
    CommonAlertDialog(activity, portraitWidthRatio = 0.8f) {

    /**
     * Keeps the base view setup, then aligns the body text to the start edge.
     */
    override fun bindViews(context: Activity, dialog: Dialog) {
        super.bindViews(context, dialog)
        setContentGravity(Gravity.START)
    }

    /**
     * Marks both titles in a new SpannableString and enables LinkMovementMethod so the spans
     * receive taps. The transparent highlight keeps a pressed link from being tinted. The
     * spannable is set on contentTextView and is also passed to the base implementation.
     */
    override fun setContentText(text: CharSequence): CommonAlertDialog {
        val userAgreement = activity.getString(R.string.app_user_agreement)
        val userPrivacyPolicy = activity.getString(R.string.app_user_privacy_policy)
        val spannable = SpannableString(text)
        applyLinkStyle(spannable, userAgreement, true)
        applyLinkStyle(spannable, userPrivacyPolicy, false)
        contentTextView.movementMethod = LinkMovementMethod.getInstance()
        contentTextView.highlightColor = Color.TRANSPARENT
        contentTextView.text = spannable
        super.setContentText(spannable)
        return this
    }

    /**
     * Expects clickText to appear in content, and marks only its first case-sensitive occurrence.
     * Example: content "Read Terms" with clickText "Terms" gives start 5 and end 10. That range
     * gets a click span and a foreground span, both in the view's default link color.
     */
    fun applyLinkStyle(
        content: SpannableString, clickText: String,
        isUserAgreement: Boolean
    ) {
        val start = content.indexOf(clickText, startIndex = 0, ignoreCase = false)
        val end = start + clickText.length
        val linkColor = contentTextView.linkTextColors
        content.setSpan(
            PrivacyLinkSpan(isUserAgreement, linkColor, activity),
            start, end, SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Repeats the color that PrivacyLinkSpan also applies in updateDrawState.
        val foregroundColorSpan =
            ForegroundColorSpan(contentTextView.linkTextColors.defaultColor)
        content.setSpan(foregroundColorSpan, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Click span for one link: isUserAgreement chooses which SettingService page opens, and the
     * default color of linkColor is used for drawing.
     */
    class PrivacyLinkSpan(
        val isUserAgreement: Boolean,
        val linkColor: ColorStateList,
        val context: Activity
    ) : ClickableSpan() {

        /**
         * The getService result is called through ?., so if no service is found the tap does
         * nothing.
         */
        override fun onClick(widget: View) {
            if (isUserAgreement) {
                Axis.getService(SettingService::class.java)?.toUserAgreement(context)
            } else {
                Axis.getService(SettingService::class.java)?.toPrivacyPolicy(context)
            }
        }

        /**
         * Keeps the base link styling, then replaces the color with the default of linkColor,
         * removes the underline and clears any shadow layer.
         */
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.color = linkColor.defaultColor
            paint.isUnderlineText = false
            paint.clearShadowLayer()
        }
    }

    companion object {

        /**
         * Sets the title, body and disagree/agree button labels from resources, and turns off both
         * back-press and outside-touch cancellation. The result listener is attached only when one
         * is given.
         */
        fun show(activity: Activity, listener: ((DialogInterface, Int) -> Unit)?) {
            val dialog = PrivacyDialog(activity)
            dialog.setTitleRes(R.string.app_user_privacy_title)
            dialog.setContentTextRes(R.string.app_user_privacy_content)
            dialog.setLeftButtonTextRes(R.string.app_user_privacy_disagree)
            dialog.setRightButtonTextRes(R.string.app_user_privacy_agree)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            if (listener != null) {
                dialog.setResultListener(listener)
            }
            dialog.show()
        }
    }
}
