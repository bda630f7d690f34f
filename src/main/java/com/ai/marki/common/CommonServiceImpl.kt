/*
 * Implements CommonService: it fetches the launch configuration in the background, keeps it in
 * memory and a cache, and serves it to callers. init starts loading the cached copy and starts a
 * fetch. getLaunchRsp starts a new fetch while no live response exists. It returns the live
 * response, else the cached one, else null. A successful response is saved and posted as a
 * DoLaunchResultEvent. The class also stores the class used by toStartActivity and forwards
 * permission requests to PermissionDelegate.
 */
package com.ai.marki.common

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import repository.CacheKey
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.event.DoLaunchResultEvent
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.BackgroundScope
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.protobuf.LaunchReq
import com.ai.marki.protobuf.LaunchRsp
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import account.UserSession
import tv.athena.annotation.ServiceRegister
import tv.athena.core.sly.Sly

@ServiceRegister(serviceInterface = CommonService::class)
class CommonServiceImpl:CommonService {

    /**
     * The Retrofit service is created once per instance, using the PB protocol setup from
     * NetCenter.
     */
    private val pbServerApi: CommonPbServerApi = NetCenter.getRetrofit(ProtocolType.PB).create(CommonPbServerApi::class.java)

    companion object{
        private const val TAG = "CommonService"
    }

    /***
     * 启动页面的类
     */
    private var startActivityClass: Class<*>? = null

    /***
     * 启动页接口返回数据
     */
    private var launchRsp: LaunchRsp? = null

    /***
     * 缓存数据
     */
    private var fallbackLaunchRsp: LaunchRsp? = null


    private var launchJob: Job? = null

    /**
     * The cache key is built on first use, the first time a response is saved or loaded.
     */
    val launchRspCache: CacheKey<LaunchRsp> by lazy {
            NetCenter.getCacheFactory(ProtocolType.PB)
                .create(LaunchRsp::class.java, "DoLaunch")
    }

    /***
     * 请求启动页接口
     */
    private fun doLaunchIfNeed() {
        // At most one request runs at a time, and none starts once a response has been accepted.
        if (launchRsp == null && launchJob?.isActive != true) {
            launchJob = BackgroundScope.instance.launch {
                try {
                    val req = LaunchReq.newBuilder().apply {
                        tId = UserSession.buildUserId()
                    }.build()
                    val rsp = pbServerApi.doLaunch(req)
                    // Only an iRet of 0 or more is accepted. A negative value leaves launchRsp
                    // null, so the next getLaunchRsp tries again.
                    if (rsp.iRet >= 0) {
                        launchRsp = rsp
                        launchRspCache.save(rsp)
                        Sly.postMessage(DoLaunchResultEvent(rsp))
                    }
                    LogHelper.info(TAG, "doLaunch map=${rsp.mapCompany} compressConfig=${rsp.compressConfMap}")
                } catch (e: Exception) {
                    LogHelper.error(TAG, e, "doLaunch fail")
                } finally {
                    // Clearing the job in finally lets the next call retry after an exception or a
                    // negative iRet. A job that ends before launch returns is stored after this, so
                    // the check above also takes an ended job as none.
                    launchJob = null
                }
            }
        }
    }

    override fun getLaunchRsp(): LaunchRsp? {
        doLaunchIfNeed()
        // Prefers the live response over the cached one. The result is null before either has
        // arrived, for example when this runs before the cache load finishes.
        return launchRsp ?: fallbackLaunchRsp
    }

    override fun init() {
        BackgroundScope.instance.launch {
            // The load runs asynchronously, so fallbackLaunchRsp stays null until it completes.
            fallbackLaunchRsp = launchRspCache.load()
        }

        //请求启动页接口
        doLaunchIfNeed()
    }

    override fun requestPermissions(
        activity: FragmentActivity,
        permissions: Array<String>
    ): MutableLiveData<List<String>> {
        // The result of requestPermissions2 is cast unchecked to a LiveData of permission lists.
        @Suppress("UNCHECKED_CAST")
        return PermissionDelegate.requestPermissions2(activity, permissions) as MutableLiveData<List<String>>
    }

    override fun setStartActivityClass(clazz: Class<out Activity>) {
        startActivityClass = clazz
    }

    override fun toStartActivity(activity: Activity) {
        // Does nothing if setStartActivityClass has not been called.
        startActivityClass?.let {
            val intent = Intent(activity, it)
            activity.startActivity(intent)
        }
    }
}
