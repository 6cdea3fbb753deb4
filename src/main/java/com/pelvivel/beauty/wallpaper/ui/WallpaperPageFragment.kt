/*
 * Loads wallpaper categories through the presenter and shows them as pages, with one inner
 * fragment per category inside a ViewPager2 and a MagicIndicator tab strip kept in step with it.
 * The flow starts at initFetchData, which shows loading and requests categories.
 * onCategoriesResponse stores the list and calls initPages on success, or handleErrorFlow on
 * failure, which tries cached categories before it shows the error layout whose retry button
 * starts the fetch again. Inner fragments report float changes back through floatChange, which
 * drives the SlideAnimator built in initData. Page switches after the first are reported as
 * clicks, and onResume and onPause report page show and leave.
 */
package com.pelvivel.beauty.wallpaper.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.adlib.model.AdInfoModel
import com.adlib.widget.adlayout.AdFrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelvivel.base.fragment.LazyLoadAppFragment
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.adapter.WallpaperPageAdapter
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity
import com.pelvivel.beauty.wallpaper.entity.WallpaperCategory
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage
import com.pelvivel.beauty.wallpaper.presenter.WallpaperImagePagePresenter

import javax.inject.Inject

import kotlin.jvm.JvmField

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import unnamed.AdEvents
import unnamed.AdModule
import unnamed.AppComponent
import unnamed.DaggerAdComponent
import unnamed.FeedNavigatorAdapter
import unnamed.Pagination
import unnamed.Logger
import unnamed.MaskHelper
import unnamed.ResumeCallback
import unnamed.RetryClickListener
import unnamed.SlideAnimator
import unnamed.StatsReporter
import unnamed.StatusBarUtils
import unnamed.WallpaperContract
import unnamed.WallpaperPageSwitcher
import unnamed.WindowUtils

@Route(path = "/wallpaper/fragment/image")
class WallpaperPageFragment : LazyLoadAppFragment<WallpaperImagePagePresenter?>(),
    AdEvents.AdEventListener,
    WallpaperContract.WallpaperView,
    WallpaperInnerFragment.OnFloatChangeListener {

    @JvmField
    @Inject
    var adPresenter: AdPresenter? = null

    /**
     * Built in the same order as categories, so pager position i and categories[i] describe the
     * same category; initPages clears and refills it on every build.
     */
    private val frags = mutableListOf<WallpaperInnerFragment>()
    /**
     * Assigned only in initPages, so reading it before categories arrive throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wallpaperPageAdapter: WallpaperPageAdapter

    /**
     * Set from the response or the cache before initPages runs; onPageSelected indexes it by pager
     * position.
     */
    private lateinit var categories: List<WallpaperCategory>

    private lateinit var commonNavigator: CommonNavigator

    private var mFeedNavigatorAdapter: FeedNavigatorAdapter? = null

    /**
     * Builds the ad component from the app component, passes this fragment to AdModule and to the
     * builder, then injects fields such as adPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAdComponent
            .builder()
            .appComponent(appComponent)
            .adModule(AdModule(this))
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.wallpaper_frag_page
    }

    /**
     * Needs the view to exist because of requireView; until this runs, floatChange does nothing
     * because the animator field is still null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val root: AdFrameLayout = requireView().findViewById(R.id.fl_slide_capsule)
        mHomeFloatCapsuleManager = SlideAnimator(root)
    }

    private var mHomeFloatCapsuleManager: SlideAnimator? = null
    /**
     * The result comes back asynchronously in onCategoriesResponse; handleRetry also calls this.
     */
    override fun initFetchData() {
        showLoading()
        mPresenter?.requestCategories()
    }

    /**
     * A successful response must carry a non-null list, because the !! below throws otherwise.
     */
    override fun onCategoriesResponse(success: Boolean, categories: List<WallpaperCategory>?, code: Int?, msg: String?) {
        super.onCategoriesResponse(success, categories, code, msg)
        if (success) {
            this.categories = categories!!
            initPages()
        } else {
            handleErrorFlow()
        }
    }

    /**
     * Only a null cache result shows the error layout; an empty cached list still goes to
     * initPages and produces a pager with no pages.
     */
    private fun handleErrorFlow() {
        val list: List<WallpaperCategory>? = MaskHelper.cache.getCategories()
        if (list != null) {
            categories = list
            initPages()
        } else {
            showErrorLayout(true)
        }
    }

    /**
     * Starts true and is cleared by the first onPageSelected, so only that first callback skips
     * reporting.
     */
    private var isFirstPageChanged = true
    private fun initPages() {
        // Hides the error view first, so a build from cached data after a failure replaces it.
        showErrorLayout(false)

        frags.clear()

        for (category in categories) {
            val fragment = WallpaperInnerFragment.newInstance(category.titleCode, category.num)
            fragment.setScrollStateChangeListener(this)
            frags.add(fragment)
        }

        // Requires an attached activity; if activity is null, the !! throws.
        wallpaperPageAdapter = activity?.let { WallpaperPageAdapter(it, frags) }!!
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = wallpaperPageAdapter
        // Keeps every page alive by making the offscreen limit the category count, so five
        // categories give a limit of 5; the guard matters because ViewPager2 rejects a limit of 0.
        if (categories.isNotEmpty()) {
            requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = categories.size
        }
        initMagicIndicator()
    }

    /**
     * Hides the error view and repeats the whole category request, starting with the loading
     * state.
     */
    fun handleRetry() {
        showErrorLayout(false)
        initFetchData()
    }

    /**
     * Each call creates a new navigator and adapter and registers one more page-change callback on
     * the same ViewPager2.
     */
    private fun initMagicIndicator() {
        commonNavigator = CommonNavigator(context)
        commonNavigator.isSkimOver = true
        mFeedNavigatorAdapter = FeedNavigatorAdapter()
        mFeedNavigatorAdapter?.run {
            setSwitcher(WallpaperPageSwitcher(this@WallpaperPageFragment))
        }
        mFeedNavigatorAdapter?.run {
            setCategories(categories)
        }
        commonNavigator.adapter = mFeedNavigatorAdapter

        val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magicIndicator)
        magicIndicator.navigator = commonNavigator
        // Passing on all three callbacks keeps the selected tab and its scroll offset in step with
        // swipes.
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                requireView().findViewById<MagicIndicator>(R.id.magicIndicator).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                requireView().findViewById<MagicIndicator>(R.id.magicIndicator).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<MagicIndicator>(R.id.magicIndicator).onPageSelected(position)
                Logger.log("壁纸onPageSelected: $position, $isFirstPageChanged")
                // The first selection comes from the initial setup and is not reported
                if (isFirstPageChanged) {
                    isFirstPageChanged = false
                    return
                }
                // Direct indexing works because frags and categories share one order; swiping to
                // page 2 reports the title of categories[2].
                val title = categories[position].title
                val perText = StatsReporter.PermissionTexts.wallpaperLabel
                val key = StatsReporter.format(StatsReporter.WallpaperKeys.wallpaperListKey, title)
                StatsReporter.reportClick(perText, key, StatsReporter.ClickEventNames.wallpaperTypeClick)
            }
        })
    }

    override fun showToast(message: String?) {
        super.showToast(message)
    }

    /**
     * Inner fragments call this after initPages registers this fragment with
     * setScrollStateChangeListener; the call is ignored while the animator is null.
     */
    override fun floatChange(change: Boolean) {
        mHomeFloatCapsuleManager?.onFloatChange(change)
    }

    /**
     * Sets a new retry listener each time the layout is shown, and only then.
     */
    private fun showErrorLayout(show: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.networkErrorLayout).visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.networkErrorLayout).findViewById<Button>(R.id.retryBtn)
                .setOnClickListener(RetryClickListener(this))
        }
    }

    companion object {
        const val TAG = "WallpaperImagePageFragment"
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    override fun onImageDataResponse(success: Boolean, data: Pagination<WallpaperImage>?, entity: BiTextEntity?, code: Int?, msg: String?) {
        super.onImageDataResponse(success, data, entity, code, msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports a page show on every resume, and onPause reports the matching leave.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.applyStatusBar(requireActivity())
        WindowUtils.handle(activity, ResumeCallback(this))
        StatsReporter.reportPageShow(StatsReporter.WallpaperKeys.wallpaperListPage)
    }

    override fun onPause() {
        super.onPause()
        StatsReporter.reportPageLeave(StatsReporter.WallpaperKeys.wallpaperListPage)
    }

    /**
     * Ad callbacks only log and change no state.
     */
    override fun onAdLoadFailed(adPosition: String?, errorCode: String?, errorMsg: String?) {
        Logger.error("WallpaperPageFragment", "!--->onAdLoadFailed---adPosition：$adPosition; errorCode:$errorCode; errorMsg:$errorMsg;")
    }

    override fun onAdLoadSuccess(adInfoModel: AdInfoModel?) {

        Logger.info("WallpaperPageFragment", "!--->onAdLoadSuccess-----------  >>> " + adInfoModel?.adRequestParams?.adPosition)
    }

    override fun onAdClosed(adInfoModel: AdInfoModel?) {}
    override fun onAdIdInitComplete(initialized: Boolean) {
        super.onAdIdInitComplete(initialized)
    }
}
