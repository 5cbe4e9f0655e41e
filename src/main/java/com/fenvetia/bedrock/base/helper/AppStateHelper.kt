/*
 * Reports app-wide foreground and background changes. Each registered listener gets its own
 * AppLifecycle observer on the process lifecycle. That observer turns ON_START and ON_STOP into
 * FORE_GROUND and BACK_GROUND callbacks and drops repeats of the same state.
 */
package com.fenvetia.bedrock.base.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * APP前后台状态帮助类
 *
 */
object AppStateHelper {


    /**
     * APP状态
     */
    enum class AppState {
        /**
         * APP切回前台
         */
        FORE_GROUND,

        /**
         * APP退到后台
         */
        BACK_GROUND
    }


    /**
     * APP状态监听
     */
    interface AppStateListener {
        /**
         * 当APP状态改变时该方法被调用
         * @param state
         */
        fun onAppStateChanged(state: AppState)
    }


    /**
     * 注册APP状态监听
     * @param appStateListener
     */
    fun addAppStateListener(appStateListener: AppStateListener?) {
        // Each call adds a new observer, so registering the same listener twice gives two
        // callbacks per change. A null listener still adds an observer, which only tracks state.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycle(appStateListener))
    }


    internal class AppLifecycle(val listener: AppStateListener?) : LifecycleObserver {
        /**
         * APP 状态
         */
        var state: AppState = AppState.FORE_GROUND

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            if (state == AppState.BACK_GROUND) {
                return
            }
            state = AppState.BACK_GROUND
            listener?.onAppStateChanged(state)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            // State starts as FORE_GROUND, so the ON_START delivered right after registration
            // produces no callback. Only a stop followed by a start is reported.
            if (state == AppState.FORE_GROUND) {
                return
            }
            state = AppState.FORE_GROUND
            listener?.onAppStateChanged(state)
        }

    }
}
