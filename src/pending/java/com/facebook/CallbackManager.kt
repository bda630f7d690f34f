package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Handles results passed on from an Activity's onActivityResult.
 */
interface CallbackManager {
    /**
     * Call this from your Activity's onActivityResult method.
     * @param requestCode the request code.
     * @param resultCode the result code.
     * @param data the result data.
     * @return true if the activity result has been handled.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean

    /**
     * Holds the parameters of an activity result.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
