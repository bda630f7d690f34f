package tv.athena.core.wisp

import android.app.Activity
import android.app.Fragment

/**
 * <p> Inject Bundle parameters into Activity or Fragment.
 */

class Wisp {

    /**
     * Typed overloads limit callers to Activity and the two Fragment kinds. All of them delegate
     * to BundleAssembly, which logs failures instead of throwing.
     */
    companion object {

        /**
         * Inject Bundle parameters into Activity
         *
         * @param activity Activity
         */
        fun injectBundle(activity: Activity) {
            BundleAssembly.injectBundle(activity)
        }

        /**
         * Inject Bundle parameters into Fragment
         *
         * @param fragment Fragment
         */
        fun injectBundle(fragment: Fragment) {
            BundleAssembly.injectBundle(fragment)
        }

        /**
         * Inject Bundle parameters into AndroidX
         *
         * @param fragment Fragment
         */
        fun injectBundle(fragment: androidx.fragment.app.Fragment) {
            BundleAssembly.injectBundle(fragment)
        }
    }
}
