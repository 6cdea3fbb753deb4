package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 点赞状态：存于本地库（WallpaperStore），变化时通知登记的观察者。
 */
object LikeManager {
    @JvmField
    val instance: LikeManager = this
    private val observers = CopyOnWriteArrayList<LikeChangeObserver>()
    private val callbacks = CopyOnWriteArrayList<LieManager.LieChangeCallback>()

    fun isLiked(id: String?): Boolean = WallpaperStore.INSTANCE.isLiked(id)

    fun addLike(id: String?) {
        WallpaperStore.INSTANCE.like(id)
        observers.forEach { it.onLikeChanged(id, true) }
        if (id != null) callbacks.forEach { it.onLieSelected(id) }
    }

    fun removeLike(id: String?) {
        WallpaperStore.INSTANCE.cancelLike(id)
        observers.forEach { it.onLikeChanged(id, false) }
        if (id != null) callbacks.forEach { it.onLieDeselected(id) }
    }

    fun registerObserver(observer: LikeChangeObserver) {
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: LikeChangeObserver) {
        observers.remove(observer)
    }

    fun registerObserver(callback: LieManager.LieChangeCallback) {
        callbacks.addIfAbsent(callback)
    }

    fun unregisterObserver(callback: LieManager.LieChangeCallback) {
        callbacks.remove(callback)
    }
}
