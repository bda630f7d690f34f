/*
 * Hosts a single fragment with no UI, chosen by the ACTION extra (TAKE_PHOTO by default, or CROP),
 * and passes it the ResourceConfig from the config extra. Without a config it shows an error toast
 * and finishes at once.
 */
package com.dralavo.imageselector;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 不负责处理权限问题
 *
 */
public class ResourceTransparentActivity extends FragmentActivity {

    /**
     * Action codes read from the ACTION extra; the IntDef lets lint check values annotated as
     * RSAction.
     */
    @IntDef({RSAction.TAKE_PHOTO, RSAction.CROP})
    public @interface RSAction {
        int TAKE_PHOTO = 1;
        int CROP = 2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourceConfig config = (ResourceConfig) getIntent().getSerializableExtra("config");
        @ResourceTransparentActivity.RSAction int action = getIntent().getIntExtra("ACTION", RSAction.TAKE_PHOTO);
        if (config == null) {
            Toast.makeText(this, getString(R.string.rs_select_param_error), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Only the first creation adds the fragment; after recreation the FragmentManager restores
        // it, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = null;
            switch (action) {
                case RSAction.TAKE_PHOTO:
                    fragment = ResourceTakePhotoFragment.newInstance(config);
                    break;
                case RSAction.CROP:
                    fragment = ResourceCropFragment.newInstance(config);
                    break;
                default:
                    Toast.makeText(this, "不支持的RSAction", Toast.LENGTH_SHORT).show();
                    break;
            }
            if (fragment != null) {
                // The fragment is added without a container view and tagged with its class name.
                getSupportFragmentManager().beginTransaction()
                        .add(fragment, fragment.getClass().getName())
                        .commit();
                getSupportFragmentManager().beginTransaction()
                        .show(fragment)
                        .commit();
            }
        }
    }
}
