package com.ai.marki.team

import android.graphics.Bitmap
import android.graphics.Color
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.idle
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.team.api.bean.PostMomentStatus
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.athena.auth.api.Auth
import tv.athena.core.axis.Axis

/**
 * Team moments through TeamMomentService (Axis), as the camera posts a shot: the photo is
 * compressed, uploaded to the cloud storage stand-in and posted to the team; a post the backend
 * refuses stays queued (Room) and goes through when retried.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.team"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamMomentServiceTest {

    @Test
    fun refusedPostStaysQueuedAndReachesTheTeamOnRetry() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000032")
        assertTrue(user.isLogin())
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(601, "Site C", admin = 9003))

        val photo = File(app.filesDir, "Marki_moment.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val request = MomentRequest.Builder(listOf(601L)).apply {
            addImage(photo.absolutePath, PostFrom.AUTO_SYNC.value, System.currentTimeMillis())
        }.build()
        val moments = Axis.getService(TeamMomentService::class.java)!!

        // not a member of the team yet: the backend refuses, the task waits in the failed queue
        moments.postMoment(request)
        assertTrue(waitFor(30_000) { moments.getPostMomentStatus() == PostMomentStatus(0, 1) })
        assertTrue(TeamEndpoint.moments.isEmpty())
        assertEquals(listOf(photo.absolutePath), runBlocking { moments.getPublishingFiles() })

        UserEndpoint.teams[601L]!![user.getUid()] = ETeamMemberType.ETM_MEMBER.number
        moments.postMomentAgain()
        assertTrue(waitFor(30_000) { TeamEndpoint.moments.isNotEmpty() })
        val posted = TeamEndpoint.moments.single()
        assertEquals(601L, posted.teamId)
        assertEquals(user.getUid(), posted.uid)
        val url = posted.media.single().image.sCoverUrl
        assertTrue(url, CloudStorageEndpoint.objects.keys.any { url.endsWith(it) })
        assertTrue(waitFor(10_000) { moments.getPostMomentStatus() == PostMomentStatus(0, 0) })
        assertTrue(waitFor(10_000) { runBlocking { moments.getPublishingFiles() }.isEmpty() }) // the queue's row goes after the status
    }

    /** Two photos of one name (from two folders) in one moment: each reaches the team as itself. */
    @Test
    fun twoPhotosOfOneNameInAMomentAreBothPosted() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000033")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(602, "Site D", admin = 9003))
        UserEndpoint.teams[602L]!![user.getUid()] = ETeamMemberType.ETM_MEMBER.number

        val photos = listOf("a" to Color.BLUE, "b" to Color.RED).map { (dir, color) ->
            File(app.filesDir, "$dir/Marki_same.jpg").apply {
                parentFile!!.mkdirs()
                outputStream().use {
                    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                        .compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
            }
        }
        val request = MomentRequest.Builder(listOf(602L)).apply {
            photos.forEach { addImage(it.absolutePath, PostFrom.AUTO_SYNC.value, System.currentTimeMillis()) }
        }.build()
        Axis.getService(TeamMomentService::class.java)!!.postMoment(request)

        assertTrue(waitFor(30_000) { TeamEndpoint.moments.isNotEmpty() })
        val urls = TeamEndpoint.moments.single().media.map { it.image.sCoverUrl }
        assertEquals(2, urls.size)
        assertEquals(2, urls.toSet().size)
    }
}
