package tv.athena.wellato.api

import android.content.Context
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.StatisContent
import com.yy.hiidostatis.defs.obj.Property

/**
 * Statistics reporting service. An init overload must be called with a config before any of the
 * report methods.
 */
interface IWellatoService {


    /**
     * Same as the three-argument init with no WellatoSDK.Options.
     */
    fun init(context: Context, config: WellatoConfig)
    /**
     *
     * 可以通过HiidoSDK.Options 配置区分统计数据，渠道name、模块module等
     */
    fun init(context: Context, config: WellatoConfig, options: WellatoSDK.Options?)

    /**
     * 上报统计内容
     *
     * @param act     统计的act
     * @param content 统计内容
     */
    fun reportStatisticContent(act: String, content: StatisContent)

    /**
     * 计次事件
     *
     * @param uid     用户ID
     * @param eventId 事件名
     */
    fun reportTimesEvent(uid: Long, eventId: String)

    /**
     * 计次事件
     * @param uid     用户ID
     * @param eventId 事件名
     * @param label   事件属性参数
     */
    fun reportTimesEvent(uid: Long, eventId: String, label: String)

    /**
     * 计次事件
     * @param uid        用户ID
     * @param eventId    事件名
     * @param label      事件属性参数
     * @param properties 附加参数对
     */
    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, *>)

    /**
     * 计次事件
     * @param uid        用户ID
     * @param eventId    事件
     * @param label      事件属性参数
     * @param properties property参数
     */
    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Property)

    /**
     * 返回码上报
     *
     * @param sCode           自定义扩展数据code
     * @param uri             uri
     * @param timeConsumption 耗时
     * @param retCode         返回码
     */
    fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, retCode: String)

    /**
     * 接口数据统计的相关数据
     *
     * @param sCode     自定义扩展数据code
     * @param uri       uri
     * @param countName 计数名
     * @param count     数值
     */
    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long)


    /**
     * Same fields as the four-argument reportMatrixCount, plus a times value passed through to the
     * implementation.
     */
    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long, times: Int)

    val mac: String

    val hdid: String

    val deviceId: String
    /**
     * Exposes the underlying WellatoSDK instance, for calls this interface does not wrap.
     */
    val wellatoSdk: WellatoSDK

}
