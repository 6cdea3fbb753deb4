/*
 * Declares a fragment that adds nothing to the Fragment base class.
 */
package com.pelvivel.beauty.wallpaper.ui

import androidx.fragment.app.Fragment

class WallpaperDynamicDetailFragment : Fragment() {
}
