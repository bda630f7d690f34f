package com.ai.marki.user.profile

import android.view.View

object ProfileViewHelper {

    /**
     * Hides the message icon, its label and its input together, so they never show partly.
     */
    fun FillUserProfileActivity.hideMessageViews() {
        arrayOf(binding40.messageIv, binding40.messageLabelTv, binding40.userMessageEt).asList().forEach {
            it.visibility = View.GONE
        }
    }


}
