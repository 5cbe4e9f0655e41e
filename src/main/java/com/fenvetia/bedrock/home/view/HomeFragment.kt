/*
 * Hosts a home screen whose tab pages come from the view model's tab list. onCreateView first
 * installs a FragmentStateAdapter on the view model, then inflates the data-bound layout and gives
 * it the same view model. Each page is either a native HomeContentFragment or a web page built
 * from the selected grade and area held in the view model. The view model refetches its data on
 * every resume and is told to clean up when the fragment is destroyed.
 */
package com.fenvetia.bedrock.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.HomeFragmentBinding
import com.fenvetia.bedrock.home.model.HomeTabTitleData
import com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel
import com.fenvetia.bedrock.widget.webkit.CommonWebViewFragment
import org.json.JSONObject

class HomeFragment : BaseFragment() {

    private val viewModel by viewModels<HomeFragmentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The adapter reads mTabTitlesData on every call, so its size, item ids and pages always
        // follow the view model's current list.
        viewModel.mAdapter = (object : FragmentStateAdapter(this@HomeFragment) {
            // Pairs with getItemId: an id counts as present only if some current tab hashes to it,
            // so pages for tabs gone from the list can be dropped.
            override fun containsItem(itemId: Long): Boolean = viewModel.mTabTitlesData.any { itemId == it.hashCode().toLong() }

            override fun getItemCount(): Int = viewModel.mTabTitlesData.size

            override fun getItemId(position: Int): Long = viewModel.mTabTitlesData[position].hashCode().toLong()

            override fun createFragment(position: Int): Fragment {
                // Only these two tab ids get a native page; any other id is shown as a web page.
                return if (viewModel.mTabTitlesData[position].id in listOf(HomeTabTitleData.CUSTOMIZE_TUTORIAL, HomeTabTitleData.QUALITY_TYPE)){
                    HomeContentFragment.newInstance(
                        viewModel.mSelectGrade?.value,
                        viewModel.mSelectArea?.value,
                        viewModel.mTabTitlesData[position]
                    )
                } else{
                    // The same four selection values are also passed as JSON; a missing grade or
                    // area gives "" for that key.
                    val jsonData: JSONObject = JSONObject().apply {
                        try {
                            put("grade", viewModel.mSelectGrade?.value?.name ?: "")
                            put("cityCode", viewModel.mSelectArea?.value?.cityCode ?: "")
                            put("provinceCode", viewModel.mSelectArea?.value?.provinceCode ?: "")
                            put("countyCode", viewModel.mSelectArea?.value?.countyCode ?: "")
                        } catch (e: Throwable) {
                        }
                    }
                    var url = viewModel.mTabTitlesData[position].h5Url
                    val stringBuilder = StringBuilder(url)
                    // A "?" is added only when absent, so "page" becomes
                    // "page?&grade=G&cityCode=C&provinceCode=P&countyCode=N", while "page?a=1"
                    // just gets "&grade=G..." appended.
                    if (!url.contains("?")) {
                        stringBuilder.append("?")
                    }
                    stringBuilder.append("&grade=")
                        .append(viewModel.mSelectGrade?.value?.name ?: "")
                        .append("&cityCode=")
                        .append(viewModel.mSelectArea?.value?.cityCode ?: "")
                        .append("&provinceCode=")
                        .append(viewModel.mSelectArea?.value?.provinceCode ?: "")
                        .append("&countyCode=")
                        .append(viewModel.mSelectArea?.value?.countyCode ?: "")
                    url = stringBuilder.toString()
                    CommonWebViewFragment.create(url,jsonData.toString()).apply {
                        this.hasReceivedTitle=true
                        this.hasBannerInViewPager = true
                    }
                }

            }
        })
        // The adapter is already on the view model when the binding receives it; the fragment as
        // lifecycle owner lets LiveData-backed bindings update while it is active.
        return DataBindingUtil.inflate<HomeFragmentBinding>(inflater, R.layout.home_fragment, container, false).apply {
            setViewModel(this@HomeFragment.viewModel)
            lifecycleOwner = this@HomeFragment
        }.root
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen reloads the data.
        viewModel.fetchData(isRetry = false)
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
