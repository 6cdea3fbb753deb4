/*
 * Singleton facade for likes. The store is written first, then the list observers and then the
 * detail callbacks are told, in that order, on the caller's thread.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 点赞状态：存于本地库（WallpaperStore），变化时通知登记的观察者。
 */
object LikeManager {
    @JvmField
    val instance: LikeManager = this
    /**
     * Copy-on-write lists let a listener unregister itself while being notified without breaking
     * the loop.
     */
    private val observers = CopyOnWriteArrayList<LikeChangeObserver>()
    private val callbacks = CopyOnWriteArrayList<LikeChangeCallback>()

    fun isLiked(id: String?): Boolean = WallpaperStore.INSTANCE.isLiked(id)

    fun addLike(id: String?) {
        WallpaperStore.INSTANCE.like(id)
        observers.forEach { it.onLikeChanged(id, true) }
        // Callbacks take non-null ids, so a null id reaches only the observers.
        if (id != null) callbacks.forEach { it.onLikeSelected(id) }
    }

    fun removeLike(id: String?) {
        WallpaperStore.INSTANCE.cancelLike(id)
        observers.forEach { it.onLikeChanged(id, false) }
        if (id != null) callbacks.forEach { it.onLikeDeselected(id) }
    }

    fun registerObserver(observer: LikeChangeObserver) {
        // addIfAbsent makes a second registration a no-op, so each listener is told once per
        // change.
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: LikeChangeObserver) {
        observers.remove(observer)
    }

    fun registerObserver(callback: LikeChangeCallback) {
        callbacks.addIfAbsent(callback)
    }

    fun unregisterObserver(callback: LikeChangeCallback) {
        callbacks.remove(callback)
    }

    /** Told of each like added or removed (the detail adapter's forwarder). */
    interface LikeChangeCallback {
        fun onLikeSelected(id: String)

        fun onLikeDeselected(id: String)
    }
}
