/*
 * Supplies the home pager's pages from a map of pager position to tab info. getItem looks up the
 * tab at a position and picks a fragment by its tabType. That fragment is built lazily through an
 * ARouter path, cached in a field and reused for every position of that type. setList replaces the
 * map and calls notifyDataSetChanged, and getCount follows the map size.
 */
package com.pelvivel.beauty.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.launcher.ARouter
import com.pelvivel.beauty.home.entity.TabInfoBean
import com.pelvivel.common.ui.adapter.FragmentStatePagerAdapter

import unnamed.CollectionUtils

class HomeActivityPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {

    /**
     * Keys are pager positions. If a position has no key, getItem gets a null bean and falls
     * through to the wallpaper fragment.
     */
    private val tabList: HashMap<Int, TabInfoBean> = HashMap()

    private var homeFeedVideoFragment: Fragment? = null
    private var littleVideoFragment: Fragment? = null
    var wallFragment: Fragment? = null

    override fun getItem(position: Int): Fragment {
        // With no tabs getCount is 0, yet getItem still answers with the feed fragment instead of
        // failing.
        if (tabList.isEmpty()) {
            if (homeFeedVideoFragment == null) {
                homeFeedVideoFragment = ARouter.getInstance().build("/VideoUi/fragment/feedvideofull").navigation() as Fragment?
            }
            return homeFeedVideoFragment!!
        }

        val bean = tabList[position]
        // A null bean, a null tabType, or a type other than "index" or "xiaoshipin" falls to the
        // wallpaper page. For example, a tab of type "wallpaper" at position 2 returns
        // wallFragment.
        if (bean?.tabType != null){
            when(bean.tabType){
                "index" -> {//推荐信息流
                    if (homeFeedVideoFragment == null) {
                        homeFeedVideoFragment = ARouter.getInstance().build("/VideoUi/fragment/feedvideofull").navigation() as Fragment?
                    }
                    return homeFeedVideoFragment!!
                }
                "xiaoshipin" -> {//视频tab
                    if (littleVideoFragment == null) {
                        littleVideoFragment = ARouter.getInstance().build("/VideoUi/fragment/videofull").navigation() as Fragment?
                    }
                    return littleVideoFragment!!
                }
            }
        }
        // One wallpaper fragment instance serves every position that reaches this point.
        if (wallFragment == null){
            wallFragment = ARouter.getInstance().build("/wallpaper/fragment/image").navigation() as Fragment?
        }
        return wallFragment!!
    }

    override fun getCount(): Int {
        return tabList.size
    }

    /**
     * Exposes the base adapter's current primary item, so callers can reach the page now shown.
     */
    fun getPrimaryItem(): Fragment? {
        return mCurrentPrimaryItem
    }

    /**
     * Copies the entries rather than keeping the caller's map, so later edits to tabs
     * do not change the pages until setList is called again. Null or empty leaves no pages.
     */
    fun setList(tabs: HashMap<Int,TabInfoBean>) {
        tabList.clear()
        if(!CollectionUtils.isEmpty(tabs)){
            tabList.putAll(tabs)
        }
        notifyDataSetChanged()
    }
}
