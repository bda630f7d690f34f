/*
 * Shows a bottom-anchored dialog for editing one watermark item's title and content, with a
 * TextConfig deciding which fields appear and their labels, hints, initial text and length limits.
 * onCreate sets the binding before initView and setupButtonListeners use it. initView builds a
 * HistoryPanel whose callbacks fill the fields, then sets up focus and clear icons. On confirm,
 * the trimmed texts go to the listener, and each non-empty one is saved as history on the IO
 * thread while the dialog closes.
 */
package com.cyvirel.wmeditor.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WmContentHistoryBean
import com.dralavo.commonutil.thread.TaskExecutor
import com.galvolia.ink.bean.TextConfig
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.databinding.WmEditorTemplateEditContentBinding
import com.cyvirel.wmeditor.widget.HistoryPanel
import tv.athena.core.axis.Axis
import tv.athena.util.common.KeyboardUtils

class WmItemTextEditDialog(
    val activity: FragmentActivity,
    private val watermarkKey: String,
    private val itemId: Int,
    private val itemConfig: TextConfig
) : Dialog(activity, R.style.CommonDialogStyle_Floating) {
    /**
     * Stays null until setOnContentConfirmListener is called. While it is null, confirming only
     * closes the dialog and nothing is saved to history.
     */
    private var mListener: OnContentConfirmListener? = null
    private lateinit var binding: WmEditorTemplateEditContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WmEditorTemplateEditContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        initView()
        setupButtonListeners()
    }

    fun initView() { // 设置对话框位置
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        } // 初始化历史面板
        // The first callback writes a picked entry into the field matching its type, with the
        // cursor at the end. The second shows the divider and history list only when its data is
        // non-empty.
        val watermarkHistoryView = HistoryPanel(activity, watermarkKey, itemId, itemConfig, { type, content ->
            if (type == "title") {
                binding.titleEt.setText(content)
                binding.titleEt.setSelection(content.length)
            } else if (type == "content") {
                binding.contentEt.setText(content)
                binding.contentEt.setSelection(content.length)
            }
        }, { data ->
            val empty = data.isEmpty()
            if (empty) {
                binding.divider?.visibility = View.GONE
                binding.historyLayout?.visibility = View.GONE
            } else {
                binding.divider?.visibility = View.VISIBLE
                binding.historyLayout?.visibility = View.VISIBLE
            }
        })
        binding.historyLayout.addView(watermarkHistoryView.createRecyclerView())
        binding.titleEt.hint = itemConfig.titleHint ?: ""
        binding.contentEt.hint = itemConfig.contentHint ?: "" // ✅ 选取真正可编辑的输入框
        // Chooses the field that gets focus and the keyboard. Both editable keeps content,
        // title-only hides the content row and switches to the title, content-only hides the title
        // row, and neither leaves content showing with no text loaded.
        var targetEdit: EditText = binding.contentEt
        if (itemConfig.titleEditable == true) {
            // 编辑标题
            binding.titleLabel.setText(R.string.wm_editor_config_edit_title)
            binding.titleEt.setText(itemConfig.title ?: "")
            if (itemConfig.contentEditable == true) {
                binding.contentLabel.setText(R.string.wm_editor_config_edit_content)
                binding.contentEt.setText(itemConfig.content ?: "")
            } else {
                binding.contentLabel.visibility = View.GONE
                binding.contentEt.visibility = View.GONE
                binding.contentClearIv.visibility = View.GONE
                binding.contentContainer.visibility = View.GONE
                targetEdit = binding.titleEt
                watermarkHistoryView.switchType("title")
            }
        } else {
            binding.titleLabel.visibility = View.GONE
            binding.titleEt.visibility = View.GONE
            binding.titleContainer.visibility = View.GONE
            binding.titleClearIv.visibility = View.GONE
            if (itemConfig.contentEditable == true) {
                binding.contentLabel.text = itemConfig.title ?: ""
                binding.contentEt.setText(itemConfig.content ?: "")
                watermarkHistoryView.switchType("content")
            }
        }
        // Falls back to 20 title characters and 140 content characters when the config gives no
        // limit.
        val maxTitleLength: Int =
            itemConfig.titleMaxLength?.toInt() ?: 20
        val maxContentLength: Int =
            itemConfig.contentMaxLength?.toInt() ?: 140
        Log.e(
            "WatermarkItemTextEdit",
            "titleMaxLength = $maxTitleLength,contentMaxLength = $maxContentLength"
        )
        // The filters are installed after the initial setText calls, so they bound typing and
        // later history fills but leave config text as loaded.
        binding.titleEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxTitleLength))
        binding.contentEt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxContentLength))

        binding.titleEt.isFocusable = true
        binding.contentEt.isFocusable = true
        binding.titleEt.isFocusableInTouchMode = true
        binding.contentEt.isFocusableInTouchMode = true
        fun showKeyboard(focusView: View?) { // 弹出键盘
            if (focusView == null) return
            KeyboardUtils.showSoftInput(focusView)
        }

        targetEdit.setSelection(targetEdit.text.length)
        // bindClearIcon, called at the end of this method, runs clearFocus on both fields after
        // this request. The delayed showKeyboard call targets targetEdit directly.
        targetEdit.requestFocus()

        (binding.titleLabel.postDelayed({ showKeyboard(targetEdit) }, 300))

        // 焦点事件监听
        binding.titleEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) watermarkHistoryView.switchType("title")
        }
        binding.contentEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) watermarkHistoryView.switchType("content")
        }
        // Focus listeners fire only when focus changes, so these click listeners also switch the
        // history type when an already focused field is tapped.
        binding.titleEt.setOnClickListener { watermarkHistoryView.switchType("title") }
        binding.contentEt.setOnClickListener { watermarkHistoryView.switchType("content") }
        // Must run after the focus listeners above are assigned, because bindClearIcon wraps
        // whatever listener the field holds at that moment.
        bindClearIcon(binding.titleEt, binding.titleClearIv)
        bindClearIcon(binding.contentEt, binding.contentClearIv)
    }

    /**
     * Drives the clear icon from text alone: non-empty shows it and empty hides it. Together with
     * the focus rule in bindClearIcon, whichever event fires last decides.
     */
    class ClearIconTextWatcher(private val clearIv: ImageView) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            clearIv.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    fun bindClearIcon(editText: EditText, clearIv: ImageView) {
        fun clearText(view: View) {
            editText.setText("")
        }

        // Shows the icon on focus even when the field is empty, and hides it on focus loss even
        // when text remains.
        fun updateClearIconVisibility(v: View, hasFocus: Boolean) {
            clearIv.visibility =
                if (hasFocus) View.VISIBLE else View.GONE
        }
        val initHasFocus = !editText.text.isNullOrEmpty() && editText.visibility == View.VISIBLE

        clearIv.visibility = if (initHasFocus) View.VISIBLE else View.GONE
        editText.addTextChangedListener(
            ClearIconTextWatcher(
                clearIv
            )
        )

        clearIv.setOnClickListener(::clearText)
        // A view keeps one focus listener: the history-type listener set before runs as well.
        val typeListener = editText.onFocusChangeListener
        editText.setOnFocusChangeListener { v, hasFocus -> updateClearIconVisibility(v, hasFocus); typeListener?.onFocusChange(v, hasFocus) }
        // If the field held focus, this runs the wrapped listener with hasFocus false. The next
        // line then hides the icon in every case until focus or text changes.
        editText.clearFocus()
        clearIv.visibility = View.GONE
    }

    fun setupButtonListeners() {

        binding.cancelText.setOnClickListener(::dismissOnClick)
        binding.confirmText.setOnClickListener(::onConfirmClick)
    }

    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    /**
     * Both fields are read even when hidden, so the listener always receives two strings, possibly
     * empty. For example, "  Hi " arrives as "Hi". History is posted only when a listener exists,
     * using the captured strings rather than the views.
     */
    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        mListener?.apply {
            val title = binding.titleEt.text.toString().trim()
            val content = binding.contentEt.text.toString().trim()
            onContentConfirm(itemId, title, content)
            TaskExecutor.ioHandler().post {
                saveHistory(title, content)
            }
        }
        dismiss()
    }

    /**
     * Writes at most two records, one per non-empty value, each tagged with watermarkKey, itemId
     * and its type. Nothing is stored when the service lookup returns null.
     */
    private fun saveHistory(title: String, content: String) {
        if (title.isNotEmpty()) {
            val contentBean = WmContentHistoryBean(
                watermarkId = watermarkKey,
                watermarkItemId = itemId,
                type = "title",
                content = title
            )
            val watermarkService = Axis.getService(WatermarkService::class.java)
            watermarkService?.insertOrUpdate(contentBean)
        }
        if (content.isNotEmpty()) {
            val contentBean = WmContentHistoryBean(
                watermarkId = watermarkKey,
                watermarkItemId = itemId,
                type = "content",
                content = content
            )
            val watermarkService = Axis.getService(WatermarkService::class.java)
            watermarkService?.insertOrUpdate(contentBean)
        }
    }

    /**
     * Hides the soft keyboard for both fields before closing. Because binding is assigned only in
     * onCreate, this expects the dialog to have been created.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.titleEt)
        KeyboardUtils.hideSoftInput(binding.contentEt)
        super.dismiss()
    }

    fun setOnContentConfirmListener(listener: OnContentConfirmListener) {
        mListener = listener
    }
}
