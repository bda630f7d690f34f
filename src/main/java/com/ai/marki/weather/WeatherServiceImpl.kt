/*
 * Serves weather data through WeatherService. The description lookups pass straight to
 * WeatherDescriptor, while getWeatherNow fetches realtime conditions for a coordinate with
 * Retrofit and RxJava. A successful response is stored for recentWeatherResult and handed to the
 * listener given to setWeatherListener, while an error goes only to that listener. If no listener
 * has been set when a response arrives, a success is only cached and an error is dropped.
 */
package com.ai.marki.weather

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.net.ServerSetting
import com.ai.marki.weather.api.IWeatherListener
import com.ai.marki.weather.api.WeatherService
import com.cyvirel.wm.bean.Skycon
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.Wind
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Path
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = WeatherService::class)
class WeatherServiceImpl : WeatherService {

    companion object

    interface ServerApi {
        /**
         * Longitude comes before latitude in the path, and the token parameter has a default
         * value, so callers may omit it.
         */
        @GET("v2.5/{token}/{longitude},{latitude}/realtime.json")
        fun getWeather(
            @Path("token") token: String = "YOUR_CAIYUN_API_TOKEN",
            @Path("longitude") longitude: Double,
            @Path("latitude") latitude: Double
        ): Observable<WeatherResult>
    }

    /**
     * Holds one listener only; each call to setWeatherListener replaces the previous one.
     */
    private var listener: IWeatherListener? = null
    /**
     * Last successful response; a failed request leaves the earlier value in place.
     */
    private var weatherResult: WeatherResult? = null

    /** The weather server is an outside host: its base URL is the setting ServerSetting.weatherUrl. */
    private val serverApi = NetCenter.getRetrofit(ProtocolType.JSON).retrofit().newBuilder()
        .baseUrl(ServerSetting.weatherUrl ?: "http://weather.invalid/")
        .build()
        .create(ServerApi::class.java)

    override fun getAqiDesc(aqi: Int): String {
        return WeatherDescriptor.describeAqi(aqi = aqi)
    }

    override fun getDesc(skycon: Skycon): String {
        return WeatherDescriptor.describeSkycon(skycon = skycon)
    }

    override fun getUltraviolet(ultraviolet: Int): String {
        return WeatherDescriptor.describeUltraviolet(ultraviolet = ultraviolet)
    }

    /**
     * Subscribes on the IO scheduler and delivers both outcomes on the main thread. Disposing the
     * returned handle before the response arrives stops both callbacks, so nothing is cached in
     * that case.
     */
    override fun getWeatherNow(longitude: Double, latitude: Double): Disposable {
        return serverApi.getWeather(
            longitude = longitude,
            latitude = latitude
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                weatherResult = it
                listener?.onSuccess(data = it)
            }, {
                listener?.onFailed(it)
            })
    }

    override fun getWindDirection(wind: Wind): String {
        return WeatherDescriptor.describeWindDirection(wind = wind)
    }

    override fun getWindSpeed(wind: Wind): String {
        return WeatherDescriptor.describeWindSpeed(wind = wind)
    }

    override fun recentWeatherResult(): WeatherResult? {
        return weatherResult
    }

    override fun setWeatherListener(listener: IWeatherListener) {
        this.listener = listener
    }

}
