/*
 * Base fragment for selector screens that gets storage read access before any subclass work runs.
 * onActivityCreated stores the application context, checks the permissions for this Android level,
 * and either requests them or calls onPermissionGranted at once. The permission callback re-checks
 * the real state: it calls onPermissionGranted on success or shows a dialog that leads to the
 * app's system settings. Subclasses put their loading in onPermissionGranted, which can therefore
 * run from either of these two entry points.
 */
package com.dralavo.imageselector;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dralavo.commonutil.android.AndroidUtil;
import com.dralavo.imageselector.loader.LocalResource;

import java.util.ArrayList;

/**
 * 抽象 Fragment 新建 Image、Audio、Video 选择器时，可继承的抽象基类。
 * 主要任务：统一处理申请权限。
 *
 *
 */
public abstract class RSBaseFragment extends Fragment {

    /** 申请权限的 Request Code */
    private static final int REQUEST_CODE_STORAGE = 0x01;

    /** Fragment 当前 Context */
    public Context appContext;

    /** 选择完成后的回调接口 */
    public interface RSCallback {
        /**
         * 选择完成后的回调
         * @param selectedList 已选中的资源
         */
        void onReturnResult(@NonNull ArrayList<LocalResource> selectedList);
    }

    /**
     * Reads appContext, which is set only in onActivityCreated, so calling this any earlier passes
     * a null context.
     */
    public final boolean hasPermission(String permission) {
        return PermissionChecker.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On Android 13 or later all three media permissions must be granted. For example, with images
     * and video granted but audio denied this returns false.
     */
    public final boolean hasStoragePermission() {
        // 适配 android 13 存储权限
        if (AndroidUtil.isAndroid13OrAbove()) {
            return hasPermission(android.Manifest.permission.READ_MEDIA_IMAGES)
                    && hasPermission(android.Manifest.permission.READ_MEDIA_VIDEO)
                    && hasPermission(android.Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            return hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public final void requestStoragePermission() {
        // Runtime permissions exist only from API 23 (M), so below that this method requests
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 适配 android 13 存储权限
            if (AndroidUtil.isAndroid13OrAbove()) {
                requestPermissions(new String[]{
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VIDEO,
                        android.Manifest.permission.READ_MEDIA_AUDIO
                }, REQUEST_CODE_STORAGE);
            } else {
                requestPermissions(
                        new String[]{
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                        }, REQUEST_CODE_STORAGE);
            }
        }
    }

    /** 没有权限时，弹窗提示用户手动打开权限 */
    public final void showPermissionDeniedDialog() {
        // A fragment that is no longer attached has no activity to host the dialog, so the method
        // returns without showing anything.
        FragmentActivity activity = getActivity();
        if (activity == null){
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.rs_no_permission_to_access_external_storage)
                .setPositiveButton(R.string.rs_go_and_set, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                    }
                }).show();
    }

    public void openAppSettings() {
        // Opens this app's detail page in system settings by using a "package:" URI built from the
        // package name; any exception, such as no activity handling the intent, is printed and
        // swallowed.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", appContext.getPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The application context is kept so that later permission checks and the settings intent
        // do not hold on to the activity.
        appContext = getContext().getApplicationContext();

        // Below M the permissions are granted at install time, so control goes straight to
        // onPermissionGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
                // Returning here defers onPermissionGranted to onRequestPermissionsResult.
                return;
            }
        }

        onPermissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The request code and grantResults are not examined; the live permission state decides. A
        // partial grant on Android 13+ therefore still leads to the denied dialog.
        if (hasStoragePermission()) {
            onPermissionGranted();
        } else {
            showPermissionDeniedDialog();
        }
    }

    /** 获得权限后的后续处理 */
    public abstract void onPermissionGranted();
}
