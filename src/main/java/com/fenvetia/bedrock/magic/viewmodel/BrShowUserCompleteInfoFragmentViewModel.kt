/*
 * Backs a nickname-editing screen by cleaning and width-limiting text as it is typed, then
 * checking the name and saving it through a repository call that closes the activity on success.
 * Typing goes through onNameTextChanged, which relies on stripInvalidChars, getDisplayWidth and
 * truncateToWidth. mNickName holds the value that the clear and save handlers read and write. Back
 * navigation closes the screen only while mCanBack is true.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import app.util2.ActivityUtils
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.repository.CommonRepository
import com.fenvetia.bedrock.base.utils.LoginUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.network.YQResult
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrShowUserCompleteInfoFragmentViewModel : BaseViewModel(), LifecycleObserver {

    val mIsShowLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val mNickName: MutableLiveData<String> by lazy {
        MutableLiveData("")
    }

    val mCanBack: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    fun onBackClick(view: View) {
        if (mCanBack.value == true) {
            ActivityUtils.findActivity(view)?.finish()
        }
    }

    fun onNameTextChanged(editText: EditText, char: CharSequence) {
        val originText = char.toString().trim { it <= ' ' }
        val newText = stripInvalidChars(originText)
        // When characters were stripped, the cleaned text is written back and the width check is
        // skipped for this call.
        if (originText != newText) {
            editText.setText(newText)
            editText.setSelection(editText.text.toString().length)
            return
        }
        // The limit of 12 width units allows six characters above U+00FF (6 × 2) or twelve Latin
        // letters.
        if (getDisplayWidth(newText) > 12) {
            editText.setText(
                truncateToWidth(
                    newText,
                    12
                )
            )
            editText.setSelection(editText.text.toString().length)
        }
    }

    fun truncateToWidth(input: String, maxDisplayWidth: Int): String {
        val sb = StringBuilder()
        var currentWidth = 0

        // return@forEach skips only the current character, but the width never shrinks, so no
        // later character is appended. For example, "ab中文" with a limit of 5 runs 1, 2, 4, 6 and
        // gives "ab中".
        input.forEach { char ->
            currentWidth += if (char.code > 0xFF) 2 else 1
            if (currentWidth <= maxDisplayWidth) {
                sb.append(char)
            } else {
                return@forEach
            }
        }

        return sb.toString()
    }

    // Characters above U+00FF count as two width units, all others as one.
    fun getDisplayWidth(input: String): Int {
        var width = 0
        for (char in input) {
            width += if (char.code > 0xFF) 2 else 1
        }
        return width
    }

    fun onClearNameClick(view: View) {
        mNickName.value = ""
    }

    fun onSaveNameClick(view: View) {
        val name = mNickName.value?.trim()
        if (name.isNullOrEmpty()) {
            ToastHelper.show("请输入姓名")
            return
        }
        if (name.contains(' ')) {
            ToastHelper.show("姓名不能带有空格")
            return
        }
        // This counts characters, not width, so "abcdefg" is rejected here even though typing
        // allows it.
        if (name.length > 6) {
            ToastHelper.show("姓名不能超过6个字哦")
            return
        }
        // An unchanged name closes the screen without a network call.
        if (mNickName.value == LoginUtils.getName()) {
            ActivityUtils.findActivity(view)?.finish()
            return
        }
        // The stored name changes only on Success. On Error the message is shown and the screen
        // stays open.
        launchInViewModel({
            when (val result = withContext(Dispatchers.IO) {
                CommonRepository.saveName(
                    name
                )
            }) {
                is YQResult.Success -> {
                    LoginUtils.setName(name)
                    ActivityUtils.findActivity(view)?.finish()
                }

                is YQResult.Error -> {
                    ToastHelper.show(result.errorMsg)
                }
            }
        })
    }

    fun stripInvalidChars(str: String): String {
        // Only ASCII letters and U+4E00–U+9FA5 survive, so "a1 b" becomes "ab".
        val pattern = Pattern.compile("[^a-zA-Z\\u4E00-\\u9FA5]")
        val matcher = pattern.matcher(str)
        return matcher.replaceAll("").trim { it <= ' ' }
    }
}
