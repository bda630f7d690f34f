/*
 * Uploads a file through GcsUploader against a local BackendServer, then fetches it back from the
 * returned url and compares the bytes. HostInfoHolder must be initialised first, because it
 * supplies the identity and the protobuf Retrofit that the uploader uses to fetch its token from
 * the backend. The uploader's Observable emits progress items, and the last one carries complete
 * and the url.
 */
package com.dralavo.storage.upload.gcs

import android.app.Application
import app.host.AppIdentity
import app.host.HostInfoHolder
import com.ai.marki.backend.BackendServer
import com.dralavo.common.AppHostInfoCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import java.io.File

/** A file goes up through GcsUploader: token from the backend, resumable session, bytes stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GcsUploaderTest {
    @Test
    fun fileIsUploadedToTheStorageTheTokenNames() {
        val base = BackendServer.start()
        HostInfoHolder.init(RuntimeEnvironment.getApplication(), object : AppHostInfoCallback {
            // The 42L here is what the url check below expects to see as "files/u42/".
            override val appIdentity = AppIdentity(1, 42L, "marki/1.0", "device-1", "US")
            override val retrofit: Retrofit = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
                .addConverterFactory(ProtoConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        })
        // At 70,000 bytes, with values cycling through 0..250, a short or misaligned upload fails
        // the comparison.
        val bytes = ByteArray(70_000) { (it % 251).toByte() }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "shot.jpg").apply { writeBytes(bytes) }

        // toList gathers every progress emission, and the 20 s timeout fails the test instead of
        // letting it hang.
        val result = GcsUploader.uploadFileWithProgress(file.path).timeout(20, java.util.concurrent.TimeUnit.SECONDS).toList().blockingGet()

        val last = result.last()
        assertTrue(last.complete)
        assertTrue(last.url!!.startsWith(base + "files/u42/") && last.url!!.endsWith(".jpg"))
        // Reading the url back with a plain client proves that the stored object, not only the
        // reported url, holds the bytes.
        val stored = OkHttpClient().newCall(Request.Builder().url(last.url!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, stored)
    }
}
