/*
 * Runs the home screen. It builds up to three bottom tabs from a tab config stored as JSON in
 * shared preferences, or a default config if that fails, and binds them to a pager. It restyles
 * the tab icons and labels whenever a tab is selected. It sends launch and new intents to a tab or
 * a web page, using either router params or a parsed push payload. It chains ads: a "home_cp"
 * interstitial at start, a "push" floating ad after that one closes or fails, and a "quit" ad
 * inside the exit popup on back. Tab selection, the popup fields and the dialog flag are shared
 * state read by both the click handlers and the ad callbacks.
 */
package com.pelvivel.beauty.home.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter

import com.adlib.model.AdInfoModel
import com.adlib.model.AdRequestParams
import com.adlib.widget.AdCustomerTemplateView
import com.adlib.widget.floatview.AdFloatAutoShowView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelvivel.base.activity.AppBaseActivity
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter
import com.pelvivel.beauty.biz.bean.ARouterParamsBean
import com.pelvivel.beauty.home.R
import com.pelvivel.beauty.home.entity.TabConfigBean
import com.pelvivel.beauty.home.entity.TabInfoBean
import com.pelvivel.beauty.home.presenter.HomeActivityPresenter
import com.pelvivel.beauty.home.ui.adapter.HomeActivityPagerAdapter
import com.pelvivel.common.ui.widget.NoScrollViewPager
import com.pelvivel.outapp.cp.AdPopupWindow
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_home.*

import org.simple.eventbus.EventBus

import unnamed.AdCloseListener
import unnamed.AdEventDispatcher
import unnamed.AdEvents
import unnamed.AdHelper
import unnamed.AdLoader
import unnamed.AdModule
import unnamed.AdStyleFactory
import unnamed.AppComponent
import unnamed.ActivityNavigator
import unnamed.ChannelUtils
import unnamed.ColorResourceUtils
import unnamed.HomeContract
import unnamed.DaggerHomeComponent
import unnamed.DelayedInitTask
import unnamed.DelayedPermissionTask
import unnamed.DeviceInfoInitializer
import unnamed.EventBusHelper
import unnamed.ExitPopup
import unnamed.FloatAdCallback
import unnamed.GlideLoader
import unnamed.GsonUtils
import unnamed.HomeDismissListener
import unnamed.Logger
import unnamed.NetworkChecker
import unnamed.PermissionGrantConsumer
import unnamed.PermissionDeniedDialog
import unnamed.PushAdRetryTask
import unnamed.PushParser
import unnamed.QuitActionCallback
import unnamed.RefreshFullVideoEvent
import unnamed.ResourceCleaner
import unnamed.RouterUtils
import unnamed.SettingsPermissionChecker
import unnamed.SharedPrefUtils
import unnamed.StatusBarUtils
import unnamed.TabAnimationListener
import unnamed.ToastUtil
import unnamed.UpgradeDialogController
import unnamed.VersionCheckCallback
import unnamed.WallpaperClickTracker
import unnamed.WallpaperGuideCallback
import unnamed.WallpaperGuideHelper

@Route(path = "/home/home_activity")
class HomeActivity : AppBaseActivity<HomeActivityPresenter>(), HomeContract.Callback, AdEvents.AdEventListener, View.OnClickListener {

    /**
     * Dagger fills this in setupActivityComponent. Every use goes through ?., so an ad request is
     * skipped silently if injection has not happened.
     */
    @Inject
    @JvmField
    var adPresenter: AdPresenter? = null

    /**
     * Holds a quit-ad view that loaded while no exit popup existed. showExitAdPop hands it to the
     * popup once and then clears it, so each cached view is used a single time.
     */
    private var exitAdCacheView: AdCustomerTemplateView? = null

    private var mRxPermissions: RxPermissions? = null

    /**
     * Set to true only when gotoWallpaperGuide shows its guide. It is cleared by onActivityResult
     * for request 22 and by onDestroy. While true, it blocks the home_cp request in initData and
     * the push request after a home_cp failure.
     */
    var isPublicDialogShow = false
    /**
     * Key of the selected entry in tabPageIdList, which is also the pager page. It is saved and
     * restored under "mCurrIndex".
     */
    private var mCurrTabIndex = 0

    private var mBaseFragmentPagerAdapter: HomeActivityPagerAdapter? = null

    /**
     * Main-looper handler for the delayed init tasks and the push-ad retry. onDestroy removes all
     * of its callbacks, so pending tasks never run after the activity is destroyed.
     */
    private var mUIHandler: Handler = Handler(Looper.getMainLooper())

    private val compositeDisposable = CompositeDisposable()
    @JvmField var curPermissionCount: Int = 0

    @JvmField var tabConfigBean: TabConfigBean? = null
    /**
     * Maps page index to tab. Keys are given in order shipin, xiaoshipin, bizhi, and only open
     * tabs get one, so keys run from 0 to size-1 with no gaps. Example: shipin closed, xiaoshipin
     * and bizhi open gives xiaoshipin 0 and bizhi 1.
     */
    private val tabPageIdList = HashMap<Int, TabInfoBean>()

    /**
     * Built on the first refresh tap of the full-video tab and reused on every later one.
     */
    private var fullVideoTabRotateAnimation: Animation? = null

    @JvmField var mCpAdPopupWindow: AdPopupWindow? = null

    @JvmField var exitPopupWindow: ExitPopup? = null

    /**
     * Order matters: the tabs and tabPageIdList must exist before anything selects a tab. The
     * home_cp ad is requested only when no guide dialog is flagged. The delayed tasks are
     * scheduled last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.makeTranslucent(this)
        StatusBarUtils.setStatusBarColor(this, ColorResourceUtils.getColor(R.color.transparent))

        initTabView()

        checkPermissions()

        if (!isPublicDialogShow) {
            requestCpAd()
        }

        delayInit()
    }

    private fun delayInit() {
        // Both tasks are posted on mUIHandler, at 100 ms and 2500 ms, so onDestroy cancels
        // whichever has not yet run.
        mUIHandler.postDelayed(DelayedInitTask(this), 100)
        mUIHandler.postDelayed(DelayedPermissionTask(this), 2500)
    }

    private fun checkPermissions() {
        // Only creates the RxPermissions instance; no permission is requested here. initPermission
        // replaces this instance with a new one.
        mRxPermissions = RxPermissions(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the home component with the app component, an AdModule bound to this activity and
        // this view, then injects this activity's fields, including adPresenter.
        DaggerHomeComponent.builder().appComponent(appComponent).adModule(AdModule(this)).view(this).build()
            .inject(this)
    }

    private fun initTabView() {
        // With this behavior, only the visible page's fragment is resumed; the other pages'
        // fragments stay at most started.
        mBaseFragmentPagerAdapter = HomeActivityPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        try {
            // The default config is serialized as the fallback value, so a missing "tab_config"
            // key still parses to the default. Any exception, such as malformed JSON, falls back
            // to TabConfigBean.createDefault() directly.
            tabConfigBean =
                GsonUtils.fromJson(
                    SharedPrefUtils.getString(
                        "tab_config",
                        GsonUtils.toJson(TabConfigBean.createDefault())
                    ), TabConfigBean::class.java
                )

        } catch (e: Exception) {
            e.printStackTrace()
            tabConfigBean = TabConfigBean.createDefault()
        }
        tabConfigBean?.let {
            val tabInfoBeanShiPin = it.shipin
            if (tabInfoBeanShiPin != null && tabInfoBeanShiPin.isOpen()) {
                // Using the current map size as the key keeps keys consecutive. The tab's layout
                // is shown and wired to onClick only when the tab is open, so hidden tabs can
                // never be clicked.
                tabPageIdList[tabPageIdList.size] = tabInfoBeanShiPin
                tv_tab_feed_video_layout.visibility = View.VISIBLE
                tv_tab_feed_video_layout.setOnClickListener(this@HomeActivity)
            }
        }
        tabConfigBean?.let {
            val tabInfoBeanXiaoShiPin = it.xiaoshipin
            if (tabInfoBeanXiaoShiPin != null && tabInfoBeanXiaoShiPin.isOpen()) {
                // The start tab becomes xiaoshipin's index, read before insertion. That is 1 if
                // shipin is open and 0 otherwise. If xiaoshipin is closed, mCurrTabIndex keeps its
                // current value.
                mCurrTabIndex = tabPageIdList.size
                tabPageIdList[tabPageIdList.size] = tabInfoBeanXiaoShiPin
                tv_tab_full_video_layout.visibility = View.VISIBLE
                tv_tab_full_video_layout.setOnClickListener(this@HomeActivity)
            }
        }
        tabConfigBean?.let {
            val tabInfoBeanBiZhi = it.bizhi
            if (tabInfoBeanBiZhi != null && tabInfoBeanBiZhi.isOpen()) {
                tabPageIdList[tabPageIdList.size] = tabInfoBeanBiZhi
                tv_tab_wallpaper_layout.visibility = View.VISIBLE
                tv_tab_wallpaper_layout.setOnClickListener(this@HomeActivity)
            }
        }

        mBaseFragmentPagerAdapter?.let {
            it.setList(tabPageIdList)
        }
        // The synthetic viewPager property would fail if the layout lacks this id, so the lookup
        // is checked first.
        if (findViewById<View>(R.id.viewPager) != null) {
            // Setting the limit to the tab count keeps every page's fragment alive instead of
            // recreating it when it goes off screen.
            viewPager.offscreenPageLimit = tabPageIdList.size
            viewPager.adapter = mBaseFragmentPagerAdapter
            viewPager.currentItem = mCurrTabIndex

        }
        // Initial tab-bar background is the dark color when xiaoshipin is open, because that is
        // then the start tab. A null config or null tab counts as not open and gives white.
        when (tabConfigBean?.xiaoshipin?.isOpen()) {
            true -> {
                setTabSelectStatus(mCurrTabIndex, R.color.color_tab_121212)
            }
            else -> {
                setTabSelectStatus(mCurrTabIndex, R.color.white)
            }
        }
    }

    /**
     * Indices follow the insertion order. The feed tab only has a listener when shipin is open, so
     * it is always key 0. Wallpaper, when open, is always the last key, size-1. The full-video tab
     * computes its own index.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_tab_feed_video_layout -> {
                setTabSelectStatus(0, R.color.white)
                WallpaperClickTracker.trackBottomTabClick("底部TAB1_好兔")
            }

            R.id.tv_tab_full_video_layout -> {
                setFullVideoTabStatus()
                // Channel "1" logs one tracking label for tab 2; every other channel, including a
                // null result, logs the second label.
                if (ChannelUtils.getChannel() == "1") {
                    WallpaperClickTracker.trackBottomTabClick("底部TAB2_好兔")
                } else {
                    WallpaperClickTracker.trackBottomTabClick("底部TAB2_快手")
                }
            }

            R.id.tv_tab_wallpaper_layout -> {
                setTabSelectStatus(tabPageIdList.size - 1, R.color.white)
                WallpaperClickTracker.trackBottomTabClick("底部TAB3")
            }
        }


    }

    private fun setFullVideoTabStatus() {
        // xiaoshipin is key 1 when shipin was inserted before it, otherwise key 0. This matches
        // the rule used in initTabView.
        val index = if (tabConfigBean?.shipin?.isOpen() == true) {
            1
        } else {
            0
        }
        // A tap on the already selected full-video tab does not switch pages. It posts
        // RefreshFullVideoEvent on the default EventBus, swaps in the refresh icon and spins it
        // once around its center, from 0 to 359 degrees in 1000 ms at linear speed. A tap from any
        // other tab selects it with the color_222222 bar background.
        if (mCurrTabIndex == index) {
            EventBus.getDefault().post(RefreshFullVideoEvent())
            tv_tab_full_video_icon.setImageDrawable(
                ContextCompat.getDrawable(
                    this@HomeActivity, R.mipmap.home_tab_little_video_refresh
                )
            )
            if (fullVideoTabRotateAnimation == null) {
                fullVideoTabRotateAnimation = RotateAnimation(
                    0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                // fillAfter with isFillEnabled keeps the icon at its end angle after the spin,
                // instead of snapping back to the start.
                fullVideoTabRotateAnimation?.fillAfter = true
                fullVideoTabRotateAnimation?.isFillEnabled = true
                fullVideoTabRotateAnimation?.duration = 1000
                fullVideoTabRotateAnimation?.repeatCount = 0
                fullVideoTabRotateAnimation?.interpolator = LinearInterpolator()
            }

            // The listener is set again on each tap, replacing the one from the previous spin.
            fullVideoTabRotateAnimation?.setAnimationListener(TabAnimationListener(this))
            tv_tab_full_video_icon.startAnimation(fullVideoTabRotateAnimation)
        } else {
            setTabSelectStatus(index, R.color.color_222222)
        }
    }


    /**
     * color is a color resource id, resolved with ContextCompat. The index and pager page are
     * updated first. Icons and labels are restyled only when index is a key in 0 until size, so an
     * index outside that range changes the page state but leaves the tab views as they were.
     */
    private fun setTabSelectStatus(index: Int, color: Int) {
        mCurrTabIndex = index
        if (findViewById<View>(R.id.viewPager) != null) {
            viewPager.currentItem = mCurrTabIndex
        }
        if (findViewById<View>(R.id.tabLayout) != null) {
            tabLayout.setBackgroundColor(ContextCompat.getColor(this, color))
        }
        if (index in 0 until tabPageIdList.size) {
            val tabInfoBean = tabPageIdList[index]
            if (tabInfoBean != null) {
                setTabView(tabInfoBean)
            }
        }
    }

    /**
     * Restyles all three tabs for the selected tab's tabType. The selected tab loads its own
     * backgroundUrl, with a "select" mipmap on error. Each other tab loads its config iconUrl with
     * an unselected mipmap on error, or that mipmap directly when the URL is null. A label is
     * replaced only when a non-null title exists. An unknown tabType changes nothing.
     */
    private fun setTabView(it: TabInfoBean) {
        when (it.tabType) {
            "index" -> {
                GlideLoader.with(this).load(it.backgroundUrl).error(R.mipmap.home_tab_home_select)
                    .into(tv_tab_feed_video_icon)
                // The null check chooses the path. A null URL loads the local mipmap directly; a
                // non-null URL is loaded with the mipmap as its error fallback.
                if (tabConfigBean?.xiaoshipin?.getIconUrl() != null) {
                    GlideLoader.with(this).load(tabConfigBean?.xiaoshipin?.getIconUrl())
                        .error(R.mipmap.home_tab_little_video).into(tv_tab_full_video_icon)
                } else {
                    GlideLoader.with(this).load(R.mipmap.home_tab_little_video).into(tv_tab_full_video_icon)
                }

                if (tabConfigBean?.bizhi?.getIconUrl() != null) {
                    GlideLoader.with(this).load(tabConfigBean?.bizhi?.getIconUrl())
                        .error(R.mipmap.home_tab_mine_black).into(tv_tab_wallpaper_icon)
                } else {
                    GlideLoader.with(this).load(R.mipmap.home_tab_mine_black).into(tv_tab_wallpaper_icon)
                }

                // In the "index" branch, the feed label is shown black and the other two labels
                // gray.
                tv_tab_video_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_000000
                    )
                )
                tv_tab_full_video_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_555555
                    )
                )
                tv_tab_wallpaper_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_555555
                    )
                )
                tv_tab_video_name.text = it.title
                tabConfigBean?.xiaoshipin?.title?.let { title ->
                    tv_tab_full_video_name.text = title
                }
                tabConfigBean?.bizhi?.title?.let { title ->
                    tv_tab_wallpaper_name.text = title
                }
            }
            "xiaoshipin" -> {
                if (tabConfigBean?.shipin?.getIconUrl() == null) {
                    GlideLoader.with(this).load(R.mipmap.home_tab_home).into(tv_tab_feed_video_icon)
                } else {
                    GlideLoader.with(this).load(tabConfigBean?.shipin?.getIconUrl())
                        .error(R.mipmap.home_tab_home).into(tv_tab_feed_video_icon)
                }

                GlideLoader.with(this).load(it.backgroundUrl).error(R.mipmap.home_tab_little_video_select)
                    .into(tv_tab_full_video_icon)
                if (tabConfigBean?.bizhi?.getIconUrl() != null) {
                    GlideLoader.with(this).load(tabConfigBean?.bizhi?.getIconUrl())
                        .error(R.mipmap.home_tab_mine_black).into(tv_tab_wallpaper_icon)
                } else {
                    GlideLoader.with(this).load(R.mipmap.home_tab_mine_black).into(tv_tab_wallpaper_icon)
                }

                // In the "xiaoshipin" branch, the full-video label takes the theme color and the
                // other two take color_a.
                tv_tab_video_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_a
                    )
                )
                tv_tab_full_video_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_wx_theme
                    )
                )
                tv_tab_wallpaper_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_a
                    )
                )
                tabConfigBean?.shipin?.title?.let { title ->
                    tv_tab_video_name.text = title
                }
                // The selected tab always shows its own title; the other labels keep their
                // previous text when their config title is null.
                tv_tab_full_video_name.text = it.title
                tabConfigBean?.bizhi?.title?.let { title ->
                    tv_tab_wallpaper_name.text = title
                }

            }
            "bizhi" -> {
                if (tabConfigBean?.shipin?.getIconUrl() != null) {
                    GlideLoader.with(this).load(tabConfigBean?.shipin?.getIconUrl())
                        .error(R.mipmap.home_tab_home).into(tv_tab_feed_video_icon)
                } else {
                    GlideLoader.with(this).load(R.mipmap.home_tab_home).into(tv_tab_feed_video_icon)
                }

                if (tabConfigBean?.xiaoshipin?.getIconUrl() != null) {
                    GlideLoader.with(this).load(tabConfigBean?.xiaoshipin?.getIconUrl())
                        .error(R.mipmap.home_tab_little_video).into(tv_tab_full_video_icon)
                } else {
                    GlideLoader.with(this).load(R.mipmap.home_tab_little_video).into(tv_tab_full_video_icon)
                }

                GlideLoader.with(this).load(it.backgroundUrl).error(R.mipmap.home_tab_mine_select)
                    .into(tv_tab_wallpaper_icon)
                // In the "bizhi" branch, the wallpaper label is black and the other two are gray,
                // mirroring the "index" branch.
                tv_tab_full_video_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_555555
                    )
                )
                tv_tab_wallpaper_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_000000
                    )
                )
                tv_tab_video_name.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity, R.color.color_555555
                    )
                )
                tabConfigBean?.shipin?.title?.let { title ->
                    tv_tab_video_name.text = title
                }
                tabConfigBean?.xiaoshipin?.title?.let { title ->
                    tv_tab_full_video_name.text = title
                }
                tv_tab_wallpaper_name.text = it.title
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 22 ends the guide state by clearing isPublicDialogShow.
        // SettingsPermissionChecker then decides whether to show the success toast and track a
        // successful set, or to track a back click.
        if (requestCode == 22) {
            isPublicDialogShow = false
            if (SettingsPermissionChecker.isGranted(this@HomeActivity)) {
                ToastUtil.show("设置成功")
                WallpaperClickTracker.trackSetWallpaperSuccess()
            } else {
                WallpaperClickTracker.trackBackClick()
            }
            // initPermission is skipped once the activity is finishing or destroyed, so no
            // permission request starts on a dying activity.
            if (!isFinishing&& !isDestroyed) {
                initPermission()
            }
        }
    }


    /**
     * 初始化权限
     */
    fun initPermission() {
        // A fresh RxPermissions instance is created on every call. If both checked permissions are
        // already granted, device info is initialized at once. Otherwise requestEach sends one
        // result per requested permission to PermissionGrantConsumer, which also gets the
        // denied-dialog helper.
        mRxPermissions = RxPermissions(this@HomeActivity)
        val checker = PermissionDeniedDialog(this@HomeActivity)
        mRxPermissions?.let {
            if (it.isGranted(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) && it.isGranted(Manifest.permission.READ_PHONE_STATE)
            ) {
                DeviceInfoInitializer.initialize(applicationContext)
            } else {
                val disposable = it.requestEach(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
                ).subscribe(PermissionGrantConsumer(this@HomeActivity, checker))
                // The subscription is kept so that onDestroy can clear it.
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * 检测版本更新
     */
    fun checkVersionInfo() {
        // Returns without doing anything when the activity is destroyed or finishing, or when no
        // network is available.
        if (isDestroyed || isFinishing || !NetworkChecker.isNetworkAvailable()) {
            return
        }
        Logger.d(TAG, "!--->checkVersionInfo---0--")
        // The upgrade check runs only when READ_EXTERNAL_STORAGE is granted; otherwise the call
        // does nothing.
        if (ContextCompat.checkSelfPermission(
                this@HomeActivity, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            UpgradeDialogController.getInstance().check(this, false, VersionCheckCallback(this))
        }
    }

    /**
     * 跳转壁纸设置引导
     */
    fun gotoWallpaperGuide() {
        try {
            // isPublicDialogShow becomes true only when show reports that it displayed something.
            // Any exception is printed and swallowed, and the flag is left as it was.
            if (WallpaperGuideHelper.show(this@HomeActivity, WallpaperGuideCallback(this))) {
                isPublicDialogShow = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to this running instance goes through the same routing as the launch
        // intent in onCreate.
        if (intent != null) {
            jump(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("mCurrIndex", mCurrTabIndex)
    }

    override fun navigateTo(path: String) {
        ActivityNavigator.navigateTo(this, path)
    }

    override fun openLogin() {
        ActivityNavigator.openLogin(this)
    }

    override fun openHome() {
        ActivityNavigator.openHome(this)
    }

    override fun openVip() {
        ActivityNavigator.openVip(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the saved tab index and moves the pager to it, if the pager view exists. Then
        // the launch intent is routed. The EventBusHelper registration made here is undone in
        // onDestroy.
        if (savedInstanceState != null) {
            mCurrTabIndex = savedInstanceState.getInt("mCurrIndex")
            findViewById<NoScrollViewPager>(R.id.viewPager)?.let { viewPager ->
                viewPager.currentItem = mCurrTabIndex
            }
        }
        jump(intent)
        EventBusHelper.register(this)
    }

    /**
     * Router params under "key_ar_params" take priority; the intent is parsed as a push message
     * only when that extra is missing.
     */
    private fun jump(intent: Intent?) {
        intent?.let {
            val params = it.getParcelableExtra<ARouterParamsBean>("key_ar_params")
            if (params != null) {
                jumpByARouter(params)
            } else {
                jumpByPush(it)
            }
        }
    }

    private fun jumpByARouter(params: ARouterParamsBean) {
        // Only the web-page path is handled; any other path is ignored.
        when (params.path) {
            "/web/web_activity" -> {
                RouterUtils.open(params.url, params.title)
            }
        }
    }

    private fun jumpByPush(intent: Intent?) {
        intent ?: return

        // A null parse result or a null payload does nothing, and unknown payload types are
        // ignored. "yuansheng" only moves the pager to page 0, without restyling the tabs.
        // "bizhixiu" selects the wallpaper tab, but only if that tab is open. "sanfang" opens
        // payload.url, but only if it is non-empty.
        PushParser.parse(this, intent)?.let { message ->
            message.payload?.let { payload ->
                when (payload.type) {
                    "yuansheng" -> {
                        // 切换至首页TAB1
                        mCurrTabIndex = 0
                        findViewById<NoScrollViewPager>(R.id.viewPager)?.let { viewPager ->
                            viewPager.currentItem = mCurrTabIndex
                        }
                    }

                    "bizhixiu" -> {
                        // 切换至首页TAB3
                        tabConfigBean?.let { tabConfigBean ->
                            val tabInfoBean = tabConfigBean.bizhi
                            if (tabInfoBean != null && tabInfoBean.isOpen()) {
                                // bizhi is inserted last in initTabView, so when it is open its
                                // key is size-1. Example: all three tabs open gives index 2.
                                mCurrTabIndex = tabPageIdList.size - 1
                                findViewById<NoScrollViewPager>(R.id.viewPager)?.let { viewPager ->
                                    viewPager.currentItem = mCurrTabIndex
                                }
                                // Unlike the "yuansheng" case, this also restyles the tabs and
                                // sets a white bar background.
                                setTabSelectStatus(mCurrTabIndex, R.color.white)
                            }
                        }
                    }

                    "sanfang" -> {
                        if (!TextUtils.isEmpty(payload.url)) {
                            RouterUtils.open(payload.url, payload.title)
                        }
                    }
                }
                // The push types above are the only ones handled; the when is a statement.
                Unit
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here. A showing exit popup is only dismissed; otherwise the quit
        // flow in backAction starts. Because true is returned, the default back handling never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPopupWindow?.let {
                if (it.isShowing) {
                    exitPopupWindow?.dismiss()
                    return true
                }
            }
            backAction()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun backAction() {
        // This quit request goes through AdLoader with QuitActionCallback, separately from
        // requestQuitAd, which uses adPresenter.
        AdLoader.requestAd("quit", QuitActionCallback(this))
    }

    fun backDesktop() {
        try {
            val home = Intent(Intent.ACTION_MAIN)
            // The HOME category with NEW_TASK brings the launcher to the front without finishing
            // this activity. Any failure to start it is printed and swallowed.
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**************************广告相关******************************/
    /**
     * 请求广告
     */
    private fun requestCpAd() {
        // The params are built by passing the builder to the AdRequestParams constructor. The
        // result arrives in onAdLoadSuccess or onAdLoadFailed under position "home_cp".
        adPresenter?.showAd(
            AdRequestParams(
                AdRequestParams.Builder().setAdPosition("home_cp").setActivity(this)
            )
        )
    }

    private fun showCPAd(adInfoModel: AdInfoModel?) {
        // Nothing is shown unless the ad model carries a view. The first load creates the popup,
        // shows it through the fragment manager and attaches the dismiss listener. A later load
        // goes into the existing popup only while it is still showing; otherwise it is dropped.
        if (adInfoModel?.view != null) {
            adInfoModel.view.setAttacheViewAd(false)
            if (mCpAdPopupWindow == null) {
                mCpAdPopupWindow = AdPopupWindow()
                mCpAdPopupWindow?.showDialog(supportFragmentManager)
                mCpAdPopupWindow?.showAdView(adInfoModel)
                mCpAdPopupWindow?.setOnDismissListener(HomeDismissListener(this))
            } else {
                if (mCpAdPopupWindow!!.isShowing) {
                    mCpAdPopupWindow?.showAdView(adInfoModel)
                }
            }
        }
    }

    /**
     * 请求push广告
     */
    fun requestPushAd() {
        Logger.d(TAG, "!--->AD -- requestPushAd-----------")
        adPresenter?.showAd(
            AdRequestParams(
                AdRequestParams.Builder().setAdPosition("push").setActivity(this)
            )
        )
    }

    /**
     * Called only from onAdLoadSuccess, for the "push" position.
     */
    private fun showPushAd(adInfoModel: AdInfoModel?) {
        AdFloatAutoShowView.show(adInfoModel!!.view, FloatAdCallback(this))
    }

    /**
     * 请求退出广告
     */
    fun requestQuitAd() {
        Logger.d(TAG, "!--->requestQuitAd-------")
        // Unlike the other requests, this one builds its params with build(). The loaded view
        // arrives in onAdLoadSuccess under "quit".
        val params = AdRequestParams.Builder().setActivity(this).setAdPosition("quit").build()
        adPresenter?.showAd(params)
    }

    fun showExitAdPop() {
        Logger.d(TAG, "!--->showExitAdPop-------")
        // The popup is created once and reused until onAdClicked on a quit ad clears the field.
        if (exitPopupWindow == null) {
            exitPopupWindow = ExitPopup(this)
        }
        // With no cached view, a quit ad is requested. Because the popup now exists,
        // onAdLoadSuccess will attach the view straight to it. Either way the popup is shown at
        // once, anchored to the window's decor view.
        if (exitAdCacheView == null) {
            requestQuitAd()
        } else {
            exitPopupWindow?.setAdView(exitAdCacheView)
            exitAdCacheView = null
        }
        exitPopupWindow?.showPopup(window.decorView)
    }

    override fun onAdClosed(adInfoModel: AdInfoModel?) {
        AdEventDispatcher.dispatchAdClosed(this, adInfoModel)
        Logger.d(TAG, "!--->onAdClosed-----------")
        // Closing the home_cp interstitial starts the push-ad request. A home_cp load failure
        // leads to the same request in onAdLoadFailed.
        if (AdHelper.isAdPosition(adInfoModel, "home_cp")) {
            requestPushAd()
        }
    }

    override fun onAdLoadSuccess(adInfoModel: AdInfoModel?) {
        Logger.d(TAG, "!--->onAdLoadSuccess---100----")
        val adView = adInfoModel?.view
        // The style is applied only when the view reports that it can be customized: white plus
        // three theme colors and a false flag.
        if (adView != null && adView.isStyleCustomizable()) {
            adView.setAdStyle(
                AdStyleFactory.create(
                    Color.WHITE,
                    resources.getColor(R.color.color_333333),
                    resources.getColor(R.color.color_wx_theme),
                    resources.getColor(R.color.color_wx_theme),
                    false
                )
            )
        }

        if (AdHelper.isAdPosition(adInfoModel, "quit")) {
            Logger.d(TAG, "!--->onAdLoadSuccess---200----")
            adInfoModel?.view?.setAttacheViewAd(false)
            // A quit ad that loads before the popup exists is cached for showExitAdPop; otherwise
            // it goes straight into the popup.
            if (exitPopupWindow != null) {
                exitPopupWindow?.setAdView(adInfoModel?.view)
            } else {
                exitAdCacheView = adInfoModel?.view
            }
            //广告关闭事件监听
            adInfoModel?.view?.setOnViewCloseListener(AdCloseListener(this))
        } else if (AdHelper.isAdPosition(adInfoModel, "home_cp")) {
            Logger.d(TAG, "!--->onAdLoadSuccess---cp----")
            showCPAd(adInfoModel)
        } else if (AdHelper.isAdPosition(adInfoModel, "push")) {
            Logger.d(TAG, "!--->onAdLoadSuccess---push----")
            showPushAd(adInfoModel)
        }
    }

    override fun onAdLoadFailed(adPosition: String?, errorCode: String?, errorMsg: String?) {
        Logger.w(
            TAG,
            "!--->onAdLoadFailed---adPosition：$adPosition; errorCode:$errorCode; errorMsg:$errorMsg; isPublicDialogShow:$isPublicDialogShow"
        )
        // Kotlin's equals on String? returns false for a null position, so a failure with no
        // position matches neither branch and is only logged.
        if (adPosition.equals("home_cp")) {
            // 请求广告失败时，判断如果系统壁纸设置引导窗口没有显示的时候，同时请求push广告
            if (!isPublicDialogShow) {
                requestPushAd()
            }
        } else if (adPosition.equals("push")) {
            // 请求push广告失败之后1.4秒，重新请求广告
            mUIHandler.postDelayed(PushAdRetryTask(this), 1400)
        }
    }

    override fun onAdClicked(adInfoModel: AdInfoModel?) {
        //关闭广告
        if (AdHelper.isAdPosition(adInfoModel, "home_cp")) {
            mCpAdPopupWindow?.dismiss()
            mCpAdPopupWindow = null
        } else if (AdHelper.isAdPosition(adInfoModel, "quit")) {
            exitPopupWindow?.dismiss()
            exitPopupWindow = null
        }
    }

    override fun onAdIdInitComplete(success: Boolean) {
        // This and the next two callbacks only forward the event, with this activity, to
        // AdEventDispatcher.
        AdEventDispatcher.dispatchAdIdInitComplete(this, success)
    }

    override fun onAdTick(tick: Long) {
        AdEventDispatcher.dispatchAdTick(this, tick)
    }

    override fun onAdVideoComplete(model: AdInfoModel?) {
        AdEventDispatcher.dispatchAdVideoComplete(this, model)
    }


    override fun onDestroy() {
        // Reset before super.onDestroy so that nothing reads a stale dialog flag during teardown.
        isPublicDialogShow = false
        super.onDestroy()
        // The permission subscription and the delayed tasks end with the activity.
        compositeDisposable.clear()
        mUIHandler.removeCallbacksAndMessages(null)
        // The EventBusHelper registration made in onCreate is removed last, after the shared
        // resources are cleaned.
        ResourceCleaner.clean()
        EventBusHelper.unregister(this)
    }
}
