/*
 * Backs a user profile screen. It holds the nickname, grade, difficulty and avatar URL as
 * LiveData, along with flags that show or hide the grade, difficulty, avatar and loading views.
 * The grade and difficulty options live in enumData, and their selected flags record the pending
 * choice. initWithFragment starts everything once: it listens for nickname edits and loads the
 * profile through fetchProfileData. Option rows mark a choice in enumData, confirming a dialog
 * saves the selected grade, difficulty and current nickname through DDStudyRepository and reloads
 * on success, and cancelling calls refreshSelection to put the flags back to match what is shown.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.model.DDCommonEnumData
import com.fenvetia.bedrock.base.model.DDCommonEnumData.Difficulty
import com.fenvetia.bedrock.base.model.DDCommonEnumData.Grade
import com.fenvetia.bedrock.base.model.HttpResult
import com.fenvetia.bedrock.base.model.UserData
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdUserInfoDifficultyItemBinding
import com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeItemBinding
import com.fenvetia.bedrock.magic.repository.DDStudyRepository
import com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop
import com.sybelio.library.network.YQResult
import app.core.helper.AppNavigator
import app.util2.ActivityUtils
import app.permission.request.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DDUserProfileFragmentViewModel : BaseViewModel(), LifecycleObserver {
    /**
     * Set by the option rows and by refreshSelection, while the save calls read the selected flags
     * in enumData instead, so the two are only in step because the row clicks update both.
     */
    private var selectedGrade: Grade? = null
    private var selectedDifficulty: Difficulty? = null
    /**
     * Holds the grade and difficulty option lists and is only set through setEnumData; while it is
     * null the selection, save and refresh steps find nothing, and checkOrShowGrade always opens
     * the grade dialog.
     */
    private var enumData: DDCommonEnumData? = null
    /**
     * Guards initWithFragment so the observer and the first load happen once per instance of this
     * view model.
     */
    private var loaded: Boolean = false
    private val mIsShowGradeDialog: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    private val mIsShowDifficultyDialog: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    private val mIsShowAvatarDialog: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    private val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    private val mIsLoadErrorLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }
    /**
     * Declared after mIsLoadErrorLoading because property initializers run in declaration order;
     * the lazy delegate already exists here and is first initialized by this access. The same
     * LiveData is also exposed as getLoadErrorLoading and getLoadErrorVisible.
     */
    private val runLoop = CoroutineMethodRunLoop(mIsLoadErrorLoading)

    private val mNickName by lazy { MutableLiveData<String>() }
    private val mDifficulty by lazy { MutableLiveData<Difficulty>() }
    private val mGrade by lazy { MutableLiveData<Grade>() }
    private val mCover by lazy { MutableLiveData<String>() }

    /**
     * Reads the bundle sent back from the nickname edit screen and applies "userName" only when
     * "edit" is true; a null bundle, or one whose "edit" is false or missing, leaves the shown
     * nickname unchanged.
     */
    private fun onNickNameResult(viewModel: DDUserProfileFragmentViewModel, bundle: Bundle?) {
        val nickName = bundle?.getString("userName")
        val modified = bundle?.getBoolean("edit")
        if (modified == true) {
            viewModel.getNickNameLiveData().value = nickName
        }
    }


    /**
     * Hides the dialog first, then saves on the IO dispatcher and handles the result on Main,
     * where onDifficultySaved may show a toast or start a reload.
     */
    fun onDifficultyConfirmClick(v: View) {
        getDifficultyDialogVisible().postValue(false)
        launchInViewModel {
            val result = withContext(Dispatchers.IO) {
                onDifficultyConfirmClickResult(this@DDUserProfileFragmentViewModel)
            }
            withContext(Dispatchers.Main) {
                onDifficultySaved(result, this@DDUserProfileFragmentViewModel)
            }
        }
    }

    /**
     * Closes without saving; refreshSelection resets the selected flags from the grade still
     * shown, undoing any row taps made while the dialog was open.
     */
    fun onGradeCancelClick(v: View) {
        getGradeDialogVisible().postValue(false)
        refreshSelection()
    }

    fun onGradeConfirmClick(v: View) {
        getGradeDialogVisible().postValue(false)
        launchInViewModel {
            val result = withContext(Dispatchers.IO) {
                onGradeConfirmClickResult(this@DDUserProfileFragmentViewModel)
            }
            withContext(Dispatchers.Main) {
                onGradeSaved(result, this@DDUserProfileFragmentViewModel)
            }
        }
    }

    fun onGradeDialogDismiss(v: View) {
    }

    /**
     * Row holder for one grade option; bind must run before onItemClick, because mData is lateinit
     * and reading it earlier throws.
     */
    inner class DDUserInfoDialogGradeItem(mBinding: DdUserInfoGradeItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        private val binding: DdUserInfoGradeItemBinding = mBinding
        private lateinit var mData: Grade

        fun getBinding() = binding

        fun getData() = mData

        fun bind(data: Grade) {
            setData(data)
        }

        fun setData(value: Grade) {
            mData = value
        }

        /**
         * Keeps exactly one grade marked: with options A, B and C and B selected, tapping C clears
         * all three flags, sets C's flag and stores C as selectedGrade. Nothing is saved until the
         * confirm click.
         */
        fun onItemClick(v: View) {
            getEnumData()?.grades?.forEach { it?.selected = false }
            getData().selected = true
            setSelectedGrade(getData())
        }
    }

    inner class DDUserInfoDialogDifficultyItem(mBinding: DdUserInfoDifficultyItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        private val binding: DdUserInfoDifficultyItemBinding = mBinding
        private lateinit var mData: Difficulty

        fun getBinding() = binding

        fun getData() = mData

        fun bind(data: Difficulty) {
            setData(data)
        }

        fun setData(data: Difficulty) {
            this.mData = data
        }

        /**
         * Same single-choice step for the difficulty list; the entry in enumData is changed in
         * place, so the save later finds the new choice there.
         */
        fun onItemClick(v: View) {
            getEnumData()?.difficulty?.forEach { it?.selected = false }
            getData().selected = true
            setSelectedDifficulty(getData())
        }
    }

    /**
     * Opens the grade dialog when no grade option is marked, then resyncs the flags on Main with
     * refreshSelection.
     */
    suspend fun checkOrShowGrade() {
        val result = withContext(Dispatchers.IO) { checkOrShowGradeResult() }
        withContext(Dispatchers.Main) { onGradeChecked() }
    }

    private fun checkOrShowGradeResult(): YQResult<*>? {
        if ((getEnumData()?.grades?.any { it?.selected == true }) != true) {
            // Uses postValue because this runs on the IO dispatcher.
            getGradeDialogVisible().postValue(true)
        }
        return null
    }

    private fun onGradeChecked() {
        refreshSelection()
    }

    /**
     * Sends the whole profile rather than only the grade: the selected grade and difficulty from
     * enumData, the nickname (or an empty string) and the loading flag. That flag is non-null here
     * because its LiveData starts at false and is only ever given true or false. A result that is
     * not a YQResult becomes null.
     */
    private suspend fun onGradeConfirmClickResult(viewModel: DDUserProfileFragmentViewModel): YQResult<*>? {
        return DDStudyRepository.instance.fetchSaveUserInfo(
            viewModel.getRunLoop(),
            ProfileResultFetcher(),
            viewModel.getLoadingVisible().value!!,
            viewModel.getEnumData()?.grades?.find { it?.selected == true },
            viewModel.getEnumData()?.difficulty?.find { it?.selected == true },
            viewModel.getNickNameLiveData().value ?: "",
            null
        ) as? YQResult<*>
    }

    /**
     * On success, reloads the profile so the shown grade and difficulty come from the saved
     * selection; on error, shows the message. Any other result, including null, does nothing.
     */
    private fun onGradeSaved(result: YQResult<*>?, viewModel: DDUserProfileFragmentViewModel) {
        when (result) {
            is YQResult.Success<*> -> {
                viewModel.fetchProfileData()
            }
            is YQResult.Error -> {
                ToastHelper.show(result.errorMsg)
            }
            else -> {}
        }
    }

    /**
     * Builds the same request as onGradeConfirmClickResult, so a difficulty save also resends the
     * selected grade and the nickname.
     */
    private suspend fun onDifficultyConfirmClickResult(viewModel: DDUserProfileFragmentViewModel): YQResult<*>? {
        return DDStudyRepository.instance.fetchSaveUserInfo(
            viewModel.getRunLoop(),
            ProfileResultFetcher(),
            viewModel.getLoadingVisible().value!!,
            viewModel.getEnumData()?.grades?.find { it?.selected == true },
            viewModel.getEnumData()?.difficulty?.find { it?.selected == true },
            viewModel.getNickNameLiveData().value ?: "",
            null
        ) as? YQResult<*>
    }

    private fun onDifficultySaved(result: YQResult<*>?, viewModel: DDUserProfileFragmentViewModel) {
        when (result) {
            is YQResult.Success<*> -> {
                viewModel.fetchProfileData()
            }
            is YQResult.Error -> {
                ToastHelper.show(result.errorMsg)
            }
            else -> {}
        }
    }

    /**
     * Hands the result to AvatarAlbumResultListener with both the activity and this view model. If
     * getInstance returns null, the safe call skips picking and only the dialog is hidden.
     */
    private fun pickAvatarFromAlbum(activity: FragmentActivity, viewModel: DDUserProfileFragmentViewModel) {
        viewModel.getAvatarDialogVisible().value = false
        // pick one picture (cropped), then upload it as the avatar
        app.fragment.ImagePicker.getInstance()?.pickImages(activity, 0, true, AvatarAlbumResultListener(activity, viewModel))
    }

    /**
     * Hides the avatar dialog with a direct set, then runs AvatarCaptureClickAction for this
     * activity and view model.
     */
    private fun captureAvatar(activity: FragmentActivity, viewModel: DDUserProfileFragmentViewModel) {
        viewModel.getAvatarDialogVisible().value = false
        AvatarCaptureClickAction(activity, viewModel).invoke()
    }


    /**
     * getCover and getAvatarUrl return the same LiveData, so a value set through either is seen
     * under both names.
     */
    fun getCover(): MutableLiveData<String> = mCover
    // the names the profile binding reads
    fun getAvatarUrl(): MutableLiveData<String> = mCover
    fun getGrade(): MutableLiveData<Grade> = mGrade
    fun getDifficulty(): MutableLiveData<Difficulty> = mDifficulty
    /**
     * Each pair of getters here and below (nickname, grade, difficulty, load error) returns one
     * shared object.
     */
    fun getLoadErrorLoading(): MutableLiveData<Boolean> = mIsLoadErrorLoading
    fun getNickName(): MutableLiveData<String> = mNickName

    fun getDifficultyLiveData(): MutableLiveData<Difficulty> = mDifficulty

    fun getGradeLiveData(): MutableLiveData<Grade> = mGrade

    fun getLoadErrorVisible(): MutableLiveData<Boolean> = mIsLoadErrorLoading

    fun getAvatarDialogVisible(): MutableLiveData<Boolean> = mIsShowAvatarDialog

    fun getDifficultyDialogVisible(): MutableLiveData<Boolean> = mIsShowDifficultyDialog

    fun getGradeDialogVisible(): MutableLiveData<Boolean> = mIsShowGradeDialog

    fun getLoadingVisible(): MutableLiveData<Boolean> = mIsShowLoading

    fun getNickNameLiveData(): MutableLiveData<String> = mNickName


    fun getRunLoop(): CoroutineMethodRunLoop = runLoop

    fun getSelectedDifficulty(): Difficulty? = selectedDifficulty

    fun getEnumData(): DDCommonEnumData? = enumData

    fun getSelectedGrade(): Grade? = selectedGrade

    fun isLoaded(): Boolean = loaded


    fun setLoaded(value: Boolean) {
        loaded = value
    }

    fun setSelectedGrade(value: Grade?) {
        selectedGrade = value
    }

    fun setSelectedDifficulty(value: Difficulty?) {
        selectedDifficulty = value
    }

    /**
     * Replacing the options does not resync selectedGrade or selectedDifficulty; refreshSelection
     * does that.
     */
    fun setEnumData(value: DDCommonEnumData?) {
        enumData = value
    }

    /**
     * Loads the profile through the shared run loop. Only the nickname comes from the response;
     * the grade and difficulty shown are the enumData options whose selected flag is set. A false
     * success flag shows the server's info text, an error shows its message, and after any of
     * these outcomes the loading flag is cleared.
     */
    fun fetchProfileData() {
        launchInViewModel {
            val profileResponse = DDStudyRepository.instance.requestWithLoop(
                getRunLoop(),
                ProfileResultFetcher()
            ) as? YQResult<HttpResult<UserData>>
            when (profileResponse) {
                is YQResult.Success -> {
                    if (profileResponse.data?.success == true) {
                        // A missing userInfo or nickname becomes an empty string.
                        profileResponse.data?.data?.let { data ->
                            getNickNameLiveData().postValue(data.userInfo?.nickName ?: "")
                        }
                        getGradeLiveData().value = getEnumData()?.grades?.find { it?.selected == true }
                        getDifficultyLiveData().value = getEnumData()?.difficulty?.find { it?.selected == true }
                    } else {
                        ToastHelper.show(profileResponse.data?.info)
                    }
                }
                is YQResult.Error -> {
                    ToastHelper.show(profileResponse.errorMsg)
                }
                else -> {}
            }
            getLoadingVisible().value = false
        }
    }

    /**
     * loaded is set before any work, so later calls do nothing even if the first load fails,
     * unless setLoaded(false) is called.
     */
    fun initWithFragment(fragment: Fragment) {
        if (!loaded) {
            loaded = true
            getLoadingVisible().value = true
            // The observer is bound to the fragment's lifecycle, not its view's, so it still
            // receives "nickNameResult" bundles when the fragment returns from the edit screen.
            fragment.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle?>(
                "nickNameResult"
            )?.observe(fragment) { onNickNameResult(this, it) }
            // Loading was turned on just above; fetchProfileData clears it when it finishes.
            fetchProfileData()
        }
    }

    /**
     * Passes the current nickname, or an empty string, under "nickName"; initWithFragment reads
     * edits from the "nickNameResult" entry of the current back stack entry's saved state.
     */
    fun navigateToNickNameEdit(v: View) {
        AppNavigator.navigateSafely(
            v.findNavController(),
            R.id.action_DDUserProfileFragment_to_DDUserNameEditFragment,
            bundleOf(
                "nickName" to (getNickNameLiveData().value ?: "")
            )
        )
    }

    /**
     * Hides the dialog, then stops if no FragmentActivity is found for the view. Otherwise it asks
     * for read and write storage with the rationale text and passes pickAvatarFromAlbum as the
     * callback.
     */
    fun onAvatarAlbumClick(v: View) {
        getAvatarDialogVisible().postValue(false)
        val activity = ActivityUtils.getFragmentActivity(v) ?: return
        PermissionHelper.requestPermission(
            activity,
            "我们需要获取您的存储权限，以便为您提供更换头像、提交练习等服务",
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            { pickAvatarFromAlbum(activity, this) }
        )
    }

    fun onAvatarDialogCancelClick(v: View) {
        getAvatarDialogVisible().postValue(false)
    }

    /**
     * Works like onAvatarAlbumClick but also asks for the camera, then calls captureAvatar.
     */
    fun onAvatarCaptureClick(v: View) {
        getAvatarDialogVisible().postValue(false)
        val activity = ActivityUtils.getFragmentActivity(v) ?: return
        PermissionHelper.requestPermission(
            activity,
            "我们需要获取您的相机与存储权限，以便为您提供更换头像、提交练习等服务",
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            { captureAvatar(activity, this) }
        )
    }

    fun onAvatarDialogShowClick(v: View) {
        getAvatarDialogVisible().postValue(true)
    }

    fun onBackClick(v: View) {
        v.findNavController().navigateUp()
    }

    fun onDifficultyDialogDismiss(v: View) {
    }

    /**
     * Same as the grade cancel; refreshSelection resets both lists, so the grade flags are also
     * realigned.
     */
    fun onDifficultyCancelClick(v: View) {
        getDifficultyDialogVisible().postValue(false)
        refreshSelection()
    }

    /**
     * Puts the selected flags back to the grade and difficulty currently shown. The names from
     * mGrade and mDifficulty go to filterGrade and filterDifficulty, every flag is cleared, and
     * the returned entry, if any, is marked. With A, B and C and B shown, a tapped but unconfirmed
     * C is unmarked and B marked again. With enumData null, both selections become null and no
     * flags change.
     */
    fun refreshSelection() {
        selectedGrade = enumData?.filterGrade(mGrade.value?.name).also { grade ->
            enumData?.grades?.forEach { it?.selected = false }
            grade?.selected = true
        }
        selectedDifficulty = enumData?.filterDifficulty(mDifficulty.value?.name).also { difficulty ->
            enumData?.difficulty?.forEach { it?.selected = false }
            difficulty?.selected = true
        }
    }
}
