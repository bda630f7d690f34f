/*
 * A compound view that reports the progress of a location lookup with a caption, a loading
 * animation and a result icon. init inflates the layout into this view and sets its background,
 * and binding reads the inflated children. setState records currentState and routes to one of
 * three show methods. Each method swaps which of loadingGv and locationStateIv is visible and
 * starts or pauses the animation.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.R
import com.ai.marki.common.databinding.CommonLocationStateViewBinding
import com.ai.marki.common.viewBinding

/**
 * location状态显示view
 */
class LocationStateView : ConstraintLayout {
    enum class State {
        LOADING,SUCCESS,FAIL
    }

    private val binding: CommonLocationStateViewBinding by viewBinding {
        CommonLocationStateViewBinding.bind(this)
    }

    /**
     * Only setState updates this; calling a show method directly leaves it unchanged.
     */
    var currentState: State? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.common_location_state_view, this)
        setBackgroundResource(R.drawable.common_location_view_bg)
    }

    fun showLoadingState() {
        binding.locationStateTv.text = context.resources.getString(R.string.common_location_state_loading)
        binding.loadingGv.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the icon's space, so switching states does not move the
        // caption.
        binding.locationStateIv.visibility = View.INVISIBLE
        binding.loadingGv.play()
    }

    fun showSuccessState() {
        binding.locationStateTv.text = context.resources.getString(R.string.common_location_state_success)
        binding.locationStateIv.setImageResource(R.drawable.common_location_state_success)
        binding.loadingGv.visibility = View.INVISIBLE
        binding.locationStateIv.visibility = View.VISIBLE
        binding.loadingGv.pause()
    }

    fun showFailState() {
        binding.locationStateTv.text = context.resources.getString(R.string.common_location_state_fail)
        binding.locationStateIv.setImageResource(R.drawable.common_location_state_fail)
        // Only the failure path clears an animation running on the icon.
        binding.locationStateIv.clearAnimation()
        binding.loadingGv.visibility = View.INVISIBLE
        binding.locationStateIv.visibility = View.VISIBLE
        binding.loadingGv.pause()
    }

    fun setState(state: State) {
        currentState=state
        when (state) {
            State.LOADING -> {
                showLoadingState()
            }

            State.SUCCESS -> {
                showSuccessState()
            }

            State.FAIL -> {
                showFailState()
            }
        }
    }
}
