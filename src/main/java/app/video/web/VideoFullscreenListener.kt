/*
 * Receives fullscreen enter and exit notifications from the video component.
 */
package app.video.web

/**
 * 视频组件发出的横竖屏切换事件会通过此接口进行传递
 */
interface VideoFullscreenListener {
    fun onFullscreenEnter()

    fun onFullscreenExit()
}
