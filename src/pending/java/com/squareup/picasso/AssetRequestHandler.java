/*
 * Serves image requests for file URIs whose first path segment is android_asset by opening the
 * matching file from the app's assets. canHandleRequest selects those URIs, getFilePath strips the
 * fixed prefix to get the asset path, and load opens it as an okio Source reported as loaded from
 * disk.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Source;
import okio.Okio;

class AssetRequestHandler extends RequestHandler {
  /**
   * Length of the "file:///android_asset/" prefix.
   */
  public static final int ASSET_PREFIX_LENGTH =
      (ContentResolver.SCHEME_FILE + "://" + "/android_asset/").length();

  public final Object lock = new Object();
  public final Context context;

  public AssetManager assetManager;

  public AssetRequestHandler(Context context) {
    this.context = context;
  }

  public static String getFilePath(Request request) {
    Uri uri = request.uri;
    return uri.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    // Checks the path segments as well as the scheme, so an empty path is rejected before get(0)
    // is called.
    return (ContentResolver.SCHEME_FILE.equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override public Result load(Request request, int networkPolicy) throws IOException {
    // The AssetManager is fetched on first load under the lock, so concurrent first loads assign
    // it only once.
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }

    Source source = Okio.source(assetManager.open(getFilePath(request)));
    return new Result(source, Picasso.LoadedFrom.DISK);
  }
}
