/*
 * Byte-size check for selection: isEnable applies the op and limit comparison, and selectable
 * turns a failure into a toast with the limit formatted by MediaFormatUtil.formatFileSize. Already
 * selected resources play no part.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;
import android.widget.Toast;

import com.dralavo.imageselector.R;
import com.dralavo.imageselector.loader.LocalResource;

import java.util.List;

import util.MediaFormatUtil;

/**
 * 相对{@link FileLengthDisplayFilter}，
 * 虽然在不满足条件的资源展示区域，但是资源是依然是可显示的，只不过不能选中
 */
public final class FileLengthSelectableFilter extends SelectableFilter {

    private int op; // 操作符： 1：小于等于， 2：大于

    private long limitFileLength;

    public FileLengthSelectableFilter(int op, long limitFileLength) {
        this.op = op;
        this.limitFileLength = limitFileLength;
    }

    @Override
    public boolean isEnable(LocalResource localResource) {
        // op 1 allows fileLength up to the limit; every other op, including values besides 2,
        // requires strictly more.
        if (op == 1) {
            // 小于等于
            return localResource.fileLength <= limitFileLength;
        } else {
            // 大于
            return localResource.fileLength > limitFileLength;
        }
    }

    @Override
    public boolean selectable(Context context, List<LocalResource> selectedResources,
            LocalResource currentResource) {
        if (isEnable(currentResource)) {
            return true;
        } else {
            // Only op 1 and op 2 produce a toast; with any other op a rejected resource still
            // returns false, but silently.
            if (op == 1) {
                // 小于等于
                String temp = context.getString(R.string.rs_select_max_limit) + MediaFormatUtil.formatFileSize(limitFileLength);
                Toast.makeText(
                        context,
                        temp,
                        Toast.LENGTH_SHORT
                ).show();
            } else if (op == 2) {
                // 大于
                String temp = context.getString(R.string.rs_select_min_limit) + MediaFormatUtil.formatFileSize(limitFileLength);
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
