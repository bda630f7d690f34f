package com.ai.marki

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvolia.camera.FakeCameraDevice
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app under Robolectric the way a launcher does (the README's start command), with the
 * backend and NTP stand-ins on loopback ports and the host's camera device (Robolectric's camera
 * shadows, as the camera tests set them up). It agrees to the consent dialog as a user would,
 * follows each screen the app starts, prints what each shows and writes a PNG of each to target/.
 * Not part of the test run: `mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.galvolia.glcore.opengl"])
class StartApp {

    private var shots = 0

    @Test
    fun start() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication()
        FakeCameraDevice.install(app)
        // The user allows what the camera screen asks for (camera, microphone, location, media).
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("launcher activity: ${info.name}")
        launch.setClassName(info.packageName, info.name)

        var intent: Intent? = launch
        while (intent != null) {
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val cls = try { Class.forName(name) as Class<Activity> } catch (e: ClassNotFoundException) {
                println("started $name: not in the build"); break
            }
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            show(name, activity.window.decorView)
            var shown: Any? = null
            waitFor(8_000) {
                val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                if (dialog != null && dialog !== shown) {
                    shown = dialog
                    val view = dialog.window!!.decorView
                    show("dialog", view)
                    view.findViewById<View>(R.id.rightBtn)?.let {
                        println("agreeing: ${(it as? TextView)?.text}")
                        it.performClick()
                    }
                }
                activity.isFinishing
            }
            intent = shadowOf(app).nextStartedActivity
            println("$name finishing=${activity.isFinishing}, next started: ${intent?.component?.className}")
            if (intent == null && !activity.isFinishing) show(name, activity.window.decorView)
        }
    }

    /** Prints the texts [view] shows and writes a PNG of it to target/. */
    private fun show(what: String, view: View) {
        println("$what: ${texts(view)}")
        val w = view.width.takeIf { it > 0 } ?: 480
        val h = view.height.takeIf { it > 0 } ?: 800
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, w, h)
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val file = File("target", "start-${++shots}-${what.substringAfterLast('.')}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
