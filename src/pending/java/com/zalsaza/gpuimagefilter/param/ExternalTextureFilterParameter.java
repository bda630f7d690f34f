/*
 * Holds the settings of an external-texture filter: an effect directory, a bitmap and an
 * export-texture flag. updateWithConf lets the base class see each keyed entry first, then applies
 * it here: key 1 sets the directory, 32 updates the bitmap and 64 sets the flag. assign copies all
 * three fields from another instance of this class. marshall and unmarshall add nothing beyond the
 * base class, so these fields travel only through assign and updateWithConf.
 */
package com.zalsaza.gpuimagefilter.param;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zalsaza.toolbox.log.YYLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalTextureFilterParameter extends BaseFilterParameter {
    /**
     * Once set from updateWithConf, this object owns a mutable copy, which a later update of a
     * different size recycles.
     */
    public Bitmap mBitmap = null; // OP_UPDATE_BITMAP
    public String mEffectDirectory = null;
    public boolean mExportTexture = false;

    public ExternalTextureFilterParameter() {
    }

    /**
     * Left empty, so this class changes only through assign and updateWithConf.
     */
    @Override
    public void update(BaseFilterParameter param) {
    }

    @Override
    public void assign(BaseFilterParameter param) {
        super.assign(param);
        // The cast throws ClassCastException if param is any other parameter type.
        ExternalTextureFilterParameter externalTextureFilterParameter = (ExternalTextureFilterParameter) param;
        // The reference is shared, so a later recycle through either object frees pixels both
        // still point at.
        this.mBitmap = externalTextureFilterParameter.mBitmap;
        this.mEffectDirectory = externalTextureFilterParameter.mEffectDirectory;
        this.mExportTexture = externalTextureFilterParameter.mExportTexture;
    }

    public void marshall(JSONObject jsonObj) {
        // Failures in the base marshall are logged and swallowed, so callers never see them.
        try {
            super.marshall(jsonObj);
        } catch (Exception e) {
            YYLog.error(this, "[exception] PressedEffectFilterParameter.marshall: " + e.toString());
            e.printStackTrace();
        }
    }

    public void unmarshall(JSONObject jsonObj) throws JSONException {
        super.unmarshall(jsonObj);
    }

    public void updateWithConf(Map.Entry<Integer, Object> cfg) {
        super.updateWithConf(cfg);
        switch (cfg.getKey()) {
            case 1:
                this.mEffectDirectory = (String) cfg.getValue();
                break;
            // A null value keeps the current bitmap, and passing the bitmap already held does
            // nothing.
            case 32:
                Bitmap srcBitmap = (Bitmap) cfg.getValue();
                if (srcBitmap != null) {
                    // redrawn in place when of the same size, otherwise replaced by a copy
                    if (srcBitmap != this.mBitmap) {
                        // Reuse needs the held bitmap alive, mutable and of the same width and
                        // height; e.g. held 720x1280 with a new 720x1280 draws in place, while a
                        // new 1080x1920 takes the copy branch.
                        if (mBitmap != null && (!mBitmap.isRecycled()) && mBitmap.isMutable() && (mBitmap.getWidth() == srcBitmap.getWidth()
                                && (mBitmap.getHeight() == srcBitmap.getHeight()))) {
                            // cleared first, so the old image does not show through
                            this.mBitmap.eraseColor(0);
                            Canvas canvas = new Canvas(this.mBitmap);
                            canvas.drawBitmap(srcBitmap, 0, 0, null);
                            YYLog.info("BaseFilterParameter", "OP_UPDATE_BITMAP drawBitmap. ");
                        } else {
                            // The old pixels are freed before the reference is replaced, unless
                            // they are already recycled.
                            if (this.mBitmap != null && !this.mBitmap.isRecycled()) {
                                this.mBitmap.recycle();
                                YYLog.info("BaseFilterParameter", "OP_UPDATE_BITMAP mBitmap recycle");
                            }
                            // Keeps a mutable copy, so the caller may recycle srcBitmap
                            // afterwards and later updates of the same size can draw into it.
                            this.mBitmap = srcBitmap.copy(srcBitmap.getConfig(), true);
                            YYLog.info("BaseFilterParameter", "OP_UPDATE_BITMAP copy. ");
                        }
                    }
                }
                break;
            case 64:
                // Unboxing throws NullPointerException for a null value and ClassCastException for
                // a non-Boolean one.
                this.mExportTexture = (Boolean) cfg.getValue();
                break;
            default:
                break;
        }
    }


}
