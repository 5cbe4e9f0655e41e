/*
 * Keeps a map from random request codes to listeners. startForResult stores the listener under a
 * fresh code and launches the Intent. onActivityResult removes the listener for the returned code
 * and calls it, so each listener fires at most once.
 */
package e.s.a.h.e.imagepicker.result

import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import e.s.a.h.e.imagepicker.result.AvoidOnResult.ActivityResultListener
import java.util.Random

class ResultFragment : Fragment() {

    /**
     * 用于保存上下文回调
     */
    private val callbacks =
        HashMap<Int, ActivityResultListener>()

    /**
     * 获取一个随机请求码
     *
     * @return 随机请求码
     */
    private fun nextRequestCode(): Int {
        // Codes fall in 0 to 65535; if two pending requests draw the same code, the later listener
        // replaces the earlier one.
        return Random().nextInt(65536)
    }

    /**
     * 使用随机请求码跳转到新的 Activity
     *
     * @param intent   跳转意图
     * @param listener 回调
     */
    fun startForResult(intent: Intent?, listener: ActivityResultListener) {
        val requestCode = nextRequestCode()
        callbacks[requestCode] = listener
        startActivityForResult(intent, requestCode)
    }

    /**
     * 获取返回的数据
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 取出请求码对应的回调
        val listener = callbacks.remove(requestCode)
        listener?.onActivityResult(resultCode, data)
    }

    /**
     * 初始化 Fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the callbacks map across configuration changes while the
        // launched Activity is open.
        retainInstance = true
    }
}
