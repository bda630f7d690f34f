/*
 * Lists a resource when FileTypes.matches finds it among the given types and op is 1; any other op
 * lists only the resources it does not match, so op 2 with "gif" hides GIFs.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.loader.LocalResource;

/**
 * 根据文件后缀过滤展示资源
 */
public final class FileTypeDisplayFilter extends DisplayFilter {

    private int op; // 操作符： 1：是其中之一， 2：不是其中任何一个

    private String[] fileTypes; // 后缀，不带点，不分大小写

    public FileTypeDisplayFilter(int op, String... fileTypes) {
        this.op = op;
        this.fileTypes = fileTypes;
    }

    @Override
    public boolean display(LocalResource localResource) {
        boolean matched = FileTypes.matches(localResource, fileTypes);
        return op == 1 ? matched : !matched;
    }
}
