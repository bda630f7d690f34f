/*
 * Opens a WhatsApp chat with the given account when WhatsApp is installed; otherwise it shows a
 * tip dialog and launches nothing.
 */
package com.ai.marki.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import tv.athena.share.impl.ShareImageHelper

object WhatsAppShareHelper {

    fun share(context: Context, whatsAppAccount: String) {
        // Only the com.whatsapp package is checked, and only on this path, since openWhatsAppChat
        // does no install check of its own.
        if (ShareImageHelper.isAppInstalled("com.whatsapp")) {
            openWhatsAppChat(context, whatsAppAccount)
        } else {
            val tipDialog = WhatsAppLaunchTipDialog()
            tipDialog.showFromContext(context)
        }
    }

    // 通过 api.whatsapp.com 链接打开与该账号的对话
    fun openWhatsAppChat(context: Context, whatsAppAccount: String) {
        val url = "https://api.whatsapp.com/send?phone=$whatsAppAccount"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        // If no app can handle the link, starting the intent would throw
        // ActivityNotFoundException, so the call does nothing instead.
        if (i.resolveActivity(context.packageManager) != null) {
            context.startActivity(i)
        }
    }
}
