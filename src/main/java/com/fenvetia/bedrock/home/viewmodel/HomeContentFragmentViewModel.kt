/*
 * Backs a home tab's list screen. It fetches the tab's products on the IO dispatcher, then on the
 * main thread rebuilds one mixed item list: the advert list first if there is one, then each
 * product, or a single empty placeholder. It then redraws the RecyclerView, whose adapter picks a
 * view holder from each item's runtime type. The state field keeps loads from overlapping. As a
 * lifecycle observer, the model starts a banner timer on resume and cancels it on pause; each tick
 * sends a payload change to item 0, so the banner pages forward without being rebound.
 */
package com.fenvetia.bedrock.home.viewmodel

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.CommonEmptyData
import com.fenvetia.bedrock.base.model.ConfigsData
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.LocalUserInfo
import com.fenvetia.bedrock.base.utils.SpanUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.CommonEmptyItem
import com.fenvetia.bedrock.base.widget.NullItem
import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemBinding
import com.fenvetia.bedrock.databinding.HomeContentFragmentBannerItemImageItemBinding
import com.fenvetia.bedrock.databinding.HomeContentFragmentProdItemBinding
import com.fenvetia.bedrock.gradearea.SelectGradeArea
import com.fenvetia.bedrock.home.model.HomeProdData
import com.fenvetia.bedrock.home.model.HomeTabTitleData
import com.fenvetia.bedrock.home.repository.HomoRepository
import com.fenvetia.bedrock.widget.webkit.CommonWebViewActivity
import com.sybelio.library.network.YQResult
import com.sybelio.logger.YrLogger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.helper.StatsHelper
import app.util2.PriceFormatter
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class HomeContentFragmentViewModel : BaseViewModel(), LifecycleObserver {
  private var advertJob: Job? = null

  companion object {
    var logTag: String = "HomeContentFragmentViewModel"
  }

  /**
   * Holds 4 at first and after onDestroy, 1 while fetchData runs, and 3 once it finishes;
   * refreshIfIdle skips loading in states 1 and 3.
   */
  var state = 4

  /**
   * Set to true by onReload and to false when fetchData finishes; mIsShowLoading is the flag that
   * refreshIfIdle drives.
   */
  var loadingState = MutableLiveData<Boolean>()

  var tabTitleData: HomeTabTitleData? = null
  var location: LocalUserInfo.Location? = null
  var grade: SelectGradeArea.Grade? = null

  /**
   * Items are mixed: a List of OperationalBitConfig for the banner, Product entries, or
   * CommonEmptyData. A new item type needs matching branches in getItemViewType,
   * onCreateViewHolder and onBindViewHolder.
   */
  val mItems by lazy {
    arrayListOf<Any>()
  }

  val mIsShowLoading by lazy {
    MutableLiveData<Boolean>(true)
  }

  val mIsShowEmpty by lazy {
    MutableLiveData<Boolean>().apply {
      value = false
    }
  }

  val mListAdapter by lazy {
    object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      override fun getItemCount(): Int {
        return mItems.size
      }

      /**
       * Layout resource ids serve as view types, so onCreateViewHolder can inflate with viewType
       * directly; any other item returns 0, which falls through to NullItem.
       */
      override fun getItemViewType(position: Int): Int {
        return when (val data = mItems[position]) {
          is List<*> -> {
            R.layout.home_content_fragment_banner_item
          }
          is HomeProdData.Product -> {
            R.layout.home_content_fragment_prod_item
          }
          is CommonEmptyData -> {
            R.layout.common_empty_item
          }
          else -> 0
        }
      }

      override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
          is HomeContentBannerItem -> {
            val data = mItems[position] as? List<ConfigsData.TopTab.OperationalBitConfig>

            data?.let {
              holder.updateDatas(data)
              holder.mBinding.setVariable(BR.homeContentBannerItem, holder)
              holder.mBinding.executePendingBindings()
            }
          }
          is HomeContentProdItem -> {
            val data = mItems[position] as? HomeProdData.Product

            data?.let {
              holder.bind(data, tabTitleData)
              holder.mBinding.setVariable(BR.homeContentProdItem, holder)
              holder.mBinding.executePendingBindings()
            }
          }
          is CommonEmptyItem -> {
            val data = mItems[position] as? CommonEmptyData

            data?.let {
              holder.bindData(data)
              holder.mBinding.setVariable(BR.commonEmptyItem, holder)
              holder.mBinding.executePendingBindings()
            }
          }
          else -> {

          }
        }
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
          R.layout.common_empty_item -> {
            CommonEmptyItem(
              DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
              )
            )
          }
          R.layout.home_content_fragment_banner_item -> {
            HomeContentBannerItem(
              DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
              )
            )
          }
          R.layout.home_content_fragment_prod_item -> {
            HomeContentProdItem(
              DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
              )
            )
          }
          else -> NullItem(parent)
        }
      }

      /**
       * An empty payload list means a full rebind. A non-empty list on the banner holder only
       * advances its pager, which is how the timer's notifyItemChanged(0, 1) moves the banner.
       */
      override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
      ) {
        when {
          payloads.isEmpty() -> {
            onBindViewHolder(holder, position)
          }
          holder is HomeContentBannerItem -> {
            holder.scrollToNext(payloads)
          }
          else -> {
          }
        }
      }
    }
  }

  private fun fetchData() {
    state = 1

    launchInViewModel({
      val prodsDataResult = withContext(Dispatchers.IO) {
        // Only the two known tab ids send a request. Any other id, or a null tab mapped to "",
        // yields null, which later counts as no products. The city code falls back to 0 when the
        // location or its code is missing.
        when (tabTitleData?.id ?: "") {
          HomeTabTitleData.CUSTOMIZE_TUTORIAL -> {
            HomoRepository.getHomeProducts(
              tabTitleData?.id,
              grade?.name,
              location?.cityCode?.toLong() ?: 0
            )
          }
          HomeTabTitleData.QUALITY_TYPE -> {
            HomoRepository.getQualityTypeProducts(
              tabTitleData?.id,
              grade?.name,
              location?.cityCode?.toLong() ?: 0
            )
          }
          else -> {
            null
          }
        }
      }

      // mItems and the adapter are changed only on Main, the thread where the RecyclerView reads
      // them.
      withContext(Dispatchers.Main) {
        mItems.clear()

        val adverts = tabTitleData?.adverts
        if (adverts?.isNotEmpty() == true) {
          mItems.add(adverts)
        }

        // Any result that is not Success, including null from the else branch, gives null
        // products. For example, a tab with two adverts and a failed request ends up with the
        // items [adverts, CommonEmptyData].
        val products =
          (prodsDataResult as? YQResult.Success<HttpResult<HomeProdData>>)?.data?.data?.products
        if (products?.isNotEmpty() == true) {
          products.forEach {
            it?.let {
              mItems.add(it)
            }
          }
        } else {
          mItems.add(CommonEmptyData())
        }

        mListAdapter.notifyDataSetChanged()
        loadingState.value = false
        mIsShowLoading.postValue(false)
        mIsShowEmpty.postValue(mItems.isEmpty())

        state = 3
      }
    })
  }

  fun countDownAdvertBanner() {
    // Auto-advance needs more than one advert; with zero or one advert, or no tab, no job starts.
    // The job is kept so that onPause can cancel it.
    if (tabTitleData?.adverts?.size ?: 0 > 1) {
      // 启动倒计时
      advertJob = launchInViewModel({
        // Loops until cancelled. Every 3000 ms it posts payload 1 to position 0, which reaches
        // scrollToNext through the payload overload of onBindViewHolder.
        for (i in 0 until Integer.MAX_VALUE) {
          withContext(Dispatchers.IO) {
            delay(3000)
          }

          withContext(Dispatchers.Main) {
            mListAdapter.notifyItemChanged(0, 1)
          }
        }
      })
    }
  }

  /**
   * Pull-to-refresh path: it always fetches, whatever the state, unlike refreshIfIdle.
   */
  fun onReload(v: RefreshLayout) {
    loadingState.postValue(true)
    fetchData()
  }

  fun onDestroy() {
    state = 4
  }

  /**
   * Stops the banner timer while the observed lifecycle is paused.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    YrLogger.d(logTag, "onPause")
    advertJob?.cancel()
  }

  /**
   * Restarts the banner timer when the lifecycle resumes, under the same more-than-one-advert
   * check.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    YrLogger.d(logTag, "onResume")
    countDownAdvertBanner()
  }

  /**
   * Loads only in states 4 and anything other than 1 or 3. After the first finished load, only
   * onDestroy resetting state to 4 lets this method fetch again.
   */
  fun refreshIfIdle() {
    when (state) {
      3, 1 -> {}
      else -> {
        mIsShowLoading.postValue(true)
        fetchData()
      }
    }
  }

  // banner
  inner class HomeContentBannerItem(val mBinding: HomeContentFragmentBannerItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    /**
     * Set by updateDatas in onBindViewHolder before the inner adapter reads it; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var mDatas: List<ConfigsData.TopTab.OperationalBitConfig>

    fun updateDatas(datas: List<ConfigsData.TopTab.OperationalBitConfig>) {
      this.mDatas = datas
    }

    /**
     * Reports Integer.MAX_VALUE items and maps each position modulo the list size, so the pager
     * can keep moving forward. With three adverts, position 7 shows mDatas[1]. fetchData adds only
     * non-empty advert lists, so the modulo never divides by zero.
     */
    val mBannerAdapter by lazy {
      object : RecyclerView.Adapter<HomeContentBannerItemImageItem>() {
        override fun onBindViewHolder(holder: HomeContentBannerItemImageItem, position: Int) {
          holder.bind(mDatas[position % mDatas.size])
          holder.mBinding.setVariable(BR.homeContentBannerItemImageItem, holder)
          holder.mBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(
          parent: ViewGroup,
          viewType: Int
        ): HomeContentBannerItemImageItem {
          return HomeContentBannerItemImageItem(
            DataBindingUtil.inflate(
              LayoutInflater.from(parent.context),
              R.layout.home_content_fragment_banner_item_image_item,
              parent,
              false
            )
          )
        }

        override fun getItemCount(): Int {
          return Integer.MAX_VALUE
        }
      }
    }

    fun scrollToNext(payloads: List<Any>) {
      // Moves the pager one page forward with animation; because the item count is huge, it does
      // not reach the end in practice.
      mBinding.bannerView.setCurrentItem(mBinding.bannerView.currentItem + 1, true)
    }

    // banner image items
    inner class HomeContentBannerItemImageItem(val mBinding: HomeContentFragmentBannerItemImageItemBinding) :
      RecyclerView.ViewHolder(mBinding.root) {
      lateinit var mData: ConfigsData.TopTab.OperationalBitConfig

      fun bind(data: ConfigsData.TopTab.OperationalBitConfig) {
        this.mData = data
      }

      /**
       * Opens jumpUrl in the web view activity only when it is non-null. The stats event is logged
       * either way, with the tab name and URL, using empty strings for nulls.
       */
      fun onJumpClick(v: View) {
        mData.jumpUrl?.let {
          CommonWebViewActivity.openWebViewActivity(v.context, it)
        }

        StatsHelper.logEventWithParams(
          "m_YiaA7nLgyI",
          "o_UPNUE35OSe",
          true,
          tabTitleData?.name ?: "",
          mData.jumpUrl ?: ""
        )
      }
    }
  }

  // product
  inner class HomeContentProdItem(val mBinding: HomeContentFragmentProdItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    lateinit var mData: HomeProdData.Product
    lateinit var mShowPrice: SpannableStringBuilder

    /**
     * Builds the price span. It starts with a 10-size "¥ " prefix. Customize-tutorial tabs then
     * get showPrice plus "/unit" at size 14 and a grey 10-size " 起" suffix; a null unit leaves a
     * trailing "/". All other tabs get only salePrice at size 14.
     */
    fun bind(data: HomeProdData.Product, tabTitle: HomeTabTitleData?) {
      mData = data
      val builder = SpanUtils()
      builder
        .append("¥ ")
        .setFontSize(10, true)

      if (tabTitle?.id == HomeTabTitleData.CUSTOMIZE_TUTORIAL) {
        builder.append(PriceFormatter.formatCents(mData.showPrice) + "/" + (mData.showUnit ?: ""))
          .setFontSize(14, true)
        builder.append(" 起")
          .setFontSize(10, true)
          .setForegroundColor(Color.parseColor("#FF999999"))
      } else {
        builder.append(PriceFormatter.formatCents(mData.salePrice))
          .setFontSize(14, true)
      }

      // Holds the finished span for this holder, whose binding onBindViewHolder sets and executes
      // right after bind returns.
      mShowPrice = builder.create()
    }

    /**
     * Opens h5Url only when it is present, then always logs the stats event with the product id,
     * or an empty string when the id is null.
     */
    fun onClick(v: View) {
      mData.h5Url?.let {
        CommonWebViewActivity.openWebViewActivity(v.context, it)
      }

      StatsHelper.logEventWithParams("m_YiaA7nLgyI", "o_UPNUE35OSe", true, mData.id ?: "")
    }
  }
}
