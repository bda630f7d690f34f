/*
 * Shows a titled field for one string input and collects its value through a date picker, a time
 * picker or a separate text-entry activity, chosen by the bean's stringType. bindInputBean fills
 * in the title, hint and starting text, and may pick a random line from a resource text file
 * first. setValue stores the chosen text in both the view and lastValue. getValue prefers
 * lastValue, and validateInput rejects empty values. Text typed in the activity comes back through
 * handleActivityResult under the low request code.
 */
package com.ai.marki.videoeditor.component;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.utils.TextWrapUtil;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.dralavo.commonutil.util.StringUtil;
import com.dralavo.log.LogHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import tv.athena.klog.api.KLog;
import tv.athena.util.toast.ToastUtils;

public class InputStringComponent extends BaseInputComponent {

    public View rootView;

    public TextView titleView;

    public TextView valueView;

    /**
     * Text to reopen in the input activity on the next onResumed; applyPendingValue clears it
     * after doing so.
     */
    public String pendingValue;
    /**
     * Last picked date, with the month zero-based as Calendar gives it; -1 means nothing was
     * picked yet, and showDatePicker then seeds the date from today.
     */
    public int pickedYear = -1;
    public int pickedMonth = -1;
    public int pickedDay = -1;

    /**
     * Last picked time in 24-hour form; -1 means none yet, so showTimePicker seeds it from the
     * current time.
     */
    public int pickedHour = -1;
    public int pickedMinute = -1;
    /**
     * Set only by setValue; when non-empty it takes precedence over the view text in getValue.
     */
    public String lastValue = null;

    public InputStringComponent(Context context, ViewGroup container, int requestCodeLow) {
        super(context, container, requestCodeLow);
    }

    private void onFieldClick(View v) {
        showPicker();
    }

    /**
     * stringType is compared case-insensitively: "date" and "time" open dialogs, and any other
     * value, null included, opens the text-entry activity seeded with the current value.
     */
    public final void showPicker(){
        InputBean input = getInputBean();
        if ("date".equalsIgnoreCase(input.stringType)) {
            showDatePicker();
            return;
        }
        if ("time".equalsIgnoreCase(input.stringType)) {
            showTimePicker();
            return;
        }
        openInputActivity(getValue());
    }

    /**
     * For example, with lastValue null and the view showing "abc", this returns "abc"; after
     * setValue("x") it returns "x" even if the view text later changes.
     */
    public String getValue() {
        if (lastValue != null && lastValue.length() > 0){
            return lastValue;
        }
        return valueView.getText().toString();
    }

    /**
     * Runs on the main handler, posted from onResumed; clearing the field afterwards keeps a later
     * resume from opening the editor again.
     */
    public final void applyPendingValue() {
        openInputActivity(pendingValue);
        pendingValue = null;
    }

    /**
     * The month arrives zero-based, so month 0 and day 5 are written as "01" and "05"; the picked
     * fields are kept so the next dialog opens on this date.
     */
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        pickedYear = year;
        pickedMonth = month;
        pickedDay = dayOfMonth;
        setValue(String.format(Locale.getDefault(), "%02d-%02d-%02d",
                pickedYear, pickedMonth + 1, pickedDay));
    }

    /**
     * Hours are in 24-hour form, so 9 and 5 format as "09:05".
     */
    public final void onTimeSet(TimePicker v, int h, int m) {
        pickedHour = h;
        pickedMinute = m;
        setValue(String.format(Locale.getDefault(), "%02d:%02d",
                pickedHour, pickedMinute));
    }

    /**
     * True when the first dropdown entry or the bean itself names a random-text file; an empty
     * dropdown list counts as no entry.
     */
    public final boolean hasRandomSource(InputBean input) {
        return (input.dropdown != null && !input.dropdown.isEmpty()
                && !StringUtil.isEmpty(input.dropdown.get(0).randomTextFromFile))
                || !StringUtil.isEmpty(input.randomTextFromFile);
    }

    /**
     * Only multiline inputs with a positive autoWrapLength are wrapped, and only when the text is
     * longer than that length: with a length of 10, a 12-character text goes through TextWrapUtil
     * and a 10-character one comes back unchanged.
     */
    public final String wrapText(InputBean input, String text) {
        if (input.multiline == InputBean.MULTILINE_ON && input.autoWrapLength > 0) {
            if (text.length() > input.autoWrapLength) {
                return TextWrapUtil.Companion.wrapText(text, input.autoWrapLength);
            }
        }
        return text;
    }

    // 从文本文件中随机取一行作为默认文本
    public final void loadRandomFromFile(InputBean inputBean) {
        // If the line list is empty or the dropdown is missing, the final assignment throws; the
        // outer catch logs the error and the bean stays unchanged.
        try {
            String fileLinesPath = "";
            // The first dropdown entry's file takes priority over the bean's own; if neither is
            // set, the method returns without changes.
            if(inputBean.dropdown != null && !inputBean.dropdown.isEmpty()
                    && !StringUtil.isEmpty(inputBean.dropdown.get(0).randomTextFromFile)){
                fileLinesPath = VideoEditOptions.getResAbsolutePath(getInputText(), inputBean.dropdown.get(0).randomTextFromFile);
            }else if(StringUtil.isEmpty(inputBean.randomTextFromFile)){
                return;
            }else{
                fileLinesPath = VideoEditOptions.getResAbsolutePath(getInputText(), inputBean.randomTextFromFile);
            }

            List<String> textLines = new ArrayList<>();
            try {
                File csv = new File(fileLinesPath);
                if (csv.isFile() && csv.exists()) { //判断文件是否存在
                    InputStreamReader isr = new InputStreamReader(new FileInputStream(csv));
                    BufferedReader br = new BufferedReader(isr);
                    int index = 0;
                    String line = "";
                    while ((line = br.readLine()) != null) {
                        // Blank lines are skipped, and each line keeps only the text before its
                        // first '+', so "hello+extra" adds "hello".
                        if (!"".equals(line)) {

                            textLines.add(index, line.split("\\+")[0]);
                            index++;
                        }
                    }
                    isr.close();
                    br.close();
                }
            } catch (Exception e) {
                // A read failure keeps whatever lines were collected before it.
                e.printStackTrace();
            }

            // Math.random() is below 1, so the index stays below the size; with 4 lines, 0.99
            // gives index 3.
            int randomIndex = (int) (Math.random() * textLines.size());
            String text = textLines.get(randomIndex);
            text = wrapText(inputBean, text);
            // The chosen line becomes the first dropdown entry's name, which bindInputBean then
            // uses as the starting value.
            inputBean.dropdown.get(0).name = text;
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.error("InputStringComponent", "resetBeanNameWithFile fail", e);
        }
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    public final void showDatePicker(){
        FragmentActivity activity = getFragment().getActivity();
        if (activity == null) {
            return;
        }
        // The first opening seeds the date from today; later openings reuse the last picked date.
        if (pickedYear < 0){
            Calendar calendar = Calendar.getInstance();
            pickedYear = calendar.get(Calendar.YEAR);
            pickedMonth = calendar.get(Calendar.MONTH);
            pickedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        new DatePickerDialog(activity, R.style.VideoEditorDatePickerDialogStyle, (view, year, month, dayOfMonth)
                -> onDateSet(view, year, month, dayOfMonth), pickedYear, pickedMonth, pickedDay).show();
    }

    /**
     * The result comes back under the low request code, the only code handleActivityResult turns
     * into a new value.
     */
    public final void openInputActivity(String text) {
        InputStringActivity.startForResult(getFragment(),
                getInputBean(),
                text,
                getRequestCodeLow(),
                primaryText,
                secondaryText, getInputText());
    }

    public final void showTimePicker() {
        FragmentActivity activity = getFragment().getActivity();
        if (activity == null) return;

        if (pickedHour < 0) {
            Calendar calendar = Calendar.getInstance();
            pickedHour = calendar.get(Calendar.HOUR_OF_DAY);
            pickedMinute = calendar.get(Calendar.MINUTE);
        }
        // The final true selects 24-hour mode, which matches the hour format in onTimeSet.
        new TimePickerDialog(activity, R.style.VideoEditorDatePickerDialogStyle,
                (v, h, m) -> onTimeSet(v, h, m), pickedHour, pickedMinute, true).show();
    }

    /**
     * Updates the view and lastValue together so getValue sees the new text, then calls
     * cancelHandle.
     */
    public final void setValue(String value){
        valueView.setText(value);
        lastValue = value;
        cancelHandle();
    }

    /**
     * A null or empty value fails unless the bean sets ignoreValid; when showTips is true, the
     * bean's tips text is shown as a toast.
     */
    @Override
    public boolean validateInput(boolean showTips) {
        String value = getValue();
        if ((value == null || value.length() <= 0) && !getInputBean().ignoreValid) {
            if (getInputBean() != null && showTips) {
                ToastUtils.showText(getInputBean().tips);
            }
            return false;
        }
        return true;
    }

    @Override
    public View createView() {
        return rootView;
    }

    /**
     * Order matters here: the random line is loaded into the first dropdown entry before that
     * entry's name is used. With a random source or a non-empty markiValue, the name goes through
     * setValue. Otherwise only the view text is set, and getValue still returns it while lastValue
     * is empty. A String selectData is applied last and overrides both. Exceptions, such as those
     * from a missing dropdown, are logged and skipped.
     */
    @Override
    public void bindInputBean(InputBean item) {
        titleView.setText(item.title);
        valueView.setHint(item.tips);
        if ((item.dropdown != null && !item.dropdown.isEmpty()
                && !StringUtil.isEmpty(item.dropdown.get(0).randomTextFromFile))
                || !StringUtil.isEmpty(item.randomTextFromFile)){
            loadRandomFromFile(item);
        }
        try {
            if (hasRandomSource(item)) {
                setValue(item.dropdown.get(0).name);
            }else if (item.markiValue != null && !item.markiValue.isEmpty()){
                setValue(item.dropdown.get(0).name);
                valueView.setText(item.dropdown.get(0).name);
            }else{
                valueView.setText(item.dropdown.get(0).name);

            }
        }catch (Exception e){
            KLog.d("InputStringComponent", e.toString());
        }

        if(item.selectData instanceof String){
            setValue((String) item.selectData);
        }
    }

    /**
     * A tap on either the title or the value opens the editor for this input type.
     */
    @Override
    public void initWithContext(Context context) {
        View.OnClickListener listener = v -> onFieldClick(v);
        valueView.setOnClickListener(listener);
        titleView.setOnClickListener(listener);
    }

    /**
     * Must run before initWithContext and bindInputBean, because both use the views assigned here.
     */
    @Override
    public void createViews(Context context, ViewGroup container) {
        rootView = LayoutInflater.from(context).inflate(R.layout.video_editor_input_string, container, false);
        titleView = rootView.findViewById(R.id.title_tv);
        valueView = rootView.findViewById(R.id.value_et);
    }

    /**
     * Claims both of this component's request codes and returns false for any other code so it can
     * be routed elsewhere; only an OK result under the low code changes the value, and other
     * results are consumed without effect.
     */
    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != getRequestCodeLow() && requestCode != getRequestCodeHigh()){
            return false;
        }
        if (requestCode == getRequestCodeLow() && resultCode == Activity.RESULT_OK){
            String val = InputStringActivity.getContentFromIntent(data);
            setValue(val);
        }
        return true;
    }

    @Override
    public void onResumed() {
        super.onResumed();
        // Posting the call defers reopening the editor until the current resume callback has
        // returned.
        if (pendingValue != null) {
            TaskExecutor.getHandler().post(this::applyPendingValue);
        }
    }
}
