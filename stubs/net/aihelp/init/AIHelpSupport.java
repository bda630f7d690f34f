// Stand-in for the AIHelp customer-service SDK (net.aihelp, not served; an outside chat service).
// No chat service is reached: init keeps the keys and answers the initialized callback on the main
// thread; the user and the conversations asked for are kept for the app (and tests) to read.
package net.aihelp.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AIHelpSupport {
    public static volatile String appKey;
    public static volatile String domain;
    public static volatile String appId;
    public static volatile boolean initialized;
    public static volatile UserConfig user;
    public static final List<ConversationConfig> conversations = new CopyOnWriteArrayList<>();
    private static volatile OnAIHelpInitializedCallback callback;

    private AIHelpSupport() {
    }

    public static void init(Context context, String appKey, String domain, String appId) {
        AIHelpSupport.appKey = appKey;
        AIHelpSupport.domain = domain;
        AIHelpSupport.appId = appId;
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnAIHelpInitializedCallback cb = callback;
            if (cb != null) cb.onAIHelpInitialized();
        });
    }

    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback cb) {
        callback = cb;
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
    }

    public static void showConversation(ConversationConfig config) {
        conversations.add(config);
    }
}
