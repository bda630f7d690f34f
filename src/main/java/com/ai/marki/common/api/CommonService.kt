/*
 * Declares the shared service contract: the launch response, init, the start-activity class and
 * switch, and permission requests whose result comes back as LiveData. CommonServiceImpl is bound
 * to it through the AxisProvider binder.
 */
package com.ai.marki.common.api

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.CommonServiceImpl
import com.ai.marki.protobuf.LaunchRsp
import tv.athena.core.axis.AxisProvider

interface CommonService {

    fun getLaunchRsp(): LaunchRsp?

    fun init()

    fun setStartActivityClass(clazz:Class<out Activity>)

    fun toStartActivity(activity:Activity)

    fun requestPermissions(activity:FragmentActivity,permissions: Array<String>):MutableLiveData<List<String>>
}

class `CommonService$$AxisBinder` : AxisProvider<CommonService> {
    override fun buildAxisPoint(clazz: Class<CommonService>): CommonService = CommonServiceImpl()
}
