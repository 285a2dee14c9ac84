package unnamed

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * String events by key. Listeners live as long as their owner: each is dropped when the owner is
 * destroyed. Delivery always goes through the main handler, so a post made on the main thread is
 * delivered on a later loop pass, never inside the caller.
 */
object EventBus {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = HashMap<String, MutableList<(String) -> Unit>>()

    /**
     * Must be called on the main thread (lifecycle observers are). An owner that is already
     * destroyed registers nothing.
     */
    fun register(key: String, owner: LifecycleOwner, listener: (String) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        synchronized(listeners) {
            listeners.getOrPut(key) { ArrayList() }.add(listener)
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    unregister(key, listener)
                }
            }
        })
    }

    /**
     * Every listener registered for key when the delivery runs gets value, in registration order.
     * Safe to call from any thread.
     */
    fun post(key: String, value: String) {
        mainHandler.post {
            val current = synchronized(listeners) {
                listeners[key]?.toList()
            }
            current?.forEach { it(value) }
        }
    }

    private fun unregister(key: String, listener: (String) -> Unit) {
        synchronized(listeners) {
            val list = listeners[key] ?: return
            list.remove(listener)
            if (list.isEmpty()) {
                listeners.remove(key)
            }
        }
    }
}
