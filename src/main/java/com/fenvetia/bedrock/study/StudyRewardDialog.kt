/*
 * Shows a centered dialog of study rewards: a summary of up to two property types with icon and
 * count, above either a list of reward details or a notice of how many rewards are still
 * unclaimed. The constructor stores the data, then setupViews picks the notice or the list by
 * unReceivedSize and logs an exposure event. Tapping the claim button calls getAllReward, which
 * requests the rewards off the main thread and then switches to the list, refreshes the summary
 * and posts event 4005. The adapter and both fill paths share the rewardDetails list, which is
 * refilled in place before each notifyDataSetChanged.
 */
package com.fenvetia.bedrock.study

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.commonScope
import com.fenvetia.bedrock.base.helper.ImageHelper
import com.fenvetia.bedrock.databinding.DialogStudyRewardLayerBinding
import com.fenvetia.bedrock.study.model.StudyReceiveRewardData
import com.sybelio.library.network.YQResult
import com.sybelio.manager.EventCenterManager
import app.core.helper.StatsHelper
import app.crash.ResourceConfigCache
import app.dialog.BaseDialog2
import app.fragment.LoadingManager
import app.util.showToast
import app.util.showToastById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * "学习中心"-领取奖励弹框
 */
class StudyRewardDialog: BaseDialog2<DialogStudyRewardLayerBinding>{
    /**
     * Backing list for mRewardListAdapter. It is cleared and refilled in place rather than
     * reassigned, so the adapter keeps reading the same instance.
     */
    private val rewardDetails = mutableListOf<StudyReceiveRewardData.RewardDetail>()
    private var studyRewardData: StudyReceiveRewardData? = null
    private var serviceId: String? = null
    private var date: String? = null
    /**
     * onBindViewHolder skips any position at or past the list size, so a bind for a stale position
     * does not throw.
     */
    private val mRewardListAdapter = object : RecyclerView.Adapter<TimeAdapterHolder>() {
        override fun onBindViewHolder(holder: TimeAdapterHolder, pos: Int) {
            if (pos < rewardDetails.size) {
                holder.bind(rewardDetails[pos])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeAdapterHolder {
            return TimeAdapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.live_get_reward_item, parent, false))
        }

        override fun getItemCount(): Int {
            return rewardDetails.size
        }
    }

    /**
     * The three fields are stored before setupViews runs, because setupViews reads them to choose
     * the layout state and build the analytics properties.
     */
    constructor(context: Context, studyRewardData: StudyReceiveRewardData, serviceId: String?, date: String?) : super(context, R.style.DialogCenterStyle) {
        this.studyRewardData = studyRewardData
        this.serviceId = serviceId
        this.date = date
        setGravity(Gravity.CENTER)
        setWidthFraction(1.0)
        setCanceledOnTouchOutside2(true)
        setContentViewLayout(R.layout.dialog_study_reward_layer)
        setupViews()
    }

    /**
     * Only the first two entries are shown, and any further entries are ignored. An empty list
     * changes nothing, and layStarLevel keeps its earlier visibility. With one entry, the second
     * slot is hidden. Each label is desc + "x" + size, so desc "Star" with size 3 reads "Starx3".
     */
    private fun showPropertyTypes(propertyTypeRespList: List<StudyReceiveRewardData.PropertyTypeResp>) {
        if (propertyTypeRespList.isNotEmpty()) {
            val propertyResp0 = propertyTypeRespList[0]
            // A null desc or size appears in the text as the literal "null".
            mBinding.tvLotteryCount.text = "${propertyResp0?.propertyDesc}x${propertyResp0?.size}"
            ImageHelper.loadImageWithOptions(mBinding.imgLottery, propertyResp0?.url)

            if (propertyTypeRespList.size > 1) {
                mBinding.layStarLevel.visibility = View.VISIBLE
                val propertyResp1 = propertyTypeRespList[1]
                mBinding.tvStarCount.text = "${propertyResp1?.propertyDesc}x${propertyResp1?.size}"
                ImageHelper.loadImageWithOptions(mBinding.imgStarLevel, propertyResp1?.url)
            }else {
                mBinding.layStarLevel.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the loading indicator, runs StudyRepo.receiveRewards on the IO dispatcher, then
     * handles the result on Main. A non-Success result gives a network-error toast, and success !=
     * true shows the server's info text. When success is true but data is null, nothing changes
     * besides the loading indicator being dismissed.
     */
    private fun getAllReward() {
        LoadingManager.showLoading(context)
        commonScope.launchInScope({
            val result = withContext(Dispatchers.IO) {
                StudyRepo.receiveRewards()
            }
            withContext(Dispatchers.Main) {
                // The indicator is dismissed before any branching, so every outcome that reaches
                // this block closes it.
                LoadingManager.dismissLoading()
                if(result is YQResult.Success) {
                    val successData = result.data
                    if(successData?.success == true) {
                        val data:StudyReceiveRewardData? = successData.data
                        if(data != null) {
                            // The event is posted only when the claim succeeded with non-null
                            // data.
                            EventCenterManager.asynSendEvent(EventCenterManager.EventMessage(4005))
                            mBinding.recyclerRewardList.visibility = View.VISIBLE
                            mBinding.layMoreReward.visibility = View.GONE
                            // A null list in the response leaves the summary and list from the
                            // earlier data on screen.
                            data.propertyTypeRespList?.let { showPropertyTypes(it) }
                            // The lambda parameter shadows the field, so the field is reached
                            // through this@StudyRewardDialog.
                            data.rewardDetails?.let { rewardDetails ->
                                this@StudyRewardDialog.rewardDetails.clear()
                                this@StudyRewardDialog.rewardDetails.addAll(rewardDetails)
                                mRewardListAdapter.notifyDataSetChanged()
                            }
                        }
                    }else {
                        showToast(successData?.info)
                    }
                }else {
                    showToastById(R.string.login_net_error)
                }
            }
        })
    }

    /**
     * Wires the close button and the list, fills the summary, chooses the view state and logs the
     * exposure event. It also registers the claim click, which logs its own event.
     */
    private fun setupViews() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }

        mBinding.recyclerRewardList.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerRewardList.adapter = mRewardListAdapter

        studyRewardData?.propertyTypeRespList?.let { showPropertyTypes(it) }

        // Null data or a null count counts as 0, which selects the list state.
        val unReceivedSize = studyRewardData?.unReceivedSize ?: 0
        
        if (unReceivedSize > 0) {
            mBinding.recyclerRewardList.visibility = View.GONE
            mBinding.layMoreReward.visibility = View.VISIBLE
            mBinding.tvRewardNotice.text = "你还有${unReceivedSize}个奖励未领取"
        }else {
            mBinding.recyclerRewardList.visibility = View.VISIBLE
            mBinding.layMoreReward.visibility = View.GONE
            studyRewardData?.rewardDetails?.let { rewardDetails ->
                this@StudyRewardDialog.rewardDetails.clear()
                this@StudyRewardDialog.rewardDetails.addAll(rewardDetails)
                mRewardListAdapter.notifyDataSetChanged()
            }
        }

        // show_state is 0 while rewards are pending and 1 otherwise. For example, unReceivedSize 3
        // shows "你还有3个奖励未领取" and logs show_state 0.
        val showState = if (unReceivedSize > 0) 0 else 1
        var tmpServiceId = this@StudyRewardDialog.serviceId
        // The map holds non-null Any values, so a null serviceId or date is replaced with an empty
        // string.
        if (tmpServiceId == null) tmpServiceId = ""
        var tmpDate = this@StudyRewardDialog.date
        if (tmpDate == null) tmpDate = ""

        val properties: MutableMap<String,Any> = mutableMapOf()
        properties["serviceId"] = tmpServiceId
        // The date value is stored under the key "data".
        properties["data"] = tmpDate
        properties["show_state"] = showState

        StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_MUroJQoqS9", true, properties)

        // The click lambda captures tmpServiceId and tmpDate, so the click event carries the same
        // values as the exposure event.
        mBinding.tvGetReward.setOnClickListener {
            getAllReward()

            //本弹窗内容埋点
            val props = mutableMapOf<String,Any>()
            props["serviceId"] = tmpServiceId
            props["data"] = tmpDate
            StatsHelper.logEventWithMap("m_mvHnxMB1tN", "o_2M1i3F1F75", true, props)
        }
    }

    /**
     * Looks up the row's views once, so rebinding a recycled row does not search the view tree
     * again.
     */
    class TimeAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descView: TextView = itemView.findViewById(R.id.tv_desc)
        val timeView: TextView = itemView.findViewById(R.id.tv_time)
        val rewardImage2: ImageView = itemView.findViewById(R.id.img_reward_img2)
        val rewardCount2: TextView = itemView.findViewById(R.id.tv_reward_count2)
        val rewardImage1: ImageView = itemView.findViewById(R.id.img_reward_img1)
        val rewardCount1: TextView = itemView.findViewById(R.id.tv_reward_count1)

        /**
         * Both counts and images are cleared first, because rows are recycled. Without this, a row
         * whose detail has no properties would keep the previous row's icons and counts.
         */
        fun bind(detail: StudyReceiveRewardData.RewardDetail?) {
            descView.text = detail?.name
            timeView.text = detail?.shouldSubmitDate

            rewardCount1.text = ""
            rewardImage1.setImageDrawable(null)
            rewardCount2.text = ""
            rewardImage2.setImageDrawable(null)
            val propertyRespList = detail?.propertyRespList
            if (propertyRespList?.isNotEmpty() == true) {
                val propertyResp0 = propertyRespList[0]
                rewardCount1.text = "x${propertyResp0?.size}"
                val logoUrl = propertyResp0?.url
                // A URL that starts with "http" is loaded as is. Any other non-empty value is
                // treated as a key and resolved through ResourceConfigCache.getResourceUrl, so
                // "murray.png" goes through the cache. A null or empty URL leaves the image
                // cleared.
                if(!logoUrl.isNullOrEmpty()) {
                    if(logoUrl.startsWith("http")) {
                        ImageHelper.loadImageWithOptions(rewardImage1, logoUrl)
                    }
                    else {
                        ImageHelper.loadImageWithOptions(rewardImage1, ResourceConfigCache.getResourceUrl(logoUrl))
                    }
                }

                // The second slot is shown only when there are at least two entries. INVISIBLE
                // keeps its layout space, so rows with one reward stay aligned with rows that have
                // two.
                if (propertyRespList.size > 1) {
                    val propertyResp1 = propertyRespList[1]
                    rewardCount2.text = "x${propertyResp1?.size}"
                    rewardCount2.visibility = View.VISIBLE
                    rewardImage2.visibility = View.VISIBLE
                    val logoUrl = propertyResp1?.url
                    if(!logoUrl.isNullOrEmpty()) {
                        if(logoUrl.startsWith("http")) {
                            ImageHelper.loadImageWithOptions(rewardImage2, logoUrl)
                        }
                        else {
                            ImageHelper.loadImageWithOptions(rewardImage2, ResourceConfigCache.getResourceUrl(logoUrl))
                        }
                    }
                }else {
                    rewardCount2.visibility = View.INVISIBLE
                    rewardImage2.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Sample reward data for manual testing
    private fun fillTestData() {
        // Sets unReceivedSize to 0 in place, so setupViews would take the list state.
        studyRewardData?.unReceivedSize = 0
        val propertyResp = StudyReceiveRewardData.PropertyTypeResp()
        propertyResp.size = 10
        propertyResp.url = "https://static.example/test/server/image/icon/person.png"
        val tmpPropertyTypeList = ArrayList<StudyReceiveRewardData.PropertyTypeResp>()
        tmpPropertyTypeList.add(propertyResp)
        // The same PropertyTypeResp object fills both summary slots, so both show size 10.
        tmpPropertyTypeList.add(propertyResp)
        studyRewardData?.propertyTypeRespList = tmpPropertyTypeList

        val rewardDetail = StudyReceiveRewardData.RewardDetail()
        rewardDetail.name = "得分B【语文三年级练习册】"
        rewardDetail.shouldSubmitDate = "2021-11-03"

        val tmpPropertyRespList = ArrayList<StudyReceiveRewardData.RewardDetail.PropertyResp>()
        val tmpPropertyResp = StudyReceiveRewardData.RewardDetail.PropertyResp()
        tmpPropertyResp.size = 20
        tmpPropertyResp.url = "murray.png"
        tmpPropertyRespList.add(tmpPropertyResp)
        // The same PropertyResp instance is added twice, so after this assignment both list
        // entries read size 21.
        tmpPropertyResp.size = 21
        tmpPropertyRespList.add(tmpPropertyResp)

        rewardDetail.propertyRespList = tmpPropertyRespList

        val tmpRewardDetails = ArrayList<StudyReceiveRewardData.RewardDetail>()
        // The same RewardDetail reference is added seven times, giving seven identical rows.
        tmpRewardDetails.add(rewardDetail)
        tmpRewardDetails.add(rewardDetail)
        tmpRewardDetails.add(rewardDetail)
        tmpRewardDetails.add(rewardDetail)
        tmpRewardDetails.add(rewardDetail)
        tmpRewardDetails.add(rewardDetail)
        tmpRewardDetails.add(rewardDetail)
        studyRewardData?.rewardDetails = tmpRewardDetails
    }

    companion object {
        /**
         * Builds the dialog and shows it in one call.
         */
        fun show(context: Context, studyRewardData: StudyReceiveRewardData, serviceId: String?, date: String?) {
            StudyRewardDialog(context, studyRewardData, serviceId, date).show()
        }
    }
}
