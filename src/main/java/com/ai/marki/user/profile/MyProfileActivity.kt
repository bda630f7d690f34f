package com.ai.marki.user.profile

import android.os.Bundle
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R

/** Hosts MyProfileFragment (its layout holds the fragment); opened by UserService.toMyProfileActivity. */
class MyProfileActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.user_activity_my_profile

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_my_profile_title)
    }
}
