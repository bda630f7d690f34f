package com.ai.marki.share;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;

public class FileUris {

    public static Uri getFileUri(@NonNull Context context, @Nullable File file) {
        return getFileUriCompat(context, file, false);
    }

    public static Uri getFileUriCompat(@NonNull Context context, @Nullable File file, boolean ignoreStrictMode) {
        if (file != null && file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !ignoreStrictMode) {
                try {
                    final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    builder.detectFileUriExposure();
                    return Uri.fromFile(file);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N  && !ignoreStrictMode) {
                try {
                    Method disableDeathOnFileUriExposureMethod = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    disableDeathOnFileUriExposureMethod.invoke(null);
                    return Uri.fromFile(file);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return getProviderUri(context, file);
        } else {
            return null;
        }
    }

    public static Uri getProviderUri(@NonNull Context context, File file) {
        // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
        // throws IllegalArgumentException unless a provider with that authority covers the file's
        // directory.
        String authority = context.getPackageName() + ".fileprovider";
        return getUriForAuthority(context, file, authority);
    }

    public static Uri getUriForAuthority(@NonNull Context context, File file, String authority) {
        if (file != null && file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return FileProvider.getUriForFile(context, authority, file);
            } else {
                return Uri.fromFile(file);
            }
        }
        return null;
    }
}
