/*
 * Drives a paged RecyclerView list that is loaded page by page with a continuation token. onCreate
 * builds the adapter and wires its listeners, and initView then attaches that adapter and the
 * SmartRefreshLayout. requestPage starts the first page through loadNetData when the token is null
 * and the next page through loadNetMoreData otherwise. onLoadResult routes each response by
 * whether lastToken was null, stores the new token, fills the adapter and updates the footer.
 * While a token remains, binding the footer asks for the following page, and the refreshing and
 * loadingMore flags stop overlapping requests.
 */
package com.fenvetia.bedrock.school.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.RecyclerItemListener
import app.util2.AppLogger
import app.util2.NetworkUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.widget.CenterLayoutManager as SmoothScrollCenterLayoutManager
import com.fenvetia.bedrock.base.widget.adapter.BasePageAdapter
import com.fenvetia.bedrock.base.widget.adapter.BaseRecyclerViewHolder
import com.fenvetia.bedrock.base.widget.adapter.HeaderFooterRecyclerAdapter
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.request.body.ListRespBody
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// 基于RecyclerView的分页请求页面，封装了分页相关的基本操作
@Deprecated("BaseFragment")
abstract class BaseRequestListFragment<M, E> : BaseRequestFragment<ListRespBody<M, E>>(),
    HeaderFooterRecyclerAdapter.OnFooterBindListener<Int>, HeaderFooterRecyclerAdapter.OnItemBindListener<M>,
    RecyclerItemListener<M> {

    /**
     * Gates both startLoad and the network call inside refreshData; when false, refreshData still
     * clears needRefresh and runs onBeforeLoad.
     */
    open var canRefresh = true

    /**
     * Mirrored onto the refresh layout whenever it exists.
     */
    var enableLoadMore = false
        set(value) {
            // A value set before initView assigns refreshLayout is stored and applied by
            // initView.
            field = value
            refreshLayout?.setEnableLoadMore(value)
        }

    // 是否显示底部
    var footerEnabled = true

    private val logTag = javaClass.simpleName
    /**
     * Cleared by refreshData; while false, becoming visible again does not reload.
     */
    var needRefresh = true
    /**
     * Taken only from a successful first-page response.
     */
    private var extra: E? = null
    /**
     * Null means the next response is treated as a first page; non-null means more pages exist and
     * is the token sent for the next one. It survives recreation through the saved instance state.
     */
    private var lastToken: String? = null
    lateinit var recyclerView: RecyclerView
    var adapter: BasePageAdapter<M>? = null
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * With loadingMore, makes requestPage ignore calls until onLoadResult clears the matching
     * flag.
     */
    private var refreshing = false
    private var loadingMore = false
    /**
     * Records the last value passed to setUserVisibleHint.
     */
    private var userVisible = true
    /**
     * Set in onViewCreated; visibility changes before then do not trigger loading.
     */
    var viewCreated = false

    /**
     * Runs loadData with the current token on the IO dispatcher, then hands the response to
     * onLoadResult once withContext returns.
     */
    fun loadNetMoreData() {
        launchInLifecycle({
            val ret = withContext(Dispatchers.IO) {
                loadData(lastToken)
            }
            onLoadResult(ret)
        })
    }

    // 用户切换Tab时，判断是否需要刷新
    fun onUserVisible() {
        AppLogger.debugWithTag(logTag, "loadOnUserVisible! try to check refresh")
        if (needRefresh) {
            refreshData()
        }
    }

    // 在onBeforeLoad中可以重置一些状态等
    fun refreshData() {
        // Cleared before loading, so a later onUserVisible does not repeat the same refresh.
        needRefresh = false
        onBeforeLoad()
        // 判断是否要立马开始刷新
        if (canRefresh) {
            loadNetData()
        }
    }

    fun finishRefresh(isRefreshOk: Boolean) {
        refreshLayout?.finishRefresh()
    }

    fun finishLoadMore(isLoadOk: Boolean) {
        refreshLayout?.finishLoadMore()
    }

    /**
     * An adapter whose footer is hidden is treated as empty when choosing the empty view.
     */
    open fun refreshFooterState() {
        val pageAdapter = adapter
        if (pageAdapter != null) {
            updateEmptyView(pageAdapter.isFooterHidden)
        }
    }

    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    /**
     * Example: a footer bind with token "t1" while refreshing is true returns at once; with both
     * flags false it calls loadNetMoreData and sets loadingMore. A null token takes the first-page
     * path and sets refreshing.
     */
    fun requestPage(lastToken: String?) {
        val isRefreshing = lastToken == null
        if (refreshing || loadingMore) {
            return
        }
        if (lastToken == null) {
            loadNetData()
        } else {
            loadNetMoreData()
        }
        if (isRefreshing) {
            refreshing = true
        } else {
            loadingMore = true
        }
    }

    abstract fun createAdapter(): BasePageAdapter<M>?

    fun retryLoad(position: Int?) {
        if (lastToken == null) {
            return
        }
        val pageAdapter = adapter ?: return
        pageAdapter.setFooterMode(0)
        if (!loadingMore) {
            requestPage(lastToken)
        }
    }

    open fun onItemClick(holder: BaseRecyclerViewHolder<M>?, model: M?) {}

    // 底部显示时，若还有下一页则继续加载
    override fun onBindFooter(footerHolder: BaseRecyclerViewHolder<Int>, data: Int?) {
        // The token is copied so the posted call uses the value seen at bind time. Posting defers
        // the request until after the current bind, so no list change starts during RecyclerView's
        // layout pass.
        val last = lastToken
        if (last != null) {
            recyclerView.post { requestPage(last) }
        }
    }

    // 网络恢复且正在显示错误页时，重新加载
    fun onNetworkChanged(success: Boolean, hasNetwork: Boolean) {
        // Acts only when some connectivity is reported and the error view is up. tipMessage is
        // chosen from showEmpty before showEmpty is reset.
        if ((success || hasNetwork) && isErrorViewShowing()) {
            requestPage(null)
            if (showEmpty) {
                tipMessage = "load_network_click"
            } else {
                tipMessage = "load_network_auth"
            }
            refreshLayout?.finishRefresh()
            showEmpty = false
        }
    }

    /**
     * Must return the first page for a null token and the page after the given token otherwise; a
     * null return only clears the request guards.
     */
    abstract suspend fun loadData(lastToken: String?): ListRespBody<M, E>?

    override suspend fun fetchData(): ListRespBody<M, E>? {
        // Clearing the token makes onLoadResult take the first-page branch for this response.
        this.lastToken = null
        return loadData(null)
    }

    override fun startLoad() {
        if (userVisibleHint && canRefresh) {
            refreshData()
        }
    }

    // 重置Adapter状态
    fun resetAdapter() {
        val pageAdapter = adapter
        if (pageAdapter != null) {
            pageAdapter.hideFooter()
            pageAdapter.setList(null, true)
        }
    }

    /**
     * Example: with lastToken null, a response carrying token "t1" sets lastToken to "t1", so the
     * footer shows loading and its next bind requests "t1". A later page returning a null token
     * leaves lastToken null and the footer shows no more data. A failed later page only clears
     * loadingMore, so the list and footer stay as they were.
     */
    override fun onLoadResult(ret: ListRespBody<M, E>?) {
        if (ret != null) {
            if (lastToken == null) {
                refreshing = false
                mResult = null
                if (ret.error == null) {
                    extra = ret.result?.mExtra
                    // Must be stored before updateFooterState below, which reads it to pick the
                    // footer mode.
                    lastToken = ret.result?.mLastToken
                    if (isAdded) {
                        finishRefresh(true)
                        val pageAdapter = adapter
                        if (pageAdapter != null) {
                            pageAdapter.setList(ret.result?.mList, true)
                            updateFooterState()
                            refreshFooterState()
                        }
                    }
                    isRefreshing = false
                    isLoadingMore = false
                    showContentState()
                } else {
                    if (isRefreshing) {
                        isRefreshing = false
                    }
                    if (isLoadingMore) {
                        isLoadingMore = false
                    }
                    finishRefresh(true)
                    adapter?.showEmptyFooter()
                    setLoadingViewVisible(false)
                    val pageAdapter = adapter
                    if (pageAdapter != null) {
                        // Only error code 3006 keeps the server message for the error view; every
                        // other error clears it.
                        val isLogin = ret.error?.mErrorCode == 3006
                        if (isLogin) {
                            val errMsg = ret.error?.mErrorMessage
                            mNetworkErrorMsg = errMsg ?: ""
                        } else {
                            mNetworkErrorMsg = ""
                        }
                        updateErrorView(pageAdapter.isFooterHidden)
                    }
                }
            } else {
                loadingMore = false
                if (ret.error == null) {
                    lastToken = ret.result?.mLastToken
                    val pageAdapter = adapter
                    if (pageAdapter != null) {
                        // Later pages pass false where the first page passes true to setList.
                        pageAdapter.setList(ret.result?.mList, false)
                        updateFooterState()
                        refreshFooterState()
                    }
                }
            }
        } else {
            // A null result clears the request guards and hides the loading view.
            refreshing = false
            loadingMore = false
            setLoadingViewVisible(false)
        }
    }

    // 首页加载成功后，切换到内容状态
    private fun showContentState() {
        val pageAdapter = adapter
        if (pageAdapter != null) {
            setLoadingViewVisible(false)
            updateEmptyView(pageAdapter.isFooterHidden)
            updateErrorView(false)
        }
    }

    // 更新底部状态
    fun updateFooterState() {
        // Picks one of three footer states: hidden when the adapter reports its footer hidden,
        // loading while a token remains, and no more data after the last page.
        if (!footerEnabled) {
            return
        }
        val pageAdapter = adapter ?: return
        if (pageAdapter.isFooterHidden) {
            AppLogger.debugWithTag(logTag, "updateFooterState: noFooter")
            adapter?.hideFooter()
        } else if (lastToken != null) {
            AppLogger.debugWithTag(logTag, "updateFooterState: hasMore")
            adapter?.showLoading()
        } else {
            adapter?.showNoMoreData()
        }
    }

    fun isEmptyData(): Boolean {
        // Without an adapter the list is reported as not empty.
        val pageAdapter = adapter ?: return false
        return pageAdapter.isFooterHidden
    }

    fun isErrorViewShowing(): Boolean {
        if (mErrorNetView != null && mErrorNetView!!.isViewVisible()) {
            return true
        }
        return false
    }

    fun isLoadingNow(): Boolean {
        return isRefreshing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            lastToken = savedInstanceState.getString("LAST_TOKEN")
        }
        // A null adapter is a hard error, because paging, footer and click handling all depend on
        // it.
        val newAdapter = createAdapter() ?: throw RuntimeException("You must create adapter")
        validateAdapter(newAdapter)
        adapter = newAdapter
        newAdapter.setFooterClickListener(this)
        newAdapter.setItemCallback(this)
        newAdapter.setFooterChildListener(object : RecyclerItemListener<Int> {
            override fun onItemClick(holder: BaseRecyclerViewHolder<Int>?, position: Int?) {
                val context = context!!
                // Retrying is refused with a toast only when both reported connection states are
                // false.
                val connState = NetworkUtils2.getConnectionStates(context)
                if (!connState.first && !connState.second) {
                    ToastHelper.show(R.string.common_no_network)
                    return
                }
                // The footer's bound Int is passed on, but retryLoad retries with the stored
                // token.
                retryLoad(holder?.getData() as Int)
            }

            override fun onItemChildClick(
                holder: BaseRecyclerViewHolder<Int>?,
                position: Int?,
                data: Any?,
                childId: Int?
            ) {

            }
        })
        newAdapter.setItemChildListener(this)
    }

    fun validateAdapter(adapter: BasePageAdapter<*>) {}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_list_fragment, container, false)
    }

    override fun onDestroy() {
        // Detaching the layout manager and adapter and clearing the pool before super releases the
        // views and holders they keep.
        recyclerView.layoutManager = null
        recyclerView.adapter = null
        recyclerView.recycledViewPool.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the paging position so that onCreate can restore it.
        outState.putString("LAST_TOKEN", lastToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    fun onRecyclerViewReady(recyclerView: RecyclerView) {}

    /**
     * The list always scrolls vertically.
     */
    fun createLayoutManager(): RecyclerView.LayoutManager {
        return SmoothScrollCenterLayoutManager(requireActivity()).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The previous hint is read before super changes it, so onVisibilityChanged runs only on a
        // real change.
        val pre = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (pre != isVisibleToUser) {
            onVisibilityChanged(isVisibleToUser)
        }
        userVisible = isVisibleToUser
    }

    open fun refreshFirstPage() {
        requestPage(null)
    }

    fun onVisibilityChanged(visible: Boolean) {
        // Either branch reloads only while needRefresh is true; with it false, onUserVisible just
        // logs.
        if (visible && viewCreated) {
            if (!needRefresh) {
                onUserVisible()
            } else {
                refreshData()
            }
        }
    }

    open fun onScrollStateAt(scrollState: Int) {}
    /**
     * Returns -1 when the layout manager is not a LinearLayoutManager; getLastVisiblePosition does
     * the same.
     */
    fun getFirstVisiblePosition(): Int {
        val ly = recyclerView.layoutManager
        return if (ly is LinearLayoutManager) {
            ly.findFirstVisibleItemPosition()
        } else -1
    }

    fun getLastVisiblePosition(): Int {
        val ly = recyclerView.layoutManager
        return if (ly is LinearLayoutManager) {
            ly.findLastVisibleItemPosition()
        } else -1
    }

    open fun onFirstVisibleChanged(firstPos: Int) {}
    fun getLayoutManager(): RecyclerView.LayoutManager {
        // Throws if called after onDestroy has cleared the layout manager.
        return recyclerView.layoutManager!!
    }

    fun scrollToPositionWithOffset(position: Int) {
        val ly = recyclerView.layoutManager
        if (ly is LinearLayoutManager) {
            ly.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        refreshLayout = view.findViewById(R.id.refresh_layout)
        // Applies any enableLoadMore value stored before this layout existed.
        refreshLayout?.setEnableLoadMore(enableLoadMore)
        // Pull-to-refresh goes through requestPage(null), so it is ignored while another load is
        // running.
        refreshLayout?.setOnRefreshListener {
            requestPage(null)
        }
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The first visible position is reported on every scroll state change, not only
                // when it moves.
                onFirstVisibleChanged(getFirstVisiblePosition())
                onScrollStateAt(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Called last, so subclasses receive a list that already has its layout manager, adapter
        // and listener.
        onRecyclerViewReady(recyclerView)
    }

    override fun onItemClick(holder: BaseRecyclerViewHolder<M>?, position: Int?) {
        // Clicks without a position are dropped; otherwise the holder's bound model goes to the
        // two-argument overload.
        if (position != null) {
            onItemClick(holder, holder?.getData())
        }
    }

    override fun onItemChildClick(
        holder: BaseRecyclerViewHolder<M>?,
        position: Int?,
        data: Any?,
        childId: Int?
    ) {
    }

    override fun onBindItem(holder: BaseRecyclerViewHolder<M>, position: Int) {

    }
}
