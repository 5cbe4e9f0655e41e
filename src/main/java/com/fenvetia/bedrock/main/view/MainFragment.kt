/*
 * Shows four pages through a FragmentStateAdapter held on MainFragmentViewModel and reacts to two
 * EventCenterManager events. Listeners are added in onCreate and removed in onDestroy, so they
 * outlive view recreation. The binding only exists between onCreateView and onDestroyView. Event
 * 4033 changes the page by writing the view model's current item value.
 */
package com.fenvetia.bedrock.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.shared.core.manager.UserDataManager
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.databinding.MainFragmentBinding
import com.fenvetia.bedrock.helper.push.PushHelper
import com.fenvetia.bedrock.home.view.HomeFragment
import com.fenvetia.bedrock.main.viewmodel.MainFragmentViewModel
import com.fenvetia.bedrock.mine.view.MineFragment
import com.fenvetia.bedrock.study.StudyFragment
import com.fenvetia.bedrock.work.view.WorkFragment
import com.sybelio.manager.EventCenterManager

class MainFragment : BaseFragment(), EventCenterManager.OnHandleEventListener {
    private var binding: MainFragmentBinding? = null

    private val viewModel: MainFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(4033, this)
        EventCenterManager.addEventListener(4008, this)
    }

    companion object {
        fun newInstance() = MainFragment()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view model observes the fragment lifecycle, not the view's, and is added on every
        // onCreateView.
        lifecycle.addObserver(viewModel)

        viewModel.apply {
            // A new adapter is built each time the view is created; the count of 4 must match
            // newPage and the 0..3 range check.
            adapter = object : FragmentStateAdapter(this@MainFragment) {
                override fun getItemCount(): Int {
                    return 4
                }

                override fun createFragment(position: Int): Fragment {
                    return newPage(position)
                }
            }
        }

        binding = DataBindingUtil.inflate<MainFragmentBinding>(inflater, R.layout.main_fragment, container, false)
        binding?.apply {
            setVariable(BR.mainViewModel, this@MainFragment.viewModel)
            // Using the view lifecycle stops bound observers once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // The binding is dropped so the destroyed view is not held.
        binding = null
        super.onDestroyView()
    }

    /**
     * A new page on each call, as FragmentStateAdapter needs. The order fixes the page indices
     * that event 4033 selects, so the 0..3 check must match the item count.
     */
    private fun newPage(position: Int): Fragment = when (position) {
        0 -> StudyFragment.newInstance()
        // The work page is a FlutterBoost fragment on a cached engine that opens the "work" url.
        1 -> FlutterBoostFragment.CachedEngineFragmentBuilder(WorkFragment::class.java).url("work").build()
        2 -> HomeFragment.newInstance()
        else -> MineFragment.newInstance()
    }

    override fun onDestroy() {
        EventCenterManager.deleteEventListener(4033, this)
        EventCenterManager.deleteEventListener(4008, this)
        super.onDestroy()
    }

    // 4033 selects a page (0..3); 4008 clears push state and user data
    override fun onHandleEvent(msg: EventCenterManager.EventMessage?) {
        when (msg?.mEvent) {
            4033 -> {
                // Payloads that are not Int or fall outside 0..3 are ignored; for example, 5
                // changes nothing.
                val page = msg.mObject as? Int
                if (page != null && page in 0..3) {
                    viewModel.getCurrentItem().value = page
                }
            }
            4008 -> {
                PushHelper.clearNotifications(context)
                UserDataManager.clearUser()
            }
            else -> {}
        }
    }
}
