/*
 * Decides which tabs are visible and which page is selected. Once the view model is registered as
 * a lifecycle observer, each resume fetches the work-tab setting on the IO dispatcher. The result
 * is then applied on the main thread to three LiveData holders, which are created lazily.
 * Observers read these holders through the getters.
 */
package com.fenvetia.bedrock.main.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.sybelio.library.network.YQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainFragmentViewModel : BaseViewModel(), LifecycleObserver {

    private val homeTabVisibleLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData(false)
    }
    private val workTabVisibleLazy: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData(false)
    }

    private val currentItemLazy: Lazy<MutableLiveData<Int>> = lazy {
        MutableLiveData(0)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FragmentStateAdapter


    /**
     * This runs only after the view model is added as an observer to a lifecycle, and each resume
     * fetches again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        fetchWorkTabVisibility()
    }

    private fun fetchWorkTabVisibility() {
        launchInViewModel(
            block = {
                val result = withContext(Dispatchers.IO) {
                    CommonRepository.fetchShowWorkTab()
                }
                withContext(Dispatchers.Main) {
                    // A failed result, or a response whose success flag is not true, leaves all
                    // three values unchanged.
                    if (result is YQResult.Success) {
                        if (result.data?.success == true) {
                            val show = result.data?.data?.show == true
                            // The home tab stays visible unless the work tab is shown without indexShow
                            val showHomeTab = !show || (result.data?.data?.indexShow == true)
                            // Comparing before assigning keeps observers from being notified again
                            // with an unchanged value.
                            if (showHomeTab != getIsHomeTabVisible().value) {
                                getIsHomeTabVisible().value = showHomeTab
                            }
                            if (show != getIsWorkTabVisible().value) {
                                getIsWorkTabVisible().value = show
                            }

                            // For example, show true and indexShow false give showHomeTab false,
                            // so page 1; show false gives showHomeTab true, so page 0.
                            val newCurrentItem: Int =
                                if (showHomeTab) {
                                    0
                                } else if (show) {
                                    1
                                } else {
                                    2
                                }
                            if (newCurrentItem != getCurrentItem().value) {
                                getCurrentItem().value = newCurrentItem
                            }

                        }

                    }
                }

            }
        )
    }

    /**
     * Each getter creates its holder on first call, so every caller shares one instance.
     */
    fun getIsHomeTabVisible(): MutableLiveData<Boolean> {
        return homeTabVisibleLazy.value
    }

    fun getIsWorkTabVisible(): MutableLiveData<Boolean> {
        return workTabVisibleLazy.value
    }

    fun getCurrentItem(): MutableLiveData<Int> {
        return currentItemLazy.value
    }
}
