/*
 * Base for one pending image load. It holds the Picasso instance, the request, memory and network
 * policies, the error fallback, the cache key and a tag, plus a weak handle on the target that
 * will receive the result. Subclasses deliver the outcome through complete and error, while cancel
 * and willReplace are plain flags read back through getters.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class Action<T>  {
  public final Picasso picasso;
  public final Request request;
  public final WeakReference<T> target;
  public final boolean noFade; 
  public final int memoryPolicy;
  public final int networkPolicy; 
  public final int errorResId;
  public final Drawable errorDrawable;
  public final String key;
  public final Object tag;

  public boolean willReplace;
  public boolean cancelled;

  public Action(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy,
      int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
    this.picasso = picasso;
    this.request = request;
    // The target is held weakly and registered with Picasso's reference queue. Once the target is
    // collected, the enqueued reference still carries this action, so whoever polls that queue can
    // tell which action lost its target.
    this.target = target == null ? null : new RequestWeakReference<T>(this, target, picasso.referenceQueue);
    this.memoryPolicy = memoryPolicy;
    this.networkPolicy = networkPolicy; 
    this.noFade = noFade;
    this.errorResId = errorResId;
    this.errorDrawable = errorDrawable;
    this.key = key;
    // A null tag falls back to the action itself, so getTag never returns null.
    this.tag = (tag != null ? tag : this);
  }
 
  public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

  public abstract void error(Exception e);

  public void cancel() {
    cancelled = true;
  }

  public String getKey() {
    return key;
  }

  public int getMemoryPolicy() {
    return memoryPolicy;
  }

  public int getNetworkPolicy() {
    return networkPolicy;
  }

  public Picasso getPicasso() {
    return picasso;
  }

  public Picasso.Priority getPriority() {
    return request.priority;
  }

  public Request getRequest() {
    return request;
  }

  public Object getTag() {
    return tag;
  }

  public T getTarget() {
    // Returns null both when no target was given and when the target has already been garbage
    // collected, so callers must check.
    return target == null ? null : target.get();
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public boolean willReplace() {
    return willReplace;
  }

  /**
   * The weak reference type behind the target field; it links a collectable target back to its
   * action.
   */
  public static class RequestWeakReference<M> extends WeakReference<M> {
    public final Action action;

    public RequestWeakReference(Action action, M referent, ReferenceQueue<? super M> q) {
      super(referent, q);
      this.action = action;
    }
  }
}
