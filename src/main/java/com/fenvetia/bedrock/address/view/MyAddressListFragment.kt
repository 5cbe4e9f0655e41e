/*
 * Shows the user's saved addresses in a swipeable list with pull-to-refresh, an empty placeholder
 * and an add button. All data goes through an AddressViewModel taken from the host activity, so
 * the edit page can share the same instance. The fragment asks the ViewModel to fetch the list, a
 * detail or a removal, then reacts to the LiveData events it posts back by updating views or
 * navigating. Tapping a row fetches its detail and then opens the edit page with it, while
 * deleting first asks for confirmation. The list reloads on pull, on view re-creation, and when
 * the edit page reports that it finished or removed an item.
 */
package com.fenvetia.bedrock.address.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.address.adapter.AddressAdapter
import com.fenvetia.bedrock.address.model.Address
import com.fenvetia.bedrock.address.model.AddressListResponse
import com.fenvetia.bedrock.address.viewmodel.AddressViewModel
import com.fenvetia.bedrock.base.widget.CommonConfirmDialogFragment
import com.fenvetia.bedrock.base.widget.CommonEmptyView
import com.fenvetia.bedrock.base.widget.CommonLoadingView
import com.fenvetia.bedrock.base.widget.GapItemDecoration
import com.fenvetia.bedrock.base.widget.SwipeItemLayout
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.model.EventObserver
import app.core.helper.StatsHelper
import app.model.address.AddressHolder
import app.ui.callback.ItemClickListener
import app.util.getString as getStringRes

/**
 * 地址列表
 */
class MyAddressListFragment : AddressTitleBarFragment(), View.OnClickListener {

    /**
     * Views and adapter are nullable fields filled in initView, and every use goes through safe
     * calls, so calls made before initView do nothing.
     */
    private var adapter: AddressAdapter? = null
    private var addButton: TextView? = null
    private var emptyView: CommonEmptyView? = null
    private var loadingView: CommonLoadingView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var viewModel: AddressViewModel? = null
    /**
     * The address last tapped for editing or confirmed for deletion, whose id deleteAddress and
     * locateSelectedIndex read.
     */
    private var selectedAddress: Address? = null
    /**
     * Kept on the fragment rather than the view, so it survives view re-creation: only the first
     * onViewCreated shows the loading view, and later ones reload silently.
     */
    private var loaded = false

    /**
     * canAddAddress compares the adapter's list size against this limit.
     */
    private val maxAddressCount = 10  // 默认最大地址数
    /**
     * Position of selectedAddress in the ViewModel's last list result, written by
     * locateSelectedIndex and sent with the id to fetchRemoveAddress; it stays -1 until a match is
     * found.
     */
    private var selectedIndex = -1

    override fun getContentLayoutId(): Int {
        return R.layout.address_fragment_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 拦截返回键
        forbidBackToLastPage {
            // The back handler calls onReturnClick, which finishes the host activity.
            this.onReturnClick()
        }
        // 注册对地址编辑页返回结果的监听
        setFragmentResultListener("editAddress") { _, result ->
            val finishFlag = result.getInt("finish")
            // The edit page reports through the editAddress result key, and only a finish value of
            // 1 triggers a reload; a missing key reads as 0, so nothing happens.
            if (finishFlag == 1) {
                loadAddresses(false)
            }
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        setTitle(getStringRes(R.string.address_my_title))
        loadingView = rootView.findViewById(R.id.loading_view)
        // addresses
        val recyclerView: RecyclerView = rootView.findViewById(R.id.address_list_rcy)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val itemDecoration = GapItemDecoration(
            margin = rootView.context.resources.getDimensionPixelSize(R.dimen.address_list_item_margin)
        )
        recyclerView.addItemDecoration(itemDecoration)
        adapter = AddressAdapter()
        recyclerView.adapter = adapter
        // Handles swipe gestures for rows built with SwipeItemLayout.
        recyclerView.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(requireActivity()))
        // 添加地址按钮, 空地址列表时不显示
        addButton = rootView.findViewById(R.id.address_list_add)
        addButton?.setOnClickListener(this)
        // empty view
        this.emptyView = rootView.findViewById<CommonEmptyView>(R.id.empty_view)
        this.emptyView?.setIconRes(R.drawable.address_empty_img)
        this.emptyView?.setText("暂无收货地址")
        this.emptyView?.setTipLightText("一个地址都没有哦，赶紧添加吧")
        this.emptyView?.setOptBtnTxt("添加地址")
        this.emptyView?.showOptButton()
        this.emptyView?.findViewById<View>(R.id.opt_btn)?.setOnClickListener { onAddButtonClicked(it) }
        // refresh layout
        refreshLayout = rootView.findViewById(R.id.refresh_layout)
        refreshLayout?.setOnRefreshListener {
            onRefreshRequested(it)
        }
        // 地址项编辑处理
        adapter?.itemClickListener = (object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // A tap on the same row view within 1500 ms of the previous one skips the detail
                // fetch, but the stats event below is logged on every tap.
                if (!isRapidClick(view, 1500L)) {
                    selectedAddress = adapter?.addresses?.get(position)
                    // 获取对应地址详情
                    viewModel?.fetchAddressDetail(selectedAddress?.id ?: 0)
                }

                // 打点
                StatsHelper.logEvent(
                    "m_5UHp823HDH",
                    "o_Pzrfk7A3gl"
                )
            }
        })
        // 地址项删除事件处理
        adapter?.deleteListener = (object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The address is picked only when the user confirms, using the position captured
                // when the delete button was tapped.
                val dialogFragment = CommonConfirmDialogFragment.newWithMsg(getStringRes(R.string.receive_goods_tip_del_address))
                dialogFragment.show(childFragmentManager, "delAddress")
                dialogFragment.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener{
                    override fun onConfirm() {
                        selectedAddress = adapter?.addresses?.get(position)
                        deleteAddress()
                    }

                })

                // 打点
                StatsHelper.logEvent(
                    "m_5UHp823HDH",
                    "o_anaqRXN5AV"
                )
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to requireActivity(), so the edit page can share this instance and post the
        // reload or remove events observed below.
        viewModel = ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
        // 地址列表加载结果
        viewModel?.addressListResultLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { payload: AddressListResponse? ->
                finishRefresh()
                hideLoadingView()
                // A null payload or null address list stops the refresh and loading indicators but
                // leaves the current views and adapter data as they are.
                if (payload != null) {
                    val addresses = payload.addresses
                    if (addresses != null) {
                        if (addresses.isNotEmpty()) {
                            // not empty
                            showAddressListView()
                        } else {
                            // empty
                            showEmptyView()
                        }
                        // The adapter gets the new list even when it is empty, so old rows clear
                        // while the empty view shows.
                        adapter?.addresses = addresses
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
        // 地址加载错误结果
        viewModel?.errorPageData?.observe(viewLifecycleOwner) { payload: Boolean? -> onLoadFinished(payload) }
        // 地址详情加载结果
        viewModel?.addressDetailLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { payload: AddressHolder ->
                val controller = findNavController()
                val args = Bundle()
                // The detail fetched after a tap goes to the edit page under the "address" key,
                // while adding a new address navigates with no arguments.
                args.putParcelable("address", payload.address)
                controller.navigate(
                    R.id.action_addressListFragment_to_editAddressFragment,
                    args
                )
            })
        // 地址详情加载错误提示
        viewModel?.addressDetailErrorLiveData?.observe(
            viewLifecycleOwner,
            { payload: String ->
                showToast(payload)
            })
        // 重新加载地址列表
        viewModel?.reLoadAddressListLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { payload: Int ->
                if (payload == 1) {
                    // Any value other than 1 is ignored, and the reload runs without the loading
                    // view.
                    loadAddresses(false)
                }
            })
        // 删除编辑页地址
        viewModel?.editPageRemoveItemLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { payload: Int ->
                if (payload == 1) {
                    // Removes the address opened in the edit page, because selectedAddress is
                    // still the one set by the tap that fetched its detail.
                    deleteAddress()
                }
            })
        // 首次加载地址列表
        if (!loaded) {
            loadAddresses(true)
            loaded = true
        } else {
            loadAddresses(false)
        }
    }

    override fun onClick(v: View) {
        // The id check limits navigation to the add button even if other views are given this
        // listener.
        if (v.id == R.id.address_list_add) {
            // 判断是否可以添加地址
            if (canAddAddress()) {
                // 进入地址编辑页
                navigateToEditAddress()
            } else {
                // Shown when the list already holds maxAddressCount entries or the adapter is
                // missing.
                ToastHelper.show(
                    this.getString(R.string.receive_goods_tip_cannot_add_one)
                )
            }

            // 打点
            StatsHelper.logEvent(
                "m_5UHp823HDH",
                "o_OZMV6tTXPL"
            )
        }
    }

    override fun onReturnClick() {
        // The isAdded check keeps requireActivity from throwing once the fragment is detached.
        if (isAdded) {
            requireActivity().finish()
        }
    }

    // 是否可以添加更多地址
    private fun canAddAddress(): Boolean {
        // Example: with 9 addresses adding is allowed, and with 10 it is refused. A null adapter
        // gives false whatever the count.
        val count = adapter?.addresses?.size ?: 0
        return adapter != null && count < maxAddressCount
    }

    // 判断快速双击
    private fun isRapidClick(v: View?, mills: Long): Boolean {
        if (v == null) return false
        var result = false
        try {
            // The previous click time is stored as a tag on the view itself, so each row view
            // keeps its own timer. If the tag holds another type the cast throws, and the catch
            // then reports the click as not rapid.
            val lastClickTime = v.getTag(R.id.clickLimit) as Long?
            val thisClickTime = System.currentTimeMillis()
            // The current time is stored before the comparison, so even a rejected click restarts
            // the window.
            v.setTag(R.id.clickLimit, thisClickTime)
            // With no earlier tag the last time counts as 0, so the first click always passes. For
            // example, clicks at 10000 and 11200 ms differ by 1200, which is under 1500, so the
            // second click is rapid.
            if (Math.abs(thisClickTime - (lastClickTime ?: 0)) < mills) {
                result = true
            }
        } catch (e: Exception) {
        }
        return result
    }

    // 查找地址索引
    private fun locateSelectedIndex(): Boolean {
        // Returns false without touching selectedIndex when detached, when nothing is selected, or
        // when the id is not in the list.
        if (!isAdded) return false
        // 查询已选中的地址id
        val selectId = selectedAddress?.id ?: return false
        // 查询所有地址数据
        var index = -1
        // Searches the ViewModel's latest list result rather than the adapter's copy of the list.
        val value = viewModel?.addressListResultLiveData?.value?.getContent()
        value?.addresses?.let {
            for (i in it.indices) {
                if (it[i].id == selectId) {
                    index = i
                    break
                }
            }
        }
        // 找到则记录索引
        if (index >= 0) {
            selectedIndex = index
            return true
        }
        return false
    }

    // 删除选中的地址
    private fun deleteAddress() {
        // A removal is requested only when the selected id is found; otherwise the call does
        // nothing.
        if (locateSelectedIndex()) {
            viewModel?.fetchRemoveAddress(selectedAddress?.id ?: 0, selectedIndex)
        }
    }

    // 刷新地址列表
    private fun loadAddresses(withLoading: Boolean) {
        if (withLoading) {
            showLoadingView()
        }
        viewModel?.fetchAddressList()
    }

    /**
     * Whatever the payload, an error event stops refresh and loading and shows the empty
     * placeholder with the add button hidden.
     */
    private fun onLoadFinished(payload: Boolean?) {
        // 隐藏刷新状态
        finishRefresh()
        // 隐藏加载视图
        hideLoadingView()
        // 显示空视图
        showEmptyPlaceholder()
    }

    private fun showToast(message: String) {
        ToastHelper.show(message)
    }

    /**
     * Returns the layout from finishRefresh, or null when initView has not set it; callers ignore
     * the result.
     */
    private fun finishRefresh(): RefreshLayout? {
        if (refreshLayout != null) {
            return refreshLayout!!.finishRefresh()
        }
        return null
    }

    private fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        // INVISIBLE keeps the loading view's space in the layout, unlike the GONE used for the
        // empty view.
        loadingView?.visibility = View.INVISIBLE
    }

    private fun showAddressListView() {
        emptyView?.visibility = View.GONE
        addButton?.visibility = View.VISIBLE
    }

    private fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
        addButton?.visibility = View.GONE
    }

    private fun showEmptyPlaceholder() {
        emptyView?.visibility = View.VISIBLE
        addButton?.visibility = View.GONE
    }

    // 空视图的添加地址事件
    private fun onAddButtonClicked(btn: View?) {
        // This path skips the count check that onClick applies to the add button.
        if (activity != null && isAdded) {
            navigateToEditAddress()
        }
    }

    // 下拉刷新
    private fun onRefreshRequested(refreshLayout: RefreshLayout?) {
        // The pull animation is stopped later by finishRefresh, when the list result or the error
        // event arrives.
        loadAddresses(false)
    }

    // 前往地址编辑页
    private fun navigateToEditAddress() {
        // No arguments are passed, so the edit page opens without an existing address.
        val controller = findNavController()
        controller.navigate(
            R.id.action_addressListFragment_to_editAddressFragment
        )
    }
}
