/*
 * Mutable, serializable folder grouping LocalResource entries under a name and path. resourceList
 * is the single store that addResourceList extends and that getCoverPath, getImageNum and
 * getResourceList read. Equality and hashing use name and path, never the contents.
 */
package com.dralavo.imageselector.loader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 目录对象
 */
public class LocalResourceFolder implements Serializable {

    /**
     * 全部资源的目录标识
     */
    public static final String ALL_MEDIA_PATH = "com.media.all";

    private String path; // 这个目录的路径

    private String name; // 这个目录的名字

    public ArrayList<LocalResource> resourceList = new ArrayList<>(); // 目录包含的文件列表

    /**
     * Appends in order without removing duplicates; null or empty input leaves the list unchanged.
     */
    public void addResourceList(List<LocalResource> resList) {
        if (resList == null || resList.size() == 0) {
            return;
        }

        resourceList.addAll(resList);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            // 同一引用空间
            return true;
        }

        if (!(obj instanceof LocalResourceFolder)) {
            // 不是同一个对象
            return false;
        }

        LocalResourceFolder localFolder = (LocalResourceFolder) obj;
        // A folder missing its name or path equals only itself, since either null makes the
        // comparison false.
        return name != null && name.equals(localFolder.name)
                && path != null && path.equals(localFolder.path);
    }

    @Override
    public int hashCode() {
        // Mixes name and path with the usual 31 multiplier, a null field contributing 0, matching
        // the fields equals uses.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return result;
    }

    public String getCoverPath() {
        if (resourceList != null && resourceList.size() > 0) {
            // The cover is the first entry's path, so list order decides it; an empty folder
            // yields null.
            return resourceList.get(0).path;
        }
        return null;
    }

    public int getImageNum() {
        return resourceList.size();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the folder's
     * count and cover.
     */
    public ArrayList<LocalResource> getResourceList() {
        return resourceList;
    }

}
