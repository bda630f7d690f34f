/*
 * Shows the user's often-used locations in a list and lets them switch to a keyword place search.
 * Results come from a LocationSearchViewModel, plus extra addresses pulled by JavaScript in a
 * WebView when a preference flag is on. listMode says whether the list holds favorites (2) or
 * search results (1), and setSearchVisible flips it together with the adapter's scene.
 * onSearchResult uses pageToken and resetPaging to choose between replacing and appending rows.
 * Web addresses arrive through the JavaScript bridge methods and are added as isWebViewLocation
 * items. A tap selects an item only within distance limits; web items are first reverse-geocoded
 * to get coordinates.
 */
package com.ai.marki.location.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.widget.CircleLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import geo.transform.GeoDistance
import com.ai.marki.location.LocationManager
import com.ai.marki.location.R
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.HandleLocationResult
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.SearchPlaceResult
import com.ai.marki.location.databinding.FragmentLocationFavoriteBinding
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.dralavo.widget.MultiStatusView
import geo.DistanceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.UserSession
import tv.athena.util.NetworkUtils
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

/**
 * Serves as its own item and child-click listener for the adapter, and as a LoadingViewOwner whose
 * loading calls all go through loadingOperation.
 */
class LocationFavoriteFragment : Fragment(), BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, LoadingViewOwner {

    /**
     * Inflated in createStatusView and used as the adapter's empty view. Its status is set to 1
     * when a search starts, 0 on a successful search or an empty favorites list, and 2 on a failed
     * search.
     */
    private lateinit var statusView: MultiStatusView

    private val binding by viewBindingFragment(FragmentLocationFavoriteBinding::bind)

    /**
     * Created in initView; createStatusView and initData both use it, so initView must run before
     * them.
     */
    private lateinit var locationAdapter: LocationSearchListAdapter

    private var loadingOperation: LoadingViewOperation? = null

    // 打开来源，统计用
    private var fromSource = 1

    /**
     * Set true whenever a fresh search starts, and while true onSearchResult replaces the list
     * instead of appending. It is cleared once a result carrying a different page token arrives.
     */
    private var resetPaging = false

    /**
     * Taken from the arguments in initData; the same value is also handed to the view model and
     * the adapter.
     */
    private var accurateLocation: LocationAccurate? = null

    /**
     * Keyword of the latest web search; fetchAddressListResult drops callbacks for any other
     * keyword, so late answers to earlier searches are ignored.
     */
    private var lastKeyword: String? = null

    /**
     * Orders by ascending distance.
     */
    private val distanceComparator = Comparator<Location> { l1, l2 ->
        compareByDistance(l1, l2)
    }

    /**
     * Orders newest first.
     */
    private val timeComparator = Comparator<Location> { l1, l2 ->
        compareByTime(l1, l2)
    }

    /**
     * Scoped to the parent fragment when there is one, so the parent and this fragment share one
     * LocationSearchViewModel; otherwise it is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(parentFragment ?: this).get(LocationSearchViewModel::class.java)
    }

    /**
     * Built lazily as a fragment property, so the same instance outlives view recreation; it is
     * only configured and loaded when initWebView finds the preference flag set.
     */
    private val webView by lazy {
        WebView(requireContext())
    }

    /**
     * Set in onPageFinished. Until then searchAddressListByWeb runs no script, so searches made
     * before the page loads (or with the flag off) get no web results.
     */
    private var mapLoadComplete = false

    /**
     * Cached script text; while empty, loadJsScript reads it again.
     */
    private var jsScript = ""

    /**
     * Maps a keyword to the address strings returned for it, so a repeated keyword skips the
     * WebView. The stored list is the same object given to setOrInsertWebAddressList, which
     * removes entries already shown from it.
     */
    private val keywordAddressCache: HashMap<String, MutableList<String>> = HashMap()

    /**
     * Used to ignore a second search submission within 1000 ms of the previous one.
     */
    private var lastSearchClickTime = 0L

    /**
     * Optional reference point from the arguments; selectLocation measures distance from it before
     * falling back to LocationManager.recent().
     */
    private var searchLocation: Location? = null

    private var lastMarkTime = 0L

    /**
     * Records the current elapsed realtime; resetSearch calls it before clearing the search.
     */
    fun markSearchTime() {
        lastMarkTime = SystemClock.elapsedRealtime()
    }

    companion object {

        /**
         * Packs the arguments read by initData. search_location is only written when non-null, so
         * initData's containsKey check leaves searchLocation null otherwise; from defaults to 1.
         */
        fun newInstance(scene: Int, accurate: LocationAccurate, searchLocation: Location?, from: Int?): LocationFavoriteFragment {
            val args = Bundle()
            args.putInt("scene", scene)
            args.putSerializable("location_accurate", accurate)
            if (searchLocation != null) {
                args.putSerializable("search_location", searchLocation)
            }
            args.putInt("from", from ?: 1)
            LogHelper.error("LocationFavoriteFragment", "locationAccurate $accurate")
            return LocationFavoriteFragment().apply {
                arguments = args
            }
        }

        @JvmStatic
        private fun compareByTime(l1: Location, l2: Location): Int {
            val diff = l1.time - l2.time
            if (diff < 0) {
                return 1
            }
            if (diff > 0) {
                return -1
            }
            return 0
        }

        @JvmStatic
        private fun compareByDistance(l1: Location, l2: Location): Int {
            val d1 = l1.distance - l2.distance
            if (d1 > 0) {
                return 1
            } else if (d1 < 0) {
                return -1
            }
            return 0
        }
    }

    /**
     * Reads the arguments into fields and the view model. location_accurate must be present,
     * because the non-null cast throws without it. Finally it starts the favorites load that the
     * favoriteList observer renders.
     */
    private fun initData() {
        arguments?.run {
            if (containsKey("search_location")) {
                searchLocation = getSerializable("search_location") as? Location
                viewModel.setSearchLocation(searchLocation)
            }
            fromSource = getInt("from", 1)
            val scene = getInt("scene", 1)
            viewModel.setScene(scene)
            val accurate = getSerializable("location_accurate") as LocationAccurate
            accurateLocation = accurate
            viewModel.setLocationAccurate(accurate)
            // Requires locationAdapter, which initView creates before this runs.
            locationAdapter.setAccurate(accurate)
        }
        viewModel.loadFavoriteList()
    }

    /**
     * Starts in favorites mode (2) so the adapter's scene matches the initial list.
     */
    private fun initView() {
        locationAdapter = LocationSearchListAdapter()

        binding.locationRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.locationRv.adapter = locationAdapter
        setListMode(2)

        binding.locationRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls of more than 10 pixels hide the keyboard; small jitters
                // and upward scrolls leave it open.
                if (dy > 10) {
                    KeyboardUtils.hideSoftInput(binding.locationRv)
                }
            }
        })

        // Must follow adapter creation, because the status view is installed as the adapter's
        // empty view.
        createStatusView()
        initWebView()
    }

    /**
     * Handles the outcome of adding or removing an often-used location while in search mode. In
     * favorites mode it returns at once, and a null result shows a failure toast and reports the
     * failure.
     */
    private fun onHandleResult(result: HandleLocationResult?) {
        if (listMode == 2) {
            // 在地点列表时，不需要处理
            return
        }
        if (result == null) {
            val tipString = resources.getString(R.string.location_operate_failed_tip)
            ToastUtils.showText(tipString)
            StatisticManager.reportResult("50221", mapOf(
                    "key1" to "2",
                    "key2" to if (UserSession.isLogin()) "1" else "2"))
            return
        }

        // A non-null lastId means the location was marked as often used; otherwise the flag is
        // cleared.
        val isSet = result.lastId != null
        val list = locationAdapter.data
        for (item in list) {
            // Matches by poiName, so every row sharing that name flips together.
            if (item.poiName == result.location?.poiName) {
                item.isOftenUsed = isSet
            }
        }
        if (isSet) {
            StatisticManager.reportResult("50221", mapOf(
                    "key1" to "1",
                    "key2" to if (UserSession.isLogin()) "1" else "2"))
            val tipString = resources.getString(R.string.location_common_address_set_tip)
            ToastUtils.showText(tipString)
            result.location?.let { viewModel.selectLocation(it) }
            locationAdapter.notifyDataSetChanged()
        }
        // Passing the adapter's own data with isNewData false makes updateLocationList regroup and
        // replace it when it is an ArrayList. A web row that just became often-used then moves
        // from the trailing web group into the distance-sorted part.
        updateLocationList(locationAdapter.data, false)
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    fun initWebView() {
        val shouldOpen = PrefsUtil.getBooleanByKey("key_is_open_fetch_location_list", false)
        LogHelper.debug("LocationFavoriteFragment", "initWebViewFetchAddress $shouldOpen")
        if (shouldOpen) {
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mapLoadComplete = true
                }
            }

            webView.addJavascriptInterface(this, "android")
            (webView.parent as? ViewGroup)?.removeView(webView)
            binding.webViewContainer.addView(webView)
            webView.loadUrl("https://www.google.com/maps")
        }
    }

    private fun bindListeners() {
        locationAdapter.setOnItemClickListener(this)
        locationAdapter.setOnItemChildClickListener(this)

        observeViewModel()

        statusView.setOnClickListener {
            // A tap retries through resetSearch only in status 0 or 2, not while a search shows
            // status 1.
            if (statusView.status == 2 || statusView.status == 0) {
                resetSearch()
            }
        }

        binding.searchEt.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER))) {
                // Rapid repeat submissions (within 1000 ms) are swallowed but still reported as
                // handled.
                if (SystemClock.elapsedRealtime() - lastSearchClickTime < 1000) {
                    return@setOnEditorActionListener true
                }
                lastSearchClickTime = SystemClock.elapsedRealtime()

                val content = binding.searchEt.text?.trim()?.toString() ?: ""
                // Clearing the token and setting resetPaging makes the coming result replace the
                // list instead of appending to it.
                pageToken = ""
                resetPaging = true

                KeyboardUtils.hideSoftInput(v)
                searchByKeyword(content)
                true
            } else {
                false
            }
        }

        binding.clFavorite.setOnClickListener {
            setSearchVisible(true)
        }

        binding.cancelSearch.setOnClickListener {
            setSearchVisible(false)
        }
    }

    private fun observeViewModel() {
        viewModel.searchPlaceResult().observe(viewLifecycleOwner, ::onSearchResult)
        viewModel.searchState().observe(viewLifecycleOwner) {
            // A searchState of 0 returns the screen to favorites mode.
            if (it == 0) {
                setSearchVisible(false)
            }
        }
        viewModel.handleLocationResult().observe(viewLifecycleOwner, ::onHandleResult)
        viewModel.favoriteChanged().observe(viewLifecycleOwner) {
            viewModel.loadFavoriteList()
        }

        viewModel.favoriteList().observe(viewLifecycleOwner) {
            // Favorites are only shown in mode 2, newest first; an empty list clears the adapter
            // and sets status 0.
            if (listMode == 2) {
                val list = it!!.sortedWith(timeComparator)
                if (list.isEmpty()) {
                    locationAdapter.setNewData(ArrayList())
                    statusView.status = 0
                    return@observe
                }
                locationAdapter.setNewData(list)
            }
        }

        // Receives the tapped location paired with the geocode response. The first place's
        // coordinates and id are copied onto it only when both coordinates pass the validity
        // check. Otherwise, as on any failed response, a toast is shown.
        viewModel.reverseGeocodeResult().observe(viewLifecycleOwner) {
            val location = it.first
            val resp = it.second
            if (resp?.isSuccess == true) {
                val poi = resp.data?.placeList?.firstOrNull()
                val achieveLocation = poi?.locationPoint
                val locationLat = achieveLocation?.latitude
                val locationLng = achieveLocation?.longitude
                if (DistanceUtil.isValidLatLng(locationLat, locationLng)) {
                    val tmp = location.copy(
                        latitude = locationLat!!,
                        longitude = locationLng!!,
                        poiId = poi!!.id
                    )
                    // isForAddOften is set through reverseGeocode(location, true) from the
                    // often-used button, so that path adds a favorite instead of selecting.
                    if (resp.isForAddOften) {
                        viewModel.addOftenUsedWithPoi(tmp)
                    } else {
                        selectLocation(tmp)
                    }
                } else {
                    ToastUtils.show(R.string.location_favorite_click_toast)
                }
            } else {
                ToastUtils.show(R.string.location_favorite_click_toast)
            }
        }
    }

    // 搜索中没有结果的时候，空界面提示
    fun createStatusView() {
        // Inflated without a parent, so its layout params are set here to fill the list area.
        statusView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        statusView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        statusView.setLoadingIndeterminateDrawable(resources.getDrawable(R.drawable.com_dialog_left_btn_bg_normal))
        locationAdapter.setEmptyView(statusView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The delegate is created before the layout is inflated.
        loadingOperation = LoadingViewOperationDelegate(this, view, this)
        return inflater.inflate(R.layout.fragment_location_favorite, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Order matters: initView creates the adapter, bindListeners attaches observers, and
        // initData then triggers the first favorites load.
        initView()
        bindListeners()
        initData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only the address_iv button is handled, and it requires login; logged-out users get a
        // toast and the user service's login flow.
        if (view?.id == R.id.address_iv) {
            KeyboardUtils.hideSoftInput(binding.locationRv)
            if (!UserSession.isLogin()) {
                val tipString = resources.getString(R.string.location_need_login_tip)
                ToastUtils.showText(tipString)
                Axis.getService(UserService::class.java)?.run {
                    toLoginOrFillUserInfo(requireActivity(), null, LoginFrom.LOCATION_BUTTON)
                }
            } else {
                locationAdapter.data[position]?.run {
                    // In favorites mode the button always removes. In search mode it toggles the
                    // often-used state, and a web row is reverse-geocoded first so it gains
                    // coordinates and a poiId before being added.
                    if (listMode == 2) {
                        viewModel.removeOftenUsed(this)
                    } else {
                        if (isOftenUsed) {
                            viewModel.removeOftenUsed(this)
                            StatisticManager.reportClick("50223")
                        } else {
                            if (isWebViewLocation) {
                                viewModel.reverseGeocode(this, true)
                            } else {
                                viewModel.addOftenUsed(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects only when the item is close. The distance from searchLocation (or, failing that, the
     * recent location) must be under 200 or unknown, and itemLocation.distance must also be under
     * 200. For example, 150 and 120 select the item and dismiss a parent bottom sheet, while a
     * computed 250 shows a toast.
     */
    fun selectLocation(itemLocation: Location) {
        val distance1 = searchLocation?.let {
            GeoDistance.distanceMeters(it.latitude, it.longitude, itemLocation.latitude, itemLocation.longitude)
        } ?: LocationManager.recent()?.let {
            GeoDistance.distanceMeters(it.latitude, it.longitude, itemLocation.latitude, itemLocation.longitude)
        }

        if ((distance1 == null || distance1 < 200) && itemLocation.distance < 200) {
            viewModel.selectLocation(itemLocation)
            reportPoiClick(itemLocation)
            (parentFragment as? BottomSheetDialogFragment)?.dismissAllowingStateLoss()
        } else {
            ToastUtils.show(R.string.location_favorite_click_toast)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Web rows lack usable coordinates, so they go through reverseGeocode; the observer then
        // calls selectLocation with the resolved copy.
        locationAdapter.data[position]?.run {
            if (isWebViewLocation) {
                viewModel.reverseGeocode(this)
            } else {
                selectLocation(this)
            }
        }
        if (fromSource == 2) {
            StatisticManager.reportClick("50212")
        }
    }

    override fun onDestroyView() {
        // Runs before super while the binding still holds the views it touches.
        completeLoadMore()
        binding.locationRv.clearOnScrollListeners()
        super.onDestroyView()
    }

    fun reportPoiClick(it: Location) {
        // Reports only when the view model's place source is "google", with the POI name and the
        // search session id.
        if (viewModel.placeSource() == "google") {
            StatisticManager.reportClick("10657", hashMapOf("key1" to it.poiName, "key2" to viewModel.searchSessionId()))
        }
    }

    /**
     * Applies a search result. With pageToken "" and resetPaging true, a result token "abc" gives
     * isNewData false, so the list is replaced, pageToken becomes "abc" and resetPaging clears. A
     * later token "def" would then append. A result repeating the stored token clears pageToken,
     * which ends load-more.
     */
    private fun onSearchResult(result: SearchPlaceResult) {
        completeLoadMore()
        val isSearchTextEmpty = binding.searchEt.text?.toString()?.isEmpty() == true
        if (result.isSuccess) {
            var isNewData = !TextUtils.equals(pageToken, result.pageToken)

            isNewData = isNewData && !resetPaging

            LogHelper.debug("LocationFavoriteFragment", "isNewData $isNewData, pageToken $pageToken, it.pageToken ${result.pageToken}")
            if (TextUtils.equals(pageToken, result.pageToken)) {
                pageToken = ""
            } else {
                resetPaging = false
                pageToken = result.pageToken
            }
            statusView.status = 0
            locationAdapter.setKeywordResult(result.isKeywordSearchResult)
            updateLocationList(result.data, isNewData)
        } else {
            // Failure toasts appear only when the search box is empty, and connectivity decides
            // which message is shown.
            if (isSearchTextEmpty) {
                if (NetworkUtils.isNetworkConnected(RuntimeInfo.getContext())) {
                    Toast.makeText(requireContext(), R.string.location_locate_refresh_fail, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), R.string.common_network_error_try_again, Toast.LENGTH_SHORT).show()
                }
            }
            // A failed keyword search, or one with no page in progress, shows status 2 over an
            // empty list; otherwise only load-more is ended.
            if (result.isKeywordSearchResult || pageToken?.isEmpty() == true) {
                statusView.status = 2
                updateLocationList(ArrayList(), false)
            } else {
                locationAdapter.loadMoreEnd()
            }
        }
        // An empty or null token means no further page, so load-more is closed on both success and
        // failure.
        if (pageToken.isNullOrEmpty()) {
            locationAdapter.loadMoreEnd()
        }

        StatisticManager.reportResult("30009", mapOf("key1" to if (result.data.isNullOrEmpty()) "2" else "1"))
        StatisticManager.reportResult("30011", mapOf("key1" to if (result.isKeywordSearchResult) "1" else "2"))
    }

    /**
     * Calls searchByKeyword with no keyword, which returns at its empty check, so this clears the
     * box and the paging state without sending a request.
     */
    fun resetSearch() {
        markSearchTime()
        binding.searchEt.setText("")
        pageToken = ""
        resetPaging = true
        searchByKeyword()
    }

    /**
     * @param pageToken  下次搜索token
     */
    fun searchByKeyword(keyword: String = "", pageToken: String = "") {
        // An empty keyword returns before touching status or starting any request.
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        // The view-model search and the web search start together; each delivers its rows
        // separately through onSearchResult and setOrInsertWebAddressList.
        statusView.status = 1
        viewModel.searchPlace(keyword, pageToken, true)
        searchAddressListByWeb(keyword)
    }

    /**
     * Null or empty means there is no next page; a non-empty value is the token of the last new
     * page received.
     */
    private var pageToken: String? = ""

    // 1: search list, 2: location list
    private var listMode = 2

    /**
     * Keeps listMode and the adapter's scene in step; other code branches on listMode to choose
     * between favorites and search behavior.
     */
    fun setListMode(mode: Int) {
        listMode = mode
        locationAdapter.setScene(listMode)
    }

    fun setSearchVisible(isShow: Boolean) {
        // The list stays hidden until updateLocationList shows it with results.
        if (isShow) {
            binding.clFavorite.visibility = View.GONE
            binding.groupSearch.visibility = View.VISIBLE
            binding.tvSearchTips.visibility = View.VISIBLE
            binding.locationRv.visibility = View.GONE
            binding.searchEt.requestFocus()
            setListMode(1)
            KeyboardUtils.showSoftInput(binding.searchEt)
        } else {
            binding.clFavorite.visibility = View.VISIBLE
            binding.groupSearch.visibility = View.GONE
            binding.tvSearchTips.visibility = View.GONE
            binding.locationRv.visibility = View.VISIBLE
            // Leaving search clears the text and reloads favorites, which the favoriteList
            // observer shows now that the mode is 2.
            binding.searchEt.setText("")
            setListMode(2)
            KeyboardUtils.hideSoftInput(binding.searchEt)
            viewModel.loadFavoriteList()
        }
    }

    fun completeLoadMore() {
        KeyboardUtils.hideSoftInput(binding.searchEt)
        locationAdapter.loadMoreComplete()
    }

    /**
     * When places is an ArrayList, rows that are not web-only (non-web, or web and often-used) are
     * sorted by distance and web-only rows follow in arrival order. For example, [web A, B at 300,
     * C at 50] becomes [C, B, A]. Other list types pass through unsorted. isNewData decides
     * between append and replace.
     */
    fun updateLocationList(places: List<Location>, isNewData: Boolean) {
        val webLocations = if (places is ArrayList) {
            val webLocations = ArrayList<Location>()
            val otherLocations = ArrayList<Location>()
            for (each in places) {
                if (each.isWebViewLocation && !each.isOftenUsed) {
                    webLocations.add(each)
                } else {
                    otherLocations.add(each)
                }
            }
            otherLocations.sortWith(distanceComparator)
            otherLocations.addAll(webLocations)
            otherLocations
        } else {
            null
        }
        LogHelper.debug("LocationFavoriteFragment", "updateLocationList $isNewData, ${places.size}")
        if (isNewData) {
            locationAdapter.addData(webLocations?.toList() ?: places)
        } else {
            locationAdapter.setNewData(webLocations ?: places)
        }
        binding.tvSearchTips.visibility = View.GONE
        binding.locationRv.visibility = View.VISIBLE
    }

    fun setOrInsertWebAddressList(addressList: MutableList<String>) {
        // Runs on the main thread because the JavaScript bridge methods that call it are invoked
        // off the main thread; it stops if the fragment is no longer added.
        lifecycleScope.launch(Dispatchers.Main) {
            if (isDetached || !isAdded) {
                return@launch
            }

            val iterator = addressList.iterator()
            val list = ArrayList<Location>()
            while (iterator.hasNext()) {
                // Each entry is split on ":". For example, "A:B" gives alias "A" and address "B",
                // "A" alone is used as both, and in "A:B:C" parts after the second are ignored.
                val retArray = iterator.next().split(":")
                val content: String
                val alias: String

                when {
                    retArray.size >= 2 -> {
                        alias = retArray[0]
                        content = retArray[1]
                    }
                    retArray.size == 1 -> {
                        content = retArray[0]
                        alias = content
                    }
                    else -> {
                        alias = ""
                        content = ""
                    }
                }

                val size = locationAdapter.data.size
                LogHelper.debug("LocationFavoriteFragment", "setOrInsertWebAddressList current adapter dataSize $size")
                // The duplicate check only applies when rows already exist. An address already
                // shown is removed from addressList itself, which also shrinks any cached list
                // that is the same object.
                if (locationAdapter.data.isNotEmpty()) {
                    val contentList = locationAdapter.data.map { it.address }

                    if (contentList.contains(content)) {
                        LogHelper.debug("LocationFavoriteFragment", "setOrInsertWebAddressList contain same address $content, remove it")
                        iterator.remove()
                        continue
                    }

                    LogHelper.debug("LocationFavoriteFragment", "setOrInsertWebAddressList first back, bean.address $content")
                    list.add(Location(
                            address = content,
                            poiName = alias,
                            isWebViewLocation = true
                    ))
                } else {
                    LogHelper.debug("LocationFavoriteFragment", "setOrInsertWebAddressList later back, bean.address $content")
                    list.add(Location(
                            address = content,
                            poiName = alias,
                            isWebViewLocation = true
                    ))
                }
            }

            // Appends after existing rows, or becomes the whole list when the adapter is empty.
            if (list.isNotEmpty()) {
                if (locationAdapter.data.isNotEmpty()) {
                    locationAdapter.addData(list)
                } else {
                    locationAdapter.setNewData(list)
                }
            }
        }
    }

    @JavascriptInterface
    fun decodeError(code: Int, msg: String?, keyword: String?) {
        LogHelper.debug("LocationFavoriteFragment", "decodeError code $code, msg $msg, keyword $keyword")
        Axis.getService(LocationService::class.java)?.locationReport("searchAddressListByGoogle", code)
        StatisticManager.reportResult("142001", mapOf("key1" to "2", "key2" to code.toString(), "key3" to "$code:$msg"))
    }

    @JavascriptInterface
    fun fetchAddressListResult(keyword: String, args: Array<String>?) {
        LogHelper.debug("LocationFavoriteFragment", "fetchAddressListResult keyword $keyword, args ${args?.toList()}")
        Axis.getService(LocationService::class.java)?.locationReport("searchAddressListByGoogle", 1024001)
        if (!TextUtils.equals(keyword, lastKeyword)) {
            LogHelper.debug("LocationFavoriteFragment", "fetchAddressListResult keyword is not same, searchKey: $keyword, curKey: $lastKeyword")
            return
        }
        args?.toMutableList()?.let {
            setOrInsertWebAddressList(it)
            keywordAddressCache[keyword] = it
        }
    }

    fun searchAddressListByWeb(keyword: String) {
        // Recording the keyword first lets fetchAddressListResult reject answers to earlier
        // searches.
        lastKeyword = keyword

        // A cached keyword is served directly, and no script runs.
        keywordAddressCache[keyword]?.let {
            setOrInsertWebAddressList(it)
            return
        }

        lifecycleScope.launch(Dispatchers.Main) {
            Axis.getService(LocationService::class.java)?.locationReport("searchAddressListByGoogle", 1024000)
            // Loaded off the main thread before the checks, so the script is cached even when the
            // page is not ready.
            loadJsScript()
            if (!mapLoadComplete) {
                return@launch
            }
            if (isDetached || !isAdded) {
                return@launch
            }
            // The keyword is passed as a quoted JS string literal
            val execScript = "javascript:!function(){$jsScript" + "getAddressList(${JSONObject.quote(keyword)})" + "}()"
            // The evaluation callback only logs; the actual addresses come back through
            // fetchAddressListResult.
            webView.evaluateJavascript(execScript) {
                // Webview return.
                LogHelper.debug("LocationFavoriteFragment", "searchAddressListByWeb invoke $it, keyword $keyword")
            }
        }
    }

    /**
     * Reads the raw fetch_address_list resource as the default, but a value stored under
     * key_fetch_address_list_js takes precedence. The result is kept in jsScript so later calls
     * skip the read.
     */
    private suspend fun loadJsScript() = withContext(Dispatchers.Default) {
        LogHelper.debug("LocationFavoriteFragment", "isMapLoadComplete $mapLoadComplete")
        if (jsScript.isEmpty()) {
            val content = FileUtil.readRawResource(R.raw.fetch_address_list)
            val result = PrefsUtil.getStringByKey("key_fetch_address_list_js", content)
            jsScript = result
        }
        jsScript
    }

    override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        // Loading calls do nothing if loadingOperation has not been created.
        loadingOperation?.showLoading(textId, parent, reset)
    }

    override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        loadingOperation?.showLoading(text, parent, reset)
    }

    override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    override fun onCreateLoadingView(): LoadingView? {
        // Returns null when the fragment has no context.
        return CircleLoadingView(context ?: return null)
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }
}
