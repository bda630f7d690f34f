/*
 * Display filter that shows a resource when its path contains any of the given fragments, matching
 * substrings anywhere rather than prefixes or whole paths.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.loader.LocalResource;

/**
 * 根据本地path路径过滤展示资源
 */
public final class FileLocalPathDisplayFilter extends DisplayFilter {

    private String[] filePaths;

    public FileLocalPathDisplayFilter(String... filePaths) {
        this.filePaths = filePaths;
    }

    @Override
    public boolean display(LocalResource localResource) {
        // 本地资源 path 匹配了才显示
        for (String filePath : filePaths) {
            // A null path never matches, and calling the constructor with no fragments hides
            // everything because the loop falls through to false.
            if (localResource.path != null
                    && localResource.path.contains(filePath)) {
                return true;
            }
        }
        return false;
    }

}
