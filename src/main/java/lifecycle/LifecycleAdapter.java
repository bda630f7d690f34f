/*
 * Gets the AndroidX Lifecycle of a Flutter plugin's activity by casting the binding's lifecycle
 * object to HiddenLifecycleReference and unwrapping it.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

public class LifecycleAdapter {
    public static Lifecycle getActivityLifecycle(ActivityPluginBinding binding) {
        return ((HiddenLifecycleReference) binding.getLifecycle()).getLifecycle();
    }
}
