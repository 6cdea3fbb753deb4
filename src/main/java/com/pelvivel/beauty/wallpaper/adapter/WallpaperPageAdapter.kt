/*
 * ViewPager2 adapter with one page per entry of the given fragment list, returning the instance
 * stored at that index.
 */
package com.pelvivel.beauty.wallpaper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WallpaperPageAdapter(fragmentActivity: FragmentActivity, var fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]

    }

    override fun getItemCount(): Int = fragments.size
}
