/*
 * Holds the state for a screen with two study cards and handles their clicks. The card list is
 * fixed at construction; course, lesson and task are filled in from outside and read when a page
 * opens. openTopic launches the topic page with the current course and lesson and a new task whose
 * type is MagicStudyWordFragment.taskType. openPkPage opens the lesson's pk URL, or finishes the
 * activity and shows a toast when there is none.
 */
package com.fenvetia.bedrock.magic.viewmodel

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import app.core.helper.AppNavigator
import app.util2.ActivityUtils
import com.fenvetia.bedrock.base.viewmodel.BaseViewModel
import com.fenvetia.bedrock.base.widget.toast.ToastHelper
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.view.MagicStudyTopicActivity
import com.fenvetia.bedrock.magic.view.MagicStudyWordFragment

class MagicStudyClassifyViewModel : BaseViewModel() {
    enum class CardType {
        PRACTICE, CONTEST
    }

    data class CardUiModel(
        val type: CardType,
        val title: String,
        @DrawableRes val iconRes: Int,
        @ColorInt val backgroundColor: Int
    )

    val cards = MutableLiveData<List<CardUiModel>>()
    var course = MutableLiveData<MagicCoursesData.Course>()
    var lesson = MutableLiveData<MagicLessonData?>()
    var task = MutableLiveData<MagicLessonData.Task?>()

    init {
        /**
         * Set in init so the two cards are there as soon as anyone observes. Each colour literal
         * such as 0xFFF9D766 is above Int.MAX_VALUE, so it is a Long and toInt keeps the low 32
         * bits as an opaque ARGB colour.
         */
        cards.value = listOf(
            CardUiModel(
                CardType.PRACTICE,
                "单词练习",
                R.drawable.magic_study_word_practice_image,
                0xFFF9D766.toInt()
            ),
            CardUiModel(
                CardType.CONTEST,
                "单词争霸",
                R.drawable.magic_study_word_contest_image,
                0xFFA8D08D.toInt()
            )
        )
    }

    fun close(v: View) {
        val activity = ActivityUtils.findActivity(v)
        activity?.finish()
    }

    fun openTopic(view: View) {
        MagicStudyTopicActivity.launch(
            view.context,
            course.value,
            lesson.value,
            MagicLessonData.Task(
                type = MagicStudyWordFragment.taskType
            )
        )
    }

    fun openPkPage(view: View) {
        val pkUrl = lesson.value?.pkUrl
        // A null and an empty URL both take the finish-and-toast branch.
        if (!pkUrl.isNullOrEmpty()) {
            AppNavigator.openWebPageFromView(view, pkUrl)
        } else {
            val activity = ActivityUtils.findActivity(view)
            activity?.finish()
            ToastHelper.showToast("活动暂未开启")
        }
    }

}
