/*
 * A vertical, page-at-a-time feed of video wallpapers that plays one looping VideoView inside
 * whichever page is selected. The list comes straight from WallpaperDataSource, and the
 * presenter's response is only logged. onInitComplete plays page 0, while onPageSelected and
 * onPageRelease move or release the single player, using currentPosition to tell which page holds
 * it. Picking an item runs useVideo. A locked item not enabled in ResourceFilter shows the
 * bizhi_lock rewarded ad, whose completion marks the current item and retries. Otherwise the file
 * is downloaded and, when the download reports onPause, set as the live wallpaper.
 */
package com.pelvivel.beauty.wallpaper.ui.video.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.adlib.model.AdInfoModel
import com.adlib.model.AdRequestParams
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.pelvivel.base.fragment.LazyLoadAppFragment
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.adapter.WallpaperVideoAdapter
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo
import com.pelvivel.beauty.wallpaper.service.WallpaperDynamicService
import com.pelvivel.beauty.wallpaper.ui.video.home.mvp.WallpaperVideoHomePresenter
import com.pelvivel.beauty.wallpaper.widgets.refresh.TikTokController
import com.pelvivel.beauty.wallpaper.widgets.refresh.ViewPagerLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.wallpaper_fragment_video_home.*
import unnamed.AdEventDispatcher
import unnamed.AdEvents
import unnamed.AdHelper
import unnamed.AdModule
import unnamed.AppComponent
import unnamed.ActivityNavigator
import unnamed.DownloadErrorReason
import unnamed.DownloadManager
import unnamed.DownloadTaskWrapper
import unnamed.FileNameUtils
import unnamed.ItemClickCallback
import unnamed.LoadMoreRunnable
import unnamed.Logger
import unnamed.MaskHelper
import unnamed.PageChangeListener
import unnamed.PreloadManager
import unnamed.RefreshRunnable
import unnamed.ResourceFilter
import unnamed.TaskListener
import unnamed.WallpaperContracts
import unnamed.WallpaperDataSource
import unnamed.WallpaperVideoHomeComponent

class WallpaperVideoHomeFragment : LazyLoadAppFragment<WallpaperVideoHomePresenter>(),
    AdEvents.AdEventListener,
    WallpaperContracts.View,
    OnRefreshLoadMoreListener,
    PageChangeListener {

    companion object {
        const val TAG = "VideoHomeFragment"

        @JvmStatic
        fun newInstance(): WallpaperVideoHomeFragment {
            val fragment = WallpaperVideoHomeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Filled by Dagger in setupFragmentComponent and null before that, hence the safe call in
     * requestAd.
     */
    @JvmField
    @Inject
    var adPresenter: AdPresenter? = null
    /**
     * Assigned in initRefreshLayout; onAdVideoComplete and startPlay read items from it by
     * position.
     */
    lateinit var adapter: WallpaperVideoAdapter
    private var tikTokController: TikTokController? = null
    /**
     * Index of the page whose container holds the player. It starts at 0, so a first
     * onPageSelected(0) is skipped and page 0 is started by onInitComplete instead.
     */
    private var currentPosition: Int = 0

    /**
     * Single player moved between pages; created in initVideoPlayer during onViewCreated.
     */
    private lateinit var videoView: VideoView<IjkPlayer>


    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        smartRefreshLayout.setEnableHeaderTranslationContent(true)
        smartRefreshLayout.setEnableFooterTranslationContent(true)
        smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // Pages scroll vertically one at a time, and page events reach this fragment through the
        // listener set below.
        val layoutManager = ViewPagerLayoutManager(context, RecyclerView.VERTICAL)
        feedListViewPager.layoutManager = layoutManager
        adapter = WallpaperVideoAdapter()
        feedListViewPager.adapter = adapter
        // Data is set synchronously here, so the adapter has items before any page event or click.
        adapter.setData(WallpaperDataSource.videos())
        // A click on an item goes through useVideo with that item.
        adapter.itemClickListener = ItemClickCallback { useVideo(it) }

        layoutManager.setOnViewPagerListener(this)
    }


    /**
     * 初始化VideoView
     */
    private fun initVideoPlayer() {
        // context!! throws if the fragment is not attached; this runs from onViewCreated.
        videoView = VideoView(context!!)
        videoView.layoutParams =
            FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        tikTokController = TikTokController(context!!)
        videoView.setScreenScaleType(5)
        // Looping keeps the selected page's video repeating until the page changes.
        videoView.setLooping(true)
        videoView.setVideoController(tikTokController)
    }

    private fun initView() {
        // Both parts must exist before onInitComplete calls startPlay, which uses the adapter, the
        // pager and videoView.
        initRefreshLayout()
        initVideoPlayer()
    }

    /**
     * @param position 下标位置
     */
    private fun startPlay(position: Int) {
        // The holder always comes from child 0, so the selected page is taken to be the pager's
        // first child. The cast throws if that child's tag is not a VideoHolder.
        val itemView = feedListViewPager.getChildAt(0)
        val viewHolder = itemView.tag as WallpaperVideoAdapter.VideoHolder
        /**
         * 需要先将VideoView从父控件中移除
         */
        videoView.release()
        val parent = videoView.parent
        // The player leaves its old page only when its parent is a FrameLayout.
        if (parent is FrameLayout) {
            parent.removeView(videoView)
        }
        val videoWallpaper = adapter.get(position)
        val playUrl =
            PreloadManager.getInstance(context).getPlayUrl(videoWallpaper.url)
        videoView.setUrl(playUrl)

        tikTokController?.addControlComponent(
                viewHolder.feedListQsVideoView,
                true
        )

        //将视频播放View添加到容器
        val feedVideoContainer = viewHolder.feedVideoContainer
        // Index 0 puts the video beneath the container's other children.
        feedVideoContainer.addView(videoView, 0)
        videoView.start()
        // Set only after start, so onPageRelease for this position releases the running player.
        currentPosition = position
    }

    /**
     * 立即使用：下载视频后设为动态壁纸，同详情页；解锁使用：先放 bizhi_lock 激励视频，看完（onAdVideoComplete）解锁再用
     */
    private fun useVideo(video: WallpaperVideo) {
        // Example: an item with isLock true and no ResourceFilter entry under wallpaperKey shows
        // the ad (needPreload false) and returns. If the entry is enabled, the item downloads like
        // an unlocked one.
        if (video.isLock && !ResourceFilter.isEnabled(video.uniqueId, ResourceFilter.wallpaperKey)) {
            requestAd(false)
            return
        }
        // getExternalFilesDir returns null when external storage is unavailable; the app's
        // internal files directory is used then.
        val dir = requireContext().getExternalFilesDir("wallpaper") ?: requireContext().filesDir
        // url!! throws for an item without a url. The file name comes from the url, and completion
        // goes to setLiveWallpaper.
        DownloadManager.enqueueOrAttach(video.url!!, File(dir, FileNameUtils.getFileName(video.url)), setLiveWallpaper)
    }

    /** The download's end is told as onPause, as to the detail screen's listener. */
    private val setLiveWallpaper = object : TaskListener {
        override fun onPause(task: DownloadTaskWrapper) {
            // Nothing is set when the fragment is detached and activity is null; destFile!! throws
            // if the task has no destination.
            activity?.let { WallpaperDynamicService.setWallpaper(it, task.destFile!!.absolutePath) }
        }

        // Progress, errors and removal are ignored, so a failed download sets nothing.
        override fun onProgress(task: DownloadTaskWrapper, current: Long, target: Long, speed: Float) {}
        override fun onError(task: DownloadTaskWrapper, errorReason: DownloadErrorReason, errorMsg: String?) {}
        override fun onRemove(task: DownloadTaskWrapper) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.wallpaper_fragment_video_home
    }


    /**
     * The presenter's result is only logged in onVideoDataResponse, and the feed keeps
     * WallpaperDataSource's list.
     */
    override fun initFetchData() {
        mPresenter?.getVideoData(0)
        // The bizhi_lock ad is preloaded (cached) with the first data, as the detail screen does.
        requestAd(true)
    }

    override fun onAdLoadFailed(adPosition: String?, errorCode: String?, errorMsg: String?) {
        // Only the bizhi_lock position is logged; other positions pass silently.
        if (TextUtils.equals(adPosition, "bizhi_lock")) {
            Logger.log("广告加载失败")
        }

    }

    override fun onAdLoadSuccess(adInfoModel: AdInfoModel?) {
        if (AdHelper.isAdPosition(adInfoModel, "bizhi_lock")) {
            Logger.log("广告加载成功")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (videoView != null) {
            videoView.release()
        }
    }

    /**
     * First layout of the pager; page 0 is played directly because currentPosition already equals
     * 0.
     */
    override fun onInitComplete() {
        Logger.log("onInitComplete: ")
        startPlay(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        Logger.log("onLoadMore: ")
        // No data is loaded: LoadMoreRunnable is posted after 2000 ms.
        smartRefreshLayout.postDelayed(LoadMoreRunnable(refreshLayout), 2000)
    }

    override fun onPageRelease(isNext: Boolean, position: Int) {
        Logger.log("onPageRelease: ")
        // A released page that is not the playing one leaves the player alone.
        if (currentPosition == position) {
            videoView.release()
        }
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        Logger.log("onPageSelected: ")
        // Example: after onInitComplete plays 0, onPageSelected(0) returns here; onPageSelected(1)
        // moves the player to page 1.
        if (currentPosition == position) {
            return
        }
        startPlay(position)
    }

    override fun onPause() {
        super.onPause()
        if (videoView != null) {
            videoView.pause()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Logger.log("onRefresh: reresh")
        // Nothing is reloaded; RefreshRunnable runs after 2000 ms.
        smartRefreshLayout.postDelayed(RefreshRunnable(refreshLayout), 2000)
    }

    override fun onResume() {
        super.onResume()
        if (videoView != null) {
            videoView.resume()
        }
    }

    override fun onVideoDataResponse(
        success: Boolean,
        videos: List<WallpaperVideo>?,
        code: Int?,
        msg: String?
    ) {
        // The response is not applied to the adapter.
        Logger.log("onVideoDataResponse")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    //请求广告
    fun requestAd(needPreload: Boolean) {
        // Same position as the load callbacks above, cached for the preload and shown to unlock;
        // activity is null if the fragment is detached.
        val adRequestParams = AdRequestParams(
            AdRequestParams.Builder()
                .setAdPosition("bizhi_lock")
                .setCache(needPreload)
                .setActivity(activity)
        )
        // With needPreload false the same position is requested for display, which useVideo uses
        // for locked items.
        adPresenter?.showAd(adRequestParams)
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        WallpaperVideoHomeComponent.builder()
            .appComponent(appComponent)
            .adModule(AdModule(this))
            .view(this)
            .build()
            .inject(this)
    }

    //显示蒙层
    fun showFirstMask() {
        // Delegates entirely to MaskHelper, without using this fragment's state.
        MaskHelper.show()
    }


    override fun showMessage(message: String) {
        ActivityNavigator.showMessage(this, message)
    }

    override fun hideLoading() {
        ActivityNavigator.hideLoading(this)
    }

    override fun showLoading() {
        ActivityNavigator.showLoading(this)
    }

    override fun hideContent() {
        ActivityNavigator.hideContent(this)
    }

    /**
     * Ad callbacks are forwarded with this fragment; onAdVideoComplete alone adds its own handling
     * after forwarding.
     */
    override fun onAdClicked(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdClicked(this, adInfoModel)
    }

    override fun onAdClosed(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdClosed(this, adInfoModel)
    }

    override fun onAdIdInitComplete(hasAd: Boolean) {
        AdEventDispatcher.dispatchAdIdInitComplete(this, hasAd)
    }


    override fun onAdTick(millisUntilOnFinished: Long) {
        AdEventDispatcher.dispatchAdTick(this, millisUntilOnFinished)
    }

    override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdVideoComplete(this, adInfoModel)
        // The item unlocked is the one at currentPosition when the reward completes, which is the
        // playing page and not necessarily the item that was clicked.
        if (AdHelper.isAdPosition(adInfoModel, "bizhi_lock")) {
            // As on the detail screen, the video that is showing is unlocked; then it is used.
            ResourceFilter.markLoaded(adapter.get(currentPosition).uniqueId)
            // Marking comes before this call because useVideo's lock check reads ResourceFilter.
            useVideo(adapter.get(currentPosition))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
