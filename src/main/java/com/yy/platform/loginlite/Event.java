package com.yy.platform.loginlite;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process bus between the verification page (DialogActivity) and the flows waiting on it:
 * a verify result goes to the verify listeners, a bind-phone result to the bind-phone listeners,
 * and a failure (the page closed) to all of them.
 */
public final class Event {
    private static final Event INSTANCE = new Event();

    public static final int CODE_VERIFIED = 0;
    public static final int CODE_BOUND = 10;
    public static final int CODE_FAIL = -1;

    private final List<IVerifyListener> verifyListeners = new CopyOnWriteArrayList<>();
    private final List<IBindPhoneListener> bindPhoneListeners = new CopyOnWriteArrayList<>();

    public static Event getInstance() {
        return INSTANCE;
    }

    /** One message from the page: a code (0 verified, 10 phone bound, -1 failed) and its data. */
    public static class Inform<T> {
        public int code;
        public T data;

        public static Inform failOf() {
            Inform inform = new Inform();
            inform.code = CODE_FAIL;
            return inform;
        }

        public boolean isFail() {
            return code != CODE_VERIFIED && code != CODE_BOUND;
        }
    }

    public static class VerifyBean {
        public String dynCode;
    }

    public static class BindPhoneBean {
        public String uid;
        public String credit;
        public String json;
    }

    public interface IVerifyListener {
        void onResponse(Inform inform);
    }

    public interface IBindPhoneListener {
        void onResponse(Inform<BindPhoneBean> inform);
    }

    public void registerVerifyListener(IVerifyListener listener) {
        verifyListeners.add(listener);
    }

    public void unRegisterVerifyListener(IVerifyListener listener) {
        verifyListeners.remove(listener);
    }

    public void registerBindPhoneListener(IBindPhoneListener listener) {
        bindPhoneListeners.add(listener);
    }

    public void unRegisterBindPhoneListener(IBindPhoneListener listener) {
        bindPhoneListeners.remove(listener);
    }

    /** Delivers the message to the listeners of its kind (by its data). */
    @SuppressWarnings("unchecked")
    public void send(Inform inform) {
        if (inform.data instanceof BindPhoneBean) {
            for (IBindPhoneListener l : bindPhoneListeners) {
                l.onResponse(inform);
            }
        } else {
            for (IVerifyListener l : verifyListeners) {
                l.onResponse(inform);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void sendAll(Inform inform) {
        for (IVerifyListener l : verifyListeners) {
            l.onResponse(inform);
        }
        for (IBindPhoneListener l : bindPhoneListeners) {
            l.onResponse(inform);
        }
    }
}
