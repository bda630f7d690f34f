/*
 * Collects time picker settings in one PickerOptions object and hands that object to a
 * TimePickerView on build(). The constructor creates the options and stores the context and the
 * selection listener. Every setter writes one field of the same object and returns this, so calls
 * can be chained. build() passes the builder's own options instance, not a copy.
 */
package app.picker2;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import com.bigkoo.pickerview.configure.PickerOptions;

public class TimePickerBuilder {
    /**
     * The field is public, and every TimePickerView built here gets this same object, so changes
     * to it after build() reach the same instance the view was given.
     */
    public PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener omTimeSelectListener) {
        options = new PickerOptions(2);
        options.context = context;
        options.timeSelectListener = omTimeSelectListener;
    }


    public TimePickerView build() {
        // Each call creates a new view, but all of them receive the identical options reference.
        return new TimePickerView(options);
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        this.options.cyclic = cyclic;
        return this;
    }
    public TimePickerBuilder setCancelable(boolean cancelable) {
        this.options.cancelable = cancelable;
        return this;
    }
    /**
     * @param decorView view
     */
    public TimePickerBuilder setDecorationId(int decorView) {
        // Despite the parameter name, an int id is stored, not a View.
        this.options.decorationId = decorView;
        return this;
    }

    /**
     * @param layoutRes   Layout(资源id)
     * @param listener 监听
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.options.layoutRes = layoutRes;
        // The layout resource and its CustomListener are always set together in one call.
        this.options.customListener = listener;
        return this;
    }

    /**
     * @param mult 行间距倍数
     */
    public TimePickerBuilder setLineSpacing(float mult) {
        this.options.lineSpacingMultiplier = mult;
        return this;
    }

    /**
     * 设置起止时间
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Only the references are stored. Nothing checks that startDate comes before endDate, and
        // later changes to either Calendar show through in the options.
        this.options.startDate = startDate;
        this.options.endDate = endDate;
        return this;
    }


    public TimePickerBuilder setItemsVisible(int itemsVisibleCount) {
        this.options.itemsVisibleCount = itemsVisibleCount;
        return this;
    }
    /**
     * @param offset 偏移量
     */
    public TimePickerBuilder setOffset(int offset) {
        this.options.offset = offset;
        return this;
    }

    /**
     * @param type 显示类型
     */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored as given, not copied, so later writes to it by the caller also
        // change the options.
        this.options.type = type;
        return this;
    }


    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        this.options.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.options.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.options.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        this.options.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setTheme(int res) {
        this.options.theme = res;
        return this;
    }

    /**
     * 设置选项的单位
     */
    public TimePickerBuilder setLabels(String y, String m, String d, String h, String min, String sec) {
        // Arguments map by position: y to year, m to month, d to day, h to hours, min to minutes,
        // and sec to seconds. Swapping two arguments assigns the wrong units without any error.
        options.year = y;
        options.month = m;
        options.day = d;
        options.hours = h;
        options.minutes = min;
        options.seconds = sec;
        return this;
    }


}
