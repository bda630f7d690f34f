package com.dralavo.blur;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片模糊处理 任务
 */
public class BlurTask {

    /**
     * 模糊 运行处理器
     */
    public final BlurProcess process;
    /**
     * 原始图片
     */
    public final Bitmap source;
    /**
     * 处理结果
     */
    public Bitmap result;

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
    /**
     * One pool is shared by every task and holds one thread per available core, so work submitted
     * here never runs on more threads than there are cores.
     */
    public final static ExecutorService threadPool = Executors.newFixedThreadPool(processorCount);

    public static volatile boolean enabled = true;

    public BlurTask(Bitmap source) {
        this.source = source;
        this.process = new DefaultBlurProcess();
    }

    /**
     * 同步执行模糊，保存并返回结果
     */
    public Bitmap blur2(int radius) {
        // The native blur library is not in the tree, so the Java process does the work; the int
        // radius widens to float, and each call overwrites result.
        result = process.blur(source, radius);
        return result;
    }
}
