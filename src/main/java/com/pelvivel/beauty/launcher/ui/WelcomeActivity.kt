/*
 * Drives the cold-start screen as a chain of callbacks: agreement check, permission request, a
 * handler message, the presenter's setCommonConfig verdict, the splash ad's callbacks, and finally
 * one navigation to the home route. Most exits send MSG_GO_MAIN to the handler instead of
 * navigating directly. The hasToMain flag in goToMainActivity stops a second navigation. The
 * visibility flags set in onResume and onPause decide whether the end of the local countdown acts
 * at once or is left to the next onResume through mHasLoaded.
 */
package com.pelvivel.beauty.launcher.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.TextView

import com.adlib.model.AdInfoModel
import com.adlib.model.AdRequestParams
import com.alibaba.android.arouter.launcher.ARouter
import com.pelvivel.base.activity.AppBaseActivity
import com.pelvivel.beauty.ad.bean.AdConfigEntity
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter
import com.pelvivel.beauty.launcher.R
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.WelcomeContract
import unnamed.ActivityNavigator
import unnamed.AdEventDispatcher
import unnamed.AdEvents
import unnamed.AdModule
import unnamed.AppComponent
import unnamed.AppConfig
import unnamed.Logger
import unnamed.NumberUtils
import unnamed.PageStatistics
import unnamed.PermissionsRequester
import unnamed.SharedPrefUtils
import unnamed.StatusBarUtils
import unnamed.UserAgreementDialog
import unnamed.WelcomeComponent
import unnamed.WelcomeHandler
import unnamed.WelcomeJumpRunnable
import unnamed.WelcomePermissionCallback

/**
 * 冷启动页：用户协议 -> 电话、存储权限 -> 公共配置与开关 -> cold_kp 开屏广告 -> 首页
 */
class WelcomeActivity : AppBaseActivity<WelcomePresenter>(), WelcomeContract.View, AdEvents.AdEventListener {

    /**
     * JvmField exposes these as plain public fields, so the Java-side handler and callbacks can
     * read them.
     */
    @JvmField
    val MSG_LOAD_DATA_FINISH = 1
    @JvmField
    val MSG_GO_MAIN = 2
    @JvmField
    var isShowAD = false
    /** 需要去设置页打开的权限 */
    @JvmField
    var mGoSettingsPermission: String? = null
    /**
     * Cleared in onPause, so an ad closing while the screen is hidden sends nothing; onResume sets
     * it back.
     */
    private var canJump = true
    private var hasToMain = false
    private var isSetSkipBg = false
    private var isThisVisible = false
    /**
     * Set when an ad loads or when the countdown ends while hidden; onResume checks it to move on.
     */
    private var mHasLoaded = false
    private var mDisposable: Disposable? = null
    private var permissionsRequester: PermissionsRequester? = null

    /**
     * Bound to the main looper, so its messages and the 7-second runnable run on the UI thread;
     * onDestroy drops everything still queued.
     */
    private val handler = WelcomeHandler(this, Looper.getMainLooper())

    @Inject
    @JvmField
    var adPresenter: AdPresenter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        WelcomeComponent.builder().appComponent(appComponent)
                .adModule(AdModule(this))
                .setInstance(this)
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.launcher_activity_welcome
    }

    /**
     * 未同意过用户协议时先弹协议；同意后申请权限，不同意则退出
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (SharedPrefUtils.getBoolean(KEY_AGREED, false)) {
            requestPermissions()
            return
        }
        val dialog = UserAgreementDialog(this)
        dialog.setListener { result ->
            when (result) {
                UserAgreementDialog.AgreementListener.RESULT_YES -> {
                    // Records the agreement under KEY_AGREED before moving on to permissions.
                    getSharedPreferences(AppConfig.PREFS_NAME, MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
                    requestPermissions()
                }
                UserAgreementDialog.AgreementListener.RESULT_NO -> finish()
            }
        }
        dialog.show()
    }

    private fun requestPermissions() {
        // Kept in a field so onDestroy can release it.
        permissionsRequester = PermissionsRequester(this)
        permissionsRequester?.requestAccept(WelcomePermissionCallback(this),
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 权限处理完：请求配置与广告
     */
    fun initData() {
        // Enqueues a message rather than working inline, so loading starts on a later main-loop
        // turn after the permission callback returns.
        handler.sendEmptyMessage(MSG_LOAD_DATA_FINISH)
    }

    /** 权限被拒绝（可再次询问）：不带这些权限继续 */
    fun onRequestPermissionsFailed(permissions: List<String>) {
        Logger.d("!--->onRequestPermissionsFailed:$permissions")
        // Denied permissions do not stop the launch; the flow goes on exactly as after a grant.
        initData()
    }

    /**
     * 前往HomeActivity进行跳转
     */
    fun goToMainActivity() {
        Logger.d("!--->goToMainActivity---hasToMain:$hasToMain")
        // Navigation happens at most once, however many exits reach this method.
        if (hasToMain) return
        hasToMain = true
        // The launch intent's extras go on to the home route, and finish removes this screen from
        // the back stack.
        ARouter.getInstance().build("/home/home_activity").with(intent.extras).navigation(this)
        finish()
    }

    fun startOutTime() {
        // The runnable stays queued until it runs, until onResume clears the handler after an ad
        // has loaded, or until onDestroy.
        Logger.d("startOutTime 7s")
        // 7 秒内没有广告展示就直接进入首页
        handler.postDelayed(WelcomeJumpRunnable(this), 7 * 1000L)
    }

    @SuppressLint("SetTextI18n")
    fun showSkipTv(time: Long) {
        // Returns quietly if the layout has no timer view; the time is divided to seconds before
        // rounding, e.g. 3000 becomes 3.0f.
        val timer = findViewById<TextView?>(R.id.mTvTimer) ?: return
        timer.text = "${NumberUtils.round((time / 1000.0f))}s跳过"
        // The background is set only on the first tick.
        if (!isSetSkipBg) {
            isSetSkipBg = true
            timer.setBackgroundResource(R.drawable.launcher_shape_ad_tv)
        }
    }

    private fun startTime() {
        // Emits 0, 1, 2 and 3 one second apart, starting at once, so the label reads 3, 2, 1 and 0
        // seconds. Completion follows the last tick: it goes home if the screen is visible, and
        // otherwise leaves mHasLoaded for onResume.
        mDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showSkipTv((3 - it) * 1000) }
                .doOnComplete {
                    if (isThisVisible) handler.sendEmptyMessage(MSG_GO_MAIN) else mHasLoaded = true
                }
                .subscribe()
    }

    override fun setCommonConfig(b: Boolean) {
        Logger.i("!--->冷启动==setCommonConfig======b：$b")
        // b is the presenter's verdict for the requested position; false, which includes a failed
        // request, skips the ad entirely.
        if (b) {
            adPresenter?.showAd(AdRequestParams(AdRequestParams.Builder()
                    .setActivity(this)
                    .setViewContainer(findViewById<FrameLayout>(R.id.mAdContainer))
                    .setAdPosition("cold_kp")))
        } else {
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
    }

    override fun updateAdPositionsConfig(adPositions: List<String>?, adListBeans: List<AdConfigEntity.AdListBean>?) {
    }

    override fun onAdIdInitComplete(success: Boolean) {
    }

    override fun onAdLoadSuccess(model: AdInfoModel?) {
        // A callback arriving after finish is dropped, so it neither starts the timer nor touches
        // views.
        if (isFinishing || isDestroyed) {
            return
        }
        val requestParams = model?.adRequestParams
        // Without request params the ad union cannot be checked, so the screen moves on instead of
        // waiting.
        if (requestParams == null) {
            handler.sendEmptyMessage(MSG_GO_MAIN)
            return
        }
        // 只有穿山甲需要本地倒计时与跳过按钮
        if (TextUtils.equals("chuanshanjia", requestParams.adUnion)) {
            startTime()
            findViewById<TextView?>(R.id.mTvTimer)?.setOnClickListener { handler.sendEmptyMessage(MSG_GO_MAIN) }
        }
        // Both flags are set for every ad union, not only the one given the local countdown.
        isShowAD = true
        mHasLoaded = true
    }

    override fun onAdLoadFailed(adPosition: String, errorCode: String?, errorMsg: String?) {
        Logger.i("!--->onAdLoadFailed---adPosition:$adPosition    $errorCode    $errorMsg")
        // Failures for other positions are ignored; only the cold_kp position ends the screen.
        if (adPosition == "cold_kp") {
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
    }

    /**
     * Remaining time reported by the ad feeds the same label as the local countdown.
     */
    override fun onAdTick(time: Long) {
        showSkipTv(time)
    }

    override fun onAdClosed(model: AdInfoModel?) {
        // A close that arrives while paused is left for onResume, which acts because mHasLoaded
        // was set on load.
        if (canJump) {
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
    }

    override fun onAdClicked(model: AdInfoModel?) {
        AdEventDispatcher.onAdClicked(this, model)
    }

    override fun onAdVideoComplete(model: AdInfoModel?) {
        AdEventDispatcher.onAdVideoComplete(this, model)
    }

    override fun launchUrl(url: String) {
        ActivityNavigator.launchUrl(this, url)
    }

    override fun showLoading() {
        ActivityNavigator.showLoading(this)
    }

    override fun hideLoading() {
        ActivityNavigator.hideLoading(this)
    }

    override fun closeView() {
        ActivityNavigator.closeView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this, null)
    }

    override fun onStart() {
        super.onStart()
        PageStatistics.onPageStart("冷启开屏", "coldkp")
    }

    override fun onStop() {
        super.onStop()
        PageStatistics.onPageEnd("冷启开屏", "coldkp")
    }

    override fun onResume() {
        isThisVisible = true
        canJump = true
        // 广告已展示过（例如点击广告后返回）：直接进入首页
        if (mHasLoaded) {
            // Clearing first drops the 7-second runnable and any queued message, so this
            // MSG_GO_MAIN is the only one pending.
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        isThisVisible = false
        canJump = false
    }

    override fun onDestroy() {
        // Empties the ad container, stops the countdown and drops queued handler work before the
        // activity goes away.
        findViewById<FrameLayout?>(R.id.mAdContainer)?.removeAllViews()
        mDisposable?.dispose()
        mDisposable = null
        handler.removeCallbacksAndMessages(null)
        permissionsRequester?.release()
        super.onDestroy()
    }

    companion object {
        private const val KEY_AGREED = "user_agreement_agreed"
    }
}
