/*
 * Edits one watermark item that arrives as JSON in the launch intent and sends the edited config
 * back to the caller as the activity result. The item is parsed lazily, and both hasToolbar and
 * onPreToolbarSetup read it. During toolbar setup, the view stubs for title, content or address
 * are inflated, depending on the editability flags in the raw config; that step fills the editor
 * and switch fields. saveConfig later reads those fields into a map, parses the map into an
 * InputConfig, and returns it with the item id before finishing. Text watchers keep each field's
 * clear icon and switch in step with the typed text.
 */
package com.cyvirel.wmeditor.ui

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
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.dralavo.commonutil.thread.TaskExecutor
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.TextConfig
import com.cyvirel.wmeditor.R
import com.cyvirel.wmeditor.bean.WmConfigItemEx
import com.cyvirel.wmeditor.databinding.WmEditorItemEditActivityBinding
import tv.athena.util.common.KeyboardUtils
import tv.athena.util.toast.ToastUtils

class WmItemEditActivity : BaseActivity(){

    private val binding : WmEditorItemEditActivityBinding by ViewBindingDelegate { activity: ComponentActivity ->
        WmEditorItemEditActivityBinding.bind(ActivityBindingUtils.findRootView(activity))
    }

    private val gson : Gson by lazy { Gson() }

    /**
     * Parsed once, on first access, with a Gson that has an extra adapter for InputConfig; the
     * item is null when the extra is absent.
     */
    private val watermarkItem : WmConfigItemEx? by lazy {
        val watermarkStr = intent.getStringExtra(EXTRA_WATER_MARK)
        if (watermarkStr != null){
            // Text and Address items are deserialized as TextConfig, everything else as InputConfig
            val customConverter = JsonDeserializer<InputConfig> { json, _, context ->
                val jsonObj = json.asJsonObject
                // A missing "type" key gives null here, so the object falls through to plain
                // InputConfig.
                val type = jsonObj["type"]?.asString
                if (type == "Text" || type == "Address"){
                    context.deserialize(json, TextConfig::class.java)
                }else{
                    // This uses the plain gson, which has no custom adapter, because calling
                    // context.deserialize for InputConfig would come back into this same
                    // deserializer.
                    gson.fromJson(json, InputConfig::class.java)
                }
            }
            val specialGson = gson.newBuilder()
                .registerTypeAdapter(InputConfig::class.java, customConverter)
                .create()
            return@lazy specialGson.fromJson(watermarkStr, WmConfigItemEx::class.java)
        }else{
            return@lazy null
        }
    }

    private var titleEditText : EditText? = null
    private var titleSwitch : SwitchCompat? = null

    private var contentEditText : EditText? = null
    private var contentSwitch : SwitchCompat? = null

    private var addressSwitch : SwitchCompat? = null


    override fun getLayoutId(): Int {
        return R.layout.wm_editor_item_edit_activity
    }

    /**
     * The branch is chosen by the parsed config's type, but the flags come from the raw config.
     * For example, a Text item with contentEditable null and titleEditable true gives false ||
     * true, which is true. An Address item needs contentEditable to be true, and every other type
     * gets no toolbar.
     */
    override fun hasToolbar(): Boolean {
        val configType = watermarkItem?.config?.type
        @Suppress("NullableBooleanElvis")
        return when(configType){
            InputConfigType.Text -> {
                val textConfig = watermarkItem?.rawConfigItem?.config as? TextConfig
                textConfig?.contentEditable ?: false || (textConfig?.titleEditable ?: false)
            }
            InputConfigType.Address -> {
                val textConfig = watermarkItem?.rawConfigItem?.config as? TextConfig
                textConfig?.contentEditable ?: false
            }
            else -> {
                false
            }
        }
    }

    /**
     * This is the only place the save button gets its click listener, so saving depends on this
     * callback having run.
     */
    override fun onToolbarReady(actionBar: Toolbar?) {
        binding.saveButton.setOnClickListener {
            saveConfig(it)
        }
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {

        actionBar?.title = getString(R.string.wm_editor_mark_setting)
        actionBar?.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        // If either config is not a TextConfig, setup stops here with no editors inflated, and
        // saveConfig then finds all editor fields null.
        val config = watermarkItem?.config as? TextConfig
        config?: return

        val rawConfig = watermarkItem?.rawConfigItem?.config as? TextConfig
        rawConfig?: return

        // An Address item whose raw content is not editable falls into the else branch, where the
        // title and content editors appear according to their own flags.
        if (config.type == InputConfigType.Address && rawConfig.contentEditable == true){
            inflateAddressEditor(config)
        }else{
            if (rawConfig.titleEditable == true){
                inflateTitleEditor(config)
            }
            if (rawConfig.contentEditable == true){
                inflateContentEditor(rawConfig, config)
            }
        }

        // Focus the content field if present, otherwise the title field, and open the keyboard
        val editText = contentEditText ?: titleEditText
        editText?.apply {
            setSelection(text.length)
            requestFocus()
            // The keyboard opens 300 ms later, and showKeyboard skips it if the activity is
            // already finishing.
            TaskExecutor.getMainHandler().postDelayed({ showKeyboard(this) }, 300)
        }
    }

    private fun saveConfig(view : View?){
        titleEditText?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        contentEditText?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        // The map starts empty, and only the Text branch copies the current config into it before
        // the edited values overwrite keys.
        val originMap = mutableMapOf<String, Any>()

        val inputConfigType = watermarkItem?.config?.type
        if (inputConfigType == InputConfigType.Text){
            watermarkItem?.config?.toMap(originMap)
            val title = titleEditText?.let {
                val titleStr = it.text?.toString() ?: ""
                originMap["title"] = titleStr
                titleStr
            }
            titleSwitch?.let {
                originMap["titleEditable"] = it.isChecked
            }
            val content = contentEditText?.let {
                val contentStr = it.text?.toString() ?: ""
                originMap["content"] = contentStr
                contentStr
            }
            contentSwitch?.let {
                originMap["contentEditable"] = it.isChecked
            }
            // An empty title stops the save with a toast and keeps the screen open. An empty
            // content still saves, with visibility false. For example, title "A" with content ""
            // gives visibility false. With no content editor, content is null, so visibility is
            // true.
            if (title?.isEmpty() == true){
                ToastUtils.show(R.string.wm_editor_item_title_empty_tips)
                return
            }else if(content?.isEmpty() == true){
                originMap["visibility"] = false
            }else{
                originMap["visibility"] = true
            }
        }else{
            // In this branch only contentEditable is put into the map before parse.
            addressSwitch?.let {
                originMap["contentEditable"] = it.isChecked
            }
        }

        val newConfig = InputConfig.parse(originMap)
        setResult(Activity.RESULT_OK, Intent().apply {
            // The id is null if the item could not be parsed.
            putExtra("item_id", watermarkItem?.config?.id)
            putExtra("new_config", gson.toJson(newConfig))
        })
        finish()
    }

    private fun showKeyboard(editText : EditText){
        if (isFinishing) return
        KeyboardUtils.showSoftInput(editText)
    }

    /**
     * The icon starts hidden and is rechecked after the view is posted, because focus is requested
     * only after the stubs are inflated. Later, focus changes and text changes both update it.
     */
    private fun bindClearIcon(et: EditText, clearIv: ImageView) {
        et.setOnFocusChangeListener { v, hasFocus ->
            updateClearIconOnFocus(clearIv, et, v, hasFocus)
        }
        et.addTextChangedListener(ClearIconWatcher(clearIv))
        clearIv.setOnClickListener {
            clearText(et, it)
        }
        clearIv.visibility = View.GONE
        et.post { updateClearIcon(clearIv, et) }
    }

    private fun updateClearIconOnFocus(clearIv: ImageView, et: EditText, v: View?, hasFocus: Boolean) {
        // The icon is shown only when the field has focus and holds text.
        clearIv.visibility = if (hasFocus && et.text?.isNotEmpty() == true) View.VISIBLE else View.GONE

    }

    /**
     * Setting empty text also fires the field's watchers: the clear icon hides, and the title or
     * content watcher turns its switch on.
     */
    private fun clearText(et: EditText, view: View?) {
        et.setText("")
    }

    private fun updateClearIcon(clearIv: ImageView, et: EditText) {
        clearIv.visibility = if (et.hasFocus() && et.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    /**
     * When the title is editable too, the label is the generic content string; otherwise it is the
     * config's title, with the generic string as fallback.
     */
    private fun inflateContentEditor(rawConfig : TextConfig, config: TextConfig){
        val root = binding.contentEditStub.inflate()
        val hint = root.findViewById<TextView>(R.id.wmHint)!!
        val inputET = root.findViewById<EditText>(R.id.wmTitleEt)!!
        val switch = root.findViewById<SwitchCompat>(R.id.wmHiddenSwitch)!!
        val clearTV = root.findViewById<ImageView>(R.id.clearIv)!!
        contentEditText = inputET
        contentSwitch = switch

        bindClearIcon(inputET, clearTV)

        if (rawConfig.titleEditable == true) {
            hint.setText(R.string.wm_editor_config_edit_content)
        } else {
            hint.text = config.title ?: getString(R.string.wm_editor_config_edit_content)
        }
        inputET.setText(config.content)
        // A missing contentMaxLength falls back to the resource integer, and the LengthFilter
        // enforces the result while typing and when text is set.
        val maxLength = config.contentMaxLength?.toInt() ?: resources.getInteger(R.integer.wm_editor_item_edit_content_length)
        inputET.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // The tag holds the switch so that ContentTextWatcher can reach it, and it must be set
        // before the watcher is added.
        inputET.tag = switch
        inputET.addTextChangedListener(ContentTextWatcher(inputET))
        // The initial switch state comes from the edited config, not the raw one.
        switch.isChecked = config.contentEditable == true
    }

    /**
     * The address editor has only a label and a switch, with no text field, which is why
     * saveConfig's non-Text branch reads just the switch.
     */
    private fun inflateAddressEditor(config: TextConfig){
        val root = binding.locationEditStub.inflate()
        val hint = root.findViewById<TextView>(R.id.wmHint)!!
        val switch = root.findViewById<SwitchCompat>(R.id.wmHiddenSwitch)!!
        addressSwitch = switch

        hint.text = config.title
        switch.isChecked = config.contentEditable == true
    }

    private fun inflateTitleEditor(config: TextConfig){

        val root = binding.titleEditStub.inflate()
        val hint = root.findViewById<TextView>(R.id.wmHint)!!
        val inputET = root.findViewById<EditText>(R.id.wmTitleEt)!!
        val switch = root.findViewById<SwitchCompat>(R.id.wmHiddenSwitch)!!
        titleEditText = inputET
        titleSwitch = switch
        val clearTV = root.findViewById<ImageView>(R.id.clearIv)!!
        bindClearIcon(inputET, clearTV)

        hint.setText(R.string.wm_editor_config_edit_title)
        inputET.setText(config.title)
        // A missing titleMaxLength falls back to the title-length resource integer.
        val maxLength = config.titleMaxLength?.toInt() ?: resources.getInteger(R.integer.wm_editor_item_edit_title_length)
        inputET.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        inputET.tag = switch
        inputET.addTextChangedListener(TitleTextWatcher(inputET))

        // The initial switch state comes from the edited config's titleEditable.
        switch.isChecked = config.titleEditable == true
    }


    companion object Launcher {
        private const val EXTRA_WATER_MARK = "watermark"

        /**
         * The editor's result reaches the caller's onActivityResult under requestCode. The method
         * returns true in every case.
         */
        fun start(activity: FragmentActivity, watermarkItemJson: String, requestCode : Int): Boolean {
            Intent(activity, WmItemEditActivity::class.java).apply {
                putExtra(EXTRA_WATER_MARK, watermarkItemJson)
                activity.startActivityForResult(this, requestCode)
            }
            return true
        }
    }

    // Turns the switch stored in the field's tag on once the text becomes blank
    class TitleTextWatcher(private val text : EditText) : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            // Whitespace-only text such as "  " counts as blank after trim.
            if (s.toString().trim().isEmpty()){
                // The cast throws if the tag is not a SwitchCompat; the inflate methods set it
                // before this watcher is added.
                val switch = text.tag as SwitchCompat
                switch.isChecked = true
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    // Turns the switch stored in the field's tag on once the text becomes blank
    class ContentTextWatcher(private val text : EditText) : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            // Whitespace-only text such as "  " counts as blank after trim.
            if (s.toString().trim().isEmpty()){
                // The cast throws if the tag is not a SwitchCompat; inflateContentEditor sets it
                // before this watcher is added.
                val switch = text.tag as SwitchCompat
                switch.isChecked = true
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private class ClearIconWatcher(private val clearIv: ImageView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the text is checked here, not focus, so typing shows the icon whenever the
            // field is non-empty.
            clearIv.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }
        override fun afterTextChanged(s: android.text.Editable?) {}
    }
}
