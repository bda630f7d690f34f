/*
 * Display filter that keeps or hides a resource by comparing its durationMs with a fixed limit,
 * the direction chosen once by op at construction.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.loader.LocalResource;

/**
 * 根据视频、语音时长限制展示资源
 */
public final class DurationDisplayFilter extends DisplayFilter {

    private int op; // 操作符： 1：小于等于， 2：大于

    private long durationMs; // 时长

    public DurationDisplayFilter(int op, long durationMs) {
        this.op = op;
        this.durationMs = durationMs;
    }

    @Override
    public boolean display(LocalResource localResource) {
        // Any op other than 1 takes the greater-than branch; with limit 60000, a 60000 ms clip
        // passes op 1 and is hidden under op 2.
        if (op == 1) {
            // 小于等于
            return localResource.durationMs <= durationMs;
        } else {
            // 大于
            return localResource.durationMs > durationMs;
        }
    }

}
