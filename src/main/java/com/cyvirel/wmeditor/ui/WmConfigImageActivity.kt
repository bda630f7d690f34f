/*
 * An activity lets the user choose a brand image and returns its path to the caller. start() opens
 * it for a result and passes the current path, and onContentReady loads that path. The choose
 * button opens a single-image selector, and its result comes back through onActivityResult into
 * loadImage. Delete puts the placeholder back and sets albumCleared, and save turns that flag into
 * an empty path. Every way out goes through onBackPressed, which sets RESULT_OK with imagePath
 * under "ext_result_path".
 */
package com.cyvirel.wmeditor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.widget.Toolbar
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.dralavo.commonutil.rom.RomDetector
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import com.dralavo.imageselector.loader.LocalResource
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.databinding.WmEditorConfigImageActivityBinding
import com.ai.marki.imageloader.ImageLoaderFactory
import destroyhelper.ActivityDestroyHelper

class WmConfigImageActivity : BaseActivity(), View.OnClickListener {

    /**
     * The binding is built from the activity's root view rather than inflated here.
     */
    private val binding: WmEditorConfigImageActivityBinding by ViewBindingDelegate { activity: ComponentActivity ->
        WmEditorConfigImageActivityBinding.bind(ActivityBindingUtils.findRootView(activity))
    }

    /**
     * This is the last non-empty path loaded, or null when none has been loaded.
     */
    var imagePath: String? = null
    /**
     * This is set by delete and cleared by loadImage. Only saving turns it into an empty path, so
     * pressing back after delete still returns the old path.
     */
    var albumCleared = false

    override fun getLayoutId(): Int {
        return R.layout.wm_editor_config_image_activity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        
        super.onActivityResult(requestCode, resultCode, data)
        
        // Any request or result code is passed to the selector API. An empty or null result leaves
        // the current image as it is.
        val selectResults = ResourceSelectorAPI.getSelectResult(resultCode, data);

        if (!selectResults.isNullOrEmpty()) {

            val data = selectResults[0]
            // The selector allows only one image, so only the first entry is used.
            val path = (data as LocalResource).path

            loadImage(path)
        }
    }

    override fun onBackPressed() {

        // The result is RESULT_OK even when nothing changed. The caller can get null (no image),
        // "" (cleared and saved) or a path.
        val data = Intent().apply {
            putExtra("ext_result_path", imagePath)
        }

        setResult(RESULT_OK, data)

        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chooseAlbum -> openImageSelector()
            R.id.deleteChooseAlbum -> {

                // An empty path loads the placeholder drawable. imagePath is not changed until
                // save.
                ImageLoaderFactory.forActivity(this)
                        .load(binding.chooseAlbum, "", R.drawable.wm_editor_choose_album)

                albumCleared = true
                binding.deleteChooseAlbum.visibility = View.GONE
            }
            R.id.saveBtn -> {
                if (albumCleared) {
                    imagePath = ""
                }

                // Saving leaves through the same path as back, so the result is set there.
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // ActivityDestroyHelper runs only on Huawei or Honor ROMs.
        if (RomDetector.isHuawei() || RomDetector.isHonor()) {
            ActivityDestroyHelper.onActivityDestroy(this)
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {

        val intent = intent;
        if (intent != null) {
            val path: String? = intent.getStringExtra("ext_image_path")

            // A missing extra is skipped, and loadImage also ignores an empty string.
            if (path != null) {
                loadImage(path)
            }
        }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {

        // Click listeners are attached once the toolbar is ready.
        binding.chooseAlbum?.setOnClickListener(this)
        binding.deleteChooseAlbum?.setOnClickListener(this)
        binding.saveBtn?.setOnClickListener(this)
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {

        actionBar?.setTitle(resources.getString(R.string.wm_editor_brand_img))
        actionBar?.setOnClickListener {
            onBackPressed();
        }

        // Save stays disabled until loadImage succeeds. Delete does not disable it again.
        binding.saveBtn.isEnabled = false
    }

    private fun openImageSelector() {

        // The selector allows one picture from png, jpg or jpeg files and no camera. It crops to a
        // 1:1 aspect with 512x512 output.
        ResourceSelectorAPI.fromActivity(this)
                .setImageLoader(ImageLoaderImpl::class.java)
                .setMaxNumber(1)
                .setShowCamera(false)
                .setSelectedList(null)
                .setCropAspect(1, 1)
                .setCropOutput(512, 512)
                .setDisplayFilters(FileTypeDisplayFilter(1, "png", "jpg", "jpeg"))
                .start()
    }

    private fun loadImage(path: String?) {

        // A null or empty path is ignored, which keeps the current image and flags.
        if (path != null && path.isNotEmpty()) {
            imagePath = path
            albumCleared = false

            ImageLoaderFactory.forActivity(this)
                    .load(binding.chooseAlbum, imagePath, R.drawable.wm_editor_choose_album, CenterInside())

            binding.saveBtn.isEnabled = true;
            binding.deleteChooseAlbum.visibility = View.VISIBLE

        }
    }

    companion object {

        /**
         * The caller gets the result in onActivityResult under the same requestCode. path may be
         * null.
         */
        fun start(activity: Activity, path: String?, requestCode: Int) {
            val intent = Intent(activity, WmConfigImageActivity::class.java)
            intent.putExtra("ext_image_path", path)

            activity.startActivityForResult(intent, requestCode)
        }
    }
}
