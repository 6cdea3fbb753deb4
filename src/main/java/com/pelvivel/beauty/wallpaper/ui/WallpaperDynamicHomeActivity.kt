/*
 * Opens a screen that shows the dynamic wallpaper home layout, with no logic beyond the
 * AppCompatActivity defaults.
 */
package com.pelvivel.beauty.wallpaper.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvivel.beauty.wallpaper.R

class WallpaperDynamicHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wallpaper_activity_dynamic_home)
    }


}
