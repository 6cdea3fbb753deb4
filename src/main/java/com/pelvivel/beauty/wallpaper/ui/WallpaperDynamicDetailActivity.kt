/*
 * Shows the dynamic wallpaper detail layout and offers two methods taking a View, the signature
 * Android requires for handlers named in a layout's onClick attribute.
 */
package com.pelvivel.beauty.wallpaper.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.beauty.wallpaper.R

class WallpaperDynamicDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wallpaper_activity_dynamic_detail)
    }

    fun setDynamicWallpaper(view: View) {

    }

    fun setStaticWallpaper(view: View) {

    }
}
