/*
 * Starts an Activity for a result without the caller overriding onActivityResult. The constructor
 * finds or adds a headless ResultFragment tagged "AvoidOnResult" in the Activity's fragment
 * manager. startForResult hands each Intent and listener to that fragment, which launches the
 * Intent and later calls the listener.
 */
package e.s.a.h.e.imagepicker.result

import android.app.Activity
import android.content.Intent

class AvoidOnResult(activity: Activity) {

    interface ActivityResultListener {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    companion object {
        private const val TAG = "AvoidOnResult"
    }

    private val resultFragment: ResultFragment = getOrAddFragment(activity)

    /**
     * 查找 ResultFragment
     *
     * @param activity Activity
     * @return ResultFragment
     */
    private fun findFragment(activity: Activity): ResultFragment? {
        val fragment = activity.fragmentManager.findFragmentByTag(TAG)
        return fragment as? ResultFragment
    }

    /**
     * 添加 ResultFragment 并提交事务
     *
     * @param activity Activity
     * @return ResultFragment
     */
    private fun getOrAddFragment(activity: Activity): ResultFragment {
        // Looking up the tag first means every AvoidOnResult built for one Activity shares a
        // single fragment.
        var fragment = findFragment(activity)
        if (fragment == null) {
            fragment = ResultFragment()
            val fragmentManager = activity.fragmentManager
            fragmentManager.beginTransaction()
                .add(fragment, TAG)
                .commitAllowingStateLoss()
            // Runs the add at once so the fragment is attached before startForResult asks it to
            // launch anything.
            fragmentManager.executePendingTransactions()
        }
        return fragment
    }

    /**
     * 跳转 Activity
     *
     * @param intent   跳转意图
     * @param listener 回调
     */
    fun startForResult(intent: Intent?, listener: ActivityResultListener) {
        resultFragment.startForResult(intent, listener)
    }
}
