/*
 * Hidden fragment that runs one crop and ends its host activity with the result. It reads a
 * ResourceConfig from its arguments, checks the input path, and in onActivityCreated builds a
 * CropOption from the config and starts ResourceImageCropActivity with a newly created output
 * file. sourceFile and cropFile are saved and restored across recreation, so a crop that was
 * already started is not launched a second time. When the crop returns, the host receives
 * RESULT_OK with the cropped file under "select_result", or RESULT_CANCELED.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dralavo.imageselector.loader.LocalResource;

import java.io.File;
import java.util.ArrayList;

import image.select.ImageUtils;

/**
 * 启动图片裁剪并返回结果
 *
 *
 */
public class ResourceCropFragment extends Fragment {

    /** 项目全局上下文 */
    public Context appContext;

    /**
     * Only results carrying this code are handled; onActivityResult ignores any other code.
     */
    private static final int REQUEST_CROP = 2215;

    /**
     * Stays null when the input path is empty, which tells onActivityCreated not to start a crop.
     */
    public File sourceFile;
    /** 裁剪后的图片文件 */
    public File cropFile;

    public ResourceConfig config;

    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The config goes into the arguments under "CONFIG", so it is restored with the fragment after
     * recreation; onCreate assumes these arguments are present.
     */
    public static ResourceCropFragment newInstance(ResourceConfig config) {
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", config);

        ResourceCropFragment fragment = new ResourceCropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ResourceConfig) getArguments().getSerializable("CONFIG");
        appContext = getContext().getApplicationContext();
        // An empty or null path finishes the host before sourceFile is assigned.
        if (TextUtils.isEmpty(config.getCropInputImagePath())) {
            Toast.makeText(appContext, "待裁剪图片为空", Toast.LENGTH_SHORT).show();
            finishActivity();
            return;
        }

        // On recreation the saved paths replace the config path, and their files are not checked
        // for existence.
        if (savedInstanceState != null) {
            String source = savedInstanceState.getString("FILE_URI");
            String crop = savedInstanceState.getString("CROP_URI");

            if (source != null) {
                sourceFile = new File(source);
            }

            if (crop != null) {
                cropFile = new File(crop);
            }
        } else {
            sourceFile = new File(config.getCropInputImagePath());

            if (!sourceFile.exists()) {
                Toast.makeText(appContext, "待裁剪图片不存在", Toast.LENGTH_SHORT).show();
                finishActivity();
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 没有待裁剪图片时已结束页面，不再启动裁剪
        if (sourceFile == null) {
            return;
        }
        // After recreation a restored cropFile means the crop screen was already started.
        if (cropFile != null) {
            return;
        }
        startCrop(sourceFile);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (sourceFile != null) {
            // These keys must match the ones read back in onCreate.
            outState.putString("FILE_URI", sourceFile.getAbsolutePath());
        }

        if (cropFile != null) {
            outState.putString("CROP_URI", cropFile.getAbsolutePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // Uses the cropFile field that startCrop created, not anything read from the
                // returned intent.
                finishWithResult(cropFile);
            } else {
                cancelCrop(resultCode);
            }
        }
    }

    /**
     * 返回裁剪结果
     *
     * @param cropFile
     */
    public final void finishWithResult(File cropFile) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        ArrayList<LocalResource> list = new ArrayList<>();
        // The result is always a one-item list holding the cropped file as an image resource.
        list.add(LocalResource.createImageTypeLocalResource(cropFile));

        Intent data = new Intent();
        data.putExtra("select_result", list);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /**
     * 取消裁剪，告诉宿主
     *
     * @param resultCode
     */
    public final void cancelCrop(int resultCode) {
        Activity activity = getActivity();
        if (activity != null) {
            // Always sets RESULT_CANCELED, whatever resultCode the caller passes in.
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    public final void startCrop(File sourceFile) {
        // 裁剪参数
        CropOption cropOption = new CropOption();

        // A fixed aspect is applied only when auto aspect is off and both values are above 0. For
        // example, (16, 9) gives 16:9, while auto aspect or (0, 9) leaves both at -1.
        if (!config.isAutoAspect() && config.getCropAspectX() > 0 && config.getCropAspectY() > 0) {
            cropOption.aspectX = config.getCropAspectX();
            cropOption.aspectY = config.getCropAspectY();
        }

        // Copied as they are, so unset values reach the crop screen as -1.
        cropOption.outputX = config.getCropOutputX();
        cropOption.outputY = config.getCropOutputY();
        cropOption.outputFormat = ImageUtils.mapSelectType(config.getCropOutputFormat());
        // Assigned before the crop screen opens, so onSaveInstanceState and onActivityResult can
        // both see the output file.
        cropFile = ImageUtils.createImageFile(appContext, cropOption.outputFormat);

        ResourceImageCropActivity.start(ResourceCropFragment.this,
                Uri.fromFile(sourceFile), Uri.fromFile(cropFile), cropOption, REQUEST_CROP);
    }
}
