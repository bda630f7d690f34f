/*
 * Runs a photo capture with no UI for its host activity. Once the activity exists, it checks
 * camera and storage permissions, requests any that are missing, and then starts the system camera
 * with a JPEG file as its output. On the camera result it rotates the photo by its stored degree,
 * then either sends it to ResourceImageCropActivity or returns it; the crop result is returned the
 * same way. Success sets RESULT_OK with a one-element LocalResource list under select_result, a
 * cancelled camera or crop sets RESULT_CANCELED, and errors finish the host without a result.
 * photoFile and cropFile are saved and restored across recreation so the results can still find
 * their files.
 */
package com.dralavo.imageselector;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.dralavo.commonutil.android.AndroidUtil;
import com.dralavo.imageselector.loader.LocalResource;
import image.select.ImageUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照
 *
 */
public class ResourceTakePhotoFragment extends Fragment {
    /**
     * These request codes tell the camera, crop and permission callbacks apart, so each must stay
     * distinct.
     */
    private final static int REQUEST_CODE_CAMERA = 2308;
    private final static int REQUEST_CODE_CROP = 2310;
    private final static int REQUEST_CODE_REQUEST_CAMERA_PERMISSION = 2309;


    /**
     * File the camera writes to; it is created lazily in openCamera and restored from the FILE_URI
     * state key.
     */
    public File photoFile;
    public String photoDir;
    /**
     * Output file of the crop step; it is set in startCrop and restored from the CROP_URI state
     * key.
     */
    public File cropFile;
    /**
     * Application context set in onActivityCreated; it is null before then, so the permission and
     * toast code depends on that order.
     */
    public Context context;
    /**
     * Permissions requested below Android 13; cameraPermissionsQ replaces this set when
     * AndroidUtil.isAndroid13OrAbove() is true.
     */
    public String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    public String[] cameraPermissionsQ = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            , Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};
    public ResourceConfig config;

    /**
     * Stores config in the arguments under CONFIG, which onCreate reads back; creating the
     * fragment any other way leaves getArguments() null.
     */
    public static ResourceTakePhotoFragment newInstance(ResourceConfig config) {
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", config);
        ResourceTakePhotoFragment fragment = new ResourceTakePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Finishes the host without setting a result, and does nothing once the fragment is detached.
     */
    private void finishActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    /**
     * Reports cancellation to whoever started the host activity, then finishes it; does nothing
     * when detached.
     */
    private void finishCanceled(int requestCode) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /**
     * Returns the file as a one-element list of image LocalResources under select_result, with
     * RESULT_OK.
     */
    private void finishWithImage(File src) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<LocalResource> results = new ArrayList<>();
        results.add(LocalResource.createImageTypeLocalResource(src));
        Intent data = new Intent();
        data.putExtra("select_result", results);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }


    private void startCrop(File src) {
        CropOption cropOption = new CropOption();
        // A fixed aspect is set only when auto-aspect is off and both ratios are positive, e.g. 4
        // and 3 give a 4:3 frame; a 0 on either side leaves CropOption's defaults.
        if (!config.isAutoAspect() && config.getCropAspectX() > 0 && config.getCropAspectY() > 0) {
            cropOption.aspectX = config.getCropAspectX();
            cropOption.aspectY = config.getCropAspectY();
        }
        cropOption.outputX = config.getCropOutputX();
        cropOption.outputY = config.getCropOutputY();
        cropOption.outputFormat = ImageUtils.mapSelectType(config.getCropOutputFormat());
        // The crop target is created and stored before launch so the REQUEST_CODE_CROP result can
        // hand it back.
        cropFile = ImageUtils.createImageFile(context, cropOption.outputFormat);
        ResourceImageCropActivity.start(this, Uri.fromFile(src), Uri.fromFile(cropFile), cropOption, REQUEST_CODE_CROP);
    }


    /**
     * False when detached. When AndroidUtil.isAndroid13OrAbove() is true, all three READ_MEDIA permissions are
     * required; otherwise READ_EXTERNAL_STORAGE alone.
     */
    @SuppressLint("NewApi")
    private boolean hasStoragePermission() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        if (AndroidUtil.isAndroid13OrAbove()) {
            return hasPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    && hasPermission(activity, Manifest.permission.READ_MEDIA_VIDEO)
                    && hasPermission(activity, Manifest.permission.READ_MEDIA_AUDIO);
        }
        return hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * True only when the permission is currently granted to the given context.
     */
    public final boolean hasPermission(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 希望拿到权限后直接打开相机拍摄
     */
    public final void requestCameraPermission() {
        // When everything is already granted, the camera opens at once and no request is made.
        if (hasPermission(context, Manifest.permission.CAMERA)
                && hasStoragePermission()) {
            openCamera();
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A rationale flag means the user refused before, so a toast explains why the dialog
        // appears again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            Toast.makeText(activity, R.string.rs_you_have_denied_before, Toast.LENGTH_SHORT).show();
        }
        // The permission set requested follows the same AndroidUtil.isAndroid13OrAbove() split as
        // hasStoragePermission.
        if (AndroidUtil.isAndroid13OrAbove()) {
            ActivityCompat.requestPermissions(activity, cameraPermissionsQ, REQUEST_CODE_REQUEST_CAMERA_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, REQUEST_CODE_REQUEST_CAMERA_PERMISSION);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void openCamera() {
        // 检查sdcard是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // An existing photoDir and photoFile, e.g. ones restored after recreation, are reused
            // instead of new ones being made.
            if (photoDir == null) {
                photoDir = ImageUtils.getPictureDirectory();
            }
            if (photoDir == null) {
                Toast.makeText(context, R.string.rs_sdcard_no_mounted, Toast.LENGTH_SHORT).show();
                finishActivity();
                return;
            }
            if (photoFile == null) {
                // The name is the current millisecond count, e.g. 1234567 becomes 1234567.jpg
                // inside photoDir.
                photoFile = new File(photoDir, System.currentTimeMillis() + ".jpg");
            }
            Uri uri = Uri.fromFile(photoFile);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = ImageUtils.getFileUri(context, MyFileProvider.class, photoFile);
            }
            startCameraIntent(uri, REQUEST_CODE_CAMERA);
        } else {
            Toast.makeText(context, R.string.rs_sdcard_no_mounted, Toast.LENGTH_SHORT).show();
            finishActivity();
        }
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to imageUri; if no camera app can handle
     * the intent, the flow ends with a toast.
     */
    public void startCameraIntent(Uri imageUri, int requestCode) {
        try {
            Intent intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.rs_can_not_open_camera, Toast.LENGTH_LONG).show();
            finishActivity();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application context is held rather than the activity, so this field does not keep
        // the activity alive.
        context = getContext().getApplicationContext();
        // The capture flow starts as soon as the host activity is created.
        requestCameraPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // Rotation is read from the saved file and, when nonzero, the file is rotated by
                // that degree before crop or return, so later steps see the corrected orientation.
                int degree = ImageUtils.readImageDegree(photoFile.getAbsolutePath());
                if (degree != 0) {
                    ImageUtils.rotateImageFile(context, photoFile.getAbsolutePath(), degree);
                }
                // config.needCrop() chooses between the crop activity and returning the photo
                // directly.
                if (config.needCrop()) {
                    startCrop(photoFile);
                } else {
                    finishWithImage(photoFile);
                }
            } else {
                // Any camera result other than OK, including backing out, cancels the host.
                finishCanceled(Activity.RESULT_CANCELED);
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful crop returns cropFile, not the original photo.
                finishWithImage(cropFile);
            } else {
                finishCanceled(Activity.RESULT_CANCELED);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ResourceConfig) getArguments().getSerializable("CONFIG");
        // The process may be recreated while the camera app is in front; the paths saved in
        // onSaveInstanceState bring both files back.
        if (savedInstanceState != null) {
            String photoUriStr = savedInstanceState.getString("FILE_URI");
            String cropUriStr = savedInstanceState.getString("CROP_URI");
            if (photoUriStr != null) {
                photoFile = new File(photoUriStr);
            }
            if (cropUriStr != null) {
                cropFile = new File(cropUriStr);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_REQUEST_CAMERA_PERMISSION) {
            // Grant state is read again instead of trusting grantResults, so the storage check
            // follows the same Android 13 split as hasStoragePermission.
            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED && hasStoragePermission()) {
                openCamera();
            } else {
                // A missing camera permission is reported ahead of a missing storage one, and
                // either case ends the host.
                if (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, R.string.rs_no_permission_to_access_camera, Toast.LENGTH_SHORT).show();
                    finishActivity();
                } else {
                    Toast.makeText(context, R.string.rs_no_permission_to_access_external_storage, Toast.LENGTH_SHORT).show();
                    finishActivity();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Absolute paths are saved only for non-null files, matching the null checks in onCreate.
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("FILE_URI", photoFile.getAbsolutePath());
        }
        if (cropFile != null) {
            outState.putString("CROP_URI", cropFile.getAbsolutePath());
        }
    }
}
