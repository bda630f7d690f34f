/*
 * Full-screen editor for a list of lyric rows, started by launchForResult with an InputBean, an
 * OfLrcInfo list and material and resource strings in the intent. onCreate reads these extras and
 * shows one EditText row per list entry. At most one row is active at a time: touching a row
 * attaches the shared TextWatcher and shows that row's counter and clear button. releaseEditors
 * detaches them when another row is touched, the keyboard closes or the activity pauses. Edits are
 * written straight into the OfLrcInfo objects, using the row index stored as the EditText tag.
 * Confirm returns the list under "CONTENT" with RESULT_OK and cancel returns RESULT_CANCELED. The
 * random button fills the rows with a line from a text file, split by distributeText.
 */
package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.marki.common.widget.CommonAlertDialog;
import com.ai.marki.common.widget.DialogInterface;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.lrc.OfLrcInfo;
import com.ai.marki.videoeditor.utils.SoftKeyboardStateHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralavo.commonutil.util.PrefsUtil;
import com.dralavo.commonutil.util.StringUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import tv.athena.klog.api.KLog;

/**
 * 多行文字输入
 */
public class InputLyricActivity extends FragmentActivity {

    public ViewGroup rootView;

    /**
     * These refer to the views of the currently active row and are all null when no row is active.
     */
    public TextView lengthView;
    public View clearButton;
    public EditText editText;
    public RecyclerView lyricList;

    /**
     * initData replaces this with the list from the intent. Its items are edited in place and
     * returned by submitResult.
     */
    public List<OfLrcInfo> lyrics = new ArrayList<>();

    public InputBean inputBean;
    public LyricAdapter lyricAdapter;
    public TextView titleView;
    public TextView randomButton;

    public String materialId;
    public String materialName;
    public String resourcePath;

    public SoftKeyboardStateHelper keyboardHelper;

    public static void hideKeyboard(Activity activity) {
        // Returns quietly when no view has focus or the focused view has no window token.
        if (activity == null || activity.getCurrentFocus() == null ||
                activity.getCurrentFocus().getWindowToken() == null) {
            return;
        }
        InputMethodManager im =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static List extractContent(Intent data) {
        if (data != null) {
            // Reads the same "CONTENT" key that submitResult writes; null data gives null.
            return data.getParcelableArrayListExtra("CONTENT");
        } else {
            return null;
        }
    }

    public static void launchForResult(Fragment fragment,
                                       InputBean bean,
                                       List lyrics,
                                       int requestCode,
                                       String materialId,
                                       String materialName,
                                       String resourcePath) {
        // The lyrics list is cast to ArrayList, so callers must pass an ArrayList of Parcelable
        // items. Otherwise the cast throws before the activity starts.
        final Intent intent = new Intent(fragment.getContext(), InputLyricActivity.class);
        intent.putExtra("INPUT_BEAN", bean);
        intent.putParcelableArrayListExtra("CONTENT", (ArrayList) lyrics);
        intent.putExtra("MATERIAL_ID", materialId);
        intent.putExtra("MATERIAL_NAME", materialName);
        intent.putExtra("RESOURCE_PATH", resourcePath);
        fragment.startActivityForResult(intent, requestCode);
    }

    public View.OnFocusChangeListener focusListener = (v, hasFocus) -> onFocusChanged(v,hasFocus);
    /**
     * Acts on the active row only; the clear button is made visible only for that row by
     * touchListener.
     */
    public View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (editText != null) {
                // The tag holds the adapter position set in onBindViewHolder. The size check skips
                // a position past the end of the list.
                int index = (int) editText.getTag();
                if (index < lyrics.size()) {
                    lyrics.get(index).text = "";
                }
                // setText also fires afterTextChanged on the attached watcher, which writes the
                // same empty string to the list.
                editText.setText("");
                updateCounterText();
            }
        }
    };
    /**
     * This watcher is attached only to the active row's EditText; the first two callbacks only
     * log.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            KLog.i("InputLyricActivity","beforeTextChanged");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            KLog.i("InputLyricActivity","onTextChanged");
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editText != null) {
                int index = (int) editText.getTag();
                if (index < lyrics.size()) {
                    lyrics.get(index).text = s.toString();
                    KLog.i("InputLyricActivity","change "+index+"->"+s.toString());
                    updateCounterText();
                }
            }
        }
    };
    /**
     * On ACTION_UP over a row that is not already active, the previous row is released and this
     * row's counter, clear button and EditText become active. Returning false leaves focus and
     * cursor handling to the EditText.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Touching the active row again returns early, so the watcher is never added twice to
            // the same field.
            if (editText == view) {
                return false;
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                releaseEditors();
                // This assumes the counter, clear button and EditText are direct children of the
                // same parent layout.
                View item = (View) view.getParent();
                lengthView = item.findViewById(R.id.value_et_length);
                if (lengthView != null) {
                    lengthView.setVisibility(View.VISIBLE);
                }
                clearButton = item.findViewById(R.id.value_et_clear);
                if (clearButton != null) {
                    clearButton.setVisibility(View.VISIBLE);
                }
                editText = item.findViewById(R.id.value_et);
                editText.addTextChangedListener(textWatcher);
                updateCounterText();
            }
            return false;
        }
    };
    /**
     * Closing the soft keyboard deactivates the current row; opening it needs no action.
     */
    public SoftKeyboardStateHelper.SoftKeyboardStateListener keyboardListener = new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {

        }

        @Override
        public void onSoftKeyboardClosed() {
            releaseEditors();
        }
    };

    /**
     * True only when the bean names a non-empty random-text file.
     */
    public final boolean hasRandomText() {
        return inputBean != null && !StringUtil.isEmpty(inputBean.randomTextFromFile);
    }

    private void setupList() {
        lyricAdapter = new LyricAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lyricList.setLayoutManager(mLayoutManager);
        lyricList.setAdapter(lyricAdapter);
    }

    private void bindViews() {
        rootView = findViewById(R.id.root_view);
        lyricList = rootView.findViewById(R.id.text_list);
        titleView = rootView.findViewById(R.id.title);

        // The left and right header views act as cancel and confirm.
        rootView.findViewById(R.id.left).setOnClickListener(this::onCancelClicked);
        rootView.findViewById(R.id.right).setOnClickListener(this::onConfirmClicked);

        randomButton = findViewById(R.id.random_btn);
        randomButton.setOnClickListener(this::onRandomClicked);
    }

    /**
     * Each view is hidden or cleared before its reference is dropped. Removing the watcher stops a
     * released row from writing into the lyrics list.
     */
    public final void releaseEditors() {
        if (lengthView != null) {
            lengthView.setVisibility(View.GONE);
            lengthView.setText("");
            lengthView = null;
        }
        if (clearButton != null) {
            clearButton.setVisibility(View.GONE);
            clearButton = null;
        }
        if (editText != null) {
            if (editText.isFocusable()) {
                editText.clearFocus();
            }
            editText.removeTextChangedListener(textWatcher);
            editText = null;
        }
    }

    public class MultiTextViewHolder extends BaseViewHolder {

        TextView mTitle;
        ImageView mClear;
        EditText mEditText;

        public MultiTextViewHolder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.title);
            mClear = itemView.findViewById(R.id.value_et_clear);
            mEditText = itemView.findViewById(R.id.value_et);
            // inputBean is dereferenced here, so it must be non-null before the first row is
            // created.
            mEditText.setHint(inputBean.tips);
            if (inputBean.autoWrapLength > 0) {
                // Each row is capped at autoWrapLength characters, the same limit that
                // distributeText wraps at and updateCounterText shows.
                final InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(inputBean.autoWrapLength);
                mEditText.setFilters(new InputFilter[]{lengthFilter});
            }

            mEditText.setOnTouchListener(touchListener);
            mEditText.setOnFocusChangeListener(focusListener);
            mClear.setOnClickListener(clearListener);

        }
    }

    /**
     * 字幕内容的适配器
     */
    public class LyricAdapter extends RecyclerView.Adapter<MultiTextViewHolder> {
        @Override
        public void onBindViewHolder(MultiTextViewHolder holder, int position) {
            // The tag is set before setText, so a watcher still attached to a recycled EditText
            // writes into the entry at this position.
            holder.mEditText.setTag(position);
            // Row titles are 1-based, so position 0 is shown as row 1.
            holder.mTitle.setText(String.format(Locale.US, getResources().getString(R.string.video_editor_lyric_tips), position + 1));
            OfLrcInfo lrc = lyrics.get(position);
            holder.mEditText.setText(lrc.text);
            Log.d("jdoe_lyric", "position:" + position + "  txt:" + holder.mEditText.getText().toString());
        }

        @Override
        public MultiTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(InputLyricActivity.this).inflate(R.layout.video_editor_simple_lyric_text_item, parent, false);
            return new MultiTextViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return lyrics.size();
        }
    }

    public final void submitResult() {
        hideKeyboard(this);
        Intent data = new Intent();
        // The same list objects edited in place are returned under "CONTENT", the key
        // extractContent reads.
        data.putParcelableArrayListExtra("CONTENT", (ArrayList) lyrics);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public final void onCancelClicked(View view) {
        hideKeyboard(this);
        Intent data = new Intent();
        // An empty intent is returned with RESULT_CANCELED, so no lyrics are sent back.
        setResult(Activity.RESULT_CANCELED,data);
        finish();
    }

    public final void onConfirmClicked(View view) {
        submitResult();
    }

    public final void onRandomClicked(View view) {
        // Every row's text must be non-null here, because length() is called on each one.
        boolean allEmpty = true;
        for (OfLrcInfo lrc : lyrics) {
            if (lrc.text.length() > 0) {
                allEmpty = false;
                break;
            }
        }
        final String key1 = "sp_first_random_lyric";
        // The preference defaults to true and is cleared on the first press, even when every row
        // is empty. The warning dialog can therefore appear only on that first press, and only if
        // some row already has text. If the rows were empty then, later presses load text without
        // asking.
        boolean isFirstRandom = PrefsUtil.getBooleanByKey(key1, true);
        //重置状态
        if (isFirstRandom) {
            PrefsUtil.putBooleanByName(key1, false);
        }
        if (!allEmpty && isFirstRandom) {
            final CommonAlertDialog dialog = new CommonAlertDialog(this, false, 0.67f);
            dialog.setTitleRes(R.string.video_editor_random_text_tips);
            dialog.setLeftButtonTextRes(R.string.cancel);
            dialog.setRightButtonTextRes(R.string.ok);
            dialog.setResultListener(this::onRandomConfirmed);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            loadRandomText();
        }
    }

    public final void onFocusChanged(View v, boolean hasFocus) {
        // Moving the cursor is posted 10 ms later on the main looper, so it runs after the current
        // focus event has finished and then places the cursor at the end of the text.
        if (v instanceof EditText && hasFocus) {
            final EditText editText = (EditText) v;
            mainHandler.postDelayed(() -> {
                editText.setSelection(editText.getText().length());
            },10);
        }
    }

    private void initData() {
        materialId = getIntent().getStringExtra("MATERIAL_ID");
        materialName = getIntent().getStringExtra("MATERIAL_NAME");
        resourcePath = getIntent().getStringExtra("RESOURCE_PATH");

        inputBean = (InputBean) getIntent().getSerializableExtra("INPUT_BEAN");
        // This replaces the field initializer's list; a missing extra would leave it null.
        lyrics = getIntent().getParcelableArrayListExtra("CONTENT");
        // The random button container's visibility is updated only when the bean has a non-empty
        // path; otherwise the layout's own visibility stays.
        if (inputBean != null && !StringUtil.isEmpty(inputBean.path)) {
            if (hasRandomText()) {
                findViewById(R.id.random_btn_container).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.random_btn_container).setVisibility(View.GONE);
            }
        }

    }

    public ImmersionBar statusBarConfig = null;
    public void setupStatusBar() {
        // The built config is kept so that onDestroy can release it.
        statusBarConfig = ImmersionBar.with(this)
                .statusBarColor(R.color.video_editor_white).statusBarDarkFont(true, 0.3f)
                .fitsSystemWindows(true)
                .keyboardEnable(true);
        statusBarConfig.init();
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void updateCounterText() {
        // The counter updates only while a row is active and its counter is visible. For example,
        // 3 characters with a limit of 12 shows "3/12".
        if (lengthView != null && editText != null) {
            if (lengthView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (inputBean != null) {
                lengthView.setText(String.format(Locale.US, "%d/%d", editText.getText().length(), inputBean.autoWrapLength));
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed, so the screen closes only through the cancel or confirm
        // buttons.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//表示按返回键 时的操作
            return true;   //已处理
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 26 (Android O) the orientation is left unspecified; every other version is locked
        // to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.video_editor_input_lyric_activity);

        // bindViews must run before setupList, which sets up the lyricList it looks up.
        setupStatusBar();
        bindViews();
        initData();
        setupList();
    }

    public final Unit onRandomConfirmed(DialogInterface dialogInterface, Integer integer) {
        // Only dialog result 1 loads new text; any other result leaves the rows as they are.
        if (integer == 1) {
            loadRandomText();
        }
        // Returning null satisfies the Kotlin Unit return type of the result listener.
        return null;
    }

    public final void loadRandomText() {

        try {
            // 获取配置文件里所有词的集合，每条词用随机数的方式返回
            String random_text;
            // The file path is resolved from the resource folder passed in the launch intent and
            // the bean's randomTextFromFile name.
            String text_file_path = VideoEditOptions.getResAbsolutePath(resourcePath, inputBean.randomTextFromFile);
            List<String> random_text_lines = new ArrayList<>();
            try {
                File text_file = new File(text_file_path);
                if (text_file.isFile() && text_file.exists()) {
                    InputStreamReader read = new InputStreamReader(new FileInputStream(text_file));
                    BufferedReader br = new BufferedReader(read);
                    String text;
                    int position = 0;
                    // Only non-empty lines are kept, and only the part before the first '+'. For
                    // example, "hello+world" gives "hello" and "hello" stays "hello".
                    while ((text = br.readLine()) != null) {//读取一行
                        if (!"".equals(text)) {
                            // 一行中有两种形态：a+b或者a，取a
                            String[] parts = text.split("\\+");
                            // position always equals the list size here, so this inserts at the
                            // end.
                            random_text_lines.add(position, parts[0]);
                            position++;
                        }
                    }

                    read.close();
                    br.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Picks a uniformly random line: with 4 lines the index is 0 to 3. If the file is
            // missing or has no usable lines, get throws, the outer catch logs it and the rows
            // keep their text.
            random_text = random_text_lines.get((int) (Math.random() * random_text_lines.size()));
            distributeText(random_text);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("InputStringComponent", "resetBeanNameWithFile fail", e);
        }

    }

    public final void distributeText(String text) {
        // Every row is cleared first, so rows that receive no piece of the new text end up empty.
        for (OfLrcInfo lrcItem : lyrics) {
            lrcItem.text = "";
        }
        // Splits only when a positive limit is set and the text exceeds it. It breaks after a
        // space or comma once the count is within 2 of the limit or beyond it, and the delimiter
        // stays at the end of the piece. A piece that reaches the limit is also broken there.
        // With limit 5, "aa,bbbb,cc" becomes "aa,bb", "bb," and "cc".
        // Pieces beyond the last row are dropped.
        if (inputBean.autoWrapLength > 0 && text.length() > inputBean.autoWrapLength) {
            //自动换行，近似处理,逗号空格回车符 乱用
            int index = 0;
            int threshold = inputBean.autoWrapLength;
            String result = "";
            int len = 0;
            for (int i = 0; i < text.length(); i++) {
                final char c = text.charAt(i);
                if (c == '\n') {
                    len = 0;
                }
                result += c;
                // len counts characters since the last break or newline, while result keeps every
                // character since the last break. A newline therefore lowers len without
                // shortening the piece.
                if (c == ' ' || c == ',' || result.length() >= threshold) {
                    if ((Math.abs(len - threshold) < 3) || len > threshold || result.length() >= threshold) {
                        //以空格或逗号分割一行文本
                        if (lyrics.size() > index) {
                            lyrics.get(index).text = result;
                        }
                        // index keeps advancing even when it passes the last row, so later pieces
                        // are not stored.
                        index++;
                        result = "";
                        len = 0;
                    }
                }
                // len is incremented after a break as well, so the next piece starts counting from
                // 1.
                len++;
            }
            if (result.length() > 0 && lyrics.size() > index) {
                //未分割完的文本放在最后一行
                lyrics.get(index).text = result;
            }
            // A single full refresh rebinds every row, because any number of rows may have
            // changed.
            lyricAdapter.notifyDataSetChanged();
        } else {
            //无需分割则整段放在第一行
            if (lyrics.size() > 0) {
                lyrics.get(0).text = text;
            }
            lyricAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the status bar configuration created in setupStatusBar.
        if (statusBarConfig != null) {
            statusBarConfig.destroy();
        }
        if (keyboardHelper != null) {
            keyboardHelper.removeListener(keyboardListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard helper is dropped here and recreated in onResume, so the listener is
        // registered only while the screen is in the foreground.
        if (keyboardHelper != null) {
            keyboardHelper.removeListener(keyboardListener);
            keyboardHelper = null;
        }
        // The active row is released before hiding the keyboard, so its watcher is detached while
        // the screen is paused.
        releaseEditors();
        hideKeyboard(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboardHelper == null) {
            // rootView is already bound by onCreate when onResume first runs.
            keyboardHelper = new SoftKeyboardStateHelper(rootView);
            keyboardHelper.addListener(keyboardListener);
        }
    }
}
