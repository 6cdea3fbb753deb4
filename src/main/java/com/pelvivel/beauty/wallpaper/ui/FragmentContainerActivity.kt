/*
 * Hosts a single fragment chosen by the "tag" string in the launching intent's extras. onCreate
 * sets the layout and reads the tag, then replaceFragment maps it through getFragmentByTag to a
 * new fragment that gets the intent's extras as arguments and replaces the contentLayout view. A
 * missing, empty or unknown tag finishes the activity instead.
 */
package com.pelvivel.beauty.wallpaper.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.ui.image.WallpaperImageDetailFragment
import com.pelvivel.beauty.wallpaper.ui.video.home.WallpaperVideoHomeFragment

class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wallpaper_activity_fragment_container)

        // Either the intent or its extras may be absent, and in both cases tag becomes null.
        val tag = intent?.extras?.getString("tag")
        intent?.let {
            it.extras?.putString("tag", null)
        }
        Log.d("ContainerActivity", "onCreate: $tag")
        replaceFragment(tag)
    }

    private fun replaceFragment(tag: String?) {
        // TextUtils.isEmpty covers both null and the empty string, so either one closes the screen
        // before any lookup.
        if (TextUtils.isEmpty(tag)) {
            // 404
            finish()
            return
        }

        val fragment = getFragmentByTag(tag)
        if (fragment is Fragment) {
            // The fragment receives the whole extras bundle, so any other keys the caller put in
            // the intent reach it as arguments.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.contentLayout, fragment)
                commit()
            }
        } else {
            // 404
            finish()
        }
    }

    private fun getFragmentByTag(tag: String?): Fragment? {
        // Matching is exact and case-sensitive, and each match creates a fresh instance; the tag
        // "WallpaperImagePageFragment" yields a WallpaperPageFragment.
        return when (tag) {
            "WallpaperImagePageFragment" -> {
                WallpaperPageFragment()
            }
            "VideoHomeFragment" -> {
                WallpaperVideoHomeFragment()
            }
            "WallpaperImageDetailFragment" -> {
                WallpaperImageDetailFragment()
            }
            else -> {
                null
            }
        }
    }
}
