/*
 * Adds an extension for FillUserProfileActivity that hides the message icon, label and input
 * views.
 */
package com.ai.marki.user.profile

import android.view.View

object ProfileViewHelper {

    fun FillUserProfileActivity.hideMessageViews() {
        arrayOf(binding.messageIv, binding.messageLabelTv, binding.userMessageEt).asList().forEach {
            it.visibility = View.GONE
        }
    }


}
