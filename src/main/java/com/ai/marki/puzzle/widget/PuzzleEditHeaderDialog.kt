/*
 * Presents a full-width dialog at the bottom of the screen for editing a header title and
 * description, seeded from and reporting back to a PuzzleEditHeaderCallback. onCreate sets the
 * content, builds the views and then attaches the click handlers. Text watchers keep a length
 * counter for each field and cut its text to the callback's maximum, with toasts throttled through
 * the shared firstClickTime. Both buttons end in cancel(), which hides the keyboard.
 */
package com.ai.marki.puzzle.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.databinding.PuzzleHeaderEditDialogBinding
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

/**
 * Dialog of puzzle edit header
 */
class PuzzleEditHeaderDialog(context: Context, private val callback: PuzzleEditHeaderCallback) :
    Dialog(context, R.style.CommonDialogStyle_Floating) {

    /**
     * Time in milliseconds when isRapidClick last allowed a toast; because it starts at 0, the
     * first call always passes.
     */
    private var firstClickTime = 0L

    val binding: PuzzleHeaderEditDialogBinding
            by lazy { PuzzleHeaderEditDialogBinding.inflate(layoutInflater) }

    /**
     * A touch outside the dialog also cancels it, but that path reaches only cancel(), so
     * onCancelEdit is called only from this button.
     */
    private fun onCancelClick(view: View) {
        callback.onCancelEdit()
        cancel()
    }

    private fun onConfirmClick(view: View) {

        callback.editAfterContent(
            binding.edtTitle.text.toString().trim(),
            binding.edtDesc.text.toString().trim()
        )
        cancel()
    }


    /**
     * Every dismissal through cancel, whether from the buttons or a touch outside, first hides the
     * soft keyboard for both fields.
     */
    override fun cancel() {
        KeyboardUtils.hideSoftInput(binding.edtTitle)
        KeyboardUtils.hideSoftInput(binding.edtDesc)
        super.cancel()
    }

    /**
     * Returns false and restarts the window only when more than 1500 ms have passed since the last
     * restart; calls at 10000, 11000 and 11600 ms return false, true and false.
     */
    fun isRapidClick(): Boolean {
        val cur = System.currentTimeMillis()
        val diff = cur - firstClickTime
        if (diff > 1500) {
            firstClickTime = cur
            return false
        }
        return true
    }

    private fun showKeyboardDelayed() {
        if (binding.edtTitle != null) {
            KeyboardUtils.showSoftInput(binding.edtTitle)
        }
    }

    fun bindClickListeners() {
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnSave.setOnClickListener { onConfirmClick(it) }

    }

    fun initViews() {
        // 设置属性
        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.run {
                setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }
        }

        // The first counters use the untrimmed lengths from the callback, and the setText calls
        // below run before the watchers are attached, so they do not refresh the counters.
        binding.txvTitle.text = context.getString(R.string.puzzle_edit_title, callback.headerTitle.length, callback.titleMaxTextLength)
        binding.txvDesc.text =
            context.getString(R.string.puzzle_edit_desc, callback.headerDesc.length, callback.descMaxTextLength)
        binding.edtTitle.setText(callback.headerTitle)
        binding.edtTitle.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.txvTitle.text = context.getString(
                    R.string.puzzle_edit_title,
                    s?.toString()?.trim()?.length ?: 0,
                    callback.titleMaxTextLength
                )
                // A trimmed text that is too long is replaced by its first max characters, so with
                // a max of 10 a pasted 12-letter word keeps 10. That setText runs this watcher
                // again with exactly max characters, so the check fails and the nesting stops, and
                // setSelection(max) stays within bounds.
                if ((s?.toString()?.trim()?.length ?: 0) > callback.titleMaxTextLength) {
                    if (!isRapidClick()) {
                        ToastUtils.showText(
                            context.resources.getString(R.string.puzzle_edit_title_tips ,callback.titleMaxTextLength)
                        )
                    }
                    /// 最大值
                    binding.edtTitle.setText(s?.toString()?.trim()?.substring(0, callback.titleMaxTextLength))
                    binding.edtTitle.setSelection(callback.titleMaxTextLength)
                }
            }

        })


        binding.edtDesc.setText(callback.headerDesc)
        binding.edtDesc.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.txvDesc.text = context.getString(
                    R.string.puzzle_edit_desc,
                    s?.toString()?.trim()?.length ?: 0,
                    callback.descMaxTextLength
                )
                if ((s?.toString()?.trim()?.length ?: 0) > callback.descMaxTextLength) {
                    // Like the title watcher, this skips the toast when isRapidClick finds that
                    // another toast was shown within 1500 ms.
                    if (!isRapidClick()) {
                        ToastUtils.showText(
                            context.resources.getString(R.string.puzzle_edit_desc_tips ,callback.descMaxTextLength)
                        )
                    }
                    /// 最大值
                    binding.edtDesc.setText(s?.toString()?.trim()?.substring(0, callback.descMaxTextLength))
                    binding.edtDesc.setSelection(callback.descMaxTextLength)
                }
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        initViews()
        bindClickListeners()
    }

    override fun onStart() {
        super.onStart()
        binding.edtTitle.requestFocus()
        // The keyboard is shown 300 ms after the title field takes focus, through that field's
        // message queue.
        binding.edtTitle.postDelayed({ showKeyboardDelayed() }, 300)
    }
}
