/*
 * Connects the two buttons of the account-deletion screen to UserRepository calls. Each call runs
 * on the IO scheduler and reports back on the main thread. The code button only shows a toast when
 * the server answers with a nonzero code or the request fails. The submit button shows the loading
 * state, and both of its result paths clear it.
 */
package com.ai.marki.user.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ai.marki.common.api.wup.MK.LogoffRsp
import com.ai.marki.common.api.wup.MK.MobileSMSRsp
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.UserRepository
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.DestroyAccountEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils

/**
 * Deletes the signed-in account (opened by UserAreaService.toDestroyAccountActivity): shows the
 * bound phone, asks the server to send it a code (getMobileSMS) and deletes the account with the
 * typed code (logoff). On success the user is signed out and DestroyAccountEvent is posted; a
 * refused code shows the server's message.
 */
class DestroyAccountActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.user_activity_destroy_account

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_destroy_account)
        val user = Axis.getService(UserService::class.java)
        // If the UserService or its user info is missing, the text is set to null, which leaves
        // the phone field empty.
        requireViewById<TextView>(R.id.phoneTv).text = user?.getUserInfo()?.phoneNumber
        requireViewById<View>(R.id.getCodeBtn).setOnClickListener {
            UserRepository.instance.getMobileSMS().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.code != 0) ToastUtils.showText((it.data as? MobileSMSRsp)?.sMsg.orEmpty()) },
                    { ToastUtils.show(R.string.common_network_error) })
        }
        requireViewById<View>(R.id.submitBtn).setOnClickListener {
            // Surrounding whitespace is trimmed. An empty field is sent as an empty code.
            val smsCode = requireViewById<TextView>(R.id.smsCodeEt).text.toString().trim()
            showLoading()
            UserRepository.instance.logoff(smsCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hideLoading()
                    if (it.code == 0) {
                        // logout() is called before DestroyAccountEvent is posted and before the
                        // screen finishes, in that order.
                        user?.logout()
                        Sly.postMessage(DestroyAccountEvent())
                        finish()
                    } else {
                        // If the payload is missing or is not a LogoffRsp, the toast shows an
                        // empty message.
                        ToastUtils.showText((it.data as? LogoffRsp)?.sMsg.orEmpty())
                    }
                }, {
                    hideLoading()
                    // A transport failure shows the generic network-error text instead of a server
                    // message.
                    ToastUtils.show(R.string.common_network_error)
                })
        }
    }
}
