/*
 * Loading dialog on top of TranslucentDialog that only supplies its tag and layout resource; the
 * given config goes straight to the parent, defaulting to a new Config.
 */
package com.ai.marki.common.widget

import com.ai.marki.common.R
import com.ai.marki.common.databinding.CommonLoadingViewDialogBinding
import com.ai.marki.common.viewBinding

class CommonLoadingDialog @JvmOverloads constructor(config: TranslucentDialog.Config = TranslucentDialog.Config()) : TranslucentDialog(config) {
    companion object {
        private const val TAG = "CommonLoadingDialog"
    }

    private val binding: CommonLoadingViewDialogBinding by viewBinding(
        CommonLoadingViewDialogBinding::bind
    )


    override fun getDialogTag(): String {
        return TAG
    }

    override fun getLayoutId(): Int {
        return R.layout.common_loading_view_dialog
    }
}
