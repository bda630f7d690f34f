/*
 * Scales the user's selected images into the effect package's image slots on a background thread,
 * then fixes the package's effect files to match. Each slot in bean.multiPath takes the selected
 * uri at the same index and has its image scaled, or copied from an earlier identical slot, into
 * the work directory. When the source extension differs from the slot's, the slot path is renamed,
 * and the old and new names are recorded. After the loop, those renames are written into every
 * effect file the handler collected. CompletionTask is posted to the UI thread only if no slot
 * failed.
 */
package com.ai.marki.videoeditor.component;

import android.net.Uri;
import android.text.TextUtils;

import com.ai.marki.videoeditor.R;
import com.ai.marki.videoeditor.entity.InputBean;
import com.ai.marki.videoeditor.entity.InputMultiBean;
import com.ai.marki.videoeditor.entity.UriResource;
import com.ai.marki.videoeditor.entity.VideoEditOptions;
import com.ai.marki.videoeditor.utils.ImageAutoScaleUtil;
import com.ai.marki.videoeditor.utils.VideoEditException;
import com.dralavo.commonutil.thread.TaskExecutor;
import com.dralavo.commonutil.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ImageScaleTask implements Runnable{

    public final InputMultiImageHandler handler;
    public final InputBean bean;
    /**
     * Holds UriResource items matched to slots by position; run casts each entry.
     */
    public final List uriResources;
    public final OnHandleListener listener;
    public final InputMultiImageComponent component;

    public ImageScaleTask(InputMultiImageHandler handler, InputBean bean, List uriResources, OnHandleListener listener, InputMultiImageComponent component) {
        this.handler = handler;
        this.bean = bean;
        this.uriResources = uriResources;
        this.listener = listener;
        this.component = component;
    }

    @Override
    public void run() {
        // oldName and newName are parallel: entry k of each belongs to the same renamed slot,
        // which is how replaceImageNames pairs them.
        List oldName = new ArrayList();
        List newName = new ArrayList();
        // One flag per slot, all false at first and set only after that slot's file is written, so
        // the reuse search never copies from a failed or skipped slot.
        List isSucc = new ArrayList(bean.multiPath.size());
        for (int i = 0;i<bean.multiPath.size();i++){
            isSucc.add(false);
        }
        boolean failed = false;
        for (int i = 0; i < bean.multiPath.size(); i++) {

            // Slots past the number of selected images are skipped and keep their files; with 3
            // slots and 2 images, slot 2 is untouched.
            if(i < uriResources.size()) {
                InputMultiBean inputMultiBean = bean.getMultiPath().get(i);
                // Since i is below the size here, the modulo leaves the index unchanged.
                Uri uri = ((UriResource) uriResources.get(i % uriResources.size())).getUri();
                String resourcePath = VideoEditOptions.getResAbsolutePath(handler.getConfigPath(handler), inputMultiBean.path);
                File resourceFile = new File(resourcePath);


                // The old file is deleted only after the extension check. A uri with no extension
                // therefore keeps this slot's current file.

                File exifFile = new File(resourceFile.getPath() + ".exif");

                String sourceExt = handler.getExtension(uri.getPath());

                if (sourceExt != null) {
                    FileUtil.deleteFile(resourceFile);
                    String slotExt = handler.getExtension(inputMultiBean.path);
                    if(!sourceExt.equals(slotExt)){
                        oldName.add(inputMultiBean.path);
                        // Example: slot "img/pic.png" and a uri ending "photo.jpg" give slotExt
                        // ".png" and sourceExt ".jpg", so the slot becomes "img/pic.jpg" and the
                        // new file is written there.
                        String newPath = inputMultiBean.path.replace(slotExt,sourceExt);
                        resourceFile = new File(VideoEditOptions.getResAbsolutePath(handler.getConfigPath(handler), newPath));
                        inputMultiBean.path = newPath;
                        newName.add(newPath);
                    }

                    // Zero width and height are passed when autoScaleFit is off; otherwise the
                    // slot's declared size is the target.
                    int ratioWidth = 0;
                    int ratioHeight = 0;
                    if (inputMultiBean.autoScaleFit) {
                        ratioWidth = inputMultiBean.width;
                        ratioHeight = inputMultiBean.height;
                    }
                    try {

                        // Reuse an already scaled earlier entry with the same uri and size, if any.
                        String copySource = null;
                        for (int j = 0; j < i; j++) {
                            InputMultiBean earlierBean = bean.getMultiPath().get(j);
                            Uri earlierUri = ((UriResource) uriResources.get(j % uriResources.size())).getUri();
                            // Only a finished earlier slot with the same uri and exactly the same
                            // declared size qualifies, since its file then equals what scaling
                            // would produce here.
                            if ((Boolean) isSucc.get(j) && earlierUri.equals(uri)) {

                                if(earlierBean.width== inputMultiBean.width && earlierBean.height== inputMultiBean.height){
                                    copySource = VideoEditOptions.getResAbsolutePath(handler.getConfigPath(handler), bean.getMultiPath().get(j).path);
                                    break;
                                }
                            }
                        }


                        ImageAutoScaleUtil.FILL_MODE fillMode = ImageAutoScaleUtil.Companion.parseFillMode(inputMultiBean.autoScaleType);

                        if (!TextUtils.isEmpty(copySource)) {
                            // If the copy returns false, the image is scaled from the uri instead,
                            // so the slot still gets its file.
                            if(handler.copyFile(copySource, resourceFile.getAbsolutePath())){

                            }else{
                                ImageAutoScaleUtil.Companion.scaleImageToFile(
                                        uri, resourceFile.getAbsolutePath(), ratioWidth, ratioHeight, fillMode, 4);
                            }

                        } else {
                            ImageAutoScaleUtil.Companion.scaleImageToFile(
                                    uri, resourceFile.getAbsolutePath(), ratioWidth, ratioHeight, fillMode, 4);

                        }
                        // Set only after the copy or scale returns without throwing.
                        isSucc.set(i,true);


                    } catch (Exception e3) {
                        // A failed slot reports the error and ends the slot loop. The effect files
                        // still get the renames made so far, but CompletionTask is not queued.
                        listener.onError(component, new VideoEditException(handler.getContext(handler).getString(R.string.video_editor_format_image_fail) + "(1)", e3));
                        failed = true;
                        break;
                    }
                }
            }
        }

        // Each collected .ofeffect file is read and written back, even when no renames were
        // recorded.
        for(Iterator it = handler.getEffectPaths(handler).iterator(); it.hasNext();){

            String path = (String)it.next();

            handler.replaceImageNamesFor(handler, path, oldName, newName);

        }
        if (failed) {
            return;
        }
        // Posted to the UI thread because CompletionTask hides the dialog and continues the
        // handler chain.
        TaskExecutor.runOnUiThread(new CompletionTask(this));
    }


}
