/*
 * Hosts a full-height bottom sheet with two tabbed pages, nearby places and favorites, which share
 * the scene, accuracy, optional search location and origin read from the arguments. The shared
 * view model links the pieces: a tap on refresh posts a reload request, and the reload-finished
 * value comes back through an observer that stops the spinning icon. onActivityCreated runs the
 * setup steps in a fixed order, and the arguments must come from newInstance. A tap on the
 * location-error views adds a calibration child fragment. That child is resized as the sheet
 * slides.
 */
package com.ai.marki.location.search

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.common.widget.DefaultLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.location.R
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.databinding.LocationSearchFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import com.gyf.immersionbar.ImmersionBar
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils

class LocationSearchFragment : BaseBottomSheetDialogFragment(), View.OnClickListener,
        LoadingViewOwner {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the values set in initData and
     * the observers in bindEvents use the same instance.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(LocationSearchViewModel::class.java)
    }

    /**
     * Holds the origin value from the arguments, which is 1 when absent. It is passed on unchanged
     * to both tab pages.
     */
    private var from = 0

    val binding by viewBindingFragment(LocationSearchFragmentBinding::bind)

    private var loadingOperation: LoadingViewOperation? = null

    /**
     * The order must match the page list built in initData: index 0 is nearby and index 1 is
     * favorites.
     */
    private val tabTitles = arrayListOf(
        RuntimeInfo.getAppContext().resources.getString(R.string.location_nearby),
        RuntimeInfo.getAppContext().resources.getString(R.string.location_favorites)
    )

    private var accurate: LocationAccurate? = null

    var calibrateFragment: LocationCalibrateFragment? = null
        private set

    /**
     * Set when a refresh starts. finishReload measures elapsed time from here to keep the
     * animation visible for a minimum time.
     */
    private var lastReloadTime = 0L

    companion object {

        fun newInstance(
            scene: Int,
            accurate: LocationAccurate,
            searchLocation: Location?,
            from: Int?
        ): LocationSearchFragment {
            val args = Bundle()
            args.putInt("scene", scene)
            args.putSerializable("location_accurate", accurate)
            // The key is written only for a non-null location, so the containsKey check in
            // initData tells "no location" apart from a stored one.
            searchLocation?.let {
                args.putSerializable("search_location", it)
            }

            // A null origin is stored as 1, the same default that initData uses when reading it
            // back.
            args.putInt("from", from ?: 1)
            LogHelper.error("LocationSearchFragment", "locationAccurate $accurate")
            val fragment = LocationSearchFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private fun bindEvents() {
        binding.opRefreshIv.setOnClickListener(this)
        binding.opRefreshTv.setOnClickListener(this)
        binding.locationErrorIv.setOnClickListener(this)
        binding.locationErrorTv.setOnClickListener(this)
        binding.opCloseIv.setOnClickListener(this)
        mViewModel.getPanelVisible().observe(this) {
            setPanelVisible(it)
        }
        mViewModel.getReloadFinish().observe(this) {
            finishReload(it)
        }
    }

    private fun initData() {
        val bundle = arguments
        var scene = 1
        var searchLocation: Location? = null
        if (bundle != null) {
            if (bundle.containsKey("search_location")) {
                searchLocation = bundle.getSerializable("search_location") as? Location
                mViewModel.setSearchLocation(searchLocation)
            }
            from = bundle.getInt("from", 1)
            scene = bundle.getInt("scene", scene)
            mViewModel.setScene(scene)
            // The cast and the !! throw if the arguments lack an accuracy, so this fragment must
            // be created through newInstance.
            accurate = bundle.getSerializable("location_accurate") as LocationAccurate
            mViewModel.setAccurate(accurate!!)
        }
        val fragmentList = arrayListOf<Fragment>()
        // The nearby page is index 0, which onPageSelected relies on to show the top-right group.
        fragmentList.add(LocationNearbyFragment.newInstance(scene, accurate!!, searchLocation, from))
        fragmentList.add(LocationFavoriteFragment.newInstance(scene, accurate!!, searchLocation, from))
        setupViewPager(fragmentList)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupBottomSheet needs the dialog, and bindEvents and initData use the binding.
        // Observers are registered before initData pushes values into the view model.
        setupBottomSheet()
        initView()
        bindEvents()
        initData()
    }


    fun setupViewPager(frgList: ArrayList<Fragment>) {
        val viewPagerFragmentStateAdapter = ViewPagerFragmentStateAdapter(childFragmentManager, frgList, tabTitles)
        binding.viewPager.adapter = viewPagerFragmentStateAdapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The top-right group is shown only on the first tab. The selected index is posted to
            // the view model so observers of the current page can react.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.groupRightTop.visibility = View.VISIBLE
                } else {
                    binding.groupRightTop.visibility = View.GONE
                }
                mViewModel.getCurrentPage().postValue(position)
            }
        })

        tabTitles.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it))
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun initView() {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both refresh views are disabled until clearReloadAnimation runs, which blocks
            // repeated requests while one is in progress. The result arrives through the
            // getReloadFinish observer.
            R.id.opRefreshIv, R.id.opRefreshTv -> {
                startReloadAnimation()
                mViewModel.getReloadRequest().postValue(true)
            }
            R.id.locationErrorIv, R.id.locationErrorTv -> {
                addCalibrateFragment()
                val source = mViewModel.getLocationSource()
                // An empty location source is replaced by a fixed provider name before the click
                // is reported.
                val map = mapOf(
                    "key1" to (if (TextUtils.isEmpty(source)) "tencent" else source),
                    "key2" to mViewModel.getReportValue()
                )
                StatisticManager.reportClick("10656", map)
            }
            R.id.opCloseIv -> {
                dismissAllowingStateLoss()
            }
        }
    }

    fun setupBottomSheet() {
        // Stretches the sheet container to full height. Nothing changes when the dialog or the
        // container view is missing.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val bottomSheetParams = bottomSheet?.layoutParams
        bottomSheetParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        StatisticManager.reportShow("30008")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loadingOperation = LoadingViewOperationDelegate(this, view, this)
        return inflater.inflate(R.layout.location_search_fragment, null)
    }


    /**
     *  panel是否有显示
     */
    fun setPanelVisible(isVisible: Boolean) {
        binding.noLocationTipsLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun clearReloadAnimation() {
        // This may run from a delayed post after the fragment has left, so the binding is touched
        // only while the fragment is still added.
        if (!isDetached && !isRemoving && isAdded) {
            binding.opRefreshIv?.let {
                it.clearAnimation()
            }
            binding.opRefreshIv?.isClickable = true
            binding.opRefreshTv?.isClickable = true
        }
    }

    private fun startReloadAnimation() {
        lastReloadTime = SystemClock.elapsedRealtime()
        val animation = AnimationUtils.loadAnimation(context, R.anim.location_reload_anim)
        binding.opRefreshIv.startAnimation(animation)
        binding.opRefreshIv.isClickable = false
        binding.opRefreshTv.isClickable = false
    }

    private fun finishReload(immediately: Boolean) {
        val sub = SystemClock.elapsedRealtime() - lastReloadTime
        var delay = 0L
        // The spinner stays up for at least 1500 ms from its start. For example, 400 ms elapsed
        // gives a 1100 ms delay. With 2000 ms elapsed, the delay is 0 or negative, so the spinner
        // clears at once.
        if (!immediately || sub < 1500) {
            delay = 1500 - sub
        } else {
            delay = 0
        }
        if (delay <= 0) {
            clearReloadAnimation()
        } else {
            TaskExecutor.getHandler().postDelayed(::clearReloadAnimation, delay)
        }
    }

    fun addCalibrateFragment() {
        val pos = IntArray(2)
        binding.rootLayout.getLocationOnScreen(pos)
        LogHelper.info("LocationSearchFragment", "screen height ${ScreenUtils.getScreenHeight()} view Height ${binding.rootLayout.height} top ${pos[0]}  ${pos[1]}" +
                " navagationbarheight ${ImmersionBar.getNavigationBarHeight(this)} has navigationBar ${ImmersionBar.hasNavigationBar(this)}")

        if (calibrateFragment == null) {
            // The height is the calibrate container height minus the space from the root's top to
            // the screen bottom, less the status bar. For example, 1200 - (2000 - 400 - 80) gives
            // -320, and 24dp is then added.
            val height = binding.locationCalibrate.height - (ScreenUtils.getScreenHeight() - pos[1] - ImmersionBar.getStatusBarHeight(this))
            calibrateFragment = LocationCalibrateFragment.newInstance(height + DensityUtil.dp2px(24F))
            val behaviour = BottomSheetBehavior.from(view?.parent as View)
            // The sheet callback is added only the first time, when calibrateFragment is still
            // null. pos is captured once, so the tip height scales with the root top recorded at
            // that moment.
            behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (view != null) {
                        calibrateFragment?.adjustTipsHeight((pos[1] - ImmersionBar.getStatusBarHeight(this@LocationSearchFragment)) * slideOffset)
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {}
            })
        } else {
            childFragmentManager.beginTransaction().remove(calibrateFragment ?: return)
        }


        // The fragment is added only when no fragment with this tag exists, so repeated taps do
        // not stack duplicates.
        if (childFragmentManager.findFragmentByTag("LocationCalibrateFragment") == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.locationCalibrate, calibrateFragment ?: return, "LocationCalibrateFragment")
                    .commitAllowingStateLoss()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the dismissal on to the host activity, but only when that activity implements the
        // callback.
        if (activity is OnDialogDismissCallback) {
            (activity as OnDialogDismissCallback).onDismiss(dialog)
        }
    }

    /**
     * All the loading methods delegate to loadingOperation and do nothing while it is null.
     */
    override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    override fun onCreateLoadingView(): LoadingView? {
        if (context != null) {
            return DefaultLoadingView(requireContext())
        }
        return null
    }

    override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(textId, parent, reset)
    }

    override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }
}
