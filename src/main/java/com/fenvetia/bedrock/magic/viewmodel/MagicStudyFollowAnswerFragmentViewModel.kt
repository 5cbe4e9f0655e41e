package com.fenvetia.bedrock.magic.viewmodel

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog2
import app.util2.ActivityUtils
import com.fenvetia.bedrock.base.databinding.CommonAlertDialogBinding
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.BR
import com.fenvetia.bedrock.magic.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerPageItemBinding
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.sybelio.library.recordengine.AudioRecordEngine
import com.sybelio.library.recordengine.OralRecordBean
import com.sybelio.logger.YrLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MagicStudyFollowAnswerFragmentViewModel {

    private var startTime = 0L
    private var mStudyTime = 0L
    private var lastResumeTime = 0L

    private var recordEngine: AudioRecordEngine? = null
    private val followReadsData = MutableLiveData<ArrayList<MagicFollowAnswerData>>()
    private val curFollowData = MutableLiveData<MagicFollowAnswerData?>()
    private val mIsShowTipDialog by lazy {
        MutableLiveData<MagicFollowAnswerData.Tip>()
    }
    val mPageAdapter by lazy {
        object : RecyclerView.Adapter<MagicStudyFollowAnswerPageItem>() {

            override fun onBindViewHolder(holder: MagicStudyFollowAnswerPageItem, position: Int) {
                followReadsData.value?.let {
                    // A null entry is skipped, leaving the holder unbound for this position.
                    it[position]?.let { data ->
                        holder.bind(data)
                        // Binding immediately keeps a recycled page from showing its previous
                        // item's data for a frame.
                        holder.binding.setVariable(BR.ui, holder)
                        holder.binding.executePendingBindings()
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagicStudyFollowAnswerPageItem {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<MagicStudyFollowAnswerPageItemBinding>(
                    inflater,
                    R.layout.magic_study_follow_answer_page_item,
                    parent,
                    false
                )
                return MagicStudyFollowAnswerPageItem(binding)
            }

            override fun getItemCount(): Int {
                val data = followReadsData.value
                data?.let {
                    return it.size
                }
                // With no list loaded the adapter shows no pages.
                return 0
            }
        }
    }
    private val tag = javaClass.simpleName

    inner class MagicStudyFollowAnswerPageItem(var binding: MagicStudyFollowAnswerPageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MagicFollowAnswerData) {
            binding.followReadsData = data
        }
    }

    fun onBackClick(v: View) {
        (ActivityUtils.getActivity(v) as MagicStudyTopicActivity?)
            ?.let { activity ->
                BaseDialog2<CommonAlertDialogBinding>(activity).apply {
                    setContentViewLayout(R.layout.common_alert_dialog)
                    setBackCancelable(true)
                    setDimBehind(true)
                    // Touching outside does not close the dialog, but the back key does.
                    setCanceledOnTouchOutside2(false)
                    binding.titleView.text = "确定要退出吗"
                    binding.descView.text = "退出后需要重新开始哦～"
                    binding.leftView.apply {
                        text = "取消"
                        setOnClickListener {
                            dismiss()
                        }
                    }
                    binding.rightView.apply {
                        text = "退出"
                        setOnClickListener {
                            // Adds the time since the last resume to the accumulated study time
                            // before the activity finishes.
                            mStudyTime += System.currentTimeMillis() - lastResumeTime
                            YrLogger.d(tag, "onBackClick mStudyTime $mStudyTime")
                            dismiss()
                            (ActivityUtils.getActivity(v) as Activity?)?.let { act ->
                                act.finish()
                            }
                        }
                    }
                }.show()
            }
    }

    // Starts scoring the current answer, then stops the recorder after three minutes
    private suspend fun startRecording() {
        // The recorder call and LiveData value assignment both run on the main thread, which
        // LiveData's setValue requires.
        withContext(Dispatchers.Main) {
            val answer = curFollowData.value?.answer
            answer?.let {
                // With a null or empty answer nothing is recorded, but the timer and stop below
                // still run.
                if (it.isNotEmpty()) {
                    try {
                        var oralRecord = OralRecordBean().apply {
                            model = "E"
                            voiceCoefficient = "1.4"
                            voiceEngine = "yiqi"
                            voiceText = curFollowData.value?.answer
                            vadEnable = true
                            vadTimeOutMs = 3000
                            realTimeOfflineResult = true
                            isUseOfflineSpeech = true
                        }
                        recordEngine?.onClickRecordStart(oralRecord)
                        curFollowData.value?.set_isRecording(true)
                        // Reassigning the same object makes LiveData notify observers, since
                        // changing the recording flag inside the object does not.
                        curFollowData.value = curFollowData.value
                    } catch (t: Throwable) {
                        curFollowData.value?.set_isRecording(false)
                        // Reassigning notifies observers so the recording state is cleared in the
                        // UI after a failed start.
                        curFollowData.value = curFollowData.value
                        ToastHelper.showToast("打分启动失败")
                        t.printStackTrace()
                    }
                }
            }
        }
        // This is set even when no recording was started.
        startTime = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            // 180000 ms = 3 × 60 × 1000, so the recorder is stopped three minutes after start,
            // whether or not recording actually began.
            delay(180000)
        }
        withContext(Dispatchers.Main) {
            recordEngine?.onClickRecordStop()
            curFollowData.value?.set_isRecording(false)
            // Reassigning notifies observers that recording has ended.
            curFollowData.value = curFollowData.value
        }
    }

}
