// Stand-in for the picker library's option holder (not served by the registry): the fields
// app.picker2.TimePickerBuilder sets and TimePickerView reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The library's constructor also points layoutRes at its own default layout for the build type;
 * the stub leaves it 0.
 */
public class PickerOptions {
    public final int buildType;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    public boolean cyclic;
    public boolean cancelable = true;
    public int decorationId;
    public float lineSpacingMultiplier = 1.6f;
    public Calendar startDate;
    public Calendar endDate;
    public int itemsVisibleCount = 9;
    public int offset;
    public boolean[] type = {true, true, true, false, false, false};
    public int theme;
    public String year, month, day, hours, minutes, seconds;
    public int textSizeContent = 18;
    public boolean isCenterLabel = true;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
