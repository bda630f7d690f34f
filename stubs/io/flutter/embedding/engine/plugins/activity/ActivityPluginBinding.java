// Stand-in for the Flutter embedding's ActivityPluginBinding (the Flutter engine is not served):
// the lifecycle holder a plugin reads (lifecycle/LifecycleAdapter unwraps it).
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityPluginBinding {
    Object getLifecycle();
}
