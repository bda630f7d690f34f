/*
 * Binds the profile rows to MyProfileViewModel, which it shares with the host activity, and fills
 * them from that model's userInfo. A nickname change comes back from ChangeNicknameActivity
 * through onActivityResult and is shown directly. A picked avatar file goes to updateAvatar, and a
 * successful upload redraws the profile through onInitData. The two request codes tell these
 * results apart.
 */
package com.ai.marki.user.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.FragmentBindingProperty
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.user.R
import com.ai.marki.user.UserAreaService
import com.ai.marki.user.databinding.UserFragmentMyProfileBinding
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.loader.LocalResource
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils
import java.io.File

/**
 * The signed-in user's profile: avatar (picked from the gallery and uploaded), nickname (edited in
 * ChangeNicknameActivity), uid, sign out and account deletion. Signing out closes the screen.
 */
class MyProfileFragment : BaseFragment() {

    private val binding by FragmentBindingProperty { UserFragmentMyProfileBinding.bind(it.requireView()) }

    private lateinit var viewModel: MyProfileViewModel

    override fun getLayoutId() = R.layout.user_fragment_my_profile

    override fun onInitView(toolbar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        // Taken from the activity's ViewModelStore, so every user of MyProfileViewModel in the
        // same activity shares this instance.
        viewModel = ViewModelProvider(requireActivity())[MyProfileViewModel::class.java]
        binding.nicknameLayout.setOnClickListener { ChangeNicknameActivity.startForResult(this, REQUEST_NICKNAME) }
        binding.avatarLayout.setOnClickListener {
            // Picks one picture, cropped to a square (1:1). The result comes back to
            // onActivityResult under REQUEST_AVATAR.
            ResourceSelectorAPI.fromFragment(this).setImageLoader(ImageLoaderImpl::class.java).setType(LocalResource.TYPE_PIC).setRequestCode(REQUEST_AVATAR)
                .setMultiSelect(false).setCropAspect(1, 1).start()
        }
        binding.logoutLayout.setOnClickListener { viewModel.logout() }
        binding.destroyLayout.setOnClickListener {
            Axis.getService(UserAreaService::class.java)?.toDestroyAccountActivity(requireActivity())
        }
        // Only an explicit false closes the screen. A null or true value leaves it open.
        viewModel.loginStatus.observe(this) { if (it == false) activity?.finish() }
        viewModel.avatarStatus.observe(this, ::onAvatarStatus)
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        // When there is no user info, the views keep their layout defaults.
        val info = viewModel.userInfo ?: return
        binding.nicknameEt.text = info.nickname
        binding.uidTv.text = info.uid.toString()
        // An empty avatar url skips loading, and the view keeps whatever image it already shows.
        if (info.avatar.isNotEmpty()) {
            ImageLoaderFactory.forFragment(this).loadCircle(binding.avatarIv, info.avatar)
        }
    }

    private fun onAvatarStatus(status: LoadStatus) {
        when (status.status) {
            LoadStatus.Status.START, LoadStatus.Status.LOADING -> showLoading()
            LoadStatus.Status.SUCCESS -> {
                hideLoading()
                // Redraws from viewModel.userInfo, so the new avatar appears only as far as
                // userInfo already carries it.
                onInitData(null)
            }
            else -> {
                hideLoading()
                ToastUtils.showText(status.message ?: "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A null result leaves the nickname on screen unchanged.
            REQUEST_NICKNAME -> ChangeNicknameActivity.getNicknameResult(resultCode, data)?.let { binding.nicknameEt.text = it }
            // Only the first selected item is used, and only if it is a LocalResource. Its path is
            // wrapped in a File for the upload.
            REQUEST_AVATAR -> (ResourceSelectorAPI.getSelectResult(resultCode, data)?.firstOrNull() as? LocalResource)
                ?.let { viewModel.updateAvatar(File(it.path)) }
        }
    }

    companion object {
        private const val REQUEST_NICKNAME = 1001
        private const val REQUEST_AVATAR = 1002
    }
}
