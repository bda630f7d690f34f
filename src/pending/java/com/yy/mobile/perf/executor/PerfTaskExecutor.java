/*
 * Runs Runnables on a shared static FifoPriorityThreadPoolExecutor, on the main thread, or when
 * the main thread goes idle, behind a lazily created IYYTaskExecutor singleton. Pool work is
 * wrapped in a recycled ExecutorRunnable that sets thread priority, runs the task, posts any
 * callback to the main handler and returns itself to a free list. Delayed work waits on the main
 * handler before entering the pool. Maps keyed by the caller's Runnable record each pending stage
 * so removeTask can cancel work that has not started.
 */
package com.yy.mobile.perf.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.Log;

import com.yy.mobile.perf.collect.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class PerfTaskExecutor implements IYYTaskExecutor {

    /**
     * Standard priority of application threads.
     */
    public static final int THREAD_PRIORITY_NORMAL = 5;

    /**
     * Standard priority of executing foreground work.
     */
    public static final int THREAD_PRIORITY_HIGH = 0;

    /**
     * Standard priority of background work.
     */
    public static final int THREAD_PRIORITY_BACKGROUND = 10;

    /**
     * Lower priority than background work.
     */
    public static final int THREAD_PRIORITY_LOW = 14; 

    public static final int THREAD_WORK_PRIORITY = THREAD_PRIORITY_NORMAL;
    // 最大线程步长
    private static final int sThreadPoolSize = 8;
    // 异步任务线程池
    private static FifoPriorityThreadPoolExecutor sThreadPool = new FifoPriorityThreadPoolExecutor(sThreadPoolSize, FifoPriorityThreadPoolExecutor.UncaughtThrowableStrategy.LOG);
    // 主线程
    private static Thread sMainThread = null;
    /**
     * Bound to the main Looper, so callbacks, delay wrappers and debug rethrows run on the main
     * thread.
     */
    private static volatile HandlEx sMainThreadHandler = null;

    private static int sPid = -1;
    
    // 闲时任务
	private static final HashMap<Runnable, CustomIdelHandler> sMainThreadIdelRunnableCache = new HashMap<Runnable, CustomIdelHandler>();
	
	/**
	 * Maps a task to its delay wrapper waiting on the main handler; a second delayed submission of
	 * the same task replaces the entry, so only the newest wrapper can be cancelled.
	 */
	private final HashMap<Runnable, Runnable> sDelayExecutorRunnableCache = new HashMap<Runnable, Runnable>();
	
	/**
	 * Maps a task to its pool wrapper; the wrapper drops its entry just before running, so
	 * removeTask only reaches tasks still waiting in the pool.
	 */
	private final HashMap<Runnable, Runnable> sExecutorRunnableCache = new HashMap<Runnable, Runnable>();
    
	/**
	 * Runs one Runnable on the main thread when the main MessageQueue first goes idle, or after a
	 * 10,000 ms fallback if it does not; whichever fires first cancels the other. Both paths run
	 * on the main thread, so they cannot overlap.
	 */
	public static class CustomIdelHandler implements MessageQueue.IdleHandler 
	{
		private static final long mRunnableDelayTime = 10 * 1000;
		/**
		 * Read once at class load through ReflectionHelper from the main Looper's mQueue field; if
		 * it is null, post throws and stop does nothing.
		 */
		private final static MessageQueue mMainThreadQueue = (MessageQueue)ReflectionHelper.getFieldValue(Looper.getMainLooper(), "mQueue");
		private final static Handler mHandler = new HandlEx("IdleHandler", Looper.getMainLooper());
		/**
		 * Fallback path: it unregisters the idle handler first so the task cannot run a second
		 * time.
		 */
		private final Runnable mPostRunnable = new Runnable() 
		{
			
			@Override
			public void run() 
			{
				if(mMainThreadQueue != null)
				{
					mMainThreadQueue.removeIdleHandler(CustomIdelHandler.this);
				}
				
				mRunnable.run();
				
				synchronized (sMainThreadIdelRunnableCache) 
				{
					sMainThreadIdelRunnableCache.remove(mRunnable);
				}
			}
		};
		/*变量*/
		private Runnable mRunnable;
		
		public CustomIdelHandler(Runnable runnable) 
		{
			super();
			mRunnable = runnable;
		}
		
		/**
		 * Throws an Error, not an Exception, when the queue is unavailable, so catch (Exception)
		 * blocks do not absorb it.
		 */
		public void post()
		{
			if(mMainThreadQueue != null) 
			{
				mHandler.postDelayed(mPostRunnable, mRunnableDelayTime);
				mMainThreadQueue.addIdleHandler(this);
			} 
			else 
			{
				throw new Error("CustomIdelHandler main thread queue is null!");
			}
		}
		
		@Override
		public boolean queueIdle() 
		{
			// Cancel the fallback first so the task runs only once.
			mHandler.removeCallbacks(mPostRunnable);
			
			mRunnable.run();
			
			synchronized (sMainThreadIdelRunnableCache)
			{
				sMainThreadIdelRunnableCache.remove(mRunnable);
			}
			
			// Returning false makes the MessageQueue drop this IdleHandler, keeping it one-shot.
			return false;
		}
		
		/**
		 * Leaves the cache alone; removeRunnableFromMainThread has already removed the entry
		 * before calling this.
		 */
		public void stop()
		{
			if(mMainThreadQueue != null)
			{
				mMainThreadQueue.removeIdleHandler(this);
				mHandler.removeCallbacks(mPostRunnable);
			}
		}
	}

    private PerfTaskExecutor() {
    }

    private static HandlEx getMainThreadHandler() {
        if (sMainThreadHandler == null) {
            // Created without locking; the resulting name is "MainThreadHandler + 8".
            sMainThreadHandler = new HandlEx("MainThreadHandler + " + sThreadPoolSize, Looper.getMainLooper());
        }
        return sMainThreadHandler;
    }

    private static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static int getPid() {
        if (sPid == -1) {
            sPid = android.os.Process.myPid();
        }
        return sPid;
    }


    private static volatile IYYTaskExecutor sInst = null;


    /**
     * Double-checked locking; the volatile field publishes the fully built instance to threads
     * that skip the lock.
     */
    public static IYYTaskExecutor instance() {
        if (sInst == null) {
            synchronized (PerfTaskExecutor.class) {
                if (sInst == null) {
                    sInst = new PerfTaskExecutor();
                }
            }
        }

        return sInst;
    }

    /**
     * Destroying the current PerfTaskExecutor shuts down the static pool that all instances share;
     * passing null lets the next instance() call build a new PerfTaskExecutor.
     */
    public static void setTaskExecutor(IYYTaskExecutor ter) {
        if (sInst != null) {
            synchronized (PerfTaskExecutor.class) {
                if (sInst instanceof PerfTaskExecutor) {
                    ((PerfTaskExecutor) sInst).destroy();
                }
            }
        }

        sInst = ter;
    }

    @Override
    public IQueueTaskExecutor createAQueueExcuter() {
        return new QueueRunnableExcuter();
    }

    public synchronized void destroy() {
        if (sThreadPool != null) {
            try {
                sThreadPool.shutdown();
            } catch (Throwable e) {
                com.yy.mobile.perf.log.Log.e("PerfTaskExecutor", "Empty Catch on destroy", e);
            }
            sThreadPool = null;
        }
    }

    /**
     * 非延时执行
     * @param task 同步子线程
     */
    public void execute(Runnable task) {
        execute(task, 0);
    }

    /**
     * 是否在主线程
     * @return 是否在主线程
     */
    @Override
    public boolean isMainThread() {
        Thread currentThread = Thread.currentThread();
        if(sMainThread == null ){
            Looper mainLooper = Looper.getMainLooper();
            if( mainLooper != null ){
                sMainThread = mainLooper.getThread();
            }
        }
        boolean isInMainThread = (sMainThread == currentThread);
        return isInMainThread;
    }

    @Override
    public void postIdleRunnableToMainThread(Runnable runnable)
	{
    	// The put comes before post() so the handler's own cache removal cannot run ahead of it;
    	// reposting the same runnable leaves the earlier handler armed but unreachable from the
    	// cache.
    	CustomIdelHandler handler = new CustomIdelHandler(runnable);
    	
    	synchronized (sMainThreadIdelRunnableCache) 
    	{
    		sMainThreadIdelRunnableCache.put(runnable, handler);
		}
    	
    	handler.post();
	}

    @Override
    public void postToMainThread(Runnable task, long delayInMillis) {
        if (task == null) {
            return;
        }
        getMainThreadHandler().postDelayed(task, delayInMillis);
    }

    /**
     * 移除投递到主线程的同步任务
     * @param task 移除的同步任务
     */
    @Override
    public void removeRunnableFromMainThread(Runnable task) {
        // Cancels both plain and idle-time main-thread posts of this exact Runnable; delay
        // wrappers made by execute are separate objects that only removeTask cancels.
        if (task != null) {
            getMainThreadHandler().removeCallbacks(task);
            
            CustomIdelHandler handler = null;
            
            synchronized (sMainThreadIdelRunnableCache) 
            {
            	handler = sMainThreadIdelRunnableCache.remove(task);
			}
            
            if(handler != null)
            {
            	handler.stop();
            }
        }
    }

    /**
     * Removes the task from the delayed tasks, the thread pool and the main thread.
     * @param task
     */
    @Override
    public void removeTask(final Runnable task) {
    	// Each stage is looked up by the caller's task. A task that is already running has no
    	// entries left and is not interrupted, and errors from the pool's remove are swallowed.
    	if(task != null)
    	{
    		// 1.延迟session
			Runnable runnable = null;
    		
			synchronized (sDelayExecutorRunnableCache) 
			{
				runnable = sDelayExecutorRunnableCache.remove(task);
			}

			if(runnable != null)
			{
				// Cancelling the wrapper here stops it before it ever submits to the pool.
				getMainThreadHandler().removeCallbacks(runnable);
			}
			
			// 2.非延迟session
			runnable = null;
    		
			synchronized (sExecutorRunnableCache) {
				runnable = sExecutorRunnableCache.remove(task);
			}
			
			// 3.闲时任务
			removeRunnableFromMainThread(task);

			try 
			{
				if(runnable != null && sThreadPool != null) {
					sThreadPool.remove(runnable);
				}
			} 
			catch (Throwable e) 
			{
			}
    	}
    }


    /**
     * 默认线程优先级
     * @param task 异步子线程
     */
    @Override
    public void execute(final Runnable task, long delayInMillis) {
        execute(task, null, delayInMillis, THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * 默认线程优先级
     * @param task
     * @param delayInMillis
     */
    @Override
    public void execute(final Runnable task, long delayInMillis,int priority) {
        execute(task, null, delayInMillis, priority);
    }


    /**
     * 默认线程优先级
     * @param task
     * @param callBack
     * @param delayInMillis
     */
    @Override
    public void execute(final Runnable task, final Runnable callBack, long delayInMillis) {
        execute(task, callBack, delayInMillis, THREAD_PRIORITY_BACKGROUND);
    }
    
    /**
     * 执行任务<br/>
     * 1. task为空时, 会马上返回.<br/>
     * 2. delayInMillis小于0则置为0执行.<br/>
     *
     * @param task 异步子线程
     * @param callBack 主线程回调
     * @param delayInMillis 延时ms
     * @param priority 优先级
     */
    @Override
    public void execute(final Runnable task, final Runnable callBack, long delayInMillis, int priority) {
        if (task == null) {
            return;
        }

        // 重设值
        delayInMillis = (delayInMillis < 0 ? 0 : delayInMillis);
        
        // Example: priority -2 becomes 10 (background, not high), 19 becomes 14 and 3 is kept; a
        // delay of -5 has already become 0 above. Lower numbers are more urgent for
        // Process.setThreadPriority.
        if (priority < THREAD_PRIORITY_HIGH) {
            priority = THREAD_PRIORITY_BACKGROUND;
        } else if (priority > THREAD_PRIORITY_LOW) {
            priority = THREAD_PRIORITY_LOW;
        }

        // A recycled wrapper keeps the run() body of the call that first created it; that body
        // takes its task only from fields, so it can serve any task.
        ExecutorRunnable currentRunnable = ExecutorRunnable.obtain();
        if(currentRunnable == null){
            // 字段 task / callBack / priority 指向本对象当前承载的任务（对象会被回收复用）
            currentRunnable = new ExecutorRunnable() {
                @Override
                public void run() {
                    try {
                        // Priority 10 skips both this change and the restore in finally; any other
                        // level, say 0, applies for this run and returns to 10 afterwards.
                        if (priority != THREAD_PRIORITY_BACKGROUND) {
                            android.os.Process.setThreadPriority(priority);
                        }
                        
                        synchronized (sExecutorRunnableCache)
                        {
                        	// Dropping the entry before running means removeTask can no longer
                        	// cancel a task once it has started.
                        	sExecutorRunnableCache.remove(task);
                        }

                        task.run();

                        // The callback reaches the main thread only when the task returns
                        // normally.
                        if (callBack != null) {
                            getMainThreadHandler().post(callBack);
                        }
                    } catch (final Throwable t) {
                		synchronized (sExecutorRunnableCache)
                		{
                			sExecutorRunnableCache.remove(task);
                		}
                		
                        com.yy.mobile.perf.log.Log.e("PerfTaskExecutor execute error one:", t, "");
                        // Debuggable builds rethrow the failure on the main thread as an uncaught
                        // RuntimeException; other builds only log it.
                        if (Utils.isApkDebugable()) {
                            getMainThreadHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    throw new RuntimeException(PerfTaskExecutor.getStackTraceString(t), t);
                                }
                            });
                        }
                    } finally {
                        if (priority != THREAD_PRIORITY_BACKGROUND) {
                            try {
                                android.os.Process.setThreadPriority(THREAD_PRIORITY_BACKGROUND);
                            } catch (Throwable e) {
                            }
                        }
                        // After this, obtain may hand the wrapper to another call, so nothing may
                        // touch it.
                        recycle();
                    }
                }
            };
        }
        currentRunnable.task = task;
        currentRunnable.callBack = callBack;
        currentRunnable.priority = priority;
        // With a delay of e.g. 500 ms, the delay wrapper waits on the main handler and then, on
        // the main thread, submits the prepared ExecutorRunnable to the pool.
        if (delayInMillis > 0){
        	
        	final ExecutorRunnable executorRunnable = currentRunnable;
        	
        	Runnable delayRunnable = new Runnable() 
        	{
				@Override
				public void run() 
				{
		        	synchronized (sDelayExecutorRunnableCache) 
					{
						sDelayExecutorRunnableCache.remove(task);
					}
					// The static type ExecutorRunnable selects the private pool-submitting
					// overload rather than execute(Runnable).
					execute(executorRunnable);
				}
			};
			
        	synchronized (sDelayExecutorRunnableCache) 
			{
				// Stored before posting so the wrapper's own removal cannot precede this put.
				sDelayExecutorRunnableCache.put(task, delayRunnable);
			}
        	
            postToMainThread(delayRunnable, delayInMillis);
        }
        else{
            execute(currentRunnable);
        }
    }

    /**
     * The map entry is written before submission because the running wrapper removes it itself. A
     * shut-down pool makes this a silent no-op, and submission errors are logged and, in
     * debuggable builds, rethrown.
     */
    private void execute(ExecutorRunnable runnable) {
        if (runnable == null || runnable.task == null) {
            return;
        }

        try 
        {
            if (!sThreadPool.isShutdown()) 
            {
            	synchronized (sExecutorRunnableCache) 
				{
            		sExecutorRunnableCache.put(runnable.task, runnable);
				}
            	
            	sThreadPool.execute(runnable);
            }
        } 
        catch (final Throwable e) 
        {
            if (Utils.isApkDebugable()) 
            {
                getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException(PerfTaskExecutor.getStackTraceString(e), e);
                    }
                });
            }
            com.yy.mobile.perf.log.Log.e("PerfTaskExecutor execute error two:", e, "");
        }
    }

    /**
     * Serial queue over the shared executor: mTasks keeps caller tasks in submission order, each
     * mapped to a QueueExecutorRunnable, and at most one is dispatched at a time. All four fields
     * are guarded by this.
     */
    public static class QueueRunnableExcuter implements IQueueTaskExecutor {

        private ArrayList<Runnable> mTasks = new ArrayList<Runnable>();

        private HashMap<Runnable, QueueExecutorRunnable> mQueueExecutorRunnables = new HashMap<Runnable, QueueExecutorRunnable>();

        private boolean mRunning = false;

        /**
         * The one wrapper allowed to run; a wrapper that finds it replaced or cleared exits
         * without running.
         */
        private QueueExecutorRunnable mDispatched = null;

        private QueueRunnableExcuter(){
        }

        /**
         * Peeks at the head without removing it; the list entry leaves only when that task's
         * wrapper starts running or the task is removed.
         */
        private void executeNext(){

            QueueExecutorRunnable nextRunnable = null;

            // mRunning stays true until the running task resets it, or until removeTask cancels
            // the dispatched task, so concurrent calls cannot start a second task.
            synchronized (this){
                if(mRunning){
                    return;
                }

                if(!mRunning && mTasks.size() > 0){
                    nextRunnable = mQueueExecutorRunnables.get(mTasks.get(0));
                    mDispatched = nextRunnable;
                    mRunning = true;
                }
            }

            if(nextRunnable != null ){
                // The delay counts from dispatch: a task queued with 1000 ms behind another starts
                // about 1000 ms after that one finishes.
                PerfTaskExecutor.instance().execute(nextRunnable, null, nextRunnable.delayMills,nextRunnable.priority);
            }
        }

        @Override
        public void execute(Runnable task, long delayInMillis) {
            execute(task , delayInMillis ,THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void removeTask(Runnable task) {
            // The wrapper was submitted to the shared executor as its task, so removeTask there
            // cancels its delay and pool stages; if that comes too late, the mDispatched check in
            // run() makes it a no-op. Cancelling the dispatched task frees the queue for the next
            // one.
            if(task != null){
                QueueExecutorRunnable runnable = null;

                boolean dispatched = false;

                synchronized (this){
                    mTasks.remove(task);
                    runnable = mQueueExecutorRunnables.remove(task);
                    if(runnable != null && runnable == mDispatched){
                        mDispatched = null;
                        mRunning = false;
                        dispatched = true;
                    }
                }

                if(runnable != null){
                    PerfTaskExecutor.instance().removeTask(runnable);
                }

                if(dispatched){
                    executeNext();
                }
            }
        }

        @Override
        public void execute(final Runnable task, long delayInMillis ,int priority) {
            execute(task, null, delayInMillis ,priority);
        }

        @Override
        public void execute(final Runnable task, final Runnable callBack, long delayInMillis) {
            execute(task , callBack , delayInMillis ,THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void execute(final Runnable task, final Runnable callBack, long delayInMillis, int priority) {
            // Removing before adding keeps one list entry per task and moves it to the tail; the
            // stored wrapper is replaced.
            if (task == null) {
                return;
            }

            QueueExecutorRunnable queueRunnable = new QueueExecutorRunnable() {
                @Override
                public void run() {

                    // The wrapper claims its entries before running, so a removeTask issued
                    // mid-run finds nothing; the early return skips finally because removeTask has
                    // already released the flag.
                    synchronized (QueueRunnableExcuter.this){
                        if(mDispatched != this){
                            return;
                        }
                        mDispatched = null;
                        mTasks.remove(task);
                        mQueueExecutorRunnables.remove(task);
                    }

                    try {
                        task.run();

                        if (callBack != null) {
                            getMainThreadHandler().post(callBack);
                        }
                    } finally {
                        // Runs even if the task throws, so the queue keeps moving; the exception
                        // still reaches the outer ExecutorRunnable, which logs it.
                        synchronized (QueueRunnableExcuter.this){
                            mRunning = false;
                        }

                        executeNext();
                    }
                }
            };

            // Read by executeNext at dispatch; priority is clamped only then, by the outer
            // execute.
            queueRunnable.task = task;
            queueRunnable.callBack = callBack;
            queueRunnable.delayMills = delayInMillis;
            queueRunnable.priority = priority;

            synchronized (this){
                mTasks.remove(task);
                mTasks.add(task);
                mQueueExecutorRunnables.put(task, queueRunnable);
            }

            executeNext();
        }
    }

    public static abstract class RunnableEx implements java.lang.Runnable {
        private Object mArg;

        public Object getArg() {
            return mArg;
        }

        public void setArg(Object arg) {
            mArg = arg;
        }
    }

    /**
     * Pooled wrapper kept in a static free list linked through mNext, capped at 100 and guarded by
     * sPoolSync.
     */
    public static abstract class ExecutorRunnable implements Runnable,Prioritized,Comparable<Prioritized>{
        private ExecutorRunnable mNext;
        Runnable task;
        Runnable callBack;
        int priority;

        /**
         * Maximum number of recycled instances to hold in the pool.
         */
        private static final int MAX_POOL_SIZE = 100;

        private static final Object sPoolSync = new Object();
        private static ExecutorRunnable sPool;
        private static int sPoolSize = 0;

        private ExecutorRunnable(){

        }

        /**
         * Return a recycled instance from the global pool, or null if the pool is empty.
         */
        public static ExecutorRunnable obtain() {
            synchronized (sPoolSync) {
                if (sPool != null) {
                    ExecutorRunnable m = sPool;
                    sPool = m.mNext;
                    m.mNext = null;
                    sPoolSize--;
                    return m;
                }
            }
            return null;
        }

        private void reset(){
            task = null;
            callBack = null;
            priority = THREAD_PRIORITY_BACKGROUND;
        }

        @Override
        public int getPriority() {
            return priority;
        }

        /**
         * Returns other minus this, so ascending order puts larger values first: this=10 and
         * other=0 gives -10.
         */
        @Override
        public int compareTo(Prioritized prioritized) {
            int readyPriority = prioritized.getPriority();
            return  readyPriority - priority;
        }

        /**
         * With equals inherited from Object, instances stay distinct map keys; equal priorities
         * only share a hash bucket.
         */
        @Override
        public int hashCode() {
            return priority;
        }

        /**
         * Once 100 wrappers are held, further ones are not linked and are left to the garbage
         * collector.
         */
        public void recycle() {
            reset();

            synchronized (sPoolSync) {
                if (sPoolSize < MAX_POOL_SIZE) {
                    mNext = sPool;
                    sPool = this;
                    sPoolSize++;
                }
            }
        }
    }

    /**
     * Adds the delay that executeNext passes on when this queued task is dispatched.
     */
    public static abstract class QueueExecutorRunnable extends ExecutorRunnable{
        long delayMills;

        private QueueExecutorRunnable(){

        }
    }
}
