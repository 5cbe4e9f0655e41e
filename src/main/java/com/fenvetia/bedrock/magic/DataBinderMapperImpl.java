/*
 * Maps Android layout resource ids to data binding objects for the 65 layouts of this module, and
 * maps binding variable ids and layout tag strings back to their names and ids. Lookups start in
 * getDataBinder, which turns a layout resource id into a small internal id (1 to 65) through a
 * static SparseIntArray. It checks the root view's tag and then hands the work to one of two
 * switch-based helpers, chosen by blocks of 50 ids, which build the matching binding class. Two
 * nested lookup classes hold static tables that are filled once when each class is initialized:
 * one from variable id to name, one from layout tag to resource id. collectDependencies names two
 * further mappers to be consulted alongside this one.
 */
package com.fenvetia.bedrock.magic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import com.fenvetia.bedrock.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.magic.databinding.BrShowUserCompleteInfoFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyCompleteinfoActivityBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingIndicatorItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingPageItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyDubbingSectionItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyLearnFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyReportFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyReportIndicatorItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyRewardCreditItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyRewardDialogBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyRewardMedalItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdStudyVideoDialogBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserCenterFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserInfoAvatarSelectBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserInfoDifficultyDialogBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserInfoDifficultyItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserInfoOrderItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserInfoToolItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserNameEditFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.DdUserProfileFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyActivityBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioOverviewItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyAudioSectionItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerIndicatorItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowAnswerPageItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadIndicatorItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadPageItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyFollowReadScoreItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeCoursePopwindowBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeCoursePopwindowItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeLessonItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyHomeLessonTaskItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenOverviewItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenPageItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenSectionItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenSectionTitleItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyListenWordPopwindowBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyPreloadFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadIndicatorItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadPageItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyReadSentenceItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudySpeakFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyTopicActivityBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordClassifyLayoutBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordFragmentBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordListItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicStudyWordPageItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectActivityBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectEditColorItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectImageSelectItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectWorkDetailActivityBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicTeacherCorrectWorkDetailImageItemBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicWordLearnContentViewBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicWordSpellContentViewBindingImpl;
import com.fenvetia.bedrock.magic.databinding.MagicWordSplitContentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from static tables that are filled in static initializers and only read
 * afterwards, so one instance can serve every lookup. The four overridden methods make up the
 * androidx DataBinderMapper contract. The two private helpers exist only to split the large id
 * switch across two methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 65 with no gaps, and each one is used as a case label in exactly
   * one helper switch. Only the numeric values matter, not the order in which the constants are
   * declared. To add a layout, give it the next value, register it in layoutIdToInternalId, and
   * add a matching case in the helper whose range covers it.
   */
  private static final int INTERNAL_ID_27 = 27;

  private static final int INTERNAL_ID_28 = 28;

  private static final int INTERNAL_ID_29 = 29;

  private static final int INTERNAL_ID_30 = 30;

  private static final int INTERNAL_ID_31 = 31;

  private static final int INTERNAL_ID_32 = 32;

  private static final int INTERNAL_ID_33 = 33;

  private static final int INTERNAL_ID_34 = 34;

  private static final int INTERNAL_ID_35 = 35;

  private static final int INTERNAL_ID_36 = 36;

  private static final int INTERNAL_ID_37 = 37;

  private static final int INTERNAL_ID_38 = 38;

  private static final int INTERNAL_ID_39 = 39;

  private static final int INTERNAL_ID_40 = 40;

  private static final int INTERNAL_ID_41 = 41;

  private static final int INTERNAL_ID_42 = 42;

  private static final int INTERNAL_ID_43 = 43;

  private static final int INTERNAL_ID_44 = 44;

  private static final int INTERNAL_ID_45 = 45;

  private static final int INTERNAL_ID_46 = 46;

  private static final int INTERNAL_ID_47 = 47;

  private static final int INTERNAL_ID_48 = 48;

  private static final int INTERNAL_ID_49 = 49;

  private static final int INTERNAL_ID_50 = 50;

  private static final int INTERNAL_ID_51 = 51;

  private static final int INTERNAL_ID_52 = 52;

  /**
   * The lowest internal id is 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on that 0 to tell a foreign layout apart from one of its own, so no real
   * entry may ever use 0.
   */
  private static final int INTERNAL_ID_1 = 1;

  private static final int INTERNAL_ID_53 = 53;

  private static final int INTERNAL_ID_2 = 2;

  private static final int INTERNAL_ID_54 = 54;

  private static final int INTERNAL_ID_3 = 3;

  private static final int INTERNAL_ID_55 = 55;

  private static final int INTERNAL_ID_4 = 4;

  private static final int INTERNAL_ID_56 = 56;

  private static final int INTERNAL_ID_5 = 5;

  private static final int INTERNAL_ID_57 = 57;

  private static final int INTERNAL_ID_6 = 6;

  private static final int INTERNAL_ID_58 = 58;

  private static final int INTERNAL_ID_7 = 7;

  private static final int INTERNAL_ID_59 = 59;

  private static final int INTERNAL_ID_8 = 8;

  private static final int INTERNAL_ID_60 = 60;

  private static final int INTERNAL_ID_9 = 9;

  private static final int INTERNAL_ID_61 = 61;

  private static final int INTERNAL_ID_10 = 10;

  private static final int INTERNAL_ID_62 = 62;

  private static final int INTERNAL_ID_11 = 11;

  private static final int INTERNAL_ID_63 = 63;

  private static final int INTERNAL_ID_12 = 12;

  private static final int INTERNAL_ID_64 = 64;

  private static final int INTERNAL_ID_13 = 13;

  private static final int INTERNAL_ID_65 = 65;

  private static final int INTERNAL_ID_14 = 14;

  private static final int INTERNAL_ID_15 = 15;

  private static final int INTERNAL_ID_16 = 16;

  private static final int INTERNAL_ID_17 = 17;

  private static final int INTERNAL_ID_18 = 18;

  private static final int INTERNAL_ID_19 = 19;

  private static final int INTERNAL_ID_20 = 20;

  private static final int INTERNAL_ID_21 = 21;

  private static final int INTERNAL_ID_22 = 22;

  private static final int INTERNAL_ID_23 = 23;

  private static final int INTERNAL_ID_24 = 24;

  private static final int INTERNAL_ID_25 = 25;

  /**
   * Declared last but not the highest value; 65 is the upper bound, and every value from 1 to 65
   * has exactly one constant.
   */
  private static final int INTERNAL_ID_26 = 26;

  /**
   * Translates an R.layout resource id, an arbitrary large int, into the dense internal id 1 to 65
   * that the helper switches use. Its capacity hint of 65 equals the number of entries put below.
   * A repeated layout key would overwrite the earlier entry, so each layout must appear only once.
   */
  private static final SparseIntArray layoutIdToInternalId = new SparseIntArray(65);

  static {
    // Internal ids follow the alphabetical order of the layout names, so this first layout gets 1.
    // The same order is kept in both helper switches and in InnerLayoutIdLookup.
    layoutIdToInternalId.put(R.layout.br_show_user_complete_info_fragment, INTERNAL_ID_1);
    layoutIdToInternalId.put(R.layout.dd_study_completeinfo_activity, INTERNAL_ID_2);
    layoutIdToInternalId.put(R.layout.dd_study_dubbing_fragment, INTERNAL_ID_3);
    layoutIdToInternalId.put(R.layout.dd_study_dubbing_indicator_item, INTERNAL_ID_4);
    layoutIdToInternalId.put(R.layout.dd_study_dubbing_page_item, INTERNAL_ID_5);
    layoutIdToInternalId.put(R.layout.dd_study_dubbing_section_item, INTERNAL_ID_6);
    layoutIdToInternalId.put(R.layout.dd_study_learn_fragment, INTERNAL_ID_7);
    layoutIdToInternalId.put(R.layout.dd_study_learn_fullscreen_video_fragment, INTERNAL_ID_8);
    layoutIdToInternalId.put(R.layout.dd_study_report_fragment, INTERNAL_ID_9);
    layoutIdToInternalId.put(R.layout.dd_study_report_indicator_item, INTERNAL_ID_10);
    layoutIdToInternalId.put(R.layout.dd_study_reward_credit_item, INTERNAL_ID_11);
    layoutIdToInternalId.put(R.layout.dd_study_reward_dialog, INTERNAL_ID_12);
    layoutIdToInternalId.put(R.layout.dd_study_reward_medal_item, INTERNAL_ID_13);
    layoutIdToInternalId.put(R.layout.dd_study_video_dialog, INTERNAL_ID_14);
    layoutIdToInternalId.put(R.layout.dd_user_center_fragment, INTERNAL_ID_15);
    layoutIdToInternalId.put(R.layout.dd_user_info_avatar_select, INTERNAL_ID_16);
    layoutIdToInternalId.put(R.layout.dd_user_info_difficulty_dialog, INTERNAL_ID_17);
    layoutIdToInternalId.put(R.layout.dd_user_info_difficulty_item, INTERNAL_ID_18);
    layoutIdToInternalId.put(R.layout.dd_user_info_grade_dialog, INTERNAL_ID_19);
    layoutIdToInternalId.put(R.layout.dd_user_info_grade_item, INTERNAL_ID_20);
    layoutIdToInternalId.put(R.layout.dd_user_info_order_item, INTERNAL_ID_21);
    layoutIdToInternalId.put(R.layout.dd_user_info_tool_item, INTERNAL_ID_22);
    layoutIdToInternalId.put(R.layout.dd_user_name_edit_fragment, INTERNAL_ID_23);
    layoutIdToInternalId.put(R.layout.dd_user_profile_fragment, INTERNAL_ID_24);
    layoutIdToInternalId.put(R.layout.magic_study_activity, INTERNAL_ID_25);
    layoutIdToInternalId.put(R.layout.magic_study_audio_fragment, INTERNAL_ID_26);
    layoutIdToInternalId.put(R.layout.magic_study_audio_overview_item, INTERNAL_ID_27);
    layoutIdToInternalId.put(R.layout.magic_study_audio_section_item, INTERNAL_ID_28);
    layoutIdToInternalId.put(R.layout.magic_study_follow_answer_fragment, INTERNAL_ID_29);
    layoutIdToInternalId.put(R.layout.magic_study_follow_answer_indicator_item, INTERNAL_ID_30);
    layoutIdToInternalId.put(R.layout.magic_study_follow_answer_page_item, INTERNAL_ID_31);
    layoutIdToInternalId.put(R.layout.magic_study_follow_read_fragment, INTERNAL_ID_32);
    layoutIdToInternalId.put(R.layout.magic_study_follow_read_indicator_item, INTERNAL_ID_33);
    layoutIdToInternalId.put(R.layout.magic_study_follow_read_page_item, INTERNAL_ID_34);
    layoutIdToInternalId.put(R.layout.magic_study_follow_read_score_item, INTERNAL_ID_35);
    layoutIdToInternalId.put(R.layout.magic_study_home_course_popwindow, INTERNAL_ID_36);
    layoutIdToInternalId.put(R.layout.magic_study_home_course_popwindow_item, INTERNAL_ID_37);
    layoutIdToInternalId.put(R.layout.magic_study_home_fragment, INTERNAL_ID_38);
    layoutIdToInternalId.put(R.layout.magic_study_home_lesson_item, INTERNAL_ID_39);
    layoutIdToInternalId.put(R.layout.magic_study_home_lesson_task_item, INTERNAL_ID_40);
    layoutIdToInternalId.put(R.layout.magic_study_listen_fragment, INTERNAL_ID_41);
    layoutIdToInternalId.put(R.layout.magic_study_listen_overview_item, INTERNAL_ID_42);
    layoutIdToInternalId.put(R.layout.magic_study_listen_page_item, INTERNAL_ID_43);
    layoutIdToInternalId.put(R.layout.magic_study_listen_section_item, INTERNAL_ID_44);
    layoutIdToInternalId.put(R.layout.magic_study_listen_section_title_item, INTERNAL_ID_45);
    layoutIdToInternalId.put(R.layout.magic_study_listen_word_popwindow, INTERNAL_ID_46);
    layoutIdToInternalId.put(R.layout.magic_study_preload_fragment, INTERNAL_ID_47);
    layoutIdToInternalId.put(R.layout.magic_study_read_fragment, INTERNAL_ID_48);
    layoutIdToInternalId.put(R.layout.magic_study_read_indicator_item, INTERNAL_ID_49);
    layoutIdToInternalId.put(R.layout.magic_study_read_page_item, INTERNAL_ID_50);
    // Internal id 50 is the last id handled by createBinding1To50; the next entry, 51, falls into
    // the second block.
    layoutIdToInternalId.put(R.layout.magic_study_read_sentence_item, INTERNAL_ID_51);
    // Internal id 51 begins the second block, because (51 - 1) / 50 = 1 sends it to
    // createBinding51To65.
    layoutIdToInternalId.put(R.layout.magic_study_speak_fragment, INTERNAL_ID_52);
    layoutIdToInternalId.put(R.layout.magic_study_topic_activity, INTERNAL_ID_53);
    layoutIdToInternalId.put(R.layout.magic_study_word_classify_layout, INTERNAL_ID_54);
    layoutIdToInternalId.put(R.layout.magic_study_word_fragment, INTERNAL_ID_55);
    layoutIdToInternalId.put(R.layout.magic_study_word_list_item, INTERNAL_ID_56);
    layoutIdToInternalId.put(R.layout.magic_study_word_page_item, INTERNAL_ID_57);
    layoutIdToInternalId.put(R.layout.magic_teacher_correct_activity, INTERNAL_ID_58);
    layoutIdToInternalId.put(R.layout.magic_teacher_correct_edit_color_item, INTERNAL_ID_59);
    layoutIdToInternalId.put(R.layout.magic_teacher_correct_image_select_item, INTERNAL_ID_60);
    layoutIdToInternalId.put(R.layout.magic_teacher_correct_work_detail_activity, INTERNAL_ID_61);
    layoutIdToInternalId.put(R.layout.magic_teacher_correct_work_detail_image_item, INTERNAL_ID_62);
    layoutIdToInternalId.put(R.layout.magic_word_learn_content_view, INTERNAL_ID_63);
    layoutIdToInternalId.put(R.layout.magic_word_spell_content_view, INTERNAL_ID_64);
    // The last and highest internal id, 65, is handled by the final case of createBinding51To65.
    layoutIdToInternalId.put(R.layout.magic_word_split_content_view, INTERNAL_ID_65);
  }

  /**
   * The data binding runtime asks each mapper for its dependencies so that bindings from other
   * modules and libraries can also be resolved; the list returned here holds two of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below. A new list is built on every call, so
    // callers can change it without touching any shared state.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the androidx binding library's base adapters module. It is named by its
    // fully qualified name because its simple name clashes with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper of the base module, also fully qualified because it shares this class's
    // simple name. Layouts and variables declared there are resolved through that mapper, not this
    // one.
    result.add(new com.fenvetia.bedrock.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The result is null when the layout id does not
   * belong to this module, which lets the runtime try another mapper. An exception is thrown when
   * the layout is known but the root view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never registered comes back as 0. For example, a layout owned by the
    // base module yields 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdToInternalId.get(layoutId);
    // Only known layouts go past this point, so a missing tag on a foreign view is never reported
    // by this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A null view therefore throws a
      // NullPointerException only for layouts this module owns.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against the expected tag
      // string, so the call fails hard instead of returning null and letting another mapper guess.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Block 0 covers internal ids 1 to 50. For example, id 50 gives (50 - 1) / 50 = 0.
      if (methodIndex == 0) {
        return createBinding1To50(component, view, localizedLayoutId, tag);
      }
      // Block 1 covers internal ids 51 to 100. For example, id 65 gives 64 / 50 = 1. Ids 66 to 100
      // would also arrive here and return null unless that helper gains a case for them.
      if (methodIndex == 1) {
        return createBinding51To65(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in the table, or when a helper finds no case. Returning null instead
    // of throwing lets the caller move on to other mappers.
    return null;
  }

  /**
   * Turns a layout tag string back into its R.layout resource id, using InnerLayoutIdLookup.
   * Returns 0 both for a null tag and for a tag this module does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 right away, so the HashMap is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // The table holds one entry per layout, keyed by the exact tag string. For example,
    // "layout/magic_study_word_fragment_0" yields R.layout.magic_study_word_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 here, the same value
    // used for the null case above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its variable name through InnerBrLookup. For example,
   * 1 gives "brShowUserCompleteInfoFragmentViewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 55, such as 56 or -1,
    // comes back as null and not as an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The multi-view variant, used for layouts whose root holds several views. It checks the tag of
   * the first view for known layouts in the same way as the single-view version, then returns null
   * in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always a real
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-absent rule applies as in the single-view method: layouts from other
    // modules skip the tag check.
    int localizedLayoutId = layoutIdToInternalId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views in the array are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module builds a binding here, so even a correctly tagged array gives null.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root view's tag with the exact string
   * expected for its layout, then builds the binding class for that layout from the component and
   * view.
   */
  private ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is keyed on the dense internal id, not on the R.layout value, which is why
    // getDataBinder translates the id first.
    switch(internalId) {
      // Every case follows the same two steps: validate the tag, then construct. A tag mismatch
      // throws before any binding object exists.
      case INTERNAL_ID_1: {
        // The literal is the receiver of equals, so a tag that is not a String, for example an
        // Integer, simply fails the comparison and leads to the IllegalArgumentException. No
        // ClassCastException can occur.
        if (!"layout/br_show_user_complete_info_fragment_0".equals(tag)) {
          // The message names the expected layout and includes the tag actually received, so a
          // view inflated from the wrong layout shows both values.
          throw new IllegalArgumentException("The tag for br_show_user_complete_info_fragment is invalid. Received: " + tag);
        }
        // The component passed by the caller, which may be null, is handed on unchanged to the
        // binding constructor together with the root view.
        return new BrShowUserCompleteInfoFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_2: {
        if (!"layout/dd_study_completeinfo_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_completeinfo_activity is invalid. Received: " + tag);
        }
        return new DdStudyCompleteinfoActivityBindingImpl(component, view);
      }
      case INTERNAL_ID_3: {
        if (!"layout/dd_study_dubbing_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_dubbing_fragment is invalid. Received: " + tag);
        }
        return new DdStudyDubbingFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_4: {
        if (!"layout/dd_study_dubbing_indicator_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_dubbing_indicator_item is invalid. Received: " + tag);
        }
        return new DdStudyDubbingIndicatorItemBindingImpl(component, view);
      }
      case INTERNAL_ID_5: {
        if (!"layout/dd_study_dubbing_page_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_dubbing_page_item is invalid. Received: " + tag);
        }
        return new DdStudyDubbingPageItemBindingImpl(component, view);
      }
      case INTERNAL_ID_6: {
        if (!"layout/dd_study_dubbing_section_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_dubbing_section_item is invalid. Received: " + tag);
        }
        return new DdStudyDubbingSectionItemBindingImpl(component, view);
      }
      case INTERNAL_ID_7: {
        if (!"layout/dd_study_learn_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_learn_fragment is invalid. Received: " + tag);
        }
        return new DdStudyLearnFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_8: {
        if (!"layout/dd_study_learn_fullscreen_video_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_learn_fullscreen_video_fragment is invalid. Received: " + tag);
        }
        return new DdStudyLearnFullscreenVideoFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_9: {
        if (!"layout/dd_study_report_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_report_fragment is invalid. Received: " + tag);
        }
        return new DdStudyReportFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_10: {
        if (!"layout/dd_study_report_indicator_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_report_indicator_item is invalid. Received: " + tag);
        }
        return new DdStudyReportIndicatorItemBindingImpl(component, view);
      }
      case INTERNAL_ID_11: {
        if (!"layout/dd_study_reward_credit_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_reward_credit_item is invalid. Received: " + tag);
        }
        return new DdStudyRewardCreditItemBindingImpl(component, view);
      }
      case INTERNAL_ID_12: {
        if (!"layout/dd_study_reward_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_reward_dialog is invalid. Received: " + tag);
        }
        return new DdStudyRewardDialogBindingImpl(component, view);
      }
      case INTERNAL_ID_13: {
        if (!"layout/dd_study_reward_medal_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_reward_medal_item is invalid. Received: " + tag);
        }
        return new DdStudyRewardMedalItemBindingImpl(component, view);
      }
      case INTERNAL_ID_14: {
        if (!"layout/dd_study_video_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_study_video_dialog is invalid. Received: " + tag);
        }
        return new DdStudyVideoDialogBindingImpl(component, view);
      }
      case INTERNAL_ID_15: {
        if (!"layout/dd_user_center_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_center_fragment is invalid. Received: " + tag);
        }
        return new DdUserCenterFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_16: {
        if (!"layout/dd_user_info_avatar_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_info_avatar_select is invalid. Received: " + tag);
        }
        return new DdUserInfoAvatarSelectBindingImpl(component, view);
      }
      case INTERNAL_ID_17: {
        if (!"layout/dd_user_info_difficulty_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_info_difficulty_dialog is invalid. Received: " + tag);
        }
        return new DdUserInfoDifficultyDialogBindingImpl(component, view);
      }
      case INTERNAL_ID_18: {
        if (!"layout/dd_user_info_difficulty_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_info_difficulty_item is invalid. Received: " + tag);
        }
        return new DdUserInfoDifficultyItemBindingImpl(component, view);
      }
      case INTERNAL_ID_19: {
        if (!"layout/dd_user_info_grade_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_info_grade_dialog is invalid. Received: " + tag);
        }
        return new DdUserInfoGradeDialogBindingImpl(component, view);
      }
      case INTERNAL_ID_20: {
        if (!"layout/dd_user_info_grade_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_info_grade_item is invalid. Received: " + tag);
        }
        return new DdUserInfoGradeItemBindingImpl(component, view);
      }
      case INTERNAL_ID_21: {
        if (!"layout/dd_user_info_order_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_info_order_item is invalid. Received: " + tag);
        }
        return new DdUserInfoOrderItemBindingImpl(component, view);
      }
      case INTERNAL_ID_22: {
        if (!"layout/dd_user_info_tool_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_info_tool_item is invalid. Received: " + tag);
        }
        return new DdUserInfoToolItemBindingImpl(component, view);
      }
      case INTERNAL_ID_23: {
        if (!"layout/dd_user_name_edit_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_name_edit_fragment is invalid. Received: " + tag);
        }
        return new DdUserNameEditFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_24: {
        if (!"layout/dd_user_profile_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dd_user_profile_fragment is invalid. Received: " + tag);
        }
        return new DdUserProfileFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_25: {
        if (!"layout/magic_study_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_activity is invalid. Received: " + tag);
        }
        return new MagicStudyActivityBindingImpl(component, view);
      }
      case INTERNAL_ID_26: {
        if (!"layout/magic_study_audio_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_audio_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyAudioFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_27: {
        if (!"layout/magic_study_audio_overview_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_audio_overview_item is invalid. Received: " + tag);
        }
        return new MagicStudyAudioOverviewItemBindingImpl(component, view);
      }
      case INTERNAL_ID_28: {
        if (!"layout/magic_study_audio_section_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_audio_section_item is invalid. Received: " + tag);
        }
        return new MagicStudyAudioSectionItemBindingImpl(component, view);
      }
      case INTERNAL_ID_29: {
        if (!"layout/magic_study_follow_answer_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_follow_answer_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyFollowAnswerFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_30: {
        if (!"layout/magic_study_follow_answer_indicator_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_follow_answer_indicator_item is invalid. Received: " + tag);
        }
        return new MagicStudyFollowAnswerIndicatorItemBindingImpl(component, view);
      }
      case INTERNAL_ID_31: {
        if (!"layout/magic_study_follow_answer_page_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_follow_answer_page_item is invalid. Received: " + tag);
        }
        return new MagicStudyFollowAnswerPageItemBindingImpl(component, view);
      }
      case INTERNAL_ID_32: {
        if (!"layout/magic_study_follow_read_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_follow_read_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyFollowReadFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_33: {
        if (!"layout/magic_study_follow_read_indicator_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_follow_read_indicator_item is invalid. Received: " + tag);
        }
        return new MagicStudyFollowReadIndicatorItemBindingImpl(component, view);
      }
      case INTERNAL_ID_34: {
        if (!"layout/magic_study_follow_read_page_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_follow_read_page_item is invalid. Received: " + tag);
        }
        return new MagicStudyFollowReadPageItemBindingImpl(component, view);
      }
      case INTERNAL_ID_35: {
        if (!"layout/magic_study_follow_read_score_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_follow_read_score_item is invalid. Received: " + tag);
        }
        return new MagicStudyFollowReadScoreItemBindingImpl(component, view);
      }
      case INTERNAL_ID_36: {
        if (!"layout/magic_study_home_course_popwindow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_home_course_popwindow is invalid. Received: " + tag);
        }
        return new MagicStudyHomeCoursePopwindowBindingImpl(component, view);
      }
      case INTERNAL_ID_37: {
        if (!"layout/magic_study_home_course_popwindow_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_home_course_popwindow_item is invalid. Received: " + tag);
        }
        return new MagicStudyHomeCoursePopwindowItemBindingImpl(component, view);
      }
      case INTERNAL_ID_38: {
        if (!"layout/magic_study_home_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_home_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyHomeFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_39: {
        if (!"layout/magic_study_home_lesson_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_home_lesson_item is invalid. Received: " + tag);
        }
        return new MagicStudyHomeLessonItemBindingImpl(component, view);
      }
      case INTERNAL_ID_40: {
        if (!"layout/magic_study_home_lesson_task_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_home_lesson_task_item is invalid. Received: " + tag);
        }
        return new MagicStudyHomeLessonTaskItemBindingImpl(component, view);
      }
      case INTERNAL_ID_41: {
        if (!"layout/magic_study_listen_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_listen_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyListenFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_42: {
        if (!"layout/magic_study_listen_overview_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_listen_overview_item is invalid. Received: " + tag);
        }
        return new MagicStudyListenOverviewItemBindingImpl(component, view);
      }
      case INTERNAL_ID_43: {
        if (!"layout/magic_study_listen_page_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_listen_page_item is invalid. Received: " + tag);
        }
        return new MagicStudyListenPageItemBindingImpl(component, view);
      }
      case INTERNAL_ID_44: {
        if (!"layout/magic_study_listen_section_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_listen_section_item is invalid. Received: " + tag);
        }
        return new MagicStudyListenSectionItemBindingImpl(component, view);
      }
      case INTERNAL_ID_45: {
        if (!"layout/magic_study_listen_section_title_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_listen_section_title_item is invalid. Received: " + tag);
        }
        return new MagicStudyListenSectionTitleItemBindingImpl(component, view);
      }
      case INTERNAL_ID_46: {
        if (!"layout/magic_study_listen_word_popwindow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_listen_word_popwindow is invalid. Received: " + tag);
        }
        return new MagicStudyListenWordPopwindowBindingImpl(component, view);
      }
      case INTERNAL_ID_47: {
        if (!"layout/magic_study_preload_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_preload_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyPreloadFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_48: {
        if (!"layout/magic_study_read_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_read_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyReadFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_49: {
        if (!"layout/magic_study_read_indicator_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_read_indicator_item is invalid. Received: " + tag);
        }
        return new MagicStudyReadIndicatorItemBindingImpl(component, view);
      }
      // The last case in this helper. Internal id 51 and above never reach this method because
      // getDataBinder routes them elsewhere.
      case INTERNAL_ID_50: {
        if (!"layout/magic_study_read_page_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_read_page_item is invalid. Received: " + tag);
        }
        return new MagicStudyReadPageItemBindingImpl(component, view);
      }
    }
    // Reached only for an id with no case. getDataBinder passes only ids 1 to 50 here, and all of
    // them have a case.
    return null;
  }

  /**
   * Handles internal ids 51 to 65 in the same way as the first helper: an exact tag check, then
   * construction of the binding class.
   */
  private ViewDataBinding createBinding51To65(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids from 66 to 100 would be routed here by getDataBinder but match no case, so any new
    // layout needs a case added to this switch.
    switch(internalId) {
      // The first case of the second block. It receives id 51 because (51 - 1) / 50 = 1.
      case INTERNAL_ID_51: {
        if (!"layout/magic_study_read_sentence_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_read_sentence_item is invalid. Received: " + tag);
        }
        return new MagicStudyReadSentenceItemBindingImpl(component, view);
      }
      case INTERNAL_ID_52: {
        if (!"layout/magic_study_speak_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_speak_fragment is invalid. Received: " + tag);
        }
        return new MagicStudySpeakFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_53: {
        if (!"layout/magic_study_topic_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_topic_activity is invalid. Received: " + tag);
        }
        return new MagicStudyTopicActivityBindingImpl(component, view);
      }
      case INTERNAL_ID_54: {
        if (!"layout/magic_study_word_classify_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_word_classify_layout is invalid. Received: " + tag);
        }
        return new MagicStudyWordClassifyLayoutBindingImpl(component, view);
      }
      case INTERNAL_ID_55: {
        if (!"layout/magic_study_word_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_word_fragment is invalid. Received: " + tag);
        }
        return new MagicStudyWordFragmentBindingImpl(component, view);
      }
      case INTERNAL_ID_56: {
        if (!"layout/magic_study_word_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_word_list_item is invalid. Received: " + tag);
        }
        return new MagicStudyWordListItemBindingImpl(component, view);
      }
      case INTERNAL_ID_57: {
        if (!"layout/magic_study_word_page_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_study_word_page_item is invalid. Received: " + tag);
        }
        return new MagicStudyWordPageItemBindingImpl(component, view);
      }
      case INTERNAL_ID_58: {
        if (!"layout/magic_teacher_correct_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_teacher_correct_activity is invalid. Received: " + tag);
        }
        return new MagicTeacherCorrectActivityBindingImpl(component, view);
      }
      case INTERNAL_ID_59: {
        if (!"layout/magic_teacher_correct_edit_color_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_teacher_correct_edit_color_item is invalid. Received: " + tag);
        }
        return new MagicTeacherCorrectEditColorItemBindingImpl(component, view);
      }
      case INTERNAL_ID_60: {
        if (!"layout/magic_teacher_correct_image_select_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_teacher_correct_image_select_item is invalid. Received: " + tag);
        }
        return new MagicTeacherCorrectImageSelectItemBindingImpl(component, view);
      }
      case INTERNAL_ID_61: {
        if (!"layout/magic_teacher_correct_work_detail_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_teacher_correct_work_detail_activity is invalid. Received: " + tag);
        }
        return new MagicTeacherCorrectWorkDetailActivityBindingImpl(component, view);
      }
      case INTERNAL_ID_62: {
        if (!"layout/magic_teacher_correct_work_detail_image_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_teacher_correct_work_detail_image_item is invalid. Received: " + tag);
        }
        return new MagicTeacherCorrectWorkDetailImageItemBindingImpl(component, view);
      }
      case INTERNAL_ID_63: {
        if (!"layout/magic_word_learn_content_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_word_learn_content_view is invalid. Received: " + tag);
        }
        return new MagicWordLearnContentViewBindingImpl(component, view);
      }
      case INTERNAL_ID_64: {
        if (!"layout/magic_word_spell_content_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_word_spell_content_view is invalid. Received: " + tag);
        }
        return new MagicWordSpellContentViewBindingImpl(component, view);
      }
      // Id 65 is the highest value in layoutIdToInternalId, so this is the last case any current
      // layout can reach.
      case INTERNAL_ID_65: {
        if (!"layout/magic_word_split_content_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for magic_word_split_content_view is invalid. Received: " + tag);
        }
        return new MagicWordSplitContentViewBindingImpl(component, view);
      }
    }
    // Reached only for ids that have no case here. With the current table those would be 66 to
    // 100, which none of the current layouts use.
    return null;
  }

  /**
   * Static table from binding variable id to variable name, read by convertBrIdToString. It is a
   * nested class, so the table is filled on first access to this class, not when the outer mapper
   * is loaded.
   */
  public static class InnerBrLookup {
    /**
     * The capacity hint of 56 matches the entries put below, keys 0 to 55. The field is public,
     * static and mutable, so any code with access can change the table after it is filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Key 0 maps to "_all" and the named variables start at 1. Keys are consecutive and follow
      // the alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "brShowUserCompleteInfoFragmentViewModel");
      sKeys.put(2, "commonEmptyItem");
      sKeys.put(3, "ddStudyActivityViewModel");
      sKeys.put(4, "ddStudyDubbingFragmentViewModel");
      sKeys.put(5, "ddStudyDubbingIndicatorItem");
      sKeys.put(6, "ddStudyDubbingPageItem");
      sKeys.put(7, "ddStudyDubbingSectionItem");
      sKeys.put(8, "ddStudyLearnFragmentViewModel");
      sKeys.put(9, "ddStudyReportIndicatorItem");
      sKeys.put(10, "ddStudyReportViewModel");
      sKeys.put(11, "ddStudyRewardCreditItem");
      sKeys.put(12, "ddStudyRewardMedalItem");
      sKeys.put(13, "ddUserCenterFragmentViewModel");
      sKeys.put(14, "ddUserInfoDialogDifficultyItem");
      sKeys.put(15, "ddUserInfoDialogGradeItem");
      sKeys.put(16, "ddUserInfoOrderItem");
      sKeys.put(17, "ddUserInfoToolItem");
      sKeys.put(18, "ddUserNameEditFragmentViewModel");
      sKeys.put(19, "ddUserProfileFragmentViewModel");
      sKeys.put(20, "magicStudyActivityViewModel");
      sKeys.put(21, "magicStudyAudioFragmentViewModel");
      sKeys.put(22, "magicStudyAudioOverViewItem");
      sKeys.put(23, "magicStudyAudioSectionItem");
      sKeys.put(24, "magicStudyClassifyViewModel");
      sKeys.put(25, "magicStudyFollowAnswerFragmentViewModel");
      sKeys.put(26, "magicStudyFollowAnswerIndicatorItem");
      sKeys.put(27, "magicStudyFollowAnswerPageItem");
      sKeys.put(28, "magicStudyFollowReadFragmentViewModel");
      sKeys.put(29, "magicStudyFollowReadIndicatorItem");
      sKeys.put(30, "magicStudyFollowReadPageItem");
      sKeys.put(31, "magicStudyFollowReadScoreItem");
      sKeys.put(32, "magicStudyHomeCoursePopItem");
      sKeys.put(33, "magicStudyHomeFragmentViewModel");
      sKeys.put(34, "magicStudyHomeLessonItem");
      sKeys.put(35, "magicStudyHomeLessonTaskItem");
      sKeys.put(36, "magicStudyListenFragmentViewModel");
      sKeys.put(37, "magicStudyListenOverViewItem");
      sKeys.put(38, "magicStudyListenPageItem");
      sKeys.put(39, "magicStudyListenSectionItem");
      sKeys.put(40, "magicStudyListenSectionTitleItem");
      sKeys.put(41, "magicStudyPreloadFragmentViewModel");
      sKeys.put(42, "magicStudyReadFragmentViewModel");
      sKeys.put(43, "magicStudyReadIndicatorItem");
      sKeys.put(44, "magicStudyReadPageItem");
      sKeys.put(45, "magicStudyReadSentenceItem");
      sKeys.put(46, "magicStudySpeakFragmentViewModel");
      sKeys.put(47, "magicStudyWordListItem");
      sKeys.put(48, "magicStudyWordPageItem");
      sKeys.put(49, "magicStudyWordViewModel");
      sKeys.put(50, "magicTeacherCorrectEditColorItem");
      sKeys.put(51, "magicTeacherCorrectImageSelectItem");
      sKeys.put(52, "magicTeacherCorrectViewModel");
      sKeys.put(53, "magicTeacherCorrectWorkDetailImageItem");
      sKeys.put(54, "magicTeacherCorrectWorkDetailViewModel");
      // The highest key is 55; convertBrIdToString returns null for anything above it.
      sKeys.put(55, "magicWordData");
    }

    /**
     * The private constructor blocks instances; only the static table is meant to be used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static table from layout tag string to R.layout resource id, read by getLayoutId. It is the
   * reverse of the tag strings that the helper switches check, so each key here must match the
   * literal in the matching case.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 65 matches the number of tags put below, one per layout. As a public
     * mutable HashMap, it relies on being filled once in the static block and only read after
     * that.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", exactly as the helper
      // switches expect. A tag that differs in any character gives 0 from getLayoutId.
      sKeys.put("layout/br_show_user_complete_info_fragment_0", R.layout.br_show_user_complete_info_fragment);
      sKeys.put("layout/dd_study_completeinfo_activity_0", R.layout.dd_study_completeinfo_activity);
      sKeys.put("layout/dd_study_dubbing_fragment_0", R.layout.dd_study_dubbing_fragment);
      sKeys.put("layout/dd_study_dubbing_indicator_item_0", R.layout.dd_study_dubbing_indicator_item);
      sKeys.put("layout/dd_study_dubbing_page_item_0", R.layout.dd_study_dubbing_page_item);
      sKeys.put("layout/dd_study_dubbing_section_item_0", R.layout.dd_study_dubbing_section_item);
      sKeys.put("layout/dd_study_learn_fragment_0", R.layout.dd_study_learn_fragment);
      sKeys.put("layout/dd_study_learn_fullscreen_video_fragment_0", R.layout.dd_study_learn_fullscreen_video_fragment);
      sKeys.put("layout/dd_study_report_fragment_0", R.layout.dd_study_report_fragment);
      sKeys.put("layout/dd_study_report_indicator_item_0", R.layout.dd_study_report_indicator_item);
      sKeys.put("layout/dd_study_reward_credit_item_0", R.layout.dd_study_reward_credit_item);
      sKeys.put("layout/dd_study_reward_dialog_0", R.layout.dd_study_reward_dialog);
      sKeys.put("layout/dd_study_reward_medal_item_0", R.layout.dd_study_reward_medal_item);
      sKeys.put("layout/dd_study_video_dialog_0", R.layout.dd_study_video_dialog);
      sKeys.put("layout/dd_user_center_fragment_0", R.layout.dd_user_center_fragment);
      sKeys.put("layout/dd_user_info_avatar_select_0", R.layout.dd_user_info_avatar_select);
      sKeys.put("layout/dd_user_info_difficulty_dialog_0", R.layout.dd_user_info_difficulty_dialog);
      sKeys.put("layout/dd_user_info_difficulty_item_0", R.layout.dd_user_info_difficulty_item);
      sKeys.put("layout/dd_user_info_grade_dialog_0", R.layout.dd_user_info_grade_dialog);
      sKeys.put("layout/dd_user_info_grade_item_0", R.layout.dd_user_info_grade_item);
      sKeys.put("layout/dd_user_info_order_item_0", R.layout.dd_user_info_order_item);
      sKeys.put("layout/dd_user_info_tool_item_0", R.layout.dd_user_info_tool_item);
      sKeys.put("layout/dd_user_name_edit_fragment_0", R.layout.dd_user_name_edit_fragment);
      sKeys.put("layout/dd_user_profile_fragment_0", R.layout.dd_user_profile_fragment);
      sKeys.put("layout/magic_study_activity_0", R.layout.magic_study_activity);
      sKeys.put("layout/magic_study_audio_fragment_0", R.layout.magic_study_audio_fragment);
      sKeys.put("layout/magic_study_audio_overview_item_0", R.layout.magic_study_audio_overview_item);
      sKeys.put("layout/magic_study_audio_section_item_0", R.layout.magic_study_audio_section_item);
      sKeys.put("layout/magic_study_follow_answer_fragment_0", R.layout.magic_study_follow_answer_fragment);
      sKeys.put("layout/magic_study_follow_answer_indicator_item_0", R.layout.magic_study_follow_answer_indicator_item);
      sKeys.put("layout/magic_study_follow_answer_page_item_0", R.layout.magic_study_follow_answer_page_item);
      sKeys.put("layout/magic_study_follow_read_fragment_0", R.layout.magic_study_follow_read_fragment);
      sKeys.put("layout/magic_study_follow_read_indicator_item_0", R.layout.magic_study_follow_read_indicator_item);
      sKeys.put("layout/magic_study_follow_read_page_item_0", R.layout.magic_study_follow_read_page_item);
      sKeys.put("layout/magic_study_follow_read_score_item_0", R.layout.magic_study_follow_read_score_item);
      sKeys.put("layout/magic_study_home_course_popwindow_0", R.layout.magic_study_home_course_popwindow);
      sKeys.put("layout/magic_study_home_course_popwindow_item_0", R.layout.magic_study_home_course_popwindow_item);
      sKeys.put("layout/magic_study_home_fragment_0", R.layout.magic_study_home_fragment);
      sKeys.put("layout/magic_study_home_lesson_item_0", R.layout.magic_study_home_lesson_item);
      sKeys.put("layout/magic_study_home_lesson_task_item_0", R.layout.magic_study_home_lesson_task_item);
      sKeys.put("layout/magic_study_listen_fragment_0", R.layout.magic_study_listen_fragment);
      sKeys.put("layout/magic_study_listen_overview_item_0", R.layout.magic_study_listen_overview_item);
      sKeys.put("layout/magic_study_listen_page_item_0", R.layout.magic_study_listen_page_item);
      sKeys.put("layout/magic_study_listen_section_item_0", R.layout.magic_study_listen_section_item);
      sKeys.put("layout/magic_study_listen_section_title_item_0", R.layout.magic_study_listen_section_title_item);
      sKeys.put("layout/magic_study_listen_word_popwindow_0", R.layout.magic_study_listen_word_popwindow);
      sKeys.put("layout/magic_study_preload_fragment_0", R.layout.magic_study_preload_fragment);
      sKeys.put("layout/magic_study_read_fragment_0", R.layout.magic_study_read_fragment);
      sKeys.put("layout/magic_study_read_indicator_item_0", R.layout.magic_study_read_indicator_item);
      sKeys.put("layout/magic_study_read_page_item_0", R.layout.magic_study_read_page_item);
      sKeys.put("layout/magic_study_read_sentence_item_0", R.layout.magic_study_read_sentence_item);
      sKeys.put("layout/magic_study_speak_fragment_0", R.layout.magic_study_speak_fragment);
      sKeys.put("layout/magic_study_topic_activity_0", R.layout.magic_study_topic_activity);
      sKeys.put("layout/magic_study_word_classify_layout_0", R.layout.magic_study_word_classify_layout);
      sKeys.put("layout/magic_study_word_fragment_0", R.layout.magic_study_word_fragment);
      sKeys.put("layout/magic_study_word_list_item_0", R.layout.magic_study_word_list_item);
      sKeys.put("layout/magic_study_word_page_item_0", R.layout.magic_study_word_page_item);
      sKeys.put("layout/magic_teacher_correct_activity_0", R.layout.magic_teacher_correct_activity);
      sKeys.put("layout/magic_teacher_correct_edit_color_item_0", R.layout.magic_teacher_correct_edit_color_item);
      sKeys.put("layout/magic_teacher_correct_image_select_item_0", R.layout.magic_teacher_correct_image_select_item);
      sKeys.put("layout/magic_teacher_correct_work_detail_activity_0", R.layout.magic_teacher_correct_work_detail_activity);
      sKeys.put("layout/magic_teacher_correct_work_detail_image_item_0", R.layout.magic_teacher_correct_work_detail_image_item);
      sKeys.put("layout/magic_word_learn_content_view_0", R.layout.magic_word_learn_content_view);
      sKeys.put("layout/magic_word_spell_content_view_0", R.layout.magic_word_spell_content_view);
      // The last of the 65 tags. It pairs with internal id 65 in layoutIdToInternalId and with the
      // final case of createBinding51To65.
      sKeys.put("layout/magic_word_split_content_view_0", R.layout.magic_word_split_content_view);
    }

    /**
     * The private constructor blocks instances; the class only holds the static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
