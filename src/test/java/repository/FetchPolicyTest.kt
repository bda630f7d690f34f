/*
 * Runs BaseRepository.fetch in three rounds that share one proto cache for LaunchRsp, against a
 * Retrofit LaunchApi served by BackendServer. LaunchEndpoint.country sets what the server answers,
 * so sCountry shows where each result came from. ONLY_NET emits a single NET result and stores it
 * in the cache. CACHE_NET then emits the cached BR before the network's JP. With the failing call,
 * CACHE_NET still emits the cached JP first, then a result with null data carrying an
 * HttpException, and the cache stays at JP.
 */
package repository

import android.app.Application
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.LaunchEndpoint
import com.ai.marki.common.net.ProtoCacheFactory
import com.ai.marki.protobuf.LaunchReq
import com.ai.marki.protobuf.LaunchRsp
import com.dralavo.arch.repository.FetchPolicy
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.RetrofitEx
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The launch configuration through the repository rules: network answers are cached, the cache comes first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchPolicyTest {
    interface LaunchApi {
        @POST("/mkg/Misc/doLaunch")
        fun doLaunch(@Body req: LaunchReq): Observable<LaunchRsp>

        /**
         * The test expects the server to reject this path, which is how it gets an HTTP error for
         * the third round.
         */
        @POST("/mkg/Misc/noSuchCall")
        fun broken(@Body req: LaunchReq): Observable<LaunchRsp>
    }

    @Test
    fun networkAnswersAreCachedAndServedFirstAfterwards() {
        val api = RetrofitEx.Builder().client(OkHttpClient())
            .addConverterFactory(ProtoConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(BackendServer.start()).build().create(LaunchApi::class.java)
        val cache = ProtoCacheFactory(RuntimeEnvironment.getApplication()).create(LaunchRsp::class.java, "DoLaunch")
        val repo = BaseRepository()
        val req = LaunchReq.newBuilder().build()

        LaunchEndpoint.country = "BR"
        // toList().blockingGet() collects every emission until the stream completes, so each list
        // holds all results in emission order.
        val first = repo.fetch(FetchPolicy.ONLY_NET, cache, api.doLaunch(req)).toList().blockingGet()
        assertEquals(listOf(FetchResult.From.NET), first.map { it.from })
        assertEquals("BR", cache.load()!!.sCountry)

        LaunchEndpoint.country = "JP"
        val both = repo.fetch(FetchPolicy.CACHE_NET, cache, api.doLaunch(req)).toList().blockingGet()
        assertEquals(listOf("BR" to FetchResult.From.CACHE, "JP" to FetchResult.From.NET), both.map { it.data!!.sCountry to it.from })

        val failed = repo.fetch(FetchPolicy.CACHE_NET, cache, api.broken(req)).toList().blockingGet()
        assertEquals("JP", failed[0].data!!.sCountry)
        assertNull(failed[1].data)
        assertTrue(failed[1].error is HttpException)
        assertEquals("JP", cache.load()!!.sCountry)
    }
}
