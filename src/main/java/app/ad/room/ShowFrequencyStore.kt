/*
 * Keeps each type's last show time in memory only, so the interval rule starts fresh in each
 * process. shouldShow both checks and records, while markShown records unconditionally.
 */
package app.ad.room

object ShowFrequencyStore {

    /**
     * 相同资源展示的间隔时间
     */
    var intervalMinutes = 0
    /**
     * 上次展示的时间
     */
    var lastShowTimes: MutableMap<Int, Long> = mutableMapOf()

    /**
     * 是否可以展示，true - 可以 false - 不可以
     */
    fun shouldShow(type: Int): Boolean {
        // With the default of 0, every type is refused and nothing is recorded.
        if (intervalMinutes == 0) return false

        val lastTime: Long? = lastShowTimes[type]
        if (lastTime == null || lastTime == 0L) {
            //没有记录，可以显示，更新一下时间
            lastShowTimes[type] = System.currentTimeMillis()
            return true
        } else {
            //有记录时，如果当前时间与记录时间的差距超过了规定时间，可以显示，并更新一下时间
            return if (System.currentTimeMillis() - lastTime >= intervalMinutes * 60 * 1000) {
                // Reached once the elapsed time reaches intervalMinutes * 60000 ms. With 5
                // minutes, a type last shown 4 minutes ago takes the false branch and keeps its
                // old time.
                lastShowTimes[type] = System.currentTimeMillis()
                true
            } else {
                false
            }
        }
    }

    /**
     * 刷新展示状态，不考虑当前是否可以展示
     */
    fun markShown(type: Int) {
        lastShowTimes[type] = System.currentTimeMillis()
    }
}
