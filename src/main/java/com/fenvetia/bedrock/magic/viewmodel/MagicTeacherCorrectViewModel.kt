/*
 * Holds the state and click handlers for a correction screen, where an image is annotated with
 * rectangles, doodles, text and a voice recording. Data-bound views call the on...Click methods
 * with view ids; each method looks those views up from the root view and moves editMode among the
 * MODE_* values, and the panels return to MODE_EDIT when they finish or close. LiveData fields
 * such as curPageData, editMode, curSelectedColor and recordPath are the shared state the views
 * observe. Recording, playback and uploads run through launchInViewModel, with LiveData writes
 * made on the main dispatcher, and a single ExoPlayer is kept in player and released in onCleared.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import app.permission.request.PermissionHelper

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.extend.launchInViewModel
import com.fenvetia.bedrock.base.utils.KeyboardUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.correct.model.MagicTeacherCorrectUploadOssData
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectEditColorItemBinding
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectImageSelectItemBinding
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData
import com.fenvetia.bedrock.widget.MagicTeacherCorrectDoodlePanelView
import com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView
import com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView
import com.sybelio.library.recordengine.record.RecordResource

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MagicTeacherCorrectViewModel : BaseViewModel() {

    /**
     * Values stored in editMode; the menu handlers switch between them, and onSaveEditClick
     * refuses to save unless the value is MODE_EDIT.
     */
    companion object {
        const val MODE_EDIT = "EDIT"
        const val MODE_DOODLE = "DOODLE"
        const val MODE_IMAGE = "IMAGE"
        const val MODE_TEXT = "TEXT"
        const val MODE_RECORD = "RECORD"
    }

    val isShowLoading by lazy { MutableLiveData<Boolean>(false) }

    /**
     * Palette shown by colorAdapter, one item per entry; the list order is the on-screen order,
     * and getItemCount reads its size on every layout.
     */
    var colors: ArrayList<Int> = arrayListOf(
        Color.RED,
        Color.BLACK,
        Color.GREEN,
        Color.YELLOW,
        Color.BLUE
    )

    var images: ArrayList<String> = arrayListOf(
        "https://pic.pngsucai.com/00/69/86/a21c534a22f1ec01.webp",
        "https://pic.pngsucai.com/00/69/86/a21c534a22f1ec01.webp"
    )

    /**
     * Color item holder that data binding uses as its variable, so the layout can read color and
     * selected and route clicks to onColorClick.
     */
    inner class MagicTeacherCorrectEditColorItem(val binding: MagicTeacherCorrectEditColorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Holds Color.BLUE only until bindColor replaces it with the palette entry for this
        // position.
        @ColorInt
        var color = Color.BLUE
        var selected = false

        fun bindColor(@ColorInt data: Int) {
            color = data
            // Computed once per bind by comparing with the shared curSelectedColor, so the
            // highlight only changes when the item is bound again.
            selected = curSelectedColor.value == data
        }

        fun onColorClick(v: View) {
            // Every item caches its own selected flag, so the whole adapter is re-bound to move
            // the highlight from the old color to the new one.
            curSelectedColor.value = color
            colorAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Holder for the image picker list; it keeps the bound URL, and its click handler has no body.
     */
    inner class MagicTeacherCorrectImageSelectItem(val binding: MagicTeacherCorrectImageSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var imgUrl: String = ""

        fun bindImageUrl(imageUrl: String) {
            imgUrl = imageUrl
        }

        fun onImageClick(v: View) {

        }

    }

    var detailData: MagicTeacherCorrectDetailData? = null

    val isUnselectedAllRect by lazy { MutableLiveData(true) }

    /**
     * The three dialog pairs below share one pattern: cancel only dismisses, confirm dismisses and
     * then performs the action.
     */
    private fun onCancelDialog(dialog: BaseDialog2<CommonAlertDialogBinding>, v: View) {
        dialog.dismiss()
    }

    private fun onConfirmDialog(dialog: BaseDialog2<CommonAlertDialogBinding>, onConfirmClick: () -> Unit, v: View) {
        dialog.dismiss()
        // The dialog is dismissed before the callback runs, so the callback can open another
        // dialog or change mode without this one remaining on screen.
        onConfirmClick.invoke()
    }

    /**
     * Asks the user to confirm discarding the content being edited; onConfirmClick runs only from
     * the right-hand button, while back or the left button just closes the dialog and keeps the
     * current mode.
     */
    fun showConfirmDialog(
        v: View,
        onConfirmClick: () -> Unit
    ) {
        // Nothing is shown when no activity can be found from the view.
        ActivityUtils.findActivity(v)?.also { activity ->
            val dialog = BaseDialog2<CommonAlertDialogBinding>(activity).apply dialog@{
                setContentViewLayout(R.layout.common_alert_dialog)
                setBackCancelable(true)
                setDimBehind(true)
                // Outside touches are ignored, so the dialog ends only through a button or back.
                setCanceledOnTouchOutside2(false)
                binding.titleView.text = "将删除当前编辑中的内容"
                binding.descView.visibility = View.GONE
                binding.leftView.apply {
                    text = "取消"
                    setOnClickListener {
                        onCancelDialog(this@dialog, it)
                    }
                }
                binding.rightView.apply {
                    text = "确认"
                    setOnClickListener {
                        onConfirmDialog(this@dialog, onConfirmClick, it)
                    }
                }
            }
            dialog.show()
        }
    }

    private fun onCancelExit(dialog: BaseDialog2<CommonAlertDialogBinding>, v: View) {
        dialog.dismiss()
    }

    /**
     * The activity is looked up again from the view the dialog was opened from, not from the
     * clicked button, and is finished after the dialog is dismissed.
     */
    private fun onConfirmExit(dialog: BaseDialog2<CommonAlertDialogBinding>, v: View, it: View) {
        dialog.dismiss()
        ActivityUtils.findActivity(v)?.finish()
    }

    /**
     * Confirms leaving the screen; confirming finishes the hosting activity, which drops all
     * unsaved marks.
     */
    fun showExitDialog(
        v: View
    ) {
        ActivityUtils.findActivity(v)?.also { activity ->
            val dialog = BaseDialog2<CommonAlertDialogBinding>(activity).apply dialog@{
                setContentViewLayout(R.layout.common_alert_dialog)
                setBackCancelable(true)
                setDimBehind(true)
                setCanceledOnTouchOutside2(false)
                binding.titleView.text = "确定要退出批改吗"
                binding.descView.text = "将清空全部批改痕迹"
                binding.leftView.apply {
                    text = "取消"
                    setOnClickListener {
                        onCancelExit(this@dialog, it)
                    }
                }
                binding.rightView.apply {
                    text = "确认"
                    setOnClickListener {
                        onConfirmExit(this@dialog, v, it)
                    }
                }
            }
            dialog.show()
        }
    }

    private fun onCancelClear(dialog: BaseDialog2<CommonAlertDialogBinding>, v: View) {
        dialog.dismiss()
    }

    private fun onConfirmClear(dialog: BaseDialog2<CommonAlertDialogBinding>, v: View, it: View) {
        // Blanking teacherPicUrl before loadData makes the reload start from the page without the
        // teacher's saved image.
        curPageData.value?.teacherPicUrl = ""
        loadData(v.context)
        dialog.dismiss()
    }

    /**
     * Opens the clear dialog only when there is something to clear.
     */
    fun showClearEditDialog(v: View, @IdRes editViewId: Int) {
        val editView = v.rootView.findViewById<MagicTeacherCorrectEditView>(editViewId)
        // Both conditions must hold to return early: for example, an empty teacherPicUrl with two
        // rectangles still shows the dialog, and a null curPageData counts as having no picture.
        if (curPageData.value?.teacherPicUrl?.isNotEmpty() != true && editView.rectData.isEmpty()) return
        ActivityUtils.findActivity(v)?.also { activity ->
            val dialog = BaseDialog2<CommonAlertDialogBinding>(activity).apply dialog@{
                setContentViewLayout(R.layout.common_alert_dialog)
                setBackCancelable(true)
                setDimBehind(true)
                setCanceledOnTouchOutside2(false)
                binding.titleView.text = "将清空当前编辑中的内容"
                binding.descView.visibility = View.GONE
                binding.leftView.apply {
                    text = "取消"
                    setOnClickListener {
                        onCancelClear(this@dialog, it)
                    }
                }
                binding.rightView.apply {
                    text = "确认"
                    setOnClickListener {
                        onConfirmClear(this@dialog, v, it)
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * Recording and playback flags that the record menu observes; onRecordMenuStartClick,
     * onRecordMenuPlayClick and onRecordFloatPlayClick check them to decide between starting and
     * stopping.
     */
    val isRecording by lazy { MutableLiveData(false) }
    val isRecordPlaying by lazy { MutableLiveData(false) }
    val isCanSave by lazy(IsCanSaveInitializer)
    // milliseconds
    var recordMaxDuration: Int = 300000
    val recordResource = RecordResource.getInstance("mp3")
    var recordJob: Job? = null
    var playJob: Job? = null
    /**
     * At most one player is held; playRecordOnView releases the previous instance before storing a
     * new one.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Zoom of the edit view; each panel other than edit resets it to 1f when opened or closed, so
     * every mode starts at unscaled size.
     */
    val editCurScale by lazy { MutableLiveData(1f) }
    val loadBitmapRatio by lazy { MutableLiveData("") }
    val editMode by lazy { MutableLiveData(MODE_EDIT) }
    /**
     * Guards onFirstEnter so the default thickness and the first load run once per ViewModel, not
     * again after configuration changes re-enter the screen.
     */
    var isFirstLoad = true
    val curPageData by lazy { MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo>() }

    val loadBitmap by lazy { MutableLiveData<Bitmap>() }

    /**
     * Palette adapter built lazily as an anonymous class so its holders, being inner classes, can
     * reach colors and curSelectedColor.
     */
    val colorAdapter: RecyclerView.Adapter<MagicTeacherCorrectEditColorItem> by lazy {
        object : RecyclerView.Adapter<MagicTeacherCorrectEditColorItem>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MagicTeacherCorrectEditColorItem {
                return MagicTeacherCorrectEditColorItem(
                    MagicTeacherCorrectEditColorItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            /**
             * bindColor must run before setVariable, because the layout reads selected and color
             * from the holder when executePendingBindings applies them.
             */
            override fun onBindViewHolder(holder: MagicTeacherCorrectEditColorItem, position: Int) {
                holder.bindColor(colors[position])
                holder.binding.setVariable(com.fenvetia.bedrock.BR.magicTeacherCorrectEditColorItem, holder)
                // Applying bindings right away keeps the recycled row from showing the previous
                // position's color for a frame.
                holder.binding.executePendingBindings()
            }

            override fun getItemCount() = colors.size

        }
    }

    val imageAdapter: RecyclerView.Adapter<MagicTeacherCorrectImageSelectItem> by lazy {
        MagicTeacherCorrectImageSelectAdapter(this)
    }

    /**
     * List of RectData entries that starts empty when first read.
     */
    val initRectDatas: ArrayList<MagicTeacherCorrectEditView.RectData> by lazy { ArrayList() }

    fun onEmptyClick(v: View) {

    }

    fun onEditRectChanged(
        v: MagicTeacherCorrectEditView,
        editRectData: MagicTeacherCorrectEditView.RectData?,
        @IdRes editViewId: Int
    ) {
    }

    /**
     * Takes the values "PEN" and "ERASER", set by onPenClick and onEraserClick.
     */
    val doodleTouchMode by lazy { MutableLiveData("PEN") }

    fun onPenClick(v: View) {
        doodleTouchMode.value = "PEN"
    }

    fun onEraserClick(v: View) {
        doodleTouchMode.value = "ERASER"
    }

    fun onFirstEnter(context: Context) {
        if (isFirstLoad) {
            isFirstLoad = false
            // Starting thickness: progressMax / 100f / 2F = 3000 / 100 / 2 = 15, so doodleThick
            // becomes 5 + 15 = 20, replacing the 150 it starts with.
            val percent = (progressMax / 100f / 2F).toInt()
            doodleThick.value = (progressMin + percent)
            loadData(context)
        }
    }

    /**
     * Loads the page bitmap off the caller and then applies it on the main dispatcher; a null
     * bitmap leaves the current state unchanged.
     */
    fun loadData(context: Context) {
        launchInViewModel({
            val bitmap: Bitmap? = MagicTeacherCorrectViewModelLoadImage(this@MagicTeacherCorrectViewModel, context)()
            withContext(Dispatchers.Main) {
                bitmap?.let { MagicTeacherCorrectViewModelApplyLoadedBitmap(this@MagicTeacherCorrectViewModel, it)() }
            }
        })
    }

    fun onLoadingStart(v: View) {
        isShowLoading.value = true
        // Stopping here makes RecordResourceObserver publish the recorded path.
        if (isRecording.value == true) recordResource.stopRecord()
    }

    fun onEditMenuClick(v: View) {
        editMode.value = MODE_EDIT
    }

    /**
     * Entering the record menu blanks recordPath, so play, save and delete find no recording until
     * a new one is made.
     */
    fun onRecordMenuClick(v: View) {
        editMode.value = MODE_RECORD
        isUnselectedAllRect.value = true
        recordPath.value = ""
    }

    /**
     * The image and doodle menus deselect every rectangle and reset zoom before their panel opens.
     */
    fun onImageMenuClick(v: View) {
        editMode.value = MODE_IMAGE
        isUnselectedAllRect.value = true
        editCurScale.value = 1f
    }

    fun onDoodleMenuClick(v: View) {
        editMode.value = MODE_DOODLE
        isUnselectedAllRect.value = true
        editCurScale.value = 1f
    }

    /**
     * Registers a keyboard height listener that writes softKeyboardHeight, then switches to text
     * mode and opens the keyboard on the edit text if it exists.
     */
    fun onTextEditStart(v: View, @IdRes editTextId: Int) {
        val editText = v.rootView?.findViewById<AppCompatEditText>(editTextId)
        ActivityUtils.findActivity(v)?.also { activity ->
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                softKeyboardHeight.value = height
            }
        }
        editMode.value = MODE_TEXT
        isUnselectedAllRect.value = true
        editCurScale.value = 1f
        if (null != editText) KeyboardUtils.showSoftInput(editText)
    }

    /**
     * Finishes the text panel: while editing an existing rectangle (modifyTextRect set) it updates
     * or, after confirmation, removes it; otherwise it adds a new rectangle.
     */
    fun onTextMenuFinishClick(
        v: View,
        @IdRes editTextId: Int,
        @IdRes editViewId: Int,
        @IdRes editTextRectId: Int
    ) {
        val editText = v.rootView?.findViewById<AppCompatEditText?>(editTextId)
        if (null != editText) KeyboardUtils.hideSoftInput(editText)
        val editView = v.rootView.findViewById<MagicTeacherCorrectEditView?>(editViewId)
        val textPanelView = v.rootView.findViewById<MagicTeacherCorrectTextPanelView>(
            editTextRectId
        )
        val curModifyRectData = modifyTextRect.value
        if (curModifyRectData != null) {
            val changedRect = textPanelView.correctTextRectData
            // Text is trimmed here, so content made only of spaces counts as empty and leads to
            // the remove confirmation rather than an update.
            if (changedRect.textContent.trim().isNotEmpty()) {
                editView?.updateTextRect(changedRect)
                modifyTextRect.value = null
                textContent.value = ""
                textPanelView.clearCorrectTextRect()
                isUnselectedAllRect.value = true
                editMode.value = MODE_EDIT
            } else {
                // If the user cancels, none of the resets run and the screen stays in text mode
                // with modifyTextRect still set.
                showConfirmDialog(v) {
                    editView?.removeRect(changedRect)
                    modifyTextRect.value = null
                    textContent.value = ""
                    textPanelView.clearCorrectTextRect()
                    isUnselectedAllRect.value = true
                    editMode.value = MODE_EDIT
                }
            }
        } else {
            val changedRect = textPanelView.correctTextRectData
            // A new rectangle is added whenever its text has any character, without trimming; with
            // no text it is dropped and nothing is added.
            if (changedRect.textContent.isNotEmpty()) {
                editView?.addTextRect(changedRect)
            }
            textContent.value = ""
            textPanelView.clearCorrectTextRect()
            isUnselectedAllRect.value = true
            editMode.value = MODE_EDIT
        }
    }

    /**
     * Deleting the panel's rectangle asks for confirmation only when the edit text holds
     * something; with empty text the mode goes straight back to edit.
     */
    fun onTextPanelRectDeleteClick(
        v: MagicTeacherCorrectTextPanelView,
        editRectData: MagicTeacherCorrectTextPanelView.TextRectData?,
        @IdRes editTextId: Int,
        @IdRes editViewId: Int
    ) {
        val editText = v.rootView?.findViewById<AppCompatEditText>(editTextId)
        val editView = v.rootView?.findViewById<MagicTeacherCorrectEditView>(editViewId)
        // When editText is null, toString on the null text gives the string "null", which is not
        // empty, so the confirmation path is taken.
        val content = editText?.text.toString()
        if (null != editText) KeyboardUtils.hideSoftInput(editText)
        if (content.isNotEmpty()) {
            // Edit mode returns after confirm; on cancel the text panel stays open.
            showConfirmDialog(v, TextPanelRectDeleteAction(editRectData, this, v, editView))
        } else {
            editMode.value = MODE_EDIT
        }
    }

    /**
     * Closing the text panel reopens the keyboard on the edit text instead of leaving text mode.
     */
    fun onTextPanelDismiss(
        v: MagicTeacherCorrectTextPanelView,
        editRectData: MagicTeacherCorrectTextPanelView.TextRectData?,
        @IdRes editTextId: Int
    ) {
        val editText = v.rootView?.findViewById<AppCompatEditText>(editTextId)
        if (null != editText) KeyboardUtils.showSoftInput(editText)
    }

    val curSelectedColor by lazy(CurSelectedColorInitializer)

    /**
     * Bounds of the doodle thickness; onFirstEnter and onThickChanged both add progressMin as the
     * floor.
     */
    val progressMin = 5 //最细
    val progressMax = 3000

    val doodleThick by lazy { MutableLiveData(150) }

    /**
     * Maps the SeekBar progress to a thickness: the factor progressMax / 100f / progressMax is
     * 0.01, so progress 500 gives 5 + 5 = 10 and progress 0 gives 5.
     */
    fun onThickChanged(v: SeekBar, fromUser: Boolean, progress: Int) {
        doodleThick.value = progressMin + (progress * (progressMax / 100f / progressMax)).toInt()
        doodleThick.toString()
    }

    /**
     * Moves the finished doodle into the edit view as a rectangle when there is one, then empties
     * the doodle panel and returns to edit mode at unscaled zoom.
     */
    fun onDoodleMenuSave(v: View, @IdRes doodleViewId: Int, @IdRes editViewId: Int) {
        val doodleView = v.rootView.findViewById<MagicTeacherCorrectDoodlePanelView>(doodleViewId)
        val editView = v.rootView.findViewById<MagicTeacherCorrectEditView>(editViewId)
        doodleView?.doodleRectData?.also { editView.addDoodleRect(it) }
        doodleView.clearDoodle()
        editMode.value = MODE_EDIT
        editCurScale.value = 1f
    }

    /**
     * An unsaved doodle needs confirmation before it is discarded; with nothing drawn the panel
     * closes straight away.
     */
    fun onDoodleMenuCloseClick(v: View, @IdRes doodleViewId: Int) {
        val doodleView = v.rootView.findViewById<MagicTeacherCorrectDoodlePanelView>(doodleViewId)
        if (doodleView?.doodleRectData != null) {
            showConfirmDialog(v) {
                editMode.value = MODE_EDIT
                editCurScale.value = 1f
                doodleView.clearDoodle()
            }
        } else {
            editMode.value = MODE_EDIT
            editCurScale.value = 1f
        }
    }

    val textHint by lazy(TextHintFactory)

    val textContent by lazy { MutableLiveData("") }

    fun onTextInputClear(v: View) {
        textContent.value = ""
    }

    val softKeyboardHeight by lazy { MutableLiveData(0) }

    /**
     * Saving is only allowed from edit mode, so an open doodle, text or record panel must be
     * finished first.
     */
    fun onSaveEditClick(v: View, @IdRes editViewId: Int) {
        if (editMode.value != MODE_EDIT) {
            ToastHelper.show("请先保存当前正在编辑的内容")
            return
        }
        // Zoom and selection are reset before saveEdit is launched.
        editCurScale.value = 1f
        isUnselectedAllRect.value = true
        launchInViewModel({ saveEdit(v, editViewId) })
    }

    /**
     * Uploads the bitmap and returns its URL, or null when the response is null; the loading flag
     * is raised before the request and lowered after it.
     */
    suspend fun uploadImage(bitmap: Bitmap): String? {
        var url: String? = null
        withContext(Dispatchers.Main) {
            isShowLoading.value = true
        }
        val response: MagicTeacherCorrectUploadOssData? = withContext(Dispatchers.Main) {
            // The request is awaited inside the main dispatcher context, so the result is only
            // read once it returns.
            requestImageUpload(this@MagicTeacherCorrectViewModel, bitmap)
        }
        withContext(Dispatchers.Main) {
            isShowLoading.value = false
            url = response?.url
        }
        return url
    }

    /**
     * Set while an existing text rectangle is being edited; onTextMenuFinishClick checks it to
     * choose between updating and adding.
     */
    val modifyTextRect by lazy { MutableLiveData<MagicTeacherCorrectTextPanelView.TextRectData?>() }

    /**
     * Reopens an existing text rectangle for editing only when needEdit is true and the rectangle
     * is a text one; other rectangles are ignored.
     */
    fun enterTextEdit(
        v: MagicTeacherCorrectEditView,
        editRectData: MagicTeacherCorrectEditView.RectData?,
        needEdit: Boolean,
        @IdRes editTextId: Int
    ) {
        if (needEdit && editRectData is MagicTeacherCorrectTextPanelView.TextRectData) {
            editCurScale.value = 1f
            val editText = v.rootView?.findViewById<AppCompatEditText>(editTextId)
            editMode.value = MODE_TEXT
            isUnselectedAllRect.value = true
            modifyTextRect.value = editRectData
            textContent.value = editRectData.textContent
            // The rectangle's color becomes the selected palette color, and the adapter is
            // refreshed so the highlight matches it.
            curSelectedColor.value = editRectData.textColor
            colorAdapter.notifyDataSetChanged()
            if (null != editText) KeyboardUtils.showSoftInput(editText)
        }
    }

    /**
     * Leaves text editing without touching the rectangles: the keyboard is closed, the edit state
     * cleared and the mode set back to edit.
     */
    fun clearTextEdit(
        v: MagicTeacherCorrectEditView,
        editRectData: MagicTeacherCorrectEditView.RectData?,
        @IdRes editTextId: Int
    ) {
        val editText = v.rootView?.findViewById<AppCompatEditText>(editTextId)
        if (null != editText) KeyboardUtils.hideSoftInput(editText)
        textContent.value = ""
        modifyTextRect.value = null
        editMode.value = MODE_EDIT
    }

    /**
     * Playback is stopped before recording starts, so the player and the recorder are not used at
     * once.
     */
    fun onRecordMenuStartClick(v: View) {
        if (isRecordPlaying.value == true) {
            stopPlayback()
            playJob?.cancel()
        }
        // startRecording runs from the callback handed to PermissionHelper together with the
        // microphone permission.
        PermissionHelper.requestPermission(
            v.context,
            "我们需要获取您的麦克风权限，以便为您提供录音等服务",
            arrayOf("android.permission.RECORD_AUDIO"), {
                startRecording()
            })
    }

    /**
     * Starts recording, then polls once a second until the time limit passes or the recorder
     * reports it has stopped, and finally publishes the file path on the main dispatcher.
     */
    private suspend fun startRecordOnView(viewModel: MagicTeacherCorrectViewModel) {
        with(viewModel) {
            recordResource.startRecord()
            withContext(Dispatchers.Main) { isRecording.value = true }
            // With recordMaxDuration 300000, a recording started at time t is stopped at the first
            // check after t + 300000 ms, so up to about a second later.
            val endTime = System.currentTimeMillis() + recordMaxDuration
            // stop once the maximum duration is reached or recording ended elsewhere
            while (System.currentTimeMillis() < endTime && recordResource.isRecording) {
                delay(1000)
            }
            // Called after the loop in both cases, including when the recorder has already
            // stopped.
            recordResource.stopRecord()
            withContext(Dispatchers.Main) {
                isRecording.value = false
                recordPath.value = recordResource.recordFilePath
            }
        }
    }

    /**
     * Toggles playback of the page's saved teacher audio, as opposed to onRecordMenuPlayClick,
     * which plays the local recording.
     */
    fun onRecordFloatPlayClick(v: View) {
        if (isRecordPlaying.value == true) {
            stopPlayback()
            playJob?.cancel()
        } else {
            val audioUrl = curPageData.value?.teacherAudioUrl
            if (audioUrl.isNullOrEmpty()) {
                ToastHelper.show("暂无音频")
                return
            }
            // The flag is set before the job launches so a second tap sees playback in progress
            // and stops it.
            isRecordPlaying.value = true
            playJob = launchInViewModel({
                withContext(Dispatchers.Main) {
                    playRecordOnView(v, curPageData.value?.teacherAudioUrl)
                }
            })
        }
    }

    /**
     * Builds a fresh player for each playback; its listener calls stopPlayback at STATE_ENDED,
     * which clears isRecordPlaying when the audio ends by itself.
     */
    private fun playRecordOnView(v: View, path: String?) {
        player?.release()
        val exoPlayer = SimpleExoPlayer.Builder(v.context).build()
        player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) stopPlayback()
            }
        })
        // A null path becomes an empty URI here.
        exoPlayer.setMediaItem(MediaItem.fromUri(path.orEmpty()))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    /**
     * Toggles playback of the local recording in recordPath; with no recording it only shows a
     * toast.
     */
    fun onRecordMenuPlayClick(v: View) {
        if (isRecordPlaying.value == true) {
            stopPlayback()
            playJob?.cancel()
        } else {
            if (recordPath.value.isNullOrEmpty()) {
                ToastHelper.show("暂无音频")
                return
            }
            isRecordPlaying.value = true
            playJob = launchInViewModel({
                withContext(Dispatchers.Main) { playRecordOnView(v, recordPath.value) }
            })
        }
    }

    /**
     * The player is stopped, not released; it is released when the next playback replaces it or
     * in onCleared.
     */
    fun stopPlayback() {
        // Clearing playWhenReady before stop pauses output first; both calls are skipped when
        // player is null.
        if (player?.playWhenReady == true) player?.playWhenReady = false
        player?.stop()
        isRecordPlaying.value = false
    }

    /**
     * Stops an active recording and any playback.
     */
    fun onRecordStop(context: Context) {
        if (isRecording.value == true) {
            recordResource.stopRecord()
        }
        // A running recording is stopped through recordResource; RecordResourceObserver then resets
        // isRecording and publishes the path.
        if (isRecordPlaying.value == true) {
            stopPlayback()
            playJob?.cancel()
        }
    }

    /**
     * Cancels the recording job, stops playback if running and releases the player, setting it to
     * null so nothing can use a released instance.
     */
    override fun onCleared() {
        super.onCleared()
        recordJob?.cancel()
        if (isRecordPlaying.value == true) {
            stopPlayback()
            playJob?.cancel()
        }
        player?.release()
        player = null
    }

    /**
     * Local path of the latest recording; an empty string means no recording, which play, save,
     * delete and close check before acting.
     */
    val recordPath by lazy { MutableLiveData("") }

    /**
     * Playback is stopped before the recording at recordPath is uploaded.
     */
    fun onRecordSaveClick(v: View) {
        if (isRecordPlaying.value == true) {
            stopPlayback()
            playJob?.cancel()
        }
        uploadAudio(recordPath.value)
    }

    /**
     * With an empty path only a toast is shown; otherwise the uploading state is marked, the
     * request awaited and the response applied, each step on the main dispatcher and in that
     * order.
     */
    fun uploadAudio(path: String?) {
        if (!path.isNullOrEmpty()) {
            launchInViewModel({
                withContext(Dispatchers.Main) {
                    markAudioUploading(this@MagicTeacherCorrectViewModel)
                }
                val response: MagicTeacherCorrectUploadOssData = withContext(Dispatchers.Main) {
                    requestAudioUpload(this@MagicTeacherCorrectViewModel, path)
                }
                withContext(Dispatchers.Main) {
                    applyUploadedAudio(this@MagicTeacherCorrectViewModel, response)
                }
            })
        } else {
            ToastHelper.show("录音文件保存失败～")
        }
    }

    /**
     * Only a regular file is deleted; an empty path or a missing file is skipped without error.
     */
    private fun deleteRecordFile(viewModel: MagicTeacherCorrectViewModel) {
        with(viewModel) {
            val path = recordPath.value
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                if (file.isFile) file.delete()
            }
        }
    }

    /**
     * Resets all record state on the ViewModel: no local path, no teacher audio URL or duration on
     * the current page, and both flags false.
     */
    private fun clearRecordState(viewModel: MagicTeacherCorrectViewModel) {
        with(viewModel) {
            recordPath.value = ""
            curPageData.value?.apply {
                _teacherTempAudioTime = 0
                teacherAudioUrl = ""
            }
            isRecording.value = false
            isRecordPlaying.value = false
        }
    }

    /**
     * Does nothing without a recording; otherwise playback stops, the deletion runs on the IO
     * dispatcher and the state reset follows on the main dispatcher after it.
     */
    fun onRecordMenuDeleteClick(v: View) {
        val path = recordPath.value
        if (path.isNullOrEmpty()) return
        if (isRecordPlaying.value == true) {
            stopPlayback()
            playJob?.cancel()
        }
        launchInViewModel({
            withContext(Dispatchers.IO) {
                deleteRecordOnDelete()
            }
            withContext(Dispatchers.Main) {
                clearRecordStateOnDelete()
            }
        })
    }

    /**
     * Leaving the record menu with a recording asks first; on confirm the mode returns to edit,
     * playback stops and closeRecordMenu runs in a coroutine, while cancel keeps the menu open.
     */
    fun onRecordMenuCloseClick(v: View) {
        val path = recordPath.value
        if (!path.isNullOrEmpty()) {
            showConfirmDialog(v) {
                editMode.value = MODE_EDIT
                if (isRecordPlaying.value == true) {
                    stopPlayback()
                    playJob?.cancel()
                }
                launchInViewModel({ closeRecordMenu() })
            }
        } else {
            // Without a recording there is nothing to discard, so playback is stopped and the menu
            // closes without a dialog.
            if (isRecordPlaying.value == true) {
                stopPlayback()
                playJob?.cancel()
            }
            editMode.value = MODE_EDIT
        }
    }

}
