/*
 * Shows a lyric field in an editor form and lets the user edit it in a separate activity. The
 * lyric list is read from a JSON file on first use and cached in lyricList, and the first entry's
 * text is shown as the field's value. Clicking the title or the value launches InputLyricActivity
 * with the cached list under the low request code. handleActivityResult feeds the returned list
 * back through applyLyricList. createViews must run before initWithContext, bindInputBean or
 * createView, since they all use the views it sets.
 */
package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.marki.common.util.GsonUtil;
import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.lrc.OfLrcInfo;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import tv.athena.klog.api.KLog;

/**
 * 歌词输入组件，点击标题或内容打开歌词编辑页
 */
public class InputLyricStringComponent extends BaseInputComponent {
    private static final String TAG = "InputLyricStringComponent";

    public TextView titleView;
    public TextView valueView;
    public View rootView;

    /**
     * Null until a load succeeds; while it stays null, every getLyricList call tries to read the
     * file again.
     */
    public List lyricList = null;

    public InputLyricStringComponent(Context context, ViewGroup root, int pageIndex) {
        super(context, root, pageIndex);
    }

    public List getLyricList() {
        if (lyricList == null) {
            // The path is getInputText() followed directly by the bean's path, with no separator
            // inserted between them.
            String filepath = getInputText() + getInputBean().path;
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(filepath)));
                String line;
                StringBuilder builder = new StringBuilder();
                // readLine strips line terminators, so the lines are joined with nothing between
                // them before being parsed.
                while ((line = in.readLine()) != null) {
                    builder.append(line);
                }
                // Parsed as a list of OfLrcInfo; only a successful read replaces the null cache.
                lyricList = GsonUtil.fromJsonType(builder.toString(), new TypeToken<List<OfLrcInfo>>() {
                }.getType());
            } catch (FileNotFoundException e) {
                KLog.e(TAG, "getLyricList fail", e);
            } catch (IOException e) {
                KLog.e(TAG, "getLyricList fail(1)", e);
            }
        }

        return lyricList;
    }

    public String getDefaultValue() {
        return "";
    }

    public final void onValueClick(View view) {
        openLyricEditor();
    }

    public final void onTitleClick(View view) {
        openLyricEditor();
    }


    public final void openLyricEditor() {
        List list = getLyricList();
        // With no loaded lyrics the editor is not opened, so a click does nothing.
        if (list == null) {
            return;
        }
        InputLyricActivity.launchForResult(getFragment(), getInputBean(), getLyricList(), getRequestCodeLow(), primaryText, secondaryText, getInputText());
    }

    public final void applyLyricList(List newLyricList) {
        // A null result clears the shown text but keeps the previously cached list.
        if (newLyricList == null) {
            valueView.setText("");
            return;
        }
        lyricList = newLyricList;
        // An empty list leaves the earlier text on screen.
        if (lyricList.size() > 0) {
            valueView.setText(((OfLrcInfo)lyricList.get(0)).text);
        }

        cancelHandle();
    }

    @Override
    public boolean validateInput(boolean clickSubmit) {
        return true;
    }

    @Override
    public View createView() {
        // Returns the view built in createViews, or null if that has not run yet.
        return rootView;
    }

    @Override
    public void bindInputBean(InputBean inputBean) {
        titleView.setText(inputBean.title);
        valueView.setHint(inputBean.tips);
        // Loads the cache so the first lyric line can be shown right after binding.
        getLyricList();
        if (lyricList != null && lyricList.size() > 0) {
            valueView.setText(((OfLrcInfo) lyricList.get(0)).text);
        }
    }

    @Override
    public void initWithContext(Context context) {
        valueView.setOnClickListener(v -> onValueClick(v));
        titleView.setOnClickListener(v -> onTitleClick(v));
    }

    @Override
    public void createViews(Context context, ViewGroup root) {
        rootView = LayoutInflater.from(context).inflate(R.layout.video_editor_input_lyric, root, false);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        valueView = (TextView) rootView.findViewById(R.id.value_et);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the low and the high code are claimed and return true. Only the low code with
        // RESULT_OK changes the lyrics.
        if (requestCode != getRequestCodeLow() && requestCode != getRequestCodeHigh()) {
            return false;
        }
        if (requestCode == getRequestCodeLow()) {
            if (resultCode == Activity.RESULT_OK) {
                List list = InputLyricActivity.extractContent(data);
                applyLyricList(list);
            }
        }

        return true;
    }
}
