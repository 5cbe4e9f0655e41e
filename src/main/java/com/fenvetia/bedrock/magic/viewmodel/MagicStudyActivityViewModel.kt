/*
 * Holds the state and data-binding adapters for a study screen: an animated status GIF, a
 * short-lived text toast and a reward list. The ddStudyStatus adapter loads the status GIF through
 * Glide with both caches off, sets its loop count, resizes the ImageView by status kind and
 * reports the end of playback, or a failed load, through the status data's onEnd. The reward
 * LiveData feeds a RecyclerView adapter that turns each List entry into a credit row and any other
 * entry into a medal row. Each holder is then set as its own layout's binding variable.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvetia.bedrock.base.model.DDStudyRewardData
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.DdStudyRewardCreditItemBinding
import com.fenvetia.bedrock.magic.databinding.DdStudyRewardMedalItemBinding
import com.fenvetia.bedrock.magic.model.DDGuideVideoData
import com.fenvetia.bedrock.magic.model.DDStatusData
import com.fenvetia.bedrock.BR
import app.util2.AppLog
import app.util2.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MagicStudyActivityViewModel : BaseViewModel() {


	companion object {
		var logTag = "DDStudyActivityViewModel"

		@DrawableRes
		var statusRes: Int = 0

		@JvmStatic
		@BindingAdapter("ddStudyStatus")
		fun ddStudyStatus(v: ImageView, ddStatusData: DDStatusData?) {
			try {
				val tag = ddStatusData?.tag
				var futureTarget: FutureTarget<GifDrawable>? = null
				if (ddStatusData != null)
					futureTarget = Glide.with(v.context).asGif()
							.diskCacheStrategy(DiskCacheStrategy.NONE)
							.load(ddStatusData.statusRes)
							.skipMemoryCache(true)
							.listener(object : RequestListener<GifDrawable> {
								override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
									resource.apply {
										// Playback is halted while the drawable is configured and
										// only restarted from the first frame after it is set on
										// the view below.
										stop()
										// Looping statuses play endlessly, all others play once
										setLoopCount(if (ddStatusData.isLoop) Int.MAX_VALUE else 1)
										registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
											override fun onAnimationEnd(drawable: Drawable?) {
												super.onAnimationEnd(drawable)
												// Runs after the last loop, so a looping status with
												// Int.MAX_VALUE loops effectively never reaches it.
												ddStatusData.onEnd(tag)
												AppLog.logFatal(logTag, "onAnimationEnd")
											}
										})
									}
									// Resize the view for the status and start the GIF on the main thread
									MainScope().launch {
										withContext(Dispatchers.Main) {
											if (ddStatusData.isDance) {
												(v.layoutParams as ConstraintLayout.LayoutParams)
														.also {
															// Dance statuses get a 212 dp square shifted 26 dp
															// toward the start edge; every other status gets 160
															// dp with no margin.
															it.width = ScreenUtils.dp2pxFromInt(212)
															it.height = ScreenUtils.dp2pxFromInt(212)
															it.marginStart = ScreenUtils.dp2pxFromInt(-26)
															v.layoutParams = it
														}
											} else {
												(v.layoutParams as ConstraintLayout.LayoutParams)
														.also {
															it.width = ScreenUtils.dp2pxFromInt(160)
															it.height = ScreenUtils.dp2pxFromInt(160)
															it.marginStart = 0
															v.layoutParams = it
														}
											}
											v.setImageDrawable(resource)
											resource.startFromFirstFrame()
										}
									}
									// Returning true tells Glide the resource was handled, so the
									// drawable reaches the view only through the coroutine above.
									return true
								}

								override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
									ddStatusData.onEnd(tag)
									// Returning false leaves Glide's usual failure handling in
									// place after onEnd has run.
									return false
								}
							})
							.submit()
			} catch (ignore: Throwable) {
				ignore.printStackTrace()
				// A failure while building the request ends the status with tag 0, not the
				// captured tag.
				ddStatusData?.onEnd(0)
			}
		}

		@JvmStatic
		@BindingAdapter("ddStudyToast")
		fun bindStudyToast(v: TextView, text: String?) {
			if (text.isNullOrEmpty())
				v.visibility = View.GONE
			else {
				v.visibility = View.VISIBLE
				v.text = text
				// The toast hides 2 s after the latest non-empty text.
				(v.tag as? Runnable)?.let { v.removeCallbacks(it) }
				val hide = Runnable { v.visibility = View.GONE }
				// The hide runnable is stored in the view's tag so the next call can cancel it;
				// this replaces any other tag the view had.
				v.tag = hide
				v.postDelayed(hide, 2_000)
			}
		}

	}


	val mGuideVideoData by lazy { MutableLiveData<DDGuideVideoData>() }
	val mIsShowLoadingDialog by lazy { MutableLiveData<Boolean>() }
	val mRewardData by lazy { MutableLiveData<DDStudyRewardData>() }
	// names the activity and the fragments read
	val rewardLiveData get() = mRewardData
	val guideVideoLiveData get() = mGuideVideoData
	val loadingLiveData get() = mIsShowLoadingDialog
	val mRewardAdapter by lazy {
		object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			override fun getItemCount(): Int {
				// The adapter reads mRewardData on every call and keeps no copy, so a new value
				// shows only once the adapter is notified of the change.
				return mRewardData.value?._rewardDatas?.size ?: 0
			}

			override fun getItemViewType(position: Int): Int {
				val data = mRewardData.value?._rewardDatas?.get(position)
				// The view type is the layout id itself, which onCreateViewHolder passes straight
				// to inflate; a null or non-list entry becomes a medal row.
				return if (data is List<*>) {
					R.layout.dd_study_reward_credit_item
				} else {
					R.layout.dd_study_reward_medal_item
				}
			}

			override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
				if (viewType == R.layout.dd_study_reward_credit_item) {
					val binding = DataBindingUtil.inflate<DdStudyRewardCreditItemBinding>(
							LayoutInflater.from(parent.context),
							viewType,
							parent,
							false)
					return DDStudyRewardCreditItem(binding)
				} else {
					val binding = DataBindingUtil.inflate<DdStudyRewardMedalItemBinding>(
							LayoutInflater.from(parent.context),
							viewType,
							parent,
							false)
					return DDStudyRewardMedalItem(binding)
				}
			}

			override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
				if (holder is DDStudyRewardCreditItem) {
					val data = mRewardData.value?._rewardDatas?.get(position)
					// An entry of the wrong type leaves the holder unbound, still showing whatever
					// it held before.
					if (data is List<*>) {
						@Suppress("UNCHECKED_CAST")
						holder.bindCredits(data as List<DDStudyRewardData.ObtainCredit>)
						holder.mBinding.setVariable(BR.ddStudyRewardCreditItem, holder)
						// Applies the binding at once so a recycled row never shows the previous
						// entry's values for a frame.
						holder.mBinding.executePendingBindings()
					}
				} else if (holder is DDStudyRewardMedalItem) {
					val data = mRewardData.value?._rewardDatas?.get(position)
					if (data is DDStudyRewardData.ObtainMedal) {
						holder.bindMedal(data)
						holder.mBinding.setVariable(BR.ddStudyRewardMedalItem, holder)
						holder.mBinding.executePendingBindings()
					}
				}
			}
		}
	}

	/**
	 * Inner class, so every holder keeps a reference to its view model.
	 */
	inner class DDStudyRewardCreditItem(val mBinding: DdStudyRewardCreditItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
		lateinit var mData: List<DDStudyRewardData.ObtainCredit>
		var totalCredit = 0

		fun bindCredits(data: List<DDStudyRewardData.ObtainCredit>) {
			this.mData = data
			// Reset before summing so rebinding a recycled holder does not add to the old total;
			// null credits count as zero, e.g. 5, null and 3 give 8.
			totalCredit = 0
			this.mData.forEach {
				totalCredit += it?.credit ?: 0
			}
		}
	}

	inner class DDStudyRewardMedalItem(val mBinding: DdStudyRewardMedalItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
		lateinit var mData: DDStudyRewardData.ObtainMedal

		fun bindMedal(data: DDStudyRewardData.ObtainMedal) {
			this.mData = data
		}
	}


}
