/*
 * Runs the media selector end to end under Robolectric with native graphics. The fake provider
 * supplies media rows, and a Caller activity starts the selector through the builder. The result
 * comes back to the Caller's onActivityResult after a parcel round trip. Each test seeds PNG or
 * dummy video files and opens the selector, then waits for the background load. It clicks grid,
 * folder or slot items and checks the listing, toasts, crop output or returned list. Crops run the
 * real crop activity, and its result is fed back to the selector by hand.
 */
package com.dralavo.imageselector

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.loader.ImageLoaderImpl
import com.dralavo.imageselector.loader.LocalResource
import com.theartofdev.edmodo.cropper.CropImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResourceSelectorTest {

    /** The screen that opens the selector and reads its answer as the app's callers do. */
    class Caller : Activity() {
        /**
         * Null until a result arrives; then it holds whatever getSelectResult makes of that result
         * code and intent.
         */
        var result: ArrayList<*>? = null
        public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = ResourceSelectorAPI.getSelectResult(resultCode, data)
        }
    }

    /** The selector as the system runs it: finish() hands the result on parceled. */
    class ParcelingSelector : ResourceSelectorActivity() {
        /**
         * Writes the result intent to a parcel and reads it back before finishing, so the caller
         * only gets what survives parceling. The extras class loader lets the returned items be
         * read from the copy.
         */
        override fun finish() {
            val shadow = shadowOf(this)
            shadow.resultIntent?.let { result ->
                val parcel = Parcel.obtain()
                result.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                setResult(shadow.resultCode, Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(ParcelingSelector::class.java.classLoader) })
                parcel.recycle()
            }
            super.finish()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var camera: File
    private lateinit var pictures: File
    /**
     * Set by open and reused by returnResult so the result answers the same request.
     */
    private lateinit var selectorIntent: Intent

    @Before
    fun setUp() {
        // Registers the fake under the media authority, so every MediaStore uri used here resolves
        // to it.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // Grants the image, video and audio read permissions up front, so the selector's
        // permission checks pass.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        // The parent folder names, Camera and Pictures, become folder names in the listing.
        camera = File(app.filesDir, "DCIM/Camera").apply { mkdirs() }
        pictures = File(app.filesDir, "Pictures").apply { mkdirs() }
    }

    /**
     * Each pixel is painted from fill(x), so a test can draw vertical bands, as the crop test
     * does.
     */
    private fun png(dir: File, name: String, w: Int, h: Int, fill: (Int) -> Int = { Color.GRAY }): File {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        for (x in 0 until w) for (y in 0 until h) bitmap.setPixel(x, y, fill(x))
        return File(dir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Fails with the given label when the shared waitFor helper does not report the condition
     * within its 10_000 limit.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = assertTrue(what, com.ai.marki.waitFor(10_000, condition))

    /** Opens the selector through the builder from a Caller and returns both screens. */
    private fun open(configure: ResourceConfig.ResourceConfigBuilder.() -> Unit): Pair<Caller, ResourceSelectorActivity> {
        // setup() takes the caller through create, start and resume, so it can start activities
        // for a result.
        val caller = Robolectric.buildActivity(Caller::class.java).setup().get()
        ResourceSelectorAPI.fromActivity(caller).setImageLoader(ImageLoaderImpl::class.java).apply(configure).start()
        // The builder's start() must have launched the selector for a result; its intent is kept
        // for the result round trip.
        selectorIntent = shadowOf(caller).nextStartedActivityForResult.intent
        assertEquals(ResourceSelectorActivity::class.java.name, selectorIntent.component!!.className)
        // The recorded intent is replayed into the parceling subclass, so the result passes
        // through the parcel step.
        val selector = Robolectric.buildActivity(ParcelingSelector::class.java, selectorIntent).setup().get()
        return caller to selector
    }

    private fun grid(selector: ResourceSelectorActivity) = selector.selectorFragment.resRecyclerView

    private fun itemView(list: RecyclerView, position: Int): View {
        // Media load in the background, so the holder for a position may not exist yet.
        waitFor("item $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun returnResult(caller: Caller, selector: Activity) {
        // The selector must already have called finish, which in ParcelingSelector swapped its
        // result for the parceled copy.
        assertTrue(selector.isFinishing)
        val shadow = shadowOf(selector)
        // Hands the selector's result to the caller's onActivityResult under the original request.
        shadowOf(caller).receiveResult(selectorIntent, shadow.resultCode, shadow.resultIntent)
    }

    @Test
    fun listsMediaStoreImagesAndVideosByFolder() {
        val a = png(camera, "a.png", 40, 30)
        val b = png(camera, "b.png", 40, 30)
        val c = png(pictures, "c.png", 40, 30)
        val clip = File(camera, "clip.mp4").apply { writeBytes(ByteArray(2048)) }
        FakeMediaStore.addImage(app, a, 1_000, 40, 30)
        FakeMediaStore.addImage(app, b, 3_000, 40, 30)
        FakeMediaStore.addImage(app, c, 2_000, 40, 30)
        FakeMediaStore.addImage(app, File(camera, "gone.png"), 4_000, 40, 30) // no file on disk: not listed
        FakeMediaStore.addVideo(app, clip, 5_000, 65_000)

        val (_, selector) = open { setType(0) } // images and videos
        val fragment = selector.selectorFragment
        waitFor("media listed") { fragment.resourceAdapter.itemCount > 0 }

        val folders = fragment.folderAdapter.folders
        // All photos comes first, then one folder per parent directory. gone.png is left out
        // because its file does not exist.
        assertEquals(listOf("All photos", "Camera", "Pictures"), folders.map { it.name })
        assertEquals(listOf(a, b, c, clip).map { it.path }.toSet(), folders[0].resourceList.map { it.path }.toSet())
        // Camera is ordered by datetaken: clip 5_000, b 3_000, a 1_000.
        assertEquals(listOf(clip.path, b.path, a.path), folders[1].resourceList.map { it.path }) // newest first
        assertEquals("All photos", fragment.currFolderTv.text.toString())

        val video = fragment.resourceAdapter.dataList.indexOfFirst { it.type == LocalResource.TYPE_VIDEO }
        val videoItem = itemView(grid(selector), video)
        // A duration of 65_000 is 65 seconds, shown as 01:05.
        assertEquals("01:05", videoItem.findViewById<TextView>(R.id.resource_duration_tv)!!.text.toString())

        // Opens the folder list and picks position 2, Pictures, which narrows the grid to that
        // folder's one image.
        fragment.bottomFolderToggleLayout.performClick()
        itemView(fragment.folderRecyclerView, 2).performClick()
        assertEquals("Pictures", fragment.currFolderTv.text.toString())
        assertEquals(listOf(c.path), fragment.resourceAdapter.dataList.map { it.path })
    }

    @Test
    fun aPhotoSavedWhileTheSelectorIsOpenIsListed() {
        FakeMediaStore.addImage(app, png(camera, "a.png", 20, 20), 1_000, 20, 20)
        val (_, selector) = open { setType(1) }
        val fragment = selector.selectorFragment
        waitFor("image listed") { fragment.resourceAdapter.itemCount == 1 }

        // the media store tells its observers of the new row, as the device's does
        FakeMediaStore.addImage(app, png(camera, "b.png", 20, 20), 2_000, 20, 20)
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        // Reaching 2 shows the selector queried the provider again after the notify.
        waitFor("new image listed") { fragment.resourceAdapter.itemCount == 2 }
    }

    @Test
    fun aVideoSavedWhileTheSelectorIsOpenIsListedOnce() {
        FakeMediaStore.addImage(app, png(camera, "a.png", 20, 20), 1_000, 20, 20)
        FakeMediaStore.addVideo(app, File(camera, "v1.mp4").apply { writeBytes(ByteArray(16)) }, 2_000, 5_000)
        val (_, selector) = open { setType(0) }
        val fragment = selector.selectorFragment
        waitFor("media listed") { fragment.resourceAdapter.itemCount == 2 }

        // only the video list is loaded again, and merged with the photos' folders once more
        FakeMediaStore.addVideo(app, File(camera, "v2.mp4").apply { writeBytes(ByteArray(16)) }, 3_000, 5_000)
        app.contentResolver.notifyChange(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null)
        waitFor("new video listed") { fragment.resourceAdapter.itemCount > 2 }
        // All photos and Camera each hold the photo and both videos. 3 and 3 rules out a merge
        // that adds the old video twice.
        assertEquals(listOf(3, 3), fragment.folderAdapter.folders.map { it.resourceList.size })
    }

    @Test
    fun multiSelectStopsAtTheMaximumAndReturnsThePicksInOrder() {
        // Taken times of 1_000, 2_000 and 3_000 put p3 first in the grid and p1 last.
        val files = (1..3).map { png(camera, "p$it.png", 20, 20).also { f -> FakeMediaStore.addImage(app, f, it * 1_000L, 20, 20) } }
        val (caller, selector) = open { setType(1).setMultiSelect(true).setMaxNumber(2).setConfirmBtnType(1) }
        val fragment = selector.selectorFragment
        waitFor("images listed") { fragment.resourceAdapter.itemCount == 3 }
        val confirm = fragment.bottomConfirmTv1
        // With nothing picked, confirm starts disabled.
        assertTrue(!confirm.isEnabled)

        itemView(grid(selector), 2).performClick() // oldest: p1
        itemView(grid(selector), 0).performClick() // newest: p3
        itemView(grid(selector), 1).performClick() // a third pick is refused
        // The third click only raises the maximum-count toast and adds no pick.
        assertEquals(app.getString(R.string.rs_select_max_select_num, 2), ShadowToast.getTextOfLatestToast())
        assertEquals("Done (2/2)", confirm.text.toString())
        // The newest image was picked second, so its badge shows 2.
        assertEquals("2", itemView(grid(selector), 0).findViewById<TextView>(R.id.photo_check)!!.text.toString())

        confirm.performClick()
        returnResult(caller, selector)
        // The result follows pick order, not grid order: p1 then p3.
        assertEquals(listOf(files[0].path, files[2].path), caller.result!!.map { (it as LocalResource).path })
    }

    @Test
    fun singlePickWithCropReturnsTheCroppedFile() {
        // left half red, right half blue
        val wide = png(camera, "wide.png", 200, 100) { x -> if (x < 100) Color.RED else Color.BLUE }
        FakeMediaStore.addImage(app, wide, 1_000, 200, 100)
        // A crop output size sends the single pick to the crop screen instead of returning it at
        // once.
        val (caller, selector) = open { setType(1).setCropOutput(50, 50) }
        waitFor("image listed") { selector.selectorFragment.resourceAdapter.itemCount == 1 }
        itemView(grid(selector), 0).performClick()

        val cropStart = shadowOf(selector).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(ResourceImageCropActivity::class.java, cropStart.intent).setup().get()
        val view = crop.findViewById<CropImageView>(R.id.cropImageView)!!
        // The crop view loads its image in the background; a non-null croppedImage means it is
        // ready to save.
        waitFor("image in the crop view") { view.croppedImage != null }
        shadowOf(crop).clickMenuItem(R.id.action_done)
        waitFor("crop saved") { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop result reaches the selector with no data intent, so the selector must find the
        // saved crop file itself.
        shadowOf(selector).receiveResult(cropStart.intent, Activity.RESULT_OK, null)
        returnResult(caller, selector)

        val out = (caller.result!!.single() as LocalResource).path
        val bitmap = BitmapFactory.decodeFile(out)
        // no ratio is set, so the window is the whole image, scaled to fit inside 50 x 50
        assertEquals(50, bitmap.width)
        assertEquals(25, bitmap.height)
        // 200 x 100 scaled by 1/4 gives 50 x 25. Column 12 lies in the left half and column 37 in
        // the right, matching the red and blue halves of the source.
        assertEquals(Color.RED, bitmap.getPixel(12, 12))
        assertEquals(Color.BLUE, bitmap.getPixel(37, 12))
    }

    @Test
    fun slotModeFillsTheSlotsCropsOneAndReturnsThemInSlotOrder() {
        // Each file is 40 x 20. s3 is the newest and first in the grid, and s1 is last.
        val files = (1..3).map { png(camera, "s$it.png", 40, 20).also { f -> FakeMediaStore.addImage(app, f, it * 1_000L, 40, 20) } }
        val (caller, selector) = open {
            setType(1).setMultiSelect(true).setMaxNumber(2).setConfirmBtnType(2)
                .setCropOptions(arrayListOf(CropOption(1, 1, 10, 10), CropOption(1, 1, 10, 10)))
        }
        val fragment = selector.selectorFragment
        waitFor("images listed") { fragment.resourceAdapter.itemCount == 3 }
        itemView(grid(selector), 0).performClick() // s3 into slot 1
        itemView(grid(selector), 2).performClick() // s1 into slot 2
        assertEquals(View.VISIBLE, fragment.maskView.visibility) // both slots taken: the grid is covered

        // Clicking a filled slot in the chosen list opens the crop screen for that slot's image.
        itemView(fragment.chooseRecyclerView, 0).performClick() // crop slot 1
        val cropStart = shadowOf(selector).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(ResourceImageCropActivity::class.java, cropStart.intent).setup().get()
        waitFor("image in the crop view") { crop.findViewById<CropImageView>(R.id.cropImageView)!!.croppedImage != null }
        shadowOf(crop).clickMenuItem(R.id.action_done)
        waitFor("crop saved") { crop.isFinishing }
        // This time the crop activity's own result code is forwarded, rather than a fixed
        // RESULT_OK.
        shadowOf(selector).receiveResult(cropStart.intent, shadowOf(crop).resultCode, null)

        // Confirm button type 2 uses the second confirm view.
        fragment.bottomConfirmTv2.performClick()
        returnResult(caller, selector)
        val paths = caller.result!!.map { (it as LocalResource).path }
        // Slot 2 keeps s1 uncropped, while slot 1 now points at the fragment's crop file.
        assertEquals(files[0].path, paths[1])
        assertEquals(fragment.cropTempFile!!.path, paths[0])
        val cropped = BitmapFactory.decodeFile(paths[0])
        // 40 x 20 scaled by 1/4 gives 10 x 5.
        assertEquals(10, cropped.width)
        assertEquals(5, cropped.height) // no aspect in slot crops: the whole 40x20 image fitted into 10x10
    }
}
