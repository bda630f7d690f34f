/*
 * Builds a notification's custom content from a JSON template string and a push payload, as
 * RemoteViews for a system notification or as inflated Views for in-app display. Callers call init
 * first, then parsePushCustomContent, which picks the 64 dp or 256 dp root and the matching data
 * section, then walks the template tree. parseChildViews sends each node to the layout, image or
 * text builder; layouts recurse through parseChildViews again, and every built node is attached to
 * its parent through ViewEntity.addView. Nodes hold keys that are resolved through the payload's
 * text, image, color and skip-link maps. Image nodes get only a placeholder during parsing and are
 * queued in imageTargetList; handlePushImages loads them afterwards, posts or hands off the
 * notification, and empties the queue.
 */
package com.yy.pushsvc.template;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.yy.pushsvc.core.executor.PushThreadPool;
import com.yy.pushsvc.core.log.PushLog;
import com.yy.pushsvc.template.R.IdRes;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances carry per-notification state, so init, parsePushCustomContent and handlePushImages
 * must run in that order for one notification before reuse. The image queue is filled by the parse
 * step and drained by handlePushImages, so skipping handlePushImages leaves targets that a later
 * parse would add to.
 */
public class YYPushCustomViewUtil {

    private static final String TAG = "YYPushCustomViewUtil";
    private static final String NULL_TXT = "";
    /**
     * Used as the PendingIntent request code for every clickable element and passed to
     * NotificationTarget when images load.
     */
    private int notificationId;
    private String mpushId;
    private Context context;
    private JSONObject payload;
    /**
     * Screen width in dp, shared by all instances; 0 means it has not been measured yet, and
     * initScreen measures it only while it is 0.
     */
    private static int screenWidth;
    /**
     * Set from the notification bar check in init; decides whether nodes read their darkcolorkey
     * or their defaultcolorkey.
     */
    private boolean isDark;
    /**
     * Shared inflater for the in-app path, created in the same branch of initScreen as
     * screenWidth, so it comes from the first context that measured the screen.
     */
    private static LayoutInflater inflater;
    /**
     * Receives the click intent on the in-app path; replaced on every parsePushCustomContent call.
     */
    private OnViewClickListener mViewListener;
    /**
     * JSON template tree; re-parsed on each parsePushCustomContent call, so the string itself is
     * never mutated.
     */
    private String templateData;
    /**
     * The data section picked from the payload by isLarge; holds textmap, imagemap, colormap and
     * skiplinkmap, which every builder reads, so it must be set before any node is parsed.
     */
    private JSONObject yycustompushdata;
    /**
     * Selects the 256 dp root and the large data section instead of the 64 dp ones; inside layouts
     * it changes only the two-slot vertical layout.
     */
    private boolean isLarge;
    /**
     * Optional; when present it chooses the placeholder image from the target's final width and
     * height.
     */
    private IImgFailCallback imgFailCallback;
    /**
     * Targets queued by parseImageViews in tree order and consumed by handlePushImages, which
     * clears the list.
     */
    private List<YYPushImageTarget> imageTargetList = new ArrayList<YYPushImageTarget>();

    private long msgId;
    private String channelType;
    /**
     * Layout builders read this field while image and text builders read their parent's flag; the
     * two agree because every entity is created from the root's flag downward.
     */
    private boolean isRemoteViews;


    /**
     * An inner class, so it reads mViewListener at click time rather than at creation; a listener
     * replaced by a later parse call also receives clicks from earlier views.
     */
    public class ViewClickListener implements View.OnClickListener {

        Intent mNotifyIntent;

        public ViewClickListener(Intent intent) {
            this.mNotifyIntent = intent;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, such as on the RemoteViews path, a click is ignored.
            if (mViewListener != null) {
                mViewListener.onViewClick(mNotifyIntent);
            }
        }
    }

    /**
     * Renders a solid color of width by height dp into a JPEG under the cache's img folder and
     * returns the file, or null on any failure. handlePushImages feeds the file back through
     * Picasso as if it were a remote image, so color blocks get the same rounding and sizing as
     * pictures. A width or height of zero makes createBitmap throw, which lands in the catch and
     * yields null.
     */
    private File bitmap2File(int width, int height, int color) {
        File file = null;
        try {
            // Sizes arrive in dp; at density 2.0 a 100 by 50 dp target becomes a 200 by 100 px
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(dpToPx((float) width), dpToPx(height), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            // Cache directory path plus an img subfolder; mkdirs runs only when the folder is
            // missing.
            String path = context.getCacheDir() + File.separator + "img";
            File folder = new File(path);

            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The name encodes the dp size and the signed color int, so equal requests share one
            // file; 100 by 50 dp in opaque black gives "100_50_-16777216_temp.jpg", since opaque
            // ARGB colors are negative ints.
            String fileSize = String.format("%d_%d_%d_temp.jpg",width,height,color);
            file = new File(path, fileSize);
            // An existing file is reused by name, and FileOutputStream truncates it before the new
            // bytes are written.
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // Pushes the buffered bytes to disk so the file is complete before its Uri is handed
            // to the loader.
            bos.flush();
        } catch (Throwable throwable) {
            PushLog.inst().log("YYPushCustomViewUtil.bitmap2File " + Log.getStackTraceString(throwable));
            return null;
        }
        return file;
    }


    /**
     * Converts dp to px with the system display density and rounds to nearest by adding 0.5 before
     * truncating; 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Above API 21 it rasterizes the drawable at its intrinsic size onto an ARGB_4444 canvas,
     * which also handles vector drawables; on older versions it decodes the resource as a bitmap
     * directly.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }


    /**
     * Reads left, right, top and bottom as dp ints, with 0 for absent keys, for size arithmetic
     * only; nothing is applied to a view. A null object gives an all-zero rect. If any value is
     * not an int, getInt throws before the rect is replaced, so the result is all zeros even when
     * some sides were already read.
     */
    private Rect getPadding(JSONObject paddingObject) {
        Rect rect = new Rect();
        int left = 0, right = 0, top = 0, bottom = 0;

        if (paddingObject != null) {
            try {
                if (paddingObject.has("left")) {
                    left = paddingObject.getInt("left");
                }

                if (paddingObject.has("right")) {
                    right = paddingObject.getInt("right");
                }

                if (paddingObject.has("top")) {
                    top = paddingObject.getInt("top");
                }

                if (paddingObject.has("bottom")) {
                    bottom = paddingObject.getInt("bottom");
                }

                rect = new Rect(left, top, right, bottom);

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return rect;
    }

    /**
     * Measures the screen width in dp once per process: 1080 px at density 3.0 gives 360 dp.
     * Because the check is on screenWidth being 0, a failed attempt leaves it 0 and the next call
     * retries, while a successful one fixes both the width and the inflater for later calls.
     */
    private static void initScreen(Context context) {
        try {
            if (screenWidth == 0 && context != null) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                final float density = dm.density;
                screenWidth = (int) (dm.widthPixels / density);
                inflater = LayoutInflater.from(context);
            }
        } catch (Throwable e) {
            PushLog.inst().log(TAG + ".erro= " + e.toString());
        }
    }

    /**
     * Builds a Picasso request in ARGB_8888 with a RoundTransform for the target's corner radius
     * and sends the result either to a NotificationTarget for RemoteViews or straight into the
     * ImageView. It is posted to the main thread by handlePushImages, since Picasso's into must be
     * called on the main thread. Errors in building the request are only logged, and the
     * placeholder stays.
     */
    private void loadImg2Show(final Uri imgUri, final YYPushImageTarget imageTarget, final Notification notification, final NotificationHandler handler) {

        try {
            RequestCreator task = Picasso.get().load(imgUri).a().config(Bitmap.Config.ARGB_8888).transform(new RoundTransform(imageTarget.cornerradius));
            // Target sizes are in dp; a non-positive width or height is replaced by
            // Integer.MIN_VALUE before conversion, and the float-to-int cast in dpToPx keeps that
            // as a large negative px value.
            task = task.i(dpToPx(imageTarget.width <= 0 ? Integer.MIN_VALUE : imageTarget.width), dpToPx(imageTarget.height > 0 ? imageTarget.height : Integer.MIN_VALUE));

            if (imageTarget.mViewEntity.isRemoteViews) {

                // The NotificationTarget carries the image entity, the view id, the notification
                // with notificationId from init, the sizes, the push id and the shared handler.
                NotificationTarget target = new NotificationTarget(context, imageTarget.mViewEntity, imageTarget.id, notification, notificationId, imageTarget.width, imageTarget.height, imageTarget.cornerradius, mpushId , handler);
                task.into(target);

            } else {
                ImageView view = (ImageView) imageTarget.mViewEntity.mView;
                task.into(view);
            }
        } catch (Throwable t) {
            PushLog.inst().log("YYPushCustomViewUtil,loadImg2Show," + t.toString());
        }
    }

    /**
     * Resolves each child node's size and dispatches on its viewtype; the resolved size becomes
     * the parent size passed to the builder. A missing or non-positive width or height falls back
     * to the parent's, and scaletype "fill" forces the parent's size on both. Example: parent 360
     * by 64 and child {"width":0,"height":30} gives 360 by 30. The try wraps the whole loop, so a
     * malformed entry, such as a non-object element, stops the remaining siblings; errors inside a
     * builder are caught there and do not.
     */
    private void parseChildViews(final int parentWidth, final int parentHeight, ViewEntity parentViewEntity, int parentId, JSONArray children) {
        try {

            for (int i = 0; i < children.length(); ++i) {

                JSONObject child = children.getJSONObject(i);
                int width, height;
                // A node without viewtype keeps the empty string and falls to the default branch,
                // so it is logged and skipped.
                String viewType = "";

                if (child.has("viewtype")) {
                    viewType = child.getString("viewtype");
                }


                width = child.optInt("width");
                height = child.optInt("height");

                if (width <= 0) {
                    width = parentWidth;
                }

                if (height <= 0) {
                    height = parentHeight;
                }

                if (child.has("scaletype")) {
                    String scaleType = child.getString("scaletype");
                    if (scaleType.equals("fill")) {
                        width = parentWidth;
                        height = parentHeight;
                    }
                }

                PushLog.inst().log("parseChildViews,viewType="+viewType+",width="+width+", height = "+ height);

                switch (viewType) {
                    case "layout":
                        parseLayoutViews(width, height, parentViewEntity, parentId, child);
                        break;
                    case "image":
                        parseImageViews(width, height, parentViewEntity, parentId, child);
                        break;
                    case "text":
                        parseTextViews(width, height, parentViewEntity, parentId, child);
                        break;
                    default:
                        PushLog.inst().log("parseChildViews default:");
                        break;
                }
            }
        } catch (Throwable t) {
            PushLog.inst().log("parseChildViews failed:" + Log.getStackTraceString(t));
        }
    }

    /**
     * Resolves the node's skiplinkkey through skiplinkmap into a link, builds the click intent
     * with the payload and ids from init, and attaches it to viewId or to the view itself. A
     * missing key or map leaves the link empty but still attaches a click. A null data section
     * throws inside the try, so that element gets no click.
     */
    private void parseClick(ViewEntity mViewEntity, JSONObject intentObject, int viewId) {
        if (intentObject != null) {
            try {
                //设置跳转

                String linkkey = intentObject.optString("skiplinkkey", NULL_TXT);
                JSONObject jsonObject = yycustompushdata.optJSONObject("skiplinkmap");

                String link = NULL_TXT;
                if (jsonObject != null && !linkkey.equals(NULL_TXT)) {
                    link = jsonObject.optString(linkkey);
                }
                Intent mNotifyIntent = ClickIntentUtil.getLuluboxIntent(context, payload.toString(), link, mpushId, notificationId, msgId, channelType);

                if (mViewEntity.isRemoteViews) {
                    // Every element uses notificationId as request code; under PendingIntent
                    // rules, intents that differ only in extras resolve to one PendingIntent, and
                    // FLAG_UPDATE_CURRENT replaces its extras with the latest ones.
                    PendingIntent pi = PendingIntent.getActivity(context, notificationId, mNotifyIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    mViewEntity.mRemoteView.setOnClickPendingIntent(viewId, pi);
                } else {
                    mViewEntity.mView.setOnClickListener(new ViewClickListener(mNotifyIntent));
                }
            } catch (Throwable t) {
                PushLog.inst().log("parseClick failed:" + Log.getStackTraceString(t));
            }
        }
    }

    /**
     * Builds one image node: resolves its URL or color, picks the center or fill layout, sizes the
     * target, applies padding and click, shows a placeholder, attaches it and queues it for
     * loading. The image itself is not loaded here; handlePushImages does that later. Any failure
     * drops the node before it is attached or queued, since both of those steps come last.
     */
    private void parseImageViews(int parentWidth, int parentHeight, ViewEntity parentViewEntity, int parentId, JSONObject imageItem) {
        try {
            JSONObject paddingObject = imageItem.optJSONObject("padding");
            JSONObject intentObject = imageItem.optJSONObject("intent");
            YYPushImageTarget mImageTarget = new YYPushImageTarget();
            View view = null;
            RemoteViews rv = null;

            // "image" makes handlePushImages load imageUrl; any other value, including a missing
            // type, takes the solid-color path using colorvalue.
            mImageTarget.type = imageItem.optString("type");

            String imagekey = imageItem.optString("imagekey");
            String colorkey;
            if (isDark) {
                colorkey = imageItem.optString("darkcolorkey");
            } else {
                colorkey = imageItem.optString("defaultcolorkey");
            }

            JSONObject imagemap = yycustompushdata.optJSONObject("imagemap");
            JSONObject colormap = yycustompushdata.optJSONObject("colormap");

            if (imagemap != null && !imagekey.equals(NULL_TXT)) {
                mImageTarget.imageUrl = imagemap.optString(imagekey);
            }

            if (colormap != null && !colorkey.equals(NULL_TXT)) {
                // The colormap's fallback "#FF000000" applies only when the key is absent from the
                // map; a malformed color string makes parseColor throw and the whole image node is
                // dropped.
                mImageTarget.colorvalue = Color.parseColor(colormap.optString(colorkey, "#FF000000"));
            }

            // These raw dp sizes come from the node itself; the sizes passed in serve only as
            // fallbacks in the fill branch.
            mImageTarget.width = imageItem.optInt("width");
            mImageTarget.height = imageItem.optInt("height");
            mImageTarget.cornerradius = imageItem.optInt("cornerradius");
            String scaleType = imageItem.optString("scaletype");
            // "centerinside" keeps the node's own size even if it is 0; "fill", unknown and
            // missing values use the fill layout and fall back to the parent's size.
            switch (scaleType) {
                case "centerinside":
                    if (parentViewEntity.isRemoteViews) {
                        rv = new RemoteViews(context.getPackageName(), R.layout.notification_imageview_center);
                    } else {
                        view = inflater.inflate(R.layout.notification_imageview_center, (ViewGroup) parentViewEntity.mView, false);
                    }
                    mImageTarget.id = IdRes.notification_image_center;
                    break;
                case "fill":
                default:
                    if (parentViewEntity.isRemoteViews) {
                        rv = new RemoteViews(context.getPackageName(), R.layout.notification_imageview_fill);
                    } else {
                        view = inflater.inflate(R.layout.notification_imageview_fill, (ViewGroup) parentViewEntity.mView, false);
                    }

                    mImageTarget.id = IdRes.notification_image_fill;

                    // a size of 50 is treated like an unset size and takes the parent's size
                    if (mImageTarget.width <= 0 || mImageTarget.width == 50) {
                        mImageTarget.width = parentWidth;
                    }
                    if (mImageTarget.height <= 0 || mImageTarget.height == 50) {
                        mImageTarget.height = parentHeight;
                    }
                    break;
            }

            // Only one of rv and view is non-null, matching the parent's flag.
            ViewEntity mImageViewEntity = new ViewEntity(rv, view, parentViewEntity.isRemoteViews);
            mImageTarget.mViewEntity = mImageViewEntity;
            // Padding is applied to the image view id, and the returned dp rect shrinks the
            // target: width 100 with 8 dp left and right padding becomes 84. If the padding would
            // leave zero or less, the size stays unchanged.
            Rect paddingRect = parsePadding(mImageViewEntity, mImageTarget.id, paddingObject);
            if (paddingRect != null) {
                int tmpWidth = mImageTarget.width - (paddingRect.left + paddingRect.right);
                int tmpHeight = mImageTarget.height - (paddingRect.top + paddingRect.bottom);

                if (tmpWidth > 0) {
                    mImageTarget.width = tmpWidth;
                }

                if (tmpHeight > 0) {
                    mImageTarget.height = tmpHeight;
                }
            }

            // The click is bound to the image view's id, so it covers the image and not its
            // container.
            parseClick(mImageViewEntity, intentObject, mImageTarget.id);

            //设置默认图片
            int imageRes = TemplateManager.getInstance().getConfig().getLargeIconResourceId();
            // The callback gets the final padded size, so it can choose a placeholder that fits;
            // without it the configured large icon is used.
            if (imgFailCallback != null) {
                imageRes = imgFailCallback.getFailImgId(mImageTarget.width, mImageTarget.height);
            }

            // The placeholder shows until the loader replaces it, and stays if the load fails.
            if (parentViewEntity.isRemoteViews) {
                rv.setImageViewResource(mImageTarget.id, imageRes);
            } else {
                ImageView imageView = (ImageView) view;
                imageView.setImageResource(imageRes);
            }

            // Attached before loading so the queued target refers to an entity already in the
            // tree.
            parentViewEntity.addView(parentId, mImageViewEntity);

            imageTargetList.add(mImageTarget);

        } catch (Throwable t) {
            PushLog.inst().log("parseImageViews failed:" + Log.getStackTraceString(t));
        }
    }

    /**
     * Dispatches a layout node by its type; "constraint" and unknown types are only logged, so
     * that node and its whole subtree are left out.
     */
    private void parseLayoutViews(int parentWidth, int parentHeight, ViewEntity parentViewEntity, int parentId, JSONObject layoutItem) {
        try {
            String layoutType = layoutItem.optString("type");
            switch (layoutType) {
                case "linear":
                    parseLinearLayoutViews(parentWidth, parentHeight, parentViewEntity, parentId, layoutItem);
                    break;
                case "relative":
                    parseRelativeLayoutViews(parentWidth, parentHeight, parentViewEntity, parentId, layoutItem);
                    break;
                case "constraint":
                default:
                    PushLog.inst().log("parseLayoutViews default:");
                    break;
            }
        } catch (Throwable t) {
            PushLog.inst().log("parseLayoutViews failed:" + Log.getStackTraceString(t));
        }
    }

    /**
     * Picks a prebuilt two- or three-slot linear layout by direction and size, then fills each
     * slot from the matching entry of childs, an array of arrays. Each slot gets an equal integer
     * share of the parent size minus padding: parent 360 by 64, 10 dp left and right padding,
     * vertical size 2 gives 340 by 32 per slot. A three-slot vertical split of 64 gives 21 each.
     * Because addView comes last, any exception drops the whole layout with its slots.
     */
    private void parseLinearLayoutViews(int parentWidth, int parentHeight, ViewEntity parentViewEntity, int parentId, JSONObject linearItem) {
        try {
            String direction = linearItem.optString("direction");
            int size = linearItem.optInt("size");
            JSONObject paddingObject = linearItem.optJSONObject("padding");
            JSONObject intentObject = linearItem.optJSONObject("intent");

            // This rect is only used for slot sizes; parsePadding later applies the same values to
            // the view.
            Rect paddingRect = getPadding(paddingObject);
            int childWidth = parentWidth - paddingRect.left - paddingRect.right;
            int childHeight = parentHeight - paddingRect.top - paddingRect.bottom;

            int id = 0;
            // Holds the container view id of each slot; children of a slot attach under that id.
            int lineachildId[] = new int[3];
            ViewEntity mLinearLayoutViewEntity = null;

            switch (direction) {
                case "vertical":
                    switch (size) {
                        case 2:
                            int layoutIdTwo = R.layout.notification_linearlayout_vertical2;
                            // isLarge changes only this two-slot vertical layout; the other
                            // variants are the same for both sizes.
                            if (isLarge) {
                                layoutIdTwo = R.layout.notification_linearlayout_large_vertical2;
                            }

                            id = IdRes.notification_vertical2;
                            View view = null;
                            RemoteViews rv = null;

                            if (isRemoteViews) {
                                rv = new RemoteViews(context.getPackageName(), layoutIdTwo);
                            } else {
                                view = inflater.inflate(layoutIdTwo, (ViewGroup) parentViewEntity.mView, false);
                            }
                            mLinearLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);

                            //第一行
                            lineachildId[0] = IdRes.notification_vertical2_0;
                            JSONArray childenfristnode;
                            // Each slot re-reads childs; without it no slot is filled, and entries
                            // past the slot count are ignored.
                            if (linearItem.has("childs")) {
                                childenfristnode = linearItem.getJSONArray("childs");
                            } else {
                                childenfristnode = new JSONArray();
                            }

                            if (childenfristnode.length() > 0) {
                                // getJSONArray throws if the entry is not an array, which aborts
                                // the whole linear layout.
                                JSONArray child = childenfristnode.getJSONArray(0);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth, childHeight / 2, mLinearLayoutViewEntity, lineachildId[0], child);
                                }
                            }

                            //第二行
                            lineachildId[1] = IdRes.notification_vertical2_1;
                            JSONArray childensecondnode;
                            if (linearItem.has("childs")) {
                                childensecondnode = linearItem.getJSONArray("childs");
                            } else {
                                childensecondnode = new JSONArray();
                            }
                            if (childensecondnode.length() > 1) {
                                JSONArray child = childensecondnode.getJSONArray(1);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth, childHeight / 2, mLinearLayoutViewEntity, lineachildId[1], child);
                                }
                            }
                            break;
                        case 3:
                            int layoutIdThree = R.layout.notification_linearlayout_vertical3;
                            id = IdRes.notification_vertical3;

                            view = null;
                            rv = null;

                            if (isRemoteViews) {
                                rv = new RemoteViews(context.getPackageName(), layoutIdThree);
                            } else {
                                view = inflater.inflate(layoutIdThree, (ViewGroup) parentViewEntity.mView, false);
                            }
                            mLinearLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);

                            //第一行
                            lineachildId[0] = IdRes.notification_vertical3_0;
                            JSONArray childenfristnode1;
                            if (linearItem.has("childs")) {
                                childenfristnode1 = linearItem.getJSONArray("childs");
                            } else {
                                childenfristnode1 = new JSONArray();
                            }
                            if (childenfristnode1.length() > 0) {
                                JSONArray child = childenfristnode1.getJSONArray(0);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth, childHeight / 3, mLinearLayoutViewEntity, lineachildId[0], child);
                                }
                            }

                            //第二行
                            lineachildId[1] = IdRes.notification_vertical3_1;
                            JSONArray childensecondnode1;
                            if (linearItem.has("childs")) {
                                childensecondnode1 = linearItem.getJSONArray("childs");
                            } else {
                                childensecondnode1 = new JSONArray();
                            }
                            if (childensecondnode1.length() > 1) {
                                JSONArray child = childensecondnode1.getJSONArray(1);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth, childHeight / 3, mLinearLayoutViewEntity, lineachildId[1], child);
                                }
                            }

                            //第三行
                            lineachildId[2] = IdRes.notification_vertical3_2;

                            JSONArray childethridnode;
                            if (linearItem.has("childs")) {
                                childethridnode = linearItem.getJSONArray("childs");
                            } else {
                                childethridnode = new JSONArray();
                            }
                            if (childethridnode.length() > 2) {
                                JSONArray child = childethridnode.getJSONArray(2);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth, childHeight / 3, mLinearLayoutViewEntity, lineachildId[2], child);
                                }
                            }
                            break;

                        // Any size other than 2 or 3 gives an empty frame layout; its children are
                        // not parsed and id keeps its initial 0.
                        default:
                            layoutIdTwo = R.layout.notification_framelayout;
                            view = null;
                            rv = null;
                            if (isRemoteViews) {
                                rv = new RemoteViews(context.getPackageName(), layoutIdTwo);
                            } else {
                                view = inflater.inflate(layoutIdTwo, (ViewGroup) parentViewEntity.mView, false);
                            }
                            mLinearLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);
                            break;
                    }
                    break;
                case "horizontal":
                    switch (size) {
                        case 2:
                            int layoutIdHorizontalTwo = R.layout.notification_linearlayout_horizontal2;
                            id = IdRes.notification_horizontal2;
                            View view = null;
                            RemoteViews rv = null;

                            if (isRemoteViews) {
                                rv = new RemoteViews(context.getPackageName(), layoutIdHorizontalTwo);
                            } else {
                                view = inflater.inflate(layoutIdHorizontalTwo, (ViewGroup) parentViewEntity.mView, false);
                            }
                            mLinearLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);

                            lineachildId[0] = IdRes.notification_horizontal2_0;
                            JSONArray childensecondnode;
                            if (linearItem.has("childs")) {
                                childensecondnode = linearItem.getJSONArray("childs");
                            } else {
                                childensecondnode = new JSONArray();
                            }
                            if (childensecondnode.length() > 0) {
                                JSONArray child = childensecondnode.getJSONArray(0);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth / 2, childHeight, mLinearLayoutViewEntity, lineachildId[0], child);
                                }
                            }
                            lineachildId[1] = IdRes.notification_horizontal2_1;
                            JSONArray childensecondnode1;
                            if (linearItem.has("childs")) {
                                childensecondnode1 = linearItem.getJSONArray("childs");
                            } else {
                                childensecondnode1 = new JSONArray();
                            }
                            if (childensecondnode1.length() > 1) {
                                JSONArray child = childensecondnode1.getJSONArray(1);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth / 2, childHeight, mLinearLayoutViewEntity, lineachildId[1], child);
                                }
                            }
                            break;
                        case 3:
                            int layoutIdHorizontalThree = R.layout.notification_linearlayout_horizontal3;

                            id = IdRes.notification_horizontal3;
                            view = null;
                            rv = null;

                            if (isRemoteViews) {
                                rv = new RemoteViews(context.getPackageName(), layoutIdHorizontalThree);
                            } else {
                                view = inflater.inflate(layoutIdHorizontalThree, (ViewGroup) parentViewEntity.mView, false);
                            }
                            mLinearLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);
                            lineachildId[0] = IdRes.notification_horizontal3_0;
                            JSONArray childensecondnode2;
                            if (linearItem.has("childs")) {
                                childensecondnode2 = linearItem.getJSONArray("childs");
                            } else {
                                childensecondnode2 = new JSONArray();
                            }
                            if (childensecondnode2.length() > 0) {
                                JSONArray child = childensecondnode2.getJSONArray(0);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth / 3, childHeight, mLinearLayoutViewEntity, lineachildId[0], child);
                                }
                            }
                            lineachildId[1] = IdRes.notification_horizontal3_1;
                            JSONArray childen1secondnode2;
                            if (linearItem.has("childs")) {
                                childen1secondnode2 = linearItem.getJSONArray("childs");
                            } else {
                                childen1secondnode2 = new JSONArray();
                            }
                            if (childen1secondnode2.length() > 1) {
                                JSONArray child = childen1secondnode2.getJSONArray(1);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth / 3, childHeight, mLinearLayoutViewEntity, lineachildId[1], child);
                                }
                            }
                            lineachildId[2] = IdRes.notification_horizontal3_2;
                            JSONArray childen2secondnode2;
                            if (linearItem.has("childs")) {
                                childen2secondnode2 = linearItem.getJSONArray("childs");
                            } else {
                                childen2secondnode2 = new JSONArray();
                            }
                            if (childen2secondnode2.length() > 2) {
                                JSONArray child = childen2secondnode2.getJSONArray(2);
                                if (child.length() > 0) {
                                    parseChildViews(childWidth / 3, childHeight, mLinearLayoutViewEntity, lineachildId[2], child);
                                }
                            }

                            break;

                        default:
                            layoutIdHorizontalTwo = R.layout.notification_framelayout;
                            view = null;
                            rv = null;

                            if (isRemoteViews) {
                                rv = new RemoteViews(context.getPackageName(), layoutIdHorizontalTwo);
                            } else {
                                view = inflater.inflate(layoutIdHorizontalTwo, (ViewGroup) parentViewEntity.mView, false);
                            }
                            mLinearLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);
                            break;
                    }
                    break;
                // An unknown or missing direction gives an empty frame layout under
                // notification_main, again without parsing children.
                default:
                    id = IdRes.notification_main;
                    View view = null;
                    RemoteViews rv = null;

                    if (isRemoteViews) {
                        rv = new RemoteViews(context.getPackageName(), R.layout.notification_framelayout);
                    } else {
                        view = inflater.inflate(R.layout.notification_framelayout, (ViewGroup) parentViewEntity.mView, false);
                    }
                    mLinearLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);
                    break;
            }

            // For RemoteViews the padding goes to the container id; for inflated views it goes to
            // the inflated root view.
            parsePadding(mLinearLayoutViewEntity, id, paddingObject);
            //设置跳转
            parseClick(mLinearLayoutViewEntity, intentObject, id);
            // Attached only after children, padding and click are set, so a failure anywhere above
            // leaves the parent untouched.
            parentViewEntity.addView(parentId, mLinearLayoutViewEntity);

        } catch (Throwable t) {
            PushLog.inst().log("parseLinearLayoutViews failed:" + Log.getStackTraceString(t));
        }
    }

    /**
     * Like getPadding, but also applies the padding in px, to view id inside the RemoteViews or to
     * the View itself, and returns the dp values. {"left":8} at density 2.0 sets 16 px on the left
     * and 0 on the rest. A non-int value ends the read before anything is applied and leaves an
     * all-zero rect. Only JSONException is caught here; other exceptions reach the caller's catch.
     */
    private Rect parsePadding(ViewEntity parentViewEntity, int id, JSONObject paddingObject) {
        Rect paddingRect = new Rect();

        if (paddingObject != null) {
            try {

                int left = 0, right = 0, top = 0, bottom = 0;

                if (paddingObject.has("left")) {
                    left = paddingObject.getInt("left");
                }

                if (paddingObject.has("right")) {
                    right = paddingObject.getInt("right");
                }

                if (paddingObject.has("top")) {
                    top = paddingObject.getInt("top");
                }

                if (paddingObject.has("bottom")) {
                    bottom = paddingObject.getInt("bottom");
                }

                paddingRect = new Rect(left, top, right, bottom);
                if (parentViewEntity.isRemoteViews) {
                    parentViewEntity.mRemoteView.setViewPadding(id, dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
                } else {
                    parentViewEntity.mView.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return paddingRect;
    }

    /**
     * Chooses one of a fixed set of prebuilt layouts by align and size: width for "left" and
     * "right", height for "top" and "bottom". Only exact keys match, so "left" with width 64 finds
     * its layout while 65 finds nothing and keeps the plain frame layout under notification_main.
     * Children are sized from the parent's size minus padding, not from this node's width or
     * height.
     */
    private void parseRelativeLayoutViews(int parentWidth, int parentHeight, ViewEntity parentViewEntity, int parentId, JSONObject relativeItem) {
        try {
            /*
            relative布局参数：align、width、height、padding
             */
            PushLog.inst().log("parseRelativeLayoutViews start:" + notificationId);
            String align = relativeItem.optString("align", NULL_TXT);
            int width = relativeItem.optInt("width", 0);
            int height = relativeItem.optInt("height", 0);
            // Sizes are capped at 260, the largest key, so 300 becomes 260 and still matches.
            if (width > 260) {
                width = 260;
            }
            if (height > 260) {
                height = 260;
            }
            JSONObject paddingObject = relativeItem.optJSONObject("padding");
            JSONObject intentObject = relativeItem.optJSONObject("intent");

            int layoutId = R.layout.notification_framelayout;
            int id = IdRes.notification_main;

            switch (align) {
                case "right": {
                    // Rebuilt on every call as an anonymous HashMap subclass. At 64, and from 110
                    // up, the container id is shared with the 60 or 100 entry while the layout
                    // resource differs.
                    HashMap<Integer, Integer[]> layoutIdMap = new HashMap<Integer, Integer[]>() {
                        {
                            put(3, new Integer[]{R.layout.notification_relativelayout_right_width_3, IdRes.notification_layout_right_width_3});
                            put(5, new Integer[]{R.layout.notification_relativelayout_right_width_5, IdRes.notification_layout_right_width_5});
                            put(10, new Integer[]{R.layout.notification_relativelayout_right_width_10, IdRes.notification_layout_right_width_10});
                            put(20, new Integer[]{R.layout.notification_relativelayout_right_width_20, IdRes.notification_layout_right_width_20});
                            put(30, new Integer[]{R.layout.notification_relativelayout_right_width_30, IdRes.notification_layout_right_width_30});
                            put(40, new Integer[]{R.layout.notification_relativelayout_right_width_40, IdRes.notification_layout_right_width_40});
                            put(50, new Integer[]{R.layout.notification_relativelayout_right_width_50, IdRes.notification_layout_right_width_50});
                            put(60, new Integer[]{R.layout.notification_relativelayout_right_width_60, IdRes.notification_layout_right_width_60});
                            put(64, new Integer[]{R.layout.notification_relativelayout_right_width_64, IdRes.notification_layout_right_width_60});
                            put(70, new Integer[]{R.layout.notification_relativelayout_right_width_70, IdRes.notification_layout_right_width_70});
                            put(80, new Integer[]{R.layout.notification_relativelayout_right_width_80, IdRes.notification_layout_right_width_80});
                            put(90, new Integer[]{R.layout.notification_relativelayout_right_width_90, IdRes.notification_layout_right_width_90});
                            put(100, new Integer[]{R.layout.notification_relativelayout_right_width_100, IdRes.notification_layout_right_width_100});
                            put(110, new Integer[]{R.layout.notification_relativelayout_right_width_110, IdRes.notification_layout_right_width_100});
                            put(120, new Integer[]{R.layout.notification_relativelayout_right_width_120, IdRes.notification_layout_right_width_100});
                            put(130, new Integer[]{R.layout.notification_relativelayout_right_width_130, IdRes.notification_layout_right_width_100});
                            put(140, new Integer[]{R.layout.notification_relativelayout_right_width_140, IdRes.notification_layout_right_width_100});
                            put(150, new Integer[]{R.layout.notification_relativelayout_right_width_150, IdRes.notification_layout_right_width_100});
                            put(160, new Integer[]{R.layout.notification_relativelayout_right_width_160, IdRes.notification_layout_right_width_100});
                            put(170, new Integer[]{R.layout.notification_relativelayout_right_width_170, IdRes.notification_layout_right_width_100});
                            put(180, new Integer[]{R.layout.notification_relativelayout_right_width_180, IdRes.notification_layout_right_width_100});
                            put(190, new Integer[]{R.layout.notification_relativelayout_right_width_190, IdRes.notification_layout_right_width_100});
                            put(200, new Integer[]{R.layout.notification_relativelayout_right_width_200, IdRes.notification_layout_right_width_100});
                            put(210, new Integer[]{R.layout.notification_relativelayout_right_width_210, IdRes.notification_layout_right_width_100});
                            put(220, new Integer[]{R.layout.notification_relativelayout_right_width_220, IdRes.notification_layout_right_width_100});
                            put(230, new Integer[]{R.layout.notification_relativelayout_right_width_230, IdRes.notification_layout_right_width_100});
                            put(240, new Integer[]{R.layout.notification_relativelayout_right_width_240, IdRes.notification_layout_right_width_100});
                            put(250, new Integer[]{R.layout.notification_relativelayout_right_width_250, IdRes.notification_layout_right_width_100});
                            put(260, new Integer[]{R.layout.notification_relativelayout_right_width_260, IdRes.notification_layout_right_width_100});
                        }
                    };

                    // A width missing from the map leaves the frame-layout defaults in place.
                    Integer[] arrays = layoutIdMap.get(width);
                    if (arrays != null) {
                        layoutId = arrays[0];
                        id = arrays[1];
                    }
                    break;
                }
                case "left": {
                    HashMap<Integer, Integer[]> layoutIdMap = new HashMap<Integer, Integer[]>() {
                        {
                            put(3, new Integer[]{R.layout.notification_relativelayout_width_3, IdRes.notification_layout_width_3});
                            put(5, new Integer[]{R.layout.notification_relativelayout_width_5, IdRes.notification_layout_width_5});
                            put(10, new Integer[]{R.layout.notification_relativelayout_width_10, IdRes.notification_layout_width_10});
                            put(20, new Integer[]{R.layout.notification_relativelayout_width_20, IdRes.notification_layout_width_20});
                            put(30, new Integer[]{R.layout.notification_relativelayout_width_30, IdRes.notification_layout_width_30});
                            put(40, new Integer[]{R.layout.notification_relativelayout_width_40, IdRes.notification_layout_width_40});
                            put(50, new Integer[]{R.layout.notification_relativelayout_width_50, IdRes.notification_layout_width_50});
                            put(60, new Integer[]{R.layout.notification_relativelayout_width_60, IdRes.notification_layout_width_60});
                            put(64, new Integer[]{R.layout.notification_relativelayout_width_64, IdRes.notification_layout_width_60});
                            put(70, new Integer[]{R.layout.notification_relativelayout_width_70, IdRes.notification_layout_width_70});
                            put(80, new Integer[]{R.layout.notification_relativelayout_width_80, IdRes.notification_layout_width_80});
                            put(90, new Integer[]{R.layout.notification_relativelayout_width_90, IdRes.notification_layout_width_90});
                            put(100, new Integer[]{R.layout.notification_relativelayout_width_100, IdRes.notification_layout_width_100});
                            put(110, new Integer[]{R.layout.notification_relativelayout_width_110, IdRes.notification_layout_width_100});
                            put(120, new Integer[]{R.layout.notification_relativelayout_width_120, IdRes.notification_layout_width_100});
                            put(130, new Integer[]{R.layout.notification_relativelayout_width_130, IdRes.notification_layout_width_100});
                            put(140, new Integer[]{R.layout.notification_relativelayout_width_140, IdRes.notification_layout_width_100});
                            put(150, new Integer[]{R.layout.notification_relativelayout_width_150, IdRes.notification_layout_width_100});
                            put(160, new Integer[]{R.layout.notification_relativelayout_width_160, IdRes.notification_layout_width_100});
                            put(170, new Integer[]{R.layout.notification_relativelayout_width_170, IdRes.notification_layout_width_100});
                            put(180, new Integer[]{R.layout.notification_relativelayout_width_180, IdRes.notification_layout_width_100});
                            put(190, new Integer[]{R.layout.notification_relativelayout_width_190, IdRes.notification_layout_width_100});
                            put(200, new Integer[]{R.layout.notification_relativelayout_width_200, IdRes.notification_layout_width_100});
                            put(210, new Integer[]{R.layout.notification_relativelayout_width_210, IdRes.notification_layout_width_100});
                            put(220, new Integer[]{R.layout.notification_relativelayout_width_220, IdRes.notification_layout_width_100});
                            put(230, new Integer[]{R.layout.notification_relativelayout_width_230, IdRes.notification_layout_width_100});
                            put(240, new Integer[]{R.layout.notification_relativelayout_width_240, IdRes.notification_layout_width_100});
                            put(250, new Integer[]{R.layout.notification_relativelayout_width_250, IdRes.notification_layout_width_100});
                            put(260, new Integer[]{R.layout.notification_relativelayout_width_260, IdRes.notification_layout_width_100});
                        }
                    };

                    Integer[] arrays = layoutIdMap.get(width);
                    if (arrays != null) {
                        layoutId = arrays[0];
                        id = arrays[1];
                    }
                    break;
                }
                case "top":
                    HashMap<Integer, Integer[]> layoutIdMap = new HashMap<Integer, Integer[]>() {
                        {
                            put(3, new Integer[]{R.layout.notification_relativelayout_height_3, IdRes.notification_layout_height_3});
                            put(5, new Integer[]{R.layout.notification_relativelayout_height_5, IdRes.notification_layout_height_5});
                            put(10, new Integer[]{R.layout.notification_relativelayout_height_10, IdRes.notification_layout_height_10});
                            put(20, new Integer[]{R.layout.notification_relativelayout_height_20, IdRes.notification_layout_height_20});
                            put(30, new Integer[]{R.layout.notification_relativelayout_height_30, IdRes.notification_layout_height_30});
                            put(40, new Integer[]{R.layout.notification_relativelayout_height_40, IdRes.notification_layout_height_40});
                            put(50, new Integer[]{R.layout.notification_relativelayout_height_50, IdRes.notification_layout_height_50});
                            put(60, new Integer[]{R.layout.notification_relativelayout_height_60, IdRes.notification_layout_height_60});
                            put(64, new Integer[]{R.layout.notification_relativelayout_height_64, IdRes.notification_layout_height_60});
                            put(70, new Integer[]{R.layout.notification_relativelayout_height_70, IdRes.notification_layout_height_70});
                            put(80, new Integer[]{R.layout.notification_relativelayout_height_80, IdRes.notification_layout_height_80});
                            put(90, new Integer[]{R.layout.notification_relativelayout_height_90, IdRes.notification_layout_height_90});
                            put(100, new Integer[]{R.layout.notification_relativelayout_height_100, IdRes.notification_layout_height_100});
                            put(110, new Integer[]{R.layout.notification_relativelayout_height_110, IdRes.notification_layout_height_100});
                            put(120, new Integer[]{R.layout.notification_relativelayout_height_120, IdRes.notification_layout_height_100});
                            put(130, new Integer[]{R.layout.notification_relativelayout_height_130, IdRes.notification_layout_height_100});
                            put(140, new Integer[]{R.layout.notification_relativelayout_height_140, IdRes.notification_layout_height_100});
                            put(150, new Integer[]{R.layout.notification_relativelayout_height_150, IdRes.notification_layout_height_100});
                            put(160, new Integer[]{R.layout.notification_relativelayout_height_160, IdRes.notification_layout_height_100});
                            put(170, new Integer[]{R.layout.notification_relativelayout_height_170, IdRes.notification_layout_height_100});
                            put(180, new Integer[]{R.layout.notification_relativelayout_height_180, IdRes.notification_layout_height_100});
                            put(190, new Integer[]{R.layout.notification_relativelayout_height_190, IdRes.notification_layout_height_100});
                            put(200, new Integer[]{R.layout.notification_relativelayout_height_200, IdRes.notification_layout_height_100});
                            put(210, new Integer[]{R.layout.notification_relativelayout_height_210, IdRes.notification_layout_height_100});
                            put(220, new Integer[]{R.layout.notification_relativelayout_height_220, IdRes.notification_layout_height_100});
                            put(230, new Integer[]{R.layout.notification_relativelayout_height_230, IdRes.notification_layout_height_100});
                            put(240, new Integer[]{R.layout.notification_relativelayout_height_240, IdRes.notification_layout_height_100});
                            put(250, new Integer[]{R.layout.notification_relativelayout_height_250, IdRes.notification_layout_height_100});
                            put(260, new Integer[]{R.layout.notification_relativelayout_height_260, IdRes.notification_layout_height_100});
                        }
                    };

                    // Top alignment is keyed by height; the map is declared in this case, and the
                    // bottom case reassigns the same variable.
                    Integer[] arrays = layoutIdMap.get(height);
                    if (arrays != null) {
                        layoutId = arrays[0];
                        id = arrays[1];
                    }
                    break;
                case "bottom":
                    layoutIdMap = new HashMap<Integer, Integer[]>() {
                        {
                            put(3, new Integer[]{R.layout.notification_relativelayout_bottom_height_3, IdRes.notification_layout_bottom_height_3});
                            put(5, new Integer[]{R.layout.notification_relativelayout_bottom_height_5, IdRes.notification_layout_bottom_height_5});
                            put(10, new Integer[]{R.layout.notification_relativelayout_bottom_height_10, IdRes.notification_layout_bottom_height_10});
                            put(20, new Integer[]{R.layout.notification_relativelayout_bottom_height_20, IdRes.notification_layout_bottom_height_20});
                            put(30, new Integer[]{R.layout.notification_relativelayout_bottom_height_30, IdRes.notification_layout_bottom_height_30});
                            put(40, new Integer[]{R.layout.notification_relativelayout_bottom_height_40, IdRes.notification_layout_bottom_height_40});
                            put(50, new Integer[]{R.layout.notification_relativelayout_bottom_height_50, IdRes.notification_layout_bottom_height_50});
                            put(60, new Integer[]{R.layout.notification_relativelayout_bottom_height_60, IdRes.notification_layout_bottom_height_60});
                            put(64, new Integer[]{R.layout.notification_relativelayout_bottom_height_64, IdRes.notification_layout_bottom_height_60});
                            put(70, new Integer[]{R.layout.notification_relativelayout_bottom_height_70, IdRes.notification_layout_bottom_height_70});
                            put(80, new Integer[]{R.layout.notification_relativelayout_bottom_height_80, IdRes.notification_layout_bottom_height_80});
                            put(90, new Integer[]{R.layout.notification_relativelayout_bottom_height_90, IdRes.notification_layout_bottom_height_90});
                            put(100, new Integer[]{R.layout.notification_relativelayout_bottom_height_100, IdRes.notification_layout_bottom_height_100});
                            put(110, new Integer[]{R.layout.notification_relativelayout_bottom_height_110, IdRes.notification_layout_bottom_height_100});
                            put(120, new Integer[]{R.layout.notification_relativelayout_bottom_height_120, IdRes.notification_layout_bottom_height_100});
                            put(130, new Integer[]{R.layout.notification_relativelayout_bottom_height_130, IdRes.notification_layout_bottom_height_100});
                            put(140, new Integer[]{R.layout.notification_relativelayout_bottom_height_140, IdRes.notification_layout_bottom_height_100});
                            put(150, new Integer[]{R.layout.notification_relativelayout_bottom_height_150, IdRes.notification_layout_bottom_height_100});
                            put(160, new Integer[]{R.layout.notification_relativelayout_bottom_height_160, IdRes.notification_layout_bottom_height_100});
                            put(170, new Integer[]{R.layout.notification_relativelayout_bottom_height_170, IdRes.notification_layout_bottom_height_100});
                            put(180, new Integer[]{R.layout.notification_relativelayout_bottom_height_180, IdRes.notification_layout_bottom_height_100});
                            put(190, new Integer[]{R.layout.notification_relativelayout_bottom_height_190, IdRes.notification_layout_bottom_height_100});
                            put(200, new Integer[]{R.layout.notification_relativelayout_bottom_height_200, IdRes.notification_layout_bottom_height_100});
                            put(210, new Integer[]{R.layout.notification_relativelayout_bottom_height_210, IdRes.notification_layout_bottom_height_100});
                            put(220, new Integer[]{R.layout.notification_relativelayout_bottom_height_220, IdRes.notification_layout_bottom_height_100});
                            put(230, new Integer[]{R.layout.notification_relativelayout_bottom_height_230, IdRes.notification_layout_bottom_height_100});
                            put(240, new Integer[]{R.layout.notification_relativelayout_bottom_height_240, IdRes.notification_layout_bottom_height_100});
                            put(250, new Integer[]{R.layout.notification_relativelayout_bottom_height_250, IdRes.notification_layout_bottom_height_100});
                            put(260, new Integer[]{R.layout.notification_relativelayout_bottom_height_260, IdRes.notification_layout_bottom_height_100});
                        }
                    };

                    arrays = layoutIdMap.get(height);
                    if (arrays != null) {
                        layoutId = arrays[0];
                        id = arrays[1];
                    }
                    break;
                default:
                    // This sets the values they already hold, so any other align always ends with
                    // the plain frame layout.
                    if (width == 0 && height == 0) {
                        layoutId = R.layout.notification_framelayout;
                        id = IdRes.notification_main;
                    }
                    break;
            }

            View view = null;
            RemoteViews rv = null;

            // Read from the field set by parsePushCustomContent, matching the parent's flag.
            if (isRemoteViews) {
                rv = new RemoteViews(context.getPackageName(), layoutId);
            } else {
                view = inflater.inflate(layoutId, (ViewGroup) parentViewEntity.mView, false);
            }

            ViewEntity mRelativeLayoutViewEntity = new ViewEntity(rv, view, isRemoteViews);
            // Only the first element of childs is used; an empty childs array makes
            // getJSONArray(0) throw and the whole relative layout is dropped.
            JSONArray children = relativeItem.optJSONArray("childs");
            if (children != null) {
                JSONArray child = children.getJSONArray(0);
                if (child.length() > 0) {
                    Rect paddingRect = getPadding(paddingObject);

                    int childwidth = parentWidth - paddingRect.left - paddingRect.right;
                    int childheight = parentHeight - paddingRect.top - paddingRect.bottom;
                    // Children attach under the chosen container id, so they sit inside the
                    // fixed-size layout.
                    parseChildViews(childwidth, childheight, mRelativeLayoutViewEntity, id, child);
                }
            }

            parsePadding(mRelativeLayoutViewEntity, id, paddingObject);

            //设置跳转
            parseClick(mRelativeLayoutViewEntity, intentObject, id);
            parentViewEntity.addView(parentId, mRelativeLayoutViewEntity);
        } catch (Throwable t) {
            PushLog.inst().log(TAG + ",parseRelativeLayoutViews,erro= " + t);
        }

    }

    /**
     * Builds one text node: resolves text and color through the maps, picks a layout by align and
     * singleline, styles the text, and sets color, size and content before padding, click and
     * attachment. A missing textkey or textmap gives empty text, and a malformed color string
     * drops the node.
     */
    private void parseTextViews(int parentWidth, int parentHeight, ViewEntity parentViewEntity, int parentId, JSONObject textItem) {
        try {
            JSONObject paddingObject = textItem.optJSONObject("padding");
            JSONObject intentObject = textItem.optJSONObject("intent");
            // Defaults to 1, so only an explicit 0 selects the multi-line layouts.
            int singleline = textItem.optInt("singleline", 1);

            String colorkey;
            if (isDark) {
                colorkey = textItem.optString("darkcolorkey");
            } else {
                colorkey = textItem.optString("defaultcolorkey");
            }

            String textkey = textItem.optString("textkey");
            JSONObject textmap = yycustompushdata.optJSONObject("textmap");
            JSONObject colormap = yycustompushdata.optJSONObject("colormap");

            String textValue = NULL_TXT;

            if (textmap != null && !textkey.equals(NULL_TXT)) {
                textValue = textmap.optString(textkey);
            }

            // Stays 0, fully transparent in ARGB, when there is no color map or key.
            int colorValue = 0;

            if (colormap != null && !colorkey.equals(NULL_TXT)) {
                colorValue = Color.parseColor(colormap.optString(colorkey, "#FF000000"));
            }

            String textstyle = textItem.optString("textstyle");
            // Defaults to 10; RemoteViews applies it in dp through COMPLEX_UNIT_DIP, while
            // TextView.setTextSize(float) applies it in sp.
            int small_title_text_size = textItem.optInt("fontsize", 10);
            // Every branch of the switch below assigns id and layoutId, so -1 is never used.
            int id = -1;
            int layoutId;

            View view = null;
            RemoteViews rv = null;

            String align = textItem.optString("align");
            switch (align) {
                case "center":
                    if (singleline == 0) {
                        layoutId = R.layout.notification_textview_center;
                    } else {
                        layoutId = R.layout.notification_textview_center_singleline;
                    }
                    id = IdRes.notification_text_center;
                    break;
                case "end":
                    if (singleline == 0) {
                        layoutId = R.layout.notification_textview_end;
                    } else {
                        layoutId = R.layout.notification_textview_end_singgleline;
                    }
                    id = IdRes.notification_text_end;
                    break;
                case "start":
                    if (singleline == 0) {
                        layoutId = R.layout.notification_textview_start;
                    } else {
                        layoutId = R.layout.notification_textview_start_singgleline;
                    }
                    id = IdRes.notification_text_start;
                    break;
                case "rightTop":
                    if (singleline == 0) {
                        layoutId = R.layout.notification_textview_right_top;
                    } else {
                        layoutId = R.layout.notification_textview_right_top_singgleline;
                    }
                    id = IdRes.notification_text_right_top;
                    break;
                case "leftTop":
                    if (singleline == 0) {
                        layoutId = R.layout.notification_textview_left_top;
                    } else {
                        layoutId = R.layout.notification_textview_left_top_singgleline;
                    }
                    id = IdRes.notification_text_left_top;
                    break;
                // Marquee ignores singleline and always uses its own layout.
                case "marquee":
                    layoutId = R.layout.notification_textview_marquee;
                    id = IdRes.notification_marquee_text;
                    break;
                default:
                    if (singleline == 0) {
                        layoutId = R.layout.notification_textview_start;
                    } else {
                        layoutId = R.layout.notification_textview_start_singgleline;
                    }
                    id = IdRes.notification_text_start;
                    break;
            }

            // The span always covers the whole text; with empty text it spans zero characters.
            SpannableString text = new SpannableString(textValue);


            switch (textstyle) {
                case "bold":
                    // StyleSpan 1 and 2 are the Typeface.BOLD and Typeface.ITALIC constants; 0,
                    // used below, is Typeface.NORMAL.
                    text.setSpan(new StyleSpan(1), 0, text.length(), 0);
                    break;
                case "italic":
                    text.setSpan(new StyleSpan(2), 0, text.length(), 0);
                    break;
                case "bold_italic":
                    text.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, text.length(), 0);
                    break;
                case "normal":
                default:
                    text.setSpan(new StyleSpan(0), 0, text.length(), 0);
                    break;
            }

            // The RemoteViews is created here rather than earlier because its setters need the
            // layout and id chosen above.
            if (parentViewEntity.isRemoteViews) {
                rv = new RemoteViews(context.getPackageName(), layoutId);
                rv.setTextColor(id, colorValue);
                rv.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_DIP, small_title_text_size);
                rv.setTextViewText(id, text);
            } else {
                view = inflater.inflate(layoutId, (ViewGroup) parentViewEntity.mView, false);
                // The TextView is looked up by id inside the inflated layout, since the layout's
                // root may be a wrapper.
                TextView tv = (TextView) view.findViewById(id);
                tv.setTextColor(colorValue);
                tv.setTextSize(small_title_text_size);
                tv.setText(text);
            }

            ViewEntity mTextViewEntity = new ViewEntity(rv, view, parentViewEntity.isRemoteViews);

            parsePadding(mTextViewEntity, id, paddingObject);
            //设置跳转
            parseClick(mTextViewEntity, intentObject, id);
            parentViewEntity.addView(parentId, mTextViewEntity);
        } catch (Throwable t) {
            PushLog.inst().log("parseTextViews failed:" + Log.getStackTraceString(t));
        }
    }

    /**
     * Loads every queued image and gives the notification to a NotificationHandler created with
     * the queue size, the id and the notification. "image" targets load their URL on the main
     * thread. Others first render a color file on a pool thread and then load it on the main
     * thread. A color target whose file fails is skipped and never reaches the loader. The id
     * passed here goes to the handler and to the direct notify, while NotificationTarget receives
     * notificationId from init.
     */
    public void handlePushImages(Notification notification, int id) {
        if (imageTargetList.size() > 0) {
            final NotificationHandler nhandler = new NotificationHandler(context, imageTargetList.size(), id, notification);
            for (final YYPushImageTarget imageTarget : imageTargetList) {
                switch (imageTarget.type) {
                    case "image":
                        PushThreadPool.getPool().executeOnMain(new Runnable() {
                            @Override
                            public void run() {
                                // Uri.parse runs on the main thread when the task executes, using
                                // the URL resolved at parse time.
                                YYPushCustomViewUtil.this.loadImg2Show(Uri.parse(imageTarget.imageUrl), imageTarget, notification, nhandler);
                            }
                        }, 0);
                        break;
                    case "color":
                    default:
                        PushThreadPool.getPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                // File writing runs off the main thread; only the Picasso call is
                                // posted back to main.
                                final File f = YYPushCustomViewUtil.this.bitmap2File(imageTarget.width, imageTarget.height, imageTarget.colorvalue);
                                if (f == null) {
                                    return;
                                }
                                PushThreadPool.getPool().executeOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        Uri colorUri = Uri.fromFile(f);
                                        YYPushCustomViewUtil.this.loadImg2Show(colorUri, imageTarget, notification, nhandler);
                                    }
                                }, 0);

                            }
                        });
                        break;
                }
            }
        } else if (notification != null) {
            // With nothing to load the notification is posted at once; a null notification with no
            // images posts nothing.
            NotificationManagerCompat.from(this.context).notify(id, notification);
        }
        // Clearing right away is fine because each task already captured its own target; it also
        // keeps a later parse from reloading these images.
        imageTargetList.clear();
    }

    /**
     * Stores the per-notification inputs that the parse and click code read; it must run before
     * parsePushCustomContent. Dark mode is checked here, once, so a theme change later does not
     * affect this instance. It does not touch imageTargetList or the listener.
     */
    public void init(String mpushId, long msgId, String channelType, int notificationId, JSONObject payload, Context context, boolean isLarge, String templateData, IImgFailCallback imgFailCallback) {
        this.mpushId = mpushId;
        this.msgId = msgId;
        this.channelType = channelType;
        this.notificationId = notificationId;
        this.imgFailCallback = imgFailCallback;
        this.context = context;
        this.payload = payload;
        this.templateData = templateData;
        NoficationBar noficationBar = new NoficationBar();
        this.isDark = noficationBar.isDarkNotificationBar(context);
        this.isLarge = isLarge;
    }

    public ViewEntity parsePushCustomContent() {
        // The notification path: RemoteViews, no parent view and no click listener, since clicks
        // go through PendingIntents.
        return parsePushCustomContent(true, null, null);
    }

    /**
     * Sets the mode, measures the screen, picks the root and data section by isLarge, binds the
     * root click, then parses the first child array at screenWidth by 64 or 256 dp, for example
     * 360 by 64. Returns null if anything fails before the root entity exists, such as a malformed
     * template string. A failure after that returns the root with whatever children were built.
     */
    public ViewEntity parsePushCustomContent(boolean isRemoteViews, LinearLayout view, OnViewClickListener listener) {
        mViewListener = listener;
        this.isRemoteViews = isRemoteViews;
        ViewEntity mViewEntity = null;


        try {
            // Must run before the in-app inflate below, because it creates the shared inflater on
            // the first call.
            initScreen(context);
            int height = 64;
            View v = null;
            RemoteViews rv = null;

            if (isLarge) {
                height = 256;
                // Large notifications read a separate data section, so text, image, color and link
                // keys resolve from different maps.
                yycustompushdata = payload.optJSONObject("yycustompushlargedata");

                if (isRemoteViews) {
                    rv = new RemoteViews(context.getPackageName(), R.layout.notification_framelayout_256dp);
                } else {
                    // Inflated against the given parent for layout params but not attached; the
                    // caller adds the returned view.
                    v = inflater.inflate(R.layout.notification_framelayout_256dp, view, false);
                }
            } else {
                yycustompushdata = payload.optJSONObject("yycustompushdata");

                if (isRemoteViews) {
                    rv = new RemoteViews(context.getPackageName(), R.layout.notification_framelayout_64dp);
                } else {
                    v = inflater.inflate(R.layout.notification_framelayout_64dp, view, false);
                }
            }

            PushLog.inst().log("width=" + screenWidth + ",height=" + height);

            int id = IdRes.notification_main;
            // Parsed fresh each call; invalid JSON throws here and the method returns null.
            JSONObject rootNodeObject = new JSONObject(templateData);
            JSONArray rootnode = rootNodeObject.optJSONArray("childs");
            JSONObject intentobject = rootNodeObject.optJSONObject("intent");

            if (intentobject != null) {
                String linkkey = intentobject.optString("skiplinkkey", NULL_TXT);
                JSONObject jsonObject = yycustompushdata.optJSONObject("skiplinkmap");

                String link = NULL_TXT;
                // Unlike parseClick, this checks has() and uses getString, so a missing key keeps
                // the empty link.
                if (jsonObject != null && !linkkey.equals(NULL_TXT) && jsonObject.has(linkkey)) {
                    link = jsonObject.getString(linkkey);
                }
                Intent mNotifyIntent = ClickIntentUtil.getLuluboxIntent(context, payload.toString(), link, mpushId, notificationId, msgId, channelType);

                if (isRemoteViews) {
                    PendingIntent pi = PendingIntent.getActivity(context, notificationId, mNotifyIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // The root click covers notification_main, the root frame's id, so taps
                    // outside clickable children still open the link.
                    rv.setOnClickPendingIntent(IdRes.notification_main, pi);
                } else {
                    v.setOnClickListener(new ViewClickListener(mNotifyIntent));

                }
            }

            mViewEntity = new ViewEntity(rv, v, isRemoteViews);

            // Only the first entry of the root childs array is parsed, and it must be an array of
            // node objects; a missing childs makes rootnode null and the throw is caught and
            // logged.
            if (rootnode.length() > 0) {
                JSONArray child = rootnode.getJSONArray(0);
                if (child.length() > 0) {
                    parseChildViews(screenWidth, height, mViewEntity, id, child);
                }
            }

        } catch (Throwable t) {
            PushLog.inst().log("parsePushCustomContent failed:" + Log.getStackTraceString(t));
        }
        return mViewEntity;
    }
}
