/*
 * Edits one watermark item's title, content or location settings and hands the result back to the
 * activity that started it. Launcher starts the screen for a result and passes the item under the
 * "watermark" key. During toolbar setup, title, content or location stubs are inflated, chosen by
 * the item type and the raw config's editable flags, and the inflated views are kept in nullable
 * fields. On save those fields are read into a fresh ItemConfig, checked, and returned with the
 * item id as RESULT_OK extras. Each text input gets a clear icon whose visibility follows focus
 * and text.
 */
package com.ai.marki.watermark.ui.config

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.databinding.WmItemEditActivityBinding
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

class WatermarkItemEditActivity : BaseActivity() {

    companion object Launcher {

        /**
         * Always returns true. The item is read back with getSerializableExtra under the same
         * "watermark" key, so the two key strings must match.
         */
        fun start(activity: FragmentActivity, watermarkItem: WatermarkItemEx, requestCode: Int): Boolean {
            val intent = Intent(activity, WatermarkItemEditActivity::class.java)
            intent.putExtra("watermark", watermarkItem)
            activity.startActivityForResult(intent, requestCode)
            return true
        }
    }

    /**
     * These view fields are set only when the matching stub is inflated. Null means that section
     * is not on screen, and onSaveClick then skips it.
     */
    private var titleEt: EditText? = null
    private var titleSwitch: SwitchCompat? = null
    private var contentEt: EditText? = null
    private var contentSwitch: SwitchCompat? = null
    private var locationSwitch: SwitchCompat? = null

    private val binding: WmItemEditActivityBinding by viewBindingActivity(WmItemEditActivityBinding::bind)

    /**
     * Null if the extra is missing or has another type. Every use below tolerates null, and no
     * editors are inflated in that case.
     */
    private val watermarkItem by lazy { intent.getSerializableExtra("watermark") as? WatermarkItemEx }

    override fun getLayoutId() = R.layout.wm_item_edit_activity

    /**
     * True only for a TEXT item whose title or content is editable, or a LOCATION item whose
     * content is editable. A missing item or raw config gives false, and so does a TEXT item with
     * both flags null, since null counts as false.
     */
    override fun hasToolbar(): Boolean {
        val itemType = watermarkItem?.itemType
        watermarkItem?.rawConfig?.let {
            val titleEditable = it.titleEditable ?: false
            val contentEditable = it.contentEditable ?: false
            return when {
                itemType == ItemType.TEXT && (titleEditable || contentEditable) -> true
                itemType == ItemType.LOCATION && contentEditable -> true
                else -> false
            }
        }
        return false
    }

    /**
     * The save button belongs to this activity's binding, but its click listener is attached only
     * from this callback.
     */
    override fun onToolbarReady(toolbar: Toolbar?) {
        binding.saveButton.setOnClickListener { onSaveClick(it) }
    }

    override fun onPreToolbarSetup(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.let {
            it.title = getString(R.string.wm_mark_setting)
            it.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        }

        // The current config supplies the values shown, while the raw config's flags decide which
        // editors appear, so both must be non-null. A LOCATION item with editable content gets
        // only the location switch. Any other case inflates the title and content stubs
        // independently.
        watermarkItem?.config?.let { item ->

            watermarkItem?.rawConfig?.let { raw ->
                if (watermarkItem?.itemType == ItemType.LOCATION && raw.contentEditable == true) {
                    // 地址
                    inflateLocation(item)
                } else {
                    // 标题
                    if (raw.titleEditable == true) {
                        inflateTitle(item)
                    }

                    // 正文
                    if (raw.contentEditable == true) {
                        inflateContent(raw, item)
                    }
                }

                (contentEt ?: titleEt)?.let { editText ->
                    editText.setSelection(editText.text.length)
                    // Focus goes to content if it exists, else to title, with the cursor at the
                    // end. The keyboard is requested 300 ms later through the main handler.
                    editText.requestFocus()
                    TaskExecutor.getMainHandler().postDelayed({ showKeyboard(editText) }, 300)
                }
            }
        }
    }

    /**
     * Builds a new ItemConfig holding only the fields this screen edits. It is not a copy of the
     * existing config.
     */
    private fun onSaveClick(v: View) {
        titleEt?.let { KeyboardUtils.hideSoftInput(it) }
        contentEt?.let { KeyboardUtils.hideSoftInput(it) }

        val config = ItemConfig()

        // For TEXT items the title is set only when its field exists, so a missing title field
        // leaves it null and passes the check. The check uses isEmpty, so a title of spaces is
        // accepted. Content "" or null gives GONE, and any other content gives VISIBLE.
        if (watermarkItem?.itemType == ItemType.TEXT) {
            titleEt?.let { config.title = (it.text ?: "").toString() }
            titleSwitch?.let { config.titleEditable = it.isChecked }

            contentEt?.let { config.content = (it.text ?: "").toString() }
            contentSwitch?.let { config.contentEditable = it.isChecked }

            if (config.title?.isEmpty() == true) {
                ToastUtils.show(R.string.wm_item_title_empty_tips)
                return
            }
            if (config.content.isNullOrEmpty()) {
                config.visibility = Visibility.GONE
            } else {
                config.visibility = Visibility.VISIBLE
            }
        } else {
            // Every non-TEXT item returns only the location switch state. If no location stub was
            // inflated, the config goes back exactly as ItemConfig() built it.
            locationSwitch?.let { config.contentEditable = it.isChecked }
        }

        val data = Intent()
        // The caller reads the "item_id" and "new_config" extras. The id is null when the item
        // extra was missing.
        data.putExtra("item_id", watermarkItem?.id)
        data.putExtra("new_config", config)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun showKeyboard(et: EditText) {
        KeyboardUtils.showSoftInput(et)
    }

    /**
     * The icon shows only while the field has focus and holds text.
     */
    private fun updateClearIconOnFocus(
        clearIv: ImageView,
        et: EditText,
        v: View, hasFocus: Boolean
    ) {
        if (!hasFocus || et.text == null || et.text.length == 0)
            clearIv.visibility = View.GONE
        else
            clearIv.visibility = View.VISIBLE
    }

    private fun clearText(et: EditText, v: View) {
        et.setText("")
    }

    /**
     * Same rule as the focus handler, but focus is read from the view itself. It runs once, after
     * the view is laid out.
     */
    private fun updateClearIconVisibility(clearIv: ImageView, et: EditText) {
        if (!et.hasFocus() || et.text == null || et.text.length == 0)
            clearIv.visibility = View.GONE
        else
            clearIv.visibility = View.VISIBLE
    }

    /**
     * If the title is editable separately, the hint shows the fixed content label; otherwise the
     * item's title serves as the label. The length cap comes from contentMaxLength, or the
     * resource default when that is null.
     */
    private fun inflateContent(rawConfig: ItemConfig, itemConfig: ItemConfig) {
        val stub = binding.contentEditStub.inflate()

        val wmHintTv: TextView = stub.findViewById(R.id.wmHint)!!
        val wmInputEt: EditText = stub.findViewById(R.id.wmTitleEt)!!
        val wmSwitch: SwitchCompat = stub.findViewById(R.id.wmHiddenSwitch)!!
        val clearIv: ImageView = stub.findViewById(R.id.clearIv)!!

        contentEt = wmInputEt
        contentSwitch = wmSwitch

        bindClearIcon(wmInputEt, clearIv)

        if (rawConfig.titleEditable == true) {
            wmHintTv.setText(R.string.wm_config_edit_content)
        } else {
            wmHintTv.text = itemConfig.title ?: getString(R.string.wm_config_edit_content)
        }
        wmInputEt.setText(itemConfig.content)
        wmInputEt.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(itemConfig.contentMaxLength?.toInt() ?: resources.getInteger(R.integer.wm_item_edit_content_length))
        )
        // The switch is kept in the tag for the watcher below. Deleting all text, or leaving only
        // spaces, forces the switch on.
        wmInputEt.tag = wmSwitch //便于监听和修改
        wmInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    (wmInputEt.tag as SwitchCompat).isChecked = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // setText ran before this watcher was added, so a blank starting content does not force
        // the switch on; it takes the saved flag here.
        wmSwitch.isChecked = itemConfig.contentEditable == true
    }

    /**
     * Location has no text field, only the label and the switch.
     */
    private fun inflateLocation(itemConfig: ItemConfig) {
        val stub = binding.locationEditStub.inflate()

        val wmHintTv: TextView = stub.findViewById(R.id.wmHint)!!
        val wmSwitch: SwitchCompat = stub.findViewById(R.id.wmHiddenSwitch)!!

        locationSwitch = wmSwitch

        wmHintTv.text = itemConfig.title ?: ""
        wmSwitch.isChecked = itemConfig.contentEditable == true
    }

    /**
     * Mirrors inflateContent for the title, capped by titleMaxLength or the title resource
     * default, and the hint is always the fixed title label.
     */
    private fun inflateTitle(itemConfig: ItemConfig) {
        val stub = binding.titleEditStub.inflate()

        val wmHintTv: TextView = stub.findViewById(R.id.wmHint)!!
        val wmInputEt: EditText = stub.findViewById(R.id.wmTitleEt)!!
        val wmSwitch: SwitchCompat = stub.findViewById(R.id.wmHiddenSwitch)!!
        val clearIv: ImageView = stub.findViewById(R.id.clearIv)!!

        titleEt = wmInputEt
        titleSwitch = wmSwitch

        bindClearIcon(wmInputEt, clearIv)

        wmHintTv.setText(R.string.wm_config_edit_title)
        wmInputEt.setText(itemConfig.title)
        wmInputEt.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(itemConfig.titleMaxLength?.toInt() ?: resources.getInteger(R.integer.wm_item_edit_title_length))
        )
        wmInputEt.tag = wmSwitch //便于监听和修改
        wmInputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    (wmInputEt.tag as SwitchCompat).isChecked = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        wmSwitch.isChecked = itemConfig.titleEditable == true
    }

    /**
     * The text watcher ignores focus, so typing shows the icon even when the field is unfocused.
     * Only the focus listener and the posted check take focus into account.
     */
    private fun bindClearIcon(et: EditText, clearIv: ImageView) {
        et.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> updateClearIconOnFocus(clearIv, et, v, hasFocus) }
        et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    clearIv.visibility = View.GONE
                } else {
                    clearIv.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })
        // Clearing sets "", which fires both watchers: the icon hides and the hidden switch is
        // forced on.
        clearIv.setOnClickListener { clearText(et, it) }
        clearIv.visibility = View.GONE
        // The posted check runs after the focus requested in onPreToolbarSetup, so the focused
        // field can show its icon at once.
        et.post { updateClearIconVisibility(clearIv, et) }
    }
}
