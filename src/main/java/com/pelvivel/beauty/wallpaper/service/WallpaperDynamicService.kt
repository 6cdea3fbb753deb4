/*
 * setWallpaper stores the chosen video path in this service's own preferences file, then opens the
 * system live-wallpaper chooser aimed at this service. Each engine reads that path when its
 * surface is created. An engine owns one MediaPlayer per surface: it is created and started in
 * onSurfaceCreated, paused or resumed with visibility, and released when the surface is destroyed.
 * A path stored later does not affect an engine that is already playing until its surface is
 * recreated.
 */
package com.pelvivel.beauty.wallpaper.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import unnamed.Logger
import unnamed.WallpaperConstants

/**
 * Live wallpaper playing a downloaded video file, looped and silent, on the home screen.
 */
class WallpaperDynamicService : WallpaperService() {

    companion object {
        private const val PREFS = "wallpaper_dynamic"
        private const val KEY_PATH = "video_path"

        /** Keeps the video to play and opens the system's live-wallpaper preview for this service. */
        @JvmStatic
        fun setWallpaper(context: Context, path: String) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PATH, path).apply()
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, WallpaperDynamicService::class.java))
            // Starting an activity from a non-activity context needs NEW_TASK, or startActivity
            // throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getVideoPath(context: Context): String? = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PATH, null)
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // With no stored path the engine draws nothing and player stays null, which the other
            // callbacks handle through safe calls.
            val path = getVideoPath(this@WallpaperDynamicService) ?: return
            try {
                player = MediaPlayer().apply {
                    setSurface(holder.surface)
                    setDataSource(path)
                    isLooping = true
                    setVolume(0f, 0f)
                    // prepare is synchronous on the callback thread; any failure, such as an
                    // unreadable file, is logged and leaves player null.
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                Logger.w(WallpaperConstants.PACKAGE_NAME, "play $path failed: $e")
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) player?.start() else player?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            player = null
        }
    }
}
