/*
 * Extension helpers for the team view model and controls. getTipsConsume tells the server that a
 * home tip was consumed: the request subscribes on the IO scheduler and observes on the main
 * thread. It posts true or false into teamStatus or teamInfo, depending on the tip type.
 * showBindPhoneDialog opens a bind-phone dialog whose confirm action goes to the bind-phone
 * screen.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera.bean.TipsLocation
import com.ai.marki.camera.bean.TipsType
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.camera.view.dialog.BindPhoneDialog
import com.ai.marki.camera2.biz.team.TeamViewControl
import com.ai.marki.camera2.biz.team.TeamViewModel
import com.ai.marki.user.api.UserService
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis

object TeamViewModelFlavor {

    fun TeamViewModel.getTipsConsume(type: TipsType) {
        // The subscription is added to teams, so clearing that container cancels a pending
        // request.
        val compositeDisposable = teams
        compositeDisposable.add(
                ServerRepository.consumeTips(TipsLocation.HOME, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val result =
                                    "getTipsConsume type $type code ${it.code} msg ${it.msg} type " +
                                            "${type} location ${TipsLocation.HOME}"
                            LogHelper.i("TeamViewModel", result)

                            // REG_GUIDE feeds teamStatus and BIND_PHONE_GUIDE feeds teamInfo, each
                            // true only for code 0. Other types are only logged, and on error
                            // neither value is posted.
                            when (type) {
                                TipsType.REG_GUIDE -> {
                                    if (it.code == 0) {
                                        teamStatus.postValue(true)
                                    } else {
                                        teamStatus.postValue(false)
                                    }
                                }
                                TipsType.BIND_PHONE_GUIDE -> {
                                    if (it.code == 0) {
                                        teamInfo.postValue(true)
                                    } else {
                                        teamInfo.postValue(false)
                                    }
                                }
                                else -> {
                                }
                            }
                        }, { e ->
                            LogHelper.i("TeamViewModel", "getTipsConsume type $type failed ${e.message}")
                        })
        )
    }

    fun TeamViewControl.showBindPhoneDialog(owner: CameraFragment) {
        // The dialog is shown only while the activity is neither finishing nor destroyed, since a
        // dialog on such an activity can throw.
        if (owner.requireActivity().let { !it.isFinishing && !it.isDestroyed }) {
            val bindPhoneDialog = BindPhoneDialog(owner.requireActivity()).apply {
                setOnConfirm(BindPhoneAction(owner))
            }
            bindPhoneDialog.show()
        }
    }

    /**
     * Confirm callback that opens the bind-phone screen, passing null as the second argument.
     */
    private class BindPhoneAction(private val fragment: CameraFragment) : () -> Unit {
        override fun invoke() {
            Axis.getService(UserService::class.java)?.toBindPhoneNumActivity(fragment.requireActivity(), null)
        }
    }
}
