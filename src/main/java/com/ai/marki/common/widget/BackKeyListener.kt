/*
 * Swallows the back key on the dialog by reporting it handled, while other keys pass through.
 */
package com.ai.marki.common.widget

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK    //点击返回无效
    }
}
