// Stand-in for the picker library's TimePickerView (not served by the registry): a dialog with one
// WheelView per shown field (year, month, day, hour, minute, second), kept inside the start/end
// range; returnData() hands the chosen Date to the options' OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Always shows a plain Dialog, where the library by default attaches the picker to the activity's
 * decor view; it never reads the options' unit labels, isCenterLabel, lineSpacingMultiplier,
 * itemsVisibleCount, theme, offset or decorationId, which the library applies to its wheels.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final View content;
    private final Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : startOfYear(1900);
        end = options.endDate != null ? options.endDate : startOfYear(2100);
        content = options.layoutRes != 0
                ? LayoutInflater.from(context).inflate(options.layoutRes, null, false)
                : new LinearLayout(context);
        int rowId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        ViewGroup row = rowId != 0 ? content.findViewById(rowId) : null;
        View root = content;
        if (row == null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            row = new LinearLayout(context);
            box.addView(row);
            box.addView(content);
            root = box;
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type != null && !options.type[i]) continue;
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            if (i < 2) wheel.setOnItemSelectedListener(index -> updateDays());
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        set(Calendar.YEAR, new Range(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        set(Calendar.MONTH, new Range(1, 12));
        set(Calendar.HOUR_OF_DAY, new Range(0, 23));
        set(Calendar.MINUTE, new Range(0, 59));
        set(Calendar.SECOND, new Range(0, 59));
        if (options.customListener != null) options.customListener.customLayout(content);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCancelable(options.cancelable);
        setDate(Calendar.getInstance());
    }

    private static Calendar startOfYear(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private WheelView wheel(int field) {
        for (int i = 0; i < FIELDS.length; i++) if (FIELDS[i] == field) return wheels[i];
        return null;
    }

    private void set(int field, Range range) {
        WheelView w = wheel(field);
        if (w != null) w.setAdapter(range);
    }

    private void updateDays() {
        WheelView days = wheel(Calendar.DAY_OF_MONTH);
        if (days == null) return;
        Calendar c = read();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int selected = days.getCurrentItem();
        days.setAdapter(new Range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        days.setCurrentItem(selected);
    }

    /** Fields of shown wheels from the wheels, the others from the last set date. */
    private Calendar read() {
        Calendar c = (Calendar) current.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int field : FIELDS) {
            WheelView w = wheel(field);
            if (w == null || w.getAdapter() == null) continue;
            int value = ((Range) w.getAdapter()).getItem(w.getCurrentItem());
            if (field == Calendar.DAY_OF_MONTH) continue;
            c.set(field, field == Calendar.MONTH ? value - 1 : value);
        }
        WheelView days = wheel(Calendar.DAY_OF_MONTH);
        int day = days != null && days.getAdapter() != null
                ? ((Range) days.getAdapter()).getItem(days.getCurrentItem())
                : current.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) return (Calendar) start.clone();
        if (c.after(end)) return (Calendar) end.clone();
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = clamp((Calendar) date.clone());
        current.setTimeInMillis(c.getTimeInMillis());
        WheelView year = wheel(Calendar.YEAR);
        if (year != null) year.setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        WheelView month = wheel(Calendar.MONTH);
        if (month != null) month.setCurrentItem(c.get(Calendar.MONTH));
        updateDays();
        WheelView days = wheel(Calendar.DAY_OF_MONTH);
        if (days != null) days.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        for (int field : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND}) {
            WheelView w = wheel(field);
            if (w != null) w.setCurrentItem(c.get(field));
        }
    }

    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(clamp(read()).getTime(), content);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Whole numbers from min to max, both included. */
    private static final class Range implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        Range(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
