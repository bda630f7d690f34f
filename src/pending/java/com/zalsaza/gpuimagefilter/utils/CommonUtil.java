/*
 * Static helpers for a GPU video filter pipeline, with no shared state. They pick time-keyed clip
 * rectangles and place time ranges on one continuous timeline. They also parse small JSON configs
 * through Gson and build OrangeFilter texture descriptors from media samples. Two of the helpers
 * pack a pair of ints into a long and split it back. The time-range helpers treat each range's
 * mEndDts as that segment's length on the joined timeline. Both toInputArray overloads build their
 * entries through toOFTexture.
 */
package com.zalsaza.gpuimagefilter.utils;

import android.graphics.Point;
import android.graphics.RectF;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.orangefilter.OrangeFilter;
import com.zalsaza.svplayer.TimeRange;
import com.zalsaza.ymrmodel.YYMediaSample;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommonUtil {
    /**
     * Walks entries in insertion order, which must be ascending by key, and keeps the last rect
     * whose key is at or below dts. With keys 0, 1000 and 3000 and dts 1500, it returns the rect
     * at 1000. It returns null if dts is below the first key or the map is empty.
     */
    public static RectF getClipRect(LinkedHashMap<Integer, RectF> rects, int dts) {
        if (rects == null) {
            return  null;
        }
        RectF rect = null;
        for (Map.Entry<Integer, RectF> entry: rects.entrySet()) {
            if (dts < entry.getKey()) {
                break;
            }
            rect = entry.getValue();
        }
        return rect;
    }

    /**
     * Same walk as getClipRect, but it counts instead: keys 0, 1000, 3000 with dts 1500 give 1,
     * and -1 means no key is at or below dts.
     */
    public static int getClipRectIndex(LinkedHashMap<Integer, RectF> rects, int dts) {
        if (rects == null) {
            return  -1;
        }
        int index = -1;
        for (Map.Entry<Integer, RectF> entry: rects.entrySet()) {
            if (dts < entry.getKey()) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Subtracts each segment's mEndDts from dts until dts fits. With ends 1000 and 2000 and dts
     * 2500, the first check fails, dts becomes 1500 and the result is 1. A dts equal to an end
     * belongs to the earlier segment, and mStartDts is not read.
     */
    public static int getIndexInTimeRanges(LinkedHashMap<String, TimeRange> timeRanges, long dts) {
        if (timeRanges == null) {
            return  -1;
        }
        int index= 0;
        for (Map.Entry<String, TimeRange> entry: timeRanges.entrySet()) {
            if (dts <= entry.getValue().mEndDts) {
                return index;
            }
            dts -= entry.getValue().mEndDts;
            index++;
        }
        return -1;
    }

    /**
     * JSON 示例数据如下：
     * {
     *     "cliprects": [
     *         {
     *             "left": 0.0,
     *             "top": 0,
     *             "right": 0.4,
     *             "bottom": 0.5611282
     *         },
     *         {
     *             "left": 0.6,
     *             "top": 0.3759756,
     *             "right": 1.0,
     *             "bottom": 1.0
     *         }
     *     ]
     * }
     * */
    public static ArrayList<RectF> parserClipRects(String json) {
        // Gson fills each RectF's left, top, right and bottom fields by name. A missing
        // "cliprects" key gives null.
        JsonElement jsonelement = new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("cliprects");
        if (jsonelement != null) {
            String jsonArrayStr = jsonelement.toString();
            Gson gson = new Gson() ;
            ArrayList<RectF> rectF = gson.fromJson(jsonArrayStr,
                    new TypeToken<java.util.List<RectF>>(){}.getType());
            return rectF ;
        }
        return null;
    }

    /**
     * JSON 示例数据如下：
     * {
     *     "outWidth": 1080,
     *     "outHeight": 1920
     * }
     * */
    public static Point parserOutSize(String json) {
        JsonObject main = new JsonParser().parse(json).getAsJsonObject();
        // Both keys must be present, or the method returns null instead of a partial size.
        if (main.get("outWidth") != null && main.get("outHeight") != null) {
            int width = main.get("outWidth").getAsInt();
            int height = main.get("outHeight").getAsInt();
            return new Point(width, height);
        }
        return  null;
    }

    /**
     * JSON 格式示例：
     * {
     *     "videos": [
     *         "/storage/emulated/0/AliyunDemo/prev.mp4",
     *         "/storage/emulated/0/AliyunDemo/clipVideoTest.mp4",
     *         "/storage/emulated/0/AliyunDemo/clipClipVideoTest1.mp4",
     *         "/storage/emulated/0/AliyunDemo/clipClipVideoTest2.mp4"
     *     ]
     * }
     * */
    public static ArrayList<String> parserVideoJson(String json) {
        JsonElement jsonelement = new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("videos");
        if(jsonelement != null) {
            String jsonArrayStr = jsonelement.toString();
            Gson gson = new Gson() ;
            List<String> s = gson.fromJson(jsonArrayStr,
                    new TypeToken<List<String>>(){}.getType());
            // Gson builds an ArrayList for a List target type, which is what lets this cast
            // succeed.
            return (ArrayList<String>)s ;
        }
        return null;
    }

    /**
     * Shifts each range by the sum of earlier mEndDts values: {a: 0-1000, b: 200-1500} becomes a
     * 0-1000 and b 1200-2500. New TimeRange objects are built, and key order is kept.
     */
    public static LinkedHashMap<String, TimeRange> toContinuousRanges(LinkedHashMap<String, TimeRange> rangeLinkedHashMap) {
        if (rangeLinkedHashMap == null) {
            return null;
        }
        LinkedHashMap<String, TimeRange> result = new LinkedHashMap<>();
        long last = 0;
        for (Map.Entry<String, TimeRange> entry: rangeLinkedHashMap.entrySet()) {
            TimeRange range = new TimeRange();
            range.mStartDts = last + entry.getValue().mStartDts;
            range.mEndDts = last + entry.getValue().mEndDts;
            result.put(entry.getKey(), range);

            last += entry.getValue().mEndDts;
        }
        return result;
    }

    public static OrangeFilter.OF_Texture[] toInputArray(YYMediaSample sample) {
        if (sample == null) {
            return null;
        }
        OrangeFilter.OF_Texture texture = toOFTexture(sample.mTextureId, sample.mWidth, sample.mHeight);
        return new OrangeFilter.OF_Texture[] {texture};
    }

    /**
     * textures must be non-null. The extra textures come first, all sized like the sample, and the
     * sample's own texture goes last. When that id is -1, the final slot stays null.
     */
    public static OrangeFilter.OF_Texture[]  toInputArray(int[] textures, YYMediaSample sample) {
        if (sample ==null) {
            return null;
        }
        OrangeFilter.OF_Texture[] result = new OrangeFilter.OF_Texture[textures.length + 1];
        int index= 0;
        for (Integer integer: textures) {
            OrangeFilter.OF_Texture texture = toOFTexture(integer, sample.mWidth, sample.mHeight);
            result[index] = texture;
            index++;
        }
        // -1 marks a sample without a texture
        if (sample.mTextureId != -1) {
            OrangeFilter.OF_Texture texture = toOFTexture(sample.mTextureId, sample.mWidth, sample.mHeight);
            result[index] = texture;
        }
        return result;
    }

    public static OrangeFilter.OF_Texture toOFTexture(int textureId, int width, int height) {
        OrangeFilter.OF_Texture texture = new OrangeFilter.OF_Texture();
        texture.format = 6408; // GL_RGBA
        texture.width = width;
        texture.height = height;
        texture.target = 3553; // GL_TEXTURE_2D
        texture.textureID = textureId;
        return texture;
    }

    /**
     * Arithmetic shift, then mask and cast, gives the upper 32 bits: for 0x0000000200000005 this
     * returns 2.
     */
    public static int getHighQuad(long lParam) {
        return (int) (0x00000000ffffffff & (lParam >> 32));
    }

    public static int getLowQuad(long lParam) {
        return (int) (lParam);
    }

    /**
     * Masking low stops sign extension. Without it, low = -1 would set all 64 bits and wipe out
     * high.
     */
    public static long longFrom(int low, int high) {
        return ((long) high << 32) | ((long)low & 0xffffffffL);
    }

    /**
     * Same descriptor as toOFTexture, wrapped in a one-element array for use as a filter's output.
     */
    public static OrangeFilter.OF_Texture[]  toOutputArray(int width, int height, int textureId) {
        OrangeFilter.OF_Texture[] result = {new OrangeFilter.OF_Texture()};
        OrangeFilter.OF_Texture texture = result[0];
        texture.format = 6408; // GL_RGBA
        texture.width = width;
        texture.height = height;
        texture.target = 3553; // GL_TEXTURE_2D
        texture.textureID = textureId;
        return result;
    }
}
