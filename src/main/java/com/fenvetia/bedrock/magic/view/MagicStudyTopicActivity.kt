/*
 * Shows a fullscreen course exercise screen that other code opens through launch, which packs a
 * course, a lesson and a task into the intent. The activity registers for event 5023 in onCreate
 * and unregisters in onDestroy. When that event carries a list of two badge resource ids and two
 * level names, onHandleEvent loads an SVGA animation from assets, fills its named slots with those
 * images and texts plus a fixed slogan, plays it, and hides its container five seconds later.
 * mainScope runs this work and is cancelled in onDestroy. Immersive flags are set in onCreate and
 * set again each time the window regains focus.
 */
package com.fenvetia.bedrock.magic.view

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenvetia.bedrock.base.extend.launchInScope
import com.fenvetia.bedrock.base.helper.SVGAHelper
import com.fenvetia.bedrock.base.view.BaseActivity
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyTopicActivityBinding
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.sybelio.manager.EventCenterManager

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

/**
 * 魔术课程-做题界面
 */
class MagicStudyTopicActivity : BaseActivity(), EventCenterManager.OnHandleEventListener {
    /**
     * Assigned in onCreate by DataBindingUtil, so it must not be read before setContentView runs;
     * onDestroy unbinds it.
     */
    lateinit var mBinding: MagicStudyTopicActivityBinding
    /**
     * Main-dispatcher scope that owns the animation coroutines; onDestroy cancels it.
     */
    private val mainScope = MainScope()

    /**
     * Shared constants and the entry point that other screens use to open this activity.
     */
    companion object {
        const val bookType = "BOOK"
        const val dubbingType = "DUBBING"
        const val homeworkType = "HOMEWORK"

        // Task type tags taken from each study fragment's taskType, in a fixed order; as a mutable
        // var, any code can replace the list.
        var taskTypes = arrayListOf(
            MagicStudyListenFragment.taskType,//听录音
            MagicStudyFollowReadFragment.taskType,//跟读
            MagicStudyFollowAnswerFragment.taskType,//跟答
            MagicStudyReadFragment.taskType,//朗读
            MagicStudySpeakFragment.taskType,//口语
            MagicStudyAudioFragment.taskType,//听音频
            MagicStudyClassifyFragment.taskType,//分类
            MagicStudyWordFragment.taskType//词汇
        )

        // The three course type strings, in the order book, dubbing, homework.
        var courseTypes = arrayListOf(
            bookType,//教材
            dubbingType,//配音
            homeworkType//课后作业
        )

        // Intent extra keys; launch writes them and the activity side must read with the same
        // strings.
        var courseDataKey = "magicCourseData"
        var lessonDataKey = "magicLessonData"
        var taskDataKey = "magicTaskData"

        // Starts the activity only when course, lesson and task are all non-null.
        fun launch(
            context: Context,
            course: MagicCoursesData.Course?,
            data: MagicLessonData?,
            task: MagicLessonData.Task?
        ) {
            // runCatching is inline, so the returns below leave launch itself, and any exception
            // thrown by building the intent or starting the activity is caught and dropped.
            runCatching {
                // A null for any of the three arguments means no activity is started and nothing
                // is reported.
                course ?: return
                data ?: return
                task ?: return
                context.startActivity(Intent(context, MagicStudyTopicActivity::class.java).apply {
                    putExtra(courseDataKey, course)
                    putExtra(lessonDataKey, data)
                    putExtra(taskDataKey, task)
                })
            }
        }
    }

    /**
     * Registers the event listener before inflating the layout, then hides the system bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenterManager.addEventListener(5023, this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.magic_study_topic_activity)

        // Lays content out behind the status and navigation bars and hides both; with IMMERSIVE
        // rather than IMMERSIVE_STICKY, a user swipe clears the hide flags, which is why
        // onWindowFocusChanged sets them again.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onDestroy() {
        // Cancelling first stops pending animation coroutines, such as the five-second hide,
        // before the binding they touch is unbound.
        mainScope.cancel()
        mBinding.unbind()
        super.onDestroy()
        // Mirrors the registration in onCreate, so this instance stops receiving event 5023 once
        // destroyed.
        EventCenterManager.deleteEventListener(5023, this)
    }

    /**
     * Handles only event 5023, whose payload is expected to be a list of badge id, previous badge
     * id, first level name and second level name.
     */
    override fun onHandleEvent(eventMessage: EventCenterManager.EventMessage?) {
        eventMessage ?: return
        if (eventMessage.mEvent == 5023) {
            // Any payload that is not an ArrayList ends handling here without error.
            val list = eventMessage.mObject as? ArrayList<*> ?: return
            val badgeRes = list[0] as Int;
            val lastBadgeRes = list[1] as Int;
            val level1Name = list[2] as String;
            val level2Name = list[3] as String;
            //颁发勋章
            mainScope.launchInScope {
                withContext(Dispatchers.IO) {
                    SVGAHelper.loadFromAssets(
                        "br_show_read_full_level_upgrade.svga",
                        object : app.core.helper.SvgaParseAdapter() {
                            // Called with the parsed animation. The values captured above fill its
                            // dynamic slots before playback.
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                mainScope.launchInScope {
                                    withContext(Dispatchers.Main) {
                                        // Shows the overlay container; it is hidden again with
                                        // INVISIBLE after the delay below.
                                        mBinding.svgaLayoutView.isVisible = true
                                        val dynamicEntity = SVGADynamicEntity()
                                        // Only a positive resource id is decoded, so 0 or a
                                        // negative id leaves that image slot without a
                                        // replacement.
                                        if (badgeRes > 0) {
                                            dynamicEntity.setDynamicImage(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    badgeRes
                                                ), "huizhangzhanwei"
                                            )
                                        }
                                        if (lastBadgeRes > 0) {
                                            dynamicEntity.setDynamicImage(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    lastBadgeRes
                                                ), "huizhangzhanwei2"
                                            )
                                        }

                                        // An empty name skips its text slot. A non-empty one is
                                        // laid out 100 px wide at 24 px white text and centred, so
                                        // a longer name wraps onto more lines.
                                        level1Name.takeIf {
                                            level1Name.isNotEmpty();
                                        }?.let {
                                            @Suppress("DEPRECATION")
                                            val textPaint =
                                                TextPaint().apply {
                                                    color =
                                                        this@MagicStudyTopicActivity.resources.getColor(
                                                            R.color.white
                                                        )
                                                    textSize = 24f
                                                    textAlign = android.graphics.Paint.Align.LEFT
                                                }
                                            dynamicEntity.setDynamicText(
                                                StaticLayout(
                                                    it,
                                                    0,
                                                    it.length,
                                                    textPaint,
                                                    100,
                                                    Layout.Alignment.ALIGN_CENTER,
                                                    1.03f,
                                                    0.0f,
                                                    false
                                                ),
                                                "StageAchievement"
                                            )
                                        }
                                        // Same rule as the first name, but bound to the second
                                        // text slot key.
                                        level2Name.takeIf {
                                            level2Name.isNotEmpty();
                                        }?.also {
                                            @Suppress("DEPRECATION")
                                            val textPaint =
                                                TextPaint().apply {
                                                    color =
                                                        this@MagicStudyTopicActivity.resources.getColor(
                                                            R.color.white
                                                        )
                                                    textSize = 24f
                                                    textAlign = android.graphics.Paint.Align.LEFT
                                                }
                                            dynamicEntity.setDynamicText(
                                                StaticLayout(
                                                    it,
                                                    0,
                                                    it.length,
                                                    textPaint,
                                                    100,
                                                    Layout.Alignment.ALIGN_CENTER,
                                                    1.03f,
                                                    0.0f,
                                                    false
                                                ),
                                                "StageAchievement2"
                                            )
                                        }
                                        // The slogan always gets a slot: a fixed string in the
                                        // slogan colour at 38 px, laid out 360 px wide and
                                        // centred.
                                        run {
                                            @Suppress("DEPRECATION")
                                            val textPaint =
                                                TextPaint().apply {
                                                    color =
                                                        this@MagicStudyTopicActivity.resources.getColor(
                                                            R.color.br_show_read_level_upgrade_all_slogan
                                                        )
                                                    textSize = 38f
                                                    textAlign = android.graphics.Paint.Align.LEFT
                                                }
                                            dynamicEntity.setDynamicText(
                                                StaticLayout(
                                                    "奖励升级！继续挑战！",
                                                    0,
                                                    "奖励升级！继续挑战！".length,
                                                    textPaint,
                                                    360,
                                                    Layout.Alignment.ALIGN_CENTER,
                                                    1.03f,
                                                    0.0f,
                                                    false
                                                ),
                                                "Commonslogan"
                                            )
                                        }
                                        // SVGADrawable draws the parsed animation with the
                                        // replacements held in dynamicEntity, so every slot must
                                        // be set before this call.
                                        mBinding.svgaView.setImageDrawable(
                                            SVGADrawable(
                                                videoItem,
                                                dynamicEntity
                                            )
                                        )
                                        mBinding.svgaView.startAnimation()
                                    }
                                    // delay suspends instead of blocking, so the IO dispatcher
                                    // only decides where the coroutine resumes; the overlay stays
                                    // up for 5000 ms.
                                    withContext(Dispatchers.IO) {
                                        delay(5000)
                                    }
                                    withContext(Dispatchers.Main) {
                                        // INVISIBLE hides the overlay but keeps its layout space.
                                        // Another 5023 event starts a separate coroutine with its
                                        // own five-second timer.
                                        mBinding.svgaLayoutView.visibility = View.INVISIBLE
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Restores the immersive flags whenever the window regains focus, for example after a dialog
     * closes or the user swipes the bars into view.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}
