/*
 * Lets the user pick, replace or clear one square brand image and hands the resulting path back to
 * the caller. A caller starts it with launch, passing an optional starting path, and
 * onContentReady previews that path. The album button opens a single-select cropping selector, and
 * its result returns through onActivityResult into showImage. Delete resets the preview and sets
 * albumDeleted, which save turns into an empty path. Every exit goes through onBackPressed, which
 * returns RESULT_OK with imagePath under KEY_RESULT_PATH.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.watermark.R
import com.ai.marki.watermark.databinding.WmConfigImageActivityBinding
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.dralavo.commonutil.rom.RomDetector
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.loader.LocalResource
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import romcompat.RomCompatHelper

class ConfigImageActivity : BaseActivity(), View.OnClickListener {

    companion object {

        const val KEY_IMAGE_PATH = "ext_image_path"

        const val KEY_RESULT_PATH = "ext_result_path"

        /**
         * The reply arrives in the caller's onActivityResult under requestCode; a null imagePath
         * is stored as a null extra, so onContentReady shows nothing.
         */
        fun launch(activity: Activity, imagePath: String?, requestCode: Int) {
            val intent = Intent(activity, ConfigImageActivity::class.java)
            intent.putExtra(KEY_IMAGE_PATH, imagePath)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Last non-empty path shown, or an empty string after a saved delete; this is the value
     * returned to the caller.
     */
    var imagePath: String? = null

    /**
     * True from a delete until the next successful showImage; only saveBtn acts on it, so pressing
     * back after a delete still returns the previous path.
     */
    var albumDeleted: Boolean = false

    val binding: WmConfigImageActivityBinding by viewBindingActivity(WmConfigImageActivityBinding::bind)

    override fun getLayoutId(): Int = R.layout.wm_config_image_activity

    override fun onContentReady(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            val imagePath = intent.getStringExtra(KEY_IMAGE_PATH)
            if (imagePath != null) {
                showImage(imagePath)
            }
        }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        binding.chooseAlbum.setOnClickListener(this)
        binding.deleteChooseAlbum.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {

        actionBar?.title = resources.getString(R.string.wm_brand_img)

        actionBar?.setOnClickListener {
            onBackPressed()
        }

        // Save stays disabled until showImage accepts a non-empty path.
        binding.saveBtn.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Parsed for every request code; only the first selected resource is used, and a
        // non-LocalResource becomes null, which showImage ignores.
        val resultList = ResourceSelectorAPI.getSelectResult(resultCode, data)
        if (resultList != null && resultList.isNotEmpty()) {
            showImage((resultList[0] as? LocalResource)?.path)
        }
    }

    /**
     * Toolbar click, save and back all end here, so the caller always gets RESULT_OK and must
     * inspect the path to tell what happened.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(KEY_RESULT_PATH, imagePath)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chooseAlbum -> openImageSelector()
            R.id.deleteChooseAlbum -> {
                // Loading an empty path with the placeholder drawable resets the preview, while
                // imagePath keeps its old value until save.
                ImageLoaderFactory.forActivity(this)
                    .load(binding.chooseAlbum, "", R.drawable.wm_choose_album)
                albumDeleted = true
                binding.deleteChooseAlbum.visibility = View.GONE
            }
            R.id.saveBtn -> {
                if (albumDeleted) {
                    imagePath = ""
                }
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (RomDetector.isHuawei() || RomDetector.isHonor()) {
            RomCompatHelper.release(this@ConfigImageActivity)
        }
    }

    private fun openImageSelector() {
        // Single selection, no camera, cropped to 1:1 with at least 512x512 output, showing only
        // png, jpg and jpeg files.
        ResourceSelectorAPI.fromActivity(this)
            .setImageLoader(ImageLoaderImpl::class.java) // 图片加载器
            .setMultiSelect(false) // 单选
            .setShowCamera(false) // 是否显示拍照 Item
            .setCropAspect(1, 1) // 长宽比（宽:高）
            .setCropOutput(512, 512) // 最小输出尺寸（宽x高）
            .setDisplayFilters(FileTypeDisplayFilter(1, "png", "jpg", "jpeg")) // 文件加载和显示过滤器
            .start()
    }

    fun showImage(path: String?) {
        // A null or empty path leaves the current image, flags and buttons unchanged.
        if (null == path || path.isEmpty()) return
        imagePath = path
        albumDeleted = false
        ImageLoaderFactory.forActivity(this)
            .load(binding.chooseAlbum, imagePath, R.drawable.wm_choose_album, CenterInside())
        binding.saveBtn.isEnabled = true
        binding.deleteChooseAlbum.visibility = View.VISIBLE
    }
}
