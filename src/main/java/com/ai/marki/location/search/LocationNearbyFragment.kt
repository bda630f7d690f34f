/*
 * Shows a list of nearby or keyword-searched places and lets the user pick one or toggle it as an
 * often-used place. The list comes from a LocationSearchViewModel shared with the parent fragment.
 * search() starts a request, and the searchResult observer merges each page into the adapter
 * through updateLocationList. Paging, duplicate filtering and append-versus-replace decisions rest
 * on three pieces of shared state: pageToken, freshSearch and poiNames. Setup must run in the
 * order initView, bindListeners, initData, because later steps use the adapter and status view
 * created by earlier ones.
 */
package com.ai.marki.location.search

import account.UserSession
import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BackgroundScope
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.widget.CircleLoadingView
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import geo.transform.GeoDistance
import com.ai.marki.location.LastLocationRepository
import com.ai.marki.location.LocationManager
import com.ai.marki.location.LocationSearchExtensions
import com.ai.marki.location.R
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.bean.DecodeLocationEntity
import com.ai.marki.location.databinding.FragmentLocationNearbyBinding
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.dralavo.widget.MultiStatusView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import tv.athena.util.NetworkUtils
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

/**
 * 位置搜索列表页面
 *
 * @Title: LocationNearbyFragment
 * @Description: 展示可选择的位置搜索结果列表
 */
class LocationNearbyFragment : Fragment(), BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, LoadingViewOwner {

    /**
     * 底部位置列表控件
     */
    private lateinit var mLocationAdapter: LocationSearchListAdapter

    private val binding: FragmentLocationNearbyBinding by viewBindingFragment()

    /**
     * Returns to the unfiltered nearby list by clearing the keyword, paging and duplicate state,
     * then searching with no keyword. freshSearch always becomes true, because clear() returns
     * Unit, which is never null.
     */
    private fun reset() {
        markSearchTime()
        binding.searchEt.setText("")
        pageToken = ""
        poiNames.clear()?.also { freshSearch = true }
        search()
    }

    /**
     * 位置搜索结果列表页面，记录点击位置
     */
    private fun reportClick(location: Location) {
        // Clicks are reported only when the result source is "google", and the current search
        // keyword is sent along with the place name.
        if (viewModel.poiSource == "google") {
            location.poiName.let { StatisticManager.reportClick("10657", mapOf("key1" to it, "key2" to viewModel.currentKeyword)) }
        }
    }

    private var lastSearchTime = 0L

    /**
     * Puts the status view into state 1 (loading) before delegating; results arrive asynchronously
     * in the searchResult observer. An empty pageToken requests the first page.
     */
    private fun search(keyword: String = "", pageToken: String = ""): Unit {
        mMultiStatusView.status = 1
        viewModel.search(keyword, pageToken)
    }

    /**
     * elapsedRealtime is monotonic, so the stored time is not affected by wall-clock changes.
     */
    private fun markSearchTime(): Unit {
        lastSearchTime = SystemClock.elapsedRealtime()
    }

    /**
     * Scoped to the parent fragment when there is one, so sibling fragments under the same parent
     * see the same selection, refresh and close events. Without a parent it falls back to this
     * fragment.
     */
    private val viewModel: LocationSearchViewModel by lazy {
        ViewModelProvider(parentFragment ?: this).get(LocationSearchViewModel::class.java)
    }

    /**
     * 下一页的分页标记，为空时表示没有更多数据
     */
    private var pageToken: String = ""
    /**
     * True from the start of a new query until its first successful result, so that result
     * replaces the list instead of being appended as a later page.
     */
    private var freshSearch: Boolean = false
    /**
     * Read from the arguments with a default of 1; the value 2 adds a click report in onItemClick.
     */
    private var from: Int = 0

    private var locationAccurate: LocationAccurate? = null

    /**
     * 用于过滤重复的地点名称
     */
    private val poiNames = HashSet<String>()
    /**
     * Needs mLocationAdapter to exist already, so it must run after initView. The
     * location_accurate argument is cast without a null check, and newInstance always supplies it.
     * The first search() runs with no keyword and no token.
     */
    private fun initData() {
        arguments?.let {
            with(viewModel) {
                if (it.containsKey("search_location")) {
                   setSearchLocation(it.getSerializable("search_location") as? Location)
                }
                from = it.getInt("from", 1)
                val scene = it.getInt("scene", 1)
                setScene(scene)
                val accurate = it.getSerializable("location_accurate") as LocationAccurate
                locationAccurate = accurate
                setAccurate(accurate)
                mLocationAdapter.setAccurate(accurate)
            }
        }
        // 刷新缓存位置
        search()
        Axis.getService(LocationService::class.java)?.locate(3000) { }
    }

    private fun initView() {
        // The adapter scene is fixed at 1, independent of the scene argument passed to the
        // ViewModel.
        mLocationAdapter = LocationSearchListAdapter().also { it.setScene(1) }
        // 列表的滚动事件
        binding.locationRv.run {
            layoutManager = LinearLayoutManager(this@LocationNearbyFragment.context, RecyclerView.VERTICAL, false)
            adapter = mLocationAdapter
            // Load-more is bound to this RecyclerView and calls loadMore, which does nothing once
            // pageToken is empty.
            mLocationAdapter.setOnLoadMoreListener({ loadMore() }, this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The keyboard is hidden only when the list scrolls down by more than 10
                    // pixels in one event, so small jitters leave it open.
                    if (dy > 10) {
                        KeyboardUtils.hideSoftInput(binding.locationRv)
                    }
                }
            })
        }
        // Must follow adapter creation, because the status view is installed as the adapter's
        // empty view.
        createMultiStatusView()
    }

    /**
     * Must run after initView, since it uses the lateinit adapter and status view, and before
     * initData, so the observers exist before the first search result is posted.
     */
    private fun bindListeners() {
        mLocationAdapter.run {
            setOnItemClickListener(this@LocationNearbyFragment)
            setOnItemChildClickListener(this@LocationNearbyFragment)
        }
        initViewModel()
        mMultiStatusView.setOnClickListener {
            // Tapping retries only in state 2 (set on failure) or state 0 (set on success). Taps
            // are ignored in state 1 (loading), which prevents duplicate requests.
            if (mMultiStatusView.status == 2 || mMultiStatusView.status == 0) {
                reset()
            }
        }
        binding.searchEt.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // A new keyword search clears paging and duplicate tracking first. Otherwise
                // places from the previous query would be filtered out of the new results as
                // duplicates.
                val keyword = binding.searchEt.text?.trim()?.toString() ?: ""
                pageToken = ""
                poiNames.clear()
                freshSearch = true
                search(keyword)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun createMultiStatusView() {
        // 创建loading
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent, so its layout params are set explicitly on the next lines to
        // fill the empty area.
        mMultiStatusView = layoutInflater.inflate(R.layout.common_multi_status, null) as MultiStatusView
        val localEntityLP = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mMultiStatusView.layoutParams = localEntityLP
        mMultiStatusView.setLoadingIndeterminateDrawable(resources.getDrawable(R.drawable.com_dialog_left_btn_bg_normal))
        mLocationAdapter.setEmptyView(mMultiStatusView)
    }


    /**
     * 监听 ViewModel 事件
     */
    private fun initViewModel(): Unit {
        // 搜索结果
        viewModel.searchResult.observe(viewLifecycleOwner) {
            finishLoad()
            // True when the search box is empty, meaning a nearby search; failure toasts are shown
            // only in that case.
            val noLoad = binding.searchEt.text?.toString()?.isEmpty() ?: false
            if (it.isSuccess) {
                // The result is appended only when its token differs from the current one and this
                // is not a fresh search. Example: the first search has freshSearch true, so result
                // token "a" replaces the list. A load-more with "a" that returns token "b" is
                // appended.
                val isNewData = !TextUtils.equals(pageToken, it.pageToken) && !freshSearch
                LogHelper.debug(TAG, "isNewData $isNewData, pageToken $pageToken, it.pageToken ${it.pageToken}")
                // A result token equal to the current one is treated as the last page, so
                // pageToken is cleared and load-more stops.
                if (TextUtils.equals(pageToken, it.pageToken)) {
                    pageToken = ""
                } else {
                    freshSearch = false
                    pageToken = it.pageToken ?: ""
                }
                mMultiStatusView.status = 0
                mLocationAdapter.setKeywordResult(it.isKeywordSearchResult)
                updateLocationList(it.data, it.isKeywordSearchResult, isNewData)
                // hasMore is true only when the response code is 10000.
                viewModel.hasMore.postValue(it.code == 10000)
            } else {
                if (noLoad) {
                    if (NetworkUtils.isNetworkConnected(RuntimeInfo.getAppContext())) {
                        Toast.makeText(requireContext(), R.string.location_locate_refresh_fail, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), R.string.common_network_error_try_again, Toast.LENGTH_SHORT).show()
                    }
                }
                // A failed keyword search or first page shows the error state with an empty list.
                // A failed later page only ends load-more and keeps the rows already loaded.
                if (it.isKeywordSearchResult || pageToken.isEmpty()) {
                    mMultiStatusView.status = 2
                    updateLocationList(arrayListOf(), false)
                } else {
                    mLocationAdapter.loadMoreEnd()
                }
            }
            // Runs after both branches, so an empty token always closes load-more.
            if (TextUtils.isEmpty(pageToken)) {
                mLocationAdapter.loadMoreEnd()
            }
            val isFindSome = (it.data?.size ?: 0) > 0
            // Reports "1" when at least one place came back and "2" otherwise; a null data list
            // counts as zero.
            StatisticManager.reportResult("30009", mapOf("key1" to if (isFindSome) "1" else "2"))
            StatisticManager.reportResult("30011", mapOf("key1" to if (!it.isKeywordSearchResult) "2" else "1"))
        }

        // 常用位置操作返回
        viewModel.handleResult.observe(viewLifecycleOwner) {
            // A null value signals that the add or cancel operation failed.
            if (it == null) {
                val tip = resources.getString(R.string.location_operate_failed_tip)
                ToastUtils.showText(tip)
                StatisticManager.reportResult("50221", mapOf("key1" to "2", "key2" to if (!UserSession.isLogin()) "2" else "1"))
                return@observe
            }

            // A non-null lastId marks an add; otherwise the operation was a cancel. Every row with
            // the same poiName gets the new flag, and addedAt ends at the last matching index.
            val isAdd = it.lastId != null
            var addedAt = -1
            mLocationAdapter.data.forEachIndexed { index, location ->
                if (location.poiName == it.location?.poiName) {
                    location.isOftenUsed = isAdd
                    addedAt = index
                }
            }

            if (isAdd) {
                StatisticManager.reportResult("50221", mapOf("key1" to "1", "key2" to if (!UserSession.isLogin()) "2" else "1"))
                val tip = resources.getString(R.string.location_common_address_set_tip)
                ToastUtils.showText(tip)

                // Keyword results are selected right away. Nearby results are selected only if
                // decodeLocation reports a distance of 200 or less.
                if (mLocationAdapter.isKeywordResult()) {
                    it.location?.let { it1 -> viewModel.selectLocation(it1); reportClick(it1) }
                    mLocationAdapter.notifyDataSetChanged()
                    return@observe
                } else {
                    it.location?.let { it1 ->
                        viewModel.decodeLocation(it1.latitude, it1.longitude) { distance ->
                            if (distance <= 200.0) {
                                viewModel.selectLocation(it1)
                                reportClick(it1)
                            }
                        }
                    }
                }
            }
            // Re-running the list through updateLocationList with replace semantics moves rows
            // whose often-used flag just changed to or from the top.
            updateLocationList(mLocationAdapter.data, false)
            // 当前在附近页面且 + 的是新地址
            // 只允许200m内的地址加入附近列表
            it.location?.let { l ->
                if (it.isAddOften && addedAt == -1 && l.distance <= 200f) {
                    updateLocationList(arrayListOf(l), isKeywordResult = false, isNewData = true)
                }
            }
        }

        // Repeats the reset steps except clearing the keyword, so the refresh searches nearby with
        // no keyword.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            pageToken = ""
            poiNames.clear()
            freshSearch = true
            search()
        }

        // Also clears the search text through reset, so the list is back to the nearby view when
        // shown again.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            KeyboardUtils.hideSoftInput(binding.locationRv)
            reset()
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore(): Unit {
        LogHelper.debug(TAG, "loadMore $pageToken")
        // An empty token means there is no further page, so no request is made.
        if (pageToken.isEmpty()) {
            LogHelper.debug(TAG, "loadMoreEnd")
            return
        }
        search(pageToken = pageToken)
    }

    /**
     * 设置坐标(自定义图标放置)
     */
    private fun setCustomLocation(location: Location): Unit {
        // In regions that need an administrative level, the name is first enriched by reverse
        // geocoding on the IO dispatcher with a 2-second limit. A geocode error resumes with an
        // empty entity. A timeout yields null, which leaves poiName unchanged. Selection,
        // reporting and dismissing the parent bottom sheet then happen on the main dispatcher.
        if (isAdLevelRequired()) {
            BackgroundScope.instance.launch(Dispatchers.Main) {
                val bean = withContext(Dispatchers.IO) {
                    val decode = withTimeoutOrNull(1000 * 2) {
                        suspendCancellableCoroutine<DecodeLocationEntity> { cont ->
                            LastLocationRepository.requestLastLocation(location.latitude, location.longitude).subscribe({ t ->
                                val decodeLoc = t?.data?.locations?.firstOrNull() ?: DecodeLocationEntity()
                                LogHelper.debug(TAG, "locationComponent result ${decodeLoc.locationComponent}")
                                cont.resume(decodeLoc)
                            }, { cont.resume(DecodeLocationEntity()) })
                        }
                    }
                    decode
                }
                if (bean != null) {
                    location.poiName = buildPoiName(bean, location) ?: location.poiName
                }
                viewModel.selectLocation(location)
                reportClick(location)
                // Closes the parent only when it is a BottomSheetDialogFragment; other parents
                // stay open.
                with(parentFragment) { if (this is BottomSheetDialogFragment) { dismissAllowingStateLoss() } }
            }
            return
        }
        viewModel.selectLocation(location)
        reportClick(location)
        with(parentFragment) { if (this is BottomSheetDialogFragment) { dismissAllowingStateLoss() } }
    }

    /**
     * Prefers adLevel2 over adLevel1, joined with "・". For example, poiName "Cafe" with adLevel2
     * "Makati" gives "Cafe・Makati". With no component or both levels blank, the name is unchanged.
     */
    private fun buildPoiName(entity: DecodeLocationEntity, location: Location): String? {
        val component = entity.locationComponent ?: return location.poiName

        return when {
            component.adLevel2.isNotBlank() -> "${location.poiName}・${component.adLevel2}"
            component.adLevel1.isNotBlank() -> "${location.poiName}・${component.adLevel1}"
            else -> location.poiName
        }
    }

    /**
     * A non-blank stored preference forces enrichment. Otherwise it applies only when the country
     * code is IN, MY or PH; a null code gives false.
     */
    private fun isAdLevelRequired(): Boolean {
        val countryCode = Axis.getService(UserService::class.java)?.getCountryCode()
        val adLevel = PrefsUtil.getStringById(R.string.common_sp_ad_level_country_code, "")
        LogHelper.debug(TAG, "showGetAdLevel $adLevel")
        return if (adLevel!!.isNotBlank()) true else countryCode in listOf("IN", "MY", "PH")
    }

    /**
     * 加载结束
     */
    private fun finishLoad(immediately: Boolean = false) {
        // The immediately flag is passed on to loadingFinished; onDestroyView passes true.
        mLocationAdapter.loadMoreComplete()
        viewModel.loadingFinished.postValue(immediately)
        KeyboardUtils.hideSoftInput(binding.searchEt)
    }

    /**
     * Compares by the sign of the distance difference instead of converting the difference to an
     * integer. This keeps close values ordered: 120.4 against 120.0 gives 1, not 0.
     */
    private val distanceComparator = Comparator<Location> { o1, o2 ->
        val result = o1.distance - o2.distance
        when {
            result > 0 -> 1
            result < 0 -> -1
            else -> 0
        }
    }

    /**
     * Only ArrayList inputs are filtered and reordered, and they are changed in place; other lists
     * go to the adapter unchanged. Every kept poiName is recorded, so appended pages drop names
     * already shown. For nearby lists, often-used places come first, each group sorted by
     * distance. Example: A at 300 marked often-used, B at 50 and C at 100 become A, B, C. Keyword
     * results keep their server order.
     */
    private fun updateLocationList(places: List<Location>, isKeywordResult: Boolean, isNewData: Boolean = false): Unit {
        var oftenPlaces: ArrayList<Location>? = null
        if (places is ArrayList) {
            oftenPlaces = if (!isKeywordResult) ArrayList<Location>() else null
            val iterator = places.iterator()
            while (iterator.hasNext()) {
                val location = iterator.next()
                if (isNewData && poiNames.contains(location.poiName)) {
                    iterator.remove()
                    continue
                }
                poiNames.add(location.poiName)
                if (!isKeywordResult && location.isOftenUsed) {
                    // 常用位置
                    oftenPlaces!!.add(location)
                    iterator.remove()
                }
            }

            if (!isKeywordResult) {
                // 非搜索结果的情况下才需要排序和常用
                places.sortWith(distanceComparator)
                oftenPlaces!!.sortWith(distanceComparator)
                oftenPlaces.addAll(places)
            }
        }

        LogHelper.debug(TAG, "updateLocationList $isNewData, ${places.size}")
        if (isNewData) {
            // Appending adds only the filtered rows. Replacing hands over the merged list, or the
            // original list for keyword results.
            mLocationAdapter.addData(oftenPlaces?.toList() ?: places)
        } else {
            mLocationAdapter.setNewData((oftenPlaces ?: places))
        }
        // Runs on the adapter's full data after every update, whether rows were appended or
        // replaced.
        with(LocationSearchExtensions) { applyNearbyResult(mLocationAdapter.data, isKeywordResult) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The delegate is created before the view exists, so it receives getView() while that is
        // still null.
        loadingOperation = LoadingViewOperationDelegate(this, view, this)
        return inflater.inflate(R.layout.fragment_location_nearby, null)
    }

    /**
     * Order matters: initView creates the adapter and status view, bindListeners registers
     * observers on them, and initData triggers the first search.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        bindListeners()
        initData()
    }

    override fun onDestroyView() {
        // Finishing immediately clears any pending loading state before the view and binding go
        // away.
        finishLoad(immediately = true)
        binding.locationRv.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * A place can be chosen only when it is under 200 from both the latest known position and its
     * own reported distance. With no recent position the straight-line check counts as 0, so only
     * the item's distance decides. Example: an item at 150 but 250 from the latest position shows
     * the manual-location toast.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // 位置项点击
        val location = mLocationAdapter.data[position]
        if (location != null) {
            val curLoc = LocationManager.recent()

            val distance = if(curLoc!=null) GeoDistance.distanceMeters(curLoc.latitude, curLoc.longitude, location.latitude, location.longitude) else 0.0

            if(distance >= 200 || location.distance >= 200) {
                ToastUtils.show(R.string.location_manual_tips)
            } else {
                setCustomLocation(location)
            }
        }

        // Reported for every click from entry point 2, whether or not a place was selected.
        if (from == 2) StatisticManager.reportClick("50212")

    }

    /**
     * Only the address icon reacts. Logged-out users are sent to login. Logged-in users confirm in
     * a dialog, and result 1 toggles the often-used state of the row at that position as read at
     * confirm time; the outcome returns through handleResult.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // 位置项的按钮点击
        if (view != null && view.id == R.id.address_iv) {
            // 常用位置设置
            KeyboardUtils.hideSoftInput(binding.locationRv)

            if (!UserSession.isLogin()) {
                val tip = resources.getString(R.string.location_need_login_tip)
                ToastUtils.showText(tip)
                Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(requireActivity(), null, LoginFrom.LOCATION_BUTTON)
                return
            }
            CommonAlertDialog(activity as Activity, portraitWidthRatio = 0.833f).also {
                it.setTitleRes(R.string.location_add_favorite_title)
                it.setContentTextRes(R.string.location_add_favorite_content)
                it.setLeftButtonTextRes(R.string.cancel)
                it.setRightButtonTextRes(R.string.location_add_favorite_determine)
                it.setResultListener { _, result ->
                    if (result == 1) {
                        val searchLocation = mLocationAdapter.data[position] ?: return@setResultListener
                        if (searchLocation.isOftenUsed) {
                            viewModel.cancelOftenUsed(searchLocation)
                            StatisticManager.reportClick("50223")
                        } else {
                            viewModel.addOftenUsed(searchLocation)
                        }
                    }
                }
                it.show()
            }
        }
    }

    private var loadingOperation: LoadingViewOperation? = null
    private lateinit var mMultiStatusView: MultiStatusView

    /**
     * Every loading call forwards to the delegate set in onCreateView and does nothing while that
     * delegate is null.
     */
    override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(textId, parent, reset)
    }

    override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    override fun onCreateLoadingView(): LoadingView? {
        // Returns null when the fragment has no context.
        context?.let { return CircleLoadingView(it) }
        return null
    }

    override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }

    companion object {

        private val TAG = "LocationNearbyFragment"

        /**
         * Builds the arguments that initData reads back. search_location is stored only when
         * given, and a null from is stored as 1.
         */
        fun newInstance(scene: Int, accurate: LocationAccurate, searchLocation: Location?, from: Int?): LocationNearbyFragment {
            val bundle = Bundle().also {
                with(it) {
                    putInt("scene", scene)
                    putSerializable("location_accurate", accurate)

                    if (searchLocation != null) {
                        putSerializable("search_location", searchLocation)
                    }

                    putInt("from", from ?: 1)
                }
            }
            LogHelper.e(TAG, "locationAccurate $accurate")
            return LocationNearbyFragment().also { f -> f.arguments = bundle }
        }
    }
}
