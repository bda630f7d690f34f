/*
 * Fetches camera-screen data from the server (team hint, new team announcement, work-order popup,
 * popup list, team red point) and exposes each result through its own LiveData. The server fetches
 * go through newCall from BaseViewModel with a result callback that filters the response, posts
 * accepted values and logs any error. The announcement and work-order fetches need a logged-in
 * user and use a flag to skip a request while one is pending; the result handler clears that flag.
 * The red point comes from an Rx stream handled on the main thread, and LocateResultHandler
 * delivers location results.
 */
package com.ai.marki.camera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.protobuf.GetPopupRsp
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.Hint
import com.ai.marki.protobuf.Popup
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.CallResult
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.athena.core.axis.Axis

class CameraViewModel : BaseViewModel() {
    /**
     * Cleared by LocateResultHandler when a location result arrives.
     */
    private var isLocating: Boolean = false
    val hintLiveData = MutableLiveData<Hint?>()
    val locationLiveData = MutableLiveData<LocationResult?>()

    val redPointLiveData = MutableLiveData<Boolean>()

    /**
     * Created on first access; only non-null announcements are posted here, and only when the
     * server marks them as newly added.
     */
    val newAnnouncementLiveData by lazy { MutableLiveData<TeamAnnouncementInfo?>() }
    /**
     * Set just before the request and cleared at the end of onNewAnnouncementResult, so a repeat
     * call in between returns early.
     */
    private var isFetchingAnnouncement = false

    val workOrderPopupLiveData by lazy { MutableLiveData<WorkOrderPopupRsp?>() }
    private var isFetchingWorkOrder = false

    val popupListLiveData by lazy { MutableLiveData<List<Popup?>?>() }
    val firstJoinTeamIdLiveData by lazy { MutableLiveData<Long?>() }

    fun fetchTeamHint() {
        val teamMainService = Axis.getService(TeamMainService::class.java)
        val midServer = teamMainService?.getTeamHint()
        newCall<GetTeamHintRsp?>(midServer) { result: CallResult<GetTeamHintRsp?> ->
            onTeamHintResult(
                result
            )
        }
    }

    fun fetchNewAnnouncement() {
        val userService = Axis.getService(UserService::class.java)
        // No request is made when no UserService is registered or the user is not logged in; the
        // flag is left untouched in that case.
        if (userService == null || !userService.isLogin()) {
            LogHelper.warn(TAG, "It's login status, getNewAnnouncement return")
            return
        }
        if (this.isFetchingAnnouncement) {
            LogHelper.warn(TAG, "It is getNewAnnouncement, return")
            return
        }
        isFetchingAnnouncement = true
        newCall<ReadNewlyTeamAnnouncementRsp?>(
            ServerRepository.getNewAnnouncement()
        ) { result: CallResult<ReadNewlyTeamAnnouncementRsp?> ->
            onNewAnnouncementResult(
                result
            )
        }
    }

    private fun onNewAnnouncementResult(result: CallResult<ReadNewlyTeamAnnouncementRsp?>) {
        val rsp = result.value
        // All three checks must pass before hasNewly is looked at; for example code 0 with
        // hasNewly false logs success but posts nothing.
        if (rsp != null && rsp.code == 0 && rsp.teamAnnouncement != null) {
            LogHelper.info(TAG, "getNewAnnouncement success")
            if (rsp.hasNewly) {
                newAnnouncementLiveData.postValue(rsp.teamAnnouncement)
            }
        }
        // Value and error are checked separately, so a result carrying both is handled by both
        // branches.
        val err = result.error
        if (err != null) {
            LogHelper.error(
                TAG,
                err,
                "getNewAnnouncement fail, err = " + err.message
            )
        }
        // Reached on every path through this handler, success or failure, so the next
        // fetchNewAnnouncement can send a request.
        this.isFetchingAnnouncement = false
    }

    fun fetchWorkOrderPopup() {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            LogHelper.warn(TAG, "It's login status, getWorkOrderNotification return")
            return
        }
        if (this.isFetchingWorkOrder) {
            LogHelper.warn(TAG, "It is getWorkOrderNotification, return")
            return
        }
        isFetchingWorkOrder = true
        newCall<WorkOrderPopupRsp?>(
            ServerRepository.getWorkOrderPopup()
        ) { result: CallResult<WorkOrderPopupRsp?> ->
            onWorkOrderPopupResult(
                result
            )
        }
    }

    private fun onWorkOrderPopupResult(result: CallResult<WorkOrderPopupRsp?>) {
        val rsp = result.value
        // Posts the whole response, not just info, and only when hasPopup is set.
        if (rsp != null && rsp.code == 0 && rsp.info != null) {
            LogHelper.info(
                TAG,
                "getWorkOrderNotification success " + rsp.info
            )
            if (rsp.hasPopup) {
                workOrderPopupLiveData.postValue(rsp)
            }
        }
        val err = result.error
        if (err != null) {
            LogHelper.error(
                TAG,
                err,
                "getWorkOrderNotification fail, err = " + err.message
            )
        }
        // Reset on every path so later fetchWorkOrderPopup calls are not blocked.
        this.isFetchingWorkOrder = false
    }

    /**
     * Unlike the announcement and work-order fetches, there is no login check or in-flight guard,
     * so repeated calls each start a request.
     */
    fun fetchPopupList() {
        newCall<GetPopupRsp?>(
            ServerRepository.getPopupList()
        ) { result: CallResult<GetPopupRsp?> ->
            onPopupListResult(
                result
            )
        }
    }

    private fun onPopupListResult(result: CallResult<GetPopupRsp?>) {
        val rsp = result.value
        // Any code of 0 or above counts as success; popupsList is posted as it stands and may be
        // null.
        if (rsp != null && rsp.code > -1) {
            LogHelper.info(
                TAG,
                "getPopupList success, size=" + rsp.popupsList?.size
            )
            popupListLiveData.postValue(rsp.popupsList)
        }
        val err = result.error
        if (err != null) {
            LogHelper.error(
                TAG,
                err,
                "getPopupList fail, err = " + err.message
            )
        }
    }

    private fun onTeamHintResult(result: CallResult<GetTeamHintRsp?>) {
        val rsp = result.value
        // The hint is published only when both title and content are non-empty; for example, a
        // blank content means observers receive nothing.
        if (rsp != null && rsp.code > -1 && rsp.hint != null && !rsp.hint.title
                .isNullOrEmpty() && !rsp.hint.content.isNullOrEmpty()
        ) {
            hintLiveData.postValue(rsp.hint)
        }

        val err = result.error
        if (err != null) {
            LogHelper.error(TAG, err, "getTeamHint fail")
        }
    }

    fun checkTeamRedPoint() {
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
        // When TeamFlutterService is not registered, nothing runs and redPointLiveData keeps its
        // previous value.
        teamFlutterService
            ?.hasRedPoint()
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                redPointLiveData.value = result
                LogHelper.debug(TAG, "teamRedPointResult=" + redPointLiveData.value)
            }) { throwable ->
                redPointLiveData.value = false
                LogHelper.debug(TAG, "teamRedPointResult=" + redPointLiveData.value)
            }
    }

    // Receives a location result: clears the locating flag and publishes the result.
    class LocateResultHandler(private val viewModel: CameraViewModel) : (LocationResult) -> Unit {
        /**
         * Uses setValue rather than postValue, so it has to be invoked on the main thread.
         */
        override fun invoke(result: LocationResult) {
            viewModel.isLocating = false
            viewModel.locationLiveData.value = result
        }
    }

    companion object {
        private const val TAG = "CameraViewModel"
    }
}
