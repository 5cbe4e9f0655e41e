// Left out of the build (README): older copies of StudyFragmentVM's binding adapters. The bindings call
// the bind* adapters that StudyFragmentVM holds; these were written against a day-task model (dayTask,
// scoreRewardTip, btnStatus, jumpWrapper, TipViewPop, StatsHelper.visit) that the tree does not have.
package com.fenvetia.bedrock.study.viewmodel

/**
 * Wires data-binding attributes on study list views to click handlers and reward-label styling.
 * Each adapter is a static companion function that reads the bound item view model, either when it
 * binds or when the view is clicked. A click usually records an event through StatsHelper and
 * often routes through RouterManager. The two reward-prop adapters index into one reward list by
 * position, so a layout can bind several labels to the same list. The adapters keep no state of
 * their own; the button adapter is the only one that writes back to the item, replacing its
 * jumpWrapper.
 */
class StudyFragmentVM {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["setStudyItemEmptyAction"])
        fun setStudyItemEmptyAction(view: CommonEmptyView?, vm: DayTaskItemVM) {
            // Routes only when the day task has online homework and the current time has reached
            // todayZeroStamp. A missing stamp falls back to 0, so the time check then always
            // passes.
            view?.setOnClickListener {
                if (vm.studyDayTask?.hasOnlineHw() == true && System.currentTimeMillis() >= (vm.studyDayTask?.todayZeroStamp
                        ?: 0L)) {
                    StatsHelper.logEvent("m_WmqA7vWT")
                    RouterManager.navigateTo(it.context, "common/yq_study_function/homework")
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudySubmitRewardPropItem", "submitRewardPropIndex"])
        fun setStudySubmitRewardPropItem(view: TextView, vm: StudyItemVM, index: Int) {
            // getOrNull keeps an index past the end of the list from throwing. For example, index
            // 2 on a two-item list gives empty text, a white tint and grey text.
            view.text = vm.dayTask?.shareRewardsText?.getOrNull(index)?.title ?: ""
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so any
            // borderBgColor or textColor that is present must be a colour such as #RRGGBB.
            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(vm.dayTask?.shareRewardsText?.getOrNull(index)?.borderBgColor ?: "#FFFFFF"))
            view.setTextColor(Color.parseColor(vm.dayTask?.shareRewardsText?.getOrNull(index)?.textColor ?: "#9E9E9E"))
            view.setOnClickListener {
                // dayTask is read again inside the click, so the logged url, title and taskId
                // follow the item bound at click time, not the one seen at bind time.
                StatsHelper.logEventWithMap("m_tXdnPcsDJm",
                    "o_imsVIvVUOY",
                    params = mutableMapOf("url" to (vm.dayTask?.shareRewardsText?.getOrNull(index)?.url ?: ""),
                        "goTxt" to (vm.dayTask?.shareRewardsText?.getOrNull(index)?.title ?: ""),
                        "taskId" to (vm.dayTask?.taskId ?: "")))
                RouterManager.navigateTo(it.context, vm.dayTask?.shareRewardsText?.getOrNull(index)?.url ?: "")
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudyScoreRewardPropItem", "scoreRewardPropIndex"])
        fun setStudyScoreRewardPropItem(view: TextView, vm: StudyItemVM, index: Int) {
            // Matches the share-reward adapter above but reads scoreRewardsText and records a
            // different object id.
            view.text = vm.dayTask?.scoreRewardsText?.getOrNull(index)?.title ?: ""
            view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(vm.dayTask?.scoreRewardsText?.getOrNull(index)?.borderBgColor ?: "#FFFFFF"))
            view.setTextColor(Color.parseColor(vm.dayTask?.scoreRewardsText?.getOrNull(index)?.textColor ?: "#9E9E9E"))
            view.setOnClickListener {
                StatsHelper.logEventWithMap("m_tXdnPcsDJm",
                    "o_6fHlbrF6kS",
                    params = mutableMapOf("url" to (vm.dayTask?.scoreRewardsText?.getOrNull(index)?.url ?: ""),
                        "goTxt" to (vm.dayTask?.scoreRewardsText?.getOrNull(index)?.title ?: ""),
                        "taskId" to (vm.dayTask?.taskId ?: "")))
                RouterManager.navigateTo(it.context, vm.dayTask?.scoreRewardsText?.getOrNull(index)?.url ?: "")
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudyScoreRewardTipAction", "imgNoticeId"], requireAll = false)
        fun setStudyScoreRewardTipAction(view: TextView, vm: StudyItemVM, @IdRes imgNoticeId: Int) {
            view.setOnClickListener {
                // A null or empty tip turns the click into a no-op.
                if (vm.scoreRewardTip.value?.toString().isNullOrEmpty()) return@setOnClickListener
                if (it is TextView && it.isShown) {
                    StatsHelper.visit("m_scWoiA1gm1", mapOf("taskId" to (vm.dayTask?.taskId
                            ?: "")))
                    val content = vm.scoreRewardTip.value.toString()
                    // Every occurrence of the literal term is wrapped in a coloured font tag
                    // before the content is parsed as HTML. The popup is anchored at the clicked
                    // view and given the imgNoticeId resource id.
                    val editContent = Html.fromHtml(content.replace("积分", "<font color=#6feaff>积分</font>"))
                    TipViewPop(it.context).show(it, imgNoticeId, editContent.toString())
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setSubjectAction")
        fun setSubjectAction(view: TextView, vm: StudyItemVM) {
            view.setOnClickListener {
                // Hands the clicked view to the item's own onItemClick.
                vm.onItemClick(it)
            }
        }

        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["setStudyItemButtonAction", "updateTipRes"])
        fun setStudyItemButtonAction(view: TextView, vm: StudyItemVM, @IdRes updateRes: Int) {
            view.setOnClickListener {
                // A btnStatus of 1 only records an event; 2 routes to the exercise URL, then
                // records an event; any other value does nothing.
                if (vm.btnStatus == 1) {
                    StatsHelper.logEventWithMap("m_byZUKzrnRm", "o_l8MPjSnOe2", params = mutableMapOf("goTxt" to vm.btnLeftText.value.toString(), "taskId" to (vm.dayTask?.taskId ?: "")))
                } else if (vm.btnStatus == 2) {
                    //去答题
                    RouterManager.navigateTo(vm.jumpWrapper?.mActivity, vm.dayTask?.getExercise()?.url ?: "")
                    // This runs after navigateTo because the navigation reads jumpWrapper's
                    // mActivity. The value that destroy returns replaces the wrapper.
                    vm.jumpWrapper = vm.jumpWrapper?.destroy()
                    StatsHelper.logEventWithMap("m_byZUKzrnRm", "o_V0Ixd5tQDL", params = mutableMapOf("goTxt" to vm.btnLeftText.value.toString(), "taskId" to (vm.dayTask?.taskId ?: "")))
                }
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setStudyTipCloseAction"])
        fun setStudyTipCloseAction(view: View, @IdRes top: Int) {
            view.setOnClickListener {
                // An event is recorded only when the clicked view is a visible ImageView.
                if (view is ImageView && view.isShown) {
                    // dayId is today's date with its dashes removed, so a value shaped YYYY-MM-DD
                    // becomes YYYYMMDD.
                    StatsHelper.visit("m_4ArwV80665", mapOf("dayId" to CalendarUtils.getToday().toString().replace("-", "")))
                }
            }
        }
    }
}
