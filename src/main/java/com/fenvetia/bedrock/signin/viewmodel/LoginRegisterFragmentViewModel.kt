/*
 * Backs a phone-number sign-in and sign-up screen: a binding layout reads its LiveData and calls
 * its click handlers, and coroutine methods run queries off the main thread and pass the results
 * to handlers on the main thread. Each LiveData is created lazily on first access, and loginMode
 * decides what onSubmitClick does. Control runs from onGetVerifyCodeClick to checkMobile, and from
 * onSubmitClick to login or registerFirst. registerSecond and sendVerifyCode are internal, so
 * other code in the module can continue the flow. Every network step raises the loading flag on
 * Main before its IO query.
 */
package com.fenvetia.bedrock.signin.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util2.ActivityUtils
import app.util2.AppEnvironment
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.utils.SoftKeyboardUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.sybelio.library.router.YQRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRegisterFragmentViewModel() : BaseViewModel() {

    // login mode = 0.未选择，1.登录，2.注册
    internal var loginMode = 0

    /**
     * Each LiveData is wrapped in Lazy and built on its first read through the getter. These
     * declarations must stay above the init block: Kotlin runs property initializers and init
     * blocks in source order, so mIsDebug would otherwise still be null there.
     */
    private val mIsGetVerifyCodeEnable: Lazy<MutableLiveData<Boolean>> =
        lazy(GetVerifyCodeEnableInit)

    private val mGetVerifyCodeText: Lazy<MutableLiveData<String>> =
        lazy(GetVerifyCodeTextInit)

    private val mIsAgreeChecked: Lazy<MutableLiveData<Boolean>> =
        lazy(AgreeCheckedInit)

    private val mPhoneNumText: Lazy<MutableLiveData<String>> =
        lazy(PhoneNumTextInit)

    private val mVerifyCodeText: Lazy<MutableLiveData<String>> =
        lazy(VerifyCodeTextInit)

    private val mIsShowLoadingDialog: Lazy<MutableLiveData<Boolean>> =
        lazy(ShowLoadingDialogInit)

    private val mIsDebug: Lazy<MutableLiveData<Boolean>> =
        lazy(DebugInit)

    private val mIsPasswordLogin: Lazy<MutableLiveData<Boolean>> =
        lazy(PasswordLoginInit)

    init {
        // Reading getIsDebug here forces mIsDebug to be created during construction, so the debug
        // flag is set before any observer attaches.
        getIsDebug().value = AppEnvironment.logDebugState()
    }

    // The names the binding and the helper files read.
    val isPasswordLogin: MutableLiveData<Boolean> @JvmName("getIsPasswordLogin") get() = isPasswordLogin()
    val verifyCodeButtonText: MutableLiveData<String> @JvmName("getGetVerifyCodeText") get() = getVerifyCodeButtonText()
    /**
     * These two keep their default JVM names, isGetVerifyCodeEnable and isShowLoadingDialog, which
     * do not collide with the get-prefixed functions.
     */
    val isGetVerifyCodeEnable get() = getIsGetVerifyCodeEnable()
    val isShowLoadingDialog get() = getIsShowLoadingDialog()

    fun isPasswordLogin(): MutableLiveData<Boolean> {
        return mIsPasswordLogin.value
    }

    fun getVerifyCodeButtonText(): MutableLiveData<String> {
        return mGetVerifyCodeText.value
    }

    fun getIsGetVerifyCodeEnable(): MutableLiveData<Boolean> {
        return mIsGetVerifyCodeEnable.value
    }

    fun getIsAgreeChecked(): MutableLiveData<Boolean> {
        return mIsAgreeChecked.value
    }

    fun getPhoneNumText(): MutableLiveData<String> {
        return mPhoneNumText.value
    }

    fun getVerifyCodeText(): MutableLiveData<String> {
        return mVerifyCodeText.value
    }

    fun getIsShowLoadingDialog(): MutableLiveData<Boolean> {
        return mIsShowLoadingDialog.value
    }

    fun getIsDebug(): MutableLiveData<Boolean> {
        return mIsDebug.value
    }

    fun toggleAgreeChecked(v: View) {
        // A null value counts as false, so the first tap sets the flag to true.
        mIsAgreeChecked.value.value = !(mIsAgreeChecked.value.value ?: false)
    }

    @SuppressLint("WrongConstant")
    fun openCorrectStudy(v: View) {
        YQRouter.getIntance().build("study/correct")
            .withFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            ).navigation(ActivityUtils.getHostContext(v))
    }

    fun onGetVerifyCodeClick(v: View) {
        // Only an exact true passes; false, or a null that was never set, makes the tap do
        // nothing.
        if (mIsGetVerifyCodeEnable.value.value == true) {
            // A null field becomes an empty string, which then fails the length check in
            // checkMobile.
            val phoneNum: String = mPhoneNumText.value.value?.trim() ?: ""
            checkMobile(phoneNum)
        }
    }

    fun onSubmitClick(v: View) {
        val phoneNum: String = mPhoneNumText.value.value?.trim() ?: ""
        val verifyCode: String = mVerifyCodeText.value.value?.trim() ?: ""
        // The keyboard is hidden before validation, so it closes even when a toast rejects the
        // input.
        SoftKeyboardUtils.hideSoftKeyboard(v)
        // The checks run in a fixed order and stop at the first failure: an 11-character number, a
        // non-empty code, then the accepted agreement. For example, a 10-character number shows a
        // toast and never reaches the code check.
        if (phoneNum.length != 11) {
            ToastHelper.show("请填写您常用的手机号")
            return
        }
        if (verifyCode.isEmpty()) {
            ToastHelper.show("请填写验证码")
            return
        }
        if (mIsAgreeChecked.value.value != true) {
            ToastHelper.show("请勾选用户协议")
            return
        }
        // A loginMode outside 0, 1 and 2 matches no branch, so the submit does nothing after
        // validation.
        when (loginMode) {
            1 -> { // 1.登录
                login(v, phoneNum, verifyCode)
            }
            2 -> { // 2.注册
                registerFirst(v, phoneNum, verifyCode)
            }
            0 -> { // 0.未选择
                ToastHelper.show("请点击获取验证码")
            }
        }
    }

    fun togglePasswordLogin(v: View) {
        // A null value counts as off. Switching on always forces mode 1 and switching off always
        // forces mode 0, overwriting whatever mode was set before.
        if (isPasswordLogin().value == true) {
            loginMode = 0
            isPasswordLogin().value = false
        } else {
            loginMode = 1
            isPasswordLogin().value = true
        }
    }

    fun clearPhoneNum(v: View) {
        mPhoneNumText.value.value = ""
    }

    fun clearVerifyCode(v: View) {
        mVerifyCodeText.value.value = ""
    }

    /**
     * check mobile is signin before
     */
    private fun checkMobile(phoneNum: String) {
        // This is the same 11-character rule as in onSubmitClick, applied so that no query is sent
        // for a number of the wrong length.
        if (phoneNum.length != 11) {
            ToastHelper.show("请填写您常用的手机号")
            return
        }
        launchInViewModel({
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = true
            }
            // The query runs on the IO dispatcher, and its result goes to checkMobileResultHandler
            // on Main together with this view model and the number.
            val queryRs = withContext(Dispatchers.IO) {
                checkMobileQuery(phoneNum)
            }
            withContext(Dispatchers.Main) {
                // 已注册走登录，未注册走注册
                checkMobileResultHandler(this@LoginRegisterFragmentViewModel, queryRs, phoneNum)
            }
        })
    }

    /**
     * code or password sign
     * @param phoneNum
     * @param verifyCode
     */
    private fun login(v: View, phoneNum: String, verifyCode: String) {
        // The Activity is resolved from the view's context before launching, so the coroutine
        // holds the Activity rather than the view. It may be null and is passed as it is to
        // loginFinish.
        val activity: Activity? = ActivityUtils.getActivity(v.context)
        launchInViewModel({
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = true
            }
            val queryRs = withContext(Dispatchers.IO) {
                loginQuery(phoneNum, verifyCode)
            }
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = false
            }
            // loginFinish runs on IO, not Main, after the loading flag has been cleared.
            withContext(Dispatchers.IO) {
                loginFinish(queryRs, activity)
            }
        })
    }


    /**
     * 注册用户第一步检验
     * @param phoneNum
     * @param verifyCode
     */
    private fun registerFirst(v: View, phoneNum: String, verifyCode: String) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = true
            }
            val queryRs = withContext(Dispatchers.IO) {
                registerFirstQuery(phoneNum, verifyCode)
            }
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = false
            }
            withContext(Dispatchers.Main) {
                // handleRegisterEntryResult receives the view and the number, the same inputs that
                // registerSecond takes.
                handleRegisterEntryResult(queryRs, v, phoneNum)
            }
        })
    }

    /**
     * 注册用户第二步
     */
    internal fun registerSecond(v: View, phoneNum: String) {
        // As in login, the Activity is captured up front and handed, possibly null, to
        // registerSecondFinish on IO.
        val activity: Activity? = ActivityUtils.getActivity(v.context)
        launchInViewModel({
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = true
            }
            val queryRs = withContext(Dispatchers.IO) {
                registerSecondQuery(phoneNum)
            }
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = false
            }
            withContext(Dispatchers.IO) {
                registerSecondFinish(queryRs, activity)
            }
        })
    }

    /**
     * 发送验证码
     */
    internal fun sendVerifyCode(phoneNum: String) {
        launchInViewModel({
            withContext(Dispatchers.Main) {
                getIsShowLoadingDialog().value = true
            }
            val queryRs = withContext(Dispatchers.IO) {
                // The result and this view model are passed together to handleSendVerifyCodeResult
                // on Main.
                sendVerifyCodeQuery(phoneNum)
            }
            withContext(Dispatchers.Main) {
                // Nothing is shown on success but the countdown; only a failure message is shown.
                handleSendVerifyCodeResult(this@LoginRegisterFragmentViewModel, queryRs)
            }
        })
    }
}
