/*
 * Base fragment that wraps a subclass's content view inside a layout holding loading, empty and
 * network-error views, then loads data as soon as the view exists. onViewCreated runs initView,
 * which binds those views, and then startLoad. loadNetData launches a coroutine that shows the
 * loading state, runs fetchData on the IO dispatcher, stores the value in mResult and hands it to
 * onLoadResult on Main. isRefreshing and isLoadingMore are shared flags that the result handlers
 * reset; retry on the error view leads back into refresh.
 */
package com.fenvetia.bedrock.school.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.request.XueError
import com.fenvetia.bedrock.request.body.RespBody
import com.sybelio.utils.Utils

import app.util.getString
import app.errorview.ErrorNetView
import app.errorview.ErrorViewController

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 *
 * BaseFragment
 */
@Deprecated("BaseFragment")
abstract class BaseRequestFragment<Model : RespBody<*, *>> : BaseFragment() {

    /**
     * View from the superclass's onCreateView; stays null when the superclass returns none.
     */
    var mContentView: View? = null

    var mLoadingView: View? = null
    var mEmptyView: ErrorViewController? = null
    var mErrorNetView: ErrorNetView? = null

    /**
     * Last value fetchData returned, possibly null; each completed load overwrites it.
     */
    var mResult: Model? = null
    var mCurrentEmptyMsg: String? = null
    var isRefreshing = false
    var isLoadingMore = false
    var tipMessage: String? = null
    var showEmpty = false

    /** 页数 */
    var pageIndex = 0

    /**
     * Latest load job; every loadNetData call replaces it, cancelling the previous job only when
     * cancel is true.
     */
    var netJob: Job? = null

    /**
     * 加载中显示文本
     */
    open var loadingText: String? = null

    /**
     * 加载中文本资源
     */
    open var textResId: Int? = null

    /**
     * 空页面显示文本
     */
    var emptyMessage: String? = null

    /**
     * Passed with loadingText, textResId and emptyMessage to the empty view on every
     * updateEmptyView call.
     */
    var emptyListener: CommonEmptyView.RetryListener? = null


    /**
     * Empty by default, which makes getNetworkErrorMsg fall back to the string resource; a
     * non-empty value replaces that text.
     */
    var mNetworkErrorMsg: String = ""

    fun getNetworkErrorMsg(): String {
        return if (Utils.isStringEmpty(mNetworkErrorMsg)) {
            getString(R.string.request_failed_network_msg)
        } else {
            mNetworkErrorMsg
        }
    }

    /**
     * Server-error text for the error view; always the fixed extra resource string.
     */
    fun getNetworkErrorMessageExtra(): String {
        return getString(R.string.request_failed_network_msg_extra)
    }

    /**
     * 错误视图偏移
     */
    fun getErrorOffset(): Int {
        return 0
    }

    /**
     * 空视图偏移
     */
    fun getEmptyOffset(): Int {
        return 0
    }

    fun getErrorLayoutId(): Int {
        return R.layout.base_error_layout
    }

    fun getLayoutId(): Int {
        return R.layout.base_request_fragment_layout
    }

    fun shouldConsumeTouch(): Boolean {
        return true
    }

    /**
     * Inflates the base layout and inserts the superclass's view at index 0 of the child with id
     * root, or of the base root when that id is missing, so it comes before any children the
     * layout already has.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(getLayoutId(), container, false)
        // The root child, or the base root when it is absent, must be a ViewGroup; the casts throw
        // ClassCastException otherwise.
        val contentRoot = root.findViewById<View>(R.id.root) ?: root as ViewGroup
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        mContentView = contentView
        if (contentView != null) {
            (contentRoot as ViewGroup).addView(contentView, 0)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // initView must run first so the views are bound before setLoadingState touches them.
        startLoad()
    }

    open fun initView(view: View) {
        mLoadingView = view.findViewById(R.id.loading_view)
        mLoadingView?.run {
            // The listener returns shouldConsumeTouch(), true here, so touches on the visible
            // loading view are consumed and do not reach the content beneath.
            setOnTouchListener { view, motionEvent ->
                shouldConsumeTouch()
            }
        }
        // Starts hidden; setLoadingState shows it when a load begins.
        setLoadingViewVisible(false)
        mEmptyView = createEmptyView(view)
        mErrorNetView = createErrorView(view)
    }

    fun setLoadingViewVisible(visible: Boolean) {
        // Does nothing while the fragment is not added.
        if (!isAdded) {
            return
        }
        mLoadingView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun createEmptyView(rootView: View): ErrorViewController {
        return ErrorViewController(
                rootView, R.id.base_empty_layout, R.layout.base_empty_layout,
                object : ErrorViewController.ErrorViewListener {
                    override fun onRetry() {
                        // onEmptyRetry does nothing unless a subclass overrides it.
                        onEmptyRetry()
                    }

                    override fun onViewReady(viewRoot: View?) {

                    }
                })
    }

    open fun onEmptyRetry(){
        // 重试点击事件
    }

    fun createErrorView(view: View?): ErrorNetView {
        return ErrorNetView(
                view, R.id.base_error_layout, getErrorLayoutId(),
                object : ErrorNetView.ErrorViewCallback {

                    override fun onRetry() {}

                    override fun onRetryClick() {
                        // 从error界面点重试
                        refresh()
                    }

                    override fun onViewReady(view: View?) {}

                    override fun getNoNetworkIconRes(): Int {
                        // Both icon callbacks return the offset getters, which are 0 and cannot be
                        // overridden.
                        return getEmptyOffset()
                    }

                    override fun getNoNetworkMessage(): String? {
                        return getNetworkErrorMsg()
                    }

                    override fun getServerErrorMessage(): String? {
                        return getNetworkErrorMessageExtra()
                    }

                    override fun getServerErrorIconRes(): Int {
                        return getErrorOffset()

                    }
                })
    }

    /**
     * With cancel false, as startLoad calls it, an older job keeps running and its result can
     * still overwrite mResult and reach onLoadResult; with cancel true, that job is cancelled
     * before the new launch.
     */
    fun loadNetData(cancel: Boolean = false) {
        netJob?.run {
            if (cancel){
                this.cancel()
            }
        }
        netJob = launchInLifecycle({
            setLoadingState(true)
            // fetchData runs on Dispatchers.IO. Its result, null included, is stored and then
            // handed to onLoadResult on Main.
            mResult = withContext(Dispatchers.IO) { fetchData() }
            withContext(Dispatchers.Main) { onLoadResult(mResult) }
        })
    }

    fun setLoadingState(isShowing: Boolean) {
        // For example, isShowing true with shouldShowLoading false leaves the loading view hidden;
        // the empty and error views are hidden either way, clearing any earlier display.
        val loadViewState = isShowing && shouldShowLoading()
        setLoadingViewVisible(loadViewState)
        updateEmptyView(false)
        updateErrorView(false)
    }

    /**
     * Override to return false to load without showing the loading view.
     */
    open fun shouldShowLoading(): Boolean {
        return true
    }

    /**
     * 刷新
     */
    fun refresh() {
        // Cleared again in onLoadResult. Refresh cancels a job still running.
        isRefreshing = true
        loadNetData(true)
    }

    /**
     * Only one branch runs, because the first block yields Unit, which is non-null. Both hide the
     * loading view and reset the two flags, whether body, its error or neither is null; nothing
     * here shows the empty or error view.
     */
    open fun onLoadResult(body: Model?) {
        // 错误处理
        body?.error?.run {
            setLoadingViewVisible(false)
            if (isRefreshing) {
                isRefreshing = false
            }
            if (isLoadingMore) {
                isLoadingMore = false
            }
        } ?: kotlin.run {
            setLoadingViewVisible(false)
            if (isRefreshing) {
                isRefreshing = false
            }
            if (isLoadingMore) {
                isLoadingMore = false
            }
        }

    }


    /**
     * Performs the same reset as onLoadResult whatever err is.
     */
    fun onError(err: XueError?, body: Model) {
        err?.run {
            kotlin.run {
                setLoadingViewVisible(false)
                if (isRefreshing) {
                    isRefreshing = false
                }
                if (isLoadingMore) {
                    isLoadingMore = false
                }
            }
        } ?: run {
            setLoadingViewVisible(false)
            if (isRefreshing) {
                isRefreshing = false
            }
            if (isLoadingMore) {
                isLoadingMore = false
            }
        }
    }

    fun updateErrorView(isVisible: Boolean) {
        if (!isAdded) {
            return
        }
        // Visibility is delegated to the error view without touching the empty view.
        mErrorNetView?.setVisible(isVisible)
    }

    fun updateEmptyView(isVisible: Boolean) {
        if (!isAdded) {
            return
        }
        mEmptyView?.run {
            // Even when hiding, showError still runs after setVisible, so the current texts and
            // listener are applied on every call.
            setVisible(isVisible)
            showError(loadingText, textResId, emptyMessage, emptyListener)
        }

    }

    /**
     * 加载数据前
     */
    fun onBeforeLoad() {

    }

    /**
     * 开始加载数据
     */
    open fun startLoad() {
        // onBeforeLoad is empty and not open, so startLoad is the override point for work before
        // the first load.
        onBeforeLoad()
        loadNetData()
    }

    /**
     * 获取数据
     */
    abstract suspend fun fetchData(): Model?

}
