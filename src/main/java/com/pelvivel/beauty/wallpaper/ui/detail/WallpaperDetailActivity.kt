/*
 * Shows a swipeable pager of wallpapers, taking its list from WallpaperCache when one is present
 * and otherwise fetching pages by category through the presenter with a shared Pagination cursor.
 * Selecting a page sets currentPosition, starts or stops playback, and starts an automatic
 * load-more near the end. Dynamic items play in a single VideoView that moves into whichever page
 * holder is selected. Every action handler (download, save, like, share, apply, unlock) reads the
 * item at currentPosition and does nothing when the adapter has no item there. File actions run
 * only after PermissionsRequester callbacks grant access, and unlocking waits for the rewarded ad
 * on the "bizhi_lock" position to finish its video.
 */
package com.pelvivel.beauty.wallpaper.ui.detail

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.adlib.model.AdInfoModel
import com.adlib.model.AdRequestParams
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.pelvivel.base.activity.AppBaseActivity
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.adapter.MultiDetailAdapter
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage
import com.pelvivel.beauty.wallpaper.presenter.WallpaperDetailPresenter
import com.pelvivel.beauty.wallpaper.service.WallpaperDynamicService
import com.pelvivel.beauty.wallpaper.widgets.ShareDialog
import com.pelvivel.beauty.wallpaper.widgets.refresh.TikTokController
import com.pelvivel.photo.picker.dialog.StoragePermissionDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.wallpaper_activity_detail.*

import unnamed.AdEvents
import unnamed.AdHelper
import unnamed.AdModule
import unnamed.AlbumHelper
import unnamed.AppComponent
import unnamed.AppInstallChecker
import unnamed.BackClickListener
import unnamed.CategoryConfig
import unnamed.ChannelUtils
import unnamed.DaggerWallpaperComponent
import unnamed.DetailItemListener
import unnamed.DisplayUtil
import unnamed.DownloadTaskWrapper
import unnamed.Pagination
import unnamed.FileNameUtils
import unnamed.ItemViewClickListener
import unnamed.LikeManager
import unnamed.ListUtils
import unnamed.Logger
import unnamed.MaskHelper
import unnamed.PrefixedThread
import unnamed.NetworkChecker
import unnamed.ToastingNetworkChecker
import unnamed.NextPageClickListener
import unnamed.PermissionsRequester
import unnamed.AdPositionCache
import unnamed.ImageUrlResolver
import unnamed.WallpaperDetailRefreshListener
import unnamed.ResourceFilter
import unnamed.ResumeCallback
import unnamed.ResumeHelper
import unnamed.SaveToAlbumAction
import unnamed.SaveToDownloadAction
import unnamed.SetWallpaperAction
import unnamed.ShareDialogListener
import unnamed.ShareFileCallback
import unnamed.ShareUtils
import unnamed.StatsReporter
import unnamed.StatsReporter.ClickEventNames
import unnamed.StatsReporter.PermissionTexts
import unnamed.StatsReporter.WallpaperKeys
import unnamed.StatusBarUtils
import unnamed.StorageGotoSettingsDialog
import unnamed.StorageSettingsCallback
import unnamed.StoragePermissionCallback
import unnamed.SetWallpaperPermissionCallback
import unnamed.DynamicShareConsumer
import unnamed.ImageShareConsumer
import unnamed.ImageBitmapLoader
import unnamed.ImageSetRunnable
import unnamed.AfterSetPaperRunnable
import unnamed.MainHandler
import unnamed.RetryClickListener
import unnamed.ToastUtils
import unnamed.WallpaperBitmapLoader
import unnamed.WallpaperCache
import unnamed.WallpaperDetailContract
import unnamed.WallpaperDetailDownloadListener
import unnamed.WallpaperDetailPermissionCallback
import unnamed.WallpaperPlayerListener
import unnamed.PreloadManager

/**
 * 壁纸详情
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailActivity : AppBaseActivity<WallpaperDetailPresenter>(), WallpaperDetailContract.LikeResponseView, AdEvents.AdEventListener {
    /**
     * Message id for the delayed loading view: showLoadingViewDelay posts it after 1000 ms, and
     * hideLoadingView and onDestroy remove it so a pending show cannot fire after loading has
     * ended.
     */
    private val MSG_SHOW_DIALOG_DELAY = 102
    //从外部带进来的 本来的数据
    var fromOutData: List<WallpaperImage> = mutableListOf()
    /**
     * Index of the page to open on, read from the "currentIndex" extra with a default of 0 in
     * initViews.
     */
    var fromIndex = -1
    /**
     * Replaced in initViews by the "category_code" extra, falling back to the default code again
     * when that extra is null or empty.
     */
    var fromCategoryCode: String? = CategoryConfig.defaultCategoryCode()
    /**
     * The 50 here is only an initial value; initViews overwrites it with the "pageSize" extra,
     * which defaults to 20.
     */
    var fromPageSize = 50
    var fromPage = 0
    /**
     * Stays -1 until the first onPageSelected, so handlers that call hasItem(currentPosition)
     * before then return early.
     */
    var currentPosition = -1
    lateinit var adapter: MultiDetailAdapter
    /**
     * One player instance is shared by all pages; startPlay detaches it from its previous holder
     * before attaching it to the new one.
     */
    lateinit var videoView: VideoView<IjkPlayer>
    private var tikTokController: TikTokController? = null
    var biText: BiTextEntity? = null
    private lateinit var permissionsRequester: PermissionsRequester
    private var storageGotoSettingsDialog: StorageGotoSettingsDialog? = null
    //分页相关信息
    private var isLoadingMore = false
    /**
     * Shared cursor: requestData resets it for a fresh first load, while autoLoadMore reuses it as
     * it stands to continue paging.
     */
    lateinit var pagination: Pagination<WallpaperImage>
    private var isDynamic = false
    /**
     * Assigned in showFirstMask; isMaskShow reads it null-safely, so calls made before that
     * assignment count as no mask.
     */
    var maskLayout: View? = null

    /**
     * Bound to the main looper, so delayed messages such as MSG_SHOW_DIALOG_DELAY arrive on the UI
     * thread.
     */
    private var mHandler: Handler = MainHandler(this, Looper.getMainLooper())

    @Inject
    @JvmField
    var adPresenter: AdPresenter? = null

    /**
     * initViews runs before showFirstMask, so a request that fails quickly can reach showErrorPage
     * while maskLayout is still null, and the error page is then shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        showFirstMask()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.wallpaper_activity_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setup(this)
    }

    private fun initViews() {
        // Read first, before any view setup; onStop clears the cache, so a later initViews gets
        // null here and fetches by category instead.
        val listCache = WallpaperCache.getList()
        // The non-null cast requires a "biText" extra on the launching intent.
        biText = intent.getSerializableExtra("biText") as BiTextEntity
        fromIndex = intent.getIntExtra("currentIndex", 0)
        fromCategoryCode = intent.getStringExtra("category_code")
        if (TextUtils.isEmpty(fromCategoryCode)) fromCategoryCode = CategoryConfig.defaultCategoryCode()
        fromPageSize = intent.getIntExtra("pageSize", 20)
        fromPage = intent.getIntExtra("page", 0)
        pagination = Pagination(fromPage, fromPageSize)
        adapter = MultiDetailAdapter()
        titleLeftIv.setOnClickListener(BackClickListener(this))
        initADConfig()
        permissionsRequester = PermissionsRequester(this)
        initVideoPlayer()
        initRefresh(true)

        // A null cache means nothing was handed over, so the page fetches its own first page with
        // the loading view shown; otherwise the cached list seeds the pager.
        if (listCache == null) {
            isDynamic = true
            requestData(true)
        } else {
            fromOutData = ListUtils.copy(listCache)
        }
        // Runs in both branches; when fetching, the adapter starts with the empty default list and
        // is filled later by onImageDataResponse.
        initAdapter()
    }

    private fun initADConfig() {
        val adsType = "bizhi_lock"
        val adConfig = AdPositionCache.get(adsType)
        // Ads are skipped when the channel forbids them or no configuration is cached for the
        // position; ResourceFilter.wallpaperEnabled is then set to false before returning.
        if (!ChannelUtils.isAdAllowed() || adConfig == null) {
            Logger.w("壁纸详情页:广告配置获取失败")
            ResourceFilter.wallpaperEnabled = false
            return
        }
        // Preloads the ad (cache flag true) so it is ready before an unlock is requested.
        requestAd(true)
    }

    /**
     * needPreload becomes the builder's cache flag: true from initADConfig, false from
     * requestUnlockPaper.
     */
    private fun requestAd(needPreload: Boolean) {
        val adRequestParams = AdRequestParams(
                AdRequestParams.Builder()
                        .setAdPosition("bizhi_lock")
                        .setCache(needPreload)
                        .setActivity(this)
        )
        // The presenter is field-injected in setupActivityComponent; the safe call makes this a
        // no-op while it is null.
        adPresenter?.showAd(adRequestParams)
    }

    private fun initAdapter() {
        adapter.biText = biText
        adapter.setList(fromOutData)
        viewPager.adapter = adapter
        // Keeping three pages on each side bound lets getHolder find a holder for neighbouring
        // positions when playback starts.
        viewPager.setOffscreenPageLimit(3)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handlePageSelected(position)
                Logger.d(TAG, "handlePageSelected:$position")
                // Load more fires on the second-to-last page: with 20 items, selecting index 18
                // calls autoLoadMore, and index 19 does not.
                if (position == adapter.getItemCount() - 2) {
                    autoLoadMore()
                }
            }
        })
        // 这个是初始的上个页面选中的炫图位置
        viewPager.setCurrentItem(fromIndex, false)
        adapter.setOnItemChanged(DetailItemListener(this))
        adapter.setOnItemViewClickListener(ItemViewClickListener(this))
    }

    fun showLoadingViewDelay() {
        // Only posts the message; hideLoadingView removes it if loading finishes within the 1000
        // ms.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_DIALOG_DELAY, 1000)
    }

    fun requestData(loading: Boolean) {
        if (loading) {
            showLoadingView()
        }
        // Resetting first makes this request fetch from the start, unlike autoLoadMore, which
        // continues from the current cursor.
        pagination.reset()
        mPresenter?.requestData(fromCategoryCode, pagination)
    }

    private fun initRefresh(isEnabled: Boolean) {
        refreshLayout.setEnableRefresh(isEnabled)
        refreshLayout.setOnRefreshListener(WallpaperDetailRefreshListener(this))
    }

    private fun autoLoadMore() {
        // Blocks duplicate page requests while one is pending; onImageDataResponse clears the flag
        // on both success and failure.
        if (isLoadingMore) return
        isLoadingMore = true
        mPresenter?.requestData(fromCategoryCode, pagination)
    }

    fun afterCloseMask() {
        // Fetches only when the pager is still empty after the guide mask closes.
        if (adapter.getItemCount() > 0) return
        requestData(true)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWallpaperComponent.builder()
                .appComponent(appComponent)
                .adModule(AdModule(this))
                .activity(this).build().inject(this)
    }

    /**
     * Configured once at startup: full-size layout params, muted volume, looping, scale type and
     * TikTokController; startPlay only swaps the URL and container.
     */
    private fun initVideoPlayer() {
        videoView = VideoView(this)
        val params: ViewGroup.LayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        videoView.setLayoutParams(params)
        tikTokController = TikTokController(this)
        videoView.setVolume(0f, 0f)
        videoView.setScreenScaleType(5)
        videoView.setLooping(true)
        videoView.setVideoController(tikTokController)
    }

    /**
     * Returns early when the holder for the position is not bound yet; tryToTrigger can start
     * playback later once the holder exists.
     */
    private fun startPlay(position: Int) {
        val holder: MultiDetailAdapter.ViewHolder? = adapter.getHolder(position)
        Logger.d(TAG, "startPlay $position, holder is null: ${holder == null}")
        if (null == holder) return
        videoView.release()
        // A view can have only one parent, and addView throws if it already has one, so the player
        // is removed from the previous page's container first.
        val parent = videoView.parent as? FrameLayout?
        parent?.removeView(videoView)
        val item = adapter.getItem(position)
        // PreloadManager maps the item's video URL to the URL actually handed to the player.
        val videoUrl = PreloadManager.getInstance(this).getPlayUrl(item.videoUrl)
        videoView.setUrl(videoUrl)
        tikTokController?.addControlComponent(holder.controlView, true)
        val videoContainer: FrameLayout = holder.videoContainer
        // Inserting at index 0 places the video beneath the container's other children.
        videoContainer.addView(videoView, 0)
        videoView.setOnStateChangeListener(WallpaperPlayerListener(this))
        videoView.start()
        // Volume is set to zero again after start, as well as once during init.
        videoView.setVolume(0f, 0f)
    }

    /**
     * Records the position even when no item exists there, so later handlers see the current page
     * and skip it through hasItem.
     */
    private fun handlePageSelected(position: Int) {
        currentPosition = position
        if (!adapter.hasItem(currentPosition)) {
            return
        }
        val item = adapter.getItem(position)
        if (item.isDynamic) {
            startPlay(position)
        } else {
            stopPlay()
        }
    }

    private fun stopPlay() {
        videoView.release()
    }

    fun handleDownClick() {
        if (!adapter.hasItem(currentPosition)) {
            return
        }
        val item = adapter.getItem(currentPosition)
        Logger.d(TAG, "调用下载")
        // Dynamic items download their videoUrl and static items their imageUrl; both go through
        // the same storage permission path.
        if (item.isDynamic) downloadFileToDownload(item.videoUrl) else downloadFileToDownload(item.imageUrl)
        StatsReporter.reportClick(PermissionTexts.wallpaperDetail,
                StatsReporter.format(WallpaperKeys.wallpaperPageFormat, item.id),
                ClickEventNames.downloadClick)
    }

    fun handleSaveClick() {
        Logger.d(TAG, "保存到本地相册")
        if (!adapter.hasItem(currentPosition)) return
        val item = adapter.getItem(currentPosition)
        // The album save uses downloadUrl, unlike handleDownClick, which picks the video or image
        // URL.
        downloadFileToAlbum(item.downloadUrl)
        val fileName = ImageUrlResolver.resolve(item.downloadUrl)
        if (item.isDynamic) {
            StatsReporter.reportClickForPage(PermissionTexts.wallpaperDetail,
                    WallpaperKeys.liveSaveKey, fileName,
                    ClickEventNames.dynamicSaveClick)
        } else {
            StatsReporter.reportClickForPage(PermissionTexts.wallpaperDetail,
                    WallpaperKeys.detailSaveKey,
                    fileName, ClickEventNames.wallpaperSaveClick)
        }
    }

    /**
     * Only requests the ad here; the item is unlocked later, in onAdVideoComplete, once the ad
     * video finishes.
     */
    fun handleUnLockClick() {
        Logger.d("加载广告进行解锁")
        if (!adapter.hasItem(currentPosition)) return
        requestUnlockPaper()
        val item = adapter.getItem(currentPosition)
        val fileName = ImageUrlResolver.resolve(item.downloadUrl)
        if (item.isDynamic) {
            StatsReporter.reportClickForPage(PermissionTexts.wallpaperDetail,
                    WallpaperKeys.liveUnlockKey, fileName, ClickEventNames.dynamicUnlockClick)
        } else {
            StatsReporter.reportClickForPage(PermissionTexts.wallpaperDetail,
                    WallpaperKeys.detailUnlockKey,
                    fileName,
                    ClickEventNames.wallpaperUnlockClick)
        }
    }

    override fun onAdClosed(adInfo: AdInfoModel?) {
        super.onAdClosed(adInfo)
        if (AdHelper.isAdPosition(adInfo, "bizhi_lock")) {
            Logger.d(TAG, "广告关闭")
        }
    }

    override fun onAdLoadFailed(adPosId: String?, code: String?, msg: String?) {
        // Only failures for the "bizhi_lock" position show the toast; other positions are ignored.
        if (TextUtils.equals(adPosId, "bizhi_lock")) {
            Logger.d(TAG, "广告加载失败")
            ToastUtils.show(Toast.makeText(this, "视频加载失败, 请稍后再试", Toast.LENGTH_SHORT))
        }
    }

    override fun onAdLoadSuccess(adInfo: AdInfoModel?) {
        if (AdHelper.isAdPosition(adInfo, "bizhi_lock")) {
            Logger.d(TAG, "广告加载成功")
        }
    }

    override fun onAdVideoComplete(adInfo: AdInfoModel?) {
        super.onAdVideoComplete(adInfo)
        if (AdHelper.isAdPosition(adInfo, "bizhi_lock")) {
            Logger.d(TAG, "视频播放完成，进行解锁")
            // Marks whatever item is at currentPosition when the video completes.
            onPaperUnlocked()
        }
    }

    /**
     * 解锁壁纸
     */
    private fun onPaperUnlocked() {
        if (!adapter.hasItem(currentPosition)) {
            return
        }
        val item = adapter.getItem(currentPosition)
        // The unlock is recorded in ResourceFilter under the item's uniqueId.
        ResourceFilter.markLoaded(item.uniqueId)
    }

    private fun requestUnlockPaper() {
        requestAd(false)
    }

    @SuppressLint("CheckResult")
    private fun downAndShare(shareType: Int) {
        Logger.d("下载并分享")
        if (!adapter.hasItem(currentPosition)) {
            return
        }

        val image = adapter.getItem(currentPosition)
        if (image.isDynamic) {
            showLoadingView()
            val width: Int = DisplayUtil.getScreenWidth(this)
            val height = DisplayUtil.getScreenHeight(this)
            // Network is checked after the loading view appears, so the failure branch must hide
            // it again.
            if (!ToastingNetworkChecker.checkNetwork(this)) {
                hideLoadingView()
                return
            }
            // The Disposable returned by subscribe is discarded, which is what the CheckResult
            // suppression covers.
            Observable.create(WallpaperBitmapLoader(this, image, width, height))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DynamicShareConsumer(this, image, shareType))
        } else {
            // 如果图片已经下载到相册了就去相册里面找到 然后再分享 否则走原流程
            if (AlbumHelper.isInAlbum(image.imageUrl)) {
                Logger.d("直接从文件分享")
                val albumFile = AlbumHelper.getAlbumFile(FileNameUtils.getFileName(image.imageUrl))
                ShareUtils.shareImageFile(this, albumFile, shareType, ShareFileCallback)
                return
            }
            showLoadingView()
            val width: Int = DisplayUtil.getScreenWidth(this)
            val height = DisplayUtil.getScreenHeight(this)
            if (!ToastingNetworkChecker.checkNetwork(this)) {
                hideLoadingView()
                return
            }
            Observable.create(ImageBitmapLoader(this, image, width, height))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ImageShareConsumer(this, shareType))
        }
    }

    /**
     * Toggles the like state of the current item. Only a new like calls the presenter and reports
     * stats; an unlike updates LikeManager alone.
     */
    fun handleLikeClick() {
        Logger.d(TAG, "handleLikeClick")
        if (!adapter.hasItem(currentPosition)) {
            return
        }
        val image = adapter.getItem(currentPosition)
        val holder: MultiDetailAdapter.ViewHolder? = adapter.getHolder(currentPosition)
        if (holder != null) {
            // Called before the flag flips, so the adapter receives the item with its previous
            // isLiked value.
            adapter.onLikeClick(holder, image)
        }
        image.isLiked = !image.isLiked
        if (image.isLiked) {
            // The !! requires a non-null id whenever an item is liked.
            mPresenter?.doLike(image.id!!)
            StatsReporter.reportClick(PermissionTexts.wallpaperDetail,
                    StatsReporter.format(WallpaperKeys.wallpaperPageFormat, image.id),
                    ClickEventNames.likeClick)
            LikeManager.addLike(image.uniqueId)
        } else {
            LikeManager.removeLike(image.uniqueId)
        }
    }

    override fun onLikeResp(success: Boolean, msg: String?) {
        ToastUtils.show(Toast.makeText(this, msg, Toast.LENGTH_SHORT))
    }

    /**
     * Releases the player, the adapter's like resources and the permission requester, closes any
     * settings dialog and drops the pending delayed-loading message.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
        adapter.recycleLike()
        permissionsRequester.release()
        dismissGotoSettingsDialog()
        mHandler.removeMessages(MSG_SHOW_DIALOG_DELAY)
    }

    private fun dismissGotoSettingsDialog() {
        if (storageGotoSettingsDialog != null) storageGotoSettingsDialog?.dismiss()
    }

    override fun onImageDataResponse(success: Boolean, result: Pagination<WallpaperImage>?, biText: BiTextEntity?,
                                     errorCode: Int?, errorMsg: String?) {
        // Every response hides loading, clears isLoadingMore and ends the refresh with the result
        // flag, whichever path follows.
        super.onImageDataResponse(success, result, biText, errorCode, errorMsg)
        hideLoadingView()
        isLoadingMore = false
        refreshLayout.finishRefresh(success)
        if (success) {
            adapter.biText = biText
            setAdapterData(result!!)
        } else if (result != null) {
            if (adapter.getItemCount() <= 0) {
                showErrorPage(true)
            }
        }
    }

    /**
     * If result.isSuccess() is true the adapter is replaced: null data does nothing and an empty
     * list shows the error page. Otherwise non-empty data is appended, and empty or null data is
     * ignored.
     */
    private fun setAdapterData(result: Pagination<WallpaperImage>) {
        if (result.isSuccess()) {
            val data = result.data
            if (null == data) return
            if (data.isEmpty()) {
                showErrorPage(true)
            } else {
                adapter.setNewInstance(data)
            }
        } else {
            val data = result.data
            if (data != null && !data.isEmpty()) {
                adapter.addData(data)
            }
        }
    }

    fun handleApplyClick() {
        if (!adapter.hasItem(currentPosition)) return
        val image = adapter.getItem(currentPosition)
        Logger.d(TAG, "使用素材")
        // The !! requires a download URL; a null one throws before any permission prompt.
        downloadAndSet(image.downloadUrl!!)
        val id = image.id
        StatsReporter.reportClick(PermissionTexts.wallpaperDetail,
                StatsReporter.format(WallpaperKeys.wallpaperPageFormat, id),
                ClickEventNames.setWallpaperClick)
    }

    /**
     * 检查文件相关权限
     */
    private fun checkPermission(action: () -> Unit, statusType: Int) {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionsRequester.requestAccept(StoragePermissionCallback(this, action, statusType),
                *permissions)
    }

    /**
     * Asks for storage and SET_WALLPAPER together; downloadAndSet passes statusType 2, so a
     * storage refusal gets the set-to-phone title.
     */
    private fun checkWallPaperPermission(action: () -> Unit, statusType: Int) {
        val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.SET_WALLPAPER
        )
        permissionsRequester.requestAccept(SetWallpaperPermissionCallback(this, action, statusType),
                *permissions)
    }

    private fun downloadAndSet(url: String) {
        checkWallPaperPermission(SetWallpaperAction(this, url), 2)
    }

    fun downloadFileToDownload(url: String?) {
        // Empty or null URLs return silently; when offline, a toast is shown and no permission is
        // requested.
        if (TextUtils.isEmpty(url)) return
        if (!NetworkChecker.isNetworkAvailable()) {
            ToastUtils.show(Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT))
            return
        }
        checkPermission(SaveToDownloadAction(this, url), 1)
    }

    private fun downloadFileToAlbum(url: String?) {
        if (TextUtils.isEmpty(url)) return
        if (!NetworkChecker.isNetworkAvailable()) {
            ToastUtils.show(Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT))
            return
        }
        checkPermission(SaveToAlbumAction(this, url), 1)
    }

    /**
     * 显示分享弹窗
     */
    private fun showShareDialog(id: Int?) {
        ShareDialog.newInstance().setOnShareListener(ShareDialogListener(this, id))
                .show(supportFragmentManager, "share")
    }

    /**
     * 权限申请失败时弹出说明
     */
    fun onRequestPermissionsFailed(permissions: List<String>?, type: Int) {
        // Storage refusal takes priority: type 1 titles the dialog as saving to the album, any
        // other type as setting the wallpaper. Only when storage was granted does a SET_WALLPAPER
        // refusal get its own dialog with a description and a settings callback.
        if (permissions?.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)!!) {
            val storageDialog = StoragePermissionDialog.newInstance()
            val title = if (type == 1) getString(com.pelvivel.photo.R.string.save_wallpaper_to_album) else getString(R.string.wallpaper_set_to_phone)
            storageDialog
                    .setTitle(title)
                    .setOnStorageListener(WallpaperDetailPermissionCallback(this))
                    .show(supportFragmentManager)
        } else if (permissions.contains(Manifest.permission.SET_WALLPAPER)) {
            val storageDialog = StoragePermissionDialog.newInstance()
            storageDialog
                    .setTitle(getString(R.string.wallpaper_set_to_phone))
                    .setDesc(getString(R.string.wallpaper_set_desc))
                    .setOnStorageListener(StorageSettingsCallback(this))
                    .show(supportFragmentManager)
        }
    }

    fun sendShareAction(shareType: Int) {

        // NO_POSITION equals the initial -1 of currentPosition, so sharing before any page is
        // selected, or past the end of the data, does nothing.
        if (currentPosition == RecyclerView.NO_POSITION || currentPosition > adapter.data.size - 1) {
            return
        }
        // Share types 1 and 2 need isWechatInstalled and type 5 needs isQqInstalled; every other
        // type goes straight to downAndShare.
        if (shareType == 1 || shareType == 2) {
            if (!AppInstallChecker.isWechatInstalled(this)) {
                ToastUtils.show(Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT))
                return
            }
        }
        if (shareType == 5) {
            if (!AppInstallChecker.isQqInstalled(this)) {
                ToastUtils.show(Toast.makeText(this, "未安装QQ", Toast.LENGTH_SHORT))
                return
            }
        }
        downAndShare(shareType)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the shared player paused in onPause and registers a fresh ResumeCallback on each
        // resume.
        videoView.resume()
        ResumeHelper.register(this, ResumeCallback(this))
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onStart() {
        super.onStart()
        // Paired with reportPageLeave in onStop, so every start and stop of the page is reported.
        StatsReporter.reportPageShow(WallpaperKeys.wallpaperPageKey)
    }


    override fun onStop() {
        super.onStop()
        StatsReporter.reportPageLeave(WallpaperKeys.wallpaperPageKey)
        // After the cache is cleared, a later initViews finds no list and fetches data by category
        // instead.
        WallpaperCache.clear()
    }

    private val progressListener = WallpaperDetailDownloadListener(this)

    fun toastSaveAlbumSuccess() {
        ToastUtils.show(Toast.makeText(this, "保存至相册成功", Toast.LENGTH_SHORT))
        // Tells the adapter which page was saved, using the position current when the save
        // finished.
        adapter.notifySaved(currentPosition)
    }

    fun toastSaveDownloadSuccess() {
        ToastUtils.show(Toast.makeText(this, "保存至相册成功", Toast.LENGTH_SHORT))
        adapter.notifySaved(currentPosition)
    }

    private fun showErrorPage(show: Boolean) {
        Logger.d("showErrorPage:$show")
        // While the guide mask is visible, requests to show the error page are dropped, but hiding
        // it always proceeds.
        if (show && isMaskShow()) return
        emptyDataLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            val retryBtn = emptyDataLayout.findViewById<Button>(R.id.retryBtn)
            // The retry listener is attached on every show; it leads to handleRetry, which hides
            // this page and fetches again.
            retryBtn.setOnClickListener(RetryClickListener(this))
        }
    }

    private fun isMaskShow(): Boolean {
        return maskLayout?.visibility == View.VISIBLE
    }

    /**
     * 显示引导蒙层
     */
    private fun showFirstMask() {
        // The mask view has the id mastLayout; every later maskLayout!! relies on this lookup
        // finding it.
        maskLayout = findViewById(R.id.mastLayout)
        // MaskHelper decides whether to show the guide; when shown, a tap goes to
        // NextPageClickListener and the animation restarts in an endless loop.
        if (MaskHelper.shouldShowMask()) {
            maskLayout!!.visibility = View.VISIBLE
            maskLayout!!.setOnClickListener(NextPageClickListener(this))
            lottieView!!.setAnimation("guide/wallpaper_guide.json")
            lottieView!!.repeatMode = LottieDrawable.RESTART
            lottieView!!.repeatCount = LottieDrawable.INFINITE
            lottieView!!.playAnimation()
        } else {
            maskLayout!!.visibility = View.GONE
        }
    }

    /**
     * 设置为手机壁纸
     */
    private fun setVideoPaper(filePath: String) {
        WallpaperDynamicService.setWallpaper(this, filePath)
    }

    fun showLoadingView() {
        loading_view!!.visibility = View.VISIBLE
        // Starts the animation only when it is not already running, so repeated calls do not
        // restart it.
        if (!loading_view!!.isAnimating) {
            loading_view!!.playAnimation()
        }
    }

    /**
     * 隐藏loading动画
     */
    fun hideLoadingView() {
        // Cancels any pending delayed show first, so the loading view cannot come back after being
        // hidden.
        mHandler.removeMessages(MSG_SHOW_DIALOG_DELAY)
        loading_view!!.visibility = View.GONE
        loading_view!!.cancelAnimation()
        // Resetting progress to 0 makes the next show start the animation from its first frame.
        loading_view!!.progress = 0f
    }

    private fun setImagePaper(task: DownloadTaskWrapper) {
        val file = task.destFile
        // The !! requires the download task to have a destination file.
        Logger.d(TAG, "file:" + file!!.absolutePath)
        showLoadingView()
        // The image is applied on a separate thread; the 800 ms post below is a fixed delay and
        // does not wait for that thread to finish.
        val backgroundRunnable = ImageSetRunnable(this, file)
        val thread = PrefixedThread(backgroundRunnable, "\u200bcom.geek.beauty.wallpaper.ui.detail.WallpaperDetailActivity")
        PrefixedThread.renameThread(thread, "\u200bcom.geek.beauty.wallpaper.ui.detail.WallpaperDetailActivity")
        thread.start()
        viewPager.postDelayed(AfterSetPaperRunnable(this), 800)
    }

    /**
     * Used when a holder is bound late: a dynamic item starts playing only if the player is not
     * already attached to a container, and a static item stops playback.
     */
    fun tryToTrigger(position: Int) {
        Logger.d(TAG, "tryToTrigger： $position")
        if (!adapter.hasItem(currentPosition)) {
            return
        }
        val item = adapter.getItem(position)
        if (item.isDynamic) {
            if (videoView.parent != null) return
            startPlay(position)
        } else {
            stopPlay()
        }
    }

    fun handleShare() {
        if (!adapter.hasItem(currentPosition)) return
        val image = adapter.getItem(currentPosition)
        // Opens the share dialog with the item's id; the dialog's listener handles the chosen
        // share type.
        showShareDialog(image.id)
        StatsReporter.reportClick(PermissionTexts.wallpaperDetail,
                StatsReporter.format(WallpaperKeys.wallpaperPageFormat, image.id),
                ClickEventNames.shareClick)
    }

    /**
     * Dynamic items hand the downloaded file's path to WallpaperDynamicService, and a missing file
     * returns without doing anything; static items go through setImagePaper.
     */
    fun setImageToPaper(task: DownloadTaskWrapper) {
        if (!adapter.hasItem(currentPosition)) return
        val file: File?
        val image = adapter.getItem(currentPosition)
        if (image.isDynamic) {
            file = task.destFile
            setVideoPaper(file?.absolutePath ?: return)
        } else {
            setImagePaper(task)
        }
    }

    fun handleRetry() {
        // The error page is hidden before requestData so the loading view shows over the pager
        // during the retry.
        showErrorPage(false)
        requestData(true)
    }
}
