/*
 * Logs the device token from the push SDK and passes it to PushRepository as is, null included.
 * Failures are ignored.
 */
package com.ai.marki.push

import com.dralavo.log.LogHelper
import com.yy.pushsvc.bridge.IYYPushTokenCallback

class PushTokenCallback : IYYPushTokenCallback {

    override fun onSuccess(deviceToken: String?) {
        LogHelper.info("PushServiceImpl", "PushTokenCallback,deviceToken:$deviceToken")
        PushRepository.reportFcmToken(deviceToken)
    }

    override fun onFailed(errCode: Int) {
    }
}
