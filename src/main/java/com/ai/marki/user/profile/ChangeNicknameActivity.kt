/*
 * Activity that hosts the nickname editor and takes its toolbar title from a string resource. Its
 * companion helpers launch it from a fragment and read back the result. A caller starts it with
 * startForResult and then passes the result code and intent from its result callback to
 * getNicknameResult.
 */
package com.ai.marki.user.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R

/**
 * 编辑昵称
 */
class ChangeNicknameActivity : BaseActivity() {

    companion object {

        /**
         * Returns the "extra_nickname" string only for RESULT_OK with non-null data; a cancelled
         * result or a missing intent gives null.
         */
        fun getNicknameResult(resultCode: Int, data: Intent?): String? {
            if (resultCode == Activity.RESULT_OK && data != null) {
                return data.getStringExtra("extra_nickname")
            }
            return null
        }

        /**
         * The result is delivered back to the given fragment under requestCode.
         */
        fun startForResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(fragment.context, ChangeNicknameActivity::class.java),
                requestCode
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_change_nickname
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.onPreToolbarSetup(actionBar, savedInstanceState)
        actionBar?.setTitle(getString(R.string.user_update_name_title))
    }
}
