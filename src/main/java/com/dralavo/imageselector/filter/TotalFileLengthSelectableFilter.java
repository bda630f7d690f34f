/*
 * Selection check on the combined byte size of what is already chosen plus the candidate. isEnable
 * never blocks, so the limit is enforced only in selectable, which toasts the formatted limit on
 * rejection.
 */
package com.dralavo.imageselector.filter;

import android.content.Context;
import android.widget.Toast;

import com.dralavo.imageselector.R;
import com.dralavo.imageselector.loader.LocalResource;

import java.util.List;

import util.MediaFormatUtil;

/**
 * 资源总大小限制
 */
public final class TotalFileLengthSelectableFilter extends SelectableFilter {

    private long limitTotalFileLength; // 最大总大小限制 byte length

    public TotalFileLengthSelectableFilter(long limitTotalFileLength) {
        this.limitTotalFileLength = limitTotalFileLength;
    }

    @Override
    public boolean isEnable(LocalResource localResource) {
        return true;
    }

    @Override
    public boolean selectable(Context context, List<LocalResource> selectedResources,
            LocalResource currentResource) {
        long totalSize = 0;
        // Both branches compare the candidate plus any selected sizes with the limit; e.g. limit
        // 10000000, selected 4000000 and 5000000, candidate 2000000 sums to 11000000, so the toast
        // shows and false returns.
        if (selectedResources != null && selectedResources.size() > 0) {
            totalSize = currentResource.fileLength;
            for (LocalResource localResource : selectedResources) {
                totalSize += localResource.fileLength;
            }
            if (totalSize <= limitTotalFileLength) {
                return true;
            }
        } else {
            if (currentResource.fileLength <= limitTotalFileLength) {
                return true;
            }
        }

        String temp = context.getString(R.string.rs_select_file_size_limit_tips) + MediaFormatUtil.formatFileSize(limitTotalFileLength);
        Toast.makeText(
                context,
                temp,
                Toast.LENGTH_SHORT
        ).show();

        return false;
    }

}
