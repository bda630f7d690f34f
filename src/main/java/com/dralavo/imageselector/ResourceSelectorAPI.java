package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * Entry points for configuring and launching the selector and reading back what it returned.
 */
public class ResourceSelectorAPI {
    public static final String PARAM_RESOURCE_ARRAY = "select_result";

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CropOutputFormat {
    }

    /** Reads the selected list from the selector activity's result, or null if none. */
    public static ArrayList getSelectResult(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK && result != null) {
            // This key must match the one ResourceSelectorActivity.onReturnResult writes. The cast
            // is unchecked; element types depend on the selector.
            return (ArrayList) result.getSerializableExtra(PARAM_RESOURCE_ARRAY);
        }
        return null;
    }

    /** Creates a config builder started from an activity. */
    public static ResourceConfig.ResourceConfigBuilder fromActivity(Activity activity) {
        return new ResourceConfig.ResourceConfigBuilder(activity);
    }

    /** Creates a config builder started from a fragment. */
    public static ResourceConfig.ResourceConfigBuilder fromFragment(Fragment fragment) {
        return new ResourceConfig.ResourceConfigBuilder(fragment);
    }
}
