/*
 * A dialog pinned to the bottom of the screen edits the title and/or content text of one watermark
 * item. It fills the fields from an ItemConfig and caps their length from that config. onCreate
 * inflates the binding, then initView decides which fields show and which one gets focus. initView
 * also wires a HistoryContentPanel: picking an entry fills a field, and changes to its list show
 * or hide the history area. bindClearButton then wraps the focus listeners that initView set. On
 * confirm, the trimmed texts go to the registered listener, and each non-empty one is stored as
 * history on the IO handler.
 */
package com.ai.marki.watermark.ui.config

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.db.WmContentHistoryEntity
import com.ai.marki.watermark.databinding.WmTemplateEditContentBinding
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.util.common.KeyboardUtils

/**
 * 水印模板编辑Item弹窗
 */
class WatermarkItemTextEditDialog(
    val activity: FragmentActivity,
    private val watermarkKey: String,
    private val itemId: Int,
    private val itemConfig: ItemConfig,
) : Dialog(activity, R.style.CommonDialogStyle_Floating) {

    /**
     * Set only in onCreate, so dismiss and every other member that reads it must not run before
     * the dialog is created, or the lateinit access throws.
     */
    private lateinit var binding: WmTemplateEditContentBinding

    /**
     * Hides the keyboard for both fields because either one may hold focus when the dialog closes.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.titleEt)
        KeyboardUtils.hideSoftInput(binding.contentEt)
        super.dismiss()
    }

    /**
     * When no listener is set, confirm only closes the dialog and saves no history.
     */
    private var mListener: OnContentConfirmListener? = null

    fun setOnContentConfirmListener(listener: OnContentConfirmListener) {
        mListener = listener
    }

    /**
     * The binding must be inflated before initView and bindClickListeners, since both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WmTemplateEditContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        initView()
        bindClickListeners()
    }

    fun initView() {

        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // selectAction fills the field matching type ("title" or "content") and puts the cursor at
        // the end, ignoring any other type; dataChangedAction hides the history area when the list
        // is empty.
        val historyContentPanel = HistoryContentPanel(
            activity,
            watermarkKey,
            itemId,
            itemConfig,
            selectAction = { type, text ->
                when (type) {
                    "title" -> {
                        binding.titleEt.setText(text)
                        binding.titleEt.setSelection(text.length)
                    }

                    "content" -> {
                        binding.contentEt.setText(text)
                        binding.contentEt.setSelection(text.length)
                    }
                }
            },
            dataChangedAction = { historyList: MutableList<WmContentHistoryEntity> ->
                val isEmpty = historyList.isEmpty()
                binding.run {
                    // line is nullable in the binding, so it is updated only when present.
                    line?.isVisible = !isEmpty
                    historyLayout.isGone = isEmpty
                }
            }
        )
        binding.historyLayout.addView(historyContentPanel.createRecyclerView())
        binding.titleEt.hint = itemConfig.titleHint ?: ""
        binding.contentEt.hint = itemConfig.contentHint ?: ""

        // 初始化编辑框显隐与焦点
        var focusView: EditText = binding.contentEt
        // The `== true` checks treat null as false. Both flags true shows both fields and focuses
        // content; title-only hides the content views and focuses title; content-only hides the
        // title views and uses the config title as the content label.
        if (itemConfig.titleEditable == true) {
            binding.titleLabelTv.setText(R.string.wm_config_edit_title)
            binding.titleEt.setText(itemConfig.title ?: "")
            if (itemConfig.contentEditable == true) {
                binding.contentLabelTv.setText(R.string.wm_config_edit_content)
                binding.contentEt.setText(itemConfig.content ?: "")
            } else {
                binding.contentLabelTv.isVisible = false
                binding.contentEt.isVisible = false
                binding.contentClearIv.isGone = true
                binding.contentContainer.isVisible = false
                focusView = binding.titleEt
                historyContentPanel.setCurrentType("title")
            }
        } else {
            // 当前仅编辑内容
            binding.titleLabelTv.isVisible = false
            binding.titleEt.isVisible = false
            binding.titleContainer.isVisible = false
            binding.titleClearIv.isGone = true
            if (itemConfig.contentEditable == true) {
                binding.contentLabelTv.setText(itemConfig.title ?: "")
                binding.contentEt.setText(itemConfig.content ?: "")
                historyContentPanel.setCurrentType("content")
            }
        }

        // 根据配置设置最大字数：优先使用配置，其次回退到资源里的默认值
        val titleMax: Int = itemConfig.titleMaxLength?.toInt()
            ?: context.resources.getInteger(R.integer.wm_item_edit_title_length)
        val contentMax: Int = itemConfig.contentMaxLength?.toInt()
            ?: context.resources.getInteger(R.integer.wm_item_edit_content_length)
        Log.e("WatermarkItemTextEdit", "titleMaxLength = $titleMax,contentMaxLength = $contentMax")
        // Assigning filters replaces any existing ones. Because the config text was set above
        // before these filters, prefilled text is not cut here, but later typing and history text
        // are.
        binding.titleEt.filters = arrayOf(InputFilter.LengthFilter(titleMax))
        binding.contentEt.filters = arrayOf(InputFilter.LengthFilter(contentMax))
        binding.titleEt.isFocusable = true
        binding.contentEt.isFocusable = true
        binding.titleEt.isFocusableInTouchMode = true
        binding.contentEt.isFocusableInTouchMode = true

        // 请求焦点
        focusView.setSelection(focusView.text.length)
        focusView.requestFocus()
        // The 300 ms delay lets the dialog window show before the soft keyboard is requested;
        // titleLabelTv is used only to post the delayed task.
        binding.titleLabelTv.postDelayed({ showKeyboardFor(focusView) }, 300)

        // These focus listeners must be set before bindClearButton runs, because it reads and
        // wraps them.
        binding.titleEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                historyContentPanel.setCurrentType("title")
            }
        }
        binding.contentEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                historyContentPanel.setCurrentType("content")

            }
        }
        // A click also sets the type, because tapping a field that already has focus fires no new
        // focus event.
        binding.titleEt.setOnClickListener {
            historyContentPanel.setCurrentType("title")
        }
        binding.contentEt.setOnClickListener {
            historyContentPanel.setCurrentType("content")
        }
        binding.run {
            bindClearButton(titleEt, titleClearIv)
            bindClearButton(contentEt, contentClearIv)
        }
    }

    // 点击事件
    fun bindClickListeners() {
        binding.cancelTv.setOnClickListener {
            // 关闭弹窗
            dismiss()
        }

        // Hidden fields are read too; they were never filled, so they pass an empty string to
        // onContentConfirm.
        binding.confirmTv.setOnClickListener {
            mListener?.run {
                // 确认时回传标题与内容，并异步保存历史记录
                val title = binding.titleEt.text.toString().trim()
                val content = binding.contentEt.text.toString().trim()
                onContentConfirm(itemId, title, content)
                // Database writes run on the IO handler to keep them off the main thread. For
                // example, a title of "  Site A " is stored as "Site A", while a blank content is
                // skipped.
                TaskExecutor.ioHandler().post {
                    if (title.isNotEmpty()) {
                        val history = WmContentHistoryEntity(
                            watermarkId = watermarkKey,
                            watermarkItemId = itemId,
                            type = "title",
                            content = title
                        )
                        WatermarkManager.database.wmContentHistoryDao()
                            .insertOrUpdate(history)
                    }
                    if (content.isNotEmpty()) {

                        val history = WmContentHistoryEntity(
                            watermarkId = watermarkKey,
                            watermarkItemId = itemId,
                            type = "content",
                            content = content
                        )
                        WatermarkManager.database.wmContentHistoryDao()
                            .insertOrUpdate(history)
                    }
                }
            }
            // Runs whether or not a listener is set.
            dismiss()
        }
    }

    /**
     * Tracks text only: the icon shows whenever the field is non-empty, whatever its focus state.
     */
    private class ClearIconWatcher(private val clearIv: ImageView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            clearIv.isVisible = !s.isNullOrEmpty()
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * The icon is driven by two sources, this text watcher and the focus wrapper below, so
     * whichever event comes last decides its visibility.
     */
    fun bindClearButton(editText: EditText, clearIv: ImageView) {
        clearIv.isVisible = !editText.text.isNullOrEmpty() && editText.isVisible
        editText.addTextChangedListener(ClearIconWatcher(clearIv))
        clearIv.setOnClickListener { clearText(editText, it) }
        // A view keeps one focus listener: the history-type listener set in initView runs as well.
        val typeListener = editText.onFocusChangeListener
        // The wrapper first sets the icon from focus, then forwards the event to the captured
        // history-type listener.
        editText.setOnFocusChangeListener { v, hasFocus -> updateClearIconVisibility(clearIv, v, hasFocus); typeListener?.onFocusChange(v, hasFocus) }
        // 初始仅在获得焦点时显示清除
        editText.clearFocus()
        clearIv.isVisible = false
    }

    private fun clearText(editText: EditText, view: View) {
        // Setting empty text fires ClearIconWatcher, which hides the icon.
        editText.setText("")
    }

    private fun updateClearIconVisibility(clearIv: ImageView, view: View, hasFocus: Boolean) {
        // Shows the icon on focus even when the field is empty.
        clearIv.isVisible = hasFocus
    }

    private fun showKeyboardFor(target: EditText) {
        KeyboardUtils.showSoftInput(target)
    }
}
