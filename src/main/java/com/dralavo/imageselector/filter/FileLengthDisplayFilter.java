/*
 * Display filter comparing fileLength in bytes with a fixed limit: op 1 keeps files up to the
 * limit, any other op keeps only larger ones.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.loader.LocalResource;

/**
 * 根据文件长度大小限制过滤展示资源
 */
public final class FileLengthDisplayFilter extends DisplayFilter {

    private int op; // 操作符： 1：小于等于， 2：大于

    private long limitFileLength;

    public FileLengthDisplayFilter(int op, long limitFileLength) {
        this.op = op;
        this.limitFileLength = limitFileLength;
    }

    @Override
    public boolean display(LocalResource localResource) {
        // Example: with limit 1048576, a 1048576-byte file shows under op 1 and is hidden under op
        // 2.
        if (op == 1) {
            // 小于等于
            return localResource.fileLength <= limitFileLength;
        } else {
            // 大于
            return localResource.fileLength > limitFileLength;
        }
    }

}
