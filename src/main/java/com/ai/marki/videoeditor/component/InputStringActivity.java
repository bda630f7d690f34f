/*
 * Full-screen text editor for one template text input. It is started through startForResult with
 * the input bean, the current text and a resource path, and it returns the text under CONTENT with
 * RESULT_OK, or RESULT_CANCELED with no text. The bean drives the length limit, single or
 * multi-line mode, hint and extra filters. An optional random-text button fills the field from a
 * line file under the resource path. The back key is swallowed, so only the OK and cancel buttons
 * close the screen.
 */
package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ai.marki.common.widget.CommonAlertDialog;
import com.ai.marki.common.widget.DialogInterface;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.utils.EditTextFilters;
import com.dralavo.commonutil.util.StringUtil;
import com.dralavo.log.LogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import tv.athena.util.toast.ToastUtils;

public class InputStringActivity extends FragmentActivity {

    public EditText valueEt;
    public TextView lengthLimitTv;
    public ImageView okBtn, cancelBtn;
    public TextView randomBtn;
    public ViewGroup rootView;
    public InputBean inputBean;
    public String resourcePath;
    public String content;
    public String materialId;
    public String materialName;

    public static void startForResult(Fragment fragment, InputBean inputBean, String content, int requestCode, String materialId, String materialName, String resourcePath) {
        Intent intent = new Intent(fragment.getContext(), InputStringActivity.class);
        intent.putExtra("INPUT_BEAN", inputBean);
        intent.putExtra("CONTENT", content);
        intent.putExtra("MATERIAL_ID", materialId);
        intent.putExtra("MATERIAL_NAME", materialName);
        intent.putExtra("RESOURCE_PATH", resourcePath);
        fragment.startActivityForResult(intent, requestCode);
    }

    private void initData() {
        materialId = getIntent().getStringExtra("MATERIAL_ID");
        materialName = getIntent().getStringExtra("MATERIAL_NAME");
        resourcePath = getIntent().getStringExtra("RESOURCE_PATH");
        inputBean = (InputBean) getIntent().getSerializableExtra("INPUT_BEAN");
        content = getIntent().getStringExtra("CONTENT");
        // Without a bean the views keep their layout defaults and the content extra is not shown.
        if (inputBean == null) {
            return;
        }

        if (inputBean.maxLength > 0) {
            valueEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputBean.maxLength) {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Shows a toast when the field is already full and new text arrives; e.g. with
                    // max 10 and 10 characters, typing a letter toasts and the parent LengthFilter
                    // drops it.
                    if (dest.length() >= inputBean.maxLength && (source != null && source.length() > 0)) {
                        String str = getString(R.string.video_editor_max_char_number, inputBean.maxLength);
                        // The toast sits two thirds of the screen height down from the top.
                        ToastUtils.showCustom(str, Gravity.TOP, 0, getResources().getDisplayMetrics().heightPixels * 2 / 3, 0);
                    }
                    return super.filter(source, start, end, dest, dstart, dend);
                }
            }});
            lengthLimitTv.setVisibility(View.VISIBLE);
        } else {
            valueEt.setFilters(new InputFilter[0]);
            lengthLimitTv.setVisibility(View.GONE);
        }
        if (hasRandomText()) {
            randomBtn.setVisibility(View.VISIBLE);
        } else {
            randomBtn.setVisibility(View.GONE);
        }
        valueEt.setText(content);
        valueEt.setHint(inputBean.tips);

        if (inputBean.multiline == InputBean.MULTILINE_ON) {
            // 99 acts as a practical "unlimited" line count for multiline inputs.
            valueEt.setLines(99);
            valueEt.setMaxLines(99);
        } else {
            valueEt.setMaxLines(1);
            valueEt.setSingleLine(true);
            // Single-line fields show a Done action on the keyboard instead of Enter.
            valueEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        EditTextFilters.applyInputFilter(valueEt, inputBean);

        // Shows characters used over the limit, e.g. "3/20"; the text watcher keeps it current
        // afterwards.
        lengthLimitTv.setText(String.format(Locale.getDefault(), "%d/%d", valueEt.getText().length(), inputBean.maxLength));
        // Called from onCreate on the UI thread, so this runs at once and puts the cursor after
        // the prefilled text.
        runOnUiThread(this::setCursorToEnd);
    }

    private boolean hasRandomText() {
        if (inputBean != null) {
            List<InputBean.Dropdown> dropdownList = inputBean.dropdown;
            // Read as (dropdown's first entry has a file) OR (the bean has a file), the same order
            // fillRandomText uses to choose the file.
            if (dropdownList != null && dropdownList.size() > 0 && !StringUtil.isEmpty(inputBean.dropdown.get(0).randomTextFromFile)
                    || !StringUtil.isEmpty(inputBean.randomTextFromFile)) {
                return true;
            }
        }
        return false;
    }

    private void confirmAndFinish() {
        hideKeyboard(this);
        returnResult();
    }

    public static void hideKeyboard(Activity activity) {
        // Does nothing unless some view is focused and attached to a window.
        if (activity != null && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void bindViews() {
        rootView = findViewById(R.id.root_view);

        valueEt = findViewById(R.id.value_et);
        lengthLimitTv = findViewById(R.id.length_limit_tv);
        okBtn = findViewById(R.id.ok_btn);
        randomBtn = findViewById(R.id.random_btn);
        cancelBtn = findViewById(R.id.cancel_btn);

        valueEt.addTextChangedListener(textWatcher);
        okBtn.setOnClickListener(this::onOkClicked);
        cancelBtn.setOnClickListener(this::onCancelClicked);
        randomBtn.setOnClickListener(this::onRandomClicked);
    }

    private void onOkClicked(View view) {
        confirmAndFinish();
    }

    private void onRandomClicked(View view) {
        // Existing text is only replaced after the user confirms in a dialog that cannot be
        // dismissed by tapping outside.
        if (valueEt.getText().toString().length() > 0) {
            CommonAlertDialog alertDialog = new CommonAlertDialog(this, false, 0.67f);
            alertDialog.setTitleRes(R.string.video_editor_random_text_tips);
            alertDialog.setLeftButtonTextRes(R.string.cancel);
            alertDialog.setRightButtonTextRes(R.string.ok);
            alertDialog.setResultListener(this::onRandomConfirmed);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } else {
            fillRandomText();
        }
    }

    public static String getContentFromIntent(Intent data) {
        if (data != null) {
            // The key matches the one returnResult writes; a null intent yields null.
            return data.getStringExtra("CONTENT");
        }
        return null;
    }

    public void cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    private void fillRandomText() {
        try {
            List<InputBean.Dropdown> dropdownList = inputBean.dropdown;
            String textFileName = "";
            // A file named on the first dropdown entry takes priority over the bean's own file.
            if (dropdownList != null && !dropdownList.isEmpty() && !StringUtil.isEmpty(inputBean.dropdown.get(0).randomTextFromFile)) {
                textFileName = inputBean.dropdown.get(0).randomTextFromFile;
            } else if (!StringUtil.isEmpty(inputBean.randomTextFromFile)) {
                textFileName = inputBean.randomTextFromFile;
            } else {
                return;
            }
            String txtFile = VideoEditOptions.getResAbsolutePath(resourcePath, textFileName);
            List<String> lines = new ArrayList<>();
            try {
                File file = new File(txtFile);
                // A missing file leaves the line list empty.
                if (file.isFile() && file.exists()) {
                    InputStreamReader read = new InputStreamReader(new FileInputStream(file));
                    try (BufferedReader bufferedReader = new BufferedReader(read)) {
                        String lineTxt = null;
                        int i = 0;
                        while ((lineTxt = bufferedReader.readLine()) != null) {
                            if (!"".equals(lineTxt)) {
                                // Blank lines are skipped and only the text before the first '+'
                                // is kept, e.g. "Hello+World" gives "Hello".
                                lines.add(i, lineTxt.split("\\+")[0]);
                                i++;
                            }
                        }
                        read.close();
                        bufferedReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Index is in [0, size). With no usable lines get(0) throws, the outer catch logs it
            // and the field is left as it was.
            int index = (int) (Math.random() * lines.size());
            String randomText = lines.get(index).toString();
            valueEt.setText(randomText);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.error("InputStringComponent", "resetBeanNameWithFile fail", e);
        }
    }

    public void returnResult() {
        Intent intent = new Intent();
        // The whole field text is returned, even when empty.
        intent.putExtra("CONTENT", valueEt.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void setCursorToEnd() {
        valueEt.setSelection(valueEt.getText().length());
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The counter is visible only when maxLength is positive, so unlimited fields skip
            // this update.
            if (lengthLimitTv.getVisibility() == View.VISIBLE && inputBean != null) {
                String word = String.format(Locale.getDefault(), "%d/%d", valueEt.getText().length(), inputBean.maxLength);
                lengthLimitTv.setText(word);
            }
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes both the press and the release of back, so the system never finishes the
        // activity this way.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only API 26 exactly leaves the orientation unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.video_editor_input_string_activity);
        // Views must be bound before initData, which configures them.
        bindViews();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void onCancelClicked(View view) {
        hideKeyboard(this);
        cancelAndFinish();
    }

    /**
     * 重置文本提示框的结果回调，确认后填入随机文本
     */
    public final Unit onRandomConfirmed(DialogInterface dialog, Integer which) {
        // Only the button reported as 1 fills random text; any other result keeps the current
        // text.
        if (which == 1) {
            fillRandomText();
        }
        // The listener is typed to return Kotlin Unit, and nothing reads the value, so null is
        // returned.
        return null;
    }
}
