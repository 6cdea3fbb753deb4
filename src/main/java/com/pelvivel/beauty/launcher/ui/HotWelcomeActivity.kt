/*
 * Hot-start splash screen. initData gathers intent extras and any data URI, then asks the
 * presenter for the "hot_kp" config. setCommonConfig either requests an ad into mAdContainer or
 * leaves at once. Ad callbacks, the countdown and a 7 s fallback all lead toward goToMainActivity,
 * mostly through handler messages. hasToMain ensures that only the first of these calls navigates.
 * onResume and onPause toggle canJump and isThisVisible. mHasLoaded makes a return to the
 * foreground after an ad was shown go straight home.
 */
package com.pelvivel.beauty.launcher.ui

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
import com.pelvivel.beauty.home.ui.activity.HomeActivity
import com.pelvivel.beauty.launcher.R
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter
import com.quatatec.jpushlibrary.push.PushUtils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.HotWelcomeComponent
import unnamed.WelcomeContract
import unnamed.ActivityNavigator
import unnamed.AdEventDispatcher
import unnamed.AdEvents
import unnamed.AdModule
import unnamed.AppComponent
import unnamed.AppManager
import unnamed.GoMainRunnable
import unnamed.Logger
import unnamed.NumberUtils
import unnamed.PageStatistics
import unnamed.SkipClickListener
import unnamed.StatusBarUtils
import unnamed.TimerNextConsumer
import unnamed.WelcomeCompleteAction
import unnamed.WelcomeHandler

/**
 * 热启动页
 */
class HotWelcomeActivity : AppBaseActivity<WelcomePresenter>(), WelcomeContract.View, AdEvents.AdEventListener {

    /**
     * Sent when there is no config, when an ad failed or had no data, when an ad closed, or when
     * the screen resumes after a load.
     */
    val MSG_GO_MAIN = 2
    /**
     * True only between onResume and onPause, so an ad closing while this screen is paused does
     * not navigate.
     */
    var canJump = true
    /**
     * Set on the first call, so later timers or messages cannot open home twice.
     */
    private var hasToMain: Boolean = false
    private var mDisposable: Disposable? = null
    /**
     * Extras forwarded to the home route. When it is non-null, goToMainActivity navigates even if
     * a live HomeActivity exists.
     */
    var bundle: Bundle? = null
    var isSetSkipBg: Boolean = false
    var isShowAD = false
    var isThisVisible = false
    /**
     * Once an ad is shown, the next onResume goes home. An example is the user coming back after
     * the ad took them elsewhere.
     */
    var mHasLoaded = false

    //  这里使用handler做了中转
    @JvmField val handler = WelcomeHandler(Runnable { goToMainActivity() }, Looper.getMainLooper())

    /**
     * Filled in by setupActivityComponent.
     */
    @Inject
    @JvmField
    var adPresenter: AdPresenter? = null

    /**
     * 前往HomeActivity进行跳转
     */
    fun goToMainActivity() {
        Logger.d("!--->goToMainActivity---hasToMain:"+hasToMain)
        if (hasToMain) return
        hasToMain = true

        val homeActivity = AppManager.getInstance().findActivity(HomeActivity::class.java)
        // Navigates if there is no usable HomeActivity or if there is data to forward. Otherwise
        // this activity only finishes.
        if (homeActivity == null || homeActivity.isFinishing || homeActivity.isDestroyed || bundle != null) {
            ARouter.getInstance().build("/home/home_activity").with(bundle).navigation(this)
        }
        bundle = null
        finish()
    }

    @SuppressLint("SetTextI18n")
    fun showSkipTv(time: Long) {
        if (findViewById<TextView?>(R.id.mTvTimer) != null) {
            // time is in milliseconds. For example, 3000 becomes 3.0f before NumberUtils.round.
            findViewById<TextView>(R.id.mTvTimer).text = "${NumberUtils.round((time / 1000.0f))}s跳过"
            // The background is set on the first tick only.
            if (!isSetSkipBg) {
                isSetSkipBg = true
                findViewById<TextView>(R.id.mTvTimer).setBackgroundResource(R.drawable.launcher_shape_ad_tv)
            }
        }
    }

    private fun startOutTime() {
        Logger.d("startOutTime 7s")
        // 7000 ms fallback. onResume's removeCallbacksAndMessages(null) also cancels it once an ad
        // has loaded.
        handler.postDelayed(GoMainRunnable(this), 7 * 1000L)
    }

    private fun startTime() {
        Logger.d("!--->startTime----111---isVisible:"+isThisVisible)
        // Emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s, then completes. Both events run on the
        // main thread. The Disposable is kept so onDestroy can stop it.
        mDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(TimerNextConsumer(this))
                .doOnComplete(WelcomeCompleteAction(this))
                .subscribe()
    }

    private fun updateWindowBg() {
        val window = getWindow()
        // Swaps the window background once an ad is shown.
        window.decorView.setBackgroundResource(R.drawable.launcher_welcome_bg_layer_flash)
    }

    override fun updateAdPositionsConfig(adPositions: List<String>?, mAdListBeans: List<AdConfigEntity.AdListBean>?) {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as the view and injects adPresenter.
        HotWelcomeComponent.builder().appComponent(appComponent)
                .adModule(AdModule(this))
                .view(this)
                .build()
                .inject(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        Logger.i("!--->热启动==initData==================>")
        // Extras may be null when the launching intent has none.
        bundle = intent.extras
        //华为推送
        val uri = intent?.data
        if(uri!=null){
            val uriString = uri.toString()
            if(!TextUtils.isEmpty(uriString)){
                // Creates a bundle only when there were no extras. The URI stored under "huawei"
                // then makes goToMainActivity route to home with it.
                bundle?:let{ bundle = Bundle() }
                bundle!!.putString("huawei",uriString)
            }
        }
        // The result arrives in setCommonConfig.
        mPresenter?.requestCommonConfigNew("hot_kp")
        mPresenter?.obtainSwitchInfo()
        PushUtils.reportTag()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.launcher_activity_welcome
    }

    /**
     * 初始化 AdId
     */
    override fun onAdIdInitComplete(success: Boolean) {
        //这里进行倒计时，防止7S内拉取失败，没有SDK响应。
        startOutTime()
    }

    override fun onAdLoadSuccess(model: AdInfoModel?) {
        //Activity destroyed， return
        if (isFinishing || isDestroyed) {
            Logger.i("!--->onAdLoadSuccess---111--return--!!!")
            return
        }
        // A null model or null request params count as no ad and end the splash.
        if (model != null && model.adRequestParams != null) {
            val requestParams = model.adRequestParams
            requestParams?.let {
                Logger.d("!--->onAdLoadSuccess-----AdUnion:" + requestParams.adUnion)
            }
            // Only "chuanshanjia" gets the countdown and skip click, and "midassdk" and other
            // unions get neither. All of them are still marked loaded.
            if (!TextUtils.equals("midassdk", requestParams!!.adUnion)) {
                //其它广告，头条广告需要增加倒计时
                if (TextUtils.equals("chuanshanjia", requestParams.adUnion)) {
                    //开始倒计时
                    startTime()
                    //增加点击事件
                    findViewById<TextView>(R.id.mTvTimer).setOnClickListener(SkipClickListener(this))
                }
            }
            isShowAD = true
            mHasLoaded = true
            updateWindowBg()
            return
        } else {
            Logger.w("!--->onAdLoadSuccess-no data--222- GO_MAIN----")
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
    }

    /**
     * 广告加载失败的监听
     *
     * @param adPosition 广告位id
     * @param errorCode 错误码
     * @param errorMsg 错误描述
     */
    override fun onAdLoadFailed(adPosition: String, errorCode: String?, errorMsg: String?) {
        Logger.i("!--->onAdLoadFailed---adPosition:"+adPosition+"    "+errorCode+"    "+errorMsg)
        // Only failures of the "hot_kp" position end the splash. Other positions are just logged.
        when (adPosition) {
            "hot_kp" -> {
                handler.sendEmptyMessage(MSG_GO_MAIN)
            }
        }
    }

    override fun onAdVideoComplete(model: AdInfoModel?) {
        AdEventDispatcher.onAdVideoComplete(this, model)
    }

    override fun onAdTick(time: Long) {
        // need not do for hot start
    }

    /**
     * 广告关闭的监听
     */
    override fun onAdClosed(model: AdInfoModel?) {
        Logger.w("!--->onAdClosed---canJump:"+canJump)
        // If the ad closes while paused, nothing happens here. onResume navigates instead, but
        // only if mHasLoaded is set.
        if (canJump) {
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
    }

    override fun launchUrl(url: String) {
        ActivityNavigator.launchUrl(this, url)
    }

    override fun hideLoading() {
        ActivityNavigator.hideLoading(this)
    }

    override fun showLoading() {
        ActivityNavigator.showLoading(this)
    }

    override fun closeView() {
        ActivityNavigator.closeView(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this, null)
        Logger.i("!--->热启动====================>")
    }

    override fun onStart() {
        super.onStart()
        PageStatistics.onPageStart("热启开屏","hotkp")
    }

    override fun onStop() {
        super.onStop()
        PageStatistics.onPageEnd("热启开屏","hotkp")
    }

    override fun onResume() {
        Logger.i("!--->热启动==onResume----mHasLoaded："+mHasLoaded)
        isThisVisible = true
        canJump = true
        if(mHasLoaded) {
            // Clears the 7 s runnable and queued messages first, so only this message remains.
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        Logger.i("!--->热启动==onPause============")
        isThisVisible = false
        canJump = false
    }

    override fun onDestroy() {
        Logger.i("!--->热启动==onDestroy============")
        // Clears the ad views, and disposing the countdown stops further ticks reaching this
        // finished activity.
        val adContainer = findViewById<FrameLayout?>(R.id.mAdContainer)
        if (adContainer != null) {
            adContainer.removeAllViews()
        }
        mDisposable?.dispose()
        mDisposable = null
        super.onDestroy()
    }

    override fun setCommonConfig(b: Boolean) {
        Logger.i("!--->热启动==setCommonConfig======b："+b)
        // true requests the "hot_kp" ad inside mAdContainer, and false leaves immediately.
        if(b){
            val showAdRequest = AdRequestParams(AdRequestParams.Builder()
                    .setActivity(this)
                    .setViewContainer(findViewById<FrameLayout>(R.id.mAdContainer))
                    .setAdPosition("hot_kp"))
            adPresenter?.showAd(showAdRequest)
        }else{
            handler.sendEmptyMessage(MSG_GO_MAIN)
        }
    }

    override fun onAdClicked(model: AdInfoModel?) {
        AdEventDispatcher.onAdClicked(this, model)
    }
}
