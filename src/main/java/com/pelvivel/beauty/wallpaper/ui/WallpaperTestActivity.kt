/*
 * Opens a launcher screen whose handlers start either the wallpaper detail screen or
 * FragmentContainerActivity, choosing which fragment through a "tag" string in the intent extras.
 * Each handler takes a View parameter, which matches the signature android:onClick needs.
 */
package com.pelvivel.beauty.wallpaper.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.ui.detail.WallpaperDetailActivity

class WallpaperTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallpaper_activity_test)
    }

    fun clickDetail(view: View) {
        // The bundle stays empty, so the detail screen receives no extras.
        val bundle = Bundle()
        val intent = Intent(this, WallpaperDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun clickImageHome(view: View?) {
        val bundle = Bundle()
        // The same text as WallpaperPageFragment.TAG, so the two strings must stay equal.
        bundle.putString("tag", "WallpaperImagePageFragment")
        val intent = Intent(this, FragmentContainerActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun clickVideoHome(view: View?) {
        val bundle = Bundle()
        bundle.putString("tag", "VideoHomeFragment")
        val intent = Intent(this, FragmentContainerActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
