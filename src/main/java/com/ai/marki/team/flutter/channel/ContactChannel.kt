/*
 * Gives Flutter the device's phone contacts and contact photos over
 * "com.ai.marki/contactsChannel". setBinaryMessenger registers the handler and captures the app
 * ContentResolver that readContacts queries. getAllContacts runs readContacts on an RxJava IO
 * thread and replies on the main thread. getContactAvatar instead reads and encodes the photo on
 * the calling thread and replies with PNG bytes or null.
 */
package com.ai.marki.team.flutter.channel

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.commonutil.system.RuntimeContext
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import com.dralavo.log.LogHelper

/**
 * 通过 Channel 向 Flutter 侧提供通讯录联系人数据
 */
class ContactChannel : IFlutterChannel {

    companion object {
        private const val CHANNEL_NAME = "com.ai.marki/contactsChannel"
    }

    /**
     * Set once in setBinaryMessenger. While it is null, the query yields a null cursor and
     * readContacts returns an empty list.
     */
    private var resolver: ContentResolver? = null

    /**
     * 对于这个 Channel 中转过来的 Method 调用进行派发处理
     * getAllContacts  获取联系人列表
     * getContactAvatar  获取联系人头像
     */
    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Method names not listed here are ignored without a reply.
        when (call.method) {
            "getAllContacts" -> getAllContacts(result)
            "getContactAvatar" -> getContactAvatar(call.arguments.toString(), result)
        }
    }

    private fun getAllContacts(result: MethodChannel.Result) {
        // 获取所有通讯录用户
        // 将Observable(被观察者)和Observer(观察者)绑定
        Observable
            .create<List<Map<String, String>>> { emitter ->
                try {
                    // Exactly one list is emitted. Any exception becomes onError carrying the
                    // original message, or the fallback text if there is none.
                    emitter.onNext(readContacts())
                } catch (e: Exception) {
                    emitter.onError(Exception(e.message ?: "save qrcode fail"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This runs on the main thread because of observeOn above, which is where Flutter
                // expects method results to be delivered.
                result.success(it)
            }, {
                LogHelper.error("ContactChannel", it.message ?: "throwable error")
                // Errors reach Dart with code "-1" and the exception message.
                result.error("-1", it.message, null)
            })
    }

    /**
     * The argument is stringified and parsed as a Long, so a non-numeric id throws
     * NumberFormatException. An id of "42" opens the photo for contact 42 under
     * Contacts.CONTENT_URI.
     */
    private fun getContactAvatar(contactID: String, result: MethodChannel.Result) {
        val contactUri: Uri = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI, contactID.toLong()
        )
        val stream = ContactsContract.Contacts.openContactPhotoInputStream(
            RuntimeContext.getApp().getContentResolver(),
            contactUri
        )
        // A contact with no photo gives a null stream, and a stream that cannot be decoded gives a
        // null bitmap. Both reply null.
        if (stream != null) {
            val os = ByteArrayOutputStream()
            val bitmap = BitmapFactory.decodeStream(stream)
            if (bitmap == null) {
                result.success(null)
                return
            }
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
            result.success(os.toByteArray())
        }else result.success(null)
    }

    /**
     * Returns one map per phone-number row, ordered by SORT_KEY_PRIMARY. Each map has the keys
     * contractId, displayName and phoneNum, all as strings.
     */
    private fun readContacts(): List<Map<String, String>> {
        val contactList = arrayListOf<Map<String, String>>()
        var phoneCursor: Cursor? = null
        // 查询联系人数据
        phoneCursor = resolver?.query(
            Phone.CONTENT_URI, arrayOf(
                Phone.CONTACT_ID,
                Phone.DISPLAY_NAME,
                Phone.LOOKUP_KEY,
                Phone.NUMBER
            ), null, null, Phone.SORT_KEY_PRIMARY
        )

        // 循环遍历手机的通讯录里面的联系人
        var lastContact: Map<String, String>? = null
        // A null cursor or an empty result skips the loop and returns an empty list.
        if (phoneCursor != null && phoneCursor!!.moveToFirst()) {
            do {
                // 获取联系人的ID号码
                val contractId = phoneCursor!!.getInt(0)
                // 获取联系人的姓名
                val displayName = phoneCursor!!.getString(1)
                // 联系人的 lookup key
                val key = phoneCursor!!.getString(2)

                // 为了重复的来读取联系人上面的号码
                if (key == "" && lastContact != null) {
                    // A row whose lookup key is "" reuses the previous row's id and name with its
                    // own number. For example, rows (7,"A","k","111") then (9,"B","","222") give a
                    // second entry with contractId "7", name "A" and phone "222".
                    contactList.add(
                        mapOf(
                            "contractId" to (lastContact["contractId"] ?: ""),
                            "displayName" to (lastContact["displayName"] ?: ""),
                            "phoneNum" to phoneCursor!!.getString(3) // 获得手机号
                        )
                    )
                } else {
                    // 组装数据源,添加到集合，等待后续调用
                    lastContact = mapOf(
                        "contractId" to contractId.toString(),
                        "displayName" to displayName,
                        "phoneNum" to phoneCursor!!.getString(3)
                    ).also {
                        // The row is both added to the list and remembered as lastContact for any
                        // following rows with an empty key.
                        contactList.add(it)
                    }
                }

            } while (phoneCursor!!.moveToNext())
        }
        // 释放游标
        phoneCursor?.close()
        // The cursor is closed before returning only on this normal path; an exception during
        // iteration leaves it to the caller's error handling.
        return contactList
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The MethodChannel is not stored, because this class never sends to Flutter; the
        // registration stays with the messenger.
        MethodChannel(binaryMessenger, CHANNEL_NAME).apply {
            // The resolver is taken from the application context once and reused across later
            // messenger changes.
            if (resolver == null)
                resolver = RuntimeContext.getApp().getContentResolver()
            setMethodCallHandler(::handleMethodCall)
        }
    }
}
