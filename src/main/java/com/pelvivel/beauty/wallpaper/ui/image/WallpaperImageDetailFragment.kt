/*
 * Shows one wallpaper image, prepares its download and sets it as the wallpaper on demand. When
 * the view is created, initView reads the image url from the arguments, builds a
 * DownloadTaskWrapper into the public Downloads folder once per fragment, loads the preview with
 * Glide, wires the button and asks for write permission. setImageToPaper runs a WallpaperSetTask
 * on its own thread and schedules a hint one second later. Dagger injects the presenter through
 * setupFragmentComponent. View-contract calls go to ActivityNavigator and ad callbacks go to
 * AdEventDispatcher, each with this fragment.
 */
package com.pelvivel.beauty.wallpaper.ui.image

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.adlib.model.AdInfoModel
import com.bumptech.glide.Glide
import com.pelvivel.base.network.http.ApiManage
import com.pelvivel.base.fragment.LazyLoadAppFragment
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.entity.WallpaperVideo
import com.pelvivel.beauty.wallpaper.ui.image.mvp.WallpaperImageDetailPresenter
import java.io.File
import kotlinx.android.synthetic.main.wallpaper_activity_image_detail.*
import unnamed.ActivityNavigator
import unnamed.AdEventDispatcher
import unnamed.AdEvents
import unnamed.AdModule
import unnamed.AppComponent
import unnamed.DownloadManager
import unnamed.SetPaperButtonTaskListener
import unnamed.DownloadTaskWrapper
import unnamed.FileNameUtils
import unnamed.ImageDetailComponentBuilder
import unnamed.ImageDetailContract
import unnamed.Logger
import unnamed.PaperButtonClickListener
import unnamed.PrefixedThread
import unnamed.ShowSetPaperHintRunnable
import unnamed.WallpaperSetTask

class WallpaperImageDetailFragment : LazyLoadAppFragment<WallpaperImageDetailPresenter>(),
    AdEvents.AdEventListener, ImageDetailContract.View {

    companion object {
        const val TAG = "WallpaperImageDetailFragment"
    }

    /**
     * Created only on the first initView and kept afterwards, so a recreated view reuses the same
     * task instead of building a new one.
     */
    var downloadTask: DownloadTaskWrapper? = null
    /**
     * Public Downloads directory on shared external storage; the downloaded file inside it is
     * named from the url.
     */
    private val folder = File(
            Environment.getExternalStorageDirectory(),
            Environment.DIRECTORY_DOWNLOADS
    )
    /**
     * Exposed as a plain Java field and built once, with this fragment as its argument.
     */
    @JvmField val progressListener: SetPaperButtonTaskListener = SetPaperButtonTaskListener(this)
    private fun initView() {
        // Null when the fragment has no arguments. With arguments but no "url" key, the value is
        // the server base followed by the fixed image path.
        val url =
            // The setting server.url, when given, points the default at that server.
            arguments?.getString("url", System.getProperty(ApiManage.URL_PROPERTY, "http://203.0.113.10") + "/down/wallpaper_place_2.jfif")

        if (downloadTask == null) {
            val name = FileNameUtils.fileName(url)
            Logger.log("initView: url: $url")
            // url!! throws here when arguments were null, because the default above applies only
            // inside getString.
            downloadTask = DownloadManager.createTaskForFile(url!!, File(folder, name))
        }
        updateBtn()
        Glide.with(previewIv).load(url).into(previewIv)
        setPaperBtn.setOnClickListener(PaperButtonClickListener(this))
        // Asked on every view creation, with request code 111.
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            111
        )
    }

    private fun updateBtn() {
        titleTitleTv.text = "详情"
        setPaperBtn.text = "设置壁纸"
    }

    override fun getLayoutId(): Int {
        return R.layout.wallpaper_activity_image_detail
    }

    override fun initFetchData() {

    }

    /**
     * initView runs after super so the synthetic view references resolve against the inflated
     * layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setImageToPaper() {
        val thread = PrefixedThread(
            WallpaperSetTask(this),
            "\u200bcom.geek.beauty.wallpaper.ui.image.WallpaperImageDetailFragment"
        )
        PrefixedThread.setThreadName(thread, "\u200bcom.geek.beauty.wallpaper.ui.image.WallpaperImageDetailFragment")
        thread.start()
        // The hint is posted through the button's handler after a fixed 1000 ms delay, not when
        // the thread finishes.
        setPaperBtn.postDelayed(ShowSetPaperHintRunnable(this@WallpaperImageDetailFragment), 1000L)
    }


    /**
     * This fragment serves both as the presenter's view and as the ad listener handed to AdModule.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        ImageDetailComponentBuilder.builder()
            .adModule(AdModule(this))
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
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

    override fun onAdClicked(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdClicked(this, adInfoModel)
    }

    override fun onAdClosed(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdClosed(this, adInfoModel)
    }

    override fun onAdIdInitComplete(hasAd: Boolean) {
        AdEventDispatcher.dispatchAdIdInitComplete(this, hasAd)
    }

    override fun onAdLoadFailed(adPosition: String?, errorCode: String?, errorMsg: String?) {
        AdEventDispatcher.dispatchAdLoadFailed(this, adPosition, errorCode, errorMsg)
    }

    override fun onAdLoadSuccess(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdLoadSuccess(this, adInfoModel)
    }

    override fun onAdTick(millisUntilOnFinished: Long) {
        AdEventDispatcher.dispatchAdTick(this, millisUntilOnFinished)
    }

    override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdVideoComplete(this, adInfoModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Video data is ignored on this screen, and initFetchData requests none.
     */
    override fun onVideoDataResponse(
        success: Boolean,
        videos: List<WallpaperVideo>?,
        code: Int?,
        msg: String?
    ) {

    }
}
