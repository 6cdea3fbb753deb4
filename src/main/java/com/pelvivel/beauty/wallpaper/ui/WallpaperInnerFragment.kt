/*
 * Shows one wallpaper category as a two-column staggered grid that is filled page by page through
 * the presenter. initFetchData calls refreshData, which resets the shared pagination and asks the
 * presenter for data. The presenter answers through onImageDataResponse, which either replaces or
 * extends the adapter list and sets the load-more footer state. When the footer asks for more,
 * loadMore requests again with the same pagination object. initView runs in onViewCreated and must
 * run before any fetch, because it creates the lateinit adapter and pagination.
 */
package com.pelvivel.beauty.wallpaper.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.pelvivel.base.fragment.LazyLoadAppFragment
import com.pelvivel.beauty.wallpaper.R
import com.pelvivel.beauty.wallpaper.adapter.MultiPaperAdapter
import com.pelvivel.beauty.wallpaper.entity.BiTextEntity
import com.pelvivel.beauty.wallpaper.entity.MultiPaperEntity
import com.pelvivel.beauty.wallpaper.entity.WallpaperImage
import com.pelvivel.beauty.wallpaper.presenter.WallpaperImagePagePresenter
import com.pelvivel.beauty.wallpaper.widgets.FixedStaggeredGridLayoutManager
import kotlinx.android.synthetic.main.wallpaper_frag_inner_list.*
import unnamed.AdEvents
import unnamed.AdModule
import unnamed.AppComponent
import unnamed.DaggerAdComponent
import unnamed.DensityUtil
import unnamed.FragmentLoadMoreListener
import unnamed.Pagination
import unnamed.Logger
import unnamed.PaperClickListener
import unnamed.RefreshListener
import unnamed.RetryClickListener
import unnamed.ToastUtil
import unnamed.WallpaperContract

class WallpaperInnerFragment : LazyLoadAppFragment<WallpaperImagePagePresenter>(),
    WallpaperContract.View, AdEvents.AdEventListener {
    lateinit var multiPaperAdapter: MultiPaperAdapter

    /**
     * Read from the "cId" argument and sent with every request.
     */
    var categoryId = ""
    /**
     * Shared with the presenter: refreshData resets it to the first page and loadMore checks its
     * hasMore before requesting.
     */
    lateinit var pagination: Pagination<WallpaperImage>


    //主页页面滚动状态监听
    interface OnFloatChangeListener {
        fun floatChange(isFloat: Boolean)
    }

    /**
     * isScroll holds the latest state, while isCurrentStatus holds the state last reported to
     * mListener, so the listener fires only when the state flips.
     */
    private var isScroll = false
    var mListener: OnFloatChangeListener? = null
    private var isCurrentStatus = false

    private fun initView() {
        arguments?.let {
            this.categoryId = it.getString("cId", "")
        }
        // The fallback of 20 applies only when there is no arguments Bundle at all; a Bundle
        // without "page_size" yields 0 from getInt.
        pagination = Pagination(arguments?.getInt("page_size") ?: 20)
        refreshLayout.setOnRefreshListener(RefreshListener(this@WallpaperInnerFragment))
        multiPaperAdapter = MultiPaperAdapter()
        val layoutManager = FixedStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recyclerView.addItemDecoration(SpaceItemDecoration(DensityUtil.dip2px(context, 5f), 2))
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = multiPaperAdapter
        recyclerView.recycledViewPool.setMaxRecycledViews(MultiPaperEntity.PAPER, 15)
        recyclerView.setItemViewCacheSize(6)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                recyclerView.invalidateItemDecorations()
                layoutManager.invalidateSpanAssignments()
                // Idle to dragging sets isScroll true, the xor is true, and floatChange(false) is
                // sent. Dragging to settling gives true xor true, so nothing is sent. Settling to
                // idle sends floatChange(true).
                isScroll = newState != RecyclerView.SCROLL_STATE_IDLE
                if (isCurrentStatus xor isScroll) {
                    isCurrentStatus = isScroll
                    mListener?.floatChange(!isCurrentStatus)
                }
            }
        })
        multiPaperAdapter.setInnerListener(PaperClickListener(this@WallpaperInnerFragment))
        multiPaperAdapter.loadMoreModule.setOnLoadMoreListener(FragmentLoadMoreListener(this))
        multiPaperAdapter.loadMoreModule.isAutoLoadMore = true
        // The footer does not trigger loading while the first page does not fill the screen.
        multiPaperAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.wallpaper_frag_inner_list
    }

    override fun initFetchData() {
        refreshData(true)
    }

    /**
     * 下拉刷新
     */
    fun refreshData(isShowLoading: Boolean) {
        Logger.log("refreshData")
        // The pull indicator is stopped at once; onImageDataResponse finishes it again with the
        // request result.
        refreshLayout.finishRefresh()
        // Load-more is switched off before the pagination reset, so the footer stays inactive
        // while the first page is requested.
        multiPaperAdapter.loadMoreModule.isEnableLoadMore =false
        pagination.resetToFirstPage()
        mPresenter?.requestData(categoryId, pagination)
    }

    /**
     * On failure, the error overlay appears only when the failed page was the first page and the
     * adapter is empty. A failed page 3 only shows a toast and keeps the loaded items.
     */
    override fun onImageDataResponse(isSuccess: Boolean, pageData: Pagination<WallpaperImage>?,
                                     biText: BiTextEntity?, code: Int?, msg: String?) {
        refreshLayout.finishRefresh(isSuccess)
        if (isSuccess) {
            multiPaperAdapter.biText = biText
            updateData(pageData)
        } else {
            multiPaperAdapter.loadMoreModule.loadMoreComplete()
            // The built-in message is used when msg is null or empty.
            ToastUtil.show(if (TextUtils.isEmpty(msg)) "网络异常，请稍后重试" else msg!!)
            if (pageData != null && pageData.isFirstPage()) {
                if (multiPaperAdapter.itemCount <= 0) {
                    updateError()
                }
            }
        }
    }

    private fun updateError() {
        showErrorLayout(true)
    }

    /**
     * A null pageData changes nothing. On the first page, a null pageData() leaves the empty
     * overlay as it was, but setList still runs.
     */
    private fun updateData(pageData: Pagination<WallpaperImage>?) {
        pageData?.let {
            if (it.isFirstPage()) {
                it.pageData()?.let { data ->
                    if (data.isEmpty()) {
                        showEmptyLayout(true)
                    } else {
                        showEmptyLayout(false)
                    }
                }
                // When isFirstPage() is true the list is replaced; otherwise the new items are appended.
                multiPaperAdapter.setList(MultiPaperEntity.convertToPaper(it.pageData()))
            } else {
                multiPaperAdapter.addData(MultiPaperEntity.convertToPaper(it.pageData()))
                multiPaperAdapter.loadMoreModule.loadMoreComplete()
            }
            // This runs after both branches, so the footer reflects hasMore for first pages and
            // later pages alike.
            if (!it.hasMore()) { //是否有更多数据
                Logger.log("没有更多了")
                multiPaperAdapter.loadMoreModule.loadMoreEnd()
            } else {
                multiPaperAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Requests with the same pagination object that refreshData resets; the presenter's answer
     * arrives through onImageDataResponse.
     */
    fun loadMore() {
        Logger.log("loadMore")
        // When hasMore() is false the footer is marked as ended instead of sending a request.
        if (pagination.hasMore()) {
            mPresenter?.requestData(categoryId, pagination)
        } else {
            Logger.log("no more data")
            multiPaperAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinding every row lets values changed on other screens, such as the like count named
        // in the log, show up when the page comes back.
        refreshContent()
    }

    /**
     * 刷新数据
     */
    private fun refreshContent() {
        Logger.log("try to refresh like count")
        multiPaperAdapter.notifyDataSetChanged()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAdComponent.builder()
            .appComponent(appComponent)
            .adModule(AdModule(this))
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 分页请求的网络错误和暂无数据的页面 重试 点击处理
     */
    fun handleRetry() {
        showEmptyLayout(false)
        showErrorLayout(false)
        refreshData(true)
    }

    fun showErrorLayout(isShow: Boolean) {
        // Each show call replaces the retry listener, so the last call wins. handleRetry ends with
        // showErrorLayout(false), which leaves that listener installed.
        containerLayout.setOnRetryListener(RetryClickListener(this))
        containerLayout.showError(isShow)
    }

    fun showEmptyLayout(isShow: Boolean) {
        // The empty view gets the same retry handler as the error view, so both lead to
        // handleRetry.
        containerLayout.setOnRetryListener(RetryClickListener(this))
        containerLayout.showEmpty(isShow)
    }

    /**
     * 监听recyclerView的滚动状态  状态改变，悬浮状态栏的状态改变
     */
    fun setScrollStateChangeListener(scrollListener: OnFloatChangeListener) {
        mListener = scrollListener
    }

    companion object {

        /**
         * A null id is stored as null, and getString("cId", "") then returns the default "", so
         * categoryId becomes empty.
         */
        fun newInstance(id: String?,pageSize :Int) = WallpaperInnerFragment().apply {
            arguments = Bundle().apply {
                putString("cId", id)
                putInt("page_size",pageSize)
            }
        }
    }
}
