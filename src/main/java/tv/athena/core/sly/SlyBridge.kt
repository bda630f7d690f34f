/*
 * In-process message bus. subscribe finds @MessageBinding methods on an observer, builds the
 * generated $$SlyBinder for each declaring class, and records the binders per observer and per
 * message class. sendMessage finds the binders for the message's exact class and runs each one on
 * the caller's thread, the main thread or a background HandlerThread, optionally delayed, as its
 * IMessage says. A fair read/write lock separates lookups from table changes.
 */
package tv.athena.core.sly

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import tv.athena.annotation.MessageBinding

object SlyBridge : Handler.Callback {

    private const val TAG = "SlyBridge"

    private val mIoThread = HandlerThread("${TAG}IOThread")

    private val mMainHandler = Handler(Looper.getMainLooper(), this@SlyBridge)

    private var mIoHandler: Handler

    /**
     * K: SlyMessage class
     * V: HashMap<[IMessageHandler], [IMessage]>
     */
    private val mMessageCenter = ConcurrentHashMap<Class<*>, HashMap<IMessageHandler, IMessage>>()

    /**
     * K: observer object
     * V: ArrayList<[IMessageHandler]>
     */
    private val mSlyCenter = ConcurrentHashMap<Any, ArrayList<IMessageHandler>>()

    interface IMessageHandler {

        // Lists the message classes and delivery options this handler accepts; register and
        // unregister both iterate it.
        fun messages(): ArrayList<IMessage>

        fun handlerMessage(message: Message)
    }

    /**
     * When sync is set, the handler runs on the sender's thread and mainThread and delay are
     * ignored. Otherwise mainThread picks the main or IO handler, and a positive delay in
     * milliseconds postpones delivery.
     */
    class IMessage(var event: Class<*>, var mainThread: Boolean = true, var sync: Boolean = false, var delay: Long = 0)

    private fun existMessageBinding(observer: Any): Boolean {
        for (method in observer.javaClass.methods) {
            if (method.getAnnotation(MessageBinding::class.java) != null) {
                return true
            }
        }
        return false
    }

    private fun register(messageHandler: IMessageHandler) {
        mLock.writeLock().lock()
        for (message in messageHandler.messages()) {
            // Creates the per-class map on first registration; a handler already present is
            // overwritten with its latest IMessage.
            var set: HashMap<IMessageHandler, IMessage>? = mMessageCenter[message.event]
            if (set == null) {
                set = hashMapOf()
            }

            set[messageHandler] = message

            mMessageCenter[message.event] = set
        }
        mLock.writeLock().unlock()
    }

    private fun unregister(messageHandler: IMessageHandler) {
        mLock.writeLock().lock()
        for (message in messageHandler.messages()) {
            mMessageCenter[message.event]?.remove(messageHandler)
        }
        mLock.writeLock().unlock()
    }

    /**
     * Fair read/write lock: many sends can run at once, while register and unregister wait until
     * sends in progress have copied their subscriber table.
     */
    private val mLock = ReentrantReadWriteLock(true)
    fun sendMessage(message: SlyMessage) {
        mLock.readLock().lock()
        val handlers = try {
            // Copying lets delivery run outside the lock, unaffected by later registrations.
            // Lookup uses the exact class, so subclasses of a subscribed event class are not
            // delivered.
            mMessageCenter[message.javaClass]?.let { HashMap(it) }
        } finally {
            mLock.readLock().unlock()
        }
        handlers?.forEach {
            val sync = it.value.sync
            val mainThread = it.value.mainThread
            val delay = it.value.delay

            val msg = Message()
            msg.obj = message

            if (sync) {
                it.key.handlerMessage(msg)
            } else {
                if (mainThread) {
                    // Message.obtain with a Runnable makes the Handler run this callback instead
                    // of handleMessage.
                    val msg2 = Message.obtain(mMainHandler) {
                        it.key.handlerMessage(msg)
                    }

                    if (delay > 0) {
                        mMainHandler.sendMessageDelayed(msg2, delay)
                    } else {
                        mMainHandler.sendMessage(msg2)
                    }
                } else {
                    val msg2 = Message.obtain(mIoHandler) {
                        it.key.handlerMessage(msg)
                    }

                    if (delay > 0) {
                        mIoHandler.sendMessageDelayed(msg2, delay)
                    } else {
                        mIoHandler.sendMessage(msg2)
                    }
                }
            }
        }
    }

    fun subscribe(observer: Any): Boolean {
        // Observers already subscribed, or with no @MessageBinding method, get false.
        if (mSlyCenter[observer] == null && existMessageBinding(observer)) {
            val methods: ArrayList<Method> = observer.javaClass.methods.let { mArray ->
                arrayListOf<Method>().apply { mArray.forEach { method -> method.getAnnotation(MessageBinding::class.java)?.run { this@apply.add(method) } } }
            }
            methods.map {
                it.declaringClass.name
            }.toHashSet().forEach {
                try {
                    // Example: an observer of class ui.HomePage looks up ui.HomePage$$SlyBinder
                    // and its (ui.HomePage, SlyBridge) constructor.
                    val clazz = Class.forName("${it}\$\$SlyBinder").getDeclaredConstructor(Class.forName(it), SlyBridge::class.java)
                    var binder = clazz.apply {
                        isAccessible = true
                    }.newInstance(observer, this)

                    if (binder is IMessageHandler) {
                        synchronized(observer) {
                            val list = mSlyCenter[observer] ?: arrayListOf()
                            list.add(binder)
                            mSlyCenter[observer] = list
                        }
                        register(binder)
                    } else {
                        // Returning false partway leaves binders already registered for earlier
                        // classes in place.
                        return false
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "$observer subscribe sly fail, the reason is ${e.message}")
                    return false
                }
            }
            return true
        }

        return false
    }

    fun unSubscribe(observer: Any): Boolean {
        // Removes the observer's binders from every message table; unknown observers return false.
        if (mSlyCenter[observer] != null) {
            mSlyCenter.remove(observer)?.let { mList ->
                synchronized(observer) {
                    mList.forEach { mHandler -> unregister(mHandler) }
                    mList.clear()
                }
            }
            return true
        }

        return false
    }

    init {
        mIoThread.start()
        mIoHandler = Handler(mIoThread.looper, this@SlyBridge)
    }

    /**
     * Always consumes messages; the real work arrives as Runnable callbacks, which Handler runs
     * instead of calling this.
     */
    override fun handleMessage(msg: Message): Boolean {
        return true
    }
}
