package app.animation

import com.google.android.exoplayer2.SimpleExoPlayer

object ExoPlayerHolder {

    private var player: SimpleExoPlayer? = null

    /**
     * 设置 [SimpleExoPlayer] 实例
     */
    fun assignPlayer(player: SimpleExoPlayer?) {
        this.player = player
    }

    /**
     * 返回 [SimpleExoPlayer] 实例
     */
    fun getPlayer(): SimpleExoPlayer? {
        return player
    }

    /**
     * 释放 [SimpleExoPlayer] 实例
     */
    fun releasePlayer() {
        // Release before clearing so the shared player is freed; assignPlayer and updatePlayer
        // overwrite without releasing.
        player?.release()
        player = null
    }

    /**
     * 设置 [SimpleExoPlayer] 实例
     */
    fun updatePlayer(player: SimpleExoPlayer?) {
        this.player = player
    }
}
