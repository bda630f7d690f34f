/*
 * Hosts the resource selector. Callers start it for a result with a ResourceConfig, and it shows a
 * ResourceSelectorFragment built from that config. The fragment hands the chosen list back through
 * onReturnResult, which returns it with RESULT_OK under the key that
 * ResourceSelectorAPI.getSelectResult reads.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dralavo.commonutil.util.WindowInsetsHelper;

import java.util.ArrayList;

public class ResourceSelectorActivity extends AppCompatActivity implements RSBaseFragment.RSCallback {
    public ResourceConfig config;
    public ResourceSelectorFragment selectorFragment;

    public static void start(Activity context, ResourceConfig config, int requestCode) {
        Intent starter = new Intent(context, ResourceSelectorActivity.class);
        starter.putExtra("config", config);
        context.startActivityForResult(starter, requestCode);
    }

    public static void startFromFragment(Fragment context, ResourceConfig config, int requestCode) {
        Intent starter = new Intent(context.getContext(), ResourceSelectorActivity.class);
        starter.putExtra("config", config);
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(this).inflate(R.layout.rs_activity_selector, null);
        setContentView(rootView);
        WindowInsetsHelper.INSTANCE.setupEdgeToEdge(rootView);

        setupWindow();

        // Both start methods store the config under this key. Without it no fragment can be built,
        // so the screen shows an error and closes with no result.
        config = (ResourceConfig) getIntent().getSerializableExtra("config");
        if (config == null) {
            Toast.makeText(this, getString(R.string.rs_select_param_error), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        addSelectorFragment();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // This runs each time the activity comes back from the stopped state.
        if (selectorFragment != null)
            selectorFragment.releasePresenter();
    }

    public final void setupWindow() {
        ActionBar actionbar = getSupportActionBar();
        if (null != actionbar)
            actionbar.hide();
        int buildVersion = Build.VERSION.SDK_INT;
        getWindow().setStatusBarColor(Color.WHITE);
        // The light status bar flag, honoured from API 23, draws dark icons so they stay visible
        // on the white bar.
        if (buildVersion >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public final void addSelectorFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (selectorFragment == null) {
            // After recreation the fragment manager has already restored the tagged fragment. It
            // is reused here, so no second instance is created.
            Fragment fragment = fm.findFragmentByTag("fragment_tag");
            if (fragment == null)
                selectorFragment = ResourceSelectorFragment.newInstance(config);
            else
                selectorFragment = (ResourceSelectorFragment) fragment;
        }

        // commitAllowingStateLoss lets this transaction go ahead even after state has been saved,
        // at the cost of possibly not being restored.
        fm.beginTransaction().replace(R.id.content_layout, selectorFragment,
                "fragment_tag").commitAllowingStateLoss();
    }

    ///////////////// RSCallback ////////////////////

    @Override
    public void onReturnResult(ArrayList list) {
        Intent intent = new Intent();
        intent.putExtra(ResourceSelectorAPI.PARAM_RESOURCE_ARRAY, list);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back key first. A true return means it handled the key, and the
        // activity stays open.
        if (selectorFragment != null && selectorFragment.onBackPressed())
            return;
        super.onBackPressed();
    }
}
