/*
 * Turns one bind-phone event into an OnUrlVerifyListener call and then unregisters itself. Both
 * public fields must be set before the event arrives.
 */
package com.yy.platform.loginlite.nextverify;

import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.utils.CodeUtils;

class UrlVerifyBindPhoneListener implements Event.IBindPhoneListener {

    public NextVerifyHelper.OnUrlVerifyListener urlVerifyListener;
    public int requestId;

    @Override
    public void onResponse(Event.Inform inform) {
        LoginLog.i("doUrlVerify bind phone Code: " + inform.code);
        // code 10 carries the bound uid and credit
        if (inform.code == 10) {
            Event.BindPhoneBean bindPhoneBean = (Event.BindPhoneBean) inform.data;
            String suid = bindPhoneBean.uid;
            String sticket = bindPhoneBean.credit;
            // -1 is passed to parseLongCode as its default value.
            long uid = CodeUtils.parseLongCode(suid, -1);
            urlVerifyListener.onSuccess(requestId, uid, sticket);

        } else {
            // Every other code maps to failure code 4, the same code doJsVerify uses.
            urlVerifyListener.onFail(requestId, 4);
        }
        Event.getInstance().unRegisterBindPhoneListener(this);
    }
}
