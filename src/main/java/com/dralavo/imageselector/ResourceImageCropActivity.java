/*
 * Lets the user crop one image and saves the crop to a file named by the caller. A fragment starts
 * it with input and output Uris and a CropOption, and onCreate reads them back. The done action
 * crops on the main thread. A CropAsyncTask then compresses the crop in the background while a
 * progress dialog shows. Its listener sets RESULT_OK and finishes on success, and shows a toast
 * and keeps the screen open on failure.
 */
package com.dralavo.imageselector;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dralavo.commonutil.util.WindowInsetsHelper;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.autosize.internal.CancelAdapt;

public class ResourceImageCropActivity extends AppCompatActivity implements CancelAdapt {

    /**
     * The output Uri's path is used directly as a file path when saving. The result comes back to
     * the fragment's onActivityResult under the given request code.
     */
    public static void start(Fragment fragment, Uri input, Uri output, CropOption option, int RequestCode) {
        Intent intent = new Intent(fragment.getContext(), ResourceImageCropActivity.class);
        intent.putExtra("INPUT_URI", input);
        intent.putExtra("OUTPUT_URI", output);
        intent.putExtra("OPTION", option);
        fragment.startActivityForResult(intent, RequestCode);
    }

    public Uri inputUri;
    public Uri outputUri;
    public CropOption cropOption;

    public CropImageView cropImageView;
    public CropAsyncTask cropTask;
    public ProgressDialog progressDialog;
    /**
     * Single worker thread that the crop view uses to decode the input image. It is shut down in
     * onDestroy.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(this).inflate(R.layout.rs_activity_crop_image, null);
        setContentView(rootView);
        WindowInsetsHelper.INSTANCE.setupEdgeToEdge(rootView);

        inputUri = getIntent().getParcelableExtra("INPUT_URI");
        outputUri = getIntent().getParcelableExtra("OUTPUT_URI");
        // The option may be null; initCropView then skips the aspect ratio.
        cropOption = (CropOption) getIntent().getSerializableExtra("OPTION");

        initCropView();
        initToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ri_crop_menu, menu);//toolbar menu
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow drops any image decode still queued. cancel(false) does not interrupt a
        // write already running, but AsyncTask then calls onCancelled instead of onPostExecute, so
        // the listener never touches the destroyed activity.
        executor.shutdownNow();
        if (cropTask != null && !cropTask.isCancelled()) {
            cropTask.cancel(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initToolbar closes the screen without a result, so the caller
        // sees RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_done) {
            saveCroppedImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void initCropView() {
        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setImageUriAsync(inputUri, executor);
        cropImageView.setShowProgressBar(true);

        if (cropOption != null) {
            // The ratio is fixed only when both parts are positive, e.g. 16 and 9. A zero in
            // either leaves the crop frame free.
            if (cropOption.aspectX > 0 && cropOption.aspectY > 0)
                cropImageView.setAspectRatio(cropOption.aspectX, cropOption.aspectY);
        }
    }

    public final void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public final void saveCroppedImage() {
        Bitmap croppedImage;
        // With outputX 800 and outputY 600, RESIZE_FIT scales the crop uniformly to fit within
        // 800x600. Otherwise the crop is returned unscaled.
        if (cropOption.outputX > 0 && cropOption.outputY > 0)
            croppedImage = cropImageView.getCroppedImage(cropOption.outputX, cropOption.outputY, CropImageView.RequestSizeOptions.RESIZE_FIT);
        else
            croppedImage = cropImageView.getCroppedImage();

        // A null crop ends the screen with no result set.
        if (croppedImage == null) {
            Toast.makeText(this, "裁剪图片失败，请重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Only one save runs at a time. A repeated tap cancels the earlier task, so its listener
        // no longer fires.
        if (cropTask != null && !cropTask.isCancelled())
            cropTask.cancel(false);

        cropTask = new CropAsyncTask(croppedImage, cropOption, outputUri, new CropAsyncTask.OnResultListener() {
            @Override
            public void onResult(Exception e) {
                ResourceImageCropActivity.this.dismissProgressDialog();
                // A null exception means the file was written. No data Intent is returned, so the
                // caller reads its own output Uri.
                if (e == null) {
                    setResult(RESULT_OK);
                    finish();
                } else
                    Toast.makeText(ResourceImageCropActivity.this, "导出裁剪图片失败", Toast.LENGTH_SHORT).show();
            }
        });
        showProgressDialog();
        cropTask.execute();
    }

    /**
     * Writes an already cropped bitmap off the main thread and reports an Exception, null on
     * success, back on the main thread.
     */
    public static class CropAsyncTask extends AsyncTask<Void, Void, Exception> {
        public Bitmap bitmap;
        public CropOption option;
        public OnResultListener listener;
        public Uri outputUri;

        public CropAsyncTask(Bitmap bitmap, CropOption option, Uri outputUri, OnResultListener listener) {
            super();
            this.bitmap = bitmap;
            this.option = option;
            this.listener = listener;
            this.outputUri = outputUri;
        }

        @Override
        public Exception doInBackground(Void... voids) {
            try {
                System.currentTimeMillis();
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                if (option != null) {
                    // output format 2 is JPEG, 3 is WEBP, anything else stays PNG
                    if (option.outputFormat == 2)
                        format = Bitmap.CompressFormat.JPEG;
                    else if (option.outputFormat == 3)
                        format = Bitmap.CompressFormat.WEBP;
                }
                // Quality 100 matters for JPEG and WEBP and is ignored for lossless PNG.
                // Try-with-resources closes the stream even if compress throws.
                try (FileOutputStream out = new FileOutputStream(outputUri.getPath())) {
                    bitmap.compress(format, 100, out);
                }

                return null;
            } catch (Exception e) {
                e.printStackTrace();
                // Every failure, such as a null outputUri or an unwritable path, is returned
                // instead of thrown, so onPostExecute can report it.
                return e;
            }
        }

        @Override
        public void onPostExecute(Exception e) {
            if (listener != null)
                listener.onResult(e);
        }

        public interface OnResultListener {
            void onResult(Exception e);
        }
    }

    ////////////////////////   ProgressDialog  ////////////////////////////
    public final void showProgressDialog() {
        // The dialog is built once and reused across saves. show is skipped while it is visible,
        // so repeated calls do not stack dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍候…");
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
