/*
 * Puts plain text on the system clipboard through ClipboardManager, replacing whatever it held
 * before.
 */
package com.ai.marki.share;

import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    public static void copyToClipboard(Context context, String msg) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(msg);
    }
}
