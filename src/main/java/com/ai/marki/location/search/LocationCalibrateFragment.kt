/*
 * Overlay fragment where the user confirms a location calibration or opens feedback. It shares
 * LocationSearchViewModel with its parent fragment. newInstance stores a bottom margin in the
 * arguments, and that margin is applied to the tips and feedback views once the activity exists.
 * adjustTipsHeight can later shift both views by translation. Confirming calls the view model and
 * then removes the fragment from its parent's child fragment manager.
 */
package com.ai.marki.location.search

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.location.R
import com.ai.marki.location.databinding.LocationCalibrateFragmentBinding
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis

class LocationCalibrateFragment : BaseFragment() {

    /**
     * Stays 0 when no arguments are set; with arguments but no key it becomes 24dp in pixels.
     */
    var marginBottom = 0

    val binding by viewBindingFragment(LocationCalibrateFragmentBinding::bind)

    val mViewModel: LocationSearchViewModel by lazy {
        // Scoping to the parent fragment gives the same view model instance the parent uses; with
        // no parent, the fragment gets its own.
        ViewModelProvider(parentFragment ?: this)[LocationSearchViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.location_calibrate_fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData must run before initView, which reads marginBottom.
        initData()
        bindClickListeners()
        initView()
    }

    private fun initData() {
        arguments?.let {
            marginBottom = it.getInt(Key_MarginBottom, DensityUtil.dp2px(24f))
        }
    }

    private fun initView() {
        val unsolvedTipsParams = binding.calibrateUnsolvedTips.layoutParams as ConstraintLayout.LayoutParams
        // Only the bottom margin is kept; left, top and right are reset to 0.
        unsolvedTipsParams.setMargins(0, 0, 0, marginBottom)
        binding.calibrateUnsolvedTips.layoutParams = unsolvedTipsParams
        val feedbackParams = binding.calibrateFeedback.layoutParams as ConstraintLayout.LayoutParams
        feedbackParams.setMargins(0, 0, 0, marginBottom)
        binding.calibrateFeedback.layoutParams = feedbackParams
    }

    /**
     * The value is a translationY offset in pixels, added visually on top of the layout margin
     * rather than replacing it.
     */
    fun adjustTipsHeight(marginBottom: Float) {
        if (!isAdded || this.isDetached) return
        try {
            // Posting defers the change to the view's message queue, so it applies after any
            // pending layout pass.
            binding.calibrateFeedback.post {
                binding.calibrateFeedback.translationY = marginBottom
                binding.calibrateUnsolvedTips.translationY = marginBottom
            }
        } catch (e: Exception) {
            LogHelper.error("LocationSearchFragment", "adjustTipsHeight error: ${e.message}")
            e.printStackTrace()
        }
    }

    fun dismissSelf() {
        if (isActive()) {
            // commitAllowingStateLoss avoids an exception if the parent's state is already saved;
            // nothing happens when there is no parent fragment.
            parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }
    }

    private fun bindClickListeners() {
        // Swallows clicks on the background
        binding.rootLayout.setOnClickListener { }
        binding.backIv.setOnClickListener { dismissSelf() }
        binding.calibrateBtn.setOnClickListener {
            // The calibration is confirmed in the shared view model before the overlay closes.
            mViewModel.confirmCalibration()
            dismissSelf()
        }
        binding.calibrateFeedback.setOnClickListener {
            // Nothing happens when the fragment is no longer attached to an activity or no
            // FeedbackService is registered.
            Axis.getService(FeedbackService::class.java)?.toFeedback(activity ?: return@setOnClickListener)
        }
    }

    companion object {

        private const val Key_MarginBottom = "MarginBottom"

        /**
         * The margin goes into the arguments bundle so that it survives fragment recreation, for
         * example newInstance(48) gives 48px bottom margins.
         */
        fun newInstance(marginBottom: Int): LocationCalibrateFragment {
            return LocationCalibrateFragment().apply {
                arguments = Bundle().apply {
                    putInt(Key_MarginBottom, marginBottom)
                }
            }
        }
    }
}
