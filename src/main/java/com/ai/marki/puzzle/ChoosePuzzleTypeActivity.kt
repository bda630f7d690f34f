/*
 * Lets the user pick one of three puzzle layouts, gets storage or media permission, opens a
 * multi-select image picker, and hands the chosen paths to PuzzleEditActivity. The adapter is
 * built in onPreToolbarSetup, gets its click listener in onToolbarReady and gets its items in
 * onContentReady. A click stores the layout in selectedType and starts the permission request. The
 * granted callback opens the picker, and onActivityResult reads selectedType when the picker
 * returns, so that field links the click to the editor that is launched.
 */
package com.ai.marki.puzzle

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.permission.AppSettingsOpener
import com.ai.marki.common.widget.ResConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.puzzle.adapter.ChoosePuzzleTypeAdapter
import com.ai.marki.puzzle.databinding.PuzzleChoosePuzzleTypeActivityBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileLocalPathDisplayFilter
import com.dralavo.imageselector.loader.LocalResource
import puzzle.model.PuzzleTypeItem
import java.io.File
import tv.athena.core.axis.Axis

class ChoosePuzzleTypeActivity : BaseActivity() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChoosePuzzleTypeActivity::class.java))
        }

        /**
         * Permissions asked for below Android 13; the denial handler also checks them to choose
         * the storage message.
         */
        private val legacyStoragePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Spread copy of the legacy set; this array is the one passed to requestPermissions and to
         * the grant check.
         */
        private val legacyRequestPermissions = arrayOf(*legacyStoragePermissions)

        /**
         * On Android 13 and later the READ_MEDIA_* set is requested.
         */
        private val mediaPermissions = arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )

        /**
         * Spread copy of the media set, used for requests and the grant check on Android 13 and
         * later.
         */
        private val mediaRequestPermissions = arrayOf(*mediaPermissions)
    }

    private val binding by viewBindingActivity(PuzzleChoosePuzzleTypeActivityBinding::bind)

    /**
     * lateinit and assigned in onPreToolbarSetup, so onToolbarReady and onContentReady must run
     * after it or they throw UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: ChoosePuzzleTypeAdapter

    /**
     * Layout from the last click, matching a puzzleType built in onContentReady; it starts at 1
     * and is read when the picker returns.
     */
    private var selectedType = 1

    override fun getLayoutId(): Int = R.layout.puzzle_choose_puzzle_type_activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getSelectResult reads the picker's choice from resultCode and data; when it yields null
        // or an empty list, nothing happens and this screen stays open.
        val result = ResourceSelectorAPI.getSelectResult(resultCode, data) as ArrayList<LocalResource>?
        if (!result.isNullOrEmpty()) {
            val paths = result.map { it.path }
            // Only the file paths are passed, wrapped in an ArrayList, along with the layout
            // stored at click time; finish removes this chooser so Back from the editor skips it.
            PuzzleEditActivity.launch(this, selectedType, ArrayList(paths))
            finish()
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        val list = ArrayList<PuzzleTypeItem>()
        list += PuzzleTypeItem(
            puzzleType = 1,
            title = R.string.puzzle_type_single_row_title,
            desc = R.string.puzzle_type_single_row_desc,
            exampleImg = R.drawable.puzzle_example_single_row
        )

        list += PuzzleTypeItem(
            puzzleType = 2,
            title = R.string.puzzle_type_double_row_title,
            desc = R.string.puzzle_type_double_row_desc,
            exampleImg = R.drawable.puzzle_example_double_row
        )
        list += PuzzleTypeItem(
            puzzleType = 3,
            title = R.string.puzzle_type_sudoku_title,
            desc = R.string.puzzle_type_sudoku_desc,
            exampleImg = R.drawable.puzzle_example_sudoku
        )

        // The puzzleType values 1 to 3 become selectedType on click and are forwarded unchanged to
        // PuzzleEditActivity.
        listAdapter.setNewData(list)
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(resources.getString(R.string.puzzle_composite_image))
        listAdapter = ChoosePuzzleTypeAdapter()
        binding.puzzleTypeRecyclerView.adapter = listAdapter
        binding.puzzleTypeRecyclerView.layoutManager = LinearLayoutManager(this)
        val footer = View.inflate(this, R.layout.puzzle_type_list_footer, null)
        listAdapter.addFooterView(footer)

        StatisticManager.reportShow("30202")
    }


    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Hard cast, which holds because every data item is a PuzzleTypeItem added in
        // onContentReady.
        val data = adapter.getItem(position) as PuzzleTypeItem
        selectedType = data.puzzleType

        //request permission then open image picker activity
        requestStoragePermissions()

        // The click is reported with the chosen layout as key1, for example "2" for the double-row
        // item, without waiting for the permission result.
        StatisticManager.reportClick("30203", "key1", selectedType.toString())
    }

    /**
     * This call and the retry in onPermissionsDenied2 share request code 10084; only the OS
     * version decides which set is asked for.
     */
    fun requestStoragePermissions() {
        if (AndroidVersion.isAndroid13OrLater()) {
            requestPermissions(10084, mediaRequestPermissions)
            return
        }
        requestPermissions(
            10084,
            legacyRequestPermissions
        )
    }

    override fun onPermissionsGranted2(requestCode: Int, permissions: Array<String>) {
        // Rechecks the whole set for this OS version, so the picker opens only when every
        // permission in it is held, not when just part of a request is granted.
        if (hasPermissions(*if (AndroidVersion.isAndroid13OrLater()) mediaRequestPermissions else legacyRequestPermissions)) {
            openImagePicker()
        }
    }

    override fun onPermissionsDenied2(
        requestCode: Int,
        permissions: Array<String>,
        somePermanentlyDenied: Boolean
    ) {
        // On a permanent denial, a dialog whose confirm action opens the app's system settings
        // replaces further requests; otherwise the same set is asked for again at once, so a plain
        // denial keeps prompting.
        if (somePermanentlyDenied) {
            val tips = when {
                // Storage tips when any permission of the base set is still missing; generic tips
                // when those are all held and something else was refused.
                !hasPermissions(*if (AndroidVersion.isAndroid13OrLater()) mediaPermissions else legacyStoragePermissions) ->
                    R.string.common_storage_deny_tips
                else -> R.string.common_permissions_deny_tips
            }
            ResConfirmDialog(this, tips) {
                AppSettingsOpener.openAppSettings(this)
            }.show()
        } else {
            val permissions =
                if (AndroidVersion.isAndroid13OrLater()) mediaRequestPermissions else legacyRequestPermissions
            requestPermissions(10084, permissions)
        }
    }

    private fun openImagePicker() {
        // createPhotoName yields a file path; if the AlbumService or the path is null, run is
        // skipped and no picker opens.
        val imageDir = Axis.getService(AlbumService::class.java)?.createPhotoName(this)
        imageDir?.run {
            // Picker allows multi-select of up to 20 items, shows no camera entry and uses a
            // display filter of the path's folder plus Marki_. For example, a/b/c.jpg with a /
            // separator gives a/b/Marki_.
            ResourceSelectorAPI.fromActivity(this@ChoosePuzzleTypeActivity)
                .setImageLoader(ImageLoaderImpl::class.java)
                .setType(1)
                .setMultiSelect(true)
                .setMaxNumber(20)
                .setSelectedList(null)
                .setConfirmBtnType(1)
                .setShowCamera(false)
                .setResourceEmptyView(R.string.puzzle_no_marki_taken_photo)
                .setDisplayFilters(FileLocalPathDisplayFilter(*arrayOf(substringBeforeLast(File.separator) + File.separator + "Marki_")))
                .setConfirmBtnRes(
                    R.drawable.common_img_selector_confirm_btn_bg_selector,
                    R.color.common_white
                )
                .setCheckBtnRes(
                    R.drawable.common_img_selector_checked_bg,
                    R.drawable.common_img_selector_unchecked_bg,
                    R.color.common_white
                )
                .start()
        }
    }
}
