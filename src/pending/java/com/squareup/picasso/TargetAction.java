/*
 * Delivers a finished or failed image load to a Target callback object, with fading always turned
 * off. complete insists on a real bitmap and checks that the callback did not recycle it, and
 * error picks the fallback drawable to pass along.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

final class TargetAction extends Action<Target> {

    public TargetAction(Picasso picasso, Target target, Request data, int memoryPolicy,
        int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId) {
      super(picasso, target, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag,
          false);
    }

    @Override 
    public void complete(Bitmap result, Picasso.LoadedFrom from) {
      // A null bitmap here is treated as a broken contract rather than a failure, and it throws
      // instead of calling error.
      if (result == null) {
        throw new AssertionError(
            String.format("Attempted to complete action with no result!\n%s", this));
      }

      Target target = getTarget();
      if (target != null) {
        target.onBitmapLoaded(result, from); 
        // Checked after the callback returns, because the bitmap may still be shared elsewhere and
        // must stay usable.
        if (result.isRecycled()) {
          throw new IllegalStateException("Target callback must not recycle bitmap!");
        }
      }
    }

    @Override public void error(Exception e) {
      Target target = getTarget();
      if (target != null) { 
        // A non-zero resource id takes priority and is loaded from resources; only an id of 0
        // falls back to errorDrawable, which may itself be null.
        if(errorResId != 0) {
          target.onBitmapFailed(e, picasso.context.getResources().getDrawable(errorResId));
        }else{
          target.onBitmapFailed(e, errorDrawable);
        }
      }
    }

}
