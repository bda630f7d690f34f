/*
 * Runs Runnables on the Android main thread, on one shared background worker, or on newly started
 * threads. The main-thread Handler and the worker executor are both created lazily inside
 * synchronized methods. init() may create the executor ahead of time, and executeOnNetWorkThread
 * creates it itself if init() was never called. Every entry point ignores a null Runnable.
 */
package com.yy.platform.loginlite.utils;

import android.os.Handler;
import android.os.Looper;

import com.yy.platform.loginlite.AuthCore;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步线程执行
 *
 */
public final class ThreadManager
{

    private static final int NUM = 1;

    /**
     * 网络线程服务
     */
    protected static Executor networkExecutor;

    private static Handler mManinHandler;

    private static class NetworkThreadFactory implements ThreadFactory
    {
        @Override
        public Thread newThread(Runnable r)
        {
            Thread result = new Thread(r);
            // Every worker thread gets the same name, which helps pick it out in thread dumps.
            result.setName("yyloginlitesdk");
            return result;
        }
    }

    /**
     * 执行主线程
     */
    public static void executeOnMainThread(Runnable runnable)
    {
        if (runnable == null)
        {
            return;
        }
        // postAtFrontOfQueue runs the task ahead of messages already waiting on the main looper,
        // not after them.
        getMainHandler().postAtFrontOfQueue(runnable);
    }

    /**
     * 执行网络线程
     */
    public static synchronized void executeOnNetWorkThread(Runnable runnable)
    {
        if (runnable == null)
        {
            return;
        }
        try
        {
            if (networkExecutor == null)
            {
                networkExecutor = initNetworkExecutor();
            }
            // A rejected task is only logged and then dropped; the caller is not told.
            networkExecutor.execute(runnable);
        } catch (RejectedExecutionException e)
        {
        	AuthCore.sLog.i(AuthCore.TAG, "ex:"+e.getLocalizedMessage());
        }
    }

    /**
     * 执行子线程
     */
    public static void executeOnSubThread(Runnable runnable)
    {
        if (runnable == null)
        {
            return;
        }
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * 延时执行子线程
     */
    public static void executeOnSubThread(final Runnable runnable, long delay)
    {
        if (runnable == null)
        {
            return;
        }
        // The delay is timed by the main-thread Handler, so the new thread starts only once the
        // main looper handles this message.
        getMainHandler().postDelayed(new Runnable(){

            @Override
            public void run()
            {
                Thread thread = new Thread(runnable);
                thread.start();
            }
            
        },delay);
    }

    public synchronized static Handler getMainHandler()
    {
        if (mManinHandler == null)
        {
            mManinHandler = new Handler(Looper.getMainLooper());
        }
        return mManinHandler;
    }

    /**
     * 初始化线程
     */
    public synchronized static void init()
    {
        if (networkExecutor == null)
        {
            networkExecutor = initNetworkExecutor();
        }
    }

    private static Executor initNetworkExecutor()
    {
        // Core and maximum size are both NUM (1), so network tasks run one at a time in the order
        // they were submitted, and later ones wait in the unbounded queue.
        Executor executor = new ThreadPoolExecutor(NUM, NUM, 0L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new NetworkThreadFactory());

        if (executor instanceof ThreadPoolExecutor)
        {
            ((ThreadPoolExecutor) executor).setCorePoolSize(NUM);
        }
        return executor;
    }
}
