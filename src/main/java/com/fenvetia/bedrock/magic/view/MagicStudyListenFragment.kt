/*
 * Hosts the listening-study screen: it reads the course, lesson and task from the host activity's
 * intent into the view model, binds the layout and a voice player, and shows popups explaining a
 * word selected in a chapter text view. Popups are driven only through the view model's
 * showWordPopup value. The observer builds a popup from a three-item list of text view, highlight
 * span and explain data, and a null value dismisses every popup. Dismissing a popup clears the
 * selection and stops keyword audio. A successful translation re-posts the list, which opens a
 * second popup above the first.
 */
package com.fenvetia.bedrock.magic.view

import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenvetia.bedrock.base.extend.launchInLifecycle
import com.fenvetia.bedrock.base.view.BaseFragment
import com.fenvetia.bedrock.R
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenFragmentBinding
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenWordPopwindowBinding
import com.fenvetia.bedrock.magic.model.MagicCoursesData
import com.fenvetia.bedrock.magic.model.MagicLessonData
import com.fenvetia.bedrock.magic.model.MagicListenExplainData
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel
import com.fenvetia.bedrock.widget.WordSelectableTextView
import com.fenvetia.bedrock.BR
import app.dialog.BindingPopupWindow
import app.util2.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MagicStudyListenFragment : BaseFragment() {
    companion object {
        var logTag = "MagicStudyListenFragment"
        var taskType = "LISTEN"

        /**
         * Expects params in the order text view, highlight span, explain data, as posted by the
         * view model or by onTranslateClick; a list whose third item is not MagicListenExplainData
         * is ignored.
         */
        private fun showWordPopup(
            fragment: MagicStudyListenFragment,
            params: ArrayList<Any?>?
        ) {
            // Null is posted by onPopupDismissed, so closing either popup closes both and clears
            // the references.
            if (params == null) {
                fragment.primaryPopup?.dismiss()
                fragment.primaryPopup = null
                fragment.secondaryPopup?.dismiss()
                fragment.secondaryPopup = null
                return
            }
            val explainData = params[2] as? MagicListenExplainData ?: return
            val chapterSelectableTextView = params[0] as WordSelectableTextView
            val highlightSpan = params[1]
            val context = fragment.context ?: return
            val popup = BindingPopupWindow<MagicStudyListenWordPopwindowBinding>(context)
            popup.apply {
                inflateContent(R.layout.magic_study_listen_word_popwindow)
                assignWidthRatio(0.0)
                setHeightRatio(0.0)
                setFocusable2(true)
                setFullScreen(true)
                setupWindow()
                getBinding().setVariable(BR.magicStudyListenFragmentViewModel, fragment.viewModel)
                getBinding().lifecycleOwner = fragment
                setOnDismissListener {
                    onPopupDismissed(chapterSelectableTextView, fragment)
                }
                getBinding().wordTitleView.text = explainData._selectedContent ?: ""
                // Without an existing explanation the text shows a tap-to-translate prompt, and
                // only then does tapping it start a translation.
                getBinding().chineseExplainView.text = explainData.chineseExplain ?: "点击翻译"
                if (explainData.chineseExplain.isNullOrEmpty()) {
                    getBinding().chineseExplainView.setOnClickListener {
                        onTranslateClick(popup, fragment, explainData, chapterSelectableTextView, highlightSpan, it)
                    }
                }
                if (!explainData.audioUrl.isNullOrEmpty()) {
                    getBinding().playWordsView.visibility = View.VISIBLE
                    getBinding().playWordsView.setOnClickListener {
                        onPlayAudioClick(fragment, explainData, it)
                    }
                } else {
                    getBinding().playWordsView.visibility = View.GONE
                }
            }
            // The content is measured with UNSPECIFIED specs to get its natural height before it
            // is shown, because that height is needed to place it above the word.
            val screenHeight = fragment.requireContext().resources.displayMetrics.heightPixels
            val popupHeight =
                popup.contentView.run {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    measuredHeight
                }
            val text = chapterSelectableTextView.text
            val start = (text as Spanned).getSpanStart(highlightSpan)
            val end = text.getSpanEnd(highlightSpan)
            // The span must still lie inside the current text with positive length; otherwise
            // nothing is shown or recorded.
            if (start < 0 || end > text.length || start >= end) {
                return
            }
            // Set only once the popup will really be shown; onPopupDismissed clears it 500 ms
            // after dismissal.
            fragment.viewModel.popupShowing = true
            // A popup arriving while one is open, such as the one re-posted after a translation,
            // becomes the secondary.
            if (fragment.primaryPopup != null) {
                fragment.secondaryPopup = popup
            } else {
                fragment.primaryPopup = popup
            }
            val layout = chapterSelectableTextView.layout
            val startLine = layout.getLineForOffset(start)
            val endLine = layout.getLineForOffset(end)

            val lineTopOffset = layout.getLineTop(startLine)
            val lineBottomOffset = layout.getLineBottom(endLine)
            val startLocationOffset = layout.getPrimaryHorizontal(start)
            val location = IntArray(2)
            chapterSelectableTextView.getLocationOnScreen(location)
            // The popup starts 24 dp left of the screen x of the word's first character.
            val startLocationX = (location[0] + startLocationOffset).toInt()
            // With a 2400 px screen the threshold is 1600 px: a text view whose top is at y=900
            // gets the popup below the last selected line with the top arrow, and one at y=1800
            // gets it above the first selected line, lifted by the measured popup height.
            if (location[1] < (screenHeight / 1.5)) {
                popup.getBinding().topArrow.visibility = View.VISIBLE
                popup.getBinding().bottomArrow.visibility = View.GONE
                val lineBottomY = location[1] + lineBottomOffset
                popup.showAtLocation(
                    chapterSelectableTextView,
                    Gravity.NO_GRAVITY,
                    startLocationX - ScreenUtils.dp2pxFromInt(24),
                    lineBottomY
                )
            } else {
                popup.getBinding().topArrow.visibility = View.GONE
                popup.getBinding().bottomArrow.visibility = View.VISIBLE
                val lineTopY = location[1] + lineTopOffset
                popup.showAtLocation(
                    chapterSelectableTextView,
                    Gravity.NO_GRAVITY,
                    startLocationX - ScreenUtils.dp2pxFromInt(24),
                    lineTopY - popupHeight
                )
            }
        }

        private fun onPopupDismissed(
            chapterSelectableTextView: WordSelectableTextView,
            fragment: MagicStudyListenFragment
        ) {
            // Clears the selection, cancels any pending explain request and posts null, which
            // through the observer dismisses both popups.
            chapterSelectableTextView.clearSelection()
            fragment.viewModel.explainJob?.cancel()
            fragment.viewModel.showWordPopup.value = null

            // Keyword audio is stopped and its job cancelled only while playingWords is true.
            if (fragment.viewModel.playingWords.value == true) {
                fragment.viewModel.playingWords.value = false
                if (fragment.viewModel.keyWordPlayer?.playWhenReady == true) {
                    fragment.viewModel.keyWordPlayer?.playWhenReady = false
                }
                fragment.viewModel.keyWordPlayer?.stop()
                fragment.viewModel.playKeyWordJob?.cancel()
            }
            fragment.viewModel.restoreAfterKeyWord()

            // 延迟0.5秒后再重置弹窗显示状态
            fragment.launchInLifecycle {
                // The wait runs on the IO dispatcher and the flag is reset on the main thread, so
                // a tap in the 500 ms after dismissal still sees popupShowing as true.
                withContext(Dispatchers.IO) {
                    delay(500)
                }
                withContext(Dispatchers.Main) {
                    fragment.viewModel.popupShowing = false
                }
            }
        }

        /**
         * Shows a loading text, then asks the view model to explain the selected text using the
         * sentence id.
         */
        private fun onTranslateClick(
            popup: BindingPopupWindow<MagicStudyListenWordPopwindowBinding>,
            fragment: MagicStudyListenFragment,
            explainData: MagicListenExplainData,
            chapterSelectableTextView: WordSelectableTextView,
            highlightSpan: Any?,
            view: View
        ) {
            popup.getBinding().chineseExplainView.text = "加载中..."
            fragment.viewModel.explainSelectedContent(
                explainData._sentenceData?.id,
                explainData._selectedContent,
                {
                    // On success, posts the same text view and span with the new result, so the
                    // observer opens a popup showing the translation.
                    fragment.viewModel.showWordPopup.value = arrayListOf(
                        chapterSelectableTextView,
                        highlightSpan,
                        it
                    )
                },
                {
                    // On failure the same popup stays open and shows a failure text instead.
                    popup.getBinding().chineseExplainView.text = "加载失败"
                })
        }

        private fun onPlayAudioClick(
            fragment: MagicStudyListenFragment,
            explainData: MagicListenExplainData,
            view: View
        ) {
            // Audio playback and its state are handled entirely by the view model's playKeyWord.
            fragment.viewModel.playKeyWord(fragment.context, explainData.audioUrl)
        }
    }

    private val viewModel by viewModels<MagicStudyListenFragmentViewModel>()
    lateinit var binding: MagicStudyListenFragmentBinding
    /**
     * The first popup opened; secondaryPopup holds the one opened while this is still showing.
     */
    private var primaryPopup: BindingPopupWindow<MagicStudyListenWordPopwindowBinding>? = null
    private var secondaryPopup: BindingPopupWindow<MagicStudyListenWordPopwindowBinding>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so the back key
        // opens the leave dialog only while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // 监听返回键事件
            viewModel.showLeaveDialog(binding.root)
        }
        // Both players are created here, before onCreateView, because the binding there reads
        // mVoicePlayer to attach it to the video view.
        viewModel.mVoicePlayer = SimpleExoPlayer.Builder(requireContext()).build()
        viewModel.keyWordPlayer = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each value is cast with as?, so a missing extra or one of a different type leaves null
        // in the view model.
        viewModel.curCourseData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.courseDataKey) as? MagicCoursesData.Course
        viewModel.curLessonData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.lessonDataKey) as? MagicLessonData
        viewModel.curTaskData.value =
            requireActivity().intent?.getSerializableExtra(MagicStudyTopicActivity.taskDataKey) as? MagicLessonData.Task
        // The view model is registered as an observer of the fragment's lifecycle.
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.inflate<MagicStudyListenFragmentBinding>(
            inflater,
            R.layout.magic_study_listen_fragment,
            container,
            false
        ).apply {
            setVariable(BR.magicStudyListenFragmentViewModel, this@MagicStudyListenFragment.viewModel)
            lifecycleOwner = this@MagicStudyListenFragment
            videoView.player = this@MagicStudyListenFragment.viewModel.mVoicePlayer // 设置播放器
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Popups are dismissed before unbinding, because each has its own binding with this
        // fragment as lifecycle owner and holds a reference to the chapter text view.
        primaryPopup?.dismiss()
        primaryPopup = null
        secondaryPopup?.dismiss()
        secondaryPopup = null
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Passes the possibly null context to the view model's own resume handling.
        viewModel.onResume(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.chapterOriginAdapter.attachTo(binding.chapterOriginView)
        viewModel.chapterPageAdapter.attachTo(binding.chapterPageView)
        // Observed with the view's lifecycle, so posts made after the view is destroyed do not
        // reach showWordPopup.
        viewModel.showWordPopup.observe(viewLifecycleOwner) {
            showWordPopup(this, it)
        }
    }
}
