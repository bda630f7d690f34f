/*
 * Injects a screen's launch arguments into its fields through generated code. It loads a class
 * named after the object's canonical class name with a $$BundleBinder suffix, creates it by
 * reflection and passes it the Bundle. Activities supply their intent extras; framework and
 * AndroidX fragments supply their arguments.
 */
package tv.athena.core.wisp

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.util.Log

/**
 * <p> Inject Bundle parameters into Activity or Fragment.
 */
object BundleAssembly {

    private const val TAG = "BundleAssembly"

    /**
     * Inject Bundle parameters into Activity or Fragment
     *
     * @param obj Activity or Fragment
     */
    fun injectBundle(obj: Any) {
        if (obj is Activity || obj is Fragment || obj is androidx.fragment.app.Fragment) {
            try {
                // Needs a public no-arg constructor; a missing class or failed instantiation lands
                // in the catch and is only logged.
                val bundleHandler = Class.forName(obj::class.java.canonicalName + "\$\$BundleBinder")
                    .newInstance()
                if (bundleHandler is BundleHandler) {
                    val bundle = when (obj) {
                        is Activity      -> obj.intent.extras
                        is Fragment      -> obj.arguments
                        is androidx.fragment.app.Fragment -> obj.arguments
                        else             -> null
                    }
                    // A null Bundle skips injection silently, without any log.
                    if (bundle != null) {
                        bundleHandler.inject(bundle, obj)
                    }
                }
            } catch (ex: Exception) {
                Log.e(TAG, "$obj inject Bundle fail, the reason is ${ex.message}")
            }
        } else {
            Log.e(TAG, "$obj can't inject Bundle, because it isn't activity or fragment")
        }
    }

    /**
     * Inject Bundle's handler
     */
    interface BundleHandler {
        fun inject(bundle: Bundle, obj: Any)
    }
}
