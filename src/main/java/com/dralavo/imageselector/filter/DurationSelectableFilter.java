/*
 * Duration check for selection: resources stay listed, but isEnable decides whether one may be
 * picked, and selectable turns a refusal into a short toast naming the limit. The selected list is
 * ignored; only the current resource's durationMs is compared with the stored limit.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;
import android.widget.Toast;

import com.dralavo.imageselector.R;
import com.dralavo.imageselector.loader.LocalResource;

import java.util.List;

import util.MediaFormatUtil;

/**
 * 相对{@link DurationDisplayFilter}，
 * 虽然在不满足条件的资源展示区域，但是资源是依然是可显示的，只不过不能选中
 */
public final class DurationSelectableFilter extends SelectableFilter {

    private int op; // 操作符： 1：小于等于， 2：大于

    private long durationMs; // 时长

    public DurationSelectableFilter(int op, long durationMs) {
        this.op = op;
        this.durationMs = durationMs;
    }

    /**
     * Same test as the display filter: op 1 allows durationMs up to the limit, any other op
     * requires strictly more.
     */
    @Override
    public boolean isEnable(LocalResource localResource) {
        if (op == 1) {
            // 小于等于
            return localResource.durationMs <= durationMs;
        } else {
            // 大于
            return localResource.durationMs > durationMs;
        }
    }

    @Override
    public boolean selectable(Context context, List<LocalResource> selectedResources,
            LocalResource currentResource) {
        // On refusal op 1 shows the max-limit string plus the formatted limit, any other op the
        // min-limit string; e.g. op 1, limit 30000 and a 45000 ms video gives a toast and false.
        if (isEnable(currentResource)) {
            // 可以被选中的情况，直接返回 true
            return true;
        } else {
            // 不能被选中的情况，toast 提示
            if (op == 1) {
                // 小于等于，弹出 最大时长限制
                String temp = context.getString(R.string.rs_select_max_limit)
                        + MediaFormatUtil.formatDuration(context, durationMs);
                Toast.makeText(
                        context,
                        temp,
                        Toast.LENGTH_SHORT
                ).show();
            } else {
                // 大于，弹出 最小时长限制
                String temp = context.getString(R.string.rs_select_min_limit)
                        + MediaFormatUtil.formatDuration(context, durationMs);
                Toast.makeText(
                        context,
                        temp,
                        Toast.LENGTH_SHORT
                ).show();
            }

            return false;
        }
    }

}
