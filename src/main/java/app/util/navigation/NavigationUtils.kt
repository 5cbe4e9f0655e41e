/*
 * Fragment extensions that pop the navigation back stack and, when nothing is popped, finish the
 * host activity, optionally running a block first.
 */
package app.util.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/*
 * @description 基于android navigation架构组件的页面导航工具
 */


fun init(){



}


/**
 * 返回上一个页面
 */
fun Fragment.navigateBackOrFinish() {
    try {
        // findNavController throws outside a NavHost; the catch then skips finish as well, so the
        // call has no effect.
        val isNavigated = this.findNavController().navigateUp()

        if (isNavigated.not()) {
            this.activity?.finish()
        }
    } catch (e: Exception) {
        // navigation failures are ignored
    }
}


/**
 * 返回上一个页面或者释放当前页面
 */
fun Fragment.navigateBackOrFinishWith(finishBlock: () -> Unit) {
    try {
        val isNavigated = this.findNavController().navigateUp()
        if (isNavigated.not()) {
            finishBlock()
            this.activity?.finish()
        }
    } catch (e: Exception) {
        // navigation failures are ignored
    }
}




fun showMessage(context: Context?, message: String? = null) {
}
