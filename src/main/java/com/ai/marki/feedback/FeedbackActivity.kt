/*
 * Collects user feedback, made up of a type picked from a bottom list, a text body, optional
 * contact text and up to four screenshots, and sends it through FeedbackViewModel. Picking a
 * screenshot opens a system image chooser, and the returned URI goes to the view model, which
 * saves the image and posts a path back through savedImagePath. addScreenshot then adds a square
 * tile tagged with that path. Submitting validates the inputs, reads the paths back from those
 * tags, disables the button and shows loading until submitSuccess reports. The result either
 * toasts and finishes or toasts and re-enables the form.
 */
package com.ai.marki.feedback

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.BottomListDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.feedback.databinding.FeedbackMainActivityBinding
import com.ai.marki.imageloader.ImageLoaderFactory
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils

class FeedbackActivity : BaseActivity() {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(
                Intent(activity, FeedbackActivity::class.java)
            )
        }
    }

    private val binding: FeedbackMainActivityBinding by ViewBindingDelegate {
        FeedbackMainActivityBinding.bind(ActivityBindingUtils.findRootView(it))
    }

    private val viewModel: FeedbackViewModel by lazy {
        ViewModelProvider(this@FeedbackActivity).get(FeedbackViewModel::class.java)
    }

    /**
     * Sets the side of each square screenshot tile from the system display width minus 34dp, times
     * 0.22699386. For example, 1080px wide at density 3 gives (1080 - 102) * 0.22699386, about
     * 222px, before toInt truncates it.
     */
    private val screenshotViewWidth by lazy { ((Resources.getSystem().getDisplayMetrics().widthPixels -
            DensityUtil.dp2px(34f)) * 0.22699386f).toInt()
    }

    /**
     * Sets the gap after each tile from the same base; with the 978px base above, 978 *
     * 0.030674847 is about 30px before truncation.
     */
    private val screenshotViewMarginEnd: Int by lazy {
        (
                (
                        Resources.getSystem().getDisplayMetrics().widthPixels -  DensityUtil.dp2px(34f)
                        ) * 0.030674847f
                ).toInt()
    }

    /**
     * Stays empty until a type is picked from the bottom list, and submitFeedback refuses to send
     * while it is blank.
     */
    private var feedbackType: String = ""

    override fun onPreToolbarSetup(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.feedback_actionbar_title)

        // image width and height is same
        val lp = binding.addScreenshotLayout.getLayoutParams()
        lp.width = screenshotViewWidth
        lp.height = screenshotViewWidth
        binding.addScreenshotLayout.setLayoutParams(lp)

        // The counter starts at zero, and the watcher set in onToolbarReady rewrites it as
        // length/200 after every edit.
        binding.contentLengthTv.setText("0/200")
    }

    override fun getLayoutId(): Int {
        return R.layout.feedback_main_activity
    }

    override fun onToolbarReady(toolbar: Toolbar?) {
        binding.feedbackTypeLayout.setOnClickListener { showTypeDialog() }

        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                binding.contentLengthTv.setText("${length}/200")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })

        binding.addScreenshotIv.setOnClickListener { pickImage() }

        binding.submitBtn.setOnClickListener { submitFeedback() }

        // A null or blank path from a failed save still reaches addScreenshot, which shows the
        // choose-failure toast.
        viewModel.savedImagePath.observe(this) { addScreenshot(it) }

        // Both outcomes re-enable the submit button and hide the loading shown by submitFeedback;
        // only success finishes the activity.
        viewModel.submitSuccess.observe(this) {
            if (it) {
                ToastUtils.show(R.string.feedback_success)
                finish()
            } else {
                ToastUtils.show(R.string.feedback_no_network_tip)
            }

            binding.submitBtn.setEnabled(true)
            hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1024 matches the request code passed by pickImage. A cancelled pick or any other code
        // falls through to super, and a chooser result returns without calling super even when no
        // URI came back.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            var uri: Uri? = null
            if (data != null) {
                uri = data.getData()
                if (uri != null) {
                    viewModel.saveChooseImage(this@FeedbackActivity, uri)
                }
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showTypeDialog() {
        val typeList = resources.getStringArray(R.array.feedback_type_array).asList()
        BottomListDialog(this, null, typeList).apply {
            setItemClickListener { position, text ->
                feedbackType = text ?: ""
                binding.feedbackTypeTv.setText(text)
                binding.feedbackTypeTv.setTextColor(0xff232325.toInt())
            }
            show()
        }
    }

    private fun pickImage() {
        val intent: Intent = Intent()
        intent.setType("image/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        try {
            // If no activity resolves or the launch throws, control reaches the failure toast
            // below; the return after a successful start skips that toast.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.feedback_image_chooser_title)),
                    1024
                )
                return
            }
        } catch (e: Throwable) {
            LogHelper.error("FeedbackActivity", e, "open image chooser fail")
        }
        ToastUtils.show(R.string.feedback_open_image_chooser_fail)
    }

    private fun submitFeedback() {
        // Checks run in the order network, type, content. The first failure toasts and stops, so
        // the button stays enabled.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.show(R.string.feedback_no_network_tip)
            return
        }

        if (feedbackType.isBlank()) {
            ToastUtils.show(R.string.feedback_type_empty_tip)
            return
        }

        val content = binding.contentEt.getText().toString()
        if (content.isBlank()) {
            ToastUtils.show(R.string.feedback_content_empty_tip)
            return
        }

        val screenshotPaths: ArrayList<String> = ArrayList()
        // Each child is a tile whose root carries its image path as its tag, set in addScreenshot;
        // the cast to String relies on that.
        for (i in 0 until binding.screenshotLayout.childCount) {
            val childAt = binding.screenshotLayout.getChildAt(i)
            val path = childAt.tag
            screenshotPaths.add(path as String)
        }

        val contacts = binding.contactsEt.getText().toString()

        // The button stays disabled until the submitSuccess observer re-enables it, so repeated
        // taps cannot start a second request meanwhile.
        binding.submitBtn.setEnabled(false)
        showLoading()
        viewModel.submitFeedback(feedbackType, content, screenshotPaths, contacts)
    }

    private fun removeScreenshot(imageItemLayout: View) {
        // The clicked view is the close icon, so its parent is the tile root that was added to
        // screenshotLayout. Dropping below four tiles shows the add button again.
        binding.screenshotLayout.removeView(imageItemLayout.parent as View)
        if (binding.screenshotLayout.childCount < 4) {
            binding.addScreenshotLayout.setVisibility(View.VISIBLE)
        }
    }

    private fun addScreenshot(imagePath: String?) {
        if (imagePath == null || imagePath.isBlank()) {
            ToastUtils.show(R.string.feedback_choose_image_fail)
            return
        }
        // When four tiles already exist, the new image is ignored and the add button is hidden.
        if (binding.screenshotLayout.childCount >= 4) {
            binding.addScreenshotLayout.setVisibility(View.GONE)
            return
        }

        val itemRoot = layoutInflater.inflate(R.layout.feedback_screenshot_item, null)

        (itemRoot as ViewGroup).setTag(imagePath)
        // Child 1 is taken as the close icon and child 0 as the preview image, following the order
        // of views in the item layout.
        val closeImageView = itemRoot.getChildAt(1)
        closeImageView.setTag(imagePath)
        closeImageView.setOnClickListener { removeScreenshot(it) }

        val lp: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(screenshotViewWidth, screenshotViewWidth)
        lp.setMarginEnd(screenshotViewMarginEnd)
        binding.screenshotLayout.addView(itemRoot, lp)

        ImageLoaderFactory.forActivity(this).load(
            itemRoot.getChildAt(0) as ImageView,
            imagePath
        )
        // Hides the add button once this addition makes the fourth tile.
        if (binding.screenshotLayout.childCount >= 4) {
            binding.addScreenshotLayout.setVisibility(View.GONE)
        }
    }
}
