/*
 * Fans every statistics callback out to each IStatisticsSvc held in a shared ConcurrentHashMap, so
 * one object stands in for several reporting services. Callers put entries into the public
 * services map directly. Each overridden method walks the map's values and forwards the same
 * arguments, doing nothing when the map is empty. The process-wide instance comes from
 * getInstance.
 */
package statistics;

import android.content.Context;

import com.dralavo.commonutil.util.statistics.IStatisticsSvc;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class MultiStatisticsSvc implements IStatisticsSvc {

   /**
    * Every forwarded call reaches each value here in unspecified order. Entries may be added or
    * removed while a forwarding loop runs without a ConcurrentModificationException.
    */
   public ConcurrentHashMap<String, IStatisticsSvc> services;

    // 单例(也可以使用静态内部类)
    public volatile static MultiStatisticsSvc instance;

    public MultiStatisticsSvc() {
        services = new ConcurrentHashMap<>();
    }

    /**
     * 获取单例的客户端对象实例
     *
     * @return 客户端对象实例
     */
    public static MultiStatisticsSvc getInstance() {
        // The unlocked check skips the lock once an instance exists. The second check inside the
        // lock stops two racing threads from each building one. volatile makes the fully built
        // object visible to threads reading it without the lock.
        if (instance == null) {
            synchronized (MultiStatisticsSvc.class) {
                if (instance == null) {
                    instance = new MultiStatisticsSvc();
                }
            }
        }
        return instance;
    }

    @Override
    public void wellatoOnPause(String name) {
        if (services.size() > 0){
            // Services are called one after another on the caller's thread; if one throws, the
            // exception propagates and the rest are not called.
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.wellatoOnPause(name);
                }
            }

        }

    }

    @Override
    public void wellatoOnResume(int id, String name) {
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                  svc.wellatoOnResume(id,name);
                }
            }

        }
    }

    @Override
    public void onEvent(String eventId) {
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.onEvent(eventId);
                }
            }

        }
    }

    @Override
    public void onPause(Context context) {
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.onPause(context);
                }
            }

        }
    }

    @Override
    public void onResume(Context context) {
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.onResume(context);
                }
            }

        }
    }

    @Override
    public void onEvent(Context context, String eventId) {
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.onEvent(context,eventId);
                }
            }

        }
    }

    @Override
    public void onEvent(String eventId, String label) {
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.onEvent(eventId,label);
                }
            }

        }
    }

    @Override
    public void onEvent(Context context, String eventId, String label) {
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.onEvent(context,eventId,label);
                }
            }

        }
    }

    @Override
    public void onEvent(String eventId, String label, HashMap<String, String> properties) {
        // Every service receives the same properties map, so a change one service makes to it is
        // seen by those called after it.
        if (services.size() > 0){
            for (IStatisticsSvc svc : services.values()){
                if (svc!=null){
                    svc.onEvent(eventId,label,properties);
                }
            }

        }
    }
}
