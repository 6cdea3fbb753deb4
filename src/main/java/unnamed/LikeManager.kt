package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 点赞状态：存于本地库（WallpaperStore），变化时通知登记的观察者。
 */
object LikeManager {
    @JvmField
    val instance: LikeManager = this
    private val observers = CopyOnWriteArrayList<LikeChangeObserver>()

    fun isLiked(id: String?): Boolean = WallpaperStore.INSTANCE.isLiked(id)

    fun addLike(id: String?) {
        WallpaperStore.INSTANCE.like(id)
        observers.forEach { it.onLikeChanged(id, true) }
    }

    fun removeLike(id: String?) {
        WallpaperStore.INSTANCE.cancelLike(id)
        observers.forEach { it.onLikeChanged(id, false) }
    }

    fun registerObserver(observer: LikeChangeObserver) {
        observers.addIfAbsent(observer)
    }

    fun unregisterObserver(observer: LikeChangeObserver) {
        observers.remove(observer)
    }
}
