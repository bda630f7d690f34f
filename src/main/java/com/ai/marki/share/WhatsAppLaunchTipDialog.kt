/*
 * Translucent dialog using the dialog_whatsapp_tip layout. Its copy-email view puts a support
 * address on the clipboard, shows a short toast and hides the dialog.
 */
package com.ai.marki.share

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.ai.marki.common.FragmentViewBindingProperty
import com.ai.marki.common.widget.TranslucentDialog
import com.ai.marki.share.databinding.DialogWhatsappTipBinding
import tv.athena.util.toast.ToastUtils

class WhatsAppLaunchTipDialog : TranslucentDialog(TranslucentDialog.Config()), View.OnClickListener {

    /**
     * The binding is built from the fragment's view, so it can only be read once that view exists.
     * onViewCreated is its first use.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        DialogWhatsappTipBinding.bind(fragment.requireView())
    }

    companion object {
    }

    override fun getDialogTag(): String {
        return "WhatsAppLaunchTipDialog"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_whatsapp_tip
    }

    override fun onClick(v: View?) {
        // A null view is ignored, and so is any id other than tvCopyEmail.
        v ?: return
        when (v.id) {
            R.id.tvCopyEmail -> {
                ClipboardUtils.copyToClipboard(requireContext(), "support@app.example")
                ToastUtils.showWithDuration(com.ai.marki.common.R.string.common_copy_success, Toast.LENGTH_SHORT)
                hide()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCopyEmail.setOnClickListener(this)
    }
}
