/*
 * Lazily created singleton that tracks screen-off, screen-on and unlock broadcasts through one
 * runtime receiver on the application context. It keeps an unLock flag and passes each event to
 * every registered OnScreenChangeListener. init registers the receiver and seeds unLock from
 * KeyguardManager. After that, SCREEN_OFF sets the flag false and USER_PRESENT sets it true.
 * SCREEN_ON leaves it unchanged, because the screen can be on while the keyguard is still shown.
 * Listeners are called in registration order on the thread that delivers the broadcast.
 */
package com.yy.pushsvc.receiver;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.yy.pushsvc.YYPushManager;
import com.yy.pushsvc.core.log.PushLog;

import java.util.ArrayList;

public class ScreenChangeReceiver {

    private boolean unLock;
    private Context mContext;
    private ArrayList<OnScreenChangeListener> listeners;
    private static ScreenChangeReceiver instance;
    /**
     * A single receiver object is created with the singleton, and registerResceiver registers that
     * object.
     */
    private BroadcastReceiver screenReceiver = new ScreenBroadcastReceiver();
    private boolean isInit = false;
    private static final String TAG = "ScreenChangeReceiver";

    private ScreenChangeReceiver() {
        listeners = new ArrayList<ScreenChangeReceiver.OnScreenChangeListener>();
    }
    public static ScreenChangeReceiver getInstance() {
        // Locking on the class ensures that concurrent first calls create only one instance.
        synchronized (ScreenChangeReceiver.class) {
            if (instance == null) {
                instance = new ScreenChangeReceiver();
            }
        }
        return instance;
    }

    private void onScreenOff() {
        // The flag is cleared before the listeners run, so a listener calling isUnLock already
        // sees false.
        unLock = false;
        PushLog.inst().log(TAG+",onScreenOff");
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onScreenOff();
            }
        }

    }

    /**
     * unLock is deliberately not touched here; only USER_PRESENT marks the device unlocked.
     */
    private void onScreenOn() {
        PushLog.inst().log(TAG+",onScreenOn ");
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onScreenOn();
            }
        }
    }
    private void onUnlockScreen() {
        // The flag is set before the listeners run, so isUnLock returns true inside their
        // callbacks.
        unLock = true;
        PushLog.inst().log(TAG+",onUnlockScreen ");
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onUnlockScreen();
            }
        }
    }

    public class ScreenBroadcastReceiver extends BroadcastReceiver{

        private ScreenBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                String action = intent.getAction();
                // Maps each action to one handler; any other action is ignored, and exceptions
                // from listeners are caught and logged.
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    onScreenOff();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    onUnlockScreen();
                } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    onScreenOn();
                }
            } catch (Throwable e) {
                PushLog.inst().log(TAG+",onReceive(),erro="+e.toString());
            }
        }
    }

    private void registerResceiver() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            mContext.registerReceiver(screenReceiver, filter);
        } catch (Throwable e) {
            PushLog.inst().log(TAG+"registerResceiver,"+"erro = "+e);
        }
    }

    public void init(Context context) {
        try {
            if (!isInit) {
                // 执行对应的初始化操作
                if (context == null) {
                    context = YYPushManager.getInstance().getContext();
                }
                if (!(context instanceof Application)) {
                    context = context.getApplicationContext();
                }
                mContext = context;
                registerResceiver();
                KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                // inKeyguardRestrictedInputMode is true while the keyguard is showing, so unLock
                // starts false if init runs on a locked device.
                unLock = !km.inKeyguardRestrictedInputMode();
                isInit = true;
            }
        } catch (Throwable e) {
            PushLog.inst().log(TAG+"ScreenManager,"+"erro = "+e);
        }
    }

    /**
     * Returns false before init, since the field defaults to false; afterwards it reflects the
     * initial keyguard check or the most recent screen-off or unlock broadcast.
     */
    public boolean isUnLock() {
        return unLock;
    }



    public void registerListener(OnScreenChangeListener listener) {
        // The duplicate check means a listener receives each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterListener(OnScreenChangeListener listener) {
        listeners.remove(listener);
    }

    public interface OnScreenChangeListener {
        void onUnlockScreen();
        void onScreenOn();
        void onScreenOff();
    }
}
