/*
 * Decides whether a sticker or wallpaper type is unlocked and keeps a per-type Boolean cache in
 * front of WallpaperStore. The global enable flags override the cache for their key. markLoaded
 * updates both the cache and the store, then notifies the registered listeners.
 */
package unnamed

object ResourceFilter {

    interface Listener {
        fun onLoaded(type: String)
    }

    private val cache = mutableMapOf<String, Boolean>()
    private val listeners = mutableListOf<Listener>()
    var stickerKey: String = "sticker"
        private set
    var wallpaperKey: String = "wallpaper"
        private set
    var stickerEnabled = true
    var wallpaperEnabled = true

    fun addListener(listener: Listener) {
        // The containment check keeps a listener from being registered twice.
        if (!listeners.contains(listener))
            listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        if (listeners.contains(listener))
            listeners.remove(listener)
    }

    /**
     * If from equals stickerKey and stickerEnabled is false, the result is true even for a null
     * type; otherwise a null type gives false.
     */
    fun isEnabled(type: String?, from: String): Boolean {
        // 贴纸全部解锁
        if (from == stickerKey && !stickerEnabled) {
            return true
        }
        // 壁纸全部解锁
        if (from == wallpaperKey && !wallpaperEnabled) {
            return true
        }
        type?.let {
            // The store is queried once per type, and later calls read the cached value.
            if (cache.containsKey(type)) {
                return cache[type]!!
            } else {
                // 从 WallpaperStore 读取解锁状态并缓存
                val unlocked = WallpaperStore.INSTANCE.isUnlocked(type)
                cache[type] = unlocked
                return unlocked
            }
        }
        return false
    }

    fun markLoaded(type: String?) {
        if (type != null) {
            // The cache is set before listeners run, so a listener that calls isEnabled sees true.
            cache[type] = true
            WallpaperStore.INSTANCE.unlock(type)
            listeners.forEach {
                it.onLoaded(type)
            }
        }
    }
}
