/*
 * Fetches a team's details by id and decides, for a join request, which page the caller should
 * open next, reporting both through LiveData. Each one-shot RxJava call to TeamRepository is
 * wrapped in a suspend function, and the public entry points launch coroutines on the main
 * dispatcher that chain them. Login changes arrive through the Sly subscription made in init, go
 * into rxEventBus, and are read by isLogin while it waits. joinTeam runs its checks in a fixed
 * order: network, then login, then existing membership, and only then the join request.
 */
package com.ai.marki.team.main.ui

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.SearchTeamRsp
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.util.NetworkUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class CopyTokenJoinTeamViewModel(context: Application) : BaseAndroidViewModel(context) {

    /**
     * Called through Sly only while this instance is subscribed. A PublishSubject does not replay,
     * so an event sent before isLogin subscribes is lost to it.
     */
    @MessageBinding
    fun onLoginStatusChange(event: LoginStatusChangeEvent) {
        LogHelper.info(TAG, "onLoginStatusChange isLogin = ${event.isLogin}")
        // 转发给登录状态的监听者
        rxEventBus.onNext(event)
    }

    /**
     * Held only for the network check in joinTeam.
     */
    val appContext = context

    companion object {
        private const val TAG = "CopyTokenJoinTeamViewModel"

        /**
         * These are the codes posted to joinTeamResultLiveData, so observers branch on these exact
         * numbers.
         */
        private object JoinTeamResult {
            // 1 跳转到群详情页面
            // 2 跳转到登录页面
            // 3 跳转到聊天页面
            // -1 表示失败
            // 0 表示中间值，还没来得及更新数值
            const val TO_TEAM_DETAIL_PAGE = 1
            const val TO_LOGIN_PAGE = 2
            const val TO_TEAM_CHAT_PAGE = 3
            const val FAILED = -1
        }
    }

    /**
     * Receives a success holding SearchTeamRsp from getTeamInfo, or a failure from
     * TeamInfoExceptionHandler.
     */
    val teamInfoLiveData by lazy { MutableLiveData<LoadStatus>() }
    val joinTeamResultLiveData by lazy { MutableLiveData<Int>() }

    /**
     * Typed Any so it can carry any event. Readers narrow it with LoginEventPredicate and a cast.
     */
    private val rxEventBus by lazy { PublishSubject.create<Any>() }

    /**
     * Turns any exception thrown inside the getTeamInfo coroutine into a failed LoadStatus. The
     * coroutine runs on Main, so setting value directly is allowed here.
     */
    private inner class TeamInfoExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val name = context[CoroutineName]?.name
            LogHelper.error(TAG, "occur error at coroutine $name  ${Log.getStackTraceString(exception)}")
            teamInfoLiveData.value = LoadStatus.failed("occur error at coroutine $name  ${Log.getStackTraceString(exception)}")
        }
    }

    init {
        // Paired with Sly.unSubscribe in onCleared. Without it, onLoginStatusChange is never
        // called and isLogin can only time out.
        Sly.subscribe(this)
    }

    fun getTeamInfo(teamId: Long) {
        // Launched on Main so the LiveData value can be assigned directly after the suspend call
        // returns.
        viewModelScope.launch(Dispatchers.Main + CoroutineName("getTeamInfo") + TeamInfoExceptionHandler()) {
            val result = getTeamInfoInner(teamId)
            teamInfoLiveData.value = LoadStatus.success("", result)
        }
    }

    /**
     * Resumes exactly once, from either the success callback or the error callback. A response
     * counts as success only when data is non-null and iRet is 0. For example, iRet 5 resumes with
     * it.error, or with a Throwable carrying the JSON text, and that exception reaches
     * TeamInfoExceptionHandler.
     */
    private suspend fun getTeamInfoInner(teamId: Long): SearchTeamRsp = suspendCoroutine { c ->
        TeamRepository.searchTeam(teamId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val resp = GsonUtil.toJson(it)
                LogHelper.info(TAG, "TeamMainRepository.searchTeam resp -> $resp")
                val result = it.data
                if (result != null && result.iRet == 0) {
                    c.resume(result)
                } else {
                    val err = it.error ?: Throwable("Unknown error with resp $resp")
                    c.resumeWithException(err)
                }
            }, {
                LogHelper.error(TAG, "TeamMainRepository.searchTeam error -> ${Log.getStackTraceString(it)}")
                c.resumeWithException(it)
            })
    }

    /**
     * There is no observeOn here, so the callback runs on an io thread, and the continuation is
     * dispatched back to Main by the coroutine's dispatcher. A null list counts as not a member. A
     * stream error is thrown into joinTeam and ends as FAILED through JoinTeamExceptionHandler.
     */
    private suspend fun isInTargetTeam(teamId: Long): Boolean = suspendCoroutine { c ->
        TeamRepository.fetchMyTeamListFromNet()
            .subscribeOn(Schedulers.io())
            .subscribe({
                val resp = GsonUtil.toJson(it)
                LogHelper.info(TAG, "TeamMainRepository.getMyTeamList resp -> $resp")
                val result = it.data?.vInfoList
                if (result == null) {
                    c.resume(false)
                } else {
                    val isInTargetTeam = result.any { it.lTeamId == teamId }
                    c.resume(isInTargetTeam)
                }
            }, {
                LogHelper.error(TAG, "TeamMainRepository.getMyTeamList error -> ${Log.getStackTraceString(it)}")
                c.resumeWithException(it)
            })
    }

    /**
     * Returns at once when UserService reports a login. Otherwise it waits briefly for a login
     * event from rxEventBus.
     */
    private suspend fun isLogin(): Boolean = suspendCancellableCoroutine { c ->
        val isLoginNow = Axis.getService(UserService::class.java)?.isLogin() ?: false
        LogHelper.info(TAG, "isLoginNow = $isLoginNow")
        if (isLoginNow) {
            c.resume(true)
        } else {
            // 监听登录结果
            rxEventBus.filter(LoginEventPredicate())
                .cast(LoginStatusChangeEvent::class.java)
                .map(FunctionMapper<LoginStatusChangeEvent, Boolean> {
                    it.isLogin
                })
                .filter(FunctionPredicate<Boolean> {
                    it
                })
                // 只取第一个结果，避免重复 resume
                .take(1)
                // 超时
                .timeout(200, TimeUnit.MILLISECONDS, Observable.just(false))
                .subscribe(FunctionConsumer<Boolean> {
                    c.resume(it)
                }, FunctionConsumer<Throwable> {
                    LogHelper.error(TAG, "register LoginStatusChangeEvent error -> ${Log.getStackTraceString(it)}")
                    c.resume(false)
                })
        }
    }

    /**
     * Never throws for request failures: both a bad iRet and a stream error resume with FAILED.
     */
    private suspend fun joinTeamInner(teamId: Long, remark: String): Int = suspendCoroutine { c ->
        TeamRepository.joinTeam(teamId, remark)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                val resp = GsonUtil.toJson(it)
                LogHelper.info(TAG, "TeamMainRepository.joinTeam resp -> $resp")
                val result = it.data
                if (result != null && result.iRet == 0) {
                    // On success it also posts list-change and join-success events through Sly so
                    // other listeners can refresh.
                    c.resume(JoinTeamResult.TO_TEAM_DETAIL_PAGE)
                    // 通知群聊列表刷新和加入成功
                    Sly.postMessage(TeamListChangeEvent())
                    Sly.postMessage(OnJoinTeamSuccessEvent())
                } else {
                    c.resume(JoinTeamResult.FAILED)
                }
            }, {
                LogHelper.error(TAG, "TeamMainRepository.joinTeam error -> ${Log.getStackTraceString(it)}")
                c.resume(JoinTeamResult.FAILED)
            })
    }

    /**
     * Each early return posts one code and skips the later steps. So the join request is sent only
     * when online, logged in and not already a member.
     */
    fun joinTeam(teamId: Long, remark: String) {
        viewModelScope.launch(Dispatchers.Main + CoroutineName("joinTeam") + JoinTeamExceptionHandler()) {
            // 没网络
            if (NetworkUtils.isNetworkAvailable(appContext).not()) {
                joinTeamResultLiveData.value = JoinTeamResult.FAILED
                return@launch
            }

            // 未登录
            if (isLogin().not()) {
                joinTeamResultLiveData.value = JoinTeamResult.TO_LOGIN_PAGE
                return@launch
            }

            // A user who is already in the team is sent to the chat page instead of joining again.
            if (isInTargetTeam(teamId)) {
                joinTeamResultLiveData.value = JoinTeamResult.TO_TEAM_CHAT_PAGE
                return@launch
            }

            // handle join team
            val result = joinTeamInner(teamId, remark)
            joinTeamResultLiveData.value = result
        }
    }

    /**
     * Catches exceptions that escape the joinTeam coroutine, such as one from isInTargetTeam, and
     * reports them as FAILED.
     */
    private inner class JoinTeamExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val name = context[CoroutineName]?.name
            LogHelper.error(TAG, "occur error at coroutine $name  ${Log.getStackTraceString(exception)}")
            joinTeamResultLiveData.value = JoinTeamResult.FAILED
        }
    }

    /**
     * Stops Sly delivery to this instance once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
    }

    /**
     * Passes only login events from the Any-typed bus.
     */
    private class LoginEventPredicate : Predicate<Any> {
        override fun test(t: Any): Boolean {
            return t is LoginStatusChangeEvent
        }
    }

    /**
     * Adapts a Kotlin lambda to RxJava's Predicate interface. FunctionConsumer and FunctionMapper
     * below do the same for Consumer and Function.
     */
    private class FunctionPredicate<T : Any>(private val function: (T) -> Boolean) : Predicate<T> {

        override fun test(t: T): Boolean {
            return function(t)
        }
    }

    private class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
        override fun accept(it: T) {
            function(it)
        }
    }

    private class FunctionMapper<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
        override fun apply(t: T): R {
            return function(t)
        }
    }

}
