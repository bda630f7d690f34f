/*
 * Detects a stalled page from missing heartbeats. updateHeartbeat stamps the time, and
 * start(period) schedules a check every period ms. The check calls the listener after three stale
 * checks in a row.
 */
package com.platform.riskcontrol.sdk.core.ui;

import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CrashMonitor {
    public ScheduledExecutorService scheduler = null;
    public long lastHeartbeat = 0;
    public int missedHeartbeats = 0;

    public OnCrashedListener listener;

    public boolean isRunning(){

        return scheduler != null ;
    }

    public CrashMonitor(){

    }
    //每次检查时距上一次更新超过3s 即为失败次数加1
    //连续3次没有更新即为页面崩溃
    public void start(int period){
       stop();
       missedHeartbeats = 0;
       // The task captures this local executor, so it shuts down its own executor even after a
       // later start() replaces the field.
       final ScheduledExecutorService current = java.util.concurrent.Executors.newScheduledThreadPool(1);
       scheduler = current;
       Runnable run = new Runnable(){
           public void run(){
               // A stamp of 0, meaning no heartbeat yet, resets the count. With period 1000 and a
               // last stamp at t=0, the checks at 4000, 5000 and 6000 ms miss, so onCrashed fires
               // near 6000 ms on the scheduler's thread.
               if(lastHeartbeat>0  && (new Date()).getTime() - lastHeartbeat > 3000  ){
                   missedHeartbeats ++;
               } else {
                   missedHeartbeats = 0;
               }
               if(missedHeartbeats >= 3 ){
                   lastHeartbeat = 0;
                   current.shutdown();
                   if(listener!= null){
                        listener.onCrashed();
                   }
               }
           }
       };
       current.scheduleAtFixedRate(run,0,period, TimeUnit.MILLISECONDS);
    }

    public void stop(){
        if(scheduler != null){
            scheduler.shutdown();
            scheduler = null;
        }
    }


    public interface OnCrashedListener{
        public void onCrashed();
    }

    public void setListener(OnCrashedListener l){
        listener = l;
    }

    public void updateHeartbeat(long lastTime){

            lastHeartbeat = lastTime;

    }


}
