/*
 * Caches bitmaps decoded from file paths, keyed by path, and loads missing ones off the calling
 * thread. A lookup first checks the shared soft-reference map under its lock and returns a live
 * bitmap at once. Otherwise it returns null, decodes on a new thread, stores the result, and
 * delivers it through a Handler to the supplied callback on the caller's thread.
 */
package com.zalsaza.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class AsyncImageLoader {

    public interface ImageCallback {
        public void imageLoaded(Bitmap bitmap, String imageUrl);
    }

    /**
     * Guarded by synchronizing on the map itself; soft references let the collector reclaim
     * bitmaps, so an entry can exist whose bitmap is gone.
     */
    private HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();

    public Bitmap loadBitmapByPath(final String imagePath,
            final ImageCallback imageCallback) {
        // A key present but cleared by the collector falls through to a fresh decode instead of
        // returning null from the cache.
        synchronized (imageCache) {
            if (imageCache.containsKey(imagePath)) {
                SoftReference<Bitmap> softReference = imageCache.get(imagePath);
                Bitmap bitmap = softReference.get();

                if (bitmap != null) {
                    return bitmap;
                }
            }
        }

        // A no-argument Handler binds to the calling thread's Looper, so this method must be
        // called from a thread that has one, and the callback runs there.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                imageCallback.imageLoaded((Bitmap) msg.obj, imagePath);
            }
        };

        new Thread() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // decodeFile yields null for an unreadable path; that null is still cached and
                // sent, and the next lookup will decode again.
                bitmap =  BitmapFactory.decodeFile(imagePath);
                synchronized (imageCache) {
                    imageCache.put(imagePath, new SoftReference<Bitmap>(bitmap));
                }
                Message message = handler.obtainMessage(0, bitmap);
                handler.sendMessage(message);
            }
        }.start();
        // Null signals "not ready yet"; the bitmap arrives later through the callback.
        return null;
    }

    public static HashMap getImageCache(AsyncImageLoader asyncImageLoader) {
        return asyncImageLoader.imageCache;
    }
}
