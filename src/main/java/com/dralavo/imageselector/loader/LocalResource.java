/*
 * Serializable record of one local image or video, built either by the full constructor or from a
 * File by createImageTypeLocalResource. Identity rests on path alone: equals and hashCode ignore
 * every other field, so two records with the same path match in sets and list lookups. Natural
 * ordering puts the newest dateAdded first.
 */
package com.dralavo.imageselector.loader;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLConnection;

/**
 * 从本地读取的资源文件信息（包含MediaStore中的文件、或者通过File创建的LocalResource）
 *
 * PS：
 * 1、此类的构造函数的参数全部赋值了
 * 2、调用{@link LocalResource#createImageTypeLocalResource(File)} 只为type、path、fileLength、mimeType、dateAdded赋值了
 */
public class LocalResource implements Serializable, Comparable<LocalResource> {

    /**
     * Values for the type field; the Type annotation limits type to these two at compile time, and
     * SOURCE retention keeps it out of the class file.
     */
    public static final int TYPE_PIC = 1; // 图片类型
    public static final int TYPE_VIDEO = 2; // 视频类型

    @IntDef({TYPE_PIC, TYPE_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    @Type
    public int type; // 类型

    public String path; // 本地路径

    public long fileLength; // 文件大小(byte)

    /**
     * 文件添加时戳
     */
    public long dateAdded;

    /**
     * 时长(视频、语音)
     */
    public long durationMs;

    /**
     * 文件 mimeType
     */
    public String mimeType;

    public int width;

    public int height;

    public String uriStr; // 文件uri路径

    /**
     * 通过文件创建基本的资源
     *
     * @param file file
     * @return 图片资源
     */
    public static LocalResource createImageTypeLocalResource(
            @NonNull File file
    ) {
        // Besides the fields the class notes list, width, height and durationMs stay 0 and uriStr
        // stays null.
        LocalResource resource = new LocalResource();
        resource.type = LocalResource.TYPE_PIC;
        resource.path = file.getPath();
        if (file.exists()) {
            // 文件存在的时候，才计算长度
            resource.fileLength = file.length();
            // The MIME type is guessed from the file name alone, so a missing or unknown extension
            // leaves it null.
            String mimeType = URLConnection.guessContentTypeFromName(file.getName());
            resource.mimeType = mimeType;
        }

        // Also reached when the file does not exist, because mimeType was never set on that path.
        if (resource.mimeType == null) {
            // 默认当做图片
            resource.mimeType = "image/*";
        }

        // dateAdded is the current wall-clock time in milliseconds, not a timestamp read from the
        // file.
        long dateAdded = System.currentTimeMillis();
        resource.dateAdded = dateAdded;

        return resource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LocalResource)) {
            return false;
        }

        LocalResource target = (LocalResource) obj;
        // A null path never equals anything but the same instance, not even another record whose
        // path is also null.
        return path != null && path.equals(target.path);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal paths give equal hashes, and every null-path record hashes
        // to 0.
        return path == null ? 0 : path.hashCode();
    }

    public LocalResource() {
    }

    public LocalResource(@Type int type,
                         String path,
                         long fileLength,
                         long dateAdded,
                         long durationMs,
                         String mimeType,
                         int width,
                         int height,
                         String uriStr) {
        this.type = type;
        this.path = path;
        this.fileLength = fileLength;
        this.dateAdded = dateAdded;
        this.durationMs = durationMs;
        this.mimeType = mimeType;

        this.width = width;
        this.height = height;

        this.uriStr = uriStr;
    }

    /**
     * 比较文件创建时间，降序排序
     *
     * @param another some other object to compare to this one.
     */
    @Override
    public int compareTo(@NonNull LocalResource another) {

        // Larger dateAdded sorts first: with this at 200 and another at 100 the result is -1, so
        // this comes before another.
        if (another.dateAdded < this.dateAdded) {
            return -1;
        } else if (another.dateAdded == this.dateAdded) {
            return 0;
        }

        return 1;
    }

}
