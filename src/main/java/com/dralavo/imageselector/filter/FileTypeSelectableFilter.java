/*
 * Runs the same extension or mime-subtype test as the display filter, but only to mark items:
 * isEnable returns the test result, inverted for any op other than 1. selectable accepts an
 * enabled resource, or shows a short toast and refuses.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;
import android.widget.Toast;

import com.dralavo.imageselector.R;
import com.dralavo.imageselector.loader.LocalResource;

import java.util.List;

/**
 * 相对{@link FileTypeDisplayFilter}，不满足条件的资源依然展示，只是不能选中
 */
public final class FileTypeSelectableFilter extends SelectableFilter {

    private int op; // 操作符： 1：是其中之一， 2：不是其中任何一个

    private String[] fileTypes;

    public FileTypeSelectableFilter(int op, String... fileTypes) {
        this.op = op;
        this.fileTypes = fileTypes;
    }

    @Override
    public boolean isEnable(LocalResource localResource) {
        boolean matched = FileTypes.matches(localResource, fileTypes);
        return op == 1 ? matched : !matched;
    }

    @Override
    public boolean selectable(Context context, List<LocalResource> selectedResources,
            LocalResource currentResource) {
        if (isEnable(currentResource)) {
            return true;
        }
        // The already selected list is not consulted here, so the refusal depends only on the
        // current resource.
        Toast.makeText(context, R.string.rs_select_file_type_not_support, Toast.LENGTH_SHORT).show();
        return false;
    }
}
