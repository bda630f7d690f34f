/*
 * Callbacks for taps on the user agreement and privacy policy links.
 */
package com.ai.marki.user.widget

interface OnClickListener {
    fun onUserAgreementClick()
    fun onPrivacyPolicyClick()
}
